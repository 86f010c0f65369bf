/*
 * Runs a multi-step servlet wizard that picks database objects, collects per-object and default
 * statistics options, and submits a job that gathers statistics on them. All wizard state lives in
 * the HTTP session: the AnalyzeBean under "objectBean", a Job or ScheduleBean for scheduling, a
 * host credentials bean, a cancel flag, an errors Hashtable, and the current page and cancel URL.
 * Requests come in through onEvent (named events) or handleGoto (navigation to a numbered step).
 * These delegate to handlers that change the bean and then call nextPage, which records the page
 * name, back URL and cancel URL for the next trip. Whether the bean reports version 10 or higher
 * decides the submission path: a scheduler Job committed as PL/SQL, or an AnalyzeBean.submitJob
 * call driven by an EM ScheduleBean.
 */
package oracle.sysman.db.adm.util;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.alyz.AnalyzeMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.analyze.AnalyzeBean;
import oracle.sysman.emo.adm.instance.scheduler.Job;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

public class AnalyzeController extends DBController
{
    /**
     * Class name handed to AdminObjectFactory when getBean builds the wizard bean for the first
     * time.
     */
    private static final String ANALYZE_CLASS = AnalyzeBean.class.getName();
	/**
	 * Key under which the scheduler Job is cached, both on the session and on each request that
	 * needs it.
	 */
	public static final String S_STATS_JOB = "STATS_JOB";
	/**
	 * Session key for the cancel flag, which holds S_ANALYZE_TRUE or S_ANALYZE_FALSE as a string
	 * rather than a Boolean.
	 */
	public static final String S_CANCEL_WIZ = "analyzeCancel";
	/**
	 * Session key for the Hashtable of errors and warnings that builds up across handlers and is
	 * shown as "errors" on the page.
	 */
	public static final String S_ANALYZE_ERROR = "analyzeError";
	public static final String S_ANALYZE_FALSE = "false";
	public static final String S_ANALYZE_TRUE = "true";
	
	/**
	 * Option code for "use the default", compared against the estimate, degree and schedule
	 * request parameters.
	 */
	private String DEFAULT = "1";
	/**
	 * Option code for "explicit percentage"; handleEditEvent uses it when no estimate choice was
	 * posted.
	 */
	private String PERCENTAGE = "2";
    
	/* debug helper methods (currently no-ops) */
	public void dbug(String output)
	{
	}

	public void dbug(PageInfo output, String label)
	{
	}
    
	public AnalyzeController() 
	{ 
		// The dbug methods have empty bodies, so this call only costs the string concatenation.
		dbug("Wizard: " + this.getClass().getName() + " constructed."); 
	}
	
	/**
	 * Reads the session cancel flag. A missing or empty flag is written back as "false", so later
	 * reads always find a value; only the exact string "true" counts as cancelled.
	 */
	private boolean getCancel(PageInfo pageInfo)
	{
	    HttpServletRequest request = pageInfo.getServletRequest();
	    HttpSession session = request.getSession(true);
	    String cancel = (String)session.getAttribute(S_CANCEL_WIZ);
	    if (cancel == null || cancel.equals(""))
	    {
		cancel = S_ANALYZE_FALSE;
		session.setAttribute(S_CANCEL_WIZ, cancel);
	    }
        
	    return S_ANALYZE_TRUE.equals(cancel);
	}
	
    // Returns the AnalyzeBean corresponding to this page.
    // Note:  if there is no bean on the session, a new bean
    //        is created, copied to the session, and returned
    //        (in setRequestAttributes, the bean is added to the
    //        current request).
    protected Object getBean(PageInfo pageInfo)
    {
		// A null return tells onEvent and handleGoto that no wizard bean could be made, and they
		// give up on the request.
		AnalyzeBean analyzeBean = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		if (request == null) return analyzeBean;
		HttpSession session = request.getSession(true);
		if (session == null) return analyzeBean;

		// Only an AnalyzeBean is reused; anything else stored under "objectBean" is replaced by a
		// freshly built bean.
		Object bean = session.getAttribute("objectBean");
		if (bean != null && bean instanceof AnalyzeBean) 
		{
		    analyzeBean = (AnalyzeBean) bean;

		}
		else // first time through
		{
		    // The optional "oname" parameter is passed to the factory both as an argument and as a
		    // context attribute.
		    AdminObjectContext context = new AdminObjectContext();

		    // get the name (optional)
		    String oname = request.getParameter("oname");
			if (oname != null && !oname.equals("")) 
			{
				context.setContextAttribute("oname", oname);
			}

		    // If the factory throws AdminObjectException, the method returns null. Because
		    // getAnalyzeBean calls this on every use, each call before the bean reaches the
		    // session repeats this whole setup, job submission included.
		    try
		    {
				// get the bean
				analyzeBean = (AnalyzeBean)AdminObjectFactory.getExistingObject(ANALYZE_CLASS,
																			oname,
																			context,
																			false);
				// The bean needs its connection and client locale before the first job is
				// submitted below.
				analyzeBean.setEMConnection(getEMConnection(pageInfo));
				analyzeBean.setLocale(NLSUtil.getClientLocale(request));    
				// Stored before the submission so that later calls made while handling this
				// request find the bean instead of building another.
				session.setAttribute("objectBean", analyzeBean);

				//  Submit the first job here
				//	create the scheduler bean if necessary
				ScheduleBean schedBean = (ScheduleBean) getEMScheduleBean(pageInfo);
				// The initial submission passes true where later submissions in handleGoEvent and
				// handleEMJobSubmit pass false. Its errors replace the session error table.
				Hashtable errors = analyzeBean.submitJob(pageInfo, true, schedBean);
				session.setAttribute(S_ANALYZE_ERROR, errors);
		    } 
		    catch (AdminObjectException e) 
		    { 
		    }
		}
		return analyzeBean;
    }

    /**
     * Convenience cast. Every call goes back through getBean and the session lookup, and returns
     * null when getBean does.
     */
    private AnalyzeBean getAnalyzeBean(PageInfo pageInfo)
    {
		return (AnalyzeBean) getBean(pageInfo);
    }

    // note:  because this function occurs on EVERY server trip:
    //          only add things to the request if they need to change
    protected void setRequestAttributes(PageInfo pageInfo)
    {
		dbug("Wizard: " + this.getClass().getName() + ".setRequestAttributes");
		// Runs on every server trip, so each attribute set here is refreshed on every page render.
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession(true);
	    // Bundle class names are exposed for JSP lookups; the BundleDataObject wrappers below
	    // serve UIX key lookups.
	    request.setAttribute("objectBean", getAnalyzeBean(pageInfo));
		request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
		request.setAttribute("AnalyzeBundle", AnalyzeMsg.class.getName());
		
		// For UIX bundle keys
		request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
		request.setAttribute("uixAnalyzeBundle", new BundleDataObject(NLSUtil.getBundle(AnalyzeMsg.class.getName(), request)));
	    // The creds bean is cached on the session, so it is built only on the first trip.
	    request.setAttribute("credsBean", getCredsBean(pageInfo));
		
		dbug("AnalyzeURL!setRequestAttributes homePage = " + 
				getAnalyzeBean(pageInfo).getHomePage());
		dbug("AnalyzeURL!setRequestAttributes Cancel = " + 
				getAnalyzeBean(pageInfo).getHomePage());
		//	create the scheduler bean if necessary
	    if (getAnalyzeBean(pageInfo).getIfVersion10OrHigher())
	    {
			// On version 10 or higher the schedule fields come from the Job's own schedule bean.
			// Older versions use the EM ScheduleBean. Pages always read "scheduleBean" under the
			// same name.
			Job jobBean = (Job) getStatsJobBean(pageInfo);
			request.setAttribute(S_STATS_JOB, jobBean);
			request.setAttribute("scheduleBean", jobBean.getScheduleBean());
	    }
	    else
	    {
	        request.setAttribute("scheduleBean", getEMScheduleBean(pageInfo));
	    }
	    // cancel and back URLs default to the home page
	    request.setAttribute("backURL", getAnalyzeBean(pageInfo).getHomePage());
	    // nextPage and handleGoEvent may later overwrite these request values during the same
	    // trip.
	    request.setAttribute("cancelURL", getAnalyzeBean(pageInfo).getHomePage());

	}

	/**
	 * Returns the session-cached host credentials bean and builds it on first use. The target name
	 * and type normally come from request attributes, but a session type of "rac_database"
	 * switches both to the session's target and type.
	 */
	private DBHostCredsBean getCredsBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		DBHostCredsBean bean = (DBHostCredsBean)session.getAttribute("credsBean");
		if (bean == null)
		{
			String targetName = (String)request.getAttribute("target");
			String targetType = (String)request.getAttribute("type");
	   		String type = (String)session.getAttribute("type");
	   		if (type != null && type.equals("rac_database"))
	   		{
		       targetType = type;
		       targetName = (String)session.getAttribute("target");
	   		}
    	
	   		// The new bean goes into both scopes, so the current request sees it and later trips
	   		// reuse it.
	   		bean = new DBHostCredsBean(pageInfo, targetName, targetType);
	   		request.setAttribute("credsBean", bean);
	   		session.setAttribute("credsBean", bean);
		}
		return bean;
	}
	

	/**
	 * Returns the session-cached EM ScheduleBean and creates it the first time, initialised
	 * through init with "now", "oneTimeOnly" and "indefinite" and set to 5-minute accuracy. The
	 * locale is applied on every call, so a cached bean follows the client's current locale.
	 */
	protected Object getEMScheduleBean(PageInfo pageInfo)
	{
		HttpServletRequest req = pageInfo.getServletRequest();
		HttpSession session = req.getSession(true);
		Object bean = session.getAttribute("scheduleBean");
		if (bean == null)
		{
			ScheduleBean schedBean = new ScheduleBean();
			schedBean.setLocale(NLSUtil.getClientLocale(req));
			schedBean.setUseLocaleDateFormat(true);
			// Argument order follows ScheduleBean.init; the literal values give a one-time
			// schedule starting now.
			schedBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);
			schedBean.set5MinuteAccuracy();

			req.setAttribute("scheduleBean", schedBean);
			session.setAttribute("scheduleBean", schedBean);

			return schedBean;
		}
		
		
		// Make sure bean has locale before returning it
		ScheduleBean schedBean = (ScheduleBean)bean;
		schedBean.setLocale(NLSUtil.getClientLocale(req));
		return bean;
	}

    
    //  
    //  Handle GO, SUBMIT, and other events
    // 
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
    	HttpSession session = request.getSession(true);
        dbug("Analyze!onEvent: " + this.getClass().getName() + ".onEvent -> " + event);  
		// Every event first clears the cancel flag; only the "cancel" branch below sets it back to
		// true for handleGoEvent to see.
		session.setAttribute(S_CANCEL_WIZ, S_ANALYZE_FALSE);
        // The form's validation result replaces any errors left from an earlier trip, so handlers
        // start from this request's errors only.
        session.setAttribute(S_ANALYZE_ERROR, onSubmitForm(pageInfo));

        // If there is no valid bean, return immediately.
        if (getBean(pageInfo) == null)
        {
		    return null;
        }

		// Events dispatch by exact string. Any unmatched event falls through to the final return
		// of null.
		if (event.equals("go"))
		{
		    String nextPage = handleGoEvent(pageInfo);
		    return nextPage;
		}
		else if (event.equals("search"))
		{
			return handleSearchEvent(pageInfo);
		}
		else if (event.equals("add"))
		{
			return handleAddEvent(pageInfo);
		}
		else if (event.equals("delete"))
		{
			return handleDeleteEvent(pageInfo);
		}
		else if (event.equals("edit"))
		{
			return handleEditEvent(pageInfo);
		}
		else if (event.equals("view"))
		{
			return handleViewEvent(pageInfo);
		}
		else if (event.equals("finish"))
		{
			dbug("Analyze!onEvent FINISHED!!");
			return runSQL(pageInfo);
		}
		else if (event.equals("cancel"))
		{
			dbug("Analyze!onEvent CANCELLED!!");
			// Cancel goes through handleGoEvent instead of onCancel directly, so each step decides
			// whether a cancel leaves the wizard. Steps 2, 3 and 4 call onCancel; the add and edit
			// steps just return to step3.
			session.setAttribute(S_CANCEL_WIZ, S_ANALYZE_TRUE);
			return handleGoEvent(pageInfo);
		}
		else if (event.equals("  "))  // Add rows blank
		{
			// An event of two spaces comes from the blank "Add rows" control and is treated
			// exactly like "go".
			return handleGoEvent(pageInfo);
		}
		else if(event.equals("changeRepeatType") || event.equals("changeMonthInYear") || event.equals("removeDateInYear") || event.equals("addRows"))
		{
			// These schedule-editing events bind request values onto the Job and its schedule
			// bean, then re-render the page named by the "pageName" parameter. Errors are
			// collected into the session error table.
			Job jobBean = (Job)getStatsJobBean(pageInfo);
			BeanUtils.setPropertiesFromRequest(jobBean, request,(Hashtable)session.getAttribute(S_ANALYZE_ERROR));
			if (jobBean != null)
			{
				Object b = jobBean.getScheduleBean();
				BeanUtils.setPropertiesFromRequest(b, request,(Hashtable)session.getAttribute(S_ANALYZE_ERROR));
				oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean sbean = (oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean)b;
				sbean.bindData(pageInfo);
			}
			// The page re-renders itself by returning the name the form posted.
			return request.getParameter("pageName");
		}
		// A null page name leaves page selection to the caller.
		return null;
	}
	
	// 
	// Handle page dequery response.
	// 
	private String handleGoEvent(PageInfo pageInfo) throws ServletException, IOException
	{
		// Advances the wizard one step. When an "otype" parameter is present, it resets the bean,
		// sets the home page and starts the object query. Otherwise it reads the step the user
		// just left from the session "pageName" and applies that step's form values.
		AdminObjectContext context = new AdminObjectContext();
		String prevPage = null;
		// Default destination, kept by the step 4 path and by any previous page whose last
		// character is not '2', '3', 'A' or 'E'.
		String nextPage = "/database/util/analyze/step1";
		int type = 99999;
		HttpServletRequest request = pageInfo.getServletRequest();
		dbug(pageInfo, "Analyze!handleGoEvent");
	    HttpSession session = request.getSession(true);
	   
		// "otype" marks the wizard's entry request; its integer value selects how the home page is
		// chosen.
		String otype = request.getParameter("otype");
		String Schema = null;
		// 
		// If incoming parm is 'otype', reset the bean, set the
		// home page and set up the query for the given type.
		try
		{
			if (otype != null)
			{
				dbug("Analyze!handleGoEvent resetting bean with otype = " + otype);
				// The reset removes the session bean, so the getBean call below builds a new one
				// and runs the first-time job submission again.
				resetBean(pageInfo);  // reset bean regardless
				if (getBean(pageInfo) == null)
				{
				    return null;
				}

				// A non-numeric otype throws NumberFormatException, which the catch below absorbs.
				// The home page and query are then left unset for this trip.
				type = Integer.parseInt(otype);
				Schema = request.getParameter("sname");
				// With no "sname" parameter, the query defaults to the login user's schema.
				if (Schema == null || Schema.equals(""))
				    Schema = DBLoginUtil.getUsername(pageInfo);

				// Example: otype "0" with session type "oracle_database" and target T sets the
				// home page to context path +
				// "/console/database/instance/sitemap?event=doLoad&target=T&type=oracle_database&pageNum=4"
				// and continues as type 1. Any other session type leaves the home page empty.
				if (type == 0)
				{
					dbug("AnalyzeURL@handleGoEvent" +
						" resolving URL to instance sitemap ...");
					String target = (String)session.getAttribute("target");
					String t_type = (String)session.getAttribute("type");
					String cancelURL = "";
					if (t_type != null && t_type.equals("oracle_database"))
					{
					   cancelURL = request.getContextPath() +
					     "/console/database/instance/sitemap" +
					     "?event=doLoad" + 
					     "&target=" + target + 
					     "&type=" + t_type + 
					     "&pageNum=4";
					}
					else if (t_type != null && t_type.equals("rac_database"))
					{
					   cancelURL = request.getContextPath() +
					     	"/console/rac/racSitemap" +
					     	"?event=doLoad" + 
					     	"&target=" + target + 
					     	"&type=" + t_type + 
					        "&pageNum=4";
					}
				    
					getAnalyzeBean(pageInfo).setHomePage(cancelURL);
					type = 1;
				}
				else if (type == 1)
				{
					// Put the default home page for the database instance here.
					dbug("AnalyzeURL@handleGoEvent resolving URL to home...");
					// Type 1 returns to the database home page, resolved against the current URL
					// prefix.
					getAnalyzeBean(pageInfo).setHomePage(
							resolveURLPrefix(pageInfo,"/database/home"));
				}
				else // any other type
				{
					dbug("AnalyzeURL@handleGoEvent resolving URL to search...");
					// A caller-supplied cancelURL is kept only if isLocalURL accepts it; otherwise
					// the resolved database home is used. A missing parameter leaves the home page
					// null.
					String cancelURL = request.getParameter("cancelURL");
					if (cancelURL != null && !isLocalURL(request, cancelURL))
					{
						cancelURL = resolveURLPrefix(pageInfo, "/database/home");
					}
					getAnalyzeBean(pageInfo).setHomePage(cancelURL);

					// Selecting SYS or SYSTEM does not block the query. It adds a restriction
					// warning to the session errors, which makes the error check below send the
					// user back.
					if (Schema.equals("SYS")  || Schema.equals("SYSTEM"))
					{
					    // Load up any warnings...
					    ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
					    Hashtable errors = (Hashtable)session.getAttribute(S_ANALYZE_ERROR);
					    if (errors == null)
				    	{
				    		errors = new Hashtable();
					    }
					    errors.put(rb.getString("INVALID_SCHEMA"), 
					    		rb.getString("SYS_SYSTEM_RESTRICTED"));
					    session.setAttribute(S_ANALYZE_ERROR, errors);

					    // Set original request as well
					    request.setAttribute("operation_failed", rb.getString("SYS_SYSTEM_RESTRICTED"));
					}
				}

					// Type 0 has already become 1 here. The object name and the resolved schema
					// start the object list query.
					getAnalyzeBean(pageInfo).setQueryType(type,
					request.getParameter("oname"),
					Schema,
					null,
					null);
			}
		}
		catch(Exception e)
		{
			dbug("Analyze!handleGoEvent query NOT reset...bean failed."); 
		}

		
		// The connect string comes from the request's "target" attribute, or from the login
		// connect string when that attribute is missing or empty.
		String targetName = (String) request.getAttribute("target");
		if (targetName == null || targetName.equals(""))
			targetName = DBLoginUtil.getConnectString(pageInfo);
		getAnalyzeBean(pageInfo).setTargetConnectString(targetName);
		// Grab the session and the errors
		Hashtable errors = (Hashtable)session.getAttribute(S_ANALYZE_ERROR);
		// Any pending error or warning stops the step change. The errors get a title and are
		// shown, and the request's current backURL is returned as the page.
		if (errors != null && !errors.isEmpty())
		{
		    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		    errors.put("titleText", rb.getString("WARNING"));
		    request.setAttribute("errors", errors);
		    session.setAttribute(S_ANALYZE_ERROR, errors);
		    prevPage = (String)request.getAttribute("backURL");
		    return prevPage;
		}
		// Figure out the current address to be displayed.
		prevPage = (String)session.getAttribute("pageName");
		
		// The session "pageName" holds what nextPage recorded last, so it names the page the user
		// is leaving.
		dbug("Analyze!handleGoEvent:  Analyzing contents of " + prevPage);
		if (getCancel(pageInfo))
		{
			dbug("Analyze!handleGoEvent CANCELLED!!");
		}
		// The last character of the page name picks the handler. For example,
		// "/database/util/analyze/step3A" selects 'A'. "database/util/analyze/step4_10G" ends in
		// 'G', matches no branch, and keeps the step1 default.
		if (otype == null && prevPage != null && prevPage.indexOf("step") > -1)
		{

			char pageNumber = prevPage.charAt(prevPage.length()-1);
			// Step 2 saves the default analysis settings and rebuilds the excluded-object list
			// before showing step 3.
			if (pageNumber == '2')
			{
				if (getCancel(pageInfo))
				{
					return onCancel(pageInfo);
				}
			    dbug("Analyze!handleGoEvent:  Changing default settings");  
			    
			    String def = request.getParameter("defaultOption");
			    dbug("Analyze!handleGoEvent:  Changing default analysis to " + def);
			    if (def != null)
				    if (!getAnalyzeBean(pageInfo).setDefaultAnalysis(def))
				    {
				    }
				    
			    // An "estimateDefaulted" value of "1" replaces the typed estimate with the bean's
			    // AUTO_SAMPLE_SIZE, written as a double string.
			    def = request.getParameter("estimateDefaulted");
			    if (def != null && def.equals("1"))
			    {
			    	def = Double.toString(getAnalyzeBean(pageInfo).AUTO_SAMPLE_SIZE);
			    }
			    else
			    {
			    	def = request.getParameter("defaultEstimate");
			    }
			    if (!getAnalyzeBean(pageInfo).setDefaultEstimate(def))
			    {
			    }
			    
			    def = request.getParameter("defaultSampling");
			    dbug("Analyze!handleGoEvent:  Changing default sampling to " + def);
			    if (def != null)
				    if (!getAnalyzeBean(pageInfo).setDefaultSampling(def))
				    {
					}
			    // The default settings can change which objects are shown as excluded, so the list
			    // is rebuilt before step 3 is drawn.
			    getAnalyzeBean(pageInfo).refreshExcludedObjectList();
			    nextPage = "/database/util/analyze/step3";
			}
  			else if (pageNumber == '3')
  			{
				if (getCancel(pageInfo))
				{
					return onCancel(pageInfo);
				}
			    // Leaving step 3 with any find choice other than "Target Database" runs a search.
			    // "Target Database" copies the current defaults onto the whole-database target.
			    String findChoice = request.getParameter("findChoice");
			    int choice = 0;
			    if (findChoice != null)
			    {
			        if (!findChoice.equals("Target Database"))
			        {
			            return handleSearchEvent(pageInfo);
			        }

				    // The target analysis, estimate and sampling each take the matching default,
				    // in that order.
				    dbug("Analyze!handleGoEvent:  Including target ");  

				    // Set defaults
				    if (!getAnalyzeBean(pageInfo).setTargetAnalysisToDefault(getAnalyzeBean(pageInfo).getDefaultAnalysis()))
				    {
				    }

				    if (!getAnalyzeBean(pageInfo).setTargetEstimate(getAnalyzeBean(pageInfo).getDefaultEstimate()))
				    {
				    }

				    if (!getAnalyzeBean(pageInfo).setTargetSampling(getAnalyzeBean(pageInfo).getDefaultSampling()))
				    {
				    }			    
				}
			    nextPage = "/database/util/analyze/step3";
			    
  			}
  			else if (pageNumber == 'A') // Add object
  			{
  			    // Add the object
				if (!getCancel(pageInfo))
				{
					// Back from the add page, the selected include rows move unless the user
					// cancelled; either way the wizard returns to step3.
					handleAddEvent(pageInfo);
				}
  			    nextPage = "/database/util/analyze/step3";
  			}
			else if (pageNumber == 'E')
			{
			    // Edit the page
				dbug("Analyze! prevPage = " + prevPage);
				// Back from the edit page, handleEditEvent chooses the next page (step3, step3E or
				// step1). A cancel goes straight to step3.
				if (!getCancel(pageInfo))
				{
					nextPage = handleEditEvent(pageInfo);
				}
				else
				{
					nextPage = "/database/util/analyze/step3";
				}
			}
			else if (pageNumber == '4')
			{
				
				if (getCancel(pageInfo))
				{
					return onCancel(pageInfo);
				}
			    // Submit the job here    
				dbug("Analyze!handleGoEvent submitting job !!!");
				ScheduleBean schedBean = (ScheduleBean) getEMScheduleBean(pageInfo);
				// Leaving step 4 submits the job with the EM ScheduleBean. Its errors replace the
				// session table and nextPage keeps its step1 default.
				session.setAttribute(S_ANALYZE_ERROR, getAnalyzeBean(pageInfo).submitJob(pageInfo, false, schedBean));
			}
		}
		else if (otype == null)
		{
			// During first pass, set the targets.
			getAnalyzeBean(pageInfo).setTargetAnalysis(Integer.toString(0));
			// A request with no otype and no step page is a first pass. The target analysis is set
			// to "0", sampling takes the default, and the query lists the login user's schema as
			// query type 1.
			getAnalyzeBean(pageInfo).setTargetSampling(getAnalyzeBean(pageInfo).getDefaultSampling());
			getAnalyzeBean(pageInfo).
				setQueryType(1, null,
				DBLoginUtil.getUsername(pageInfo), null, null);
		}
		// The page the user left becomes the back URL for the chosen next page.
		dbug("Analyze!handleGoEvent:  Finished!");  

		// Return proper page.
		return nextPage(pageInfo, nextPage, prevPage);
	}
	
	// Handles search event from bottom of page
	// when searching for Object
	private String handleSearchEvent(PageInfo pageInfo) throws ServletException, IOException
	{
		// Chooses the object search query and always leads to the add page step3A, with step3 as
		// both back and cancel target.
		dbug(pageInfo, "Analyze!handleSearchEvent");  
		HttpServletRequest request = pageInfo.getServletRequest();
	    request.getSession(true);
	    // 0 is the query type for a free-form search by name, owner, partition and subpartition.
	    int queryType = 0;
	    String findChoice = null;
	    findChoice=request.getParameter("findChoice");
	    if (findChoice != null)
	    {
			// Each label maps to a query type from 1 (Schemas) to 7 (Index Subpartitions). An
			// unrecognised label leaves 0 and takes the login-user branch below.
			if (findChoice.equals("Schemas"))
			{
				queryType = 1;
			}
			else if (findChoice.equals("Tables"))
			{
				queryType = 2;
			}
			else if (findChoice.equals("Indexes"))
			{
				queryType = 3;
			}
			else if (findChoice.equals("Table Partitions"))
			{
				queryType = 4;
			}
			else if (findChoice.equals("Index Partitions"))
			{
				queryType = 5;
			}
			else if (findChoice.equals("Table Subpartitions"))
			{
				queryType = 6;
			}
			else if (findChoice.equals("Index Subpartitions"))
			{
				queryType = 7;
			}

			// A schema search matches every owner through the "%" wildcard; the other object types
			// are limited to the login user's schema.
			if (queryType == 1)
				getAnalyzeBean(pageInfo).
		            setQueryType(queryType, null, "%", null, null);
			else
				getAnalyzeBean(pageInfo).
		            setQueryType(queryType, null,
		    		DBLoginUtil.getUsername(pageInfo), null, null);
	    }
	    else
	    {	
	        // Search
	        String objectName = request.getParameter("objectNameQueried");
	        // Free-form search fields may be null; they are passed unchanged to setQueryType with
	        // query type 0.
	        String objectOwner = request.getParameter("objectOwnerQueried");
	        String partitionName = request.getParameter("partitionQueried");
	        String subPartitionName = request.getParameter("subPartitionQueried");
			getAnalyzeBean(pageInfo).
		            setQueryType(queryType, objectName, objectOwner, 
		            		partitionName, subPartitionName);
	    }

	    // remember the cancelURL for the original request
	    request.setAttribute("cancelURL", "/database/util/analyze/step3");
		// Setting cancelURL as a request attribute just before this call lets nextPage store step3
		// as the session cancel URL.
		return nextPage(pageInfo, "/database/util/analyze/step3A", 
		    "/database/util/analyze/step3");
	}

	// Handles ADD event for object
	private String handleAddEvent(PageInfo pageInfo)
	{
	    // Grab the 'getFirstVisibleRow' here
	    int relPos = getAnalyzeBean(pageInfo).getIncludeTableUI().getFirstVisibleRow();
	    // The include table's first visible row turns the window-relative checkbox indexes into
	    // absolute row numbers.
	    return handleAddEvent(pageInfo, relPos);
	}

	// Handles ADD event for object
	private String handleAddEvent(PageInfo pageInfo, int relPos)
	{
		// Moves each checked row of the include table into the analyze list. Rows are visited from
		// the highest index down, so a deletion never shifts an index that is still to be handled.
		dbug("Analyze!handleAddEvent starting...");
		// If there was an add/discard pending, update current view.
		getAnalyzeBean(pageInfo).getCurrentRows(); 

		dbug(pageInfo, "Analyze!handleAddEvent");  
		HttpServletRequest request = pageInfo.getServletRequest();
	    HttpSession session = request.getSession(true);
		// "includeTableUI:length" is the number of rows posted for the visible window. Without it
		// nothing moves and step3 is shown.
		String numRows = request.getParameter("includeTableUI:length");
		String value = request.getParameter("value");
		String size = request.getParameter("size");
	    String cancelURL = (String)request.getAttribute("cancelURL");
	    if (cancelURL == null || cancelURL.equals(""))
	    	cancelURL = (String)session.getAttribute("cancelURL");
		if (numRows == null)
		{
			return nextPage(pageInfo, "/database/util/analyze/step3", cancelURL);
		}
		// Example: length 3, relPos 10, rows 0 and 2 checked. Index 2 is handled first and deletes
		// row 12, then index 0 deletes row 10.
		int total = Integer.parseInt(numRows);
		String row = "0";
		while(true)
		{
			if (total < 1) break;
			total--;
			row = request.getParameter("includeTableUI:selected:" 
			        + Integer.toString(total));
			
			if (row != null)
			{
				try
				{
					// "value" and "size" set the include table's next window. Missing or
					// non-numeric values throw, the exception is ignored, and the row still moves.
					getAnalyzeBean(pageInfo).setNextIncludeRow(Integer.parseInt(value), Integer.parseInt(size));
				}
				catch(Exception e)
				{
					// ignored; the row is still added below
				}
				// The deleted row object is handed directly to the analyze data source, so it
				// moves rather than being copied.
				dbug("Analyze!handleAddEvent -- 'Adding' row "
				+ row + " at offset " + Integer.toString(relPos));
				
				// Add one analysis line to the analysis block
				// and delete it from the Include block.
				Object included = getAnalyzeBean(pageInfo).getIncludeDataSource().deleteRowAt(total+relPos);
				getAnalyzeBean(pageInfo).getAnalyzeDataSource().include(included);
			}
		} // while true done
				
		return nextPage(pageInfo, "/database/util/analyze/step3", cancelURL);
	}
	
	// Handles DELETE event for object
	private String handleDeleteEvent(PageInfo pageInfo)
	{
	    dbug("Analyze@handleDeleteEvent starting...");
	    // If there was an add/discard pending, update current view.
	    getAnalyzeBean(pageInfo).getCurrentRows(); 
	    
		HttpServletRequest request = pageInfo.getServletRequest();
	    HttpSession session = request.getSession(true);
		// Only one row can be selected here; its index is relative to the analyze table's visible
		// window.
		String row = request.getParameter("analyzeTableUI:selected");
		// Example: selected "2" with first visible row 10 deletes absolute row 12.
		if (row != null)
		{
			// The selected row is relative to the first visible row.
			int offset = Integer.parseInt(row)+getAnalyzeBean(pageInfo).getAnalyzeTableUI().getFirstVisibleRow();
			dbug("Analyze!handleDeleteEvent -- Deleting row " + row);
			dbug("really deleting OFFSET" + offset);
			getAnalyzeBean(pageInfo).getAnalyzeDataSource().deleteRowAt(offset);
			// The analyze list just shrank, so the excluded-object list is rebuilt to match.
			getAnalyzeBean(pageInfo).refreshExcludedObjectList();

		}

		dbug("Analyze@handleDeleteEvent ending...");
	    // Refresh the current rows
	    getAnalyzeBean(pageInfo).getCurrentRows(); 
        String cancelURL = (String)request.getAttribute("cancelURL");
	    if (cancelURL == null || cancelURL.equals(""))
	    	cancelURL = (String)session.getAttribute("cancelURL");
		return nextPage(pageInfo, "/database/util/analyze/step3", cancelURL);
	}
	
	private String handleViewEvent(PageInfo pageInfo)
	{
	    dbug("Analyze!handleViewEvent starting...");
	    // If there was an add/discard pending, update current view.
	    getAnalyzeBean(pageInfo).getCurrentRows(); 
	    
		HttpServletRequest request = pageInfo.getServletRequest();
		String row = request.getParameter("analyzeTableUI:selected");
		if (row != null)
		{
			// When we get here, the selected row is an offset into the
			// *current* window of view and can be set directly to the bean
			// since that is what the bean uses.
		    int offset = Integer.parseInt(row);
		    // Unlike delete, no first-visible-row offset is added; the bean's selected index and
		    // viewRowAt both use window-relative positions.
		    getAnalyzeBean(pageInfo).setSelectedIndex(offset);
		    dbug("Analyze!handleViewEvent -- Setting current row = "
		        + row);
		    dbug("Analyze!handleViewEvent -- First visible row = "
		        + Integer.toString(getAnalyzeBean(pageInfo).getAnalyzeTableUI().getFirstVisibleRow()));
				getAnalyzeBean(pageInfo).getAnalyzeDataSource().viewRowAt(offset);
		}
	    dbug("Analyze!handleViewEvent ending...");
		getAnalyzeBean(pageInfo).getCurrentRows(); 


	    // remember the cancelURL for the original request
	    request.setAttribute("cancelURL", "/database/util/analyze/step3");
        // Opens the edit page step3E for the selected row, with step3 as its back and cancel
        // target.
        return nextPage(pageInfo, "/database/util/analyze/step3E",
            "/database/util/analyze/step3");
	}

	private String handleEditEvent(PageInfo pageInfo)
	{
	    dbug("Analyze!handleEditEvent starting...!!!");
	    // If there was an add/discard pending, update current view.
	    getAnalyzeBean(pageInfo).getCurrentRows(); 
		HttpServletRequest request = pageInfo.getServletRequest();
	    HttpSession session = request.getSession(true);
	    // A "default" checkbox sent as "on" makes every setCurrent call below apply to all like
	    // objects, not just the current row.
	    String all = request.getParameter("default");
	    dbug("Analyze!handleEditEvent all? = '" + all + "'");
		boolean setAll = false;
		// Warnings are added to the table already on the session, so any validation errors from
		// onSubmitForm also keep the user on step3E.
		Hashtable errors = (Hashtable)session.getAttribute(S_ANALYZE_ERROR);
		if (errors == null) errors = new Hashtable();

	    if (all != null && all.equalsIgnoreCase("on"))
	    {
		dbug("Analyze!handleEditEvent will reset all like objects.");
		setAll = true;
	    }

		dbug("Analyze!handleEditEvent -- Setting current row = "
	        + Integer.toString(getAnalyzeBean(pageInfo).
		getAnalyzeDataSource().getCurrentRow()));
	    dbug("Analyze!handleEditEvent -- First visible row = "
	        + Integer.toString(getAnalyzeBean(pageInfo).getAnalyzeTableUI().getFirstVisibleRow()));

		// Grab all the parameters, then reset bean with setCurrent methods
		String method = request.getParameter("currentMethodSelected");
	    String cancelURL = (String)request.getAttribute("cancelURL");
	    if (cancelURL == null || cancelURL.equals(""))
	    	cancelURL = (String)session.getAttribute("cancelURL");
		
	    // Without a method the edit form was not submitted properly, and the wizard restarts at
	    // step1.
	    if (method != null)
	    {
	    	// Now set method
			getAnalyzeBean(pageInfo).setCurrentMethod(method, setAll);
		    // Estimate and sampling settings apply only to method "2"; for other methods they are
		    // left untouched.
		    if (method.equals("2"))
		    {
		        String currentEstSelected = 
					request.getParameter("currentEstimateSelected");
				// With no estimate choice posted, PERCENTAGE is assumed, so the typed percentage
				// is checked.
				if (currentEstSelected == null)
				{
					currentEstSelected = PERCENTAGE;
				}
		        // Choosing DEFAULT ("1") stores AUTO_SAMPLE_SIZE as the percentage.
		        if (currentEstSelected.equals(DEFAULT))
				{
			   		getAnalyzeBean(pageInfo).
						setCurrentPercentage(Double.toString(getAnalyzeBean(pageInfo).
						AUTO_SAMPLE_SIZE), setAll);
				}
		     	else
				{
				    try
				    {
						// Try setting percentage here. If it is invalid,
						// leave it unchanged and record a warning.
						String est = request.getParameter("currentEstimate");
						dbug("Analyze!handleEditEvent checking estimate:  " + est);
						// A missing estimate leaves the percentage unchanged without a warning.
						if(est != null)
						{
							Double estpct = new Double(est);
						    double value = estpct.doubleValue();
						    // The range is inclusive. "0" and "100" are accepted, while "150" or
						    // "abc" throw, leave the percentage unchanged and record the warning.
						    if (value < 0 || value > 100)
						    {
								throw new NumberFormatException();
						    }
						    // Can set percentage safely
						    getAnalyzeBean(pageInfo).setCurrentPercentage(est, setAll);
						}
				    }
				    catch (NumberFormatException e)
				    {
						dbug("Analyze!handleEditEvent threw percentage exception");  
						ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
						errors.put(rb.getString("STEP3E_PERCENTAGE_UNCHANGED"), 
								rb.getString("STEP3E_PERCENTAGE_WARNING"));
						session.setAttribute(S_ANALYZE_ERROR, errors);
				    }
				}
		    	getAnalyzeBean(pageInfo).
					setCurrentSampling(request.getParameter("currentSamplingSelected"), setAll);
		    }

		    getAnalyzeBean(pageInfo).setCurrentScope(request.getParameter("currentScope"), setAll);
		    // An unchecked "apply degree" box sets DEGREE_ZERO. Choosing DEFAULT stores a single
		    // space. Otherwise the typed degree is checked against the same 0 to 100 range as the
		    // estimate.
		    if (request.getParameter("currentDegreeApplied") == null)
		    {
			getAnalyzeBean(pageInfo).
			    setCurrentDegree(Double.toString(getAnalyzeBean(pageInfo).
			        DEGREE_ZERO), setAll);
		    }
		    else if (request.getParameter("currentDegreeSelected").equals(DEFAULT))
		    {
			getAnalyzeBean(pageInfo).setCurrentDegree(" ", setAll);
		    }
		    else
		    {
				try
				{
					// Try setting degree here. If it is invalid,
					// leave it unchanged and record a warning.
					String degree = request.getParameter("currentDegree");
					dbug("Analyze!handleEditEvent checking degree:  " + degree);
					// A missing degree leaves the degree unchanged without a warning.
					if (degree != null)
					{
						Double deg = new Double(degree);
						double value = deg.doubleValue();
						if (value < 0 || value > 100)
						{
						    throw new NumberFormatException();
						}
						// Can set safely
						getAnalyzeBean(pageInfo).setCurrentDegree(degree, setAll);
					}
				}
			    catch (NumberFormatException e)
			    {
				dbug("Analyze!handleEditEvent threw degree exception");  
				ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
				errors.put(rb.getString("STEP3E_DEGREE_UNCHANGED"), 
						rb.getString("STEP3E_DEGREE_WARNING"));
				session.setAttribute(S_ANALYZE_ERROR, errors);
			    }
		    }

		    getAnalyzeBean(pageInfo).setCurrentGranularity(request.getParameter("currentGranularity"), setAll);
		    getAnalyzeBean(pageInfo).setCurrentGatherOption
		                    (request.getParameter("currentGatheringSelected"), setAll);

		    // A checkbox is posted only when ticked, so its presence alone means "Yes".
		    if (request.getParameter("currentCascadeApplied") != null)
		    {
			getAnalyzeBean(pageInfo).setCurrentCascadeOption("Yes", setAll);
		    }
		    else
		    {
			getAnalyzeBean(pageInfo).setCurrentCascadeOption("No", setAll);
		    }
	    }// if method != null
	    else
	    {
			dbug("Analyze!handleEditEvent:  What's happening here?");
			return nextPage(pageInfo, "/database/util/analyze/step1", cancelURL);
	    }

		dbug("Analyze!handleEditEvent ending...");
	    // Refresh the current rows
	    getAnalyzeBean(pageInfo).getCurrentRows(); 


	    // Warnings keep the user on step3E so the rejected values can be corrected.
	    if (errors != null && !errors.isEmpty())
	    {
		ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		errors.put("titleText", rb.getString("WARNING"));
		request.setAttribute("errors", errors);
	        dbug("Analyze!handleEditEvent failed");  
		 session.setAttribute(S_ANALYZE_ERROR, errors);
		 return nextPage(pageInfo, "/database/util/analyze/step3E",
		cancelURL);
	    }

	    dbug("Analyze!handleEditEvent successful.");
	    return nextPage(pageInfo, "/database/util/analyze/step3",
		cancelURL);
	}

 	// Submits the statistics job
	private String runSQL(PageInfo pageInfo)
	{
	    dbug("Analyze!handleGoEvent Executing SQL!!!");
	    HttpServletRequest request = pageInfo.getServletRequest();
	    request.getSession(true);
	  
	    // Version 10 or higher submits through the database scheduler Job; older versions use
	    // AnalyzeBean.submitJob.
	    if (getAnalyzeBean(pageInfo).getIfVersion10OrHigher())
	    {
		//Here, issue a job and submit.
		return handleDBJobSubmit(pageInfo);
	    }
	    else
	    {
	        return handleEMJobSubmit(pageInfo);
	    }
	}

	private String handleDBJobSubmit(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// Any error from building or committing the Job is shown on the step5 page.
		Hashtable errors = onDBJobSubmit(pageInfo);
		if (errors != null && !errors.isEmpty())
		{
			request.setAttribute("errors", errors);
			return "/database/util/analyze/step5";
		}
		// getMode always returns "create", so a successful submission always takes the forward
		// below.
		String mode = getMode(pageInfo);

		if (errors == null || errors.isEmpty())
		{
			Job job = (Job)getStatsJobBean(pageInfo);
			String sname = job.getSchemaName();
			String oname = job.getJobName();
                        // An empty Job name falls back to the bean's task ID, which onDBJobSubmit
                        // also used as the job name.
                        if (oname == null || oname.equals(""))
		        {
			     oname = getAnalyzeBean(pageInfo).getTaskID();
		        }
			if ("create".equals(mode))
			{
				HashMap props = new HashMap();
				props.put("sname", sname);
				props.put("oname", oname);
				props.put("event", "create_ok");
				// The schedule type chooses the jobs list tab: "later" lands on scheduled jobs,
				// anything else on running jobs.
				if ("later".equals(((oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean) job.getScheduleBean()).getScheduleTypeSB()))
				{
					props.put("pageName", "scheduled");
				}
				else
				{
					props.put("pageName", "running");
				}

				// The "target" and "type" request parameters are appended so the jobs page stays
				// on the same target.
				String destUrl = URLUtil.getURL(request.getContextPath() + "/console/database/instance/schr/jobs", props);
				destUrl = ParamUtil.appendParams(destUrl, "target,type", request);
				// Once a PageForward is set, returning null leaves the redirect to the framework.
				PageForward pf = new PageForward(destUrl, true);
				setPageForward(pageInfo, pf);
				return null;
			}
		}
		request.setAttribute("errors", errors);
		return "/database/util/analyze/step5";
	}

	/**
	 *		Returns the mode for the current page.
	 * @return  mode: always "create".
	 */
	private String getMode(PageInfo pageInfo)
	{
		return "create";
	}
	
	protected Hashtable onDBJobSubmit(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable errors = null;
		try
		{
			// Fills the session Job from the bean's task ID, description and generated SQL, then
			// commits it. Returns null on success and an error table otherwise.
			Job jobBean = (Job)getStatsJobBean(pageInfo);
			jobBean.setJobName(getAnalyzeBean(pageInfo).getTaskID());
			jobBean.setComment(getAnalyzeBean(pageInfo).getTaskDesc());
			String test_sql = getAnalyzeBean(pageInfo).getGeneratedSQL();
			StringBuffer test_sqlStrBuffer = new StringBuffer(test_sql);
			// Generated SQL longer than 4000 characters is refused with an SQL_ERROR title and no
			// main text. Here the request "errors" attribute is left to handleDBJobSubmit.
			if (test_sqlStrBuffer.length() > 4000)
			{
				errors = new Hashtable();
				ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
				errors.put("titleText", rb.getString("SQL_ERROR"));
				return errors;
			}
			// getGeneratedSQL is called a second time, so the stored PL/SQL is whatever the bean
			// generates now.
			jobBean.setPlsql(getAnalyzeBean(pageInfo).getGeneratedSQL());
            // A Job that is not an AdminObject cannot be committed; the method then returns null,
            // which callers read as success.
            if (!(jobBean instanceof AdminObject))
            {
                return errors;
            }
            AdminObject adminObject = (AdminObject)jobBean;
			adminObject.commit();
		}
		catch (AdminObjectException e)
		{
			// Commit failures carry the exception message as the main text and are also put on the
			// request directly.
			errors = new Hashtable();
			ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
			errors.put("titleText", rb.getString("SQL_ERROR"));
			errors.put("mainText", e.getMessage());

			request.setAttribute("errors", errors);
		}
		return errors;
	}

	private Object getStatsJobBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		// The scheduler Job is created once per session through AdminObjectFactory, given the
		// connection, marked not restartable and localised.
		Job job = (Job)session.getAttribute(S_STATS_JOB);
		if (job == null)
		{
			try
			{
				job = (Job)AdminObjectFactory.
					getObjectForCreate(Job.class.getName());
				job.setEMConnection(getEMConnection(pageInfo));
				job.initializeAll();
				// Restartable is set as the string "false", not a boolean.
				job.setRestartable("false");
				job.setLocale(NLSUtil.getClientLocale(request));
			}
			catch (AdminObjectException e)
			{
				ResourceBundle bundle = NLSUtil.getBundle(
						JobsMsg.class.getName(), request);			
				Hashtable errors = new Hashtable();
				errors.put("titleText", bundle.getString("ERROR"));
				errors.put("mainText", e.toString());
				request.setAttribute("errors", errors);
				// On a factory failure the error goes on the request and the Job is not cached, so
				// the next call tries again. The returned value may be null.
				return job;
			}
			// The schedule bean's locale is set only when the Job is first created; later calls do
			// not refresh it.
			oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean sb = (oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean)job.getScheduleBean();
			sb.setLocale(NLSUtil.getClientLocale(request));
			request.setAttribute(S_STATS_JOB, job);
			session.setAttribute(S_STATS_JOB, job);
		}
		return job;
	}
	
	protected EMConnection getEMConnection(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// The connection comes from LoginController using the request, which ties the Job and bean
		// to the login session.
		return LoginController.getEMConnection(request);
	}

	// Here's an older version of the Job submission.
	private String handleEMJobSubmit(PageInfo pageInfo)
	{
		// Submits through AnalyzeBean with the EM ScheduleBean, then redirects to the jobs table
		// for the created job.
		ScheduleBean schedBean = (ScheduleBean) getEMScheduleBean(pageInfo);
		Hashtable errors = getAnalyzeBean(pageInfo).submitJob(pageInfo, false, schedBean);

		HttpServletRequest request = pageInfo.getServletRequest();
		if (errors != null && !errors.isEmpty())
		{
			request.setAttribute("errors", errors);
			return "/database/util/analyze/step5";
		}
		
		//make a job created page and forward there.  after successful creation, return the user to the jobs list
		String[] id = getAnalyzeBean(pageInfo).getJobId();
		// Without a job ID there is nothing to show, so the wizard is cancelled instead.
		if (id == null) 
		{
			// no job id: cancel out of the wizard
			return this.onCancel(pageInfo);
		}
		// The second element of the job ID array is passed as the execution ID.
		Hashtable pageParams = new Hashtable(4, 4f);
		pageParams.put("jobName", getAnalyzeBean(pageInfo).getTaskID());
		pageParams.put("execId", id[1]);
		pageParams.put("action", "jobCreated");
		String destPage = ServletUtil.getServletContextPath(request, "jobs/jobsTable");
		String url = URLUtil.getURL(destPage, pageParams, null);
		PageForward pf = new PageForward(url, true);
		setPageForward(pageInfo, pf);
		return null;
	}
	
	/**
	 * Deletes every checked analyze row, walking from the highest posted index down to 0 and
	 * rebuilding the excluded list after each deletion.
	 */
	private String handleMultiDeleteEvent(PageInfo pageInfo)
	{
	    dbug("Analyze@handleDeleteEvent starting...");
	    // If there was an add/discard pending, update current view.
	    getAnalyzeBean(pageInfo).getCurrentRows(); 
	    
		HttpServletRequest request = pageInfo.getServletRequest();
	    HttpSession session = request.getSession(true);
		String numRows = request.getParameter("analyzeTableUI:length");
		int total = Integer.parseInt(numRows);
		String row = "0";
		// A null or non-numeric "analyzeTableUI:length" throws NumberFormatException before the
		// loop starts.
		while(true)
		{
			if (total < 1) break;
			total--;
			row = request.getParameter("analyzeTableUI:selected:" 
			        + Integer.toString(total));
			
			if (row != null)
			{
				dbug("Analyze!handleDeleteEvent -- Deleting row "
				+ row );
				getAnalyzeBean(pageInfo).getAnalyzeDataSource().deleteRowAt(total - 1);
				getAnalyzeBean(pageInfo).refreshExcludedObjectList();
				
			}
		} // while true done
		
		dbug("Analyze@handleDeleteEvent ending...");
	    // Refresh the current rows
	    getAnalyzeBean(pageInfo).getCurrentRows(); 
	    
        String cancelURL = (String)request.getAttribute("cancelURL");
	    if (cancelURL == null || cancelURL.equals(""))
	    	cancelURL = (String)session.getAttribute("cancelURL");
		return nextPage(pageInfo, "/database/util/analyze/step3", cancelURL);
	}
	
		/**
		 * Copies the method and percentage columns of every row in the visible analyze window back
		 * into the data source, without checking the values.
		 */
		private String handleMultiEditEvent(PageInfo pageInfo)
			throws ServletException, IOException
		{
			dbug("Analyze@handleEditEvent starting...");
			// If there was an add/discard pending, update current view.
			getAnalyzeBean(pageInfo).getCurrentRows(); 
			String row = "0";
	    

			HttpServletRequest request = pageInfo.getServletRequest();
			HttpSession session = request.getSession(true);

			// The bean's error is cleared before the rows are copied.
			getAnalyzeBean(pageInfo).setError(null);

			// Now grab all of the rows in the window
			try
			{
				// A missing or non-numeric row count is caught below, and the rows are then left
				// as they were.
				row = request.getParameter("analyzeTableUI:length");
				int rowsDisplayed = Integer.parseInt(row);
				int offset = rowsDisplayed;
				String method = null;
				String percentage = null;

				while(true)
				{
					if (offset < 1) break;
					offset--;
					row = Integer.toString(offset);

					// Column 3 holds the method and column 4 the percentage, keyed by the
					// window-relative row index that setDataAt also uses.
					method = request.getParameter("analyzeTableUI:3:" 
								+ row );
					percentage = request.getParameter("analyzeTableUI:4:" 
								+ row );
					dbug("Analyze!handleEditEvent current = "
						+ Integer.toString(getAnalyzeBean(pageInfo).getAnalyzeDataSource().getCurrentRow()) + ", row = " + row
						+ ", method = " + method + ", percentage = " + percentage);

					// Just set the data here
                             		       getAnalyzeBean(pageInfo).getAnalyzeDataSource().setDataAt(offset, 3, method);
			     		       getAnalyzeBean(pageInfo).getAnalyzeDataSource().setDataAt(offset, 4, percentage);


				} // while true - increment done
			} // try block
			catch (NumberFormatException e)
			{
				// no valid row count: nothing to update
			}
	    
			dbug("Analyze@handleEditEvent ending...");
			// Refresh the current rows
			getAnalyzeBean(pageInfo).getCurrentRows(); 
		    
	        String cancelURL = (String)request.getAttribute("cancelURL");
		    if (cancelURL == null || cancelURL.equals(""))
		    	cancelURL = (String)session.getAttribute("cancelURL");
			return nextPage(pageInfo, "/database/util/analyze/step3", cancelURL);
		}
	
	// Beware when calling this method -- nextPage and
	// previousPage should be the *logical* names for the link
	// rather than the physical names for the page.
	// Anything with "/database/" prepended is a logical
	// name of a step page.
	// Anything else (like "/cancelURL") is a physical name
	// of a logical page.
	private String nextPage(PageInfo pageInfo,
							String nextPage,
							String previousPage)
	{
		// Records wizard navigation state in both scopes and returns nextPage unchanged as the
		// page to render.
		dbug("Analyze!nextPage NEXT = " + nextPage + ", LAST = " + previousPage);
		HttpServletRequest request = pageInfo.getServletRequest();
	    HttpSession session = request.getSession(true);
	    // A cancel URL set on the request earlier in this trip wins over the session value, and is
	    // then stored on the session for later trips.
	    String cancelURL = (String)request.getAttribute("cancelURL");
	    if (cancelURL == null || cancelURL.equals(""))
	    	cancelURL = (String)session.getAttribute("cancelURL");
	    	
		// The bean is re-stored under "objectBean" on both scopes on every step.
		session.setAttribute("objectBean", getAnalyzeBean(pageInfo));
		session.setAttribute("pageName", nextPage);
		// Remember last page
		session.setAttribute("prevPage", request.getParameter("pageName"));
		// The "prevPage" set above comes from the posted "pageName", whereas backURL comes from
		// the previousPage argument.
		session.setAttribute("cancelURL", cancelURL);

		request.setAttribute("objectBean", getAnalyzeBean(pageInfo));
		request.setAttribute("pageName", nextPage);

		// previousPage becomes backURL, which handleGoEvent returns when errors block a step.
		request.setAttribute("backURL", previousPage);
		
		request.setAttribute("cancelURL", cancelURL);
		
		// add the warning here for STEP1
		if (nextPage != null && nextPage.equals("/database/util/analyze/step1") && getAnalyzeBean(pageInfo) != null
			&& getAnalyzeBean(pageInfo).getIfVersion10OrHigher())
		{
			// Only the exact name "/database/util/analyze/step1", with its leading slash, adds
			// this intro, and only for version 10 or higher. The intro joins two bundle texts with
			// the bean's auto-gather text and is stored as session "errors".
			ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
			StringBuffer str = new StringBuffer(rb.getString("STEP1_INTRO10i"));	
			str.append(rb.getString("STEP1_INTRO7"));
			str.append(getAnalyzeBean(pageInfo).getAutoGatherStatIntroText());
	    	Hashtable warning = new Hashtable();
			putWarningOnSession(request, str.toString(), warning);
		}
		return nextPage;
		
	}
	

	/**
	 * If the user cancels out in the middle of the wizard, return
	 * them to the cancel URL, or forward to the home page.
	 */
	protected String onCancel(PageInfo pageInfo)
	{
	 	
	 HttpServletRequest request = pageInfo.getServletRequest();
	 HttpSession session = request.getSession(true);
	
     // Resolves where cancel goes. The order is: the request attribute, a forced step3 when
     // leaving step3A, the session cancel URL, the bean's home page, and finally the resolved
     // database home.
     String cancelURL = (String)request.getAttribute("cancelURL");
    String pageName = request.getParameter("pageName");
    if ( pageName != null && pageName.equals("/database/util/analyze/step3A"))
    	cancelURL = "/database/util/analyze/step3";
     // Example: cancelling from the add page with pageName "/database/util/analyze/step3A" yields
     // step3, which differs from the home page and is returned as an in-wizard page.
     if (cancelURL == null || cancelURL.equals(""))
     	cancelURL = (String)session.getAttribute("cancelURL");

     if (cancelURL == null || cancelURL.equals(""))
     	cancelURL = getAnalyzeBean(pageInfo).getHomePage();
     
     // Only a URL equal to the home page, or the resolved database home when all else is null,
     // leads to a redirect; any other URL is returned as a page name.
     if (cancelURL == null)
     	cancelURL = resolveURLPrefix(pageInfo, "/database/home");
     else if (!cancelURL.equals(getAnalyzeBean(pageInfo).getHomePage())) return cancelURL;
		
		dbug ("AnalyzeURL!onCancel = " + getAnalyzeBean(pageInfo).getHomePage());
        // A redirect leaves the wizard entirely, and the null return lets the PageForward take
        // effect.
        PageForward pf = 
            new PageForward(cancelURL, true);
        setPageForward(pageInfo, 
            new PageForward(cancelURL, true));

		// When you send along a pageForward, the return null clears other parms
		return null;
		
	}
	
	/**
	 * Forwards to the given page.
	 * @param pageInfo
	 * @param pf the page forward to set
	 * @return null
	 */
	protected String onCancel(PageInfo pageInfo, PageForward pf)
	{
		// Variant for callers that have already built their forward.
		setPageForward(pageInfo, pf);

		return null;
		
	}
	
	/**
	 * Resets the AnalyzeBean and removes the wizard beans
	 * from the request and the session.
	 */
	protected void resetBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		// The bean is reset before it is removed. If no bean is on the session, getAnalyzeBean
		// builds one here first.
		super.resetBean(pageInfo);    
	
		getAnalyzeBean(pageInfo).reset();
		dbug("Analyze Bean Reset!!!");
	    
		// Removing the bean from both scopes makes the next getBean call build a new bean and run
		// the first-time job submission.
		request.removeAttribute("objectBean");
		session.removeAttribute("objectBean");
		request.removeAttribute(S_STATS_JOB);
		session.removeAttribute(S_STATS_JOB);

		// The credentials are dropped, but "scheduleBean" stays on the session, so the EM schedule
		// survives a reset.
		request.removeAttribute("credsBean");
		session.removeAttribute("credsBean");
	}
	
	
	/* This event handling method does nothing */
	private String handleBlankEvent(PageInfo pageInfo)
	{
		String nextPage = null;
		return nextPage;
	}
	
	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
	        dbug(pageInfo, "AnalyzeSubmitForm");
		// The base class validation result is stored by callers as the session error table.
		return super.onSubmitForm(pageInfo);
	}
	
	// Determine cancelURL for the request.  
	// If not available, return the cancelURL stored on the session.
	private String getCancelURL(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		// Reads the request parameter, not the request attribute that nextPage and onCancel check,
		// then falls back to the session.
		String cancelURL = request.getParameter("cancelURL");
		if (cancelURL == null || cancelURL.equals(""))
		    cancelURL = (String)session.getAttribute("cancelURL");
		return cancelURL;
	}

	protected String handleGoto(PageInfo pageInfo)
	    throws ServletException, IOException
	{
	    String source=null, row=null;
	    
	    HttpServletRequest request = pageInfo.getServletRequest();
	    HttpSession session = request.getSession(true);
	    Hashtable errors = null;
	    
	    // If no AnalyzeBean, then return null...
	    dbug("Analyze@handleGotoEvent starting...");
	    // Handles jumps to a numbered step (the "value" parameter) and the paging of the include
	    // and analyze tables (the "source" parameter).
	    if (getBean(pageInfo) == null)
	    {
	        return null;
	    }
	    	    
	    // If there was an add/discard pending, update our
		// outstanding row indicator here.
	    getAnalyzeBean(pageInfo).getCurrentRows(); 
	    // Read before setRequestAttributes, so an include-table add uses the window the user
	    // actually saw.
	    int relPos = getAnalyzeBean(pageInfo).getIncludeTableUI().getFirstVisibleRow();
	    
	    // All these calls set values in the bean, which
	    // are possibly able to be retrieved in errored-rendation.
	    setRequestAttributes(pageInfo);
		// New validation errors are merged into any pending session errors instead of replacing
		// them, unlike onEvent.
		errors = (Hashtable)session.getAttribute(S_ANALYZE_ERROR);
	    if (errors != null && !errors.isEmpty())
	    {
		errors.putAll(onSubmitForm(pageInfo));
		session.setAttribute(S_ANALYZE_ERROR, errors);
	    }
	    else
	    {
			errors = onSubmitForm(pageInfo);
			session.setAttribute(S_ANALYZE_ERROR, errors);
	    }
	    
		// onGoto is called after the attributes and errors are set up and before the step logic
		// below.
		onGoto(pageInfo);
	        dbug(pageInfo, "AnalyzeHandleGoto" );
	    source = request.getParameter("source");
            dbug("Wizard: " + this.getClass().getName() + ".handleGoto source = " + source);  
	    String textInput = request.getParameter("estimateText");
	    dbug("\n\n     ******  textInput:"+textInput+"\n\n");

		dbug("Analyze@handleGotoEvent ending...");
	    // "value" is the target step number, and prev is the step just before it; prev keeps that
	    // value even if row is redirected later.
	    row = request.getParameter("value");
	      if(row != null && !row.equals(""))
		{
		Integer prev = new Integer(Integer.parseInt(row)-1);
				// An empty source or the wizard's navigation bar means a step jump; table sources
				// are handled further down.
				if (source != null && 
							(source.equals("") || 
						 	 source.equals("analyzeNavigationBar")))
				{
			    
			    // Jumping to step 2 when the analyze list has more than one row shows a warning
			    // and goes to step 3 instead. Since the warning was just added, the step 3 block
			    // below is skipped for this redirect.
			    if (row.equals("2") 
							&& 
							getAnalyzeBean(pageInfo).getAnalyzeDataSource().getRowCount() > 1
							&&
							errors.isEmpty())
				{
					dbug("Analyze!handleGoto issues default warning");
					ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
					errors.put("mainText", rb.getString("STEP2_WARNING"));
					session.setAttribute(S_ANALYZE_ERROR, errors);  
					row = "3";
				}
				else if(errors != null)
				{
					// Every other step jump clears pending warnings, so the checks below start
					// from an empty table.
					errors.clear();
					session.setAttribute(S_ANALYZE_ERROR, errors);  
				}
					
				// Entering step 3 with no errors saves the default option. For the estimate option
				// "2", it also saves the default estimate and sampling.
				if (row.equals("3")  
						&&
						(errors == null || errors.isEmpty()))
				{
						// make 'changing' default permanent...
						String defaultOption = 
							request.getParameter("defaultOption");
					
						if (!getAnalyzeBean(pageInfo).
								setDefaultAnalysis(defaultOption))
						{
						}

						if(defaultOption != null && defaultOption.equals("2"))
							// Estimate
						{
							String def = 
								request.getParameter("estimateDefaulted");
							// "estimateDefaulted" of "1" uses AUTO_SAMPLE_SIZE; otherwise the
							// typed estimate is checked to be within 0 to 100 inclusive.
							if (def != null && def.equals("1"))
							{
							    def = Double.toString(getAnalyzeBean(pageInfo).
									AUTO_SAMPLE_SIZE);
							}
							else
							{
							    try
							    {
								def = request.getParameter("defaultEstimate");
								dbug("Analyze!handleGoto checking default estimate:  " + def);
								if (def != null)
								{
							    		Double estpct = new Double(def);
							    		double value = estpct.doubleValue();
							    		if (value < 0 || value > 100)
							    		{
									   	 	throw new NumberFormatException();
							    		}
								}
							    }
							    catch (NumberFormatException e)
							    {
								dbug("Analyze!handleGoto threw percentage exception");  
								ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
								errors.put(rb.getString("STEP3E_PERCENTAGE_UNCHANGED"), 
											rb.getString("STEP3E_PERCENTAGE_WARNING"));

								session.setAttribute(S_ANALYZE_ERROR, errors);
								// An invalid estimate sends the user back to step 2 with the
								// warning, while prev stays 2. The next and back pages are then
								// both step2.
								row = "2";
							    }
							}
							if (!getAnalyzeBean(pageInfo).
								setDefaultEstimate(def))
							{
							}
							if (!getAnalyzeBean(pageInfo).
							    	setDefaultSampling(
								request.getParameter("defaultSampling")))
							{
							}
						}

				}
				else if(row.equals("4"))
				{
				   // Step 4 needs at least one object to analyze. An empty list keeps the user on
				   // step 3 with STEP3_NO_OBJECTS.
				   int length = getAnalyzeBean(pageInfo).getAnalyzeTableUI().getRowCount();
				   if(length == 0)
				   {
		            if (errors == null) errors = new Hashtable();
					ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
		            errors.put("mainText", rb.getString("STEP3_NO_OBJECTS"));
					session.setAttribute(S_ANALYZE_ERROR, errors);
				    row = "3";
				   }
				}
				else if (row.equals("5"))
				{
					//Save preferred HostCreds
					    String schedule = request.getParameter("scheduleOption");
					    // Entering step 5 stores the task ID, then the host credentials (before
					    // version 10) and the schedule start date.
					    getAnalyzeBean(pageInfo).setTaskID(request.getParameter("taskID"));
					    if (!getAnalyzeBean(pageInfo).getIfVersion10OrHigher())
						{
							// fill out bean with the creds
							DBHostCredsBean credsBean = getCredsBean(pageInfo);
							// BeanUtils doesn't handle checkbox too well.
							Vector checkboxNames = new Vector();
							// Listed by name because an unchecked box is not posted at all, and
							// BeanUtils would otherwise leave the old value.
							checkboxNames.addElement("savePrefCreds");
					   		BeanUtils.setPropertiesFromRequest(credsBean, request, 
							errors, checkboxNames);
							session.setAttribute(S_ANALYZE_ERROR, errors);
					  
							// Check host credentials
					    	getAnalyzeBean(pageInfo).setHostUser(credsBean.getUserName());
					    	// The bean receives the host user and password before verification, so
					    	// hostCredentialVerified can check them.
					    	getAnalyzeBean(pageInfo).setHostPassword(credsBean.getPassword());
			
							if (errors == null) 
								errors = new Hashtable();
							boolean hostCredsVerified = 
								getAnalyzeBean(pageInfo).hostCredentialVerified(errors, pageInfo);
							 
							// Failed verification that reported errors sends the user back to step
							// 4. Otherwise the credentials are saved and step 5 is shown.
							if (!hostCredsVerified &&
								(errors != null && !errors.isEmpty()))
							{
								session.setAttribute(S_ANALYZE_ERROR, errors);
								row = "4";
							}
							else
							{
								// all set, go on and try to Save them
								getCredsBean(pageInfo).saveCreds(pageInfo);	
								row = "5";	
							}
							// Schedule binding errors go into a separate table, so they never
							// block the move to step 5.
							Hashtable errors2 = new Hashtable();
							ScheduleBean schedBean = (ScheduleBean)getEMScheduleBean(pageInfo);
					   		BeanUtils.setPropertiesFromRequest(schedBean, request, errors2);
							// The start date is formatted in the bean's locale for the review
							// page.
							Date startDate = schedBean.getStartDate().getTime();
							getAnalyzeBean(pageInfo).setStartDate(NLSUtil.getFormattedDate(getAnalyzeBean(pageInfo).getLocale(), startDate));
						}
						else
						{
							Hashtable errors2 = new Hashtable();
							// For version 10 or higher the start date comes from the Job's
							// schedule bean. A null Job throws here.
							Job jobBean = (Job)getStatsJobBean(pageInfo);
							if (jobBean != null)
							{
								Object b = jobBean.getScheduleBean();
								BeanUtils.setPropertiesFromRequest(b, request, errors2);
							}
							
							Date startDate = 
							      ((oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean)jobBean.getScheduleBean()).getStartDate().getTime();
							getAnalyzeBean(pageInfo).setStartDate(NLSUtil.getFormattedDate(getAnalyzeBean(pageInfo).getLocale(), startDate));
						}
					    dbug("Analyze!schedule = " + schedule);
					    dbug("Analyze!taskID = " + getAnalyzeBean(pageInfo).getTaskID());
					    // A blank schedule option defaults to DEFAULT ("1") before it is parsed.
					    if (schedule == null || schedule.trim().length() == 0)
					    	schedule = DEFAULT;
					    getAnalyzeBean(pageInfo).setScheduleOption(Integer.parseInt(schedule));
				}
			// Any remaining warnings get a title and are shown on both the session and the
			// request.
			if (errors != null && !errors.isEmpty())
			{
			    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
			    errors.put("titleText", rb.getString("WARNING"));
			    session.setAttribute(S_ANALYZE_ERROR, errors);
			    request.setAttribute("errors", errors);
			}
			AnalyzeBean bean  = getAnalyzeBean(pageInfo);
			// Version 10 or higher uses the "4_10G" page for step 4, both as a destination and as
			// the back page from step 5. For example, value "5" gives next
			// "database/util/analyze/step5" and back "database/util/analyze/step4_10G".
			if (row.equals("4"))
			{
				if (bean.getIfVersion10OrHigher())
				{
					return nextPage(pageInfo, "database/util/analyze/step" + "4_10G","database/util/analyze/step" + prev.toString());
				}
				else
					return nextPage(pageInfo, "database/util/analyze/step" + row, "database/util/analyze/step" + prev.toString());
			}
			else if (prev.intValue() == 4)
			{
			    if (bean.getIfVersion10OrHigher())
				{
			    	return nextPage(pageInfo, "database/util/analyze/step" + row, "database/util/analyze/step" + "4_10G");
				}
				else
			  		return nextPage(pageInfo, "database/util/analyze/step" + row, "database/util/analyze/step" + prev.toString());
			}
			else
			{
			    // Example: value "4" with an empty list is redirected to row "3" while prev is 3,
			    // so both next and back are step3.
			    return nextPage(pageInfo, "database/util/analyze/step" + row, "database/util/analyze/step" + prev.toString());
			}
	      }
		else if("includeTableUI".equals(source))
			{
			// Paging the include table first moves any checked rows, using the window the user
			// saw, and then shows the add page.
			dbug("Analyze!handleGoto next = " + row +
			", last = " + prev.toString());
			// Move the stuff to the 'Include' page
			handleAddEvent(pageInfo, relPos);
			// makes the append happen here...
			getAnalyzeBean(pageInfo).getCurrentRows();
	    return nextPage(pageInfo, "database/util/analyze/step3A", 
			"database/util/analyze/step3");
		} // includeTableUI source
			else if("analyzeTableUI".equals(source))
			{
			// Paging the analyze table only refreshes the bean's current rows and re-renders
			// step3.
			dbug("Analyze!handleGoto next = " + row +
			", last = " + prev.toString());
			dbug("Analyze!handleGoto currentRow set to "
					+ Integer.toString(getAnalyzeBean(pageInfo).getAnalyzeDataSource().getCurrentRow()));	
			// makes the offset happen here...
			getAnalyzeBean(pageInfo).getCurrentRows();

			return nextPage(pageInfo, "database/util/analyze/step3", 
			"database/util/analyze/step2");
			}
                       
	      }
		// An empty "value" or an unrecognised source refreshes the rows and returns null.
		getAnalyzeBean(pageInfo).getCurrentRows();
			return null;	
	}

	protected String handleApply(PageInfo pageInfo)
	    throws ServletException, IOException
	{
		// Calls the base class apply first. With no errors it clears "sqlError" and stays on the
		// page named by the posted "pageName".
		String pageName = super.handleApply(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

		Hashtable errors = (Hashtable)request.getAttribute("errors");
		if (errors == null || errors.isEmpty())
		{
			Hashtable info = (Hashtable)request.getAttribute("info");
			session.setAttribute("sqlError", null);
			request.setAttribute("info", info);
			// Replaces the base class page choice only on success; with errors the base result is
			// kept.
			pageName = request.getParameter("pageName");
		}		
		return pageName;
	}

	protected String getHelpTopic(PageInfo pageInfo)
	{
		return "oemdba_consens_gather_statistics_wizard";
	}

	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
	    // The breadcrumb links come entirely from DBObjectLinkFactory.addTargetLinks, copied from
	    // a Vector into an array.
	    Vector links = new Vector();
			DBObjectLinkFactory.addTargetLinks(pageInfo, links); 
	    Link[] p = new Link[links.size()];
	    links.copyInto(p);
	    return p;
	}
    
	// Accepts relative URLs and http(s) URLs that point back to this server.
	private static boolean isLocalURL(HttpServletRequest request, String url)
	{
		// Any control character, DEL or backslash makes the URL non-local before parsing.
		for (int i = 0; i < url.length(); i++)
		{
			char c = url.charAt(i);
			if (c < 0x20 || c == 0x7f || c == '\\')
				return false;
		}
		try
		{
			// A syntax error from URI parsing is caught and treated as non-local.
			URI uri = new URI(url);
			String scheme = uri.getScheme();
			// A scheme-less URL counts as local only without an authority. "/console/x" passes,
			// "//host/x" does not.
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

	/**
	 * Fills the given table with the message and an INFORMATION title, then stores it as the
	 * session "errors", replacing whatever was there.
	 */
	private void putWarningOnSession(HttpServletRequest request, String msg, Hashtable warning)
	{
		HttpSession session = request.getSession(true);
		ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
	    warning.put("mainText", msg);
	    warning.put("titleText", rb.getString("INFORMATION"));
	    session.setAttribute("errors", warning);
	}

}
