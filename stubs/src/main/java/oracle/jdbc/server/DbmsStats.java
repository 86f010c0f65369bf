/*
 * Stand-in for the server's optimizer statistics package (DBMS_STATS), its preferences and the
 * statistics history's retention, as aliases of the database replacement (seed/util.sql): the
 * global preferences are the rows of DBMS_STATS_PREFS$ (name, value, default value), read by
 * GET_PREFS and GET_PARAM, set by SET_GLOBAL_PREFS and SET_PARAM, put back by
 * RESET_PARAM_DEFAULTS and RESET_GLOBAL_PREF_DEFAULTS; the retention, in days, is the preference
 * STATS_HISTORY_RETENTION, and the history goes back that many days. LOCK_TABLE_STATS and
 * UNLOCK_TABLE_STATS keep the tables whose statistics are locked in DBMS_STATS_LOCKS$, which the
 * seed's DBA_TAB_STATISTICS shows as their STATTYPE_LOCKED (ALL).
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class DbmsStats
{
  private static final String RETENTION = "STATS_HISTORY_RETENTION";

  public static String getPrefs(Connection conn, String pname) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT PVALUE FROM PUBLIC.DBMS_STATS_PREFS$ WHERE PNAME = UPPER(?)");
    try
    {
      ps.setString(1, pname);
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        throw new SQLException("ORA-20001: Invalid input values for pname", "72000", 20001);
      return rs.getString(1);
    }
    finally
    {
      ps.close();
    }
  }

  /** A table's preference: the global one (no table has its own). */
  public static String getPrefs(Connection conn, String pname, String ownname, String tabname)
    throws SQLException
  {
    return getPrefs(conn, pname);
  }

  public static String getParam(Connection conn, String pname) throws SQLException
  {
    return getPrefs(conn, pname);
  }

  public static void setGlobalPrefs(Connection conn, String pname, String pvalue) throws SQLException
  {
    getPrefs(conn, pname);
    update(conn, "UPDATE PUBLIC.DBMS_STATS_PREFS$ SET PVALUE = ? WHERE PNAME = UPPER(?)", pvalue, pname);
  }

  public static void setParam(Connection conn, String pname, String pvalue) throws SQLException
  {
    setGlobalPrefs(conn, pname, pvalue);
  }

  public static void resetParamDefaults(Connection conn) throws SQLException
  {
    update(conn, "UPDATE PUBLIC.DBMS_STATS_PREFS$ SET PVALUE = DEFAULT_VALUE WHERE PNAME <> ?", RETENTION, null);
  }

  public static void resetGlobalPrefDefaults(Connection conn) throws SQLException
  {
    resetParamDefaults(conn);
  }

  public static BigDecimal getStatsHistoryRetention(Connection conn) throws SQLException
  {
    return new BigDecimal(getPrefs(conn, RETENTION));
  }

  public static void alterStatsHistoryRetention(Connection conn, BigDecimal days) throws SQLException
  {
    setGlobalPrefs(conn, RETENTION, days.toPlainString());
  }

  /** The oldest time to which statistics can be restored. */
  public static Timestamp getStatsHistoryAvailability(Connection conn) throws SQLException
  {
    long days = getStatsHistoryRetention(conn).longValue();
    return new Timestamp(System.currentTimeMillis() - days * 86400000L);
  }

  /** lock_table_stats(ownname, tabname): the table's statistics locked; ORA-20000 for no such table. */
  public static void lockTableStats(Connection conn, String ownname, String tabname) throws SQLException
  {
    String[] t = table(conn, ownname, tabname);
    update(conn, "MERGE INTO PUBLIC.DBMS_STATS_LOCKS$ (OWNER, TABLE_NAME, STATTYPE_LOCKED) KEY (OWNER, TABLE_NAME) "
                 + "VALUES (?, ?, 'ALL')", t[0], t[1]);
  }

  public static void unlockTableStats(Connection conn, String ownname, String tabname) throws SQLException
  {
    String[] t = table(conn, ownname, tabname);
    update(conn, "DELETE FROM PUBLIC.DBMS_STATS_LOCKS$ WHERE OWNER = ? AND TABLE_NAME = ?", t[0], t[1]);
  }

  /** The owner and name of a table of DBA_TABLES (each as written in quotes, else in capitals). */
  private static String[] table(Connection conn, String ownname, String tabname) throws SQLException
  {
    String[] t = { DbmsScheduler.unquote(ownname), DbmsScheduler.unquote(tabname) };
    PreparedStatement ps = conn.prepareStatement("SELECT COUNT(*) FROM PUBLIC.DBA_TABLES WHERE OWNER = ? AND TABLE_NAME = ?");
    try
    {
      ps.setString(1, t[0]);
      ps.setString(2, t[1]);
      ResultSet rs = ps.executeQuery();
      if (rs.next() && rs.getInt(1) > 0)
        return t;
      throw new SQLException("ORA-20000: TABLE \"" + t[0] + "\".\"" + t[1] + "\" does not exist or insufficient privileges",
                             "72000", 20000);
    }
    finally
    {
      ps.close();
    }
  }

  private static void update(Connection conn, String sql, String a, String b) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      ps.setString(1, a);
      if (b != null)
        ps.setString(2, b);
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }
}
