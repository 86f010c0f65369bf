package oracle.sysman.emo.util.data;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Table model over the import bean's source and destination datafile name vectors. Row i of each
 * vector forms one mapping, so rows are added and removed in both vectors together.
 */
public class DatafileMappingTableDS extends AbstractTwoDDataSource
{
   
   private String[]           m_columnNames   = null;

   /**
    * Keys into the ImportMsg resource bundle for the column headers. Their count also fixes the
    * column count at 2.
    */
   private static String[] m_columnNameIDs    = {"SOURCE_DATAFILE", "DESTINATION_DATAFILE"};

   private int[]              m_columnTypes   = new int[]
                                               {
                                                     0, 0
                                               };

   private ImportBean         m_importbean;

   private int                m_selectedIndex = 0;

   // the locale we are using
   private Locale             m_locale        = Locale.getDefault();

   // Constructor with the import bean that holds the datafile mappings
   public DatafileMappingTableDS(ImportBean buf)
   {
      m_importbean = buf;
      // Column headers are looked up in the bean's locale rather than the JVM default.
      setLocale(buf.getLocale());
   }

   // get the locale we are working for
   protected Locale getLocale()
   {
      return m_locale;
   }

   // Set the locale
   public void setLocale(Locale loc)
   {
      m_locale = loc;
   }

   // return the column type
   public int getColumnType(int column)
   {
      return m_columnTypes[column];
   }

   // return NumberOfColumn
   public int getColumnCount()
   {
      return m_columnNameIDs.length;
   }

   // return NumberOfRow
   public int getRowCount()
   {
         // Only the source vector decides the row count, and a null source vector reads as an
         // empty table.
         if(m_importbean.getSourceDatafileName() == null) {
           return 0; 
         }else {
           return m_importbean.getSourceDatafileName().size();
         }
   }

   // get Column names
   public String[] getColumnNames()
   {
      // Headers are resolved on the first call and cached, so a later setLocale does not change
      // them.
      if (m_columnNames == null)
      {
         m_columnNames = new String[m_columnNameIDs.length];
         ResourceBundle rb = ResourceBundle.getBundle(ImportMsg.class.getName(),
                                                      getLocale());
         for (int i = 0; i < m_columnNameIDs.length; i++)
            m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
      }
      return m_columnNames;
   }

   public boolean isReadOnly(int row, int col)
   {
        return false;
   }

   /*
    * editors should make use of this column size when necessary
   */
   public int getMaximumLength(int col)
   {

      return 40;
   }

   // get the data in the corresponding
   // row, the return value
   // depends on the expected column type
   public Object getDataAt(int row, int col)
   {
      String item = null;

      // For any column other than 0 or 1, item stays null before escaping.
      if (col == 0)
         item = (String) m_importbean.getSourceDatafileName().elementAt(row);
      else if (col == 1)
         item = (String) m_importbean.getDestinationDatafileName().elementAt(row);

      // Values are shown escaped; setDataAt turns escaped input back into the stored form.
      return CommonBean.escape(item);
   }

   public void setDataAt(int row, int col, Object obj)
   {
      Vector vector = null;
      if (col == 0)
      {
         vector = m_importbean.getSourceDatafileName();
      }
      else if (col == 1)
      {
         vector = m_importbean.getDestinationDatafileName();
      }

      // obj must be a String, or this cast throws ClassCastException.
      String item      = (String) obj;

      // escaped values are saved unescaped, everything else in upper case
      if (CommonBean.isEscaped(item))
      {
         item = CommonBean.unescape(item);
      }
      else
      {
         item = item.toUpperCase();
      }

      // TODO : Need to do appropriate transformation of the data like escaping
      // as per DB setting of NLS/multibyte characters conversion/etc

      if(vector != null) {
        // For a column other than 0 or 1 the vector is null and nothing is stored. row must
        // already exist in the vector.
        vector.setElementAt(item, row);
      }
   }

   

   /*
    * This method is used to add an element in the datafile mapping table.
    */
   public void addRow()
   {
      // variables for holding the paired datafile name lists
      Vector source_data  = m_importbean.getSourceDatafileName();
      Vector dest_data = m_importbean.getDestinationDatafileName(); 

      // Each new row is an empty pair, so both vectors keep the same length. The new row becomes
      // the selection.
      String new_element = "";

         source_data.add(new_element);
         dest_data.add(new_element);
         m_selectedIndex = dest_data.size() - 1;
   }

   /* This method is used to delete an element from the datafile mapping
    * table.
    * 
    * @param index Index of the row to be removed
    */
   public void removeRow(int index)
   {
      Vector source_data  = m_importbean.getSourceDatafileName();
      Vector dest_data = m_importbean.getDestinationDatafileName(); 

      

      // Only emptiness is checked here. index must be valid in both vectors, or removeElementAt
      // throws ArrayIndexOutOfBoundsException.
      if (source_data.size() > 0 && dest_data.size() > 0)
      {
         source_data.removeElementAt(index);
         dest_data.removeElementAt(index);

         // The selection stays on the same position, or moves up when the last row was removed.
         // For example, removing row 2 of 3 selects 1, and removing the only row selects -1.
         if (index < dest_data.size())
         {
            m_selectedIndex = index;
         }
         else
         {
            m_selectedIndex = index - 1;
         }
      }
   }

   /*
    * Return selected row index
    * 
    * @return INT Selected Row index
    */
   public int getSelectedIndex()
   {
      return m_selectedIndex;
   }

   /* set selected row index
    * 
    * @param INT New selected row index
    */
   public void setSelectedIndex(int index)
   {
      m_selectedIndex = index;
   }
}
