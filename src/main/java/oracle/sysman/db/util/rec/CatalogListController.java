/*
 * Serves the recovery catalog list page. It dispatches named events to handlers that add, edit,
 * remove or upgrade a catalog, manage virtual catalogs, sort, page and expand the catalog tree
 * table, and cancel. A CatalogListBean cached under the "defaultBean" key holds the table data,
 * the tree proxy and the selected row, and getBean rebuilds it after a reset. Row actions read the
 * chosen row through getSelectedCatalog, then either report an error on the list page, forward to
 * the catalog item controller, or forward to the virtual catalog controller with the catalog GUID.
 * Messages returned as request parameters are cached and then copied onto the request, with the
 * bundles and table, by setRequestAttributes.
 */
package oracle.sysman.db.util.rec;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.util.DBBaseController;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.rec.CatalogListObject;
import oracle.sysman.emo.util.rec.RmanConstants;
import oracle.sysman.emo.util.rec.vpc.VpcCatalogInfo;
import oracle.sysman.emo.util.rec.vpc.VpcCatalogListTableData;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class CatalogListController
    extends DBBaseController
    implements RmanConstants
{

    /**
     * This field holds the URL of the databases tab home page
     */
    public static final String DATABASE_TAB_HOME_PAGE =
        "/console/targets$ctxType=Databases";

    /**
     * Debug output from selection parsing and from the returned message parameters goes to the
     * "em.jobs" category.
     */
    private static final Category m_logger =
        Category.getInstance("em.jobs");

    /**
     * Cache key for the page bean; setRequestAttributes also uses it as the request attribute name
     * under which the page reads the bean.
     */
    private static final String CATALOG_LIST_BEAN = "defaultBean";

    protected String getClassName()
    {
        return CatalogListController.class.getName();
    }

    /**
     * Lazily builds the bean on the first call after a reset and caches it, so later calls in the
     * same or later requests share one instance until resetDefaultBean removes it. initPageNames
     * runs here because callers index DBJobParams.pageNames right after.
     */
    protected Object getBean(PageInfo pageInfo)
    {
        Object bean = getCachedObject(pageInfo, CATALOG_LIST_BEAN);

        if (bean == null) {
            CatalogListBean obj = new CatalogListBean(pageInfo);
            initializeBean(obj, pageInfo);
            bean = obj;
            DBJobParams.initPageNames();
            setCachedObject(pageInfo, CATALOG_LIST_BEAN, bean);
        }

        return bean;
    }

    /**
     * Gives the bean a repository connection and the console mode, and starts it with a fresh tree
     * proxy. The stale "proxy" request attribute is removed first so that setHGridAttributes
     * cannot fall back to an old one.
     */
    protected void initializeBean(CatalogListBean bean, PageInfo pageInfo)
    {
        EMConnection repConn = getRepositoryConnection(pageInfo);
        bean.initialize(repConn);

        boolean dbConsoleMode = isDBConsole(pageInfo);
        bean.setEmbeddedDBConsoleMode(dbConsoleMode);

        pageInfo.getServletRequest().removeAttribute("proxy");
        HGridDataProxy proxy = new ClientStateHGridDataProxy();
        bean.setProxy(proxy);
    }

    /**
     * Publishes everything the list page renders: the two message bundles, the cached bean, any
     * cached message type, message box and message links, and then the table and tree proxy. Each
     * cached value is copied only when present.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        request.setAttribute(
            "catalogBundle",
            new BundleDataObject(
                NLSUtil.getBundle(CatalogMsg.class.getName(), request)));

        request.setAttribute(
            "commonBundle",
            new BundleDataObject(
                NLSUtil.getBundle(CommonMsg.class.getName(), request)));

        CatalogListBean bean =
            (CatalogListBean) getCachedObject(pageInfo, CATALOG_LIST_BEAN);
        if (bean != null)
            request.setAttribute(CATALOG_LIST_BEAN, bean);

        // The "messsageType" key must match exactly, spelling included, the one used by onStart,
        // onVpcReturn and resetMsgBean.
        String messageType =
            (String) getCachedObject(pageInfo, "messsageType");
        if (messageType != null)
            request.setAttribute("messsageType", messageType);

        Hashtable msgBox =
            (Hashtable) getCachedObject(pageInfo, "msgBox");
        if (msgBox != null)
            request.setAttribute("msgBox", msgBox);

        Hashtable msgUrls =
            (Hashtable) getCachedObject(pageInfo, "msgUrls");

        if (msgUrls != null)
            request.setAttribute("msgUrls", msgUrls);

        setHGridAttributes(pageInfo, bean);
    }


    /**
     * Reads the page name from the shared table, so DBJobParams.initPageNames must have run before
     * this call.
     */
    protected String getDefaultPage()
    {
        return DBJobParams.pageNames[201];
    }

    /**
     * Same page as getDefaultPage(), but it also sets the help topic for the catalog list.
     */
    protected String getDefaultPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(
            request,
            "oembkup_cs_recovery_catalog_page");

        return getDefaultPage();
    }


    /**
     * Dropping the cached bean makes the next getBean call rebuild it, which reloads the catalog
     * table from the repository.
     */
    protected void resetDefaultBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        removeCachedObject(pageInfo, CATALOG_LIST_BEAN);
    }

    /**
     * Clears the three cached message entries so that an old message does not show on the next
     * display.
     */
    protected void resetMsgBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        removeCachedObject(pageInfo, "messsageType");
        removeCachedObject(pageInfo, "msgBox");
        removeCachedObject(pageInfo, "msgUrls");
    }

    /**
     * Events are matched in order. Any event not named here, such as the tree events expand,
     * focus, expandAll and collapseAll, falls through to onHGridEvent, which also resets the tree
     * for names it does not know.
     */
    protected String onEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException
    {
        DBJobParams.initPageNames();

        if (event.equals("add"))
            return onAddCatalog(pageInfo);

        if (event.equals("edit"))
            return onEditCatalog(pageInfo);

        if (event.equals("remove"))
            return onRemoveCatalog(pageInfo);

        if (event.equals("upgrade"))
            return onUpgradeCatalog(pageInfo);

        if (event.equals("viewError"))
            return onViewError(pageInfo);

        if (event.equals("redisplay"))
            return onRedisplay(pageInfo);

        if ("start".equals(event)) {
            return onStart(pageInfo);
        }

        if ("vpcreturn".equals(event)) {
            return onVpcReturn(pageInfo);
        }

        if ("addVpc".equals(event)) {
            return onAddVpc(pageInfo);
        }
        if ("manageVpc".equals(event)) {
            return onManageVpc(pageInfo);
        }
        if ("changeSelection".equals(event)) {
            return onChangeSelection(pageInfo);
        }

        return onHGridEvent(pageInfo, event);
    }

    /**
     * Entry point for a fresh visit. It clears the bean and the messages, rebuilds the bean at
     * once, and shows a message only when both "messsageType" and "vpcmsgbody" are present.
     * onVpcReturn forwards here with those two parameters after a reload.
     */
    protected String onStart(PageInfo pageInfo)
      throws ServletException, IOException
    {
        resetDefaultBean(pageInfo);
        resetMsgBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        CatalogListBean obj = (CatalogListBean) getBean(pageInfo);

        DBJobParams.initPageNames();

        String msgType = request.getParameter("messsageType");
        String msgBody = request.getParameter("vpcmsgbody");

        m_logger.debug("msgType=" + msgType + ", msgBody=" + msgBody);

        if (msgType != null && msgBody != null) {
            setRequestInfo(pageInfo, msgType, msgBody);
        }

        return getDefaultPage(pageInfo);
    }

    /**
     * Adding needs no selection, so it forwards straight to the catalog item controller with
     * event=add.
     */
    protected String onAddCatalog(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);

        String url = getCatalogItemControllerURI(pageInfo);

        url += "?event=add";
        PageForward newPage = new PageForward(url, true);
        setPageForward(pageInfo, newPage);

        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(
            request,
            "oembkup_cs_add_recovery_catalog_database_page");

        return DBJobParams.pageNames[210];
    }

    /**
     * Virtual catalogs are edited by the virtual catalog controller, keyed by GUID, and this path
     * returns null instead of a page name. Base catalogs go to the catalog item controller through
     * setupSelectedCatalog.
     */
    protected String onEditCatalog(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);

        VpcCatalogInfo cataInfo = getSelectedCatalog(pageInfo);

        // A null selection means no row or the root row was chosen, and an error is already set.
        if (cataInfo == null) {
            return getDefaultPage();
        }

        if (cataInfo.isVpc()) {
            String catalogGuid = cataInfo.getRcvcatGuid();
            String dest = vpcGetControllerURI(pageInfo);

            StringBuffer buff = new StringBuffer(dest);
            buff.append("?event=edit");
            buff.append("&catalogGuid=").append(catalogGuid);

            PageForward newPage = new PageForward(buff.toString(),  true);
            setPageForward(pageInfo, newPage);

            return null;
        }

        setupSelectedCatalog(pageInfo, "edit");

        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(
            request,
            "oembkup_cs_add_recovery_catalog_database_page");

        return DBJobParams.pageNames[210];
    }

    /**
     * Follows the same split as onEditCatalog: virtual catalogs go to the virtual catalog
     * controller with event=remove, and base catalogs go to the item controller.
     */
    protected String onRemoveCatalog(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);

        VpcCatalogInfo cataInfo = getSelectedCatalog(pageInfo);

        if (cataInfo == null) {
            return getDefaultPage();
        }

        if (cataInfo.isVpc()) {
            String catalogGuid = cataInfo.getRcvcatGuid();
            String dest = vpcGetControllerURI(pageInfo);

            StringBuffer buff = new StringBuffer(dest);
            buff.append("?event=remove");
            buff.append("&catalogGuid=").append(catalogGuid);

            PageForward newPage = new PageForward(buff.toString(),  true);
            setPageForward(pageInfo, newPage);

            return null;
        }
        setupSelectedCatalog(
            pageInfo,
            "remove");

        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(
            request,
            "oembkup_cs_remove_recovery_catalog_page");

        return DBJobParams.pageNames[220];
    }

    /**
     * Upgrade applies only to base catalogs. A virtual selection adds an error and redisplays the
     * list rather than forwarding.
     */
    protected String onUpgradeCatalog(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);

        VpcCatalogInfo cataInfo = getSelectedCatalog(pageInfo);

        if (cataInfo == null) {
            return getDefaultPage();
        }

        if (cataInfo.isVpc()) {
            setRequestErrors(pageInfo, "Error",
                "Virtual Catalog does not support Upgrade operation", "");
            return getDefaultPage();
        }

        setupSelectedCatalog(
            pageInfo,
            "upgrade");

        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(
            request,
            "oembkup_cs_upgrade_recovery_catalog_page");

        return DBJobParams.pageNames[230];
    }

    /**
     * Shows the verbose text that setRequestErrors stored under "errorMsg" in the cached message
     * links. Its OK button returns through the redisplay event.
     */
    public String onViewError(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable msgUrls =
            (Hashtable) getCachedObject(pageInfo, "msgUrls");

        if (msgUrls != null)
            request.setAttribute("errorMsg", msgUrls.get("errorMsg"));

        String okURL = getControllerURI(pageInfo, "redisplay");
        request.setAttribute("okURL", okURL);

        Help.setHelpTopic(
            request,
            "oembkup_cs_backup_settings_device_page");

        return DBJobParams.pageNames[200];
    }

    /**
     * Resetting the bean forces the table to be reloaded when the list is shown again.
     */
    public String onRedisplay(PageInfo pageInfo)
    {
        resetDefaultBean(pageInfo);
        return getDefaultPage(pageInfo);
    }

    /**
     * Callers invoke this only after getSelectedCatalog returned non-null for the same request,
     * because the result is dereferenced here without a check. It selects the row again and
     * forwards to the item controller. Example: GUID G on a base catalog with operation "edit"
     * gives ".../catalogItem?event=edit&catalogGuid=G&vpc=false".
     */
    private void setupSelectedCatalog(
        PageInfo pageInfo,
        String catalogOperation)
    {
        CatalogListBean obj = (CatalogListBean) getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        String catalogGUID = null;
        boolean isVpc = false;

        VpcCatalogInfo cataInfo = getSelectedCatalog(pageInfo);

        catalogGUID = cataInfo.getRcvcatGuid();
        isVpc = cataInfo.isVpc();

        String url = getCatalogItemControllerURI(pageInfo);

        StringBuffer buff = new StringBuffer(url);
        buff.append("?event=").append(catalogOperation);
        buff.append("&catalogGuid=").append(catalogGUID);
        buff.append("&vpc=").append(isVpc);

        PageForward newPage = new PageForward(buff.toString(), true);

        setPageForward(pageInfo, newPage);
    }

    /**
     * Sorts the table named by the "source" parameter on the column given in "value". The "state"
     * parameter holds the current order, and the new order is its opposite: state "ascending"
     * sorts descending, and a missing or other state sorts ascending. The first visible row goes
     * back to 0 so the sorted list starts at the top.
     */
    protected String handleSort(PageInfo pageInfo)
        throws	ServletException, IOException
    {
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String defaultPage = getDefaultPage(pageInfo);

        try {
            String source = request.getParameter("source");

            if (source == null || source.equals(""))
                return defaultPage;

            Object sourceObject = getSourceObject(pageInfo, source);

            if (sourceObject != null) {
                if (sourceObject instanceof TwoDDataSource)	{
                    TwoDDataSource twoDDataSource = (TwoDDataSource) sourceObject;
                    String value = request.getParameter("value");

                    if (value != null && !value.equals("")) {
                        int columnIndex = Integer.parseInt(value);
                        String state = request.getParameter("state");
                        boolean ascending =
                            (state == null) ||
                            !state.equals("ascending");
                        twoDDataSource.sort(columnIndex, ascending);

                        if (twoDDataSource instanceof TableUIDataSource) {
                            ((TableUIDataSource) twoDDataSource).setIndexOfFirstVisibleRow(0);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new ServletException(e.toString());
        }

        return defaultPage;
    }

    /**
     * Moves the table window to a row. "value" is 1-based, so value "11" makes row index 10 the
     * first visible row. An empty source or value leaves the table unchanged.
     */
    protected void onGoto(PageInfo	pageInfo)
        throws ServletException,
            IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        try {
            String source = request.getParameter("source");

            if (source == null || source.equals(""))
                return;

            Object sourceObject = getSourceObject(pageInfo, source);

            if (sourceObject != null) {
                if (sourceObject instanceof TableUIDataSource) {
                    TableUIDataSource tableUIDataSource = (TableUIDataSource) sourceObject;
                    String value = request.getParameter("value");

                    if (value != null && !value.equals("")) {
                        int rowIndex = Integer.parseInt(value) - 1;

                        tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new ServletException(e.toString());
        }
    }

    protected String handleGoto(PageInfo pageInfo)
        throws ServletException, IOException
    {
        onSubmitForm(pageInfo);
        onGoto(pageInfo);

        return getDefaultPage(pageInfo);
    }

    /**
     * A cancelURL parameter is followed only if isLocalUrl accepts it. Otherwise the target falls
     * back to the catalog start event with the target and type parameters appended.
     */
    protected String onCancel(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String cancelurl = "";
        String requestedCancelUrl = request.getParameter("cancelURL");

        if(requestedCancelUrl!=null && isLocalUrl(requestedCancelUrl, request))
        {
          cancelurl  = requestedCancelUrl;
        }
        else
        {
          String contextPath = pageInfo.getServletRequest().getContextPath();
          cancelurl = contextPath + "/console/database/rec/catalog" + "?event=start";
          String finalUrl = ParamUtil.appendParams(cancelurl,"target,type", request);
          // "target" and "type" add 10 characters, plus 3 more, giving 13. The appended URL is
          // used only when it is more than 13 characters longer than the base URL; otherwise the
          // forward goes to the databases tab home under the context path.
          int basicQueryStrLen = "target".length() + "type".length() + 3;
          if (finalUrl.length() - basicQueryStrLen > cancelurl.length()) {
            cancelurl = finalUrl;
          }
          else
          {
            cancelurl = contextPath + "/console/targets$ctxType=Databases";
          }
        }

        setPageForward(pageInfo, new PageForward(cancelurl, true));
        return null;
    }

    /**
     * Accepts a relative reference, meaning one with neither a scheme nor an authority. It rejects
     * any scheme other than http or https, and a URL that cannot be parsed. Every other URL,
     * including a scheme-relative one such as "//host/path", passes only when its host equals the
     * request's server name, ignoring case.
     */
    private static boolean isLocalUrl(String url, HttpServletRequest request)
    {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null && uri.getRawAuthority() == null)
            return true;
        if (scheme != null
            && !"http".equalsIgnoreCase(scheme)
            && !"https".equalsIgnoreCase(scheme))
            return false;
        String host = uri.getHost();
        return host != null && host.equalsIgnoreCase(request.getServerName());
    }


  /**
   * In embedded console mode the breadcrumb is the target links followed by a localized link back
   * to this list. Otherwise only the tab information is added. The Vector is copied into an array
   * of its exact size.
   */
  public Link [] getNavigatorPath(PageInfo pageInfo) {
    Vector links = new Vector();

    if ( isDBConsole(pageInfo) ) {
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);

      Link rcLink =  new Link();
      rcLink.setName("recoveryCatalog");
      rcLink.setDestination(getControllerURI(pageInfo));

      CatalogListBean obj = (CatalogListBean) getBean(pageInfo);
      ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo);

      rcLink.setText(catalogBundle.getString("CATALOG_LIST"));
      links.addElement(rcLink);
    } else {
      DBMonitoringLinkFactory.addTabsInfo(pageInfo, links);
    }

    Link [] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

    protected String getControllerURI(PageInfo pageInfo)
    {
        String contextPath =
            pageInfo.getServletRequest().getContextPath();

        return contextPath+"/console/database/rec/catalogList";
    }

    /**
     * Builds a link to this controller with an event. Example: event "viewError" gives
     * "<context>/console/database/rec/catalogList?event=viewError".
     */
    private String getControllerURI(
        PageInfo pageInfo,
        String eventName)
    {
        return getControllerURI(pageInfo) + "?event=" + eventName;
    }

    protected String getCatalogItemControllerURI(
        PageInfo pageInfo)
    {
        String contextPath =
            pageInfo.getServletRequest().getContextPath();

        return contextPath+"/console/database/rec/catalogItem";
    }

    /**
     * Delegates to the base class form handling, which every row action and tree event calls
     * first.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();

        if (errors.isEmpty())
            return super.onSubmitForm(pageInfo);

        CatalogListBean obj = (CatalogListBean) getBean(pageInfo);
        ResourceBundle commonBundle = obj.getCommonMsgBundle();

        errors.put(
            "titleText",
            commonBundle.getString("ERROR_VALIDATION_TITLE"));
        errors.put(
            "mainText",
            commonBundle.getString("ERROR_VALIDATION_TEXT"));

        return errors;
    }

    /**
     * Publishes the table data and the tree proxy. The bean's proxy wins; if it has none, a proxy
     * already on the request is used, and if there is none there either, a new one is made. The
     * proxy must be a ClientStateHGridDataProxy because of the cast that turns breadcrumbs off.
     */
    protected void setHGridAttributes(
        PageInfo	pageInfo,
        CatalogListBean	bean)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        VpcCatalogListTableData ds =
            bean.getCatalogsTableData(pageInfo);

        request.setAttribute("catalogListTable", ds);

        HGridDataProxy proxy = bean.getProxy();

        if (proxy == null) {
            if (request.getAttribute("proxy") == null)
                proxy = new ClientStateHGridDataProxy();
            else
                proxy = (ClientStateHGridDataProxy) request.getAttribute("proxy");
        }

        ((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);

        request.setAttribute("proxy", proxy);
    }

    /**
     * Turns the client-side tree state into a new proxy. "expand" uses the state, root and node,
     * "focus" uses the state and root, and expandAll or collapseAll open or close every node. Any
     * other event gets an empty proxy. The proxy replaces the bean's before the attributes are
     * published.
     */
    protected String onHGridEvent(
        PageInfo	pageInfo,
        String		event)
        throws ServletException, IOException
    {
        String result = null;
        onSubmitForm(pageInfo);
        CatalogListBean bean = (CatalogListBean) getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String state = request.getParameter("state");
        String root = request.getParameter("root");
        String node = request.getParameter("node");

        //either root or _root will be provided
        if (root == null)
            root = request.getParameter("_root");

        HGridDataProxy proxy = null;

        if ("expand".equals(event))
            proxy = new ClientStateHGridDataProxy(state, root, node);
        else if ("focus".equals(event))
            proxy = new ClientStateHGridDataProxy(state, root);
        else if ("expandAll".equals(event))
            proxy = new ClientStateHGridDataProxy(state, root, true);
        else if ("collapseAll".equals(event))
            proxy = new ClientStateHGridDataProxy(state, root, false);
        else
            proxy = new ClientStateHGridDataProxy();

        bean.setProxy(proxy);
        setRequestAttributes(pageInfo);
        result = getDefaultPage();
        return result;
    }

    private boolean vpcSetupSelectedCatalog(
        PageInfo pageInfo,
        String operation)
    {
        m_logger.debug("operation=" + operation);

        VpcCatalogInfo cataInfo = getSelectedCatalog(pageInfo);
        String catalogGuid = cataInfo.getRcvcatGuid();

        String dest = vpcGetControllerURI(pageInfo);

        StringBuffer buff = new StringBuffer(dest);
        buff.append("?event=").append(operation);
        buff.append("&catalogGuid=").append(catalogGuid);

        PageForward newPage = new PageForward(buff.toString(),  true);
        setPageForward(pageInfo, newPage);

        return true;
    }

    /**
     * A virtual catalog is added under a base catalog, so a virtual selection is rejected with an
     * error. For a base catalog the forward to the virtual catalog controller is set, and the page
     * name also comes from VpcController.
     */
    protected String onAddVpc(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);

        VpcCatalogInfo cataInfo = getSelectedCatalog(pageInfo);

        if (cataInfo == null) {
            return getDefaultPage();
        }

        if (cataInfo.isVpc()) {
            setRequestErrors(
                pageInfo, "Error", "The selected catalog is not a base catalog", "");
            return getDefaultPage();
        }

        String catalogGuid = cataInfo.getRcvcatGuid();

        String dest = vpcGetControllerURI(pageInfo);

        StringBuffer buff = new StringBuffer(dest);
        buff.append("?event=addVpc");
        buff.append("&catalogGuid=").append(catalogGuid);

        PageForward newPage = new PageForward(buff.toString(),  true);
        setPageForward(pageInfo, newPage);

        return VpcController.getAddGrantCatalogOwnerPage(pageInfo);
    }

    /**
     * For a virtual catalog this behaves like onEditCatalog and forwards to the virtual catalog
     * controller. A base catalog opens the item controller in edit mode.
     */
    protected String onManageVpc(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);

        VpcCatalogInfo cataInfo = getSelectedCatalog(pageInfo);

        if (cataInfo == null) {
            return getDefaultPage();
        }

        if (cataInfo.isVpc()) {
            String catalogGuid = cataInfo.getRcvcatGuid();
            String dest = vpcGetControllerURI(pageInfo);

            StringBuffer buff = new StringBuffer(dest);
            buff.append("?event=edit");
            buff.append("&catalogGuid=").append(catalogGuid);

            PageForward newPage = new PageForward(buff.toString(),  true);
            setPageForward(pageInfo, newPage);

            return null;
        }

         setupSelectedCatalog(pageInfo, "edit");

        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(
            request,
            "oembkup_cs_add_recovery_catalog_database_page");

        return DBJobParams.pageNames[210];
    }

    protected String vpcGetControllerURI(PageInfo pageInfo)
    {
        String contextPath =
            pageInfo.getServletRequest().getContextPath();
        return contextPath+"/console/database/rec/vpc";
    }

    /**
     * The mode comes from the servlet context, so it is the same for every request in the
     * application.
     */
    protected boolean isDBConsole(PageInfo pageInfo)
    {
        return EMServletUtil.isEmbeddedDBConsoleMode(
            pageInfo.getServletContext());
    }

    /**
     * Turns the "catalogListTable:selected" parameter into catalog info. A missing value also
     * fails parsing, because Integer.parseInt throws NumberFormatException on null. The raw index
     * is stored in the bean before the root check. Example: selected "3" gives catalog row 2,
     * while "0" gives -1 and is rejected as the root. The result is also stored in the session
     * under "VpcCatalogInfo".
     */
    private VpcCatalogInfo getSelectedCatalog(PageInfo pageInfo)
    {
        CatalogListBean obj = (CatalogListBean) getBean(pageInfo);
        VpcCatalogListTableData cataTable =
             obj.getCatalogsTableData(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        String selectedRow = request.getParameter("catalogListTable:selected");

        // A missing or non-numeric selection parameter is reported as a selection error.
        int selectedIndex;
        try {
            selectedIndex = Integer.parseInt(selectedRow);
        } catch (NumberFormatException e) {
            m_logger.debug("no row selected");
            setRequestErrors(pageInfo, "Error", "Selection error", "No row selected");
            return null;
        }

        m_logger.debug("selectedIndex=" + selectedIndex);

        obj.setSelectedCataTableIndex(selectedIndex);

        // row 0 of the table is the HGrid root
        int index = selectedIndex - 1;

        if (index < 0) {
            m_logger.debug("cannot select root element");
            setRequestErrors(pageInfo, "Error", "Selection error", "Cannot select root");
            return null;
        }

        m_logger.debug("index=" + index);

        VpcCatalogInfo cataInfo = cataTable.getSelectedCatalogInfo(index);

        request.getSession().setAttribute("VpcCatalogInfo", cataInfo);

        return cataInfo;
    }

    /**
     * Builds the error box as a title, a main text, and a "view error" label with an empty value.
     * The second table maps that label to the viewError link and holds the verbose text under
     * "errorMsg", the key onViewError reads. Both tables are recorded as the "errors" message
     * type.
     */
    private void setRequestErrors(PageInfo pageInfo,
                  String title,
                  String briefError,
                  String verboseError)
    {
        CatalogListBean obj = (CatalogListBean) getBean(pageInfo);
        ResourceBundle msgBundle = obj.getCommonMsgBundle();

        Hashtable errorHash = new Hashtable();
        errorHash.put("titleText", title);
        errorHash.put("mainText", briefError);
        if ( verboseError != null )
        errorHash.put(msgBundle.getString("VIEW_ERROR"), "");

        Hashtable errUrlHash = null;
        if ( verboseError != null ) {
          errUrlHash = new Hashtable();
          errUrlHash.put(msgBundle.getString("VIEW_ERROR"), getControllerURI(pageInfo, "viewError"));
          errUrlHash.put("errorMsg", verboseError);
        }

        setRequestType(
                pageInfo,
                "errors",
                errorHash,
                errUrlHash);
    }

    /**
     * Handles a return from the virtual catalog controller. It clears the old messages and caches
     * the returned message when both parameters are present.
     */
    private String onVpcReturn(PageInfo pageInfo)
    {
        resetMsgBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        String msgType = request.getParameter("messsageType");
        String msgBody = request.getParameter("vpcmsgbody");
        String update = request.getParameter("vpcupdate");

        m_logger.debug("update=" + update
                   + ", msgType=" + msgType
                   + ", msgBody=" + msgBody);

        if (msgType != null && msgBody != null) {
            setRequestInfo(pageInfo, msgType, msgBody);
        }

        // When vpcupdate is "true", the bean is dropped and the browser is forwarded to a fresh
        // start event that carries the same message parameters plus target and type, so the
        // reloaded list shows the message. Otherwise the cached list is shown as it was.
        if ("true".equals(update)) {
            m_logger.debug("============ reload the page");
            resetDefaultBean(pageInfo);

            HashMap props = new HashMap();
            props.put("event", "start");
            props.put("messsageType", msgType);
            props.put("vpcmsgbody", msgBody);

            String url = ParamUtil.appendParams(URLUtil.getURL(getControllerURI(pageInfo), props), "target,type", request);
            PageForward  newPage = new PageForward(url, true);

            m_logger.debug("url=" + url);

            setPageForward(pageInfo, newPage);
        }

        return getDefaultPage(pageInfo);
    }

    /**
     * Records whether the selected row is virtual so that the page can change which actions it
     * offers. The cast assumes the cached CatalogListBean is also a CatalogListObject.
     */
    private String onChangeSelection(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);

        VpcCatalogInfo cataInfo = getSelectedCatalog(pageInfo);
        // No selection or a root selection yields null and is treated as not virtual.
        boolean vpc = cataInfo == null ? false : cataInfo.isVpc();

        CatalogListObject obj = (CatalogListObject) getBean(pageInfo);
        obj.setVpc(vpc);

        return getDefaultPage(pageInfo);
    }

}
