/*
 * Supplies canned answers for the ISwbUIProvider methods, so the console pages can be driven
 * without querying a real target. Most methods return constants, null or hard-coded summary rows.
 * A few build links and URLs through SwbUrlFactory from the request held in PageInfo. Two static
 * tables back the lookup methods: s_taskLinks feeds getProblemTaskLinks, which fills a key map
 * from the problem model and hands both to TaskLink.prepare, and s_stateDefs maps incident state
 * numbers to message IDs for getIncidentStatusStr.
 */
package oracle.sysman.dbTarget.swb.console.mockup;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.inst.AdvisorTasksController;
import oracle.sysman.dbTarget.swb.console.ConditionManager;
import oracle.sysman.dbTarget.swb.console.ICondition;
import oracle.sysman.dbTarget.swb.console.ISwbHomeChart;
import oracle.sysman.dbTarget.swb.console.ISwbPageModel;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.ISwbUIManager;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory.PageID;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory.TaskLink;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.CheckerType;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.console.common.UrpIssueType;
import oracle.sysman.dbTarget.swb.console.db.DBUIProvider;
import oracle.sysman.dbTarget.swb.console.db.DBUtil;
import oracle.sysman.dbTarget.swb.console.incidentDetail.IncidentModel;
import oracle.sysman.dbTarget.swb.console.incidentDetail.TraceViewerController;
import oracle.sysman.dbTarget.swb.console.problemDetail.ProblemModel;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.apache.log4j.Logger;

/**
 * Implements stubs for all {@link oracle.sysman.dbTarget.swb.console.ISwbUIProvider} methods.
 */
public class MockupUIProvider implements ISwbUIProvider {
    /**
     * Logger used only by getProblemTaskLinks to record a DiagException raised while reading the
     * problem model; its category name is taken from SwbUIManager, not from this class.
     */
    private static Logger s_logger = Logger.getLogger(SwbUIManager.class);
    /**
     * Target type handed in by setTargetType; protected so subclasses can read it.
     */
    protected String m_targetType;
    protected ISwbUIManager m_uiManager;

    /**
     * Both fields are replaced together on every call, and null values are stored as given.
     */
    public void setTargetType(String targetType, ISwbUIManager uiManager) {
        m_targetType = targetType;
        m_uiManager = uiManager;
    }

    public MockupUIProvider() {
    }

      /**
     * Entry point for handling events associated with actions on the UI.
     *
     * @param pageInfo PageInfo for the request.
     * @param id PageID of the page that was requested.
     * @param event String value of event.
     * @param imodel the model that was prepared.
     * @param iview the view that was prepared.
     *
     * @return PageForward to the next page to go to, or null to stay where we are.
     */
    public PageForward handleEvent(PageInfo pageInfo, SwbUrlFactory.PageID id, String event,
                                   ISwbPageModel imodel, ISwbPageView iview)
            throws DiagException {
        return null;
    }

    /** On entry to the SWB Cue Card, make sure that the target rep is up and the user is
     *  logged on. If either are false, we cannot do much.
     */
    public boolean isTargetRepUp(PageInfo pageInfo) throws DiagException {
        // For the mockup, always return true
        return true;
    }

    /**
     * Get ORACLE_HOME directory for the OCM instance running on this host
     */
    public String getOCMInstallRoot(PageInfo pageInfo) {
         // No install root is reported; callers get null for every request.
         return null;
    }

    /**
     * Return the version of target that this UI provider supports
     */
    public String getTargetVersion(PageInfo pageInfo) {
        // Fixed version string, the same whatever pageInfo holds.
        return "11.1.0.0.0";
    }

    public String[] getLoggedInUser(PageInfo pageInfo) throws DiagException {
        // Elements 0 and 1 are both the fixed value "test", and each call returns a fresh
        // two-element array.
        String[] res = new String[2];
        res[0] = "test";
        res[1] = "test";

        return res;
    }
    /**
     * Fixed label text, not built from getLoggedInUser or from any resource bundle.
     */
    public String getLoginAsLabel(PageInfo pageInfo) throws DiagException {
        return "Logged in as TEST";
    }

    /**
     * Only "ADVISOR_CENTRAL" maps to a URI; any other name gives null, and so does a null name,
     * because equals is called on the literal.
     */
    public String getPageUri(String pageName) {
        if ("ADVISOR_CENTRAL".equals(pageName)) {
            return "swb/hm/runChecker";
        }

        return null;
    }

    public Link[] getRelatedLinks(PageInfo pageInfo, PageID pageId, String returnUrl) throws DiagException {

        // The Vector collects the links so that copyInto can fill an array of exactly the final
        // size, which is three here.
        Vector<Link> links= new Vector<Link>();

        Link link = null;

        link = new Link();
        link.setText("Test Advisor");
        link.setDestination(SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.ADVISOR_CENTRAL, null));

        links.add(link);

        link = new Link();
        link.setText("Test Log");
        link.setDestination(
            SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.ALERT_LOG_CONTENTS, null));
        links.add(link);

        //Add the ips link to test ips.
        link = new Link();
        // The caller's returnUrl is handed to getUrl under the "returnurl" key; a null returnUrl
        // is stored as null.
        HashMap<String, String> ipsConfigArgs = new HashMap<String,String>();
        ipsConfigArgs.put("returnurl", returnUrl);
        link.setDestination(SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.IPS_CONFIG, ipsConfigArgs));
        links.add(link);

        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }
    /**
     * Six issue types are built in a fixed order. The last two have an empty advisor name and URL
     * id, which the builder turns into an empty URL without calling the advisor controller.
     */
    public List<UrpIssueType> getURPIssueTypes(PageInfo pageInfo) {
        UrpIssueTypeListBuilder builder = new UrpIssueTypeListBuilder(pageInfo);
        builder.add("system_performance","CREATE_URP_SYS_PERF","CREATE_URP_SYS_PERF_DESC", "ADDM", "/console/database/instance/hdm?event=launchHDM");
        builder.add("query_performance","CREATE_URP_QUERY_PERF","CREATE_URP_QUERY_PERF_DESC", "SQL Advisor", "/console/database/instance/sqltune?event=start");
        builder.add("wrong_results","CREATE_URP_WRONG_RESULT","CREATE_URP_WRONG_RESULT_DESC", "SQL Repair Advisor", "/console/database/instance/sqldiag?event=acstart");
        builder.add("resource_usage","CREATE_URP_RES_USAGE","CREATE_URP_RES_USAGE_DESC", "Memory Advisor", "/console/database/instance/memory");
        builder.add("Install and Configuration","CREATE_URP_INSTALL","CREATE_URP_INSTALL_DESC","","");
        builder.add("other","CREATE_URP_OTHER","CREATE_URP_OTHER_DESC","","");
        return builder.getList();
    }
    /**
     * Accumulates UrpIssueType entries and resolves each advisor URL id against the pageInfo it
     * was constructed with.
     */
    protected class UrpIssueTypeListBuilder {
        private List<UrpIssueType> urpIssueTypes = new ArrayList<UrpIssueType>();
        private PageInfo pageInfo;
        UrpIssueTypeListBuilder(final PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }
        /**
         * Returns the builder's live list, not a copy, so a caller that keeps it sees later
         * additions and can change it.
         */
        List<UrpIssueType> add(String issueTypeId, String issueTypeMsgId, String issueTypeDescMsgId, String advisorName, String advisorUrlId) {
            urpIssueTypes.add(new UrpIssueType(issueTypeId,issueTypeMsgId,issueTypeDescMsgId, advisorName, getAdvisorUrl(advisorUrlId)));
            return urpIssueTypes;
        }
        /**
         * The unmodifiable wrapper is a view: entries added after this call still show through it,
         * but callers cannot add or remove entries.
         */
        List<UrpIssueType> getList() {
            return Collections.unmodifiableList(urpIssueTypes);
        }
        /**
         * A null or empty id short-circuits to "", so AdvisorTasksController is consulted only for
         * non-empty ids.
         */
        private String getAdvisorUrl(String advisorUrlId) {
            if (advisorUrlId==null || advisorUrlId.equals("")) {
                return "";
            } else {
                return AdvisorTasksController.getAdvisoryUrl(pageInfo, advisorUrlId);
            }
        }
    }

    /**
     * Keys are checker names and values are page paths; each doubled backslash is a Java escape
     * for a single backslash in the path.
     */
    public Map<String, CheckerType> getCheckerTypes(PageInfo pageInfo) {
        DBUIProvider.CheckerTypeMapBuilder builder = new DBUIProvider.CheckerTypeMapBuilder(pageInfo);
        builder.add("DB Structure Integrity Check", "advisor_central\\oemdba_consens_advisor_central_database_cross_check_page");
        builder.add("Data Block Integrity Check", "advisor_central\\oemdba_consens_advisor_central_data_block_check_page");
        builder.add("Redo Integrity Check","advisor_central\\oemdba_consens_advisor_central_redo_check_page");
        builder.add("Transaction Integrity Check","advisor_central\\oemdba_consens_advisor_central_transaction_check_page");
        builder.add("Transaction Integrity Check","advisor_central\\oemdba_consens_advisor_central_transaction_check_page");
        builder.add("Undo Segment Integrity Check","advisor_central\\oemdba_consens_advisor_central_undo_segment_check_page");
        builder.add("Dictionary Integrity Check","advisor_central\\oemdba_consens_advisor_central_database_dictionary_check_page");
        return builder.getMap();
    }


    /**
     * Returns null for every request, so no redirect forward is ever produced.
     */
    public PageForward redirectIfNotLoggedIn(
        PageInfo pageInfo)
    {
        return null;
    }

    public void setTargetBreadCrumb(PageInfo pageInfo, Vector<Link> links)
    {
        // The breadcrumb text is built from the raw "target" and "type" request parameters. When
        // either parameter is absent, Java string concatenation renders it as "null".
        HttpServletRequest request = pageInfo.getServletRequest();

        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");

        // Nav tree links
        links.add(new SelectionLink("/"));
        links.add(new SelectionLink("targets"));
        links.add(new SelectionLink("databaseHome"));

        Link targetLink =new Link();
        targetLink.setText(targetType + ": " + targetName);
        links.addElement(targetLink);

    }

    /**
     * Linear search through s_stateDefs for the entry whose number equals state. For example,
     * state 3 matches INCD_STATE_TRACKING and its localized text is returned. A state outside 0 to
     * 7 finds no entry and yields null.
     */
    public String getIncidentStatusStr(PageInfo pageInfo, int state)
    {
        StateDef sd;

        for(int lp = 0; lp < s_stateDefs.length; lp++)
        {
            sd = s_stateDefs[lp];

            // This calls StateDef's own equals(int), an overload that compares the value with
            // m_state, not Object.equals.
            if(sd.equals(state) == true)
            {
                String stateStr = SwbUtil.getRscString(pageInfo, sd.m_msgId);
                return stateStr;
            }
        }

        return null;
    }

    public String[] getSqlIncidentInfo(PageInfo pageInfo, long incId) throws DiagException
    {
        // No SQL information is given for any incident; the result is always null.
        return null;
    }

    /*
     *  Set the titles for the Home Page tabs
     */
    public void getTabTitles(PageInfo pageInfo,
                              IDiagSummary summary,
                              String[] titles)
    throws DiagException
    {
        // Requires titles to have at least three slots. Index 1 is written only when the target is
        // available and otherwise keeps whatever the caller put there.
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rsc = NLSUtil.getBundle(SwbMsg.class.getName(), request);

        // problems
        String problems = rsc.getString("PROBLEMS");

        // MessageFormat fills the PROBLEMS pattern's placeholder with the count; for example, a
        // summary reporting 4 known problems formats the pattern with 4.
        titles[0] = MessageFormat.format(problems, Integer.valueOf(summary.getNoKnownProblems()));

        boolean targetUp = DBUtil.isTargetAvailable(pageInfo);

        // checkers
        if (targetUp)
        {
            String checkers = rsc.getString("CHECKERS");
            // The checker count is fixed at 1 rather than taken from summary.
            titles[1] = MessageFormat.format(checkers, Integer.valueOf(1));
        }

        // packages
        String packages = rsc.getString("PACKAGES");
        titles[2] = MessageFormat.format(packages, Integer.valueOf(summary.getNoTotalPkgs()));
    }

    /**
     * Uses only summaries[0]. Both rows link to the problems tab URL and show the fixed value "1",
     * and the method always returns true.
     */
    public boolean setHomeSummary(PageInfo pageInfo,
                               IDiagSummary summary,
                               SummarySection[] summaries,
                               String curUrl) throws DiagException {

        // last 24hr column
        SummarySection ss = summaries[0];

        //
        // Problems
        //
        PageID tab = SwbUrlFactory.PageID.HOME_TAB_PROBLEMS;
        String url = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), tab, null);

        int val = 1;
        ss.addItem(pageInfo, url, "NEW_PROBLEMS24", "NEW_PROBLEMS24_DESC", Integer.toString(val));

        //
        // Incidents
        //
        val = 1;
        ss.addItem(pageInfo, url, "NEW_INCIDENTSS24", "NEW_INCIDENTSS24_DESC", Integer.toString(val));

        return true;
    }

    /**
     * No chart is built; callers get null.
     */
    public ISwbHomeChart getHomeChart(PageInfo pageInfo) throws DiagException {
        //
        // We are not generating a chart for mockup.
        //
        return null;
    }    
    
    /**
     * Update the summary and problem detail with product specific components
     */
    public void setProblemSummary(PageInfo pageInfo, 
                                   ProblemModel problemModel,
                                   SummarySection[] summaries, String curUrl)
    throws DiagException
    {
        // Add problem id to the master summary
        SummarySection ss = summaries[0];
        // Needs at least two sections: index 0 gets the problem key row and index 1 gets the
        // last-incident link.
        SummarySection lastIncss = summaries[1];

        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rsc = NLSUtil.getBundle(SwbMsg.class.getName(), request);

        String val = "Problem Key";
        ss.addItem(rsc, "PD_PROBLEM_KEY", val);

        long incid = 1;
        val = "incident 1";
        // Builds the detail URL for the fixed incident id 1, boxed as a Long for getUrlID.
        String l = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(),
                                              SwbUrlFactory.INCIDENT_DETAIL, Long.valueOf(incid));
        lastIncss.addLink(rsc, "PD_LAST_INCIDENT","PD_LAST_INCIDENT_DESC", val, l);
    }

    public void setIncidentSummary(PageInfo pageInfo, IncidentModel incModel,
                                 SummarySection[] ss, String curUrl)
    throws DiagException
    {
        // Add incident details to the master summary
        HttpServletRequest request = pageInfo.getServletRequest();
        // Every row goes into ss[0]. The values are fixed placeholder strings and are not read
        // from incModel.
        ResourceBundle rsc = NLSUtil.getBundle(SwbMsg.class.getName(), request);

        String val = "Time";
        ss[0].addItem(rsc, "INCD_SUM_CREATED", val);

        val = "Impact";
        ss[0].addItem(rsc, "INCD_SUM_IMPACT", val);

        val = "ecid";
        ss[0].addItem(rsc, "INCD_SUM_ECID", val);
    }

    /**
     * Get the supported task links for a problem
     *
     */
    public ListDataObjectList[] getProblemTaskLinks(PageInfo pageInfo, SwbPageViewBase view,
                                           ProblemModel model, String curUrl)
    throws DiagException
    {
        // The keys PID, LAST_IID, SRC and PKGID match the part after the comma in the parameter
        // strings of s_taskLinks, such as "problemId,PID".
        HashMap<String, String> values = new HashMap<String, String>();

        try {
            Problem p = model.getProblem();

            long pid = p.getID();
            values.put("PID", Long.toString(pid));

            Incident lastInc = p.getLastIncident();
            long incid = lastInc.getID();
            values.put("LAST_IID", Long.toString(incid));
            values.put("SRC", "problem");

            long lastpkgId = -1;
            List<oracle.sysman.dbTarget.swb.objmanager.Package> packages = p.getPackages();
            // The loop holds the list's monitor while iterating and ends with lastpkgId set to the
            // ID of the final package in iteration order; for example, packages 3, 7 and 9 leave
            // 9.
            synchronized(packages)
            {
                for (Iterator<oracle.sysman.dbTarget.swb.objmanager.Package> iter = packages.iterator(); iter.hasNext(); )
                {
                    oracle.sysman.dbTarget.swb.objmanager.Package pkg = iter.next();
                    lastpkgId = pkg.getID();
                }
            }
            // With no packages, lastpkgId stays -1 and PKGID is left out of the map; the upload
            // link names PKGID as its fifth argument.
            if (lastpkgId > 0)
                values.put("PKGID", Long.toString(lastpkgId));
        }
        catch(DiagException diagE)
        {
            // The DiagException is logged, not rethrown, so the task links are still prepared from
            // whatever keys were added before the failure.
            s_logger.error(diagE);
        }

        // The static task link table and the filled map are passed to TaskLink.prepare together.
        return SwbUrlFactory.TaskLink.prepare(view, pageInfo, s_taskLinks, 5, values);
    }

    /**
     *  Perform any required actions when preparing to display the page name
     */
     public void preparePage(PageInfo pageInfo, PageID pageId)
     throws DiagException {};

    /*
     * Get the Viewer URL for viewing a file
     */

    public String getFileViewer(PageInfo info, long incId, String filePath, String returnUrl)
    throws DiagException
    {
        // Opens the file in an incident context: "incident" and incId are passed along with the
        // path and the return URL.
        return TraceViewerController.getTraceViwerUrl(info, filePath, "incident", incId, returnUrl);
    }
    /*
     * Get the matching conditions that needs to be met to enable rendering of the
     * composite target node in navigator.
     */

    public ICondition getCompositeTargetCondition()
    {
        // Uses the shared ConditionManager's FALSE condition, so the composite target node's
        // condition is never met.
        return ConditionManager.getInstance().FALSE();
    }

    // The first argument of each task link is its task group.
    private static TaskLink[] s_taskLinks = new TaskLink[]
    {
        new TaskLink(0,   "PD_VIEW_ASSESSMENT",     PageID.PRB_VIEW_ASSESSMENTS,        "problemId,PID", "TARGETUP"),
        new TaskLink(0,   "PD_RUN_FURTHER_ASSESS",  PageID.PRB_RUN_FURTHER_ASSESSMENT,  "problemId,PID", "TARGETUP"),
        new TaskLink(0,   "PD_DATABASE_HEALTH", PageID.DATABASE_HEALTH  , null, "TARGETUP"),

        new TaskLink(1,  "PD_VIEW_ALERT_LOG",       PageID.VIEW_ALERT_LOG,              null),
        new TaskLink(1,  "PD_VIEW_RELATED_PROBLEMS",PageID.PRB_RELATED_PROBLEMS,        null),
        new TaskLink(1,  "PD_VIEW_DIAGNOSTIC_DUMPS",PageID.INC_TAB_DUMPS,               "id,LAST_IID"),
        new TaskLink(1,   "PD_METALINK",            PageID.METALINK                ,    null),

        new TaskLink(3, "PD_ASSOCIATE_ADVISOR",    PageID.PRB_ASSOCIATE_ADVISOR,       "problemId,PID"),
        new TaskLink(3, "PD_ADDITIONAL_DUMPS",     PageID.PRB_ADDITIONAL_DUMPS,        null),
        new TaskLink(3, "PD_PACKAGE_PROBLEM",      PageID.PRB_PACKAGE,                 null),
        new TaskLink(3, "PD_UPLOAD_PACKAGE",       PageID.PKG_PHYSICAL_FILES,   "id,PKGID",        "PKGID"),
        new TaskLink(3, "PD_CREATE_SR",            PageID.METALINK,                    null),
        new TaskLink(3, "PD_RECORD_SR",            PageID.PRB_RECORD_SR,      "@javascript:onEditSr()"),

        new TaskLink(4,  "PD_CHECK_SR",             PageID.METALINK,   null),
        new TaskLink(4,  "PD_CLOSE_PROBLEM",        PageID.PRB_CLOSE,   "src,SRC")
    };

    //
    // Inner class representing the set of distinct states that an incident could
    // be in at any one time.
    //
    private static class StateDef
    {
        /**
         * The state number that equals(int) compares against. Each value from 0 to 7 appears once
         * in s_stateDefs, so at most one entry can match.
         */
        public int m_state;
        /**
         * Resource key passed to SwbUtil.getRscString to fetch the localized state text.
         */
        public String m_msgId;

        public StateDef(int state, String mid)
        {
            m_state = state;
            m_msgId = mid;
        }

        boolean equals(int val) { return val == m_state ? true : false; }
    };

    /*
     * All of the states an incident can be in at any one time.
     */

     private static StateDef s_stateDefs[] =
     {
        new StateDef(0, "INCD_STATE_EMPTY"),
        new StateDef(1, "INCD_STATE_INFLIGHT"),
        new StateDef(2, "INCD_STATE_READY"),
        new StateDef(3, "INCD_STATE_TRACKING"),
        new StateDef(4, "INCD_STATE_CLOSED"),
        new StateDef(5, "INCD_STATE_DATAREMOVED"),
        new StateDef(6, "INCD_STATE_PURGED"),
        new StateDef(7, "INCD_STATE_INCOMPLETE")
     };
    
}
