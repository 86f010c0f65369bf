/*
 * Serves a metric detail page for one target, metric column and optional key value, plus the
 * handlers that change what it shows. The event handlers doSort and doGoto store sort and paging
 * choices in a per-session cache entry named by getCacheName, and getDetailData reads that entry
 * back when it renders. getDetailData calls a repository stored procedure and turns its output
 * values and six cursors into one DictionaryData: labels, thresholds, watermarks, a chart source
 * built by createTimeSeriesChart, a sortable paged alert history, related links and recommended
 * actions. clearSevrity, updateComment and saveComment write back to the repository and then
 * reload or redirect. getAddCommentData turns request attributes and a one-shot cached flag into
 * comment error or success messages.
 */
package oracle.sysman.emo.alert;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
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
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.oracle_database_ExtMsg;
import oracle.sysman.db.rsc.rec.BackupMsg;
import oracle.sysman.db.rsc.rec.ConfigMsg;
import oracle.sysman.db.rsc.rec.MaintenanceMsg;
import oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.NamedStringComparator;
import oracle.sysman.db.util.TimestampComparator;
import oracle.sysman.dbTarget.db.emlOverride.mntr.metrics.MetricColumnMetadata;
import oracle.sysman.dbTarget.db.emlOverride.mntr.metrics.MetricDetailUtil;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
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
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.mntr.Constants;
import oracle.sysman.resources.CommonResourceBundle;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.cabo.BajaUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Holds only static members and keeps no instance state, so every handler works from the Page, the
 * request and the session cache it is given; the empty constructor below does nothing.
 */
public class ThresholdlessAlert implements Constants
{
  /**
   * Prefix for the string-value table's cache keys; doSort stores eventSource + "value" and
   * eventSource + "state", so these keys are found only when the table's event source equals this
   * exact string.
   */
  public static final String STRING_METRIC_VALUE_HISTORY_TABLE = "string_metric_value_history_table";
  /**
   * Prefix for the alert history table's cache keys; getDetailData reads sort column, sort state
   * and the navigation start value under this prefix.
   */
  public static final String Alert_HISTORY_TABLE = "metric_severity_history_table";
  private static final String REPOSITORY_TABLE = "5";
  /**
   * Suffix that doGoto appends to the event source when it stores the table start position;
   * getDetailData reads it back as Alert_HISTORY_TABLE + this suffix.
   */
  private static final String TABLE_NAV_VALUE = "tablenavvalue";
  /**
   * Sizes the key-part arrays and the number of key_partN_value columns read from the
   * composite-key cursor; a key order above this value would index past the arrays and throw,
   * which getDetailData's catch turns into the error node.
   */
  static final int COMPARE_LIMIT = 5;
  private static final Category m_log = Category.getInstance(ThresholdlessAlert.class);

  public ThresholdlessAlert()
  {
  }

  /**
   * Records the clicked sort column and direction on the page and in the session cache, then hands
   * off to doLoad, so the sort takes effect when getDetailData next renders the page.
   */
  public static EventResult doSort(BajaContext context, Page page, PageEvent event)
  {
    if (m_log.isDebugEnabled())
    {
      m_log.debug("MetricDetailData.doSort");
    }

    HttpServletRequest request = context.getServletRequest();
    HttpSession session = request.getSession();

    // "source" names the table that was clicked, "value" carries the column index as text and
    // "state" carries the direction; a missing state becomes the empty string, which getDetailData
    // treats as no direction and calls the one-argument sort.
    String eventSource = event.getParameter("source");
    String sortValue = event.getParameter("value");
    String sortState = event.getParameter("state");

    //clear sort state on first reload
    if (sortState == null)
      sortState = "";

    // Kept as page properties so the re-rendered page still carries the sort that was just chosen.
    page.setProperty("source", eventSource);
    page.setProperty("value", sortValue);
    page.setProperty("state", sortState);

    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(context,CacheManager.class.getName());
    // The cache name is built only from the page's target, type, metric, column and key value, so
    // every handler and getDetailData for the same metric instance share one entry.
    String cacheName = getCacheName(page, null);
    DictionaryData cacheData = (DictionaryData) cacheMgr.getCachedObject(session, cacheName);

    // The entry is created and registered here when missing, so the values put below are visible
    // to getDetailData during the same session.
    if (cacheData == null) 
    {
      cacheData = new DictionaryData();
      cacheMgr.setCachedObject(session, cacheName, cacheData, 600000L);
    }

    // Three entries are written; getDetailData reads only the source + "value" and source +
    // "state" forms, for example "metric_severity_history_tablevalue" = "2".
    cacheData.put(new StringBuilder().append(eventSource).append("sort").append("value").toString(), sortValue);
    cacheData.put(eventSource + "state", sortState);
    cacheData.put(eventSource + "value", sortValue);

    return doLoad(context, page, event);
  }

  /**
   * Validates that the page carries the five required properties; the event argument is not read,
   * which lets clearSevrity and updateComment pass null.
   */
  public static EventResult doLoad(BajaContext context, Page page, PageEvent event)
  {
    EventResult result = null;
    String[] params = { "target", "type", "metric"
    , "metricColumn", "pageType" };

    MessageData msgData = new MessageData();
    // When checkParams reports an error, the collected messages are shown on a separate "error"
    // page; otherwise the same page is simply rendered again.
    boolean error = PageUtil.checkParams(page, params, msgData);

    if(error)
    {
      Page errorPage = new Page("error");
      UIEventResult errResult = new UIEventResult(errorPage);
      errResult.setDataProvider(msgData.toDataProvider());
      result = errResult;
    }
    else
    {
      result = new EventResult(page);
    }

    return result;
  }

  /**
   * Get detail Data.
   * @return Metric Detail Data
   */
  public static DataObject getDetailData(RenderingContext context, String namespaceURI, String name)
  {
    // Resolves the request context, normalizes the time period, reads metadata, calls the stored
    // procedure and fills one DictionaryData; any exception inside the database block is kept and
    // turned into an error node after every cursor and statement is closed.
    BajaContext bajaContext = BajaRenderingContext.getBajaContext(context);
    ServletContext servletContext = (ServletContext) bajaContext.getService(ServletContext.class, null);
    HttpServletRequest request = bajaContext.getServletRequest();
    HttpSession session = request.getSession();

    Page page = BajaRenderingContext.getPage(context);

    // Navigation context of this page; it is copied into the compare URLs and the related-link
    // properties so those destinations keep the same context.
    Map map = ContextUtil.getContext(page);

    // Both paths end in "/" so that "images/eyeglasses.gif" and the UIX URL of the alert details
    // page can be appended directly.
    String contextPath = EMServletUtil.getContextPath(servletContext)+"/";
    String consoleServletPath = EMServletUtil.getConsoleServletPath(servletContext)+"/";

    String pageName = page.getName();
    ResourceBundle commonRB = NLSUtil.getBundle(CommonResourceBundle.class.getName(), request);
    ResourceBundle mntrRB = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);
    ResourceBundle sdkMsgRB = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);

    String targetName = page.getProperty("target");
    String targetType = page.getProperty("type");
    String metricName = page.getProperty("metric");
    String metricColumn = page.getProperty("metricColumn");
    String keyValue = page.getProperty("keyValue");
    String pageType = page.getProperty("pageType");
    String compareTargets = page.getProperty("compareTargets");
    String compareKeys = page.getProperty("compareKeys");
    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(bajaContext,CacheManager.class.getName());
    String cacheName = getCacheName(page, null);
    // May be null when no sort or goto event has happened yet in this session; each later read
    // checks for null before using it.
    DictionaryData cacheData = (DictionaryData) cacheMgr.getCachedObject(session,cacheName);
    String keyLabelListPageDisplay = "";
    String keyProperty = "";
    String conditionProperty = "";
    String metricLabel = "";
    String metricLabelNLSId = null;
    String metricColumnLabel = "";
    String metricColumnLabelNLSId = null;
    String keyColumnLabel = "";
    String keyColumnLabelNLSId = null;
    String metricType = "";
    String metricColumnType = "";
    String keyColumn = "";
    // Indexed by key order minus one, so key part 1 lives in slot 0; each holds at most
    // COMPARE_LIMIT parts.
    String[] keyColumns = new String[COMPARE_LIMIT];
    String[] keyColumnLabels = new String[COMPARE_LIMIT];
    String[] keyColumnLabelsNLSId = new String[COMPARE_LIMIT];
    String[] keyValues = new String[COMPARE_LIMIT];
    String keyValueStr = "";
    int numKeys = 0;

    // Any period other than byDay, byWeek or byMonth, including null, becomes byDay and is written
    // back to the page, so everything below, including setRefreshChoices and the chart, sees only
    // these three values; for example "refresh1min" becomes "byDay".
    if (pageType == null ||
        pageType != null && !(pageType.equals("byDay") || pageType.equals("byWeek") || pageType.equals("byMonth")))
    {
      pageType = "byDay";
      page.setProperty("pageType", pageType);
    }

    if (m_log.isDebugEnabled())
    {
      m_log.debug("page name: "+page.getName());
      m_log.debug("targetName: "+targetName);
      m_log.debug("targetType: "+targetType);
      m_log.debug("metricName: "+metricName);
      m_log.debug("metricColumn: "+metricColumn);
      m_log.debug("keyValue: "+keyValue);
      m_log.debug("pageType: "+pageType);
      m_log.debug(">>>>>>>>>>>>>>>>>>>>compareTargets: "+compareTargets);
      m_log.debug(">>>>>>>>>>>>>>>>>>>>compareKeys: "+compareKeys);
    }

    boolean hasKey = true;

    // A blank key value means a metric without a key; it is replaced by "" so the procedure, the
    // chart and the cache name all receive an empty string rather than null.
    if (keyValue == null || keyValue.trim().length() == 0)
    {
      hasKey = false;
      keyValue = "";
    }

    if (m_log.isDebugEnabled())
    {
      m_log.debug("hasKey: "+hasKey);
    }

    boolean hasCompareTargets = true;
    boolean hasCompareKeys = true;
    
    // Only the exact text "true" turns comparison on; null, "TRUE" or "yes" leave it off.
    if(!"true".equals(compareTargets))
       hasCompareTargets = false;
   
    if(!"true".equals(compareKeys))
       hasCompareKeys = false;

    // Help topic built from type, metric and column with spaces turned into underscores and
    // lower-cased, for example type "host", metric "Load", column "cpuUtil" gives
    // "host_load_cpuutil".
    String helpID = targetType+"_"+metricName+"_"+metricColumn;
    helpID = helpID.replace(' ','_').toLowerCase();
    Help.setHelpTopic(bajaContext, helpID);

    // The first list collects string-value history rows and the second collects alert history
    // rows; both later receive column definitions and are sorted before being placed in the data.
    GenDataObjectList stringMetricList = new GenDataObjectList(false);
    GenDataObjectList list = new GenDataObjectList(true, 10);
    DictionaryData data = new DictionaryData();
    data.put("pageType" , pageType);
    data.put("hasKey" , hasKey+"");
    data.put("hasCompareTargets" , hasCompareTargets+"");
    data.put("hasCompareKeys" , hasCompareKeys+"");

    // Headers default to the last day and are replaced only for the week and month periods.
    String statisticsHeader = mntrRB.getString("STATISTICS_FOR_LAST_DAY");
    String alertHistoryHeader = mntrRB.getString("ALERT_HISTORY_FOR_LAST_DAY");

    if (pageType != null && pageType.equals("byWeek"))
    {
      statisticsHeader = mntrRB.getString("STATISTICS_FOR_LAST_WEEK");
      alertHistoryHeader = mntrRB.getString("ALERT_HISTORY_FOR_LAST_WEEK");
    }
    else if (pageType != null && pageType.equals("byMonth"))
    {
      statisticsHeader = mntrRB.getString("STATISTICS_FOR_LAST_MONTH");
      alertHistoryHeader = mntrRB.getString("ALERT_HISTORY_FOR_LAST_MONTH");
    }

    data.put("statisticsHeader" , statisticsHeader);
    data.put("alertHistoryHeader" , alertHistoryHeader);
        
    int metricTypeInt = -1;
    // Metadata supplies initial labels, type and key count; the cursor loop below overwrites most
    // of them, but the joined key label keyColumnLabel is built only here.
    MetricColumnMetadata metadata = MetricDetailUtil.getMetricColumnMetadata(servletContext,request,targetName, targetType, metricName, metricColumn);
    if (metadata != null)
    {
      numKeys = metadata.getNumKeys();
      metricTypeInt = metadata.getType();
      metricLabel = metadata.getMetricLabel();
      metricLabelNLSId = metadata.getMetricLabelNLSId();
      metricColumnLabel = metadata.getLabel();
      metricColumnLabelNLSId = metadata.getLabelNLSId();

      // Maps the numeric type 0 to "NUMBER" and 1 to "STRING"; other values leave metricType empty
      // unless the metric-level cursor row sets it later.
      if (metricTypeInt == 0)
        metricType = "NUMBER";
      else if (metricTypeInt == 1)
        metricType = "STRING";

      MetricColumnMetadata keyMetadata;
      StringBuffer keyLabelComb = new StringBuffer();
      // Joins key labels with "/", skipping key parts that have no metadata; two keys labelled
      // "Mount" and "Device" give "Mount/Device ", with the trailing space added below.
      for (int i=1; i<=numKeys; i++)
      {
        keyMetadata = metadata.getKeyColumnMetadata(i);
        if (keyMetadata != null)
        {
          if (i > 1)
            keyLabelComb.append("/");

          keyLabelComb.append(keyMetadata.getLabel());
        }
      }
      // The trailing space stays in the label, so headers built from it contain two spaces before
      // the key value.
      keyLabelComb.append(" ");
      keyColumnLabel = keyLabelComb.toString();
    }
    else if (m_log.isEnabledFor(Priority.ERROR))
      m_log.error("Unable to obtain metric column metadata");

    // Declared outside the try so the finally block can close each cursor whether or not the
    // procedure call succeeds.
    ResultSet metricInfo = null;
    ResultSet compositeKeyInfo = null;
    ResultSet numberMetricInfo = null;
    ResultSet stringMetricInfo = null;
    ResultSet metricSeverities = null;
    ResultSet currentSeverity = null;
    ResultSet dbVersionResult = null;
    double dbVersion = 0.0;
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
    String keyLabel = "";
    Timestamp collectionTime = null;
    String numberOfOccurences = null;
    String fullCompareUrl = "";
    String fullCompareKeysUrl = "";
    // Defaults used when the procedure returns nothing relevant: hasPriv 0 hides the clear-alert
    // action, statefull 1 also hides it, and currentSevCode is used only once hasCurrentSeverity
    // becomes true.
    int hasPriv = 0;
    int statefull = 1;
    int currentSevCode = 15;
    boolean hasCurrentSeverity = false;
    String actionMessage = "";
    String advisoryID = "";

    OracleConnection conn = null;
    OracleCallableStatement stmt = null;
    OraclePreparedStatement db_stmt = null;
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(bajaContext, ConnectionService.class.getName());
    Exception exception = null;
    boolean transactionDone = false;
    // Counts rows read from the number statistics cursor (at most one) or the string history
    // cursor; a count of zero later selects the no-data handling.
    int infoCounter = 0;
    try
    {
      // Eighteen parameters: 1 to 6 are inputs, 7 to 12 are scalar outputs and 13 to 18 are
      // cursors, each read by position below.
      String query = "begin emd_mntr.get_metric_details(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";

      conn = (OracleConnection)connSrv.getConnection(bajaContext.getServletRequest());
      stmt = (OracleCallableStatement)conn.prepareCall(query);
      stmt.clearParameters();

      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, metricName);
      stmt.setString(4, metricColumn);
      stmt.setString(5, keyValue);
      stmt.setString(6, pageType);

      // Scalar outputs as read later: 7 latest value, 8 collection time, 9 warning threshold, 10
      // critical threshold, 11 number of occurrences, 12 privilege flag.
      stmt.registerOutParameter(7, Types.VARCHAR);
      stmt.registerOutParameter(8, Types.DATE);
      stmt.registerOutParameter(9, Types.VARCHAR);
      stmt.registerOutParameter(10, Types.VARCHAR);
      stmt.registerOutParameter(11, Types.VARCHAR);
      stmt.registerOutParameter(12, Types.NUMERIC);
      stmt.registerOutParameter(13, OracleTypes.CURSOR);
      stmt.registerOutParameter(14, OracleTypes.CURSOR);
      stmt.registerOutParameter(15, OracleTypes.CURSOR);
      stmt.registerOutParameter(16, OracleTypes.CURSOR);
      stmt.registerOutParameter(17, OracleTypes.CURSOR);
      stmt.registerOutParameter(18, OracleTypes.CURSOR);
      stmt.execute();

      // The privilege flag must equal 1, together with a non-stateful metric, before the
      // clear-alert action is offered.
      hasPriv = stmt.getInt(12);
      metricInfo = stmt.getCursor(13);

      // Column positions are looked up once by name; a missing column throws, which ends the whole
      // database block and produces the error node.
      int metricLabelIdx = metricInfo.findColumn("metric_label");
      int metricLabelNLSIdIdx = metricInfo.findColumn("metric_label_nlsid");
      int columnLabelIdx = metricInfo.findColumn("column_label");
      int columnLabelNLSIdIdx = metricInfo.findColumn("column_label_nlsid");
      int metricColumnIdx = metricInfo.findColumn("metric_column");
      int keyColumnIdx = metricInfo.findColumn("key_column");
      int keyOrderIdx = metricInfo.findColumn("key_order");
      int numKeysIdx = metricInfo.findColumn("num_keys");
      int metricTypeIdx = metricInfo.findColumn("metric_type");
      int metricTypeStrIdx = metricInfo.findColumn("metric_type_str");
      int statefullIdx = metricInfo.findColumn("statefull");

      // The composite-key cursor's key_part1 to key_part5 positions are resolved before the metric
      // loop, because that loop reads the cursor in the middle of processing a row.
      compositeKeyInfo = stmt.getCursor(14);

      int[] keyIdx = new int[COMPARE_LIMIT];
      for (int i=0;i<COMPARE_LIMIT;i++)
        keyIdx[i] = compositeKeyInfo.findColumn("key_part"+(i+1)+"_value");

      // Each row is sorted into one of three cases: a row without a metric column describes the
      // metric itself, the row whose column equals the requested one gives its label, type and
      // statefull flag, and every other row describes a key column.
      while (metricInfo != null && metricInfo.next())
      {
        metricLabel = metricInfo.getString(metricLabelIdx);
        metricLabelNLSId = metricInfo.getString(metricLabelNLSIdIdx);
        String columnLabel = metricInfo.getString(columnLabelIdx);
        String columnLabelNLSId = metricInfo.getString(columnLabelNLSIdIdx);
        String metColumn = metricInfo.getString(metricColumnIdx);
        keyColumn = metricInfo.getString(keyColumnIdx);
        int keyOrder = metricInfo.getInt(keyOrderIdx);
        numKeys = metricInfo.getInt(numKeysIdx);
        int metType = metricInfo.getInt(metricTypeIdx);
        String metTypeStr = metricInfo.getString(metricTypeStrIdx);

        // The metric-level row sets metricType to the numeric type as text, and this value is what
        // setRefreshChoices later compares with "5".
        if (metColumn == null || metColumn.trim().length() == 0)
        {
          metricType = metType+"";
        }
        else if (metColumn.equals(metricColumn))
        {
          // Only the requested column's row supplies metricColumnType, which decides below whether
          // the NUMBER branch, the STRING branch or the early "metric unavailable" return runs.
          metricColumnLabel = columnLabel;
          metricColumnLabelNLSId = columnLabelNLSId;
          metricColumnType = metTypeStr;
          statefull = metricInfo.getInt(statefullIdx);
        }
        else if(numKeys == 1)
        { // Metric with only one key column
          // With a single key only the row with key order 1 is used, and its value is the page's
          // own keyValue rather than one read from the database.
          if (keyOrder == 1)
          {
            keyColumns[0] = metColumn;
            keyColumnLabels[0] = columnLabel;
            keyColumnLabelsNLSId[0] = columnLabelNLSId;
            keyValues[0] = keyValue;
          }
        }
        else if (numKeys > 1 && keyOrder > 0)
        { // metric with composite key
          // A composite key part goes into slot keyOrder - 1, so key order 3 fills slot 2.
          keyColumns[keyOrder-1] = metColumn;
          keyColumnLabels[keyOrder-1] = columnLabel;
          keyColumnLabelsNLSId[keyOrder-1] = columnLabelNLSId;

          // The composite-key cursor is drained on the first composite-key row; later key rows
          // find it exhausted, so keyValues hold the cursor's last row for all parts.
          while (compositeKeyInfo != null && compositeKeyInfo.next())
          {
            for (int i=0;i<COMPARE_LIMIT;i++)
              keyValues[i] = compositeKeyInfo.getString(keyIdx[i]);
          }
        }
      }

      // numKeys here is the value from the last metric row read, which may differ from the
      // metadata count set earlier.
      if (numKeys>0)
      {
        GenDataObjectList keyList = new GenDataObjectList(false);

        for (int i=0;i<numKeys ;i++ )
        {
          DictionaryData oneRow = new DictionaryData();

          // Localized in place, so the labels stored in keyRow are the translated ones.
          keyColumnLabels[i] = TargetMetricUtil.getLocalizedLabel(request, targetType, keyColumnLabels[i], keyColumnLabelsNLSId[i]);

          if (keyColumnLabels[i] != null) oneRow.put("keyColumnLabel", keyColumnLabels[i]);
          if (keyValues[i] != null) oneRow.put("keyValue",keyValues[i]);
          keyList.addItem(oneRow);

          // Parts are joined with ";", for example "USERS;DATA01"; a part whose value is null is
          // appended as the text "null". The result feeds the chart's key label through
          // keyValueStr.
          if (i != 0) keyValueStr = keyValueStr + ";";
          keyValueStr = keyValueStr + keyValues[i];
        }

        data.put("keyRow" , keyList);
      }

      // The column label is localized once here and then reused for the page header, the chart
      // parameters and the comparison text.
      metricColumnLabel = TargetMetricUtil.getLocalizedLabel(request, targetType, metricColumnLabel, metricColumnLabelNLSId);

      String header = metricColumnLabel;

      // Header examples: a single key gives "Free Space: Tablespace  USERS"; a composite key
      // replaces the value with the localized METRIC_INDEX text; a metric without a key shows the
      // column label alone.
      if (hasKey)
      {
        if (numKeys == 1)
        {
          header = header + ": " + keyColumnLabel + " " + keyValue;
        }
        else if (numKeys > 1)
        {
          String miString = mntrRB.getString("METRIC_INDEX");
          header = header + ": " + keyColumnLabel +" " +miString ;
        }
      }

      data.put("text", header);
      data.put("title", AlertUtil.getFormattedPageTitle(request, header));

      String keyTypeID = null;

      // Six metric and column pairs use a dedicated label from the database extension bundle
      // instead of the column label when the column name is shown next to the key value.
      if ("Snap_Shot_Too_Old".equals(metricName) && "Tablespace".equals(metricColumn))
        keyTypeID = "UNDO_TABLESPACE";
      else if ("Snap_Shot_Too_Old".equals(metricName) && "Rollback_Segment".equals(metricColumn))
        keyTypeID = "ROLLBACK_SEGMENT";
      else if ("Suspended_Session".equals(metricName) && "Tablespace".equals(metricColumn))
        keyTypeID = "TABLESPACE";
      else if ("Suspended_Session".equals(metricName) && "Rollback_Segment".equals(metricColumn))
        keyTypeID = "ROLLBACK_SEGMENT";
      else if ("Suspended_Session".equals(metricName) && "Data_Object".equals(metricColumn))
        keyTypeID = "DATA_OBJECT";
      else if ("Suspended_Session".equals(metricName) && "Quota".equals(metricColumn))
        keyTypeID = "QUOTA";

      // For example column label "Tablespace" with key "UNDOTBS1" gives "Tablespace UNDOTBS1";
      // with a mapped pair, the bundle text replaces the column label.
      data.put("metricColKeyValue" , (keyTypeID == null ? metricColumnLabel : NLSUtil.getBundle(oracle_database_ExtMsg.class.getName(), request).getString(keyTypeID)) +" "+keyValue);

      String tempString = metricColumnType;

      // An empty column type means the requested column row was not found; the method returns
      // early with METRIC_UNAVAILABLE, and the finally block still closes the statement and
      // cursors.
      if (tempString == null || tempString.trim().length() <= 0)
      {
        data.put("metricType" , "null");
        data.put("metricDetailError" , mntrRB.getString("METRIC_UNAVAILABLE"));
        return data;
      }
      else
      {
        data.put("metricType" , tempString);
        if (m_log.isDebugEnabled()) m_log.debug(">>>>>>>METRIC TYPE IS : "+tempString);
      }

      // Numeric metrics show latest value, thresholds, occurrences, statistics and a chart; string
      // metrics instead show a history table of values.
      if (tempString.equals("NUMBER"))
      {
        metricLatestValue = stmt.getString(7);
        collectionTime = stmt.getTimestamp(8);
        if (m_log.isDebugEnabled()){
          m_log.debug("----------->LATEST VALUE = " + metricLatestValue);
          m_log.debug("----------->TIME STAMP = " + collectionTime);
        }

        // A blank latest value turns off hasLatestValue, so the watermark substitution below and
        // the fallback when no statistics exist both skip it.
        if (metricLatestValue == null || metricLatestValue.trim().length() == 0)
        {
          hasLatestValue = false;
        }

        double metricLatestValueDouble = 0;
        if (hasLatestValue)
        {
          data.put("latestValue" , metricLatestValue);
          // A latest value that is not a number throws here and moves the whole page to the error
          // node.
          metricLatestValueDouble = Double.parseDouble(metricLatestValue);
        }
        else
        {
          data.put("latestValue" , mntrRB.getString("NO_DATA_STR"));
        }

        warning = stmt.getString(9);
        critical  = stmt.getString(10);

        if (m_log.isDebugEnabled()){
          m_log.debug(">>>>>>WARNING = " + warning);
          m_log.debug(">>>>>>CRITICAL = " + critical);
        }

        if (warning == null || warning.trim().length() <= 0 || warning.equals("\uFFFD"))
        {
          hasWarning = false;
          data.put("warning", mntrRB.getString("NOT_DEFINED"));
        }
        else
        {
          data.put("warning" , warning);
        }
        data.put("hasWarningThreshold" , hasWarning+"");

        if (critical == null || critical.trim().length() <= 0 || critical.equals("\uFFFD"))
        {
          hasCritical = false;
          data.put("critical", mntrRB.getString("NOT_DEFINED"));
        }
        else
        {
          data.put("critical" , critical);
        }
        data.put("hasCriticalThreshold" , hasCritical+"");

        // A blank or missing count shows the NO_DATA_STR text instead of a number.
        numberOfOccurences = stmt.getString(11);
        if (numberOfOccurences == null || numberOfOccurences.trim().length() <= 0)
          data.put("occurences" , mntrRB.getString("NO_DATA_STR"));
        else
          data.put("occurences" , numberOfOccurences);

        // Only the first statistics row is used, with columns 1 average, 2 low and 3 high; next()
        // runs before the counter check, so a second row is advanced past but never read.
        numberMetricInfo = stmt.getCursor(15);
        while (numberMetricInfo != null && numberMetricInfo.next() && infoCounter < 1){
          infoCounter++;
          double hiWatermarkDouble = 0, loWatermarkDouble = 0;
          String hiWatermark, loWatermark;
          average = numberMetricInfo.getString(1);
          loWatermark = numberMetricInfo.getString(2);
          hiWatermark = numberMetricInfo.getString(3);
          if (m_log.isDebugEnabled()){
            m_log.debug("********CRITICAL: " + critical);
            m_log.debug("********LOW WATERMARK: " + loWatermark);
            m_log.debug("********HIGH WATERMARK: " + hiWatermark);
          }

          if (average != null && average.trim().length() > 0)
          {
            data.put("average" , average);
          }
          else
          {
            hasAverage = false;
            data.put("average" , mntrRB.getString("NO_DATA_STR"));
          }

          // The high watermark is raised to the latest value when that value is higher; for
          // example high 80 with latest 92 shows 92. The low watermark is lowered the same way
          // below.
          if (hiWatermark != null && hiWatermark.trim().length() > 0)
          {
            hiWatermarkDouble = Double.parseDouble(hiWatermark);
            if(hasLatestValue && metricLatestValueDouble > hiWatermarkDouble){
              data.put("hiWatermark", metricLatestValue);
            }
            else{
              data.put("hiWatermark", hiWatermark);
            }
          }
          else
          {
            hasHiWatermark = false;
            data.put("hiWatermark" , mntrRB.getString("NO_DATA_STR"));
          }

          if (loWatermark != null && loWatermark.trim().length() > 0)
          {
            loWatermarkDouble = Double.parseDouble(loWatermark);
            if(hasLatestValue && metricLatestValueDouble < loWatermarkDouble){
              data.put("loWatermark", metricLatestValue);
            }
            else{
              data.put("loWatermark", loWatermark);
            }
          }
          else
          {
            hasLoWatermark = false;
            data.put("loWatermark" , mntrRB.getString("NO_DATA_STR"));
          }

        }
        
        // Parameters handed to createTimeSeriesChart; nulls are replaced by "" so that method gets
        // strings, and the replacements of pageType, targetName and metricLatestValue also stay in
        // force for the rest of this method.
        HashMap imageParams = new HashMap();
        if(pageType == null) pageType = "";
        if(targetName == null) targetName = "";
        if(targetType == null) targetType = "";
        if(metricLatestValue == null) metricLatestValue = "";
        if(metricColumnLabel == null) metricColumnLabel = "";

        if (metricName != null)
          imageParams.put("metric", metricName);
        else imageParams.put("metric", "");

        if (metricColumn != null)
          imageParams.put("metricColumn", metricColumn);
        else imageParams.put("metricColumn", "");

        if (keyValue != null)
          imageParams.put("keyValue", keyValue);
        else imageParams.put("keyValue", "");

        if (warning != null)
          imageParams.put("warning", warning);
        else imageParams.put("warning", "");

        if (critical != null)
          imageParams.put("critical", critical);
        else imageParams.put("critical", "");

        // Timestamp.toString() yields the JDBC escape format, which createTimeSeriesChart turns
        // back into a Timestamp with Timestamp.valueOf.
        if (collectionTime != null)
          imageParams.put("collectionTime", collectionTime.toString());
        else imageParams.put("collectionTime", "");

        imageParams.put("target", targetName);
        imageParams.put("type", targetType);
        imageParams.put("pageType", pageType);
        imageParams.put("metricLatestValue", metricLatestValue);
        imageParams.put("keyValueStr", keyValueStr);

        if (compareTargets != null)
          imageParams.put("compareTargets",compareTargets);
        if (compareKeys != null)
          imageParams.put("compareKeys",compareKeys);

        // Fixed chart size in pixels, copied into the data by createTimeSeriesChart.
        imageParams.put("width", "560");
        imageParams.put("height", "200");

        data.put("metricDetailChart", "metricDetailTimeSeries");
        createTimeSeriesChart(servletContext,request, data, imageParams);

       // Link to the page that picks other targets to compare; it carries the metric identity and
       // forwards the compare flags only when they are "true".
       String compareUrl = BajaUtil.getServletContextPath(bajaContext,"monitoring/targetListForMetricDetails");
        
       ArrayMap params = new ArrayMap(15 + map.size());
       
        ContextUtil.setContext(params, map);
        
        params.put("pageType", pageType);
        params.put("target", targetName);
        params.put("type", targetType);
        params.put("metric",metricName);
        params.put("metricColumn", metricColumn);
        params.put("keyValue",keyValue);
        if (compareTargets != null && (compareTargets.equals("true")))
          params.put("compareTargets", compareTargets);
        if (compareKeys != null && (compareKeys.equals("true")))
          params.put("compareKeys", compareKeys);
         
        fullCompareUrl = PageUtil.getDestination(compareUrl, params,null);
        data.put("compareTargetsUrl" , fullCompareUrl);

          // The compare-objects link is built only for keyed metrics; otherwise fullCompareKeysUrl
          // stays "" and no such link is added below.
          if (hasKey)
          {
             if (m_log.isDebugEnabled()) m_log.debug("+++++++++++++++Start Compare Key");

             String compareKeysUrl = BajaUtil.getServletContextPath(bajaContext,"monitoring/keyListForMetricDetails");
               
             ArrayMap paramsKey = new ArrayMap(15 + map.size());
             
             ContextUtil.setContext(paramsKey, map);
             paramsKey.put("pageType", pageType);
             paramsKey.put("target", targetName);
             paramsKey.put("type", targetType);
             paramsKey.put("metric",metricName);
             paramsKey.put("metricColumn", metricColumn);
             paramsKey.put("keyValue",keyValue);
             if (compareTargets != null && (compareTargets.equals("true")))
               paramsKey.put("compareTargets", compareTargets);
             if (compareKeys != null && (compareKeys.equals("true")))
               paramsKey.put("compareKeys", compareKeys);
               
             fullCompareKeysUrl = PageUtil.getDestination(compareKeysUrl, paramsKey,null);
             data.put("compareKeysUrl" , fullCompareKeysUrl);
          }
     }else if (tempString.equals("STRING")){
                // Each history row keeps the raw timestamp for sorting with TimestampComparator
                // and a formatted copy for display; a null value is shown as "".
                String stringValue = "";
                Timestamp collectionTimeStamp = null;
                stringMetricInfo = stmt.getCursor(16);
                while (stringMetricInfo!=null && stringMetricInfo.next())
                {
                  stringValue = stringMetricInfo.getString(1);
                  collectionTimeStamp = stringMetricInfo.getTimestamp(2);
                  if (stringValue == null) stringValue = "";
                  DictionaryData oneRow = new DictionaryData();
                  oneRow.put("timeStampDate", collectionTimeStamp);
                  oneRow.put("collectionTSString", NLSUtil.getFormattedDate(bajaContext,collectionTimeStamp));
                  oneRow.put("stringValue", stringValue);
                  infoCounter++;
                  stringMetricList.addItem(oneRow);
                }
              }

      // The alert history cursor is read for both numeric and string metrics, after the
      // type-specific branch has finished.
      metricSeverities = stmt.getCursor(17);

      int severityGuidIdx = metricSeverities.findColumn("severity_guid");
      int severityCodeIdx = metricSeverities.findColumn("severity_code");
      int timeStampIdx = metricSeverities.findColumn("collection_timestamp");
      int userNameIdx = metricSeverities.findColumn("user_name");
      int messageIdx = metricSeverities.findColumn("message");
      int messageNLSIdIdx = metricSeverities.findColumn("message_nlsid");
      int messageParamsIdx = metricSeverities.findColumn("message_params");
      int countIdx = metricSeverities.findColumn("annotation_count");

      int sevCount = 0;
      int detailsCount = 0;
      String firstSevGuid = null;
      boolean bLatest = false;
      while (metricSeverities != null && metricSeverities.next())
      {
        DictionaryData violationData = new DictionaryData();

        String severityGuid = metricSeverities.getString(severityGuidIdx);
        // The first row's GUID becomes the target of the add-comment form below.
        if (sevCount == 0) firstSevGuid = severityGuid;

        //displays violation data
        int severityCode = metricSeverities.getInt(severityCodeIdx);
        String severityImage = MetricUtil.getSeverityIconDest(request, severityCode);
        Timestamp timeStamp = metricSeverities.getTimestamp(timeStampIdx);
        String userName = metricSeverities.getString(userNameIdx);

        if (userName == null) userName = "";

        String message = metricSeverities.getString(messageIdx);
        String messageNLSId = metricSeverities.getString(messageNLSIdIdx);
        String messageParams = metricSeverities.getString(messageParamsIdx);

        message = TargetMetricUtil.getLocalizedSeverityMessage(request, targetType, message, messageNLSId, messageParams);

        boolean truncateMessage = false;
        // The first row with a severity icon sets "latest triggered" and keeps its full message;
        // every other non-null message over 90 characters is cut to 90 and followed by "...", so a
        // 120-character message becomes 93 characters.
        if (!bLatest && severityImage != null)
        {
          data.put("latestTriggered" , NLSUtil.getFormattedDate(bajaContext,timeStamp));
          data.put("message" , message);
          bLatest = true;
        }
        else if (message == null) message = "";
        else if (message.length() > 90)
        {
          truncateMessage = true;
          message = message.substring(0,90) + "...";
        }


        violationData.put("severityCode" , severityCode+"");
        if (severityImage != null)
        {
          violationData.put("severity" , severityImage);
          violationData.put("severityDesc" , MetricUtil.getSeverityLabel(request, severityCode));
        }
        violationData.put("timeStampDate", timeStamp);
        violationData.put("timestamp" , NLSUtil.getFormattedDate(bajaContext,timeStamp));
        violationData.put("userName" , userName);
        violationData.put("message" , message);

        // Rows with annotations or a truncated message get a link to the alert details page,
        // carrying this page's properties plus its name and the row's GUID.
        int count = metricSeverities.getInt(countIdx);
        if (count > 0 || truncateMessage)
        {
          Page newPage = new Page("monitoring/alertDetails", page.getProperties());
          newPage.setProperty("pageName", page.getName());
          newPage.setProperty("severityGuid", severityGuid);
          String dest = consoleServletPath + URLUtil.getUixURL(bajaContext,newPage);

          // Only annotated rows show the details icon and count toward showDetails; a truncated
          // row links its message text to the same destination.
          if (count > 0)
          {
            violationData.put("imageSource" , contextPath+"images/eyeglasses.gif");
            violationData.put("image" , "");
            violationData.put("detailDest" , dest);
            violationData.put("showIcon" , "true");
            detailsCount++;
          }
          if (truncateMessage) violationData.put("messageDest" , dest);
        }
        sevCount++;
        list.addItem(violationData);
      }

      if (firstSevGuid != null)
      {
        data.put("showCommentInput" , "true");
        data.put("severityGuid" , firstSevGuid);
      }
      if (detailsCount > 0)
      {
        data.put("showDetails" , "true");
      }

      // The current-severity cursor is read to its end, so the last row decides advisoryID and
      // actionMessage; codes 10 and 15 neither set hasCurrentSeverity nor localize the message.
      currentSeverity = stmt.getCursor(18);
      severityCodeIdx = currentSeverity.findColumn("severity_code");
      int actionMessageIdx = currentSeverity.findColumn("action_message");
      int actionNlsidIdx = currentSeverity.findColumn("action_nlsid");
      int actionMessageParamsIdx = currentSeverity.findColumn("action_message_params");
      int advisoryIDIdx = currentSeverity.findColumn("advisory_id");

      while (currentSeverity != null && currentSeverity.next())
      {
        int severityCode = currentSeverity.getInt(severityCodeIdx);
        actionMessage = currentSeverity.getString(actionMessageIdx);
        String actionNlsid = currentSeverity.getString(actionNlsidIdx);
        String actionMessageParams = currentSeverity.getString(actionMessageParamsIdx);

        advisoryID = currentSeverity.getString(advisoryIDIdx);
        if (severityCode != 10 && severityCode != 15)
        {
          currentSevCode = severityCode;
          hasCurrentSeverity = true;
          actionMessage = TargetMetricUtil.getLocalizedSeverityMessage(request, targetType, actionMessage, actionNlsid, actionMessageParams);
        }
      }

      // Builds the period choices; metricType here is either the metadata text or the metric-level
      // row's numeric type as text.
      setRefreshChoices(page, data, metricType, request);

      // Reads the target's DBVersion property, which later picks between the two shrink advisor
      // links for problemTbsp.
      String s_dbVersion = null;
      db_stmt = (OraclePreparedStatement) conn.prepareStatement("SELECT p.property_value "
        + "FROM mgmt_targets t, mgmt_target_properties p "
        + "WHERE t.target_name=? AND t.target_type=? "
        + " AND p.target_guid=t.target_guid AND p.property_name='DBVersion'");
      db_stmt.setString(1,targetName);
      db_stmt.setString(2,targetType);
      dbVersionResult = db_stmt.executeQuery();
      if (dbVersionResult.next()) s_dbVersion = dbVersionResult.getString(1);
      if (s_dbVersion != null)
      {
        int i = s_dbVersion.indexOf('.');
        if((i != -1) && (i+2 < s_dbVersion.length())) 
        {
          s_dbVersion = s_dbVersion.substring(0,i+2);
        }    
        
        try
        {
          dbVersion = (new Double(s_dbVersion)).doubleValue();
        }catch (Exception e)
        {
          if (m_log.isEnabledFor(Priority.ERROR))
            m_log.error("Invalid DB Version: "+s_dbVersion);
        }
      }
    }
    catch (Exception e)
    {
      if (m_log.isEnabledFor(Priority.ERROR))
      {
        m_log.error(e.getMessage(),e);
      }

      // The exception is kept rather than handled here, so the finally block closes every resource
      // before the error data is built.
      exception = e;
    }
    finally
    {
      // Each cursor is closed separately, then the version statement with its result, then the
      // connection with the main statement.
      JDBCUtil.close(metricInfo);
      JDBCUtil.close(compositeKeyInfo);
      JDBCUtil.close(numberMetricInfo);
      JDBCUtil.close(stringMetricInfo);
      JDBCUtil.close(metricSeverities);
      JDBCUtil.close(currentSeverity);
      JDBCUtil.close(db_stmt, dbVersionResult);
      JDBCUtil.close(conn, stmt);
    }

    // Error path: the page switches to errNode, shows the exception text and builds a header from
    // raw names wherever localized labels are blank.
    if (exception != null)
    {
      if(m_log.isDebugEnabled()){
        m_log.debug("Exception occurred for getMetricDetails : " +exception.toString());
      }
      data.put("node" , "errNode");
      data.put("errMsg" , exception.toString());
      data.put("metricType" , "null");
      data.put("metricDetailError", exception.toString());

      String header = (metricColumnLabel.trim().length() == 0) ? metricColumn : metricColumnLabel;

      if (hasKey)
      {
        if (numKeys == 1)
        {
          header = header + ": " + ((keyColumnLabel.trim().length() == 0) ? keyColumn : keyColumnLabel) + " " + keyValue;
        }
        else if (numKeys > 1)
        {
          String miString = mntrRB.getString("METRIC_INDEX");
          header = header + ": " + ((keyColumnLabel.trim().length() == 0) ? keyColumn : keyColumnLabel) +" " +miString ;
        }
      }

      data.put("text", header);
      data.put("title", AlertUtil.getFormattedPageTitle(request, header));
    }
    else
    {
      // Success path: the no-data message is chosen from the normalized period.
      data.put("node" , "okNode");
      String errorMessage = null;
      if (pageType.equals("byDay"))
        errorMessage = mntrRB.getString("NO_DATA_24_HOUR");
      else if (pageType.equals("byWeek"))
        errorMessage = mntrRB.getString("NO_DATA_7_DAYS");
      else if (pageType.equals("byMonth"))
        errorMessage = mntrRB.getString("NO_DATA_31_DAYS");
      else
        errorMessage = "Unknown page type";
      // Numeric metric without a statistics row: a present latest value is shown as average, high
      // and low; with no latest value the page reports that no data is available.
      if(metricColumnType.equals("NUMBER")){
        data.put("dataAvailable", "true");
        if(infoCounter == 0)
        {
          if(hasLatestValue){
            if(m_log.isDebugEnabled()) m_log.debug("\n\n\n\n\n\n>>>>> Latest value not NULL");
            data.put("average", metricLatestValue);
            data.put("hiWatermark", metricLatestValue);
            data.put("loWatermark", metricLatestValue);
          }
          else{
            if(m_log.isDebugEnabled()) m_log.debug("\n\n\n\n\n\n>>>>> Latest value NULL");
            data.put("dataAvailable", "false");
            data.put("metricDetailError", errorMessage);
          }
        }
        else if (!hasLatestValue && !hasAverage && !hasLoWatermark && !hasHiWatermark && !hasWarning && !hasCritical){
          data.put("dataAvailable", "false");
          data.put("metricDetailError", errorMessage);
        }
      }
      else if(metricColumnType.equals("STRING")){
        // String metric: rows exist only when the history cursor returned any, and only then is
        // the sortable table built.
        if(infoCounter == 0){
          data.put("dataAvailable", "false");
          data.put("metricDetailError", errorMessage);
        }
        else{
          data.put("dataAvailable", "true");
          ColumnInfo[] columnInfoArray = new ColumnInfo[2];
          columnInfoArray[0] = new ColumnInfo(mntrRB.getString("COLLECTION_TIMESTAMP"),
          new TimestampComparator("timeStampDate"), false);
          columnInfoArray[1] = new ColumnInfo(mntrRB.getString("VALUE"),
          new NamedStringComparator("stringValue"), true);
          stringMetricList.setColumnInfo(columnInfoArray);

          String sortValue = null;
          String sortState = null;

          if (cacheData != null)
          {
            // Sort choices for this table are found only if doSort stored them under this table's
            // name.
            sortValue = (String) cacheData.selectValue(context,STRING_METRIC_VALUE_HISTORY_TABLE+"value");
            sortState = (String) cacheData.selectValue(context,STRING_METRIC_VALUE_HISTORY_TABLE+"state");
          }

          // The column index defaults to 0 when it does not parse; a non-blank state passes
          // !ascending as the second argument, so "ascending" gives sort(n, false) and any other
          // text gives sort(n, true); a blank state uses the one-argument sort.
          if (sortValue != null)
          {
            int columnIndex = 0;
            try {
              columnIndex = Integer.parseInt(sortValue);
            } catch (NumberFormatException e1) {
              //error parsing, use default
              columnIndex = 0;
            }

            if (sortState != null && sortState.trim().length() > 0) {
              boolean ascending = false;
              if (sortState.equals("ascending")) ascending = true;
              stringMetricList.sort(columnIndex, !ascending);
            } else {
              stringMetricList.sort(columnIndex);
            }
          }
          else
          {
            //default descending for timestamp
            stringMetricList.sort(0, false);
          }

          data.put("stringMetricColumn" , stringMetricList.getColumnData());
          data.put("stringMetricRow" , stringMetricList);
        }
      }
      if (m_log.isDebugEnabled())
        m_log.debug("OBJECT CACHE: in getDetails(), list max = " + list.getMax() + ", blocksize = " +list.getBlockSize() + ", start = " + list.getStart());

      String sortValue = null;
      String sortState = null;
      String startValue = null;

      // Sort and paging choices for the alert history come from the same cache entry, written by
      // doSort and doGoto.
      if (cacheData != null)
      {
        sortValue = (String) cacheData.selectValue(context,Alert_HISTORY_TABLE+"value");
        sortState = (String) cacheData.selectValue(context,Alert_HISTORY_TABLE+"state");
        startValue = (String) cacheData.selectValue(context,Alert_HISTORY_TABLE+TABLE_NAV_VALUE);
      }

      int start = 0;
      boolean showAll = false;
      // "all" selects showAll; any other value is parsed, and a null or non-numeric value falls
      // back to start 0.
      if (startValue != null && startValue.equals("all"))
      {
        showAll = true;
      }
      else
      {
        try {
          start = Integer.parseInt(startValue);
        }
        catch (NumberFormatException ex) {
          // the value is not an int, so default to 0
          start = 0;
        }
      }

      //goTo takes precedence over showAll
      if (start > 0)
      {
        // the list was initiated with start = 0, by default, the first element is oth.
        list.setStart(start - 1);
        // A start of 11 from the navigation becomes index 10 above; pieceMeal mode is turned on
        // only for an explicit position.
        list.setPieceMeal(true);
      }
      else if (showAll)
      {
        // Reached only when no positive start was given, since "all" leaves start at 0.
        list.setShowAll(true);
      }

      // Navigation bar values; "value" is the 1-based position of the first shown row.
      data.put("blockSize" , ""+list.getBlockSize());
      data.put("minValue" , "1");
      data.put("maxValue" , ""+list.getMax());
      data.put("value" , ""+ (list.getStart() + 1));

      // Destination for table events: this page with all of its current properties.
      String tableDest = BajaUtil.getServletContextPath(bajaContext,PageUtil.getDestination(page.getName(),page.getProperties(),null));
      data.put("tableDestination" , tableDest);

      // Column order matters because the stored sort value is a column index; index 1 is the
      // timestamp, the default sort column below.
      ColumnInfo[] columnInfoArray = new ColumnInfo[5];
      columnInfoArray[0] = new ColumnInfo(mntrRB.getString("SEVERITY"),
      new SeverityComparator(), true);
      columnInfoArray[1] = new ColumnInfo(mntrRB.getString("TIMESTAMP"),
      new TimestampComparator("timeStampDate"), false);
      columnInfoArray[2] = new ColumnInfo(mntrRB.getString("USERNAME"),
      new NamedStringComparator("userName"), true);
      columnInfoArray[3] = new ColumnInfo(mntrRB.getString("MESSAGE"),
      new NamedStringComparator("message"), true);
      columnInfoArray[4] = new ColumnInfo(mntrRB.getString("DETAILS"),
      new NamedStringComparator("image"), true);
      list.setColumnInfo(columnInfoArray);

      // Same parsing and direction rules as the string table, except the column defaults to 1 when
      // the stored value does not parse.
      if (sortValue != null)
      {
        int columnIndex = 1;
        try {
          columnIndex = Integer.parseInt(sortValue);
        } catch (NumberFormatException e1) {
          //error parsing, use default
          columnIndex = 1;
        }

        if (sortState != null && sortState.trim().length() > 0) {
          boolean ascending = false;
          if (sortState.equals("ascending")) ascending = true;
          list.sort(columnIndex, !ascending);
        } else {
          list.sort(columnIndex);
        }
      }
      else
      {
        //default descending for timestamp
        list.sort(1, false);
      }

      data.put("column" , list.getColumnData());
      data.put("row" , list);

      // The cache entry is created here when missing, so later sort and goto events find an entry
      // for this metric.
      if (cacheData == null)
      {
        cacheData = new DictionaryData();
        cacheMgr.setCachedObject(session, cacheName, cacheData, 600000L);
      }

    if (m_log.isDebugEnabled()) m_log.debug("End database access for violation data ...\n");

      // Properties for related-link lookup; the period goes in as both timePeriod and pageType,
      // the key only when non-blank, and the same map later gets advisoryID for the advisory
      // lookup.
      HashMap prop = new HashMap(8 + map.size());
      ContextUtil.setContext(prop, map);
      prop.put("target" , targetName);
      prop.put("type" , targetType);
      prop.put("metric" , metricName);
      prop.put("metricColumn" , metricColumn);
      prop.put("timePeriod" , pageType);
      prop.put("pageType" , pageType);
      if (keyValue != null && keyValue.trim().length() > 0) prop.put("keyValue" , keyValue);

      Link[] links = IntegrationManager.getRelatedLinks(servletContext, request,"METRIC_DETAILS",prop);

      ArrayList linksArrayList = new ArrayList();
      if (links != null) linksArrayList.addAll(Arrays.asList(links));

      // Compare links are added only for numeric metrics, whose branch above built fullCompareUrl
      // and, for keyed metrics, fullCompareKeysUrl.
      if(metricColumnType.equals("NUMBER")){
        Link link;

        link = new Link();
        link.setName("Compare Targets");
        link.setText(mntrRB.getString("COMPARE_TARGETS"));
        link.setDestination(fullCompareUrl);
        linksArrayList.add(link);

        if (hasKey)
        {
          link = new Link();
          String temp = (keyColumnLabel.trim().length() == 0) ? keyColumn : keyColumnLabel;

          if(m_log.isDebugEnabled()) m_log.debug("RELATED LINKS keyLabel = " + temp);

          // The COMPARE_OBJECTS pattern receives the key label, falling back to the raw key column
          // name when the label is blank.
          String compareObjectsLabel = MessageFormat.format(mntrRB.getString("COMPARE_OBJECTS"), temp);
          if(m_log.isDebugEnabled()) m_log.debug("RELATED LINKS compareObjectsLabel = " + compareObjectsLabel);

          link.setName("Compare Objects");
          link.setText(compareObjectsLabel);
          link.setDestination(fullCompareKeysUrl);

          linksArrayList.add(link);
        }
      }

      // Links are sorted and laid out three per row: a new row starts when i % 3 is 0 and is added
      // at once, and the next two links fill it. For example, seven links give three rows, the
      // last holding only text0.
      int size = linksArrayList.size();
      if (size > 0)
      {
        links = new Link[size];
        linksArrayList.toArray(links);
        IntegrationManager.sortRelatedLinks(servletContext, request, links);

        GenDataObjectList linksList = new GenDataObjectList(false);
        DictionaryData oneRow = null;

        // three links per row
        for (int i=0;i<size;i++ )
        {
          int j = i%3;

          if(j == 0)
            oneRow = new DictionaryData();

          oneRow.put("text" + j, links[i].getText());
          String destination = links[i].getDestination();
          if (destination != null)
            oneRow.put("destination" + j, destination);

          if(j == 0)
            linksList.addItem(oneRow);
        }

        data.put("relatedLinks" , linksList);
        data.put("showRelatedLinks" , "true");
      }
      else {
        data.put("showRelatedLinks" , "false");
      }

      // Recommended actions appear only when the current-severity cursor held a code other than 10
      // or 15.
      if (hasCurrentSeverity)
      {
        // Clearing is offered only for a metric whose statefull flag is 0 and when the procedure
        // reported privilege flag 1.
        if (statefull == 0 && hasPriv == 1)
          {
          data.put("showClearAlert" , "true");
        }
        boolean hasActionMessage = false;
        if (actionMessage != null && actionMessage.trim().length() > 0)
        {
          hasActionMessage = true;
          data.put("showActionMessage" , "true");
          data.put("actionMessage" , actionMessage);
          // Action links are chosen by metric: problemTbsp gets edit, reorganize and shrink links;
          // Suspended_Session gets top sessions; Recovery_Area with Free_Space gets four recovery
          // and backup links.
          if("problemTbsp".equals(metricName)){
            HashMap querycancelprops = new HashMap();
            querycancelprops.put("target", targetName);
            querycancelprops.put("type", targetType);
            querycancelprops.put("event", "redisplay"); 

            HashMap queryprops = new HashMap();
            queryprops.put("event", "edit");
            queryprops.put("otype", "TABLESPACE");
            queryprops.put("oname", keyValue);
            queryprops.put("cancelURL", URLUtil.getURL("/console/database/databaseObjectsSearch", null, querycancelprops));
            queryprops.put("target", targetName);
            queryprops.put("type", targetType);

            ResourceBundle tbsRB = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
            data.put("showactionLabel1" , "true");
            data.put("actionLabel1" , tbsRB.getString("EDIT_TABLESPACE_LINK"));
            data.put("actionDest1" , URLUtil.getURL("/console/database/storage/tablespace", null, queryprops));

            ResourceBundle dbmsg = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            Hashtable cancelprops = new Hashtable();
            cancelprops.put("target" , targetName);
            cancelprops.put("type" , targetType);
            cancelprops.put("pageType" , "byDay");
            cancelprops.put("metricColumn" , "pctUsed");
            cancelprops.put("metric" , "problemTbsp");
            cancelprops.put("keyValue" , keyValue);
            // The cancel URL returns to this metric's detail page for the pctUsed column over the
            // last day.
            String cancelURL = IntegrationManager.getPageURL(servletContext, request, "METRIC_DETAILS", cancelprops);

            HashMap reorgqueryprops = new HashMap();
            reorgqueryprops.put("event", "launch");
            reorgqueryprops.put("otype", "TABLESPACE");
            reorgqueryprops.put("oname", keyValue);
            reorgqueryprops.put("ltype","reorgObjects");
            reorgqueryprops.put("lctx","tablespace");
            reorgqueryprops.put("cancelURL", cancelURL);
            reorgqueryprops.put("target" , targetName);
            reorgqueryprops.put("type" , targetType);

            data.put("actionLabel2" , dbmsg.getString("REORGANIZE"));
            data.put("actionDest2" , URLUtil.getURL("/console/database/reorg/reorg", null, reorgqueryprops));
            data.put("showactionLabel2" , "true");

            ResourceBundle shrinkadvmsg = NLSUtil.getBundle(ShrinkAdvMsg.class.getName(), request);
            HashMap shrinkqueryprops = new HashMap();
            shrinkqueryprops.put("cancelURL", cancelURL);
            shrinkqueryprops.put("target" , targetName);
            shrinkqueryprops.put("type" , targetType);
            // A version of 10.2 or later opens the full recommendations page; earlier versions,
            // and an unknown version left at 0.0, open the segment advisor scoped to this
            // tablespace.
            if(dbVersion >= 10.2){
              shrinkqueryprops.put("event", "doLoad");
              data.put("actionLabel3" , shrinkadvmsg.getString("ALL_RECOMMENDATIONS_HDR"));
              data.put("actionDest3" , URLUtil.getURL("/console/database/shrinkAdv/shrinkAdv", null, shrinkqueryprops));
              data.put("showactionLabel3" , "true");
            }
            else{
              shrinkqueryprops.put("event", "go");
              shrinkqueryprops.put("otype", "TABLESPACE");
              shrinkqueryprops.put("oname", keyValue);
              shrinkqueryprops.put("pageName", "/database/shrinkAdv/scopeLaunchDirect");

              data.put("actionLabel3" , shrinkadvmsg.getString("SEGMENT_ADVISOR"));
              data.put("actionDest3" , URLUtil.getURL("/console/database/shrinkAdv/shrinkAdv", null, shrinkqueryprops));
              data.put("showactionLabel3" , "true");
            }
          }else if("Suspended_Session".equals(metricName)){
            HashMap queryprops = new HashMap();
            queryprops.put("event", "doLoad");
            queryprops.put("target", targetName);
            queryprops.put("type", targetType);

            ResourceBundle tbsRB = NLSUtil.getBundle(DBMsg.class.getName(), request);
            data.put("showactionLabel1" , "true");
            data.put("actionLabel1" , tbsRB.getString("database/instance/topSessions"));
            data.put("actionDest1" , URLUtil.getURL("/console/database/instance/topSessions", null, queryprops));
          }else if("Recovery_Area".equals(metricName) && "Free_Space".equals(metricColumn))
          {
            HashMap queryprops = new HashMap();
            queryprops.put("target", targetName);
            queryprops.put("type", targetType);

            ResourceBundle cRB = NLSUtil.getBundle(DBMsg.class.getName(), request);
            data.put("showactionLabel1" , "true");
            data.put("actionLabel1" , cRB.getString("RECOVERY_SETTINGS"));
            data.put("actionDest1" , URLUtil.getURL("/console/database/instance/recovery", null, queryprops));
            
            HashMap retqueryprops = new HashMap();
            retqueryprops.put("target", targetName);
            retqueryprops.put("type", targetType);
            
            ResourceBundle coRB = NLSUtil.getBundle(ConfigMsg.class.getName(), request);
            data.put("showactionLabel2" , "true");
            data.put("actionLabel2" , coRB.getString("RETENTION_POLICY"));
            data.put("actionDest2" , URLUtil.getURL("/console/database/rec/config", null, retqueryprops));

            HashMap bkpqueryprops = new HashMap();
            bkpqueryprops.put("target", targetName);
            bkpqueryprops.put("type", targetType);
            
            ResourceBundle bkpRB = NLSUtil.getBundle(BackupMsg.class.getName(), request);
            data.put("showactionLabel3" , "true");
            data.put("actionLabel3" , bkpRB.getString("BACKUP"));
            data.put("actionDest3" , URLUtil.getURL("/console/database/rec/backup", null, bkpqueryprops));

            HashMap mbkpqueryprops = new HashMap();
            mbkpqueryprops.put("event", "start");
            mbkpqueryprops.put("target", targetName);
            mbkpqueryprops.put("type", targetType);
            
            ResourceBundle mtRB = NLSUtil.getBundle(MaintenanceMsg.class.getName(), request);
            data.put("showactionLabel4" , "true");
            data.put("actionLabel4" , mtRB.getString("BACKUP_MGT"));
            data.put("actionDest4" , URLUtil.getURL("/console/database/rec/mnt", null, mbkpqueryprops));
          }
        }
        // An advisory link is shown only when advisoryID is set and the integration manager
        // returns a URL; its label changes when an action message is already shown.
        boolean hasAdvisory = false;
        if (advisoryID != null)
        {
          prop.put("advisoryID" , advisoryID);
          String dest = IntegrationManager.getPageURL(servletContext, request,"ADVISORY",prop);
          if (dest != null)
          {
            hasAdvisory = true;
            data.put("showAdvisory" , "true");
            data.put("advisory" , dest);
            if (hasActionMessage)
              data.put("advisoryLabel" , mntrRB.getString("ADDITIONAL_ADVICE"));
            else
              data.put("advisoryLabel" , mntrRB.getString("ADVICE"));
          }
        }
        // The recommendation region is shown with the current severity's icon and label only when
        // there is something to recommend.
        if (hasActionMessage || hasAdvisory)
        {
          data.put("showRecommendation" , "true");
          data.put("currentSeverity" , MetricUtil.getSeverityIconDest(request, currentSevCode));
          data.put("severityLabel" , MetricUtil.getSeverityLabel(request, currentSevCode));
        }
      }
    }

    return data;
  }

  /**
   * Clears the current severity through a stored procedure, passing the localized
   * ALERT_MANUALLY_CLEARED text as the message, and always reloads through doLoad whether or not
   * the call succeeded.
   */
  public static EventResult clearSevrity(BajaContext context, Page page, PageEvent event) {
    ServletContext servletContext = (ServletContext)context.getService(ServletContext.class, null);
    HttpServletRequest request = context.getServletRequest();

    String targetName = page.getProperty( "target");
    String targetType = page.getProperty("type");
    String metricName = page.getProperty("metric");
    String metricColumn = page.getProperty("metricColumn");
    String keyValue = page.getProperty("keyValue");

    ResourceBundle mntrRB = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);
    String message = mntrRB.getString("ALERT_MANUALLY_CLEARED");

    // The connection service is looked up from the servlet context here, while getDetailData looks
    // it up from the Baja context.
    ConnectionService connSrv = (ConnectionService)
    ServiceUtil.getService(servletContext, ConnectionService.class.getName());
    OracleConnection conn = null;
    OracleCallableStatement stmt = null;
    try {
      conn = (OracleConnection)connSrv.getConnection(request);
      String query = "begin emd_mntr.clear_metric_severity(?,?,?,?,?,?,?); end;";
      stmt =  (OracleCallableStatement)conn.prepareCall(query);

      stmt.clearParameters();
      stmt.setString( 1, targetName);
      stmt.setString( 2, targetType);
      stmt.setString(3, metricName);
      stmt.setString(4, metricColumn);
      stmt.setString(5, keyValue);
      // The sixth argument is passed as SQL null; only the five page properties and the message
      // carry values.
      stmt.setString(6, null);
      stmt.setString(7, message);
      stmt.execute();
      // The work is committed explicitly; on any exception the transaction is rolled back instead
      // and the error is only logged.
      conn.commit();
    } catch (Exception e) {
      m_log.error(e.getMessage(),e);
      // rollback failure is ignored, the original error is already logged
      JDBCUtil.forceTransactionRollback(conn);
    } finally {
      JDBCUtil.close(conn, stmt);
    }

    return doLoad(context, page, null);
  }

  /**
   * Validates a new alert comment, saves it, and then redirects back to the page; invalid input
   * instead re-renders the same request so getAddCommentData can read the request attributes set
   * here.
   */
  public static EventResult updateComment(BajaContext context, Page page, PageEvent event) {
    ServletContext servletContext = (ServletContext)context.getService(ServletContext.class, null);
    HttpServletRequest request = context.getServletRequest();
    HttpSession session = request.getSession();

    String comment = event.getParameter("commentInput");
    String severityGuid = event.getParameter("severityGuid");

    // A blank comment and a comment longer than 4000 characters after trimming are both rejected
    // before any database call.
    if (comment == null || comment.trim().length() == 0) {
      request.setAttribute("showEmptyCommentError", Boolean.TRUE);
    } else if (comment.trim().length() > 4000) {
      request.setAttribute("showLongCommentError", Boolean.TRUE);
    } else {
      boolean successful = saveComment(servletContext, request, severityGuid, comment);

      if (successful) {
        CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(servletContext, CacheManager.class.getName());
        // The alert details page caches under its name plus the severity GUID; resetting that
        // entry makes it read the new comment.
        String cacheName = "monitoring/alertDetails"+severityGuid;
        cacheMgr.resetCachedObject(session, cacheName);
        // The success flag goes into the session cache rather than the request, because the
        // redirect below starts a new request; getAddCommentData reads it and removes it.
        cacheName = getCacheName(page, page.getName()) + "showSaveCommentSuccessful";
        HashMap prop = new HashMap();
        prop.put("showSaveCommentSuccessful", "true");
        cacheMgr.setCachedObject(session, cacheName, prop);
      }

      // redirect back to this page with its metric parameters
      String targetName = page.getProperty("target");
      String targetType = page.getProperty("type");
      String metricName = page.getProperty("metric");
      String metricColumn = page.getProperty("metricColumn");
      String keyValue = page.getProperty("keyValue");
      String pageType = page.getProperty("pageType");

      String newPageName = BajaUtil.getServletContextPath(context, page.getName());

      Map map = ContextUtil.getContext(page);

      // The redirect URL carries the metric identity and period; the key is added only when
      // non-blank.
      ArrayMap params = new ArrayMap(15 + map.size());
      params.put("target", targetName);
      params.put("type", targetType);
      params.put("metric", metricName);
      params.put("metricColumn", metricColumn);
      if (keyValue !=null && keyValue.trim().length() > 0)
        params.put("keyValue", keyValue);
      params.put("pageType", pageType);
      String newUrl = PageUtil.getDestination(newPageName, params, null);
      return new EventResult(RedirectUtils.getRedirectPage(newUrl));  
    }
    // Reached only for invalid input, so the request attributes set above are still present when
    // the page renders.
    return doLoad(context, page, null);
  }

  /**
   * Stores one annotation on a severity and returns true unless the call throws; on failure it
   * also sets showSaveCommentError on the request.
   */
  public static boolean saveComment(ServletContext servletContext, HttpServletRequest request, String severityGuid, String comment) {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(servletContext, ConnectionService.class.getName());
    OracleConnection conn = null;
    OracleCallableStatement stmt = null;
    boolean successful = true;

    try {
      conn = (OracleConnection)connSrv.getConnection(request);

      // The GUID arrives as hex text and is converted with HEXTORAW; the user is resolved in the
      // database and upper-cased, and SYSDATE supplies the time.
      String query = "begin emd_schema.add_severity_annotation(HEXTORAW(?),?,UPPER(mgmt_user.get_current_em_user() ),SYSDATE,NULL); end;";
      stmt = (OracleCallableStatement)conn.prepareCall(query);
      stmt.clearParameters();

      stmt.setString(1, severityGuid);
      stmt.setString(2, comment);

      stmt.execute();
      conn.commit();
    } catch (Exception e) {
      if (m_log.isEnabledFor(Priority.ERROR)) {
        m_log.error(e.getMessage(), e);
        m_log.error("Error saving data into the repository: " + e.getMessage());
      }

      // Set before the rollback so the error is flagged even if the rollback itself fails.
      request.setAttribute("showSaveCommentError", Boolean.TRUE);

      // rollback failure is ignored, the original error is already logged
      JDBCUtil.forceTransactionRollback(conn);
      successful = false;
    } finally {
      JDBCUtil.close(conn, stmt);
    }

    return successful;
  }

  /**
   * Builds the add-comment region's messages: error data when any of the three error attributes is
   * true, and a success notice from either a request attribute or the session cache flag.
   */
  public static DataObject getAddCommentData(RenderingContext context, String namespaceURI, String name)
  {
    BajaContext bajaContext = BajaRenderingContext.getBajaContext(context);
    ServletContext servletContext = (ServletContext) bajaContext.getService(ServletContext.class, null);
    HttpServletRequest request = bajaContext.getServletRequest();
    HttpSession session = request.getSession();
    Page page = BajaRenderingContext.getPage(context);

    DictionaryData data = new DictionaryData();

    Boolean emptyCommentErr = (Boolean) request.getAttribute("showEmptyCommentError");
    Boolean longCommentErr = (Boolean) request.getAttribute("showLongCommentError");
    Boolean saveCommentErr = (Boolean) request.getAttribute("showSaveCommentError");
    Boolean saveCommentSuc = (Boolean) request.getAttribute("showSaveCommentSuccessful");
    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(servletContext, CacheManager.class.getName());
    String cacheName = getCacheName(page, page.getName()) + "showSaveCommentSuccessful";
    // Flag written by updateComment after a successful save; its key is the shared cache name plus
    // "showSaveCommentSuccessful".
    HashMap prop = (HashMap) cacheMgr.getCachedObject(session, cacheName);
    // only build error data if an error flag is set
    if ((emptyCommentErr != null && emptyCommentErr) ||
      (longCommentErr != null && longCommentErr) ||
      (saveCommentErr != null && saveCommentErr)) {
      getAddCommentErrorData(request, data);
    }

    if (saveCommentSuc != null && saveCommentSuc) {
      data.put("showSaveCommentSuccessful", "true");
    } else if (prop != null) {
      data.put("showSaveCommentSuccessful", "true");
      cacheMgr.resetCachedObject(session, cacheName);
    }
    return data;
  }

  /**
   * set refresh choices for chart based on target type and metric type
   * @param page
   * @param data
   * @param metricType
   */
  static void setRefreshChoices(Page page, DictionaryData data, String metricType, HttpServletRequest request)
  {
    // Builds the period choices under "refOption", marking as selected the one equal to the page's
    // pageType.
    String targetType = page.getProperty("type");
		String pageType = page.getProperty("pageType");
    GenDataObjectList choiceList = new GenDataObjectList(false);

    ResourceBundle sdkBundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    DictionaryData choiceData = null;

    //live rate is excluded for composite
    //stringToNumber excluded
    if (!targetType.equals("composite") && !metricType.equals("5"))
    {
        // Four live-refresh choices are added first, but only for non-composite targets and a
        // metricType other than "5".
        choiceData = new DictionaryData();
        choiceData.put("name", sdkBundle.getString("VIEWDATA_REALTIME_MANUAL"));
	      choiceData.put("value", "refreshManual");
	      if ("refreshManual".equals(pageType)) choiceData.put("selected", "true");
	      else choiceData.put("selected", "false");
		  
	      choiceList.addItem(choiceData);

	      choiceData = new DictionaryData();
	      choiceData.put("name", sdkBundle.getString("VIEWDATA_REALTIME_30SEC"));
	      choiceData.put("value", "refresh30secs");
	      if ("refresh30secs".equals(pageType)) choiceData.put("selected", "true");
	      else choiceData.put("selected", "false");

	      choiceList.addItem(choiceData);

	      choiceData = new DictionaryData();
	      choiceData.put("name", sdkBundle.getString("VIEWDATA_REALTIME_1MIN"));
	      choiceData.put("value", "refresh1min");
	      if ("refresh1min".equals(pageType)) choiceData.put("selected", "true");
	      else choiceData.put("selected", "false");

	      choiceList.addItem(choiceData);


	      choiceData = new DictionaryData();
	      choiceData.put("name", sdkBundle.getString("VIEWDATA_REALTIME_5MIN"));
	      choiceData.put("value", "refresh5mins");
	      if ("refresh5mins".equals(pageType)) choiceData.put("selected", "true");
	      else choiceData.put("selected", "false");

	      choiceList.addItem(choiceData);
    }

    // The three history periods are always offered; after getDetailData's normalization exactly
    // one of them matches the page's period and is marked selected.
    choiceData = new DictionaryData();
    choiceData.put("name", sdkBundle.getString("LAST_DAY"));
    choiceData.put("value", "byDay");
    if ("byDay".equals(pageType)) choiceData.put("selected", "true");
    else choiceData.put("selected", "false");
    choiceList.addItem(choiceData);

    choiceData = new DictionaryData();
    choiceData.put("name", sdkBundle.getString("LAST_WEEK"));
    choiceData.put("value", "byWeek");
    if ("byWeek".equals(pageType)) choiceData.put("selected", "true");
    else choiceData.put("selected", "false");
    choiceList.addItem(choiceData);

   choiceData = new DictionaryData();
    choiceData.put("name", sdkBundle.getString("LAST_MONTH"));
    choiceData.put("value", "byMonth");
    if ("byMonth".equals(pageType)) choiceData.put("selected", "true");
    else choiceData.put("selected", "false");

    choiceList.addItem(choiceData);
    data.put("refOption",choiceList);
  }

  // builds the error data for the add-comment region
  private static void getAddCommentErrorData(HttpServletRequest request, DictionaryData data)
  {
    // The attribute names and ErrorData entries are paired by position: empty, too long and save
    // failure, each with its own message and the same anchor and field names.
    ResourceBundle mntrRB = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);
    String[] errorPropertyKeyArray = {"showEmptyCommentError", "showLongCommentError", "showSaveCommentError"};
    ErrorData[] errorDataObj = new ErrorData[3];
    errorDataObj[0] = new ErrorData(false,
      mntrRB.getString("ENTER_NEW_COMMENT"),
      mntrRB.getString("COMMENT_IS_EMPTY"),
      "addCommentAnchor",
      "addcomment",
      "addCommentInlineMsg",
      mntrRB.getString("ENTER_NONEMPTY_COMMENT"),
      "addCommentMsgType");
    errorDataObj[1] = new ErrorData(false,
      mntrRB.getString("ENTER_NEW_COMMENT"),
      mntrRB.getString("COMMENT_TOO_LONG"),
      "addCommentAnchor",
      "addcomment",
      "addCommentInlineMsg",
      mntrRB.getString("ENTER_VALID_COMMENT"),
      "addCommentMsgType");
    errorDataObj[2] = new ErrorData(false,
      mntrRB.getString("ENTER_NEW_COMMENT"),
      mntrRB.getString("SAVE_COMMENT_ERROR"),
      "addCommentAnchor",
      "addcomment",
      "addCommentInlineMsg",
      mntrRB.getString("TRY_AGAIN"),
      "addCommentMsgType");
    ErrorUtil.getErrorData(data, request,
      errorPropertyKeyArray, errorDataObj, "errorData", "errorOccurred");
  }

  //build cache name from the page's metric properties
  static String getCacheName(Page page, String usePageName)
  {
    // Reads the five properties that identify one metric instance and delegates to the
    // six-argument form.
    String targetName = page.getProperty( "target");
    String targetType = page.getProperty("type");
    String metricName = page.getProperty("metric");
    String metricColumn = page.getProperty("metricColumn");
    String keyValue = page.getProperty("keyValue");

    return getCacheName(usePageName, targetName, targetType, metricName, metricColumn, keyValue);
  }

  //build cache name from component parts
  static String getCacheName(String usePageName, String targetName, String targetType, String metricName,
      String metricColumn, String keyValue)
  {
    // Builds names such as "Metrics$target=db1$type=host$metric=Load$metricColumn=cpuUtil"; the
    // page-name argument does not enter the name, and a missing property appears as "null".
    StringBuffer cacheName = new StringBuffer();

    cacheName.append("Metrics");
    cacheName.append("$target="+targetName);

    cacheName.append("$type="+targetType);
    cacheName.append("$metric="+metricName);
    cacheName.append("$metricColumn="+metricColumn);

    // The key part is appended only when non-blank, so a null key and an empty key produce the
    // same name.
    if ((keyValue != null) && (keyValue.trim().length() > 0))
    {
      cacheName.append("$keyValue="+keyValue);
    }

    return cacheName.toString();
  }

  //trim the tokenized selection to the first #count# tokens
  static String trimSelection(String selection, String sep, int count)
  {
    // A null selection or a count of zero or less is returned unchanged, and an empty separator
    // becomes ";".
    if (selection == null || count <= 0) return selection;
    if (sep == null || sep.length() == 0) sep = ";";
    // StringTokenizer treats each separator character as a delimiter and skips empty tokens, so
    // "a;;b;c" with ";" and count 2 gives "a;b"; tokens are rejoined with the whole separator
    // string.
    StringTokenizer st =new StringTokenizer(selection, sep);
    StringBuffer newSel = new StringBuffer();
    int i = 0;
    while (i < count && st.hasMoreTokens())
    {
      String token = st.nextToken();
      if (i > 0) newSel.append(sep);
      newSel.append(token);
      i++;
    }
    return newSel.toString();
  }

  public static EventResult doGoto(BajaContext context, Page page, PageEvent event)
  {
    // Stores the table's chosen start position in the session cache and re-renders the page
    // directly, without doLoad's parameter check.
    HttpServletRequest request = context.getServletRequest();
    HttpSession session = request.getSession();

    String eventSource = event.getParameter("source");
    String startValue = event.getParameter("value");

    page.setProperty("source", eventSource);
    // A null start value becomes the text "null" on the page, while the cache below receives the
    // raw null, which getDetailData treats as start 0.
    page.setProperty("value", startValue+"");

    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(context,CacheManager.class.getName());
    String cacheName = getCacheName(page, null);
    DictionaryData cacheData = (DictionaryData) cacheMgr.getCachedObject(session, cacheName);

    if (cacheData == null)
    {
      cacheData = new DictionaryData();
      cacheMgr.setCachedObject(session, cacheName, cacheData, 600000L);
    }
    // For the alert table, source + "tablenavvalue" is the key getDetailData reads; "all" shows
    // every row and a number positions the table.
    cacheData.put(eventSource + TABLE_NAV_VALUE, startValue);

    return new EventResult(page);
  }

  /**
   * Queries the time series for the chart and stores a SimpleChartDataSource and its display
   * settings in data. Series come from the primary target and key plus any compared targets or
   * keys found in the session cache, and week or month periods may get one extra point from the
   * latest value. Any exception is logged, leaving the chart keys set before the failure.
   */
  private static void createTimeSeriesChart(ServletContext servletContext,HttpServletRequest request, DictionaryData data, Map prop)
  {
    HttpSession session = request.getSession();

    ResourceBundle mntrRB = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);

    String targetName=(String)prop.get("target");
    String targetType=(String)prop.get("type");
    String metricName=(String)prop.get("metric");
    String metricColumn=(String)prop.get("metricColumn");
    String keyValue=(String)prop.get("keyValue");
    String pageType=(String)prop.get("pageType");
    String warning=(String)prop.get("warning");
    String critical=(String)prop.get("critical");
    String compareTargets=(String)prop.get("compareTargets");
    String compareKeys=(String)prop.get("compareKeys");
    String metricLatestValue=(String)prop.get("metricLatestValue");
    String collectionTime=(String)prop.get("collectionTime");
    String keyValueStr=(String)prop.get("keyValueStr");
    String width=(String)prop.get("width");
    String height=(String)prop.get("height");

    // Same cache name as getDetailData uses, so the compared targets and keys stored for this
    // metric instance are found here.
    String cacheName = getCacheName(null, targetName, targetType,metricName,metricColumn,keyValue);
    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(servletContext, CacheManager.class.getName());
    DictionaryData cacheData = (DictionaryData) cacheMgr.getCachedObject(session, cacheName);

    Vector targetsList = new Vector();
    Vector keyValuesList = new Vector();

    // The primary target is always first; compared targets follow.
    targetsList.addElement(targetName);

    if (compareTargets !=null && compareTargets.equals("true"))
    {
      String tgts = cacheData != null?(String)cacheData.selectValue(null, "compareTargets"):null;

      if (tgts != null)
      {
        // The stored lists may use ";" or "," between entries; blank entries are skipped.
        StringTokenizer tokenizer = new StringTokenizer(tgts,";,");
        while (tokenizer != null && tokenizer.hasMoreTokens())
        {
          String target = tokenizer.nextToken();
          if (target != null && target.trim().length() > 0)
            targetsList.addElement(target);
        }
      }
    }

    if (keyValue != null && keyValue.trim().length() > 0)
      keyValuesList.addElement(keyValue);

    if (compareKeys !=null && compareKeys.equals("true"))
    {
      String keys = cacheData != null?(String)cacheData.selectValue(null, "compareKeys"):null;

      if (keys != null)
      {
        StringTokenizer tokenizer = new StringTokenizer(keys,";,");
        while (tokenizer != null && tokenizer.hasMoreTokens())
        {
          String key = tokenizer.nextToken();
          if (key != null && key.trim().length() > 0)
            keyValuesList.addElement(key);
        }
      }
    }

    // One key value means a keyed metric; two or more mean keys are being compared, which changes
    // both the series labels and the chart type.
    int numTargets = targetsList.size();
    int numKeyValues = keyValuesList.size();

    boolean hasKey = false;
    boolean hasCompareKeys = false;

    if (numKeyValues > 0)
       hasKey = true;

    if(numKeyValues > 1)
       hasCompareKeys = true;

    String[] targets = null;
    String[] keyValues = null;

    // Arrays are filled only when there is more than one entry; otherwise null is passed to the
    // ARRAY constructor for that parameter.
    if (numTargets > 1)
    {
      targets = new String[numTargets];
      for (int i=0;i<numTargets;i++)
        targets[i] = (String)targetsList.elementAt(i);
    }

    if (numKeyValues > 1)
    {
      keyValues = new String[numKeyValues];
      for(int i=0;i<numKeyValues;i++)
        keyValues[i] = (String)keyValuesList.elementAt(i);
    }

    boolean canAddLatestValue = false;
    Timestamp timestamp = null;
    // The latest value can be added only for week or month periods, and only when both it and its
    // collection time are non-blank; a malformed time makes Timestamp.valueOf throw into the
    // generic catch.
    if (metricLatestValue != null && metricLatestValue.trim().length() > 0 && collectionTime != null &&
      collectionTime.trim().length() > 0 && !pageType.equals("byDay"))
    {
      canAddLatestValue = true;
      timestamp = Timestamp.valueOf(collectionTime);
      if (m_log.isDebugEnabled()) m_log.debug(">>>>>>> CAN ADD LATEST VALUE");
    }

    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(servletContext,ConnectionService.class.getName());

    OracleConnection conn = null;
    OracleCallableStatement stmt = null;
    ResultSet result = null;
    Vector dataVector = new Vector();
    Object[] array = null;

    try
    {
      conn = (OracleConnection)connSrv.getConnection(request);
      stmt = (OracleCallableStatement)conn.prepareCall("begin emd_mntr.get_metric_details_ts(?,?,?,?,?,?,?,?,?); end;");

      // Both inputs 7 and 8 are bound as the database collection type named here.
      ArrayDescriptor desc = ArrayDescriptor.createDescriptor("SMP_EMD_STRING_ARRAY", conn);
      ARRAY targetsArray = new ARRAY(desc, conn, targets);
      desc = ArrayDescriptor.createDescriptor("SMP_EMD_STRING_ARRAY", conn);
      ARRAY keyValuesArray = new ARRAY(desc, conn, keyValues);

      stmt.clearParameters();

      stmt.setString( 1, targetName);
      stmt.setString( 2, targetType);
      stmt.setString(3, metricName);
      stmt.setString(4, metricColumn);
      stmt.setString(5, keyValue);
      stmt.setString(6, pageType);
      stmt.setARRAY(7,targetsArray);
      stmt.setARRAY(8,keyValuesArray);
      stmt.registerOutParameter(9, OracleTypes.CURSOR);
      stmt.execute();
      result = stmt.getCursor(9);
      // Holds up to five key parts, matching the five key_partN_value columns looked up below.
      String[] keyParts = new String[5];
      int numKeys = 0;
      Timestamp maxTimestamp = null;

      int targetNameIdx = result.findColumn("target_name");
      int keyValueIdx = result.findColumn("key_value");
      int numKeysIdx = result.findColumn("num_keys");

      int keyIdx[] = new int[5];
      for (int i=0;i<5;i++)
        keyIdx[i] = result.findColumn("key_part"+ (i+1) +"_value");

      int timestampIdx;
      int valueIdx;
      int maxValueIdx = -1;
      int minValueIdx = -1;

      // The last day reads raw collected values; week and month read rollup rows with average,
      // minimum and maximum.
      if(pageType.equals("byDay"))
      {
        timestampIdx = result.findColumn("collection_timestamp");
        valueIdx = result.findColumn("value");
      }
      else
      {
        timestampIdx = result.findColumn("rollup_timestamp");
        maxValueIdx = result.findColumn("value_maximum");
        minValueIdx = result.findColumn("value_minimum");
        valueIdx = result.findColumn("value_average");
      }

      while (result.next())
      {
        String tgtName = result.getString(targetNameIdx);
        String keyVal = result.getString(keyValueIdx);
        Timestamp ts = result.getTimestamp(timestampIdx);
        String value = result.getString(valueIdx);

       // Week or month for one target without key comparison gives rows [target, time, average,
       // min, max]; every other case gives rows [series label, time, value], labelled by target,
       // by key value, or by key parts joined with ";".
       if (!pageType.equals("byDay") && (numTargets <= 1 && !hasCompareKeys))
        {
          array = new Object[5];
          array[0]= targetName;
          array[1] = ts;
          array[2] = value;
          array[3] = result.getString(minValueIdx);
          array[4] = result.getString(maxValueIdx);

          dataVector.addElement(array);
        }
        else
        {
          array = new Object[3];
          if(!hasCompareKeys) 
             array[0]=tgtName;
          else
          {
              numKeys = result.getInt(numKeysIdx);
              if (numKeys==1)
                 array[0] = keyVal;
              else if (numKeys > 1)
              {
                    StringBuffer label = new StringBuffer();
                    for (int i=0; i<numKeys;i++)
                {
                   keyParts[i] = result.getString(keyIdx[i]);
                   if (i!= 0)
                       label.append(";");
                   label.append(keyParts[i]);
                }
                array[0] = label.toString();
              }
          }

          array[1] = ts;
          array[2] = value;

          dataVector.addElement(array);
        }

        // Tracks the newest timestamp among rows for the primary target and, when keyed, the
        // primary key, to decide whether the latest value adds a point.
        if (tgtName.equals(targetName) && ( !hasKey ||
               (hasKey && keyVal.equals((String)keyValuesList.elementAt(0)))))
        {
           if ((maxTimestamp == null || ts.after(maxTimestamp)))
                  maxTimestamp = ts;
        }

      }

    if (canAddLatestValue)
    {
       // The latest value is added when there is no history or it is more than 3,600,000 ms newer
       // than the newest point; for example newest 10:00 and latest 11:30 differ by 5,400,000 ms,
       // so it is added.
       if(maxTimestamp == null || (timestamp.getTime() - maxTimestamp.getTime() > 3600000L))
       {// 1 hour

         if (numTargets <= 1 && !hasCompareKeys)
         {
         if (m_log.isDebugEnabled()) m_log.debug(">>>>>>> Add one more point for min-max-avg chart");
         // For the five-element row the average, minimum and maximum all take the latest value.
         array = new Object[5];
         array[0]= targetName;
         array[3] = metricLatestValue;
         array[4] = metricLatestValue;
         }
         else
         {
             if (m_log.isDebugEnabled()) m_log.debug(">>>>>>> Add one more point for avg chart");
             array = new Object[3];
             if (!hasCompareKeys)
                array[0] = targetName;
             else
                array[0] = keyValueStr;
         }

         array[1] = timestamp;
         array[2] = metricLatestValue;
         dataVector.addElement(array);

       }

    }

      if(m_log.isDebugEnabled()){
        m_log.debug("TIMESTAMP :" + collectionTime);
        m_log.debug("LATEST VALUE :" + metricLatestValue);
        m_log.debug("number of results:" + dataVector.size());
      }


    int dataVectorSize = dataVector.size();

    // The data source is stored before the labels, so it is present even if a later step fails.
    SimpleChartDataSource dataSource = new SimpleChartDataSource(dataVector);
    data.put("chartDataSource", dataSource);
    // The min-max-average rendering needs more than one row; with a single row only the label is
    // set.
    if (!pageType.equals("byDay") && numTargets <= 1 && !hasCompareKeys)
    {

        if(m_log.isDebugEnabled()) m_log.debug("Chart type is TIME SERIES MIN MAX");

        if (dataVectorSize > 1)
        {
           data.put("mmaRendered", "true");
           data.put("avgColumnLabel",mntrRB.getString("AVG_LINE"));
           data.put("mmaColumnLabel",mntrRB.getString("MIN_MAX_AVG_LINE"));
       }
       else
       {
             data.put("avgColumnLabel",mntrRB.getString("MIN_MAX_AVG_LINE"));
       }
    }
    else
    {
          if(m_log.isDebugEnabled()) m_log.debug("Chart type is TIME SERIES AVG");

          if(pageType.equals("byDay"))
            data.put("avgColumnLabel","");
          else
            data.put("avgColumnLabel",mntrRB.getString("AVG_LINE"));
    }

    // The last day's raw data is plotted at second granularity and rollups at hour granularity.
    if(pageType.equals("byDay"))
      data.put("timeGranularity","SECOND");
     else
      data.put("timeGranularity","HOUR");

    data.put("width", width);
    data.put("height", height);

    // Thresholds are drawn only when nothing is being compared, and only when they parse as
    // numbers; non-numeric thresholds are silently left out.
    if(!((compareTargets !=null && compareTargets.equals("true")) || (compareKeys !=null && compareKeys.equals("true"))))
    {
        // thresholds are only shown when they are numeric
        if(warning != null && warning.trim().length() > 0){
          try{
            Double.valueOf(warning).doubleValue();
            data.put("warningThreshold", warning);
          }catch(NumberFormatException e){}
        }

        if(critical != null && critical.trim().length() > 0){
          try{
            Double.valueOf(critical).doubleValue();
            data.put("criticalThreshold", critical);
          }catch(NumberFormatException e){}
        }
    }

    //show symbols when only one point exists
    if (dataVectorSize == 1) {
      data.put("seriesSymbolsAutomatic", "true");
    }
    } catch (SQLException e) {
      m_log.error(e.getMessage(),e);
    }catch(Exception e){
      m_log.error(e.getMessage(),e);
    }
    finally
    {
      // Connection, statement and result cursor are closed together whether or not the query
      // succeeded.
      JDBCUtil.close(conn, stmt, result);
    }
  }
}
