package oracle.sysman.emo.util.data;

import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * UserMappingTableDS implements a data source for the user mapping
 * table on the user name remapping page.
 */
public class UserMappingTableDS extends AbstractTwoDDataSource
{
   private String[]  m_columnNames           = null;

   private static String[]  m_columnNameIDs  = { "SOURCE_SCHEMA",
      "DESTINATION_SCHEMA"                              };

   private int[]     m_columnTypes          = { 4,
      4                              };

   private UserMapping   m_userMappingBean;

   private int m_selectedIndex = 0;
   
   private Locale m_locale = Locale.getDefault();
   
   //the type of table to render
   private String m_type=null;
   
   public static String REMAP_TABLE = "REMAP_TABLE";
   public static String SUMMARY_TABLE = "SUMMARY_TABLE";

   public UserMappingTableDS(UserMapping userMappingBean)
   {
      super();
      
      m_userMappingBean =userMappingBean;
      setLocale(userMappingBean.getLocale());
 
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
      if ( m_userMappingBean.getSourceSchemaName() == null) return 0;
      return m_userMappingBean.getSourceSchemaName().size();
   }

   public String[] getColumnNames()
   {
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

   /**
    * Only the exact value SUMMARY_TABLE makes cells read-only. A null type or any other value
    * leaves them editable.
    */
   public boolean isReadOnly(int rowIndex, int columnIndex)
   {
      //make the rows read-only when rendering the summary table
      if (m_type!=null && m_type.equals(SUMMARY_TABLE))
          return true;
      return false;
   }


   /**
    * Values are returned as stored, with no escaping or case change.
    */
   public Object getDataAt(int rowIndex, int columnIndex)
   {
      String item = null;
      if (columnIndex == 0)
         item = (String) m_userMappingBean.getSourceSchemaName().elementAt(rowIndex);
      else if (columnIndex == 1)
         item = (String) m_userMappingBean.getDestinationSchemaName().elementAt(rowIndex);
      return item;
   }

   public void setDataAt(int rowIndex, int columnIndex, Object obj)
   {
      Vector vector = null;

      if (columnIndex == 0)      
    	  vector = m_userMappingBean.getSourceSchemaName();
      else if (columnIndex == 1)
    	  vector = m_userMappingBean.getDestinationSchemaName();

      // The value must be a String, or the cast throws ClassCastException. A column other than 0
      // or 1 is ignored.
      String item = (String) obj;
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
      Vector src = m_userMappingBean.getSourceSchemaName();
      Vector dst = m_userMappingBean.getDestinationSchemaName();
      String newElem = "";
      // New rows start with an empty source and an empty destination, added to both vectors
      // together.
      src.add(newElem);
      dst.add(newElem);
      // select the last row
      m_selectedIndex = src.size() - 1;
    }

   /**
    * Allows removal of a row from this table
    * @param selectedIndex the row to remove
    */
   public void removeRow(int selectedIndex)
    {
      Vector src = m_userMappingBean.getSourceSchemaName();
      Vector dst = m_userMappingBean.getDestinationSchemaName();
      if (src.size() <= 0 || dst.size() <= 0)
         return;

      // Both vectors lose the same index so the pairs stay aligned. The selection returns to row 0
      // even when the table is now empty.
      src.removeElementAt(selectedIndex);
      dst.removeElementAt(selectedIndex);
      // select the first row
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

   /**
    * These stay null until refreshUserLists runs. getEnumValues copes with null, but
    * setInitialDisplayList needs both lists set.
    */
   private Vector m_fromUsers      = null;
   private Vector m_toUsers        = null;

   /**
     * Resets the user lists.
     */
    public void refreshUserLists()
    {
        // If the bean has no user list, this returns before anything changes, so the previous to
        // list and the current mappings are kept.
        Vector fromUsers = m_userMappingBean.getUserList(true);
        if (fromUsers == null)
            return;
        m_fromUsers = fromUsers;

        Vector toUsers = null;

        if (m_userMappingBean.isPrivilegedUser())
        {
            toUsers = AvailTableBean.copyItemVector(m_userMappingBean.getAvailableUsers(), true);

            // 10g: but also add in the users that are being imported into
            //      (even if they aren't yet in the list)
            if (m_userMappingBean.isDB10orHigher() && m_userMappingBean instanceof ImportBean)
            {
                // For a 10g-or-higher import, each source user is also offered as a destination,
                // so a schema can map to a same-named user not yet in the list. Names already
                // present are not added twice.
                for (int i = 0; i < m_fromUsers.size(); i++)
                {
                    String fromUser = (String) m_fromUsers.get(i);
                    if (!toUsers.contains (fromUser))
                    {
                        toUsers.add (fromUser);
                    }
                }
            }
        }
        else
        {
            // this user isn't privileged so the user list from the db is NULL

            toUsers = new Vector<String>();
            // non-privileged users can only map to the target schema
            toUsers.add(m_userMappingBean.getTargetUserName());
        }
        m_toUsers = toUsers;
        // sort users lists

        Collections.sort (m_fromUsers);
        // Both lists are sorted in natural String order, which is case-sensitive. Their elements
        // must be mutually Comparable.
        Collections.sort (m_toUsers);
        
        // clear the current mappings
        m_userMappingBean.setSourceSchemaName(new Vector<String>());
        // Existing rows are discarded. The table stays empty until setInitialDisplayList or addRow
        // fills it.
        m_userMappingBean.setDestinationSchemaName(new Vector<String>());
    }
    /*
     * Fills the destination column with all the to users and the source
     * column with the from users that are not already to users.
     */
    public void setInitialDisplayList()
    {
    	// The two columns may differ in length. With from {A,B,C} and to {B,D}, the destination
    	// becomes [B,D] and the source becomes [A,C]. With from {B} and to {B,D}, the source is
    	// empty, so getRowCount reports 0 rows even though the destination holds 2.
    	Vector vector = new Vector<String>(m_toUsers.size());

        // initially, the destination column contains all the to users
        for (int i = 0; i < m_toUsers.size(); i++)
            vector.addElement(m_toUsers.elementAt(i));
        m_userMappingBean.setDestinationSchemaName(vector);
        Vector dest = vector;

        vector = new Vector<String>(m_fromUsers.size());
        // initally, the source column contains all the from users less
        // any that are already displayed as to users.
        for (int i = 0; i < m_fromUsers.size(); i ++)
            if (! m_toUsers.contains(m_fromUsers.elementAt(i)))
                vector.addElement(m_fromUsers.elementAt(i));

        vector.trimToSize();
        while (dest.size() < vector.size())
            dest.addElement("");

        m_userMappingBean.setSourceSchemaName(vector);
    	
    }

    /**
     * This array has zero length, so toArray allocates a new array for a non-empty list and
     * returns this same instance for an empty one.
     */
    private static final String m_emptyArray[] = new String[0];
    /***
     * Returns a list of all the values safe values for a column. So you can
     * display a combo box.
     *
     * @param columnIndex - the column you would like to combo
     * @return an array of values
     */
    public String[] getEnumValues(int columnIndex)
    {
        switch (columnIndex)
       {
        case 0:
            if (m_fromUsers == null)
                return m_emptyArray;
            return (String [])(m_fromUsers.toArray(m_emptyArray));

        case 1:
            if (m_toUsers == null)
                return m_emptyArray;
            return (String[])(m_toUsers.toArray(m_emptyArray));

        default:
            // Any column other than 0 or 1 returns null, not an empty array.
            return null;
        }
    }
    /***
     * Sets the type of table to be rendered
     *
     * @param dataSourceType - Possible values - REMAP_TABLE/SUMMARY_TABLE
     */
    public void setDataSourceType(String dataSourceType)
    {
    	m_type = dataSourceType;
    }

    public String getDataSourceType()
    {
    	return m_type;
    }

 }
