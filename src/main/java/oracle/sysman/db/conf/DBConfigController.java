package oracle.sysman.db.conf;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DBConfigController extends RootController {
    /**
     * Shared logger for the controller. Its only writer is logStackTrace, which logs a full stack
     * trace at error level.
     */
    private static final Category m_log = Category.getInstance("em.db.perf.sitemap");
    /**
     * Joined with a page name to build most help topics in setPage, for example HELP_PREFIX +
     * "properties". The cluster page and the RAC instance page use their own fixed topic strings
     * instead.
     */
    private static final String HELP_PREFIX = "oem_admin_cs_db_";
    /**
     * constant for controller path
     */
    public static final String CONTROLLER_PATH = "/console/database/config";

    /**
     * naviagtor
     * @param pageInfo
     * @return an array of Links
     */
    public Link[] getNavigatorPath(PageInfo pageInfo) {
        // Builds the breadcrumb trail in this order: root, the targets page, a link named after
        // the context type, and, only for an add-mode wizard on a cluster host, up to three more
        // wizard links.
        Vector links = null;
        links = new Vector();
        Link tmpLnk = new Link();
        tmpLnk.setName("/");
        links.addElement(tmpLnk);
        tmpLnk = new Link();
        tmpLnk.setName("targets");
        links.addElement(tmpLnk);
        DBConfigListUI addBean;
        tmpLnk = new Link();
        HttpServletRequest request = pageInfo.getServletRequest();
        String ctxType = request.getParameter("ctxType");
        String mode = request.getParameter("mode");
        if (mode == null) {
            mode = "add";
        }
        if (mode.equals("add")) {
            // In add mode a ctxType parameter, when present, is written into the session list
            // bean, so later requests without it keep the same context. When it is absent, the
            // value stored earlier is read back.
            addBean = getListBean(pageInfo);
            if (ctxType == null) {
                ctxType = addBean.getCtxType();
            } else {
                addBean.setCtxType(ctxType);
            }
        } else {
            // In edit mode the context comes from the edit bean. getBean may build that bean here
            // as a side effect, or return null if building it failed, in which case ctxType stays
            // as posted.
            DBConfigUI bean = (DBConfigUI)getBean(pageInfo);
            if (null != bean) {
                ctxType = bean.getCtxType();
            }
        }
        // The fallback for both modes when no context was posted or stored, so the third crumb is
        // never unnamed.
        if (ctxType == null) {
            ctxType = "Databases";
        }
        tmpLnk.setName(ctxType);
        links.addElement(tmpLnk);

        Link firstLnk;
        Link secondLnk;
        Link thirdLnk;
        if (mode.equals("add")) {
            // Only cluster hosts get wizard crumbs. firstLnk goes back to host selection by
            // calling this controller again with event=cancel. secondLnk returns to the
            // cluster-found page whose URL setPage stored in case 14. thirdLnk is a label with no
            // destination that shows the list bean's current header.
            addBean = getListBean(pageInfo);
            if (addBean.isInCluster()) {
                ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);
                firstLnk = new Link();
                HashMap props = new HashMap();
                // These values are read from request attributes, not parameters, and are passed to
                // URLUtil.getURL as they are, including any null.
                props.put("pageName", (String)request.getAttribute("pageName"));
                props.put("target", (String)request.getAttribute("target"));
                props.put("mode", (String)request.getAttribute("mode"));
                props.put("emdUrl", (String)request.getAttribute("emdUrl"));
                props.put("returnUrl", (String)request.getAttribute("returnUrl"));
                props.put("event", "cancel");
                String url = request.getContextPath() + "/console/database/config";
                firstLnk.setDestination(URLUtil.getURL(url, props));
                firstLnk.setText(dbconfigBundle.getString("SEL_HOST_TITLE"));
                secondLnk = new Link();
                secondLnk.setDestination(addBean.getClusterFoundPageLink());
                secondLnk.setText(dbconfigBundle.getString("CLUSTER_FOUND_TITLE"));
                thirdLnk = new Link();
                thirdLnk.setText(addBean.getHeader());
                String pageFile = pageInfo.getFileName();
                // The chosen view decides how many crumbs appear: two on the cluster page, three
                // on the discover page. Any other page gets no wizard crumbs, even on a cluster
                // host.
                if (pageFile.equals("database/config/cluster")) {
                    links.addElement(firstLnk);
                    links.addElement(secondLnk);
                } else if (pageFile.equals("database/config/discover")) {
                    links.addElement(firstLnk);
                    links.addElement(secondLnk);
                    links.addElement(thirdLnk);
                }
            }

        }
        // Vector.copyInto fills an array of exactly links.size() elements, so the returned array
        // has no empty slots.
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }


    /**
     * Sys privilege
     * @param conn   connection to the reposiotry
     * @param userName  login user name
     * @return boolean if has the create target priviledge
     */
    public static boolean hasCreateTargetPriv(OracleConnection conn, String userName) {
        int retValue = 0;
        OracleCallableStatement stmt = null;
        try {
            String query = "";
            // Calls the repository function mgmt_user.has_priv with the user name and the
            // CREATE_TARGET privilege. The integer it returns must be exactly 1 for this method to
            // return true.
            query = "begin ? := mgmt_user.has_priv(?,?); end; ";        
            stmt = (OracleCallableStatement)conn.prepareCall(query);

            stmt.clearParameters();
            stmt.registerOutParameter(1, Types.INTEGER);
            stmt.setString(2, userName);
            stmt.setString(3, "CREATE_TARGET");
            stmt.execute();
            retValue = stmt.getInt(1);
        } catch (Exception e) {
            // ignore exception, if there is a problem when we are fetching the priv 
            // we will be returning false
        } finally {
            // Both the caller's connection and the statement are passed to JDBCUtil.close.
            // checkPriv asks ConnectionService for a fresh connection on each uncached check.
            JDBCUtil.close(conn, stmt);
        }
        // Any exception in the call leaves retValue at its initial 0, so a failed lookup is read
        // as "no privilege" instead of raising an error.
        if (retValue == 1) {
            return true;
        }
        return false;
    }

    /**
     * target priviledge
     * @param conn   connection to the reposiotry
     * @param userName  login user name
     * @param type   target type
     * @param name   target name
     * @return boolean if has the priviledge to the target
     */
    public static boolean hasPrivOnTarget(OracleConnection conn, String userName, String type, String name) {
        OracleCallableStatement stmt = null;
        int retValue = 0;
        try {
            // Uses the five-argument has_priv with OPERATOR_TARGET. The target name is bound
            // before the type, the reverse of this method's parameter order.
            String query = "begin ? := mgmt_user.has_priv(?,?,?,?); end; ";
            stmt = (OracleCallableStatement)conn.prepareCall(query);
            stmt.registerOutParameter(1, Types.INTEGER);
            stmt.setString(2, userName);
            stmt.setString(3, "OPERATOR_TARGET");
            stmt.setString(4, name);
            stmt.setString(5, type);

            stmt.execute();
            retValue = stmt.getInt(1);
        } catch (SQLException e) {
            // SQL failures are swallowed, so retValue stays 0 and the method returns false. Other
            // runtime exceptions are not caught here and propagate to the caller.
            ;
        } finally {
            JDBCUtil.close(conn, stmt);
        }
        // Only the exact result 1 counts as granted. Zero, negatives or other integers all yield
        // false.
        if (retValue == 1) {
            return true;
        }
        return false;
    }

    /**
     * 
     * @param pageInfo
     * @return  priviledge state
     */
    private boolean checkPriv(PageInfo pageInfo) {
        // A new session is created if needed, because the privilege result is cached in it and the
        // user name is read from it.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String userName = LoginUtil.getUserName(session);

        // get priviledge from session created
        String mode = getMode(pageInfo);
        // Builds the session cache key: ConfPrivAdd_<user> in add mode, or
        // ConfPrivEdit_<user>_<len>:<type>/<target> in edit mode. The length prefix keeps keys
        // distinct even when type or target contain the separators. For example, user u1, type
        // rac_database, target db1 gives ConfPrivEdit_u1_12:rac_database/db1.
        String pName = "";
        if ("edit".equals(mode)) {
            pName = "ConfPrivEdit_";
        } else {
            pName = "ConfPrivAdd_";
        }
        pName = pName + userName;
        if ("edit".equals(mode)) {
            // String.valueOf turns a missing type parameter into the four-character text "null",
            // so the key part becomes 4:null and stays well formed.
            String typeKey = String.valueOf(request.getParameter("type"));
            pName = pName + "_" + typeKey.length() + ":" + typeKey + "/" + request.getParameter("target");
        }
        // A cached answer, true or false, is returned without touching the repository. A user
        // refused once keeps being refused for the same key until the session ends.
        Boolean priv = (Boolean)session.getAttribute(pName);
        if (priv != null) {
            return priv.booleanValue();
        }
        boolean retValue = false;
        // The connection comes from the shared ConnectionService for this request. The privilege
        // helpers then pass it to JDBCUtil.close.
        ConnectionService connSrv =
            (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
        OracleConnection conn = null;

        boolean hasException = false;
        try {
            conn = (OracleConnection)connSrv.getConnection(request);
        } catch (SQLException e) {
            hasException = true;
            logStackTrace(e);
        }
        // If no connection could be obtained, retValue stays false. Because hasException also
        // blocks caching below, the next request tries the lookup again instead of remembering a
        // refusal.
        if (!hasException) {
            if ("edit".equals(mode)) {
                String name = request.getParameter("target");
                String type = request.getParameter("type");
                retValue = hasPrivOnTarget(conn, userName, type, name);
            } else {
                retValue = hasCreateTargetPriv(conn, userName);
            }
        }

        // Only a lookup that actually reached the repository is cached, whether it granted the
        // privilege or not.
        if (!hasException) {
            session.setAttribute(pName, new Boolean(retValue));
        }
        // privMsg tells the error view which refusal text to show. handleEvent switches to that
        // view whenever this method returns false.
        if (!retValue) {
            if ("edit".equals(mode)) {
                request.setAttribute("privMsg", "edit");
            } else {
                request.setAttribute("privMsg", "add");
            }
        }


        return retValue;
    }

    /**
     * Returns the add-mode bean stored in the session under the class name plus "_" plus the
     * emdUrl parameter, creating it on first use. A missing emdUrl gives the suffix "null", which
     * all such requests share. If the constructor throws, an errors table with the exception
     * message is put on the request and null is returned.
     */
    private DBConfigListUI getListBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String emdURL = request.getParameter("emdUrl");
        String bname = DBConfigListUI.class.getName() + "_" + emdURL;
        DBConfigListUI object = (DBConfigListUI)session.getAttribute(bname);
        try {
            // An existing bean is reused as it is. Only a missing one is built from emdURL and the
            // page info.
            if (object == null) {
                object = new DBConfigListUI(emdURL, pageInfo);
            }
            session.setAttribute(bname, object);
        } catch (Exception e) {
            ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);
            Hashtable errors = new Hashtable();
            errors.put("titleText", dbconfigBundle.getString("ERROR"));
            errors.put("mainText", e.getMessage());
            request.setAttribute("errors", errors);
        }


        return object;
    }

    /**
     * A missing mode becomes "add". Every other value, including unexpected ones, is returned
     * unchanged.
     */
    private String getMode(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        String mode = request.getParameter("mode");
        if (mode == null) {
            mode = "add";
        }
        if (mode.equals("edit")) {
            return "edit";
        }

        return mode;
    }

    /**
     * Get bean based on the request
     * @param pageInfo
     * @return  the associate bean
     */
    protected Object getBean(PageInfo pageInfo) {
        // The central bean lookup that most methods here depend on. In add mode it returns the
        // list bean's current selection, or its selected ASM bean on the asmConfig page, so it can
        // return null when nothing is selected. In any other mode it uses a session bean.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String bname = "DBConfig";
        String emdURL = request.getParameter("emdUrl");
        String target = request.getParameter("target");
        String mode = request.getParameter("mode");
        String type = request.getParameter("type");
        if (mode == null) {
            mode = "add";
        }
        if (mode.equals("add")) {
            DBConfigListUI addBean = getListBean(pageInfo);
            Object bean = null;
            // The asmConfig page works on an ASM bean rather than a database bean. Callers that
            // cast the result to DBConfigUI are therefore not reached on that page.
            String pageName = request.getParameter("pageName");
            String DPpageName = "asmConfig";
            if (null != pageName && DPpageName.equals(pageName)) {
                bean = addBean.getSelectedAsmBean(pageInfo);
            } else {
                bean = addBean.getSelectedBean();
            }
            return bean;
        } else // edit
        {
            // Only edit mode gets a target-specific key such as <DBConfigUI class name>_db1. Any
            // other non-add mode reads the plain DBConfig attribute. Since beans are created only
            // in edit mode, such a mode stores null under that key when nothing is there.
            if (mode.equals("edit")) {
                bname = DBConfigUI.class.getName() + "_" + target;
            }
            Object object = session.getAttribute(bname);
            try {
                if (object == null) {
                    if (mode.equals("edit")) //edit mode
                    {
                        // A RAC instance target is edited through its parent cluster database.
                        // When a parent exists, its name replaces target for the RACDBConfigUI
                        // constructor, but the session key above still uses the instance name that
                        // was posted.
                        String pTargetName = getParentIfRacInstance(pageInfo);
                        if (!"rac_database".equals(type) && pTargetName == null) {
                            object = new DBConfigUI(target, emdURL, pageInfo);
                        } else {
                            if (pTargetName != null) {
                                target = pTargetName;
                            }
                            // Cluster databases, and instances that have a parent, get a
                            // RACDBConfigUI, on which makeOriginalCopy is called right after
                            // construction. Plain databases get a DBConfigUI.
                            object = new RACDBConfigUI(target, emdURL, pageInfo);
                            ((RACDBConfigUI)object).makeOriginalCopy();
                        }
                    }
                    session.setAttribute(bname, object);
                }
            } catch (Exception e) {
                // A construction failure shows the exception message as a page error and is
                // logged. The method then returns null, because nothing was assigned to object.
                ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);
                Hashtable errors = new Hashtable();
                errors.put("titleText", dbconfigBundle.getString("ERROR"));
                errors.put("mainText", e.getMessage());
                request.setAttribute("errors", errors);
                logStackTrace(e);
            }
            return object;
        }

    }

    /**
     * 
     * @param pageInfo
     * @return the parent target name of the RAC instance
     */
    private String getParentIfRacInstance(PageInfo pageInfo) {
        // Asks RacTargetUtil for the parent of the posted target and type.
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String parentTarget = RacTargetUtil.getParent(pageInfo, target, type);
        // A blank or whitespace-only parent name is turned into null, so getBean only has to test
        // for null to decide whether the target is an instance.
        if (parentTarget == null || "".equals(parentTarget.trim())) {
            parentTarget = null;
        }
        return parentTarget;
    }

    /**
     * remove all associate beans from session
     * @param pageInfo
     */
    private void cleanUp(PageInfo pageInfo) {
        // Releases the session bean for the current mode. Edit mode cleans and removes the
        // DBConfigUI kept under the target key; any other mode value does the same for the list
        // bean kept under the emdUrl key.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String bname = "";
        String emdURL = request.getParameter("emdUrl");
        String target = request.getParameter("target");
        String mode = request.getParameter("mode");

        // With no mode parameter at all, bname stays the empty string and neither bean's cleanUp
        // runs.
        if (mode != null) {
            if (mode.equals("edit")) {
                bname = DBConfigUI.class.getName() + "_" + target;
                DBConfigUI obj = (DBConfigUI)session.getAttribute(bname);
                if (obj != null) {
                    obj.cleanUp();
                }
            } else {
                bname = DBConfigListUI.class.getName() + "_" + emdURL;
                DBConfigListUI obj = (DBConfigListUI)session.getAttribute(bname);
                if (obj != null) {
                    obj.cleanUp();
                }
            }
        }
        // The attribute is removed after the bean's own cleanUp, so the next getBean or
        // getListBean call builds a new one.
        session.removeAttribute(bname);
    }


    /**
     * Adds an error when a RAC database bean has no instances. The message goes under the
     * localized INSTANCES label, and the standard title and main text are set.
     */
    private boolean validateRACDBOnly(PageInfo pageInfo, Hashtable errors) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);

        //check if RACDB
        Object bean = getBean(pageInfo);
        String pageName = request.getParameter("pageName");
        // On the RAC instance page the bean is replaced by the selected instance first, so the
        // instanceof test below then applies to that instance and not to the cluster bean.
        if (pageName != null && pageName.equals("racInstProperties")) {
            bean = ((RACDBConfigUI)bean).getSelectedRacInstance(pageInfo);
        }
        if (bean != null && bean instanceof RACDBConfigUI) {
            if (((RACDBConfigUI)bean).getRacInstUIList().size() == 0) {
                errors.put(dbconfigBundle.getString("INSTANCES"), dbconfigBundle.getString("EMPTY_INST_ERR"));
                errors.put("titleText", dbconfigBundle.getString("VALIDATE_ERROR"));
                errors.put("mainText", dbconfigBundle.getString("CORRECT_ERRORS"));
                request.setAttribute("errors", errors);
                return false;
            }
        }
        return true;
    }

    /**
     * The usual form, which also reports errors on the request.
     */
    private boolean validatePropsOnly(PageInfo pageInfo, Hashtable errors) {
        return validatePropsOnly(pageInfo, errors, true);
    }

    /**
     * Copies the posted property table into the bean and records required values that were left
     * empty. It returns false when there is no bean or, with showErr set, when the shared errors
     * table is non-empty.
     */
    private boolean validatePropsOnly(PageInfo pageInfo, Hashtable errors, boolean showErr) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);
        DBConfigUI bean = (DBConfigUI)getBean(pageInfo);
        if (null == bean) {
            return false;
        }
        String pageName = request.getParameter("pageName");

        // On the confirmContinue page nothing is read or checked, because that page posts no
        // property table.
        if (pageName != null && pageName.equals("confirmContinue")) {
            return true;
        }
        ArrayList tableList = null;
        // On the RAC instance page the table belongs to the selected instance, so that object
        // receives the values.
        if (pageName != null && pageName.equals("racInstProperties")) {
            bean = ((RACDBConfigUI)bean).getSelectedRacInstance(pageInfo);
        }


        //handle val for table entries
        String length = request.getParameter(":length");

        // ":length" is the number of table rows, and rows are posted as ":propTab:0", ":propTab:1"
        // and so on. Without it the bean's properties are left untouched. A non-numeric value
        // makes parseInt throw NumberFormatException, and the required and name lists must have at
        // least that many entries.
        if (length != null) {
            ArrayList rlist = bean.getPropsReqList();
            ArrayList nlist = bean.getPropsNameList();
            tableList = new ArrayList();
            int len = Integer.parseInt(length);
            for (int i = 0; i < len; i++) {
                String key = ":propTab:" + i;
                String val = request.getParameter(key);
                // A row that was not posted is stored as "" and is not checked as required. Only
                // rows that are present are checked. For example, with length 3 and only
                // ":propTab:1"="" posted while row 1 is required: tableList becomes ["", "", ""]
                // and only row 1's name gets a PROP_SPECIFIED error.
                if (val == null) {
                    tableList.add("");
                } else {
                    tableList.add(val);
                    String req = (String)rlist.get(i);
                    if (req != null && req.equals("yes")) {
                        if (val == null || val.equals("")) {
                            String name = (String)nlist.get(i);
                            errors.put(name, dbconfigBundle.getString("PROP_SPECIFIED"));
                        }
                    }
                }
            }
        }

        // updateProps receives the values in row order and the same errors table, so it can add
        // its own entries before they are reported below.
        if (tableList != null) {
            bean.updateProps(tableList, pageInfo, errors);
        }

        // With showErr false (used by changeRole and changeRacHost) the table is saved quietly.
        // Any errors stay in the caller's table, nothing is put on the request and the method
        // returns true.
        if (showErr) {
            if (!errors.isEmpty()) {
                errors.put("titleText", dbconfigBundle.getString("VALIDATE_ERROR"));
                errors.put("mainText", dbconfigBundle.getString("CORRECT_ERRORS"));
                request.setAttribute("errors", errors);
                return false;
            }
        }
        return true;
    }

    /**
     * Validate the query parameters on the sync page
     * @param pageInfo
     * @return  boolean result of validation
     */
    private boolean validateSyncPage(PageInfo pageInfo) {
        // Puts the errors from the bean's sync-login check into the standard title and main-text
        // form and reports whether there were none.
        Hashtable errors = new Hashtable();
        boolean isValid = true;
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);

        validateSyncLogin(pageInfo, errors);

        if (!errors.isEmpty()) {
            errors.put("titleText", dbconfigBundle.getString("VALIDATE_ERROR"));
            errors.put("mainText", dbconfigBundle.getString("CORRECT_ERRORS"));
            request.setAttribute("errors", errors);
            isValid = false;
        }

        return isValid;
    }

    /**
     * Validate the query parameters on the ASM Config page
     * @param pageInfo
     * @return  boolean result of validation
     */
    private boolean validateAsmConfigPage(PageInfo pageInfo) {
        // Runs three ASM checks in a fixed order and stops at the first failure: monitor password,
        // password confirmation, then a live connection. A bad password is therefore reported
        // without trying to connect.
        Hashtable errors = new Hashtable();
        boolean isValid = true;
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);
        DBConfigListUI listBean = getListBean(pageInfo);
        ASMConfigUI asmBean = listBean.getSelectedAsmBean(pageInfo);
        // Error state on the ASM bean is reset first, so messages from an earlier attempt do not
        // carry over.
        asmBean.initErrorTypes();
        isValid = asmBean.validateMonitorUserPassword(pageInfo, errors);
        if (isValid) {
            isValid = asmBean.validateConfirmMonitorUserPassword(pageInfo, errors);
        }
        if (isValid) {
            isValid = asmBean.validateConnection(pageInfo, errors);
        }
        // Any entry in errors also forces false, even if the last check returned true.
        if (!errors.isEmpty()) {
            errors.put("titleText", dbconfigBundle.getString("VALIDATE_ERROR"));
            errors.put("mainText", dbconfigBundle.getString("CORRECT_ERRORS"));
            request.setAttribute("errors", errors);
            isValid = false;
        }

        return isValid;
    }

    /**
     * Validate the query parameters on the properties page
     * @param pageInfo
     * @return  boolean result of validation
     */
    private boolean validateProps(PageInfo pageInfo) {
        // Runs the target-name check and the property-table check. Only when both leave no errors
        // does it ask the bean's validatePropsData for the result, which it then returns.
        Hashtable errors = new Hashtable();
        boolean isValid = false;
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);

        DBConfigUI bean = (DBConfigUI)getBean(pageInfo);
        String pageName = request.getParameter("pageName");
        // The RAC instance page validates the selected instance, not the cluster bean.
        if (pageName != null && pageName.equals("racInstProperties")) {
            bean = ((RACDBConfigUI)bean).getSelectedRacInstance(pageInfo);
        }

        // Both helpers call getBean again, and validatePropsOnly posts the table into the bean
        // again. When getDisplayPage has already called them, this repeats that work with a new
        // errors table.
        validateTargetName(pageInfo, errors);
        validatePropsOnly(pageInfo, errors);

        if (!errors.isEmpty()) {
            errors.put("titleText", dbconfigBundle.getString("VALIDATE_ERROR"));
            errors.put("mainText", dbconfigBundle.getString("CORRECT_ERRORS"));
            request.setAttribute("errors", errors);
            return isValid;
        }
        String mode = request.getParameter("mode");
        // Later checks in getDisplayPage, namely unamePwdFailure and hasDuplicateTargetError, read
        // the request's errors attribute after this call to tell why it failed.
        isValid = bean.validatePropsData(pageInfo);

        return isValid;
    }

    /**
     * Validate the target name parameters on the properties page
     * @param pageInfo
     * @return  boolean result of validation
     */
    private boolean validateTargetName(PageInfo pageInfo, Hashtable errors) {
        // Records an error under the key targetName when the bean's name is null or empty; a name
        // made only of spaces passes. Every caller in this class ignores the boolean and relies on
        // the errors table it passed in.
        boolean valid = true;
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);

        DBConfigUI bean = (DBConfigUI)getBean(pageInfo);
        String pageName = request.getParameter("pageName");
        if (pageName != null && pageName.equals("racInstProperties")) {
            bean = ((RACDBConfigUI)bean).getSelectedRacInstance(pageInfo);
        }
        String targetName = null;
        if (null != bean) {
            targetName = bean.getTargetName();
        }
        if (targetName == null || targetName.equals("")) {
            valid = false;
            if (null == errors) {
                errors = new Hashtable();
            }
            errors.put("targetName", dbconfigBundle.getString("NAME_SPECIFIED"));
        }
        return valid;
    }

    /**
     * Thin wrapper that runs the bean's package check on the DBConfigUI returned by getBean.
     */
    private void validatePkgs(PageInfo pageInfo) {
        DBConfigUI bean = (DBConfigUI)getBean(pageInfo);
        bean.validatePkgs();
    }

    /**
     * Thin wrapper around the bean's login check, used when leaving the credentials page.
     */
    private boolean validateLogin(PageInfo pageInfo) {
        DBConfigUI bean = (DBConfigUI)getBean(pageInfo);
        return bean.validateLogin(pageInfo);
    }

    /**
     * Thin wrapper that adds sync-login errors to the caller's table.
     */
    private boolean validateSyncLogin(PageInfo pageInfo, Hashtable errors) {
        DBConfigUI bean = (DBConfigUI)getBean(pageInfo);
        return bean.validateSyncLogin(pageInfo, errors);
    }

    private boolean validateParams(PageInfo pageInfo) {
        DBConfigUI bean = (DBConfigUI)getBean(pageInfo);
        // check for disable default monitoring
        HttpServletRequest request = pageInfo.getServletRequest();
        // A cleared HTML checkbox is not posted at all, so a missing installDM parameter means the
        // box was cleared. This is where that absence becomes false on the bean before its
        // parameters are validated.
        String installDM = request.getParameter("installDM");
        if (installDM == null) {
            bean.setInstallDM(false);
        }
        return bean.validateParams(pageInfo);
    }

    private int getDisplayPage(PageInfo pageInfo)
    {
        // Chooses the next wizard page number from pageName, event and mode, running validations
        // and bean actions along the way. setPage turns the number into a view. Missing parameters
        // are turned into empty strings below, so the equals and startsWith calls do not hit null.
        HttpServletRequest request = pageInfo.getServletRequest();
        String pagename = request.getParameter("pageName");
        String event = request.getParameter("event");
        String mode = request.getParameter("mode");
        String cancelURL = request.getParameter("returnUrl");
        ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);
        ResourceBundle dbobjectBundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        ResourceBundle racMsgBundle = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
        DBConfigListUI listBean;
        DBConfigUI bean;
        DBConfigUI tbean;
        if (pagename == null) {
            pagename = "";
        }
        if (event == null) {
            event = "";
        }
        if (mode == null) {
            mode = "";
        }
        if (cancelURL == null) {
            cancelURL = "";
        }
        int pageno = 0;
        // Edit mode always starts on properties, page 0. Add mode first works out the discovery
        // state; the pageName-based handling further down can then override the page chosen here.
        if ("edit".equals(mode)) {
            pageno = 0;
        } else { //add, first check progress

            String returnUrl = request.getParameter("returnUrl");
            // The posted return URL is escaped by replaceString before it is stored on the list
            // bean, and is stored only when it was posted.
            returnUrl = replaceString(returnUrl);
            listBean = getListBean(pageInfo);
            //handle cancel of discovery
            if ("cancelDiscovery".equals(event)) {
                listBean.cancelDiscovery(false);
            } else if ("cancelAllDiscovery".equals(event)) {
                listBean.cancelDiscovery(true);
            }
            //set the return url
            if (returnUrl != null) {
                listBean.setReturnUrl(returnUrl);
            }

            // Returns at once so the cluster-found page is shown without any of the event handling
            // below.
            if ("showClusterFoundPage".equals(event)) {
                return 14;
            }

            // Handles the discovery-hints section of the cluster page: "show" opens the advanced
            // options, and any other event first copies the posted fields into the bean and closes
            // them.
            if ("discoveryHints".equals(request.getParameter("source")) && "cluster".equals(pagename)) {
                if ("show".equals(event)) {
                    request.setAttribute("advancedOp", Boolean.TRUE);
                } else {
                    onSubmitForm(pageInfo);
                    request.setAttribute("advancedOp", Boolean.FALSE);
                }
                return 14;
            }
            // Decision table for add mode. Not discovered, on a cluster host, not already on the
            // progress page: show the cluster choice, 14. Not discovered and not on progress:
            // start a DiscoveryThread and show progress, 10. Not discovered and on progress: stay
            // on 10 with the current host. Discovered: show the discover page, 9.
            if (!listBean.isDiscovered() && listBean.isInCluster() && !"discoveryProgress".equals(pagename)) {
                // if it is in cluster, need to ask user to select among cluster or local
                pageno = 14;
            } else if (!listBean.isDiscovered() && !"discoveryProgress".equals(pagename)) {
                EMConnection privateRepConn = null;
                try {
                    // The private connection belongs to the thread from here on;
                    // DiscoveryThread.run closes it when discovery ends.
                    privateRepConn = getPrivateRepConnection(pageInfo);
                    Thread discovery =
                        new Thread(new DiscoveryThread(listBean, NLSUtil.getClientLocale(request), privateRepConn));
                    discovery.start(); //start the process
                    pageno = 10; // set to the wait page
                } catch (SQLException e) {
                    Hashtable errors = new Hashtable();
                    errors.put("titleText", dbconfigBundle.getString("ERROR"));
                    errors.put("mainText", e.toString());
                    request.setAttribute("errors", errors);
                    logStackTrace(e);
                    // Marking the list bean as discovered when no connection could be had stops
                    // every later request from trying discovery again. The user lands on the
                    // discover page with the error instead.
                    listBean.setDiscovered(true); // we shall not re-discover
                    pageno = 9; //show the discovery page
                }
            } else if (!listBean.isDiscovered() && "discoveryProgress".equals(pagename)) {
                pageno = 10;
                String message;
                // Op code 1 shows the on-host text and any other code the cancel text. The current
                // host name is appended to either.
                if (listBean.getDiscoveryOpCode() == 1) {
                    message = racMsgBundle.getString("DISCOVERY_ON_HOST");
                } else {
                    message = racMsgBundle.getString("DISCOVERY_CANCEL_HOST");
                }
                if (message != null) {
                    message = message + listBean.getCurrentHost();
                    request.setAttribute("DISC_TEXT", message);
                }
            } else {

                /* we want the warnings to be shown only
                   when we have already completed discovery OK
                   i.e event == null, indicates we need to show the final
                   discover page */
                pageno = 9;
                // Coming back from the warnings page skips putting discovery warnings on the
                // request again.
                if ("afterShowWarnings".equals(event)) {
                    // do nothing
                } else {
                    listBean.setDiscoveryWaringOnRequest(pageInfo);
                }
            }
        } //outer else


        // Events on the discover page are handled here and replace the page number chosen above.
        // handleEvent skips onSubmitForm for this page, because parseTableParams reads its table
        // here.
        if ("discover".equals(pagename)) {
            listBean = getListBean(pageInfo);
            listBean.parseTableParams(pageInfo);
            // "goto" moves within the discover page's tables, and the source parameter picks
            // whether the database, listener or ASM table moves.
            if ("goto".equals(event)) {
                String source = request.getParameter("source");
                if ("db".equals(source)) {
                    listBean.handleNavigation(pageInfo);
                } else if ("listener".equals(source)) {
                    listBean.handleListenerNav(pageInfo);
                } else if ("osm".equals(source)) {
                    listBean.handleOsmNavigation(pageInfo);
                }

            } else if ("ok".equals(event)) {
                // "ok" validates the selection and, if valid, commits it on a SavingThread and
                // shows the saving page, 18. setCommitted(false) is done before start(), so a
                // refresh that comes right away still sees the commit as unfinished.
                Hashtable errors = new Hashtable();
                boolean valid = listBean.validateChanges(pageInfo, errors);
                if (valid) {
                    //do actual commit
                    EMConnection privateRepConn = null;
                    try {
                        privateRepConn = getPrivateRepConnection(pageInfo);
                        Thread thrd = new Thread(new SavingThread(listBean, privateRepConn, dbconfigBundle));
                        listBean.setCommitted(false);
                        thrd.start();
                        pageno = 18;
                    } catch (SQLException e) {
                        errors.put("titleText", dbconfigBundle.getString("ERROR"));
                        errors.put("mainText", e.toString());
                        request.setAttribute("errors", errors);
                        logStackTrace(e);
                    }
                }
                // Outcomes: invalid input shows errors on the current page; valid with nothing
                // selected shows an information message. Page 6 is reached only when the commit
                // thread could not be started, because a connection failure fills errors while
                // pageno stays below 18.
                if (!valid) {
                    errors.put("titleText", dbconfigBundle.getString("VALIDATE_ERROR"));
                    errors.put("mainText", dbconfigBundle.getString("CORRECT_ERRORS"));
                    request.setAttribute("errors", errors);
                } else if (errors.isEmpty() && !listBean.hasSelected()) {
                    Hashtable info = new Hashtable();
                    info.put("titleText", dbobjectBundle.getString("INFORMATION"));
                    info.put("mainText", "No targets were selected.");
                    request.setAttribute("info", info);
                } else if (pageno != 18) {
                    pageno = 6;
                }
            } else if ("manual_conf".equals(event)) {
                // Manual configuration creates a new target bean from the list bean. A non-null
                // bean gets the escaped return URL and opens on properties, 0; null keeps the
                // discover page, 9.
                String returnUrl = request.getParameter("returnUrl");
                returnUrl = replaceString(returnUrl);
                if (returnUrl == null) {
                    returnUrl = "";
                } else {
                    returnUrl = replaceString(returnUrl);
                }
                tbean = listBean.createNewTarget(pageInfo);
                if (tbean != null) {
                    tbean.setReturnUrl(returnUrl);
                    pageno = 0;
                } else {
                    pageno = 9;
                }
            } else if ("rac_manual_conf".equals(event)) {
                String returnUrl = request.getParameter("returnUrl");
                returnUrl = replaceString(returnUrl);
                if (returnUrl == null) {
                    returnUrl = "";
                } else {
                    returnUrl = replaceString(returnUrl);
                }
                tbean = listBean.createNewRACTarget(pageInfo);
                if (tbean != null) {
                    tbean.setReturnUrl(returnUrl);
                    pageno = 0;
                } else {
                    pageno = 9;
                }
            } else if (event.startsWith("hgd")) {
                listBean.doHgridEvent(pageInfo);
                pageno = 9;
            } else {
                String returnUrl = request.getParameter("returnUrl"); //get the return url
                returnUrl = replaceString(returnUrl);
                if (returnUrl == null) {
                    returnUrl = "";
                }
                returnUrl = replaceString(returnUrl);
                String eval = request.getParameter("event");
                // The first character of any other event picks the action: 'a' opens ASM config
                // (17) and returns at once; 'c' opens properties for the selected bean after
                // makeOriginalCopy; 'm' loads metrics at the bean's monitor level and shows 11.
                // For example, "c3" leads to page 0. Events shorter than two characters, or with
                // other first letters, keep the page chosen above.
                if (eval != null && eval.length() > 1) {
                    bean = listBean.getSelectedBean();
                    if (bean != null) {
                        bean.setReturnUrl(returnUrl);
                    }
                    char et = eval.charAt(0);
                    if (et == 'a') {
                        pageno = 17;
                        return pageno;
                    } else if (et == 'c') {
                        pageno = 0;
                        if (bean != null) {
                            bean.makeOriginalCopy();
                        }
                    } else if (et == 'm') {
                        if (bean != null) {
                            int level = bean.getMonitorStateNo();
                            bean.getMetricsData(pageInfo, level);
                            bean.setLevel(level);
                            handleMetricsEvent(request);
                        }
                        pageno = 11;
                    }
                }
            } //other
        } else {
            // Steps 1 to 5 of the add/edit train are reached with event=goto and value set to the
            // step. The page being left (pagename) decides what is validated before moving on.
            if ("goto".equals(event)) {


                // The value parameter must be present for goto, because equals is called on it
                // directly.
                String value = request.getParameter("value");
                if (value.equals("1")) {
                    pageno = 0;
                } else if (value.equals("2")) //check packages after checking properties validity
                {
                    // Step 2 is packages. Leaving the properties page first collects RAC, name and
                    // table errors into one table, then runs validateProps separately so its
                    // connection test decides the branches below.
                    pageno = 2;
                    bean = (DBConfigUI)getBean(pageInfo);
                    if ("properties".equals(pagename)) {
                        Hashtable errors = new Hashtable();
                        validateRACDBOnly(pageInfo, errors);
                        validateTargetName(pageInfo, errors);
                        validatePropsOnly(pageInfo, errors);
                        boolean validProps = validateProps(pageInfo);
                        // Collected errors return to properties. A validateProps failure not
                        // caused by credentials leads to confirmContinue, 15, unless it is a
                        // duplicate-target error, which stays on 0. A credential failure stays on
                        // 0. Success sends a mounted database to summary, 5, a GE101 bean to
                        // credentials or summary without packages, and any other bean through
                        // validatePkgs to packages.
                        if (!errors.isEmpty()) {
                            errors.put("titleText", dbconfigBundle.getString("VALIDATE_ERROR"));
                            errors.put("mainText", dbconfigBundle.getString("CORRECT_ERRORS"));
                            request.setAttribute("errors", errors);
                            pageno = 0;
                        } else {
                            if (!validProps && !unamePwdFailure(pageInfo)) {
                                if (hasDuplicateTargetError(pageInfo)) {
                                    pageno = 0;
                                } else {
                                    pageno = 15;
                                }
                            } else if (!validProps && unamePwdFailure(pageInfo)) {
                                pageno = 0;
                            } else {
                                if (bean.isMount()) {
                                    pageno = 5; //go to the progress page
                                } else if (bean.isGE101()) {
                                    bean.setInstallPkgs("0"); //skip install pkg page
                                    if (bean.isCredentials()) {
                                        pageno = 4;
                                    } else {
                                        pageno = 5; //go to the progress page
                                    }
                                } else {
                                    validatePkgs(pageInfo);
                                }
                            } //proplist ok
                        }
                    } else if ("credentials".equals(pagename) && bean.isGE101()) {
                        pageno = 0;
                    }
                } else if (value.equals("3"))
                {
                    // Step 3 is credentials. When packages are not installed ("0") and no
                    // credentials are needed, the packages page goes straight to the summary.
                    pageno = 4;
                    bean = (DBConfigUI)getBean(pageInfo);
                    if ("packages".equals(pagename)) {
                        if ("0".equals(bean.getInstallPkgs()) && !bean.isCredentials()) {
                            pageno = 5;
                        }
                    }
                } else if (value.equals("4")) {
                    // Step 4 is parameters. From credentials, a failed login stays on 4 and a bean
                    // with no package install skips to the summary.
                    pageno = 3;
                    bean = (DBConfigUI)getBean(pageInfo);
                    if ("credentials".equals(pagename)) {
                        if (!validateLogin(pageInfo)) {
                            pageno = 4;
                        } else if ("0".equals(bean.getInstallPkgs())) {
                            pageno = 5;
                        }
                    } else if ("summary".equals(pagename)) {
                        // Going back from the summary repeats the forward path in reverse. A
                        // mounted database or invalid properties return to 0. A GE101 bean returns
                        // to 0, or to credentials if it needs them. A bean without a package
                        // install returns to packages, or to credentials. Otherwise the parameters
                        // page, 3, stays.
                        boolean validProps = validateProps(pageInfo);
                        if (bean.isMount()) {
                            pageno = 0;
                        } else if (!validProps) {
                            pageno = 0;
                        } else if (bean.isGE101()) {
                            pageno = 0;
                            if (bean.isCredentials()) {
                                pageno = 4;
                            }
                        } else if ("0".equals(bean.getInstallPkgs())) {
                            pageno = 2;
                            if (bean.isCredentials()) {
                                pageno = 4;
                            }
                        }
                    }
                } else if (value.equals("5"))
                {
                    // Step 5 is the summary, reached from parameters only if validateParams
                    // passes; otherwise the user stays on 3.
                    pageno = 5;
                    if ("parameters".equals(pagename)) {
                        if (!validateParams(pageInfo)) {
                            pageno = 3;
                        }
                    }
                }
            } else if ("changeRole".equals(event)) {
                // Changing the role only saves the posted table without reporting errors, then
                // redraws the same properties or RAC instance page.
                Hashtable errors = new Hashtable();
                validatePropsOnly(pageInfo, errors, false);
                if (pagename != null && pagename.equals("racInstProperties")) {
                    pageno = 13;
                } else {
                    pageno = 0;
                }
            } else if ("testConn".equals(event)) {
                // Tests the connection of the properties bean, or of the selected RAC instance.
                // The && means the RAC-instance check runs only after the table check passes, and
                // the test runs only if both pass.
                Hashtable errors = new Hashtable();
                Object bean1 = getBean(pageInfo);
                if (pagename != null && pagename.equals("racInstProperties")) {
                    bean1 = ((RACDBConfigUI)bean1).getSelectedRacInstance(pageInfo);
                    pageno = 13;
                } else {
                    pageno = 0;
                }
                if (validatePropsOnly(pageInfo, errors) && validateRACDBOnly(pageInfo, errors)) {
                    ((DBConfigUI)bean1).testConnection(pageInfo);
                }
            } else if ("finish_props".equals(event)) //check prereqs and continue
            {
                // The properties page's finish goes straight to the summary without the step-2
                // checks.
                pageno = 5;
            } else if ("finish".equals(event)) {

                // check if it is add or edit
                if ("add".equals(mode)) {
                    // In add mode finish does not save anything. The finished bean is added to the
                    // list bean's targets, and the user returns to the discover page for the final
                    // commit there.
                    bean = (DBConfigUI)getBean(pageInfo);
                    if (bean != null) {
                        bean.onOK();
                        bean.setPutFileName(pageInfo);
                    }
                    listBean = getListBean(pageInfo);
                    listBean.addTarget(pageInfo);
                    pageno = 9;

                } else {
                    // In edit mode finish commits the single target on a SavingThread. committed
                    // is cleared before start() so that the saving page's refresh polling waits
                    // for it.
                    bean = (DBConfigUI)getBean(pageInfo);
                    bean.setPutFileName(pageInfo);
                    EMConnection privateRepConn = null;
                    try {
                        privateRepConn = getPrivateRepConnection(pageInfo);
                        Thread thrd = new Thread(new SavingThread(bean, privateRepConn, dbconfigBundle));
                        bean.setCommitted(false);
                        thrd.start();
                        pageno = 18;
                    } catch (SQLException e) {
                        Hashtable errors = new Hashtable();
                        errors.put("titleText", dbconfigBundle.getString("ERROR"));
                        errors.put("mainText", e.toString());
                        request.setAttribute("errors", errors);
                        logStackTrace(e);
                    }
                    // Page 6 shows the error raised while getting the connection, since a
                    // successful start leaves pageno at 18.
                    if (pageno != 18) {
                        pageno = 6; //set to the progress page
                    }
                }
            } else if ("gotoInst".equals(event)) {
                // Checks privileges and packages on the bean before showing the packages page, 2.
                bean = (DBConfigUI)getBean(pageInfo);
                bean.checkPrivs(pageInfo);
                bean.validatePkgs();
                pageno = 2;
            } else if ("view_thres".equals(event)) {
                // The three threshold views differ only in metric level, 0, 1 or 2. The level is
                // loaded into the bean and also recorded with setLevel before the HGrid proxy is
                // built.
                bean = (DBConfigUI)getBean(pageInfo);
                bean.getMetricsData(pageInfo, 0);
                bean.setLevel(0);
                handleMetricsEvent(request);
                pageno = 7;
            } else if ("view_rec_thres".equals(event)) {
                bean = (DBConfigUI)getBean(pageInfo);
                bean.getMetricsData(pageInfo, 1);
                bean.setLevel(1);
                handleMetricsEvent(request);
                pageno = 7;
            } else if ("view_comp_thres".equals(event)) {
                bean = (DBConfigUI)getBean(pageInfo);
                bean.getMetricsData(pageInfo, 2);
                bean.setLevel(2);
                handleMetricsEvent(request);
                pageno = 7;
            } else if ("ok_t".equals(event)) {
                // Returns from the metrics view to the discover page; getPageHeader also treats
                // ok_t specially and uses the list bean's header.
                pageno = 9; // go to discover page
            } else if ("metrics".equals(pagename)) {
                // These pageName tests come after the event tests, so a named event posted from a
                // metrics page takes precedence over just redrawing it.
                handleMetricsEvent(request);
                pageno = 7;
            } else if ("metricst".equals(pagename)) {
                handleMetricsEvent(request);
                pageno = 11;
            } else if ("selectDefTbsp".equals(event)) {
                // The tablespace list-of-values popup gets a JavaScript action naming the field on
                // the opener page that receives the choice.
                request.setAttribute("tablespace",
                                     "javascript:lovSelect(window.opener.document.paramForm.spDefTbsp)");
                pageno = 8;
            } else if ("selectTmpTbsp".equals(event)) {
                request.setAttribute("tablespace",
                                     "javascript:lovSelect(window.opener.document.paramForm.spTmpTbsp)");
                pageno = 8;
            }

            else if ("finishRacInst".equals(event)) //rac service
            {
                // Finishing a RAC instance uses the same decision table as step 2, but failures
                // return to the instance page, 13, and success saves the instance and returns to
                // the cluster properties page.
                RACDBConfigUI bean3 = (RACDBConfigUI)getBean(pageInfo);
                Hashtable errors = new Hashtable();

                validateTargetName(pageInfo, errors);
                validatePropsOnly(pageInfo, errors);
                bean3.preFinishRacInstanceCheck(errors);
                boolean validProps = validateProps(pageInfo);
                if (!errors.isEmpty()) {
                    errors.put("titleText", dbconfigBundle.getString("VALIDATE_ERROR"));
                    errors.put("mainText", dbconfigBundle.getString("CORRECT_ERRORS"));
                    request.setAttribute("errors", errors);
                    pageno = 13;
                } else if (!validProps && !unamePwdFailure(pageInfo)) {
                    if (hasDuplicateTargetError(pageInfo)) {
                        pageno = 13;
                    } else {
                        pageno = 15;
                        // prevEvent travels through confirmContinue, so confirm_yes can later
                        // resume the same action.
                        request.setAttribute("prevEvent", event); //used for confirmContinue
                    }
                } else if (!validProps && unamePwdFailure(pageInfo)) {
                    pageno = 13;
                } else {
                    bean3.doFinishRacInstance(pageInfo);
                    pageno = 0; //goto property page
                }
            } else if ("applyRacInst".equals(event)) //rac service
            {
                // Applying a RAC instance stays on page 13. Full success saves the instance and
                // opens a new empty one. A non-credential, non-duplicate failure asks for
                // confirmation instead.
                pageno = 13;
                RACDBConfigUI bean2 = (RACDBConfigUI)getBean(pageInfo);
                Hashtable errors = new Hashtable();

                validateTargetName(pageInfo, errors);
                validatePropsOnly(pageInfo, errors);
                bean2.preFinishRacInstanceCheck(errors);
                boolean validProps = validateProps(pageInfo);
                if (!errors.isEmpty()) {
                    errors.put("titleText", dbconfigBundle.getString("VALIDATE_ERROR"));
                    errors.put("mainText", dbconfigBundle.getString("CORRECT_ERRORS"));
                    request.setAttribute("errors", errors);
                } else if (!validProps && !unamePwdFailure(pageInfo) && !hasDuplicateTargetError(pageInfo)) {
                    pageno = 15;
                    request.setAttribute("prevEvent", event); //used for confirmContinue
                } else if (validProps && !unamePwdFailure(pageInfo)) {
                    bean2.doFinishRacInstance(pageInfo);
                    bean2.doNewRacInstance(pageInfo);
                }
            } else if ("deleteAllRacInst".equals(event)) {
                // Deleting and syncing all instances are done only after the cluster's own
                // property table posts cleanly. Either way the user stays on properties.
                Hashtable errors = new Hashtable();
                if (!validatePropsOnly(pageInfo, errors)) {
                    pageno = 0;
                } else {
                    RACDBConfigUI bean4 = (RACDBConfigUI)getBean(pageInfo);
                    bean4.doDeleteAllRacInstance(pageInfo);
                    pageno = 0;
                }
            } else if ("syncRacInsts".equals(event)) {
                Hashtable errors = new Hashtable();
                if (!validatePropsOnly(pageInfo, errors)) {
                    pageno = 0;
                } else {
                    RACDBConfigUI bean4 = (RACDBConfigUI)getBean(pageInfo);
                    bean4.doSyncAllRacInstance(pageInfo);
                    pageno = 0;
                }
            } else if ("cancelRacInst".equals(event)) //rac service
            {
                // Cancelling an instance drops its edits in the RAC bean and returns to the
                // cluster properties page.
                RACDBConfigUI bean2 = (RACDBConfigUI)getBean(pageInfo);
                bean2.doCancelRacInstance(pageInfo);
                pageno = 0;
            } else if ("addRacInst".equals(event)) //rac service
            {
                //set pageno to 0
                //call doNewRacInstance, if true goto 13

                pageno = 0;
                // Opening a new instance stays on properties unless the table is valid and
                // doNewRacInstance reports success.
                Hashtable errors = new Hashtable();
                if (!validatePropsOnly(pageInfo, errors)) {
                    //do nothing
                } else {
                    RACDBConfigUI bean4 = (RACDBConfigUI)getBean(pageInfo);
                    if (bean4.doNewRacInstance(pageInfo)) {
                        pageno = 13;
                    }
                }
            } else if ("editRacInst".equals(event) || "editInstanceByClick".equals(event)) //rac servlet
            {
                // Editing an instance, by button or by clicking its row, opens the instance page
                // only if doEditRacInstance succeeds.
                Hashtable errors = new Hashtable();
                if (!validatePropsOnly(pageInfo, errors)) {
                    //do nothing
                    pageno = 0;
                } else {
                    RACDBConfigUI bean4 = (RACDBConfigUI)getBean(pageInfo);
                    if (bean4.doEditRacInstance(pageInfo)) {
                        pageno = 13;
                    } else {
                        pageno = 0;
                    }
                }
            } else if ("deleteRacInst".equals(event)) //rac service
            {
                // Deleting one instance also requires a valid cluster table first.
                Hashtable errors = new Hashtable();
                if (!validatePropsOnly(pageInfo, errors)) {
                    pageno = 0; //do nothing
                } else {
                    RACDBConfigUI bean4 = (RACDBConfigUI)getBean(pageInfo);
                    bean4.doDeleteRacInstance(pageInfo);
                    pageno = 0;
                }
            } else if ("tstCnnRacInst".equals(event)) //rac servlet
            {
                // Runs the instance connection test from the cluster page after the table has been
                // posted.
                Hashtable errors = new Hashtable();
                if (!validatePropsOnly(pageInfo, errors)) {
                    pageno = 0; //do nothing
                } else {
                    RACDBConfigUI bean4 = (RACDBConfigUI)getBean(pageInfo);
                    bean4.doTestConnectionRacInstance(pageInfo);
                    pageno = 0;
                }
            }

            //this is only used for rac servlet
            else if ("changeRacHost".equals(event)) {
                // Changing the host on the instance page saves the table quietly, then lets the
                // selected instance update its host-dependent values.
                Hashtable errors = new Hashtable();
                validatePropsOnly(pageInfo, errors, false);
                bean = (DBConfigUI)getBean(pageInfo);
                bean = ((RACDBConfigUI)bean).getSelectedRacInstance(pageInfo);
                ((RACInstConfigUI)bean).syncHost();
                pageno = 13;
            } else if ("discover".equals(event)) { // ok from scope page
                // "discover" from the cluster page starts discovery for the chosen scope; any
                // scope other than "cluster" means the local host only.
                String scope = request.getParameter("scope");
                listBean = getListBean(pageInfo);
                if ("cluster".equals(scope)) {
                    listBean.setClusterWideDiscovery(true);
                    // Hints are optional, and blank hints are ignored. Each failed check returns
                    // to the cluster page, 14, with the advanced section open.
                    String hints = request.getParameter("discoveryHintParams");
                    if (hints != null && !"".equals(hints.trim())) {
                        listBean.setDiscoveryHintParams(hints);
                        if (!listBean.checkHintsFormat()) {
                            Hashtable errors = new Hashtable();
                            errors.put("titleText", "Error");
                            errors.put("mainText", racMsgBundle.getString("DISCOVERY_HINTS_FORMAT_WRONG"));
                            request.setAttribute("errors", errors);
                            request.setAttribute("advancedOp", Boolean.TRUE);
                            return 14;
                        }
                        ArrayList invalid = listBean.checkForValidHintName();
                        if (invalid.size() > 0) {
                            Hashtable errors = new Hashtable();
                            errors.put("titleText", "Error");
                            // The invalid names are appended through ArrayList.toString, so names
                            // foo and bar read as the message followed by "[foo, bar]".
                            errors.put("mainText", racMsgBundle.getString("DISCOVERY_HINTS_UNSUPPORTED") + invalid);
                            request.setAttribute("errors", errors);
                            request.setAttribute("advancedOp", Boolean.TRUE);
                            return 14;
                        }

                    }
                } else {
                    listBean.setClusterWideDiscovery(false);
                }
                // Clearing the discovered flag makes discovery run again even if it finished
                // before, because the add-mode table above keys off this flag.
                listBean.setDiscovered(false); // to trigger the discovery
                EMConnection privateRepConn = null;
                try {
                    privateRepConn = getPrivateRepConnection(pageInfo);
                    Thread discovery =
                        new Thread(new DiscoveryThread(listBean, NLSUtil.getClientLocale(request), privateRepConn));
                    discovery.start();
                    pageno = 10;
                } catch (SQLException e) {
                    Hashtable errors = new Hashtable();
                    errors.put("titleText", dbconfigBundle.getString("ERROR"));
                    errors.put("mainText", e.toString());
                    request.setAttribute("errors", errors);
                    logStackTrace(e);
                    listBean.setDiscovered(true); // we shall not re-discover
                    pageno = 9; //show the discovery page
                }
            } else {

                // Declining the confirmation returns to the page that asked. setPage case 15
                // stores that page in the from attribute.
                if (event.equals("confirm_no")) {
                    String from = request.getParameter("from");
                    if ("racInstProperties".equals(from)) {
                        pageno = 13;
                    } else {
                        pageno = 0;
                    }
                } else if (event.equals("confirm_yes")) {
                    // Accepting from the RAC instance page saves the instance and replays the
                    // previous event: apply opens a new instance (13) and finish returns to
                    // properties (0). Accepting from properties goes to the summary.
                    String from = request.getParameter("from");
                    if ("racInstProperties".equals(from)) {
                        RACDBConfigUI bean1 = (RACDBConfigUI)getBean(pageInfo);
                        bean1.doFinishRacInstance(pageInfo);
                        String opType = request.getParameter("prevEvent");
                        if ("applyRacInst".equals(opType)) {
                            bean1.doNewRacInstance(pageInfo);
                            pageno = 13;
                        } else if ("finishRacInst".equals(opType)) {
                            pageno = 0;
                        }
                    } else {
                        pageno = 5;
                    }
                } else if (event.equals("showWarning")) {
                    // The warnings page, 19, gets every discovery warning put on the request.
                    listBean = getListBean(pageInfo);
                    pageno = 19; //discoveryWarning page
                    listBean.setAllDiscoveryWarningsOnRequest(pageInfo); //get warnings and put on request

                } else if (event.equals("afterShowWarnings")) {
                    // The warnings are cleared, and the add-mode branch above does not put them on
                    // the request again for this event.
                    listBean = getListBean(pageInfo);
                    listBean.clearDiscoveryWarnings();
                    pageno = 9;
                }
            }
        } //handle events outside discover
        // Events not matched above keep the page chosen at the top: 0 in edit mode, or the
        // discovery-driven page in add mode.
        return pageno;
    }

    /**
     * A credential failure means that some value in the request's errors table contains ORA-01005
     * or ORA-01017, or one of the two codes that accountLockFailure checks.
     */
    private boolean unamePwdFailure(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        boolean unamePwdFailure = false;
        unamePwdFailure =
            hasOraError(pageInfo, "ORA-01005") || hasOraError(pageInfo, "ORA-01017") || accountLockFailure(pageInfo);
        return unamePwdFailure;


    }

    /**
     * Looks for ORA-28000 or ORA-28001 in the request's errors values. needsSyncDbmDrilldown
     * treats a match differently from other credential failures.
     */
    private boolean accountLockFailure(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        boolean accountLockFailure = false;
        accountLockFailure = hasOraError(pageInfo, "ORA-28000") || hasOraError(pageInfo, "ORA-28001");
        return accountLockFailure;
    }


    /**
     * Substring search over every value, not the keys, of the request's errors table, stopping at
     * the first match. For example, a value of "ORA-28000: ..." matches "ORA-28000". With no
     * errors table or a null code it returns false.
     */
    private boolean hasOraError(PageInfo pageInfo, String oraError) {
        HttpServletRequest request = pageInfo.getServletRequest();
        boolean error_found = false;
        Vector values = null;

        Hashtable errors = (Hashtable)request.getAttribute("errors");
        if (null != errors && null != oraError) {
            for (Enumeration e = errors.elements();
                 (null != e) && e.hasMoreElements() && (false == error_found); ) {
                String errMsg = (String)e.nextElement();
                if ((null != errMsg) && (-1 != errMsg.indexOf(oraError))) {
                    error_found = true;
                }
            }
        }
        return error_found;
    }

    /**
     * True only when the errors' main text equals the localized DUPL_TARGET message exactly. The
     * step-2 and RAC-instance decisions use this to stay on the properties page instead of asking
     * for confirmation.
     */
    private boolean hasDuplicateTargetError(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = (Hashtable)request.getAttribute("errors");
        if (null != errors) {
            String msgText = (String)errors.get("mainText");
            ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);
            if (dbconfigBundle.getString("DUPL_TARGET").equals(msgText)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a URL back to the start of the add wizard on the current path: type oracle_database,
     * mode add, the escaped returnUrl, and ctxType and emdUrl from the query parameters.
     */
    private String getCancelURL(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Map props = pageInfo.getQueryParams();
        HashMap properties = new HashMap();
        Object obj = request.getParameter("returnUrl");
        obj = replaceString((String)obj);
        if (props != null) {
            properties.put("returnUrl", obj);
        }
        obj = props.get("ctxType");
        if (props != null) {
            properties.put("ctxType", obj);
        }
        obj = props.get("emdUrl");
        if (props != null) {
            properties.put("emdUrl", obj);
        }
        // The fixed type and mode make the cancel target always the add flow, even when the wizard
        // started from elsewhere.
        properties.put("type", "oracle_database");
        properties.put("mode", "add");
        return URLUtil.getURL(request.getPathInfo(), properties, null, true);
    }

    /**
     * Publishes target, mode and emdUrl as request attributes, as empty strings when absent, for
     * the views. It then configures the view for pageno. Cases that cast getBean's result to
     * DBConfigUI match the numbers invalidDBConfigUI does not exempt.
     */
    private void setPage(PageInfo pageInfo, int pageno) {

        HttpServletRequest request = pageInfo.getServletRequest();
        String target = request.getParameter("target");
        String mode = request.getParameter("mode");
        String emdurl = request.getParameter("emdUrl");
        ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);

        if (target == null) {
            target = "";
        }
        if (mode == null) {
            mode = "";
        }
        if (emdurl == null) {
            emdurl = "";
        }
        request.setAttribute("target", target);
        request.setAttribute("mode", mode);
        request.setAttribute("emdUrl", emdurl);
        Object bean = getBean(pageInfo);
        String cancelUrl = null;
        DBConfigListUI listBean = null;
        switch (pageno) {
        // Properties page. The sync check runs before the header is set so the page renders any
        // sync instruction it adds.
        case 0:
            // This check may test the connection through validateProps and add entries to the
            // request's errors table.
            setSyncDrilldownDisplay(pageInfo); // figure out whether we need to prompt for password
            ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getPropsHeader());
            request.setAttribute("pageName", "properties");
            pageInfo.setFileName("database/config/properties");
            request.setAttribute("defaultBean", bean);
            Help.setHelpTopic(request, HELP_PREFIX + "properties");
            break;
        case 2:
            ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getPackageHeader());
            request.setAttribute("pageName", "packages");
            pageInfo.setFileName("database/config/packages");
            request.setAttribute("defaultBean", bean);
            Help.setHelpTopic(request, HELP_PREFIX + "packages");
            break;
        case 3:
            ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getParamsHeader());
            ((DBConfigUI)bean).setParameters(pageInfo);
            request.setAttribute("pageName", "parameters");
            pageInfo.setFileName("database/config/parameters");
            request.setAttribute("defaultBean", bean);
            Help.setHelpTopic(request, HELP_PREFIX + "parameters");
            break;
        case 4:
            ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getCredentialsHeader());
            request.setAttribute("pageName", "credentials");
            pageInfo.setFileName("database/config/credentials");
            request.setAttribute("defaultBean", bean);
            Help.setHelpTopic(request, HELP_PREFIX + "credentials");
            break;
        case 5:
            ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getSummaryHeader());
            ((DBConfigUI)bean).setParameters(pageInfo); //get params
            request.setAttribute("pageName", "summary");
            pageInfo.setFileName("database/config/summary");
            request.setAttribute("defaultBean", bean);
            Help.setHelpTopic(request, HELP_PREFIX + "summary");
            break;
        case 6:
            // The progress page serves both modes. An add-mode wizard with no selected bean uses
            // the list bean and its progress header instead.
            if (bean != null) {
                ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getProgressHeader());
                request.setAttribute("defaultBean", bean);
            } else {
                DBConfigListUI lbean = getListBean(pageInfo);
                if (lbean != null) {
                    lbean.setHeader(lbean.getProgressHeader());
                }
                request.setAttribute("defaultBean", lbean);
            }
            request.setAttribute("pageName", "progress");
            pageInfo.setFileName("database/config/progress");
            Help.setHelpTopic(request, HELP_PREFIX + "progress");
            break;
        case 7:
            ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getMetricsHeader());
            request.setAttribute("pageName", "metrics");
            pageInfo.setFileName("database/config/metrics");
            request.setAttribute("defaultBean", bean);
            Help.setHelpTopic(request, HELP_PREFIX + "metrics");
            break;
        case 8:
            request.setAttribute("pageName", "selectTablespace");
            pageInfo.setFileName("database/config/selectTablespace");
            request.setAttribute("defaultBean", bean);
            Help.setHelpTopic(request, HELP_PREFIX + "selectTablespace");
            break;
        case 9: //show discovery page
            {
                // The discover page rebuilds its cancel URL on each visit and stores it on the
                // list bean too. The cancel handler in handleEvent reads it back from there.
                cancelUrl = getCancelURL(pageInfo);
                cancelUrl = replaceString(cancelUrl);
                request.setAttribute("returnUrl", cancelUrl);
                listBean = getListBean(pageInfo);
                listBean.setReturnUrl(cancelUrl);
                listBean.setHeader(listBean.getDiscoveredLabel());
                request.setAttribute("pageName", "discover");
                pageInfo.setFileName("database/config/discover");
                request.setAttribute("defaultBean", listBean);
                Help.setHelpTopic(request, HELP_PREFIX + "discover");
                // A link for adding a cluster appears only on hosts the list bean reports as not
                // in a cluster.
                if (listBean.isNotInCluster()) {
                    request.setAttribute("addClusterLink", listBean.getAddClusterLink(pageInfo));
                }
            }
            break;
        case 10:
            listBean = getListBean(pageInfo);
            // The discovery-progress view takes its return URL from the list bean, not from the
            // request.
            request.setAttribute("returnUrl", listBean.getReturnUrl(pageInfo));
            listBean.setHeader(listBean.getDiscoveredLabel());
            request.setAttribute("pageName", "discoveryProgress");
            pageInfo.setFileName("database/config/discoveryProgress");
            request.setAttribute("defaultBean", listBean);
            Help.setHelpTopic(request, HELP_PREFIX + "discover");
            break;
        case 11:
            ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getMetricsTHeader());
            request.setAttribute("pageName", "metricst");
            pageInfo.setFileName("database/config/metricst");
            request.setAttribute("defaultBean", bean);
            Help.setHelpTopic(request, HELP_PREFIX + "metricst");
            break;

        case 13: //rac instance page
            request.setAttribute("pageName", "racInstProperties");
            pageInfo.setFileName("database/config/racInstProperties");
            // The RAC instance page binds its fields to the selected instance, not to the cluster
            // bean returned by getBean.
            request.setAttribute("defaultBean", ((RACDBConfigUI)bean).getSelectedRacInstance(pageInfo));
            Help.setHelpTopic(request, "rac_cs_configure_database_properties_add_edit_instance_page");
            break;

        case 14: //cluster page
            {
                // The cluster page's return URL is built and escaped the same way as for the
                // discover page.
                String retUrl = getCancelURL(pageInfo);
                retUrl = replaceString(retUrl);
                request.setAttribute("returnUrl", retUrl);
                DBConfigListUI lstBean = getListBean(pageInfo);
                request.setAttribute("pageName", "cluster");
                pageInfo.setFileName("database/config/cluster");
                request.setAttribute("defaultBean", lstBean);
                Help.setHelpTopic(request, "rac_cs_add_database_specify_source_page");
                HashMap props = new HashMap();
                props.put("pageName", "cluster");
                props.put("target", target);
                props.put("mode", mode);
                props.put("emdUrl", emdurl);
                props.put("returnUrl", retUrl);
                props.put("event", "showClusterFoundPage");
                String url = request.getContextPath() + "/console/database/config";
                // Stores the link back to this page with event=showClusterFoundPage.
                // getNavigatorPath uses it for its second crumb.
                lstBean.setClusterFoundPageLink(URLUtil.getURL(url, props));
                break;
            }

        case 15:
            ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getPropsHeader());
            request.setAttribute("pageName", "confirmContinue");
            pageInfo.setFileName("database/config/confirmContinue");
            request.setAttribute("defaultBean", bean);
            Help.setHelpTopic(request, HELP_PREFIX + "properties");
            // Records which page asked for confirmation. It comes back as the from parameter on
            // confirm_yes or confirm_no.
            request.setAttribute("from", request.getParameter("pageName"));
            break;
        case 16:
            ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getPropsHeader());
            request.setAttribute("pageName", "syncDrilldown");
            pageInfo.setFileName("database/config/syncDrilldown");
            request.setAttribute("defaultBean", bean);
            // The same bean is also published as credsBean for the sync drill-down's credential
            // fields.
            request.setAttribute("credsBean", bean);
            Help.setHelpTopic(request, HELP_PREFIX + "properties"); // pick up help topic shared with 'properties'
            request.setAttribute("from", request.getParameter("pageName"));
            break;
        case 17:
            {
                listBean = getListBean(pageInfo);
                // The ASM page binds to the ASM bean chosen through the list bean, not to the
                // result of getBean.
                ASMConfigUI asmBean = listBean.getSelectedAsmBean(pageInfo);
                request.setAttribute("pageName", "asmConfig");
                pageInfo.setFileName("database/config/asmConfig");
                request.setAttribute("defaultBean", asmBean);
                Help.setHelpTopic(request, HELP_PREFIX + "asmConfig");
            }
            break;
        case 18:
            {
                // The saving page mirrors the progress page: an edit bean when there is one,
                // otherwise the list bean along with its return URL.
                if (bean != null) {
                    ((DBConfigUI)bean).setHeader(((DBConfigUI)bean).getProgressHeader());
                    request.setAttribute("defaultBean", bean);
                } else {
                    DBConfigListUI lbean = getListBean(pageInfo);
                    if (lbean != null) {
                        lbean.setHeader(lbean.getProgressHeader());
                        request.setAttribute("defaultBean", lbean);
                        request.setAttribute("returnUrl", lbean.getReturnUrl(pageInfo));
                    }
                }
                request.setAttribute("pageName", "savingProgress");
                pageInfo.setFileName("database/config/savingProgress");
                Help.setHelpTopic(request, HELP_PREFIX + "discover");
                break;
            }
        // The warnings page publishes no bean; the list bean already put the warnings on the
        // request in getDisplayPage.
        case 19: //discovery warning
            request.setAttribute("pageName", "discoveryWarning");
            pageInfo.setFileName("database/config/discoveryWarning");
            Help.setHelpTopic(request, HELP_PREFIX + "discover");
            break;
        } // switch
    }

    /*
        Simple method to determine if we are in an invalid state that would otherwise cause NRE
     */
    private boolean invalidDBConfigUI(int pageno, PageInfo pageInfo) {
        // Pages served by the list bean (6, 9, 10, 14, 17, 18, 19) are exempt. For every other
        // number a null getBean result means the wizard state is gone, and handleEvent sends the
        // user home instead of letting setPage cast null.
        boolean invalid = false;

        switch (pageno) {
        case 6:
        case 9:
        case 10:
        case 14:
        case 17:
        case 18:
        case 19:
            break;
        default:
            invalid = (null == getBean(pageInfo));
        }

        return invalid;
    }

    /**
     * These are values coming from drill-down pages
     * (which are values that would be lost except this function is called)
     * @param  pageInfo
     * @return            hashtable of errors
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {

        // Copies request parameters into the current bean through
        // BeanUtils.setPropertiesFromRequest and returns the conversion errors, or null when there
        // is no bean. Every caller in this class ignores the returned table.
        Object bean = getBean(pageInfo);
        if (bean == null) {
            return null;
        }
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        // On the RAC instance page the posted fields belong to the selected instance. If none is
        // selected, nothing is copied.
        if (pageName != null && pageName.equals("racInstProperties")) {
            bean = ((RACDBConfigUI)bean).getSelectedRacInstance(pageInfo);
        }

        if (null == bean) {
            return null;
        }
        if (pageName != null && pageName.equals("packages")) {
            // A cleared advancedInstall checkbox is not posted, so its absence on the packages
            // page is turned into false here.
            String installPackages = request.getParameter("advancedInstall");
            if (installPackages == null) {
                ((DBConfigUI)bean).setAdvancedInstall(false);
            }
        }


        Hashtable errors = new Hashtable();
        Vector checkboxNames = null;
        // The savePrefCreds name is passed as the checkbox list only on the sync drill-down when
        // the credentials bean is in repository mode. Every other page passes null.
        if ((null != pageName) &&
            ("syncDrilldown".equals(pageName)) &&
            (bean instanceof DBCredsBean) &&
            (((DBCredsBean)bean).getRepMode())) {
            checkboxNames = new Vector();
            checkboxNames.addElement("savePrefCreds");
        }
        BeanUtils.setPropertiesFromRequest(bean, request, errors,
                                           checkboxNames);
        return errors;
    }

    /**
    *
    * @param  pageInfo request information
    * @return true if we want to save the changes  to bean
    */
    protected boolean onSyncDbmPassword(PageInfo pageInfo) {
        // Changes the monitor password in the database, then, in edit mode only, in the agent. A
        // failure at either step, or any exception, leaves succeeded false. After a successful
        // database change the sync value is copied into the property value even if the agent step
        // then fails.
        Hashtable errors = new Hashtable();
        DBConfigUI bean = (DBConfigUI)getBean(pageInfo);
        boolean succeeded = false;
        boolean isEditMode = false;

        if (null != bean) {
            // getIsEdit returns "1" in edit mode; needsSyncDbmDrilldown treats "0" as add mode.
            isEditMode = bean.getIsEdit().equals("1");

            try {
                succeeded = bean.AlterDbmPasswordInDatabase(pageInfo, errors);
                if (succeeded) {

                    if (isEditMode) {
                        // don't sync in agent for add mode
                        succeeded = bean.AlterDbmPasswordInAgent(pageInfo, errors);
                    }

                    // regardless of edit vs add, copy sync value into property/create value
                    bean.setDbmPasswordInProps(bean.getSyncDbmPassword());

                }
            } catch (Exception e) {
                logStackTrace(e);
            }
        }
        // On success the message text depends on the mode. Errors are removed from the request,
        // edit mode saves the credentials, and the drill-down fields are reset.
        if (succeeded) {
            Hashtable info = new Hashtable();
            HttpServletRequest request = pageInfo.getServletRequest();
            ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);
            ResourceBundle dbconfigSyncBundle = NLSUtil.getBundle(DBConfigSyncMsg.class.getName(), request);
            String syncSuccessMsgId = "SYNC_SUCCESS_ADD";
            if (isEditMode) {
                syncSuccessMsgId = "SYNC_SUCCESS_EDIT";
            }
            info.put("titleText", dbconfigBundle.getString("SUCCESS"));
            info.put("mainText", dbconfigSyncBundle.getString(syncSuccessMsgId));

            request.setAttribute("info", info);
            // Per the servlet API, setting an attribute to null removes it, so no earlier error
            // stays on the page.
            request.setAttribute("errors", null);
            if (isEditMode) {
                bean.saveCreds(pageInfo);
            }
            cleanupSyncDrilldown(pageInfo);
        }

        return succeeded;
    }

    /**
     * Resets the sync fields and reloads credentials for the bean's target. When the bean holds a
     * monitor password, repository mode is turned off.
     */
    private void cleanupSyncDrilldown(PageInfo pageInfo) {
        DBConfigUI bean = (DBConfigUI)getBean(pageInfo);
        if (null != bean) {
            bean.initSyncParams(pageInfo);
            bean.initCreds(pageInfo, bean.getTargetName());
            if (!DBConfigUI.isEmpty(bean.getDbmPassword())) {
                bean.setRepMode(false);
            }
        }
    }

    protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle dbconfigBundle;
        DBConfigUI bean;
        //check user priviledge
        if (!checkPriv(pageInfo)) {
            // Without the privilege the error view is shown with a back link. checkPriv has
            // already set privMsg to say why.
            pageInfo.setFileName("database/config/error");
            String backURL = request.getParameter("returnUrl");
            backURL = replaceString(backURL);
            if (backURL == null || backURL.equals("")) {
                backURL = "home";
            } //end if
            // An empty or missing return URL falls back to "home". The path is then built under
            // the console servlet path and escaped.
            backURL = getUrlFromContext(pageInfo, backURL);
            backURL = replaceString(backURL);
            request.setAttribute("errorDest", backURL);
            return null;
        }

        String event = request.getParameter("event");
        String pagename = request.getParameter("pageName");

        String mode = request.getParameter("mode");


        // doLoad marks a fresh entry into the wizard. The old session bean for this mode is
        // discarded before anything below calls getBean and builds a new one.
        if ("doLoad".equals(event))
        {
            cleanUp(pageInfo);
        }


        // Any mode other than add or edit ends the wizard. The bean's changes are rolled back, the
        // list selection is reset and the user is redirected. The cancel URL comes from the bean,
        // then from returnUrl, then from home.
        if (null != mode && !"add".equals(mode) && !"edit".equals(mode)) {
            //unexpected mode, go back to the return page
            String cancelURL = new String();
            bean = (DBConfigUI)getBean(pageInfo);
            if (null != bean) {
                cancelURL = bean.getReturnUrl();
                if (null != bean) {
                    bean.onCancel();
                }

                DBConfigListUI lbean = getListBean(pageInfo);
                if (null != lbean) {
                    lbean.resetSelectedIndex();
                }
            }
            if (DBConfigUI.isEmpty(cancelURL)) {
                cancelURL = request.getParameter("returnUrl");
            }
            if (DBConfigUI.isEmpty(cancelURL)) {
                cancelURL = getUrlFromContext(pageInfo, "home");
            }
            cancelURL = getUrlFromContext(pageInfo, cancelURL);
            cancelURL = replaceString(cancelURL);
            return new PageForward(cancelURL, true);

        }

        if (event != null) {
            if (event.equals("cancel")) {
                String cancelURL = "";
                // Cancelling from the cluster, discover or add-mode progress pages returns to the
                // list bean's stored return URL, or a fixed targets page value, and discards the
                // list bean.
                if ("cluster".equals(pagename) || "discover".equals(pagename) ||
                    ("progress".equals(pagename) && "add".equals(mode))) {
                    cancelURL = new String();
                    DBConfigListUI lbean = getListBean(pageInfo);
                    if (null != lbean) {
                        cancelURL = lbean.getReturnUrl(pageInfo);
                    }
                    if (DBConfigUI.isEmpty(cancelURL)) {

                        cancelURL = "targets$ctxType=Databases";
                    }
                    // In add mode this removes the list bean, so discovery runs again the next
                    // time the wizard is entered.
                    cleanUp(pageInfo);

                } else if ("syncDrilldown".equals(pagename)) {
                    //cancel db-mode password was changed
                    cleanupSyncDrilldown(pageInfo);
                    request.setAttribute("errors", null);
                    int pageno = 0;
                    setPage(pageInfo, pageno);
                    return null;
                } else if ("asmConfig".equals(pagename)) {
                    // Cancelling the ASM page only clears the selected ASM bean and shows the
                    // discover page again.
                    DBConfigListUI lbean = getListBean(pageInfo);
                    lbean.clearSelectedAsmBean();
                    request.setAttribute("errors", null);
                    int pageno = 9;
                    setPage(pageInfo, pageno);
                    return null;
                } else {
                    // Other cancels return to the bean's own return URL. Edit mode discards the
                    // bean. Add mode only rolls back the selected bean and clears the selection,
                    // so the discovered list survives.
                    bean = (DBConfigUI)getBean(pageInfo);
                    if (bean != null) {
                        cancelURL = bean.getReturnUrl();
                    }
                    if ("edit".equals(mode)) {
                        cleanUp(pageInfo);
                    } else {
                        if (bean != null) {
                            bean.onCancel();
                        }
                        DBConfigListUI lbean = getListBean(pageInfo);
                        if (lbean != null) {
                            lbean.resetSelectedIndex();
                        }
                    }
                }

                cancelURL = getUrlFromContext(pageInfo, cancelURL);
                return new PageForward(cancelURL, true);

            } else if ("refresh".equals(event)) {
                // Refresh is sent by the progress pages while background threads run. Once
                // discovery finishes, the discover page is shown with its warnings; before that,
                // handling falls through to the normal path below.
                if ("progress".equals(pagename) && "add".equals(mode)) {
                    DBConfigListUI lbean = getListBean(pageInfo);

                    if (lbean.isDiscovered()) {
                        setPage(pageInfo, 9);
                        lbean.setDiscoveryWaringOnRequest(pageInfo);
                        return null;
                    }
                } else if ("savingProgress".equals(pagename)) {
                    // Saving is polled through the committed flag set by SavingThread. When it is
                    // set, attributes the thread stored in getReqAttr, including any errors, are
                    // copied to the request; until then the saving page, 18, is shown again.
                    if ("add".equals(mode)) {
                        DBConfigListUI lbean = getListBean(pageInfo);

                        if (lbean.isCommitted()) {
                            setPage(pageInfo, 6);
                            setRequestAttributesFromHashtable(request, lbean.getReqAttr());
                            // isJob tells the progress view that the commit created a job.
                            if (lbean.hasAddJob()) {
                                request.setAttribute("isJob", "1");
                            }

                        } else {
                            setPage(pageInfo, 18);
                        }
                    } else {
                        bean = (DBConfigUI)getBean(pageInfo);
                        if (bean.isCommitted()) {
                            setPage(pageInfo, 6);
                            setRequestAttributesFromHashtable(request, bean.getReqAttr());
                        } else {
                            setPage(pageInfo, 18);
                        }
                    }
                    return null;

                }
            } else if ("syncDrilldown".equals(event)) {
                // Opening the sync drill-down from properties starts from freshly reset sync
                // fields.
                if ("properties".equals(pagename)) {
                    // synchronize mode from properties page to repository
                    cleanupSyncDrilldown(pageInfo); // start from begin
                    setPage(pageInfo, 16);
                    return null;
                }
            } else if ("roleSwitch".equals(event)) {
                // user has changed the db role on a drill-down page, so just reload the creds and do nothing
                onSubmitForm(pageInfo); // preserve field changes
                // The posted fields are kept by onSubmitForm before the credentials are reloaded
                // for the role that was chosen.
                bean = (DBConfigUI)getBean(pageInfo);
                DBCredsBean.reloadCreds(pageInfo, bean);
                int pageno = 16; // any drill-down page will do - it's not used when in change role mode - just refreshing the creds
                setPage(pageInfo, pageno);
                return null;
            } else if ("syncDrilldown".equals(pagename) && "ok".equals(event)) {
                onSubmitForm(pageInfo);
                boolean succeeded = false;
                int pageno = 0;
                // The password is changed only if the sync page validates. On success the user
                // returns to properties, otherwise the drill-down is shown again.
                if (validateSyncPage(pageInfo)) {
                    succeeded = onSyncDbmPassword(pageInfo);
                }
                if (!succeeded) {
                    pageno = 16; // doing this is a bit wrong.  the user is no longer sure he's syncing
                }
                setPage(pageInfo, pageno);
                return null;
            } else if ("asmConfig".equals(pagename) && "ok".equals(event)) {


                onSubmitForm(pageInfo);
                boolean succeeded = false;
                int pageno = 9;
                // ASM changes are saved only after all three ASM checks pass. Success returns to
                // the discover page, 9.
                if (validateAsmConfigPage(pageInfo)) {
                    DBConfigListUI lbean = getListBean(pageInfo);
                    succeeded = lbean.saveASMConfigChanges(pageInfo);
                }
                if (!succeeded) {
                    pageno = 17; // doing this is a wrong.  the user is no longer sure he's updating ASM config
                }
                setPage(pageInfo, pageno);
                return null;

            } else if ("asmConfig".equals(pagename) && "testConn".equals(event)) {


                onSubmitForm(pageInfo);
                int pageno = 17;
                dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);
                Hashtable info = new Hashtable();
                // Success is reported only when all three checks pass, including the live
                // connection; failures are already on the request as errors.
                if (validateAsmConfigPage(pageInfo)) {
                    info.put("titleText", dbconfigBundle.getString("SUCCESS"));
                    info.put("mainText", dbconfigBundle.getString("CONN_SUC"));
                    request.setAttribute("info", info);
                }
                setPage(pageInfo, pageno);
                return null;

            }


            //view job
            else {
                // View Job goes to the edit bean's job URL, or to the jobs table when there is
                // none, and discards the wizard bean on the way.
                if ("viewJob".equals(event)) {
                    String jobURL = null;
                    if ("edit".equals(mode)) {
                        bean = (DBConfigUI)getBean(pageInfo);
                        jobURL = bean.getJobURL();
                    }
                    if (jobURL == null || jobURL.equals("")) {
                        jobURL = getUrlFromContext(pageInfo, "jobs/jobsTable");
                    }
                    cleanUp(pageInfo);
                    return new PageForward(jobURL, true);
                }
            }
        }

        // A request with neither event nor mode is a bare entry. A host that is not in a cluster
        // and whose list bean has no host name cannot start discovery, so the user is sent home.
        if (null == event && null == mode) //no event and mode, user is most likely surprised
        {
            DBConfigListUI listBean = getListBean(pageInfo);
            if (!listBean.isInCluster() && DBConfigUI.isEmpty(listBean.getHostName())) {
                return getConsoleHomePageForward(pageInfo);
            }
        }

        // get form info before validation is performed


        if (!"discover".equals(pagename)) // already handled in getDisplayPage
        {
            // The discover page's table is read by parseTableParams inside getDisplayPage, so the
            // generic copy is skipped for it.
            onSubmitForm(pageInfo);
        }
        // The page number is chosen after the form has been copied into the bean, so the
        // validations inside use the values just posted.
        int pageno = getDisplayPage(pageInfo);
        //
        // User has used browser back button all the way back to the login, or has
        // gone back too far, we must redirect user to homepage rather than allow DBConfigUI beans
        // to become null later
        //

        if (invalidDBConfigUI(pageno, pageInfo)) {
            return getConsoleHomePageForward(pageInfo);
        }
        // Rendering is done by the base controller using the file name and attributes setPage
        // leaves on pageInfo and the request; returning null means no redirect.
        setPage(pageInfo, pageno);
        return null;
    }

    // support method for handleEvent

    private PageForward getConsoleHomePageForward(PageInfo pageInfo) {
        // Redirects to the console home page and discards the session bean for the current mode.
        HttpServletRequest request = pageInfo.getServletRequest();
        String homeURL = getUrlFromContext(pageInfo, "home");
        cleanUp(pageInfo);
        return new PageForward(homeURL, true);
    }

    private void handleMetricsEvent(HttpServletRequest request) {
        // Builds the metrics HGrid proxy from the tree state the client posted. The event picks
        // whether one node expands, focus moves, everything expands or collapses, or the grid
        // starts fresh.
        String event = request.getParameter("event");
        String state = request.getParameter("state");
        String root = request.getParameter("root");
        String node = request.getParameter("node");


        HGridDataProxy proxy = null;
        // root falls back to the _root parameter when root is not posted.
        if (root == null) {
            root = request.getParameter("_root");
        }

        if ("expand".equals(event)) {
            proxy = new ClientStateHGridDataProxy(state, root, node);
        } else if ("focus".equals(event)) {
            proxy = new ClientStateHGridDataProxy(state, root);
        } else if ("expandAll".equals(event)) {
            proxy = new ClientStateHGridDataProxy(state, root, true);
        } else if ("collapseAll".equals(event)) {
            proxy = new ClientStateHGridDataProxy(state, root, false);
        } else {
            // Initial
            proxy = new ClientStateHGridDataProxy();
        }
        ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);
        // The metrics views read the proxy from the "proxy" request attribute.
        request.setAttribute("proxy", proxy);
    }

    protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException {
        // Wraps the message bundles as data objects for the views. DBObjectBundle is published
        // only as the bundle's class name.
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("configBundle",
                             new BundleDataObject(NLSUtil.getBundle(DBConfigMsg.class.getName(),
                                                                    request)));
        request.setAttribute("configSyncBundle",
                             new BundleDataObject(NLSUtil.getBundle(DBConfigSyncMsg.class.getName(),
                                                                    request)));
        request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
        request.setAttribute("uixDBObjectBundle",
                             new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest())));
        return super.prepareData(pageInfo);
    }

    protected String getPageHeader(PageInfo pageInfo) {
        // Runs after setPage has set the file name, so the view decides the header. The RAC
        // instance page uses the selected instance's properties header and the cluster page a
        // fixed localized title.
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
        Object bean = getBean(pageInfo);
        String header;
        String fileName = pageInfo.getFileName();
        if (fileName.equals("database/config/racInstProperties")) {
            bean = ((RACDBConfigUI)bean).getSelectedRacInstance(pageInfo);
            return ((DBConfigUI)bean).getPropsHeader();
        }
        if (fileName.equals("database/config/cluster")) {
            ResourceBundle dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(), request);
            return dbconfigBundle.getString("CLUSTER_FOUND_TITLE");
        }

        header = "";
        String pageName = request.getParameter("pageName");
        String DPpageName = "asmConfig";
        // The ASM page takes its header from the ASM bean. With no bean, or after ok_t, the list
        // bean's header is used; otherwise the DBConfigUI's own header.
        if (null != pageName && DPpageName.equals(pageName)) {
            header = ((ASMConfigUI)bean).getHeader();
        } else if (bean == null || "ok_t".equals(event)) {
            DBConfigListUI lbean = getListBean(pageInfo);
            header = lbean.getHeader();
        } else {
            header = ((DBConfigUI)bean).getHeader();
        }


        return header;
    }

    private static final void logStackTrace(Throwable t) {
        // Logs the whole stack trace as one error message by printing it into a StringWriter.
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));
        m_log.error(stack.toString());

    }


    /**
     * Runs discovery off the request thread. Later requests follow its progress through the list
     * bean it shares with them: isDiscovered, getCurrentHost and getDiscoveryOpCode.
     */
    private class DiscoveryThread implements Runnable {
        private DBConfigListUI m_listBean;
        private Locale m_clientLocale;
        private EMConnection m_repCon;

        DiscoveryThread(DBConfigListUI listBean, Locale clientLocale, EMConnection repCon) {
            m_listBean = listBean;
            m_clientLocale = clientLocale;
            m_repCon = repCon;
        }

        /**
         * The connection is closed in finally whether discovery ends normally or throws, and a
         * failure while closing is ignored.
         */
        public void run() {
            try {
                m_listBean.doDiscovery(m_clientLocale, m_repCon);
            } finally {
                try {
                    m_repCon.close();
                } catch (Exception e) {
                };
            }
        }
    }

    /**
     * Commits either one edited target or the add-mode list on its own thread. Exactly one of
     * m_bean and m_listBean is non-null, depending on which constructor was used.
     */
    private class SavingThread implements Runnable {
        private DBConfigListUI m_listBean;
        private EMConnection m_repConn;
        private ResourceBundle m_bundle;
        private DBConfigUI m_bean;

        SavingThread(DBConfigListUI listBean, EMConnection repCon, ResourceBundle b) {
            m_listBean = listBean;
            m_repConn = repCon;
            m_bundle = b;
            m_bean = null;
        }

        SavingThread(DBConfigUI bean, EMConnection repCon, ResourceBundle b) {
            m_bean = bean;
            m_repConn = repCon;
            m_bundle = b;
            m_listBean = null;
        }

        public void run() {
            try {
                if (m_bean != null) {
                    m_bean.commitChanges(m_repConn, false);
                } else if (m_listBean != null) {
                    m_listBean.commitChanges(m_repConn);
                }

            } catch (Exception e) {
                // A commit failure is stored in the bean's getReqAttr table under "errors". The
                // refresh handler later copies it onto the request of the polling page.
                Hashtable errors = new Hashtable();
                errors.put("titleText", m_bundle.getString("ERROR"));
                errors.put("mainText", e.toString());
                if (m_bean != null) {
                    m_bean.getReqAttr().put("errors", errors);
                } else if (m_listBean != null) {
                    m_listBean.getReqAttr().put("errors", errors);
                }

            } finally {
                // The connection is closed before committed is set.
                try {
                    if (m_repConn != null) {
                        m_repConn.close();
                    }
                } catch (Exception e) {
                };
                // committed is set to true even after a failure, so the saving page's refresh
                // polling always ends and shows the progress page with any stored error.
                if (m_bean != null) {
                    m_bean.setCommitted(true);
                } else if (m_listBean != null) {
                    m_listBean.setCommitted(true);
                }
            }
        }
    }

    /**
     * This method looks up the String value for a given message ID using
     * the resource class and PageInfo provided.
     * @param rsrcClass    the resource classn containing the MsgID
     * @param MsgID        the message ID in question
     * @param pageInfo     the PageInfo, which provides the Locale
     * @return The String (message).
     */
    private String getString(Class rsrcClass, String MsgID, PageInfo pageInfo) {
        // Looks up MsgID in the bundle named by rsrcClass for the request's locale.
        HttpServletRequest request = pageInfo.getServletRequest();
        String name = rsrcClass.getName();
        ResourceBundle rb = NLSUtil.getBundle(name, request);
        return rb.getString(MsgID);
    }

    /* determine whther we need to popup the sync dlg */
    private boolean needsSyncDbmDrilldown(PageInfo pageInfo) {
        // Decides whether the properties page should offer the monitor-password sync. The RAC
        // instance page and any target type other than oracle_database or rac_database
        // (case-insensitive) never get it.
        DBConfigUI bean = (DBConfigUI)getBean(pageInfo);

        Hashtable errors = new Hashtable();
        if (null == bean) {
            return false;
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        if (pageName != null && pageName.equals("racInstProperties")) {
            return false;
        }

        String targetType = bean.getTargetType();
        if (!("oracle_database".equalsIgnoreCase(targetType) || "rac_database".equalsIgnoreCase(targetType))) {
            return false; // applies to db and rac targets
        }


        // if it is add mode, return true only if the target name is present and
        // we're using the default dbsnmp user and the error is "user account is locked"
        if (bean.getIsEdit().equals("0")) { // add mode

            // don't prompt user if they are using a custom monitor user & pw
            if (!bean.getUsesDefaultMonitorUser()) {
                // Add mode offers the sync only with the default monitor user.
                return false;
            }

            // check for account lock error, which only applies if we are using dbsnmp password
            if (!DBConfigUI.isEmpty(bean.getDbmPassword()) && !DBConfigUI.isEmpty(bean.getTargetName()) && accountLockFailure(pageInfo)) {
                // Add mode offers the sync only when a password and a target name are both set and
                // the errors show an account-lock code. Repository mode is switched off for the
                // drill-down.
                bean.setRepMode(false);
                return true;
            }

            // Otherwise in add mode the password check still runs when a name is set, but the
            // result is always false.
            if (!DBConfigUI.isEmpty(bean.getTargetName())) {
                bean.validateDbmPassword(pageInfo, errors,
                                         true);
            }
            return false;
        }

        // In edit mode a failing password check means no sync is offered.
        if (!bean.validateDbmPassword(pageInfo, errors, false)) {
            return false; // something's really screwed up
        }

        // The request's errors and info tables are read only to see whether any message exists
        // yet.
        errors = (Hashtable)request.getAttribute("errors");
        Hashtable info = (Hashtable)request.getAttribute("info");
        // When no message is shown yet, validateProps runs so the connection test can fill the
        // errors table that the checks below read.
        if (isEmpty(errors) && isEmpty(info)) // if no errors/info messages yet, make sure we test the connection
        {
            validateProps(pageInfo);
        }

        // if the failure was due to invalid username/pwd vs. account lock, and not because the dbmPassword was changed on
        // the database side (ORA-1017)
        if (!accountLockFailure(pageInfo) && bean.dbmPasswordHasChanged()) {
            // A credential failure caused by a password changed on the database side (and not an
            // account lock) gets no sync offer.
            return false; // ORA-1017
        }

        // In edit mode the sync is offered only when unamePwdFailure finds a credential error in
        // the errors table.
        boolean needsDrilldown = unamePwdFailure(pageInfo);
        return needsDrilldown;
    }

    /**
     * A null table counts as empty.
     */
    private boolean isEmpty(Hashtable ht) {
        return (null == ht || ht.isEmpty());
    }

    /*
      * Determine whether we need to force the password sync, and update the pio
      * with appropriate informative messages for the user
      */
    private void setSyncDrilldownDisplay(PageInfo pageInfo) {
        // Sets the bean's sync flag and, when the sync is needed, adds a localized instruction to
        // the errors table.
        HttpServletRequest request = pageInfo.getServletRequest();
        DBConfigUI bean = (DBConfigUI)getBean(pageInfo);
        boolean needsDrilldown = needsSyncDbmDrilldown(pageInfo);
        bean.setSyncEnabled(needsDrilldown);
        if (needsDrilldown) {
            ResourceBundle dbconfigSyncBundle = NLSUtil.getBundle(DBConfigSyncMsg.class.getName(), request);
            // The errors table is non-null whenever needsDrilldown is true. Both ways of returning
            // true, accountLockFailure and unamePwdFailure, match text inside that table.
            Hashtable errors = (Hashtable)request.getAttribute("errors");
            String msgKey = dbconfigSyncBundle.getString("CHANGE_DBSNMP_PWD");
            String msgText = dbconfigSyncBundle.getString("SYNC_BUTTON_INSTR");
            errors.put(msgKey, msgText);
            request.setAttribute("errors", errors);
        }
    }

    private EMConnection getPrivateRepConnection(PageInfo pageInfo) throws SQLException {
        // Takes a private connection from ConnectionService instead of the request's shared one.
        // The caller passes it to a background thread, which closes it.
        EMConnection repconn = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        ConnectionService connSrv =
            (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
        return (EMConnection)connSrv.getPrivateConnection(request);
    }

    private void setRequestAttributesFromHashtable(HttpServletRequest request, Hashtable reqAttr) {
        // Copies every entry of the table onto the request as an attribute; all keys must be
        // Strings.
        for (Enumeration keys = reqAttr.keys(); keys.hasMoreElements(); ) {
            String k = (String)keys.nextElement();
            request.setAttribute(k, reqAttr.get(k));
        }
    }

    private String getUrlFromContext(PageInfo pageInfo, String page) {
        ServletContext svltCtx = pageInfo.getServletContext();
        // Prefixes a page path with the console servlet path; for example, "home" becomes <console
        // path>/home.
        String url = EMServletUtil.getConsoleServletPath(svltCtx) + "/" + page;
        return url;
    }

    private static String replaceString(String str) {
        // A string containing "<" is rewritten to "&lt;" and URL-encoded by the first branch. One
        // with ">" but no "<" gets "&gt;" and encoding in the second. Any other string, including
        // null, is returned unchanged.
        if (str != null && str.indexOf("<") >= 0) {
            str = util.stringSubstitute(str, "<", "&lt;");
            return URLUtil.encode(str);
        }
        if (str != null && str.indexOf(">") >= 0) {
            str = util.stringSubstitute(str, ">", "&gt;");
            return URLUtil.encode(str);
        }

        return str;

    }
}
