/*
 * Builds the model behind a network listener's target home page and its sub-tabs. It reads
 * repository data through stored procedures and queries, and turns it into fields, request
 * attributes and session attributes for the page templates to read. `prepareDataByPage` is the
 * single entry point and branches on the page index: 0 fills the home page (status, load metrics,
 * general facts, action URLs, alerts, blackout link), 2 fills the registered-database table, and 1
 * loads performance chart rows. The getters return only what the latest `prepareDataByPage` call
 * stored, so they must be read after it. The static lookup helpers each run one query and turn a
 * failure into null or false.
 */
package oracle.sysman.db.net.listener;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.sql.rowset.CachedRowSet;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.rowset.OracleCachedRowSet;
import oracle.sysman.db.net.NetController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.chart.EmChartPreparedStatement;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.GeneralMetrics;
import oracle.sysman.emSDK.tgt.home.HomeAlertKeyInfo;
import oracle.sysman.emSDK.tgt.home.HomePageModel;
import oracle.sysman.emSDK.tgt.home.HomeUtil;
import oracle.sysman.emSDK.tgt.home.RelatedLinks;
import oracle.sysman.emSDK.tgt.home.SubTabs;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.ecm.compliance.util.ComplianceJspUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.net.config.listener.ListenerHomePage;
import oracle.sysman.emo.net.config.listener.LsnrAlertsUIDataSource;
import oracle.sysman.emo.net.config.listener.RegisteredDBUI;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Extends the generic target home page model, overriding its general metrics, host metric, related
 * links, sub-tabs, alert key columns and display name with listener-specific values.
 */
public class LsnrHomePageModel extends HomePageModel
{
  /**
   * One shared logger for the class; most output is wrapped in level checks, so the string
   * concatenation only runs when that level is enabled.
   */
  private static final Category s_log = Category.getInstance("eml.net");
  /**
   * Used as the starting value for the numeric results of the page-0 procedure, so the debug log
   * prints -1 for them when page 0 was not requested or its call threw before the values were
   * read.
   */
  private static int NUM_UNAVAILABLE = -1; // No result received yet
  /**
   * The request attribute under which the related-targets alert map is stored on page 0;
   * `HOME_PAGE_ALERTS_KEY` below holds the listener's own alerts.
   */
  public static final String HOME_PAGE_RELATED_ALERTS_KEY = "netHomePageRelatedAlerts"; // Request attribute key for the related alerts
  public static final String HOME_PAGE_ALERTS_KEY = "netHomePageMainTargetAlerts";
  /**
   * Page property that, when equal to the string "true", switches the page to the last-known-state
   * view: it adds a suffix to the title and keeps the normal view for a stopped or unknown
   * listener.
   */
  public static final String SHOW_LAST_PAGE_PROPERTY = "showLast";
  /**
   * Must match the "source" request parameter for a sort event to be applied to the
   * registered-database table on page 2.
   */
  public static final String REGISTEREDDB_SRCNAME = "registeredDBUI";
  public static final String RELATED_ALERT_SRCNAME = "relatedAlertsTable";
  public static final String ALERT_SRCNAME = "alertsTable";
  /**
   * The SQL error code from the repository that `prepareDataByPage` turns into a "target does not
   * exist" message instead of the generic repository-error message.
   */
  public static final int TARGET_DOES_NOT_EXIST_ERR_CODE = 20206;

  /**
   * General metrics for the home page, rebuilt on every `prepareDataByPage` call and handed to the
   * base class through `getGeneralMetrics`.
   */
  GeneralMetrics m_metrics;
  /**
   * True unless the data call failed or the listener is stopped or unknown outside the
   * last-known-state view; the page reads it through `getShowNormal`.
   */
  private boolean m_bShowNormal;
  private String m_lastKnownDest;
  /**
   * Numeric availability status parsed from the page-0 procedure; 6 is used when the value cannot
   * be parsed. It drives the status label, icon, button label, start-time metric and blackout link
   * choice.
   */
  private int m_bCurStatus;
  private String m_targetDisplayName;
  private String m_currentStatusImage;
  private String m_currentStatusString;
  private String m_changeStateButtonLabel;
  /**
   * Set to true only when the host, admin location, home, alias and other inputs for the
   * start/stop URL were all resolved.
   */
  private boolean m_bShowStateChange;
  protected String m_stateChangeDest;
  private String m_editDest;
  private String m_choiceURL;
  /**
   * Chart time range string passed to the chart procedure; the default "2" is the first entry
   * offered by `getSelectedRanges`.
   */
  private String m_range = "2";
  /**
   * Names of the registered database targets collected on page 2; rows with a blank name are left
   * out.
   */
  private List m_databases;
  private LsnrAlertsUIDataSource m_lsnrAlertsUIDataSource;
  private LsnrAlertsUIDataSource m_lsnrRelAlertsUIDataSource;
  /**
   * The request from construction time, kept so that `getSelectedRanges`, which has no `PageInfo`
   * argument, can load the localized labels.
   */
  private HttpServletRequest request;
  private boolean m_isStopBlackout;
  private boolean m_isCreateBlackout;
  private String m_blackoutsLinkDest;
  /**
   * Raw result of the SCAN lookup; `getIsScanListener` reports "true" for any non-blank value.
   */
  private String m_isScanListener = null;

  /**
   * Result of the HAS-managed lookup, or "N/A" when that lookup returned null or blank. Only the
   * value "NO" causes `m_sihaUrl` to be built.
   */
  private String	m_sihaRegistered = null;
  private String	m_sihaUrl = null;
  /**
   * True when the listener's host is a member of a cluster composite target;
   * `getShowOracleRestart` returns its negation.
   */
  boolean hostPartOfCluster = false;


  /**
   * Only stores the servlet request. All page data is loaded later by `prepareDataByPage`, so the
   * getters return defaults or nulls until that runs.
   */
  public LsnrHomePageModel(PageInfo pageInfo)
  {
    super(pageInfo);
    this.request=pageInfo.getServletRequest();

    if (s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug("in constructor LsnrHomePageModel");
  }

  /**
   * Creates the main-target alert data source lazily and reuses it after that; the related-alerts
   * getter below is the same except that it passes true.
   */
  public LsnrAlertsUIDataSource getLsnrAlertsUIDataSource()
  {
    if (m_lsnrAlertsUIDataSource == null)
      m_lsnrAlertsUIDataSource = new LsnrAlertsUIDataSource(false);
    return m_lsnrAlertsUIDataSource;
  }

  public LsnrAlertsUIDataSource getLsnrRelatedAlertsUIDataSource()
  {
    if (m_lsnrRelAlertsUIDataSource == null)
      m_lsnrRelAlertsUIDataSource = new LsnrAlertsUIDataSource(true);
    return m_lsnrRelAlertsUIDataSource;
  }

  /**
   * Fills the model for one page of the listener home. Index 0 runs the home-page procedure and
   * builds status, metrics and URLs, index 2 runs the databases procedure and fills the
   * registered-database table, and index 1 loads chart rows. Any failure in the repository call is
   * turned into a page error message, not rethrown. The page-0 rendering still runs after such a
   * failure, with blank values that show as "unavailable". Request attributes for the templates
   * are set for every index.
   */
  public void prepareDataByPage(PageInfo pageInfo, OracleConnection connection, int pageIndex) throws Exception
  {
    if (s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug("In LsnrHomePageModel.prepareDataByPage");

    // Reset the cache
    resetCache(pageInfo);

    // Initialize General Metrics object
    m_metrics = new GeneralMetrics(pageInfo);

    // Initialize List of databases
    m_databases = new ArrayList();

    String targetName = getTargetName();
    String typeName = getTargetType();

    // This is the page's own property map; the page-0 branch later writes the showLast flag into
    // it to build the last-known-state URL.
    Map properties = pageInfo.getProperties();
    String showLast = (String) properties.get(SHOW_LAST_PAGE_PROPERTY); // "true" or "false" or null;

    HttpServletRequest request = pageInfo.getServletRequest();
    // Each bundle is resolved for the request's client locale, so every label and message below
    // comes out in the user's language.
    ResourceBundle netBundle = NLSUtil.getBundle(NetMsg.class.getName(), request);
    ResourceBundle lsnrBundle = NLSUtil.getBundle(ListenerMsg.class.getName(), request);
    ResourceBundle sdkBundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    // Localized text shown in place of any metric or property that came back null or blank.
    String STRING_UNAVAILABLE = sdkBundle.getString("UNAVAILABLE");

    ListenerHomePage homePageObj = new ListenerHomePage();

    String lastLoadTime = "";
    String currentStatus = "";
    String statusStr = "";

    sdkBundle.getString("START");
    sdkBundle.getString("STOP");
    sdkBundle.getString("RESTART");

    String imageName = "";
    // Results read from the page-0 procedure start at the sentinel; this way a skipped or failed
    // call still leaves defined values for the rendering and logging below.
    double availInfo = NUM_UNAVAILABLE;
    int severityCode = NUM_UNAVAILABLE;
    int numAlerts = NUM_UNAVAILABLE;
    String estConns = "";
    String refConns = "";
    String tnsPing = "";
    int tnsPingSev = NUM_UNAVAILABLE;

    String tnsAddress = "";
    // Unlike the other general-status values, alias starts as null rather than empty. If no alias
    // row arrives, the null triggers a fallback lookup of the listener-name target property
    // further down.
    String alias = null;
    String version = "";
    String startDate = "";
    String traceLevel = "";
    String security = "";
    String snmp = "";
    String hostName = "";
    String hostDispName = "";
    String tdName = "";

    // Select the status from the metrics

    ResultSet metricsCur = null;
    ResultSet databasesCur = null;

    Timestamp startTimestamp = null;
    String startTime = "";
    String oracleHome = "";
    String errMsg = null;

    Exception ex = null;
    OracleCallableStatement stmt = null;
    // Set to true before the repository call; the catch block and the stopped/unknown status
    // checks can then clear it.
    m_bShowNormal = true;
    
    try
    {
      String query = "";

      // Page 0 is the main home tab and the only index that reads listener status and general
      // facts.
      if (pageIndex == 0)
      {
        // Parameters 1 and 2 are inputs (target name and type); 3 through 13 are outputs, read
        // back by position right after execution.
        query = "begin mgmt_dbnet.get_lsnr_home_page_data(?,?,?,?,?,?,?,?,?,?,?,?,?); end;";

        stmt = (OracleCallableStatement) connection.prepareCall(query);
        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug("Query: " + query);

        stmt.clearParameters();
        stmt.setString(1, targetName);
        stmt.setString(2, typeName);
        stmt.registerOutParameter(3, Types.VARCHAR); // Target DispName
        stmt.registerOutParameter(4, Types.VARCHAR); // Last Load Time
        stmt.registerOutParameter(5, Types.NUMERIC); // CurrentStatus
        stmt.registerOutParameter(6, Types.NUMERIC); // AvailInfo
        stmt.registerOutParameter(7, Types.NUMERIC); // Severity Code
        stmt.registerOutParameter(8, Types.NUMERIC); // number of alerts
        stmt.registerOutParameter(9, Types.VARCHAR); // host name ( raw)
        stmt.registerOutParameter(10, Types.VARCHAR); // host name (disp)
        stmt.registerOutParameter(11, Types.NUMERIC); //TNSPing severity
        stmt.registerOutParameter(12, Types.DATE);
        stmt.registerOutParameter(13, OracleTypes.CURSOR);

        // The boolean result only says whether a result set came back, and it is only logged; all
        // data arrives through the out parameters.
        boolean ignore = stmt.execute();
        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug("ignore: " + ignore);

        // For numeric outputs, getInt and getDouble return 0 when the procedure leaves them SQL
        // NULL. So a missing severity or alert count shows as 0, not as the -1 sentinel.
        tdName = stmt.getString(3);
        lastLoadTime = stmt.getString(4);
        // Status is read as a string and parsed later. A null or non-numeric value falls back to
        // status 6 during rendering.
        currentStatus = stmt.getString(5);
        availInfo = stmt.getDouble(6);
        severityCode = stmt.getInt(7);
        numAlerts = stmt.getInt(8);
        hostName = stmt.getString(9);
        hostDispName = stmt.getString(10);
        tnsPingSev = stmt.getInt(11);
        startTimestamp = stmt.getTimestamp(12);

        // The start timestamp is formatted only when present, using the client's locale.
        if (startTimestamp != null)
        {
          startTime = NLSUtil.getFormattedDate(NLSUtil.getClientLocale(request), startTimestamp);
        }

        // Each cursor row carries a metric name, a metric column, a numeric value (column 3) and a
        // string value (column 4). General-status rows use column 4; Load and Response rows use
        // column 3.
        metricsCur = (ResultSet)stmt.getCursor(13);

        while ((metricsCur != null) && (metricsCur.next()))
        {
          String metric = metricsCur.getString(1);
          String metricColumn = metricsCur.getString(2);

          // Rows are matched by exact, case-sensitive metric and column names, and unmatched rows
          // are ignored. If a name repeats, the last row read wins.
          if (metric.equals("General Status"))
          {
            String stringVal = metricsCur.getString(4);
            if (metricColumn.equals("tnsAddress"))
              tnsAddress = stringVal;
            else if (metricColumn.equals("alias"))
              alias = stringVal;
            else if (metricColumn.equals("version"))
              version = stringVal;
            else if (metricColumn.equals("startDate"))
              startDate = stringVal;
            else if (metricColumn.equals("traceLevel"))
              traceLevel = stringVal;
            else if (metricColumn.equals("security"))
              security = stringVal;
            else if (metricColumn.equals("snmp"))
              snmp = stringVal;
          }
          else if (metric.equals("Load"))
          {
            String val = metricsCur.getString(3);
            if (metricColumn.equals("estConns"))
              estConns = val;
            else if (metricColumn.equals("refConns"))
              refConns = val;
          }
          else if (metric.equals("Response"))
          {
            String val = metricsCur.getString(3);
            if (metricColumn.equals("tnsPing"))
              tnsPing = val;
          }

        }
        stmt.close();
      }
      else if (pageIndex == 2)
      {
        // Get Dbs info
        query = "begin mgmt_dbnet.get_databases_info(?,?,?); end; ";
        // Page 2 lists the databases served by this listener; the procedure returns a single
        // cursor in parameter 3.
        stmt = (OracleCallableStatement) connection.prepareCall(query);

        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug("Query: " + query);

        stmt.clearParameters();
        stmt.setString(1, targetName);
        stmt.setString(2, typeName);

        stmt.registerOutParameter(3, OracleTypes.CURSOR);

        boolean ignore = stmt.execute();
        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug("ignore: " + ignore);

        databasesCur = stmt.getCursor(3);
        // The table object belongs to the page bean, which is stored as "defaultBean" below. It is
        // populated with the client locale before any rows are added.
        RegisteredDBUI registeredDBUI = homePageObj.getRegisteredDBUI();

        registeredDBUI.populate(NLSUtil.getClientLocale(request));

        while ((databasesCur != null) && (databasesCur.next()))
        {
          String dbTargetName = "";
          String dbTargetType = "";
          String dispName = "";
          String displayTypeName = "";
          // These defaults are replaced by the cursor values right away; a NULL numeric column
          // becomes 0 through getInt, not the default shown here.
          int severity = 15;
          int availabilityStatus = 0;
          int availBannerStatus = 2;
          int alertInErrorNum = 0;
          int alertInWarnningNum = 0;

          dbTargetName = databasesCur.getString(1);
          dbTargetType = databasesCur.getString(2);
          dispName = databasesCur.getString(3);
          displayTypeName = databasesCur.getString(4);
          severity = databasesCur.getInt(5);
          availabilityStatus = databasesCur.getInt(6);
          availBannerStatus = databasesCur.getInt(7);
          alertInWarnningNum = databasesCur.getInt(8);
          alertInErrorNum = databasesCur.getInt(9);

          // Rows without a usable target name are skipped entirely, so they appear neither in the
          // table nor in `m_databases`.
          if ((dbTargetName == null) || (dbTargetName.trim().equals("")))
            continue;

          m_databases.add(dbTargetName);
          // Adds one table row with these values in order: display name, link to the target home,
          // link to its by-day availability history, availability icon, then warning and critical
          // counts as strings. Next come the two matching status links, the availability label,
          // and the two count descriptions, both arrays ordered warning then critical.
          registeredDBUI.add(dispName,
                             TargetUtil.getTargetDest(pageInfo.getServletContext(),
                                                      request,
                                                      null,
                                                      dbTargetName,
                                                      dbTargetType,
                                                      null),
                             TargetUtil.getDestination(request, null, dbTargetName, dbTargetType, null,
                                                       "monitoring/availOverview",
                                                       "byDay"),
                                                       MetricUtil.getAvailClickableShortIconDest(request, availBannerStatus), alertInWarnningNum + "",
                             alertInErrorNum + "",
                             new String[]
                             {TargetUtil.getDestination(request,
                                                        null,
                                                        dbTargetName,
                                                        dbTargetType,
                                                        null,
                                                        "monitoring/statusCurrent",
                                                        null,
                                                        "warning"),
                              TargetUtil.getDestination(request,
                                                        null,
                                                        dbTargetName,
                                                        dbTargetType,
                                                        null,
                                                        "monitoring/statusCurrent",
                                                        null,
                                                        "critical")},
                              MetricUtil.getAvailabilityLabel(request, availBannerStatus),
                             new String[]
                             {MessageFormat.format(sdkBundle.getString("WARNING_ALERTS_SHORT_DESC"),
                                                   new Object[]
                                                   {new Integer(alertInWarnningNum)}),
                              MessageFormat.format(sdkBundle.getString("CRITICAL_ALERTS_SHORT_DESC"),
                                                   new Object[]
                                                   {new Integer(alertInErrorNum)})}
                             );
        }

        // Sorting is applied only when source equals `REGISTEREDDB_SRCNAME`, event is "sort" and
        // value is non-empty. Any other combination leaves the table in cursor order.
        String source = request.getParameter("source");
        String event  = request.getParameter("event");
        String value  = request.getParameter("value");

        if (source != null)
        {
          if (source.equals(REGISTEREDDB_SRCNAME))
          {
            if ((event != null) && (event.equals("sort")))
            {
              if (value != null && !value.equals(""))
              {
                // A non-numeric value throws NumberFormatException here. The outer catch then
                // shows the generic repository-error message and hides the normal view.
                int columnIndex = Integer.parseInt(value);
                String state    = request.getParameter("state");
                // Descending is the default; only the exact state "ascending" gives an ascending
                // sort.
                boolean isDescending = true;
                if (state != null && state.equals("ascending"))
                {
                  isDescending = false;
                }

                registeredDBUI.sort(columnIndex, isDescending);

                // After a sort the view jumps back to the first row. For example, a user looking
                // at rows 11–20 who sorts sees rows 1–10 of the newly ordered table.
                int indexOfFirstRow = registeredDBUI.getIndexOfFirstVisibleRow();

                if (indexOfFirstRow != -1)
                {
                  registeredDBUI.setIndexOfFirstVisibleRow(0);
                }

              }
            }
          }
        }
        stmt.close();
      }
    } // try
    catch (Exception e)
    {
      // Every failure ends up here: a SQL error, an unparsable sort column, or a runtime exception
      // from reading the cursor.
      ex = e;
      if (e instanceof SQLException) // Handle target does not exist error
      {
        // Error code 20206 shows a message naming the missing target and is not logged with a
        // stack trace. Any other SQL code is logged in full and shows the repository-error message
        // with the target name and exception text.
        int sqlCode = ((SQLException) e).getErrorCode();
        if (s_log.isEnabledFor(Priority.ERROR))
          s_log.error("SQL Error Code: " + sqlCode);
        if (sqlCode == TARGET_DOES_NOT_EXIST_ERR_CODE)
          errMsg = MessageFormat.format(netBundle.getString("ERR_TARGET_DOES_NOT_EXIST"), new Object[]
                                        {targetName});
        else
        {
          if (s_log.isEnabledFor(Priority.ERROR))
            s_log.error(e.getMessage(), e);

          errMsg = MessageFormat.format(netBundle.getString("ERR_GET_DATA_FROM_REPOS"), new Object[]
                                        {targetName, e.toString()});
        }
      }
      else
      {
        // Exceptions that are not SQL errors get the same generic repository-error message as
        // unexpected SQL codes.
        if (s_log.isEnabledFor(Priority.ERROR))
          s_log.error(e.getMessage(), e);

        errMsg = MessageFormat.format(netBundle.getString("ERR_GET_DATA_FROM_REPOS"), new Object[]
                                      {targetName, e.toString()});
      }
      if (errMsg != null)
        NetController.setErrorMessage(request, lsnrBundle.getString("ERROR_TITLE"), errMsg);

      // Hides the normal page content so that only the error message set above is shown.
      m_bShowNormal = false;
    }
    finally
    {
      // Closes whatever cursors and statement the chosen branch opened, whether it finished
      // normally or failed.
      JDBCUtil.close(metricsCur);
      JDBCUtil.close(databasesCur);
      JDBCUtil.close(stmt);
    }

    String displayName = "";
    if (s_log.isEnabledFor(Priority.DEBUG))
    {
      s_log.debug("lastLoadTime: " + lastLoadTime);
      s_log.debug("currentStatus: " + currentStatus);
      s_log.debug("availInfo: " + availInfo);
      s_log.debug("severityCode: " + severityCode);
      s_log.debug("numAlerts: " + numAlerts);
      s_log.debug("estConns: " + estConns);
      s_log.debug("refConns: " + refConns);
      s_log.debug("tnsPing: " + tnsPing);
      s_log.debug("tnsPingSev: " + tnsPingSev);
      s_log.debug("tnsAddress:" + tnsAddress);
      s_log.debug("alias:" + alias);
      s_log.debug("version:" + version);
      s_log.debug("startDate:" + startDate);
      s_log.debug("traceLevel:" + traceLevel);
      s_log.debug("security:" + security);
      s_log.debug("snmp:" + snmp);
      s_log.debug("hostName:" + hostName);
      s_log.debug("hostDispName:" + hostDispName);
      s_log.debug("tdName:" + tdName);
    }

    // Builds the home tab. It also runs after a failed call, in which case the blank values below
    // turn into "unavailable" metrics and status 6.
    if (pageIndex == 0)
    {
      // Begin home page page tab
      String header = targetName;
      if (tdName != null && !tdName.trim().equals(""))
        header = tdName + ": " + targetName;

      LoginUtil.getUserName(request);

      if ((lastLoadTime != null) && (lastLoadTime.trim().length() == 0))
      {
      }

      // Example: "1" parses to 1 (up) and "0" to 0 (down). A null or empty status throws here and
      // leaves 6, which later selects the generic change-state label and the unknown status
      // parameter.
      m_bCurStatus = 6;

      try
      {
        m_bCurStatus = Integer.parseInt(currentStatus);
      }
      catch (Exception e)
      {
        m_bCurStatus = 6;
      }

      // Calls the base class explicitly, because this class overrides `getTargetDisplayName` to
      // return the field being set here.
      displayName = super.getTargetDisplayName();

      // In the last-known-state view the title becomes the display name followed by the localized
      // last-known-state text in parentheses.
      if ((showLast != null) && (showLast.equals("true")))
      {
        m_targetDisplayName = displayName + " (" + sdkBundle.getString("LAST_KNOWN_STATE") + ")";
      }
      else
      {
        m_targetDisplayName = displayName;
      }

      // A non-blank connection count is shown with a link to its by-day metric detail page. A
      // blank or null count shows the unavailable text with no link.
      if ((estConns != null) && (!estConns.trim().equals("")))
      {
        homePageObj.setEstConns(
                                estConns, TargetUtil.getMetricDetailDest(request,
                                                                         null,
                                                                         targetName,
                                                                         typeName,
                                                                         pageInfo.getProperties(),
                                                                         "Load",
                                                                         "estConns",
                                                                         "byDay")
                               );
      }
      else
        homePageObj.setEstConns(STRING_UNAVAILABLE, null);

      if ((refConns != null) && (!refConns.trim().equals("")))
      {
        homePageObj.setRefConns(
                                refConns,
                                TargetUtil.getMetricDetailDest(
                                                               request,
                                                               null,
                                                               targetName,
                                                               typeName,
                                                               pageInfo.getProperties(),
                                                               "Load",
                                                               "refConns",
                                                               "byDay"
                                                              )
                               );
      }
      else
        homePageObj.setRefConns(STRING_UNAVAILABLE, null);

      // The TNS ping value also carries a severity icon chosen from `tnsPingSev`; when the value
      // is missing, the text, link and icon are all dropped.
      if ((tnsPing != null) && (!tnsPing.trim().equals("")))
      {
        homePageObj.setTnsPing(
                               tnsPing,
                               TargetUtil.getMetricDetailDest(
                                                              request,
                                                              null,
                                                              targetName,
                                                              typeName,
                                                              pageInfo.getProperties(),
                                                              "Response",
                                                              "tnsPing",
                                                              "byDay"
                                                             ),
                                                             MetricUtil.getSeverityIconDest(request, tnsPingSev)
                              );
      }
      else
        homePageObj.setTnsPing(STRING_UNAVAILABLE, null, null);

      // General metrics are added in a fixed order: alias, version, home, TNS address, admin
      // location, and start time when the listener is up. A missing value shows the unavailable
      // text.
      if ((alias != null) && (!alias.trim().equals("")))
        m_metrics.addGeneralMetric(lsnrBundle.getString("LSN_ALIAS"), alias, null);
      else
        m_metrics.addGeneralMetric(lsnrBundle.getString("LSN_ALIAS"), STRING_UNAVAILABLE, null);


      if ((version != null) && (!version.trim().equals("")))
        m_metrics.addGeneralMetric(sdkBundle.getString("VERSION"), version, null);
      else
        m_metrics.addGeneralMetric(sdkBundle.getString("VERSION"), STRING_UNAVAILABLE, null);


      String oracleHomeDest = null;
      // Returns null when the property is absent or the lookup fails; in that case the home row
      // has no link.
      oracleHome = getTargetProperty("OracleHome", connection, targetName, typeName);

      if (oracleHome != null)
      {
        HashMap props = new HashMap();
        props.put("target", getHostName()); // HOST oracle_home page name is HOST
        props.put("type", "host"); // NOT oracle_host
        props.put("location", oracleHome);
        // Builds the link to the installation-home page of the listener's host, with the home path
        // passed as the location.
        oracleHomeDest = IntegrationManager.getPageURL(pageInfo.getServletContext(), request,
                                                       "ORACLE_HOME", props);

        m_metrics.addGeneralMetric(netBundle.getString("ORACLE_HOME"), oracleHome, oracleHomeDest);
      }
      else
      {
        m_metrics.addGeneralMetric(netBundle.getString("ORACLE_HOME"), STRING_UNAVAILABLE, null);
      }

      if ((tnsAddress != null) && (!tnsAddress.trim().equals("")))
        m_metrics.addGeneralMetric(lsnrBundle.getString("LSN_TNS_ADDRESS"), tnsAddress, null);
      else
        m_metrics.addGeneralMetric(lsnrBundle.getString("LSN_TNS_ADDRESS"), STRING_UNAVAILABLE, null);

      // Set the last known state URL
      properties.put(SHOW_LAST_PAGE_PROPERTY, "true");
      // The showLast flag was written into the page property map just above, so this destination
      // reopens the home page in last-known-state mode.
      m_lastKnownDest = TargetUtil.getDestination(request, null, targetName, typeName, properties,
          "net/lsnr/home", null);

      String tnsAdminLocation = null;

      // Any failure of this lookup is ignored; the admin location then stays null. A null location
      // shows as unavailable and also blocks the start/stop and edit URLs below.
      try
      {
        tnsAdminLocation = getTargetProperty("ListenerOraDir", connection, targetName, typeName);
      }
      catch (Exception e)
      {
      }

      if (tnsAdminLocation == null)
        m_metrics.addGeneralMetric(lsnrBundle.getString("LSN_TNS_ADMIN_LOC"),
                                   STRING_UNAVAILABLE, null);
      else
        m_metrics.addGeneralMetric(lsnrBundle.getString("LSN_TNS_ADMIN_LOC"), tnsAdminLocation,
                                   null);

      // First fallback for a listener whose cursor held no alias row: use the target's
      // listener-name property instead.
      if (alias == null)
        alias = getTargetProperty("LsnrName", connection, targetName, typeName);
        
    
      // Stored as returned; `getIsScanListener` later turns it into "true" for any non-blank value
      // and "false" otherwise.
      m_isScanListener = getIsListenerScan(connection, targetName);
	if(s_log.isDebugEnabled())
		s_log.debug(" m_isScanListener = "+m_isScanListener);

        // A null or blank result is stored as "N/A". Only an exact "NO" leads to building the
        // registration URL below.
        String sihaRegistered = getIsHasManaged(connection, targetName, typeName);
        if(sihaRegistered == null || "".equals(sihaRegistered.trim()))
        	sihaRegistered = "N/A";
        m_sihaRegistered = sihaRegistered;
        
        if("NO".equals(m_sihaRegistered)){
        	String protPort = tnsAddress;
        	String prot = "";
        	if(protPort != null && !"".equals(protPort.trim()))
        	{
                    try{
                        // Takes the text after the first case-insensitive "protocol =" and cuts it
                        // at the next ")". Example: "(ADDRESS=(PROTOCOL = tcp)(HOST=h))" splits to
                        // " tcp)(HOST=h))", trims to "tcp)(HOST=h))" and ends as "tcp". An address
                        // with no protocol entry has no element [1], so only the warning is logged
                        // and the protocol stays empty.
                        prot = protPort.split("[Pp][Rr][Oo][Tt][Oo][Cc][Oo][Ll]\\s*?=")[1];
                        if(prot != null) prot = prot.trim();
                        prot = prot.split("\\s*?\\)")[0];
                    }catch(ArrayIndexOutOfBoundsException aioe){
                        s_log.warn("SIHA:LsnrHomePageModel: Could not fetch Protocol information from tnsaddress");
                    }
        	}
        	String port = getTargetProperty("Port", connection, targetName, typeName);
        	// The endpoint is the protocol, a colon and the port property, for example "tcp:1521".
        	// String concatenation turns a missing port into the text "null".
        	protPort = prot+":"+port;
        	HashMap params = new HashMap();
        	params.put("target", hostDispName);
        	params.put("type", "host");
        	params.put("lsnrTargetName", targetName);
        	params.put("lsnrName", alias);
        	params.put("lsnrHome", oracleHome);
        	params.put("endPoint", protPort);
        	params.put("event", "registerListener");
        	// The return URL brings the user back to this listener's home page, with the target
        	// name URL-encoded.
        	String returnUrl = request.getContextPath() + "/console/net/lsnr/home?type=oracle_listener&target="
        			+URLUtil.encode(targetName);
        	params.put("returnURL", returnUrl);
        	// Stays null unless the HAS-managed lookup returned "NO", so `getSihaUrl` returns null
        	// in every other case.
        	m_sihaUrl = URLUtil.getURL(request.getContextPath()+"/console/has/siha", params);
        }
        
        // Feeds `getShowOracleRestart`; a lookup failure counts as not clustered.
        hostPartOfCluster = getIsHostPartOfCluster(connection, hostName);
        
        HttpSession session = request.getSession();

      // set availability image and string to those of listener ...
      m_currentStatusString = MetricUtil.getAvailabilityLabel(request, m_bCurStatus);
      m_currentStatusImage = MetricUtil.getAvailTrafficIconDest(request, m_bCurStatus);

      NLSUtil.getBundle(DBMsg.class.getName(), request);

      String statusChangeBtnID = null;
      // Status 1 gets the Stop label, 0 gets the Start label, and any other value gets the generic
      // change-state label.
      if (m_bCurStatus == 1)
      {
        m_changeStateButtonLabel = lsnrBundle.getString("STOP");
      }
      else if (m_bCurStatus == 0)
      {
        m_changeStateButtonLabel = lsnrBundle.getString("START");
      }
      else
      {
        m_changeStateButtonLabel = lsnrBundle.getString("CHANGE_STATE");
      }

      // Passed to the state-change handler as lsnTStatus. Status 1 maps to started, 0 to stopped,
      // and any other value keeps unknown.
      String currentStatusParam = "lsnTStatusUnKnown";
      if (m_bCurStatus == 1)
      {
        statusChangeBtnID = "CHANGE_STATE";
        currentStatusParam = "lsnTStatusStarted";

        // The start-time row exists only while the listener is up. The date string is parsed with
        // a fixed pattern, and an unparseable value shows the current time.
        if (startDate != null && !startDate.trim().equals(""))
          m_metrics.addGeneralMetric(sdkBundle.getString("START_TIME"), getDateTimeDisplay(startDate,
                                                                                           NLSUtil.getClientLocale(request)), null);
        else
          m_metrics.addGeneralMetric(sdkBundle.getString("START_TIME"), STRING_UNAVAILABLE, null);
      }
      else if (m_bCurStatus == 0)
      {
        statusChangeBtnID = "CHANGE_STATE";
        currentStatusParam = "lsnTStatusStopped";

        // A stopped listener hides the normal view unless the last-known-state view was requested;
        // an unknown status (the branch below) is handled the same way.
        if ((showLast == null) || (!showLast.equals("true")))
          m_bShowNormal = false;
      }
      else // Unknown
      {
        statusChangeBtnID = "CHANGE_STATE";

        if ((showLast == null) || (!showLast.equals("true")))
          m_bShowNormal = false;
      }

      if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.debug("statusChangeBtnID=" + statusChangeBtnID);

      // Second fallback for the alias, this time with failures caught, because a blank alias
      // disables both the start/stop and edit URLs.
      if (alias == null || alias.trim().equals(""))
      {
        try
        {
          alias = getTargetProperty("LsnrName", connection, targetName, typeName);
        }
        catch (Exception e)
        {
          if (s_log.isEnabledFor(Priority.DEBUG))
            s_log.debug(e.toString());

          alias = null;
        }
      }

      // The start/stop link needs the host, admin location, type, a non-blank alias, the target
      // name and a button ID. The button ID is set in every status branch above.
      if (hostName == null || tnsAdminLocation == null || typeName == null || alias == null || alias.trim().equals("") ||  targetName==null ||  statusChangeBtnID ==null)
      {
        m_bShowStateChange = false;
      }
      else
      {
        String lsnrHost = hostName;
        String lsnrTnsAdminLocation = tnsAdminLocation;
        String lsnrOhome = oracleHome;

        if (s_log.isEnabledFor(Priority.DEBUG))
        {
          s_log.debug("lsnrHost=" + lsnrHost);
          s_log.debug("lsnrTnsAdminLocation=" + lsnrTnsAdminLocation);
          s_log.debug("lsnrOhome=" + lsnrOhome);
        }

        // An installation home that is still missing is looked up again; a failure leaves it null,
        // which hides the state-change link.
        if (lsnrOhome == null || lsnrOhome.trim().equals(""))
        {
          try
          {
            lsnrOhome = getTargetProperty("OracleHome", connection, targetName, typeName);
          }
          catch (Exception e)
          {
            lsnrOhome = null;
          }
        }

        if (lsnrHost == null)
        {
          try
          {
            lsnrHost = getTargetProperty("Machine", connection, targetName, typeName);
          }
          catch (Exception e)
          {
            lsnrHost = null;
          }
        }

        if (lsnrTnsAdminLocation == null)
        {
          try
          {
            lsnrTnsAdminLocation = getTargetProperty("ListenerOraDir", connection,
                                                     targetName, typeName);
          }
          catch (Exception e)
          {
            lsnrTnsAdminLocation = null;
          }
        }

        if (s_log.isEnabledFor(Priority.DEBUG))
        {
          s_log.debug("lsnrHost=" + lsnrHost);
          s_log.debug("lsnrTnsAdminLocation=" + lsnrTnsAdminLocation);
          s_log.debug("lsnrOhome=" + lsnrOhome);
        }

        // All three values must resolve. If they do not, the flag is cleared and
        // `m_stateChangeDest` is not assigned on this call.
        if ((lsnrHost == null) || (lsnrTnsAdminLocation == null) || (lsnrOhome == null))
        {
          m_bShowStateChange = false;
        }
        else
        {
          m_bShowStateChange = true;

          // The state-change request carries the host, admin location, security setting, type,
          // alias, home, target name and current status, and it fires the lsnTStateChange event on
          // the listener handler.
          HashMap props = new HashMap();
          // Create a click here URL
          props.put("lsnTHost", lsnrHost);
          props.put("lsnTTNSAdmin", lsnrTnsAdminLocation);
          props.put("lsnTSecurity", security);
          props.put("lsnTType", typeName);
          props.put("lsnName", alias);
          props.put("lsnTOHome", lsnrOhome);
          props.put("lsnTName", targetName);
          props.put("lsnTStatus", currentStatusParam);
          props.put("event", "lsnTStateChange");

          String resolvedUrl =  ServletUtil.getServletContextPath(request, "net/listener/listener");
          m_stateChangeDest = URLUtil.getURL(resolvedUrl, props);
        }
      }

      // Same preconditions as the state-change link except for the button ID. When they fail, the
      // edit and range-change URLs are not assigned on this call.
      if (hostName == null || tnsAdminLocation == null || typeName == null || alias == null || alias.trim().equals("") ||  targetName==null)
      {
      }
      else
      {
        // Create the URLs here for the button to come up;
        HashMap props = new HashMap();
        // Create a click here URL
        props.put("lsnTHost", hostName);
        props.put("lsnTTNSAdmin", tnsAdminLocation);
        props.put("lsnTType", typeName);
        props.put("lsnName", alias);
        props.put("lsnTOHome", oracleHome);
        props.put("lsnTName", targetName);
        props.put("event", "lsnTAdmin");
        String resolvedUrl;

        resolvedUrl =  ServletUtil.getServletContextPath(request, "net/listener/listener");
        m_editDest = URLUtil.getURL(resolvedUrl, props);

        // URL used when the performance range selection changes
        props = new HashMap();

        // Sent to the performance sub-tab when the user picks a new range; page index 1 handles
        // the changeRange event below.
        props.put("event", "changeRange");
        props.put("type", typeName);
        props.put("target", targetName);


        resolvedUrl = ServletUtil.getServletContextPath(request, "net/lsnr/performanceSubTab");
        m_choiceURL = URLUtil.getURL(resolvedUrl, props);
      }

      // After a create or update, the listener-name parameter selects the confirmation message.
      // The target name and type are placed on the request before the call, and any exception
      // becomes the page's error message.
      if ((request.getParameter("netCreateOK") != null) ||
          (request.getParameter("netUpdateOK") != null))
      {
        if (request.getParameter("netOName") != null)
        {
          String listenerName = request.getParameter("netOName");
          request.setAttribute("lsnTName", targetName);
          request.setAttribute("lsnTType", typeName);

          try
          {
        	  if(s_log.isDebugEnabled()){
        	 	s_log.debug("@@@@@@@ Inside LsnrHomePageModel:: Calling ListenerController.setCreateMessage(listenerName,request) @@@@@@@@@@");
                 	s_log.debug("@@@@@@@ Inside LsnrHomePageModel:: ParameterNames.LSN_TARGET_NAME "+targetName);
                	s_log.debug("@@@@@@@ Inside LsnrHomePageModel:: ParameterNames.LSN_TARGET_TYPE "+typeName);
                	s_log.debug("@@@@@@@ Inside LsnrHomePageModel:: getTargetName() "+getTargetName());
                	s_log.debug("@@@@@@@ Inside LsnrHomePageModel:: getTargetType() "+getTargetType());
		 }
            ListenerController.setCreateMessage(listenerName, request);
          }
          catch (Exception e)
          {
            NetController.setErrorMessage(request, lsnrBundle.getString("ERROR_TITLE"),e.getMessage());
          }
        }
      }
      // Handles a pending action message the same way, but also copies the target name and type
      // into the session under the "1"-suffixed keys.
      if ( (request.getParameter("actionMsg")!= null) &&
           (request.getParameter("netOName") !=null)
         )
      {
        String listenerName = request.getParameter("netOName");
        request.setAttribute("lsnTName", targetName);
        request.setAttribute("lsnTType", typeName);
        session.setAttribute("LSN_TARGET_NAME1", targetName);
        session.setAttribute("LSN_TARGET_TYPE1", typeName);

        try
        {
	 
                if(s_log.isDebugEnabled()){
                        s_log.debug("@@@@@@@ Inside LsnrHomePageModel:: Calling ListenerController.setActionMessage(listenerName,request) @@@@@@@@@@");
                        s_log.debug("@@@@@@@ Inside LsnrHomePageModel:: ParameterNames.LSN_TARGET_NAME "+targetName);
                        s_log.debug("@@@@@@@ Inside LsnrHomePageModel:: ParameterNames.LSN_TARGET_TYPE "+typeName);
                        s_log.debug("@@@@@@@ Inside LsnrHomePageModel:: getTargetName() "+getTargetName());
                        s_log.debug("@@@@@@@ Inside LsnrHomePageModel:: getTargetType() "+getTargetType());
                 }
          ListenerController.setActionMessage(listenerName, request);
        }
        catch (Exception e)
        {
          NetController.setErrorMessage(request, lsnrBundle.getString("ERROR_TITLE"),e.getMessage());
        } 
      }

      // Builds the alert map for the related targets, gives it a localized section header, and
      // publishes it under `HOME_PAGE_RELATED_ALERTS_KEY` for the template.
      Map relatedAlertshash = LsnrHomeUtil.prepareAlertData(this, pageInfo, connection,
                                                            this.getRelatedTargets(pageInfo),
                                                            NLSUtil.getClientLocale(request));

      relatedAlertshash.put("sectionHeaderText",NLSUtil.getBundle(SDKUIMsg.class.getName(), pageInfo.getServletRequest()).getString("RELATED_ALERTS"));
      
      request.setAttribute(HOME_PAGE_RELATED_ALERTS_KEY, relatedAlertshash);

      // The listener's own alert map is built the same way, with its header text from the SDK
      // bundle's key "20".
      Map homePageAlertsHash = LsnrHomeUtil.prepareAlertData(this, pageInfo, connection, targetName,
                                                             typeName, NLSUtil.getClientLocale(request));

      homePageAlertsHash.put("sectionHeaderText", NLSUtil.getBundle(SDKUIMsg.class.getName(), pageInfo.getServletRequest()).getString("20"));
      
      request.setAttribute(HOME_PAGE_ALERTS_KEY, homePageAlertsHash);
      
      HashMap propertiesHashMap = new HashMap();
      IntegrationManager im = IntegrationManager.getInstance(pageInfo.getServletContext());
      URLGenerator ug = null;

      // Only one of the two blackout flags is true after page 0. The same property map is passed
      // both to look up the URL generator and to build the URL.
      if(m_bCurStatus==5)	// status 5: blackout in effect, offer to stop it
      {
        m_isStopBlackout=true;
        m_isCreateBlackout=false;
        propertiesHashMap.put("selTargetType",typeName);
        propertiesHashMap.put("searchCriteria",targetName);
        propertiesHashMap.put("selView","active");
        propertiesHashMap.put("showIncludedTargets","true");
        ug=(URLGenerator)im.getPageURLGenerator(pageInfo.getServletContext(), request, "STOP_BLACKOUT", propertiesHashMap);
        m_blackoutsLinkDest = ug.getURL(pageInfo.getServletContext(), request, propertiesHashMap);
      }
      else
      {
        m_isStopBlackout=false;
        // Any status other than 5, including the fallback 6, offers to create a blackout for this
        // target.
        m_isCreateBlackout=true;
        propertiesHashMap.put("target",targetName);
        propertiesHashMap.put("type",typeName);
        ug=(URLGenerator)im.getPageURLGenerator(pageInfo.getServletContext(), request, "CREATE_BLACKOUT", propertiesHashMap);
        m_blackoutsLinkDest = ug.getURL(pageInfo.getServletContext(), request, propertiesHashMap);
      }
      if (s_log.isEnabledFor(Priority.DEBUG))
      {
        s_log.debug("blackoutsLinkDest: "+m_blackoutsLinkDest + "m_isStopBlackout: "+m_isStopBlackout+", m_isCreateBlackout: "+m_isCreateBlackout);
      }
    }  // pageId == 0;

    // Set beans to be put in the request for JSP to use
    request.setAttribute("ListenerBundle",new BundleDataObject(NLSUtil.getBundle(ListenerMsg.class.getName(),request)));
    // These bundles and the page bean are published for every page index, even after a failed
    // repository call, so the templates can always resolve their labels.
    request.setAttribute("ListenerMsg",ListenerMsg.class.getName());
    request.setAttribute("oraclelogo", request.getContextPath()+"/images/em2go/pdaOracle.gif");

    request.setAttribute("SDKUIMsgBundle",new BundleDataObject(NLSUtil.getBundle(SDKUIMsg.class.getName(),request)));
    request.setAttribute("SDKUIMsg",SDKUIMsg.class.getName());

    request.setAttribute("defaultMsgBundle",new BundleDataObject(NLSUtil.getBundle(NetMsg.class.getName(),request)));
    request.setAttribute("defaultMsgBundleName",NetMsg.class.getName());
    // The bean holds the connection and ping values on page 0 and the registered-database table on
    // page 2.
    request.setAttribute("defaultBean",homePageObj);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("Old Help.getHelpTopic(request)=" + Help.getHelpTopic(request));
    }
    
    // Each page index sets its own help topic; index 1 keeps whatever topic was already set.
    if (pageIndex == 0)
    {
      Help.setHelpTopic(request, "net_cs_list_home");
    }
    
    else if (pageIndex == 2)
    {
      Help.setHelpTopic(request, "net_cs_list_databasesSubTab");
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug("Help.getHelpTopic(request)=" + Help.getHelpTopic(request));
    }

    // Page 1 applies a changeRange selection before querying. The chosen range is kept in
    // `m_range` and passed unchanged to the chart procedure.
    if (pageIndex == 1)
    {
      String event = request.getParameter("event");
      if ( (event != null ) && (event.equals("changeRange")) )
      {
       String value = request.getParameter("selectedRange");
       setSelectedRange(value);
      }
      ResultSet chartRS = getLsnrChartResultSet(targetName, m_range, connection);

      // The attribute holds a disconnected row set, or null if the procedure call could not be
      // prepared.
      request.setAttribute("CHART_RESULTSET", chartRS);
    }

    if (s_log.isDebugEnabled())
      s_log.debug("Out LsnrHomePageModel.prepareDataByPage");
  }

  /**
   * Returns the metrics built by the latest `prepareDataByPage`, or null if it has not run yet.
   */
  protected GeneralMetrics getGeneralMetrics(PageInfo pageInfo)
  {
    return m_metrics;
  }

  /**
   * Looks up one named property of a target by joining the targets and properties tables. When
   * several rows match, the last one read wins. It returns null when nothing matches or the query
   * fails with a SQL error, which is logged; other runtime exceptions propagate to the caller.
   */
  public static String getTargetProperty(String propertyName, OracleConnection connection, String targetName, String targetType)
  {
    String returnStrings = null;
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      String query = "select p.property_value from " + "mgmt_target_properties p, mgmt_targets t "
                     + "where t.target_name=? and t.target_type=? and t.target_guid = p.target_guid " + "and p.property_name=?";

      stmt = connection.prepareStatement(query);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, propertyName);

      result = stmt.executeQuery();

      while (result.next())
      {
        returnStrings = result.getString(1);
      }
    }
    catch (SQLException e)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error(e.getMessage(), e);

      return returnStrings;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return returnStrings;
  }
  
  /**
   * Returns the HAS-managed flag from a repository function, or null on a SQL error. The page
   * turns null or blank into "N/A" and reacts only to "NO".
   */
  public static String getIsHasManaged(OracleConnection connection, String targetName, String targetType)
  {
    String returnStrings = null;
    ResultSet result = null;
    PreparedStatement stmt = null;
    
    try
    {
      String query = "SELECT emd_rac.get_is_has_managed(?,?) FROM dual";
      stmt = connection.prepareStatement(query);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      
      result = stmt.executeQuery();
      
      while(result.next())
      {
        returnStrings = result.getString(1);
      }
    }catch(SQLException e)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error(e.getMessage(), e);
      
      return returnStrings;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    
    return returnStrings;
    
  }
  
  
  /**
   * Returns the repository's SCAN indicator for the listener, or null on a SQL error; callers
   * treat any non-blank result as a SCAN listener.
   */
  public static String getIsListenerScan(OracleConnection connection, String targetName)
  {
    String returnStrings = null;
    ResultSet result = null;
    PreparedStatement stmt = null;

	if(s_log.isDebugEnabled())
		s_log.debug("  targetName = "+ targetName);

    try
    {
      String query = "SELECT emd_rac.get_is_listener_scan(?) FROM dual";
      stmt = connection.prepareStatement(query);
      stmt.setString(1, targetName);

     result = stmt.executeQuery();

      while(result.next())
      {
        returnStrings = result.getString(1);
      }
    }catch(SQLException e)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error(e.getMessage(), e);

      return returnStrings;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return returnStrings;

  }

	/**
	 * Checks whether the host belongs to a cluster composite target, reading only the first
	 * membership row. NVL turns a null cluster name into a marker value. No row, the marker, or a
	 * SQL error gives false; any other name gives true.
	 */
	public static boolean getIsHostPartOfCluster(OracleConnection connection, String hostName)
    {
		String returnStrings = null;
		ResultSet result = null;
		PreparedStatement stmt = null;
		
		try
		{
		  String query ="select NVL(composite_target_name,'orcl_siha_na') from mgmt_target_memberships where member_target_name=? and " +
                    "member_target_type='host' and " +
                     "composite_target_type='cluster'";
            stmt = connection.prepareStatement(query);
            stmt.setString(1, hostName);
            result = stmt.executeQuery();
	    if(!result.next())
				return false;
			returnStrings = result.getString(1);
         }
		catch(SQLException e)
		{
			if (s_log.isEnabledFor(Priority.ERROR))
				s_log.error(e.getMessage(), e);
		
			return false;
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	
		if("orcl_siha_na".equalsIgnoreCase(returnStrings))
			return false;
		else
			return true; // host is part of cluster
	}



  /**
   * Builds the host row of the general metrics, linked to the host page when a host name is known;
   * otherwise it shows the unavailable text with no link.
   */
  protected Map getHostGeneralMetric(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle lsnrBundle = NLSUtil.getBundle(ListenerMsg.class.getName(), request);

    String hostName = getHostName();

    if ((hostName != null) && (!hostName.trim().equals("")))
    {
      return GeneralMetrics.createMetric(
                                         lsnrBundle.getString("LSN_HOST"), hostName,
                                         getHostNameLink(), null, null);
    }
    else
    {
      ResourceBundle sdkBundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
      String STRING_UNAVAILABLE = sdkBundle.getString("UNAVAILABLE");
      return GeneralMetrics.createMetric(lsnrBundle.getString("LSN_HOST"),
                                         STRING_UNAVAILABLE, null, null, null);
    }
  }

  /**
   * Parses a text date with the fixed pattern "dd-MMM-yyy hh:mm:ss" and reformats it in the given
   * styles and locale. A null or unparseable input falls back to the current time. Month names are
   * parsed in the JVM's default locale, and hh reads a 1–12 hour.
   */
  public static String getDateTimeDisplay(String timeDate, int dateStyle, int timeStype, Locale locale)
  {
    SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyy hh:mm:ss");
    Date d = null;

    try
    {
      d = formatter.parse(timeDate);
    }
    catch (Exception e)
    {
      d = new Date();
    }

    DateFormat df = DateFormat.getDateTimeInstance(dateStyle, timeStype, locale);

    return df.format(d);
  }

  /**
   * Formats a date in medium date and time style for the client's locale; this is the form shown
   * for the listener start time.
   */
  public static String getDateTimeDisplay(Date timeDate, Locale locale)
  {
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
    return df.format(timeDate);
  }

  /**
   * Uses the same parsing and current-time fallback as the overload above, then formats in medium
   * style.
   */
  public static String getDateTimeDisplay(String timeDate, Locale locale)
  {
    SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyy hh:mm:ss");
    Date d = null;

    try
    {
      d = formatter.parse(timeDate);
    }
    catch (Exception e)
    {
      d = new Date();
    }

    return getDateTimeDisplay(d, locale);
  }

  /**
   * Adds listener-specific links to the base set: metric collection errors for this target and
   * network service administration for its host. The configuration standards library is added only
   * in embedded database-console mode.
   */
  public RelatedLinks getRelatedLinks(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle sdkBundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    ResourceBundle netBundle = NLSUtil.getBundle(NetMsg.class.getName(), request);

    RelatedLinks links = super.getRelatedLinks(pageInfo);

    HashMap props = new HashMap();
    props.put("target", getTargetName());
    props.put("type", getTargetType());

    IntegrationManager im = IntegrationManager.getInstance(pageInfo.getServletContext());
    URLGenerator urlG = (URLGenerator) im.getPageURLGenerator("METRIC_ERRORS");
    String metricCollectionErrorsUrl = urlG.getURL(pageInfo.getServletContext(), request, props);

    links.addRelatedLink(sdkBundle.getString("METRIC_COLLECTION_ERRORS"),
                         sdkBundle.getString("METRIC_COLLECTION_ERRORS"), metricCollectionErrorsUrl);

    Hashtable pageProps = new Hashtable();
    pageProps.put("host", getHostName()); //$NON-NLS-1$
    pageProps.put("event", "admin");

    // The administration URL carries the host name and the "admin" event as query parameters.
    String netAdminDestPrefix = URLUtil.getURL(ServletUtil.getServletContextPath(request, "net/administration"), pageProps);

    links.addRelatedLink(netBundle.getString("NET_SERVICE_ADMIN_HDR"),
                         netBundle.getString("NET_SERVICE_ADMIN_HDR"), netAdminDestPrefix);
    
    // If we are in db console mode add a link for CS
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      String csLibraryDest = ComplianceJspUtil.getTabLibraryDest(request);     
      links.addRelatedLink(sdkBundle.getString("CONFIG_STANDARDS"),
                           sdkBundle.getString("CONFIG_STANDARDS"), csLibraryDest);    
    }
       
    return links;
  }

  /**
   * Three sub-tabs in fixed order: home, performance and serviced databases, each linked to its
   * page path.
   */
  protected SubTabs getSubTabs(PageInfo pageInfo)
  {
    SubTabs subTabs = new SubTabs(pageInfo);

    subTabs.addSubTab(NLSUtil.getBundle(SDKUIMsg.class.getName(), pageInfo.getServletRequest()).getString("12"),
                      HomeUtil.getHomePageLink(pageInfo));
    subTabs.addSubTab(NLSUtil.getBundle(SDKUIMsg.class.getName(), pageInfo.getServletRequest()).getString("PERFORMANCE") ,
                      HomeUtil.getPageLink("net/lsnr/performanceSubTab", pageInfo));
    subTabs.addSubTab(NLSUtil.getBundle(ListenerMsg.class.getName(), pageInfo.getServletRequest()).getString("LSN_SERVICED_DBS"),
                      HomeUtil.getPageLink("net/lsnr/databasesSubTab", pageInfo));
    if (s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug("LsnrHomePageModel.getSubTabs: " + subTabs);

    return subTabs;
  }

  /*
   * Build the key column list from the first key part
   */
  public ArrayList getKeyColumns(PageInfo pageInfo, String[] keyPart)
  {
    ArrayList keys = new ArrayList();

    String header = NLSUtil.getBundle(ListenerMsg.class.getName(),
                                      pageInfo.getServletRequest()).getString("LSN_SERVICED_DBS");
    HomeAlertKeyInfo keyInfo = new HomeAlertKeyInfo(header, keyPart[0], null);

    keys.add(keyInfo);

    return keys;
  }

  public boolean getShowStateChange()
  {
    return m_bShowStateChange;
  }

  public String getStateChangeDest()
  {
    return m_stateChangeDest;
  }
  
  /**
   * Returns the strings "true" or "false" for the templates: "false" when the SCAN lookup gave
   * null or blank, "true" for any other value.
   */
  public String getIsScanListener()
  {
    if(s_log.isDebugEnabled())
    	s_log.debug("@@@@@  getIsScanListener :: "+ m_isScanListener);

    if ( m_isScanListener == null) return "false";

    if ( m_isScanListener.trim().equals("")) return "false";

    return "true";
  }

  public String getEditDest()
  {
    return m_editDest;
  }

  public String getChoiceURL()
  {
    return m_choiceURL;
  }

  /**
   * Offers three chart ranges. Each value is the range string later used by the chart procedure,
   * paired with its localized label: "2", "12" and "7*24".
   */
  public ListDataObjectList getSelectedRanges()
  {
    ListDataObjectList dataObjList = new ListDataObjectList();

    String[] values = {"2", "12", "7*24"};
    
    ResourceBundle lsnrBundle = NLSUtil.getBundle(ListenerMsg.class.getName(), request);
    
    String[] texts = {lsnrBundle.getString("2HRS"), lsnrBundle.getString("12HRS"), lsnrBundle.getString("7DAYS")};

    for (int i = 0; i < values.length; i++)
    {
      DictionaryData data = new DictionaryData();

      data.put("valueKey", values[i]);
      data.put("textKey", texts[i]);
      dataObjList.addItem(data);
    }

    return dataObjList;
  }

  public String getSelectedRange()
  {
    if(s_log.isDebugEnabled())
    	s_log.debug("@@@@@@ getSelectedRange :: "+ m_range);
    return m_range;
  }

  /**
   * Stores the value as given, with no check against the offered ranges; it is used by the next
   * page-1 query.
   */
  public void setSelectedRange(String range)
  {
    m_range = range;
	if(s_log.isDebugEnabled())
	    	s_log.debug("@@@@@@@ setRange :: "+ m_range);
  }
  
  public boolean getShowNormal()
  {
    return m_bShowNormal;
  }

  /**
   * True only for status 1; stopped, blackout, unknown and unparsed statuses all give false.
   */
  public boolean getListenerUp()
  {
    if (m_bCurStatus == 1)
      return true;
    else
      return false;
  }

  public String getStatusString()
  {
    return m_currentStatusString;
  }

  public String getStatusImage()
  {
    return m_currentStatusImage;
  }

  public String getChangeStateButtonLabel()
  {
    return m_changeStateButtonLabel;
  }

  public String getLastKnownDest()
  {
    return m_lastKnownDest;
  }

  /**
   * Replaces the base class's name with the one set on page 0, which may carry the
   * last-known-state suffix; it is null before page 0 has been prepared.
   */
  public String getTargetDisplayName()
  {
    return m_targetDisplayName;
  }

  public String getBlackoutsLinkDest()
  {
    return m_blackoutsLinkDest;
  }

  public boolean getStopBlackout()
  {
    return m_isStopBlackout;
  }
  
  public boolean getCreateBlackout()
  {
    return m_isCreateBlackout;
  }

	/**
	 * True when the host is not in a cluster, which also covers the case where the cluster lookup
	 * failed.
	 */
	public boolean getShowOracleRestart(){
		if((!hostPartOfCluster))
			return true;
		return false;
	}
	
	public String getSihaRegistered(){
		return m_sihaRegistered;
	}

	public String getSihaUrl(){
		return m_sihaUrl;
	}

  /**
   * Clears listener form state left in the session by earlier screens; `prepareDataByPage` calls
   * it first on every request.
   */
  protected void resetCache(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    // Reset all used form beans here
    session.removeAttribute("lsnTName");
    session.removeAttribute("lsnTType");
    session.removeAttribute("id");
    session.removeAttribute("mainNetBean");

    session.removeAttribute("listenerTargetAdmin");
  }

  /**
   * Builds the connection chart SQL for the three offered ranges. Range "2" returns raw paired
   * samples, "12" returns hourly averages and "7*24" returns daily averages. The window ends at
   * the newest collection time and starts range/24 days earlier, for example 7*24/24 = 7 days. Any
   * other range leaves the SQL text null.
   */
  private EmChartPreparedStatement getEmChartPreparedStatement(String targetName, String range)
  {
    String stmt = null;

if (range.equals("2"))
    {
      stmt = " SELECT NVL(estConns.VALUE,0)  , NVL(refConns.VALUE,0) ,  estConns.COLLECTION_TIMESTAMP "
             + " FROM       MGMT_METRICS_RAW estConns,MGMT_METRICS_RAW refConns  "
             + " WHERE estConns.METRIC_GUID in (select METRIC_GUID from mgmt_metrics where metric_name = 'Load' "
             + " and METRIC_COLUMN = 'estConns') AND  estConns.TARGET_GUID in (select TARGET_GUID from mgmt_targets where target_name = '"
             + targetName + "'" + " AND target_type = 'oracle_listener') "
             + " AND refConns.METRIC_GUID in (select METRIC_GUID from mgmt_metrics where metric_name = 'Load' "
             + " AND METRIC_COLUMN = 'refConns') AND "
             + " refConns.TARGET_GUID in (select TARGET_GUID from mgmt_targets where target_name = '"
             + targetName + "'" + " AND target_type = 'oracle_listener') "
             + " AND estConns.COLLECTION_TIMESTAMP = refConns.COLLECTION_TIMESTAMP "
             + " AND  estConns.COLLECTION_TIMESTAMP  >= (select max(COLLECTION_TIMESTAMP) - " + range
             + "/24 from MGMT_METRICS_RAW)  ORDER BY 3 ";
    }
    if (range.equals("12"))
    {
      stmt = " SELECT AVG(NVL(estConns.VALUE,0)) , AVG(NVL(refConns.VALUE,0)) , TO_DATE( TO_CHAR(estConns.COLLECTION_TIMESTAMP, 'MM/DD/YYYY HH24'),'MM/DD/YYYY HH24') "
             + " FROM       MGMT_METRICS_RAW estConns,MGMT_METRICS_RAW refConns "
             + " WHERE estConns.METRIC_GUID in (select METRIC_GUID FROM MGMT_METRICS WHERE metric_name = 'Load' "
             + " AND METRIC_COLUMN = 'estConns') AND  estConns.TARGET_GUID in (select TARGET_GUID from mgmt_targets where target_name = '"
             + targetName + "'" + " AND target_type = 'oracle_listener') "
             + " AND refConns.METRIC_GUID in (select METRIC_GUID from mgmt_metrics where metric_name = 'Load' "
             + " AND METRIC_COLUMN = 'refConns') AND "
             + " refConns.TARGET_GUID in (select TARGET_GUID from mgmt_targets WHERE target_name = '"
             + targetName + "'" + " AND target_type = 'oracle_listener') "
             + " AND estConns.COLLECTION_TIMESTAMP = refConns.COLLECTION_TIMESTAMP "
             + " AND  estConns.COLLECTION_TIMESTAMP  >= (select max(COLLECTION_TIMESTAMP) -  " + range
             + "/24 from MGMT_METRICS_RAW) "
             + " GROUP BY TO_CHAR(estConns.COLLECTION_TIMESTAMP, 'MM/DD/YYYY HH24')  ORDER BY 3 ";
    }
    if (range.equals("7*24"))
    {
      stmt = " SELECT AVG(NVL(estConns.VALUE,0)) , AVG(NVL(refConns.VALUE,0)) , TO_DATE( TO_CHAR(estConns.COLLECTION_TIMESTAMP, 'MM/DD/YYYY'), 'MM/DD/YYYY') "
             + " FROM       MGMT_METRICS_RAW estConns,MGMT_METRICS_RAW refConns "
             + " WHERE estConns.METRIC_GUID in (select METRIC_GUID FROM MGMT_METRICS WHERE metric_name = 'Load' "
             + " AND METRIC_COLUMN = 'estConns') AND  estConns.TARGET_GUID in (select TARGET_GUID from mgmt_targets where target_name = '"
             + targetName + "'" + " AND target_type = 'oracle_listener') "
             + " AND refConns.METRIC_GUID in (select METRIC_GUID from mgmt_metrics where metric_name = 'Load' "
             + " AND METRIC_COLUMN = 'refConns') AND "
             + " refConns.TARGET_GUID in (select TARGET_GUID from mgmt_targets WHERE target_name = '"
             + targetName + "'" + " AND target_type = 'oracle_listener') "
             + " AND estConns.COLLECTION_TIMESTAMP = refConns.COLLECTION_TIMESTAMP "
             + " AND  estConns.COLLECTION_TIMESTAMP  >= (select max(COLLECTION_TIMESTAMP) -  "
             + range + "/24 from MGMT_METRICS_RAW) " + " GROUP BY TO_CHAR(estConns.COLLECTION_TIMESTAMP, 'MM/DD/YYYY')  ORDER BY 3 ";
    }
    if (s_log.isEnabledFor(Priority.DEBUG))
    {
      s_log.debug("@@@@ SQL STMT: " + stmt);
    }

    EmChartPreparedStatement qStmt = new
                                        EmChartPreparedStatement(stmt);

    return qStmt ;
  }

  /**
   * Runs the chart procedure and copies its cursor into a cached row set, so the rows stay
   * readable after the cursor and statement are closed. Failures are only logged: the result is
   * then an unfilled row set, or null when preparing the call itself failed.
   */
  private ResultSet getLsnrChartResultSet(String targetName, String range, OracleConnection conn)
  {
    String query = "begin MGMT_DBNET.getLsnrPerfChartData(?,?,?); end; ";
    CachedRowSet crs = null;
    ResultSet  queryResult = null;
    OracleCallableStatement stmt = null;
    try {
      stmt = (OracleCallableStatement) conn.prepareCall(query);
      crs = new OracleCachedRowSet();

      stmt.clearParameters();

      stmt.setString(1, targetName);
      stmt.setString(2, range);

      stmt.registerOutParameter(3, OracleTypes.CURSOR);

      stmt.execute();

      queryResult = stmt.getCursor(3);

      crs.populate(queryResult);
    } catch (Exception ew) {
      if (ew != null) {
        if(s_log.isDebugEnabled()) {
          s_log.debug("LISTENER HOME PAGE MODEL getLsnrChartResultSet:: " + ew.getClass().getName() +
                      " Error Message --> " + ew.getMessage());
        }
        s_log.warn("LISTENER HOME PAGE MODEL Error getting PERF Chart data:: " + "<" + ew.getClass().getName() +
                    "> Error Message --> " + ew.getMessage());
      }
    } finally {
      try { JDBCUtil.close(queryResult); } catch (Exception ignore) {}
      try { JDBCUtil.close(stmt); } catch (Exception ignore) {}
    }

    return crs;
  }
}
