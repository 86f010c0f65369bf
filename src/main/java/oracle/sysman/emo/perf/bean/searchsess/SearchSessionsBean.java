package oracle.sysman.emo.perf.bean.searchsess;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerActionHandler;
import oracle.sysman.emo.perf.bean.cnsmr.SessionEnableInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class SearchSessionsBean extends DBMonitoringObject 
{
  //results of the search will be added to either of the following arrayList .
  private ArrayList m_searchDBUserResults   = new ArrayList();
  private ArrayList m_searchSystemResults   = new ArrayList();
  //search criteria, one of which will be selected by the user.
  public static final String CRITERIA_SID       = "TS_SID";
  public static final String CRITERIA_USER      = "TS_DBUSER";
  public static final String CRITERIA_PROGRAM   = "TS_PROGRAM";
  public static final String CRITERIA_SERVICE   = "SERVICE";
  public static final String CRITERIA_MODULE    = "MODULE";
  public static final String CRITERIA_ACTION    = "ACTION";
  public static final String CRITERIA_CLIENT    = "CLIENT";
  public static final String CRITERIA_MACHINE   = "TS_MACHINE";
  public static final String CRITERIA_OSUSER    = "TS_OSUSER";
  //selected userType , DB means user selected 'Database users' & OS means 'System users'.
  private String m_userType                     = null;  
  //datasource for full search results.
  private SearchSessionsDataSource   m_SearchSessionsDataSource        = null;
  //datasource for viewable search results.
  private SearchSessionsUIDataSource m_SearchSessionsUIDataSource      = null;
  //default selected criteria.
  private String m_searchCriteria       = CRITERIA_SID;  
  //default search string is empty meaning we'll show all results.
  private String m_searchString         = "";  
  //default there's no WHERE clause for the select statement.
  private String m_searchWhereClause    = ""; 
  //default usage is simple user interface not the where clause user interface.
  private boolean m_useFilters          = true; 
  protected String m_killSessSQL;    
  //mode of the last kill session request.
  protected String   m_killSessMode   = "immediate"; 
  
  private Hashtable m_errors            = new Hashtable();
  private int m_maxRows = 2000; //max rows allowed in the query

  /**
   * Constructor.
   */
  public SearchSessionsBean()
  {
  }

  
  /**
   * Initialize with a passed connection.
   * @param the passed connection
   */
  public void init(EMConnection c) throws SQLException
  {
  }
  
  /**
  * Return the max rows allowed.
  */
  public int getMaxRows() {
    return m_maxRows;
  }
  
  /**
  * Set the max rows allowed.
  * @param int max rows
  */ 
  public void setMaxRows(int maxRows) {
    m_maxRows = maxRows;
  }


  /**
   * Get the user type selected.
   * @return String the user type
   */
  public String getUserType()
  {
    if ( m_userType == null )
      return "DB";
    else  
      return m_userType;
  }

  /**
   * Set the selected user type.
   * @param userType String the user type
   */    
  public void setUserType(String userType)
  {
    m_userType = userType;
  }

    /**
   * Get the header
   * @return String for header
   */
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    
    return(rb.getString("SEARCH_SESSIONS")); 
  }
  
  
  /**
   * Build the WHERE clause from the current search settings and run the query.
   */
  public void doQuery()
  {
    //clear the arraylists of previous results.
    m_searchDBUserResults.clear();
    m_searchSystemResults.clear();
    //clear any errors.
    m_errors.clear();

    String whereClause = "";
    
    if(m_useFilters)
    {
      if(m_searchString != null && !m_searchString.equals(""))
      {
        whereClause = "WHERE ";
        if (CRITERIA_USER.equals(m_searchCriteria))
          whereClause += "USERNAME LIKE ?";
        else if (CRITERIA_SID.equals(m_searchCriteria))
          whereClause += "SID LIKE ?";
        else if (CRITERIA_PROGRAM.equals(m_searchCriteria))
          whereClause += "PROGRAM LIKE ?";
        else if (CRITERIA_SERVICE.equals(m_searchCriteria))
          whereClause += "SERVICE_NAME LIKE ?";
        else if (CRITERIA_MODULE.equals(m_searchCriteria))
          whereClause += "MODULE LIKE ?";
        else if (CRITERIA_ACTION.equals(m_searchCriteria))
          whereClause += "ACTION LIKE ?";
        else if (CRITERIA_CLIENT.equals(m_searchCriteria))
          whereClause += "CLIENT_INFO LIKE ?";
        else if (CRITERIA_MACHINE.equals(m_searchCriteria))
          whereClause += "MACHINE LIKE ?";
        else if (CRITERIA_OSUSER.equals(m_searchCriteria))
          whereClause += "OSUSER LIKE ?";
      }
    }
    else
    {
      if(m_searchWhereClause != null && !m_searchWhereClause.equals(""))
      {
        whereClause = "WHERE "+m_searchWhereClause;
      }
    }
    
    runQuery(whereClause);
  }
  
  /**
   * The MessageFormat class is used to generate the example message for the WHERE clause.
   * The value passed to a key of a ResourceBundle object catalog is shown. 
   * 
   * @return the parsed MsgText message.
   */
  public String getWhereClauseExampleMsg()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());// Get the resourceBundle
    MessageFormat mf = new MessageFormat(rb.getString("EXAMPLE_HINT"));
 
    String[] s = {"SID > 5 AND USERNAME LIKE 'SCOTT'"};

    return mf.format(s);
  }
  
  /**
   * Whether the database version is 10 or higher.
   * 
   * @return true if the database version is 10 or higher
   */
  public boolean get10gOrHigher()
{
	  return (-1 != VersionUtil.compareVersion(getConnection().getDBVersion(), "10"));
}
  
  /**
   * Build the table data for the selected rows.
   */
  public GenDataObjectList getDisplaySearchSessionsTable()
  {
    SearchSessionsUIDataSource suid=getSearchSessionsUIDataSource();
    int firstVisibleRow=suid.getIndexOfFirstVisibleRow();
    int columnCount=suid.getColumnCount();
    int rowCount=suid.getRowCount();
    ArrayList selectedList=suid.getSelectedRows();
    GenDataObjectList tableData= new GenDataObjectList();    
    for(int i=0;i<rowCount;i++)
    {
      if(!selectedList.contains(i))
        continue;
      DictionaryData oneRow=new DictionaryData();
      for(int j=0;j<columnCount; j++)
      {
        oneRow.put("tabCol"+j,suid.getDataAt(firstVisibleRow+i,j));
      }
      tableData.addItem(oneRow);
    }
    return tableData;
  }
    /**
   * Get the SearchSessionsUIDataSource.
   *
   * @return the SearchSessionsUIDataSource associated with this bean
   */
  public SearchSessionsUIDataSource getSearchSessionsUIDataSource()
  {
    if ( m_SearchSessionsUIDataSource == null )
    {
      m_SearchSessionsDataSource=new SearchSessionsDataSource(m_searchDBUserResults);
      m_SearchSessionsDataSource.setLocale(getLocale());
      m_SearchSessionsUIDataSource=new SearchSessionsUIDataSource(m_SearchSessionsDataSource) ;
      m_SearchSessionsUIDataSource.setIndexOfFirstVisibleRow(0);
      m_SearchSessionsUIDataSource.setContextPath(getContextPath());
      m_SearchSessionsUIDataSource.setTargetName(getTargetName());
      m_SearchSessionsUIDataSource.setTargetType(getTargetType());
      m_SearchSessionsUIDataSource.setDBVersion(getConnection().getDBVersion());
      
    }
    else
      //reset the objects source to the right one whenever userType changes.
      if(m_userType != null && !("DB".equals(m_userType)))
        m_SearchSessionsDataSource.setObjects(m_searchSystemResults);
      else
        m_SearchSessionsDataSource.setObjects(m_searchDBUserResults);
    
    return m_SearchSessionsUIDataSource;
  }
  
  
  public SearchSessionsDataSource getSearchSessionsDataSource()
  {
    return m_SearchSessionsDataSource;
  }

  /**
   * Set the selected search criteria.
   * @param searchCriteria String the search criteria
   */  
  public void setSearchCriteria(String searchCriteria)
  {
    m_searchCriteria = searchCriteria;
  }
  
  /**
   * Get the selected search criteria.
   *
   * @return String searchCriteria
   */  
  public String getSearchCriteria()
  {
    return m_searchCriteria;
  } 
  
  /**
   * Set the selected search where clause.
   * @param searchWhereClause String the search where clause
   */  
  public void setSearchWhereClause(String searchWhereClause)
  {
    m_searchWhereClause = replaceUnion(searchWhereClause);
  }
  
  /**
   * Get the selected search where clause.
   *
   * @return String searchWhereClause
   */  
  public String getSearchWhereClause()
  {
    return m_searchWhereClause;
  }

  /**
   * Set the selected search string.
   * @param searchString String the search string
   */  
  public void setSearchString(String searchString)
  {
    m_searchString = searchString;
  }
  
  /**
   * Get the selected search string.
   * @return String searchString
   */  
  public String getSearchString()
  {
    return m_searchString;
  }

  /**
   * Set the selected usage of filters.
   * @param useFilters boolean usage of filters instead of WHERE clause
   */    
  public void setUseFilters(boolean useFilters)
  {
    m_useFilters = useFilters;
  }
  
  /**
   * Get the selected usage of filters.
   * @return boolean usage of filters instead of WHERE clause
   */  
  public boolean getUseFilters()
  {
    return m_useFilters;
  } 
  
  /**
   * Get the selected not usage of filters.
   * @return boolean not usage of filters instead of WHERE clause
   */  
  public boolean getNotUseFilters()
  {
    return !getUseFilters();
  }
  
  /**
   * Get the error messages.
   */
   
  public Hashtable getErrors()
  {
    return m_errors;
  }
  
  /**
   *
   * run that query.
   */
  
  private void runQuery(String whereClause)
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet       = null;
    try
    {
      if (getConnection().isVersionEqualOrHigher("10"))
        sqlStmt = getConnection().prepareStatement(SearchSessionsSQLList.searchQuery+whereClause);
      else
        sqlStmt = getConnection().prepareStatement(SearchSessionsSQLList.searchQuery9i+whereClause);
      String filter = m_searchString;
      if(m_useFilters)
      {
        //if selected not using filters then there will be no substitution is required.
        if(m_searchString != null && !m_searchString.equals(""))
        {
          //database user names are converted into a search key.
          if (CRITERIA_USER.equals(m_searchCriteria))
           filter = SearchKeyUtils.convertSearchKey(m_searchString);
          sqlStmt.setString(1,filter);
        }
      } 
      
      sqlStmt.setFetchSize(m_maxRows);
      
      resultSet = sqlStmt.executeQuery();
      int i=0;
      while(i++ < m_maxRows && resultSet.next())
      {
        getResults(resultSet, m_searchDBUserResults, m_searchSystemResults);
      } //while resultSet.next()
      
      if(resultSet.next() && i >= m_maxRows){
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
        m_errors.put("titleText", rb.getString("VALIDATION_ERROR")); 
        m_errors.put("mainText", rb.getString("REFINE_SEARCH_CRITERIA"));
      }
      m_SearchSessionsDataSource.setObjects(m_searchDBUserResults);
    }
    catch(SQLException e)
    {
      s_log.error(e, e);
      
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      
      m_errors.put("titleText", rb.getString("SQL_ERROR")); 
      m_errors.put("mainText", e.getMessage());

      return;
    }
    finally
    {
      JDBCUtil.close(sqlStmt, resultSet);
    } // end try
  } // end run query
  
  /**
   * get an object containing the column values for the current row being pointed at in the
   * result set.
   * @param resultSet ResultSet from which to get the data
   * @param dbList the list where rows of database users are accumulated
   * @param sysList the list where rows of system users are accumulated
   */
  public static void getResults(ResultSet resultSet, ArrayList dbList, ArrayList sysList) throws SQLException
  {
    Object[] s    = new Object[10];
    Integer sid   = Integer.valueOf(resultSet.getInt(1));
    String user_name = resultSet.getString(2);
    String service   = resultSet.getString(4);
    String program   = resultSet.getString(3);
    String module    = resultSet.getString(5);
    String action    = resultSet.getString(6);
    String client    = resultSet.getString(7);
    String machine   = resultSet.getString(8);
    String osuser    = resultSet.getString(9);
    String serial    = resultSet.getString(10);
    s[0]      = sid;
    s[1]      = (user_name == null) ? "" : user_name;
    s[3]      = (service == null) ? "" : service;
    s[2]      = (program == null) ? "" : program;
    s[4]      = (module == null) ? "" : module;
    s[5]      = (action == null) ? "" : action;
    s[6]      = (client == null) ? "" : client;
    s[7]      = (machine == null) ? "" : machine;
    s[8]      = (osuser == null) ? "" : osuser;
    s[9]      = (serial == null) ? "" : serial; 

    //if it's db user then it should be in the database user class.
    if(user_name != null && !"".equals(user_name.trim()))
      dbList.add(s);
    else
      sysList.add(s);

    return;
  } // end GetResults
  
  public static String replaceUnion(String input)
  {
    if ((input == null) || (input.length() <= "union".length()))
      return input;

    StringBuffer resultBuffer = new StringBuffer("");
    for (int i = 0; i < input.length(); ++i)
    {
      String subString = input.substring(i, Math.min(i + "union".length(), input.length()));
      if (subString.equalsIgnoreCase("union"))
      {
        resultBuffer.append("\'||\'").append(subString).append("\'||\'");
        i += "union".length() - 1;
      }
      else
        resultBuffer.append(subString.charAt(0));
    }

    return resultBuffer.toString();
  } // end replaceUnion
  //disable sql trace
  public void disableSQLTrace() throws Exception 
  {
    SearchSessionsUIDataSource suid = getSearchSessionsUIDataSource();
    
    int firstRow = suid.getIndexOfFirstVisibleRow();
    ArrayList<Integer> list = suid.getSelectedRows();
    
    for(int i : list)
    {
      String sid = suid.getDataAt(firstRow+i,0).toString();
      String serialNum = suid.getDataAt(firstRow+i,9).toString();
      
      if(sid != null && serialNum != null)
      {
        ConsumerActionHandler.disableSQLTrace(getConnection(),
                                              new SessionEnableInfo(sid, serialNum, null, null, null),
                                              s_log);
      }
    }
    
    doQuery();
    
    return;    
  }
  
  /**
   * Enable SQL Trace on selected rows in the SearchSessions table.
   */
  public void enableSQLTrace(String waits, String binds) throws Exception 
  {
    SearchSessionsUIDataSource suid = getSearchSessionsUIDataSource();
    
    int firstRow = suid.getIndexOfFirstVisibleRow();
    ArrayList<Integer> list = suid.getSelectedRows();
    
    for(int i : list)
    {
      String sid = suid.getDataAt(firstRow+i,0).toString();
      String serialNum = suid.getDataAt(firstRow+i,9).toString();
      
      if(sid != null && serialNum != null)
      {
        ConsumerActionHandler.enableSQLTrace(getConnection(),
                                             new SessionEnableInfo(sid, serialNum, null, waits, binds),
                                             s_log);
      }
    }
    
    doQuery();
    
    return;    
  }
   
  /**
   * Kill the selected sessions; "immediate" kills them at once,
   * any other mode disconnects them after their transaction.
   */
  public void killSession (String immediate) throws Exception
  {
    getTargetName(); 
    getTargetType();
    m_killSessMode = immediate;
    int mode = 1 ;
    if( immediate != null && immediate.equals("immediate") ) 
      mode = 0;  
    SearchSessionsUIDataSource suid = getSearchSessionsUIDataSource();
    
    int firstRow = suid.getIndexOfFirstVisibleRow();
    ArrayList<Integer> list = suid.getSelectedRows();
    PreparedStatement statement = null;
    EMConnection connection = null; 
    String killSql = null;
  
    for(int i : list)
    {
      String sid = suid.getDataAt(firstRow + i,0).toString();
      String serialNumber = suid.getDataAt(firstRow + i,9).toString();


      try
      {
        connection = getConnection();
        killSql = getKillSessionSQL(sid, serialNumber, mode);
        statement = connection.prepareStatement(killSql);
        statement.execute();
      } // try
      finally
      {
        JDBCUtil.close(statement);
      }  // finally
      
    }
    //after the sessions are killed we should do a refresh.
    doQuery();
  }

  public String getKillSessionSQL(String session_id, String serial_number, int mode) 
  {
    StringBuffer killSql = null;
    try
    {
      if(mode == 0){
        if (!getConnection().isVersionEqualOrHigher("8.1.5"))
          killSql = new StringBuffer()
                        .append("ALTER SYSTEM KILL SESSION ")
                        .append("\'")
                        .append(session_id)
                        .append(",")
                        .append(serial_number)
                        .append("\'");
        else 
          killSql = new StringBuffer()
                        .append("ALTER SYSTEM KILL SESSION ")
                        .append("\'")
                        .append(session_id)
                        .append(",")
                        .append(serial_number)
                        .append("\'")
                        .append(" IMMEDIATE");
          }
        else
          killSql = new StringBuffer()
                .append("ALTER SYSTEM DISCONNECT SESSION ")
                .append("\'")
                .append(session_id)
                .append(",")
                .append(serial_number)
                .append("\'")
                .append(" POST_TRANSACTION");
    }
    catch(Exception e)
    {
    }
    return killSql == null ? null : killSql.toString();
  }
  
  public void setSelectedIndexes(ArrayList list)
  {
    getSearchSessionsUIDataSource().setSelectedRows(list);
  }
  
 
  private static Category s_log = Category.getInstance("em.db.adm.inst.searchsess");
}
