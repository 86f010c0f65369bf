package oracle.sysman.emo.smap;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.jobs.hpage.JobStatusBean;
import oracle.sysman.eml.rsc.target.EMSysMsg;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Static helpers that load alert and job status data for a DBInstance from the repository tables.
 * Each alert is an Object array built by initializeAlerts.
 */
public class DBInstanceInitializer {
  private static Category s_log = Category.getInstance("em.db.perf.sitemap");

  /**
   * Builds one alert from the row the cursor is on and appends it to al as an Object[14]. The
   * slots are: 0 severity, 1 message, 2 severity timestamp, 3 value, 4 value timestamp, 5 metric
   * name, 6 metric column, 7 key value, 8 metric label, 9 column label, 10 target name, 11 target
   * type, 13 impact. The cursor is not moved. This overload localizes through the request for
   * every row.
   */
  public static void initializeAlerts(ResultSet resultSet,
                                      ArrayList al,
                                      String type,
                                      Locale locale,
                                      HttpServletRequest request) {
    try {
      Object[] alert = new Object[14];
      Timestamp timestamp = null;
      Integer severity = new Integer(0);
      String message = "";
      String metric_name = "";
      String metric_col = "";
      String key_val = "";
      Timestamp load_time = null;
      Float value = null;
      String met_label = "";
      String col_label = "";
      String met_label_nlsid = "";
      String col_label_nlsid = "";
      String target_name = "";
      String messageId = "";
      String messageParams = "";
      String impact = "";

      severity = new Integer(resultSet.getInt(1));
      message = resultSet.getString(2);
      timestamp = resultSet.getTimestamp(3);
      // getFloat returns 0 for SQL NULL. So when the outer join to current metrics finds no row,
      // the value is 0.0 rather than null, while load_time comes back null.
      value = new Float(resultSet.getFloat(4));
      load_time = resultSet.getTimestamp(5);
      metric_name = resultSet.getString(6);
      metric_col = resultSet.getString(7);
      // Columns 15 and 16 are the metric and column label NLS ids, which come last in the select
      // list. Every index read here must stay in step with the select order of the alert queries
      // below.
      met_label_nlsid = resultSet.getString(15);
      col_label_nlsid = resultSet.getString(16);
      key_val = resultSet.getString(8);
      met_label = resultSet.getString(9);
      col_label = resultSet.getString(10);
      target_name = resultSet.getString(11);
      messageId = resultSet.getString(12);
      messageParams = resultSet.getString(13);
      impact = resultSet.getString(14);

      try {
        message =
            TargetMetricUtil.getLocalizedSeverityMessage(request, type, message, messageId, messageParams);

        // A label is localized only when an NLS id is present; otherwise the stored label is used
        // as is.
        if ((met_label_nlsid != null) && !(met_label_nlsid.equals(""))) {
          met_label =
              TargetMetricUtil.getLocalizedLabel(request, type, met_label, met_label_nlsid);
        }

        if ((col_label_nlsid != null) && !(col_label_nlsid.equals(""))) {
          col_label =
              TargetMetricUtil.getLocalizedLabel(request, type, col_label, col_label_nlsid);
        }
      } catch (Throwable t) {
        ExceptionLogger log = new ExceptionLogger(s_log);
        if (log.isErrorEnabled()) {
          log.error(t + ": " + t.getMessage());
          log.logStackTrace(t);
        }
      }

      alert[0] = severity;
      // String slots are never null: a null column becomes the empty string. The timestamp slots
      // may still be null.
      alert[1] = message == null ? "" : message;
      alert[2] = timestamp;

      // For alertLog and UserAudit rows, the value and its collection time are left null whatever
      // the query returned.
      if ("alertLog".equals(metric_name) || "UserAudit".equals(metric_name)) {
        alert[3] = null;
        alert[4] = null;
      } else {
        alert[3] = value;
        alert[4] = load_time;
      }

      alert[5] = metric_name == null ? "" : metric_name;
      alert[6] = metric_col == null ? "" : metric_col;
      alert[7] = key_val == null ? "" : key_val;
      alert[8] = met_label == null ? "" : met_label;
      alert[9] = col_label == null ? "" : col_label;
      alert[10] = target_name == null ? "" : target_name;
      alert[13] = impact == null ? "" : impact;

      // Add the target type to the array
      alert[11] = type;

      al.add(alert);
    } catch (SQLException e) {
      if (s_log.isDebugEnabled())
        s_log.debug("Problem getting alerts " + e.getMessage());
    } catch (Exception e) {
      if (s_log.isDebugEnabled())
        s_log.debug("DBInstanceInitializer.initializeAlerts: failed to initialize alerts", e);
    }
  }

  /**
   * Uses the same alert layout as the request-based overload, but localizes with bundles loaded
   * once by the caller. Any of those bundles may be null.
   */
  public static void initializeAlerts(ResultSet resultSet,
                                      ArrayList al,
                                      String type,
                                      Locale locale,
                                      HttpServletRequest request,
                                      ResourceBundle emsysBundle,
                                      ResourceBundle genBundle,
                                      ResourceBundle extBundle) {
    try {
      Object[] alert = new Object[14];
      Timestamp timestamp = null;
      Integer severity = new Integer(0);
      String message = "";
      String metric_name = "";
      String metric_col = "";
      String key_val = "";
      Timestamp load_time = null;
      Float value = null;
      String met_label = "";
      String col_label = "";
      String met_label_nlsid = "";
      String col_label_nlsid = "";
      String target_name = "";
      String messageId = "";
      String messageParams = "";
      String impact = "";

      severity = new Integer(resultSet.getInt(1));
      message = resultSet.getString(2);
      timestamp = resultSet.getTimestamp(3);
      value = new Float(resultSet.getFloat(4));
      load_time = resultSet.getTimestamp(5);
      metric_name = resultSet.getString(6);
      metric_col = resultSet.getString(7);
      met_label_nlsid = resultSet.getString(15);
      col_label_nlsid = resultSet.getString(16);
      key_val = resultSet.getString(8);
      met_label = resultSet.getString(9);
      col_label = resultSet.getString(10);
      target_name = resultSet.getString(11);
      messageId = resultSet.getString(12);
      messageParams = resultSet.getString(13);
      impact = resultSet.getString(14);

      try {
        message =
            _getLocalizedSeverityMessage(message, messageId, messageParams, emsysBundle, genBundle,
                                         extBundle);

        if ((met_label_nlsid != null) && !(met_label_nlsid.equals(""))) {
          met_label =
              _getLocalizedLabel(met_label, met_label_nlsid, emsysBundle, genBundle, extBundle);
        }

        if ((col_label_nlsid != null) && !(col_label_nlsid.equals(""))) {
          col_label =
              _getLocalizedLabel(col_label, col_label_nlsid, emsysBundle, genBundle, extBundle);
        }
      } catch (Throwable t) {
        ExceptionLogger log = new ExceptionLogger(s_log);
        if (log.isErrorEnabled()) {
          log.error(t + ": " + t.getMessage());
          log.logStackTrace(t);
        }
      }

      alert[0] = severity;
      alert[1] = message == null ? "" : message;
      alert[2] = timestamp;

      if ("alertLog".equals(metric_name) || "UserAudit".equals(metric_name)) {
        alert[3] = null;
        alert[4] = null;
      } else {
        alert[3] = value;
        alert[4] = load_time;
      }

      alert[5] = metric_name == null ? "" : metric_name;
      alert[6] = metric_col == null ? "" : metric_col;
      alert[7] = key_val == null ? "" : key_val;
      alert[8] = met_label == null ? "" : met_label;
      alert[9] = col_label == null ? "" : col_label;
      alert[10] = target_name == null ? "" : target_name;
      alert[13] = impact == null ? "" : impact;

      // Add the target type to the array
      alert[11] = type;

      al.add(alert);
    } catch (SQLException e) {
      if (s_log.isDebugEnabled())
        s_log.debug("Problem getting alerts " + e.getMessage());
    } catch (Exception e) {
      if (s_log.isDebugEnabled())
        s_log.debug("DBInstanceInitializer.initializeAlerts: failed to initialize alerts", e);
    }
  }

  /**
   * The result set must already be positioned on its first row. The message bundles are loaded
   * once for the whole result set. A bundle that cannot be loaded is logged and passed on as null;
   * this does not stop the rows from being read.
   */
  private static void initAlertsResultSet(ResultSet resultSet,
                                          HttpServletRequest request,
                                          Locale locale,
                                          String targetType,
                                          ArrayList al) throws SQLException {
    String agtBundleName = TargetMetricUtil.getGenResourceBundleName(request, targetType);
    String repBundleName = TargetMetricUtil.getExtResourceBundleName(request, targetType);

    ResourceBundle emsysBundle = null;
    try {
      emsysBundle = ResourceBundle.getBundle(EMSysMsg.class.getName(), locale);
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("DBInstanceInitializer.initAlertsResultSet: failed to get emsysBundle", e);
      }
    }

    ResourceBundle genBundle = null;
    try {
      genBundle = ResourceBundle.getBundle(agtBundleName, locale);
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("DBInstanceInitializer.initAlertsResultSet: failed to get " + agtBundleName, e);
      }
    }

    ResourceBundle extBundle = null;
    try {
      extBundle = ResourceBundle.getBundle(repBundleName, locale);
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("DBInstanceInitializer.initAlertsResultSet: failed to get " + repBundleName, e);
      }
    }

    // The caller has already moved the cursor onto the first row, so that row is handled here
    // before the loop. Dropping this call would lose the first, highest-severity alert.
    initializeAlerts(resultSet, al, targetType, locale, request, emsysBundle, genBundle, extBundle);
    // Each row is converted on its own; a row that fails is logged and skipped, and the remaining
    // rows are still added.
    while (resultSet.next()) {
      initializeAlerts(resultSet, al, targetType, locale, request, emsysBundle, genBundle,
                       extBundle);
    }
  }

  private static void initializeRelatedAlerts(DBInstance attribute, EMConnection con) {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    // The joins to d are outer joins, so an alert with no current metric row still appears, with
    // d's value and collection time null. A category_prop of a single space on a metric row
    // matches any target value. Impact is filled only for adrAlertLogIncidentError rows and is
    // null for all others. The text ends with a space so the ORDER BY appended later stays a
    // separate token.
    final String SQLtxt =
      "select severity_code, message, " + "b.collection_timestamp, d.value, " +
      "d.collection_timestamp, c.metric_name, metric_column, " + "b.key_value, " +
      "c.metric_label, c.column_label, a.target_name, " +
      "b.message_nlsid, b.message_params, " +
      "case when c.metric_name != 'adrAlertLogIncidentError' then NULL else " + "(select " +
      "p.string_value from mgmt_current_metrics p, mgmt_metrics q " +
      "      where " + "p.metric_guid = q.metric_guid and " +
      "            q.metric_name = 'adrAlertLogIncidentError' and " +
      "            q.metric_column = 'impact' and " + "            p.key_value = b.key_value and " +
      "            p.target_guid = b.target_guid and " + "            q.type_meta_ver = a.type_meta_ver and " +
      "            (q.category_prop_1 = a.category_prop_1 or " + "             q.category_prop_1 = ' ') and " +
      "            (q.category_prop_2 = a.category_prop_2 or " + "             q.category_prop_2 = ' ') and " +
      "            (q.category_prop_3 = a.category_prop_3 or " + "             q.category_prop_3 = ' ') and " +
      "            (q.category_prop_4 = a.category_prop_4 or " + "             q.category_prop_4 = ' ') and " +
      "            (q.category_prop_5 = a.category_prop_5 or " + "             q.category_prop_5 = ' ')) end as impact, " +
      "e.metric_label_nlsid, c.column_label_nlsid " + "from mgmt_targets a, " +
      "mgmt_current_severity b, " + "mgmt_metrics c, " + "mgmt_current_metrics d, " + "(select " +
      "category_prop_1, category_prop_2, category_prop_3, " +
      " category_prop_4, category_prop_5,metric_name, target_type, " + " type_meta_ver, " +
      "metric_label_nlsid " + "from mgmt_metrics " + "where metric_column = ' ') e " +
      "where " +
      "a.target_guid = b.target_guid and " +
      "b.metric_guid = c.metric_guid and " +
      "b.metric_guid = d.metric_guid(+) and " +
      "b.target_guid = d.target_guid(+) and " +
      "e.target_type = a.target_type and " +
      "e.metric_name = c.metric_name and " +
      "b.key_value = d.key_value(+) and " +
      "a.target_name = ? and " +
      "a.target_type = ? and " +
      "c.type_meta_ver = e.type_meta_ver " + "AND c.type_meta_ver = a.type_meta_ver " +
      "AND (c.category_prop_1 = a.category_prop_1 OR " + "          c.category_prop_1 = ' ') " +
      "     AND (c.category_prop_2 = a.category_prop_2 OR " + "           c.category_prop_2 = ' ') " +
      "     AND (c.category_prop_3 = a.category_prop_3 OR " + "           c.category_prop_3 = ' ') " +
      "     AND (c.category_prop_4 = a.category_prop_4 OR " + "           c.category_prop_4 = ' ') " +
      "     AND (c.category_prop_5 = a.category_prop_5 OR " + "           c.category_prop_5 = ' ') " +
      "AND (e.category_prop_1 = a.category_prop_1 OR " + "         e.category_prop_1 = ' ') " +
      "    AND (e.category_prop_2 = a.category_prop_2 OR " + "         e.category_prop_2 = ' ') " +
      "    AND (e.category_prop_3 = a.category_prop_3 OR " + "         e.category_prop_3 = ' ') " +
      "    AND (e.category_prop_4 = a.category_prop_4 OR " + "         e.category_prop_4 = ' ') " +
      "    AND (e.category_prop_5 = a.category_prop_5 OR " + "         e.category_prop_5 = ' ') ";

    ArrayList al = new ArrayList();

    try {

      // A null connection takes the same path as a failed query, so the related alerts end up as
      // an empty list.
      if (con == null) {
        throw new SQLException();
      }
      // Ordering by the first column puts the highest severity code first.
      sqlStmt = con.prepareStatement(SQLtxt + "ORDER BY 1 desc");

      sqlStmt.setString(1, attribute.m_hostName);
      sqlStmt.setString(2, "host");
      resultSet = sqlStmt.executeQuery();
      if (resultSet.next()) {
        Locale locale = attribute.getLocale();
        String targetType = "host";
        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        initAlertsResultSet(resultSet, request, locale, targetType, al);
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("Failed to initialize object: " + e.getMessage());
      }
      return;
    } finally {
      // This runs even after the catch returns, so m_relatedAlerts is always replaced by a fresh
      // list, empty when the connection is null or the query fails. The listener and OSM alert
      // methods append to this list, so this method must run before them.
      attribute.m_relatedAlerts = al;
      JDBCUtil.close(sqlStmt, resultSet);
    }
  }

  private static void initializeListenerAlerts(DBInstance attribute, EMConnection con) {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    // Listeners are matched by host name, so alerts from every listener on the instance's host are
    // collected. The inline view filters on oracle_listener itself because this query has no
    // e.target_type join.
    final String SQLtxt =
      "select severity_code, message, " + "b.collection_timestamp, d.value, " +
      "d.collection_timestamp, c.metric_name, metric_column, " + "b.key_value, " +
      "c.metric_label, c.column_label, a.target_name, " +
      "b.message_nlsid, b.message_params, " +
      "case when c.metric_name != 'adrAlertLogIncidentError' then NULL else " + "(select " +
      "p.string_value from mgmt_current_metrics p, mgmt_metrics q " +
      "      where " + "p.metric_guid = q.metric_guid and " +
      "            q.metric_name = 'adrAlertLogIncidentError' and " +
      "            q.metric_column = 'impact' and " + "            p.key_value = b.key_value and " +
      "            p.target_guid = b.target_guid and " + "            q.type_meta_ver = a.type_meta_ver and " +
      "            (q.category_prop_1 = a.category_prop_1 or " + "             q.category_prop_1 = ' ') and " +
      "            (q.category_prop_2 = a.category_prop_2 or " + "             q.category_prop_2 = ' ') and " +
      "            (q.category_prop_3 = a.category_prop_3 or " + "             q.category_prop_3 = ' ') and " +
      "            (q.category_prop_4 = a.category_prop_4 or " + "             q.category_prop_4 = ' ') and " +
      "            (q.category_prop_5 = a.category_prop_5 or " + "             q.category_prop_5 = ' ')) end as impact, " +
      "e.metric_label_nlsid, c.column_label_nlsid " + "from mgmt_targets a, " +
      "mgmt_current_severity b, " + "mgmt_metrics c, " + "mgmt_current_metrics d, " + "(select " +
      "category_prop_1, category_prop_2, category_prop_3, " +
      " category_prop_4, category_prop_5,metric_name, target_type, " + " type_meta_ver, " +
      "metric_label_nlsid " + "from mgmt_metrics " + "where metric_column = ' ' " +
      " and target_type = 'oracle_listener') e " + "where " +
      "a.target_guid = b.target_guid and " +
      "b.metric_guid = c.metric_guid and " +
      "b.metric_guid = d.metric_guid(+) and " +
      "b.target_guid = d.target_guid(+) and " +
      "e.metric_name = c.metric_name and " +
      "b.key_value = d.key_value(+) and " +
      "a.host_name = ? and " +
      "a.target_type = 'oracle_listener' and " +
      "c.type_meta_ver = e.type_meta_ver " + "AND c.type_meta_ver = a.type_meta_ver " +
      "AND (c.category_prop_1 = a.category_prop_1 OR " + "          c.category_prop_1 = ' ') " +
      "     AND (c.category_prop_2 = a.category_prop_2 OR " + "           c.category_prop_2 = ' ') " +
      "     AND (c.category_prop_3 = a.category_prop_3 OR " + "           c.category_prop_3 = ' ') " +
      "     AND (c.category_prop_4 = a.category_prop_4 OR " + "           c.category_prop_4 = ' ') " +
      "     AND (c.category_prop_5 = a.category_prop_5 OR " + "           c.category_prop_5 = ' ') " +
      "AND (e.category_prop_1 = a.category_prop_1 OR " + "         e.category_prop_1 = ' ') " +
      "    AND (e.category_prop_2 = a.category_prop_2 OR " + "         e.category_prop_2 = ' ') " +
      "    AND (e.category_prop_3 = a.category_prop_3 OR " + "         e.category_prop_3 = ' ') " +
      "    AND (e.category_prop_4 = a.category_prop_4 OR " + "         e.category_prop_4 = ' ') " +
      "    AND (e.category_prop_5 = a.category_prop_5 OR " + "         e.category_prop_5 = ' ') ";

    try {

      if (con == null) {
        throw new SQLException();
      }
      sqlStmt = con.prepareStatement(SQLtxt + "ORDER BY 1 desc");
      sqlStmt.setString(1, attribute.m_hostName);
      resultSet = sqlStmt.executeQuery();
      if (resultSet.next()) {
        Locale locale = attribute.getLocale();
        String targetType = "oracle_listener";
        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        // This appends to the list set by initializeRelatedAlerts rather than replacing it. Host
        // and listener alerts end up in one list, each group ordered by severity only within
        // itself.
        initAlertsResultSet(resultSet, request, locale, targetType, attribute.m_relatedAlerts);
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("Failed to initialize object: " + e.getMessage());
      }
      return;
    } finally {
      JDBCUtil.close(sqlStmt, resultSet);
    }
  }

  /**
   * The job status bean is created only when both the instance and the connection are present;
   * otherwise m_jobStatusBean is left as it was.
   */
  private static void initializeJobStatus(final DBInstance attribute, final EMConnection con) {
    if ((attribute != null) && (con != null)) {
      // create job status bean
      attribute.m_jobStatusBean = new JobStatusBean();
      attribute.m_jobStatusBean.initialize((ServletContext)attribute.getBajaContext()
                                                                    .getService(ServletContext.class,
                                                                                null),
                                           attribute.getBajaContext().getServletRequest(),
                                           attribute.getTargetName(), attribute.getTargetType(),
                                           attribute.m_targetGuid);
    }
  }

  /**
   * Adds OSM instance alerts to m_relatedAlerts and is skipped when OSM usage is not shown. Like
   * the listener alerts, it depends on initializeRelatedAlerts having set the list first.
   */
  private static void initializeOsmAlerts(DBInstance attribute, EMConnection con) {
    if ((attribute == null) || !attribute.getShowOsmUsage()) {
      // Nothing to do unless OSM usage is shown.
      return;
    }

    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    final String SQLtxt =
      "select severity_code, message, " + "b.collection_timestamp, d.value, " +
      "d.collection_timestamp, c.metric_name, metric_column, " + "b.key_value, " +
      "c.metric_label, c.column_label, a.target_name, " +
      "b.message_nlsid, b.message_params, " +
      "case when c.metric_name != 'adrAlertLogIncidentError' then NULL else " + "(select " +
      "p.string_value from mgmt_current_metrics p, mgmt_metrics q " +
      "      where " + "p.metric_guid = q.metric_guid and " +
      "            q.metric_name = 'adrAlertLogIncidentError' and " +
      "            q.metric_column = 'impact' and " + "            p.key_value = b.key_value and " +
      "            p.target_guid = b.target_guid and " + "            q.type_meta_ver = a.type_meta_ver and " +
      "            (q.category_prop_1 = a.category_prop_1 or " + "             q.category_prop_1 = ' ') and " +
      "            (q.category_prop_2 = a.category_prop_2 or " + "             q.category_prop_2 = ' ') and " +
      "            (q.category_prop_3 = a.category_prop_3 or " + "             q.category_prop_3 = ' ') and " +
      "            (q.category_prop_4 = a.category_prop_4 or " + "             q.category_prop_4 = ' ') and " +
      "            (q.category_prop_5 = a.category_prop_5 or " + "             q.category_prop_5 = ' ')) end as impact, " +
      "e.metric_label_nlsid, c.column_label_nlsid " + "from mgmt_targets a, " +
      "mgmt_current_severity b, " + "mgmt_metrics c, " + "mgmt_current_metrics d, " + "(select " +
      "category_prop_1, category_prop_2, category_prop_3, " +
      " category_prop_4, category_prop_5,metric_name, target_type, " + " type_meta_ver, " +
      "metric_label_nlsid " + "from mgmt_metrics " + "where metric_column = ' ') e " +
      "where " +
      "a.target_guid = b.target_guid and " +
      "b.metric_guid = c.metric_guid and " +
      "b.metric_guid = d.metric_guid(+) and " +
      "b.target_guid = d.target_guid(+) and " +
      "e.target_type = a.target_type and " +
      "e.metric_name = c.metric_name and " +
      "b.key_value = d.key_value(+) and " +
      "a.target_name = ? and " +
      "a.target_type = ? and " +
      "c.type_meta_ver = e.type_meta_ver " + "AND c.type_meta_ver = a.type_meta_ver " +
      "AND (c.category_prop_1 = a.category_prop_1 OR " + "          c.category_prop_1 = ' ') " +
      "     AND (c.category_prop_2 = a.category_prop_2 OR " + "           c.category_prop_2 = ' ') " +
      "     AND (c.category_prop_3 = a.category_prop_3 OR " + "           c.category_prop_3 = ' ') " +
      "     AND (c.category_prop_4 = a.category_prop_4 OR " + "           c.category_prop_4 = ' ') " +
      "     AND (c.category_prop_5 = a.category_prop_5 OR " + "           c.category_prop_5 = ' ') " +
      "AND (e.category_prop_1 = a.category_prop_1 OR " + "         e.category_prop_1 = ' ') " +
      "    AND (e.category_prop_2 = a.category_prop_2 OR " + "         e.category_prop_2 = ' ') " +
      "    AND (e.category_prop_3 = a.category_prop_3 OR " + "         e.category_prop_3 = ' ') " +
      "    AND (e.category_prop_4 = a.category_prop_4 OR " + "         e.category_prop_4 = ' ') " +
      "    AND (e.category_prop_5 = a.category_prop_5 OR " + "         e.category_prop_5 = ' ') ";

    try {

      if (con == null) {
        throw new SQLException();
      }

      sqlStmt = con.prepareStatement(SQLtxt + "ORDER BY 1 desc");
      sqlStmt.setString(1, attribute.getOsmTargetName());
      sqlStmt.setString(2, "osm_instance");
      resultSet = sqlStmt.executeQuery();
      if (resultSet.next()) {
        Locale locale = attribute.getLocale();
        String targetType = "osm_instance";
        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        initAlertsResultSet(resultSet, request, locale, targetType, attribute.m_relatedAlerts);
      }
    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("Failed to initialize osm alerts: " + e.getMessage());
      }
      return;
    } finally {
      JDBCUtil.close(sqlStmt, resultSet);

    }
  }
}
