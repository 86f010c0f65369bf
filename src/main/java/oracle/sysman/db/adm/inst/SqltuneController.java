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

/**
 * Controller for the SQL tuning pages. Its beans live in the page cache and most getters return a
 * cached bean when one is there, so request parameters are read only when a bean is first built.
 */
public class SqltuneController extends BaseController
{
    private static String PROCESS_JSP         = "/database/instance/sqltune/process.jsp";
    private static String PROCESS_CANCEL_JSP = "/database/instance/sqltune/process_cancelled.jsp";
    private static String REDIRECT_JSP = "/database/instance/sqltune/redirect.jsp";
    private static String LINKS_JSP = "/database/instance/sqltune/advisorLinks.jsp";
    private static String TEXT_REPORT_JSP = "/database/instance/sqltune/textreport.jsp";
    protected static String MANUAL_RESULTS_SUMMARY_JSP = "/database/instance/autosta/manulSummary";
    protected static String AUTO_RESULTS_SUMMARY_JSP = "/database/instance/autosta/summary";
    protected static String RESULTS_DETAILS_JSP = "/database/instance/autosta/details";
    private static String STS_TUNING_OPTIONS_JSP = "/database/instance/sqltune/options.jsp";
    protected static String STMT_RESULTS_JSP = "/database/instance/sqltune/stmtresult.jsp";
    protected static String INDEX_RECOM_JSP = "/database/instance/sqltune/indexRecomm.jsp";
    protected static String STATISTICS_RECOM_JSP = "/database/instance/sqltune/statRecomm.jsp";
    private static String SQL_TUNE_CONTROLLER = "/console/database/instance/sqltune";
    protected static String SQL_PLAN_JSP = "/database/instance/sqltune/sqlPlan.jsp";
    private static String ALTERNATIVE_JSP = "/database/instance/sqltune/alternative.jsp";
    private static String PQRECOMMEND_JSP = "/database/instance/sqltune/pqrecommendation.jsp";
    private static String ORIG_SQL_PLAN_FRAME_JSP = "/database/instance/sqltune/origSqlPlanFrame.jsp";
    private static String NEW_SQL_PLAN_FRAME_JSP = "/database/instance/sqltune/newSqlPlanFrame.jsp";
    private static String ORIG_PLAN_TABLE_JSP = "/database/instance/sqltune/origPlanTable.jsp";
    private static String NEW_PLAN_TABLE_JSP = "/database/instance/sqltune/newPlanTable.jsp";
    protected static String COMPARE_SQL_PLANS_JSP = "/database/instance/sqltune/compareSqlPlans.jsp";
    private static String INNERFRAME_JSP = "/database/instance/sqltune/innerFrame.jsp";
    private static String SHOW_SQL_JSP = "/database/showSQL";
    private static String IMPL_ALL_PROFILES_CONF_JSP = "/database/instance/sqltune/implAllProfileConf.jsp";
    private static String IMPL_ONE_PROFILE_CONF_JSP = "/database/instance/sqltune/implOneProfileConf.jsp";
    private static String IMPL_ALTERNATIVE_CONF_JSP = "/database/instance/sqltune/implAlternativeConf.jsp";
    private static String CONF_IMPL_ONE_PROFILE_CONF_JSP = "/database/instance/sqltune/confImplOneProfileConf.jsp";
    private static String ADVISORS_DEST = "/console/database/instance/advisorTasks?event=sqlAdvisors";
    protected static final String RECOMM_TBL_KEY = "RecomTableUI";
    private static final String CONFIRMATION_PAGE = "/database/confirmation.jsp";
    private static final int COMPARE_WITH_INDEX = 0;
    private static final int COMPARE_WITH_HINTSET = 1;
    static final Category s_log = Category.getInstance(SqltuneController.class);
    private static final String EXEC_PLAN_JSP = "/database/instance/sqltune/execPlanDetails";

 private static String SQLTUNE_DEST = "/console/database/instance/sqltune";

    private static String AUTO_SQLTUNE_DEST = "/console/database/instance/autoSqlTune";
    /**
     * The default bean for this controller is always a TuningTask; getBean builds it through
     * getTuningTaskBean.
     */
    protected Class getBeanClass(PageInfo pageInfo)
    {
        return TuningTask.class;
    }
    protected String getSqlTuneDest()
    {
        return SQLTUNE_DEST;
    }
    protected String getAutoSqlTuneDest()
    {
        return AUTO_SQLTUNE_DEST;
    }

    protected Object getBean(PageInfo pageInfo)
    {
        return getTuningTaskBean(pageInfo);
    }

    /**
     * Returns the cached ScheduleBean, or builds a one-time schedule localized to the client. A
     * cached bean is dropped when it was made on a different EM connection than the current one (a
     * reference comparison), so a bean never outlives its connection.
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

        // Both calendars start at the current time of the server's default time zone.
        schedule.init("now","oneTimeOnly","indefinite",-1,new GregorianCalendar(),new GregorianCalendar(),-1,-1,true);
        schedule.setConnection(getEMConnection(pageInfo));
        setCachedObject(pageInfo, "scheduleBean", schedule);
        return schedule;
    }
    private static final String STMT_KEY    = "sql_tuning_stmt";

 /**
  * Builds the statement bean from sql_id, planHashValue, beginSnapId and endSnapId. It is cached
  * only after its text loads, so a failed lookup is retried on the next request.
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
   // -1 marks a parameter as absent. A value that does not parse is logged and also left at -1, so
   // it is treated as not given rather than failing the page.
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

   sqlStmt = new SQLStmt(sqlId, null, planHashValue);
   try
   {
     // The snapshot bounds are set only when given, and before init, which reads the statement
     // from the connection.
     if (beginSnapId != -1)
    {
      sqlStmt.setBeginSnapId(beginSnapId);
    }
    if (endSnapId != -1)
    {  sqlStmt.setEndSnapId(endSnapId);
    }
     sqlStmt.init(getEMConnection(pageInfo));
     String sqlText = sqlStmt.getFirstPortion();
     if ((sqlText == null) ||(sqlText.length() == 0))
     {
         // display an error page saying either this SQL has been aged out or
         // this SQL does not exist.
         String msg = null;
         ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(), request);

         // Data source 0 selects the aged-out message; any other value reports the statement as
         // not in SWRF.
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

   // The one-row statement table is cached next to the statement, and its rendered flag is set to
   // TRUE for the page.
   setCachedObject(pageInfo, STMT_KEY, sqlStmt);
   // put the statement into a statement table bean
   Vector stmts = new Vector(1);
   stmts.add(sqlStmt);
   StatementTableUI stmtTableUI = new StatementTableUI(stmts);
   // Localize the bean
   Locale clientLocale      = NLSUtil.getClientLocale(request);
   stmtTableUI.setLocale(clientLocale);
   setCachedObject(pageInfo, "stmtTableUI", stmtTableUI);
   setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.TRUE);
   return sqlStmt;
 }

    public static final String STS_BEAN_KEY = "sts_bean";
    /**
     * Looks in the "stsObj" slot first, then in the root cache under the class name with key
     * "sts_bean@" plus defaultSTSName (e.g. "sts_bean@MY_SET"). Only when both miss is a new set
     * built from the request.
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
            setBeanProperties(pageInfo, sts);
            setCachedObject(pageInfo, "stsObj", sts);
      }
  }
  return sts;
    }
    /**
     * The "defaultBean" slot may hold a bean of another type, hence the instanceof check. A cached
     * TuningTask made on a different connection is discarded and rebuilt for the current event
     * parameter.
     */
    protected TuningTask getTuningTaskBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Object defaultBean = getCachedObject(pageInfo, "defaultBean");

        TuningTask bean = null;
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
        // Request properties are applied on every call, cached bean or not, so each request
        // updates the bean.
        if (bean != null)
        {
            setBeanProperties(pageInfo, bean);
        }
        return bean;
    }
 /**
  * Returns the cached overview table without checking its connection. When no tuning results
  * exist, the user is sent back and null is returned.
  */
 protected OverviewTableUI getOverviewTableUIBean(PageInfo pageInfo)
 {
   HttpServletRequest request = pageInfo.getServletRequest();

   OverviewTableUI bean = (OverviewTableUI)getCachedObject(pageInfo, "actionOverview");
   if (bean != null)
   {
      return bean;
   }
      // The image path is built from the context path, e.g. context "/em" gives
      // "/em/images/true.gif".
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
       // "actionOverviewRendered" is TRUE only after a table was built; every failure path sets it
       // to FALSE and returns null.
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
  * Both statement-result getters store and look up their bean under this key, so overriding it
  * moves both of them to another cache slot.
  */
 protected String getStatementResultsBeanCacheKey (PageInfo pageInfo)
{
   return "sresultObj";
}
 /**
  * Reuses the cached results unless they were made on a different connection. When objectId is
  * absent, null is returned with no error set. A missing or non-numeric task_id sets a validation
  * error and returns null.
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
        sresult = new StatementResults();
        // localize the bean
        Locale clientLocale      = NLSUtil.getClientLocale(request);
        sresult.setLocale(clientLocale);
        String execIDStr = request.getParameter("execID");
        // A missing or empty execID leaves the advisor execution id unset.
        if((execIDStr!=null) && (!"".equals(execIDStr)))
            sresult.setAdvisorexecId(Integer.parseInt(execIDStr));
        try
        {
            // Initialization happens before the task and object ids are set; any failure here
            // reports a DB error and returns null.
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

 // Failures from here on are reported but do not stop the method: the bean is still reloaded,
 // cached and returned, so later requests reuse it instead of rebuilding.
 try
 {
            TuningResults tuningResults = getTuningResultsBean(pageInfo);
            if (tuningResults != null)
            {
                // set the TuningResults bean in sresult
                sresult.setTuningResults(tuningResults);
          SQLStmt stmt = tuningResults.findStmtByAdvisorObjectId(objectId);

                sresult.setPlanHashValue(String.valueOf(stmt.getPlanHashValue()));

             // The completion time is formatted as a medium date and time in the client locale. A
             // task with no end date shows an empty string.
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

        // reload runs even when the tuning results could not be attached.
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
    }
    if (sresult != null)
    {
        setBeanProperties(pageInfo, sresult);
        setCachedObject(pageInfo, getStatementResultsBeanCacheKey(pageInfo), sresult);
    }
    return sresult;
 }

 /**
  * Always builds a fresh bean for the given execution id, without looking at the cache, and then
  * overwrites the cached entry under the same key.
  */
 private StatementResults getNewStatementResults(PageInfo pageInfo,long execID)
 {
   HttpServletRequest request = pageInfo.getServletRequest();
   String taskIdStr = request.getParameter("task_id");
    String msg;
    int objectId = -1;
    int taskId = -1;
    // A missing task_id makes Integer.parseInt throw NumberFormatException, so here it is reported
    // as "must be a number" rather than as a missing parameter. The same applies to a missing
    // objectId.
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
   StatementResults sresult = new StatementResults();
   // localize the bean
   Locale clientLocale      = NLSUtil.getClientLocale(request);
   sresult.setLocale(clientLocale);
   // The cast keeps only the low 32 bits, e.g. 2147483648 becomes -2147483648.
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
    // As in getStatementResultsBean, errors from here on are reported while the bean is still
    // reloaded, cached and returned.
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
   if (sresult != null)
   {
      setBeanProperties(pageInfo, sresult);
      setCachedObject(pageInfo, getStatementResultsBeanCacheKey(pageInfo), sresult);
   }
   return sresult;
 }

}
