package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.DatabaseHomeController;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.check.SQLCheckUtil;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.EMDLocator;
import oracle.sysman.emo.adm.instance.changeState.ChangeStateObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Handle the change state operation web application logic for databases.
 */
public class ChangeStateController extends DBController
{
  public final static String CHANGE_STATE_OBJECT = "dbChangeStateObject";

  public final static String CHANGE_STATE_OBJECT_TARGET = "dbChangeStateObjectTarget";

  public static final String STATE_CHANGED_ATTR = "stateChange";

  public static final String STATE_CHANGED_MESSAGE_TYPE_ATTR = "stateChangeMessageType";

  public static final String STATE_CHANGED_MESSAGE_TITLE_ATTR = "stateChangeMessage";

  public static final String STATE_CHANGED_MESSAGE_TEXT_ATTR = "stateChangeText";

  protected static final String DEFAULT_TARGET_NAME = "defaultTarget";

  protected final static Category m_logger = Category.getInstance("em.db.adm.startup");

  private static String PROCESSING_PAGE_NAME = "/database/instance/changeState/processing";
  private static String REDIRECT_PAGE = "/database/instance/changeState/redirect";

  public ChangeStateController()
  {
  }

  /**
   * Method returning the name of the initial page for the startup operation.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The initial page in the startup operation.
   */
  public String getOperationsPage(PageInfo pageInfo)
  {
    ChangeStateObject changeStateObject = (ChangeStateObject) getBean(pageInfo);
    changeStateObject.setCurrentHeader(changeStateObject.getSpecifyOperationHeader());

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(
                        request,
                        "oemdba_consens_database_startup_shutdown_specify_operation_page");
    return "/database/instance/changeState/specifyOperation";
  }

  /**
   * Method returning the name of the operation page for the startup operation for a started database.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The initial page in the startup operation for a started database.
   */
  public String getOperationsPageForStartedState(PageInfo pageInfo)
  {
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    changeStateObject.setCurrentHeader(changeStateObject.getSpecifyOperationHeader());

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(
                        request,
                        "oemdba_consens_database_startup_shutdown_specify_operation_started_state_page");
    return "/database/instance/changeState/specifyOperationForStartedState";
  }

  /**
   * Method returning the name of the operation page for the startup operation for a mounted database.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The initial page in the startup operation for a mounted database.
   */
  public String getOperationsPageForMountedState(PageInfo pageInfo)
  {
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    handleGetDBOpenResetlogsOption(pageInfo);
    changeStateObject.setCurrentHeader(changeStateObject.getSpecifyOperationHeader());

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(
                        request,
                        "oemdba_consens_database_startup_shutdown_specify_operation_page");
    return "/database/instance/changeState/specifyOperationForMountedState";
  }

  /**
   * Method returning the name of the page where the user can confirm his/her startup operation.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The confirmation page for the operation.
   */
  public String getCurrentOperationPage(PageInfo pageInfo)
  {
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    changeStateObject.setCurrentHeader(changeStateObject.getCurrentOperationHeader());

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(
                        request,
                        "oemdba_consens_database_change_status_confirmation_page");
    return "/database/instance/changeState/currentOperation";
  }

  /**
   * Method returning the name of the page where the user can set the startup options for the database.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The startup options page.
   */
  public String getStartupPage(PageInfo pageInfo)
  {
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    changeStateObject.setCurrentHeader(changeStateObject.getStartupOptionsHeader());

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(
                        request,
                        "oemdba_consens_database_change_status_advanced_startup_options_page");
    return "/database/instance/changeState/startupPage";
  }

  /**
   * Method returning the name of the page where the user can set the shutdown options for the database.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The shutdown options page.
   */
  public String getShutdownOptionsPage(PageInfo pageInfo)
  {
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    changeStateObject.setCurrentHeader(changeStateObject.getShutdownOptionsHeader());

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(
                        request,
                        "oemdba_consens_database_change_status_advanced_shutdown_options_page");
    return "/database/instance/changeState/specifyShutdownOptions";
  }

  /**
   * Method returning the name of the page where the user can set the open options for the database.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The open options page.
   */
  public String getOpenOptionsPage(PageInfo pageInfo)
  {
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    changeStateObject.setCurrentHeader(changeStateObject.getOpenOptionsHeader());
    return "/database/instance/changeState/specifyOpenOptions";
  }

  /**
   * Method returning the name of the page where the user can set the credentials for the database.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The credentials page.
   */
  public String getCredentialsPage(PageInfo pageInfo)
  {
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    changeStateObject.setCurrentHeader(changeStateObject.getSpecifyCredentialsHeader());
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oemdba_consens_database_change_status_page");
    return "/database/instance/changeState/specifyCredentials";
  }

  /**
   * Method returning the name of the page displaying the processing information for the startup operation. 
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The processing page for the startup operation.
   */
  public String getProcessingPage(PageInfo pageInfo)
  {
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    changeStateObject.setCurrentHeader(changeStateObject.getActivityHeader());

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(
                        request,
                        "oemdba_consens_database_startup_shutdown_activity_information_page");
    return PROCESSING_PAGE_NAME;
  }

  /**
   * Method returning the name of the page displaying the Web Bounce warning information (DB Console only).
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The web bounce warning page.
   */
  public String getWebBounceWarningPage(PageInfo pageInfo)
  {
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    changeStateObject.setCurrentHeader(changeStateObject.getActivityHeader());

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(
                        request,
                        "oemdba_consens_database_startup_shutdown_activity_information_page_refresh");
    return "/database/instance/changeState/webBounceWarningPage";
  }

  /**
   * Method returning the name of the page displaying the results of the last change state operation.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The view last results page for a change state operation.
   */
  public String getViewLastResultsPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb =
      ResourceBundle.getBundle(
                                 ChangeStateMsg.class.getName(),
                                 NLSUtil.getClientLocale(request));

    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    String pageHeader = "";
    // A same-state run, meaning a restart, gets its own details header.
    if (!changeStateObject.isToSameState()) // normal case
    {
      pageHeader = rb.getString("VIEW_UPDATE_DETAILS");
    }
    else
    // the case for restart DB
    {
      pageHeader = rb.getString("VIEW_UPDATE_DETAILS_FOR_RESTART_DB");
    }
    changeStateObject.setCurrentHeader(pageHeader);

    Help.setHelpTopic(
                        request,
                        "oemdba_consens_database_change_status_details_page");
    return "/database/instance/changeState/viewLastResults";
  }

  /**
   * Method returning the name of the page displaying the progress messages from a change state
   * operation.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The progress page for a change state operation.
   */
  public String getProgressPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    ResourceBundle rb =
      ResourceBundle.getBundle(
                                 ChangeStateMsg.class.getName(),
                                 NLSUtil.getClientLocale(request));
    changeStateObject.setCurrentHeader(rb.getString("ACTIVITY_HEADER"));

    return "/database/instance/changeState/progress";
  }

  /**
   * Method returning the name of the initial page for the change state operation.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The initial page in the change state operation.
   */
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getOperationsPage(pageInfo);
  }

  /**
   * Method setting the attributes in the request so that they will be available in the servlet context.
   *
   * @param pageInfo PageInfo The paga information for the current request.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ChangeStateObject changeStateObject =
      (ChangeStateObject) getBean(pageInfo);

    if (changeStateObject == null)
      return;

    try
    {
      request.setAttribute(
                             "ChangeStateMsgBundle",
                             new BundleDataObject(
                                                    NLSUtil.getBundle(
                                                                        ChangeStateMsg.class.getName(),
                                                                        request)));
      request.setAttribute(
                             "DBMsgBundle",
                             new BundleDataObject(
                                                    NLSUtil.getBundle(
                                                                        DBMsg.class.getName(),
                                                                        request)));
    }
    catch (Exception e)
    {
      // bundle attributes are left unset on failure
    }

    // Restart flavours, including an archive log mode change, confirm through the implicit
    // shutdown step rather than the operations page.
    if (changeStateObject.isRestartDBWithInitParameters() ||
        changeStateObject.isRestartDB() ||
        changeStateObject.getNewArchiveLogMode() != null)
    {
      // restart operations go through the implicit shutdown option
      request.setAttribute("okEventValue", "specifyImplicitShutdownOption");
    }
    else
    {
      request.setAttribute("okEventValue", "specifyOperation");
    }

    request.setAttribute(
                           "DBObjectBundle",
                           DBObjectMsg.class.getName());
    request.setAttribute(
                           "confirmationIcon",
                           getImagePath(pageInfo, "images/confirmation.gif"));

    String browseSessionsUrl =
      "topSessions?event=doLoad&topNChoice=all";
    request.setAttribute("browseSessionsUrl", browseSessionsUrl);

    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    // The completed link repeats the request's target and type as given, unencoded.
    request.setAttribute(
                           "completedUrl",
                           "changeState?event=complete" +
                             getTargetInfoForLink(targetName, targetType));

    request.setAttribute("credsBean", changeStateObject);

    // Set the 'isGridControl' attribute based on whether EM runs in embedded DB Console mode.
    boolean bDBControlMode =
      EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
    request.setAttribute("isGridControl", new Boolean(!bDBControlMode));

    // Set flag to determine whether Advanced Options link should be enabled
    boolean bIsAdvancedOptionsAvailable = false;

    // Grid Control asks the bean whether advanced options apply. DB Console allows them only for
    // startup-open or shutdown.
    if (!bDBControlMode)
      // Grid Control
    {
      bIsAdvancedOptionsAvailable =
          changeStateObject.isAdvancedOptionsAvailable();
    }
    else
    {
      bIsAdvancedOptionsAvailable =
          changeStateObject.isToStartupOpen() || changeStateObject.toShutdown();
    }

    request.setAttribute(
                              "advancedOptionsAvailable",
                              new Boolean(bIsAdvancedOptionsAvailable));
  }

  /**
   * Method returning the backing class of the change state request.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return Object The backing class for the change state page.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    return getChangeStateObject(pageInfo);
  }

  /**
   * Method returning the backing class of the change state request.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return ChangeStateObject The backing class for the change state page.
   */
  protected ChangeStateObject getChangeStateObject(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    ChangeStateObject changeStateObject =
      (ChangeStateObject) getCachedObject(pageInfo, CHANGE_STATE_OBJECT);

    String targetName = request.getParameter("target");
    // in DB Control, get target name from cached Repository target.
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      boolean isRAC = false;

      EMConnection conn = RacTargetUtil.getRepConnection(pageInfo);
      if (conn != null)
      {
        // The result of this option check is taken as the RAC flag.
        isRAC = conn.isOptionSupported((short) 2);
      }

      // In DB Console mode without RAC, the request's "target" parameter is ignored and the
      // repository database name is used instead. If there is no repository connection, the flag
      // stays false, so the name is overridden.
      if (!isRAC)
      {
        targetName = DatabaseHomeController.getRepositoryDatabaseName(pageInfo);
      }
    }

    String targetType = request.getParameter("type");
    String currStatusInRepository = request.getParameter("currentStatus");
    String isRepDown = request.getParameter("isRepDown");
    String defaultStartupMode =
      request.getParameter("defaultStartupMode"); // "nomount", "mount", or ""

    // The cached object is reused only while the request names the same target name and type. If
    // either parameter is absent, the cached object is kept whatever target it holds.
    if (changeStateObject != null && targetName != null &&
        targetType != null)
    {
      // If the targetName/targetType has changed, get a new changeStateObject
      if (!changeStateObject.getTargetName().equals(targetName) ||
          !changeStateObject.getTargetType().equals(targetType))
      {
        changeStateObject = null;
      }
    }

    if (changeStateObject == null)
    {
      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug(session.getId() +
          " - ChangeStateController.getChangeStateObject new getChangeStateObject targetName:" +
          targetName + " targetType:" + targetType);
      }

      changeStateObject = new ChangeStateObject();
      changeStateObject.setTargetName(targetName);
      changeStateObject.setTargetType(targetType);

      try
      {
        // Credential loading failures are only logged. The new object is still cached and
        // returned, and the credentials page shows whatever was loaded.
        changeStateObject.initCreds(pageInfo, targetName, 
            targetType, "DBCredsSYSDBA");
      }
      catch (Exception e)
      {
        m_logger.error("ChangeStateController.getChangeStateObject:Exception from initCreds:" + e.getMessage());
        logException(e);
      }

      changeStateObject.setShowNormal(false);

      changeStateObject.setCurrStatusInRepository(currStatusInRepository);
      changeStateObject.setLocale(NLSUtil.getClientLocale(request));
      // The same instance is cached under two keys, so the "mainEmoBean" entry changes whenever
      // this one is replaced.
      setCachedObject(pageInfo, CHANGE_STATE_OBJECT, changeStateObject);
      setCachedObject(pageInfo, "mainEmoBean", changeStateObject);
      changeStateObject.setDefaultControllerURL(
                                                  request.getContextPath() +
                                                    "/console/database/instance/changeState");
      changeStateObject.setIsEnterpriseMode(
                                              EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()));

    }

    // This is set on every call, so the page always sees the object this request used, new or
    // cached.
    request.setAttribute(CHANGE_STATE_OBJECT, changeStateObject);

    // set these attributes whether or not changeStateObject is new
    if (isRepDown != null && isRepDown.equals("true"))
    {
      changeStateObject.setIsRepDown(true);
    }

    // Only "mount" or "nomount" (in any case) is accepted, and the value is stored with its
    // original casing. An empty or other value leaves the previous default unchanged.
    if (defaultStartupMode != null &&
        (defaultStartupMode.equalsIgnoreCase("mount") || defaultStartupMode.equalsIgnoreCase("nomount")))
    {
      changeStateObject.setDefaultStartupMode(defaultStartupMode);
    }

    // save the url to return to when the operation starts
    String event = request.getParameter("event");
    // A missing or empty event counts as "changeState", so a bare request is treated as the start
    // of an operation.
    if (event == null || event.equals(""))
    {
      event = "changeState";
    }
    // The cancel URL is refreshed only on events that start an operation. Later wizard steps keep
    // the URL captured at the start.
    if (isStartChangeState(event))
    {
      if (EMServletUtil.isEm2goApp(request))
      {
        changeStateObject.setCancelUrl(
                                         Em2goUtil.getEm2goPathForLink(
                                                                       (String) session.getAttribute(
                                                                                                     "cancelURL")));
      }
      else
      {
        // A cancelURL taken from the request is kept only if it is non-empty and local. Otherwise
        // the session's cancelURL is used, which may be null. onCancel, handleFinish and
        // handleRefresh all redirect to this value.
        String cancelUrl =
                request.getParameter("cancelURL");
        if (cancelUrl == null || cancelUrl.equals("") ||
            !isLocalUrl(request, cancelUrl))
        {
          cancelUrl = (String) session.getAttribute("cancelURL");
        }
        changeStateObject.setCancelUrl(cancelUrl);
      }
    }
    return changeStateObject;
  }

  /**
   * Returns whether the given url points to this server, either as a
   * relative reference or as an http(s) url naming the requested host.
   */
  private static boolean isLocalUrl(HttpServletRequest request, String url)
  {
    try
    {
      URI uri = new URI(url);
      String scheme = uri.getScheme();
      if (scheme == null)
      {
        // Strings starting with "//" are rejected even when no authority is parsed from them, so a
        // scheme-relative form cannot slip through as a relative path.
        return uri.getRawAuthority() == null && !url.startsWith("//");
      }
      return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) &&
             uri.getHost() != null &&
             uri.getHost().equalsIgnoreCase(request.getServerName());
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }

  /**
   * Method setting the image path for the image specified using the filename parameter.
   *
   * @param pageInfo PageInfo The page information for the current request.
   * @param image String The imange filename.
   *
   * @return String The absolute path for the image specified using the filename parameter.
   */
  protected String getImagePath(PageInfo pageInfo, String image)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // For example, context "/em" and "images/confirmation.gif" give "/em/images/confirmation.gif".
    return request.getContextPath() + "/" + image;
  }

  /**
   * Method to handle navigations for the change state operation.
   *
   * @param event String The event to direct how to handle the change state operation.
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @throws ServletException
   * @throws IOException
   *
   * @return String The path to the page after handling the request.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException,
                                                                   IOException
  {
    if (event == null || event.equals(""))
    {
      event = "changeState";
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    // This runs for its side effects: the current header and help topic start at the
    // specify-operation values, and the handlers below may replace them.
    getDefaultPage(pageInfo);

    ChangeStateObject changeStateObject =
      (ChangeStateObject) getBean(pageInfo);

    // Start events clear any state left by a previous run on the cached object. Later wizard
    // events keep what earlier steps set. getBean must run first because it may create the object.
    if (isStartChangeState(event))
    {
      changeStateObject.resetAttributes();
    }

    String target = request.getParameter("target");
    if (target == null)
    {
      target = DEFAULT_TARGET_NAME;
    }
    // Every event clears the state-changed flag. Within this class only handleViewLastResults and
    // handleRefresh set it back to "true", so a result message is shown only after one of those.
    setCachedObject(
                     pageInfo,
                     ChangeStateController.class.getName(),
                     STATE_CHANGED_ATTR,
                     "false");

    String destination = null;
    if (event.equals("changeState"))
    {
      destination = handleChangeDBState(pageInfo);
    }
    else if ("submitStartIntermediate".equals(event))
    {
      destination = handleSpecifyOperationsAfterIntermediatePage(pageInfo);
    }
    else if (event.equals("roleSwitch"))
    {
      try
      {
        DBCredsBean.reloadCreds(pageInfo, changeStateObject);
      }
      catch (Exception e)
      {
        m_logger.error("ChangeStateController.onEvent:Exception from reloadCreds:" + e.getMessage());
        logException(e);
      }
      destination = getCredentialsPage(pageInfo);
    }
    else if (event.equals("specifyOperation"))
    {
      destination = handleSpecifyOperations(pageInfo);
    }
    else if (event.equals("specifyOperationOk"))
    {
      destination = handleSpecifyOperationOk(pageInfo);
    }
    else if (event.equals("operationSpecified"))
    {
      destination = handleOperationSpecified(pageInfo);
    }
    else if (event.equals("displayCurrentOperation"))
    {
      destination = displayCurrentOperation(pageInfo);
    }
    else if (event.equals("specifyImplicitShutdownOption"))
    {
      destination = handleSpecifyImplicitShutdownOption(pageInfo);
    }
    else if (event.equals("advanced"))
    {
      destination = handleAdvanced(pageInfo);
    }
    else if (event.equals("advancedCancelled"))
    {
      destination = handleAdvancedCancelled(pageInfo);
    }
    else if (event.equals("finish"))
    {
      destination = handleFinish(pageInfo);
    }
    else if (event.equals("viewLastResults"))
    {
    	destination = handleViewLastResults(pageInfo);
    }
    else if (event.equals("restartDBWithInitParameters") ||
             event.equals("restartDB") ||
             event.equals("restartDBForArchiveLogModeChange") ||
             event.equals("restartDBWithIPAndChangeArchiveLogMode") ||
             event.equals("restartDBWithMountStateSqls") ||
             event.equals("restartDBWithIPAndMountStateSqls"))
    {
      // Restart events return their handler's page directly. Any event not matched here leaves the
      // destination null.
      if (event.equals("restartDBWithInitParameters"))
      {
        return handleRestartDBWithInitParameters(pageInfo);
      }
      else if (event.equals("restartDB"))
      {
        return handleRestartDB(pageInfo);
      }
      else if (event.equals("restartDBForArchiveLogModeChange"))
      {
        return handleRestartDBForArchiveLogModeChange(pageInfo);
      }
      else if (event.equals("restartDBWithIPAndChangeArchiveLogMode"))
      {
        return handleRestartDBWithInitParametersAndChangeArchiveLogMode(
                                                                          pageInfo);
      }
      else if (event.equals("restartDBWithMountStateSqls"))
      {
        return handleRestartDBWithMountedStateSqls(pageInfo);
      }
      else if (event.equals("restartDBWithIPAndMountStateSqls"))
      {
        return handleRestartDBWithInitParametersAndMountedStateSqls(pageInfo);
      }
    }
    else if (event.equals("refresh"))
    {
      return handleRefresh(pageInfo);
    }
    return destination;
  }

  /**
   * Method to set the current bean data from the given page information.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return Hashtable This contains errors encountered when setting the bean values from the
   * given page information.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    if (bean == null)
    {
      // There is no error table when there is no bean to populate.
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    // Properties are applied in two passes. The second pass names the checkboxes of the submitted
    // page so that unchecked boxes, which are absent from the request, are still applied. A null
    // pageName applies no checkbox pass.
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    // Checkbox properties of the current page are set separately,
    // so that unchecked boxes are also applied.
    String pageName = request.getParameter("pageName");

    Vector checkboxNames = new Vector();
    if (pageContainsReadOnlyCheckbox(pageName))
    {
      checkboxNames.addElement("readOnly");
    }
    if (pageContainsRestrictedCheckbox(pageName))
    {
      checkboxNames.addElement("restricted");
      checkboxNames.addElement("force");
    }
    BeanUtils.setPropertiesFromRequest(
                                         bean,
                                         request,
                                         errors,
                                         checkboxNames);
                                         
    return errors;
  }

  /**
   * This list must match the restart events dispatched in onEvent. Start events reset the bean's
   * attributes and recapture the cancel URL.
   */
  protected boolean isStartChangeState(String event)
  {
    if (event.equals("changeState") ||
        event.equals("restartDB") ||
        event.equals("restartDBWithInitParameters") ||
        event.equals("restartDBForArchiveLogModeChange") ||
        event.equals("restartDBWithIPAndChangeArchiveLogMode") ||
        event.equals("restartDBWithMountStateSqls") ||
        event.equals("restartDBWithIPAndMountStateSqls"))
    {
      return true;
    }
    return false;
  }

  /**
   * Method to initialize the backing class using the given page information then based from the results, try to
   * display the credentials page.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @exception ServletException
   * @exception IOException
   *
   * @return String The path to the page after attempting to initialize the backing class using the given page information.
   */
  protected String handleChangeDBState(PageInfo pageInfo) throws ServletException,
                                                                 IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");

    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    
    //credential retrieval
    try
    {
        // Credentials are loaded again here even when getChangeStateObject has just loaded them
        // for a new object.
        changeStateObject.initCreds(pageInfo, targetName, targetType, 
                "DBCredsSYSDBA");
    }
    catch (Exception e)
    {
        m_logger.error("ChangeStateController.handleChangeDBState:Exception from initCreds:" + e.getMessage());
        logException(e);
    }      

    // On RAC, prompt for the SID when it is not configured, except for OSM instances
    ServletContext context = pageInfo.getServletContext();
    ConfigManager mgr = ConfigManager.getInstance(context);
    String oracleSid = mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
    boolean isRac = mgr.getBooleanProperty("oracle.sysman.eml.mntr.emdRepRAC", false);
    // The SID prompt applies only on RAC and never for OSM instances. A null, empty or
    // unsubstituted "%EM_REPOS_SID%" value is treated as unset. Nothing here clears the prompt
    // once it is set.
    if (isRac && !changeStateObject.getIsOsmInstance())
    {
    	if ((oracleSid == null) || ("".equals(oracleSid)) || ("%EM_REPOS_SID%".equals(oracleSid)))
    	{
    		changeStateObject.setIsPromptSid(true);
    	}
    }
    return getCredentialsPage(pageInfo);
  }

  /**
   * Method to implicitly startup to same running state (restart DB)
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @exception ServletException
   * @exception IOException
   *
   * @return String The path to the credentials page
   */
  protected String handleImplicitStartupToSameState(PageInfo pageInfo) throws ServletException,
                                                                              IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    return getCredentialsPage(pageInfo);
  }

  /**
   * Method to handle responses from the operation specification page and display the current operations when
   * able to confirm operations.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @exception ServletException
   * @exception IOException
   *
   * @return String The path to the page after attempting to handle responses from the operation specification page.
   */
  protected String handleSpecifyOperations(PageInfo pageInfo) throws ServletException,
                                                                     IOException
  {
    onSubmitForm(pageInfo);
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    try
    {
        // Preferred credentials are saved before the state check, so they are stored even if the
        // check below fails. Save failures are only logged.
        if (changeStateObject.getSavePrefCreds())
        {
            changeStateObject.saveCreds(pageInfo);
        }
    }
    catch (Exception e)
    {
        m_logger.error("ChangeStateController.handleSpecifyOperations:Exception from saveCreds:" + e.getMessage());
        logException(e);
    } 
    	
    // Get necessary DB info such as OracleHome, SID and DB state.
    Hashtable errors = new Hashtable();
    boolean retVal;
    retVal = handleGetDBState(pageInfo, errors);
    if (!retVal)
    {
      return getCredentialsPage(pageInfo);
    }
    
    // A HAS-managed database that is shut down goes through the intermediate page, where the user
    // chooses what to start.
    if (changeStateObject.isManagedByHas() && changeStateObject.getCurrentStatus() != null && changeStateObject.isShutdownState())
    {
        //handle startup from Shutdown for SIHA
        changeStateObject.setCurrentHeader(changeStateObject.getStartupTypeHeader());
        return getIntermediatePage(pageInfo);
    }
    return getHandleSpecifyOperationsReturnPage(pageInfo,changeStateObject);
  }
  
  /**
   * Method to handle responses from the operation specification intermediate page in a start in SIHA situation.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @exception ServletException
   * @exception IOException
   *
   * @return String The path to the page after handling responses from the operation specification intermediate page in a start in SIHA situation.
   */
  protected String handleSpecifyOperationsAfterIntermediatePage(
                                                                PageInfo pageInfo)
    throws ServletException, IOException
  {
      onSubmitForm(pageInfo);
      ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
      // Starting the whole stack is handed to the RAC state page. The OS credentials travel
      // through session attributes, and the target name is URL-encoded.
      if (changeStateObject.isStartWholeStack())
      {
          String srvctlChangeStateUrl =
                  pageInfo.getServletRequest().getContextPath() +
                  "/console/rac/racState" +
                  "?" +
                  "isRepDown" +
                  "=true" + "&target=" +
                  URLUtil.encode (changeStateObject.getTargetName()) +
                  "&type=oracle_database&sihaCase=true&event=loadStatus";
          HttpSession session = pageInfo.getServletRequest().getSession(true);
          session.setAttribute("SihaOsUserName", changeStateObject.getOsUserName());
          session.setAttribute("SihaOsPassword", changeStateObject.getOsUserPassword());
          
          setPageForward(pageInfo, 
                  new PageForward(srvctlChangeStateUrl,
                                  true));
          // A null return means the forward set above is used instead of a page.
          return null;    
      }
      return getHandleSpecifyOperationsReturnPage(pageInfo,changeStateObject);
  }
  
  /**
   * Method to handle Specify Operations, both those having an intermediate page and those not.
   *
   * @param pageInfo PageInfo The page information for the current request.
   * @param changeStateObject ChangeStateObject
   *
   * @return String The path to the page for the current state of the database.
   */
  protected String getHandleSpecifyOperationsReturnPage(PageInfo pageInfo, ChangeStateObject changeStateObject)
  {
      // The target state must be initialised before the page choice below reads the current state.
      changeStateObject.initializeToState();
      // Shut down or open databases go straight to confirmation. Started and mounted databases get
      // their own option pages, and any other state falls back to the general operations page.
      if (changeStateObject.isShutdownState() ||
              changeStateObject.isOpenState())
      {
        return getCurrentOperationPage(pageInfo);
      }
      else if (changeStateObject.isStartedState())
      {
        return getOperationsPageForStartedState(pageInfo);
      }
      else if (changeStateObject.isMountedState())
      {
        return getOperationsPageForMountedState(pageInfo);
      }
      else
      {
        return getOperationsPage(pageInfo);
      }
  }  

  /**
   * Method to handle responses from the operation specification page for started and mounted
   * cases and display an error if a valid option was not chosen.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @exception ServletException
   * @exception IOException
   *
   * @return String The path to the page after attempting to handle responses from the operation specification page.
   */
  protected String handleSpecifyOperationOk(PageInfo pageInfo) throws ServletException,
                                                                      IOException
  {
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    // An empty target state means no option was chosen, so the same operations page is shown again
    // with a validation error.
    if (changeStateObject.getToState().equals(""))
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb =
        ResourceBundle.getBundle(
                                   ChangeStateMsg.class.getName(),
                                   NLSUtil.getClientLocale(request));

      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("SELECT_OPERATION"));

      request.setAttribute("errors", errors);

      if (changeStateObject.isStartedState())
      {
        return getOperationsPageForStartedState(pageInfo);
      }
      else if (changeStateObject.isMountedState())
      {
        return getOperationsPageForMountedState(pageInfo);
      }
      else
      {
        return getOperationsPage(pageInfo);
      }
    }
    else
    {
      return getCurrentOperationPage(pageInfo);
    }
  }

  /**
   * Method to display the Current Operation page.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The path to the Current Operations page.
   */
  protected String displayCurrentOperation(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    return getCurrentOperationPage(pageInfo);
  }
    
  /**
   * Method to retrieve DB state (status and required info).
   *
   * @param pageInfo PageInfo The page information for the current request.
   * @param errors The errors found.
   *
   * @return boolean indicating whether DB state retrieval was successful.
   */
  protected boolean handleGetDBState(PageInfo pageInfo, Hashtable errors)
  {
    // setEMDUrl must run before the bean is read, because it is what records a repository
    // connection error on the bean.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    setEMDUrl(pageInfo, errors);
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);

    boolean retVal = false;

    ResourceBundle rb =
      ResourceBundle.getBundle(
                                 ChangeStateMsg.class.getName(),
                                 NLSUtil.getClientLocale(request));

    //server side validation of the required credential fields
    boolean bValidationError = false;
    // The OS user name and password are always required. A SID is required only when prompting is
    // on. A DB password is required only when a DB user name is given.
    if (changeStateObject.getOsUserName() == null ||
        changeStateObject.getOsUserName().equals(""))
    {
      errors.put("osUserName", rb.getString("SPECIFY_FIELD_ERROR"));
      bValidationError = true;
    }

    if (changeStateObject.getOsUserPassword() == null ||
        changeStateObject.getOsUserPassword().equals(""))
    {
      errors.put("osUserPassword", rb.getString("SPECIFY_FIELD_ERROR"));
      bValidationError = true;
    }

    if (changeStateObject.getIsPromptSid())
    {
    	if ((changeStateObject.getSid() == null) || ("".equals(changeStateObject.getSid())))
    	{
    		errors.put(rb.getString("DB_SID"), rb.getString("SPECIFY_FIELD_ERROR"));
    		bValidationError = true;
    	}
    }
    	
    if (changeStateObject.getDbUserName() != null &&
        !changeStateObject.getDbUserName().equals(""))
    {
      if (changeStateObject.getDbUserPassword() == null ||
          changeStateObject.getDbUserPassword().equals(""))
      {
        errors.put("dbUserPassword", rb.getString("SPECIFY_FIELD_ERROR"));
        bValidationError = true;
      }
    }

    // On a validation failure this returns false before contacting the database. errorsTitleSetup
    // publishes the field errors to the request.
    if (bValidationError)
    {
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
      errorsTitleSetup(errors, request);
      return false;
    }

    // A false result carries the bean's result text as the page error.
    retVal = changeStateObject.getDBState();

    if (!retVal)
    {
      errors.put("mainText", changeStateObject.getResult());
      errors.put("titleText", rb.getString("ERROR_MESSAGE_TITLE"));
      request.setAttribute("errors", errors);
    }
    // report a repository connection error recorded by setEMDUrl()
    else if (changeStateObject.getRepConnectError() != null &&
             changeStateObject.getCurrentStatus() != null &&
             changeStateObject.isOpenState())
    {
      errors.put("titleText", "SQLException");
      errors.put(
                   "mainText",
                   changeStateObject.getRepConnectError());
      request.setAttribute("errors", errors);
    }

    return retVal;
  }

  /**
   * Method to retrieve DB open resetlogs option.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return boolean indicating whether DB open resetlogs option retrieval was successful.
   */
  protected boolean handleGetDBOpenResetlogsOption(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    // Passing null errors means a repository connection failure here is never recorded on the
    // bean.
    setEMDUrl(pageInfo, null);
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);

    boolean retVal = false;

    ResourceBundle.getBundle(
                               ChangeStateMsg.class.getName(),
                               NLSUtil.getClientLocale(request));

    retVal = changeStateObject.getDBOpenResetlogsOption();

    return retVal;
  }

  protected void errorsTitleSetup(Hashtable errors,
                                  HttpServletRequest request)
  {
    // A title is added, and the table put in the request, only when there is at least one error.
    // Any existing titleText is overwritten.
    if (errors != null && !errors.isEmpty())
    {
      ResourceBundle rb =
          NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      request.setAttribute("errors", errors);
    }
  }

  /**
   * Method to retrieve the DB state and display the current operation page.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @exception ServletException
   * @exception IOException
   *
   * @return String The path to the current operation page, or the credentials page on failure.
   */
  protected String handleSpecifyImplicitShutdownOption(PageInfo pageInfo) throws ServletException,
                                                                                 IOException
  {
    Hashtable errors = new Hashtable();
    boolean retVal;
    retVal = handleGetDBState(pageInfo, errors);
    if (!retVal)
    {
      return getCredentialsPage(pageInfo);
    }

    return getCurrentOperationPage(pageInfo);
  }

  /**
   * Method to navigate to a the options page for the appropriate operation based on the configuration,
   * current state, and to-state options of the operation.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The path of the page when the advanced options are set.
   */
  protected String handleAdvanced(PageInfo pageInfo)
  {
    ChangeStateObject changeStateObject =
      getChangeStateObject(pageInfo);

    // Every restart flavour starts with the shutdown options, whatever the current state.
    if (changeStateObject.isRestartDB() ||
        changeStateObject.isRestartDBWithInitParameters() ||
        changeStateObject.getNewArchiveLogMode() != null)
    {
      return getShutdownOptionsPage(pageInfo);
    }
    else
    {
      if (changeStateObject.isShutdownState())
      {
        return getStartupPage(pageInfo);
      }
      else if (changeStateObject.isOpenState())
      {
        return getShutdownOptionsPage(pageInfo);
      }
      else if (changeStateObject.toOpen())
      {
        if (changeStateObject.isStartedState() ||
            changeStateObject.isMountedState())
        {
          return getOpenOptionsPage(pageInfo);
        }
        else
        {
          return getStartupPage(pageInfo);
        }
      }
      else if (changeStateObject.toShutdown())
      {
        return getShutdownOptionsPage(pageInfo);
      }
      else
      {
        return getStartupPage(pageInfo);
      }
    }
  }

  /**
   * Method to handle responses from the change database state page and display the current operations when
   * able to startup, update status or shutdown the database.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @exception ServletException
   * @exception IOException
   *
   * @return String The path to the page after handling responses from the change database state page.
   */
  protected String handleOperationSpecified(PageInfo pageInfo) throws ServletException,
                                                                      IOException
  {
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);

    // A startup that uses neither the default configuration nor a pfile name cannot run, so the
    // advanced page is shown again with the pfile field flagged.
    if ((changeStateObject.isToStartupNomount() ||
         changeStateObject.isToStartupMount() ||
         changeStateObject.isToStartupOpen()) &&
        !changeStateObject.isUseDefaultConfiguration() &&
        (changeStateObject.getPfile() == null ||
         changeStateObject.getPfile().equals("")))
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb =
        ResourceBundle.getBundle(
                                   ChangeStateMsg.class.getName(),
                                   NLSUtil.getClientLocale(request));

      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("SPECIFY_PFILENAME"));
      errors.put("pfile", rb.getString("SPECIFY_FIELD_ERROR"));

      request.setAttribute("errors", errors);

      return handleAdvanced(pageInfo);
    }
    else
    {
      return getCurrentOperationPage(pageInfo);
    }
  }

  /**
   * Method to handle cancelling of the advanced options and the navigation
   * to the current operation page.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @exception ServletException
   * @exception IOException
   *
   * @return String The path to the current operations page.
   */
  protected String handleAdvancedCancelled(PageInfo pageInfo) throws ServletException,
                                                                     IOException
  {
    ChangeStateObject changeStateObject =
      getChangeStateObject(pageInfo);

    // set default configuration flag to true if cancel called for pfile option for startup
    if ((changeStateObject.isToStartupNomount() ||
         changeStateObject.isToStartupMount() ||
         changeStateObject.isToStartupOpen()) &&
        !changeStateObject.isUseDefaultConfiguration() &&
        (changeStateObject.getPfile() == null ||
         changeStateObject.getPfile().equals("")))
    {
      changeStateObject.setUseDefaultConfiguration(true);
    }

    return getCurrentOperationPage(pageInfo);
  }

  /**
   * Method to display the progress page while waiting.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @exception ServletException
   * @exception IOException
   *
   * @return String The path to the page displaying the progress information while waiting.
   */
  protected String handleWait(PageInfo pageInfo) throws ServletException,
                                                        IOException
  {
    onSubmitForm(pageInfo);
    return getProgressPage(pageInfo);
  }

  /**
   * Method handling changing the database state when the user chooses to confirm an operation.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @exception ServletException
   * @exception IOException
   *
   * @return String The path the processing page for the change state operation.
   */
  protected String handleFinish(PageInfo pageInfo) throws ServletException,
                                                          IOException 
  {
    // The bean is fetched before the form is applied, so the submitted values land on the object
    // this request resolved.
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    onSubmitForm(pageInfo);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    setEMDUrl(pageInfo, null);

    // Without an agent URL nothing is run, and the user is sent back to the cancel URL or the
    // context root.
    if (changeStateObject.getEMDUrl() != null)
    {
      // A normal shutdown waits for connected sessions to end, so this console's own target
      // connection is closed first. This happens only in enterprise mode.
      if (changeStateObject.toShutdown() && 
          changeStateObject.getShutdownMode() != null &&
          (changeStateObject.getShutdownMode()).equalsIgnoreCase("normal") &&
          EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
      {
        // close the target connection before a normal shutdown
        closeTargetConnForShutdownNormal(pageInfo);
      }
      changeStateObject.handleChangeState();
      
      Hashtable processTable = getProcessTable(pageInfo);
      // The operation is registered under its process id so handleRefresh can find it on later
      // requests.
      processTable.put(
                         changeStateObject.getProcessId(),
                         changeStateObject);
      request.setAttribute(
                             "processId",
                             changeStateObject.getProcessId());

      // DB Console - restart DB and shutdown on same page
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) &&
          (changeStateObject.isToSameState() ||
           changeStateObject.toShutdown()))
      {
        ResourceBundle rb =
          ResourceBundle.getBundle(
                                     ChangeStateMsg.class.getName(),
                                     NLSUtil.getClientLocale(request));
        
        String webBounceWarningMsg = "";

        if (changeStateObject.isToSameState()) { // restart DB
          webBounceWarningMsg = rb.getString("DB_CONSOLE_RESTART_DB_LABEL");
        }
        else { // shutdown DB on DB Console.
          webBounceWarningMsg =
            rb.getString("DB_CONSOLE_SHUTDOWN_DB_LABEL");
        }
        request.setAttribute(
                               "webBounceWarningMsg",
                               webBounceWarningMsg);

        request.setAttribute(
                               "currentOperationHeader",
                               changeStateObject.getActivityHeader());

        String homeUrl = request.getContextPath();
        request.setAttribute("refreshUrl", homeUrl);

        return getWebBounceWarningPage(pageInfo);
      }
      else
      {
        return getProcessingPage(pageInfo);
      }
    }
    else
    {
      String redirectUrl = changeStateObject.getCancelUrl();
      if (redirectUrl == null || redirectUrl.equals(""))
      {
        redirectUrl = request.getContextPath();
      }

      setPageForward(pageInfo, new PageForward(redirectUrl, true));
      return null;
    }
  }

  /**
   * Method handling going back to the calling page when the user chooses to cancel.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The path the page up for return to the calling page.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    // A null cancel URL is passed to the forward unchanged. Only handleFinish and handleRefresh
    // fall back to the context root.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    // return to the saved cancel url
    setPageForward(pageInfo, new PageForward(changeStateObject.getCancelUrl(), true));
    return null;
  }

  /**
   * Method handling viewing the last change state results.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @exception ServletException
   * @exception IOException
   *
   * @return String The path the viewer page for the last results of change state.
   */
  protected String handleViewLastResults(PageInfo pageInfo) throws ServletException,
                                                                   IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String target = request.getParameter("target");
    if (target == null)
    {
      target = DEFAULT_TARGET_NAME;
    }
    setCachedObject(
                     pageInfo,
                     ChangeStateController.class.getName(),
                     STATE_CHANGED_ATTR, "true");

    return getViewLastResultsPage(pageInfo);
  }

  /**
   * The process table is created on first use and cached under "processTable".
   */
  protected Hashtable getProcessTable(PageInfo pageInfo)
  {
    Hashtable processTable =
      (Hashtable) getCachedObject(pageInfo, "processTable");
    if (processTable == null)
    {
      processTable = new Hashtable();
      setCachedObject(pageInfo, "processTable", processTable);
    }
    return processTable;
  }

  /**
   * Method refreshing the change state operation and deciding wheter to reconnect or display the processing information.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @exception ServletException
   * @exception IOException
   *
   * @return String The path to the change state processing page.
   */
  public String handleRefresh(PageInfo pageInfo) throws ServletException,
                                                        IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    // The process table is checked first so a refresh can find a running operation by id. Without
    // an id, or when the id is unknown, the session's object is used.
    String processId = request.getParameter("processId");
    ChangeStateObject changeStateObject = null;
    Hashtable processTable = getProcessTable(pageInfo);
    if (processId != null)
    {
      changeStateObject =
          (ChangeStateObject) processTable.get(processId);
    }
    if (changeStateObject == null)
    {
      changeStateObject = getChangeStateObject(pageInfo);
    }

    // While the operation is still running, the processing page is shown again and no result
    // message is cached.
    if (changeStateObject != null &&
        !changeStateObject.processingDone())
    {
      return getProcessingPage(pageInfo);
    }
    else
    {
      // finished processes are dropped from the table, except for OSM instances
      if (processId != null && !changeStateObject.getIsOsmInstance() && changeStateObject != null && changeStateObject.processingDone())
      {
        processTable.remove(processId);
      }
    }
    String target = request.getParameter("target");
    if (target == null)
    {
      target = DEFAULT_TARGET_NAME;
    }
    setCachedObject(
                     pageInfo,
                     ChangeStateController.class.getName(),
                     STATE_CHANGED_ATTR, "true");

    ResourceBundle rb =
      ResourceBundle.getBundle(
                                 ChangeStateMsg.class.getName(),
                                 NLSUtil.getClientLocale(request));
    if (changeStateObject.isError())
    {
      setCachedObject(
                       pageInfo,
                       ChangeStateController.class.getName(),
                       STATE_CHANGED_MESSAGE_TYPE_ATTR, "error");
      setCachedObject(
                       pageInfo,
                       ChangeStateController.class.getName(),
                       STATE_CHANGED_MESSAGE_TITLE_ATTR,
                       rb.getString("ERROR_MESSAGE_TITLE"));
      // failed start, mount or open offers recovery
      if (!changeStateObject.isSYSOPER() && (changeStateObject.toStart() || changeStateObject.toMount() || changeStateObject.toOpen()))
      {
          // This exact text is later compared in setupRequestToViewChangeStateResults to decide
          // whether to add the recovery link. Changing the key or its wording, or reading it in
          // another locale, drops that link.
          setCachedObject(
                           pageInfo,
                           ChangeStateController.class.getName(),
                           STATE_CHANGED_MESSAGE_TEXT_ATTR,
                           rb.getString("ERROR_MESSAGE_TEXT_RECOVERY"));
      }
      else{
              setCachedObject(
                               pageInfo,
                               ChangeStateController.class.getName(),
                               STATE_CHANGED_MESSAGE_TEXT_ATTR,
                               rb.getString("ERROR_MESSAGE_TEXT"));
      }
    }
    else
    {
      setCachedObject(
                       pageInfo,
                       ChangeStateController.class.getName(),
                       STATE_CHANGED_MESSAGE_TYPE_ATTR, "info");

      setCachedObject(
                       pageInfo,
                       ChangeStateController.class.getName(),
                       STATE_CHANGED_MESSAGE_TITLE_ATTR,
                       rb.getString("UPDATE_MESSAGE_TITLE"));

      // The branch order matters. SYSOPER wins first, then any real state change, then an archive
      // log mode change, then a plain update, and finally the restart messages.
      if (changeStateObject.isSYSOPER())
      {
          Object[] args = null;
          args = new Object[1];
          args[0] = changeStateObject.getToStateStr();
          
          MessageFormat msgFmt = null;
          if (changeStateObject.getIsOsmInstance())
          {
              ResourceBundle osmRb =
                  ResourceBundle.getBundle(
                                             OsmObjectMsg.class.getName(),
                                             NLSUtil.getClientLocale(request));
              
             msgFmt = new MessageFormat(osmRb.getString("CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT"));
          }
          else
          {
              msgFmt = new MessageFormat(rb.getString("CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT"));
          }
          
          setCachedObject(
                           pageInfo,
                           ChangeStateController.class.getName(),
                           STATE_CHANGED_MESSAGE_TEXT_ATTR,
                           msgFmt.format(args));
      }
      else if (!changeStateObject.isToSameState()) // normal message
      {
        // The message takes two arguments, {0} for the current status and {1} for the target
        // state. For example, a current status of "MOUNTED" with a target of "OPEN" fills both
        // slots.
        Object[] args = null;
        args = new Object[2];
        args[0] = changeStateObject.getCurrentStatus();
        args[1] = changeStateObject.getToStateStr();
          
        MessageFormat msgFmt = null;
        if (changeStateObject.getIsOsmInstance())
        {
            ResourceBundle osmRb =
                ResourceBundle.getBundle(
                                           OsmObjectMsg.class.getName(),
                                           NLSUtil.getClientLocale(request));
            
           msgFmt = new MessageFormat(osmRb.getString("CHANGE_STATE_UPDATE_MESSAGE_TEXT"));
        }
        else
        {
            msgFmt = new MessageFormat(rb.getString("CHANGE_STATE_UPDATE_MESSAGE_TEXT"));
        }
        
        setCachedObject(
                         pageInfo,
                         ChangeStateController.class.getName(),
                         STATE_CHANGED_MESSAGE_TEXT_ATTR,
                         msgFmt.format(args));
      }
      else if (changeStateObject.getNewArchiveLogMode() != null)
      { // when changing archive log mode only, newArchiveLogMode is set.
        // This branch is reached only for a same-state run, so the archive log mode is the only
        // thing that changed.
        Object[] args = null;
        args = new Object[1];
        args[0] = changeStateObject.getNewArchiveLogMode();

        MessageFormat msgFmt =
          new MessageFormat(rb.getString("RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT"));

        setCachedObject(
                         pageInfo,
                         ChangeStateController.class.getName(),
                         STATE_CHANGED_MESSAGE_TEXT_ATTR,
                         msgFmt.format(args));
      }
      else if (!changeStateObject.isRestartDBWithInitParameters() && !changeStateObject.isRestartDB())
      { // normal message
        setCachedObject(
                         pageInfo,
                         ChangeStateController.class.getName(),
                         STATE_CHANGED_MESSAGE_TEXT_ATTR,
                         rb.getString("UPDATE_MESSAGE_TEXT"));
                         
      }
      else
      { // Restart DB message
          if (changeStateObject.getIsOsmInstance())
          {
              ResourceBundle osmRb =
                  ResourceBundle.getBundle(
                                             OsmObjectMsg.class.getName(),
                                             NLSUtil.getClientLocale(request));
              setCachedObject(
                               pageInfo,
                               ChangeStateController.class.getName(),
                               STATE_CHANGED_MESSAGE_TEXT_ATTR,
                               osmRb.getString("RESTART_OSM_UPDATE_MESSAGE_TEXT"));
          }
          else
          {
              setCachedObject(
                               pageInfo,
                               ChangeStateController.class.getName(),
                               STATE_CHANGED_MESSAGE_TEXT_ATTR,
                               rb.getString("RESTART_DB_UPDATE_MESSAGE_TEXT"));
          }
      }
    }

    // refresh the target connection after the operation
    refreshTargetConnection(pageInfo); 
    
    // This redirects back to the page that started the operation, or to the context root when no
    // cancel URL was saved. A null return means the forward is used instead of a page.
    String redirectUrl = changeStateObject.getCancelUrl();
    if (redirectUrl == null || redirectUrl.equals(""))
    {
      redirectUrl = request.getContextPath();
    }

    setPageForward(pageInfo, new PageForward(redirectUrl, true));
    return null;
  }

  protected void refreshTargetConnection(PageInfo pageInfo) {

    EMConnection conn = getEMConnection(pageInfo);
    try
    {
      if (conn != null)
      {
        // The request thread blocks 5000 ms, that is 5 seconds, before the connection refresh. SQL
        // and interrupt errors are only logged.
        Thread.sleep(5000);
        conn.refresh();
      }
    }
    catch (SQLException e)
    {
      m_logger.error(e, e);
    }
    catch (InterruptedException e)
    {
      m_logger.error(e, e);
    }
  }

  /**
   * Method returning what the subclass of its behavior with regards to whether the
   * last logged in page for the user should be forwarded to.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @exception ServletException
   * @exception IOException
   *
   * @return PageForward null, as this controller never redirects.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException,
                                                                        IOException
  {
    // Always null, so this controller never redirects a user who is not logged in.
    return null;
  }

  /**
   * Method returning the path of the page to go back to when user clicks on the back link from the 'show sql page'.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The path of the page to go back to from the page to show the SQL.
   */
  protected String getBackURL(PageInfo pageInfo)
  {
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    // The back link reopens the operationSpecified step, keeping the target and type parameters.
    return ParamUtil.appendParams(
                                    changeStateObject.getDefaultControllerURL() +
                                      "?event=operationSpecified",
                                    "target,type",
                                    pageInfo.getServletRequest());
  }

  /**
   * Method an action to be performed with the show sql event is encountered.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @exception ServletException
   * @exception IOException
   */
  protected void onShowSql(PageInfo pageInfo) throws ServletException,
                                                     IOException
  {
    pageInfo.getServletRequest();
    super.onShowSql(pageInfo);
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    // The header is set after the superclass has handled the show-SQL event.
    changeStateObject.setCurrentHeader(changeStateObject.getSQLHeader());
  }

  /**
  * Method checks if it can create a connection to the repository.
  *
   * @param pageInfo PageInfo The page information for the current request.
  *
  */
  protected EMConnection getRepConnection(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    EMConnection repositoryConn = null;
    try
    {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(session.getServletContext(), ConnectionService.class.getName());

      if (connSrv != null)
      {
          repositoryConn = (EMConnection)connSrv.getConnection(request);
      }
    }
    catch (SQLException e)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error(
                         session.getId() +
                         " -ChangeStateController.getRepConnection SQLException :" +
                         e.getMessage());
      }

      // The connection error is stored on the bean only when an errors table was passed and the
      // exception has a message. Callers that pass null never see it, and the method then returns
      // null.
      if (errors != null && e.getMessage() != null)
      {
        ChangeStateObject changeStateObject =
          getChangeStateObject(pageInfo);
        if (changeStateObject != null)
        { changeStateObject.setRepConnectError(e.getMessage()); }
      }
    }

    return repositoryConn;
  }

  /**
  * Method to set repository URL information in the changeStateObject. 
  * i.e. EMDUrl, oracle home, SID.
  *
   * @param pageInfo PageInfo The page information for the current request.
   * @param errors Any errors found.
  *
  */
  protected void setEMDUrl(PageInfo pageInfo, Hashtable errors)
  {
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);

    // Once an agent URL is set, it is never recomputed for this object, even if the repository
    // becomes reachable later.
    if (changeStateObject.getEMDUrl() != null)
    { return; } // changeStateObject.setEMDUrl() already called

    EMConnection repositoryConn = getRepConnection(pageInfo, errors);
    HttpServletRequest request = pageInfo.getServletRequest();

    // With a repository connection, and unless the user is DB-admin-only, the agent, Oracle home
    // and SID are looked up for the target. Otherwise they come from the local configuration and
    // the ORACLE_HOME JVM system property.
    if (repositoryConn != null && 
    		!LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))
    {
      // locate the agent for the target through the repository
    	String emdUrl = EMDLocator.locateEMD(pageInfo.getServletContext(), request, 
      		changeStateObject.getTargetName(), changeStateObject.getTargetType());   

      changeStateObject.setOracleHomeAndSID(changeStateObject.getTargetName(), repositoryConn);
      changeStateObject.setEMDUrl(emdUrl);        
    }
    else
    {
      // take oracle home, SID and agent URL from the local configuration
      ServletContext context = pageInfo.getServletContext();
      ConfigManager mgr = ConfigManager.getInstance(context);
      String oracleSid = mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
      String oracleHome = System.getProperty("ORACLE_HOME");

      if (changeStateObject.getIsPromptSid())
      {
    	  // When the user was asked for a SID, the typed SID replaces the configured one after
    	  // passing through SQLCheckUtil.QualifiedSQLName.
    	  oracleSid = SQLCheckUtil.QualifiedSQLName(changeStateObject.getSid());
      }

      changeStateObject.setOracleHomeAndSID(oracleHome, oracleSid);
        
      String emdUrl = mgr.getProperty("EMD_URL");
      changeStateObject.setEMDUrl(emdUrl);        
    }
  }

  protected void initializeCredentialsInfo(PageInfo pageInfo)
  {
  }

  protected static String getTargetInfoForLink(String targetName,
                                               String targetType)
  {
    // The values are appended without URL encoding, and a null becomes the text "null". For
    // example, ("db1", "oracle_database") gives "&target=db1&type=oracle_database".
    return "&target=" + targetName + "&type=" + targetType;
  }

  /**
   * This method determines whether the current page contains
   * a checkbox input for readonly option
   *
   * @param pageName      The current page;
   * @return             True if the page contains readonly option;
   *                     False otherwise.
   */
  protected boolean pageContainsReadOnlyCheckbox(String pageName)
  {
    // Only these three pages carry the read-only checkbox. A page added with that box must be
    // listed here, or an unchecked box is never applied.
    if (pageName != null &&
        (pageName.equals("/database/instance/changeState/specifyOpenOptions") ||
         pageName.equals("/database/instance/changeState/specifyStartupOptions") ||
         pageName.equals("/database/instance/changeState/startupPage")))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * This method determines whether the current page contains
   * a checkbox input for 'restricted' or 'force' option
   *
   * @param pageName      The current page;
   * @return             True if the page contains 'restricted' or 'force' option;
   *                     False otherwise.
   */
  protected boolean pageContainsRestrictedCheckbox(String pageName)
  {
    // Only these two pages carry the restricted and force checkboxes.
    if (pageName != null &&
        (pageName.equals("/database/instance/changeState/specifyStartupOptions") ||
         pageName.equals("/database/instance/changeState/startupPage")))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public String handleRestartDBWithInitParameters(PageInfo pageInfo) throws ServletException,
                                                                            IOException
  {
    // The credentials page comes first. The restart settings below are applied after onEvent has
    // already reset the bean for this start event.
    String destination = handleImplicitStartupToSameState(pageInfo);

    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    changeStateObject.setRestartDBWithInitParameters(true);

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String initParams =
      (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.restartInitParameters");
    // The init parameters come from a session attribute set by the caller. It is not cleared here,
    // so a later restart reads the same value.
    changeStateObject.setInitParametersForStartup(initParams);
    changeStateObject.setToSameState(true);
    // set startupFlag attribute value in session to changeStateObject if it still exists
    String startupFlag =
      (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.startupFlag");
    if (startupFlag != null)
    {
      changeStateObject.setStartupFlag(startupFlag);
    }
    // reset the startup flag in session after reading it
    session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.startupFlag", null);
    changeStateObject.setCurrentHeader(changeStateObject.getSpecifyCredentialsHeader());

    return destination;
  }

  public String handleRestartDB(PageInfo pageInfo) throws ServletException,
                                                          IOException
  {
    String destination = handleImplicitStartupToSameState(pageInfo);

    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    changeStateObject.setRestartDB(true);
    changeStateObject.setToSameState(true);
    changeStateObject.setCurrentHeader(changeStateObject.getSpecifyCredentialsHeader());

    return destination;
  }

  public String handleRestartDBForArchiveLogModeChange(PageInfo pageInfo) throws ServletException,
                                                                                 IOException
  {
    String destination = handleImplicitStartupToSameState(pageInfo);

    // store the archiveLogMode from the session in changeStateObject
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String archiveMode =
      (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.restartArchiveMode");
    // The archive log mode is read from the session and left there. A non-null value routes the
    // wizard through the restart path in setRequestAttributes and handleAdvanced.
    changeStateObject.setNewArchiveLogMode(archiveMode);
    changeStateObject.setToSameState(true);
    changeStateObject.setCurrentHeader(changeStateObject.getSpecifyCredentialsHeader());

    return destination;
  }

  public String handleRestartDBWithInitParametersAndChangeArchiveLogMode(PageInfo pageInfo) throws ServletException,
                                                                                                   IOException
  {
    String destination = handleImplicitStartupToSameState(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String archiveMode =
      (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.restartArchiveMode");

    String initParams =
      (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.restartInitParameters");

    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    changeStateObject.setRestartDBWithInitParameters(true);
    changeStateObject.setInitParametersForStartup(initParams);
    changeStateObject.setNewArchiveLogMode(archiveMode);

    changeStateObject.setToSameState(true);
    changeStateObject.setCurrentHeader(changeStateObject.getSpecifyCredentialsHeader());

    return destination;
  }

  public String handleRestartDBWithMountedStateSqls(PageInfo pageInfo) throws ServletException,
                                                                              IOException
  {
    String destination = handleImplicitStartupToSameState(pageInfo);

    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String[] mountStateSqls =
      (String[]) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.mountStateSqls");
    // The mount-state SQLs stay in the session. toOpen and openSql are applied only when present
    // and are then cleared, so each is used by one restart at most.
    changeStateObject.setMountStateSqls(mountStateSqls);
    changeStateObject.setToSameState(true);
    // set toOpen and openSql attribute values in session to changeStateObject if they still exist
    Boolean toOpen =
      (Boolean) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.toOpen");
    if (toOpen != null)
    {
      changeStateObject.setToOpen(toOpen.booleanValue());
    }
    String openSql =
      (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.openSql");
    if (openSql != null)
    {
      changeStateObject.setOpenSql(openSql);
    }
    // reset these attribute values in session after reading them
    session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.toOpen", null);
    session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.openSql", null);
    changeStateObject.setCurrentHeader(changeStateObject.getSpecifyCredentialsHeader());

    return destination;
  }

  public String handleRestartDBWithInitParametersAndMountedStateSqls(PageInfo pageInfo) throws ServletException,
                                                                                               IOException
  {
    String destination = handleImplicitStartupToSameState(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String initParams =
      (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.restartInitParameters");

    String[] mountStateSqls =
      (String[]) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.mountStateSqls");

    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    changeStateObject.setRestartDBWithInitParameters(true);
    changeStateObject.setInitParametersForStartup(initParams);
    // This combines the init-parameter restart with the mount-state SQLs, using the same session
    // rules as the two separate restart handlers.
    changeStateObject.setMountStateSqls(mountStateSqls);

    changeStateObject.setToSameState(true);
    // set toOpen and openSql attribute values in session to changeStateObject if they still exist
    Boolean toOpen =
      (Boolean) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.toOpen");
    if (toOpen != null)
    {
      changeStateObject.setToOpen(toOpen.booleanValue());
    }
    String openSql =
      (String) session.getAttribute("oracle.sysman.db.adm.inst.ChangeStateController.openSql");
    if (openSql != null)
    {
      changeStateObject.setOpenSql(openSql);
    }
    // reset these attribute values in session after reading them
    session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.toOpen", null);
    session.setAttribute("oracle.sysman.db.adm.inst.ChangeStateController.openSql", null);
    changeStateObject.setCurrentHeader(changeStateObject.getSpecifyCredentialsHeader());

    return destination;
  }

  /**
   * Sets everything in the request that is required to display the results of the last
   * change state operation, with links to the details and, where applicable, to recovery.
   */
  public static void setupRequestToViewChangeStateResults(
                                                            PageInfo pageInfo,
                                                            String targetName,
                                                            String targetType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String target = request.getParameter("target");
    if (target == null)
    {
      target = DEFAULT_TARGET_NAME;
    }

    String stateChange =
      (String) getCachedObject(
                                pageInfo,
                                ChangeStateController.class.getName(),
                                STATE_CHANGED_ATTR);

    // The result message is shown once. The flag is reset to "false" right after it is copied to
    // the request.
    if (stateChange != null && stateChange.equals("true"))
    {
      request.setAttribute(STATE_CHANGED_ATTR, "true");

      String stateChangeMessageType =
        (String) getCachedObject(
                                  pageInfo,
                                  ChangeStateController.class.getName(),
                                  STATE_CHANGED_MESSAGE_TYPE_ATTR);

      request.setAttribute(
                             STATE_CHANGED_MESSAGE_TYPE_ATTR,
                             stateChangeMessageType);

      String stateChangeMessage =
        (String) getCachedObject(
                                  pageInfo,
                                  ChangeStateController.class.getName(),
                                  STATE_CHANGED_MESSAGE_TITLE_ATTR);

      request.setAttribute(
                             STATE_CHANGED_MESSAGE_TITLE_ATTR,
                             stateChangeMessage);

      String stateChangeText =
                (String) getCachedObject(
                                           pageInfo,
                                           ChangeStateController.class.getName(),
                                           STATE_CHANGED_MESSAGE_TEXT_ATTR);

      request.setAttribute(STATE_CHANGED_MESSAGE_TEXT_ATTR, stateChangeText);

      setCachedObject(
                       pageInfo,
                       ChangeStateController.class.getName(),
                       STATE_CHANGED_ATTR,
                       "false");

      // the message and its links go into the 'msgBox' and 'msgUrls' request attributes

      Hashtable errors = new Hashtable();
      Hashtable errUrls = new Hashtable();

      if (stateChangeMessage == null)
      {
        stateChangeMessage = "";
      }

      if (stateChangeText == null)
      {
        stateChangeText = "";
      }

      // msgBox maps title, main text and each link label, with link labels mapped to empty
      // strings. msgUrls maps the same labels to their URLs.
      errors.put("titleText", stateChangeMessage);
      errors.put("mainText", stateChangeText);
      
      ResourceBundle rb =
        ResourceBundle.getBundle(
                                   ChangeStateMsg.class.getName(),
                                   NLSUtil.getClientLocale(request));
      
      // Add 'View Details' which will redirect to viewLastResults page
      String url =
        request.getContextPath() + "/console/database/instance/changeState?event=viewLastResults";
      // The View Details link carries the current target and type parameters.
      url = ParamUtil.appendParams(url, "target,type", request);

      errUrls.put(
                   rb.getString(
                                  "VIEW_DETAILS"),
                   url);
      errors.put(
                   rb.getString(
                                  "VIEW_DETAILS"),
                   "");

      // add 'Perform Recovery' which will redirect to startup screen for recovery purpose.
      if (stateChangeText.equals(rb.getString("ERROR_MESSAGE_TEXT_RECOVERY")))
      {
          // The recovery link opens the recovery page in startup mode, with the target appended
          // unencoded.
          HashMap props = new HashMap();
          props.put("event", "start");        
          props.put("startup", "true");
          
          errUrls.put(
                           rb.getString("PERFORM_RECOVERY"),
                           URLUtil.getURL(request.getContextPath() + "/console/database/rec/recovery", props)
                               + getTargetInfoForLink(targetName, targetType));
          errors.put(rb.getString("PERFORM_RECOVERY"), "");
      }

      request.setAttribute("msgBox", errors);
      request.setAttribute("msgUrls", errUrls);
      request.setAttribute(
                             "viewDetailsDest",
                             "changeState?event=viewLastResults" +
                               getTargetInfoForLink(targetName, targetType));
    }
  }

  /**
   * Method returning the header of the page for the change state operation.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The header of the page for the change state operation.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    return changeStateObject.getCurrentHeader();
  }

  /**
   * Method setting the help topic for the intermediate screen at startup and returning the name of the intermediate page when
   * the path taken a intermediate screen is enabled.
   *
   * @param pageInfo PageInfo The page information for the current request.
   *
   * @return String The intermediate page in the startup operation.
   */
  protected String getIntermediatePage(PageInfo pageInfo)
  {
    Help.setHelpTopic(
                        pageInfo.getServletRequest(),
                        "oemdba_consens_database_startup_shutdown_specify_operation_page");
    return "/database/instance/changeState/startupIntermediate";
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // no navigator path while the repository is down
    ChangeStateObject changeStateObject = getChangeStateObject(pageInfo);
    // While the repository is down, no navigator path is built.
    if (changeStateObject.isRepDown())
    {
        return null;
    }
    
    Vector links = new Vector();

    DBObjectLinkFactory.addTabsInfo(
                                      pageInfo,
                                      links);
    Link tmplink = new Link();
    tmplink.setName("level1");
    String targetName = changeStateObject.getTargetName();
    String targetType = changeStateObject.getTargetType();

    MessageFormat mf;
    // For OSM instances, the link text uses the request's target parameter instead of the bean's
    // target name.
    if (targetType != null && targetType.equals("osm_instance"))
    {
        targetName = request.getParameter("target");
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     OsmObjectMsg.class.getName(),
                                                     NLSUtil.getClientLocale(request));
        mf = new MessageFormat(rb.getString("OSMPAGE_HEADER"));
    }
    else
    {
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     DBMsg.class.getName(),
                                                     NLSUtil.getClientLocale(request));
        mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER"));
    }
    String s[] = {targetName};
    tmplink.setText(mf.format(s));
    // link to the database home page or to the instance site map
    String url = "";
    // The link goes to the database home outside enterprise mode when the console is not embedded
    // or the user is DB-admin-only. Otherwise it goes to the instance site map, with an unencoded
    // target.
    if (!EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()) &&
            (!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())
                    || LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request)))
    {
      url = "database/home";
    }
    else
    {
      url = "database/instance/sitemap?event=doLoad&target="+targetName+"&type="+targetType; 
    }
    tmplink.setDestination(request.getContextPath() + "/console/" +
         url);
    links.addElement(tmplink);

    tmplink = new Link();
    String pageHeader = getPageHeader(pageInfo);
    tmplink.setName(pageHeader);
    tmplink.setText(pageHeader);
    links.addElement(tmplink);

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  /**
  * Closes the target connection before the database is shut down normal
  *
   * @param pageInfo PageInfo The page information for the current request.
  *
  */
  private void closeTargetConnForShutdownNormal(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      // No session is created here. The connection is removed using the request's target and type,
      // not the bean's. SQL errors are only logged, and the login state is reset either way.
      HttpSession session = request.getSession();

      DBMetaConnectionMgr mgr =
        DBMetaConnectionMgr.getMetaConnectionMgr(session);
      String targetName = request.getParameter("target");
      String type = request.getParameter("type");
      try
      {
        mgr.removeMetaConnection(targetName, type);
      }
      catch (SQLException e)
      {
        m_logger.error(e, e);
      }
      LoginController.resetLoginState(request, targetName, type);
  }

  protected void executeChangeState(PageInfo pageInfo)
  {
  }
}
