/*
 * Exposes two parallel lists held by an ImportBean, source and destination tablespace names, as a
 * two-column editable table. Row i pairs element i of each list, so addRow and removeRow change
 * both lists together to keep them the same length. m_selectedIndex tracks which row should be
 * selected after those edits. Column headers come from the ImportMsg resource bundle for the
 * bean's locale, and cell values are escaped on read and unescaped or upper-cased on write.
 */
package oracle.sysman.emo.util.data;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * TablespaceMappingTableDS implements a data source for the tablespace mapping
 * table on the import tablespace remapping page.
 */
public class TablespaceMappingTableDS extends AbstractTwoDDataSource
{
   private String[]  m_columnNames           = null;

   /**
    * Resource keys for the two column headers; their count fixes getColumnCount at 2.
    */
   private static String[]  m_columnNameIDs  = { "SOURCE_TABLESPACE",
      "DESTINATION_TABLESPACE"                              };

   private int[]     m_columnTypes          = { 0,
      0                              };

   private ImportBean   m_importbean;

   private int m_selectedIndex = 0;

   private Locale m_locale = Locale.getDefault();

   public TablespaceMappingTableDS(ImportBean importbean)
   {
      super();
      m_importbean =importbean;
      setLocale(importbean.getLocale());
   }

   protected Locale getLocale()
   {
     return m_locale;
   }

   public void setLocale(Locale l)
   {
     m_locale = l;
   }

   public int getColumnType(int columnIndex)
   {
      return m_columnTypes[columnIndex];
   }

   public int getColumnCount()
   {
     return m_columnNameIDs.length;
   }

   public int getRowCount()
   {
      // Row count comes from the source list only; a null source list gives an empty table.
      if ( m_importbean.getSourceTablespaceName() == null) return 0;
      return m_importbean.getSourceTablespaceName().size();
   }

   public String[] getColumnNames()
   {
      // Headers are looked up once and cached, so a later setLocale call does not change them.
      if (m_columnNames == null)
      {
      m_columnNames = new String[m_columnNameIDs.length];
      ResourceBundle rb = ResourceBundle.getBundle(
                                                      ImportMsg.class.getName(),
                                                      getLocale());
      for (int i = 0; i < m_columnNameIDs.length; i++)
         m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
      }
      return m_columnNames;
   }

   public boolean isReadOnly(int rowIndex, int columnIndex)
   {
      return false;
   }

   public int getMaximumLength(int columnIndex)
   {
      return 40;
   }

   public Object getDataAt(int rowIndex, int columnIndex)
   {
      String item = null;
      // Any column index other than 0 or 1 leaves item null before escaping.
      if (columnIndex == 0)
         item = (String) m_importbean.getSourceTablespaceName().elementAt(rowIndex);
      else if (columnIndex == 1)
         item = (String) m_importbean.getDestinationTablespaceName().elementAt(rowIndex);

    // also escape the data, using CommonBean methods
    return CommonBean.escape(item);
   }

   public void setDataAt(int rowIndex, int columnIndex, Object obj)
   {
      Vector vector = null;

      if (columnIndex == 0)
        vector = m_importbean.getSourceTablespaceName();
      else if (columnIndex == 1)
        vector = m_importbean.getDestinationTablespaceName();

      String item = (String) obj;
      // Values already escaped are only unescaped and keep their case; raw input is upper-cased,
      // so typing users stores USERS.
      if (CommonBean.isEscaped(item))
      {
          item = CommonBean.unescape(item);
      }
      else
      {
          item = item.toUpperCase();
      }

      if (vector != null)
      {
        vector.setElementAt(item, rowIndex);
      }
   }

   /**
    * Allows the addition of a row in this table.
    */
   public void addRow()
    {
      Vector src = m_importbean.getSourceTablespaceName();
      Vector dst = m_importbean.getDestinationTablespaceName();
      String newElem = "";
      src.add(newElem);
      dst.add(newElem);
      // select the last row
      m_selectedIndex = dst.size() - 1;
    }

   /**
    * Allows removal of a row from this table
    * @param selectedIndex the row to remove
    */
   public void removeRow(int selectedIndex)
    {
      Vector src = m_importbean.getSourceTablespaceName();
      Vector dst = m_importbean.getDestinationTablespaceName();
      // An empty list makes removal a no-op; an index outside the range still throws from
      // removeElementAt.
      if (src.size() <= 0 || dst.size() <= 0)
         return;

      src.removeElementAt(selectedIndex);
      // Example: with 3 rows, removing row 2 leaves 2 rows and selects row 1; removing row 0
      // selects row 0, which is the former row 1.
      dst.removeElementAt(selectedIndex);
      // select the row above or below the deleted row depending if you
      // deleted the last row of not.
      if (selectedIndex < dst.size())
          m_selectedIndex = selectedIndex;
      else
          m_selectedIndex = selectedIndex - 1;

    }

   public int getSelectedIndex()
    {
      return m_selectedIndex;
    }

   public void setSelectedIndex(int index)
   {
     m_selectedIndex = index;
   }

 }
