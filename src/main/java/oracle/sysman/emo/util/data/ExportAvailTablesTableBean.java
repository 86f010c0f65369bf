/*
 * Backs the available-tables list of an export job. It queries the database for tables or
 * partitions that match a user-name filter and a table-name filter, wraps each row in a TableItem,
 * and stores the list on the parent ExportBean. setParentBean must be called first, because
 * localized strings, locale, database-version and privilege checks, selected users and the stored
 * object list all come from that parent. filterAvailObjects picks one SQL statement by privilege,
 * database version, object type and which filters are set; it then removes already-selected items
 * from the result and resets the cached UI data source. getAvailTableTable builds that data source
 * lazily from the parent's list, and getAvailObjectNames maps selected row indices back to
 * TableItems through it.
 */
package oracle.sysman.emo.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * <p>Export Job's Available Tables Table Bean.</p>
 */
public class ExportAvailTablesTableBean extends AvailTableBean
{
    // The supported object types
    public static String OBJECT_TYPE_TABLE = "TABLE";    
    /**
     * Any object type other than TABLE, this one included, makes the queries return partitions,
     * with the partition name as an extra column.
     */
    public static String OBJECT_TYPE_PARTITION = "PARTITION";
    
    // Logger -- for debugging
     private static final Category m_logger = Category.getInstance("em.jobs.datapump");
    
    // The initial SQL query Search Filter (User name containing wild cards)
    private String  m_userSearchFilter          = "";
      
    // The initial SQL query Search Filter (Table name containing wild cards)
    private String  m_tableSearchFilter         = "";    
    
    // The available object type selection (Table or partition)
    private String  m_objectType         = ExportAvailTablesTableBean.OBJECT_TYPE_TABLE;        
    
    // The parent bean
    private ExportBean  m_parentBean  = null;  
    
    /**
     * <p>Constructor</p>
     */ 
    public ExportAvailTablesTableBean()
    {
        // The parent bean stays null until setParentBean is called, so every method that delegates
        // to it throws NullPointerException before then.
        super();
    }    

    /**
     * <p>Sets the parent bean of Job Bean type.</p>
     * 
     * @param parentBean the parent bean
     */
    @Override
    public void setParentBean(DBJobObject parentBean)
    {
        // The cast throws ClassCastException for any DBJobObject that is not an ExportBean; a null
        // argument is stored as null.
        m_parentBean = (ExportBean) parentBean;
    }
    
    /**
     * <p>Returns the parent bean of ExportBean type.</p>
     * 
     * @return parentBean the parent bean
     */
    @Override
    public DBJobObject getParentBean()
    {
        return m_parentBean;
    }
    
    /**
     * <p>Gets the localized string.</p>
     * 
     * @param MsgID the message id
     * @return String
     */    
    public String getString(String MsgID)
    {
        // Message lookup is delegated to the parent bean; getColumnNames uses it for the column
        // headers.
        return m_parentBean.getString(MsgID);
    }
    
    /**
     * <p>Sets the available objects vector.</p>
     * 
     * @param objects available objects vector
     */
    @Override
    public void setAvailObjects(Vector objects)
    {
        // The list is not kept in this bean: it is stored on the parent ExportBean as its
        // available tables, so getAvailObjects and the UI data source read it back from there.
        m_parentBean.setAvailableTables(objects);
    }
    
    /**
     * <p>Gets the available objects vector.</p>
     * 
     * @return the available objects vector.
     */
    @Override
    public Vector getAvailObjects()
    {
        // Reads the list back from the parent, so it reflects whatever was last stored there, for
        // example by filterAvailObjects.
        return m_parentBean.getAvailableTables();
    }    
    
    /**
     * <p>Gets the current object type (Table or Partiton).</p>
     * 
     * @return String
     */
    public String getObjectType()
    {
        return m_objectType;        
    }
    
    /**
     * <p>Sets the current object type (Table or Partition).</p>
     * 
     * @param objectType the object type
     */    
    public void setObjectType(String objectType)
    {
        // A null or empty argument resets the type to TABLE, so the field is never null or empty
        // after this call; for example, setObjectType("") gives TABLE and
        // setObjectType("PARTITION") selects the partition queries.
        if ((null == objectType) || (objectType.equals("")))
        {
            m_objectType = OBJECT_TYPE_TABLE;    
        }
        else
        {
            m_objectType = objectType;          
        }
    }
    
    /**
     * <p>Gets the current user name search filter.</p>
     * 
     * @return String
     */
    public String getUserSearchFilter()
    {
        return m_userSearchFilter;
    }
    
    /**
     * <p>Sets the current user name search filter.</p>
     * 
     * @param searchFilter the search filter
     */    
    public void setUserSearchFilter(String searchFilter)
    {
        // A null argument is ignored and the previous filter is kept.
        if (null != searchFilter)
        {
            // Unquoted input is upper-cased with the parent's locale, so "scott" is stored as
            // "SCOTT"; double-quoted input is stored exactly as given, quotes included.
            if (!SearchKeyUtils.isDoubleQuoted(searchFilter))
            {
                searchFilter = searchFilter.toUpperCase(m_parentBean.getLocale());
            }
            m_userSearchFilter = searchFilter;
        }
    }   

    /**
     * <p>Gets the current table name search filter.</p>
     * 
     * @return String
     */
    public String getTableSearchFilter()
    {
        return m_tableSearchFilter;
    }
    
    /**
     * <p>Sets the current table name search filter.</p>
     * 
     * @param searchFilter the search filter
     */       
    public void setTableSearchFilter(String searchFilter)
    {
        // Follows the same rules as the user filter: null keeps the old value, unquoted input is
        // upper-cased with the parent's locale, and double-quoted input is kept as given.
        if (null != searchFilter)
        {
            if (!SearchKeyUtils.isDoubleQuoted(searchFilter))  
            {          
                searchFilter = searchFilter.toUpperCase(m_parentBean.getLocale());
            }
            m_tableSearchFilter = searchFilter;
        } 
    }
    
    /**
     * Clear user & table name search filters
     */
    @Override
    public void clearSearchFilters()
    {
        // Resets both stored filters to the empty string, the value they start with.
        m_userSearchFilter = "";
        m_tableSearchFilter = "";    
    }        
    
    /**
     * <p>Gets a vector of available table items fetched from the database which matches the search filter using the given connection.</p>
     * 
     * @param searchFilter the user and table name search filters
     * @param selObjectNames the selected Table name Items      
     * @param conn the connection
     * @return error string
     */          
    @Override
    public String filterAvailObjects(Vector searchFilter, Vector selObjectNames, EMConnection conn)
    {
        // Uses the version-dependent filter handling and does not restrict results to the selected
        // names, so the selected names are removed from the list afterwards.
        return filterAvailObjects(searchFilter, selObjectNames, conn, false, false);
    }
    
    /**
     * <p>Gets a vector of available table items fetched from the database which matches the search filter using the given connection.</p>
     * 
     * @param searchFilter the user and table name search filters
     * @param selObjectNames the selected Table name Items      
     * @param conn the connection
     * @param bAlwaysCleanFilterString flag to always convert the search filter strings
     * @param restrictToSelObjectNames flag to restrict Available Items to be the selected Items
     * @return error string
     */      
    public String filterAvailObjects(Vector searchFilter, Vector selObjectNames, EMConnection conn, boolean bAlwaysCleanFilterString, boolean restrictToSelObjectNames)
    {
        // Stays null on success; on any exception it becomes the exception message, or its
        // toString when the message is null, and that string is returned.
        String error = null;
        // A fresh vector is built on every call, so rows from an earlier search never carry over.
        m_items = new Vector();

        // These stay empty when the search filter is missing, which sends a privileged user to the
        // no-user branch below.
        String userFilter = "";
        String tableFilter = "";
        // True while the selected columns start with the owner; the user_tables fallback sets it
        // false because its queries return no owner column.
        boolean userNameInSQL = true;
        // Always show Table Item
        setShowTable(true);
    
        // The filter vector must hold the user filter at index 0 and the table filter at index 1.
        // A null or shorter vector clears the stored filters and searches with no filters; for
        // example, a one-element vector leaves both local filters empty.
        if (null == searchFilter || (searchFilter.size() < 2))
        {
            // Not the correct Search Filter -- use defaults (None)
            setUserSearchFilter("");
            setTableSearchFilter("");   
        }
        else
        {
            boolean forSQL = true; 
            // Convert the User Filter unless DB 10 or higher without forced cleaning
            if (bAlwaysCleanFilterString || (!m_parentBean.isDB10orHigher()))
            {                      
                // When cleaning is forced or the database is older than 10, both filters go
                // through convertSearchKey, and the user name is later matched with LIKE.
                userFilter = SearchKeyUtils.convertSearchKey((String)searchFilter.elementAt(0));           
                tableFilter = SearchKeyUtils.convertSearchKey((String)searchFilter.elementAt(1)); 
            }
            else // db 10 or higher
            {
                 // On 10 or higher without forced cleaning, the user filter becomes an exact name
                 // for owner = ?. Unquoted input is upper-cased with the parent's locale and
                 // double-quoted input is passed through stripDoubleQuotes, while the table filter
                 // is still converted for LIKE.
                 userFilter = (String)(searchFilter.elementAt(0));
                 if (!SearchKeyUtils.isDoubleQuoted(userFilter))
                 {
                     userFilter = userFilter.toUpperCase(m_parentBean.getLocale());
                 }
                 else
                 {
                     userFilter = SearchKeyUtils.stripDoubleQuotes(userFilter);
                 }
                 tableFilter = SearchKeyUtils.convertSearchKey((String)searchFilter.elementAt(1));         
            }      
        }
        // Declared outside the try so the finally block can release whatever was opened, even when
        // a query fails.
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            // Set here only for non-privileged users; the fallback path below fills it from the
            // first selected user if it is still null.
            String schemaName = null;
            // Privileged users query sys.dba_tables and sys.dba_tab_partitions across every owner
            // except a fixed list of owner names; other users skip straight to the fallback
            // queries below.
            if (m_parentBean.isPrivilegedUser()) {

                // Test for non-empty User name Input
                if ((null != userFilter) && (!userFilter.equals("")) && (!userFilter.equals("%")))
                {
                    // A table filter that is null, empty or "%" counts as no filter, and the same
                    // test was applied to the user filter above; for example, user "SCOTT" with
                    // table "%" takes the select-by-user branch.
                    if ((null != tableFilter) && (!tableFilter.equals("")) && (!tableFilter.equals("%")))
                    {
                        // User NOT NULL, Table NOT NULL
                        if (!bAlwaysCleanFilterString && m_parentBean.isDB10orHigher())
                        {
                            // Exact match on the User name
                            if (m_objectType.equals(OBJECT_TYPE_TABLE))
                            {
                                // Exact owner match with LIKE on the table name; the 10g form also
                                // leaves out tables marked as dropped.
                                stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                                    // 10g - DB
                                    "SELECT owner, table_name " +
                                    "FROM sys.dba_tables " + 
                                    "where owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                    "AND owner = ? " +
                                    "AND table_name like ? " +
                                    "AND dropped = 'NO' " + 
                                    "ORDER BY owner, table_name"
                                    :
                                    // 9i - DB
                                    "SELECT owner, table_name " +
                                    "FROM sys.dba_tables " + 
                                    "where owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                    "AND owner = ? " +
                                    "AND table_name like ? " +
                                    "ORDER BY owner, table_name")
                                );
                            }
                            else // Partition
                            {
                                // Partition rows carry a third column, the partition name. The
                                // join to dba_tables is what lets the 10g form apply the dropped
                                // condition to partitions.
                                stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                                    // 10g - DB
                                    "SELECT p.table_owner, p.table_name, p.partition_name " +
                                    "FROM sys.dba_tab_partitions p, sys.dba_tables t " + 
                                    "where p.table_owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                    "AND p.table_owner = ? " +
                                    "AND p.table_name like ? " +  
                                    "AND p.table_owner = t.owner " + 
                                    "AND p.table_name = t.table_name " + 
                                    "AND t.dropped = 'NO' " + 
                                    "ORDER BY p.table_owner, p.table_name, p.partition_name"
                                    :
                                    // 9i - DB
                                    "SELECT table_owner, table_name, partition_name " +
                                    "FROM sys.dba_tab_partitions " + 
                                    "where table_owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                    "AND table_owner = ? " +
                                    "AND table_name like ? " +                                 
                                    "ORDER BY table_owner, table_name, partition_name")
                                );
                            }
                        }
                        else
                        {
                            // Wild card match on the User name
                            if (m_objectType.equals(OBJECT_TYPE_TABLE))
                            {
                                // Here the user filter was converted for pattern matching, so
                                // owner is compared with LIKE instead of equality.
                                stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                                    // 10g - DB
                                    "SELECT owner, table_name " +
                                    "FROM sys.dba_tables " + 
                                    "where owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                    "AND owner like ? " +
                                    "AND table_name like ? " +
                                    "AND dropped = 'NO' " + 
                                    "ORDER BY owner, table_name"
                                    :
                                    // 9i - DB
                                    "SELECT owner, table_name " +
                                    "FROM sys.dba_tables " + 
                                    "where owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                    "AND owner like ? " +
                                    "AND table_name like ? " +                               
                                    "ORDER BY owner, table_name")
                                );                   
                            }
                            else // Partition
                            {
                                // Same partition query as the exact-match case, but with LIKE on
                                // the owner.
                                stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                                    // 10g - DB
                                    "SELECT p.table_owner, p.table_name, p.partition_name " +
                                    "FROM sys.dba_tab_partitions p, sys.dba_tables t " + 
                                    "where p.table_owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                    "AND p.table_owner like ? " +
                                    "AND p.table_name like ? " +  
                                    "AND p.table_owner = t.owner " + 
                                    "AND p.table_name = t.table_name " + 
                                    "AND t.dropped = 'NO' " + 
                                    "ORDER BY p.table_owner, p.table_name, p.partition_name"
                                    :
                                    // 9i - DB
                                    "SELECT table_owner, table_name, partition_name " +
                                    "FROM sys.dba_tab_partitions " + 
                                    "where table_owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                    "AND table_owner like ? " +
                                    "AND table_name like ? " +                                 
                                    "ORDER BY table_owner, table_name, partition_name")
                                );
                            }
                        }
                        // Bind order matches the placeholders in every statement of this branch:
                        // owner first, table name second.
                        stmt.setString(1, userFilter);
                        stmt.setString(2, tableFilter);                                                        
                    }
                    else
                    {
                        // User filter NOT NULL, Table Filter NULL -- Select by User Only
                        if (!bAlwaysCleanFilterString && m_parentBean.isDB10orHigher())
                        {
                            // Exact match on the User name
                            if (m_objectType.equals(OBJECT_TYPE_TABLE))
                            {
                                // With no table filter only the owner condition remains, so every
                                // table or partition of the matching owner is listed.
                                stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                                     // 10g - DB
                                     "SELECT owner, table_name " +
                                     "FROM sys.dba_tables " + 
                                     "where owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                     "AND owner = ? " +
                                     "AND dropped = 'NO' " + 
                                     "ORDER BY owner, table_name"
                                     :
                                     // 9i - DB
                                     "SELECT owner, table_name " +
                                     "FROM sys.dba_tables " + 
                                     "where owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                     "AND owner = ? " +
                                     "ORDER BY owner, table_name")
                                );
                            }
                            else // Partition
                            {
                                stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                                     // 10g - DB
                                     "SELECT p.table_owner, p.table_name, p.partition_name " +
                                     "FROM sys.dba_tab_partitions p, sys.dba_tables t " + 
                                     "where p.table_owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                     "AND p.table_owner = ? " +
                                     "AND p.table_owner = t.owner " + 
                                     "AND p.table_name = t.table_name " + 
                                     "AND t.dropped = 'NO' " + 
                                     "ORDER BY p.table_owner, p.table_name, p.partition_name"
                                     :
                                     // 9i - DB
                                     "SELECT table_owner, table_name, partition_name " +
                                     "FROM sys.dba_tab_partitions " + 
                                     "where table_owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                     "AND table_owner = ? " +
                                     "ORDER BY table_owner, table_name, partition_name")
                                );
                            }
                        }
                        else
                        {
                            // Wild card match on the User name
                            if (m_objectType.equals(OBJECT_TYPE_TABLE))
                            {
                                stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                                    // 10g - DB
                                    "SELECT owner, table_name " +
                                    "FROM sys.dba_tables " + 
                                    "where owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                    "AND owner like ? " +
                                    "AND dropped = 'NO' " + 
                                    "ORDER BY owner, table_name"
                                    :
                                     // 9i - DB                         
                                    "SELECT owner, table_name " +
                                    "FROM sys.dba_tables " + 
                                    "where owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                    "AND owner like ? " +                          
                                    "ORDER BY owner, table_name")
                                );                   
                            }
                            else // Partition
                            {
                                stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                                     // 10g - DB
                                    "SELECT p.table_owner, p.table_name, p.partition_name " +
                                    "FROM sys.dba_tab_partitions p, sys.dba_tables t " + 
                                    "where p.table_owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                    "AND p.table_owner like ? " +
                                    "AND p.table_owner = t.owner " + 
                                    "AND p.table_name = t.table_name " + 
                                    "AND t.dropped = 'NO' " + 
                                    "ORDER BY p.table_owner, p.table_name, p.partition_name"
                                    :
                                      // 9i - DB                         
                                    "SELECT table_owner, table_name, partition_name " +
                                    "FROM sys.dba_tab_partitions " + 
                                    "where table_owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                    "AND table_owner like ? " +                            
                                    "ORDER BY table_owner, table_name, partition_name")
                                );
                            }
                        }
                        // These statements have a single placeholder, the owner.
                        stmt.setString(1, userFilter);                           
                    }
                } 
                else // User NULL
                {
                    // DB 10 or higher without forced cleaning requires a User name -- so do NOT show any Names
                    if (!bAlwaysCleanFilterString && m_parentBean.isDB10orHigher())
                    {
                         // With no user filter on 10 or higher without forced cleaning, an empty
                         // list is stored on the parent and null is returned without running a
                         // query. The finally block still runs with both JDBC handles null, but
                         // the selected names are not removed and the UI data source is not reset.
                         setAvailObjects(m_items);
                         return error;
                    }
                    // Reached only when cleaning is forced or the database is older than 10; lists
                    // matching tables or partitions across all non-excluded owners.
                    if ((null != tableFilter) && (!tableFilter.equals("")) && (!tableFilter.equals("%")))
                    {
                        // User NULL, Table NOT NULL
                        if (m_objectType.equals(OBJECT_TYPE_TABLE))
                        {   
                            stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                               // 10g - DB
                               "SELECT owner, table_name " +
                               "FROM sys.dba_tables " + 
                               "where owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                               "AND table_name like ? " +
                               "AND dropped = 'NO' " + 
                               "ORDER BY owner, table_name"
                               :
                               // 9i - DB                               
                               "SELECT owner, table_name " +
                               "FROM sys.dba_tables " + 
                               "where owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                               "AND table_name like ? " +                               
                               "ORDER BY owner, table_name")
                               );
                        }
                        else // Partition
                        {
                            stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                                  // 10g - DB
                                 "SELECT p.table_owner, p.table_name, p.partition_name " +
                                 "FROM sys.dba_tab_partitions p, sys.dba_tables t " + 
                                 "where p.table_owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                 "AND p.table_name like ? " +  
                                 "AND p.table_owner = t.owner " + 
                                 "AND p.table_name = t.table_name " + 
                                 "AND t.dropped = 'NO' " + 
                                 "ORDER BY p.table_owner, p.table_name, p.partition_name"
                                 :
                                 // 9i - DB                                     
                                 "SELECT table_owner, table_name, partition_name " +
                                 "FROM sys.dba_tab_partitions " + 
                                 "where table_owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                 "AND table_name like ? " +                                
                                 "ORDER BY table_owner, table_name, partition_name")
                                 );
                        }                   
                        // The single placeholder here is the table-name pattern.
                        stmt.setString(1, tableFilter);
                    }
                    else
                    {
                        // Select all
                        if (m_objectType.equals(OBJECT_TYPE_TABLE))
                        {         
                            // Neither filter is set, so every table or partition outside the
                            // excluded owners is listed, ordered by owner and name.
                            stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                               // 10g - DB
                               "SELECT owner, table_name " +
                               "FROM sys.dba_tables " + 
                               "where owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB')   " +
                               "AND dropped = 'NO' " + 
                               "ORDER BY owner, table_name"
                               :
                               // 9i - DB
                               "SELECT owner, table_name " +
                               "FROM sys.dba_tables " + 
                               "where owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                               "ORDER BY owner, table_name")
                               );
                        }
                        else // Partition
                        {
                            stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                                // 10g - DB
                                "SELECT p.table_owner, p.table_name, p.partition_name " +
                                "FROM sys.dba_tab_partitions p, sys.dba_tables t " + 
                                "where p.table_owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB')  " +
                                "AND p.table_owner = t.owner " + 
                                "AND p.table_name = t.table_name " + 
                                "AND t.dropped = 'NO' " + 
                                "ORDER BY p.table_owner, p.table_name, p.partition_name"
                                :
                                // 9i - DB
                                "SELECT table_owner, table_name, partition_name " +
                                "FROM sys.dba_tab_partitions " + 
                                "where table_owner NOT IN  ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                "ORDER BY table_owner, table_name, partition_name"
                               )
                           );
                        }
                    }
                }
                try{
                    // A failure here is not reported: the statement is closed and result is left
                    // null, so control falls through to the user_tables fallback instead of
                    // reaching the outer catch.
                    result = stmt.executeQuery();
                }
                catch( Exception ex){
                    result = null;
                    JDBCUtil.close(stmt);
                }
            }
            else{
                // non privileged user
                // can only see schema select
                Vector users = m_parentBean.getSelectedUsers();
                // Only the first selected user counts; its name is stored as the user search
                // filter and used as the schema for the partition queries.
                if (users != null && !users.isEmpty())
                {
                    Item item=(Item) users.get(0);
                    schemaName = item.getName();
                    setUserSearchFilter(schemaName);
                }
                // Forces every non-privileged user onto the fallback query path below.
                result = null;
            }

             // Runs for non-privileged users and for privileged users whose query failed when
             // executed.
             if (null == result) { // user_tables

                 // After a failed privileged query, schemaName is still null here and is taken
                 // from the first selected user; with no selected users it stays null.
                 if (schemaName == null) {
                     Vector  users = m_parentBean.getSelectedUsers();
                     if (users != null && !users.isEmpty()) {
                         Item item=(Item) users.get(0);
                         schemaName = item.getName();
                     }
                 }
                 // The fallback statements select no owner column, so rows are read from column 1
                 // onward and the owner comes from the selected user.
                 userNameInSQL = false;
                // A table filter that is null, empty or "%" selects everything.
                if ((null == tableFilter) || (tableFilter.equals("")) || (tableFilter.equals("%")))
                {
                    // Select all
                    if (m_objectType.equals(OBJECT_TYPE_TABLE))
                    {
                        // user_tables lists only tables owned by the connected account, so the
                        // selected schema plays no part in this query; the 10g form leaves out
                        // dropped tables.
                        stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                            // 10g - DB
                            "SELECT table_name " +
                            "FROM user_tables " + 
                            "WHERE dropped = 'NO'"
                            :
                            // 9i - DB
                            "SELECT table_name " +
                            "FROM user_tables")
                        );
                    }
                    else // Partition
                    {
                        // Partitions come from sys.dba_tab_partitions limited to the selected
                        // schema, so the owner placeholder is bound from schemaName.
                        stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                            // 10g - DB                        
                            "SELECT p.table_name, p.partition_name " +
                            "FROM sys.dba_tab_partitions p, sys.dba_tables t " + 
                            "WHERE t.owner = ? " +
                            "AND p.table_owner = t.owner " + 
                            "AND p.table_name = t.table_name " + 
                            "AND t.dropped = 'NO' " + 
                            "ORDER BY p.table_name, p.partition_name"
                            :
                            // 9i - DB                         
                            "SELECT table_name, partition_name " +
                            "FROM sys.dba_tab_partitions " + 
                            "WHERE table_owner = ? " + 
                            "ORDER BY table_name, partition_name")
                        );
                        stmt.setString(1, schemaName);
                    }
                }
                else // Table NOT NULL
                {
                    if (m_objectType.equals(OBJECT_TYPE_TABLE))
                    {   
                        // Same user_tables source, narrowed by a LIKE pattern on the table name
                        // and ordered by it.
                        stmt = conn.prepareStatement((m_parentBean.isDB10orHigher() ?
                                // 10g - DB                     
                                "SELECT table_name " +
                               "FROM user_tables " + 
                               "WHERE table_name like ? " +
                               "AND dropped = 'NO' " + 
                               "ORDER BY table_name"
                               :
                               // 9i - DB                              
                               "SELECT table_name " +
                               "FROM user_tables " + 
                               "WHERE table_name like ? " +                               
                               "ORDER BY table_name")
                        );
                        stmt.setString(1, tableFilter);              
                    }
                    else // Partition
                    {
                        // Only table and partition names are selected; the user name comes from the selected user
                        stmt = conn.prepareStatement( (m_parentBean.isDB10orHigher() ?
                            // 10g - DB                         
                            "SELECT p.table_name, p.partition_name " +
                            "FROM sys.dba_tab_partitions p, sys.dba_tables t " + 
                            "WHERE table_owner = ? " +
                            "AND p.table_name like ? " +
                            "AND p.table_owner = t.owner " + 
                            "AND p.table_name = t.table_name " + 
                            "AND t.dropped = 'NO' " +
                            "ORDER BY p.table_name, p.partition_name"
                            :
                             // 9i - DB                       
                            "SELECT table_name, partition_name " +
                            "FROM sys.dba_tab_partitions " + 
                            "WHERE table_owner = ? " + 
                            "AND table_name like ? " +                              
                            "ORDER BY table_name, partition_name")
                        );
                        // Owner first and table pattern second, matching the placeholder order.
                        stmt.setString(1, schemaName);                                                                                   
                        stmt.setString(2, tableFilter);                              
                    }                   
                 }
                // Unlike the privileged query, an exception here goes to the outer catch and
                // becomes the returned error.
                result = stmt.executeQuery();
             }
 
            // Each row becomes one TableItem; in partition mode the item also holds the partition
            // name.
            while (result.next())
            {  
               TableItem item = null;
               // Column positions depend on the query family: privileged queries return owner,
               // table and partition in columns 1 to 3, while fallback queries return table and
               // partition in columns 1 and 2.
               if (userNameInSQL) {
                   String userName = result.getString(1);
                   String tableName = result.getString(2);              
                   if (m_objectType.equals(OBJECT_TYPE_TABLE)) // Table
                   { 
                     item = new TableItem(userName, tableName);                                                                                 
                   }
                   else // Partition
                   {
                     String partitionName = result.getString(3);
                     item = new TableItem(userName, tableName, partitionName);     
                   }              
               }
               else {
                   // The owner is re-read from the first selected user for every row and stays
                   // empty when no user is selected.
                   String userName ="";
                   Vector  users = m_parentBean.getSelectedUsers();
                   if (users != null && !users.isEmpty()) {
                      Item item1=(Item) users.get(0);
                      userName = item1.getName();
                   }
                   String tableName = result.getString(1);              
                   if (m_objectType.equals(OBJECT_TYPE_TABLE)) // Table
                   { 
                     item = new TableItem(userName, tableName);                                                                                 
                   }
                   else // Partition
                   {
                     String partitionName = result.getString(2);
                     item = new TableItem(userName, tableName, partitionName);     
                   }
               }
               // When restricting, only rows whose item selObjectNames contains are kept.
               // Otherwise every row is kept and the selected names are removed after the loop.
               if ((item != null) && ((!restrictToSelObjectNames) || ((restrictToSelObjectNames) && (selObjectNames.contains(item)))))
               {
                 m_items.addElement(item);
               }
            }            
            // On success the statement is closed here, and the finally block passes both the
            // statement and the result set to JDBCUtil.close in every case.
            stmt.close();
        }
        catch (Exception e)
        {
            // The full exception goes to the datapump logger; the caller gets only the message
            // text.
            error = (e.getMessage() != null) ? e.getMessage() : e.toString();
            m_logger.error("ExportAvailTablesTableBean:filterAvailObjects :", e);
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        } 

       // Even after a failure, the rows read before the exception are stored on the parent.
       setAvailObjects(m_items);

        // Remove the selected names unless the available items are restricted to them
        if (!restrictToSelObjectNames)
        {
            // Selected items are taken out of the available list so an object is not offered
            // twice. When restricting, the list consists only of selected items, so nothing is
            // removed.
            removeAvailObjectNames(selObjectNames);  
        }

        // Clearing the cached UI data source makes the next getAvailTableTable call build a new
        // one from the updated list.
        m_tableUIDataSource = null;        
        // Null means success; any other value is the text of the exception that ended the search.
        return error;
    }
    
    /**
     * <p>Gets the Column class type.</p>
     * 
     * @param columnIndex the column index
     * @return int
     */
    @Override
    public int getColumnType(int columnIndex)
    {
        // Columns 0 and 1 report type 0 and columns 2 and 3 report 105; any other index falls
        // through the switch and also reports 0.
        int dataType = 0;
        switch (columnIndex)
        {
          case 0:
              dataType = 0;
              break;             
          case 1:
              dataType = 0;
              break;
          case 2:
              dataType = 105;
              break;  
          case 3:
              dataType = 105;
              break;              
        }
        return dataType; 
    } 
    
    /**
    * <p>Gets the Column names.</p>
    *
    * @return String[]
    */
   @Override
   public String [] getColumnNames()
   {
       // Four headers to match getColumnCount, the last two being empty strings.
       String [] columnNames = new String [4];
       columnNames[0] = getString("SCHEMA");

       // In partition mode the second header joins the localized TABLE and PARTITION strings with
       // a colon.
       if (m_objectType.equals(OBJECT_TYPE_TABLE))    
           columnNames[1] = getString("TABLE");
       else
           columnNames[1] = getString("TABLE") + ":" + getString("PARTITION");

       columnNames[2] = "";
       columnNames[3] = "";

       return columnNames;   
   }

    /**
     * <p>Gets the Column Count.</p>
     * 
     * @return int
     */
    @Override
    public int getColumnCount()
    {
      // Fixed at four, matching the headers from getColumnNames and the cases in getColumnType.
      return 4;
    }
    
    /**
     * <p>Gets a vector of selected available object names corresponding to the given selected Table row vector.</p>
     * 
     * @param rows the selected Table row vector
     * @return Vector containing the selected available object names
     */      
    @Override
    public Vector getAvailObjectNames(Vector rows)
    {
        // Row ids arrive as decimal strings that index the data source's rows; each valid index
        // adds the TableItem at that position, in the order given by rows.
        Vector names = new Vector();
        
        // Ensure the table UI data source has been created and configured correctly
        getAvailTableTable();
                
        // Get the Available table objects
        Vector data = m_tableDataSource.getTableData();
        // The getAvailTableTable call above refreshes the data source from the parent's list, so
        // indices are resolved against the current rows.
        int numRows = data.size();
        TableItem item;
        
        Enumeration e = rows.elements();
        while (e.hasMoreElements())
        {
            String element = (String)e.nextElement();
            // A non-numeric element throws NumberFormatException out of this method.
            int index = Integer.parseInt(element);
            // Indices at or beyond the row count are skipped; with 3 rows, for example, an element
            // of "3" adds nothing.
            if (index < numRows)
            {
                item = (TableItem)data.get(index);
                names.addElement(item);
            }    
        }

        return names;
    }

    /**
     * <p>Get Available Table Data UI DataSource.</p>
     * 
     * @return the available table UI data source
     */ 
    public AvailTableUIDataSource getAvailTableTable()
    {
        // Initial creation
        if (null == m_tableUIDataSource)
        {
            // Create + configure the renderer/editor model
            m_tableDataSource = new AvailTableDataSource(getAvailObjects(), this);
            // The first call wraps the parent's current list in a new data source and a new UI
            // data source, both kept in inherited fields.
            m_tableUIDataSource = new AvailTableUIDataSource(m_tableDataSource);            
        }
        else // Already Created -- reset (update) the table model to reflect the current available objects
        {
            // Later calls reuse both objects and only swap in the parent's current list, until
            // filterAvailObjects clears the UI data source.
            m_tableDataSource.setTableData(getAvailObjects());                        
        }
        // Callers get the same instance on every call until filterAvailObjects resets it.
        return m_tableUIDataSource;        
    }
}
