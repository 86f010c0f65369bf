package oracle.sysman.dbTarget.swb.console.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbRequestContext;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.chart.EmChartTimebandDataSource;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Logger;

/**
 * AlertDetailView creates Incident Alert Detail View.
 */
public class AlertDetailView
{
  private static Logger s_logger = Logger.getLogger(AlertDetailView.class);

  /**
   * The incident metric name must match the metric_name literal in GET_INCIDENT_ID.
   */
  private static final String ALERT_INCIDENT_ERR = "adrAlertLogIncidentError";
  private static final String ALERT_OPERATION_ERR = "adrAlertLogOperationalError";

  // This following constants are used for DB home page drilldown support on Alerts.
  private static final String REPOS_TARGET_NAME = "Oemrep_Database";
  /**
   * These name the repository database target used by the fallback incident lookup.
   */
  private static final String REPOS_TARGET_TYPE = "oracle_database";

  // The following constants define metric and column names used for querying
  // incident ID value out of historical metric data. They should only change
  // if underlying metric data collection changes!!!
  private static final String GET_INCIDENT_ID =
    "SELECT msmh.string_value " +
    "FROM mgmt_string_metric_history msmh, " +
         "mgmt_targets mt, " +
         "mgmt_metrics mm " +
    "WHERE msmh.key_value = ? " +
    "AND mt.target_name = ? " +
    "AND mt.target_type = ? " +
    "AND mm.metric_column = 'incidentId' " +
    "AND mm.metric_name = 'adrAlertLogIncidentError' " +
    "AND msmh.target_guid = mt.target_guid " +
    "AND msmh.metric_guid = mm.metric_guid " +
    "AND mm.target_type = mt.target_type " +
    "AND mm.type_meta_ver = mt.type_meta_ver " +
    "AND (mm.category_prop_1 = mt.category_prop_1 OR mm.category_prop_1 = ' ') " +
    "AND (mm.category_prop_2 = mt.category_prop_2 OR mm.category_prop_2 = ' ') " +
    "AND (mm.category_prop_3 = mt.category_prop_3 OR mm.category_prop_3 = ' ') " +
    "AND (mm.category_prop_4 = mt.category_prop_4 OR mm.category_prop_4 = ' ') " +
    "AND (mm.category_prop_5 = mt.category_prop_5 OR mm.category_prop_5 = ' ')";

  /**
   * One selectable time window. The sign of m_range gives the unit: below zero means hours, above
   * zero means days, zero means custom.
   */
  private static class TimeRange
  {
    private String m_val;
    private int m_range;
    private String m_rscid;

    /**
     * Construct one PageType.
     *
     * @param val PageType name: byCustom, etc.
     * @param range Interval * time: "1" means 1 day, "-1" means one hour,
     *              "0" means custom
     * @param rscid Resource ID for this PageType
     */
    public TimeRange(String val, int range, String rscid)
    {
      m_val = val;
      m_range = range;
      m_rscid = rscid;
    }

    /**
     * This overloads equals with a String argument and does not override Object.equals. It only
     * compares the name against a page type string.
     */
    public boolean equals(String val)
    {
     return m_val.equals(val);
    }

    /**
     * If this TimeRange is hours
     */
    public boolean isHours()
    {
      return (m_range < 0);
    }

    /**
     * If this TimeRange is days
     */
    public boolean isDays()
    {
      return (m_range > 0);
    }

    /**
     * If this TimeRange is custom
     */
    public boolean isCustom()
    {
      return (m_range == 0);
    }

    /**
     * Get the interval multiplies time.
     */
    public int getRange()
    {
      // This returns the magnitude, so by1hr's -1 gives 1 hour.
      return (m_range > 0 ? m_range : -m_range);
    }

    /**
     * Get the Resource ID for this PageType. Used to show
     * how many Incidents related to one Problem.
     */
    public String getRSCID()
    {
      return m_rscid;
    }
  }

  /**
   * The lookup takes the first entry whose name matches. "current" reuses the one-hour range and
   * label of "by1hr".
   */
  private static TimeRange[] s_pageTypes =
  {
    new TimeRange("by1hr", -1, "INCIDENTS_BY_1HOUR"),
    new TimeRange("byDay", 1, "INCIDENTS_BY_24HOUR"),
    new TimeRange("byWeek", 7, "INCIDENTS_BY_7DAYS"),
    new TimeRange("byMonth", 31, "INCIDENTS_BY_31DAYS"),
    new TimeRange("current", -1, "INCIDENTS_BY_1HOUR"),
    new TimeRange("byCustom",  0, "INCIDENTS_BY_RANGE")
  };

  /**
   * Return header for the detail view page
   *
   * @param context rendering context
   * @param page page
   *
   * @return header for the page, e.g. Incident Alert: "Incident ID" or
   *                                    Operation Alert: "Error Signature"
   */
  public String getHeader(RenderingContext context, Page page,
                          String metricName, String metricColumnLabel)
  {
    BajaContext bajaContext = BajaRenderingContext.getBajaContext(context);
    HttpServletRequest request = bajaContext.getServletRequest();
    ResourceBundle swbrsc = NLSUtil.getBundle(SwbMsg.class.getName(), request);
    String fmt = swbrsc.getString(
                       isIncidentAlert(metricName) ? "ALERTDETAIL_INCIDENT_ERROR"
                                                   : "ALERTDETAIL_OPERATION_ERROR");
    // The column label replaces {0} in the localised pattern.
    return MessageFormat.format(fmt, metricColumnLabel);
  }

  /**
   * Check if given metric name is related to a diagnosability alert.
   *
   * @param metricName metric name
   */
  public static boolean isDFWAlert(String metricName)
  {
    return isIncidentAlert(metricName) || isOperationAlert(metricName);
  }

  /**
   * Check if given alert is incident related.
   *
   * @param metricName alert metric name
   *
   * @return true if incident related, false otherwise
   */
  public static boolean isIncidentAlert(String metricName)
  {
    // A null metric name gives false.
    return ALERT_INCIDENT_ERR.equals(metricName);
  }

  /**
   * Check if given alert is an operation alert.
   *
   * @param metricName alert metric name
   *
   * @return true if operation alert, false otherwise
   */
  public static boolean isOperationAlert(String metricName)
  {
    return ALERT_OPERATION_ERR.equals(metricName);
  }

  /**
   * Get incident ID from historical table by key value and target name
   *
   * @param context servlet context
   * @param request servlet request
   * @param target target name
   * @param type target type
   * @param keyValue key value
   *
   * @return incident ID if found related historical data, 0 if no related
   *         historical data found, -1 if exception occurred
   */
  public static long getIncidentIdByKeyValue(ServletContext context,
                    HttpServletRequest request, String target, String type,
                    String keyValue)
  {
    // The return convention is a positive incident ID when found, 0 when no history row matches,
    // and -1 on any failure.
    long incidentId = -1;
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(
                                  context, ConnectionService.class.getName());
    if (connSrv == null)
    {
      s_logger.error("Failed to get connection service.");
      return incidentId;
    }

    // Query mgmt_string_metric_history table to get incientId
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    String incidentIdStr = null;

    try
    {
      // A fresh connection is taken per call and released in the finally block.
      conn = connSrv.getConnection(request);
      stmt = conn.prepareStatement(GET_INCIDENT_ID);
      stmt.setString(1, keyValue);
      stmt.setString(2, target);
      stmt.setString(3, type);
      result = stmt.executeQuery();
      // Only the first row is read, and the query has no ORDER BY.
      if (result.next())
      {
        incidentIdStr = result.getString(1);
      }
      else
      {
        incidentId = 0;
      }
    }
    catch (SQLException sqle)
    {
      incidentId = -1;
      s_logger.error(sqle.getMessage(), sqle);
    }
    finally
    {
      // The connection is closed before parsing, so a bad ID string never holds the connection
      // open.
      JDBCUtil.close(conn, stmt, result);
    }

    // incidentIdStr stays null when no row matched and also when the matched string_value is SQL
    // NULL. In the second case the method returns -1, not 0.
    if (incidentIdStr != null)
    {
      try
      {
        // A parsed value of 0 or below is returned as is. Callers treat it like "not found" or an
        // error, because only positive IDs are shown.
        incidentId = Long.parseLong(incidentIdStr);
      }
      catch(NumberFormatException nfe)
      {
        incidentId = -1;
        s_logger.error("Invalid incident ID found: " + incidentIdStr);
      }
    }

    return incidentId;
  }

  /**
   * Prepare data to generate Incident Alert Detail view.
   *
   * @param context RenderingContext
   * @param page incident detail view page
   * @param pageType page view type, values: "by1hr", "current", "byDay",
   *                 "byWeek", "byMonth", "byCustom"
   * @param startTime start time
   * @param endTime end time
   * @param data dictionary data to be filled
   */
  public void prepareData(RenderingContext context, Page page, String pageType,
                          Date startTime, Date endTime, DictionaryData data)
  {
    String targetName = (String)page.getProperty("target");
    String targetType = (String)page.getProperty("type");
    String metricName = (String)page.getProperty("metric");
    String keyValue = (String)page.getProperty("keyValue");

    BajaContext bajaContext = BajaRenderingContext.getBajaContext(context);
    ServletContext servletContext =
      (ServletContext)bajaContext.getService(ServletContext.class, null);
    HttpServletRequest request = bajaContext.getServletRequest();
    ResourceBundle rsc = NLSUtil.getBundle(SwbMsg.class.getName(), request);

    // The request context is initialised before the page type is checked. It happens even when the
    // method returns early.
    PageInfo pageInfo = buildDummyPageInfo(bajaContext, page);
    SwbRequestContext.initialize(pageInfo);
    // Figure out TimeRange by pageType
    TimeRange tr = null;
    for (TimeRange t : s_pageTypes)
    {
      if (t.equals(pageType))
      {
        tr = t;
        break;
      }
    }
    if (tr == null)
    {
      // An unknown page type returns with none of the rendered* flags set.
      s_logger.error("Unknown page type : " + pageType);
      return;
    }

    long incidentId = 0;
    if (isIncidentAlert(metricName))
    {
      incidentId = getIncidentIdByKeyValue(servletContext, request, targetName,
                                           targetType, keyValue);

      // If in Oracle Enterprise Manager database console mode and the incidentId is not found,
      // then maybe this is DB home page repository target alert. Therefore, try to get the
      // the incidentId again by requesting the incident historical metric for repository target.
      if (incidentId == 0)
      {
        if (EMServletUtil.isEmbeddedDBConsoleMode(servletContext))
        {
          incidentId = getIncidentIdByKeyValue(servletContext, request, REPOS_TARGET_NAME,
                                               REPOS_TARGET_TYPE, keyValue);
        }
      }
    }

    // 1)view all problems related URL
    HashMap<String, String> probUrlArgs = new HashMap<String, String>();
    probUrlArgs.put("target", targetName);
    probUrlArgs.put("type", targetType);
    String swbUrl = SwbUrlFactory.getUrl(request, SwbUrlFactory.HOME,
                                         probUrlArgs);
    data.put("viewAllProblemsURL", swbUrl);

    if (incidentId > 0)
    {
      // 2)incident key value table data
      ResourceBundle sdkBundle =
        NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
      String notApplicable  = sdkBundle.getString("NOT_APPLICABLE_SHORT");
      try
      {
        ProblemManager pm = ProblemManager.getInstance();
        IDiagContext targetCtx = pm.createSessionContext(request, targetType, targetName);
        Incident incident = pm.getIncident(targetCtx, incidentId);
        if (incident == null)
        {
          // Throwing here reaches the catch below, which sets incidentId to -1. The page then
          // falls back to the operational alert view.
          throw new DiagException(DiagErrCode.I_UNKNOWN_INCIDENTID);
        }
        // Center the time range around the incident creation time
        Date incidentCreationTime = incident.getCreationTime();
        // A custom range keeps the caller's start and end times. So does an incident with no
        // creation time.
        if (!tr.isCustom() && incidentCreationTime != null)
        {
          int hour_offset = tr.getRange();
          if (tr.isDays())
          {
            hour_offset *= 24;
          }
          // minute_offset is half the window length in minutes, so the window is centred on the
          // creation time. by1hr and current give 30, byDay 24*30 = 720, byWeek 168*30 = 5040 and
          // byMonth 744*30 = 22320. The offset goes with opposite signs into start and end.
          int minute_offset = hour_offset * 30;

          startTime = DateUtil.getTimeRangeInMinutes(incidentCreationTime, minute_offset);
          endTime   = DateUtil.getTimeRangeInMinutes(incidentCreationTime, -minute_offset);
        }

        // 3)Problem Key information
        long probID = incident.getProblemID();
        Problem p = pm.getProblem(targetCtx, probID);
        LVList problemKeyList = new LVList(false);
        // A null or empty value is shown as the short "not applicable" text.
        problemKeyList.addRow(rsc.getString("PD_PROBLEM_KEY"),
                              (p.getProblemKey() != null && !"".equals(p.getProblemKey())) ?
                              p.getProblemKey() : notApplicable);
        problemKeyList.addRow(rsc.getString("PD_SRNO"),
                              (p.getSR() != null && !"".equals(p.getSR())) ?
                              p.getSR() : notApplicable);
        problemKeyList.addRow(rsc.getString("PD_BUGNO"),
                              (p.getBugNo() != null && !"".equals(p.getBugNo())) ?
                              p.getBugNo() : notApplicable);
        // The first incident time is only listed when the problem has more than one incident. With
        // a single incident it would equal the last one.
        if (p.getNoIncidents() > 1)
        {
          String firstIncidentTime =
            SwbUtil.dateToLocaleString(request, p.getFirstIncidentTime());
          problemKeyList.addRow(rsc.getString("PD_FIRST_INCIDENT_DESC"),
                                (firstIncidentTime != null && !"".equals(firstIncidentTime)) ?
                                 firstIncidentTime : notApplicable);
        }
        String lastIncidentTime =
          SwbUtil.dateToLocaleString(request, p.getLastIncidentTime());
        problemKeyList.addRow(rsc.getString("PD_LAST_INCIDENT_DESC"),
                              (lastIncidentTime != null && !"".equals(lastIncidentTime)) ?
                               lastIncidentTime : notApplicable);
        // probUrlArgs still holds target and type, so the problem detail URL carries them along
        // with the id.
        probUrlArgs.put("id", Long.toString(probID));
        String detailsUrl = SwbUrlFactory.getUrl(request, SwbUrlFactory.PROBLEM_DETAIL,
                                                 probUrlArgs);
        data.put("viewProblemURL", detailsUrl);
        // 4)Incident count for one problem: same problem ID and creation time
        //   within the time range
        IDiagPredicate predicate = pm.getPredicate(targetCtx);
        predicate.setRelation(1);
        String label = rsc.getString(tr.getRSCID());
        predicate.set(1, 0, probID);
        predicate.beginAndCondition();
        // startTime and endTime are the recentred values when the step above ran. The incident
        // count therefore covers the same window as the chart.
        predicate.set(2, 4, DateUtil.toADRString(startTime));
        predicate.and(2, 5, DateUtil.toADRString(endTime));
        predicate.endCondition();

        Result rs = pm.searchIncidents(targetCtx, predicate, 0, -1, false);
        // With no search result the problem key table is never put into data. The page then shows
        // no problem key rows.
        if (rs != null)
        {
          List<Long> incidentIDs = rs.getIDs();
          // A null ID list counts as 0 incidents.
          int count = (incidentIDs == null)? 0 : incidentIDs.size();
          problemKeyList.addRow(label, Integer.toString(count));

          data.put("problemKeyRow", problemKeyList);
        }
        // 5)incident key value table data
        LVList incidentKeyList = new LVList(false);
        String incidentCreationTimeString =
          SwbUtil.dateToLocaleString(request, incidentCreationTime);
        incidentKeyList.addRow(rsc.getString("INCD_SUM_CREATED"),
                               (incidentCreationTimeString != null &&
                                !"".equals(incidentCreationTimeString)) ?
                                incidentCreationTimeString : notApplicable);
        incidentKeyList.addRow(rsc.getString("INCD_SUM_IMPACT"),
                               (incident.getImpactStr() != null && !"".equals(incident.getImpactStr())) ?
                                incident.getImpactStr() : notApplicable);
        data.put("incidentKeyRow", incidentKeyList);

        // problemHeader
        String phf = rsc.getString("ALERTDETAIL_PROBLEMINFO");
        // The ID is passed as a string so MessageFormat applies no locale grouping. 12345 stays
        // "12345" rather than "12,345".
        String ph = MessageFormat.format(phf, Long.toString(probID));
        data.put("problemHeader", ph);

        ISwbUIProvider uiDriver = SwbUIManager.getInstance().getUIProvider(targetType);
        if (uiDriver != null)
        {
          // 6)Performance event chart for incident
          PerfChartView m_chartView = new PerfChartView();
          if (m_chartView == null)
          {
            data.put("renderedPerfChart", "false");
          }
          else
          {
            m_chartView.setCurIncident(incident);
            m_chartView.setShowChart(true);
            m_chartView.setTimeInterval(startTime, endTime);

            // Set data in PceChartView
            m_chartView.prepareDataForRendering(pageInfo, targetType, targetName);
            try
            {
              PerfChartView.HDMChart chart = m_chartView.getChart();
              // Let us add data for legend columns ( WAIT CLASS  BOTTLENECK) ( PINNED COLOR ) ( ICON )
              // These info are available in HDMChart
              String legendVisible;
              SimpleChartDataSource chartDataSource = chart.getChartDataSource();
              if (chartDataSource != null)
              {
                Vector chartData = chartDataSource.getData();
                // When there is no performance data, a single row at startTime with value 0 takes
                // the place of the data source. The chart still has a point to draw, and the
                // legend is hidden.
                if ((chartData == null) || (chartData.size() < 1))
                {
                  legendVisible = String.valueOf(false);
                  // No perf data
                  Object[][] dataRows = new Object[1][3];
                  dataRows[0][0] = "";
                  dataRows[0][1] = startTime;
                  dataRows[0][2] = 0.0d;
                  chartDataSource = new SimpleChartDataSource(dataRows);
                }
                else
                {
                  legendVisible = String.valueOf(true);
                }
              }
              else
              {
                legendVisible = String.valueOf(false);
              }
              // perfChart keeps its own data source, while chartDataSource may be the placeholder
              // built above.
              data.put("perfChart", chart);
              data.put("chartDataSource", chartDataSource);
              EmChartTimebandDataSource curIncTimebands = chart.getCurIncTimebands();
              if (curIncTimebands != null)
              {
                data.put("curIncTimebands", curIncTimebands);
              }
              data.put("incTimebands", chart.getIncTimebands());
              data.put("pceLegendVisible", legendVisible);
              data.put("pceChartMinX", chart.getPceChartMinX());
              data.put("pceChartMaxX", chart.getPceChartMaxX());
              data.put("pceChartMaxX", chart.getPceChartMaxX());
              data.put("nonStaticPickerColors", chart.getWaitsChart().getNonStaticPickerColors());
              data.put("maxValue", chart.getMaxValue());
              data.put("iconLegends", chart.getIconLegends());
            }
            catch (Exception e)
            {
              s_logger.error(e, e);
              data.put("renderedPerfChart", "false");
            }
          }
        }
      }
      catch(DiagException e)
      {
        s_logger.error(e);
        // One of failure cases, update incidentId to -1
        incidentId = -1;
      }
    }

    // An ID of 0 or -1 means there is no incident to show, so the operational alert recommendation
    // is rendered instead.
    if (incidentId <= 0)
    {
      // the opalert logic, populate recommendation
      data.put("renderedProblemSummary", "false");
      data.put("renderedPerfChart", "false");
      data.put("renderedOpalertRecommendation", "true");
    }
    else
    {
      data.put("renderedProblemSummary", "true");
      data.put("renderedOpalertRecommendation", "false");
    }
  }

  /**
   * Return a redirect page that will navigate to the incident
   * if user needs to log into the target to access the page.
   *
   * @param context baja context
   * @param page incident detail view page
   *
   * @return redirect page if user needs to log in. null otherwise
   */
  public static Page redirectIfNotLoggedIn(BajaContext context, Page page)
  {
    String metricName = (String)page.getProperty("metric");
    // Only incident alerts need a target login. Every other metric gets no redirect.
    if (!isIncidentAlert(metricName))
    {
      return null;
    }

    HttpServletRequest request = context.getServletRequest();
    PageInfo pageInfo = buildDummyPageInfo(context, page);
    try
    {
      String redirect = DBUtil.checkAndGetLoginUrl(pageInfo);
      if (redirect == null)
      {
        return null;
      }
      redirect = URLUtil.getURL(
        ServletUtil.getServletContextPath(request, redirect), null);
      return RedirectUtils.getRedirectPage(context, redirect);
    }
    catch(Exception e)
    {
      s_logger.error(e.getMessage(), e);
    }
    return null;
  }

  /**
    * Build a dummy PageInfo based on current request for existing
    * DB diagnosibility UI code, since there still some code dependent
    * on those passed in parameters.
    *
    * @param context baja context
    * @param page curretn page
    */
  private static PageInfo buildDummyPageInfo(BajaContext context, Page page)
  {
    HttpServletRequest request = context.getServletRequest();
    HttpServletResponse response = context.getServletResponse();
    HttpSession session = request.getSession();
    ServletContext servletContext = session.getServletContext();

    // Page properties parameter
    Dictionary pageProperties = page.getProperties();
    Map properties = new HashMap();
    for(Enumeration e = pageProperties.keys(); e.hasMoreElements();)
    {
      Object key = e.nextElement();
      properties.put(key, pageProperties.get(key));
    }

    // reqParams parameter
    Map queryParams = new HashMap();
    Enumeration names = request.getParameterNames();
    if (names != null)
    {
      while(names.hasMoreElements())
      {
        String name = (String)names.nextElement();
        String[] values = request.getParameterValues(name);
        if (values != null && values.length != 0)
        {
          queryParams.put(name, values.length == 1 ? values[0] : (Object)values);
        }
      }
    }

    // The proxy makes target and type from the page properties take precedence over the request's
    // own parameters.
    HttpRequestProxy proxyRequest = new HttpRequestProxy(page, request);

    String path = request.getRequestURI();
    return new PageInfo(path, properties, queryParams, servletContext,
                        proxyRequest, response);
  }

  private static class HttpRequestProxy extends HttpServletRequestWrapper
  {
    HttpServletRequest m_req;
    Map m_parameters = new HashMap();

    public HttpRequestProxy(Page page, HttpServletRequest req)
    {
      super(req);
      m_req = req;

      String targetName = (String)page.getProperty("target");
      String targetType = (String)page.getProperty("type");
      setParameter("target", targetName);
      setParameter("type", targetType);
    }

    /**
     * A page property that is null is not stored as an override. In that case the wrapped
     * request's parameter is returned.
     */
    public String getParameter(String name)
    {
      String param = (String)m_parameters.get(name);
      if (param != null)
      {
        return param;
      }
      return m_req.getParameter(name);
    }

    /**
     * Only getParameter reads these overrides. getParameterValues and getParameterMap still return
     * the wrapped request's values.
     */
    public void setParameter(String name, String value)
    {
      m_parameters.put(name, value);
    }
  }

  private static class LVList extends GenDataObjectList
  {
    public LVList(boolean b)
    {
      super(b);
    }

    /**
     * Each row is a dictionary with the keys keyColumnLabel and keyValue, which the page binds to.
     */
    public void addRow(String label, String val)
    {
      DictionaryData oneRow = new DictionaryData();
      oneRow.put("keyColumnLabel", label);
      oneRow.put("keyValue", val);

      addItem(oneRow);
    }
  }
}
