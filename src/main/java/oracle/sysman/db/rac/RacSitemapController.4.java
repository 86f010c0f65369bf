package oracle.sysman.db.rac;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import oracle.sysman.db.adm.inst.AutoTaskController;
import oracle.sysman.db.adm.inst.SitemapController;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rsc.inst.AutoTaskMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.encode.EMEncodeUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.compliance.util.ComplianceJspUtil;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.eml.target.MultiTargetUtil;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.rac.RacDBInitializer;
import oracle.sysman.emo.rac.RacHistPerfPageBean;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class RacSitemapController extends RacBaseController {

    /**
     * Moves the result of a state change from the session to the request
     * when the "changed" flag in the session is set.
     */
    private void setChangeStateResults(PageInfo pageInfo, String targetName,
            String targetType) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        // Only the exact string "true" counts as a pending change; any other value, or no value,
        // leaves the request untouched.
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
        String pagenum = request.getParameter("pageNum");
        // A missing or empty pageNum is treated like the home page, and the home page renders only
        // the job activity segment.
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
        // The base class runs first, so the related links added below come after any it adds.
        super.prepareData(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpServletResponse response = pageInfo.getServletResponse();
        ServletContext context = pageInfo.getServletContext();
        // Makes sure a session exists before the page is built.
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

        // params stays empty; props is reused below for the metric collection errors link.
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
        link7.setDestination(request.getContextPath()
                + request.getServletPath() + "/"
                + "jobs/jobsTable");
        addRelatedLink(pageInfo, link7);

        // Deployments
        IntegrationManager im = IntegrationManager.getInstance(pageInfo
                .getServletContext());
        Link link8 = new Link();
        // The deployments URL is built from an empty property map.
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
            // The advisor page always opens on page 1.
            link9.setDestination(getAdvisoryCentralURL(pageInfo,
                    s.getTargetName(), s.getTargetType(), 1));
            addRelatedLink(pageInfo, link9);
        }

        // The iSQL*Plus and Rules Manager links are shown only in enterprise mode
        if (EMServletUtil.isEnterpriseMode(context)) {
            // isqlplus
            Link link10 = new Link();
            link10.setText(rb.getString("ISQLPLUS"));

            // The destination is a javascript: URL that calls openWindow on the top window, with
            // the launch event and the target information in the query string.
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
        // Without a pageNum the SQL history page returns to the home page.
        if (pageNum == null)
            pageNum = SitemapConstants.HOME_STR;
        Link link12 = new Link();
        link12.setText(rb.getString("EM_SQL_HISTORY"));

        // pageNum comes from the request and sits inside a quoted JavaScript string, so it is
        // encoded twice before it is spliced in.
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

        // The configuration standards link is added only in embedded DB Console mode.
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
            Link linkCS = new Link();
            linkCS.setText(sdkrb.getString("CONFIG_STANDARDS"));
            linkCS.setDestination(ComplianceJspUtil.getTabLibraryDest(request));
            addRelatedLink(pageInfo, linkCS);
        }

        // User defined metrics
        Hashtable udmProps = new Hashtable();
        udmProps.put("target", request.getParameter("target"));
        // The type is always rac_database; the target name comes from the request parameter.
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

        // Start from whichever marker comes first so that both properties are kept. Example: with
        // "$target=" at 40 and "$type=" at 55, the tail from 40 onward is appended to udmDest1.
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
            // The return URL brings the user back to the current page with the same query
            // parameters after the Exadata add flow.
            String returnUrl = consolePath + request.getPathInfo() + "?"
                    + request.getQueryString();
            properties.put("returnUrl", returnUrl);
            // The finished URL is HTML encoded before it is set as the link destination.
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
        RacDB racDB = (RacDB) getDatabaseBean(pageInfo);
        return (racDB.getHeader());
    }

    private static Category s_log = Category.getInstance("db.rac");

    private static String[] SYSTAT_BLOCKS = { "physical reads",
            "session logical reads", "physical writes", "physical reads direct",
            "physical writes direct" };

    /**
     * 24 hours * 60 minutes * 60 seconds * 1000 = 86400000 milliseconds.
     */
    private static final long MILLI_1_DAY = 86400000;

    public static String[] SYSTAT_COUNTS = { "logons cumulative",
            "user commits", "parse count (hard)", "parse count (total)",
            "user calls", "execute count" };
    public static String[] SYSTAT_SESSIONS = { "Active Sessions",
            "Inactive Sessions", "All Sessions" };

    private Vector m_hosts;
    protected static final String LEGEND_KEY = "rac_legend_key";

    /**
     * Get the URL to Advisory Central Page
     */
    private String getAdvisoryCentralURL(PageInfo pageInfo, String target,
            String type, int pageNum) {
        HttpServletRequest request = pageInfo.getServletRequest();

        String pageName = request.getContextPath()
                + "/console/rac/racAdvisorTasks";

        HashMap props = new HashMap();
        props.put("target", target);
        props.put("type", type);
        props.put("event", "doLoad");
        // The page number is sent to the advisor page as dbPageNum.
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
        // Example: "a b&c" becomes "a+b%26c" after URL encoding and then "a+b%2526c"; the
        // browser's decoding of the javascript: URL turns %25 back into %, so the query string
        // still carries "a+b%26c".
        return URLEncoder.encode(value, "UTF-8").replace("%", "%25");
    }

    /**
     * Picks the label for the change state button and stores it in the request. Example: with 3
     * instances and 2 up, the label is CHANGE_STATE; with 0 up it is STARTUP; with 3 up it is
     * SHUTDOWN.
     */
    private void setChangeStateButtonLabel(PageInfo pageInfo) {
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
            // Outside embedded DB Console mode the target status decides the label: "1" falls back
            // to the instance counts, "0" gives STARTUP, and null or any other value gives
            // CHANGE_STATE.
            String currentStatus = s.getCurrentStatus();
            if (currentStatus == null) {
                request.setAttribute("changeStateButtonLabel", rb
                        .getString("CHANGE_STATE"));
                // Return here so the empty default label does not overwrite the attribute just
                // set.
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
            // The role from the request is stored in the bean before the configuration page is
            // returned.
            s.setIsqlplusRole(request.getParameter("isqlplusRole"));
            return getIsqlplusConfPage();
        } else if (event.equals("customize")) {
            return onCustomize(pageInfo);
        } else if (event.equals("filterAlerts")) {
            RacDB s = (RacDB) getDatabaseBean(pageInfo);
            // Rewind to the first row before the new filter applies, so paging starts at the top
            // of the filtered list.
            s.getRacAlertsDataSource().setIndexOfFirstVisibleRow(0);
            s.setAlertsFilter(request.getParameter("alertsFilter"));
            return getDefaultPage(pageInfo);
        } else if (event.equals("switchRacDB")) {
            String target = request
                    .getParameter("racdbChoice");
            String pageNum = request.getParameter("pageNum");
            if (pageNum == null)
                pageNum = SitemapConstants.HOME_STR;
            // The choice "Cluster" forwards to the cluster sitemap of this database's cluster. Any
            // other non-null choice is taken as a rac_database target name. A null choice stays on
            // the current page.
            if (target != null && target.equals("Cluster")) {
                RacDB s = (RacDB) getDatabaseBean(pageInfo);
                Hashtable params = new Hashtable();
                params.put("target", s.getClusterName());
                params.put("type",
                        "cluster");
                params.put("event", "doLoad");
                // The current page number is passed along so the forwarded page opens on the same
                // tab.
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
            // Flips the bean's exclude hosts setting on each event.
            Boolean excludeHosts = new Boolean(s.getExcludeHosts());
            s.setExcludeHosts(!excludeHosts.booleanValue());
            String pagenum = request.getParameter("pageNum");
            // The graph is rebuilt only when the topology page is showing; on other pages the
            // toggle only changes the bean.
            if ((pagenum != null)
                    && pagenum.equals(SitemapConstants.TOPOLOGY_STR)) {
                refreshGraph(pageInfo);
            }
            return getDefaultPage(pageInfo);
        }

        else if (event.equals("switchContentChoice")) {
            RacDB s = (RacDB) getDatabaseBean(pageInfo);
            // Flips between the two content views on each event.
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
            if (event.equals("show")) {
                RacDB s = (RacDB) getDatabaseBean(pageInfo);
                // A null list means the related alerts were never loaded for this bean. They are
                // loaded once on the first "show", and "hide" never loads them.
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
            // source must be present for show and hide events. Any value other than the alerts
            // table header updates the related alerts flag.
            String source = request.getParameter("source");
            boolean booleanValue = event
                    .equals("show");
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
            // The session key is tied to the target name, so each RAC database keeps its own bean
            // for flex requests.
            String flexKey = "racDBBean@@"
                    + request.getParameter("target");
            HttpSession session = request.getSession(true);
            RacDB s = (RacDB) getDatabaseBean(pageInfo);
            // With no bean on the request, fall back to the copy saved by an earlier flex request.
            // The bean is then written back under the same key.
            if (s == null) {
                s = (RacDB) session.getAttribute(flexKey);
            }
            setupPerfPagePrefs(pageInfo, s);
            session.setAttribute(flexKey, s);
            // The response must not be cached, so each flex request gets fresh data.
            setNoCachingOnResponse(pageInfo);
            return null;
        } else if (event.equals("flexHistEvent")) {
            // Same pattern as flexEvent, but with a separate key for the historical performance
            // bean.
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
        RacDB racdb = (RacDB) getBean(pageInfo);
        racdb.collectSrvPoolMetric(pageInfo);
    }

}
