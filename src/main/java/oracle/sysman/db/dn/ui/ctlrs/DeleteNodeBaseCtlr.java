package oracle.sysman.db.dn.ui.ctlrs;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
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
import oracle.sysman.db.dn.ui.DeleteNodeUtil;
import oracle.sysman.db.dn.ui.beans.CredentialsPFBean;
import oracle.sysman.db.dn.ui.beans.SelectedTargetsBean;
import oracle.sysman.db.dn.ui.databeans.DeplProcDataBean;
import oracle.sysman.db.dn.ui.databeans.RuntimeDataBean;
import oracle.sysman.db.dn.ui.util.DeleteNodeSessionUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.TargetListDef;
import oracle.sysman.pp.paf.api.VariableDef;

public abstract class DeleteNodeBaseCtlr extends ProvCommonBaseCtlr {

	/**
	 * string constants for events used.
	 */
	public static final String EVENT_CANCEL = "cancel";
	public static final String EVENT_SUBMIT = "clickedSubmit";
	
	/*
	 * UI field name Constants
	 */
	public static final String UI_FIELD_CANCEL_BUTTON_DATA = "cancelButtonData";
	public static final String UI_FIELD_REVIEW_BUTTON_DATA = "reviewButtonData";
	public static final String UI_FIELD_FINISH_BUTTON_DATA = "finishButtonData";
	public static final String UI_FIELD_BACK_BUTTON_DATA = "backButtonData";
	
	/*
	 * Constants used for attributes in the UI fields
	 */
	public static final String ATTRIBUTE_RENERED = "rendered";
	public static final String ATTRIBUTE_DISABLED = "disabled";
	public static final String ATTRIBUTE_ONCLICK = "onClick";
	public static final String ATTRIBUTE_EVENT_VALUE = "eventValue";
	public static final String ATTRIBUTE_FORM_NAME = "form";

	/**
	 * Every controller instance holds the same shared singleton message handler and session
	 * utility.
	 */
	public DeleteNodeMessageHandler msgHandler = DeleteNodeMessageHandler.getInstance();
	public DeleteNodeSessionUtil sessionUtil = DeleteNodeSessionUtil.getInstance();

	


	protected PageForward prepareData(PageInfo pageInfo) throws ServletException,
			IOException {
		System.out.println("ExtendClusterBaseCtlr.prepareData : Method Entry");
		
		// Button data must be set as request attributes before the parent prepares the page, so it
		// is present when the page renders.
		initialisePageButtons(pageInfo);
		
		System.out.println("ExtendClusterBaseCtlr.prepareData : Method Exit");
		
	    return super.prepareData(pageInfo);
	}

	
	protected SelectedTargetsBean getSelectedTgtsBean(PageInfo pageInfo ){
		
		return sessionUtil.getSelectedTgtsBean(pageInfo);
	}

	protected void refreshSelectedTargetsBean(PageInfo pageInfo ,
			SelectedTargetsBean selTargetBean){
		
		sessionUtil.refreshSelectedTargetBean(pageInfo,selTargetBean);
	}
	
	protected ProvCommonRegClustersSegBean getRegdClustersBean(PageInfo pageInfo ){
		
		return sessionUtil.getRegdClustersBean(pageInfo);
	}

	protected CredentialsPFBean getCredentialsBean(PageInfo pageInfo ){
		
		return sessionUtil.getCredentialsBean(pageInfo);
	}

	protected ProvCommonScheduleSegBean getScheduleSegmentBean(PageInfo pageInfo) {

		System.out.println("ExtendClusterBaseCtlr.getScheduleSegmentBean :  Method Entry");
		
		ProvCommonScheduleSegBean schSegBean = null;

		PageSegmentContext psc = null;

	  	// The segment type key must match the registered schedule segment; the returned context is
	  	// used without a null check.
	  	psc = getPageSegmentContext(pageInfo.getServletRequest(),
			  	"DBEC_PAGE_SEGMENT_TYPE_PROV_SCHEDULE", null);
	  	
	  	schSegBean = (ProvCommonScheduleSegBean)psc.getPageSegmentBean();

	  	/*
	  	 * When no schedule segment bean exists, a new one is created from the segment's request
	  	 * so that callers always receive a non-null bean.
	  	 */
        if( schSegBean == null) {
        	
        	schSegBean = new ProvCommonScheduleSegBean(psc.getHttpServletRequest());       	
        }
        
		System.out.println("ExtendClusterBaseCtlr.getScheduleSegmentBean :  Method Exit");		
        
	  	return schSegBean;
	}
	
	/**
	 * Returns a map containing information about the clusters <br>
	 * This method first retrieves map from the session object. If no map is found there,
	 * 		retrieves map from the segment and returns it.
	 * @param pageInfo
	 * @return map containing cluster data
	 */
	protected Map getClusterDataMap(PageInfo pageInfo) {
		
		Map retMap = null;
		
		retMap = sessionUtil.getClusterDataMap(pageInfo);

		// Cluster data saved in the session takes precedence over the segment. The result is null
		// when neither the session nor a segment bean has it.
		if( retMap == null) {

			ProvCommonRegClustersSegBean segBean = getRegdClustersBean(pageInfo);
			
			if( segBean != null)  {

				retMap = segBean.getClustersMap();				
			}		
		}
		
		return retMap;
	}

	/**
	 * Returns a map containing information about the hosts in the clusters, retrieved from segment object.<br>
	 * This method <b> doesn't </b> retrieve the data from session object.
	 * @param pageInfo
	 * @return hash map containing data about the hosts in the cluster
	 */
	protected Map getHostDataMap(PageInfo pageInfo) {
	
		Map retMap = null;
		ProvCommonRegClustersSegBean segBean = getRegdClustersBean(pageInfo);
		
		// Host data comes only from the segment bean; null is returned when there is no segment
		// bean.
		if( segBean != null) {

		    retMap = segBean.getClusterHostsMap();
		}	    

		return retMap;
	}


	/**
	 * Returns session data map saved via the session util
	 */
	protected Map getSessionDataMap(PageInfo pageInfo) {
		
		return sessionUtil.getSessionDataMap(pageInfo);
	}
	

	/**
	 * Returns credentials data map from the session util
	 */
	protected Map getCredentialsDataMap(PageInfo pageInfo) {
		
		return sessionUtil.getCredentialsDataMap(pageInfo);
	}

	/**
	 * Returns map of target association created based on the information in the selected targets bean.
	 * 	Refer EM API docs for more information about the structure of the targets map.
	 * @param pageInfo
	 * @return map containing target association information 
	 */
	protected Map getSelectedTargetsDataMap(PageInfo pageInfo) {
		
		return sessionUtil.getSelectedTargetsDataMap(pageInfo);
	}
	

	/**
	 * Clears the data saved in session
	 */
	protected void resetSessionData(PageInfo pageInfo) {
		
		sessionUtil.resetSessionData(pageInfo);
	}
	
	/**
	 * Removes all the session data associated with the given key.
	 */
	protected void resetSessionDataMap(PageInfo pageInfo ,String dataKey ) {
		
		sessionUtil.resetSessionDataMap(pageInfo,dataKey);
	}
	
	/**
	 * Initialises the deployment procedure related information from the guid in the request.
	 * The session data is reset before the guid is saved.
	 */
	protected void initialiseApplication(PageInfo pageInfo) {

		Map params = pageInfo.getQueryParams();		
		String dpGUID = null;
		ProvCommonDPUtil dpUtil = ProvCommonDPUtil.getInstance();
		HttpServletRequest request = pageInfo.getServletRequest();
		
		dpGUID = (String) params.get("proc_guid");

		if(dpGUID != null && !dpGUID.equals("") ){

	    	// The reset runs before the guid is saved, so every request naming a procedure starts
	    	// from fresh session data plus that guid, even if the same guid was already in use.
	    	resetSessionData(pageInfo);

			setDPGUID(pageInfo, dpGUID);			
		    DeplProcedure dp = dpUtil.getDeplProcedure(request, dpGUID);

		    int len = 0;

		    VariableDef[] vDf = dp.getVariables();	

		    if(vDf != null) {
		      len = vDf.length;
		    }

		    TargetListDef[] tDf = dp.getTargetLists();

		    if(tDf != null) {		    	
		      len = tDf.length;
		    }

		    System.out.println("Page initialised for the DP : " + dp.getGUID());
		}		
	}
	
	/**
	 * This method validates whether the current page hit is valid or not<br>
	 * The page hit is valid when the request carries a DP guid (the application is then initialised)
	 * or when a DP guid is already saved in the session.
	 * @param pageInfo
	 * @return boolean indicating the validity of the page hit
	 */
	protected boolean checkPageHitValid(PageInfo pageInfo){
		Map params = pageInfo.getQueryParams();	
		String dpGUID = null;
		boolean valid = false;

		dpGUID = (String) params.get("proc_guid");
	
		// The request guid takes precedence over the session. Null and the empty string both count
		// as absent, in the request and in the session alike.
		if( dpGUID == null || dpGUID.equals("") ){
			/*
			 * no guid in the request: the dp guid must be present in the session
			 */
			dpGUID = getDPGUID(pageInfo);
			if( dpGUID == null || dpGUID.equals(""))
			{		
				/* no DP guid in the session either: the page hit is invalid */
			}else
			{
				valid = true;
			}
		}else{
			valid = true;
			initialiseApplication(pageInfo);
		}
		return valid;		
	}
	
	/**
	 * Handler method for handling cancel event<br>
	 * This method resets the session data that has been saved and returns the user to the provisioning advisor page
	 * @param pageInfo
	 * @return pageForward
	 */
	protected PageForward doCancel(PageInfo pageInfo) {
		
		// Session data is cleared before the redirect, so a later request without a guid fails
		// checkPageHitValid and is redirected again.
		resetSessionData(pageInfo);
		
		return DeleteNodeUtil.redirectPage(pageInfo.getServletRequest() , "paf/provisioningAdvisor");		
	}


	/**
	 * method overriden from the base controller which all the controllers of the application send for handling the event
	 */
	protected PageForward handleEvent(PageInfo pageInfo) throws  IOException,
			ServletException {
		
		System.out.println("\n\n\nExtendClusterBaseCtlr.handleEvent : Method Entry");
		PageForward pageForward = null;
		/* query params are the query string and form's params are the posted data. */
		Map params = pageInfo.getQueryParams();
		
		printQueryParams(pageInfo);

		String event = (String) params.get("event");		

		String source = (String) params.get("source");		
		
		// Missing parameters become empty strings so the equals checks below cannot throw. An
		// empty or unknown event falls through to the base handler.
		event = (event == null) ? "" : event;
		source = (source == null) ? "" : source;
		
		System.out.println("%%% Event for current request = "+event +" %%%");
		System.out.println("%%% Source for current request = "+source +" %%%");
		
		if (event.equals(EVENT_CANCEL)) {

			pageForward = doCancel(pageInfo);
		}
		else if(event.equals(EVENT_SUBMIT)){
			pageForward = doSubmit(pageInfo);
		}		
		else
		{
			// Events other than cancel and submit first go to the message handler, then to the
			// parent controller.
			msgHandler.handleDetailErrorMessageEvent(pageInfo);
			pageForward = super.handleEvent(pageInfo);
		} 
		System.out.println("\n\n\nExtendClusterBaseCtlr.handleEvent : Method Exit");
		return pageForward;
	}

	/**
	 * Handler method for handling submit procedure event.<br>
	 * This method performs the validation invoked in the specific controller and redirects the page to the status page.
	 * Validation of specific use cases is done by making a call to the method <code>doValidationForSubmitProc</code>.
	 * This method should be implemented in the specific controller
	 * @param pageInfo
	 * @return page forward to the status page, or null if validation or submission failed
	 */
	private PageForward doSubmit(PageInfo pageInfo) {

		PageForward pageForward = null;
		RuntimeDataBean runtimeData = null;
		String dpGUID = null;
		ProvCommonScheduleSegBean schBean = null;
		Schedule sch = null;
		String ret = null;		
		
		// When validation fails, submit throws, or submit returns null, this method returns null
		// and no status page forward is made; submit errors are reported only through the message
		// handler.
		if(doValidationForSubmitProc(pageInfo)){
			dpGUID = getDPGUID(pageInfo);
			runtimeData = getRuntimeData(pageInfo);				
			System.out.println("Going for submit of the runtime Data");
			try {
				ret = runtimeData.submit(pageInfo.getServletRequest(), dpGUID);

			} catch (PAFException e) {
				e.printStackTrace();
				// The full stack trace is rendered into a string so it can be shown as the detail
				// text of the error message. Closing the writer flushes it before the buffer is
				// read.
				StringWriter traceWriter = new StringWriter();
				PrintWriter printWriter = new PrintWriter(traceWriter, false);
				e.printStackTrace(printWriter);
				printWriter.close();
				String faultMessage = traceWriter.getBuffer().toString();
				msgHandler.showMessageWithDetails(pageInfo.getServletRequest(),
						"error",
						"TITLE_SUBMIT_PROC", faultMessage,
						"ERROR_SUBMIT_PROC_DISC",
						"ERROR_SUBMIT_PROC_UN_DISC");					
			} catch (SQLException e) {

				e.printStackTrace();
				StringWriter traceWriter = new StringWriter();
				PrintWriter printWriter = new PrintWriter(traceWriter, false);
				e.printStackTrace(printWriter);
				printWriter.close();
				String faultMessage = traceWriter.getBuffer().toString();
				msgHandler.showMessageWithDetails(pageInfo.getServletRequest(),
						"error",
						"TITLE_SUBMIT_PROC", faultMessage,
						"ERROR_SUBMIT_PROC_DISC",
						"ERROR_SUBMIT_PROC_UN_DISC");					
			}
			
			// The submit result is used as the instance guid of the run. The status page URL is
			// the console path followed by "paf/procedureStatus" with that guid as the
			// "instanceGUID" parameter.
			if(ret != null){

				HashMap param = new HashMap();	    	   
				param.put("instanceGUID", ret);	    	   

				String cPath = DeleteNodeUtil.getConsolePath(pageInfo
						.getServletRequest());
				String wizFinishPage = "paf/procedureStatus";					   
				String wizFinishPageURL = cPath
				+ URLUtil.getURL(wizFinishPage, null, param);

				pageForward = new PageForward(wizFinishPageURL, true);
			}
		}
		return pageForward;
	}

	/**
	 * invokes a util method to retrieve dp guid saved in the session object.
	 * @param pageInfo
	 * @return guid of the associated deployment procedure
	 */
	protected String getDPGUID(PageInfo pageInfo) {

		return sessionUtil.getDPGUID(pageInfo); 		
	}

	
	/**
	 * Overriden method Handles all page requests handed over by the framework from the servlet<br>
	 * This method checks and initialises the request session data by making a call to <code>checkPageHitValid</code><br>
	 * If the page is not valid, the user is redirected to the provisioning advisor page<br>
	 * If the page is valid, the call is passed over to the super class
	 */
	public PageForward handleRequest(String pageName, Map queryParams,
			Map formParams, ServletContext servletContext,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		PageInfo pageInfo = new PageInfo(pageName, queryParams, formParams,
				servletContext, request, response);
		
		// A request carrying no procedure guid, with none saved in the session either, is sent
		// back to the provisioning advisor through doCancel, which also clears the session data.
		// The check has a side effect: a guid in the query restarts the session through
		// initialiseApplication.
		if(!checkPageHitValid(pageInfo)){			
			return doCancel(pageInfo);
		}
		return super.handleRequest(pageName, queryParams, formParams,
				servletContext, request, response);
		
	}

	/**
	 * retrieves runtime data bean from the session data using session util <br>
	 * If no saved runtime bean is found, it invokes the method <code>buildRuntimeData</code>
	 * 		to build runtime bean data and then the same is saved in to the session object.
	 * @param pageInfo
	 * @return runtime data bean
	 */
	protected RuntimeDataBean getRuntimeData(PageInfo pageInfo) {
		
		System.out.println("ExtendClusterBaseCtlr.getRuntimeData : Method Entry");
		RuntimeDataBean retBean = null;		
		
		// The runtime bean is built once and cached under "KEY_RUNTIME_BEAN". Later calls reuse it
		// until the session data is reset. A null result is stored as well, so it is rebuilt on
		// the next call.
		retBean = (RuntimeDataBean)sessionUtil.getSessionDataObject(pageInfo,"KEY_RUNTIME_BEAN");
		if(retBean == null) {
			retBean = buildRuntimeData(pageInfo);			
			sessionUtil.setSessionDataObject(pageInfo,"KEY_RUNTIME_BEAN",retBean);
		}		
		System.out.println("ExtendClusterBaseCtlr.getRuntimeData : Method Exit");
		return retBean;		
	}
	
	/**
	 * abstract method to be implemented in each of the child controller classes.
	 * This method builds the runtime data bean (may or may-not use data from session and segment objects)
	 * @param pageInfo
	 * @return runtime data bean
	 */
	protected abstract RuntimeDataBean buildRuntimeData(PageInfo pageInfo);

	/**
	 * This method sets the button state and click handlers associated with it.<br>
	 * The button data is added to a map and set as a request attribute<br>
	 * @param pageInfo
	 */
	protected void initialisePageButtons(PageInfo pageInfo) {

		HashMap uiFieldData = null;			
		HttpServletRequest request = pageInfo.getServletRequest();

		uiFieldData = new HashMap();			

		/* Cancel button */
		ResourceBundle rb = DeleteNodeUtil.getResourceBundle(request);

		// The confirmation text comes from the "CANCEL_POPUP" resource key. On confirmation the
		// 'ecForm' form is submitted with event "cancel", which handleEvent routes to doCancel.
		String cancelButtonOnClickStr = "if(confirm('" + rb.getString("CANCEL_POPUP") + "')) {submitForm('ecForm', true, {'event':'" + EVENT_CANCEL + "'}); }" ;

		uiFieldData.put(ATTRIBUTE_ONCLICK, cancelButtonOnClickStr);
		uiFieldData.put(ATTRIBUTE_DISABLED, "false");
		uiFieldData.put(ATTRIBUTE_RENERED, "true");
		uiFieldData.put(ATTRIBUTE_EVENT_VALUE, EVENT_CANCEL);

		request.setAttribute(UI_FIELD_CANCEL_BUTTON_DATA, uiFieldData);
				
		/* Setting the Finish Button , which is not rendered for this page */
		uiFieldData = new HashMap();			
		uiFieldData.put(ATTRIBUTE_DISABLED, "false");
		uiFieldData.put(ATTRIBUTE_RENERED, "false");
		uiFieldData.put(ATTRIBUTE_EVENT_VALUE, EVENT_SUBMIT);
		request.setAttribute(UI_FIELD_FINISH_BUTTON_DATA, uiFieldData);

	}


	/**
	 * method to display the navigation breadcrumb
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo) {
		// The breadcrumb always has exactly two fixed entries: the functions link, then the
		// provisioning advisor.
		Link[] paths = new Link[2];

		paths[0] = new SelectionLink("functions");
		paths[1] = new SelectionLink("Provisioning Advisor");

		return paths;
	}
	
	/**
	 * method to be implemented by the child controllers implementing the respective use case.
	 * @param pageInfo
	 * @return boolean <code>true</code> indicates that the validation is successful
	 * 					<code>false</code> indicates otherwise
	 */
	protected abstract boolean doValidationForSubmitProc(PageInfo pageInfo);
	
	public DeplProcDataBean getDeplProcDataBean(PageInfo pageInfo) {
		
		System.out.println("ExtendClusterBaseCtlr.getDeplProcDataBean : Method Entry");
		DeplProcDataBean dpDataBean = null;
		
		dpDataBean = sessionUtil.getDeplProcDataBean(pageInfo);
			
		System.out.println("ExtendClusterBaseCtlr.getDeplProcDataBean : Method Exit");
		return dpDataBean;
	}
	
	public void setDPGUID(PageInfo pageInfo, String dpGUID) {

		System.out.println("ExtendClusterBaseCtlr.setDPGUID : Method Entry");
		sessionUtil.setDPGUID(pageInfo, dpGUID);
		System.out.println("ExtendClusterBaseCtlr.setDPGUID : Method Exit");
	}

}
