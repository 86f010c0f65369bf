package oracle.sysman.db.conf.monpwd;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.config.AccessibilityMode;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.cmd.tgt.SingleTargetCommandBean;
import oracle.sysman.eml.host.admin.HostAdminUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Static helpers for the Multi-MonPwd wizard: launch URLs, creation and session caching of its
 * bean by ctxType, credential selection, RAC instance lookup and repository queries.
 */
public class MultiMonPwdUtil
{
  // A constant for the property that indicates the application that the wizard is to execute, SQL or CMD.
  public static String EXECUTE_APP_PROPERTY  = "executeApp";
  
  // Encapsulates the EXECUTE_APP_PROPERTY property values.
  public static String EXECUTE_APP_SQL  = "executeSQL";
  public static String EXECUTE_APP_CMD  = "executeCMD";

  // A constant for the property that indicates the launch mode, Simple or Advanced.
  public static String LAUNCH_MODE = "launchMode";
  
  // Encapsulates the LAUNCH_MODE property values.
  public static String LAUNCH_MODE_SIMPLE = "launchModeSimple";
  public static String LAUNCH_MODE_ADVANCED = "launchModeAdvanced";
  
  // Encapsulates the cache key shared across Multi-MonPwd launches, which includes the multiMonPwdBean.
  public static String CACHE_KEY_MULTI_MONPWD_BEAN = "multMonPwdBean";
  
  // Encapsulates the iteration length at which to refresh wizard content related to job execution (e.g., SQL results).
  public static String REFRESH_RATE_ADA = "60000";
  /**
   * The string and int forms must hold the same values: 2000 ms for the first 10 refreshes, about
   * 20 seconds, then 5000 ms.
   */
  public static String REFRESH_RATE_INITIAL = "2000";
  public static String REFRESH_RATE_ONGOING = "5000";
  public static int IREFRESH_RATE_INITIAL = 2000;
  public static int IREFRESH_RATE_ONGOING = 5000;
  /**
   * Number of 2000 ms refreshes before switching to the ongoing 5000 ms rate.
   */
  public static int NUM_REFRESHES_AT_INITIAL_RATE = 10;
  
  // Encapsulates common job name prefixes.
  public static String JOB_NAME_PREFIX_SQL = "$$EXESQL_";
  public static String JOB_NAME_PREFIX_CMD = "$$EXECMD_";
  
  //-- Variables that support the domain logic of the wizard.
   
  // Instantiate the log object for this class.
  private static final Category s_log = Category.getInstance("target.multiMonPwd");
  
  /**
   * Both the SQL and host command launch URLs point at this page.
   */
  public static final String MULTI_MONPWD_PAGE = "database/config/monpwd/multiMonPwd";
  
  //-- Variables that pertain to searching for queries that include Real Application Cluster (RAC) database targets.
  
  // Encapsulates the suffix of the cache key that stores the RAC instance name, prefaced with the
  // the original database name and target type as specified the job target and type.
  private static final String RAC_RACINSTNAME_CACHE = "racInstName";
 
  /**
   * Target names containing this marker carry the RAC instance name after it, so no repository
   * query is needed.
   */
  private static final String RAC_INST_PATTERN      = "_[INST]";
  private static final String RAC_CONN_PATTERN      = "_[CONN]";
  
  // Encapsulates the duration for caching the RAC instance.
  // 900,000 milliseconds == 15 minutes.
  private static final long   CACHE_TIME            = 60000 * 15;

  // SQL used to get target properties.
  private static final String getPropValue =
      "select prop.property_name, prop.property_value " +
      "from mgmt_target_properties prop, mgmt_targets tgt " +
      "where tgt.target_name=? and tgt.target_type=? and tgt.target_guid=prop.target_guid";
  
  public static final String GET_RACDB_INSTANCES =
      "select member_target_name, member_target_type from mgmt_target_memberships " +
      "where composite_target_name=? and composite_target_type=?";
  
  // Encapsulates database property names.
  private static final String DPROP_INSTANCENAME = "InstanceName";
  
  /**
   * Create a Targets Console URL that points to the Multi-MonPwd wizard.
   * @param pageInfo The page info utility that can be used to return various values from the HTTP session.
   * @param page The page (e.g., utl/PlugIn/*page).
   * @param target The target name.
   * @param type The target type.
   * @param ctxType The context type, which controls the navigation tabs that appear.
   * @param event An optional event, such as launch.
   * @param uixURL True if a UIX version is needed (i.e., "?"), false if a non-UIX version is needed (i.e., "$").
   * @return The Targets Console URL that encapsulates the specified context.
   */
  public static String getTargetURL(PageInfo pageInfo, String page, String target, String type, String ctxType, String event, boolean uixURL)
  {
    String url = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/" + page;
    Hashtable props = new Hashtable();

    props.put("target", target);
    props.put("type", type);
    props.put("ctxType", ctxType);
    
    // event is optional and is left out of the URL when null.
    if (event != null)
    {
      props.put("event", event);
    }
    
    // The UIX form is built from the current request and response; the plain form only joins the
    // path and properties.
    if (uixURL) // UIX support
    {
      return URLUtil.getUixURL(pageInfo.getServletRequest(),
                               pageInfo.getServletResponse(),
                               pageInfo.getServletContext(),
                               url,
                               props,
                               null);
    }
    else
    {
      return URLUtil.getURL(url, props);
    }
  }

  public static String getConsoleHomeURL(PageInfo pageInfo)
  {
    String url = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/" + "home";
    return URLUtil.getURL(url, null);
  }
  
  /**
   * Get the event handler URL for pre-loading SQL values into the Multi-User Password Change wizard.
   * @param pageInfo The page info utility that can be used to return various values from the HTTP session.
   * @param targetName The target name.
   * @param targetType The target type.
   * @param ctxType The context type.
   * @param sqlVector A list of ALTER USER sql statements.
   * @param sqlUnencryptedVector The unencrypted form of the sql statements, used to obtain the password.
   * @param conn Optional database connection credentials.
   * @return The URL.
   */
  public static String getExecuteSQLURL(PageInfo pageInfo, String targetName, String targetType, String ctxType, Vector sqlVector, Vector sqlUnencryptedVector, EMConnection conn)
  {
    // Create the multiMonPwd bean.
    //
    MultiMonPwdBean bean = createMultiMonPwdBean(pageInfo, EXECUTE_APP_SQL, ctxType, targetName, targetType);

    // Set sql text.
    if (sqlVector != null)
    {
      StringBuffer sqlBuffer = new StringBuffer();
      String password = "";

      for (int i = 0; i < sqlVector.size(); i++)
      {
        String sqlString = ((String)sqlVector.elementAt(i)).trim();
        
        // Blank statements are skipped and add no newline.
        if ((sqlString != null) && (sqlString.length() != 0))
        {
          // Make sure the line ends with a SQL delimiter.
          if (!(sqlString.endsWith(";") || sqlString.endsWith("/")))
          {
            // A terminator is added only when neither ";" nor "/" ends the line. For example,
            // "ALTER USER U1 ACCOUNT LOCK" becomes "ALTER USER U1 ACCOUNT LOCK;", while a PL/SQL
            // block ending in "/" is left as is.
            sqlString = sqlString + ";";
          }
    
          // Pull the password out of the first command by keying on the IDENTIFIED BY clause, then take the 
          // substring until the next quotation mark.
          if ((i == 0) && (sqlUnencryptedVector != null))
          {
            // Only element 0 of the unencrypted list is read, so the password comes from the first
            // statement alone. For example, ALTER USER U1 IDENTIFIED BY "abc" ACCOUNT UNLOCK gives
            // abc: the search finds " IDENTIFIED BY ", then the next double quote, then the quote
            // after it. A lower-case clause or an unquoted password leaves the password as "".
            String sqlUnencryptedString = ((String)sqlUnencryptedVector.elementAt(i)).trim();
    
            int idx = sqlUnencryptedString.indexOf(" IDENTIFIED BY ");
            
            if (idx != -1)
            {
              int idxStart = sqlUnencryptedString.indexOf("\"",idx);
              
              if (idxStart != -1) 
              {
                // Skip past the opening quote so the closing quote is searched after it and the
                // quotes are not part of the password.
                idxStart++;
                int idxEnd = sqlUnencryptedString.indexOf("\"", idxStart);
                
                if (idxEnd != -1)
                {
                  password = sqlUnencryptedString.substring(idxStart, idxEnd);
                }
              }
            }
          }
          
          // Add the results to the text, with newline characters where needed.
          if (i > 0)
          {
            // A newline goes before every statement except index 0. If element 0 was blank, the
            // text starts with "\n". For example, ["", "A"] gives "\nA;".
            sqlBuffer.append("\n");
          }
  
          sqlBuffer.append(sqlString);
        }
      }
      
      bean.setSqlText(sqlBuffer.toString());
      // The password is "" when no first statement yielded a quoted IDENTIFIED BY value.
      bean.setSqlTextPassword(password);
    }
    
    // Set optional database credentials based on the specified connection.
    if (conn != null)
    {
      String connDBUsername = conn.getUsername();
      String connDBPassword = conn.getPassword();
      String connDBRole = conn.getConnectingRole();
      
      // normalize
      connDBUsername = connDBUsername == null ? "" : connDBUsername;
      connDBPassword = connDBPassword == null ? "" : connDBPassword;
      connDBRole     = connDBRole == null ? "" : connDBRole;
      
      // Determine which database credential option to use based on the specified database role.
      String privCredsOption = null;
      // Only the exact lower-case role "sysdba" selects the SYSDBA preferred credentials; every
      // other role, including "", uses the normal ones.
      if (connDBRole.equals("sysdba"))
      {
        privCredsOption = "DBCredsSYSDBA";
      }
      else
      {
        privCredsOption = "DBCredsNormal";
      }
      
      // Instantiate and load an interface used to get credentials associated with the specified database connection.
      DBComboCredsBean credsBean = new DBComboCredsBean(pageInfo, targetName, targetType);
      credsBean.initCreds(pageInfo, targetName, targetType, privCredsOption);

      String credsDBUsername   = credsBean.getUserName();
      String credsDBPassword   = credsBean.getPassword();
      String credsHostUsername = credsBean.getHostUserName();
      String credsHostPassword = credsBean.getHostPassword();
      
      // Missing preferred values become "". Empty preferred host credentials then fail the match
      // below, so the connection's credentials are used as an override.
      credsDBUsername   = credsDBUsername == null ? "" : credsDBUsername;
      credsDBPassword   = credsDBPassword == null ? "" : credsDBPassword;
      
      credsHostUsername = credsHostUsername == null ? "" : credsHostUsername;
      credsHostPassword = credsHostPassword == null ? "" : credsHostPassword;
      
      // Fill in the multiMonPwdBean with the preferred or specified credentials based on whether the
      // specified database credentials match the preferred creds for the specified connection.
      //
      if (connDBUsername.equalsIgnoreCase(credsDBUsername) &&
          connDBPassword.equals(credsDBPassword) &&
          !credsHostUsername.equals("") &&
          !credsHostPassword.equals(""))
      {
        // The specified database credentials match those from the preferred database credentials.
        //
        if (privCredsOption.equals("DBCredsSYSDBA"))
        {
          // On a match with a normal role, nothing is set and the bean keeps its default preferred
          // normal credentials. Only a sysdba match switches to PRIV.
          bean.setPrefCredType("PRIV");
        }
      }
      else
      {
        // The specified database credentials do not match those from the preferred database credentials.
        //
        bean.setPrefCredOption("OVERRIDE_PREF_CRED");
        // Override path: the connection's own username and password are copied into the bean, and
        // the role becomes PRIV only for "sysdba".
        bean.setDatabaseUsername(connDBUsername);
        bean.setDatabasePasswordSecret(connDBPassword);
        
        if (connDBRole.equals("sysdba"))
        {
          bean.setDatabaseRole("PRIV");
        }
      }
    }
    
    // true adds beanExists=true to the URL, because the bean above is already cached and should be
    // used rather than recreated.
    return _getExecuteSQLURL(pageInfo.getServletRequest(), targetName, targetType, ctxType, true);
  }
  
  /**
   * Get the URL for the Multi-MonPwd wizard.
   * @param pageInfo The page info utility that can be used to return various values from the HTTP session.
   * @param targetName The target name.
   * @param targetType The target type.
   * @param ctxType The context type.
   * @return The URL.
   */
  public static String getExecuteSQLURL(PageInfo pageInfo, String targetName, String targetType, String ctxType)
  {
    return _getExecuteSQLURL(pageInfo.getServletRequest(), targetName, targetType, ctxType, false);
  }
  
  /**
   * Get the URL for the Multi-MonPwd wizard.
   * @param request The calling request.
   * @param targetName The target name.
   * @param targetType The target type.
   * @param ctxType The context type.
   * @return The URL.
   */
  public static String getExecuteSQLURL(HttpServletRequest request, String targetName, String targetType, String ctxType)
  {
    return _getExecuteSQLURL(request, targetName, targetType, ctxType, false);
  }
  
  /**
   * Encapsulates details of getting a URL for the Multi-MonPwd wizard.
   * @param request The calling request.
   * @param targetName The target name.
   * @param targetType The target type.
   * @param ctxType The context type.
   * @param beanExists True if the multiMonPwdBean object already exists (i.e., has been pre-loaded).
   * @return The URL.
   */
  private static String _getExecuteSQLURL(HttpServletRequest request, String targetName, String targetType, String ctxType, boolean beanExists)
  {
    String url = request.getContextPath() + "/" + "console" + "/" + MULTI_MONPWD_PAGE;
    Hashtable props = new Hashtable();

    // Target and type are added only when all three arguments are non-null, even though ctxType
    // itself is replaced below.
    if (targetName != null && targetType != null && ctxType != null)
    {
      props.put("target", targetName);
      props.put("type", targetType);
    }
    
    // A returnUrl on the current request is passed through; otherwise the Databases targets page
    // is used.
    String returnUrl = request.getParameter("returnUrl");
    if (isEmpty(returnUrl)) {
        // set a default
        returnUrl = request.getContextPath() + "/" + "console" + "/" + "targets$ctxType=Databases";
    }
    props.put("returnUrl", returnUrl);

    // ctxType is always "Databases" here, whatever ctxType argument was passed. The launched page
    // then resolves the cache key "multMonPwdBean$Databases", which is where
    // getExecuteSQLURL(pageInfo, ..., conn) cached its preloaded bean.
    props.put("ctxType", "Databases");

    if (beanExists)
    {
      props.put("beanExists", "true");
    }
    
    props.put("event", "launch");
    props.put(EXECUTE_APP_PROPERTY, EXECUTE_APP_SQL);

    return URLUtil.getURL(url, props);
  }

    public static boolean isEmpty(final String s) {
        boolean result = false;

        // Whitespace is not trimmed, so "  " counts as non-empty.
        if ((null == s) || (0 == s.length())) {
            result = true;
        }

        return result;
    }

  
  /**
   * Get the URL that executes a host command at the specified host using preferred or specified host credentials.
   * @param pageInfo The page info utility that can be used to return various values from the HTTP session.
   * @param targetName The target name.
   * @param targetType The target type.
   * @param ctxType The context type.
   * @return The URL.
   */
  public static String getExecuteHostCommandURL(PageInfo pageInfo, String targetName, String targetType, String ctxType)
  {
    return getExecuteHostCommandURL(pageInfo.getServletRequest(), targetName, targetType, ctxType);
  }
  
  /**
   * Get the URL that executes a host command at the specified host using preferred or specified host credentials.
   * @param request The calling request.
   * @param targetName The target name.
   * @param targetType The target type.
   * @param ctxType The context type.
   * @return The URL.
   */
  public static String getExecuteHostCommandURL(HttpServletRequest request, String targetName, String targetType, String ctxType)
  {
    String url = request.getContextPath() + "/" + "console" + "/" + MULTI_MONPWD_PAGE;
    Hashtable props = new Hashtable();

    if (targetName != null && targetType != null)
    {
      props.put("target", targetName);
      props.put("type", targetType);
    }
    
    // Fixed to "Hosts", so the launched page resolves the cache key "multMonPwdBean$Hosts".
    props.put("ctxType", "Hosts");
    props.put("event", "launch");
    props.put(EXECUTE_APP_PROPERTY, EXECUTE_APP_CMD);
    
    // Simple launch mode is requested through the ctxType argument, not a separate parameter; any
    // other ctxType is otherwise ignored here, since ctxType is fixed to "Hosts".
    if (ctxType != null && ctxType.equals(LAUNCH_MODE_SIMPLE))
    {
      props.put(LAUNCH_MODE, LAUNCH_MODE_SIMPLE);      
    }

    return URLUtil.getURL(url, props);
  }
  
  /**
   * Print debug information to standard out.
   */
  public static void printDebugInformation(PageInfo pageInfo, String method)
  {
    printDebugInformation(pageInfo.getServletRequest(), method);
  }
  
  
  /**
   * Print debug information to standard out.
   */
  public static void printDebugInformation(HttpServletRequest request, String method)
  {
    // Enumerate request parameter values to println() for troubleshooting.
    System.out.println("---------- request.getParameterNames() in " + method + " ----------");
    Enumeration theEnum = request.getParameterNames();
    
    while (theEnum.hasMoreElements())
    {
      String name = (String)theEnum.nextElement();
      System.out.println("~~ Request parameter -> " + name);
      
      if (name != null)
      {
        System.out.println("~~ value -> " + request.getParameter(name));
      }
    }

    System.out.println("---------- " + "---------- ----------");
  }
  
  /**
   * Creates a multiMonPwdBean based on initial values from the request of the specified page.
   * The bean is cached in the HTTP session.
   * @param pageInfo The page info utility that can be used to return various values from the HTTP session.
   */
  public static void createMultiMonPwdBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String executeApp = request.getParameter("executeApp");
    String ctxType    = request.getParameter("ctxType");
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
 
    createMultiMonPwdBean(pageInfo, executeApp, ctxType, targetName, targetType);    
  }
  
  /**
   * Creates a multiMonPwdBean based on the specified initial values.
   * The bean is cached in the HTTP session.
   * @param pageInfo The page info utility that can be used to return various values from the HTTP session.
   * @param executeApp The calling application name.
   * @param ctxType The context type.
   * @param targetName The target name.
   * @param targetType The target type.
   * @return The corresponding bean.   
   */
  public static MultiMonPwdBean createMultiMonPwdBean(PageInfo pageInfo, String executeApp, String ctxType, String targetName, String targetType)
  {
    ServletContext   context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, CacheManager.class.getName());                        

    // normalize
    executeApp = executeApp == null ? "" : executeApp;
    // Normalized to "" so the equals checks below cannot meet null. An unrecognized executeApp
    // leaves the bean's rendering defaults and keeps the database column hidden.
    targetName = targetName == null ? "" : targetName;
    targetType = targetType == null ? "" : targetType;
    
    // Instantiate the bean and initialize some properties that will rarely, if ever, change.
    //
    MultiMonPwdBean bean = new MultiMonPwdBean();
    
    bean.setExecuteApp(executeApp);
    bean.setTargetName(targetName);
    bean.setTargetType(targetType);
    bean.setLocale(NLSUtil.getClientLocale(request));
    bean.setLoginUser(LoginUtil.getUserName(request));
    bean.setServletContext(context);
    
    boolean dbColumnRendered = false;
    
    // Set specific properties based on the specified executeApp.
    if (executeApp.equals(EXECUTE_APP_SQL))
    {
      // SQL always runs in the Databases context and shows the database column.
      bean.setCtxType("Databases");
      
      // Database credentials are rendered on the prelim credentials screen, if enabled.
      bean.setDatabaseCredsRendered(true);
      
      // Only render the max rows tip on the SQL view of the prelim host/visible credentials page.
      bean.setMaxRowsTipRendered(true);
      
      // Only render the SQL test area on the SQL view of the prelim credential page.
      bean.setSqlControlsRendered(true);
      bean.setHostControlsRendered(false);
      
      dbColumnRendered = true;
    }
    else if (executeApp.equals(EXECUTE_APP_CMD))
    {
      // Database credentials are not rendered on the prelim credentials screen.
      bean.setDatabaseCredsRendered(false);
      
      // Don't render the max rows tip on the CMD view of the prelim host/visible credentials page.
      bean.setMaxRowsTipRendered(false);
      
      // Don't render the SQL test area on the CMD view of the prelim credential page.
      bean.setSqlControlsRendered(false);
      bean.setHostControlsRendered(true);
      
      // In CMD mode, oracle_database keeps its own type in the Databases context; every other
      // type, including composite, is presented as host.
      if (targetType.equals("oracle_database"))
      {
        bean.setCtxType("Databases");
        bean.setTargetTypeSelectedValue(targetType);
        bean.setTargetTypeSelectedChoice(targetType);
        bean.setTargetTypeSelectedText(TargetMetricUtil.getLocalizedTargetTypeLabel(request, targetType));
        
        dbColumnRendered = true;
      }
      else
      {
        bean.setCtxType("Hosts");
        bean.setTargetTypeSelectedValue("host");
        bean.setTargetTypeSelectedChoice("host");
        bean.setTargetTypeSelectedText(TargetMetricUtil.getLocalizedTargetTypeLabel(request, "host"));

        dbColumnRendered = false;
      }
      
      // Composite targets also take the host branch above, but additionally render the target type
      // choice.
      if (targetType.equals("composite"))
      {
        bean.setTargetTypeRendered(true);
      }
    }
    
    // The main table must exist before its column 1 rendering flag is set below from
    // dbColumnRendered.
    bean.setMultiMonPwdTable(new MultiMonPwdTable(bean, pageInfo));
    // getMultiMonPwdHistoryTable reads bean.getExecuteApp(), so setExecuteApp must run before this
    // line. If executeApp is neither SQL nor CMD, the history table is null.
    bean.setMultiMonPwdHistoryTable(getMultiMonPwdHistoryTable(pageInfo, bean));
    bean.setMultiMonPwdPropsTable(new MultiMonPwdPropsTable(bean));
    bean.setMultiMonPwdJobsTable(new MultiMonPwdJobsTable(bean, pageInfo));
    bean.getMultiMonPwdJobsTable().initialize(pageInfo);
    bean.setRemoteFileSelectorURL(HostAdminUtils.getUrl(pageInfo, "page/rfs/remoteFileSelector"));
      
    // Update table column rendering options according to the selected application.
    //
    bean.getMultiMonPwdTable().setColumnRendered(1, dbColumnRendered);

    // Check if we're launched from another page in simple mode (single target command history).
    // If we are, then populate the last host command the user ran, if it exists
    String launchMode = request.getParameter(LAUNCH_MODE);
    if (launchMode != null && launchMode.equals(LAUNCH_MODE_SIMPLE))
    {
      SingleTargetCommandBean stcBean = getSingleTargetCommandBean(pageInfo);
      // Without a single-target command bean in the session, no command or credentials are
      // prefilled.
      if (stcBean != null)
      {
        String hostCommandHistory = stcBean.getNewCommand();
        bean.setHostCommandText(hostCommandHistory);
        
        RfsMsgBean stcData = getSingleTargetCommandData(pageInfo);
        
        if (stcData != null)
        {
          // Check if this credentials are the same as a target's preferred credentials
          // If it differs, then set to all override
          String username = stcData.getHostUserName();
          String password = stcData.getHostPassword();
    
          // Only compare if we got values
          if (username != null && !username.equals(""))
          {
            // Comparison happens only when both username and password are non-empty; otherwise the
            // bean keeps its default preferred normal credentials.
            if (password != null && !password.equals(""))
            {
              String usernameNormSpecific = null;
              String passwordNormSpecific = null;
              String usernamePrivSpecific = null;
              String passwordPrivSpecific = null;
              
              String usernameNormDefault = null;
              String passwordNormDefault = null;
              String usernamePrivDefault = null;
              String passwordPrivDefault = null;

              // The array is read as normal-specific user and password [0..1], privileged-specific
              // [2..3], normal-default [4..5] and privileged-default [6..7]. If it is null, every
              // slot becomes "". A non-empty username then matches nothing and falls through to
              // the override branch.
              String [] prefCreds = HostAdminUtils.getPrefCreds(targetName, pageInfo);
              if (prefCreds != null)
              {
                usernameNormSpecific = prefCreds[0];
                passwordNormSpecific = prefCreds[1];
                usernamePrivSpecific = prefCreds[2];
                passwordPrivSpecific = prefCreds[3];
                
                usernameNormDefault = prefCreds[4];
                passwordNormDefault = prefCreds[5];
                usernamePrivDefault = prefCreds[6];
                passwordPrivDefault = prefCreds[7];
              }
              
              // normalize 
              usernameNormSpecific = usernameNormSpecific == null ? "" : usernameNormSpecific;
              passwordNormSpecific = passwordNormSpecific == null ? "" : passwordNormSpecific;
              usernamePrivSpecific = usernamePrivSpecific == null ? "" : usernamePrivSpecific;
              passwordPrivSpecific = passwordPrivSpecific == null ? "" : passwordPrivSpecific;
              
              usernameNormDefault = usernameNormDefault == null ? "" : usernameNormDefault;
              passwordNormDefault = passwordNormDefault == null ? "" : passwordNormDefault;
              usernamePrivDefault = usernamePrivDefault == null ? "" : usernamePrivDefault;
              passwordPrivDefault = passwordPrivDefault == null ? "" : passwordPrivDefault;
              
              // The checks run in a fixed order: default normal, default privileged, specific
              // normal, specific privileged. The first match wins, so credentials stored in more
              // than one slot are treated as the first match in that order. A normal match leaves
              // the bean's defaults in place. A privileged match switches the bean to PRIV. No
              // match copies the given credentials as an override.
              if ((username.equals(usernameNormDefault) && (password.equals(passwordNormDefault))))
              {
                /* it is the default normal credentials so we'll just leave the defaults of the bean as is (prefcredentials = normal) */ 
              }
              else if ((username.equals(usernamePrivDefault) && (password.equals(passwordPrivDefault))))
              {
                // they match preferred priv credentials so change the bean's credential to use the preferred privilege credentials
                bean.setPrefCredType("PRIV"); 
              }
              else if ((username.equals(usernameNormSpecific) && (password.equals(passwordNormSpecific))))
              {
                // they match normal specific saved credentials so we'll just leave the defaults of the bean as is (prefcredentials = normal) 
              }
              else if ((username.equals(usernamePrivSpecific) && (password.equals(passwordPrivSpecific))))
              {
                // they match privileged specific saved credentials so we change the default to use the preferred (saved specific) privilege credential
                bean.setPrefCredType("PRIV");
              }
              else
              {
                // the credentials match none of the preferred credentials
                bean.setPrefCredOption("OVERRIDE_PREF_CRED");
                // The host credentials from the single-target command page are copied into the
                // bean as an explicit override.
                bean.setHostUsername(username);
                bean.setHostPasswordSecret(password); 
              }
            } 
          }
        }
        /* else we just assume the default user creds .. (preferred normal)*/
      }
    }
    
    // Cache the new bean in the HTTP session, clearing any previous value in use.
    resetMultiMonPwdBean(pageInfo);
    // The old bean is removed before the new one is stored, so a reader never sees a stale bean
    // under this key.
    HttpSession session = request.getSession();
    // The cache entry lives for 1,200,000 ms, which is 20 minutes. A SQL bean is stored under the
    // Databases key that the launched wizard reads; otherwise the key comes from the current
    // request's ctxType, so this replaces the bean already cached for that context.
    cacheMgr.setCachedObject(session, executeApp.equals(EXECUTE_APP_SQL) ? CACHE_KEY_MULTI_MONPWD_BEAN + '$' + "Databases" : getMultiMonPwdBeanCacheKey(request), bean, 1200000L);
    
    return bean;
  }
  
  /**
   * Reset the multiMonPwdBean from the HTTP session.
   * @param pageInfo The page info utility that can be used to return various values from the HTTP session.
   */
  public static void resetMultiMonPwdBean(PageInfo pageInfo)
  {
    ServletContext   context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, CacheManager.class.getName());                        
    HttpSession session = request.getSession();
    cacheMgr.removeCachedObject(session, getMultiMonPwdBeanCacheKey(request));
  }
  
  
  /**
   * Returns the MultiMonPwdBean from the HTTP session.
   * @param pageInfo The page info utility that can be used to return various values from the HTTP session.
   * @return The corresponding bean.   
   */
  public static MultiMonPwdBean getMultiMonPwdBean(PageInfo pageInfo)
  {
    return getMultiMonPwdBean(pageInfo.getServletRequest(), pageInfo.getServletContext());
  }
  
  
  /**
   * Returns the multiMonPwdBean from the HTTP session.
   * @param request The Servlet request.
   * @param context The Servlet context.
   * @return The multiMonPwdBean, or null if no such bean is found.
   */
  public static MultiMonPwdBean getMultiMonPwdBean(HttpServletRequest request, ServletContext context)
  {
    HttpSession session = request.getSession();
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, CacheManager.class.getName());

    // null means the bean was never created, has expired after its 20 minutes, or was reset.
    MultiMonPwdBean bean = (MultiMonPwdBean)cacheMgr.getCachedObject(session, getMultiMonPwdBeanCacheKey(request));
    
    if (bean != null)
    {
      // The locale is refreshed from each request, so a cached bean follows the client's current
      // locale.
      bean.setLocale(NLSUtil.getClientLocale(request));
    }
    
    return bean;
  }
  
  /**
   * Get the SingleTargetCommandBean object from the HTTP session.
   * @param pageInfo The page info utility that can be used to return various values from the HTTP session.
   * @return The SingleTargetCommandBean object that has been previously saved in the HTTP session.
   */
  public static SingleTargetCommandBean getSingleTargetCommandBean(PageInfo pageInfo)
  {
    return getSingleTargetCommandBean(pageInfo.getServletRequest(), pageInfo.getServletContext());
  }

  /**
   * Get the SingleTargetCommandBean object from the HTTP session.
   * @param request The Servlet request.
   * @param context The Servlet context.
   * @return The SingleTargetCommandBean object that has been previously saved in the HTTP session.
   */
  public static SingleTargetCommandBean getSingleTargetCommandBean(HttpServletRequest request, ServletContext context)
  {
    HttpSession session = request.getSession();
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, CacheManager.class.getName());

    SingleTargetCommandBean bean = (SingleTargetCommandBean)cacheMgr.getCachedObject(session, "singleTgtCmdBean");
    
    return bean;
  }
  
  /**
   * Get the RfsMsgBean object from the HTTP session.
   * @param pageInfo The page info utility that can be used to return various values from the HTTP session.
   * @return The RfsMsgBean object that has been previously saved in the HTTP session.
   */
  public static RfsMsgBean getSingleTargetCommandData(PageInfo pageInfo)
  {
    return getSingleTargetCommandData(pageInfo.getServletRequest(), pageInfo.getServletContext());
  }
  
  /**
   * Get the RfsMsgBean object from the HTTP session.
   * @param request The Servlet request.
   * @param context The Servlet context.
   * @return The RfsMsgBean object that has been previously saved in the HTTP session.
   */
  public static RfsMsgBean getSingleTargetCommandData(HttpServletRequest request, ServletContext context)
  {
    HttpSession session = request.getSession();
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, CacheManager.class.getName());

    RfsMsgBean data = (RfsMsgBean)cacheMgr.getCachedObject(session, "singleTgtCmdData");
    
    return data;
  }
  
  /**
   * Returns the MultiMonPwdHistoryTable for the application from the HTTP session.
   * @param pageInfo The page info utility that can be used to return various values from the HTTP session.
   * @param bean The MultiMonPwdBean.
   * @return The corresponding MultiMonPwdHistoryTable.
   */
  public static MultiMonPwdHistoryTable getMultiMonPwdHistoryTable(PageInfo pageInfo, MultiMonPwdBean bean)
  {
    HttpSession session = pageInfo.getServletRequest().getSession();
    String executeApp = bean.getExecuteApp();
    String tableType = null;
    
    // Define the table type based on the executeApp.
    if (executeApp.equals(EXECUTE_APP_SQL))
    {
      tableType = "multiMonPwdHistoryTableSQL";
    }
    else if (executeApp.equals(EXECUTE_APP_CMD))
    {
      tableType = "multiMonPwdHistoryTableCMD";
    }
    
    // Instantiate or get the specific type of table, stored in the session under the table type.
    MultiMonPwdHistoryTable table = null;
    // tableType stays null for an executeApp other than SQL or CMD, and then null is returned.
    if (tableType != null)
    {
      // The history table is stored as a plain session attribute, one per application type, and
      // not in the CacheManager. It therefore survives resetMultiMonPwdBean, and a reused table is
      // rebound to the new bean below.
      table = (MultiMonPwdHistoryTable)session.getAttribute(tableType);
      
      if (table == null)
      {
        table = new MultiMonPwdHistoryTable(bean, pageInfo);
        session.setAttribute(tableType, table);
      }
      else 
      {
        table.setMultiMonPwdBean(bean);
      }
      
    }
      
    return table;
  }
  
  // ---- support for identifying RAC database instances ----
  
  /**
   * Get the instance name associated with the specified Real Application Cluster (RAC) target.
   * @param pageInfo The pageInfo object.
   * @param targetName The original Real Application Cluster target name.
   * @param targetType The original Real Application Cluster target type.
   * @return The RAC instance name.
   */
  public static String getRacInstName(PageInfo pageInfo, String targetName, String targetType)
  {
    return getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(), targetName, targetType, false);
  }
  
  /**
   * Get the instance name associated with the specified Real Application Cluster (RAC) target.
   * @param context The Servlet context.
   * @param request The Servlet request.
   * @param targetName The original Real Application Cluster target name.
   * @param targetType The original Real Application Cluster target type.
   * @param login Not used.
   * @return The RAC instance name.
   */
  public static String getRacInstName(ServletContext context, HttpServletRequest request, String targetName, String targetType, boolean login)
  {
    CacheManager cacheManager = (CacheManager)ServiceUtil.getService(context, CacheManager.class.getName());
    
    // Get the cached value of the RAC instance name from the given target name of the job, initializing the string to null.
    String key = targetName + targetType + RAC_RACINSTNAME_CACHE;
    // The key joins name, type and suffix with no separator. For example, "rac1", "rac_database"
    // gives "rac1rac_databaseracInstName". It uses the key-only cache form, not the session form
    // used for the wizard bean.
    String instName = (String)cacheManager.getCachedObject(key);
    
    if (instName == null)
    {
      // We need to get the instance name from the target name or from the repository target properties.
      int ind = targetName.indexOf(RAC_INST_PATTERN);
      int cind = targetName.indexOf(RAC_CONN_PATTERN);
      
      // The RAC_INST_PATTERN contains the instance name, so parse it out and use it.
      if (ind != -1)
      {
        // The instance name is everything after the first "_[INST]". For example,
        // "db1_[INST]orcl2" gives "orcl2", and a name ending in the pattern gives "".
        instName = targetName.substring(ind + RAC_INST_PATTERN.length(), targetName.length());
      }
      else // The database target name does not contain the RAC_INST_PATTERN, so the instance name must be obtained another way.
      {
        // Get the RAC properties using the repository, if possible.
        Connection conn = getRepositoryConnection(context, request);
        
        // getRepositoryConnection returns null after a SQLException, and then no repository lookup
        // is made.
        if (conn != null)
        {
          instName = getPropValue(conn, targetName, targetType, DPROP_INSTANCENAME);      
        }
      }
      
      // A null result is not cached, so a failed lookup is retried on every call, while a found
      // name is kept for CACHE_TIME, which is 15 minutes.
      if (instName != null)
      {
        cacheManager.setCachedObject(key, instName, CACHE_TIME);
      }
    }
    
    return instName;
  }

  
  /**
   * Gets the specified target property using a pre-created
   * database connection.
   * @param conn The pre-created database connection.
   * @param target The name of the target whose property is of interest.
   * @param type The type of the target whose property is of interest.
   * @param propName The property of interest.
   * @return The requested target property.
   */
  public static String getPropValue(Connection conn, String target, String type, String propName) 
  {
    Hashtable props = getPropValues(conn, target, type);
    
    if (props == null)
    {
      return null;
    }
    
    // A property that is not present gives null.
    String value = (String)props.get(propName);
    
    return value;
  }

  
  /**
   * Produce the mapping of properties to property values.
   * @param conn The database connection.
   * @param target The name of the target whose property is of interest.
   * @param type The type of the target whose property is of interest.
   * @return A mapping of properties to property values.
   */
  public static Hashtable getPropValues(Connection conn, String target, String type) 
  {
    Hashtable props = new Hashtable();
    PreparedStatement stmt = null;
    ResultSet result = null;

    try 
    {
      // With no connection, an empty table is returned rather than null.
      if (conn == null)
      {
        return props;
      }
      
      // create the prepared statement
      String sql = getPropValue;
      stmt = conn.prepareCall(sql);
      stmt.clearParameters();
      
      // set the parameters
      stmt.setString(1, target);
      stmt.setString(2, type);
      
      // execute the query
      result = stmt.executeQuery();
      
      // add values of the query to the hash
      while (result != null && result.next())
      {
        String val = result.getString(2);
        
        // Hashtable rejects null values, so a null property value is stored as "".
        if (val == null)
        {
          val = "";
        }
        
        props.put(result.getString(1), val);
      }
      
    } 
    catch (SQLException e) 
    {
      // After a SQLException, the rows already read are returned, so the table can be partial.
      e.printStackTrace();
      return props;
    } 
    finally 
    {
      // This also runs on the early returns above.
      JDBCUtil.close(stmt, result);
    }
    
    return props;
  }
  
  /**
   * Queries the RAC database instances of a Real Application Cluster (RAC) database
   * name and type and logs them at debug level.
   * @param pageInfo The pageInfo object.
   * @param targetName The name of the composite target.
   * @param targetType The type of the composite target.
   * @return Always null.
   */
  public static String getRacDBInstance(PageInfo pageInfo, String targetName, String targetType)
  {
    // Get the repository connection.
    Connection conn = getRepositoryConnection(pageInfo);
    
    if (conn == null)
    {
      return null;
    }
    
    // Get the RAC instances.
    PreparedStatement stmt = null;
    ResultSet result = null;

    try 
    {
      String sql = GET_RACDB_INSTANCES;
      stmt = conn.prepareCall(sql);
      stmt.clearParameters();
      
      // set the parameters
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      
      // execute the query
      result = stmt.executeQuery();
      
      // log the members returned by the query
      while (result != null && result.next())
      {
        String instName = result.getString(1);
        String instType = result.getString(2);

        if (s_log.isDebugEnabled())
        {
          s_log.debug("~~ name/type: " + instName + "/" + instType);
        }
      }
    } 
    catch (SQLException e) 
    {
      e.printStackTrace();
      return null;
    } 
    finally 
    {
      JDBCUtil.close(stmt, result);
    }
    
    return null;
  }
  
  // ==== Database connection management methods. ====
  
  /**
   * Get a private login repository connection for the current user that can later be closed.
   * @param pageInfo The pageInfo object.
   * @return The user's login repository connection.
   */
  public static EMConnection getPrivateRepositoryConnection(PageInfo pageInfo)
  {
    return getPrivateRepositoryConnection(pageInfo.getServletContext(), pageInfo.getServletRequest());
  }
  
  /**
   * Get a private login repository connection for the current user that can later be closed.
   * @param context The servlet context.
   * @param request The caller request.
   * @return The user's login repository connection.
   */
  public static EMConnection getPrivateRepositoryConnection(ServletContext context, HttpServletRequest request)
  {
    ConnectionService connSvc = null;

    try
    {
      connSvc = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
      
      // A private connection is the caller's to close.
      EMConnection em = (EMConnection)connSvc.getPrivateConnection(request);
      return em;
    }
    catch (SQLException e)
    {
       e.printStackTrace();
       return null;
    }
  }
  
  /**
   * Get a repository connection for the current user.
   * @param pageInfo The pageInfo object.
   * @return The user's repository connection.
   */
  public static EMConnection getRepositoryConnection(PageInfo pageInfo)
  {
    return getRepositoryConnection(pageInfo.getServletContext(), pageInfo.getServletRequest());
  }

  /**
   * Get a repository connection for the current user.
   * @param context The servlet context.
   * @param request The caller request.
   * @return The user's repository connection.
   */
  public static EMConnection getRepositoryConnection(ServletContext context, HttpServletRequest request)
  {
    ConnectionService connSvc = null;

    try
    {
      // Get the connection service from the servlet context.
      connSvc = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
      EMConnection em = (EMConnection)connSvc.getConnection(request);
      return em;
    }
    catch (SQLException e)
    {
       e.printStackTrace();
       return null;
    }
  }
  
  // ---- Methods that handle the event selections made by the user. ----
  
  /**
   * Initializes specific multiMonPwdBean values associated an executeSQL job.
   * @param pageInfo The pageInfo object.
   * @param bean The multiMonPwdBean to initialize.
   */
  public static void initializeAppSQL(PageInfo pageInfo, MultiMonPwdBean bean)
  {
    if (pageInfo == null || bean == null)
    {
      return;
    }
    
    // Update specific multiMonPwdBean values.
    bean.setPrefCredOption("USE_PREF_CRED");
    bean.setPrefCredType("NORMAL");
    bean.setShowCredentials(false);
    bean.setHostUsername("");
    bean.setHostPasswordSecret("");
    bean.setSqlText("");
    bean.setPropsDisclosed(false);

    // Get the multiMonPwdTable and reset it.
    MultiMonPwdTable table = bean.getMultiMonPwdTable();
    table.reset();
    table.setExecutionResultsAvailable(false);
  }
  
  /**
   * Initializes specific multiMonPwdBean values associated an executeCMD job.
   * @param pageInfo The pageInfo object.
   * @param bean The multiMonPwdBean to initialize.
   * @param type The job type.
   */
  public static void initializeAppCMD(PageInfo pageInfo, MultiMonPwdBean bean, String type)
  {
    if (pageInfo == null || bean == null)
    {
      return;
    }
    
    // Normalize the record type so it has a valid value.
    type = type == null ? "" : type;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    String text = TargetMetricUtil.getLocalizedTargetTypeLabel(request, type);
    
    // Update specific multiMonPwdBean values.
    bean.setTargetTypeSelectedValue(type);
    bean.setTargetTypeSelectedText(text);
    bean.setPrefCredOption("USE_PREF_CRED");
    bean.setPrefCredType("NORMAL");
    bean.setShowCredentials(false);
    bean.setHostUsername("");
    bean.setHostPasswordSecret("");
    
    // Set the command and script text appropriately.
    bean.setHostCommandText("");
    bean.setHostScriptText("");
    
    bean.setPropsDisclosed(false);
    
    // Get the multiMonPwdTable and reset it.
    MultiMonPwdTable table = bean.getMultiMonPwdTable();
    table.reset();
    table.setExecutionResultsAvailable(false);
    
    // Column 1 is shown only for oracle_database, the same rule createMultiMonPwdBean applies on
    // creation.
    if (type.equals("oracle_database"))
    {
      table.setColumnRendered(1, true);
    }
    else
    {
      table.setColumnRendered(1, false);
    }
  }
  
  /**
   * Get the job target type.
   * @param jobID The job identifier in raw format.
   * @param repConn The repository connection.
   * @return The corresponding job target type.
   */
  public static String getJobTargetType(String jobID, EMConnection repConn)
  {
    // Get the target type.
    PreparedStatement stmt = null;
    ResultSet result = null;
    // "host" is the result when no row exists, when the column is null or empty, or when any
    // exception occurs.
    String jobTargetType = "host";
    
    try 
    {
      // jobID is passed as a hexadecimal string and converted to the raw job id by HEXTORAW.
      stmt = repConn.prepareCall("select target_type from mgmt_job where job_id=HEXTORAW(?)");
      stmt.clearParameters();
      stmt.setString(1, jobID);
      result = stmt.executeQuery();
      
      if (result != null && result.next())
      {
        jobTargetType = result.getString(1);
        
        if (jobTargetType == null || jobTargetType.equals(""))
        {
          jobTargetType = "host";
        }
      }
    }
    catch (Exception e)
    {
      s_log.error("Exception in getJobTargetType()", e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    
    return jobTargetType;
  }

  // ---- General utilities. ----
  
  /**
   * Get the host credentials associated with the given bean.
   * @param pageInfo The pageInfo object.
   * @param bean The MultiMonPwdBean.
   * @param hostName The name of the host target.
   * @param hostType The type of the host target.
   * @param databaseName The name of the database target.
   * @param databaseType The type of the database target.
   * @return The corresponding host credentials.
   */
  public static String[] getHostCredentials(PageInfo pageInfo, MultiMonPwdBean bean, String hostName, String hostType, String databaseName, String databaseType)
  {
    String hostUsername = null;
    String hostPassword = null;
    String hostCreds[] = null;

    // The credential option follows the application and type. For SQL, PRIV gives DBCredsSYSDBA
    // and anything else gives DBCredsNormal. For CMD, PRIV gives HostCredsPriv and anything else
    // gives HostCredsNormal.
    boolean executeSQL = bean.getExecuteApp().equals(EXECUTE_APP_SQL);
    
    // Determine specific host credentials according to the request executeApp value.
    if (bean.getPrefCredOption().equals("USE_PREF_CRED"))
    {
      String privCredsOption = null;
      
      // Set the correct credentials option.
      if (bean.getPrefCredType().equals("PRIV"))
      {
        if (executeSQL)
        {
          privCredsOption = "DBCredsSYSDBA";
        }
        else
        {
          privCredsOption = "HostCredsPriv";
        }
      }
      else
      {
        if (executeSQL)
        {
          privCredsOption = "DBCredsNormal";
        }
        else
        {
          privCredsOption = "HostCredsNormal";
        }
      }
      
      // SQL jobs always take the host credentials stored with the database target, so hostName and
      // hostType are not used on this path.
      if (executeSQL)
      {
        DBComboCredsBean credsBean = new DBComboCredsBean(pageInfo, databaseName, databaseType);
        credsBean.initCreds(pageInfo, databaseName, databaseType, privCredsOption);
        hostUsername = credsBean.getHostUserName();
        hostPassword = credsBean.getHostPassword();
      }
      else
      {
        // If the target is a database, we need to use DBComboCredsBean.
        if (bean.getTargetTypeSelectedValue().equals("oracle_database"))
        {
          DBComboCredsBean credsBean = new DBComboCredsBean(pageInfo, databaseName, databaseType);
          credsBean.initCreds(pageInfo, databaseName, databaseType, privCredsOption);
          hostUsername = credsBean.getHostUserName();
          hostPassword = credsBean.getHostPassword();
        }
        else
        {
          // Instantiate and load an interface used to get credentials associated with the specified host target.
          HostCredsBean credsBean = new HostCredsBean(pageInfo, hostName, hostType);
          credsBean.initCreds(pageInfo, hostName, hostType, privCredsOption);
          hostUsername = credsBean.getUserName();
          hostPassword = credsBean.getPassword();
        }
      }
    }
    else // OVERRIDE_PREF_CRED
    {
      // Any option other than USE_PREF_CRED uses the credentials entered in the wizard.
      hostUsername = bean.getHostUsername();
      hostPassword = bean.getHostPassword();
    }
    
    // Return if the credentials appear to be valid.
    if ((hostUsername != null) && (hostUsername.length() > 0) && (hostPassword != null) && (hostPassword.length() > 0))
    {
      // The result is null unless both values are non-empty. Otherwise [0] is the user name and
      // [1] is the password.
      hostCreds = new String[2];
      hostCreds[0] = hostUsername;
      hostCreds[1] = hostPassword;
    }
    
    return hostCreds;
  }
  
  /**
   * Get a value indicating whether or not accessibility options are enabled.
   * @param pageInfo The pageInfo object.
   * @return True if accessibility options are enabled.
   */
  public static boolean isAccessibilityOn(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The servlet is read from a request attribute to build a rendering context that supplies the
    // accessibility configuration.
    Servlet svlt = (Servlet)request.getAttribute("oracle.sysman.emSDK.svlt.EMServlet");
    ServletRenderingContext ctx = new ServletRenderingContext(request, pageInfo.getServletResponse(), svlt.getServletConfig());
    Configuration config = ctx.getConfiguration();
    // True unless the configuration is in inaccessible mode.
    return !AccessibilityMode.isInaccessibleMode(config);
  }

  /**
   * Prepare an identifier for SQL: a name enclosed in double quotation marks has the quotes removed
   * and keeps its case, any other name is converted to upper case.
   * @param str The string to convert.
   * @return The converted string, or an empty string if null was passed.
   */
  public static String prepForSQL(String str)
  {
    if (str != null)
    {
      boolean toUpper = true;
      str = str.trim();
      
      // Quotes are removed only when the trimmed text is longer than 2 characters and starts and
      // ends with a double quote. For example, "Scott" in quotes gives Scott unchanged in case,
      // scott gives SCOTT, and a bare pair of quotes stays as the two quote characters.
      if (str.length() > 2 && str.charAt(0) == '"' && str.charAt(str.length() - 1) == '"')
      {
        str = str.substring(1, str.length() - 1);
        toUpper = false;
      }
      
      if (toUpper)
      {
        str = str.toUpperCase();
      }
    }
    else
    {
      str = "";
    }
    
    return str;
  }
  
  /**
   * Get the key used to cache the MultiMonPwdBean in the HTTP session, according to the 'ctxType' attribute of the
   * passed-in request.
   * @param request The HTTP request.
   * @return The session cache key of the MultiMonPwdBean according to the 'ctxType' attribute.
   */
  public static String getMultiMonPwdBeanCacheKey(HttpServletRequest request)
  {
    String ctxType = null;
    String key = "";
    
    ctxType = request.getParameter("ctxType");
    
    // When ctxType is missing, it is derived in this order: event "launchExecuteSQL" gives
    // "Databases"; any other event gives ""; with no event, type "oracle_database" or
    // "rac_database" gives "Databases", any other type gives "Hosts", and no type gives "". For
    // example, a request with only event=launch resolves to the key "multMonPwdBean$".
    if (ctxType == null)
    {
      String event = request.getParameter("event");
      
      if (event == null)
      {
        String type = request.getParameter("type");
        
        if (type == null)
        {
          ctxType = "";
        }
        else if (type.equals("oracle_database") || type.equals("rac_database"))
        {
          ctxType = "Databases";
        }
        else
        {
          ctxType = "Hosts";
        }
      }
      else if (event.equals("launchExecuteSQL"))
      {
        ctxType = "Databases";
      }
      else
      {
        ctxType = "";
      }
    }

    // The key is "multMonPwdBean$" plus the resolved ctxType, for example
    // "multMonPwdBean$Databases" or "multMonPwdBean$Hosts". The SQL and CMD wizards therefore keep
    // separate beans in one session. Because the left operand is a String, '$' is appended as a
    // character, not added as a number. Creating, reading and resetting the bean must all see the
    // same ctxType in their request, or they will address different entries.
    key = CACHE_KEY_MULTI_MONPWD_BEAN + '$' + ctxType;
    return key;

  }
}
