/*
 * Runs the page that shows all workspaces in a hierarchical grid and routes the page's events.
 * onEvent and handleOperationsGo read the request and take the selected workspace name from the
 * AllWorkspacesDataSource bean. They then either set a page forward to the create, details,
 * operation or version-enabled-object pages, or reload the grid data. getBean caches that bean
 * under "objectBean", so methods that call it while serving a page share one instance. Each
 * handler ends with handleAllHgridEvent, which stores a grid proxy for the page to render.
 * Deletion takes two requests: onDelete shows a confirmation page, and onDoDelete deletes, posts a
 * success message and reloads the grid.
 */
package oracle.sysman.db.adm.workspacemgr;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.workspacemgr.AllWorkspacesDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class WorkspaceHgridController extends AbstractWorkspaceController {
    private static final Category logger = Category
            .getInstance("db.adm.workspacemgr");

    /**
     * Returns a help key only when the page file name is the all-workspaces page; any other page
     * name yields null.
     */
    @Override
    protected String getHelpTopic(PageInfo pageInfo) {
        String helpTopic = null;
        String pageName = pageInfo.getFileName();
        System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^   Workspace HELP");

        if (pageName.equals("/database/workspace/allWorkspaces")) {
            // return help for simple page
            helpTopic = "oemworkspace_cs_ws";
        } else {
            helpTopic = null;
        }

        return helpTopic;
    }

    /**
     * Processing the page events indicated by the event parameter sent in the
     * request
     * 
     * @param event
     *            the event sent in the request
     * @param pageInfo
     *            the API abstraction holding the connection and all other
     *            relevant data
     * @throws ServletException
     * @throws IOException
     */
    @Override
    protected String onEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException {
        System.out.println("#################################");
        // A null event becomes the empty string, which matches none of the branches below, so only
        // the grid proxy is rebuilt and the requested or default page is returned.
        if (event == null) {
            event = "";
        }
        logger.debug("OnEvent -->: IN event: " + event);

        HttpServletRequest request = pageInfo.getServletRequest();
        // The page name comes from the request; redisplay replaces it with the grid page, and a
        // null value falls back to getDefaultPage further down.
        String pageName = request.getParameter("pageName");
        if ("create".equals(event)) {
            setPageForward(pageInfo, getPageForwardforCreate(pageInfo));

        } else if ("redisplay".equals(event)
                || "refresh".equals(event)) { // show hgrid
            // Reloads the cached data source before the page name is fixed to the grid page, so
            // the grid renders fresh rows.
            onRedisplay(pageInfo);
            pageName = "/database/workspace/allWorkspaces";
        } else if ("VERSION_ENABLED_OBJECT".equals(event)
                || "refresh".equals(event)) {
            // forward to the version-enabled objects page
            String theURL = getVEControllerURLforSelWorkspace(pageInfo);
            PageForward pf = new PageForward(theURL, true);
            setPageForward(pageInfo, pf);
        } else if ("view".equals(event)
                || "edit".equals(event)
                || "WORKSPACE_SAVEPOINTS".equals(event)) {
            // go to the details page of the selected workspace

            resetBean(pageInfo);

            // The event name itself ("view", "edit" or "WORKSPACE_SAVEPOINTS") is passed as the
            // action, together with the selected workspace name, which is null when no row is
            // selected.
            String theURL = getObjectControllerURLforSelWorkspace(pageInfo,
                    event, getSelectedWorkspace(pageInfo), false);
            PageForward pf = new PageForward(theURL, true);
            setPageForward(pageInfo, pf); // FowardURL set here
        }
        // Runs after every branch, forwards included, so the "proxy" request attribute is set on
        // each call.
        handleAllHgridEvent(request);
        if (pageName == null) {
            pageName = getDefaultPage();
        }
        logger.debug("onEvent -->RETURN pageName:" + pageName);
        return pageName;
    }

    // Called when a create request is fired. here we generate a new pageforward
    // and return that.
    protected PageForward getPageForwardforCreate(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();

        // The create URL carries event=create, otype=WORKSPACE_OBJECT and a cancelURL that leads
        // back to the grid with a redisplay event.
        HashMap props = new HashMap();
        props.put("cancelURL", getCreateCancelURL(pageInfo));
        props.put("event", "create");
        props.put("otype", "WORKSPACE_OBJECT");

        String createURL = URLUtil
                .getURL(request.getContextPath() + request.getServletPath()
                        + "/" + "database/workspacemgr/workspace", props, null,
                        true);

        // ParamUtil.appendParams is given the comma-separated names target, type and otype and the
        // current request, so the create page keeps the caller's target context.
        createURL = ParamUtil.appendParams(createURL, "target,type,otype",
                request);
        logger.debug("onCreate will create pageforward with createURL as:"
                + createURL);
        return new PageForward(createURL, true);
    }

    /**
     * Builds the URL to return to when create is cancelled: the grid controller with
     * event=redisplay, so the data is reloaded, plus lastEvent=create.
     */
    protected String getCreateCancelURL(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        String theURL = null;
        Hashtable props = new Hashtable();
        props.put("event", "redisplay");
        props.put("lastEvent", "create");// to reset the create
                                         // event
        props.put("otype", "WORKSPACE_OBJECT");
        // go2hgrid page
        theURL = URLUtil.getURL(request.getContextPath()
                + request.getServletPath() + "/"
                + "database/workspacemgr/workspaceHgrid", props, null, true);
        theURL = ParamUtil.appendParams(theURL, "target,type,otype", request);
        logger.debug("getCreateCancelURL returned: " + theURL);
        return theURL;
    }

    @Override
    protected String handleOperationsGo(PageInfo pageInfo)
            throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        String sChoice = request.getParameter("selectedOperationChoice");
        String selWorkspace = getSelectedWorkspace(pageInfo);
        // The chosen operation is checked against the selected workspace first; if it passes, the
        // bean is reset and the page forwards to the operation's URL, otherwise a message with
        // code 1 is set and the current page is kept.
        if (validObjectActionForLIVEWorkspace(selWorkspace, sChoice)) {
            String theURL = getObjectControllerURLforSelWorkspace(pageInfo,
                    sChoice, getSelectedWorkspace(pageInfo), false);
            PageForward pf = new PageForward(theURL, true);
            resetBean(pageInfo);
            setPageForward(pageInfo, pf); // FowardURL set here
        } else {
            // return to hgrid, show msg why things failed
            setInvalidObjectActionMsg(pageInfo, 1);
        }
        handleAllHgridEvent(request);
        return pageName;
    }

    /**
     * Chooses the grid proxy from the event: "expand" opens one node from the client state, root
     * and node; "expandAll" and "collapseAll" pass true or false for the whole tree; any other
     * event gives a proxy for the root node set.
     */
    private void handleAllHgridEvent(HttpServletRequest request) {
        String event = request.getParameter("event");
        String state = request.getParameter("state");
        String root = request.getParameter("root");
        String node = request.getParameter("node");

        // The root parameter may come in as "_root", so that name is used when "root" is absent.
        if (root == null) {
            root = request.getParameter("_root");
        }

        HGridDataProxy proxy;
        if ("expand".equals(event)) {
            proxy = new ClientStateHGridDataProxy(state, root, node);
        } else if ("expandAll".equals(event)) {
            proxy = new ClientStateHGridDataProxy(state, root, true);
        } else if ("collapseAll".equals(event)) {
            proxy = new ClientStateHGridDataProxy(state, root, false);
        } else {
            // By default, create a proxy with NodeSet.ROOT
            proxy = new ClientStateHGridDataProxy();
        }

        ((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);
        // The proxy is stored as a request attribute rather than in the cache, so it is rebuilt on
        // each request.
        request.setAttribute("proxy", proxy);
    }

    /**
     * Set any general HTTPRequest attributes and call methods to set any Link
     * attributes to be placed on relevant Actions/Buttons
     * 
     * @param pageInfo
     *            the API abstraction holding the connection and all other
     *            relevant data
     */

    @Override
    protected void setRequestAttributes(PageInfo pageInfo) {
        // Sets update-message info first, then the base class attributes, then exposes the
        // workspace data source to the JSP as "objectBean".
        logger.debug("setRequestAttributes -->IN");
        setUpdateMsgInfo(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        super.setRequestAttributes(pageInfo);

        // put in jsp context to make it available to the jsp.
        Object bean = getBean(pageInfo);
        request.setAttribute("objectBean", bean);
        logger.debug("setRequestAttributes -->RETURN");
    }

    /**
     * Returns the cached workspaces data source bean. On the first call, a new
     * bean is allocated and cached. On all subsequent calls, the bean is
     * returned from the cache.
     * 
     * @param pageInfo
     *            the API abstraction holding the connection and all other
     *            relevant data
     * @return The workspaces data source bean.
     */
    @Override
    protected Object getBean(PageInfo pageInfo) {
        // The connection is fetched on every call, but it is used only when no bean is cached; the
        // first call builds the data source from pageInfo and this connection and caches it under
        // "objectBean".
        EMConnection connection = getEMConnection(pageInfo);
        Object bean = getCachedObject(pageInfo, "objectBean");
        if (bean == null) {
            logger.debug("getBean: new bean");
            bean = new AllWorkspacesDataSource(pageInfo, connection);
            setCachedObject(pageInfo, "objectBean", bean);
        } else
            logger.debug("getBean: from cache");

        logger
                .debug("[WorkspaceHgridController]------------- WorkspaceHgridController getbean "
                        + bean);
        return bean;
    }

    /**
     * Adds no event-specific links, so the base class link list is left unchanged.
     */
    @Override
    protected void addEventSpecificLink(PageInfo pageInfo, Vector links) {
    }

    private String getSelectedWorkspace(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        AllWorkspacesDataSource hGrid = (AllWorkspacesDataSource) getBean(pageInfo);
        logger.debug("getSelectedWorkspace:bean:" + hGrid);

        // Reads the selected row of the "workspaces" grid using the "displayedItem" parameter; the
        // row's "text" value is taken as the workspace name, and null is returned when no row is
        // selected.
        DictionaryData selectedItem = hGrid.getSelectedRow(request, "workspaces",
                "displayedItem");
        logger.debug("getSelectedWorkspace:selectedItem:" + selectedItem);
        if (selectedItem == null)
            return null;

        String oname = (String) selectedItem.selectValue(null, "text");
        logger.debug("getSelectedWorkspace:selectedItem oname:" + oname);
        return oname;
    }

    /**
     * Returns the default page of this controller.
     */
    @Override
    protected String getMyDefaultPage() {
        // The grid page is the default destination when no page name is supplied.
        return "/database/workspace/allWorkspaces";
    }

    @Override
    protected String onDelete(PageInfo pageInfo) throws ServletException,
            IOException {
        HttpServletRequest request = pageInfo.getServletRequest();

        String deleteMsg = null;
        // The workspace to delete is the row selected in the grid, which may be null.
        String oname = getSelectedWorkspace(pageInfo);
        logger.debug("onDelete:oname:" + oname);

        deleteMsg = getWorkspaceActionConfMsg(pageInfo, oname,
                "SURE_DELETE_WORKSPACE");
        logger.debug("onDelete:deleteMsg:" + deleteMsg);

        // With no confirmation text the method returns null and no confirmation page is built.
        if (deleteMsg != null) {
            Hashtable hashtable = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                    request);
            hashtable.put("titleText", rb.getString("CONFIRMATION"));
            hashtable.put("msgText", deleteMsg);
            request.setAttribute("msgTable", hashtable);
            // The delete URL points back to the grid controller, so confirming the delete reaches
            // onDoDelete there.
            String deleteURL = getDeleteURL(pageInfo,
                    "database/workspacemgr/workspaceHgrid", oname);
            request.setAttribute("deleteURL", deleteURL);
            String backURL = getCancelURL(request, (short) 1);
            request.setAttribute("backURL", backURL);

            // Shows the generic confirmation page, which reads "msgTable", "deleteURL" and
            // "backURL" from the request.
            return "/database/confirmation";
        }
        return null;
    }

    @Override
    protected String onDoDelete(PageInfo pageInfo) throws ServletException,
            IOException {
        logger.debug("###############onDoDelete -->called:");
        // The base class performs the delete for the WORKSPACE_OBJECT type and reports failures
        // through the "errors" request attribute.
        String page = super.onDoDelete(pageInfo, "WORKSPACE_OBJECT");

        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = (Hashtable) request.getAttribute("errors");

        String oname = getOname(pageInfo);
        // A missing or empty errors table counts as success; for example, with workspace name WS1
        // the message is formatted from SUCCESS_DEL_OBJ_WITH_ARGS with the localized workspace
        // type as argument 0 and WS1 as argument 1.
        if (errors == null || errors.isEmpty()) {
            ResourceBundle dbMsgBundle = NLSUtil.getBundle(
                    DBObjectMsg.class.getName(), request);
            String objectType = dbMsgBundle
                    .getString("WORKSPACE_OBJECT");
            MessageFormat msgFormat = new MessageFormat(
                    dbMsgBundle.getString("SUCCESS_DEL_OBJ_WITH_ARGS"));
            Object[] args = { objectType, // Object Type
                    oname // Object Name
            };
            request
                    .setAttribute("operation_successful",
                            msgFormat.format(args));
        }
        // The grid is reloaded whether or not the delete succeeded, so the rows match the database
        // after either outcome.
        onRedisplay(pageInfo); // redisplay hgrid.
        handleAllHgridEvent(request);
        return page;
    }

    @Override
    protected AdminObjectContext getContextForOperation(PageInfo pageInfo) {
        // The context always carries otype; oname is added only when it is neither null nor empty.
        AdminObjectContext context = new AdminObjectContext();
        context.setContextAttribute("otype", "WORKSPACE_OBJECT");

        String oname = getOname(pageInfo);
        if (oname != null && !oname.equals(""))
            context.setContextAttribute("oname", oname);
        return context;
    }

    private void onRedisplay(PageInfo pageInfo) {
        AllWorkspacesDataSource dataSource = null;
        dataSource = (AllWorkspacesDataSource) getBean(pageInfo);
        logger.debug("onRedisplay -->bean:" + dataSource);
        // The data must be reset before initialize runs with a fresh connection; initialize
        // reloads the workspace rows.
        dataSource.resetData();
        dataSource.initialize(pageInfo, getEMConnection(pageInfo)); // refresh
    }

    @Override
    public String getCachedKey(PageInfo pageInfo, String key) {
        // Returns the key as given, with no page-specific qualifier added.
        return key;
    }

    private String getVEControllerURLforSelWorkspace(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        // Builds the version-enabled-object page URL with event=noSearch; only target and type are
        // copied from the request, because otype is set here.
        String otype = "VERSION_ENABLED_OBJECT";
        HashMap props = new HashMap();
        props.put("otype", otype);
        props.put("event", "noSearch");
        String theURL = URLUtil.getURL(request.getContextPath()
                + request.getServletPath() + "/"
                + "database/workspacemgr/versionedObject", props, null, true);
        theURL = ParamUtil.appendParams(theURL, "target,type", request);
        logger.debug("getVEControllerURLforSelWorkspace: theURL:" + theURL);
        return theURL;
    }

}
