package oracle.sysman.emo.util.data;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *  Wrapper class for the tablespace availability table for performing re-use opperations
 *
 */
public class ImportAvailTablespacesTableBean extends AvailTableBean 
{

    /**
     * Parent bean, cast to ImportBean, that supplies the strings, the locale and the list of
     * available tablespaces.
     */
    private ImportBean m_parentBean  = null;

    private Vector m_availTablespaces = null;


   /**
    *  Sets the parent bean
    * 
    *  @param parentBean parent object
    * 
    */
    public void setParentBean(DBJobObject parentBean)
    {
        // Throws ClassCastException unless parentBean is an ImportBean. Must be set before
        // getString, setSearchFilter or filterAvailObjects, which all use it.
        m_parentBean = (ImportBean) parentBean;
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
        m_availTablespaces = objects; 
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
        return m_availTablespaces; 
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
    * Filters available tablespace objects using the query supplied in the input parameter.
    * This sub - retrieves the available tablespace objects from the parent bean and does the filtering.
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
        // A new vector replaces m_items rather than clearing it, so a vector handed out earlier by
        // getAvailObjects is left as it was.
        m_items = new Vector();
        
        String tablespaceFilter = "";
        // Only the first element of searchFilter is used. A null or empty vector means no filter,
        // and the stored filter is reset to an empty string.
        if (null != searchFilter && searchFilter.size() >= 1 )
        {
            boolean forSQL = false;
            tablespaceFilter = (String)(searchFilter.elementAt(0));
            tablespaceFilter = SearchKeyUtils.convertSearchKey(tablespaceFilter);                      
            tablespaceFilter = cleanFilterString(tablespaceFilter,forSQL);
            tablespaceFilter = cleanFilterString(tablespaceFilter,forSQL);
        }
        else
            setSearchFilter("");
        
        Vector tablespacesArray = m_parentBean.getAvailableTablespaces();
        
        if (tablespacesArray!=null)
        {            
            // An empty filter keeps every tablespace.
            if (tablespaceFilter.equals(""))
            {
                for (int i=0; i<tablespacesArray.size(); i++)
                {
                    m_items.add(tablespacesArray.get(i));
                }
            }
            else
            {
                for (int i=0; i<tablespacesArray.size(); i++)
                {
                    Item item = (Item) tablespacesArray.get(i);
                    String tablespace = item.getName();
                    // Each name goes through the same conversion and cleaning as the filter, so
                    // both are compared in the same form. The match is a substring test: a filter
                    // found anywhere in the name keeps it, not only a prefix.
                    tablespace = SearchKeyUtils.convertSearchKey(tablespace);
                    tablespace = cleanFilterString(tablespace,false);

                    if (tablespace.indexOf(tablespaceFilter) != -1)
                        m_items.add(item);
                }
            }
        }
        
        // The filtered list becomes the available list first, so the selected names are removed
        // from the filtered result and are not shown again.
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
         // One column, titled by the "TABLESPACE" string of the parent bean; keep in step with
         // getColumnCount.
         String[] columnNames = new String[1];
         columnNames[0] = getString("TABLESPACE");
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


    /**
     *  Retrieves the Tablespaces table UI data source for displaying
     *  
     *  @return UI data source to be displayed in the parents GUI
     */
     public AvailTableUIDataSource getAvailTablespaceTable() 
     {
    	  // Built lazily. filterAvailObjects sets m_tableUIDataSource to null so the next call
    	  // builds new sources. Otherwise the existing data source only gets the current list.
    	  if (null == m_tableUIDataSource)
          {
              m_tableDataSource = new AvailTableDataSource(getAvailObjects(),this);  
    	      m_tableUIDataSource = new AvailTableUIDataSource(m_tableDataSource);  
          }
          else
              m_tableDataSource.setTableData(getAvailObjects());

          return m_tableUIDataSource;
     }



}
