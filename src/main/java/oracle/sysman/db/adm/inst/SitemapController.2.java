package oracle.sysman.db.adm.inst;

import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.osm.OsmLinkFactory;
import oracle.sysman.db.adm.sec.common.Util;
import oracle.sysman.db.conf.DBTargetConfigHandler;
import oracle.sysman.db.rac.RelocateTargetUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.dbTarget.db.hm.ctlr.DBHealthMsg;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.EcmEnglishMessages;
import oracle.sysman.eml.ecm.inv.EcmInvBean;
import oracle.sysman.eml.ecm.patch.critical.PatchAdvisories;
import oracle.sysman.eml.ecm.resources.TrackResourceBundle;
import oracle.sysman.eml.ecm.util.EcmResourceBundle;
import oracle.sysman.eml.host.HostResourceBundle;
import oracle.sysman.eml.mntr.util.EMDLocator;
import oracle.sysman.eml.rca.RcaServicesImpactedSegmentHandler;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.BaseWaitsAreaChart;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.bean.hdm.HDMConstants;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.smap.HistPerfPageBean;
import oracle.sysman.emo.smap.PerfChart;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.smap.TargetDownBean;
import oracle.sysman.emo.util.workload.CaptureReplayBaseBean;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class SitemapController extends BaseController
{
 
  private static String s_disableSGAEv = "disableSGA"; // event name for disabling SGA mode
  
  private static Category s_log = Category.getInstance("em.db.perf.sitemap");
  
  /**
   * Set attributes into the request
   * @parameter pageInfo required
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    
    String pagenum = request.getParameter("pageNum");
    String dataSource = request.getParameter("datasource");
    if (dataSource != null && dataSource.toLowerCase().indexOf("script") >= 0)	
    {
      ResourceBundle rb =   NLSUtil.getBundle(SQLMsg.class.getName(), request);
      Hashtable errors = new Hashtable();
      errors.put("mainText",    rb.getString("INVALID_PARAMETER"));
      request.setAttribute("errors", errors);
      request.setAttribute("messageType", "error");	
    }
    else
      request.setAttribute ("datasource",  dataSource);


    if (pagenum == null)
      pagenum = SitemapConstants.HOME_STR;
    
    boolean isTargetDown = false;
    if(SitemapConstants.HOME_STR.equals(pagenum))
    {
        DBInstance s = getInstanceBean(pageInfo);
        isTargetDown = s.getTargetDown();
    }
    else
    {
        // Avoid recomputing at other tabs
        String instDown = request.getParameter("instDown");
        if(instDown != null && instDown.equals("true"))
            isTargetDown = true;
    }
    request.setAttribute("instDown",  isTargetDown ? Boolean.TRUE : Boolean.FALSE);
    request.setAttribute("relatedLinkExist",  getTabExist(request) ? Boolean.TRUE : Boolean.FALSE);
    request.setAttribute("tabExist", (getTabExist(request) && !isTargetDown) ? Boolean.TRUE : Boolean.FALSE);
    request.setAttribute("isDBRegisteredToOID",  Util.isDBRegisteredToOID());
    if(s_log.isDebugEnabled())
    {
      if(Util.isDBRegisteredToOID())
        s_log.debug("Database is registered to OID, showing Enterprise Database Security link.");
      else
        s_log.debug("Database is not registered to OID, hiding Enterprise Database Security link.");
    }

    // Bundles used for ECM string lookup
    ResourceBundle ecmRb = NLSUtil.getBundle(EcmResourceBundle.class.getName(),request);
    request.setAttribute("EcmMsgBundle", new BundleDataObject(ecmRb));
    ResourceBundle ecmTrackRb = NLSUtil.getBundle(TrackResourceBundle.class.getName(),request);
    request.setAttribute("EcmTrkMsgBundle", new BundleDataObject(ecmTrackRb));
    ResourceBundle ecmEngMsg = NLSUtil.getBundle(EcmEnglishMessages.class.getName(),request);
    request.setAttribute("EcmEngMsgBundle", new BundleDataObject(ecmEngMsg));

    //used for rb lookup
    ResourceBundle rb =   NLSUtil.getBundle(DBMsg.class.getName(), request);
    request.setAttribute("DBMsgBundle", new BundleDataObject(rb));

    rb =   NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    request.setAttribute("SDKBundle", new BundleDataObject(rb));

    rb =   NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    request.setAttribute("DBObjectMsgBundle", new BundleDataObject(rb));

    ResourceBundle dbHealthRb = NLSUtil.getBundle(DBHealthMsg.class.getName(), request);
    request.setAttribute("DBHealthMsgBundle", new BundleDataObject(dbHealthRb));


    String cancelUrl = "";
    cancelUrl = request.getContextPath() + "/console/database/instance/sitemap?event=doLoad" + getTargetInfoForLink(pageInfo) + "&pageNum=" +  URLUtil.encode(pagenum);
    if (SgaMetricCollectorTarget.isSGAMode(request))
      cancelUrl += "&datasource=SGA";

    String info = request.getContextPath() + "/console/database/instance/sitemap?event=doLoad" + getTargetInfoForLink(pageInfo) + "&pageNum=";

    if (!LoginUtil.isDBAdminOnly(pageInfo)){
      request.setAttribute ("sitemapDest",  info + SitemapConstants.HOME_STR);
    }
    else
    {
      HashMap propMap = new HashMap();
      propMap.put("target", request.getParameter("target"));
      propMap.put("type", request.getParameter("type"));

      request.setAttribute("sitemapDest",  (URLUtil.getURL(request.getContextPath() + "/console/database/home", propMap)));
      request.setAttribute("mode", "dbStandalone");
      String instanceVersion = request.getParameter("instanceVersion");
      if(instanceVersion != null)
        request.setAttribute("instanceVersion", instanceVersion);
    }

    request.setAttribute("repositoryMode", ((LoginUtil.isDBAdminOnly(pageInfo))?(Boolean.FALSE):(Boolean.TRUE)));
    request.setAttribute("embeddedDBMode", String.valueOf(isEmbeddedDBMode(pageInfo)));
    boolean isEnterprise = EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());
    request.setAttribute("enterpriseMode", String.valueOf(isEnterprise));

    boolean isDBStandaloneAndSingleInstance = isDBEmbeddedModeAndSingleInstance(pageInfo);
    request.setAttribute("isDBEmbeddedModeAndSingleInstance", String.valueOf(isDBStandaloneAndSingleInstance));

    request.setAttribute ("healthDest",  info + SitemapConstants.PERFORMANCE_STR);
    request.setAttribute ("tabAvailabilityDest",     info + SitemapConstants.AVAILABILITY_STR);
    request.setAttribute ("tabServerDest",  info + SitemapConstants.SERVER_STR);
    request.setAttribute ("tabSchemaDest",  info + SitemapConstants.SCHEMA_STR);
    request.setAttribute ("tabDataMovementDest",  info + SitemapConstants.DATA_MOVEMENT_STR);
    request.setAttribute ("tabSoftwareSupportDest", info + SitemapConstants.SOFTWARE_SUPPORT_STR);

    // We need to know if we are a RAC Database
    boolean isRAC = RacTargetUtil.isLaunchedFromRacInstance(pageInfo);
    if (isRAC)
      request.setAttribute("DbScope", new Boolean(false)); // grayed-out
    else
      request.setAttribute("DbScope", new Boolean(true)); // enabled

    request.setAttribute("InstScope", new Boolean(true)); // enabled
    request.setAttribute("RacDbScope", new Boolean(false)); // grayed-out

    // set up the status display for Session Capture/Replay
    CaptureReplayBaseBean.setUpStatusDisplay(pageInfo);

    if (SitemapConstants.HOME_STR.equals(pagenum))
    {
      DBInstance s = getInstanceBean(pageInfo);
      Help.setHelpTopic(request, "oemdba_consens_oracle_database_home_page");
      if (isRAC)
        Help.setHelpTopic(request, "rac_cs_instance_home_page");
      
      String timeZone = s.getTimeZone();
      request.setAttribute("timeZone",timeZone);
      request.setAttribute("trafficImage", getImagePath((pageInfo), s.getTrafficImage()));

      if (s.getArchUsageIsStr().equals("false"))
        request.setAttribute("archUsageFlag", getImagePath(pageInfo, s.getArchAreaSeverity()));

      if (s.getDumpUsageIsStr().equals("false"))
        request.setAttribute("dumpUsageFlag", getImagePath(pageInfo, s.getDumpAreaSeverity()));
 
      if (Boolean.TRUE.toString().equals(s.getAlertLogCountIsStr()))
        request.setAttribute("alertLogFlag", getImagePath(pageInfo, s.getAlertLogSeverity()));

      request.setAttribute ("allClearIcon",  getImagePath(pageInfo, s.getClearImage()));

      if (s.getAvgRespIsStr().equals("false"))
        request.setAttribute("avgRespFlag", getImagePath (pageInfo, s.getAveRespSeverity()));

      if (s.getProblemSqlCountIsAvail())
        request.setAttribute("problemSqlFlag", getImagePath(pageInfo, s.getProblemSqlSeverity()));

      if (s.getShowDGStatus())
        request.setAttribute("dgStatusFlag", getImagePath(pageInfo,  s.getDGStatus()));

      if(s.getShowStreamsStatus()) {
          request.setAttribute("streamsStatusShortDesc", s.getStreamsStatusShortDesc());
          request.setAttribute("streamsStatus", s.getStreamsStatusObj());
          request.setAttribute("streamsMsgBundle", new BundleDataObject(s.getStreamsMsgBundle()));
      }

      if (s.getShowBackup())
        request.setAttribute("backupStatusFlag", getImagePath(pageInfo, s.getBackupStatus()));

      if (s.getDupSqlCountIsAvail())
        request.setAttribute("dupSqlCountFlag", getImagePath(pageInfo, s.getDupSqlSeverity()));
  
      request.setAttribute("cpuUtilSeverity", s.getRelatedAlertsUIDataSource().getCpuUtilSeverity());

      request.setAttribute("pagingSeverity", s.getRelatedAlertsUIDataSource().getPagingSeverity());
  
      if (s.getErrorMsg() != null)
        setErrorBean(request, new ErrorBean(request.getLocale(), new Exception(s.getErrorMsg())));
  
      HashMap hostProps = new HashMap();
      
      hostProps.put ("target", s.getHostDetailsLinkLabel());
      hostProps.put ("type", "host");
      request.setAttribute ("hostDest",  IntegrationManager.getTargetHomepageURL(pageInfo.getServletContext(), request, "host", hostProps));
  
      String listenerType = "oracle_listener";
      HashMap listenerProps = new HashMap();
      String listenerDest = null;
      if (s.getListenerName() != null)
      {
        listenerProps.put("target", s.getListenerFullName());
        listenerProps.put("type", listenerType);
        listenerDest = IntegrationManager.getTargetHomepageURL(pageInfo.getServletContext(),
                                                               request,
                                                               listenerType,
                                                               listenerProps);
        request.setAttribute ("listenerTgtFound", new Boolean(true));
        request.setAttribute ("listenerDest",  listenerDest);
      }
      else {
         ResourceBundle rb2 =   NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
         request.setAttribute ("listenerDest",  rb2.getString("UNAVAILABLE"));
         request.setAttribute ("listenerTgtFound", new Boolean(false));
      }

      // add cell table link
      if(s.getCellCount() > 0){
          String cellListUrl = request.getContextPath() + "/console/database/cell/cellList?event=doLoad";
          request.setAttribute ("cellTgtFound", new Boolean(true));
          request.setAttribute ("cellTableDest", cellListUrl);
      }
      else {
          request.setAttribute ("cellTgtFound", new Boolean(false));
      }

      if ( VersionUtil.compareVersion(s.getDbVersion(), "11.2.0.0.0" ) >= 0)
      {
          //populate the link for configuration change page
          request.setAttribute("configHistoryExist", "false");
          int relocationJobCount = RelocateTargetUtil.getReconfigHistoryCountForInstance(pageInfo, s.getTargetName(), s.getTargetType());
          if (relocationJobCount > 0)
          {
            request.setAttribute("configHistoryExist", "true");
            request.setAttribute("configHistoryCount", relocationJobCount+"");

            Hashtable params = new Hashtable();
            params.put("returnUrl", cancelUrl);
            params.put("target", s.getTargetName());
            params.put("type", s.getTargetType());
            params.put("event", "doLoad");

            request.setAttribute("configHistoryPage", URLUtil.getURL(request.getContextPath() + "/console/rac/relocationHistory", params));

            ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
            request.setAttribute("reconfigHistoryPage", racrb.getString("RECONFIGURATION_HISTORY"));
          }
      }

      HashMap props = new HashMap();
      props.put ("target", s.getHostDetailsLinkLabel());
      props.put ("type", "host");
      props.put ("location", s.getOracleHome());
      request.setAttribute ("oracleHomeDest", IntegrationManager.getPageURL(pageInfo.getServletContext(), request, "ORACLE_HOME", props));

      // Compute the critical patch advisory warnings
      boolean hasAdvisory = PatchAdvisories.hasCriticalPatchAdvisory(pageInfo, s.getHostDetailsLinkLabel(), s.getOracleHome());
      request.setAttribute("hostBundle",  new BundleDataObject(NLSUtil.getBundle(HostResourceBundle.class.getName(), request)));
      request.setAttribute("hasAdvisory", new Boolean(hasAdvisory));

      if (!isEnterprise)
      {
        EcmInvBean bean = new EcmInvBean();
        bean.register("default");
        bean.setFormName("refForm");
        bean.setHostName(s.m_hostName);
        bean.setOracleHomeLocation(s.getOracleHome());
        bean.createInventoryTable(pageInfo);
        UINode patchNode = bean.getCriticalPatchWarning(pageInfo);
        request.setAttribute("EcmPatch", patchNode );
      }      

      String nameTmp  = request.getContextPath() + "/console/monitoring/availOverview";
      props = new HashMap();
      HashMap eventName = new HashMap();
      props.put("type", s.getTargetType());
      props.put("target", s.getTargetName()); 
      props.put("pageType", "byDay");
      eventName.put("event", "doLoad");
      request.setAttribute ("availDest",
                URLUtil.getUixURL(request, pageInfo.getServletResponse(), pageInfo.getServletContext(), nameTmp, props, eventName));

      request.setAttribute("DBHealthPage",  request.getContextPath() + "/console/database/hm/DBHealth" +  "?" + 
                "target=" + URLUtil.encode(request.getParameter("target")) +
                "&type=" + URLUtil.encode(request.getParameter("type")) + 
                "&event=doLoad");
     
      request.setAttribute("SWBPage",  request.getContextPath() + "/console/swb/homeProblems" + "?" +
                "target=" + URLUtil.encode(request.getParameter("target")) +
                "&type=" + URLUtil.encode(request.getParameter("type")) );

      request.setAttribute("keySqlProfileUrl", getKeySqlProfileUrl(pageInfo));
            props.put ("metric", "sql_response");
            props.put ("metricColumn", "time");
            request.setAttribute ("aveRespLink", IntegrationManager.getPageURL(context,
                                                     request,
                                                     "METRIC_DETAILS",
                                                     props));

            props.remove("metric");
            props.remove("metricColumn");
            
	        request.setAttribute ("responseConfigLink", request.getContextPath() +  "/console/database/instance/response" + "?event=" +
	                                              "doLoad" +
	                                              getTargetInfoForLink(pageInfo));

	       request.setAttribute ("resetSQLBaselineLink", request.getContextPath() +  "/console/database/instance/response" + "?event=" +
	                                          "resetBaselineFromDBHome" +
	                                          getTargetInfoForLink(pageInfo));
           request.setAttribute ("editSQLBaselineLink", request.getContextPath() +  "/console/database/instance/response" 
                                                        + "?event=" + "editBaseline"
                                                        + getTargetInfoForLink(pageInfo)
                                                        + "&" + "cancelURL"
                                                        + "=" + URLUtil.encode(cancelUrl));

        // Links to the metric detail pages
        request.setAttribute ("archUsageLink", getMetricDetailUrl(pageInfo, 3, 0));
        request.setAttribute ("problemSqlLink", getMetricDetailUrl(pageInfo, 1, 1));
        request.setAttribute ("topSqlLink", getMetricDetailUrl(pageInfo, 10, 1));
        request.setAttribute ("duplicateSqlLink", getMetricDetailUrl(pageInfo, 8, 1));
        request.setAttribute ("dumpUsageLink", getMetricDetailUrl(pageInfo, 4, 0));
        request.setAttribute ("alertLogLink", getMetricDetailUrl(pageInfo, 5, 0));
        
        // Code for ChangeState -- begin header
         String changeStateUrl = "/em/console/database/instance/changeState?event=changeState&currentStatus=" + s.getCurrentStatus() + String.valueOf(getTargetInfoForLink(pageInfo));
         changeStateUrl = changeStateUrl + "&" + "cancelURL" + "=" + URLUtil.encode(cancelUrl);
         request.setAttribute("changeStateUrl", changeStateUrl);  

         // Link to view the results of the last state change
         String changeStateDetailsUrl = "changeState?event=viewOperationDetails" + getTargetInfoForLink(pageInfo);
         request.setAttribute("changeStateDetailsUrl", changeStateDetailsUrl);
        ChangeStateController.setupRequestToViewChangeStateResults(pageInfo, s.getTargetName(), s.getTargetType());
        setChangeStateButtonLabel(pageInfo, s.getCurrentStatus());
        // Code for ChangeState -- end header

		// Code for OSM Usage  -- begin the section
		if (s != null) {
			//check if OSM usage section can be shown
			if (s.getShowOsmUsage()) {
        String osmUsageLink = OsmLinkFactory.getOsmSitemapLink(request, s.getFullOsmTargetName());
				request.setAttribute("osmUsageLink", osmUsageLink);
			}
		}
		// Code for OSM Usage  -- end the section
		

      s.getAlertsUIDataSource().setServletContext(pageInfo.getServletContext());
      s.getAlertsUIDataSource().setServletRequest(request);
      s.getRelatedAlertsUIDataSource().setServletContext(pageInfo.getServletContext());
      s.getRelatedAlertsUIDataSource().setServletRequest(request);
      
      int numCriticalAlerts = s.getCriticalAlertCount();
      int numWarningAlerts  = s.getWarningAlertCount();


      request.setAttribute("hasAlertWarning",  0 != numWarningAlerts ? "true" : "false");
      request.setAttribute("hasAlertCritical", 0 != numCriticalAlerts ? "true" : "false");

      request.setAttribute( "warningImage",  getImagePath(pageInfo, DBInstance.getSeverityImage(20))) ;
      request.setAttribute( "criticalImage", getImagePath(pageInfo, DBInstance.getSeverityImage(25)) );
      request.setAttribute( "alertCriticalCount", String.valueOf(numCriticalAlerts));
      request.setAttribute( "alertWarningCount" , String.valueOf(numWarningAlerts));

      String ctxType = request.getParameter("ctxType");
      if (ctxType == null)
        ctxType = "Databases"; // Default to Database context
      
      setupHomeRefreshChoices(pageInfo);
      // Not available on 10g or higher versions now.
      request.setAttribute("showSqlActivity", new Boolean(!s.isVersion10iOrHigher() && s.getShowNormal()));
      
      String returnUrl = request.getPathInfo() + "?" + request.getQueryString();

      request.setAttribute("configureLink", request.getContextPath() + request.getServletPath() + "/" +
                           "database/config" +
                           "?target=" + s.getTargetName() +
                           "&type=" + s.getTargetType() +
                           "&ctxType=" + ctxType +
                           "&mode=edit" +
                           "&returnUrl=" + URLUtil.encode(returnUrl) +
                           "&event=gotoInst");

      if (isStandaloneMode(pageInfo) == false)
      {
        if (RacTargetUtil.isRacInstance(pageInfo, s.getTargetName(), s.getTargetType()).equals(""))
          request.setAttribute("isRacInstance", "false");
        else
          request.setAttribute("isRacInstance", "true");
      }

      boolean bIs10iR1 = s.getInstanceVersion_gte10iR1();
      boolean bDiagPackEnabled = s.isDiagPackEnabled();
      request.setAttribute("showPerfSection", new Boolean(s.getShowNormal() && bIs10iR1));
      request.setAttribute("hdmSupported", new Boolean(s.getShowNormal() && bIs10iR1 && bDiagPackEnabled));
      request.setAttribute("hdmRunAvailable", new Boolean(s.getShowNormal() && s.getLatestHDMTaskID() != null && !s.getLatestHDMTaskID().equals("-1") && bDiagPackEnabled));

      if (bIs10iR1)
      {
          String hdmTaskID = s.getLatestHDMTaskID();
          if (hdmTaskID != null && !hdmTaskID.equals("-1"))
          {
            HashMap propMap = new HashMap();
            propMap.put("target", request.getParameter("target"));
            propMap.put("type", request.getParameter("type"));
            propMap.put("dbPageNum", "1");
            propMap.put("event",  "view");
            propMap.put(HDMConstants.TASK_ID_PARAM,  hdmTaskID);
            request.setAttribute ("latestHDMTaskUrl", URLUtil.getURL(request.getContextPath() + "/console/database/instance/hdm", propMap));
          }
      }

      request.setAttribute("perfChart", new PerfChart(s, pageInfo));
      
      setOverviewPage(pageInfo,s);
      
      if (request.getParameter("timeout_msg") != null) {
          ResourceBundle rb2 = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
          Hashtable errors = new Hashtable();

          errors.put("titleText",  rb2.getString("INFORMATION"));
          errors.put("mainText",   request.getParameter("timeout_msg"));
          
          request.setAttribute("timeout_msg", "true");
          request.setAttribute("timeout_msgtable", errors);
      }

      if (s.getShowRacInterconnect())
      {
        String clsName = s.getClusterTargetName();
        if(clsName != null && !clsName.trim().equals(""))
        {
          // Populate properties 
          HashMap propMap = new HashMap();
          propMap.put("target", clsName);
          propMap.put("type", "cluster");
          propMap.put("event", "doLoad");
          propMap.put("pageNum", "4");
          propMap.put("filterDB", s.getRacDBTargetName());

          request.setAttribute("interconnDest", URLUtil.getURL(request.getContextPath() + 
            "/console/rac/cluster/racClusterSitemap",
            propMap)+ "#dbintr");
          request.setAttribute("interconnDestAvail", Boolean.TRUE);
        }
        request.setAttribute("intrconnFlag", getImagePath(pageInfo, s.getRacIntrconnSeverity()));
      }
      Object discloseAlertsTable = session.getAttribute("discloseHideShowAlertsTableHeader");
      Object discloseRelatedAlertsTable =  session.getAttribute("discloseHideShowRelatedAlertsTableHeader");
      if(discloseAlertsTable == null)
          session.setAttribute("discloseHideShowAlertsTableHeader", Boolean.TRUE);
      else
          session.setAttribute("discloseHideShowAlertsTableHeader", (Boolean)discloseAlertsTable);
      if(discloseRelatedAlertsTable == null)
          session.setAttribute("discloseHideShowRelatedAlertsTableHeader", Boolean.FALSE);
      else
          session.setAttribute("discloseHideShowRelatedAlertsTableHeader", (Boolean)discloseRelatedAlertsTable);
      if(s.getTargetDown())
      {
          if(s_log.isDebugEnabled())
              s_log.debug("entering Target Down mode....");
          ResourceBundle rb2 =   NLSUtil.getBundle(DBMsg.class.getName(), request);
          request.getSession().setAttribute("isTargetDown" + request.getParameter("target") + request.getParameter("target_type"), "true");
          SgaMetricCollectorTarget tgt = SgaMetricCollectorTarget.getSgaCollector(request, s.getTargetName(), s.getTargetType());
          request.setAttribute("showTargetDownSGA", new Boolean(tgt != null && tgt.supportsSGAAccess(pageInfo)));
          request.setAttribute ("targetDownSGAText", rb2.getString("SITEMAP_LW"));
          request.setAttribute ("targetDownSGALink", request.getContextPath() + "/console/database/instance/sitemap?event=doLoad&pageNum=" + SitemapConstants.PERFORMANCE_STR + "&datasource=SGA" + getTargetInfoForLink(pageInfo));
          if(isRacInstanceDown(s.getTargetName(), pageInfo))
          {
              request.setAttribute ("targetDownPerfText", rb2.getString("HIST_PERFORMANCE_HEADER"));
              request.setAttribute ("targetDownPerfLink", request.getContextPath() + "/console/database/instance/sitemap?event=doLoad&pageNum=" + SitemapConstants.PERFORMANCE_STR + "&refreshChoice=HIST_CUST&instDown=true" + getTargetInfoForLink(pageInfo));
          }
          String emdUrl = EMDLocator.locateEMD(pageInfo.getServletContext(), request, s.getTargetName(), s.getTargetType());
          TargetDownBean targetDownBean = new TargetDownBean(false);
          setBeanProperties(pageInfo, targetDownBean);
          targetDownBean.initialize(emdUrl);
          
          if(EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
              targetDownBean.setDatabaseHost(s.getHostNameForDisplay());
          
          targetDownBean.setResponseAlert(s.getResponseAlert());
          request.setAttribute("targetDownBean", targetDownBean);
          request.setAttribute("instancePropertiesDest", request.getContextPath() + "/console/database/instance/repDown?event=showInstanceProperties" + getTargetInfoForLink(pageInfo));
          request.setAttribute("recoveryUrl", request.getContextPath() + "/console/database/rec/recovery?event=start&ignoreRelogin=true" + getTargetInfoForLink(pageInfo));
          request.setAttribute("listenerPropertiesDest", request.getContextPath() + "/console/database/instance/repDown?event=showListenerProperties" + getTargetInfoForLink(pageInfo));
          request.setAttribute("renderListenerStartURL", new Boolean(targetDownBean.getShowListenerResponseDetails()));
          request.setAttribute("showGeneral", new Boolean(s.getShowNormal()));
          ResourceBundle swbrb = NLSUtil.getBundle(SwbMsg.class.getName(), request);
          request.setAttribute("showTargetDownSWB", new Boolean(true));
          request.setAttribute ("targetDownSWBText", swbrb.getString("SUPPORTWORKBENCH"));
          String swbUrl= request.getContextPath() + "/console/swb/homeProblems" +
                                                        "?"+getTargetInfoForLink(pageInfo);
          request.setAttribute ("targetDownSWBLink", swbUrl);
      }
      else
      {
          if(s_log.isDebugEnabled())
              s_log.debug("NOT in Target Down mode....");
          request.setAttribute("showTargetDownSGA", Boolean.FALSE);
          request.setAttribute("showGeneral", Boolean.TRUE);
          request.setAttribute("showTargetDownSWB", Boolean.FALSE);
      }
      integrateSecuritySection(request,context);

      if(s.getShowMonitoringConfigLink()){
	HashMap configProps = new HashMap();

	//Set the target name into the config properties since it will be needed for building the modify 
	//monitoring configuration link.
	configProps.put ("target", request.getParameter("target"));
	configProps.put ("type", "oracle_database");

	//Create the return url. After editing the monitoring configuration, the user will be returned to this page.
	configProps.put("returnUrl", 
			"database/instance/sitemap?event=doLoad&pageNum=" + SitemapConstants.HOME_STR + getTargetInfoForLink(pageInfo));

	//Get the modify configuration link
	DBTargetConfigHandler configHandler = new DBTargetConfigHandler();
	String modifyUrl = configHandler.getModifyURL(pageInfo.getServletContext(), request, configProps);

	//Add the modify monitoring configuration link to the request
	request.setAttribute("monConfigLink", modifyUrl);

      }	 

      if(!isStandaloneMode(pageInfo))
          {
          	//Set the services impacted section on the sitemap home page
	      HashMap svcImpBean = RcaServicesImpactedSegmentHandler.getServicesImpacted(request, s.getTargetName(), s.getTargetType());
          if(svcImpBean != null) request.setAttribute("svcImpBean", svcImpBean);
          }
    }

    if (SitemapConstants.PERFORMANCE_STR.equals(pagenum))
    {
      Help.setHelpTopic(request, "oemdba_consens_database_performance_page");

      // check the statistics levels every time the Performance page is displayed
      checkStatisticsLevels(pageInfo);

      setupViewModeChoices(pageInfo);
      String target = request.getParameter("target");
      String type = request.getParameter("type");
      String choice = request.getParameter ("refreshChoice");

      boolean sgaMode= isSGAMode(request);
      //If this is a sga request set the flag to true.      
      request.setAttribute("sgaMode", new Boolean(sgaMode));
      //If this is not a sgameric request, set the flag to true.
      request.setAttribute("notSgaMode", new Boolean(!sgaMode));
      
      boolean sgaEnabled = false;
      if( sgaMode ) {

          request.setAttribute("SGADisableURL", 
                  getChangeSGAModeURL(request.getContextPath(), target, type, 3));
          request.setAttribute("SwitchToSQLURL",
                   getChangeSGAModeURL(request.getContextPath(), target, type, 6));
          
    	  SgaMetricCollectorTarget.SgaStatus sgaStatus = SgaMetricCollectorTarget.getStatus();
    	  // set parameter if sga is enable
          try {
    		  sgaEnabled = sgaStatus.isEnable(request, target, type);
    	  } catch(Exception e) {
    		  handleSGAMetricException(0, e, request);
    	  }
    	  
    	  String event = request.getParameter("event");
    	  Boolean confirmed = new Boolean(request.getParameter("confirm"));

    	  if (sgaEnabled && !"HIST_CUST".equals(choice) && (!s_disableSGAEv.equals(event) || confirmed)) {
    		  Exception dx = SgaMetricCollectorTarget.getSgaCollector
    		                 (request, target, type).getError();
    		  if (dx != null) {
    			  // set error message if collector has error
        		  handleSGAMetricException(2, dx, request);
    		  }
    	  }
      }
      request.setAttribute("isSGAEnable", new Boolean(sgaEnabled));
      if(!"HIST_CUST".equals(choice))
    	  request.setAttribute("displaySGA", Boolean.TRUE);
      else
    	  request.setAttribute("displaySGA", Boolean.FALSE);
      
      // This is the main real time performance page
      if (!"HIST_CUST".equals(choice)) {
        DBInstance s = getInstanceBean(pageInfo);

        // if SVG is not used, need to add the image datasource
        if (!usingSVG(pageInfo))
        {
          if ( s.getOnThroughputTab() )
          {
            EmChartImageMapDataSource systatImageMap = new EmChartImageMapDataSource();
            systatImageMap.setLegendItems(s.getSystatLegendItems(0));
            request.setAttribute("systatImageDataSource", systatImageMap);

            EmChartImageMapDataSource systatBlocksImageMap = new EmChartImageMapDataSource();
            systatBlocksImageMap.setLegendItems(s.getSystatLegendItems(1));
            request.setAttribute("systatBlocksImageDataSource", systatBlocksImageMap);
          }

          EmChartImageMapDataSource waitsImageMap = new EmChartImageMapDataSource();
          waitsImageMap.setLegendItems(s.getWaitLegendItems());
          request.setAttribute("waitsImageDataSource", waitsImageMap);

          // link for Run ADDM Now
          request.setAttribute("runADDMLink",
                      LinkingUtil.getRunADDMNowURLFromDBPerfPage(
                         s.getContextPath(), s.getTargetName(), s.getTargetType()));

          // ash report link
          request.setAttribute("ashReportLink",
                      LinkingUtil.getAshReportURL(
                         s.getContextPath(), s.getTargetName(), s.getTargetType()));
        }
        else  // SVG mode
        {
          // store this DBInstance bean under its flex key
          session.setAttribute (s.getFlexKey(), s);
   
          if (isVersion11OrHigher(pageInfo, s))
          {
            StringBuffer svgKeyBuf = new StringBuffer();

            if( !LoginUtil.isDBAdminOnly( pageInfo ) )
            {
              session.setAttribute(
               s.getHostChart().getKey(), s.getHostChart() );
              svgKeyBuf.append(s.getHostChart().getKey()).append(",");
            }

            session.setAttribute(
              s.getWaitsChart().getKey(), s.getWaitsChart() );
            svgKeyBuf.append(s.getWaitsChart().getKey()).append(",");

            if (s.getOnPQTab())
            {
              svgKeyBuf.append(s.getPQParSessChart().getKey()).append(",");
              svgKeyBuf.append(s.getPQQCSlavesChart().getKey()).append(",");
              svgKeyBuf.append(s.getPQDdlDmlChart().getKey()).append(",");
              svgKeyBuf.append(s.getPQDowngradesChart().getKey());

              session.setAttribute(s.getPQParSessChart().getKey(), s.getPQParSessChart());
              session.setAttribute(s.getPQQCSlavesChart().getKey(), s.getPQQCSlavesChart()); 
              session.setAttribute(s.getPQDdlDmlChart().getKey(), s.getPQDdlDmlChart());
              session.setAttribute(s.getPQDowngradesChart().getKey(), s.getPQDowngradesChart());
            }
            else if (s.getOnIOTab())
            {
              // in SGA mode only the IO request chart is shown
              if (isSGAMode(request))
              {
                session.setAttribute(
                  s.getIOReqChart().getKey(), s.getIOReqChart() );
                svgKeyBuf.append(s.getIOReqChart().getKey()).append(",");
              }
              else
              {
                svgKeyBuf.append(s.getIOLatencyChart().getKey()).append(",");
                svgKeyBuf.append(s.getIOThroughputChart().getKey()).append(",");
                svgKeyBuf.append(s.getIORateChart().getKey()).append(",");

                session.setAttribute(s.getIOLatencyChart().getKey(), s.getIOLatencyChart());
                session.setAttribute(s.getIOThroughputChart().getKey(), s.getIOThroughputChart()); 
                session.setAttribute(s.getIORateChart().getKey(), s.getIORateChart());  
              }
            }
            else if (s.getOnServicesTab())
            {
              svgKeyBuf.append(s.getServicesChart().getKey()).append(",");
              session.setAttribute(s.getServicesChart().getKey(), s.getServicesChart());
            } 
            else
            {
              if ((s.getRateType() == 0) ||
                  sgaMode)
              {
                svgKeyBuf.append(s.getSysstatChart().getKey()).append(",");
                session.setAttribute(s.getSysstatChart().getKey(), s.getSysstatChart());
              }
              svgKeyBuf.append(s.getSysstatBlocksChart().getKey());
              session.setAttribute(s.getSysstatBlocksChart().getKey(), s.getSysstatBlocksChart());
            }
            request.setAttribute("svgKeys", svgKeyBuf.toString());
          }
          else // versions before 11
          {
            session.setAttribute(s.getWaitsChart().getKey(), s.getWaitsChart());
            session.setAttribute(s.getSysstatChart().getKey(), s.getSysstatChart());
            session.setAttribute(s.getSysstatBlocksChart().getKey(), s.getSysstatBlocksChart());

            StringBuffer svgKeyBuf = new StringBuffer();
            
            if( !LoginUtil.isDBAdminOnly( pageInfo ) )
            {
              session.setAttribute(
               s.getHostChart().getKey(), s.getHostChart() );
              svgKeyBuf.append(s.getHostChart().getKey()).append(",");
            }

            svgKeyBuf.append(s.getWaitsChart().getKey()).append(",");
            if (isVersion10iR2OrHigher(pageInfo, s))
            {
              session.setAttribute(
                s.getIOReqChart().getKey(), s.getIOReqChart() );
              svgKeyBuf.append(s.getIOReqChart().getKey()).append(",");
            }
            svgKeyBuf.append(s.getSysstatChart().getKey()).append(",");
            svgKeyBuf.append(s.getSysstatBlocksChart().getKey());
            request.setAttribute("svgKeys", svgKeyBuf.toString());
          }
        }

        request.setAttribute("hostPerfPageURL",
          request.getContextPath() + "/console/monitoring/hostSummary" +
          "$pageType=current$selTab=1" +
          "$target=" + s.getHostDetailsLinkLabel() +
          "$type=host");

        setupMonitoringLinks(pageInfo, s, null);
      }
      else  // We are now in Historical Performance viewing mode
      {
        request.setAttribute(getWaitsBeanName(), getWaitsBean(pageInfo));
        HistPerfPageBean b = getHistoricalBean(pageInfo);

        // Set up the collected from/to display
        if(b.getCollectionStartTime() != null && b.getCollectionEndTime() != null)
        {
          TimeUtil.setCollectedFromTo(request, b.getCollectionStartTime(), b.getCollectionEndTime(),
                         info + "2&refreshChoice=" + "HIST_CUST"
                         );
        }

        b.m_baseWaitsBean = getWaitsBean(pageInfo);
        TimeInterval ti = b.getTimeInterval();
        if (ti != null && target != null && type != null)
        {
          if (b.getShowData())
          {
            BaseWaitsBean histBean = getWaitsBean(pageInfo);
  
            BaseWaitsAreaChart areaChart = histBean.getWaitsChart();
           
            // use the slider extent when it is set, otherwise the bean's date range
            if(areaChart.getSliderLeft() != null && areaChart.getSliderRight() != null){
            
            		request.setAttribute("intervalTimeSec", "10800");
                  	request.setAttribute("numBandsSelected", "8");
                  	
                  	request.setAttribute("selectedMinDate", new Date (((Long)areaChart.getSliderLeft()).longValue()));
                  	request.setAttribute("selectedMaxDate", new Date (((Long)areaChart.getSliderRight()).longValue()));
            }else
            {
	                Date beginDate = histBean.getBeginDate();
	                Date endDate   = histBean.getEndDate();
	    
	                request.setAttribute("selectedMinDate", beginDate);
	                request.setAttribute("selectedMaxDate", endDate);
	
	                if(endDate != null && beginDate != null)
	                {
	                  long interval = endDate.getTime() - beginDate.getTime();
	                  if(interval > 0)
	                  {
	                    request.setAttribute("intervalTimeSec", Integer.toString((int)(interval/1000)));
	                  }
	                }
	                request.setAttribute ("numBandsSelected", "1");
            }
            EmChartImageMapDataSource waitsImageMap = new EmChartImageMapDataSource();
            // create datasource and pass into request attribute
            waitsImageMap.setLegendItems(b.getWaitLegendItems());
            request.setAttribute("waitsImageDataSource", waitsImageMap);
          }
          setupMonitoringLinks(pageInfo, b, b.getTimeInterval());
          request.setAttribute ("historicHeader", getPageHeader(pageInfo));
        }
      }

      request.setAttribute ("svgPluginURL", "http://www.adobe.com/svg/viewer/install/main.html");
    }
    if (SitemapConstants.AVAILABILITY_STR.equals(pagenum))
    {
      Help.setHelpTopic(request, "oemdba_consens_database_availability_page");
      DBInstance s = getInstanceBean(pageInfo);
      setMaintenancePage(pageInfo, s);
    } 
    if (SitemapConstants.SERVER_STR.equals(pagenum))
    {
      Help.setHelpTopic(request, "oemdba_consens_database_server_page");
      DBInstance s = getInstanceBean(pageInfo);
      setAdminPage(pageInfo, s);
    } 
    if (SitemapConstants.SCHEMA_STR.equals(pagenum))
    {
      Help.setHelpTopic(request, "oemdba_consens_database_schema_page");
      DBInstance s = getInstanceBean(pageInfo);
      setAdminPage(pageInfo, s);      
    } 
    if (SitemapConstants.TOPOLOGY_STR.equals(pagenum))
    {
    } 

    if (SitemapConstants.DATA_MOVEMENT_STR.equals(pagenum))
    {
      Help.setHelpTopic(request, "oemdba_consens_database_data_movement_page");
      DBInstance s = getInstanceBean(pageInfo);
      setMaintenancePage(pageInfo, s);
    } 
    if (SitemapConstants.SOFTWARE_SUPPORT_STR.equals(pagenum))
    {
      Help.setHelpTopic(request, "oemdba_consens_database_software_support_page");
      DBInstance s = getInstanceBean(pageInfo);
      setMaintenancePage(pageInfo, s);
    } 

    // Set the cancel URL session attribute variable
    session.setAttribute("cancelURL", cancelUrl);
    request.setAttribute("cancelURL", cancelUrl);
    setSwitchToListForRacInst(pageInfo);
  }  
}
