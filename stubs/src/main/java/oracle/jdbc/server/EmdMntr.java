/*
 * Stands in for the repository's server package EMD_MNTR (the metric pages): its aliases in the
 * database replacement (seed/dbtarget.sql: CREATE ALIAS EMD_MNTR.<NAME>). All metrics lists the
 * metrics of the repository's metric metadata for the target's type with their thresholds and
 * last collection.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class EmdMntr
{
  private EmdMntr()
  {
  }

  /**
   * get_all_metrics(target name, target type, metrics cursor, target cursor): the OUT cursors. The
   * first holds, metric by metric, a row of the metric (type 2, its key column) followed by a row of
   * each of its columns that is not a key (type 0, with the target's thresholds and last collection
   * time); the second the target's load and last collection time and its time zone region.
   * ORA-20206 where the repository has no such target.
   */
  public static Object[] getAllMetrics(Connection conn, String name, String type, Object metrics,
                                       Object target) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement(
        "SELECT COUNT(*) FROM SYSMAN.MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?");
    st.setString(1, name);
    st.setString(2, type);
    ResultSet rs = st.executeQuery();
    rs.next();
    if (rs.getInt(1) == 0)
      throw new SQLException("ORA-20206: Target does not exist: " + name, "72000", 20206);
    st.close();
    String last = "(SELECT MAX(c.COLLECTION_TIMESTAMP) FROM SYSMAN.MGMT_CURRENT_METRICS c, "
      + "SYSMAN.MGMT_METRICS k WHERE c.TARGET_GUID = t.TARGET_GUID AND c.METRIC_GUID = k.METRIC_GUID "
      + "AND k.TARGET_TYPE = t.TARGET_TYPE AND k.METRIC_NAME = m.METRIC_NAME)";
    PreparedStatement list = conn.prepareStatement(
        "SELECT metric_name, metric_column, key_column, metric_label, column_label, metric_type, "
      + "warning_threshold, critical_threshold, err_timestamp, collection_timestamp, "
      + "metric_label_nlsid, column_label_nlsid FROM ("
      + "SELECT m.METRIC_NAME metric_name, ' ' metric_column, MAX(CASE WHEN m.KEY_ORDER = 1 "
      + "THEN m.METRIC_COLUMN END) key_column, COALESCE(MAX(m.METRIC_LABEL), m.METRIC_NAME) metric_label, "
      + "NULL column_label, 2 metric_type, NULL warning_threshold, NULL critical_threshold, "
      + "CAST(NULL AS TIMESTAMP) err_timestamp, CAST(NULL AS TIMESTAMP) collection_timestamp, "
      + "NULL metric_label_nlsid, NULL column_label_nlsid, 0 row_order "
      + "FROM SYSMAN.MGMT_METRICS m WHERE m.TARGET_TYPE = ? GROUP BY m.METRIC_NAME "
      + "UNION ALL SELECT m.METRIC_NAME, m.METRIC_COLUMN, NULL, COALESCE(m.METRIC_LABEL, m.METRIC_NAME), "
      + "m.COLUMN_LABEL, 0, NULLIF(TRIM(h.WARNING_THRESHOLD), ''), NULLIF(TRIM(h.CRITICAL_THRESHOLD), ''), "
      + "NULL, CAST(" + last + " AS TIMESTAMP), NULL, m.COLUMN_LABEL_NLSID, 1 "
      + "FROM SYSMAN.MGMT_TARGETS t JOIN SYSMAN.MGMT_METRICS m ON m.TARGET_TYPE = t.TARGET_TYPE "
      + "LEFT JOIN SYSMAN.MGMT_METRIC_THRESHOLDS h ON h.TARGET_GUID = t.TARGET_GUID "
      + "AND h.METRIC_GUID = m.METRIC_GUID WHERE t.TARGET_NAME = ? AND t.TARGET_TYPE = ? "
      + "AND NVL(m.KEY_ORDER, 0) = 0) ORDER BY metric_label, metric_name, row_order, column_label");
    list.setString(1, type);
    list.setString(2, name);
    list.setString(3, type);
    PreparedStatement info = conn.prepareStatement(
        "SELECT NVL(MAX(c.COLLECTION_TIMESTAMP), CURRENT_TIMESTAMP) load_timestamp, "
      + "NVL(MAX(c.COLLECTION_TIMESTAMP), CURRENT_TIMESTAMP) last_load_time, t.TIMEZONE_REGION "
      + "timezone_region FROM SYSMAN.MGMT_TARGETS t LEFT JOIN SYSMAN.MGMT_CURRENT_METRICS c "
      + "ON c.TARGET_GUID = t.TARGET_GUID WHERE t.TARGET_NAME = ? AND t.TARGET_TYPE = ? "
      + "GROUP BY t.TIMEZONE_REGION");
    info.setString(1, name);
    info.setString(2, type);
    return new Object[] { list.executeQuery(), info.executeQuery() };
  }
}
