/*
 * Handles the request events of the SQL tuning advisor pages. onEvent maps the event parameter to
 * a handler that builds or reuses beans for one statement, a SQL tuning set, a tuning task, a
 * task's results and one statement's results, then runs or schedules tuning, implements
 * recommendations and returns the JSP path to render. Beans live in a cache whose keys
 * getEncodedKey prefixes with the sql_id, set name or task and object ids in the request, so pages
 * about different statements or tasks keep separate copies. Immediate tuning runs in a
 * SqlTuningProcessBean kept in a process table and polled by the refresh event. The chosen page,
 * stored as the newPage request attribute, then drives setRequestAttributes, getNavigatorPath and
 * the page header.
 */
package oracle.sysman.db.adm.inst;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sqlt.InvalidSTSException;
import oracle.sysman.emo.perf.bean.sqlt.InvalidTaskException;
import oracle.sysman.emo.perf.bean.sqlt.SQLStmt;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningException;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningSet;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.emo.perf.bean.sqlt.TuningResults;
import oracle.sysman.emo.perf.bean.sqlt.TuningTask;

import org.apache.log4j.Category;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.Hashtable;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emo.perf.bean.sqlt.SqlTuningProcessBean;
import java.util.ArrayList;
import java.util.HashMap;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlanUI;
import oracle.sysman.emo.perf.bean.sql.plan.topo.SqlPlanTopoUtil;
import oracle.sysman.emo.perf.bean.sqlt.SQLTunePlanDetailUI;
import java.io.IOException;
import javax.servlet.ServletException;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.perf.bean.sqlt.UIXRecommendationTableUI;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningConstants;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import java.sql.Timestamp;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emo.perf.bean.sqlt.SqltunePlanStepEntity;
import java.io.PrintWriter;
import java.io.StringWriter;
import javax.servlet.http.HttpSession;
import oracle.sysman.emo.perf.hist.ExceptionLogger;

public class SqltuneController extends BaseController
{
    /**
     * Progress page for an immediate tuning run. getNavigatorPath returns no path for it, and
     * setRequestAttributes looks up the running process bean and builds its refresh URL when this
     * is the chosen page.
     */
    private static String PROCESS_JSP         = "/database/instance/sqltune/process.jsp";
    private static String PROCESS_CANCEL_JSP = "/database/instance/sqltune/process_cancelled.jsp";
    /**
     * Returned by cancelProcess after a process bean is told to cancel, and by interruptProcess
     * whether or not a bean was found.
     */
    private static String REDIRECT_JSP = "/database/instance/sqltune/redirect.jsp";
    /**
     * Returned by showLinksPage; both navigator builders add a plain text crumb for it and
     * getPageHeader gives it a fixed header.
     */
    private static String LINKS_JSP = "/database/instance/sqltune/advisorLinks.jsp";
    private static String TEXT_REPORT_JSP = "/database/instance/sqltune/textreport.jsp";
    /**
     * These three page names carry no .jsp suffix; both navigator builders compare newPage against
     * them to decide which result crumbs to add, so they match only when a page name is given in
     * exactly this form.
     */
    protected static String MANUAL_RESULTS_SUMMARY_JSP = "/database/instance/autosta/manulSummary";
    protected static String AUTO_RESULTS_SUMMARY_JSP = "/database/instance/autosta/summary";
    protected static String RESULTS_DETAILS_JSP = "/database/instance/autosta/details";
    /**
     * Options page shared by set tuning and single statement tuning. Most validation failures in
     * acceptOptions, runAdvisorLater and onRefresh return here so the user can correct the input.
     */
    private static String STS_TUNING_OPTIONS_JSP = "/database/instance/sqltune/options.jsp";
    /**
     * Statement results page. It is the fallback for most implement, index and statistics errors,
     * and the navigator builders test it with startsWith, so page names that extend this path
     * still get the statement crumbs.
     */
    protected static String STMT_RESULTS_JSP = "/database/instance/sqltune/stmtresult.jsp";
    protected static String INDEX_RECOM_JSP = "/database/instance/sqltune/indexRecomm.jsp";
    protected static String STATISTICS_RECOM_JSP = "/database/instance/sqltune/statRecomm.jsp";
    private static String SQL_TUNE_CONTROLLER = "/console/database/instance/sqltune";
    /**
     * Single plan page; onShowPlan returns it for plan types that are not shown in a frame, and
     * tree navigation events fall back to it.
     */
    protected static String SQL_PLAN_JSP = "/database/instance/sqltune/sqlPlan.jsp";
    private static String ALTERNATIVE_JSP = "/database/instance/sqltune/alternative.jsp";
    private static String PQRECOMMEND_JSP = "/database/instance/sqltune/pqrecommendation.jsp";
    /**
     * Frame pages used inside the two plan comparison page; onShowPlan and the tree navigation
     * branch of onEvent pick them from the plan type, the original frame for the original plan
     * types and the new frame for index and profile plan types.
     */
    private static String ORIG_SQL_PLAN_FRAME_JSP = "/database/instance/sqltune/origSqlPlanFrame.jsp";
    private static String NEW_SQL_PLAN_FRAME_JSP = "/database/instance/sqltune/newSqlPlanFrame.jsp";
    private static String ORIG_PLAN_TABLE_JSP = "/database/instance/sqltune/origPlanTable.jsp";
    private static String NEW_PLAN_TABLE_JSP = "/database/instance/sqltune/newPlanTable.jsp";
    /**
     * Comparison page; setRequestAttributesForPlanFrame fills its top and bottom iframes, charts
     * and headers.
     */
    protected static String COMPARE_SQL_PLANS_JSP = "/database/instance/sqltune/compareSqlPlans.jsp";
    private static String INNERFRAME_JSP = "/database/instance/sqltune/innerFrame.jsp";
    /**
     * Returned by onShowSql; the path carries no .jsp suffix.
     */
    private static String SHOW_SQL_JSP = "/database/showSQL";
    private static String IMPL_ALL_PROFILES_CONF_JSP = "/database/instance/sqltune/implAllProfileConf.jsp";
    private static String IMPL_ONE_PROFILE_CONF_JSP = "/database/instance/sqltune/implOneProfileConf.jsp";
    private static String IMPL_ALTERNATIVE_CONF_JSP = "/database/instance/sqltune/implAlternativeConf.jsp";
    private static String CONF_IMPL_ONE_PROFILE_CONF_JSP = "/database/instance/sqltune/confImplOneProfileConf.jsp";
    /**
     * Already holds a query string, so callers prefix the context path and then let
     * ParamUtil.appendParams add further parameters.
     */
    private static String ADVISORS_DEST = "/console/database/instance/advisorTasks?event=sqlAdvisors";
    /**
     * Holds the same string that getRecommendationTableUIBean and setRequestAttributes use
     * literally as the cache key of the pre-11.2 recommendation table.
     */
    protected static final String RECOMM_TBL_KEY = "RecomTableUI";
    private static final String CONFIRMATION_PAGE = "/database/confirmation.jsp";
    private static final int COMPARE_WITH_INDEX = 0;
    private static final int COMPARE_WITH_HINTSET = 1;
    /**
     * Log4j category that logStackTrace writes caught exceptions to, at error level.
     */
    static final Category s_log = Category.getInstance(SqltuneController.class);
    /**
     * Same path as the literal returned for the showExecPlan event and compared against pageName
     * during tree navigation.
     */
    private static final String EXEC_PLAN_JSP = "/database/instance/sqltune/execPlanDetails";

 /**
  * Base paths of the manual and automatic tuning controllers; code here reads them through
  * getSqlTuneDest and getAutoSqlTuneDest so an overriding class can send links elsewhere, though a
  * few links use SQLTUNE_DEST directly.
  */
 private static String SQLTUNE_DEST = "/console/database/instance/sqltune";

    private static String AUTO_SQLTUNE_DEST = "/console/database/instance/autoSqlTune";
    /**
     * The bean class is the same for every page.
     */
    protected Class getBeanClass(PageInfo pageInfo)
    {
        return TuningTask.class;
    }
    /**
     * Used for the form destination, the process refresh URL, the outline confirmation links and
     * the view links in onCancelStmtResult.
     */
    protected String getSqlTuneDest()
    {
        return SQLTUNE_DEST;
    }
    protected String getAutoSqlTuneDest()
    {
        return AUTO_SQLTUNE_DEST;
    }

    /** A statement's results, as this advisor's tasks give them. */
    protected StatementResults newStatementResults()
    {
        // Every StatementResults built here comes from this factory (getStatementResultsBean,
        // getNewStatementResults and getSRBeanforStmt), so an overriding class can supply its own
        // subclass in one place.
        return new StatementResults();
    }

    /** A task's results, as this advisor's tasks give them. */
    protected TuningResults newTuningResults()
    {
        // getTuningResultsBean is the only builder that calls this factory.
        return new TuningResults();
    }

    protected Object getBean(PageInfo pageInfo)
    {
        // The default bean is therefore the cached TuningTask, rebuilt when the connection
        // changes.
        return getTuningTaskBean(pageInfo);
    }

    /**
     * Returns the cached schedule only while it was made on the same connection object as the
     * current request; otherwise a new one is built for the client locale, set to the defaults
     * below and cached. The cache key is encoded from the request, so each statement or set gets
     * its own schedule.
     */
    private ScheduleBean getScheduleBean(PageInfo pageInfo)
    {
        ScheduleBean schedule = (ScheduleBean)getCachedObject(pageInfo, "scheduleBean");
        if (schedule != null)
        {
            if (schedule.getConnection() != getEMConnection(pageInfo))
                schedule = null;
        }
        if (schedule != null)
            return schedule;

        HttpServletRequest request = pageInfo.getServletRequest();
        schedule = new ScheduleBean();
        Locale clientLocale      = NLSUtil.getClientLocale(request);
        schedule.setLocale(clientLocale);
        schedule.setUseLocaleDateFormat(true);

        // Defaults: run now, once, with no end, end count -1, start and end at the current time,
        // both last-set markers -1 and the alternate host flag true. acceptScheduleOptions and the
        // show methods reset the bean to these same values.
        schedule.init("now","oneTimeOnly","indefinite",-1,new GregorianCalendar(),new GregorianCalendar(),-1,-1,true);
        schedule.setConnection(getEMConnection(pageInfo));
        setCachedObject(pageInfo, "scheduleBean", schedule);
        return schedule;
    }
    /**
     * onSubmitForm and resetCachedObject refer to this key by its literal value.
     */
    private static final String STMT_KEY    = "sql_tuning_stmt";

 /**
  * Builds one SQLStmt from sql_id, planHashValue, beginSnapId and endSnapId, loads it from the
  * database and caches it together with a one-row statement table. Returns null after reporting an
  * error when the statement text is empty or a SQLException occurs; a cached statement is returned
  * as is.
  */
 protected SQLStmt getSQLStmtBean(PageInfo pageInfo)
 {
   HttpServletRequest request = pageInfo.getServletRequest();
   SQLStmt sqlStmt = (SQLStmt)getCachedObject(pageInfo, STMT_KEY);
   if (sqlStmt != null)
   {
       return sqlStmt;
   }

   String sqlId    = request.getParameter("sql_id");
   String planHashValueStr
    = request.getParameter("planHashValue");
   String beginSnapIdStr
    = request.getParameter("beginSnapId");
   String endSnapIdStr
    = request.getParameter("endSnapId");
   // Absent or unparsable numbers stay at -1; parse failures are only logged. For example
   // planHashValue=abc is logged and the statement is built with -1.
   long planHashValue = -1;
   int beginSnapId = -1;
   int endSnapId = -1;

   try
   {
    if (planHashValueStr != null)
    {
      planHashValue = Long.parseLong(planHashValueStr);
    }
   }
   catch (Exception e)
   {
       SqltuneController.logStackTrace(e);
   }

   try
   {
    if (beginSnapIdStr != null)
    {
      beginSnapId = Integer.parseInt(beginSnapIdStr);
    }
   }
   catch (Exception e)
   {
       SqltuneController.logStackTrace(e);
   }
   try
   {
    if (endSnapIdStr != null)
    {
      endSnapId = Integer.parseInt(endSnapIdStr);
    }
   }
   catch (Exception e)
   {
       SqltuneController.logStackTrace(e);
   }

   // No child number is passed here, unlike createSQLStmt which passes the childNum parameter.
   sqlStmt = new SQLStmt(sqlId, null, planHashValue);
   try
   {
     // Snapshot ids are set only when parsed; createTaskForOneStmt later chooses between the cache
     // and the workload repository by the end snapshot id.
     if (beginSnapId != -1)
    {
      sqlStmt.setBeginSnapId(beginSnapId);
    }
    if (endSnapId != -1)
    {  sqlStmt.setEndSnapId(endSnapId);
    }
     sqlStmt.init(getEMConnection(pageInfo));
     // An empty first portion of text after init is treated as a statement that could not be
     // found.
     String sqlText = sqlStmt.getFirstPortion();
     if ((sqlText == null) ||(sqlText.length() == 0))
     {
         // display an error page saying either this SQL has been aged out or
         // this SQL does not exist.
         String msg = null;
         ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(), request);

         // A data source of 0 selects the SQL_AGED_OUT message and any other value
         // SQL_NOT_IN_SWRF; passing true also stores the error under sqlTuningTask_error in the
         // cache.
         if (sqlStmt.getDataSource() == 0) {
           msg = rb.getString("SQL_AGED_OUT");
         }
         else
           msg = rb.getString("SQL_NOT_IN_SWRF");
         setDBError(msg,pageInfo,true);
      return null;
    }
   }
   catch (SQLException e)
   {
      SqltuneController.logStackTrace(e);
      setDBError(e.getMessage(), pageInfo);
   return null;
   }

   // Caching only after a successful load means a failed lookup is tried again on the next
   // request.
   setCachedObject(pageInfo, STMT_KEY, sqlStmt);
   // put the statement into a statement table bean
   Vector stmts = new Vector(1);
   stmts.add(sqlStmt);
   StatementTableUI stmtTableUI = new StatementTableUI(stmts);
   // Localize the bean
   Locale clientLocale      = NLSUtil.getClientLocale(request);
   stmtTableUI.setLocale(clientLocale);
   setCachedObject(pageInfo, "stmtTableUI", stmtTableUI);
   // The rendered flag tells the options page whether to show the table; setRequestAttributes
   // copies it to the request.
   setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.TRUE);
   return sqlStmt;
 }

    public static final String STS_BEAN_KEY = "sts_bean";
    /**
     * Looks for the set first in the cache under stsObj, then, when defaultSTSName is given, in
     * RootController's cache, and only then builds a new one from the request. Whatever its
     * source, the statement table is rebuilt and the set is re-cached on success; any failure
     * reports an error, marks the table as not rendered and returns null.
     */
    protected SQLTuningSet getSQLTuningSetBean(PageInfo pageInfo)
    {
   HttpServletRequest request = pageInfo.getServletRequest();
   SQLTuningSet sts = (SQLTuningSet)getCachedObject(pageInfo, "stsObj");
   if (sts == null)
   {
        String defaultSTSName = request.getParameter("defaultSTSName");
        if (defaultSTSName != null)
        {
            // Using defaultSTSName parameter to get the bean from cache
            sts =(SQLTuningSet)RootController.getCachedObject(
            pageInfo, this.getClass().getName(), STS_BEAN_KEY + '@' + defaultSTSName);
        }

     if (sts == null)
    {
        sts = new SQLTuningSet();
        String sqlTuningSet = request.getParameter("sqlTuningSet");
        // check if we should display the entire STS or the selected statements
        if ((sqlTuningSet != null) && (sqlTuningSet.length() != 0))
        {
      sts.setSqlTuningSet(sqlTuningSet);
        }
        else
        {
            String stsName = request.getParameter("sts");
            sts.setSTSName(stsName);
            String stsOwner = request.getParameter("stsOwner");
            sts.setSTSOwner(stsOwner);
        }

        try
        {
           // If the set cannot be initialized the method reports the database error and returns
           // null before any table is built.
           sts.initialize(getEMConnection(pageInfo));
        }
        catch (Exception e)
        {
          SqltuneController.logStackTrace(e);
          setDBError(e.getMessage(), pageInfo);
          return null;
        }
   }

   // fill in the CachedObject "stmtTableUI"
   Vector stsStatements = null;
   // This runs for a cached set too, so the table always shows the set's current statement list.
   try
   {
       stsStatements = sts.getStatements();
       StatementTableUI stmtTableUI = new StatementTableUI(stsStatements);
       // localize the bean
       Locale clientLocale      = NLSUtil.getClientLocale(request);
       stmtTableUI.setLocale(clientLocale);
       setCachedObject(pageInfo, "stmtTableUI", stmtTableUI);
       setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.TRUE);
   }
   catch (InvalidSTSException e)
   {
    SqltuneController.logStackTrace(e);
        ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(), request);
    // A missing set gets the STS_NOT_EXIST message rather than the exception text.
    setValidationError(rb.getString("STS_NOT_EXIST"), pageInfo, true);
    setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);
    return null;
   }
   catch (SQLTuningException e)
   {
    SqltuneController.logStackTrace(e);
    setValidationError(e.getMessage(), pageInfo, true);
    setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);
    return null;
   }
   catch (SQLException e)
   {
    SqltuneController.logStackTrace(e);
    setDBError(e.getMessage(), pageInfo, true);
    setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);
    return null;
   }
      if (sts != null)
      {
            // The request's bean properties are applied on every successful call before the set is
            // cached again.
            setBeanProperties(pageInfo, sts);
            setCachedObject(pageInfo, "stsObj", sts);
      }
  }
  return sts;
    }
    /**
     * Returns the cached defaultBean when it is a TuningTask on the current connection; otherwise
     * getNewBean builds one for the current event and it is cached. Bean properties from the
     * request are applied on each call.
     */
    protected TuningTask getTuningTaskBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Object defaultBean = getCachedObject(pageInfo, "defaultBean");

        TuningTask bean = null;
        // The instanceof test ignores any other kind of object stored under the same key.
        if (defaultBean != null && defaultBean instanceof TuningTask)
        {
            bean = (TuningTask)defaultBean;
        }
        if (bean != null)
        {
            if (bean.getEMConnection() != getEMConnection(pageInfo))
                bean = null;
        }
        if (bean == null)
        {
            String event = request.getParameter("event");
            bean = (TuningTask)getNewBean(pageInfo, event);
            if (bean != null)
            {
                setCachedObject(pageInfo,"defaultBean", bean);
            }
        }
        if (bean != null)
        {
            setBeanProperties(pageInfo, bean);
        }
        return bean;
    }
 /**
  * Builds the action overview table from the task results' overview matrix, localized and given
  * the context path of the true.gif image. A cached table is returned without any connection
  * check; reloadResultsSummary removes it so it is rebuilt.
  */
 protected OverviewTableUI getOverviewTableUIBean(PageInfo pageInfo)
 {
   HttpServletRequest request = pageInfo.getServletRequest();

   OverviewTableUI bean = (OverviewTableUI)getCachedObject(pageInfo, "actionOverview");
   if (bean != null)
   {
      return bean;
   }
      String trueGif = pageInfo.getServletRequest().getContextPath()
                               + "/images/true.gif";

   // get matrix from TuningResults bean
   TuningResults result = getTuningResultsBean(pageInfo);
   if (result == null) {
    // no tuning results available: go back
    redirectBack(pageInfo);
    return null;
   }
   try
   {
       oracle.sysman.emo.perf.bean.sqlt.OverviewMatrix matrix =
             result.getActionOverviewMatrix();
       // localize the bean
       Locale clientLocale      = NLSUtil.getClientLocale(request);
       matrix.setLocale(clientLocale);

       bean = new OverviewTableUI(matrix, trueGif);
       if (bean != null)
       {
          setCachedObject(pageInfo, "actionOverview",bean);
       }
       // The rendered flag is TRUE after a successful build and FALSE after any failure;
       // setRequestAttributes passes it on to the overview page.
       setCachedObject(pageInfo, "actionOverviewRendered", Boolean.TRUE);
   }
   catch (SQLException e)
   {
       SqltuneController.logStackTrace(e);
       setDBError(e.getMessage(),pageInfo, true);
       setCachedObject(pageInfo, "actionOverviewRendered", Boolean.FALSE);
   return null;
   }
   catch (InvalidTaskException e)
   {
       SqltuneController.logStackTrace(e);
           ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(), request);
        // A missing task gets the TASK_NOT_EXIST message rather than the exception text.
        setValidationError(rb.getString("TASK_NOT_EXIST"),pageInfo, true);
   setCachedObject(pageInfo, "actionOverviewRendered", Boolean.FALSE);
   return null;
   }
   catch (SQLTuningException e)
   {
    SqltuneController.logStackTrace(e);
    setValidationError(e.getMessage(),pageInfo, true);
    setCachedObject(pageInfo, "actionOverviewRendered", Boolean.FALSE);
    return null;
   }

   if (bean != null)
   {
      setCachedObject(pageInfo, "actionOverview", bean);
   }
   return bean;
 }
 protected static String RESULTS_OVERVIEW_JSP = "/database/instance/sqltune/result.jsp";
 /**
  * Overridable cache key for the statement results bean; several methods also store the bean under
  * the literal key sresultObj, which equals this default.
  */
 protected String getStatementResultsBeanCacheKey (PageInfo pageInfo)
{
   return "sresultObj";
}
 /**
  * Returns the cached statement results when made on the current connection; otherwise builds
  * them. The object id comes from getObjectId and task_id must be present and numeric. The new
  * bean is localized, given an optional execID, initialized, linked to the task's results, plan
  * hash value and completion time, and reloaded. Errors in linking or reloading are reported but
  * the bean is still cached and returned.
  */
 protected StatementResults getStatementResultsBean(PageInfo pageInfo)
 {
    HttpServletRequest request = pageInfo.getServletRequest();
    StatementResults sresult = (StatementResults)getCachedObject(pageInfo, getStatementResultsBeanCacheKey(pageInfo));
    if (sresult != null)
    {
        if (sresult.getEMConnection() != getEMConnection(pageInfo))
    sresult = null;
    }
    if (sresult == null)
    {
        // getObjectId reports its own error when no id can be found, so null is returned without
        // another message.
        String objectIdStr = getObjectId(pageInfo);

       if (objectIdStr == null) {
         return null;
       }

        String taskIdStr  = request.getParameter("task_id");
        String msg;
        int taskId = -1;
        int objectId = -1;
        if (taskIdStr == null)
        {
      ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(), request);
      String s1 = "task_id";
      Object[] args = {s1};
      // A missing task_id produces the PARAM_MISSING message with the parameter name filled in.
      msg = MessageFormat.format(rb.getString("PARAM_MISSING"), args);
      setValidationError(msg,pageInfo);
      return null;
        }
        try
        {
           taskId = Integer.parseInt (taskIdStr);
        }
        catch (NumberFormatException e)
        {
            SqltuneController.logStackTrace(e);
      ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(), request);
      String s1 = "task_id";
      Object[] args = {s1};
      msg = MessageFormat.format(rb.getString("PARAM_MUST_BE_NUM"), args);
      setValidationError(msg,pageInfo);
      return null;
        }
        try
        {
            objectId = Integer.parseInt (objectIdStr);
        }
        catch (NumberFormatException e)
        {
            SqltuneController.logStackTrace(e);
      ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(), request);
      String s1 = "objectId";
      Object[] args = {s1};
      msg = MessageFormat.format(rb.getString("PARAM_MUST_BE_NUM"), args);
            setValidationError(msg,pageInfo);
      return null;
        }
        sresult = newStatementResults();
        // localize the bean
        Locale clientLocale      = NLSUtil.getClientLocale(request);
        sresult.setLocale(clientLocale);
        String execIDStr = request.getParameter("execID");
        // An empty execID is treated like an absent one and leaves the bean's advisor execution id
        // unchanged.
        if((execIDStr!=null) && (!"".equals(execIDStr)))
            sresult.setAdvisorexecId(Integer.parseInt(execIDStr));
        try
        {
            sresult.initialize(getEMConnection(pageInfo));
        }
        catch (Exception e)
        {
            SqltuneController.logStackTrace(e);
            setDBError(e.getMessage(), pageInfo);
            return null;
        }
        sresult.setTaskId(taskId);
        sresult.setAdvisorObjectId(objectId);

 try
 {
            // The TuningResults bean is shared by all statements of a task, because getEncodedKey
            // leaves the object id out of the resultObj key.
            TuningResults tuningResults = getTuningResultsBean(pageInfo);
            if (tuningResults != null)
            {
                // set the TuningResults bean in sresult
                sresult.setTuningResults(tuningResults);
          SQLStmt stmt = tuningResults.findStmtByAdvisorObjectId(objectId);

                sresult.setPlanHashValue(String.valueOf(stmt.getPlanHashValue()));

             // Dates are shown in the client's locale in MEDIUM date and time style; a missing end
             // date is shown as an empty string.
             DateFormat dateFormat =  DateFormat.getDateTimeInstance(DateFormat.MEDIUM,DateFormat.MEDIUM,
             NLSUtil.getClientLocale(request));

          Date endDate = tuningResults.getExecutionEndDate();
          if (endDate == null) {
            sresult.setTaskCompletedTime("");
          }
          else
            sresult.setTaskCompletedTime(dateFormat.format(endDate));
            }
        }
        catch (SQLException e)
        {
            SqltuneController.logStackTrace(e);
            setDBError(e.getMessage(), pageInfo);
        }
        catch (SQLTuningException e)
        {
            SqltuneController.logStackTrace(e);
            setValidationError(e.getMessage(), pageInfo);
        }

        try {
            // reload runs even after the linking step failed; each failure replaces the errors
            // attribute, so only the last message set is shown.
            sresult.reload();
        }
        catch (SQLException e)
        {
            SqltuneController.logStackTrace(e);
            setDBError(e.getMessage(), pageInfo);
        }
        catch (SQLTuningException e)
        {
            SqltuneController.logStackTrace(e);
            setValidationError(e.getMessage(), pageInfo);
        }
    }
    if (sresult != null)
    {
        // Reached with a bean even after a failed link or reload, so a partly loaded bean is
        // cached and returned.
        setBeanProperties(pageInfo, sresult);
        setCachedObject(pageInfo, getStatementResultsBeanCacheKey(pageInfo), sresult);
    }
    return sresult;
 }

 /**
  * Same steps as getStatementResultsBean but without looking in the cache and with the execution
  * id given by the caller. A missing task_id or object id reaches Integer.parseInt as null, which
  * throws NumberFormatException, so both report the PARAM_MUST_BE_NUM message.
  */
 private StatementResults getNewStatementResults(PageInfo pageInfo,long execID)
 {
   HttpServletRequest request = pageInfo.getServletRequest();
   String taskIdStr = request.getParameter("task_id");
    String msg;
    int objectId = -1;
    int taskId = -1;
    try
    {
       taskId = Integer.parseInt (taskIdStr);
    }
   catch (NumberFormatException e)
   {
    SqltuneController.logStackTrace(e);
    ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(), request);
    String s1 = "task_id";
    Object[] args = {s1};
    msg = MessageFormat.format(rb.getString("PARAM_MUST_BE_NUM"), args);
    setValidationError(msg,pageInfo);
    return null;
      }
      // When getObjectId finds nothing it sets a PARAM_MISSING error, which the PARAM_MUST_BE_NUM
      // error below then replaces.
      String objectIdStr = getObjectId(pageInfo);

    try
    {
       objectId = Integer.parseInt (objectIdStr);
    }
    catch (NumberFormatException e)
    {
       SqltuneController.logStackTrace(e);
       ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(), request);
       String s1 = "objectId";
       Object[] args = {s1};
       msg = MessageFormat.format(rb.getString("PARAM_MUST_BE_NUM"), args);
       setValidationError(msg,pageInfo);
       return null;
    }
   StatementResults sresult = newStatementResults();
   // localize the bean
   Locale clientLocale      = NLSUtil.getClientLocale(request);
   sresult.setLocale(clientLocale);
   // The cast keeps only the low 32 bits, so the execution id must fit in an int.
   sresult.setAdvisorexecId((int)execID);
   try
   {
     sresult.initialize(getEMConnection(pageInfo));
   }
    catch (Exception e)
    {
	    SqltuneController.logStackTrace(e);
            setDBError(e.getMessage(), pageInfo);
        return null;
   }
        sresult.setTaskId(taskId);
        sresult.setAdvisorObjectId(objectId);
    try
    {
       TuningResults tuningResults = getTuningResultsBean(pageInfo);
       if (tuningResults != null)
       {
          // set the TuningResults bean in sresult
          sresult.setTuningResults(tuningResults);
          SQLStmt stmt = tuningResults.findStmtByAdvisorObjectId(objectId);

          sresult.setPlanHashValue(String.valueOf(stmt.getPlanHashValue()));

          DateFormat dateFormat =  DateFormat.getDateTimeInstance(DateFormat.MEDIUM,DateFormat.MEDIUM,
             NLSUtil.getClientLocale(request));

          Date endDate = tuningResults.getExecutionEndDate();
          if (endDate == null) {
            sresult.setTaskCompletedTime("");
          }
          else
            sresult.setTaskCompletedTime(dateFormat.format(endDate));
       }
     }
   catch (SQLException e)
   {
    SqltuneController.logStackTrace(e);
    setDBError(e.getMessage(), pageInfo);
   }
   catch (SQLTuningException e)
   {
    SqltuneController.logStackTrace(e);
    setValidationError(e.getMessage(), pageInfo);
   }

   try {
        sresult.reload();
   }
   catch (SQLException e)
   {
    SqltuneController.logStackTrace(e);
    setDBError(e.getMessage(), pageInfo);
   }
   catch (SQLTuningException e)
   {
    SqltuneController.logStackTrace(e);
    setValidationError(e.getMessage(), pageInfo);
   }
   // The bean is never null here, so it is always cached, even after a failed link or reload.
   if (sresult != null)
   {
      setBeanProperties(pageInfo, sresult);
      setCachedObject(pageInfo, getStatementResultsBeanCacheKey(pageInfo), sresult);
   }
   return sresult;
 }


  /**
   * Returns the cached task results when made on the current connection; otherwise builds them for
   * the task named by task_id or task. Missing both parameters, a failed initialize or a
   * non-numeric task_id returns null after an error. Reload errors are reported but the bean is
   * still cached.
   */
  protected TuningResults getTuningResultsBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TuningResults result =
        (TuningResults) getCachedObject(pageInfo, "resultObj");

    if (result != null
        && getEMConnection(pageInfo) != result.getEMConnection())
    {
      result = null;
    }

    if (result == null)
    {
      // The task is identified by its name or its id
      String taskName = request.getParameter("task");
      String taskIdStr = request.getParameter("task_id");

      // Either parameter is enough; only when both are absent is NO_PICKED_TASK reported.
      if (taskName == null && taskIdStr == null)
      {
        ResourceBundle rb;
        rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
        setValidationError(rb.getString("NO_PICKED_TASK"), pageInfo);
        return null;
      }

      // Create the result bean
      result = newTuningResults();
      result.setLocale(NLSUtil.getClientLocale(request));

      try
      {
        result.initialize(getEMConnection(pageInfo));
      }
      catch (Exception e)
      {
        logStackTrace(e);
        setDBError(e.getMessage(), pageInfo, true);
        return null;
      }

      // The result bean should know which task it is bound to
      String taskStatus = null;
      // When both are given the numeric task_id wins and the name is ignored.
      if (taskIdStr != null)
      {
        int taskId = -1;
        try
        {
          taskId = Integer.parseInt(taskIdStr);
        }
        catch (NumberFormatException e)
        {
          logStackTrace(e);
          ResourceBundle rb;
          rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

          String s1 = "task_id";
          Object[] args = { s1 };
          String msg = MessageFormat.format(rb.getString("PARAM_MUST_BE_NUM"), args);
          setValidationError(msg, pageInfo, true);
          return null;
        }

        result.setTaskId(taskId);
      }
      else
      {
        result.setTaskName(taskName);
      }

      // Load task related information for client
      try
      {
        // Loading happens only after the task id or name is set, since that is what reload works
        // from.
        result.reload();
      }
      catch (SQLException e)
      {
        logStackTrace(e);
        setDBError(e.getMessage(), pageInfo);
      }
      catch (SQLTuningException e)
      {
        logStackTrace(e);
        setValidationError(e.getMessage(), pageInfo);
      }
    }

    if (result != null)
    {
      setBeanProperties(pageInfo, result);
      // Cached under resultObj, which getEncodedKey prefixes with task_id alone.
      setCachedObject(pageInfo, "resultObj", result);
    }

    return result;
  }


  /**
   * Returns default page URL for this controller.
   */
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return RESULTS_OVERVIEW_JSP;
  }


  /**
   * Goes to backURL only when isLocalUrl accepts it; otherwise to advisory central.
   */
  private void redirectBack(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String backUrl = request.getParameter("backURL");

    if (isLocalUrl(backUrl))
    {
      setPageForward(pageInfo, new PageForward(backUrl, true));
    }
    else
    {
      redirectToAdvisoryCentral(pageInfo);
    }
  }


  /**
   * Redirects to the advisory central page.
   *
   * @param pageInfo Used for retrieving parameters
   */
  public void redirectToAdvisoryCentral(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // A missing or non-local advisoryCentralURL is replaced by the advisor tasks reload URL under
    // the context path, which ParamUtil.appendParams extends with target, type and dbPageNum from
    // the request.
    String url = request.getParameter("advisoryCentralURL");

    if (!isLocalUrl(url))
    {
      url = request.getContextPath()
          + "/console/database/instance/advisorTasks?event=reload";
      url = ParamUtil.appendParams(url, "target,type,dbPageNum", request);
    }
    setPageForward(pageInfo, new PageForward(url, true));

    return;
  }


  /**
   * Returns true if the URL has no scheme and no host, so that it points
   * into this application.
   */
  private static boolean isLocalUrl(String url)
  {
    if (url == null || url.indexOf('\\') >= 0)
      return false;
    try
    {
      URI uri = new URI(url);
      return uri.getScheme() == null && uri.getRawAuthority() == null;
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }


  /**
   * Redirects to the sql advisor page.
   *
   * @param pageInfo Used for retrieving parameters
   */
  private void redirectToSqlAdvisors(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String sqlAdvisorsURL = request.getContextPath() + ADVISORS_DEST;

    // AdvisorTasksController adds its advisory central information before the target, type and
    // dbPageNum parameters are added.
    sqlAdvisorsURL =
        AdvisorTasksController.appendAdvisoryCentralToURL(pageInfo,sqlAdvisorsURL);
    sqlAdvisorsURL =
        ParamUtil.appendParams(sqlAdvisorsURL, "target,type,dbPageNum",
                               request);
    setPageForward(pageInfo, new PageForward(sqlAdvisorsURL, true));
  }


  /**
   * Resets the cached schedule to its defaults and then copies the request's schedule fields into
   * it, collecting validation errors in the caller's table. Because of the reset, the result
   * depends only on the defaults and this request, not on values from an earlier submit.
   * onSubmitForm also calls this on every form submit.
   */
  protected ScheduleBean acceptScheduleOptions(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ScheduleBean schedule = getScheduleBean(pageInfo);

    //  Reinitialize schedule bean
    schedule.init("now",  // Schedule type
                  "oneTimeOnly", // Repeat-Frequency
                  "indefinite", //End type
                  -1,  //End count
                  new GregorianCalendar(), //Start date and time
                  new GregorianCalendar(), // End date and time
                  -1, // tabNumLastSet
                  -1, // freqNumLastSet
                  true); // altHostUsageDefaultSet

    BeanUtil.setPropertiesFromRequest(schedule, request, errors);

    return schedule;
  }


  // Handles the tuning options
  protected String acceptOptions(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Prepare to get values of the ScheduleBean
    Hashtable errors = new Hashtable();
    ScheduleBean schedule = acceptScheduleOptions(pageInfo,errors);

    // A bad start date is reported before the collected field errors, and a run-now schedule
    // always passes this check.
    if (!validateStartDate(schedule,pageInfo))
    {
      return STS_TUNING_OPTIONS_JSP;
    }

    // Report all errors to client if any
    if (!errors.isEmpty())
    {
      // Field errors are handed to the options page in the errors request attribute.
      request.setAttribute("errors", errors);
      return STS_TUNING_OPTIONS_JSP;
    }

    //  No validation errors from ScheduleBean. Now process the options.
    if (schedule.getScheduleTypeSB().equals("now"))
    {
      // Do tuning now, no Job scheduling involved
      SqlTuningProcessBean processBean = new SqlTuningProcessBean(NLSUtil.getClientLocale(request));
      processBean.setEMConnection(getEMConnection(pageInfo));
      processBean.setScheduleBean(schedule);
      TuningTask task = getTuningTaskBean(pageInfo);
      processBean.setTask(task);

      // isSTS and newSTS are read from request parameters here, not from the cached flags that the
      // options page displays.
      String isSTS = request.getParameter("isSTS");
      if ("true".equals(isSTS))
      {
        String newSTS = request.getParameter("newSTS");
        SQLTuningSet sts = getSQLTuningSetBean(pageInfo);
        processBean.setSTS(sts);
        if ("true".equals(newSTS))
          processBean.setMode(4);
        else
          processBean.setMode(3);

        // A missing set and a set without a name both get the NO_PICKED_STS message and return to
        // the options page.
        if (sts == null)
        {
          ResourceBundle rb =
              NLSUtil.getBundle(SQLMsg.class.getName(), request);
          setValidationError(rb.getString("NO_PICKED_STS"), pageInfo);
          return STS_TUNING_OPTIONS_JSP;
        }
        if (sts.getSTSName()== null || sts.getSTSName().length()==0)
        {
          ResourceBundle rb =
              NLSUtil.getBundle(SQLMsg.class.getName(), request);
          setValidationError(rb.getString("NO_PICKED_STS"), pageInfo);
          return STS_TUNING_OPTIONS_JSP;
        }
        processBean.setSTSName(sts.getSTSName());
        processBean.setSTSOwner(sts.getSTSOwner());
      }
      else
      {
        processBean.setMode(2);
        SQLStmt sqlStmt = getSQLStmtBean(pageInfo);
        if (sqlStmt == null)
        {
          return STS_TUNING_OPTIONS_JSP;
        }
        processBean.setSqlStmt(sqlStmt);
      }
      // Processing starts before the bean is registered; the refresh event finds it again by its
      // process id.
      processBean.startProcessing();

      Hashtable processTable = getProcessTable(pageInfo);
      processTable.put(processBean.getProcessId(), processBean);

      request.setAttribute("processId", processBean.getProcessId());
      request.setAttribute("processBean", processBean);

      // Update task progress before displaying process JSP page
      try
      {
        // Progress is read once so the first progress page already shows a state; a failure only
        // adds an error message.
        processBean.updateTaskProgress();
      }
      catch (SQLTuningException e)
      {
        logStackTrace(e);
        setValidationError(e.getMessage(), pageInfo);
      }

      return PROCESS_JSP;
    }
    else
    {
      // Not "run now" mode
      return runAdvisorLater(pageInfo,schedule);
    }
  }


  /**
   * For a new set the set is created first, then a task for the set or for one statement is
   * created and executed on the schedule. Returns null on success, when the task creators have
   * already set a forward through redirectBack, and the options page otherwise.
   */
  protected String runAdvisorLater(PageInfo pageInfo,ScheduleBean schedule)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    //  First create an STS if a new one is requested.
    boolean success=false;

    try
    {
      String isSTS = request.getParameter("isSTS");
      if ("true".equals(isSTS))
      {
        String newSTS = request.getParameter("newSTS");
        if ("true".equals(newSTS) )
          success = createSTS(pageInfo);
      }
    }
    catch (SQLException e)
    {
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
      logStackTrace(e);
      setDBError(rb.getString("CREATE_STS_ERROR")+e.getMessage(), pageInfo);
      success=false;
    }

    // This step runs even if creating the set failed, and its result alone decides the return
    // value.
    try
    {
      String isSTS = request.getParameter("isSTS");
      if ("true".equals(isSTS))
        success = createTaskForSTS(pageInfo,schedule);
      else
        success = createTaskForOneStmt(pageInfo,schedule);
    }
    catch (SQLException e)
    {
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
      logStackTrace(e);
      setDBError(rb.getString("CREATE_TASK_ERROR") + e.getMessage(), pageInfo);
      success=false;
    }
    if (success)
      return null;
    else
      return STS_TUNING_OPTIONS_JSP;
  }


  /**
   * Starts tuning of one statement at once without an options page: the statement comes from
   * createSQLStmt, so it is neither loaded nor cached, and no schedule or mode is set on the
   * process bean. The bean is registered and shown like the immediate run in acceptOptions.
   */
  protected String doOneStepTune(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TuningTask task = getTuningTaskBean(pageInfo);
    SqlTuningProcessBean processBean = new SqlTuningProcessBean(NLSUtil.getClientLocale(request));
    processBean.setEMConnection(getEMConnection(pageInfo));
    processBean.setSqlStmt(createSQLStmt(pageInfo));
    processBean.setTask(task);

    processBean.startProcessing();

    Hashtable processTable = getProcessTable(pageInfo);
    processTable.put(processBean.getProcessId(), processBean);

    request.setAttribute("processId", processBean.getProcessId());
    request.setAttribute("processBean", processBean);

    // Update task progress before displaying process JSP page
    try
    {
      processBean.updateTaskProgress();
    }
    catch (SQLTuningException e)
    {
      logStackTrace(e);
      setValidationError(e.getMessage(), pageInfo);
    }

    return PROCESS_JSP;
  }


  /**
   * Gets the session level hash table which stores SqlTuningProcessBean instances,
   * keyed by process id, so that a running tuning process can be located later.
   */
  protected Hashtable getProcessTable(PageInfo pageInfo)
  {
    // Uses the parent's cache directly, bypassing getEncodedKey, so a single table under
    // processTable holds the processes of every statement and set.
    Hashtable processTable =
        (Hashtable) super.getCachedObject(pageInfo, "processTable");

    if (processTable == null)
    {
      processTable = new Hashtable();
      super.setCachedObject(pageInfo, "processTable", processTable);
    }

    return processTable;
  }


  /**
   * Cancels the running background process corresponding to the processId
   * specified in the request.
   */
  public String cancelProcess(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Take the processId from the request attribute first, then from the parameter
    String processId = (String) request.getAttribute("processId");

    // The request attribute is checked first because acceptOptions and doOneStepTune set it within
    // the same request.
    if (processId == null)
      processId = request.getParameter("processId");

    SqlTuningProcessBean processBean = null;

    Hashtable processTable = getProcessTable(pageInfo);

    if (processId != null)
    {
      processBean = (SqlTuningProcessBean) processTable.get(processId);
    }

    if (processBean != null)
    {
      // The entry stays in the table; onRefresh removes it once the bean reports that it was
      // cancelled.
      processBean.cancelProcessing();

      return REDIRECT_JSP;
    }

    // redisplay the process page
    return PROCESS_JSP;
  }


  /**
   * Interrupts the running background process corresponding to the processId
   * specified in the request.
   */
  public String interruptProcess(PageInfo pageInfo)
  {
    // Always returns the redirect page, whether or not a bean was found for the id.
    HttpServletRequest request = pageInfo.getServletRequest();

    String pBackUrl = request.getParameter("processBackURL");
    String processId = request.getParameter("processId");

    SqlTuningProcessBean processBean = null;

    if (pBackUrl == null)
    {
      pBackUrl = request.getParameter("backURL");
    }

    Hashtable processTable = getProcessTable(pageInfo);

    if (processId != null)
    {
      processBean = (SqlTuningProcessBean) processTable.get(processId);
    }

    if (processBean != null)
    {
      processBean.interruptProcessing();
    }
    return REDIRECT_JSP;
  }


  /**
   * Updates data for progress bar.
   */
  public String onRefresh(PageInfo pageInfo)
  {
    // Polled by the progress page. While the process runs, progress is updated and the page shown
    // again. When it is done, interrupted or failed the entry is removed and the user is sent to
    // the task's results, or back with the error. When it was cancelled the entry is removed and
    // the user is sent back. Returns null when the page forward decides the next page or no bean
    // matches.
    HttpServletRequest request = pageInfo.getServletRequest();

    String pBackUrl = request.getParameter("processBackURL");

    if (pBackUrl == null)
    {
      pBackUrl = request.getParameter("backURL");
    }

    // A back URL that isLocalUrl rejects is dropped, so the error paths fall back to the options
    // page.
    if (pBackUrl != null && !isLocalUrl(pBackUrl))
    {
      pBackUrl = null;
    }

    String processId = (String) request.getAttribute("processId");

    if (processId == null)
    {
      processId = request.getParameter("processId");
    }

    SqlTuningProcessBean processBean = null;

    Hashtable processTable = getProcessTable(pageInfo);

    if (processId != null)
    {
      processBean = (SqlTuningProcessBean) processTable.get(processId);
    }

    // The progress page is shown only while the bean reports none of done, cancelled, interrupted
    // or failed.
    if (processBean != null && !processBean.processingDone()
        && !processBean.processingCancelled() && !processBean.processingInterrupted()
		&& !processBean.encounterErrors())
    {
      // Update task completion attributes
      try
      {
        processBean.updateTaskProgress();
      }
      catch (SQLTuningException e)
      {
        logStackTrace(e);
        setValidationError(e.getMessage(), pageInfo);
      }

      return PROCESS_JSP;
    }
    else if (processBean != null && (processBean.processingDone() ||
                                     processBean.processingInterrupted() ||
									 processBean.encounterErrors()))
    {
      processTable.remove(processId);

      // The bean's attributes are read before getError so that any error is available.
      processBean.getAttrs();
      String error = processBean.getError();

      if (error != null)
      {
        NLSUtil.getBundle(SQLMsg.class.getName(), request);

        // Passing true also stores the error under sqlTuningTask_error in the cache.
        setDBError(error, pageInfo, true);
        if (pBackUrl == null)
          return STS_TUNING_OPTIONS_JSP;
        // With an error and a back URL, the forward is set and the method goes on to the
        // cancellation check and returns null.
        setPageForward(pageInfo, new PageForward(pBackUrl, true));
      }
      else
      {

        // If getTaskId throws, the URL is built with task id -1.
        int taskId = -1;
        try
        {
          taskId = processBean.getTaskId();
        }
        catch (Exception e){}
        String taskOwner = processBean.getTask().getSchemaName();
        String taskName = processBean.getTask().getTaskName();
        // For owner SCOTT, task TASK_1 and id 42 this yields
        // /console/database/instance/advisorTasks?instName=UNUSED&advisoryType=SQL%20Tuning%20Advisor&taskUser=SCOTT&taskName=TASK_1&taskID=42&timePeriod=31&event=viewResultTask;
        // the owner and name are appended without URL encoding.
        StringBuffer sqlTuneDest = new StringBuffer();
        sqlTuneDest.append("/console/database/instance/advisorTasks");
        sqlTuneDest.append("?instName=UNUSED");
        sqlTuneDest.append("&advisoryType=SQL%20Tuning%20Advisor");
        sqlTuneDest.append("&taskUser=");
        sqlTuneDest.append(taskOwner);
        sqlTuneDest.append("&taskName=");
        sqlTuneDest.append(taskName);
        sqlTuneDest.append("&taskID=");
        sqlTuneDest.append(taskId);
        sqlTuneDest.append("&timePeriod=");
        sqlTuneDest.append("31");
        sqlTuneDest.append("&event=viewResultTask");
        String viewTaskResURL =
            request.getContextPath() + sqlTuneDest.toString();
        viewTaskResURL =
            ParamUtil.appendParams(viewTaskResURL, "target,type,packevent",
                                   request);

        PageForward pageFwd = new PageForward(viewTaskResURL, true);
        setPageForward(pageInfo, pageFwd);
      }
    }
    // The cancelled process is dropped from the table and the user goes back to the back URL, or
    // to the options page when there is none.
    if (processBean != null && processBean.processingCancelled())
    {
      // Clean up processTable
      processTable.remove(processId);

      String error = processBean.getError();

      if (error != null)
      {
        NLSUtil.getBundle(SQLMsg.class.getName(), request);

        setDBError(error, pageInfo, true);
      }
      if (pBackUrl == null)
        return STS_TUNING_OPTIONS_JSP;
      setPageForward(pageInfo, new PageForward(pBackUrl, true));
    }

    // return with no change
    return null;
  }



  /**
   * A run-now schedule is always valid. Otherwise the start must not be earlier than the current
   * time; an equal instant passes because Calendar.before is false for it.
   */
  protected boolean validateStartDate(ScheduleBean schedule, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    if (schedule.getScheduleTypeSB().equals("now"))
      return true;

    Calendar startDate = schedule.getStartDate();
    Calendar now = Calendar.getInstance();

    if (startDate.before(now))
    {
      ResourceBundle rb =
        NLSUtil.getBundle(SQLMsg.class.getName(), request);
      setValidationError(rb.getString("INVALID_START_DATE"),pageInfo);
      return false;
    }
    else
      return true;
  }


  protected boolean createSTS(PageInfo pageInfo)
    throws SQLException
  {
    // A null set means getSQLTuningSetBean has already reported why; a SQLException from creating
    // the set goes to runAdvisorLater, which reports it with CREATE_STS_ERROR.
    SQLTuningSet sts = getSQLTuningSetBean(pageInfo);
    if (sts == null )
      return false;
    sts.doCreateSTS(getEMConnection(pageInfo));
    return true;
  }


  /**
   * Names the set from the sts and stsOwner parameters, or from the set bean when sts is absent or
   * empty, creates a task from it, executes it on the schedule and sends the user back with a
   * confirmation naming the new task.
   */
  protected boolean createTaskForSTS(PageInfo pageInfo, ScheduleBean schedule)
    throws SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    //  Fetch the sts name and sts owner parameters from the request
    String stsName = request.getParameter("sts");
    String stsOwner = request.getParameter("stsOwner");

    // No sts name in the request: take it from the STS bean
    if (stsName == null || stsName.length() == 0)
    {
      SQLTuningSet sqlset = getSQLTuningSetBean(pageInfo);
      if (sqlset == null)
        return false;
      stsName = sqlset.getSTSName();
      stsOwner = sqlset.getSTSOwner();
    }

    if (stsName == null || stsName.length() == 0)
    {
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
      setValidationError(rb.getString("NO_PICKED_STS"), pageInfo);
      return false;
    }

    TuningTask task = getTuningTaskBean(pageInfo);
    Hashtable options = new Hashtable();
    // createFromSTS returns the task's name, which fills the TASK_CREATED_MSG confirmation.
    String taskName = task.createFromSTS(stsName, stsOwner);
    task.execute(schedule);

    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
    Object[] args = { taskName };
    String msg = MessageFormat.format(rb.getString("TASK_CREATED_MSG"),args);
    // The confirmation is also stored under sqlTuningTask_info in the cache, since the page after
    // redirectBack is reached by a forward.
    setConfirmation(msg, pageInfo, true);
    redirectBack(pageInfo);
    return true;
  }


  /**
   * Creates a task for the one cached statement from either the cursor cache or the workload
   * repository, executes it on the schedule and sends the user back with a confirmation. A null
   * statement means getSQLStmtBean already reported the error.
   */
  protected boolean createTaskForOneStmt(PageInfo pageInfo, ScheduleBean schedule)
    throws SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String taskName;
    TuningTask task = getTuningTaskBean(pageInfo);
    SQLStmt sqlStmt = getSQLStmtBean(pageInfo);

    if (sqlStmt == null)
      return false;

    if (sqlStmt.getEndSnapId() < 0)
      taskName = task.createFromCacheForOneSQL(sqlStmt); // no end snapshot: create from the cache
    else
      taskName = task.createFromSWRFForOneSQL(sqlStmt);

    task.execute(schedule);

    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
    Object[] args = { taskName };
    String msg = MessageFormat.format(rb.getString("TASK_CREATED_MSG"),args);
    setConfirmation(msg, pageInfo, true);

    redirectBack(pageInfo);
    return true;
  }



  /**
    * Show tuning options for a SQL tuning set.
    */
  protected String showStsTuningOptions(PageInfo pageInfo)
  {
    // The cached flags mark a run on an existing set; setRequestAttributes copies them to the
    // options page.
    HttpServletRequest request = pageInfo.getServletRequest();
    // Mark that this action is for an STS
    setCachedObject(pageInfo, "isSTS", Boolean.TRUE);
    setCachedObject(pageInfo, "newSTS", Boolean.FALSE);

    //  Get the STS bean for the request
    SQLTuningSet sts = getSQLTuningSetBean(pageInfo);
    // Without a set the user is sent back instead of seeing the options page.
    if (sts == null)
    {
      redirectBack(pageInfo);
      return null;
    }

    // Reset ScheduleBean in session
    ScheduleBean schedule = getScheduleBean(pageInfo);

    //  Reinitialize schedule bean
    schedule.init("now",  // Schedule type
                  "oneTimeOnly", // Repeat-Frequency
                  "indefinite", //End type
                  -1,  //End count
                  new GregorianCalendar(), //Start date and time
                  new GregorianCalendar(), // End date and time
                  -1, // tabNumLastSet
                  -1, // freqNum
                  true); //altHostUsageDefaultSet

    return STS_TUNING_OPTIONS_JSP;
  }


  /**
   * Show tuning options for a SQL set.
   */
  protected String showSqlsTuningOptions(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Mark that this action is for an STS
    setCachedObject(pageInfo, "isSTS", Boolean.TRUE);
    // Mark that we created a SQL set object
    setCachedObject(pageInfo, "newSTS", Boolean.TRUE);

    //  Get the SQL Tuning set bean for the request
    SQLTuningSet sts = getSQLTuningSetBean(pageInfo);
    if (sts == null)
    {
      redirectBack(pageInfo);
      return null;
    }

    // Reset ScheduleBean in session
    ScheduleBean schedule = getScheduleBean(pageInfo);
    //  Reinitialize schedule bean
    schedule.init("now",  // Schedule type
                  "oneTimeOnly", // Repeat-Frequency
                  "indefinite", //End type
                  -1,  //End count
                  new GregorianCalendar(), //Start date and time
                  new GregorianCalendar(), // End date and time
                  -1, // tabNumLastSet
                  -1, // freqNum
                  true); //altHostUsageDefaultSet

    return STS_TUNING_OPTIONS_JSP;
  }


  /**
   * Sets the request attributes for the 'Plan Detail' tab
   * of the Tuning Result page.
   *
   * @param pageInfo The page info object associated with the current request.
   */
  private void generatePlanDetails(PageInfo pageInfo)
  {
    // The selected row index picks the hidden plan hash field, for example
    // planListTable:selected=2 reads planListTable:planHashValue:2. The plan's details go into
    // planInfo and the plan is shown in a half-width iframe built from getExecPlanURL. The
    // viewPlanDetails event calls this after showAlternativePlan.
    HttpServletRequest request = pageInfo.getServletRequest();
    StatementResults stmts = getStatementResultsBean(pageInfo);

    String selectedIndex = request.getParameter("planListTable:selected");
    String planHashValue =
        request.getParameter("planListTable:planHashValue:" + selectedIndex);
    String execPlanURL = getExecPlanURL(request, planHashValue);
    request.setAttribute("planInfo",
                         stmts.getPlanInfoDetails(planHashValue));
    request.setAttribute("planListSelected", selectedIndex);

    request.setAttribute("topFrameText",
                         "<iframe frameborder=\"0\" height=\"300\" width=\"50%\" NAME=\"execPlanFrame\" SRC=\"" +
                         execPlanURL + "&_em.coIFR=true\"></iframe>");


  }


    // This method sets the DATASOURCE data for "Execution Plan" tab on the SQL
    // Detail Page
    protected void setExecutionPlanAttributes(PageInfo pageInfo)
    {
        // Sets the request attributes of the Execution Plan tab from the task_id, execID, objectId
        // and planHashValue parameters. execID must be present and numeric, since Integer.parseInt
        // receives it directly.
        HttpServletRequest request = pageInfo.getServletRequest();
        String taskId = request.getParameter("task_id");
        String execID = request.getParameter("execID");
        String objectId = request.getParameter("objectId");
        String planHashValue = request.getParameter("planHashValue");
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String planType = request.getParameter("planType");

        StatementResults stmts = getStatementResultsBean(pageInfo);

        stmts.setAdvisorexecId(Integer.parseInt(execID));

        request.setAttribute("planInfo", stmts.getPlanInfoDetails(planHashValue));
        request.setAttribute("newPlanHashValue", planHashValue);
        request.setAttribute("planType", planType);

        SQLTunePlanDetailUI sqlPlanDetailUI = new SQLTunePlanDetailUI(target, type);
        ExecutionPlanUI execPlan = sqlPlanDetailUI.getPlanDetails(getEMConnection(pageInfo),
                                                                  taskId, objectId, execID,
                                                                  planHashValue);

        String key = null;
        // The plan root step is stored under a key derived from the plan type through
        // SqlPlanTopoUtil's own cache, not through this class's encoded cache.
        key = SqlPlanTopoUtil.getSqlPlanTopoKey(request, planType);
        SqlPlanTopoUtil.setCachedObject(pageInfo, key, sqlPlanDetailUI.getPlanRootStep());

        // When no plan details are found, only planInfo, the plan hash value and the plan type are
        // set.
        if (execPlan != null)
        {
            request.setAttribute("execPlanSummary",
         NLSUtil.getBundle(SQLMsg.class.getName(), request).getString("EXEC_PLAN"));

            request.setAttribute("execPlanColHeaderData", execPlan.getColumnHeaderData());
            request.setAttribute("execPlanColFormatData", execPlan.getColumnFormatData());
            request.setAttribute("execPlanTreeData", execPlan.getTreeData());

            // Attributes to show various columns in Tree
            request.setAttribute("execPlanShowStepID", Boolean.TRUE);
            request.setAttribute("execPlanShowObj", Boolean.TRUE);
            request.setAttribute("execPlanShowObjType", Boolean.TRUE);
            request.setAttribute("execPlanShowObjNode", Boolean.FALSE);
            request.setAttribute("execPlanShowOrder", Boolean.FALSE);
            request.setAttribute("execPlanShowCard", Boolean.TRUE);
            request.setAttribute("execPlanShowBytes", Boolean.TRUE);
            request.setAttribute("execPlanShowOrigIcon", Boolean.FALSE);
            request.setAttribute("execPlanShowTempSpace", Boolean.FALSE);
            request.setAttribute("execPlanShowCost", Boolean.TRUE);
            request.setAttribute("execPlanShowPctCpuCost", Boolean.FALSE);
            request.setAttribute("execPlanShowTime", Boolean.FALSE);
            request.setAttribute("execPlanShowCPUCost", Boolean.TRUE);
            request.setAttribute("execPlanShowIOCost", Boolean.FALSE);
            request.setAttribute("execPlanShowPStart", Boolean.FALSE);
            request.setAttribute("execPlanShowPStop", Boolean.FALSE);
            request.setAttribute("execPlanShowTq", Boolean.FALSE);
            request.setAttribute("execPlanShowInOut", Boolean.FALSE);
            request.setAttribute("execPlanShowPqDist", Boolean.FALSE);
            request.setAttribute("execPlanShowQbnOa", Boolean.FALSE);
            request.setAttribute("execPlanShowPredicate", Boolean.TRUE);
            // Not support by sql tuning
            request.setAttribute("execPlanShowFilter", Boolean.FALSE);
            request.setAttribute("execPlanShowProjection", Boolean.FALSE);
        }
    }


    /**
     * Builds a link back to this request URI with event=showExecPlan and the given plan hash
     * value; ParamUtil.appendParams is given task_id, execID, objectId, target and type to add
     * from the request.
     */
    private String getExecPlanURL(HttpServletRequest request, String planHashValue)
    {
        Hashtable props = new Hashtable();

        props.put("event", "showExecPlan");
        props.put("planHashValue", planHashValue);

        return ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), props),
                                      "task_id,execID,objectId,target,type", request);

    }


    /**
     * getPQRecommendDetails fills the errors table as a side effect; any entry replaces it with
     * the NO_STATS message, but the page is still shown.
     */
    private String showParallelExecDetails(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        StatementResults stmts = getStatementResultsBean(pageInfo);
        String execID = request.getParameter("execID");

        Hashtable errors = new Hashtable();
        request.setAttribute("pqRecommend",
                             stmts.getPQRecommendDetails(errors, Integer.parseInt(execID)));

        if (errors != null && errors.size() > 0)
        {
            ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

            setDBError(rb.getString("NO_STATS"), pageInfo);
        }

        return PQRECOMMEND_JSP;
    }


    /**
     * Loads the plan summary table and the alternative plans, then adds to each plan's map a list
     * of messages, a header and an iframe that shows the plan. The list of maps becomes the
     * topFrameText attribute.
     */
    protected String showAlternativePlan(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        final ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
        StatementResults stmts = getStatementResultsBean(pageInfo);
        String execID = request.getParameter("execID");
        stmts.setAdvisorexecId(Integer.parseInt(execID));

        stmts.queryPlanSummaryTable();

        ArrayList al = stmts.getAlternativePlanInfo();
        request.setAttribute("planListTable", stmts.getPlanSummaryTable());

        for (int i = 0; i < al.size(); i++)
        {
            ArrayList msgs = new ArrayList();
            // Each message is a one-entry map with the key msg, filled by an instance initializer;
            // rb and format are final so these anonymous classes can read them. EXEC_PLAN_MSG_1 is
            // added for every plan.
            msgs.add(new HashMap()
            {
                {
                    put("msg", rb.getString("EXEC_PLAN_MSG_1"));
                }
            });
            StringBuffer sb = new StringBuffer();
            HashMap hm = (HashMap) al.get(i);
            hm.put("msgs", msgs);
            String planHashValue = (String) hm.get("plan_hash");
            // elapsed_time is parsed through toString, so a number or a string both work; the
            // comparison with the original elapsed time is exact.
            double elapsedTime = Double.parseDouble(hm.get("elapsed_time").toString());

            if (elapsedTime == stmts.getOriginalElapsedTime())
            {
                msgs.add(new HashMap()
                {
                    {
                        put("msg", rb.getString("EXEC_PLAN_MSG_2"));
                    }
                });
            }

            // messages for plans that are not reproducible
            if ("n".equalsIgnoreCase((String) hm.get("reproducible")))
            {
                String reason = (String) hm.get("reason");

                // A null or UNKNOWN reason adds EXEC_PLAN_MSG_3; MISS OBJECTS adds EXEC_PLAN_MSG_4
                // filled with the plan's objects; any other reason adds nothing.
                if (reason != null && !"UNKNOWN".equalsIgnoreCase(reason))
                {
                    if ("MISS OBJECTS".equalsIgnoreCase(reason))
                    {
                        final MessageFormat format = new MessageFormat(rb.getString("EXEC_PLAN_MSG_4"));
                        final Object[] args =
                           new Object[] {hm.get("objects")};

                        msgs.add(new HashMap()
                        {
                            {
                                put("msg", format.format(args));
                            }
                        });

                    }
                }
                else
                {
                    msgs.add(new HashMap()
                    {
                        {
                            put("msg", rb.getString("EXEC_PLAN_MSG_3"));
                        }
                    });
                }
            }

            String execPlanURL = getExecPlanURL(request, planHashValue);

            // The index makes each frame name unique: execPlanFrame0, execPlanFrame1 and so on.
            sb.append("<iframe frameborder=\"0\" height=\"300\" width=\"100%\" NAME=\"execPlanFrame");
            sb.append(i);

            sb.append("\" SRC=\"");

            sb.append(execPlanURL);

            sb.append("&_em.coIFR=true");
            sb.append("\"></iframe>\n");

            final Object[] args =
            new Object[]
            {planHashValue};

            hm.put("planHeader", MessageFormat.format(rb.getString("EXPLAIN_PLAN_HEADER"), args));
            hm.put("myframe", sb.toString());
        }

        request.setAttribute("topFrameText", al);

        return ALTERNATIVE_JSP;
    }


    /**
     * Create a plan baseline for the selected plan.
     *
     * @param pageInfo
     * @return the jsp going to be foreward
     */
    protected String createPlanBaseline(PageInfo pageInfo)
    {
        // Takes the plan from the selected row of the plan list, or from planHashValue when no row
        // is selected, and creates a baseline for it through the statement results. Success or
        // failure is reported in the info or errors attribute, and the alternative plans are
        // always loaded again so the page can be redrawn.
        HttpServletRequest request = pageInfo.getServletRequest();
        StatementResults stmts = getStatementResultsBean(pageInfo);

        Hashtable info = new Hashtable();

        String selectedIndex = request.getParameter("planListTable:selected");

        String planHashValue = null;
        boolean isFromRecom = false; // indicate if this request is from
        // recommendation tab without plan alts

        if (selectedIndex != null && !"".equals(selectedIndex))
            planHashValue = request.getParameter("planListTable:planHashValue:" + selectedIndex);
        else
        {
            planHashValue = request.getParameter("planHashValue");
            isFromRecom = true;
        }

        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

        // With no plan to use, INVALID_OPTION is reported and the page is rebuilt without any
        // database change.
        if (planHashValue == null || "".equals(planHashValue))
        {
            // no plan given: report an invalid option
            ResourceBundle rb1 = NLSUtil.getBundle(SQLMsg.class.getName(), request);
            info.put("titleText", rb.getString("ERROR"));
            info.put("mainText", rb1.getString("INVALID_OPTION"));
            request.setAttribute("errors", info);
            showAlternativePlan(pageInfo);
            return ALTERNATIVE_JSP;
        }

        String execID = request.getParameter("execID");
        String taskID = request.getParameter("task_id");
        String objectID = request.getParameter("objectId");

        try
        {
            stmts.createPlanBaseline(taskID, objectID, planHashValue);
            info.put("titleText", rb.getString("CONFIRMATION"));
            info.put("mainText", "Plan baseline created successfully for the selected plan");
            request.setAttribute("info", info);
        }
        catch (Exception e)
        {
            info.put("titleText", rb.getString("ERROR"));
            info.put("mainText", e.getMessage());
            request.setAttribute("errors", info);
        }

        showAlternativePlan(pageInfo);
        return ALTERNATIVE_JSP;
    }


    /**
     * Show the sql tuning options page
     *
     * @param pageInfo
     * @return the jsp going to be foreward
     */
    protected String showSqlTuningOptions(PageInfo pageInfo)
    {
        // The cached flag marks the single statement case for the options page. In onEvent,
        // tunesql clears the cache first, so the schedule is rebuilt with its defaults when the
        // page asks for it.
        HttpServletRequest request = pageInfo.getServletRequest();
        setCachedObject(pageInfo, "isSTS" , Boolean.FALSE);
        SQLStmt sqlStmt = getSQLStmtBean(pageInfo);

        if (sqlStmt == null)
        {
            redirectBack(pageInfo);
            return null;
        }

        return STS_TUNING_OPTIONS_JSP;
    }


    /**
     * Get the running time for a task
     *
     * @param d1 executionStartDate
     * @param d2 executionEndDate
     * @return the string result of runing time
     */
    protected String getRunningTime(Date d1, Date d2)
    {
        // Returns whole elapsed seconds: a start of 10:00:00.000 and an end of 10:02:05.900 differ
        // by 125900 ms, which gives 125. Either date missing gives an empty string.
        if (d1 != null && d2 != null)
        {
            long ms1 = d1.getTime();
            long ms2 = d2.getTime();

            long diff_ms = ms2 - ms1;
            long diff_sec = diff_ms / 1000;
            long diff_min = diff_sec / 60;
            long diff_hour = diff_min / 60;
            return "" + diff_sec;

        }
        else
            return "";
    }


    /**
     * Reload the tuning results and show the result summary
     *
     * @param pageInfo
     * @return the jsp going to be foreward
     */
    protected String reloadResultsSummary(PageInfo pageInfo)
    {
        // Removing the cached overview first makes getOverviewTableUIBean build it again from the
        // reloaded results when the page is drawn.
        TuningResults result = getTuningResultsBean(pageInfo);

        removeCachedObject(pageInfo, "actionOverview");

        try
        {
            result.reload();
        }
        catch (SQLException e)
        {
            logStackTrace(e);
            setDBError(e.getMessage(), pageInfo);
        }
        catch (SQLTuningException e)
        {
            logStackTrace(e);
            setValidationError(e.getMessage(), pageInfo);
        }

        return RESULTS_OVERVIEW_JSP;
    }


    protected String viewResultsSummary(PageInfo pageInfo)
    {
        // Dropping the cached results first makes getTuningResultsBean build them again from the
        // current request.
        resetBeans(pageInfo);

        TuningResults result = getTuningResultsBean(pageInfo);

        if (result == null)
        {
            redirectBack(pageInfo);
            return null;
        }

        return RESULTS_OVERVIEW_JSP;
    }


    protected void resetBeans(PageInfo pageInfo)
    {
        // remove the beans that store results
        removeCachedObject(pageInfo, "resultObj");
    }


    /**
     * To handle the cancel of statement result page. return to system/sql tuning result page
     *
     * @param pageInfo the page info used for setting warning
     * @return the jsp going to be foreward
     */
    protected String onCancelStmtResult(PageInfo pageInfo)
    {
        // Goes back to processBackURL when it passes isLocalURL. Otherwise, on 11.2 or later, a
        // task with more than one statement returns to the automatic tuning report and a single
        // statement to advisor central; before 11.2 the task view of this controller is used.
        // Database or tuning errors keep the user on the statement results page.
        HttpServletRequest request = pageInfo.getServletRequest();

        String backUrl = request.getParameter("processBackURL");

        if (backUrl != null && isLocalURL(request, backUrl))
        {
            setPageForward(pageInfo, new PageForward(backUrl, true));
            return null;
        }

        try
        {

            StatementResults stmtResults = getStatementResultsBean(pageInfo);
            String taskName = stmtResults.getTaskName();
            int taskId = stmtResults.getTaskId();
            String taskUser = stmtResults.getTaskOwner();
            if ((taskUser == null) || ("".equals(taskUser)))
            {
                taskUser = request.getParameter("taskUser");
            }

            if (getEMConnection(pageInfo).isVersionEqualOrHigher("11.2"))
            {
                setCachedObject(pageInfo, "sresultObj", stmtResults);
                String returnURL = null;

                // getSQLCount reads the statement count of the task from the database.
                if (StatementResults.getSQLCount(getEMConnection(pageInfo), taskId) > 1)
                {
                    returnURL = ParamUtil.appendParams(request.getContextPath() + getAutoSqlTuneDest()
                                                       + "?event=viewReport&task_id=" + taskId
                                                       + "&taskName=" + taskName + "&filter=none"
                                                       + "&taskUser=" + taskUser,
                                                       "target,type,advisoryCentralURL,dbPageNum",
                                                       request);
                }
                else // single statement
                {
                    returnURL = ParamUtil.appendParams(request.getContextPath()
                                                       + "/console/database/instance/advisorTasks?event=reload",
                                                       "target,type,dbPageNum",
                                                       request);
                }

                setPageForward(pageInfo, new PageForward(returnURL, true));
                return null;
            }

            String viewTaskURL = ParamUtil.appendParams(request.getContextPath() + getSqlTuneDest()
                                                        + "?event=view&task_id=" + taskId,
                                                        "target,type,advisoryCentralURL,dbPageNum",
                                                        request);
            setPageForward(pageInfo, new PageForward(viewTaskURL, true));
            return null;
        }
        catch (SQLException e)
        {
            logStackTrace(e);
            setDBError(e.getMessage(), pageInfo);
            return STMT_RESULTS_JSP;
        }
        catch (SQLTuningException e)
        {
            logStackTrace(e);
            setValidationError(e.getMessage(), pageInfo);
            return STMT_RESULTS_JSP;
        }
    }


    private static boolean isLocalURL(HttpServletRequest request, String url)
    {
        if (url.startsWith("/"))
            return !url.startsWith("//") && !url.startsWith("/\\");
        try
        {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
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
     * View the results of a statement of the given task and execution
     *
     * @param pageInfo
     * @return the jsp going to be foreward
     */
    protected String viewStatementResults(PageInfo pageInfo, String taskName, String taskOwner,
                                          int taskId, long execID)
    {
        // Always builds new statement results for the given execution rather than reusing the
        // cache, sets the task's name, owner and id on them, loads the plan summary and
        // alternative plans, and caches them under both keys. A failed build returns the results
        // overview page.
        resetBeans(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        StatementResults stmtResults = getNewStatementResults(pageInfo, execID);
        if (stmtResults == null)
            return RESULTS_OVERVIEW_JSP;

        stmtResults.setTaskName(taskName);

        stmtResults.setTaskOwner(taskOwner);

        stmtResults.setTaskId(taskId);

        stmtResults.setAdvisorexecId((int) execID);

        stmtResults.queryPlanSummaryTable();
        stmtResults.getAlternativePlanInfo();
        stmtResults.getPlanSummaryTable();

        setCachedObject(pageInfo, "sresultObj", stmtResults);
        setCachedObject(pageInfo, getStatementResultsBeanCacheKey(pageInfo), stmtResults);

        return STMT_RESULTS_JSP;
    }


    /**
     * View the results of the cached statement
     *
     * @param pageInfo used for get the request object
     * @return the jsp going to be foreward
     */
    protected String viewStatementResults(PageInfo pageInfo)
    {

        // Reuses the cached statement results when possible, applies a non-empty execID and loads
        // the plan summary data before showing the page.
        StatementResults stmtResults = getStatementResultsBean(pageInfo);

        if (stmtResults == null)
            return RESULTS_OVERVIEW_JSP;

        String execIDStr = pageInfo.getServletRequest().getParameter("execID");
        if (execIDStr != null && !"".equals(execIDStr))
        {
            stmtResults.setAdvisorexecId(Integer.parseInt(execIDStr));
        }

        stmtResults.queryPlanSummaryTable();
        stmtResults.getAlternativePlanInfo();
        stmtResults.getPlanSummaryTable();

        setCachedObject(pageInfo, "sresultObj", stmtResults);

        return STMT_RESULTS_JSP;
    }


    /**
     * Builds the statement results of a statement of the current task.
     *
     * @return StatementResults, or null if it cannot be initialized
     */
    protected StatementResults getSRBeanforStmt(PageInfo pageInfo, SQLStmt stmt)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        // Builds statement results for one statement of the current task without caching them;
        // implementProfileforStmt uses it for each statement when all profiles are implemented.
        // The owner comes from the taskUser parameter.
        TuningResults tuningResults = getTuningResultsBean(pageInfo);

        StatementResults sresult = newStatementResults();

        sresult.setLocale(NLSUtil.getClientLocale(request));

        try
        {
            sresult.initialize(getEMConnection(pageInfo));
        }
        catch (Exception e)
        {
            logStackTrace(e);
            setDBError(e.getMessage(), pageInfo);
            return null;
        }

        // Task and object ids come from the statement itself, not from the request.
        sresult.setTaskId(stmt.getTaskId());
        sresult.setAdvisorObjectId(stmt.getAdvisorObjectId());

        sresult.setTaskOwner(request.getParameter("taskUser"));

        try
        {
            sresult.setTuningResults(tuningResults);
            sresult.setPlanHashValue(String.valueOf(stmt.getPlanHashValue()));

            DateFormat dateFormat =
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                               DateFormat.MEDIUM,
                                               NLSUtil.getClientLocale(request));

            Date endDate = tuningResults.getExecutionEndDate();
            if (endDate == null)
            {
                sresult.setTaskCompletedTime("");
            }
            else
            {
                sresult.setTaskCompletedTime(dateFormat.format(endDate));
            }
        }
        catch (SQLException e)
        {
            logStackTrace(e);
            setDBError(e.getMessage(), pageInfo);
        }
        catch (SQLTuningException e)
        {
            logStackTrace(e);
            setValidationError(e.getMessage(), pageInfo);
        }

        try
        {
            sresult.reload();
        }
        catch (SQLException e)
        {
            logStackTrace(e);
            setDBError(e.getMessage(), pageInfo);
        }
        catch (SQLTuningException e)
        {
            logStackTrace(e);
            setValidationError(e.getMessage(), pageInfo);
        }

        return sresult;
    }


    /**
     * implementProfileforStmt is used by all-implement or single implement.
     *
     * @param pageInfo PageInfo
     * @param forceMatch true will add "FORCE_MATCH = TRUE" in the create
     * @return boolean returns true if the hintset is created successfully
     */
    protected boolean implementProfileforStmt(PageInfo pageInfo, SQLStmt stmt, boolean forceMatch)
    {
        StatementResults stmtResults = getSRBeanforStmt(pageInfo, stmt);
        if (stmtResults == null)
            return false; // error already reported
        HttpServletRequest request = pageInfo.getServletRequest();

        stmtResults.setTaskOwner(request.getParameter("taskUser"));

        try
        {
            String profileName = null;

            // check Eligibility
            if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0.2"))
                profileName = stmtResults.getSqlProfileName();

            // new or re-create
            if (profileName != null)
            {
                try
                {
                    stmtResults.dropSqlProfile();
                }
                catch (SQLException e)
                {
                    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
                    logStackTrace(e);
                    setDBError(rb.getString("CREATE_SQL_PROFILE_ERROR") + e.getMessage(), pageInfo);
                    return false;
                }
            }

            // create
            stmtResults.setSqlProfileForceMatch(forceMatch);

            stmtResults.setIsParallelExecution("true".equals(request.getParameter("isParallelExec")));

            // createHintset reports failure as a returned message rather than an exception; null
            // means success.
            String error = stmtResults.createHintset();

            // return
            if (error == null)
                return true; // success
            else
            {
                ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
                setDBError(rb.getString("CREATE_SQL_PROFILE_ERROR") + error, pageInfo);
                return false;
            }
        }
        catch (SQLException e)
        {
            ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);

            logStackTrace(e);
            setDBError(rb.getString("CREATE_SQL_PROFILE_ERROR") + e.getMessage(), pageInfo);
            return false;
        }
        catch (SQLTuningException e)
        {
            setValidationError(e.getMessage(), pageInfo);
            return false;
        }
    }


    /**
     * implement all profiles
     *
     * @param pageInfo used for get the request object and set warning
     * @return the jsp going to be foreward
     */
    protected String doImplementAllProfiles(PageInfo pageInfo)
    {
        // Applies the form first, then creates a profile for each result statement that has a
        // profile recommendation, stopping at the first failure. The confirmation appears only if
        // every attempt succeeded: with three statements where the second fails, the first profile
        // exists, the loop stops and only the error is shown. No results gives no message; an
        // empty list gives the confirmation.
        HttpServletRequest request = pageInfo.getServletRequest();
        boolean suc = true;

        onSubmitForm(pageInfo);
        TuningResults results = getTuningResultsBean(pageInfo);

        String profile = request.getParameter("profileForceMatch");

        Vector resultStmts = null;
        if (results != null)
            resultStmts = results.getResultStmts();

        if (resultStmts != null)
            for (int i = 0; i < resultStmts.size(); i++)
            {

                SQLStmt stmt = (SQLStmt) resultStmts.elementAt(i);

                // The && skips statements without a profile recommendation before any implement
                // call is made.
                if (stmt.getHintsetRecommendation() && !implementProfileforStmt(pageInfo, stmt, "on".equals(profile)))
                {
                    suc = false;
                    break;
                }
            }
        else
            suc = false;


        if (suc)
        {
            ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
            String msg = rb.getString("SQL_PROFILE_CREATED_MSG");

            setConfirmation(msg, pageInfo);
        }

        return RESULTS_OVERVIEW_JSP;

    }


    /**
     * onImplementAllProfiles (call to confirm the creation of implement all profiles )
     *
     * @param pageInfo used for get the request object and set warning
     * @return the jsp going to be foreward
     */
    protected String onImplementAllProfiles(PageInfo pageInfo)
    {
        // Only shows the confirmation page; the doImplementAllProfiles event does the work.
        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "oemdba_consens_recommendations_for_sql_id_page");

        return IMPL_ALL_PROFILES_CONF_JSP;
    }


  protected String onImplement(PageInfo pageInfo)
  {
    // Reads the selected recommendation row and its type, then routes to the matching implement
    // flow. From 11.2 the type comes from UIXRecommendationTableUI, and per-row fields add the
    // parallel flag for type 2 and the implement permission for type 5; before 11.2 it comes from
    // the cached recommendation table.
    HttpServletRequest request = pageInfo.getServletRequest();

    String selectedIndexStr = request.getParameter("recomTable:selected");
    if (selectedIndexStr != null)
    {
       int selectedIndex = -1;
       int type = -1;
       boolean couldImplement = false;
       try
       {
         selectedIndex = Integer.parseInt(selectedIndexStr);
         if (getEMConnection(pageInfo).isVersionEqualOrHigher("11.2"))
         {
           UIXRecommendationTableUI uixRecomTabUI = new UIXRecommendationTableUI(
                                                              getStatementResultsBean(pageInfo),
                                                              request);
           if(uixRecomTabUI == null)
             return STMT_RESULTS_JSP;
           type = uixRecomTabUI.getRecommendationType(selectedIndex);

           if(type == 2)
           {
             // For type 2 rows, the recomTable:hindSet:<index> field equal to PARALLEL EXECUTION
             // sets the isParallelExec request attribute.
             String sqlProfileTypeStr = request.getParameter("recomTable:hindSet:" +
                                                             selectedIndex);
             if (sqlProfileTypeStr != null && "PARALLEL EXECUTION".equals(sqlProfileTypeStr))
               request.setAttribute("isParallelExec", "true");
           }
           else if (type == 5)
           {
             String couldImplementStr = request.getParameter("recomTable:couldImpl:" +
                                        selectedIndex);
             // For type 5 rows, recomTable:couldImpl:<index> must be the string true for the plan
             // to be implementable.
             couldImplement = "true".equals(couldImplementStr);
           }
         }
         else
         {
           RecommendationTableUI rTblUI = getRecommendationTableUIBean(pageInfo);
           if(rTblUI == null)
             return STMT_RESULTS_JSP;
           type = rTblUI.getRecommendationType(selectedIndex);
         }
       }
       catch (NumberFormatException e)
       {
         logStackTrace(e);
         ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
         Object[] args = {"recomTable:selected"};
         String msg = MessageFormat.format(rb.getString("PARAM_MUST_BE_NUM"), args);
         setValidationError(msg, pageInfo);
         return STMT_RESULTS_JSP;
       }
       catch (Exception e1)
       {
         logStackTrace(e1);
         setValidationError(e1.getMessage(), pageInfo);
         return STMT_RESULTS_JSP;
       }

       // recommendation type codes differ between 11.2 and earlier releases
       if (getEMConnection(pageInfo).isVersionEqualOrHigher("11.2"))
       {
         // On 11.2 or later type 2 goes to the profile flow, types 3 and 4 to index
         // recommendations, 1 to statistics and 5 to the alternative plan confirmation when
         // allowed. Before 11.2 type 4 goes to the profile flow, 2 and 3 to indexes and 1 to
         // statistics. Any other type falls through to IMPLEMENT_NOT_SUPPORTED; for example type 3
         // on 11.2 opens the index page.
         if(type == 2)
         {
            return onImplementHintsetRecommendation(pageInfo);
         }
         else if((type == 3) ||
                 (type == 4))
         {
            return showIndexRecommendations(pageInfo, true);
         }
         else if(type == 1)
         {
           return showStatisticsRecommendations(pageInfo, true);
         }
         else if(type == 5)
         {
           if(couldImplement)
           {
             // The plan hash value comes from recomTable:planHashValue:<index>, with the index as
             // submitted.
             request.setAttribute("planHashValue",
              request.getParameter("recomTable:planHashValue:" +
              selectedIndexStr));
             return IMPL_ALTERNATIVE_CONF_JSP;
           }
           else
           {
             ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
             setUpdateMsg(rb.getString("ALT_IMPLEMENT_NOT_SUPPORTED"), pageInfo);
             return STMT_RESULTS_JSP;
           }
         }
       }
       else
       {
        if (type == 4)
        {
          return onImplementHintsetRecommendation(pageInfo);
        }
        else if ((type == 2) ||
                 (type == 3))
        {
          return showIndexRecommendations(pageInfo, true);
        }
        else if (type == 1)
        {
          return showStatisticsRecommendations(pageInfo, true);
        }
       }
       // Reached only when no branch above matched the type.
       ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
       setUpdateMsg(rb.getString("IMPLEMENT_NOT_SUPPORTED"), pageInfo);
       return STMT_RESULTS_JSP;
    }
    else
    {
       ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
       Object[] args = {"recomTable:selected"};
       String msg = MessageFormat.format(rb.getString("PARAM_MISSING"), args);
       setValidationError(msg, pageInfo);
       return STMT_RESULTS_JSP;
    }
  }


  protected String onConfirmedImplementHintset(PageInfo pageInfo)
  {
    // Drops the existing profile first, then creates the new one through doImplementOneProfile; a
    // failed drop stops here with the error.
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo, "sresultObj", stmtResults);
    HttpServletRequest request = pageInfo.getServletRequest();
    try {
      stmtResults.dropSqlProfile();
    } catch (SQLException e) {
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
        logStackTrace(e);
        setDBError(rb.getString("CREATE_SQL_PROFILE_ERROR") +
                 e.getMessage(), pageInfo);
        return STMT_RESULTS_JSP;
   }
   return doImplementOneProfile(pageInfo);
  }


  protected String gotoConfirmationPage(PageInfo pageInfo, String msg, String okayURL, String cancelURL)
  {
    // The generic confirmation page reads the OK link from deleteURL and the cancel link from
    // backURL; the returned path equals CONFIRMATION_PAGE.
    HttpServletRequest request = pageInfo.getServletRequest();
    // Set the HashTable to build the confirmation table
    Hashtable info = new Hashtable();
    ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    info.put("titleText", dbrb.getString("CONFIRMATION"));
    info.put("msgText", msg);

    request.setAttribute("msgTable", info);
    request.setAttribute("deleteURL", okayURL);
    request.setAttribute("backURL", cancelURL);

    return  "/database/confirmation.jsp";
  }


  protected String onImplementHintsetRecommendation(PageInfo pageInfo)
  {
    // If checkOutline is absent and the statement has an enabled outline, a confirmation is shown
    // first. Otherwise the profile confirmation page is chosen: the one for a new profile when
    // none exists, else the one for re-creating it.
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo, "sresultObj", stmtResults);

    HttpServletRequest request = pageInfo.getServletRequest();
    try {

      String checkOutline = request.getParameter("checkOutline");
      if (checkOutline == null)
      {
        String outlineName = stmtResults.getEnabledOutlineName();
        if (outlineName != null)
        {
          ResourceBundle sqlrb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
          Object[] args0 = {outlineName};
          String msg = MessageFormat.format(sqlrb.getString(
                       "OUTLINE_EXISTS"), args0);
          // For context /em, task 5 and object 2 the OK link is
          // /em/console/database/instance/sqltune?checkOutline=false&event=implement&task_id=5&objectId=2
          // plus the listed request parameters; checkOutline=false keeps this check from running
          // again.
          String okayURL = request.getContextPath() + getSqlTuneDest() + "?checkOutline=false&event=implement" +
                                                  "&task_id=" + stmtResults.getTaskId() +
                                                  "&objectId=" + stmtResults.getObjectId();

          okayURL = ParamUtil.appendParams(okayURL,
                                           "target,type,objectId,advisoryCentralURL,dbPageNum,"+
                                           "recomTable:selected,recomTable:length",
                                           request);

          // Cancel returns to the statement results through the viewstmt event.
          String cancelURL = request.getContextPath() + getSqlTuneDest() + "?event=viewstmt" +
                                                  "&task_id=" + stmtResults.getTaskId() +
                                                  "&objectId=" + stmtResults.getObjectId();

          cancelURL = ParamUtil.appendParams(cancelURL,
                                             "target,type,objectId,advisoryCentralURL,dbPageNum",
                                             request);
          Help.setHelpTopic(request, "oemdba_consens_recommendations_for_sql_id_page");
          return gotoConfirmationPage(pageInfo, msg, okayURL, cancelURL);
        }
      }

      String profileName = null;
      if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0.2"))
        profileName = stmtResults.getSqlProfileName();
      Help.setHelpTopic(request, "oemdba_consens_recommendations_for_sql_id_page");
      if( profileName == null)
        return IMPL_ONE_PROFILE_CONF_JSP;
      else
        return CONF_IMPL_ONE_PROFILE_CONF_JSP;
    } catch (SQLException e) {
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
        logStackTrace(e);
        setDBError(rb.getString("CREATE_SQL_PROFILE_ERROR") +
                 e.getMessage(), pageInfo);
        return STMT_RESULTS_JSP;
   } catch (SQLTuningException e) {
        setValidationError(e.getMessage(), pageInfo);
        return STMT_RESULTS_JSP;
   }
  }



 protected String doImplementOneProfile(PageInfo pageInfo)
 {
    HttpServletRequest request = pageInfo.getServletRequest();
    String profile = request.getParameter("profileForceMatch");
    // The form checkbox profileForceMatch equal to on turns on force matching.
    return doImplementHintsetRecommendation(pageInfo, "on".equals(profile));
 }


 protected String doImplementHintsetRecommendation(PageInfo pageInfo, boolean forceMatch)
 {
   // Creates the SQL profile for the cached statement results. On failure the error is shown on
   // the statement results page. On success the results are reloaded, with reload failures
   // ignored, and the confirmation is shown either after a forward to a same-site backURL or on
   // the statement results page.
   StatementResults stmtResults = getStatementResultsBean(pageInfo);
   setCachedObject(pageInfo, "sresultObj", stmtResults);
   HttpServletRequest request = pageInfo.getServletRequest();
   stmtResults.setSqlProfileForceMatch(forceMatch);

   stmtResults.setIsParallelExecution("true".equals(request.getParameter("isParallelExec")));
   String error = stmtResults.createHintset();
   if (error != null)
   {
     ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
     setDBError(rb.getString("CREATE_SQL_PROFILE_ERROR") +
               error, pageInfo);
     return STMT_RESULTS_JSP;
   }
   ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
   String msg = rb.getString("SQL_PROFILE_CREATED_MSG");
   try
   {
     stmtResults.reload();
   }
   catch (Exception e)
   {
   }

   String backUrl = request.getParameter("backURL");
   if (backUrl != null && isSameSiteUrl(backUrl, request))
   {
     // Before a forward the confirmation is also stored under sqlTuningTask_info in the cache.
     setConfirmation(msg, pageInfo, true);
     setPageForward(pageInfo, new PageForward(backUrl, true));
     return null;
   }

   setConfirmation(msg, pageInfo);
   return STMT_RESULTS_JSP;
 }


 private static boolean isSameSiteUrl(String url, HttpServletRequest request)
 {
   // Without a scheme the URL is accepted only if it also has no authority, so /x passes and //h/x
   // does not. With a scheme it must be http or https for this server's host name, compared
   // without case; mailto:a and unparsable text are rejected.
   try
   {
     URI uri = new URI(url);
     String scheme = uri.getScheme();
     if (scheme == null)
       return uri.getRawAuthority() == null;
     return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
            && uri.getHost() != null
            && uri.getHost().equalsIgnoreCase(request.getServerName());
   }
   catch (URISyntaxException e)
   {
     return false;
   }
 }


  @Override
  protected Object getSourceObject(PageInfo pageInfo, String source) {
    // Maps a table source name from the request to its cached table: stmts to the statement table
    // and ovw to the action overview; any other name gives null.
    if (source.equals("stmts")) {
      return getCachedObject(pageInfo, "stmtTableUI");
    } else if (source.equals("ovw")) {
      return getCachedObject(pageInfo, "actionOverview");
    }
    return null;
  }


  @Override
  protected String handleGoto(PageInfo pageInfo)
       throws ServletException, IOException {
      // After the form and the parent's goto handling, moves the named table so that the 1-based
      // row in value becomes the first visible one: value=11 makes row index 10 visible first.
      HttpServletRequest request = pageInfo.getServletRequest();
      String source = request.getParameter("source");
      onSubmitForm(pageInfo);
      onGoto(pageInfo);
      Object sourceObject=getSourceObject(pageInfo,source);
      TableUIDataSource tableUIDataSource = (TableUIDataSource)
         sourceObject;
      String value = request.getParameter("value");
      if (tableUIDataSource != null && value != null && !value.equals("")) {
        int rowIndex = Integer.parseInt (value) - 1;
        tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
      }
      // The statement table lives on the options page; every other source returns to the default
      // page.
      if (source.equals("stmts")) {
        return STS_TUNING_OPTIONS_JSP ;
      }
      return getDefaultPage(pageInfo);
    }

    
    @Override
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException {

    	// Runs the handler for the event to pick newPage, then always builds the tree proxy for
    	// the plan pages. For tree navigation events the page is chosen again from the plan type.
    	// The proxy and newPage are left as request attributes for setRequestAttributes and
    	// getNavigatorPath.
    	HttpServletRequest req = pageInfo.getServletRequest();
    	String newPage = null;
    	String source = req.getParameter("source");
    	String planType = req.getParameter("planType");
    	if (event.equals("tunests"))
    	{
    		// Run tuning for STS
    		resetCachedObject(pageInfo);
    		// Each new tuning flow clears the cached statement, set, task, schedule and flags for
    		// the current request's keys first, so nothing from an earlier run on the same
    		// statement or set is reused.
    		newPage = showStsTuningOptions(pageInfo);
    	}
    	else if (event.equals("tunesql"))
    	{
    		// Run tuning for one SQL
    		resetCachedObject(pageInfo);
    		newPage = showSqlTuningOptions(pageInfo);
    	}
    	
    	else if (event.equals("parallelExec"))
    	{
    		// show parallel execution tuning infor
    		newPage = showParallelExecDetails(pageInfo);
    	}
    	
    	else if (event.equals("returnToRecom"))
    	{
    		newPage = viewStatementResults(pageInfo);
    	}
    	else if (event.equals("alternativePlan"))
    	{
    		newPage = showAlternativePlan(pageInfo);
    	}

    	else if (event.equals("viewPlanDetails"))
    	{
    		// The alternative plans are loaded first; generatePlanDetails then adds the details of
    		// the selected row.
    		newPage = showAlternativePlan(pageInfo);
    		generatePlanDetails(pageInfo);
    	}
        else if (event.equals("createPlanBaseline"))
        {
            newPage=createPlanBaseline(pageInfo);
        }      
        else if (event.equals("implementPlanBaseline"))
        {
        	// The page chosen by createPlanBaseline is ignored and the statement results are shown
        	// instead.
        	createPlanBaseline(pageInfo);
        	newPage=STMT_RESULTS_JSP;
        } 
        
        
        else if ("showExecPlan".equals(event))
        {
        	setExecutionPlanAttributes(pageInfo);
			// Same path as EXEC_PLAN_JSP.
			newPage = "/database/instance/sqltune/execPlanDetails";
        }
        else if ("showNewAlternativePlan".equals(event))
		{
			setExecutionPlanAttributes(pageInfo);
			ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), req);
			String header = rb.getString("NEW_EXPLAIN_PLAN_WITH_ALTERNATIVE");
			req.setAttribute("header",header);
			newPage = SQL_PLAN_JSP;
		}
    	
    	else if (event.equals("tunesqls"))
    	{
    		resetCachedObject(pageInfo);
    		newPage = showSqlsTuningOptions(pageInfo);
    	}
        else if (event.equals("view"))
    	{
            // view result for sql
    		newPage = viewResultsSummary(pageInfo);
    	}
    	else if (event.equals("view_result"))
    	{
            // view result for sts
    		// From 11.2 on, the results are shown on the Auto SQL Tuning page.
    		if (getEMConnection(pageInfo).isVersionEqualOrHigher("11.2"))
    		{
    			Hashtable props = new Hashtable();
    			String taskUser = req.getParameter("taskUser");
    			String taskName = req.getParameter("taskName");
    			if (taskUser == null || taskName == null)
    			{
    				TuningResults result = getTuningResultsBean(pageInfo);
    				result.initTaskName(req.getParameter("task_id"));
    				try
    				{
    					taskUser = result.getTaskOwner();
    					taskName = result.getTaskName();
    				}
    				catch (Exception e)
    				{
    				}
    			}
    			props.put("taskName", taskName);
    			props.put("taskUser", taskUser);
    	    	String url = ParamUtil.appendParams(URLUtil.getURL(req.getContextPath() + "/console/database/instance/autoSqlTune", props), "target,type,task_id,event",req);
    	    	setPageForward(pageInfo, new PageForward(url, true));
    	    	newPage = null;
    		}
    		else
    		{
    			newPage = viewResultsSummary(pageInfo);
    		}
    	}
    	else if (event.equals("reloadResult"))
    	{
            // reload the results summary
    		newPage = reloadResultsSummary(pageInfo);
    	}
    	else if (event.equals("acceptOptions"))
    	{
    		// The form is applied before the options are read, so the cached statement, set,
    		// schedule and results hold the submitted values.
    		onSubmitForm(pageInfo);
    		newPage = acceptOptions(pageInfo);
    	}
    	else if ("viewRecomm".equals(event) || "viewSqlRecomm".equals(event))
    	{
    		StatementResults stmtResults = getStatementResultsBean(pageInfo);
    		try
    		{
    			stmtResults.reload();
    		}
    		catch (Exception sqle)
    		{
    		}
    		onSubmitForm(pageInfo);
			newPage = viewStatementResults(pageInfo);
    	}
    	else if (event.equals("viewstmt"))
    	{
    		newPage = viewStatementResults(pageInfo);
    	}
    	else if (event.equals("implementAllProfiles")) 
    	{
    		newPage = onImplementAllProfiles(pageInfo);
    	}
    	else if (event.equals("doImplementAllProfiles")) 
    	{
    		newPage = doImplementAllProfiles(pageInfo);
    	}
    	else if (event.equals("implementHintset"))
    	{
    		newPage = doImplementOneProfile(pageInfo);
    	}
    	else if (event.equals("cancelStmtResult"))
    	{
    		newPage = onCancelStmtResult(pageInfo);
    	}
    	else if (event.equals("implement"))
    	{
    		newPage = onImplement(pageInfo);
    	}
    	else if (event.equals("confirmedImplementHintset"))
    	{
    		newPage = onConfirmedImplementHintset(pageInfo);
    	}
    	else if (event.equals("viewStatRecom"))
    	{
    		newPage = showStatisticsRecommendations(pageInfo, true);
    	}
    	else if (event.equals("backStatRecom"))
    	{
    		newPage = showStatisticsRecommendations(pageInfo, false);
    	}
    	else if (event.equals("cancelGatherStats"))
    	{
    		newPage = onCancelGatherStats(pageInfo);
    	}
    	else if (event.equals("gatherStats"))
    	{
    		onSubmitForm(pageInfo);
    		newPage = doGatherStatistics(pageInfo);
    	}
    	else if (event.equals("viewIndexRecom"))
    	{
    		newPage = showIndexRecommendations(pageInfo, true);
    	}
    	else if (event.equals("backIndexRecom"))
    	{
    		newPage = showIndexRecommendations(pageInfo, false);
    	}
    	else if (event.equals("createIndex"))
    	{
    		onSubmitForm(pageInfo);
    		newPage = doCreateIndexes(pageInfo);
    	}
    	else if (event.equals("cancelIndexCreate"))
    	{
    		newPage = onCancelIndexCreate(pageInfo);
    	}
    	else if (event.equals("cancelOptions"))
    	{
    		newPage = onCancelOptions(pageInfo);
    	}
    	else if (event.equals("showSQL"))
    	{
    		onSubmitForm(pageInfo);
    		newPage = onShowSql(pageInfo);
    	}
		else if (event.equals("oneStepTune")) 
    	{
    		newPage = doOneStepTune(pageInfo);
    	}
    	else if (event.equals("start"))
    	{
    		resetCachedObject(pageInfo);
        	// Starts with an empty tuning set and the dataSource flag FALSE.
        	newPage = showStartTuningOptions(pageInfo);
    	}
    	else if (event.equals("stsChanged"))
    	{
    		onSubmitForm(pageInfo);
    		// The submitted form is applied, then only the set related cache entries are cleared,
    		// so the task and schedule survive the set change.
    		resetCachedSTSObject(pageInfo);
        	newPage = ShowStsChangedTuningOptions(pageInfo);
    	}
    	else if (event.equals("hide"))
    	{
    		TuningTask bean = getTuningTaskBean(pageInfo);
			String hideShowSource = req.getParameter("source");
			// The show and hide events only change the page when they come from the SQL statements
			// switch; otherwise newPage stays null.
			if ("sqlStatementsHideShow".equals(hideShowSource))
			{
				onSubmitForm(pageInfo);
				bean.setShowSqlStatements(false);
        		newPage = STS_TUNING_OPTIONS_JSP;
			}
    	}
    	else if (event.equals("show"))
    	{
    		TuningTask bean = getTuningTaskBean(pageInfo);
			String hideShowSource = req.getParameter("source");
			if ("sqlStatementsHideShow".equals(hideShowSource))
			{
				onSubmitForm(pageInfo);
				bean.setShowSqlStatements(true);
        		newPage = STS_TUNING_OPTIONS_JSP;
			}
    	}
    	else if (event.equals("cancelLinksPage"))
    	{
    		newPage = onCancelLinksPage(pageInfo);
    	}
    	else if (event.equals("refresh"))
    	{
    		newPage = onRefresh(pageInfo);
    	}
    	else if (event.equals("cancelProcess"))
    	{
    		newPage = cancelProcess(pageInfo);
    	}
    	else if (event.equals("interruptProcess"))
    	{
    		newPage = interruptProcess(pageInfo);
    	}

    	else if(event.equals("origPlan"))
    	{
    		// With no plan type the request forwards to itself with planType=original, and that
    		// second request takes the first branch.
    		if(planType != null && !planType.equals(""))
    		{
    			newPage = onShowPlan(pageInfo, true,"original", true);
    		}
    		else{
    			// forward to this page again with the plan type set
    			planType="original";
    			Hashtable props = new Hashtable();
    			props.put("event",  "origPlan");
    	    	props.put("planType", planType);      
    	    	String url = ParamUtil.appendParams(URLUtil.getURL(req.getRequestURI(), props), "target,type,taskName,taskUser,objectId,task_id,advisoryCentralURL,dbPageNum", req);
    	    	setPageForward(pageInfo, new PageForward(url, true));
    	    	newPage = null;    			
    		}
    	}
    	else if (event.equals("switchDisplay"))
    	{
    		onSubmitForm(pageInfo);
    		// The alternative plan type is drawn by setExecutionPlanAttributes; every other type
    		// goes to onShowPlan without re-initializing the graphical data.
    		if ("newAlternativePlan".equals(planType) )
    		{
    			setExecutionPlanAttributes(pageInfo);
    			newPage = SQL_PLAN_JSP;
    		}
    		else
    		{
    			newPage = onShowPlan(pageInfo, false, planType, true);
    		}
    			
    	}
    	else if (event.equals("origPlanForHintsetCompare"))
    	{
    		newPage = onShowPlan(pageInfo, true, "originalInFrameForHintsetCompare", false);
    	}
    	else if (event.equals("origPlanForIndexCompare"))
    	{
    		newPage = onShowPlan(pageInfo, true, "originalPlanInFrameForIndexCompare", false);
    	}
    	else if (event.equals("showIndexPlanInFrame"))
    	{
    		newPage = onShowPlan(pageInfo, true, "indexPlanInFrame", false);
    	}
    	else if (event.equals("showHintsetPlanInFrame"))
    	{
    		newPage = onShowPlan(pageInfo, true, planType, false);
    	}
    	else if (event.equals("showIndexPlan"))
    	{
    		newPage = onShowPlan(pageInfo, true, "indexPlan", true);
    	}
    	else if (event.equals("showHintsetPlan"))
    	{
    		newPage = onShowPlan(pageInfo, true, "hintsetPlan", true);
    	}
    	else if (event.equals("showHintsetPXPlan"))
    	{
    		newPage = onShowPlan(pageInfo, true, "hintsetPXPlan", true);
    	}
    	else if (event.equals("compareIndexPlan") || "showCompAlternativePlan".equals(event) || event.equals("compareHintsetPlan"))
    	{
    		// The event name is passed to the comparison page as compareType.
    		req.setAttribute("compareType", event);
			newPage = COMPARE_SQL_PLANS_JSP;
    	}
    	else if (event.equals("innerFrame"))
    	{
			newPage = INNERFRAME_JSP;
    	}

    	// These tree parameters are read for every event, with _root used when root is absent.
    	String state = req.getParameter("state");
    	String root = req.getParameter("root");
    	String node = req.getParameter("node");
    	if (root == null)
    		root = req.getParameter("_root");
    	HGridDataProxy proxy = null;
    	// expand uses the state, root and node; focus uses the state and root; expandAll and
    	// collapseAll pass true or false; any other event gets an empty proxy.
    	if ("expand".equals(event))
    	{
    		proxy = new ClientStateHGridDataProxy(state, root, node);
    	}
    	else if ("focus".equals(event))
    	{
    		proxy = new ClientStateHGridDataProxy(state, root);
    	}
    	else if ("expandAll".equals(event))
    	{
    		proxy = new ClientStateHGridDataProxy(state, root, true);
    	}
    	else if ("collapseAll".equals(event))
    	{
    		proxy = new ClientStateHGridDataProxy(state, root, false);
    	}
    	else
    	{
    		proxy = new ClientStateHGridDataProxy();
    	}

    	// on tree navigation events, pick the plan page to show again
    	if ("expand".equals(event) || "focus".equals(event) || "expandAll".equals(event) || "collapseAll".equals(event))
    	{
    		String pageName = req.getParameter("pageName");
    		if(SQLTuningConstants.isIndexPlanInFrame(planType) || SQLTuningConstants.isHintsetPlanInFrame(planType) || SQLTuningConstants.isHintsetPlanPXInFrame(planType))
    		{
    			newPage = NEW_SQL_PLAN_FRAME_JSP;
    		}
    		else if (SQLTuningConstants.isOriginalPlanInFrameForHintset(planType) || SQLTuningConstants.isOriginalPlanInFrameForIndex(planType))
    		{
    			newPage = ORIG_SQL_PLAN_FRAME_JSP;
    		}
    		else if(
    		"/database/instance/sqltune/execPlanDetails".equals(pageName) ||
    			SQL_PLAN_JSP.equals(pageName))
    		{
    			setExecutionPlanAttributes(pageInfo);
    			newPage = pageName;
    		}
    		else
    		{
    			newPage = SQL_PLAN_JSP;
    		}
    	}

    	((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);
    	req.setAttribute("execPlanProxy", proxy);
    	// setRequestAttributes and getNavigatorPath read this attribute to pick their
    	// page-specific work.
    	req.setAttribute("newPage", newPage);

    	return newPage;
    }


  private static String encodeParam(Object value)
  {
    // String.valueOf turns null into the text null before encoding, and URLEncoder writes a space
    // as +. UTF-8 must be supported by every Java platform, so the raw text fallback is not
    // expected to run.
    String text = String.valueOf(value);
    try {
      return URLEncoder.encode(text, "UTF-8");
    }
    catch (UnsupportedEncodingException e) {
      return text;
    }
  }


  @Override
  @SuppressWarnings("nls")
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Builds the breadcrumb path for the page in the newPage attribute. The progress page gets no
    // path; the links and options pages get target links for the requested database page plus
    // Advisory Central; all others get page 1 target links. Result pages then add Advisory
    // Central, a task crumb, a report crumb when the task has several statements, a
    // recommendations crumb and a final empty link.
    Link tmplink;
    Link[] path;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle advRb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    ResourceBundle rb =  NLSUtil.getBundle(SQLMsg.class.getName(), request);
      ResourceBundle dbRb = NLSUtil.getBundle(DBMsg.class.getName(), request);

    String newPage = (String)request.getAttribute("newPage");
    Vector links = new Vector();



    // process.jsp 
    tmplink = null;
    if (PROCESS_JSP.equals(newPage)) 
      return null;

    // advisor links head
    if (LINKS_JSP.equals(newPage) || STS_TUNING_OPTIONS_JSP.equals(newPage)) 
    {
      String pageNum = request.getParameter("dbPageNum");
      int dbPageNum = 1;

      if (pageNum != null) 
        dbPageNum = Integer.parseInt(pageNum);

      if (dbPageNum < 1 || dbPageNum > 4) 
        dbPageNum = 1;

      // Add cluster database links
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, dbPageNum);

      // the Advisory Central Link
      // Retreive "advisoryCentralURL"
      String advisorCentralURL = ParamUtil.appendParams(request.getContextPath() +
                                                        "/console/database/instance/advisorTasks?event=reload",
                                                        "target,type,dbPageNum",
                                                        request);

      if (advisorCentralURL != null) 
      {
        tmplink = new Link();
        tmplink.setName("advisoryCentral");
        tmplink.setDestination(advisorCentralURL);
        tmplink.setText(advRb.getString("ADVISORY_CENTRAL"));
        links.addElement(tmplink);
      }
    }
    else 
    {
      // generate the links
      // only the first page should have cluster database links
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);
    }

    // create second last and last links according to jsp name
      if (RESULTS_DETAILS_JSP.equals(newPage) ||
              AUTO_RESULTS_SUMMARY_JSP.equals(newPage) ||
              MANUAL_RESULTS_SUMMARY_JSP.equals(newPage) ||
              STATISTICS_RECOM_JSP.equals(newPage) ||
              INDEX_RECOM_JSP.equals(newPage) ||
              PQRECOMMEND_JSP.equals(newPage) ||
              (newPage != null && (newPage.startsWith(STMT_RESULTS_JSP)
                      || newPage.startsWith(STATISTICS_RECOM_JSP)
                      || newPage.startsWith(SQL_PLAN_JSP) 
                      || newPage.startsWith(ALTERNATIVE_JSP)
                      || newPage.startsWith(COMPARE_SQL_PLANS_JSP))))
    {
     // the Advisory Central Link
      // Retreive "advisoryCentralURL" from url
      tmplink = new Link();
      tmplink.setName("advisoryCentral");
      String advCentralUrl = ParamUtil.appendParams(request.getContextPath() +
                                                    "/console/database/instance/advisorTasks?event=reload",
                                                    "target,type,dbPageNum",
                                                    request);
      tmplink.setDestination(advCentralUrl);
      tmplink.setText(advRb.getString("ADVISORY_CENTRAL"));
      links.addElement(tmplink);

        String taskName = request.getParameter("taskName");
        String taskUser = null;
        String taskID   = null;
        String taskURL  = null;

        // Without a task name the crumbs point at the automatic tuning task owned by SYS with id
        // 1.
        if (taskName == null || "".equals(taskName)) {
            // Without a task name, fall back to the automatic SQL tuning task
            taskName = "SYS_AUTO_SQL_TUNING_TASK";
            taskUser = "SYS";
            taskID   = "1";
        }
        else {
            taskUser = request.getParameter("taskUser");
            taskID = request.getParameter("task_id");
        }

        // Only the automatic task owned by SYS links through getAutoSqlTuneDest; a task such as
        // MY_TASK owned by SCOTT links through SQLTUNE_DEST.
        if ("SYS_AUTO_SQL_TUNING_TASK".equals(taskName) && "SYS".equals(taskUser)) {
            taskURL = getAutoSqlTuneDest();
        }
        else {
            taskURL = SQLTUNE_DEST;
        }


     // The two summary pages skip this block and end with just Advisory Central and the final
     // empty link.
     if (RESULTS_DETAILS_JSP.equals(newPage) ||
              PQRECOMMEND_JSP.equals(newPage) ||
              newPage.startsWith(STMT_RESULTS_JSP) ||
              newPage.startsWith(STATISTICS_RECOM_JSP) ||
              STATISTICS_RECOM_JSP.equals(newPage) ||
              INDEX_RECOM_JSP.equals(newPage) ||
              newPage.startsWith(SQL_PLAN_JSP) ||
              newPage.startsWith(ALTERNATIVE_JSP) ||
              newPage.startsWith(COMPARE_SQL_PLANS_JSP))
     {
        // Show SQL Summary link if there are more than one SQL
        String viewSummaryURL =
          ParamUtil.appendParams(request.getContextPath() + getAutoSqlTuneDest() +
                                 "?event=viewSummary&task_id=" + encodeParam(taskID) + "&taskName=" + encodeParam(taskName) +
                                 "&taskUser=" + encodeParam(taskUser),
                                 "target,type,advisoryCentralURL,dbPageNum",
                                 request);
        tmplink = new Link();
        tmplink.setName(taskName);

        // The task id text is parsed directly, so a named task needs a numeric task_id; the count
        // comes from the database.
        int sqlCount = StatementResults.getSQLCount(getEMConnection(pageInfo), Integer.parseInt(taskID));

        // With one statement the task crumb has text but no destination.
        if (sqlCount > 1) {
          tmplink.setDestination(viewSummaryURL);
          tmplink.setText(rb.getString("RST_SUMMARY_PAGE_HEADER") + taskName);
        }
        else {
          tmplink.setText(rb.getString("TUNING_TASK") + taskName);
        }

        links.addElement(tmplink);

        // Statement level pages add a link to the task's full report when it covers more than one
        // statement.
        if(newPage.startsWith(STMT_RESULTS_JSP) || 
           newPage.startsWith(STATISTICS_RECOM_JSP) || 
           PQRECOMMEND_JSP.equals(newPage) || 
           STATISTICS_RECOM_JSP.equals(newPage) || 
           INDEX_RECOM_JSP.equals(newPage) || 
           newPage.startsWith(SQL_PLAN_JSP) || 
           newPage.startsWith(ALTERNATIVE_JSP) || 
           newPage.startsWith(COMPARE_SQL_PLANS_JSP)
          ) {
             if (sqlCount > 1) {	// More than one SQL
            String viewDetailURL =
              ParamUtil.appendParams(request.getContextPath() + getAutoSqlTuneDest() +
                                     "?event=viewReport&task_id=" + encodeParam(taskID) + "&taskName=" + encodeParam(taskName) +
                                     "&filter=none&taskUser=" + encodeParam(taskUser),
                                     "target,type,advisoryCentralURL,dbPageNum",
                                     request);
            tmplink = new Link();
            tmplink.setName(taskName);
            tmplink.setDestination(viewDetailURL);
            tmplink.setText(rb.getString("RST_DETAIL_PAGE_HEADER") + taskName);
            links.addElement(tmplink);
          }

          // Pages below the statement results add a crumb back to its recommendations, carrying
          // the object and execution ids of the cached statement results.
          if(newPage.startsWith(STATISTICS_RECOM_JSP) || 
           newPage.startsWith(SQL_PLAN_JSP) || 
           STATISTICS_RECOM_JSP.equals(newPage) || 
           INDEX_RECOM_JSP.equals(newPage) || 
           newPage.startsWith(ALTERNATIVE_JSP) || 
           PQRECOMMEND_JSP.equals(newPage) ||
           newPage.startsWith(COMPARE_SQL_PLANS_JSP)
          ) {
            StatementResults stmtResults = getStatementResultsBean(pageInfo);
            //Cache object to maintain state between jsp.
            setCachedObject(pageInfo, "sresultObj", stmtResults);                        
            String viewStmtResURL =
              ParamUtil.appendParams(request.getContextPath() +
                                     taskURL +
                                     "?event=viewRecomm&task_id=" + encodeParam(taskID) +
                                     "&objectId=" + stmtResults.getObjectId() +
                                     "&taskName=" + encodeParam(taskName) +
                                     "&execID="+ stmtResults.getAdvisorexecId() +
                                     "&taskUser=" + encodeParam(taskUser),
                                     "target,type,objectId,advisoryCentralURL,dbPageNum",
                                     request);

            try {
              tmplink = new Link();
              tmplink.setName(taskName);
              tmplink.setDestination(viewStmtResURL);

              // getSignature can throw; the crumb is then skipped and the failure only logged.
              tmplink.setText(rb.getString("SRT_PAGE_HEADER")+stmtResults.getSignature());              
              links.addElement(tmplink);
            }
            catch(SQLException se) {
              logStackTrace(se);	// Exception handling
            }
            catch(SQLTuningException st) {
              logStackTrace(st);	// Exception handling
            }
          }
        }
     }

      // the last link is always an empty link
      tmplink = new Link();
      tmplink.setName(taskName);
      tmplink.setDestination(""); // create empty link
      tmplink.setText("");
      links.addElement(tmplink);
    }
     else if (LINKS_JSP.equals(newPage))
     {
      DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("SQL_TUNING_ADVISOR_LINKS_PG"));
     }



    // convert the Vector to an array to return
    path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }


  /**
   * Alternative breadcrumb builder. Compared with getNavigatorPath, summary pages link to the
   * summary view, statement and plan pages link back through view_result, plan, index and
   * statistics pages end with a crumb named from the header attribute, and the options page adds
   * the SQL Advisors link and a plain text options crumb.
   */
  @SuppressWarnings("nls")
  public Link[] getNavigatorPath1(PageInfo pageInfo)
  {
    Link tmplink;
    Link[] path;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle advRb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    ResourceBundle rb =  NLSUtil.getBundle(SQLMsg.class.getName(), request);
    ResourceBundle dbRb =  NLSUtil.getBundle(DBMsg.class.getName(), request);

    String newPage = (String)request.getAttribute("newPage");
    Vector links = new Vector();

    // process.jsp 
    if (PROCESS_JSP.equals(newPage)) 
      return null;

    // advisor links head
    if (LINKS_JSP.equals(newPage) || STS_TUNING_OPTIONS_JSP.equals(newPage)) 
    {
      String pageNum = request.getParameter("dbPageNum");
      int dbPageNum = 1;

      if (pageNum != null) 
        dbPageNum = Integer.parseInt(pageNum);

      if (dbPageNum < 1 || dbPageNum > 4) 
        dbPageNum = 1;

      // Add cluster database links
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, dbPageNum);

      // the Advisory Central Link
      // Retreive "advisoryCentralURL"
      String advisorCentralURL = ParamUtil.appendParams(request.getContextPath() +
                                                        "/console/database/instance/advisorTasks?event=reload",
                                                        "target,type,dbPageNum",
                                                        request);

      if (advisorCentralURL != null) 
      {
        tmplink = new Link();
        tmplink.setName("advisoryCentral");
        tmplink.setDestination(advisorCentralURL);
        tmplink.setText(advRb.getString("ADVISORY_CENTRAL"));
        links.addElement(tmplink);
      }
    }
    else 
    {
      // generate the links
      // only the first page should have cluster database links
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);
    }

    // create second last and last links according to jsp name
    if (RESULTS_DETAILS_JSP.equals(newPage) || AUTO_RESULTS_SUMMARY_JSP.equals(newPage) ||
        MANUAL_RESULTS_SUMMARY_JSP.equals(newPage)) 
    {

      // the Advisory Central Link
      // Retreive "advisoryCentralURL" from url
      tmplink = new Link();
      tmplink.setName("advisoryCentral");
      String advCentralUrl = ParamUtil.appendParams(request.getContextPath() +
                                                    "/console/database/instance/advisorTasks?event=reload",
                                                    "target,type,dbPageNum",
                                                    request);
      tmplink.setDestination(advCentralUrl);
      tmplink.setText(advRb.getString("ADVISORY_CENTRAL"));
      links.addElement(tmplink);

      String taskName = request.getParameter("taskName");
      String taskUser = request.getParameter("taskUser");
      String taskID = request.getParameter("task_id");
      String viewSummaryURL = ParamUtil.appendParams(request.getContextPath() +
                                                     getAutoSqlTuneDest() + "?event=viewSummary&task_id=" +
                                                     encodeParam(taskID) + "&taskName=" + encodeParam(taskName) + "&taskUser=" + encodeParam(taskUser),
                                                     "target,type,advisoryCentralURL,dbPageNum",
                                                     request);
      Link tmpLink = new Link();
      tmpLink.setName(taskName);
      tmpLink.setDestination(viewSummaryURL);
      tmpLink.setText(rb.getString("RST_PAGE_HEADER") + taskName);
      links.addElement(tmpLink);

      // Only the details page ends with the empty link; the summary pages end at the task crumb.
      if (RESULTS_DETAILS_JSP.equals(newPage)) 
      {

        // the last link is always an empty link
        // the name is the taskName as in the Navigation Path Page
        tmpLink = new Link();
        tmpLink.setName(taskName);
        tmpLink.setDestination(""); // create empty link
        tmpLink.setText("");
        links.addElement(tmpLink);
      }
    }
    else if (newPage != null && newPage.startsWith(STMT_RESULTS_JSP)) 
    { //the last two pages
      try {
        Link tmpLink;
        Link tmplink2 = new Link();
        tmplink2.setName("advisoryCentral");
        String advCentralUrl = ParamUtil.appendParams(request.getContextPath() +
                                                      "/console/database/instance/advisorTasks?event=reload",
                                                      "target,type,dbPageNum",
                                                      request);
        tmplink2.setDestination(advCentralUrl);
        tmplink2.setText(advRb.getString("ADVISORY_CENTRAL"));
        links.addElement(tmplink2);

        // The task name and id come from the cached statement results, not from the request.
        StatementResults stmtResults = getStatementResultsBean(pageInfo);
        //Cache object to maintain state between jsp.
        setCachedObject(pageInfo, "sresultObj", stmtResults);                        
            
        String taskName = stmtResults.getTaskName();
        int taskId = stmtResults.getTaskId();
        String viewTaskURL =
          ParamUtil.appendParams(request.getContextPath() + getAutoSqlTuneDest() +
                                 "?event=view_result&task_id=" +
                                 taskId + "&taskName=" + encodeParam(taskName) +
                                 "&taskUser=" + encodeParam(stmtResults.getTaskOwner()),
                                 "target,type,advisoryCentralURL,dbPageNum",
                                 request);

        tmpLink = new Link();
        tmpLink.setName(taskName);
        tmpLink.setDestination(viewTaskURL);
        tmpLink.setText(rb.getString("RST_PAGE_HEADER") + taskName);
        links.addElement(tmpLink);

        // The last crumb has a name and text but no destination.
        tmpLink = new Link(); // Last
        String linkName = "Recommendations";
        tmpLink.setName(linkName);
        tmpLink.setText(rb.getString("SRT_PAGE_HEADER")+stmtResults.getSignature());
        links.addElement(tmpLink);
        
      }
      catch(SQLException se) {
        logStackTrace(se);	// Exception handling    
      }
      catch(SQLTuningException ste) {
        logStackTrace(ste);	// Exception handling    
      }
    }
    else if (newPage != null && (newPage.startsWith(INDEX_RECOM_JSP)
                                 || newPage.startsWith(STATISTICS_RECOM_JSP)
                                 || newPage.startsWith(SQL_PLAN_JSP) 
                                 || newPage.startsWith(ALTERNATIVE_JSP)
                                 || newPage.startsWith(COMPARE_SQL_PLANS_JSP)))
    {
      try
      {

        // the Advisory Central Link
        // Retreive "advisoryCentralURL" from url
        Link tmpLink;
        Link tmplink2 = new Link();
        tmplink2.setName("advisoryCentral");
        String advCentralUrl = ParamUtil.appendParams(request.getContextPath() +
                                                      "/console/database/instance/advisorTasks?event=reload",
                                                      "target,type,dbPageNum",
                                                      request);
        tmplink2.setDestination(advCentralUrl);
        tmplink2.setText(advRb.getString("ADVISORY_CENTRAL"));
        links.addElement(tmplink2);


        StatementResults stmtResults = getStatementResultsBean(pageInfo);
        //Cache object to maintain state between jsp.
        setCachedObject(pageInfo, "sresultObj", stmtResults);
          
        String taskName = stmtResults.getTaskName();
        int taskId = stmtResults.getTaskId();
        String viewTaskURL =
          ParamUtil.appendParams(request.getContextPath() + getAutoSqlTuneDest() +
                                 "?event=view_result&task_id=" +
                                 taskId + "&taskName=" + encodeParam(taskName) +
                                 "&taskUser=" + encodeParam(stmtResults.getTaskOwner()),
                                 "target,type,advisoryCentralURL,dbPageNum",
                                 request);

        tmpLink = new Link();
        tmpLink.setName(taskName);
        tmpLink.setDestination(viewTaskURL);
        tmpLink.setText(rb.getString("RST_PAGE_HEADER") + taskName);
        links.addElement(tmpLink);

        tmpLink = new Link();
        String linkName = "Recommendations";
        tmpLink.setName(linkName);

        String viewStmtResURL =
          ParamUtil.appendParams(request.getContextPath() + SQLTUNE_DEST +
                                 "?event=viewRecomm&task_id=" + stmtResults.getTaskId() +
                                 "&objectId=" + stmtResults.getObjectId() +
                                 "&taskName=" + encodeParam(stmtResults.getTaskName()) +
                                 "&execID="+ stmtResults.getAdvisorexecId() +
                                 "&taskUser=" + encodeParam(stmtResults.getTaskOwner()),
                                 "target,type,objectId,advisoryCentralURL,dbPageNum",
                                 request);
        tmpLink.setDestination(viewStmtResURL);
        tmpLink.setText(rb.getString("SRT_PAGE_HEADER")+stmtResults.getSignature());
        links.addElement(tmpLink);

        tmpLink = new Link(); // Last
        linkName = "createIndex";
        tmpLink.setName(linkName);
        // The comparison page uses a fixed label; other pages use the header request attribute and
        // leave the crumb without text when it is unset.
        if (newPage.startsWith(COMPARE_SQL_PLANS_JSP)) {
          tmpLink.setText(rb.getString("SRT_NEW_EXPLAIN_PLAN"));
        } else {
          String header = (String)request.getAttribute("header");
          if (header != null) tmpLink.setText(header);
        }

        links.addElement(tmpLink);
      }
      catch(SQLException se)
      {
        logStackTrace(se);	// Exception handling
      }
      catch(SQLTuningException ste)
      {
        logStackTrace(ste);	// Exception handling
      }
    }
    else if (STS_TUNING_OPTIONS_JSP.equals(newPage))
    {

      // The SQL Advisors link
      String sqlAdvisorsURL = request.getContextPath() + ADVISORS_DEST;
      sqlAdvisorsURL = AdvisorTasksController.appendAdvisoryCentralToURL(pageInfo, sqlAdvisorsURL);
      sqlAdvisorsURL = ParamUtil.appendParams(sqlAdvisorsURL, "target,type,dbPageNum", request);

      if (sqlAdvisorsURL != null) 
      {
        //Retrieve the SQL Advisors name
        tmplink = new Link();
        tmplink.setName("SQL ADVISORS");
        tmplink.setDestination(sqlAdvisorsURL);
        tmplink.setText(dbRb.getString("SQL_ADVISORS"));
        links.addElement(tmplink);
      }
      DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("OPT_PAGE_HEADER"));
    }
    else if (LINKS_JSP.equals(newPage))
    {
      DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("SQL_TUNING_ADVISOR_LINKS_PG"));
    }

    // convert the Vector to an array to return
    path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }


  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // Sets the attributes every page of this controller uses, then those of the page named in
    // newPage. Any exception from that work is only logged, and the parent's attributes are set in
    // every case.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("formDest", getSqlTuneDest());
    request.setAttribute("dbVersionGTE112", new Boolean(getEMConnection(pageInfo).isVersionEqualOrHigher("11.2")));

    String newPage = (String)request.getAttribute("newPage");
    try {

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

        // The SQL details link covers a window that ends at the task's execution start and begins
        // 86400000 ms earlier: a start of 1000000000000 gives 999913600000 and 1000000000000.
        // Without a start time both ends stay null.
        Timestamp startTimestamp   = stmtResults.getExecutionStartTimestamp();

        if (startTimestamp != null)
        {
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
        // Dropping the cached pre-11.2 table makes getRecommendationTableUIBean build it from the
        // current results on every render.
        removeCachedObject(pageInfo, "RecomTableUI");

        if (getEMConnection(pageInfo).isVersionEqualOrHigher("11.2"))
        {
          // On 11.2 or later the recommendation table is built fresh for each render; an empty one
          // shows NO_RECOMMENDATION and hides the description.
          UIXRecommendationTableUI uixRecomTabUI = 
              new UIXRecommendationTableUI(getStatementResultsBean(pageInfo), request);

          request.setAttribute("uixRecomTable", uixRecomTabUI);
          request.setAttribute("couldImplement", new Boolean(uixRecomTabUI.couldImplement()));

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
          Vector  stmts             = result.getStmtActionOverview();
          // For a single statement task the SQL id shown is the first statement of the action
          // overview.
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
        
        if( executionStartDate == null )
          request.setAttribute("startDate", "");
        else
          request.setAttribute("startDate", dateFormat.format(executionStartDate));
        
        if( executionEndDate == null )
          request.setAttribute("endDate", "");
        else
          request.setAttribute("endDate", dateFormat.format(executionEndDate));

        request.setAttribute("runningTime", runningTime);

        // The overview table is built or reused before its rendered flag is read, so the flag
        // reflects that build.
        request.setAttribute("actionOverview", getOverviewTableUIBean(pageInfo));
        request.setAttribute("actionOverviewRendered", 
            getCachedObject(pageInfo, "actionOverviewRendered"));

        String taskStatus = result.getTaskStatus();
        // A completed task with no overview rows shows NO_RECOMMENDATION; an unfinished task shows
        // TASK_INCOMPLETED unless an error is already on the request.
        if (taskStatus != null && taskStatus.equals("COMPLETED"))
        {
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

        Hashtable props = new Hashtable();
        props.put("event", "reloadResult");
        // The refresh link reloads the summary through the reloadResult event of this request URI.
        String refreshDest = URLUtil.getURL(request.getRequestURI(), props);
        refreshDest = ParamUtil.appendParams(refreshDest, "target,type,task_id,advisoryCentralURL,dbPageNum", request); 

        request.setAttribute("refreshD", refreshDest);
        request.setAttribute("refreshImage", 
            getImagePath(pageInfo, "images/refresh.gif"));
      }
      else if (newPage.equals(STS_TUNING_OPTIONS_JSP))
      {
        Help.setHelpTopic(request, "oemdba_consens_schedule_advisor_page");

        // dataSource is TRUE after resetCachedObject and FALSE after showStartTuningOptions.
        Boolean isDataSource = (Boolean) getCachedObject(pageInfo,  "dataSource");
        request.setAttribute("dataSource", isDataSource);

        Boolean isSTS = (Boolean) getCachedObject(pageInfo, "isSTS");
        request.setAttribute("isSTS", isSTS);

        Boolean newSTS = (Boolean) getCachedObject(pageInfo, "newSTS");
        request.setAttribute("newSTS", newSTS);

        // Only one of the two beans is loaded for the options page, and loading the set also
        // rebuilds its statement table.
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
        // The implementation type set here, 2 for indexes and 0 for statistics, is what onShowSql
        // and getBackURLForImplementPage read to choose their target page.
        stmtResults.setCurrentImplementationType(2);

        request.setAttribute("sresultObj", stmtResults);
        setCachedObject(pageInfo, "sresultObj", stmtResults);

        Vector  actions             = stmtResults.getActionsForIndexRecommendations();
        stmtResults.getSQLText();  
        String  header;
        String  hintsetRecomRendered;

        Vector rs  = stmtResults.getRecommendationsOfType("ACCEPT SQL PROFILE");
        // When the statement also has ACCEPT SQL PROFILE recommendations, the combined header is
        // used and hintsetRecomRendered is the string true.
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
        // As in onRefresh, the attribute set earlier in the same request is checked before the
        // parameter.
        String processId = (String)request.getAttribute("processId");
        if( processId == null )
          processId = request.getParameter("processId");
        
        SqlTuningProcessBean processBean = null;
        Hashtable processTable = getProcessTable(pageInfo);
        if( processId != null ){
          processBean = (SqlTuningProcessBean)(processTable.get(processId));
        }

        if( processBean != null ){
           request.setAttribute("processBean", processBean);
           
           // The progress page polls this refresh URL, which keeps the process id and back URLs.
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
        // The generic confirmation page receives the DBObjectMsg bundle as uixDBObjectBundle.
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

    // A non-empty backURL accepted by the two-argument isLocalUrl is used; otherwise the user goes
    // to the SQL Advisors page. Returning null leaves the forward in charge.
    String backUrl = request.getParameter("backURL");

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


  private static boolean isLocalUrl(String url, HttpServletRequest request)
  {
    // A URL with neither scheme nor authority passes, as /x does; otherwise it must be http or
    // https for this server's host name, compared without case. //h/x and text URI cannot parse
    // are rejected.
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


  protected String showIndexRecommendations(PageInfo pageInfo, boolean initScheduleBean)
  {
    pageInfo.getServletRequest();

    // Caches the statement results and shows the index page. The schedule is reset only when
    // asked, so the backIndexRecom event keeps the schedule the user had entered.
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo, "sresultObj", stmtResults);

    ScheduleBean schedule = getScheduleBean(pageInfo);
    if (initScheduleBean)
    {
      schedule.init("now", "oneTimeOnly", "indefinite", -1, new GregorianCalendar(), new GregorianCalendar(), -1, -1, true);
    }

    return INDEX_RECOM_JSP;
  }


  protected String showStatisticsRecommendations(PageInfo pageInfo, boolean initScheduleBean)
  {
    pageInfo.getServletRequest();

    // Same as showIndexRecommendations but for the statistics page.
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo, "sresultObj", stmtResults);

    ScheduleBean schedule = getScheduleBean(pageInfo);
    if (initScheduleBean)
      schedule.init("now", "oneTimeOnly", "indefinite", -1,
          new GregorianCalendar(), new GregorianCalendar(),
          -1, -1, true);
    return STATISTICS_RECOM_JSP;
  }


  protected String doCreateIndexes(PageInfo pageInfo)
  {
    // Loads the index actions, creates indexes through a job on the cached schedule and confirms
    // with the job's name. Any database or tuning failure keeps the user on the index page with
    // CREATE_INDEXES_ERROR and the message.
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

    // A failed profile lookup is only logged and treated as having no profile recommendation,
    // which picks the plain index message.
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


  protected String doGatherStatistics(PageInfo pageInfo)
  {
    // Loads the statistics actions, gathers statistics through a job on the cached schedule and
    // confirms with the job's name; a failure stays on the statistics page and shows the raw
    // message without a prefix.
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
    // Cancel only returns to the statement results, which are still cached.
    return STMT_RESULTS_JSP;
  }


  protected String onCancelGatherStats(PageInfo pageInfo)
  {
    return STMT_RESULTS_JSP;
  }


  protected String showLinksPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Only the help topic is set before the links page is shown.
    Help.setHelpTopic(request, "oemdba_consens_sql_tuning_advisor_links_page");
    request.getParameter("advisoryCentralURL");

    return LINKS_JSP;
  }



  protected SQLTuningSet getEmptySQLTuningSetBean(PageInfo pageInfo)
  {
    // Creates an initialized set with no name or statements, marks the statement table as not
    // rendered and caches the set as stsObj; an initialize failure returns null with the error.
    pageInfo.getServletRequest();

    SQLTuningSet sts = new SQLTuningSet();
    try
    {
      sts.initialize(getEMConnection(pageInfo));
    }
    catch (Exception e)
    {
      logStackTrace(e);
      setDBError(e.getMessage(), pageInfo);
      return null;
    }

    setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);

    setBeanProperties(pageInfo,sts);
    setCachedObject(pageInfo, "stsObj", sts);

    return sts;
  }


  protected String showStartTuningOptions(PageInfo pageInfo)
  {
    // Marks a set run, not a new set, with dataSource FALSE, before the empty set and default
    // schedule are prepared.
    setCachedObject(pageInfo, "dataSource", Boolean.FALSE); // STS
    setCachedObject(pageInfo, "isSTS", Boolean.TRUE);
    setCachedObject(pageInfo, "newSTS", Boolean.FALSE);

    getEmptySQLTuningSetBean(pageInfo);

    // Initialize the ScheduleBean
    ScheduleBean schedule = getScheduleBean(pageInfo);
    schedule.init("now", "oneTimeOnly", "indefinite", -1, new GregorianCalendar(),
                  new GregorianCalendar(), -1, -1, true);

    return STS_TUNING_OPTIONS_JSP;
  }


  protected void updateSQLTuningSetBean(PageInfo pageInfo)
  {
    // Rebuilds the cached set from the sqlTuningSet parameter alone. A set with no name after
    // initialize leaves the table hidden. Otherwise its statements fill the table; any failure
    // reports the error and returns before the set is cached, so after resetCachedSTSObject no
    // stsObj is left.
    HttpServletRequest request = pageInfo.getServletRequest();
    SQLTuningSet sts = new SQLTuningSet();

    String sqlTuningSet = request.getParameter("sqlTuningSet");

    sts.setSqlTuningSet(sqlTuningSet);

    try
    {
      sts.initialize(getEMConnection(pageInfo));
    }
    catch (Exception e)
    {
      logStackTrace(e);
      setDBError(e.getMessage(), pageInfo);
      return;
    }

    // check if the sts exist or not, if the sts exist, retrieve the sts
    // contents for displaying
    if ((sts.getSTSName() == null) || sts.getSTSName().equals(""))
    {
      setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);
    }
    else // sts exists, need to show sts statements
    {
      Vector stsStatements = null;

      try
      {
        stsStatements = sts.getStatements();

        StatementTableUI stmtTableUI = new StatementTableUI(stsStatements);

        stmtTableUI.setLocale(NLSUtil.getClientLocale(request));

        setCachedObject(pageInfo, "stmtTableUI", stmtTableUI);
        setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.TRUE);
      }
      catch (InvalidSTSException e) // sts does NOT exist
      {
        logStackTrace(e);

        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),
                                                      request);

        setValidationError(rb.getString("STS_NOT_EXIST"), pageInfo, true);

        setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);

        return;
      }
      catch (SQLTuningException e)
      {
        logStackTrace(e);
        setValidationError(e.getMessage(), pageInfo, true);
        setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);

        return;
      }
      catch (SQLException e)
      {
        logStackTrace(e);
        setDBError(e.getMessage(), pageInfo, true);
        setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);

        return;
      }
    }

    setBeanProperties(pageInfo, sts);
    setCachedObject(pageInfo, "stsObj", sts);
  }


  protected String ShowStsChangedTuningOptions(PageInfo pageInfo)
  {
    // Keeps the set flags, loads the newly chosen set and resets the schedule to its defaults.
    setCachedObject(pageInfo, "isSTS", Boolean.TRUE);
    setCachedObject(pageInfo, "newSTS", Boolean.FALSE);

    updateSQLTuningSetBean(pageInfo);

    // Initialize the ScheduleBean
    ScheduleBean schedule = getScheduleBean(pageInfo);
    schedule.init("now", "oneTimeOnly", "indefinite", -1, new GregorianCalendar(),
                  new GregorianCalendar(), -1, -1, true);

    return STS_TUNING_OPTIONS_JSP;
  }


  protected String onCancelLinksPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // A non-local advisoryCentralURL is replaced by the current request URI before forwarding.
    String url = request.getParameter("advisoryCentralURL");

    if ((url != null) && !isLocalURL(url, request))
    {
      url = request.getRequestURI();
    }

    setPageForward(pageInfo, new PageForward(url, true));

    return null;
  }


  private static boolean isLocalURL(String url, HttpServletRequest request)
  {
    // A URL with neither scheme nor authority passes unless it begins with //. Otherwise only http
    // or https for this server's host name passes, compared without case; text URI cannot parse is
    // rejected.
    try
    {
      URI uri = new URI(url);

      if ((uri.getScheme() == null) && (uri.getRawAuthority() == null))
      {
        return !url.startsWith("//");
      }

      String scheme = uri.getScheme();

      return (scheme != null) &&
             ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) &&
             (uri.getHost() != null) &&
             uri.getHost().equalsIgnoreCase(request.getServerName());
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }


  protected String onShowSql(PageInfo pageInfo) throws ServletException,
                                                       IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Loads the actions for the recommendation type being implemented, 2 for indexes or 0 for
    // statistics, and shows the SQL page. On failure the error is shown with an UNKNOWN_ERROR
    // prefix and the matching recommendation page is returned, or null for any other type.
    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    setCachedObject(pageInfo, "sresultObj", stmtResults);

    Hashtable errors = null;
    String error = null;

    int recomType = -1;

    try
    {
      recomType = stmtResults.getCurrentImplementationType();

      if (recomType == 2)
      {
        stmtResults.getActionsForIndexRecommendations();
      }
      else if (recomType == 0)
      {
        stmtResults.getActionsForStatisticsRecommendations();
      }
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

    if (((errors != null) && !errors.isEmpty()) || (error != null))
    {
      if ((errors == null) || errors.isEmpty())
      {
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),
                                                      request);

        setDBError(rb.getString("UNKNOWN_ERROR") + error, pageInfo);
      }

      request.setAttribute("errors", errors);

      String url = null;

      if (recomType == 2)
      {
        url = INDEX_RECOM_JSP;
      }
      else if (recomType == 0)
      {
        url = STATISTICS_RECOM_JSP;
      }

      return url;
    }

    request.setAttribute("mainEmoBean", stmtResults);
    // getSession(true) makes sure a session exists before the SQL page is shown.
    request.getSession(true);

    // this URL is used for cancellation, and return to show
    // implement page (index recom or statistics recom page)
    String backUrl = getBackURLForImplementPage(pageInfo);

    request.setAttribute("backURL", backUrl);

    request.setAttribute("uixDBObjectBundle",
                         new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                                          request)));

    return SHOW_SQL_JSP;
  }


  protected String onShowPlan(PageInfo pageInfo, boolean init, String planType,
                              boolean graphical)
  {
    // Prepares a plan for display: fills in the task name if unset, records a cancel URL for the
    // plan, loads its tree data and puts a tree proxy on the request. With init, SVG and graphical
    // all true, the plan's root step and cancel URL are also stored for the graphical view. Then
    // the display type is set and the page is picked from the plan type.
    HttpServletRequest request = pageInfo.getServletRequest();
    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    setCachedObject(pageInfo, "sresultObj", stmtResults);

    // set the task name only when it is not set yet
    try
    {
      // A task name already on the results is kept; only a missing one is taken from the taskName
      // parameter.
      if (stmtResults.getTaskName() == null)
      {
        stmtResults.setTaskName(request.getParameter("taskName"));
      }
    }
    catch (SQLException e)
    {
      logStackTrace(e);
      setDBError(e.getMessage(), pageInfo);

      return null;
    }
    catch (SQLTuningException e)
    {
      logStackTrace(e);
      setValidationError(e.getMessage(), pageInfo);

      return null;
    }

    String backUrl = getCancelURLForViewObj(pageInfo, planType);
    stmtResults.setCurrentUrl(backUrl);

    String state = request.getParameter("state");
    String root = request.getParameter("root");
    String node = request.getParameter("node");

    if (root == null)
    {
      root = request.getParameter("_root");
    }

    try
    {
      stmtResults.getTreeData(planType);

      ClientStateHGridDataProxy proxy = null;

      // Any missing or empty state, root or node gives an empty proxy; onEvent later replaces this
      // attribute with its own proxy.
      if ((state == null) || (root == null) || (node == null) || state.equals("") ||
              root.equals("") || node.equals(""))
      {
        proxy = new ClientStateHGridDataProxy();
      }
      else
      {
        proxy = new ClientStateHGridDataProxy(state, root, node);
      }

      proxy.setBreadCrumbsEnabled(false);

      request.setAttribute("execPlanProxy", proxy);
    }
    catch (Exception e)
    {
      logStackTrace(e);
      setDBError(e.getMessage(), pageInfo);

      return STMT_RESULTS_JSP;
    }

    if (init && usingSVG(pageInfo) && graphical)
    {
      try
      {
        SqltunePlanStepEntity op = stmtResults.getPlanRootStep(planType);
        stmtResults.getTreeData(planType);
        String key = null ;

        key = SqlPlanTopoUtil.getSqlPlanTopoKey(request, planType);

        // The root step and the cancel URL are stored under separate keys derived from the plan
        // type.
        SqlPlanTopoUtil.setCachedObject(pageInfo, key, op);

        key = SqlPlanTopoUtil.getSqlPlanTopoKey(request, planType,
                                                    "cancelURL");
        SqlPlanTopoUtil.setCachedObject(pageInfo, key, backUrl);
      }
      catch (Exception e)
      {
        logStackTrace(e);
        setDBError(e.getMessage(), pageInfo);

        return STMT_RESULTS_JSP;
      }
    }

    // Without SVG every plan is tabular; with SVG the displayType parameter picks tabular or
    // graphical, and without it the current setting stays.
    if (!usingSVG(pageInfo) ||
            "tabular".equals(request.getParameter("displayType")))

    {
      stmtResults.setDisplayTypeForAll("tabular");
    }
    else if ("graphical".equals(request.getParameter("displayType")))
    {
      stmtResults.setDisplayTypeForAll("graphical");
    }

    String newPage = null;

    // The original plan types shown in a frame use the original frame page, the index and profile
    // types shown in a frame use the new frame page, and any other type uses the single plan page.
    if (SQLTuningConstants.isOriginalPlanInFrameForHintset(planType) ||
          SQLTuningConstants.isOriginalPlanInFrameForIndex(planType))

    {
      newPage = ORIG_SQL_PLAN_FRAME_JSP;
    }
    else if (SQLTuningConstants.isIndexPlanInFrame(planType) ||
               SQLTuningConstants.isHintsetPlanInFrame(planType) ||
               SQLTuningConstants.isHintsetPlanPXInFrame(planType))

    {
      newPage = NEW_SQL_PLAN_FRAME_JSP;
    }
    else
    {
      newPage = SQL_PLAN_JSP;
    }

    return newPage;
  }


  protected String getBackURLForImplementPage(PageInfo pageInfo)
  {
    // Points back at this request URI with the event for the index page (type 2) or the statistics
    // page (type 0); any other type adds no event.
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable props = new Hashtable();
    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    setCachedObject(pageInfo, "sresultObj", stmtResults);

    int recomType = stmtResults.getCurrentImplementationType();

    if (recomType == 2)
    {
      props.put("event", "backIndexRecom");
    }
    else if (recomType == 0)
    {
      props.put("event", "backStatRecom");
    }

    String backURL =
      ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(),
                                                 props),
            "target,type,objectId, task_id, advisorCentralURL,dbPageNum",
                                  request);

    return backURL;
  }


  protected String getCancelURLForViewObj(PageInfo pageInfo, 
                                          String planType)
  {
    // Maps the plan type to the event and canonical plan type that show that plan again, and
    // builds a link to them on this request URI. The tests run in order and the first match wins.
    HttpServletRequest request = pageInfo.getServletRequest();
    String eventName = null;

    if (SQLTuningConstants.isOriginalPlan(planType))
    {
      eventName = "origPlan";
      planType = "original";
    }
    else if (SQLTuningConstants.isIndexPlan(planType))
    {
      eventName = "showIndexPlan";
      planType = "indexPlan";
    }
    else if (SQLTuningConstants.isHintsetPlan(planType))
    {
      eventName = "showHintsetPlan";
      planType = "hintsetPlan";
    }
    else if (SQLTuningConstants.isHintsetPXPlan(planType))
    {
      eventName = "showHintsetPXPlan";
      planType = "hintsetPXPlan";
    }
    else if ("newAlternativePlan".equals(planType))
    {
      eventName = "showExecPlan";
      planType = "newAlternativePlan";

      // For alternative plans the plan hash value is copied from the parameter to a request
      // attribute of the same name.
      request.setAttribute("planHashValue",
                               request.getParameter("planHashValue"));
    }
    else if (SQLTuningConstants.isOriginalPlanInFrameForHintset(planType) ||
               SQLTuningConstants.isHintsetPlanPXInFrame(planType))

    {
      eventName = "compareHintsetPlan";
      planType = "hintsetPlanPXInFrame";
    }
    else if (SQLTuningConstants.isOriginalPlanInFrameForHintset(planType) ||
               SQLTuningConstants.isHintsetPlanInFrame(planType))

    {
      eventName = "compareHintsetPlan";
      planType = "hintsetPlanInFrame";
    }
    else if (SQLTuningConstants.isOriginalPlanInFrameForIndex(planType) ||
               SQLTuningConstants.isIndexPlanInFrame(planType))

    {
      eventName = "compareIndexPlan";
      planType = "indexPlanInFrame";
    }

    Hashtable props = new Hashtable();
    props.put("event", eventName);
    props.put("planType", planType);

    String backURL =
      ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(),
                                                 props),
              "target,type,objectId, task_id, advisorCentralURL,dbPageNum",
                                  request);

    return backURL;
  }


  @Override
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    // Applies the submitted form to every cached bean the page may edit: the parent's form
    // handling first, then the statement results, the schedule, which acceptScheduleOptions resets
    // before filling, the single statement and the set. All field errors go into one table, which
    // is also put on the request when not empty.
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = super.onSubmitForm(pageInfo);

    StatementResults stmtResult =
      (StatementResults)getCachedObject(pageInfo,
                                                getStatementResultsBeanCacheKey(pageInfo));

    if (stmtResult != null)
    {
      // A new table is made only when a bean is present and the parent returned none.
      if (errors == null)
      {
        errors = new Hashtable();
      }

      // validation will also be done here, and collect related errors
      BeanUtil.setPropertiesFromRequest(stmtResult, request, errors);
    }

    acceptScheduleOptions(pageInfo, errors);

    SQLStmt stmt = (SQLStmt)getCachedObject(pageInfo, "sql_tuning_stmt");

    if (stmt != null)
    {
      // setup properties for bean
      if (errors == null)
      {
        errors = new Hashtable();
      }

      BeanUtil.setPropertiesFromRequest(stmt, request, errors);
    }

    SQLTuningSet sts = (SQLTuningSet)getCachedObject(pageInfo, "stsObj");

    if (sts != null)
    {
      // setup properties for bean
      if (errors == null)
      {
        errors = new Hashtable();
      }

      BeanUtil.setPropertiesFromRequest(sts, request, errors);
    }

    if ((errors != null) && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }

    return errors;
  }


  protected RecommendationTableUI getRecommendationTableUIBean(PageInfo pageInfo)
  {
    // Returns the cached pre-11.2 recommendation table or builds and initializes it from the
    // statement results; a failure reports the error and returns null.
    RecommendationTableUI recomTabUI =
      (RecommendationTableUI)getCachedObject(pageInfo, "RecomTableUI");

    if (recomTabUI == null)
    {
      try
      {
        StatementResults stmtResults = getStatementResultsBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        recomTabUI = new RecommendationTableUI(stmtResults, request);

        recomTabUI.initialize();

        setCachedObject(pageInfo, "sresultObj", stmtResults);
      }
      catch (SQLException e)
      {
        logStackTrace(e);
        setDBError(e.getMessage(), pageInfo);

        return null;
      }
      catch (SQLTuningException e)
      {
        logStackTrace(e);
        setValidationError(e.getMessage(), pageInfo);

        return null;
      }
    }

    if (recomTabUI != null)
    {
      setCachedObject(pageInfo, "RecomTableUI", recomTabUI);
    }

    return recomTabUI;
  }


  private String getObjectId(PageInfo pageInfo)
  {
    /*
           * Get the objectId from the hGrid component.
           * The data is submitted from the hGrid using an objectIdParam
           * in the format ovw:oid:n, where n is the index of the selected row.
           * Get 'n' from the hidden field ovw:selected.
     */
    HttpServletRequest request = pageInfo.getServletRequest();
    // The resolved id is also written to the objectId request attribute, so later calls and the
    // cache keys from getEncodedKey see it; for example ovw:selected=3 reads ovw:oid:3.
    String objectIdStr = request.getParameter("objectId"); // optional, can be null

    if (objectIdStr == null)
    {
      objectIdStr = (String)request.getAttribute("objectId"); // optional, can be null
    }

    if (objectIdStr == null)
    {
      String selectedIndexStr = request.getParameter("ovw:selected");

      if (selectedIndexStr == null) // a param must be set
      {
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),
                                                      request);
        String s1 = "ovw:selected";
        Object[] args = { s1 };
        String msg = MessageFormat.format(rb.getString("PARAM_MISSING"), args);

        setValidationError(msg, pageInfo);

        return null;
      }

      int selectedIndex = -1;

      // this indc must be a number
      try
      {
        selectedIndex = Integer.parseInt(selectedIndexStr);
      }
      catch (NumberFormatException e)
      {
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),
                                                      request);
        String s1 = "ovw:selected";
        Object[] args = { s1 };
        String msg = MessageFormat.format(rb.getString("PARAM_MUST_BE_NUM"), args);
        logStackTrace(e);
        setValidationError(msg, pageInfo);

        return null;
      }

      String paramName = "ovw:oid:" + selectedIndex;
      objectIdStr = request.getParameter(paramName);

      if (objectIdStr == null)
      {
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),
                                                      request);
        Object[] args = { paramName };
        String msg = MessageFormat.format(rb.getString("PARAM_MISSING"), args);
        setValidationError(msg, pageInfo);

        return null;
      }
    }

    request.setAttribute("objectId", objectIdStr);

    return objectIdStr;
  }


  protected SQLStmt createSQLStmt(PageInfo pageInfo)
  {
    // Builds a statement like getSQLStmtBean does, including the child number, but neither loads
    // nor caches it; unparsable numbers are logged and stay -1.
    HttpServletRequest request = pageInfo.getServletRequest();

    String sqlId = request.getParameter("sql_id");
    String planHashValueStr = request.getParameter("planHashValue");
    String childNumber = request.getParameter("childNum");

    String beginSnapIdStr = request.getParameter("beginSnapId");
    String endSnapIdStr = request.getParameter("endSnapId");

    long planHashValue = -1;
    int beginSnapId = -1;
    int endSnapId = -1;

    try
    {
      if (planHashValueStr != null)
      {
        planHashValue = Long.parseLong(planHashValueStr);
      }
    }
    catch (Exception e)
    {
      logStackTrace(e);
    }

    try
    {
      if (beginSnapIdStr != null)
      {
        beginSnapId = Integer.parseInt(beginSnapIdStr);
      }
    }
    catch (Exception e)
    {
      logStackTrace(e);
    }

    try
    {
      if (endSnapIdStr != null)
      {
        endSnapId = Integer.parseInt(endSnapIdStr);
      }
    }
    catch (Exception e)
    {
      logStackTrace(e);
    }

    SQLStmt sqlStmt = new SQLStmt(sqlId, childNumber, planHashValue);

    if (beginSnapId != -1)
    {
      sqlStmt.setBeginSnapId(beginSnapId);
    }

    if (endSnapId != -1)
    {
      sqlStmt.setEndSnapId(endSnapId);
    }

    return sqlStmt;
  }


  protected void setRequestAttributesForPlanFrame( PageInfo pageInfo) throws ServletException
  {
    // Fills the comparison page: the original plan's header and hash value, the new plan's header
    // and hash value for the given plan type, two iframe URLs back to this controller, and the
    // time and other charts. An unknown plan type leaves the new header empty and the frame URLs
    // without an event. Any failure is logged and shown as a database error.
    HttpServletRequest request = pageInfo.getServletRequest();

    /* We only display two frames */
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo,"sresultObj",stmtResults);
    String planType = request.getParameter("planType");

    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
    try
    {
      request.setAttribute("origPlanHeader", rb.getString("ORIGINAL_EXPLAIN_PLAN"));
      request.setAttribute("origPlanHashValue", stmtResults.getPlanHashValue("original"));  
      request.setAttribute("isOriginalWithAdjusted", new Boolean(stmtResults.isOriginalWithAdjusted()));
      request.setAttribute("changedItemIcon", getImagePath(pageInfo, "images/database/sql/changeditemicon_status.gif"));
      String newPlanHeader = "";
      Hashtable props = new Hashtable();
      if(SQLTuningConstants.isHintsetPlanInFrame(planType))//Hintset Plan
      {
        newPlanHeader = rb.getString("SRT_NEW_EXPLAIN_PLAN_WITH_SQLPROFILE");
        request.setAttribute("newPlanHashValue", stmtResults.getPlanHashValue("hintsetPlan"));
        props.put("event","origPlanForHintsetCompare");
        props.put("planType","originalInFrameForHintsetCompare");
      }
      else if(SQLTuningConstants.isHintsetPlanPXInFrame(planType))//Hintset PX Plan
      {
	newPlanHeader = rb.getString("SRT_NEW_EXPLAIN_PLAN_WITH_SQLPROFILE");
        request.setAttribute("newPlanHashValue", stmtResults.getPlanHashValue("hintsetPXPlan"));
        props.put("event","origPlanForHintsetCompare");
        props.put("planType","originalInFrameForHintsetCompare");
      }
      else if(SQLTuningConstants.isIndexPlanInFrame(planType))//Index Recommendation
      {
        newPlanHeader = rb.getString("SRT_NEW_EXPLAIN_PLAN_WITH_INDEX_RECOMM");
        request.setAttribute("newPlanHashValue", stmtResults.getPlanHashValue("indexPlan"));
        props.put("event","origPlanForIndexCompare");
        props.put("planType","originalPlanInFrameForIndexCompare");
      }
      else if("compAlternativePlan".equals(planType))//Alternative Plans
      {
        newPlanHeader = rb.getString("NEW_ALT_PLN");
        request.setAttribute("newPlanHashValue", request.getParameter("planHashValue"));  
        props.put("event","origPlanForHintsetCompare");
        props.put("planType","originalInFrameForHintsetCompare");
      }
      request.setAttribute("newPlanHeader", newPlanHeader);

      // url for showing the orig exec plan in a frame
      String origPlanURL = URLUtil.getURL(request.getContextPath() + SQLTUNE_DEST, props);
      // The top frame reloads the original plan through the origPlanForIndexCompare or
      // origPlanForHintsetCompare event chosen above.
      origPlanURL = ParamUtil.appendParams(origPlanURL, "target,type,task_id,backURL, " +
                                           "processBackURL,advisoryCentralURL,dbPageNum,objectId", request);
  
      // url for showing the new exec plan in a frame
      Hashtable props2 = new Hashtable();
      if(SQLTuningConstants.isIndexPlanInFrame(planType))//Index Recommendation
        props2.put("event","showIndexPlanInFrame");
      else if(SQLTuningConstants.isHintsetPlanInFrame(planType))//Hintset
        props2.put("event","showHintsetPlanInFrame");
      else if(SQLTuningConstants.isHintsetPlanPXInFrame(planType))//Hintset PX
        props2.put("event","showHintsetPlanInFrame");
      else if("compAlternativePlan".equals(planType))//Alternative Plans
      {
        props2.put("event","showExecPlan");
        props2.put("planHashValue",request.getParameter("planHashValue")); 
        props2.put("execID",request.getParameter("execID")); 
      }
			
      // The bottom frame shows the new plan; for an alternative plan it carries the plan hash
      // value and execution id.
      String newPlanURL = URLUtil.getURL(request.getContextPath() + SQLTUNE_DEST, props2);
      newPlanURL = ParamUtil.appendParams(newPlanURL, "target,type,task_id,taskName,taskUser,execID,backURL, processBackURL," +
                                          "advisoryCentralURL,dbPageNum,planType,objectId", request);
    
      // set attributes for rendering of jsp
      request.setAttribute("topFrameText",
          "<iframe frameborder=\"0\" height=\"100%\" width=\"100%\" " +
          "NAME=\"topFrame\" " +
          "SRC=\"" + origPlanURL +
              "&_em.coIFR=true\"></iframe>");
      request.setAttribute("bottomFrameText",
          "<iframe frameborder=\"0\" height=\"100%\" width=\"100%\" " +
          "NAME=\"bottomFrame\" " +
          "SRC=\"" + newPlanURL + 
              "&_em.coIFR=true\"></iframe>");

      request.setAttribute("chartAvailability", stmtResults.getChartAvailability(planType));
      // The charts are generated before their text and images are read.
      stmtResults.generateTimeChart(pageInfo);
      stmtResults.generateOtherChart(pageInfo);
      request.setAttribute("otherChartURL", stmtResults.getOtherChartRawText());
      request.setAttribute("timeChartURL", stmtResults.getTimeChartRawText());
      
      HttpSession session = request.getSession(true);
      // The chart images go into the HTTP session under otherImage and timeImage, where later
      // requests of the same session can read them.
      session.setAttribute("otherImage", stmtResults.getOtherChartImage());
      session.setAttribute("timeImage", stmtResults.getTimeChartImage());
      
      request.setAttribute("chartData", stmtResults.getCompareXML());
    }
    catch (Exception e)
    {
      logStackTrace(e);
      setDBError(e.getMessage(), pageInfo);
     
    }
  }


  /**
   * Sets the request attributes used by the jsp that shows a single
   * execution plan, original or new, depending on the requested plan type.
   *
   * @param pageInfo the page information sent in by the servlet
   */
  protected void setRequestAttributesForPlan(PageInfo pageInfo) throws ServletException
  {
    // Sets the attributes of the single plan page. The original plan's attributes are always set
    // first; for a new plan type the second call overwrites the same names with the new plan, and
    // the header and help topic change with it. The display type, SVG flag and legend URL are set
    // even if that work failed.
    HttpServletRequest request = pageInfo.getServletRequest();
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo,"sresultObj",stmtResults);
    String planType = request.getParameter("planType");
    request.setAttribute("isOriginalWithAdjusted", new Boolean(stmtResults.isOriginalWithAdjusted()));
    request.setAttribute("changedItemIcon", getImagePath(pageInfo, "images/database/sql/changeditemicon_status.gif"));
    request.setAttribute("sresultObj",stmtResults);
    try
    {
      Help.setHelpTopic(request, "oemdba_consens_original_explain_plan_page");
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
      String header = rb.getString("ORIGINAL_EXPLAIN_PLAN");
      // For newAlternativePlan both calls return at once, leaving the plan attributes to
      // setExecutionPlanAttributes(PageInfo).
      setExecutionPlanAttributes(request, stmtResults, planType, true);
      request.setAttribute("planType", planType);
      request.setAttribute("origPlanHashValue", stmtResults.getPlanHashValue("original"));
      if(SQLTuningConstants.isIndexPlan(planType) || SQLTuningConstants.isIndexPlanInFrame(planType))
        request.setAttribute("newPlanHashValue", stmtResults.getPlanHashValue("indexPlan"));
      else if(SQLTuningConstants.isHintsetPlan(planType) || SQLTuningConstants.isHintsetPlanInFrame(planType))
        request.setAttribute("newPlanHashValue", stmtResults.getPlanHashValue("hintsetPlan"));
      else if(SQLTuningConstants.isHintsetPXPlan(planType) || SQLTuningConstants.isHintsetPlanPXInFrame(planType))
        request.setAttribute("newPlanHashValue", stmtResults.getPlanHashValue("hintsetPXPlan"));

        // This sets the attributes for the new plan
      if(SQLTuningConstants.isIndexPlan(planType) || SQLTuningConstants.isIndexPlanInFrame(planType) || 
         SQLTuningConstants.isHintsetPlan(planType) || SQLTuningConstants.isHintsetPlanInFrame(planType) || 
         SQLTuningConstants.isHintsetPXPlan(planType) || "newAlternativePlan".equals(planType) || 
         SQLTuningConstants.isHintsetPlanPXInFrame(planType))
      {
        Help.setHelpTopic(request, "oemdba_consens_new_explain_plan_page");
        setExecutionPlanAttributes(request, stmtResults, planType, false);
        if(SQLTuningConstants.isIndexPlan(planType) || SQLTuningConstants.isIndexPlanInFrame(planType))
          header = rb.getString("SRT_NEW_EXPLAIN_PLAN_WITH_INDEX_RECOMM");
        else
        {
          if("newAlternativePlan".equals(planType))
            header = rb.getString("NEW_ALT_PLN");
          else
            header = rb.getString("SRT_NEW_EXPLAIN_PLAN_WITH_SQLPROFILE");
        }
      }
        // end new plan attrs
      
      request.setAttribute("header", header);
      request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
      request.setAttribute("objectId",String.valueOf(stmtResults.getObjectId()));
    }
    catch (Exception e)
    {
      logStackTrace(e);
      
    }
    // Display type icon
    if(SQLTuningConstants.isOriginalPlan(planType))
      request.setAttribute("displayType", stmtResults.getDisplayTypeForOrigPlan());
    else if(SQLTuningConstants.isIndexPlan(planType))
      request.setAttribute("displayType", stmtResults.getDisplayTypeForIndexPlan());
    else if(SQLTuningConstants.isHintsetPlan(planType) || SQLTuningConstants.isHintsetPXPlan(planType))
      request.setAttribute("displayType", stmtResults.getDisplayTypeForHintsetPlan());
    else if("newAlternativePlan".equals(planType))
      request.setAttribute("displayType", stmtResults.getDisplayTypeForAlternativePlan());

      // set the usingSVG attribute
    request.setAttribute("usingSVG", new Boolean(usingSVG(pageInfo)));
      
      // Set legend URL
    request.setAttribute("iconLegendUrl", request.getContextPath() + "/console/database/instance/executionPlanLegend");
  }



  /**
   * Shorthand that shows the confirmation without caching it.
   */
  public void setConfirmation(String msg, PageInfo pageInfo)
  {
    setConfirmation(msg, pageInfo, false);
  }


  public void setConfirmation(String msg, PageInfo pageInfo,
                              boolean toCache)
  {
    // Each message helper puts a title and main text in a fresh table and replaces the info or
    // errors request attribute, so the last message set in a request wins. With toCache the table
    // is also stored in the parent's cache under sqlTuningTask_info or sqlTuningTask_error, keys
    // that getEncodedKey does not change.
    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    info.put("titleText", rb.getString("CONFIRMATION"));
    info.put("mainText", msg);
    if (toCache)
      super.setCachedObject(pageInfo,"sqlTuningTask_info", info);

    request.setAttribute("info", info);
  }


  public void setUpdateMsg(String msg, PageInfo pageInfo)
  {
    setUpdateMsg(msg, pageInfo, false);
  }


  public void setUpdateMsg(String msg, PageInfo pageInfo, boolean toCache)
  {
    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    // Update messages take their title from the DBMsg bundle, while confirmations and errors use
    // DBObjectMsg.
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    info.put("titleText", rb.getString("UPDATE"));
    info.put("mainText", msg);
    if (toCache)
      super.setCachedObject(pageInfo,"sqlTuningTask_info", info);

    request.setAttribute("info", info);
  }


  public void setValidationError(String msg, PageInfo pageInfo)
  {
    setValidationError(msg, pageInfo, false);
  }


  public void setValidationError(String msg, PageInfo pageInfo, boolean toCache)
  {
    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    info.put("titleText", rb.getString("ERROR"));
    info.put("mainText", msg);
    if (toCache)
      super.setCachedObject(pageInfo,"sqlTuningTask_error", info);

    request.setAttribute("errors", info);
  }


  public void setDBError(String msg, PageInfo pageInfo)
  {
    setDBError(msg, pageInfo, false);
  }


  public void setDBError(String msg, PageInfo pageInfo, boolean toCache)
  {
    // The message first passes through AdvisorTasksController.enhanceMessage.
    msg = AdvisorTasksController.enhanceMessage(msg, pageInfo);

    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    info.put("titleText", rb.getString("DB_ERROR"));

    // Hashtable rejects null values, so a null message leaves the table with only its title.
    if (msg != null)
      info.put("mainText", msg);
    if (toCache)
      super.setCachedObject(pageInfo,"sqlTuningTask_error", info);

    request.setAttribute("errors", info);
  }


  protected void resetCachedObject(PageInfo pageInfo)
  {
      // Writes null or the default through setCachedObject, so only the entries keyed for the
      // current request's statement, set or task are cleared; dataSource is reset to TRUE.
      setCachedObject(pageInfo,"scheduleBean", null);
      setCachedObject(pageInfo,"sql_tuning_stmt", null);
      setCachedObject(pageInfo,"stmtTableUI", null);
      setCachedObject(pageInfo,"stmtTableUIRendered", null);
      setCachedObject(pageInfo,"stsObj", null);
      setCachedObject(pageInfo,"defaultBean", null);
      setCachedObject(pageInfo,"isSTS", null);
      setCachedObject(pageInfo,"newSTS", null);
      setCachedObject(pageInfo,"dataSource", Boolean.TRUE);
  }

  
  protected void resetCachedSTSObject(PageInfo pageInfo)
  {
  	// Like resetCachedObject but keeps the schedule, the task bean and the dataSource flag.
  	setCachedObject(pageInfo,"sql_tuning_stmt", null);
    setCachedObject(pageInfo,"stmtTableUI", null);
    setCachedObject(pageInfo,"stmtTableUIRendered", null);
    setCachedObject(pageInfo,"stsObj", null);
    setCachedObject(pageInfo,"isSTS", null);
    setCachedObject(pageInfo,"newSTS", null);
  }

  
  /**
   * Called to get the encoded key
   * @param pageInfo
   * @param origKey
   * @return the key prefixed with the identifiers found in the request
   */
  protected String getEncodedKey(PageInfo pageInfo, String origKey)
  {
    // Prefixes a cache key with what identifies the page: sql_id and planHashValue, else the set
    // name, else the task and object ids. For example sql_id=abc with planHashValue=123 turns
    // stsObj into abc@@123@@stsObj, and task_id=7 with objectId=3 turns sresultObj into
    // 7@@3@@sresultObj. With none of these the key is unchanged.
    HttpServletRequest request = pageInfo.getServletRequest();
    
  	// Check if the sql_id is in the request
    String sqlId = request.getParameter("sql_id");
    
    // encode key
    if(sqlId != null)
    {
    	String planHashValueStr = request.getParameter("planHashValue");
    	if(planHashValueStr != null)
    		return sqlId + "@@" + planHashValueStr + "@@" + origKey;
    	else
    		return sqlId + "@@" + origKey;
    }
    
    // Do the same if dealing with a STS
    String stsName = request.getParameter("sts");

    if(stsName != null)
    {
       return stsName + "@@" + origKey;     
    }
    else
    {
    	// Check for a stsname
        String defaultSTSName = request.getParameter("defaultSTSName");

        if(defaultSTSName != null)
        {
        	return defaultSTSName + "@@" + origKey;  
        }
    }
    
    // check taskid and objectid
    String taskId = request.getParameter("task_id");
    
    if(taskId != null)
    {
       // check objectID
       String objectIdStr = (String)request.getAttribute("objectId");
       
       if(objectIdStr == null)
         objectIdStr = request.getParameter("objectId");

       // The task results key leaves out the object id, so all statements of one task share a
       // single TuningResults: resultObj becomes 7@@resultObj.
       if(objectIdStr !=null && !origKey.equals("resultObj"))
         return taskId + "@@" + objectIdStr + "@@" + origKey; 
       else
         return taskId + "@@" + origKey; 
    }
    
    return origKey;
  }
  
  
  /* (non-Javadoc)
   * @see oracle.sysman.db.adm.BaseController#setCachedObject(oracle.sysman.emSDK.svlt.PageInfo, java.lang.String, java.lang.Object)
   */
  @Override
  protected void setCachedObject(PageInfo pageInfo, String key, Object value)
  {
    // Every cache read, write and removal made through this class is keyed by getEncodedKey; only
    // direct calls to the parent's methods bypass it.
    super.setCachedObject(pageInfo, getEncodedKey(pageInfo, key), value);
  }

  
  /* (non-Javadoc)
   * @see oracle.sysman.db.adm.BaseController#getCachedObject(oracle.sysman.emSDK.svlt.PageInfo, java.lang.String)
   */
  @Override
  protected Object getCachedObject(PageInfo pageInfo, String key)
  {    
    return super.getCachedObject(pageInfo, getEncodedKey(pageInfo, key));
  }

  
  /* (non-Javadoc)
   * @see oracle.sysman.db.adm.BaseController#removeCachedObject(oracle.sysman.emSDK.svlt.PageInfo, java.lang.String)
   */
  @Override
  protected void removeCachedObject(PageInfo pageInfo, String key)
  {
    super.removeCachedObject(pageInfo, getEncodedKey(pageInfo, key));
  }

  
  /** This returns a URL to go to SQL Details Page.
   */
  private String getSqlDetailsURL(PageInfo pageInfo) throws Exception
  {
    // Builds the SQL details link for the cached statement's signature and the planHashValue
    // parameter.
    HttpServletRequest request = pageInfo.getServletRequest();
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo,"sresultObj",stmtResults);
    String sqlUrl = LinkingUtil.getSQLDetailsURL10g(request.getContextPath(),request.getParameter("target"),
        request.getParameter("type"), stmtResults.getSignature(),
        request.getParameter("planHashValue"),
        "HIST_CUST", null, null, null, null, null,
        "4");

    return sqlUrl;
  }


  @Override
  protected String getPageHeader(PageInfo pageInfo)
  {
    String header = "";
    HttpServletRequest request = pageInfo.getServletRequest();
    String newPage = pageInfo.getFileName();
    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
    try
    {
      if (COMPARE_SQL_PLANS_JSP.equals(newPage) || NEW_SQL_PLAN_FRAME_JSP.equals(newPage) ||
          ORIG_SQL_PLAN_FRAME_JSP.equals(newPage))
      {
        StatementResults stmtResults = getStatementResultsBean(pageInfo);
        setCachedObject(pageInfo,"sresultObj",stmtResults);
        Object[] args = {stmtResults.getTaskName(), stmtResults.getSignature()};
        header = MessageFormat.format(rb.getString("SRT_EXPLAIN_PLANS_TITLE") , args);
      }
      else if (RESULTS_OVERVIEW_JSP.equals(newPage))
      {
        TuningResults result = getTuningResultsBean(pageInfo);
        String taskName = result.getTaskName();
        header = rb.getString("RST_PAGE_HEADER") + taskName;
      }
      else if(STS_TUNING_OPTIONS_JSP.equals(newPage))
        header = rb.getString("OPT_PAGE_HEADER");
      else if(LINKS_JSP.equals(newPage))
        header = rb.getString("SQL_TUNING_ADVISOR_LINKS_PG");
      else
        header = (String)request.getAttribute("header");
    }
    catch (Exception e)
    {
      logStackTrace(e);
    }
    return header;
  }


  private static final void logStackTrace(Throwable t)
  {
    // Prints the whole stack trace into a buffer and writes it as one error entry, only when the
    // ExceptionLogger reports error logging as enabled.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    ExceptionLogger log = new ExceptionLogger(s_log);
    if (log.isErrorEnabled())
      s_log.error(stack.toString());
  }


  /**
   * Sets request attributes expected by the various execution plan pages based on
   * the data supplied in the given <tt>StatementResults</tt> bean.
   * 
   * @param request         The request object on which the execution plan attributes are to be set
   * @param stmtResults     The data bean used to set the execution plan attributes
   * @param planType        The identifier of the plan whose execution plan data is to be set
   * @param isOriginal      Boolean value indicating whether this plan is the original or the new plan
   */
  protected void setExecutionPlanAttributes(HttpServletRequest request, StatementResults stmtResults,
      String planType, boolean isOriginal)
  {
      // No attributes are set here for alternative plans
      if("newAlternativePlan".equals(planType))
        return;
    
    // Summary (table header text)
      request.setAttribute("execPlanSummary", 
        NLSUtil.getBundle(SQLMsg.class.getName(), request).getString(isOriginal ? 
          "ORIGINAL_EXPLAIN_PLAN" : "SRT_NEW_EXPLAIN_PLAN"));
      
      // Column header data
      request.setAttribute("execPlanColHeaderData", stmtResults.getColumnHeaderData(planType));

      // Column format data
      request.setAttribute("execPlanColFormatData", stmtResults.getColumnFormats(planType));
      
      // Tree data
      try
      {
        // A tree data failure is only logged; the attribute then keeps any value it already had.
        request.setAttribute("execPlanTreeData", stmtResults.getTreeData(planType));
      }
      catch(Exception e)
      {
        logStackTrace(e);
      }
      
      // Set "Show" info for the columns
      request.setAttribute("execPlanShowStepID",             Boolean.TRUE);
      request.setAttribute("execPlanShowObj",                Boolean.TRUE);
      request.setAttribute("execPlanShowObjType",            Boolean.TRUE);
      // Only the object node column depends on the plan, and the original plan icon column is
      // shown only for the original plan.
      request.setAttribute("execPlanShowObjNode",            stmtResults.getShowObjectNode(planType));
      request.setAttribute("execPlanShowOrder",              Boolean.TRUE);
      request.setAttribute("execPlanShowCard",               Boolean.TRUE);
      request.setAttribute("execPlanShowBytes",              Boolean.TRUE);
      request.setAttribute("execPlanShowOrigIcon",           isOriginal ? Boolean.TRUE : Boolean.FALSE); 
      request.setAttribute("execPlanShowTempSpace",          Boolean.FALSE); 
      request.setAttribute("execPlanShowCost",               Boolean.TRUE);
      request.setAttribute("execPlanShowPctCpuCost",         Boolean.FALSE); 
      request.setAttribute("execPlanShowTime",               Boolean.TRUE);  
      request.setAttribute("execPlanShowCPUCost",            Boolean.TRUE);  
      request.setAttribute("execPlanShowIOCost",             Boolean.TRUE);  
      request.setAttribute("execPlanShowAccessPredicates",   Boolean.FALSE);
      request.setAttribute("execPlanShowPStart",             Boolean.FALSE); 
      request.setAttribute("execPlanShowPStop",              Boolean.FALSE); 
      request.setAttribute("execPlanShowTq",                 Boolean.FALSE); 
      request.setAttribute("execPlanShowInOut",              Boolean.FALSE);  
      request.setAttribute("execPlanShowPqDist",             Boolean.FALSE); 
      request.setAttribute("execPlanShowQbnOa",              Boolean.FALSE);
      request.setAttribute("execPlanShowPredicate",          Boolean.FALSE); 
      request.setAttribute("execPlanShowFilter",             Boolean.FALSE); 
      request.setAttribute("execPlanShowProjection",         Boolean.FALSE);  
  }

}
