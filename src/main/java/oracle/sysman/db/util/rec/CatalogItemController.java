/*
 * Drives the recovery-catalog wizard pages for adding, editing, removing and upgrading a catalog.
 * onEvent sends each request event to a handler, and that handler fills the session-cached
 * CatalogItemBean from the form and checks the current page with validatePage. It then picks the
 * next page name from DBJobParams.pageNames, or hands the add and remove work to a progress page
 * through a ProcessBean. Page position is kept as a cached "pageNameIndex" string plus a sequence
 * number and a stack of earlier pages in the bean, so handleNext and handlePrev can step back and
 * forth. A private repository connection used by the host and database lists is cached under
 * PRIVATE_REP_CONN and closed whenever a handler leaves those pages.
 */
package oracle.sysman.db.util.rec;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LovController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.util.DBBaseController;
import oracle.sysman.db.util.DBJobPageInfo;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rec.RmanConstants;
import oracle.sysman.emo.util.rec.SelectUserDS;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CatalogItemController extends DBBaseController implements RmanConstants
{
  /*
   * class specific constants
   */
  private static final Category m_logger = Category.getInstance("em.jobs");

  /*
   * object names to be cached
   */
  private static final String   CATALOG_ITEM_BEAN      = "defaultBean";

  /*
   * constants
   */
  private static final String   DB_VERSION_DELIMINATOR = ".";

  /**
   * Name of the list-of-values field that setRequestAttributes ties to the private connection on
   * the remove and upgrade pages.
   */
  private static final String   LOV_TARGET_FIELD_NAME  = "selectedHostOH";

  /*
   * cached Object names secific for CatalogItemController
   */
  private static final String   PRIVATE_REP_CONN      = "PRIVATE_REP_CONN";


  /**
   * Get popup controller class name
   *
   * @return controller class name
   */
  public String getClassName()
  {
    return CatalogItemController.class.getName();
  }

  /**
   * Get bean specific for this controller
   *
   * @param  pageInfo
   * @return Object
   */
  protected Object getBean(PageInfo pageInfo)
  {
    // get the bean from http session
    Object bean = getCachedObject(pageInfo, CATALOG_ITEM_BEAN);

    // The bean lives only in the cache, so it is rebuilt after resetBean removes it; every later
    // call in the same flow gets the same instance.
    if (bean == null)
    {
      // create bean and initialize it
      CatalogItemBean obj = new CatalogItemBean(pageInfo);
      // The embedded-console flag is stored before initializeBean so that later handlers such as
      // onAddCatalog can choose defaults from it.
      obj.setEmbeddedDBConsoleMode(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()));
      initializeBean(obj, pageInfo);

      // Loads the shared page-name table that every handler indexes into, such as pageNames[210]
      // for the target database page.
      DBJobParams.initPageNames();

      // cache the new bean
      setCachedObject(pageInfo, CATALOG_ITEM_BEAN, obj);
      bean = obj;
    }

    return bean;
  }


  /**
   * Fills a new bean with the EM user name, the repository connection and the catalog GUID from
   * the "catalogGuid" request parameter. A missing parameter leaves the GUID null until a later
   * request sets one.
   */
  protected void initializeBean(CatalogItemBean bean, PageInfo pageInfo)
  {
    EMConnection repConn = getRepositoryConnection(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    bean.setEMUserName(LoginUtil.getUserName(request));

    // initialize bean
    bean.initialize(null, repConn, null, null);

    bean.setOMSPerlPath(pageInfo);

    // get the catalog GUID
    String catalogGuid = request.getParameter("catalogGuid");
    bean.setCatalogGUID(catalogGuid);
  }


  /**
   * Set request attributes
   *
   * @param pageInfo
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // The pages read their text through these two bundle wrappers, built for the request's locale.
    request.setAttribute("catalogBundle", new BundleDataObject(NLSUtil.getBundle(CatalogMsg.class.getName(), request)));
    request.setAttribute("commonBundle", new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(), request)));

    request.setAttribute(CATALOG_ITEM_BEAN, getCachedObject(pageInfo, CATALOG_ITEM_BEAN));
    // The rman backend methods use an EMConnection so set the EMConnection for host and catalog database LOVs.
    String fileName = pageInfo.getFileName();

    // Index 210 is the page that onAddCatalog and onEditCatalog return, while 220 and 230 are the
    // remove and upgrade pages. Each of these gets a fresh private connection for its list of
    // values, and any other page drops the cached one.
    if (DBJobParams.pageNames[210].equals(fileName))
    {
      // LOV target database on new/add page
      LovController.setSpecialEMConnection(pageInfo, getPrivateRepConnectionLaunch(pageInfo), "selectedDatabase");
    }
    else if (DBJobParams.pageNames[230].equals(fileName) || DBJobParams.pageNames[220].equals(fileName))
    {
      // LOV target host on upgrade/remove page
      LovController.setSpecialEMConnection(pageInfo, getPrivateRepConnectionLaunch(pageInfo), LOV_TARGET_FIELD_NAME);
    }
    else
    {
      // Leaving the list pages closes the connection before removing it from the cache, so no open
      // connection is left unreferenced.
      if (getCachedObject(pageInfo, PRIVATE_REP_CONN) != null)
      {
        // hosts LOVs no longer used? clear private connection...
        JDBCUtil.close((EMConnection)getCachedObject(pageInfo, PRIVATE_REP_CONN));
        removeCachedObject(pageInfo, PRIVATE_REP_CONN);
      }
    }

  }


  /**
   * Swaps the cached private connection for a new one and returns it. If the connection service is
   * missing, the old connection is still closed and null is returned. On a SQLException nothing is
   * cached, an "errors" table with the localized title and the exception text is set on the
   * request, and null is returned.
   */
  protected EMConnection getPrivateRepConnectionLaunch(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    EMConnection conn = null;

    try
    {
      if (getCachedObject(pageInfo, PRIVATE_REP_CONN) != null)
      {
        JDBCUtil.close((EMConnection)getCachedObject(pageInfo, PRIVATE_REP_CONN));
        removeCachedObject(pageInfo, PRIVATE_REP_CONN);
      }

      // get connection service to get private connection
      ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
      if (connSrv == null)
      {
        return null;
      }

      conn = (EMConnection)connSrv.getPrivateConnection(pageInfo.getServletRequest());
      // cache private connection in request context
      setCachedObject(pageInfo, PRIVATE_REP_CONN, conn);
    }
    catch (SQLException e)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText", e.toString());

      request.setAttribute("errors", errors);
    }

    return conn;
  }


  /**
   * Closes and drops the cached list-of-values connection. Handlers call this before leaving the
   * wizard or starting work that does not use the host and database lists.
   */
  private void clearCachedObjects(PageInfo pageInfo)
  {
    if (getCachedObject(pageInfo, PRIVATE_REP_CONN) != null)
    {
      JDBCUtil.close((EMConnection)getCachedObject(pageInfo, PRIVATE_REP_CONN));
      removeCachedObject(pageInfo, PRIVATE_REP_CONN);
    }
  }


  /**
   * Initialize page specific bean,
   * restore last accessed page to default
   *
   * @param pageInfo
   */
  protected void resetBean(PageInfo pageInfo)
  {
    // Starting a new add, edit, remove or upgrade begins from a new bean, and this clears any
    // message that the list controller still holds from an earlier operation.
    HttpServletRequest request = pageInfo.getServletRequest();

    removeCachedObject(pageInfo, CATALOG_ITEM_BEAN);

    removeCachedObjectWithClassName(pageInfo, CatalogListController.class.getName(), "messsageType");
    removeCachedObjectWithClassName(pageInfo, CatalogListController.class.getName(), "msgBox");
    removeCachedObjectWithClassName(pageInfo, CatalogListController.class.getName(), "msgUrls");
  }

  /**
   * Handler of all OnEvent types <br>
   *
   * @param event   Type of event
   * @param pageInfo
   * @return String JSP name
   */
  protected String onEvent(String event, PageInfo pageInfo)
          throws ServletException, IOException
  {
    // Matches the event name against a fixed set. The "add", "edit", "remove" and "upgrade" events
    // reset the bean, the cancel and refresh events close the private connection, and unknown
    // events go back to the list as if completed. A null event throws a NullPointerException at
    // the first comparison.
    HttpServletRequest request = pageInfo.getServletRequest();

    if (event.equals("add"))
    {
      resetBean(pageInfo);
      return onAddCatalog(pageInfo);
    }

    if (event.equals("edit"))
    {
      resetBean(pageInfo);
      return onEditCatalog(pageInfo);
    }

    if (event.equals("addNext"))
    {
      // The next step is validated and may use its own connections, so the list-of-values
      // connection from the current page is released first.
      clearCachedObjects(pageInfo);
      return onAddNext(pageInfo);
    }

    if (event.equals("addFinish"))
    {
      // The finish handlers do not clear the private connection here; doRemoveCatalog and
      // doUpgradeCatalog clear it only after their page passes validation.
      return doAddCatalog(pageInfo);
    }

    if (event.equals("addCancel"))
    {
      clearCachedObjects(pageInfo);
      return handleCompletedEvent(pageInfo);
    }

    if (event.equals("remove"))
    {
      resetBean(pageInfo);
      return onRemoveCatalog(pageInfo);
    }

    if (event.equals("removeFinish"))
    {
      return doRemoveCatalog(pageInfo);
    }

    if (event.equals("removeCancel"))
    {
      clearCachedObjects(pageInfo);
      return handleCompletedEvent(pageInfo);
    }

    if (event.equals("upgrade"))
    {
      resetBean(pageInfo);
      return onUpgradeCatalog(pageInfo);
    }

    if (event.equals("upgradeFinish"))
    {
      return doUpgradeCatalog(pageInfo);
    }

    if (event.equals("upgradeCancel"))
    {
      clearCachedObjects(pageInfo);
      return handleCompletedEvent(pageInfo);
    }

    if (event.equals("lovFilter"))
    {
      return onLOVFilter(pageInfo);
    }

    if (event.equals("lovSelect"))
    {
      return onLOVSelect(pageInfo);
    }

    if (event.equals("lovUpdate"))
    {
      return onLOVUpdate(pageInfo);
    }
    if (event.equals("refreshAfterProcessingPage"))
    {
      clearCachedObjects(pageInfo);
      return onRefreshAfterProcessingPage(pageInfo);
    }

    // no matching event handler was found

    // don't need to add any parameters to URL, we're already there
    return handleCompletedEvent(pageInfo);
  }

  /**
   * Builds the redirect back to the catalog list. The list starts fresh ("start") unless the
   * request carries a message type, and then it uses "redisplay" and gets the message type,
   * message box and message URLs through the list controller's cache. The returned JSP name is
   * pageNames[201], but the page forward set here sends the user to the URL.
   */
  private String handleCompletedEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String eventName = "start";

    String messageType = (String)request.getAttribute("messsageType");
    if (messageType != null && messageType.length() > 0)
    {
      // pass the message type to the list controller
      setCachedObjectWithClassName(pageInfo, CatalogListController.class.getName(), "messsageType", messageType);
      // A non-empty message type means a handler reported success or failure, and the list page
      // must show it instead of starting over.
      eventName = "redisplay";
    }
    Hashtable msgBox = (Hashtable)request.getAttribute("msgBox");
    if (msgBox != null && !msgBox.isEmpty())
    {
       setCachedObjectWithClassName(pageInfo, CatalogListController.class.getName(), "msgBox", msgBox);
    }

    Hashtable msgUrl = (Hashtable)request.getAttribute("msgUrls");
    if (msgUrl != null && !msgUrl.isEmpty())
    {
       setCachedObjectWithClassName(pageInfo, CatalogListController.class.getName(), "msgUrls", msgUrl);
    }

    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
    // Recovery-catalog details kept for this operation are dropped from the bean before leaving
    // the wizard.
    obj.removeRCInfo();

    String url = getCatalogListControllerURI(pageInfo, eventName);

    // if user Cancelled when bringing up the page, we've already saved off the page they were on before.
    String cancelURL = obj.getCancelURL();
    // The saved cancel URL is used only for a plain return or an "info" message, so errors are
    // still shown on the list page. It must also pass isLocalURL, which keeps the redirect on this
    // server.
    if (cancelURL != null && cancelURL.length() > 0 && isLocalURL(cancelURL) &&
        (eventName.equals("start") || (messageType != null && messageType.equals("info"))))
    {
      url = cancelURL;
    }

    PageForward newPage = new PageForward(url, true);
    setPageForward(pageInfo, newPage);

    Help.setHelpTopic(request, "oembkup_cs_recovery_catalog_page");
    return DBJobParams.pageNames[201];
  }

  /**
   * Sets up the add flow as operation 0. In the embedded console the catalog is not treated as
   * discovered or to be created, while the full console defaults both flags to true. These flags
   * decide later whether onNext goes to the credentials page or straight to review.
   */
  protected String onAddCatalog(PageInfo pageInfo)
  {
    Hashtable errors = onSubmitForm(pageInfo);

    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
    EMConnection repConn = getRepositoryConnection(pageInfo);

    obj.populateDiscoveredDatabases(repConn);
    obj.setCatalogOperation(0);

    if (obj.getEmbeddedDBConsoleMode())
    {
      obj.setRcDiscovered(false);
      obj.setCreateCatalog(false);
    }
    else
    {
      obj.setRcDiscovered(true);
      obj.setCreateCatalog(true);
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    // if user Cancels we need to know what page to go back to.  save this off now.
    String cancelURL = request.getParameter("cancelURL");
    // The cancel URL is kept only if it is non-empty and has no scheme or host, so a later cancel
    // cannot redirect off this server.
    if (cancelURL != null && cancelURL.length() > 0 && isLocalURL(cancelURL))
    {
      obj.setCancelURL(cancelURL);
    }

    Help.setHelpTopic(request, "oembkup_cs_add_recovery_catalog_database_page");

    setPageNameIndex(pageInfo, 210);
    return DBJobParams.pageNames[210];
  }

  /**
   * Edit uses the same target database page as add, as operation 1, with the fields pre-filled
   * from the selected catalog.
   */
  protected String onEditCatalog(PageInfo pageInfo)
  {
    Hashtable errors = onSubmitForm(pageInfo);

    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
    obj.setCatalogOperation(1);
    setupSelectedCatalog(obj, pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_add_recovery_catalog_database_page");

    setPageNameIndex(pageInfo, 210);
    return DBJobParams.pageNames[210];
  }

  protected String onAddNext(PageInfo pageInfo)
          throws ServletException, IOException
  {
    // onNext validates the current page and returns the index of the next page, or the same index
    // when validation fails, so the user stays on the failing page.
    int pageNameIdx = onNext(pageInfo, 210);

    setPageNameIndex(pageInfo, pageNameIdx);
    return DBJobParams.pageNames[pageNameIdx];
  }

  /**
   * Starts catalog creation on the progress page. The process bean runs the "createCatalog" step
   * against the bean and then calls back this controller with event refreshAfterProcessingPage and
   * op_type=add, carrying over the target and type parameters. Returning null leaves rendering to
   * the page forward.
   */
  protected String doAddCatalog(PageInfo pageInfo)
          throws ServletException, IOException
  {
    Hashtable errors = onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
    // This connection is not cached under PRIVATE_REP_CONN. It belongs to the bean after
    // setRepConnection and is closed here only when the grant fails.
    EMConnection repConn = getPrivateRepConnection(pageInfo);

    // If the grant to the catalog user fails, no job is started, and the user goes back to the
    // list with the add error and the bean's detailed message.
    if (obj.grantToRmanUser())
    {
       ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo);
       obj.setRepConnection(repConn);
       ProcessBean pb = null;

       // Create process bean
       pb = new ProcessBean();
       pb.setProcessingObject(obj);

       // Define steps and add them to the process bean in ordered way
       pb.addStep("createCatalog", catalogBundle.getString("PP_MESSAGE_ADD"));
       pb.setPageHeader(catalogBundle.getString("PP_HEADER_ADD"));
       pb.setPrimaryMessage(catalogBundle.getString("PP_TITLE_ADD"));
       pb.setSecondaryMessage("");

       String returnUrl = ParamUtil.appendParams(getControllerURI(pageInfo) +
                              "?event=refreshAfterProcessingPage&ignoreRelogin=true&op_type=add", "target,type",
                              pageInfo.getServletRequest()) ;

       pb.setReturnURL(returnUrl);

       // setting selected global tab that should be enabled if user cancels the job or upon return
       // from progress page
       pb.setSelectedGlobalTabOrButton("targets");
       // setting selected sub tab that should be enabled if user cancels the job or upon return
       // from progress page
       pb.setSelectedGlobalHeader("allTargets");

       // Store process bean
       pb.storeData(request);

         // Set page forward flow
       setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));

       return null;
    }
    else
    {
       ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo);
       String briefError = catalogBundle.getString("ADD_ERROR");

       JDBCUtil.close(repConn);
       setRequestErrors(pageInfo, obj.getErrTitle(), briefError, obj.getErrMsg());
       return handleCompletedEvent(pageInfo);
    }
  }

  /**
   * Remove is operation 3, with required set to "no". Whether the catalog is also dropped is read
   * from the "dropCatalog" checkbox on each submit, and validatePage asks for credentials only in
   * that case.
   */
  protected String onRemoveCatalog(PageInfo pageInfo)
  {
    Hashtable errors = onSubmitForm(pageInfo);

    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
    obj.setCatalogOperation(3);
    obj.setRequired("no");
    setupSelectedCatalog(obj, pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_remove_recovery_catalog_page");

    return DBJobParams.pageNames[220];
  }

  protected String doRemoveCatalog(PageInfo pageInfo)
  {
    Hashtable errors = onSubmitForm(pageInfo);

    // On failure, validatePage has already put the error table on the request, so the same remove
    // page is shown again with it.
    if (!validatePage(pageInfo, 220))
    {
      return DBJobParams.pageNames[220];
    }

    clearCachedObjects(pageInfo);
    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
    String catalogGUID = obj.getCatalogGUID();
    HttpServletRequest request = pageInfo.getServletRequest();

    EMConnection repConn = getPrivateRepConnection(pageInfo);
    ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo);
    obj.setRepConnection(repConn);
    ProcessBean pb = null;

    // Create process bean
    pb = new ProcessBean();
    pb.setProcessingObject(obj);

    // Define steps and add them to the process bean in ordered way
    pb.addStep("removeCatalog", catalogBundle.getString("PP_MESSAGE_REMOVE"));
    pb.setPageHeader(catalogBundle.getString("PP_HEADER_REMOVE"));
    pb.setPrimaryMessage(catalogBundle.getString("PP_TITLE_REMOVE"));
    pb.setSecondaryMessage("");

    // The op_type=remove parameter tells onRefreshAfterProcessingPage which brief error text to
    // use if the step fails.
    String returnUrl = ParamUtil.appendParams(getControllerURI(pageInfo) +
                            "?event=refreshAfterProcessingPage&ignoreRelogin=true&op_type=remove", "target,type",
                            pageInfo.getServletRequest()) ;

    pb.setReturnURL(returnUrl);

    // setting selected global tab that should be enabled if user cancels the job or upon return
    // from progress page
    pb.setSelectedGlobalTabOrButton("targets");
    // setting selected sub tab that should be enabled if user cancels the job or upon return
    // from progress page
    pb.setSelectedGlobalHeader("allTargets");

    // Store process bean
    pb.storeData(request);

      // Set page forward flow
    setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));

    return null;
  }

  /**
   * Called when the progress page returns. The bean's success flag picks an info message or an
   * error message, and op_type picks REMOVE_ERROR or ADD_ERROR. Any other op_type leaves the brief
   * error null. Either way the user then goes back to the list.
   */
  public String onRefreshAfterProcessingPage(PageInfo pageInfo)
  {
    Hashtable errors = onSubmitForm(pageInfo);
    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
     if (obj.getSuccessDisplay())
     {
       setRequestInfo(pageInfo, obj.getErrTitle(), obj.getErrMsg());
     }
     else
     {
       ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo);
       // get error message
       String briefError = null;
       String op_type = pageInfo.getServletRequest().getParameter("op_type");
       if (op_type != null && op_type.equals("remove"))
         briefError = catalogBundle.getString("REMOVE_ERROR");
       else if (op_type != null && op_type.equals("add"))
         briefError = catalogBundle.getString("ADD_ERROR");

       setRequestErrors(pageInfo, obj.getErrTitle(), briefError, obj.getErrMsg());
     }
     return handleCompletedEvent(pageInfo);
  }


  /**
   * Upgrade is operation 2, with required set to "uiOnly". validatePage always asks for host and
   * catalog user credentials for this operation.
   */
  protected String onUpgradeCatalog(PageInfo pageInfo)
  {
    Hashtable errors = onSubmitForm(pageInfo);

    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
    obj.setCatalogOperation(2);
    obj.setRequired("uiOnly");
    setupSelectedCatalog(obj, pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_upgrade_recovery_catalog_page");
    return DBJobParams.pageNames[230];
  }

  /**
   * Do the actual catalog upgrade.
   *
   * @param   pageInfo
   *
   * @return  Next page name
   */
  protected String doUpgradeCatalog(PageInfo pageInfo)
  {
    // Unlike add and remove, the upgrade runs inside this request on the shared repository
    // connection, and the result message is set right away.
    Hashtable errors = onSubmitForm(pageInfo);

    if (!validatePage(pageInfo, 230))
    {
      return DBJobParams.pageNames[230];
    }

    clearCachedObjects(pageInfo);
    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
    String catalogGUID = obj.getCatalogGUID();

    EMConnection repConn = getRepositoryConnection(pageInfo);
    if (obj.upgradeCatalog(repConn, catalogGUID))
    {
       // show success message
       setRequestInfo(pageInfo, obj.getErrTitle(), obj.getErrMsg());
    }
    else
    {
       ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo);
       // show error
       String briefError = catalogBundle.getString("UPGRADE_ERROR");
       setRequestErrors(pageInfo, obj.getErrTitle(), briefError, obj.getErrMsg());
    }

    clearCachedObjects(pageInfo);
    return handleCompletedEvent(pageInfo);
  }

  /**
   * Handles a list-of-values search. On the user list page (index 214) the list is searched with
   * an empty text, so every user shows. From other pages the form is bound first, and only the
   * "rcUsername" source opens that list, filtered by the typed text. Other sources return null.
   */
  private String onLOVFilter(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String source = request.getParameter("source");
    if (source == null)
    {
      source = "";
    }

    String page = request.getParameter("pageName");
    if (page == null)
    {
      page = "";
    }

    String searchText = request.getParameter("searchText");
    if (searchText == null)
    {
      searchText = "";
    }

    if (page.equals(DBJobParams.pageNames[214]))
    {
      return onLOVFilterSchema(pageInfo, "");
    }
    else
    {
      onSubmitForm(pageInfo);
    }

    if (source.equals("rcUsername"))
    {
      return onLOVFilterSchema(pageInfo, searchText);
    }

    return null;
  }

  /**
   * A SQLException from the search is ignored, so the user list page is still shown, possibly with
   * no rows.
   */
  private String onLOVFilterSchema(PageInfo pageInfo, String searchText)
  {
     CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
     try
     {
        obj.setSearchCriteria(searchText);
        obj.search();
     }
     catch (SQLException e)
     {
     }

     HttpServletRequest request = pageInfo.getServletRequest();

     Help.setHelpTopic(request, "oembkup_cs_add_recovery_catalog_users_page");
     return DBJobParams.pageNames[214];
  }


  private String onLOVSelect(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String page = request.getParameter("pageName");

    if (page.equals(DBJobParams.pageNames[214]))
    {
      return onLOVSelectUser(pageInfo);
    }

    return null;
  }

  /**
   * The selected row number is relative to the visible window. With selection 2 and first visible
   * row 10, row 12 is read, and its column 0 is kept as the chosen user name. A missing or
   * non-numeric selection throws a NumberFormatException.
   */
  private String onLOVSelectUser(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int relativeIndex = Integer.parseInt(request.getParameter("dataSource:selected"));
    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
    SelectUserDS ds = obj.getDataSource();
    int index = relativeIndex + ds.getIndexOfFirstVisibleRow();

    String name = (String)ds.getDataAt(index, 0);
    obj.setRcSelectedUsername(name);
    Help.setHelpTopic(request, "oembkup_cs_add_recovery_catalog_users_page");

    return DBJobParams.pageNames[214];
  }

  /**
   * Copies the name chosen in the user list into the catalog user field and returns to the user
   * page (index 212). Only the "rcUsername" source is handled; a null source throws a
   * NullPointerException.
   */
  private String onLOVUpdate(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);

    if (source.equals("rcUsername"))
    {
      obj.setRcUsername(obj.getRcSelectedUsername());
      Help.setHelpTopic(request, "oembkup_cs_add_recovery_catalog_users_page");
      return DBJobParams.pageNames[212];
    }

    return null;
  }

  /**
   * Loads the discovered databases and the stored details of the catalog with the bean's GUID.
   * Element 4 of that record is its database version, which is stored without leading zeros so it
   * matches the list-of-values version format.
   */
  private void setupSelectedCatalog(CatalogItemBean obj, PageInfo pageInfo)
  {
    EMConnection repConn = getRepositoryConnection(pageInfo);
    String catalogGUID = obj.getCatalogGUID();
    obj.populateDiscoveredDatabases(repConn);
    HttpServletRequest request = pageInfo.getServletRequest();
    String[] catalog = obj.getRecoveryCatalog(catalogGUID);

    obj.setLovDatabaseVersion(removeLeadingZeroInVersion(catalog[4]));
    obj.setUseRC(true);
  }

  /**
   * Get navigator path.
   *
   * @param  pageInfo   PageInfo object.
   *
   * @return An Array of Link objects.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // In the embedded console the path is the target links, then the catalog list, then a page
    // title for the target database page (210) or the review page (213). Other consoles use the
    // standard tabs.
    Vector links = new Vector();

    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
    ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo);;

    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
       DBMonitoringLinkFactory.addTargetLinksNoLogin(pageInfo, links, 0);

       Link rcLink = new Link();
       rcLink.setName("recoveryCatalog");
       rcLink.setDestination(getCatalogListControllerURI(pageInfo));
       rcLink.setText(catalogBundle.getString("CATALOG_LIST"));
       links.addElement(rcLink);

       String fileName = pageInfo.getFileName();
       if ((fileName != null) && (fileName.equals(DBJobParams.pageNames[210])))
       {
          rcLink = new Link();
          rcLink.setName("catalogInfo");
          rcLink.setDestination(getCatalogListControllerURI(pageInfo));
          rcLink.setText(catalogBundle.getString("ADD_DATABASE_TITLE"));
          links.addElement(rcLink);
       }
       else if ((fileName != null) && (fileName.equals(DBJobParams.pageNames[213])))
       {
          rcLink = new Link();
          rcLink.setName("catalogInfo");
          rcLink.setDestination(getCatalogListControllerURI(pageInfo));
          rcLink.setText(catalogBundle.getString("ADD_REVIEW_TITLE"));
          links.addElement(rcLink);
       }
    }
    else
    {
       DBMonitoringLinkFactory.addTabsInfo(pageInfo, links);
    }

    Link path[] = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  /**
   * Forms controller URI.
   *
   * @return  controller URI
   */
  protected String getControllerURI(PageInfo pageInfo)
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    return contextPath + "/console/database/rec/catalogItem";
  }

  /**
   * Forms this controller's URI with an event parameter and nothing more; the target and type
   * parameters are not added here.
   */
  private String getControllerURI(PageInfo pageInfo, String eventName)
  {
    return getControllerURI(pageInfo) + "?event=" + eventName;
  }


  /**
   * Forms catalogList controller URI.
   *
   * @return  controller URI
   */
  protected String getCatalogListControllerURI(PageInfo pageInfo)
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    return contextPath + "/console/database/rec/catalogList";
  }

  /**
   * Unlike the private getControllerURI overload, this one carries the current target and type
   * parameters, so the list page stays on the same target.
   */
  private String getCatalogListControllerURI(PageInfo pageInfo, String eventName)
  {
    return ParamUtil.appendParams(getCatalogListControllerURI(pageInfo) + "?event=" + eventName, "target,type",
                                  pageInfo);
  }

  /**
   * Checks that a URL refers to this server (no scheme, no host).
   */
  private boolean isLocalURL(String url)
  {
    // Any control character or DEL rejects the URL, which stops header splitting and schemes
    // hidden behind such characters.
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c < 0x20 || c == 0x7f)
      {
        return false;
      }
    }
    // A leading "//", "\" or "/\" would be read by browsers as a host name, so these are rejected.
    if (url.startsWith("//") || url.startsWith("\\") || url.startsWith("/\\"))
    {
      return false;
    }
    // A colon before the first "/", "?" or "#" means a scheme such as "http:". "/x?a=b:c" passes
    // because the colon comes after "?", while "javascript:x" fails.
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c == '/' || c == '?' || c == '#')
      {
        break;
      }
      if (c == ':')
      {
        return false;
      }
    }
    return true;
  }


  /**
   * Builds the error table shown by the list page. When a detailed error exists, a VIEW_ERROR link
   * to the list controller's "viewError" event is added, and the detailed text goes in the URL
   * table under "errorMsg".
   */
  private void setRequestErrors(PageInfo pageInfo, String title, String briefError, String verboseError)
  {
    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
    ResourceBundle msgBundle = obj.getCommonMsgBundle();
    Hashtable errorHash = new Hashtable();
    errorHash.put("titleText", title);
    errorHash.put("mainText", briefError);
    if (verboseError != null)
    {
      errorHash.put(msgBundle.getString("VIEW_ERROR"), "");
    }

    Hashtable errUrlHash = null;
    if (verboseError != null)
    {
      errUrlHash = new Hashtable();
      errUrlHash.put(msgBundle.getString("VIEW_ERROR"), getCatalogListControllerURI(pageInfo, "viewError"));
      errUrlHash.put("errorMsg", verboseError);
    }

    setRequestType(pageInfo, "errors", errorHash, errUrlHash);
  }


  /**
   * Checks the current page in up to five stages: host credentials, target database credentials,
   * catalog user credentials, whether a new catalog already exists, and whether an existing one is
   * already configured. Each stage after the first runs only while everything so far is valid. All
   * errors go into one table, set on the request with a common title. Operation codes are 0 add, 1
   * edit, 2 upgrade and 3 remove.
   */
  private boolean validatePage(PageInfo pageInfo, int pageNameIdx)
  {
    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
    ResourceBundle commonBundle = obj.getCommonMsgBundle();
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    String error = null;
    boolean valid = true;

    int operationType = obj.getCatalogOperation();

    // host credentials check
    if ( ( ((operationType == 0) ||
            (operationType == 1)) && (pageNameIdx == 211)) ||
          ((operationType == 3) && (obj.getDropCatalog() == true)) ||
          (operationType == 2) )
    {

      // Both the user name and the password are checked before returning, so the user sees every
      // missing field at once.
      String hostUserName = obj.getHostUserName();
      if ((hostUserName == null) || (hostUserName.length() == 0))
      {
        error = commonBundle.getString("HOST_USER_NAME_ERROR");
        errors.put(commonBundle.getString("USERNAME"), error);
        valid = false;
      }

      String hostPassword = obj.getHostPassword();
      if ((hostPassword == null) || (hostPassword.length() == 0))
      {
        error = commonBundle.getString("HOST_PASSWORD_ERROR");
        errors.put(commonBundle.getString("PASSWORD"), error);
        valid = false;
      }

      if (valid)
      {
        // Remove and upgrade run on a host chosen from the host list, so both that host and its
        // Oracle home must be filled in.
        if ( (operationType == 2) || (operationType == 3) )
        {
          String host = obj.getSelectedHostOH();
          String oracleHome = obj.getHostOH();
          if ( (host == null) || (host.length() == 0) )
          {
            error = commonBundle.getString("RMAN_HOST_ERROR");
            errors.put(commonBundle.getString("HOST"), error);
            valid = false;
          }
          else
          {
            if ((oracleHome == null) || (oracleHome.length() == 0))
            {
               error = commonBundle.getString("RMAN_ORACLE_HOME_ERROR");
               errors.put(commonBundle.getString("ORACLE_HOME"), error);
               valid = false;
            }
          }
        }
      }

      if (valid)
      {
        // validate host credentials
        EMConnection repConn = getRepositoryConnection(pageInfo);
        if (repConn != null)
        {
          // Add and edit check the credentials against the catalog database's host, while remove
          // and upgrade check them against the chosen host.
          String host = obj.getHost();
          if ( (operationType == 2) ||
               (operationType == 3) )
          {
            host = obj.getSelectedHostOH();
          }

          ArrayList result = DBVerify.verifyCredentials(repConn, hostUserName, hostPassword, host,
                                                        "host", obj.getLocale());

          // Element 2 of the verification result holds the error message, and an empty string
          // means the credentials were accepted.
          String errMsg = (String)(result.get(2));

          if (errMsg.length() != 0)
            {
              // The verifier's bad-password text is compared in the bean's locale and replaced
              // with the common incorrect-password message. Any other message is shown under the
              // host credentials label.
              if(errMsg.equals(ResourceBundle.getBundle(DBVerifyMsg.class.getName(), obj.getLocale()).getString("ERR_BADPASSWORD")))
                 {
                   error = commonBundle.getString("INCORRECT_PASSWORD_ERROR");
                   errors.put(commonBundle.getString("PASSWORD"), error);
                 }
              else
                 {
                   error = errMsg;
                   errors.put(commonBundle.getString("HOST_CREDENTIALS"), error);
                 }
            valid = false;
            }
        }
      }
    }

    // target credentials check
    if ( valid && ( (operationType == 0) || (operationType == 1)) &&
         (pageNameIdx == 211) )
    {
      // Target database credentials are checked only on the credentials page (index 211) of add or
      // edit.
      String targetUserName = obj.getTargetUserName();
      if ((targetUserName == null) || (targetUserName.length() == 0))
      {
        error = commonBundle.getString("TARGET_USER_NAME_ERROR");
        errors.put(commonBundle.getString("USERNAME"), error);
        valid = false;
      }

      String targetPassword = obj.getTargetPassword();
      if ((targetPassword == null) || (targetPassword.length() == 0))
      {
        error = commonBundle.getString("TARGET_PASSWORD_ERROR");
        errors.put(commonBundle.getString("PASSWORD"), error);
        valid = false;
      }

      if (valid)
      {
        EMConnection repConn = getRepositoryConnection(pageInfo);
        if ( !obj.verifyRcvcatTargetConnection(repConn, obj.getTargetUserName(), obj.getTargetPassword(), obj.getTargetRole()) )
        {
          error = obj.getErrMsg();
          // A failed check without an error message leaves the page valid.
          if (error != null)
          {
             errors.put(commonBundle.getString("ERROR"), error);
             valid = false;
          }
        }
      }
    }

    // rcUser credentials check
    if ( valid &&
          ( ( ((operationType == 0) || (operationType == 1)) &&
              ( ((pageNameIdx == 210) && (obj.getRcDiscovered() == false)) || (pageNameIdx == 212) ) ) ||
            ((operationType == 3) && (obj.getDropCatalog() == true)) ||
            (operationType == 2) ) )
    {

      String rcUsername = obj.getRcUsername();
      {
         if ((rcUsername == null) || (rcUsername.trim().equals("")))
         {
            error = commonBundle.getString("RC_PASSWORD_ERROR");
            errors.put(commonBundle.getString("RC_USERNAME"), error);
            valid = false;
         }
      }

      String rcPassword = obj.getRcPassword();
      {
         if ((rcPassword == null) || (rcPassword.trim().equals("")))
         {
            error = commonBundle.getString("RC_USER_NAME_ERROR");
            errors.put(commonBundle.getString("RC_PASSWORD"), error);
            valid = false;
         }
      }

      if (valid)
      {
        EMConnection repConn = getRepositoryConnection(pageInfo);
        // The cached catalog connection is cleared so that the check opens a new one with the
        // credentials just entered.
        obj.setRcConnection(null);
        if ( !obj.verifyRcvcatUserConnection(repConn, obj.getRcDiscovered()) )
        {
           error = obj.getErrMsg();
           if (error != null)
           {
             errors.put(commonBundle.getString("ERROR"), error);
             valid = false;
           }

        }
      }
    }


    if (valid)
    {
      EMConnection repConn = getRepositoryConnection(pageInfo);
      obj.setRcConnection(null);
      // if user chooses to create a new rc, verify that it hasn't already been created
      if ( (operationType == 0) && (obj.getRcDiscovered() == true) && (pageNameIdx == 212) &&
           (obj.verifyRcvcatUserAlreadyExists(repConn, obj.getTargetUserName(), obj.getTargetPassword(), obj.getTargetRole())) )
      {
        error = obj.getErrMsg();
        if (error != null)
        {
          errors.put(commonBundle.getString("ERROR"), error);
          valid = false;
        }
      }
    }


    if (valid)
    {
      EMConnection repConn = getRepositoryConnection(pageInfo);
      obj.setRcConnection(null);
      // Add catalog, if rcDiscovered is false, verify it isn't already configured
      if ( (operationType == 0) && (obj.getRcDiscovered() == false) && (pageNameIdx == 210) &&
           (obj.verifyRcvcatAlreadyConfigured(repConn)) )
      {
        error = obj.getErrMsg();
        if (error != null)
        {
          errors.put(commonBundle.getString("ERROR"), error);
          valid = false;
        }
      }
    }

    if (!valid)
    {
      // The per-field messages stay in the table next to the common title and main text, and the
      // page renders them all.
      errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
      errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

      setRequestType(pageInfo, "errors",errors, null);
    }

    return valid;
  }

  /**
   * Initialize bean with user values
   * provided within form
   *
   * @param   pageInfo
   * @return  Hashtable filled w/ errors
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
    // The drop choice is read only during remove. An unchecked box sends no parameter, so it is
    // read as false.
    if (obj.getCatalogOperation() == 3)
    {
      obj.setDropCatalog((request.getParameter("dropCatalog") != null));
    }

    Hashtable errors = new Hashtable();

    if (errors.isEmpty())
    {
      // The new table is empty at this point, so the superclass result is returned, and that
      // result binds the submitted form fields into the bean.
      return super.onSubmitForm(pageInfo);
    }

    ResourceBundle commonBundle = obj.getCommonMsgBundle();

    errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
    errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));

    return errors;
  }

  /**
   * Validates the page and maps it to the next page index. 210 goes to 211 when a new catalog is
   * created; otherwise it checks the catalog user and goes to 213 or stays on 210. 211 goes to
   * 212, and 212 goes to 213. Any other index, or a failed check, returns the same index.
   */
  protected int onNext(PageInfo pageInfo, int pageNameIdx)
          throws ServletException, IOException
  {
    onSubmitForm(pageInfo);

    if (!validatePage(pageInfo, pageNameIdx))
    {
      return pageNameIdx;
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    if (pageNameIdx == 210)
    {
      //RC Target Database page
      CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
      EMConnection repConn = getRepositoryConnection(pageInfo);
      // The catalog database host is worked out here, and the credentials page and validatePage
      // use it later.
      obj.setHost(obj.getRcvcatTargetHost(repConn));
      if (obj.getRcDiscovered())
      {
        obj.setCreateCatalog(true);
        Help.setHelpTopic(request, "oembkup_cs_add_recovery_catalog_credentials_page");
        return 211;
      }
      else
      {
        obj.setCreateCatalog(false);

        String msg = null;
        // checkCatalogUser results 0 and 2 show the not-base-catalog-user error, and -1 shows the
        // bean's own error message; all three keep the user on 210. Any other result skips the
        // credential pages and goes to review.
        int userType = obj.checkCatalogUser();
        if ( (userType == 2) || (userType == 0) )
        {
           // show error
           msg = obj.getMsgBundle(pageInfo).getString("NOT_BASE_CATALOG_USER_ERROR");
           setRequestErrors(pageInfo, obj.getCommonMsgBundle().getString("ERROR"), msg, msg);
           return 210;
        }
        else if (userType == -1)
        {
          // show error
          msg = obj.getErrMsg();
          setRequestErrors(pageInfo, obj.getErrTitle(), msg, msg);
          return 210;
        }
        else
        {
          Help.setHelpTopic(request, "oembkup_cs_add_recovery_catalog_review_page");
          return 213;
        }
      }
    }
    else if (pageNameIdx == 211)
    {
      Help.setHelpTopic(request, "oembkup_cs_add_recovery_catalog_users_page");
      return 212;
    }
    else if (pageNameIdx == 212)
    {
      CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
      // Reaching review after the user page marks the catalog as in use, as setupSelectedCatalog
      // does for edit, remove and upgrade.
      obj.setUseRC(true);
      Help.setHelpTopic(request, "oembkup_cs_add_recovery_catalog_review_page");
      return 213;
    }
    else
    {
      // unknown page, stay where we are
      return pageNameIdx;
    }
  }

  /**
   * @param   pageInfo
   *
   * @return  Next page name
   */
  protected String handleGoto(PageInfo pageInfo)
          throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    onSubmitForm(pageInfo);
    onGoto(pageInfo);

    DBJobObject bean = (DBJobObject)getBean(pageInfo);
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("CatalogItemController.handleGoto");
    }

    try
    {
      // try to get source object
      String source = request.getParameter("source");
      String value = request.getParameter("value");
      Object sourceObject = null;

      // The source object is looked up only when no source is given, and a table found that way
      // gets its first visible row from "value". Value 11 sets row 10, since the table counts rows
      // from zero.
      if (source == null || source.equals(""))
      {
        sourceObject = getSourceObject(pageInfo, source);
      }

      if (sourceObject != null)
      {
        TableUIDataSource tableUIDataSource = (TableUIDataSource)sourceObject;
        if (value == null || value.equals(""))
        {
          // No corrective action here
        }
        else
        {
          // Set First Visible Row to be the value of value-1 passed via the request object.
          int rowIndex = (Integer.parseInt(value) - 1);
          tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
        }

        return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
      }
      else if (source == null || source.equals(""))
      {
        // nothing to do
        // do not display error since controller methods will get called
        // with out specifying the source
        return null;
      }
      else if (source.equals("tableNav"))
      {
        // The sequence can come from the bean or from the "pageSeq" request parameter, and the
        // request may be stale. Going forward must pass both, while going back needs only to be
        // below the bean's sequence. With both at 2, value 3 calls handleNext and value 1 calls
        // handlePrev.
        int currSeqFromBean = getPageSequence(pageInfo);
        int currSeqFromRequest;

        String seq = request.getParameter("pageSeq");
        if (seq != null)
        {
          currSeqFromRequest = Integer.valueOf(request.getParameter("pageSeq")).intValue();
        }
        else
        {
          currSeqFromRequest = currSeqFromBean;
        }

        int newIntValue = Integer.parseInt(value);

        // requested page is the current one
        if (currSeqFromBean == newIntValue || currSeqFromRequest == newIntValue)
        {
          return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }
        else if (newIntValue > currSeqFromRequest)
        {
          if (newIntValue > currSeqFromBean)
          {
            return handleNext(pageInfo);
          }

          return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }
        else if (newIntValue < currSeqFromBean)
        {
          return handlePrev(pageInfo);
        }
        else
        {
          return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }
      }
      else if (source.equals("dataSource"))
      {
        // Paging the user list moves its window by the same value-minus-one rule, and the user
        // page name sent back in "pageName" is returned as is.
        String page = request.getParameter("pageName");
        if (page.equals(DBJobParams.pageNames[214]))
        {
          CatalogItemBean obj = (CatalogItemBean)getBean(pageInfo);
          SelectUserDS ds = obj.getDataSource();
          if (value == null || value.equals(""))
          {
            // No corrective action here
          }
          else
          {
            // Set First Visible Row to be the value of value-1 passed via the request object.
            int rowIndex = (Integer.parseInt(value) - 1);
            ds.setIndexOfFirstVisibleRow(rowIndex);
          }

          return page;
        }
        else
        {
          return null;
        }
      }
      else
      {
        return null;
      }
    }
    catch (Exception e)
    {
      // Any failure, such as a non-numeric "value" or "pageSeq", is rethrown as a ServletException
      // carrying the original message.
      e.printStackTrace();
      throw new ServletException(e.toString());
    }
  }

  /**
   * Runs onNext for the current page. Only when the page changes is the current sequence and index
   * pushed on the bean's stack, the sequence raised by one, and the new index cached. Going from
   * sequence 1 on page 210 to 211 pushes (1, 210) and sets sequence 2.
   */
  protected String handleNext(PageInfo pageInfo)
          throws ServletException, IOException
  {
    DBJobObject bean = (DBJobObject)getBean(pageInfo);

    ArrayList prevPageIndices = bean.prevPageIndices;

    int currPageNameIdx = getPageNameIndex(pageInfo);
    int currPageSeq = getPageSequence(pageInfo);
    int nextPageNameIdx = onNext(pageInfo, currPageNameIdx);

    if (nextPageNameIdx != currPageNameIdx)
    {
      prevPageIndices.add(new DBJobPageInfo(currPageSeq, currPageNameIdx));
      int nextPageSeq = getPageSequence(pageInfo);
      nextPageSeq++;
      setPageSequence(pageInfo, nextPageSeq);
      setPageNameIndex(pageInfo, nextPageNameIdx);
    }

    return DBJobParams.pageNames[nextPageNameIdx];
  }

  /**
   * Pops the most recent entry pushed by handleNext and restores both its sequence and its page
   * index. With an empty list the current page stays.
   */
  protected String handlePrev(PageInfo pageInfo)
          throws ServletException, IOException
  {
    DBJobObject bean = (DBJobObject)getBean(pageInfo);

    ArrayList prevPageIndices = bean.prevPageIndices;
    int sz = prevPageIndices.size();
    // With nothing pushed yet, the current page is shown again.
    if (sz == 0)
      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    DBJobPageInfo jobPageInfo = (DBJobPageInfo)prevPageIndices.remove(sz - 1);
    int prevSeq = jobPageInfo.getPageSeq();
    int prevPageNameIdx = jobPageInfo.getPageIndex();

    setPageSequence(pageInfo, prevSeq);

    setPageNameIndex(pageInfo, prevPageNameIdx);
    return DBJobParams.pageNames[prevPageNameIdx];
  }

  protected int getPageSequence(PageInfo pageInfo)
  {
    DBJobObject bean = (DBJobObject)getBean(pageInfo);
    return bean.getPageSequence();
  }

  protected void setPageSequence(PageInfo pageInfo, int pageSeq)
  {
    DBJobObject bean = (DBJobObject)getBean(pageInfo);
    bean.setPageSequence(pageSeq);
  }

  /**
   * The index is cached as a string. When nothing is cached, -1 is returned, and callers that
   * index pageNames with it will throw.
   */
  protected int getPageNameIndex(PageInfo pageInfo)
  {
    String pageNameIdx = (String)getCachedObject(pageInfo, "pageNameIndex");
    if (pageNameIdx == null)
    {
      return -1;
    }

    return Integer.parseInt(pageNameIdx);
  }

  protected void setPageNameIndex(PageInfo pageInfo, int pageNameIdx)
  {
    setCachedObject(pageInfo, "pageNameIndex", Integer.toString(pageNameIdx));
  }

  protected void resetPageSequence(PageInfo pageInfo)
  {
    setPageSequence(pageInfo, 1);
  }

  /**
   * @param   pageInfo
   *
   * @return  Next page name
   */
  protected String handleFinish(PageInfo pageInfo)
          throws ServletException, IOException
  {
    // If the user finishes before the last sequence, only one forward step is run. The sequence is
    // then set to the maximum whatever that step returned.
    onSubmitForm(pageInfo);

    DBJobObject obj = (DBJobObject)getBean(pageInfo);
    int maxPageSeq = obj.getMaxPageSequence();

    if (maxPageSeq != getPageSequence(pageInfo))
    {
      handleNext(pageInfo);

      setPageSequence(pageInfo, maxPageSeq);
    }

    return null;
  }

  protected void clearPrevPageIndices(PageInfo pageInfo)
  {
    DBJobObject bean = (DBJobObject)getBean(pageInfo);
    bean.prevPageIndices.clear();
  }

  /**
   * Lets subclasses push a page onto the back stack by hand, so handlePrev can later return to it.
   */
  protected void addPageIntoPrevPageIndices(PageInfo pageInfo, int pageSeq, int pageIndex)
  {
    DBJobPageInfo p = new DBJobPageInfo(pageSeq, pageIndex);
    addPageIntoPrevPageIndices(pageInfo, p);
  }

  protected void addPageIntoPrevPageIndices(PageInfo pageInfo, DBJobPageInfo p)
  {
    DBJobObject bean = (DBJobObject)getBean(pageInfo);
    bean.prevPageIndices.add(p);
  }

  /*
   * @param n: n steps later, the n can be negative.
   */
  protected void jumpToNextNStep(PageInfo pageInfo, int n)
  {
    // Moves the sequence number without changing the page index or the back stack. Sequence 3 with
    // n = -2 becomes 1.
    int pageSeq = getPageSequence(pageInfo);
    pageSeq += n;
    setPageSequence(pageInfo, pageSeq);
  }


  /**
   * Returns a new private connection on each call, or null if it cannot open one; it is not
   * cached, so the caller must close or hand it on. If the connection service is missing, the call
   * throws a NullPointerException.
   */
  protected EMConnection getPrivateRepConnection(PageInfo pageInfo)
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                          ConnectionService.class.getName());

    EMConnection conn = null;

    try
    {
      conn = (EMConnection)connSrv.getPrivateConnection(pageInfo.getServletRequest());
    }
    catch (SQLException e)
    {
      e.printStackTrace();
    }

    return conn;
  }

  protected String removeLeadingZeroInVersion(String str)
  {
    // Splits the version on dots and writes each part back as an integer, so "10.02.0.1.0" becomes
    // "10.2.0.1.0." before the trailing dot is cut. An empty version gives an empty string, and a
    // non-numeric part throws a NumberFormatException.
    StringBuffer newStr = new StringBuffer();
    StringTokenizer tokens = new StringTokenizer(str, DB_VERSION_DELIMINATOR);

    if (tokens != null)
    {
       while (tokens.hasMoreTokens())
       {
          int num = Integer.parseInt(tokens.nextToken());
          newStr.append(Integer.toString(num)).append(DB_VERSION_DELIMINATOR);
       }
    }

    String dbVersion = newStr.toString();

    // The loop adds a dot after every part, so whenever one is found the last character is that
    // trailing dot and is removed.
    if (dbVersion.lastIndexOf(DB_VERSION_DELIMINATOR) >= 0)
    {
       return dbVersion.substring(0, (dbVersion.length() - 1));
    }

    return dbVersion;

  }
}
