package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.bsln.BaselineMsg;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.AutoTaskMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.dbTarget.db.bsln.ctlr.BaselineController;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.encode.EMEncodeUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.eml.ecm.compliance.util.ComplianceJspUtil;
import oracle.sysman.eml.jobs.hpage.JobStatusBean;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.eml.target.MultiTargetUtil;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.smap.HistPerfPageBean;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class SitemapController extends BaseController {

    private static Category    s_log                   = Category
                                                           .getInstance("em.db.perf.sitemap");

    // A javascript: URL is percent-decoded once before its script runs, so the
    // value is encoded twice to remain a single encoded query value in the opened URL.
    private static String encodeForScriptUrl(String value) {
        return URLUtil.encode(URLUtil.encode(value));
    }
   
    private void addAdvisorCentralLink(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(
                DBMsg.class.getName(), request);
        
        EMConnection conn = getEMConnection(pageInfo);
        
        boolean b = false;
        String pnum = request.getParameter("pageNum");
        if (pnum == null) {
            pnum = SitemapConstants.HOME_STR;
        }
        if (SitemapConstants.PERFORMANCE_STR.equals(pnum)) {
            b = isSGAMode(request) || (conn != null && conn.isVersionEqualOrHigher("10"));
        }
        else {
            DBInstance s = this.getInstanceBean(pageInfo);
            b = (conn != null && conn.isVersionEqualOrHigher("10")) || s.getInstanceVersion_gte10iR1();
        }

        if (b) {
            Link link = new Link();
            link.setText(rb.getString("ADVISORY_CENTRAL"));
            link.setDestination(request.getContextPath()
                    + "/console/database/instance/advisorTasks?event="
                    + "doLoad" + "&dbPageNum=" + pnum + this.getTargetInfoForLink(pageInfo));
            this.addRelatedLink(pageInfo, link);
        }
    }

    private void addAWRRepositoryLink(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(
                DBMsg.class.getName(), request);
        
        EMConnection conn = getEMConnection(pageInfo);
          
        boolean b = false;
        String pnum = getPageNum(request);
        if (pnum == null) {
            pnum = SitemapConstants.HOME_STR;
        }
        if (SitemapConstants.PERFORMANCE_STR.equals(pnum)) {
            b = isSGAMode(request) || (conn != null && conn.isVersionEqualOrHigher("10"));
        }
        else {
            DBInstance s = this.getInstanceBean(pageInfo);
            b = (conn != null && conn.isVersionEqualOrHigher("10")) || s.getInstanceVersion_gte10iR1();
        }
        if (b) {
            Link link = new Link();
            link.setText(rb.getString("WORKLOAD_REPOS"));
            link.setDestination(request.getContextPath()
                    + "/console/database/instance/workloadRepos?event=" + "doLoad"
                    + "&dbPageNum=" + pnum + this.getTargetInfoForLink(pageInfo));
            this.addRelatedLink(pageInfo, link);
        }
    }
    
    private void addEMSQLHistoryLink(PageInfo pageInfo) {
        
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
        String pageNum = getPageNum(request);
        
        Link link11 = new Link();
        if(pageNum == null) {
          pageNum = SitemapConstants.HOME_STR;
        }
        link11.setText(rb.getString("EM_SQL_HISTORY"));        
        String sqlHistoryLink = "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))" +
                    "(top, '" +   request.getContextPath() +           
                    "/console/database/instance/sqlHistory" + 
                    "?event="+ "doLoad" +                      
                    this.getTargetInfoForLink(pageInfo) + "&pageNum=" + encodeForScriptUrl(pageNum) +
                    "','sqlHistoryWindow', {})";
        link11.setDestination(sqlHistoryLink);
        this.addRelatedLink(pageInfo, link11);
    
    }
    
    private void addSQLWorksheetLink(PageInfo pageInfo) {
        
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageNum = getPageNum(request);
        String refreshChoice = request.getParameter("refreshChoice");
        DBInstance s = SitemapConstants.PERFORMANCE_STR.equals(pageNum) && "HIST_CUST".equals(refreshChoice)? null: getInstanceBean(pageInfo);
        
        if (s != null && isVersion10iOrHigher(pageInfo, s)) {
          Link link12 = new Link();
          ResourceBundle sql_rb = NLSUtil.getBundle(
                    SQLMsg.class.getName(), request);
          link12.setText(sql_rb.getString("SQL_WORKSHEET"));

          String targetName = request.getParameter("target");
          String targetType = request.getParameter("type");
          String url = LinkingUtil.getSQLWorksheetURL(request.getContextPath(), 
                                                      getRepDBID(pageInfo),
                                                      targetName, targetType, 
                                                      this.getTargetInfoForLink(pageInfo));
          link12.setDestination(url);
          this.addRelatedLink(pageInfo, link12);
        }        
    }

    protected PageForward prepareData(PageInfo pageInfo)
            throws IOException, ServletException {

        super.prepareData(pageInfo);
        if (isStandaloneMode(pageInfo)) {
            //only show Advisor Central
            addAdvisorCentralLink(pageInfo);
            return null;
        }

        //if in AWR report mode
        HttpServletRequest request = pageInfo.getServletRequest();
        String pnum = getPageNum(request);
        if (pnum == null) {
            pnum = SitemapConstants.HOME_STR;
        }
        if (SitemapConstants.PERFORMANCE_STR.equals(pnum)) {
            String choice = request.getParameter("refreshChoice");
            if ("HIST_CUST".equals(choice)) {
                HistPerfPageBean s1 = getHistoricalBean(pageInfo);
                if (s1 != null && s1.isInstDown()) {
                    addAWRRepositoryLink(pageInfo);
                    addEMSQLHistoryLink(pageInfo);
                    addSQLWorksheetLink(pageInfo);
                    return null;
                }
            }            
        }

        ResourceBundle rb = NLSUtil.getBundle(
                DBMsg.class.getName(), request);
        ResourceBundle rb2 = NLSUtil.getBundle(
                SDKUIMsg.class.getName(), request);
        
        String[] excludedPageTypes = null;
        // exclude the integrated baseline admin page when 11g baselines are supported
        if (BaselineController.supports11gBaselines(pageInfo.getServletContext(), 
                                                    pageInfo.getServletRequest(),
                                                    request.getParameter("target"), 
                                                    request.getParameter("type"))) {
          excludedPageTypes = new String[] {"BASELINE_ADMIN"};
        }
        this.addIntegratedRelatedLinks(pageInfo, 
                                       "database_homepage", 
                                       true,
                                       excludedPageTypes);

        HashMap props = new HashMap();
        props.put("target", request.getParameter("target"));
        props.put("type", "oracle_database");

        Link link3 = new Link();

        link3.setText(rb.getString("ALERT_LOG_CONTENT"));
        link3.setDestination(getMetricDetailUrl(pageInfo, 9, 1));
        this.addRelatedLink(pageInfo, link3);

        Link link6 = new Link();
        link6.setText(rb2.getString("METRIC_COLLECTION_ERRORS"));
        
        IntegrationManager im = IntegrationManager.getInstance(pageInfo.getServletContext());
        URLGenerator urlG = im
                .getPageURLGenerator("METRIC_ERRORS");

        link6.setDestination(urlG.getURL(pageInfo.getServletContext(),
                request, props));
        this.addRelatedLink(pageInfo, link6);
        
        //if we have excluded page types, now validate the top is BASELINE_ADMIN
        if (excludedPageTypes != null && excludedPageTypes.length >0 && "BASELINE_ADMIN".equals(excludedPageTypes[0])) { 
            Link linkBaselines = new Link();     
            ResourceBundle bslnMsgs = NLSUtil.getBundle(BaselineMsg.class.getName(), request);
            linkBaselines.setText(bslnMsgs.getString("TITLE_PAGE_BASELINEMETRICTHRESHOLDS"));
            linkBaselines.setDestination(URLUtil.getURL(request.getContextPath() + "/console/" + "database/awrbaselines/alertConfiguration", 
                                                        props));
            this.addRelatedLink(pageInfo, linkBaselines);
        }

        String pageNum = request.getParameter("pageNum");
        String refreshChoice = request.getParameter("refreshChoice");
        DBInstance s = SitemapConstants.PERFORMANCE_STR.equals(pageNum) && "HIST_CUST".equals(refreshChoice)? null: getInstanceBean(pageInfo);

        if (LoginUtil.isEMRepositoryUser(request)) {
            Link link7 = new Link();

            link7.setText(rb2.getString("JOBS"));
            if (s != null) {
                link7.setDestination(JobStatusBean
                        .getDefaultTargetJobDest(pageInfo
                                .getServletContext(), s.getTargetName(), s
                                .getTargetType(), s.m_targetGuid, false));
            }
            else {
                link7.setDestination(request.getContextPath()
                        + request.getServletPath() + "/" + "jobs/jobsTable");
            }
            this.addRelatedLink(pageInfo, link7);
        }

        if (!isDBEmbeddedModeAndSingleInstance(pageInfo)) {
            Link link8 = new Link();

            props = new HashMap();
            link8.setText(rb2.getString("TASKS"));
            URLGenerator urlG8 = im.getPageURLGenerator("DEPLOYMENTS");
            link8.setDestination(urlG8.getURL(
                    pageInfo.getServletContext(), request, props));
            this.addRelatedLink(pageInfo, link8);
        }

        if (s != null && s.getInstanceVersion_below11()) {
            Link alertArchivePurgeLink = new Link();
            alertArchivePurgeLink.setText(rb.getString("ALERT_ARCHIVE_PURGE_PAGE"));
            alertArchivePurgeLink.setDestination(getAlertArchivePurgeUrl(pageInfo));
            this.addRelatedLink(pageInfo, alertArchivePurgeLink);
            Link traceArchivePurgeLink = new Link();
            traceArchivePurgeLink.setText(rb.getString("TRACE_ARCHIVE_PURGE_PAGE"));
            traceArchivePurgeLink.setDestination(getTraceArchivePurgeUrl(pageInfo));
            this.addRelatedLink(pageInfo, traceArchivePurgeLink);            
        }

        if (s != null && isVersion10iR2OrHigher(pageInfo, s)
                && EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())) {
            
            Link link9 = new Link();
            link9.setText(rb.getString("RULES_MANAGER"));
            String rulesManagerLink = "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))" +
                                                                 "(top, '" + s.getRulesManagerURL() +
                                                                 "?event=oracle.expfil.rlmuix.event." + 
                                                                 "login" + "&userID=" +
                                                                 s.getRulesManagerUser() + "&connectID=" +
                                                                 s.getRulesManagerConnectID() +
                                                                 "','rulesManagerWindow', {})";
            link9.setDestination(rulesManagerLink);
            this.addRelatedLink(pageInfo, link9);
        }
        
        addAdvisorCentralLink(pageInfo);

        // User Defined Metrics link
        Hashtable udmProps = new Hashtable();
        if (null != request.getParameter("target")) {
            udmProps.put("target", request.getParameter("target"));
            udmProps.put("type", "oracle_database");
            Link link10 = new Link();
            String udmDest1 = URLUtil.getURL(request.getContextPath()
                    + request.getServletPath() + "/"
                    + "monitoring/userDefinedMetrics", null, null);
            String udmDest2 = URLUtil.getUixURL(request, pageInfo
                    .getServletResponse(), pageInfo.getServletContext(),
                    "monitoring/userDefinedMetrics", udmProps, null);
            int propIndex1 = udmDest2.lastIndexOf("$target=");
            int propIndex2 = udmDest2.lastIndexOf("$type=");

            int propIndex = 0;
            // Get the earlier index of these two.
            if (propIndex1 > propIndex2)
                propIndex = propIndex2;
            else
                propIndex = propIndex1;
            udmDest2 = udmDest2.substring(propIndex);
            link10.setDestination(udmDest1 + udmDest2);
            link10.setText(NLSUtil.getBundle(MntrResourceBundle.class.getName(), request).getString("USER_DEFINED_METRICS"));
            this.addRelatedLink(pageInfo, link10);
        }
        
        Link link11 = new Link();        
        if(pageNum == null) {
          pageNum = SitemapConstants.HOME_STR;
        }
        link11.setText(rb.getString("EM_SQL_HISTORY"));        
        String sqlHistoryLink = "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))" +
                    "(top, '" +  request.getContextPath() +     
                    "/console/database/instance/sqlHistory" + 
                    "?event="+ "doLoad"  +                    
                    this.getTargetInfoForLink(pageInfo) + "&pageNum=" + encodeForScriptUrl(pageNum) +
                    "','sqlHistoryWindow', {})"; 
        link11.setDestination(sqlHistoryLink);
        this.addRelatedLink(pageInfo, link11);
        
        if (s != null && isVersion10iOrHigher(pageInfo, s)) {
          Link link12 = new Link();
          ResourceBundle sql_rb = NLSUtil.getBundle(
                    SQLMsg.class.getName(), request);
          link12.setText(sql_rb.getString("SQL_WORKSHEET"));

          String targetName = request.getParameter("target");
          String targetType = request.getParameter("type");
          // generate RAC SQLWorksheet link, if request is from RAC instance target.
          String url = null;
          if (RacTargetUtil.isRac(pageInfo, targetName, targetType)) 
          {
              url = RacLinkingUtil.getSQLWorksheetURL(request.getContextPath(), 
                                                      getRepDBID(pageInfo),                                           
                                                      targetName,
                                                      targetType,
                                                      RacTargetUtil.getRacTargetName(pageInfo, targetName, targetType));
          }
          else
          {
             url = LinkingUtil.getSQLWorksheetURL(request.getContextPath(), 
                                                  getRepDBID(pageInfo),
                                                  targetName, targetType, 
                                                  this.getTargetInfoForLink(pageInfo));
          }
          link12.setDestination(url);
          this.addRelatedLink(pageInfo, link12);
        }
        
        ServletContext context = request.getSession().getServletContext();
        if (EMServletUtil.isEnterpriseMode(context)) {
          Link linkExeSQL = new Link();
          ResourceBundle mtrb = NLSUtil.getBundle(
                  MultiTargetMsg.class.getName(), request);
          linkExeSQL.setText(mtrb.getString("EXECUTE_SQL_CRUMB"));           
          linkExeSQL.setDestination(MultiTargetUtil.getExecuteSQLURL(pageInfo, 
                                                                     request.getParameter("target"),
                                                                     "oracle_database",
                                                                     "Databases"));                     
          this.addRelatedLink(pageInfo, linkExeSQL);
        }
           
        ConfigManager mgr = ConfigManager.getInstance(context);
        String wfLink = mgr.getProperty("oracle.apps.fnd.wf.oam.wf_mgr_url");
        if(pageNum == null) {
          pageNum = SitemapConstants.HOME_STR;
        }
        if (SitemapConstants.HOME_STR.equals(pageNum) && wfLink != null && !wfLink.equals("")) {
          try {
            ConnectionService connSrv =
              (ConnectionService)ServiceUtil.getService(
                       pageInfo.getServletContext(),
                       ConnectionService.class.getName());       
            if (connSrv != null) {
              String tnsname = CredsUtil.getTNSAddr(connSrv.getConnection(request), s.getTargetName(), s.getTargetType());
              Link link12 = new Link();
              link12.setText(rb.getString("WORKFLOW_MANAGER"));    
              link12.setDestination("javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))" +
                      "(top, '" + wfLink + "?jdbcurl=" + URLUtil.encode(tnsname) +
                      "','sqlHistoryWindow', {})");
              this.addRelatedLink(pageInfo, link12);
            }           
          }catch(Exception e) {
            s_log.error(e,e);
          }
       }
       if (s != null) {
           SgaMetricCollectorTarget tgt = 
            SgaMetricCollectorTarget.getSgaCollector(request, s.getTargetName(), s.getTargetType());
          if (tgt != null && tgt.supportsSGAAccess(pageInfo)) {
            Link link14 = new Link();
            link14.setText(rb.getString("SITEMAP_LW"));
            link14.setDestination(request.getContextPath() + "/console/database/instance/sitemap?event=doLoad&pageNum=" +
                                  SitemapConstants.PERFORMANCE_STR + "&datasource=SGA" + getTargetInfoForLink(pageInfo));
            if (isSGAMode(request)) {
              if(SitemapConstants.HOME_STR.equals(pageNum)) {                
                addRelatedLink(pageInfo, link14);
              }
            }else {
              addRelatedLink(pageInfo, link14);
            }
          }
        }
       if (s != null && isVersion11OrHigher(pageInfo, s)) {
         Link link15 = new Link();
         ResourceBundle atrb = NLSUtil.getBundle(
                   AutoTaskMsg.class.getName(), request);
         link15.setText(atrb.getString("SCHEDULER_CENTRAL"));
         link15.setDestination(AutoTaskController.getSchedulerCentralURL(pageInfo));
         this.addRelatedLink(pageInfo, link15);
       }
       
       // support compliance standards in EMDB mode
       if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
       {
           Link linkCS = new Link();
           linkCS.setText(rb2.getString("CONFIG_STANDARDS"));
           linkCS.setDestination(ComplianceJspUtil.getTabLibraryDest(request));
           this.addRelatedLink(pageInfo, linkCS);
       }
       
       if (!RacTargetUtil.isLaunchedFromRacInstance(pageInfo))
       {
         Link link16 = new Link();
         link16.setText(rb.getString("ADD_EXADATA"));
         String addPage = "database/cell/cellList";
         HashMap properties =  new HashMap();             
         properties.put("event", "manualAddInstr");
         String consolePath = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())+"/";
         try
         {
            String returnUrl = consolePath + request.getPathInfo() + "?" + request.getQueryString();                
            properties.put("returnUrl", returnUrl);            
           
            String url = EMEncodeUtil.encodeHTMLText(URLUtil.getURL(consolePath + addPage,  properties));
            link16.setDestination(url);
            this.addRelatedLink(pageInfo, link16);
         }catch (Exception e)
         {
           s_log.error(e,e);
         }
       }

        return (null);
    }
    
}
