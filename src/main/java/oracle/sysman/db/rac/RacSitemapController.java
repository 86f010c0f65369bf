/*
 * Serves the cluster database console sitemap. It maps pageNum to a tab view, caches one RacDB
 * bean per target, and fills the request and session with each tab's links, flags, charts and
 * messages. getBean inits a new bean on a cache miss and records which page numbers are already
 * loaded, so a later tab inits only its own page. setRequestAttributes loads the performance
 * preferences kept in per-target session attributes, builds the shared links, then branches by
 * tab. With HIST_CUST, the performance tab is handed to a historical view built from
 * RacHistPerfPageBean and RacBaseWaitsBean, while onEvent dispatches toggles, switches and chart
 * scroll or slider events.
 */
package oracle.sysman.db.rac;

import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.smap.SitemapConstants;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.inst.SitemapController;
import oracle.sysman.db.adm.sec.common.Util;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacHostsSVGChart;
import oracle.sysman.db.rac.util.RacIOSVGChart;
import oracle.sysman.db.rac.util.RacInstanceSVGChart;
import oracle.sysman.db.rac.util.RacLinesSVGChart;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacPQSVGChart;
import oracle.sysman.db.rac.util.RacServiceSVGChart;
import oracle.sysman.db.rac.util.RacWaitsSVGChart;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ecm.inv.EcmInvBean;
import oracle.sysman.eml.rca.RcaServicesImpactedSegmentHandler;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.perf.bean.hdm.HDMConstants;
import oracle.sysman.emo.rac.RacDBInitializer;
import oracle.sysman.emo.rac.RacHistPerfPageBean;
import oracle.sysman.emo.rac.RacPerfChart;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.util.workload.CaptureReplayBaseBean;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;
import oracle.sysman.util.servlet.ServletUtil;
import org.apache.log4j.Category;
import java.io.IOException;
import javax.servlet.ServletException;
import oracle.sysman.db.adm.inst.CustomizePerfPageController;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.OSSOLogin;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.smap.CustomizePerfPage;
import java.net.URLEncoder;
import javax.servlet.http.HttpServletResponse;
import oracle.sysman.db.adm.inst.AutoTaskController;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rsc.inst.AutoTaskMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.util.encode.EMEncodeUtil;
import oracle.sysman.eml.ecm.compliance.util.ComplianceJspUtil;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.eml.target.MultiTargetUtil;
import oracle.sysman.resources.MntrResourceBundle;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Map;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.topo.Graph;
import oracle.sysman.emSDK.topo.TopoController;
import oracle.sysman.emSDK.topo.TopoManager;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.BaseWaitsAreaChart;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.rac.RacBaseWaitsBean;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.Date;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.sysman.emo.rac.RacCompDataSource;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The RAC Sitemap controller.
 *
 */
public class RacSitemapController extends RacBaseController {
    
    /**
     * Tells the base controller which class to instantiate. getBean below creates new beans
     * through this class with newInstance, so the class needs an accessible no-argument
     * constructor, and every cast to RacDB in this controller depends on this return value.
     */
    @Override
    public Class getBeanClass(PageInfo pageInfo) {
        return RacDB.class;
    }
    
    /**
     * The name under which getBean puts the bean in the session and setRequestAttributes puts it
     * on the request. getCacheName also uses it as the last segment of the cache key. Changing it
     * moves every one of those entries at once.
     */
    @Override
    protected String getDefaultBeanName(PageInfo pageInfo) {
        return "racDBBean";
    }


    /**
     * Maps the pageNum parameter to a view path. A missing pageNum counts as the home tab. Any
     * value that matches none of the tab constants, the home tab included, falls through to
     * /rac/overview, or to /rac/home when this request's login is DB admin only. The performance
     * tab chooses between three outcomes from refreshChoice: a redirect, the historical page for
     * HIST_CUST, or the real-time page.
     */
    @Override
    public String getDefaultPage(PageInfo pageInfo) {
        String newPage = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        String pagenum = request.getParameter("pageNum");
        if (pagenum == null) {
            pagenum = SitemapConstants.HOME_STR;
        }
        //-- Default page to Overview.
        newPage = "/rac/overview";
        // These flags are stored on the RacDB class itself, so every request overwrites them. The
        // choice of home page just below reads the admin-only mode of this request's login.
        RacDB.m_isDBAdminOnly = LoginUtil.isDBAdminOnly(pageInfo);
        RacDB.m_isEmbedded = EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
        if (LoginUtil.isDBAdminOnly(pageInfo)) {
            newPage = "/rac/home";
        }
        if (pagenum.equals(SitemapConstants.PERFORMANCE_STR)) {
            String refreshChoice = request.getParameter("refreshChoice");
            // The test uses contains, not equals, so any refreshChoice holding the substring
            // script triggers the redirect. The method then sets a page forward and returns null
            // instead of a view path.
            if (refreshChoice != null && refreshChoice.contains("script")){
                // Redirect to the sitemap with the refresh choice cleared
                HashMap pageContext = new HashMap<>();
                // The redirect keeps only target and type from this request. refreshChoice and
                // event are sent empty and pageNum is set to "1", so the choice that caused the
                // redirect is not carried into the next request.
                pageContext.put("target", request.getParameter("target"));
                pageContext.put("type", request.getParameter("type"));
                pageContext.put("refreshChoice", "");
                pageContext.put("pageNum", "1");
                pageContext.put("event", "");

                String forwardURL = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", pageContext);
                forwardURL = RacTargetUtil.replaceUrl(forwardURL, pageContext);
                setPageForward(pageInfo, new PageForward(forwardURL, true));
                return null;
            }
            else if ("HIST_CUST".equals(refreshChoice)) {
                // HIST_CUST is the same literal that setRequestAttributes tests before handing the
                // performance tab to the historical view. Both places must use the same string, or
                // the page and its attributes would disagree.
                newPage = getPerformHistPage();
            }
            else {
                newPage = getPerformPage();
            }
        } 
        else if (pagenum.equals(SitemapConstants.AVAILABILITY_STR)) {
            newPage = getAvailabilityPage();
        } 
        else if (pagenum.equals(SitemapConstants.SERVER_STR)) {
            newPage = getServerPage();
        } 
        else if (pagenum.equals(SitemapConstants.SCHEMA_STR)) {
            newPage = getSchemaPage();
        } 
        else if (pagenum.equals(SitemapConstants.TOPOLOGY_STR)) {
            newPage = getTopologyPage();
        } 
        else if (pagenum.equals(SitemapConstants.DATA_MOVEMENT_STR)){
            newPage = getDataMovementPage();
        } 
        else if (pagenum.equals(SitemapConstants.SOFTWARE_SUPPORT_STR)){
            newPage = getSoftwareSupportPage();
        } 
        return newPage;
    }

    /**
     * Returns the home page to display. 
     * @return le home page
     */
    public String getHomePage() {
        // Returns the same path that getDefaultPage picks for repository logins. getDefaultPage
        // writes the literal itself instead of calling this getter, so overriding this method does
        // not change that default.
        return "/rac/overview";
    }

    /**
     * Returns the comp page.
     * @return le comp page
     */
    public String getCompPage() {
        return "/rac/comp";
    }

    /**
     * Returns the performance page.
     * @return le performance page
     */
    public String getPerformPage() {
        return "/rac/racPerform";
    }

    /**
     * Returns the availability page.
     * @return le availability page
     */
    public String getAvailabilityPage() {
        return "/rac/availability";
    }

    /**
     * Returns the server page.
     * @return le server page
     */
    public String getServerPage() {
        return "/rac/server";
    }

    /**
     * Returns the schema page.
     * @return le schema page
     */
    public String getSchemaPage() {
        return "/rac/schema";
    }

    /**
     * @return le data movement page
     */
    public String getDataMovementPage(){
        return "/rac/dataMovement";
    }

    /**
     * @return le software support page
     */
    public String getSoftwareSupportPage(){
        return "/rac/softwareSupport";
    }

    /**
     * @return le topology page
     */
    public String getTopologyPage() {
        return "/rac/topo";
    }
    
    /**
     * The historical counterpart of getPerformPage. getDefaultPage returns it when the performance
     * tab is requested with refreshChoice HIST_CUST.
     */
    public String getPerformHistPage() {
        return "/rac/racPerformHist";
    }
    
    /**
     * The historical, waits and waits chart cache names are read together. resetBean clears all
     * three in one step, and getHistoricalBean and getWaitsBean look their beans up under the
     * first two names.
     */
    protected String getHistoricalBeanName() {
        return "historicBean";
    }
    
    protected String getWaitsBeanName() {
        return "waitsBean";
    }

    protected String getWaitsChartBeanName() {
        return "waitsChart";
    }

    /**
     * Drops cached state so that the next getBean call rebuilds the RacDB and its loaded-page
     * record. Clearing the second cache entry matters: getBean returns a cached bean without
     * calling init when its page number is already recorded there. The historical, waits and waits
     * chart beans are cleared only when the request has no selectedDate or a blank one.
     */
    @Override
    protected void resetBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        // getDatabaseBean falls back to getBean, so when nothing is cached this call may build and
        // cache a new bean. The lines below then clear that bean again.
        RacDB racDB = (RacDB) getDatabaseBean(pageInfo);
        if (racDB != null) {
            String cluster = racDB.getClusterName();
            // Key format cluster:<clusterName>:racClusterBean. With a null cluster name, Java
            // string concatenation yields cluster:null:racClusterBean, so the cleared entry is
            // keyed by that text.
            String cacheName = "cluster:" + cluster + ":racClusterBean";
            this.setCachedObject(pageInfo, cacheName, null);
        }
        String cacheName = getCacheName(pageInfo);
        setCachedObject(pageInfo, cacheName, null);
        cacheName = getSecondCacheName(pageInfo);
        setCachedObject(pageInfo, cacheName, null);
        String pagenum = request.getParameter("pageNum");
        // The topology graph is destroyed and rebuilt only when the reset comes with pageNum equal
        // to the topology tab.
        if (pagenum != null && pagenum.equals(SitemapConstants.TOPOLOGY_STR)) {
             refreshGraph(pageInfo);
        }
        // A non-blank selectedDate keeps the three historical beans cached across this reset.
        // onGotoSelectedDateEvent reads the same parameter.
        String selectedDate = request.getParameter("selectedDate");
        if ((selectedDate == null) || (selectedDate.trim().equals(""))) {
            setCachedObject(pageInfo, this.getHistoricalBeanName(), null);
            setCachedObject(pageInfo, this.getWaitsBeanName(), null);
            setCachedObject(pageInfo, this.getWaitsChartBeanName(), null);
        }
    }
    
    /**
     * The key of the string of page numbers already loaded into the cached bean, for example
     * rac_database:db1:racDBBean_pageNum. getBean appends digits to this string and tests it with
     * indexOf.
     */
    protected String getSecondCacheName(PageInfo pageInfo){
        return this.getCacheName(pageInfo) + "_pageNum";
    }
    
    /**
     * Returns the cached RacDB for this request's target, or calls getBean, which builds, inits
     * and caches one. Many methods here start with this call, so the first of them in a request
     * may trigger a full bean load over a database connection.
     */
    protected Object getDatabaseBean(PageInfo pageInfo) {
        String cacheName = getCacheName(pageInfo);
        RacDB cachedBean = (RacDB)getCachedObject(pageInfo, cacheName);
        if(cachedBean == null) {
                cachedBean = (RacDB)getBean(pageInfo); //-- re-instantiate the bean
        }
        return cachedBean;
    }
    
    /**
     * Turns the refreshHome parameter into three request attributes: the chosen option, a refresh
     * value and an auto refresh flag. RT_15 gives 15 and RT_60 gives 60. With no parameter, the
     * choice becomes RT_60 and the value is 5 while the bean is still loading home tab metrics,
     * otherwise 60. RT_MAN keeps -1 and turns auto refresh off, and any other value keeps -1 with
     * auto refresh on.
     */
    protected void setupHomeRefreshChoices(PageInfo pageInfo) {
        String choiceValue = "-1";
        boolean autoRefresh = true;
        HttpServletRequest request = pageInfo.getServletRequest();
        String choice = request.getParameter("refreshHome");
        if ("RT_15".equals(choice)) {
            choiceValue = "15";
        } 
        else if ("RT_60".equals(choice)) {
            choiceValue = "60";
        } 
        // Both equals tests above fail for null, so a missing parameter reaches this branch with
        // the value still -1 and gets its value here. This also ensures that refreshHomeSelected
        // is never null afterwards.
        if (choice == null) {
            choice = "RT_60";
            RacDB racDB = (RacDB) getDatabaseBean(pageInfo);
            if (racDB.isHomeTabMetricLoading()) {
                choiceValue = "5";
            } 
            else {
                choiceValue = "60";
            }
        } 
        else if ("RT_MAN".equals(choice)) {
            autoRefresh = false;
        }
        request.setAttribute("refreshHomeSelected", choice);
        request.setAttribute("refreshChoiceValue", choiceValue);
        request.setAttribute("autoHomeRefresh", String.valueOf(autoRefresh));
    }

	/**
	 * Log4j category db.rac, used for the logging in this controller. Debug, info and error levels
	 * are all written through it.
	 */
	private static Category s_log = Category.getInstance("db.rac");
	/** Selected hosts; when set, the customize link is shown for the host chart. */
	private Vector m_hosts;

	/**
	 * Fills the request, and some session attributes, with everything the tab views render, then
	 * branches on pageNum. The common part places the bean, loads the performance preferences, and
	 * builds the tab links, refresh URLs and cancel URL. The home tab adds status, alert and chart
	 * data. The performance tab builds real-time charts or hands over to the historical view. Any
	 * exception is logged and swallowed, leaving only the attributes set before it.
	 */
	@Override
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);
		
		try
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			// getSession(true) creates a session when none exists. The method stores several
			// attributes in it, and later lines read others from it.
			HttpSession session = request.getSession(true);
		    RacDB s;
			ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
			// Reads the appqos flag from the console configuration, defaulting to false when the
			// property is absent. The result is stored as a boxed Boolean under isDisplayWLM.
			boolean isDisplayWLM = mgr.getBooleanProperty("oracle.sysman.appqos.enabled", false);
			request.setAttribute("isDisplayWLM", isDisplayWLM);

			request.setAttribute("DBObjectMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

			// This call may build and init the bean, which opens database work on the first
			// request for a target. Every attribute below is read from this one instance.
			s = (RacDB)getDatabaseBean(pageInfo);
			
			request.setAttribute(getDefaultBeanName(pageInfo), s);
			
			// get the target connection (the stored preferences are read over it)...
			s.setTargetDBConnection(getEMConnection(pageInfo));

			// Load the performance page preferences
			setupPerfPagePrefs(pageInfo,s);
			
			//For backward compatibility only.
			request.setAttribute("defaultBean", s);
			// save any http request params which might present...
			setRefreshRequest(pageInfo);

			// Initialize the sitemap bean based on the tab chosen (pageNum).
			String pagenum = request.getParameter("pageNum");
			// A missing pageNum counts as the home tab, matching getDefaultPage. Every tab branch
			// below compares against this value.
			if(pagenum == null) pagenum = SitemapConstants.HOME_STR;

			// For Tabs
			request.setAttribute("DbScope", new Boolean(true));
			request.setAttribute("InstScope", new Boolean(false));
			
			// RacDB may be service-centric or not. If service-centric, hide
			// those features that are not for service-centric databases.
			request.setAttribute("RacDbScope", new Boolean(true));
			if (s.isServiceCentric())
				request.setAttribute("hideForServiceCentricRacDB", new Boolean(true));
			else
				request.setAttribute("hideForServiceCentricRacDB", new Boolean(false));
			
			// Service Page passes the result of SP editing through the session
			Hashtable spEditRemoteOpResults = (Hashtable)session.getAttribute("SP_ERROR_FOR_DB_HOME_PAGE");
			// The session entry is removed once copied to the request, so the error box from the
			// service page editing appears on one page load only. An empty table is left in the
			// session and shows nothing.
			if(spEditRemoteOpResults != null && !spEditRemoteOpResults.isEmpty())
			{
				request.setAttribute("spEditMsg", "true");
				request.setAttribute("spEditMessageType", "error");
				request.setAttribute("spEditMsgUrls", null);
				request.setAttribute("spEditMsgBox", spEditRemoteOpResults);
				session.removeAttribute("SP_ERROR_FOR_DB_HOME_PAGE");
			}
			// repositoryMode is the inverse of the admin-only flag, read from this request's login
			// rather than from the static flag on RacDB.
			request.setAttribute("repositoryMode", new Boolean(!LoginUtil.isDBAdminOnly(pageInfo)));
            request.setAttribute("embeddedDBMode", new Boolean(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())));
			
			boolean isEnterprise = EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());
			request.setAttribute("enterpriseMode", new Boolean(isEnterprise));
			setLoggedInUserNameInRequest(pageInfo);
			
			// RAC AppQoS Integration
			request.setAttribute("servicesPageURL", this.getServicesPageUrl(pageInfo, s));
			request.setAttribute("enableQOSURL", this.getEnableQOSURL(pageInfo, s));
			// showEnableQOS returns the service-centric flag itself, so the enable link is shown
			// exactly when the other features are hidden for service-centric databases.
			request.setAttribute("showEnableQOS", this.showEnableQOS(s));

			// customizeDest was already set by setupPerfPagePrefs with the same value. This line
			// keeps it in place even when that method returned early without a target connection.
			request.setAttribute("customizeDest", request.getContextPath() + "/console/rac/racCustPerfPage?event=doLoad"+getTargetInfoForLink(pageInfo));
			request.setAttribute("jobParentBean", s);
			
		    // isDBRegisteredToOID is called once for the attribute and again inside the debug
		    // branch, where it only picks which message is logged.
		    request.setAttribute("isDBRegisteredToOID", Util.isDBRegisteredToOID());
		    if (s_log.isDebugEnabled()){
		        if (Util.isDBRegisteredToOID())
		            s_log.debug("Database is registered to OID, showing Enterprise Database Security link.");
		        else
		            s_log.debug("Database is not registered to OID, hiding Enterprise Database Security link.");
		    }
		    
		    //Set Capture and Replay Status Display. It is executed at this
		    //generic location so that the alert is visible on all
		    //database pages and not just database home page.
		    CaptureReplayBaseBean.setUpStatusDisplay(pageInfo);

			// Home tab only. The refresh choices must be set first, because the refresh URL below
			// copies refreshHomeSelected from the request attributes.
			if (pagenum.equals(SitemapConstants.HOME_STR)) {
				// Initialize 'refresh now time' etc
				setupHomeRefreshChoices(pageInfo);

				// Home Refresh URL
                StringBuffer homeRefreshUrl = new StringBuffer();
                homeRefreshUrl.append(request.getContextPath());
                // The event and pageNum values are URL-encoded like target and type. Target and
                // type are appended only when present on this request, so a request with neither
                // yields a URL with just event and pageNum.
                homeRefreshUrl.append("/console/rac/racSitemap?event=");
                homeRefreshUrl.append(URLUtil.encode("doLoad"));
                homeRefreshUrl.append("&pageNum=");
                homeRefreshUrl.append(URLUtil.encode(SitemapConstants.HOME_STR));
                if(request.getParameter("target") != null){
                    homeRefreshUrl.append("&target=");
                    homeRefreshUrl.append(URLUtil.encode(request.getParameter("target")));
                }
                if(request.getParameter("type") != null){
                    homeRefreshUrl.append("&type=");
                    homeRefreshUrl.append(URLUtil.encode(request.getParameter("type")));
                }
                // setupHomeRefreshChoices never leaves refreshHomeSelected null, so the refresh
                // URL always carries a refreshHome value, RT_60 when the user chose nothing.
                if(request.getAttribute("refreshHomeSelected") != null) {
                   	homeRefreshUrl.append("&refreshHome=");
					homeRefreshUrl.append(URLUtil.encode(request.getAttribute("refreshHomeSelected").toString()));
                }
                request.setAttribute("RacHomeRefreshURL", homeRefreshUrl.toString());
                
                // The performance chart is only shown when the db version is
                // 10.1 or higher and the target metadata version is above 3.0.
                boolean showRacPerfChart = true;
                // A null or empty database version skips the version test and leaves the chart
                // enabled, so the metadata check alone decides. The version test accepts a zero
                // compare result against 10.1, while the metadata test needs a strictly positive
                // one against 3.0.
                if(s.getDbVersion() != null && !s.getDbVersion().equals(""))
                    showRacPerfChart = (VersionUtil.compareVersion(s.getDbVersion(), "10.1") >= 0);
				if(showRacPerfChart)
				{
					String metaVersion = RacTargetUtil.getDBMetadataVersion(pageInfo, s.getTargetName(), s.getTargetType());
					showRacPerfChart = (VersionUtil.compareVersion(metaVersion, "3.0") > 0);
				}
                request.setAttribute("showRacPerfChart", new Boolean(showRacPerfChart));
                if(showRacPerfChart)
				{
					request.setAttribute("perfChart", new RacPerfChart(s, pageInfo));
					// Async metric retrieval, if error then show the error
					if(s.getErrorMsg() != null)
						setErrorBean(request, new ErrorBean(request.getLocale(), new Exception(s.getErrorMsg())));
				}

				// Warn the user that DBMS JOB_QUEUE_PROCESS is affecting the Perf Page.
				if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
					setDbmsJobsStatusWarning(pageInfo, s.getTargetName(), s.getTargetType(), s.getDBMSJobStatusReady());

				// hdmSupported needs the normal view, the diagnostic pack, and a version compare
				// against 11 that is not negative. hdmRunAvailable drops the version test but
				// needs a latest task ID other than null and "-1".
				boolean bDiagPackEnabled = s.isDiagPackEnabled();
				boolean b11 = false;
                if(s.getDbVersion() != null && !s.getDbVersion().equals(""))
                	b11 = VersionUtil.compareVersion(s.getDbVersion(), "11") >= 0;
				request.setAttribute("hdmSupported", new Boolean(s.getShowNormal() && b11 && bDiagPackEnabled));
				request.setAttribute("hdmRunAvailable", new Boolean(s.getShowNormal() && bDiagPackEnabled && (null != s.getLatestHDMTaskID() && !s.getLatestHDMTaskID().equals("-1"))));

				// Latest HDM result section
				if(b11){
				    // A task ID of "-1" is handled like null: no latestHDMTaskUrl is set, and the
				    // view has no link to a latest task.
				    String hdmTaskID = s.getLatestHDMTaskID();

				    //If a latest task exists, link to the details of the latest HDM Task.
			        if(hdmTaskID != null && !hdmTaskID.equals("-1"))
			        {
			            HashMap propMap = new HashMap();
			            propMap.put("target", request.getParameter("target"));
			            propMap.put("type", request.getParameter("type"));
			            propMap.put("dbPageNum", "1");
		                propMap.put("event", "view");
			            propMap.put(HDMConstants.TASK_ID_PARAM, hdmTaskID);
			            // The link uses dbPageNum 1 and event view, with the task ID under
			            // HDMConstants.TASK_ID_PARAM, next to the target and type from this
			            // request.
			            request.setAttribute("latestHDMTaskUrl", URLUtil.getURL(request.getContextPath() + "/console/database/instance/hdm", propMap ));
			        }
				}

				// Exadata cells
				if(s.getCellCount() > 0)
				{
					// cellTgtFound is always set. It is true with the cell list URL when the bean
					// counts more than zero cells, and false otherwise, when no cellTableDest is
					// set.
					String cellListUrl = request.getContextPath() + "/console/database/cell/cellList?event=doLoad";
					request.setAttribute("cellTgtFound", new Boolean(true));
					request.setAttribute("cellTableDest", cellListUrl);
				}
				else
					request.setAttribute("cellTgtFound", new Boolean(false));

				// Reconfiguration activities for 11.2 or higher
				request.setAttribute("reconfigActivityExist", "false");
				// Compares against the string "true", not a boolean. The "false" default set just
				// before stays unless at least one reconfiguration activity is counted.
				if("true".equals(s.getIsVersion112OrHigher()))
				{
					int reconfigActivitiesCount = RelocateTargetUtil.getReconfigActivityCountForDatabase(pageInfo, s.getTargetName(), s.getTargetType());
					if(reconfigActivitiesCount > 0)
					{
						request.setAttribute("reconfigActivityExist", "true");
						request.setAttribute("reconfigActivityCount", reconfigActivitiesCount + "");
						// fromUrl carries this request's whole query string. A request without one
						// makes the text "null" follow the question mark, since Java concatenates
						// a null reference that way. Both activity filters are passed to
						// getHomeURL as -1.
						String fromUrl = "/rac/racSitemap?" + request.getQueryString();
						HashMap<String, String> addParams = new HashMap<String, String>();
						addParams.put("activityStatusFilter", String.valueOf(-1));
						addParams.put("activityTimeInterval", String.valueOf(-1));
						String reconfigUrl = ReconfigActivitiesController.getHomeURL(s.getTargetName(), s.getTargetType(), fromUrl, addParams);
						request.setAttribute("reconfigActivityPageURL", reconfigUrl);
						ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
						request.setAttribute("reconfigActivityPage", racrb.getString("RECONFIGURATION_ACTIVITY"));
					}
				}

				// Metric loading of the home tab is stopped once the chart was refreshed
				if(s.isHomeTabMetricLoading())
				{
					// The first home load in a session that finds metric loading on only sets
					// ChartRefreshed. Any later load that still finds it on switches loading off
					// in the bean. setupHomeRefreshChoices reads the same bean flag to pick the
					// refresh value 5.
					if(session.getAttribute("ChartRefreshed") == null)
						session.setAttribute("ChartRefreshed", "true");
					else
						s.setHomeTabMetricLoading(false);
				}
			}

			request.setAttribute("isqlplusConfLink", request.getContextPath()+"/console/rac/racSitemap?event=isqlplusConf"+getTargetInfoForLink(pageInfo));
			request.setAttribute("isRacInstance",new Boolean(false));
			request.setAttribute("isTargetMonitored", Boolean.TRUE);

			// This table builds healthDest, the performance tab link. Hashtable rejects null keys
			// and values, so the bean's target name and type must be set before these puts.
			Hashtable params = new Hashtable();
			params.put("target", s.getTargetName());
			params.put("type", s.getTargetType());
			params.put("pageNum", SitemapConstants.PERFORMANCE_STR);
			// Takes the request parameter first, else the bean's numeric rate type as text, for
			// example "1".
			String rateType = request.getParameter("rateType");
			if(rateType == null)
				rateType = String.valueOf(s.getRateType());
			if(rateType == null)
				rateType = "0";
			// Before the stored choices are read (a home that needs no login), the link leaves
			// the rate type to them.
			if(request.getParameter("rateType") != null || session.getAttribute("perfPageSelectedTab@@" + s.getTargetName()) != null)
				params.put("rateType", rateType);
			// includeBg from the request wins. Without it, the bean's background flag becomes "0"
			// or "1". Values other than "0" and "1" go into the link but leave the bean's flag as
			// it was.
			String includeBg = request.getParameter("includeBg");
			if(includeBg == null)
			{
				if(!s.getIncludeBackground())
					includeBg = "0";
				else
					includeBg = "1";
			}
			params.put("includeBg", includeBg);
			if("0".equals(includeBg))
				s.setIncludeBackground(false);
			else if("1".equals(includeBg))
				s.setIncludeBackground(true);

			// The literal string "null" is treated like an absent parameter and puts RT_15 in the
			// link. HIST_CUST never reaches healthDest: without a 10 or later instance it becomes
			// RT_15, otherwise it is left out and only sets the historical bean's background flag.
			String choice = request.getParameter("refreshChoice");
			if(choice != null && !choice.equals("null"))
			{
				// AWR metrics are not present before 10g. Hence switch to the defaults
				if("HIST_CUST".equals(choice) && !s.getInstanceVersion_gte10())
					params.put("refreshChoice", "RT_15");
				else if("HIST_CUST".equals(choice))
				{
					// On first use, getHistoricalBean builds the historical bean, calls init over
					// the target connection and runs setupPerfPagePrefs, so this branch can cost a
					// database round trip.
					RacHistPerfPageBean histBean = getHistoricalBean(pageInfo);
					if("0".equals(includeBg))
						histBean.setIncludeBackground(false);
					else if("1".equals(includeBg))
						histBean.setIncludeBackground(true);
				}
				else
					params.put("refreshChoice", choice);
			}
			else
				params.put("refreshChoice", "RT_15");

			// Any parse failure, a missing parameter included, leaves DEFAULT_NUM, since
			// Integer.parseInt throws NumberFormatException on null. instNum reaches the link only
			// on the services and instances tabs, and it reaches the chart data source there too.
			String instNumParam = request.getParameter("instNum");
			int instNum = RacConstants.DEFAULT_NUM;
			try
			{
				instNum = Integer.parseInt(instNumParam);
			}
			catch(Exception e)
			{
				instNum = RacConstants.DEFAULT_NUM;
			}
			if(s.getOnServicesTab() || s.getOnInstancesTab())
				params.put("instNum", String.valueOf(instNum));

			// Tab precedence is IO, PQ, services, instances, with throughput as the fallback. The
			// instances tab is written as the literal "4" rather than a RacDB constant.
			String tabSelection = RacDB.TAB_THROUGHPUT;
			if(s.getOnIOTab())
				tabSelection = RacDB.TAB_IO;
			else if(s.getOnPQTab())
				tabSelection = RacDB.TAB_PQ;
			else if(s.getOnServicesTab())
				tabSelection = RacDB.TAB_SERVICES;
			else if(s.getOnInstancesTab())
				tabSelection = "4";
			// Overwrites the perfTabSelection that setupPerfPagePrefs set from the session with a
			// value derived from the bean's tab flags.
			request.setAttribute("perfTabSelection", tabSelection);

			// healthDest and refreshDest2 are the same URL. refreshDest2 later becomes the time
			// label target of the performance tab.
			request.setAttribute("healthDest", URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params));
			String refreshDest2 = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params);

			// A fresh table without rateType, includeBg or refreshChoice. pageNum is overwritten
			// before each getURL, so each tab link differs from the others only in pageNum.
			params = new Hashtable();
			params.put("target", s.getTargetName());
			params.put("type", s.getTargetType());
			params.put("pageNum", SitemapConstants.AVAILABILITY_STR);
			request.setAttribute("tabAvailabilityDest", URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params));
			// compDest is the request URI alone. getRequestURI excludes the query string, so
			// target and type are not part of it.
			request.setAttribute("compDest", request.getRequestURI());
			params.put("pageNum", SitemapConstants.SERVER_STR);
			request.setAttribute("tabServerDest", URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params));
			params.put("pageNum", SitemapConstants.SCHEMA_STR);
			request.setAttribute("tabSchemaDest", URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params));
			params.put("pageNum", SitemapConstants.DATA_MOVEMENT_STR);
			request.setAttribute("tabDataMovementDest", URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params));
			params.put("pageNum", SitemapConstants.SOFTWARE_SUPPORT_STR);
			request.setAttribute("tabSoftwareSupportDest", URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params));
			params.put("pageNum", SitemapConstants.HOME_STR);
			request.setAttribute("sitemapDest", URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params));
			params.put("pageNum", SitemapConstants.TOPOLOGY_STR);
			request.setAttribute("topologyDest", URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params));

			// From here on, event=doLoad is part of every URL, so refreshDest and the cancel URL
			// carry it while the tab links above do not. When the view being rendered is the
			// topology page, refreshDest points at the topology tab instead of home.
			params.put("event", "doLoad");
			params.put("pageNum", SitemapConstants.HOME_STR);
			String fileName = pageInfo.getFileName();
			if(fileName.equals(getTopologyPage()))
				params.put("pageNum", SitemapConstants.TOPOLOGY_STR);
			request.setAttribute("refreshDest", URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params));

			// The cancel URL returns to this request's tab. It is stored in the session under
			// cancelURL and on the bean, and the topology branch below overwrites the session copy
			// with its own URL.
			params.put("pageNum", pagenum);
			params.put("event", "doLoad");
			String cancelUrl = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params);
			session.setAttribute("cancelURL", cancelUrl);
			s.setCustomizeCancelUrl(cancelUrl);
			// refreshDest through refreshDest8 are each passed to TimeUtil.setLatestFromTarget in
			// the branch of their tab. refreshDest itself points at the current tab and serves the
			// home tab time label.
			String refreshDest = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params);
			params.put("pageNum", SitemapConstants.AVAILABILITY_STR);
			String refreshDest3 = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params);
			params.put("pageNum", SitemapConstants.SERVER_STR);
			String refreshDest4 = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params);
			params.put("pageNum", SitemapConstants.SCHEMA_STR);
			String refreshDest5 = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params);
			params.put("pageNum", SitemapConstants.DATA_MOVEMENT_STR);
			String refreshDest7 = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params);
			params.put("pageNum", SitemapConstants.SOFTWARE_SUPPORT_STR);
			String refreshDest8 = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params);

			// The comp data source gets this request's context and request before any view reads
			// it. The home branch below sets the same two values again.
			s.getRacCompDataSource().setServletContext(pageInfo.getServletContext());
			s.getRacCompDataSource().setServletRequest(request);

			// Context switcher between the cluster databases
			Vector racdbTargets = new Vector();
			// Collects the first column of each row of getRacdbList as a string. The switcher
			// shows only with two or more entries, and the chosen entry returns as racdbChoice in
			// the switchRacDB event.
			for(int i = 0; i < s.getRacdbList().size(); i++)
			{
				Object[] row = (Object[])s.getRacdbList().get(i);
				racdbTargets.addElement((String)row[0]);
			}
			request.setAttribute("showContextSwitcher", new Boolean(racdbTargets.size() > 1));
			request.setAttribute("racdbList", racdbTargets);
			request.setAttribute("racdb", s.getTargetName());

			// The DB admin only mode is read from this request's login.
			if(LoginUtil.isDBAdminOnly(pageInfo))
			{
				if(pagenum.equals(SitemapConstants.HOME_STR))
					Help.setHelpTopic(request, "rac_cs_database_standalone_home_page");
				// Admin-only logins get the standalone help topic, the isDBAdminOnly flag and the
				// connection descriptor. They skip the state change messages, alerts, status
				// images and links of the repository branch.
				request.setAttribute("isDBAdminOnly", "true");
				String descriptor = RacTargetUtil.getConnectionString(pageInfo, s.getTargetName());
				request.setAttribute("descriptor", descriptor);
			}
			else
			{
				// Runs on every tab for repository logins, before the home check, so a pending
				// state change message appears on whichever tab loads next.
				setChangeStateResults(pageInfo, s.getTargetName(), s.getTargetType());
				if(pagenum.equals(SitemapConstants.HOME_STR))
				{
					Help.setHelpTopic(request, "rac_cs_database_home_page");
					//Time Label tag
					TimeUtil.setLatestFromTarget(request, s.getLastUpdatedTime(), refreshDest);

					// Data Guard Status
					if (s.getShowDGStatus())
						request.setAttribute("dgStatusFlag", getImagePath(pageInfo, s.getDGStatus()));
					
					// Backup Status
					if (s.getShowBackup())
						request.setAttribute("backupStatusFlag", getImagePath(pageInfo, s.getBackupStatus()));
					
					// Problem Services
					if(s.getShowProblemServices())
					{
						// A problem services image and a node of links to the cluster page are set
						// together. getProblemServicesDataNode decides whether the node shows
						// critical links, warning links, or a single 0.
						request.setAttribute("problemServicesFlag", getImagePath(pageInfo, s.getProblemServicesImagePath()));
						request.setAttribute("problemServicesData", getProblemServicesDataNode(pageInfo, s));
					}

					if(s.getInstanceVersion_gte10gR2())
						request.setAttribute("intrconnFlag", getImagePath(pageInfo, s.getRacIntrconnSeverity()));
	                //Show streams status in a UINode (see JSP) if Streams exists
	                if (s.getShowStreamsStatus())
	                {
	                	request.setAttribute("streamsStatusShortDesc",  s.getStreamsStatusShortDesc());
	                	request.setAttribute("streamsStatus", s.getStreamsStatusObj());
	                	request.setAttribute("streamsMsgBundle", new BundleDataObject(s.getStreamsMsgBundle()));
	                }

					// Availability overview link
					Hashtable props_avail = new Hashtable();
					// pageType byDay, type and target go in as properties and doLoad as the event.
					// PageUtil.getDestination combines them into the availability overview URL.
					props_avail.put("pageType","byDay");
					props_avail.put("type",s.getTargetType());
					props_avail.put("target",s.getTargetName());
					Hashtable events_avail = new Hashtable();
					events_avail.put("event","doLoad");
					String url = PageUtil.getDestination(request.getContextPath() + 
														"/console/monitoring/availOverview", props_avail, events_avail);
					request.setAttribute("availDest",url);
					
					// setChangeStateButtonLabel fetches the bean again through getDatabaseBean and
					// picks the label from the up and total instance counts.
					setChangeStateButtonLabel(pageInfo);

					// Health page
					request.setAttribute("DBHealthPage", request.getContextPath()+"/console/database/hm/DBHealth?"
					        			+ "target=" + URLUtil.encode(request.getParameter("target"))
					        			+ "&type=" + URLUtil.encode(request.getParameter("type"))
					        			+ "&event=doLoad");
					// Problems table
					request.setAttribute("SWBPage", request.getContextPath()+"/console/swb/homeProblems?"
				        			+ "target=" + URLUtil.encode(request.getParameter("target"))
				        			+ "&type=" + URLUtil.encode(request.getParameter("type")));
					
					// QoS status links to the WLM recommendation page
					request.setAttribute("qosStatusPage", request.getContextPath()+"/console/wlm/wlmRecommendation?"
		        			+ "target=" + s.getClusterName()
		        			+ "&type=cluster"
		        			+ "&event=doLoad"
	        				+ "&isRepDown=false"
	        				+ "&returnURL=" + request.getContextPath()+"/console/database/home?tabType=database");
					
					// Check for key SQL Profiles and display link
					 request.setAttribute("keySqlProfileUrl", getKeySqlProfileUrl( pageInfo ));
					 
					// Alert counts with images next to the alert links (warning and critical)
					int numCriticalAlerts = s.getRacAlertsDataSource().getSeverityCount(25);
					int numWarningAlerts = s.getRacAlertsDataSource().getSeverityCount(20);
					
					// The counts come from the bean's alert data source: severity 25 goes into the
					// critical figure and 20 into the warning figure. Each has* flag is the text
					// "true" for any count other than 0.
					request.setAttribute("hasAlertWarning",(0 != numWarningAlerts)?"true":"false" );
					request.setAttribute("hasAlertCritical",(0 != numCriticalAlerts)?"true":"false");
					
					request.setAttribute("warningImage", getImagePath(pageInfo, DBInstance.getSeverityImage(20)));
					request.setAttribute("criticalImage", getImagePath(pageInfo, DBInstance.getSeverityImage(25)));
			
					request.setAttribute("alertCriticalCount", String.valueOf(numCriticalAlerts));
					request.setAttribute("alertWarningCount", String.valueOf(numWarningAlerts));
			
					// One property map serves both alert links. alertType is switched from
					// critical to warning between the two getPageURL calls, so the calls must stay
					// in this order.
					HashMap alertProps = new HashMap();
					
					alertProps.put("target", s.getTargetName());
					alertProps.put("type", s.getTargetType());
				    alertProps.put("memberStatus", "true");
				    alertProps.put("timePeriod","current");
				    alertProps.put("alertType", "critical");
			
					ServletContext context = pageInfo.getServletContext();
					request.setAttribute("alertCriticalLink",  IntegrationManager.getPageURL(context, request, "ALERT_DETAILS", alertProps));
					alertProps.put("alertType", "warning");
					request.setAttribute("alertWarningLink", IntegrationManager.getPageURL(context, request, "ALERT_DETAILS", alertProps));
					
					// Set the Overview Page Category as expanded or collapsed
					SitemapController.setOverviewPage(pageInfo, s);
					
					// Context, request and client locale are set on the alert data source on each
					// home load, before the views render its table.
					s.getRacAlertsDataSource().setServletContext(pageInfo.getServletContext());
					s.getRacAlertsDataSource().setServletRequest(request);
					s.getRacAlertsDataSource().setLocale(NLSUtil.getClientLocale(request));
					
	                // Initialize the list of related alerts
					if (s.m_relatedAlerts == null) {
						
						// The related alert list is built once and kept on the bean while
						// m_relatedAlerts stays non-null. It gathers the cluster's alerts, then
						// the bean's ASM, listener and cell alerts over the repository connection.
						// The show event builds it the same way.
						s.m_relatedAlerts = new ArrayList();
					    EMConnection conn = getRepConnection(pageInfo);
						RacDBInitializer.initAlertsList(s.m_relatedAlerts, s.getClusterName(), "cluster" , conn, request );
						RacDBInitializer.initASMAlerts(s, conn);
						RacDBInitializer.initListenerAlerts(s, conn);
						RacDBInitializer.initCellAlerts(s, conn);
					}
					
					// Severity counts for related alerts
					int numCriticalRelatedAlerts = s.getRacRelatedAlertsDataSource().getSeverityCount(25);
					int numWarningRelatedAlerts = s.getRacRelatedAlertsDataSource().getSeverityCount(20);
					request.setAttribute("hasRelatedAlertWarning", ( 0 != numWarningRelatedAlerts ) ? "true" : "false");
					request.setAttribute("hasRelatedAlertCritical",( 0 != numCriticalRelatedAlerts ) ? "true" : "false");
					request.setAttribute("warningImage", getImagePath(pageInfo, DBInstance.getSeverityImage(20)));
					request.setAttribute("criticalImage", getImagePath(pageInfo, DBInstance.getSeverityImage(25)));
					request.setAttribute("relatedAlertCriticalCount", String.valueOf(numCriticalRelatedAlerts));
					request.setAttribute("relatedAlertWarningCount", String.valueOf(numWarningRelatedAlerts));
					
					// Links to the related alerts of the cluster
					HashMap relatedAlertProps = new HashMap();
					relatedAlertProps.put("target", s.getClusterName());
					relatedAlertProps.put("type", "cluster");
					relatedAlertProps.put("memberStatus", "true");
					relatedAlertProps.put("timePeriod","current");
					relatedAlertProps.put("alertType", "critical");
					request.setAttribute("relatedAlertCriticalLink",  IntegrationManager.getPageURL(context, request, "ALERT_DETAILS", relatedAlertProps));
					relatedAlertProps.put("alertType", "warning");
					request.setAttribute("relatedAlertWarningLink", IntegrationManager.getPageURL(context, request, "ALERT_DETAILS", relatedAlertProps));
			
	                s.getRacRelatedAlertsDataSource().setServletContext(pageInfo.getServletContext());
					s.getRacRelatedAlertsDataSource().setServletRequest(request);
					s.getRacRelatedAlertsDataSource().setLocale(NLSUtil.getClientLocale(request));
					
					// Hide/unhide alerts from alert table in overview page
					Object discloseAlertsTable = session.getAttribute("RACdiscloseHideShowAlertsTableHeader");
					// On a session's first home load, the alert table starts disclosed and the
					// related alert table collapsed. The show and hide events change these later,
					// and an existing value is written back unchanged.
					Object discloseRelatedAlertsTable = session.getAttribute("RACdiscloseHideShowRelatedAlertsTableHeader");
					if(discloseAlertsTable == null)
						session.setAttribute("RACdiscloseHideShowAlertsTableHeader", Boolean.TRUE);
					else
						session.setAttribute("RACdiscloseHideShowAlertsTableHeader", (Boolean)discloseAlertsTable);
					
					if(discloseRelatedAlertsTable == null)
						session.setAttribute("RACdiscloseHideShowRelatedAlertsTableHeader", Boolean.FALSE);
					else{
						session.setAttribute("RACdiscloseHideShowRelatedAlertsTableHeader", (Boolean)discloseRelatedAlertsTable );
						//Initialize the list of related alerts since discloseRelatedAlertsTable is true
						if ( (Boolean)discloseRelatedAlertsTable && s.m_relatedAlerts == null) {
							s.m_relatedAlerts = new ArrayList();
						    EMConnection conn = getRepConnection(pageInfo);
							RacDBInitializer.initAlertsList(s.m_relatedAlerts, s.getClusterName(), "cluster", conn, request);
							RacDBInitializer.initASMAlerts(s, conn);
							RacDBInitializer.initListenerAlerts(s, conn);
							RacDBInitializer.initCellAlerts(s, conn);
		
						}
					}
					
					s.getRacCompDataSource().setServletContext(pageInfo.getServletContext());
					s.getRacCompDataSource().setServletRequest(request);
					
					// Critical patch warning is not shown in enterprise mode
					if(!isEnterprise){
						// Outside enterprise mode, a fresh inventory bean is built on every home
						// load to produce the critical patch warning node for this database.
						EcmInvBean bean = new EcmInvBean();
						bean.register("default");
						bean.setFormName("alertsForm");
						bean.setCompositeTargetName(s.getTargetName());
						bean.setCompositeTargetType(s.getTargetType());
						bean.createInventoryTable(pageInfo);
						UINode patchNode = bean.getCriticalPatchWarning(pageInfo);
						request.setAttribute("EcmPatch", patchNode);
					}
					
					integrateSecuritySection(request, context);

					// svcImpBean is put on the request only when the handler returns a map. When
					// it returns null, the attribute is not set at all.
					HashMap svcImpBean = RcaServicesImpactedSegmentHandler.getServicesImpacted(request,
							 s.getTargetName(),
							 s.getTargetType());
				 	if(svcImpBean!=null)
				 	{
				 		request.setAttribute("svcImpBean", svcImpBean);
				 	}
				}
			}
	
			// Performance tab. It builds its own refresh URL, then either hands over to the
			// historical view or builds the real-time charts for the selected tab and sets the
			// host, coherency and waits charts.
			if (pagenum.equals(SitemapConstants.PERFORMANCE_STR)) {
				Help.setHelpTopic(request, "rac_cs_database_performance_page");
								
				//Time Label tag
				TimeUtil.setLatestFromTarget(request, s.getLastUpdatedTime(), refreshDest2);
				ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
				ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
                
                // Perform Page Refresh URL
                StringBuffer perfRefreshURL = new StringBuffer();
                // Unlike refreshDest2, this URL copies rateType, includeBg and refreshChoice from
                // the request as sent. The one change is HIST_CUST, which becomes RT_15 when the
                // instance is not 10 or later.
                perfRefreshURL.append(request.getContextPath());
                perfRefreshURL.append("/console/rac/racSitemap?pageNum=");
                perfRefreshURL.append(URLUtil.encode(SitemapConstants.PERFORMANCE_STR));
                if(request.getParameter("target") != null)
                {
                    perfRefreshURL.append("&target=");
                    perfRefreshURL.append(URLUtil.encode(request.getParameter("target")));
                }
                if(request.getParameter("type") != null)
                {
                    perfRefreshURL.append("&type=");
                    perfRefreshURL.append(URLUtil.encode(request.getParameter("type")));
                }
                perfRefreshURL.append("&event=");
                perfRefreshURL.append(URLUtil.encode("doLoad"));
                if(request.getParameter("rateType") != null)
                {
                    perfRefreshURL.append("&rateType=");
                    perfRefreshURL.append(URLUtil.encode(request.getParameter("rateType")));
                }
                if(request.getParameter("includeBg") != null)
                {
                    perfRefreshURL.append("&includeBg=");
                    perfRefreshURL.append(URLUtil.encode(request.getParameter("includeBg")));
                }
                if(request.getParameter("refreshChoice") != null)
                {
                   	choice = request.getParameter("refreshChoice");
                   	// AWR metrics are not present before 10g. Hence switch to the defaults
                   	if("HIST_CUST".equals(choice) && !s.getInstanceVersion_gte10())
						choice = "RT_15";
                   	perfRefreshURL.append("&refreshChoice=");
					perfRefreshURL.append(URLUtil.encode(choice));
                }
                request.setAttribute("RacPerformRefreshURL", perfRefreshURL.toString());

				String dbImgPath = request.getContextPath() + "/images/database/rac/dbcluster.gif";
				request.setAttribute("dbImgPath", dbImgPath);

				// The bean gets the choice after the downgrade for older instances. When no
				// refreshChoice was sent, that choice is null.
				s.setRefreshChoice(choice);
				// Historical data is shown through the historical view
				if("HIST_CUST".equals(choice))
				{
					// The return ends setRequestAttributes for HIST_CUST. The real-time chart
					// code, the other tab branches and the isqlplus help topic at the end are
					// skipped, so the historical view gets the common setup plus
					// setViewDataHistoricalAttributes only.
					if (usingSVG(pageInfo))
						session.setAttribute(s.getFlexKey(), s);
					setViewDataHistoricalAttributes(pageInfo);
					return;
				}
				
				// perf_chartName gathers the session keys of the SVG charts built below, comma
				// separated, and is handed to the view as performCharts.
				String perf_chartName = "";
				String chartName = "";

				int lMargin = -1;
				int rMargin = -1;

				// Declare the swf charts
				RacHostsSVGChart runQueueChart = null;
                RacLinesSVGChart timeChart = null;
                RacWaitsSVGChart waitChart = null;
                RacLinesSVGChart countChart = null;
                RacLinesSVGChart blockChart = null;
	
	            //Added for IO Tab
				RacIOSVGChart ioLatencyChart = null;
				RacIOSVGChart ioThruputChart = null;
                RacIOSVGChart ioRateChart = null;
                
                //Added for PQ Tab
                RacPQSVGChart pqSerParChart = null;
                RacPQSVGChart pqQCSlaveChart = null;
                RacPQSVGChart pqDdlDmlChart = null;
                RacPQSVGChart pqDowngradesChart = null;
				
				// Added for Services Tab
				RacServiceSVGChart serviceSummaryChart = null;
				// Added for Instances Tab
				RacInstanceSVGChart instanceSummaryChart = null;
                
				boolean needConfigure = false;
				
				// A new chart data source is created per request for this target. In the SVG
				// branch it is also kept on the bean through setRacChartDataSource.
				RacChartDataSource dds = new RacChartDataSource(s.getTargetName(), s.getTargetType(), pageInfo);
				dds.setLocale(NLSUtil.getClientLocale(request));
                // Possible value of rateType incoming is null, 0, 1 or null, statPerSec or statPerTran.
                rateType = request.getParameter("rateType");
                // Without a parameter, the bean's numeric rate type is turned into text, for
                // example "0" or "1".
                if(rateType == null)
                    rateType = String.valueOf(s.getRateType());
                // For rateType, using statPerTran or statPerSec, value overrides type.
                if(s.getInstanceVersion_below11() ||
                   (s.getInstanceVersion_gte11() && s.getOnThroughputTab()) )
                {
                    // On the throughput tab, or on any tab below 11, "1" maps to statPerTran,
                    // while "0", null and "null" map to statPerSec. Any other value, statPerTran
                    // itself included, is kept. For example, rateType=1 gives statPerTran and
                    // rateType=0 gives statPerSec.
                    if(rateType != null && !rateType.equals("0") && !rateType.equals("null"))
                    {
                        if(rateType != null && rateType.equals("1"))
                            rateType = "statPerTran";
                    }
                    else
                        rateType = "statPerSec";
                    s.setRacRateType(rateType);
                }
                else if(s.getOnIOTab())
                {
                    // For downward compatibility, 0, 1, and 2 are allowed values.
                    if( rateType == null || rateType.equals("null")
                    	|| (!rateType.equals("0") && !rateType.equals("1") && !rateType.equals("2")) )
                    {
                        // On the IO tab, anything but "0", "1" or "2", including statPerSec,
                        // becomes "0". The result selects the function, IO type or consumer group
                        // charts below.
                        rateType = "0";
                    }
                    s.setRacIOType(rateType);
                }
                 
				dds.setOnSitemap(true);
				// upInsts stays empty unless the data source reports up instances. It is appended
				// to the host chart header, for example " (2 ...) " from the formatted
				// CURRENT_UP_INSTANCES text.
				String upInsts = "";
				// If the browser supports SVG graphics, then
				// use the SVG made RacChartDataSource.
				if (usingSVG(pageInfo)) {
					session.setAttribute(s.getFlexKey(), s);
					if(s.getInstanceVersion_below11() ||
					   (s.getInstanceVersion_gte11() && s.getOnThroughputTab()) )
					{
						// The count chart is always built per second, while the block chart
						// follows the rate type just stored on the bean. Only these two charts are
						// built on the throughput tab.
						countChart = dds.getThruputSVGChart(pageInfo.getServletContext(), request, "statPerSec", 
																			"count", s);
						blockChart = dds.getThruputSVGChart(pageInfo.getServletContext(), request, s.getRacRateType(), 
																			"block", s);
					}
					else if(s.getInstanceVersion_gte11() && s.getOnIOTab())
					{
						ioLatencyChart = dds.getIOLatencySVGChart(pageInfo.getServletContext(), request, rateType, s);
						if(rateType.equals("0"))
						{
							ioThruputChart = dds.getIOFunctionThroughputSVGChart(pageInfo.getServletContext(), request, "0", s);
							ioRateChart = dds.getIOFunctionRateSVGChart(pageInfo.getServletContext(), request, "0", s);
						}
						else if(rateType.equals("1"))
						{
							ioThruputChart = dds.getIOTypeThroughputSVGChart(pageInfo.getServletContext(), request, rateType, s);
							ioRateChart = dds.getIOTypeRateSVGChart(pageInfo.getServletContext(), request, rateType, s); 
						}
						else if(rateType.equals("2"))
						{
							ioThruputChart = dds.getIOCGThroughputSVGChart(pageInfo.getServletContext(), request, rateType, s);
							ioRateChart = dds.getIOCGRateSVGChart(pageInfo.getServletContext(), request, rateType, s);
						}
					}
					else if(s.getInstanceVersion_gte11() && s.getOnPQTab())
					{
						pqSerParChart = 
							dds.getPQSerialParallelSVGChart(pageInfo.getServletContext(), request, s);
						pqQCSlaveChart = 
							dds.getPQQCSlaveSVGChart(pageInfo.getServletContext(), request, s);
						pqDdlDmlChart = 
							dds.getPQDdlDmlSVGChart(pageInfo.getServletContext(), request, s);
						pqDowngradesChart = 
							dds.getPQDowngradesSVGChart(pageInfo.getServletContext(), request, s);
					}
					else if(s.getInstanceVersion_gte11() && s.getOnServicesTab())
					{
						// instNum must be set on the data source before the summary chart is built
						// from it. Otherwise the chart uses whatever instance number the source
						// already held.
						dds.setInstNum(instNum);
						serviceSummaryChart = dds.getServiceSummarySVGChart(pageInfo.getServletContext(), request, s);
					}
					else if(s.getInstanceVersion_gte11() && s.getOnInstancesTab())
					{
						dds.setInstNum(instNum);
						instanceSummaryChart = dds.getInstanceSummarySVGChart(pageInfo.getServletContext(), request, s);
					}
					
					// The no-argument getCurrentUpInsts only decides whether the phrase is built.
					// The number in the phrase comes from the overload that takes the bean.
					if(dds.getCurrentUpInsts() != null){
						// active instance count phrase section logic
						upInsts = " (" + MessageFormat.format(racrb.getString("CURRENT_UP_INSTANCES"), dds.getCurrentUpInsts(s)) + ") ";
					}

					// Check data store configuration status and return the result to bean.
					checkConfigure(pageInfo, dds, s);
					
						// WAITS
						waitChart = dds.getWaitsSVGChart(pageInfo.getServletContext(),request, s);
						
						// COHERENCY
						timeChart = dds.getCoherencySVGChart(pageInfo.getServletContext(), request, "5", s);
                	
                    // The waits and coherency SVG charts are built on every tab. The data source
                    // is stored on the bean only after all charts for this request exist.
                    s.setRacChartDataSource(dds);
				}
				else
				{
                    // Non-SVG branch. The tab choice is the same, but each chart becomes a chart
                    // data source plus an image map data source set directly on the request.
                    if(s.getInstanceVersion_below11() ||
                       (s.getInstanceVersion_gte11() && s.getOnThroughputTab()) ) 
					{
						SimpleChartDataSource countds = dds.getThruputDataSource(rateType, "count");
						if(dds.getCurrentUpInsts() != null){
							// active instance count phrase section logic
							upInsts = " (" + MessageFormat.format(racrb.getString("CURRENT_UP_INSTANCES"), dds.getCurrentUpInsts(s)) + ") ";
						}
						// Check data store configuration status and return the result to bean.
						checkConfigure(pageInfo, dds, s);
						request.setAttribute("countthroughPutChart", countds);
						request.setAttribute("countthroughputImageMap", dds.getThruputImgMapDataSource(pageInfo.getServletContext(), request, "count", rateType));
		                request.setAttribute("dbThroughputHeader", racrb.getString("DB_THROUGHPUT"));

                        SimpleChartDataSource blockds = dds.getThruputDataSource(rateType, "block");
                        request.setAttribute("blockthroughPutChart", blockds);
                        request.setAttribute("blockthroughputImageMap", dds.getThruputImgMapDataSource(pageInfo.getServletContext(), request, "block", rateType));
				
                        // rateType is normally statPerSec or statPerTran here. A value the mapping
                        // above kept unchanged, such as "2", is shown with the per-transaction
                        // unit.
                        if(rateType.equals("statPerSec"))
                            request.setAttribute("throughputUnit", rb.getString("SP_PER_SECOND"));
                        else
                            request.setAttribute("throughputUnit", rb.getString("SP_PER_TRANSACTION"));
					}
					else if(s.getInstanceVersion_gte11() && s.getOnIOTab())
					{
                        request.setAttribute("ioLatencyChart", dds.getIOLatencyDataSource());
                        request.setAttribute("ioLatencyImageMap", dds.getIOLatencyImgMapDataSource(pageInfo.getServletContext(), request, rateType));
                        if(dds.getCurrentUpInsts() != null){
							// active instance count phrase section logic
							upInsts = " (" + MessageFormat.format(racrb.getString("CURRENT_UP_INSTANCES"), dds.getCurrentUpInsts(s)) + ") ";
						}

						// Check data store configuration status and return the result to bean.
						checkConfigure(pageInfo, dds, s);
                        if(rateType.equals("0"))
                        {
                            request.setAttribute("ioThroughputChart", dds.getIOFunctionThroughputDataSource());
                            request.setAttribute("ioThroughputImageMap", dds.getIOFunctionImgMapDataSource(pageInfo.getServletContext(), request, rateType, "THROUGHPUT"));
                            request.setAttribute("ioRateChart", dds.getIOFunctionRateDataSource());
                            request.setAttribute("ioRateImageMap", dds.getIOFunctionImgMapDataSource(pageInfo.getServletContext(), request, rateType, "RATE"));
                        }
                        else if(rateType.equals("1"))
                        {
                            request.setAttribute("ioThroughputChart", dds.getIOTypeThroughputDataSource());
                            request.setAttribute("ioThroughputImageMap", dds.getIOTypeImgMapDataSource(pageInfo.getServletContext(), request, rateType, "THROUGHPUT"));
                            request.setAttribute("ioRateChart", dds.getIOTypeRateDataSource());
                            request.setAttribute("ioRateImageMap", dds.getIOTypeImgMapDataSource(pageInfo.getServletContext(), request, rateType, "RATE"));
                        }
                        else if(rateType.equals("2"))
                        {
                            request.setAttribute("ioThroughputChart", dds.getIOConsumerGroupThroughputDataSource());
                            request.setAttribute("ioThroughputImageMap", dds.getIOConsumerGroupImgMapDataSource(pageInfo.getServletContext(), request, rateType, "THROUGHPUT"));
                            request.setAttribute("ioRateChart", dds.getIOConsumerGroupRateDataSource());
                            request.setAttribute("ioRateImageMap", dds.getIOConsumerGroupImgMapDataSource(pageInfo.getServletContext(), request, rateType, "RATE"));
                        }
					}
					else if(s.getInstanceVersion_gte11() && s.getOnPQTab())
					{
						
						request.setAttribute("pqSerialParallelChart",
							dds.getPQSerialParallelDataSource());
						request.setAttribute("pqSerialParallelImageMap",
							dds.getPQSerialParallelImgMapDataSource(pageInfo.getServletContext(), request));
												
						if(dds.getCurrentUpInsts() != null){
							// active instance count phrase section logic
							upInsts = " (" + MessageFormat.format( racrb.getString("CURRENT_UP_INSTANCES"),
								dds.getCurrentUpInsts(s)) + ") ";
						}
						checkConfigure(pageInfo, dds, s);		
												
						request.setAttribute("pqQCSlaveChart",
							dds.getPQQCSlaveDataSource());
						request.setAttribute("pqQCSlaveImageMap",
							dds.getPQQCSlaveImgMapDataSource(pageInfo.getServletContext(), request));

						request.setAttribute("pqDdlDmlChart",
							dds.getPQDdlDmlDataSource());
						request.setAttribute("pqDdlDmlImageMap",
							dds.getPQDdlDmlImgMapDataSource(pageInfo.getServletContext(), request));

						request.setAttribute("pqDowngradesChart",
							dds.getPQDowngradesDataSource());
						request.setAttribute("pqDowngradesImageMap",
							dds.getPQDowngradesImgMapDataSource(pageInfo.getServletContext(), request));

					}
					else if(s.getInstanceVersion_gte11() && s.getOnServicesTab())
					{	
						dds.setInstNum(instNum);
						request.setAttribute("serviceSummaryChart", dds.getServiceSummaryDataSource());
						request.setAttribute("serviceSummaryImageMap", dds.getServiceSummaryImgMapDataSource(pageInfo.getServletContext(), request));

						if(dds.getCurrentUpInsts() != null){
							// active instance count phrase section logic
							upInsts = " (" + MessageFormat.format( racrb.getString("CURRENT_UP_INSTANCES"),
								dds.getCurrentUpInsts(s)) + ") ";
						}					
					    checkConfigure(pageInfo, dds, s);
					}
					// Added for Instances tab
					else if(s.getInstanceVersion_gte11() && s.getOnInstancesTab())
					{	
						dds.setInstNum(instNum);
						request.setAttribute("instanceSummaryChart", dds.getInstanceSummaryDataSource());
						request.setAttribute("instanceSummaryImageMap", dds.getInstanceSummaryImgMapDataSource(pageInfo.getServletContext(), request));

						if(dds.getCurrentUpInsts() != null){
							// active instance count phrase section logic
							upInsts = " (" + MessageFormat.format( racrb.getString("CURRENT_UP_INSTANCES"),
								dds.getCurrentUpInsts(s)) + ") ";
						}
					    checkConfigure(pageInfo, dds, s);
					}
									
					// WAITS
                	SimpleChartDataSource waitds = dds.getWaitDataSource(s.getInstanceVersion_gte112());
					request.setAttribute("waitChart", waitds);
					request.setAttribute("waitImageMap", dds.getWaitImgMapDataSource(pageInfo.getServletContext(), request, s.getInstanceVersion_gte112()));
					request.setAttribute("waitYLabel", rb.getString("ACTIVE_SESSIONS"));
					// The data source's maximum CPU value is stored in the bean's
					// m_waitsGifMaxValue for the waits chart.
					s.m_waitsGifMaxValue = dds.getMaxCpu();
					request.setAttribute("waitHeader", rb.getString("AVERAGE_ACTIVE_SESSIONS"));

					//run ADDM and ASH report link URL's.
					request.setAttribute("runADDMLink", RacLinkingUtil.getRunADDMNowURL(s.getContextPath(), s.getTargetName(), s.getTargetType(), false));
					request.setAttribute("ashReportLink", LinkingUtil.getAshReportURL(s.getContextPath(), s.getTargetName(), s.getTargetType()));

					// Cache coherency time chart
                	SimpleChartDataSource cccTimeds = dds.getCoherencyDataSource("5");
					request.setAttribute("cccTimeChart", cccTimeds);
					request.setAttribute("cccTimeImageMap", dds.getCoherencyImgMapDataSource(pageInfo.getServletContext(), pageInfo.getServletRequest(), "5"));
					request.setAttribute("cccTimeUnit", racrb.getString("MS_UNIT"));
					request.setAttribute("cccTimeHeader", racrb.getString("TIME_HEADER"));
				}
				
				// showCustomize defaults to false. Only the pre-10gR2 host charts turn it on, and
				// only while the controller field m_hosts is non-null, which getBean sets when it
				// builds a pre-10gR2 bean for a repository login.
				request.setAttribute("showCustomize", Boolean.FALSE);
				// The host load chart is built only for repository logins. Admin-only logins get
				// no host chart, and in SVG mode their perf_chartName starts empty.
				if(!LoginUtil.isDBAdminOnly(pageInfo)){
                    Hashtable charts = null;
					// Since, 10gR2 has new tile for hosts, hence runqueue header
					//string will depend on upon version.
					if (usingSVG(pageInfo)) {
					    // From 10gR2 on, the ROLLUP entry of the returned table is used; before
					    // it, the cpuLoad entry. The Y axis reads runnable processes when the data
					    // source has load data, otherwise percent.
					    if (s.getInstanceVersion_gte10gR2()) {
						    charts = dds.getRollUpInstsSVGChart(pageInfo.getServletContext(),request, s);
					    	runQueueChart = (RacHostsSVGChart)charts.get("ROLLUP");
							runQueueChart.setHostChartType("ROLLUP");
					    	//	chartName => name for javascript
				        	chartName = "runQueueChart";
	                    	runQueueChart.setChartName(chartName);
                    	
							runQueueChart.setChartHeader(racrb.getString("HOSTS_LOAD_AVERAGE_R2") + upInsts);
							runQueueChart.setYAxisTitle(dds.hasLoad()? rb.getString("RUNNABLE_PROCESSES") : rb.getString("PERCENT"));
						
						//this key will be used for view data and popup
						    perf_chartName = runQueueChart.getKey();
						    session.setAttribute(runQueueChart.getKey(), runQueueChart);
                        // Host Transfer Charts are saved for customize page.
                     	    s.setHostSVGChart(runQueueChart);
					    } else {
                         charts = dds.getInstsSVGChart(pageInfo.getServletContext(), request, s);
                         runQueueChart = (RacHostsSVGChart)charts.get("cpuLoad");
	                	 //	chartName => name for javascript
				         chartName = "runQueueChart";
	                     runQueueChart.setChartName(chartName);

		 				//pre-10gR2
                 		runQueueChart.setChartHeader(racrb.getString("HOSTS_LOAD_AVERAGE") + upInsts);
						runQueueChart.setYAxisTitle(dds.hasLoad()? rb.getString("RUNNABLE_PROCESSES") : rb.getString("PERCENT"));
						//this key will be used for view data and popup
	                   	perf_chartName = runQueueChart.getKey();
                        
                        // Host Transfer Charts are saved for customize page.
                        s.setHostSVGChart(runQueueChart);
					    session.setAttribute(runQueueChart.getKey(), runQueueChart);
					    
					    // Only if hosts are generated show the Link.
						if(m_hosts != null)
							request.setAttribute("showCustomize", Boolean.TRUE);
          		}
				// non svg (default).
				} else{
                	if (s.getInstanceVersion_gte10gR2()) {
						charts = dds.getRollUpInstsDataSource();
                    SimpleChartDataSource chartData = (SimpleChartDataSource)charts.get("ROLLUP");
                    request.setAttribute("cpuLoadhostMetricTitle", dds.hasLoad()?rb.getString("RUNNABLE_PROCESSES"):rb.getString("PERCENT"));
                    request.setAttribute("cpuLoadhostMetricChart", chartData);
                    request.setAttribute("hostImageMap", dds.getRollUpInstsImgMapDataSource(pageInfo.getServletContext(), request));

					request.setAttribute("runQueueHeader", racrb.getString("HOSTS_LOAD_AVERAGE_R2") + upInsts);
						/*       av_cpu_count: The average number of CPU
						* per host in the cluster. */
					if (dds.getActiveInsts() != 0 && dds.hasLoad()) {
                     	// averageCpu is the integer quotient of the maximum CPU value and the
                     	// number of active instances, for example 10 and 4 give 2. It is skipped
                     	// with no active instances or no load data, which also avoids a division
                     	// by zero.
                     	int averageCpu = dds.getMaxCpu() / dds.getActiveInsts();
						request.setAttribute("averageCpu", String.valueOf(averageCpu));
					}

                  	} else {
                    charts = dds.getInstsDataSource();
                    SimpleChartDataSource chartData = (SimpleChartDataSource)charts.get("cpuLoad");
				        request.setAttribute("cpuLoadhostMetricTitle", dds.hasLoad()?rb.getString("RUNNABLE_PROCESSES"):rb.getString("PERCENT"));
                   		request.setAttribute("cpuLoadhostMetricChart", chartData);
                    	request.setAttribute("hostImageMap", dds.getInstsHostImgMapDataSource(pageInfo.getServletContext(), request));
						request.setAttribute("runQueueHeader", racrb.getString("HOSTS_LOAD_AVERAGE") + upInsts);
						// Only if hosts are generated show the Link.
						if(m_hosts != null)
							request.setAttribute("showCustomize", Boolean.TRUE);
                	}
         		}
				}

				// A second SVG pass. The charts built above get names, headers and axis titles,
				// their keys are appended to perf_chartName, and each is stored in the session
				// under its key. This pass tests the same tab conditions as the build pass, so the
				// chart variables it touches were filled there.
				if (usingSVG(pageInfo)) {
                     
				    chartName = "coherencyChart";
					timeChart.setChartName(chartName);
                    timeChart.setChartHeader(racrb.getString("TIME_HEADER"));
					timeChart.setYAxisTitle(racrb.getString("MS_UNIT"));
					// perf_chartName starts with the host chart key. For admin-only logins it is
					// still empty, so the list then begins with a comma, for example ",key1,key2".
					perf_chartName = perf_chartName + "," + timeChart.getKey();
					 session.setAttribute(timeChart.getKey(), timeChart);
						//coherency Chart Transfer. It is saved for customize page.
					s.setCoherencySVGChart(timeChart);
					
                     //service Time
					chartName = "serviceTimeChart";
					waitChart.setChartName(chartName);
					waitChart.setChartHeader(rb.getString("AVERAGE_ACTIVE_SESSIONS"));
					waitChart.setYAxisTitle(rb.getString("ACTIVE_SESSIONS"));
					perf_chartName = perf_chartName + "," + waitChart.getKey();
					session.setAttribute(waitChart.getKey(), waitChart);
						//Service Time chart Transfer. It is saved for customize page.
					s.setWaitsSVGChart(waitChart);

					if(s.getInstanceVersion_below11() ||
					   (s.getInstanceVersion_gte11() && s.getOnThroughputTab()) )
					{
						// The count chart is named and listed only for statPerSec, although it was
						// built for either rate type. The throughput header goes on the count
						// chart for statPerSec and on the block chart for any other rate type.
						if("statPerSec".equals(rateType))
						{
							chartName = "countthroughPutChart";
							countChart.setChartName(chartName);
							if(s.getShowThroughputHeader())
		                        countChart.setChartHeader(racrb.getString("DB_THROUGHPUT"));
							perf_chartName = perf_chartName + "," + countChart.getKey();
							session.setAttribute(countChart.getKey(), countChart);
						}
						
						chartName = "blockthroughPutChart";
						blockChart.setChartName(chartName);
						if(s.getShowThroughputHeader() && !"statPerSec".equals(rateType))
	                        blockChart.setChartHeader(racrb.getString("DB_THROUGHPUT"));
						perf_chartName = perf_chartName + "," + blockChart.getKey();
						session.setAttribute(blockChart.getKey(), blockChart);
					}
					else if(s.getInstanceVersion_gte11() && s.getOnIOTab())
					{
						chartName = "ioLatencyChart";
						ioLatencyChart.setChartName(chartName);
						ioLatencyChart.setChartHeader(rb.getString("LATENCY_SINGLE_BLOCK_READS"));
						perf_chartName = perf_chartName + "," + ioLatencyChart.getKey();
						//Transfer. It is saved for customize page.
						s.setLatencySVGChart(ioLatencyChart);
						session.setAttribute(ioLatencyChart.getKey(), ioLatencyChart);
					
						chartName = "ioThroughputChart";
						ioThruputChart.setChartName(chartName);
						// Header keys follow rateType: "1" by IO type, "2" by consumer group, and
						// anything else by function. The rate chart below uses the same mapping
						// with its own keys.
						String header = "IO_MB_PS_BY_FUNCTION";
						if(rateType.equals("1"))
							header ="IO_MB_PS_BY_IOTYPE";
						else if(rateType.equals("2"))
							header = "IO_MB_PS_BY_CG";
						ioThruputChart.setChartHeader(rb.getString(header));
						perf_chartName = perf_chartName + "," + ioThruputChart.getKey();
						s.setIOThroughputChart(ioThruputChart);
						session.setAttribute(ioThruputChart.getKey(), ioThruputChart);
					
						chartName = "ioRateChart";
						ioRateChart.setChartName(chartName);
						header = "IO_REQS_PS_BY_FUNCTION";
						if(rateType.equals("1"))
							header = "IO_REQS_PS_BY_IOTYPE";
						else if(rateType.equals("2"))
							header = "IO_REQS_PS_BY_CG";
						ioRateChart.setChartHeader(rb.getString(header));
						perf_chartName = perf_chartName + "," + ioRateChart.getKey();
						s.setIORateChart(ioRateChart);
						session.setAttribute(ioRateChart.getKey(), ioRateChart);
					}
					else if(s.getInstanceVersion_gte11() && s.getOnPQTab())
					{
						chartName = "pqSerialParallelChart";
						pqSerParChart.setChartName(chartName);
						perf_chartName = perf_chartName + "," + pqSerParChart.getKey();
						s.setPQParrSessChart(pqSerParChart);
						session.setAttribute(pqSerParChart.getKey(), pqSerParChart);
					
						chartName = "pqQCSlaveChart";
						pqQCSlaveChart.setChartName(chartName);
						//Query PARALLEL_MAX_SERVERS from database before using it
						Integer parallelMaxServers = null;
						try
						{
							parallelMaxServers = getEMConnection(pageInfo).getDatabaseParameterInt( "parallel_max_servers");
						}
						catch(Exception e)
						{
							RacTargetUtil.logStackTrace(s_log, "RacSitemapController:setRequestAttributes", e);
						}
						pqQCSlaveChart.m_parallelMaxServers = parallelMaxServers;
						perf_chartName = perf_chartName + "," + pqQCSlaveChart.getKey();
						s.setPQQCSlavesChart(pqQCSlaveChart);
						session.setAttribute(pqQCSlaveChart.getKey(), pqQCSlaveChart);
					
						chartName = "pqDdlDmlChart";
						pqDdlDmlChart.setChartName(chartName);
						perf_chartName = perf_chartName + "," + pqDdlDmlChart.getKey();
						s.setPQDdlDmlChart(pqDdlDmlChart);
						session.setAttribute(pqDdlDmlChart.getKey(), pqDdlDmlChart);
					
						chartName = "pqDowngradesChart";
						pqDowngradesChart.setChartName(chartName);
						perf_chartName = perf_chartName + "," + pqDowngradesChart.getKey();
						s.setPQDowngradesChart(pqDowngradesChart);
						session.setAttribute(pqDowngradesChart.getKey(), pqDowngradesChart);
					}
					// Added for Services Tab
					else if(s.getInstanceVersion_gte11() && s.getOnServicesTab())
					{
						chartName = "serviceSummaryChart";
						serviceSummaryChart.setChartName(chartName);
						perf_chartName =  perf_chartName + "," + serviceSummaryChart.getKey();
						session.setAttribute(serviceSummaryChart.getKey(), serviceSummaryChart);
						// Save this chart for the customize page. 
						s.setServiceChart(serviceSummaryChart);
					}
					// Added for Instances Tab
					else if(s.getInstanceVersion_gte11() && s.getOnInstancesTab())
					{
						chartName = "instanceSummaryChart";
						instanceSummaryChart.setChartName(chartName);
						perf_chartName =  perf_chartName + "," + instanceSummaryChart.getKey();
						s.setInstanceSVGChart(instanceSummaryChart);
						session.setAttribute(instanceSummaryChart.getKey(), instanceSummaryChart);
					}

					// performChartsFlex repeats the key list with the refresh choice from the
					// request, downgraded from HIST_CUST to RT_15 for instances not 10 or later. A
					// missing choice is written as the text null.
					request.setAttribute("performCharts", perf_chartName);
					// Send current refresh option too along with performCharts
					String pageRefreshChoice = request.getParameter("refreshChoice");
					// AWR metrics are not present before 10g. Hence switch to the defaults
                   	if("HIST_CUST".equals(pageRefreshChoice) && !s.getInstanceVersion_gte10())
						pageRefreshChoice = "RT_15";
					request.setAttribute("performChartsFlex", "&performCharts=" + perf_chartName
																					  + "&refreshChoice=" + pageRefreshChoice);
				
				}
				
				// Calling method to set up various monitoring links
				setupMonitoringLinks(pageInfo, s, null);
				request.setAttribute("showTopActivityLinks", "false");
				
				// The IO latency chart gets the iocalib request attribute as its action icon URL,
				// read after setupMonitoringLinks has run. A missing attribute gives an array
				// holding null.
				if(ioLatencyChart != null)
				{
					String[] urls = {(String)request.getAttribute("iocalib")};
					ioLatencyChart.setActionIconURLs(urls);
				}
			}
			else if (pagenum.equals(SitemapConstants.AVAILABILITY_STR))
			{
					// Maintenance page setup is skipped for admin-only logins. A msgBox parameter
					// becomes a message box titled with messageType, which also carries a link to
					// create a policy set.
					if(!LoginUtil.isDBAdminOnly(pageInfo))
						SitemapController.setMaintenancePage(pageInfo, s);
					
					//See if there's any confirmation msg box needed to be shown on current page
					String msgBox = request.getParameter("msgBox");
					String messageType = request.getParameter("messageType");
					if(msgBox != null) //Extra message information should go into message box
					{
						Hashtable msg = new Hashtable();
						Hashtable msgUrls = new Hashtable();
						msg.put("titleText", messageType);
						msg.put("mainText", msgBox);
						
						// Uses ResourceBundle.getBundle with the request locale, where the other
						// bundles in this method come from NLSUtil.getBundle.
						ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), request.getLocale());
						String createPol = rb.getString("WLM_CREATE_POLICY_LINK");
						// The link text is a key with an empty value in the message table and also
						// the key of its URL in msgUrls. Both tables must use the same text for
						// the link to resolve.
						msg.put(createPol,"");
						String createPolURL = this.getCreatePolicySetURL(pageInfo, s);
						msgUrls.put(createPol, createPolURL);
						request.setAttribute("msgUrls", msgUrls);
						
						request.setAttribute("messageType", messageType);
						request.setAttribute("msgBox", msg);	
					}
					
					Help.setHelpTopic(request, "rac_cs_database_availability_page");
					//Time Label tag
					TimeUtil.setLatestFromTarget(request, s.getLastUpdatedTime(), refreshDest3);
			}
			else if (pagenum.equals(SitemapConstants.SERVER_STR))
			{
                    	Help.setHelpTopic(request, "rac_cs_database_server_page");
                    //Time Label tag
					TimeUtil.setLatestFromTarget(request, s.getLastUpdatedTime(), refreshDest4);
					// The server and schema tabs both run the admin page setup, set showHighAvail
					// the same way, and store hasPrivs as the text true in the session.
					SitemapController.setAdminPage(pageInfo, s);
					// showHighAvail needs a repository login and an instance version of 10 or
					// later.
					request.setAttribute("showHighAvail", new Boolean(!LoginUtil.isDBAdminOnly(pageInfo) && s.getInstanceVersion_gte10()));
					session.setAttribute("hasPrivs","true");
			}
			else if (pagenum.equals(SitemapConstants.SCHEMA_STR))
			{
						Help.setHelpTopic(request, "rac_cs_database_schema_page");
					//Time Label tag
					TimeUtil.setLatestFromTarget(request, s.getLastUpdatedTime(), refreshDest5);
					SitemapController.setAdminPage(pageInfo, s);
	
					request.setAttribute("showHighAvail", new Boolean(!LoginUtil.isDBAdminOnly(pageInfo) && s.getInstanceVersion_gte10()));
					session.setAttribute("hasPrivs","true");
			}
			else if(pagenum.equals(SitemapConstants.DATA_MOVEMENT_STR))
			{
				if(!LoginUtil.isDBAdminOnly(pageInfo))
					SitemapController.setMaintenancePage(pageInfo, s);
				Help.setHelpTopic(request, "rac_cs_database_data_movement_page");
				//Time Label tag
				TimeUtil.setLatestFromTarget(request, s.getLastUpdatedTime(), refreshDest7);

			}
			else if(pagenum.equals(SitemapConstants.SOFTWARE_SUPPORT_STR))
			{
				if(!LoginUtil.isDBAdminOnly(pageInfo)){
					SitemapController.setMaintenancePage(pageInfo, s);
					// The patch link is set only for repository logins. Its path includes
					// bFirstAxs=true and the value getPAGuid returns for the procedure name passed
					// in.
					request.setAttribute("applyPatchRACDest", PageUtil.getDestination(ServletUtil.getServletContextPath(request,"database/pa/selUpdtComponent?bFirstAxs=true&proc_guid="+SitemapController.getPAGuid("PatchOracleRACDBSoftware", pageInfo)), null, null));
				}
				Help.setHelpTopic(request, "rac_cs_database_software_support_page");
				//Time Label tag
				TimeUtil.setLatestFromTarget(request, s.getLastUpdatedTime(), refreshDest8);
			}
			else if(pagenum.equals(SitemapConstants.TOPOLOGY_STR))
			{
				Help.setHelpTopic(request, "rac_cs_database_topology_page");
				
				// The topology view refreshes with the value 60. Its refresh URL carries
				// contentChoice and excludeHosts, so a reload keeps the same graph options.
				setRefreshRequest(request, "60", true);
                //Only set summaryList here, the information node are made dynamiclly in jsp.
				UINode summaryUINode = getSummaryUINode(pageInfo);
				request.setAttribute("summaryList", summaryUINode);
                //pass contentChoice to the topo page, so that the topo page will know which
                //content it will show
				request.setAttribute("contentChoice", s.getContentChoice());
                //pass excludeHosts to the topo page, so when refreshing the topo page, it will keep
                //the apply hosts the same
				request.setAttribute("excludeHosts", s.getExcludeHosts());
				
                // Built without the context path, then prefixed with it and /console for
                // refreshDest, the session cancelURL and RacTopoRefreshURL. This replaces the
                // refreshDest and cancelURL stored earlier in this method.
                StringBuffer refreshDestURL = new StringBuffer();
                refreshDestURL.append("/rac/racSitemap?pageNum=");
                refreshDestURL.append(URLUtil.encode(SitemapConstants.TOPOLOGY_STR));
                if(request.getParameter("target") != null)
                {
                    refreshDestURL.append("&target=");
                    refreshDestURL.append(URLUtil.encode(request.getParameter("target")));
                }
                if(request.getParameter("type") != null)
                {
                    refreshDestURL.append("&type=");
                    refreshDestURL.append(URLUtil.encode(request.getParameter("type")));
                }
                refreshDestURL.append("&event=");
                refreshDestURL.append(URLUtil.encode("doLoad"));
                if(request.getAttribute("contentChoice") != null)
                {
                    refreshDestURL.append("&contentChoice=");
                    refreshDestURL.append(URLUtil.encode(request.getAttribute("contentChoice").toString()));
                }
                if(request.getAttribute("excludeHosts") != null)
                {
                    refreshDestURL.append("&excludeHosts=");
                    refreshDestURL.append(URLUtil.encode(request.getAttribute("excludeHosts").toString()));
                }
                //pass chart content choice
                if(request.getAttribute("refreshChoice") != null)
                {
                   	// Here refreshChoice is read from the request attributes, not the parameters,
                   	// so it is appended only when something earlier in the request set that
                   	// attribute. HIST_CUST is downgraded as in the other URLs.
                   	String pageRefreshChoice = request.getAttribute("refreshChoice").toString();
                   	// AWR metrics are not present before 10g. Hence switch to the defaults
                   	if("HIST_CUST".equals(pageRefreshChoice) && !s.getInstanceVersion_gte10())
						pageRefreshChoice = "RT_15";
                   	refreshDestURL.append("&refreshChoice=");
					refreshDestURL.append(URLUtil.encode(pageRefreshChoice));
                }
				request.setAttribute("refreshDest", request.getContextPath() + "/console" + refreshDestURL.toString());
				session.setAttribute("cancelURL", request.getContextPath() + "/console" + refreshDestURL.toString());
                request.setAttribute("RacTopoRefreshURL", request.getContextPath() + "/console" + refreshDestURL.toString());

                String legendUrl = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/rac/racTopoLegend";
                request.setAttribute("rac_legend_key", legendUrl);
			}

			// When the event is isqlplusLaunch or isqlplusConf, the isqlplus help topic is set
			// last and replaces any tab help topic set above.
			String event = request.getParameter("event");
			
			if(event != null && (event.equals("isqlplusLaunch") || event.equals("isqlplusConf")))
			{
				Help.setHelpTopic(request, "oemdba_consens_isql_plus_error_page");
			}

		}
		catch(Exception e)
		{
			RacTargetUtil.logStackTrace(s_log, "ERROR in RacSitemapController.setRequestAttributes(): "+e.toString(),e);
		}
	}

    /**
     * Implementation of onGoto event implementation for jump to positon on the sorted columned table
     * 
     * @param pageInfo
     *            pagecontext information
     */
    @Override
    protected void onGoto(PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        try {
            // source names the table and value is the 1-based row to jump to, so value 11 makes
            // row index 10 the first visible. A missing or empty parameter returns without change,
            // an unknown source is ignored, and a non-numeric value ends in the logged catch.
            String source = request.getParameter("source");
            if (source == null || source.equals(""))
                return;
            String value = request.getParameter("value");
            if (value == null || value.equals(""))
                return;
            int rowIndex = Integer.parseInt(value) - 1;
            if (source.equals("racAlertsDataSource"))
                ((RacDB) getDatabaseBean(pageInfo)).getRacAlertsDataSource().setIndexOfFirstVisibleRow(rowIndex);
            else if (source.equals("racRelatedAlertsDataSource"))
                ((RacDB) getDatabaseBean(pageInfo)).getRacRelatedAlertsDataSource().setIndexOfFirstVisibleRow(rowIndex);
            else if (source.equals("racCompDataSource"))
                ((RacDB) getDatabaseBean(pageInfo)).getRacCompDataSource().setIndexOfFirstVisibleRow(rowIndex);
            else if (source.equals("racInstDataSource"))
                ((RacDB) getDatabaseBean(pageInfo)).getRacInstDataSource().setIndexOfFirstVisibleRow(rowIndex);
            else if (source.equals("findingsTableUI"))
                ((RacDB) getDatabaseBean(pageInfo)).getFindingsTableUI().setIndexOfFirstVisibleRow(rowIndex);
        } catch (Exception e) {
            RacTargetUtil.logStackTrace(s_log, "Exception in RacSitemapController.onGoto: " + e.toString(), e);
        }
    }



    /**
     * Syncs the performance page choices between the request, the session and the bean. Per-target
     * session attributes hold the tab, the background flag, a per-tab table of radio values and
     * the baseline name. Request parameters update them, and the results go into the bean and onto
     * the request for the tab and radio controls. An exception is logged and skips the rest of the
     * setup.
     */
    protected void setupPerfPagePrefs(PageInfo pageInfo, RacDB instance) {
        try {
            HttpServletRequest request = pageInfo.getServletRequest();
            HttpSession sess = request.getSession(true);

            // -- store the users "customize perf page page" prefs
            String tabSelectionKey = "perfPageSelectedTab@@" + instance.getTargetName();
            CustomizePerfPage custom = null;
            try {
                // Repository preferences are loaded only when this session has no tab selection
                // for this target yet, in practice on the first visit with a login. Failures are
                // logged and setup continues with the defaults below. A page that needs no login
                // (the home in a console with a repository) has no connection to read them over:
                // they are read, and a tab recorded, at the first page with one.
                if (sess.getAttribute(tabSelectionKey) == null) {
                    // This return leaves the whole method, not just the inner block. With no tab
                    // recorded and no target connection, none of the session, request or bean
                    // settings below are made on this call.
                    if (instance.getTargetDBConnection() == null)
                        return;
                    // -- this loads up the customize page prefs from the repository
                    //  -- set the tab pos
                    custom = CustomizePerfPageController.getNewCustomizeBean(pageInfo);
                    if (custom != null)
                        CustomizePerfPageController.setupPerfPagePrefs(pageInfo, custom, instance.getTargetDBConnection());
                }
            } catch (Exception e) {
                s_log.error(e, e);
            }

            // --- check to see if the tab selection has been set (this is different than the radio button value
            // --- which only is set AFTER a particular tab is clicked (SET in the table - so we have to do a two
            // --- step check to see if the radio value in the table is valid AND set the 'selected' radio button
            // --- at update time) - use the 'tabid' param and save the static tab name value in tabselection
            String tabID = request.getParameter("tabID");
            // tabID is translated through RacDB.getTabsLookup before it is stored. It replaces a
            // tab loaded from the stored preferences on the same call.
            if (tabID != null)
                sess.setAttribute(tabSelectionKey, RacDB.getTabsLookup(tabID));

            // -- Setup Includebackground info
            String includeBackgroundKey = "includeBackground@@" + instance.getTargetName();

            // Any includeBackground other than the text true stores false. With no parameter and
            // nothing stored, false is stored, so the value read back two lines later is non-null.
            String includeBackground = request.getParameter("includeBackground");
            if (includeBackground != null)
                sess.setAttribute(includeBackgroundKey, "true".equals(includeBackground) ? Boolean.TRUE : Boolean.FALSE);
            Boolean includeBackgroundBoolean = (Boolean) sess.getAttribute(includeBackgroundKey);
            if (includeBackgroundBoolean == null)
                sess.setAttribute(includeBackgroundKey, Boolean.FALSE);
            includeBackgroundBoolean = (Boolean) sess.getAttribute(includeBackgroundKey);
            instance.setIncludeBackground(includeBackgroundBoolean);


            // -- default to throughput
            if (sess.getAttribute(tabSelectionKey) == null)
                sess.setAttribute(tabSelectionKey, RacDB.TAB_THROUGHPUT);
            // Falls back to throughput when nothing was loaded or chosen. The bean's tab flags,
            // which the rate type logic below tests, follow from this value.
            String currentTabSelection = (String) sess.getAttribute(tabSelectionKey);
            request.setAttribute("perfTabSelection", currentTabSelection);
            instance.setTabSelection(currentTabSelection);

            // A small Hashtable per target maps a tab selection to its radio value, so each tab
            // keeps its own choice for the rest of the session.
            String radioTableKey = "perfPageRadioTable@@" + instance.getTargetName();
            Hashtable radioTable = (Hashtable) sess.getAttribute(radioTableKey);
            if (radioTable == null) {
                radioTable = new Hashtable(2);
                sess.setAttribute(radioTableKey, radioTable);
            }

            // check if a new radio value has been selected - this one is also a static value 
            String radioButtonSelected = request.getParameter("perfRadioButtonSelection");
            if (radioButtonSelected != null)
                radioTable.put(currentTabSelection, RacDB.getRadioButtonsLookup(radioButtonSelected));

            // rateType wins over perfRadioButtonSelection when both are sent, because it is stored
            // second. statPerSec and statPerTran are first mapped to "0" and "1", and both values
            // pass through getRadioButtonsLookup.
            String rType = request.getParameter("rateType");
            //consider rateType also and set it in radio table.
            if (rType != null) {
                if (rType.equals("statPerSec"))
                    rType = "0";
                else if (rType.equals("statPerTran"))
                    rType = "1";
            }
            if (rType != null) {
                radioTable.put(currentTabSelection, RacDB.getRadioButtonsLookup(rType));
            }
            String radioValueFromTable = (String) radioTable.get(currentTabSelection);
            // A tab with no stored radio value reads as "0".
            if (radioValueFromTable == null)
                radioValueFromTable = "0";
            request.setAttribute("perfRadioButtonSelection", radioValueFromTable);

            if (instance.getOnThroughputTab() || instance.getOnIOTab()) {
                // set RateType
                int radioValueInt = 0;
                try {
                    // A value that does not parse leaves 0 and is logged at debug level. On the
                    // throughput tab a stored "1" gives rate type 1 and statPerTran, while any
                    // other number gives statPerSec. On the IO tab the raw text becomes the IO
                    // type.
                    radioValueInt = Integer.parseInt(radioValueFromTable);
                } catch (Exception e) {
                    s_log.debug(e, e);
                }
                instance.setRateType(radioValueInt);
                if (instance.getOnThroughputTab()) {
                    if (radioValueInt == 1)
                        instance.setRacRateType("statPerTran");
                    else
                        instance.setRacRateType("statPerSec");
                } else if (instance.getOnIOTab())
                    instance.setRacIOType(radioValueFromTable);

            }

            // set the tab/radio position vars
            request.setAttribute("perfTabPosition", RacDB.getPerfTabPosition(currentTabSelection));
            request.setAttribute("perfRadioButtonPosition", RacDB.getRadioButtonPosition(currentTabSelection));

            // The tab and radio names, labels and click handlers go into the session under fixed
            // keys without the target name. Every call that gets this far overwrites them for the
            // current tab.
            sess.setAttribute("perfTabNamesKey", instance.getTabNames());
            sess.setAttribute("perfTabOnClicksKey", RacDB.getTabOnClicks());
            sess.setAttribute("perfRadioButtonsNamesKey", instance.getRadioButtonNames(currentTabSelection));
            sess.setAttribute("perfRadioButtonsLabelKey", instance.getRadioButtonLabel(currentTabSelection));
            sess.setAttribute("perfRadioButtonOnClicksKey", RacDB.getRadioButtonOnClicks());

            // set customize destination
            request.setAttribute("customizeDest", request.getContextPath() + "/console/rac/racCustPerfPage?event=doLoad" + getTargetInfoForLink(pageInfo));

            // Maintain baseline selection
            String baselineNameKey = "perfPageSelectedBaseline@@" + instance.getTargetName();
            // The baseline name is only read here, never written by this method. A baseline stored
            // in the session for this target is restored onto the bean.
            if (sess.getAttribute(baselineNameKey) != null)
                instance.setBaselineName((String) sess.getAttribute(baselineNameKey));

        } catch (Exception e) {
            s_log.error(e, e);
        }
    }

    /**
     * The same session bookkeeping as setupPerfPagePrefs, applied to the historical bean and its
     * own connection. Tab and radio names come from static RacDB lookups with the bean's locale,
     * and no radio label list is stored. On the throughput tab, only a radio value of 1 sets a
     * rate type name; other values leave the bean's earlier name.
     */
    protected void setupPerfPagePrefsHistorical(PageInfo pageInfo, RacHistPerfPageBean instance) {
        try {
            HttpServletRequest request = pageInfo.getServletRequest();
            HttpSession sess = request.getSession(true);

            // -- store the users "customize perf page page" prefs
            String tabSelectionKey = "perfPageSelectedTab@@" + instance.getTargetName();
            CustomizePerfPage custom = null;
            try {
                if (sess.getAttribute(tabSelectionKey) == null) {
                    // -- this loads up the customize page prefs from the repository
                    //  -- set the tab pos
                    custom = CustomizePerfPageController.getNewCustomizeBean(pageInfo);
                    if (custom != null)
                        CustomizePerfPageController.setupPerfPagePrefs(pageInfo, custom, instance.getConnection());
                }
            } catch (Exception e) {
                s_log.error(e, e);
            }

            // -- Setup Includebackground info
            String includeBackgroundKey = "includeBackground@@" + instance.getTargetName();

            String includeBackground = request.getParameter("includeBackground");
            if (includeBackground != null)
                sess.setAttribute(includeBackgroundKey, "true".equals(includeBackground) ? Boolean.TRUE : Boolean.FALSE);
            Boolean includeBackgroundBoolean = (Boolean) sess.getAttribute(includeBackgroundKey);
            if (includeBackgroundBoolean == null)
                sess.setAttribute(includeBackgroundKey, Boolean.FALSE);
            includeBackgroundBoolean = (Boolean) sess.getAttribute(includeBackgroundKey);
            instance.setIncludeBackground(includeBackgroundBoolean);

            // --- check to see if the tab selection has been set (this is different than the radio button value
            // --- which only is set AFTER a particular tab is clicked (SET in the table - so we have to do a two
            // --- step check to see if the radio value in the table is valid AND set the 'selected' radio button
            // --- at update time) - use the 'tabid' param and save the static tab name value in tabselection
            String tabID = request.getParameter("tabID");
            if (tabID != null)
                sess.setAttribute(tabSelectionKey, RacDB.getTabsLookup(tabID));

            // -- default to throughput
            if (sess.getAttribute(tabSelectionKey) == null)
                sess.setAttribute(tabSelectionKey, RacDB.TAB_THROUGHPUT);
            String currentTabSelection = (String) sess.getAttribute(tabSelectionKey);
            request.setAttribute("perfTabSelection", currentTabSelection);
            instance.setTabSelection(currentTabSelection);

            String radioTableKey = "perfPageRadioTable@@" + instance.getTargetName();
            Hashtable radioTable = (Hashtable) sess.getAttribute(radioTableKey);
            if (radioTable == null) {
                radioTable = new Hashtable(2);
                sess.setAttribute(radioTableKey, radioTable);
            }

            // check if a new radio value has been selected - this one is also a static value 
            String radioButtonSelected = request.getParameter("perfRadioButtonSelection");
            if (radioButtonSelected != null)
                radioTable.put(currentTabSelection, RacDB.getRadioButtonsLookup(radioButtonSelected));
            String rType = request.getParameter("rateType");
            //consider rateType also and set it in radio table.
            if (rType != null) {
                if (rType.equals("statPerSec"))
                    rType = "0";
                else if (rType.equals("statPerTran"))
                    rType = "1";
            }
            if (rType != null) {
                radioTable.put(currentTabSelection, RacDB.getRadioButtonsLookup(rType));
            }
            String radioValueFromTable = (String) radioTable.get(currentTabSelection);
            if (radioValueFromTable == null)
                radioValueFromTable = "0";
            request.setAttribute("perfRadioButtonSelection", radioValueFromTable);

            if (instance.getOnThroughputTab() || instance.getOnIOTab()) {
                // set RateType
                int radioValueInt = 0;
                try {
                    radioValueInt = Integer.parseInt(radioValueFromTable);
                } catch (Exception e) {
                    s_log.debug(e, e);
                }
                instance.setRateType(radioValueInt);
                if (instance.getOnThroughputTab()) {
                    if (radioValueInt == 1)
                        instance.setRacRateType("statPerTran");
                } else if (instance.getOnIOTab()) {
                    instance.setRacIOType(radioValueFromTable);
                }

            }

            // set the tab/radio position vars
            request.setAttribute("perfTabPosition", RacDB.getPerfTabPosition(currentTabSelection));

            request.setAttribute("perfRadioButtonPosition", RacDB.getRadioButtonPosition(currentTabSelection));

            sess.setAttribute("perfTabNamesKey", RacDB.getTabNames(instance.getLocale()));
            sess.setAttribute("perfTabOnClicksKey", RacDB.getTabOnClicks());
            sess.setAttribute("perfRadioButtonsNamesKey", RacDB.getRadioButtonNames(currentTabSelection, instance.getLocale()));
            sess.setAttribute("perfRadioButtonOnClicksKey", RacDB.getRadioButtonOnClicks());

            // set customize destination
            request.setAttribute("customizeDest", request.getContextPath() + "/console/rac/racCustPerfPage?event=doLoad" + getTargetInfoForLink(pageInfo));

            // Maintain baseline selection
            String baselineNameKey = "perfPageSelectedBaseline@@" + instance.getTargetName();
            if (sess.getAttribute(baselineNameKey) != null)
                instance.setBaselineName((String) sess.getAttribute(baselineNameKey));

        } catch (Exception e) {
            s_log.error(e, e);
        }
    }

    /**
     * Overloaded to handle the case where the user wants to go to another tab without refreshing all the data
     * 
     * @param pageInfo
     *            PageInfo
     * @return Object
     */
    @Override
    protected Object getBean(PageInfo pageInfo) {
        // Returns the RacDB for the target, loading only what the requested page needs. A cache
        // miss builds a new bean, inits it with true, stores it in the session, and sets up
        // preferences, isqlplus and rules manager data. A cached bean whose loaded-pages string
        // contains this page number returns after setting credentials. Otherwise it is inited with
        // false and the page number is appended.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");

        String tnsAddress = "";
        if (session != null) {
            // The login bean is stored under loginBean followed by target and type. Its connect
            // string becomes the bean's TNS address, which stays empty when no login bean exists.
            LoginBean loginBean = (LoginBean) session.getAttribute("loginBean" + targetName + targetType);
            if (loginBean != null)
                tnsAddress = loginBean.getConnectString();
        }
        String pageNumParam = request.getParameter("pageNum");
        int pagenum = 1;
        // The loaded-pages string is read before anything is rebuilt. When none is cached it
        // starts as the current page number, for example "1".
        String storedPageParam = (String) getCachedObject(pageInfo, getSecondCacheName(pageInfo));
        try {
            // A non-numeric pageNum is logged and page 1 is used. A missing pageNum also means
            // page 1.
            if (pageNumParam != null)
                pagenum = Integer.parseInt(pageNumParam);
        } catch (Exception e) {
            RacTargetUtil.logStackTrace(s_log, "ERROR in RacSitemapController.getBean(): " + e.toString(), e);
        }
        if (storedPageParam == null) {
            storedPageParam = String.valueOf(pagenum);
        }


        EMConnection conn = null;
        // Admin-only logins read over the target connection and other logins over the repository
        // connection. This applies to both the new-bean path and the page-load path below.
        if (LoginUtil.isDBAdminOnly(pageInfo))
            conn = getEMConnection(pageInfo);
        else
            conn = getRepConnection(pageInfo);

        RacDB object = (RacDB) getCachedObject(pageInfo, this.getCacheName(pageInfo));

        // if not cached yet
        if (object == null) {
            // then, call the normal bean retrieval mechanism (get and set it into the session or app scope)

            if (session != null) {
                // target and type are put in the session only when a new bean is built, not on
                // later requests that reuse the cached bean.
                session.setAttribute("target", targetName);
                session.setAttribute("type", targetType);
            }
            try {
                // Both login kinds build and init the bean the same way. Only repository logins
                // fetch a host list for pre-10gR2 databases, into the controller field m_hosts,
                // which later also decides showCustomize.
                if (LoginUtil.isDBAdminOnly(pageInfo)) {
                    object = (RacDB) getBeanClass(pageInfo).newInstance();
                    setBeanProperties(pageInfo, object);
                    object.init(conn, pagenum, true);
                } else {
                    object = (RacDB) getBeanClass(pageInfo).newInstance();
                    setBeanProperties(pageInfo, object);
                    object.init(conn, pagenum, true);

                    if (!(object.getInstanceVersion_gte10gR2())) {
                        m_hosts = RacTargetUtil.getHost4Comps(pageInfo, object.getTargetName(), "rac_database");
                        object.setSelInsts(m_hosts);
                    }
                }
            } catch (Exception e) {
                RacTargetUtil.logStackTrace(s_log, "ERROR in RacSitemapController.getBean(): " + e.toString(), e);
            }

            // A bean whose construction failed stays null and gets no session entry, connection or
            // TNS address. A bean whose init threw keeps whatever state init reached.
            if (object != null) {
                session.setAttribute(this.getDefaultBeanName(pageInfo), object);
                object.setTnsAddress(tnsAddress);
                // setupPerfPagePrefs reads the stored preferences over the target connection
                object.setTargetDBConnection(getEMConnection(pageInfo));
            }


            // Preferences are loaded right after the target connection is set, because
            // setupPerfPagePrefs returns early when the bean has none.
            setupPerfPagePrefs(pageInfo, object);

            // exec isqlplus setup if needed
            if (object != null && !object.isIsqlplusInit()) {
                ServletContext context = pageInfo.getServletContext();
                object.setIsqlplusURL(EMServletUtil.getIsqlplusURL(context));
                object.setIsqlplusDBAURL(EMServletUtil.getIsqlplusDBAURL(context));
                // A request URL beginning with https switches the bean to secure mode. Plain http
                // leaves the flag as the bean had it.
                if (request.getRequestURL().toString().startsWith("https"))
                    object.setEMSecureMode(true);
                // In embedded mode, the user comes from the login and the connect ID from the
                // console configuration. Otherwise the session login bean supplies both, or a new
                // LoginBean supplies only the connect ID and sets the cluster address, leaving no
                // user.
                if (EMServletUtil.isEmbeddedDBConsoleMode(context)) {
                    object.setIsqlplusUser(OSSOLogin.getLogonUsername(request));
                    ConfigManager mgr = ConfigManager.getInstance(context);
                    object.setIsqlplusConnectID(mgr.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor"));
                    object.setIsqlplusInit(true);
                } else {
                    String currTarget = object.getTargetName();
                    String currTargetType = object.getTargetType();
                    LoginBean loginBean = (LoginBean) session.getAttribute("loginBean" + currTarget + currTargetType);

                    if (loginBean != null) {
                        object.setIsqlplusUser(loginBean.getUserName());
                        object.setIsqlplusConnectID(loginBean.getMetaConnection().getDescriptor(currTarget, true));
                        object.setIsqlplusInit(true);
                    } else {
                        loginBean = new LoginBean(pageInfo, currTarget, object.getTargetType());
                        if (loginBean != null) {
                            RacTargetUtil.setRacAddress(pageInfo, currTarget, object.getTargetType(), loginBean.getMetaConnection());
                            object.setIsqlplusConnectID(loginBean.getMetaConnection().getDescriptor(currTarget, true));
                            object.setIsqlplusInit(true);
                        }
                    }
                }
            }


            // exec rules manager setup if needed (only if we're on 10i)
            if (object != null && object.getInstanceVersion_gte10iR2() && !object.isRulesManagerInit()) {
                // Keeps the request URL up to the first occurrence of the context path. For
                // example, with /em found at index 20, the first 20 characters are kept. When the
                // path is at index 0 or not found, the full URL is kept.
                String requestUrl = request.getRequestURL().toString();
                int idx = requestUrl.indexOf(request.getContextPath());
                if (idx > 0)
                    requestUrl = requestUrl.substring(0, idx);
                object.setRulesManagerURL(requestUrl);

                ServletContext context = pageInfo.getServletContext();
                if (EMServletUtil.isEmbeddedDBConsoleMode(context)) {
                    object.setRulesManagerUser(OSSOLogin.getLogonUsername(request));
                    ConfigManager mgr = ConfigManager.getInstance(context);
                    // In embedded mode, the rules manager connect ID is built from the server,
                    // port and SID properties of the console configuration, and the user from the
                    // login.
                    object.setRulesManagerConnectID(mgr.getProperty("oracle.sysman.eml.mntr.emdRepServer"), mgr.getProperty("oracle.sysman.eml.mntr.emdRepPort"), mgr
                            .getProperty("oracle.sysman.eml.mntr.emdRepSID"));

                    object.setRulesManagerInit(true);
                } else {
                    String currTarget = object.getTargetName();
                    String currTargetType = object.getTargetType();
                    LoginBean loginBean = (LoginBean) session.getAttribute("loginBean" + currTarget + currTargetType);

                    if (loginBean != null) {
                        object.setRulesManagerUser(loginBean.getUserName());
                        object.setRulesManagerConnectID(RacDatabaseUtil.getConnectionString(pageInfo, currTarget, currTargetType));
                        object.setRulesManagerInit(true);
                    } else {
                        loginBean = new LoginBean(pageInfo, currTarget, object.getTargetType());
                        if (loginBean != null) {
                            RacTargetUtil.setRacAddress(pageInfo, currTarget, object.getTargetType(), loginBean.getMetaConnection());
                            object.setRulesManagerConnectID(RacDatabaseUtil.getConnectionString(pageInfo, currTarget, currTargetType));
                            object.setRulesManagerInit(true);
                        }
                    }
                }
            }
        }

        // no data but the bean is good enough - simply get out of it by setting the credential and return
        else if (object != null && (storedPageParam != null && storedPageParam.indexOf((new Integer(pagenum)).toString()) != -1)) {
            // The reuse path. It returns before the context path is set and before the caches are
            // written, so the cached entries stay exactly as they were.
            setCredentials(pageInfo, object);
            return object;
        }

        // otherwise the bean is good but the data for this page must be loaded
        else {
            try {
                // The load path for a page not yet seen. Credentials are set first, then init runs
                // with false, and the page number is appended, so "1" becomes "13" after page 3
                // loads.
                setCredentials(pageInfo, object);
                object.init(conn, pagenum, false);
                if (storedPageParam != null)
                    storedPageParam = storedPageParam + ((new Integer(pagenum)).toString());
                else
                    storedPageParam = (new Integer(pagenum)).toString();

            } catch (Exception e) {
                RacTargetUtil.logStackTrace(s_log, "ERROR in RacSitemapController.setRequestAttributes(): " + e.toString(), e);
            }
        }

        // Both cache entries are written after a build or a page load. storedPageParam is non-null
        // on these paths because it defaults to the current page number.
        if (object != null) {
            // make sure to setup the context path
            object.setContextPath(request.getContextPath());

            // cache credential object in the specified scope
            setCachedObject(pageInfo, this.getCacheName(pageInfo), object);
            if (storedPageParam != null)
                setCachedObject(pageInfo, getSecondCacheName(pageInfo), storedPageParam);
        }


        return object;
    }

    /**
     * Implementation of the default navigator path, calls backs into the concrete implementation of link factory to create the actual URLs
     * 
     * @param pageInfo
     *            the page information
     * @return <b>Link[]</b> the navigator links
     */
    @Override
    public Link[] getNavigatorPath(PageInfo pageInfo) {
        // Builds the breadcrumb. Enterprise mode adds target links under the cluster, looking up
        // the ClusterName property when the bean has no cluster name; other modes add the tabs
        // info. Then comes a link to this database's sitemap, and a second one when the event is
        // viewProperties.
        RacDB s = (RacDB) getDatabaseBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Vector links = new Vector();
        if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())) {
            // -- RAC Homepage top-level
            String clusterName = s.getClusterName();
            if (clusterName == null)
                clusterName = RacTargetUtil.getPropValue(pageInfo, s.getTargetName(), s.getTargetType(), "ClusterName");

            RacLinkFactory.addTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), clusterName, s.getTargetName(), links);
        } else
            RacLinkFactory.addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(), null, links);
        ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), request.getLocale());

        String m_event = request.getParameter("event");

        // -- sitemap for current database
        Link tmpLink = new Link();
        tmpLink.setName(rb.getString("RAC_DATABASE") + ": " + s.getTargetName());
        tmpLink.setText(rb.getString("RAC_DATABASE") + ": " + s.getTargetName());
        String mapURL = request.getContextPath() + "/console/rac/racSitemap";
        mapURL = ParamUtil.appendParams(mapURL, "target,type", request);
        tmpLink.setDestination(mapURL);
        links.addElement(tmpLink);

        if ("viewProperties".equals(m_event)) {
            // -- sitemap for current database
            tmpLink = new Link();
            // The second link joins label and name with an empty string, unlike the colon and
            // space in the first link.
            tmpLink.setName(rb.getString("RAC_DATABASE") + "" + s.getTargetName());
            tmpLink.setText(rb.getString("RAC_DATABASE") + "" + s.getTargetName());
            mapURL = request.getContextPath() + "/console/rac/racSitemap";
            mapURL = ParamUtil.appendParams(mapURL, "target,type", request);
            tmpLink.setDestination(mapURL);
            links.addElement(tmpLink);
        }

        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    @Override
    protected Hashtable onSubmitForm(PageInfo pageInfo) {
        // Only loads the bean. A null bean gives null, otherwise an empty error table, so a submit
        // handled here never reports form errors.
        Object bean = getBean(pageInfo);
        if (bean == null)
            return null;
        pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        return errors;
    }

    @Override
    public boolean isLoginRequired(PageInfo pageInfo) {
        // The flag on RacDB holds whatever the most recent call here stored, so this controller
        // reads the mode from each request's login instead.
        RacDB.m_isDBAdminOnly = LoginUtil.isDBAdminOnly(pageInfo);

        // Admin-only logins always need a login. Repository logins need one only on the
        // performance tab, so their home and other tabs render without a target login.
        if (LoginUtil.isDBAdminOnly(pageInfo))
            return true;
        else {
            HttpServletRequest request = pageInfo.getServletRequest();
            String pagenum = request.getParameter("pageNum");
            if (pagenum != null && pagenum.equals(SitemapConstants.PERFORMANCE_STR)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Moves the result of a state change from the session to the request
     * when the "changed" flag in the session is set.
     */
    private void setChangeStateResults(PageInfo pageInfo, String targetName,
            String targetType) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        // Acts only while the session flag changed is the text true, and sets it to false
        // afterwards, so each message shows once. The session msgBox table is expected whenever
        // the flag is set, and a missing title or text becomes an empty string.
        String stateChange = (String) session.getAttribute("changed");

        if (stateChange != null && stateChange.equals("true")) {
            request.setAttribute("changed", "true");

            // get the message type
            String msgType = (String) session.getAttribute("messageType");
            if (msgType == null)
                msgType = "";

            // get the title and message
            Hashtable errors = (Hashtable) session.getAttribute("msgBox");

            String msgTitle = (String) errors.get("titleText");
            if (msgTitle == null)
                msgTitle = "";

            String msgText = (String) errors.get("mainText");
            if (msgText == null)
                msgText = "";

            // set the error message
            errors = setMessage(request, msgType, msgTitle, msgText);

            // msgUrls is set to an empty table, so this message box carries no links.
            Hashtable errUrls = new Hashtable();

            // Reset the changed flag.
            session.setAttribute("changed", "false");
            request.setAttribute("msgBox", errors);
            request.setAttribute("msgUrls", errUrls);
        }
    }

    @Override
    protected PageSegmentContext[] instantiatePageSegmentContexts(String path,
            HttpServletRequest request, HttpServletResponse response) {
        PageSegmentContext[] pageSegmentContext = null;
        // The home tab (pageNum missing, empty or HOME_STR) gets exactly one segment,
        // JOB_ACTIVITY_SEGMENT. Every other tab takes the segments from the base class.
        String pagenum = request.getParameter("pageNum");
        if (pagenum == null || pagenum.equals("")
                || pagenum.equals(SitemapConstants.HOME_STR)) {

            // Create just one segment i.e., JOB_ACTIVITY_SEGMENT
            pageSegmentContext = new PageSegmentContext[1];
            pageSegmentContext[0] = new PageSegmentContext(request, response,
                    "JOB_ACTIVITY_SEGMENT", null);
        } else {
            pageSegmentContext = super.instantiatePageSegmentContexts(path,
                    request, response);
        }

        return pageSegmentContext;
    }

    /**
     * Make the related links list.
     */
    @Override
    protected PageForward prepareData(PageInfo pageInfo) throws IOException,
            ServletException {
        // Builds the related links after the base prepareData. Integrated links for rac_homepage
        // come first, with ALERT_DETAILS passed as the array argument. Then come fixed links such
        // as alert history, metric errors and jobs, plus links that depend on the version or the
        // console mode. The method always returns null.
        super.prepareData(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpServletResponse response = pageInfo.getServletResponse();
        ServletContext context = pageInfo.getServletContext();
        request.getSession(true);
        ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
        ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(),
                request);

        // Call the integration API here.
        addIntegratedRelatedLinks(pageInfo, "rac_homepage", true,
                new String[] { "ALERT_DETAILS" });

        // Alerts History
        RacDB s = (RacDB) getDatabaseBean(pageInfo);

        Link alertLink = new Link();
        // Uses timePeriod byDay where the home tab's alert links use current, with the same
        // target, type and memberStatus.
        HashMap alertProps = new HashMap();
        alertProps.put("target", s.getTargetName());
        alertProps.put("type", s.getTargetType());
        alertProps.put("memberStatus", "true");
        alertProps.put("timePeriod", "byDay");
        alertLink.setText(sdkrb.getString("ALERT_HISTORY"));
        String aurl = IntegrationManager.getPageURL(context, request,
                "ALERT_DETAILS", alertProps);
        alertLink.setDestination(aurl);
        addRelatedLink(pageInfo, alertLink);

        HashMap props = new HashMap(), params = new HashMap();

        props.put("target", s.getTargetName());
        props.put("type", s.getTargetType());

        // Metric Collection Errors
        Link link6 = new Link();
        String pageName = request.getContextPath() + "/console/"
                + "target/targetMetricErrors";
        props.remove("timePeriod");
        props.put("memberStatus", "true");

        link6.setText(sdkrb.getString("METRIC_COLLECTION_ERRORS"));
        link6.setDestination(URLUtil.getUixURL(request, response, context,
                pageName, props, params));
        addRelatedLink(pageInfo, link6);
        /* End Metric Collection Errors */

        // Jobs
        Link link7 = new Link();
        link7.setText(sdkrb.getString("JOBS"));
        // The jobs link is built from this request's context and servlet path, not from a fixed
        // console path.
        link7.setDestination(request.getContextPath()
                + request.getServletPath() + "/"
                + "jobs/jobsTable");
        addRelatedLink(pageInfo, link7);

        // Deployments
        IntegrationManager im = IntegrationManager.getInstance(pageInfo
                .getServletContext());
        Link link8 = new Link();
        // The deployments link gets an empty property map and the URL generator registered as
        // DEPLOYMENTS.
        props = new HashMap();
        link8.setText(sdkrb.getString("TASKS"));
        URLGenerator urlG8 = im.getPageURLGenerator("DEPLOYMENTS");
        link8.setDestination(urlG8.getURL(pageInfo.getServletContext(),
                request, props));
        addRelatedLink(pageInfo, link8);

        // Advisor
        if (s.getInstanceVersion_gte10iR2()) {
            Link link9 = new Link();
            link9.setText(rb.getString("ADVISORY_CENTRAL"));
            link9.setDestination(getAdvisoryCentralURL(pageInfo,
                    s.getTargetName(), s.getTargetType(), 1));
            addRelatedLink(pageInfo, link9);
        }

        // The iSQL*Plus and Rules Manager links are shown only in enterprise mode
        if (EMServletUtil.isEnterpriseMode(context)) {
            // isqlplus
            Link link10 = new Link();
            link10.setText(rb.getString("ISQLPLUS"));

            // A javascript: URL that opens a window through a Function built from strings. Its
            // query part comes from getTargetInfoForLink, which URL-encodes target and type.
            String isqlplusLink = "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))(top, '"
                    + request.getContextPath()
                    + "/console/rac/racSitemap"
                    + "?event=isqlplusLaunch"
                    + getTargetInfoForLink(pageInfo)
                    + "','isqlplusWindow', {})";
            link10.setDestination(isqlplusLink);

            addRelatedLink(pageInfo, link10);

            // rules manager--only for 10gR2 and above databases
            if (s != null && s.getInstanceVersion_gte10iR2()) {
                // Uses the rules manager URL, user and connect ID that getBean stored on the bean,
                // with the login event appended.
                Link link11 = new Link();
                link11.setText(rb.getString("RULES_MANAGER"));

                String rulesManagerLink = "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))(top, '"
                        + s.getRulesManagerURL()
                        + "?event=oracle.expfil.rlmuix.event.login"
                        + "&userID="
                        + s.getRulesManagerUser()
                        + "&connectID="
                        + s.getRulesManagerConnectID()
                        + "','rulesManagerWindow', {})";
                link11.setDestination(rulesManagerLink);

                addRelatedLink(pageInfo, link11);
            }
        }

        // SQL history
        String pageNum = request.getParameter("pageNum");
        // pageNum defaults to the home tab. It comes straight from the request into a javascript:
        // URL, so it goes through encodeForJavascriptUrl.
        if (pageNum == null)
            pageNum = SitemapConstants.HOME_STR;
        Link link12 = new Link();
        link12.setText(rb.getString("EM_SQL_HISTORY"));

        String sqlHistoryLink = "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))(top, '"
                + request.getContextPath()
                + "/console/database/instance/sqlHistory"
                + "?event=doLoad"
                + getTargetInfoForLink(pageInfo)
                + "&pageNum="
                + encodeForJavascriptUrl(pageNum)
                + "','sqlHistoryWindow', {})";
        link12.setDestination(sqlHistoryLink);

        addRelatedLink(pageInfo, link12);

        // Multi-target execute sql
        if (EMServletUtil.isEnterpriseMode(context)) {
            ResourceBundle mtrb = NLSUtil.getBundle(
                    MultiTargetMsg.class.getName(), request);
            Link linkExecuteSQL = new Link();
            linkExecuteSQL.setText(mtrb.getString("EXECUTE_SQL_CRUMB"));
            linkExecuteSQL.setDestination(MultiTargetUtil.getExecuteSQLURL(
                    pageInfo, s.getTargetName(), s.getTargetType(),
                    "Databases"));
            addRelatedLink(pageInfo, linkExecuteSQL);
        }

        // SQL Worksheet, opened on the first member instance
        if ((s != null) && s.getInstanceVersion_gte10()) {
            Link linkSQLWS = new Link();
            ResourceBundle sql_rb = NLSUtil.getBundle(
                    SQLMsg.class.getName(), request);
            // The worksheet link uses the first member returned by ClusterUtil.getMembers, typed
            // oracle_database, and passes this request's target along. With no members, no link is
            // added.
            Vector instsFromRep = ClusterUtil.getMembers(pageInfo,
                    s.getTargetName(), s.getTargetType());
            if (instsFromRep != null && instsFromRep.size() > 0) {
                linkSQLWS.setText(sql_rb.getString("SQL_WORKSHEET"));
                String racTarget = request.getParameter("target");
                String targetName = "";
                String targetType = "";
                targetName = (String) (instsFromRep.get(0));
                targetType = "oracle_database";
                String url = RacLinkingUtil.getSQLWorksheetURL(
                        request.getContextPath(),
                        SitemapController.getRepDBID(pageInfo), targetName,
                        targetType, racTarget);
                linkSQLWS.setDestination(url);
                addRelatedLink(pageInfo, linkSQLWS);
            }
        }

        Link linkSC = new Link();
        ResourceBundle atrb = NLSUtil.getBundle(
                AutoTaskMsg.class.getName(), request);
        linkSC.setText(atrb.getString("SCHEDULER_CENTRAL"));
        linkSC.setDestination(AutoTaskController
                .getSchedulerCentralURL(pageInfo));

        addRelatedLink(pageInfo, linkSC);

        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
            Link linkCS = new Link();
            linkCS.setText(sdkrb.getString("CONFIG_STANDARDS"));
            linkCS.setDestination(ComplianceJspUtil.getTabLibraryDest(request));
            addRelatedLink(pageInfo, linkCS);
        }

        // User defined metrics
        Hashtable udmProps = new Hashtable();
        // The user defined metrics link is stitched from two URLs: a plain URL to the page, and
        // the property part of a UIX URL for target and type.
        udmProps.put("target", request.getParameter("target"));
        udmProps.put("type", "rac_database");

        Link linkUDM = new Link();
        // get the two halves of the destination url
        String udmDest1 = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/"
                + "monitoring/userDefinedMetrics", null, null);
        String udmDest2 = URLUtil.getUixURL(request, pageInfo.getServletResponse(),
                pageInfo.getServletContext(), "monitoring/userDefinedMetrics", udmProps, null);

        // keep only the property part of the uix url
        int propIndex1 = udmDest2.lastIndexOf("$target=");
        int propIndex2 = udmDest2.lastIndexOf("$type=");

        // Takes the smaller of the two indexes. For example, $target= at 40 and $type= at 55 keep
        // the UIX text from index 40 on.
        int propIndex = 0;
        // start at whichever of the two properties comes first
        if (propIndex1 > propIndex2)
            propIndex = propIndex2;
        else
            propIndex = propIndex1;

        udmDest2 = udmDest2.substring(propIndex);
        linkUDM.setDestination(udmDest1 + udmDest2);
        linkUDM.setText(NLSUtil.getBundle(MntrResourceBundle.class.getName(),
                request).getString("USER_DEFINED_METRICS"));
        addRelatedLink(pageInfo, linkUDM);

        Link link16 = new Link();
        link16.setText(rb.getString("ADD_EXADATA"));
        String addPage = "database/cell/cellList";
        String url = "";

        HashMap properties = new HashMap();
        properties.put("event", "manualAddInstr");

        String consolePath = EMServletUtil.getConsoleServletPath(pageInfo
                .getServletContext()) + "/";

        /*
         * Pass in the instance context path and the current query param
         * information so that the user can return back to the current instance
         */
        try {
            // returnUrl is this request's path and query under the console servlet path. The
            // finished URL is HTML-encoded before it becomes the destination, and any exception
            // only drops this one link.
            String returnUrl = consolePath + request.getPathInfo() + "?"
                    + request.getQueryString();
            properties.put("returnUrl", returnUrl);
            url = EMEncodeUtil.encodeHTMLText(URLUtil.getURL(consolePath
                    + addPage, properties));

            link16.setDestination(url);
            addRelatedLink(pageInfo, link16);
        } catch (Exception e) {
            s_log.error(e, e);
        }

        return null;
    }

    @Override
    public String getPageHeader(PageInfo pageInfo) {
        // Returns the header text from the bean, which getDatabaseBean loads first when it is not
        // yet cached.
        RacDB racDB = (RacDB) getDatabaseBean(pageInfo);
        return (racDB.getHeader());
    }


    /**
     * Fixed lists of statistic names for blocks, counts and session kinds. The block list is
     * private and the other two are public.
     */
    private static String[] SYSTAT_BLOCKS = { "physical reads",
            "session logical reads", "physical writes", "physical reads direct",
            "physical writes direct" };

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86400000. The slider code below writes the same
     * value as a literal.
     */
    private static final long MILLI_1_DAY = 86400000;

    public static String[] SYSTAT_COUNTS = { "logons cumulative",
            "user commits", "parse count (hard)", "parse count (total)",
            "user calls", "execute count" };
    public static String[] SYSTAT_SESSIONS = { "Active Sessions",
            "Inactive Sessions", "All Sessions" };

    /**
     * The same key string is set as a request attribute in the topology branch of
     * setRequestAttributes, written there as a literal.
     */
    protected static final String LEGEND_KEY = "rac_legend_key";

    /**
     * Get the URL to Advisory Central Page
     */
    private String getAdvisoryCentralURL(PageInfo pageInfo, String target,
            String type, int pageNum) {
        // prepareData calls this with pageNum 1. The number is sent as dbPageNum, together with
        // target, type and event doLoad.
        HttpServletRequest request = pageInfo.getServletRequest();

        String pageName = request.getContextPath()
                + "/console/rac/racAdvisorTasks";

        HashMap props = new HashMap();
        props.put("target", target);
        props.put("type", type);
        props.put("event", "doLoad");
        props.put("dbPageNum", Integer.toString(pageNum));

        String url = URLUtil.getURL(pageName, props);
        return url;
    }

    /**
     * Encodes a query parameter value for use inside a quoted string of a
     * javascript: URL. The value is URL encoded, and the percent signs are
     * encoded once more because the browser decodes the javascript: URL
     * before running it.
     */
    private static String encodeForJavascriptUrl(String value)
            throws IOException {
        // For example, a space becomes + and & becomes %26 and then %2526, which the browser's
        // javascript: decoding turns back into %26. UTF-8 is always supported, so the declared
        // IOException is not raised for it.
        return URLEncoder.encode(value, "UTF-8").replace("%", "%25");
    }

    private void setChangeStateButtonLabel(PageInfo pageInfo) {
        // Picks the state change button label. In the embedded console, no instance up gives
        // STARTUP, some up gives CHANGE_STATE and all up gives SHUTDOWN; for example, 2 of 3 up
        // gives CHANGE_STATE. Otherwise the current status decides: "0" gives STARTUP, "1" chooses
        // between CHANGE_STATE and SHUTDOWN by the counts, and anything else gives CHANGE_STATE.
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
        RacDB s = (RacDB) getDatabaseBean(pageInfo);
        int allInstCnt = s.getTotalInstanceCount();
        int upInstCnt = s.getUpInstanceCount();
        String changeStateButtonLabel = "";

        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
            if (upInstCnt == 0)
                changeStateButtonLabel = rb.getString("STARTUP");
            else if (upInstCnt < allInstCnt)
                changeStateButtonLabel = rb.getString("CHANGE_STATE");
            else
                changeStateButtonLabel = rb.getString("SHUTDOWN");
        } else {
            String currentStatus = s.getCurrentStatus();
            if (currentStatus == null) {
                request.setAttribute("changeStateButtonLabel", rb
                        .getString("CHANGE_STATE"));
                // The null status case sets the attribute itself and returns before the shared
                // setAttribute at the end.
                return;
            }
            if (currentStatus.equals("1")) {
                if (upInstCnt < allInstCnt)
                    changeStateButtonLabel = rb.getString("CHANGE_STATE");
                else
                    changeStateButtonLabel = rb.getString("SHUTDOWN");
            } else if (currentStatus.equals("0"))
                changeStateButtonLabel = rb.getString("STARTUP");
            else
                changeStateButtonLabel = rb.getString("CHANGE_STATE");
        }
        request.setAttribute("changeStateButtonLabel",
                changeStateButtonLabel);
    }

    @Override
    protected String onEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException {
        // Dispatches named events, and anything unmatched goes to the base class. Handlers that
        // set a page forward or only update session beans return null. The others return a view
        // path, several of them getDefaultPage, so the current tab renders again.
        HttpServletRequest request = pageInfo.getServletRequest();

        // On demand metric collection.
        if (event.equals(RacConstants.CONFIG_METRIC_COLL_TRIGGER)) {
            handleCollectSrvPoolMetric(pageInfo);
            return handleViewProperties(pageInfo);
        }

        if (event.equals("isqlplusLaunch")) {
            return getIsqlplusLaunchPage();
        } else if (event.equals("isqlplusConf")) {
            RacDB s = (RacDB) getDatabaseBean(pageInfo);
            // Stores the isqlplus role from the request on the bean before the configuration view
            // renders.
            s.setIsqlplusRole(request.getParameter("isqlplusRole"));
            return getIsqlplusConfPage();
        } else if (event.equals("customize")) {
            return onCustomize(pageInfo);
        } else if (event.equals("filterAlerts")) {
            RacDB s = (RacDB) getDatabaseBean(pageInfo);
            // Resets the alerts table to row 0 before storing the new filter, so the filtered list
            // is shown from its first row.
            s.getRacAlertsDataSource().setIndexOfFirstVisibleRow(0);
            s.setAlertsFilter(request.getParameter("alertsFilter"));
            return getDefaultPage(pageInfo);
        } else if (event.equals("switchRacDB")) {
            String target = request
                    .getParameter("racdbChoice");
            String pageNum = request.getParameter("pageNum");
            if (pageNum == null)
                pageNum = SitemapConstants.HOME_STR;
            // The choice Cluster forwards to this database's cluster sitemap. Any other non-null
            // choice is used as a rac_database target and forwarded to its sitemap on the same
            // tab. No choice just renders the default page.
            if (target != null && target.equals("Cluster")) {
                RacDB s = (RacDB) getDatabaseBean(pageInfo);
                Hashtable params = new Hashtable();
                params.put("target", s.getClusterName());
                params.put("type",
                        "cluster");
                params.put("event", "doLoad");
                params.put("pageNum", pageNum);
                String forwardURL = URLUtil.getURL(request.getContextPath()
                        + "/console/rac/cluster/racClusterSitemap", params);
                setPageForward(pageInfo, new PageForward(forwardURL, true));
                return null;
            } else if (target != null) {
                Hashtable params = new Hashtable();
                params.put("target", target);
                params.put("type",
                        "rac_database");
                params.put("event", "doLoad");
                params.put("pageNum", pageNum);
                String forwardURL = URLUtil.getURL(request.getContextPath()
                        + "/console/rac/racSitemap", params);
                setPageForward(pageInfo, new PageForward(forwardURL, true));
                return null;
            }
            return getDefaultPage(pageInfo);
        } else if (event.equals("excludeHosts")) {
            RacDB s = (RacDB) getDatabaseBean(pageInfo);
            // excludeHosts and switchContentChoice each flip a flag on the bean. On the topology
            // tab, refreshGraph then applies the request's contentChoice and excludeHosts
            // parameters, which can override the flipped value.
            Boolean excludeHosts = new Boolean(s.getExcludeHosts());
            s.setExcludeHosts(!excludeHosts.booleanValue());
            String pagenum = request.getParameter("pageNum");
            if ((pagenum != null)
                    && pagenum.equals(SitemapConstants.TOPOLOGY_STR)) {
                refreshGraph(pageInfo);
            }
            return getDefaultPage(pageInfo);
        }

        else if (event.equals("switchContentChoice")) {
            RacDB s = (RacDB) getDatabaseBean(pageInfo);
            Boolean cfgView = new Boolean(s.getContentChoice());
            s.setContentChoice(!(cfgView).booleanValue());

            String pagenum = request.getParameter("pageNum");
            if ((pagenum != null)
                    && pagenum.equals(SitemapConstants.TOPOLOGY_STR)) {
                refreshGraph(pageInfo);
            }
            return getDefaultPage(pageInfo);
        } else if (event.equals("show")
                || event.equals("hide")) {
            // show builds the related alert list on first use, the same way as the home tab. hide
            // only records the disclosure state.
            if (event.equals("show")) {
                RacDB s = (RacDB) getDatabaseBean(pageInfo);
                if (s.m_relatedAlerts == null) {
                    s.m_relatedAlerts = new ArrayList();
                    EMConnection conn = getRepConnection(pageInfo);
                    RacDBInitializer.initAlertsList(s.m_relatedAlerts,
                            s.getClusterName(), "cluster",
                            conn, request);
                    RacDBInitializer.initASMAlerts(s, conn);
                    RacDBInitializer.initListenerAlerts(s, conn);
                    RacDBInitializer.initCellAlerts(s, conn);
                }
            }

            HttpSession session = request.getSession(true);
            String source = request.getParameter("source");
            boolean booleanValue = event
                    .equals("show");
            // source must be present. RAChideShowAlertsTableHeader selects the alert table key,
            // and any other value updates the related alert table key.
            if (source.equals("RAChideShowAlertsTableHeader"))
                session.setAttribute("RACdiscloseHideShowAlertsTableHeader",
                        (booleanValue) ? Boolean.TRUE : Boolean.FALSE);
            else
                session
                        .setAttribute(
                                "RACdiscloseHideShowRelatedAlertsTableHeader",
                                (booleanValue) ? Boolean.TRUE : Boolean.FALSE);
            return getDefaultPage(pageInfo);
        } else if ("flexEvent".equals(event)) {
            // Keeps the bean in the session under racDBBean@@ plus the target parameter, using
            // that entry only when getDatabaseBean gives null. The handler then refreshes the
            // preferences, stores the bean back and turns off response caching.
            String flexKey = "racDBBean@@"
                    + request.getParameter("target");
            HttpSession session = request.getSession(true);
            RacDB s = (RacDB) getDatabaseBean(pageInfo);
            if (s == null) {
                s = (RacDB) session.getAttribute(flexKey);
            }
            setupPerfPagePrefs(pageInfo, s);
            session.setAttribute(flexKey, s);
            setNoCachingOnResponse(pageInfo);
            return null;
        } else if (event.equals("flexHistEvent")) {
            String flexKey = "historicalBean@@"
                    + request.getParameter("target");
            RacHistPerfPageBean bean = getHistoricalBean(pageInfo);
            HttpSession session = request.getSession(true);
            if (bean == null) {
                bean = (RacHistPerfPageBean) session.getAttribute(flexKey);
            }
            setupPerfPagePrefsHistorical(pageInfo, bean);
            session.setAttribute(flexKey, bean);
            setNoCachingOnResponse(pageInfo);
            return null;
        } else if ("viewProperties".equals(event)) {
            return handleViewProperties(pageInfo);
        } else if (event.equals("scrollChart")) {
            return onScrollChartEvent(pageInfo);
        } else if (event.equals("sliderChanged")) {
            return onSliderChangedEvent(pageInfo);
        } else if (event.equals("gotoSelectedDate")) {
            return onGotoSelectedDateEvent(pageInfo);
        } else {
            return super.onEvent(event, pageInfo);
        }
    }

    protected void handleCollectSrvPoolMetric(PageInfo pageInfo) {
        pageInfo.getServletRequest();
        // Uses getBean rather than getDatabaseBean, so a cached bean whose page is not yet loaded
        // is inited for that page before the metric collection.
        RacDB racdb = (RacDB) getBean(pageInfo);
        racdb.collectSrvPoolMetric(pageInfo);
    }

  protected String handleViewProperties(PageInfo pageInfo) {
    // setup the home page in case the racDBProperties page is forwarding to RacTargets
    setHomePageURL(pageInfo);
    // The home page URL is set before the master agent lookup, and both end up as request
    // attributes for the properties view.
    RacDB racDb = (RacDB) getDatabaseBean(pageInfo);
    getMasterAgent(pageInfo, racDb);
    return "/rac/racDBProperties";
  }

  public String getIsqlplusLaunchPage() {
    return "/database/instance/sitemap/isqlplusLaunch";
  }

  public String getIsqlplusConfPage() {
    return "/database/instance/sitemap/isqlplusConf";
  }

  /**
   * Returns a query fragment starting with &, for example &target=db1&type=rac_database, or an
   * empty string unless both target and type are present. In standalone mode a non-empty
   * instanceVersion is appended even when target or type is missing.
   */
  private String getTargetInfoForLink(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetInfo = "";
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (target != null && type != null) {
      targetInfo = "&target=" + URLUtil.encode(target) + "&type=" + URLUtil.encode(type);
    }
    if (isStandaloneMode(pageInfo)) {
      String version = request.getParameter("instanceVersion");
      if (version != null && !version.equals("")) {
        return targetInfo + "&instanceVersion=" + URLUtil.encode(version);
      }
      return targetInfo;
    } else {
      return targetInfo;
    }
  }

  /**
   * True only when the session attribute db.adm.ConsoleMode equals dbStandalone. The
   * getSession(true) call creates a session when none exists.
   */
  private boolean isStandaloneMode(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String mode = (String) session.getAttribute("db.adm.ConsoleMode");
    if (mode != null && mode.equals("dbStandalone")) {
      return true;
    }
    return false;
  }

  protected String onCustomize(PageInfo pageInfo) {
    pageInfo.getServletRequest();
    // Forwards to the performance details page with drillDown=customize, built from the bean's
    // target and type. The path starts with a fixed /em, not this request's context path.
    String forwardURL = "/em/console/rac/racPerfDetails";
    RacDB racDb = (RacDB) getDatabaseBean(pageInfo);
    String target = racDb.getTargetName();
    String type = racDb.getTargetType();
    HashMap props = new HashMap();
    props.put("target", target);
    props.put("type", type);
    props.put("drillDown", "customize");
    forwardURL = URLUtil.getURL(forwardURL, props);
    setPageForward(pageInfo, new PageForward(forwardURL, true));
    return null;
  }

  protected String getCompartmentKey(PageInfo pageInfo) {
    return getShareableCompartmentKey(pageInfo);
  }

  private void setDbmsJobsStatusWarning(PageInfo pageInfo, String targetName, String targetType,
      boolean readiness) {
    // Only a false readiness flag adds the warning, with DBMSJOB as the message's extra argument.
    // A ready status sets nothing, not even dbmsJobNotReady.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    if (!readiness) {
      request.setAttribute("dbmsJobNotReady", "true");
      String msgType = "warning";
      String msgTitle = racrb.getString("STATUS_NOT_READY_WARNING_TITLE");
      String msgText = racrb.getString("STATUS_NOT_READY_WARNING");
      setMessage(request, msgType, msgTitle, msgText, "DBMSJOB");
    }
  }

  private void checkConfigure(PageInfo pageInfo, RacChartDataSource dds, RacDB racDb) {
    try {
      // Flags a misconfigured target in two cases. One is when the instance count reported by the
      // database differs from the repository's member list. The other is when the counts match but
      // a member's instance name is missing from the database's names. needConfigure starts at
      // false on each call, and exceptions are only logged.
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("needConfigure", "false");

      // check whether the configuration of database in repository is right or not:
      // the instance number from database should be same with the instance number from repository
      long tt = System.currentTimeMillis();

      // A count of 0 from the database ends the check with needConfigure left false.
      // Service-centric databases also skip it below.
      int instNumFromDB = dds.getTotalInsts(null);
      if (instNumFromDB == 0) {
        return;
      }

      // if racDB is service centric, no need to check the instances
      if (racDb.isServiceCentric()) {
        return;
      }

      // For example, 3 instances from the database and 2 members in the repository set the
      // warning, and so does a null member list.
      Vector instsFromRep = ClusterUtil.getMembers(pageInfo, racDb.getTargetName(), racDb
          .getTargetType());

      // now check the instances from db and from repository, find out the unexpected instances
      if (instsFromRep == null || instsFromRep.size() != instNumFromDB) {
        if (instsFromRep != null) {
          s_log.info("** RAC DB " + racDb.getTargetName() + " is misconfigured."
              + "Instance number from database is " + instNumFromDB
              + "Instance number from repository is " + instsFromRep.size());
        } else {
          s_log.info("** RAC DB " + racDb.getTargetName() + " is misconfigured."
              + "Instance number from database is " + instNumFromDB
              + "Couldn't get Instance number from repository");
        }
        setConfigureStatus(pageInfo, racDb.getTargetName(), racDb.getTargetType(), true);
      } else {
        if (instsFromRep != null && instsFromRep.size() == instNumFromDB) {
          Hashtable instTableFromDB = null;
          if (dds != null && dds.getInstsInfo() != null) {
            instTableFromDB = dds.getInstsInfo().getInstNameTable();
          }
          // The name check runs only when the database name table has as many entries as the
          // member list. Each member's instance name must appear among the table's values, and a
          // miss sets the warning once per mismatching member.
          if (instTableFromDB != null) {
            if (instTableFromDB.size() == instsFromRep.size()) {
              for (int i = 0; i < instsFromRep.size(); i++) {
                String inst = RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(),
                    pageInfo.getServletRequest(), (String) instsFromRep.get(i), "oracle_database");
                if (inst != null && !instTableFromDB.containsValue(inst)) {
                  s_log.info("** RAC DB " + racDb.getTargetName() + " is misconfigured."
                      + "Instance number from database and "
                      + "instance number from repository is the same and is " + instNumFromDB
                      + " Instance " + inst + " from " + instsFromRep.get(i) + " is not in DB");
                  setConfigureStatus(pageInfo, racDb.getTargetName(), racDb.getTargetType(), true);
                }
              }
            }
          }
        }
      }

      s_log.info("Detecting the configuration information takes:" + (System.currentTimeMillis() - tt));
    } catch (Exception e) {
      RacTargetUtil.logStackTrace(s_log, "Exception in RacSitemapController.checkConfigure: "
          + e.toString(), e);
    }
  }

  private void setConfigureStatus(PageInfo pageInfo, String targetName, String targetType,
      boolean needConfigure) {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    // Only true does anything. It replaces msgBox and msgUrls with a warning whose CONFIG_LINK
    // entry opens the database config page in edit mode, returning to this sitemap with the
    // current query string.
    if (needConfigure) {
      request.setAttribute("needConfigure", "true");
      String msgType = "warning";
      String msgTitle = racrb.getString("CONFIG_TITLE");
      String msgText = racrb.getString("CONFIG_MSG");
      Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
      errors.put(racrb.getString("CONFIG_LINK"), "");
      request.setAttribute("msgBox", errors);

      Hashtable errUrls = new Hashtable();
      Hashtable params = new Hashtable();
      params.put("target", targetName);
      params.put("type", targetType);
      params.put("mode", "edit");
      params.put("returnUrl", "rac/racSitemap?" + request.getQueryString());

      errUrls.put(racrb.getString("CONFIG_LINK"), URLUtil.getURL(request.getContextPath()
          + "/console/database/config", params));
      request.setAttribute("msgUrls", errUrls);
    }
  }

  public void refreshGraph(PageInfo pageInfo) {
    // Applies the checkbox parameters to the bean and rebuilds the cluster database topology
    // graph. "on" means true, and any other value goes through new Boolean, which is true only for
    // "true" ignoring case. An absent parameter leaves the bean unchanged. With no controller or
    // no graph, nothing is rebuilt, and errors are printed to standard error.
    HttpServletRequest request = pageInfo.getServletRequest();
    RacDB racDb = (RacDB) getDatabaseBean(pageInfo);

    String topoPageType = "clusterDBTopoPageType";
    // Note: checkbox button submit value "on" by default
    String contentChoice = request.getParameter("contentChoice");
    if (contentChoice != null) {
      if (contentChoice.equals("on")) {
        racDb.setContentChoice(Boolean.TRUE);
      } else {
        racDb.setContentChoice(new Boolean(contentChoice));
      }
    }
    // Note: checkbox button submit value "on" by default
    String excludeHosts = request.getParameter("excludeHosts");
    if (excludeHosts != null) {
      if (excludeHosts.equals("on")) {
        racDb.setExcludeHosts(Boolean.TRUE);
      } else {
        racDb.setExcludeHosts(new Boolean(excludeHosts));
      }
    }

    TopoManager topoManager = TopoManager.getInstance(pageInfo.getServletContext());
    TopoController tc = topoManager.getTopoController(topoPageType);

    Map keyParams = new HashMap();
    keyParams.put("target", racDb.getTargetName());
    keyParams.put("type", racDb.getTargetType());
    keyParams.put("topoPageType", topoPageType);
    String graphID = topoManager.getGraphIDFromKeyParam(request, keyParams);
    if (tc != null) {
      Graph currentGraph = tc.getGraph(request, graphID, false);
      try {
        if (currentGraph != null) {
          currentGraph.destroy(request);
          // update content choice to current graph
          currentGraph.init(request);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  protected UINode getSummaryUINode(PageInfo pageInfo) {
    // Builds the topology summary as label and value pairs: status, member instance counts by
    // state, a cluster link and alert counts. The status and member rows link to this database's
    // home tab. The cluster row uses the bean's cluster destination passed through replaceUrl with
    // pageNum "5".
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getServletContext();
    RacDB racDb = (RacDB) getDatabaseBean(pageInfo);
    String targetName = racDb.getTargetName();
    String targetType = racDb.getTargetType();

    Hashtable params = new Hashtable();
    params.put("target", targetName);
    params.put("type", targetType);
    params.put("event", "doLoad");
    params.put("pageNum", SitemapConstants.HOME_STR);
    String refreshDest = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap",
        params);
    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);

    LabeledFieldLayoutBean lfLayout = new LabeledFieldLayoutBean();
    // STATUS ---
    StyledTextBean statusText = new StyledTextBean(rb.getString("CURRENT_STATUS"),
        "OraInstructionText");
    RowLayoutBean statusRow = RacTargetUtil.getOneRow(request, targetName, targetType, racDb
        .getTrafficStatusStr(), refreshDest);
    lfLayout.addIndexedChild(statusText);
    lfLayout.addIndexedChild(statusRow);
    // MEMBERS ---
    StyledTextBean instancesText = new StyledTextBean(rb.getString("UP_INSTANCES"),
        "OraInstructionText");
    RowLayoutBean instancesRow = RacTargetUtil.getMembersRow(pageInfo, targetName, targetType,
        refreshDest, racDb.getTotalInstanceCount(), racDb.getUpInstCount(),
        racDb.getDownInstCount(), racDb.getErrorInstCount(), racDb.getUnreachableInstCount(),
        racDb.getBlackoutInstCount(), racDb.getAgentDownInstCount(), racDb.getUnknownInstCount());
    lfLayout.addIndexedChild(instancesText);
    lfLayout.addIndexedChild(instancesRow);
    // CLUSTER ---
    StyledTextBean clusterText = new StyledTextBean(rb.getString("CLUSTER_TYPE"),
        "OraInstructionText");
    String clusterUrl = racDb.getClusterDest();
    HashMap props = new HashMap();
    props.put("pageNum", "5");
    clusterUrl = RacTargetUtil.replaceUrl(clusterUrl, props);
    RowLayoutBean clusterRow = RacTargetUtil.getOneRow(request, racDb.getClusterName(), "cluster",
        racDb.getClusterName(), clusterUrl);
    lfLayout.addIndexedChild(clusterText);
    lfLayout.addIndexedChild(clusterRow);
    // ALERTS ---
    int critAlerts = racDb.getRacAlertsDataSource().getSeverityCount(25);
    int warnAlerts = racDb.getRacAlertsDataSource().getSeverityCount(20);
    StyledTextBean alertsText = new StyledTextBean(rb.getString("NUM_OF_ALERTS"),
        "OraInstructionText");
    RowLayoutBean alertsRow = RacTargetUtil.getAlertsRow(request, targetName, targetType,
        warnAlerts, critAlerts);
    lfLayout.addIndexedChild(alertsText);
    lfLayout.addIndexedChild(alertsRow);
    return lfLayout;

  }

  protected String getCacheName(PageInfo pageInfo) {
    // Key of the cached RacDB, for example rac_database:db1:racDBBean. Request parameters win over
    // request attributes. When either value is missing, the bare bean name is used, so such
    // requests share one key.
    HttpServletRequest request = pageInfo.getServletRequest();

    String target = request.getParameter("target");
    if (target == null) {
      target = (String) request.getAttribute("target");
    }

    String type = request.getParameter("type");
    if (type == null) {
      type = (String) request.getAttribute("type");
    }
    if (target != null && type != null) {
      return type + ":" + target + ":" + getDefaultBeanName(pageInfo);
    } else {
      return getDefaultBeanName(pageInfo);
    }
  }

  protected RacHistPerfPageBean getHistoricalBean(PageInfo pageInfo) {
    // Returns the cached historical bean, or builds one from properties, the SVG flag, repository
    // mode outside standalone, init over the target connection, the linked RacDB and its tab and
    // rate type. The bean is cached only after every step succeeds. A failure part way is logged
    // and returns whatever was built, null only if construction failed.
    RacHistPerfPageBean bean = (RacHistPerfPageBean) getCachedObject(pageInfo,
        getHistoricalBeanName());
    if (bean == null) {
      try {
        bean = (RacHistPerfPageBean.class).newInstance();
        setBeanProperties(pageInfo, bean);
        bean.setUseSVG(usingSVG(pageInfo));
        //       History data for standalone mode comes from the database
        bean.setRepositoryMode(!isStandaloneMode(pageInfo));
        bean.init(getEMConnection(pageInfo));
        bean.setRacDBBean((RacDB) getDatabaseBean(pageInfo));
        RacDB racBean = (RacDB) getDatabaseBean(pageInfo);
        // setupPerfPagePrefs runs before the tab is copied, so the historical bean gets this
        // session's current tab.
        setupPerfPagePrefs(pageInfo, racBean);
        bean.setTabSelection(racBean.getTabSelection());
        // The rate type is copied only for the throughput and IO tabs, the same two tabs on which
        // setupPerfPagePrefs sets it.
        if (bean.getOnThroughputTab() || bean.getOnIOTab()) {
          bean.setRateType(racBean.getRateType());
        }
        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo
            .getServletContext(), ConnectionService.class.getName());
        bean.setConnectionService(connSrv);
        setCachedObject(pageInfo, getHistoricalBeanName(), bean);
      } catch (Exception e) {
        s_log.error(e, e);
      }
    }
    if (bean != null)
      bean.setUseSVG(usingSVG(pageInfo));
    return bean;
  }

  protected RacBaseWaitsBean getWaitsBean(PageInfo pageInfo) {
    // Cached like the historical bean. A new one gets the client locale before its properties, a
    // default time range of 5 and 7, and init over the target connection.
    HttpServletRequest request = pageInfo.getServletRequest();
    RacBaseWaitsBean bean = (RacBaseWaitsBean) getCachedObject(pageInfo, getWaitsBeanName());
    if (bean == null) {
      try {
        bean = (RacBaseWaitsBean.class).newInstance();
        bean.setLocale(NLSUtil.getClientLocale(request));
        setBeanProperties(pageInfo, bean);
        bean.setDefaultTimeRange(5, 7);
        bean.init(getEMConnection(pageInfo));
        setCachedObject(pageInfo, getWaitsBeanName(), bean);
      } catch (Exception e) {
        s_log.error(e, e);
      }
    }
    return bean;
  }

  //  rac specific
  private void setupHistPerfPageBean(PageInfo pageInfo, RacHistPerfPageBean historicalBean,
      RacDB racBean) {
    // Loads historical chart data for the current interval. The interval is validated first and
    // must hold at least 3 snapshots; with 2, for example, it is marked invalid and a warning is
    // shown. Then the tab and rate type are copied from the RacDB before doGetData. A shutdown
    // instance is ignored, and other failures become warning or error messages.
    HttpServletRequest request = pageInfo.getServletRequest();
    try {
      historicalBean.setPageInfo(pageInfo);
      // validate the repository first
      historicalBean.validateTimeInterval();
      // check to see if there are at least 3 snapshots in the current interval
      if (historicalBean.getInstance()
          .getSnapshotTimestamps(historicalBean.getTimeInterval().getInterval()).length < 3) {
        historicalBean.setIntervalValid(false);
        throw new InvalidIntervalException(null);
      }
      // re-sync tab selection between rac tab bean and historical bean
      historicalBean.setTabSelection(racBean.getTabSelection());
      // Note: This method needs to be invoked before doGetData since
      //       it will first derive specific rateType from rac bean,
      //       then apply into historical chart below.
      setHistoricalRateType(pageInfo, historicalBean);

      // get historical data
      historicalBean.doGetData();

    } catch (SQLException e) {
      ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      putErrorOnRequest(request, "warning", dbrb.getString("DB_ERROR") + " ("
          + e.getMessage() + ")");
    } catch (InvalidIntervalException e) {
      ResourceBundle dbrb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      putErrorOnRequest(request, "warning", dbrb.getString("INTERVAL_INVALID_SNAP_NUM"));
    } catch (NoSuchInstanceException e) {
      ResourceBundle dbrb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      putErrorOnRequest(request, "error", dbrb.getString("NO_STATSPACK_FOUND") + " ("
          + e.getMessage() + ")");
    } catch (InstanceShutdownException e) {
      // Do nothing
    } catch (Exception e) {
      s_log.error(e, e);
      ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      putErrorOnRequest(request, "warning", dbrb.getString("DB_ERROR") + " ("
          + e.toString() + ")");
    }
  }

  private void setHistoricalRateType(PageInfo pageInfo, RacHistPerfPageBean historicalBean) {
    // On the throughput tab, the rate type from the request or else the RacDB must be "0" or "1";
    // anything else, statPerTran included, counts as "0". So "0" sets statPerSec and the
    // per-second unit, and "1" sets statPerTran. On the IO tab, "0", "1" and "2" are allowed and
    // others become "0". Other tabs change nothing.
    HttpServletRequest request = pageInfo.getServletRequest();
    RacDB racBean = (RacDB) getDatabaseBean(pageInfo);

    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

    if (historicalBean.getOnThroughputTab()) {
      String rateType = request.getParameter("rateType");
      if (rateType == null) {
        rateType = String.valueOf(racBean.getRateType());
      }
      if (rateType == null) {
        rateType = String.valueOf(0);
      }
      if (!rateType.equals("0")
          && !rateType.equals("1")) {
        rateType = String.valueOf(0);
      }
      if (rateType.equals(String.valueOf(0))) {
        request.setAttribute("throughputUnit", rb.getString("SP_PER_SECOND"));
        racBean.setRacRateType("statPerSec");
        historicalBean.setRateType(0);
      } else {
        request.setAttribute("throughputUnit", rb.getString("SP_PER_TRANSACTION"));
        racBean.setRacRateType("statPerTran");
        historicalBean.setRateType(1);
      }
    } else if (historicalBean.getOnIOTab()) {
      String rateType = request.getParameter("rateType");
      if (rateType == null) {
        rateType = String.valueOf(racBean.getRateType());
      }
      if (rateType == null) {
        rateType = String.valueOf(0);
      }
      if (!rateType.equals("0")
          && !rateType.equals("1")
          && !rateType.equals("2")) {
        rateType = String.valueOf(0);
      }
      racBean.setRacIOType(rateType);
      historicalBean.setRateType(parseInt(rateType, 0));
    }

  }

  private void setRacBaseWaitsBean(PageInfo pageInfo, RacBaseWaitsBean waitsBean) {
    // Gives the waits bean a time interval when it has none, then loads its data with the same 3
    // snapshot rule as the historical bean. Unlike that method, unexpected exceptions here are
    // only logged, without a message on the request.
    HttpServletRequest request = pageInfo.getServletRequest();
    TimeInterval timeInterval = waitsBean.getTimeInterval();
    if (timeInterval == null) {
      Interval requestInterval = getIntervalFromRequest(pageInfo);
      if (requestInterval == null) {
        timeInterval = new TimeInterval(waitsBean.getInstance().getInstanceTimeZone(),
            NLSUtil.getClientLocale(request), 2);
      } else {
        timeInterval = new TimeInterval(waitsBean.getInstance().getInstanceTimeZone(),
            NLSUtil.getClientLocale(request), 2);
        // When the default window does not include the requested interval, the window runs from
        // one day before to six days after the requested start. For example, start T gives T −
        // 86400000 to T + 518400000 ms, both computed in int arithmetic below the int limit. The
        // slider then takes the requested start and end.
        if (!timeInterval.getInterval().includes(requestInterval)) {
          // widen to a window from one day before to six days after the requested start
          timeInterval = new TimeInterval(NLSUtil.getClientLocale(request), new Timestamp(
              requestInterval.getStartTime().getTime() - 1 * 24 * 3600 * 1000), new Timestamp(
              requestInterval.getStartTime().getTime() + 6 * 24 * 3600 * 1000));
        }
        // setup the slider selection to the requested interval
        BaseWaitsAreaChart chart = waitsBean.getWaitsChart();
        chart.setSliderStartTime(new Long(requestInterval.getStartTime().getTime()));
        chart
            .setSliderEndTime(new Long(requestInterval.getEndTime().getTime()));
      }
      waitsBean.setTimeInterval(timeInterval);
    }

    try {
      // must validate the repository first
      waitsBean.validateTimeInterval();
      // check to see if there are at least 3 snapshots in the current interval
      if (waitsBean.getInstance().getSnapshotTimestamps(timeInterval.getInterval()).length < 3) {
        waitsBean.setIntervalValid(false);
        throw new InvalidIntervalException(null);
      }
      // get the waits data
      waitsBean.doGetData();
    } catch (SQLException e) {
      ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      putErrorOnRequest(request, "warning", dbrb.getString("DB_ERROR") + " ("
          + e.getMessage() + ")");
    } catch (InvalidIntervalException e) {
      ResourceBundle dbrb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      putErrorOnRequest(request, "warning", dbrb.getString("INTERVAL_INVALID_SNAP_NUM"));
    } catch (NoSuchInstanceException e) {
      ResourceBundle dbrb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      putErrorOnRequest(request, "error", dbrb.getString("NO_STATSPACK_FOUND") + " ("
          + e.getMessage() + ")");
    } catch (InstanceShutdownException e) {
      // Do Nothing
    } catch (Exception e) {
      s_log.error(e, e);
    }
  }

  /**
   * Helper method for setting some common attributes required for viewing
   * the RacHistPerfPageBean
   *
   * @param pageInfo the request context
   */
  private void setViewDataHistoricalAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);
    // Wires the two beans together: the waits bean is attached to the historical bean, a fresh
    // chart data source goes on the RacDB, and both beans go on the request under their cache
    // names.
    RacHistPerfPageBean historicalBean = getHistoricalBean(pageInfo);
    RacBaseWaitsBean waitsBean = getWaitsBean(pageInfo);
    historicalBean.m_baseWaitsBean = waitsBean;
    BaseWaitsAreaChart waitsChart = waitsBean.getWaitsChart();
    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    ResourceBundle rb    = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(), request);

    RacDB racBean = (RacDB) getDatabaseBean(pageInfo);

    // Initialize the chart data source
    RacChartDataSource racChartDS = new RacChartDataSource(racBean.getTargetName(), racBean.getTargetType(), pageInfo);
    racChartDS.setLocale(NLSUtil.getClientLocale(request));
    // Inject the charts DS into the RacDB bean
    racBean.setRacChartDataSource(racChartDS);

    request.setAttribute("legendVisible", "external");

    // Set the prefsbean on the request so that we can use the beans together
    request.setAttribute(getHistoricalBeanName(), historicalBean);

    request.setAttribute(getWaitsBeanName(), waitsBean);

    // customizeDest is rebuilt with refreshChoice HIST_CUST, starting from the console servlet
    // path instead of the context path used elsewhere.
    request.setAttribute("customizeDest", EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/rac/racCustPerfPage?event=doLoad" + getTargetInfoForLink(pageInfo) + "&refreshChoice=" + "HIST_CUST");
    setupMonitoringLinks(pageInfo, racBean, null);
    request.setAttribute("showTopActivityLinks", "false");

    // The waits bean must get its interval and data before the slider is read below, because
    // setRacBaseWaitsBean may set the slider from the requested interval.
    setRacBaseWaitsBean(pageInfo,waitsBean);

    waitsChart.setSliderAvailable(true);

    // With a left slider edge, the detail interval comes from the slider; otherwise the historical
    // bean takes the waits bean's interval. The begin and end of the interval then go on the RacDB
    // as millisecond strings.
    if ( waitsChart.getSliderLeft() != null)
    {
      // pull detail interval from slider
      _setDetailIntervalFromSlider(waitsChart, historicalBean);
    }
    else
    {
      // Trust the TimeInterval that the WaitsBean set
      historicalBean.setTimeInterval(waitsBean.getTimeInterval());
    }
    Date startInterval = historicalBean.getTimeInterval().getBeginInterval();
    Date endInterval = historicalBean.getTimeInterval().getEndInterval();
    racBean.setStartLong( String.valueOf( startInterval.getTime() ));
    racBean.setEndLong( String.valueOf( endInterval.getTime() ));
        
    setupHistPerfPageBean(pageInfo, historicalBean, racBean);

    // Make sure the waits bean has the begin and end dates set, if not
    // check to see if they are available via the selected snapshots
    if (waitsBean.getBeginDate() == null || waitsBean.getEndDate() == null)
      waitsBean.checkBeginEndDates();

    // Interval time may have been previously written to request by the tab
    // view (PWWC, e.g) that spawned us; overwrite that value here if necessary
    if (null != waitsChart.getSliderLeft() &&
        !(null == waitsChart.getSliderRight())  )
    {
      // With both slider edges set, the view gets 8 bands and the slider dates. Otherwise it gets
      // the waits bean's dates, 1 band and, when end is after begin, their gap in seconds; a
      // 7200000 ms gap, for example, gives 7200.
      request.setAttribute("intervalTimeSec", "10800"); // hardcode to 3 hr
      request.setAttribute("numBandsSelected", "8");
      request.setAttribute("selectedMinDate", new Date(((Long)waitsChart.getSliderLeft()).longValue()));
      request.setAttribute("selectedMaxDate", new Date(((Long)waitsChart.getSliderRight()).longValue()));
    }
    else
    {
      Date beginDate = waitsBean.getBeginDate();
      Date endDate = waitsBean.getEndDate();
      request.setAttribute("selectedMinDate", beginDate);
      request.setAttribute("selectedMaxDate", endDate);

      // Update the the chart interval - if end and begin are invalid
      // (1969-12-31 and null), don't show a vaguely valid interval.
      if (null != endDate && null != beginDate)
      {
        long interval = endDate.getTime() - beginDate.getTime();
        if (interval > 0)
        {
          request.setAttribute("intervalTimeSec", Integer.toString((int)(interval/1000)));
        }
      }
      request.setAttribute("numBandsSelected", "1");
    }
    request.setAttribute("clusterHostLoadAverageHeader", racrb.getString("HOSTS_LOAD_AVERAGE_R2"));
    // The Y axis reads runnable processes when the historical bean has load data, otherwise
    // percent, the same rule as the real-time host chart.
    request.setAttribute("clusterHostLoadAverageYAxisLabel",
                         ((historicalBean.hasLoad()) ? 
                          rb.getString("RUNNABLE_PROCESSES") : rb.getString("PERCENT")));
    request.setAttribute("globalCacheLatencyHeader", racrb.getString("TIME_HEADER"));
    request.setAttribute("globalCacheLatencyYAxisLabel", racrb.getString("MS_UNIT"));
    request.setAttribute("averageActiveSessionsHeader", rb.getString("AVERAGE_ACTIVE_SESSIONS"));
    request.setAttribute("averageActiveSessionsYAxisLabel", rb.getString("ACTIVE_SESSIONS"));
 
    historicalBean.setUseSVG(usingSVG(pageInfo));
    if (usingSVG(pageInfo)) 
    {
      session.setAttribute(historicalBean.getFlexKey(), historicalBean);
    }
  } // end setViewDataHistoricalAttributes()

  /**
   * Convenience method for parsing a string into an integer.  If there was a problem parsing
   * the string, we use a default value instead.
   *
   * @param stringValue the string to parse out the integer from.
   * @param defaultValue the default integer value 
   */
  private final static int parseInt(final String stringValue, final int defaultValue)
  {
    int value = defaultValue;
    // Any exception, including a null string, returns the default. For example, parseInt("2", 0)
    // gives 2 and parseInt("x", 0) gives 0.
    try 
    { 
      value = Integer.parseInt(stringValue); 
    } 
    catch (Exception e)
    {
    }

    return value;
  }

  /**
   * Helper method to handle chart scrolling button clicks
   *
   * @param pageInfo the request context
   * @return the master default page URL
   */
  private String onScrollChartEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacBaseWaitsBean waitsBean = getWaitsBean(pageInfo);
    BaseWaitsAreaChart chart = waitsBean.getWaitsChart();

    // A missing direction scrolls left. A value matching neither constant leaves the date where it
    // was, but still re-anchors the chart through setNewStartDateForChart.
    String direction = request.getParameter("direction");
    if (null == direction)
      direction = RacBaseWaitsBean.SCROLL_LEFT;

    Calendar newStartDate = Calendar.getInstance(NLSUtil.getClientLocale(request));
    // The slider's left edge; a freshly opened view has none yet, and its slider stands at the
    // chart's first point (the feed's sliderLeft). The calendar uses the client locale.
    Object left = chart.getSliderLeft();
    newStartDate.setTime(new Date((left != null) ? ((Long)left).longValue() : chart.getBeginTime()));

    // Calendar.add rolls over month and year, so the 1st minus one day gives the last day of the
    // previous month.
    if (direction.equals(RacBaseWaitsBean.SCROLL_LEFT))
    {
      // pop back one day
      newStartDate.add(java.util.Calendar.DAY_OF_MONTH, -1);
    }
    else if (direction.equals(RacBaseWaitsBean.SCROLL_RIGHT))
    {
      // advance one day
      newStartDate.add(java.util.Calendar.DAY_OF_MONTH, 1);
    }
    // Clock hasn't been advanced if scroll to end and no real direction

    setNewStartDateForChart(pageInfo, newStartDate, chart, waitsBean);
    return getDefaultPage(pageInfo);
  } // end onScrollChartEvent()

  /**
   * Xponse callback to handle slider changes
   *
   * @param pageInfo request context
   * @return the master default page URL
   */
  private String onSliderChangedEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacHistPerfPageBean historicalBean = getHistoricalBean(pageInfo);
    RacBaseWaitsBean waitsBean = getWaitsBean(pageInfo);
    BaseWaitsAreaChart waitsChart = waitsBean.getWaitsChart();
    RacDB racBean = (RacDB) getDatabaseBean(pageInfo);
    
    String startLong = request.getParameter("startLong");
    String endLong = request.getParameter("endLong");

    // The values are parsed as doubles and truncated toward zero, so 1.5E12 gives 1500000000000.
    // Only when both are present are the slider and the RacDB updated, and the RacDB keeps the
    // strings as sent. The detail interval is recomputed from the slider in either case.
    if (!(startLong == null || startLong.equals("") || endLong == null || endLong.equals("")))
    {
        Long startTime = new Long(Double.valueOf(startLong).longValue());
        Long endTime = new Long(Double.valueOf(endLong).longValue());

        waitsChart.setSliderStartTime(startTime);
        waitsChart.setSliderEndTime(endTime);
        racBean.setStartLong(startLong);
        racBean.setEndLong(endLong);
    }

    waitsChart.setSliderAvailable(true);

    _setDetailIntervalFromSlider(waitsChart, historicalBean);
    
    historicalBean.setUseSVG(usingSVG(pageInfo));

    if (usingSVG(pageInfo)) 
    {
      HttpSession session = request.getSession(true);
      session.setAttribute(historicalBean.getFlexKey(), historicalBean);
    }
    return getDefaultPage(pageInfo);
  } // end onSliderChangedEvent()

  /**
   * Handler for the "gotoSelectedDate" button custom event.
   *
   * @param pageInfo request context
   * @return the master default page URL
   */
  private String onGotoSelectedDateEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacBaseWaitsBean waitsBean = getWaitsBean(pageInfo);
    BaseWaitsAreaChart chart = waitsBean.getWaitsChart();

    // The same selectedDate parameter keeps resetBean from clearing the historical and waits beans
    // when it is non-blank.
    String selectedDate = request.getParameter("selectedDate");
    Calendar newStartDate = waitsBean.getStartDateCal(selectedDate);
    // no date: the view stays as it is, as the database's historical page reloads it
    if (newStartDate == null)
      return getDefaultPage(pageInfo);

    setNewStartDateForChart(pageInfo,newStartDate,chart,waitsBean);
    return getDefaultPage(pageInfo);
  } // end onGotoSelectedDateEvent()

  /**
   *  This method will set the new date for the chart
   *
   * @param pageInfo request context
   * @param newStartDate the new start Date for the chart
   * @param chart the waits chart
   * @param waitsBean the waits sub bean
   */
  private void setNewStartDateForChart(PageInfo pageInfo,
                                       Calendar newStartDate,
                                       BaseWaitsAreaChart chart,
                                       RacBaseWaitsBean waitsBean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      // scrollToDate returns a code that decides the slider. With 1 or 5, a one-day slider starts
      // at the bean's begin date; with 2 or 6 it ends at the end date. With 3 the slider spans
      // begin to end, which requires both dates to be set. With 4 it starts at the requested date,
      // and any other code clears it. A begin date of 1000 gives 1000 to 86401000.
      int nScrolled = waitsBean.scrollToDate( newStartDate );
      if (nScrolled == 1 || nScrolled == 5)
      {
        // Don't shift the slider when we scroll past the end.
        if (waitsBean.getBeginDate() != null)
        {
          long startTime = waitsBean.getBeginDate().getTime();
          long endTime = startTime + 86400000L;

          chart.setSliderStartTime(new Long(startTime));
          chart.setSliderEndTime(new Long(endTime));
        }
        else
        {
          chart.setSliderStartTime(null);
          chart.setSliderEndTime(null);
        }
      }
      else if (nScrolled == 2 || nScrolled == 6 )
      {
        // Don't shift the slider when we scroll past the end.
        if (waitsBean.getEndDate() != null)
        {
          long endTime = waitsBean.getEndDate().getTime();
          long startTime = endTime - 86400000L;

          chart.setSliderStartTime(new Long(startTime));
          chart.setSliderEndTime(new Long(endTime));
        }
        else
        {
          chart.setSliderStartTime(null);
          chart.setSliderEndTime(null);
        }
      }
      else if (nScrolled == 3 )
      {
        // Spanning the entire chart is special. Set the slider to start at begin date
        // and end at end date

        long startTime = waitsBean.getBeginDate().getTime();
        long endTime = waitsBean.getEndDate().getTime();

        chart.setSliderStartTime(new Long(startTime));
        chart.setSliderEndTime( new Long(endTime));
      }
      else if (nScrolled == 4)
      {
        // The bean gives us the new date in the proper timezone, use it for the slider

        long startTime = newStartDate.getTimeInMillis();

        if(waitsBean.getBeginDate() != null)
        {
          // For example, a requested start 5000 ms before the first snapshot moves up to that
          // snapshot. The slider still spans one day from there.
          if (startTime < waitsBean.getBeginDate().getTime())
          {
            // the clock can be slightly off, so worst case put it on the first snapshot
            startTime = waitsBean.getBeginDate().getTime();
          }
        }

        long endTime = startTime + 86400000L;

        chart.setSliderStartTime(new Long( startTime ));
        chart.setSliderEndTime(  new Long( endTime ));
      }
      else
      {
        // there are no snapshots to scroll to ... just clear the slider
        chart.setSliderStartTime(null);
        chart.setSliderEndTime(null);
      }
      // After any code, the historical bean's interval follows the slider. With no right edge it
      // gets a fresh interval of 1 in the instance time zone, otherwise the detail interval from
      // the slider. In SVG mode the bean is stored under its flex key.
      chart.setSliderAvailable(true);

      // This stuff matches onSliderChanged
      RacHistPerfPageBean historicalBean = getHistoricalBean(pageInfo);
      
      // Let the bean read the begin/end time from the slider
      if(chart.getSliderRight() == null)
        historicalBean.setTimeInterval(new TimeInterval(historicalBean.getInstance().getInstanceTimeZone(),NLSUtil.getClientLocale(request), 1));
      else
        _setDetailIntervalFromSlider(chart, historicalBean);      
      historicalBean.setUseSVG(usingSVG(pageInfo));
      if (usingSVG(pageInfo)) 
      {
        HttpSession session = request.getSession(true);
        session.setAttribute(historicalBean.getFlexKey(), historicalBean);
      }    
    }
    catch (SQLException ex)
    {
      // Exceptions other than these three propagate to the caller. Each of the three sets a
      // message on the request through putErrorOnRequest.
      ResourceBundle dbrb = NLSUtil.getBundle(oracle.sysman.db.rsc.DBObjectMsg.class.getName(), request);
      putErrorOnRequest(request, "warning", dbrb.getString("DB_ERROR") + " (" + ex.getMessage() + ")");
    }
    catch (InvalidIntervalException ex)
    {
      // set error table with info and set on request
      ResourceBundle dbrb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(), request);
      putErrorOnRequest(request, "warning", dbrb.getString("INTERVAL_INVALID_SNAP_NUM"));
    }
    catch (NoSuchInstanceException ex)
    {
     // set error table with info and set on request
      ResourceBundle dbrb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(), request);
      putErrorOnRequest(request, "error", dbrb.getString("NO_STATSPACK_FOUND") + " (" + ex.getMessage() + ")");
    }
  } // end setNewStartDateForChart()

  /**
   * a utility to construct a proper errorTable to give the user a pretty
   * error message.
   *
   * @param request the servlet request context
   * @param messageType String indicating title
   * @param error String indicating body text
   */
  private void putErrorOnRequest(HttpServletRequest request, String messageType, String error)
  {
    // Maps error to the ERROR title, warning to WARNING, and any other type to ERROR. The type and
    // a titleText/mainText table replace any earlier messageType and errorTable, so the last call
    // in a request wins.
    ResourceBundle sdkrb = NLSUtil.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), request);
    String titleText;
    if (messageType.equals("error"))
    {
      titleText = sdkrb.getString("ERROR");
    }
    else if (messageType.equals("warning"))
    {
      titleText = sdkrb.getString("WARNING");
    }
    else
    {
      titleText = sdkrb.getString("ERROR");
    } 

    java.util.Hashtable errorTable = new java.util.Hashtable();
    errorTable.put("titleText", titleText);
    errorTable.put("mainText", error);

    request.setAttribute("messageType", messageType);
    request.setAttribute("errorTable", errorTable);
  }

  /**
   * Helper method to get the cluster problem services
   *
   * @param racDb the racdb bean
   * @return the UI node of links for the services that have problems
   */
  private UINode getProblemServicesDataNode(PageInfo pageInfo, RacDB racDb)
  {
    // Adds critical then warning problem service links, with a spacer of width 10 between them
    // when both exist. Every link leads to the cluster sitemap focused on this database. Services
    // defined without problems give a single 0 link, and no services leaves the flow empty.
    boolean err = false;
    FlowLayoutBean fl = new FlowLayoutBean();
    if (racDb.getShowCriticalProblemServices())
    {
      err = true;
      LinkBean clb = new LinkBean();
      clb.setText(racDb.getCriticalProblemServices());
      clb.setDestination(getClusterPageLinkWithServicesFocus(pageInfo, racDb));
      clb.setShortDesc(racDb.getCriticalProblemServicesShortDesc());
      racDb.getRacCompDataSource();
      clb.setInlineStyle(RacCompDataSource.getCriticalStyle());
      fl.addIndexedChild(clb);
      if (racDb.getShowWarningProblemServices())
      {
        SpacerBean sb = new SpacerBean();
        sb.setWidth(10);
        fl.addIndexedChild(sb);
      }
    }
    if (racDb.getShowWarningProblemServices())
    {
      err = true;
      LinkBean wlb = new LinkBean();
      wlb.setText(racDb.getWarningProblemServices());
      wlb.setDestination(getClusterPageLinkWithServicesFocus(pageInfo, racDb));
      wlb.setShortDesc(racDb.getWarningProblemServicesShortDesc());
      racDb.getRacCompDataSource();
      wlb.setInlineStyle(RacCompDataSource.getWarningStyle());
      fl.addIndexedChild(wlb);
    }
    // If services are defined but none has a problem, just put out a 0 that links to the cluster page
    if (racDb.getServicesDefined() > 0 && !err)
    {
      LinkBean wlb = new LinkBean();
      wlb.setText("0");
      wlb.setDestination(getClusterPageLinkWithServicesFocus(pageInfo, racDb));
      fl.addIndexedChild(wlb);
    }

    return fl;
  }

  /**
   * Helper method to get the cluster page link with focus on 
   * services belonging to this instance and its cluster
   *
   * @param racDb the racDb bean
   * @return the cluster page link
   */
  private String getClusterPageLinkWithServicesFocus(PageInfo pageInfo,
                                                     RacDB racDb)
  {
    // Every problem services link gets this same URL: the cluster as target, focusDB set to this
    // database, pageNum 1 and event doLoad.
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("target",racDb.getClusterName());
    params.put("type","cluster");
    params.put("focusDB",racDb.getTargetName());
    params.put("pageNum","1");
    params.put("event","doLoad");
    String url = URLUtil.getURL(request.getContextPath()+"/console/rac/cluster/racClusterSitemap" ,params);
    return url;
  }

  /**
   * Helper method to get the cluster services page url
   *
   * @param racDb the racDb bean
   * @return the cluster page link with focus on services of this instance
   */
  private String getServicesPageUrl(PageInfo pageInfo,
                                    RacDB racDb)
  {
    // Target and cluster names are URL-encoded, and the target type is appended as it is.
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getContextPath() + "/console/rac/racServices?target=" + URLUtil.encode(racDb.getTargetName()) + "&type=" + racDb.getTargetType() + "&clusterName=" + URLUtil.encode(racDb.getClusterName());
    return url;
  }

  
  /**
   * Helper method to get the enable QOS URL
   * 
   * @param pageInfo
   * @param racDb
   * @return QOS Url
   */
  private String getEnableQOSURL(PageInfo pageInfo, RacDB racDb)
  {
    // Addresses the WLM configure page through the console servlet path with the cluster as
    // target. The database name and type are passed as dbTargetName and dbTargetType.
    String wlmURL = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/wlm/wlmConfigure";
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("target", racDb.getClusterName());
    params.put("type","cluster");
    params.put("event","doLoad");
    params.put("dbTargetName", racDb.getTargetName());
    params.put("dbTargetType", racDb.getTargetType());
    return URLUtil.getURL(wlmURL,params);         
  }
  
  /**
   * Helper method to get the create policyset URL
   * 
   * @param pageInfo
   * @param racDb
   * @return policyset url
   */
  private String getCreatePolicySetURL(PageInfo pageInfo, RacDB racDb)
  {
    // The same cluster target as getEnableQOSURL, but for the policy page with create=true. Its
    // one caller is the create policy link in the availability message box.
    String wlmURL = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/wlm/wlmpolicy";
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("target", racDb.getClusterName());
    params.put("type","cluster");
    params.put("event","doLoad");
    params.put("create","true");
    return URLUtil.getURL(wlmURL,params);    
  }
  
  /**
   * Helper method to check whether option to enable QOS should dsplayed or not
   * @param racDb
   * @return
   */
  private boolean showEnableQOS(RacDB racDb)
  {
    return racDb.isServiceCentric();
  }

  public String getKeySqlProfileUrl(PageInfo pageInfo)
  {
    
    // Links to the automatic SQL tuning filter page when the bean counts any key SQL profiles,
    // otherwise to a confirmation prompt. Target and type come from the request, not the bean.
    HttpServletRequest request = pageInfo.getServletRequest();
    String keyProfileUrl = ""; 
    RacDB instance  = (RacDB) getDatabaseBean(pageInfo);
    int keyProfileCount = instance.getRacKeyProfileCount();

    if (keyProfileCount > 0)
    {
      keyProfileUrl = LinkingUtil.getAutoSqlTuneFilterURL(request.getContextPath(), request.getParameter("target"),
                                                   request.getParameter("type"));
    }
    else
    {
      keyProfileUrl = LinkingUtil.getConfirmationPromptURL(request.getContextPath(), request.getParameter("target"),
                                                     request.getParameter("type"));
    }
    return keyProfileUrl;
  }
  
  /**
   * Set the Master Agent URL for current Instance
   * @param pageInfo            
   * @param racDb               
   */
  private void getMasterAgent(PageInfo pageInfo, RacDB racDb) 
  {
    // Reads the host of the rac_database target row with a non-null emd_url from the repository
    // and sets masterAgentURL and masterAgentHost. With several rows the last one wins, and with
    // none the attributes stay unset. The statement and result set are closed in finally, and SQL
    // errors are printed.
    HttpServletRequest request = pageInfo.getServletRequest();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String masterAgentHost;
    try
    {
      EMConnection  conn = getRepConnection(pageInfo);
      
      stmt = conn.prepareStatement(masterAgentSQL);
      stmt.setString(1, "rac_database");
      stmt.setString(2, racDb.getTargetName());
      rs = stmt.executeQuery();      
      
      while(rs.next())
      {
        masterAgentHost = rs.getString(1);
        String masterAgentURL = getDestUrl(masterAgentHost, pageInfo);
        request.setAttribute("masterAgentURL",masterAgentURL);
        request.setAttribute("masterAgentHost",masterAgentHost);
      }
                 
    }
    catch (SQLException sqlEx)
    {
      sqlEx.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
  
  protected String getDestUrl(String target, PageInfo pageInfo)
  {
    // Builds a host overview URL with properties separated by $. For example, host h1 gives
    // <context>/console/monitoring/hostOverview$target=h1$type=host.
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = new StringBuilder().append(request.getContextPath()).append("/console/").append("monitoring/hostOverview").append("$target=").append(target).append("$type=host").toString();
    return url;
  }

    private void setHomePageURL(PageInfo pageInfo)
{
// Stores the sitemap URL, with target and type appended and #instances added, in the controller
// field dbHomePageURL and on the request as homePageURL. The field keeps the value from the latest
// call.
HttpServletRequest request = pageInfo.getServletRequest();
dbHomePageURL = request.getContextPath()+"/console/rac/racSitemap";
dbHomePageURL = ParamUtil.appendParams(dbHomePageURL,"target,type",request);
dbHomePageURL += "#instances";
request.setAttribute("homePageURL",dbHomePageURL);
}

  /**
   * Parameter 1 is bound to the target type and parameter 2 to the target name in getMasterAgent.
   * Only rows with a non-null emd_url are returned.
   */
  public String masterAgentSQL = "select HOST_NAME from mgmt_targets where TARGET_TYPE = ? and TARGET_NAME = ? and emd_url IS NOT NULL";

  /**
   * The URL last written by setHomePageURL, empty until that method first runs.
   */
  public String dbHomePageURL="";
}
