/*
 * Runs a multi-page servlet flow for the VPC users of a catalog: granting the catalog owner role,
 * granting or revoking register and per-database catalog privileges, and creating, saving or
 * removing a VPC. All state across requests lives in one VpcBean cached under VPC_BEAN. onEvent
 * sends each request event to a handler, which usually binds the form into the bean through
 * onSubmitForm, checks connections, and returns a JSP path or sets a redirect. Entry events
 * (addVpc, edit, remove) reset the bean and read the VpcCatalogInfo stored in the session. Apply
 * events hand the bean to a progress page whose return URL comes back as
 * refreshAfterProcessingPage, which picks the success redirect or the page to redo from the
 * recorded action and catalog operation.
 */
package oracle.sysman.db.util.rec;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.util.DBBaseController;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.db.util.rec.vpc.VpcBean;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.NLSUtil;
import oracle.sysman.emo.util.rec.SelectUserDS;
import oracle.sysman.emo.util.rec.vpc.VpcCatalogInfo;
import oracle.sysman.emo.util.rec.vpc.VpcCatalogPrivTableData;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Relies on DBBaseController for the per-controller object cache, setRequestType, setRequestInfo,
 * setPageForward and the base form binding. The overrides here plug the VpcBean into that
 * machinery.
 */
public class VpcController extends DBBaseController {
    /**
     * vpcGetControllerURI prefixes this path with the servlet context path, and the progress
     * page's return URL and getAddVpcPage's redirect are both built from it.
     */
    public static final String VPC_DEST = "/console/database/rec/vpc";

    /**
     * onAdd, onEdit and onRemove read the selected catalog's VpcCatalogInfo from the session under
     * this key, and onCancel removes it.
     */
    public static final String VPC_CATALOG_INFO = "VpcCatalogInfo";
    /**
     * Event name placed in redirect parameters so the receiving page shows a carried message;
     * onEvent routes it to onVpcReturn.
     */
    public static final String VPC_RETURN_EVENT = "vpcreturn";
    /**
     * Parameter name for the message text shown in the message box, written by the success and
     * error redirects and read back in onVpcReturn.
     */
    public static final String MSG_BOX_BODY = "vpcmsgbody";
    /**
     * Parameter set to "true" after a successful createVpc, removeVpc or saveVpc; onVpcReturn then
     * redirects so the catalog list is reloaded.
     */
    public static final String VPC_UPDATE = "vpcupdate";

    /**
     * Serves as both the cache key for the VpcBean and the request attribute name that
     * setRequestAttributes exposes it under.
     */
    public static final String VPC_BEAN = "defaultBean";
    /**
     * Name of the request parameter read on applyCreateVpc; its value is passed unchanged to
     * process as the action name.
     */
    public static final String PAGE_FUNCTION = "pageFunction";
    
    private static final Category s_log = Category.getInstance("em.jobs");

    //
    // link back to catalogListController
    //
    protected String vpcGetCatalogListControllerURI(PageInfo pageInfo) {
        // Built from the context path alone, so with a context path of "/em" the result is
        // "/em/console/database/rec/catalogList".
        String contextPath = pageInfo.getServletRequest().getContextPath();
        return contextPath + "/console/database/rec/catalogList";
    }

    /**
     * The event is added with "?", so the base URI must not already carry a query string; for
     * example, "redisplay" yields ".../catalogList?event=redisplay".
     */
    protected String vpcGetCatalogListControllerURI(PageInfo pageInfo, String event) {
        return vpcGetCatalogListControllerURI(pageInfo) + "?event=" + event;
    }

    //
    // link back to this controller
    //
    protected String vpcGetControllerURI(PageInfo pageInfo) {
        // Target for redirects back to this controller and the base of the progress page's return
        // URL.
        String contextPath = pageInfo.getServletRequest().getContextPath();
        return contextPath + VpcController.VPC_DEST;
    }

    //
    // get jsp page
    //
    public static String getAddGrantCatalogOwnerPage(PageInfo pageInfo) {
        // The request must carry an event parameter, because equals is called on it and a missing
        // one throws NullPointerException.
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");

        // Only continueAdd and continueAddRole set a help topic. Other events reaching this page,
        // such as lovUpdate or refreshAfterProcessingPage, return the same JSP and leave the help
        // topic as it was.
        if (event.equals("continueAdd")) {
            Help.setHelpTopic(pageInfo.getServletRequest(), "oembkup_cs_vpc_grant_role_rcvcat_dbcreds_page");
        }
        else if (event.equals("continueAddRole")) {
            Help.setHelpTopic(pageInfo.getServletRequest(),
		    "oembkup_cs_vpc_grant_role_vpc_owner_page");
        }
        return "database/rec/vpc/vpcrole.jsp";
    }

    public static String getSelectUserPage(PageInfo pageInfo) {
        // onLOVFilter compares the posted pageName with this exact path to tell a search from the
        // user picker apart from one posted by the other pages.
        return "database/rec/vpc/selectUser.jsp";
    }

    protected String getAddGrantRegisterPage(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Like getAddGrantCatalogOwnerPage, this needs a non-null event parameter. The help topic
        // depends on whether the user is still picking the VPC owner (continueAdd, edit) or has
        // logged in as catalog owner (cataOwnerLogin).
        String event = request.getParameter("event");

        if (event.equals("continueAdd") || event.equals("edit")) {
            Help.setHelpTopic(request, "oembkup_cs_vpc_grant_metadata_vpc_owner_page");
        } else if (event.equals("cataOwnerLogin")) {
            Help.setHelpTopic(request, "oembkup_cs_vpc_grant_metadata_dbs_page");
        }
        return "database/rec/vpc/vpcgrant.jsp";
    }

    protected String getAddCreateVpcPage(PageInfo pageInfo) {
        // Unlike the grant pages, this one sets its help topic on every call, whatever the event.
        Help.setHelpTopic(pageInfo.getServletRequest(),
                "oembkup_cs_vpc_create_vpc_owner_page");
        return "database/rec/vpc/vpccreate.jsp";
    }

    protected String getManageVpcUserPage(PageInfo pageInfo) {
        // The edit flow (catalog operation 1) reuses the grant/register JSP, so both names lead to
        // the same page and help topic rules.
        return getAddGrantRegisterPage(pageInfo);
    }

    protected String getRemoveVpcPage(PageInfo pageInfo) {
        return "database/rec/vpc/vpcremove.jsp";
    }

    protected String getAddVpcPage(PageInfo pageInfo) {
        // Sets the manage-page help topic each time the add page is returned, including after the
        // redirect built by the two-argument overload.
        Help.setHelpTopic(pageInfo.getServletRequest(),
                "oembkup_cs_vpc_manage_page");
        return "database/rec/vpc/vpcadd.jsp";
    }

    protected String getCatalogListPage(PageInfo pageInfo) {
        return getCatalogListPage(pageInfo, null);
    }

    /**
     * Redirects to the catalog list. The one-argument overload passes null params; target and type
     * are copied from the current request so the list stays on the same target.
     */
    protected String getCatalogListPage(PageInfo pageInfo, HashMap params) {
        HttpServletRequest request = pageInfo.getServletRequest();

        String url = vpcGetCatalogListControllerURI(pageInfo);
        url = ParamUtil.appendParams(ParamUtil.appendParams(url, params), "target,type", request);
        PageForward newPage = new PageForward(url, true);

        // The redirect is registered on pageInfo; the returned name is only what the base
        // controller receives as the page result.
        setPageForward(pageInfo, newPage);
        Help.setHelpTopic(request,
                "oembkup_cs_recovery_catalog_page");

        return DBJobParams.pageNames[201];
    }

    protected String getAddVpcPage(PageInfo pageInfo, HashMap params) {
        // Redirects back to this controller. With the vpcreturn event in params, onVpcReturn shows
        // the message carried along and passes the target on.
        String url = vpcGetControllerURI(pageInfo);

        // Copies target and type from pageInfo. For example, params {event=vpcreturn,
        // messsageType=..., vpcmsgbody=...} make onVpcReturn show that message on the next
        // request.
        url = ParamUtil.appendParams(ParamUtil.appendParams(url, params), "target,type", pageInfo);
        PageForward newPage = new PageForward(url, true);
        setPageForward(pageInfo, newPage);
        // Returns the add page JSP, which also sets the manage help topic.
        return getAddVpcPage(pageInfo);
    }

    /**
     * Used when no VpcCatalogInfo is in the session. It sends the user to the catalog list with
     * the localized VPC_ERR_GET_CATALOG_INFO text and an ERROR title, through the vpcreturn event.
     */
    private String getCatalogInfoError(PageInfo pageInfo) {
        s_log.debug("get cataloglistpagedisplayerror");
        //
        // pass the error message on to the CatalogList page
        //
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle commonBundle = NLSUtil.getBundle(
                CommonMsg.class.getName(), request);
        ResourceBundle catalogBundle = NLSUtil.getBundle(
                CatalogMsg.class.getName(), request);

        String err = catalogBundle.getString("VPC_ERR_GET_CATALOG_INFO");

        HashMap params = new HashMap();
        params.put("event", VPC_RETURN_EVENT);
        // The key "messsageType" must stay spelled exactly as here, because onVpcReturn,
        // vpcHandleCompletedEvent, resetBean and resetMsgBean all use this same string.
        params.put("messsageType", commonBundle.getString("ERROR"));
        params.put(MSG_BOX_BODY, err);

        return getCatalogListPage(pageInfo, params);
    }

    /**
     * Retrieves the task bean used by this controller. The bean is created
     * and cached on the first call, so the same bean is returned for each
     * following call.
     * <P>
     *
     * @param pageInfo
     *            the current page's context
     * @return The task bean
     */
    @Override
    protected Object getBean(PageInfo pageInfo) {
        // After resetBean or onCancel removes the cached entry, the next call builds a new
        // VpcBean, so every handler that calls getBean after a reset gets a fresh bean.
        Object bean = getCachedObject(pageInfo, VpcController.VPC_BEAN);

        if (bean == null) {
            VpcBean obj = new VpcBean(pageInfo);

            // initializeBean runs before the bean is cached, so no caller can get a cached bean
            // that has not been initialized.
            initializeBean(obj, pageInfo);
            setCachedObject(pageInfo, VpcController.VPC_BEAN, obj);
            bean = obj;
        }

        return bean;
    }

    /**
     * Set the neccesary data objects as request attributes: the catalog and
     * common message bundles, the task bean and the credentials bean.
     * <P>
     *
     * @param pageInfo
     *            the current page's context
     */
    @Override
    protected void setRequestAttributes(PageInfo pageInfo) {
        // Exposes the catalog and common message bundles to the JSPs under fixed attribute names,
        // plus the task bean and the credentials bean.
        HttpServletRequest request = pageInfo.getServletRequest();

        request.setAttribute("catalogBundle", new BundleDataObject(
                NLSUtil.getBundle("oracle.sysman.db.rsc.rec.CatalogMsg",
                        request)));
        request.setAttribute("commonBundle", new BundleDataObject(
                NLSUtil.getBundle("oracle.sysman.db.rsc.rec.CommonMsg",
                        request)));

        // Taken from the cache rather than through getBean, so no bean is created on this line.
        // The credsBean call on the next line does go through getBean.
        request
                .setAttribute(VPC_BEAN, getCachedObject(pageInfo, VPC_BEAN));
        request.setAttribute("credsBean", vpcGetDBHostCredsBean(pageInfo));
    }

    /**
     * Resets this controller's task bean. This will cause the next call to
     * getBean to instantiate a new task bean. The messages cached for the
     * catalog list page are removed as well.
     * <P>
     *
     * @param pageInfo
     *            the current page's context
     *
     */
    @Override
    protected void resetBean(PageInfo pageInfo) {
        // Besides the bean, clears the three message entries stored under CatalogListController's
        // class name. These are the same keys vpcHandleCompletedEvent writes, so messages left
        // from an earlier run are not shown again.
        removeCachedObject(pageInfo, VPC_BEAN);
        removeCachedObjectWithClassName(pageInfo,CatalogListController.class.getName(), "messsageType");
        removeCachedObjectWithClassName(pageInfo,CatalogListController.class.getName(), "msgBox");
        removeCachedObjectWithClassName(pageInfo,CatalogListController.class.getName(), "msgUrls");
    }

    @Override
    protected String onEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException {
        // Each handler returns a JSP path, or null when it has instead set a page forward (apply
        // events) or has nothing to render.
        String newPage = null;

        if (event != null) {
            s_log.debug("========= event=" + event);
        }

        // Null, empty and doLoad events get the same treatment as unknown ones: an error is logged
        // and null is returned.
        if ((event == null) || event.equals("") || event.equals("doLoad")) {

            s_log.error("event not handled");
            newPage = null;
        } else if ("addVpc".equals(event)) {
            // addVpc, edit and remove begin a flow: each resets the bean and fills it from the
            // session's catalog info.
            newPage = onAdd(pageInfo);
        } else if (event.equals("edit")) {
            newPage = onEdit(pageInfo);
        } else if (event.equals("remove")) {
            newPage = onRemove(pageInfo);
        } else if ("cancel".equals(event)) {
            newPage = onCancel(pageInfo);
        } else if ("applyGrantOwner".equals(event)) {
            // grant catalog owner role
            newPage = onApplyGrantCatalogOwner(pageInfo);
        } else if ("continueAdd".equals(event)) {
            newPage = onAddContinue(pageInfo);
        } else if ("cataOwnerLogin".equals(event)) {
            newPage = onCataOwnerLogin(pageInfo);
        } else if ("applyEdit".equals(event)) {
            newPage = onApplyEdit(pageInfo);
        } else if ("applyCreateVpc".equals(event)) {
            // pageFunction comes from the posted form, not from the bean, and becomes the action
            // name for the progress page.
            HttpServletRequest request = pageInfo.getServletRequest();
            String pageFunction = request
                    .getParameter(VpcController.PAGE_FUNCTION);
            newPage = onApplyCreateVpc(pageInfo, pageFunction);
        } else if ("applyDropVpc".equals(event)) {
            newPage = onApplyDropVpc(pageInfo);
        } else if (event.equals("refreshAfterProcessingPage")) {
            // This is the event in the return URL built by both process variants, so control comes
            // back here after the progress page.
            newPage = onRefreshAfterProcessingPage(pageInfo);
        } else if (event.equals("continueAddRole")) {
            newPage = onContinueAddRole(pageInfo);
        } else if (event.equals("lovFilter")) {
            // The three lov events drive the user list-of-values picker: filtering, selecting a
            // row, and copying the choice back into the form.
            newPage = onLOVFilter(pageInfo);
        } else if (event.equals("lovSelect")) {
            newPage = onLOVSelect(pageInfo);
        } else if (event.equals("lovUpdate")) {
            newPage = onLOVUpdate(pageInfo);
        } else if (event.equals(VpcController.VPC_RETURN_EVENT)) {
            // Reached from the redirects that carry a message through VPC_RETURN_EVENT.
            newPage = onVpcReturn(pageInfo);
        } else {
            s_log.error("unhandled event:" + event);
            newPage = null;
        }

        return newPage;
    }

    private String onAddGrantCatalogOwnerRole(PageInfo pageInfo) {
        // Gets the bean (creating it if needed) and shows the grant role page. onAddContinue falls
        // back here when taskRole matches none of its known values.
        VpcBean obj = (VpcBean) getBean(pageInfo);

        return getAddGrantCatalogOwnerPage(pageInfo);
    }

    private String onApplyGrantCatalogOwner(PageInfo pageInfo) {
        // Binds the form into the bean before process reads it. process sets a forward to the
        // progress page, so returning null renders no JSP here.
        onSubmitForm(pageInfo);
        VpcBean obj = (VpcBean) getBean(pageInfo);
        String vpcUsername = obj.getVpcUsername();
        s_log.debug("vpcUsername=" + vpcUsername);

        String action = "grantCatalogOwner";
        process(pageInfo, action);
        return null;
    }

    private String onAddManageRegister(PageInfo pageInfo) {
        VpcBean obj = (VpcBean) getBean(pageInfo);
        // Clears the owner login flag so the grant/register page starts in its not-logged-in
        // state.
        obj.setCatalogOwnerLogin(false);
        return getAddGrantRegisterPage(pageInfo);
    }

    /**
     * Binds the form, then opens a catalog owner connection. A null connection shows the bean's
     * error title and message on the grant/register page and stops.
     */
    private String onCataOwnerLogin(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        VpcBean obj = (VpcBean) getBean(pageInfo);
        String owner = obj.getCatalogOwner();

        s_log.debug("owner=" + owner);

        EMConnection conn = getCatalogOwnerConnection(pageInfo);

        if (conn == null) {
            s_log.error("get catalog owner connection err");

            //
            // error out
            //
            vpcSetRequestErrors(pageInfo, obj.getErrTitle(), obj.getErrMsg(),
                    null);
            return getAddGrantRegisterPage(pageInfo);
        } else {
            obj.setCatalogOwnerLogin(true);
            //
            // successfully logged on
            //
        }

        String newPage = null;

        // Operation 1 is set by onEdit; in that case registerNewDb starts from the user's current
        // register privilege. Any other operation clears it. Both branches render the same JSP.
        if (1 == obj.getCatalogOperation()) {
            boolean priv = obj.getRegisterDatabasePriv();
            obj.setRegisterNewDb(priv);
            newPage = getAddGrantRegisterPage(pageInfo);
        } else {
            obj.setRegisterNewDb(false);
            newPage = getManageVpcUserPage(pageInfo);
        }

        // Checks through the owner connection that the VPC user exists. If not, the localized
        // VPCUSER_ERROR is shown, and onAddManageRegister clears the login flag set just above.
        boolean isVpcUserExist = obj.isUserExists(conn);
        if (!isVpcUserExist) {
            Hashtable errors = new Hashtable();
            ResourceBundle rb = getResourceBundle(pageInfo);
            ResourceBundle commonBundle = obj.getCommonMsgBundle();
            String emsg = rb.getString("VPCUSER_ERROR");

            errors.put(commonBundle.getString("ERROR"), emsg);
            setRequestType(pageInfo, "errors", errors, null);

            return onAddManageRegister(pageInfo);
        }

        //
        // fill the catalog privilege table
        //
        obj.popCatalogPrivTableData(pageInfo, conn);

        VpcCatalogPrivTableData tableData = obj
                .getCurrentCatalogPrivsTableData();
        HttpServletRequest request = pageInfo.getServletRequest();

        request.setAttribute("addTableData", tableData);

        return newPage;
    }

    private String onAddCreateVpc(PageInfo pageInfo) {
        return getAddCreateVpcPage(pageInfo);
    }

    private String onAdd(PageInfo pageInfo) {
        // Starts the add flow from a fresh bean, with catalog operation 0.
        // onRefreshAfterProcessingPage later compares this value with 1 to choose where to return.
        resetBean(pageInfo);
        VpcBean obj = (VpcBean) getBean(pageInfo);
        obj.setCatalogOperation(0);

        //
        // set page header
        //
        ResourceBundle rb = getResourceBundle(pageInfo);
        obj.setPageHeader(rb.getString("VPC_HDR_ADD_VPC"));

        //
        // save the cancelURL
        //
        HttpServletRequest request = pageInfo.getServletRequest();
        String cancelURL = request.getParameter("cancelURL");

        if (cancelURL != null && cancelURL.length() > 0
                && isLocalURL(request, cancelURL)) {
            obj.setCancelURL(cancelURL);
        }
        //
        // get the catalog info we need from selected catalog
        //
        VpcCatalogInfo info = (VpcCatalogInfo) request.getSession()
                .getAttribute(VPC_CATALOG_INFO);
        // Without catalog info nothing can be filled in, so the user is sent back to the catalog
        // list with an error instead of the add page.
        if (info == null) {
            //
            // catalog info is needed, if null, return error
            //
            s_log.error("catalog info null");
            return getCatalogInfoError(pageInfo);
        }
        obj.setSelectedCatalogInfo(info);

        String dbname = info.getDatabaseName();
        // In the add flow the catalog owner is the catalog's rcvcat username. onEdit and onRemove
        // take the base catalog username as owner and treat the rcvcat username as the VPC user.
        String owner = info.getRcvcatUsername();
        String catalogGuid = info.getRcvcatGuid();
        String host = info.getHost();
        String connStr = info.getRcvcatConnectStr();

        s_log.debug("dbname=" + dbname + ", owner=" + owner
                + ", catalogGuid=" + catalogGuid + ", host=" + host);

        obj.setCatalogDbName(dbname);
        obj.setCatalogOwner(owner);

        obj.setVpcConnectString(connStr);
        obj.setCatalogGUID(catalogGuid);
        obj.setHost(host);

        if (s_log.isDebugEnabled()) {
            s_log.debug("catalog owner=" + obj.getCatalogOwner());
        }

        // The repository connection is used only to load the discovered databases that
        // setSelectedDatabase matches against below.
        EMConnection repConn = getRepositoryConnection(pageInfo);

        obj.populateDiscoveredDatabases(repConn);
        obj.setRcDiscovered(true);

        //
        // Assume it's vpc object
        //
        obj.setVpcObject(true);

        //
        // get display name (db-name (targettype))
        //
        String type = info.getTargetTypeDisplayName();
        // Matched against the discovered databases. For example, dbname "db1" and type "TypeA"
        // give "db1 (TypeA)".
        String displayName = dbname + " (" + type + ")";
        // The index is reset to -1 first, so the check below sees only what setSelectedDatabase
        // leaves. If it is still -1, the catalog database was not found and rcDiscovered, set true
        // above, is cleared.
        obj.setSelectedDbIndex(-1);
        obj.setSelectedDatabase(displayName);

        obj.setUseRC(true);
        if (-1 == obj.getSelectedDbIndex()) // not found
        {
            obj.setRcDiscovered(false);
        } else {
            obj.setRcDiscovered(true);
        }

        // Starts unconnected; onContinueAddRole sets this once the privileged user's credentials
        // check passes.
        obj.setCatalogUserConnected(false);

        return getAddVpcPage(pageInfo);
    }

    private String onAddContinue(PageInfo pageInfo) {
        // Routes on the submitted taskRole. cataOwner goes to the grant/register page, vpcUser and
        // saveVpc go to the create page with a matching pageFunction, and anything else, including
        // null, goes to the grant owner role page.
        onSubmitForm(pageInfo);

        VpcBean obj = (VpcBean) getBean(pageInfo);
        String taskRole = obj.getTaskRole();

        s_log.debug("taskRole=" + taskRole);

        if ("cataOwner".equals(taskRole)) {
            return onAddManageRegister(pageInfo);
        } else if ("vpcUser".equals(taskRole)) {
            obj.setPageFunction("createVpc");
            return onAddCreateVpc(pageInfo);
        } else if ("saveVpc".equals(taskRole)) {
            obj.setPageFunction("saveVpc");
            return onAddCreateVpc(pageInfo);
        }

        return onAddGrantCatalogOwnerRole(pageInfo);
    }

    private String onContinueAddRole(PageInfo pageInfo) {
        // Checks the privileged catalog user's credentials against the VPC connect string. Success
        // or failure, the same grant owner role page is shown, with errors or with the connected
        // flag set.
        onSubmitForm(pageInfo);

        VpcBean obj = (VpcBean) getBean(pageInfo);

        if (!checkCatalogUserConnection(pageInfo)) {
            //
            // error out
            //
            vpcSetRequestErrors(pageInfo, obj.getErrTitle(), obj.getErrMsg(),
                    null);
        } else {
            s_log.debug("got creds ---");
            obj.setCatalogUserConnected(true);
        }

        return getAddGrantCatalogOwnerPage(pageInfo);
    }

    private String onEdit(PageInfo pageInfo) {
        // Edit flow, catalog operation 1. Unlike onAdd, the VPC username and password come from
        // the catalog info, and the owner is the base catalog username.
        resetBean(pageInfo);

        VpcBean obj = (VpcBean) getBean(pageInfo);

        obj.setCatalogOperation(1);

        //
        // set page header
        //
        ResourceBundle rb = getResourceBundle(pageInfo);

        obj.setPageHeader(rb.getString("VPC_HDR_EDIT_VPC"));

        //
        // save the cancelURL
        //
        HttpServletRequest request = pageInfo.getServletRequest();
        String cancelURL = request.getParameter("cancelURL");

        // Same local-only rule as onAdd: a cancel URL that isLocalURL rejects is silently not
        // stored.
        if (cancelURL != null && cancelURL.length() > 0
                && isLocalURL(request, cancelURL)) {
            obj.setCancelURL(cancelURL);
        }

        //
        // get the catalog info we need from selected catalog
        //
        VpcCatalogInfo info = (VpcCatalogInfo) request.getSession()
                .getAttribute(VPC_CATALOG_INFO);
        if (info == null) {
            //
            // catalog info is needed, if null, return error
            //
            s_log.error("catalog info null");
            return getCatalogInfoError(pageInfo);
        }
        obj.setSelectedCatalogInfo(info);

        String dbname = info.getDatabaseName();
        String owner = info.getBaseCatalogUsername();
        String catalogGuid = info.getRcvcatGuid();
        String host = info.getHost();
        String connStr = info.getRcvcatConnectStr();
        String vpcUser = info.getRcvcatUsername();
        String vpcPassword = info.getRcvcatPassword();

        s_log.debug("dbname=" + dbname + ", owner=" + owner
                + ", catalogGuid=" + catalogGuid + ", host=" + host);

        obj.setCatalogDbName(dbname);
        obj.setCatalogOwner(owner);

        obj.setVpcConnectString(connStr);
        obj.setCatalogGUID(catalogGuid);
        obj.setHost(host);
        obj.setVpcUsername(vpcUser);
        obj.setVpcUserPassword(vpcPassword);

        EMConnection repConn = getRepositoryConnection(pageInfo);

        obj.populateDiscoveredDatabases(repConn);
        obj.setRcDiscovered(true);

        //
        // Assume it's vpc object
        //
        obj.setVpcObject(true);

        //
        // get display name (db-name (targettype))
        //
        String type = info.getTargetTypeDisplayName();
        String displayName = dbname + " (" + type + ")";
        // Same lookup as in onAdd: -1 left after setSelectedDatabase means the catalog database is
        // not among the discovered ones.
        obj.setSelectedDbIndex(-1);
        obj.setSelectedDatabase(displayName);

        obj.setUseRC(true);
        if (-1 == obj.getSelectedDbIndex()) // not found
        {
            obj.setRcDiscovered(false);
        } else {
            obj.setRcDiscovered(true);
        }

        obj.setCatalogUserConnected(false);

        // The owner must log in again through cataOwnerLogin before the privilege table is filled
        // for this edit.
        obj.setCatalogOwnerLogin(false);

        return getManageVpcUserPage(pageInfo);
    }

    private String onApplyEdit(PageInfo pageInfo) {
        // Works out which grants changed. A changed register checkbox and a changed privilege
        // table give grantRegisterDatabaseAndCatalog; only the table gives grantCatalog; only the
        // checkbox gives grantRegisterDatabase; neither gives a NO_ACTION notice.
        onSubmitForm(pageInfo);

        VpcBean obj = (VpcBean) getBean(pageInfo);
        boolean registerNew = obj.getRegisterNewDb();

        s_log.debug("registerNew=" + registerNew);

        HttpServletRequest request = pageInfo.getServletRequest();
        String reg = request.getParameter("registerNewDb");

        s_log.debug("reg=" + reg);

        // The checkbox counts as ticked when its parameter is present with any value and as
        // unticked when it is absent, whatever the bean held before.
        if (reg != null) {
            registerNew = true;
        } else {
            registerNew = false;
        }

        obj.setRegisterNewDb(registerNew);

        boolean oldVal = obj.getAddNewDb();
        s_log.debug("ui: registerNew=" + registerNew + ", backend: oldVal="
                + oldVal);

        boolean bUpdateReg = false;

        // The UI value is compared with the backend value from getAddNewDb. For example, backend
        // false and a ticked box give registerNew true, so bUpdateReg becomes true.
        if (registerNew != oldVal) {
            bUpdateReg = true;
        }

        boolean bUpdateCata = false;

        //
        // if selected Db changed, update metadatainfo
        //
        VpcCatalogPrivTableData tableData = obj
                .getCurrentCatalogPrivsTableData();

        // A null or empty table skips the privilege comparison. Otherwise getInputDbid copies the
        // checkbox states into the table and asks the bean whether any privilege changed.
        if (tableData != null && !tableData.isEmpty()) {
            s_log.debug("tableData count=" + tableData.getRowCount());
            if (getInputDbid(pageInfo)) {
                //
                // grant/revoke catalog update
                //
                bUpdateCata = true;
            }
        }

        String action = null;

        if (bUpdateCata) {
            if (bUpdateReg) {
                action = "grantRegisterDatabaseAndCatalog";
            } else {
                action = "grantCatalog";
            }
        } else if (bUpdateReg) {
            action = "grantRegisterDatabase";
        }

        s_log.debug("action=" + action);

        // With an action, the progress page takes over and null is returned, so no JSP is rendered
        // by this handler.
        if (action != null) {
            //
            // OK, we got action, process
            //
            process(pageInfo, action);
            return null;
        }

        Hashtable errors = new Hashtable();
        ResourceBundle rb = getResourceBundle(pageInfo);
        ResourceBundle commonBundle = obj.getCommonMsgBundle();
        String emsg = rb.getString("NO_ACTION");

        errors.put(commonBundle.getString("INFORMATION"), emsg);
        // With nothing to change, an information message is set instead of errors, and the table
        // is reattached so the page shows the current selections.
        setRequestType(pageInfo, "infomation", errors, null);

        s_log.debug("No action needed");

        //
        // change the content of grant catalog page
        //
        request.setAttribute("addTableData", tableData);

        return getManageVpcUserPage(pageInfo);
    }

    /**
     * Fills the bean from the selected catalog and goes to the remove page.
     *
     * @param pageInfo
     *            the current page's context
     */
    private String onRemove(PageInfo pageInfo) {
        // Remove flow. The bean is reset first, so form binding and all settings below act on a
        // fresh bean.
        resetBean(pageInfo);
        onSubmitForm(pageInfo);

        VpcBean obj = (VpcBean) getBean(pageInfo);

        obj.setRcDiscovered(true);
        obj.setVpcObject(true);

        //
        // get the catalog info we need from selected catalog
        //
        HttpServletRequest request = pageInfo.getServletRequest();
        VpcCatalogInfo info = (VpcCatalogInfo) request.getSession()
                .getAttribute(VPC_CATALOG_INFO);

        if (info == null) {
            return getCatalogInfoError(pageInfo);
        }

        obj.setSelectedCatalogInfo(info);

        String dbname = info.getDatabaseName();
        String owner = info.getBaseCatalogUsername();
        String catalogGuid = info.getRcvcatGuid();
        String host = info.getHost();

        s_log.debug("dbname=" + dbname + ", owner=" + owner
                + ", catalogGuid=" + catalogGuid + ", host=" + host);

        obj.setCatalogDbName(dbname);
        obj.setCatalogGUID(catalogGuid);
        obj.setHost(host);
        obj.setUseRC(true);
        obj.setRcDiscovered(true);
        obj.setCatalogOwner(owner);

        //
        // save the cancelURL
        //
        String cancelURL = request.getParameter("cancelURL");

        if ((cancelURL != null) && (cancelURL.length() > 0)
                && isLocalURL(request, cancelURL)) {
            obj.setCancelURL(cancelURL);
        }

        // Operation 3 makes onSubmitForm bind the dropCatalog checkbox on the remove page's later
        // submits, such as applyDropVpc.
        obj.setCatalogOperation(3);

        // The VPC user and its connect string come from the selected catalog, for the remove step.
        String vpcUser = info.getRcvcatUsername();
        obj.setVpcUsername(vpcUser);
        obj.setVpcConnectString(info.getRcvcatConnectStr());

        return getRemoveVpcPage(pageInfo);
    }

    private String onRefreshAfterProcessingPage(PageInfo pageInfo) {
        // Return target of the progress page. It reads the action recorded by process and the
        // success flag, which process set to false before the run.
        onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        VpcBean obj = (VpcBean) getBean(pageInfo);
        ResourceBundle commonBundle = NLSUtil.getBundle(
                CommonMsg.class.getName(), request);
        ResourceBundle catalogBundle = NLSUtil.getBundle(
                CatalogMsg.class.getName(), request);

        String action = obj.getAction();
        int cataOp = obj.getCatalogOperation();

        //
        // go to catalogList page, etc.
        //
        if (obj.getSuccessDisplay()) {
            String title = commonBundle.getString("INFORMATION");
            String msg = null;

            // Picks the success text by action. For removeVpc no branch matches, so the message
            // body stays null while the update flag below is still set.
            if (action.equals("grantCatalogOwner")) {
                //
                // grant catalog owner
                //
                msg = catalogBundle.getString("VPC_GRANT_ROLE_SUCCESSFUL");
            } else if (action.equals("grantCatalog")
                    || action.equals("grantRegisterDatabase")
                    || action.equals("grantRegisterDatabaseAndCatalog")) {
                msg = catalogBundle
                        .getString("VPC_GRANT_METADATA_ACCESS_SUCCESSFUL");
            } else if (action.equals("createVpc")) {
                msg = catalogBundle.getString("VPC_CREATE_CATALOG_SUCCESSFUL");
            } else if (action.equals("saveVpc")) {
                msg = catalogBundle.getString("VPC_SAVE_VPC_SUCCESSFUL");
            }

            HashMap params = new HashMap();

            params.put("event", VPC_RETURN_EVENT);
            params.put("messsageType", title);
            params.put(MSG_BOX_BODY, msg);

            // These three actions change the list of catalogs, so onVpcReturn redirects to the
            // catalog list to reload it.
            if ("createVpc".equals(action) || "removeVpc".equals(action)
                    || "saveVpc".equals(action)) {
                params.put(VpcController.VPC_UPDATE, "true");
            }

            // Credentials are blanked and the owner connection is closed once a run succeeds, so
            // nothing from this run stays in the cached bean.
            obj.setVpcUsername("");
            obj.setVpcUserPassword("");
            obj.setTargetDBUsername("");
            obj.setTargetDBPassword("");

            obj.closeCatalogOwnerConnection();
            
            // The edit flow (operation 1) returns to the catalog list. Add and remove flows return
            // to this controller's add page, which shows the message through vpcreturn.
            if (cataOp == 1) {
                return getCatalogListPage(pageInfo, params);
            }

            return getAddVpcPage(pageInfo, params);
        }

        // set error and go to original page
        vpcSetRequestErrors(pageInfo, obj.getErrTitle(), obj.getErrMsg(), null);

        if ("grantRegisterDatabase".equals(action)) {
            if (cataOp == 1) {
            return getManageVpcUserPage(pageInfo) ;
            }

            return getAddGrantRegisterPage(pageInfo);
        }
        if ("grantCatalogOwner".equals(action)) {
            return getAddGrantCatalogOwnerPage(pageInfo);
        }
        if ("grantCatalog".equals(action)) {
            if (cataOp == 1) {
            return getManageVpcUserPage(pageInfo) ;
            }

            return getAddGrantRegisterPage(pageInfo);
        }
        if ("createVpc".equals(action)) {
            return getAddCreateVpcPage(pageInfo);
        }
        if ("removeVpc".equals(action)) {
            return getRemoveVpcPage(pageInfo);
        }

        // Failed saveVpc and grantRegisterDatabaseAndCatalog runs match none of the checks above
        // and end up here.
        s_log.error("shouldn't be here");

        return vpcHandleCompletedEvent(pageInfo);
    }

    private String vpcHandleCompletedEvent(PageInfo pageInfo) {
        // Starts with "start" and switches to "redisplay" when a message type is present in the
        // request.
        HttpServletRequest request = pageInfo.getServletRequest();
        String eventName = "start"; // or redisplay

        String messageType = (String) request.getAttribute("messsageType");

        if ((messageType != null) && (messageType.length() > 0)) {
            //
            // there is a message to display
            //
            setCachedObjectWithClassName(pageInfo, CatalogListController.class.getName(),
                    "messsageType", messageType);
            eventName = "redisplay";
        }

        // Empty tables are not stored, so they don't overwrite what the catalog list already
        // holds.
        Hashtable msgBox = (Hashtable) request.getAttribute("msgBox");

        if ((msgBox != null) && (!msgBox.isEmpty())) {
            setCachedObjectWithClassName(pageInfo, CatalogListController.class.getName(),
                    "msgBox", msgBox);
        }

        Hashtable msgUrl = (Hashtable) request.getAttribute("msgUrls");

        if ((msgUrl != null) && (!msgUrl.isEmpty())) {
            setCachedObjectWithClassName(pageInfo, CatalogListController.class.getName(),
                    "msgUrls", msgUrl);
        }

        //
        // remove recovery catalog info
        //
        VpcBean obj = (VpcBean) getBean(pageInfo);
        // Removes the catalog info from the bean before leaving the flow.
        obj.removeRCInfo() ;

        //
        // url
        //
        String url = vpcGetCatalogListControllerURI(pageInfo, eventName);
        String cancelURL = obj.getCancelURL();

        // The stored cancel URL replaces the catalog list URL only when there is no message (event
        // start) or the message type is "info". For example, type "error" gives redisplay, and the
        // catalog list URL is kept.
        if ((cancelURL != null) && (cancelURL.length() > 0)
                && (eventName.equals("start") || ((messageType != null) && (messageType
                        .equals("info"))))) {
            url = cancelURL;
        }

        PageForward newPage = new PageForward(url, true);

        setPageForward(pageInfo, newPage);

        Help.setHelpTopic(request,
                "oembkup_cs_recovery_catalog_page");

        return DBJobParams.pageNames[201];
    }

    /**
     * Builds the error box from a title and main text. A verbose error would add a VIEW_ERROR link
     * to the catalog list's viewError event, with the detail under errorMsg, but every call in
     * this class passes null, so only title and main text are set.
     */
    private void vpcSetRequestErrors(PageInfo pageInfo, String title,
            String briefError, String verboseError) {
        VpcBean obj = (VpcBean) getBean(pageInfo);
        ResourceBundle msgBundle = obj.getCommonMsgBundle();
        Hashtable errorHash = new Hashtable();

        errorHash.put("titleText", title);
        errorHash.put("mainText", briefError);

        if (verboseError != null) {
            errorHash.put(msgBundle.getString("VIEW_ERROR"), "");
        }

        Hashtable errUrlHash = null;

        if (verboseError != null) {
            errUrlHash = new Hashtable();
            errUrlHash.put(msgBundle.getString("VIEW_ERROR"),
                    vpcGetCatalogListControllerURI(pageInfo, "viewError"));
            errUrlHash.put("errorMsg", verboseError);
        }

        setRequestType(pageInfo, "errors", errorHash,
                errUrlHash);
    }

    //
    // display navigator
    //
    @Override
    public Link[] getNavigatorPath(PageInfo pageInfo) {
        // The breadcrumb is made of the tabs DBMonitoringLinkFactory adds; this controller appends
        // nothing of its own.
        Vector links = new Vector();

        DBMonitoringLinkFactory.addTabsInfo(pageInfo, links);

        Link[] path = new Link[links.size()];

        links.copyInto(path);

        return path;
    }

    /**
     * Reads the target credentials that onApplyCreateVpc copies in from the VPC fields. An empty
     * username or password adds one error per field, keyed by its localized label, and the
     * connection check runs only when both are present.
     */
    private boolean checkTargetConnection(PageInfo pageInfo, Map errors) {
        boolean valid = true;
        String error = null;
        VpcBean obj = (VpcBean) getBean(pageInfo);
        ResourceBundle commonBundle = obj.getCommonMsgBundle();

        String username = obj.getTargetUserName();
        String password = obj.getTargetPassword();
        String role = obj.getTargetRole();

        if (role != null) {
            obj.setTargetRole(role);
        }

        s_log.debug("username=" + username + ", role=" + role);

        if (username == null || username.length() == 0) {
            error = commonBundle.getString("TARGET_USER_NAME_ERROR");
            errors.put(commonBundle.getString("USERNAME"), error);
            valid = false;
        }

        if (password == null || password.length() == 0) {
            error = commonBundle.getString("TARGET_PASSWORD_ERROR");
            errors.put(commonBundle.getString("PASSWORD"), error);
            valid = false;
        }

        if (valid) {
            EMConnection repConn = getRepositoryConnection(pageInfo);

            // Verifies the credentials through the repository connection. The bean's own message
            // is preferred, and INVALID_VPCUSER is used when that message is null or only
            // whitespace.
            if (!obj.verifyRcvcatTargetConnection(repConn, username, password,
                    role)) {
                valid = false;
                error = obj.getErrMsg();

                if (error != null && error.trim().length() > 0) {
                    errors.put(commonBundle.getString("ERROR"), error);
                } else {
                    ResourceBundle rb = getResourceBundle(pageInfo);
                    String emsg = rb.getString("INVALID_VPCUSER");

                    errors.put(commonBundle.getString("ERROR"), emsg);
                }
            }
        }

        return valid;
    }

    @Override
    protected Hashtable onSubmitForm(PageInfo pageInfo) {
        // Binds the request into the external credentials bean first. The base form binding runs
        // only when that produced no errors; otherwise the errors are returned with a validation
        // title and main text.
        s_log.debug("enter");

        HttpServletRequest request = pageInfo.getServletRequest();
        VpcBean obj = (VpcBean) getBean(pageInfo);
        // Only on the remove flow (operation 3). An absent checkbox parameter means false.
        if (obj.getCatalogOperation() == 3) {
        obj.setDropCatalog(request.getParameter("dropCatalog") != null);
        }

        //
        // DBHostCredBean page is external to this bean, lets get it's data
        //
        Hashtable errors = new Hashtable();
        DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) vpcGetDBHostCredsBean(pageInfo);

        // The credentials bean is owned by the VpcBean; a null one is skipped, so errors stays
        // empty and the base binding runs.
        if (dbHostCredsBean != null) {
            BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request,
                    errors);
        }
        
        if (errors.isEmpty()) {

            return super.onSubmitForm(pageInfo);
        }

        ResourceBundle commonBundle = obj.getCommonMsgBundle();
        errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
        errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

        return errors;
    }

    private EMConnection vpcGetPrivateRepConnection(PageInfo pageInfo) {
        // Gets a private connection from the ConnectionService in the servlet context. A
        // SQLException is logged and null is returned, which the process methods store in the bean
        // as is.
        ConnectionService connSrv = (ConnectionService) ServiceUtil
                .getService(pageInfo.getServletContext(),
                        ConnectionService.class.getName());
        EMConnection conn = null;

        try {
            conn = (EMConnection) connSrv.getPrivateConnection(pageInfo
                    .getServletRequest());
        } catch (SQLException e) {
            s_log.error("sqlerr", e);
        }

        return conn;
    }

    @Override
    protected String onCancel(PageInfo pageInfo) {
        s_log.debug("cleanup in cancel");

        HttpServletRequest request = pageInfo.getServletRequest();

        request.getSession().removeAttribute(VPC_CATALOG_INFO);

        //
        // cleanup
        //
        removeCachedObject(pageInfo, VpcController.VPC_BEAN);

        return getCatalogListPage(pageInfo);
    }

    /**
     * The role is read from the targetRole request parameter rather than from the bean, and is
     * written into the bean only when present. The connection is made against the VPC connect
     * string.
     */
    private boolean checkCatalogUserConnection(PageInfo pageInfo) {
        VpcBean obj = (VpcBean) getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String username = obj.getTargetUserName();
        String password = obj.getTargetPassword();
        String role = request.getParameter("targetRole");

        if (role != null) {
            obj.setTargetRole(role);
        }

        String connStr = obj.getVpcConnectString();

        return obj.checkCatalogPrivilegedUserConnection(connStr, username,
                password, role);
    }

    /**
     * Copies the posted checkbox states into the privilege table, then returns the bean's answer
     * on whether any privilege changed compared with what was loaded.
     */
    private boolean getInputDbid(PageInfo pageInfo) {
        VpcBean obj = (VpcBean) getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        //
        // mark selection for table data
        //
        markSelectionForTableData(request, obj.getCurrentCatalogPrivsTableData());

        return obj.checkIfCatalogPrivChanged();
    }

    private String onApplyDropVpc(PageInfo pageInfo) {
        // Binds the form, then checks the VPC user connection. On failure the remove page is shown
        // again with errors; otherwise the removeVpc step runs on the progress page.
        s_log.debug("enter");
        onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        NLSUtil.getBundle(
                CatalogMsg.class.getName(), request);
        VpcBean obj = (VpcBean) getBean(pageInfo);

        if (!obj.checkCatalogVpcUserConnection()) {
            s_log.error("validate err");
            vpcSetRequestErrors(pageInfo, obj.getErrTitle(), obj.getErrMsg(),
                    null);
            return getRemoveVpcPage(pageInfo);
        }

        String action = "removeVpc";
        process(pageInfo, action);
        return null;
    }

    private String onApplyCreateVpc(PageInfo pageInfo, String pageFunction) {
        // Checks must run in this order: credentials, then catalog schema, then whether the VPC
        // already exists. Any failure shows the create page with errors, and only when all pass
        // does process run with pageFunction.
        onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        VpcBean obj = (VpcBean) getBean(pageInfo);

        //
        // check again
        //
        String db = obj.getCatalogDbName();
        String owner = obj.getCatalogOwner();
        String vpcUser = obj.getVpcUsername();
        String vpcPassword = obj.getVpcUserPassword();

        s_log.debug("db=" + db + ", vpcUser=" + vpcUser + ", owner=" + owner);

        // The VPC credentials are copied into the target and rc fields before
        // checkTargetConnection, which reads the target fields.
        obj.setTargetUserName(vpcUser);
        obj.setTargetPassword(vpcPassword);

        obj.setTargetRole("NORMAL");
        obj.setRcUsername(vpcUser);
        obj.setRcPassword(vpcPassword);
        obj.setRcGUID(obj.getCatalogGUID());

        Hashtable errors = new Hashtable();

        if (!checkTargetConnection(pageInfo, errors)) {
            setRequestType(pageInfo, "errors", errors, null);
            return getAddCreateVpcPage(pageInfo);
        }

        EMConnection repConn = getRepositoryConnection(pageInfo);

        // The repository connection is set on the bean before verifyCatalogSchema and
        // isVpcAlreadyExist are called.
        obj.setRepositoryConnection(repConn);

        if (!obj.verifyCatalogSchema(errors, request)) {
            setRequestType(pageInfo, "errors", errors, null);
            return getAddCreateVpcPage(pageInfo);
        }

        if (!obj.isVpcAlreadyExist()) {
            // process knows only createVpc and saveVpc among the create-page functions. Any other
            // value logs an error, no forward is set, and null is still returned.
            process(pageInfo, pageFunction);

            return null;
        }

        ResourceBundle commonBundle = obj.getCommonMsgBundle();
        String error = commonBundle.getString("VPC_ALREADY_EXIST");

        errors.put(commonBundle.getString("ERROR"), error);
        setRequestType(pageInfo, "errors", errors, null);

        return getAddCreateVpcPage(pageInfo);
    }

    private Object vpcGetDBHostCredsBean(PageInfo pageInfo) {
        // The credentials bean comes from the VpcBean, so resetting the VpcBean also replaces it.
        VpcBean obj = (VpcBean) getBean(pageInfo);

        DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(
                pageInfo);

        return dbHostCredsBean;
    }

    private void process(PageInfo pageInfo, String action) {
        // Turns an action into a localized header. grantRegisterDatabaseAndCatalog goes to
        // processBoth, and an unknown action logs and returns without setting a forward.
        VpcBean obj = (VpcBean) getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        ResourceBundle catalogBundle = NLSUtil.getBundle(
                CatalogMsg.class.getName(), request);

        String header = null;

        if ("grantRegisterDatabase".equals(action)) {
            header = catalogBundle.getString("VPC_ACT_GRANT_REGISTER");

            // The same action covers both directions: with registerNewDb false the header switches
            // to the revoke text.
            if (!obj.getRegisterNewDb()) {
                header = catalogBundle.getString("VPC_ACT_REVOKE_REGISTER");
            }
        } else if ("grantCatalog".equals(action)) {
            // With both grant and revoke IDs present, the header becomes the grant text, two
            // spaces, then the revoke text. With neither present it stays null.
            if ((obj.getGrantDbIDs() != null) && (!obj.getGrantDbIDs().isEmpty())) {
                header = catalogBundle.getString("VPC_ACT_GRANT_CATALOG");
            }

            if ((obj.getRevokeDbIDs() != null) && (!obj.getRevokeDbIDs().isEmpty())) {
                if (header != null) {
                    header = header + "  "
                            + catalogBundle.getString("VPC_ACT_REVOKE_CATALOG");
                }

                else {
                    header = catalogBundle.getString("VPC_ACT_REVOKE_CATALOG");
                }
            }
        } else if ("grantRegisterDatabaseAndCatalog".equals(action)) {
            processBoth(pageInfo, action);
            return;
        } else if ("grantCatalogOwner".equals(action)) {
            header = catalogBundle.getString("VPC_ACT_GRANT_OWNER");
        } else if ("createVpc".equals(action)) {
            header = catalogBundle.getString("VPC_ACT_CREATE_VPC");
        } else if ("removeVpc".equals(action)) {
            header = catalogBundle.getString("VPC_ACT_REMOVE_VPC");
        } else if ("saveVpc".equals(action)) {
            header = catalogBundle.getString("VPC_ACT_SAVE_VPCC");
        } else {
            s_log.error("action unknow");
            return;
        }

        // One localized text serves as page header, primary message and the single step's message.
        String title = header;
        String stepMsg = header;

        process(header, title, stepMsg, action, pageInfo);
    }

    private String process(String header, String title, String stepMsg,
            String action, PageInfo pageInfo) {
        // Records the action on the bean, clears the success flag, stores a private repository
        // connection in the bean, and sends the browser to a one-step progress page whose return
        // URL leads back to onRefreshAfterProcessingPage.
        String opType = action;
        HttpServletRequest request = pageInfo.getServletRequest();

        VpcBean obj = (VpcBean) getBean(pageInfo);

        obj.setAction(action);

        // Cleared before each run, so a flag left from an earlier run cannot read as success in
        // the refresh handler.
        obj.setSuccessDisplay(false);

        EMConnection repConn2 = vpcGetPrivateRepConnection(pageInfo);

        //
        // save connection in bean
        //
        obj.setRepConnection(repConn2);

        ProcessBean pb = null;

        pb = new ProcessBean();
        pb.setProcessingObject(obj);

        StringBuffer params = new StringBuffer();

        // For example, the return URL is
        // "/em/console/database/rec/vpc?event=refreshAfterProcessingPage&ignoreRelogin=true&opType=grantCatalog",
        // followed by target and type.
        params.append(vpcGetControllerURI(pageInfo));
        params
                .append("?event=refreshAfterProcessingPage&ignoreRelogin=true&opType=");
        params.append(opType);

        String returnUrl = ParamUtil.appendParams(params.toString(),
                "target,type", request);

        // The step id is the action name itself.
        pb.addStep(action, stepMsg);

        pb.setPageHeader(header);
        pb.setPrimaryMessage(title);
        pb.setSecondaryMessage("");
        pb.setReturnURL(returnUrl);
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");
        // The progress data is stored in the request before the forward to the progress page is
        // built from it.
        pb.storeData(request);

        setPageForward(pageInfo,
                ProgressPageUtils.getPageForwardForProgressPage(request, pb));

        return null;
    }

    /**
     * Same setup as the five-argument process, but with two steps: register (grant or revoke text)
     * and then catalog. The bean's action is the combined name, so the refresh handler shows the
     * metadata success text. The true result is ignored by process.
     */
    private boolean processBoth(PageInfo pageInfo, String action) {
        s_log.debug("enter");
        String opType = action;
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle catalogBundle = NLSUtil.getBundle(
                CatalogMsg.class.getName(), request);

        VpcBean obj = (VpcBean) getBean(pageInfo);

        obj.setAction(opType);

        obj.setSuccessDisplay(false);

        EMConnection repConn2 = vpcGetPrivateRepConnection(pageInfo);

        //
        // save connection in bean
        //
        obj.setRepConnection(repConn2);

        ProcessBean pb = null;

        pb = new ProcessBean();
        pb.setProcessingObject(obj);

        StringBuffer params = new StringBuffer();

        params.append(vpcGetControllerURI(pageInfo));
        params
                .append("?event=refreshAfterProcessingPage&ignoreRelogin=true&opType=");
        params.append(opType);

        String returnUrl = ParamUtil.appendParams(params.toString(),
                "target,type", request);

        //
        // add steps
        //
        action = "grantRegisterDatabase";

        String stepMsg = catalogBundle.getString("VPC_ACT_GRANT_REGISTER");

        if (!obj.getRegisterNewDb()) {
            stepMsg = catalogBundle.getString("VPC_ACT_REVOKE_REGISTER");
        }

        pb.addStep(action, stepMsg);

        action = "grantCatalog";
        stepMsg = catalogBundle.getString("VPC_ACT_GRANT_CATALOG");
        pb.addStep(action, stepMsg);

        String header = catalogBundle.getString("VPC_ACT_REGISTERDB_AND_CATALOG");
        String title = header;

        pb.setPageHeader(header);
        pb.setPrimaryMessage(title);
        pb.setSecondaryMessage("");
        pb.setReturnURL(returnUrl);
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");
        pb.storeData(request);

        setPageForward(pageInfo,
                ProgressPageUtils.getPageForwardForProgressPage(request, pb));

        return true;
    }

    private String onLOVFilter(PageInfo pageInfo) {
        // Treats missing source, pageName and searchText as empty strings, so the comparisons
        // below never see null.
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");

        if (source == null) {
            source = "";
        }

        String page = request.getParameter("pageName");

        if (page == null) {
            page = "";
        }

        String searchText = request.getParameter("searchText");

        if (searchText == null) {
            searchText = "";
        }

        s_log
                .debug("source=" + source + ", page=" + page
                        + ", searchText=" + searchText);

        // Searches posted from the user picker go straight to the search without binding the form.
        // Other pages bind first and search only for the vpcUsername or dataSource sources; any
        // other source returns null.
        if (page.equals(getSelectUserPage(pageInfo))) {
            //
            // we have searchText, ready to go
            //
            return onLOVFilterSchema(pageInfo, searchText);
        }

        onSubmitForm(pageInfo);

        if ("vpcUsername".equals(source) || "dataSource".equals(source)) {
            return onLOVFilterSchema(pageInfo, searchText);
        }

        return null;
    }

    @Override
    protected String handleGoto(PageInfo pageInfo)
            throws ServletException, IOException {
        // Handles paging on two tables, found by a substring of pageName. Any other page returns
        // null. value must be a number, or Integer.parseInt throws.
        HttpServletRequest request = pageInfo.getServletRequest();
        String page = request.getParameter("pageName");
        String value = request.getParameter("value");
        VpcBean obj = (VpcBean) getBean(pageInfo);

        if ((page != null) && (page.indexOf("selectUser") >= 0)) {
            SelectUserDS ds = obj.getDataSource();
            // The picker's value is taken as 1-based and clamped at 0. For example, "11" makes row
            // 10 the first visible row, and that row's name becomes the initial selection.
            int val = Integer.parseInt(value) - 1;

            if (val < 0) {
                val = 0;
            }

            ds.setIndexOfFirstVisibleRow(val);

            //
            // get schema for the selected row
            //
            String name = (String) ds.getDataAt(val, 0);

            //
            // set initial selection
            //
            obj.setSelectedVpcUsername(name);

            Help.setHelpTopic(request,
                    "oembkup_cs_add_recovery_catalog_users_page");

            return VpcController.getSelectUserPage(pageInfo);
        }
        if ((page != null) && (page.indexOf("vpcgrant") >= 0)) {
            onSubmitForm(pageInfo);

            VpcCatalogPrivTableData tableData = obj
                    .getCurrentCatalogPrivsTableData();

            int val = Integer.parseInt(value);

            // mark selection for table data
            markSelectionForTableData(request, tableData);

            // Here the value is used as the first visible row without conversion.
            tableData.setIndexOfFirstVisibleRow(val);

            //
            // change the content of grant catalog page
            //
            request.setAttribute("addTableData", tableData);

            return getAddGrantRegisterPage(pageInfo);
        }

        return null;
    }

    private String onLOVFilterSchema(PageInfo pageInfo, String searchText) {
        s_log.debug("enter");

        // Runs the search with the given text and goes back to the first row. A SQLException is
        // logged, and the picker page is still returned.
        VpcBean obj = (VpcBean) getBean(pageInfo);

        try {
            obj.setSearchCriteria(searchText);
            obj.search();

            //
            // get data source
            //
            SelectUserDS ds = obj.getDataSource();

            ds.setIndexOfFirstVisibleRow(0);
        } catch (SQLException e) {
            s_log.error("sqlerr", e);
        }

        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request,
                "oembkup_cs_add_recovery_catalog_users_page");

        return getSelectUserPage(pageInfo);
    }

    private String onLOVSelect(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // pageName must be present, since indexOf is called on it. Only the user picker is
        // handled; other pages return null.
        String page = request.getParameter("pageName");

        s_log.debug("page=" + page);

        if (page.indexOf("selectUser") >= 0) {
            return onLOVSelectUser(pageInfo);
        }

        return null;
    }

    private String onLOVSelectUser(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // The selected radio index is relative to the visible window. For example, selection 2
        // with first visible row 10 reads row 12, column 0.
        int relativeIndex = Integer.parseInt(request
                .getParameter("dataSource:selected"));
        VpcBean obj = (VpcBean) getBean(pageInfo);

        SelectUserDS ds = obj.getDataSource();
        int index = relativeIndex + ds.getIndexOfFirstVisibleRow();
        String name = (String) ds.getDataAt(index, 0);

        s_log.debug("name=" + name);

        //
        // set initial selection
        //
        obj.setSelectedVpcUsername(name);

        Help.setHelpTopic(request,
                "oembkup_cs_add_recovery_catalog_users_page");

        return VpcController.getSelectUserPage(pageInfo);
    }

    private String onLOVUpdate(PageInfo pageInfo) {
        // Copies the name picked in the list back into the VPC username and returns to the grant
        // owner role page. source must be non-null; other sources return null.
        onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");

        s_log.debug("source=" + source);

        VpcBean obj = (VpcBean) getBean(pageInfo);

        if (source.equals("vpcUsername")) {
            obj.setVpcUsername(obj.getSelectedVpcUsername());
            Help.setHelpTopic(request,
                    "oembkup_cs_add_recovery_catalog_users_page");
            return getAddGrantCatalogOwnerPage(pageInfo);
        }

        return null;
    }

    /**
     * @param pageInfo
     *            the current page's context
     * @return the catalog owner connection, or null if it can't be made
     */
    public EMConnection getCatalogOwnerConnection(PageInfo pageInfo) {
        // A connection is returned only after the bean's owner connection check passes. Otherwise
        // null is returned, and onCataOwnerLogin shows the bean's error title and message.
        VpcBean obj = (VpcBean) getBean(pageInfo);
        if (obj.checkCatalogOwnerConnection()) {
            return obj.getCatalogOwnerConnection() ;
        }
        
        return null ;
    }

    /**
     * @param pageInfo
     *            the current page's context
     * @return the catalog message bundle
     */
    private ResourceBundle getResourceBundle(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Same bundle the other methods fetch through CatalogMsg.class.getName().
        ResourceBundle catalogBundle = NLSUtil.getBundle(
                CatalogMsg.class.getName(), request);

        return catalogBundle;
    }

    private static boolean isLocalURL(HttpServletRequest request, String url) {
        // Any backslash is refused before parsing.
        if (url.indexOf('\\') >= 0) {
            return false;
        }
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            // A URL with no scheme and no authority, such as "/em/x", is accepted. "//h/x" has
            // authority "h" and a null scheme, so it fails the http/https check below and is
            // refused.
            if (scheme == null && uri.getRawAuthority() == null) {
                return true;
            }
            // Absolute URLs are accepted only with an http or https scheme and a host equal,
            // ignoring case, to the request's server name. Unparsable strings give false.
            return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                    && request.getServerName().equalsIgnoreCase(uri.getHost());
        } catch (URISyntaxException e) {
            return false;
        }
    }

    private String onVpcReturn(PageInfo pageInfo) {
        //
        // remove the messages from session,
        //
        resetMsgBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        String msgType = request.getParameter("messsageType");
        String msgBody = request.getParameter(MSG_BOX_BODY);
        String update = request.getParameter(VPC_UPDATE);

        s_log.debug("update=" + update + ", msgType=" + msgType
                + ", msgBody=" + msgBody);

        // The message is shown only when both its type and body came in.
        if ((msgType != null) && (msgBody != null)) {
            setRequestInfo(pageInfo, msgType, msgBody);
        }

        // After a create, remove or save, the browser is redirected to the catalog list with event
        // start, carrying the message along with target and type.
        if ((update != null) && (update.equals("true"))) {
            // need update, reload the catalog list with event start
            s_log.debug("============ reload the page");

            HashMap props = new HashMap();

            props.put("event", "start");
            props.put("messsageType", msgType);
            props.put(MSG_BOX_BODY, msgBody);

            String url = ParamUtil.appendParams(URLUtil.getURL(
                    vpcGetCatalogListControllerURI(pageInfo), props),
                    "target,type", request);
            PageForward newPage = new PageForward(url, true);

            s_log.debug("url=" + url);
            setPageForward(pageInfo, newPage);
        }

        return DBJobParams.pageNames[290];
    }

    protected void resetMsgBean(PageInfo pageInfo) {
        // Removes the message entries under this controller's own cache keys; resetBean clears the
        // copies under CatalogListController's name.
        pageInfo.getServletRequest();

        removeCachedObject(pageInfo, "messsageType");
        removeCachedObject(pageInfo, "msgBox");
        removeCachedObject(pageInfo, "msgUrls");
    }

    protected void markSelectionForTableData(HttpServletRequest request,
            VpcCatalogPrivTableData tableData) {
        // addTableData:length gives the number of rendered rows and must be a number, or parseInt
        // throws. For each row i, a present addTableData:selected:i selects table row firstVisible
        // + i - 1, and an absent one unselects it. For example, first visible 10 and length 3
        // touch rows 9, 10 and 11.
        int len = Integer.parseInt(request.getParameter("addTableData:length"));

        for (int i = 0; i < len; i++) {
            String key = "addTableData:selected:" + i;

            if (request.getParameter(key) != null) {
                tableData.setSelectedIndex(tableData
                        .getIndexOfFirstVisibleRow()
                        + i - 1);
            } else {
                tableData.unSelectedIndex(tableData
                        .getIndexOfFirstVisibleRow()
                        + i - 1);
            }
        }
    }

}
