package oracle.sysman.dbTarget.db.hm.ctlr;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbRequestContext;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbWaitsBean;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.perf.bean.hdm.HDMConstants;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Logger;

// DBHealth Page Controller.
// Loads DBHealth page.

public class DBHealthController
  extends DBController
{

  /**
   * Shared logger for this package's controllers; logStackTrace writes full traces through it.
   */
  static final Logger s_log =
    Logger.getLogger("oracle.sysman.dbTarget.db.hm.ctlr");

  /**
   * Dispatches the request to the matching event handler.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
         throws IOException, ServletException
  {
      //If the user is not logged in yet, login first
      PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
      // A non-null forward means there is no connection and the embedded auto-login did not
      // succeed. Nothing below runs without a logged-in connection.
      if(loginPage != null) {
        return loginPage;
      }
      PageForward pageForward = null;
      HttpServletRequest req = pageInfo.getServletRequest();
      // Initialized before the Support Workbench calls (UI provider, ProblemManager) made while
      // loading the page.
      SwbRequestContext.initialize(pageInfo);
      String event = req.getParameter("event");
      //Retrieve event
      if(event == null || event.equals("")) {
        // A missing or empty event is treated as a page load.
        event = "onDoLoad";
      }
      // Only "iconClicked" is dispatched as an event; any other value, including unknown ones,
      // reloads the page.
      if (event.equals("iconClicked"))
      {
        return onDoEvent(event, pageInfo);
      }
      else
      {
        return onDoLoad(pageInfo);
      }
  }

 /**
  * Get the text that appears centered in the page banner
  *
  * @param  PageInfo pageInfo
  */
  public String getPageHeader(PageInfo pageInfo)
  {
     HttpServletRequest req = pageInfo.getServletRequest();
     Locale locale = req.getLocale();
     ResourceBundle bundle =
       ResourceBundle.getBundle(DBHealthMsg.class.getName(), locale);
     return bundle.getString("TITLE_DB_HEALTH_PAGE");
  }

  /**
   * Page load event on DB Health page
   * @param  PageInfo pageInfo
   */
  protected PageForward onDoLoad(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    Map properties = pageInfo.getProperties();
    Map queryParams = pageInfo.getQueryParams();

    // The result data is cached in the session under "<target>.<type>:resultData". Values merged
    // into it below therefore persist across requests for the same target.
    MessageData results = _getResultData(req);

    //Merge query parameters & properties in the results class
    _marshalParams(properties, queryParams, results);


    // A failure here only loses the "logged in as" label; the exception is logged and the page
    // still loads.
    try
    {

      ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
      if (uiDriver != null)
      {
        String loggedInUser = uiDriver.getLoginAsLabel(pageInfo);
        if ((loggedInUser != null) &&
            (loggedInUser.length() > 0))
        {
          req.setAttribute("loggedInAsLabel", loggedInUser);
          req.setAttribute("loggedInUserNameAvailable", Boolean.TRUE);
        }
      }
    }
    catch (Exception e)
    {
      s_log.error(e);
    }


    //Get the database connection of the logged in user.
    EMConnection connection = null;
    PageForward pageForward = null;
    connection = getEMConnection(pageInfo);

    //Read the page parameters.
    String targetName = (String)results.selectValue(null, "target");
    String targetType = (String)results.selectValue(null, "type");
    String intervalOptionString = (String)results.selectValue(null, "invl");

    Timestamp begin = null, end = null;

    // Create the diagnostic session context for this target.
    IDiagContext sctxt = null;
    // If the session context cannot be created, the error is logged and the view is built with a
    // null context.
    try
    {
      ProblemManager pm = ProblemManager.getInstance();
      sctxt = pm.createSessionContext(req, targetType, targetName);
    }
    catch (Exception e)
    {
      s_log.error(e.getMessage(), e);
    }

    // Retrieve the EM Repository Connection from the Servlet's ConnectionService
    HttpSession sesn = req.getSession();
    ServletContext ctxt = sesn.getServletContext();
    ConnectionService cxnSvc = (ConnectionService)ServiceUtil.
      getService(ctxt, ConnectionService.class.getName());

    // Get the repository connection from the ConnectionService
    EMConnection reposConn = null;
    // If the repository connection cannot be obtained, the error is logged and the view is built
    // with a null repository connection.
    try
    {
      reposConn = (EMConnection)cxnSvc.getConnection(req);
    }
    catch (Exception e)
    {
      s_log.error(e.getMessage(), e);
    }

    //Build the page view
    Locale locale = req.getLocale();
    DBHealthPageView healthPageView  =
      new DBHealthPageView(connection, reposConn, sctxt, locale, results);

    // Only type and target are carried into the incidents link; other page parameters are dropped.
    String[] propNames = new String[] { "type", "target" };

    healthPageView.setBaseURI(
     _getPageDestination(req, "swb/prbIncidents",
                         _unmarshalParams(results, propNames),
                         propNames, "doLoad"));

    //Make sure we're using the right locale to parse intervalOption
    NumberFormat numFmt = NumberFormat.getInstance(locale);
    //Quantize the end time to the next full hour.
    long now = System.currentTimeMillis();
    // Integer division truncates to the start of the current hour. Example: 10:37:12 becomes
    // 10:00:00, so end is 11:00:00.
    long hoursNow = (now/_ONE_HOUR)*_ONE_HOUR;
    end = new Timestamp(hoursNow + _ONE_HOUR);
    // Determine the selected date range begin and end dates from intervalOption
    int intervalOption;
    try
    {
      intervalOption = numFmt.parse(intervalOptionString).intValue();
      if (intervalOption == 1 || intervalOption == 7)
      {
        // The int option is widened to long before multiplying, so it cannot overflow. Example:
        // option 7 gives begin = end - 7 * 86,400,000 ms, one week before the next full hour.
        begin = new Timestamp(end.getTime() - intervalOption * _ONE_DAY);
      }
    }
    catch(Throwable t)
    {
      // Missing or unparsable interval option: default to the last 24 hours.
      begin = new Timestamp(end.getTime() - _ONE_DAY);
      intervalOption = 1;
    }
    healthPageView.setInterval(begin,end);
    healthPageView.setIntervalOption(intervalOption);

    req.setAttribute("DBHealthPageView", healthPageView);
    req.setAttribute("HDMMsgBundle", new BundleDataObject(
                                       NLSUtil.getBundle(HDMMsg.class.getName(), req)));

    // The waits bean is cached per session and target. begin and end are used only when the bean
    // is first built, so a later range choice reuses the cached bean.
    SwbWaitsBean hwb = getCreateWaitsBean(pageInfo,begin,end);
    req.setAttribute("waitsBean", hwb);
    req.setAttribute("DBHealthPageView",healthPageView);
    req.setAttribute("iconLegendUrl", req.getContextPath()+
                     "/console/database/instance/svrmanIconLegend");

    //Get the list of related links for the tasks menu
    _addRelatedLinks(pageInfo, results);

    pageInfo.setFileName("database/hm/DBHealth");
    //We have a topic. Seed the help system with it.
    Help.setHelpTopic(req, "oemdba_consens_database_instance_health_page");
    return pageForward;

  }

  /**
   * Process the DB Health Page forward event
   * @param  PageInfo pageInfo
   */
  protected PageForward onDoEvent(String event, PageInfo pageInfo)
                        throws ServletException, IOException {
    HttpServletRequest req = pageInfo.getServletRequest();


    // Check to see if we have a valid Session.
    req.getSession(true);

    PageForward pageForward = null;

    if (event.equals("iconClicked"))
    {
      onIconClicked(pageInfo);

      pageForward = getPageForward(pageInfo);

      if ((pageForward != null) &&
          (pageForward.getPath() != null))
        return pageForward;
    }

    return new PageForward(req.getContextPath()+"/console/database/sessionTimeout", true);
  }

  /**
   * Return the base page name.
   */
  public String getPageBase()
  {
    return "database/hm/DBHealth";
  }

  /**
   * Returns the session-cached waits bean for the request's target and type, building and caching
   * it on first use. If building throws, the error is logged and the bean is returned uncached,
   * possibly null or partly set up.
   */
  protected SwbWaitsBean getCreateWaitsBean(PageInfo pageInfo, Timestamp begin, Timestamp end)
  {
    // retrieve the instance target and target type passed into the request.
    HttpServletRequest request = pageInfo.getServletRequest();

    // create a bean, set the locale, set the start and
    // end timetime interval, and set the instance on the bean.
    HttpSession sesn = request.getSession();
    ServletContext ctxt = sesn.getServletContext();
    CacheManager cchMgr = (CacheManager)ServiceUtil.
                        getService(ctxt, CacheManager.class.getName());

    // Example: target=db1 and type=inst give the key "db1.inst:createWaitsBean".
    String resultKey = _getTargetCacheKey(request, "createWaitsBean");
    SwbWaitsBean object =
      (SwbWaitsBean)cchMgr.getCachedObject(sesn, resultKey);
    if (object == null)
    {
      try
      {
        Locale locale = NLSUtil.getClientLocale(request);
        object = SwbWaitsBean.class.newInstance();
        object.setLocale(locale);

        EMConnection connection = getEMConnection(pageInfo);  // Get the DB connection
        object.init(connection);
        // The bean is tied to the DBID and instance number of the logged-in connection.
        object.setInstance(connection.getDBID(), connection.getInstanceNumber());
        // Connection, instance and interval are all set before doGetData loads data and before
        // initHDMRuns reads the HDM runs.
        object.initDefaultTimeInterval(begin.getTime(),end.getTime());
        object.doGetData();
        object.initHDMRuns();

        object.setIconsStatus(2, null, null, null);


        // Cached only after every step succeeds; a failure leaves no entry, so the next request
        // tries again.
        cchMgr.setCachedObject(sesn, resultKey, object);
      }
      catch (Exception e)
      {
        logStackTrace(e);
      }
    }

    return object;
  }

  /**
   * Logs the whole stack trace as one error entry. The writer starts at 1000 chars and grows as
   * needed.
   */
  public static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);

    t.printStackTrace(new PrintWriter(stack));

    s_log.error(stack.toString());
  }

  /**
   * Builds "<target>.<type>:<cacheType>". A missing parameter leaves its part empty; for example,
   * no type gives "db1.:resultData".
   */
  static String _getTargetCacheKey(HttpServletRequest req, String cacheType)
  {
    StringBuffer cacheKeyBuf = new StringBuffer();
    String param = req.getParameter("target");
    if(param != null)
    {
      cacheKeyBuf.append(param);
    }
    cacheKeyBuf.append('.');
    param = req.getParameter("type");
    if(param != null)
    {
      cacheKeyBuf.append(param);
    }

    return cacheKeyBuf.append(':').append(cacheType).toString();
  }

  // forward
  protected String onIconClicked(PageInfo pageInfo)
  {
    // Maps the clicked icon to an HDM task and stores a forward to its result page. Returns null
    // when a forward was stored; otherwise returns pageName.
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");
    String iconIndex = request.getParameter("iconIndex");

    int selectedIndex = 0;
    // A missing or non-numeric iconIndex throws NumberFormatException, which is not caught here.
    selectedIndex = Integer.parseInt(iconIndex);

    // We need to get the task run ID out of the Waits Bean.
    SwbWaitsBean b = null;

    // create a bean, set the locale, set the start and
    // end timetime interval, and set the instance on the bean for
    // the last 24 hours.
    long now = System.currentTimeMillis();
    // Same last-24-hours window as the default in onDoLoad. It only matters if no bean is cached
    // yet.
    long hoursNow = (now/_ONE_HOUR)*_ONE_HOUR;
    Timestamp end = new Timestamp(hoursNow + _ONE_HOUR);
    Timestamp begin = new Timestamp(end.getTime() - _ONE_DAY);

    b = getCreateWaitsBean(pageInfo,begin,end);

    // Null snapshots send the user to the HDM page without a task instead of looking up a run.
    if (b.getSnapshots() == null)
    {
      return handleWaitBeanTimeout(pageInfo);
    }

    String taskID = b.getHDMRunTaskID(selectedIndex);
    if (taskID != null)
    {
      String hdmUrl = request.getContextPath() +
                      "/console/database/instance/hdm";

      hdmUrl = ParamUtil.appendParams(hdmUrl,
                                       "target,type,dbPageNum,endSnapID,startSnapID",
                                       request);
      // Task ID -1 is passed on to the HDM page as -2.
      if (taskID.equals("-1"))
      {
        taskID = "-2";
      }
      // The forward is stored in the request rather than returned; onDoEvent reads it back through
      // getPageForward.
      setPageForward(pageInfo,
                     new PageForward(hdmUrl + "&" +
                                     HDMConstants.TASK_ID_PARAM + "=" + taskID +
                                     "&event=" + "view_result" +
                                     "&" +
                                     "resetTimeInterval" + "=false",
                                     true));

      return null;
    }
    // With no task ID for the icon, no forward is stored, so onDoEvent falls through to the
    // session-timeout page.
    return pageName;
  }

  /**
   * Adds two related links: Support Workbench problems for the current target, and the last target
   * link from DBObjectLinkFactory relabelled as Performance.
   */
  private void _addRelatedLinks(PageInfo pageInfo,
                                MessageData results)
  {
    HttpServletRequest req = pageInfo.getServletRequest();

    Link l = new Link();
    Locale locale = req.getLocale();
    ResourceBundle bundle =
      ResourceBundle.getBundle(DBHealthMsg.class.getName(), locale);

    //Add the SWB / Homepage problems link.
    l.setText(bundle.getString("TEXT_SWB"));
    //Build a new url from the current url. (That's what we do for SWB).
    String[] propNames = new String[] {"type", "target"};
    Map params = _unmarshalParams(results, propNames);
    l.setDestination(_getPageDestination(req, "swb/homeProblems", params,
                                         propNames, "doLoad"));

    addRelatedLink(pageInfo, l);

    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 2);
   //The last target link becomes the Performance link
    l = (Link) links.get(links.size() - 1);
    l.setText(bundle.getString("TEXT_PERFORMANCE"));
    addRelatedLink(pageInfo, l);
  }

  /**
   * Get result data for this target.<br>
   * If there's no data result for this target yet, one is created.
   * @param req  The request.
   * @return  The result data for the write-back parameters
   */
  static MessageData _getResultData(HttpServletRequest req)
  {
    HttpSession sesn = req.getSession();
    ServletContext ctxt = sesn.getServletContext();
    CacheManager cchMgr = (CacheManager)ServiceUtil.
                        getService(ctxt, CacheManager.class.getName());

    String resultKey = _getTargetCacheKey(req, "resultData");
    Object resultDataObj = cchMgr.getCachedObject(sesn, resultKey);
    MessageData resultData;
    // Anything under the key that is not a MessageData, including no entry, is replaced by a new
    // one with an empty "errors" list. The new one is cached immediately.
    if(!(resultDataObj instanceof MessageData))
    {
      resultData = new MessageData();
      //Make sure we'll have a dictionary of data to write back to.
      resultData.put("errors", new ListDataObjectList());

      //Create the cache entry now.
      cchMgr.setCachedObject(sesn, resultKey, resultData);
    }
    else
    {
      resultData = (MessageData)resultDataObj;
    }

    return resultData;
  }

  /**
   * Utility method to generate the encoded page destination off the current request.
   * @param req        The current request.
   * @param page       The target page name to generate the encoded URL to.
   * @param pageProps  A dictionary containing the parameters values from current page.
   * @param propNames  The array of parameter property names that we care about.<br>
   *                   Their values will be copied from <i>pageProps</i> if they exist.
   * @param event      The event name to add to the forwarding page.<br>
   *                   Ignore if it's null.
   * @return  encoded URL to the destination page from given parameters.
   **/
  protected static String _getPageDestination(HttpServletRequest req, String page,
                                              Map pageProps, String[] propNames,
                                              String event)
  {
    String destUrl = req.getContextPath() + "/console/"+ page;
    HashMap destProps = new HashMap();
    if (event != null)
    {
      destProps.put("event", event);
    }

    //Copy the parameters whose names are defined in propNames if the values exist
    //in pageProps.
    String[] copiedPropNames = propNames;
    // Null values are skipped so the URL carries no empty parameters. A propNames entry named
    // "event" would replace the event set above.
    for (int propI = 0; propI < copiedPropNames.length; propI++)
    {
      String propVal = (String)pageProps.get(copiedPropNames[propI]);
      if(propVal != null)
      {
        destProps.put(copiedPropNames[propI], propVal);
      }
    }

    return URLUtil.getURL(destUrl, destProps);
  }

  /**
   * Extracts parameter values from <i>results</i> given of the parameter names
   * specified in <i>params</i> and stores them in a new <b>Map</b> objects.
   * @param results  The DictionaryData that stores parameter name-value pairs.
   * @param params   The array of parameter names.
   * @return  a new <b>Map</b> the stores the parameter name-value pairs from the
   *          given DictionyData.
   **/
  static Map _unmarshalParams(DictionaryData results, String[] params)
  {
       HashMap paramMap = new HashMap();
    // Returns an empty map when results or params is null.
    if(results != null && params != null)
    {
      int paramCount = params.length;
      for (int paramI = 0; paramI < paramCount; paramI++)
      {
        Object select = (Object)params[paramI];
        Object value = (Object)results.selectValue(null, params[paramI]);
        // Only String values are copied; null and non-String values are dropped.
        if(value instanceof String)
        {
          paramMap.put(select, value);
        }
      }
    }
    return paramMap;
  }

  /**
   * Adds all the parameters (name-value pairs) in the given Maps to the target
   * DictionaryData object. The maps are processed in their specified order, hence
   * parameters with the same names will overwrite each other.<br>
   * Note: the order of the entries within each map is non-deterministic.
   * @param properties  The first Map of parameter name-value pairs to process.
   * @param queryParams  The 2nd Map of parameter name-value pairs to process.
   * @param data The Data to store the merged name-value pairs from <i>properties</i>
   *             and <i>queryParams</i>.
   **/
  static void _marshalParams(Map properties, Map queryParams, DictionaryData data)
  {
    // Keys missing from both maps keep whatever value the cached data held from earlier requests.
    Iterator iter = properties.keySet().iterator();
    Object select = null;
    while(iter.hasNext())
    {
      select = iter.next();
      data.put(select, properties.get(select));
    }

    iter = queryParams.keySet().iterator();
    while(iter.hasNext())
    {
      select = iter.next();
      data.put(select, queryParams.get(select));
    }
  }

  @Override
protected void setPageForward(PageInfo pageInfo, PageForward pageFwd)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // The forward lives only in the "fwdRqd" request attribute, so it lasts for the current
    // request only.
    request.setAttribute("fwdRqd",pageFwd);
  }

  private String handleWaitBeanTimeout(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String hdmUrl = request.getContextPath() +
                     "/console/database/instance/hdm";

    hdmUrl = ParamUtil.appendParams(hdmUrl,
                                    "target,type,dbPageNum, task_id",
                                    request);

    setPageForward(pageInfo, new PageForward(hdmUrl, true));
    return null;
  }

  @Override
protected PageForward getPageForward(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    PageForward pageFwd = (PageForward)request.getAttribute("fwdRqd");

    return pageFwd;
  }

  /**
   * see if the user is logged in or not, send them to the login page if not
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
                        throws ServletException, IOException {

    // see if we have a valid connection
    EMConnection emConnection = getEMConnection(pageInfo);
    // A null connection is treated as not logged in.
    if(emConnection == null)
    {
      // Come back to this page after login
      HttpServletRequest request = pageInfo.getServletRequest();
      String refererUrl = request.getRequestURI();
      String queryString = request.getQueryString();
      if(queryString != null) {
        // The query string is kept so that login returns to the same page with the same
        // parameters.
        refererUrl += "?"+queryString;
      }
      setPostLoginRedirect(pageInfo, refererUrl);

      if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        LoginBean lb =
          (LoginBean)LoginController.getLoginBean(pageInfo);
        // Saving preferred credentials is switched off only for this automatic login attempt and
        // set back to true once doLogin returns.
        lb.setSavePrefCreds(false);
        Hashtable errors = LoginController.doLogin(pageInfo);
        lb =
          (LoginBean)LoginController.getLoginBean(pageInfo);
        lb.setSavePrefCreds(true);
        // A null errors table counts as a failed login; only an empty table means success.
        if(errors != null && errors.size() == 0)
        {
          // they're logged in
          return null;
        }
      }

      String cancelURL = null;
      if (LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))
      {
        cancelURL =
          request.getContextPath() + "/console/database/home?event=doLoad&pageNum=1";
      }
      else
      {
        String target = request.getParameter("target");
        if (target == null)
        {
         target = "";
        }
        String type = request.getParameter("type");
        if (type == null)
        {
          type = "";
        }
        if ("rac_database".equals(type)) {
          String sitemapURL =
            request.getContextPath() + "/console/rac/racSitemap" +
            "?event=doLoad" +
            "&target=" + target +
            "&type=" + type +
            "&pageNum=1";

          cancelURL = sitemapURL;
        }
        else {
          String sitemapURL =
            request.getContextPath() + "/console/database/instance/sitemap" +
            "?event=doLoad" +
            "&target=" + target +
            "&type=" + type +
            "&pageNum=1";

          cancelURL = sitemapURL;
        }
      }

      String loginURL = request.getContextPath() +
                     "/console/database/login";
      loginURL = ParamUtil.appendParams(loginURL,
                                       "target,type",
                                       request);
      loginURL = ParamUtil.appendParams(loginURL,
                                       Collections.singletonMap("cancelURL", cancelURL));

      return new PageForward(loginURL, true);
    }

    return null;
  }

  /**
   * Try to get a valid connection
   * @param  PageInfo pageInfo
   */
  protected EMConnection getEMConnection(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     EMConnection emConnection = LoginController.getEMConnection(request);

     return emConnection;
  }

   /**
    * 3,600,000 ms; _ONE_DAY is therefore 86,400,000 ms.
    */
   private final long _ONE_HOUR = 3600000L;
   private final long _ONE_DAY  = 24 * _ONE_HOUR;
   private static final String EVENT_DOLOAD = "doLoad";
}
