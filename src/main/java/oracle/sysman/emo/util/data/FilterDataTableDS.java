package oracle.sysman.emo.util.data;

import java.util.Vector;

/**
 * The data filters of the export and import wizards (advanced options): a query (WHERE clause)
 * and the table it applies to (empty for all tables), kept in the bean's filter vectors.
 */
public class FilterDataTableDS extends BeanColumnsTableDS
{
   private static final String[] COLUMN_NAME_IDS = { "FILTER_QUERY", "FILTER_TABLE" };

   public FilterDataTableDS(CommonBean bean)
   {
      super(bean, COLUMN_NAME_IDS);
   }

   protected Vector getColumn(int columnIndex)
   {
      Vector column;
      if (m_bean instanceof ExportBean)
      {
         ExportBean bean = (ExportBean)m_bean;
         column = (columnIndex == 0) ? bean.getFilterQuerys() : bean.getFilterTables();
         if (column == null)
         {
            column = new Vector();
            if (columnIndex == 0) bean.setFilterQuerys(column); else bean.setFilterTables(column);
         }
      }
      else
      {
         ImportBean bean = (ImportBean)m_bean;
         column = (columnIndex == 0) ? bean.getFilterQuerys() : bean.getFilterTables();
         if (column == null)
         {
            column = new Vector();
            if (columnIndex == 0) bean.setFilterQuerys(column); else bean.setFilterTables(column);
         }
      }
      return column;
   }
}
