package oracle.sysman.db.adm.inst;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.sqlt.SQLStmt;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningException;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningSet;
import oracle.sysman.emo.perf.bean.sqlt.SqlTuningProcessBean;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.emo.perf.bean.sqlt.TuningResults;
import oracle.sysman.emo.perf.bean.sqlt.UIXRecommendationTableUI;

/**
 * Controller for the SQL Tuning Advisor pages. Events return a JSP path, and setRequestAttributes
 * fills in that page's request attributes according to which path was chosen.
 */
public class SqltuneController extends BaseController
{
  private static String PROCESS_JSP                 = "/database/instance/sqltune/process.jsp";
  private static String LINKS_JSP                   =  "/database/instance/sqltune/advisorLinks.jsp";
  protected static String RESULTS_OVERVIEW_JSP      = "/database/instance/sqltune/result.jsp";
  private static String STS_TUNING_OPTIONS_JSP      = "/database/instance/sqltune/options.jsp";
  protected static String STMT_RESULTS_JSP          ="/database/instance/sqltune/stmtresult.jsp";
  protected static String INDEX_RECOM_JSP           ="/database/instance/sqltune/indexRecomm.jsp";
  protected static String STATISTICS_RECOM_JSP      ="/database/instance/sqltune/statRecomm.jsp";
  protected static String SQL_PLAN_JSP              = "/database/instance/sqltune/sqlPlan.jsp";
  private static String ORIG_SQL_PLAN_FRAME_JSP     = "/database/instance/sqltune/origSqlPlanFrame.jsp";
  private static String NEW_SQL_PLAN_FRAME_JSP      = "/database/instance/sqltune/newSqlPlanFrame.jsp";
  protected static String COMPARE_SQL_PLANS_JSP     =  "/database/instance/sqltune/compareSqlPlans.jsp";
  private static String INNERFRAME_JSP             =  "/database/instance/sqltune/innerFrame.jsp";

  private static String SQLTUNE_DEST    = "/console/database/instance/sqltune";

  /**
   * Page setup runs inside a catch-all. Any exception is only logged, and
   * super.setRequestAttributes still runs, so the page renders with whatever attributes were set
   * before the failure.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // These two attributes are set before the try block, so every page gets them even when its own
    // setup throws.
    request.setAttribute("formDest", SQLTUNE_DEST);
    request.setAttribute("dbVersionGTE112", new Boolean(getEMConnection(pageInfo).isVersionEqualOrHigher("11.2")));

    String newPage = (String)request.getAttribute("newPage");
    try {

      // The plan-page comparisons put the constant first, so a null newPage does not fail these
      // tests.
      if (SQL_PLAN_JSP.equals(newPage) 
          || NEW_SQL_PLAN_FRAME_JSP.equals(newPage)
          || ORIG_SQL_PLAN_FRAME_JSP.equals(newPage)) {
        setRequestAttributesForPlan(pageInfo);
      } else if (COMPARE_SQL_PLANS_JSP.equals(newPage)
                 || INNERFRAME_JSP.equals(newPage)) {
        setRequestAttributesForPlanFrame(pageInfo);
      } else if (newPage.equals(STMT_RESULTS_JSP)) {
        Help.setHelpTopic(request, "oemdba_consens_recommendations_for_sql_id_page");

        StatementResults stmtResults = getStatementResultsBean(pageInfo);

        request.setAttribute("sresultObj", stmtResults);
        setCachedObject(pageInfo, "sresultObj", stmtResults);

        stmtResults.getTaskId();
        String signature          = stmtResults.getSignature();
        stmtResults.getRecommendations();
        String startTime = null;
        String endTime = null;

        Timestamp startTimestamp   = stmtResults.getExecutionStartTimestamp();

        if (startTimestamp != null)
        {
          // The SQL details link covers the 24 hours (86,400,000 ms) ending at execution start.
          // For example, a start of 1,000,000,000,000 ms gives a window from 999,913,600,000 to
          // 1,000,000,000,000. With no start timestamp, both bounds stay null.
          startTime = String.valueOf(startTimestamp.getTime() - 86400000L);
          endTime   = String.valueOf(startTimestamp.getTime());
        }

        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

        String header    = rb.getString("SRT_PAGE_HEADER") + stmtResults.getSignature();

        request.setAttribute("header", header);

        String sqlUrl = LinkingUtil.
            getSQLDetailsURL10g(
                request.getContextPath(),
                request.getParameter("target"),
                request.getParameter("type"),
                signature, 
                request.getParameter("planHashValue"), 
                "HIST_CUST", 
                startTime,
                endTime,
                null,
                null,
                null,
                "5");

        request.setAttribute("sqlUrl", sqlUrl);
        // Clears the cached recommendation table before a table for the current statement is
        // obtained below.
        removeCachedObject(pageInfo, "RecomTableUI");

        // 11.2 and later use the UIX recommendation table; older databases use
        // RecommendationTableUI. Both branches set the same attributes.
        if (getEMConnection(pageInfo).isVersionEqualOrHigher("11.2"))
        {
          UIXRecommendationTableUI uixRecomTabUI = 
              new UIXRecommendationTableUI(getStatementResultsBean(pageInfo), request);

          request.setAttribute("uixRecomTable", uixRecomTabUI);
          request.setAttribute("couldImplement", new Boolean(uixRecomTabUI.couldImplement()));

          // An empty table shows the no-recommendation message and hides the description.
          if (uixRecomTabUI.getRowCount() == 0)
          {
            setUpdateMsg(rb.getString("NO_RECOMMENDATION"), pageInfo);
          }

          request.setAttribute("showDescription", 
                               new Boolean(uixRecomTabUI.getRowCount() > 0));
        }
        else
        {
          RecommendationTableUI recomTable = getRecommendationTableUIBean(pageInfo);
          request.setAttribute("recomTable", recomTable);
          request.setAttribute("couldImplement", new Boolean(recomTable.couldImplement()));

          if (recomTable.getRowCount() == 0)
          {
            setUpdateMsg(rb.getString("NO_RECOMMENDATION"), pageInfo);
          }
          request.setAttribute("showDescription", new Boolean(recomTable.getRowCount() > 0));
        }

        request.setAttribute("objectId", String.valueOf(stmtResults.getObjectId()));
      } else if (newPage.equals(RESULTS_OVERVIEW_JSP)) {
        Help.setHelpTopic(request, "oemdba_consens_sql_tuning_results_page");

        TuningResults result = getTuningResultsBean(pageInfo);   

        request.setAttribute("resultObj", result);
        int tunedObjectType     = result.getTunedObjectType();
        Date executionStartDate = result.getExecutionStartDate();
        Date executionEndDate   = result.getExecutionEndDate();

        String runningTime = getRunningTime(executionStartDate, executionEndDate);
        String stsOwner    = null;
        String  stsName     = null;

        // 8: the tuned object is a SQL tuning set
        if (tunedObjectType == 8)
        {
          stsName  = result.getTunedStsName();
          stsOwner = result.getTunedStsOwner();

          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

          //Display STS owner in Results overview page if database version is
          //10.2.0 or higher
          if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.2.0.0.0"))
          {
            request.setAttribute("showSTSOwner", new Boolean(true));
          }
          else
          {
            //--- Do not display STS owner when database version is Pre-10.2 ---
            request.setAttribute("showSTSOwner", new Boolean(false));
          }

          request.setAttribute("stsOwner", stsOwner);
          request.setAttribute("stsNameOrSqlIdLabel", rb.getString("RST_TUNING_SET_NAME"));
          request.setAttribute("stsNameOrSqlId", stsName);
        }
        else
        { 
          // A task that is not a tuning set is labelled by the SQL ID of the first statement in
          // the overview. An empty overview throws here, and the outer catch only logs it.
          Vector  stmts             = result.getStmtActionOverview();
          SQLStmt stmt              = (SQLStmt)stmts.elementAt(0);
          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

          request.setAttribute("showSTSOwner", new Boolean(false));
          request.setAttribute("stsNameOrSqlIdLabel", rb.getString("RST_SQL_ID"));
          request.setAttribute("stsNameOrSqlId", stmt.getSqlId());
        }

        DateFormat dateFormat = 
          DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
              DateFormat.MEDIUM,
              NLSUtil.getClientLocale(request));

        request.setAttribute("stsName", stsName);
        
        // A missing start or end date renders as an empty string, not as a formatted date.
        if( executionStartDate == null )
          request.setAttribute("startDate", "");
        else
          request.setAttribute("startDate", dateFormat.format(executionStartDate));
        
        if( executionEndDate == null )
          request.setAttribute("endDate", "");
        else
          request.setAttribute("endDate", dateFormat.format(executionEndDate));

        request.setAttribute("runningTime", runningTime);

        request.setAttribute("actionOverview", getOverviewTableUIBean(pageInfo));
        request.setAttribute("actionOverviewRendered", 
            getCachedObject(pageInfo, "actionOverviewRendered"));

        // Only a status of exactly "COMPLETED" counts as finished. A null or any other status is
        // treated as incomplete.
        String taskStatus = result.getTaskStatus();
        if (taskStatus != null && taskStatus.equals("COMPLETED"))
        {
          // A completed task with no overview rows gets the no-recommendation message.
          if (getOverviewTableUIBean(pageInfo).getRowCount() == 0)
          {
            ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
            setUpdateMsg(rb.getString("NO_RECOMMENDATION"),pageInfo);
          }
        }
        else
        {
          // don't show the incompleted message if an error message is already there
          if (request.getAttribute("errors") == null)
          {
            ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
            setUpdateMsg(rb.getString("TASK_INCOMPLETED"), pageInfo);
          }
        }

        // The refresh link re-enters this controller with event=reloadResult and carries over the
        // listed request parameters.
        Hashtable props = new Hashtable();
        props.put("event", "reloadResult");
        String refreshDest = URLUtil.getURL(request.getRequestURI(), props);
        refreshDest = ParamUtil.appendParams(refreshDest, "target,type,task_id,advisoryCentralURL,dbPageNum", request); 

        request.setAttribute("refreshD", refreshDest);
        request.setAttribute("refreshImage", 
            getImagePath(pageInfo, "images/refresh.gif"));
      }
      else if (newPage.equals(STS_TUNING_OPTIONS_JSP))
      {
        Help.setHelpTopic(request, "oemdba_consens_schedule_advisor_page");

        Boolean isDataSource = (Boolean) getCachedObject(pageInfo,  "dataSource");
        request.setAttribute("dataSource", isDataSource);

        Boolean isSTS = (Boolean) getCachedObject(pageInfo, "isSTS");
        request.setAttribute("isSTS", isSTS);

        Boolean newSTS = (Boolean) getCachedObject(pageInfo, "newSTS");
        request.setAttribute("newSTS", newSTS);

        // A missing isSTS flag is treated as false, so the single-statement bean is shown.
        if ((isSTS != null) && isSTS.equals(Boolean.TRUE))
          request.setAttribute("stsObj", getSQLTuningSetBean(pageInfo));
        else
          request.setAttribute("sqlStmt", getSQLStmtBean(pageInfo));

        request.setAttribute("stmtTableUI", getCachedObject(pageInfo, "stmtTableUI"));
        request.setAttribute("stmtTableUIRendered", getCachedObject(pageInfo, "stmtTableUIRendered"));

        request.setAttribute("scheduleBean",getScheduleBean(pageInfo));
      }
      else if (INDEX_RECOM_JSP.equals(newPage))
      {             
        Help.setHelpTopic(request, "oemdba_consens_create_recommended_indexes_page");

        StatementResults stmtResults = getStatementResultsBean(pageInfo);
        stmtResults.setCurrentImplementationType(2);

        request.setAttribute("sresultObj", stmtResults);
        setCachedObject(pageInfo, "sresultObj", stmtResults);

        Vector  actions             = stmtResults.getActionsForIndexRecommendations();
        stmtResults.getSQLText();  
        String  header;
        String  hintsetRecomRendered;

        // When the statement also has an ACCEPT SQL PROFILE recommendation, the page uses the
        // combined index/profile header and renders the hint-set section.
        Vector rs  = stmtResults.getRecommendationsOfType("ACCEPT SQL PROFILE");
        if( rs != null && rs.size()>0 )
        {
          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
          header = rb.getString("IDX_SQL_PROFILE_PAGE_HEADER");
          hintsetRecomRendered                = "true";
        }
        else
        { 
          ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
          header  = rb.getString("IDX_PAGE_HEADER");
          hintsetRecomRendered                = "false";
        }

        request.setAttribute("header", header);
        request.setAttribute("hintsetRecomRendered",hintsetRecomRendered);
        request.setAttribute("ResourceBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

        String sqlUrl = LinkingUtil.
            getSQLDetailsURL10g(
                request.getContextPath(),
                request.getParameter("target"),
                request.getParameter("type"),
                stmtResults.getSignature(), 
                request.getParameter("planHashValue"),
                "HIST_CUST", 
                null,
                null,
                null,
                null,
                null,
                "4");

        request.setAttribute("sqlUrl", sqlUrl);

        IndexRecomTableUI recomTable = new IndexRecomTableUI(actions);        
        recomTable.setLocale(NLSUtil.getClientLocale(request));
        request.setAttribute("recomTable",recomTable);           
        request.setAttribute("scheduleBean",getScheduleBean(pageInfo));
        request.setAttribute("objectId", String.valueOf(stmtResults.getObjectId()));
      }
      else if (STATISTICS_RECOM_JSP.equals(newPage))
      {               
        Help.setHelpTopic(request, "oemdba_consens_implement_recommendations_page");

        StatementResults stmtResults = getStatementResultsBean(pageInfo);
        stmtResults.setCurrentImplementationType(0);

        Vector actions = stmtResults.getActionsForStatisticsRecommendations();


        request.setAttribute("sresultObj", stmtResults);
        setCachedObject(pageInfo, "sresultObj", stmtResults);

        request.setAttribute("sqlUrl",getSqlDetailsURL(pageInfo));        
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);        
        String header    = rb.getString("STATISTICS_PAGE_HEADER");

        request.setAttribute("header",header);

        StatRecomTableUI statTable = new StatRecomTableUI(actions);
        statTable.setLocale(NLSUtil.getClientLocale(request));
        request.setAttribute("statTable",statTable);
        request.setAttribute("scheduleBean",getScheduleBean(pageInfo));
        request.setAttribute("objectId", String.valueOf(stmtResults.getObjectId()));
      }
      else if( PROCESS_JSP.equals(newPage))
      {
        // A processId request attribute takes precedence over the request parameter.
        String processId = (String)request.getAttribute("processId");
        if( processId == null )
          processId = request.getParameter("processId");
        
        SqlTuningProcessBean processBean = null;
        Hashtable processTable = getProcessTable(pageInfo);
        if( processId != null ){
          processBean = (SqlTuningProcessBean)(processTable.get(processId));
        }

        // With no id, or an id not in the process table, neither processBean nor a refresh URL is
        // set.
        if( processBean != null ){
           request.setAttribute("processBean", processBean);
           
           String sqltuneProcessRefreshUrl = request.getContextPath() + getSqlTuneDest() + 
              "?event=refresh";
           
           sqltuneProcessRefreshUrl = ParamUtil.appendParams(sqltuneProcessRefreshUrl,
                    "target,type,processId,backURL,planHashValue,objectId,advisorCentralURL,processBackURL,dbPageNum",
                    request);
           request.setAttribute("sqltuneProcessRefreshUrl", sqltuneProcessRefreshUrl);           
        }
      }
      else if( "/database/confirmation.jsp".equals(newPage))
      {
        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
      }
    }
    catch (Exception e)
    {
      logStackTrace(e);
    }
    super.setRequestAttributes(pageInfo);
  }    

  protected String onCancelOptions(PageInfo pageInfo)
  {
    // Get back URL to advisor central
    HttpServletRequest request = pageInfo.getServletRequest();

    String backUrl = request.getParameter("backURL");

    // The back URL is followed only when it is non-empty and passes isLocalUrl. Anything else
    // falls back to the local advisor page.
    if (backUrl != null && !backUrl.equals("") && isLocalUrl(backUrl, request))
    {
      setPageForward(pageInfo, new PageForward(backUrl, true));
    }
    else
    {
      // No back URL, then go to local SQL Tuning Advisor home page
      redirectToSqlAdvisors(pageInfo);
    }
    return null;
  }

  /**
   * A URL counts as local only if it is relative (no scheme and no authority) or is http/https
   * with a host equal to this request's server name. A scheme-less URL with an authority, such as
   * "//host/x", has a null scheme and so fails the second test. Unparseable input is never local.
   */
  private static boolean isLocalUrl(String url, HttpServletRequest request)
  {
    try
    {
      URI uri = new URI(url);
      String scheme = uri.getScheme();
      if (scheme == null && uri.getRawAuthority() == null)
        return true;
      return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
          && uri.getHost() != null
          && uri.getHost().equalsIgnoreCase(request.getServerName());
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }

  /**
   * Caches the statement results for the index page. When asked, it resets the schedule to a
   * single run starting now with no end.
   */
  protected String showIndexRecommendations(PageInfo pageInfo, boolean initScheduleBean)
  {
    pageInfo.getServletRequest();

    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo, "sresultObj", stmtResults);

    ScheduleBean schedule = getScheduleBean(pageInfo);
    if (initScheduleBean)
    {
      schedule.init("now", "oneTimeOnly", "indefinite", -1, new GregorianCalendar(), new GregorianCalendar(), -1, -1, true);
    }

    return INDEX_RECOM_JSP;
  }

  /**
   * Same as showIndexRecommendations, but for the statistics page.
   */
  protected String showStatisticsRecommendations(PageInfo pageInfo, boolean initScheduleBean)
  {
    pageInfo.getServletRequest();

    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo, "sresultObj", stmtResults);

    ScheduleBean schedule = getScheduleBean(pageInfo);
    if (initScheduleBean)
      schedule.init("now", "oneTimeOnly", "indefinite", -1,
          new GregorianCalendar(), new GregorianCalendar(),
          -1, -1, true);
    return STATISTICS_RECOM_JSP;
  }

  /**
   * Schedules index creation for the cached statement results. On a SQL or tuning error, it
   * returns to the index page with the error prefixed by CREATE_INDEXES_ERROR. On success, it
   * returns to the statement results page with a confirmation naming the job.
   */
  protected String doCreateIndexes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo, "sresultObj", stmtResults);

    new ServletRequestDataSet(request, "recomTable");

    String jobName = null;
    String error   = null;

    try
    {
      stmtResults.getActionsForIndexRecommendations();

      ScheduleBean schedule = getScheduleBean(pageInfo);
      jobName = stmtResults.createIndexes(schedule);
    }
    catch (SQLException e)
    {
      logStackTrace(e);
      error = e.getMessage();
    }
    catch (SQLTuningException e)
    {
      logStackTrace(e);
      error = e.getMessage();
    }

    if (error != null)
    {
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
      setDBError(rb.getString("CREATE_INDEXES_ERROR") + error, pageInfo);
      return INDEX_RECOM_JSP;
    }

    Vector rs1 = null;

    // This lookup only chooses the wording of the confirmation. A failure is logged and the plain
    // index message is used.
    try
    {
      rs1 = stmtResults.getRecommendationsOfType("ACCEPT SQL PROFILE");
    }
    catch (Exception e)
    {
      logStackTrace(e);
    }

    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
    Object[] args = { jobName };

    String msg;
    if( rs1 != null && rs1.size() >0)
    {
      msg = MessageFormat.format(rb.getString("JOB_CREATED_FOR_IDX_SQL_PROFILE_MSG"), args);
    }
    else
      msg = MessageFormat.format(rb.getString("JOB_CREATED_FOR_INDEXES_MSG"), args) ;

    setConfirmation(msg, pageInfo);
    return STMT_RESULTS_JSP;
  }

  /**
   * Schedules statistics gathering for the cached statement results. On error, the exception
   * message is shown unprefixed and the statistics page is shown again. On success, it confirms
   * the job name on the statement results page.
   */
  protected String doGatherStatistics(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo, "sresultObj", stmtResults);

    String jobName = null;
    String error  = null;

    try
    {
      stmtResults.getActionsForStatisticsRecommendations();

      ScheduleBean schedule = getScheduleBean(pageInfo);

      jobName = stmtResults.gatherStatistics(schedule);
    }
    catch (SQLException e)
    {
      logStackTrace(e);
      error = e.getMessage();
    }
    catch (SQLTuningException e)
    {
      logStackTrace(e);
      error = e.getMessage();
    }

    if (error != null)
    {
      NLSUtil.getBundle(SQLMsg.class.getName(), request);
      setDBError(error,pageInfo);
      return STATISTICS_RECOM_JSP;
    }

    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
    Object[] args = { jobName };
    String msg    = MessageFormat.format(rb.getString("JOB_CREATED_FOR_GATHER_STATS"), args) ;

    setConfirmation(msg, pageInfo);
    return STMT_RESULTS_JSP;
  }

  protected String onCancelIndexCreate(PageInfo pageInfo)
  {
    return STMT_RESULTS_JSP;
  }

  protected String onCancelGatherStats(PageInfo pageInfo)
  {
    return STMT_RESULTS_JSP;
  }

  protected String showLinksPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Help.setHelpTopic(request, "oemdba_consens_sql_tuning_advisor_links_page");
    request.getParameter("advisoryCentralURL");

    return LINKS_JSP;
  }


  /**
   * Creates a new tuning set bound to the current connection, applies request properties to it,
   * and caches it as "stsObj".
   */
  protected SQLTuningSet getEmptySQLTuningSetBean(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();

    SQLTuningSet sts = new SQLTuningSet();
    try
    {
      sts.initialize(getEMConnection(pageInfo));
    }
    catch (Exception e)
    {
      // On initialization failure, the error is shown and null is returned. Nothing is cached in
      // that case.
      logStackTrace(e);
      setDBError(e.getMessage(), pageInfo);
      return null;
    }

    // Marks the statement table as not rendered, since a new set has no statements yet.
    setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);

    setBeanProperties(pageInfo,sts);
    setCachedObject(pageInfo, "stsObj", sts);

    return sts;
  }


}
