/*
 * Runs the web pages for viewing and managing a clustered database's services: a list page, a
 * per-service detail page, add, modify, remove, relocate, confirm and connect-string pages.
 * onEvent maps each request's event string to a handler. Most handlers first check login
 * credentials cached in the session, then either forward to a page or start a
 * RacServicesProcessBean in the background. Each such bean is stored in a cached process table
 * under its id, and the processing page polls with "refresh" until "endProcess" reads the outcome,
 * sets a message on the cached RacServices bean and forwards. A request-scoped page code drives
 * the header, help topic and breadcrumbs.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.DatabaseNServerPools;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.rsc.rac.RacServicesMsg;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.rac.RacCommonFlowBean;
import oracle.sysman.emo.rac.ScanInfoBean;
import oracle.sysman.emo.rac.services.RacServices;
import oracle.sysman.emo.rac.services.RacServicesProcessBean;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.has.util.HASUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Uses inherited helpers for bean caching (getCachedObject/setCachedObject), forwarding
 * (setPageForward), the credentials page (loadCredsPage, setCredsBeanInRequest, getLoginErrors)
 * and request messages (setMessage).
 */
public class RacServicesController extends RacBaseController
{
  /**
   * Set by setRequestAttributes from the current request's locale. validateSelection and
   * getNavigatorPath read it, so they depend on setRequestAttributes having already run on this
   * controller instance.
   */
  private ResourceBundle         m_racMsgBundle;
  /**
   * getControllerURI prefixes this path with the context path to build breadcrumb destinations,
   * and the login page is given it as its form target.
   */
  public static final String     RacServicesControllerPath = "/console/rac/racServices";
  /**
   * Request attribute under which setPageTitle stores the current page code as a Short.
   */
  protected static final String  PAGE_TITLE_KEY            = "RacServices.Title";
  /**
   * Page codes stored under PAGE_TITLE_KEY. getPageHeader, the help-topic switch and
   * getNavigatorPath branch on them, and onSubmitForm and handleGoto compare the posted "pageKey"
   * parameter with them. LOGIN_PAGE is assumed when no code has been set.
   */
  protected static final short   MAIN_PAGE                 = 0;
  protected static final short   LOGIN_PAGE                = 1;
  protected static final short   DETAIL_PAGE               = 2;
  protected static final short   RELOCATE_PAGE             = 3;
  protected static final short   PROCESS_PAGE              = 4;
  protected static final short   ADD_PAGE                  = 5;
  protected static final short   MODIFY_PAGE               = 6;
  protected static final short   REMOVE_PAGE               = 7;
  protected static final short   TNS_STR_PAGE              = 8;

  /**
   * Builds a same-URI URL that re-shows the details without a new background load. Example: URI
   * /em/console/rac/racServices, target "db1", type "rac_database" gives
   * /em/console/rac/racServices?event=noLoadDetails&target=db1&type=rac_database. Only the target
   * name is URL-encoded.
   */
  public String getDetailForwardURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacServices  racServices  = getServicesBean(pageInfo);
    return request.getRequestURI() + "?event=noLoadDetails" + "&target=" +
           URLUtil.encode(racServices.getTargetName()) + "&type=" + racServices.getTargetType();
  }

  /**
   * Same shape as the detail URL but with event noLoadMain, so the list is re-shown from data
   * already in the bean.
   */
  public String getMainForwardURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacServices  racServices  = getServicesBean(pageInfo);
    return request.getRequestURI() + "?event=noLoadMain" + "&target=" +
           URLUtil.encode(racServices.getTargetName()) + "&type=" + racServices.getTargetType();
  }

  /**
   * Exposed on the detail page as "modifyServiceURL". Its event opens the modify form with cancel
   * going back to the details.
   */
  public String getModifyServiceURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacServices  racServices  = getServicesBean(pageInfo);
    return request.getRequestURI() + "?event=loadModifyServiceFromDetails" + "&target=" +
           URLUtil.encode(racServices.getTargetName()) + "&type=" + racServices.getTargetType();
  }

  /**
   * Marks the request as the login page and hands off to the base credentials page, with header
   * and description taken from the services bundle in the request locale. Cancel fires "cancel"
   * and a successful submit fires "loadMain".
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    setPageTitle(pageInfo, LOGIN_PAGE);
    ResourceBundle msgBundle = ResourceBundle.getBundle(RacServicesMsg.class.getName(),
      pageInfo.getServletRequest().getLocale());
    return(super.loadCredsPage(pageInfo, RacServicesControllerPath,
             msgBundle.getString("SPECIFY_CREDENTIALS_HEADER"),
             msgBundle.getString("SPECIFY_CREDENTIALS_DESC"),
             "cancel", "loadMain", false, null, true));
  }

  // Handle validation errors on creds page
  public String getDefaultWithErrors(PageInfo pageInfo)
  {
    // Clears any message held on the bean so only the errors the caller placed in the request's
    // msgBox appear on the login page.
    RacServices bean =  getServicesBean(pageInfo);
    if (bean != null)
      bean.resetMsgBox();

    return(getDefaultPage(pageInfo));
  }


  /**
   * Each page getter records its page code before returning the view path, because the header,
   * help topic and breadcrumbs are resolved later from that code.
   */
  public String getMainPage(PageInfo pageInfo)
  {
    setPageTitle(pageInfo, MAIN_PAGE);
    return("/rac/services/servicesMain");
  }

  public String getDetailsPage(PageInfo pageInfo)
  {
    setPageTitle(pageInfo, DETAIL_PAGE);
    return("/rac/services/servicesDetail");
  }

  public String getRelocatePage(PageInfo pageInfo)
  {
    setPageTitle(pageInfo, RELOCATE_PAGE);
    return("/rac/services/servicesRelocate");
  }

  public String getProcessingPage(PageInfo pageInfo)
  {
    setPageTitle(pageInfo, PROCESS_PAGE);
    return("/rac/services/processingPage");
  }

  public String getConfirmPage(PageInfo pageInfo)
  {
    // The confirm page reuses the DETAIL_PAGE code, so it gets the detail header, help topic and
    // breadcrumbs.
    setPageTitle(pageInfo, DETAIL_PAGE);
    return("/rac/services/servicesConfirm");
  }

  public String getAddServicePage(PageInfo pageInfo)
  {
    setPageTitle(pageInfo, ADD_PAGE);
    // Add and modify share one view. reloadAddServicePage and reloadModifyServicePage tell them
    // apart through the "addModifyEvent" and "cancelEvent" request attributes.
    return("/rac/services/servicesAddModify");
  }

  public String getModifyServicePage(PageInfo pageInfo)
  {
    setPageTitle(pageInfo, MODIFY_PAGE);
    return("/rac/services/servicesAddModify");
  }

  public String getRemoveServicePage(PageInfo pageInfo)
  {
    setPageTitle(pageInfo, REMOVE_PAGE);
    return("/rac/services/servicesRemove");
  }

  /**
   * Dispatches by exact string match in two separate chains: the cancel events first, then
   * everything else. The names in the two chains never overlap, so a cancel result is not
   * overwritten. An event that matches nothing returns the login page computed at the start.
   * Handlers that forward return null.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    // After a session timeout this target's cached credentials bean is dropped and the validated
    // flag is reset, so the next load must validate again. Returning null leaves the response to
    // the base class.
    if(checkSessionTimeout(pageInfo))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      String key = "DBComboCredsBean" + request.getParameter("target");
      session.setAttribute(key, null);
      session.setAttribute("ServicesCredsValidatedOnce", "false");
      return(null);
    }

    // Computed before any handler so that both the no-credentials case and unknown events fall
    // back to it. It also sets the LOGIN_PAGE code, which each matched handler then overwrites
    // with its own code.
    String newPage = getDefaultPage(pageInfo);

    // Binds the posted form into the bean before any handler reads selections or entered values.
    onSubmitForm(pageInfo);

    // An empty event means a first visit. With complete credentials it continues as loadMain;
    // otherwise the session credentials are cleared and the login page is shown.
    if (event.equals(""))
    {
        boolean haveCreds = haveLoginCredentials(pageInfo);
        if (haveCreds == true)
          event = "loadMain";
        else
        {
          HttpServletRequest request = pageInfo.getServletRequest();
          HttpSession session = request.getSession(true);
          String key = "DBComboCredsBean" + request.getParameter("target");
          session.setAttribute(key, null);
          session.setAttribute("ServicesCredsValidatedOnce", "false");
          return(newPage);
        }
    }

    if (event.equals("cancel"))
    {
      newPage = onCancel(pageInfo);
    }
    else if (event.equals("cancelDetails"))
      newPage = onCancelToDetails(pageInfo);
    else if (event.equals("cancelMain"))
      newPage = onCancelToMain(pageInfo);
    else if (event.equals("cancelAdd"))
      newPage = onCancelAdd(pageInfo);

    if (event.equals("loadMain"))
      newPage = doLoadMain(pageInfo);
    else if (event.equals("noLoadMain"))
      newPage = getMainNoLoad(pageInfo);
    else if (event.equals("handleDetails"))
      newPage = handleDetails(pageInfo);
    else if (event.equals("loadDetails"))
      newPage = doLoadDetails(pageInfo);
    else if (event.equals("noLoadDetails"))
      newPage = getDetailsNoLoad(pageInfo);
    else if (event.equals("chooseAction"))
    {
      // The action chosen in the form becomes the event of a recursive call. Its result is
      // returned directly, so the fallback of this call does not apply. An empty selected action
      // takes the first-visit path above.
      onSubmitForm(pageInfo);
      String selAction = getServicesBean(pageInfo).getSelectedAction();
      return(onEvent(selAction, pageInfo));
    }
    else if (event.equals("refresh"))
      newPage = onProcessPageRefresh(pageInfo);
    else if (event.equals("endProcess"))
      newPage = onEndProcess(pageInfo);
    else if (event.equals("testConnection"))
      newPage = testConnection(pageInfo);
    else if (event.equals("doEnable"))
      newPage = handleEnable(pageInfo);
    else if (event.equals("doDisable"))
      newPage = handleDisable(pageInfo);
    else if (event.equals("doStart"))
      newPage = handleStart(pageInfo);
    else if (event.equals("doStop"))
      newPage = handleStop(pageInfo);
    else if (event.equals("beginRelocate"))
      newPage = beginRelocate(pageInfo);
    else if (event.equals("finishRelocate"))
      newPage = doRelocate(pageInfo);
    else if (event.equals("loadAddService"))
      newPage = loadAddServicePage(pageInfo);
    else if (event.equals("loadModifyService"))
      newPage = loadModifyServicePage(pageInfo);
    else if (event.equals("loadModifyServiceFromDetails"))
      newPage = reloadModifyServicePage(pageInfo, true, "cancelDetails");
    else if (event.equals("loadRemoveService"))
      newPage = loadRemoveServicePage(pageInfo);
    else if (event.equals("doAddService"))
      newPage = handleAddService(pageInfo);
    else if (event.equals("doModifyService"))
      newPage = handleModifyService(pageInfo);
    else if (event.equals("doRemoveService"))
      newPage = handleRemoveService(pageInfo);
    else if (event.equals("doEnableService"))
      newPage = handleEnableService(pageInfo);
    else if (event.equals("doDisableService"))
      newPage = handleDisableService(pageInfo);
    else if (event.equals("doStartService"))
      newPage = handleStartService(pageInfo);
    else if (event.equals("doStopService"))
      newPage = handleStopService(pageInfo);
    else if (event.equals("okConfirm"))
      newPage = onConfirmOp(pageInfo);
    else if (event.equals("showAllServicesTNSString"))
    {
      newPage = showTNSServicesStringPage(pageInfo);
    }
    else if (event.equals("editSvPool"))
    {
      newPage = redirectToEditSrvPoolPage(pageInfo);
    }

    return(newPage);
  } // onEvent


  /**
   * The initial load always goes through doLoadMain, which performs its own credential checks.
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
    String forwardPage;

    forwardPage = doLoadMain(pageInfo);
    return(forwardPage);
  }

  protected boolean haveLoginCredentials(PageInfo pageInfo)
  {
      // Returns true only when the flow bean holds a credentials bean and the OS user, OS
      // password, DB user and DB password are all non-null and non-empty. For example, a DB
      // password of "" returns false even if the other three are set.
      RacCommonFlowBean racComFlow = (RacCommonFlowBean)getBean(pageInfo);
      if (racComFlow.getDBCredsBean() == null)
          return false;
      if (racComFlow.getOsUserName() == null ||
          racComFlow.getOsUserPassword() == null ||
          racComFlow.getDbUserName() == null ||
          racComFlow.getDbUserPassword() == null)
          return(false);
      else
      {
          if (racComFlow.getOsUserName().equals("") ||
              racComFlow.getOsUserPassword().equals("") ||
              racComFlow.getDbUserName().equals("") ||
              racComFlow.getDbUserPassword().equals(""))
              return(false);
          else
              return(true);
      }

  }

  /**
   * The session key is "DBComboCredsBean" plus the raw target parameter, e.g. target "db1" gives
   * "DBComboCredsBeandb1"; a missing target gives the key ending in "null". With no cached bean,
   * the flow bean's credentials bean is used. A cached bean is kept only while all four of its
   * values still equal those on the flow bean.
   */
  public DBComboCredsBean getDBComboCredsBean(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      String target = request.getParameter("target");
      String key = "DBComboCredsBean" + target;

      DBComboCredsBean bean = (DBComboCredsBean)session.getAttribute(key);
      if(bean == null)
      {
          bean = ((RacCommonFlowBean)getBean(pageInfo)).getDBComboCredsBean();
          bean.setCredSet("DBCredsSYSDBA");
      }
      else
      {
          RacCommonFlowBean racComFlow = (RacCommonFlowBean)getBean(pageInfo);
          bean.setCredSet("DBCredsSYSDBA");
          // In the calls shown, this runs only after haveLoginCredentials passed, so the flow
          // bean's four values are non-null here. The replacement bean taken below does not get
          // its credential set in this method; validateCreds sets it right after.
          if (!racComFlow.getOsUserName().equals(bean.getHostUserName()) ||
              !racComFlow.getOsUserPassword().equals(bean.getHostPassword()) ||
              !racComFlow.getDbUserName().equals(bean.getUserName()) ||
              !racComFlow.getDbUserPassword().equals(bean.getPassword()))
          {
            DBComboCredsBean  dbcreds  = ((RacCommonFlowBean)getBean(pageInfo)).getDBComboCredsBean();

            bean = dbcreds;
          }
      }

      return(bean);
  }

  /**
   * Returns null on success, so callers continue their load; on failure it returns the login page
   * with the error in the request's msgBox. On success the bean is cached under the target's
   * session key and the validated flag is set to "true", which lets later loads skip this step.
   */
  public String validateCreds(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);

      DBComboCredsBean bean = getDBComboCredsBean(pageInfo);
      bean.setCredSet("DBCredsSYSDBA");
      String error = bean.validateCreds(pageInfo);
      if (error != null)
      {
        Hashtable errors = new Hashtable();
        errors.put("mainText", error);
        request.setAttribute("msgBox", errors);
        request.setAttribute("messageType", "error");
        return(getDefaultWithErrors(pageInfo));
      }
      String key = "DBComboCredsBean" + request.getParameter("target");
      session.setAttribute(key, bean);
      session.setAttribute("ServicesCredsValidatedOnce", "true");

      // Save the DBCreds if requested
      try
      {
          // Preferred credentials are saved only when the form posts savePrefCreds=true. A failure
          // here is only logged, and validation still counts as successful.
          String savePrefCredsCheck = request.getParameter("savePrefCreds");
          if(savePrefCredsCheck != null && savePrefCredsCheck.equals("true"))
          {
              bean.saveCreds(pageInfo);
          }
      }
      catch (Exception e)
      {
          RacTargetUtil.logStackTrace(s_log, "ERROR in RacServiceController.doLoadMain(): " +
                                           "While calling saveCreds " + e.toString(), e);
      }

      return(null);
  }

  /**
   * Order matters: expose the credentials bean, reject incomplete credentials with the login
   * errors, validate once per session, then refresh the bean's time and repository connection.
   * Only then does it start a background page load for the main page with a full refresh and
   * return the processing page.
   */
  protected String doLoadMain(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);

      setCredsBeanInRequest(pageInfo);

      // First, check the login creds
      boolean haveCreds = haveLoginCredentials(pageInfo);
      if (haveCreds == false)
      {
        Hashtable loginErrs = getLoginErrors(pageInfo);
        request.setAttribute("msgBox", loginErrs);
        request.setAttribute("messageType", "error");
        return(getDefaultWithErrors(pageInfo));
      }

      String validatedOnce = (String)session.getAttribute("ServicesCredsValidatedOnce");
      if(validatedOnce == null || "false".equalsIgnoreCase(validatedOnce))
      {
        String validated = validateCreds(pageInfo);
        if(validated != null)
          return(validated);
      }

      RacServices racServices  = getServicesBean(pageInfo);

      if (racServices != null)
      {
        racServices.setRefreshTime();
        racServices.setRepDBConnection(ClusterUtil.getPrivateRepConnection(pageInfo));
      }
      else
        return(getDefaultPage(pageInfo));

      return(processPageLoad(pageInfo, racServices, true, true ));
  }

  /**
   * Chains a connect-string update after a successful add, modify or remove. The op types 7, 8 and
   * 9 map to 20, 21 and 22; any other value reloads the main page instead. For op type 7, the
   * newly added service becomes the selected service so the follow-up process works on it.
   */
  protected String doUpdateTNSServiceStr(PageInfo pageInfo, int parentOpType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacServices  racServices  = getServicesBean(pageInfo);
    int opType=-1;

    switch(parentOpType)
    {
      case 7:
          String serviceName = racServices.getNewServiceName();
          opType = 20;
          racServices.setSelServiceName(serviceName);
          break;
      case 8:
          opType = 21;
          break;
      case 9:
          opType = 22;
          break;
    }
    //No action
    if(opType == -1) return doLoadMain(pageInfo);

    // Fills the bean's instance listener map before the process starts, since the connect-string
    // operations are built from it.
    setInstancesAndListnerInfo(pageInfo);

    // Started as a service operation (third argument true), so when it ends onEndProcess reloads
    // the main page rather than the details.
    RacServicesProcessBean processBean  = new RacServicesProcessBean(racServices, opType, true);
    racServices.setIsOp(true);
    racServices.setOpType(opType);
    racServices.setIsServiceOp(true);
    processBean.startOpProcessing();
    if (s_log.isDebugEnabled())
      s_log.debug("RacServicesController.processOperation: started TNS operation process....");
    Hashtable processTable = getProcessTable(pageInfo);
    processTable.put(processBean.getProcessId(), processBean);
    request.setAttribute("processId", processBean.getProcessId());

    // Cleared so that when this second process ends, onEndProcess takes the normal success path
    // instead of chaining another update.
    racServices.setDoUpdateTNSFile(false);

    return(getProcessingPage(pageInfo));

  }

  /**
   * Re-shows the details from data already on the bean, after the same credential checks as the
   * main load. Without credentials it returns the login page but leaves the session credentials in
   * place.
   */
  protected String getDetailsNoLoad(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);

      RacServices  racServices  = getServicesBean(pageInfo);
      setCredsBeanInRequest(pageInfo);

      // First, check the login creds
      boolean haveCreds = haveLoginCredentials(pageInfo);
      if (haveCreds == false)
        return(getDefaultPage(pageInfo));

      String validatedOnce = (String)session.getAttribute("ServicesCredsValidatedOnce");
      if(validatedOnce == null || "false".equalsIgnoreCase(validatedOnce))
      {
        String validated = validateCreds(pageInfo);
        if(validated != null)
          return(validated);
      }

      // The pending message is moved into the request and then cleared from the bean, so it is
      // shown once. The new-service fields are also reset on every redisplay.
      if ((racServices.getMsgTitle() != null) && (racServices.getMsg() != null))
        setMessage(request, racServices.getMsgType(), racServices.getMsgTitle(),
          racServices.getMsg());

      racServices.resetMsgBox();
      racServices.resetNewServiceInfo();

      return(getDetailsPage(pageInfo));
  }

  /**
   * Binds the form, lets the base class sort, then re-shows the list without a new background
   * load.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    onSort(pageInfo);
    return(getMainNoLoad(pageInfo));
  }

  /**
   * Like getDetailsNoLoad but for the list, and it also sets the op type back to 0 before
   * rendering.
   */
  protected String getMainNoLoad(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);

      RacServices  racServices  = getServicesBean(pageInfo);
      setCredsBeanInRequest(pageInfo);

      // First, check the login creds
      boolean haveCreds = haveLoginCredentials(pageInfo);
      if (haveCreds == false)
        return(getDefaultPage(pageInfo));

      String validatedOnce = (String)session.getAttribute("ServicesCredsValidatedOnce");
      if(validatedOnce == null || "false".equalsIgnoreCase(validatedOnce))
      {
        String validated = validateCreds(pageInfo);
        if(validated != null)
          return(validated);
      }

      racServices.setOpType(0);
      if ((racServices.getMsgTitle() != null) && (racServices.getMsg() != null))
        setMessage(request, racServices.getMsgType(), racServices.getMsgTitle(),
          racServices.getMsg());

      racServices.resetMsgBox();
      racServices.resetNewServiceInfo();

      return(getMainPage(pageInfo));
  }

  /**
   * -2 is passed only as the op type for the error title. With isServiceOp true, validation reads
   * the services table selection.
   */
  protected String handleDetails(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacServices  racServices  = getServicesBean(pageInfo);

    // handle error case
    if (!validateSelection(pageInfo, -2, true))
      return(null);

    int selectedIndex = getSelectedServicesIndex(pageInfo);
    racServices.setSelectedServiceIndex(selectedIndex);

    String selServiveName = (racServices.getSelServiceName()!=null) ? (racServices.getSelServiceName()) : ("");
    String target = racServices.getTargetName();
    String type = racServices.getTargetType();
    String URL = null;

    // Selecting the row whose name equals the database name goes to the server pools page with a
    // return URL back to loadMain. For example, database "orcl" with row "orcl" selected goes
    // there. Any other row forwards to loadDetails with detailCallPage=main.
    if (selServiveName.equals(racServices.getDbName()))
    {
      // the server pools page returns here after loading
      String returnURL = RacConstants.CONSOLE_SERVELET_PATH + "/rac/racServices" +
                           "?target=" + target + "&type=" + type + "&event=loadMain";
      URL = RacConstants.CONSOLE_SERVELET_PATH + "/rac/racDBServerPools" +
                           "?event=doLoad" +
                           "&target=" + target +"&type=" + type + "&" +
                            "returnUrl" + "=" + URLUtil.encode(returnURL);
    }
    else
    {
      URL = request.getRequestURI() + "?event=loadDetails" + "&target=" +
                 URLUtil.encode(target) + "&type=" + type + "&detailCallPage=main";
      URL += "&service=" + selServiveName;
    }

    setPageForward(pageInfo, new PageForward(URL, true));
    return(null);
  }

  /**
   * Same login page as getDefaultPage, except a successful submit fires "loadDetails", so the user
   * returns to the service that was requested.
   */
  protected String getServiceDetailsPageWithLogin(PageInfo pageInfo)
  {
    setPageTitle(pageInfo, LOGIN_PAGE);
    ResourceBundle msgBundle = ResourceBundle.getBundle(RacServicesMsg.class.getName(),
      pageInfo.getServletRequest().getLocale());
    return(super.loadCredsPage(pageInfo, RacServicesControllerPath,
             msgBundle.getString("SPECIFY_CREDENTIALS_HEADER"),
             msgBundle.getString("SPECIFY_CREDENTIALS_DESC"),
             "cancel", "loadDetails", false, null, true));
  }


  /**
   * The service comes from the "service" parameter, or from the session when the parameter is
   * blank. It is then written back to the session, so the loadDetails fired after a login
   * round-trip, which carries no service parameter, still finds it.
   */
  protected String doLoadDetails(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacServices  racServices  = getServicesBean(pageInfo);
    HttpSession session = request.getSession(true);
    String service = request.getParameter("service");
    if(! HASUtil.isProperString(service))
        service = (String)session.getAttribute( "serviceName" );

    setCredsBeanInRequest(pageInfo);

    session.setAttribute("serviceName", service);

    // First, check the login creds
    boolean haveCreds = haveLoginCredentials(pageInfo);
    // Missing credentials drop the cached session credentials and show the login page that resumes
    // with loadDetails.
    if (haveCreds == false)
    {
      String key = "DBComboCredsBean" + request.getParameter("target");
      session.setAttribute(key, null);
      session.setAttribute("ServicesCredsValidatedOnce", "false");

      return(getServiceDetailsPageWithLogin(pageInfo));
    }

    String validatedOnce = (String)session.getAttribute("ServicesCredsValidatedOnce");
    if(validatedOnce == null || "false".equalsIgnoreCase(validatedOnce))
    {
      String validated = validateCreds(pageInfo);
      if(validated != null)
        return(validated);
    }

    racServices.setRepDBConnection(ClusterUtil.getPrivateRepConnection(pageInfo));

    String callingPage = request.getParameter("detailCallPage");
    if (callingPage == null) callingPage = "";

    if (racServices != null)
    {
        racServices.setRefreshTime();
        // Set the service Name
        if(service != null)
            racServices.setSelServiceName(service);

        // Only a call from the main list, which already loaded the data, skips the full refresh. A
        // missing detailCallPage becomes "" and so gets a full refresh.
        boolean doFullRefresh = !(callingPage.equals("main"));
        return(processPageLoad(pageInfo, racServices, false, doFullRefresh));
    }
    else
      return(getMainPage(pageInfo));
  }

  /**
   * Builds and starts a background page-load process, marked as not an operation. It is registered
   * in the process table under its id, and that id is put in the request so the processing page
   * can poll with "refresh" and finish with "endProcess".
   */
  public String processPageLoad(PageInfo pageInfo, RacServices racServices,
    boolean loadMainPage, boolean doFullRefresh)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    racServices.setPageInfo(pageInfo);

    RacServicesProcessBean processBean = new RacServicesProcessBean(racServices, loadMainPage, doFullRefresh);
    racServices.setIsOp(false);
    processBean.startPageLoadProcessing();
    if (s_log.isDebugEnabled())
      s_log.debug("RacServicesController:processPageLoad: started page load process....");
    Hashtable processTable = getProcessTable(pageInfo);
    processTable.put(processBean.getProcessId(), processBean);
    request.setAttribute("processId", processBean.getProcessId());

    return(getProcessingPage(pageInfo));
  }

  /**
   * Instance-level handlers pass isServiceOp false, so the selection is read from the detail
   * page's instance table and the outcome returns to the details. The two-argument doOperation
   * always validates the selection first.
   */
  protected String handleEnable(PageInfo pageInfo)
  {
    return(doOperation(pageInfo, 4, false));
  }

  protected String handleDisable(PageInfo pageInfo)
  {
    return(doOperation(pageInfo, 5, false));
  }

  protected String handleStart(PageInfo pageInfo)
  {
    return(doOperation(pageInfo, 2, false));
  }

  protected String handleStop(PageInfo pageInfo)
  {
    return(doOperation(pageInfo, 3, false));
  }


  /**
   * For a policy-managed database a server-group configuration process runs first. When it ends,
   * onEndProcess stores its result on the bean and opens the add form. Other databases open the
   * add form at once.
   */
  protected String loadAddServicePage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacServices  racServices  = getServicesBean(pageInfo);
    racServices.resetNewServiceInfo();
    if (racServices.isPolicyManagedDb())
    {
      request.setAttribute("isDbServiceCentric", "true");
      return(processConfigServerGroup(pageInfo, racServices));
    }
    else
    {
      request.setAttribute("isDbServiceCentric", "false");
      return(reloadAddServicePage(pageInfo, true));
    }
  }

  /**
   * bRepopulate is true only for a fresh open. Redisplays after a refused operation or a table
   * page change pass false so the values already entered on the bean stay.
   */
  protected String reloadAddServicePage(PageInfo pageInfo, boolean bRepopulate)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacServices  racServices  = getServicesBean(pageInfo);

    request.setAttribute("cancelEvent", "cancelAdd");
    racServices.setOpType(7);

    if(bRepopulate)
      racServices.populateAddServicePage();

    if ((racServices.getMsgTitle() != null) && (racServices.getMsg() != null))
      setMessage(request, racServices.getMsgType(), racServices.getMsgTitle(),
        racServices.getMsg());

    racServices.resetMsgBox();
    request.setAttribute("addModifyEvent", "doAddService");

    return(getAddServicePage(pageInfo));
  }

  protected String loadModifyServicePage(PageInfo pageInfo)
  {
    // The modify form needs a selected service. Cancel from here returns to the main list through
    // cancelAdd.
    if (!validateSelection(pageInfo, 8, true))
      return(null);

    return(reloadModifyServicePage(pageInfo, true, "cancelAdd"));
  }

    /**
     * cancelEvent is chosen by the caller: "cancelDetails" when opened from the details page,
     * "cancelAdd" from the list, or the posted cancelEvent on a redisplay.
     */
    protected String reloadModifyServicePage(PageInfo pageInfo, boolean bRepopulate, String cancelEvent)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacServices  racServices  = getServicesBean(pageInfo);

    request.setAttribute("cancelEvent", cancelEvent);
    racServices.setOpType(8);

    if (bRepopulate)
  racServices.populateModifyServicePage();

    if ((racServices.getMsgTitle() != null) && (racServices.getMsg() != null))
      setMessage(request, racServices.getMsgType(), racServices.getMsgTitle(),
        racServices.getMsg());

    racServices.resetMsgBox();
    if (racServices.isPolicyManagedDb())
      request.setAttribute("isDbServiceCentric", "true");
    else
      request.setAttribute("isDbServiceCentric", "false");

    request.setAttribute("addModifyEvent", "doModifyService");

    return(getModifyServicePage(pageInfo));
  }

  protected String loadRemoveServicePage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacServices  racServices  = getServicesBean(pageInfo);

    // Op type 9 is stored before validation, so the bean already holds it even when validation
    // forwards away.
    racServices.setOpType(9);


    if (!validateSelection(pageInfo, 9, true))
      return(null);

    // When removal is refused, the warning goes straight into the request and the list view path
    // is returned, with no page forward.
    if (!racServices.isOpAllowed(9, true))
    {
      String notAllowedMsg = racServices.getNotAllowedMsg(9, true);
      String notAllowedTitle = racServices.getInfoTitle(9);
      setMessage(request, "warning", notAllowedTitle, notAllowedMsg);
      return("/rac/services/servicesMain");
    }

    if ((racServices.getMsgTitle() != null) && (racServices.getMsg() != null))
      setMessage(request, racServices.getMsgType(), racServices.getMsgTitle(),
        racServices.getMsg());

    racServices.resetMsgBox();
    return(getRemoveServicePage(pageInfo));
  }

  /**
   * Binds the form so the bean knows the selected pool, then forwards to the edit URL the bean
   * builds for it. Returning null means the response is the forward.
   */
  protected String redirectToEditSrvPoolPage(PageInfo pageInfo ) {
    onSubmitForm(pageInfo);
    RacServices racServices  = (RacServices)getBean(pageInfo);
    String editSrvPoolUrl = racServices.getSelServerPoolEditURL();
    setPageForward(pageInfo, new PageForward(editSrvPoolUrl, true));
    return null;
  }

  /**
   * The connect-string page needs the instance listener map, which is loaded on first use.
   */
  protected String showTNSServicesStringPage(PageInfo pageInfo)
  {
    setInstancesAndListnerInfo(pageInfo);
    setPageTitle(pageInfo, TNS_STR_PAGE);
    return("/rac/services/showServicesTNSString");
  }

  protected String handleAddService(PageInfo pageInfo)
  {
    RacServices  racServices  = getServicesBean(pageInfo);
    // resetBooleans runs before the form is bound, so the posted values are applied after the
    // reset. The add operation then runs without a selection check (hasInstSelection false).
    racServices.resetBooleans();

    onSubmitForm(pageInfo);
    return(doOperation(pageInfo, 7, true, false));
  }

  protected String handleModifyService(PageInfo pageInfo)
  {
    RacServices  racServices  = getServicesBean(pageInfo);
    racServices.resetBooleans();

    onSubmitForm(pageInfo);
    return(doOperation(pageInfo, 8, true, false));
  }

  protected String handleRemoveService(PageInfo pageInfo)
  {
    RacServices  racServices  = getServicesBean(pageInfo);
    racServices.resetBooleans();

    onSubmitForm(pageInfo);
    return(doOperation(pageInfo, 9, true,false));
  }

  protected String handleEnableService(PageInfo pageInfo)
  {
    // Service-level variants pass isServiceOp true, so the selection comes from the services table
    // and the outcome returns to the main list.
    return(doOperation(pageInfo, 4, true));
  }

  protected String handleDisableService(PageInfo pageInfo)
  {
    return(doOperation(pageInfo, 5, true));
  }

  protected String handleStartService(PageInfo pageInfo)
  {
    return(doOperation(pageInfo, 2, true));
  }

  protected String handleStopService(PageInfo pageInfo)
  {
    return(doOperation(pageInfo, 3, true));
  }

  /**
   * Stores the op type, then asks the bean whether it is allowed. Allowed op types 4, 2, 7, 8, 9
   * and 6 start at once; any other allowed type goes to the confirm page first. For example,
   * handleStopService passes 3, which reaches loadConfPage. If the operation is refused, the
   * warning is kept on the bean for the next page to show.
   */
  private String doOperation(PageInfo pageInfo, int opType,
    boolean isServiceOp, boolean hasInstSelection)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Only makes sure a session exists; the returned session is not used.
    request.getSession(true);
    RacServices  racServices  = getServicesBean(pageInfo);

    if (hasInstSelection)
    {
      if (!validateSelection(pageInfo, opType, isServiceOp))
        return(null);
    }

    // set op type
    racServices.setOpType(opType);

    // op allowed ?
    if (racServices.isOpAllowed(opType, isServiceOp))
    {
      if (((opType == 4) ||
          (opType == 2)) ||
          (opType == 7) ||
          (opType == 8) ||
          (opType == 9) ||
          (opType == 6))
        return(processOperation(pageInfo, racServices, opType, isServiceOp));
      else
      {
        // for disable and stop ops, confirm first
        return(loadConfPage(pageInfo, opType, isServiceOp));
      }
    }
    else
    {
      String notAllowedMsg = racServices.getNotAllowedMsg(opType, isServiceOp);
      String notAllowedTitle = racServices.getInfoTitle(opType);
      racServices.setMsg(notAllowedMsg);
      racServices.setMsgTitle(notAllowedTitle);
      racServices.setMsgType("warning");

      // A refused add or modify redisplays its form without repopulating, so the user's input is
      // kept. Other refused operations forward to the details or the list depending on
      // isServiceOp.
      if (opType == 7)
        return(reloadAddServicePage(pageInfo, false));
      else if (opType == 8)
      {
        String cancelEvent = request.getParameter("cancelEvent");
        return(reloadModifyServicePage(pageInfo, false, cancelEvent));
      }
      else
      {
        if (!isServiceOp)
          setPageForward(pageInfo, new PageForward(getDetailForwardURL(pageInfo), true));
        else
          setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
      }
    }

    return(null);
  }

  /**
   * Used by the enable, disable, start and stop handlers, so these always validate the table
   * selection first.
   */
  private String doOperation(PageInfo pageInfo, int opType, boolean isServiceOp)
  {
    return doOperation(pageInfo, opType, isServiceOp, true);
  }

  /**
   * The op type and scope are stored on the session-held bean because the confirmation arrives in
   * a later request; onConfirmOp reads them back. Cancel returns to the page where the operation
   * began.
   */
  public String loadConfPage(PageInfo pageInfo, int opType, boolean isServiceOp)
  {
    RacServices  racServices  = getServicesBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // store information for op
    racServices.setOpType(opType);
    racServices.setIsServiceOp(isServiceOp);

    // cancel
    if (!isServiceOp)
      request.setAttribute("cancelEvent", "cancelDetails");
    else
      request.setAttribute("cancelEvent", "cancelMain");

    return(getConfirmPage(pageInfo));
  }

  /**
   * Runs the operation that loadConfPage stored on the bean, with no second allowed-check or
   * selection check.
   */
  public String onConfirmOp(PageInfo pageInfo)
  {
    RacServices  racServices  = getServicesBean(pageInfo);
    return(processOperation(pageInfo, racServices,
      racServices.getOpType(), racServices.isServiceOp()));
  }

  /**
   * The op type and scope are set on both the process and the bean, and isOp marks it as an
   * operation. onEndProcess reads the type and scope from the process bean to build messages and
   * choose the next page.
   */
  public String processOperation(PageInfo pageInfo, RacServices  racServices,
    int opType, boolean isServiceOp)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    RacServicesProcessBean processBean = new RacServicesProcessBean(racServices, opType, isServiceOp);
    racServices.setIsOp(true);
    racServices.setOpType(opType);
    racServices.setIsServiceOp(isServiceOp);
    processBean.startOpProcessing();
    if (s_log.isDebugEnabled())
      s_log.debug("RacServicesController.processOperation: started operation process....");
    Hashtable processTable = getProcessTable(pageInfo);
    processTable.put(processBean.getProcessId(), processBean);
    request.setAttribute("processId", processBean.getProcessId());

    return(getProcessingPage(pageInfo));
  }

  /**
   * Registered like the other processes. When it ends, onEndProcess takes its isConfigServerGroup
   * branch.
   */
  public String processConfigServerGroup(PageInfo pageInfo, RacServices racServices)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    RacServicesProcessBean processBean = new RacServicesProcessBean(racServices);
    racServices.setIsOp(false);
    processBean.startConfigSrvgrpProcessing();
    if (s_log.isDebugEnabled())
      s_log.debug("RacServicesController.processConfigServerGroup: started status servergroup process....");
    Hashtable processTable = getProcessTable(pageInfo);
    processTable.put(processBean.getProcessId(), processBean);
    request.setAttribute("processId", processBean.getProcessId());

    return(getProcessingPage(pageInfo));
  }

  /**
   * Created lazily and cached under "processTable". Every process starter in this controller adds
   * to it, keyed by process id, and onProcessPageRefresh and onEndProcess look processes up in it.
   */
  protected Hashtable getProcessTable(PageInfo pageInfo)
  {
    Hashtable processTable = (Hashtable)getCachedObject(pageInfo, "processTable");
    if (processTable == null)
    {
      processTable = new Hashtable();
      setCachedObject(pageInfo, "processTable", processTable);
    }

    return(processTable);
  }

  /**
   * A missing id or an unknown process is treated as finished. While a process runs, the
   * processing page is returned again, so it keeps polling.
   */
  public String onProcessPageRefresh(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String processId = request.getParameter("processId");
    RacServicesProcessBean processBean = null;
    Hashtable processTable = getProcessTable(pageInfo);
    if (processId != null)
      processBean = (RacServicesProcessBean)processTable.get(processId);

    if ((processBean == null) || (processBean.processingDone()))
    {
      // forward to page that will forward back to requested new page
      String pageName = request.getParameter("pageName");
      // The posted pageName must equal the processing view path before the redirect view is used.
      // The call also sets the PROCESS_PAGE code, which getDetailsPage overwrites on the fallback
      // path.
      if (getProcessingPage(pageInfo).equals(pageName))
        return("/rac/services/redirect");
      else if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("RacServicesController.onProcessPageRefresh: process is done but redirect page name is not recognized.  No redirect done.");
      return(getDetailsPage(pageInfo));
    }
    else
      return(getProcessingPage(pageInfo));
  }

  /**
   * Removes the process from the table so each id is finished only once; a repeated endProcess for
   * the same id finds nothing and lands on the login page. The op type and scope stay 0 and false
   * for page-load and config processes.
   */
  public String onEndProcess(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    RacServices  racServices  = getServicesBean(pageInfo);
    boolean isServiceOp = false;
    String processId = request.getParameter("processId");
    int opType = 0;
    RacServicesProcessBean processBean = null;
    Hashtable processTable = getProcessTable(pageInfo);
    if (processId != null)
      processBean = (RacServicesProcessBean)processTable.get(processId);

    if(processBean == null)
    {
      return getDefaultWithErrors(pageInfo);
    }

    if (processBean != null)
    {
      processTable.remove(processId);

      boolean hasErr = false;
      hasErr = processBean.hasError();
      int errType = processBean.getErrorType();
      String errMsg = processBean.getErrorMsg();

      // debug
      if (s_log.isDebugEnabled())
        s_log.debug("RacServicesController.onEndProcess: hasErr = " + hasErr + ", errMsg= " + errMsg + ", errType = " + errType);


      if (processBean.isOpProcess())
      {
        opType = processBean.getOpType();
        isServiceOp = processBean.isServiceOp();
      }

      if (!hasErr)
      {
        // if op process
        if (processBean.isOpProcess())
        {
          // The TNS op types 20, 21 and 22 append a message built from the process result string
          // to the success text.
          String success_msg = racServices.getSuccessMsg(opType, isServiceOp);
          String success_title = racServices.getSuccessTitle(opType);
          // append the TNS update result for TNS string operations
          if(opType == 20 ||
              opType == 21 ||
                opType == 22)
          {
            success_msg += racServices.getTNSUpdateMsg(opType, processBean.getResult().getResultStr());
          }
          racServices.setMsg(success_msg);
          racServices.setMsgTitle(success_title);

          racServices.setMsgType("info");

          // Checked before resetNewServiceInfo runs, so the bean's new-service info is still in
          // place when doUpdateTNSServiceStr reads the new service name for op type 7.
          if(racServices.getDoUpdateTNSFile())
          {
            return doUpdateTNSServiceStr(pageInfo, opType);
          }
          else if(opType == 7 || opType == 20)
          {
            racServices.resetNewServiceInfo();
          }

          // Instance operations update the bean's status for that op and forward to the details.
          // Service operations reload the whole list through a new background process.
          if (!isServiceOp)
          {
            racServices.updateStatus(opType);
            setPageForward(pageInfo, new PageForward(getDetailForwardURL(pageInfo), true));
            return(null);
          }
          else
            return(doLoadMain(pageInfo));
        }
        // if main page just load another page
        else if (processBean.isMainPage())
        {
          // The list data was just loaded, so the forward uses noLoadMain rather than starting
          // another load.
          setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
          return(null);
        }
        else if (processBean.isConfigServerGroup())
        {
          // Result handling
          SrvctlServiceInfo result = processBean.getResult();
          // update and message
          racServices.resetNewServiceInfo();
          racServices.setSrvgrpServInfo(result);
          return(reloadAddServicePage(pageInfo, true));
        }
        else
        {
          // A finished detail load forwards to noLoadDetails to render the loaded data.
          setPageForward(pageInfo, new PageForward(getDetailForwardURL(pageInfo), true));
          return(null);
        }
      }
      else
      {
        String errBoxMsg = "";
        // The last argument of getErrorMsgForType tells it whether the failure came from an
        // operation or from a page load.
        if (processBean.isOpProcess())
          errBoxMsg = racServices.getErrorMsgForType(errType, errMsg, true);
        else
          errBoxMsg = racServices.getErrorMsgForType(errType, errMsg, false);

        String errBoxTitle = racServices.getErrorTitleForType(errType);
        racServices.setMsg(errBoxMsg);
        racServices.setMsgTitle(errBoxTitle);
        racServices.setMsgType("error");

        if (processBean.isOpProcess())
        {
          if (!isServiceOp)
          {
            setPageForward(pageInfo, new PageForward(getDetailForwardURL(pageInfo), true));
            return(null);
          }
          else
          {
            setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
            return(null);
          }
        }
        else
        {
          // A failed page load shows the error in the request. A failed main load also drops the
          // session credentials, so the user must log in again; a failed detail load forwards to
          // the list.
          setMessage(request, "error", errBoxTitle, errBoxMsg);

          if(processBean.isMainPage())
          {
            // clear creds
            String key = "DBComboCredsBean" + request.getParameter("target");
            session.setAttribute(key, null);
            session.setAttribute("ServicesCredsValidatedOnce", "false");
            return getDefaultWithErrors(pageInfo);
          }
          else
          {
              setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
              return(null);
          }
        }
      }
    }
    else
    {
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("RacServicesController.onEndProcess: processBean is null.");
      return(getDetailsPage(pageInfo));
    }
  }

  /**
   * Op type 6 with isServiceOp false reads the instance selection on the detail page, because the
   * page code is not RELOCATE_PAGE yet in this request. The relocate page opens only when the bean
   * has target instances and the selected instance has the service started. Otherwise a warning is
   * set and the details are shown again.
   */
  protected String beginRelocate(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    RacServices  racServices  = getServicesBean(pageInfo);
    int opType = 6;

    if (!validateSelection(pageInfo, opType, false))
      return(null);

    SrvctlServiceInfo serviceInfo = racServices.getSelServiceInfo();
    racServices.populateRelocatePage();
    if (racServices.relocateHasInsts() &&
      serviceInfo.isInstStarted(racServices.getSelServiceName(), racServices.getSelInstName()))
      return(getRelocatePage(pageInfo));
    else
    {
      String notAllowedMsg = racServices.getNotAllowedMsg(opType, false);
      String notAllowedTitle = racServices.getInfoTitle(opType);
      racServices.setMsg(notAllowedMsg);
      racServices.setMsgTitle(notAllowedTitle);
      racServices.setMsgType("warning");
      setPageForward(pageInfo, new PageForward(getDetailForwardURL(pageInfo), true));
      return(null);
    }
  }

  protected String doRelocate(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacServices  racServices  = getServicesBean(pageInfo);
    request.getSession(true);
    int opType = 6;

    // Called only to set the RELOCATE_PAGE code; its return value is ignored. That code makes
    // validateSelection read relocateTargetDataSource:selected instead of the instance selection.
    getRelocatePage(pageInfo);
    if (!validateSelection(pageInfo, opType, false))
      return(null);

    return(processOperation(pageInfo, racServices, opType, false));
  }


  /**
   * Op type 10 needs a selected service. The domain is appended to the service name before the
   * connect string is built. The bean's descriptor is replaced for the test between saveTns and
   * revertTns. Both outcomes forward to the main list, where the bean's message is shown.
   */
  protected String testConnection(PageInfo pageInfo)
  {
    RacServices  racServices  = getServicesBean(pageInfo);
    racServices.setOpType(10);

    if (!validateSelection(pageInfo, 10, true))
      return(null);

    if (racServices.isOpAllowed(10, true))
    {
        String serviceName = racServices.getServiceName();
        serviceName = RacDatabaseUtil.appendDomainToService(ClusterUtil.getRepConnection(pageInfo), racServices.getTargetName(), racServices.getTargetType(), serviceName);
        racServices.saveTns();
        racServices.setTnsDescriptor(RacDatabaseUtil.getConnectionString(ClusterUtil.getRepConnection(pageInfo), racServices.getTargetName(), racServices.getTargetType(), false, serviceName));
        racServices.testConnection();
        racServices.revertTns();
    }
    else
    {
      String notAllowedMsg = racServices.getNotAllowedMsg(10, true);
      String notAllowedTitle = racServices.getInfoTitle(10);
      racServices.setMsg(notAllowedMsg);
      racServices.setMsgTitle(notAllowedTitle);
      racServices.setMsgType("warning");
    }
    setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
    return(null);
  }

  /**
   * The cancel URL comes from the bean, falling back to the session attribute "cancelURL" when the
   * bean's value is null or empty. It is followed only if isLocalURL accepts it; otherwise the
   * target's homepage URL is built from the target and type parameters.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String cancelURL = getServicesBean(pageInfo).getCancelURL();
    if ((cancelURL == null) || (cancelURL.equals("")))
    {
      // check old style
      cancelURL = (String)session.getAttribute("cancelURL");
    }

    if (cancelURL != null && isLocalURL(cancelURL, request))
    {
      setPageForward(pageInfo, new PageForward(cancelURL, true));
      return(null);
    }
    else
    {
      // set to homepage
      String target = request.getParameter("target");
      String type = request.getParameter("type");
      cancelURL = RacLinkingUtil.getHomepageURL(request.getContextPath(), "doLoad", target, type, SitemapConstants.AVAILABILITY_STR);
      setPageForward(pageInfo, new PageForward(cancelURL, true));
      return(null);
    }
  }

  private static boolean isLocalURL(String url, HttpServletRequest request)
  {
    try
    {
      URI uri = new URI(url);
      String scheme = uri.getScheme();
      if (scheme == null && uri.getRawAuthority() == null)
        return(true);
      return(("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) &&
             uri.getHost() != null && uri.getHost().equalsIgnoreCase(request.getServerName()));
    }
    catch (URISyntaxException e)
    {
      return(false);
    }
  }

  /**
   * Forwards to the detail URL with no new background load.
   */
  protected String onCancelToDetails(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    setPageForward(pageInfo, new PageForward(getDetailForwardURL(pageInfo), true));
    return(null);
  }

  /**
   * Forwards to the list URL with no new background load.
   */
  protected String onCancelToMain(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
    return(null);
  }

  /**
   * Cancelling the add form returns to the list.
   */
  protected String onCancelAdd(PageInfo pageInfo)
  {
    return(onCancelToMain(pageInfo));
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The base attributes come first. The bean is then exposed under its default name and, further
    // down, as "credsBean".
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    RacServices racServices = getServicesBean(pageInfo);
    request.setAttribute(getDefaultBeanName(pageInfo), getServicesBean(pageInfo));
    request.setAttribute("racServicesMsgBundle",
      new BundleDataObject(NLSUtil.getBundle(RacServicesMsg.class.getName(), request)));
    request.setAttribute("racCommonMsgBundle",
      new BundleDataObject(NLSUtil.getBundle(RacCommonMsg.class.getName(), request)));
    request.setAttribute("tipImage", "/em/images/tipicon_status.gif");

    String target = request.getParameter("target");

    if (racServices != null)
    {
      // A numeric, non-zero instNum sets the block size on both the request and the bean. A
      // non-numeric or zero value sets neither, and the bean keeps its old size. Without the
      // parameter, the request gets the bean's stored size.
      String instNum = request.getParameter("instNum");
      if (instNum != null)
      {
        int blocksize=0;
        try
        {
          blocksize = Integer.parseInt(instNum);
        }
        catch (NumberFormatException nfe)
        {
        }
        if (blocksize != 0)
        {
          if (s_log.isDebugEnabled())
            s_log.debug("Setting blocksize = " + blocksize);
          request.setAttribute("blockSize", new Integer(blocksize));
          racServices.setBlocksize(blocksize);
        }
      }
      else
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Retrieving blocksize from bean, setting = " + racServices.getBlocksize());
        request.setAttribute("blockSize", new Integer(racServices.getBlocksize()));
      }

      request.setAttribute("credsBean", racServices);

      racServices.setPageInfo(pageInfo);
      // The bean's credentials are initialised from the target on each request until the session
      // is marked validated.
      if (!("true".equals(session.getAttribute("ServicesCredsValidatedOnce"))))
        racServices.initCreds(target, false);

      request.setAttribute("refreshDetailsDest",
        request.getRequestURI() + "?event=loadDetails" + "&target=" +
        URLUtil.encode(racServices.getTargetName()) + "&type=" + racServices.getTargetType());
      request.setAttribute("refreshMainDest",
        request.getRequestURI() + "?event=loadMain" + "&target=" +
        URLUtil.encode(racServices.getTargetName()) + "&type=" + racServices.getTargetType());
      request.setAttribute("resourceMgmtURL", request.getContextPath() +
        "/console/database/instance/rsrcmap" + "?target=" + URLUtil.encode(racServices.getTargetName()) +
        "&type=" + racServices.getTargetType());
      request.setAttribute("jobClassURL", request.getContextPath() + "/console/database/instance/schr/classes" +
        "?target=" + URLUtil.encode(racServices.getTargetName()) + "&type=" + racServices.getTargetType());

      // Set the cancel URL
      String cancelURL = request.getParameter("cancelURL");

      // Only a non-empty cancel URL that passes isLocalURL is stored on the bean. onCancel checks
      // again because its session fallback is not filtered here.
      if(cancelURL != null && ! cancelURL.equals("") && isLocalURL(cancelURL, request))
      {
          racServices.setCancelURL(cancelURL);
      }

      // The database version is read again on every request.
      racServices.setDbVersion(ClusterUtil.getPropValue(pageInfo, racServices.getTargetName(),
        racServices.getTargetType(), "Version"));
    }

    m_racMsgBundle = NLSUtil.getBundle(RacServicesMsg.class.getName(), request);

    short pageKey = getPageTitle(pageInfo);

    // Each page code gets its own help topic. The processing and connect-string pages set none.
    switch(pageKey)
    {
      case MAIN_PAGE:
           Help.setHelpTopic(request, "rac_cs_database_services_page");
           break;
      case LOGIN_PAGE:
           Help.setHelpTopic(request, "rac_cs_database_services_credentials_page");
           break;
      case DETAIL_PAGE:
           Help.setHelpTopic(request, "rac_cs_database_service_detail_page");
           break;
      case RELOCATE_PAGE:
           Help.setHelpTopic(request, "rac_cs_database_service_relocate_page");
           break;
      case ADD_PAGE:
           Help.setHelpTopic(request, "rac_cs_database_create_service_page");
           break;
      case MODIFY_PAGE:
           Help.setHelpTopic(request, "rac_cs_database_edit_service_page");
           break;
      case REMOVE_PAGE:
           Help.setHelpTopic(request, "rac_cs_database_delete_service_page");
           break;
      case PROCESS_PAGE:
      case TNS_STR_PAGE:
           break;
    }

    if (pageKey == DETAIL_PAGE)
    {
      // Only the detail page gets a link to the service's performance page and the modify URL.
      String serviceName = racServices.getServiceName();
      String perfPageURL = RacLinkingUtil.getConsumerDetailsURL(4, request.getContextPath(),
                                                                "doLoad", racServices.getTargetName(),
                                                                racServices.getTargetType(), "1", "", serviceName, "", "", "");

      request.setAttribute("perfPageURL", perfPageURL);

      // Set the modifyURL
      request.setAttribute("modifyServiceURL", getModifyServiceURL(pageInfo));
    }
  }

  /**
   * getBean instantiates this class when nothing is cached.
   */
  public Class getBeanClass(PageInfo pageInfo)
  {
    return(RacServices.class);
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    // The cache key for the bean and the request attribute it is exposed under.
    return("racServicesBean");
  }

  protected RacServices getServicesBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    // Every call refreshes the bean's page info and credentials from the current request before
    // returning it.
    RacServices  racServices  = (RacServices)getBean(pageInfo);
    racServices.setPageInfo(pageInfo);
    // the bean is kept in the session: it reads the credentials and metrics through this request
    setCredentials(pageInfo, racServices);
    return(racServices);
  }

  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    // Built only on a cache miss, so one bean serves every request that shares this cache until it
    // is replaced.
    RacServices  servicesObj  = (RacServices)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

    if(servicesObj == null)
    {
      try
      {
        servicesObj  = (RacServices)getBeanClass(pageInfo).newInstance();
        setBeanProperties(pageInfo, servicesObj);

        servicesObj.setPageInfo(pageInfo);

        // If there is no target name or the target is a cluster, use the request parameters
        if(servicesObj.getTargetName() == null || servicesObj.getTargetType().equals("cluster"))
        {
            String typ = pageInfo.getServletRequest().getParameter("type");
            String tgt = pageInfo.getServletRequest().getParameter("target");
            if(HASUtil.isProperString(tgt))
                servicesObj.setTargetName(tgt);
            // The target name is changed only for a non-blank parameter, but the type is always
            // overwritten, even with null.
            servicesObj.setTargetType(typ);
        }

        String dbProps[];
        // The property array is used at indexes 1 to 4, filling the database name, Oracle home,
        // agent URL and connect descriptor in that order.
        dbProps = DBVerify.getDBProperties(pageInfo, servicesObj.getTargetName(),
          servicesObj.getTargetType(), false);
        servicesObj.setDbName(dbProps[1]);
        servicesObj.setOracleHome(dbProps[2]);
        servicesObj.setEmdURL(dbProps[3]);
        servicesObj.setTnsDescriptor(dbProps[4]);
        servicesObj.setLocale(pageInfo.getServletRequest().getLocale());
        servicesObj.setServicesPerlPath(pageInfo);
        servicesObj.setDBStatePerlPath(pageInfo);

        // get global cluster name and set it
        String clusterName = pageInfo.getServletRequest().getParameter("clusterName");
        // The cluster name is set only when the request carries a non-blank clusterName.
        // getNavigatorPath otherwise reads it from the target's properties.
        if(HASUtil.isProperString(clusterName))
            servicesObj.setClusterName(clusterName);

        // get dbpools info
        DatabaseNServerPools dbNPoolInfo =
            DatabaseNServerPools.getInstance(pageInfo);
        servicesObj.setDbNPoolInfo(dbNPoolInfo);

      }
      catch (Exception e)
      {
        RacTargetUtil.logStackTrace(s_log, "ERROR in RacServicesController.getBean(): " + e.toString(), e);
        // not cached, so the next request builds the bean again
        return(servicesObj);
      }

      if (servicesObj != null)
        setCachedObject(pageInfo, getDefaultBeanName(pageInfo), servicesObj);
    }

    return(servicesObj);
  }

  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // After the base binding, a detail-page post also records the chosen instance, so later events
    // see it without validating. A non-numeric pageKey makes parseInt throw.
    Hashtable errors = super.onSubmitForm(pageInfo);
    String pageKey_s = request.getParameter("pageKey");
    if (pageKey_s != null)
    {
      int pageKey = Integer.parseInt(pageKey_s);
      if (pageKey == DETAIL_PAGE)
      {
        getSelectedInstIndex(pageInfo);
      }
    }

    return(errors);
  }

  /**
   * After the base paging step, the add and modify forms are redisplayed without repopulating, so
   * entered values stay. The detail page forwards to its URL, and any other page key returns the
   * login page. A missing pageKey makes parseInt throw NumberFormatException.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    onSubmitForm(pageInfo);
    onGoto(pageInfo);

    String pageKey_s = request.getParameter("pageKey");
    int pageKey = Integer.parseInt(pageKey_s);
    if (pageKey == ADD_PAGE)
      return(reloadAddServicePage(pageInfo, false));
    else if (pageKey == MODIFY_PAGE)
    {
      String cancelEvent = request.getParameter("cancelEvent");
      return(reloadModifyServicePage(pageInfo, false, cancelEvent));
    }
    else if (pageKey == DETAIL_PAGE)
    {
      setPageForward(pageInfo, new PageForward(getDetailForwardURL(pageInfo), true));
      return(null);
    }

    return(getDefaultPage(pageInfo));
  }

  /**
   * The selection read depends on the request: the relocate target on the relocate page, the
   * instance row for instance ops, otherwise the services row. A NumberFormatException from a
   * missing or non-numeric parameter counts as no selection, shows SELECT_INSTANCE and forwards
   * back. Negative indexes pass and are only logged.
   */
  private boolean validateSelection(PageInfo pageInfo, int opType, boolean isServiceOp)
  {
    RacServices  racServices  = getServicesBean(pageInfo);

    int selectedIndex = 0;
    try
    {
      if ((opType == 6) && (getPageTitle(pageInfo) == RELOCATE_PAGE))
        selectedIndex = getSelectedRelocateTargetIndex(pageInfo);
      else if (!isServiceOp)
        selectedIndex = getSelectedInstIndex(pageInfo);
      else
       selectedIndex = getSelectedServicesIndex(pageInfo);
      // no error
      return (true);
    }
    catch (NumberFormatException nfe)
    {
      String errTitle = racServices.getErrorTitle(opType);
      racServices.setMsg(m_racMsgBundle.getString("SELECT_INSTANCE"));
      racServices.setMsgTitle(errTitle);
      racServices.setMsgType("error");

      if (!isServiceOp)
        setPageForward(pageInfo, new PageForward(getDetailForwardURL(pageInfo), true));
      else
        setPageForward(pageInfo, new PageForward(getMainForwardURL(pageInfo), true));
      return(false);
    }
  }

  private int getSelectedServicesIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // A missing parameter makes parseInt(null) throw NumberFormatException, which
    // validateSelection turns into a selection error. The parsed index is stored on the bean.
    int selectedIndex = Integer.parseInt(request.getParameter("servicesDataSource:selected"));

    if(selectedIndex < 0)
      s_log.info("## Error: selectedIndex < 0,  = " + selectedIndex);

    getServicesBean(pageInfo).setSelectedServiceIndex(selectedIndex);

    return(selectedIndex);
  }

  private int getSelectedInstIndex(PageInfo pageInfo)
    throws NumberFormatException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int selectedIndex = 0;

    // A missing parameter returns 0 and leaves the bean unchanged, so instance validation passes.
    // For a non-negative index the instance id is read from the matching row parameter; index 2
    // reads "serviceDetailDataSource:instid:2".
    String sel_s = request.getParameter("serviceDetailDataSource:selected");

    if(sel_s != null)
    {
        selectedIndex = Integer.parseInt(sel_s);
        if (selectedIndex >= 0)
        {
            String instID = request.getParameter("serviceDetailDataSource:instid:" + selectedIndex);
            getServicesBean(pageInfo).setSelectedInstIndex(instID);
        }
        else
            s_log.info("## Error: selectedIndex < 0,  = " + selectedIndex);
    }

    return(selectedIndex);
  }

  private int getSelectedRelocateTargetIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // A missing or non-numeric parameter throws NumberFormatException for validateSelection to
    // handle. The index is stored on the bean as parsed.
    int selectedIndex = Integer.parseInt(request.getParameter("relocateTargetDataSource:selected"));
    if(selectedIndex < 0)
      s_log.info("## Error: selectedIndex < 0,  = " + selectedIndex);

    getServicesBean(pageInfo).setSelectedRelocateTargetIndex(selectedIndex);

    return(selectedIndex);
  }

  public boolean isLoginRequired(PageInfo pageInfo)
  {
    // Returns false; login is handled inside this controller through the credentials page and the
    // session checks in the load handlers.
    return(false);
  }

  protected String getControllerURI(PageInfo pageInfo)
  {
    // Used to build breadcrumb destinations.
    String contextPath = pageInfo.getServletRequest().getContextPath();
    return(contextPath + RacServicesControllerPath);
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Create a vector to hold the links and add the target links
    Vector links = new Vector();
    // The cluster name comes from the bean, or from the target's "ClusterName" property when the
    // bean has none. A null target name becomes "" before the target links are added.
    RacServices racServices = getServicesBean(pageInfo);
    String clusterName = racServices.getClusterName();
    String dbName = racServices.getTargetName();
    if(clusterName == null)
        clusterName = RacTargetUtil.getPropValue(pageInfo, racServices.getTargetName(), racServices.getTargetType(), "ClusterName");
    if(dbName == null)
        dbName = "";

    RacLinkFactory.addTargetLinks(pageInfo.getServletContext(),
                                  pageInfo.getServletRequest(),
                                  clusterName, dbName, 3, links);

    short pageKey = getPageTitle(pageInfo);
    // The processing page has no breadcrumbs, so the target links just built are not returned.
    if (pageKey == PROCESS_PAGE)
      return(null);

    if(pageKey == LOGIN_PAGE)
    {
      Link tmplink = new Link();
      tmplink.setName("Services_Login");
      tmplink.setDestination(getControllerURI(pageInfo) + "?target=" + URLUtil.encode(racServices.getTargetName()) +
                               "&type=" + racServices.getTargetType() + "&event=doLoad");
      tmplink.setText(m_racMsgBundle.getString("SPECIFY_CREDENTIALS_HEADER"));
      links.addElement(tmplink);

    }
    else
    {
      String eventName = null;

      // From the detail or relocate page the Services crumb reloads the list, because an operation
      // may have changed it. From other pages it re-shows the list without a new load.
      if (pageKey == DETAIL_PAGE || pageKey == RELOCATE_PAGE)
        eventName = "loadMain";
      else
        eventName = "noLoadMain";

      Link tmplink = new Link();
      tmplink.setName("Services");
      tmplink.setDestination(getControllerURI(pageInfo) + "?target=" + URLUtil.encode(racServices.getTargetName()) +
                               "&type=" + racServices.getTargetType() + "&event=" + eventName);
      tmplink.setText(m_racMsgBundle.getString("SERVICES_TITLE"));
      links.addElement(tmplink);

      if(pageKey == DETAIL_PAGE || pageKey == RELOCATE_PAGE)
      {
        tmplink = new Link();
        tmplink.setName("Service_Details");
        tmplink.setDestination(getControllerURI(pageInfo) + "?event=noLoadDetails" +
                                "&target=" + URLUtil.encode(racServices.getTargetName()) +
                                "&type=" + racServices.getTargetType());
        String detailCrumb = racServices.getDetailHeaderText();
        tmplink.setText(detailCrumb);
        links.addElement(tmplink);
      }

      // Second-level pages get a final crumb whose event reopens that page. The confirm page uses
      // the DETAIL_PAGE code, so it ends at the detail crumb.
      if(pageKey == RELOCATE_PAGE || pageKey == ADD_PAGE ||
           pageKey == MODIFY_PAGE || pageKey == REMOVE_PAGE || pageKey == TNS_STR_PAGE)
      {
        String relCrumb = null;
        if(pageKey == RELOCATE_PAGE)
        {
            eventName = "beginRelocate";
            relCrumb = racServices.getRelocateHeaderText();
        }
        else if (pageKey == ADD_PAGE)
        {
            eventName = "loadAddService";
            relCrumb = racServices.getAddModifyTitle();
        }
        else if (pageKey == MODIFY_PAGE)
        {
            eventName = "loadModifyService";
            relCrumb = racServices.getAddModifyTitle();
        }
        else if (pageKey == REMOVE_PAGE)
        {
            eventName = "loadRemoveService";
            relCrumb = racServices.getRemoveServiceTitle();
        }
        else if (pageKey == TNS_STR_PAGE)
        {
            eventName = "showAllServicesTNSString";
            relCrumb = racServices.getShowTNSHeaderText();
        }

        tmplink = new Link();
        tmplink.setName("Service_Level2");
        // This destination carries only the event parameter, unlike the crumbs above, which also
        // add target and type.
        tmplink.setDestination(getControllerURI(pageInfo) + "?event=" +  eventName);
        tmplink.setText(relCrumb);
        links.addElement(tmplink);
        }
    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return(path);
  }

    /**
     *
     *  Loads the Information about the Instances and their listener ports
     *  of a Real Application Cluster Database
     *
     *@param pageInfo   The page information
     *
     */

    private void setInstancesAndListnerInfo(PageInfo pageInfo )
    {
        // The map is loaded once and then kept on the bean, so later calls reuse it until the bean
        // replaces it.
        RacServices serviceBean = (RacServices)getBean(pageInfo);

        if(serviceBean.getInstsLsnrInfoMap() == null)
        {
            String target     = serviceBean.getTargetName();
            String type         = serviceBean.getTargetType();
            // call util to get instance listener info
            HashMap<String, HashMap<String,String>>  instsLsnrInfo =
                RacDatabaseUtil.getDBInstsListenerInfoMap(pageInfo, target, type);

            ScanInfoBean scanBean = ClusterUtil.getScanInfo(pageInfo, target, type);

            // When scan information exists, every instance's listener host and port are replaced
            // with the scan name and scan port, so all entries point at the same listener.
            if ( scanBean != null ) {
              // Resetting the Listener host to Scan Listener host
              for ( HashMap<String,String> lsnrMap : instsLsnrInfo.values() ) {
                 lsnrMap.put( "LSNR_HOST_VIP_NAME", scanBean.getScanName() );
                 lsnrMap.put( "LSNR_PORT", scanBean.getScanPort() );
              }
            }

            serviceBean.setInstsLsnrInfoMap(instsLsnrInfo);
        }

    }

  protected void setPageTitle(PageInfo pageInfo, short pageTitle)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The code is a request attribute, so each request starts without one until a page getter sets
    // it.
    request.setAttribute(PAGE_TITLE_KEY, new Short(pageTitle));
  }

  protected short getPageTitle(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Short pageTitle = (Short)request.getAttribute(PAGE_TITLE_KEY);
    // No code set means LOGIN_PAGE, matching the default page onEvent computes first.
    if (pageTitle == null)
      pageTitle = (Short)LOGIN_PAGE;
    return(pageTitle.shortValue());
  }

  public String getPageHeader(PageInfo pageInfo)
  {
    ResourceBundle msgBundle = ResourceBundle.getBundle(RacServicesMsg.class.getName(),
      pageInfo.getServletRequest().getLocale());
    RacServices  racServices  = getServicesBean(pageInfo);

    short pageTitle = getPageTitle(pageInfo);
    // Main and login headers come from the bundle, the rest from the bean. The confirm page's
    // DETAIL_PAGE code gives it the detail header, and TNS_STR_PAGE falls to the default and gets
    // null.
    switch(pageTitle)
    {
      case MAIN_PAGE:
            return(msgBundle.getString("SERVICES_TITLE"));
      case PROCESS_PAGE:
            return(racServices.getProcessPageHeader());
      case LOGIN_PAGE:
            return(msgBundle.getString("SPECIFY_CREDENTIALS_HEADER"));
      case DETAIL_PAGE:
            return(racServices.getDetailHeaderText());
      case RELOCATE_PAGE:
            return(racServices.getRelocateHeaderText());
      case ADD_PAGE:
            return(racServices.getAddModifyTitle());
      case MODIFY_PAGE:
            return(racServices.getAddModifyTitle());
      case REMOVE_PAGE:
            return(racServices.getRemoveServiceTitle());
      default:
            return(null);
    }
  }

  /**
   * The log4j category used for debug traces, errors and the stack traces passed to logStackTrace.
   */
  private static Category s_log = Category.getInstance("db.rac");
}
