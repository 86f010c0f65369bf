/*
 * Stands in for the server package DBMS_SCHEDULER: its aliases in the database replacement
 * (seed/inst.sql: CREATE ALIAS DBMS_SCHEDULER.<NAME>). A job is its row in the seed's
 * all_scheduler_jobs; a job that runs is also in all_scheduler_running_jobs. A job enabled with no
 * start date or one already past runs at once to its end: its stored procedure (an alias) is
 * called with its arguments (all_scheduler_job_args), or its PL/SQL block run as the driver's
 * stand-in runs one (ReplacementPlsql), the run is logged (all_scheduler_job_log,
 * all_scheduler_job_run_details) and a job to drop after its run is dropped.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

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
    String[] names = names(conn, jobName);
    String owner = names[0];
    String name = names[1];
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

  /** The owner and name of [owner.]name (each part as written, or in quotes as it is), the user's schema by default. */
  private static String[] names(Connection conn, String jobName) throws SQLException
  {
    String owner = null;
    String name = jobName == null ? "" : jobName.trim();
    int dot = name.lastIndexOf("\".\"") >= 0 ? name.lastIndexOf("\".\"") + 1 : name.indexOf('.');
    if (dot > 0)
    {
      owner = unquote(name.substring(0, dot));
      name = name.substring(dot + 1);
    }
    return new String[] { owner == null ? user(conn) : owner, unquote(name) };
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

  /** create_job's arguments as a call names them: the stand-in passes a named call's in this order. */
  public static final String[] CREATE_JOB_ARGUMENTS = { "JOB_NAME", "JOB_TYPE", "JOB_ACTION", "START_DATE",
    "NUMBER_OF_ARGUMENTS", "ENABLED", "REPEAT_INTERVAL", "SCHEDULE_NAME", "JOB_CLASS", "COMMENTS", "AUTO_DROP" };

  /**
   * create_job(job_name, job_type, job_action, start_date, number_of_arguments, enabled) of a
   * stored procedure's or a PL/SQL block's job, named with its owner or in the user's schema; a call
   * by name may also give its repeat_interval, schedule_name, job_class, comments and auto_drop. The
   * stand-in runs no other job: another form is answered as a call with no alias (H2's
   * function-not-found), so that its block is recorded as before.
   */
  public static void createJob(Connection conn, String... args) throws SQLException
  {
    if ((args.length != 6 && args.length != CREATE_JOB_ARGUMENTS.length)
        || !("STORED_PROCEDURE".equals(args[1]) || "PLSQL_BLOCK".equals(args[1])))
      throw new SQLException("Function \"DBMS_SCHEDULER.CREATE_JOB\" not found for this job: the stand-in runs "
                             + "stored procedures' and PL/SQL blocks' jobs only", "90022", 90022);
    String jobName = args[0];
    String type = args[1];
    String action = args[2];
    // a start date as the database's text of it (yyyy-mm-dd hh:mi:ss, then fractions or a zone)
    Timestamp start = (args[3] == null || args[3].length() < 19) ? null : Timestamp.valueOf(args[3].substring(0, 19));
    Integer arguments = (args[4] == null) ? null : Integer.valueOf(args[4].trim());
    Boolean enabled = Boolean.valueOf(args[5]);
    String[] names = names(conn, jobName);
    String owner = names[0];
    String name = names[1];
    if (count(conn, "ALL_SCHEDULER_JOBS", owner, name) > 0)
      throw new SQLException("ORA-27477: \"" + owner + "." + name + "\" already exists", "72000", 27477);
    PreparedStatement ps = conn.prepareStatement("INSERT INTO ALL_SCHEDULER_JOBS (OWNER, JOB_NAME, JOB_CREATOR, JOB_TYPE, "
      + "JOB_ACTION, NUMBER_OF_ARGUMENTS, SCHEDULE_TYPE, START_DATE, JOB_CLASS, ENABLED, AUTO_DROP, RESTARTABLE, STATE, "
      + "JOB_PRIORITY, RUN_COUNT, FAILURE_COUNT, LOGGING_LEVEL, JOB_STYLE) VALUES (?, ?, ?, ?, ?, ?, 'ONCE', ?, "
      + "'DEFAULT_JOB_CLASS', 'FALSE', 'TRUE', 'FALSE', 'DISABLED', 3, 0, 0, 'RUNS', 'REGULAR')");
    ps.setString(1, owner);
    ps.setString(2, name);
    ps.setString(3, owner);
    ps.setString(4, type);
    ps.setString(5, action);
    ps.setInt(6, arguments == null ? 0 : arguments.intValue());
    ps.setTimestamp(7, start);
    ps.executeUpdate();
    ps.close();
    if (args.length > 6)
    {
      String[] schedule = (args[7] == null) ? new String[2] : names(conn, args[7]);
      ps = conn.prepareStatement("UPDATE ALL_SCHEDULER_JOBS SET REPEAT_INTERVAL = ?, SCHEDULE_OWNER = ?, "
        + "SCHEDULE_NAME = ?, SCHEDULE_TYPE = CASE WHEN ? IS NOT NULL THEN 'NAMED' WHEN ? IS NOT NULL THEN "
        + "'CALENDAR' ELSE SCHEDULE_TYPE END, JOB_CLASS = NVL(?, JOB_CLASS), COMMENTS = ?, "
        + "AUTO_DROP = NVL(?, AUTO_DROP) WHERE OWNER = ? AND JOB_NAME = ?");
      ps.setString(1, args[6]);
      ps.setString(2, schedule[0]);
      ps.setString(3, schedule[1]);
      ps.setString(4, schedule[1]);
      ps.setString(5, args[6]);
      ps.setString(6, args[8]);
      ps.setString(7, args[9]);
      ps.setString(8, args[10] == null ? null : args[10].toUpperCase());
      ps.setString(9, owner);
      ps.setString(10, name);
      ps.executeUpdate();
      ps.close();
    }
    if (Boolean.TRUE.equals(enabled))
      enable(conn, jobName);
  }

  /** set_job_argument_value(job_name, argument_position, argument_value). */
  public static void setJobArgumentValue(Connection conn, String jobName, Integer position, String value)
    throws SQLException
  {
    String owner = user(conn);
    String name = unquote(jobName);
    if (count(conn, "ALL_SCHEDULER_JOBS", owner, name) == 0)
      throw new SQLException("ORA-27475: \"" + owner + "." + name + "\" must be a job", "72000", 27475);
    PreparedStatement ps = conn.prepareStatement("DELETE FROM ALL_SCHEDULER_JOB_ARGS WHERE OWNER = ? AND JOB_NAME = ? "
                                                 + "AND ARGUMENT_POSITION = ?");
    ps.setString(1, owner);
    ps.setString(2, name);
    ps.setInt(3, position.intValue());
    ps.executeUpdate();
    ps.close();
    ps = conn.prepareStatement("INSERT INTO ALL_SCHEDULER_JOB_ARGS (OWNER, JOB_NAME, ARGUMENT_POSITION, VALUE) "
                               + "VALUES (?, ?, ?, ?)");
    ps.setString(1, owner);
    ps.setString(2, name);
    ps.setInt(3, position.intValue());
    ps.setString(4, value);
    ps.executeUpdate();
    ps.close();
  }

  /** enable(name): the job scheduled; run at once when it is due. */
  public static void enable(Connection conn, String jobName) throws SQLException
  {
    String[] names = names(conn, jobName);
    String owner = names[0];
    String name = names[1];
    PreparedStatement ps = conn.prepareStatement("UPDATE ALL_SCHEDULER_JOBS SET ENABLED = 'TRUE', STATE = 'SCHEDULED' "
                                                 + "WHERE OWNER = ? AND JOB_NAME = ?");
    ps.setString(1, owner);
    ps.setString(2, name);
    if (ps.executeUpdate() == 0)
      throw new SQLException("ORA-27476: \"" + owner + "." + name + "\" does not exist", "72000", 27476);
    ps.close();
    ps = conn.prepareStatement("SELECT JOB_TYPE, JOB_ACTION, NUMBER_OF_ARGUMENTS, AUTO_DROP FROM ALL_SCHEDULER_JOBS "
      + "WHERE OWNER = ? AND JOB_NAME = ? AND (START_DATE IS NULL OR START_DATE <= SYSTIMESTAMP)");
    ps.setString(1, owner);
    ps.setString(2, name);
    ResultSet rs = ps.executeQuery();
    if (rs.next())
      run(conn, owner, name, rs.getString(2), rs.getInt(3), "TRUE".equals(rs.getString(4)), "PLSQL_BLOCK".equals(rs.getString(1)));
    ps.close();
  }

  private static void run(Connection conn, String owner, String name, String action, int arguments, boolean drop,
                          boolean block) throws SQLException
  {
    // a procedure named with its owner (owner.package.procedure) is the package's alias
    StringBuilder call = new StringBuilder("CALL " + action.replaceFirst("^\\w+\\.(\\w+\\.\\w+)$", "$1") + "(");
    for (int i = 0; i < arguments; i++)
      call.append(i == 0 ? "?" : ", ?");
    PreparedStatement ps = block ? oracle.jdbc.ReplacementWrappers.wrapConnection(conn).prepareCall(action)
      : conn.prepareStatement(call.append(")").toString());
    for (int i = 1; i <= arguments; i++)
    {
      PreparedStatement arg = conn.prepareStatement("SELECT VALUE FROM ALL_SCHEDULER_JOB_ARGS WHERE OWNER = ? AND "
                                                    + "JOB_NAME = ? AND ARGUMENT_POSITION = ?");
      arg.setString(1, owner);
      arg.setString(2, name);
      arg.setInt(3, i);
      ResultSet rs = arg.executeQuery();
      ps.setString(i, rs.next() ? rs.getString(1) : null);
      arg.close();
    }
    String error = null;
    int code = 0;
    try
    {
      ps.execute();
    }
    catch (SQLException e)
    {
      error = e.getMessage();
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("ORA-(\\d+)").matcher(error);
      code = m.find() ? Integer.parseInt(m.group(1)) : e.getErrorCode();
    }
    ps.close();
    ps = conn.prepareStatement("INSERT INTO ALL_SCHEDULER_JOB_LOG (LOG_ID, LOG_DATE, OWNER, JOB_NAME, JOB_CLASS, "
      + "OPERATION, STATUS, USER_NAME, ADDITIONAL_INFO) SELECT NVL(MAX(LOG_ID), 0) + 1, SYSTIMESTAMP, ?, ?, "
      + "'DEFAULT_JOB_CLASS', 'RUN', ?, ?, ? FROM ALL_SCHEDULER_JOB_LOG");
    ps.setString(1, owner);
    ps.setString(2, name);
    ps.setString(3, error == null ? "SUCCEEDED" : "FAILED");
    ps.setString(4, owner);
    ps.setString(5, error);
    ps.executeUpdate();
    ps.close();
    ps = conn.prepareStatement("INSERT INTO ALL_SCHEDULER_JOB_RUN_DETAILS (LOG_ID, LOG_DATE, OWNER, JOB_NAME, STATUS, "
      + "ERROR#, REQ_START_DATE, ACTUAL_START_DATE, INSTANCE_ID, ADDITIONAL_INFO) SELECT LOG_ID, LOG_DATE, OWNER, "
      + "JOB_NAME, STATUS, ?, LOG_DATE, LOG_DATE, 1, CAST(ADDITIONAL_INFO AS VARCHAR2(4000)) FROM ALL_SCHEDULER_JOB_LOG "
      + "WHERE LOG_ID = (SELECT MAX(LOG_ID) FROM ALL_SCHEDULER_JOB_LOG)");
    ps.setInt(1, code);
    ps.executeUpdate();
    ps.close();
    ps = conn.prepareStatement(drop ? "DELETE FROM ALL_SCHEDULER_JOBS WHERE OWNER = ? AND JOB_NAME = ?"
      : "UPDATE ALL_SCHEDULER_JOBS SET STATE = 'COMPLETED', RUN_COUNT = RUN_COUNT + 1, LAST_START_DATE = SYSTIMESTAMP "
        + "WHERE OWNER = ? AND JOB_NAME = ?");
    ps.setString(1, owner);
    ps.setString(2, name);
    ps.executeUpdate();
    ps.close();
  }

  /** set_attribute(name, attribute, value): the job's column of the attribute's name (comments, ...). */
  public static void setAttribute(Connection conn, String jobName, String attribute, String value) throws SQLException
  {
    String[] names = names(conn, jobName);
    String owner = names[0];
    String name = names[1];
    if (!attribute.matches("\\w+"))
      throw new SQLException("ORA-27452: " + attribute + " is an invalid name for a database object.", "72000", 27452);
    PreparedStatement ps = conn.prepareStatement("UPDATE ALL_SCHEDULER_JOBS SET " + attribute + " = ? "
                                                 + "WHERE OWNER = ? AND JOB_NAME = ?");
    ps.setString(1, value);
    ps.setString(2, owner);
    ps.setString(3, name);
    if (ps.executeUpdate() == 0)
      throw new SQLException("ORA-27476: \"" + owner + "." + name + "\" does not exist", "72000", 27476);
    ps.close();
  }

  private static String user(Connection conn) throws SQLException
  {
    ResultSet rs = conn.createStatement().executeQuery("SELECT USER FROM DUAL");
    rs.next();
    return rs.getString(1);
  }

  /** A name in quotes as it is, else in capitals. */
  static String unquote(String part)
  {
    part = part.trim();
    if (part.length() > 1 && part.startsWith("\"") && part.endsWith("\""))
      return part.substring(1, part.length() - 1);
    return part.toUpperCase();
  }
}
