/*
 * Stand-in for the server's optimizer statistics package (DBMS_STATS), its preferences and the
 * statistics history's retention, as aliases of the database replacement (seed/util.sql): the
 * global preferences are the rows of DBMS_STATS_PREFS$ (name, value, default value), read by
 * GET_PREFS and GET_PARAM, set by SET_GLOBAL_PREFS and SET_PARAM, put back by
 * RESET_PARAM_DEFAULTS and RESET_GLOBAL_PREF_DEFAULTS; the retention, in days, is the preference
 * STATS_HISTORY_RETENTION, and the history goes back that many days.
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
