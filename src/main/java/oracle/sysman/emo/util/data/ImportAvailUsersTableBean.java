package oracle.sysman.emo.util.data;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *  Wrapper class for the user availability table for performing re-use opperations
 *
 */
public class ImportAvailUsersTableBean extends AvailTableBean
{

    /**
     * Parent bean, cast to ImportBean, that supplies the strings, the locale and the list of
     * available users.
     */
    private ImportBean m_parentBean  = null;

    private Vector m_availUsers = null;


   /**
    *  Sets the parent bean
    * 
    *  @param parentBean parent object
    * 
    */
    public void setParentBean(DBJobObject parentBean)
    {
        // Throws ClassCastException unless parentBean is an ImportBean. Must be set before
        // getString, setSearchFilter or filterAvailObjects.
        m_parentBean = (ImportBean)parentBean;
    }


   /**
    *  Retrieves the parent bean
    * 
    *  @return parent object
    *
    */
    public DBJobObject getParentBean()
    {
        return m_parentBean;
    }



   /**
    *  Retrieves the string.
    *
    *  @param MsgID string ID
    * 
    *  @return the string identified by MsgID 
    */
    public String getString(String MsgID) 
    {
        return m_parentBean.getString(MsgID); 
    }



   /**
    *  Sets the list of available objects, where objects are represented as
    *  a vector of AvailTableBean.Item's.
    * 
    *  @param objects Vector of AvailTableBean.Item objects
    *
    */
    public void setAvailObjects(Vector objects) 
    {  
        m_availUsers = objects; 
    }



   /**
    *  Retrieves the list of available objects, where objects are represented as
    *  a vector of AvailTableBean.Item's.
    * 
    *  @return Vector of AvailTableBean.Item objects 
    *
    */
    public Vector getAvailObjects()
    { 
        return m_availUsers; 
    }


   /**
    *  Retrieves the current search filter.
    *
    *  @return m_searchFilter
    */
    public String getSearchFilter() 
    { 
        return m_searchFilter; 
    }

   /**
    *  Sets the current search filter. Filters that are not double quoted
    *  are converted to upper case.
    *
    *  @param searchFilter Search filter string
    */
    public void setSearchFilter(String searchFilter) 
    {
        // A null filter leaves the stored filter unchanged.
        if (null != searchFilter)
        {
            // Case is kept only for double-quoted filters; all others are upper-cased in the
            // parent's locale.
            if (!SearchKeyUtils.isDoubleQuoted(searchFilter))
                m_searchFilter = searchFilter.toUpperCase(m_parentBean.getLocale());
            else
                m_searchFilter = searchFilter;
        }
    }


   /**
    * Filters available object using the query supplied in the input parameter.
    * This sub - retrieves the available object from the parent bean and does the filtering.
    * 
    * @param searchFilter     vector of input filter values ( only one is used )
    * @param selObjectNames   vector of selected objects ( so do not show them )
    * @param conn             EMConnection
    * 
    * @return a string describing the error if error occurred, a null means everything is ok
    */
    public String filterAvailObjects(Vector searchFilter, Vector selObjectNames, EMConnection conn) 
    {
        String error = null;
        // A new vector replaces m_items, so a vector handed out earlier is left as it was.
        m_items = new Vector();
        
        String userFilter = "";
        // Only the first element of searchFilter is used. A null or empty vector means no filter
        // and resets the stored filter to an empty string.
        if (null != searchFilter && searchFilter.size() >= 1 )
        {
            boolean forSQL = false;
            userFilter = (String)(searchFilter.elementAt(0));
            userFilter = SearchKeyUtils.convertSearchKey(userFilter);                       
            userFilter = cleanFilterString(userFilter,forSQL);
            userFilter = cleanFilterString(userFilter,forSQL);
        }
        else
            setSearchFilter("");
        
        Vector usersArray = m_parentBean.getAvailableUsers();
        
        if (usersArray!=null)
        {            
            // An empty filter keeps every user.
            if (userFilter.equals(""))
            {
                for (int i=0; i<usersArray.size(); i++)
                {
                    m_items.add(usersArray.get(i));
                }
            }
            else
            {
                for (int i=0; i<usersArray.size(); i++)
                {
                    Item item = (Item) usersArray.get(i);
                    String user = item.getName();
                    // Names get the same conversion and cleaning as the filter, and a filter found
                    // anywhere in the name keeps it.
                    user = SearchKeyUtils.convertSearchKey(user);
                    user = cleanFilterString(user,false);

                    if (user.indexOf(userFilter) != -1)
                        m_items.add(item);
                }
            }
        }
        
        // Selected names are removed from the filtered list so they are not shown again.
        setAvailObjects(m_items);  
        removeAvailObjectNames(selObjectNames);
                    
        // Sorts on column 0, the only column.
        TableComparator comp = new TableComparator(0);
        Collections.sort(m_items, comp);
        
        // force the table data source to be rebuilt
        m_tableUIDataSource = null;
                
        return error;
    }


    /**
     *  Retrieves the table column names.
     * 
     *  @return columnNames array containing column names
     */
     public String[] getColumnNames()
     {
         // One column, titled by the "USER" string of the parent bean; keep in step with
         // getColumnCount.
         String[] columnNames = new String[1];
         columnNames[0] = getString("USER");
         return columnNames;
     }


    /**
     *  Retrieves the column count. Saves an unnecessary call/access to the
     *  object data source for table count.
     * 
     *  @return count of columns
     */
     public int getColumnCount()
     {
         // Must equal the length of getColumnNames.
         return 1;
     }




}
