package oracle.sysman.db.ec.ui.ctlrs;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.db.common.dp.DeplProcedure;
import oracle.sysman.db.common.dp.ProvCommonDPUtil;
import oracle.sysman.db.common.ui.ctlrs.ProvCommonBaseCtlr;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.common.ui.sch.beans.ProvCommonScheduleSegBean;
import oracle.sysman.db.ec.ui.ExtendClusterUtil;
import oracle.sysman.db.ec.ui.beans.CredentialsBean;
import oracle.sysman.db.ec.ui.beans.SelectedTargetsBean;
import oracle.sysman.db.ec.ui.databeans.DeplProcDataBean;
import oracle.sysman.db.ec.ui.databeans.RuntimeDataBean;
import oracle.sysman.db.ec.ui.util.ExtendClusterSessionUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emSDK.schl.ScheduleSegmentBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.pp.paf.api.PAFException;

import org.apache.log4j.Category;

/**
 * Base controller for the extend cluster wizard pages. Subclasses supply the runtime data, the
 * submit validation and the help topic, while all per-session state is kept through the shared
 * session utility.
 */
public abstract class ExtendClusterBaseCtlr extends ProvCommonBaseCtlr
{
	// Event Names.	
	public static final String EVENT_CANCEL="cancel";
	public static final String EVENT_SUBMIT="clickedSubmit";
	public static final String EVENT_SUBMIT_IGNORE="clickedSubmitIgnore";

	// UI Fields
	public static final String UI_FIELD_CANCEL_BUTTON_DATA="cancelButtonData";
	public static final String UI_FIELD_REVIEW_BUTTON_DATA="reviewButtonData";
	public static final String UI_FIELD_FINISH_BUTTON_DATA="finshButtonData";
	public static final String UI_FIELD_FINISH_IGNORE_BUTTON_DATA="finishIgnoreButtonData";
	public static final String UI_FIELD_BACK_BUTTON_DATA="backButtonData";

	// UI Field Data
	public static final String ATTRIBUTE_RENERED="rendered";
	public static final String ATTRIBUTE_DISABLED="disabled";
	public static final String ATTRIBUTE_ONCLICK="onClick";
	public static final String ATTRIBUTE_EVENT_VALUE="eventValue";
	public static final String ATTRIBUTE_FORM_NAME="form";

	//private field
	private static final String FORM_NAME = "pageForm";

	//flag to indicate whether the data for the page is available
	private boolean          bDataAvailable                = true;

	//Message handler field to be used to handle events for message display on page.
	public ExtendClusterMessageHandler msgHandler  = ExtendClusterMessageHandler.getInstance();
	public ExtendClusterSessionUtil sessionUtil = ExtendClusterSessionUtil.getInstance();

	// Logger 
	private static final Category LOGGER = Category.getInstance(ExtendClusterBaseCtlr.class);

	/**
	 * Method prepareData.
	 * Initialises the page buttons and the help topic before the page is rendered.
	 */
	@Override
	protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
	{
		System.out.println("ExtendClusterBaseCtlr.prepareData : Method Entry");

		// Buttons and the help topic are set as request data before the parent controller prepares
		// the page, so the page can read them.
		initialisePageButtons(pageInfo);
		
		//Set help topic for the page
		setHelpTopic(pageInfo.getServletRequest());

		System.out.println("ExtendClusterBaseCtlr.prepareData : Method Exit");
		return super.prepareData(pageInfo);
	}

	/**
	 * Method getSelectedTgtsBean.
	 * 
	 * @param pageInfo
	 * @return SelectedTargetsBean
	 */
	protected SelectedTargetsBean getSelectedTgtsBean(PageInfo pageInfo)
	{		
		return sessionUtil.getSelectedTgtsBean(pageInfo);
	}

	/**
	 * Method getRegdClustersBean.
	 * 
	 * @param pageInfo
	 * @return ProvCommonRegClustersSegBean
	 */
	protected ProvCommonRegClustersSegBean getRegdClustersBean(PageInfo pageInfo)
	{
		// Every call resets the availability flag to true, including the fallback calls in
		// getClusterDataMap and getHostDataMap, so any value set earlier through setDataAvailable
		// or handleRequest is lost once this runs.
		bDataAvailable = true;    	
		return sessionUtil.getRegdClustersBean(pageInfo);
	}

	protected CredentialsBean getCredentialsBean(PageInfo pageInfo)
	{
		return sessionUtil.getCredentialsBean(pageInfo);    	
	}

	protected ProvCommonScheduleSegBean getScheduleSegmentBean(PageInfo pageInfo)
	{
		System.out.println("ExtendClusterBaseCtlr.getScheduleSegmentBean :  Method Entry");
		return sessionUtil.getScheduleSegBean(pageInfo);    	
	}

	private void setTimezoneList(ScheduleSegmentBean sch, PageInfo pageInfo)
	{  
		List tzList = null;
		// Initialize the time zone list for the scheduling segment
		tzList = new ArrayList();
		// The list holds exactly one default-constructed TimeZoneInfo, so the schedule segment
		// offers a single time zone entry.
		tzList.add(new TimeZoneInfo());
		TimeZoneInfo[] tzInfo = new TimeZoneInfo[tzList.size()]; 
		tzInfo = (TimeZoneInfo[])tzList.toArray(tzInfo);
		sch.setTimezoneList(tzInfo);
	}

	protected Map getClusterDataMap(PageInfo pageInfo)
	{
		Map retMap = null;
		retMap = sessionUtil.getClusterDataMap(pageInfo);
		// The map stored in the session takes precedence; the registered clusters bean is only a
		// fallback, and null is returned when neither has one.
		if(retMap == null)
		{
			ProvCommonRegClustersSegBean segBean = getRegdClustersBean(pageInfo);
			if(segBean != null) {
				retMap = segBean.getClustersMap();
			}
		}
		return retMap;
	}

	protected Map getHostDataMap(PageInfo pageInfo)
	{
		Map retMap = null;
      LOGGER.info("ExtendClusterBaseCtlr.getHostDataMap : Method Entry");
		retMap = sessionUtil.getHostDataMap(pageInfo);
		// Same fallback order as getClusterDataMap, using the cluster hosts map of the bean.
		if(retMap == null)
		{
            LOGGER.debug("Host Data Map in session is null, trying to obtain from Reg Clusters Bean");
			ProvCommonRegClustersSegBean segBean = getRegdClustersBean(pageInfo);
			if(segBean != null) {
				retMap = segBean.getClusterHostsMap();
			}
		}
     LOGGER.info("ExtendClusterBaseCtlr.getHostDataMap : Method Exit");
		return retMap;
	}

	protected Map getSessionDataMap(PageInfo pageInfo) {
		return sessionUtil.getSessionDataMap(pageInfo);
	}

	protected Map getCredentialsDataMap(PageInfo pageInfo) {
		return sessionUtil.getCredentialsDataMap(pageInfo);
	}

	protected Map getSelectedTargetsDataMap(PageInfo pageInfo) {
		return sessionUtil.getSelectedTargetsDataMap(pageInfo);
	}

	protected void resetSessionData(PageInfo pageInfo)
	{
		sessionUtil.resetSessionData(pageInfo);
	}
	
	protected void resetSessionDataMap(PageInfo pageInfo, String dataKey)
	{
		sessionUtil.resetSessionDataMap(pageInfo, dataKey);
	}

	protected void initialiseApplication(PageInfo pageInfo)
	{
		Map params = pageInfo.getQueryParams();
		String dpGUID = null;
		ProvCommonDPUtil dpUtil = ProvCommonDPUtil.getInstance();
		HttpServletRequest request = pageInfo.getServletRequest();

		dpGUID = (String)params.get("proc_guid");

		// Null and empty GUIDs are treated alike: nothing is reset or stored, and only an error is
		// logged.
		if(dpGUID != null && !dpGUID.equals(""))
		{
			// first reset all the session contents
			resetSessionData(pageInfo);

			// set the DP GUID to session storage
			setDPGUID(pageInfo, dpGUID);

			// get the Deployment procedure bean populated
			getDeplProcDataBean(pageInfo);

			// load the DP for the current request
			DeplProcedure dp = dpUtil.getDeplProcedure(request, dpGUID);
			System.out.println("Page initialised for the DP : " + dp.getGUID());
		} else {
			LOGGER.error("DP GUID is not found in request params.");        		
		}
      LOGGER.info("ExtendClusterBaseCtlr.initialiseApplication : Method Entry");		
	}

	protected boolean checkPageHitValid(PageInfo pageInfo)
	{
		Map params = pageInfo.getQueryParams();
		String dpGUID = null;
		boolean valid = false;

		// the DP GUID is taken from the request params, else from the session storage
		dpGUID = (String)params.get("proc_guid");

		// A non-empty proc_guid in the query always starts over for that procedure, even in the
		// middle of the wizard, so any request carrying it discards data already entered in this
		// session.
		if(dpGUID != null && !dpGUID.equals("")) {
			// valid page hit
			valid = true;

			// a DP GUID received in the request clears any previous DP's data
			// from the session storage and initialises the current DP's data.
			initialiseApplication(pageInfo);            
		}
		else
		{
			dpGUID = getDPGUID(pageInfo);
			// Without proc_guid in the request, the hit is valid only when an earlier request
			// stored a non-empty GUID in the session.
			if(dpGUID != null && !dpGUID.equals(""))
			{
				LOGGER.debug("DP GUID found in session storage : " + dpGUID + ", => valid page hit");
				valid = true;
			}
		}    	
		return valid;
	}

	protected PageForward doCancel(PageInfo pageInfo)
	{
      LOGGER.info("ExtendClusterBaseCtlr.doCancel : Method Entry");
		// clear data from session storage
		resetSessionData(pageInfo);
		LOGGER.debug("UI App's beans and data structures cleared from session storage");

		// redirect to the provisioning advisor page.
		String cancelTo = "paf/provisioningAdvisor?procType=DBRACPROV";
		LOGGER.debug("Redirecting the flow to the Provisioning advisor root page : " + cancelTo);
		return ExtendClusterUtil.redirectPage(pageInfo.getServletRequest(), cancelTo);
	}

	@Override
	protected PageForward handleEvent(PageInfo pageInfo)
	throws IOException, ServletException
	{
		System.out.println("\n\n\nExtendClusterBaseCtlr.handleEvent : Method Entry");
		PageForward pageForward = null;    	

		Map params = pageInfo.getQueryParams();

		// debug point to print the query params
		printQueryParams(pageInfo);

		String event = (String)params.get("event");

		String source = (String)params.get("source");
		// Missing event or source parameters become empty strings, so the equals checks below
		// never see null; an empty event falls through to the default branch.
		event = event == null ? "" : event;
		source = source == null ? "" : source;
      
		System.out.println("%%% Event for current request = " + event +" %%%");
		System.out.println("%%% Source for current request = " + source +" %%%");

		if(event.equals(EVENT_CANCEL))
		{
			pageForward = doCancel(pageInfo);
		}
		else if(event.equals(EVENT_SUBMIT))
		{
			pageForward = doSubmit(pageInfo);
		}
		else if(event.equals(EVENT_SUBMIT_IGNORE))
		{
			pageForward = doSubmitIgnoreWarnings(pageInfo);
		}
		else
		{
			// Events not handled here first go through the detail error message handling and are
			// then passed to the parent controller.
			msgHandler.handleDetailErrorMessageEvent(pageInfo);
			pageForward = super.handleEvent(pageInfo);
		}

		System.out.println("\n\n\nExtendClusterBaseCtlr.handleEvent : Method Exit");

		return pageForward;
	}

	private PageForward doSubmit(PageInfo pageInfo)
	{
		RuntimeDataBean runtimeData = null;
		PageForward pageForward = null;
		String dpGUID = null;
		String ret = null;
		ScheduleSegmentBean schBean = null;

		// If the validation fails, no forward is returned
		if(doValidationForSubmitProc(pageInfo, false))
		{
			// submit the procedure and obtain the instance GUID
			ret = performPAFSubmission(pageInfo);
			if(ret != null)
			{
				LOGGER.debug("Return from PAF Submit Proc : " +ret);
				// The returned value is used as the instanceGUID parameter of the procedure status
				// page.
				pageForward = getPageForwardToInstancesPage(pageInfo, ret);
			} else {
				LOGGER.error("Return from PAF Submit is NULL");            	
			}
		}
     LOGGER.info("ExtendClusterBaseCtlr.doSubmit : Method Exit");		
		// Null when validation fails or the submission returned no instance GUID.
		return pageForward;
	}

	private PageForward getPageForwardToInstancesPage(PageInfo pageInfo, String pafReturn)
	{
		HashMap param = new HashMap();
		param.put("instanceGUID", pafReturn);
		String cPath = ExtendClusterUtil.getConsolePath(pageInfo.getServletRequest());
		String wizFinishPage = "paf/procedureStatus";
		// The status page URL is the console path followed by paf/procedureStatus with the
		// instanceGUID query parameter.
		String wizFinishPageURL = cPath + URLUtil.getURL(wizFinishPage, null, param);
		LOGGER.debug("Forwarding the request to the PAF Status page : paf/procedureStatus");
		return new PageForward(wizFinishPageURL, true);
	}	

	private PageForward doSubmitIgnoreWarnings(PageInfo pageInfo)
	{
		LOGGER.info("ExtendClusterBaseCtlr.doSubmitIgnoreWarnings : Method Entry");
		PageForward pageForward = null;
		String ret = null;

		// validation ignoring warnings; if it fails, no forward is returned
		if(doValidationForSubmitProc(pageInfo, true))
		{
			// submit the procedure and obtain the instance GUID
			ret = performPAFSubmission(pageInfo);
			if(ret != null)
			{
				LOGGER.debug("Return from PAF Submit Proc : " +ret);
				pageForward = getPageForwardToInstancesPage(pageInfo, ret);
			} else {
				LOGGER.error("Return from PAF Submit is NULL");            	
			}
		}
     LOGGER.info("ExtendClusterBaseCtlr.doSubmitIgnoreWarnings : Method Exit");
		return pageForward;
	}

	private String performPAFSubmission(PageInfo pageInfo)
	{
		RuntimeDataBean runtimeData = null;
		String dpGUID = null;
		String ret = null;

		dpGUID = getDPGUID(pageInfo);
		runtimeData = getRuntimeData(pageInfo);
		LOGGER.debug("Going for submit of the runtime Data");
		try {
			// Both caught exceptions leave ret null, so the submit handlers log the failure and
			// return a null forward while the error message with details is shown on the page.
			ret = runtimeData.submit(pageInfo.getServletRequest(), dpGUID);
		} catch (PAFException e) {
			LOGGER.error("PAFException during submit of runtime data", e);
			e.printStackTrace();
			//Show PAF exception which comes when PAF submit fails.
           StringWriter traceWriter = new StringWriter ();
           PrintWriter printWriter = new PrintWriter (traceWriter, false);
           e.printStackTrace (printWriter);
           printWriter.close();
           // The whole stack trace text becomes the detail part of the error message.
           String faultMessage = traceWriter.getBuffer ().toString ();
           msgHandler.showMessageWithDetails(pageInfo.getServletRequest(), "error", 
			                              "TITLE_SUBMIT_PROC",
			                             faultMessage,
		                                 "ERROR_SUBMIT_PROC_DISC",
                                         "ERROR_SUBMIT_PROC_UN_DISC");		
		} catch (SQLException e) {
			LOGGER.error("SQLException during submit of runtime data", e);
			e.printStackTrace();
			//Show SQL exception which comes when PAF submit fails.
           StringWriter traceWriter = new StringWriter ();
           PrintWriter printWriter = new PrintWriter (traceWriter, false);
           e.printStackTrace (printWriter);
           printWriter.close();
           String faultMessage = traceWriter.getBuffer ().toString ();
           msgHandler.showMessageWithDetails(pageInfo.getServletRequest(), "error", 
			                              "TITLE_SUBMIT_PROC",
			                             faultMessage,
		                                 "ERROR_SUBMIT_PROC_DISC",
                                         "ERROR_SUBMIT_PROC_UN_DISC");		
		}
		return ret;
	}    

	protected String getDPGUID(PageInfo pageInfo)
	{
		return sessionUtil.getDPGUID(pageInfo);
	}    

	/**
	 * Method handleRequest.
	 *
	 * @param pageName
	 * @param queryParams
	 * @param formParams
	 * @param context
	 * @param request
	 * @param response
	 * @return PageForward
	 * @throws IOException
	 * @throws ServletException
	 */
	@Override
	public PageForward handleRequest(String pageName, Map queryParams, Map formParams, ServletContext context, HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
	{
		PageInfo pageInfo = new PageInfo(pageName, queryParams, formParams, context, request, response);

		// If page hit is not valid or the data is not available, then back to main Provisioning Advisor page
		if(!checkPageHitValid(pageInfo)) {
			return doCancel(pageInfo);
		}
		//check if the regd clusters bean data is available or not
		ProvCommonRegClustersSegBean regBean = getRegdClustersBean(pageInfo);
		if(null != regBean){
			// The flag is overwritten only when the bean exists; with no bean it keeps the true
			// set by getRegdClustersBean, and the page is not cancelled for missing data.
			bDataAvailable = regBean.isDataAvailable(); 
		}
		System.out.println("Is the data available to show the page ? " + bDataAvailable);
		if(!bDataAvailable)
		{
			return doCancel(pageInfo);
		}

		return super.handleRequest(pageName, queryParams, formParams, context, request, response);
	}

	/**
	 * The value holds only until the next getRegdClustersBean call, which resets it to true.
	 */
	public void setDataAvailable(boolean ba) {
		this.bDataAvailable = ba;
	}
	
	protected RuntimeDataBean getRuntimeData(PageInfo pageInfo)	{
	  System.out.println("ExtendClusterBaseCtlr.getRuntimeData : Method Entry");
      RuntimeDataBean retBean = null;
      // The runtime bean is built once and cached in the session under KEY_RUNTIME_BEAN;
      // buildRuntimeData runs again only after the session data has been reset.
      retBean = (RuntimeDataBean)sessionUtil.getSessionDataObject(pageInfo, "KEY_RUNTIME_BEAN"); 
      if(retBean == null) {
    	  retBean = buildRuntimeData(pageInfo);
    	  sessionUtil.setSessionDataObject(pageInfo, "KEY_RUNTIME_BEAN", retBean);
      }
	  System.out.println("ExtendClusterBaseCtlr.getRuntimeData : Method Exit");
      return retBean;
 	}

	/**
	 * Called only when no runtime bean is cached in the session; the result is stored there and
	 * reused.
	 */
	protected abstract RuntimeDataBean buildRuntimeData(PageInfo pageInfo);
	
	/**
	 * This method is responsible for setting correct behavior to
	 *{Cancel},{Finish} and {Finish ignoring warnings} buttons on the page.
	 * It is called from the prepareData() method of the controller.
	 */
	protected void initialisePageButtons(PageInfo pageInfo)
	{
		HashMap uiFieldData  = null;
		HttpServletRequest request = pageInfo.getServletRequest();

		// Default values
		uiFieldData  = new HashMap();
		ResourceBundle rb = ExtendClusterUtil.getResourceBundle(request);
		// the cancel button asks for confirmation before submitting the cancel event
		String cancelButtonOnClickStr = "if(confirm('" + rb.getString("CANCEL_POPUP") + "'))"+
		" {submitForm('ecForm', true, {'event':'"+ EVENT_CANCEL +"'}); }";

		uiFieldData.put(ATTRIBUTE_ONCLICK, cancelButtonOnClickStr);
		uiFieldData.put(ATTRIBUTE_DISABLED, "false");
		uiFieldData.put(ATTRIBUTE_RENERED, "true");
		uiFieldData.put(ATTRIBUTE_EVENT_VALUE, EVENT_CANCEL);

		request.setAttribute(UI_FIELD_CANCEL_BUTTON_DATA, uiFieldData);

		// Default values
		uiFieldData  = new HashMap();

		uiFieldData.put(ATTRIBUTE_DISABLED, "false");
		uiFieldData.put(ATTRIBUTE_RENERED, "true");
		uiFieldData.put(ATTRIBUTE_EVENT_VALUE, EVENT_SUBMIT);
		request.setAttribute(UI_FIELD_FINISH_BUTTON_DATA, uiFieldData);

		// Default values
		uiFieldData  = new HashMap();
		String isPrereqCompCheckFailure = null;
		// This attribute must already be set on the current request when this method runs, or the
		// ignore-warnings button stays hidden.
		isPrereqCompCheckFailure = (String)request.getAttribute("REQUEST_PREREQ_COMP_MISSING");
		System.out.println("The request flag for prereq missing : " + isPrereqCompCheckFailure);
		
		// Only the exact string "true" renders the ignore-warnings button; null or any other value
		// becomes "false".
		if(isPrereqCompCheckFailure == null || !isPrereqCompCheckFailure.equals("true")) {
			// the page will not have this component rendered as default is false
			isPrereqCompCheckFailure = "false";
		}

		// The finish button and the ignore-warnings button both run validation before submission,
		// differing only in the ignoreWarnings argument.
		uiFieldData.put(ATTRIBUTE_DISABLED, "false");
		//if the Prereq Component Missing request is present then show button else hide button
		uiFieldData.put(ATTRIBUTE_RENERED, isPrereqCompCheckFailure);
		uiFieldData.put(ATTRIBUTE_EVENT_VALUE, EVENT_SUBMIT_IGNORE);
		request.setAttribute(UI_FIELD_FINISH_IGNORE_BUTTON_DATA, uiFieldData);
	}	

    /**
     * Method getNavigatorPath.
     * @param pageInfo
     * @return Link[]
     */
    @Override
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
    	// The breadcrumb is the same two fixed links for every page of the wizard.
    	return new Link[] {
                   new SelectionLink("functions"),
                   new SelectionLink("Provisioning Advisor")
                           };
    }
	
	/**
	 * Method doValidationForSubmitProc.
	 * Validates the data before the procedure is submitted.
	 * @param pageInfo
	 * @param ignoreWarnings
	 * @return boolean true if the submission may proceed
	 */
	protected abstract boolean doValidationForSubmitProc(PageInfo pageInfo, boolean ignoreWarnings);
	
	/**
	 * Method getDeplProcDataBean.
	 * This method will return the DeplProcDataBean from the session storage.
	 * @param pageInfo
	 * @return DeplProcDataBean
	 */
	public DeplProcDataBean getDeplProcDataBean(PageInfo pageInfo) {
      System.out.println("ExtendClusterBaseCtlr.getDeplProcDataBean : Method Entry");
      DeplProcDataBean dpDataBean =  sessionUtil.getDeplProcDataBean(pageInfo);
      System.out.println("ExtendClusterBaseCtlr.getDeplProcDataBean : Method Exit");      
      return dpDataBean;
	}
	
    public void setDPGUID(PageInfo pageInfo, String dpGUID)
    {
        System.out.println("ExtendClusterBaseCtlr.setDPGUID : Method Entry");
    	sessionUtil.setDPGUID(pageInfo, dpGUID);
        System.out.println("ExtendClusterBaseCtlr.setDPGUID : Method Exit");
    }
    
	/**
	 * Method getHelpTopicID.
	 * Sub classes should override this method and return the help topic id.
	 * setHelpTopic method will call this method and set the help topic.
	 */
	protected abstract String getHelpTopicID();

	/**
	 * Method setHelpTopic. 
	 * This method is called from the prepareData() method.
	 * This method calls abstract method getHelpTopicID() and fetches the relavent help topic
	 * and sets it in the request.
	 */
	final protected void setHelpTopic(HttpServletRequest request) {
		Help.setHelpTopic(request, getHelpTopicID());
	}	
	
	@Override
    protected String getPageHeader(PageInfo pageInfo)
    {
      LOGGER.debug("ExtendClusterBaseCtlr.getPageHeader [" + this.getClass().getName() + "]");
      HttpServletRequest request = pageInfo.getServletRequest();
      String headerStr = null;
      ResourceBundle ecRB = ExtendClusterUtil.getResourceBundle(request);
      try
      {
        // A missing header key falls back to the key text itself rather than failing the page.
        headerStr = ecRB.getString("EXTEND_CLUSTER_PAGE_HEADER");
      }
      catch (MissingResourceException mre)
      {
        // just in case this happens, we should not crash
        headerStr = "EXTEND_CLUSTER_PAGE_HEADER";
      }
      return headerStr;
    }
}
