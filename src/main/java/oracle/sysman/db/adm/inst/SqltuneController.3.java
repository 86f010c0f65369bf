package oracle.sysman.db.adm.inst;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlanUI;
import oracle.sysman.emo.perf.bean.sql.plan.topo.SqlPlanTopoUtil;
import oracle.sysman.emo.perf.bean.sqlt.SQLStmt;
import oracle.sysman.emo.perf.bean.sqlt.SQLTunePlanDetailUI;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningException;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.emo.perf.bean.sqlt.TuningResults;

/**
 * Main controller for sql tuning JSFC servlet
 */
public class SqltuneController extends BaseController
{

    // Global jsps used in method
    protected static String RESULTS_OVERVIEW_JSP = "/database/instance/sqltune/result.jsp";

    private static String STS_TUNING_OPTIONS_JSP = "/database/instance/sqltune/options.jsp";

    protected static String STMT_RESULTS_JSP = "/database/instance/sqltune/stmtresult.jsp";

    private static String ALTERNATIVE_JSP = "/database/instance/sqltune/alternative.jsp";

    private static String PQRECOMMEND_JSP = "/database/instance/sqltune/pqrecommendation.jsp";

    private static String IMPL_ALL_PROFILES_CONF_JSP = "/database/instance/sqltune/implAllProfileConf.jsp";

    // This method sets the DATASOURCE data for "Execution Plan" tab on the SQL
    // Detail Page
    protected void setExecutionPlanAttributes(PageInfo pageInfo)
    {
        // Reads the plan's context from request parameters. execID must be a decimal int, or
        // Integer.parseInt throws NumberFormatException before anything is set.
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
        // The topology cache key depends on the request and planType, so different plan types are
        // cached under separate keys. The root step is cached even when no plan details come back.
        key = SqlPlanTopoUtil.getSqlPlanTopoKey(request, planType);
        SqlPlanTopoUtil.setCachedObject(pageInfo, key, sqlPlanDetailUI.getPlanRootStep());

        // All execPlan* attributes are set only when plan details exist. The page must cope with
        // them being absent.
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
     * Builds the URL of the showExecPlan event for one plan. It copies task_id, execID, objectId,
     * target and type from the current request, which are the parameters
     * setExecutionPlanAttributes reads back.
     */
    private String getExecPlanURL(HttpServletRequest request, String planHashValue)
    {
        Hashtable props = new Hashtable();

        props.put("event", "showExecPlan");
        props.put("planHashValue", planHashValue);

        return ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), props),
                                      "task_id,execID,objectId,target,type", request);

    }

    private String showParallelExecDetails(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        StatementResults stmts = getStatementResultsBean(pageInfo);
        String execID = request.getParameter("execID");

        // The bean records problems in this table. Any entry shows NO_STATS, but the
        // recommendation page is still returned with whatever details came back.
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

        // Each alternative plan map gets a "msgs" list, a localized header and an iframe that
        // loads its execution plan. The list always starts with EXEC_PLAN_MSG_1.
        for (int i = 0; i < al.size(); i++)
        {
            ArrayList msgs = new ArrayList();
            // Each message is an anonymous HashMap subclass filled in its initializer. The
            // captured rb, format and args must therefore be final.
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
            double elapsedTime = Double.parseDouble(hm.get("elapsed_time").toString());

            // This is an exact double comparison. EXEC_PLAN_MSG_2 appears only when the plan's
            // elapsed time equals the original elapsed time to the last bit.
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
                // Non-reproducible plans with a null or "UNKNOWN" reason get EXEC_PLAN_MSG_3.
                // "MISS OBJECTS" gets EXEC_PLAN_MSG_4 filled with the plan's "objects" value. Any
                // other reason adds no message.
                String reason = (String) hm.get("reason");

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

            // The loop index suffix gives every frame a distinct name, e.g. "execPlanFrame0",
            // "execPlanFrame1", so several plans can sit on one page.
            sb.append("<iframe frameborder=\"0\" height=\"300\" width=\"100%\" NAME=\"execPlanFrame");
            sb.append(i);

            sb.append("\" SRC=\"");

            sb.append(execPlanURL);

            // The frame flag is joined with "&" because getExecPlanURL always puts event and
            // planHashValue into the query.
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
        HttpServletRequest request = pageInfo.getServletRequest();
        StatementResults stmts = getStatementResultsBean(pageInfo);

        Hashtable info = new Hashtable();

        // A selection in the plan table names a row index, and the plan hash is read from that
        // row's field. For example, selected "2" reads "planListTable:planHashValue:2". Without a
        // selection, the plain planHashValue parameter from the recommendation tab is used.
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

        // A null or empty plan hash is reported as an invalid option. The alternative plan page is
        // rebuilt so the table shows again with the error.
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

        // Any exception from the create is shown with its message. Success or failure, the page is
        // rebuilt from showAlternativePlan.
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
        HttpServletRequest request = pageInfo.getServletRequest();
        // The options page is marked as not coming from a SQL tuning set before the statement is
        // looked up. With no statement it redirects back and returns null.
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
        // Returns the whole seconds from d1 to d2, truncated toward zero. For example, 90500 ms
        // gives "90". d2 before d1 gives a negative count, and either date null gives "".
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
        TuningResults result = getTuningResultsBean(pageInfo);

        // The cached "actionOverview" is dropped before the reload so it is not reused with the
        // reloaded results. Reload errors are reported, but the overview page is still shown.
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
        // The cached "resultObj" is removed before the tuning results bean is fetched. A null bean
        // redirects back and returns null.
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
        HttpServletRequest request = pageInfo.getServletRequest();

        String backUrl = request.getParameter("processBackURL");

        // The caller's back URL is followed only when it is local. A missing or foreign one falls
        // through to the URL built from the task below.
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
            // The bean may have no owner, for example when it was built without one, so the
            // request's taskUser is used as the fallback.
            if ((taskUser == null) || ("".equals(taskUser)))
            {
                taskUser = request.getParameter("taskUser");
            }

            // On 11.2 and higher, cancel returns to the automatic tuning report or the advisor
            // task list. Older versions go back to the task view. The bean is cached as
            // "sresultObj" before redirecting, and every branch returns null because the page
            // forward replaces the JSP.
            if (getEMConnection(pageInfo).isVersionEqualOrHigher("11.2"))
            {
                setCachedObject(pageInfo, "sresultObj", stmtResults);
                String returnURL = null;

                // A task holding more than one SQL statement returns to its report page with
                // filter "none". A count of one or zero goes to the advisor task list instead.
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
        resetBeans(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        StatementResults stmtResults = getNewStatementResults(pageInfo, execID);

        stmtResults.setTaskName(taskName);

        stmtResults.setTaskOwner(taskOwner);

        stmtResults.setTaskId(taskId);

        // Narrowed from long to int. An execution id above Integer.MAX_VALUE wraps.
        stmtResults.setAdvisorexecId((int) execID);

        stmtResults.queryPlanSummaryTable();
        stmtResults.getAlternativePlanInfo();
        stmtResults.getPlanSummaryTable();

        // The same bean is cached both as "sresultObj" and under the statement results bean key.
        setCachedObject(pageInfo, "sresultObj", stmtResults);
        setCachedObject(pageInfo, getStatementResultsBeanCacheKey(pageInfo), stmtResults);

        if (stmtResults == null)
            return RESULTS_OVERVIEW_JSP;
        else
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

        StatementResults stmtResults = getStatementResultsBean(pageInfo);

        String execIDStr = pageInfo.getServletRequest().getParameter("execID");
        // execID is optional here. When it is absent or empty, the bean keeps its current
        // execution id.
        if (execIDStr != null && !"".equals(execIDStr))
        {
            stmtResults.setAdvisorexecId(Integer.parseInt(execIDStr));
        }

        stmtResults.queryPlanSummaryTable();
        stmtResults.getAlternativePlanInfo();
        stmtResults.getPlanSummaryTable();

        setCachedObject(pageInfo, "sresultObj", stmtResults);

        if (stmtResults == null)
            return RESULTS_OVERVIEW_JSP;
        else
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

        TuningResults tuningResults = getTuningResultsBean(pageInfo);

        // A failed initialize returns null after reporting the error. Later failures are reported,
        // but the bean is still returned and may be partly filled.
        StatementResults sresult = new StatementResults();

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

            // A task with no end date shows an empty completion time. Otherwise the time is
            // formatted in the client's locale, using MEDIUM style for both date and time.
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

            // Parallel execution is on only when the request sends exactly "true".
            stmtResults.setIsParallelExecution("true".equals(request.getParameter("isParallelExec")));

            // createHintset returns null on success and error text otherwise. That text is shown
            // after CREATE_SQL_PROFILE_ERROR.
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
        HttpServletRequest request = pageInfo.getServletRequest();
        boolean suc = true;

        // The form is submitted before the results are read. Force match is on only when
        // profileForceMatch is "on".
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

                // Only statements with a hint set recommendation are implemented. The first
                // failure stops the loop, and profiles created for earlier statements stay in
                // place.
                if (stmt.getHintsetRecommendation() && !implementProfileforStmt(pageInfo, stmt, "on".equals(profile)))
                {
                    suc = false;
                    break;
                }
            }
        else
            suc = false;


        // The confirmation appears only when every attempted profile succeeded, which includes an
        // empty statement list. Missing results or statements give neither a confirmation nor an
        // error here.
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
        HttpServletRequest request = pageInfo.getServletRequest();

        // Sets the help topic for the confirmation page shown before all profiles are implemented.
        Help.setHelpTopic(request, "oemdba_consens_recommendations_for_sql_id_page");

        return IMPL_ALL_PROFILES_CONF_JSP;
    }

}
