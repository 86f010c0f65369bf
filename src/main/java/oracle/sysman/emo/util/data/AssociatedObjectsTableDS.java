package oracle.sysman.emo.util.data;

import java.util.Vector;

/**
 * The associated objects of the export and import wizards (objects included or excluded): an
 * object type, chosen from the types of the current export or import type, and a name
 * expression, kept in the bean's object type and name vectors.
 */
public class AssociatedObjectsTableDS extends BeanColumnsTableDS
{
   private static final String[] COLUMN_NAME_IDS = { "OBJECT_TYPE", "OBJECT_NAME" };

   public AssociatedObjectsTableDS(CommonBean bean)
   {
      super(bean, COLUMN_NAME_IDS);
   }

   protected Vector getColumn(int columnIndex)
   {
      Vector column;
      if (m_bean instanceof ExportBean)
      {
         ExportBean bean = (ExportBean)m_bean;
         column = (columnIndex == 0) ? bean.getObjectTypes() : bean.getObjectNames();
         if (column == null)
         {
            column = new Vector();
            if (columnIndex == 0) bean.setObjectTypes(column); else bean.setObjectNames(column);
         }
      }
      else
      {
         ImportBean bean = (ImportBean)m_bean;
         column = (columnIndex == 0) ? bean.getObjectTypes() : bean.getObjectNames();
         if (column == null)
         {
            column = new Vector();
            if (columnIndex == 0) bean.setObjectTypes(column); else bean.setObjectNames(column);
         }
      }
      return column;
   }

   /** The object types offered for the current export or import type. */
   public String[] getEnumValues(int columnIndex)
   {
      if (columnIndex != 0)
         return null;
      return (m_bean instanceof ExportBean) ? ((ExportBean)m_bean).getAllObjectTypes()
                                            : ((ImportBean)m_bean).getAllObjectTypes();
   }

   /** Drops all rows (the export or import type changed, so the types offered did). */
   public void reset()
   {
      getColumn(0).removeAllElements();
      getColumn(1).removeAllElements();
      setSelectedIndex(0);
   }

   /**
    * The error text when a row names no object type, or one the current type does not offer;
    * null when all rows are valid.
    */
   public String validate()
   {
      String[] types = getEnumValues(0);
      for (int i = 0; i < getRowCount(); i++)
      {
         String type = (String)getDataAt(i, 0);
         boolean known = false;
         for (int j = 0; types != null && j < types.length && !known; j++)
            known = types[j].equalsIgnoreCase(type);
         if (type == null || type.trim().length() == 0 || !known)
            return getBundle().getString("INVALID_OBJECT_TYPE");
      }
      return null;
   }
}
