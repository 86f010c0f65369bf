package oracle.sysman.db.adm.inst;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.config.AccessibilityMode;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.FeatureUsageUtils;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.featurePatches.DBFeaturePatchesMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.jsp.LicenseCheckBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.admin.rep.blackout.BlackoutUtil;
import oracle.sysman.eml.ecm.patch.critical.CPFHelper;
import oracle.sysman.eml.ecm.patch.critical.db.CPFData;
import oracle.sysman.eml.ecm.policy.TargetPolicyBean;
import oracle.sysman.eml.ecm.policy.util.PolicyJspMsg;
import oracle.sysman.eml.ecm.ui.EcmUIUtil;
import oracle.sysman.eml.mntr.target.TargetData;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.resources.eml.esa.EsaMsg;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

public class SitemapController extends BaseController {

	/**
	 * The <code>integratePoliciesSection</code> method calls into the <code>TargetPolicyBean</code>
	 * to retrieve the policy violation node for the page, adapts it and attaches
	 * it to <code>request</code>
	 * 
	 * @param request - HttpServletRequest object
	 * @param context - ServletContext object
	 * @param s - DBInstance Object given the instance info
	 * @param pageInfo - PageInfo object
	 */
	private static void integratePoliciesSection(HttpServletRequest request, ServletContext context, DBInstance s,
			PageInfo pageInfo) {
		String target = request.getParameter("target");
		String type = request.getParameter("type");
		String ctxType = request.getParameter("ctxType");
		TargetPolicyBean bean = new TargetPolicyBean(target, type, ctxType);
		// Only rac_database targets ask the bean for all violation counts.
		if (type != null && type.equals("rac_database")) {
			bean.showAllViolCount("true");
		}
		UINode policyNode = bean.getPolicyData(request, context);
		
		//modify the policyNode
		try {
			// This code expects a fixed shape: the header's first child is a table, and the
			// table's first child is the row. Any other shape throws a cast or index error, which
			// the catch at the end swallows.
			HeaderBean hdBean = (HeaderBean) policyNode;
			TableLayoutBean table = (TableLayoutBean) hdBean.
				removeIndexedChild(0);
			RowLayoutBean rlayout = (RowLayoutBean) table.
				removeIndexedChild(0);
			
			// change 'Policy Violations' in the first row to 'All Policy Violations'
			StyledTextBean textBean = new StyledTextBean();
			ResourceBundle rb = NLSUtil.getBundle(DBFeaturePatchesMsg.class.getName(), request);
			String allRecotext = rb.getString("ALL_POLICY_VIOLATIONS");
			textBean.setStyleClass("OraPromptText");
			textBean.setText(allRecotext);
			CellFormatBean cell1 = new CellFormatBean();
			cell1.addIndexedChild(textBean);
			rlayout.replaceIndexedChild(0, cell1);
			
			// change 'Policy Violations' in the 8 row to 'Critical Policy Violations'
			StyledTextBean textBeanRulesViol = new StyledTextBean();
			String[] argsPol = { "" };
			String critRecotext = EcmUIUtil.getResourceString(request, PolicyJspMsg.class
					.getName(), "SHORTDESC_CRITICAL_VIOLRULES_COUNT", argsPol);
			textBeanRulesViol.setStyleClass("OraPromptText");
			textBeanRulesViol.setText(critRecotext);
			CellFormatBean cellRules = new CellFormatBean();
			cellRules.addIndexedChild(textBeanRulesViol);
			rlayout.replaceIndexedChild(8, cellRules);
			
			//The following lines recreate the tr link
			CellFormatBean trOview = (CellFormatBean) rlayout.
				getIndexedChild(22);
			LicenseCheckBean trLLink = (LicenseCheckBean) trOview
				.getIndexedChild(0);
			LinkBean trLink = (LinkBean) trLLink.getIndexedChild(0);
			String trDesc= trLink.getText();
			String trURL= trLink.getDestination();
			
			//remove the column that explains the link
			rlayout.removeIndexedChild(22);
			// Children are removed from the highest index down, so each removal leaves the
			// positions of the ones still to go unchanged. Removing in ascending order would shift
			// later indices and remove the wrong cells.
			rlayout.removeIndexedChild(14);
			rlayout.removeIndexedChild(13);
			rlayout.removeIndexedChild(12);
			rlayout.removeIndexedChild(6);
			rlayout.removeIndexedChild(5);
			rlayout.removeIndexedChild(4);
			
			//creat new cpf patches column
			StyledTextBean textBean2 = new StyledTextBean();
			String pRecotext = rb.getString("CPF_PATCHES");
			textBean2.setStyleClass("OraPromptText");
			textBean2.setText(pRecotext);
			CellFormatBean cell2 = new CellFormatBean();
			cell2.addIndexedChild(textBean2);
			// Insert positions 10 to 13 count from the row after the seven removals. For example,
			// the critical-violations cell set at index 8 above now sits at index 5.
			rlayout.addIndexedChild(10, cell2);
			
			CellFormatBean space1 = new CellFormatBean();
			space1.setColumnSpan(8);
			rlayout.addIndexedChild(11, space1);
			
			
			//create the patch link column 
			int cpcount = 0;
			// If the connection or the CPF lookup fails, cpcount stays 0. The patch link then
			// shows "0" and the page still renders.
			try{
				EMConnection conn1 = getFPConnection(pageInfo);
				CPFData cpfData = CPFHelper.getCPFData(pageInfo, conn1);
				
				// the first entry of the CPF data list is the advisory map
				HashMap advisoryMap = (HashMap)cpfData.getAllDataList().get(0);
				
				// cpcount is the size of the advisory map
				cpcount = advisoryMap.size();
			}catch (Exception e){
				s_log.error(e,e);
			}
			NLSUtil.getBundle(EsaMsg.class.getName(), request);
			// The count is passed to addFPLinkNode as a string.
			String sCPCount = (new Integer(cpcount)).toString();
			
			String cpDesc = pRecotext;
			
			CellFormatBean cell3 = new CellFormatBean();
			String targetName = request.getParameter("target");
			String targetType = request.getParameter("type");
			// The feature patches link carries the host label and Oracle home of this instance as
			// fp_target and fp_oh_location.
			String sDest = PageUtil.getDestination(ServletUtil.getServletContextPath(
					request,
					"database/featurePatches/featurePatches?target=" + targetName + "&"
					+ "type" + "=" + targetType + "&fp_target=" 
					+ s.getHostDetailsLinkLabel() + "&fp_oh_location=" + s.getOracleHome()),
					null, null);
			// The patch count uses the critical style, while the score link below uses the
			// information style.
			addFPLinkNode(cell3, sCPCount, sDest, cpDesc, TargetData.getCriticalStyle());
			rlayout.addIndexedChild(12, cell3);
			
			
			CellFormatBean space2 = new CellFormatBean();
			space2.setColumnSpan(78);
			rlayout.addIndexedChild(13, space2);
			
			// modify the best practice violation count
			CellFormatBean cpScoreNode = (CellFormatBean) rlayout.
			getIndexedChild(18);
			StyledTextBean cpScoreBean = (StyledTextBean) cpScoreNode
				.getIndexedChild(0);
			String score = cpScoreBean.getText();
			CellFormatBean cell4 = new CellFormatBean();
			addFPLinkNode(cell4, score, trURL, trDesc,
					TargetData.getInformationStyle());
			rlayout.replaceIndexedChild(18, cell4);
			
			
			// The table and the row were detached by removeIndexedChild above. They must be
			// re-added here, or the header would render without them.
			table.addRowLayout(rlayout);
			hdBean.addIndexedChild(table);
			policyNode = hdBean;
		} catch(Exception e) {}
		
		// policyNode is published whether or not the rework above succeeded. Any exception in it
		// is swallowed by the empty catch.
		request.setAttribute("policyNode", policyNode);
	}

	/**
	 * A utility routine to wrap the call to get the link for going to the policy violation page
	 * with all violations
	 * 
	 * @param targetName The home page instance name (not the SID)
	 * @param targetType The home page instance type
	 * @param categoryName null means all violations, otherwise the category to search for
	 * @param context the ServletContext object
	 * @param request the HttpServletRequest object
	 * 
	 * @return the link that will let you go to the page listing the violations
	 */
	private static String getPolicyViolationUrl(String targetName, String targetType, String categoryName,
			ServletContext context, HttpServletRequest request) {

		HashMap props = new HashMap();
		props.put("target", targetName);
		props.put("type", targetType);
		// When categoryName is null the category key is left out, and the page lists all
		// violations.
		if (categoryName != null) {
			props.put("category", categoryName);
		}
		// retrieve the IntegrationManager for this context
		IntegrationManager im = IntegrationManager.getInstance(context);
		URLGenerator ug = im.getPageURLGenerator("POLICY_VIOLATIONS");
		String url = ug.getURL(context, request, props);
		// This appends the doSearch event so the violations page runs its search on arrival.
		url += "&event=" + "doSearch";
		return url;
	}
	
	protected String getWaitsBeanName() {
        return "waitsBean";
    }

    protected String getWaitsChartBeanName() {
        return "waitsChart";
    }

    /**
     * Method to get the wait beans
     * 
     * @param pageInfo
     * @return the cached or newly created waits bean
     */

    protected BaseWaitsBean getWaitsBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        
        // A new bean is built only when none is cached under the waits bean name. The cache is
        // keyed per PageInfo by getCachedObject.
        BaseWaitsBean object = (BaseWaitsBean) this.getCachedObject(pageInfo, getWaitsBeanName());
        if (object == null) {
            try {
                Locale locale = NLSUtil.getClientLocale(request);
                object = (BaseWaitsBean) BaseWaitsBean.class.newInstance();
                object.setLocale(locale);
                this.setBeanProperties(pageInfo, object);
                
                object.setDefaultTimeRange(5, 7); 
                object.init(this.getEMConnection(pageInfo));
            } catch (Exception e) {
                s_log.error(e, e);
            }
            // The bean is cached only if newInstance succeeded. If it threw, nothing is cached and
            // this method returns null, so callers must handle null.
            if (object != null) {
                this.setCachedObject(pageInfo, getWaitsBeanName(), object);
            }           
        }
        return object;
    }
    
   
    private void setChangeStateButtonLabel(PageInfo pageInfo, String currentStatus) {
    	HttpServletRequest request = pageInfo.getServletRequest();
    	ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
		// With no status, the generic label is used. Only "1" maps to shutdown and only "0" maps
		// to startup. Any other value also falls back to the generic label.
		if (currentStatus == null){
			request.setAttribute("changeStateButtonLabel", rb.getString("CHANGE_STATE"));
			return;
		}
			
		String changeStateButtonLabel = "";
		
		if(currentStatus.equals("1"))
			changeStateButtonLabel = rb.getString("SHUTDOWN");
		else if(currentStatus.equals("0"))
			changeStateButtonLabel = rb.getString("STARTUP");
		else
			changeStateButtonLabel = rb.getString("CHANGE_STATE");
		
		request.setAttribute("changeStateButtonLabel", changeStateButtonLabel);
    }
    
    /*
     * replaceNullString() returns an empty string in place of null.
     */
    private static String replaceNullString(String s) {
        if (s == null) {
            s = "";
        }
        return s;
    }

    /*
     * Indicates whether the console runs in standalone mode
     */
    private boolean isStandaloneMode(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // getSession(true) creates a session if none exists, so the attribute lookup always has a
        // session to read.
        HttpSession session = request.getSession(true);
        String mode = (String)session.getAttribute("db.adm.ConsoleMode");
        // Only the exact value "dbStandalone" counts as standalone. A missing attribute means not
        // standalone.
        if (mode != null && mode.equals("dbStandalone"))
            return true;
        else
            return false;
    }
    
    /*
     * Indicates whether the app is running in EM Database Console mode
     */
    private boolean isEmbeddedDBMode(PageInfo pageInfo) {
        return EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
    }
 
    
	/*
	 * starts a metric preloader thread to start loading all metrics
	 * used for this page when no metric collector target is cached yet
	 */
	private void _spawnPreloadThread(PageInfo pageInfo) {
        ServletContext context = pageInfo.getServletContext();
        HttpServletRequest req = pageInfo.getServletRequest();
        HttpSession session = req.getSession(true);
        DBInstance s = this.getInstanceBean(pageInfo);
        String targetName = s.getTargetName();
        String targetType = s.getTargetType();
        
	    // make sure to get the correct target type when accessing the SGA, 
	    // to cache on the right MetricCollectorTarget object
	    if (this.isSGAMode(req)) {
	        targetType = "oracle_database_sga";
        }

        // retrieve the factory
        MetricCollectorTargetFactory factory = MetricCollectorTargetFactory.getFactory(context);
        
        // check for cached metric collector session object first;
        // we have to get credentials first..
        String creds[] = DBUtil.getCredential(req, targetName, targetType);
        MetricCollectorTarget target = null;
        // A failure while looking up the cached target counts the same as no cached target, so the
        // preload thread is started.
        try {
        	target = factory.getTarget(session, targetName, targetType,
                creds,
                false);
        } catch (Exception e) {}
                
        if (target == null) {
            // kick off the loading of the metrics
            Runnable r = new MetricCollectorPreloader(factory, session, targetName, targetType, creds);
            Thread preloadThread = new Thread(r, "PreloadThread");
            Thread currentThread = Thread.currentThread();
            int currPriority = currentThread.getPriority();
            // The preload thread runs one step below the request thread's priority, but never
            // below MIN_PRIORITY. For example, current priority 5 gives 4, and priority 1 stays 1.
            preloadThread.setPriority(Math.max(Thread.MIN_PRIORITY, currPriority - 1));
            preloadThread.start();
        }
    }
        
    // Sets up the create or stop blackout button and its link destination
    protected static void setupBlackoutButton(PageInfo pageInfo, DBInstance instance) {
        String targetName = instance.getTargetName();
        String targetType = instance.getTargetType();
    	ServletContext servletContext = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest(); 
        HashMap propertiesHashMap = new HashMap(); 
        String strDestination = null; 

        // Get the integration manager
        IntegrationManager im = IntegrationManager.getInstance(servletContext);
        URLGenerator ug = null; 

        // status 5: the target is blacked out
        if (Integer.parseInt(instance.getCurrentStatus()) == 5) {
        	request.setAttribute("isStopBlackout", Boolean.TRUE);
        	request.setAttribute("isCreateBlackout", Boolean.FALSE);
        	
          	/* If the blackout details are found, pass them to the STOP_SINGLE_BLACKOUT URL,
             * otherwise link to the page that lists the active blackouts.
             */

         	HashMap blackoutDetailsMap = BlackoutUtil.getBlackoutForTarget(targetName, targetType, request, servletContext); 
         	// Without blackout details, there is no single blackout to stop. The link instead
         	// opens the list of active blackouts matching this target.
         	if(blackoutDetailsMap == null) { 

                 // link to the list of active blackouts for this target
                 propertiesHashMap.put("selTargetType", targetType); 
                 propertiesHashMap.put("searchCriteria", targetName); 
                 propertiesHashMap.put("selView", "active"); 
                 propertiesHashMap.put("showIncludedTargets", "true"); 

                 //Get the StopBlackout URL
                 ug = im.getPageURLGenerator(servletContext, request, "STOP_BLACKOUT", propertiesHashMap);
                 strDestination = ug.getURL(servletContext, request, propertiesHashMap);	        
                 request.setAttribute("blackoutsLinkDest", strDestination); 

         	} else { 

         		//stop this blackout
                blackoutDetailsMap.put("action", "stop"); 

				// After stopping blackout, user should be directed to HP of the DB that he is viewing.
				String returnUrl = request.getContextPath() 
						+ "/console/database/instance/sitemap?" 
						+ "event=doLoad&target="
						+ targetName + "&type=" + targetType + "&pageNum=" + "1";
				
	    		// In SGA mode, datasource=SGA is added so the return lands on the SGA view of the
	    		// home page.
	    		if ( SgaMetricCollectorTarget.isSGAMode(request) ) {
	    			returnUrl = returnUrl + "&datasource=" + "SGA";
	    		} 
				
                blackoutDetailsMap.put("returnUrl", returnUrl); 

                // "from" is set to homePage in both the stop and create blackout maps.
                blackoutDetailsMap.put("from", "homePage");

                //Get the StopBlackout URL
                ug = im.getPageURLGenerator(servletContext, request, "STOP_SINGLE_BLACKOUT", blackoutDetailsMap);
                strDestination = ug.getURL(servletContext, request, blackoutDetailsMap);	        
                request.setAttribute("blackoutsLinkDest", strDestination); 

                //clear the session properties
                BlackoutUtil.clearSessionProperties(request.getSession(false));             
        	}
        } else {
        	request.setAttribute("isCreateBlackout", Boolean.TRUE);
        	request.setAttribute("isStopBlackout", Boolean.FALSE);
            
        	// add all interesting props to the props map.
            propertiesHashMap.put("target", targetName); 
            propertiesHashMap.put("type", targetType); 
            propertiesHashMap.put("from", "homePage");
            
    		// After creating blackout, user should be directed to HP of the DB that he is viewing.
			String returnUrl = request.getContextPath() 
					+ "/console/database/instance/sitemap?" 
					+ "event=doLoad&target="
					+ targetName + "&type=" + targetType + "&pageNum=" + "1";
			
    		// Same SGA rule as for the stop-blackout return URL.
    		if ( SgaMetricCollectorTarget.isSGAMode(request) ) {
    			returnUrl = returnUrl + "&datasource=" + "SGA";
    		}
			
            propertiesHashMap.put("returnUrl", returnUrl);
    		
            //Get the create blackout URL
            ug = im.getPageURLGenerator(servletContext, request, "CREATE_BLACKOUT", propertiesHashMap);
            strDestination = ug.getURL(servletContext, request, propertiesHashMap);
            request.setAttribute("blackoutsLinkDest", strDestination); 
        }	
    }
    /*
     * removes the error bean added for an SGA error in this request
     */
    @Override
	protected void cleanup(PageInfo pageInfo) {
		super.cleanup(pageInfo);
		HttpServletRequest req = pageInfo.getServletRequest();

		// remove any added SGA error from session, if exists
		Object addedSGAError = req.getAttribute("_addedSGAError");
		// instanceof is false for null, so a missing attribute leaves the error bean in place. The
		// bean is removed from the request and the session only when the flag is TRUE.
		if (addedSGAError instanceof Boolean) {
			if (((Boolean) addedSGAError).booleanValue()) {			
				req.removeAttribute("errorBean");
				rmSessErrorBean(req);
			}
		}
    }
	
	/*
	 * Checks to see if we are running in Embedded Console mode and not for a RAC instance
	 */
	private static boolean isDBEmbeddedModeAndSingleInstance(PageInfo pageInfo) {
		
		return isDBEmbeddedModeAndSingleInstance(pageInfo.getServletContext(), pageInfo.getServletRequest());
	}
	
	/*
	 * Checks to see if we are running in Embedded Console mode and not for a RAC instance
	 */
	private static boolean isDBEmbeddedModeAndSingleInstance(
			ServletContext context, HttpServletRequest request) {
		// A RAC-launched instance is excluded even when embedded mode is on.
		boolean isRAC = RacTargetUtil.isLaunchedFromRacInstance(context, request);
		boolean embeddedMode = EMServletUtil.isEmbeddedDBConsoleMode(context);
		
		// what we really want to know is if we're in embedded mode and not RAC mode..
		if (embeddedMode && !isRAC) 
			return true;
			
		return false;
	}
	
	
    /**
     * Indicates whether accessibility mode is on; SVG (Scalable Vector Graphics) is not
     * used for rendering graphics while it is on.
     */
    public static boolean isAccessibilityOn(PageInfo pageInfo) {
    	
    	HttpServletRequest request = pageInfo.getServletRequest();
		// The servlet must be stored under this request attribute. Otherwise the getServletConfig
		// call below throws NullPointerException.
		Servlet svlt = (Servlet)request.getAttribute("oracle.sysman.emSDK.svlt.EMServlet");
		
    	ServletRenderingContext ctx = new ServletRenderingContext( request, pageInfo.getServletResponse(), svlt.getServletConfig() );
        Configuration config = ctx.getConfiguration();
    	boolean usingWebTester = false;
        String reqHeader = request.getHeader("user-agent");
                
        // The match is a plain substring test on the user-agent header. A missing header counts as
        // not the web tester.
        if(reqHeader != null && reqHeader.indexOf("Oracle HTTPClient") != -1){
            usingWebTester = true;
        }
        //Accessibility is on only for the webtester when not in inaccessible mode.
        return (! AccessibilityMode.isInaccessibleMode(config) && usingWebTester);
    }
    
    /* *******************************************************************************
    * ** Procedures for getting and setting options related to aspects of rendering ***
    * ******************************************************************************* */

    /**
    * The <code>useSVG</code> property indicates whether SVG (Scalable Vector Graphics)
    * shall be used for rendering graphics. Cf isAccessibilityOn
    */
    public static boolean getUseSVG( PageInfo pageInfo )
    {
        return !isAccessibilityOn(pageInfo );
    }

    public static boolean usingSVG(PageInfo pageInfo )
    {
        return getUseSVG( pageInfo );
    }
    
    private void logFeatureUsageHomePage(PageInfo pageInfo){
        
        //log feature usage for the home page
        
        DBInstance dbinst = getInstanceBean(pageInfo);
        //DB release version check
        if (!isVersion11OrHigher(pageInfo, dbinst)) 
            return;
        
        // "DBC" replaces "GC" only when the embedded DB console mode is on.
        String featureName = "GC";
        if(isEmbeddedDBMode(pageInfo))
            featureName = "DBC";
        
        FeatureUsageUtils.logFeatureUsage(pageInfo, featureName, false);
    }

    
    /**
     * Returns the URL for the key SQL profiles: the automatic SQL tuning filter page
     * when there are key profiles, otherwise a confirmation prompt.
     */
    public String  getKeySqlProfileUrl(PageInfo pageInfo){      
        HttpServletRequest request = pageInfo.getServletRequest();
        String keyProfileUrl=null;
       DBInstance instance =  this.getInstanceBean(pageInfo);
       int keyProfileCount = instance.getKeyProfileCount();
       // A count of zero or below goes to the confirmation prompt instead of the filter page.
       if (keyProfileCount > 0){
           keyProfileUrl = LinkingUtil.getAutoSqlTuneFilterURL(request.getContextPath(),request.getParameter("target"),request.getParameter("type"));
       }
       else{
           keyProfileUrl = LinkingUtil.getConfirmationPromptURL(request.getContextPath(),request.getParameter("target"),request.getParameter("type"));
       }
       return keyProfileUrl;
    }
    /* *******************************************************************************
    * ************************** Private Fields *************************************
    * ******************************************************************************* */
    private static Category s_log = Category.getInstance("em.db.perf.sitemap");

}
