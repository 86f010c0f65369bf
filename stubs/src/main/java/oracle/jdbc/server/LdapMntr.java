/*
 * Stands in for the repository's server package LDAP_MNTR (the directory server's home page and
 * security events): its aliases in the database replacement (seed file seed/net-conf.sql). The
 * security events are the rows of the directory server's metric OIDserverSecRefreshEvents in the
 * repository's raw metric data (SYSMAN.MGMT_METRICS_RAW, one key value an event). A procedure gives
 * its OUT values as Object[] in the order of the call's OUT binds.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class LdapMntr
{
  /** The event kinds that the home page's chart counts, one cursor each. */
  private static final String[] HOME_EVENTS = { "Bind", "Compare", "Password Modify", "Access Violation" };

  private static final String EVENTS = "SELECT R.KEY_VALUE, R.STRING_VALUE FROM SYSMAN.MGMT_TARGETS T, "
    + "SYSMAN.MGMT_METRICS M, SYSMAN.MGMT_METRICS_RAW R WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? "
    + "AND M.TARGET_TYPE = T.TARGET_TYPE AND M.METRIC_NAME = 'OIDserverSecRefreshEvents' "
    + "AND R.TARGET_GUID = T.TARGET_GUID AND R.METRIC_GUID = M.METRIC_GUID AND R.COLLECTION_TIMESTAMP >= SYSDATE - CAST(? AS INT) ";

  private LdapMntr()
  {
  }

  /**
   * get_ldap_home_info(name, type, OUT last load time, current status, availability percent,
   * four cursors): the last collection of the target's metrics, its current availability, the
   * percent of the time up over its availability periods (-1 where it has none), and for each
   * of the home page's event kinds the events of the last day (one row an event).
   */
  public static Object[] getLdapHomeInfo(Connection c, String name, String type, Object loadTime,
    Object status, Object avail, Object events1, Object events2, Object events3, Object events4)
    throws SQLException
  {
    ResultSet t = MgmtDbnet.query(c, "SELECT (SELECT MAX(R.COLLECTION_TIMESTAMP) FROM SYSMAN.MGMT_METRICS_RAW R "
      + "WHERE R.TARGET_GUID = T.TARGET_GUID), A.CURRENT_STATUS, (SELECT 100 * SUM(CASE V.AVAILABILITY_STATUS "
      + "WHEN 1 THEN NVL(V.END_COLLECTION_TIMESTAMP, SYSDATE) - V.START_COLLECTION_TIMESTAMP ELSE 0 END) "
      + "/ SUM(NVL(V.END_COLLECTION_TIMESTAMP, SYSDATE) - V.START_COLLECTION_TIMESTAMP) "
      + "FROM SYSMAN.MGMT_AVAILABILITY V WHERE V.TARGET_GUID = T.TARGET_GUID) "
      + "FROM SYSMAN.MGMT_TARGETS T LEFT JOIN SYSMAN.MGMT_CURRENT_AVAILABILITY A ON A.TARGET_GUID = T.TARGET_GUID "
      + "WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ?", name, type);
    if (!t.next())
      throw new SQLException("ORA-20206: Target does not exist: " + name, "72000", 20206);
    Object[] out = new Object[3 + HOME_EVENTS.length];
    out[0] = t.getTimestamp(1);
    out[1] = t.getObject(2);
    out[2] = (t.getObject(3) == null) ? Double.valueOf(-1) : Double.valueOf(Math.round(t.getDouble(3) * 100) / 100.0);
    for (int i = 0; i < HOME_EVENTS.length; i++)
      out[3 + i] = MgmtDbnet.query(c, "SELECT R.KEY_VALUE FROM SYSMAN.MGMT_TARGETS T, SYSMAN.MGMT_METRICS M, "
        + "SYSMAN.MGMT_METRICS_RAW R WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND M.TARGET_TYPE = T.TARGET_TYPE "
        + "AND M.METRIC_NAME = 'OIDserverSecRefreshEvents' AND M.METRIC_COLUMN = 'eventName' "
        + "AND R.TARGET_GUID = T.TARGET_GUID AND R.METRIC_GUID = M.METRIC_GUID AND R.STRING_VALUE = ? "
        + "AND R.COLLECTION_TIMESTAMP >= SYSDATE - 1 ORDER BY R.KEY_VALUE", name, type, HOME_EVENTS[i]);
    return out;
  }

  /**
   * get_security_event_info(name, type, period, OUT cursor): the events of the period (byDay,
   * byWeek, byMonth: the last 1, 7 or 31 days), a row a value: the event's key, then its instance
   * number, time, user DN, result and name, events in time order. An unknown period: ORA-20000.
   */
  public static Object[] getSecurityEventInfo(Connection c, String name, String type, String period,
    Object cursor) throws SQLException
  {
    int days = "byDay".equals(period) ? 1 : "byWeek".equals(period) ? 7 : "byMonth".equals(period) ? 31 : -1;
    if (days < 0)
      throw new SQLException("ORA-20000: unknown period " + period, "72000", 20000);
    return new Object[] { MgmtDbnet.query(c, EVENTS + "ORDER BY (SELECT MIN(E.COLLECTION_TIMESTAMP) "
      + "FROM SYSMAN.MGMT_METRICS_RAW E WHERE E.TARGET_GUID = R.TARGET_GUID AND E.KEY_VALUE = R.KEY_VALUE), "
      + "R.KEY_VALUE, CASE M.METRIC_COLUMN WHEN 'instance' THEN 1 WHEN 'eventTime' THEN 2 WHEN 'userDN' THEN 3 "
      + "WHEN 'eventResult' THEN 4 ELSE 5 END", name, type, days) };
  }
}
