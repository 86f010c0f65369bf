/*
 * Stands in for the repository's server package EMD_RAC (the cluster databases of the repository):
 * its aliases in the database replacement (seed file seed/rac.sql).
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class EmdRac
{
  private EmdRac()
  {
  }

  /**
   * get_dbname(target name, type, OUT name, OUT domain): the cluster database's name (its DBName
   * property) and domain (what its ServiceName property holds after the name's first dot, or none).
   */
  public static String[] getDbname(Connection conn, String name, String type, String dbName,
                                   String domain) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement("SELECT P.PROPERTY_NAME, P.PROPERTY_VALUE "
      + "FROM SYSMAN.MGMT_TARGETS T, SYSMAN.MGMT_TARGET_PROPERTIES P WHERE P.TARGET_GUID = T.TARGET_GUID "
      + "AND T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND P.PROPERTY_NAME IN ('DBName', 'ServiceName')");
    String[] out = new String[2];
    try
    {
      st.setString(1, name);
      st.setString(2, type);
      ResultSet rs = st.executeQuery();
      while (rs.next())
        if (rs.getString(1).equals("DBName"))
          out[0] = rs.getString(2);
        else if (rs.getString(2) != null && rs.getString(2).indexOf('.') > 0)
          out[1] = rs.getString(2).substring(rs.getString(2).indexOf('.') + 1);
    }
    finally
    {
      st.close();
    }
    return out;
  }
  private static final String MEMBERS = "SELECT MEMBER_TARGET_NAME FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS "
    + "WHERE COMPOSITE_TARGET_NAME = ? AND COMPOSITE_TARGET_TYPE = 'rac_database' "
    + "AND MEMBER_TARGET_TYPE = 'oracle_database'";

  /**
   * get_problemsrv_srvperf_for_db(cluster database, cluster, OUT alerts, OUT performance): the
   * current alerts of the services' metrics (service, service_performance) of the cluster
   * database and its instances (service, critical or warning, metric, column, target, type,
   * value, key) and, a row per service, the response time over its instances (the instances'
   * current service/elapsed_cs: average, least and greatest with their instance) and the
   * database's service_performance cpuload.
   */
  public static Object[] getProblemsrvSrvperfForDb(Connection conn, String db, String cluster,
                                                   Object alerts, Object perf) throws SQLException
  {
    PreparedStatement a = conn.prepareStatement("SELECT A.KEY_VALUE, NULL, NULL, NULL, "
      + "CASE A.VIOLATION_LEVEL WHEN 25 THEN 'critical' WHEN 20 THEN 'warning' END, NULL, A.METRIC_NAME, "
      + "A.METRIC_COLUMN, NULL, A.TARGET_NAME, A.TARGET_TYPE, A.VALUE, A.KEY_VALUE "
      + "FROM SYSMAN.MGMT$ALERT_CURRENT A WHERE A.METRIC_NAME IN ('service', 'service_performance') "
      + "AND ((A.TARGET_NAME = ? AND A.TARGET_TYPE = 'rac_database') OR (A.TARGET_TYPE = 'oracle_database' "
      + "AND A.TARGET_NAME IN (" + MEMBERS + "))) ORDER BY A.KEY_VALUE");
    a.setString(1, db);
    a.setString(2, db);
    String inst = "(SELECT MIN(I.TARGET_NAME) FROM SYSMAN.MGMT$METRIC_CURRENT I WHERE I.METRIC_NAME = 'service' "
      + "AND I.METRIC_COLUMN = 'elapsed_cs' AND I.KEY_VALUE = G.K AND I.TARGET_NAME IN (" + MEMBERS + ") AND I.VALUE = ";
    PreparedStatement p = conn.prepareStatement("SELECT ?, G.K, NULL, G.AV, (SELECT MAX(P.VALUE) "
      + "FROM SYSMAN.MGMT$METRIC_CURRENT P WHERE P.TARGET_NAME = ? AND P.TARGET_TYPE = 'rac_database' "
      + "AND P.METRIC_NAME = 'service_performance' AND P.METRIC_COLUMN = 'cpuload' AND P.KEY_VALUE = G.K), "
      + "NULL, NULL, G.MN, " + inst + "G.MN), G.MX, " + inst + "G.MX), G.K FROM (SELECT C.KEY_VALUE K, "
      + "AVG(C.VALUE) AV, MIN(C.VALUE) MN, MAX(C.VALUE) MX FROM SYSMAN.MGMT$METRIC_CURRENT C "
      + "WHERE C.TARGET_TYPE = 'oracle_database' AND C.METRIC_NAME = 'service' AND C.METRIC_COLUMN = 'elapsed_cs' "
      + "AND C.TARGET_NAME IN (" + MEMBERS + ") GROUP BY C.KEY_VALUE) G ORDER BY G.K");
    p.setString(1, db);
    p.setString(2, db);
    p.setString(3, db);
    p.setString(4, db);
    p.setString(5, db);
    return new Object[] { a.executeQuery(), p.executeQuery() };
  }

  /**
   * get_problem_services_for_db(cluster database, cluster, OUT services): each service that the
   * cluster database or its instances measure (their current service and service_performance
   * metrics) with each of its current alerts, as get_problemsrv_srvperf_for_db gives them (service,
   * critical or warning, metric, column, target, type, value, key), a service without one once,
   * normal.
   */
  public static Object[] getProblemServicesForDb(Connection c, String db, String cluster, Object services)
    throws SQLException
  {
    String ofDb = " IN ('service', 'service_performance') AND ((%1$s.TARGET_NAME = ? AND %1$s.TARGET_TYPE = "
      + "'rac_database') OR (%1$s.TARGET_TYPE = 'oracle_database' AND %1$s.TARGET_NAME IN (" + MEMBERS + ")))";
    return new Object[] { MgmtDbnet.query(c, "SELECT S.K, NULL, NULL, NULL, CASE A.VIOLATION_LEVEL WHEN 25 THEN "
      + "'critical' WHEN 20 THEN 'warning' ELSE 'normal' END, NULL, A.METRIC_NAME, A.METRIC_COLUMN, NULL, "
      + "A.TARGET_NAME, A.TARGET_TYPE, A.VALUE, S.K FROM (SELECT DISTINCT C.KEY_VALUE K FROM "
      + "SYSMAN.MGMT$METRIC_CURRENT C WHERE C.METRIC_NAME" + String.format(ofDb, "C") + ") S LEFT JOIN "
      + "SYSMAN.MGMT$ALERT_CURRENT A ON A.KEY_VALUE = S.K AND A.METRIC_NAME" + String.format(ofDb, "A")
      + " ORDER BY S.K", db, db, db, db) };
  }

  /** A member's counts of current alerts of a level (20 warning, 25 critical) of target T. */
  private static String alerts(int level)
  {
    return "(SELECT COUNT(*) FROM SYSMAN.MGMT$ALERT_CURRENT L WHERE L.TARGET_NAME = T.TARGET_NAME "
      + "AND L.TARGET_TYPE = T.TARGET_TYPE AND L.VIOLATION_LEVEL = " + level + ")";
  }

  /**
   * clusterware_status(cluster), a table: the clusterware's state on the cluster and each of its
   * hosts (name, type, status as the repository's current availability).
   */
  public static ResultSet clusterwareStatus(Connection c, String cluster) throws SQLException
  {
    return MgmtDbnet.query(c, "SELECT T.TARGET_NAME, T.TARGET_TYPE, A.CURRENT_STATUS STATUS FROM SYSMAN.MGMT_TARGETS T, "
      + "SYSMAN.MGMT_CURRENT_AVAILABILITY A WHERE A.TARGET_GUID = T.TARGET_GUID AND ((T.TARGET_NAME = ? "
      + "AND T.TARGET_TYPE = 'cluster') OR T.TARGET_GUID IN (SELECT M.MEMBER_TARGET_GUID FROM "
      + "SYSMAN.MGMT_TARGET_MEMBERSHIPS M WHERE M.COMPOSITE_TARGET_NAME = ? AND M.COMPOSITE_TARGET_TYPE = 'cluster' "
      + "AND M.MEMBER_TARGET_TYPE = 'host')) ORDER BY T.TARGET_NAME", cluster, cluster);
  }

  /**
   * get_overview_info(target, type, OUT -, OUT last load, OUT status, OUT availability, OUT guid,
   * OUT -): the latest collection of the target or its members, its current availability status,
   * its availability in percent (100 while it is up, else 0; the repository keeps no periods of
   * it) and its GUID. The OUT values no caller reads are null.
   */
  public static Object[] getOverviewInfo(Connection c, String name, String type, Object unused1, Object load,
                                         Object status, Object avail, Object guid, Object unused2) throws SQLException
  {
    ResultSet rs = MgmtDbnet.query(c, "SELECT A.CURRENT_STATUS, RAWTOHEX(T.TARGET_GUID), (SELECT MAX(C.COLLECTION_TIMESTAMP) "
      + "FROM SYSMAN.MGMT_CURRENT_METRICS C WHERE C.TARGET_GUID = T.TARGET_GUID OR C.TARGET_GUID IN (SELECT "
      + "M.MEMBER_TARGET_GUID FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS M WHERE M.COMPOSITE_TARGET_GUID = T.TARGET_GUID)) "
      + "FROM SYSMAN.MGMT_TARGETS T LEFT JOIN SYSMAN.MGMT_CURRENT_AVAILABILITY A ON A.TARGET_GUID = T.TARGET_GUID "
      + "WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ?", name, type);
    if (!rs.next())
      return new Object[6];
    int up = rs.getInt(1);
    return new Object[] { null, rs.getTimestamp(3), Integer.valueOf(up), Double.valueOf(up == 1 ? 100 : 0),
                          rs.getString(2), null };
  }

  /**
   * get_db_overview_info(target, type, OUT display type, OUT last load, OUT status, OUT
   * availability, OUT Oracle home, OUT cluster, OUT version, OUT database name, OUT service, OUT -,
   * OUT tablespace severity, OUT tablespace count, OUT time zone, OUT GUID, OUT -, OUT -, OUT -):
   * the cluster database's type name, its properties and time zone, and what get_overview_info
   * gives of it (last load, status, availability, GUID). The OUT values no row holds are null.
   */
  public static Object[] getDbOverviewInfo(Connection c, String name, String type, Object o3, Object o4,
                                           Object o5, Object o6, Object o7, Object o8, Object o9, Object o10,
                                           Object o11, Object o12, Object o13, Object o14, Object o15,
                                           Object o16, Object o17, Object o18, Object o19) throws SQLException
  {
    Object[] out = new Object[17];
    Object[] overview = getOverviewInfo(c, name, type, null, null, null, null, null, null);
    String property = "MAX(CASE WHEN P.PROPERTY_NAME = ? THEN P.PROPERTY_VALUE END), ";
    ResultSet rs = MgmtDbnet.query(c, "SELECT T.TYPE_DISPLAY_NAME, " + property + property + property + property
      + property + "T.TIMEZONE_REGION FROM SYSMAN.MGMT_TARGETS T LEFT JOIN SYSMAN.MGMT_TARGET_PROPERTIES P "
      + "ON P.TARGET_GUID = T.TARGET_GUID WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? "
      + "GROUP BY T.TYPE_DISPLAY_NAME, T.TIMEZONE_REGION", "OracleHome", "ClusterName", "DBVersion", "DBName",
      "ServiceName", name, type);
    if (!rs.next())
      return out;
    out[0] = rs.getString(1);
    System.arraycopy(overview, 1, out, 1, 3);
    for (int i = 0; i < 5; i++)
      out[4 + i] = rs.getString(2 + i);
    out[12] = rs.getString(7);
    out[13] = overview[4];
    return out;
  }

  /**
   * get_cluster_db_list(cluster, type, database type, OUT list): the cluster's databases of that type
   * (those on its member hosts, as the cluster's pages find them) with their type, type's name, host,
   * availability, status, warning alerts, -, critical alerts, Oracle home, policy violations (none
   * kept: 0), compliance (none) and version.
   */
  public static Object[] getClusterDbList(Connection c, String cluster, String type, String dbType,
                                          Object list) throws SQLException
  {
    return new Object[] { MgmtDbnet.query(c, "SELECT T.TARGET_NAME, T.TARGET_TYPE, T.TYPE_DISPLAY_NAME, T.HOST_NAME, "
      + "A.CURRENT_STATUS, A.CURRENT_STATUS, " + alerts(20) + ", CAST(NULL AS TIMESTAMP), " + alerts(25) + ", "
      + "(SELECT MAX(P.PROPERTY_VALUE) FROM SYSMAN.MGMT_TARGET_PROPERTIES P WHERE P.TARGET_GUID = T.TARGET_GUID "
      + "AND P.PROPERTY_NAME = 'OracleHome'), 0, 0, 0, CAST(NULL AS NUMBER), (SELECT MAX(P.PROPERTY_VALUE) FROM "
      + "SYSMAN.MGMT_TARGET_PROPERTIES P WHERE P.TARGET_GUID = T.TARGET_GUID AND P.PROPERTY_NAME = 'DBVersion') "
      + "FROM SYSMAN.MGMT_TARGETS T LEFT JOIN SYSMAN.MGMT_CURRENT_AVAILABILITY A ON A.TARGET_GUID = T.TARGET_GUID "
      + "WHERE T.TARGET_TYPE = ? AND T.HOST_NAME IN (SELECT M.MEMBER_TARGET_NAME FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS M "
      + "WHERE M.COMPOSITE_TARGET_NAME = ? AND M.COMPOSITE_TARGET_TYPE = ? AND M.MEMBER_TARGET_TYPE = 'host') "
      + "ORDER BY T.TARGET_NAME", dbType, cluster, type) };
  }

  /**
   * getAllTargetsInCluster(cluster, type, OUT -, OUT targets): the targets on the cluster's hosts
   * (its hosts, the targets they host and the cluster databases) in the columns of
   * get_cluster_db_list.
   */
  public static Object[] getAllTargetsInCluster(Connection c, String cluster, String type, Object unused,
                                                Object targets) throws SQLException
  {
    String hosts = "(SELECT M.MEMBER_TARGET_NAME FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS M WHERE "
      + "M.COMPOSITE_TARGET_NAME = ? AND M.COMPOSITE_TARGET_TYPE = ? AND M.MEMBER_TARGET_TYPE = 'host')";
    return new Object[] { null, MgmtDbnet.query(c, "SELECT T.TARGET_NAME, T.TARGET_TYPE, T.TYPE_DISPLAY_NAME, "
      + "T.HOST_NAME, A.CURRENT_STATUS, A.CURRENT_STATUS, " + alerts(20) + ", CAST(NULL AS TIMESTAMP), "
      + alerts(25) + ", (SELECT MAX(P.PROPERTY_VALUE) FROM SYSMAN.MGMT_TARGET_PROPERTIES P WHERE P.TARGET_GUID = "
      + "T.TARGET_GUID AND P.PROPERTY_NAME = 'OracleHome'), 0, 0, 0, CAST(NULL AS NUMBER) FROM SYSMAN.MGMT_TARGETS T "
      + "LEFT JOIN SYSMAN.MGMT_CURRENT_AVAILABILITY A ON A.TARGET_GUID = T.TARGET_GUID WHERE T.TARGET_TYPE <> 'cluster' "
      + "AND T.TARGET_TYPE <> 'oracle_emd' AND T.HOST_NAME IN " + hosts + " ORDER BY T.TARGET_TYPE, T.TARGET_NAME",
      cluster, type) };
  }

  private static final String ALERTS = "SELECT L.TARGET_NAME, L.TARGET_TYPE, Y.TYPE_DISPLAY_NAME, L.VIOLATION_LEVEL, "
    + "L.MESSAGE, L.COLLECTION_TIMESTAMP, L.VALUE, NULL, L.METRIC_NAME, L.METRIC_COLUMN, L.KEY_VALUE, L.METRIC_LABEL, "
    + "L.COLUMN_LABEL, L.MESSAGE_NLSID, L.MESSAGE_PARAMS, L.IMPACT FROM SYSMAN.MGMT$ALERT_CURRENT L "
    + "LEFT JOIN SYSMAN.MGMT_TARGET_TYPES Y ON Y.TARGET_TYPE = L.TARGET_TYPE WHERE ";

  /**
   * get_alerts_info(target, type, OUT alerts): the current alerts of the target (target, type, type's
   * name, severity, message, time, value, -, metric, column, key, labels, message id and parameters,
   * impact), latest first.
   */
  public static Object[] getAlertsInfo(Connection c, String name, String type, Object alerts) throws SQLException
  {
    return new Object[] { MgmtDbnet.query(c, ALERTS + "L.TARGET_NAME = ? AND L.TARGET_TYPE = ? "
      + "ORDER BY L.COLLECTION_TIMESTAMP DESC", name, type) };
  }

  /**
   * get_all_alerts_in_cluster(cluster, type, OUT alerts): the current alerts of the cluster, its
   * members and the targets on its hosts, as get_alerts_info gives them.
   */
  public static Object[] getAllAlertsInCluster(Connection c, String cluster, String type, Object alerts)
    throws SQLException
  {
    String members = "(SELECT M.MEMBER_TARGET_NAME FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS M WHERE "
      + "M.COMPOSITE_TARGET_NAME = ? AND M.COMPOSITE_TARGET_TYPE = ?)";
    return new Object[] { MgmtDbnet.query(c, ALERTS + "(L.TARGET_NAME = ? AND L.TARGET_TYPE = ?) OR L.TARGET_NAME IN "
      + members + " OR EXISTS (SELECT 1 FROM SYSMAN.MGMT_TARGETS T WHERE T.TARGET_NAME = L.TARGET_NAME AND "
      + "T.TARGET_TYPE = L.TARGET_TYPE AND T.HOST_NAME IN " + members + ") ORDER BY L.COLLECTION_TIMESTAMP DESC",
      cluster, type, cluster, type, cluster, type) };
  }

  /** The current value (or text) of a target's metric column for a key, as a scalar subquery. */
  private static String current(String target, String metric, String column, String key, String value)
  {
    return "(SELECT MAX(" + value + ") FROM SYSMAN.MGMT$METRIC_CURRENT C WHERE C.TARGET_GUID = " + target
      + " AND C.METRIC_NAME = '" + metric + "' AND C.METRIC_COLUMN = '" + column + "' AND C.KEY_VALUE = " + key + ")";
  }

  /**
   * The latest collection of a current metric: the agents collect it every five minutes while they
   * run, so their last upload is the seed's collection moved on by whole intervals up to now.
   */
  private static String latest(String collected)
  {
    return "DATEADD('SECOND', 300 * FLOOR(DATEDIFF('SECOND', " + collected + ", CURRENT_TIMESTAMP) / 300), "
      + collected + ")";
  }

  /**
   * cls_interconnects(cluster), a table: each host of the cluster on each interface its clusterware
   * knows (the cluster's interconnect metric: subnet, public), with the host's total, error and
   * read rates on it (its Network metric), their latest collection and the host's status.
   */
  public static ResultSet clsInterconnects(Connection c, String cluster) throws SQLException
  {
    return MgmtDbnet.query(c, "SELECT H.TARGET_NAME HOST_NAME, I.KEY_VALUE IF_NAME, I.STRING_VALUE IF_SUBNET, "
      + current("K.TARGET_GUID", "interconnect", "if_public", "I.KEY_VALUE", "C.STRING_VALUE") + " IF_PUBLIC, "
      + current("H.TARGET_GUID", "Network", "totalRate", "I.KEY_VALUE", "C.VALUE") + " TOTRATE_5MIN, "
      + current("H.TARGET_GUID", "Network", "totalErrorRate", "I.KEY_VALUE", "C.VALUE") + " TOTERR_5MIN, "
      + current("H.TARGET_GUID", "Network", "inRate", "I.KEY_VALUE", "C.VALUE") + " INRATE_5MIN, "
      + latest(current("H.TARGET_GUID", "Network", "totalRate", "I.KEY_VALUE", "C.COLLECTION_TIMESTAMP"))
      + " LATEST_COLLECTION_TIMESTAMP, A.CURRENT_STATUS HOST_STATUS FROM SYSMAN.MGMT_TARGETS K "
      + "JOIN SYSMAN.MGMT$METRIC_CURRENT I ON I.TARGET_GUID = K.TARGET_GUID AND I.METRIC_NAME = 'interconnect' "
      + "AND I.METRIC_COLUMN = 'if_subnet' JOIN SYSMAN.MGMT_TARGET_MEMBERSHIPS M ON M.COMPOSITE_TARGET_GUID = "
      + "K.TARGET_GUID AND M.MEMBER_TARGET_TYPE = 'host' JOIN SYSMAN.MGMT_TARGETS H ON H.TARGET_GUID = "
      + "M.MEMBER_TARGET_GUID LEFT JOIN SYSMAN.MGMT_CURRENT_AVAILABILITY A ON A.TARGET_GUID = H.TARGET_GUID "
      + "WHERE K.TARGET_NAME = ? AND K.TARGET_TYPE = 'cluster'", cluster);
  }

  /**
   * racdb_interconnects(cluster), a table: the interfaces each instance of the cluster's databases
   * (those on its member hosts) uses (its ha_rac_intrconn_type metric: address, public, source) with
   * the instance's transfer rate (ha_rac_intrconn_traffic), the database, SID, host, latest
   * collection and status.
   */
  public static ResultSet racdbInterconnects(Connection c, String cluster) throws SQLException
  {
    return MgmtDbnet.query(c, "SELECT R.TARGET_NAME DB_NAME, (SELECT MAX(P.PROPERTY_VALUE) FROM "
      + "SYSMAN.MGMT_TARGET_PROPERTIES P WHERE P.TARGET_GUID = T.TARGET_GUID AND P.PROPERTY_NAME = 'SID') SID, "
      + "I.KEY_VALUE IF_NAME, T.HOST_NAME, I.STRING_VALUE IF_IP, "
      + current("T.TARGET_GUID", "ha_rac_intrconn_type", "if_public", "I.KEY_VALUE", "C.STRING_VALUE") + " IF_PUBLIC, "
      + current("T.TARGET_GUID", "ha_rac_intrconn_type", "if_source", "I.KEY_VALUE", "C.STRING_VALUE") + " IF_SOURCE, "
      + current("T.TARGET_GUID", "ha_rac_intrconn_traffic", "interconnect_rate", "' '", "C.VALUE") + " XFERRATE_5MIN, "
      + "R.TARGET_NAME DB_TARGET, T.TARGET_NAME INSTANCE_TARGET, "
      + latest(current("T.TARGET_GUID", "ha_rac_intrconn_traffic", "interconnect_rate", "' '", "C.COLLECTION_TIMESTAMP"))
      + " LATEST_COLLECTION_TIMESTAMP, A.CURRENT_STATUS INSTANCE_STATUS FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS K "
      + "JOIN SYSMAN.MGMT_TARGETS R ON R.HOST_NAME = K.MEMBER_TARGET_NAME AND R.TARGET_TYPE = 'rac_database' "
      + "JOIN SYSMAN.MGMT_TARGET_MEMBERSHIPS M ON M.COMPOSITE_TARGET_GUID = R.TARGET_GUID JOIN SYSMAN.MGMT_TARGETS T "
      + "ON T.TARGET_GUID = M.MEMBER_TARGET_GUID AND T.TARGET_TYPE = 'oracle_database' JOIN SYSMAN.MGMT$METRIC_CURRENT I "
      + "ON I.TARGET_GUID = T.TARGET_GUID AND I.METRIC_NAME = 'ha_rac_intrconn_type' AND I.METRIC_COLUMN = 'if_ip' "
      + "LEFT JOIN SYSMAN.MGMT_CURRENT_AVAILABILITY A ON A.TARGET_GUID = T.TARGET_GUID "
      + "WHERE K.COMPOSITE_TARGET_NAME = ? AND K.COMPOSITE_TARGET_TYPE = 'cluster'", cluster);
  }

  /**
   * get_is_has_managed(target, type): whether Oracle Restart manages the target, as the repository
   * last collected its isHasManaged metric (YES or NO); null where it holds none.
   */
  public static String getIsHasManaged(Connection c, String name, String type) throws SQLException
  {
    ResultSet rs = MgmtDbnet.query(c, "SELECT STRING_VALUE FROM SYSMAN.MGMT$METRIC_CURRENT WHERE TARGET_NAME = ? "
      + "AND TARGET_TYPE = ? AND METRIC_NAME = 'isHasManaged'", name, type);
    return rs.next() ? rs.getString(1) : null;
  }

  /**
   * get_is_listener_scan(listener target): YES for a single client access name listener of a
   * cluster (the clusterware names them LISTENER_SCAN<n>; the target's LsnrName property), null
   * for any other listener.
   */
  public static String getIsListenerScan(Connection c, String name) throws SQLException
  {
    ResultSet rs = MgmtDbnet.query(c, "SELECT 1 FROM SYSMAN.MGMT_TARGETS T, SYSMAN.MGMT_TARGET_PROPERTIES P "
      + "WHERE P.TARGET_GUID = T.TARGET_GUID AND T.TARGET_NAME = ? AND T.TARGET_TYPE = 'oracle_listener' "
      + "AND P.PROPERTY_NAME = 'LsnrName' AND UPPER(P.PROPERTY_VALUE) LIKE 'LISTENER\\_SCAN%'", name);
    return rs.next() ? "YES" : null;
  }
}
