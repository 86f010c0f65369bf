/*
 * Builds the hierarchical grid data for a page listing every metric of one monitored target, with
 * each metric's threshold coverage and collection status. The constructor caches the request, page
 * properties, the target name and type, and three resource bundles. Calling getNodeValue runs the
 * repository procedure through getHGridData, which fills the root node, the error message and the
 * page timestamp. getTreeData, getErrorMessage and getTimestamp only return those cached results,
 * so they are null until getNodeValue has been called. The rendering layer reads column formats
 * and headers separately; their order must match the two values (threshold, status) stored on each
 * node.
 */
package oracle.sysman.dbTarget.db.emlOverride.metrics;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DatabeanBase;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.nav.ContextUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.resources.CommonResourceBundle;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Override class for AllMetrics.
 */
public class AllMetrics {
  private ServletContext    m_context        = null;
  private HttpServletRequest m_request       = null;
  private String            m_contextPath    = null;
  private String            m_consoleServletPath  = null;
  /**
   * Page properties taken from PageInfo; the constructor reads the "target" and "type" keys from
   * it to identify the target.
   */
  private Map               m_prop           = null;
  /**
   * Navigation context drawn from the page properties and copied into the URL parameter maps for
   * metric and column links.
   */
  private Map               m_map            = null;
  /**
   * Root of the tree built by the latest getNodeValue call; null before that call.
   */
  private DataObject        m_rootNode       = null;
  /**
   * Either "okNode" or "errNode" after getHGridData runs, telling the page whether to render the
   * tree or m_errMsg.
   */
  private String            m_nodeValue      = null;
  private String            m_errMsg         = null;
  private String            m_targetName     = null;
  private String            m_targetType     = null;
  private String            m_destination    = null;
  private ResourceBundle    m_commonRB       = null;
  private ResourceBundle    m_mntrRB         = null;
  private ResourceBundle    m_dbRB           = null;
  private Timestamp       m_targetLoadTime = null;
  private Timestamp       m_lastDataCollectedTime = null;
  private String            m_timezoneRegion = null;
  /**
   * Last-collected time of the target, formatted in the target's timezone region; it stays null if
   * the target info cursor has no rows.
   */
  private String            m_pageLoadTimestamp = null;

  /**
   * Node kinds passed to createNode for the target, a metric and a metric column.
   */
  private static final int  ROOT_NODE        = 0;
  private static final int  METRIC_NODE      = 1;
  private static final int  COLUMN_NODE      = 2;

  /*debug logger*/
  private static final Category m_log = Category.getInstance(AllMetrics.class);

  /**
   * Everything here is read from pageInfo and the request, and no repository access happens until
   * getNodeValue is called.
   */
  public AllMetrics(PageInfo pageInfo) {
    if (m_log.isDebugEnabled()) {
      m_log.debug("Constructor: AllMetric override");
    }

    m_context        = pageInfo.getServletContext();
    m_request        = pageInfo.getServletRequest();
    m_contextPath    = EMServletUtil.getContextPath(m_context) + "/";
    m_consoleServletPath  = EMServletUtil.getConsoleServletPath(m_context) + "/";
    m_prop           = pageInfo.getProperties();
    m_map            = ContextUtil.getContext(m_prop);
    m_targetName     = (String)m_prop.get("target");
    m_targetType     = (String)m_prop.get("type");
    // Refresh URL for this page, built from the console servlet path with the page properties as
    // its query parameters.
    m_destination    = URLUtil.getURL(m_consoleServletPath + "database/metrics/allMetrics", m_prop);
    m_commonRB       = NLSUtil.getBundle(CommonResourceBundle.class.getName(), m_request);
    m_mntrRB         = NLSUtil.getBundle(MntrResourceBundle.class.getName(), m_request);
    m_dbRB           = NLSUtil.getBundle(DBMsg.class.getName(), m_request);
  }

  /**
   * Returns the header string for this page.
   *
   * @return header string
   */
  public String getHeader() {
    return m_mntrRB.getString("ALL_METRICS");
  }

  /**
   * Returns the time when the page data was collected - in target's timezone
   *
   * @return pageLoadTimestamp
   */
  public String getTimestamp() {
    return m_pageLoadTimestamp;
  }

  /**
   * Returns the relative path of the refresh icon for this page.
   *
   * @return refresh icon
   */
  public String getRefreshIcon() {
    // Context path already ends in "/", so the image path is appended directly.
    return m_contextPath + "images/refresh.gif";
  }

  /**
   * Returns the node indicating if there are any errors collecting data for this page
   *
   * @return string value of the node
   */
  public String getNodeValue() {
    // Each call queries the repository again and replaces m_rootNode, m_errMsg and the timestamp,
    // so it must run before getTreeData, getErrorMessage and getTimestamp.
    if (m_log.isDebugEnabled()) {
      m_log.debug("getNodeValue: AllMetrics override : " + m_rootNode);
    }

    m_rootNode = getHGridData();

    return m_nodeValue;
  }

  /**
   * Returns the error message when an exception is caught
   *
   * @return error message
   */
  public String getErrorMessage() {
    return m_errMsg;
  }

  /**
   * Returns the destination to refresh this page
   *
   * @return destination URL
   */
  public String getDestination() {
    return m_destination;
  }

  /**
   * Returns the column formats.
   *
   * @return column formats
   */
  public DataObjectList getColumnFormats() {
    // Two formats, in the same order as getColumnHeaderData: a 10% thresholds column and a 40%
    // collection status column.
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "10%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "40%");
    list.addItem(column);

    return list;
  }

  /**
   * Returns the column header data.
   *
   * @return column header data
   */
  public DataObjectList getColumnHeaderData() {
    // Headers are localized from the monitoring bundle; their order must match getColumnFormats.
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("text", m_mntrRB.getString("THRESHOLDS"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", m_mntrRB.getString("COLLECTION_STATUS"));
    list.addItem(column);

    return list;
  }

  /**
   * Returns the HGrid data
   *
   * @return HGrid data
   */
  public DataObject getTreeData() {
    if (m_log.isDebugEnabled()) {
      m_log.debug("getTreeData: AllMetrics override : " + m_rootNode);
    }

    // Returns the cached tree without rebuilding it, so it reflects the last getNodeValue call.
    return m_rootNode;
  }

  /**
   * Returns true if related links are set as a request attribute, otherwise false.
   *
   * @return show related links
   */
  public boolean getShowRelatedLinks(){
    // The attribute is cast to ArrayList, and links are shown only when it is present and holds at
    // least one entry.
    ArrayList  links = (ArrayList)m_request.getAttribute("oracle.sysman.emSDK.svlt.RelatedLinks");
    int size = (links == null) ? 0 : links.size();
    if (size > 0) {
      return true;
    }
    return false;
  }

  /**
   * This method retrieves data and returns HGrid data
   */
  private DataObject getHGridData(){
    // The root node is labelled with the target name, starts expanded, and is returned even when
    // the query fails, in which case it has no children.
    DictionaryData rootNode = createNode(m_targetName, null,
        null, "expanded", false, ROOT_NODE);
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(m_context, ConnectionService.class.getName());
    OracleConnection conn   = null;
    OracleCallableStatement stmt   = null;
    ResultSet metricsCur     = null;
    ResultSet targetInfoCur  = null;

    try {
      // Parameters 1 and 2 take the target name and type; parameter 3 returns the metric and
      // column rows and parameter 4 returns target load information.
      String query = "begin emd_mntr.get_all_metrics(?,?,?,?); end;";
      conn         = (OracleConnection)connSrv.getConnection(m_request);
      stmt         = (OracleCallableStatement)conn.prepareCall(query);
      stmt.clearParameters() ;
      stmt.setString(1, m_targetName);
      stmt.setString(2, m_targetType);
      stmt.registerOutParameter(3, OracleTypes.CURSOR);
      stmt.registerOutParameter(4, OracleTypes.CURSOR);

      stmt.execute();
      metricsCur           = stmt.getCursor(3);
      // Column positions are looked up once by name, so the loop does not depend on the
      // procedure's column order.
      int metricNameIdx = metricsCur.findColumn("metric_name");
      int metricColumnIdx = metricsCur.findColumn("metric_column");
      int keyColumnIdx = metricsCur.findColumn("key_column");
      int metricLabelIdx = metricsCur.findColumn("metric_label");
      int columnLabelIdx = metricsCur.findColumn("column_label");
      int metricTypeIdx = metricsCur.findColumn("metric_type");
      int warningThrIdx = metricsCur.findColumn("warning_threshold");
      int criticalThrIdx = metricsCur.findColumn("critical_threshold");
      int errTSIdx = metricsCur.findColumn("err_timestamp");
      int collectionTSIdx = metricsCur.findColumn("collection_timestamp");
      int metricLabelNLSIdIdx = metricsCur.findColumn("metric_label_nlsid");
      int columnLabelNLSIdIdx = metricsCur.findColumn("column_label_nlsid");

      String metricName, metricColumn, keyColumn, metricLabel, columnLabel, metricLabelNLSId, columnLabelNLSId;
      int metricType;
      String warningThr, criticalThr;
      Timestamp errT, collectionT;
      String errTS, collectionTS;

      //tree node variables
      DictionaryData metricNode = null;
      DictionaryData columnNode = null;
      DictionaryData prevMetricNode = null;
      String threshold, metricThr;
      String dest;
      // Per-metric counters: setCount counts columns that have a threshold, and columnCount counts
      // all columns added under the current metric.
      int setCount = 0;
      int columnCount = 0;

      //pageInfo.properties and context variables
      HashMap metricProp = new HashMap(m_map);
      metricProp.put("target", m_targetName);
      metricProp.put("type", m_targetType);
      // Parameters for column-level page URLs; keys such as "metric", "showRealTime" and
      // "metricColumn" carry over from row to row until they are overwritten.
      HashMap columnProp = new HashMap();
      ContextUtil.setContext(columnProp, m_map);
      columnProp.put("target", m_targetName);
      columnProp.put("type", m_targetType);
      columnProp.put("timePeriod", "byDay");

      URLGenerator metricColumnURLG = null;
      final IntegrationManager im = IntegrationManager.getInstance(m_context);
      // Error and collection timestamps are shown in MEDIUM date and time style in the request's
      // locale.
      java.text.DateFormat dateFormat =
        java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.MEDIUM, m_request.getLocale());

      //server side variables to determine collection status
      String status     = null;
      // status and timestamp hold the pending collection state of the current metric; they are
      // applied to the node when the next metric starts or after the loop.
      String timestamp  = null;
      boolean hasKeyColumn = false;
      // Page type for column links, set from the current metric's key column and reused for every
      // column under that metric.
      String pageType = "METRIC_DETAILS";

      // Rows arrive as a metric row followed by its column rows, so a column attaches to whichever
      // metric node was created last.
      while (metricsCur != null && metricsCur.next()) {
        metricName = metricsCur.getString(metricNameIdx);
        metricColumn = metricsCur.getString(metricColumnIdx);
        keyColumn = metricsCur.getString(keyColumnIdx);
        metricLabel = metricsCur.getString(metricLabelIdx);
        columnLabel = metricsCur.getString(columnLabelIdx);
        metricType  = metricsCur.getInt(metricTypeIdx);
        
        warningThr = metricsCur.getString(warningThrIdx);
        criticalThr = metricsCur.getString(criticalThrIdx);

        errT        = metricsCur.getTimestamp(errTSIdx);
        collectionT = metricsCur.getTimestamp(collectionTSIdx);
        // A null timestamp stays null, so later length checks treat it as absent.
        errTS       = (errT != null) ? dateFormat.format(errT) : null;
        collectionTS = (collectionT != null) ? dateFormat.format(collectionT) : null;

        //ignore the metrics related to UDM
        if (!metricName.equals("UDM") && !metricName.equals("SQLUDM")
          && !metricName.equals("SQLUDMSTR")
          && !metricName.equals("SQLUDMNUM"))
        {
          // Column rows carry their metric's name, so a skipped UDM metric's columns are skipped
          // with it. NLS ids are read only for kept rows and are used to localize the stored
          // labels.
          metricLabelNLSId = metricsCur.getString(metricLabelNLSIdIdx);
          columnLabelNLSId = metricsCur.getString(columnLabelNLSIdIdx);
          metricLabel = TargetMetricUtil.getLocalizedLabel(m_request,
            m_targetType, metricLabel, metricLabelNLSId);
          columnLabel = TargetMetricUtil.getLocalizedLabel(m_request,
            m_targetType, columnLabel, columnLabelNLSId);

          //metric types 2 and 5 start a new metric node
          if (metricType == 2 || metricType == 5) {
            //add previous metric node's status to the node
            //reset per metric variables
            metricProp.put("metric", metricName);
            // The metric node links to the metric data page for this metric.
            dest = URLUtil.getURL(m_consoleServletPath + "metrics/metricData", metricProp);
            columnProp.put("metric", metricName);
            //display real-time link unless the type is 5 or the target is composite
            if (metricType == 5 || m_targetType.equals("composite")) {
              columnProp.put("showRealTime", "no");
            }
            else {
              columnProp.put("showRealTime", "yes");
            }
            //display index details page if there is a key column
            if (keyColumn != null && keyColumn.trim().length() > 0) {
              pageType = "METRIC_INDEX_DETAILS";
              hasKeyColumn = true;
            }
            else {
              pageType = "METRIC_DETAILS";
              hasKeyColumn = false;
            }

            // The new node is attached before the previous metric is finalized; prevMetricNode
            // still refers to the earlier node here.
            metricNode = createNode(metricLabel, dest, null,
              "collapsed", hasKeyColumn, METRIC_NODE);
            addChildToParent(rootNode, metricNode);

            if (prevMetricNode != null) {
              metricThr = null;

              // Example: 3 of 3 columns set gives THR_ALL, 0 of 3 gives THR_NONE, and 1 of 3 gives
              // THR_SOME.
              if (setCount == columnCount) {
                metricThr = "THR_ALL";
              } else if (setCount == 0) {
                metricThr = "THR_NONE";
              } else {
                metricThr = "THR_SOME";
              }

              prevMetricNode.put("threshold", m_mntrRB.getString(metricThr));
              setCollectionStatus(prevMetricNode, status, timestamp);
            }

            //reset per metric variables
            prevMetricNode = metricNode;
            setCount = 0;
            columnCount = 0;

            // A non-blank error timestamp sets the new metric's starting status to a collection
            // error; otherwise the status is left for its columns to set.
            if (errTS == null || errTS.trim().length() <= 0) {
              status = null;
              timestamp = null;
            }
            else {
              status = "STS_COLLECTION_ERROR";
              timestamp = errTS;
            }
          }
          //metric type 3: following columns have no metric node
          else if (metricType == 3) {
            metricNode = null;
          }
          //metric type 4 or no current metric node
          else if (metricType == 4 || metricNode == null) {
            //ignore node
          }
          else {
            //add column nodes
            columnProp.put("metricColumn", metricColumn);
            metricColumnURLG = im.getPageURLGenerator(m_context, m_request, pageType, columnProp);
            dest = metricColumnURLG.getURL(m_context, m_request, columnProp);

            threshold = null;

            // A column counts as having a threshold when either the warning or the critical value
            // is non-blank.
            if ((warningThr != null && warningThr.trim().length() > 0) || (criticalThr != null && criticalThr.trim().length() > 0)) {
              threshold = "THR_SET";
              setCount++;
            }
            else {
              threshold = "THR_NOT_SET";
            }

            columnCount++;
            // Only the first column with a collection time sets "last collected", and only when no
            // error or earlier status is pending for this metric.
            if (status == null && collectionTS != null && collectionTS.trim().length() > 0) {
              status = "STS_LAST_COLLECTED";
              timestamp = collectionTS;
            }
            // Server generated metric
            if ( DatabeanBase.getMode(m_context) == 1 &&
                 DatabeanBase.qualify("AWR",m_context, m_request,
                                      m_targetType,m_targetName,
                                      metricName, metricColumn,
                                      2,
                                      DatabeanBase.getMode(m_context),
                                      false )  ) {
              // This replaces any earlier status for the metric, including a collection error, so
              // the error flag is not set for it.
              status = "STS_SERVER_GENERATED"; 
            }
            // Column nodes hold their localized threshold text, have no children and are not
            // expandable.
            columnNode = createNode(columnLabel, dest, threshold, "no", hasKeyColumn, COLUMN_NODE);
            addChildToParent(metricNode, columnNode);
          }
        }
      }

      //read all target information
      targetInfoCur        = stmt.getCursor(4);

      // If the cursor has several rows, the values from the last row are kept.
      while (targetInfoCur != null && targetInfoCur.next()) {
        m_targetLoadTime = targetInfoCur.getTimestamp("load_timestamp");
        m_lastDataCollectedTime = targetInfoCur.getTimestamp("last_load_time");
        m_timezoneRegion = targetInfoCur.getString("timezone_region");
        m_pageLoadTimestamp = NLSUtil.getFormattedDateWithTZ(
          NLSUtil.getClientLocale(m_request),
          m_lastDataCollectedTime, m_timezoneRegion,
          0);
      }

      // The last metric has no following metric row to finalize it, so its threshold summary and
      // status are applied here.
      if (prevMetricNode != null) {
        metricThr = null;

        if (setCount == columnCount) {
          metricThr = "THR_ALL";
        } else if (setCount == 0) {
          metricThr = "THR_NONE";
        } else {
          metricThr = "THR_SOME";
        }

        prevMetricNode.put("threshold", m_mntrRB.getString(metricThr));
        setCollectionStatus(prevMetricNode, status, timestamp);
      }

      // Set only after both cursors have been read fully; any exception below leaves "errNode"
      // instead.
      m_nodeValue = "okNode";

      // Only RAC database targets get the Response.Status override, and it runs after normal
      // statuses are set, so it replaces them.
      if (m_targetType.equals("rac_database")) {
        setCollectionStatusForRAC(rootNode);
      }
    } catch (SQLException e) {
      // SQL failures are logged, and the tree built so far is still returned, but the page is
      // marked as an error.
      m_log.error(e.getMessage(), e);
      m_nodeValue = "errNode";

      //target does not exist
      if (e.getErrorCode() == 20206) {
        m_errMsg = MessageFormat.format(m_mntrRB.getString("ERR_TARGET_DOES_NOT_EXIST"),
                                        new Object[]{m_targetName});
      } else {
        // Any other SQL error code reports a generic repository failure that includes the
        // exception text.
        m_errMsg = MessageFormat.format(m_mntrRB.getString("ERR_GET_DATA_FROM_REPOS"),
                                        new Object[]{m_targetName, e.toString()});
      }
    } catch (Throwable ex) {
      // Non-SQL failures are reported the same way, so none of them leave getNodeValue by an
      // exception.
      m_log.error(ex.getMessage(), ex);
      m_nodeValue = "errNode";
      m_errMsg = MessageFormat.format(m_mntrRB.getString("ERR_GET_DATA_FROM_REPOS"),
                                      new Object[]{m_targetName, ex.toString()});
    } finally {
      // Both cursors, the statement and the connection are closed whether or not the query
      // succeeded.
      JDBCUtil.close(metricsCur);
      // Cursors are closed before the statement and connection that produced them.
      JDBCUtil.close(targetInfoCur);
      JDBCUtil.close(conn, stmt);
    }

    return rootNode;
  }

  /**
   * This method creates tree node.
   */
  private DictionaryData createNode(String metricLabel, String destination,
                                    String threshold, String expandKey,
                                    boolean hasKeyColumn, int nodeType) {

    // The label key is "text", and destination, threshold and expandable are stored only when
    // given. A threshold value is a resource key, stored as its localized text.
    DictionaryData data = new DictionaryData();
    data.put("text", metricLabel);

    if (destination != null) {
      data.put("destination", destination);
    }

    if (threshold != null) {
      data.put("threshold", m_mntrRB.getString(threshold));
    }

    if (expandKey != null) {
      data.put("expandable", expandKey);
    }

    // Every node starts with an empty child list, so addChildToParent and setCollectionStatus can
    // find a "nodes" entry.
    data.put("nodes", new GenDataObjectList(false));
    return data;
  }

  /**
   * Utility method used to add a child node to its parent node.
   *
   * @param parentNode
   * @param childNode
   */
  private void addChildToParent(DictionaryData parentNode, DictionaryData childNode) {
    // Appends the child to the parent's "nodes" list; nodes made by createNode always have that
    // list.
    GenDataObjectList childList = (GenDataObjectList) parentNode.selectValue(null, "nodes");

    if (childList == null) {
      childList = new GenDataObjectList(false);
    }

    childList.addItem(childNode);
    return;
  }

  /**
   * This method sets the collection status for every metric column defined in the metricNode
   * indicating whether the data is loaded for it, there was an error collecting data for it
   * or it hasn't been collected.
   *
   * @param metricNode
   * @param status
   * @param timestamp
   */
  private void setCollectionStatus(DictionaryData metricNode, String status, String timestamp) {
    DictionaryData columnNode;
    GenDataObjectList columnNodeList;
    int columnCount;
    String image = null;
    boolean collectionError = false;

    // The child list comes from createNode, so it is never null for metric nodes built here.
    columnNodeList = (GenDataObjectList)metricNode.selectValue(null, "nodes");
    columnCount = columnNodeList.getLength();

    // With no error, collection time or server flag recorded, the metric and its columns show "not
    // collected".
    if (status == null) {
      status = m_mntrRB.getString("STS_NOT_COLLECTED");
    }
    else {
      // The error flag is taken from the raw key, before status is replaced by its localized text.
      if (status.equals("STS_COLLECTION_ERROR")) {
        collectionError = true;
      }
      // A server-generated status comes from the database bundle and has no timestamp; other keys
      // are formatted with the timestamp as argument {0}.
      if (status == "STS_SERVER_GENERATED") {
        status = m_dbRB.getString(status);
      }
      else {
        status = MessageFormat.format(m_mntrRB.getString(status),
                                      new Object []{timestamp});
      }
    }

    // The flag is stored as the string "true" or "false".
    metricNode.put("status", status);
    metricNode.put("collectionError", collectionError+"");

    if (collectionError) {
      image = m_contextPath + "images/metricError.gif";
      metricNode.put("statusImage", image);
    }

    // Every column under the metric gets the same status, flag and error image as the metric
    // itself.
    for(int i = 0; i < columnCount; i++) {
      columnNode = (DictionaryData)columnNodeList.getItem(i);
      columnNode.put("status", status);
      columnNode.put("collectionError", collectionError+"") ;

      if (collectionError) {
        columnNode.put("statusImage", image);
      }
    }
  }

  /**
   * This method sets the collection status for Response.Status metric column for RAC targets
   * to "Not Applicable".
   *
   * @param rootNode
   */
  private void setCollectionStatusForRAC(DictionaryData rootNode) {
    // Metric and column nodes are matched by their destination URLs: a metric link containing
    // "metric=Response" and a column link containing "metricColumn=Status".
    DictionaryData metricNode;
    DictionaryData columnNode;
    GenDataObjectList metricNodeList;
    GenDataObjectList columnNodeList;
    String metricDest;
    String columnDest;
    String status;
    int j;
    boolean found = false;
    // "Not applicable" text comes from the SDK UI bundle rather than the monitoring bundle.
    ResourceBundle sdkRB = NLSUtil.getBundle(SDKUIMsg.class.getName(), m_request);
    metricNodeList = (GenDataObjectList)rootNode.selectValue(null, "nodes");

    // A null child list makes the method a no-op.
    if (metricNodeList == null) {
      return;
    }

    for(int i = 0; i < metricNodeList.getLength(); i++) {
      metricNode = (DictionaryData)metricNodeList.getItem(i);
      metricDest = (String)metricNode.selectValue(null, "destination");

      if ((metricDest != null) && (metricDest.indexOf("metric=Response") > 0)) {
        columnNodeList = (GenDataObjectList)metricNode.selectValue(null, "nodes");

        if (columnNodeList == null) {
          continue;
        }

        for(j = 0; j < columnNodeList.getLength(); j++) {
          columnNode = (DictionaryData)columnNodeList.getItem(j);
          columnDest = (String)columnNode.selectValue(null, "destination");

          if ((columnDest != null) && (columnDest.indexOf("metricColumn=Status") > 0)) {
            status = sdkRB.getString("NOT_APPLICABLE_SHORT");
            metricNode.put("status", status);
            columnNode.put("status", status);
            found = true;
            // Only the first matching Status column is changed, and the metric node gets the same
            // status.
            break;
          }
        }

        // After a match the outer loop also stops, so at most one metric node is changed.
        if (found) {
          break;
        }
      }
    }
  }
}
