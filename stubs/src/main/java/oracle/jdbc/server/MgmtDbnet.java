/*
 * Stands in for the repository's server package MGMT_DBNET (the listener home page's figures):
 * its aliases in the database replacement (seed file seed/net-conf.sql). Each procedure gives its
 * OUT values as Object[] in the order of the call's OUT binds; a cursor is a result set over the
 * repository's tables.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

public class MgmtDbnet
{
  private MgmtDbnet()
  {
  }

  /**
   * get_lsnr_home_page_data(name, type, OUT display name, last load time, current status,
   * availability, severity, number of alerts, host, host display name, tnsPing severity, start of
   * the current status, metrics cursor): the target's row, its current availability, the worst
   * current severity and the number of current alerts, the tnsPing column's severity, and its
   * current metric values (metric, column, value, string value). ORA-20206 for no such target.
   */
  public static Object[] getLsnrHomePageData(Connection c, String name, String type, Object dispName,
    Object loadTime, Object status, Object avail, Object severity, Object alerts, Object host,
    Object hostDispName, Object pingSeverity, Object startDate, Object metrics) throws SQLException
  {
    ResultSet t = query(c, "SELECT T.DISPLAY_NAME, (SELECT FORMATDATETIME(MAX(M.COLLECTION_TIMESTAMP), "
      + "'dd-MM-yyyy HH:mm:ss') FROM SYSMAN.MGMT_CURRENT_METRICS M WHERE M.TARGET_GUID = T.TARGET_GUID), "
      + "A.CURRENT_STATUS, (SELECT MAX(S.SEVERITY_CODE) FROM SYSMAN.MGMT_CURRENT_SEVERITY S "
      + "WHERE S.TARGET_GUID = T.TARGET_GUID), (SELECT COUNT(*) FROM SYSMAN.MGMT$ALERT_CURRENT L "
      + "WHERE L.TARGET_NAME = T.TARGET_NAME AND L.TARGET_TYPE = T.TARGET_TYPE), T.HOST_NAME, "
      + "(SELECT H.DISPLAY_NAME FROM SYSMAN.MGMT_TARGETS H WHERE H.TARGET_NAME = T.HOST_NAME "
      + "AND H.TARGET_TYPE = 'host'), (SELECT MAX(S.SEVERITY_CODE) FROM SYSMAN.MGMT_CURRENT_SEVERITY S, "
      + "SYSMAN.MGMT_METRICS D WHERE S.TARGET_GUID = T.TARGET_GUID AND S.METRIC_GUID = D.METRIC_GUID "
      + "AND D.METRIC_NAME = 'Response' AND D.METRIC_COLUMN = 'tnsPing'), (SELECT MAX(V.START_COLLECTION_TIMESTAMP) "
      + "FROM SYSMAN.MGMT_AVAILABILITY V WHERE V.TARGET_GUID = T.TARGET_GUID AND V.END_COLLECTION_TIMESTAMP IS NULL) "
      + "FROM SYSMAN.MGMT_TARGETS T LEFT JOIN SYSMAN.MGMT_CURRENT_AVAILABILITY A ON A.TARGET_GUID = T.TARGET_GUID "
      + "WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ?", name, type);
    if (!t.next())
      throw new SQLException("ORA-20206: Target does not exist: " + name, "72000", 20206);
    Object current = t.getObject(3);
    return new Object[] { t.getString(1), t.getString(2), current, null, t.getObject(4), t.getObject(5),
      t.getString(6), t.getString(7), t.getObject(8), t.getTimestamp(9),
      query(c, "SELECT METRIC_NAME, METRIC_COLUMN, TO_CHAR(VALUE), STRING_VALUE FROM SYSMAN.MGMT$METRIC_CURRENT "
        + "WHERE TARGET_NAME = ? AND TARGET_TYPE = ? ORDER BY METRIC_NAME, METRIC_COLUMN", name, type) };
  }

  /**
   * get_databases_info(name, type, OUT cursor): the databases the listener serves, those on its
   * host at its port: name, type, display name, type display name, worst current severity,
   * availability, availability banner status, warning and critical alert counts.
   */
  public static Object[] getDatabasesInfo(Connection c, String name, String type, Object cursor)
    throws SQLException
  {
    return new Object[] { query(c, "SELECT D.TARGET_NAME, D.TARGET_TYPE, D.DISPLAY_NAME, Y.TYPE_DISPLAY_NAME, "
      + "(SELECT MAX(S.SEVERITY_CODE) FROM SYSMAN.MGMT_CURRENT_SEVERITY S WHERE S.TARGET_GUID = D.TARGET_GUID), "
      + "A.CURRENT_STATUS, A.CURRENT_STATUS, (SELECT COUNT(*) FROM SYSMAN.MGMT$ALERT_CURRENT L "
      + "WHERE L.TARGET_NAME = D.TARGET_NAME AND L.TARGET_TYPE = D.TARGET_TYPE AND L.VIOLATION_LEVEL = 20), "
      + "(SELECT COUNT(*) FROM SYSMAN.MGMT$ALERT_CURRENT L WHERE L.TARGET_NAME = D.TARGET_NAME "
      + "AND L.TARGET_TYPE = D.TARGET_TYPE AND L.VIOLATION_LEVEL = 25) "
      + "FROM SYSMAN.MGMT_TARGETS T, SYSMAN.MGMT_TARGET_PROPERTIES TP, SYSMAN.MGMT_TARGETS D, "
      + "SYSMAN.MGMT_TARGET_PROPERTIES DP, SYSMAN.MGMT_TARGET_TYPES Y, SYSMAN.MGMT_CURRENT_AVAILABILITY A "
      + "WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND TP.TARGET_GUID = T.TARGET_GUID "
      + "AND TP.PROPERTY_NAME = 'Port' AND D.TARGET_TYPE = 'oracle_database' AND D.HOST_NAME = T.HOST_NAME "
      + "AND DP.TARGET_GUID = D.TARGET_GUID AND DP.PROPERTY_NAME = 'Port' AND DP.PROPERTY_VALUE = TP.PROPERTY_VALUE "
      + "AND Y.TARGET_TYPE = D.TARGET_TYPE AND A.TARGET_GUID = D.TARGET_GUID ORDER BY D.TARGET_NAME", name, type) };
  }

  /**
   * get_lsnr_homepage_info(name, type, OUT ..., metrics cursor, databases cursor): the OUT values
   * and metrics cursor of get_lsnr_home_page_data, then the cursor of get_databases_info.
   * ORA-20206 for no such target.
   */
  public static Object[] getLsnrHomepageInfo(Connection c, String name, String type, Object dispName,
    Object loadTime, Object status, Object avail, Object severity, Object alerts, Object host,
    Object hostDispName, Object pingSeverity, Object startDate, Object metrics, Object databases)
    throws SQLException
  {
    Object[] home = getLsnrHomePageData(c, name, type, null, null, null, null, null, null, null, null,
      null, null, null);
    Object[] out = Arrays.copyOf(home, home.length + 1);
    out[home.length] = getDatabasesInfo(c, name, type, null)[0];
    return out;
  }

  /**
   * getLsnrPerfChartData(name, range, OUT cursor): the listener's connections established and
   * refused (metric Load) from the repository's raw metric data over the range before the last
   * collection: "2" hours of raw points, "12" hours of hourly averages, "7*24" of daily averages;
   * columns estConns, refConns, time. Another range: ORA-20000.
   */
  public static Object[] getLsnrPerfChartData(Connection c, String name, String range, Object cursor)
    throws SQLException
  {
    int hours = "2".equals(range) ? 2 : "12".equals(range) ? 12 : "7*24".equals(range) ? 7 * 24 : -1;
    if (hours < 0)
      throw new SQLException("ORA-20000: unknown range " + range, "72000", 20000);
    String time = (hours == 2) ? "E.COLLECTION_TIMESTAMP"
      : "DATE_TRUNC('" + (hours == 12 ? "HOUR" : "DAY") + "', E.COLLECTION_TIMESTAMP)";
    return new Object[] { query(c, "SELECT AVG(NVL(E.VALUE, 0)), AVG(NVL(R.VALUE, 0)), " + time + " T "
      + "FROM SYSMAN.MGMT_TARGETS G, SYSMAN.MGMT_METRICS ME, SYSMAN.MGMT_METRICS MR, SYSMAN.MGMT_METRICS_RAW E, "
      + "SYSMAN.MGMT_METRICS_RAW R WHERE G.TARGET_NAME = ? AND G.TARGET_TYPE = 'oracle_listener' "
      + "AND ME.TARGET_TYPE = G.TARGET_TYPE AND ME.METRIC_NAME = 'Load' AND ME.METRIC_COLUMN = 'estConns' "
      + "AND MR.TARGET_TYPE = G.TARGET_TYPE AND MR.METRIC_NAME = 'Load' AND MR.METRIC_COLUMN = 'refConns' "
      + "AND E.TARGET_GUID = G.TARGET_GUID AND E.METRIC_GUID = ME.METRIC_GUID AND R.TARGET_GUID = G.TARGET_GUID "
      + "AND R.METRIC_GUID = MR.METRIC_GUID AND R.COLLECTION_TIMESTAMP = E.COLLECTION_TIMESTAMP "
      + "AND E.COLLECTION_TIMESTAMP >= (SELECT MAX(X.COLLECTION_TIMESTAMP) FROM SYSMAN.MGMT_METRICS_RAW X "
      + "WHERE X.TARGET_GUID = G.TARGET_GUID) - CAST(? AS INT) / 24.0 GROUP BY " + time + " ORDER BY 3", name, hours) };
  }

  /** The rows of a query of the repository with its values bound in order. */
  static ResultSet query(Connection c, String sql, Object... values) throws SQLException
  {
    PreparedStatement st = c.prepareStatement(sql);
    for (int i = 0; i < values.length; i++)
      st.setObject(i + 1, values[i]);
    return st.executeQuery();
  }
}
