package oracle.sysman.emo.util.workload;

import java.util.ResourceBundle;

import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.sysman.db.rsc.workload.CaptureMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Rendering wrapper: check items are shown as localized text and the acknowledge cell as a
 * checkbox.
 */
public class EnvironmentCheckUIDataSource extends SimpleTableUIDataSource
{
   public static final String SOURCE_NAME = "environmentCheckUIDataSource";

   public static final String ON = "on";

   private EnvironmentCheckDataSource m_dataSource = null;

   // Define a ACKNOWLEDGE checkbox.
   private CheckBoxBean m_acknowledge = new CheckBoxBean();

   public EnvironmentCheckUIDataSource(EnvironmentCheckDataSource source)
   {
      super(source);

      m_dataSource = source;
      setIndexOfFirstVisibleRow(0);

      ResourceBundle bundle = m_dataSource.getResourceBundle(CaptureMsg.class.getName());
      m_acknowledge.setShortDesc(bundle.getString("ACKNOWLEDGE"));
   }

   public EnvironmentCheckUIDataSource getEnvironmentCheckUIDataSource()
   {
      return this;
   }

   /*
    * This function is used to make the checkbox column aligned horizontally at
    * the center.
    */
   public int getColumnAlignment(int columnIndex)
   {
      if (columnIndex == EnvironmentCheckDataSource.COLUMN_INDEX_ACKNOWLEDGE)
      {
         // horizontal center alignment
         return 203;
      }

      return super.getColumnAlignment(columnIndex);
   }

   /*
    * A selected checkbox is submitted from HTML as the String "on". This value
    * is turned into a "Boolean:true" object before it's passed to the data
    * source.
    */
   public void setDataAt(int row, int column, Object obj)
   {
      if (column == EnvironmentCheckDataSource.COLUMN_INDEX_ACKNOWLEDGE)
      {
         // turn the "on" to Boolean:true for the checkbox selection
         if (obj instanceof String && ON.equals(obj))
         {
            obj = Boolean.TRUE;
         }
      }

      super.setDataAt(row, column, obj);
   }

   /*
    * This function is used to translate the Object retrieved from the data
    * source into specialized object for HTML rendering. For example, the
    * checkbox is created here instead of in the data source.
    */
   public Object getDataAt(int row, int column)
   {
      // Rows out of range return null before the bundle is loaded.
      if (row < 0 || row >= m_dataSource.getRowCount())
      {
         return null;
      }

      Object data = m_dataSource.getDataAt(row, column);
      ResourceBundle bundle = m_dataSource.getResourceBundle(CaptureMsg.class.getName());

      if ((data != null) && (data instanceof String) && (column == EnvironmentCheckDataSource.COLUMN_INDEX_CHECK_ITEM))
      {
         // Column 0 stores a message key, which is translated on every read.
         return bundle.getString((String) data);
      }
      else if (data instanceof Boolean && column == EnvironmentCheckDataSource.COLUMN_INDEX_ACKNOWLEDGE)
      {
         if (data != null)
         {
            // A single CheckBoxBean is reused for every row. Its checked state and name are
            // overwritten on each call, so a returned bean reflects only the latest row read.
            m_acknowledge.setChecked(Boolean.class.cast(data));
         }
         else
         {
            m_acknowledge.setChecked(false);
         }

         // The name is the column index, so every row's checkbox carries the name "1".
         m_acknowledge.setName(String.valueOf(column));

         return m_acknowledge;
      }

      return data;
   }

   public void reset()
   {
      // Sets every acknowledgement to false, so isAllSelected returns false afterwards whenever
      // there is at least one row.
      for (int i = m_dataSource.getRowCount() - 1; i >= 0; i--)
      {
         setDataAt(i, EnvironmentCheckDataSource.COLUMN_INDEX_ACKNOWLEDGE, Boolean.FALSE);
      }
   }

   public boolean isAllSelected()
   {
      return m_dataSource.isAllSelected();
   }

}
