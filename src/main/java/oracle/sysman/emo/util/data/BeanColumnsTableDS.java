package oracle.sysman.emo.util.data;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * An editable table of the export and import wizards whose columns are parallel vectors the
 * wizard's bean keeps (row i of each column belongs together), as UserMappingTableDS keeps its
 * two schema columns. Adding a row adds an empty value to each column and selects it.
 */
abstract class BeanColumnsTableDS extends AbstractTwoDDataSource
{
   protected final CommonBean m_bean;
   private final String[]     m_columnNameIDs;
   private String[]           m_columnNames;
   private int                m_selectedIndex = 0;

   BeanColumnsTableDS(CommonBean bean, String[] columnNameIDs)
   {
      super();
      m_bean = bean;
      m_columnNameIDs = columnNameIDs;
      setLocale(bean.getLocale());
   }

   /** The bean's vector of a column; it is created (and set on the bean) when the bean has none. */
   protected abstract Vector getColumn(int columnIndex);

   public int getColumnCount()
   {
      return m_columnNameIDs.length;
   }

   public int getColumnType(int columnIndex)
   {
      return 4;
   }

   public String[] getColumnNames()
   {
      if (m_columnNames == null)
      {
         ResourceBundle rb = getBundle();
         m_columnNames = new String[m_columnNameIDs.length];
         for (int i = 0; i < m_columnNameIDs.length; i++)
            m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
      }
      return m_columnNames;
   }

   public int getRowCount()
   {
      return getColumn(0).size();
   }

   public Object getDataAt(int rowIndex, int columnIndex)
   {
      Vector column = getColumn(columnIndex);
      return rowIndex < column.size() ? column.elementAt(rowIndex) : null;
   }

   public void setDataAt(int rowIndex, int columnIndex, Object value)
   {
      Vector column = getColumn(columnIndex);
      while (column.size() <= rowIndex)
         column.addElement("");
      column.setElementAt(value == null ? "" : value.toString(), rowIndex);
   }

   public void addRow()
   {
      for (int i = 0; i < getColumnCount(); i++)
         getColumn(i).addElement("");
      m_selectedIndex = getRowCount() - 1;
   }

   public void removeRow(int selectedIndex)
   {
      if (selectedIndex < 0 || selectedIndex >= getRowCount())
         return;
      for (int i = 0; i < getColumnCount(); i++)
      {
         Vector column = getColumn(i);
         if (selectedIndex < column.size())
            column.removeElementAt(selectedIndex);
      }
      m_selectedIndex = 0;
   }

   public int getSelectedIndex()
   {
      return m_selectedIndex;
   }

   public void setSelectedIndex(int index)
   {
      m_selectedIndex = index;
   }

   /** The texts of the bean's wizard (export or import). */
   protected ResourceBundle getBundle()
   {
      Locale locale = m_bean.getLocale();
      if (locale == null)
         locale = Locale.getDefault();
      return ResourceBundle.getBundle(m_bean instanceof ExportBean ? ExportMsg.class.getName()
                                                                 : ImportMsg.class.getName(), locale);
   }
}
