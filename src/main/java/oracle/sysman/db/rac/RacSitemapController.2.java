package oracle.sysman.db.rac;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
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
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rac.util.RacWaitsSVGChart;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.inv.EcmInvBean;
import oracle.sysman.eml.rca.RcaServicesImpactedSegmentHandler;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.perf.bean.hdm.HDMConstants;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.rac.RacDBInitializer;
import oracle.sysman.emo.rac.RacHistPerfPageBean;
import oracle.sysman.emo.rac.RacPerfChart;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.workload.CaptureReplayBaseBean;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Controller for the RAC database sitemap pages. Fills the request attributes used by
 * the home, performance, availability, server, schema, data movement, software support
 * and topology pages.
 */
public class RacSitemapController extends RacBaseController
{
	private static Category s_log = Category.getInstance("db.rac");
	/** Selected hosts; when set, the customize link is shown for the host chart. */
	private Vector m_hosts;

	@Override
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		// The base attributes are set first, so the ones set here can override them.
		super.setRequestAttributes(pageInfo);
		
		try
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			HttpSession session = request.getSession(true);
		    RacDB s;
			ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
			boolean isDisplayWLM = mgr.getBooleanProperty("oracle.sysman.appqos.enabled", false);
			request.setAttribute("isDisplayWLM", isDisplayWLM);

			request.setAttribute("DBObjectMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

			// The cast expects a RacDB. If it fails, the outer catch ends the method before any
			// attribute below is set.
			s = (RacDB)getDatabaseBean(pageInfo);
			
			request.setAttribute(getDefaultBeanName(pageInfo), s);
			
			// Load the performance page preferences
			setupPerfPagePrefs(pageInfo,s);
			
			//For backward compatibility only.
			request.setAttribute("defaultBean", s);
			// save any http request params which might present...
			setRefreshRequest(pageInfo);

			// get the target connection...
			s.setTargetDBConnection(getEMConnection(pageInfo));

			// Initialize the sitemap bean based on the tab chosen (pageNum).
			String pagenum = request.getParameter("pageNum");
			// A missing pageNum means the home tab.
			if(pagenum == null) pagenum = SitemapConstants.HOME_STR;

			// For Tabs
			request.setAttribute("DbScope", new Boolean(true));
			request.setAttribute("InstScope", new Boolean(false));
			
			// RacDB may be service-centric or not. If service-centric, hide
			// those features that are not for service-centric databases.
			request.setAttribute("RacDbScope", new Boolean(true));
			// Both branches set the attribute, so the page always finds it.
			if (s.isServiceCentric())
				request.setAttribute("hideForServiceCentricRacDB", new Boolean(true));
			else
				request.setAttribute("hideForServiceCentricRacDB", new Boolean(false));
			
			// Service Page passes the result of SP editing through the session
			Hashtable spEditRemoteOpResults = (Hashtable)session.getAttribute("SP_ERROR_FOR_DB_HOME_PAGE");
			// Only a non-empty table produces the message. It is removed from the session after
			// being copied, so it shows once, on whichever tab loads next.
			if(spEditRemoteOpResults != null && !spEditRemoteOpResults.isEmpty())
			{
				request.setAttribute("spEditMsg", "true");
				request.setAttribute("spEditMessageType", "error");
				request.setAttribute("spEditMsgUrls", null);
				request.setAttribute("spEditMsgBox", spEditRemoteOpResults);
				session.removeAttribute("SP_ERROR_FOR_DB_HOME_PAGE");
			}
			// Repository mode is the opposite of DB admin only login.
			request.setAttribute("repositoryMode", new Boolean(!LoginUtil.isDBAdminOnly(pageInfo)));
            request.setAttribute("embeddedDBMode", new Boolean(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())));
			
			boolean isEnterprise = EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());
			request.setAttribute("enterpriseMode", new Boolean(isEnterprise));
			setLoggedInUserNameInRequest(pageInfo);
			
			// RAC AppQoS Integration
			request.setAttribute("servicesPageURL", this.getServicesPageUrl(pageInfo, s));
			request.setAttribute("enableQOSURL", this.getEnableQOSURL(pageInfo, s));
			request.setAttribute("showEnableQOS", this.showEnableQOS(s));

			request.setAttribute("customizeDest", request.getContextPath() + "/console/rac/racCustPerfPage?event=doLoad"+getTargetInfoForLink(pageInfo));
			request.setAttribute("jobParentBean", s);
			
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

			if (pagenum.equals(SitemapConstants.HOME_STR)) {
				// Initialize 'refresh now time' etc
				setupHomeRefreshChoices(pageInfo);

				// Home Refresh URL
                StringBuffer homeRefreshUrl = new StringBuffer();
                homeRefreshUrl.append(request.getContextPath());
                homeRefreshUrl.append("/console/rac/racSitemap?event=");
                homeRefreshUrl.append(URLUtil.encode("doLoad"));
                homeRefreshUrl.append("&pageNum=");
                homeRefreshUrl.append(URLUtil.encode(SitemapConstants.HOME_STR));
                // target and type are only appended when present, and every value is URL-encoded.
                if(request.getParameter("target") != null){
                    homeRefreshUrl.append("&target=");
                    homeRefreshUrl.append(URLUtil.encode(request.getParameter("target")));
                }
                if(request.getParameter("type") != null){
                    homeRefreshUrl.append("&type=");
                    homeRefreshUrl.append(URLUtil.encode(request.getParameter("type")));
                }
                // This reads a request attribute, not a parameter, and it is read after
                // setupHomeRefreshChoices has run in this block.
                if(request.getAttribute("refreshHomeSelected") != null) {
                   	homeRefreshUrl.append("&refreshHome=");
					homeRefreshUrl.append(URLUtil.encode(request.getAttribute("refreshHomeSelected").toString()));
                }
                request.setAttribute("RacHomeRefreshURL", homeRefreshUrl.toString());
                
                // The performance chart is only shown when the db version is
                // 10.1 or higher and the target metadata version is above 3.0.
                boolean showRacPerfChart = true;
                // A null or empty version leaves the flag true, so only the metadata check
                // decides. For example, "10.2" against "10.1" keeps the chart and "9.2" hides it.
                // The metadata test is strict, so "3.0" hides the chart and "3.1" shows it.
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

				boolean bDiagPackEnabled = s.isDiagPackEnabled();
				boolean b11 = false;
                // A null or empty version counts as below 11. "11.1" gives true and "10.2" gives
                // false.
                if(s.getDbVersion() != null && !s.getDbVersion().equals(""))
                	b11 = VersionUtil.compareVersion(s.getDbVersion(), "11") >= 0;
				// hdmSupported needs normal display, version 11 or later and the diagnostics pack.
				// hdmRunAvailable needs normal display, the diagnostics pack and a task ID other
				// than null or "-1", but not version 11.
				request.setAttribute("hdmSupported", new Boolean(s.getShowNormal() && b11 && bDiagPackEnabled));
				request.setAttribute("hdmRunAvailable", new Boolean(s.getShowNormal() && bDiagPackEnabled && (null != s.getLatestHDMTaskID() && !s.getLatestHDMTaskID().equals("-1"))));

				// Latest HDM result section
				if(b11){
				    // A task ID of "-1" means no task, just like null.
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
			            request.setAttribute("latestHDMTaskUrl", URLUtil.getURL(request.getContextPath() + "/console/database/instance/hdm", propMap ));
			        }
				}

				// Exadata cells
				if(s.getCellCount() > 0)
				{
					String cellListUrl = request.getContextPath() + "/console/database/cell/cellList?event=doLoad";
					request.setAttribute("cellTgtFound", new Boolean(true));
					request.setAttribute("cellTableDest", cellListUrl);
				}
				else
					request.setAttribute("cellTgtFound", new Boolean(false));

				// Reconfiguration activities for 11.2 or higher
				request.setAttribute("reconfigActivityExist", "false");
				// The literal comes first, so a null flag compares as false.
				if("true".equals(s.getIsVersion112OrHigher()))
				{
					int reconfigActivitiesCount = RelocateTargetUtil.getReconfigActivityCountForDatabase(pageInfo, s.getTargetName(), s.getTargetType());
					if(reconfigActivitiesCount > 0)
					{
						request.setAttribute("reconfigActivityExist", "true");
						request.setAttribute("reconfigActivityCount", reconfigActivitiesCount + "");
						// The path is relative to the console, so the activities page can return
						// to this page with the same query.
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
					if(session.getAttribute("ChartRefreshed") == null)
						session.setAttribute("ChartRefreshed", "true");
					else
						s.setHomeTabMetricLoading(false);
				}
			}

			request.setAttribute("isqlplusConfLink", request.getContextPath()+"/console/rac/racSitemap?event=isqlplusConf"+getTargetInfoForLink(pageInfo));
			request.setAttribute("isRacInstance",new Boolean(false));
			request.setAttribute("isTargetMonitored", Boolean.TRUE);

			Hashtable params = new Hashtable();
			params.put("target", s.getTargetName());
			params.put("type", s.getTargetType());
			params.put("pageNum", SitemapConstants.PERFORMANCE_STR);
			String rateType = request.getParameter("rateType");
			if(rateType == null)
				rateType = String.valueOf(s.getRateType());
			if(rateType == null)
				rateType = "0";
			params.put("rateType", rateType);
			String includeBg = request.getParameter("includeBg");
			// The request parameter takes priority. When it is missing, the value comes from the
			// bean. Only "0" and "1" update the bean, but any other value is still put into the
			// link.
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

			// The literal text "null" counts as absent here. HIST_CUST on a database below 10g is
			// replaced by RT_15. HIST_CUST on 10g or later is not put into params, so healthDest
			// then carries no refreshChoice. Instead, only the historical bean takes the includeBg
			// setting. Any other value is passed through unchanged.
			String choice = request.getParameter("refreshChoice");
			if(choice != null && !choice.equals("null"))
			{
				// AWR metrics are not present before 10g. Hence switch to the defaults
				if("HIST_CUST".equals(choice) && !s.getInstanceVersion_gte10())
					params.put("refreshChoice", "RT_15");
				else if("HIST_CUST".equals(choice))
				{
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

			// A missing instNum makes parseInt throw, as does a non-numeric one, and either way
			// DEFAULT_NUM is used.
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
			// instNum is only added to the link on the services and instances tabs, where the
			// charts read it through setInstNum.
			if(s.getOnServicesTab() || s.getOnInstancesTab())
				params.put("instNum", String.valueOf(instNum));

			// When several tab flags are set, IO wins over PQ, then services, then instances.
			// Throughput is the default.
			String tabSelection = RacDB.TAB_THROUGHPUT;
			if(s.getOnIOTab())
				tabSelection = RacDB.TAB_IO;
			else if(s.getOnPQTab())
				tabSelection = RacDB.TAB_PQ;
			else if(s.getOnServicesTab())
				tabSelection = RacDB.TAB_SERVICES;
			else if(s.getOnInstancesTab())
				tabSelection = "4";
			request.setAttribute("perfTabSelection", tabSelection);

			// healthDest and refreshDest2 are built from the same parameters and are identical.
			request.setAttribute("healthDest", URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params));
			String refreshDest2 = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params);

			// A fresh table keeps the performance-only keys (rateType, includeBg, refreshChoice,
			// instNum) out of the links to the other tabs.
			params = new Hashtable();
			params.put("target", s.getTargetName());
			params.put("type", s.getTargetType());
			params.put("pageNum", SitemapConstants.AVAILABILITY_STR);
			request.setAttribute("tabAvailabilityDest", URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params));
			// This is the request URI without its query string.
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

			// At this point params still holds target, type and the last pageNum set above. The
			// home refresh link is used unless the rendered file is the topology page.
			params.put("event", "doLoad");
			params.put("pageNum", SitemapConstants.HOME_STR);
			String fileName = pageInfo.getFileName();
			if(fileName.equals(getTopologyPage()))
				params.put("pageNum", SitemapConstants.TOPOLOGY_STR);
			request.setAttribute("refreshDest", URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params));

			// The cancel URL returns to the tab that was requested, and the bean keeps a copy for
			// the customize pages. refreshDest uses the same parameters, so it equals cancelUrl.
			// refreshDest3 to refreshDest8 differ from each other only in pageNum.
			params.put("pageNum", pagenum);
			params.put("event", "doLoad");
			String cancelUrl = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", params);
			session.setAttribute("cancelURL", cancelUrl);
			s.setCustomizeCancelUrl(cancelUrl);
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

			s.getRacCompDataSource().setServletContext(pageInfo.getServletContext());
			s.getRacCompDataSource().setServletRequest(request);

			// Context switcher between the cluster databases
			Vector racdbTargets = new Vector();
			// The first column of each row in the database list is taken as the target name and
			// cast to String. The switcher is only shown when there is more than one target, so a
			// single-row list hides it.
			for(int i = 0; i < s.getRacdbList().size(); i++)
			{
				Object[] row = (Object[])s.getRacdbList().get(i);
				racdbTargets.addElement((String)row[0]);
			}
			request.setAttribute("showContextSwitcher", new Boolean(racdbTargets.size() > 1));
			request.setAttribute("racdbList", racdbTargets);
			request.setAttribute("racdb", s.getTargetName());

			// m_isDBAdminOnly is a static field on RacDB, so it has the same value for every
			// request.
			if(RacDB.m_isDBAdminOnly)
			{
				if(pagenum.equals(SitemapConstants.HOME_STR))
					Help.setHelpTopic(request, "rac_cs_database_standalone_home_page");
				request.setAttribute("isDBAdminOnly", "true");
				String descriptor = RacTargetUtil.getConnectionString(pageInfo, s.getTargetName());
				request.setAttribute("descriptor", descriptor);
			}
			else
			{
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
					props_avail.put("pageType","byDay");
					props_avail.put("type",s.getTargetType());
					props_avail.put("target",s.getTargetName());
					Hashtable events_avail = new Hashtable();
					events_avail.put("event","doLoad");
					String url = PageUtil.getDestination(request.getContextPath() + 
														"/console/monitoring/availOverview", props_avail, events_avail);
					request.setAttribute("availDest",url);
					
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
					
					request.setAttribute("hasAlertWarning",(0 != numWarningAlerts)?"true":"false" );
					request.setAttribute("hasAlertCritical",(0 != numCriticalAlerts)?"true":"false");
					
					request.setAttribute("warningImage", getImagePath(pageInfo, DBInstance.getSeverityImage(20)));
					request.setAttribute("criticalImage", getImagePath(pageInfo, DBInstance.getSeverityImage(25)));
			
					request.setAttribute("alertCriticalCount", String.valueOf(numCriticalAlerts));
					request.setAttribute("alertWarningCount", String.valueOf(numWarningAlerts));
			
					// The warning link reuses this map and only changes alertType, so every other
					// key is shared by both links.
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
					
					s.getRacAlertsDataSource().setServletContext(pageInfo.getServletContext());
					s.getRacAlertsDataSource().setServletRequest(request);
					s.getRacAlertsDataSource().setLocale(NLSUtil.getClientLocale(request));
					
	                // Initialize the list of related alerts
					if (s.m_relatedAlerts == null) {
						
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

					// The attribute is only set when the lookup returns a map, so the page must
					// handle it being absent.
					HashMap svcImpBean = RcaServicesImpactedSegmentHandler.getServicesImpacted(request,
							 s.getTargetName(),
							 s.getTargetType());
				 	if(svcImpBean!=null)
				 	{
				 		request.setAttribute("svcImpBean", svcImpBean);
				 	}
				}
			}
	
			if (pagenum.equals(SitemapConstants.PERFORMANCE_STR)) {
				Help.setHelpTopic(request, "rac_cs_database_performance_page");
								
				//Time Label tag
				TimeUtil.setLatestFromTarget(request, s.getLastUpdatedTime(), refreshDest2);
				ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
				ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
                
                // Perform Page Refresh URL
                StringBuffer perfRefreshURL = new StringBuffer();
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
                   	// choice is overwritten here with the downgraded value. The historical branch
                   	// below relies on this, so a database below 10g never reaches the early return
                   	// even if HIST_CUST was requested. When the request has no refreshChoice,
                   	// choice keeps the value from the health link section, which is null in that
                   	// case.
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

				s.setRefreshChoice(choice);
				// Historical data is shown through the historical view
				if("HIST_CUST".equals(choice))
				{
					// When the historical view is chosen, the method returns here, so
					// setupMonitoringLinks, the showTopActivityLinks attribute and the event help
					// topic at the end are skipped for this request. The bean is stored under its
					// flex key first, so the SVG historical view can find it in the session.
					if (usingSVG(pageInfo))
						session.setAttribute(s.getFlexKey(), s);
					setViewDataHistoricalAttributes(pageInfo);
					return;
				}
				
				// perf_chartName collects the session keys of the SVG charts, joined by commas, in
				// this order: host chart, coherency, service time, then the tab charts. In DB
				// admin only mode the host key is never added, so the list starts with a comma,
				// for example ",k1,k2".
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
				
				RacChartDataSource dds = new RacChartDataSource(s.getTargetName(), s.getTargetType(), pageInfo);
				dds.setLocale(NLSUtil.getClientLocale(request));
                // Possible value of rateType incoming is null, 0, 1 or null, statPerSec or statPerTran.
                rateType = request.getParameter("rateType");
                if(rateType == null)
                    rateType = String.valueOf(s.getRateType());
                // For rateType, using statPerTran or statPerSec, value overrides type.
                if(s.getInstanceVersion_below11() ||
                   (s.getInstanceVersion_gte11() && s.getOnThroughputTab()) )
                {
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
                        rateType = "0";
                    }
                    s.setRacIOType(rateType);
                }
                 
				dds.setOnSitemap(true);
				String upInsts = "";
				// If the browser supports SVG graphics, then
				// use the SVG made RacChartDataSource.
				if (usingSVG(pageInfo)) {
					session.setAttribute(s.getFlexKey(), s);
					if(s.getInstanceVersion_below11() ||
					   (s.getInstanceVersion_gte11() && s.getOnThroughputTab()) )
					{
						// The count chart is always built per second, while the block chart uses
						// the rate type stored on the bean just above.
						countChart = dds.getThruputSVGChart(pageInfo.getServletContext(), request, "statPerSec", 
																			"count", s);
						blockChart = dds.getThruputSVGChart(pageInfo.getServletContext(), request, s.getRacRateType(), 
																			"block", s);
					}
					else if(s.getInstanceVersion_gte11() && s.getOnIOTab())
					{
						// rateType was normalised above for the IO tab, so exactly one of the
						// three branches below runs. This means ioThruputChart and ioRateChart are
						// always set before they are used in the chart-naming section further
						// down.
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
						dds.setInstNum(instNum);
						serviceSummaryChart = dds.getServiceSummarySVGChart(pageInfo.getServletContext(), request, s);
					}
					else if(s.getInstanceVersion_gte11() && s.getOnInstancesTab())
					{
						dds.setInstNum(instNum);
						instanceSummaryChart = dds.getInstanceSummarySVGChart(pageInfo.getServletContext(), request, s);
					}
					
					// When getCurrentUpInsts is null, upInsts stays empty. Otherwise it becomes "
					// (text) ", with spaces on both sides, and is appended to the host chart
					// header.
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
                	
                    s.setRacChartDataSource(dds);
				}
				else
				{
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
				
                        // Only statPerSec gives the per-second label. Every other value shows the
                        // per-transaction label.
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
					// The maximum used by the waits chart comes from the CPU maximum of the same
					// data source.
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
				
				// showCustomize starts false and is only set true in the pre-10gR2 branches, and
				// only when m_hosts is set.
				request.setAttribute("showCustomize", Boolean.FALSE);
				if(!RacDB.m_isDBAdminOnly){
                    Hashtable charts = null;
					// Since, 10gR2 has new tile for hosts, hence runqueue header
					//string will depend on upon version.
					if (usingSVG(pageInfo)) {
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

				if (usingSVG(pageInfo)) {
                     
				    chartName = "coherencyChart";
					timeChart.setChartName(chartName);
                    timeChart.setChartHeader(racrb.getString("TIME_HEADER"));
					timeChart.setYAxisTitle(racrb.getString("MS_UNIT"));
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
						// The count chart is only listed and put in the session for statPerSec.
						// The throughput header goes on the count chart for statPerSec and on the
						// block chart otherwise, so only one chart carries it. With statPerTran,
						// only the block chart is listed, and it has the header.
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
							// If the parameter cannot be read, the stack trace is logged and the
							// chart gets null, so the QC/slave chart has to cope with a missing
							// maximum.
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

					request.setAttribute("performCharts", perf_chartName);
					// Send current refresh option too along with performCharts
					String pageRefreshChoice = request.getParameter("refreshChoice");
					// AWR metrics are not present before 10g. Hence switch to the defaults
                   	if("HIST_CUST".equals(pageRefreshChoice) && !s.getInstanceVersion_gte10())
						pageRefreshChoice = "RT_15";
					// The refresh choice is taken from the raw request and downgraded below 10g.
					// When the parameter is missing, the concatenation writes the text null.
					request.setAttribute("performChartsFlex", "&performCharts=" + perf_chartName
																					  + "&refreshChoice=" + pageRefreshChoice);
				
				}
				
				// Calling method to set up various monitoring links
				setupMonitoringLinks(pageInfo, s, null);
				request.setAttribute("showTopActivityLinks", "false");
				
				// iocalib is not set anywhere in this method. It is read after
				// setupMonitoringLinks so that anything that call stores is visible. When the
				// attribute is missing, the array holds a single null.
				if(ioLatencyChart != null)
				{
					String[] urls = {(String)request.getAttribute("iocalib")};
					ioLatencyChart.setActionIconURLs(urls);
				}
			}
			else if (pagenum.equals(SitemapConstants.AVAILABILITY_STR))
			{
					if(!RacDB.m_isDBAdminOnly)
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
						
						// The link text is used twice: as a key with an empty value in msg, and as
						// the key of its URL in msgUrls, so both maps must use the same string.
						ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), request.getLocale());
						String createPol = rb.getString("WLM_CREATE_POLICY_LINK");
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
					SitemapController.setAdminPage(pageInfo, s);
					// showHighAvail needs a login that is not DB admin only and a database of 10g
					// or later. The server and schema tabs both set hasPrivs in the session.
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
				if(!RacDB.m_isDBAdminOnly)
					SitemapController.setMaintenancePage(pageInfo, s);
				Help.setHelpTopic(request, "rac_cs_database_data_movement_page");
				//Time Label tag
				TimeUtil.setLatestFromTarget(request, s.getLastUpdatedTime(), refreshDest7);

			}
			else if(pagenum.equals(SitemapConstants.SOFTWARE_SUPPORT_STR))
			{
				if(!RacDB.m_isDBAdminOnly){
					SitemapController.setMaintenancePage(pageInfo, s);
					// The patch link is only offered when the login is not DB admin only.
					request.setAttribute("applyPatchRACDest", PageUtil.getDestination(ServletUtil.getServletContextPath(request,"database/pa/selUpdtComponent?bFirstAxs=true&proc_guid="+SitemapController.getPAGuid("PatchOracleRACDBSoftware", pageInfo)), null, null));
				}
				Help.setHelpTopic(request, "rac_cs_database_software_support_page");
				//Time Label tag
				TimeUtil.setLatestFromTarget(request, s.getLastUpdatedTime(), refreshDest8);
			}
			else if(pagenum.equals(SitemapConstants.TOPOLOGY_STR))
			{
				Help.setHelpTopic(request, "rac_cs_database_topology_page");
				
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
				
                // This URL replaces the refreshDest attribute and the session cancelURL set
                // earlier, so on the topology tab the refresh and cancel links keep contentChoice,
                // excludeHosts and refreshChoice. These values are read from request attributes,
                // not parameters, and null ones are left out.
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

			// This runs for every tab except the historical view, which returns earlier.
			String event = request.getParameter("event");
			
			if(event != null && (event.equals("isqlplusLaunch") || event.equals("isqlplusConf")))
			{
				Help.setHelpTopic(request, "oemdba_consens_isql_plus_error_page");
			}

		}
		catch(Exception e)
		{
			// Every failure above is logged and swallowed. Attributes set before the exception
			// stay in the request, later ones are missing, and the page still renders with what it
			// has.
			RacTargetUtil.logStackTrace(s_log, "ERROR in RacSitemapController.setRequestAttributes(): "+e.toString(),e);
		}
	}

}
