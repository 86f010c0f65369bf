package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningConstants;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.emo.perf.bean.sqlt.TuningResults;
import oracle.sysman.emo.perf.bean.sqlt.TuningTask;

/**
 * Controller for the SQL tuning pages. Routes each request event to its handler
 * and builds the hierarchical grid proxy for the execution plan displays.
 */
public class SqltuneController extends BaseController
{
    private static String STS_TUNING_OPTIONS_JSP = "/database/instance/sqltune/options.jsp";

    protected static String STMT_RESULTS_JSP = "/database/instance/sqltune/stmtresult.jsp";

    protected static String SQL_PLAN_JSP = "/database/instance/sqltune/sqlPlan.jsp";

    private static String ORIG_SQL_PLAN_FRAME_JSP = "/database/instance/sqltune/origSqlPlanFrame.jsp";

    private static String NEW_SQL_PLAN_FRAME_JSP = "/database/instance/sqltune/newSqlPlanFrame.jsp";

    protected static String COMPARE_SQL_PLANS_JSP = "/database/instance/sqltune/compareSqlPlans.jsp";

    private static String INNERFRAME_JSP = "/database/instance/sqltune/innerFrame.jsp";
    
    /**
     * Dispatches one request event to its handler and returns the page to render. The event must
     * not be null, because the first test calls event.equals on it.
     */
    @Override
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException {

    	HttpServletRequest req = pageInfo.getServletRequest();
    	String newPage = null;
    	String source = req.getParameter("source");
    	String planType = req.getParameter("planType");
    	if (event.equals("tunests"))
    	{
    		// Run tuning for STS
    		resetCachedObject(pageInfo);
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
    		// The page comes from showAlternativePlan, and the plan details are generated
    		// afterwards for it.
    		newPage = showAlternativePlan(pageInfo);
    		generatePlanDetails(pageInfo);
    	}
        else if (event.equals("createPlanBaseline"))
        {
            newPage=createPlanBaseline(pageInfo);
        }      
        else if (event.equals("implementPlanBaseline"))
        {
        	// Always returns to the statement results page, whatever page createPlanBaseline
        	// picks.
        	createPlanBaseline(pageInfo);
        	newPage=STMT_RESULTS_JSP;
        } 
        
        
        else if ("showExecPlan".equals(event))
        {
        	setExecutionPlanAttributes(pageInfo);
			newPage = "/database/instance/sqltune/execPlanDetails";
        }
        else if ("showNewAlternativePlan".equals(event))
		{
			setExecutionPlanAttributes(pageInfo);
			// The header text comes from the SQLMsg bundle for the request's locale.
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
    			// When the caller gives no task user and name, both are looked up through the
    			// results bean from task_id.
    			if (taskUser == null || taskName == null)
    			{
    				TuningResults result = getTuningResultsBean(pageInfo);
    				result.initTaskName(req.getParameter("task_id"));
    				// A failed lookup is ignored here.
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
    	    	// The redirect keeps the target, type, task_id and event parameters of this
    	    	// request.
    	    	String url = ParamUtil.appendParams(URLUtil.getURL(req.getContextPath() + "/console/database/instance/autoSqlTune", props), "target,type,task_id,event",req);
    	    	setPageForward(pageInfo, new PageForward(url, true));
    	    	// No page is rendered because the PageForward replaces it.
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
    		onSubmitForm(pageInfo);
    		newPage = acceptOptions(pageInfo);
    	}
    	else if ("viewRecomm".equals(event) || "viewSqlRecomm".equals(event))
    	{
    		StatementResults stmtResults = getStatementResultsBean(pageInfo);
    		try
    		{
    			// A failed reload is ignored and the page is still shown from the bean's current
    			// data.
    			stmtResults.reload();
    		}
    		catch (Exception sqle)
    		{
    		}
    		// The form is taken only after the reload.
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
        	newPage = showStartTuningOptions(pageInfo);
    	}
    	else if (event.equals("stsChanged"))
    	{
    		onSubmitForm(pageInfo);
    		// The submitted form is taken before the STS cache is cleared, so the options page is
    		// rebuilt for the new selection.
    		resetCachedSTSObject(pageInfo);
        	newPage = ShowStsChangedTuningOptions(pageInfo);
    	}
    	else if (event.equals("hide"))
    	{
    		TuningTask bean = getTuningTaskBean(pageInfo);
			String hideShowSource = req.getParameter("source");
			// Only the SQL statements region toggles. A hide request from any other source leaves
			// newPage null.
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
			// Same source check as for hide.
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
			planType="original";
    		if(planType != null && !planType.equals(""))
    		{
    			newPage = onShowPlan(pageInfo, true,"original", true);
    		}
    		else{
    			// forward to this page again with the plan type set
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
    		// An alternative plan is shown directly from the plan attributes. Other plan types go
    		// through onShowPlan with the request's planType.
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
    		// Unlike the other in-frame events, the plan type here comes from the request.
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
    		// Tells the compare page which of the three comparisons was requested.
    		req.setAttribute("compareType", event);
			newPage = COMPARE_SQL_PLANS_JSP;
    	}
    	else if (event.equals("innerFrame"))
    	{
			newPage = INNERFRAME_JSP;
    	}

    	// Tree-navigation events override the page chosen above, so this block runs after every
    	// event branch.
    	String state = req.getParameter("state");
    	String root = req.getParameter("root");
    	String node = req.getParameter("node");
    	// Takes the root from the "_root" parameter when "root" is absent.
    	if (root == null)
    		root = req.getParameter("_root");
    	// A proxy is always built, even for non-tree events (an empty one), so the plan JSPs can
    	// rely on the execPlanProxy attribute being set.
    	HGridDataProxy proxy = null;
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
    		// The in-frame plan types are checked before pageName, so a frame request returns to
    		// its frame page whatever pageName says.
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
    			// These pages read the plan attributes, so they are reloaded before redisplay.
    			setExecutionPlanAttributes(pageInfo);
    			newPage = pageName;
    		}
    		else
    		{
    			newPage = SQL_PLAN_JSP;
    		}
    	}

    	((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);
    	// Both attributes are set on every request, even when newPage is null.
    	req.setAttribute("execPlanProxy", proxy);
    	req.setAttribute("newPage", newPage);

    	// The result is null for events that match no branch, for hide/show from another source,
    	// and when a PageForward was set instead.
    	return newPage;
    }

}
