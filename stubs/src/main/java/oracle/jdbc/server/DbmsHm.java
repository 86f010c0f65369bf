/*
 * Stands in for the database server's package DBMS_HM (health monitor): its aliases in the
 * database replacement (seed/swb.sql: CREATE ALIAS DBMS_HM.<NAME>). The checks are not rebuilt:
 * a run is recorded in the replacement's health monitor views (V$HM_RUN, its parameters in
 * V$HM_INFO, its summary finding in V$HM_FINDING) as a completed manual run of that check, and a
 * run's report is written from those views.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DbmsHm
{
  private DbmsHm()
  {
  }

  /** run_check(check_name): a run named HM_RUN_<id>. */
  public static void runCheck(Connection conn, String checkName) throws SQLException
  {
    runCheck(conn, checkName, null, null);
  }

  /** run_check(check_name, run_name). */
  public static void runCheck(Connection conn, String checkName, String runName) throws SQLException
  {
    runCheck(conn, checkName, runName, null);
  }

  /**
   * run_check(check_name, run_name, timeout or input_params): the parameters are
   * NAME=value pairs separated by ';'. ORA-51001 for a check the server does not have,
   * ORA-51002 for a run name in use.
   */
  public static void runCheck(Connection conn, String checkName, String runName, String third) throws SQLException
  {
    if (count(conn, "SELECT COUNT(*) FROM V$HM_CHECK WHERE NAME = ? AND INTERNAL_CHECK = 'N'", checkName) == 0)
      throw new SQLException("ORA-51001: check [" + checkName + "] not found in HM catalog", "72000", 51001);
    long id = count(conn, "SELECT COALESCE(MAX(RUN_ID), 0) + 1 FROM V$HM_RUN");
    String name = (runName == null || runName.length() == 0) ? "HM_RUN_" + id : runName;
    if (count(conn, "SELECT COUNT(*) FROM V$HM_RUN WHERE NAME = ?", name) > 0)
      throw new SQLException("ORA-51002: run name [" + name + "] is in use", "72000", 51002);
    boolean params = third != null && !third.matches("\\d+");
    update(conn, "INSERT INTO V$HM_RUN VALUES (?, ?, ?, 'MANUAL', ?, LOCALTIMESTAMP, NULL, LOCALTIMESTAMP,"
           + " LOCALTIMESTAMP, 'COMPLETED', 0, 0, 0)", id, name, checkName, params || third == null ? 0 : Long.parseLong(third));
    if (params)
    {
      for (String p : third.split(";"))
      {
        int eq = p.indexOf('=');
        if (eq > 0)
          update(conn, "INSERT INTO V$HM_INFO VALUES (?, 'RUN', ?, ?)", id, p.substring(0, eq).trim(), p.substring(eq + 1).trim());
      }
    }
    update(conn, "INSERT INTO V$HM_FINDING VALUES ((SELECT COALESCE(MAX(FINDING_ID), 0) + 1 FROM V$HM_FINDING), ?,"
           + " 'Run summary', 0, 0, (SELECT CLS_NAME FROM V$HM_CHECK WHERE NAME = ?), LOCALTIMESTAMP, LOCALTIMESTAMP,"
           + " 'LOW', 'CLOSED', 'INFORMATIONAL', ?, NULL)", id, checkName, checkName + " ran to its end and found no failure");
  }

  /**
   * get_run_report(run name, type): the run's report (type HTML or TEXT) from the health monitor
   * views: the run, its parameters and its findings; ORA-51001 for a run that does not exist.
   */
  public static String getRunReport(Connection conn, String runName, String type) throws SQLException
  {
    boolean html = "HTML".equalsIgnoreCase(type);
    StringBuilder r = new StringBuilder(html ? "<html><body><h1>Health Monitor Run " + runName + "</h1><pre>\n" : "");
    PreparedStatement ps = conn.prepareStatement("SELECT RUN_ID, CHECK_NAME, RUN_MODE, STATUS, START_TIME, END_TIME"
                                                 + " FROM V$HM_RUN WHERE NAME = ?");
    try
    {
      ps.setString(1, runName);
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        throw new SQLException("ORA-51001: run [" + runName + "] not found in HM catalog", "72000", 51001);
      long id = rs.getLong(1);
      r.append("Run Name: ").append(runName).append("\nCheck Name: ").append(rs.getString(2)).append("\nMode: ")
       .append(rs.getString(3)).append("\nStatus: ").append(rs.getString(4)).append("\nStart Time: ")
       .append(rs.getTimestamp(5)).append("\nEnd Time: ").append(rs.getTimestamp(6)).append("\nInput Parameters:\n");
      ps.close();
      ps = conn.prepareStatement("SELECT NAME, VALUE FROM V$HM_INFO WHERE ID = ? AND TYPE = 'RUN'");
      ps.setLong(1, id);
      rs = ps.executeQuery();
      while (rs.next())
        r.append("  ").append(rs.getString(1)).append(" = ").append(rs.getString(2)).append('\n');
      ps.close();
      ps = conn.prepareStatement("SELECT FINDING_ID, NAME, PRIORITY, STATUS, TYPE, DESCRIPTION, DAMAGE_DESCRIPTION"
                                 + " FROM V$HM_FINDING WHERE RUN_ID = ? ORDER BY FINDING_ID");
      ps.setLong(1, id);
      rs = ps.executeQuery();
      while (rs.next())
        r.append("Finding ").append(rs.getLong(1)).append(": ").append(rs.getString(2)).append("\n  Priority: ")
         .append(rs.getString(3)).append("\n  Status: ").append(rs.getString(4)).append("\n  Type: ")
         .append(rs.getString(5)).append("\n  Description: ").append(rs.getString(6))
         .append(rs.getString(7) == null ? "" : "\n  Damage: " + rs.getString(7)).append('\n');
    }
    finally
    {
      ps.close();
    }
    return r.append(html ? "</pre></body></html>" : "").toString();
  }

  private static long count(Connection conn, String sql, Object... binds) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < binds.length; i++)
        ps.setObject(i + 1, binds[i]);
      ResultSet rs = ps.executeQuery();
      rs.next();
      return rs.getLong(1);
    }
    finally
    {
      ps.close();
    }
  }

  private static void update(Connection conn, String sql, Object... binds) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < binds.length; i++)
        ps.setObject(i + 1, binds[i]);
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }
}
