package oracle.sysman.db.rprt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.rprt.DBConfigCommonMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This is a request scoped bean to display static data reports
 * type and target name and target properties are passed to this is
 * consistnat with all the EMDB pages
 *
 */
public class ReportTableBean implements ReportConstants
{
  // Since the ReportsBean is a bean of sub pages,
  // it keeps a PageInfo

  /**
   *  Variables to hold the report type and the target specific information 
   */
  PageInfo m_pageInfo;
  public String m_reportType; //stores the reportType
  public String m_target; // stores the target name
  public String m_targetName; // stores the target name
  public String m_targetType; // stores the target type
  public String m_initParamName; // stores the init param name
  public String m_initParamValue; // stores the init param value
  public String m_initParamComparator; // stores the param operator
  public String m_searchName; // stores the name to be searched
  public String m_instanceName; // stores the RAC instance name
  String m_instanceList[]; //stores instance names for a RAC db

  // Stores the first selected database
  private String m_firstSelectedDb;

  //Stores the search target
  private String m_searchTarget = "";

  // Stores the currentTime when it is pulled from the repository
  private Timestamp m_tsCurrentTime = null;

  private int m_subTabBarSelectedIndex = 0;

  /**
   * Locale for this page. List will be sorted according to this locale and
   * messages will also be gotten from the resource bundle for this locale
   */
  protected Locale m_locale = Locale.getDefault();

  /**
   * EM console URL
   */
  protected String m_consoleRoot = "/console";
  
  protected boolean m_isFromDbContext = false;

  /**
   * Constructs the report table bean
   * @param pageInfo page info of the page using this bean
   */
  public ReportTableBean(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
    setParameters();
  }

  /**
   * Sets the page info and reads the request parameters again
   * @param pageInfo
   **/
  public void setPageInfo(PageInfo pageInfo)
  {
    // Re-reads all request parameters from the new page info, overwriting values set through the
    // setters.
    m_pageInfo = pageInfo;
    setParameters();
  }

  /**
   * Sets the locale for this page
   * @param locale
   **/
  public void setBeanLocale(Locale locale)
  {
    // A null locale is ignored and the previous locale is kept.
    if (locale != null)
    {
      m_locale = locale;
    }
  }

  ResourceBundle getBeanResourceBundle()
  {
    // The bundle is looked up on every call with the current m_locale, so a later setBeanLocale
    // takes effect.
    return ResourceBundle.getBundle(DBConfigCommonMsg.class.getName(),
                                    m_locale);
  }

  /** Sets request scope parameters, reportType, target name, target type.
   *  Also handles console specific parameters, console root
   */ 
  private void setParameters()
  {
    HttpServletRequest l_hRequest = m_pageInfo.getServletRequest();
    m_reportType = l_hRequest.getParameter("reportType");
    m_targetName = l_hRequest.getParameter("target");
    m_targetType = l_hRequest.getParameter("type");
    m_firstSelectedDb = l_hRequest.getParameter("firstSelectedDb");
    m_searchName = l_hRequest.getParameter("list_dbname");

    if (m_pageInfo != null)
    {
      // This is where all the console specific processing should happen,
      // so that you don't have to do the processing in each JSP page
      m_consoleRoot = EMServletUtil.getConsoleServletPath(
                        m_pageInfo.getServletContext());
    }
    // if this is rac db      
    if (m_targetType != null && m_targetType.equals("rac_database") && (m_reportType.equals("dbNInstanceInfo") || m_reportType.equals("initParams") || m_reportType.equals("initParamsHistory") || m_reportType.equals("sga")))
    {
      // Only RAC targets showing the four instance-aware reports load the member list. getShowRAC
      // tests the same condition.
      getRacInstances();
       // handle implicitly passed parameters
        String instanceName = l_hRequest.getParameter("instance");
        // An explicit "instance" request parameter wins. Otherwise the first RAC member is chosen,
        // and m_instanceName stays null when the list is empty.
        if (instanceName != null)
            m_instanceName = instanceName;
        if (m_instanceName == null && m_instanceList != null && m_instanceList.length > 0)
            m_instanceName = m_instanceList[0];
    }
  }

  protected void setIsFromDbContext(boolean dbCxt)
  {
    m_isFromDbContext = dbCxt;  
  }
  
  public boolean getIsFromDbContext()
  {
    return m_isFromDbContext;  
  }
  
  public ReportTableUIDataSource getDbList()
  {
    return getReportTable();
  }
 
  /**
   * Returns the data source of the report table for the current report type
   **/
  public ReportTableUIDataSource getReportTable()
  {
    
    // These two report types request result format 1, and every other type uses 0.
    if ("dbNInstanceInfo".equals(m_reportType) || "ha".equals(m_reportType))    
    {
       return getReportTable(m_reportType, 1);
    }
    return getReportTable(m_reportType);
 
  }

  public ReportTableUIDataSource getReportTable(String reportType)
  {
      return getReportTable(reportType,0);
  }
  public ReportTableUIDataSource getReportTable(String reportType, int resultFormat)
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    // The cache key is the target name plus type, or the search name for the two dblist report
    // types, then the instance name if set, then the reportType argument and a suffix. For
    // example, target "orcl", type "oracle_database", report "sga" and no instance give
    // "orcloracle_databasesgaReportTableDataUISource".
    String beanKey = m_targetName + m_targetType;
    if ("dblist".equals(reportType) || "second_dblist".equals(reportType))
    {
        beanKey = m_searchName;
    }
    if (m_instanceName != null && m_instanceName.length() > 0)
        beanKey += m_instanceName;   
    beanKey += reportType + "ReportTableDataUISource";
    ReportTableUIDataSource bean = (ReportTableUIDataSource)
    ReportsController.getRprtCachedObject(m_pageInfo, beanKey);

    if (bean != null)
    {
      return bean;
    }
    Hashtable errors = new Hashtable();
    ReportTableUIDataSource reportTableDataUISource = new ReportTableUIDataSource(new ReportTableDataSource(m_pageInfo, reportType, m_targetName, m_targetType, m_instanceName, resultFormat, errors), m_pageInfo);
    // indexOf matches both "dblist" and "second_dblist".
    if ((reportType != null) && (reportType.indexOf("dblist")) >= 0)
    {
       reportTableDataUISource.setReportType(reportType);
    }
    // errors is never null here, so the check means a result is cached only when loading reported
    // no errors. A failed load is rebuilt on the next request instead of being served from the
    // cache.
    if (errors == null || errors.isEmpty())
      ReportsController.setRprtCachedObject(m_pageInfo, beanKey, reportTableDataUISource);
    // The errors table goes on the request even when it is empty, so the page always finds the
    // attribute.
    request.setAttribute("errors", errors);

    return reportTableDataUISource;
  }


  /**
   * Returns the value of page title, taking the report type into consideration
   * @return page title
   **/
  public String getReportHeader()
  {
      return ReportTableDataSource.reportDisplayName(m_pageInfo, m_reportType);
  }
  public String getReportTableDestination()
  {
    return getReportTableDestination(m_reportType);    
  }

  public String getReportTableDestination(String reportType)
  {
    // Capacity 5 with load factor 1.0 holds the five keys of the dblist case without rehashing:
    // type, target, reportType, reportCxt and firstSelectedDb.
    HashMap prop = new HashMap(5, 1.0f);
    prop.put("type", m_targetType);
    prop.put("target", m_targetName);
    prop.put("reportType", m_reportType); 
      // The dblist test reads m_reportType, not the reportType argument. It matches both "dblist"
      // and "second_dblist".
      if (m_reportType.indexOf("dblist") >= 0)
      {
        if (m_isFromDbContext)
            prop.put("reportCxt", "dbCxt");
        else
            prop.put("reportCxt", "ecmCxt");
        prop.put("firstSelectedDb", m_firstSelectedDb);
      }
    return URLUtil.getURL(m_consoleRoot + "/database/reports/reports", prop);
  }

  /**
   * Returns the value of note (tagline) about the data, which tells about
   * how long ago the the data was collected/updated.
   **/
  public String getLastUpdatedTime()
  {
    m_pageInfo.getServletRequest();
    // This key has no instance name, so all RAC instances of one target share one cached time.
    String cachedLastUpdatedTime = (String)
    ReportsController.getRprtCachedObject(m_pageInfo, m_targetName + 
                                          m_targetType + 
                                          m_reportType + "ReportTableDataTimeStamp");
    if (cachedLastUpdatedTime != null)
      return cachedLastUpdatedTime;

    ServletContext servletContext  = m_pageInfo.getServletContext();
    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(servletContext,
                                                ConnectionService.class.getName());

    OracleConnection oconn = null;

        // The table name comes from the report type and is concatenated into the SQL. Only the
        // target name and type are bound as parameters.
        StringBuffer sql = new StringBuffer("SELECT MAX(COLLECTION_TIMESTAMP) FROM ")
                            .append(ReportTableDataSource.repositoryTableName(m_reportType))
                            .append(" WHERE TARGET_NAME= ? AND TARGET_TYPE = ? ");

    PreparedStatement stmt = null;
    Exception ex = null;
    ResultSet result = null;
    String tt = null;
    Timestamp lastUpdatedTime = null;

    try
      {
        oconn =
          (OracleConnection)connSrv.getConnection(m_pageInfo.getServletRequest());
        stmt = oconn.prepareStatement(sql.toString());
        stmt.setString(1,m_targetName);
        stmt.setString(2,m_targetType);
        result = stmt.executeQuery();
        if (result.next()){
        lastUpdatedTime = result.getTimestamp(1);
        tt = ReportTableDataSource.formatTimestamp(lastUpdatedTime,
                                                    m_locale);
        }

        // MAX over no rows still returns one row holding NULL, so result.next() is true and the
        // formatted text may be empty or "null". Those cases become the UNAVAILABLE message, and
        // that message is cached like a real time.
        if ((tt == null) || (tt.trim().equals("")) ||
            (tt.trim().equals("null")))
          tt = getBeanResourceBundle().getString("UNAVAILABLE");
        ReportsController.setRprtCachedObject(m_pageInfo, 
                                              m_targetName + m_targetType + 
                                              m_reportType + 
                                              "ReportTableDataTimeStamp", 
                                              tt);
      }
    catch (SQLException e)
      {// First need to find out what type of exception
       // is thrown here
        tt = getBeanResourceBundle().getString("UNAVAILABLE");
      }
  finally 
  {
    JDBCUtil.close(oconn,stmt,result);
  }
    return tt;
  }

  private String getTabDestination(String type)
  {
    // Capacity 3 with load factor 1.0 fits the three entries without rehashing.
    HashMap prop = new HashMap(3, 1.0f);
    prop.put("type", m_targetType);
    prop.put("target", m_targetName);
    prop.put("reportType", type);
    return URLUtil.getURL(m_consoleRoot + "/database/reports/reports", prop);
  }

  public String getGeneralTabDestination()
  {
    return getTabDestination("dbNInstanceInfo");
  }

  public String getInitParamsTabDestination()
  {
    return getTabDestination("initParams");
  }

  public String getSgaTabDestination()
  {
    return getTabDestination("sga");
  }

  public String getTbspTabDestination()
  {
    return getTabDestination("tablespaces");
  }

  public String getDatafileTabDestination()
  {
    return getTabDestination("datafiles");
  }

  public String getControlfileTabDestination()
  {
    return getTabDestination("controlfiles");
  }

  public String getRedoTabDestination()
  {
    return getTabDestination("redoLogs");
  }

  public String getRollbackTabDestination()
  {
    return getTabDestination("rollbacksegs");
  }


  public String getHaTabDestination()
  {
    return getTabDestination("ha");
  }

  public String getLicenseTabDestination()
  {
    return getTabDestination("license");
  }

  public String getOptionsTabDestination()
  {
    return getTabDestination("option");
  }
  
  /**
   * Returns the selected subtabbar item. This index is used to decide which
   * page is being viewed
   * @return selectedIdx
   **/
  public int getSubTabBarSelectedIndex()
  {
      // Derived from the report type each time, so the value passed to setSubTabBarSelectedIndex
      // has no effect here.
      return ReportTableDataSource.reportPageIndex(m_reportType);
  }

  /**
   * Sets the selected subtabbar item. This index is used to decide which
   * page is being viewed
   * @param selectedIndex The selected index
   **/
  public void setSubTabBarSelectedIndex(int selectedIndex)
  {
    m_subTabBarSelectedIndex = selectedIndex;
  }

  // for report title.
  public String getSubHeaderText()
  {
      return ReportTableDataSource.reportDisplayName(m_pageInfo, m_reportType);
  }

  public String getReportType()
  {
    return m_reportType;
  }

  public void setReportType(String reportType)
  {
    m_reportType = reportType;
  }

  public String getTargetName()
  {
    // Returns m_target, which only setTargetName sets. When it is unset, the "target" request
    // parameter held in m_targetName is returned.
    return m_target != null ? m_target : m_targetName;
  }

  public void setTargetName(String target)
  {
    m_target = target;
  }

  public String getSearchTarget()
  {
    // "all_databases" counts as no search and yields an empty string.
    if (m_searchName != null && !"all_databases".equals(m_searchName))
      return m_searchName;
    else
      return "";
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public String getHistory()
  {
    HashMap prop = new HashMap(3, 1.0f);
    prop.put("type", m_targetType);
    prop.put("target", m_targetName);
    // Appending "History" to "initParams" gives "initParamsHistory", one of the names in
    // s_reportTypes.
    prop.put("reportType", m_reportType + "History");
    return URLUtil.getURL(m_consoleRoot + "/database/reports/reports", prop);
  }

  public String getFunctionPage()
  {
    return m_consoleRoot + "/functions";
  }

  public String getCancelURL()
  {
    if (m_isFromDbContext)
    {
        // Four entries fit capacity 4 at load factor 1.0.
        HashMap prop = new HashMap(4, 1.0f);
        prop.put("target", getFirstSelectedDbName());
        prop.put("type" , "oracle_database");
        prop.put("event", "doLoad");
        prop.put("pageNum","3");
        return URLUtil.getURL(m_consoleRoot + "/database/" +
                                  "instance/sitemap" , prop);                                
      
    }
    else
        return getFunctionPage();
  }

public String getFirstSelectedDbName()
{
   // Read from the report cache under a fixed key, not from the firstSelectedDb request parameter
   // held in m_firstSelectedDb.
   return (String)ReportsController.getRprtCachedObject(m_pageInfo, "firstSelectedDb");
}


  public String getFirstSelectedDbHomeDestination()
  {
    return getTargetHomeDestination(getFirstSelectedDbName(), "oracle_database");
  }

  /** 
   * Returns the destination for target home
   * @param targetName target name
   * @param targetType target type
   * @return target home destination, or null if not a supported target type
   **/
  protected String getTargetHomeDestination(String targetName, String targetType)
  {
    
    // Returns null for a null name or type and for any type other than oracle_database and host.
    if (targetName == null || targetType == null) return null;
    String l_szConsole = EMServletUtil.getConsoleServletPath(m_pageInfo.getServletContext());
    if (targetType.equals("oracle_database"))
    {
      HashMap prop = new HashMap(3,1.0f);
      prop.put("target", targetName);
      prop.put("type", "oracle_database");
      prop.put("event", "doLoad");
      return URLUtil.getURL(l_szConsole + "/database/" +
                                "instance/sitemap" , prop);     
    }
    else if (targetType.equals("host"))
    {
      Hashtable prop = new Hashtable(2, 1.0f);
      prop.put("target", targetName);
      prop.put("type", "host");
      return PageUtil.getDestination(l_szConsole + "/" +"monitoring/hostOverview", prop, null);

      
    }
    
    return null;
  }

  public static void clearReportCache(String target, HttpServletRequest request, ServletContext context)
  {
    // getSession(true) creates a session if the request has none.
    clearReportCache(target, request.getSession(true),
        (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager"));
  }

/**
  * Removes all cached report objects stored from a previous load
  * for the given target.
  * @param target prefix of the cache keys to remove
  * @param request The HTTP servlet request object.
  * @param context context used to look up the cache manager
**/
public static void clearReportCache(String target, HttpServletRequest request, BajaContext context)
{
    clearReportCache(target, request.getSession(true), 
        (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager"));
}

/**
 * target is a key prefix and must match what was used when storing, such as target name followed
 * by target type. For each name in s_reportTypes, both the data source and the timestamp entries
 * are removed.
 */
private static void clearReportCache(String target, HttpSession session, CacheManager cacheMgr) {
       cacheMgr.removeCachedObject(session, target + "reportTableBean");
        cacheMgr.removeCachedObject(session, target + "dblist" +
                                    "ReportTableDataUISource");
        cacheMgr.removeCachedObject(session, target + "second_dblist" +
                                    "ReportTableDataUISource");       
        for (int i=0; i<s_reportTypes.length; i++)
        {
            cacheMgr.removeCachedObject(session, target + s_reportTypes[i] +
                                        "ReportTableDataUISource");
            cacheMgr.removeCachedObject(session, target + s_reportTypes[i] +
                                        "ReportTableDataTimeStamp");
        }       
    }


    private static final String[] s_reportTypes = new String[]
    {
        "dbNInstanceInfo",
        "initParams",
        "tablespaces",
        "datafiles",
        "redoLogs",
        "controlfiles",
        "sga",
        "rollbacksegs",
        "license",
        "initParamsHistory",
        "ha"
    };
    
   public boolean getShowHistoryLink()
   {
     // Only the init parameters report has a history view.
     return m_reportType.equals("initParams");   
   }
 public boolean getShowRAC()
 {
     return ("rac_database".equals(m_targetType) && ("dbNInstanceInfo".equals(m_reportType) || ("initParams".equals(m_reportType)) || 
     "initParamsHistory".equals(m_reportType) || "sga".equals(m_reportType)));
 }

 public String[] getRacInstanceOptions() 
 { 
    return m_instanceList;
 }

    /** Retrieve the instances for the RAC db */
  private void getRacInstances()
  {
    // The list is loaded at most once per bean. setPageInfo runs setParameters again but reuses
    // this list. After a SQLException the list is an empty array, not null.
    if (m_instanceList == null)
    {
        Vector instanceVector = new Vector();

        ServletContext servletContext  = m_pageInfo.getServletContext();
        ConnectionService connSrv =
        (ConnectionService)ServiceUtil.getService(servletContext,
                                                  ConnectionService.class.getName());


        OracleConnection oconn = null;
       String sql = "select member_target_name from mgmt$target_composite  where composite_name=? AND composite_type=?"; 
        PreparedStatement stmt = null;
        ResultSet result = null;


    try
      {
       oconn =
          (OracleConnection)connSrv.getConnection(m_pageInfo.getServletRequest());
       stmt = oconn.prepareStatement(sql);
        stmt.setString(1,m_targetName);
        stmt.setString(2,"rac_database");
        result = stmt.executeQuery();

        while (result.next())
         {
         
          String instanceName = result.getString(1);
          instanceVector.addElement(instanceName);
         } 

      }
    catch (SQLException ex)
      {
       }
 finally 
  {
    JDBCUtil.close(oconn,stmt,result);
  }


    // m_instanceList is always non-null once this runs, even when the query failed or found no
    // members.
    m_instanceList = new String[instanceVector.size()];
    for (int i=0; i< instanceVector.size(); i++)
       m_instanceList[i] = (String)instanceVector.elementAt(i);
    }
  }

  public String getRacInstance()
  {
      return m_instanceName;
  }

}
