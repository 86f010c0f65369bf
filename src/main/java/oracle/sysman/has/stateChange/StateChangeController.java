package oracle.sysman.has.stateChange;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.HASBaseController;
import oracle.sysman.has.rsc.StateChangeMsg;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *  A class for controlling the Start/Stop Clusterware page.
 *
 */

public class StateChangeController extends HASBaseController
{
  private String m_repDBCluster                                                = null;

  /**
   * Returns the name of the Repository Database Cluster
   * 
   * @return the name of the Repository Database Cluster
   */
  public String getRepDBCluster()
  {
    return m_repDBCluster;
  }

  /**
   * Returns the name of the Repository Database Cluster
   * 
   * @param pageInfo
   * @return the name of the Repository Database Cluster
   */
  private String getRepDBCluster(PageInfo pageInfo)
  {
    // The name is looked up once per controller instance and reused. A null result is looked up
    // again on the next call.
    if (m_repDBCluster == null)
    {
      m_repDBCluster = HASUtil.getRepDBCluster(getRepConnection(pageInfo));
    }

    return m_repDBCluster;
  }

  /**
   * Handles events from the Start/Stop operation page
   * 
   * @param pageInfo
   *          The page information
   * 
   * @return the page forward for this request
   */
  @Override
  protected String onEvent(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    Help.setHelpTopic(req, "rac_cs_startup_shutdown_select_operation");

    // Creates the session if it does not exist, because the bean, bundle and credentials below are
    // cached in it.
    req.getSession(true);
    String event = req.getParameter("event");
    String newPage = null;

    // Only these eight events are handled here. Any other event returns null.
    if ("Startup".equals(event) || "Shutdown".equals(event) || "StartupAll".equals(event) || "ShutdownAll".equals(event))
    {
      // select operation page

      newPage = getStatusChangePage(pageInfo, event);
    }
    else if ("finishStartup".equals(event) || "finishStartupAll".equals(event))
    {
      newPage = onStartOperation(pageInfo, event);
    }
    else if ("finishShutdown".equals(event) || "finishShutdownAll".equals(event))
    {
      newPage = onStopOperation(pageInfo, event);
    }

    return newPage;
  }

  /**
   * Sets the links for the trail
   * 
   * @param pageInfo
   * @return the links
   */
  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {

    Vector links = new Vector();
    setBasicNavigation(pageInfo, links);

    String fileName = pageInfo.getFileName();
    HttpServletRequest request = pageInfo.getServletRequest();

    String target = request.getParameter("target");

    // A trail is built only when a target is given. Without one the method returns null.
    if (target != null && !target.equals(""))
    {
      String type = "cluster";
      ResourceBundle sc = getSCBundle(pageInfo);

      Link tmpLink = new Link();
      tmpLink.setName(type + ":" + target);
      tmpLink.setDestination(getClusterHomePage(pageInfo, true));

      if (fileName.equalsIgnoreCase("/has/statechange/crsStatus.jsp"))
      {
        tmpLink.setText(sc.getString("CRS_STATE_CHANGE_HEADER"));
      }
      else
      {
        tmpLink.setText("");
      }

      links.addElement(tmpLink);

      Link[] path = new Link[links.size()];
      links.copyInto(path);

      return path;
    }

    return null;
  }

  /**
   * Returns the page to be displayed as the start page
   * 
   * @param pageInfo
   *          the page information
   * @return the page to be displayed as the start page
   */
  @Override
  protected String getDefaultPage(PageInfo pageInfo)
  {
    StateChangeObject obj = (StateChangeObject) getBean(pageInfo);

    // getBean returns null after it has set a page forward (credentials reload or progress page).
    // The request is then already redirected, so no page is returned.
    if (obj == null)
    {
      return null;
    }

    obj.setRefreshTime();

    setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("cancelURL", getClusterHomePage(pageInfo, true));

    Help.setHelpTopic(request, "rac_cs_startup_shutdown_select_operation");
    
    return getDefaultPage();
  }

  /**
   * Returns the default page to redirect to for the status change page.
   * 
   * @return the default page to redirect to
   */
  @Override
  protected String getDefaultPage()
  {
    return "/has/statechange/crsStatus.jsp";
  }

  /**
   * Returns the StateChangeObject from the cached page session or creates a new
   * bean if it does not exist.
   * 
   * @param pageInfo
   *          The page information
   * @return object The StateChangeObject
   */
  @Override
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The bean is kept in the page cache under the default bean name. On the first request it is
    // built and the state list is loaded through a progress page, and null is returned.
    StateChangeObject obj = (StateChangeObject) getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

    if (obj == null)
    {
      ResourceBundle scBundle = getSCBundle(pageInfo);

      obj = new StateChangeObject(pageInfo, scBundle);

      EMConnection repConnection = getPrivateRepConnection(pageInfo);
      obj.initialize(repConnection);

      String target = request.getParameter("target");
      HostCredsBean credsBean = (HostCredsBean) getCachedObject(pageInfo, "credsBean" + target);

      // Without cached host credentials for this target, the object is not cached. The next
      // request after doLoad builds it again.
      if (credsBean == null)
      {
        // No cached credentials: reload through the controller

        setPageForward(pageInfo, new PageForward(getControllerURI(pageInfo, true, true) + "&event=doLoad", true));

        return null;
      }

      obj.setHostUser(credsBean.getUserName());
      obj.setHostPassword(credsBean.getPassword());

      obj.setTargetName(target);
      obj.setTargetType(request.getParameter("type"));

      String isRepDown = request.getParameter("isRepDown");
      obj.setRepStatus(isRepDown);

      // The object is cached before the progress page runs, so the request returning from it finds
      // the loaded object instead of starting another load.
      setCachedObject(pageInfo, getDefaultBeanName(pageInfo), obj);

      ProcessBean pb = null;

      pb = new ProcessBean();
      pb.setProcessingObject(obj);

      pb.addStep("initStateChangeList", scBundle.getString("LOAD_PP_STEP"));

      pb.setPageHeader(scBundle.getString("LOAD_PP_HEADER"));
      pb.setPrimaryMessage(scBundle.getString("LOAD_PP_MSG"));

      pb.setSecondaryMessage("");

      obj.setReturnURL(getReturnURL(pageInfo));

      String returnUrl = getControllerURI(pageInfo, true, true) + "&event=reLoad";
      pb.setReturnURL(returnUrl);

      pb.setSelectedGlobalTabOrButton("targets");
      pb.setSelectedGlobalHeader("allTargets");

      pb.storeData(request);

      setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));

      return null;
    }

    return obj;
  }

  /**
   * Returns a localized message which contains a description of the page that is
   * appended to the login page if the page needs credentials.
   * 
   * @param pageInfo
   *          The page information
   * @return String
   */
  @Override
  protected String getLoginDescriptionMsg(PageInfo pageInfo)
  {

    ResourceBundle scBundle = getSCBundle(pageInfo);

    return scBundle.getString("SPECIFY_CLUSTER_CREDENTIALS_DESC");
  }

  /**
   * Gets the status change resource bundle for this servlet.
   * 
   * @param pageInfo
   *          The pageInfo object
   * @return ResourceBundle The status change ResourceBundle
   */
  private ResourceBundle getSCBundle(PageInfo pageInfo)
  {
    // The bundle is resolved once for the request locale and then reused from the cache under a
    // fixed key.
    ResourceBundle rb = (ResourceBundle) getCachedObject(pageInfo, "STATE_CHANGE_BUNDLE");

    if (rb == null)
    {
      rb = NLSUtil.getBundle(StateChangeMsg.class.getName(), pageInfo.getServletRequest());
      setCachedObject(pageInfo, "STATE_CHANGE_BUNDLE", rb);
    }

    return rb;
  }

  /**
   * Redirects the user to the confirmation page for the start/stop operation.
   * 
   * @param pageInfo
   * @param event
   *          Name of the event
   * @return the next page
   */
  private String getStatusChangePage(PageInfo pageInfo, String event)
  {
    resetErrorMessage(pageInfo);

    Vector<String> v = new Vector<String>(10, 10);

    HttpServletRequest request = pageInfo.getServletRequest();

    // Events without "All" act only on the hosts checked in the table. "All" events skip the
    // selection and the repository check, and pass an empty vector on.
    if (event.indexOf("All") == -1)
    {
      populateSelectedHosts(v, pageInfo);

      if (v.size() == 0)
      {
        Hashtable errors = new Hashtable();
        errors.put("mainText", getSCBundle(pageInfo).getString("NO_SELECTION"));
        errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));

        request.setAttribute("errors", errors);
        setRequestAttributes(pageInfo);

        return getDefaultPage();
      }

      // A shutdown may not include every host of the repository database

      if (isRepDBCluster(pageInfo) && event.indexOf("Shutdown") != -1)
      {
        Vector vRepDBHosts = HASUtil.getRepDBHosts(getRepConnection(pageInfo));

        // Vector.containsAll is also true when the repository host list is empty. In that case
        // every selective shutdown on this cluster is refused.
        if (v.containsAll(vRepDBHosts))
        {
          Hashtable errors = new Hashtable();
          errors.put("mainText", getSCBundle(pageInfo).getString("ALL_REPOSITORY_DB_HOSTS_SELECTION"));
          errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));

          request.setAttribute("errors", errors);
          setRequestAttributes(pageInfo);

          return getDefaultPage();
        }
      }
    }

    StateChangeObject scBean = (StateChangeObject) getBean(pageInfo);

    scBean.setSelectedCRSNodes(v);

    ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
    String useSu = mgr.getProperty("use_sudo_for_root");
    // Only "yes" or "true", in any case, enable su. A missing property means false.
    boolean bUseSu = (useSu != null ) && (useSu.equalsIgnoreCase("yes") || useSu.equalsIgnoreCase("true"));
    scBean.setUseSUForRoot(bUseSu);

    setConfirmationRequestAttributes(pageInfo, event);

    return displayConfirmationPage(pageInfo);
  }

  /**
   * Sets variables from the request.
   * 
   * @param pageInfo
   * @param event
   *          Name of the event
   */

  private void setConfirmationRequestAttributes(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Help.setHelpTopic(request, "rac_cs_startup_shutdown_confirm");

    // For example, "Startup" gives "finishStartup", which onEvent routes to onStartOperation.
    request.setAttribute("finishEvent", "finish" + event);

    ResourceBundle scBundle = getSCBundle(pageInfo);

    request.setAttribute("credsPageHeader", scBundle.getString("CONFIRM_STARTSHUT_HEADER"));

    StateChangeObject bean = (StateChangeObject) getBean(pageInfo);

    // "StartupAll" must be tested before "Startup" and "ShutdownAll" before "Shutdown", because
    // indexOf also finds the shorter name inside the longer one.
    if (event.indexOf("StartupAll") != -1)
    {
      request.setAttribute("credsPageDesc", scBundle.getString("CONFIRMATION_MSG_START_ALL"));
    }
    else if (event.indexOf("Startup") != -1)
    {
      request.setAttribute("credsPageDesc", MessageFormat.format(scBundle.getString("CONFIRMATION_MSG_START"), HASUtil
          .getCommaSeparatedStringFromVector(bean.getSelectedCRSNodes())));
    }
    else if (event.indexOf("ShutdownAll") != -1)
    {
      request.setAttribute("credsPageDesc", scBundle.getString("CONFIRMATION_MSG_STOP_ALL"));
    }
    else if (event.indexOf("Shutdown") != -1)
    {
      request.setAttribute("credsPageDesc", MessageFormat.format(scBundle.getString("CONFIRMATION_MSG_STOP"), HASUtil
          .getCommaSeparatedStringFromVector(bean.getSelectedCRSNodes())));
    }

    // This must be set before getStartStopCommand, which builds the command from the operation
    // name.
    bean.setRemoteOperation(event);

    request.setAttribute("backEndCommand", bean.getStartStopCommand());

    setRequestAttributes(pageInfo);
  }

  /**
   * Checks to see if the current cluster is the repository database cluster
   * 
   * @param pageInfo
   * @return true if the current cluster is the repository database cluster
   */
  private boolean isRepDBCluster(PageInfo pageInfo)
  {

    // Outside enterprise mode no cluster counts as the repository cluster.
    if (!EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
    {
      return false;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    String currentCluster = request.getParameter("target");

    String repDBCluster = getRepDBCluster(pageInfo);

    // When the repository cluster name is unknown, every cluster is treated as the repository
    // cluster. Shutdown of all its hosts is then refused and shutdownAll is hidden.
    if (!HASUtil.isProperString(repDBCluster))
    {
      return true;
    }

    return currentCluster.equalsIgnoreCase(repDBCluster);
  }

  /**
   * Adds the selected hosts to a vector
   * 
   * @param vSelected
   *          the vector containing the selected hosts
   * @param pageInfo
   * @return the number of hosts selected.
   */
  private int populateSelectedHosts(Vector<String> vSelected, PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    StateChangeObject obj = (StateChangeObject) getBean(pageInfo);

    // The length is the number of rows posted for the visible page. Without it no host counts as
    // selected.
    String strlength = request.getParameter("stateChangeTable:length");

    if (strlength == null)
    {
      return 0;
    }

    // Integer.parseInt throws NumberFormatException if the posted length or index is not numeric.
    int length = Integer.parseInt(strlength);
    int startIndex = obj.getTableDataSource().getIndexOfFirstVisibleRow();

    // The array is sized to hold absolute row indexes, which run up to startIndex plus the posted
    // row count.
    obj.initializeSelectedIndexesArray(length + startIndex);

    CRSNode crsNode = null;

    for (int i = 0; i < length; i++)
    {
      String selectedIndex = request.getParameter("stateChangeTable:selected:" + i);

      if (selectedIndex != null)
      {
        // Posted indexes are relative to the visible page. For example, a first visible row of 10
        // and a posted "2" select list element 12.
        int iSelectedIndex = Integer.parseInt(selectedIndex) + startIndex;

        obj.setSelectedIndex((iSelectedIndex));
        crsNode = ((CRSNode) obj.getStateChangeTable().getCRSNodesList().elementAt((iSelectedIndex)));
        vSelected.add(crsNode.getHostName());
      }
    }

    return vSelected.size();
  }

  /**
   * Starts the process for a start operation
   * 
   * @param pageInfo
   *          Information about the page whose event is being handled
   * @param event
   *          The name of the event that is taking place
   * @return null once the request is forwarded to the progress page, or the
   *         confirmation page if the host credentials are invalid
   */
  private String onStartOperation(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String target_name = request.getParameter("target");
    String target_type = request.getParameter("type");

    StateChangeObject obj = (StateChangeObject) getBean(pageInfo);

    obj.resetErrorMessage();
    obj.resetSelectedIndexesArray();

    Hashtable credsErr = new Hashtable();

    if (!validateHostCredentials(pageInfo, target_name, credsErr, true))
    {
      // Removing "finish" turns "finishStartup" back into "Startup", so the confirmation page can
      // be rebuilt for the same operation.
      setConfirmationRequestAttributes(pageInfo, event.replaceAll("finish", ""));
      setRequestAttributes(pageInfo);

      return displayConfirmationPage(pageInfo);
    }

    HostCredsBean credsBean = getHostCredsBean(pageInfo);

    String hUser = credsBean.getUserName();
    String hPass = credsBean.getPassword();

    // "finish" is 6 characters long. For example, "finishStartupAll" gives "STARTUPALL" and keys
    // such as "STARTUPALL_PP_STEP".
    String upperCaseEvent = event.substring(6).toUpperCase();
    String stepKey = upperCaseEvent + "_PP_STEP";
    String headerKey = upperCaseEvent + "_PP_HEADER";
    String msgKey = upperCaseEvent + "_PP_MSG";

    String isRepDown = request.getParameter("isRepDown");

    obj.setRepStatus(isRepDown);
    obj.setTargetName(target_name);
    obj.setTargetType(target_type);
    obj.setHostUser(hUser);
    obj.setHostPassword(hPass);
    // With this flag set, the reload after the operation keeps the results of startStopCRS instead
    // of clearing them, so they are shown on the page.
    obj.setInitAfterRemoteOp(true);
    obj.setRemoteOperation(event);

    ResourceBundle scBundle = getSCBundle(pageInfo);

    ProcessBean pb = null;

    pb = new ProcessBean();
    pb.setProcessingObject(obj);

    // The operation step runs before the list reload, so the table shows the status after the
    // start.
    pb.addStep("startStopCRS", scBundle.getString(stepKey));

    pb.setPageHeader(scBundle.getString(headerKey));
    pb.setPrimaryMessage(scBundle.getString(msgKey));

    pb.setSecondaryMessage("");

    pb.addStep("initStateChangeList", scBundle.getString("LOAD_PP_STEP"));

    String returnUrl = getControllerURI(pageInfo, true, true) + "&event=doLoadAfterOperation";
    pb.setReturnURL(returnUrl);

    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");

    pb.storeData(request);

    setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));

    return null;
  }

  /**
   * Starts the stop operation in a separate thread
   * 
   * @param pageInfo
   *          Information about the page whose event is being handled
   * @param event
   *          The name of the event that is taking place
   * @return the transition page, or the confirmation page if the host
   *         credentials are invalid
   */

  private String onStopOperation(PageInfo pageInfo, String event)
  {

    HttpServletRequest request = pageInfo.getServletRequest();

    String target_name = request.getParameter("target");
    String target_type = request.getParameter("type");

    final StateChangeObject obj = (StateChangeObject) getBean(pageInfo);

    obj.resetErrorMessage();
    obj.resetSelectedIndexesArray();

    Hashtable credsErr = new Hashtable();

    if (!validateHostCredentials(pageInfo, target_name, credsErr, true))
    {
      setConfirmationRequestAttributes(pageInfo, event.replaceAll("finish", ""));
      setRequestAttributes(pageInfo);

      return displayConfirmationPage(pageInfo);
    }

    HostCredsBean credsBean = getHostCredsBean(pageInfo);

    String hUser = credsBean.getUserName();
    String hPass = credsBean.getPassword();

    event.substring(6).toUpperCase();

    // Startup operations go through a progress page. The stop operation is async
    // and goes to another page

    // We create a thread to do the stop operation... There is nothing to show
    // on a progress page while the stop is in operation.

    String isRepDown = request.getParameter("isRepDown");

    obj.setRepStatus(isRepDown);
    obj.setTargetName(target_name);
    obj.setTargetType(target_type);
    obj.setHostUser(hUser);
    obj.setHostPassword(hPass);
    obj.setInitAfterRemoteOp(true);
    obj.setRemoteOperation(event);

    getSCBundle(pageInfo);

    // The stop runs in its own thread while this request returns the transition page. The thread
    // uses the same session-cached object set up above.
    new Thread()
    {
      @Override
      public void run()
      {
        obj.startStopCRS();
      }

    }.start();

    String returnUrl = getControllerURI(pageInfo, true, true) + "&event=doLoad";
    request.setAttribute("returnURL", returnUrl);
    setRequestAttributes(pageInfo);

    Help.setHelpTopic(request, "Rac_cs_clusterware_shutdown_activity_info");
    return "/has/statechange/transition.jsp";
  }

  /**
   * Sets request attributes which are used in populating the status change
   * page(xml data list)
   * 
   * @param pageInfo
   *          Information about the page whose event is being handled
   */

  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle hasBundle = getHASBundle(pageInfo);
    request.setAttribute("hasBundle", new BundleDataObject(hasBundle));

    ResourceBundle scBundle = getSCBundle(pageInfo);
    request.setAttribute("scBundle", new BundleDataObject(scBundle));

    StateChangeObject bean = (StateChangeObject) getBean(pageInfo);

    request.setAttribute("defaultBean", bean);

    if (bean != null)
    {
      if (bean.getRemoteOpResults() != null)
      {
        Hashtable err = bean.getRemoteOpResults();
        // Removing messageType changes the bean's own results, so that msgBox holds only the
        // message entries. A later call no longer finds messageType there.
        request.setAttribute("messageType", err.remove("messageType"));

        request.setAttribute("msgUrls", null);
        request.setAttribute("msgBox", err);
      }
    }

    Hashtable errors = (Hashtable) request.getAttribute("errors");

    // Explicit errors are set after the remote results, so they replace that message box.
    if (errors != null)
    {
      Hashtable msg = new Hashtable();
      msg.put("titleText", errors.get("titleText"));
      msg.put("mainText", errors.get("mainText"));

      request.setAttribute("msgUrls", null);
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", msg);
    }

    // A shutdown of all hosts is offered only when this is not the repository database cluster.
    if (isRepDBCluster(pageInfo))
    {
      request.setAttribute("shutdownAll", false);
    }
    else
    {
      request.setAttribute("shutdownAll", true);
    }

  }

  /**
   * this method returns the URI for the reloading the same page
   * 
   * @param pageInfo
   * @return the controller URI for this controller
   */
  protected String getControllerURI(PageInfo pageInfo)
  {
    return getControllerURI(pageInfo, false, false);
  }

  /**
   * this method returns the URI for the reloading the same page
   * 
   * @param pageInfo
   * @param addTarget
   * @param addType
   * @return the controller URI for this controller
   */
  protected String getControllerURI(PageInfo pageInfo, boolean addTarget, boolean addType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable<String, String> params = new Hashtable<String, String>();

    if (addTarget)
    {
      // Hashtable rejects null values. A missing target or type parameter throws
      // NullPointerException when it is requested here.
      params.put("target", request.getParameter("target"));
    }

    if (addType)
    {
      params.put("type", request.getParameter("type"));
    }

    String isRepDown = request.getParameter("isRepDown");

    // A missing or empty isRepDown is passed on as "false".
    if (!HASUtil.isProperString(isRepDown))
    {
      isRepDown = "false";
    }

    params.put("isRepDown", isRepDown);

    return URLUtil.getURL(request.getContextPath() + "/console/has/stateChange", params);
  }

  @Override
  protected String getLoginDestination()
  {
    return "/console/has/stateChange";
  }

  /**
   * Returns the entry point to this controller
   * 
   * @param pageInfo
   * @return the default entry point to this controller
   */
  @Override
  protected String getEntryPoint(PageInfo pageInfo)
  {
    return getClusterHomePage(pageInfo, true);
  }

  /**
   * Returns the name of the cacheable bean stored in session
   * 
   * @return State Change Object Name
   */

  @Override
  public String getDefaultBeanName()
  {
    // This name is the key under which the bean is cached.
    return "StateChangeBean";
  }
}
