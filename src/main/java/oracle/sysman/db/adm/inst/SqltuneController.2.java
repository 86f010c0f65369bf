package oracle.sysman.db.adm.inst;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sqlt.SQLStmt;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningException;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningSet;
import oracle.sysman.emo.perf.bean.sqlt.SqlTuningProcessBean;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.emo.perf.bean.sqlt.TuningResults;
import oracle.sysman.emo.perf.bean.sqlt.TuningTask;

public class SqltuneController extends BaseController
{
  private static String PROCESS_JSP = "/database/instance/sqltune/process.jsp";

  private static String REDIRECT_JSP = "/database/instance/sqltune/redirect.jsp";

  protected static String RESULTS_OVERVIEW_JSP =
      "/database/instance/sqltune/result.jsp";

  private static String STS_TUNING_OPTIONS_JSP =
      "/database/instance/sqltune/options.jsp";

  // SQL advisors page
  private static String ADVISORS_DEST =
      "/console/database/instance/advisorTasks?event=sqlAdvisors";

  /**
   * Returns the TuningResults bean for the task named by the request, reusing the cached
   * "resultObj" when it belongs to the current connection. Returns null when the task is not
   * identified or the bean cannot be initialized.
   */
  protected TuningResults getTuningResultsBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TuningResults result =
        (TuningResults) getCachedObject(pageInfo, "resultObj");

    // A cached bean bound to a different EM connection object is dropped and rebuilt, so results
    // are never read through another connection.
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

      // With neither task nor task_id present there is nothing to load, so a validation error is
      // set and nothing is cached.
      if (taskName == null && taskIdStr == null)
      {
        ResourceBundle rb;
        rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
        setValidationError(rb.getString("NO_PICKED_TASK"), pageInfo);
        return null;
      }

      // Create the result bean
      result = new TuningResults();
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
      // When both parameters are given, task_id wins and task is ignored.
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
        // A failed reload reports the error but leaves result non-null, so the bean is still
        // cached and returned below.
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

    // Request properties are copied onto the bean on every call, including when it came from the
    // cache.
    if (result != null)
    {
      setBeanProperties(pageInfo, result);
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

  private void redirectBack(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String backUrl = request.getParameter("backURL");

    // The request's backURL is only followed when it stays inside this application. Anything else
    // falls back to the advisory central page.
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
    String url = request.getParameter("advisoryCentralURL");

    // A missing or non-local advisoryCentralURL is replaced by the reload URL, which carries
    // target, type and dbPageNum over from the request.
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
    // A backslash is refused outright, because java.net.URI reads it as an ordinary path character
    // while browsers may treat it like a slash. A null URL is never local.
    if (url == null || url.indexOf('\\') >= 0)
      return false;
    try
    {
      URI uri = new URI(url);
      // Both a scheme and an authority are rejected. "/console/x?a=b" passes, while "//host/x" has
      // an authority and is refused even without a scheme. Input that does not parse also counts
      // as not local.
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

    sqlAdvisorsURL =
        AdvisorTasksController.appendAdvisoryCentralToURL(pageInfo,sqlAdvisorsURL);
    sqlAdvisorsURL =
        ParamUtil.appendParams(sqlAdvisorsURL, "target,type,dbPageNum",
                               request);
    setPageForward(pageInfo, new PageForward(sqlAdvisorsURL, true));
  }

  /**
   * Resets the schedule to run-now defaults before copying request values. Fields absent from the
   * request therefore do not keep values from an earlier visit. Conversion problems are collected
   * in errors instead of being thrown.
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

    // The start date is checked before the property errors. An invalid date returns at once, even
    // when errors also has entries.
    if (!validateStartDate(schedule,pageInfo))
    {
      return STS_TUNING_OPTIONS_JSP;
    }

    // Report all errors to client if any
    if (!errors.isEmpty())
    {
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

      // The mode is 4 for a newly built set, 3 for an existing STS and 2 for a single statement.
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

        // These checks return before startProcessing, so a rejected bean is discarded and never
        // registered.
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
      // Registering under the process id lets later cancel, interrupt and refresh requests find
      // this running bean. The id is also set as a request attribute for the same request.
      processBean.startProcessing();

      Hashtable processTable = getProcessTable(pageInfo);
      processTable.put(processBean.getProcessId(), processBean);

      request.setAttribute("processId", processBean.getProcessId());
      request.setAttribute("processBean", processBean);

      // Update task progress before displaying process JSP page
      try
      {
        // A progress failure is only reported, and the process page is still shown.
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
   * Creates the STS if needed and then the task, and schedules the task. Returns null on success
   * because redirectBack has already set the forward. Otherwise it returns the options page.
   */
  protected String runAdvisorLater(PageInfo pageInfo,ScheduleBean schedule)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    //  First create an STS if a new one is requested.
    boolean success=false;

    // A failed STS creation is reported, but task creation below is still attempted.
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

    try
    {
      // This result replaces any result from STS creation, so only the task step decides success.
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
    // The table is created lazily and cached under "processTable", so all requests that share the
    // cache see the same entries. Hashtable access is synchronized.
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

    if (processId == null)
      processId = request.getParameter("processId");

    SqlTuningProcessBean processBean = null;

    Hashtable processTable = getProcessTable(pageInfo);

    if (processId != null)
    {
      processBean = (SqlTuningProcessBean) processTable.get(processId);
    }

    // An unknown or missing id just redisplays the process page.
    if (processBean != null)
    {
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
    // REDIRECT_JSP is returned even when no matching process was found.
    return REDIRECT_JSP;
  }

  /**
   * Updates data for progress bar.
   */
  public String onRefresh(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String pBackUrl = request.getParameter("processBackURL");

    if (pBackUrl == null)
    {
      pBackUrl = request.getParameter("backURL");
    }

    // A back URL that is not local is dropped. The branches below then show the options page
    // instead of forwarding.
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

    // The process is still running, so its progress is refreshed and the process page stays up.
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
      // The finished entry is removed so the table does not keep completed processes. getAttrs is
      // called before getError is read.
      processTable.remove(processId);

      processBean.getAttrs();
      String error = processBean.getError();

      if (error != null)
      {
        NLSUtil.getBundle(SQLMsg.class.getName(), request);

        setDBError(error, pageInfo, true);
        if (pBackUrl == null)
          return STS_TUNING_OPTIONS_JSP;
        setPageForward(pageInfo, new PageForward(pBackUrl, true));
      }
      else
      {

        // If getTaskId throws, taskId stays -1 and the result URL is still built with it.
        int taskId = -1;
        try
        {
          taskId = processBean.getTaskId();
        }
        catch (Exception e){}
        String taskOwner = processBean.getTask().getSchemaName();
        String taskName = processBean.getTask().getTaskName();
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
    // A cancelled process is removed and its error shown, then control goes back to the safe back
    // URL or the options page.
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


  protected boolean validateStartDate(ScheduleBean schedule, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Run-now schedules have no start date to check.
    if (schedule.getScheduleTypeSB().equals("now"))
      return true;

    Calendar startDate = schedule.getStartDate();
    Calendar now = Calendar.getInstance();

    // Only a start strictly before the current instant is rejected, so an equal instant passes.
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
    SQLTuningSet sts = getSQLTuningSetBean(pageInfo);
    // Without an STS bean nothing is created and false is returned.
    if (sts == null )
      return false;
    sts.doCreateSTS(getEMConnection(pageInfo));
    return true;
  }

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
      // The owner is taken from the same source as the name, either both from the request or both
      // from the bean.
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
    // The task is created and then executed with the schedule. An SQLException from either step
    // propagates, and the confirmation and redirect are skipped.
    String taskName = task.createFromSTS(stsName, stsOwner);
    task.execute(schedule);

    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
    Object[] args = { taskName };
    String msg = MessageFormat.format(rb.getString("TASK_CREATED_MSG"),args);
    setConfirmation(msg, pageInfo, true);
    redirectBack(pageInfo);
    return true;
  }

  protected boolean createTaskForOneStmt(PageInfo pageInfo, ScheduleBean schedule)
    throws SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String taskName;
    TuningTask task = getTuningTaskBean(pageInfo);
    SQLStmt sqlStmt = getSQLStmtBean(pageInfo);

    if (sqlStmt == null)
      return false;

    // A negative end snapshot id means the statement is taken from the cache. Otherwise it is
    // taken from SWRF snapshots.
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
    HttpServletRequest request = pageInfo.getServletRequest();
    // Mark that this action is for an STS
    setCachedObject(pageInfo, "isSTS", Boolean.TRUE);
    // A FALSE newSTS marks an existing set, whereas showSqlsTuningOptions stores TRUE.
    setCachedObject(pageInfo, "newSTS", Boolean.FALSE);

    //  Get the STS bean for the request
    SQLTuningSet sts = getSQLTuningSetBean(pageInfo);
    if (sts == null)
    {
      // Without an STS bean the forward set by redirectBack is used and no page is returned.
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
    HttpServletRequest request = pageInfo.getServletRequest();
    StatementResults stmts = getStatementResultsBean(pageInfo);

    // The selected row index picks the per-row parameter name. For example, a selected value of
    // "2" reads "planListTable:planHashValue:2".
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

}
