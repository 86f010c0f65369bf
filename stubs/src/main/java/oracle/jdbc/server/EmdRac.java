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
}
