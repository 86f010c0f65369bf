/*
 * Stands in for the server package DBMS_SCHEDULER: its aliases in the database replacement
 * (seed/inst.sql: CREATE ALIAS DBMS_SCHEDULER.<NAME>). A job is its row in the seed's
 * all_scheduler_jobs; a job that runs is also in all_scheduler_running_jobs.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DbmsScheduler
{
  private DbmsScheduler()
  {
  }

  /**
   * drop_job(job_name, force): the job named [owner.]name (each part as written, or in quotes as
   * it is) of the user's schema by default; a running job only with force, which stops it.
   */
  public static void dropJob(Connection conn, String jobName, Boolean force) throws SQLException
  {
    String owner = null;
    String name = jobName == null ? "" : jobName.trim();
    int dot = name.lastIndexOf("\".\"") >= 0 ? name.lastIndexOf("\".\"") + 1 : name.indexOf('.');
    if (dot > 0)
    {
      owner = unquote(name.substring(0, dot));
      name = name.substring(dot + 1);
    }
    name = unquote(name);
    if (owner == null)
    {
      ResultSet rs = conn.createStatement().executeQuery("SELECT USER FROM DUAL");
      rs.next();
      owner = rs.getString(1);
    }
    if (count(conn, "ALL_SCHEDULER_JOBS", owner, name) == 0)
      throw new SQLException("ORA-27475: \"" + owner + "." + name + "\" must be a job", "72000", 27475);
    if (count(conn, "ALL_SCHEDULER_RUNNING_JOBS", owner, name) > 0 && !Boolean.TRUE.equals(force))
      throw new SQLException("ORA-27478: job \"" + owner + "\".\"" + name + "\" is running", "72000", 27478);
    for (String table : new String[] { "ALL_SCHEDULER_RUNNING_JOBS", "ALL_SCHEDULER_JOBS" })
    {
      PreparedStatement ps = conn.prepareStatement("DELETE FROM " + table + " WHERE OWNER = ? AND JOB_NAME = ?");
      ps.setString(1, owner);
      ps.setString(2, name);
      ps.executeUpdate();
      ps.close();
    }
  }

  private static int count(Connection conn, String table, String owner, String name) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT COUNT(*) FROM " + table + " WHERE OWNER = ? AND JOB_NAME = ?");
    ps.setString(1, owner);
    ps.setString(2, name);
    ResultSet rs = ps.executeQuery();
    rs.next();
    int n = rs.getInt(1);
    ps.close();
    return n;
  }

  /** A name in quotes as it is, else in capitals. */
  private static String unquote(String part)
  {
    part = part.trim();
    if (part.length() > 1 && part.startsWith("\"") && part.endsWith("\""))
      return part.substring(1, part.length() - 1);
    return part.toUpperCase();
  }
}
