package oracle.sysman.emo.perf.bean.sqlt;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A SQL tuning task of the SQL Tuning Advisor (DBMS_SQLTUNE) as the tuning pages set it up: its
 * name, description, scope and time limit; created for one statement (from the cursor cache or
 * from a snapshot range) or for a SQL tuning set, run now in this thread or as a scheduler job at
 * the schedule's start, watched through its advisor log and its job's log, and interrupted.
 */
public class TuningTask extends DBMonitoringObject
{
  public static final String SCOPE_COMPREHENSIVE = "COMPREHENSIVE";
  public static final String SCOPE_LIMITED = "LIMITED";

  public TuningTask()
  {
  }

  public String getHeader()
  {
    return m_taskName;
  }

  /** Keeps the connection the task is created and run on. */
  protected void init(EMConnection conn) throws Exception
  {
    if (conn == null)
      throw new SQLException("no connection");
    m_conn = conn;
  }

  public EMConnection getEMConnection()
  {
    return m_conn;
  }

  /** The owner of the task: the user the task is created as. */
  public String getSchemaName()
  {
    try
    {
      return (m_conn == null) ? null : m_conn.getUserName();
    }
    catch (SQLException e)
    {
      return null;
    }
  }

  /** Whether the task page lists the statements of the task. */
  public boolean getShowSqlStatements()
  {
    return m_showSqlStatements;
  }

  public void setShowSqlStatements(boolean showSqlStatements)
  {
    m_showSqlStatements = showSqlStatements;
  }

  public String getTaskName() { return m_taskName; }
  public void setTaskName(String taskName) { m_taskName = taskName; }
  public String getDescription() { return m_description; }
  public void setDescription(String description) { m_description = description; }
  public String getScope() { return m_scope; }
  public void setScope(String scope) { m_scope = scope; }
  public int getTimeLimitedMinutes() { return m_timeLimitedMinutes; }
  public void setTimeLimitedMinutes(int minutes) { m_timeLimitedMinutes = minutes; }

  /** A task for one statement of the cursor cache; returns the task's name. */
  public String createFromCacheForOneSQL(SQLStmt stmt) throws SQLException
  {
    boolean withPlan = stmt.getPlanHashValue() >= 0;
    CallableStatement cs = m_conn.prepareCall(withPlan ? TuningSQL.createTaskFromCacheForOneSQL
                                                       : TuningSQL.createTaskFromCacheForOneSQLWithNoPlanHashValue);
    try
    {
      int i = 1;
      cs.registerOutParameter(i++, Types.VARCHAR);
      cs.setString(i++, stmt.getSqlId());
      if (withPlan)
        cs.setLong(i++, stmt.getPlanHashValue());
      i = _setTaskParameters(cs, i);
      cs.execute();
      m_taskName = cs.getString(1);
      return m_taskName;
    }
    finally
    {
      JDBCUtil.close(cs);
    }
  }

  /** A task for one statement of the snapshots between its begin and end snapshots. */
  public String createFromSWRFForOneSQL(SQLStmt stmt) throws SQLException
  {
    boolean withPlan = stmt.getPlanHashValue() >= 0;
    CallableStatement cs = m_conn.prepareCall(withPlan ? TuningSQL.createTaskFromSWRFForOneSQL
                                                       : TuningSQL.createTaskFromSWRFForOneSQLNoPlanHashValue);
    try
    {
      int i = 1;
      cs.registerOutParameter(i++, Types.VARCHAR);
      cs.setInt(i++, stmt.getBeginSnapId());
      cs.setInt(i++, stmt.getEndSnapId());
      cs.setString(i++, stmt.getSqlId());
      if (withPlan)
        cs.setLong(i++, stmt.getPlanHashValue());
      i = _setTaskParameters(cs, i);
      cs.execute();
      m_taskName = cs.getString(1);
      return m_taskName;
    }
    finally
    {
      JDBCUtil.close(cs);
    }
  }

  /** A task for the statements of a SQL tuning set. */
  public String createFromSTS(String stsName, String stsOwner) throws SQLException
  {
    boolean withOwner = m_conn.isVersionEqualOrHigher("10.2");
    CallableStatement cs = m_conn.prepareCall(withOwner ? TuningSQL.createTaskFromSTS
                                                        : TuningSQL.createTaskFromSTS_PRE10gR2);
    try
    {
      cs.registerOutParameter(1, Types.VARCHAR);
      cs.setString(2, stsName);
      int i = _setTaskParameters(cs, 3);
      if (withOwner)
        cs.setString(i++, stsOwner);
      cs.execute();
      m_taskName = cs.getString(1);
      return m_taskName;
    }
    finally
    {
      JDBCUtil.close(cs);
    }
  }

  /** Scope, time limit (seconds), name and description, from index i on; returns the next index. */
  private int _setTaskParameters(CallableStatement cs, int i) throws SQLException
  {
    cs.setString(i++, m_scope);
    cs.setInt(i++, m_timeLimitedMinutes * 60);
    cs.setString(i++, m_taskName);
    cs.setString(i++, m_description);
    return i;
  }

  /** Runs the task in this thread. */
  public void executeNow(String taskName) throws SQLException
  {
    CallableStatement cs = m_conn.prepareCall(TuningSQL.executeTuningTask);
    try
    {
      cs.setString(1, taskName);
      cs.execute();
    }
    finally
    {
      JDBCUtil.close(cs);
    }
  }

  /** Runs the task as a scheduler job named after it, at the schedule's start (now without one). */
  public void execute(ScheduleBean schedule) throws SQLException
  {
    Calendar start = (schedule == null) ? null : schedule.getStartDate();
    CallableStatement cs = m_conn.prepareCall(CREATE_JOB);
    try
    {
      cs.setString(1, m_taskName);
      cs.setString(2, EXECUTE_PROCEDURE);
      cs.setTimestamp(3, new Timestamp((start == null) ? System.currentTimeMillis() : start.getTimeInMillis()));
      cs.setString(4, m_taskName);
      cs.setString(5, m_taskName);
      cs.setString(6, m_taskName);
      cs.execute();
    }
    finally
    {
      JDBCUtil.close(cs);
    }
  }

  /** The advisor log's status of the task (INITIAL, EXECUTING, COMPLETED, ...); null when none. */
  public String getTaskStatus(String taskName) throws SQLException
  {
    return _queryString(TuningSQL.getTaskStatus, taskName);
  }

  /** The status of the last run of the task's job; null before it ran. */
  public String getJobStatus(String taskName) throws SQLException
  {
    return _queryString(TuningSQL.getJobStatus, taskName);
  }

  public void interruptTask(String taskName) throws SQLException
  {
    CallableStatement cs = m_conn.prepareCall(TuningSQL.interruptTuningTask);
    try
    {
      cs.setString(1, taskName);
      cs.execute();
    }
    finally
    {
      JDBCUtil.close(cs);
    }
  }

  /** Interrupts the task of this bean. */
  public void interruptTask() throws SQLException
  {
    interruptTask(m_taskName);
  }

  /** { task id, object id } of the task's statement; null when the task has no object. */
  public int[] getTaskDetailsForOneStmt(String taskName) throws SQLException
  {
    PreparedStatement ps = m_conn.prepareStatement(TuningSQL.getTaskDetailsForOneStmt);
    ResultSet rs = null;
    try
    {
      ps.setString(1, taskName);
      rs = ps.executeQuery();
      return rs.next() ? new int[] { rs.getInt(1), rs.getInt(2) } : null;
    }
    finally
    {
      JDBCUtil.close(rs, ps);
    }
  }

  /** { task id } of the task of the tuning set's statements; null when it is not found. */
  public int[] getTaskDetailsForSTS(String taskName) throws SQLException
  {
    PreparedStatement ps = m_conn.prepareStatement(TuningSQL.getTaskId);
    ResultSet rs = null;
    try
    {
      ps.setString(1, taskName);
      ps.setString(2, m_conn.getUserName());
      rs = ps.executeQuery();
      return rs.next() ? new int[] { rs.getInt(1) } : null;
    }
    finally
    {
      JDBCUtil.close(rs, ps);
    }
  }

  private String _queryString(String sql, String value) throws SQLException
  {
    PreparedStatement ps = m_conn.prepareStatement(sql);
    ResultSet rs = null;
    try
    {
      ps.setString(1, value);
      rs = ps.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(rs, ps);
    }
  }

  private static final String EXECUTE_PROCEDURE = "DBMS_SQLTUNE.EXECUTE_TUNING_TASK";

  /** A job running the procedure with the task's name as its one argument, enabled at start. */
  private static final String CREATE_JOB =
    "BEGIN dbms_scheduler.create_job(job_name => ?, job_type => 'STORED_PROCEDURE', "
    + "job_action => ?, start_date => ?, number_of_arguments => 1, enabled => FALSE); "
    + "dbms_scheduler.set_job_argument_value(?, 1, ?); "
    + "dbms_scheduler.enable(?); END;";

  private EMConnection m_conn;
  private String m_taskName;
  private String m_description;
  private String m_scope = SCOPE_COMPREHENSIVE;
  private int m_timeLimitedMinutes = 30;
  private boolean m_showSqlStatements = false;
}
