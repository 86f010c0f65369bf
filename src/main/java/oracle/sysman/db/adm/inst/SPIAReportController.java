/*
 * Serves the SPIA comparison report pages: onEvent sends each request event to a handler that
 * loads data into the SPIAReport bean from getBean, then returns a JSP path or sets a redirect and
 * returns null. setRequestAttributes then exposes that bean, its SQL tuning set link and any
 * pending message to the chosen page. The scheduling flows keep one ScheduleBean cached per
 * connection. They read and check the form, then submit a plan-baseline load or a tuning task
 * through the report bean. getURL rebuilds links back to this controller, carrying over the
 * current request's task, comparison, bucket and range parameters.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.instance.sqlset.SqlSet;
import oracle.sysman.emo.perf.bean.spia.SPIAReport;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

public class SPIAReportController extends BaseController {
	/**
	 * Serves as both the base of the per-task bean name built in getDefaultBeanName and the
	 * request attribute name under which the report bean is exposed.
	 */
	public static final String SPIA_REPORT_BEAN = "SPIAReportBean";
	public static final String STS_BEAN = "sqlsetBean";
	public final static String OVERALL_REPORT_JSP = 
		"/database/instance/spia/overallReport";
	public final static String SCHEDULE_TUNING_TASK_JSP = 
		"/database/instance/spia/scheduleTuningTask";
	public final static String SCHEDULE_PLAN_BASELINE_JSP = 
		"/database/instance/spia/schedulePlanBaseline";
	public final static String SQL_STMTS_JSP = 
		"/database/instance/spia/SQLStmts";
	public final static String ERRORS_JSP = 
		"/database/instance/spia/errors";	
	/**
	 * Request attribute holding the overall report URL that the schedule tuning task page returns
	 * to after submission.
	 */
	public final static String REPORT_RESULT_URL = "reportResultURL";
	public final static String STS_URL = "stsURL";
	public final static String CANCEL = "cancel";
	public final static String OK = "ok";
	public final static String TUNING_TASK_NAME="tuningTaskName";
	public final static String TUNING_TASK_DESCRIPTION="tuningTaskDescription";
	public final static String ALL_SQL_STMT_URL="allSQLStmtURL";
	public final static String IMPROVED_SQL_STMT_URL="improvedSQLStmtURL";
	public final static String REGRESSED_SQL_STMT_URL="regressedSQLStmtURL";	
	/**
	 * Request attribute with the servlet path the report pages post their forms to.
	 */
	public final static String FORM_DEST="formDest";
	/**
	 * Session attribute that carries a confirmation message across the redirect after a tuning
	 * task is scheduled; setRequestAttributes shows it once and then clears it.
	 */
	public final static String SPIA_INFO="spiaInfo";
	/**
	 * Table source name matched in getSourceObject, handleSort, handleGoto and onGoto to tell the
	 * errors table apart from the SQL statement list.
	 */
	public final static String ERRORS_TABLE="errors";
	/**
	 * Event names that onEvent dispatches on; the first two also make getNavigatorPath add the SQL
	 * statements breadcrumb.
	 */
	private final static String SCHEDULE_TUNING_TASK = "scheduleTuningTask";
	private final static String CREATE_PLAN_BASELINE = "createPlanBaseline";	
	private final static String DO_SCHEDULE_TUNING_TASK = "doScheduleTuningTask";		

	/**
	 * Fallback view returned by most handlers and by onEvent for unrecognised events.
	 */
	public String getDefaultPage (PageInfo pageInfo)
    {
	  return OVERALL_REPORT_JSP;
	}

    /**
     * @see BaseController#getDefaultBeanName(PageInfo)
     */
    protected String getDefaultBeanName(PageInfo pageInfo)
    {
        // Each non-empty parameter adds a suffix in a fixed order: owner, then task name, then
        // comparison name. For example, owner OWN, task T and comparison C give
        // "SPIAReportBean_OWN_T_C", and a request with none of them gives plain "SPIAReportBean".
        // This gives each task and comparison its own bean.
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanName = SPIA_REPORT_BEAN;
        String analysisOwner = request.getParameter("SPIATaskOwner");
        if(analysisOwner != null && analysisOwner.length()>0)
            beanName += "_" + analysisOwner;
        String analysisName = request.getParameter("SPIATaskName");
        if(analysisName != null && analysisName.length()>0)
            beanName += "_" + analysisName;         
        String spiaComparisonName = request.getParameter(
        		"SPIAComparisonName");
        if(spiaComparisonName != null && spiaComparisonName.length()>0)
            beanName += "_" + spiaComparisonName;          
        return beanName;
    }

    /**
     * @see BaseController#getBeanClass(PageInfo)
     */
    public Class getBeanClass(PageInfo pageInfo)
    {
    	return SPIAReport.class;
    }

    /**
     * @see #getBeanClass(PageInfo)
     */
    protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
    {
        // A null object gets neither the base properties nor the SPIA ones.
        if(dbObject == null)
            return;

        // Base properties are applied first, and then the SPIA task identity is copied from the
        // request.
        super.setBeanProperties(pageInfo, dbObject);    
        if(dbObject instanceof SPIAReport)
        {
        	SPIAReport report = (SPIAReport)dbObject;
            HttpServletRequest request = pageInfo.getServletRequest();
            String SPIATaskName = request.getParameter("SPIATaskName");
            // Only non-empty parameters are written, so a request that omits one leaves whatever
            // value the bean already holds for it.
            if(SPIATaskName != null && SPIATaskName.length() > 0)
            	report.setAnalysisName(SPIATaskName);
            String SPIATaskOwner = request.getParameter("SPIATaskOwner");
            if(SPIATaskOwner != null && SPIATaskOwner.length() > 0)
            	report.setAnalysisOwner(SPIATaskOwner);
            String SPIATaskDescription= request.getParameter(
            		"SPIATaskDescription");
            if(SPIATaskDescription != null && SPIATaskDescription.length() > 0)
            	report.setAnalysisDescription(SPIATaskDescription);   
            String spiaComparisonName = request.getParameter(
            		"SPIAComparisonName");
            if(spiaComparisonName != null && spiaComparisonName.length()>0)
            	report.setComparisonName(spiaComparisonName);             
        }
    }

    /**
     * The cast relies on getBeanClass returning SPIAReport, so getBean builds beans of that type.
     */
    private SPIAReport getSPIAReportBean(PageInfo pageInfo) {
    	return (SPIAReport)getBean(pageInfo);
    }

	/**
	 * Uses the report header as the page header.
	 */    
	protected String getPageHeader(PageInfo pageInfo) {
		return getSPIAReportBean(pageInfo).getHeader();
	}      
	
	/**
	 * Resets the cached schedule bean to the same defaults getScheduleBean uses, then overlays the
	 * submitted form fields. Fields missing from this submission therefore do not keep values from
	 * an earlier one. Conversion problems are collected in the caller's errors map instead of
	 * being thrown.
	 */
	private ScheduleBean acceptScheduleOptions(PageInfo pageInfo, 
			Hashtable errors) {
		HttpServletRequest request = pageInfo.getServletRequest();
		ScheduleBean schedule = getScheduleBean(pageInfo);
		
	    // Set some default values before reading the request values
	    schedule.init("now", 
	    			  "oneTimeOnly", 
	    			  "indefinite", 
	    			  -1, 
	    			  new GregorianCalendar(), 
	    			  new GregorianCalendar(), 
	    			  -1, 
	    			  -1, 
	    			  true);  
		BeanUtil.setPropertiesFromRequest(schedule, request, errors);
		return schedule;
	}
	
	/**
	 * A schedule of type "now" always passes. Otherwise a start date earlier than the current time
	 * sets a localized validation error under "errors" and returns false; a start one minute in
	 * the past fails, for example.
	 */
	private boolean validateStartDate(ScheduleBean schedule, PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();		
		if (schedule.getScheduleTypeSB().equals("now")) return true;
		Calendar startDate = schedule.getStartDate();
		Calendar now = Calendar.getInstance();
		if (startDate.before(now)) {
			ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), 
					request);
			setValidationError(rb.getString("INVALID_START_DATE"), 
					pageInfo);
			return false;		
		}
		return true;
	}	

	/**
	 * Stores a title/message map under the "errors" request attribute; setValidationError uses the
	 * same attribute, so whichever runs last in a request is the one shown.
	 */
	private void setDBError(String msg, PageInfo pageInfo) {
		Hashtable errors = new Hashtable();
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), 
											  request);
		errors.put("titleText", rb.getString("ERROR"));
		errors.put("mainText", msg);
		request.setAttribute("errors", errors);
	}	

	/**
	 * Uses the separate "info" attribute, so an information message can be shown alongside an
	 * error.
	 */
	private void setInformation(String msg, PageInfo pageInfo) {
		Hashtable info = new Hashtable();
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), 
											  request);
		info.put("titleText", rb.getString("INFORMATION"));
		info.put("mainText", msg);
		request.setAttribute("info", info);
	}	

	private void setValidationError(String msg, PageInfo pageInfo) {
		Hashtable info = new Hashtable();
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), 
											  request);
		info.put("titleText", rb.getString("VALIDATION_ERROR"));
		info.put("mainText", msg);
		request.setAttribute("errors", info);
	}			

	/**
	 * Reuses the cached bean only when it holds the very same connection object (reference
	 * comparison) as this request. Otherwise it builds a new bean with the client locale, locale
	 * date formatting, default one-time "now" settings and the current connection, and caches it.
	 */
	private ScheduleBean getScheduleBean(PageInfo pageInfo)
	{
	    ScheduleBean schedule = (ScheduleBean)getCachedObject(
	    		pageInfo, "scheduleBean");
	    // The schedule bean must belong to the same connection as that
	    // in "pageInfo", since it is later used for job submission.
	    if(schedule != null && schedule.getConnection() != 
	    	getEMConnection(pageInfo))
	        schedule = null; 
	
	    if(schedule != null)
	        return schedule;
	
	    HttpServletRequest request = pageInfo.getServletRequest();
	
	    // Set properties of the schedule bean
	    schedule = new ScheduleBean();
	    schedule.setLocale(NLSUtil.getClientLocale(request));
	    schedule.setUseLocaleDateFormat(true);   
	    schedule.init("now", 
	    			  "oneTimeOnly", 
	    			  "indefinite", 
	    			  -1, 
	    			  new GregorianCalendar(), 
	    			  new GregorianCalendar(), 
	    			  -1, 
	    			  -1, 
	    			  true);  	    
	    schedule.setConnection(getEMConnection(pageInfo));
	
	    setCachedObject(pageInfo, "scheduleBean", schedule);
	    return schedule;
	}    

    /**
     * Overrides BaseController.setRequestAttributes() to also expose
     * the SPIA report bean and its SQL tuning set.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        // Base attributes are set first; a missing report bean then skips everything else,
        // including the pending message and the help topic.
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        
        SPIAReport report = getSPIAReportBean(pageInfo);
        if(report == null)
            return;
        request.setAttribute(SPIA_REPORT_BEAN, report);
        
        // The tuning set may be null; the bean attribute is still set, but the details link is
        // only added when a set exists.
        SqlSet STS=getSPIAReportBean(pageInfo).getSqlSetFromReport();
        request.setAttribute(STS_BEAN, STS);
        
        if(STS!=null){
          request.setAttribute(STS_URL, LinkingUtil.getStsDetailsURL
          		(request.getContextPath(),report.getTargetName(), 
          		 report.getTargetType(),STS.getOwner(), 
          		 STS.getName()));
        }
        
        request.setAttribute(FORM_DEST, 
        		"/console/database/instance/SPIAReport");
        
        // The message stored by onDoScheduleTuningTask before its redirect is moved into the
        // "info" attribute and removed from the session, so it appears on one page render only.
        HttpSession session = request.getSession(true);
        String msg = (String)session.getAttribute(SPIA_INFO);        
        if(msg != null) {
        	setInformation(msg, pageInfo);
        	session.setAttribute(SPIA_INFO, null);
        }
        
        Help.setHelpTopic(request, 
        		"oemdba_consens_sql_analyzer_task_result_page");   
    }
    
    /**
     * Same as the three-argument form with no explicit statement type, so SQLStmtType is copied
     * from the current request.
     */
    public static String getURL(PageInfo pageInfo, String event)
    {
        return getURL(pageInfo, event, null);
    }    
    
    /**
     * Builds a URL to this controller with the given event and copies the listed keys from the
     * current request through ParamUtil.appendParams. When stmtType is given it is put in the
     * properties and left out of the copied keys, so the request's value does not also appear. For
     * example, getURL(p, "showSQLStmts", "1") carries event=showSQLStmts and SQLStmtType=1, plus
     * target, type, task, comparison, bucketId, min and max from the request.
     */
    public static String getURL(PageInfo pageInfo, String event, String stmtType)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable props = new Hashtable();
        props.put("event", event);
        String keys = "target,type,"
        			+ "SPIATaskName" + ","  
        			+ "SPIATaskOwner" + ","
        			+ "SPIAComparisonName" + ","
        			+ "bucketId" + ","
        			+ "min" + "," +
        			""+"max";
        	
        if (stmtType==null) {
            keys += ","+"SQLStmtType";        	
        }
        else {
            props.put("SQLStmtType", stmtType);        	
        }
        return ParamUtil.appendParams(URLUtil.getURL(
              request.getContextPath()
           +"/console/database/instance/SPIAReport", props), keys, request);	
    }        

    /**
     * @see BaseController#getNavigatorPath(PageInfo)
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        // Breadcrumbs in order: target links, Advisor Central, SPIA summary, task home, overall
        // report, and for some events an SQL statements crumb.
        Vector links = new Vector();
        HttpServletRequest request = pageInfo.getServletRequest();

        // Add links to target, and DB Home
        DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);

        // Advisory central link
        Link link = new Link();
        link.setName("advisoryCentral");
        String   url = ParamUtil.appendParams(request.getContextPath() + 
        	"/console/database/instance/advisorTasks?event=reload",
                                   "target,type", request);
        link.setDestination(url);
        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(),
                                              request);
        link.setText(rb.getString("ADVISORY_CENTRAL"));
        links.addElement(link);    
        
        // SPIA Summary
        link = new Link();
        link.setName("SPIASummary");
        String event = "refresh";
        url = request.getContextPath()
            +"/console/database/instance/SPIASummary?event="
            +event;
        url = ParamUtil.appendParams(url, "target,type", request);
        link.setDestination(url);
        rb = NLSUtil.getBundle(SPIAMsg.class.getName(),
                                              request);
        link.setText(rb.getString("SPIA"));
        links.addElement(link);   
             
        // Replay/SPIA Task home
        link = new Link();
        link.setName("SPIAEdit");
        Hashtable props = new Hashtable();
        props.put("event", "refresh");
        link.setDestination(ParamUtil.appendParams(URLUtil.getURL(
                  request.getContextPath()
               +"/console/database/instance/SPIAEdit", props),
                        "target,type,SPIATaskName,SPIATaskOwner", request));
        // The task home title is a message pattern filled with the report's display name for the
        // analysis.
        Object[] args = new Object[]{ getSPIAReportBean(
        		pageInfo).getFullAnalysisNameForDisplay() }; 
        link.setText(MessageFormat.format(rb.getString(
        	"REPLAY_TASK_HOME_TITLE"), args));
        links.addElement(link);        
                
        // Overall report
        link = new Link();
        link.setName("overallReport"); 
        link.setDestination(getURL(pageInfo, 
        		"compareDetails"));
        link.setText(getSPIAReportBean(pageInfo).getHeader());
        links.addElement(link);
        
        // The SQL statements crumb is added only for events whose page sits below the statement
        // list or returns to it; its link re-issues showSQLStmts with the request's current
        // SQLStmtType.
        event = request.getParameter("event");
        if(SCHEDULE_TUNING_TASK.equals(event) ||
           CREATE_PLAN_BASELINE.equals(event) ||  
           "sort".equals(event) ||  
           "goto".equals(event) ||    
           "showSQLStmts".equals(event) ||
           "showErrors".equals(event)) {
        	link = new Link();
            link.setName("SQLStmts");
            link.setDestination(getURL(pageInfo, 
            	"showSQLStmts"));
            link.setText(getSPIAReportBean(pageInfo).getSQLStmtHeader());
            links.addElement(link);
        }
             
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }    
    
    /**
     * With no comparison parameter, the task is looked up and the request is redirected, returning
     * null. If no task info is found, it goes to the checklist with event doLoad. If info is
     * found, it comes back here with the task name, owner, description and comparison name taken
     * from taskInfo[0] to taskInfo[3]. Only a missing parameter triggers this; an empty one goes
     * straight to loading the report.
     */
    private String onCompareDetails(PageInfo pageInfo) {
    	HttpServletRequest request = pageInfo.getServletRequest();
		String comparisonName = request.getParameter("SPIAComparisonName");
		if (comparisonName==null) {
			String[] taskInfo = null;
			String taskName = request.getParameter("SPIATaskName");
			String taskOwner = request.getParameter("SPIATaskOwner");
			try {
				taskInfo = SPIAReport.getTaskInfo(taskOwner, taskName, 
						getEMConnection(pageInfo));
			}
			catch (SQLException e) {
				setDBError(e.getMessage(), pageInfo);
				return getDefaultPage(pageInfo);				
			}		
			if (taskInfo==null) {
				// the user might not drill down through
				// the SPIA page. Redirect it to re-load.
				Hashtable props = new Hashtable();
				props.put("event", "doLoad");
				props.put("SPIATaskName", taskName);
				props.put("SPIATaskOwner", taskOwner);
				String keys = "target,type";
				String url = ParamUtil.appendParams(URLUtil.getURL(
						request.getContextPath()
						+"/console/database/instance/SPIAChecklist", props), 
						keys, request);			
				setPageForward(pageInfo, new PageForward(url, true));	
			}	
			else {
				Hashtable props = new Hashtable();
				props.put("event", "compareDetails");
		        props.put("SPIATaskName", taskInfo[0]);
		        props.put("SPIATaskOwner", taskInfo[1]);
		        props.put("SPIATaskDescription", taskInfo[2]);
		        props.put("SPIAComparisonName", taskInfo[3]);
		        String keys = "target,type";		        
		        String url = URLUtil.getURL(
		                  request.getContextPath()
		               +"/console/database/instance/SPIAReport", props);			        
		        url = ParamUtil.appendParams(url, keys, request);
			    setPageForward(pageInfo, new PageForward(url, true));										
			}		
			return null;
		}		 	
		// Selects statement type 15 and loads its data. Load failures only set an error attribute,
		// so the overall report page still renders.
		getSPIAReportBean(pageInfo).setSQLStmtType(15);
    	try {
    		getSPIAReportBean(pageInfo).initSQLStmtData();
    	}
    	catch (SQLException e) {
    		setDBError(e.getMessage(), pageInfo);
    	}
    	catch (SAXException e) {
    		setDBError(e.getMessage(), pageInfo);
    	} 
    	catch (IOException e) {
    		setValidationError(e.getMessage(), pageInfo);
    	}    		
    	catch (ParseException e) {
    		setValidationError(e.getMessage(), pageInfo);
    	}     	
    	setProjectedWorkloadPerformanceURLs(pageInfo);
		return getDefaultPage(pageInfo);    	
    }
    
    /**
     * Exposes three statement-list links with SQLStmtType 0, 1 and 2 under the all, improved and
     * regressed attribute names.
     */
    private void setProjectedWorkloadPerformanceURLs(PageInfo pageInfo) {
    	HttpServletRequest request = pageInfo.getServletRequest();
        // Set urls for SQL Statement List: all, improved and regressed
        request.setAttribute(ALL_SQL_STMT_URL, getURL(pageInfo, 
      		  "showSQLStmts",
      		  Integer.toString(0)));    
          request.setAttribute(IMPROVED_SQL_STMT_URL, getURL(
        		  pageInfo, 
        	      "showSQLStmts",
        	      Integer.toString(1)));  
          request.setAttribute(REGRESSED_SQL_STMT_URL, getURL(
        		  pageInfo, 
        	      "showSQLStmts",
        	      Integer.toString(2)));       	                 	
    }
    
    /**
     * Toggles the extra-information section on the bean and re-renders the overall report with its
     * statement-list links.
     */
    private String onHideShow(PageInfo pageInfo, boolean showOtherInfo) {
    	HttpServletRequest request = pageInfo.getServletRequest();
    	getSPIAReportBean(pageInfo).setShowOtherInfo(showOtherInfo);
    	setProjectedWorkloadPerformanceURLs(pageInfo);
		return getDefaultPage(pageInfo);    	   	
    }
    
    /**
     * Cancel and the post-submit result link both point to the overall report; the cached schedule
     * bean pre-fills the form.
     */
    private String onScheduleTuningTask(PageInfo pageInfo) {
    	HttpServletRequest request = pageInfo.getServletRequest();
 	   	String overallReportURL = getURL(pageInfo,
 	   			"compareDetails");
 	   	request.setAttribute("cancelURL", overallReportURL);    	
 	   	request.setAttribute("scheduleBean", getScheduleBean(pageInfo)); 
 	   	request.setAttribute(REPORT_RESULT_URL, overallReportURL);
    	return SCHEDULE_TUNING_TASK_JSP; 	
    }
    
    /**
     * Also used to redisplay the form after a failed submit in onDoCreatePlanBaseline. It loads
     * statement type 5 into the bean, and a load error is shown on the form page, which is still
     * returned.
     */
    private String onCreatePlanBaseline(PageInfo pageInfo) {
    	HttpServletRequest request = pageInfo.getServletRequest();
		ScheduleBean schedule = getScheduleBean(pageInfo);
		request.setAttribute("scheduleBean", schedule); 
		
		SPIAReport report = getSPIAReportBean(pageInfo);
		report.setSQLStmtType(5);
		try {
			report.initSQLStmtData();
		}
		catch (SQLException e) {
			setDBError(e.getMessage(), pageInfo);
		}
		catch (SAXException e) {
			setDBError(e.getMessage(), pageInfo);
		} 
		catch (IOException e) {
			setValidationError(e.getMessage(), pageInfo);
		}    		
		catch (ParseException e) {
			setValidationError(e.getMessage(), pageInfo);
		} 		
		return SCHEDULE_PLAN_BASELINE_JSP;		
    }
    
    /**
     * The start date is checked before the form conversion errors, so when the date fails only its
     * message is shown. On success, the job name returned by the report bean fills the LOAD_MSG
     * confirmation. The overall report is then rendered directly in this request, not through a
     * redirect, so the request-scoped message survives.
     */
    private String onDoCreatePlanBaseline(PageInfo pageInfo) {
    	HttpServletRequest request = pageInfo.getServletRequest();
    	SPIAReport report = getSPIAReportBean(pageInfo);    	
		Hashtable errors = new Hashtable();
		ScheduleBean schedule = acceptScheduleOptions(pageInfo, errors);
		if(!validateStartDate(schedule, pageInfo))
			return onCreatePlanBaseline(pageInfo);
		if(!errors.isEmpty()) {
			request.setAttribute("errors", errors);
			return onCreatePlanBaseline(pageInfo);
		}
		ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), 
				request);
        String jobName = request.getParameter("jobName");
        String jobDesc = request.getParameter("jobDesc");
    	try {
    		jobName = report.createSQLPlanBaselinFromSTS(getEMConnection(
    				pageInfo), schedule, jobName, jobDesc);
			MessageFormat msgFmt = new MessageFormat(rb.getString(
					"LOAD_MSG"));
			Object[] args = new Object[] { jobName };
			String msg = msgFmt.format(args);
    		setInformation(msg, pageInfo);
    	} catch (SQLException se){
    		setDBError(se.getMessage(), pageInfo);
    	}
		return onCompareDetails(pageInfo); 
    }
    
    /**
     * Follows the same validation order as plan baseline creation, and a database error returns to
     * the form. On success, the confirmation is put in the session under SPIA_INFO and the browser
     * is redirected to compareDetails, where setRequestAttributes displays it.
     */
    private String onDoScheduleTuningTask(PageInfo pageInfo) {
    	HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable errors = new Hashtable();
		ScheduleBean schedule = acceptScheduleOptions(pageInfo, errors);
		if(!validateStartDate(schedule, pageInfo))
			return onScheduleTuningTask(pageInfo);
		if(!errors.isEmpty()) {
			request.setAttribute("errors", errors);
			return onScheduleTuningTask(pageInfo);
		} 
		SPIAReport report = getSPIAReportBean(pageInfo);
   		String tuningTaskName = request.getParameter(TUNING_TASK_NAME);
    	String tuningTaskDescription = request.getParameter(
    			TUNING_TASK_DESCRIPTION);
    	try {
    		tuningTaskName = report.scheduleTuningTask(
    				tuningTaskName, tuningTaskDescription, schedule);
    	}
    	catch (SQLException e) {
			setDBError(e.getMessage(), pageInfo);   
			return onScheduleTuningTask(pageInfo);
    	}
		ResourceBundle rb = NLSUtil.getBundle(SPIAMsg.class.getName(), 
				request);
		Object[] args = new Object[] { tuningTaskName };
		String msg = MessageFormat.format(rb.getString(
				"TUNING_TASK_SCHEDULED"), args);	
		HttpSession session = request.getSession(true);
		session.setAttribute(SPIA_INFO, msg);
		String url = getURL(pageInfo, "compareDetails");
        setPageForward(pageInfo, new PageForward(url, true));   	
		return null;		
    }
    
    /**
     * SQLStmtType defaults to 0 when absent. Types 0, 1 and 2 also get the all, improved and
     * regressed links. Types 11 to 14 copy the bucket and range from the request, so
     * SQLStmtType=12, bucketId=3, min=10, max=20 sets bucket "3", min "10" and max "20" on the
     * bean before loading.
     */
    private String onShowSQLStmts(PageInfo pageInfo) {
    	HttpServletRequest request = pageInfo.getServletRequest();
    	String sSQLStmtType = request.getParameter("SQLStmtType");
    	int SQLStmtType = sSQLStmtType==null?0 :
    		Integer.parseInt(sSQLStmtType);
    	getSPIAReportBean(pageInfo).setSQLStmtType(SQLStmtType);    	
    	if(SQLStmtType == 1 ||
    	   SQLStmtType == 2 ||
    	   SQLStmtType == 0) 
    		setProjectedWorkloadPerformanceURLs(pageInfo);
    	else if(SQLStmtType == 11 || 
    	     SQLStmtType == 12 || 
    	     SQLStmtType == 13 || 
    	     SQLStmtType == 14) {    		
        	// bucket-based statement lists
        	String sBucketId = request.getParameter("bucketId");
        	getSPIAReportBean(pageInfo).setSelectedBucketId(sBucketId);
        	String sMin=request.getParameter("min");
        	String sMax=request.getParameter("max");
        	getSPIAReportBean(pageInfo).setMin(sMin);
        	getSPIAReportBean(pageInfo).setMax(sMax);    		
    	}
    	try {
    		getSPIAReportBean(pageInfo).initSQLStmtData();
    	}
    	catch (SQLException e) {
    		setDBError(e.getMessage(), pageInfo);
    	}
    	catch (SAXException e) {
    		setDBError(e.getMessage(), pageInfo);
    	} 
    	catch (IOException e) {
    		setValidationError(e.getMessage(), pageInfo);
    	}    		
    	catch (ParseException e) {
    		setValidationError(e.getMessage(), pageInfo);
    	}     	
		return SQL_STMTS_JSP;    	
    }  
    
    /**
     * Loads overall result 7 for the errors page; load failures become error attributes, and the
     * errors page is still returned.
     */
    private String onShowErrors(PageInfo pageInfo) {
    	HttpServletRequest request = pageInfo.getServletRequest();
    	try {
    		getSPIAReportBean(pageInfo).initOverallResult(
    				7);
    	}
    	catch (SQLException e) {
    		setDBError(e.getMessage(), pageInfo);
    	}
    	catch (SAXException e) {
    		setDBError(e.getMessage(), pageInfo);
    	} 
    	catch (IOException e) {
    		setValidationError(e.getMessage(), pageInfo);
    	}    		
    	catch (ParseException e) {
    		setValidationError(e.getMessage(), pageInfo);
    	}    	
    	return ERRORS_JSP;
    }
    
    /**
     * Resolves a report from a task id. If the full task info is found, it redirects to
     * compareDetails with its four values. If not, it looks up only the name and owner and
     * redirects to the checklist with doLoad. When neither lookup returns data, no forward is set
     * and null is returned.
     */
    protected String onViewResult(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
		String[] taskInfo = null;
		String taskID = request.getParameter("task_id");

		try {
			taskInfo = SPIAReport.getTaskInfo(taskID, 
					getEMConnection(pageInfo));
		}
		catch (SQLException e) {
			setDBError(e.getMessage(), pageInfo);
			return getDefaultPage(pageInfo);				
		}		
		if (taskInfo==null) {
			// the user might not drill down through
			// the SPIA page. Redirect it to re-load.
			String[] nameAndOwner = null;
			try {
				nameAndOwner = SPIAReport.getTaskNameAndOwner(taskID,
					getEMConnection(pageInfo));
			}
			catch (SQLException e) {
				setDBError(e.getMessage(), pageInfo);
				return getDefaultPage(pageInfo);				
			}		
			if (nameAndOwner!=null) {
				Hashtable props = new Hashtable();
				props.put("event", "doLoad");
				props.put("SPIATaskName", nameAndOwner[0]);
				props.put("SPIATaskOwner", nameAndOwner[1]);		
				String keys = "target,type";
				String url = ParamUtil.appendParams(URLUtil.getURL(
						request.getContextPath()
						+"/console/database/instance/SPIAChecklist", props), 
						keys, request);			
				setPageForward(pageInfo, new PageForward(url, true));							
			}
		}	
		else {
			Hashtable props = new Hashtable();
			props.put("event", "compareDetails");
	        props.put("SPIATaskName", taskInfo[0]);
	        props.put("SPIATaskOwner", taskInfo[1]);
	        props.put("SPIATaskDescription", taskInfo[2]);
	        props.put("SPIAComparisonName", taskInfo[3]);
	        String keys = "target,type";		        
	        String url = URLUtil.getURL(
	                  request.getContextPath()
	               +"/console/database/instance/SPIAReport", props);			        
	        url = ParamUtil.appendParams(url, keys, request);
		    setPageForward(pageInfo, new PageForward(url, true));										
		}
		return null;
    }
	
    /**
     *   @see BaseController#getSourceObject(PageInfo, String)
     */
    protected Object getSourceObject(PageInfo pageInfo, String source)
    {
        // Only the errors table has a data source here; any other source gives null.
        HttpServletRequest request = pageInfo.getServletRequest();
        SPIAReport report = getSPIAReportBean(pageInfo);
        if(ERRORS_TABLE.equals(source))   	
      	  return report.getErrorTableUIDataSource();

        return null;
    }          

    /**
     * @see BaseController#handleSort(PageInfo)
     */
    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
    {
        // The form is applied before sorting so the sort works on the submitted state. The source
        // then decides whether the errors page or the overall report is shown.
        onSubmitForm(pageInfo);
        onSort(pageInfo);
        
        HttpServletRequest request = pageInfo.getServletRequest();
    	String source = request.getParameter(
    			"source");   
    	
    	if(source != null && source.equals(ERRORS_TABLE))
    		return ERRORS_JSP;
    	    	
        return getDefaultPage(pageInfo);
    }
    
    /**
     * @see BaseController#handleGoto(PageInfo)
     */    
    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
    {
      // Applies the form and page change, then returns the page that holds the paged table: the
      // statement list, the errors page or the overall report.
      onSubmitForm(pageInfo);
      onGoto(pageInfo);
      
      HttpServletRequest request = pageInfo.getServletRequest();
      String source = request.getParameter(
      		"source"); 
      String pageName = request.getParameter("pageName");
      
      if(source != null && source.equals("sqlStmt"))
    	  return SQL_STMTS_JSP;
      else if(source != null && source.equals(ERRORS_TABLE))
    	  return ERRORS_JSP;
      
      return getDefaultPage(pageInfo);
    }
    
    /**
     * @see BaseController#onGoto(PageInfo)
     */      
    protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
    {
        // For the statement list, the "value" parameter gives the first row to show. A missing
        // value counts as "1", and a non-numeric value leaves the start at 1. For the errors table
        // the base class does the paging; any other source changes nothing.
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter(
        		"source");        
        if(source != null && source.equals("sqlStmt")) {    	   
        	String value = request.getParameter("value");
		    if (value==null) {
		    	value = "1";
		    }    
		    int start = 1;
		    try {
		    	start = Integer.parseInt(value);
		    }
		    catch (NumberFormatException e) {		    	
		    }
            SPIAReport report = getSPIAReportBean(pageInfo);
            report.setSQLStmtValue(start); 
        	String sSQLStmtType = request.getParameter(
        			"SQLStmtType");
        	int SQLStmtType = sSQLStmtType==null ? 0 :
        		Integer.parseInt(sSQLStmtType);
        	if(SQLStmtType == 1 ||
         	   SQLStmtType == 2 ||
         	   SQLStmtType == 0) 
        		setProjectedWorkloadPerformanceURLs(pageInfo);        	
        }
        else if(source != null && source.equals(ERRORS_TABLE))    	        	
            super.onGoto(pageInfo);   
    }       

    /**
     * @see BaseController#onEvent(String, PageInfo)
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
        // view_result is checked first. Cancel returns to the overall report, and ok submits the
        // plan-baseline load. Any unrecognised event shows the default page without loading report
        // data.
        if("view_result".equals(event))
            return onViewResult(pageInfo);        
        if("compareDetails".equals(event))    	
            return onCompareDetails(pageInfo);
        else if ("hide".equals(event))
        	return onHideShow(pageInfo, false);
        else if ("show".equals(event))
        	return onHideShow(pageInfo, true);
        else if(SCHEDULE_TUNING_TASK.equals(event)) 
        	return onScheduleTuningTask(pageInfo);
        else if(CANCEL.equals(event)) 
        	return onCompareDetails(pageInfo);
        else if(OK.equals(event))
        	return onDoCreatePlanBaseline(pageInfo);
        else if(CREATE_PLAN_BASELINE.equals(event)) 
        	return onCreatePlanBaseline(pageInfo);
        else if(DO_SCHEDULE_TUNING_TASK.equals(event)) 
        	return onDoScheduleTuningTask(pageInfo);   	
        else if("showSQLStmts".equals(event))
        	return onShowSQLStmts(pageInfo);
        else if("showErrors".equals(event))
        	return onShowErrors(pageInfo);
        
        return getDefaultPage(pageInfo);
    }
    
    private static Logger s_log = Logger.getLogger("em.db.perf.spia");    
}
