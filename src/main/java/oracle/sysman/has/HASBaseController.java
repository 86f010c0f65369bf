package oracle.sysman.has;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.rsc.HASMsg;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Base controller for the cluster pages. It routes the shared events, asks for host credentials
 * before running an operation, and keeps per-page beans in the HTTP session.
 */
public abstract class HASBaseController extends PageHandler {
  /******************************************************************************
   * Handle events from a page, It is invoked for all pages extended from the
   * base controller. The HASBaseController handles the load, login, sort,
   * goto, LOV and show/hide events. Any other events should be implemented by
   * the subclass by overriding onEvent(pageInfo) method
   *
   * @param pageInfo
   *          PageInfo object.
   * @return PageForward
   *****************************************************************************/

  protected PageForward handleEvent(PageInfo pageInfo)
      throws ServletException, IOException {
    HttpServletRequest req = pageInfo.getServletRequest();
    String newPage = null;
    String event = req.getParameter("event");

    // Most events match case-insensitively, but "loginSubmit", "loginCancel" and "sort" must match
    // exactly. A missing "event" parameter falls through to onEvent().
    if("doload".equalsIgnoreCase(event)) {
      // A fresh load drops the default bean and any results left by an earlier remote operation,
      // so the page starts from a clean state.
      resetBean(pageInfo);
      removeCachedObject(pageInfo, "remoteOperationResults");
      newPage = onLoad(pageInfo, false);
    }
    else if("loadCreds".equalsIgnoreCase(event)) {
      resetBean(pageInfo);
      removeCachedObject(pageInfo, "remoteOperationResults");
      newPage = onLoadCreds(pageInfo, false);
    }
    else if("doLoadAfterOperation".equalsIgnoreCase(event)) {
      // Get bean from the session
      HASBaseObject bean = (HASBaseObject)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
      Hashtable remoteOpResults = (bean == null) ? null : bean.getRemoteOpResults();
      if(remoteOpResults != null) {
        setCachedObject(pageInfo, "remoteOperationResults", remoteOpResults.clone());
      }
      // Reset page as it was before calling the command
      resetBean(pageInfo);
      newPage = onLoad(pageInfo, false);
    }
    else if("reload".equalsIgnoreCase(event)) {
      // reload and loginSubmit pass reSubmitLogin as true, so invalid credentials are reported as
      // a login failure rather than just showing the empty login page again.
      newPage = onLoad(pageInfo, true);
    }
    else if("loginSubmit".equals(event)) {
      newPage = onLoad(pageInfo, true);
    }
    else if("loginCancel".equals(event)) {
      newPage = onLoginCancel(pageInfo);
    }
    else if("sort".equals(event)) {
      newPage = handleSort(pageInfo);
    }
    else if("lovFilter".equalsIgnoreCase(event)) {
      newPage = onLOVFilter(pageInfo);
    }
    else if("lovSelect".equalsIgnoreCase(event)) {
      newPage = onLOVSelect(pageInfo);
    }
    else if("lovUpdate".equalsIgnoreCase(event)) {
      newPage = onLOVUpdate(pageInfo);
    }
    else if("goto".equalsIgnoreCase(event)) {
      newPage = onGoto(pageInfo);
    }
    else if("hide".equalsIgnoreCase(event)) {
      newPage = onHide(pageInfo);
    }
    else if("show".equalsIgnoreCase(event)) {
      newPage = onShow(pageInfo);
    }
    else {
      newPage = onEvent(pageInfo);
    }
    // A non-null page name is rendered through the PageInfo file name. A null name means the
    // handler may have stored a PageForward through setPageForward(), which getPageForward()
    // returns here. If no forward was stored either, null is returned.
    if(newPage != null) {
      pageInfo.setFileName(newPage);
      return null;
    }
    else {
      return getPageForward(pageInfo);
    }
  }

  /******************************************************************************
   * Reset page as it was before calling the command
   *
   * @param pageInfo
   *          PageInfo object.
   *****************************************************************************/

  private void resetBean(PageInfo pageInfo) {
    // Reset page as it was before calling the command
    removeCachedObject(pageInfo, getDefaultBeanName(pageInfo));
  }

  /******************************************************************************
   * Handle Sort event
   *
   * @param pageInfo
   *          PageInfo object.
   * @return String
   *****************************************************************************/
  private String handleSort(PageInfo pageInfo)
      throws ServletException, IOException {
    // Sort the source table
    onSort(pageInfo);

    // Set request attributes needed by the page
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    // Request attributes are set after sorting, so the page renders the sorted source.
    setRequestAttributes(pageInfo);

    String url = handleSpecificSort(source);
    // A null result from the subclass hook selects the default page.
    return (url == null) ? getDefaultPage() : url;
  }

  /******************************************************************************
   * This method defines set of additional attributes that are necessary to set
   * in HttpServletRequest of the subclass. This method is called from onGoto() and
   * onSort() methods.
   *
   * @param pageInfo
   *          PageInfo
   *****************************************************************************/
  abstract protected void setRequestAttributes(PageInfo pageInfo);

  /******************************************************************************
   * handleSpecificSort() - If any thing need to be done differently for a
   * specific page, subclass should overide this method. It will be invoked after
   * generic handling of sort event.
   *
   * @param source
   *          name of the sorted bean property
   * @return String
   *****************************************************************************/
  protected String handleSpecificSort(String source) {
    return null;
  }

  /******************************************************************************
   * getSourceObject()
   *
   * @param pageInfo
   *          PageInfo
   * @param source
   *          Source for sort or goto
   * @param bSort
   *          flag specifying if it's sort or goto
   * @return Object
   *****************************************************************************/
  protected Object getSourceObject(PageInfo pageInfo, String source,
                                   boolean bSort)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException {
    // Returns null when the page has no bean, which callers treat as "nothing to sort or show".
    HASBaseObject bean = (HASBaseObject)getBean(pageInfo);
    if(bean == null) {
      return null;
    }
    // The bean's error message is cleared before a sort or goto, so an earlier error is not shown
    // again with the re-rendered table.
    bean.resetErrorMessage();
    return BeanUtil.readBeanProperty(bean, source);
  }

  /******************************************************************************
   * Reset selected indexes array in case it was sorted
   *
   * @param pageInfo
   *          PageInfo
   * @param source
   *          String
   *****************************************************************************/
  protected void resetSelectedIndexesArray(PageInfo pageInfo, String source) {
    HASBaseObject bean = (HASBaseObject)getBean(pageInfo);
    if(bean != null) {
      bean.resetSelectedIndexesArray();
    }
  }

  /******************************************************************************
   * onSort() - Handles sort event
   *
   * @param pageInfo
   *          PageInfo
   *****************************************************************************/
  protected void onSort(PageInfo pageInfo)
      throws ServletException, IOException {
    HttpServletRequest request = pageInfo.getServletRequest();

    // sourcePage is passed on so the page returns to the same page after the sort.
    if(HASUtil.isProperString(request.getParameter("sourcePage"))) {
      request.setAttribute("sourcePage", request.getParameter("sourcePage"));
    }
    try {
      String source = request.getParameter("source");
      // An empty source or empty column value leaves the table unsorted. handleSort() still
      // renders the page.
      if(source == null || source.equals("")) {
        return;
      }
      Object sourceObject = getSourceObject(pageInfo, source, true);

      if(sourceObject != null) {
        if(sourceObject instanceof TwoDDataSource) {
          TwoDDataSource twoDDataSource = (TwoDDataSource)sourceObject;
          String value = request.getParameter("value");
          if(value == null || value.equals("")) {
            return;
          }
          // A non-numeric "value" throws NumberFormatException. The catch below wraps it, like
          // every other failure here, into a ServletException that carries only the exception's
          // text.
          int columnIndex = Integer.parseInt(value);
          String state = request.getParameter("state");
          // The second argument is false only when "state" is exactly "ascending". A missing state
          // or any other value passes true.
          twoDDataSource.sort(columnIndex,
                              ((state == null) || (!state.equals("ascending"))));
          // Sorting moves rows, so selections stored as row indexes no longer point at the same
          // rows and are cleared.
          resetSelectedIndexesArray(pageInfo, source);
          if(twoDDataSource instanceof TableUIDataSource) {
            TableUIDataSource uiDataSource = (TableUIDataSource)twoDDataSource;
            // A table that was paged is sent back to its first row after sorting. -1 is left as it
            // is.
            if(uiDataSource.getIndexOfFirstVisibleRow() != -1) {
              uiDataSource.setIndexOfFirstVisibleRow(0);
            }
          }
        }

      }
    }
    catch(Exception e) {
      throw new ServletException(e.toString());
    }
  }

  /******************************************************************************
   * onGoto() - Handles goto event. It is invoked from handleEvent() if the
   * event corresponds to Goto.
   *
   * @param pageInfo
   *          PageInfo object.
   *****************************************************************************/
  public String onGoto(PageInfo pageInfo)
      throws ServletException, IOException {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    Object sourceObject = null;

    try {
      sourceObject = getSourceObject(pageInfo, source, false);
    }
    catch(Exception e) {
      throw new ServletException(e.toString());
    }
    // A missing bean or a null property ends the goto with null, so handleEvent() falls back to
    // any stored PageForward.
    if(sourceObject == null) {
      return null;
    }
    // The goto source must be a TableUIDataSource; any other non-null property type fails this
    // cast.
    TableUIDataSource tableUIDataSource = (TableUIDataSource)sourceObject;
    String value = request.getParameter("value");
    if(value != null && !value.equals("")) {
      // "value" is 1-based while the data source index is 0-based. For example, "11" makes row
      // index 10 the first visible row.
      int rowIndex = Integer.parseInt(value) - 1;
      tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
    }
    setRequestAttributes(pageInfo);
    String url = handleSpecificGoto(source);
    return (url == null) ? getDefaultPage() : url;
  }

  /******************************************************************************
   * handleSpecificGoto() - If any thing need to be done differently for a
   * specific page, subclass should overide this method. It will be invoked after
   * generic handling of goto event.
   *
   * @param source
   *          name of the bean property holding the table
   * @return String
   *****************************************************************************/
  protected String handleSpecificGoto(String source) {
    return null;
  }

  /**************************************************************************
   * setPageForward() This function should be used by subclass to set pageFwd
   * inside its handleEvent method. PageForward is set via setAttribute so that
   * we don't lose it via various resetting of the PageInfo object.
   *
   * @param pageInfo
   *          PageInfo object.
   * @param pageFwd
   *          PageForward object
   *************************************************************************/
  protected void setPageForward(PageInfo pageInfo, PageForward pageFwd) {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The forward is kept as a request attribute so it survives later resets of the PageInfo.
    // handleEvent() reads it back only when the handler returned a null page name.
    request.setAttribute("fwdRqd", pageFwd);
  }

  /******************************************************************************
   * getDefaultBeanName() - Returns derived default bean
   *****************************************************************************/
  public String getDefaultBeanName(PageInfo pageInfo) {
    return getBeanName(pageInfo, getDefaultBeanName());
  }

  /******************************************************************************
   * getBeanName() - Returns the session key of the bean, which is the given
   * bean name unchanged.
   *
   * @param pageInfo
   *          PageInfo object
   * @param beanName
   *          String
   *****************************************************************************/
  public String getBeanName(PageInfo pageInfo, String beanName) {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("target");
    request.getParameter("type");
    return beanName;
  }

  /******************************************************************************
   * getDefaultBeanName() - Returns bean name
   *
   * @return String
   *****************************************************************************/
  public String getDefaultBeanName() {
    return "defaultBean";
  }

  /******************************************************************************
   * getLoginHeader()
   *
   * @return String
   *****************************************************************************/
  protected String getLoginHeader(PageInfo pageInfo) {
    ResourceBundle hasBundle = getHASBundle(pageInfo);
    StringBuilder loginHeader =
        new StringBuilder(hasBundle.getString("SPECIFY_CLUSTER_CREDENTIALS"));
    return loginHeader.toString();
  }

  /******************************************************************************
   * getLoginPage() Sets up the request attributes for the host credentials
   * page and returns its path.
   *
   * @param pageInfo
   *          PageInfo object.
   * @return String
   *****************************************************************************/
  protected String getLoginPage(PageInfo pageInfo) {
    // If we are here, clean the bean and get fresh user credentials
    removeCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    HttpServletRequest request = pageInfo.getServletRequest();

    if(HASUtil.isProperString(request.getParameter("afterLoginEvent"))) {
      request.setAttribute("afterLoginEvent",
                           request.getParameter("afterLoginEvent"));
    }
    request.setAttribute("returnURL", getReturnURL(pageInfo));
    request.setAttribute("return2dbPage",
                         request.getParameter("return2dbPage"));
    request.setAttribute("credsPageHeader", getLoginHeader(pageInfo));
    request.setAttribute("credsPageDesc", getLoginDescriptionMsg(pageInfo));
    request.setAttribute("credsBean", getHostCredsBean(pageInfo));
    request.setAttribute("destination", getLoginDestination());

    String loginAction = request.getParameter("loginEvent");
    if(!HASUtil.isProperString(loginAction)) {
      // When no "loginEvent" is given, the credentials form posts "loginSubmit", which
      // handleEvent() routes back to onLoad() with reSubmitLogin set.
      loginAction = "loginSubmit";
    }
    request.setAttribute("loginAction", loginAction);

    String sgName = request.getParameter("sgName");
    request.setAttribute("sgName", sgName);

    ResourceBundle hasBundle = getHASBundle(pageInfo);
    request.setAttribute("hasBundle", new BundleDataObject(hasBundle));

    // Callout for the children to set extra attributes in Request.
    setLoginAttributes(pageInfo);

    // "errors" is set by validateHostCredentials() only after a failed resubmit. Its "titleText"
    // and "mainText" become the error message box.
    Hashtable errors = (Hashtable)request.getAttribute("errors");
    if(errors != null) {
      Hashtable msg = new Hashtable();
      msg.put("titleText", errors.get("titleText"));
      msg.put("mainText", errors.get("mainText"));
      request.setAttribute("msgUrls", null);
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", msg);
    }
    HASUtil.debug("HASBaseController:getLoginPage()/has/credentials.jsp");
    return "/has/credentials.jsp";
  }

  /******************************************************************************
   * The Child must override this function if it wants to set some attributes in
   * the HttpServletRequest.
   *
   * @param pageInfo
   *          PageInfo object.
   *****************************************************************************/
  protected void setLoginAttributes(PageInfo pageInfo) {

  }

  /******************************************************************************
   * getLoginDescriptionMsg() - This is an abstract method that returns
   * pageDescMsg text to be displayed on the credentials page.
   *******************************************************************************/
  abstract protected String getLoginDescriptionMsg(PageInfo pageInfo);

  /******************************************************************************
   * getHASBundle() Return the HAS message bundle, cached in the HttpSession
   *
   * @param pageInfo
   *          PageInfo object.
   * @return ResourceBundle
   *****************************************************************************/
  protected ResourceBundle getHASBundle(PageInfo pageInfo) {
    // The bundle is resolved once per session under "HASBundle". Later requests reuse it without
    // resolving it again from their own request.
    ResourceBundle hasBundle = (ResourceBundle)getCachedObject(pageInfo, "HASBundle");
    if(hasBundle == null) {
      hasBundle = NLSUtil.getBundle(HASMsg.class.getName(), pageInfo.getServletRequest());
      setCachedObject(pageInfo, "HASBundle", hasBundle);
    }
    return hasBundle;
  }

  /*******************************************************************************
   * getClusterHomePage() Return a cluster home page link
   *
   * @param pageInfo
   *          PageInfo
   * @param firstPage
   *          link to the first sitemap page if true, to page number 6
   *          otherwise
   * @return String
   ******************************************************************************/
  protected String getClusterHomePage(PageInfo pageInfo, boolean firstPage) {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("target", request.getParameter("target"));
    params.put("type", request.getParameter("type"));
    // firstPage selects sitemap page 1; otherwise page 6 is used.
    if(firstPage)
      params.put("pageNum", "1");
    else
      params.put("pageNum", "6");
    params.put("event", "doLoad");
    String isRepDown = request.getParameter("isRepDown");
    // isRepDown is always sent, defaulting to "false" when it is absent or empty.
    if(!HASUtil.isProperString(isRepDown)) {
      isRepDown = "false";
    }
    params.put("isRepDown", isRepDown);

    return URLUtil.getURL(request.getContextPath() +
        "/console/rac/cluster/racClusterSitemap", params);
  }

  protected String getClusterHomePage(PageInfo pageInfo) {
    return getClusterHomePage(pageInfo, true);
  }

  /******************************************************************************
   * onLoad() Validates the host credentials and continues with the operation
   * after login, or shows the login page.
   *
   * @param pageInfo
   *          PageInfo object.
   * @param reSubmitLogin
   *          report a login failure if the credentials are invalid
   * @return String
   *****************************************************************************/
  protected String onLoad(PageInfo pageInfo, boolean reSubmitLogin) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    // The CRS home is cached in the session before validation, so it is kept even when the login
    // page is shown instead.
    if(request.getParameter("crsHome") != null) {
      setCachedObject(pageInfo, "CRS_HOME_PATH", request.getParameter("crsHome"));
    }
    Hashtable errors = new Hashtable();
    // On success the event's operation runs; otherwise the credentials page is returned.
    if(validateHostCredentials(pageInfo, target, errors, reSubmitLogin)) {
      return (operationAfterLogin(pageInfo));
    }
    else {
      return (getLoginPage(pageInfo));
    }
  }

  //validation from creds.jsp
  protected String onLoadCreds(PageInfo pageInfo, boolean reSubmitLogin) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    Hashtable errors = new Hashtable();
    if(validateHostCredentials(pageInfo, target, errors, reSubmitLogin)) {
      // The event comes from "loginEvent", the action the credentials page posted, and falls back
      // to "event" inside operationAfterLogin().
      return operationAfterLogin(pageInfo, request.getParameter("loginEvent"));
    }
    else {
      return (getLoginPage(pageInfo));
    }
  }

  /******************************************************************************
   * getReturnURL() This function will return the return URL set in the page.
   *
   * @param pageInfo
   *          PageInfo object.
   * @return returnURL
   *****************************************************************************/
  protected final String getReturnURL(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String returnURL = request.getParameter("returnURL");
    // The return URL is taken from the request first, then from the cached default bean, then from
    // getEntryPoint(). Each candidate must be non-empty and local before it is used.
    if(HASUtil.isProperString(returnURL) && isLocalURL(returnURL)) {
      return returnURL;
    }

    // Try to get returnURL from bean
    returnURL = null;
    HASBaseObject bean = (HASBaseObject)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    if(bean != null) {
      returnURL = bean.getReturnURL();
    }
    if(HASUtil.isProperString(returnURL) && isLocalURL(returnURL)) {
      return returnURL;
    }

    return getEntryPoint(pageInfo);
  }

  /******************************************************************************
   * isLocalURL() Whether the URL is a path on this server.
   *
   * @param url
   *          String
   * @return boolean
   *****************************************************************************/
  private static boolean isLocalURL(String url) {
    return url != null && url.startsWith("/") && !url.startsWith("//") &&
        !url.startsWith("/\\");
  }

  /******************************************************************************
   * getEntryPoint() Children override this method to show a different entry
   * point on cancel of Creds Page. By default return the cluster home page.
   *
   * @param pageInfo
   *          PageInfo object.
   * @return String
   *******************************************************************************/
  protected String getEntryPoint(PageInfo pageInfo) {
    return getClusterHomePage(pageInfo);
  }

  /**
   * onEvent() Pages extending this base page must implement to check for their
   * pages' events.
   */
  abstract protected String onEvent(PageInfo pageInfo);

  /**
   * getLoginDestination() Pages extending this base page must implement call
   * back method to get login to which credentials needs to be validated.
   */
  abstract protected String getLoginDestination();

  /*************************************************************************************
   * getBean() Returns the page bean, or null if the page has none.
   */
  abstract protected Object getBean(PageInfo pageInfo);

  /*********************************************************************************************
   * Miscellaneous Methods
   ********************************************************************************************/

  /**
   * onLOVUpdate() Pages extending this base page must implement call back
   * method to handle if they have LOV elements.
   *
   * @param pageInfo
   *          PageInfo object.
   * @return String
   */
  protected String onLOVUpdate(PageInfo pageInfo) {
    //Since other pages extending this base page is not guranateed
    //to have a LOV element, so providing a default null implementation.
    return null;
  }

  /**
   * onLOVSelect() Pages extending this base page must implement call back
   * method to LOV select.
   *
   * @param pageInfo
   *          PageInfo object.
   * @return String
   */
  protected String onLOVSelect(PageInfo pageInfo) {
    //Since other pages extending this base page is not guranateed
    //to have a LOV element, so providing a default null implementation.
    return null;
  }

  /**
   * onLOVFilter() Pages extending this base page must implement call back
   * method to LOV filter.
   *
   * @param pageInfo
   *          PageInfo object.
   * @return String
   */
  protected String onLOVFilter(PageInfo pageInfo) {
    //Since other pages extending this base page is not guranateed
    //to have a LOV element, so providing a default null implementation.
    return null;
  }

  /**
   * onShow() Pages extending this base page must implement call back method to
   * Show a particular item.
   *
   * @param pageInfo
   *          PageInfo object.
   * @return String
   */
  protected String onShow(PageInfo pageInfo) {
    //Since other pages extending this base page is not guranateed
    //to have a Show/Hide element, so providing a default null implementation.
    return null;
  }

  /**
   * onHide() Pages extending this base page must implement call back method to
   * Hide a particular item.
   *
   * @param pageInfo
   *          PageInfo object.
   * @return String
   */
  protected String onHide(PageInfo pageInfo) {
    //Since other pages extending this base page is not guranateed
    //to have a Show/Hide element, so providing a default null implementation.
    return null;
  }

  /******************************************************************************
   * Credential routines that are used to authenticate the user
   *****************************************************************************/

  /*******************************************************************************
   * getHostCredsBean()
   *
   * @param pageInfo
   *          PageInfo object.
   * @return HostCredsBean
   ******************************************************************************/
  protected HostCredsBean getHostCredsBean(PageInfo pageInfo) {
    HostCredsBean credsBean = null;
    HttpServletRequest req = pageInfo.getServletRequest();

    String target = req.getParameter("target");
    String type = req.getParameter("type");
    if(!HASUtil.isProperString(type)) {
      type = "cluster";
    }
    // The cache key is per target. A missing "target" gives the key "credsBeannull", which
    // onLoginCancel() and validateHostCredentials() also build in that case.
    String key = "credsBean" + target;
    credsBean = (HostCredsBean)getCachedObject(pageInfo, key);
    if(credsBean == null) {
      credsBean = new HostCredsBean(pageInfo, target, type);
      String isRepDown = pageInfo.getServletRequest().getParameter("isRepDown");
      if(!HASUtil.isProperString(isRepDown)) {
        isRepDown = "false";
      }
      // Any isRepDown value other than "true" (ignoring case) parses to false, which leaves
      // repository mode on. The type and mode apply only when the bean is first created; a cached
      // bean keeps its original settings.
      boolean repDown = Boolean.parseBoolean(isRepDown);
      credsBean.setRepMode(!repDown);
      setCachedObject(pageInfo, key, credsBean);
    }
    return credsBean;
  }

  /*************************************************************************************
   * onLoginCancel()
   *
   * @param pageInfo
   *          PageInfo object.
   * @return String
   ************************************************************************************/
  protected String onLoginCancel(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String key = "credsBean" + request.getParameter("target");
    // The cached credentials for this target are cleared, so the next load has to ask for them
    // again.
    setCachedObject(pageInfo, key, null);
    String returnUrl = request.getParameter("returnURL");
    // A non-local return URL is replaced by the entry point. A null URL is passed on as it is.
    if(returnUrl != null && !isLocalURL(returnUrl)) {
      returnUrl = getEntryPoint(pageInfo);
    }
    setPageForward(pageInfo, new PageForward(returnUrl, true));
    return null;
  }

  /**************************************************************************************
   * validateHostCredentials() Fills the cached credentials bean from the
   * request, validates it and saves valid credentials.
   *
   * @param pageInfo
   *          PageInfo
   * @return boolean
   **************************************************************************************/
  protected boolean validateHostCredentials(PageInfo pageInfo,
                                            String target,
                                            Hashtable errors,
                                            boolean reSubmitLogin) {
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean valid = true;
    String key = "credsBean" + target;
    HostCredsBean credsBean;

    // The credentials bean is cached per target under "credsBean" + target, the same key
    // getHostCredsBean() and onLoginCancel() use.
    credsBean = (HostCredsBean)getCachedObject(pageInfo, key);
    if(credsBean == null) {
      // When no bean is cached yet, this call creates and caches one as a side effect. Validation
      // then fails, so the login page is shown, and the next submit finds the bean here.
      credsBean = getHostCredsBean(pageInfo);
      return false;
    }
    // The request parameters are copied into the cached bean before validating, so the submitted
    // user name and password are what get checked.
    onSubmitForm(pageInfo, credsBean, errors);
    String error = credsBean.validateCreds(pageInfo);
    if(error != null) {
      errors.put("mainText", error);
      valid = false;
    }
    else {
      credsBean.saveCreds(pageInfo);
      setCachedObject(pageInfo, key, credsBean);
    }

    // Failure details reach the request only when reSubmitLogin is true. On a first visit with no
    // submitted form, getLoginPage() therefore shows no error box.
    if(!valid && reSubmitLogin) {
      ResourceBundle hasBundle = getHASBundle(pageInfo);
      errors.put("titleText", hasBundle.getString("LOGIN_FAILURE"));
      request.setAttribute("errors", errors);
    }

    return valid;
  }

  /**********************************************************************************
   * setCachedObject()
   *
   * @param pageInfo
   *          PageInfo object.
   * @param key
   *          String
   * @param obj
   *          Object
   **********************************************************************************/
  protected void setCachedObject(PageInfo pageInfo, String key, Object obj) {
    HttpServletRequest request = pageInfo.getServletRequest();
    // getSession(true) creates a session when none exists, so these cache methods never see a null
    // session.
    HttpSession session = request.getSession(true);
    session.setAttribute(key, obj);
  }

  /**********************************************************************************
   * removeCachedObject()
   *
   * @param pageInfo
   *          PageInfo object.
   * @param key
   *          String.
   *********************************************************************************/
  protected void removeCachedObject(PageInfo pageInfo, String key) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    session.removeAttribute(key);
  }

  /**********************************************************************************
   * onSubmitForm() Copies the request parameters into the page bean
   *
   * @param pageInfo
   *          PageInfo
   * @return Hashtable
   *********************************************************************************/
  protected Hashtable onSubmitForm(PageInfo pageInfo) {
    return onSubmitForm(pageInfo, getBean(pageInfo), new Hashtable());
  }

  /**********************************************************************************
   * onSubmitForm() Copies the request parameters into the given bean
   *
   * @param pageInfo
   *          PageInfo
   * @return Hashtable
   *********************************************************************************/
  protected Hashtable onSubmitForm(PageInfo pageInfo, Object bean) {
    return onSubmitForm(pageInfo, bean, new Hashtable());
  }

  /**********************************************************************************
   * onSubmitForm() Copies the request parameters into the given bean,
   * collecting errors in the given table
   *
   * @param pageInfo
   *          PageInfo
   * @return Hashtable
   *********************************************************************************/
  protected Hashtable onSubmitForm(PageInfo pageInfo,
                                   Object bean,
                                   Hashtable errors) {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Conversion errors for individual properties are collected in errors, which is the same table
    // that is returned.
    BeanUtil.setPropertiesFromRequest(bean, request, errors);
    return errors;
  }

  /**********************************************************************************
   * getCachedObject()
   *
   * @param pageInfo
   *          PageInfo object.
   * @param key
   *          String
   * @return Object
   **********************************************************************************/
  protected Object getCachedObject(PageInfo pageInfo, String key) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    return session.getAttribute(key);
  }

  /**********************************************************************************
   * displayConfirmationPage()
   *
   * @param pageInfo
   *          PageInfo
   * @return String
   **********************************************************************************/
  protected String displayConfirmationPage(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("destination", getLoginDestination());
    request.setAttribute("credsBean", getHostCredsBean(pageInfo));
    request.setAttribute("showOverrideCreds", getShowOverrideCreds(pageInfo));
    boolean showCancelButtonOfLink = false;
    if(request.getAttribute("linkCancelButton") != null)
      showCancelButtonOfLink =
          Boolean.parseBoolean(request.getAttribute("linkCancelButton").toString());
    // The cancel link is shown if either the request attribute or the subclass setting asks for
    // it; neither can turn off the other.
    showCancelButtonOfLink =
        Boolean.parseBoolean(getShowLinkCancelButton()) || showCancelButtonOfLink;
    request.setAttribute("linkCancelButton", showCancelButtonOfLink);

    return "/has/confirmationPage.jsp";
  }

  /**********************************************************************************
   * getSessionExpiredPage() Forwards to the Session Expired Page
   *
   * @param pageInfo
   *          PageInfo object.
   * @return String
   **********************************************************************************/
  protected String getSessionExpiredPage(PageInfo pageInfo) {
    String okURL = getClusterHomePage(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("destinationURL", okURL);
    // Returning null makes handleEvent() use this forward. The timeout page receives the cluster
    // home URL as its destination.
    setPageForward(pageInfo,
                   new PageForward(request.getContextPath() +
                "/console/database/sessionTimeout", true));
    return null;
  }

  /**********************************************************************************
   * getPrivateRepConnection() Gets the private repository connection
   *
   * @param pageInfo
   *          PageInfo object.
   * @return EMConnection
   **********************************************************************************/
  protected EMConnection getPrivateRepConnection(PageInfo pageInfo) {
    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                          ConnectionService.class.getName());
    EMConnection conn = null;
    try {
      // On SQLException the trace is printed and null is returned, so callers must check for a
      // null connection.
      conn =
          (EMConnection)connSrv.getPrivateConnection(pageInfo.getServletRequest());
    }
    catch (SQLException e) {
        e.printStackTrace();
    }
    return conn;
  }

  /**********************************************************************************************
   * getRepConnection() Gets the repository connection from the Connection
   * Service
   *
   * @param pageInfo
   *          PageInfo object
   * @return EMConnection
   *********************************************************************************************/
  protected EMConnection getRepConnection(PageInfo pageInfo) {
    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                          ConnectionService.class.getName());
    EMConnection conn = null;
    try {
      // The same applies as for the private connection: a failed lookup yields null.
      conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
    }
    catch (SQLException e) {
        e.printStackTrace();
    }
    return conn;
  }

  /***********************************************************************************************
   * getPageForward()
   *
   * @param pageInfo
   *          PageInfo.
   * @return PageForward
   **********************************************************************************************/
  protected PageForward getPageForward(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    PageForward pageFwd = (PageForward)request.getAttribute("fwdRqd");
    return pageFwd;
  }

  /*********************************************************************************************
   * setBasicNavigation() setBasic navigation used on each page
   *
   * @param pageInfo
   *          PageInfo
   * @param links
   *          Vector
   ********************************************************************************************/
  public void setBasicNavigation(PageInfo pageInfo, Vector links) {
    Link tmpLink = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    // Without a target no breadcrumb links are added at all.
    if(target == null || target.equals(""))
      return;
    String type = "cluster";
    ResourceBundle hasBundle = getHASBundle(pageInfo);
    ServletContext context = pageInfo.getServletContext();
    // The leading links depend on the console mode. Enterprise mode adds three plain links, the
    // embedded and standalone modes add two selection links, and any other mode adds none.
    if(EMServletUtil.isEnterpriseMode(context)) {
      tmpLink = new Link();
      tmpLink.setName("/");
      links.addElement(tmpLink);
      tmpLink = new Link();
      tmpLink.setName("targets");
      links.addElement(tmpLink);
      tmpLink = new Link();
      tmpLink.setName("db");
      links.addElement(tmpLink);
    }
    else if(EMServletUtil.isEmbeddedDBConsoleMode(context)) {
      links.addElement(new SelectionLink("/"));
      links.addElement(new SelectionLink("clusterHome"));
    }
    else if(EMServletUtil.isDBStandaloneMode(context)) {
      links.addElement(new SelectionLink("/"));
      links.addElement(new SelectionLink("clusterHome"));
    }

    // Every mode ends with a link to the cluster home, named "cluster:" + target.
    tmpLink = new Link();
    tmpLink.setName(type + ":" + target);
    tmpLink.setDestination(getClusterHomePage(pageInfo, true));
    tmpLink.setText(hasBundle.getString("CLUSTER_TYPE") + ": " + target);
    links.addElement(tmpLink);
  }

  /*********************************************************************************************
   * resetErrorMessage() Reset the error message of the default bean.
   *
   * @param pageInfo
   *          PageInfo
   ********************************************************************************************/
  protected void resetErrorMessage(PageInfo pageInfo) {
    HASBaseObject hasBaseObject = (HASBaseObject)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    if(hasBaseObject != null) {
      hasBaseObject.resetErrorMessage();
    }
  }

  /*********************************************************************************************
   * getShowOverrideCreds() Whether the override credentials option is shown.
   * Returns true unless a child overrides this.
   *
   * @param pageInfo
   *          PageInfo.
   * @return boolean
   ********************************************************************************************/
  protected boolean getShowOverrideCreds(PageInfo pageInfo) {
    // Children override this to hide the override credentials option.
    return true;
  }

  /*********************************************************************************************
   * getShowLinkCancelButton() Whether the cancel button is shown as a link.
   * Returns "false" unless a child overrides this.
   ********************************************************************************************/
  protected String getShowLinkCancelButton() {
    // The value is returned as a string and parsed with Boolean.parseBoolean, so only "true"
    // (ignoring case) enables the link.
    return "false";
  }

  /*********************************************************************************************
   * operationAfterLogin() Dispatches the operation to perform once the
   * credentials are valid: load events go to the default page, any other event
   * goes to handleOperationAfterLogin().
   *
   * @param pageInfo
   *          PageInfo
   * @param event
   *          String
   * @return String
   ********************************************************************************************/
  protected String operationAfterLogin(PageInfo pageInfo, String event) {

    // Check to see if there is an AfterLogin event specified in the query parameter
    if(HASUtil.isProperString(pageInfo.getServletRequest().getParameter("afterLoginEvent"))) {
      return handleOperationAfterLogin(pageInfo,
                                       pageInfo.getServletRequest().getParameter("afterLoginEvent"));
    }

    // An empty or missing event, for example a blank "loginEvent" from onLoadCreds(), falls back
    // to the request's "event" parameter.
    if(!HASUtil.isProperString(event))
      event = pageInfo.getServletRequest().getParameter("event");

    // If the user comes in via first page/link to the 1st page, then we must call onLoad
    // of the respective default page.
    if("loginSubmit".equals(event) || "doLoad".equalsIgnoreCase(event) ||
       "doLoadAfterOperation".equalsIgnoreCase(event) ||
       "reLoadAfterReset".equalsIgnoreCase(event) ||
       "reLoad".equalsIgnoreCase(event))
      return getDefaultPage(pageInfo);

    // Any other event is handed to the subclass hook, which returns null by default.
    return handleOperationAfterLogin(pageInfo, event);
  }

  /*********************************************************************************************
   * operationAfterLogin(pageInfo) Runs operationAfterLogin for the request's
   * event.
   ********************************************************************************************/
  protected String operationAfterLogin(PageInfo pageInfo) {
    String event = pageInfo.getServletRequest().getParameter("event");
    return operationAfterLogin(pageInfo, event);
  }

  /*********************************************************************************************
   * getDefaultPage() Abstract methods which must be overriden by children.
   *
   * @param pageInfo
   *          PageInfo
   * @return String
   ********************************************************************************************/
  abstract protected String getDefaultPage(PageInfo pageInfo);

  /*********************************************************************************************
   * getDefaultPage() Abstract methods which must be overriden by children.
   *
   * @return String
   ********************************************************************************************/
  abstract protected String getDefaultPage();

  /*********************************************************************************************
   * handleOperationAfterLogin(pageInfo) Handles an event after login. Pages
   * that need it override this; the default returns null.
   ********************************************************************************************/
  protected String handleOperationAfterLogin(PageInfo pageInfo, String event) {
    return null;
  }
  
}
