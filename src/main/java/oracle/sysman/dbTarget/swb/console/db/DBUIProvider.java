/*
 * Supplies the database-specific pieces of the support workbench console: related-task links,
 * problem, incident, package and checker summaries, tab titles, problem task links and the repair
 * event handler. Nearly every page-building method first asks DBUtil.isTargetAvailable and adds
 * checker, finding, advisor and repair content only when the target is up, while problem, incident
 * and package data are shown either way. Summary methods fill caller-supplied SummarySection
 * arrays by fixed index, so callers must pass arrays with the expected number of sections. Target
 * properties are read from the agent through EMDClient, and failures there are logged and turned
 * into default return values.
 */
package oracle.sysman.dbTarget.swb.console.db;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.inst.AdvisorTasksController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.util.rec.idr.IdrController;
import oracle.sysman.dbTarget.swb.console.ICondition;
import oracle.sysman.dbTarget.swb.console.ISwbHomeChart;
import oracle.sysman.dbTarget.swb.console.ISwbPageModel;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.ISwbUIManager;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.CheckerType;
import oracle.sysman.dbTarget.swb.console.common.IsCompositeTarget;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.console.common.TargetTopologyHelper;
import oracle.sysman.dbTarget.swb.console.common.UrpIssueType;
import oracle.sysman.dbTarget.swb.console.hm.HMMsg;
import oracle.sysman.dbTarget.swb.console.incidentDetail.IncidentModel;
import oracle.sysman.dbTarget.swb.console.incidentDetail.TraceViewerController;
import oracle.sysman.dbTarget.swb.console.problemDetail.ProblemModel;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.DiagFramework;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCorrKey;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.dbTarget.swb.objmanager.CheckerManager;
import oracle.sysman.dbTarget.swb.objmanager.CheckerRun;
import oracle.sysman.dbTarget.swb.objmanager.Finding;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.util.rec.idr.IdrBean;

import org.apache.log4j.Logger;

/**
 * Implements ISwbUIProvider for database targets; the only per-instance state is the target type
 * and UI manager stored by setTargetType, and every other method works from the PageInfo it is
 * given.
 */
public class DBUIProvider implements ISwbUIProvider
{	  
  /**
   * Shared logger for all instances; it is created under the SwbUIManager class name, so entries
   * appear under that logger name.
   */
  protected static Logger s_logger = Logger.getLogger(SwbUIManager.class);
  //constants
  private static final String EV_REPAIR = "repair";
  /**
   * Event name placed in the task-link values under SEARCH_LOG_EVENT, so the alert log link
   * submits it as its "event" parameter.
   */
  protected static final String EV_SEARCH_LOG = "searchLog";
  /**
   * Set only by setTargetType; none of the methods shown read it.
   */
  protected String m_targetType;
  protected ISwbUIManager m_uiManager;

  /**
   * Stores the target type and UI manager together; these two fields are the provider's only
   * instance state.
   */
  public void setTargetType(String targetType, ISwbUIManager uiManager)
  {
    m_targetType = targetType;
    m_uiManager = uiManager;
  }

  /**
   * Checks to see if this DB is part of an RAC instance.
   * @param pageInfo the page info object
   * @return true if this db is part of an RAC instance.
   */
  public static boolean isRACConfigured(PageInfo pageInfo)
  {
    // RAC detection works from the request and servlet context alone; it is true when the page was
    // opened either from the cluster database or from one of its instances.
    HttpServletRequest req = pageInfo.getServletRequest();
    ServletContext ctxt = pageInfo.getServletContext();
    return RacTargetUtil.isLaunchedFromRac(ctxt, req) ||
      RacTargetUtil.isLaunchedFromRacInstance(ctxt, req);
  }

  /**
   * Resolves the target through the topology manager, asks the agent at that target's EMD URL for
   * its properties and compares DataGuardStatus with "Physical Standby"; any Throwable on the way,
   * including a missing target, is logged and leaves the result false.
   */
  public static boolean isPhysicalStandby(PageInfo pageInfo)
  {
    boolean isPhysicalStandby = false;

    try
    {
      String targetName = SwbUrlFactory.getTargetName(pageInfo);
      String targetType = SwbUrlFactory.getTargetType(pageInfo);

      TargetManager tgtMgr = TargetManager.getInstance();
      Target tgt = tgtMgr.getTopologyManager().getTarget(tgtMgr.getTargetAccess(pageInfo.getServletRequest()),
                                                         targetName, targetType);
      EMDClient emd = EMDClient.createRemoteEMDClient(tgt.getEmdUrl());
      TargetInstance emdTgt = emd.getTarget(targetType, targetName);
        
      // The constant is on the left of equals, so a missing property gives false rather than an
      // exception.
      isPhysicalStandby = DGSTATUS_PHYSICALSTANDBY.equals(emdTgt.getProperty(DGSTATUS_PROPERTY));
    }
    catch (Throwable t)
    {
      s_logger.error(t.getMessage(), t);
    }

    return isPhysicalStandby;
  }

  /**
   * When the target is down there is no connection to ask for its version, so the fixed default
   * "11.1.0.0.0" is returned.
   */
  public String getTargetVersion(PageInfo pageInfo)
  {
    boolean targetUp = DBUtil.isTargetAvailable(pageInfo);

    if (targetUp)
    {
      return DBUtil.getEMConnection(pageInfo).getDBVersion();
    }

    // 11.1 is good enough. but should eventually fix this so that we store
    // some good version in the checker find object so that we can restore it
    // here.
    return TARGET_VERSION_DEFAULT;
  }
  
  /**
   * Same agent lookup as isPhysicalStandby, reading the "OracleHome" property instead; null is
   * returned when the property is missing or any step throws.
   */
  public String getOCMInstallRoot(PageInfo pageInfo)
  {
    String result = null;

    try
    {
      String targetName = SwbUrlFactory.getTargetName(pageInfo);
      String targetType = SwbUrlFactory.getTargetType(pageInfo);

      TargetManager tgtMgr = TargetManager.getInstance();
      Target tgt = tgtMgr.getTopologyManager().getTarget(tgtMgr.getTargetAccess(pageInfo.getServletRequest()),
                                                         targetName, targetType);

      EMDClient emd = EMDClient.createRemoteEMDClient(tgt.getEmdUrl());
      TargetInstance emdTgt = emd.getTarget(targetType, targetName);

      result = emdTgt.getProperty("OracleHome");
    }
    catch (Throwable t)
    {
      s_logger.error(t.getMessage(), t);
    }

    return result;
  }

  /**
   * Fetches checker findings for one problem by passing a single-element ID list to
   * CheckerManager; returns null when the problem is null or the target is down, so callers must
   * handle null as well as an empty list.
   */
  private List<Finding> getFindings(PageInfo pageInfo, Problem problem)
    throws DiagException
  {
    if (problem == null)
      return null;

    ArrayList<Long> ids = new ArrayList<Long>();
    ids.add(Long.valueOf(problem.getID()));
    CheckerManager cm = CheckerManager.getInstance();
    List<Finding> findings = null;
    boolean targetUp = DBUtil.isTargetAvailable(pageInfo);
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
  
    if (targetUp)
      findings = cm.getFindings(ctx, ids, 4);

    return findings;
  }

  /**
   * Mirrors getFindings but returns checker runs; null for a null problem or an unavailable
   * target.
   */
  private List<CheckerRun> getRuns(PageInfo pageInfo, Problem problem)
    throws DiagException
  {
    if (problem == null)
      return null;

    ArrayList<Long> ids = new ArrayList<Long>();
    ids.add(Long.valueOf(problem.getID()));
    CheckerManager cm = CheckerManager.getInstance();
    List<CheckerRun> runs = null;
    boolean targetUp = DBUtil.isTargetAvailable(pageInfo);
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
  
    if (targetUp)
      runs = cm.getCheckerRuns(ctx, ids, 4);

    return runs;
  }

  /**
   * Handles only the repair event and returns null for every other event or a null model; for
   * repair the model must be a ProblemModel or the cast fails.
   */
  public PageForward handleEvent(PageInfo pageInfo, SwbUrlFactory.PageID pageId,
                                 String event, ISwbPageModel imodel, ISwbPageView iview)
    throws DiagException
  {
    if (imodel == null)
      return null;
    else if (EV_REPAIR.equals(event))
    {
      Problem problem;
      PageForward pageForward = null;
      
      ProblemModel model = (ProblemModel)imodel;
      problem = model.getProblem();

      // Finding IDs are turned into decimal strings because IdrBean takes the selected failures as
      // a list of strings; with no findings the list is empty, not null.
      List<Finding> findings = getFindings(pageInfo, problem);
      List<String> findingIds = new ArrayList<String>();
      if (findings != null)
        for (Finding fin : findings)
          findingIds.add(Long.toString(fin.getID()));
      
      // Failures from the advisor controller are logged and the method returns a null forward, so
      // the page is redisplayed instead of navigating.
      try
      {
        IdrBean idrBean = IdrController.getIdrBean(pageInfo);        
        idrBean.setSelectedFailures(findingIds);
        pageForward = IdrController.listFailures(pageInfo, idrBean ,
                                                 null);
      }
      catch(Exception e)
      {
        s_logger.error(e.getMessage(), e);
      }
      
      return pageForward;
    }
    else
      return null;
  }

  /**
   * Availability of the target's repository is judged the same way as everywhere else here,
   * through DBUtil.isTargetAvailable.
   */
  public boolean isTargetRepUp(PageInfo pageInfo) 
    throws DiagException
  {
    return DBUtil.isTargetAvailable(pageInfo);
  }

  /**
   * Returns an array of two strings in the following form. [username,
   * password].
   * 
   * @param pageInfo
   * 
   * @return an array of two strings consisting of [username, password]
   * 
   */
  public String[] getLoggedInUser(PageInfo pageInfo) throws DiagException 
  {
  
    // Credentials are looked up from the DB meta connection cached for this session and target;
    // getSession(true) creates a session if the request has none.
    String[] result = new String[2];
  
    String username = null;
    String password = null;
    
    // Get target name and type
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
  
    ServletContext svltContext = pageInfo.getServletContext();
    // For a RAC member the name and type are switched to the cluster database and "rac_database",
    // so the connection saved for the cluster target is found.
    if (RacTargetUtil.isRac(svltContext, request, targetName, targetType, false)) 
    {
      targetName = RacTargetUtil.getRacTargetName(svltContext, request, targetName, targetType, false);
      targetType = "rac_database";
    }
    // Get meta connection
    DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);
    DBMetaConnection metaConn = mgr.getMetaConnection(targetName, targetType);
  
    if (metaConn != null) {
      username = metaConn.getUsername();
      password = metaConn.getPassword();
    }
  
    if (username == null || username.length() == 0)
      username = "sysman"; 
    if (password == null || password.length() == 0)
      password = "sysman";
   
    result[0] = username;
    result[1] = password;
    return result;
  }

  /**
   * Builds the localized "logged in as" label with the user name upper-cased, for example "admin"
   * becomes "ADMIN"; returns null when no user name is found.
   */
  public String getLoginAsLabel(PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String loggedInAsLabel;
    String targetType = request.getParameter("type"); 
    String loggedInUserName;
    // In embedded DB Console mode the name comes from the console login, except for osm_instance
    // targets, which fall back to the meta connection credentials like every other mode.
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) && (targetType == null || !targetType.equals("osm_instance"))) 
    {
      // Handle DBConsole, except osm_instance
      loggedInUserName = LoginUtil.getUserName(request);
    }
    else
    {
      // Get logged in information
      String[] logininfo =  getLoggedInUser(pageInfo);
      loggedInUserName = logininfo[0];
    }
    if (loggedInUserName == null || loggedInUserName.equals(""))
    {
      // No user name, returns null
      return null;
    }        
    else
    {
      // Localized bundle message
      ResourceBundle bundle = ResourceBundle.getBundle(
        DBObjectMsg.class.getName(), request.getLocale());
      loggedInAsLabel = bundle.getString("LOGGED_IN_AS");
      // replace {0}
      Object[] arg = new Object[1];
      arg[0] = loggedInUserName.toUpperCase();
      return MessageFormat.format(loggedInAsLabel, arg);
    }
  }
  
  /**
   * Maps only the "ADVISOR_CENTRAL" page name to a console URI; any other name yields null.
   */
  public String getPageUri(String pageName)
  {
    if ("ADVISOR_CENTRAL".equals(pageName))
    {
      return "database/instance/advisorTasks";
    }

    return null;
  }

  //generate links for related tasks
  public Link[] getRelatedLinks(PageInfo pageInfo, SwbUrlFactory.PageID pageId, String returnUrl)
    throws DiagException
  {
    // Link order matters for display: advisor central first (target up), then for non-RAC targets
    // alert log contents, alert log errors and create-user-reported-problem (both only when up),
    // IPS configuration, and finally the essentials home link for oracle_database. A RAC target
    // gets at most the advisor link.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                     request.getLocale());
    boolean targetUp = DBUtil.isTargetAvailable(pageInfo);
    String targetType = SwbUrlFactory.getTargetType(pageInfo);
    boolean isRAC = "rac_database".equals(targetType);
    Vector<Link> links = new Vector<Link>();
    Link link = null;

    if (targetUp)
    {
      link = new Link();
      link.setText(bundle.getString("ADVISOR_CENTRAL"));    
      link.setDestination(SwbUrlFactory.getUrl(request,
                                               SwbUrlFactory.PageID.ADVISOR_CENTRAL, null));
      links.add(link);
    }

    if (!isRAC)
    {
      link = new Link();
      link.setText(bundle.getString("ALERT_LOG_CONTENTS"));
      link.setDestination(SwbUrlFactory.getUrl(request, 
                                               SwbUrlFactory.PageID.ALERT_LOG_CONTENTS, null)); 
      links.add(link);
  
      if (targetUp)
      {
        link = new Link();
        link.setText(bundle.getString("ALERT_LOG_ERRORS"));
    
        String targetName = SwbUrlFactory.getTargetName(pageInfo);
        HashMap<String, String> alertErrProps = new HashMap<String, String>();
        alertErrProps.put("target", targetName);
        alertErrProps.put("type", targetType);
        // The metric and column names select the alert log incident error metric on the metric
        // details page reached through IntegrationManager.
        alertErrProps.put("metricColumn", "genericInternalErrStack");
        alertErrProps.put("metric", "adrAlertLogIncidentError");
        String url;
    
        if (!SwbUrlFactory.JDEV_UI)
        {
          ServletContext context = pageInfo.getServletContext();
    
          url = IntegrationManager.getPageURL(context, request,
                                              "METRIC_DETAILS",alertErrProps);
        }
        else
        {
          url = bundle.getString("ALERT_LOG_ERRORS");
        }
    
        link.setDestination(url);
        links.add(link);
      }
  
      if (targetUp)
      {
        link = new Link();
        link.setText(bundle.getString("PTBL_BTN_CREATE_URP"));
        HashMap<String, String> args = new HashMap<String, String>();
        // The create-problem page gets the problems tab of the home page as its return URL, not
        // the returnUrl passed in.
        String returl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                                      SwbUrlFactory.PageID.HOME_TAB_PROBLEMS, null);
        args.put("returnurl", returl);

        String url = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                          SwbUrlFactory.PageID.CREATE_USER_REPORTED_PROBLEM, args);
        
        link.setDestination(url);
        links.add(link);
      }
    
      link = new Link();
      link.setText(bundle.getString("IPS_CONFIG"));
      HashMap<String,String> ipsConfigArgs = new HashMap<String, String>();
      // Unlike the create-problem link, IPS configuration returns to the caller-supplied
      // returnUrl.
      ipsConfigArgs.put("returnurl", returnUrl);
      link.setDestination(SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                               SwbUrlFactory.PageID.IPS_CONFIG, ipsConfigArgs));
      links.add(link);

      if ("oracle_database".equals(targetType)) 
      {
        // Expect to get one target only. 
        try 
        {
          TargetManager tgtMgr = TargetManager.getInstance();
          // Only the first essentials target found is linked; lookup failures are logged by
          // message only and the other links are still returned.
          Target[] esls = tgtMgr.getTopologyManager().getEssentialsByDependentName(
                              tgtMgr.getTargetAccess(request),
                              SwbUrlFactory.getTargetName(pageInfo),
                              SwbUrlFactory.getTargetType(pageInfo)
                          );
          if (esls.length > 0) 
          {
            links.add(SwbUrlFactory.getSwbHomeLink(pageInfo, esls[0]));
          }
        } 
        catch (Throwable t) 
        {
          s_logger.error(t.getMessage());
        }
      }
    }

    // The Vector is copied into a fresh array of exactly its size, so an empty Vector gives a
    // zero-length array, never null.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  public List<UrpIssueType> getURPIssueTypes(PageInfo pageInfo)
  {
    // Issue types are appended in call order, so the list order is the display order.
    UrpIssueTypeListBuilder builder = new UrpIssueTypeListBuilder(pageInfo);
    boolean targetUp = false;

    try
    {
      // A DiagException while checking the target is logged and treated as target down, which
      // leaves only the "other" issue type.
      targetUp = isTargetRepUp(pageInfo);
    }
    catch (DiagException e)
    {
      s_logger.error(e, e);
    }

    // we dont even bother with these unless we have a db connection.
    if (targetUp)
    {
      // Each entry pairs an issue ID and message keys with an advisor name and relative advisor
      // path; the path is turned into a full URL by the builder, and empty strings mean no advisor
      // link.
      builder.add("system_performance", 
                  "CREATE_URP_SYS_PERF", 
                  "CREATE_URP_SYS_PERF_DESC",
                  "ADDM", 
                  "/console/database/instance/hdm?event=launchHDM");

      builder.add("query_performance",
                  "CREATE_URP_QUERY_PERF",
                  "CREATE_URP_QUERY_PERF_DESC",
                  "SQL Advisor", 
                  "/console/database/instance/sqltune?event=start");

      builder.add("wrong_results",
                  "CREATE_URP_WRONG_RESULT",
                  "CREATE_URP_WRONG_RESULT_DESC",
                  "SQL Repair Advisor", 
                  "/console/database/instance/sqldiag?event=acstart");

      builder.add("resource_usage", 
                  "CREATE_URP_RES_USAGE", 
                  "CREATE_URP_RES_USAGE_DESC", 
                  "Memory Advisor", 
                  "/console/database/instance/memory");

      builder.add("Install and Configuration", 
                  "CREATE_URP_INSTALL", 
                  "CREATE_URP_INSTALL_DESC", 
                  "", "");
    }

    // this should always be last.
    builder.add("other", 
                "CREATE_URP_OTHER", 
                "CREATE_URP_OTHER_DESC", 
                "", "");

    return builder.getList();
  }

  /**
   * Collects checker types into a HashMap keyed by type ID, so adding an ID again replaces the
   * earlier entry and the map keeps no insertion order.
   */
  public static class CheckerTypeMapBuilder
  {
    private ResourceBundle bundle;
    private Map<String, CheckerType> checkerTypes = 
      new HashMap<String, CheckerType>();

    /**
     * The resource bundle is chosen by the request locale.
     */
    public CheckerTypeMapBuilder(PageInfo pageInfo)
    {
      Locale locale = pageInfo.getServletRequest().getLocale();
      bundle = ResourceBundle.getBundle(HMMsg.class.getName(), locale);
    }

    /**
     * Creates a CheckerType from the ID and help topic and stores it under that ID.
     */
    public void add(String typeId, String helpTopic)
    {
      checkerTypes.put(typeId, new CheckerType(typeId, helpTopic));      
    }

    /**
     * Returns the builder's own map, not a copy, so later adds are visible to holders of the
     * result.
     */
    public Map<String, CheckerType> getMap()
    {
      return checkerTypes;
    }
  }

  // UrpIssueType list args for easily adding link elements.
  public class UrpIssueTypeListBuilder
  {
    private List<UrpIssueType> urpIssueTypes = 
      new ArrayList<UrpIssueType>();

    private PageInfo pageInfo;

    public UrpIssueTypeListBuilder(PageInfo pageInfo) 
    {
      this.pageInfo = pageInfo;
    }

    /**
     * Returns the builder's live list after appending, the same object getList returns.
     */
    public List<UrpIssueType> add(String issueTypeId, 
                                  String issueTypeMsgId,
                                  String issueTypeDescMsgId,
                                  String advisorName,
                                  String advisorUrlId)
    {
      urpIssueTypes.add(new UrpIssueType(issueTypeId, 
                                         issueTypeMsgId, 
                                         issueTypeDescMsgId, 
                                         advisorName,
                                         getAdvisorUrl(advisorUrlId)));
      return urpIssueTypes;
    }

    public List<UrpIssueType> getList()
    {
      return urpIssueTypes;
    }

    /**
     * A null or empty advisor path becomes an empty URL instead of being passed to
     * AdvisorTasksController.
     */
    private String getAdvisorUrl(String advisorUrlId)
    {
      if ((advisorUrlId == null) || advisorUrlId.equals(""))
      {
        return "";
      }
      else
      {
        return AdvisorTasksController.getAdvisoryUrl(pageInfo, advisorUrlId);
      }
    }
  }

  /**
   * Help topic paths use a backslash separator, written doubled in the Java literal; the returned
   * map is keyed by the checker names given here.
   */
  public Map<String, CheckerType> getCheckerTypes(PageInfo pageInfo)
  {
    CheckerTypeMapBuilder builder = new CheckerTypeMapBuilder(pageInfo);

    builder.add("DB Structure Integrity Check",
                "advisor_central\\oemdba_consens_advisor_central_database_cross_check_page");

    builder.add("Data Block Integrity Check",
                "advisor_central\\oemdba_consens_advisor_central_data_block_check_page");

    builder.add("Redo Integrity Check",
                "advisor_central\\oemdba_consens_advisor_central_redo_check_page");

    builder.add("Transaction Integrity Check",
                "advisor_central\\oemdba_consens_advisor_central_transaction_check_page");

    builder.add("Transaction Integrity Check",
                "advisor_central\\oemdba_consens_advisor_central_transaction_check_page");

    builder.add("Undo Segment Integrity Check",
                "advisor_central\\oemdba_consens_advisor_central_undo_segment_check_page");

    builder.add("Dictionary Integrity Check",
                "advisor_central\\oemdba_consens_advisor_central_database_dictionary_check_page");

    return builder.getMap();
  }

  /**
   * Returns a forward to the login page when DBUtil reports one is needed, null otherwise; servlet
   * or I/O errors are logged and also give null, so the page proceeds as if logged in.
   */
  public PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
  {
    try 
    {
      // If the user needs to be redirected, the url to the login page is returned
      // else null is returned.
      String loginUrl = DBUtil.checkAndGetLoginUrl(pageInfo);
      
      if (loginUrl == null) 
        return null;

      // An absolute login path is used as is; a relative one is placed under the context path and
      // "/console/", for example "login" in context "/em" becomes "/em/console/login".
      if( loginUrl.startsWith("/"))
        return new PageForward(loginUrl, true);

      HttpServletRequest request = pageInfo.getServletRequest();
      loginUrl = request.getContextPath() + "/console/" + loginUrl;

      return new PageForward(loginUrl, true);
    } 
    catch (ServletException e) 
    {
      s_logger.error(e);
      return null;
    } 
    catch (IOException e) 
    {
      s_logger.error(e);
      return null;
    }
  }

  /**
   * Appends breadcrumb links to the caller's Vector: database object links when the target is up,
   * otherwise the host login link from DBUtil.
   */
  public void setTargetBreadCrumb(PageInfo pageInfo, Vector<Link> links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    boolean targetUp = DBUtil.isTargetAvailable(pageInfo);

    if (targetUp)
    {
      DBObjectLinkFactory.addTargetLinks(pageInfo, links, 1);
    }
    else
    {
      DBUtil.addHostLoginTarget(pageInfo, links);
    }
  }

  /**
   * Pairs an incident state number with the message key used to display it.
   */
  private static class StateDef 
  {
    public int m_state;
    public String m_msgId;      
    public StateDef(int state, String mid)
    {
      m_state = state;
      m_msgId = mid;
    }

    /**
     * Overloads equals with an int argument rather than overriding Object.equals, so it compares
     * only the state number.
     */
    boolean equals(int val)
    {
      return val == m_state;
    }
  }
    
  /**
   * State numbers run from 0 to 7 in array order; getIncidentStatusStr scans this array.
   */
  private static StateDef[] s_stateDefs =
    {
      new StateDef(0, "INCD_STATE_EMPTY"), 
      new StateDef(1, "INCD_STATE_INFLIGHT"), 
      new StateDef(2, "INCD_STATE_READY"), 
      new StateDef(3, "INCD_STATE_TRACKING"), 
      new StateDef(4, "INCD_STATE_CLOSED"), 
      new StateDef(5, "INCD_STATE_DATAREMOVED"), 
      new StateDef(6, "INCD_STATE_PURGED"), 
      new StateDef(7, "INCD_STATE_INCOMPLETE")
    };

  /**
   * Linear scan for the state number, for example 3 gives the text for INCD_STATE_TRACKING; a
   * number with no entry, such as 9, gives null.
   */
  public String getIncidentStatusStr(PageInfo pageInfo, int state)
  {
    for (StateDef sd:s_stateDefs)
    {
      if (sd.equals(state))
          return SwbUtil.getRscString(pageInfo, sd.m_msgId);
    }
    return null;
  }

  /**
   * Adds six problem and incident counts from the diagnostic summary, each formatted with the
   * request locale's number format, for example 1234 in a German locale shows as "1.234".
   */
  private void setHomeProblemSummary(PageInfo pageInfo, IDiagSummary summary,
                                     SummarySection ss)
    throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                  request.getLocale());
    NumberFormat nf = NumberFormat.getInstance(request.getLocale());
    int val = summary.getNoNewProblems24();
    ss.addItem(rsc, "NEW_PROBLEMS24", nf.format(val));

    val = summary.getNoNewIncidents24();
    ss.addItem(rsc, "NEW_INCIDENTSS24", nf.format(val));

    val = summary.getNoActiveProblems();
    ss.addItem(rsc, "ACTIVE_PROBLEMS", nf.format(val));

    val = summary.getNoActiveIncidents();
    ss.addItem(rsc, "ACTIVE_INCIDENTS", nf.format(val));

    val = summary.getNoKnownProblems();
    ss.addItem(rsc, "KNOWN_PROBLEMS", nf.format(val));

    val = summary.getNoKnownIncidents();
    ss.addItem(rsc, "KNOWN_INCIDENTS", nf.format(val));
  }

  /**
   * Adds four package counts by status, formatted the same way as the problem counts.
   */
  private void setHomePackageSummary(PageInfo pageInfo, IDiagSummary summary,
                                     SummarySection ss)
    throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                  request.getLocale());
    NumberFormat nf = NumberFormat.getInstance(request.getLocale());
    int val = summary.getNoActivePkgs();
    ss.addItem(rsc, "PKG_STATUS_READY", nf.format(val));

    val = summary.getNoPackagedPkgs();
    ss.addItem(rsc, "PKG_STATUS_GENERATED", nf.format(val));

    val = summary.getNoFinalizedPkgs();
    ss.addItem(rsc, "PKG_STATUS_FINALIZED", nf.format(val));

    val = summary.getNoUploadedPkgs();
    ss.addItem(rsc, "PKG_STATUS_UPLOADED", nf.format(val));
  }

  /**
   * Finding counts come from one session context for a single target, or from all member contexts
   * when getAllContexts returns a list for a target with more than one member.
   */
  private void setHomeCheckerSummary(PageInfo pageInfo, IDiagSummary summary,
                                     SummarySection ss)
    throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                  request.getLocale());
    NumberFormat nf = NumberFormat.getInstance(request.getLocale());
    String noFindings = rsc.getString("NO_CHECKER_FINDINGS");
    SwbUrlFactory.PageID tab = SwbUrlFactory.PageID.HOME_TAB_CHECKERS;

    CheckerManager cm = CheckerManager.getInstance();
 
    String targetName = SwbUrlFactory.getTargetName(pageInfo);
    String targetType = SwbUrlFactory.getTargetType(pageInfo);

    // null unless the target has more than one member target
    List<IDiagContext> ctxts = getAllContexts(pageInfo, cm);
    
    Map<String,Integer> values = null; 
    if (ctxts == null) 
    {
      IDiagContext ctx = cm.createSessionContext(pageInfo.getServletRequest(), targetType, targetName);
      values = cm.getFindingSummary(ctx);
    }
    else
    {
      values = cm.getFindingSummary(ctxts); 
    }

    // A count of zero is shown as the localized "no findings" text instead of "0".
    Set<String> keys = values.keySet();

    if (keys.size() > 0)
    {
      for (String key: keys)
      {
        Integer v = values.get(key);
        ss.addItem(rsc, "DATA_CORRUPTION", (v.intValue() == 0) ? noFindings : nf.format(v));
      }     
    }
    else
    {
      ss.addItem(rsc, "DATA_CORRUPTION", noFindings);
      ss.addItem(rsc, "SQL_FINDINGS", noFindings);      
    }
  }

  /**
   * Fills titles[0] with the known problem count, titles[2] with the total package count, and
   * titles[1] with the summed finding count only when the target is up; otherwise titles[1] keeps
   * whatever the caller put there.
   */
  public void getTabTitles(PageInfo pageInfo, IDiagSummary summary, String[] titles)
    throws DiagException 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                  request.getLocale());
    String problems = rsc.getString("PROBLEMS");
    titles[0] = MessageFormat.format(problems, summary.getNoKnownProblems());
    boolean targetUp = DBUtil.isTargetAvailable(pageInfo);

    if (targetUp)
    {
      CheckerManager cm = CheckerManager.getInstance();
      String targetName = SwbUrlFactory.getTargetName(pageInfo);
      String targetType = SwbUrlFactory.getTargetType(pageInfo);
      List<IDiagContext> ctxts = getAllContexts(pageInfo, cm);
      
      Map<String,Integer> values = null; 
      if (ctxts == null) 
      {
        IDiagContext ctx = cm.createSessionContext(pageInfo.getServletRequest(), targetType, targetName);
        values = cm.getFindingSummary(ctx);
      }
      else
      {
        values = cm.getFindingSummary(ctxts); 
      }
      Set<String> keys = values.keySet();
      // Sums every category's finding count, for example counts of 2 and 3 give a checker tab
      // title with 5.
      int cnt = 0;
      if (keys.size() > 0)
      {
        for (String key: keys)
        {
          Integer v = values.get(key);
          cnt += v.intValue();
        }     
      }

      String checkers = rsc.getString("CHECKERS");
      titles[1] = MessageFormat.format(checkers, cnt);
    }

    String packages = rsc.getString("PACKAGES");
    titles[2] = MessageFormat.format(packages, summary.getNoTotalPkgs());
  }

  // Returns true if target is up
  public boolean setHomeSummary(PageInfo pageInfo, IDiagSummary summary,
                                SummarySection[] ss, String curUrl)
    throws DiagException
  {
    // Sections are filled by index: problems into ss[0] always, checkers into ss[1] only when the
    // target is up, packages into ss[2] always.
    setHomeProblemSummary(pageInfo, summary, ss[0]);
    boolean targetUp = DBUtil.isTargetAvailable(pageInfo);

    if (targetUp)
    {
      setHomeCheckerSummary(pageInfo, summary, ss[1]);
    }

    setHomePackageSummary(pageInfo, summary, ss[2]);
    return targetUp;
  }

  /**
   * Returns a new PerfChartView on every call.
   */
  public ISwbHomeChart getHomeChart(PageInfo pageInfo)
    throws DiagException
  {
    return new PerfChartView();
  }

  /**
   * summaries[0] receives problem details and summaries[1] last-incident details; the model's
   * problem and last dumped incident are used without null checks.
   */
  public void setProblemSummary(PageInfo pageInfo, ProblemModel model,
                                SummarySection[] summaries, String curUrl)
    throws DiagException
  {
    SummarySection ss = summaries[0]; // problem summary 
    SummarySection lastIncss = summaries[1]; // incident summary 
    HttpServletRequest request = pageInfo.getServletRequest();
    NumberFormat nf = NumberFormat.getInstance(request.getLocale());
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                  request.getLocale());
    String NAstr = "--";
    ResourceBundle sdkrsc = ResourceBundle.getBundle(SDKUIMsg.class.getName(),
                                                     request.getLocale());
    String editStr = "@" + sdkrsc.getString("EDIT");
    Problem p = model.getProblem();
    String val = p.getSR();

    // An empty SR number or bug number is shown as "--"; the Edit button is added either way and
    // calls the page's JavaScript editor.
    if (val.length() == 0)
      val = NAstr;

    ss.addItemWithButton(rsc, "PD_SRNO", val, editStr,
                         "javascript:onEditSr()");

    val = p.getBugNo();

    if (val.length() == 0)
      val = NAstr;

    ss.addItemWithButton(rsc, "PD_BUGNO", val, editStr,
                         "javascript:onEditBugNo()");
    val = p.isActive() ? rsc.getString("YES") 
                       : rsc.getString("NO");

    ss.addItem(rsc, "PTBL_COL_ACTIVE", val);

    int pkgCount = p.getPackageCount();

    // With at least one package the value becomes a link to the package selection page that
    // returns to curUrl; otherwise a plain "No" is shown.
    if (pkgCount > 0)
    {
      HashMap<String, String> args = new HashMap<String, String>();
      args.put("returnurl", curUrl);
      String l = SwbUrlFactory.getUrl(request,
                                      SwbUrlFactory.PageID.PRB_SEL_PACKAGE, args);
      val = SwbUtil.getRscString(pageInfo, "YES");
      ss.addLink(rsc, "PD_PACKAGES", "PD_PACKAGES_DESC", val, l);
    }
    else
    {
      // no stuff. simply yes and no.
      val = SwbUtil.getRscString(pageInfo, "NO");
      ss.addItem(rsc, "PD_PACKAGES", val);
    }

    int numIncidents = p.getNoIncidents();
    val = nf.format(numIncidents);
    ss.addItem(rsc, "PD_NO_INCIDENTS", val);

    // The first incident is listed only when there are two or more incidents, because with one
    // incident it would repeat the last incident row.
    if (numIncidents > 1)
    {
      Date dval = p.getFirstIncidentTime();
      long firstIncId = p.getFirstIncidentID();
      val = SwbUtil.dateToLocaleStringCell(request, dval);

      String l = SwbUrlFactory.getUrlID(request, SwbUrlFactory.INCIDENT_DETAIL,
                                        Long.valueOf(firstIncId));

      ss.addLink(rsc, "PD_FIRST_INCIDENT", "PD_FIRST_INCIDENT_DESC",
                 val, l);
    }

    Incident inc = model.getLastDumpedIncident();
    long lastIncId = inc.getID();
    Date dval = inc.getCreationTime();
    val = SwbUtil.dateToLocaleStringCell(request, dval);
    String l = SwbUrlFactory.getUrlID(request, SwbUrlFactory.INCIDENT_DETAIL,
                                      Long.valueOf(lastIncId));
    lastIncss.addLink(rsc, "PD_LAST_INCIDENT", "PD_LAST_INCIDENT_DESC",
               val, l);

    boolean src = inc.isUserGenerated();
    val = rsc.getString(src ? "USER_GENERATED_INCIDENT"
                            : "SYSTEM_GENERATED_INCIDENT");
    
    lastIncss.addItem(rsc, "PD_INC_SRC", val);

    val = inc.getImpactStr();
    lastIncss.addItem(rsc, "PD_LAST_IMPACT", val);

    boolean targetUp = DBUtil.isTargetAvailable(pageInfo);

    // Checker and finding rows need the target up; each count links to the assessments page for
    // the last incident only when nonzero, for example 0 findings shows a plain "0".
    if (targetUp)
    {
      List<CheckerRun> checkers = model.getCheckerRunsOfLastIncident(pageInfo);
      int sz = (checkers == null) ? 0 : checkers.size();
      val = nf.format(sz);

      HashMap<String,String> args = new HashMap<String,String>();
      args.put("incidentId", Long.toString(lastIncId));
      l = SwbUrlFactory.getUrl(request,
                               SwbUrlFactory.PageID.PRB_VIEW_ASSESSMENTS, args);

      if (sz != 0)
        lastIncss.addLink(rsc, "PD_LAST_CHECKERS",
                          "PD_LAST_CHECKERS", val, l);
      else
        lastIncss.addItem(rsc, "PD_LAST_CHECKERS", val);

      List<Finding> findings = model.getFindingsOfLastIncident(pageInfo);             
      sz = findings == null ? 0 : findings.size();
      val = nf.format(sz);

      l = SwbUrlFactory.getUrl(request,
                               SwbUrlFactory.PageID.PRB_VIEW_ASSESSMENTS, args);

      if (sz != 0)
        lastIncss.addLink(rsc, "PD_LAST_FINDINGS",
                          "PD_LAST_FINDINGS", val, l);
      else
        lastIncss.addItem(rsc, "PD_LAST_FINDINGS", val);
    }
  }

  /**
   * Fills ss[0] with identity and status, ss[1] with data dump, ECID, correlation keys and purge
   * state, and ss[2] with SQL details when a SQL ID exists; a null incident leaves all sections
   * untouched.
   */
  public void setIncidentSummary(PageInfo pageInfo, IncidentModel model,
                                 SummarySection[] ss, String curUrl)
    throws DiagException  
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                  request.getLocale());
    Incident inc = model.getIncident();

    if (inc == null) 
      return;

    ResourceBundle sdkrsc = 
      ResourceBundle.getBundle(SDKUIMsg.class.getName(), request.getLocale());
    String yesStr = sdkrsc.getString("YES");
    String noStr = sdkrsc.getString("NO");
    String unknown = rsc.getString("UNKNOWN");
    String val = "";
    long pid = inc.getProblemID();
    // The problem key row always links to the problem detail page for the incident's problem ID.
    String l = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(),
                                      SwbUrlFactory.PROBLEM_DETAIL,
                                      Long.valueOf(pid));

    StringBuffer buf = new StringBuffer();
    
    // User-generated incidents show the problem key or a user-reported label; system incidents
    // show facility and error number joined by a dash, for example facility "XYZ" with number 7
    // gives "XYZ-7".
    if (inc.isUserGenerated())
    {
      Problem prob = inc.getProblem();
      
      if (prob != null)
      {
        buf.append(prob.getProblemKey());
      }
      else
      {
        buf.append(rsc.getString("USER_REPORTED_PROBLEM"));
      }
    }
    else
    {
      buf.append(inc.getErrorFacility());
      buf.append("-" + Integer.toString(inc.getErrorNumber()));
    }

    // Add problem key
    // Display incident basic info
    // We link the Problem Key to the problem detail page
    ss[0].addLink(rsc, "INCD_SUM_PKEY", "INCD_SUM_PKEY", buf.toString(), l);

    // Checks error arguments 0 through 7 inclusive; each non-empty one is added in brackets with
    // no label, so they appear under the problem key row.
    for (int i=0; i<= 7; i++)
    {
      val = inc.getErrorArg(i);
      if (val != null && val.length() > 0)
      {
        val = "[" + val + "]";
        ss[0].addItem(rsc, null, val); 
      }
    }
    val = getIncidentStatusStr(pageInfo, inc.getState());
    ss[0].addItem(rsc, "INCD_SUM_STATUS", val);
    ss[0].addItem(rsc, "PTBL_COL_ACTIVE", inc.isActive() ? yesStr 
                                                             : noStr);

    // Empty or null creation time, impact and ECID are replaced with the localized "unknown" text.
    Date dval = inc.getCreationTime();
    val = SwbUtil.dateToLocaleStringCell(request, dval);
    val = (val != null && !val.equals("")) ? val : unknown;

    ss[0].addItem(rsc, "INCD_SUM_CREATED", val);

    val = inc.getImpactStr();
    val = (val != null && !val.equals("")) ? val : unknown; 

    ss[0].addItem(rsc, "INCD_SUM_IMPACT", val);

    val = rsc.getString(inc.isUserGenerated() ? "USER_GENERATED_INCIDENT"
                                              : "SYSTEM_GENERATED_INCIDENT");
    ss[0].addItem(rsc, "INCD_SUM_SRC", val);

    // Display data dump info
    val = inc.hasData() ? yesStr : noStr;

    ss[1].addItem(rsc, "INCD_SUM_DATADUMP", val);
    val = inc.getECID();
    val = (val != null && !val.equals("")) ? val : unknown;
    ss[1].addItem(rsc, "INCD_SUM_ECID", val);

    // Display the SQL information
    String sqlID = model.getSQLID();
    if ((sqlID != null) && sqlID.length() > 0)
    {
      ss[2].addItem(rsc, "INCD_SUM_SQLID", sqlID);
      
      val = model.getSQLText();
      val = (val != null && !val.equals("")) ? val : unknown;
      ss[2].addItem(rsc, "INCD_SUM_QLTEXT", val);

      val = model.getSQLUser();
      val = (val != null && !val.equals("")) ? val : unknown;
      ss[2].addItem(rsc, "INCD_SUM_USER", val);

      val = model.getSQLModule();
      val = (val != null && !val.equals("")) ? val : unknown;
      ss[2].addItem(rsc, "INCD_SUM_MODULE", val);
      
      val = model.getSQLAction();
      val = (val != null && !val.equals("")) ? val : unknown;
      ss[2].addItem(rsc, "INCD_SUM_ACTION", val);
    }
    // Display incident correlation keys
    List<IDiagCorrKey> corrkeys = inc.getCorrKeys();
    // Correlation keys are joined two per row as "name = value, name = value"; only the first row
    // carries the label. For example, five keys give two full rows and a final row with one key.
    if (corrkeys != null)
    {
      // Display 2 keys per row
      int c = 0, i = 0;
      StringBuffer temp = new StringBuffer();

      for (IDiagCorrKey ck: corrkeys) 
      {
        if (temp.length() > 0) 
          temp.append(", ");

        temp.append(ck.getKeyName());
        temp.append(" = ");
        temp.append(ck.getKeyValue());

        if (++i == 2) 
        {
          ss[1].addItem(rsc, c == 0 ? "INCD_SUM_CORRKEYS" : null, 
                        temp.toString());
          temp = new StringBuffer();
          i = 0;
          c++;
        }
      }

      // Flushes a last row holding a single leftover key when the count is odd.
      if (temp.length() > 0)
        ss[1].addItem(rsc, c == 0 ? "INCD_SUM_CORRKEYS" : null, 
                      temp.toString());
    }
  
    dval = inc.getPurgeTime();
    val = SwbUtil.dateToLocaleStringCell(request, dval);
    boolean b = inc.isPurgeEnabled();
    
    // When purging is enabled the purge date is formatted into the enabled message; otherwise a
    // fixed disabled message replaces the date.
    if( b )
    { 
      val = SwbUtil.getFormattedStr(pageInfo, "INCD_SUM_PURGEENABLED", val);
    }
    else
    {
      val = rsc.getString("INCD_SUM_PURGEDISABLED");
    }
    
    // The button offers the opposite of the current state: an enabled purge gets a disable button
    // posting disablePurge, a disabled one an enable button posting enablePurge.
    String btnLabel = b ? "INCD_SUM_DISABLE_PURGE" : "INCD_SUM_ENABLE_PURGE";
    String edest = "javascript:submitForm('foo', true, {event:'enablePurge'})";
    String ddest = "javascript:submitForm('foo', true, {event:'disablePurge'})";
    ss[1].addItemWithButton(rsc, "INCD_SUM_PURGEDATE", val, btnLabel, b ? ddest : edest);
  }

  /**
   * Builds the SQL diagnosis advisor URL under the request context path, passing the problem and
   * incident IDs as decimal strings and the return URL.
   */
  private String getSqlDiagAdvisorLink(PageInfo pageInfo, long problemId, 
                                       long incidentId, String backUrl)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetName = SwbUrlFactory.getTargetName(pageInfo);
    String targetType = SwbUrlFactory.getTargetType(pageInfo);

    return LinkingUtil.getSqlDiagCrashURL(request.getContextPath(), 
                                          targetName, targetType,
                                          Long.toString(problemId), 
                                          Long.toString(incidentId),
                                          backUrl);
  }

  /**
   * Fills a map of named values and hands it with the static task link table to TaskLink.prepare;
   * entries in that table refer to keys set here, such as PID, LAST_IID, HAS_RUN, TARGETUP, SQLID,
   * HAS_FINDING, DRA_DISABLED and PKGID.
   */
  public ListDataObjectList[] getProblemTaskLinks(PageInfo pageInfo,
                                 SwbPageViewBase view, ProblemModel model, 
                                 String curUrl)
    throws DiagException  
  {
    HashMap<String, String> values = new HashMap<String, String>();

    try
    {
      Problem p = model.getProblem();
      long pid = p.getID();

      values.put("PID", Long.toString(pid));
      Incident lastInc = model.getLastDumpedIncident();
      long lastIncId = lastInc.getID();
      values.put("LAST_IID", Long.toString(lastIncId));
      values.put("SRC", "problem");

      long lastpkgId = -1;
      List<oracle.sysman.dbTarget.swb.objmanager.Package> packages = p.getPackages();

      // Iterates under the list's own monitor, so lastpkgId ends as the ID of the last package in
      // list order, or stays -1 when there are none.
      synchronized(packages)
      {
        for(oracle.sysman.dbTarget.swb.objmanager.Package pkg : packages)
        {
          lastpkgId = pkg.getID();
        }
      }

      // "PKGID" is only set when a positive package id was found.
      if (lastpkgId > 0L)
      {
        values.put("PKGID", Long.toString(lastpkgId));
      }

      boolean targetUp = DBUtil.isTargetAvailable(pageInfo);
      if (targetUp)
      {
        // SQLID is stored as an empty string when absent; the advisor link and highlight entry are
        // added only for a non-empty SQL ID.
        String sqlID = model.getLastIncSQLID();
        values.put("SQLID", (sqlID==null)?"":sqlID);

        if ((sqlID != null) && sqlID.length() > 0)
        {
          String l = getSqlDiagAdvisorLink(pageInfo, p.getID(), 
                                          lastIncId, curUrl);

          values.put("SQLDIAGADV", l);
          String highlight = model.getHighlight();
          values.put("HIGHLIGHT_LINK", highlight);
        }
      }

      values.put("TARGETUP", Boolean.toString(targetUp));
      values.put("FINDING_EVENT", EV_REPAIR);
 
      List<Finding> findings = getFindings(pageInfo, p);
      // Findings and runs count only when the target is up; getFindings and getRuns already return
      // null when it is down.
      boolean hasFinding = targetUp && (findings != null) && 
                           (findings.size() > 0);
      values.put("HAS_FINDING", Boolean.toString(hasFinding));

      List<CheckerRun> runs = getRuns(pageInfo, p);
      boolean hasRun = targetUp && (runs != null) && (runs.size() > 0);
      values.put("HAS_RUN", Boolean.toString(hasRun));

      Date creationDate = lastInc.getCreationTime();

      // The alert log window spans one minute either side of the last incident, for example a
      // creation time of 1,000,000 ms gives a start of 940,000 and an end of 1,060,000.
      if (creationDate != null)
      {
        values.put("LAST_ITIME_START", 
                   String.valueOf(creationDate.getTime() - 60 * 1000));

        values.put("LAST_ITIME_END", 
                   String.valueOf(creationDate.getTime() + 60 * 1000));
      }

      values.put("SEARCH_LOG_EVENT", EV_SEARCH_LOG);

      String role = null;

      LoginBean login = (LoginBean)LoginController.getLoginBean(pageInfo);

      if (login != null)
      {
        role = login.getRole();
      }

      // True only when a role is known and is not "sysdba" in any letter case; a missing login
      // bean or role leaves repair enabled.
      boolean notSysdba = (role != null && !role.equalsIgnoreCase("sysdba"));

      values.put("DRA_DISABLED", Boolean.toString(notSysdba));

      boolean showTip = (hasFinding && notSysdba);

      HttpServletRequest req = pageInfo.getServletRequest();
      // The tip is shown only when there are findings to repair but the user lacks the sysdba
      // role; it is passed to the view as a request attribute.
      req.setAttribute("showDRATip", new Boolean(showTip));
    }
    catch (DiagException e)
    {
      // On a DiagException the links are still prepared from whatever values were already put in
      // the map.
      s_logger.error(e);
    }

    return SwbUrlFactory.TaskLink.prepare(view, pageInfo, s_taskLinks, 5, values);
  }

  /**
   * Sets both request attributes to the same "true" or "false" string; a failed capability lookup
   * is logged and counts as no checkers.
   */
  public void preparePage(PageInfo pageInfo, SwbUrlFactory.PageID pageId)
  {
    boolean targetUp = DBUtil.isTargetAvailable(pageInfo);
    boolean hasCheckers = false;

    try
    {
      hasCheckers = DiagFramework.getInstance().getDiagAccess(SwbUrlFactory.getTargetType(pageInfo)).hasCapability(3);
    }
    catch (Exception e)
    {
      s_logger.error(e.getMessage(), e);
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("showFindings", Boolean.toString(targetUp && hasCheckers));
    request.setAttribute("showCheckers", Boolean.toString(targetUp && hasCheckers));
  }

  /**
   * Delegates to the trace viewer with the "incident" source type so the file is opened in the
   * context of the given incident ID.
   */
  public String getFileViewer(PageInfo pageInfo, long incId, String fullPath, String returnUrl)
    throws DiagException
  {
    return TraceViewerController.getTraceViwerUrl(pageInfo, fullPath, 
                                                  "incident", 
                                                  incId, returnUrl);
  }

  /**
   * Gets the SQL information about the incident which is then
   * displayed in the views. 
   * 
   * @param pageInfo
   * @param incId
   * @return String array of size 6, or null if the target is down: 
   *          res[0] = sqlId 
   *          res[1] = sqlText 
   *          res[2] = parsingSchema 
   *          res[3] = module name
   *          res[4] = action name 
   *          res[5] = highlight flag ("true" or "false")
   * @throws DiagException
   */

  public String[] getSqlIncidentInfo(PageInfo pageInfo, long incId) throws DiagException 
  {
    boolean targetUp = isTargetRepUp(pageInfo);
  
    if (targetUp) 
    {
      // getInfo must run before the getters, since it loads the SQL details for the incident into
      // the object.
      SQLIncidentInfo sqlInfo = new SQLIncidentInfo();
      sqlInfo.getInfo(pageInfo, incId);
    
      String[] res = new String[6];
      res[0] = sqlInfo.getSqlID();
      res[1] = sqlInfo.getSqlText();
      res[2] = sqlInfo.getParsingSchema();
      res[3] = sqlInfo.getModule();
      res[4] = sqlInfo.getAction();
      res[5] = sqlInfo.isHighlight() ? "true" : "false";
    
      return res;
    }
  
    return null;
  }
  
  /**
   * Returns a new condition object on each call.
   */
  public ICondition getCompositeTargetCondition() {
    return new IsCompositeTarget();
  }
  
  /**
   * Returns one session context per member target only when there are two or more members; a
   * single target, a null argument or no member list gives null, which callers treat as the
   * single-target case.
   */
  public static List<IDiagContext> getAllContexts(PageInfo pageInfo, CheckerManager cm) 
    throws DiagException
  {
    List<IDiagContext> ctxts = null;
    if (pageInfo != null && cm != null) 
    {
      List<Target> targets = new TargetTopologyHelper(pageInfo).getMemberTargets();
      if (targets != null && targets.size() > 1) 
      {
        ctxts = cm.createSessionContexts(pageInfo.getServletRequest(), targets);
      }
    }
    return ctxts;
  }
  
  /**
   * Agent property name and value compared in isPhysicalStandby.
   */
  private static final String DGSTATUS_PROPERTY = "DataGuardStatus";
  private static final String DGSTATUS_PHYSICALSTANDBY = "Physical Standby";
  /**
   * Version string returned by getTargetVersion when the target is down.
   */
  private static final String TARGET_VERSION_DEFAULT = "11.1.0.0.0";

  // Define TaskLink array
  private static SwbUrlFactory.TaskLink[] s_taskLinks = new SwbUrlFactory.TaskLink[] 
  {
    new SwbUrlFactory.TaskLink( 0, "PD_VIEW_ASSESSMENT", SwbUrlFactory.PageID.PRB_VIEW_ASSESSMENTS,
                  "problemId,PID", "HAS_RUN"),
    new SwbUrlFactory.TaskLink( 0, "PD_RUN_FURTHER_ASSESS", 
                  SwbUrlFactory.PageID.PRB_RUN_FURTHER_ASSESSMENT,  "problemId,PID",
                  "TARGETUP"),
    new SwbUrlFactory.TaskLink( 0, "PD_DATABASE_HEALTH",
                  SwbUrlFactory.PageID.DATABASE_HEALTH, null, "TARGETUP"),

    // Linked to pages
    new SwbUrlFactory.TaskLink( 1, "PD_VIEW_ALERT_LOG", SwbUrlFactory.PageID.VIEW_ALERT_LOG, 
                  "event,SEARCH_LOG_EVENT,startMillis,LAST_ITIME_START,endMillis,LAST_ITIME_END"),
    new SwbUrlFactory.TaskLink( 1, "PD_VIEW_RELATED_PROBLEMS",
                  SwbUrlFactory.PageID.PRB_RELATED_PROBLEMS, null),
    new SwbUrlFactory.TaskLink( 1, "PD_VIEW_DIAGNOSTIC_DUMPS", 
                  SwbUrlFactory.PageID.INC_TAB_DUMPS, "id,LAST_IID"),
    new SwbUrlFactory.TaskLink( 1, "PD_METALINK",
                  SwbUrlFactory.PageID.METALINK, null ),
  
    // SQL Diag stuff
    new SwbUrlFactory.TaskLink( 2, "PD_SQLDIAGADV", SwbUrlFactory.PageID.SQL_DIAG_ADVISOR, 
                  "^SQLDIAGADV", "SQLID", null, null, "HIGHLIGHT_LINK"),
    new SwbUrlFactory.TaskLink( 2, 
                  "PD_REPAIR", SwbUrlFactory.PageID.PRB_TAB_INCIDENTS,
                  "event,FINDING_EVENT", "HAS_FINDING", "DRA_DISABLED" , null , 
                  null,
                  "TIP_LAUNCH_DRA_AS_SYSDBA"),

    // Linked by script
    new SwbUrlFactory.TaskLink( 3, "PD_CREATE_SR",  SwbUrlFactory.PageID.METALINK, null),
    new SwbUrlFactory.TaskLink( 3, "PD_RECORD_SR",  SwbUrlFactory.PageID.PRB_RECORD_SR, 
                  "@javascript:onEditSr()"),
    new SwbUrlFactory.TaskLink( 3, "PD_ADDITIONAL_DUMPS", 
                  SwbUrlFactory.PageID.PRB_ADDITIONAL_DUMPS, null),
    new SwbUrlFactory.TaskLink( 3, "PD_PACKAGE_PROBLEM", 
                  SwbUrlFactory.PageID.PRB_PACKAGE, null ),
    new SwbUrlFactory.TaskLink( 3, "PKG_UPLOAD_PHYFILE", 
                  SwbUrlFactory.PageID.PKG_PHYSICAL_FILES, 
                  "id,PKGID", "PKGID"),
  
    new SwbUrlFactory.TaskLink( 4, "PD_CHECK_SR", 
                  SwbUrlFactory.PageID.METALINK, null ),
    new SwbUrlFactory.TaskLink( 4, "PD_CLOSE_PROBLEM", 
                  SwbUrlFactory.PageID.PRB_CLOSE, "src,SRC"),
  };
}
