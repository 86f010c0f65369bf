/*
 * Holds the per-session state behind the standby configuration pages: the database connection, the
 * ConfigImpl built on it and the ConfigInfo it loads, lazily built display tables, credential and
 * connection managers, and helper beans. initialize() is the entry point: it drops cached tables,
 * reloads the configuration through initializeConfig(), reads lag values from the management
 * repository, and may start a background status refresh. Most getters then turn ConfigInfo into
 * display strings, icons, chart data and URLs, falling back to NOT_AVAILABLE text when nothing is
 * loaded. A second path, isNonBrokerPrimary(), builds a ConfigInfo from target properties and
 * archive destinations instead. The performance test methods coordinate worker threads through a
 * state value stored on the primary.
 */
package oracle.sysman.db.dg;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.crt.CreateConfigBean;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectBean;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.DGConnectionMgr;
import oracle.sysman.db.dg.util.DGCredentialsMgr;
import oracle.sysman.db.dg.util.DGHostCredentialsMgr;
import oracle.sysman.db.dg.util.DGThread;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.PropertyInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Background threads started here (status refresh, metric reevaluation, test workload, test
 * cleanup) run against the same instance, so fields such as configInfo, threadInProg and the
 * primary's test state are shared between request threads and worker threads.
 */
public class ConfigBean 
{
  // resource bundle

  private ResourceBundle m_DGBundle = null;
  /**
   * Locale passed to DBList and to the page refresh timestamp; it is set separately from the
   * bundle's own locale, which is what checkBundle compares.
   */
  private Locale locale;

  private PageInfo m_pageInfo;

  /**
   * These four tables are built lazily by their getters; initialize() sets all of them to null so
   * the next getter rebuilds them from the freshly loaded configuration.
   */
  private DBList dbList = null;
  private DataProtectionTable m_dataProtectionTable = null;
  private StandbyRedoLogsTable m_standbyRedoLogsTable = null;
  private PrimaryLogTable m_primaryLogTable = null;

  /**
   * Target names recorded by addDBLogin; contains() matches by equals, and duplicates are kept
   * because addElement does not check for them.
   */
  private Vector m_dbLoginMgr = new Vector();

  /**
   * Loaded by initializeConfig() or built by parseNonBrokerConfig(); null until one of them runs,
   * which is why most getters check it before use.
   */
  private ConfigInfo configInfo = null;
  private ConfigImpl configImpl = null;

  /**
   * Connection the configuration is loaded through; isInitialized() and initializeConfig() treat
   * null as no session. addAllStandbys and isNonBrokerPrimary also use it directly.
   */
  private EMConnection m_conn = null;

  /**
   * Cached result of getContextDBInfo(); initialize() does not clear it.
   */
  private DBInfo m_contextDBInfo = null;

  public String agentVersion = null;
  public String agentReason = null;
  public boolean agentValid = false;

  private String lastUpdated = "";

  private String m_targetName = null; 
  private String m_targetType = null;
  private String dbName = null;
  private boolean initialized = false;

  /**
   * When true, getMetricData() skips the repository. initialize() clears it only after
   * getMetricData has read it, so a value set before initialize() applies to that one call.
   */
  public boolean fastRefresh = false;
  public boolean skipProtMode = false;
  public int clientOpsInProg = 0;
  public String bounceError = null;
  public String bouncePrimarySite = null;
  public boolean setAsyncMode = false;

  /**
   * Set by getStandbyPerfData while getMetricData walks the standbys and reset at the start of
   * each getMetricData run; hours take precedence over minutes.
   */
  private boolean convertToMinutes = false;
  private boolean convertToHours = false;

  /**
   * Becomes true after one updateDGStatus() finishes without an exception; while it is false,
   * initialize() keeps starting a refresh. Demo mode ignores it.
   */
  private boolean nuggetUpdated = false;
  /**
   * Raised before the refresh thread starts and cleared in updateDGStatus's finally block;
   * initialize() does not start another refresh while it is true.
   */
  private boolean threadInProg = false;

  /**
   * Set true by isNonBrokerPrimary() when the target reports itself as a primary; nothing in this
   * class sets it back to false.
   */
  private boolean m_isNonBroker = false;
  private String m_loginUserName = null;
  
  // last connection exception
  private String lastConnException = null;

  // connection manager
  private DGConnectionMgr connMgr = new DGConnectionMgr();
  /**
   * Both credential managers are created only by setDGBundle(), so they stay null until it has
   * been called.
   */
  private DGCredentialsMgr dbCredMgr;
  private DGHostCredentialsMgr hostCredMgr;

  private String refererURL;
  
  /**
   * Unit label returned by getChartUnits() when is102() holds; empty until getMetricData() runs,
   * then the SECONDS, MINUTES or HOURS text depending on the largest values seen.
   */
  private String currentChartUnits = "";
  
  /**
   * Set from the page info in the constructor; null when the bean was built without a PageInfo.
   */
  private String m_dbstatePerlPath = null;

  /**
   * Chart rows from the last initialize(); null when metric reading was skipped or no standby
   * produced a row.
   */
  private Vector metricData = null;
  
  private ConnectBean connBean;

  /**
   * One MetricThread per standby target name, so a target is not reevaluated again while its
   * previous reevaluation is still running.
   */
  private Hashtable m_metricThreads = new Hashtable();
  
  private StateBean stateBean;
  
  private ChartBean chartBean = null;
  
  private VerifyBean verifyBean = null;
  
  private EditProtBean protBean = null;
  
  public static int GRACEFUL = 1;
  public static int FORCED   = 2;
  
  /**
   * Reads the counter that the TestThread workload increments, so the value grows while a test
   * runs.
   */
  public static String TESTSQL = "select progress from dgTest.dataguard_counter";

  /**
   * PL/SQL block with nine positional parameters: 1 to 6 are three target name/type pairs, one for
   * each SELECT, and 7 to 9 are the out values of the dg_fot, dg_lag and dg_pdl columns in that
   * order. A SELECT INTO with no matching row raises NO_DATA_FOUND, so one missing column fails
   * the whole block.
   */
  public static final String GET_LAG_VALUES =  
    new StringBuffer()
      .append(" declare \n ") 
      .append(" foTime varchar2(32); \n")
      .append(" applyLag varchar2(32); \n")
      .append(" transLag varchar2(32); \n")
      .append(" begin \n")
      .append(" select value into foTime from mgmt$metric_current where target_guid = (select target_guid from mgmt_targets where target_name = ? and target_type = ?) and metric_name = 'dataguard_sperf' and metric_column='dg_fot'; \n")
      .append(" select value into applyLag from mgmt$metric_current where target_guid = (select target_guid from mgmt_targets where target_name = ? and target_type = ?) and metric_name = 'dataguard_sperf' and metric_column='dg_lag'; \n")
      .append(" select value into transLag from mgmt$metric_current where target_guid = (select target_guid from mgmt_targets where target_name = ? and target_type = ?) and metric_name = 'dataguard_sperf' and metric_column='dg_pdl'; \n")
      .append(" ? := foTime; \n")
      .append(" ? := applyLag; \n")
      .append(" ? := transLag; \n")
      .append(" end;")
      .toString();

  /**
   * Constructor.
   */
  public ConfigBean()
  {
  }
    
  /**
   * Constructor.
   */
  public ConfigBean(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
   
    // Without a PageInfo the perl path and login user name stay null. The user name is later
    // handed to the credential managers by setDGBundle(), so the bean must be built with its
    // PageInfo before that call.
    if (pageInfo != null) {
      m_dbstatePerlPath = DBStateUtil.getDBStatePerlPath(pageInfo);
      m_loginUserName = LoginUtil.getUserName(m_pageInfo.getServletRequest());
    }

    nuggetUpdated = false;
  }

  /**
   * Swaps in a new bundle and passes it to the existing credential managers, keeping their state
   * and the connection manager; when setDGBundle() has not yet run there are no managers and only
   * the field changes.
   */
  public void _setDGBundle(ResourceBundle bundle)
  {
    // Set the resource bundle without recreating the managers
    m_DGBundle = bundle;
    if (dbCredMgr != null) 
      dbCredMgr.setBundle(m_DGBundle);
    if (hostCredMgr != null)
      hostCredMgr.setBundle(m_DGBundle);
  }
  
  /**
   * Replaces both credential managers and the connection manager with new ones built for this
   * bundle and for the login user captured by the constructor, so anything those managers held is
   * dropped.
   */
  public void setDGBundle(ResourceBundle bundle)
  {
    m_DGBundle = bundle;

    hostCredMgr = new DGHostCredentialsMgr(m_DGBundle);
    hostCredMgr.setLoginUserName(m_loginUserName);

    dbCredMgr = new DGCredentialsMgr(m_DGBundle);
    dbCredMgr.setLoginUserName(m_loginUserName);

    connMgr = new DGConnectionMgr();
  }
  
  public String getLoginUserName() {
    return m_loginUserName;
  }
  
  public ResourceBundle getBundle()
  {
    return m_DGBundle;
  }

  /**
   * Compares only the locales; false means the caller's bundle is for another locale and the bean
   * needs to be reinitialized. A bundle must already have been set through setDGBundle or
   * _setDGBundle.
   */
  public boolean checkBundle(ResourceBundle bundle)
  {
  if (bundle.getLocale().equals(m_DGBundle.getLocale()))
      return true;
    else {
      if (StandbyUtil.logger.isDebugEnabled()) 
        StandbyUtil.logger.debug("ConfigBean.checkBundle: locale changed. Re-init bean...");
      return false;
    }
  }


  public ConfigInfo getConfig() {
    return configInfo;
  }

  public void setConfig(ConfigInfo c1) {
    configInfo = c1 ;
  }

  public ChartBean getChartBean() {
    return chartBean;
  }
  
  public void setChartBean(ChartBean bean) {
    chartBean = bean;
  }
  
  public VerifyBean getVerifyBean() {
    return verifyBean;
  }
  
  public void setVerifyBean(VerifyBean bean) {
    verifyBean = bean;
  }
  
  public EditProtBean getEditProtBean() {
    return protBean;
  }
  
  public void setEditProtBean(EditProtBean bean) {
    protBean = bean;
  }

  public PageInfo getPageInfo() {
    return m_pageInfo;  
  }
    
  public ConfigImpl getConfigImpl() {
    return configImpl ;
  }

  public void setConfigImpl(ConfigImpl __configImpl) {
    configImpl = __configImpl;
  }

  public void setDBName(String val)
  {
    dbName = val;
  }

  public String getDBName()
  {
    return dbName;
  }
  
  public String getDBStatePerlPath()
  {
    return m_dbstatePerlPath;
  }
  
  public void setDBStatePerlPath(String dbstatePerlPath)
  {
    m_dbstatePerlPath = dbstatePerlPath;
  }

  /**
   * Returns true only when a connection and a configuration are present
   * and initializeConfig() completed successfully.
   */
  public boolean isInitialized()
  {
    if (m_conn == null || configInfo == null) return false;
    return initialized;
  }

  public String getTargetName() {
    return m_targetName;
  }
    
  public void setTargetName(String val) {
    m_targetName = val;
  }
    
  public String getTargetType() {
    return m_targetType;
  }
    
  public void setTargetType(String val) {
    m_targetType = val;
  }
    
  public void setPageInfo(PageInfo pageInfo) {
    m_pageInfo = pageInfo;
  }
    
  public void setEMConnection(EMConnection pConn) {
    m_conn = pConn;
  }
  
  public EMConnection getEMConnection() {
    return m_conn;
  }
  
  public void setLastConnExc(String err) {
    lastConnException = err;
  }
  
  public String getLastConnExc() {
    return lastConnException;
  }

  public void clearSRLTable()
  {
    m_standbyRedoLogsTable = null;
  }
  
  /**
   * Releases the state and protection beans through their own cleanup() and drops the references,
   * so the next page that needs them must set new ones; the chart and verify beans are left in
   * place.
   */
  public void cleanup() {
    if (stateBean != null) {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("ConfigBean.cleanUp(): Cleaning up StateBean");
      stateBean.cleanup();
      stateBean = null;
    }
    
    if (protBean != null) {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("ConfigBean.cleanUp(): Cleaning up EditProtBean");
      protBean.cleanup();
      protBean = null;
    }  
  }
  
  /**
   * initialize:
   *   resets the cached tables, initializes the configuration,
   *   loads the metric data and starts an asynchronous status
   *   update when needed.
   */  
  public void initialize() throws VxxStandbyException
  {
    if (StandbyUtil.logger.isDebugEnabled())  
      StandbyUtil.logger.debug("ConfigBean.initialize():start ");
    
    // Runs before the tables are cleared and the configuration reloaded, so helper beans built
    // from the previous configuration are not reused.
    cleanup();

    dbList = null;
    m_dataProtectionTable = null;
    clearSRLTable();
    m_primaryLogTable = null;
    
    // When m_conn is null this returns without loading, initialized stays false and the
    // asynchronous refresh below is not started.
    initializeConfig();

    // Must follow initializeConfig(): getMetricData reads configInfo, and fastRefresh is reset
    // only afterwards.
    metricData = getMetricData();

    fastRefresh = false;
    skipProtMode = false;
    // The refresh starts only for a loaded configuration and only until one refresh has succeeded,
    // unless demo mode is on.
    if (initialized) {
      if (!nuggetUpdated || StandbyUtil.getDemoMode()) {
        if (threadInProg) {
          if (StandbyUtil.logger.isDebugEnabled()) 
            StandbyUtil.logger.debug("ConfigBean.initialize -- thread already in progress... ");
        }
        else {
          // The flag is raised here, before the thread exists, so a second initialize() arriving
          // meanwhile already sees it.
          threadInProg = true; 
          updateDGStatusAsync();
        }
      }
    }

    if (StandbyUtil.logger.isDebugEnabled())  
      StandbyUtil.logger.debug("ConfigBean.initialize(): done");
  }
  
  public void updateDGStatusAsync()
  {
    // The thread is neither kept nor joined; the page returns before the refresh finishes, and
    // completion shows only through nuggetUpdated and threadInProg.
    Thread qThread = new Thread(){
        public void run() {
          updateDGStatus();
        }
      };
    qThread.start();
  }

  /**
   * Each DBInfo refreshes itself over one private repository connection, with the primary passed
   * in. If any DBInfo throws, the remaining ones are skipped and nuggetUpdated stays false, so the
   * next initialize() tries again. SQL errors are also reported to the page; other exceptions are
   * only logged. The finally block closes the connection and clears threadInProg, including on the
   * early return for a null database list.
   */
  public void updateDGStatus()
  {
    if (StandbyUtil.logger.isDebugEnabled()) 
      StandbyUtil.logger.debug("ConfigBean.updateDGStatus: starting");

    OracleConnection repsess = null;

    try 
    {
      DBInfo primary = getConfig().getPrimary();
      repsess = StandbyUtil.getPrivateRepConnection(m_pageInfo);
      Vector allDBList = getConfig().getDBList();
      if (allDBList == null) {
        return;
      }

      for (int i = 0; i < allDBList.size(); i++) {
        DBInfo dbInfo = (DBInfo)(allDBList.elementAt(i));
        dbInfo.updateDGStatus(repsess, primary);
      }

      nuggetUpdated = true;

    } catch (SQLException ex) {
        StandbyUtil.logger.error("ConfigBean:updateDGStatus(): SQLException " + ex);
        StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);

    } catch (Exception ex) {
        StandbyUtil.logger.error("ConfigBean:updateDGStatus(): Exception " + ex);

    } finally {
      JDBCUtil.close(repsess);
      if (StandbyUtil.logger.isDebugEnabled()) 
        StandbyUtil.logger.debug("ConfigBean.updateDGStatus: done.");
      threadInProg = false;
    }
  }

  /**
   * Returns the text "true" or "false" rather than a boolean; "false" also when no primary is
   * loaded.
   */
  public String getPrimaryRAC()
  {
    String isPrimaryRAC = "false";
    if (configInfo.getPrimary() != null && 
        configInfo.getPrimary().isMultiThreadedPrimary()) 
      isPrimaryRAC = "true";
    return isPrimaryRAC;
  }

  public void initLogSummary() 
  {
    initLogSummary(true);
  }

  /**
   * When initialize() throws, the log summary setup is skipped. A VxxStandbyException from either
   * step is always logged but shown on the page only when seterror is true.
   */
  public void initLogSummary(boolean seterror) 
  {
    try {
      // initialize the configuration
      initialize();

    // setup the Instances for logsummary
      configImpl.initLogSummary(configInfo);

    } catch (VxxStandbyException ex) {
        StandbyUtil.logger.error("ConfigBean:initLogSummary() VxxStandbyException:" + 
                ex.getMessage());
        if (seterror) 
          StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
    }
  }

  /**
   * Built once from the primary of the configuration loaded at that time; initialize() clears it.
   */
  public PrimaryLogTable getPrimaryLogTable()
  {
    if (m_primaryLogTable == null) {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("ConfigBean:getPrimaryLogTable() new object");
      m_primaryLogTable = new PrimaryLogTable(configInfo.getPrimary(), m_DGBundle);
    }
    return m_primaryLogTable;
  }

  public DGConnectionMgr getConnMgr()
  {
    return connMgr;
  }

  public DGHostCredentialsMgr getHostCredMgr()
  {
    return hostCredMgr;
  }

  public DGCredentialsMgr getDBCredMgr()
  {
    return dbCredMgr;
  }

  public String getReferer() {
    return refererURL;
  }

  public void setReferer(String val) {
    refererURL = val;
  }

  public ConnectBean getConnBean() {
    return connBean;
  }

  public void setConnBean(ConnectBean val) {
    connBean = val;
  }
  
  public void setStateBean(StateBean bean) {
    stateBean = bean;
  }
  
  public StateBean getStateBean() {
    return stateBean;
  }

  /**
   * After the configuration is removed, setDrsStart writes "FALSE" through the ConfigImpl's
   * connection. Any exception from either step is logged, reported to the page and turned into
   * false.
   */
  public boolean removeConfig(boolean removeDest) {
    try {
      configImpl.removeConfig(configInfo, removeDest);
      CreateConfigBean.setDrsStart((EMConnection)configImpl.getConnection(), "FALSE");
      return true;
    }catch (Exception e) {
      StandbyUtil.logger.error("ConfigBean:removeConfig() Exception:" + e.getMessage());
      StandbyUtil.handleError(m_pageInfo, e, m_DGBundle);
      return false;
    }
  }

  /**
   * Exceptions propagate to the caller; true is returned only when every step finishes. Metrics of
   * the removed database are cleared and its dynamic properties refreshed when its target is
   * known; when the removed database is a standby, the primary's target gets the same treatment,
   * so pmryTargetInfo must be non-null in that case.
   */
  public boolean removeDatabase(OracleConnection repSess, StandbyTargetInfo targetInfo,
                                StandbyTargetInfo pmryTargetInfo, DBInfo dbInfo, 
                                boolean removeDest) 
                                throws Exception
  {      
    configImpl.removeSite(dbInfo, removeDest);

    // clear the metrics for this standby and update the properties

    if (targetInfo != null)
    {
      StandbyTargetService.clearMetrics(repSess, targetInfo.targetName, 
              targetInfo.targetType, true, m_DGBundle.getString("REMOVE"), 
              m_DGBundle);
      StandbyTargetService.updateDynamicProperties(repSess, targetInfo.targetName,
              targetInfo.targetType, m_DGBundle);
    }

    if (!dbInfo.isPrimary())
    {
      StandbyTargetService.clearMetrics(repSess, pmryTargetInfo.targetName, 
              pmryTargetInfo.targetType, true, m_DGBundle.getString("REMOVE"), 
              m_DGBundle);
      StandbyTargetService.updateDynamicProperties(repSess, pmryTargetInfo.targetName,
              pmryTargetInfo.targetType, m_DGBundle);
    }
    
    return true;
  }

  /**
   * initializeConfig:
   *   creates the configuration implementation on the current
   *   connection and loads the DR configuration with all its sites.
   *   Does nothing when there is no connection.
   */  
  
  public void initializeConfig() throws VxxStandbyException
  {
    if (StandbyUtil.logger.isDebugEnabled())  
      StandbyUtil.logger.debug("ConfigBean.initializeConfig(): start");

    HttpServletRequest request             = m_pageInfo.getServletRequest();
    OracleConnection oconn = null;
    
    // Cleared first so that an exception from ConfigImpl creation or initDRC leaves the bean
    // reported as not initialized.
    initialized = false;
    if (m_conn == null) {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("ConfigBean.initializeConfig: null session");
    
      return;
    }

    // A fresh ConfigImpl is built on each call, and initDRC(this) returns the ConfigInfo that
    // replaces the previous one.
    oconn = (OracleConnection)m_conn;

    // create configuration impl
    configImpl = new ConfigImpl(oconn, m_DGBundle);

    // initialize the configuration
    configInfo = configImpl.initDRC(this);

    initialized = true;

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("ConfigBean.initializeConfig(): end");
  }

  public void setLocale(Locale _locale) {
    locale = _locale;  
  }
  public Locale getLocale() {
    return locale;
  }

  /**
   * Shows the primary's error string, or NOT_AVAILABLE when nothing is loaded.
   */
  public String getConfigStatusText() 
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();

    if (configInfo != null && 
      configInfo.getPrimary() != null) {
      return configInfo.getPrimary().getErrorString();
    }  
    return m_DGBundle.getString("NOT_AVAILABLE");
  }

  public String getConfigStatusIcon() 
  {
    // get the status and return it
    return StandbyUtil.getStatusIcon(m_pageInfo, getConfigStatus(), m_DGBundle);
  }

  /**
   * The worst status wins: any database whose status text equals the bundle's ERROR text makes the
   * result ERROR, otherwise any WARNING makes it WARNING, otherwise the primary's own status is
   * used. For example, a healthy primary with one standby in warning and another in error yields
   * ERROR. The comparison is against localized text, so DBInfo status strings must come from the
   * same bundle.
   */
  public String getConfigStatus() 
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();

    if (configInfo != null && 
      configInfo.getPrimary() != null) {
      String err  = m_DGBundle.getString("ERROR");
      String warn = m_DGBundle.getString("WARNING");

      Vector allDBList = getConfig().getDBList();
      if (allDBList == null) {
        return m_DGBundle.getString("NOT_AVAILABLE");
      }

      for (int i = 0; i < allDBList.size(); i++) {
        DBInfo dbInfo = (DBInfo)(allDBList.elementAt(i));
        if (dbInfo.getStatusString().equals(err))
          return err;
      }
      for (int i = 0; i < allDBList.size(); i++) {
        DBInfo dbInfo = (DBInfo)(allDBList.elementAt(i));
        if (dbInfo.getStatusString().equals(warn))
          return warn;
      }

      return configInfo.getPrimary().getStatusString();
    }  
    return m_DGBundle.getString("NOT_AVAILABLE");
  }

  /**
   * Falls back from the primary's name to the target name, so a page opened on a database without
   * a loaded configuration still shows its name.
   */
  public String getConfigName() {
    if (configInfo != null && configInfo.getPrimary() != null)
      return configInfo.getPrimary().getName();

    // if not hooked up to a DG config, get the name of the db
    if (m_targetName != null)
      return m_targetName;

    return m_DGBundle.getString("NOT_AVAILABLE");
  }

  /**
   * NOT_AVAILABLE both when no primary is loaded and when its host name is empty.
   */
  public String getPrimaryHostName() // hostname targetname
  {
    if (configInfo != null && configInfo.getPrimary() != null) 
    {
      String host = configInfo.getPrimary().getHostName();
      if (host != null && !host.equals(""))
        return host;
      else
        return m_DGBundle.getString("NOT_AVAILABLE");	       
    }

    return m_DGBundle.getString("NOT_AVAILABLE");    
  }

  public String getHomePageDest() {	    
    HttpServletRequest request = m_pageInfo.getServletRequest(); 

    return(StandbyUtil.buildURL(request, "doLoad"));
  }

  /**
   * Links to the primary's own target page through the dgRedirect action; empty string when there
   * is no primary.
   */
  public String getPrimaryDBDest() {	    
    if (configInfo != null && configInfo.getPrimary() != null) 
    {
      String name = configInfo.getPrimary().getName();
      return StandbyUtil.buildURL(m_pageInfo.getServletRequest(), "dgRedirect",
                                   "dgTarget", name,
                                   "dgType", configInfo.getPrimary().getTargetType());      
    }

    return "";
  }
  
  public String getEditPrimaryDBDest() {
    if (configInfo != null && configInfo.getPrimary() != null) 
    {
      String name = configInfo.getPrimary().getName();
      return StandbyUtil.buildURL(m_pageInfo.getServletRequest(), "editDatabase", "dbName", name);
    }

    return "";
  }

  public boolean getHostLink() {
    
    // if we cannot find the linkable host, don't use a link
    String host = configInfo.getPrimary().getHostName();
    if (host != null && !host.equals(""))
      return true;
    return false;
  }
  
  /**
   * A RAC primary links to its host as target type "cluster", any other as "host"; empty when the
   * host name is unknown.
   */
  public String getPrimaryHostDest() {
    if (configInfo != null && configInfo.getPrimary() != null) 
    {
      String host = configInfo.getPrimary().getHostName();
      if (host != null && !host.equals("")) 
      {
        if (configInfo.getPrimary().isRAC())
          return StandbyUtil.buildURL(m_pageInfo.getServletRequest(), "dgRedirect", 
                                     "dgTarget", host,
                                     "dgType", "cluster");
        else
          return StandbyUtil.buildURL(m_pageInfo.getServletRequest(), "dgRedirect", 
                                     "dgTarget", host,
                                     "dgType", "host");
      }
      else
        return "";
    }
    return "";
  }

  public String getEnabledString()
  {
    if (configInfo != null)
      return configInfo.getEnabledString();

    return "";
  }

  public String getConfigHeader() {
    return m_DGBundle.getString("DATA_GUARD");
  }

  public String getConfigTitle() 
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return StandbyUtil.formatOEMTitle(request, getConfigHeader());
  }

  public String getLogSummaryTitle() 
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return StandbyUtil.formatOEMTitle(request, getLogSummaryHeader());
  }

  public String getLogSummaryHeader() 
  {
    return m_DGBundle.getString("LOG_FILE_DETAILS");
  }

  /**
   * Without a configuration the plain database label is used; with one, a RAC primary gets the
   * cluster label.
   */
  public String getPrimaryDBHeader() 
  {    
    if (configInfo == null)
      return m_DGBundle.getString("PRIMARY_DB");

    if (configInfo.getPrimary().isRAC())
      return m_DGBundle.getString("PRIMARY_CLUSTER");
    else
      return m_DGBundle.getString("PRIMARY_DB");
  }
  
  public String getPrimaryHostLabel() 
  {
    if (configInfo.getPrimary().isRAC())
      return m_DGBundle.getString("CLUSTER");
    else
      return m_DGBundle.getString("HOST");
  }

  /**
   * An empty result means no primary. A multithreaded primary has no single current log, so a
   * fixed label is returned instead. getApplyBehindChart uses the empty result to decide whether
   * per-database values are charted.
   */
  public String checkIfCurrentLog()
  {
    DBInfo primary = (configInfo != null) ? configInfo.getPrimary() : null;
    if (primary != null && primary.isMultiThreadedPrimary())
      return m_DGBundle.getString("MULTIPLE_THREADS");
  
    if (primary != null)
      return primary.getCurrentLog();
    
    return "";
  }
  
  public String getCurrentLog()
  {
    String cur = checkIfCurrentLog();

    if (cur.equals(""))
      return m_DGBundle.getString("NOT_APPLICABLE");
    else
      return cur;
  }

  /**
   * Built once per initialize(). Page info and bundle are pushed on every call so a bundle swapped
   * by _setDGBundle reaches the cached list; standalone mode is decided only at creation.
   */
  public DBList getDBList() 
  {
    if (dbList == null) {
      boolean isSAMode = !EMServletUtil.isEnterpriseMode(m_pageInfo.getServletContext());
      dbList = new DBList(configInfo, m_DGBundle, locale, isSAMode);  
    }

    dbList.setPageInfo(m_pageInfo);
    dbList.setBundle(m_DGBundle);
    return dbList;
  }

  public Vector getDBs() {
    if (configInfo != null)
      return configInfo.getDBList();
    else
      return null;
  }
  
  /**
   * Keeps every database whose isPrimary() is false, in the configuration's order; null when no
   * configuration is loaded.
   */
  public Vector getStandbyDBList() {
  
    Vector allDBList = getDBs();
    Vector standbyDBList = null;
    if (allDBList != null) {
      standbyDBList = new Vector(allDBList.size() - 1);
      for (int i = 0; i < allDBList.size(); i++) {
        DBInfo dbInfo = (DBInfo)(allDBList.elementAt(i));
        if (!dbInfo.isPrimary()) {
          standbyDBList.addElement(dbInfo);
        }
      }
    }   
    return standbyDBList;
  }
  
  /**
   * The AFO flag from the protection bean is used only when the table is first built; a bean set
   * later does not change the cached table until initialize() clears it.
   */
  public DataProtectionTable getDataProtectionTable()
  {
    if (m_dataProtectionTable == null) {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("ConfigBean:getDataProtectionTable() new object");
      if (protBean != null)
        m_dataProtectionTable = new DataProtectionTable(configInfo, m_DGBundle, protBean.getIsAfo());
      else 
        m_dataProtectionTable = new DataProtectionTable(configInfo, m_DGBundle);
    } 
    m_dataProtectionTable.setBundle(m_DGBundle);
    
    return m_dataProtectionTable;
  }

  /**
   * The new table is stored before getSRLsNeeded() runs, so when that call fails the partly filled
   * table stays cached and is returned on later calls. The request attribute disableProtModeApply
   * is always set, and true only when this call failed; when the table was already cached it is
   * set to false.
   */
  public StandbyRedoLogsTable getStandbyRedoLogsTable()
  {
    HttpServletRequest request   = m_pageInfo.getServletRequest(); 
    boolean disabledApplyButton = false;
    try {
      if (m_standbyRedoLogsTable == null) {
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("ConfigBean:getStandbyRedoLogsTable() new object");

        m_standbyRedoLogsTable = new StandbyRedoLogsTable(this);

        m_standbyRedoLogsTable.getSRLsNeeded();
      }
    } catch (SQLException ex) {
        StandbyUtil.logger.error("ConfigBean:getStandbyRedoLogsTable() SQLException:" + ex.getMessage());
        StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
        disabledApplyButton = true;    
    } catch (VxxStandbyException ex) {
        StandbyUtil.logger.error("ConfigBean:getStandbyRedoLogsTable() VxxStandbyException:" + ex.getMessage());
        StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
        disabledApplyButton = true;    
    } finally {
      request.setAttribute("disableProtModeApply", new Boolean(disabledApplyButton));
    }  
    
    return m_standbyRedoLogsTable;
  }

  /**
   * Same lazy build as getStandbyRedoLogsTable() but leaves the request untouched, so it needs no
   * servlet request; errors are still reported through handleError with the stored page info.
   */
  public StandbyRedoLogsTable _getStandbyRedoLogsTable()
  {
    boolean disabledApplyButton = false;
    try {
      if (m_standbyRedoLogsTable == null) {
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("ConfigBean:getStandbyRedoLogsTable() new object");

        m_standbyRedoLogsTable = new StandbyRedoLogsTable(this);

        m_standbyRedoLogsTable.getSRLsNeeded();
      }
    } catch (SQLException ex) {
        StandbyUtil.logger.error("ConfigBean:getStandbyRedoLogsTable() SQLException:" + ex.getMessage());
        StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
        disabledApplyButton = true;    
    } catch (VxxStandbyException ex) {
        StandbyUtil.logger.error("ConfigBean:getStandbyRedoLogsTable() VxxStandbyException:" + ex.getMessage());
        StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
        disabledApplyButton = true;    
    }  
   
    return m_standbyRedoLogsTable;
  }

  public boolean isDBLogin(String dbTargetName) {
    return m_dbLoginMgr.contains(dbTargetName);
  }
  
  public void addDBLogin(String dbTargetName) {
    m_dbLoginMgr.addElement(dbTargetName);
  }
  
  public String getTimestamp() {
    return StandbyUtil.getPageRefreshTS(m_DGBundle, locale);

  }

  public String m_refreshChoice = "99999";
  public String getRefreshChoice(){return m_refreshChoice;}
  public void setRefreshChoice(String s1){m_refreshChoice = s1;} 

  //
  // returns the protection mode string based on the mode
  //
  public String getProtectionModeStringFromInt(int mode) 
  {
    // Maps 1, 2 and 3 to the three edit labels; any other value gives UNKNOWN_TYPE.
    switch (mode) {
      case 1:
        return m_DGBundle.getString("PM_EDIT_MAX_PROT");
      case 2:
        return m_DGBundle.getString("PM_EDIT_MAX_AVAIL");
      case 3:
        return m_DGBundle.getString("PM_EDIT_MAX_PERF");
    }
    return m_DGBundle.getString("UNKNOWN_TYPE");
  }

  public String getProtectionModeString() 
  {
    if (configInfo == null) return "";
   
    // The stored mode is a numeric string. A non-empty protection level is appended after a space,
    // so mode "2" with level L gives the max-availability label followed by " L".
    int mode = Integer.parseInt(configInfo.getProtectionMode());
    String str = getProtectionModeStringFromInt(mode);
    String lvl = configInfo.getProtectionLevel();
    if (lvl != null && !lvl.equals(""))
      str += " " + lvl;
    
    return str; 
  }

  public String getCurProtectionMode() 
  {
    if (configInfo == null) return "0";

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug( "getCurProtectionMode() = " + configInfo.getCurProtectionMode());
    return configInfo.getCurProtectionMode(); 
  }

  /**
   * Shown only when is10i() holds. When enabled, the stored target is a db unique name; it is
   * shown as the matching target name (the second element of the lookup result) when one exists,
   * else as stored. A non-empty AFO level is appended after a space.
   */
  public String getAfoModeString() 
  {
    if (configInfo == null || !configInfo.is10i())
      return "";

    String mode = configInfo.getAfoMode();
    String target = configInfo.getAfoTarget();
    String val = "";
   
    if (mode != null && mode.equalsIgnoreCase("ENABLED")) {
      Object arg[] = new Object[1];
      arg[0] = target;

      String[] emname = StandbyTargetService.getTargetFromDBUniqueName(m_pageInfo,
                                                                       target);
      if (emname != null)
        arg[0] = emname[1];
      val = StandbyUtil.getMessage("ENABLED_TO", arg, m_DGBundle);
    } else
      val = m_DGBundle.getString("DISABLED");
        
    String lvl = configInfo.getAFOLevel();
    if (lvl != null && !lvl.equals(""))
      val += " " + lvl;  

    return val;
  }

  public String getAfoObserver() 
  {
    // check if I am an oracle10i config
    if (configInfo != null && configInfo.is10i())
      return configInfo.getAfoObserver();

    return "";
  }	

  /**
   * Needs is102() and a non-empty observer; getAfoObserver itself already returns "" unless
   * is10i() holds.
   */
  public boolean getShowObserver() 
  {
    if (configInfo == null)
      return false;

    return (configInfo.is102() && 
            !StandbyUtil.checkEmpty(getAfoObserver()));
  }	
  
  /**
   * These four version checks assume a loaded configuration.
   */
  public boolean getIs10i() {
    return configInfo.is10i();
  }

  public boolean getIs102() {
    return configInfo.is102();
  }

  public boolean getIs10203() {
    return configInfo.is10203();
  }

  public boolean getIs110() {
    return configInfo.is110();
  }

  public String getEditProtDest()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest(); 

    return(StandbyUtil.buildURL(request, "editProtMode"));
  }

  public String getEditAfoDest()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest(); 

    return(StandbyUtil.buildURL(request, "editAfoMode"));
  }

  public String getLogSummaryDest()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest(); 

    return(StandbyUtil.buildURL(request, "logSummary"));
  }

  public String getPerformanceDest()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest(); 

    return(StandbyUtil.buildURL(request, "perfOverview"));
  }

  /**
   * mode true on a configuration where is10i() holds sets clusterdatabase=true and turns health
   * checks off; mode false, or mode true when is10i() is false, takes the else branch.
   */
  public void setRACMode(boolean mode) {
    if (configInfo == null)
      return;

    if (mode && configInfo.is10i()) {
      HttpServletRequest request = m_pageInfo.getServletRequest(); 
      
      String db = request.getParameter("dbName");
      Enumeration theEnum = configInfo.getDBEnum();
      while (theEnum.hasMoreElements()) {
        DBInfo dbInfo = (DBInfo)theEnum.nextElement();
        // With a dbName parameter only that database is changed; without it every database in the
        // configuration is.
        if (db != null && !db.equals(dbInfo.getName()))
          continue;
        
        String dbID = dbInfo.getDBObjectID();
        
        PropertyInfo newProp = new PropertyInfo("clusterdatabase", "true", 0, "");      	
        // A failure on one database is logged at debug level and the loop moves on to the next.
        try {
          getConfigImpl().setDBProperty(dbInfo, newProp, dbID);
          if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("DBInfo.setProps: setting clusterdatabase ");
        } catch (VxxStandbyException ex) {
          if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("ConfigBean.setRACMode exception " + ex);
        }
      }
      
      try {
        getConfigImpl().toggleHC(configInfo.getObjectID(),"0"); // turn off health checks
      } catch (VxxStandbyException ex) {
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("ConfigBean.setRACMode exception " + ex);
      }
    } 
    else {
      // Passes "60" to toggleHC, then verifies the object on the current connection.
      try {
        getConfigImpl().toggleHC(configInfo.getObjectID(),"60");
        getConfigImpl().verifyObject(m_conn);
        try {
          // Blocks the calling request thread for 6000 ms; an interrupt ends the wait early and is
          // ignored.
          Thread.sleep(6000);
        } 
        catch (InterruptedException ex){}
      } 
      catch (VxxStandbyException ex) {
       if (StandbyUtil.logger.isDebugEnabled())
         StandbyUtil.logger.debug("ConfigBean.setRACMode exception " + ex);
      }
    }
  }

  /**
   * Returns one chart row per standby, or null when nothing was read. It is skipped entirely for
   * fastRefresh, no configuration, or configurations where is102() is false. For each standby not
   * being created, it makes sure a metric reevaluation thread exists for its target, then reads
   * the three current metric values in one call; a standby with any error gets no row. After all
   * rows are collected, every row is rescaled by the largest unit any standby triggered.
   */
  public Vector getMetricData() 
  {
    Vector data = null;
    
    // If fastRefresh is true, don't go to management repository to retrieve metric data
    if (fastRefresh || configInfo == null || !configInfo.is102()) {
      if (StandbyUtil.logger.isDebugEnabled())      
        StandbyUtil.logger.debug("ConfigBean.getMetricData(): skipping metric data");
      return data;
    }

    if (StandbyUtil.logger.isDebugEnabled()) 
      StandbyUtil.logger.debug("ConfigBean.getMetricData(): getting metric data");

    currentChartUnits = m_DGBundle.getString("SECONDS");
    HttpServletRequest request = m_pageInfo.getServletRequest();
    m_pageInfo.getServletContext();
    
    // Reset so units chosen by an earlier call do not carry over.
    convertToMinutes = false;
    convertToHours = false;

    Vector allDBList = getConfig().getDBList();
    for (int i = 0; i < allDBList.size(); i++) {
      DBInfo stdby = (DBInfo)(allDBList.elementAt(i));
      if (stdby.isPrimary()) continue;

      // Standbys still being created, or whose creation failed or is unknown, are left out of the
      // chart.
      if (stdby.isCreating() || stdby.isCreateFailed() || stdby.isCreateUnknown())
      {
        if (StandbyUtil.logger.isDebugEnabled())      
          StandbyUtil.logger.debug("ConfigBean.getMetricData(): " + 
               "skipping standby, creation in progress: " + stdby.getBrokerName());
        continue;
      }

      Vector res = new Vector();
      CallableStatement cstmt = null;
      StandbyTargetInfo info = null;

      try {
        OracleConnection repConn = StandbyUtil.getRepConnection(m_pageInfo);
        info = stdby.getDBTargetInfo(repConn);
        // Without target info there is nothing to query, so the standby is logged and skipped.
        if (info == null) {
          StandbyUtil.logger.error("ConfigBean.getMetricData(): null target info");
          continue;
        }

        MetricThread metricthread = (MetricThread)m_metricThreads.get(info.targetName);
        // A finished thread is discarded so a fresh reevaluation starts; a running one is left
        // alone, and values are read without it being restarted.
        if (metricthread != null && metricthread.isDone()) {
          metricthread = null;
        }
        
        if (metricthread == null) {
          // Each thread gets its own private repository connection, which the thread closes when
          // its operation ends; bwait(1) is called on it before the values are read.
          metricthread = new MetricThread(info, StandbyUtil.getPrivateRepConnection(m_pageInfo));
          m_metricThreads.put(info.targetName, metricthread);
          metricthread.start();
          metricthread.bwait(1);
        }
      
        // Parameter positions follow GET_LAG_VALUES: three identical name/type pairs, then three
        // VARCHAR outputs.
        cstmt = repConn.prepareCall(GET_LAG_VALUES);
        cstmt.clearParameters();
        cstmt.setString(1, info.targetName);
        cstmt.setString(2, info.targetType);
        cstmt.setString(3, info.targetName);
        cstmt.setString(4, info.targetType);
        cstmt.setString(5, info.targetName);
        cstmt.setString(6, info.targetType);
        cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
        cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
        cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
        cstmt.execute();
        String fot    = cstmt.getString(7);
     
        String lag    = cstmt.getString(8);
        String pdl     = cstmt.getString(9);
        
        if (StandbyUtil.logger.isDebugEnabled())      
          StandbyUtil.logger.debug( "ConfigBean.getMetricData: database: " + info.targetName);
        // The order fot, lag, pdl in res is the order getStandbyPerfData reads by index.
        res.addElement(fot);
        if (StandbyUtil.logger.isDebugEnabled())      
          StandbyUtil.logger.debug("ConfigBean.getMetricData: fot: " + fot);
        res.addElement(lag);
        if (StandbyUtil.logger.isDebugEnabled())      
          StandbyUtil.logger.debug( "ConfigBean.getMetricData: lag: " + lag);
        res.addElement(pdl);
        if (StandbyUtil.logger.isDebugEnabled())      
          StandbyUtil.logger.debug( "ConfigBean.getMetricData: pdl: " + pdl);

	    } catch (SQLException e) {
        StandbyUtil.logger.error("ConfigBean.getMetricData: SQLException: " + e.getMessage());      
        // The continue runs inside the try, so the finally block still closes the statement before
        // the next standby.
        continue;
      }	catch (Exception e) {
        StandbyUtil.logger.error("ConfigBean.getMetricData: Exception: " + e.getMessage());                 
        continue;
      }
      finally {
        JDBCUtil.close(cstmt);
      }

	    // Reached only when the query succeeded, so info is non-null here.
	    data = getStandbyPerfData(res, data, info.targetName, 
                                info.targetType, stdby);
    }
    
    // Hours win when any standby exceeded two hours, even if others exceeded only two minutes.
    if (convertToHours) {
      data = convertTimeUnits(3600, data);
      currentChartUnits = m_DGBundle.getString("HOURS");
    }
    else if (convertToMinutes) {
      data = convertTimeUnits(60, data);
      currentChartUnits = m_DGBundle.getString("MINUTES");
    }

    return data;
  }

  /**
   * Stores fot on the DBInfo even when lag or pdl is missing, but adds a chart row only when both
   * are present. Values are rounded to whole seconds; a value above 7200 flags hours, above 120
   * flags minutes unless hours are already flagged. Example: lag "150.4" and pdl "30" give 150 and
   * 30, 150 > 120 sets convertToMinutes, and the row becomes [name, 30, 150]. The row stores pdl
   * before lag.
   */
  private Vector getStandbyPerfData(Vector row, Vector data, 
                   String targetName, String targetType, DBInfo dbInfo)
  {
	  Object[] drow;
	  if (data == null)
	    data = new Vector();

    dbInfo.fot = (String)row.get(0); 
    if (StandbyUtil.logger.isDebugEnabled())      
      StandbyUtil.logger.debug("ConfigBean.getStandbyPerfData: fot: " + dbInfo.fot);    
	  String lag = (String)row.get(1);
	  String pdl = (String)row.get(2);
    int lagVal, pdlVal;
    if (lag == null || pdl == null) {
      if (StandbyUtil.logger.isDebugEnabled())      
        StandbyUtil.logger.debug("ConfigBean.getStandbyPerfData: null pdl and/or lag");    
      return data;
    }
    else { 
      lagVal = (int)Math.rint(Double.parseDouble(lag));
      pdlVal = (int)Math.rint(Double.parseDouble(pdl)); 
      if (lagVal > 3600*2 || pdlVal > 3600*2) 
        convertToHours = true;
      else if (!convertToHours && (lagVal > 60*2 || pdlVal > 60*2))
        convertToMinutes = true;
    }
  		drow = new Object[3];
  		drow[0] = targetName;
      drow[1] = new Integer(pdlVal);
      drow[2] = new Integer(lagVal);
  		data.add(drow);
	  return data;
  }

  /**
   * Divides each value by units and keeps one decimal. With units 60, 150 s gives 2.5, times 10 is
   * 25, rint 25, divided by 10 is 2.5; 130 s gives 2.1666…, 21.67 rounds to 22, giving 2.2. Rows
   * keep the [name, pdl, lag] order but now hold Doubles instead of Integers; null input gives
   * null.
   */
  private Vector convertTimeUnits(double units, Vector oldData)
  {
    if (oldData == null)
      return null;

    Vector data = new Vector();
    for (int i = 0; i < oldData.size(); i++) {
      Object orow[] = (Object[])oldData.elementAt(i);
      int pdlVal = ((Integer)orow[1]).intValue();
      int lagVal = ((Integer)orow[2]).intValue();
      double dpdlVal = Math.rint((pdlVal/units) * 10)/10; 
      double dlagVal = Math.rint((lagVal/units) * 10)/10;
      Object nrow[] = {(String)orow[0], new Double(dpdlVal), new Double(dlagVal)};
      data.add(nrow);
    }
    return data;
  }

  /**
   * When is102() holds, the chart uses metricData from the last initialize(), which may be null.
   * Otherwise, when a current log exists, each enabled standby with non-negative potential data
   * loss and apply delay becomes a [name, pdl, delay] row; standbys with a negative value are left
   * out. Any exception yields null.
   */
  public SimpleChartDataSource getApplyBehindChart() {
    SimpleChartDataSource ds;

    try {
      if (configInfo != null && configInfo.is102()) {
        ds = new SimpleChartDataSource(metricData);
      }
      else if (configInfo != null && !checkIfCurrentLog().equals("")) {
        Vector data = new Vector();
        Enumeration theEnum = configInfo.getDBEnum();
        while (theEnum.hasMoreElements()) {
          DBInfo dbInfo = (DBInfo)theEnum.nextElement();
          if (dbInfo.isPrimary() || !dbInfo.isEnabled()) continue;
          double pdl = dbInfo.getPotentialDataLoss();
          double aad = dbInfo.getActualApplyDelay();
          if (pdl < 0 || aad < 0) continue;
          Object row[] = {dbInfo.getName(), new Double(pdl), new Double(aad)};
          data.add(row);
        }
        ds = new SimpleChartDataSource(data);
      }
      else {
        ds = new SimpleChartDataSource(new Vector());
      }
    }
    catch (Exception e) {
      ds = null;
    }
    return ds;
  }

  /**
   * Counts every database but one, taking one as the primary; 0 without a configuration.
   */
  public int getNumStandbys()
  {
    int num = 0;
    if (configInfo != null) {
      num = configInfo.getDBSize() - 1;
    }

    return num;
  }

  /**
   * Looks up the database whose name was stored through setDBName().
   */
  public DBInfo getCurrentDB()
  {
    if (configInfo != null) {
      return configInfo.getDB(dbName);
    }
    return null;
  }

  public DBInfo getContextDBInfo()
  {
    return getContextDBInfo(null);
  }

  /**
   * Searches only while nothing is cached; the first DBInfo matching the page's target name is
   * kept for the bean's lifetime, since initialize() does not clear it. With no match the result
   * stays null and the next call searches again. An SQLException on one entry is logged and the
   * search continues with the next. The conn argument, possibly null, is passed through to
   * targetMatch.
   */
  public DBInfo getContextDBInfo(OracleConnection conn)
  {
    if (m_contextDBInfo == null && configInfo != null) {
      // lookup the target and see which db info matches it
      Enumeration theEnum = configInfo.getDBEnum();
      while (theEnum.hasMoreElements()) {
        DBInfo dbInfo = (DBInfo)theEnum.nextElement();
        try {
          if (StandbyUtil.targetMatch(getTargetName(),
                                        dbInfo, m_pageInfo, conn))
          {
            // setup current DB
            m_contextDBInfo = dbInfo;
            break;
          }
        } 
        catch (SQLException ex) {
          StandbyUtil.logger.error("ConfigBean:getContextDBInfo() VxxStandbyException:" + 
                  ex.getMessage());
        } 
	    }
    } 

    return m_contextDBInfo;
  }

  public String getPrimaryStatus() 
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();   

    // Falls back to a blank image when no primary is loaded.
    if (configInfo != null && configInfo.getPrimary() != null) {
      return configInfo.getPrimary().getStatusIcon();
    }
     
    return StandbyUtil.getImagePath(m_pageInfo, "images/blank.gif");
  }

  /**
   * is102() is checked after is10i(), so when both hold the RNA label wins; getTitleRNA and
   * getChartUnits follow the same pattern.
   */
  public String getTitlePDL()
  {
    String title = m_DGBundle.getString("DNRL");
    if (configInfo != null) {
      DBInfo primary = configInfo.getPrimary();
      if (primary != null) {
        if (primary.is10i())
          title = m_DGBundle.getString("DNRMB");
     
        if (primary.is102())
          title = m_DGBundle.getString("RNA");
      }
    }

    return title;
  }

  public String getChartDesc()
  {
    String title = m_DGBundle.getString("SPS_DESC");
    if (configInfo != null) {
      DBInfo primary = configInfo.getPrimary();
      if (primary != null) {
        if (primary.is102())
          title = StandbyUtil.getMessage("PDL_DESC3", m_DGBundle);
      }
    }
    return title;
  }

  /**
   * Up to two standbys keep 450. Three give 300 + 3*25 = 375, eight give exactly 500, and nine or
   * more are capped at 500.
   */
  public String getChartWidth()
  {
    String size = "450";
    if (getNumStandbys() > 2) {
      int max = 300 + (getNumStandbys() * 25);
      if (max > 500)
        max = 500;
      size = Integer.toString(max);
    }
    return size;
  }

  /**
   * Up to two standbys give 150, three or four give 180, and from five on 180 + 10 per standby,
   * e.g. five gives 230, reaching the cap of 500 at 32.
   */
  public String getChartHeight()
  {
    String size = "150";
    if (getNumStandbys() > 2)
      size = "180";
    if (getNumStandbys() > 4) {
      int max = 180 + (getNumStandbys() * 10);
      if (max > 500)
        max = 500;
      size = Integer.toString(max);
    }
    return size;
  }

  /**
   * The legend moves from the side to below the chart from three standbys on.
   */
  public String getChartLegendPosition()
  {
    String pos = "east";
    if (getNumStandbys() > 2)
      pos = "south";
    return pos;
  }

  /**
   * The chart turns horizontal from five standbys on.
   */
  public String getChartOrientation()
  {
    String pos = "vertical";
    if (getNumStandbys() > 4)
      pos = "horizontal";
    return pos;
  }

  /**
   * When is102() holds, the units come from getMetricData (an empty string before it has run);
   * when only is10i() holds, MB; otherwise LOGS.
   */
  public String getChartUnits() {
    String title = m_DGBundle.getString("LOGS");
    if (configInfo != null) {
      DBInfo primary = configInfo.getPrimary();
      if (primary != null) {
        if (primary.is10i())
          title = m_DGBundle.getString("MB");

        if (primary.is102())
          return currentChartUnits;
      }
    }

    return title;
  }

  public String getTitleRNA()
  {
    String title = m_DGBundle.getString("DNAL");
    if (configInfo != null) {
      DBInfo primary = configInfo.getPrimary();
      if (primary != null) {
        if (primary.is10i())
          title = m_DGBundle.getString("DNAMB");
       
        if (primary.is102())
          title = m_DGBundle.getString("LAG");
      }
    }
    return title;
  }
  
  /**
   * Reads the target's DataGuardStatus property from the repository. If it is "Primary" and the
   * database connection is at version 10.2 or higher, the bean is marked non-broker and its
   * configuration is built from target data. Any exception is logged and the current flag
   * returned, so a flag set by an earlier call stays true.
   */
  public boolean isNonBrokerPrimary() {
    String primary = "";
    OracleConnection repSess = null;
    TargetProperties props = null;    
    try {
      repSess = StandbyUtil.getRepConnection(m_pageInfo);
      props = StandbyTargetService.getTargetProperties(repSess, 
              m_targetName, m_targetType, m_DGBundle);
      
      if (props != null)
        primary = props.getValue("DataGuardStatus");
        
      if (primary != null && primary.equals("Primary") && 
              m_conn.isVersionEqualOrHigher("10.2"))
      {
        m_isNonBroker = true;
        parseNonBrokerConfig(repSess, props);
      }
        
    } catch (Exception ex) {
      StandbyUtil.logger.error("ConfigBean:isNonBrokerPrimary() Exception:" + ex.getMessage());
    }
    
    return m_isNonBroker;
  }
  
  /**
   * Replaces whatever configInfo held with one in OFFLINE state flagged is102, containing a
   * primary built from this bean's target name and type with one empty InstanceInfo, and then adds
   * the standbys found by addAllStandbys.
   */
  public void parseNonBrokerConfig(OracleConnection repSess, TargetProperties props) {
    configInfo = new ConfigInfo();
    configInfo.setConfigBean(this);   
    configInfo.setIs102(true);
    configInfo.setState("OFFLINE");
    
    // add the primary
    // set db Info object
    DBInfo primarySite = new DBInfo(m_DGBundle);
    primarySite.setPrimary(true);
    primarySite.setParent(configInfo);
    primarySite.setState("PRIMARY");
    primarySite.setDefaultState("PRIMARY");
    primarySite.setStandbyType("physical");
    primarySite.setName(m_targetName);
    primarySite.setRAC(m_targetType.equals("rac_database"));

    InstanceInfo pdb = new InstanceInfo();
    primarySite.addInstance(pdb);
    configInfo.addDB(primarySite);

    //parse standbys
    addAllStandbys(repSess);
  }

  /**
   * Queries v$archive_dest on the database connection m_conn, not the repository, for destinations
   * whose target is STANDBY. Each db_unique_name that maps to a known target is added with element
   * 0 as type and element 1 as name; names without a target are skipped. An SQLException stops the
   * scan but keeps standbys already added.
   */
  public void addAllStandbys(OracleConnection repSess)
  {
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;
    
    try {
      String sql = "select db_unique_name from v$archive_dest where target='STANDBY'";
      pstmt = (OraclePreparedStatement)m_conn.prepareStatement(sql);
      rset = (OracleResultSet)pstmt.executeQuery();
      while (rset.next()) {
        String name = rset.getString(1);
        String target[] = StandbyTargetService.getTargetFromDBUniqueName(m_pageInfo, name);
        if (target != null)
          this.addStandby(target[0], target[1], repSess);
      }
    } catch (SQLException e) {
        StandbyUtil.logger.error("ConfigBean.getStandbyDests SQLException " + e);	
    } finally {
        JDBCUtil.close(pstmt, rset);
    }
  }

  public boolean isNonBrokerConfig()
  {
    return m_isNonBroker;
  }

  /**
   * A failure reading properties drops the standby entirely. The type is physical only when
   * DataGuardStatus equals "Physical Standby" ignoring case; missing properties or any other
   * status make it logical. rac_database targets are marked RAC.
   */
  public void addStandby(String targetType, String targetName, OracleConnection repSess)
  {
    TargetProperties props = null;
    try {
      props = StandbyTargetService.getTargetProperties(repSess, targetName, targetType, m_DGBundle);
    } catch (Exception e) {
      StandbyUtil.logger.error("ConfigBean.addStandby Exception " + e);
      return;
    }

    // set db Info object
    DBInfo standbySite = new DBInfo(m_DGBundle);
    standbySite.setPrimary(false);
    standbySite.setParent(configInfo);
    standbySite.setState("STANDBY");
    standbySite.setDefaultState("STANDBY");
    standbySite.setName(targetName);
    String stype = (props != null) ? props.getValue("DataGuardStatus") : null;
    if (stype != null && stype.equalsIgnoreCase("Physical Standby"))
      standbySite.setStandbyType("physical");
    else
      standbySite.setStandbyType("logical");
    
    standbySite.setRAC(targetType.equals("rac_database"));

    InstanceInfo pdb = new InstanceInfo();
    standbySite.addInstance(pdb);
    configInfo.addDB(standbySite);
  }

  public void testAddDB()
  {
  }

  /**
   * Gathers database credentials, then reads the test state from guiproperty3 through m_conn; an
   * in-progress or deleting test returns a message without starting anything. A paused test keeps
   * its state so TestThread resumes without recreating objects; otherwise the state becomes
   * DGTestInProg before the thread starts. Any exception while checking returns its message.
   */
  public String startTest(PageInfo pageInfo) {
    String dbID = getConfig().getPrimary().getDBObjectID();
    PreparedStatement pstmt = null;
    EMConnection conn = null;
    String prop = "";
    
    try {
      ConnectionUtil.getAllDBCreds(this, m_pageInfo, "startTest", true);
      
      prop = getTestProp(this, m_conn);
      if (prop.equals("DGTestInProg"))
        return m_DGBundle.getString("PERF_ALREADY_STARTED");
      else if (prop.equals("DGTestDeleting"))
        return m_DGBundle.getString("RESTART_TEST");
    }
    catch (Exception e) {
      StandbyUtil.logger.error("ConfigBean.startTest exception " + e);
      return e.getMessage();
    }
    finally {
      JDBCUtil.close(pstmt);
    }
    if (!prop.equals("DGTestPaused"))
      setTestProp("DGTestInProg", this);
    
    Thread thread = new Thread(new TestThread(this));
    thread.start();

    return m_DGBundle.getString("PERF_START_TEST");
  }
  
  /**
   * These three read the primary's cached GProp3, which setTestProp updates locally; they do not
   * query the database, unlike getTestProp.
   */
  public boolean isTestPaused() {
    return (getConfig().getPrimary().getGProp3().equals("DGTestPaused"));
  }
  
  public boolean isTestInProg() {
    return (getConfig().getPrimary().getGProp3().equals("DGTestInProg"));
  }
  
  public boolean isTestRunning() {
    return (isTestPaused() || isTestInProg());
  }
  
  /**
   * Writes "done" first, so the running TestThread, which checks the state after each block,
   * leaves its loop; DeleteThread then drops the test objects.
   */
  public String stopTest() {
    setTestProp("done", this);
    Thread thread = new Thread(new DeleteThread(this));
    thread.start();

    return m_DGBundle.getString("PERF_STOP_TEST");
  }
  
  /**
   * Only changes the stored state; TestThread sees it after its current block and exits, leaving
   * the test objects in place for a later startTest().
   */
  public String pauseTest() {
    setTestProp("DGTestPaused", this); 
    return m_DGBundle.getString("PERF_PAUSE_TEST");
  }
    
  /**
   * Errors are only logged, so callers cannot tell how far setup got. The finally block closes all
   * eight statements, including those never reached, which are still null.
   */
  public void setupTest(EMConnection conn) {
    PreparedStatement stmt1 = null;
    PreparedStatement stmt2 = null;
    PreparedStatement stmt3 = null;
    PreparedStatement stmt4 = null;
    PreparedStatement stmt5 = null;
    PreparedStatement stmt6 = null;
    PreparedStatement stmt7 = null;
    PreparedStatement stmt8 = null;
    
    try {
      // Statement order is required. The user must exist before the grant and the objects in its
      // schema, the sequence before the CREATE TABLE AS SELECT that uses nextval, and the counter
      // table before its zero row. All statements share one try block, so the first failure stops
      // the remaining ones. For example, if the user already exists, nothing else is created.
      // The user only owns the test's objects, which this connection creates and uses: its
      // account is locked, so that no one logs on with its password.
      String usr = "create user dgTest identified by dgTest account lock";
      String gnt = "grant unlimited tablespace to dgTest";
      String seq = "create sequence dgTest.dgseq start with 1 increment by 1 cache 10000";
      String sql = "create table dgTest.dataguard_test as " +
                   "select object_name,object_id,dgTest.dgseq.nextval from dba_objects";
      String ctr = "create table dgTest.dataguard_counter (progress number primary key)";
      String clr = "insert into dgTest.dataguard_counter values (0)";
      String idx = "create index dgTest.dataguard_test_object_name on dgTest.dataguard_test(object_name)";
      // Unique because each copied row takes its own sequence value.
      String idxU = "create unique index dgTest.counter on dgTest.dataguard_test(nextval)";
      
      if (StandbyUtil.logger.isDebugEnabled())   
        StandbyUtil.logger.debug("ConfigBean.runTest creating tables ");
      stmt1 = conn.prepareStatement(usr);
      stmt1.execute();
      stmt2 = conn.prepareStatement(gnt);
      stmt2.execute();
      stmt3 = conn.prepareStatement(seq);
      stmt3.execute();
      stmt4 = conn.prepareStatement(sql);
      stmt4.execute();
      stmt5 = conn.prepareStatement(ctr);
      stmt5.execute();
      stmt6 = conn.prepareStatement(clr);
      stmt6.execute();
      stmt7 = conn.prepareStatement(idx);
      stmt7.execute();
      stmt8 = conn.prepareStatement(idxU);
      stmt8.execute();
      if (StandbyUtil.logger.isDebugEnabled())   
        StandbyUtil.logger.debug("ConfigBean.runTest done creating tables ");
    }
    catch (SQLException e) {
      StandbyUtil.logger.error("ConfigBean.setupTest exception " + e);  
    }
    finally {
      JDBCUtil.close(stmt1);
      JDBCUtil.close(stmt2);
      JDBCUtil.close(stmt3);
      JDBCUtil.close(stmt4);
      JDBCUtil.close(stmt5);
      JDBCUtil.close(stmt6);
      JDBCUtil.close(stmt7);
      JDBCUtil.close(stmt8);
    }
  }
  
  /**
   * Runnable for the workload. Its constructor opens its own connection to the primary through the
   * enclosing bean's page info and checks whether any database is a logical standby, which shrinks
   * each insert and delete.
   */
  public class TestThread implements Runnable 
  {
  EMConnection conn = null;
  ConfigBean bean = null;
  boolean isLog = false;
 
  public TestThread(ConfigBean _bean) 
  {
    bean = _bean;
    // conn may be null here; run() then returns at once.
    conn = ConnectionUtil.getDBConnection(m_pageInfo, bean, bean.getConfig().getPrimary());
    
    Vector allDBList = getConfig().getDBList();
    DBInfo dbInfo = null;

    for (int i = 0; i < allDBList.size(); i++) 
    {
      dbInfo = (DBInfo)(allDBList.elementAt(i));
      if (dbInfo.isLogicalStandby())
        isLog = true;
    }
  }
    
  public void run() 
  {
    // Each execution runs 200 iterations that copy rows, rename and delete them, and bump the
    // counter twice, so the progress read by TESTSQL grows by 400 per execution. rownum < 100
    // copies 99 rows per iteration, or 4 with rownum < 5 when a logical standby is present.
    String runSQL = "declare " + 
                    " obj_count NUMBER; " +
                    " begin " +
                    " for i in 1..200 " +
                    "    loop " +
                    "     insert into dgTest.dataguard_test " + 
                    "select object_name,object_id,dgTest.dgseq.nextval from dgTest.dataguard_test " +
                    "where rownum < " + (isLog ? "5; " : "100; ") +
                    "     update dgTest.dataguard_test set object_name = 'DG Test Demo' " +
                    "where object_name like 'DBA%'; " +
                    "     commit; " +
                    "     update dgTest.dataguard_counter set progress = (select progress+1 FROM dgTest.dataguard_counter); " +
                    "     commit; " +
                    "     select count(*) into obj_count from dgTest.dataguard_test where object_name like 'DG Test Demo'; " +
                    "     delete dgTest.dataguard_test where object_name like 'DG Test Demo'; " +
                    "     delete from dgTest.dataguard_test where rownum < " + (isLog ? "5; " : "100; ") + 
                    "     commit; " +
                    "     update dgTest.dataguard_counter set progress = (select progress+1 FROM dgTest.dataguard_counter); " +
                    "     commit; " +
                    "    end loop; " +
                    " end; ";
    PreparedStatement stmt = null;
   
    if (conn == null) {
      if (StandbyUtil.logger.isDebugEnabled()) 
        StandbyUtil.logger.debug("ConfigBean.runTest: no connection ");
      return;
    }

    // A paused test resumes on the existing objects; any other state runs setupTest first, which
    // only logs errors when the objects already exist.
    String prop = getTestProp(bean, conn);
    if (!prop.equals("DGTestPaused"))
      setupTest(conn);
    
    if (StandbyUtil.logger.isDebugEnabled())   
      StandbyUtil.logger.debug("ConfigBean.runTest: starting test " + isLog);
      
    // Written here as well because a resumed test arrives with DGTestPaused still stored.
    setTestProp("DGTestInProg", bean);

    int loop1 = 0;
    try {
      // One-second pause before the first block.
      try {Thread.sleep(1000);} catch (InterruptedException ex){}
      stmt = conn.prepareStatement(runSQL);
      // Repeats while the stored state reads DGTestInProg, so a pause or stop ends it after the
      // current block; when getIs10i() is false the condition holds regardless of the state and
      // only an exception ends the loop.
      do  
      {
        if (StandbyUtil.logger.isDebugEnabled()) 
          StandbyUtil.logger.debug("ConfigBean.runTest: running another test ...");
        stmt.execute();
        loop1++;
        prop = getTestProp(bean, conn);
      } while (!getIs10i() || prop.equals("DGTestInProg"));  
      return;
    }
    catch (Exception e) {
      if (StandbyUtil.logger.isDebugEnabled()) 
        StandbyUtil.logger.debug("ConfigBean.runTest exception " + e);  
    }
    finally {
      // The thread owns its connection, which is closed on normal exit and on exception alike.
      JDBCUtil.close(stmt);
      JDBCUtil.close(conn);
      conn = null;
    }
    // Reached only after an exception, since the normal path returns from inside the try.
    if (StandbyUtil.logger.isDebugEnabled()) 
      StandbyUtil.logger.debug("ConfigBean.runTest: thread exiting"); 
  }
  }

  /**
   * Updates the primary's cached GProp3 first, then stores the value as guiproperty3; if storing
   * fails, the cached value has already changed and only a log line records the failure.
   */
  public void setTestProp(String val, ConfigBean bean) 
  {
    DBInfo primary = getConfig().getPrimary();
    String id = primary.getDBObjectID();
    try {
      primary.setGProp3(val);
      bean.getConfigImpl().setDBProperty(bean.getConfig().getPrimary(), "guiproperty3", val, id);
    } catch (VxxStandbyException e) {
      StandbyUtil.logger.error("ConfigBean.setTestProp VxxStandbyException: " + e.getMessage());
    } 
  }
  
  /**
   * Reads guiproperty3 fresh through the given connection. Any error, including a missing
   * configuration, yields an empty string, which callers treat as neither paused nor in progress.
   */
  public String getTestProp(ConfigBean bean, EMConnection conn) 
  {
    String prop = "";
    try {
      String id = bean.getConfig().getPrimary().getDBObjectID();
      prop = bean.getConfigImpl().getPropertyUsingID("guiproperty3", id, conn);
    }
    catch (Exception e) {
      StandbyUtil.logger.error("ConfigBean.getTestProp exception " + e);  
    }   
    return prop;
  }

  /**
   * Runnable that owns a primary connection opened in its constructor and closes it after
   * cleanTests.
   */
  public class DeleteThread implements Runnable 
  {
    EMConnection conn = null;
    ConfigBean bean = null;
    
  public DeleteThread(ConfigBean _bean) 
  {
    bean = _bean;
    conn = ConnectionUtil.getDBConnection(m_pageInfo, bean, bean.getConfig().getPrimary());
  }
    
  public void run() 
  {
    cleanTests(bean, conn);
    JDBCUtil.close(conn);
    conn = null;
  }
  }

  /**
   * With no connection only the debug line runs and the stored state stays as stopTest left it.
   * Otherwise the state is DGTestDeleting while objects are dropped, then done; startTest refuses
   * to start while DGTestDeleting is stored. Each drop is a separate statement whose failure is
   * logged, so one missing object does not stop the rest, and the user is dropped last, after its
   * objects.
   */
  public void cleanTests(ConfigBean bean, EMConnection conn) 
  {
    if (conn != null) {
      setTestProp("DGTestDeleting", bean);
      deleteTestObject(conn, "drop table dgTest.dataguard_counter");
      deleteTestObject(conn, "drop index dgTest.dataguard_test_object_name");
      deleteTestObject(conn, "drop index dgTest.counter");
      deleteTestObject(conn, "drop sequence dgTest.dgseq");
      deleteTestObject(conn, "drop table dgTest.dataguard_test");
      deleteTestObject(conn, "drop user dgTest");
      setTestProp("done", bean);
    }
    if (StandbyUtil.logger.isDebugEnabled()) 
      StandbyUtil.logger.debug("ConfigBean.cleanTest: tables dropped - test completed.");     
  }
  
  /**
   * Errors are logged and swallowed; the statement is closed either way.
   */
  public void deleteTestObject(EMConnection conn, String sql)
  {
    PreparedStatement stmt = null;
    
    try {
      stmt = conn.prepareStatement(sql);
      stmt.execute();
    }
    catch (SQLException e) {
      StandbyUtil.logger.error("ConfigBean.deleteTest exception " + e);  
    }
    finally {
      JDBCUtil.close(stmt);
    }
  }
  
  /**
   * Runs ALTER SYSTEM ARCHIVE LOG CURRENT on a new connection to the primary and returns a
   * localized success text. When no connection can be made it returns the last recorded connection
   * error or NOT_AVAILABLE; an SQL error returns its message. Connection and statement are closed
   * in every case.
   */
  public String switchLog(PageInfo pageInfo) 
  {
    Statement stmt = null;
    EMConnection conn = null;
    
    try {
      conn = ConnectionUtil.getDBConnection(pageInfo, this, getConfig().getPrimary());
      if (conn == null)
        return (getLastConnExc() != null) ? getLastConnExc() : m_DGBundle.getString("NOT_AVAILABLE");
      stmt = conn.createStatement();
      stmt.execute("ALTER SYSTEM ARCHIVE LOG CURRENT");
    }
    catch (SQLException e) {
      StandbyUtil.logger.error("ConfigBean.startTest exception " + e);
      return e.getMessage();
    } 
    
     finally 
    {
      JDBCUtil.close(conn, stmt);
    }    
    return m_DGBundle.getString("SWITCH_LOG_SUCCESS");
  }

  /**
   * DGThread whose runOperation reevaluates the dataguard_sperf metric once for one target. It
   * owns the connection given to it and closes it when the operation ends; isDone lets
   * getMetricData replace a finished thread.
   */
  private static class MetricThread extends DGThread 
  {
    private StandbyTargetInfo targetInfo;
    /**
     * false until the operation ends, including before the thread runs, so a thread just created
     * counts as still running.
     */
    private boolean isDone;
    OracleConnection repConn;
    
    public MetricThread(StandbyTargetInfo info, OracleConnection repconn) 
    {
      targetInfo = info;
      repConn = repconn;
    }

    /**
     * isDone is set to true once reevaluateMetric returns or fails.
     */
    protected void runOperation() {
      try {
        isDone = false;
        StandbyTargetService.reevaluateMetric(repConn, "dataguard_sperf", 
                               targetInfo.targetName, targetInfo.targetType);
      }
      catch (Exception e) {
        StandbyUtil.logger.error("ConfigBean.MetricThread: " + e.toString());
      } 
      finally {
        isDone = true;
        JDBCUtil.close(repConn);
      }
    }
    
    public boolean isDone() {
      return isDone;
    }
  }
}
