/*
 * Builds the data and handles the events for a metric detail page: the current value, thresholds,
 * minimum, maximum and average statistics, a time series chart, alert history, related links and
 * recommended actions for one metric column of one target, optionally narrowed to one key value.
 * Event handlers validate and re-encode page properties, keep table sort and navigation state in a
 * session cache, and either redirect or re-enter doLoad. Rendering-time data providers such as
 * getDetailData and getAddCommentData read that state back. Handlers and providers find the same
 * session entry only because each derives the key through getCacheName from the same page
 * properties. getDetailData drives a DetailBaseDB bean through construct, init, populate and
 * close, and hands chart building to createTimeSeriesChart, which drives its own DetailTSBaseDB
 * bean the same way; clearing alerts, saving comments, looking up agent versions and finding
 * baselines use JDBC connections from ConnectionService.
 */
package oracle.sysman.dbTarget.db.emlOverride.mntr.metrics;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.MessageData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rec.BackupMsg;
import oracle.sysman.db.rsc.rec.ConfigMsg;
import oracle.sysman.db.rsc.rec.MaintenanceMsg;
import oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.NamedStringComparator;
import oracle.sysman.db.util.TimestampComparator;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DatabeanBase;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DetailBaseDB;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DetailTSBaseDB;
import oracle.sysman.dbTarget.db.emSDKOverride.util.Em2goUtil;
import oracle.sysman.dbTarget.db.emlOverride.mntr.Constants;
import oracle.sysman.dbTarget.db.emlOverride.mntr.util.MntrUtil;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.db.AlertDetailView;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.nav.ContextUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.error.ErrorData;
import oracle.sysman.emSDK.util.error.ErrorUtil;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.metrics.template.TemplateMsg;
import oracle.sysman.eml.rca.RCADetailsDataObject;
import oracle.sysman.resources.CommonResourceBundle;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.cabo.BajaUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Holds only static handlers, providers and helpers, so the public constructor creates no state;
 * all per-user state lives in the page properties, the request attributes and the session cache.
 */
public class MetricDetailDataObject implements Constants {
  /**
   * Table source names that double as session cache key prefixes: doSort stores sort state under
   * the event's source plus "value" or "state", and getDetailData reads it back under these
   * prefixes, so they must equal the "source" the tables send.
   */
  public static final String STRING_METRIC_VALUE_HISTORY_TABLE =
    "string_metric_value_history_table";
  public static final String Alert_HISTORY_TABLE =
    "metric_severity_history_table";

  /**
   * Metric name that makes doLoad send the user to the workload capture or replay pages instead of
   * rendering the detail page.
   */
  public static final String DB_REPLAY_STATUS_METRIC_NAME = "WCR";

  /**
   * setRefreshChoices leaves out the four real-time refresh choices when the metric type string
   * equals this value.
   */
  private static final String REPOSITORY_TABLE = "5";
  /**
   * Suffix added to a table source name to form the cache key that doGoto writes and getDetailData
   * reads as the table's navigation start.
   */
  private static final String TABLE_NAV_VALUE = "tablenavvalue";
  /**
   * Size of the key arrays in getDetailData; key columns are stored at index keyOrder - 1, so key
   * orders from 1 to 5 fit.
   */
  static final int COMPARE_LIMIT = 5;
  /**
   * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
   */
  static final long ONE_DAY = 86400000L;

  /**
   * Month-day-year followed by the hour of day from 0 to 23 without padding, so hour 9 renders as
   * "9" and hour 21 as "21"; used for the custom-range bounds handed to the databeans.
   */
  private static final String DATE_FORMAT = "MM-dd-yyyy H";

  private static final Category m_log =
    Category.getInstance(MetricDetailDataObject.class);

  public MetricDetailDataObject() {
  }


  /**
   * Records a table sort request in the session cache and then reloads the page through doLoad.
   * The event's "value" is the column index and "state" the direction, both stored under keys
   * prefixed by the event's "source", so several tables can share one cache entry.
   */
  public static EventResult doSort(BajaContext baja, Page page,
                                   PageEvent event) {
    if (m_log.isDebugEnabled())
      m_log.debug("inside MetricDetailData.doSort");

    HttpServletRequest req = baja.getServletRequest();
    HttpSession session = req.getSession();
    String src = event.getParameter("source");
    String v = event.getParameter("value");
    String s = event.getParameter("state");
    // A missing state is stored as an empty string, which makes getDetailData fall back to the
    // one-argument sort.
    if (s == null)
      s = "";

    // The RCA metrics handler sees the same event before the local sort state is recorded.
    RCADetailsDataObject.handleRcaMetricsSortEvent(baja, page, event);

    CacheManager cacheMgr =
      (CacheManager)ServiceUtil.getService(baja, CacheManager.class.getName());

    // A null page name makes getCacheName use the default detail page name, which is the key
    // getDetailData reads.
    String name = getCacheName(page, null);
    DictionaryData cache =
      (DictionaryData)cacheMgr.getCachedObject(session, name);
    if (cache == null) {
      cache = new DictionaryData();
      // 60000 × 10 = 600,000 ms, so the entry lives ten minutes; the new dictionary is registered
      // first and then filled by the two puts below.
      cacheMgr.setCachedObject(session, name, cache, (60000 * 10));
    }

    cache.put(src + "value", v);
    cache.put(src + "state", s);

    return doLoad(baja, page, event);
  }

  /**
   * Entry handler for the page: checks the login, redirects capture and replay status metrics to
   * their own pages, defaults the view to byDay, validates the required properties, encodes the
   * identifying properties in two passes and sets the help topic. Returns the same page, an error
   * page carrying the validation messages, or a redirect.
   */
  public static EventResult doLoad(BajaContext baja, Page page,
                                   PageEvent event) {
    EventResult result = null;

    // Login is checked first, so none of the checks below run for a user who is not signed in.
    Page forwardPage = AlertDetailView.redirectIfNotLoggedIn(baja, page);
    if (forwardPage != null) {
      return new EventResult(forwardPage);
    }

    String metricName = page.getProperty("metric");
    // For the replay status metric, a database target redirects only on the "showOpenAlerts"
    // event, a cluster database target only when no page type is set, and any other target type
    // never redirects.
    if (DB_REPLAY_STATUS_METRIC_NAME.equals(metricName)) {
      boolean noPageType = false;

      String targetType = page.getProperty("type");
      if ("oracle_database".equals(targetType)) {
        noPageType =
            event != null && "showOpenAlerts".equals(event.getName());
      } else if ("rac_database".equals(targetType)) {
        String pageType = (String)page.getProperty("pageType");
        noPageType = (pageType == null || pageType.length() < 1);
      }
      if (noPageType) {
        Map props = new HashMap();
        String metricColumn = (String)page.getProperty("metricColumn");

        props.put("type", targetType);
        props.put("target", page.getProperty("target"));
        props.put("event", "monitor");
        props.put("metric", metricName);
        props.put("metricColumn", metricColumn);

        props.put("keyValue", page.getProperty("keyValue"));

        // A null context path becomes empty so the workload URL still starts with its console
        // path.
        String contextPath =
            baja.getServletRequest().getContextPath();
        if (contextPath == null)
          contextPath = "";
        
        String url = null;
        // Only the capture status column goes to the capture page; every other column of this
        // metric goes to the replay page.
        if ("wcr_capture_status".equals(metricColumn)) {
          url =
              URLUtil.getURL((contextPath + "/console/database/workload/capture"),
                             null, props);
        } else {
          url =
              URLUtil.getURL((contextPath + "/console/database/workload/replay"),
                             null, props);
        }
        return new EventResult(RedirectUtils.getRedirectPage(baja, url));
      }
    } 

    String pageType = (String)page.getProperty("pageType");
    // A missing page type is written back as byDay so the parameter check below and later readers
    // see a value.
    if (pageType == null) {
      if (m_log.isDebugEnabled()) {
        m_log.debug("defaulting to byDay page type");
      }
      pageType = "byDay";
      page.setProperty("pageType", pageType);
    }

    String[] chkProperties =
    { "target", "type", "metric", "metricColumn", "pageType" };

    MessageData errs = new MessageData();
    // A true result from checkParams is handled as failure: the collected messages are shown on an
    // error page instead of the detail page.
    boolean chk = PageUtil.checkParams(page, chkProperties, errs);
    if (chk) {
      Page errorPage = new Page("error");
      UIEventResult r = new UIEventResult(errorPage);
      r.setDataProvider(errs.toDataProvider());
      result = r;
    } else {
      String targetType = (String)page.getProperty("type");
      String metricColumn = (String)page.getProperty("metricColumn");

      HashMap encodeProps = new HashMap(1);
      encodeProps.put("encodeBasicSecTags", "true");

      // The first pass encodes basic security tags and is written back to the page before the
      // second pass encodes brackets and quotes on top of it; the page keeps the result of both
      // passes.
      targetType = MetricDetailUtil.encodeChars(targetType, encodeProps);
      metricName = MetricDetailUtil.encodeChars(metricName, encodeProps);
      metricColumn =
          MetricDetailUtil.encodeChars(metricColumn, encodeProps);

      page.setProperty("type", targetType);
      page.setProperty("metric", metricName);
      page.setProperty("metricColumn", metricColumn);

      encodeProps = new HashMap(2);
      encodeProps.put("encodeBrackets", "true");
      encodeProps.put("encodeQuotes", "true");

      targetType = MetricDetailUtil.encodeChars(targetType, encodeProps);
      metricName = MetricDetailUtil.encodeChars(metricName, encodeProps);
      metricColumn =
          MetricDetailUtil.encodeChars(metricColumn, encodeProps);

      page.setProperty("type", targetType);
      page.setProperty("metric", metricName);
      page.setProperty("metricColumn", metricColumn);

      // Built from the encoded values, with spaces turned into underscores and lower-cased; for
      // example type "host", metric "Load" and column "cpu Util" give "host_load_cpu_util".
      String helpTopic = targetType + "_" + metricName + "_" + metricColumn;
      helpTopic = helpTopic.replace(' ', '_').toLowerCase();
      Help.setHelpTopic(baja, helpTopic);

      result = new EventResult(page);
    }

    return result;
  }

  /**
   * Handles the view choice drop-down. Refresh choices go to the current-value page after a chart
   * cache expiry check, "byCustom" redirects to the custom period page, and any other choice goes
   * to the detail page; every path except the custom one and the expiry confirmation ends in
   * doLoad on the chosen page.
   */
  public static EventResult goToPage(BajaContext baja, Page page,
                                     PageEvent event) throws Throwable {
    Page redirect = null;
    String redirectName = null;

    String pageType = event.getParameter("viewChoice");
    String name = getCacheName(page, null);
    HttpServletRequest req = baja.getServletRequest();
    Map oldContext = ContextUtil.getContext(page);

    // Capacity covers the eleven properties set below plus the carried-over context entries.
    ArrayMap props = new ArrayMap(11 + oldContext.size());
    ContextUtil.setContext(props, oldContext);

    String targetName = (String)page.getProperty("target");
    String targetType = (String)page.getProperty("type");
    String ctxType = (String)page.getProperty("ctxType");
    String metricName = (String)page.getProperty("metric");
    String metricColumn = (String)page.getProperty("metricColumn");
    String keyValue = (String)page.getProperty("keyValue");
    String oldPageType = (String)page.getProperty("pageType");
    String compareTargets = (String)page.getProperty("compareTargets");
    String compareKeys = (String)page.getProperty("compareKeys");
    // keyValue is made non-null here, so the keyValue property is always passed on, possibly as an
    // empty string.
    if (keyValue == null)
      keyValue = "";

    CacheManager cacheMgr =
      (CacheManager)ServiceUtil.getService(baja, CacheManager.class.getName());

    HttpSession session = baja.getServletRequest().getSession();

    props.put("pageType", pageType);
    if (m_log.isDebugEnabled()) {
      m_log.debug("inside MetricDetailDataObject:goToPage");
      m_log.debug("----GO TO PAGE, page type is" + pageType);
    }

    if (targetName != null)
      props.put("target", targetName);
    if (targetType != null)
      props.put("type", targetType);
    if (ctxType != null)
      props.put("ctxType", ctxType);
    if (metricName != null)
      props.put("metric", metricName);
    if (metricColumn != null)
      props.put("metricColumn", metricColumn);
    if (keyValue != null)
      props.put("keyValue", keyValue);
    if (compareTargets != null)
      props.put("compareTargets", compareTargets);
    if (compareKeys != null)
      props.put("compareKeys", compareKeys);

    // A HashMap copy is needed for URLUtil.getURL when building the custom period link.
    HashMap pageProps = getMapfromArrayMap(props);
    if (m_log.isDebugEnabled()) {
      m_log.debug("----GO TO PAGE,pageProperties " + pageProps);
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug(">>>>>>>>>>>>>>>>VIEW CHOICE = " + pageType);
      m_log.debug(">>>>>>>>>>>>>>>>PAGE NAME = " + page.getName());
    }

    // The four refresh values and "byCustom" take the else branch; every other value, including
    // "byDay" or "byWeek", redirects to the metric detail page.
    if (!pageType.equals("refreshManual") &&
        !pageType.equals("refresh30secs") &&
        !pageType.equals("refresh1min") &&
        !pageType.equals("refresh5mins") &&
        !pageType.equals("byCustom")) {
      redirect = new Page(getMetricDetailPage(req), props);
    } else {
      if (pageType.equals("byCustom")) {
        String customPageName = getCustomPeriodPage(req);

        pageProps.put("pageType", pageType);
        // returnUrl tells the custom period page where to send the user back.
        pageProps.put("returnUrl", "database/monitoring/metricDetail");

        // The destination combines the context path, the servlet path and the resolved custom page
        // name, with every current property encoded into the query.
        String dest =
          URLUtil.getURL(req.getContextPath() + req.getServletPath() + "/" +
          customPageName, pageProps, null, true);

        if (m_log.isDebugEnabled()) {
          m_log.debug("Custom Page Name = " + customPageName);
          m_log.debug("Custom Page dest = " + dest);
        }

        Page customPeriodPage = RedirectUtils.getRedirectPage(dest);

        EventResult eventResult = new EventResult(customPeriodPage);
        return eventResult;
      }

      // The current-value page's chart data is cached under its own page name, so this key differs
      // from the detail page key built at the start of the method.
      name = getCacheName(page, getMetricDetailCurrentPage(req));

      // The cached array holds at index 0 an Integer expiry count, at 1 a Long start time in
      // milliseconds and at 2 the Vector of collected points.
      Object[] chartData =
        (Object[])cacheMgr.getCachedObject(session, name);
      if (chartData != null) {
        int expCount = ((Integer)chartData[0]).intValue();
        long startTimeLg = ((Long)chartData[1]).longValue();
        Vector timeSeries = (Vector)chartData[2];

        long currentTime = System.currentTimeMillis();
        // 7,200,000 ms is two hours. Each time more than two hours have passed since the stored
        // start, the count goes up; at 3 the entry is dropped and the confirmation page is shown,
        // otherwise the window restarts with an empty series. For example, a count of 1 becomes 2
        // and restarts, and the next expiry reaches 3.
        if (currentTime - startTimeLg > 7200000L) {
          expCount++;

          if (m_log.isDebugEnabled())
            m_log.debug(">>>>>>>>>>>> expCount = " + expCount);

          if (expCount == 3) {
            cacheMgr.resetCachedObject(session, name);
            redirect =
                new Page(getMetricDetailConfirmPage(req),
                         props);
            return new EventResult(redirect);
          } else {
            chartData[0] = new Integer(expCount);
            chartData[1] = new Long(currentTime);
            chartData[2] = new Vector();
            cacheMgr.setCachedObject(session, name, chartData,
                                     (60000 * 10));
          }
        }
      }

      redirect =
          new Page(getMetricDetailCurrentPage(req),
                   props);
    }
    // The chosen page goes through doLoad so its properties are validated and encoded the same way
    // as a direct load.
    return doLoad(baja, redirect, event);
  }

  /**
   * Supplies the "refOption" list of view choices: real-time for non-composite targets, last hour
   * only on metric detail pages whose metric qualifies and whose agent reports version 10.2 or
   * later, then day, week and month. Each entry carries a name, a value and a "selected" flag of
   * "true" or "false" matched against the current page type.
   */
  public static DataObject getViewChoices(RenderingContext context,
                                          String namespaceURI, String name) {
    BajaContext baja = BajaRenderingContext.getBajaContext(context);

    ServletContext servletContext =
        (ServletContext)baja.getService(ServletContext.class, null);
    HttpServletRequest req = baja.getServletRequest();
    Page page = BajaRenderingContext.getPage(context);
    String pageType = (String)page.getProperty("pageType");

    DictionaryData dd = new DictionaryData();

    GenDataObjectList g = new GenDataObjectList(false);
    DictionaryData d = null;

    String targetType = (String)page.getProperty("type");
    String targetName = (String)page.getProperty("target");
    ResourceBundle _bundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), req);
    ResourceBundle _issue = NLSUtil.getBundle(DBMsg.class.getName(), req);

    if (!"composite".equals(targetType)) {
      d = new DictionaryData();
      d.put("name", _bundle.getString("VIEWDATA_REALTIME_MANUAL"));
      d.put("value", "current");
      if ("current".equals(pageType)) {
        d.put("selected", "true");
      } else {
        d.put("selected", "false");
      }
      g.addItem(d);
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("getViewChoices called from: " + page.getName());
    }

    // Any page name containing "database/monitoring/metricDetail" passes the first test, which
    // also covers the Current variant.
    if ((page.getName().indexOf("database/monitoring/metricDetail") >= 0) ||
      (page.getName().indexOf("database/monitoring/metricDetailCurrent") >= 0)) {

      String metricName = (String)page.getProperty("metric");
      String metricColumn = (String)page.getProperty("metricColumn");

      if (DatabeanBase.qualify("AWR", 
        servletContext, req, targetType, targetName, metricName, metricColumn, 
        2,
        DatabeanBase.getMode(servletContext), true)) {

        try {
          String _agentVer = getAgentVer(servletContext, req, targetName, 
            targetType);
             
          if (m_log.isDebugEnabled()) {
            m_log.debug("agent version is: " + _agentVer); 
          }
          // A null version, from no matching row or a failed lookup, leaves the hour choice out.
          if (_agentVer != null) {
            if (VersionUtil.compareVersions(_agentVer, "10.2") >= 0) {
              d = new DictionaryData();
              d.put("name", _issue.getString("LAST_HOUR"));
              d.put("value", "by1hr");
              if ("by1hr".equals(pageType)) {
                d.put("selected", "true");
              } else {
                d.put("selected", "false");
              }
              g.addItem(d);
            }
          }    
          
        } catch (Exception ex) {
          if (m_log.isEnabledFor((Priority.ERROR))) {
            m_log.error(ex.getMessage(), ex);
	  } 
        }
      }
    }
    d = new DictionaryData();
    d.put("name", _bundle.getString("LAST_DAY"));
    d.put("value", "byDay");
    if ("byDay".equals(pageType)) {
      d.put("selected", "true");
    } else {
      d.put("selected", "false");
    }

    g.addItem(d);
    d = new DictionaryData();
    d.put("name", _bundle.getString("LAST_WEEK"));
    d.put("value", "byWeek");
    if ("byWeek".equals(pageType)) {
      d.put("selected", "true");
    } else {
      d.put("selected", "false");
    }

    g.addItem(d);
    d = new DictionaryData();
    d.put("name", _bundle.getString("LAST_MONTH"));
    d.put("value", "byMonth");
    if ("byMonth".equals(pageType)) {
      d.put("selected", "true");
    } else {
      d.put("selected", "false");
    }

    g.addItem(d);


    if (m_log.isDebugEnabled()) {
      m_log.debug("choiceData: " + d.toString());
      m_log.debug("choiceList: " + g.toString());
    }

    dd.put("refOption", g);
    return dd;
  }

  /**
   * Fills dd's "refOption" list for the detail page. The four real-time refresh choices are left
   * out for composite targets, for the REPOSITORY_TABLE metric type and for DFW alerts; the hour
   * choice follows the same agent version rule as getViewChoices; day, week and month use incident
   * alert labels when the metric is an incident alert; the custom choice is left out for Em2go
   * requests and DFW alerts.
   */
  static void setRefreshChoices(Page page, DictionaryData dd,
                                String metricType, HttpServletRequest req,
                                RenderingContext context) {
    BajaContext baja = BajaRenderingContext.getBajaContext(context);
    ServletContext servletContext =
      (ServletContext) baja.getService(ServletContext.class, null);

    String targetType = (String)page.getProperty("type");
    String targetName = (String)page.getProperty("target");
    String pageType = (String)page.getProperty("pageType");
    String metricName = (String)page.getProperty("metric");
    String metricColumn = (String)page.getProperty("metricColumn");

    boolean isDFWAlert = AlertDetailView.isDFWAlert(metricName);
    boolean isIncidentAlert = AlertDetailView.isIncidentAlert(metricName);

    GenDataObjectList g = new GenDataObjectList(false);
    ResourceBundle _bundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), req);
    ResourceBundle _issue = NLSUtil.getBundle(DBMsg.class.getName(), req);
    DictionaryData d = null;

    if (!targetType.equals("composite") &&
        !metricType.equals(REPOSITORY_TABLE) && !isDFWAlert) {
      d = new DictionaryData();
      d.put("name", _bundle.getString("VIEWDATA_REALTIME_MANUAL"));
      d.put("value", "refreshManual");

      if ("refreshManual".equals(pageType)) {
        d.put("selected", "true");
      } else {
        d.put("selected", "false");
      }

      g.addItem(d);
      d = new DictionaryData();
      d.put("name", _bundle.getString("VIEWDATA_REALTIME_30SEC"));
      d.put("value", "refresh30secs");
      if ("refresh30secs".equals(pageType)) {
        d.put("selected", "true");
      } else {
        d.put("selected", "false");
      }

      g.addItem(d);
      d = new DictionaryData();
      d.put("name", _bundle.getString("VIEWDATA_REALTIME_1MIN"));
      d.put("value", "refresh1min");
      if ("refresh1min".equals(pageType)) {
        d.put("selected", "true");
      } else {
        d.put("selected", "false");
      }

      g.addItem(d);
      d = new DictionaryData();
      d.put("name", _bundle.getString("VIEWDATA_REALTIME_5MIN"));
      d.put("value", "refresh5mins");
      if ("refresh5mins".equals(pageType)) {
        d.put("selected", "true");
      } else {
        d.put("selected", "false");
      }

      g.addItem(d);
    }

    // The SwbMsg bundle is loaded only for incident alerts, and every label below reads it only
    // when isIncidentAlert is true, so it is never used while null.
    ResourceBundle _bundleSwb = null;
    if(isIncidentAlert) {
      _bundleSwb = NLSUtil.getBundle(SwbMsg.class.getName(), req);
    }
    if (DatabeanBase.qualify("AWR", 
      servletContext, req, targetType, targetName, metricName, metricColumn, 
      2,
      DatabeanBase.getMode(servletContext), true)) {

      try {
        String _agentVer = getAgentVer(servletContext, req, targetName, targetType);

        if (m_log.isDebugEnabled()) {
          m_log.debug("agent version is: " + _agentVer); 
        }

        if (_agentVer != null) {
          if (VersionUtil.compareVersions(_agentVer, "10.2") >= 0) {
            d = new DictionaryData();
            d.put("name", isIncidentAlert?_bundleSwb.getString("ALERTDETAIL_TIMEWINDOW_HOUR"):_issue.getString("LAST_HOUR"));
            d.put("value", "by1hr");
            if ("by1hr".equals(pageType)) {
              d.put("selected", "true");
            } else {
              d.put("selected", "false");
            }
            g.addItem(d);
          }
        }

      } catch (Exception ex) {
        if (m_log.isEnabledFor(Priority.ERROR)) {
          m_log.error(ex.getMessage(), ex);
        }
      }
    }

    d = new DictionaryData();
          d.put("name", isIncidentAlert?_bundleSwb.getString("ALERTDETAIL_TIMEWINDOW_DAY"):_bundle.getString("LAST_DAY"));
    d.put("value", "byDay");
    if ("byDay".equals(pageType)) {
      d.put("selected", "true");
    } else {
      d.put("selected", "false");
    }

    g.addItem(d);
    d = new DictionaryData();
    d.put("name", isIncidentAlert?_bundleSwb.getString("ALERTDETAIL_TIMEWINDOW_WEEK"):_bundle.getString("LAST_WEEK"));
    d.put("value", "byWeek");
    if ("byWeek".equals(pageType)) {
      d.put("selected", "true");
    } else {
      d.put("selected", "false");
    }

    g.addItem(d);
    d = new DictionaryData();
    d.put("name", isIncidentAlert?_bundleSwb.getString("ALERTDETAIL_TIMEWINDOW_MONTH"):_bundle.getString("LAST_MONTH"));
    d.put("value", "byMonth");
    if ("byMonth".equals(pageType)) {
      d.put("selected", "true");
    } else {
      d.put("selected", "false");
    }

    g.addItem(d);

    if (!EMServletUtil.isEm2goApp(req) && !isDFWAlert) {
      d = new DictionaryData();
      d.put("name", _bundle.getString("CUSTOM_VIEW"));
      d.put("value", "byCustom");
      if ("byCustom".equals(pageType)) {
        d.put("selected", "true");
      } else {
        d.put("selected", "false");
      }

      g.addItem(d);
    }

    // At this point d is the last choice added, the month entry or the custom entry.
    if (m_log.isDebugEnabled()) {
      m_log.debug("choiceData: " + d.toString());
      m_log.debug("choiceList: " + g.toString());
    }

    dd.put("refOption", g);
  }

  /**
   * Exact, case-sensitive match against four metric names; null or any other name returns false.
   */
  private static boolean isThresholdlessAlert(String metricName) {
    boolean result = false;
    if ("Snap_Shot_Too_Old".equals(metricName) ||
        "Suspended_Session".equals(metricName) ||
        "problemTbsp".equals(metricName) ||
        "Recovery_Area".equals(metricName)){
        result = true;
    }
    return result;
  }

  /**
   * Builds the whole dictionary for the detail page. It encodes the page properties, normalises
   * the view type, loads metric metadata, runs the DetailBaseDB bean to read target, metric,
   * point, alert and current-severity data, builds the chart, comparison and alert-detail links,
   * and closes the bean in a finally block. After that it either fills error text or finishes the
   * no-data messages, sorted tables, related links and recommended actions. Early returns happen
   * for a disallowed hour view, a bean that cannot be built and a missing column type.
   */
  public static DataObject getDetailData(RenderingContext context,
                                         String namespaceURI, String name) {
    if (m_log.isDebugEnabled())
      m_log.debug("getDetailData started.....");

    Timestamp startTimestamp = null;
    Timestamp endTimestamp = null;

    String startDateTime = null;
    String endDateTime = null;
 
    BajaContext baja = BajaRenderingContext.getBajaContext(context);
    ServletContext servletContext =
        (ServletContext)baja.getService(ServletContext.class, null);
    HttpServletRequest req = baja.getServletRequest();
    HttpSession session = req.getSession();
    Page page = BajaRenderingContext.getPage(context);
    
    //Get the context map from page(if any) and store it
    //into props map
    Map oldContext = ContextUtil.getContext(page);

    // Both paths end with a slash so icon and alert-detail paths can be appended directly.
    String contextPath =
      EMServletUtil.getContextPath(servletContext) + "/";
    String consolePath =
      EMServletUtil.getConsoleServletPath(servletContext) + "/";
    String pageID = page.getName();

    ResourceBundle _bundle = NLSUtil.getBundle(CommonResourceBundle.class.getName(), req);
    ResourceBundle _mntrBundle = NLSUtil.getBundle(MntrResourceBundle.class.getName(), req);
    ResourceBundle _issueBundle = NLSUtil.getBundle(DBMsg.class.getName(), req);
    ResourceBundle _bundleSdk = NLSUtil.getBundle(SDKUIMsg.class.getName(), req);
    ResourceBundle _bundle2 = NLSUtil.getBundle(TemplateMsg.class.getName(), req);

    String targetName = (String)page.getProperty("target");
    String targetType = (String)page.getProperty("type");
    String metricName = (String)page.getProperty("metric");
    String metricColumn = (String)page.getProperty("metricColumn");
    String keyValue = (String)page.getProperty("keyValue");
    String pageType = (String)page.getProperty("pageType");
    String ctxType = (String)page.getProperty("ctxType");

    // All seven identifying properties are encoded and written back before getCacheName runs, so
    // the cache key below is built from the encoded values.
    HashMap encodeProps = new HashMap();
    encodeProps.put("encodeBasicSecTags", "true");

    targetName = MetricDetailUtil.encodeChars(targetName, encodeProps);
    targetType = MetricDetailUtil.encodeChars(targetType, encodeProps);
    metricName = MetricDetailUtil.encodeChars(metricName, encodeProps);
    metricColumn =
        MetricDetailUtil.encodeChars(metricColumn, encodeProps);
    keyValue = MetricDetailUtil.encodeChars(keyValue, encodeProps);
    pageType = MetricDetailUtil.encodeChars(pageType, encodeProps);
    ctxType = MetricDetailUtil.encodeChars(ctxType, encodeProps);

    page.setProperty("target", targetName);
    page.setProperty("type", targetType);
    page.setProperty("metric", metricName);
    page.setProperty("metricColumn", metricColumn);
    page.setProperty("keyValue", keyValue);
    page.setProperty("pageType", pageType);
    page.setProperty("ctxType", ctxType);

    String compareTargets = (String)page.getProperty("compareTargets");
    String compareKeys = (String)page.getProperty("compareKeys");

    CacheManager cacheMgr =
      (CacheManager)ServiceUtil.getService(baja, CacheManager.class.getName());
    String cacheName = getCacheName(page, null);

    DictionaryData cache =
      (DictionaryData)cacheMgr.getCachedObject(session, cacheName);

    String metricLabel = "";
    String metricLabelNLSId = null;
    String metricColumnLabel = "";
    String metricColumnLabelNLSId = null;
    String keyColumnLabel = "";
    String keyColumnLabelNLSId = null;
    String metricType = "";
    String metricColumnType = "";
    String keyColumn = "";
    // Key column names, labels, NLS ids and values are indexed by key order minus one.
    String[] keyColumns = new String[COMPARE_LIMIT];
    String[] keyColumnLabels = new String[COMPARE_LIMIT];
    String[] keyColumnLabelsNLSId = new String[COMPARE_LIMIT];
    String[] keyValues = new String[COMPARE_LIMIT];
    String keyValueStr = "";
    int numKeys = 0;

    String errMsg = null;
    DictionaryData dd = new DictionaryData();

    // A last-hour view for a metric that does not qualify returns at once with dataAvailable
    // "false" and the no-data message, before any bean is built.
    if (pageType.equals("by1hr") &&
        !DatabeanBase.qualify("AWR",
          servletContext, req, targetType, targetName, metricName, metricColumn,
          2,
          DatabeanBase.getMode(servletContext), true)) {

      errMsg = _issueBundle.getString("NO_DATA_1_HOUR");
      dd.put("dataAvailable", "false");
      dd.put("metricDetailError", errMsg);

      if (m_log.isDebugEnabled()) {
        m_log.debug("Invalid URL(override): 1 hour option not allowed for this metric!");
      }

      return dd;
    }

    // A custom view without a start time in the session cannot be honoured and is downgraded to
    // byDay below.
    boolean useDefault = false;
    if ((pageType != null) && pageType.equals("byCustom")) {
      String startTimestampLong = (String)session.getAttribute("startTimestampLong");

      if (startTimestampLong == null) {
        useDefault = true;
      }
    }

    // The || useDefault sits inside the outer parentheses, so a null type, any type outside by1hr,
    // byDay, byWeek, byMonth and byCustom, or a custom view without a range all become byDay; for
    // example "refresh1min" becomes "byDay" and is written back to the page.
    if ((pageType == null) ||
        ((!pageType.equals("by1hr")) && (!pageType.equals("byDay")) &&
          (!pageType.equals("byWeek")) && (!pageType.equals("byMonth")) &&
          (!pageType.equals("byCustom")) || useDefault)) {

      pageType = "byDay";
      page.setProperty("pageType", pageType);
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("page name: " + page.getName());
      m_log.debug("targetName: " + targetName);
      m_log.debug("targetType: " + targetType);
      m_log.debug("metricName: " + metricName);
      m_log.debug("metricColumn: " + metricColumn);
      m_log.debug("keyValue: " + keyValue);
      m_log.debug("pageType: " + pageType);
      m_log.debug(">>>>>>>>>>>>>>>>>>>>compareTargets: " + compareTargets);
      m_log.debug(">>>>>>>>>>>>>>>>>>>>compareKeys: " + compareKeys);

      m_log.debug("I AM NOW A MERGED PAGE.");

      if (isThresholdlessAlert(metricName)) {
        m_log.debug("Using ThresholdlessAlert override features.");
      }
    }

    // A blank key is normalised to an empty string and marks the page as keyless, which changes
    // the headers, cache keys and comparison links below.
    boolean hasKey = true;
    if ((keyValue == null) || (keyValue.trim().length() == 0)) {
      hasKey = false;
      keyValue = "";
    }

    if ((ctxType == null) || (ctxType.trim().length() == 0)) {
      ctxType = "";
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("hasKey: " + hasKey);
    }

    boolean hasCompareTargets = true;
    // Only the exact string "true" turns on target or key comparison; any other value or null
    // leaves it off.
    if (!"true".equals(compareTargets))
      hasCompareTargets = false;

    boolean hasCompareKeys = true;
    if (!"true".equals(compareKeys))
      hasCompareKeys = false;

    HashMap encodeProps2 = new HashMap(2);
    encodeProps2.put("encodeBrackets", "true");
    encodeProps2.put("encodeQuotes", "true");

    // These reassigned, twice-encoded values, not the page properties, are what the help topic,
    // chart properties, links and URLs below use.
    targetType = MetricDetailUtil.encodeChars(targetType, encodeProps2);
    metricName = MetricDetailUtil.encodeChars(metricName, encodeProps2);
    metricColumn =
        MetricDetailUtil.encodeChars(metricColumn, encodeProps2);

    String helpTopic = targetType + "_" + metricName + "_" + metricColumn;
    helpTopic = helpTopic.replace(' ', '_').toLowerCase();
    Help.setHelpTopic(baja, helpTopic);

    GenDataObjectList stringMetricList = new GenDataObjectList(false);
    GenDataObjectList list = new GenDataObjectList(true, 10);
    AlertDetailView aview = null;
    DetailBaseDB databean;
    // A DFW alert needs a key value as well as a matching metric name, while an incident alert is
    // decided by the metric name alone.
    boolean isDFWAlert =
      hasKey &&
      AlertDetailView.isDFWAlert(metricName);
    boolean isIncidentAlert = AlertDetailView.isIncidentAlert(metricName);

    ResourceBundle _bundleSwb = null;
    
    if (isIncidentAlert) {
        _bundleSwb = NLSUtil.getBundle(SwbMsg.class.getName(), req);
    }
    
    // The thresholdless test wins over the DFW test, and the AlertDetailView is created only for
    // DFW alerts, the only case that calls it later.
    if (isThresholdlessAlert(metricName)) {
      dd.put("alertType", "thresholdlessAlert");
    } else if (isDFWAlert) {
      if(m_log.isDebugEnabled())
        m_log.debug("*** DFW IncidentAlert ***");
      dd.put("alertType", "incidentAlert");
      aview = new AlertDetailView();
    } else {
      dd.put("alertType", "null");
    }
    
    dd.put("pageType", pageType);
    dd.put("hasKey", hasKey+"");
    dd.put("hasCompareTargets", hasCompareTargets+"");
    dd.put("hasCompareKeys", hasCompareKeys+"");
    String statisticsHeader = _mntrBundle.getString("STATISTICS");
    String alertHistoryHeader = _mntrBundle.getString("ALERT_HISTORY");
    // Starts with the last-day label and is replaced for hour, week and month; a custom view keeps
    // it here but it is cleared once the custom range is read.
    String periodText = isIncidentAlert? _bundleSwb.getString("ALERTDETAIL_TIMEWINDOW_DAY") : _mntrBundle.getString("LAST_DAY");
    dd.put("viewCustom", "false");

    if((pageType != null) && pageType.equals("by1hr")) {
      periodText = isIncidentAlert? _bundleSwb.getString("ALERTDETAIL_TIMEWINDOW_HOUR") : _mntrBundle.getString("LAST_HOUR");
    }
    else if((pageType != null) && pageType.equals("byWeek"))
      periodText = isIncidentAlert? _bundleSwb.getString("ALERTDETAIL_TIMEWINDOW_WEEK") : _mntrBundle.getString("LAST_WEEK");
    else if((pageType != null) && pageType.equals("byMonth"))
      periodText = isIncidentAlert? _bundleSwb.getString("ALERTDETAIL_TIMEWINDOW_MONTH") : _mntrBundle.getString("LAST_MONTH");
    else if((pageType != null) && pageType.equals("byCustom")) {
      dd.put("viewCustom", "true");
    }

    dd.put("statisticsHeader", statisticsHeader);
    dd.put("alertHistoryHeader", alertHistoryHeader);

    // The period text is appended to the header, so a column label "CPU" becomes "CPU: " followed
    // by the period label.
    periodText = ": " + periodText;

    int metricTypeInt = -1;
    MetricColumnMetadata mcmd = null;

    // Metadata supplies the first guess at labels and type: type 0 maps to "NUMBER", 1 to
    // "STRING", and any other value leaves metricType empty. Key labels are localised, joined with
    // "/" and end with a space, so keys labelled "Tablespace" and "Segment" give
    // "Tablespace/Segment "; a missing key entry is skipped with its slash.
    mcmd = MetricDetailUtil.getMetricColumnMetadata(servletContext, req, targetName, targetType, metricName,
        metricColumn);
    
    if(mcmd != null) {
      numKeys = mcmd.getNumKeys();
      metricTypeInt = mcmd.getType();
      metricLabel = mcmd.getMetricLabel();
      metricLabelNLSId = mcmd.getMetricLabelNLSId();
      metricColumnLabel = mcmd.getLabel();
      metricColumnLabelNLSId = mcmd.getLabelNLSId();
      if(metricTypeInt == 0) {
        metricType = "NUMBER";
      } else if (metricTypeInt == 1) {
        metricType = "STRING";
      }

      StringBuffer newKeyLabelSB = new StringBuffer();
      for (int i = 1; i <= numKeys; i++) {
        MetricColumnMetadata mcmdKey = mcmd.getKeyColumnMetadata(i);
        if (mcmdKey != null) {
          if (i > 1) 
            newKeyLabelSB.append("/");
          String keyLabelNLSIdTemp = mcmdKey.getLabelNLSId();
		  String keyLabelTemp = TargetMetricUtil.getLocalizedLabel(req, targetType, mcmdKey.getLabel(),keyLabelNLSIdTemp);
          newKeyLabelSB.append(keyLabelTemp);
        }
      }
      newKeyLabelSB.append(" ");

      keyColumnLabel = newKeyLabelSB.toString();
    } else {
      if(m_log.isEnabledFor(Priority.ERROR)) {
        m_log.error("Unable to obtain metric column metadata");
      }
    }

    boolean hasLatestValue = true;
    boolean hasAverage = true;
    boolean hasLoWatermark = true;
    boolean hasHiWatermark = true;
    boolean hasWarning = true;
    boolean hasCritical = true;

    String metricLatestValue = "";
    String warning = "";
    String critical = "";

    String average = "";
    String loWatermark;
    String hiWatermark;

    Timestamp collectionTime = null;
    String numberOfOccurences = null;
    int caAssociatedOn = 4;

    String fullCompareUrl = "";
    String fullCompareKeysUrl = "";
    int hasPriv = 0;
    int stateful = 1;
    int currentSevCode = 15;
    boolean hasCurrentSeverity = false;
    String actionMessage = "";
    String advisoryID = "";

    Exception error = null;
    boolean transactionDone = false;

    int infoCounter = 0;
    int mode = DatabeanBase.getMode(servletContext);

    if (m_log.isDebugEnabled()) {
      m_log.debug("MODE TYPE IS : " + mode);
    }

    // The time period passed to the bean is derived from the normalised page type; a null bean
    // ends the method with whatever dd holds so far.
    databean =
        (DetailBaseDB)DetailBaseDB.construct(servletContext, req, targetName, targetType, metricName,
            metricColumn,
            MntrUtil.pageTypeToTimePeriod(pageType),
            mode);

    if (databean == null) {
      if (m_log.isDebugEnabled()) {
        m_log.debug("Failed to create databean");
      }
      return dd;
    }

    String startDateStr = null;
    String endDateStr = null;

    // The custom range is read from the session as strings of epoch milliseconds and formatted in
    // the target's time zone region, or the server default when no region is stored. One form
    // feeds the bean and the other the "timestamp" range message.
    if ((pageType != null) && pageType.equals("byCustom")) {
      long startTimestampLong =
          Long.parseLong((String)session.getAttribute("startTimestampLong"));
      long endTimestampLong =
          Long.parseLong((String)session.getAttribute("endTimestampLong"));
      String region = (String)session.getAttribute("targetTimezoneRegion");
      TimeZone tz = getTimeZone(region);
      Date startDate = new Date(startTimestampLong);
      Date endDate = new Date(endTimestampLong);
      Locale locale = NLSUtil.getClientLocale(req);
      
      startDateStr = getFormattedDate(req,startDate, DATE_FORMAT, tz);
      endDateStr = getFormattedDate(req,endDate, DATE_FORMAT, tz);
      startDateTime =
          MetricDetailUtil.getFormattedTimestampWithTZ(locale, startDate,
          region,
                              0);
      endDateTime =
          MetricDetailUtil.getFormattedTimestampWithTZ(locale, endDate,
          region,
                              0);
      // A custom range shows its dates in the "timestamp" message instead, so the header gets no
      // period suffix.
      periodText = "";

      String s =
          MessageFormat.format(_mntrBundle.getString("RANGE_AVAILABLE_MSG"),
                               startDateTime, endDateTime);

      dd.put("timestamp", s);
    }

    // init must come before populate; startDateStr and endDateStr stay null for every non-custom
    // view.
    databean.init(servletContext, req, targetName, targetType, metricName,
                  metricColumn,
                  keyValue, MntrUtil.pageTypeToTimePeriod(pageType), pageType,
                  mode, startDateStr, endDateStr);

    try {
      // Everything from populate on runs inside this try, so the finally block closes the bean on
      // success, early return or failure.
      databean.populate();

      hasPriv = databean.hasPrivilege();

      DetailBaseDB.TargetInfo target = databean.getTargetData();

      long targetLoadTimeLg = 0;
      long lastDataCollectedTimeLg = 0;
      String tzi = null;
      Timestamp lastUploadTime = null;

      // Each row overwrites the values, so the last target row wins; the region is stored in the
      // session so the custom range of a later request is formatted in the target's zone.
      while (target != null && target.next()) {
        targetLoadTimeLg = target.getTargetLoadTime();
        lastDataCollectedTimeLg = target.getLastDataCollectedTime();
        tzi = target.getTimezoneRegion();
        session.setAttribute("targetTimezoneRegion", tzi);
      }

      if (m_log.isDebugEnabled()) {
        m_log.debug("TargetInfo : targetLoadTimeLg " + targetLoadTimeLg);
        m_log.debug("TargetInfo : lastDataCollectedTimeLg " + lastDataCollectedTimeLg);
        m_log.debug("TargetInfo : timezoneRegion " + tzi);
      }

      DetailBaseDB.MetricInfo mi = databean.getMetricData();
      // Each metric info row describes one column. A row with no column name gives the metric type
      // id as a string; the row for the requested column gives its label, type and stateful flag;
      // any other row is a key column stored at key order minus one. With one key only key order 1
      // is kept and its value is the page key; with several keys the values come from the bean's
      // composite key.
      while (mi != null && mi.next()) {
        metricLabel = mi.getMetricLabel();
        String metricColumnLabelTemp = mi.getColumnLabel();
        String metricColumnTemp = mi.getMetricColumn();
        keyColumn = mi.getKeyColumn();
        int iTemp = mi.getKeyOrder();
        numKeys = mi.getNumKeys();
        int mTypeInt = mi.getMetricTypeID();
        String metricTypeStrTemp = mi.getMetricType();
        metricLabelNLSId = mi.getMetricLabelNLSid();
        String metricColumnLabelNLSIdTemp = mi.getColumnLabelNLSid();
        
        if ((metricColumnTemp == null) || (metricColumnTemp.trim().length() == 0)) {
          metricType = mTypeInt + "";
        } else {
          if (metricColumnTemp.equals(metricColumn)) {
            metricColumnLabel = metricColumnLabelTemp;
            metricColumnLabelNLSId = metricColumnLabelNLSIdTemp;            
            metricColumnType = metricTypeStrTemp;
            stateful = mi.getStateful();
          } else {
            if (numKeys == 1) {
              if (iTemp == 1) {
                keyColumns[0] = metricColumnTemp;
                keyColumnLabels[0] = metricColumnLabelTemp;
                keyColumnLabelsNLSId[0] = metricColumnLabelNLSIdTemp;
                keyValues[0] = keyValue;
              }
            } else {
              if (numKeys > 1) {
                if (iTemp > 0) {
                  keyColumns[iTemp - 1] = metricColumnTemp;
                  keyColumnLabels[iTemp - 1] = metricColumnLabelTemp;
                  keyColumnLabelsNLSId[iTemp - 1] = metricColumnLabelNLSIdTemp;
                  keyValues = databean.getCompKey();
                }
              }
            }
          }
        }
      }

      // Builds the "keyRow" list of label and value pairs and joins the values with ";", so values
      // "USERS" and "SEG1" give "USERS;SEG1"; a null value still gets its separator, giving
      // "USERS;" when the second is missing.
      if (numKeys > 0) {
        GenDataObjectList dl = new GenDataObjectList(false);
        for (int i = 0; i < numKeys; i++) {
          DictionaryData d = new DictionaryData();
          keyColumnLabels[i] = TargetMetricUtil.getLocalizedLabel(req, targetType, keyColumnLabels[i],
                                               keyColumnLabelsNLSId[i]);
          if(keyColumnLabels[i] != null)
           d.put("keyColumnLabel", keyColumnLabels[i]);
          if(keyValues != null && keyValues[i] != null)
           d.put("keyValue", keyValues[i]);
          dl.addItem(d);

          if(i != 0)
            keyValueStr = keyValueStr + ";";
          if(keyValues != null && keyValues[i] != null)
            keyValueStr = keyValueStr + keyValues[i]; 
        }
        dd.put("keyRow", dl);
      }
      metricColumnLabel = TargetMetricUtil.getLocalizedLabel(req, targetType, metricColumnLabel,
                                            metricColumnLabelNLSId);
      String header = null;
      
      //start constructing the graph title 'header'
      if(m_log.isDebugEnabled()) {
        m_log.debug("Preparing header");
      }
      
      // With one key the header becomes "label: keyLabel value"; because keyColumnLabel already
      // ends with a space, "Used" with key label "Tablespace " and value "USERS" gives "Used:
      // Tablespace  USERS". With several keys the metric index text replaces the values.
      header = metricColumnLabel;

      if(isDFWAlert) {
        if(m_log.isDebugEnabled()) {
          m_log.debug("Getting header for DFW Alert");
        }

        header = aview.getHeader(context, page, metricName, metricColumnLabel);

        if(m_log.isDebugEnabled()) {
          m_log.debug("header is " + header);
        }
      } else {    //graph title for other non-DFW metrics
        if(hasKey) {
          if(numKeys == 1)
            header = header + ": " + keyColumnLabel + " " + keyValue;
          else if(numKeys > 1) {
            String miString = _mntrBundle.getString("METRIC_INDEX");
            header = header + ": " + keyColumnLabel + " " + miString;
          }
        }
      }

      // DFW alerts show their header without the period suffix; every other metric gets the period
      // appended to both the text and the page title.
      dd.put("text", isDFWAlert? header : header + periodText);
      dd.put("title", MntrUtil.getFormattedPageTitle(req, isDFWAlert? header : header + periodText));

      // Thresholdless alerts get a key description: the listed metric and column pairs pick a
      // localised key type name, any other pair uses the column label, and the key value is
      // appended after a space.
      if (isThresholdlessAlert(metricName)) {
        String keyTypeID = null;
        String value = null;
        
        if ("Snap_Shot_Too_Old".equals(metricName)) {
          if ("Tablespace".equals(metricColumn)) {
            keyTypeID = "UNDO_TABLESPACE";
          } else if ("Rollback_Segment".equals(metricColumn)) {
            keyTypeID = "ROLLBACK_SEGMENT";
          }
        } else if ("Suspended_Session".equals(metricName)) {
          if ("Tablespace".equals(metricColumn)) {
            keyTypeID = "TABLESPACE";
          } else if ("Rollback_Segment".equals(metricColumn)) {
            keyTypeID = "ROLLBACK_SEGMENT";
          } else if ("Data_Object".equals(metricColumn)) {
            keyTypeID = "DATA_OBJECT";
          } else if ("Quota".equals(metricColumn)) {
            keyTypeID = "QUOTA";
          }
        }
        
        if (keyTypeID == null) {
			value = metricColumnLabel;
        } else {
          value = _issueBundle.getString(keyTypeID);
        }
        
		value = value + " " + keyValue;
        dd.put("metricColKeyValue", value);
      }
    
      // Without a column type the page shows the unavailable message and returns; the finally
      // block still closes the bean.
      if ((metricColumnType == null) || (metricColumnType.trim().length() <= 0)) {
        dd.put("metricType", "null");
        dd.put("metricDetailError", _mntrBundle.getString("METRIC_UNAVAILABLE"));
        return dd;
      }

      dd.put("metricType", metricColumnType);
      if (m_log.isDebugEnabled()) {
        m_log.debug(">>>>>>>METRIC TYPE IS : " + metricColumnType);
      }
      DetailBaseDB.PointData pd = databean.getPointData();

      // Numeric columns fill the latest value, thresholds, occurrence count, corrective-action
      // scope, statistics and chart; string columns only list their values with timestamps.
      if (metricColumnType.equals("NUMBER")) {
          metricLatestValue = databean.getLatestValue();
          collectionTime = databean.getLatestTime();
          if (m_log.isDebugEnabled()) {
            m_log.debug("----------->LATEST VALUE = " + metricLatestValue);
            m_log.debug("----------->TIME STAMP = " + collectionTime);
          }
          double metricLatestValueDouble=0;
          if ((metricLatestValue == null) ||
              (metricLatestValue.trim().length() == 0)) {
            hasLatestValue = false;
          }
          if (hasLatestValue) {
            dd.put("latestValue", metricLatestValue);
            // The latest value must parse as a double; a non-numeric value throws into the catch
            // below and the page takes the error path.
            metricLatestValueDouble= Double.parseDouble(metricLatestValue);
          } else {
            dd.put("latestValue", _mntrBundle.getString("NO_DATA_STR"));
          }

          warning = databean.getWarningThresholdValue();
          critical = databean.getCriticalThresholdValue();

          if (m_log.isDebugEnabled()) {
            m_log.debug(">>>>>>WARNING = " + warning);
            m_log.debug(">>>>>>CRITICAL = " + critical);
          }

          // A blank threshold or the literal "???" is shown as not defined and marks the threshold
          // as missing.
          if ((warning == null) || (warning.trim().length() <= 0) ||
              warning.equals("???")) {

            hasWarning = false;
            dd.put("warning", _mntrBundle.getString("NOT_DEFINED"));
          } else {
            dd.put("warning", warning);
          }
          
          dd.put("hasWarningThreshold", hasWarning+"");

          if ((critical == null) || (critical.trim().length() <= 0) ||
              critical.equals("???")) {

            hasCritical = false;
            dd.put("critical", _mntrBundle.getString("NOT_DEFINED"));
          } else {
            dd.put("critical", critical);
          }
          
          dd.put("hasCriticalThreshold", hasCritical+"");

          numberOfOccurences = databean.getNumberOfThresholdOccurences();

          if ((numberOfOccurences == null) ||
              (numberOfOccurences.trim().length() <= 0)) {
            dd.put("occurences", _mntrBundle.getString("NO_DATA_STR"));
          } else {
            dd.put("occurences", numberOfOccurences);
          }

          caAssociatedOn = databean.getAssociatedCAOnThresholds();

          // Values 1 to 4 select a corrective-action label; any other value shows the no-data
          // text, while the initial value 4 applies if the bean does not change it.
          switch (caAssociatedOn) {
          case 1:
            dd.put("correctiveActions",
                _bundle2.getString("CRITICAL_ONLY"));
            break;
          case 2:
            dd.put("correctiveActions",
                _bundle2.getString("WARNING_ONLY"));
            break;
          case 3:
            dd.put("correctiveActions",
                _bundle2.getString("WARNING_AND_CRITICAL"));
            break;
          case 4:
            dd.put("correctiveActions", _mntrBundle.getString("THR_NONE"));
            break;
          default:
            dd.put("correctiveActions",
                _mntrBundle.getString("NO_DATA_STR"));
            break;
          }

          // The infoCounter < 1 guard limits this to the first numeric statistics row; infoCounter
          // then stays 1, which later counts as data being present.
          while (pd != null && pd.nextNumeric() && infoCounter < 1) {
            infoCounter++;

            double hiWatermarkDouble=0;
            double loWatermarkDouble=0;
            average = pd.getAvgValue();
            loWatermark = pd.getMinValue();
            hiWatermark = pd.getMaxValue();

            if (m_log.isDebugEnabled()) {
		  	  m_log.debug("********CRITICAL: " + critical);
              m_log.debug("********LOW WATERMARK: " + loWatermark);
              m_log.debug("********HIGH WATERMARK: " + hiWatermark);
            }

            if ((average == null) || (average.trim().length() <= 0)) {
              hasAverage = false;
              dd.put("average", _mntrBundle.getString("NO_DATA_STR"));
            } else {
              dd.put("average", average);
            }


           if ((hiWatermark == null) ||
              (hiWatermark.trim().length() <= 0)) {
            hasHiWatermark = false;
            dd.put("hiWatermark", _mntrBundle.getString("NO_DATA_STR"));
          } else {

            hiWatermarkDouble= Double.parseDouble(hiWatermark);

            // The shown high watermark is widened to include the latest value, so a latest value
            // of 95 with a maximum of 90 shows 95; the low watermark below works the same way, so
            // a latest value of 3 with a minimum of 5 shows 3.
            if(hasLatestValue && metricLatestValueDouble > hiWatermarkDouble){
              dd.put("hiWatermark", metricLatestValue);
            }
            else{
              dd.put("hiWatermark", hiWatermark);
            }
          }

          if (loWatermark == null ||
              (loWatermark.trim().length() <= 0)) {
            hasLoWatermark = false;
            dd.put("loWatermark", _mntrBundle.getString("NO_DATA_STR"));
          }
          else {

              loWatermarkDouble= Double.parseDouble(loWatermark);

              if(hasLatestValue && metricLatestValueDouble < loWatermarkDouble){
                  dd.put("loWatermark", metricLatestValue);
                }
                else{
                  dd.put("loWatermark", loWatermark);
                }
          }

          }

	  HashMap chartProps = new HashMap();

        // Nulls become empty strings so createTimeSeriesChart receives only strings; the chart is
        // sized 560 by 200.
        if (pageType == null) {
          pageType = "";
        }
        if (targetName == null) {
          targetName = "";
        }
        if (targetType == null) {
          targetType = "";
        }

        if (metricLatestValue == null) {
          metricLatestValue = "";
        }

        if (metricColumnLabel == null) {
          metricColumnLabel = "";
        }

        if (metricName != null) {
          chartProps.put("metric", metricName);
        }
        else {
          chartProps.put("metric", "");
        }

        if (metricColumn != null) {
          chartProps.put("metricColumn", metricColumn);
        }
        else {
          chartProps.put("metricColumn", "");
        }

        if (keyValue != null) {
          chartProps.put("keyValue", keyValue);
        }
        else {
          chartProps.put("keyValue", "");
        }

        if (warning != null) {
          chartProps.put("warning", warning);
        }
        else {
          chartProps.put("warning", "");
        }

        if (critical != null) {
          chartProps.put("critical", critical);
        }
        else {
          chartProps.put("critical", "");
        }

        // The latest numeric collection time is also remembered as the last upload time used for
        // the page timestamp.
        if (collectionTime != null) {
          lastUploadTime = collectionTime;
          chartProps.put("collectionTime", collectionTime.toString());
        }
        else {
          chartProps.put("collectionTime", "");
        }

        chartProps.put("target", targetName);
        chartProps.put("type", targetType);
        chartProps.put("pageType", pageType);
        chartProps.put("ctxType", ctxType);
        chartProps.put("metricLatestValue", metricLatestValue);
        chartProps.put("keyValueStr", keyValueStr);
        if(compareTargets != null)
          chartProps.put("compareTargets", compareTargets);
        if(compareKeys != null)
          chartProps.put("compareKeys", compareKeys);
        chartProps.put("width", "560");
        chartProps.put("height", "200");

	  /******************************************************
	  Construct Time Series Chart
	  *******************************************************/

      dd.put("metricDetailChart", "metricDetailTimeSeries");
      // The region may be null when no target row was read; getTimeZone then uses the server
      // default.
      chartProps.put("targetTimezoneRegion", tzi);
      // Chart building can throw, in which case the outer catch records the error and the page
      // shows the error text instead of data.
      createTimeSeriesChart(servletContext, req, dd, chartProps);
      
      //Compare Targets URL Generation
      String cTargetsURL = BajaUtil.getServletContextPath(baja, "monitoring/targetListForMetricDetails");

      ArrayMap _cTargetsProperties = new ArrayMap(15 + oldContext.size());
      ContextUtil.setContext(_cTargetsProperties, oldContext);

      _cTargetsProperties.put("pageType", pageType);
      _cTargetsProperties.put("target", targetName);
      _cTargetsProperties.put("type", targetType);
      _cTargetsProperties.put("metric", metricName);
      _cTargetsProperties.put("metricColumn", metricColumn);
      _cTargetsProperties.put("ctxType", ctxType);
      _cTargetsProperties.put("keyValue", keyValue);

      Hashtable _cTargetsEventProps = new Hashtable(6);
      if(compareTargets != null && compareTargets.equals("true")) {
        _cTargetsProperties.put("compareTargets", compareTargets);
      }
      if(compareKeys != null && compareKeys.equals("true")) {
        _cTargetsProperties.put("compareKeys", compareKeys);
      }

      _cTargetsProperties.put("returnUrl", "database/monitoring/metricDetail");

      fullCompareUrl =
          PageUtil.getDestination(cTargetsURL, _cTargetsProperties,
                                  _cTargetsEventProps);
      dd.put("compareTargetsUrl", fullCompareUrl);

      //Compare Keys URL Generation
      if(hasKey) {
        if(m_log.isDebugEnabled()) {
          m_log.debug("+++++++++++++++Start Compare Key");
        }
        String cKeysURL = BajaUtil.getServletContextPath(baja, "monitoring/keyListForMetricDetails");

        ArrayMap _cKeysProperties = new ArrayMap(15 + oldContext.size());
        ContextUtil.setContext(_cKeysProperties, oldContext);

        _cKeysProperties.put("pageType", pageType);
        _cKeysProperties.put("target", targetName);
        _cKeysProperties.put("type", targetType);
        _cKeysProperties.put("metric", metricName);
        _cKeysProperties.put("metricColumn", metricColumn);
        _cKeysProperties.put("keyValue", keyValue);
        _cKeysProperties.put("ctxType",ctxType);

        if(compareTargets != null && compareTargets.equals("true")) {
          _cKeysProperties.put("compareTargets", compareTargets);
        }
        if(compareKeys != null && compareKeys.equals("true")) {
          _cKeysProperties.put("compareKeys", compareKeys);
        }

        _cKeysProperties.put("returnUrl", "database/monitoring/metricDetail");
        fullCompareKeysUrl =
            PageUtil.getDestination(cKeysURL, _cKeysProperties,
                                    _cTargetsEventProps);
        dd.put("compareKeysUrl", fullCompareKeysUrl);

      }
    } else if (metricColumnType.equals("STRING")) {
      String value = "";
      Timestamp collectionTimeStamp = null;
      
      while (pd != null && pd.nextString()) {
        value = pd.getStringValue();
        collectionTimeStamp = pd.getStringTimestamp();

        if (collectionTimeStamp != null) {
            lastUploadTime = collectionTimeStamp;
        }

        if (value == null) {
          value = "";
        }

        DictionaryData d = new DictionaryData();

        d.put("timeStampDate", collectionTimeStamp);
        d.put("collectionTSString",
          NLSUtil.getFormattedDate(baja, collectionTimeStamp));
        d.put("stringValue", value);
        infoCounter++;
        stringMetricList.addItem(d);
      }
    }

    
    // Each alert history row becomes one row of the alert table; firstSevGuid keeps the guid of
    // the first row in the order the bean returns them.
    DetailBaseDB.AlertData metricSeverities = databean.getAlertData();
    String messageNLSID = null;
    String actionMessageNLSID = null;
    String metricRawMessageValue = null;
    String actionMessageParams = null;
    String lastComment = null;
    int sevCount = 0;
    int detailsCount = 0;
    String firstSevGuid = null;
    boolean bLatest = false;
    
    while ((metricSeverities != null) && metricSeverities.next()) {
      Timestamp timestampValue = metricSeverities.getTimestampValue();
      String messageValue = metricSeverities.getMessage();
      messageNLSID = metricSeverities.getMessageNLSid();
      metricRawMessageValue = metricSeverities.getMessageParams();
      // Comments are encoded before display and a blank comment becomes an empty string.
      lastComment =
        MetricDetailUtil.getEncodedComment(metricSeverities.getLastComment());

      if ((lastComment == null) || (lastComment.trim().length() == 0)) {
        lastComment = "";
      }

      if ((lastComment == null) && (lastComment.trim().length() <= 0)) {
      }

      DictionaryData violationData = new DictionaryData();
      String severityGuid = metricSeverities.getSeverityGuid();

      if(sevCount == 0) {
        firstSevGuid = severityGuid;
      }

      int severityCode =
          metricSeverities.getSeverityCode();
      String severityImage =
        MetricUtil.getSeverityIconDest(req,
                                       severityCode);
      String username = metricSeverities.getUserName();

      if (username == null) {
        username = "";
      }

      messageValue = TargetMetricUtil.getLocalizedSeverityMessage(req, targetType, messageValue, 
                                                 messageNLSID, metricRawMessageValue);

      // For thresholdless alerts the first row with a severity icon sets the page-level latest
      // trigger time and message. Messages are cut to 90 characters plus "..." only for
      // non-thresholdless metrics or once that row has been seen, so a 120-character message
      // becomes 93 characters and gains a link to the full text.
      boolean truncateMessage = false;
      //only show the latest triggered date and message for thresholdless alerts 
      if(isThresholdlessAlert(metricName) && !bLatest && severityImage != null) {
        dd.put("latestTriggered", NLSUtil.getFormattedDate(baja, timestampValue));
        dd.put("message", messageValue);
        bLatest = true;
      }
      if(bLatest || (!isThresholdlessAlert(metricName))) {
        if (messageValue == null) {
          messageValue = "";
        } else if (messageValue.length() > 90) {
          truncateMessage = true;
          messageValue = messageValue.substring(0,90) + "...";
        }
      }
      violationData.put("severityCode", severityCode + "");
      if (severityImage != null) {
        violationData.put("severity", severityImage);
        violationData.put("severityDesc", MetricUtil.getSeverityLabel(req, severityCode));
      }
      
	  violationData.put("timeStampDate", timestampValue);
      violationData.put("timestamp",
                        NLSUtil.getFormattedDate(baja, timestampValue));
      violationData.put("userName", username);
      violationData.put("message", messageValue);
      violationData.put("lastComment", lastComment);

      int count = metricSeverities.getAnnotCount();

	  // A details link is built when a row has annotations or a cut message; each such row
	  // rewrites the page's severityGuid property, so the last one processed remains.
	  if(count > 0 || truncateMessage) {
        HashMap prop4Dest = new HashMap(8);
        prop4Dest.put("target", targetName);
        prop4Dest.put("type", targetType);
        prop4Dest.put("metric", metricName);
        prop4Dest.put("metricColumn", metricColumn);
        prop4Dest.put("pageType", pageType);
        prop4Dest.put("ctxType", ctxType);
        
        if ((keyValue != null) && (keyValue.trim().length() > 0)) {
          prop4Dest.put("keyValue", keyValue);
        }
        prop4Dest.put("pageName", page.getName());
        prop4Dest.put("severityGuid", severityGuid);
        page.setProperty("severityGuid", severityGuid);

        String destination =
          consolePath + URLUtil.getUixURL(baja, "monitoring/alertDetails", prop4Dest, 
          null);

        if(m_log.isDebugEnabled()) {
          m_log.debug("prop for alertDetails page: " + prop4Dest);
          m_log.debug("dest for alertDetails page: " + destination );
        }

        // Annotated rows get the eyeglasses icon and a detail link, and detailsCount turns on the
        // details column below.
        if (count > 0) {
          // has annotations
		  violationData.put("imageSource", contextPath +
              "images/eyeglasses.gif");
          violationData.put("image", "");

          //Set up the dest properties
          violationData.put("detailDest", destination);
          violationData.put("showIcon", "true");
          detailsCount ++;
        }

        if(truncateMessage)
          violationData.put("messageDest", destination);
      } 
      sevCount++;
      list.addItem(violationData);
    }
    
    // DFW alerts read the custom range from the session when both bounds are present, otherwise
    // they pass epoch-zero dates, and let AlertDetailView add its own entries to dd.
    if(isDFWAlert) {
      if(m_log.isDebugEnabled()) {
        m_log.debug("Preparing DFW Alert data");
      }
      long startTimestampLong=0;
      long endTimestampLong=0;
      String stimestr = (String)session.getAttribute("startTimestampLong");
      String etimestr = (String)session.getAttribute("endTimestampLong");
      if(stimestr != null && etimestr != null) {
        startTimestampLong = Long.parseLong(stimestr);
        endTimestampLong = Long.parseLong(etimestr);
      }
      Date startDate = new Date(startTimestampLong);
      Date endDate = new Date(endTimestampLong);
      aview.prepareData(context, page, pageType, startDate, endDate, dd);

      if(firstSevGuid != null) {
        page.setProperty("severityGuid", firstSevGuid);
      }
      page.setProperty("pageName", page.getName());
    } 

    // The comment input is tied to the first alert row's guid.
    if(firstSevGuid != null) {
      dd.put("showCommentInput", "true");
      dd.put("severityGuid", firstSevGuid);
    } 

    if (detailsCount > 0) {
      dd.put("showDetails", "true");
    }
    DetailBaseDB.CurrentAlertData currentSeverity =
      databean.getCurrentAlertData();

    // Action message, parameters and advisory id are overwritten by every row, but only rows whose
    // code is neither 10 nor 15 set the current severity and localise the action message.
    while ((currentSeverity != null) && currentSeverity.next()) {
      int severityCode = currentSeverity.getSeverityCode();

      actionMessage = currentSeverity.getActionMessage();
      actionMessageNLSID = currentSeverity.getActionNLSid();
      actionMessageParams = currentSeverity.getActionMessageParams();
      advisoryID = currentSeverity.getAdvisoryID();

      if (severityCode != 10 &&
          severityCode != 15) {
        currentSevCode = severityCode;
        hasCurrentSeverity = true;
        actionMessage = TargetMetricUtil.getLocalizedSeverityMessage(req, targetType, actionMessage, 
                                                   actionMessageNLSID, 
                                                   actionMessageParams);
      }
    }

    // Non-custom views show the last upload time, from the latest numeric value or the last string
    // point, falling back to the target's last collection time, which is epoch zero when no target
    // row was read; custom views keep the range message set earlier.
    if (pageType != null && pageType.equals("byCustom") == false) {
      java.util.Date lastDataCollectedDate = new java.util.Date(lastDataCollectedTimeLg);
      Locale locale = NLSUtil.getClientLocale(req);
      if(lastUploadTime != null) {
        String lastUploadTimeStr = MetricDetailUtil.getFormattedTimestampWithTZ(locale, lastUploadTime,
                 tzi, 0);
        dd.put("timestamp", lastUploadTimeStr);
      }
      else {
        String lastCollectedTimeStr = MetricDetailUtil.getFormattedTimestampWithTZ(locale, lastDataCollectedDate,
                 tzi, 0);
        dd.put("timestamp", lastCollectedTimeStr);
      }
    }
    dd.put("showtime", "true");
    // Refresh choices are chosen with metricType from metadata, not with metricColumnType from the
    // bean.
    setRefreshChoices(page, dd, metricType, req, context);

    } catch (Exception e) {
      if (m_log.isEnabledFor((Priority.ERROR))) {
        m_log.error(e.getMessage(), e);
      }
      error = e;
    } finally {
      databean.close();
    }

    // On failure the header is rebuilt with raw column and key names wherever labels are blank,
    // and the error text combines the target name with the exception message.
    if (error != null) {
      if (m_log.isDebugEnabled()) {
        m_log.debug("Exception occurred for getMetricDetails : " +
                    error.toString());
      }

      errMsg =
          MessageFormat.format(_mntrBundle.getString("ERR_GET_DATA"),
                               targetName, error.getMessage());

      dd.put("node", "errNode");
      dd.put("errMsg", errMsg);
      dd.put("metricType", "null");
      dd.put("metricDetailError", errMsg);

      String header = (metricColumnLabel.trim().length() == 0) ? metricColumn :
                      metricColumnLabel;
      if (hasKey) {
        if (numKeys == 1) {
          header = header + ": " + ((keyColumnLabel.trim().length() == 0) ? keyColumn :
                   keyColumnLabel) + " " + keyValue;
        } else if (numKeys > 1)  {
          String miString = _mntrBundle.getString("METRIC_INDEX");
          header = header + ": " + 
            ((keyColumnLabel.trim().length() == 0) ? keyColumn :
                 keyColumnLabel) + " " + miString;
        }
      }

      dd.put("text", header + periodText);
      dd.put("title", MntrUtil.getFormattedPageTitle(req, header + periodText));
    } else {
      // This branch ran without an exception; it picks the no-data message for the view type and
      // decides whether data is available.
      dd.put("node", "okNode");
      if (pageType.equals("by1hr"))
        errMsg = _issueBundle.getString("NO_DATA_1_HOUR");
      else if (pageType.equals("byDay"))
        errMsg = _mntrBundle.getString("NO_DATA_24_HOUR");
      else if (pageType.equals("byWeek"))
        errMsg = _mntrBundle.getString("NO_DATA_7_DAYS");
      else if (pageType.equals("byMonth"))
        errMsg = _mntrBundle.getString("NO_DATA_31_DAYS");
      else if (pageType.equals("byCustom"))
        errMsg = _mntrBundle.getString("NO_DATA_CUSTOM_DAYS");
      else
        errMsg = "Unknown page type";

      // With no statistics row the latest value fills average, high and low, or the page shows no
      // data when there is no latest value either; with a statistics row data counts as missing
      // only when every value and threshold is missing.
      if (metricColumnType.equals("NUMBER")) {
        dd.put("dataAvailable", "true");
        if (infoCounter == 0) {
          if (hasLatestValue) {
            if(m_log.isDebugEnabled())
              m_log.debug("\n\n\n\n\n\n>>>>> Latest value not NULL");
            dd.put("average", metricLatestValue);
            dd.put("hiWatermark", metricLatestValue);
            dd.put("loWatermark", metricLatestValue);
          } else {
            if(m_log.isDebugEnabled())
              m_log.debug("\n\n\n\n\n\n>>>>> Latest value NULL");
            dd.put("dataAvailable", "false");
            dd.put("metricDetailError", errMsg);
          }
        } else {
          if (!hasLatestValue && !hasAverage && !hasLoWatermark &&
              !hasHiWatermark && !hasWarning && !hasCritical) {
            dd.put("dataAvailable", "false");
            dd.put("metricDetailError", errMsg);
          }
        }
      } else if (metricColumnType.equals("STRING")) {

        if (infoCounter == 0) {
          dd.put("dataAvailable", "false");
          dd.put("metricDetailError", errMsg);
        } else {
          dd.put("dataAvailable", "true");

          // Column 0 of the string table is the collection time and column 1 the value.
          ColumnInfo[] info =
          {  new ColumnInfo(_mntrBundle.getString("COLLECTION_TIMESTAMP"),
                            new TimestampComparator("timeStampDate"), false),
             new ColumnInfo(_mntrBundle.getString("VALUE"),
                            new NamedStringComparator("stringValue"), true)
          };
          stringMetricList.setColumnInfo(info);
          String value = null;
          String state = null;
          int j = 0;
          if (cache != null) {
            value =
                (String)cache.selectValue(context, STRING_METRIC_VALUE_HISTORY_TABLE +
                                          "value");
            state =
                (String)cache.selectValue(context, STRING_METRIC_VALUE_HISTORY_TABLE +
                                          "state");
          }
          // A stored column index that does not parse falls back to column 0. A non-empty state
          // makes the second sort argument the negation of whether the state equals "ascending";
          // an empty state uses the one-argument sort.
          if (value != null) {
            try {
              j = Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
              j = 0;
            }
            if (state != null && state.trim().length() > 0) {
              boolean ascending = false;
              if(state.equals("ascending")) {
                ascending = true;
              }
              stringMetricList.sort(j, !ascending);
            } else {
              stringMetricList.sort(j);
            }
          } else {
            //by default sort by the collection timestamp in ascending order
          stringMetricList.sort(0, false);
          }
          dd.put("stringMetricColumn", stringMetricList.getColumnData());
          dd.put("stringMetricRow", stringMetricList);
        }
      }
      if (m_log.isDebugEnabled()) {
        m_log.debug("OBJECT CACHE: in getDetails(), list max = " + list.getMax() +
                    ", blocksize = " +
                    list.getBlockSize() + ", start = " + list.getStart());
      }

      String value = null;
      String state = null;
      String start = null;
      if (cache != null) {
        value =
            (String)cache.selectValue(context, Alert_HISTORY_TABLE + "value");
        state =
            (String)cache.selectValue(context, Alert_HISTORY_TABLE + "state");
        start =
            (String)cache.selectValue(context, Alert_HISTORY_TABLE +
                                      TABLE_NAV_VALUE);
      }
      // "all" shows every row; a number n above 0 is 1-based and becomes start n - 1, so "11"
      // starts at 10; a missing or non-numeric value, which Integer.parseInt rejects, leaves the
      // table at its first block.
      int i = 0;
      boolean showAll = false;
      if (start != null && start.equals("all")) {
        showAll = true;
      } else {
        try {
          i = Integer.parseInt(start);
        } catch (NumberFormatException nfe) {
          i = 0;
        }
      }

      if (i > 0) {
        list.setStart(i - 1);
        list.setPieceMeal(true);
      } else if (showAll) {
        list.setShowAll(true);
      }

      // The navigation bar range runs from 1 to the list maximum, with the current value shown
      // 1-based; the block size of 10 comes from the list constructor.
      dd.put("blockSize", list.getBlockSize() + "");
      dd.put("minValue", "1");
      dd.put("maxValue", list.getMax() + "");
      dd.put("value", (list.getStart() + 1) + "");
      dd.put("tableDestination",
             BajaUtil.getServletContextPath(baja,PageUtil.getDestination(page.getName(),
                                                                  page.getProperties(),
                                                                  null)));

        // Column indexes follow this order, so index 1, the fallback and default sort column, is
        // the timestamp.
        ColumnInfo[] violationInfo =
        { new ColumnInfo(_mntrBundle.getString("SEVERITY"),
                         new SeverityComparator(),
                         true),
          new ColumnInfo(_mntrBundle.getString("TIMESTAMP"),
                            new TimestampComparator("timeStampDate"), false),

          new ColumnInfo(_mntrBundle.getString("MESSAGE"),
                         new NamedStringComparator("message"),
                         true),
          new ColumnInfo(_mntrBundle.getString("LAST_COMMENT"),
                         new NamedStringComparator("lastComment"),
                         true),
          new ColumnInfo(_mntrBundle.getString("DETAILS"),
                         new NamedStringComparator("image"),
                         true),
          new ColumnInfo(_mntrBundle.getString("USERNAME"),
                         new NamedStringComparator("userName"),
                         true)};

      list.setColumnInfo(violationInfo);

      if (value != null) {
        int column = 1;
        try {
          column = Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
          column = 1;
        }
        if (state != null && state.trim().length() > 0) {
          boolean ascending = false;
          if(state.equals("ascending")) {
            ascending = true;
          }
          list.sort(column, !ascending);
        } else {
          list.sort(column);
        }
      } else {
          //by default sort by the time stamp in ascending order
        list.sort(1, false);
      }
      dd.put("column", list.getColumnData());
      dd.put("row", list);

      // An empty cache entry is registered for ten minutes so later sort and navigation events
      // update an existing dictionary.
      if (cache == null) {
        cache = new DictionaryData();
        cacheMgr.setCachedObject(session, cacheName, cache,
                                 (60000 * 10));
      }

      if (m_log.isDebugEnabled()) {
        m_log.debug("End database access for violation data ...\n");
      }

      // These properties drive related-link generation and are reused, with advisoryID added, for
      // the advisory link.
      HashMap prop = new HashMap(8 + oldContext.size());
      ContextUtil.setContext(prop, oldContext);
      prop.put("target", targetName);
      prop.put("type", targetType);
      prop.put("metric", metricName);
      prop.put("metricColumn", metricColumn);
      prop.put("timePeriod", pageType);
      prop.put("pageType", pageType);
      prop.put("ctxType", ctxType);

      if ((keyValue != null) && (keyValue.trim().length() > 0)) {
        prop.put("keyValue", keyValue);
      }


      Link[] links =
          IntegrationManager.getRelatedLinks(servletContext, req, "METRIC_DETAILS", 
            prop);

      ArrayList tempList = new ArrayList();
      if (null != links) {
        tempList.addAll(Arrays.asList(links));
      }

      // Numeric metrics add a compare-targets link and, when a key is set, a compare-objects link
      // labelled with the key label or, when that is blank, the key column name.
      if (metricColumnType.equals("NUMBER")) {
        Link temp = new Link();

        temp.setLocale(NLSUtil.getClientLocale(req));
        temp.setName("Compare Targets");
        temp.setProperty("bundleClass",
                         "oracle.sysman.resources.MntrResourceBundle");
        temp.setProperty("textKey", "COMPARE_TARGETS");
        temp.setDestination(fullCompareUrl);

        tempList.add(temp);

        if (hasKey) {

          temp = new Link();
          String keyLabel =  (keyColumnLabel.trim().length() == 0) ? 
            keyColumn: keyColumnLabel;

          if (m_log.isDebugEnabled())
            m_log.debug("RELATED LINKS keyLabel = " + keyLabel);

          String compareObjectsLabel =
              MessageFormat.format(_mntrBundle.getString("COMPARE_OBJECTS"),
                                   keyLabel);

          if (m_log.isDebugEnabled())
            m_log.debug("RELATED LINKS compareObjectsLabel = " + compareObjectsLabel);

          temp.setName("Compare Objects");
          temp.setText(compareObjectsLabel);
          temp.setDestination(fullCompareKeysUrl);

          tempList.add(temp);
        }
      }

      int size = tempList.size();
      if (0 < size) {
        Link[] linksToSort = new Link[tempList.size()];

        tempList.toArray(linksToSort);

        IntegrationManager.sortRelatedLinks(servletContext, req, linksToSort);

        GenDataObjectList l = new GenDataObjectList(false);
        DictionaryData ddTemp = null;

        int j;
        // Links are laid out three per row as text0 to text2 and destination0 to destination2;
        // each row is added when it is created and filled by the next two links, so five links
        // give rows of three and two.
        for (int i2 = 0; i2 < size; i2++) {
          j = i2 % 3;
          if (j == 0) {
            ddTemp = new DictionaryData();
          }

          ddTemp.put("text" + j, linksToSort[i2].getText());
          String relLink = linksToSort[i2].getDestination();
          if (relLink != null) {
            ddTemp.put("destination" + j, relLink);
          }

          if (j == 0) {
            l.addItem(ddTemp);
          }
        }

        dd.put("relatedLinks", l);
        dd.put("showRelatedLinks", "true");
      } else {
        dd.put("showRelatedLinks", "false");
      }

      if (hasCurrentSeverity) {
        // Clearing is offered only when the stateful flag is 0 and the privilege flag is 1.
        if (stateful == 0 &&
            hasPriv == 1) {
          dd.put("showClearAlert", "true");
        }

        boolean hasActionMessage = false;
        if (actionMessage != null && actionMessage.trim().length() > 0) {
          hasActionMessage = true;

          dd.put("showActionMessage", "true");
          dd.put("actionMessage", actionMessage);
          if (isThresholdlessAlert(metricName)) {
            // Tablespace problems get three actions: edit the tablespace, reorganise it, and view
            // shrink recommendations; the last two cancel back to this metric's detail page for
            // the byDay view of the pctUsed column.
            if ("problemTbsp".equals(metricName)) {
              HashMap _cancelprops = new HashMap();
              _cancelprops.put("target", targetName);
              _cancelprops.put("type", targetType);
              _cancelprops.put("event", "redisplay");

              //edit tablespace
              HashMap _props3 = new HashMap();
              _props3.put("event", "edit");
              _props3.put("otype", "TABLESPACE");
              _props3.put("oname", keyValue);
              _props3.put("cancelURL", URLUtil.getURL(
                "/console/database/databaseObjectsSearch", null, _cancelprops));
              _props3.put("target", targetName);
              _props3.put("type", targetType);

              ResourceBundle _bundle3 =
                NLSUtil.getBundle(TablespaceMsg.class.getName(), req);
              dd.put("showactionLabel1", "true");
              dd.put("actionLabel1", _bundle3.getString("EDIT_TABLESPACE_LINK"));

              dd.put("actionDest1",
                     URLUtil.getURL("/console/database/storage/tablespace",
                                    null, _props3));

              ResourceBundle _bundle33 =
                NLSUtil.getBundle(DBObjectMsg.class.getName(), req);
              
              Hashtable _nprops = new Hashtable();
              _nprops.put("target", targetName);
              _nprops.put("type", targetType);
              _nprops.put("pageType", "byDay");
              _nprops.put("metricColumn", "pctUsed");
              _nprops.put("metric", "problemTbsp");
              _nprops.put("keyValue", keyValue);

              String _cancelURL =
                IntegrationManager.getPageURL(servletContext, req,
                                              "METRIC_DETAILS", _nprops);
              HashMap _reorgCommonProps1 = new HashMap();
              _reorgCommonProps1.put("event", "launch");
              _reorgCommonProps1.put("otype", "TABLESPACE");
              _reorgCommonProps1.put("oname", keyValue);
              _reorgCommonProps1.put("ltype", "reorgObjects");
              _reorgCommonProps1.put("lctx", "tablespace");
              _reorgCommonProps1.put("cancelURL", _cancelURL);
              _reorgCommonProps1.put("target", targetName);
              _reorgCommonProps1.put("type", targetType);
              dd.put("actionLabel2", _bundle33.getString("REORGANIZE"));
              dd.put("actionDest2",
                     URLUtil.getURL("/console/database/reorg/reorg", null, 
                                    _reorgCommonProps1));
              dd.put("showactionLabel2", "true");

              //shrink advisor recommendations
              ResourceBundle _bundleShrinkAdv =
                NLSUtil.getBundle(ShrinkAdvMsg.class.getName(), req);
              HashMap _shrinkCommonProps = new HashMap();
              _shrinkCommonProps.put("event", "recDetail");
              _shrinkCommonProps.put("tablespace", keyValue);
              _shrinkCommonProps.put("viewTask", "all");
              _shrinkCommonProps.put("pageName", "/database/shrinkAdv/scopeLaunchDirect");
              _shrinkCommonProps.put("cancelURL", _cancelURL);
              _shrinkCommonProps.put("target", targetName);
              _shrinkCommonProps.put("type", targetType);
              
              dd.put("actionLabel3", _bundleShrinkAdv.getString("ALL_RECOMMENDATIONS_HDR"));
              dd.put("actionDest3",
                     URLUtil.getURL("/console/database/shrinkAdv/shrinkAdv", null, 
                                    _shrinkCommonProps));
              dd.put("showactionLabel3", "true");
              
            } else if ("Suspended_Session".equals(metricName)) {
              HashMap _proptopsesolinks = new HashMap();
              _proptopsesolinks.put("event", "doLoad");
              _proptopsesolinks.put("target", targetName);
              _proptopsesolinks.put("type", targetType);
              ResourceBundle _bundletopsesolinks =
                NLSUtil.getBundle(DBMsg.class.getName(), req);

              dd.put("showactionLabel1", "true");
              dd.put("actionLabel1", _bundletopsesolinks.getString(
                "database/instance/topSessions"));
              dd.put("actionDest1",
                     URLUtil.getURL("/console/database/instance/topSessions",
                                    null, _proptopsesolinks));

            } else if ("Recovery_Area".equals(metricName) &&
                        "Free_Space".equals(metricColumn)) {
              //manage settings for Flash Recovery Area
              HashMap _sprop = new HashMap();
              _sprop.put("target", targetName);
              _sprop.put("type", targetType);
              ResourceBundle _cbundle =
                NLSUtil.getBundle(DBMsg.class.getName(), req);
              dd.put("showactionLabel1", "true");
              dd.put("actionLabel1", _cbundle.getString("RECOVERY_SETTINGS"));
              dd.put("actionDest1", URLUtil.getURL("/console/database/instance/recovery", null, 
                                _sprop));

              //launch retention policy
              HashMap _cprop = new HashMap();
              _cprop.put("target", targetName);
              _cprop.put("type", targetType);
              ResourceBundle _coBundle =
                NLSUtil.getBundle(ConfigMsg.class.getName(), req);
              dd.put("showactionLabel2", "true");
              dd.put("actionLabel2", _coBundle.getString("RETENTION_POLICY"));
              dd.put("actionDest2", URLUtil.getURL("/console/database/rec/config", null, 
                                _cprop));

              //launch backup
              HashMap _bprop = new HashMap();
              _bprop.put("event","start");
              _bprop.put("target", targetName);
              _bprop.put("type", targetType);
              ResourceBundle _bkbundle =
                NLSUtil.getBundle(BackupMsg.class.getName(), req);
              dd.put("showactionLabel3", "true");
              dd.put("actionLabel3", _bkbundle.getString("BACKUP"));
              dd.put("actionDest3", URLUtil.getURL("/console/database/rec/backup", null, 
                                _bprop));

              //launch backup management
              HashMap _mprop = new HashMap();
              _mprop.put("event", "start");
              _mprop.put("target", targetName);
              _mprop.put("type", targetType);
              ResourceBundle _mbundle =
                NLSUtil.getBundle(MaintenanceMsg.class.getName(), req);
              dd.put("showactionLabel4", "true");
              dd.put("actionLabel4", _mbundle.getString("BACKUP_MGT"));
              dd.put("actionDest4", URLUtil.getURL("/console/database/rec/mnt", null, 
                                _mprop));
            }
          }
        }

        // The advisory link appears only when an advisory id exists and a URL is generated for it;
        // its label depends on whether an action message is also shown.
        boolean hasAdvisory = false;
        if (advisoryID != null) {
          prop.put("advisoryID", advisoryID);
          String advisoryDest =
            IntegrationManager.getPageURL(servletContext, req, "ADVISORY", 
              prop);

          if (advisoryDest != null) {
            hasAdvisory = true;
            dd.put("showAdvisory", "true");
            dd.put("advisory", advisoryDest);
            if (hasActionMessage) {
              dd.put("advisoryLabel",
                     _mntrBundle.getString("ADDITIONAL_ADVICE"));
            } else {
              dd.put("advisoryLabel",
                     _mntrBundle.getString("ADVICE"));
            }
          }
        }

        // The recommendation region shows the icon and label of the current severity code.
        if (hasActionMessage || hasAdvisory) {
          dd.put("showRecommendation", "true");

          dd.put("currentSeverity",
                 MetricUtil.getSeverityIconDest(req,
                                                currentSevCode));
          dd.put("severityLabel",
                 MetricUtil.getSeverityLabel(req, currentSevCode));
        }
      }
    }

    return dd;
  }

  /**
   * Clears the current alert for the page's target, metric, column and key through a stored
   * procedure, passing null as the sixth argument and a localised "manually cleared" comment as
   * the seventh, then commits. A failure is logged and rolled back without telling the user, and
   * the page is always reloaded through doLoad with a null event.
   */
  public static EventResult clearSevrity(BajaContext baja, Page page,
                                         PageEvent event) {
    ServletContext servletContext =
        (ServletContext)baja.getService(ServletContext.class, null);
    HttpServletRequest req = baja.getServletRequest();

    String targetName = (String)page.getProperty("target");
    String targetType = (String)page.getProperty("type");
    String metricName = (String)page.getProperty("metric");
    String metricColumn = (String)page.getProperty("metricColumn");
    String keyValue = (String)page.getProperty("keyValue");

    ResourceBundle bundle = NLSUtil.getBundle(MntrResourceBundle.class.getName(), req);
    String commentValue = bundle.getString("ALERT_MANUALLY_CLEARED");

    ConnectionService svc =
      (ConnectionService)ServiceUtil.getService(servletContext,
                                                ConnectionService.class.getName());
    OracleConnection conn = null;
    OracleCallableStatement prepStmt = null;
    String query;

    try {
      conn = (OracleConnection)svc.getConnection(req);

      query =
          "begin emd_mntr.clear_metric_severity(?,?,?,?,?,?,?); end;";
      prepStmt = (OracleCallableStatement)conn.prepareCall(query);
      prepStmt.clearParameters();

      prepStmt.setString(1, targetName);
      prepStmt.setString(2, targetType);
      prepStmt.setString(3, metricName);
      prepStmt.setString(4, metricColumn);
      prepStmt.setString(5, keyValue);
      prepStmt.setString(6, null);
      prepStmt.setString(7, commentValue);
      prepStmt.execute();
      conn.commit();
    } catch (Exception e) {
      if (m_log.isEnabledFor(Priority.ERROR)) {
        m_log.error(e.getMessage(), e);
      }
      try {
        if (conn != null)
          conn.rollback();
      } catch (SQLException ee) {
        
      }
    } finally {
      JDBCUtil.close(conn, prepStmt);
    }

    return doLoad(baja, page, null);
  }

  /**
   * Saves a comment on an alert. Blank and over-long comments, measured after encoding and
   * trimming against 4000 characters, set a request flag and fall through to doLoad in the same
   * request, so getAddCommentData can still read the flag. Any other comment is saved and the user
   * is redirected to the same page.
   */
  public static EventResult updateComment(BajaContext baja, Page page,
                                          PageEvent event) {
    ServletContext servletContext =
        (ServletContext)baja.getService(ServletContext.class, null);
    HttpServletRequest req = baja.getServletRequest();
    HttpSession session = req.getSession();
    String comment = event.getParameter("commentInput");
    String severityGuid = event.getParameter("severityGuid");
   
    comment = MetricDetailUtil.getEncodedComment(comment);

    // Show an error for blank comments
    if ((comment == null) || (comment.trim().length() == 0)) {
      req.setAttribute("showEmptyCommentError", Boolean.TRUE);
    } else if (comment.trim().length() > 4000) {
      req.setAttribute("showLongCommentError", Boolean.TRUE);
    } else {
      boolean successful =
          saveComment(servletContext, req, severityGuid, comment);

      if (successful) {

        // reset the cached object for alert detail page
        CacheManager cacheMgr =
          (CacheManager)ServiceUtil.getService(servletContext,
                                               CacheManager.class.getName());
        // The alert details page caches under its own name plus the guid, and that entry is
        // dropped so it shows the new comment.
        String name = "monitoring/alertDetails" + severityGuid;
        cacheMgr.resetCachedObject(session, name);

        // Success travels through the session because the redirect below starts a new request; the
        // key matches the one getAddCommentData reads and clears.
        name = getCacheName(page, page.getName()) + "showSaveCommentSuccessful";
        HashMap prop = new HashMap();
        prop.put("showSaveCommentSuccessful", "true");
        cacheMgr.setCachedObject(session, name, prop);
      }

      String targetName = (String)page.getProperty("target");
      String targetType = (String)page.getProperty("type");
      String metricName = (String)page.getProperty("metric");
      String metricColumn = (String)page.getProperty("metricColumn");
      String keyValue = (String)page.getProperty("keyValue");
      String pageType = (String)page.getProperty("pageType");
      String ctxType = (String)page.getProperty("ctxType");

      String newPageName =
        BajaUtil.getServletContextPath(baja,page.getName());

      Map oldContext = ContextUtil.getContext(page);
   
      ArrayMap props = new ArrayMap(15 + oldContext.size());
      Hashtable eventProperties = new Hashtable(6);

      props.put("target", targetName);
      props.put("type", targetType);
      props.put("metric", metricName);
      props.put("metricColumn", metricColumn);
      props.put("keyValue", keyValue);
      props.put("pageType", pageType);
      props.put("ctxType", ctxType);

      if ((keyValue != null) && (keyValue.trim().length() > 0)) {
        props.put("keyValue", keyValue);
      }

      props.put("pageType", pageType);
      // The redirect goes to the same page with its identifying properties, so a browser refresh
      // does not post the comment again.
      String newUrl =
        PageUtil.getDestination(newPageName,
                                props, eventProperties);

      return new EventResult(RedirectUtils.getRedirectPage(newUrl));
    }

    return doLoad(baja, page, event);
  }

  /**
   * Adds a comment to the alert identified by a hex guid, attributed to the repository's current
   * user in upper case, and commits. On failure it logs, sets showSaveCommentError on the request,
   * rolls back and returns false; the connection and statement are closed either way.
   */
  public static boolean saveComment(ServletContext servletContext,
                                    HttpServletRequest req,
                                    String severityGuid, String s) {
    ConnectionService svc =
      (ConnectionService)ServiceUtil.getService(servletContext,
                                                ConnectionService.class.getName());

    OracleConnection conn = null;
    OracleCallableStatement prepStmt = null;
    boolean successful = true;
    String query;

    try {
      conn = (OracleConnection)svc.getConnection(req);
      query =
          "begin emd_schema.add_severity_annotation_ttzr(HEXTORAW(?),?," +
          "UPPER(mgmt_user.get_current_em_user() )" +
          ",NULL); end;";
      prepStmt = (OracleCallableStatement)conn.prepareCall(query);
      prepStmt.clearParameters();

      prepStmt.setString(1, severityGuid);
      prepStmt.setString(2, s);
      prepStmt.execute();
      conn.commit();
    } catch (Exception e) {
      if (m_log.isEnabledFor(Priority.ERROR)) {
        m_log.error(e.getMessage(), e);
        m_log.error("Error saving data into the repository: " +
                    e.getMessage());
      }

      req.setAttribute("showSaveCommentError", Boolean.TRUE);
      successful = false;
      try {
        if (conn != null)
          conn.rollback();
      } catch (SQLException ee) {
        successful = false;
      }
    } finally {
      JDBCUtil.close(conn, prepStmt);
    }

    return successful;
  }
  
  /**
   * Supplies the comment error messages and success flag. Success comes from a request attribute
   * or from the one-time session entry set by updateComment, which is cleared here so the message
   * appears once.
   */
  public static DataObject getAddCommentData(RenderingContext context,
                                             String namespaceURI, String name) {
    BajaContext baja = BajaRenderingContext.getBajaContext(context);
    ServletContext servletContext =
        (ServletContext)baja.getService(ServletContext.class, null);
    HttpServletRequest req = baja.getServletRequest();
    HttpSession session = req.getSession();

    Page page = BajaRenderingContext.getPage(context);
    DictionaryData d = new DictionaryData();

    Boolean showEmptyCommentError =
      (Boolean)req.getAttribute("showEmptyCommentError");

    Boolean showLongCommentError =
      (Boolean)req.getAttribute("showLongCommentError");
      
    Boolean showSaveCommentError =
      (Boolean)req.getAttribute("showSaveCommentError");
    
    Boolean showSaveCommentSuccessful =
      (Boolean)req.getAttribute("showSaveCommentSuccessful");

    // reset the cached object for comment save status after the alert detail 
    // page reloads
    CacheManager cacheMgr =
      (CacheManager)ServiceUtil.getService(servletContext,
                                           CacheManager.class.getName());
    String cacheName = getCacheName(page, page.getName()) + 
                  "showSaveCommentSuccessful";
    HashMap prop = (HashMap)cacheMgr.getCachedObject(session, cacheName);
    
    // Any one of the three request flags being true produces the inline error data; Boolean values
    // are unboxed after the null checks.
    if (((showEmptyCommentError != null) && showEmptyCommentError) ||
        ((showLongCommentError != null) && showLongCommentError)   ||
        ((showSaveCommentError != null) && showSaveCommentError))  {
        getAddCommentErrorData(req, d);
    }

    if ((showSaveCommentSuccessful != null) && showSaveCommentSuccessful)
      d.put("showSaveCommentSuccessful", "true");
    else if (prop != null) {
      d.put("showSaveCommentSuccessful", "true");
      cacheMgr.resetCachedObject(session, cacheName);
    }

    return d;
  }

  /**
   * The three ErrorData entries follow the order of the request attribute names, so ErrorUtil
   * pairs each flag with its message.
   */
  private static void getAddCommentErrorData(final HttpServletRequest req,
                                             final DictionaryData dd) {
    final ResourceBundle bundle =
    NLSUtil.getBundle(MntrResourceBundle.class.getName(), req);

    final String[] errorPropertyKeyArray =
    { "showEmptyCommentError", "showLongCommentError",  "showSaveCommentError"};
    final ErrorData[] errorDataObjArray = new ErrorData[3];
    errorDataObjArray[0] =
    new ErrorData(false, bundle.getString("ENTER_NEW_COMMENT"),
                  bundle.getString("COMMENT_IS_EMPTY"),
                  "addCommentAnchor", "addcomment",
                  "addCommentInlineMsg",
                  bundle.getString("ENTER_NONEMPTY_COMMENT"),
                  "addCommentMsgType");

    errorDataObjArray[1] =
    new ErrorData(false, bundle.getString("ENTER_NEW_COMMENT"),
                  bundle.getString("COMMENT_TOO_LONG"),
                  "addCommentAnchor", "addcomment",
                  "addCommentInlineMsg",
                  bundle.getString("ENTER_VALID_COMMENT"),
                  "addCommentMsgType");

    errorDataObjArray[2] =
    new ErrorData(false, bundle.getString("ENTER_NEW_COMMENT"),
                  bundle.getString("SAVE_COMMENT_ERROR"),
                  "addCommentAnchor", "addcomment",
                  "addCommentInlineMsg",
                  bundle.getString("TRY_AGAIN"),
                  "addCommentMsgType");

    ErrorUtil.getErrorData(dd, req, errorPropertyKeyArray,
                           errorDataObjArray, "errorData",
                           "errorOccurred");
  }

  /**
   * Reads the identifying properties from the page and delegates, so every caller that passes the
   * same page state gets the same key.
   */
  static String getCacheName(Page page, String pagename) {
    String targetName = (String)page.getProperty("target");
    String targetType = (String)page.getProperty("type");
    String metricName = (String)page.getProperty("metric");
    String metricColumn = (String)page.getProperty("metricColumn");
    String keyValue = (String)page.getProperty("keyValue");

    return getCacheName(pagename, targetName, targetType, metricName, 
      metricColumn, keyValue);
  }

  /**
   * Joins the page name, or the default detail page name when it is null or empty, with
   * "$name=value" parts; for example target "db1", type "host", metric "Load" and column "cpu"
   * give "database/monitoring/metricDetail$target=db1$type=host$metric=Load$metricColumn=cpu".
   * Null values appear as "null", and the key part is added only when non-blank.
   */
  static String getCacheName(String pageName, String targetName,
                             String targetType, String metricName,
                             String metricColumn, String keyValue) {
    StringBuffer name = new StringBuffer();

    if (pageName != null && pageName.length() > 0) {
      name.append(pageName);
    } else {
      name.append("database/monitoring/metricDetail");
    }

    name.append("$target=" + targetName);
    name.append("$type=" + targetType);
    name.append("$metric=" + metricName);
    name.append("$metricColumn=" + metricColumn);
    if ((keyValue != null) && (keyValue.trim().length() > 0)) {
      name.append("$keyValue=" + keyValue);
    }
    return name.toString();
  }

  /**
   * Keeps the first count tokens, rejoined with the delimiter, so "a;b;c;d" with count 2 gives
   * "a;b". StringTokenizer drops empty tokens, so "a;;b" gives "a;b"; a null string or a count of
   * zero or less returns the input unchanged, and a null or empty delimiter means ";".
   */
  static String trimSelection(String s, String delim, int count) {
    if ((s != null) && (count > 0)) {
      if (delim == null || delim.length() == 0)
        delim = ";";
      StringTokenizer st = new StringTokenizer(s, delim);
      StringBuffer ns = new StringBuffer();
      int i = 0;
      while (i < count && st.hasMoreTokens()) {
        String token = st.nextToken();
        if (i > 0)
          ns.append(delim);
        ns.append(token);
        i++;
      }
      return ns.toString();
    }
    return s;
  }

  /**
   * Stores the table navigation start under the event's source plus TABLE_NAV_VALUE and returns
   * the same page without running doLoad.
   */
  public static EventResult doGoto(BajaContext baja, Page page,
                                   PageEvent event) {
    HttpServletRequest req = baja.getServletRequest();
    HttpSession session = req.getSession();

    String src = event.getParameter("source");
    String v = event.getParameter("value");

    RCADetailsDataObject.handleRcaMetricsGotoEvent(baja, page, event);

    CacheManager cacheMgr =
      (CacheManager)ServiceUtil.getService(baja, CacheManager.class.getName());

    String name = getCacheName(page, null);
    DictionaryData cache =
      (DictionaryData)cacheMgr.getCachedObject(session, name);
    if (cache == null) {
      cache = new DictionaryData();
      cacheMgr.setCachedObject(session, name, cache, (60000 * 10));
    }

    cache.put(src + TABLE_NAV_VALUE, v);

    return new EventResult(page);
  }

  /****************************************************************************/
  /*                     Time series chart data generation                    */
  /****************************************************************************/
  private static void createTimeSeriesChart(ServletContext context,
                                            HttpServletRequest req, DictionaryData dd,
                                            Map prop) throws Exception {
    // Builds the time series chart entries in dd: series data, chart type labels, granularity,
    // size, percent axis limits, baseline tips or threshold lines, and titles. Comparison targets
    // and keys come from the session cache, points come from a DetailTSBaseDB bean, and a
    // latest-value point may be added at the end.
    m_log.debug("createTimeSeriesChart started.....");

    Timestamp startTimestamp = null;
    Timestamp endTimestamp = null;
    boolean showAvgOnly = false;
    ResourceBundle _issue =
        NLSUtil.getBundle(DBMsg.class.getName(), req);

    HttpSession session = req.getSession();
    ResourceBundle _mntrBundle =
        NLSUtil.getBundle(MntrResourceBundle.class.getName(), req);

    String targetName = (String)prop.get("target");
    String targetType = (String)prop.get("type");
    String metricName = (String)prop.get("metric");
    String metricColumn = (String)prop.get("metricColumn");
    String keyValue = (String)prop.get("keyValue");
    String pageType = (String)prop.get("pageType");
    String warning = (String)prop.get("warning");
    String critical = (String)prop.get("critical");
    String compareTargets = (String)prop.get("compareTargets");
    String compareKeys = (String)prop.get("compareKeys");
    String metricLatestValue = (String)prop.get("metricLatestValue");
    String collectionTime = (String)prop.get("collectionTime");
    String keyValueStr = (String)prop.get("keyValueStr");
    String width = (String)prop.get("width");
    String height = (String)prop.get("height");

    int mode = DatabeanBase.getMode(context);

    // A null page name selects the default detail page key, where the comparison target and key
    // lists are read from.
    String name = getCacheName(null, targetName, targetType, metricName,
                               metricColumn,
                               keyValue);
    CacheManager cacheMgr =
      (CacheManager)ServiceUtil.getService(context,
                                           CacheManager.class.getName());
    DictionaryData cache =
      (DictionaryData)cacheMgr.getCachedObject(session, name);
    Vector t = new Vector();
    Vector k = new Vector();

    // The main target comes first, then the cached comparison targets split on ";" or "," with
    // blanks skipped, so "db2;db3" with main target "db1" gives three targets.
    t.addElement(targetName);

    if (compareTargets != null && compareTargets.equals("true") &&
        cache != null) {
      String compTargets = (String)cache.selectValue(null, "compareTargets");
      if (compTargets != null) {
        StringTokenizer st = new StringTokenizer(compTargets, ";,");
        while (st != null && st.hasMoreTokens()) {
          String temp = st.nextToken();
          if (temp != null && temp.trim().length() > 0) {
            t.addElement(temp);
          }
        }
      }
    }


    // Keys follow the same rule: the page key first when non-blank, then the cached comparison
    // keys.
    if ((keyValue != null) && (keyValue.trim().length() > 0)) {
      k.addElement(keyValue);
    }

    if (compareKeys != null && compareKeys.equals("true") && cache != null) {
      String compKeys = (String)cache.selectValue(null, "compareKeys");
      if (compKeys != null) {
        StringTokenizer st = new StringTokenizer(compKeys, ";,");
        while (st != null && st.hasMoreTokens()) {
          String temp = st.nextToken();
          if (temp != null && temp.trim().length() > 0) {
            k.addElement(temp);
          }
        }
      }
    }

    int tCount = t.size();
    int kCount = k.size();

    boolean hasKey = false;
    boolean hasCompareKeys = false;

    if (kCount > 0) {
      hasKey = true;
    }
    if (kCount > 1) {
      hasCompareKeys = true;
    }
    String targets[] = null;
    String keyValues[] = null;

    // Arrays are built only for more than one target or key; otherwise they stay null.
    if (tCount > 1) {
      targets = new String[tCount];
      for (int i = 0; i < tCount; i++) {
        targets[i] = (String)t.elementAt(i);

      }
    }

    if(kCount > 1) {
      keyValues = new String[kCount];
      for(int i = 0; i < kCount; i++) {
        keyValues[i] = (String)k.elementAt(i);
      }
    }

    boolean canAddLatestValue = false;
    Timestamp timestamp = null;

    // The latest value may be added only for views other than byDay and custom, with a single
    // target and no compared keys; Timestamp.valueOf reads the string written by
    // Timestamp.toString in getDetailData.
    if (metricLatestValue != null && metricLatestValue.trim().length() > 0 &&
        collectionTime != null && collectionTime.trim().length() > 0 &&
        pageType.equals("byDay") == false &&
        pageType.equals("byCustom") == false) {

      if (tCount <= 1 && !hasCompareKeys) {
        canAddLatestValue = true;
        timestamp = Timestamp.valueOf(collectionTime);
        if (m_log.isDebugEnabled()) {
          m_log.debug(">>>>>>> CAN ADD LATEST VALUE");
        }
      } else {
        canAddLatestValue = false;
      }
    }

    Vector v = new Vector();
    Object[] o = null;
    String startDate = null;
    String endDate = null;

    if ((pageType != null) && pageType.equals("byCustom")) {
      long startTimestampLong =
          Long.parseLong((String)session.getAttribute("startTimestampLong"));
      long endTimestampLong =
          Long.parseLong((String)session.getAttribute("endTimestampLong"));
      String region = (String)prop.get("targetTimezoneRegion");
      TimeZone tz = getTimeZone(region);
      Date startDate_temp = new Date(startTimestampLong);
      Date endDate_temp = new Date(endTimestampLong);
      Locale locale = NLSUtil.getClientLocale(req);
      
      startDate = getFormattedDate(req,startDate_temp, DATE_FORMAT, tz);
      endDate = getFormattedDate(req,endDate_temp, DATE_FORMAT, tz);

      // Show average only when the start of the range lies within the
      // raw data retention window.
      Date currentDateTime = new Date();
      long currentDateTimeLong = currentDateTime.getTime();
      int raw_window_days = MntrUtil.getRawRetentionWindow(req, context);
      long period = currentDateTimeLong - startTimestampLong;
      long raw_window_ms = raw_window_days * 24L * 60 * 60 * 1000;
      if (period <= raw_window_ms) {
        showAvgOnly = true;
      }
    }
	  
    DetailTSBaseDB databean =
            (DetailTSBaseDB)DetailTSBaseDB.construct(context, req, targetName, targetType,
                                                     metricName, metricColumn,MntrUtil.pageTypeToTimePeriod(pageType), mode);

    if (databean == null) {
      return;
    }

    databean.init(context, req, targetName, targetType, metricName, metricColumn,
                  keyValue, MntrUtil.pageTypeToTimePeriod(pageType), targets, keyValues, mode,startDate,endDate);

    // A failed populate closes the bean before rethrowing; otherwise the finally below closes it
    // once the points are read.
    try {
      databean.populate();
    } catch (Exception e) {
      databean.close();
      throw e;
    }
    int numKeys = 0;
    Timestamp maxTimestamp = null;
    DetailTSBaseDB.PointData pd = null;
    try {
      pd = databean.getPointData();
      maxTimestamp = populateChartDataVector(v, pd, targetName, hasKey, k, pageType, tCount, hasCompareKeys, showAvgOnly, 0);
    } finally {
      databean.close();
    }

    // One more point is appended when the chart has no main-series point or the latest collection
    // is more than 3,600,000 ms, one hour, after the newest one; its five elements reuse the
    // latest value as average, minimum and maximum.
    if (canAddLatestValue) {
      if ((maxTimestamp == null) ||
          ((timestamp.getTime() - maxTimestamp.getTime()) > (60 * 60 * 1000))) {
        if (m_log.isDebugEnabled()) {
          m_log.debug(">>>>>>> Add one more point for min-max-avg chart");
        }
        o = new Object[5];
        o[0] = targetName;
        o[1] = timestamp;
        o[2] = metricLatestValue;
        o[3] = metricLatestValue;
        o[4] = metricLatestValue;
        v.addElement(o);
      }
    }

    if (m_log.isDebugEnabled()) {
      m_log.debug("TIMESTAMP :" + collectionTime);
      m_log.debug("LATEST VALUE :" + metricLatestValue);
      m_log.debug("number of results:" + v.size());
    }

    int vs = v.size();
    try {
      // If the data source cannot be built the error is only logged and no chart data is set.
      SimpleChartDataSource chartDataSource = new SimpleChartDataSource(v);
      dd.put("chartDataSource", chartDataSource);
    } catch (Exception e) {
      m_log.error(e.getMessage(), e);
    }

    // Average-only charts are used for byDay, several targets, compared keys or the average-only
    // custom view, and show the average label only outside byDay and the average-only view.
    // Otherwise the min/max/average band is shown when there is more than one row.
    if (pageType.equals("byDay") || tCount > 1 || hasCompareKeys
        || showAvgOnly) {
      if (m_log.isDebugEnabled()) {
        m_log.debug("Chart type is TIME SERIES AVG");
      }
      if (!pageType.equals("byDay") && !showAvgOnly) {
        dd.put("avgColumnLabel", _mntrBundle.getString("AVG_LINE"));
      } else {
        dd.put("avgColumnLabel", "");
      }
    } else {
      if (m_log.isDebugEnabled()) {
        m_log.debug("Chart type is TIME SERIES MIN MAX");
      }
      if (vs > 1) {
        dd.put("mmaRendered", "true");
        dd.put("avgColumnLabel", _mntrBundle.getString("AVG_LINE"));
        dd.put("mmaColumnLabel", _mntrBundle.getString("MIN_MAX_AVG_LINE"));
      } else {
        dd.put("avgColumnLabel", _mntrBundle.getString("MIN_MAX_AVG_LINE"));
      }
    }

  // byDay and average-only views are charted at second granularity, all other views at hour
  // granularity.
  if (pageType.equals("byDay") || showAvgOnly) {
     dd.put("timeGranularity", "SECOND");
  } else {
     dd.put("timeGranularity", "HOUR");
  }

    dd.put("width", width);
    dd.put("height", height);

    MetricColumnMetadata mcmd = MetricDetailUtil.getMetricColumnMetadata(context, req, targetName, targetType, metricName, metricColumn);
    if(mcmd != null) {
      // If the unit nls id is em__sys__standard_percent or em__sys__generic_percent
      // make sure the maximum axis value is 100 and the minimum axis value is 0
      String nlsResKey = mcmd.getUnitNLSId();
      if((nlsResKey != null) && (nlsResKey.equals("em__sys__standard_percent") ||
                            nlsResKey.equals("em__sys__generic_percent"))) {
        dd.put("axisMax", "100");
        dd.put("axisMin", "0");
      }
    }
        
    // check whether there is an active baseline; if so, no threshold
    // lines are drawn
    ConnectionService svc =
      (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    OracleConnection conn = null;
    boolean hasBaseline = false;
    String bslnId = null;
    String dsId = null;
    String bslnName = null;
    String tipText=null;
    String tipText2=null;
    String tipURL=null;

    OracleCallableStatement cStmt = null;
    ResultSet cResulteSet = null;
    // The active baseline lookup runs only in embedded console mode; the first matching row is
    // used, and a failure is logged and leaves hasBaseline false.
    if (EMServletUtil.isEmbeddedDBConsoleMode(context)) { 
    	if (m_log.isDebugEnabled()) {
        	m_log.debug("checking for active baseline");
    	}  
    	try {
    		conn =
        		(OracleConnection)svc.getConnection(req);
    		if(conn == null)
      			throw new SQLException();
    		cStmt =
          		(OracleCallableStatement)conn.prepareCall("select BL.NAME,  BL.BSLN_GUID, DS.DATASOURCE_GUID from  " +
    									"dbsnmp.MGMT_BSLN_BASELINES BL, " +
    									"dbsnmp.MGMT_BSLN_DATASOURCES DS, " +
    									"dbsnmp.MGMT_BSLN_THRESHOLD_PARMS TP, " +
    									"MGMT_TARGET_PROPERTIES TGP, " +
    									"MGMT_TARGETS TAR, " +
    									"V$ALERT_TYPES AT, " +
    									"V$THRESHOLD_TYPES TT " +
    									"where BL.STATUS = 'ACTIVE' " +
    									"and TGP.PROPERTY_NAME = 'InstanceName' " +
    									"and TAR.TARGET_NAME = ?  " +
    									"and  TAR.TARGET_TYPE = ? " +
    									"and AT.INTERNAL_METRIC_CATEGORY = ? " +
    									"and AT.INTERNAL_METRIC_NAME = ? " +
    									"and BL.BSLN_GUID = TP.BSLN_GUID " +
    									"and TP.DATASOURCE_GUID = DS.DATASOURCE_GUID " +
    									"and TAR.TARGET_GUID = TGP.TARGET_GUID " +
    									"and TGP.PROPERTY_VALUE = DS.INSTANCE_NAME " +
    									"and AT.REASON_ID = TT.ALERT_REASON_ID " +
    									"and TT.METRICS_ID = DS.METRIC_ID ");
    		cStmt.setString(1, targetName);
    		cStmt.setString(2, targetType);
    		cStmt.setString(3,metricName);
    		cStmt.setString(4,metricColumn);
    		cResulteSet = cStmt.executeQuery();

    		if (cResulteSet.next()) {
      			bslnName = cResulteSet.getString(1);
      			bslnId = cResulteSet.getString(2);
      			dsId = cResulteSet.getString(3);
      			hasBaseline = true;

            	if (m_log.isDebugEnabled()) {
                	m_log.debug("found active baseline + '" +
                   		bslnName +
                   		"'....no threshold lines will be drawn");
           		}
    		}
    	} catch (Exception e) {
    		m_log.error(e.getMessage(), e);
    	} finally {
    		JDBCUtil.close(conn, cStmt, cResulteSet);
    	}
    }
     
    // With a baseline the tip links to the baseline statistics page, unless the page URL generator
    // produces a non-blank URL, which replaces it.
    if(hasBaseline) {
    	dd.put("hasBaseline", "true");
    	Hashtable props = new Hashtable();
    	props.put("bsln",bslnName);
    	props.put("bgid",bslnId);
    	props.put("mtrc",dsId);
    	props.put("tgnm",targetName);
    	props.put("tgtp",targetType);
    	String consoleServlet =
      		EMServletUtil.getConsoleServletPath(context) + "/";      
      	tipText = _issue.getString("BASELINE_TIP_TEXT");
      	tipText2=_issue.getString("BASELINE_TIP_TEXT2");
      	tipURL = URLUtil.getURL(consoleServlet + "baselines/metricStatistics", props, null);

      	IntegrationManager im = IntegrationManager.getInstance(context);

      	URLGenerator mdURLG = im.getPageURLGenerator(context, req, "MANAGE_METRICS_PAGE_TYPE????", prop);
      	if (m_log.isDebugEnabled())
        	m_log.debug("mdURLG="+mdURLG);            
      	if ( mdURLG!= null ) {
        	String generatedURL = mdURLG.getURL(context, req, prop);
        	if (m_log.isDebugEnabled())
          		m_log.debug("generated tip URL="+generatedURL);
        	if ((generatedURL != null) && (generatedURL.trim().length() != 0)) {
          		tipURL = generatedURL;
        	}             
      	}
      	dd.put("baselineTipText",tipText);
      	dd.put("baselineTipText2",tipText2);
      	dd.put("baselineTipURL",tipURL);

    } else {
		dd.put("hasBaseline", "false");
    }
    
    // Threshold lines are drawn only without a baseline and without comparisons, and each only
    // when its value parses as a double.
    if (hasBaseline == false) {
      if ((compareTargets == null || compareTargets.equals("true") == false) &&
          (compareKeys == null || compareKeys.equals("true") == false)) {
        if ((warning != null) && (warning.trim().length() > 0)) {
          try {
        	java.lang.Double.valueOf(warning).doubleValue();
            dd.put("warningThreshold", warning);
          } catch (NumberFormatException nfe) {
            // skip setting threshold if the value
            // cannot be parsed into "double"
          }
        }
        if ((critical != null) && (critical.trim().length() > 0)) {
          try {
        	java.lang.Double.valueOf(critical).doubleValue();
            dd.put("criticalThreshold", critical);
          } catch (NumberFormatException nfe) {
            // skip setting threshold if the value
            // cannot be parsed into "double"
          }
        }
      }
    }
        
    // seriesSymbolsAutomatic is set only when the chart has exactly one row.
    if(vs == 1)
      dd.put("seriesSymbolsAutomatic", "true");

    String chartTitleStr = null;
    String chartDescStr = null;

    // Comparison titles list the targets or keys in Vector.toString form, such as "[db1, db2]".
    if (compareTargets != null && compareTargets.equals("true") &&
        cache != null) {
      chartTitleStr = _mntrBundle.getString("COMPARE_TARGETS") + " " +
                      t.toString();
      chartDescStr = chartTitleStr;
    } else if (compareKeys != null && compareKeys.equals("true") &&
               cache != null) {
      chartTitleStr =
          MessageFormat.format(_mntrBundle.getString("COMPARE_OBJECTS"),
                               " " + k.toString());
      chartDescStr =
          MessageFormat.format(_mntrBundle.getString("COMPARE_OBJECTS"), " ");
    } else {
      chartTitleStr = _mntrBundle.getString("TIMESERIES");
      chartDescStr = chartTitleStr;
    }

    dd.put("chartTitle", chartTitleStr);
    dd.put("chartDesc", chartDescStr);
  }

  /**
   * Returns the Version property of the agent target, of type oracle_emd, that shares the given
   * target's emd_url, taking the first row. Returns null when nothing matches or the query fails;
   * the statement, result set and connection are closed in every case.
   */
  private static String getAgentVer(ServletContext context, HttpServletRequest req,
	 String targetName, String targetType) {
    String agentVer = null;
    OracleConnection conn = null;
    PreparedStatement stmt = null;

    ResultSet rset = null;
    
    try {
      ConnectionService svc =
      (ConnectionService)ServiceUtil.getService(context,
        ConnectionService.class.getName());

      conn = (OracleConnection)svc.getConnection(req);
      stmt = conn.prepareStatement(
        "SELECT p.property_value " +
        "  FROM mgmt_targets t1, mgmt_targets t2, mgmt_target_properties p " +
        "    WHERE t1.target_name= ? and t1.target_type=? and p.target_guid = t2.target_guid " +
	"      and p.property_name = 'Version' and t2.emd_url = t1.emd_url and t2.target_type = 'oracle_emd'");
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);

      rset = stmt.executeQuery();
      
      if(rset.next()) {
        agentVer = rset.getString(1);
      }
    } catch(Exception ex) {
      m_log.error(ex.getMessage(), ex);
      agentVer = null;
    } finally {
      JDBCUtil.close(stmt, rset);
      JDBCUtil.close(conn);
    }
    return agentVer;
  }
        
 /**
  * Copies an ArrayMap into a HashMap with seven spare slots for later additions; an empty map
  * returns null, and every key and value is cast to String.
  */
 protected static HashMap getMapfromArrayMap(ArrayMap arrayMapProp) {
   if (arrayMapProp.isEmpty()) {
      return null;
    } else {
      HashMap hashMapProps = new HashMap(arrayMapProp.size() + 7);
      Enumeration e = arrayMapProp.keys();
    
      while (e.hasMoreElements()) {
        String key = (String)e.nextElement();
        String value = (String)arrayMapProp.get(key);
        hashMapProps.put(key,value);
      }
    
      return hashMapProps;
    }
  }
  
  /**
   * A blank or null region gives the server default; an unknown region id gives GMT, as
   * TimeZone.getTimeZone does.
   */
  protected static TimeZone getTimeZone(String region) {
    TimeZone tz = null;
    
    if(region == null || region.trim().length() == 0) {
      tz = TimeZone.getDefault();
    } else   {        
      tz = TimeZone.getTimeZone(region);
    }
    return tz;
  }

  /**
   * Formats a date with the pattern in the client locale and the given zone, or the default zone
   * when tz is null. A null date or pattern, or a formatting failure, returns null; the failure is
   * logged only when debug logging is on.
   */
  protected static final String getFormattedDate(HttpServletRequest req,Date d,
   String formatPattern,  TimeZone tz) {
    if(d == null || formatPattern == null) {
      return null;
    }

    if(tz == null) {
      tz = TimeZone.getDefault();
    }
    
    try	{
      Locale locale = NLSUtil.getClientLocale(req);
      SimpleDateFormat formatter = new SimpleDateFormat(formatPattern,locale);
      formatter.setTimeZone(tz);
       return formatter.format(d);
    } catch(Exception ex)	{
      if(m_log.isDebugEnabled()) {
        m_log.warn("NLSUtil: Error attempting to format date using pattern (" +
           formatPattern + ") : " + d, ex);
      }
    }

    return null;
  }

  /**
   * Turns the bean's point rows into chart rows. Single-target, non-compare views other than byDay
   * and average-only get five-element rows of label, time, average, minimum and maximum; all other
   * views get three-element rows of label, time and value. Returns the newest timestamp seen for
   * the main target and main key, or null when there is none.
   */
  public static Timestamp populateChartDataVector(Vector v, DetailTSBaseDB.PointData pd, String targetName, 
                                                boolean hasKey, Vector k, String pageType, int tCount, 
                                                boolean hasCompareKeys, boolean showAvgOnly, int forGraphArray) {
  	int numKeys = 0;
    Object[] o =null;  
    Timestamp maxTimestamp = null;
   
    while (pd.next()) {
    String targetNm = pd.getTargetName();
    String kv = pd.getKey();
    Timestamp du = pd.getTimestamp();
    String val = pd.getValue();

   if (pageType.equals("byDay") == false && tCount <= 1 && 
   	       !hasCompareKeys && !showAvgOnly) {
   	        
    o = new Object[5];
    numKeys = pd.getNumKeys();

    // With several key columns and forGraphArray equal to 1 the series label is the row's key;
    // otherwise it is the main target name.
    if (numKeys > 1 && !hasCompareKeys) {
       if (forGraphArray == 1)
          o[0] = kv;
       else
          o[0] = targetName;
    }
    else {
       o[0] = targetName;
    }
    o[1] = du;
    o[2] = val;
    o[3] = pd.getMinValue();
    o[4] = pd.getMaxValue();

    if(m_log.isDebugEnabled()) {
      m_log.debug("Adding avg,min,max point to chart: [" + o[0] + "," +
                 o[1] + "," + o[2] + ","+ o[3]+","+ o[4]+"]");
    }

   v.addElement(o);
   }
   else{
     o = new Object[3];
     numKeys = pd.getNumKeys();
     
     // Compared keys are labelled by joining numKeys composite key parts with ";", using the row
     // key for any null part, so parts "USERS" and null with key "X" give "USERS;X". Several key
     // columns without comparison use the row key when forGraphArray is 1 and the row's target
     // otherwise; single keys use the row's target, which gives one series per compared target.
     if(numKeys > 1 || hasCompareKeys) {
        if(!hasCompareKeys){
           if (forGraphArray == 1)
              o[0] = kv;
           else
              o[0] = targetNm;
        }
        else {
            StringBuffer buf = new StringBuffer();
            String compKey[] = pd.getCompKey();

            for(int i = 0; i < numKeys; i++) {
               if ( i != 0) 
                 buf.append(";");
                 if(compKey[i] != null ) {
                    buf.append(compKey[i]);
                } else {
                    buf.append(kv);
                }
            }
            o[0] = buf.toString();
         }
     } else 
	      o[0] = targetNm;
        
     o[1] = du;
     o[2] = val;
      if(m_log.isDebugEnabled()) {
         m_log.debug("Adding avg point to chart: [" + o[0] + ","
                + o[1] + "," + o[2] + "]");
      }
	 v.addElement(o);
     }
    
     //Find max collection time.
     if ( targetNm.equals(targetName) && (!hasKey || kv.equals(k.elementAt(0)) ) ) {
        if( maxTimestamp == null || du.after(maxTimestamp) ) 
			maxTimestamp = du;
     }
    }
  
   return maxTimestamp;
  }

  /**
   * These four helpers resolve a base page name through Em2goUtil.getPageName for the current
   * request, so every navigation above uses the page variant matching that request.
   */
  private static String getMetricDetailCurrentPage(HttpServletRequest req) {
    return Em2goUtil.getPageName(req, "database/monitoring/metricDetailCurrent");
  }

  private static String getMetricDetailConfirmPage(HttpServletRequest req) {
    return Em2goUtil.getPageName(req, "monitoring/metricDetailConfirm");
  }

  private static String getMetricDetailPage(HttpServletRequest req) {
    return Em2goUtil.getPageName(req, "database/monitoring/metricDetail");
  }

  private static String getCustomPeriodPage(HttpServletRequest req) {
    return Em2goUtil.getPageName(req, "monitoring/customPeriod");
  }
}
