/*
 * Builds the data for a home page whose links and metric lookups use the target type "osb_server",
 * across a main view and two link sub tabs. One ObBean, kept in the HTTP session under
 * "obBeanHome", carries the links, version, admin status, job counts and device filter between
 * requests; getBean loads or creates it and writes it back on every call. prepareDataByPage fills
 * the bean first, then getGeneralMetrics reads the admin status and version back from it, and
 * getState leaves the status message in m_message for that panel. The devices data source is
 * cached in the session too, and is dropped and rebuilt whenever the main view refreshes.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.GeneralMetrics;
import oracle.sysman.emSDK.tgt.home.HomePageModel;
import oracle.sysman.emSDK.tgt.home.HomeUtil;
import oracle.sysman.emSDK.tgt.home.SubTabs;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.MetricItem;
import oracle.sysman.emo.ob.TargetObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Home page model for the OSB server target
 */
public class OsbHomePageModel extends HomePageModel {
    /**
     * Shared by all instances; the methods below log through separate EMLogger objects bound to
     * the same "em.ob" name.
     */
    private static final Category m_logger = Category.getInstance("em.ob");
    /**
     * Value of the "event" request parameter that forces version, state, job counts and devices to
     * be reloaded.
     */
    public static final String REFRESH_EVENT = "doLoad";
    public static final String EVENT_PARAM = "event";
    private static final String OB_BEAN_HOME = "obBeanHome";
    private static final String OB_DEVICES_BEAN_HOME = "devicesDataSourceBeanHome";
    /**
     * Message bundle for labels and state text, resolved once per model in the constructor.
     */
    private ResourceBundle m_obBundle;
    private String m_targetname = null;
    private String m_targettype = null;
    /**
     * Resolved from the repository the first time a link sub tab is shown, then reused by this
     * instance.
     */
    private String m_targetHostName = null;
    private String m_version = null;
    private String m_state = null;
    /**
     * Status message from the "Response" metric, set only by getState and shown only while the
     * state is not "1".
     */
    private String m_message = null;

    /**
     * Loads the message bundle through ObUtil so labels are ready before any panel is built.
     */
    public OsbHomePageModel(PageInfo pageInfo) {
        super(pageInfo);
        ObUtil obUtil = new ObUtil();
        m_obBundle = obUtil.getMsgBundle(pageInfo);
    }// public OsbHomePageModel(PageInfo pageInfo)

    /**
     * Dispatches on subTabIndex: 1 fills the administration links, 2 fills the datasets link, and
     * any other value builds the main view with state, job counts and devices.
     */
    public void prepareDataByPage(PageInfo pageInfo, OracleConnection conn, int subTabIndex) throws Exception {
        String navigationalState;
        HttpServletRequest request = pageInfo.getServletRequest();

        // Fetch/update model Objects
        ObBean obBean = (ObBean)getBean(pageInfo);
        // Target name and type are kept in fields because populateDevicesDataSourceBean reads them
        // later in the same request.
        m_targetname = getTargetName();
        m_targettype = getTargetType();

        navigationalState = request.getParameter(EVENT_PARAM);

        // Sub tab 1 only needs links keyed on the host, so it skips all metric queries.
        if (subTabIndex == 1) {
            // Null until first resolved; once set, later requests through this instance skip the
            // repository lookup.
            if (m_targetHostName == null)
                m_targetHostName = getTargetHostName(conn, m_targetname, m_targettype);

            obBean.setObHostsLink(ObUtil.getPHPLink(pageInfo, m_targetHostName, ObUtil.PHP_URL_HOSTS));
            obBean.setClassesLink(ObUtil.getPHPLink(pageInfo, m_targetHostName, ObUtil.PHP_URL_CLASSES));
            obBean.setUsersLink(ObUtil.getPHPLink(pageInfo, m_targetHostName, ObUtil.PHP_URL_USERS));
            obBean.setDefaultsAndPoliciesLink(ObUtil.getPHPLink(pageInfo, m_targetHostName, ObUtil.PHP_URL_DEFAULTS_AND_POLICIES));
            obBean.setSummariesLink(ObUtil.getPHPLink(pageInfo, m_targetHostName, ObUtil.PHP_URL_SUMMARIES));

            // Returning here keeps the devices list and job counts from being reloaded on a pure
            // link tab.
            return;
        }

        // Sub tab 2 shows only the datasets link and also returns before the main view refresh.
        if (subTabIndex == 2) {
            if (m_targetHostName == null)
                m_targetHostName = getTargetHostName(conn, m_targetname, m_targettype);

            obBean.setDatasetsLink(ObUtil.getPHPLink(pageInfo, m_targetHostName, ObUtil.PHP_URL_DATASETS));

            return;
        }

        // Refresh the state and Devices
        if (navigationalState == null || navigationalState.equals(REFRESH_EVENT) || obBean.getObVersion() == null) {
            // Runs when no event is given, when the event is "doLoad", or when the bean has no
            // version yet, which is the case for a freshly created bean.
            m_version = getVersion(conn, m_targetname, m_targettype);
            m_state = getState(conn, m_targetname, m_targettype);

            obBean.setObVersion(m_version);
            obBean.setAdminStatus(m_state);
            // populate table
            populateJobInfo(pageInfo, obBean, conn, m_targetname, m_targettype);

            // ** Init the Devices data beans
            request.setAttribute(OB_DEVICES_BEAN_HOME, null);
            // Clearing the cached devices source makes getDevicesDataSourceBean build a new one,
            // so the list reflects the fresh state.
            setCachedObject(pageInfo, OB_DEVICES_BEAN_HOME, null);

            request.setAttribute(OB_DEVICES_BEAN_HOME, null);
            setCachedObject(pageInfo, OB_DEVICES_BEAN_HOME, null);

            // Also drops the source held by the devices bean, so a new one is obtained from it.
            ObBean ob = obBean;
            ob.getDevicesBean().setDevicesDataSource(null);
        }

        // Runs for every main view request, refreshed or not, so a changed device filter still
        // repopulates the list.
        populateDevicesInfo(pageInfo);
    }

    // prepares data for the General Metrics panel
    public GeneralMetrics getGeneralMetrics(PageInfo pageInfo) {
        // Reads only values already stored in the bean, so prepareDataByPage with a refresh must
        // have run first to set the admin status.
        GeneralMetrics gmObj = new GeneralMetrics(pageInfo);

        // Fetch/update model Objects
        ObBean obBean = (ObBean)getBean(pageInfo);

        m_state = obBean.getAdminStatus();

        // An admin status of "1" means in service; any other value, including the empty string
        // getState returns when no "State" metric exists, is shown as not in service.
        String state = m_state.equals("1") ? m_obBundle.getString("INSERVICE")
                                          : m_obBundle.getString("NOTINSERVICE");
        String stateGif = m_state.equals("1") ? "/em/images/database/ob/inservice.gif"
                                             : "/em/images/database/ob/notinservice.gif";

        gmObj.addGeneralMetric(m_obBundle.getString("STATE"), state, null, stateGif);
        // The extra line is added only when not in service and a non-empty message came from the
        // last getState call.
        if (!m_state.equals("1") && m_message != null && m_message.length() > 0) {
            gmObj.addGeneralMetric(null, m_message, null);
        }

        m_version = obBean.getObVersion();
        gmObj.addGeneralMetric(m_obBundle.getString("LBL_VERSION"), m_version, null);

        // Passing true also installs the HGrid proxy, which the general metrics view needs and the
        // sub tab path does not.
        setRequestAttributes(pageInfo, true);

        return gmObj;
    }

    /**
     * Adds the two link sub tabs after the inherited ones and builds every management link in the
     * bean from the current "target" parameter.
     */
    protected SubTabs getSubTabs(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        // Sets the help topic for the administration pages; populateJobInfo replaces it with the
        // home page topic when the main view is refreshed.
        Help.setHelpTopic(request, "oembkup_cs_osb_home_administration_page");

        SubTabs subTabs = super.getSubTabs(pageInfo);
        subTabs.addSubTab(m_obBundle.getString("SUBTAB_ONE"),
                          HomeUtil.getPageLink("database/ob/osbAdminLinks", pageInfo));
        subTabs.addSubTab(m_obBundle.getString("SUBTAB_TWO"),
                          HomeUtil.getPageLink("database/ob/osbManageLinks", pageInfo));

        ObBean obBean = (ObBean)getBean(pageInfo);
        // Every link passes the same "target" request parameter and the fixed type "osb_server",
        // so the links follow whichever target the request names.
        obBean.setScansLink(ObUtil.buildURL(request, "manageScans", "target",
                                            request.getParameter("target"), "type", "osb_server"));
        obBean.setJobsLink(ObUtil.buildURL(request, "manageJobs", "target",
                                           request.getParameter("target"), "type", "osb_server"));
        obBean.setLocationsLink(ObUtil.buildURL(request, "manageLocations", "target",
                                                request.getParameter("target"), "type",
                                                "osb_server"));
        obBean.setRotationsLink(ObUtil.buildURL(request, "manageRotations", "target",
                                                request.getParameter("target"), "type",
                                                "osb_server"));
        obBean.setMediafamiliesLink(ObUtil.buildURL(request, "confMediafamily", "target",
                                                    request.getParameter("target"), "type",
                                                    "osb_server"));
        obBean.setMediaserversLink(ObUtil.buildURL(request, "confMediaserver", "target",
                                                   request.getParameter("target"), "type",
                                                   "osb_server"));

        obBean.setVolumesLink(ObUtil.buildURL(request, "manageVolumes", "target",
                                              request.getParameter("target"), "type", "osb_server"));

        obBean.setDevicesLink(ObUtil.buildURL(request, "manageDevices", "target",
                                              request.getParameter("target"), "type", "osb_server"));

        obBean.setDuplicationsLink(ObUtil.buildURL(request, "manageDuplications", "target",
                                                   request.getParameter("target"), "type",
                                                   "osb_server"));

        obBean.setBkpWizLink(ObUtil.buildURL(request, "gotoBkpWizard", "target",
                                             request.getParameter("target"), "type", "osb_server"));

        obBean.setRestoreLink(ObUtil.buildURL(request, "gotoRstWizard", "target",
                                              request.getParameter("target"), "type", "osb_server"));

        obBean.setFsBackupReportLink(ObUtil.buildURL(request, "gotoFSBkprpt", "target",
                                                     request.getParameter("target"), "type",
                                                     "osb_server"));

        // Publishes the bundle and cached beans without building the tree proxy.
        setRequestAttributes(pageInfo, false);

        return subTabs;
    }// protected SubTabs getSubTabs(PageInfo pageInfo)


    /**
     * Reads the "version" instance property of the target from the repository; the connection is
     * cast to EMConnection, so callers must pass one.
     */
    private String getVersion(OracleConnection conn, String targetName, String targetType) {
        String version =
            TargetObject.getTargetInstanceProperty((EMConnection)conn, targetName, targetType,
                                                   "version", new EMLogger("em.ob"));
        return version;
    }// getVersion(OracleConnection conn, String targetName, String targetType)

    /**
     * Host name comes from the repository, not from the request.
     */
    private String getTargetHostName(OracleConnection conn, String targetName, String targetType) {
        String hostName = TargetObject.getTargetHostName((EMConnection)conn, targetName, targetType,
                                                         new EMLogger("em.ob"));

        return hostName;
    }// getTargetHostName(OracleConnection conn, String targetName, String targetType)

    /**
     * Scans the "Response" metric rows and returns the value of the row named "State"; a "Message"
     * row, if present, goes into m_message.
     */
    private String getState(OracleConnection conn, String targetName, String targetType) {
        // Stays empty when no "State" row exists or the metric list is null.
        String state = "";
        // Cleared first so a message from an earlier refresh is not shown after the target
        // recovers.
        m_message = null;
        ArrayList metricItems =
            TargetObject.getTargetMetrics((EMConnection)conn, targetName, targetType, "Response",
                                          new EMLogger("em.ob"));
        // A null list is treated as empty; if a name appears twice, the later row wins.
        for (int i = 0; metricItems != null && i < metricItems.size(); i++) {
            MetricItem metricItem = (MetricItem)metricItems.get(i);
            if (metricItem.getName().equals("State")) {
                state = metricItem.getValue();
            } else if (metricItem.getName().equals("Message")) {
                m_message = metricItem.getValue();
            }
        }

        return state;
    }// getState(OracleConnection conn, String targetName, String targetType)

    /**
     * Counts jobs per key of the "Jobs" metric's "Type" column, stores the five known counts as
     * strings and builds a jobs page link for each.
     */
    private void populateJobInfo(PageInfo pageInfo, ObBean obBean, OracleConnection conn,
                                 String targetName, String targetType) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_osb_home_page");
        new ObUtil();

        // Each counter starts at zero, so a key absent from the result is shown as 0.
        int tmpvalue = 0;
        int active = 0;
        int pending = 0;
        int userInputPending = 0;
        int failedIn24Hhours = 0;
        int completedIn24Hhours = 0;
        ArrayList stats =
            TargetObject.getKeyCountOnMetricColumn((EMConnection)conn, targetName, targetType,
                                                   "Jobs", "Type", new EMLogger("em.ob"));
        for (int i = 0; stats != null && i < stats.size(); i++) {
            MetricItem metricItem = (MetricItem)stats.get(i);
            // A value that does not parse becomes 0; for example "7" gives 7, while "n/a" or a
            // null value gives 0.
            try {
                tmpvalue = Integer.parseInt(metricItem.getValue());
            } catch (Exception e) {
                tmpvalue = 0;
            }
            // Keys other than the five listed are ignored.
            if (metricItem.getKey().equals("active")) {
                active = tmpvalue;
            } else if (metricItem.getKey().equals("pending_resources")) {
                pending = tmpvalue;
            } else if (metricItem.getKey().equals("pending_user_input")) {
                userInputPending = tmpvalue;
            } else if (metricItem.getKey().equals("failed24")) {
                failedIn24Hhours = tmpvalue;
            } else if (metricItem.getKey().equals("completed24")) {
                completedIn24Hhours = tmpvalue;
            }
        }

        // Appending "" turns each count into the string form the bean stores.
        obBean.setActive(active + "");
        obBean.setPending(pending + "");
        obBean.setUserInputPending(userInputPending + "");
        obBean.setFailedIn24Hours(failedIn24Hhours + "");
        obBean.setCompletedIn24Hours(completedIn24Hhours + "");
        obBean.setActiveLink(ObUtil.buildURL(request, "brjobs", "target",
                                             request.getParameter("target"), "type", "osb_server",
                                             "viewOptions", "active", "viewfilter", "24hours"));
        obBean.setPendingLink(ObUtil.buildURL(request, "brjobs", "target",
                                              request.getParameter("target"), "type", "osb_server",
                                              "viewOptions", "pending", "viewfilter", "24hours"));
        obBean.setFailedLink(ObUtil.buildURL(request, "brjobs", "target",
                                             request.getParameter("target"), "type", "osb_server",
                                             "viewOptions", "failed", "viewfilter", "24hours"));
        // The user input link uses "inputrequested" and passes an empty pair where the other links
        // pass the "24hours" view filter.
        obBean.setUserInputLink(ObUtil.buildURL(request, "brjobs", "target",
                                                request.getParameter("target"), "type",
                                                "osb_server", "viewOptions", "inputrequested", "",
                                                ""));
        obBean.setCompletedLink(ObUtil.buildURL(request, "brjobs", "target",
                                                request.getParameter("target"), "type",
                                                "osb_server", "viewOptions", "complete", "viewfilter",
                                                "24hours"));
    }

    // = ======== Devices ===========

    public void populateDevicesInfo(PageInfo pageInfo) {
        // Chooses the device filter from the "deviceListOptions" parameter or, when absent, from
        // the filter stored in the bean, then fills the devices source with it.
        HttpServletRequest request = pageInfo.getServletRequest();

        // get form parameter

        ObBean obBean = (ObBean)getBean(pageInfo);
        String deviceListOptions = request.getParameter("deviceListOptions");

        // Both values are copied from the admin host, which loadObBean sets to the target name
        // when it is empty.
        obBean.setCurrentAS(obBean.getAdminHost());
        obBean.setAdminNameShort(obBean.getAdminHost());
        // no parm means keep the previous selection, defaulting to problem devices
        if (deviceListOptions == null) {
            // With no request parameter the previous filter is kept; for example a stored
            // "activeDevices" gives "activeDevices" and then the "active" filter.
            if (obBean.getOptype() == null) {
                deviceListOptions = "probDevices";
            } else if (obBean.getOptype().equals("probDevices")) {
                deviceListOptions = "probDevices";
            } else if (obBean.getOptype().equals("activeDevices")) {
                deviceListOptions = "activeDevices";
            } else if (obBean.getOptype().equals("allDevices")) {
                deviceListOptions = "allDevices";
            }
        }

        // Null here means no parameter and either no stored filter or an unrecognized one, which
        // falls back to problem devices.
        if (deviceListOptions == null || deviceListOptions.equals("probDevices")) {
            obBean.setOptype("probDevices");
            populateDevicesDataSourceBean(pageInfo, "problem");
        } else if (deviceListOptions.equals("activeDevices")) {
            obBean.setOptype("activeDevices");
            populateDevicesDataSourceBean(pageInfo, "active");
        } else {
            // Any other parameter value selects all devices.
            obBean.setOptype("allDevices");
            populateDevicesDataSourceBean(pageInfo, "all");
        }
    }// public void populateDevicesInfo(PageInfo pageInfo)


    /**
     * Get the devices data source, creating it if it is not cached
     *
     * @param pageInfo
     *
     * @return
     */
    protected Object getDevicesDataSourceBean(PageInfo pageInfo) {
        // Returns the session cached source when present; otherwise builds a DeviceObject on the
        // bean's repository connection and admin host and asks the devices bean for a source.
        HttpServletRequest request = pageInfo.getServletRequest();

        // * Check the cache
        Object rObj = getCachedObject(pageInfo, OB_DEVICES_BEAN_HOME);

        // * Init the data source when nothing is cached

        DevicesDS devDataSource = (DevicesDS)rObj;
        // Only a missing cache entry triggers construction, so a source survives across requests
        // until a refresh clears it.
        if (rObj == null) {
            ObBean obBean = (ObBean)getBean(pageInfo);
            DevicesBean dDataSourceBean = obBean.getDevicesBean();
            DeviceObject devObj =
                new DeviceObject(obBean.getRepConn(), m_obBundle, obBean.getAdminHost(), null, null,
                                 null, null, null, new EMLogger("em.ob"));
            dDataSourceBean.setDeviceObject(devObj);

            // The devices bean gives the source for this request once it has the new DeviceObject.
            devDataSource = dDataSourceBean.getDevicesDataSource(request);
        }

        // * cleanup and return
        request.setAttribute(OB_DEVICES_BEAN_HOME, devDataSource);
        // Written to both the request and the session, so the page reads it and the next request
        // finds it cached.
        setCachedObject(pageInfo, OB_DEVICES_BEAN_HOME, devDataSource);

        return devDataSource;
    }// protected Object getDevicesDataSourceBean(PageInfo pageInfo)

    /**
     * Populates the devices data source with the devices matching the given filter
     *
     * @param pageInfo
     * @param deviceFilterType
     */
    protected void populateDevicesDataSourceBean(PageInfo pageInfo, String deviceFilterType) {
        // Loads the bean up front for the repository connection used by populate.
        ObBean obBean = (ObBean)getBean(pageInfo);

        // Any failure while getting or filling the source is caught and printed, so the page still
        // renders with whatever the source holds.
        try {
            DevicesDS devDataSourceBean = (DevicesDS)getDevicesDataSourceBean(pageInfo);

            devDataSourceBean.populate(obBean.getRepConn(), m_targetname, m_targettype,
                                       deviceFilterType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies the bundle and the two session-cached beans into request attributes for the page, and
     * builds the tree proxy only when asked.
     */
    private void setRequestAttributes(PageInfo pageInfo, boolean bInitTree) {
        HttpServletRequest request = pageInfo.getServletRequest();

        // Set the bundle and bean
        request.setAttribute("obBundle", new BundleDataObject(m_obBundle));

        // ** Get the cached beans
        request.setAttribute(OB_BEAN_HOME, getCachedObject(pageInfo, OB_BEAN_HOME));
        // Reads the session copy, which is null right after a refresh until the devices source is
        // rebuilt.
        request.setAttribute(OB_DEVICES_BEAN_HOME,
                             getCachedObject(pageInfo, OB_DEVICES_BEAN_HOME));

        if (bInitTree) {
            setHGridProxy(pageInfo);
        }
    }

    /**
     * Sets the tree data source
     */
    private void setHGridProxy(PageInfo pageInfo) {
        // Builds a client state tree proxy from the "event", "state", "root" and "node" request
        // parameters.
        HttpServletRequest request = pageInfo.getServletRequest();

        // Look for tree params
        String event = request.getParameter("event");
        String oldState = request.getParameter("state");
        String root = request.getParameter("root");
        String node = request.getParameter("node");

        // "_root" is used as the root only when "root" is absent.
        if (root == null) {
            root = request.getParameter("_root");
        }

        // Init the proxy
        HGridDataProxy proxy = null;

        // "previous" and "next" both page through the node's children; the boolean is true for
        // "previous" and false for "next".
        if (event != null && (event.equals("previous") || event.equals("next"))) {
            if (event.equals("previous")) {
                proxy = new ClientStateHGridDataProxy(oldState, root, node, true);
            } else {
                proxy = new ClientStateHGridDataProxy(oldState, root, node, false);
            }
        } else if ("expand".equals(event)) {
            // "expand" is the only event that also passes the node.
            proxy = new ClientStateHGridDataProxy(oldState, root, node);
        } else if ("focus".equals(event)) {
            proxy = new ClientStateHGridDataProxy(oldState, root);
        } else if ("expandAll".equals(event)) {
            // expandAll and collapseAll share one constructor, with true for expand and false for
            // collapse.
            proxy = new ClientStateHGridDataProxy(oldState, root, true);
        } else if ("collapseAll".equals(event)) {
            proxy = new ClientStateHGridDataProxy(oldState, root, false);
        } else {
            // Any other event, or none, gives a proxy with default state.
            proxy = new ClientStateHGridDataProxy();
        }

        ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);

        // Stored under "proxy" for the page to read in this request only.
        request.setAttribute("proxy", proxy);
    }


    /**
     * Set a given object in a cache
     *
     * @param pageInfo
     * @param name
     * @param data
     */
    protected void setCachedObject(PageInfo pageInfo, String name, Object data) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Passing true creates a session when none exists, so caching works on a first request.
        HttpSession session = request.getSession(true);
        session.setAttribute(name, data);
    }

    /**
     * Get a cached object
     *
     * @param pageInfo
     * @param name
     *
     * @return
     */
    protected Object getCachedObject(PageInfo pageInfo, String name) {
        // Also creates a session when needed, so an absent entry is returned as null rather than
        // failing for lack of a session.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        return session.getAttribute(name);
    }

    /**
     * Get the bean backing the page
     *
     * @param pageInfo
     *
     * @return
     */
    protected Object getBean(PageInfo pageInfo) {
        pageInfo.getServletRequest();

        // * Get the backing DS bean
        ObBean obBean = loadObBean(pageInfo);

        // * cleanup and return
        setCachedObject(pageInfo, OB_BEAN_HOME, obBean);
        // Every call stores the bean back in the session, so even a newly created bean is cached
        // before it is returned.
        return obBean;
    }

    /**
     * Reuses the session bean or creates one with the message bundle and request locale, then sets
     * the admin host when it is empty and the repository connection.
     */
    protected ObBean loadObBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ObUtil obUtil = new ObUtil();

        // A null entry means a first visit or an expired session.
        ObBean obBean = (ObBean)getCachedObject(pageInfo, OB_BEAN_HOME);
        if (obBean == null) {
            obBean = new ObBean();
            // might need to change this to load the dialog bean
            obBean.setObBundle(obUtil.getMsgBundle(pageInfo));
            obBean.setLocale(request.getLocale());
        }

        // An empty or null admin host is replaced by the target name, while a host already set is
        // kept.
        if (obBean.getAdminHost() == null || obBean.getAdminHost().length() == 0) {
            obBean.setAdminHost(getTargetName());
        }
        // The repository connection is set again on every load, cached bean or not, so the bean
        // always carries this request's connection.
        obBean.setRepConn(ObUtil.getRepositoryConnection(pageInfo));

        return obBean;
    }

}
