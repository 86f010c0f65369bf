package oracle.sysman.db.adm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.inst.SimpleProcessBean;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.perf.hist.Interval;

import org.apache.log4j.Category;

/**
 * Base of the controllers of the monitoring pages. Each page has one bean, of the class
 * getBeanClass, cached per target under getDefaultBeanName and shown on getDefaultPage. A
 * monitoring bean (DBMonitoringObject) gets the request's target, locale and servlet objects
 * (setBeanProperties) and reads its data on the login connection when it is made.
 * <p>
 * handleEvent sends a user who is not logged in to the target to the login page, then dispatches
 * the request's "event": doLoad (the bean is made anew), goto, sort and cancel are handled here,
 * any other event by onEvent. The handler returns the name of the page to show, or null when it
 * set a PageForward (setPageForward) or when the default page is to be shown. Long operations run
 * as a background process (startProcessing) that the page polls (onProcessRefresh).
 */
public abstract class BaseController extends RootController
{
  /** The page that shows a running background process. */
  private static final String PROCESSING_PAGE = "/database/instance/simpleProcessPage";

  /** The page of the login to the target. */
  private static final String LOGIN_PAGE = "/database/login";

  private static final String SESSION_TIMEOUT_PATH = "/console/database/sessionTimeout";

  private static final Category s_log = Category.getInstance("em.db.adm.BaseController");

  //------------------------------------------------------------------
  // The page's bean
  //------------------------------------------------------------------

  /** The class of the page's bean. */
  protected abstract Class getBeanClass(PageInfo pageInfo);

  /** The page that shows the bean. */
  protected abstract String getDefaultPage(PageInfo pageInfo);

  /** The name under which the page's bean is cached and put on the request. */
  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return ParameterNames.DEFAULT_BEAN;
  }

  /**
   * The page's bean: the cached one, else a new one (getNewBean), which is cached.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    String name = getDefaultBeanName(pageInfo);
    Object bean = getCachedObject(pageInfo, name);
    if (bean == null)
    {
      bean = getNewBean(pageInfo, pageInfo.getServletRequest().getParameter("event"));
      if (bean != null)
        setCachedObject(pageInfo, name, bean);
    }
    return bean;
  }

  /**
   * Makes the page's bean for the event: an instance of getBeanClass; a monitoring bean gets the
   * request's properties and reads its data on the login connection. A failure is shown on the
   * page and gives no bean.
   */
  protected Object getNewBean(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = null;
    try
    {
      bean = getBeanClass(pageInfo).newInstance();
      if (bean instanceof DBMonitoringObject)
      {
        DBMonitoringObject dbObject = (DBMonitoringObject) bean;
        setBeanProperties(pageInfo, dbObject);
        dbObject.initialize(getEMConnection(pageInfo));
      }
    }
    catch (Exception e)
    {
      logErrorMessage(e);
      setErrorBean(request, new ErrorBean(NLSUtil.getClientLocale(request), e));
      bean = null;
    }
    return bean;
  }

  /**
   * Gives a monitoring bean the request's target, locale, page properties, context path and
   * servlet objects.
   */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    bean.setTargetName(request.getParameter("target"));
    bean.setTargetType(request.getParameter("type"));
    bean.setLocale(NLSUtil.getClientLocale(request));
    bean.setPageProperties(pageInfo.getProperties());
    bean.setContextPath(request.getContextPath());
    setCredentials(pageInfo, bean);
    if (bean instanceof DBHistoricalObject)
    {
      // a historical bean reads the login connection's instance over the request's time range
      DBHistoricalObject hist = (DBHistoricalObject) bean;
      try
      {
        hist.setInstance(getInstance(pageInfo));
      }
      catch (Exception e)
      {
        logErrorMessage(e);
      }
      Interval interval = getIntervalFromRequest(pageInfo);
      if (interval == null)
        interval = getSnapshotInterval(pageInfo, hist.getInstance());
      if (interval != null)
        hist.setTimeInterval(new TimeInterval(bean.getLocale(), interval.getStartTime(), interval.getEndTime()));
    }
  }

  /**
   * Gives a monitoring bean the servlet context, request and response of this request.
   */
  protected void setCredentials(PageInfo pageInfo, DBMonitoringObject bean)
  {
    bean.setCredentials(new Object[] { pageInfo.getServletContext(),
                                       pageInfo.getServletRequest(),
                                       pageInfo.getServletResponse() });
  }

  /** Drops the cached bean of the page. */
  protected void resetBean(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, getDefaultBeanName(pageInfo));
  }

  /**
   * The doLoad event: the page's bean is made anew and the default page shown.
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
    resetBean(pageInfo);
    getBean(pageInfo);
    return getDefaultPage(pageInfo);
  }

  //------------------------------------------------------------------
  // The event cycle
  //------------------------------------------------------------------

  public PageForward handleRequest(String path, Map properties, Map queryParams,
                                   ServletContext context, HttpServletRequest request,
                                   HttpServletResponse response)
    throws IOException, ServletException
  {
    try
    {
      return super.handleRequest(path, properties, queryParams, context, request, response);
    }
    finally
    {
      cleanup(new PageInfo(path, properties, queryParams, context, request, response));
    }
  }

  /**
   * Called when the page has handled the request, to drop what was kept for this request only;
   * nothing by default.
   */
  protected void cleanup(PageInfo pageInfo)
  {
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
    if (loginPage != null)
      return loginPage;

    String event = request.getParameter("event");
    if (event == null)
      event = "";
    if (s_log.isDebugEnabled())
      s_log.debug(getClass().getName() + ": event=\"" + event + "\"");

    String newPage;
    if (event.equalsIgnoreCase("doLoad"))
      newPage = onDoLoad(pageInfo);
    else if (event.equals("goto"))
      newPage = handleGoto(pageInfo);
    else if (event.equals("sort"))
      newPage = handleSort(pageInfo);
    else if (event.equals("cancel"))
      newPage = onCancel(pageInfo);
    else
      newPage = onEvent(event, pageInfo);

    PageForward pageFwd = getPageForward(pageInfo);
    if (pageFwd != null)
    {
      if (pageFwd.getPath() == null)
        return new PageForward(request.getContextPath() + SESSION_TIMEOUT_PATH, true);
      return pageFwd;
    }

    if (newPage == null)
      newPage = getDefaultPage(pageInfo);

    if (!validateFileNameState(newPage, pageInfo))
      return new PageForward(ParamUtil.appendParams(request.getContextPath() + SESSION_TIMEOUT_PATH,
                                                    "target,type", request),
                             true);

    pageInfo.setFileName(newPage);
    setRequestAttributes(pageInfo);
    return null;
  }

  /**
   * Handles an event that this class does not handle; returns the page to show, or null for the
   * default page.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * Whether the page can be shown: a page is named and the page's bean could be made.
   */
  protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
  {
    return (fileName != null) && (getBean(pageInfo) != null);
  }

  /**
   * Sends a user who has no connection to the target to the login page, which returns to this
   * page after the login. Returns null when the user is logged in, and for pages that read their
   * data from the agent (datasource SGA).
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (!isLoginRequired(pageInfo) || isSGADatasource(request) || getEMConnection(pageInfo) != null)
      return null;

    String refererUrl = request.getRequestURI();
    String queryString = request.getQueryString();
    if (queryString != null)
      refererUrl = refererUrl + "?" + queryString;
    setPostLoginRedirect(pageInfo, refererUrl);

    return new PageForward(ParamUtil.appendParams(request.getContextPath() + "/console/database/login",
                                                  "target,type,cancelURL", request),
                           true);
  }

  /**
   * Whether the page needs a login to the target database; a page that shows the target's state
   * from the agent does not.
   */
  public boolean isLoginRequired(PageInfo pageInfo)
  {
    return true;
  }

  /** The goto event of a table: the table named by "source" shows the rows from "value" on. */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    onGoto(pageInfo);
    return getDefaultPage(pageInfo);
  }

  /** The sort event of a table: the table named by "source" is sorted by the column "value". */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    onSort(pageInfo);
    return getDefaultPage(pageInfo);
  }

  /**
   * The cancel event: back to the request's cancelURL (a path on this server), else to the
   * database home page.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String cancelUrl = request.getParameter("cancelURL");
    if (cancelUrl == null || !cancelUrl.startsWith("/") || cancelUrl.startsWith("//"))
      cancelUrl = request.getContextPath() + "/console/database/home";
    setPageForward(pageInfo, new PageForward(cancelUrl, true));
    return null;
  }

  //------------------------------------------------------------------
  // Forms
  //------------------------------------------------------------------

  /** Sets the properties of the page's bean from the request; null when there is no bean. */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    return onSubmitForm(pageInfo, (Vector) null);
  }

  /**
   * As onSubmitForm; the named checkbox properties, which the browser leaves out of the request
   * when they are not checked, are set false when absent.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames)
  {
    Object bean = getBean(pageInfo);
    if (bean == null)
      return null;
    Hashtable errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(bean, pageInfo.getServletRequest(), errors, checkboxNames);
    return errors;
  }

  /** Sets the properties of the given bean from the request into the given errors. */
  protected Hashtable onSubmitForm(PageInfo pageInfo, Object bean, Hashtable errors)
  {
    BeanUtils.setPropertiesFromRequest(bean, pageInfo.getServletRequest(), errors);
    return errors;
  }

  //------------------------------------------------------------------
  // Background processes
  //------------------------------------------------------------------

  /** The processes of the page by process id, kept for the polls of the processing page. */
  protected Hashtable getProcessTable(PageInfo pageInfo)
  {
    Hashtable processTable = (Hashtable) getCachedObject(pageInfo, "processTable");
    if (processTable == null)
    {
      processTable = new Hashtable();
      setCachedObject(pageInfo, "processTable", processTable);
    }
    return processTable;
  }

  /**
   * Starts the process in the background and shows the processing page, which polls with the
   * refresh event and the process id.
   */
  protected String startProcessing(PageInfo pageInfo, SimpleProcessBean processBean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    processBean.startProcessing();
    getProcessTable(pageInfo).put(processBean.getProcessId(), processBean);
    request.setAttribute("processId", processBean.getProcessId());
    request.setAttribute("processBean", processBean);
    return PROCESSING_PAGE;
  }

  /**
   * A poll of the processing page: while the process runs the page is shown again; a finished
   * process sends the user to its success URL, a failed one to its error URL with the error, a
   * cancelled one to its cancel URL.
   */
  protected String onProcessRefresh(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable processTable = getProcessTable(pageInfo);
    String processId = request.getParameter("processId");
    SimpleProcessBean processBean = (processId == null) ? null : (SimpleProcessBean) processTable.get(processId);
    if (processBean == null)
      return getDefaultPage(pageInfo);

    String url = null;
    if (processBean.processingCancelled())
      url = processBean.getCancelURL();
    else if (processBean.processingDone())
    {
      if (processBean.getError() != null)
      {
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        setErrorBean(request, new ErrorBean(processBean.getError(), rb.getString("ERROR")));
        // the page at the error URL shows the error it finds in the session (pageForwardErrors)
        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("ERROR"));
        errors.put("mainText", processBean.getError());
        request.getSession(true).setAttribute("pageForwardErrors", errors);
        url = processBean.getErrorURL();
      }
      else
        url = processBean.getSuccessURL();
    }
    if (url == null)
    {
      request.setAttribute("processId", processId);
      request.setAttribute("processBean", processBean);
      return PROCESSING_PAGE;
    }
    processTable.remove(processId);
    setPageForward(pageInfo, new PageForward(url, true));
    return null;
  }

  //------------------------------------------------------------------
  // Page attributes
  //------------------------------------------------------------------

  /**
   * Sets the attributes every monitoring page shows: its bean, header and help topic, and the
   * logged in user.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getBean(pageInfo);
    if (bean != null)
      request.setAttribute(getDefaultBeanName(pageInfo), bean);
    String header = getPageHeader(pageInfo);
    if (header != null)
      request.setAttribute("pageHeader", header);
    String helpTopic = getHelpTopic(pageInfo);
    if (helpTopic != null)
      Help.setHelpTopic(request, helpTopic);
    setLoggedInUserNameInRequest(pageInfo);
  }

  /**
   * Puts the page's refresh choices on the request; a page without automatic refresh has none.
   */
  protected void setupRefreshChoices(PageInfo pageInfo)
  {
  }

  /** The header of the page; none by default. */
  protected String getPageHeader(PageInfo pageInfo)
  {
    return null;
  }

  /** The help topic of the page; none by default. */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    return null;
  }

  /** The context-relative path of an image. */
  protected String getImagePath(PageInfo pageInfo, String image)
  {
    return pageInfo.getServletRequest().getContextPath() + "/" + image;
  }

  /**
   * The links of the monitoring pages beside this one for the bean's target: top sessions, top
   * SQL, blocking locks, all locks and the sessions search. A historical page passes its time
   * range, which the links carry on.
   */
  protected void setupMonitoringLinks(PageInfo pageInfo, DBMonitoringObject bean, TimeInterval ti)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String contextPath = request.getContextPath();
    String target = bean.getTargetName() != null ? bean.getTargetName() : request.getParameter("target");
    String type = bean.getTargetType() != null ? bean.getTargetType() : request.getParameter("type");
    String range = (ti == null) ? "" : ti.getParametersForLink();

    request.setAttribute("topSessionsLink", LinkingUtil.getTopSessionsURL(contextPath, target, type) + range);
    request.setAttribute("topSqlLink", (ti == null ? LinkingUtil.getTopSqlURL(contextPath, target, type, "doLoad")
                                                   : LinkingUtil.getTopSqlHistoricalURL(contextPath, target, type))
                                       + range);
    request.setAttribute("blockingLocksLink", LinkingUtil.getBlockingLocksURL(contextPath, target, type));
    request.setAttribute("allLocksLink", LinkingUtil.getAllLocksURL(contextPath, target, type));
    request.setAttribute("searchSessionsLink", LinkingUtil.getSearchSessionsURL(contextPath, target, type));
  }

  /**
   * The page of the login to the target that a page reading the agent's (SGA) data opens again
   * when that login is missing or expired; the message of an expired login is shown on it.
   */
  protected String SGALogin(PageInfo pageInfo, String expiredMsg)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (expiredMsg != null)
      request.setAttribute("expiredMsg", expiredMsg);
    return LOGIN_PAGE;
  }

  /**
   * The trail of the host login page that a page shows in place of its own path when it needs
   * host credentials: the target's links, then the login page.
   */
  protected Link[] getHostLoginBreadcrumbs(PageInfo pageInfo)
  {
    Vector links = new Vector();
    DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);
    Link link = new Link();
    String header = getPageHeader(pageInfo);
    link.setName(header);
    link.setText(header);
    link.setDestination("");
    links.add(link);
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * The time range the request names by its startTimestamp and endTimestamp (milliseconds, as
   * Interval.getParametersForLink writes them); null when it names none or not in numbers.
   */
  protected Interval getIntervalFromRequest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String start = request.getParameter("startTimestamp");
    String end = request.getParameter("endTimestamp");
    if (start == null || end == null)
      return null;
    try
    {
      return new Interval(new java.sql.Timestamp(Long.parseLong(start.trim())),
                          new java.sql.Timestamp(Long.parseLong(end.trim())));
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  /**
   * The time range of a historical view's link: startLong to endLong (milliseconds), to the minute
   * that follows endLong (a bean's range keeps whole minutes), so that the snapshot at its end stays
   * in it; null when the link names none or not in numbers.
   */
  protected static Interval getLinkInterval(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      long end = Long.parseLong(request.getParameter("endLong").trim());
      return new Interval(new java.sql.Timestamp(Long.parseLong(request.getParameter("startLong").trim())),
                          new java.sql.Timestamp((end + 59999) / 60000 * 60000));
    }
    catch (RuntimeException e)
    {
      return null;
    }
  }

  /**
   * The time range from the snapshot startID to the snapshot endID that the request names (as the
   * workload repository's pages name a range), the end times of the instance's two snapshots; null
   * when it names none or a snapshot the instance has not.
   */
  private Interval getSnapshotInterval(PageInfo pageInfo, OraInstance instance)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String start = request.getParameter("startID");
    String end = request.getParameter("endID");
    if (instance == null || start == null || end == null)
      return null;
    java.sql.PreparedStatement st = null;
    try
    {
      st = getEMConnection(pageInfo).prepareStatement(
        "SELECT MIN(CASE WHEN SNAP_ID = ? THEN END_INTERVAL_TIME END), MIN(CASE WHEN SNAP_ID = ? THEN END_INTERVAL_TIME END) "
        + "FROM DBA_HIST_SNAPSHOT WHERE DBID = ? AND INSTANCE_NUMBER = ?");
      st.setInt(1, Integer.parseInt(start.trim()));
      st.setInt(2, Integer.parseInt(end.trim()));
      st.setLong(3, instance.getDbId());
      st.setInt(4, instance.getInstanceNumber());
      java.sql.ResultSet rs = st.executeQuery();
      if (!rs.next() || rs.getTimestamp(1) == null || rs.getTimestamp(2) == null)
        return null;
      return new Interval(rs.getTimestamp(1), rs.getTimestamp(2));
    }
    catch (NumberFormatException e)
    {
      return null;
    }
    catch (Exception e)
    {
      logErrorMessage(e);
      return null;
    }
    finally
    {
      oracle.sysman.util.jdbc.JDBCUtil.close(st);
    }
  }

  //------------------------------------------------------------------
  // The target
  //------------------------------------------------------------------

  /**
   * Whether the page reads its data from the agent's SGA collection instead of the login
   * connection: the request's "datasource" is SGA, or the view mode remembered for the target.
   */
  public static boolean isSGADatasource(HttpServletRequest request)
  {
    String datasource = request.getParameter("datasource");
    if (datasource == null)
    {
      HttpSession session = request.getSession(true);
      datasource = (String) session.getAttribute("viewMode" + request.getParameter("target")
                                                 + request.getParameter("target_type"));
    }
    return "SGA".equals(datasource);
  }

  /** The database instance of the request's target, read on its login connection. */
  public static OraInstance getInstance(HttpServletRequest request) throws Exception
  {
    return new OraInstance(RootController.getEMConnection(request));
  }

  public static OraInstance getInstance(PageInfo pageInfo) throws Exception
  {
    return getInstance(pageInfo.getServletRequest());
  }

  /**
   * Whether the target is a cluster database instance whose login could reach only the cluster
   * database, not the instance itself.
   */
  public static boolean isRacInstanceDown(String targetName, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    String targetType = request.getParameter("type");
    if (targetName == null || !RacTargetUtil.isRac(context, request, targetName, targetType, false))
      return false;
    String racTargetName = RacTargetUtil.getRacTargetName(context, request, targetName, targetType, false);
    LoginBean loginBean = (LoginBean) request.getSession(true)
                                             .getAttribute("loginBean" + racTargetName + "rac_database");
    return loginBean != null && loginBean.isInstDownConn();
  }

  /** Logs the message of the exception at error level. */
  public static void logErrorMessage(Exception e)
  {
    s_log.error(e.getMessage(), e);
  }
}
