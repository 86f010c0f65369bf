package oracle.sysman.db.ob;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.rsc.ob.OBMsg;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;

/**
 * Page handler for the ob console pages; state between requests is kept in session attributes, not
 * in fields.
 */
public class ObController extends PageHandler
{
  private static final Category m_logger = Category.getInstance("em.ob");

  /**
   * Handles the device page's options link, to either show or hide
   * the advanced options.  The choice is stored in the session's ObBean.
   */
  protected String handleOptions(PageInfo pageInfo, String event, String pageName)
    throws ServletException, IOException
  {
    ObBean obBean = (ObBean)getBean(pageInfo);

    // Any event other than "show" hides the advanced options.
    if (event.equals("show"))
      obBean.setAdvancedOptions(true);
    else
      obBean.setAdvancedOptions(false);

    return getCreateDevicePage(pageInfo);
  }

  /*
   * Handles Do Load from the main HOB page
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
    // Submitting the form here only loads the bean into the cache before the page is chosen.
    onSubmitForm(pageInfo);

    return getPage(pageInfo);
  }

  /**
   * Returns the controller URI: the context root followed by the
   * console path of this application.
   */
  public static String getControllerURI(PageInfo pageInfo)
  {
    // For example, context path "/em" gives "/em/console/database/ob".
    StringBuffer contextPath = new StringBuffer(
        pageInfo.getServletRequest().getContextPath());

    contextPath.append("/console/database/ob");

    return contextPath.toString();
  }

  /*
   * Loads the ObBean.  If the ObBean exists in the
   * session, it loads this bean instead.
   */
  protected ObBean loadObBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    ObUtil obUtil = new ObUtil();

    // The cache and the session both hold the bean under "obBean", so a bean kept from an earlier
    // request is reused.
    ObBean obBean = (ObBean)getCachedObject(pageInfo, "obBean");

    // If the ObBean is not found in the cache,
    // check the session
    if (obBean == null)
      obBean = (ObBean)session.getAttribute("obBean");

    // If not found in the session, create a new one.
    if (obBean == null)
    {
      obBean = new ObBean();
      obBean.setObBundle(obUtil.getMsgBundle(pageInfo));
      obBean.setLocale(request.getLocale());
    }

    // Reset the repository connection to the current one
    obBean.setRepConn(ObUtil.getRepositoryConnection(pageInfo));

    return obBean;
  }

  /*
   * A generic method to get at the ObBean; the loaded bean is
   * stored back in the cache.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    ObBean obBean = loadObBean(pageInfo);

    // Every call writes the bean back to the session, so getCachedObject("obBean") later returns
    // this instance.
    setCachedObject(pageInfo, "obBean", obBean);

    return obBean;
  }

  /*
   * handleGoto
   *
   * Moves a table to the row selected by the user and returns the
   * page that shows the table.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean  obBean = (ObBean)getBean(pageInfo);

    try
    {
      String source = request.getParameter("source");
      Object DSObject = getSourceObject(pageInfo, source);
      Object UIObject = getSourceObject(pageInfo, source);

      if (UIObject != null && UIObject instanceof TableUIDataSource)
      {
        String value = request.getParameter("value");

        if (value != null && !value.equals(""))
        {
          // Get the row index, and subtract 1
          // because the value passed in will have
          // a value 1 greater then the rows array
          // is zero-based.
          int rowIndex = Integer.parseInt(value) - 1;

          ((TableUIDataSource)UIObject).setIndexOfFirstVisibleRow(rowIndex);
        }
      }

      // The first matching type wins, so the order of these checks decides the page for a source
      // that matches several types.
      if (DSObject instanceof AttachmentsUI)
        return getAttachmentsPage(pageInfo);

      if (DSObject instanceof MediafamilyUI)
        return getMediaFamilyPage(pageInfo);

      if (DSObject instanceof MediaserverUI)
        return getMediaServersPage(pageInfo);

      if (DSObject instanceof SectionsUI)
        return getSectionsPage(pageInfo);

      if (DSObject instanceof VolumesUI)
        return getVolumesPage(pageInfo);

      if (DSObject instanceof DevicesUI)
        return getDevicesPage(pageInfo);

      if (DSObject instanceof ReportUI)
      {
        String pageNum = request.getParameter("pageNum");

        if (pageNum.equals("60"))
          return onViewReport(pageInfo);

        return onLocationReport(pageInfo);
      }

      if (DSObject instanceof LocationUI)
        return getLocationsPage(pageInfo);

      if (DSObject instanceof DupRuleUI)
      {
        // The previous event tells create from edit: "add" returns the create page, anything else
        // the edit page.
        if (obBean.getOldEvent().equals("add"))
          return getCreateDuplicationPage(pageInfo);
        else
          return getEditDuplicationPage(pageInfo);
      }

      if (DSObject instanceof RuleUI)
      {
        if (obBean.getOldEvent().equals("add"))
          return getCreateRotationPage(pageInfo);
        else
          return getEditRotationPage(pageInfo);
      }

      if (DSObject instanceof ScanUI)
        return getScansPage(pageInfo);

      if (DSObject instanceof JobUI)
      {
        String pageNum = request.getParameter("pageNum");

        if (pageNum.equals("56"))
          return onBRJobs(pageInfo);
        else if (pageNum.equals("54"))
          return getDBReportsPage(pageInfo);
        else
          return getJobsPage(pageInfo);
      }

      if (DSObject instanceof DuplicationUI)
        return getDuplicationsPage(pageInfo);

      if (DSObject instanceof RotationUI)
        return getRotationsPage(pageInfo);

      if (DSObject instanceof TriggerUI)
      {
        if (obBean.getOldEvent().equals("add"))
          return getCreateScanPage(pageInfo);
        else
          return getEditScanPage(pageInfo);
      }
      else if (DSObject instanceof BkprptUI)
        return getBackupReportPage(pageInfo);
      else if (DSObject instanceof BrowseCatalogUI)
      {
        return getBrowseBackupContentsPage(pageInfo);
      }
    }
    catch (Exception e)
    {
      m_logger.error("ObController.handleGoto() Exception: " + e);
      throw new ServletException(e.toString());
    }

    // Reached when the source object matches none of the types above.
    return getDefaultPage(pageInfo);
  }

  /**
   * Method to handle event, called by handleRequest
   * @param pageInfo The page info.
   */
  @Override
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    ObBean obBean = (ObBean)getBean(pageInfo);

    String event = request.getParameter("event");
    m_logger.debug("ObController: handleEvent:\t" + event);

    if (event == null)
      event = "";

    // If canceling out of doing a DB/AH's status
    // go back to the availability tab
    if (event.equals("cancelDBAH"))
      return new PageForward(ObUtil.getDBAvailabilityTab(pageInfo), true);

    String newPage = null;

    newPage = onEvent(event, pageInfo);

    // If obBean.getObType() equals 2, forward to the page's PHP link.
    if (obBean.getObType() != null && obBean.getObType().equals("2") && newPage != null && newPage.indexOf(".jsp") == -1)
    {
      obBean.setObType(null);
      return new PageForward(ObUtil.getPHPLink(pageInfo,
                    newPage), true);
    }

    // If obBean.getObType() equals 3 the user is doing DB/AH backup
    // and we need to move user to the DB home page.
    if (obBean.getObType() != null && obBean.getObType().equals("3") && newPage != null && newPage.indexOf(".jsp") == -1)
    {
      obBean.setObType(null);

      // Need to set the references before the redirect
      // occurs.
      setRequestAttributes(pageInfo);

      if (event.equals("cancelDBAH"))
      {
        return new PageForward(ObUtil.getDBAvailabilityTab(pageInfo),
          true);
      }
      else
      {
        return new PageForward(ObUtil.getDBHomePage(pageInfo), true);
      }
    }

    // Get a PageForward param
    PageForward pageFwd = getPageForward(pageInfo);

    if (pageFwd != null)
    {
      // if the path is null (because of session timeout in a popup) use a new
      // session timeout page. this make sure that the page redirects to a login page.
      // else generating a custom page, when in a popup, causes an exception.
      if(pageFwd.getPath() == null)
      {
        return new PageForward(request.getContextPath() +
          "/console/database/sessionTimeout", true);
      }
      else
      {
        return pageFwd;
      }
    }

    if (newPage != null)
      pageInfo.setFileName(newPage);

    // Set request attributes
    setRequestAttributes(pageInfo);

    // continue with the normal page flow
    return null;
  }

  /**
   * OnCancel handler
   * @param pageInfo The page info.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Stays empty when cancelURL is missing or is not local, so the forward never leaves this
    // server.
    String cancelurl = "";

    String requested = request.getParameter("cancelURL");

    if (requested != null && isLocalUrl(request, requested))
      cancelurl = requested;

    // Handled by handleEvent, which returns this forward in place of rendering a page; returning
    // null sets no new page file.
    setPageForward(pageInfo, new PageForward(cancelurl, true));

    return null;
  }

  /*
   * Returns true if the URL is relative or points to the host
   * that received the request.
   */
  private static boolean isLocalUrl(HttpServletRequest request, String url)
  {
    try
    {
      URI uri = new URI(url);

      if (uri.getScheme() == null && uri.getRawAuthority() == null)
        return true;

      String scheme = uri.getScheme();

      if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))
        return false;

      return uri.getHost() != null
        && uri.getHost().equalsIgnoreCase(request.getServerName());
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }

  /**
   * Tasks to perform on each page request.
   * setRequestAttributes
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean  obBean = (ObBean)getBean(pageInfo);

    // Set the refresh time
    TimeUtil.setRefreshTime(request, new Date(), request.getContextPath()
        + "/console" + request.getPathInfo() + "?" + request.getQueryString());

    request.setAttribute("osbCredsBean", obBean.getOsbCredsBean());
    request.setAttribute("obBean",  getCachedObject(pageInfo,
      "obBean"));

    // Add the resource bundle message formatter to the page
    request.setAttribute("obBundle", new BundleDataObject(
        NLSUtil.getBundle(OBMsg.class.getName(), request)));

    request.setAttribute("credsBean", getHostCredsBean(pageInfo,   obBean.getAdminHost()));

    // Set the grid's HGridDataProxy attribute
    setHGridProxy(pageInfo);
  }

  private void setHGridProxy(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String state = request.getParameter("state");
    String root  = request.getParameter("root");

    // node is used for the expansion of the subnodes when the
    // column/control space is clicked
    String node  = request.getParameter("node");

    // The root may arrive as "root" or "_root"; "root" takes precedence.
    if (root == null)
        root = request.getParameter("_root");

    HGridDataProxy proxy = null;

    // "previous" passes true and "next" passes false. Any unknown or missing event builds an empty
    // proxy.
    if (event != null && (event.equals("previous") || event.equals("next")))
    {
      if(event.equals("previous"))
      {
        proxy = new ClientStateHGridDataProxy(state, root, node, true);
      }
      else
      {
        proxy = new ClientStateHGridDataProxy(state, root, node, false);
      }
    }
    else if("expand".equals(event))
    {
        proxy = new ClientStateHGridDataProxy(state, root, node);
    }
    else if ("focus".equals(event))
    {
        proxy = new ClientStateHGridDataProxy(state, root);
    }
    else if("expandAll".equals(event))
    {
        proxy = new ClientStateHGridDataProxy(state, root, true);
    }
    else if("collapseAll".equals(event))
    {
        proxy = new ClientStateHGridDataProxy(state, root, false);
    }
    else
    {
        proxy = new ClientStateHGridDataProxy();
    }

    // disable the breadcrumb link since that needs to be hidden,
    ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);

    // add the proxy to the request
    request.setAttribute("proxy", proxy);
  }

  /*
   * Some pages cache information that is dependent on the
   * current locale.  In the event that the locale
   * has changed this data is invalid.  This method resets the
   * bean to reinitialize this data.
   */
  protected void resetBeanForLocaleChange(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    new ObUtil();

    ObBean obBean = (ObBean)getBean(pageInfo);

    HttpSession session = request.getSession(true);
    // The session credentials, process table and host credentials are read before the cache is
    // cleared, so they survive the reset.
    OSBCredsBean osbCreds = (OSBCredsBean)session.getAttribute("osbCredsBean");
    Hashtable processTable
      = (Hashtable)getCachedObject(pageInfo, "processTable");

    String admHost = request.getParameter("adminHostName");

    HostCredsBean hostCreds = osbCreds.getHostCredsBean(pageInfo, admHost);

    // Removing "obBean" makes the next getBean create a new bean with the current locale and
    // bundle.
    setCachedObject(pageInfo, "obBean", null);
    // Clear the cached data sources
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
    setCachedObject(pageInfo, "varsDataSourceBean", null);
    setCachedObject(pageInfo, "sectionsDataSourceBean", null);
    setCachedObject(pageInfo, "volumesDataSourceBean", null);
    setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
    setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
    setCachedObject(pageInfo, "targetsDataSourceBean", null);
    setCachedObject(pageInfo, "adminhostDataSourceBean", null);

    // Builds the new bean; the saved host credentials and table are put back on it below.
    obBean = (ObBean)getBean(pageInfo);

    // Set the new host creds
    obBean.setHostCredsBean(hostCreds);

    // Set the repository connection
    obBean.setRepConn(ObUtil.getRepositoryConnection(pageInfo));

    setCachedObject(pageInfo, "processTable", processTable);
  }

  /*
   * Clears the pending values of the ObBean and the cached data sources.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    // Get the bean from the cache
    ObBean obBean = (ObBean)getBean(pageInfo);

    // Clear the pending variable for devices
    obBean.setPending(null);
    obBean.setUserInputPending(null);
    obBean.setCountMS(null);
    obBean.setCountNISMS(null);
    obBean.setCountMF(null);
    obBean.setAdminStatus(null);

    setCachedObject(pageInfo, "obBean", obBean);

    // Clear the cached data sources
    setCachedObject(pageInfo, "obBean", null);
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
    setCachedObject(pageInfo, "varsDataSourceBean", null);
    setCachedObject(pageInfo, "sectionsDataSourceBean", null);
    setCachedObject(pageInfo, "volumesDataSourceBean", null);
    setCachedObject(pageInfo, "targetsDataSourceBean", null);
    setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
    setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
    setCachedObject(pageInfo, "adminhostDataSourceBean", null);
    setCachedObject(pageInfo, "bkprptDataSourceBean", null);
  }

   /*
    * Sets a cached object.
    *
    * @param pageInfo The page info.
    * @param name The name of the cached object.
    * @param data The cached object.
    */
   protected void setCachedObject(PageInfo pageInfo, String name, Object data)
   {
     HttpServletRequest request = pageInfo.getServletRequest();
     HttpSession session = request.getSession(true);

     session.setAttribute(name, data);
   }
   
   /*
    * Gets a cached object.
    *
    * @param pageInfo The page info.
    * @param name The name of the cached object.
    */
   protected Object getCachedObject(PageInfo pageInfo, String name)
   {
     HttpServletRequest request = pageInfo.getServletRequest();
     HttpSession session = request.getSession(true);

     return session.getAttribute(name);
   }   

  /*
   * onSubmitForm()
   *
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();

    getBean(pageInfo);

    if (errors != null && !errors.isEmpty())
    {
      return errors;
    }

    return errors;
  }

  /*
   * Retrieves the PageForward stored in the request, if any.
   */
  private PageForward getPageForward(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    PageForward pageFwd = (PageForward)request.getAttribute("fwdRqd");

    return pageFwd;
  }

  /**
   * Sets a PageForward object in the request for handling of the
   * PageForward in a generic and consistent way in handleEvent
   */
  protected void setPageForward(PageInfo pageInfo, PageForward pageFwd)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("fwdRqd", pageFwd);
  }

  /*
   * Gets the value of the source page parameter and returns the
   * data object/model subobject.
   */
  protected Object getSourceObject(PageInfo pageInfo, String source)
    throws IntrospectionException, InvocationTargetException,
    IllegalAccessException
  {
    String pageNum = pageInfo.getServletRequest().getParameter("pageNum");

    // "0" matches no page below, so a missing pageNum gives a null source object.
    if (pageNum == null)
      pageNum = "0";

    Object bean = null;

    if (pageNum.equals("1"))
      bean = getMediaserverDataSourceBean(pageInfo);
    else if (pageNum.equals("2"))
      bean = getMediafamilyDataSourceBean(pageInfo);
    else if (pageNum.equals("5"))
      bean = getVolumesDataSourceBean(pageInfo);
    else if (pageNum.equals("9"))
      bean = getSectionsDataSourceBean(pageInfo);
    else if (pageNum.equals("7"))
      bean = getDevicesDataSourceBean(pageInfo);
    else if (pageNum.equals("21"))
      bean = getDevicesDataSourceBean(pageInfo);
    else if (pageNum.equals("34"))
      bean = getAttachmentsDataSourceBean(pageInfo);
    else if (pageNum.equals("44"))
      bean = getVarsDataSourceBean(pageInfo);
    else if (pageNum.equals("50"))
      bean = getLocationDataSourceBean(pageInfo);
    else if (pageNum.equals("61"))
      bean = getDuplicationDataSourceBean(pageInfo);
    else if (pageNum.equals("51"))
      bean = getRotationDataSourceBean(pageInfo);
    else if (pageNum.equals("52"))
      bean = getScanDataSourceBean(pageInfo);
    else if (pageNum.equals("59"))
      bean = getTriggerDataSourceBean(pageInfo);
    else if (pageNum.equals("55"))
      bean = getVolumesDataSourceBean(pageInfo);
    else if (pageNum.equals("62"))
      bean = getDupRuleDataSourceBean(pageInfo);
    else if (pageNum.equals("57"))
      bean = getRuleDataSourceBean(pageInfo);
    else if (pageNum.equals("100"))
      bean = getBkprptDataSourceBean(pageInfo);
    else if (pageNum.equals("53"))
      bean = getJobDataSourceBean(pageInfo, 0);
    else  if (pageNum.equals("56"))
      bean = getJobDataSourceBean(pageInfo, 1);
    else  if (pageNum.equals("54"))
      bean = getJobDataSourceBean(pageInfo, 2);
    else if (pageNum.equals("60"))
      bean = getReportDataSourceBean(pageInfo, "reportDataSourceBean");
    else if (pageNum.equals("58"))
      bean = getReportDataSourceBean(pageInfo, "locationReportDataSourceBean");
    else if (pageNum.equals("101"))
      bean = getObHostDataSourceBean(pageInfo);
    else  if (pageNum.equals("102"))
      bean = getBrowseCatalogSourceBean(pageInfo);

    if (bean == null)
      return null;
    else
      return BeanUtil.readBeanProperty(bean, source);
  }

  /*
   * Handle Sort requests: sorts the table named by the source
   * parameter on the column given by the value parameter.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String defaultPage = getDisplayPage(pageInfo);
    ObBean  obBean = (ObBean)getBean(pageInfo);

    onSubmitForm(pageInfo);

    try
    {
      // This tells us what is to be sorted and what to display
      // when that sort is complete if no sort attribute exists
      String source = request.getParameter("source");

      // Get the bean to sort
      if (source == null || source.equals(""))
        return defaultPage;

      Object sourceObject = getSourceObject(pageInfo, source);

      if (sourceObject == null)
        return defaultPage;

      if (! (sourceObject instanceof TwoDDataSource))
        return defaultPage;

      TwoDDataSource twoDDataSource = (TwoDDataSource)sourceObject;

      String value = request.getParameter("value");

      if (value == null || value.equals(""))
        return defaultPage;

      int columnIndex = Integer.parseInt(value);
      String state = request.getParameter("state");

      // Set the lookup (only the parameter matching "ascending"
      // sets to ascending order)
      twoDDataSource.sort(columnIndex,
        (state == null || !state.equals("ascending")));

      if (twoDDataSource instanceof TableUIDataSource)
        ((TableUIDataSource)twoDDataSource).setIndexOfFirstVisibleRow(0);

      if (sourceObject instanceof DevicesUI)
      {
        DevicesDS ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);

        // The device tree is rebuilt, and its sort state is stored with the same descending flag
        // as the sort above.
        ds.resetTreeData();

        if (state != null && state.equals("ascending"))
          ds.setSortState(value, false);
        else
          ds.setSortState(value, true);

        return defaultPage;
      }
      else if (sourceObject instanceof MediaserverUI)
        return getMediaServersPage(pageInfo);
      else if (sourceObject instanceof MediafamilyUI)
        return getMediaFamilyPage(pageInfo);


      else if (sourceObject instanceof VolumesUI)
      {
        String pageNum = request.getParameter("pageNum");

        // Only page 5 returns to the volumes page; any other page, such as 55, goes to the DB
        // volumes view.
        if (pageNum != null && pageNum.equals("5"))
          return getVolumesPage(pageInfo);

        return onDBVolumes(pageInfo);
      }
      else if (sourceObject instanceof SectionsUI)
        return getSectionsPage(pageInfo);
      else if (sourceObject instanceof AttachmentsUI)
        return getCreateDevicePage(pageInfo);
      else if (sourceObject instanceof LocationUI)
        return getLocationsPage(pageInfo);
      else if (sourceObject instanceof DuplicationUI)
        return getDuplicationsPage(pageInfo);
      else if (sourceObject instanceof RotationUI)
        return getRotationsPage(pageInfo);
      else if (sourceObject instanceof TriggerUI)
      {
        if (obBean.getOldEvent().equals("add"))
          return getCreateScanPage(pageInfo);
        else
          return getEditScanPage(pageInfo);
      }
      else if (sourceObject instanceof DupRuleUI)
      {
        if (obBean.getOldEvent().equals("add"))
          return getCreateDuplicationPage(pageInfo);
        else
          return getEditDuplicationPage(pageInfo);
      }
      else
      if (sourceObject instanceof RuleUI)
      {
        if (obBean.getOldEvent().equals("add"))
          return getCreateRotationPage(pageInfo);
        else
          return getEditRotationPage(pageInfo);
      }
      else
      if (sourceObject instanceof ScanUI)
        return getScansPage(pageInfo);
      else
      if (sourceObject instanceof JobUI)
      {
        String pageNum = request.getParameter("pageNum");

        // Page 53 goes to jobs and page 56 to BR jobs; any other page, including a null one, goes
        // to DB reports.
        if (pageNum != null && pageNum.equals("53"))
          return getJobsPage(pageInfo);
        else if (pageNum != null && pageNum.equals("56"))// BR Jobs
          return onBRJobs(pageInfo);

        return getDBReportsPage(pageInfo);
      }
      else if (sourceObject instanceof ReportUI)
      {
        String pageNum = request.getParameter("pageNum");

        if (pageNum != null && pageNum.equals("58"))
          return onLocationReport(pageInfo);
        else
          return onViewReport(pageInfo);
      }
      else if (sourceObject instanceof BkprptUI)
        return getBackupReportPage(pageInfo);
      else if (sourceObject instanceof ObHostUI)
        return "database/ob/obHostLov.jsp";
      else if (sourceObject instanceof BrowseCatalogUI)
      {
        return getBrowseBackupContentsPage(pageInfo);
      }
    }
    catch (Exception e)
    {
      // Unlike handleGoto, a failure here is not rethrown; the display page is returned instead.
      e.printStackTrace();
    }

    return defaultPage;
  }

}
