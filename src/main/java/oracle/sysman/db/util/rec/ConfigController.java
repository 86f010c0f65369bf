/*
 * Runs the multi-page backup-settings flow: onEvent sends each named event to a handler. Most
 * handlers first call onSubmitForm, which copies request parameters into cached beans, and then
 * pick a JSP through getPage by pageNum. State between requests lives in three cached objects: the
 * BackupBean under "defaultBean", its BackupConfig under "configBean" and an ObBean under
 * "obBean". An OSBCredsBean in the HTTP session holds encrypted credentials and the key they are
 * encrypted with. Slow work, such as saving the settings or testing a device, runs behind a
 * ProcessBean progress page whose return URL fires a refresh event that reads the bean's remote
 * result. The OB pages check admin host credentials and then drive AdminhostObject, OconfObject,
 * DeviceObject and MediafamilyObject against the repository connection.
 */
package oracle.sysman.db.util.rec;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.ob.OSBCredsBean;
import oracle.sysman.db.ob.ObBean;
import oracle.sysman.db.ob.ObUtil;
import oracle.sysman.db.ob.OconfDS;
import oracle.sysman.db.ob.RestrictionsDS;
import oracle.sysman.db.rsc.ob.OBMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.rsc.rec.ConfigMsg;
import oracle.sysman.db.rsc.rec.MaintenanceMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.DevicesItem;
import oracle.sysman.emo.ob.MediafamilyObject;
import oracle.sysman.emo.ob.OconfItem;
import oracle.sysman.emo.ob.OconfObject;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.BackupConfig;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Uses the cache, bean and page-forward helpers inherited from DBJobController. super.getBean
 * yields the BackupBean, while the getBean override here yields that bean's BackupConfig, so the
 * two calls are not interchangeable.
 */
public class ConfigController extends DBJobController {

    /**
     * Every error path in this controller logs through this category. Table dumps and trace
     * messages run only when debug is enabled for it.
     */
    private static final Category m_logger = Category.getInstance("em.jobs");

    /**
     * Cache key for the BackupBean. setRequestAttributes also publishes the bean to the JSPs under
     * the same name.
     */
    private static final String DEFAULT_BEAN = "defaultBean";

    /**
     * Cache key for the BackupConfig taken from the BackupBean. getBean fills it on first use and
     * resetConfigBean removes it.
     */
    private static final String CONFIG_BEAN = "configBean";

    /**
     * Unlike the other page paths, this one begins with a slash. getNavigatorPath compares the
     * page file name against it with equals, so the two spellings must match exactly.
     */
    private static final String VIEW_ERROR_PAGE = "/database/rec/config/errorDetails.jsp";

    /**
     * The OB page paths below serve both as returned view names and as values compared with
     * pageInfo.getFileName() in setRequestAttributes and getNavigatorPath.
     */
    private static final String OB_TAPE_MSG_PAGE = "database/rec/config/configDeviceMsg.jsp";

    private static final String OB_OCONF_PAGE = "database/rec/config/configObOconf.jsp";

    private static final String OB_CRED_PAGE = "database/rec/config/configObAdminCredentials.jsp";

    private static final String OB_ADD_OCONF_PAGE = "database/rec/config/configObAddOconf.jsp";

    private static final String OB_CONFIRM_PAGE = "database/rec/config/configObConfirm.jsp";

    private static final String OB_RESTRICTIONS_PAGE = "database/rec/config/configObRestrictions.jsp";

    private static final String OB_OVERRIDE_OCONF_PAGE = "database/rec/config/configObOverrideOconf.jsp";

    /**
     * Device page, reached through pageNum 0 and used as the fallback by most handlers. It sets
     * its help topic each time it is chosen.
     */
    public String getDefaultPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_backup_settings_device_page");
        BackupBean obj = (BackupBean) getCachedObject(pageInfo, DEFAULT_BEAN);
        return "database/rec/config/configDevice.jsp";
    }

    /**
     * Reloads the tablespaces table with populateForExclusion(true) before returning the policy
     * page. The selection page passes false to the same call instead.
     */
    public String getPolicyPageAndPopulateTables(PageInfo pageInfo) {
        populateTablespacesDataSourceBean(pageInfo, true);
        return getPolicyPage(pageInfo);
    }

    /**
     * Returns the policy page without touching the table, so handleGoto and handleSort can
     * redisplay it with the current rows, selection and paging intact.
     */
    public String getPolicyPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_backup_settings_policy_page");
        return "database/rec/config/configPolicy.jsp";
    }

    /**
     * Backup-set page, reached through pageNum 1, where onSubmitForm reads the compression
     * checkbox.
     */
    public String getBackupSetPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_backup_settings_backup_set_page");

        return "database/rec/config/configBackupSet.jsp";
    }

    /**
     * Chosen by getPage for pageNum 2 in place of the normal policy page when the BackupBean's
     * overrideConfig flag is set.
     */
    public String getOverridePolicyPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_backup_settings_override_policy_page");

        return "database/rec/config/configOverridePolicy.jsp";

    }

    /**
     * Reloads the table with populateForExclusion(false) and then shows the tablespace selection
     * page (pageNum 3).
     */
    public String getExcludedTSPageAndPopulateTables(PageInfo pageInfo) {
        populateTablespacesDataSourceBean(pageInfo, false);
        return getExcludedTSPage(pageInfo);
    }

    /**
     * Plain variant of the selection page, used when paging or sorting must keep the table's
     * current state.
     */
    public String getExcludedTSPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_backup_settings_available_tablespaces_page");
        return "database/rec/config/excludedTS.jsp";
    }

    /**
     * Page for pageNum -1. onObAdminHostCreds shows it after a host-credentials check when the
     * bean asks for a tape warning.
     */
    public String getDeviceMsgPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_clear_mmv_library_parameters_page");
        return OB_TAPE_MSG_PAGE;
    }

    /**
     * Storage-selector list page. onObOconf, onSubmitOconf and the remove handlers all fall back
     * to it.
     */
    public String getObOconfPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_storage_selectors_page");
        return OB_OCONF_PAGE;
    }

    /**
     * Builds the OB credentials page state. It makes sure a session OSBCredsBean exists, then asks
     * the repository for the known admin hosts and fills the ObBean's host list and obConf flag
     * from the answer.
     */
    public String getObCredPage(PageInfo pageInfo) {

        EMConnection repConn = getRepositoryConnection(pageInfo);
        ResourceBundle obBundle = getObMsgBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String realPath = pageInfo.getServletContext().getRealPath("");
        Crypt crypt = new Crypt();

        // remember values of osbCreds during this session
        HttpSession session = request.getSession(true);
        OSBCredsBean osbCreds = (OSBCredsBean) session.getAttribute("osbCredsBean");
        if (osbCreds == null) {
            osbCreds = new OSBCredsBean();
            session.setAttribute("osbCredsBean", osbCreds);
        }
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_configure_admin_server_page");

        // Determine if an OSB Admin Host has been selected already
        ObBean obBean = getObBean(pageInfo);
        // This AdminhostObject gets null OSB user and password, because it is used here only to
        // list the admin hosts.
        AdminhostObject adminHost = new AdminhostObject(repConn, obBundle, obBean.getAdminName(), obBean
                .getHostUserName(), obBean.getHostPassword(), null, null, realPath, new EMLogger("em.ob"));

        ArrayList vTmp = adminHost.adminHostList();
        // obConf is cleared first and set back to true only when at least one admin host comes
        // back. The first host then replaces any admin name chosen earlier. For example, [h1, h2]
        // gives adminName h1, hosts {h1, h2} and obConf true, while an empty or null list leaves
        // obConf false and adminName unchanged.
        obBean.setObConf(false);
        if ((vTmp != null) && (vTmp.size() > 0)) {
            String[] tList = new String[vTmp.size()];
            for (int i = 0; (vTmp != null) && (i < vTmp.size()); i++) {
                if (i == 0) {
                    obBean.setAdminName((String) vTmp.get(i));
                }
                tList[i] = (String) vTmp.get(i);
            }
            obBean.setObAdminHosts(tList);
            obBean.setObConf(true);
        }

        return OB_CRED_PAGE;
    }

    /**
     * Confirmation page shown before a storage selector is removed. getConfirmRemoveOCPage fills
     * its message and actions in the ObBean.
     */
    public String getObConfirmPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_remove_oconf_page");
        return OB_CONFIRM_PAGE;
    }

    /**
     * Reloads the restrictions table with populateForRestrictions(true) before the add/edit
     * storage-selector page (pageNum 5).
     */
    public String getObAddOconfPageAndPopulateTables(PageInfo pageInfo) {
        populateRestrictionsDS(pageInfo, true);
        return getObAddOconfPage(pageInfo);
    }

    public String getObAddOconfPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_create_oracle_backup_storage_selector_page");
        return OB_ADD_OCONF_PAGE;
    }

    /**
     * Uses populateForRestrictions(false) for the device restrictions page (pageNum 6), the
     * opposite flag from the add and override pages.
     */
    public String getObRestrictionsPageAndPopulateTables(PageInfo pageInfo) {
        populateRestrictionsDS(pageInfo, false);
        return getObRestrictionsPage(pageInfo);
    }

    public String getObRestrictionsPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_devices_page");
        return OB_RESTRICTIONS_PAGE;
    }

    /**
     * The wizard-side counterpart of the add page: it reloads the restrictions with true and then
     * shows the override page.
     */
    public String getObOverrideOconfPageAndPopulateTables(PageInfo pageInfo) {
        populateRestrictionsDS(pageInfo, true);
        return getObOverrideOconfPage(pageInfo);
    }

    public String getObOverrideOconfPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_override_storage_selectors_page");
        return OB_OVERRIDE_OCONF_PAGE;
    }

    /**
     * @see DBJobController#getBean(PageInfo)
     */
    protected Object getBean(PageInfo pageInfo) {
        // Returns the BackupConfig, not the BackupBean. On a miss it first tries this controller's
        // own bean and then the default bean cached by BackupController, so settings opened from
        // the backup wizard share that wizard's BackupBean. Only when neither is a BackupBean does
        // it build and initialise a new one.
        Object configBean = getCachedObject(pageInfo, CONFIG_BEAN);
        if (configBean == null) {
            Object obj = super.getBean(pageInfo);
            if (obj == null || !(obj instanceof BackupBean)) {
                obj = getCachedObject(pageInfo, BackupController.class.getName(), DEFAULT_BEAN);
            }
            if (obj == null || !(obj instanceof BackupBean)) {
                // A new bean is registered both as the controller bean through setBean and under
                // DEFAULT_BEAN, so super.getBean and the cache lookups return the same instance
                // later.
                BackupBean backupBean = new BackupBean(pageInfo);
                super.initializeBean(backupBean, pageInfo);
                setBean(pageInfo, backupBean);
                setCachedObject(pageInfo, DEFAULT_BEAN, backupBean);
                configBean = backupBean.getBackupConfiguration();
            } else {
                setCachedObject(pageInfo, DEFAULT_BEAN, obj);
                configBean = ((BackupBean) obj).getBackupConfiguration();
            }
            // The config is cached even when it came from an existing bean. Later calls then
            // return it without looking at the BackupBean again until resetConfigBean runs.
            setCachedObject(pageInfo, CONFIG_BEAN, configBean);
        }

        return configBean;
    }

    /**
     * Set the generic attributes of the request to be processed by the Controller.
     */
    protected void setRequestAttributes(PageInfo pageInfo) {
        // Publishes what every page of the flow needs: the refresh-time stamp, the three message
        // bundles as BundleDataObjects, and the cached beans under the names the JSPs use. The
        // cached beans can still be null if getBean or getObBean has not run yet in this session.
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        // The refresh link rebuilds the current request URL as context path plus "/console", the
        // path info, then "?" and the query string.
        TimeUtil.setRefreshTime(request, new Date(), request.getContextPath() + "/console" + request.getPathInfo()
                + "?" + request.getQueryString());

        request.setAttribute("configBundle", new BundleDataObject(NLSUtil.getBundle(
                ConfigMsg.class.getName(), request)));
        request.setAttribute("commonBundle", new BundleDataObject(NLSUtil.getBundle(
                CommonMsg.class.getName(), request)));
        request.setAttribute("obBundle", new BundleDataObject(NLSUtil.getBundle(OBMsg.class
                .getName(), request)));
        ObBean obBean = (ObBean) getCachedObject(pageInfo, "obBean");
        request.setAttribute("obBean", obBean);
        request.setAttribute("configBean", getCachedObject(pageInfo, CONFIG_BEAN));
        request.setAttribute("defaultBean", getCachedObject(pageInfo, DEFAULT_BEAN));
        // Called for its side effect: getTablespacesDataSourceBean puts the data source into the
        // request and the cache, even though the local variable is not used afterwards.
        TablespacesDS ds = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);

        String fileName = pageInfo.getFileName();

        // On the OB credentials page, credsBean holds the credentials for the OB admin host. Every
        // other page gets the database host credentials instead.
        if ((fileName != null) && (fileName.equalsIgnoreCase(OB_CRED_PAGE))) {
            // Determine if a host has been selected already
            if ((obBean.getHostName() == null) && (request.getParameter("target") != null)) {
                ObUtil obUtil = new ObUtil();
                // Resolves the host of the "target" request parameter from mgmt_targets with a
                // bound parameter, and only when no host name is cached yet.
                obBean.setHostName(obUtil.getStringSQLQuery(pageInfo,
                        "select host_name FROM mgmt_targets where target_name=?", (request.getParameter("target"))));
            }

            if (obBean.getHostName() != null)
                request.setAttribute("credsBean", getHostCredsBean(pageInfo, obBean.getHostName()));
        }

        // Set credsBean
        else {
            request.setAttribute("credsBean", getDBHostCredsBean(pageInfo));
        }
    }

    /**
     * @see DBJobController#onSubmitForm(PageInfo)
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo) {
        // Copies the request into the cached beans and returns a map of errors. An empty map hands
        // control to super.onSubmitForm. Many handlers call this only for its side effects and
        // ignore the map.
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle obBundle = getObMsgBundle(pageInfo);

        Hashtable errors = new Hashtable();
        BackupBean obj = (BackupBean) getCachedObject(pageInfo, DEFAULT_BEAN);

        if (obj == null) {
            // getBean creates and caches DEFAULT_BEAN on a miss, so the lookup just below finds a
            // bean on the first request too.
            getBean(pageInfo);
            obj = (BackupBean) getCachedObject(pageInfo, DEFAULT_BEAN);
        }

        // Only ever sets the flag. A bean that already reports 11 stays true here even if the
        // version check later says otherwise.
        if (obj.isDB111orHigher()) {
            obj.setIsDB11(true);
        }

        String currentPage = request.getParameter("currentPage");
        // Browsers leave unchecked checkboxes out of a submitted form, so BeanUtils would never
        // clear them. Each checkbox on the current page is therefore set explicitly from whether
        // its parameter is present. Page "1" is the backup-set page.
        if (currentPage != null && currentPage.equals("1")) {
            BackupConfig bean = (BackupConfig) getCachedObject(pageInfo, CONFIG_BEAN);
            bean.setCompressionOptimizeForLoad(request.getParameter("compressionOptimizeForLoad") != null);
        }

        if (currentPage != null && currentPage.equals("2")) {
            BackupConfig bean = (BackupConfig) getCachedObject(pageInfo, CONFIG_BEAN);
            // Page "2" is the policy page. Each of the six flags below becomes true only when its
            // checkbox parameter was sent.
            bean.setAutoBackup(request.getParameter("autoBackup") != null);
            bean.setOptimize(request.getParameter("optimize") != null);
            bean.setBlockChangeTracking(request.getParameter("blockChangeTracking") != null);
            bean.setNoExclude(request.getParameter("noExclude") != null);

            boolean archiveLogNoneFlag = (request.getParameter("archiveLogPolicyForNone") != null ? true : false);

            bean.setArchiveLogPolicyForNone(archiveLogNoneFlag);
            // reset the policy type from 'none' to the default policy type
            if (!archiveLogNoneFlag) {
                bean.setArchiveLogPolicyType("applied_all_standby");
            }

            boolean archiveLogStadbyallFlag = (request.getParameter("standbyall") != null ? true : false);
            bean.setArchiveLogPolicyForStandbyall(archiveLogStadbyallFlag);

            boolean archiveLogEnoughbackupsFlag = (request.getParameter("enoughbackups") != null ? true : false);
            bean.setArchiveLogPolicyForEnoughBackups(archiveLogEnoughbackupsFlag);
        }

        // Matching request parameters are copied onto the BackupBean by name. Conversion problems
        // go into errors rather than being thrown.
        BeanUtils.setPropertiesFromRequest(obj, request, errors);

        // Format the OB URL properly
        ObBean obBean = getObBean(pageInfo);
        // The link base for the OB console pages is rebuilt on every submit and exposed as the
        // request attribute obURL.
        String obURL = pageInfo.getServletRequest().getContextPath() + "/console/database/ob";
        request.setAttribute("obURL", obURL);

        /**
         * Start: ob specific code
         */
        String pageNum = request.getParameter("pageNum");

        // Set Oconf Properties From Request
        if ((pageNum != null) && (pageNum.equals("5"))) {
            // pageNum 5 is the add/edit storage-selector page. Its four content checkboxes are
            // cleared or set from parameter presence, for the same reason as above.
            obBean.getOconfBean().setAlContentType((request.getParameter("alContentType") != null ? true : false));
            obBean.getOconfBean().setAbContentType((request.getParameter("abContentType") != null ? true : false));
            obBean.getOconfBean().setFullContentType((request.getParameter("fullContentType") != null ? true : false));
            obBean.getOconfBean().setIncrContentType((request.getParameter("incrContentType") != null ? true : false));
        }

        // Second copy pass, this time onto the ObBean, so OB fields such as the selector name and
        // media family follow the form.
        BeanUtils.setPropertiesFromRequest(obBean, request, errors);

        // Set Host Creds Bean From Request
        if ((pageNum != null) && (pageNum.equals("7"))) {

            // Determine if a host has been selected already
            if ((obBean.getHostName() == null) && (request.getParameter("target") != null)) {
                ObUtil obUtil = new ObUtil();
                obBean.setHostName(obUtil.getStringSQLQuery(pageInfo,
                        "select host_name FROM mgmt_targets where target_name=?", (request.getParameter("target"))));
            }

            if (obBean.getHostName() != null) {
                // getHostCredsBean also stores the bean on the ObBean, so the copied fields reach
                // later OB calls through obBean.
                HostCredsBean hostCredsBean = (HostCredsBean) getHostCredsBean(pageInfo, obBean.getHostName());
                if (hostCredsBean != null)
                    BeanUtils.setPropertiesFromRequest(hostCredsBean, request, errors);
            }
        } else {
            DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) getDBHostCredsBean(pageInfo);
            if (dbHostCredsBean != null)
                BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
        }
        /**
         * End: ob specific code
         */

        if (errors.isEmpty())
            return super.onSubmitForm(pageInfo);

        // On failure the generic validation title and text are added next to the field errors, and
        // the map is returned without calling super.onSubmitForm.
        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
        errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
        errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

        return errors;
    }

    /**
     * Takes the database host credentials from the BackupBean returned by super.getBean. It never
     * creates a BackupBean itself.
     */
    private Object getDBHostCredsBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        BackupBean obj = (BackupBean) super.getBean(pageInfo);
        DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageInfo);
        return dbHostCredsBean;
    }

    /**
     * Return the hostCredsBean for a given host
     */
    private Object getHostCredsBean(PageInfo pageInfo, String target) {
        // Returns a HostCredsBean for the given host: from the session OSBCredsBean when one
        // exists, or a new empty bean otherwise. Either way it is stored on the ObBean so later OB
        // calls use the same credentials.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        OSBCredsBean osbCreds = (OSBCredsBean) session.getAttribute("osbCredsBean");
        ObBean obj = getObBean(pageInfo);

        // Determine if a host has been selected already
        if ((obj.getHostName() == null) && (target != null)) {
            ObUtil obUtil = new ObUtil();
            obj.setHostName(obUtil.getStringSQLQuery(pageInfo, "select host_name FROM mgmt_targets where target_name=?",
                    (request.getParameter("target"))));
        }

        HostCredsBean hostCredsBean = null;

        // Without a session OSBCredsBean the returned bean is new and empty, so the caller must
        // fill in credentials before validating them.
        if (osbCreds != null)
            hostCredsBean = osbCreds.getHostCredsBean(pageInfo, target);
        else
            hostCredsBean = new HostCredsBean();

        obj.setHostCredsBean(hostCredsBean);

        return hostCredsBean;
    }

    /**
     * Return the tablespacesDataSourceBean If not found create one and populate it from defaultCF The result object is
     * also cached in the request attribute.
     */
    protected Object getTablespacesDataSourceBean(PageInfo pageInfo) {
        // Returns the cached tablespaces data source, asking the BackupBean for one only on a
        // cache miss. In both cases it is written back to the request and the cache, so the JSPs
        // can always read the attribute after this call.
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo, "tablespacesDataSourceBean");
        TablespacesDS ds = (TablespacesDS) bean;
        if (bean == null) {
            BackupBean obj = (BackupBean) super.getBean(pageInfo);
            ds = obj.getTablespacesDataSource();
        }
        request.setAttribute("tablespacesDataSourceBean", ds);
        setCachedObject(pageInfo, "tablespacesDataSourceBean", ds);
        return ds;
    }

    /**
     * Calls the getTablespacesDataSourceBean method to get or create the tablespacesDataSourceBean, and calls the
     * populate method on the retrieved tablespacesDataSourceBean
     */
    protected void populateTablespacesDataSourceBean(PageInfo pageInfo, boolean showExcluded) {
        // Loads the table for either the policy page or the selection page and moves paging back
        // to the first row. Any exception is logged and swallowed, so the page still renders with
        // whatever the table held before.
        try {
            TablespacesDS ds = (TablespacesDS) getTablespacesDataSourceBean(pageInfo);
            // The debug dumps run before the populate call, so they show the table as it was
            // before the reload.
            if (m_logger.isDebugEnabled()) {
                ds.printTablespacesForDebug();
                ds.printSelectedTSForDebug();
            }

            ds.populateForExclusion(showExcluded);
            ds.getTablespacesUI().setIndexOfFirstVisibleRow(0);

        } catch (Exception e) {
            m_logger.error("ConfigController.populateTablespacesDataSourceBean() Exception: " + e);
        }
    }

    /**
     * This method removes the 'defaultBean' object from the cache. This action should be used every time a navigation
     * away from the config/maintain pages is detected.
     * 
     * @param pageInfo
     */
    protected void resetDefaultBean(PageInfo pageInfo) {
        // Delegates to super.resetBean. Callers pair it with resetConfigBean and resetObBean when
        // the settings flow ends.
        if (m_logger.isDebugEnabled())
            m_logger.debug("Remove ConfigController's copy of the DEFAULT_BEAN");

        super.resetBean(pageInfo);
    }

    /**
     * This method removes the 'configBean' object from the cache. This action should be used every time a navigation
     * away from the config/maintain pages is detected.
     * 
     * @param pageInfo
     */
    protected void resetConfigBean(PageInfo pageInfo) {
        // Removes only the cached BackupConfig. The next getBean call takes a fresh one from the
        // BackupBean.
        removeCachedObject(pageInfo, CONFIG_BEAN);
    }

    /**
     * This method removes the 'obBean' object from the cache. This action should be used every time a navigation away
     * from the config/maintain pages is detected.
     * 
     * @param pageInfo
     */
    protected void resetObBean(PageInfo pageInfo) {
        // Removes the ObBean and rebuilds it straight away. The new bean has the admin host looked
        // up again from the repository, so no later call sees it missing.
        removeCachedObject(pageInfo, "obBean");
        getObBean(pageInfo);
    }

    /**
     * @see DBJobController#handleStart(PageInfo)
     */
    protected String handleStart(PageInfo pageInfo) throws ServletException, IOException {
        // Clear the bean
        resetConfigBean(pageInfo);
        // The resets must run before the gets. resetObBean already rebuilds the ObBean, which in
        // turn calls getBean, so the two gets below find fresh objects and only confirm they are
        // cached.
        resetDefaultBean(pageInfo);
        resetObBean(pageInfo);

        getBean(pageInfo);
        getObBean(pageInfo);
        return getDefaultPage(pageInfo);
    }

    /**
     * @see DBJobController#handleGoto(PageInfo)
     */
    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException {
        // Handles table paging. It saves the checked rows of the table named by "source" before
        // moving its first visible row, then redisplays the page named by "pageSource". Any other
        // case falls through to super.handleGoto.
        HttpServletRequest request = pageInfo.getServletRequest();
        try {
            String source = request.getParameter("source");

            // A "tableNav" source, or no source at all, skips the selection saving and the paging
            // and goes straight to super.handleGoto.
            if (source != null && !source.equals("tableNav")) {
                Object DSObject = getDSObject(pageInfo, source);

                if (DSObject != null) {
                    if (DSObject instanceof TablespacesDS) {
                        ((TablespacesDS) DSObject).setSelectedRows(request, source);
                    } else if (DSObject instanceof OconfDS) {
                        ((OconfDS) DSObject).setSelectedRows(request, source);
                    } else if (DSObject instanceof ObBean) {
                        // For the ObBean, only the "restrictionsDS" source saves selections, and
                        // it does so on the bean's RestrictionsDS.
                        if (source.equals("restrictionsDS"))
                            ((ObBean) DSObject).getRestrictionsDS().saveSelectedRows(request, source);
                    }
                }

                // getUIObject reads the property with the same name as "source", for example
                // tablespacesUI on the TablespacesDS. Only TableUIDataSource results can be paged.
                Object UIObject = getUIObject(pageInfo, source);
                if ((UIObject != null) && (UIObject instanceof TableUIDataSource)) {
                    String value = request.getParameter("value");
                    if (value != null && !value.equals("")) {
                        // The navigation control sends a 1-based row number, and the index is
                        // 0-based. For example, "11" makes row 10 the first visible one. Text that
                        // is not a number throws here and is turned into a ServletException below.
                        int rowIndex = Integer.parseInt(value);
                        rowIndex = rowIndex - 1;
                        ((TableUIDataSource) UIObject).setIndexOfFirstVisibleRow(rowIndex);
                    }
                }

                // Each value names a page to redisplay without repopulating, so the selections and
                // paging just saved survive. An unknown value ends in super.handleGoto.
                if (request.getParameter("pageSource") != null) {
                    String pageSource = request.getParameter("pageSource");
                    if (pageSource.equals("excludedTS"))
                        return getExcludedTSPage(pageInfo);
                    else if (pageSource.equals("configPolicy"))
                        return getPolicyPage(pageInfo);
                    else if (pageSource.equals("oconf"))
                        return getObOconfPage(pageInfo);
                    else if (pageSource.equals("configObAddOconf"))
                        return getObAddOconfPage(pageInfo);
                    else if (pageSource.equals("restrictedDevices"))
                        return getObRestrictionsPage(pageInfo);
                }
            }
        } catch (Exception e) {
            // Only the exception text is kept in the rethrown ServletException, so the full stack
            // trace is gone at that point.
            m_logger.error("ConfigController.handleGoto() Exception: " + e);
            throw new ServletException(e.toString());
        }

        // Go back to the default page
        return super.handleGoto(pageInfo);
    }

    /**
     * @see DBJobController#handleSort(PageInfo)
     */
    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException {

        // Applies the form first so edits made before a column click are kept. It then sorts the
        // table named by "source" on the column in "value": state "ascending" sorts ascending and
        // any other state descending. For example, value "2" with state "descending" calls sort(2,
        // true). Paging moves back to the first row.
        onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        String defaultPage = getDefaultPage(pageInfo);
        try {
            String source = request.getParameter("source");
            if (source != null && !source.equals("")) {
                Object UIObject = getUIObject(pageInfo, source);
                // An unknown source returns the device page before any pageSource handling.
                if (UIObject == null)
                    return defaultPage;

                if (UIObject instanceof TwoDDataSource) {
                    TwoDDataSource twoDDataSource = (TwoDDataSource) UIObject;

                    String value = request.getParameter("value");
                    if (value != null && !value.equals("")) {
                        int columnIndex = Integer.parseInt(value);
                        String state = request.getParameter("state");
                        boolean descending = true;
                        if (state != null && state.equals("ascending")) {
                            descending = false;
                        } else {
                            descending = true;
                        }
                        twoDDataSource.sort(columnIndex, descending);
                        if (twoDDataSource instanceof TableUIDataSource) {
                            ((TableUIDataSource) twoDDataSource).setIndexOfFirstVisibleRow(0);
                        }
                    }
                }
            }
            // The same pageSource routing as handleGoto. When it is absent or unrecognised the
            // result is the device page, not a call to super.
            if (request.getParameter("pageSource") != null) {
                String pageSource = request.getParameter("pageSource");
                if (pageSource.equals("excludedTS"))
                    return getExcludedTSPage(pageInfo);
                else if (pageSource.equals("configPolicy"))
                    return getPolicyPage(pageInfo);
                else if (pageSource.equals("oconf"))
                    return getObOconfPage(pageInfo);
                else if (pageSource.equals("configObAddOconf"))
                    return getObAddOconfPage(pageInfo);
                else if (pageSource.equals("restrictedDevices"))
                    return getObRestrictionsPage(pageInfo);
            }

            return defaultPage;
        } catch (Exception e) {
            m_logger.error("ConfigController.handleSort() Exception: " + e);
            throw new ServletException(e.toString());
        }
    }

    /**
     * Maps a table source name to the object that owns the table: "tablespacesUI" to the
     * TablespacesDS, "oconfUI" to the OconfDS, and "restrictionsDS" to the ObBean. Any other name,
     * or null, gives null.
     */
    protected Object getDSObject(PageInfo pageInfo, String source) throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {

        Object bean = null;

        if (source != null) {
            if (source.equals("tablespacesUI")) {
                bean = getTablespacesDataSourceBean(pageInfo);
            }

            else if (source.equals("oconfUI"))
                bean = getOconfDataSourceBean(pageInfo);

            // Get ObBean
            else if (source.equals("restrictionsDS"))
                bean = getObBean(pageInfo);
        }

        return bean;
    }

    protected Object getUIObject(PageInfo pageInfo, String source) throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {

        // The owner is then read through the bean property with the same name as the source. For
        // example, source "restrictionsDS" returns the ObBean's restrictionsDS property.
        Object bean = getDSObject(pageInfo, source);
        if (bean == null)
            return bean;

        return BeanUtils.readBeanProperty(bean, source);
    }

    /**
     * @see DBJobController#onEvent(String, PageInfo)
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException {
        // Sends an event to its handler and returns the page to render, or null when a PageForward
        // has been set. A null or empty event loads the current page. An unrecognised event
        // returns the "pageName" parameter, which may itself be null.
        HttpServletRequest request = pageInfo.getServletRequest();
        DBJobParams.initPageNames();

        // By default, return to the current page
        String pageName = request.getParameter("pageName");

        // "confirmYes" is replaced first by the real action in "caction". If that action is
        // "redisplay", the next check replaces it again with "baction".
        if ((event != null) && event.equals("confirmYes")) {
            event = request.getParameter("caction");
        }

        if ((event != null) && event.equals("redisplay")) {
            event = request.getParameter("baction");
        }

        if (event != null && !event.equals("")) {

            if (event.equals("doLoad")) {
                return onDoLoad(pageInfo);
            } else if (event.equals("testDiskConnection")) {
                return onTestConnection(pageInfo, "disk");
            } else if (event.equals("testTapeConnection")) {
                return onTestConnection(pageInfo, "tape");
            } else if (event.equals("clearTapeConfig")) {
                return onClearTapeConfig(pageInfo);
            } else if (event.equals("refreshTestDiskConnection")) {
                return onRefreshTestConnection(pageInfo, "disk");
            } else if (event.equals("refreshTestTapeConnection")) {
                return onRefreshTestConnection(pageInfo, "tape");
            } else if (event.equals("refreshApply")) {
                // The cached private repository connection is closed before the apply result is
                // read. onRefreshApply also closes the connection held by the BackupBean.
                closeAndRemovePrivateRepConnection(pageInfo);
                return onRefreshApply(pageInfo);
            } else if (event.equals("addTablespaces")) {
                return onAddTablespaces(pageInfo);
            } else if (event.equals("removeTablespaces")) {
                return onRemoveTablespaces(pageInfo);
            } else if (event.equals("selectTablespaces")) {
                return onSelectTablespaces(pageInfo);
            } else if (event.equals("cancelSelect")) {
                return onCancelSelect(pageInfo);
            } else if (event.equals("redisplayWithError")) {
                return onRedisplayWithError(pageInfo);
            } else if (event.equals("viewError")) {
                return onViewError(pageInfo);
            } else if (event.equals("clearTapeParams")) {
                return onClearTapeParams(pageInfo);
            } else if (event.equals("adminHostCredsCheck")) {
                return onObAdminHostCreds(pageInfo, true);
            } else if (event.equals("adminHostCredsNoCheck")) {
                return onObAdminHostCreds(pageInfo, false);
            } else if (event.equals("addAdminHost")) {
                return onObAddAdminHost(pageInfo);
            } else if (event.equals("oconfSettings")
                    || event.equals("cancelAddOconf")) {
                return onObOconf(pageInfo);
            } else if (event.equals("submitOconf")) {
                return onSubmitOconf(pageInfo);
            } else if (event.equals("addOconf") || event.equals("editOconf")) {
                return onObAddOconf(pageInfo);
            } else if (event.equals("addRestrictions")) {
                return onAddRestrictions(pageInfo);
            } else if (event.equals("removeRestrictions")) {
                return onRemoveRestrictions(pageInfo);
            } else if (event.equals("selectRestrictions")) {
                return onSelectRestrictions(pageInfo);
            } else if (event.equals("cancelSelectRestrictions")) {
                return onCancelSelectRestrictions(pageInfo);
            } else if (event.equals("confirmRemoveOC")) {
                return getConfirmRemoveOCPage(pageInfo);
            } else if (event.equals("removeOconf")) {
                return onObRemoveOconf(pageInfo);
            } else if (event.equals("cancelObCred")) {
                return getDefaultPage(pageInfo);
            } else if (event.equals("overrideOconf")) {
                return onObOverrideOconf(pageInfo);
            } else if (event.equals("submitOverrideOconf")) {
                return onSubmitOverrideOconf(pageInfo);
            } else if (event.equals("cancelOverrideOconf")) {
                return getDefaultPage(pageInfo);
            } else if (event.equals("switchEnableOrDisableStandbyOptions")) {
                return switchEnableOrDisableStandbyOptions(pageInfo);
            }
        } else {
            return onDoLoad(pageInfo);
        }

        // By default, return to the current page
        return pageName;
    }

    /**
     * Applies the form and then fixes the archive-log policy from the "none" checkbox. Only the
     * value "on" switches the type to none. Any other value, or an absent checkbox, restores
     * "applied_all_standby".
     */
    protected String switchEnableOrDisableStandbyOptions(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String none = request.getParameter("archiveLogPolicyForNone");
        BackupConfig obj = (BackupConfig) getBean(pageInfo);
        if (none != null && none.equalsIgnoreCase("on")) {
            obj.setArchiveLogPolicyForNone(true);
            obj.setArchiveLogPolicyType("none");
        } else {
            obj.setArchiveLogPolicyForNone(false);
            obj.setArchiveLogPolicyType("applied_all_standby");
        }

        // Stays on the page named by pageNum, so the policy page redisplays with the updated
        // options.
        return getPage(pageInfo);
    }

    /**
     * The default reload: apply the form, then show the page for the current pageNum and any error
     * attributes already in the request.
     */
    protected String onDoLoad(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        return getPage(pageInfo);
    }

    /**
     * Picks the page for pageNum. Validation errors already in the request can redirect to another
     * page first, and a missing pageNum means the device page.
     */
    private String getPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pagenum = request.getParameter("pageNum");
        // disk backup location errors are shown on the policy page
        if ("RA_NOT_SAME_AS_DISK_BKP_LOC".equals((String) request.getAttribute("RA_NOT_SAME_AS_DISK_BKP_LOC"))
                || "DISK_BKP_LOC_REQ".equals((String) request.getAttribute("DISK_BKP_LOC_REQ"))) {
            pagenum = "2";
        }
        if (request.getAttribute("errors") != null) {
            ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
            Hashtable errors = (Hashtable) request.getAttribute("errors");
            // With errors present, pageNum "2", or "1" together with a disk-location error, enters
            // the first branch. The page switches to "0" only when that error says the location
            // does not exist. For example, pageNum "2" with a DISK_BKP_LOC_ERR entry holding the
            // DISK_BKP_LOC_EXIST_ERR text moves to the device page.
            if ((errors.containsKey(commonBundle.getString("DISK_BKP_LOC_ERR")) && ("1".equals(pagenum)))
                    || ("2".equals(pagenum))) {
                if (commonBundle.getString("DISK_BKP_LOC_EXIST_ERR").equals(
                        (String) errors.get(commonBundle.getString("DISK_BKP_LOC_ERR")))) {
                    pagenum = "0";
                }
            } else if ((errors.containsKey(commonBundle.getString("AUTO_BKP_LOC_ERR")) && ("0".equals(pagenum)))
                    || ("1".equals(pagenum))) {
                if (commonBundle.getString("AUTO_BKP_LOC_EXIST_ERR").equals(
                        (String) errors.get(commonBundle.getString("AUTO_BKP_LOC_ERR")))) {
                    pagenum = "2";
                }
            }

        }
        //change to default page
        if (pagenum == null)
            pagenum = "0";

        // Numbering: -1 device message, 0 device, 1 backup set, 2 policy or override policy, 3
        // tablespace selection, 4 storage-selector list, 5 add selector, 6 device restrictions, 7
        // OB credentials, 8 override selector. Any other value shows the device page.
        if (pagenum.equals("-1")) {
            return getDeviceMsgPage(pageInfo);
        } else if (pagenum.equals("0")) {
            return getDefaultPage(pageInfo);
        } else if (pagenum.equals("1")) {
            return getBackupSetPage(pageInfo);
        } else if (pagenum.equals("2")) {
            // Page 2 shows the override policy page while the BackupBean's overrideConfig flag is
            // set, and otherwise reloads the tablespaces table for the normal policy page.
            BackupBean obj = (BackupBean) super.getBean(pageInfo);
            if (obj.getOverrideConfig()) {
                return getOverridePolicyPage(pageInfo);
            } else {
                return getPolicyPageAndPopulateTables(pageInfo);
            }
        } else if (pagenum.equals("3")) {
            return getExcludedTSPageAndPopulateTables(pageInfo);
        } else if (pagenum.equals("4")) {
            // Page 4 runs the full onObOconf flow, not just a page lookup, so it can check
            // credentials, register hosts and reload the selector list again.
            return onObOconf(pageInfo);
        } else if (pagenum.equals("5")) {
            return getObAddOconfPageAndPopulateTables(pageInfo);

        } else if (pagenum.equals("6")) {
            return getObRestrictionsPageAndPopulateTables(pageInfo);

        } else if (pagenum.equals("7")) {
            return getObCredPage(pageInfo);

        } else if (pagenum.equals("8")) {
            return getObOverrideOconfPage(pageInfo);
        }

        return getDefaultPage(pageInfo);
    }

    /**
     * @see DBJobController#onCancel(PageInfo)
     */
    protected String onCancel(PageInfo pageInfo) {
        // Leaves the settings flow. It sets a PageForward, either back to the backup wizard with
        // target and type or to the cancel URL, undoes uncommitted changes and removes all three
        // cached beans. It returns null because the forward does the navigation.
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String url;
        BackupBean obj = (BackupBean) super.getBean(pageInfo);

        if (obj.getLaunchedFromWizard()) {
            url = ParamUtil.appendParams(request.getContextPath() + "/console/database/rec/backup",
                    "target,type", request);
        } else {
            url = getCancelURL(pageInfo);
        }
        PageForward newPage = new PageForward(url, true);
        setPageForward(pageInfo, newPage);

        // The config is read before the resets below, while it is still cached. An archive-log
        // policy type of "NA" is changed to "none" in both the wizard and the settings cases.
        BackupConfig configBean = (BackupConfig) getBean(pageInfo);

        if (configBean.getArchiveLogPolicyType().equalsIgnoreCase("NA"))
            configBean.setArchiveLogPolicyType("none");

        if (obj.getLaunchedFromWizard()) {
            if (obj.getConfigReadOnly()) {
                // will not commit because it's not changed. just set a flag to go back to
                // read-only mode
                obj.setConfigReadOnly(false);
            } else if (obj.getOverrideConfig()) {
                // revert data to currConfig object
                obj.revertTempToCurr();
                obj.setOverrideConfig(false);
            }

            // We need to remove beans because then wizard will call onLaunchMode and will
            // set the beans properly.
            resetConfigBean(pageInfo);
            resetDefaultBean(pageInfo);
            resetObBean(pageInfo);
        } else {
            // we need to make sure we revert any changes have been made
            obj.revertCurrToOrig();
            resetConfigBean(pageInfo);
            resetDefaultBean(pageInfo);
            resetObBean(pageInfo);
        }

        return null;
    }

    /**
     * Builds the path to clone_util_10_2.pl inside the perl path from DBVerify, using the platform
     * file separator. onApply passes it to the BackupBean before saving.
     */
    public String retrieveOMSPerlPathForHostCredsValidation(PageInfo pageInfo) {
        String realPath = DBVerify.getOMSPerlPath(pageInfo, null);
        String clone_util_10_2 = realPath + System.getProperty("file.separator") + "clone_util_10_2.pl";
        return clone_util_10_2;
    }

    /**
     * onApply is expected to throw any validation errors if the data cannot be applied the return value of
     * this method should be a page that the new data can be committed to or a page that errors can be thrown from.
     */
    protected String onApply(PageInfo pageInfo) {
        // Checks and saves the settings. In the wizard it checks the disk location and returns to
        // the wizard with the beans reset. Otherwise it starts an asynchronous save through a
        // progress page whose return URL fires refreshApply.
        ResourceBundle maintenanceMsgBundle = getMaintenanceMsgBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        BackupBean obj = (BackupBean) super.getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        // In the wizard the temporary copy is moved into the current config first, so the checks
        // below see what the user entered.
        if (obj.getLaunchedFromWizard())
            obj.updateCurrWithTemp();

        // validateBackupSettings has already put the errors into the request, so onDoLoad only
        // redisplays the current page with them.
        if (!validateBackupSettings(obj, pageInfo, errors))
            return onDoLoad(pageInfo);
        // We have got here, then backup setting is fine

        if (obj.getLaunchedFromWizard()) {
            // verifyBackupSettings checks through the BackupBean that the disk location exists, so
            // the bean needs a repository connection set first.
            obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
            boolean valid = verifyBackupSettings(obj, pageInfo, errors);
            if (!valid)
                return onDoLoad(pageInfo);
            String url = ParamUtil.appendParams(request.getContextPath() + "/console/database/rec/backup",
                    "target,type", request);
            resetConfigBean(pageInfo);
            resetDefaultBean(pageInfo);
            resetObBean(pageInfo);

            // navigating here as onApply is returning null
            PageForward newPage = new PageForward(url, true);
            setPageForward(pageInfo, newPage);
            return null;

        }
        else {
            // updates host creds here
            obj.setDBHostCredsBean((DBHostCredsBean) getDBHostCredsBean(pageInfo));

            if (m_logger.isDebugEnabled()) {
                m_logger.debug("came from maintain page. the exlude list shoud be right:");
                obj.printTablespacesForDebug();
            }
            // The excluded-tablespace list is reset on the bean before saving, after the optional
            // debug dump of the current tablespaces.
            obj.resetExcludedTSList();

            ProcessBean pb = null;
            pb = new ProcessBean();
            obj.setRepositoryConnection(getPrivateRepConnectionLaunch(pageInfo));
            obj.setOMSPerlPathForHostCredsValidation(retrieveOMSPerlPathForHostCredsValidation(pageInfo));
            obj.setEMUserName(LoginUtil.getUserName(request));
            pb.setProcessingObject(obj);
            // The step name matches BackupBean's saveConfiguration method, which onClearTapeConfig
            // and onClearTapeParams call directly.
            pb.addStep("saveConfiguration", maintenanceMsgBundle.getString("PROCESSING_MSG"));
            pb.setPageHeader(maintenanceMsgBundle.getString("PROCESSING_TITLE"));
            pb.setPrimaryMessage("");
            pb.setSecondaryMessage("");

            String pageNum = request.getParameter("pageNum");
            // An empty pageNum becomes "0". For example, pageNum "2" gives
            // ".../rec/config?event=refreshApply&ignoreRelogin=true&pageNum=2", followed by target
            // and type, so the result lands back on the page the user applied from.
            pageNum = (StandbyUtil.checkEmpty(pageNum) ? "0" : pageNum);

            String returnUrl = getControllerURI(pageInfo) + "?event=" + "refreshApply"
            + "&ignoreRelogin=true&pageNum=" + pageNum;
            returnUrl = ParamUtil.appendParams(returnUrl, "target,type", pageInfo.getServletRequest());
            pb.setReturnURL(returnUrl);
            pb.setSelectedGlobalTabOrButton("targets");
            pb.setSelectedGlobalHeader("allTargets");
            pb.storeData(request);

            // The forward to the progress page takes precedence over the page name returned below,
            // which is only a fallback.
            setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));

            // stay on the same page otherwise
            return getDefaultPage(pageInfo);

        }
    }

    /**
     * Sitemap section reported for these pages.
     */
    protected String getSitemapPageNum() {
        return SitemapConstants.AVAILABILITY_STR;
    }

    /**
     * Tests a disk or tape device. It applies the form, checks the database host credentials and
     * then the device settings, and only then sends the bean's test step through a progress page.
     * Every failure redisplays with errors instead of starting the test.
     */
    protected String onTestConnection(PageInfo pageInfo, String deviceType) {
        ResourceBundle configBundle = getMsgBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);

        // validate host credentials
        if (!validateHostCredentials(pageInfo, errors))
            return onDoLoad(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = getDefaultPage(pageInfo);
        BackupBean obj = (BackupBean) getCachedObject(pageInfo, DEFAULT_BEAN);

        if (!validateDeviceSettings(obj, pageInfo, errors, deviceType)) {
            return onDoLoad(pageInfo);
        }

        String title;
        String event;
        String methodName;
        String progressPageMessage;
        String progressPageHeader;
        String progressPageMethodTitle;

        // Only "disk" selects the disk texts and step. Any other value, not just "tape", uses the
        // tape ones.
        if (deviceType.equals("disk")) {
            title = configBundle.getString("DISK_BACKUP_FAILURE");
            event = "refreshTestDiskConnection";
            methodName = "testDiskConnection";
            progressPageMessage = configBundle.getString("PROGRESS_PAGE_MESSAGE_DISK");
            progressPageHeader = configBundle.getString("PROGRESS_PAGE_HEADER_DISK");
            progressPageMethodTitle = configBundle.getString("PROGRESS_PAGE_TITLE_DISK");

        } else {
            title = configBundle.getString("TAPE_BACKUP_FAILURE");
            event = "refreshTestTapeConnection";
            methodName = "testTapeConnection";
            progressPageMessage = configBundle.getString("PROGRESS_PAGE_MESSAGE_TAPE");
            progressPageHeader = configBundle.getString("PROGRESS_PAGE_HEADER_TAPE");
            progressPageMethodTitle = configBundle.getString("PROGRESS_PAGE_TITLE_TAPE");
        }

        if (obj == null) {
            errors = new Hashtable();
            errors.put("titleText", title);
            errors.put("mainText", configBundle.getString("NO_DEFAULT_BEAN"));
            request.setAttribute("errors", errors);
            return pageName;
        }

        EMConnection repConn = getRepositoryConnection(pageInfo);
        // This check is on the shared repository connection, but the bean is then given a separate
        // private connection. onRefreshTestConnection closes that private connection when the test
        // result comes back.
        if (repConn == null) {
            errors = new Hashtable();
            errors.put("titleText", title);
            errors.put("mainText", configBundle.getString("NO_REP_CONN"));
            request.setAttribute("errors", errors);
            return pageName;
        }
        obj.setRepositoryConnection(getPrivateRepConnectionLaunch(pageInfo));

        ProcessBean pb = null;
        pb = new ProcessBean();
        pb.setProcessingObject(obj);
        pb.addStep(methodName, progressPageMessage);
        pb.setPageHeader(progressPageHeader);
        pb.setPrimaryMessage(progressPageMethodTitle);
        pb.setSecondaryMessage("");
        // No pageNum is added here, so the refresh event lands back on the device page.
        String returnUrl = getControllerURI(pageInfo) + "?event=" + event + "&ignoreRelogin=true";
        returnUrl = ParamUtil.appendParams(returnUrl, "target,type", pageInfo.getServletRequest());
        pb.setReturnURL(returnUrl);
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");
        pb.storeData(request);

        setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));

        return pageName;

    }
    
    /**
     * Removes the tape configuration. The tape fields are cleared to empty strings, both copy
     * counts are set to 1 and tape use is turned off. In the wizard only the beans are reset. On
     * the maintenance path this database's entries are also removed from the OB admin host and the
     * settings are saved at once, without a progress page.
     */
    protected String onClearTapeConfig(PageInfo pageInfo) {
        ResourceBundle configBundle = getMsgBundle(pageInfo);
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("enter onClearTapeConfig:");
        }

        Hashtable errors = onSubmitForm(pageInfo);

        if (!validateHostCredentials(pageInfo, errors))
            return onDoLoad(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        BackupBean obj = (BackupBean) super.getBean(pageInfo);
        BackupConfig configBean = (BackupConfig) getBean(pageInfo);
        configBean.setTapeParallelism("");
        configBean.setTapeParms("");
        configBean.setPieceSizeUnit("");
        configBean.setMaxPieceSize("");
        configBean.setTapeDFCopies(1);
        configBean.setTapeALCopies(1);
        configBean.setUseTape(false);
        
        if (obj.getLaunchedFromWizard()) {
            if (m_logger.isDebugEnabled()) {
                m_logger.debug("getlauncedfromwizard true");
            }
            // In the wizard the temporary values are moved into the current config so that
            // validation sees the cleared tape fields.
            obj.updateCurrWithTemp();
        }

        if (!validateBackupSettings(obj, pageInfo, errors)) {
            return onDoLoad(pageInfo);
        }

        if (obj.getLaunchedFromWizard()) {
            resetConfigBean(pageInfo);
            resetDefaultBean(pageInfo);
            resetObBean(pageInfo);
        } else {
            if (m_logger.isDebugEnabled()) {
                m_logger.debug("came from maintain page. the exlude list shoud be right:");
                obj.printTablespacesForDebug();
            }

            ObBean obBean = getObBean(pageInfo);
            AdminhostObject adminHost = new AdminhostObject(getRepositoryConnection(pageInfo),
                    getObMsgBundle(pageInfo), obBean.getAdminName(), obBean.getHostUserName(), obBean
                            .getHostPassword(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()), pageInfo.getServletContext()
                            .getRealPath(""), new EMLogger("em.ob"));
            // The database's entries are removed from the admin host before the save, so the tape
            // settings and the admin host registration are both dropped on this path.
            adminHost.removeEntriesForDB(getRepositoryConnection(pageInfo), obBean.getAdminName(),
                    obj.getTargetGUID());

            // The save returns the exit code as text at index 0 and a message at index 1. A
            // non-zero code shows the view-error link, and text that is not a number throws from
            // parseInt.
            ArrayList result = obj.saveConfiguration(getRepositoryConnection(pageInfo));
            String exitVal = (String) result.get(0);
            String errMsg = (String) result.get(1);
            int errCode = Integer.parseInt(exitVal);

            errors = new Hashtable();

            if (errCode != 0) {
                ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
                prepareViewError(pageInfo, commonBundle.getString("ERROR"), errMsg);
            } else {
                String title = configBundle.getString("CLEAR_TAPE_CONFIG_SUCCESS");
                errors = new Hashtable();
                errors.put("titleText", title);
                errors.put("mainText", "");
                request.setAttribute("info", errors);
                // The current config becomes the new original, so a later cancel cannot undo the
                // cleared tape settings.
                obj.updateOrigWithCurr();
                resetConfigBean(pageInfo);
                resetDefaultBean(pageInfo);
                resetObBean(pageInfo);
            }
        }

        return getDefaultPage(pageInfo);

    }

    /**
     * Return target of the device-test progress page. It reads the remote result that the test
     * step left on the cached BackupBean, shows a success note or a view-error link, and closes
     * the private repository connection.
     */
    protected String onRefreshTestConnection(PageInfo pageInfo, String deviceType) {
        ResourceBundle configBundle = getMsgBundle(pageInfo);
        Hashtable errors = new Hashtable();
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = getDefaultPage(pageInfo);
        BackupBean obj = (BackupBean) getCachedObject(pageInfo, DEFAULT_BEAN);

        String title;
        if (deviceType.equals("disk")) {
            title = configBundle.getString("DISK_BACKUP_FAILURE");
        } else {
            title = configBundle.getString("TAPE_BACKUP_FAILURE");
        }

        // The result list holds the exit code as text at index 0 and the message at index 1. Both
        // are read without a size check.
        ArrayList result = obj.getRemoteOpResult();
        String exitVal = (String) result.get(0);
        String errMsg = (String) result.get(1);
        int errCode = Integer.parseInt(exitVal);

        // exit codes 0 and 1 both count as success
        if ((errCode != 0) && (errCode != 1)) {
            prepareViewError(pageInfo, title, errMsg);
        } else {
            if (deviceType.equals("disk")) {
                title = configBundle.getString("DISK_BACKUP_SUCCESS");
            } else {
                title = configBundle.getString("TAPE_BACKUP_SUCCESS");
            }

            errors = new Hashtable();
            errors.put("titleText", title);
            errors.put("mainText", "");
            request.setAttribute("info", errors);
        }

        closeAndRemovePrivateRepConnection(pageInfo);

        return pageName;
    }

    /**
     * Return target of the apply progress page. It closes the bean's connection and reads the
     * remote result in one of three shapes: "CredsError" with a message, "ERROR_VALIDATION_TITLE"
     * followed by error codes, or a numeric exit code with a message. Success, including a null or
     * empty result, commits and forwards to the cancel URL.
     */
    protected String onRefreshApply(PageInfo pageInfo) {

        BackupBean obj = (BackupBean) super.getBean(pageInfo);
        JDBCUtil.close(obj.getRepositoryConnection());

        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
        Hashtable errors = null;
        String url = null;

        ArrayList result = obj.getRemoteOpResult();
        if ((result != null) && (result.size() > 0)) {
            String exitVal = (String) result.get(0);
            if (exitVal.equals("CredsError")) {
                errors = new Hashtable();
                // The credentials error message is keyed under the bundle's ERROR text, which the
                // error display lists next to the generic title and text.
                errors.put(commonBundle.getString("ERROR"), (String) result.get(1));
                errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
                errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
                HttpServletRequest request = pageInfo.getServletRequest();
                request.setAttribute("errors", errors);
                return onDoLoad(pageInfo);
            } else if (((String) result.get(0)).equals("ERROR_VALIDATION_TITLE")) {
                errors = new Hashtable();
                errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
                errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
                int size = result.size();
                // Index 0 holds the marker, so the codes start at 1. For example,
                // ["ERROR_VALIDATION_TITLE", "DISK_BKP_LOC_ERR"] records one "does not exist"
                // error, and with pageNum 1 getPage then moves the user to the device page.
                for (int i = 1; i < size; i++) {
                    String code = (String) result.get(i);
                    if (code.equals("DISK_BKP_LOC_ERR")) {
                        errors.put(commonBundle.getString("DISK_BKP_LOC_ERR"), commonBundle
                                .getString("DISK_BKP_LOC_EXIST_ERR"));
                    } else if (code.equals("AUTO_BKP_LOC_ERR")) {
                        errors.put(commonBundle.getString("AUTO_BKP_LOC_ERR"), commonBundle
                                .getString("AUTO_BKP_LOC_EXIST_ERR"));
                    } else if (code.equals(commonBundle.getString("REMOTE_OP_ERROR"))) {
                        errors.put(commonBundle.getString("REMOTE_OP_ERROR"), commonBundle
                                .getString("REMOTE_OP_ERROR"));
                    }
                }
                HttpServletRequest request = pageInfo.getServletRequest();
                request.setAttribute("errors", errors);
                return onDoLoad(pageInfo);
            } else {
                String errMsg = (String) result.get(1);
                int errCode = Integer.parseInt(exitVal);
                if (errCode != 0) {
                    prepareViewError(pageInfo, commonBundle.getString("ERROR"), errMsg);
                    return onDoLoad(pageInfo);
                }
            }
        }

        url = getCancelURL(pageInfo);

        // The applied values become the original, and the beans are dropped so that the next visit
        // reloads them.
        obj.updateOrigWithCurr();
        resetConfigBean(pageInfo);
        resetDefaultBean(pageInfo);
        resetObBean(pageInfo);

        PageForward newPage = new PageForward(url, true);
        setPageForward(pageInfo, newPage);

        return null;

    }

    /**
     * Applies the form, then opens the tablespace selection page with a freshly loaded table.
     */
    protected String onAddTablespaces(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        return getExcludedTSPageAndPopulateTables(pageInfo);
    }

    /**
     * Saves the checked rows of the policy-page table and clears their excluded flag through
     * setExcludedTablespaces(false). updateCachedTablespaces then pushes the full list into the
     * BackupBean before the policy page is reloaded.
     */
    protected String onRemoveTablespaces(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        TablespacesDS ds = (TablespacesDS) getTablespacesDataSourceBean(pageInfo);
        ds.setSelectedRows(request, "tablespacesUI");
        ds.setExcludedTablespaces(false);
        updateCachedTablespaces(pageInfo, ds);
        ds.getTablespacesUI().setIndexOfFirstVisibleRow(0);

        return getPolicyPageAndPopulateTables(pageInfo);

    }

    protected String onSelectTablespaces(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        TablespacesDS ds = (TablespacesDS) getTablespacesDataSourceBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        // The selection page's checked rows must be saved before the flag change, because
        // setExcludedTablespaces(true) acts on the saved selection.
        ds.setSelectedRows(request, "tablespacesUI");
        ds.setExcludedTablespaces(true);
        updateCachedTablespaces(pageInfo, ds);
        ds.getTablespacesUI().setIndexOfFirstVisibleRow(0);

        return getPolicyPageAndPopulateTables(pageInfo);

    }

    protected String onCancelSelect(PageInfo pageInfo) {
        // The form is still applied, so the other fields keep their edits, but the tablespace
        // selection is left unchanged.
        onSubmitForm(pageInfo);
        // We don't change anything since cancel.
        return getPolicyPageAndPopulateTables(pageInfo);

    }

    /**
     * This is used to populate the path in the Navigator.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo) {
        // Builds the breadcrumb: the database target links, then one link per level of the OB
        // pages. The last link gets an empty destination, and on the error page it is a text-only
        // "View error" entry.
        Vector links = new Vector();
        // add Database: target name and a link to it.
        DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 3);

        // get resource bundle to fetch the corresponding strings for the text fields.
        ResourceBundle configBundle = getMsgBundle(pageInfo);
        ResourceBundle obBundle = getObMsgBundle(pageInfo);
        String fileName = pageInfo.getFileName();
        Link tmpLink = new Link();
        tmpLink.setName("backupConfig");
        // On the error page the settings link fires redisplayWithError, so going back shows the
        // same page with its errors again instead of restarting the flow.
        if (fileName.equals(VIEW_ERROR_PAGE)) {
            tmpLink.setDestination(getControllerURIWithPageNum(pageInfo, "redisplayWithError"));
            tmpLink.setText(configBundle.getString("BACKUP_SETTINGS"));

        } else if (fileName.equals(OB_RESTRICTIONS_PAGE)) {
            // The restrictions page trail is settings, storage selectors, create selector, and
            // device restrictions. Each earlier level carries the current pageNum, and the last
            // link has no destination.
            tmpLink.setDestination(getControllerURI(pageInfo, "start"));
            tmpLink.setText(configBundle.getString("BACKUP_SETTINGS"));
            links.addElement(tmpLink);
            tmpLink = new Link();

            tmpLink.setName("configOconf");

            tmpLink.setDestination(getControllerURIWithPageNum(pageInfo, "oconfSettings"));
            tmpLink.setText(obBundle.getString("CONF_OB_OCONF"));
            links.addElement(tmpLink);
            tmpLink = new Link();

            tmpLink.setName("configAddOconf");
            tmpLink.setDestination(getControllerURIWithPageNum(pageInfo, "addOconf"));
            tmpLink.setText(obBundle.getString("CREATE_OC"));
            links.addElement(tmpLink);
            tmpLink = new Link();

            tmpLink.setName("addRestrictions");

            tmpLink.setDestination("");

            tmpLink.setText(obBundle.getString("DEVICE_RES"));

        } else if (fileName.equals(OB_ADD_OCONF_PAGE)) {
            tmpLink.setDestination(getControllerURI(pageInfo, "start"));
            tmpLink.setText(configBundle.getString("BACKUP_SETTINGS"));
            links.addElement(tmpLink);
            tmpLink = new Link();

            tmpLink.setName("configOconf");

            tmpLink.setDestination(getControllerURIWithPageNum(pageInfo, "oconfSettings"));
            tmpLink.setText(obBundle.getString("CONF_OB_OCONF"));
            links.addElement(tmpLink);
            tmpLink = new Link();

            tmpLink.setName("configAddOconf");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("CREATE_OC"));

        } else if (fileName.equals(OB_OCONF_PAGE)) {
            tmpLink.setDestination(getControllerURI(pageInfo, "start"));
            tmpLink.setText(configBundle.getString("BACKUP_SETTINGS"));
            links.addElement(tmpLink);
            tmpLink = new Link();

            tmpLink.setName("configObOconf");

            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("CONF_OB_OCONF"));

        }

        else {
            tmpLink.setDestination(getControllerURI(pageInfo, "start"));
            tmpLink.setText(configBundle.getString("BACKUP_SETTINGS"));
        }
        // Adds the last link built in whichever branch ran above.
        links.addElement(tmpLink);

        if (fileName.equals(VIEW_ERROR_PAGE)) {
            tmpLink = new Link();
            ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
            tmpLink.setText(commonBundle.getString("VIEW_ERROR"));
            links.addElement(tmpLink);
        }
        // The Vector is copied into an array of exactly its size.
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    private String getControllerURIWithPageNum(PageInfo pageInfo, String eventName) {
        // A missing pageNum becomes "0". For example, event viewError with no pageNum gives
        // "<context>/console/database/rec/config?event=viewError&pageNum=0", followed by the
        // request's target and type.
        String pageNum = pageInfo.getServletRequest().getParameter("pageNum");
        if (pageNum == null)
            pageNum = "0";
        String url = getControllerURI(pageInfo) + "?event=" + eventName + "&pageNum=" + pageNum;
        url = ParamUtil.appendParams(url, "target,type", pageInfo.getServletRequest());
        return url;
    }

    /**
     * Same URL as the overload above, but with the pageNum supplied by the caller. null again
     * becomes "0".
     */
    private String getControllerURIWithPageNum(PageInfo pageInfo, String eventName, String pageNum) {
        if (pageNum == null)
            pageNum = "0";
        String url = getControllerURI(pageInfo) + "?event=" + eventName + "&pageNum=" + pageNum;
        url = ParamUtil.appendParams(url, "target,type", pageInfo.getServletRequest());
        return url;
    }

    private String getControllerURI(PageInfo pageInfo, String eventName) {
        // Event URL without a pageNum, so the handler it fires falls back to the device page.
        String url = getControllerURI(pageInfo) + "?event=" + eventName;
        url = ParamUtil.appendParams(url, "target,type", pageInfo.getServletRequest());
        return url;
    }

    protected String getControllerURI(PageInfo pageInfo) {
        // Every event URL in this controller is built on this fixed path under the context path.
        String contextPath = pageInfo.getServletRequest().getContextPath();
        return contextPath + "/console/database/rec/config";
    }

    private boolean validateHostCredentials(PageInfo pageInfo, Hashtable errors) {

        // Checks the database host credentials and returns false with the errors already placed in
        // the request. The wizard skips the check. A missing credentials bean also counts as
        // valid.
        BackupBean obj = (BackupBean) super.getBean(pageInfo);
        boolean valid = true;
        // if launched from wizard we don't need to verify host credentials
        if (obj.getLaunchedFromWizard()) {
            return valid;
        }
        String error;
        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
        DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) getDBHostCredsBean(pageInfo);
        if (dbHostCredsBean != null) {
            error = dbHostCredsBean.validateCreds(pageInfo);
            // The DBA check runs only when the basic check passed and the target connection's role
            // is not "sysdba".
            if ((error == null) && (!obj.getTargetConnection().getConnectingRole().equals("sysdba"))) {
                error = dbHostCredsBean.verifyIsDBA();
            }
            if (error != null) {
                errors.put(commonBundle.getString("ERROR"), error);
                valid = false;
            } else {
                // Credentials are saved only after they pass, so later steps read the saved
                // values.
                dbHostCredsBean.saveCreds(pageInfo);
            }
        }

        if (!valid) {
            errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
            errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

            HttpServletRequest request = pageInfo.getServletRequest();
            request.setAttribute("errors", errors);

            return valid;
        }

        return valid;
    }

    private boolean validateBackupSettings(BackupBean obj, PageInfo pageInfo, Hashtable errors) {
        // Runs the bean's own validation first: result index 0 holds the exit code and index 1 the
        // message. In the wizard with a disk device it then checks the disk rules. A failure puts
        // the errors, and for location problems a marker attribute, into the request and returns
        // false.
        HttpServletRequest request = pageInfo.getServletRequest();
        boolean valid = true;

        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

        // validate backup settings
        ArrayList result = obj.validateBackupSettings();

        String exitVal = (String) result.get(0);
        int errCode = Integer.parseInt(exitVal);

        if (errCode != 0) {
            String errMsg = (String) result.get(1);

            errors.put(commonBundle.getString("ERROR"), errMsg);
            errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
            errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
            request.setAttribute("errors", errors);
            return false;
        }

        if (obj.getLaunchedFromWizard()) {
            // For disk backups: image copies cannot be combined with incremental backups, and when a
            // recovery area is set the disk backup location must be given and must differ from it.
            
            BackupConfig currentConfig = obj.getCurrentConfig();

            // backupBean is only another name for obj.
            BackupBean backupBean = obj;
            if (backupBean.getDeviceType().equals("disk")) {
                
                String diskBackupType = currentConfig.getDiskBackupType();

            
                // The incremental check applies only to the COPY disk backup type, and either
                // level-0 or "inc1" counts.
                if (diskBackupType.equals("COPY")) {
                    if (backupBean.getInc0() || backupBean.getBackupType().equals("inc1")) {
                        String errMsg = commonBundle.getString("COPY_INCR_ERR");
                        errors.put(commonBundle.getString("ERROR"), errMsg);
                        errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
                        errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
                        request.setAttribute("errors", errors);
                        return false;
                    }

                } 
                
                {
                    // This block runs for every disk backup type, not only COPY. It applies only
                    // when the keep type is not "none" and a recovery area is set.
                    String recoveryLocation = currentConfig.getRecoveryArea();
                    String backupLocation = backupBean.getDiskLocationDisplay();
                    if (obj.getLaunchedFromWizard() == true
                            && !currentConfig.getKeepType().equals("none")
                            && recoveryLocation.length() > 0) {
                        // A location that reads as the bundle's DEFAULT text counts as no location
                        // given.
                        if (backupLocation.equals(commonBundle.getString("DEFAULT"))) {
                            String errMsg = commonBundle.getString("DISK_BKP_LOC_REQ");
                            errors.put(commonBundle.getString("ERROR"), errMsg);
                            errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
                            errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
                            request.setAttribute("errors", errors);
                            request.setAttribute("DISK_BKP_LOC_REQ", "DISK_BKP_LOC_REQ");
                            return false;
                        }

                        // Both paths are trimmed before comparing, so "/ra " and "/ra" are the
                        // same and fail. The marker attribute makes getPage show the policy page.
                        if (recoveryLocation.trim().equals(backupLocation.trim())) {
                            String errMsg = commonBundle.getString("RA_NOT_SAME_AS_DISK_BKP_LOC");
                            errors.put(commonBundle.getString("ERROR"), errMsg);
                            errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
                            errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
                            request.setAttribute("errors", errors);
                            request.setAttribute("RA_NOT_SAME_AS_DISK_BKP_LOC", "RA_NOT_SAME_AS_DISK_BKP_LOC");
                            return false;
                        }
                    }
                }
            }
        }

        return valid;
    }

    private boolean validateDeviceSettings(BackupBean obj, PageInfo pageInfo, Hashtable errors, String deviceType) {
        // Runs the bean's device check for the given device type. A non-zero code at index 0 adds
        // the message from index 1 with the generic title and text to the request and returns
        // false.
        boolean valid = true;

        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

        // validate device settings
        ArrayList result = obj.validateDeviceSettings(deviceType);
        String exitVal = (String) result.get(0);
        String errMsg = (String) result.get(1);

        int errCode = Integer.parseInt(exitVal);
        if (errCode != 0) {

            valid = false;
            errors.put(commonBundle.getString("ERROR"), errMsg);
            errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
            errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

            HttpServletRequest request = pageInfo.getServletRequest();
            request.setAttribute("errors", errors);

            return valid;
        }

        return valid;
    }

    /**
     * Sets up the "view error" link. errors gets an empty entry under the VIEW_ERROR text, and
     * errorUrls maps that same text to the viewError event URL plus the message. Both maps are
     * cached as well as set on the request, because onViewError and onRedisplayWithError run in
     * later requests.
     */
    private void prepareViewError(PageInfo pageInfo, String title, String errMsg) {

        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
        ResourceBundle configBundle = getMsgBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        Hashtable errors;
        errors = new Hashtable();
        errors.put("titleText", title);
        errors.put(commonBundle.getString("VIEW_ERROR"), "");
        errors.put("mainText", configBundle.getString("UPDATE_ERR"));
        request.setAttribute("errors", errors);
        setCachedObject(pageInfo, "configErrors", errors);

        Hashtable errUrls = new Hashtable();
        errUrls.put(commonBundle.getString("VIEW_ERROR"), getControllerURIWithPageNum(pageInfo, "viewError"));
        errUrls.put("errorMsg", errMsg);
        request.setAttribute("errorUrls", errUrls);
        setCachedObject(pageInfo, "configErrorURLs", errUrls);

    }

    /**
     * Shows the message cached by prepareViewError. The OK link returns through
     * redisplayWithError. A missing cache entry makes the first line fail.
     */
    public String onViewError(PageInfo pageInfo) {
        Hashtable errorUrls = (Hashtable) getCachedObject(pageInfo, "configErrorURLs");
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("errorMsg", errorUrls.get("errorMsg"));
        String okURL = getControllerURIWithPageNum(pageInfo, "redisplayWithError");
        request.setAttribute("okURL", okURL);
        Help.setHelpTopic(request, "oembkup_cs_backup_settings_device_page");
        return VIEW_ERROR_PAGE;
    }

    public String onRedisplayWithError(PageInfo pageInfo) {
        // Restores the cached error maps so that getPage can route to the right page again, using
        // the original error keys.
        Hashtable errors = (Hashtable) getCachedObject(pageInfo, "configErrors");
        Hashtable errorUrls = (Hashtable) getCachedObject(pageInfo, "configErrorURLs");

        if (errors != null) {
            HttpServletRequest request = pageInfo.getServletRequest();
            request.setAttribute("errors", errors);
            request.setAttribute("errorUrls", errorUrls);
        }

        return getPage(pageInfo);
    }

    /**
     * Settings message bundle for the request's locale.
     */
    private ResourceBundle getMsgBundle(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        return NLSUtil.getBundle(ConfigMsg.class.getName(), request);
    }

    private ResourceBundle getMaintenanceMsgBundle(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        return NLSUtil.getBundle(MaintenanceMsg.class.getName(), request);
    }

    /**
     * Unlike the other bundle getters, this one comes from the BackupBean, so a BackupBean must
     * already exist for the session.
     */
    private ResourceBundle getCommonMsgBundle(PageInfo pageInfo) {
        BackupBean obj = (BackupBean) super.getBean(pageInfo);

        return obj.getCommonMsgBundle();
    }

    private ResourceBundle getObMsgBundle(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        return NLSUtil.getBundle(OBMsg.class.getName(), request);
    }

    /**
     * Clears the tape parameters, saves at once, commits them as the original and then goes to the
     * OB credentials page without the host check. A failed save stays on the device page with the
     * view-error link.
     */
    private String onClearTapeParams(PageInfo pageInfo) {

        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        BackupConfig configBean = (BackupConfig) getBean(pageInfo);
        if (configBean.getTapeParms() != null && configBean.getTapeParms().length() > 0) {
            configBean.setTapeParms("");
        }

        BackupBean obj = (BackupBean) super.getBean(pageInfo);

        ArrayList result = obj.saveConfiguration(getRepositoryConnection(pageInfo));
        String exitVal = (String) result.get(0);
        String errMsg = (String) result.get(1);
        int errCode = Integer.parseInt(exitVal);

        errors = new Hashtable();

        if (errCode != 0) {
            ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
            prepareViewError(pageInfo, commonBundle.getString("ERROR"), errMsg);
            return getDefaultPage(pageInfo);
        }

        obj.updateOrigWithCurr();

        // We need to go the credentials page
        return onObAdminHostCreds(pageInfo, false);
    }

    protected String onObAdminHostCreds(PageInfo pageInfo, boolean checkTapeParms) {

        // Returns the credentials page in every case except a requested check while the cached
        // bean asks for the tape warning. There a failed host-credentials check redisplays, and a
        // passed one shows the device message page.
        Hashtable errors = onSubmitForm(pageInfo);

        // We only check for host credentials if we came from the "Device Page"
        // If user deleted target params and pressed "Continue" button, we do not
        // check host creds, we just go to the "Host Creds Page"
        if (checkTapeParms) {
            BackupBean obj = (BackupBean) getCachedObject(pageInfo, DEFAULT_BEAN);
            if ((obj != null) && obj.getShowTapeWarning()) {

                // We are on Device Page. If host creds are good, we go to "Target Params" page
                if (!validateHostCredentials(pageInfo, errors))
                    return onDoLoad(pageInfo);

                return getDeviceMsgPage(pageInfo);
            }
        }

        return getObCredPage(pageInfo);

    }

    protected String onObAddAdminHost(PageInfo pageInfo) {

        // Sends the user to the OB console pages with event "dbcreds", obtype "1", the target, the
        // type and a return URL. The relative return URL fires adminHostCredsNoCheck, so coming
        // back lands on the credentials page without the tape check.
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        HashMap props = new HashMap();
        props.put("event", "dbcreds");
        props.put("obtype", "1");
        props.put("target", request.getParameter("target"));
        props.put("type", request.getParameter("type"));

        String returnUrl = "database/rec/config?" + "event=" + "adminHostCredsNoCheck";
        returnUrl = ParamUtil.appendParams(returnUrl, "target,type", pageInfo.getServletRequest());
        props.put("returnUrl", returnUrl);

        String url = request.getContextPath() + "/console/" + "database/ob/";

        url = ParamUtil.appendParams(url, props);

        PageForward newPage = new PageForward(url, true);
        setPageForward(pageInfo, newPage);

        return null;
    }

    protected String onObOconf(PageInfo pageInfo) {

        // Shows the storage-selector list. It needs a chosen admin host and valid credentials,
        // otherwise it shows the credentials page. It then registers this database and its client
        // host with the admin host and reloads the list for this database's DBID.
        HttpServletRequest request = pageInfo.getServletRequest();
        EMConnection repConn = getRepositoryConnection(pageInfo);
        String pageName = getObOconfPage(pageInfo);
        ResourceBundle obBundle = getObMsgBundle(pageInfo);

        Hashtable errors = onSubmitForm(pageInfo);

        // Get OB Bean
        ObBean obBean = getObBean(pageInfo);
        String realPath = pageInfo.getServletContext().getRealPath("");

        String adminUserName = request.getParameter("adminUserName");
        String adminUserPassword = request.getParameter("adminUserPassword");

        String refresh = request.getParameter("refreshButton");
        // "yes" on the refresh button drops the cached data source in three places, the request,
        // the cache and the ObBean, so that populateOconfDataSourceBean builds a new one.
        if ((refresh != null) && (request.getParameter("refreshButton").equals("yes"))) {
            request.setAttribute("oconfDataSourceBean", null);
            setCachedObject(pageInfo, "oconfDataSourceBean", null);
            obBean.getOconfBean().setOconfsDataSource(null);
        }

        BackupBean obj = (BackupBean) getCachedObject(pageInfo, DEFAULT_BEAN);
        // The DBID is passed on as a decimal string.
        Long l_dbid = new Long(obj.getDbid());
        String dbid = l_dbid.toString();

        if (obBean.getAdminName() != null) {

            HttpSession session = request.getSession(true);

            OSBCredsBean osbCreds = (OSBCredsBean) session.getAttribute("osbCredsBean");

            // The flow continues only when a session OSBCredsBean exists and the admin host
            // credentials pass. Otherwise a session bean is made sure to exist and the credentials
            // page is returned.
            if ((osbCreds != null) && (validateAdminHostCredentials(pageInfo, obBean.getAdminName(), errors)))
                ;
            else {
                if (osbCreds == null) {
                    osbCreds = new OSBCredsBean();
                    session.setAttribute("osbCredsBean", osbCreds);
                }
                return getObCredPage(pageInfo);
            }

            AdminhostObject adminHost = new AdminhostObject(repConn, obBundle, obBean.getAdminName(), obBean
                    .getHostUserName(), obBean.getHostPassword(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()), realPath, new EMLogger("em.ob"));

            // Registration runs before the list is loaded, so the admin host knows this database
            // and host when its selectors are listed.
            adminHost.registerHostAdminDB(repConn, obBean.getAdminName(), obj.getTargetGUID());
            registerClientHost(adminHost, obj);

            if (repConn == null) {
                errors.put("titleText", obBundle.getString("ERR_OB_FAILURE"));
                errors.put("mainText", obBundle.getString("NO_REP_CONN"));
                request.setAttribute("errors", errors);
                return pageName;
            }

            // populateOconfDataSourceBean also marks the config as using the OB path and copies
            // the selector object's messages into the request.
            populateOconfDataSourceBean(pageInfo, repConn, dbid);

            obBean.setOsbLink(ObUtil.getOSBTargetLink(pageInfo, obBean.getAdminName()));
        } else {
            return getObCredPage(pageInfo);
        }

        obBean.setOsbLink(ObUtil.getOSBTargetLink(pageInfo, obBean.getAdminName()));

        return pageName;

    }

    protected String onSubmitOconf(PageInfo pageInfo) {

        // Creates or updates a storage selector. Without an admin name, or when credentials fail,
        // it shows the credentials page. Otherwise it registers the selector, reloads the list,
        // reports the result and ends in onObOconf. "oldEvent" tells an edit from an add.
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = getObOconfPage(pageInfo);
        ResourceBundle obBundle = getObMsgBundle(pageInfo);

        Hashtable errors = onSubmitForm(pageInfo);
        String event = request.getParameter("oldEvent");
        String realPath = pageInfo.getServletContext().getRealPath("");

        BackupBean obj = ((BackupBean) getCachedObject(pageInfo, DEFAULT_BEAN));

        ObBean obBean = getObBean(pageInfo);
        String obAdmin = obBean.getAdminName();

        if ((obAdmin == null) || (!validateAdminHostCredentials(pageInfo, obAdmin, errors)))
            ; // Do nothing
        else {
            if (obAdmin == null) {
                errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                errors.put("mainText", obBundle.getString("ERR_SELECT_AH"));
                request.setAttribute("errors", errors);
                return getDefaultPage(pageInfo);
            }

            EMConnection repConn = getRepositoryConnection(pageInfo);
            if (repConn == null) {
                errors.put("titleText", obBundle.getString("ERR_OB_FAILURE"));
                errors.put("mainText", obBundle.getString("NO_REP_CONN"));
                request.setAttribute("errors", errors);
                return pageName;
            }

            AdminhostObject adminHost = new AdminhostObject(repConn, obBundle, obBean.getAdminName(), obBean
                    .getHostUserName(), obBean.getHostPassword(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()), realPath, new EMLogger("em.ob"));

            obBean.setObConf(adminHost.isObConfigured());

            Long db_id = new Long(obj.getDbid());

            OconfObject oConf = new OconfObject(repConn, obBundle, obBean.getAdminName(), obBean.getHostUserName(),
                    obBean.getHostPassword(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()), realPath, new EMLogger("em.ob"));

            String contentList = obBean.getOconfBean().getContentSelected();

            String ocn = request.getParameter("ocn");
            // A blank selector name is replaced by a generated one: "sel", the bundle's DASH text,
            // the DBID, DASH again, and a whole number from 0 to 998. For example, DBID 1234 with
            // draw 57 gives "sel" DASH "1234" DASH "57".
            if ((ocn == null) || (ocn.length() == 0)) {
                int count = (int) (Math.random() * (999));
                String uniqueId = Integer.toString(count);
                if (uniqueId.length() > 6) {
                    uniqueId = uniqueId.substring(0, 6);
                }
                ocn = "sel" + obBundle.getString("DASH") + db_id.toString() + obBundle.getString("DASH") + uniqueId;
            }

            String rwt = request.getParameter("rwt");
            String cwrt = request.getParameter("crwt");
            // The units option is mapped to a word, so an unknown or missing option becomes
            // "forever". For example, rwt "5" with crwt "2" gives "5minutes", while crwt "0"
            // leaves rwt as just "forever".
            cwrt = mapRWTUnitsOptionToString(cwrt);

            if ((cwrt != null) && (!cwrt.equals("forever")))
                rwt = rwt + cwrt;
            else
                rwt = cwrt;

            String devicesList = obBean.getDevicesBean().getRestrictedDevicesSelected();

            oConf.registerOconf(event, ocn, db_id.toString(), contentList, devicesList, request.getParameter("mf"),
                    request.getParameter("copynum"), rwt);

            // The cached list is dropped in all three places so that the reload shows the new or
            // changed selector.
            request.setAttribute("oconfDataSourceBean", null);
            setCachedObject(pageInfo, "oconfDataSourceBean", null);
            obBean.getOconfBean().setOconfsDataSource(null);

            populateOconfDataSourceBean(pageInfo, repConn, db_id.toString());

            // Messages from OconfObject go to the request. The default success note is added only
            // when it gave no info and no errors, and it says "updated" for an edit and "added"
            // otherwise.
            if ((oConf.getErrors() != null) && (oConf.getErrors().size() > 0))
                request.setAttribute("errors", oConf.getErrors());

            if ((oConf.getWarnings() != null) && (oConf.getWarnings().size() > 0))
                request.setAttribute("warnings", oConf.getWarnings());

            if ((oConf.getInfo() != null) && (oConf.getInfo().size() > 0))
                request.setAttribute("info", oConf.getInfo());
            else if ((oConf.getErrors() == null) || (oConf.getErrors().size() == 0)) {

                errors.put("titleText", obBundle.getString("SUCCESS"));
                if (event.equals("editOconf"))
                    errors.put("mainText", obBundle.getString("OCONF_UPDATED"));
                else
                    errors.put("mainText", obBundle.getString("OCONF_ADDED"));
                request.setAttribute("info", errors);
            }
            // Ends by running the full list flow again, which applies the form, checks credentials
            // and reloads the table once more.
            return onObOconf(pageInfo);

        }

        return getObCredPage(pageInfo);
    }

    protected String onObAddOconf(PageInfo pageInfo) {

        // Prepares the add/edit page. An admin host and valid credentials are required. Editing
        // loads the selected selector's fields from the OB output, while adding clears them. Both
        // paths then fill the media family and device choices and this database's name, ID and
        // host.
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle obBundle = getObMsgBundle(pageInfo);

        Hashtable errors = onSubmitForm(pageInfo);
        String realPath = pageInfo.getServletContext().getRealPath("");

        ObBean obBean = getObBean(pageInfo);
        BackupBean obj = ((BackupBean) getCachedObject(pageInfo, DEFAULT_BEAN));

        String obAdmin = obBean.getAdminName();
        if (obAdmin == null) {
            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_AH"));
            request.setAttribute("errors", errors);
            return getDefaultPage(pageInfo);
        }

        if (!validateAdminHostCredentials(pageInfo, obAdmin, errors))
            return getObCredPage(pageInfo);

        EMConnection repConn = getRepositoryConnection(pageInfo);
        if (repConn == null) {
            errors.put("titleText", obBundle.getString("ERR_OB_FAILURE"));
            errors.put("mainText", obBundle.getString("NO_REP_CONN"));
            request.setAttribute("errors", errors);
            return onObOconf(pageInfo);
        }

        String event = request.getParameter("event");
        // During a redisplay the real action is kept in "oldEvent", which wins over the current
        // event.
        if (request.getParameter("oldEvent") != null) {
            event = request.getParameter("oldEvent");
        }

        DeviceObject dev = new DeviceObject(repConn, obBundle, obBean.getAdminName(), obBean.getHostUserName(),
                obBean.getHostPassword(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                getOSBPassword(pageInfo, obBean.getOsbCredsBean()), realPath, new EMLogger("em.ob"));

        MediafamilyObject mfo = new MediafamilyObject(repConn, obBundle, obBean.getAdminName(), obBean
                .getHostUserName(), obBean.getHostPassword(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                getOSBPassword(pageInfo, obBean.getOsbCredsBean()), realPath, new EMLogger("em.ob"));

        OconfObject oco = new OconfObject(repConn, obBundle, obBean.getAdminName(), obBean.getHostUserName(), obBean
                .getHostPassword(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean
                .getOsbCredsBean()), realPath, new EMLogger("em.ob"));

        // The ObBean records oldEvent "editOconf" so that onSubmitOconf later updates the selector
        // instead of adding one.
        if (event.equals("editOconf")) {
            OconfDS ds = null;
            String oc = null;
            OconfItem oconfItem = null;

            obBean.setOldEvent("editOconf");
            obBean.setText(obBundle.getString("EDIT_OC"));
            try {
                ds = (OconfDS) getOconfDataSourceBean(pageInfo);

                ds.populate(repConn, request.getParameter("target"), obBean.getAdminName(), obBean.getHostUserName(),
                        obBean.getHostPassword(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                        getOSBPassword(pageInfo, obBean.getOsbCredsBean()), realPath);

                ds.getOconfUI().setIndexOfFirstVisibleRow(0);

                oc = ds.getSelectedElements(pageInfo, "oconfUI");

                oconfItem = ds.getSelectedItem(pageInfo, "oconfUI");
            } catch (Exception e) {
                m_logger.error("ConfigController.onObAddOconf() Exception: " + e);
            }
            // Fails when no row was selected or the data source could not be loaded, since
            // exceptions above only leave these values null.
            if ((ds == null) || (oc == null) || (oc.length() == 0)) {
                errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                errors.put("mainText", obBundle.getString("ERR_SELECT_OC"));
                request.setAttribute("errors", errors);
                return onObOconf(pageInfo);
            }

            // Global selectors cannot be edited from this page.
            if ((oconfItem != null) && (oconfItem.getGlobal())) {
                errors.put("titleText", obBundle.getString("ERROR"));
                errors.put("mainText", obBundle.getString("ERR_OPERATION_GLOBAL_OCONF"));
                request.setAttribute("errors", errors);
                return onObOconf(pageInfo);
            }

            obBean.getOconfBean().resetContentTypes();
            obBean.getDevicesBean().resetRestrictedDevices();

            // The output holds "Name: value" lines, split at the first colon. "Content:
            // incremental" is stored as "incr". "Resource wait time: 5 minutes" gives rwt "5" and
            // crwt "2", while "Resource wait time: forever" gives rwt "" and crwt "0". Unknown
            // names are ignored.
            ArrayList commandOutput = oco.getObOconf(null, oc);

            for (int i = 0; i < commandOutput.size(); i++) {
                String sTmp = (String) commandOutput.get(i);
                if ((sTmp != null) && (sTmp.length() > 0)) {

                    String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                    String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();

                    obBean.getOconfBean().setOcn(oc);

                    if ((sName.equals("Content")) || (sName.equals("Contents"))) {
                        if (sValue.equals("incremental"))
                            obBean.getOconfBean().setContentTypes("incr");
                        else
                            obBean.getOconfBean().setContentTypes(sValue);

                    } else if (sName.equals("Media family")) {
                        obBean.getMediafamilyBean().setMfn(sValue);
                    } else if (sName.equals("Copy number")) {
                        obBean.getOconfBean().setCopynum(sValue);
                    } else if ((sName.equals("Restrictions")) || (sName.equals("Restriction"))) {
                        obBean.getDevicesBean().setRestrictedDevices(sValue);
                    } else if (sName.equals("Resource wait time")) {
                        String val = "";
                        String units = "";

                        // A value without a space is taken as units only, as in "forever", and the
                        // count stays empty.
                        if (sValue.indexOf(' ') != -1) {
                            val = sValue.substring(0, sValue.indexOf(' ')).trim();
                            units = sValue.substring(sValue.indexOf(' ') + 1).trim();
                        } else {
                            units = sValue;
                        }

                        units = mapRWTUnitsStringToOption(units);

                        obBean.getOconfBean().setRwt(val);
                        obBean.getOconfBean().setCrwt(units);
                    }

                }

            }

        } else {

            // Adding clears every field the form shows and marks oldEvent "add", so the submit
            // registers a new selector.
            obBean.setText(obBundle.getString("CREATE_OC"));
            obBean.getOconfBean().resetContentTypes();
            obBean.getOconfBean().setOcn(null);
            obBean.getMediafamilyBean().setMfn(null);
            obBean.getDevicesBean().resetRestrictedDevices();
            obBean.getOconfBean().setCopynum(null);
            obBean.getOconfBean().setRwt(null);
            obBean.getOconfBean().setCrwt(null);
            obBean.setOldEvent("add");

        }

        Long db_id = new Long(obj.getDbid());

        obBean.getOconfBean().setDatabaseName(request.getParameter("target"));
        obBean.getOconfBean().setDatabaseID(db_id.toString());
        obBean.getOconfBean().setHostName(obj.getHost());

        // Media family names are copied into a String array for the drop-down, with no extra first
        // entry, unlike the override page.
        ArrayList lTmp = mfo.getObMFNames();
        String[] aTmp = new String[lTmp.size()];
        for (int i = 0; i < lTmp.size(); i++)
            aTmp[i] = (String) lTmp.get(i);
        obBean.getMediafamilyBean().setMediaFamilies(aTmp);

        // Only the names of the devices returned by getObResDev are kept. A null list leaves the
        // choices empty.
        ArrayList dTmp = dev.getObResDev();
        ArrayList drTmp = new ArrayList();
        if (dTmp != null) {
            for (int dr = 0; dr < dTmp.size(); dr++) {
                DevicesItem dItem = (DevicesItem) dTmp.get(dr);
                drTmp.add(dItem.getName());
            }
        }
        obBean.getDevicesBean().setObResDev(drTmp);

        return getObAddOconfPageAndPopulateTables(pageInfo);
    }

    /*
     * Restrictions Page
     * 
     * Add Restrictions
     */
    protected String onAddRestrictions(PageInfo pageInfo) {
        // Applies the form, then shows the restrictions page with its table loaded using false.
        onSubmitForm(pageInfo);
        return getObRestrictionsPageAndPopulateTables(pageInfo);
    }

    /*
     * Remove Restrictions
     */
    protected String onRemoveRestrictions(PageInfo pageInfo) {
        // Clears the restriction on the checked devices. The wizard goes back to the override page
        // and the settings flow to the add/edit page, both with the restrictions reloaded using
        // true.
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        RestrictionsDS ds = getRestrictionsDS(pageInfo);
        ds.saveSelectedRows(request, "restrictionsDS");
        ds.setRestrictedDevices(false);
        ds.setIndexOfFirstVisibleRow(0);

        BackupBean obj = (BackupBean) super.getBean(pageInfo);

        if (obj.getLaunchedFromWizard()) {
            return getObOverrideOconfPageAndPopulateTables(pageInfo);
        } else {
            return getObAddOconfPageAndPopulateTables(pageInfo);
        }
    }

    /*
     * Select Restrictions
     */
    protected String onSelectRestrictions(PageInfo pageInfo) {
        // Marks the checked devices as restricted and returns to the page that fits the entry
        // point, as for removal.
        onSubmitForm(pageInfo);
        RestrictionsDS ds = getRestrictionsDS(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ds.saveSelectedRows(request, "restrictionsDS");
        ds.setRestrictedDevices(true);
        ds.setIndexOfFirstVisibleRow(0);

        BackupBean obj = (BackupBean) super.getBean(pageInfo);
        if (obj.getLaunchedFromWizard()) {
            return getObOverrideOconfPageAndPopulateTables(pageInfo);
        } else {
            return getObAddOconfPageAndPopulateTables(pageInfo);
        }
    }

    /*
     * Cancel Select Restrictions
     */
    protected String onCancelSelectRestrictions(PageInfo pageInfo) {
        // Keeps the current restrictions and only returns to the page that fits the entry point.
        onSubmitForm(pageInfo);
        BackupBean obj = (BackupBean) super.getBean(pageInfo);
        if (obj.getLaunchedFromWizard()) {
            return getObOverrideOconfPageAndPopulateTables(pageInfo);
        } else {
            return getObAddOconfPageAndPopulateTables(pageInfo);
        }
    }

    /*
     * 
     * RemoveOconf Confirm Actions
     */
    public String getConfirmRemoveOCPage(PageInfo pageInfo) {
        // Checks credentials, loads the selector list and checks the selection. A valid,
        // non-global choice stores "removeOconf" as the confirm action and "oconfSettings" as the
        // base action, the events onEvent sends to onObRemoveOconf and onObOconf, and then shows
        // the confirmation page.
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName;
        pageName = getObOconfPage(pageInfo);
        OconfDS ds = null;
        String confirmMsg = null;
        String oc = null;
        OconfItem oconfItem = null;

        Hashtable errors = onSubmitForm(pageInfo);
        ResourceBundle obBundle = getObMsgBundle(pageInfo);
        String db = request.getParameter("target");
        String realPath = pageInfo.getServletContext().getRealPath("");
        ObBean obBean = getObBean(pageInfo);
        String obAdmin = obBean.getAdminName();

        if ((obAdmin == null) || (!validateAdminHostCredentials(pageInfo, obAdmin, errors))) {
            return getObCredPage(pageInfo);
        }

        EMConnection repConn = getRepositoryConnection(pageInfo);
        if (repConn == null) {
            errors.put("titleText", obBundle.getString("ERR_OB_FAILURE"));
            errors.put("mainText", obBundle.getString("NO_REP_CONN"));
            request.setAttribute("errors", errors);
            return pageName;
        }

        try {
            ds = (OconfDS) getOconfDataSourceBean(pageInfo);
            ds.populate(repConn, db, obBean.getAdminName(), obBean.getHostUserName(), obBean.getHostPassword(),
                    getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()), realPath);
            ds.getOconfUI().setIndexOfFirstVisibleRow(0);
            oc = ds.getSelectedElements(pageInfo, "oconfUI");

            oconfItem = ds.getSelectedItem(pageInfo, "oconfUI");
        } catch (Exception e) {
            m_logger.error("ConfigController.getConfirmRemoveOCPage() Exception: " + e);
        }
        if ((ds != null) && (oc != null) && (oc.length() > 0)) {
            if ((oconfItem != null) && (oconfItem.getGlobal())) {
                errors.put("titleText", obBundle.getString("ERROR"));
                errors.put("mainText", obBundle.getString("ERR_OPERATION_GLOBAL_OCONF"));
                request.setAttribute("errors", errors);
                return pageName;
            } else {
                Object[] args = { oc };
                // The bundle text is formatted with the selector name as its only argument.
                confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMOC"), args);
                obBean.setActionObject(oc);
                obBean.setConfirmAction("removeOconf");
                obBean.setBaseAction("oconfSettings");
                obBean.setConfirmMsg(confirmMsg);
                return getObConfirmPage(pageInfo);
            }
        } else {
            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_OC"));
            request.setAttribute("errors", errors);
            return pageName;
        }
    }

    protected String onObRemoveOconf(PageInfo pageInfo) {
        // Removes the selector named by the "oaction" parameter after the same admin host and
        // credentials checks as submit. It then drops the cached list, reports the result and ends
        // in onObOconf.
        HttpServletRequest request = pageInfo.getServletRequest();
        String db = request.getParameter("target");
        String pageName;
        pageName = getObConfirmPage(pageInfo);

        ResourceBundle obBundle = getObMsgBundle(pageInfo);

        Hashtable errors = onSubmitForm(pageInfo);
        String oc = request.getParameter("oaction");
        String realPath = pageInfo.getServletContext().getRealPath("");
        ObBean obBean = getObBean(pageInfo);
        String obAdmin = obBean.getAdminName();

        if ((obAdmin == null) || (!validateAdminHostCredentials(pageInfo, obAdmin, errors)))
            ;
        else {
            if (obAdmin == null) {
                errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                errors.put("mainText", obBundle.getString("ERR_SELECT_AH"));
                request.setAttribute("errors", errors);
                return getDefaultPage(pageInfo);
            }
            EMConnection repConn = getRepositoryConnection(pageInfo);
            if (repConn == null) {
                errors.put("titleText", obBundle.getString("ERR_OB_FAILURE"));
                errors.put("mainText", obBundle.getString("NO_REP_CONN"));
                request.setAttribute("errors", errors);
                return pageName;
            }

            OconfObject oConf = new OconfObject(repConn, obBundle, obBean.getAdminName(), obBean.getHostUserName(),
                    obBean.getHostPassword(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()), realPath, new EMLogger("em.ob"));
            oConf.removeOC(oc);
            request.setAttribute("oconfDataSourceBean", null);
            setCachedObject(pageInfo, "oconfDataSourceBean", null);
            // Dropping the list in all three places makes onObOconf reload it without the removed
            // selector.
            obBean.getOconfBean().setOconfsDataSource(null);

            if ((oConf.getErrors() != null) && (oConf.getErrors().size() > 0))
                request.setAttribute("errors", oConf.getErrors());

            if ((oConf.getWarnings() != null) && (oConf.getWarnings().size() > 0))
                request.setAttribute("warnings", oConf.getWarnings());

            if ((oConf.getInfo() != null) && (oConf.getInfo().size() > 0))
                request.setAttribute("info", oConf.getInfo());
            else if ((oConf.getErrors() == null) || (oConf.getErrors().size() == 0)) {
                errors.put("titleText", obBundle.getString("SUCCESS"));
                errors.put("mainText", obBundle.getString("OCONF_REMOVED"));
                request.setAttribute("info", errors);
            }
            return onObOconf(pageInfo);
        }
        return getObCredPage(pageInfo);

    }

    /*
     * Override Config Actions
     */
    protected String onObOverrideOconf(PageInfo pageInfo) {

        // Prepares the wizard's override page. It checks credentials, registers the database and
        // client host with the admin host, and fills the media family and device choices. The
        // first media family entry is the bundle's "no override" text.
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle obBundle = getObMsgBundle(pageInfo);

        Hashtable errors = onSubmitForm(pageInfo);
        String realPath = pageInfo.getServletContext().getRealPath("");

        // Get OB Bean
        ObBean obBean = getObBean(pageInfo);
        BackupBean obj = ((BackupBean) getCachedObject(pageInfo, DEFAULT_BEAN));

        if (obBean.getAdminName() != null) {

            HttpSession session = request.getSession(true);

            OSBCredsBean osbCreds = (OSBCredsBean) session.getAttribute("osbCredsBean");

            // A missing session bean sends the user straight to the credentials page, after a new
            // one has been created for that page.
            if (osbCreds == null) {
                osbCreds = new OSBCredsBean();
                session.setAttribute("osbCredsBean", osbCreds);
                return getObCredPage(pageInfo);
            }

            if (!validateAdminHostCredentials(pageInfo, obBean.getAdminName(), errors))
                return getObCredPage(pageInfo);

            EMConnection repConn = getRepositoryConnection(pageInfo);
            if (repConn == null) {
                errors.put("titleText", obBundle.getString("ERR_OB_FAILURE"));
                errors.put("mainText", obBundle.getString("NO_REP_CONN"));
                request.setAttribute("errors", errors);
                return getDefaultPage(pageInfo);
            }

            // Ob Host Admins = AdminhostObject
            AdminhostObject adminHost = new AdminhostObject(repConn, obBundle, obBean.getAdminName(), obBean
                    .getHostUserName(), obBean.getHostPassword(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()), realPath, new EMLogger("em.ob"));
            adminHost.registerHostAdminDB(repConn, obBean.getAdminName(), obj.getTargetGUID());
            registerClientHost(adminHost, obj);

            // Device Info = DeviceObject
            DeviceObject dev = new DeviceObject(repConn, obBundle, obBean.getAdminName(), obBean.getHostUserName(),
                    obBean.getHostPassword(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()), realPath, new EMLogger("em.ob"));

            // Media Family Info = MediaFamilyObject
            MediafamilyObject mfo = new MediafamilyObject(repConn, obBundle, obBean.getAdminName(), obBean
                    .getHostUserName(), obBean.getHostPassword(),
                    getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()), realPath, new EMLogger("em.ob"));

            ArrayList lTmp = mfo.getObMFNames();
            // The array has one more slot than there are names. For example, [A, B] becomes
            // [no-override text, A, B].
            String[] aTmp = new String[lTmp.size() + 1];
            aTmp[0] = obBundle.getString("NO_OVERRIDE_MEDIA_FAMILY");
            for (int i = 0; i < lTmp.size(); i++)
                aTmp[i + 1] = (String) lTmp.get(i);
            obBean.getMediafamilyBean().setMediaFamilies(aTmp);

            ArrayList dTmp = dev.getObResDev();
            ArrayList drTmp = new ArrayList();
            if (dTmp != null) {
                for (int dr = 0; dr < dTmp.size(); dr++) {
                    DevicesItem dItem = (DevicesItem) dTmp.get(dr);
                    drTmp.add(dItem.getName());
                }
            }
            obBean.getDevicesBean().setObResDev(drTmp);

            return getObOverrideOconfPage(pageInfo);
        }

        return getObCredPage(pageInfo);

    }

    /*
     * 
     * Submit Override Oconf Actions
     */
    protected String onSubmitOverrideOconf(PageInfo pageInfo) {

        // Copies the chosen media family and restricted devices into the cached config. Each is
        // skipped when null, and nothing is saved here. The values take effect only when the
        // settings are applied.
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = onSubmitForm(pageInfo);

        ObBean obBean = getObBean(pageInfo);
        BackupConfig configBean = (BackupConfig) getBean(pageInfo);

        String mediaFamilyName = obBean.getMediafamilyBean().getMfn();
        if (mediaFamilyName != null) {
            configBean.setMediaFamilyName(mediaFamilyName);
        }
        ArrayList devicesList = obBean.getDevicesBean().getRestrictedDevices();
        if (devicesList != null) {
            configBean.setRestrictedDevices(devicesList);
        }

        return getDefaultPage(pageInfo);
    }

    /*
     * 
     * OconfDS Methods
     */
    protected Object getOconfDataSourceBean(PageInfo pageInfo) {
        // Same caching scheme as the tablespaces getter: the cached OconfDS is used, or the
        // ObBean's OconfBean builds one on a miss, and the result always goes back into the
        // request and the cache.
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo, "oconfDataSourceBean");
        OconfDS ds = (OconfDS) bean;
        if (bean == null) {
            ObBean obj = getObBean(pageInfo);
            ds = obj.getOconfBean().getOconfsDataSource(request);
        }
        request.setAttribute("oconfDataSourceBean", ds);
        setCachedObject(pageInfo, "oconfDataSourceBean", ds);
        return ds;
    }

    protected void populateOconfDataSourceBean(PageInfo pageInfo, EMConnection repConn, String dbid) {
        // Loads the selector list for the DBID passed in and marks the config as using the OB
        // path. Messages from the data source's OconfObject go to the request. Exceptions are only
        // logged.
        HttpServletRequest request = pageInfo.getServletRequest();
        String realPath = pageInfo.getServletContext().getRealPath("");

        try {
            ObBean obBean = getObBean(pageInfo);
            OconfDS ds = (OconfDS) getOconfDataSourceBean(pageInfo);
            ds.populate(repConn, dbid, obBean.getAdminName(), obBean.getHostUserName(), obBean.getHostPassword(),
                    getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()), realPath);
            ds.getOconfUI().setIndexOfFirstVisibleRow(0);

            BackupConfig configBean = (BackupConfig) getBean(pageInfo);
            configBean.setUsingOracleBackup(true);

            OconfObject oConfObject = ds.getOconfObject();
            if (oConfObject != null) {
                if ((oConfObject.getErrors() != null) && (oConfObject.getErrors().size() > 0))
                    request.setAttribute("errors", oConfObject.getErrors());

                if ((oConfObject.getWarnings() != null) && (oConfObject.getWarnings().size() > 0))
                    request.setAttribute("warnings", oConfObject.getWarnings());

                if ((oConfObject.getInfo() != null) && (oConfObject.getInfo().size() > 0))
                    request.setAttribute("info", oConfObject.getInfo());
            }
        } catch (Exception e) {
            m_logger.error("ConfigController.populateOconfDataSourceBean() Exception: " + e);
        }
    }

    protected ObBean getObBean(PageInfo pageInfo) {

        // Returns the cached ObBean, creating it on the first call. The new bean is cached before
        // the repository lookup of the admin host for the target GUID. The message bundle is
        // attached again on every call because it depends on the request's locale.
        HttpServletRequest request = pageInfo.getServletRequest();

        ObBean obBean = (ObBean) getCachedObject(pageInfo, "obBean");
        ResourceBundle obBundle = getObMsgBundle(pageInfo);

        if (obBean == null) {
            obBean = new ObBean();
            setCachedObject(pageInfo, "obBean", obBean);

            EMConnection repConn = getRepositoryConnection(pageInfo);
            // getBean makes sure DEFAULT_BEAN exists, since the admin host lookup needs that
            // bean's target GUID.
            getBean(pageInfo);
            BackupBean obj = (BackupBean) getCachedObject(pageInfo, DEFAULT_BEAN);

            // Look-up OSB Admin Host from Repository
            String adminName = obBean.getAdminName();
            if (adminName == null) {
                if (obj != null) {
                    adminName = AdminhostObject.lookupHostAdminDBFromRep(repConn, obj.getTargetGUID(), new EMLogger(
                            "em.ob"));
                }
                obBean.setAdminName(adminName);
            }
        }

        obBean.setObBundle(obBundle);
        return obBean;
    }

    private boolean validateAdminHostCredentials(PageInfo pageInfo, String target, Hashtable errors) {

        // Checks credentials for the admin host named by target. It resolves the host, fills the
        // host credentials, checks them against that host's agent, then encrypts them into the
        // session OSBCredsBean. It also requires an OSB admin user. Returning false without errors
        // means the credentials page must ask for more.
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle obBundle = getObMsgBundle(pageInfo);
        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
        boolean valid = true;
        String error = null;

        ObUtil obUtil = new ObUtil();

        if (target == null)
            return false;

        ObBean obBean = getObBean(pageInfo);

        HttpSession session = request.getSession(true);

        OSBCredsBean osbCreds = (OSBCredsBean) session.getAttribute("osbCredsBean");

        // Only a session osbCredsBean is attached to obBean here. A fresh one stays local until the
        // credentials pass validation and it is stored in the session.
        if (osbCreds != null) {
            // A new bean made here is kept local. It reaches the session only after the
            // credentials pass, at the setAttribute below.
            obBean.setOsbCredsBean(osbCreds);
        } else {
            osbCreds = new OSBCredsBean();
        }

        // Overwrites the cached host name on every call with the host of the admin target.
        obBean.setHostName(obUtil.getStringSQLQuery(pageInfo, "select host_name FROM mgmt_targets where target_name=?",
                (target)));
        String osbTargetHost = obBean.getHostName();

        HostCredsBean hostCredsBean = (HostCredsBean) getHostCredsBean(pageInfo, osbTargetHost);
        if (hostCredsBean == null)
            return false;

        //
        // There are two cases: Case 1 - No host credentials from request or from bean
        // 
        // Case 2 - Host credentials from request or from bean
        // 
        if ((request.getParameter("userName") == null) && (request.getParameter("secretPassword") == null)
                && (hostCredsBean.getUserName() == null) && (hostCredsBean.getSecretPassword() == null)) {
            // If we know the osbCreds (Originally Entered), use them
            if (osbCreds != null) {
                // The stored values are decrypted with this session bean's own rand, the same key
                // used when they were encrypted after an earlier successful check.
                Crypt crypt = new Crypt();
                hostCredsBean.setUserName(crypt.decrypt(osbCreds.getOsUsername(), osbCreds.getRand()));
                hostCredsBean.setSecretPassword(crypt.decrypt(osbCreds.getOsPassword(), osbCreds.getRand()));
                obBean.setOsbCredsBean(osbCreds);
            }
        } else if (((request.getParameter("userName") != null) && (request.getParameter("userName").length() > 0))
                && ((request.getParameter("secretPassword") != null) && (request.getParameter("secretPassword")
                        .length() > 0))) {
            // Request credentials are used only when both user name and password are non-empty.
            // One empty field leaves the bean's existing values.
            hostCredsBean.setUserName(request.getParameter("userName"));
            hostCredsBean.setSecretPassword(request.getParameter("secretPassword"));
        }

        String url = null;

        try {
            EMConnection repConn = getRepositoryConnection(pageInfo);
            // A SQLException is only logged and leaves url null, which is reported as NO_EMD_ERROR
            // with the credential target and type as arguments.
            url = DBVerify.getEmdURL(repConn, hostCredsBean.getCredTarget(), hostCredsBean.getCredType());
        } catch (SQLException e) {
            m_logger.error("ConfigController.validateAdminHostCredentials() SQLException: " + e);
        }
        if (url == null) {
            Object[] args = { hostCredsBean.getCredTarget(), hostCredsBean.getCredType() };
            error = MessageFormat.format(commonBundle.getString("NO_EMD_ERROR"), args);
        } else
            error = hostCredsBean.validateCreds(pageInfo);

        if (error != null) {
            errors.put(commonBundle.getString("ERROR"), error);
            valid = false;
        } else {
            // After a successful check the credentials are saved and attached to osbCreds, so
            // getHostCredsBean returns them next time.
            hostCredsBean.saveCreds(pageInfo);
            osbCreds.setHostCredsBean(hostCredsBean);
        }

        if (valid == false)
        {
            errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
            errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
            request.setAttribute("errors", errors);
            return false;
        }

        // The bean must be in the session before encrypting. encryptOSBUsername gets its key
        // through getObBeanValue from the session's OSBCredsBean, so storing it first makes this
        // bean's own rand the key.
        session.setAttribute("osbCredsBean", osbCreds);

        osbCreds.setOsUsername(encryptOSBUsername(pageInfo, hostCredsBean.getUserName()));
        osbCreds.setOsPassword(encryptOSBPassword(pageInfo, hostCredsBean.getPassword()));

        // No OSB credentials attached and no admin user in the request returns false without
        // errors, which sends the user to the credentials page.
        if ((obBean.getOsbCredsBean() == null) && (request.getParameter("adminUserName") == null)) {
            return false;
        }
        String ruser = request.getParameter("adminUserName");
        String rpass = request.getParameter("adminUserPassword");

        // An empty admin user keeps the stored OSB credentials if there are any. Otherwise the new
        // user and password from the request are encrypted and replace them.
        if ((ruser == null) || (ruser.length() == 0)) {
            if ((osbCreds.getOsbUsername() == null) || (osbCreds.getOsbUsername().length() == 0)) {
                return false;
            }
        } else {
            osbCreds.setOsbUsername(encryptOSBUsername(pageInfo, ruser));
            osbCreds.setOsbPassword(encryptOSBPassword(pageInfo, rpass));
        }

        // The OS user and password for the admin host are filled only once, so later calls keep
        // the first values.
        if (obBean.getAdminHostOSUser() == null) {
            obBean.setAdminHostOSUser(hostCredsBean.getUserName());
        }
        if (obBean.getAdminHostOSPass() == null) {
            obBean.setAdminHostOSPass(hostCredsBean.getPassword());
        }

        obBean.setRepConn(getRepositoryConnection(pageInfo));

        if (obBean.getRealPath() == null)
            obBean.setRealPath(pageInfo.getServletContext().getRealPath(""));
        obBean.setAdminName(target);

        // helpTopics is called on a new AdminhostObject built with the decrypted OSB credentials.
        // Any errors it collects go to the request and make the result false.
        AdminhostObject ah = new AdminhostObject(obBean.getRepConn(), obBundle, target, obBean.getAdminHostOSUser(),
                obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, osbCreds),
                getOSBPassword(pageInfo, osbCreds), obBean.getRealPath(), new EMLogger("em.ob"));
        ah.helpTopics();

        if (ah.getErrors().size() > 0) {
            request.setAttribute("errors", ah.getErrors());
            valid = false;
        }

        // The ObBean is cached and stored in the session, and osbCreds is stored again, so later
        // requests see the updated credentials.
        obBean.setOsbCredsBean(osbCreds);
        getObBeanValue(pageInfo);
        setCachedObject(pageInfo, "obBean", obBean);
        session.setAttribute("obBean", obBean);
        session.setAttribute("osbCredsBean", osbCreds);

        return valid;
    }

    /**
     * Encrypts with the session key from getObBeanValue. null in gives null out.
     */
    private String encryptOSBUsername(PageInfo pageInfo, String osbUsername) {
        if (osbUsername == null)
            return null;
        Crypt crypt = new Crypt();
        return crypt.encrypt(osbUsername, getObBeanValue(pageInfo));
    }

    /**
     * Decrypts the stored OSB user name with the current session key. A null bean gives null.
     */
    private String getOSBUsername(PageInfo pageInfo, OSBCredsBean osbCreds) {
        if (osbCreds == null)
            return null;
        Crypt crypt = new Crypt();
        return crypt.decrypt(osbCreds.getOsbUsername(), getObBeanValue(pageInfo));
    }

    /**
     * Same scheme as encryptOSBUsername, for the password.
     */
    private String encryptOSBPassword(PageInfo pageInfo, String osbPassword) {
        if (osbPassword == null)
            return null;
        Crypt crypt = new Crypt();
        return crypt.encrypt(osbPassword, getObBeanValue(pageInfo));
    }

    /**
     * Decrypts the stored OSB password with the current session key. A null bean gives null.
     */
    private String getOSBPassword(PageInfo pageInfo, OSBCredsBean osbCreds) {
        if (osbCreds == null)
            return null;
        Crypt crypt = new Crypt();
        return crypt.decrypt(osbCreds.getOsbPassword(), getObBeanValue(pageInfo));
    }

    private String getObBeanValue(PageInfo pageInfo) {

        // Returns the rand of the session's OSBCredsBean, which is the key every encrypt and
        // decrypt here uses. A missing session bean is created and stored, so later calls in the
        // session get the same key.
        HttpServletRequest request = pageInfo.getServletRequest();

        HttpSession session = request.getSession(true);

        OSBCredsBean osbCreds = (OSBCredsBean) session.getAttribute("osbCredsBean");

        if (osbCreds == null)
            osbCreds = new OSBCredsBean();

        String rand = osbCreds.getRand();

        session.setAttribute("osbCredsBean", osbCreds);

        return rand;
    }

    private void registerClientHost(AdminhostObject adminHost, BackupBean obj) {

        // A name with a domain is cut at the first dot and trimmed, so "db01.corp" becomes "db01".
        // The host is registered as a client only when pinging it through the admin host returns
        // no results.
        String db_host = obj.getHost();
        if (db_host.indexOf('.') != -1) {
            String the_db_host = db_host.substring(0, db_host.indexOf('.')).trim();
            if ((the_db_host != null) && (db_host.indexOf('.') >= 0)) {
                db_host = the_db_host;
            }
        }

        ArrayList results = adminHost.pingHost(db_host);

        if (results.size() == 0) {
            adminHost.registerClientHost(db_host);
        }

    }

    protected RestrictionsDS getRestrictionsDS(PageInfo pageInfo) {

        // Returns the ObBean's RestrictionsDS. A "searchFilter" parameter, when present, is first
        // set on the devices bean.
        HttpServletRequest request = pageInfo.getServletRequest();
        ObBean obBean = getObBean(pageInfo);

        if (request.getParameter("searchFilter") != null) {
            obBean.getDevicesBean().setSearchFilter(request.getParameter("searchFilter"));
        }

        RestrictionsDS ds = obBean.getRestrictionsDS();
        return ds;
    }

    protected void populateRestrictionsDS(PageInfo pageInfo, boolean showRestrictions) {
        // Loads the restrictions with the given flag and moves paging back to the first row.
        // Exceptions are only logged.
        try {
            RestrictionsDS ds = getRestrictionsDS(pageInfo);
            ds.populateForRestrictions(showRestrictions);
            ds.setIndexOfFirstVisibleRow(0);
        } catch (Exception e) {
            m_logger.error("ConfigController.populateRestrictionsDS() Exception: " + e);
        }
    }

    private String mapRWTUnitsStringToOption(String unitsString) {

        // Turns a units word, singular or plural and in any case, into the option value the
        // drop-down uses. For example, "Hours" becomes "3". null and unknown words become "0",
        // meaning forever.
        String unitsOption = "0"; // forever

        if (unitsString == null)
            return unitsOption;

        if (unitsString.equalsIgnoreCase("forever"))
            unitsOption = "0";
        else if (unitsString.equalsIgnoreCase("seconds") || unitsString.equalsIgnoreCase("second"))
            unitsOption = "1";
        else if (unitsString.equalsIgnoreCase("minutes") || unitsString.equalsIgnoreCase("minute"))
            unitsOption = "2";
        else if (unitsString.equalsIgnoreCase("hours") || unitsString.equalsIgnoreCase("hour"))
            unitsOption = "3";
        else if (unitsString.equalsIgnoreCase("days") || unitsString.equalsIgnoreCase("day"))
            unitsOption = "4";
        else if (unitsString.equalsIgnoreCase("weeks") || unitsString.equalsIgnoreCase("week"))
            unitsOption = "5";
        else if (unitsString.equalsIgnoreCase("months") || unitsString.equalsIgnoreCase("month"))
            unitsOption = "6";
        else if (unitsString.equalsIgnoreCase("years") || unitsString.equalsIgnoreCase("year"))
            unitsOption = "7";

        return unitsOption;

    }

    private String mapRWTUnitsOptionToString(String unitsOption) {

        // The reverse mapping always gives the plural word, so "minute" read from OB comes back as
        // "minutes" on submit. null and unknown options give "forever".
        String unitsString = "forever";

        if (unitsOption == null)
            return unitsString;

        if (unitsOption.equals("0"))
            unitsString = "forever";
        else if (unitsOption.equals("1"))
            unitsString = "seconds";
        else if (unitsOption.equals("2"))
            unitsString = "minutes";
        else if (unitsOption.equals("3"))
            unitsString = "hours";
        else if (unitsOption.equals("4"))
            unitsString = "days";
        else if (unitsOption.equals("5"))
            unitsString = "weeks";
        else if (unitsOption.equals("6"))
            unitsString = "months";
        else if (unitsOption.equals("7"))
            unitsString = "years";

        return unitsString;

    }

    private void updateCachedTablespaces(PageInfo pageInfo, TablespacesDS ds) {

        // UPDATE THE TABLESAPCEDATASOURCEBEAN with up-to-date ds bean.
        BackupBean obj = (BackupBean) getCachedObject(pageInfo, DEFAULT_BEAN);
        if (obj != null) {
            try {
                setCachedObject(pageInfo, "tablespacesDataSourceBean", ds);
                ArrayList tbs = ds.getAllItems();
                obj.updateTablespaceExcluded(tbs);
                setCachedObject(pageInfo, DEFAULT_BEAN, obj);
            } catch (Exception e) {
                m_logger.error("updatetablespaceexcluded exception", e);
            }
        } else {
            m_logger.debug("obj" + " null --- shouldn't be here");
        }
    }

    /**
     * Checks that the disk backup location exists on the target host.
     */
    private boolean verifyBackupSettings(BackupBean obj, PageInfo pageInfo, Hashtable errors) {
        // Used only in the wizard path of onApply. An empty location or one starting with "+" is
        // not checked. Otherwise isDirExists looks for the directory on the target host with the
        // database host credentials, and the result is false only when that call returns false.
        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

        String diskBkpLoc = obj.getCurrentConfig().getDiskLocation();
        boolean valid = true;
        boolean isCheckDiskLoc = true;

        DBHostCredsBean hostBean = (DBHostCredsBean) getDBHostCredsBean(pageInfo);
        if (!"".equals(diskBkpLoc) && !diskBkpLoc.startsWith("+")) {
            Hashtable existTable = new Hashtable();
            isCheckDiskLoc = obj.isDirExists(obj.getTargetName(), obj.getTargetType(), hostBean.getUserName(), hostBean
                    .getPassword(), diskBkpLoc, existTable, null);
            // An empty existTable means the check itself ran, so a false result adds the "location
            // does not exist" error. A filled table carries the remote-operation error, which is
            // copied into errors under the same key.
            if (existTable.isEmpty()) {
                if (!isCheckDiskLoc)
                    errors.put(commonBundle.getString("DISK_BKP_LOC_ERR"), commonBundle
                            .getString("DISK_BKP_LOC_EXIST_ERR"));
            } else {
                errors.put(commonBundle.getString("REMOTE_OP_ERROR"), existTable.get(commonBundle
                        .getString("REMOTE_OP_ERROR")));
            }
        }

        if (!isCheckDiskLoc) {
            errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
            errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

            HttpServletRequest request = pageInfo.getServletRequest();
            request.setAttribute("errors", errors);
            valid = false;
        }
        return valid;
    }

    /**
     * Closes and removes the cached private repository connection, if any.
     */
    protected void closeAndRemovePrivateRepConnection(PageInfo pageInfo) {
        // Removes the private repository connection from the cache after closing it, so the next
        // getPrivateRepConnectionLaunch call does not find the closed one. Nothing happens when
        // none is cached.
        if (getCachedObject(pageInfo, "PRIVATE_REP_CONN") != null) {
            JDBCUtil.close((EMConnection) getCachedObject(pageInfo, "PRIVATE_REP_CONN"));
            removeCachedObject(pageInfo, "PRIVATE_REP_CONN");
        }
    }

}
