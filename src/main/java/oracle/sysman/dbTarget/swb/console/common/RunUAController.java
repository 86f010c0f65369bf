/*
 * Drives the run-user-action page. The constructor registers confirm, back and next commands,
 * which match on the request event and either move RunUAView between its parameter and schedule
 * steps or forward to the problem close page. handleSchedule either runs the action now through a
 * progress page backed by the model, or submits it as a job whose task arguments carry the
 * database login. onEndProcess builds the confirmation text after a run, and getCurrentLinkRscID
 * adds breadcrumbs for the parent problem. Each method fetches the model and view for the request
 * from pageInfo.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.dbTarget.swb.console.ActLogUtil;
import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory.PageID;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.problemDetail.PDControllerBase;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTaskDesc;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.UserAction;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Handle the run user action page.
 */
public class RunUAController extends ScheduleController {
	private static Logger s_logger = Logger.getLogger(RunUAController.class);

	/**
	 * Event value that CmdConfirm matches to forward to the problem close page.
	 */
	public static final String RUN_CONFIRM_EVENT = "confirm";
	
	public RunUAController()
	{
		super(PageID.RUN_USER_ACTION);
		// Each command matches a different event string ("confirm", "back", "next"), so at most
		// one of these three handles a given event.
		addCommand(new CmdConfirm());
		addCommand(new CmdBack());
		addCommand(new CmdNext());
	}

	@Override
	public ISwbPageView createView() {
		return new RunUAView();
	}

	@Override
	public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links) 
	{
		// On DiagException, any breadcrumbs already added stay in the list and the title resource
		// key is still returned.
		try
		{
			RunUAModel model = (RunUAModel) getModel(pageInfo);
			Problem p = model.getParentProblem(pageInfo);
			// With no parent problem no breadcrumbs are added; only the title key is returned.
			if (p == null) {
				return "RUNUA_TITLE";
			}
			
			// Add breadcrumbs for the problem
			PDControllerBase.addProblemBreadCrumb (pageInfo, links, p);
	
			// The last crumb leads back to the problem's additional dumps page, keyed by the
			// problem id.
			Link link = new Link();
			String name = SwbUtil.getFormattedStr(pageInfo, "PD_ADDITIONAL_DUMPS_TITLE", "");
			link.setText(name);
			link.setShortDesc(name);
	
			long pid  = p.getID();
			String returnUrl 
				= SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), PageID.PRB_ADDITIONAL_DUMPS, Long.valueOf(pid));
			link.setDestination(returnUrl);
			links.add(link);
		}
		catch (DiagException e)
		{
			s_logger.error(e);
		}
		return "RUNUA_TITLE";
	}

	@Override
	protected PageForward handleSchedule(PageInfo pageInfo, boolean isNow,
			Date schedule, String host_username, String host_password) throws DiagException {
		RunUAModel model = (RunUAModel)getModel(pageInfo);
		RunUAView view = (RunUAView)getView(pageInfo);
		// Returning null here leaves the request without a forward; the error is only logged.
		if( (view == null) || (model == null) ) {
			s_logger.error("Model/View is null in RunUAController.");
			return null;
		}

		UserAction ua = model.getUserAction();
		if(ua == null) {
			s_logger.error("UserAction is null in RunUAModel.");
			return null;
		}

		//if user entered any SQL text populate in UserAction object
		Map params = pageInfo.getQueryParams();
		String sqlText = null;
		// Text box SQL is taken only when the view shows the SQL box and the model holds no
		// non-blank SQL yet. For example, if the model already has "select 1", getSqlReadonly is
		// true and the posted text is ignored.
		if(params.get("SQLTextInTextBox")!=null && view.getShowSql() && !view.getSqlReadonly()) {
			sqlText = (String)params.get("SQLTextInTextBox");
			model.setSqlText(sqlText);
		}
		
		String dbUser = DBLoginUtil.getUsername(pageInfo);
		String dbPassword = DBLoginUtil.getPassword(pageInfo);
		String dbRole = DBLoginUtil.getRole(pageInfo);
		// Run-now path: the model becomes the ProcessBean's processing object, the bean is stored
		// in the request, and the request is forwarded to the progress page. The return URL is the
		// view's own target.
		if (isNow)
		{
			ProcessBean pb = new ProcessBean();
			pb.setProcessingObject(model);
			// The database login read above is what goes to the model here, not host_username and
			// host_password.
			model.setHostCredentials(dbUser, dbPassword, dbRole);

			//Set page title, summary
            String msg = SwbUtil.getRscString(pageInfo, "RUNUA_PROCESSING_MSG");
	        // The action name fills placeholder {0} of the resource message.
	        msg = MessageFormat.format(msg, ua.getActionName());
	        pb.addStep("run", msg);
		    
		    String title = SwbUtil.getRscString(pageInfo, "RUNUA_PROCESSING_TITLE");
			title = MessageFormat.format(title, ua.getActionName());

	        pb.setPageHeader(title);
	        
	        msg = SwbUtil.getRscString(pageInfo, "RUNUA_PROCESSING_INFO0");
			msg = MessageFormat.format(msg, ua.getActionName());

			pb.setPrimaryMessage(msg);
	        msg = SwbUtil.getRscString(pageInfo, "RUNUA_PROCESSING_INFO");
			pb.setSecondaryMessage(msg);

			HttpServletRequest request = pageInfo.getServletRequest();
			String returnUrl = view.getMyTarget();
			pb.setReturnURL(returnUrl);
			pb.setSelectedGlobalTabOrButton("targets");
			pb.setSelectedGlobalHeader("allTargets");
			// Stored in the request after every field is set; the progress page forward is then
			// built from that same request.
			pb.storeData(request);
			
			PageForward pageForward = ProgressPageUtils.getPageForwardForProgressPage(request, pb);
			return pageForward;
		}
		// The millisecond time is appended directly to the action name. For example, action "X" at
		// 12345 ms gives "User_action_X12345".
		String jobName = "User_action_" + ua.getActionName() + String.valueOf(System.currentTimeMillis());
		String jobDesc = "Run user action " + ua.getActionName();
		// Stays 0 when the action has no parent problem.
		long problemID = 0;
		Problem problem = model.getParentProblem(pageInfo);
		if( problem!= null) {
			problemID = problem.getID();
		}
		// Arguments are passed to getTaskDesc in the order user, password, role.
		List<Object> args = new ArrayList<Object>(3);
		args.add(dbUser);
		args.add(dbPassword);
		args.add(dbRole);
		IDiagTaskDesc taskDesc = ua.getTaskDesc(args);
		
		return SwbUtil.submitJob(view, pageInfo, 1, 0, problemID, jobName, jobDesc, schedule, host_username, host_password, taskDesc);
	}

	private class CmdBack implements ICommand {

		public boolean match(String path, String event, PageInfo pageInfo) {
			return "back".equals(event);
		}

		/**
		 * Moves the view one step back; the view's step decides which JSP getJSPPage returns.
		 */
		public PageForward execute(PageInfo pageInfo) throws DiagException {
			RunUAView view = (RunUAView)getView(pageInfo);
			view.back();
			return null;
		}
	}

	private class CmdNext implements ICommand {

		public boolean match(String path, String event, PageInfo pageInfo) {
			return "next".equals(event);
		}

		/**
		 * Entered parameter values are copied into the action's arguments before advancing, so the
		 * schedule step and the task description see them.
		 */
		public PageForward execute(PageInfo pageInfo) throws DiagException {
			RunUAView view = (RunUAView)getView(pageInfo);
			view.setParameterValues(pageInfo);
			view.next();
			return null;
		}
	}
	
	@Override
	protected PageForward onCancelProcess(PageInfo pageInfo) {
		return null;
	}

	@Override
	protected ConfirmationModel onEndProcess(PageInfo pageInfo,
			String callerPath, boolean success) {
		try
		{
			RunUAModel model = (RunUAModel)getModel(pageInfo);
			RunUAView view = (RunUAView) getView(pageInfo);
			if( (view == null) || (model == null) ) {
				s_logger.error("Model/View is null in RunUAController.");
				return null;
			}
			UserAction ua = model.getUserAction();
			// The outcome selects the resource key, and the action name fills its placeholder.
			String msg = SwbUtil.getRscString(pageInfo,
					(success ? "RUNUA_SUCCESS_MSG" : "RUNUA_FAILURE_MSG"));
			msg = MessageFormat.format(msg, ua.getActionName());
			String info = null;
			// On failure the detail line is the user action's ADR result error; on success it
			// stays null.
			if (!success) {
				if (ua != null) {
					info = ua.getADRResultError();
				} else {
					info = "RUNUA_FAILURE_MSG";
				}
			}
			// The run is logged to the activity log for both outcomes before the confirmation
			// model is built.
			ActLogUtil.runUserAction(pageInfo, success, ua);			
			ConfirmationModel cpData = new ConfirmationModel();
			cpData.setQuestionText(msg);
			cpData.setPostQuestionText(info);
			return cpData;
		}
		catch (DiagException e) {
			s_logger.error(e);
		}		
		return null;
	}

	/**
	 * Forwards to the problem close page, carrying the incident, invoke, id and returnurl query
	 * parameters plus src=useraction. On DiagException it only logs and returns null.
	 */
	protected PageForward onRunUAConfirm(PageInfo pageInfo) {
		try
		{
			RunUAModel model = (RunUAModel)getModel(pageInfo);
			RunUAView view = (RunUAView)getView(pageInfo);
			if( (view == null) || (model == null) ) {
				s_logger.error("Model/View is null in RunUAController.");
				return null;
			}
			Map queryParams = pageInfo.getQueryParams();
			HashMap<String, String> argmap = new HashMap<String, String>();
			//prepare map with query parameters from URL
			argmap.put("incident", (String)queryParams.get("incident"));
			argmap.put("invoke", (String)queryParams.get("invoke"));
			argmap.put("id", (String)queryParams.get("id"));
			argmap.put("returnurl", (String)queryParams.get("returnurl"));
			
			String url = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), PageID.PRB_CLOSE, argmap);
			HashMap<String, String> closeArgs = new HashMap<String, String>();
			// src=useraction is appended after the base URL is built from the copied parameters.
			closeArgs.put("src", "useraction");
			url = SwbUrlFactory.appendParams(url, closeArgs);
			PageForward pf = new PageForward(url, true);		
			return pf;
		}
		catch (DiagException e)
		{
			s_logger.error(e);
		}
		return null;
	}

	
	
	/**
	 * Routes the confirm event to onRunUAConfirm.
	 */
	private class CmdConfirm implements ICommand {

		public boolean match(String path, String event, PageInfo pageInfo) {
			return RUN_CONFIRM_EVENT.equals(event);
		}

		public PageForward execute(PageInfo pageInfo) throws DiagException {
			return onRunUAConfirm(pageInfo);
		}
	}

	
}
