/*
 * Runs a multi-step wizard that collects settings for a test database built from a source
 * database's backups, then submits it as a job. Each request passes through handleRequest, which
 * runs role checks through DVRolesCheckUtil, and then handleEvent, which hands the "event"
 * parameter to handleGoto, onCancel, handleApply or onEvent; each of these returns the path of the
 * next page. Wizard state lives in the session cache under the key constants: a TestDBObject model
 * ("defaultBean"), a TestDBUI view over it, and table data sources built on first use.
 * onSubmitForm copies each posted form into those beans and validates it. setRequestAttributes
 * then hands the beans and per-page flags to the chosen page, and a request with no event clears
 * all cached state first.
 */
package oracle.sysman.db.util.testdb;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.LovController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.db.rsc.convert.ConvertMsg;
import oracle.sysman.db.rsc.rec.BackupMsg;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.db.util.convert.ConvertBean;
import oracle.sysman.db.util.convert.ConvertUIUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.host.admin.HostAdminUtils;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.security.dv.util.DVRolesCheckUtil;
import oracle.sysman.emo.config.ConfigConstants;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Builds on RootController, which supplies the session cache (getCachedObject, setCachedObject,
 * removeCachedObject), the EM connection, setPageForward and getPageForward, and the dispatch into
 * handleEvent used throughout this class.
 */
public class TestDBController extends RootController {
    // Logging stuff
    private static final Category s_log = Category.getInstance(TestDBController.class);

    // Page file names
    private static final String LAUNCH_PAGE = "/database/rec/config/testdb/launch";
    /**
     * The six wizard steps match the "value" parameter of a goto event in handleGoto: 1 is backup
     * and time, 2 is select destination, 3 is destination configuration, 4 is storage, 5 is
     * schedule and 6 is review.
     */
    private static final String WIZ_BACKUP_TIME_PAGE = "/database/rec/config/testdb/backupAndTimeOptions";
    private static final String WIZ_SELECT_DEST_PAGE = "/database/rec/config/testdb/selectDest";
    private static final String WIZ_DEST_DB_CONF_PAGE = "/database/rec/config/testdb/destConfigurationSettings";
    private static final String WIZ_DEST_DB_STORAGE_PAGE = "/database/rec/config/testdb/destStorageOptions";
    /**
     * Step 4 uses this ASM variant instead of WIZ_DEST_DB_STORAGE_PAGE whenever the model's
     * getDatabaseStorageType() returns 1.
     */
    private static final String WIZ_DEST_DB_STORAGE_ASM_PAGE = "/database/rec/config/testdb/destStorageOptionsAsm";
    private static final String WIZ_SCHEDULE_PAGE = "/database/rec/config/testdb/scheduleJob";
    private static final String WIZ_REVIEW_PAGE = "/database/rec/config/testdb/review";

    // ASM page names
    private static final String ASM_INST_PAGE = "/database/rec/config/testdb/asmInstance";
    /**
     * Shown by initAsm when the ASM target exists but no stored password lets the controller log
     * in directly.
     */
    private static final String ASM_INST_LOGIN_PAGE = "/database/rec/config/testdb/asmInstanceLogin";


    /**
     * handleApply returns this page after a successful submit whether or not a job ID came back,
     * unless a DBReplay return forward takes over.
     */
    private static final String CONF_PAGE = "/database/rec/config/testdb/confirmation";
    /**
     * Reached from step 5 when onSubmitForm sets the "confMessage" request attribute. Its cancel
     * returns to the "cancelPage" parameter, and its OK event ("destDbFilesOK") moves on to
     * scheduling.
     */
    private static final String GENERAL_CONF_PAGE = "/database/rec/config/testdb/generalConf";
    private static final String INIT_PARAMS_LIST_PAGE = "/database/rec/config/testdb/initParamsList";
    private static final String FILTERED_SETTINGS_PAGE = "/database/rec/config/testdb/filteredSettings";
    private static final String CUSTOM_STORAGE_PAGE = "/database/rec/config/testdb/customStoragePage";
    private static final String LISTENERS_LIST_PAGE = "/database/rec/config/testdb/listenersList";
    /**
     * Shown instead of step 3 when the instance name is already in oratab; the "oraTabEntryOk"
     * event continues to the configuration page, and cancel goes back to destination selection.
     */
    private static final String ORATAB_CONF_PAGE = "/database/rec/config/testdb/oraTabEntryConf";
    /**
     * Displays the message string that onSubmitForm cached under MISSING_BACKUPS_LIST; it is
     * opened through the "listBackups" link attached to that validation message.
     */
    private static final String LIST_BACKUPS_PAGE = "/database/rec/config/testdb/listBackups";

    // Cache Keys
    private static final String TESTDB_UI_BEAN = "TestDBUI";
    /**
     * Holds the return URL that onEvent takes from the CacheManager when another flow launches
     * this wizard. While it is set, getCancelURL and handleApply send the user back to that URL.
     */
    private static final String DBREPLAY_CONTEXT = "DBREPLAY_CONTEXT";

    private static final String CREDS_BEAN = "CREDS_BEAN";
    /**
     * Serves as the cache key, as the request attribute name for the storage and review pages, and
     * as the prefix of the form field names read in setArchiveDestTableValues.
     */
    private static final String ARCHIVE_DEST_LIST = "ARCHIVE_DEST_LIST";

    /**
     * These four keys hold Boolean show or hide states for collapsible page sections. They are set
     * by the "show" and "hide" events and seeded once from backup data in setRequestAttributes.
     */
    private static final String TAPE_SETTINGS_STATE = "tapeSettingsState";
    private static final String ENCRYPTION_STATE = "encryptionState";
    private static final String DB_SETTINGS_HEADER_STATE = "dbSettings";
    private static final String DB_STORAGE_HEADER_STATE = "dbStorage";

    /**
     * An open JDBC connection owned by this controller. It is closed before its key is removed in
     * getPrivateRepConnection, clearCachedObjects, and every render of a page other than
     * destination selection.
     */
    private static final String PRIVATE_REP_CONN = "PRIVATE_REP_CONN";

    /**
     * These keys cache list data sources that are built from the model on first request; a cached
     * list is not refreshed on its own, so the model changes that affect it must remove the key.
     */
    private static final String MEM_PARAM_LIST = "MEM_PARAM_LIST";
    private static final String LISTENERS_LIST = "LISTENERS_LIST";
    private static final String MISSING_BACKUPS_LIST = "MISSING_BACKUPS_LIST";
    private static final String FILTERED_PARAM_LIST = "FILTERED_PARAM_LIST";

    /**
     * Caches the source database links table shown on the filtered settings popup.
     */
    private static final String DB_LINKS_LIST = "DB_LINKS_LIST";

    /**
     * DIR_OBJS_LIST caches the directory objects table and BACKUP_MAP_LIST the backup file mapping
     * table of the custom storage page.
     */
    private static final String DIR_OBJS_LIST = "DIR_OBJS_LIST";
    private static final String BACKUP_MAP_LIST = "BACKUP_MAP_LIST";

    /**
     * Gives the page's cancel link: the cached DBReplay return URL when one exists, otherwise the
     * site map for the target. For example, target "orcl" with type "oracle_database" gives
     * context +
     * "/console/database/instance/sitemap?event=doLoad&target=orcl&type=oracle_database&pageNum=1".
     * Type "rac_database" switches to the RAC site map. The parameters are concatenated without
     * encoding.
     */
    private String getCancelURL(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        String target = request.getParameter("target");
        String type = request.getParameter("type");

        // check if we are coming from dbreplay
        String cancelURL = null;

        if (getCachedObject(pageInfo, DBREPLAY_CONTEXT) != null) {
            cancelURL = (String) getCachedObject(pageInfo, DBREPLAY_CONTEXT);
        }
        else {
    	    cancelURL = request.getContextPath() + "/console/database/instance/sitemap" + "?event=doLoad" + "&target=" + target + "&type=" + type + "&pageNum=1";

            if (type != null && type.equals("rac_database")) {
                cancelURL = request.getContextPath() + "/console/rac/racSitemap" + "?event=doLoad" + "&target=" + target + "&type=" + type + "&pageNum=1";
            }
        }

        return cancelURL;
    }

    /**
     * Drops every cached piece of wizard state so that the next getBean builds a fresh,
     * reinitialized TestDBObject and every list is rebuilt from it. handleEvent calls this when a
     * request has no event, and onCancel calls it when leaving the wizard.
     */
    private void clearCachedObjects(PageInfo pageInfo) {
        removeCachedObject(pageInfo, TESTDB_UI_BEAN);
        removeCachedObject(pageInfo, "defaultBean");

        removeCachedObject(pageInfo, MISSING_BACKUPS_LIST);

        removeCachedObject(pageInfo, TAPE_SETTINGS_STATE);
        removeCachedObject(pageInfo, ENCRYPTION_STATE);
        removeCachedObject(pageInfo, DB_SETTINGS_HEADER_STATE);
        removeCachedObject(pageInfo, DB_STORAGE_HEADER_STATE);

        removeCachedObject(pageInfo, ARCHIVE_DEST_LIST);

        removeCachedObject(pageInfo, MEM_PARAM_LIST);
        removeCachedObject(pageInfo, FILTERED_PARAM_LIST);
        removeCachedObject(pageInfo, LISTENERS_LIST);

        removeCachedObject(pageInfo, DBREPLAY_CONTEXT);

        removeCachedObject(pageInfo, DB_LINKS_LIST);
        removeCachedObject(pageInfo, DIR_OBJS_LIST);
        removeCachedObject(pageInfo, BACKUP_MAP_LIST);

        // The cached connection is closed before its key is removed; removing the key alone would
        // leave the connection open with no reference to close it later.
        if (getCachedObject(pageInfo, PRIVATE_REP_CONN) != null) {
            JDBCUtil.close((EMConnection) getCachedObject(pageInfo, PRIVATE_REP_CONN));
            removeCachedObject(pageInfo, PRIVATE_REP_CONN);
        }
    }

    /**
     * Asks TestDBUtil whether the source database has backups. On any exception it puts an
     * SQL_ERROR message into the "errors" request attribute and returns false, so the launch
     * checks in setRequestAttributes then block the wizard as if there were no backups.
     */
    private boolean isSourceBackupsAvailable(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        TestDBUtil util = TestDBUtil.getInstance();

        boolean available = false;

        try {
            available = util.isSourceDatabaseBackedup(getEMConnection(pageInfo));
        }
        catch (Exception sqle) {
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            Hashtable errors = new Hashtable();

            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", sqle.toString());

            request.setAttribute("errors", errors);
        }

        return available;
    }

    /**
     * Works like isSourceBackupsAvailable, but a failed query returns false (not a standby), so
     * the launch check lets the user continue while the "errors" attribute still shows the SQL
     * error.
     */
    private boolean isDBPhysicalStandby(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        TestDBUtil util = TestDBUtil.getInstance();

        boolean physicalStandby = false;

        try {
            physicalStandby = util.isDBPhysicalStandby(getEMConnection(pageInfo));
        }
        catch (Exception sqle) {
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            Hashtable errors = new Hashtable();

            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", sqle.toString());

            request.setAttribute("errors", errors);
        }

        return physicalStandby;
    }

    /**
     * Returns whether any backup is on tape, or false with an SQL_ERROR attribute on failure. The
     * result only seeds the initial open state of the tape settings section.
     */
    private boolean isAnyBackupOnTape(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        TestDBUtil util = TestDBUtil.getInstance();

        boolean onTape = false;

        try {
            onTape = util.isAnyBackupOnTape(getEMConnection(pageInfo));
        }
        catch (Exception sqle) {
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            Hashtable errors = new Hashtable();

            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", sqle.toString());

            request.setAttribute("errors", errors);
        }

        return onTape;
    }

    /**
     * Returns whether any backup is encrypted, or false with an SQL_ERROR attribute on failure.
     * The result seeds the initial open state of the encryption section.
     */
    private boolean isAnyBackupEncrypted(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        TestDBUtil util = TestDBUtil.getInstance();

        boolean encrypted = false;

        try {
            encrypted = util.isAnyBackupEncrypted(getEMConnection(pageInfo));
        }
        catch (Exception sqle) {
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            Hashtable errors = new Hashtable();

            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", sqle.toString());

            request.setAttribute("errors", errors);
        }

        return encrypted;
    }

    /**
     * Picks a header for the page that handleEvent already stored in pageInfo. Wizard steps get
     * "CREATE_TESTDB: <step>", popups get their own title, and other pages, such as the
     * confirmation and ASM pages, get null. A null header leaves the window title without a
     * suffix.
     */
    private String getHeader(PageInfo pageInfo) {
        String pageName = pageInfo.getFileName();
        HttpServletRequest request = pageInfo.getServletRequest();

        String header = null;

        if (pageName != null) {
            ResourceBundle testdbRb = ResourceBundle.getBundle(TestDBMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));

            if (pageName.equals(WIZ_BACKUP_TIME_PAGE)) {
                header = testdbRb.getString("CREATE_TESTDB") + ": " + testdbRb.getString("BACKUP_TIME_SETTINGS");
            }
            else if (pageName.equals(LAUNCH_PAGE)) {
                header = testdbRb.getString("CREATE_TESTDB") + ": " + testdbRb.getString("SRC_HOST_CREDS");
            }
            else if (pageName.equals(WIZ_DEST_DB_CONF_PAGE)) {
                header = testdbRb.getString("CREATE_TESTDB") + ": " + testdbRb.getString("DEST_CONFIG_SETTINGS");
            }
            else if (pageName.equals(WIZ_DEST_DB_STORAGE_PAGE) || pageName.equals(WIZ_DEST_DB_STORAGE_ASM_PAGE)) {
                header = testdbRb.getString("CREATE_TESTDB") + ": " + testdbRb.getString("DEST_STORAGE_OPTIONS");
            }
            else if (pageName.equals(WIZ_SELECT_DEST_PAGE)) {
                header = testdbRb.getString("CREATE_TESTDB") + ": " + testdbRb.getString("SELECT_DEST");
            }
            else if (pageName.equals(WIZ_SCHEDULE_PAGE)) {
                header = testdbRb.getString("CREATE_TESTDB") + ": " + testdbRb.getString("SCHEDULE");
            }
            else if (pageName.equals(WIZ_REVIEW_PAGE)) {
                header = testdbRb.getString("CREATE_TESTDB") + ": " + testdbRb.getString("REVIEW");
            }
            else if (pageName.equals(INIT_PARAMS_LIST_PAGE)) {
                // The request parameter wins, and the request attribute is the fallback.
                // setRequestAttributes sets that attribute before calling getHeader, so a
                // "showFilteredParamsLov" event with no initParamType parameter still gets
                // "Filtered" and therefore the FILTERED_PARAMS header.
                String initParamType = request.getParameter("initParamType");

                if (initParamType == null || initParamType.trim().equals("")) {
                    initParamType =  (String) request.getAttribute("initParamType");
                }

                if (initParamType != null && initParamType.trim().equals("Memory")) {
                    header = testdbRb.getString("MEM_PARAMS");
                }
                else {
                    header = testdbRb.getString("FILTERED_PARAMS");
                }
            }
            else if (pageName.equals(FILTERED_SETTINGS_PAGE)) {
                header = testdbRb.getString("FILTERED_PARAMS");
            }
            else if (pageName.equals(LISTENERS_LIST_PAGE)) {
                header = testdbRb.getString("DEST_LISTENERS");
            }
            else if (pageName.equals(CUSTOM_STORAGE_PAGE)) {
                header = testdbRb.getString("DEST_STORAGE_OPTIONS") + ": " + testdbRb.getString("CUSTOMIZE_STORAGE");
            }
            else if (pageName.equals(LIST_BACKUPS_PAGE)) {
                header = testdbRb.getString("VIEW_BACKUPS_MISSING");
            }
        }

        return header;
    }

    /**
     * Called from handleGoto when the destination host or Oracle home changes. It removes cached
     * lists that depend on the destination so they rebuild, and clears the destination-only model
     * fields. The storage types reset to 0 and locations to null, so the storage step must be
     * filled in again.
     */
    private void resetOnDestHostOrOraHomeChanged(PageInfo pageInfo) {
        // reset all attributes of the bean that are linked to the dest host or ora home
        removeCachedObject(pageInfo, ARCHIVE_DEST_LIST);
        removeCachedObject(pageInfo, LISTENERS_LIST);
        removeCachedObject(pageInfo, MISSING_BACKUPS_LIST);

        TestDBObject object = (TestDBObject) getBean(pageInfo);

        object.setTestOracleBase(null);
        object.setDestListeners(null);
        object.setTestDBTnsAdmin(null);
        object.setPostCloneScriptFile(null);

        // reset the destination archive log destinations to the local source destinations
        object.setDestArchiveLogDestList(new Vector());

        // The destination list is rebuilt from the source's LOCAL archive destinations only, and
        // only in archive log mode; otherwise it stays empty. For example, the source entries
        // [LOCAL, SERVICE] give a one-entry destination list. Clones are added so edits to the
        // destination entries do not touch the source list.
        if (object.isArchiveLogMode()) {
            for (int i = 0; i < object.getSrcArchiveLogDestList().size(); i++) {
                ArchiveLogAttr attr = (ArchiveLogAttr) object.getSrcArchiveLogDestList().get(i);

                if (attr.getLogDestType().trim().equals("LOCAL")) {
                    object.getDestArchiveLogDestList().add((ArchiveLogAttr) attr.clone());
                }
            }
        }

        // reset the storage information
        object.setDatabaseStorageType(0);
        object.setDatabaseStorageLoc(null);
        object.setDiagAudFileBaseLoc(null);

        object.setFlashRecStorageLoc(null);
        object.setFlashRecStorageType(0);
    }

    // opens a private repository connection and caches it
    private OracleConnection getPrivateRepConnection(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        OracleConnection conn = null;

        try {
            // close the connection if it was passed previously:
            if (getCachedObject(pageInfo, PRIVATE_REP_CONN) != null) {
                JDBCUtil.close((EMConnection) getCachedObject(pageInfo, PRIVATE_REP_CONN));
                removeCachedObject(pageInfo, PRIVATE_REP_CONN);
            }

            ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());

            if (connSrv == null) {
                return null;
            }

            conn = (OracleConnection) connSrv.getPrivateConnection(pageInfo.getServletRequest());
            setCachedObject(pageInfo, PRIVATE_REP_CONN, conn);
        }
        catch (SQLException e) {
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            Hashtable errors = new Hashtable();

            errors.put("titleText", rb.getString("ERROR"));
            errors.put("mainText", e.toString());

            request.setAttribute("errors", errors);
        }

        return conn;
    }

    /**
     * Handles "handleLaunch" by forwarding to the remote file selector and returns null, so
     * handleEvent returns that forward. Only the storage and destination configuration pages fill
     * in a host: the source host and home when lovName is "srcStageLoc" (any case), otherwise the
     * test host and home. The test host's credentials are used in both cases. The configuration
     * page browses files and the others browse directories.
     */
    private String handleLaunch(PageInfo pageInfo)
    throws IOException, ServletException {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");

        TestDBObject bean = (TestDBObject) getBean(pageInfo);

        String hostName = "";
        String username = "";
        String password = "";
        String startDir = "";

        String lovName = request.getParameter("lovName");
        String fetchType = "RFS_DIRS";

        if (pageName != null && (pageName.equals(WIZ_DEST_DB_STORAGE_PAGE) || pageName.equals(WIZ_DEST_DB_CONF_PAGE))) {
            startDir = bean.getTestDBOracleHome();

            if ("srcStageLoc".equalsIgnoreCase(lovName)) {
                hostName = bean.getHost();
                startDir = bean.getOracleHome();
            }
            else {
                hostName = bean.getTestDBHost();
                startDir = bean.getTestDBOracleHome();
            }

            username = bean.getTestDBHostUsername();
            password = bean.getTestDBHostPassword();

            if (pageName.equals(WIZ_DEST_DB_CONF_PAGE)) {
                fetchType = "RFS_FILES";
            }
        }

        RfsMsgBean rfsmsgBean = new RfsMsgBean();

        rfsmsgBean.setHostName(hostName);
        rfsmsgBean.setHostUserName(username);
        rfsmsgBean.setHostPassword(password);
        rfsmsgBean.setCurDir(startDir);
        rfsmsgBean.setLovName(lovName);
        rfsmsgBean.setFetchFileType(fetchType);
        // Each LOV field gets its own cache key (class name plus lovName), so selectors opened for
        // different fields do not share state.
        rfsmsgBean.setCacheKey(this.getClass().getName() + lovName);

        Hashtable props = new Hashtable();

        // The selector is addressed as a "host" target named after the chosen host, with
        // event=launch carried in props.
        props.put("target", rfsmsgBean.getHostName());
        props.put("type", "host");

        Hashtable event = new Hashtable();

        props.put("event", "launch");

        String remoteFileSelectorURL = URLUtil.getURL(ServletUtil.getServletContextPath(request, "page/rfs/remoteFileSelector"), props, event);
        // The URL returned by HostAdminUtils.setIpmData, which is given the RfsMsgBean, is the one
        // forwarded to.
        remoteFileSelectorURL = HostAdminUtils.setIpmData(pageInfo, rfsmsgBean, true, remoteFileSelectorURL, this.getClass().getName());

        setPageForward(pageInfo, new PageForward(remoteFileSelectorURL, true));

        return null;
    }

    /**
     * Rebuilds the destination archive log list from the posted fields
     * "ARCHIVE_DEST_LIST:ARCHIVE_LOG_DEST:0" through ":8", skipping blanks and renumbering the
     * rest without gaps. For example, fields 0="/a", 1="" and 2="/b" become destinations 1 and 2.
     * The cached table is then repopulated so the page shows the compacted list.
     */
    private void setArchiveDestTableValues(PageInfo pageInfo, Hashtable validationErrors) {
        TestDBObject object = (TestDBObject) getBean(pageInfo);

        ArchiveLogDestList list = getArchiveDestListUI(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        String logDest = null;

        Vector vec = new Vector();

        // Nine fields are read, which matches the nine-row limit that onEvent enforces for
        // "addLogDest".
        for (int i = 0; i < 9; i++) {
            logDest = request.getParameter(ARCHIVE_DEST_LIST + ":" + "ARCHIVE_LOG_DEST" + ":" + Integer.toString(i));

            if (logDest != null && !logDest.trim().equals("")) {
                ArchiveLogAttr attr = new ArchiveLogAttr();

                attr.setDestNum(vec.size() + 1);
                attr.setLogDestValue(logDest);
                vec.add(attr);
            }
        }

        object.setDestArchiveLogDestList(vec);
        list.populate(object.getDestArchiveLogDestList());
    }

    /**
     * Stores the destination paths posted for the directory objects table. The model's array has
     * three rows: names, source paths and destination paths. Only the rows of the table block on
     * screen are posted, so each posted row index is mapped back to its place in the whole list,
     * and the names and source paths are kept.
     */
    private void setDirObjsTableValues(PageInfo pageInfo) {
        // specify only dest paths
        TestDBObject object = (TestDBObject) getBean(pageInfo);

        DirObjsList dirObjsList = getDirObjsList(pageInfo);

        String[][] origArray = object.getDirObjects();

        String[] dirNameArray = origArray[0];
        String[] sourcePathArray = origArray[1];

        String[][] modifiedArray = new String[3][dirNameArray.length];

        modifiedArray[0] = dirNameArray;
        modifiedArray[1] = sourcePathArray;

        HttpServletRequest request = pageInfo.getServletRequest();

        int absoluteIndex = 0;
        String destPath = null;

        String[] destPathArray = origArray[2];

        // Gives the number of rows in the block on screen: rowCount % blockSize for a partial last
        // block, otherwise a full block. With 25 rows, block size 10 and start index 21: 25 < 30,
        // so 5 rows map to indexes 20 to 24. With start index 11: 25 < 20 is false, so 10 rows map
        // to 10 to 19.
        for (int i = 0; i < (dirObjsList.getRowCount() < dirObjsList.getStartIndex() + dirObjsList.getTableBlockSize() - 1 ?  dirObjsList.getRowCount() % dirObjsList.getTableBlockSize() : dirObjsList.getTableBlockSize()); i++) {
            absoluteIndex = i + dirObjsList.getStartIndex() - 1;

            // i is the row index within the displayed block; absoluteIndex is its position in the whole list
            destPath = request.getParameter("dirObjsList:dest_dir_value:" + Integer.toString(i));

            destPathArray[absoluteIndex] = destPath;
        }

        modifiedArray[2] = destPathArray;

        object.setDirObjects(modifiedArray);

        dirObjsList.populate(modifiedArray[0], modifiedArray[1], modifiedArray[2]);
    }

    /**
     * Stores the destination file posted for each backup mapping row on screen, with the same
     * block-size mapping as setDirObjsTableValues. onSubmitForm calls this only when the source
     * and test hosts differ.
     */
    private void setBackupMapTableValues(PageInfo pageInfo) {
        TestDBObject object = (TestDBObject) getBean(pageInfo);

        BackupMappingList list = getBackupMappingList(pageInfo);

        Vector backupFilesList = object.getBackupFiles();

        int absoluteIndex = 0;
        int origIndex = 0;
        String destBackupPath = null;

        HttpServletRequest request = pageInfo.getServletRequest();

        for (int i = 0; i < (list.getRowCount() < list.getStartIndex() + list.getTableBlockSize() - 1 ? list.getRowCount() % list.getTableBlockSize() : list.getTableBlockSize()); i++) {
            absoluteIndex = i + list.getStartIndex() - 1;

            // i is the row index within the displayed block; absoluteIndex is its position in the whole list
            destBackupPath = request.getParameter("backupMappingList:destPath:" + Integer.toString(i));

            // Column 2 of a table row holds that file's index in the model's backupFiles vector,
            // so the update reaches the right BackupFile even when the table's order differs from
            // the vector's.
            origIndex = ((Integer) list.getDataAt(absoluteIndex, 2)).intValue();

            BackupFile file = (BackupFile) backupFilesList.get(origIndex);

            file.setDestMappedFile(destBackupPath);
        }

        list.populate(backupFilesList);
    }

    /**
     * Creates the source target's credentials bean from the request's target and type on first use
     * and keeps it on the model, so the credentials entered on the launch page persist across
     * requests.
     */
    private DBHostCredsBean getSourceCredsBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        TestDBObject bean = (TestDBObject) getBean(pageInfo);

        DBHostCredsBean credsBean = bean.getSourceCredsBean();

        if (credsBean == null) {
            credsBean = new DBHostCredsBean(pageInfo, request.getParameter("target"), request.getParameter("type"));

            bean.setSourceCredsBean(credsBean);
        }

        return credsBean;
    }

    /**
     * Creates the destination host credentials bean on first use for the test host, or for the
     * source host while no test host is chosen yet. onSubmitForm replaces it when a different host
     * is posted.
     */
    private HostCredsBean getDestCredsBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        TestDBObject bean = (TestDBObject) getBean(pageInfo);

        HostCredsBean credsBean = bean.getDestCredsBean();

        if (credsBean == null) {
            String destHost = bean.getTestDBHost();

            if (destHost == null || destHost.trim().equals("")) {
                destHost = bean.getHost();
            }

            credsBean = new HostCredsBean(pageInfo, destHost, "host");

            bean.setDestCredsBean(credsBean);
        }

        return credsBean;
    }

    /**
     * Builds the destination listeners list from the model and the repository connection on first
     * use and caches it. resetOnDestHostOrOraHomeChanged removes it so a new destination rebuilds
     * it.
     */
    private DestListenersList getDestListenersList(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        DestListenersList list = (DestListenersList) getCachedObject(pageInfo, LISTENERS_LIST);

        if (list == null) {
            list = new DestListenersList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));

            TestDBObject obj = (TestDBObject) getBean(pageInfo);

            list.populate(obj, getRepositoryConnection(pageInfo));

            setCachedObject(pageInfo, LISTENERS_LIST, list);
        }

        return list;
    }

    /**
     * Builds the memory init parameter list (constructor argument 0) from the model on first use
     * and caches it under MEM_PARAM_LIST.
     */
    private InitParamsList getMemInitParamsList(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        InitParamsList memParamsList = (InitParamsList) getCachedObject(pageInfo, MEM_PARAM_LIST);

        if (memParamsList == null) {
            memParamsList = new InitParamsList(NLSUtil.getClientLocale(pageInfo.getServletRequest()), 0);

            TestDBObject obj = (TestDBObject) getBean(pageInfo);

            memParamsList.populate(obj);

            setCachedObject(pageInfo, MEM_PARAM_LIST, memParamsList);
        }

        return memParamsList;
    }

    /**
     * Builds the filtered init parameter list (constructor argument 1) on first use and caches it
     * under FILTERED_PARAM_LIST, apart from the memory list.
     */
    private InitParamsList getFilteredInitParamsList(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        InitParamsList filteredParamsList = (InitParamsList) getCachedObject(pageInfo, FILTERED_PARAM_LIST);

        if (filteredParamsList == null) {
            filteredParamsList = new InitParamsList(NLSUtil.getClientLocale(pageInfo.getServletRequest()), 1);
            TestDBObject obj = (TestDBObject) getBean(pageInfo);

            filteredParamsList.populate(obj);

            setCachedObject(pageInfo, FILTERED_PARAM_LIST, filteredParamsList);
        }

        return filteredParamsList;
    }

    /**
     * Builds the source database links table from the model's three-row array on first use and
     * caches it.
     */
    private DBLinksList getSourceDBLinksList(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        DBLinksList dbLinksList = (DBLinksList) getCachedObject(pageInfo, DB_LINKS_LIST);

        if (dbLinksList == null) {
            dbLinksList = new DBLinksList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));

            TestDBObject obj = (TestDBObject) getBean(pageInfo);

            String[][] array = obj.getSourceDbLinks();

            dbLinksList.populate(array[0], array[1], array[2]);

            setCachedObject(pageInfo, DB_LINKS_LIST, dbLinksList);
        }

        return dbLinksList;
    }

    /**
     * Builds the backup mapping table from the model's backup files on first use and caches it.
     * setBackupMapTableValues relies on column 2 of this table indexing that vector.
     */
    private BackupMappingList getBackupMappingList(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        BackupMappingList backupMapList = (BackupMappingList) getCachedObject(pageInfo, BACKUP_MAP_LIST);

        if (backupMapList == null) {
            backupMapList = new BackupMappingList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));

            TestDBObject obj = (TestDBObject) getBean(pageInfo);

            backupMapList.populate(obj.getBackupFiles());

            setCachedObject(pageInfo, BACKUP_MAP_LIST, backupMapList);
        }

        return backupMapList;
    }

    /**
     * Builds the directory objects table from the model's three-row array on first use and caches
     * it. setDirObjsTableValues both updates the model and repopulates this cached table.
     */
    private DirObjsList getDirObjsList(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        DirObjsList dirObjsList = (DirObjsList) getCachedObject(pageInfo, DIR_OBJS_LIST);

        if (dirObjsList == null) {
            dirObjsList = new DirObjsList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));

            TestDBObject obj = (TestDBObject) getBean(pageInfo);

            String[][] array = obj.getDirObjects();

            dirObjsList.populate(array[0], array[1], array[2]);

            setCachedObject(pageInfo, DIR_OBJS_LIST, dirObjsList);
        }

        return dirObjsList;
    }

    /**
     * Builds the destination archive log table on first use. The flash recovery flag is read only
     * at that point, so a later change reaches the table only after the key is removed.
     */
    private ArchiveLogDestList getArchiveDestListUI(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        ArchiveLogDestList list = (ArchiveLogDestList) getCachedObject(pageInfo, ARCHIVE_DEST_LIST);

        if (list == null) {
            list = new ArchiveLogDestList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));

            TestDBObject obj = (TestDBObject) getBean(pageInfo);

            list.populate(obj.getDestArchiveLogDestList());
            list.setDBUsingFRA(obj.isFlashRecovery());

            setCachedObject(pageInfo, ARCHIVE_DEST_LIST, list);
        }

        return list;
    }

    /**
     * The UI bean wraps the cached model it was created with, so clearCachedObjects removes both
     * keys together; otherwise a new model would be viewed through a stale wrapper.
     */
    private TestDBUI getTestDBUIBean(PageInfo pageInfo) {
        TestDBUI bean = (TestDBUI) getCachedObject(pageInfo, TESTDB_UI_BEAN);

        if (bean == null) {
            bean = new TestDBUI((TestDBObject) getBean(pageInfo), NLSUtil.getClientLocale(pageInfo.getServletRequest()));

            setCachedObject(pageInfo, TESTDB_UI_BEAN, bean);
        }

        return bean;
    }

    /**
     * Fills a new model with the current database login (role defaulting to "sysdba" when none is
     * set), the EM user, and the target, repository and EM connections. Any failure sets an ERROR
     * "errors" attribute, and getBean still caches the partly initialized model.
     */
    private void initializeBean(PageInfo pageInfo, TestDBObject bean) {
        HttpServletRequest request = pageInfo.getServletRequest();

        String target = request.getParameter("target");
        String type = request.getParameter("type");

        try {
            bean.setTargetUserName(DBLoginUtil.getUsername(pageInfo));
            bean.setTargetPassword(DBLoginUtil.getPassword(pageInfo));

            // default to sysdba when no role is set
            String role = DBLoginUtil.getRole(pageInfo);

            if (role == null) {
                role = "sysdba";
            }

            bean.setTargetRole(role);

            bean.setEMUserName(LoginUtil.getUserName(request));

            bean.initialize(target, type, getRepositoryConnection(pageInfo), getEMConnection(pageInfo), pageInfo.getServletContext(), NLSUtil.getClientLocale(request));
        }
        catch (Exception e) {
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            Hashtable errors = new Hashtable();

            errors.put("titleText", rb.getString("ERROR"));
            errors.put("mainText", e.toString());

            request.setAttribute("errors", errors);
        }
    }

    /**
     * Returns the session's wizard model, creating and initializing it on first use; the result is
     * never null. Every other method reaches the model through here, so removing "defaultBean"
     * restarts the wizard's data.
     */
    protected Object getBean(PageInfo pageInfo) {
        TestDBObject bean = (TestDBObject) getCachedObject(pageInfo, "defaultBean");

        if (bean == null) {
            bean = new TestDBObject();

            initializeBean(pageInfo, bean);

            setCachedObject(pageInfo, "defaultBean", bean);
        }

        return bean;
    }


    /**
     * Returns a ASM Bean for the new pages
     * @param pageInfo The PageInfo
     * @return a ASMBean UI bean holding session data
     */
    protected TestDBASMBean getTestDBASMBean(PageInfo pageInfo) {
    	TestDBObject object = (TestDBObject) getBean(pageInfo);
        TestDBASMBean bean = object.getConvertBean();
        if (bean != null) {
        	bean.setPageInfo(pageInfo);
        }
        return bean;
    }

    
    /**
     * Returns the shared repository connection for this request, or null after printing the stack
     * trace of an SQLException.
     */
    protected EMConnection getRepositoryConnection(PageInfo pageInfo) {
        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());

        EMConnection conn = null;

        try {
            conn = (EMConnection) connSrv.getConnection(pageInfo.getServletRequest());
        }
        catch (SQLException e) {
            e.printStackTrace();
        }

        return conn;
    }

    /**
     * Wraps the request in a PageInfo and runs the role checks before normal dispatch. In console
     * mode with no EM connection, redirectIfNotLoggedIn is called for its auto-login attempt; its
     * returned forward is not used here, and handleEvent checks the login again. A non-null
     * forward from checkDVRoles ends the request.
     */
    public PageForward handleRequest(String path, Map properties, Map queryParams, ServletContext context, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        PageInfo pageInfo = new PageInfo(path,properties, queryParams, context, request, response);
        PageForward pgFwd = null;

        if (DVRolesCheckUtil.isDBConsoleModeAndEMConnectionNull(pageInfo, 
                                                                getEMConnection(pageInfo))) {
            redirectIfNotLoggedIn(pageInfo);
        }

        pgFwd = DVRolesCheckUtil.checkDVRoles(pageInfo, 
                                              getEMConnection(pageInfo));

        if (pgFwd != null) {
            return pgFwd;
        }

        return super.handleRequest(path, properties, queryParams, context, request, response);
    }

    /**
     * Central dispatch: makes sure the user is logged in, routes the event to its handler, and
     * then either returns a forward the handler set or renders the page the handler chose.
     */
    protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException {
        if (s_log.isDebugEnabled())
            s_log.debug("TestDBController: handleEvent IN");

        HttpServletRequest request = pageInfo.getServletRequest();

        // If not logged in, redirect to login page, set forward URL with initial page
        PageForward loginPage = redirectIfNotLoggedIn(pageInfo);

        if (loginPage != null)
            return loginPage;

        String event = request.getParameter("event");

        // A request with no event is a fresh start, so all cached wizard state is cleared before
        // onEvent handles the empty event and returns the launch page.
        if (event == null) {
            event = "";
            clearCachedObjects(pageInfo);
        }

        if (s_log.isDebugEnabled())
            s_log.debug("## " + this.getClass().getName() + ": event=\"" + event + "\"");

        String newPage = null;

        if (event.equals("goto")) {
            newPage = handleGoto(pageInfo);
        }
        else if (event.equals("cancel")) {
            newPage = onCancel(pageInfo);
        }
        else if (event.equals("apply")) {
            newPage = handleApply(pageInfo);
        }
        else if (handleCacheMgrTimeout(pageInfo, request.getParameter("otype"))) {
            newPage = null;
        }
        else {
            newPage = onEvent(event, pageInfo);
        }

        if (s_log.isDebugEnabled())
            s_log.debug("## 1. newPage = " + newPage);

        PageForward pageFwd = getPageForward(pageInfo);

        if (pageFwd != null) {
            // A forward with a null path is treated as a session timeout. onCancel produces one
            // when no cancel URL can be found anywhere.
            if (pageFwd.getPath() == null) {
                // if pagefwd not null, but the path is null, it means that session timeout.
                return new PageForward(request.getContextPath() + "/console/database/sessionTimeout",true);
            }

            // otherwise, the event handler gave us a page fwd, so return right away
            return pageFwd;
        }

        // if no page change for the controller (null), set it to the default page
        if (newPage == null) {
            newPage = getDefaultPage();
        }

        // When the page or model check fails, the mainText of any pending errors is cached under
        // "sessionctrller_mainerrorkey" for the timeout page, and the user is redirected there
        // with target and type appended.
        if (!validateFileNameState(newPage, pageInfo)) {
            // the file and state may be inconsistent
            if (request.getAttribute("errors") != null) {

                Hashtable errors = (Hashtable) request.getAttribute("errors");
                this.setCachedError(pageInfo, "sessionctrller_mainerrorkey", errors.get("mainText"));
            }

            return (new PageForward(ParamUtil.appendParams(request.getContextPath() + "/console/database/sessionTimeout", "target,type", request), true));
        }

        if (s_log.isDebugEnabled())
            s_log.debug("## 2. newPage = " + newPage);

        // The file name must be set before setRequestAttributes, because that method and getHeader
        // choose their attributes by pageInfo.getFileName().
        pageInfo.setFileName(newPage);

        setRequestAttributes(pageInfo);

        return null;
    }

    /**
     * Cancel from a popup or sub-page goes back into the wizard and keeps its state. A cancel
     * anywhere else clears the wizard and leaves through the first URL found: the "cancelURL"
     * parameter (only if isLocalURL accepts it), then the cached "cancelURL", then the session
     * attribute. If all three are null, the null-path forward becomes the session timeout page in
     * handleEvent.
     */
    protected String onCancel(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        String pageName = request.getParameter("pageName");

        if (pageName != null && pageName.equals(CUSTOM_STORAGE_PAGE)) {
            // return to the main page on custom storage page cancellation
            if (((TestDBObject) getBean(pageInfo)).getDatabaseStorageType() == 1) {
                return WIZ_DEST_DB_STORAGE_ASM_PAGE;
            }
            else {
                return WIZ_DEST_DB_STORAGE_PAGE;
            }
        }
        else if (pageName != null && pageName.equals(ORATAB_CONF_PAGE)) {
            // return to the select destination page on oratab entry setting page cancellation
            return WIZ_SELECT_DEST_PAGE;
        }
        else if (pageName != null && pageName.equals(GENERAL_CONF_PAGE)) {
            // return to the page from which general conf page was reached
            return request.getParameter("cancelPage");
        }

        removeCachedObject(pageInfo, "sqlError");

        clearCachedObjects(pageInfo);

        String cancelurl ="";

        String requestedCancelURL = request.getParameter("cancelURL");

        if (requestedCancelURL != null && isLocalURL(request, requestedCancelURL)) {
            cancelurl = requestedCancelURL;
        }
        else {
            cancelurl = (String) getCachedObject(pageInfo, "cancelURL");
            if (cancelurl == null)
                cancelurl = (String)session.getAttribute("cancelURL");
        }
        setPageForward(pageInfo, new PageForward(cancelurl, true));
        return null;
    }

    // accepts relative URLs and absolute http(s) URLs pointing to the requested server
    private static boolean isLocalURL(HttpServletRequest request, String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();

            if (scheme == null && uri.getRawAuthority() == null) {
                return true;
            }

            return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && uri.getHost() != null
                && uri.getHost().equalsIgnoreCase(request.getServerName());
        }
        catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * Validates the page being submitted and returns to it with errors if any. Otherwise it
     * submits the job, whose returned array carries the execution ID at index 1. With a DBReplay
     * context the ID and new database name are handed back through the CacheManager and the user
     * is forwarded to the return URL. Otherwise the run details link is stored for the
     * confirmation page.
     */
    protected String handleApply(PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();

        // submit the changes
        Hashtable errors = onSubmitForm(pageInfo);

        if (errors != null && !errors.isEmpty()) {
            request.setAttribute("errors", errors);

            return request.getParameter("pageName");
        }

        try {
            TestDBObject bean = (TestDBObject) getBean(pageInfo);

            String[] jobID = bean.submit(getRepositoryConnection(pageInfo));

            if (jobID != null) {
                if (getCachedObject(pageInfo, DBREPLAY_CONTEXT) != null) {
                    // get back to the DBReplay context

                    String target = request.getParameter("target");
                    String type = request.getParameter("type");

                    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(), CacheManager.class.getName());

        	        // These keys combine a prefix, target, type and the ConfigConstants class
        	        // name. For target "orcl" and type "oracle_database" that is
        	        // "configJobIDKey_orcl_oracle_database_" followed by the class name, and the
        	        // launching flow reads them under those keys.
        	        cacheMgr.setCachedObject(request.getSession(), "configJobIDKey_" + target + "_" + type + "_" + ConfigConstants.class.getName(), jobID[1], CACHE_EXPIRATION_TIME);
        	        cacheMgr.setCachedObject(request.getSession(), "newDbTargetKey_" + target + "_" + type + "_" + ConfigConstants.class.getName(), bean.getTestGlobalDbName(), CACHE_EXPIRATION_TIME);

                    String dbReplayURL = (String) getCachedObject(pageInfo, DBREPLAY_CONTEXT);

                    setPageForward(pageInfo, new PageForward(dbReplayURL, true));
                }
                else {
                    HashMap props = new HashMap();
                    props.put("runsOrExecutionsChoice", "run");
                    props.put("execId", jobID[1]);

                    String destURL = URLUtil.getURL(request.getContextPath() + "/console/jobs/runDetails", props);
                    // The confirmation page shows the job name as EXEC_ID and links to the run
                    // details of execution jobID[1].
                    request.setAttribute("EXEC_ID", bean.getJobName());
                    request.setAttribute("jobStatusDest", destURL);
                }
            }

            // go to the confirmation page anyways
            return CONF_PAGE;
        }
        catch (Exception e) {
            // Any exception from submit is shown as an ERROR message, and the user stays on the
            // submitting page.
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            errors = new Hashtable();

            errors.put("titleText", rb.getString("ERROR"));
            errors.put("mainText", e.toString());

            request.setAttribute("errors", errors);

            return request.getParameter("pageName");
        }
    }

    /**
     * A goto event does one of two things. With no "source" it moves between wizard steps using
     * "value" 1 to 6 after validating the form. With a "source" it pages or records selections
     * within a table on the current page and stays there. An unknown step value falls through to
     * null, which means the default page.
     */
    protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();

        String source = request.getParameter("source");

        if (source == null || source.trim().equals("")) {
            TestDBObject object = (TestDBObject) getBean(pageInfo);

            String pageName = request.getParameter("pageName");

            boolean hostChanged = false;
            boolean oraHomeChanged = false;

            String hostFromRequest = null;
            String hostFromBean = null;

            String oraHomeFromRequest = null;
            String oraHomeFromBean = null;

            // Host and home are compared before onSubmitForm copies the form into the beans,
            // because afterwards both sides would hold the new values. The reset also runs before
            // that copy. Both parameters must be present, since equals is called on them.
            if (pageName != null && pageName.equals(WIZ_SELECT_DEST_PAGE)) {
                hostFromRequest = request.getParameter("testDBHost");
                hostFromBean = object.getTestDBHost();

                oraHomeFromRequest = request.getParameter("testDBOracleHome");
                oraHomeFromBean = object.getTestDBOracleHome();

                if (!hostFromRequest.equals(hostFromBean)) {
                    hostChanged = true;
                }

                if (!oraHomeFromRequest.equals(oraHomeFromBean)) {
                    oraHomeChanged = true;
                }

                if (hostChanged || oraHomeChanged) {
                    resetOnDestHostOrOraHomeChanged(pageInfo);
                }
            }

            // submit the changes
            Hashtable errors = onSubmitForm(pageInfo);

            if (errors != null && !errors.isEmpty()) {
                request.setAttribute("errors", errors);
                return request.getParameter("pageName");
            }

            String value = request.getParameter("value");

            // Moving from destination selection to step 3 with ASM storage starts the ASM setup
            // when the host changed, no ASM bean exists yet, or it is not connected. Otherwise
            // only the destination Oracle home on the existing ASM bean is refreshed.
            if (pageName != null && pageName.equals(WIZ_SELECT_DEST_PAGE) && value.equals("3")) {
                if (object.getDatabaseStorageType() == 1 && (hostChanged || getTestDBASMBean(pageInfo) == null || !getTestDBASMBean(pageInfo).getIsAsmConnected())) {
                    Hashtable warnings = new Hashtable();
                    Hashtable infos = new Hashtable();
                    Hashtable messageTypes = new Hashtable();

                    // The errors table passed on is the empty one onSubmitForm just returned, so
                    // initAsm can add its own messages to it.
                    return initAsm(pageInfo, errors, warnings, infos, messageTypes);
                }
                else {
                    if (getTestDBASMBean(pageInfo) != null) {
                    	getTestDBASMBean(pageInfo).setDestOracleHome(((TestDBObject)getBean(pageInfo)).getTestDBOracleHome());
                    }
                }
            }


            if (value.equals("1")) {
                return WIZ_BACKUP_TIME_PAGE;
            }
            else if (value.equals("2")) {
                return WIZ_SELECT_DEST_PAGE;
            }
            else if (value.equals("3")) {
                // onSubmitForm sets "confMessage" when the instance is already in oratab, which
                // routes the user through the oratab confirmation page first.
                if (request.getAttribute("confMessage") != null) {
                    return ORATAB_CONF_PAGE;
                }
                else {
                    return WIZ_DEST_DB_CONF_PAGE;
                }
            }
            else if (value.equals("4")) {
                if (object.getDatabaseStorageType() == 1) {
                    return WIZ_DEST_DB_STORAGE_ASM_PAGE;
                }
                else {
                    return WIZ_DEST_DB_STORAGE_PAGE;
                }
            }
            else if (value.equals("5")) {
                // At step 5, "confMessage" means database files already exist at the destination,
                // so the general confirmation page comes first; its "destDbFilesOK" event leads on
                // to scheduling.
                if (request.getAttribute("confMessage") != null) {
                    return GENERAL_CONF_PAGE;
                }
                else {
                    return WIZ_SCHEDULE_PAGE;
                }
            }
            else if (value.equals("6")) {
                return WIZ_REVIEW_PAGE;
            }
        }
        else {
            // Table navigation: the form is still saved first, then the page's data source gets
            // the posted selections and the new start index.
            if (source != null && !source.equals("")) {
                Hashtable errors = onSubmitForm(pageInfo);

                if (errors != null && !errors.isEmpty()) {
                    request.setAttribute("errors", errors);
                    return request.getParameter("pageName");
                }

                try {
                    getSourceObject(pageInfo, source);

                    if (getUIXDataSource(pageInfo) != null) {
                        UIXDataSource uiDS = (UIXDataSource) getUIXDataSource(pageInfo);

                        String value = request.getParameter("value");

                        // Selected indexes are relative to the block on screen and are mapped
                        // using the start index from before it changes. With start index 11 and
                        // selected block index 2, column 0 of row 12 (zero-based) is recorded.
                        if ((request.getAttribute("mulitipleselectionUIDS") != null) && (!((String) request.getAttribute("mulitipleselectionUIDS")).trim().equals(""))) {
                            String datasourceName = (String) request.getAttribute("uixDSName");

                            if (datasourceName != null && !datasourceName.trim().equals("")) {
                                ServletRequestDataSet dset = new ServletRequestDataSet(request, datasourceName.trim());
                                int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);
                                Vector data = new Vector();

                                for (int i = 0; i < selIndices.length; i++) {
                                    data.addElement((String) uiDS.getDataAt(uiDS.getStartIndex() - 1 + selIndices[i], 0));
                                }

                                uiDS.setSelected(selIndices);
                                uiDS.setSelectedItems(data);

                                if (value != null && value.length() > 0) {
                                    // A non-numeric "value" makes parseInt throw, which the catch
                                    // below turns into a ServletException.
                                    uiDS.setStartIndex(Integer.parseInt(value));
                                }
                                else {
                                    uiDS.setStartIndex(1);
                                }
                            }
                        }
                        else if (value != null) {
                            uiDS.setStartIndex(Integer.parseInt(value));
                        }
                        else {
                            uiDS.setStartIndex(1);
                        }
                    }
                }
                catch (Exception e) {
                    logException(e);
                    throw new ServletException(e.toString());
                }

                return request.getParameter("pageName");
            }
        }

        return null;
    }

    /**
     * These ASM page names are returned through overridable methods, and the ASM handlers below
     * route through them.
     */
    protected String getAsmPageName() {
        return ASM_INST_PAGE;
    }

    protected String getAsmLoginPageName() {
        return ASM_INST_LOGIN_PAGE;
    }

    /**
     * Chooses the ASM page instruction by the ASM bean's state: no instance, instance without
     * target, or target present. The test host, wrapped in <b> markup, fills {0}. An ASM bean must
     * already exist.
     */
    public String getAsmPageInstruction(PageInfo pageInfo) {
        TestDBObject object = (TestDBObject) getBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);

        TestDBASMBean bean = getTestDBASMBean(pageInfo);

        Object[] args = {"<b>" + object.getTestDBHost() + "</b>"
        };

        if (bean.getIsASMInstanceNotExist()){
            return MessageFormat.format(rb.getString("CREATE_ASM_INSTRUCTION"), args);
        }
        else if (bean.getIsASMTgtNotEstInstEst()) {
            return MessageFormat.format(rb.getString("ASM_TARGET_NOT_EXIST"), args);
        }
        else {
            return MessageFormat.format(rb.getString("ASM_TARGET_EXIST"), args);
        }
    }

    /**
     * Handles "asmYes" on the ASM page. A null result from _handleContinue, meaning no ASM bean,
     * keeps the user on the ASM page.
     */
    public String _handleAsmYes(PageInfo pageInfo) {
        String page = _handleContinue(pageInfo);

        if (s_log.isDebugEnabled())
            s_log.debug("TestDBController._handleAsmYes(): page name: " + page);

        if (page == null ) {
            return getAsmPageName();
        }
        else {
            return page;
        }
    }

    // initialization for ASM
    protected String initAsm(PageInfo pageInfo, Hashtable errors, Hashtable warnings, Hashtable infos, Hashtable messageTypes) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);

        TestDBObject object = (TestDBObject) getBean(pageInfo);

        object.setConvertBean(new TestDBASMBean());

        TestDBASMBean bean = getTestDBASMBean(pageInfo);

        initializeConvertBean(pageInfo, bean);

        setMoreDefaultBeanProperties(bean, errors);

        if (errors != null && !errors.isEmpty()) {
            request.setAttribute("errors", errors);

            return WIZ_SELECT_DEST_PAGE;
        }

        bean.setIsDefaultDiskGroupsSet(false);

        bean.setHostUserName(object.getTestDBHostUsername());
        bean.setHostPassword(object.getTestDBHostPassword());

        // check if target exist
        if (bean.getIsASMTargetExist()) {
            // Warnings raised later on the ASM pages send the user back to destination selection,
            // step "2".
            bean.setPageOnWarning(WIZ_SELECT_DEST_PAGE, "2");
        }
        else{
            // setup the error with a link to add the ASM target
            Hashtable errUrls = new Hashtable();

            // The link label is stored with an empty value in errors, and its URL goes into
            // "msgUrls" under the same label, so the page can show the message as a link.
            errors.put("titleText", rb.getString("ERR_TITLE_TEXT"));
            errors.put("mainText", getNoASMTargetMsg(request));
            errors.put(rb.getString("ADD_ASM_INSTANCE_TARGET"), "");
            errUrls.put(rb.getString("ADD_ASM_INSTANCE_TARGET"), getASMAddLink(request));
            request.setAttribute("errors", errors);
            request.setAttribute("msgUrls", errUrls);

            return WIZ_SELECT_DEST_PAGE;
        }

        // since target is found, load the ASM login information;
        // log in directly when a password is already known
        setupASMLoginPage(pageInfo, bean);
        String asmPassword = bean.getSysPassword();

        // With a known password the login is run at once, and the bean is then checked again as
        // the starting page; only a check without errors returns the login's page. Otherwise the
        // login page is shown.
        if ((asmPassword != null) && (asmPassword.length() != 0)) {
            String newPage = _handleAsmLogin(pageInfo);

            bean.getPageName();
            bean.setPageName("database/convert/convert_StartingPage");
            bean.validateConvert(errors, warnings, infos, messageTypes);
            if (errors.size() == 0) {
                return newPage;
            }
        }
        return getAsmLoginPageName();
    }

    /**
     * The relative link raises "addAsmTarget", which onEvent handles by showing the ASM instance
     * page.
     */
    protected String getASMAddLink(HttpServletRequest request) {
        String target = request.getParameter("target");
        String type = request.getParameter("type");

        return "testdb?event=addAsmTarget&target=" + target + "&type=" + type;
    }

    /**
     * Shared by the ASM yes and login events. It copies the form into the beans (their errors are
     * not checked) and validates the ASM bean as the starting page. If the instance exists but has
     * no target, it adds the target, reports an info message and returns destination selection.
     * With no errors it returns the configuration page, and it returns null when there is no
     * pageInfo or ASM bean.
     */
    protected String _handleContinue(PageInfo pageInfo) {
        if (pageInfo != null) {
            HttpServletRequest request = pageInfo.getServletRequest();
            onSubmitForm(pageInfo);    // Copy data back to bean for persistence

            TestDBASMBean bean = getTestDBASMBean(pageInfo);

            if (bean != null) {
                // validation errors placeholder
                Hashtable errors = new Hashtable();
                Hashtable warnings = new Hashtable();
                Hashtable infos = new Hashtable();
                Hashtable messageTypes = new Hashtable();
                setMoreDefaultBeanProperties(bean, errors);
                if (errors != null && !errors.isEmpty()) {
                    request.setAttribute("errors", errors);
                    return getAsmPageName();
                }
                bean.setPageName("database/convert/convert_StartingPage");
                bean.validateConvert(errors, warnings, infos, messageTypes);

                // Set the AlertLevelClass attribute for the messageTypes.
                if (messageTypes != null && !messageTypes.isEmpty()) {
                    request.setAttribute("messageTypes", messageTypes);
                }

                if (errors != null && !errors.isEmpty()) {
                    request.setAttribute("errors", errors);
                    // The same table is stored under "messages" as well as "errors" for the ASM
                    // page.
                    request.setAttribute("messages", errors);
                    return getAsmPageName();
                }

                // add the ASM instance target if it is not set up yet
                if (bean.getIsASMTgtNotEstInstEst()) {
                    bean.addTarget(errors);
                    if (errors != null && !errors.isEmpty()) {
                        request.setAttribute("errors", errors);
                        return getAsmPageName();
                    }
                    Object args[] = {bean.getAsmSID(), bean.getAsmInstance()};
                    infos.put("titleText", bean.getConvertBundle().getString("INFO_TITLE_TEXT"));
                    infos.put("mainText", MessageFormat.format(bean.getConvertBundle().getString("ADD_ASM_TARGET_CONFIRMATION"), args));
                    // The info table travels in the "errors" attribute, and setting mesgType to
                    // "info" tells the page it is informational.
                    request.setAttribute("errors", infos);
                    bean.setMesgType("info");
                    return WIZ_SELECT_DEST_PAGE;
                }
            }
            else {
                return null;
            }
        }
        else {
            return null;
        }

        return WIZ_DEST_DB_CONF_PAGE;
    }

    public String _handleAddAsmTarget(PageInfo pageInfo) {
        return getAsmPageName();
    }

    public String _handleAsmLogin(PageInfo pageInfo) {
        String page = _handleContinue(pageInfo);

        if (s_log.isDebugEnabled())
            s_log.debug("TestDBController._handleAsmLogin(): page name: " + page);

        if (page == null ) {
            return getAsmLoginPageName();
        }
        else {
            return page;
        }
    }

    /**
     * Marks the ASM bean connected only when an ASM connection for target type "osm_instance"
     * opens without errors and a stored user name exists for that target. An SQLException is
     * ignored and leaves the bean unconnected. If the bean has no password yet, the one saved in
     * the ASM target's login bean is loaded.
     */
    protected void setupASMLoginPage(PageInfo pageInfo, TestDBASMBean bean) {
        HttpServletRequest request = pageInfo.getServletRequest();
        bean.setPageInfo(pageInfo);
        String asmTarget = bean.getAsmInstance();
        OracleConnection asmConn = null;
        Hashtable errors = new Hashtable();

        try {
            asmConn = ConvertUIUtil.getASMConnection(pageInfo, asmTarget, "osm_instance", null, null, null, false, errors);
        }
        catch (SQLException e) {
        }

        if (asmConn != null && errors.size() == 0) {
            String username = DBLoginUtil.getUsername(request, asmTarget, "osm_instance");
            if (username != null) {
                bean.setAsmConnected(true);
            }
        }

        // load the stored asm password if none is set
        String sysPwd = bean.getSysPassword();
        if (sysPwd == null || sysPwd.length() == 0) {
            LoginBean loginBean = (LoginBean) LoginController.getLoginBean(pageInfo, asmTarget, "osm_instance");
            String asmPassword = loginBean.getPassword();
            if (asmPassword != null) {
                bean.setSysPassword(asmPassword);
            }
        }
    }

    /**
     * Fills the ASM bean with the target, type, repository connection, the source database login,
     * and the destination host and home from the model. It returns null on success, or the ASM
     * page name with an "errors" attribute when target or type is blank or the repository
     * connection reports errors.
     */
    private String initializeConvertBeanCommon(PageInfo pageInfo, TestDBASMBean bean) {
        HttpServletRequest request = pageInfo.getServletRequest();
        bean.setPageInfo(pageInfo);

        ResourceBundle rb = NLSUtil.getBundle(ConvertMsg.class.getName(), request);
        Hashtable errors = new Hashtable();

        if (bean == null) {
            errors.put("titleText", rb.getString("INTERNAL_ERR"));
            errors.put("mainText", rb.getString("INVALID_TGT"));
            request.setAttribute("errors", errors);
            return getAsmPageName();
        }

        String target = request.getParameter("target");
        String type = request.getParameter("type");

        // assert that this target and type exists
        if ((target == null) || (target.trim().length() == 0) || (type == null) || (type.trim().length() == 0)) {
            {
                // Set the error message to indicate an internal error
                errors.put("titleText", rb.getString("INTERNAL_ERR"));
                errors.put("mainText", rb.getString("INVALID_TGT"));
                request.setAttribute("errors", errors);
                return getAsmPageName();
            }
        }

        // set up the bean with the connections and the source and destination details
        bean.setIsASMInstanceExist(true);
        bean.setPageInfo(pageInfo);
        bean.setType(type);
        bean.setTargetDbName(target);

        bean.setRepConnection(ConvertBean.getConnection(pageInfo, errors, request.getLocale()));

        if (errors != null && !errors.isEmpty()) {
            request.setAttribute("errors", errors);

            return getAsmPageName();
        }

        bean.setConsolePath(ConvertUIUtil.getConsolePath(pageInfo));
        bean.setBeanLocale(request.getLocale());
        bean.setEMUsrname(LoginUtil.getUserName(request));
        bean.setSrcDBUsername(DBLoginUtil.getUsername(pageInfo));
        bean.setSrcDBPassword(DBLoginUtil.getPassword(pageInfo));
        bean.setSrcDBRole(DBLoginUtil.getRole(pageInfo));
        bean.setSrcDBPort(DBLoginUtil.getConnectString(pageInfo));
        bean.setBeanEMConnection(getEMConnection(pageInfo));
        bean.setDestHost(((TestDBObject)getBean(pageInfo)).getTestDBHost());
        bean.setDestOracleHome(((TestDBObject)getBean(pageInfo)).getTestDBOracleHome());
        // The host comparison here is case-sensitive, while the storage pages compare hosts
        // ignoring case.
        boolean sameHost = (((TestDBObject)getBean(pageInfo)).getHost()).equals(((TestDBObject)getBean(pageInfo)).getTestDBHost());
        bean.setSameHost(sameHost);

        String asmTest = request.getParameter("asmTest");

        // Only the exact parameter value "true" turns on the ASM test flag.
        if (asmTest != null && asmTest.equals("true")) {
            bean.setAsmTest(true);
        }
        return null;
    }

    /**
     * Gets the correct message for unsuccessful target discovery attempt for the current target
     * @param request the HttpServletRequest
     * @return the correct message for unsuccessful target discovery attempt for this target
     */
    protected String getNoASMTargetMsg(HttpServletRequest request) {
        ResourceBundle rb = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);
        return rb.getString("ASM_TARGET_NOT_EXIST_ERR");
    }

    /**
     * Initializes the convert bean
     * @param pageInfo The PageInfo
     * @param bean the bean to initialize
     * @return null on success, a pageHref on failure
     */
    protected String initializeConvertBean(PageInfo pageInfo, TestDBASMBean bean) {
    	String pageName = initializeConvertBeanCommon(pageInfo, bean);
    	bean.setPageInfo(pageInfo);
    	TestDBObject object = (TestDBObject) getBean(pageInfo);
    	if (pageName != null) {
    		return pageName;
    	}
    	HttpServletRequest request = pageInfo.getServletRequest();
    	ResourceBundle rb = NLSUtil.getBundle(ConvertMsg.class.getName(), request);
    	Hashtable errors = new Hashtable();

        // Errors from setting defaults are published as the "errors" attribute, but null is still
        // returned, so callers carry on with setup.
        bean.setDefaultBeanProperties(null, errors);
        
    	if ((errors != null) && (!errors.isEmpty())){
    		request.setAttribute("errors", errors);
    	}
    	return null;
    }

	/**
	 * Sets up more default properties on the bean.
	 * @param errors Errors encountered while setting up more default properties
	 */
	public void setMoreDefaultBeanProperties(TestDBASMBean bean, Hashtable errors) {
		bean.setMoreDefaultBeanProperties(errors);
	}

    /**
     * Chooses the table data source that handleGoto pages through, based on the "pageName"
     * parameter, which must be present. The custom storage and filtered settings pages each hold
     * two tables and use the "source" parameter to pick one. Pages without tables give null, so no
     * paging happens.
     */
    protected Object getUIXDataSource(PageInfo pageInfo) {
        String pageName = pageInfo.getServletRequest().getParameter("pageName");
        HttpServletRequest request = pageInfo.getServletRequest();

        if (pageName.equals(INIT_PARAMS_LIST_PAGE)) {
            String initParamType = request.getParameter("initParamType");

            if (initParamType != null && initParamType.trim().equals("Memory")) {
                return getMemInitParamsList(pageInfo);
            }
            else {
                return getFilteredInitParamsList(pageInfo);
            }
        }
        else if (pageName.equals(LISTENERS_LIST_PAGE)) {
            return getDestListenersList(pageInfo);
        }
        else if (pageName.equals(CUSTOM_STORAGE_PAGE)) {
            String source = request.getParameter("source");

            if (source.equals("dirObjsList"))
                return getDirObjsList(pageInfo);
            else  // backup mapping list
                return getBackupMappingList(pageInfo);
        }
        else if (pageName.equals(FILTERED_SETTINGS_PAGE)) {
            String source = request.getParameter("source");

            if ((source != null) && (source.equals("initParamsList")))
                return getFilteredInitParamsList(pageInfo);
            else // dbLinksList
                return getSourceDBLinksList(pageInfo);
        }
        return null;
    }

    protected Hashtable onSubmitForm(PageInfo pageInfo) {
        return onSubmitForm(pageInfo, null);
    }

    /**
     * Copies the posted form into the bean that belongs to the current page. It then parses page
     * tables and validates, returning the errors table (empty when all is well). Each stage
     * returns early on errors. Goto step navigation validates only the page being left, and only
     * when moving exactly one step forward; for example, step 2 to step 3 validates destination
     * selection, while review to step 2 validates nothing. Other events validate the whole page,
     * except "customStorage".
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames) {

        if (s_log.isDebugEnabled()) {
            s_log.debug("TestDbController.onSubmitForm(): IN");
        }

        HttpServletRequest request = pageInfo.getServletRequest();

        String pageName = request.getParameter("pageName");

        TestDBObject bean = (TestDBObject) getBean(pageInfo);
        TestDBUI uiBean = getTestDBUIBean(pageInfo);

        ResourceBundle testDBMsgs = NLSUtil.getBundle(TestDBMsg.class.getName(), request);

        if (bean == null || uiBean == null) {
            return null; // no bean or uiBean -> no error
        }

        Hashtable errors = new Hashtable();

        if (pageName != null && pageName.equals(LAUNCH_PAGE)) {
            DBHostCredsBean credsBean = getSourceCredsBean(pageInfo);

            // When checkbox names are given, the four-argument copy receives them; otherwise the
            // three-argument copy is used.
            if (null != checkboxNames)
                BeanUtils.setPropertiesFromRequest(credsBean, request, errors, checkboxNames);
            else
                BeanUtils.setPropertiesFromRequest(credsBean, request, errors);

            // Credentials are saved only after validation passes. A failure replaces errors with a
            // single ERRORS message, which is also set as the request attribute.
            String error = credsBean.validateCreds(pageInfo);

            if (error != null) {

                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

                errors = new Hashtable();

                errors.put("titleText", rb.getString("ERRORS"));
                errors.put("mainText", error);

                request.setAttribute("errors", errors);
            }
            else {
                credsBean.saveCreds(pageInfo);
            }
        }
        else if (pageName != null && (pageName.equals(ASM_INST_LOGIN_PAGE) || pageName.equals(ASM_INST_PAGE))) {
            TestDBASMBean convertBean = getTestDBASMBean(pageInfo);
            BeanUtils.setPropertiesFromRequest(convertBean, request, errors, checkboxNames);
        }
        else if (pageName != null && pageName.equals(WIZ_SELECT_DEST_PAGE)) {
            if (null != checkboxNames)
                BeanUtils.setPropertiesFromRequest(uiBean, request, errors, checkboxNames);
            else
                BeanUtils.setPropertiesFromRequest(uiBean, request, errors);

            // validate the destination host and its credentials unless going to the first step
            boolean needValidation = false;

            String event = request.getParameter("event");
            String source = request.getParameter("source");

            // Validating the host is skipped only for a goto back to step 1, so the user can
            // return there while the host entry is still invalid.
            if (event != null
                && event.equals("goto")
                && (source == null || source.trim().equals(""))) {

                String value = request.getParameter("value");

                if (!value.equals("1")) {
                    needValidation = true;
                }
            }
            else {
                needValidation = true;
            }

            if (needValidation) {

                boolean valid = false;
                String hostFromRequest = request.getParameter("testDBHost");

                try {
                    // If the check throws, valid stays false, so the DEST_HOST_NOT_VALID message
                    // below replaces the SQL error.
                    valid = TestDBUtil.getInstance().validateHostTarget(hostFromRequest, getRepositoryConnection(pageInfo));
                }
                catch (Exception sqle) {
                    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

                    errors = new Hashtable();

                    errors.put("titleText", rb.getString("SQL_ERROR"));
                    errors.put("mainText", sqle.toString());

                    request.setAttribute("errors", errors);
                }

                if (!valid) {
                    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                    ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), request);

                    errors = new Hashtable();

                    errors.put("titleText", rb.getString("ERRORS"));
                    errors.put("mainText", testRb.getString("DEST_HOST_NOT_VALID"));

                    request.setAttribute("errors", errors);
                }
                else {
                    HostCredsBean credsBean = getDestCredsBean(pageInfo);

                    boolean hostChanged = false;

                    String hostFromBean = credsBean.getCredTarget();

                    // The cached credentials belong to a single host name; when a different one is
                    // posted (compared case-sensitively), a new bean is created for it before the
                    // form values are copied in.
                    if (!hostFromBean.equals(hostFromRequest)) {
                        credsBean = new HostCredsBean(pageInfo, hostFromRequest, "host");

                        bean.setDestCredsBean(credsBean);
                    }

                    if (null != checkboxNames)
                        BeanUtils.setPropertiesFromRequest(credsBean, request, errors, checkboxNames);
                    else
                        BeanUtils.setPropertiesFromRequest(credsBean, request, errors);

                    String error = credsBean.validateCreds(pageInfo);

                    if (error != null) {

                        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

                        errors = new Hashtable();

                        errors.put("titleText", rb.getString("ERRORS"));
                        errors.put("mainText", error);

                        request.setAttribute("errors", errors);
                    }
                    else {
                        credsBean.saveCreds(pageInfo);
                    }
                }
            }
        }
        else if (pageName != null && !pageName.equals(WIZ_REVIEW_PAGE)) {
            if (pageName.equals(WIZ_DEST_DB_CONF_PAGE)) {
                // The configuration page's only checkbox is listed by name, so the four-argument
                // copy treats it as a checkbox.
                checkboxNames = new Vector();
                checkboxNames.add("executePostCloneScript");
            }

            if (null != checkboxNames)
                BeanUtils.setPropertiesFromRequest(uiBean, request, errors, checkboxNames);
            else
                BeanUtils.setPropertiesFromRequest(uiBean, request, errors);
        }

        // Errors from copying the form stop the request here, before tables are parsed or the
        // model is validated.
        if (errors != null && !errors.isEmpty()) {
            return errors;
        }

        // further parsing of requests by pages

        if (pageName != null && pageName.equals(WIZ_SCHEDULE_PAGE)) {
            if (null != checkboxNames)
                BeanUtils.setPropertiesFromRequest(bean.getScheduleBean(), request, errors, checkboxNames);
            else
                BeanUtils.setPropertiesFromRequest(bean.getScheduleBean(), request, errors);

            if (errors != null && !errors.isEmpty()) {
                return errors;
            }
        }
        else if (pageName != null && (pageName.equals(WIZ_DEST_DB_STORAGE_PAGE) || pageName.equals(WIZ_DEST_DB_STORAGE_ASM_PAGE))) {
            setArchiveDestTableValues(pageInfo, errors);

            if (errors != null && !errors.isEmpty()) {
                return errors;
            }
        }
        else if (pageName != null && pageName.equals(CUSTOM_STORAGE_PAGE)) {
            setDirObjsTableValues(pageInfo);

            // only if the backups will be copied to the host

            if (!bean.getHost().equalsIgnoreCase(bean.getTestDBHost())) {
                // When source and test hosts are the same, ignoring case, the backup mapping table
                // is not read.
                setBackupMapTableValues(pageInfo);
            }
        }

        String source = null;
        String event = request.getParameter("event");
        source = request.getParameter("source");

        if (event != null && event.equals("goto") && (source == null || source.trim().equals(""))) {
            String value = request.getParameter("value");

            if(!value.equals("1")) {
                if (value.equals("2")) {
                    if (pageName.equals(WIZ_BACKUP_TIME_PAGE)) {
                        bean.validate(errors, pageName, getRepositoryConnection(pageInfo), getEMConnection(request));
                    }
                }
                else if (value.equals("3")) {
                    if (pageName.equals(WIZ_SELECT_DEST_PAGE)) {
                        bean.validate(errors, pageName, getRepositoryConnection(pageInfo), getEMConnection(request));

                        // The validation message for the instance name field is compared with the
                        // raw INSTANCE_ALREADY_IN_ORATAB pattern, so bean.validate must store
                        // exactly that text. A match is treated as a confirmation, not an error:
                        // it becomes a formatted "confMessage" that handleGoto uses to show the
                        // oratab page.
                        String validationError = (String) errors.get(testDBMsgs.getString("DEST_DB_INST_NAME"));

                        if (validationError != null && validationError.equals(testDBMsgs.getString("INSTANCE_ALREADY_IN_ORATAB"))) {
                            // go to the confirm page
                            errors.remove(testDBMsgs.getString("DEST_DB_INST_NAME"));
                            MessageFormat msgFmt = new MessageFormat(testDBMsgs.getString("INSTANCE_ALREADY_IN_ORATAB"));

                            Object[] args = {bean.getTestDbInstName()};

                            String msg = msgFmt.format(args);

                            request.setAttribute("confMessage", msg);
                        }
                    }
                }
                else if (value.equals("4")) {
                    if (pageName.equals(WIZ_DEST_DB_CONF_PAGE)) {
                        bean.validate(errors, pageName, getRepositoryConnection(pageInfo), getEMConnection(request));
                    }
                }
                else if (value.equals("5")) {
                    if (pageName.equals(WIZ_DEST_DB_STORAGE_PAGE) || pageName.equals(WIZ_DEST_DB_STORAGE_ASM_PAGE)) {
                        bean.validate(errors, pageName, getRepositoryConnection(pageInfo), getEMConnection(request));

                        // "DEST_MISSING_BACKUPS" is a literal key, not a localized label. Its text
                        // is cached for the list page, and errors is replaced by one message
                        // linking to the "listBackups" event. The early return skips the generic
                        // title added at the end.
                        String missingBackupsError = (String) errors.get("DEST_MISSING_BACKUPS");

                        if (missingBackupsError != null) {
                            // set the missing backups string to cache

                            setCachedObject(pageInfo, MISSING_BACKUPS_LIST, missingBackupsError);

                            // clear error and give details and link to missing backups page in a message

                            errors = new Hashtable();

                            Hashtable errUrls = new Hashtable();

                            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

                            errors.put("titleText", rb.getString("VALIDATION_ERROR"));

                            errors.put("mainText", MessageFormat.format(testDBMsgs.getString("DEST_BACKUPS_MISSING"), bean.getTestDBHost()));

                            errors.put(testDBMsgs.getString("VIEW_BACKUPS_MISSING"), "");

                            Hashtable props = new Hashtable();
                            props.put("event", "listBackups");
                            props.put("target", request.getParameter("target"));
                            props.put("type", request.getParameter("type"));

                            errUrls.put(testDBMsgs.getString("VIEW_BACKUPS_MISSING"), URLUtil.getURL(request.getContextPath() + "/console/database/testdb", props));

                            request.setAttribute("msgUrls", errUrls);

                            return errors;
                        }
                        
                        // The ASM storage page also passes through the ASM bean's own checks. The
                        // bean is switched to the destination options page with the posted disk
                        // groups and recovery area size, then set back to the starting page after
                        // validation.
                        if (pageName.equals(WIZ_DEST_DB_STORAGE_ASM_PAGE)){
                        	TestDBASMBean convertBean = getTestDBASMBean(pageInfo);
                        	// specific validations for DC pages and other asm specific validations
                        	convertBean.setPageName("database/convert/convert_DestOptions");
                            Hashtable warnings = new Hashtable();
                            Hashtable infos = new Hashtable();
                            Hashtable messageTypes = new Hashtable();
                            // DC page variables
                            convertBean.setConvertDatabaseFiles(true);
                            convertBean.setDiskGroupForDF(request.getParameter("databaseStorageLoc"));
                            convertBean.setConvertRecoveryAreaFiles(bean.isFlashRecovery());
                            convertBean.setDiskGroupForRF(request.getParameter("flashRecStorageLoc"));
                            convertBean.setRecoveryAreaSize(request.getParameter("flashRecAreaSize"));
                        	convertBean.validateConvert(errors, warnings, infos, messageTypes);
                        	convertBean.setPageName("database/convert/convert_StartingPage");
                        }
                        else {
                            // On the non-ASM storage page, existing database files only call for a
                            // confirmation. The message moves out of errors into "confMessage",
                            // and the general confirmation page is given this page to cancel back
                            // to and "destDbFilesOK" as its OK event.
                            String validationWarning = (String) errors.get(testDBMsgs.getString("DB_FILES_EXIST_IN_DEST"));

                            if (validationWarning != null) {
                                errors.remove(testDBMsgs.getString("DB_FILES_EXIST_IN_DEST"));

                                request.setAttribute("confMessage", validationWarning);
                                request.setAttribute("cancelPage", WIZ_DEST_DB_STORAGE_PAGE);
                                request.setAttribute("confEvent", "destDbFilesOK");
                            }
                        }
                    }
                }
                else if (value.equals("6")) {
                    if (pageName.equals(WIZ_SCHEDULE_PAGE)) {
                        bean.validate(errors, pageName, getRepositoryConnection(pageInfo), getEMConnection(request));
                    }
                }
            }
        }
        else {
            // The "customStorage" event skips model validation, so opening the custom storage page
            // does not require the storage page to be complete.
            if (!event.equals("customStorage")) {
                // call the validation to set all messages
                bean.validate(errors, pageName, getRepositoryConnection(pageInfo), getEMConnection(request));
            }

            // On this path an existing oratab entry is simply dropped from errors, with no
            // confirmation step.
            if (pageName != null && pageName.equals(WIZ_SELECT_DEST_PAGE)) {
                String validationError = (String) errors.get(testDBMsgs.getString("DEST_DB_INST_NAME"));

                if (validationError != null && validationError.equals(testDBMsgs.getString("INSTANCE_ALREADY_IN_ORATAB"))) {
                    // an existing oratab entry is not an error here
                    errors.remove(testDBMsgs.getString("DEST_DB_INST_NAME"));
                }
            }
            else if (pageName != null && (pageName.equals(WIZ_DEST_DB_STORAGE_PAGE) || pageName.equals(WIZ_DEST_DB_STORAGE_ASM_PAGE))) {
                String missingBackupsError = (String) errors.get("DEST_MISSING_BACKUPS");

                if (missingBackupsError != null) {
                    // set the missing backups string to cache

                    setCachedObject(pageInfo, MISSING_BACKUPS_LIST, missingBackupsError);

                    // clear error and give details and link to missing backups page in a message

                    errors = new Hashtable();

                    Hashtable errUrls = new Hashtable();

                    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

                    errors.put("titleText", rb.getString("VALIDATION_ERROR"));
                    errors.put("mainText", MessageFormat.format(testDBMsgs.getString("DEST_BACKUPS_MISSING"), bean.getTestDBHost()));

                    Hashtable props = new Hashtable();
                    props.put("event", "listBackups");
                    props.put("target", request.getParameter("target"));
                    props.put("type", request.getParameter("type"));

                    errUrls.put(testDBMsgs.getString("VIEW_BACKUPS_MISSING"), URLUtil.getURL(request.getContextPath() + "/console/database/testdb", props));

                    errors.put(testDBMsgs.getString("VIEW_BACKUPS_MISSING"), "");

                    request.setAttribute("msgUrls", errUrls);

                    return errors;
                }
            }
        }

        // The returned table mixes field-keyed messages with "titleText" and "mainText" entries,
        // which are added here only when field errors remain.
        if (errors != null && !errors.isEmpty()) {

            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            errors.put("titleText", rb.getString("VALIDATION_ERROR"));
            errors.put("mainText", rb.getString("EXAMINE_AND_CORRECT"));

        }

        return errors;
    }

    /**
     * Handles every event except goto, cancel and apply. Most form events save the form through
     * onSubmitForm and stay on the page when it reports errors. Unknown events return null, which
     * handleEvent turns into the default page. The empty event is the wizard's entry and ends at
     * the launch page.
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();

        if (s_log.isDebugEnabled())
            s_log.debug("TestDBController : onEvent -> IN Event is " + event);

        if (event !=null && !(event.trim().equals(""))) {
            if (event.equals("handleLaunch")) {
                return handleLaunch(pageInfo);
            }
            else if (event.equals("oraTabEntryOk")) {
                return WIZ_DEST_DB_CONF_PAGE;
            }
            else if (event.equals("destDbFilesOK")) {
                return WIZ_SCHEDULE_PAGE;
            }
            else if (event.equals("addAsmTarget")) {
                return _handleAddAsmTarget(pageInfo);	
            }
            else if (event.equals("listBackups")) {
                return LIST_BACKUPS_PAGE;
            }
            else if (event.equals("cancelListBackups")) {
                // return to the main page
                if (((TestDBObject) getBean(pageInfo)).getDatabaseStorageType() == 1) {
                    return WIZ_DEST_DB_STORAGE_ASM_PAGE;
                }
                else {
                    return WIZ_DEST_DB_STORAGE_PAGE;
                }
            }
            else if (event.equals("customStorage")) {
                Hashtable errors = onSubmitForm(pageInfo);

                if (errors != null && !errors.isEmpty()) {
                    request.setAttribute("errors", errors);
                    return request.getParameter("pageName");
                }

                return CUSTOM_STORAGE_PAGE;
            }
            else if (event.equals("applyCustomParams")) {
                Hashtable errors = onSubmitForm(pageInfo);

                if (errors != null && !errors.isEmpty()) {
                    request.setAttribute("errors", errors);
                    return request.getParameter("pageName");
                }

                // return to the main page
                if (((TestDBObject) getBean(pageInfo)).getDatabaseStorageType() == 1) {
                    return WIZ_DEST_DB_STORAGE_ASM_PAGE;
                }
                else {
                    return WIZ_DEST_DB_STORAGE_PAGE;
                }
            }
            else if (event.equals("explicitMemMgmtChanged")) {
                Hashtable errors = onSubmitForm(pageInfo);

                if (errors != null && !errors.isEmpty()) {
                    request.setAttribute("errors", errors);
                    return request.getParameter("pageName");
                }

                request.setAttribute("explicitMemMgmtFocus", new Boolean(true));

                return request.getParameter("pageName");
            }
            else if (event.equals("addLogDest")) {
                Hashtable errors = onSubmitForm(pageInfo);

                if (errors != null && !errors.isEmpty()) {
                    request.setAttribute("errors", errors);
                    return request.getParameter("pageName");
                }

                ArchiveLogDestList list = getArchiveDestListUI(pageInfo);

                // Rows are capped at nine to match the nine fields read by
                // setArchiveDestTableValues. A new row gets its one-based number in column 0; with
                // three rows, the added row 3 is given "4". At the limit, the empty table from
                // onSubmitForm carries the CANNOT_ADD_DEST message.
                if (list.getRowCount() < 9) {
                    list.addARow();
                    list.putDataAt(list.getRowCount() - 1, 0, Integer.toString(list.getRowCount()));
                }
                else {
                    ResourceBundle rb = NLSUtil.getBundle(TestDBMsg.class.getName(), request);

                    errors.put("titleText", rb.getString("ERROR"));
                    errors.put("mainText", rb.getString("CANNOT_ADD_DEST"));
                    request.setAttribute("errors", errors);
                }
                return request.getParameter("pageName");
            }
            else if (event.equals("continue")) {
                Hashtable errors = onSubmitForm(pageInfo);

                if (errors != null && !errors.isEmpty()) {
                    request.setAttribute("errors", errors);
                    return request.getParameter("pageName");
                }

                return WIZ_BACKUP_TIME_PAGE;
            }
            else if (event.equals("hide")) {
                // "source" names the section being collapsed; other ids change nothing, and the
                // same page is shown again.
                String id = request.getParameter("source");

                if (id != null) {
                    if (id.equals("tapeSettings"))
                        setCachedObject(pageInfo, TAPE_SETTINGS_STATE, new Boolean(false));
                    else if (id.equals("encryption"))
                        setCachedObject(pageInfo, ENCRYPTION_STATE, new Boolean(false));
                    else if (id.equals("dbSettings"))
                        setCachedObject(pageInfo, DB_SETTINGS_HEADER_STATE, new Boolean(false));
                    else if (id.equals("dbStorage"))
                        setCachedObject(pageInfo, DB_STORAGE_HEADER_STATE, new Boolean(false));
                }

                return request.getParameter("pageName");
            }
            else if (event.equals("show")) {
                // Same mapping as "hide", but the section is opened.
                String id = request.getParameter("source");

                if (id != null) {
                    if (id.equals("tapeSettings"))
                        setCachedObject(pageInfo, TAPE_SETTINGS_STATE, new Boolean(true));
                    else if (id.equals("encryption"))
                        setCachedObject(pageInfo, ENCRYPTION_STATE, new Boolean(true));
                    else if (id.equals("dbSettings"))
                        setCachedObject(pageInfo, DB_SETTINGS_HEADER_STATE, new Boolean(true));
                    else if (id.equals("dbStorage"))
                        setCachedObject(pageInfo, DB_STORAGE_HEADER_STATE, new Boolean(true));
                }

                return request.getParameter("pageName");
            }
            else if (event.equals("showMemParamsLov")) {
                return INIT_PARAMS_LIST_PAGE;
            }
            else if (event.equals("showFilteredParamsLov")) {
                return FILTERED_SETTINGS_PAGE;
            }
            else if (event.equals("showCustomStorage")) {
                return CUSTOM_STORAGE_PAGE;
            }
            else if (event.equals("showListenersLov")) {
                return LISTENERS_LIST_PAGE;
            }
            else if (event.equals("asmYes")) {
                return _handleAsmYes(pageInfo);
            }
            else if (event.equals("asmNo")) {
                return WIZ_SELECT_DEST_PAGE;
            }
            else if (event.equals("asmLogin")) {
                return _handleAsmLogin(pageInfo);
            }
            else if (event.equals("warningNo")) {
                return WIZ_SELECT_DEST_PAGE;
            }
            else {
                return null;
            }
        }
        
        // Entry from another flow. Four values are read from the CacheManager and then removed so
        // they apply only once; their keys combine a prefix, target, type and the ConfigConstants
        // class name. When a return URL is present, the destination host and home and any capture
        // SCN are preset, and the return URL is cached as the DBReplay context.
        CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(), CacheManager.class.getName());

        String target = request.getParameter("target");
        String type = request.getParameter("type");

        String destHostName = (String) cacheMgr.getCachedObject(request.getSession(), "destHostNameKey_" + target + "_" + type + "_" + ConfigConstants.class.getName());
        cacheMgr.removeCachedObject(request.getSession(), "destHostNameKey_" + target + "_" + type + "_" + ConfigConstants.class.getName());

        String destOraHome = (String) cacheMgr.getCachedObject(request.getSession(), "destOraHomeNameKey_" + target + "_" + type + "_" + ConfigConstants.class.getName());
        cacheMgr.removeCachedObject(request.getSession(), "destOraHomeNameKey_" + target + "_" + type + "_" + ConfigConstants.class.getName());

        String captureScn = (String) cacheMgr.getCachedObject(request.getSession(), "captureScnKey_" + target + "_" + type + "_" + ConfigConstants.class.getName());
        cacheMgr.removeCachedObject(request.getSession(), "captureScnKey_" + target + "_" + type + "_" + ConfigConstants.class.getName());

        String retUrl = (String) cacheMgr.getCachedObject(request.getSession(), "retUrlKey_" + target + "_" + type + "_" + ConfigConstants.class.getName());
        cacheMgr.removeCachedObject(request.getSession(), "retUrlKey_" + target + "_" + type + "_" + ConfigConstants.class.getName());

        if (retUrl != null) {
            TestDBObject obj = (TestDBObject) getBean(pageInfo);

            obj.setTestDBHost(destHostName);
            obj.setTestDBOracleHome(destOraHome);

            // A capture SCN selects point-in-time type 2; the review page shows any type other
            // than 0 or 1 as an SCN.
            if (captureScn != null)
                obj.setPitrType(2);

            obj.setPitrScn(captureScn);

            setCachedObject(pageInfo, DBREPLAY_CONTEXT, retUrl);
        }

        return LAUNCH_PAGE;
    }

    protected String getDefaultPage() {
        return LAUNCH_PAGE;
    }

    /**
     * Returns null when an EM connection exists. Otherwise it records the current URI and query as
     * the post-login target. In embedded console mode it tries an automatic login and returns null
     * when that succeeds with no errors. In all other cases it forwards to the database login page
     * with target and type appended.
     */
    protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
    throws ServletException, IOException {

        EMConnection emConnection = getEMConnection(pageInfo);

        if (emConnection == null) {
            HttpServletRequest request = pageInfo.getServletRequest();

            String refererUrl = request.getRequestURI();

            String queryString = request.getQueryString();

            if (queryString != null) {
                refererUrl += "?" + queryString;
            }

            setPostLoginRedirect(pageInfo, refererUrl);

            if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
                // Attempt auto login, the preference cookie should be saved only on successful login
                ((LoginBean) LoginController.getLoginBean(pageInfo)).setSavePrefCreds(false);
                Hashtable errors = LoginController.doLogin(pageInfo);
                ((LoginBean) LoginController.getLoginBean(pageInfo)).setSavePrefCreds(true);

                if (errors != null && errors.size() == 0) {
                    // Login successful
                    // returning null will keep you in the page that is in the URL
                    return null;
                }
            }

            String cancelURL;

            // The cancel URL of the login page is the database home for a database-admin-only
            // login, and otherwise the site map at getSitemapPageNum(). Missing target or type
            // become empty strings.
            if (LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request)) {
                cancelURL = request.getContextPath() + "/console/database/home?event=doLoad&pageNum=3";
            }
            else {
                String target = "";

                if (request.getParameter("target") != null) {
                    target = request.getParameter("target");
                }

                String type = "";

                if (request.getParameter("type") != null) {
                    type = request.getParameter("type");
                }

                cancelURL = request.getContextPath() + ("rac_database".equals(type) ? "/console/rac/racSitemap" : "/console/database/instance/sitemap") + "?event=doLoad" + "&target=" + target + "&type=" + type + "&pageNum=" + this.getSitemapPageNum();
            }

            String loginURL;

            // require a SYSDBA login for recovery startup or when SYSDBA credentials are used
            if ((refererUrl.indexOf("console/database/rec/recovery") != -1 && refererUrl.indexOf("startup=true") != -1) || useSYSDBACreds()) {
                HashMap props = new HashMap();
                props.put("needSYSDBA", "true");

                loginURL = URLUtil.getURL(request.getContextPath() + "/console/database/login", props);
                loginURL = ParamUtil.appendParams(loginURL, "target,type", request);
            }
            else {
                loginURL = request.getContextPath() + "/console/database/login";
                loginURL = ParamUtil.appendParams(loginURL, "target,type", request);
                loginURL = ParamUtil.appendParams(loginURL, Collections.singletonMap("cancelURL", cancelURL));
            }

            return new PageForward(loginURL, true);
        }
        return null;
    }

    /**
     * Gives context + "/console" + baseUrl with event, target, type and pageName as parameters.
     * For example, "/database/testdb/lov" with "showMemParamsLov" is the link the configuration
     * page's memory parameters button opens. The event names are the same strings as the show*Lov
     * branches of onEvent.
     */
    protected String getLOVDestUrl(PageInfo pageInfo, String baseUrl, String event, String destPageName) {
        HttpServletRequest request = pageInfo.getServletRequest();

        String lovDest = new String();
        Hashtable props = new Hashtable();

        props.put("event", event);
        props.put("target", request.getParameter("target"));
        props.put("type", request.getParameter("type"));
        props.put("pageName", destPageName);

        lovDest = URLUtil.getURL(request.getContextPath() + "/console" + baseUrl, props);

        return lovDest;
    }

    /**
     * Sets per-page request attributes for the page chosen in handleEvent, followed by the
     * attributes every page needs. A missing file name or type parameter is not handled here,
     * since equals is called on both.
     */
    protected void setRequestAttributes(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = Em2goUtil.getParameterFromRequest(request, "event");
        String pageName = pageInfo.getFileName();

        // The launch checks run in order as an else-if chain: version 10.2 or later, a sysdba
        // connection, existing backups, and not a physical standby. The first failure sets
        // "noContinue" and is the only error shown, and the backup and standby queries run only
        // when the earlier checks pass.
        if (pageName.equals(LAUNCH_PAGE)) {
            // checking launch requirements

            request.setAttribute("noContinue", new Boolean(false));

            if (!getEMConnection(pageInfo).isVersionEqualOrHigher("10.2")) {
                request.setAttribute("noContinue", new Boolean(true));

                ResourceBundle rb = NLSUtil.getBundle(TestDBMsg.class.getName(), request);

                Hashtable errors = new Hashtable();

                errors.put("titleText", rb.getString("ERROR"));
                errors.put("mainText", rb.getString("DB_VERSION_NOT_SUPPORTED"));

                request.setAttribute("errors", errors);
            }
            else if (!getEMConnection(pageInfo).getConnectingRole().equals("sysdba")) {
                request.setAttribute("noContinue", new Boolean(true));

                ResourceBundle rb = NLSUtil.getBundle(TestDBMsg.class.getName(), request);

                Hashtable errors = new Hashtable();

                errors.put("titleText", rb.getString("ERROR"));
                errors.put("mainText", rb.getString("SYSDBA_REQUIRED"));

                request.setAttribute("errors", errors);
            }
            else if (!isSourceBackupsAvailable(pageInfo)) {
                request.setAttribute("noContinue", new Boolean(true));

                ResourceBundle rb = NLSUtil.getBundle(TestDBMsg.class.getName(), request);
                ResourceBundle bkpRb = NLSUtil.getBundle(BackupMsg.class.getName(), request);

                Hashtable errors = new Hashtable();
                Hashtable errUrls = new Hashtable();

                Hashtable props = new Hashtable();
                props.put("event", "start");
                props.put("target", request.getParameter("target"));
                props.put("type", request.getParameter("type"));

                // The missing-backups error links the BACKUP_STRATEGY label to the backup page,
                // using the label's empty entry in errors together with "msgUrls".
                errUrls.put(bkpRb.getString("BACKUP_STRATEGY"),
                    URLUtil.getURL(request.getContextPath() + "/console/database/rec/backup", props));
                errors.put(bkpRb.getString("BACKUP_STRATEGY"), "");

                errors.put("titleText", rb.getString("ERROR"));
                errors.put("mainText", rb.getString("BACKUPS_NOT_EXIST"));

                request.setAttribute("errors", errors);
                request.setAttribute("msgUrls", errUrls);
            }
            else if (isDBPhysicalStandby(pageInfo)) {
                request.setAttribute("noContinue", new Boolean(true));

                ResourceBundle rb = NLSUtil.getBundle(TestDBMsg.class.getName(), request);

                Hashtable errors = new Hashtable();

                errors.put("titleText", rb.getString("ERROR"));
                errors.put("mainText", rb.getString("DB_PHYSICAL_STANDBY"));

                request.setAttribute("errors", errors);
            }

            String type = request.getParameter("type");

            if (type.equals("rac_database")) {
                request.setAttribute("isRAC", new Boolean(true));
            }
            else {
                request.setAttribute("isRAC", new Boolean(false));
            }

            Hashtable props = new Hashtable();
            props.put("event", "start");
            props.put("target", request.getParameter("target"));
            props.put("type", request.getParameter("type"));

            request.setAttribute("backupLink", URLUtil.getURL(request.getContextPath() + "/console/database/rec/mnt", props));

            // The launch page shows the source credentials form from the lazily created bean.
            request.setAttribute("credsBean", getSourceCredsBean(pageInfo));
        }
        else if (pageName.equals(WIZ_SELECT_DEST_PAGE)) {
            request.setAttribute("credsBean", getDestCredsBean(pageInfo));
        }
        else if (pageName.equals(ASM_INST_PAGE)) {
            ResourceBundle rb = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);
            TestDBASMBean bean = getTestDBASMBean(pageInfo);
            request.setAttribute("convertBean", bean);
            request.setAttribute("convertBundle", new BundleDataObject(bean.getConvertBundle()));
            request.setAttribute("asmPageInstruction", getAsmPageInstruction(pageInfo));
            // The button label follows the same three cases as getAsmPageInstruction: OK for the
            // first two, and login when the ASM target exists.
            if (bean.getIsASMInstanceNotExist()) {
                // sets the Label for the ok button
                request.setAttribute("asmPageYesLabel", rb.getString("OK_BUTTON_TEXT"));
            }
            else if (bean.getIsASMTgtNotEstInstEst()) {
                request.setAttribute("asmPageYesLabel", rb.getString("OK_BUTTON_TEXT"));
            }
            else {
                // sets the label for the login button
                request.setAttribute("asmPageYesLabel", rb.getString("LOGIN"));
            }
        }
        else if (pageName.equals(ASM_INST_LOGIN_PAGE)) {
            ResourceBundle rb = NLSUtil.getBundle(DBCloneCommonMsg.class.getName(), request);
            TestDBASMBean bean = getTestDBASMBean(pageInfo);
            request.setAttribute("convertBean", bean);
            request.setAttribute("convertBundle", new BundleDataObject(bean.getConvertBundle()));
            request.setAttribute("asmPageInstruction", getAsmPageInstruction(pageInfo));
            if (bean.getIsASMInstanceNotExist()) {
                // sets the Label for the ok button
                request.setAttribute("asmPageYesLabel", rb.getString("OK_BUTTON_TEXT"));
            }
            else if (bean.getIsASMTgtNotEstInstEst()) {
                request.setAttribute("asmPageYesLabel", rb.getString("OK_BUTTON_TEXT"));
            }
            else {
                // sets the label for the login button
                request.setAttribute("asmPageYesLabel", rb.getString("LOGIN"));
            }
        }
        else if (pageName.equals(WIZ_BACKUP_TIME_PAGE)) {
            // Tape and encryption sections start open only if the backups need them. The state is
            // computed once per wizard, and after that the user's show or hide choice persists.
            if (getCachedObject(pageInfo, TAPE_SETTINGS_STATE) == null) {

                if (isAnyBackupOnTape(pageInfo)) {
                    setCachedObject(pageInfo, TAPE_SETTINGS_STATE, new Boolean(true));
                }
                else {
                    setCachedObject(pageInfo, TAPE_SETTINGS_STATE, new Boolean(false));
                }
            }

            if (getCachedObject(pageInfo, ENCRYPTION_STATE) == null) {
                if (isAnyBackupEncrypted(pageInfo)) {
                    setCachedObject(pageInfo, ENCRYPTION_STATE, new Boolean(true));
                }
                else {
                    setCachedObject(pageInfo, ENCRYPTION_STATE, new Boolean(false));
                }
            }

            request.setAttribute("tapeSettingsState", (Boolean) getCachedObject(pageInfo, TAPE_SETTINGS_STATE));
            request.setAttribute("encryptionState", (Boolean) getCachedObject(pageInfo, ENCRYPTION_STATE));

            Hashtable props = new Hashtable();
            props.put("event", "start");
            props.put("target", request.getParameter("target"));
            props.put("type", request.getParameter("type"));

            request.setAttribute("recCatSettingsLink", URLUtil.getURL(request.getContextPath() + "/console/database/rec/catalog", props));
        }
        else if (pageName.equals(WIZ_DEST_DB_CONF_PAGE)) {
            // Each popup is started by a JavaScript snippet of the form startXxxLov('url');, with
            // the URL built by getLOVDestUrl.
            String lovDestURL = getLOVDestUrl(pageInfo, "/database/testdb/lov", "showMemParamsLov", pageName);

            request.setAttribute("lovDestForMemParams", "startMemParamsLov('" + lovDestURL + "');");

            lovDestURL = getLOVDestUrl(pageInfo, "/database/testdb/lov", "showFilteredParamsLov", pageName);

            request.setAttribute("lovDestForFilteredParams", "startFilteredParamsLov('" + lovDestURL + "');");

            lovDestURL = getLOVDestUrl(pageInfo, "/database/testdb/lov", "showListenersLov", pageName);
            request.setAttribute("lovDestForListeners", "startListenersLov('" + lovDestURL + "');");

            // The call builds and caches the listeners list on the first visit to this page,
            // before the listeners popup reads it.
            DestListenersList list = getDestListenersList(pageInfo);
        }
        else if (pageName.equals(INIT_PARAMS_LIST_PAGE)) {
            // The filtered list is shown when the popup was opened by "showFilteredParamsLov" or
            // paged with initParamType "Filtered"; everything else shows the memory list. The
            // attribute set here is read later by getHeader.
            if (event.equals("showFilteredParamsLov") || (request.getParameter("initParamType") != null && request.getParameter("initParamType").trim().equals("Filtered"))) {
                request.setAttribute("initParamsList", getFilteredInitParamsList(pageInfo));
                request.setAttribute("initParamType", "Filtered");
            }
            else {
                request.setAttribute("initParamsList", getMemInitParamsList(pageInfo));
                request.setAttribute("initParamType", "Memory");
            }
        }
        else if (pageName.equals(FILTERED_SETTINGS_PAGE)) {
            request.setAttribute("initParamsList", getFilteredInitParamsList(pageInfo));
            request.setAttribute("dbLinksList", getSourceDBLinksList(pageInfo));
        }
        else if (pageName.equals(LIST_BACKUPS_PAGE)) {
            request.setAttribute("missingBackups", getCachedObject(pageInfo, MISSING_BACKUPS_LIST));
        }
        else if (pageName.equals(CUSTOM_STORAGE_PAGE)) {
            // directory objects and backup mappings for the custom storage page
            request.setAttribute("dirObjsList", getDirObjsList(pageInfo));
            request.setAttribute("backupMappingList", getBackupMappingList(pageInfo));
            // "diffHost" compares source and test hosts ignoring case; the page uses it to tell
            // whether backups must be mapped to new paths.
            request.setAttribute("diffHost", new Boolean( ! ((getTestDBUIBean(pageInfo)).getSourceDBHost()).equalsIgnoreCase((getTestDBUIBean(pageInfo)).getTestDBHost())));
        }
        else if (pageName.equals(LISTENERS_LIST_PAGE)) {
            request.setAttribute("listenersList", getDestListenersList(pageInfo));
        }
        else if (pageName.equals(WIZ_DEST_DB_STORAGE_PAGE) || pageName.equals(WIZ_DEST_DB_STORAGE_ASM_PAGE)) {
            // Keeping file locations the same as the source is not offered when the source uses
            // OMF or both hosts are the same. Recovery file locations are shown only in archive
            // log or flash recovery mode.
            request.setAttribute("noFileLocSameAsSrc", new Boolean(getTestDBUIBean(pageInfo).isSourceOmf() || ((getTestDBUIBean(pageInfo)).getSourceDBHost()).equalsIgnoreCase((getTestDBUIBean(pageInfo)).getTestDBHost())));
            request.setAttribute("diffHost", new Boolean( ! ((getTestDBUIBean(pageInfo)).getSourceDBHost()).equalsIgnoreCase((getTestDBUIBean(pageInfo)).getTestDBHost())));
            request.setAttribute("showRecoveryFilesLocation", new Boolean(((getTestDBUIBean(pageInfo)).isArchiveLogMode() || (getTestDBUIBean(pageInfo)).isFlashRecovery())));
            request.setAttribute(ARCHIVE_DEST_LIST, getArchiveDestListUI(pageInfo));
        }
        else if (pageName.equals(WIZ_REVIEW_PAGE)) {
            String lovDestURL = getLOVDestUrl(pageInfo, "/database/testdb/lov", "showFilteredParamsLov", pageName);

            request.setAttribute("lovDestForFilteredParams", "startFilteredParamsLov('" + lovDestURL + "');");

            request.setAttribute("srcDBTarget", request.getParameter("target"));

            request.setAttribute("showRecoveryFilesLocation", new Boolean(((getTestDBUIBean(pageInfo)).isArchiveLogMode() || (getTestDBUIBean(pageInfo)).isFlashRecovery())));
            request.setAttribute(ARCHIVE_DEST_LIST, getArchiveDestListUI(pageInfo));
            request.setAttribute("dirObjsList", getDirObjsList(pageInfo));

            request.setAttribute("initParamsList", getMemInitParamsList(pageInfo));
            request.setAttribute("initParamType", "Memory");

            // The review page's collapsible sections start closed unless the user has toggled
            // them.
            if (getCachedObject(pageInfo, DB_SETTINGS_HEADER_STATE) == null) {
                setCachedObject(pageInfo, DB_SETTINGS_HEADER_STATE, new Boolean(false));
            }
            if (getCachedObject(pageInfo, DB_STORAGE_HEADER_STATE) == null) {
                setCachedObject(pageInfo, DB_STORAGE_HEADER_STATE, new Boolean(false));
            }

            request.setAttribute("dbSettings", (Boolean) getCachedObject(pageInfo, DB_SETTINGS_HEADER_STATE));
            request.setAttribute("dbStorage", (Boolean) getCachedObject(pageInfo, DB_STORAGE_HEADER_STATE));

            TestDBUI uiBean = getTestDBUIBean(pageInfo);
            ResourceBundle rb = NLSUtil.getBundle(TestDBMsg.class.getName(), request);

            // Point-in-time type 0 displays LATEST, type 1 a date and time, and any other type an
            // SCN. For example, hour 9, minute 5 and AM display as "<date> 9:05 AM <zone>".
            if (uiBean.getPitrType() == 0) {
                request.setAttribute("pitrStr", rb.getString("LATEST"));
            }
            else if (uiBean.getPitrType() == 1) {
                int min = uiBean.getPitrMin();
                String minStr = null;

                // Minutes 0 to 9 are zero-padded to two digits; from 10 up, Integer.toString is
                // used as is.
                if (min == 0) {
                    minStr = "00";
                }
                else if (min == 1) {
                    minStr = "01";
                }
                else if (min == 2) {
                    minStr = "02";
                }
                else if (min == 3) {
                    minStr = "03";
                }
                else if (min == 4) {
                    minStr = "04";
                }
                else if (min == 5) {
                    minStr = "05";
                }
                else if (min == 6) {
                    minStr = "06";
                }
                else if (min == 7) {
                    minStr = "07";
                }
                else if (min == 8) {
                    minStr = "08";
                }
                else if (min == 9) {
                    minStr = "09";
                }
                else {
                    minStr = Integer.toString(min);
                }

                request.setAttribute("pitrStr", uiBean.getPitrDateString() + " " + uiBean.getPitrHour() + ":" + minStr + " " + (uiBean.isPitrTimeAM() ? rb.getString("AM") : rb.getString("PM")) + " " + uiBean.getPitrTimeZone());
            }
            else { // SCN
                request.setAttribute("pitrStr", uiBean.getPitrScn() + " (" + rb.getString("SCN") + ")");
            }
        }

        // Attributes set on every page: the UI bean, the cancel link, the schedule bean, version
        // flags, the header and the window title.
        request.setAttribute(TESTDB_UI_BEAN, getTestDBUIBean(pageInfo));
        request.setAttribute("cancelURL", getCancelURL(pageInfo));

        // schedule bean with the client locale
        ScheduleBean schBean = getTestDBUIBean(pageInfo).getScheduleBean();

        // The locale is set again on each request, so the schedule bean follows the client's
        // current locale.
        schBean.setLocale(NLSUtil.getClientLocale(request));
        request.setAttribute("scheduleBean", schBean);

        String header = getHeader(pageInfo);

        request.setAttribute("dbVersion11",  new Boolean(getEMConnection(pageInfo).isVersionEqualOrHigher("11.0")));
        request.setAttribute("dbVersion102",  new Boolean(getEMConnection(pageInfo).isVersionEqualOrHigher("10.2")));
        request.setAttribute("header", header);
        // The title is the window title followed by the header, or the window title alone when
        // getHeader returned null.
        request.setAttribute("title", getWindowTitleText(pageInfo) + (header != null ? header : ""));

        if (pageName.equals(WIZ_SELECT_DEST_PAGE)) {
            // Only destination selection gets a private repository connection for its LOV.
            // Rendering it again opens a new one, since getPrivateRepConnection closes the old one
            // first, and any other page closes a leftover.
            LovController.setSpecialEMConnection(pageInfo, (EMConnection) getPrivateRepConnection(pageInfo));
        }
        else {
            if (getCachedObject(pageInfo, PRIVATE_REP_CONN) != null) {
                JDBCUtil.close((EMConnection) getCachedObject(pageInfo, PRIVATE_REP_CONN));
                removeCachedObject(pageInfo, PRIVATE_REP_CONN);
            }
        }


        // The ASM storage page's LOV uses the ASM bean's ASM connection, so the ASM bean created
        // by initAsm must exist here.
        if (pageName.equals(WIZ_DEST_DB_STORAGE_ASM_PAGE)) {
            Hashtable errors = new Hashtable();
            TestDBASMBean bean = getTestDBASMBean(pageInfo);
            LovController.setSpecialEMConnection(bean.getPageInfo(), bean.getBeanASMConnection());
        }
    }

    /**
     * Formats the OEM bundle pattern with the logged-in EM user name as {0}.
     */
    protected String getWindowTitleText(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(TestDBMsg.class.getName(), request);
        MessageFormat msgFmt = new MessageFormat(rb.getString("OEM"));

        Object[] args = {LoginUtil.getUserName(request)};
        String msg = msgFmt.format(args);

        return msg;
    }

    /**
     * The site map page number used in the login page's cancel URL; subclasses can override it.
     */
    protected String getSitemapPageNum() {
        return "1";
    }

    /**
     * handleEvent renders the page only when this returns true: the page name is non-null and
     * getBean returns a model, creating one if needed.
     */
    protected boolean validateFileNameState(String fileName, PageInfo pageInfo) {
        return ((fileName != null) && (getBean(pageInfo) != null));
    }

}
