/*
 * Serves the baseline pages of a database target: it maps an "awrbaselines" request path onto one
 * of six JSP page beans, fills that bean with data from a BSLNEngine, and hands it to the JSP.
 * handleEvent drives each request through _identifyPage, _getPageBean, _preparePageBean and
 * _deliverPage, and uses a PageForward instead whenever a preparation step asks for a redirect.
 * The session cache carries page state between requests, the whole metric analysis page in
 * advanced mode, and metric calendar data sets keyed by baseline, metric and day. Engine calls
 * work only while a RequestConnectionProvider is attached to the engine, and every method that
 * attaches one removes it again in a finally block.
 */
package oracle.sysman.dbTarget.db.bsln.ctlr;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.bsln.BaselineMsg;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.dbTarget.db.bsln.model.BSLNConstants;
import oracle.sysman.dbTarget.db.bsln.model.BSLNEngine;
import oracle.sysman.dbTarget.db.bsln.model.Baseline;
import oracle.sysman.dbTarget.db.bsln.model.BaselineMES;
import oracle.sysman.dbTarget.db.bsln.model.BaselineMetric;
import oracle.sysman.dbTarget.db.bsln.model.MetricThresholdSetting;
import oracle.sysman.dbTarget.db.bsln.model.MetricTrend;
import oracle.sysman.dbTarget.db.bsln.view.AlertConfigurationPage;
import oracle.sysman.dbTarget.db.bsln.view.BaselinePage;
import oracle.sysman.dbTarget.db.bsln.view.BaselinePageState;
import oracle.sysman.dbTarget.db.bsln.view.EditThresholdsPage;
import oracle.sysman.dbTarget.db.bsln.view.MetricAnalysisPage;
import oracle.sysman.dbTarget.db.bsln.view.MetricCalendar;
import oracle.sysman.dbTarget.db.bsln.view.MetricThresholdView;
import oracle.sysman.dbTarget.db.bsln.view.QuickConfigEffectPage;
import oracle.sysman.dbTarget.db.bsln.view.QuickConfigPopupPage;
import oracle.sysman.dbTarget.db.bsln.view.ScheduleComputePage;
import oracle.sysman.dbTarget.metrics.bsln.model.RdbmsBaselineSQLList;
import oracle.sysman.emSDK.img.ImageUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

public class BaselineController extends RequestHandler
{
  /**
   * Path, relative to the console context, under which these pages are requested, for example
   * database/awrbaselines/metricAnalysis.
   */
  public static final String URL_PATH = "database/awrbaselines";
  public static final long MILLIS_PER_MINUTE = 60000L;
  private static final String _PROPERTY_DBVERSION = "DBVersion";
  private static final String _DBVERSION_11 = "11";

  @Override
  public Map filterPageProperties(String path, Map candidates)
    throws IllegalArgumentException
  {
    return null;
  }

  /**
   * Reads the target's DBVersion property through the request's connection and reports whether it
   * compares at or above version 11; a missing property row or any failure gives false.
   */
  public static boolean supports11gBaselines(ServletContext servletContext, ServletRequest servletRequest, String targetName, String targetType)
  {
    // Stays false unless a property row is found and passes the version check.
    boolean supported = false;
    try
    {
      ConnectionService cxnSvc = (ConnectionService)ServiceUtil.getService(servletContext, ConnectionService.class.getName());

      Connection conn = null;
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      try
      {
        conn = cxnSvc.getConnection((HttpServletRequest)servletRequest);

        pstmt = conn.prepareStatement(RdbmsBaselineSQLList.CMD_TARGETPROPERTY);
        pstmt.setString(1, targetName);
        pstmt.setString(2, targetType);
        pstmt.setString(3, "DBVersion");
        rset = pstmt.executeQuery();

        // Only the first row is read; no row leaves the result false.
        if (rset.next())
        {
          supported = VersionUtil.compareVersion(rset.getString(1), "11") >= 0;
        }
      }
      finally
      {
        // Closes the connection, statement and result set whether or not the query succeeded.
        JDBCUtil.close(conn, pstmt, rset);
      }
    }
    catch (Throwable t) {
      BSLNConstants.s_log.error(t.getMessage(), t);
    }
    return supported;
  }

  @Override
  protected String getPageHeader(PageInfo pageInfo)
  {
    // Stays null when the page is not recognised, in which case the caller gets no title.
    String title = null;

    String msgId = null;

    // Arguments for the MessageFormat pattern; when null the bundle string is returned
    // unformatted.
    Object[] msgArgs = null;

    ResourceBundle bundle = NLSUtil.getBundle(BaselineMsg.class.getName(), pageInfo.getServletRequest());
    try
    {
      // An unhandled path jumps to the catch below, leaving msgId null and the title null.
      String jspPath = _identifyPage(pageInfo);
      if (("database/baselines/alertConfiguration".equals(jspPath)) || ("database/baselines/metricAnalysis".equals(jspPath)))
      {
        msgId = "TITLE_PAGE_BASELINEMETRICTHRESHOLDS";
      }
      else if ("database/baselines/quickConfigPopup".equals(jspPath))
      {
        msgId = "TITLE_PAGE_QUICKCONFIG";
      }
      else if ("database/baselines/quickConfigEffect".equals(jspPath))
      {
        msgId = "TITLE_PAGE_QUICKCONFIGEFFECT";

        // The profile is read from the "prof" query parameter.
        String prof = (String)pageInfo.getQueryParams().get("prof");

        // An unrecognised profile leaves msgArgs null, so the title is the raw pattern with its
        // placeholder still in it.
        if ("OLTP".equals(prof))
          msgArgs = new Object[] { bundle.getString("ATTRVAL_OLTP") };
        else if ("DSS".equals(prof))
          msgArgs = new Object[] { bundle.getString("ATTRVAL_DSS") };
        else if ("BackOffice".equals(prof)) {
          msgArgs = new Object[] { bundle.getString("ATTRVAL_BACKOFFICE") };
        }
      }
      else if ("database/baselines/editThresholds".equals(jspPath))
      {
        msgId = "TITLE_PAGE_EDITTHRESHOLDS";

        BSLNEngine eng = null;
        try
        {
          // The engine needs a connection provider bound to this request before getMetric can
          // query the database.
          eng = retrieveBSLNEngine(pageInfo);
          HttpServletRequest req = pageInfo.getServletRequest();
          eng.setConnectionProvider(new RequestConnectionProvider(req));

          Map queryParams = pageInfo.getQueryParams();
          // The "mtrc" query parameter is the numeric metric id; a missing or non-numeric value
          // throws and is logged below.
          BaselineMetric metric = eng.getMetric(Integer.parseInt((String)queryParams.get("mtrc")));

          // A page bean is built just to reuse its getMetricLabel wording for the metric in the
          // title.
          msgArgs = new Object[] { _getPageBean(jspPath, pageInfo).getMetricLabel(metric) };
        }
        catch (Throwable t)
        {
          // On failure msgArgs stays null and the title falls back to the unformatted pattern.
          BSLNConstants.s_log.error("unable to get metric name", t);
        }
        finally
        {
          // Detaches the provider so the engine does not keep this request's connection source
          // after the title is built.
          if (eng != null)
            eng.setConnectionProvider(null);
        }
      }
      else if ("database/baselines/scheduleCompute".equals(jspPath))
      {
        msgId = "TITLE_PAGE_SCHEDULECOMPUTE";

        BSLNEngine eng = null;
        try
        {
          eng = retrieveBSLNEngine(pageInfo);
          HttpServletRequest req = pageInfo.getServletRequest();
          eng.setConnectionProvider(new RequestConnectionProvider(req));

          // On this page "bsln" is the numeric baseline id, not a GUID as on the thresholds and
          // analysis pages.
          int baselineId = Integer.parseInt((String)pageInfo.getQueryParams().get("bsln"));

          msgArgs = new Object[] { eng.getBaselineById(baselineId).getName() };
        }
        catch (Throwable t)
        {
          BSLNConstants.s_log.error("unable to get metric name", t);
        }
        finally
        {
          if (eng != null)
            eng.setConnectionProvider(null);
        }
      }
    }
    catch (UnhandledPageException upx)
    {
      BSLNConstants.s_log.error(upx.getMessage(), upx);
    }

    // The bundle lookup happens only after the page branch is chosen, and formatting only when
    // arguments were found.
    if (msgId != null)
    {
      title = bundle.getString(msgId);
      if (msgArgs != null)
        title = MessageFormat.format(title, msgArgs);
    }
    return title;
  }

  @Override
  protected PageForward handleEvent(PageInfo pageInfo)
    throws IOException, ServletException
  {
    PageForward pageForward = null;

    // In embedded console mode a systemStatus path is redirected to the alert configuration page,
    // keeping the original query parameters.
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
      String urlPath = pageInfo.getPath();
      if ((urlPath != null) && (urlPath.indexOf("baselines/systemStatus") >= 0))
      {
        return new PageForward(URLUtil.getURL(new StringBuilder().append(pageInfo.getServletRequest().getContextPath()).append("/console/").append("database/awrbaselines/alertConfiguration").toString(), pageInfo.getQueryParams()), true);
      }

    }

    String jspPath = null;
    BaselinePage pageBean = null;
    try
    {
      // _identifyPage turns the URL into a JSP path, _getPageBean builds the bean, and
      // _preparePageBean fills it and may return a redirect instead.
      jspPath = _identifyPage(pageInfo);
      pageBean = _getPageBean(jspPath, pageInfo);

      pageForward = _preparePageBean(pageBean, pageInfo);
    }
    catch (UnhandledPageException upx)
    {
      // An unknown page ends with a redirect to the error page.
      pageForward = _redirectToErrorPage(upx, pageInfo.getServletRequest());
    }
    catch (PagePreparationException ppx)
    {
      // A preparation failure is shown on the page itself: _displayException stores an errorBean
      // and pageForward stays null, so the JSP is still delivered below.
      _displayException(ppx, pageBean, pageInfo);
    }
    finally
    {
      // Runs on success and after a preparation error alike; the page is rendered only when no
      // redirect was chosen.
      if (pageForward == null) {
        _deliverPage(jspPath, pageBean, pageInfo);
      }
    }
    return pageForward;
  }

  /**
   * Maps the request path to a JSP path and rejects any path outside the six known pages.
   */
  private String _identifyPage(PageInfo pageInfo)
    throws UnhandledPageException
  {
    String jspPath = null;

    String urlPath = pageInfo.getPath();
    if (urlPath != null)
    {
      // Replaces the first "awrbaselines" with "baselines": database/awrbaselines/editThresholds
      // becomes database/baselines/editThresholds.
      int awrbaselineIndex = urlPath.indexOf("awrbaselines");
      if (awrbaselineIndex >= 0) {
        jspPath = urlPath.substring(0, awrbaselineIndex) + "baselines" + urlPath.substring(awrbaselineIndex + "awrbaselines".length());
      }
    }

    // Only these six JSP paths are served; a null path or any other path falls through to the
    // exception.
    if (("database/baselines/alertConfiguration".equals(jspPath)) || ("database/baselines/quickConfigPopup".equals(jspPath)) || ("database/baselines/quickConfigEffect".equals(jspPath)) || ("database/baselines/editThresholds".equals(jspPath)) || ("database/baselines/metricAnalysis".equals(jspPath)) || ("database/baselines/scheduleCompute".equals(jspPath)))
    {
      return jspPath;
    }
    // The exception carries the original URL path, not the rewritten one.
    throw new UnhandledPageException(urlPath, pageInfo.getServletRequest().getLocale());
  }

  /**
   * Builds a fresh page bean for the JSP path, seeded with the state that _memorizePageState
   * cached for that page class during an earlier request.
   */
  private BaselinePage _getPageBean(String jspPath, PageInfo pageInfo)
    throws UnhandledPageException
  {
    BaselinePage pageBean = null;

    Locale locale = pageInfo.getServletRequest().getLocale();
    String targetName = identifyTargetName(pageInfo);
    String targetType = identifyTargetType(pageInfo);

    if ("database/baselines/alertConfiguration".equals(jspPath)) {
      pageBean = new AlertConfigurationPage(targetName, targetType, _recallPageState(AlertConfigurationPage.class.getName(), pageInfo), locale);
    } else if ("database/baselines/quickConfigPopup".equals(jspPath))
    {
      pageBean = new QuickConfigPopupPage(targetName, targetType, _recallPageState(QuickConfigPopupPage.class.getName(), pageInfo), locale);
    }
    else if ("database/baselines/quickConfigEffect".equals(jspPath))
    {
      pageBean = new QuickConfigEffectPage(targetName, targetType, _recallPageState(QuickConfigEffectPage.class.getName(), pageInfo), locale);
    }
    else if ("database/baselines/editThresholds".equals(jspPath))
    {
      pageBean = new EditThresholdsPage(targetName, targetType, _recallPageState(EditThresholdsPage.class.getName(), pageInfo), locale);
    }
    else if ("database/baselines/metricAnalysis".equals(jspPath))
    {
      // The analysis page is the only page whose whole bean is cached; _recallPage also marks it
      // recycled.
      pageBean = _recallPage(MetricAnalysisPage.class.getName(), pageInfo);

      // a cached page is only reused for events that modify it in place
      String event = getEvent(pageInfo);
      if (!("update".equals(event)) && !("remove".equals(event)) && !("promote".equals(event)) && !("demote".equals(event)))
      {
        // Removes the cached page from the session so it cannot be reused by a later request
        // either; a new one is cached only after a full preparation in advanced mode.
        _forgetPage(pageBean, pageInfo);
        pageBean = null;
      }
      if (pageBean == null)
      {
        // A page built here is not recycled, so _preparePageBean runs the full preparation for it.
        pageBean = new MetricAnalysisPage(targetName, targetType, _recallPageState(MetricAnalysisPage.class.getName(), pageInfo), locale);
      }
    }
    else if ("database/baselines/scheduleCompute".equals(jspPath)) {
      pageBean = new ScheduleComputePage(targetName, targetType, _recallPageState(ScheduleComputePage.class.getName(), pageInfo), locale);
    }
    else
    {
      throw new UnhandledPageException(jspPath, pageInfo.getServletRequest().getLocale());
    }

    return pageBean;
  }

  /**
   * Attaches the request's connection provider to the engine, runs the preparation routine for the
   * page's type, then caches the page state and sets the logged-in label; the provider is always
   * detached at the end.
   */
  private PageForward _preparePageBean(BaselinePage pageBean, PageInfo pageInfo)
    throws PagePreparationException
  {
    PageForward pf = null;

    HttpServletRequest req = pageInfo.getServletRequest();

    BSLNEngine eng = null;
    // One provider is shared by most branches and also used to read the instance time zone for the
    // analysis page.
    RequestConnectionProvider rcp = new RequestConnectionProvider(req);
    try
    {
      eng = retrieveBSLNEngine(pageInfo);

      if ((pageBean instanceof AlertConfigurationPage)) {
        eng.setConnectionProvider(rcp);
        pf = _prepareAlertConfigurationPage((AlertConfigurationPage)pageBean, eng, pageInfo);
      }
      else if ((pageBean instanceof QuickConfigPopupPage)) {
        // The quick configuration popup only needs the profile and an event URL, so no provider is
        // attached for it.
        _prepareQuickConfigPopupPage((QuickConfigPopupPage)pageBean, pageInfo);
      }
      else if ((pageBean instanceof QuickConfigEffectPage)) {
        eng.setConnectionProvider(new RequestConnectionProvider(req));
        pf = _prepareQuickConfigEffectPage((QuickConfigEffectPage)pageBean, eng, pageInfo);
      }
      else if ((pageBean instanceof EditThresholdsPage)) {
        eng.setConnectionProvider(rcp);
        pf = _prepareEditThresholdsPage((EditThresholdsPage)pageBean, eng, pageInfo);
      }
      else if ((pageBean instanceof MetricAnalysisPage)) {
        MetricAnalysisPage page = (MetricAnalysisPage)pageBean;
        // A recycled page already holds its trends, so only the in-place changes are applied and
        // no database queries are made.
        if (page.isRecycled())
        {
          _prepareMetricAnalysisPage(page, pageInfo);
        }
        else {
          eng.setConnectionProvider(rcp);
          // The instance time zone is passed so that the reference time fields in the request are
          // read in the database instance's time zone.
          pf = _prepareMetricAnalysisPage(page, eng, pageInfo, rcp.getTargetConnection().getInstanceTimeZone());

          if ("advanced".equals(page.getAnalysisMode()))
          {
            // Only advanced pages are cached whole; _getPageBean reuses them for update, remove,
            // promote and demote events.
            _memorizePage(pageBean, pageInfo);
          }
        }
        if ("advanced".equals(page.getAnalysisMode())) {
          // Saves the page's metric ids as the engine's favorites for both recycled and freshly
          // prepared advanced pages.
          eng.setFavoriteMetrics(page.getMetricIds());
        }
      }
      else if ((pageBean instanceof ScheduleComputePage)) {
        eng.setConnectionProvider(rcp);
        pf = _prepareScheduleComputePage((ScheduleComputePage)pageBean, eng, pageInfo);
      }

      // The state is cached after preparation so the next request for this page class starts from
      // it.
      _memorizePageState(pageBean, pageInfo);

      _indicateLoggedInAs(req);
    }
    catch (NotLoggedInException nlix)
    {
      pf = nlix.redirectToLoginPage(pageInfo);
    }
    catch (PagePreparationException ppx)
    {
      // Rethrown as is so it is not wrapped a second time by the generic catch below.
      throw ppx;
    }
    catch (Exception x)
    {
      // Any other failure is wrapped so handleEvent shows it as an unanticipated error on the
      // page.
      throw new PagePreparationException(x);
    }
    finally {
      if (eng != null) {
        // Detaching here keeps this request's connection provider from staying on the engine after
        // the request, even when preparation fails.
        eng.setConnectionProvider(null);
      }
    }
    return pf;
  }

  /**
   * Returns the page bean cached under the page's class name, or null when there is none or the
   * entry is of another type.
   */
  private BaselinePage _recallPage(String pageClassName, PageInfo pageInfo)
  {
    BaselinePage page = null;

    HttpServletRequest req = pageInfo.getServletRequest();
    // getSession() creates a session when none exists, so the cache lookup always has a session to
    // use.
    HttpSession sesn = req.getSession();
    ServletContext ctxt = sesn.getServletContext();

    CacheManager cchMgr = (CacheManager)ServiceUtil.getService(ctxt, CacheManager.class.getName());
    Object pageObj = cchMgr.getCachedObject(sesn, pageClassName);

    if ((pageObj instanceof BaselinePage))
    {
      page = (BaselinePage)pageObj;
      // Marks the bean recycled so _preparePageBean applies only the in-place changes.
      page.setRecycled(true);
    }

    return page;
  }

  /**
   * Looks up the page state cached under the page class name plus ".state"; a missing or foreign
   * entry yields null.
   */
  private BaselinePageState _recallPageState(String pageClassName, PageInfo pageInfo)
  {
    BaselinePageState state = null;

    HttpServletRequest req = pageInfo.getServletRequest();
    HttpSession sesn = req.getSession();
    ServletContext ctxt = sesn.getServletContext();

    CacheManager cchMgr = (CacheManager)ServiceUtil.getService(ctxt, CacheManager.class.getName());
    Object stateObj = cchMgr.getCachedObject(sesn, new StringBuffer().append(pageClassName).append(".state").toString());

    if ((stateObj instanceof BaselinePageState))
    {
      state = (BaselinePageState)stateObj;
    }

    return state;
  }

  /**
   * Caches the whole page bean under its class name for 15 minutes (900000 ms); a null page is
   * ignored.
   */
  private void _memorizePage(BaselinePage page, PageInfo pageInfo)
  {
    if (page != null)
    {
      HttpServletRequest req = pageInfo.getServletRequest();
      HttpSession sesn = req.getSession();
      ServletContext ctxt = sesn.getServletContext();

      CacheManager cchMgr = (CacheManager)ServiceUtil.getService(ctxt, CacheManager.class.getName());
      cchMgr.setCachedObject(sesn, page.getClass().getName(), page, 900000L);
    }
  }

  /**
   * Caches the page's state under its class name plus ".state" for 15 minutes; nothing is cached
   * when the page has no state.
   */
  private void _memorizePageState(BaselinePage page, PageInfo pageInfo)
  {
    BaselinePageState state = page.getState();
    if (state != null)
    {
      HttpServletRequest req = pageInfo.getServletRequest();
      HttpSession sesn = req.getSession();
      ServletContext ctxt = sesn.getServletContext();

      CacheManager cchMgr = (CacheManager)ServiceUtil.getService(ctxt, CacheManager.class.getName());
      cchMgr.setCachedObject(sesn, new StringBuffer().append(page.getClass().getName()).append(".state").toString(), state, 900000L);
    }
  }

  /**
   * Removes only the cached page bean; its ".state" entry is left in the cache.
   */
  private void _forgetPage(BaselinePage page, PageInfo pageInfo)
  {
    if (page != null)
    {
      HttpServletRequest req = pageInfo.getServletRequest();
      HttpSession sesn = req.getSession();
      ServletContext ctxt = sesn.getServletContext();

      CacheManager cchMgr = (CacheManager)ServiceUtil.getService(ctxt, CacheManager.class.getName());
      cchMgr.removeCachedObject(sesn, page.getClass().getName());
    }
  }

  /**
   * Builds the URL of the "database/bsln" event handler with target, type and event added to
   * addParams, so the caller's map is changed; callers pass a new map.
   */
  private String _getEventURL(PageInfo pageInfo, String event, Map<String, String> addParams, String returnURL)
  {
    String URLPrefix = new StringBuilder().append(pageInfo.getServletRequest().getContextPath()).append("/console/").append("database/bsln").toString();

    String targetName = identifyTargetName(pageInfo);
    String targetType = identifyTargetType(pageInfo);
    // Null values are left out, so the URL carries only the parameters that are known.
    if (targetName != null) {
      addParams.put("target", targetName);
    }
    if (targetType != null) {
      addParams.put("type", targetType);
    }
    if (event != null) {
      addParams.put("event", event);
    }

    String url = URLUtil.getURL(URLPrefix, addParams);
    if (returnURL != null) {
      // When a return page is given, the URL is passed through sendMessage together with that page
      // path.
      url = sendMessage(pageInfo, url, returnURL);
    }
    return url;
  }

  /**
   * Applies the filter and expand or collapse events to the page, loads the current threshold
   * settings, and sets the page's links; related links are added even when preparation fails.
   */
  private PageForward _prepareAlertConfigurationPage(AlertConfigurationPage page, BSLNEngine eng, PageInfo pageInfo)
    throws PagePreparationException
  {
    PageForward pf = null;
    try
    {
      Map queryParams = pageInfo.getQueryParams();
      String event = (String)queryParams.get("event");

      // The events change the page's view options before the settings are loaded, so the settings
      // are shown with the new filter or expansion.
      if ("filter".equals(event))
      {
        page.setMetricFilter((String)queryParams.get("mtfl"));
      }
      else if (("collapse".equals(event)) || ("expand".equals(event)))
      {
        // The "catg" parameter names the category; the event name decides whether it is expanded
        // or collapsed.
        page.setExpanded((String)queryParams.get("catg"), "expand".equals(event));
      }

      Set<MetricThresholdSetting> thresholdSettings = eng.getCurrentThresholdSettings();

      // The page gets a URL provider bound to this request before loading settings, so any links
      // it builds use the current context.
      page.setURLProvider(new RequestURLProvider(pageInfo.getServletContext(), pageInfo.getServletRequest()));
      page.loadCurrentSettings(thresholdSettings);

      String targetName = identifyTargetName(pageInfo);
      String targetType = identifyTargetType(pageInfo);
      HttpServletRequest req = pageInfo.getServletRequest();

      // The target and type are appended as they are, without URL encoding.
      page.setBaseURL(new StringBuffer(req.getRequestURI()).append('?').append("target").append('=').append(targetName).append('&').append("type").append('=').append(targetType).toString());

      page.setMetricAnalysisURL(new StringBuffer(req.getContextPath()).append("/console/").append("database/awrbaselines/metricAnalysis").append('?').append("target").append('=').append(targetName).append('&').append("type").append('=').append(targetType).toString());

      page.setQuickConfigPopupURL(new StringBuffer(req.getContextPath()).append("/console/").append("database/awrbaselines/quickConfigPopup").append('?').append("target").append('=').append(targetName).append('&').append("type").append('=').append(targetType).toString());
    }
    catch (NotLoggedInException nlix)
    {
      pf = nlix.redirectToLoginPage(pageInfo);
    }
    catch (Throwable t)
    {
      throw new PagePreparationException(t);
    }
    finally
    {
      // The related links are added in the finally block, so they appear even after a login
      // redirect or an error.
      String targetName = identifyTargetName(pageInfo);
      String targetType = identifyTargetType(pageInfo);
      addRelatedLink(pageInfo, BaselineLinkFactory.getAWRBaselinesLink(pageInfo, targetName, targetType));
      addRelatedLink(pageInfo, BaselineLinkFactory.getAllMetricsLink(pageInfo, targetName, targetType));
    }

    return pf;
  }

  /**
   * Sets the system profile from "prof" only when it is non-empty; otherwise the page keeps the
   * profile it already has.
   */
  private void _prepareQuickConfigPopupPage(QuickConfigPopupPage page, PageInfo pageInfo)
    throws PagePreparationException
  {
    String profile = (String)pageInfo.getQueryParams().get("prof");
    if ((profile != null) && (profile.length() > 0)) {
      page.setSystemProfile(profile);
    }
    // The event URL brings the user back to the quick configuration popup after the event is
    // handled.
    page.setEventURL(_getEventURL(pageInfo, null, new HashMap(), "database/awrbaselines/quickConfigPopup"));
  }

  private PageForward _prepareQuickConfigEffectPage(QuickConfigEffectPage page, BSLNEngine eng, PageInfo pageInfo)
    throws PagePreparationException
  {
    PageForward pf = null;
    try
    {
      Map params = pageInfo.getQueryParams();
      String profile = (String)params.get("prof");

      // Loads both the settings that the chosen profile would apply and the settings that are
      // current, so the page holds both sets.
      Set<MetricThresholdSetting> profileSettings = eng.getProfileThresholdSettings(profile);
      Set<MetricThresholdSetting> currentSettings = eng.getCurrentThresholdSettings();

      page.setSystemProfile(profile);
      page.loadProfileSettings(profileSettings);
      page.loadCurrentSettings(currentSettings);
      // The quick configuration base URL takes the target from the page bean rather than from the
      // request.
      page.setQuickConfigBaseURL(new StringBuffer(pageInfo.getServletRequest().getContextPath()).append("/console/").append("database/awrbaselines/quickConfigPopup").append('?').append("target").append('=').append(page.getTargetName()).append('&').append("type").append('=').append(page.getTargetType()).toString());

      page.setEventURL(_getEventURL(pageInfo, null, new HashMap(), "database/awrbaselines/quickConfigEffect"));
    }
    catch (NotLoggedInException nlix)
    {
      pf = nlix.redirectToLoginPage(pageInfo);
    }
    catch (Throwable t)
    {
      throw new PagePreparationException(t);
    }
    return pf;
  }

  /**
   * Prepares the threshold editor and its metric calendar: it picks the baseline and threshold
   * setting, loads the week and day trends (from the session cache when present), renders the
   * calendar images for the image servlet, and builds the change-date URL.
   */
  private PageForward _prepareEditThresholdsPage(EditThresholdsPage page, BSLNEngine eng, PageInfo pageInfo)
    throws PagePreparationException
  {
    PageForward pf = null;

    Map params = pageInfo.getQueryParams();
    try
    {
      // On this page "bsln" is a baseline GUID; an unknown GUID leaves baseline null.
      String baselineGuid = (String)params.get("bsln");

      List baselines = eng.getBaselines();
      // All baselines are attached so the page can list them, whichever one is chosen.
      page.attachBaselines(baselines);

      Baseline baseline = null;
      if (baselineGuid != null)
      {
        Iterator baselineIter = baselines.iterator();
        while (baselineIter.hasNext())
        {
          Baseline b = (Baseline)baselineIter.next();
          if (baselineGuid.equals(b.getGuid()))
          {
            baseline = b;
            break;
          }
        }
      }

      // Builds and attaches the threshold setting; with no matching baseline it chooses the
      // baseline itself.
      _prepareThresholdsPage(page, eng, pageInfo, baseline);
      if (baseline == null)
      {
        // Takes the baseline that _prepareThresholdsPage settled on, so the GUID used for cache
        // and image keys always names a baseline.
        baseline = page.getCurrentBaseline();
        baselineGuid = baseline.getGuid();
      }

      MetricCalendar mc = page.getMetricCalendar();
      mc.setAccessible(EMServletUtil.isAccessibilityOn(pageInfo.getServletRequest()));

      String date = (String)params.get("stdt");
      // A supplied "stdt" date moves the calendar; a parse error is only logged and the calendar
      // keeps its current date.
      if ((date != null) && (date.length() > 0))
      {
        try {
          mc.setDate(date);
        }
        catch (ParseException px)
        {
          BSLNConstants.s_log.error(px.getMessage());
        }
      }
      else {
        // Without a date parameter, the calendar's current date is used.
        date = mc.getDate();
      }
      // The calendar needs the threshold setting before it renders, so the panes can show it.
      mc.attachThresholdSetting(page.getThreshold().getSetting());

      BaselineMetric metric = mc.getMetric();
      Timestamp day = mc.getDay();

      BSLNConstants.s_log.debug(new StringBuilder().append("baseline guid: ").append(baselineGuid).toString());
      BSLNConstants.s_log.debug(new StringBuilder().append("metricId: ").append(metric).toString());
      BSLNConstants.s_log.debug(new StringBuilder().append("day: ").append(new SimpleDateFormat("M/d/yy").format(day)).toString());

      // Statistics of the chosen baseline; each one is merged into the week and day trends below.
      Set statistics = getStatistics(baseline, eng, page, pageInfo);

      // Looks in the session cache first; the master data covers the whole week that contains day.
      MetricCalendarMasterDataSet masterData = _getMetricCalendarMasterData(baselineGuid, metric.getId(), day, pageInfo);

      if (masterData == null)
      {
        // The engine call fills bounds with the lower and upper limits of the week's data, which
        // become the calendar's first and last day.
        Timestamp[] bounds = new Timestamp[2];
        MetricTrend weekTrend = eng.getWeeklyMetricSummary(metric, day, bounds);

        Iterator iter = statistics.iterator();
        while (iter.hasNext())
        {
          BaselineMES mes = (BaselineMES)iter.next();
          // Each baseline statistic is merged into the trend before it is cached, so a cache hit
          // already holds the merged trend.
          weekTrend.augmentWith(mes);
        }

        masterData = new MetricCalendarMasterDataSet(weekTrend, bounds[0], bounds[1]);

        // Cached for 30 minutes under the week's Saturday, so every day of that week hits the same
        // entry.
        _setMetricCalendarMasterData(baselineGuid, metric.getId(), day, masterData, pageInfo);
      }

      // The day's detail data is cached per calendar day for 3 minutes.
      MetricCalendarDetailDataSet detailData = _getMetricCalendarDetailData(baselineGuid, metric.getId(), day, pageInfo);

      if (detailData == null)
      {
        MetricTrend dayTrend = eng.getDailyMetricTrend(metric, day);

        Iterator iter = statistics.iterator();
        while (iter.hasNext())
        {
          BaselineMES mes = (BaselineMES)iter.next();
          dayTrend.augmentWith(mes);
        }

        detailData = new MetricCalendarDetailDataSet(dayTrend);

        _setMetricCalendarDetailData(baselineGuid, metric.getId(), day, detailData, pageInfo);
      }

      // The trends and bounds are attached before rendering, since the render calls draw from
      // them.
      mc.attachMasterTrend(masterData.getWeekData());
      mc.attachDetailTrend(detailData.getDayData());
      mc.setFirstDay(masterData.getLowerBound());
      mc.setLastDay(masterData.getUpperBound());

      // The master panes are rendered one per day of the week; the detail pane covers the selected
      // day.
      Object[] masterPanes = mc.renderMasterPanes();
      Object detailPane = mc.renderDetailPane();

      // Finds the start of the week that contains day: Saturday becomes the first day of the week,
      // so setting the day of the week to Saturday moves back to the week's start. A Wednesday, for
      // example, moves back four days to the Saturday before it. The pane loop below counts its
      // dates from there.
      Calendar c = Calendar.getInstance();
      c.setFirstDayOfWeek(Calendar.SATURDAY);
      c.setTime(day);
      c.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);

      HttpSession sesn = pageInfo.getServletRequest().getSession();
      ServletContext ctxt = pageInfo.getServletContext();
      if (masterPanes != null)
      {
        // Pane d belongs to the week's Saturday plus d days: pane 0 is Saturday, pane 1 Sunday,
        // and so on; null panes are skipped but still move the date forward.
        for (int d = 0; d < masterPanes.length; d++)
        {
          if (masterPanes[d] != null) {
            BaselineImageFactory.setMasterPane(baselineGuid, metric.getId(), c.getTime(), masterPanes[d], sesn, ctxt);
          }

          c.add(Calendar.DAY_OF_WEEK, 1);
        }
      }

      // The images are stored for the image servlet under baseline GUID, metric id and date, which
      // the calendar's image links point to.
      BaselineImageFactory.setDetailPane(baselineGuid, metric.getId(), day, detailPane, sesn, ctxt);

      String targetName = identifyTargetName(pageInfo);
      String targetType = identifyTargetType(pageInfo);
      HttpServletRequest req = pageInfo.getServletRequest();

      // The calendar needs the image servlet path to build the links for the stored panes.
      mc.setImageServletPath(ImageUtil.getImageServletPath(pageInfo.getServletContext(), req));

      MetricThresholdView threshold = page.getThreshold();
      // The change-date URL repeats the current method, warning, critical and occurrence values
      // with event=update, so picking another date keeps the edited thresholds.
      mc.setChangeDateBaseURL(new StringBuffer(req.getRequestURI()).append('?').append("target").append('=').append(targetName).append('&').append("type").append('=').append(targetType).append('&').append("bsln").append('=').append(baselineGuid).append('&').append("mtrc").append('=').append(params.get("mtrc")).append('&').append("mthd").append('=').append(threshold.getSetting().getThresholdingMethod()).append('&').append("wprm").append('=').append(threshold.getWarningValue()).append('&').append("cprm").append('=').append(threshold.getCriticalValue()).append('&').append("occs").append('=').append(threshold.getOccurrencesValue()).append('&').append("event").append('=').append("update").toString());
    }
    catch (NotLoggedInException nlix)
    {
      pf = nlix.redirectToLoginPage(pageInfo);
    }
    catch (Throwable t)
    {
      throw new PagePreparationException(t);
    }
    finally
    {
      // The alert configuration link and related links are set in the finally block, so the page
      // has them even after an error.
      HttpServletRequest req = pageInfo.getServletRequest();
      Map otherParams = new HashMap();
      otherParams.put("target", identifyTargetName(pageInfo));
      otherParams.put("type", identifyTargetType(pageInfo));
      page.setAlertConfigurationURL(URLUtil.getURL(new StringBuilder().append(pageInfo.getServletRequest().getContextPath()).append("/console/").append("database/awrbaselines/alertConfiguration").toString(), otherParams));

      addRelatedLink(pageInfo, BaselineLinkFactory.getAWRBaselinesLink(pageInfo, page.getTargetName(), page.getTargetType()));
      addRelatedLink(pageInfo, BaselineLinkFactory.getAllMetricsLink(pageInfo, page.getTargetName(), page.getTargetType()));
    }

    return pf;
  }

  /**
   * Applies an in-place event to a recycled analysis page without queries: display options for
   * "update", list changes for "remove", "promote" and "demote".
   */
  private void _prepareMetricAnalysisPage(MetricAnalysisPage page, PageInfo pageInfo)
  {
    Map queryParams = pageInfo.getQueryParams();

    String event = getEvent(pageInfo);
    if ("update".equals(event))
    {
      // Display options change only when the page already has statistics to show.
      if (page.areStatisticsAvailable())
      {
        Object trendStyle = queryParams.get("tstl");
        if ((trendStyle instanceof String))
        {
          page.setTrendStyle((String)trendStyle);
          if ("raw".equals(trendStyle))
          {
            // Each percentile checkbox is on only when its parameter equals Double.toString of its
            // level: "0.5", "0.99", "0.999", "0.9999", and "1.0" for the maximum, so a value of
            // "1" leaves maxm off.
            page.setDisplayPctiles(Double.toString(0.5D).equals(queryParams.get("medn")), Double.toString(0.99D).equals(queryParams.get("pct99")), Double.toString(0.999D).equals(queryParams.get("pct999")), Double.toString(0.9999D).equals(queryParams.get("pct9999")), Double.toString(1D).equals(queryParams.get("maxm")));
          }
          else if ("normalized".equals(trendStyle))
          {
            Object normalizationType = queryParams.get("nrmt");
            // The normalization type is changed only when "nrmt" is present.
            if ((normalizationType instanceof String))
              page.setNormalizationType((String)normalizationType);
          }
        }
      }
    }
    else if (("remove".equals(event)) || ("promote".equals(event)) || ("demote".equals(event)))
    {
      List metricTrends = page.getMetricTrends();
      int metricC = metricTrends.size();
      int metricId = Integer.parseInt((String)queryParams.get("mtrc"));
      MetricTrend metricTrend = null;

      int metricPos = 0;
      // Searches for the trend of metric "mtrc"; when no trend matches, metricPos ends at metricC
      // and nothing is changed.
      for (; metricPos < metricC; metricPos++)
      {
        metricTrend = (MetricTrend)metricTrends.get(metricPos);
        if (metricId == metricTrend.getMetric().getId()) {
          break;
        }
        metricTrend = null;
      }

      if (metricPos < metricC)
      {
        if ("remove".equals(event))
        {
          // The removed metric goes back to the page's list of other metrics, and an empty list
          // shows the "no metrics" instruction.
          MetricTrend trend = (MetricTrend)metricTrends.remove(metricPos);
          if (trend != null)
            page.addOtherMetric(trend.getMetric());
          if (metricTrends.isEmpty())
            page.setInstructionText(MessageFormat.format(page.getString("MESSAGE_NOMETRICS"), page.getSDKString("ADD")));
        }
        else if (("promote".equals(event)) && (metricPos > 0))
        {
          // Swaps with the previous trend: [A, B, C] with B promoted becomes [B, A, C]; the first
          // trend cannot be promoted.
          Object otherMetricTrend = metricTrends.get(metricPos - 1);
          metricTrends.set(metricPos - 1, metricTrend);
          metricTrends.set(metricPos, otherMetricTrend);
        }
        else if (("demote".equals(event)) && (metricPos < metricC - 1))
        {
          // Swaps with the next trend; the last trend cannot be demoted.
          Object otherMetricTrend = metricTrends.get(metricPos + 1);
          metricTrends.set(metricPos + 1, metricTrend);
          metricTrends.set(metricPos, otherMetricTrend);
        }
        // The changed list is attached again so the page picks up the new order.
        page.attachMetricTrends(metricTrends);
      }
    }

    addRelatedLink(pageInfo, BaselineLinkFactory.getAWRBaselinesLink(pageInfo, page.getTargetName(), page.getTargetType()));
    addRelatedLink(pageInfo, BaselineLinkFactory.getAllMetricsLink(pageInfo, page.getTargetName(), page.getTargetType()));
  }

  /**
   * Fully prepares the analysis page: it reads the mode and reference time, chooses the baseline
   * and the metrics to show, loads their trends around the reference time, merges in the baseline
   * statistics, and sets the page's links.
   */
  private PageForward _prepareMetricAnalysisPage(MetricAnalysisPage page, BSLNEngine eng, PageInfo pageInfo, TimeZone timeZone)
    throws PagePreparationException
  {
    PageForward pf = null;

    Map queryParams = pageInfo.getQueryParams();
    String targetName = identifyTargetName(pageInfo);
    String targetType = identifyTargetType(pageInfo);
    try
    {
      String event = (String)queryParams.get("event");

      boolean advanced = true;

      // Any value other than "advanced", including a missing one, selects directed mode.
      Object mode = queryParams.get("anmd");
      if (!"advanced".equals(mode))
      {
        mode = "directed";
        advanced = false;
      }

      page.setAnalysisMode((String)mode);

      Timestamp refTimestamp = null;
      boolean inFuture = false;
      long refTime;
      try
      {
        // The reference time is assembled from the query fields in the instance time zone; a
        // future time is reported but still used.
        refTime = assembleTimeInMillis(queryParams, timeZone, pageInfo.getServletRequest().getLocale(), true);

        refTimestamp = new Timestamp(refTime);
        page.setReferenceTime(refTimestamp);
        inFuture = compareToNow(refTimestamp) > 0;

        if (inFuture)
        {
          String msgFmt = page.getString("MESSAGE_ERROR_PASTDATESONLY");
          String fieldMsgID = advanced ? "ATTRNAME_REFTIME" : "ATTRNAME_PROBLEMTIME";

          // The error is shown on the page and preparation goes on with the future time.
          _displayException(MessageFormat.format(msgFmt, page.getString(fieldMsgID)), new HashMap(), pageInfo);
        }
      }
      catch (Exception e)
      {
        // When the fields cannot be assembled, the page's existing reference time is used instead.
        refTime = page.getReferenceTime().getTime();
      }
      // The window runs from 90 minutes before to 30 minutes after the reference time: a reference
      // of 10:00 gives 8:30 to 10:30.
      long beginTime = refTime - 5400000L;
      long endTime = refTime + 1800000L;

      String baselineGuid = (String)queryParams.get("bsln");
      List baselines = eng.getBaselines();
      Baseline baseline = null;
      // A GUID is matched against the baselines; without one the moving window baseline is used.
      if (baselineGuid != null)
      {
        Iterator baselineIter = baselines.iterator();
        while (baselineIter.hasNext())
        {
          Baseline b = (Baseline)baselineIter.next();
          if (baselineGuid.equals(b.getGuid()))
          {
            baseline = b;
            break;
          }
        }
      }
      else
      {
        baseline = eng.getMovingWindowBaseline();
        baselineGuid = baseline.getGuid();
      }

      page.attachBaselines(baselines);
      // Only a GUID that matches no baseline reaches this error.
      if (baseline == null)
      {
        ResourceBundle msgs = ResourceBundle.getBundle(BaselineMsg.class.getName(), pageInfo.getServletRequest().getLocale());

        throw new Exception(MessageFormat.format(msgs.getString("MESSAGE_ERROR_NOSUCHBASELINEGUID"), baselineGuid));
      }

      page.attachCurrentBaseline(baseline);

      List rankedMetrics = null;
      List currentMetrics;
      // In directed mode the engine is searched for signaling metrics only on the "findSignals"
      // event; otherwise the page shows no metrics and no instruction.
      if (!advanced)
      {
        if ("findSignals".equals(event))
        {
          rankedMetrics = eng.findSignalingMetrics(baseline, new Timestamp(refTime));

          currentMetrics = new ArrayList();
          // The current metrics are built in ranked order, so index i of currentMetrics and
          // rankedMetrics names the same metric below.
          Iterator iter = rankedMetrics.iterator();
          while (iter.hasNext())
          {
            BSLNEngine.BaselineRankedMetric rm = (BSLNEngine.BaselineRankedMetric)iter.next();
            currentMetrics.add(rm.getMetric());
          }

          if (currentMetrics.isEmpty())
            page.setInstructionText(MessageFormat.format(page.getString("MESSAGE_NOSIGNALS"), baseline.getName()));
        }
        else
        {
          currentMetrics = new ArrayList(0);
          page.setInstructionText(null);
        }
      }
      else
      {
        // The metric list comes from "mtrx" as "+"-separated ids, or from the engine's favorites
        // when absent.
        String metrics = (String)queryParams.get("mtrx");
        if ((metrics == null) || (metrics.length() == 0)) {
          metrics = eng.getFavoriteMetrics();
        }

        List metricIds = _decomposeMetricList(metrics);
        // These events change only the id list: remove drops the id, promote and demote swap it
        // with a neighbour, and the first or last id stays in place.
        if (("remove".equals(event)) || ("promote".equals(event)) || ("demote".equals(event)))
        {
          Integer metricId = new Integer((String)queryParams.get("mtrc"));
          int metricPos = metricIds.indexOf(metricId);
          if (metricPos != -1)
          {
            if ("remove".equals(event))
            {
              metricIds.remove(metricPos);
            }
            else if (("promote".equals(event)) && (metricPos > 0))
            {
              Integer otherMetricId = (Integer)metricIds.get(metricPos - 1);
              metricIds.set(metricPos - 1, metricId);
              metricIds.set(metricPos, otherMetricId);
            }
            else if (("demote".equals(event)) && (metricPos < metricIds.size() - 1))
            {
              Integer otherMetricId = (Integer)metricIds.get(metricPos + 1);
              metricIds.set(metricPos + 1, metricId);
              metricIds.set(metricPos, otherMetricId);
            }
          }
        }
        else if ("add".equals(event))
        {
          // "add" appends the "mtrc" id at the end of the list.
          metricIds.add(new Integer((String)queryParams.get("mtrc")));
        }

        currentMetrics = eng.getBaselineMetrics(metricIds);

        if (currentMetrics.isEmpty())
          page.setInstructionText(MessageFormat.format(page.getString("MESSAGE_NOMETRICS"), page.getSDKString("ADD")));
      }
      List metricTrends = new ArrayList();
      Map metricTrendsById = new HashMap();
      boolean hasData = false;

      // Trends are loaded only when there are metrics, so the engine is not queried for an empty
      // list.
      if (!currentMetrics.isEmpty())
      {
        metricTrendsById = eng.getMetricTrends(currentMetrics, new Timestamp(beginTime), new Timestamp(endTime));

        for (int metricI = 0; metricI < currentMetrics.size(); metricI++)
        {
          BaselineMetric m = (BaselineMetric)currentMetrics.get(metricI);
          MetricTrend trend = (MetricTrend)metricTrendsById.get(new Integer(m.getId()));
          metricTrends.add(trend);

          // hasData becomes true as soon as any trend is non-empty.
          hasData |= !trend.isEmpty();

          if (rankedMetrics != null)
          {
            // Signal strength is set only for directed results, using the ranked metric at the
            // same index.
            BSLNEngine.BaselineRankedMetric rm = (BSLNEngine.BaselineRankedMetric)rankedMetrics.get(metricI);
            if (rm.isHighStrength())
            {
              trend.setHighStrength(rm.getSignalQuality());
            }
            else {
              trend.setMediumStrength(rm.getSignalQuality());
            }
          }
        }

        if (!metricTrends.isEmpty())
        {
          Set statistics = getStatistics(baseline, eng, page, pageInfo);

          // Statistics are matched to trends by metric id; statistics for metrics not shown are
          // skipped.
          Iterator iter = statistics.iterator();
          while (iter.hasNext())
          {
            BaselineMES mes = (BaselineMES)iter.next();
            MetricTrend trend = (MetricTrend)metricTrendsById.get(new Integer(mes.getMetric().getId()));
            if (trend != null)
            {
              trend.augmentWith(mes);
            }
          }
          page.attachMetricTrends(metricTrends);
        }
      }

      // The no-data message appears only when metrics were requested and the time was not already
      // reported as in the future.
      if ((!hasData) && (!inFuture) && (!currentMetrics.isEmpty()))
      {
        String msgFmt = page.getString("MESSAGE_ERROR_NODATAFORDATE");
        String fieldMsgID = advanced ? "ATTRNAME_REFTIME" : "ATTRNAME_PROBLEMTIME";
        _displayException(MessageFormat.format(msgFmt, new Timestamp(refTime), page.getString(fieldMsgID)), new HashMap(), pageInfo);
      }

      if (advanced)
      {
        // The other metrics offered for adding are the preferred metrics minus the ones already
        // shown.
        Set otherMetrics = eng.getBaselineMetrics("PREFERRED");

        Iterator iter = currentMetrics.iterator();
        while (iter.hasNext())
          otherMetrics.remove(iter.next());
        page.attachOtherMetrics(otherMetrics);

        // The shown metrics become the engine's favorites, so a later request without "mtrx"
        // starts from them.
        eng.setFavoriteMetrics(page.getMetricIds());
      }

      // The display options are applied the same way as for a recycled page.
      Object trendStyle = queryParams.get("tstl");
      if ((trendStyle instanceof String))
      {
        page.setTrendStyle((String)trendStyle);
        if ("raw".equals(trendStyle))
        {
          page.setDisplayPctiles(Double.toString(0.5D).equals(queryParams.get("medn")), Double.toString(0.99D).equals(queryParams.get("pct99")), Double.toString(0.999D).equals(queryParams.get("pct999")), Double.toString(0.9999D).equals(queryParams.get("pct9999")), Double.toString(1D).equals(queryParams.get("maxm")));
        }
        else if ("normalized".equals(trendStyle))
        {
          Object normalizationType = queryParams.get("nrmt");
          if ((normalizationType instanceof String))
            page.setNormalizationType((String)normalizationType);
        }
      }
    }
    catch (NotLoggedInException nlix)
    {
      pf = nlix.redirectToLoginPage(pageInfo);
    }
    catch (Throwable t)
    {
      throw new PagePreparationException(t);
    }
    finally
    {
      HttpServletRequest req = pageInfo.getServletRequest();
      String contextPath = req.getContextPath();
      // The links are set in the finally block, so they exist even after an error.
      page.setAlertConfigurationURL(new StringBuffer(contextPath).append("/console/").append("database/awrbaselines/alertConfiguration").append('?').append("target").append('=').append(targetName).append('&').append("type").append('=').append(targetType).toString());

      // The toggle link always points to the other mode.
      page.setToggleModeURL(new StringBuffer(contextPath).append("/console/").append("database/awrbaselines/metricAnalysis").append('?').append("target").append('=').append(targetName).append('&').append("type").append('=').append(targetType).append('&').append("anmd").append('=').append("advanced".equals(page.getAnalysisMode()) ? "directed" : "advanced").toString());

      page.setEditThresholdsURL(new StringBuffer(contextPath).append("/console/").append("database/awrbaselines/editThresholds").toString());

      page.setBaseURL(req.getRequestURI());

      addRelatedLink(pageInfo, BaselineLinkFactory.getAWRBaselinesLink(pageInfo, page.getTargetName(), page.getTargetType()));
      addRelatedLink(pageInfo, BaselineLinkFactory.getAllMetricsLink(pageInfo, page.getTargetName(), page.getTargetType()));
    }

    return pf;
  }

  /**
   * Builds the threshold setting for the "mtrc" metric, from the request on "update" or
   * "switchMethod" and from the engine otherwise, then attaches it and sets the page's URLs.
   */
  private void _prepareThresholdsPage(EditThresholdsPage page, BSLNEngine eng, PageInfo pageInfo, Baseline baseline)
    throws Exception
  {
    Map params = pageInfo.getQueryParams();

    BaselineMetric metric = eng.getMetric(Integer.parseInt((String)params.get("mtrc")));

    MetricThresholdSetting setting = null;
    String event = (String)params.get("event");
    // Both events need a baseline that matched the GUID; a missing one is an error.
    if (("update".equals(event)) || ("switchMethod".equals(event)))
    {
      if (baseline == null)
      {
        ResourceBundle msgs = ResourceBundle.getBundle(BaselineMsg.class.getName(), pageInfo.getServletRequest().getLocale());

        throw new Exception(MessageFormat.format(msgs.getString("MESSAGE_ERROR_NOSUCHBASELINEGUID"), params.get("bsln")));
      }

      String method = (String)params.get("mthd");
      // The defaults -1, -1 and 2 are kept for "switchMethod" and whenever validation fails.
      double warning = -1.0D;
      double critical = -1.0D;
      int occs = 2;

      if ("update".equals(event))
      {
        Map errors = new HashMap();

        String warningParam = (String)params.get("wprm");
        String criticalParam = (String)params.get("cprm");

        String occurs = (String)params.get("occs");

        Locale locale = page.getLocale();
        // Validation fills errors with the problems found, keyed by field.
        validateThresholdMethod(method, warningParam, criticalParam, occurs, locale, errors);

        NumberFormat numFmt = NumberFormat.getInstance(locale);

        if (errors.isEmpty())
        {
          // SIGLVL values are parsed locale-independently with Double.parseDouble; other methods
          // use the page locale's number format, so a German locale reads "1,5" as 1.5.
          if ("SIGLVL".equals(method))
          {
            if ((warningParam != null) && (warningParam.length() > 0))
            {
              // An empty field leaves its value at -1.
              warning = Double.parseDouble(warningParam);
            }
            if ((criticalParam != null) && (criticalParam.length() > 0))
            {
              critical = Double.parseDouble(criticalParam);
            }
          }
          else
          {
            if ((warningParam != null) && (warningParam.length() > 0))
            {
              warning = numFmt.parse(warningParam).doubleValue();
            }
            if ((criticalParam != null) && (criticalParam.length() > 0))
            {
              critical = numFmt.parse(criticalParam).doubleValue();
            }
          }

          // The occurrence count is parsed with the locale format and truncated to an int.
          occs = numFmt.parse(occurs).intValue();
        }
        else
        {
          // Field errors are shown on the page and the setting keeps the default values.
          _displayException(page.getString("MESSAGE_ERROR_INVALIDSETTINGS"), errors, pageInfo);
        }
      }

      setting = new MetricThresholdSetting(metric, baseline, method, warning, critical, occs);
    }
    else
    {
      // Without a baseline the current setting is used; when it is missing or has no baseline, the
      // moving window baseline is used.
      if (baseline == null)
      {
        setting = eng.getCurrentThresholdSetting(metric);
        if (setting == null)
          baseline = eng.getMovingWindowBaseline();
        else if (setting.getBaseline() == null) {
          baseline = eng.getMovingWindowBaseline();
          setting.setBaseline(baseline);
        }
      }
      else {
        setting = eng.getThresholdSetting(metric, baseline);
      }

      if (setting == null) {
        // Fallback setting: SIGLVL for a metric whose status is "PREFERRED", otherwise PCTMAX,
        // with the default values.
        setting = new MetricThresholdSetting(metric, baseline, "PREFERRED".equals(metric.getStatus()) ? "SIGLVL" : "PCTMAX", -1.0D, -1.0D, 2);
      }

    }

    page.attachThresholdSetting(setting);

    HttpServletRequest req = pageInfo.getServletRequest();
    page.setBaseURL(req.getRequestURI());

    String eventURL = new StringBuilder().append(req.getContextPath()).append("/console/").append("database/bsln").toString();
    // The event URL goes through sendMessage so the event handler returns to the threshold editor.
    page.setEventURL(sendMessage(pageInfo, eventURL, "database/awrbaselines/editThresholds"));
  }

  /**
   * Prepares the compute scheduling page for the baseline id in "bsln", or returns an
   * error-message forward when computing is refused; the instance details and event URL are set
   * only when no forward is returned.
   */
  private PageForward _prepareScheduleComputePage(ScheduleComputePage page, BSLNEngine eng, PageInfo pageInfo)
    throws PagePreparationException
  {
    PageForward pf = null;

    Map queryParams = pageInfo.getQueryParams();
    Baseline bsln = null;
    try
    {
      int baselineId = Integer.parseInt((String)queryParams.get("bsln"));
      bsln = eng.getBaselineById(baselineId);

      page.attachBaseline(bsln);

      // Checked in order, with the first match winning: moving baselines need no compute, computed
      // ones are done, and pending ones are already scheduled.
      String rejectMsgID = null;
      if (bsln.isMoving())
        rejectMsgID = "MESSAGE_ERROR_COMPUTEUNNECESSARY";
      else if (bsln.getLastComputeDate() != null)
        rejectMsgID = "MESSAGE_ERROR_COMPUTEFINISHED";
      else if (eng.isComputePending(bsln)) {
        rejectMsgID = "MESSAGE_ERROR_COMPUTESCHEDULED";
      }
      if (rejectMsgID != null)
      {
        ResourceBundle msgs = ResourceBundle.getBundle(BaselineMsg.class.getName(), pageInfo.getServletRequest().getLocale());

        DictionaryData resultData = new DictionaryData();
        // The message is put into the results data and reported through a forward instead of
        // rendering this page.
        Map results = _prepareResults(pageInfo, resultData);

        resultData.put("messageType", "error");
        resultData.put("message", MessageFormat.format(msgs.getString(rejectMsgID), bsln.getName()));

        pf = _reportMessage(pageInfo, results);
      }
    }
    catch (NotLoggedInException nlix)
    {
      pf = nlix.redirectToLoginPage(pageInfo);
    }
    catch (Throwable t)
    {
      throw new PagePreparationException(t);
    }
    finally
    {
      // Only a page that will be rendered needs the instance details and event URL.
      if (pf == null)
      {
        try
        {
          // A failure to read the instance details is only logged, so the page still renders
          // without them.
          EMConnection cxn = new RequestConnectionProvider(pageInfo.getServletRequest()).getTargetConnection();
          page.setInstanceName(cxn.getInstanceName());
          page.setInstanceTimeZone(cxn.getInstanceTimeZone());
        }
        catch (Throwable t)
        {
          BSLNConstants.s_log.error(t.toString());
        }

        Map addedParams = new HashMap();
        // The baseline id and any "return" value are carried into the event URL with the
        // "scheduleStats" event.
        if (bsln != null)
          addedParams.put("bsln", Integer.toString(bsln.getId()));
        String returnURL = (String)queryParams.get("return");
        if ((returnURL != null) && (returnURL.length() > 0)) {
          addedParams.put("return", returnURL);
        }
        page.setEventURL(_getEventURL(pageInfo, "scheduleStats", addedParams, "database/awrbaselines/scheduleCompute"));
      }

    }

    return pf;
  }

  /**
   * Sets the logged-in label and user name as request attributes when a target login is known; any
   * failure is ignored so the page renders without them.
   */
  private void _indicateLoggedInAs(HttpServletRequest req)
  {
    try
    {
      String loggedInUser = new RequestConnectionProvider(req).getTargetLogin();
      if ((loggedInUser != null) && (loggedInUser.length() > 0))
      {
        ResourceBundle bundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(), req.getLocale());

        String loggedInAsLabel = bundle.getString("LOGGED_IN_AS");
        // The user name is upper-cased before it is put into the label.
        Object[] arg = { loggedInUser.toUpperCase() };
        req.setAttribute("loggedInAsLabel", MessageFormat.format(loggedInAsLabel, arg));
        req.setAttribute("loggedInUserNameAvailable", Boolean.TRUE);

        req.setAttribute("loggedInAs", loggedInUser);
      }
    }
    catch (Throwable t)
    {
    }
  }

  /**
   * Copies the entries of any received message map into request attributes, then sets the page
   * bean, JSP file name and help topic.
   */
  private void _deliverPage(String jspPath, BaselinePage pageBean, PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();

    Object mesg = receiveMessage(pageInfo);
    if ((mesg instanceof Map))
    {
      Map m = (Map)mesg;

      Iterator keyIter = m.keySet().iterator();
      while (keyIter.hasNext())
      {
        Object keyObj = keyIter.next();
        if ((keyObj instanceof String)) {
          // Only String keys are copied; since pageBean is set afterwards, a message key
          // "pageBean" is replaced by the bean.
          req.setAttribute((String)keyObj, m.get(keyObj));
        }
      }
    }

    req.setAttribute("pageBean", pageBean);

    pageInfo.setFileName(jspPath);

    Help.setHelpTopic(req, pageBean.getHelpTopic());
  }

  /**
   * Stores the error as an "errorBean" request attribute; each entry in errors adds a pair such as
   * "wprmMsgType"="error" and "wprmMsg"=its text.
   */
  private void _displayException(String errMsg, Map<String, String> errors, PageInfo pageInfo)
  {
    DictionaryData resultData = new DictionaryData();

    resultData.put("rendered", Boolean.TRUE.toString());
    resultData.put("messageType", "error");
    resultData.put("message", errMsg);

    for (String param : errors.keySet())
    {
      resultData.put(new StringBuilder().append(param).append("MsgType").toString(), "error");
      resultData.put(new StringBuilder().append(param).append("Msg").toString(), errors.get(param));
    }

    // A later call replaces the errorBean set by an earlier one.
    pageInfo.getServletRequest().setAttribute("errorBean", resultData);
  }

  /**
   * Logs the stack trace and shows the exception's message inside the page's unanticipated-error
   * text.
   */
  private void _displayException(PagePreparationException ppx, BaselinePage pageBean, PageInfo pageInfo)
  {
    ppx.logStackTrace();

    String msgFmt = pageBean.getString("MESSAGE_ERROR_UNANTICIPATED");

    _displayException(MessageFormat.format(msgFmt, ppx.getMessage()), new HashMap(), pageInfo);
  }

  /**
   * Splits a "+"-separated id list into integers: "12+7+x+30" gives [12, 7, 30], with the bad
   * token logged and skipped; null gives an empty list.
   */
  private List<Integer> _decomposeMetricList(String metrics)
  {
    ArrayList metricList = new ArrayList();

    if (metrics != null)
    {
      StringTokenizer tk = new StringTokenizer(metrics, new StringBuffer().append('+').toString());
      while (tk.hasMoreTokens())
        try
        {
          metricList.add(new Integer(tk.nextToken()));
        }
        catch (Throwable t)
        {
          BSLNConstants.s_log.error(t.getMessage(), t);
        }
    }
    return metricList;
  }

  /**
   * Cached week data of the metric calendar: the week trend together with the lower and upper
   * bounds returned by the engine.
   */
  class MetricCalendarMasterDataSet
  {
    private MetricTrend m_weekData;
    private Timestamp m_lowerBound;
    private Timestamp m_upperBound;

    public MetricCalendarMasterDataSet(MetricTrend weekData, Timestamp lowerBound, Timestamp upperBound)
    {
      m_weekData = weekData;
      m_lowerBound = lowerBound;
      m_upperBound = upperBound;
    }

    public MetricTrend getWeekData() {
      return m_weekData;
    }

    public Timestamp getLowerBound() {
      return m_lowerBound;
    }

    public Timestamp getUpperBound() {
      return m_upperBound;
    }
  }

  /**
   * Cached day data of the metric calendar: the trend of the selected day.
   */
  class MetricCalendarDetailDataSet
  {
    private MetricTrend m_dayData;

    public MetricCalendarDetailDataSet(MetricTrend dayData)
    {
      m_dayData = dayData;
    }

    public MetricTrend getDayData() {
      return m_dayData;
    }
  }

  /**
   * Builds the cache key as class name, "[", baseline GUID, ",", metric id, ",", the day in M/d/yy
   * form, "]".
   */
  private String _getMetricCalendarDataSetKey(Class cls, String baselineGuid, int metricId, Date day)
  {
    Calendar c = Calendar.getInstance();
    c.setFirstDayOfWeek(Calendar.SATURDAY);
    c.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);

    // The key resolves to the day only, so different times on the same day share an entry.
    return new StringBuffer(cls.getName()).append('[').append(baselineGuid).append(',').append(Integer.toString(metricId)).append(',').append(new SimpleDateFormat("M/d/yy").format(day)).append(']').toString();
  }

  /**
   * Returns the cached week data for the week that contains day, or null when absent.
   */
  private MetricCalendarMasterDataSet _getMetricCalendarMasterData(String baselineGuid, int metricId, Date day, PageInfo pageInfo)
  {
    MetricCalendarMasterDataSet ds = null;
    Calendar c = Calendar.getInstance();
    c.setFirstDayOfWeek(Calendar.SATURDAY);
    c.setTime(day);
    c.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
    // The Saturday that starts the week is the key date, so any day of that week finds the same
    // entry.
    Date saturday = c.getTime();

    String dsKey = _getMetricCalendarDataSetKey(MetricCalendarMasterDataSet.class, baselineGuid, metricId, saturday);

    Object dsObj = _getMetricCalendarData(dsKey, pageInfo);
    if ((dsObj instanceof MetricCalendarMasterDataSet))
      ds = (MetricCalendarMasterDataSet)dsObj;
    return ds;
  }

  /**
   * Returns the cached detail data for the exact day, or null when absent.
   */
  private MetricCalendarDetailDataSet _getMetricCalendarDetailData(String baselineGuid, int metricId, Date day, PageInfo pageInfo)
  {
    MetricCalendarDetailDataSet ds = null;

    String dsKey = _getMetricCalendarDataSetKey(MetricCalendarDetailDataSet.class, baselineGuid, metricId, day);

    Object dsObj = _getMetricCalendarData(dsKey, pageInfo);
    if ((dsObj instanceof MetricCalendarDetailDataSet))
      ds = (MetricCalendarDetailDataSet)dsObj;
    return ds;
  }

  /**
   * Reads a cached object from the session cache by key; it may be null or of another type.
   */
  private Object _getMetricCalendarData(String dataKey, PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    HttpSession sesn = req.getSession();
    ServletContext ctxt = sesn.getServletContext();

    CacheManager cchMgr = (CacheManager)ServiceUtil.getService(ctxt, CacheManager.class.getName());

    return cchMgr.getCachedObject(sesn, dataKey);
  }

  /**
   * Stores week data under the week's Saturday for 30 minutes (1800000 ms).
   */
  private void _setMetricCalendarMasterData(String baselineGuid, int metricId, Date day, MetricCalendarMasterDataSet ds, PageInfo pageInfo)
  {
    Calendar c = Calendar.getInstance();
    c.setFirstDayOfWeek(Calendar.SATURDAY);
    c.setTime(day);
    c.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
    Date saturday = c.getTime();

    String dsKey = _getMetricCalendarDataSetKey(MetricCalendarMasterDataSet.class, baselineGuid, metricId, saturday);

    _setMetricCalendarData(dsKey, ds, 1800000L, pageInfo);
  }

  /**
   * Stores day data for 3 minutes (180000 ms).
   */
  private void _setMetricCalendarDetailData(String baselineGuid, int metricId, Timestamp day, MetricCalendarDetailDataSet ds, PageInfo pageInfo)
  {
    String dsKey = _getMetricCalendarDataSetKey(MetricCalendarDetailDataSet.class, baselineGuid, metricId, day);

    _setMetricCalendarData(dsKey, ds, 180000L, pageInfo);
  }

  /**
   * Stores a data set in the session cache with the given timeout; a null data set is not stored.
   */
  private void _setMetricCalendarData(String dsKey, Object dsObj, long timeoutMs, PageInfo pageInfo)
  {
    if (dsObj != null)
    {
      HttpServletRequest req = pageInfo.getServletRequest();
      HttpSession sesn = req.getSession();
      ServletContext ctxt = sesn.getServletContext();

      CacheManager cchMgr = (CacheManager)ServiceUtil.getService(ctxt, CacheManager.class.getName());

      cchMgr.setCachedObject(sesn, dsKey, dsObj, timeoutMs);
    }
  }
}
