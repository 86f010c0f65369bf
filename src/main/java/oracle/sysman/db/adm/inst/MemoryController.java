/*
 * Drives the database instance memory pages: it turns each submitted event into the name of a JSP
 * to render and fills the request with the beans, messages and links those pages read. A
 * MemoryPageBean is cached per page under PAGEBEAN and holds the Memory admin object, the spfile
 * flag and the restart flag, so most methods reach shared state through getPageBean and getMemory.
 * Apply paths run in a fixed order: saveChanges binds the form, the validators publish any errors,
 * applySqls commits through Memory.commitChanges, and handleApply then either reloads state or
 * sends the user to a restart confirmation. A confirmed restart goes through onApplyRestartDB,
 * which stores an init parameter string in the session and forwards to the change-state
 * controller. Outcomes reach the JSPs through the request attributes msgBox, msgUrls and
 * messageType, and through a page-title code that getPageHeader maps to a heading.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.initparam.InitParamSqlList;
import oracle.sysman.emo.adm.instance.initparam.InitParameters;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.adm.instance.memory.Memory;
import oracle.sysman.emo.adm.instance.memory.MemoryAttributes;
import oracle.sysman.emo.adm.instance.memory.MemoryPageBean;
import oracle.sysman.emo.adm.instance.memory.SGAComponentsUIBean;
import oracle.sysman.emo.adm.instance.memory.SGAComponentsUIDataSource;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Page caching, connections, logging, base form binding and the revert and show-SQL hooks are
 * inherited and called unqualified; this class overrides the hooks to add memory-specific messages
 * and page choices.
 */
public class  MemoryController extends DBController {
	
	/**
	 * The four PGA variants memoryPage8, memoryPage9Manual, memoryPage9AutoNoAdvice and
	 * memoryPage9AutoAdvice are chosen in getNewPage from Memory.getPGAPageMode values 0, 1, 2 and
	 * 3.
	 */
	public final static String memoryPage8 = "/database/instance/memory/memoryPage8.jsp";
	public final static String memoryPage9Manual = "/database/instance/memory/memoryPage9Manual.jsp";
	public final static String memoryPage9AutoAdvice = "/database/instance/memory/memoryPage9AutoAdvice.jsp";
	public final static String memoryPage9AutoNoAdvice = "/database/instance/memory/memoryPage9AutoNoAdvice.jsp";
        public final static String pgaUsageDetailsPage  = "/database/instance/memory/pgaUsageDetails.jsp";
        /**
         * onShowPgaDetails and onChangePgaDetails prefix this with the context path and append
         * hpct, target, type and ptf to it, so it must keep its own query string for the appended
         * pairs to be valid.
         */
        public final static String basePgaUsageDetailsImage = "/dynamicImage/database/instance/charts?chartid=5&w=650&h=280";
	/**
	 * getControllerURI prefixes this with the context path; the result is the Memory breadcrumb,
	 * the confirm page's controllerPath and the base of the cancelURL stored before a restart.
	 */
	public final static String controllerPath = "/console/database/instance/memory";
	/**
	 * onApplyRestartDB forwards here with event restartDBWithInitParameters plus target and type.
	 */
	public final static String stateChangeControllerPath = "/console/database/instance/changeState";
	public final static String sysoperPage = "/database/instance/memory/memoryPageBad.jsp";
    	public final static String confirmRestartPage = "/database/instance/initparam/initParamConfirmRestartDB.jsp";
        public final static String memoryPageSGATab  = "/database/instance/memory/memoryPageSGATab.jsp";
        public final static String disableSGAAutoTuningPage  = "/database/instance/memory/disableSGAAutoTuning.jsp";
        public final static String enableSGAAutoTuningPage  = "/database/instance/memory/enableSGAAutoTuning.jsp";    
	/**
	 * Compared against pageInfo.getFileName in getNavigatorPath to add the Show SQL breadcrumb.
	 */
	public final static String showSQLPage  = "/database/showSQL";
        public final static String enableMemoryTargetAutoTuningPage  = "/database/instance/memory/enableMemoryTargetAutoTuning.jsp";
	
    
	/**
	 * Used both as the session attribute name and as the cache key, and resetSessionAttributes
	 * clears both under this one name.
	 */
	protected static final String PAGEBEAN = "MemoryPageBean";
	/**
	 * onApplyRestartDB stores the init parameter string in the session under this key just before
	 * forwarding to the change-state controller.
	 */
	protected static final String RESTARTINITPARAMETERS = "oracle.sysman.db.adm.inst.ChangeStateController.restartInitParameters";
	/**
	 * Request attribute holding a Short page code; being request-scoped it is empty on every new
	 * request and getPageTitle then reports MAIN_PAGE.
	 */
	protected static final String PAGE_TITLE_KEY = "Memory.Title";
	
	/**
	 * These codes are stored by setPageTitle and mapped to headings in getPageHeader; MAIN_PAGE,
	 * CONFIRM_RESTART_DB_PAGE and ENABLE_MEMORY_AUTO_TUNING_ERROR_PAGE also serve as return codes
	 * of handleEnableMemoryTargetAutoTuningApply.
	 */
	protected static final short MAIN_PAGE = 0;
	protected static final short CONFIRM_RESTART_DB_PAGE = 1;
	protected static final short SYSOPER_PAGE = 2;
	protected static final short DB_ERROR_PAGE = 3;
        protected static final short PGA_DETAIL_PAGE = 4;
        protected static final short DISABLE_SGA_AUTO_TUNING_PAGE = 5;
        protected static final short ENABLE_SGA_AUTO_TUNING_PAGE = 6;
        protected static final short ENABLE_MEMORY_AUTO_TUNING_PAGE = 7;
        protected static final short ENABLE_MEMORY_AUTO_TUNING_ERROR_PAGE = 8;

        /**
         * Picks the help topic from the page name that onEvent saved in the session; onEvent saves
         * it before calling this, so the topic follows the page chosen in the same request. A null
         * name, the SGA tab and any unlisted page all fall back to the memory parameters topic.
         */
        protected String getHelpTopic(PageInfo pageInfo) {
                String helpTopic = null;
                HttpServletRequest request = pageInfo.getServletRequest();
                // getSession(true) creates a session when none exists, so the lookup simply yields
                // null on a first visit.
                HttpSession session = request.getSession(true);
                String pageName = ( String )session.getAttribute( "pageName" );
                if( pageName == null ) {
                        helpTopic = "oemdba_consens_memory_parameters_page";
                } else if( pageName.equals( memoryPageSGATab) ) { 
                        helpTopic = "oemdba_consens_memory_parameters_page";
                } else if( pageName.equals( disableSGAAutoTuningPage) ) { 
                        helpTopic = "oemdba_consens_disable_assm_page";
                } else if( pageName.equals( enableSGAAutoTuningPage) ) { 
                        helpTopic = "oemdba_consens_enable_assm_page";
                } else if( pageName.equals( enableMemoryTargetAutoTuningPage) ) { 
                        helpTopic = "oemdba_consens_enable_auto_memory_page";
                } else {
                        helpTopic = "oemdba_consens_memory_parameters_page";
                }
                
                return helpTopic;
        }
        


	/**
	 * Events are matched in a chain, some case-insensitively with equalsIgnoreCase and some
	 * exactly with equals, so "refreshsga" would not reach the refreshSGA branch and would fall to
	 * the final reload branch instead. Any exception thrown by a handler is caught below and
	 * turned into the database error page.
	 */
	protected String onEvent(String event, PageInfo pageInfo) throws ServletException {

    	     HttpServletRequest request = pageInfo.getServletRequest(); 
             String pageName = null;

             try {     
		// adjustValue, applyRestart and enbaleAdvisories leave pageName null; that null is still
		// stored in the session below, and getHelpTopic then uses the default topic.
		if (event.equalsIgnoreCase("adjustValue"))
		{
			onAdjustValue(pageInfo);
		}
		else if (event.equalsIgnoreCase("applyRestart"))
		{
			onApplyRestartDB(pageInfo);
		}
		else if (event.equalsIgnoreCase("enbaleAdvisories"))
		{
			onEnableAdvisories(pageInfo);
		}
		else if (event.equalsIgnoreCase("showPgaDetails"))
		{
	                pageName = onShowPgaDetails(pageInfo);
		}
                else if (event.equalsIgnoreCase("changePgaDetails"))
       		{
              	        pageName = onChangePgaDetails(pageInfo);
		}
                else if (event.equalsIgnoreCase("pgaTab"))
		{
                        // The Hashtable returned by onSubmitForm is dropped here; validation
                        // failures still reach the page because the validators put msgBox and
                        // messageType on the request themselves.
                        onSubmitForm(pageInfo);
			pageName = null;
                }
                 else if (event.equalsIgnoreCase("sgaTab"))
		{
                        onSubmitForm(pageInfo);
			pageName = null;
                }
                else if (event.equalsIgnoreCase("redisplay"))
                {
                }

		else if (event.equals("refreshSGA")) {
			// Dropping the page bean also drops the Memory object it holds, so setMemory must
			// build and reinitialize a fresh one from the database.
			resetSessionAttributes(pageInfo);
			pageName = setMemory(pageInfo);
       		}else if ( event.equals("disableAutoTuning") ) {
                        // Passing true marks the shared SGA components data source as serving the
                        // disable page before its disable-page state is initialized.
                        getSGAComponentsUIBean(pageInfo, true).getSgaComponentsTable().getSGAComponentsDataSource().initializeDisableAutoTuningPage();
                        setPageTitle(pageInfo, DISABLE_SGA_AUTO_TUNING_PAGE);
                        pageName = disableSGAAutoTuningPage;
                }else if ( event.equals("disableMemoryTargetAutoTuning") ) {
                        pageName = onDisableMemoryTargetAutoTuning(pageInfo);
                } else if ( event.equals("sgaRenderPartial") ) {  
                        // Binds and validates only to publish messages; the SGA tab is shown again
                        // whether or not validation passed.
                        saveChanges(pageInfo);
                        validateDisableSGAAutoTuningInput(pageInfo);
                        pageName = memoryPageSGATab;
                } else if ( event.equals("renderPartial") ) {
                        // The tuning type is forced to MANUAL before binding so that partial
                        // renders of the disable page work on manual-tuning values.
                        getMemory(pageInfo).setSGATuningType("MANUAL");
                        saveChanges(pageInfo);
                        validateDisableSGAAutoTuningInput(pageInfo);
                        pageName = disableSGAAutoTuningPage;
                }else if ( event.equals("okDisableAutoTuning") ) {
                        // Order matters here: force MANUAL, bind the form, check binding errors,
                        // validate the disable input, then apply. m_ApplyError must be read
                        // immediately after handleApply, because handleApply is the only code that
                        // sets it.
                        getMemory(pageInfo).setSGATuningType("MANUAL"); 
                        Hashtable errors = saveChanges(pageInfo);
                        if( errors.size() != 0 ) {
                                // The "errors" entry makes the returned table non-empty so the
                                // caller treats the submit as failed.
                                errors.put("errors", "some errors");
                                pageName = disableSGAAutoTuningPage;
                        } else {
                                if ( !validateDisableSGAAutoTuningInput(pageInfo)) {
                                        errors.put("errors", "some errors");
                                        pageName = disableSGAAutoTuningPage;
                                } else {
                                        String applyPage = handleApply(pageInfo);
                                        if( m_ApplyError ) {    
                                                pageName = disableSGAAutoTuningPage;
                                        } else if( confirmRestartPage.equals( applyPage ) ) {
                                                pageName = applyPage;
                                        } else {
                                                // Copying the current attributes into the original
                                                // ones makes the applied values the new baseline,
                                                // the reverse of the revert done on failure in
                                                // onOkEnableSGAAutoTuning.
                                                Memory bean = getMemory(pageInfo);
                                                MemoryAttributes orig = (MemoryAttributes)bean.getOriginalAttributes();
                                                MemoryAttributes curr = (MemoryAttributes)bean.getCurrentAttributes();
                                                orig.copy(curr);
  
                                                // Both bundles follow the request locale, so the
                                                // confirmation reads in the user's language even if
                                                // the cached bundle used an older locale.
                                                ResourceBundle msgBundle = ResourceBundle.getBundle( MemoryMsg.class.getName(), request.getLocale() );
                                                ResourceBundle dbMsgBundle = ResourceBundle.getBundle( DBObjectMsg.class.getName(), request.getLocale() );
	                                        errors.put( "titleText", dbMsgBundle.getString( "CONFIRMATION" ) );
         	                                errors.put( "mainText", msgBundle.getString( "SGA_AUTO_TUNE_DISABLE_SUCCESS" ) );
                 	                        request.setAttribute( "msgBox", errors );
                        	                request.setAttribute( "messageType", "info" );      

                                		setPageTitle(pageInfo, MAIN_PAGE);
                                                pageName = memoryPageSGATab;
                                        }
                                }
                        }
                } else if ( event.equalsIgnoreCase("cancelDisableAutoTuning") ) {
                        // Cancelling restores AUTO and resets the disable-page state, so a later
                        // disable starts from scratch.
                        getMemory(pageInfo).setSGATuningType("AUTO");
                        getSGAComponentsUIBean(pageInfo, true).getSgaComponentsTable().getSGAComponentsDataSource().initializeDisableAutoTuningPage();
                        setPageTitle(pageInfo, MAIN_PAGE);
                        pageName = memoryPageSGATab;
                } else if ( event.equals("enableAutoTuning") ) {
                        // Binding before the enable page is shown carries the values entered on
                        // the main page over to it.
                        onSubmitForm(pageInfo);
                        setPageTitle(pageInfo, ENABLE_SGA_AUTO_TUNING_PAGE);
                        pageName = enableSGAAutoTuningPage;
                } else if ( event.equals("okEnableAutoTuning") ) {
                        pageName = onOkEnableSGAAutoTuning(pageInfo);
                } else if ( event.equalsIgnoreCase("cancelEnableAutoTuning") ) {
                        setPageTitle(pageInfo, MAIN_PAGE);
                        pageName = memoryPageSGATab;
                }else if ( event.equals("enableMemoryAutoTuning") ) {
                        onSubmitForm(pageInfo);
                        setPageTitle(pageInfo, ENABLE_MEMORY_AUTO_TUNING_PAGE);
                        pageName = enableMemoryTargetAutoTuningPage;
                } else if ( event.equals("okEnableMemoryTargetAutoTuning") ) {
                        pageName = onOkEnableMemoryTargetAutoTuning(pageInfo);
                } else if ( event.equalsIgnoreCase("cancelEnableMemoryTargetAutoTuning") ) {
                        setPageTitle(pageInfo, MAIN_PAGE);
                        pageName = memoryPageSGATab;
		} else {
       	                // Any unmatched event, including afterRestartDB and cancelRestart, ends in
       	                // a full reset and reload of the Memory object.
       	                if( event.equalsIgnoreCase("afterRestartDB") ) {
	                    // After a restart the change-state results are copied onto this request,
	                    // and stateChangeMessageType becomes this page's messageType.
	                    request.getSession(true);
	                    String target = request.getParameter("target");
        	            String type = (String)request.getAttribute("type");
                	    ChangeStateController.setupRequestToViewChangeStateResults(pageInfo, target, type);
			    request.setAttribute("messageType", request.getAttribute("stateChangeMessageType"));
			}
			
			resetSessionAttributes(pageInfo);
			pageName = setMemory(pageInfo);
		}
             } catch(Exception e) {
                // For afterRestartDB an existing msgBox is reused so entries already put on it
                // stay next to the error; otherwise a new table is made.
                logException(e);
                ResourceBundle msgBundle = ResourceBundle.getBundle(MemoryMsg.class.getName(), request.getLocale());
		Hashtable errors = null;
                if( event.equalsIgnoreCase("afterRestartDB") ) {
			errors = (Hashtable)request.getAttribute("msgBox");
		}
		
                if ( errors == null ) {
                        errors = new Hashtable(); 
                }
		
    	        errors.put( "titleText", msgBundle.getString("DATABASEERROR") );
                errors.put( "mainText", e.toString() );
                request.setAttribute( "msgBox", errors );
                request.setAttribute( "messageType", "error" );
                setPageTitle(pageInfo, DB_ERROR_PAGE);
                // Returning early skips the session pageName update and the help topic set at the
                // end of the method.
                return "/database/instance/initparam/dbError.jsp";
             }

	     // The page name is saved before getHelpTopic runs, because getHelpTopic reads it back
	     // from the session.
	     HttpSession session = request.getSession( true );
             session.setAttribute( "pageName", pageName );  
             Help.setHelpTopic( request, getHelpTopic( pageInfo ) );             
             return pageName;
    }	
    	
    
	/**
	 * Builds the target and type query suffix for chart URLs. Example: target db1 and type
	 * oracle_database give "&target=db1&type=oracle_database"; if either parameter is missing the
	 * result is the empty string.
	 */
	private String getTargetInfoForLink(PageInfo pageInfo)
   	{
                HttpServletRequest request = pageInfo.getServletRequest();
		String targetInfo = "";
	        String target = request.getParameter("target");
        	String type = request.getParameter("type");
		
                if (target!=null && type!=null)
                {
                	targetInfo = "&target="+target + "&type="+type;
		}
		return targetInfo;
	}
	
	
	/**
	 * Builds the chart URL only on the first visit, when the page bean has no source yet; later
	 * visits keep whatever was last chosen. Example: with context path /em, first ptf value F0 and
	 * target db1 of type oracle_database, the source becomes
	 * /em/dynamicImage/database/instance/charts?chartid=5&w=650&h=280&hpct=t&target=db1&type=oracle_database&ptf=F0.
	 */
	private String onShowPgaDetails(PageInfo pageInfo) throws AdminObjectException
   	{

      	        MemoryPageBean pageBean = getPageBean(pageInfo);
		String src = (String)pageBean.getPgaUsageDetailsImageSrc();
		
	    	if (src == null)
		{
	        	Memory bean = getMemory(pageInfo); 
	        	Vector pgaTargetFactors = bean.getPgaTargetFactors();
	        	Vector detailsSizeChoices = bean.getDetailsSizeChoices();
	
                	// Both vectors must be non-empty, since the first entry of each is taken as
                	// the default selection.
                	String ptf = (String)pgaTargetFactors.elementAt(0);
                	String detailsSize = (String)detailsSizeChoices.elementAt(0);
		
        		// The initial mode "t" matches the hpct=t put into the URL below, so the form and
        		// the chart agree.
        		pageBean.setExecutionMode("t");
        		pageBean.setDetailsSize(detailsSize);
                	pageBean.setPgaUsageDetailsImageSrc( getAbsolutePath(pageInfo, basePgaUsageDetailsImage) + 
			                                      "&" + "hpct" + "=" + "t" + getTargetInfoForLink(pageInfo) + "&" + "ptf" + "=" + ptf);
		}
        	
		setPageTitle(pageInfo, PGA_DETAIL_PAGE);
		
        	return pgaUsageDetailsPage;            
     	}





	/**
	 * Finds the position of the chosen detailsSize in detailsSizeChoices and uses the same
	 * position in pgaTargetFactors, so the two vectors must stay index-parallel. Example: choices
	 * [A, B, C] with detailsSize B stop the loop at i = 1, so ptf is pgaTargetFactors element 1.
	 */
	private String onChangePgaDetails(PageInfo pageInfo) throws AdminObjectException
   	{
                HttpServletRequest request = pageInfo.getServletRequest();

		String executionMode = request.getParameter("executionMode");                        
		String detailsSize = request.getParameter("detailsSize");
                                

        	MemoryPageBean pageBean = getPageBean(pageInfo); 
        	Memory bean = getMemory(pageInfo); 
        	
		Vector pgaTargetFactors = bean.getPgaTargetFactors();
		Vector detailsSizeChoices = bean.getDetailsSizeChoices();
		
		int i;
		for (i = 0; i < detailsSizeChoices.size(); i++)
		{
                    	String detailsSizeChoice = (String)detailsSizeChoices.elementAt(i);
		
                	if (detailsSizeChoice.equals(detailsSize))
			{
				break;                   	
			}
		}
		
                // If detailsSize matches no choice, i ends equal to the vector size and elementAt
                // throws ArrayIndexOutOfBoundsException, which onEvent's catch turns into the
                // database error page.
                String ptf = (String)pgaTargetFactors.elementAt(i);
		
        	pageBean.setPgaUsageDetailsImageSrc( getAbsolutePath(pageInfo, basePgaUsageDetailsImage) + 
		                                      "&" + "hpct" + "=" + executionMode + getTargetInfoForLink(pageInfo) +
		                                      "&" + "ptf" + "=" + ptf );
        		
        	// The chosen mode and size are stored so the redisplayed form shows the same selection
        	// as the chart.
        	pageBean.setExecutionMode(executionMode);
        	pageBean.setDetailsSize(detailsSize);

		setPageTitle(pageInfo, PGA_DETAIL_PAGE);
		
        	return pgaUsageDetailsPage;            
     	}
    
	/**
	 * Binding first means the unit adjustment works on the values just submitted rather than on
	 * stale ones.
	 */
	private void onAdjustValue(PageInfo pageInfo)
	{
         	saveChanges(pageInfo);
		getMemory(pageInfo).adjustValuesAccordingToUnits();
	}
	


	/**
	 * The form is saved before advisories are switched on so unsaved edits are not lost on the
	 * redisplay.
	 */
	private void onEnableAdvisories(PageInfo pageInfo) throws AdminObjectException
	{
         	saveChanges(pageInfo);
		getMemory(pageInfo).turnAdvisoriesOn();
	}
	
	
	
	/**
	 * After this the next getPageBean call creates an empty bean, and with it the Memory object is
	 * gone until setMemory loads one. It expects an existing session, because getSession(false)
	 * returns null when there is none.
	 */
	private void resetSessionAttributes(PageInfo pageInfo)
	{
		super.resetBean(pageInfo);
		
		// Clear the page bean from session and cache
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession         session = request.getSession(false);
		session.setAttribute(PAGEBEAN, null);
        	removeCachedObject(pageInfo, PAGEBEAN);
	}
	

	
	
	/**
	 * Returns null until setMemory has stored a Memory object in the current page bean.
	 */
	private Memory getMemory(PageInfo pageInfo)
	{
     		MemoryPageBean pageBean = getPageBean(pageInfo);
     		return (Memory)pageBean.getMemObj();		
	}	

	
	
	
	private void setMemory(PageInfo pageInfo, Object obj)
	{
     		MemoryPageBean pageBean = getPageBean(pageInfo);
     		pageBean.setMemObj(obj);		
	}	

	
	
	
	/**
	 * Creates the page bean lazily and caches it under PAGEBEAN. Target, type, context path and
	 * bundle are captured from the request that created the bean and are not refreshed on later
	 * requests.
	 */
	private MemoryPageBean getPageBean(PageInfo pageInfo)
	{
 		HttpServletRequest request = pageInfo.getServletRequest();
                                    
		MemoryPageBean pageBean = (MemoryPageBean)getCachedObject(pageInfo, PAGEBEAN);  

		if (pageBean == null)
    		{
			pageBean = new MemoryPageBean();				

		        // A null value tells useSPFile that the spfile query has not run yet.
		        pageBean.setUseSPFile(null);
			
			ResourceBundle bd = ResourceBundle.getBundle( MemoryMsg.class.getName(), request.getLocale() );
        			
			pageBean.setMsgBundle(bd);			

                	String contextPath = pageInfo.getServletRequest().getContextPath();
                	pageBean.setContextPath(contextPath);

        		pageBean.setTargetName(pageInfo.getServletRequest().getParameter("target"));
        		pageBean.setTargetType(pageInfo.getServletRequest().getParameter("type"));	  
		  
      	 		setCachedObject(pageInfo, PAGEBEAN, pageBean);  
		}
		
		return pageBean;    
	}
	
	
	
	
	
	/**
	 * Loads the Memory object into the page bean and returns null, or returns sysoperPage when the
	 * connection role is sysoper. Because an existing Memory object is kept as it is, only
	 * resetSessionAttributes forces a reload from the database.
	 */
	private String setMemory(PageInfo pageInfo) throws AdminObjectException
	{
		MemoryPageBean pageBean = getPageBean(pageInfo);		
	
		// The user name is stored in upper case.
		pageBean.setUserName(getLoggedInUserName(pageInfo).toUpperCase());
		
		String connectingRole = getEMConnection(pageInfo).getConnectingRole(); 
		pageBean.setConnectingRole(connectingRole);
		if (connectingRole.equalsIgnoreCase("sysoper"))
		{			
        		// Clear the connection from the session

                	HttpServletRequest request = pageInfo.getServletRequest();
	    		HttpSession session = request.getSession(true);

                        // Target and type are read from request attributes here, not from request
                        // parameters as in the rest of the class.
                        String targetName = (String) request.getAttribute("target");
                        String targetType = (String) request.getAttribute("type");
			if( targetName != null ) {
		    		// The cached connection key is the class name followed by target and type; for
		    		// example "oracle.sysman.util.jdbc.EMConnection" + "db1" + "oracle_database"
		    		// gives "oracle.sysman.util.jdbc.EMConnectiondb1oracle_database". Without a
		    		// target, only the class name is used.
		    		session.setAttribute(EMConnection.class.getName()+ targetName + targetType, null);
			} else {
		    		session.setAttribute(EMConnection.class.getName(), null);

			}

	                setPageTitle(pageInfo, SYSOPER_PAGE);    	    	
    	    	return sysoperPage;
		}
		
                              
                Memory memObj = getMemory(pageInfo);
		
		if (memObj == null)
		{
                 	// Get a fresh Memory object.
                	memObj = getMemoryObject(); 
                	// The spfile mode is worked out before initialization because
                	// initializeMemoryObject passes it to the Memory object.
                	boolean useSPFile = useSPFile(pageInfo);
                	initializeMemoryObject(memObj, useSPFile, getEMConnection(pageInfo));
                        memObj.setIsEnterpriseMode( EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()));
        		pageBean.setMemObj(memObj);
		}

                // The locale is set on every call, even for a cached Memory object, so its output
                // follows the current request's locale.
                memObj.setLocale( pageInfo.getServletRequest().getLocale() );                                             
	        return null;
	}	

	


    	/**
    	 * A flag that was never set (null) counts as false.
    	 */
    	private boolean getRestartFlag(PageInfo pageInfo) 
	{ 
		MemoryPageBean pageBean = getPageBean(pageInfo);
     		Boolean flag = (Boolean)pageBean.getRestartFlag();
     		return (flag != null && flag.booleanValue() == true); 
	}


	
    
    	private void setRestartFlag(PageInfo pageInfo, boolean b) 
	{ 
		MemoryPageBean pageBean = getPageBean(pageInfo);
     		pageBean.setRestartFlag(new Boolean(b)); 
	}


        
 
	/**
	 * Normally returns the bundle that getPageBean stored, so its locale is that of the request
	 * that created the page bean; the lazy load here only covers a bean whose bundle was cleared.
	 */
	private ResourceBundle getMsgBundle(PageInfo pageInfo) 
	{ 
		MemoryPageBean pageBean = getPageBean(pageInfo);
     		ResourceBundle bd = (ResourceBundle)pageBean.getMsgBundle(); 
     		
     		if (bd == null)
		{   
        		HttpServletRequest request = pageInfo.getServletRequest();
     			bd = ResourceBundle.getBundle( MemoryMsg.class.getName(), request.getLocale());
	     		pageBean.setMsgBundle(bd); 
			
		}
		
		return bd; 
	}
	
		

	
	/**
	 * Chooses the page to render. Example: no event and no pageName, or event sgaTab, give the SGA
	 * tab; event pgaTab with pageName set to the SGA tab skips the SGA checks and falls through to
	 * the PGA mode; afterRestartDB and cancelRestart also give the SGA tab.
	 */
	protected String getNewPage(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest(); 
		String event    = request.getParameter("event"); 
		if( event == null ) event = "";

		String pageName = request.getParameter("pageName");
		if( pageName == null ) pageName = "";

		if( event.equals("") && pageName.equals("") ) {
			return memoryPageSGATab;
		} 

		if( event.equals("sgaTab") ) {
			return memoryPageSGATab;
                } else if ( !event.equals("pgaTab") && pageName.equals(memoryPageSGATab) ) {
			return memoryPageSGATab;
                } else if( event.equals("afterRestartDB") || event.equals("cancelRestart") ) {
			return memoryPageSGATab;	
		}
		
		// Needs a loaded Memory object. Mode 0 maps to the version 8 page, 1 to manual, 2 to auto
		// without advice, 3 to auto with advice, and any other value to null.
		int pageMode = getMemory(pageInfo).getPGAPageMode();
		
		switch (pageMode)
		{                         	
                	case 1:                             			
        			return memoryPage9Manual;  		
   		
                	case 2:              			
        			return memoryPage9AutoNoAdvice;
			
                	case 3:   		               			
                		return memoryPage9AutoAdvice;
                
                	case 0:   		               			
                		return memoryPage8;	
			
        		default:        	
        			return null;
		}
	}
  

	
    
	/**
	 * Finds out once whether the instance uses an spfile and caches the answer in the page bean
	 * along with the spfile path. If the query throws, the error is logged and false is returned
	 * without caching, so the next call runs the query again.
	 */
	private boolean useSPFile(PageInfo pageInfo) 
	{	
		MemoryPageBean pageBean = getPageBean(pageInfo);
		
         	String spfile = null;
         	Boolean rst = (Boolean)pageBean.getUseSPFile(); 
         	PreparedStatement stmt = null;
         	ResultSet result = null;
         	
         	if (rst==null)
         	{
                	try
                	{
                        	EMConnection con  = getEMConnection(pageInfo);
                               	stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetParameterValueFromv$parameter"));
                               	// Binds the parameter name looked up by the named SQL item.
                               	stmt.setString(1, "spfile");
                               	result = stmt.executeQuery();
                               	if (result.next())
                                       	spfile = result.getString(1);

			}
                	catch(Exception e){ logException(e); return false; }
                	finally
                	{
                		// Statement and result set are closed whether the query succeeded or
                		// threw.
                		JDBCUtil.close(stmt, result);
                	}
		
			// A missing row (null) and an empty value both mean no spfile; the result is cached
			// either way.
			rst = new Boolean(spfile!=null && !spfile.equals(""));
	     		pageBean.setUseSPFile(rst);
		     	pageBean.setSPFile(spfile);
		}
		
		return rst;
	}



    	/**
    	 * Sets the advice-availability flags on the page bean from the database version and the
    	 * Memory object's advisory settings. The flags are only ever set to true here, and the
    	 * page bean is cached across requests, so a flag stays set until the bean is reset.
    	 */
    	protected void setAdviceChartAttributes(PageInfo pageInfo) 
	{ 
                HttpServletRequest request = pageInfo.getServletRequest();
	    	request.getSession(true);
    	
                boolean isAdvisoriesTurnedOn = false;
                boolean isCacheAdviceTurnedOn = false;
        	
        	Memory memObj = getMemory(pageInfo);
        	
        	if( memObj == null ) {
        		// No memory object, so no chart is displayed
        		return;
        	}

        	MemoryPageBean pageBean = getPageBean(pageInfo);        		
        	EMConnection connection = getEMConnection(pageInfo);
        	                
	    	// Memory target advice only for 11.1 and higher
	    	if( connection.isVersionEqualOrHigher("11.1") && 
	    	    "AUTO".equals( getMemory(pageInfo).getMemoryTargetTuningType() )) {
	             	pageBean.setMemoryTargetAdviceAvailable(true);
	        }

        	// Just to be bulletproof.  SGA target is only for 10.2 and
        	// higher. The version check is for higher.
        	if(connection.isVersionEqualOrHigher("10.2") &&
        	   "AUTO".equals( getMemory(pageInfo).getSGATuningType())) {
               		pageBean.setIsSgaAdviceAvailable(true);
                }

       		// On 9.2 and above the PGA target, shared pool and java pool advice need advisories
       		// on, and buffer cache advice needs cache advice on as well; on 9.0 and 9.1 only the
       		// buffer cache flag is considered.
       		if (connection.isVersionEqualOrHigher("9.2"))
  		{
                    	try
                     	{
                        	// Only a value of 1 counts as on, and an exception from either getter
                        	// leaves both checks false.
                        	isAdvisoriesTurnedOn = (memObj.getIsAdvisoriesTurnedOn() == 1);
                             	isCacheAdviceTurnedOn = (memObj.getIsCacheAdviceTurnedOn() == 1);
                    	}
                     	catch(Exception e){}

                    	if (isAdvisoriesTurnedOn)
                    	{
                           	if (isCacheAdviceTurnedOn)
                                	pageBean.setIsBufferCacheAdviceAvailable(true);

                     		pageBean.setIsPGATargetAdviceAvailable(true);
                    		pageBean.setIsSharedPoolAdviceAvailable(true);
                    		pageBean.setIsJavaPoolAdviceAvailable(true);
                    	}
		}
  		else if (connection.isVersionEqualOrHigher("9.0"))
  		{
                    	try
                  	{
                              	isCacheAdviceTurnedOn = (memObj.getIsCacheAdviceTurnedOn() == 1);
                    	}
                   	catch(Exception e){}
                    	if (isCacheAdviceTurnedOn)
                    	{
                       		pageBean.setIsBufferCacheAdviceAvailable(true);
                      	}
      		}
    	}





	/**
	 * Publishes the beans, message bundles, links and refresh data that the JSPs read.
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
                super.setRequestAttributes(pageInfo);


        	HttpServletRequest request = pageInfo.getServletRequest();                    			  

        	String fileName = pageInfo.getFileName();


		request.setAttribute("pageBean", getPageBean(pageInfo));		
		if( fileName != null &&
		    ( fileName.equals( memoryPageSGATab ) || fileName.equals( disableSGAAutoTuningPage) )) {
                        // The SGA components bean is shared by the SGA tab and the disable page,
                        // so the disable flag is passed on every call to set it for the page being
                        // rendered.
                        boolean disableAutoTuning = fileName.equals( disableSGAAutoTuningPage );
                        request.setAttribute("sgaComponentsBean", getSGAComponentsUIBean(pageInfo,disableAutoTuning));
                }

         	// Bundles are wrapped in BundleDataObject, the form the pages bind their text to.
         	request.setAttribute("memoryMsgBundle", new BundleDataObject( NLSUtil.getBundle( MemoryMsg.class.getName(), request) ));
         	request.setAttribute("instanceMsgBundle", new BundleDataObject( NLSUtil.getBundle( DBMsg.class.getName(), request) ));
         	request.setAttribute("uixDBObjectBundle", new BundleDataObject( NLSUtil.getBundle( DBObjectMsg.class.getName(), request) ));

         	setAdviceChartAttributes(pageInfo);

         	// target and type are copied from the current request onto the SGA details link.
         	request.setAttribute("detailsLink", ParamUtil.appendParams(request.getContextPath()+"/console/database/instance/sgadetails", "target,type", pageInfo ));
	         // Refresh link 
                Hashtable props = new Hashtable();
                props.put( "event", "refreshSGA" );
                props.put( "pageName", memoryPageSGATab  );
                // The refresh URL is the current request URI with event=refreshSGA and pageName
                // set to the SGA tab, plus target and type, so following it lands on onEvent's
                // refreshSGA branch.
                String refreshDest = ParamUtil.appendParams( URLUtil.getURL(request.getRequestURI(), props), "target,type", request );
                // The refresh time is formatted as a long date and long time in the request locale
                // at render time.
                DateFormat df = DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.LONG, request.getLocale() );
                String zone = df.format( new Date() );
                request.setAttribute( "refreshTime", zone );  
                request.setAttribute( "refreshDest", refreshDest );   


	}





	/** Returns the links to go in the navigator path. */
	public Link[] getNavigatorPath( PageInfo pageInfo ) {
                // The breadcrumb trail is: the base database links, then Advisor Central, then
                // Memory, then a text-only crumb for the current subpage. A missing dbPageNum
                // falls back to SitemapConstants.SERVER_STR, and Integer.parseInt throws
                // NumberFormatException for any value that is not an integer.
                Vector links = new Vector();
                HttpServletRequest request = pageInfo.getServletRequest();


                String target = request.getParameter("target");
                String type = request.getParameter("type");
                String AdvCentralURL = request.getParameter( "advisoryCentralURL" );
                if( target == null ) { target = ""; }
                if( type   == null ) { type = ""; }

                String  pageNum = request.getParameter( "dbPageNum" );
                if( pageNum == null ) { 
                    pageNum = SitemapConstants.SERVER_STR;
                }
                // Four cases are covered: enterprise or standalone mode, each launched either from
                // a RAC instance or not, and each picks its own link factory.
                if( EMServletUtil.isEnterpriseMode( pageInfo.getServletContext() ))  { 
                         if (RacTargetUtil.isLaunchedFromRacInstance(pageInfo))
			     RacLinkFactory.addCompositeLinks( pageInfo, target, type, Integer.parseInt(pageNum), links );
			 else 
                             DBMonitoringLinkFactory.addTargetLinks( pageInfo, links, Integer.parseInt( pageNum ));
                } else {
                       if (RacTargetUtil.isLaunchedFromRacInstance(pageInfo))
		             RacLinkFactory.addCompositeLinks(pageInfo, links, Integer.parseInt(pageNum));
                       else 
                             DBObjectLinkFactory.addTargetLinks( pageInfo, links, Integer.parseInt( pageNum ));
                }

	        Link tmplink = new Link();

                // Without an advisoryCentralURL parameter, the default points at the advisor tasks
                // controller with event=reload and the target, type and dbPageNum parameters.
                if( AdvCentralURL == null || AdvCentralURL.equals("")) {
                          AdvCentralURL = ParamUtil.appendParams(request.getContextPath()+"/console/database/instance/advisorTasks?event=reload", "target,type,dbPageNum", request);
                }

                // Angle brackets are replaced with entities, so "x<y>" becomes "x&lt;y&gt;"; a URL
                // that contains "javascript" in any case is discarded and rebuilt by LinkingUtil
                // from the context path, target and type.
                if( AdvCentralURL != null && AdvCentralURL.indexOf("<") >= 0 ) {
                         AdvCentralURL = util.stringSubstitute( AdvCentralURL, "<", "&lt;" );
                }
                if( AdvCentralURL != null && AdvCentralURL.indexOf(">") >= 0 ) {
                         AdvCentralURL = util.stringSubstitute( AdvCentralURL, ">", "&gt;" );
                }
                if( AdvCentralURL != null && AdvCentralURL.toLowerCase().indexOf("javascript") >= 0 ) {
                         AdvCentralURL = LinkingUtil.getAdvTasksURL( request.getContextPath(), target, type, "reload", SitemapConstants.SERVER_STR );
                }
                if( AdvCentralURL != null && !AdvCentralURL.equals("") ) {
                        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
                        tmplink.setName("advisoryCentral");
                        tmplink.setDestination( AdvCentralURL );
                        tmplink.setText(rb.getString("ADVISORY_CENTRAL"));
                        links.addElement( tmplink );
                }

		// The Memory crumb links back to this controller with target, type and dbPageNum carried
		// over.
		tmplink = new Link();
                tmplink.setName( "memory" );
	        ResourceBundle msgBundle = getMsgBundle(pageInfo);
                tmplink.setText( msgBundle.getString("MEMORYTITLE") );
                tmplink.setDestination( ParamUtil.appendParams( getControllerURI(pageInfo), "target,type,dbPageNum", request) );

                links.addElement( tmplink );

		// Subpage crumbs get text but no destination, marking the page currently shown.
		String fileName = pageInfo.getFileName();
		if( fileName != null ) {
                        if( fileName.equals( showSQLPage ) ) {
                                tmplink = new Link();
                                tmplink.setText( msgBundle.getString("SHOWSQL") );
                                links.addElement( tmplink );
                        } else if( fileName.equals( enableSGAAutoTuningPage ) ) {
                                tmplink = new Link();
                                tmplink.setText( msgBundle.getString("ENABLEAUTOSGA") );
                                links.addElement( tmplink );
                         } else if( fileName.equals( disableSGAAutoTuningPage ) ) {
                                tmplink = new Link();
                                tmplink.setText( msgBundle.getString("DISABLEAUTOSGA") );
                                links.addElement( tmplink );
                        } else if( fileName.equals( enableMemoryTargetAutoTuningPage ) ) {
                                tmplink = new Link();
                                tmplink.setText( msgBundle.getString("ENABLEAUTOMEMORYTARGET") );
                                links.addElement( tmplink ); 
                        }
                }

                // copyInto keeps insertion order, so the array runs from the outermost crumb to
                // the innermost.
                Link[] path = new Link[links.size()];
                links.copyInto( path );
		
		return path;
	}
	
	

	
    
	/**
	 * Both bean hooks hand the framework the Memory object, which is null before setMemory has
	 * run.
	 */
	protected Object getBean(PageInfo pageInfo) 
	{
		return getMemory(pageInfo);	
	}

	
	
	protected Object getMainBean(PageInfo pageInfo) 
	{
		return getMemory(pageInfo);	
	}

		

        /**
         * Caches the SGA components bean under "sgaComponents". When it is created it is built
         * from the page bean's data source; when it is reused, its request, Memory object, disable
         * flag and bundle are replaced with the current ones, because the cached bean outlives the
         * request that built it.
         */
        private SGAComponentsUIBean getSGAComponentsUIBean(PageInfo pageInfo, boolean bDisableAutoTuning) 
        {
		HttpServletRequest request = pageInfo.getServletRequest();

                SGAComponentsUIBean sgaComponentsUIBean = (SGAComponentsUIBean)getCachedObject(pageInfo, "sgaComponents");              
		if (sgaComponentsUIBean == null) 
		{
			SGAComponentsUIDataSource sgaComponentsUIDataSource = new SGAComponentsUIDataSource( getPageBean( pageInfo ).getSGAComponentsUIDataSource() );
			sgaComponentsUIDataSource.setRequest(request);
                        sgaComponentsUIDataSource.getSGAComponentsDataSource().setIsDisableAutoTuningPage( bDisableAutoTuning );
			sgaComponentsUIDataSource.getSGAComponentsDataSource().setMsgBundle(getMsgBundle(pageInfo));		
        	 	sgaComponentsUIBean = new SGAComponentsUIBean(sgaComponentsUIDataSource);					
			setCachedObject( pageInfo, "sgaComponents", sgaComponentsUIBean );
		} else {
			sgaComponentsUIBean.getSgaComponentsTable().setRequest(request);
			sgaComponentsUIBean.getSgaComponentsTable().getSGAComponentsDataSource().setMemoryObject(getMemory(pageInfo));
                	sgaComponentsUIBean.getSgaComponentsTable().getSGAComponentsDataSource().setIsDisableAutoTuningPage(bDisableAutoTuning);                
 			sgaComponentsUIBean.getSgaComponentsTable().getSGAComponentsDataSource().setMsgBundle(getMsgBundle(pageInfo));		
		}  

		return (sgaComponentsUIBean);
        }



       	/**
       	 * Gets the Memory admin object through the factory with an empty name and a new context.
       	 */
       	private Memory getMemoryObject() throws AdminObjectException 
       	{
        	Memory bean = (Memory)AdminObjectFactory.getExistingObject( Memory.class.getName(), "", new AdminObjectContext(), false );
		return bean;
        }


	
        /**
         * The connection and spfile mode are set first and reinitialize is called last; setMemory
         * and onDisableMemoryTargetAutoTuning both follow this sequence on a fresh object.
         */
        private void initializeMemoryObject(Memory param, boolean useSPFile, EMConnection conn) throws AdminObjectException 
	{      		
        	param.setEMConnection(conn);
        	param.setUseSPFile(useSPFile);
        		
        	param.reinitialize();	
	}



	/**
	 * Binds the form, and only when binding gave no errors runs the page validation and, for
	 * launchExecuteSQL, the non-dynamic parameter check. In that last case the returned table is
	 * the one from onLaunchExecuteSQL, replacing the binding result.
	 */
	protected Hashtable onSubmitForm(PageInfo pageInfo) 
	{	

              	Hashtable errors = saveChanges(pageInfo);    

        	HttpServletRequest request = pageInfo.getServletRequest();
        	String event    = request.getParameter("event");   

       		if (errors.size() == 0)
       		{
               		if ( !validateInput(pageInfo) )
                	{
                        	errors.put("errors", "some errors");
                	}
        
                	if (event.equals("launchExecuteSQL"))
                	{
                        	errors = onLaunchExecuteSQL(pageInfo); 
                	}
		}
		
		return errors;
	}	

    

    
	/**
	 * Collects validation errors from the page bean, and on any error publishes them with their
	 * anchor URLs as an error message box and returns false. The three validators below work the
	 * same way and differ only in which page bean check they call.
	 */
	private boolean validateInput(PageInfo pageInfo) 
	{	
        	MemoryPageBean bean = getPageBean(pageInfo);
		
        	// Just to make the error Hashtable work correctly
        	Hashtable errUrls = new Hashtable();		
                Hashtable errors = new Hashtable();		
        	bean.validate(errors, errUrls);
 
                if( errors.size() > 0 )
                {
                        HttpServletRequest request = pageInfo.getServletRequest();
	
			request.setAttribute( "msgBox", errors );
                        request.setAttribute("msgUrls", errUrls);
                        request.setAttribute( "messageType", "error" );
                        
			return false;
                }
	
		return true;
	}


        
    
	/**
	 * Runs the disable-page checks of the page bean; onEvent calls it after saveChanges so the
	 * bound values are the ones validated.
	 */
	private boolean validateDisableSGAAutoTuningInput(PageInfo pageInfo) 
	{        
        	MemoryPageBean bean = getPageBean(pageInfo);
		
        	// Just to make the error Hashtable work correctly
        	Hashtable errUrls = new Hashtable();  
                Hashtable errors = new Hashtable();
		bean.validateDisableSGAAutoTuningInput(errors, errUrls);
 
                if( errors.size() > 0 )
                {
                        HttpServletRequest request = pageInfo.getServletRequest();
	
			request.setAttribute( "msgBox", errors );
                        request.setAttribute("msgUrls", errUrls);
                        request.setAttribute( "messageType", "error" );
                        
			return false;
                }

                return true;
	}


    
	/**
	 * Runs the enable-page checks; used only by onOkEnableSGAAutoTuning before handleApply.
	 */
	private boolean validateEnableSGAAutoTuningInput(PageInfo pageInfo) 
	{

		MemoryPageBean bean = getPageBean(pageInfo);
		
            	// Just to make the error Hashtable work correctly
        	Hashtable errUrls = new Hashtable();          
		Hashtable errors = new Hashtable(); 
		bean.validateEnableSGAAutoTuningInput(errors, errUrls);
 
                if( errors.size() > 0 )
                {
                        HttpServletRequest request = pageInfo.getServletRequest();
	
			request.setAttribute( "msgBox", errors );
                        request.setAttribute("msgUrls", errUrls);
                        request.setAttribute( "messageType", "error" );
                        
			return false;
                }

               	return true;
	}

	/**
	 * Validates the input of the enable memory target auto tuning page.
     	 */
	private boolean validateEnableMemoryTargetAutoTuningInput(PageInfo pageInfo) 
	{

		MemoryPageBean bean = getPageBean(pageInfo);
		
            	// Just to make the error Hashtable work correctly
        	Hashtable errUrls = new Hashtable();          
		Hashtable errors = new Hashtable(); 
		bean.validateEnableMemoryTargetAutoTuningInput(errors, errUrls);
 
                if( errors.size() > 0 )
                {
                        HttpServletRequest request = pageInfo.getServletRequest();
	
			request.setAttribute( "msgBox", errors );
                        request.setAttribute("msgUrls", errUrls);
                        request.setAttribute( "messageType", "error" );
                        
			return false;
                }

               	return true;
	}

	/**
	 * Lives on the controller instance, not on the request; handleApply resets it at the start and
	 * sets it on failure, and callers read it immediately after handleApply returns.
	 */
	boolean m_ApplyError = false;
	
	/**
	 * Returns null with m_ApplyError set when binding, validation or SQL fails; returns
	 * confirmRestartPage when a restart is needed; otherwise returns setMemory's result, or the
	 * error page if setMemory throws.
	 */
	protected String handleApply(PageInfo pageInfo) 
  	{  	                     
		m_ApplyError = false;
		Hashtable errors = onSubmitForm(pageInfo);     

        	if (errors.size() > 0) 
        	{
                	m_ApplyError = true;
                	return null;
        	}

        	if (!applySqls(pageInfo))
        	{
                	m_ApplyError = true;
                	return null;
		}
		
		Memory bean = getMemory(pageInfo);

                // The flag is read and cleared straight away, so a restart noted by one apply
                // cannot carry over to the next.
                boolean needToRestart = getRestartFlag(pageInfo);
		
    	        setRestartFlag(pageInfo, false);
		// With an spfile, a needed restart is dropped when changes go to the spfile only. Without
		// an spfile, any changed non-dynamic parameter forces a restart. Example: spfile in use,
		// commit asked for a restart, applyToBothModes false, so no restart; no spfile, no restart
		// from commit, two changed non-dynamic parameters, so restart.
		if (needToRestart && useSPFile(pageInfo))
		{
			if (!bean.getApplyToBothModes()) // Only need to apply to spfile
			{
				needToRestart = false;
			}
		}
	    
        	if (!needToRestart && !useSPFile(pageInfo))
		{
                	if (bean.getChangedNonDynParams().size() > 0)
                    		needToRestart = true;
		}
		
		ResourceBundle msgBundle = getMsgBundle(pageInfo);

                HttpServletRequest request = pageInfo.getServletRequest();
                
		if ( needToRestart )
  		{
	    		// The confirmation page reads the message box, the controller path to post back
	    		// to, and the YES and NO labels from these attributes.
	    		Hashtable warnings = new Hashtable();
            		warnings.put( "mainText", msgBundle.getString("RESTARTDBMSG") );
            		warnings.put( "titleText", msgBundle.getString("CONFIRMATION") );
            		request.setAttribute( "msgBox", warnings );
            		request.setAttribute( "messageType", "confirmation" );           				        
			request.setAttribute("controllerPath", getControllerURI(pageInfo));
		 	request.setAttribute("YES", msgBundle.getString("YES"));
		 	request.setAttribute("NO", msgBundle.getString("NO"));
				    				    	    	    			
			setPageTitle(pageInfo, CONFIRM_RESTART_DB_PAGE);
		    	return confirmRestartPage;
		}

	    	try
		{
        		// setMemory keeps the existing Memory object, so this only refreshes the locale
        		// and repeats the sysoper check; it returns null unless the role is sysoper.
        		return setMemory(pageInfo);
		}
		catch(Exception e)
		{
          		// This reuses the empty table returned by onSubmitForm for the error message.
          		errors.put( "titleText", msgBundle.getString("DATABASEERROR") );
         		errors.put( "mainText", e.toString() );
         		request.setAttribute("msgBox", errors);
         		request.setAttribute("messageType", "error");
			setPageTitle(pageInfo, DB_ERROR_PAGE);

          		return "/database/instance/initparam/dbError.jsp";
		}			
	}



	/**
	 * Builds the init parameter string for the restart. Without an spfile, the database's current
	 * parameters are loaded into a fresh InitParameters object, overlaid with this page's values
	 * for matching names, and rendered with newline separators; with an spfile the string is just
	 * the spfile setting. The string goes into the session and the request is forwarded to the
	 * change-state controller.
	 */
	private void onApplyRestartDB(PageInfo pageInfo) throws AdminObjectException	  
   	{
        	HttpServletRequest request = pageInfo.getServletRequest();
	
        	HttpSession session = request.getSession(true);	
		// Saves a URL that brings the user back here with event=afterRestartDB, which onEvent
		// handles by showing the change-state results.
		session.setAttribute("cancelURL", ParamUtil.appendParams(getControllerURI(pageInfo)+"?event=afterRestartDB", "target,type", request));

        	String target = request.getParameter("target");
        	String type   = request.getParameter("type");	
		String initParamStr = null;
		if (!useSPFile(pageInfo))
		{			
        		// Get a fresh InitParameters object.
                	InitParameters param = 
			(InitParameters)AdminObjectFactory.getExistingObject( InitParameters.class.getName(), "", new AdminObjectContext(), false );
                	param.setEMConnection(getEMConnection(pageInfo));
                	param.setUseSPFile(false);
                	param.reinitialize();	
        	
			InitParametersAttributesList dbCurParamList = ((InitParametersAttributes)param.getCurrentAttributes()).allParameterList;
 				       	
        		Memory bean = getMemory(pageInfo); 
        		InitParametersAttributesList memCurParamList = ((MemoryAttributes)bean.getCurrentAttributes()).allParameterList;
        		
			// Page parameters that are not in the database list (findParameter below 0) are
			// skipped.
			for (int i = 0; i < memCurParamList.size(); i++)
		        {
                		OneInitParameterAttribute memAtt = (OneInitParameterAttribute)memCurParamList.elementAt(i);

				int ind = dbCurParamList.findParameter(memAtt);
				if (ind >= 0)
				{
					OneInitParameterAttribute dbAtt = (OneInitParameterAttribute)dbCurParamList.elementAt(ind);
					dbAtt.value = memAtt.value;
				}
			}
		                                                                              
			initParamStr = param.getInitOraStr("\n");
		}
		else
		{
	                MemoryPageBean pageBean = getPageBean(pageInfo);

			String spfile = (String)pageBean.getSPFile();
		 	
			// Unquoted paths are wrapped in single quotes, so /u01/spfile.ora becomes
			// spfile='/u01/spfile.ora'; a value that already starts with a single or double quote
			// is left as it is.
			if (!spfile.startsWith("'") && !spfile.startsWith("\""))
			{
				spfile = "'" + spfile + "'";
			}
		 		
			initParamStr = "spfile=" + spfile;					
		}
		
		session.setAttribute(RESTARTINITPARAMETERS, initParamStr);
		        	
        	String csevent = "restartDBWithInitParameters";

		// Example target URL:
		// /em/console/database/instance/changeState?event=restartDBWithInitParameters&target=db1&type=oracle_database
		// when the context path is /em.
		setPageForward(pageInfo, new PageForward(getAbsolutePath(pageInfo, stateChangeControllerPath + "?event=" + csevent + "&target=" + target + "&type=" + type), true));
   	}



	   
    
	/**
	 * Commits the Memory changes in mode 1 when an spfile is in use and in mode 0 otherwise, then
	 * publishes either the SQL errors or an update message. It returns true when no SQL failed. A
	 * restart reported by the commit sets the restart flag but never clears it; handleApply does
	 * the clearing.
	 */
	private boolean applySqls(PageInfo pageInfo)
	{
		Memory bean = getMemory(pageInfo);
		Vector sqlErrList = new Vector();
		Vector sqlSucList = new Vector();
		Vector errParams  = new Vector();
		Vector errMsgs    = new Vector();
		
		boolean restart;
		if (useSPFile(pageInfo))
		{
			restart = bean.commitChanges(sqlSucList, null, sqlErrList, errMsgs, errParams, 1);
		}
		else
		{
			restart = bean.commitChanges(sqlSucList, null, sqlErrList, errMsgs, errParams, 0);
	       	}
        	
		if (restart==true)
	    		setRestartFlag(pageInfo, true);     
		
		// No change means no restart was asked for and no statement succeeded or failed.
		boolean noChange = !restart && ((sqlSucList==null||sqlSucList.size()==0) && (sqlErrList==null||sqlErrList.size()==0));	
       
		HttpServletRequest request = pageInfo.getServletRequest();

		ResourceBundle msgBundle = getMsgBundle(pageInfo);

		if (sqlErrList != null && sqlErrList.size() > 0)
        	{       		
                	Hashtable errors = new Hashtable();
                        Hashtable errUrls = new Hashtable();

                	errors.put("titleText", msgBundle.getString("SQLERROR"));
                	errors.put("mainText", msgBundle.getString("SQLERRORMSG"));
                	
                	InitParametersAttributesList curAttsList = ((MemoryAttributes)bean.getCurrentAttributes()).allParameterList;
        		// errParams and errMsgs are index-parallel with sqlErrList. Each failure becomes a
        		// message keyed by the parameter's label plus a trailing space, with an anchor URL
        		// of "#" plus that label, so label X gives key "X " and URL "#X".
        		for (int i = 0; i < sqlErrList.size(); i++)
			{
				OneInitParameterAttribute a = (OneInitParameterAttribute)errParams.elementAt(i);

                		String labelName = getLabelName(a.name);
		    		
				errors.put( labelName + " " , errMsgs.elementAt(i));
                    		errUrls.put( labelName + " " , "#" + labelName );
			}
        	
			request.setAttribute( "msgBox", errors );
                	request.setAttribute("msgUrls", errUrls );
                	request.setAttribute( "messageType", "error" );
        	}
        	else
        	{
                	Hashtable info = new Hashtable();
                	info.put("titleText", msgBundle.getString("UPDATE"));
                        
			// The update text is chosen in this order: no change, changes applied to both modes,
			// or changes written to the spfile only.
			if (noChange)
                        	info.put("mainText", msgBundle.getString("NOCHANGEMSG"));
			else if (bean.getApplyToBothModes())
                    		info.put("mainText", msgBundle.getString("CHANGEMADEMSG"));
			else
                    		info.put("mainText", msgBundle.getString("SPFILECHANGEMADEMSG"));
                    	
			request.setAttribute("msgBox", info);
                	request.setAttribute("messageType", "info");
        	}
    
        	return (sqlErrList == null || sqlErrList.size() == 0);
	}
    
    

    
	/**
	 * Scans the first 20 entries of MemoryAttributes.sgaInitParamNames and returns the
	 * MemoryPageBean.labelNames entry at the same position, so both arrays must hold at least 20
	 * entries in matching order. Example: a name found at position 3 gives labelNames[3]; a name
	 * not found gives "unknown".
	 */
	private String getLabelName(String paramName) 
	{
		int i;
        	for (i= 0; i < 20; i++)
        	{
                	if( paramName.equals( MemoryAttributes.sgaInitParamNames[i]))
			{
                    		break;
		    	}
        	}
		
	    	if( i < 20 )
	    	{
                	return (MemoryPageBean.labelNames)[i];
		}
		
	    	return "unknown";
   	}

    
    
	
	/**
	 * Example: context path /em gives /em/console/database/instance/memory.
	 */
	protected String getControllerURI(PageInfo pageInfo) 
	{
                String contextPath = pageInfo.getServletRequest().getContextPath();
		return contextPath+controllerPath;
    	}
    

    
   	
    
	/**
	 * Only prefixes the context path; the relative path must start with a slash.
	 */
	protected String getAbsolutePath(PageInfo pageInfo, String relativePathToContext) 
	{
                String contextPath = pageInfo.getServletRequest().getContextPath();
		return contextPath+relativePathToContext;
    	}
    	
    	
    
	/**
	 * After the superclass revert, an informational box confirms the revert.
	 */
	protected void onRevert(PageInfo pageInfo) throws ServletException, IOException	
	{
        	super.onRevert(pageInfo);
	                
		ResourceBundle msgBundle = getMsgBundle(pageInfo);

  		HttpServletRequest request = pageInfo.getServletRequest();
		
		Hashtable info = new Hashtable();
		info.put("titleText", msgBundle.getString("REVERTTITLE"));
        	info.put("mainText", msgBundle.getString("REVERTMSG"));
        	request.setAttribute("msgBox", info);
        	request.setAttribute("messageType", "info");
    	}
    

    
	/**
	 * The base class binds the form first, then the page bean is bound, and for the disable page
	 * the SGA components bean too, with all errors gathered in one table. applyToSPFILEOnly is
	 * reset to false before binding so it stays false unless this request supplies a value for it.
	 */
	private Hashtable saveChanges(PageInfo pageInfo)
	{
		Hashtable errors = super.onSubmitForm(pageInfo);
                HttpServletRequest request = pageInfo.getServletRequest();   		
        	
		MemoryPageBean pageBean = getPageBean(pageInfo);
		pageBean.setApplyToSPFILEOnly(false);
		
        	BeanUtils.setPropertiesFromRequest(pageBean, request, errors);  
                String pageName = request.getParameter( "pageName" );
                if( pageName != null && pageName.equals( disableSGAAutoTuningPage ) )
                        BeanUtils.setPropertiesFromRequest(getSGAComponentsUIBean(pageInfo,true), request, errors);
		return errors;
	}
	
	

	
	/**
	 * Maps the stored page code to a heading; the memory tuning error code and any unknown code
	 * give no heading.
	 */
	protected String getPageHeader(PageInfo pageInfo) 
	{
		ResourceBundle msgBundle = getMsgBundle(pageInfo);

                short s = getPageTitle(pageInfo);
		switch (s)
		{
                    	case MAIN_PAGE:
        			return msgBundle.getString("MEMORYTITLE");
                    	case CONFIRM_RESTART_DB_PAGE:                
        			return msgBundle.getString("CONFIRMATION");
                    	case SYSOPER_PAGE:
        			return msgBundle.getString("SYSOPERERROR");
                    	case DB_ERROR_PAGE:
        			return msgBundle.getString("DATABASEERROR");
                    	case PGA_DETAIL_PAGE:
                       		return msgBundle.getString("PGADETAILTITLE");
                        case DISABLE_SGA_AUTO_TUNING_PAGE: 
				return msgBundle.getString("DISABLEAUTOSGA");
                    	case ENABLE_SGA_AUTO_TUNING_PAGE:                
        			return msgBundle.getString("ENABLEAUTOSGA");
                    	case ENABLE_MEMORY_AUTO_TUNING_PAGE:
        			return msgBundle.getString("ENABLEAUTOMEMORYTARGET");
                    	case ENABLE_MEMORY_AUTO_TUNING_ERROR_PAGE:
        			return null;
        		default:
        			return null;		
		}
	}
	
    	
	/**
	 * The code is boxed as a Short because request attributes hold objects.
	 */
	protected void setPageTitle(PageInfo pageInfo, short s) 
	{ 
     		HttpServletRequest request = pageInfo.getServletRequest();
     		request.setAttribute(PAGE_TITLE_KEY, new Short(s));
	}


	protected short getPageTitle(PageInfo pageInfo) 
	{ 
     		HttpServletRequest request = pageInfo.getServletRequest();

		// Without a stored code, as on a fresh request, the main page title is used.
		Short s = (Short)request.getAttribute(PAGE_TITLE_KEY);
		if (s == null)
			s = new Short(MAIN_PAGE);
		
     		return s;
	}

    
	/**
	 * When the request carries an "info" attribute after the superclass call, the message box is
	 * replaced with the NOSQLCHANGE text.
	 */
	protected String handleShowSql(PageInfo pageInfo) throws ServletException, IOException 
	{        	
        	String s = super.handleShowSql(pageInfo);
        	HttpServletRequest request = pageInfo.getServletRequest();
	     		
        	Hashtable noSql = (Hashtable)request.getAttribute("info");
        	
        	if (noSql != null)
        	{
       			ResourceBundle msgBundle = getMsgBundle(pageInfo);

	        	Hashtable info = new Hashtable();
	
	        	info.put("mainText", msgBundle.getString("NOSQLCHANGE"));
		
        		request.setAttribute("msgBox", info);
		        request.setAttribute("messageType", "info");
		}
        
		return s;
    	}
    


	/**
	 * Adds the SGA details link to the related links and always returns null, whatever the
	 * superclass returned.
	 */
	protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
	{
		super.prepareData(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();

		// Add links to related tasks
		ResourceBundle msgBundle = getMsgBundle(pageInfo);

		// SGA Details
		Link link = new Link();
		link.setText(msgBundle.getString("SGADETAILS"));
		link.setDestination(ParamUtil.appendParams((request.getContextPath()+"/console/database/instance/sgadetails"), "target,type", pageInfo ));
		addRelatedLink(pageInfo, link);	

		return null;
	}
	    



	/**
	 * Refuses to go on when non-dynamic parameters have changed but are not committed: it
	 * publishes an error and returns the error table. Otherwise it returns null.
	 */
	protected Hashtable onLaunchExecuteSQL(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Memory bean = getMemory(pageInfo); 
		ResourceBundle msgBundle = ResourceBundle.getBundle( MemoryMsg.class.getName(), request.getLocale() );
				
		// When nondynamic parameters have been changed but not committed, should abort.
		Vector nonDynamicParameters = bean.getChangedNonDynamicParameters();		
		if (nonDynamicParameters!= null && nonDynamicParameters.size() > 0)
		{
			Hashtable errors = new Hashtable();
        		errors.put("titleText", msgBundle.getString("DATABASEERROR"));
	        	errors.put("mainText", msgBundle.getString("GROUP_OPR_STATIC_PARAM"));
		        request.setAttribute("msgBox", errors);
		        request.setAttribute("msgUrls", null);
		        request.setAttribute("messageType", "error");
		        return errors;
       		}
       		
       		return null;
	}
 
       
   // For disable automatic memory target tuning
    private String onDisableMemoryTargetAutoTuning(PageInfo pageInfo) throws ServletException {

        // Binds only the page bean (the base form binding is not run), prepares the disable
        // settings on the Memory object, commits them, then loads a fresh Memory object so the
        // page shows the database's new state. If the commit fails, applySqls has already put its
        // error box on the request and no reload happens.
        HttpServletRequest request = pageInfo.getServletRequest();
        MemoryPageBean pageBean = getPageBean(pageInfo);
	Memory memObj = getMemory(pageInfo);
        Hashtable errors = new Hashtable();


        pageBean.setApplyToSPFILEOnly(false);
        BeanUtils.setPropertiesFromRequest(pageBean, request, errors);

        if( errors.size() != 0 ) {
                errors.put("errors", "some errors");
        } else {
		// The disable settings have to be prepared on the Memory object before applySqls, because
		// applySqls commits what the Memory object holds.
		memObj.populateDisableMemoryTargetAutoTuning();
                if( applySqls(pageInfo)) {
                        ResourceBundle msgBundle = ResourceBundle.getBundle( MemoryMsg.class.getName(), request.getLocale() );
			// Refresh page
                        try
                        {
                                // A fresh object is built here because setMemory would keep the
                                // existing one.
                                memObj = getMemoryObject();
                                boolean useSPFile = useSPFile(pageInfo);
                                initializeMemoryObject(memObj, useSPFile, getEMConnection(pageInfo));
                                memObj.setIsEnterpriseMode( EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()));
				memObj.setLocale( pageInfo.getServletRequest().getLocale() );                                             
                                pageBean.setMemObj(memObj);
                        }
                        catch(Exception e)
                        {
	                        errors.put( "titleText", msgBundle.getString("DATABASEERROR") );
                                errors.put( "mainText", e.toString() );
                                request.setAttribute( "msgBox", errors );
                                request.setAttribute( "messageType", "error" );
                                setPageTitle(pageInfo, DB_ERROR_PAGE);
                                return "/database/instance/initparam/dbError.jsp";
                        }
                        ResourceBundle dbMsgBundle = ResourceBundle.getBundle( DBObjectMsg.class.getName(), request.getLocale() );
                        errors.put( "titleText", dbMsgBundle.getString( "CONFIRMATION" ) );
                        errors.put( "mainText", msgBundle.getString( "MEMORY_TARGET_AUTO_TUNE_DISABLE_SUCCESS" ) );
                        request.setAttribute( "msgBox", errors );
                        request.setAttribute( "messageType", "info" );      

                        setPageTitle(pageInfo, MAIN_PAGE);
                }
        }
	// The page is taken from the request but passed through getKnownPageName, so only one of this
	// controller's own page paths, or null, is returned.
	return getKnownPageName( request.getParameter( "pageName" ) );
    }

    // Maps a requested page name onto one of this controller's own pages
    private String getKnownPageName(String requested) {
        // Exact, case-sensitive comparison against the eleven page constants; a null or unknown
        // name returns null. Example: "/database/instance/memory/memoryPageSGATab.jsp" returns
        // memoryPageSGATab.
        String[] pages = { memoryPage8, memoryPage9Manual, memoryPage9AutoAdvice, memoryPage9AutoNoAdvice,
                           pgaUsageDetailsPage, sysoperPage, confirmRestartPage, memoryPageSGATab,
                           disableSGAAutoTuningPage, enableSGAAutoTuningPage, enableMemoryTargetAutoTuningPage };
        for (int i = 0; i < pages.length; i++) {
                if (pages[i].equals(requested)) {
                        return pages[i];
                }
        }
        return null;
    }


    // For enable automatic memory target tuning
    private String onOkEnableMemoryTargetAutoTuning(PageInfo pageInfo) throws ServletException {

	// Binds and validates, then applies. The apply ends in one of three outcomes: failure, which
	// reverts the tuning type and values; a restart, which shows the confirmation; or success,
	// which makes the new values the baseline.
	String pageName = null;
	
        Hashtable errors = saveChanges(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle msgBundle = ResourceBundle.getBundle( MemoryMsg.class.getName(), request.getLocale() );
        ResourceBundle dbMsgBundle = ResourceBundle.getBundle( DBObjectMsg.class.getName(), request.getLocale() );

        // The short-circuit runs validation only when binding produced no errors.
        if( errors.size() != 0 || !validateEnableMemoryTargetAutoTuningInput(pageInfo) ) {
                errors.put("errors", "some errors");

                pageName = enableMemoryTargetAutoTuningPage;
        } else {
                short applyRetVal = handleEnableMemoryTargetAutoTuningApply(pageInfo);
                if( applyRetVal == ENABLE_MEMORY_AUTO_TUNING_ERROR_PAGE) {
                                        // Apply failed, so revert to manual tuning and the original values
					getMemory(pageInfo).setMemoryTargetTuningType("MANUAL");
                                        MemoryAttributes orig = (MemoryAttributes)getMemory(pageInfo).getOriginalAttributes();
                                        MemoryAttributes curr = (MemoryAttributes)getMemory(pageInfo).getCurrentAttributes();
                                        curr.copy(orig); 

               		 	 	pageName = enableMemoryTargetAutoTuningPage;
		} else if( applyRetVal == CONFIRM_RESTART_DB_PAGE ) {
			// These are the same confirmation attributes that handleApply sets, because this path
			// does not go through handleApply.
			Hashtable warnings = new Hashtable();
			warnings.put( "mainText", msgBundle.getString("RESTARTDBMSG") );
			warnings.put( "titleText", msgBundle.getString("CONFIRMATION") );
			request.setAttribute( "msgBox", warnings );
			request.setAttribute( "messageType", "confirmation" );           				        
			request.setAttribute("controllerPath", getControllerURI(pageInfo));
			request.setAttribute("YES", msgBundle.getString("YES"));
			request.setAttribute("NO", msgBundle.getString("NO"));

	        	setPageTitle(pageInfo, CONFIRM_RESTART_DB_PAGE);

			pageName = confirmRestartPage;
		} else {	
                        try {
                                // setMemory normally returns null, so a null here means the apply
                                // succeeded; sysoperPage or the error page skips the success
                                // message.
                                pageName = setMemory(pageInfo);
                        } catch(Exception e) {
	                        errors.put( "titleText", msgBundle.getString("DATABASEERROR") );
                                errors.put( "mainText", e.toString() );
                                request.setAttribute( "msgBox", errors );
                                request.setAttribute( "messageType", "error" );
                                setPageTitle(pageInfo, DB_ERROR_PAGE);
				pageName = "/database/instance/initparam/dbError.jsp";
                        }

			if( pageName == null ) {
				// Apply succeeded without a restart
				Memory bean = getMemory(pageInfo);
	                        MemoryAttributes orig = (MemoryAttributes)bean.getOriginalAttributes();
	                        MemoryAttributes curr = (MemoryAttributes)bean.getCurrentAttributes();
	                        // Copying the current values into the original ones makes them the
	                        // baseline for later changes.
	                        orig.copy(curr);
                		errors.put( "titleText", dbMsgBundle.getString( "CONFIRMATION" ) );
                		errors.put( "mainText", msgBundle.getString( "MEMORY_TARGET_AUTO_TUNE_ENABLE_SUCCESS" ) );
				request.setAttribute( "msgBox", errors );
				request.setAttribute( "messageType", "info" ); 
			        setPageTitle(pageInfo, MAIN_PAGE);
								
				pageName = memoryPageSGATab;
			}
                }
        }

	return pageName;
    }


    /**
     * Binding or validation errors give the error code. If a restart is needed and an spfile is in
     * use, the spfile changes are written first and a failed write gives the error code; otherwise
     * the restart confirmation code is returned without running any SQL. With no restart needed,
     * applySqls decides between the main page and the error code.
     */
    private short handleEnableMemoryTargetAutoTuningApply(PageInfo pageInfo) {
        Hashtable errors = onSubmitForm(pageInfo);

        if (errors.size() > 0)
        {
                return  ENABLE_MEMORY_AUTO_TUNING_ERROR_PAGE;
        }

	Memory bean = getMemory(pageInfo);
	
        if (bean.isEnableMemoryTargetAutoTuningNeedRestart()) {
                if (useSPFile(pageInfo) && !applySPFileBeforeRestartSqls(pageInfo)) {
                        return  ENABLE_MEMORY_AUTO_TUNING_ERROR_PAGE;
                } else {   
                        return  CONFIRM_RESTART_DB_PAGE;              
                }
        }

	if (!applySqls(pageInfo))
        {
                return  ENABLE_MEMORY_AUTO_TUNING_ERROR_PAGE;
        } else  
		return MAIN_PAGE;
    }
    
    /**
     * Writes the SPFILE changes that have to be in place before the database restart.
     */
    private boolean applySPFileBeforeRestartSqls(PageInfo pageInfo) {
        // Only runs with an spfile, in mode 1, and succeeds only when the commit reports a restart
        // and no SQL failed. No restart, or no spfile, publishes the no-change message and returns
        // false, which the caller treats as an error.
        Memory bean = getMemory(pageInfo);
        Vector sqlErrList = new Vector();
        Vector sqlSucList = new Vector();
        Vector errParams  = new Vector();
        Vector errMsgs    = new Vector();
        HttpServletRequest request = pageInfo.getServletRequest();
	ResourceBundle msgBundle = getMsgBundle(pageInfo);

        if (useSPFile(pageInfo))
        {
            	boolean restart = bean.commitSPFileChangesBeforeRestart(sqlSucList, null, sqlErrList, errMsgs, errParams, 1);
                
            	// The restart flag is set before the errors are checked, so it stays set even when
            	// some statements failed.
            	if (restart==true) {
			setRestartFlag(pageInfo, true);
		
			if (sqlErrList != null && sqlErrList.size() > 0)
				{
                                Hashtable errors = new Hashtable();
                                Hashtable errUrls = new Hashtable();

				errors.put("titleText", msgBundle.getString("SQLERROR"));
				errors.put("mainText", msgBundle.getString("SQLERRORMSG"));

                                for (int i = 0; i < sqlErrList.size(); i++)
                                {
                                    OneInitParameterAttribute a = (OneInitParameterAttribute)errParams.elementAt(i);
                                        String labelName = getLabelName(a.name);
				    	errors.put( labelName + " " , errMsgs.elementAt(i));
                                        errUrls.put( labelName + " " , "#" + labelName );
				     
                                }
				request.setAttribute("msgBox", errors);
				request.setAttribute("msgUrls", errUrls );
				request.setAttribute("messageType", "error");
			} else { 
				Hashtable info = new Hashtable();
		                info.put("titleText", msgBundle.getString("UPDATE"));
				info.put("mainText", msgBundle.getString("SPFILECHANGEMADEMSG"));
				request.setAttribute("msgBox", info);
				request.setAttribute("messageType", "info");
			}
                	return (sqlErrList == null || sqlErrList.size() == 0);
            	} else {
			Hashtable info = new Hashtable();
			info.put("titleText", msgBundle.getString("UPDATE"));

		    	info.put("mainText", msgBundle.getString("NOCHANGEMSG"));

		    	request.setAttribute("msgBox", info);
		    	request.setAttribute("messageType", "info");
		    	return false;
		} 
	    } else {
	    	Hashtable info = new Hashtable();
	    	info.put("titleText", msgBundle.getString("UPDATE"));
			info.put("mainText", msgBundle.getString("NOCHANGEMSG"));

	    	request.setAttribute("msgBox", info);
	    	request.setAttribute("messageType", "info");
	    	return false;
    	}
    } 

    /**
     * Follows the same bind, validate and apply sequence as the SGA disable path; when the apply
     * fails, the tuning type goes back to MANUAL and the current values are reset to the
     * originals.
     */
    private String onOkEnableSGAAutoTuning(PageInfo pageInfo) throws ServletException {

	String pageName = null;
	Hashtable errors = saveChanges(pageInfo);

        if( errors.size() != 0 ) {
                errors.put("errors", "some errors");
                pageName = enableSGAAutoTuningPage;
        } else {
                if ( !validateEnableSGAAutoTuningInput(pageInfo)) {
                        errors.put("errors", "some errors");
                        pageName = enableSGAAutoTuningPage;
                } else {
                        String applyPage = handleApply(pageInfo);
                        // m_ApplyError is checked first because handleApply returns null both on
                        // failure and on plain success.
                        if( m_ApplyError ) {     
 		     		getMemory(pageInfo).setSGATuningType("MANUAL");  
                                MemoryAttributes orig = (MemoryAttributes)getMemory(pageInfo).getOriginalAttributes();
                                MemoryAttributes curr = (MemoryAttributes)getMemory(pageInfo).getCurrentAttributes();
                                curr.copy(orig); 
        
                                pageName = enableSGAAutoTuningPage;
                        } else if( confirmRestartPage.equals( applyPage ) ) {
                                pageName = applyPage;
                        } else {
                                Memory bean = getMemory(pageInfo);
                                MemoryAttributes orig = (MemoryAttributes)bean.getOriginalAttributes();
                                MemoryAttributes curr = (MemoryAttributes)bean.getCurrentAttributes();
                                orig.copy(curr);

                                HttpServletRequest request = pageInfo.getServletRequest();
		    		ResourceBundle msgBundle = ResourceBundle.getBundle( MemoryMsg.class.getName(), request.getLocale() );
		    		ResourceBundle dbMsgBundle = ResourceBundle.getBundle( DBObjectMsg.class.getName(), request.getLocale() );
		    		errors.put( "titleText", dbMsgBundle.getString( "CONFIRMATION" ) );
	         	  	errors.put( "mainText", msgBundle.getString( "SGA_AUTO_TUNE_ENABLE_SUCCESS" ) );
                         	request.setAttribute( "msgBox", errors );
                         	request.setAttribute( "messageType", "info" );      

                                setPageTitle(pageInfo, MAIN_PAGE);
                                pageName = memoryPageSGATab;
                        } 
                } 
        } 

	return pageName;
    }

    /**
     * Replaces angle brackets and their percent-encoded forms %3C and %3E with entities. Example:
     * "page%3Cx%3E" becomes "page&lt;x&gt;". If "script" then appears in any case, an error box is
     * shown and the SGA tab is used instead.
     */
    protected String handleFinishShowSql( PageInfo pageInfo ) {
                String prevPage = super.handleFinishShowSql( pageInfo );
                if( prevPage != null && prevPage.indexOf("<") >= 0 ) {
                        prevPage = util.stringSubstitute( prevPage, "<", "&lt;" );
                }
                if( prevPage != null && prevPage.indexOf(">") >= 0 ) {
                        prevPage = util.stringSubstitute( prevPage, ">", "&gt;" );
                }
                if( prevPage != null && prevPage.indexOf("%3C") >= 0 ) {
                        prevPage = util.stringSubstitute( prevPage, "%3C", "&lt;" );
                }
                if( prevPage != null && prevPage.indexOf("%3E") >= 0 ) {
                        prevPage = util.stringSubstitute( prevPage, "%3E", "&gt;" );
                }
                if( prevPage != null && prevPage.toLowerCase().indexOf("script") >= 0 ) {
                        Hashtable errors = new Hashtable();
                        HttpServletRequest request = pageInfo.getServletRequest();
                        ResourceBundle msgBundle = ResourceBundle.getBundle( SQLMsg.class.getName(), request.getLocale() );
                        errors.put( "mainText", msgBundle.getString("INVALID_PARAMETER") );
                        request.setAttribute( "msgBox", errors );
                        request.setAttribute( "messageType", "error" );
			prevPage = memoryPageSGATab;
                } 
           
                // Every branch passes the result through URLUtil.encode, including the SGA tab
                // fallback.
                return URLUtil.encode( prevPage );
        }
}
