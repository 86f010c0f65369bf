package oracle.sysman.emo.perf.bean.sqlt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The results of a SQL tuning task (DBMS_SQLTUNE): the task's log (name, status, start and end of
 * its execution), what it tuned (one statement, or a SQL tuning set by its name and owner), its
 * statements, and for each statement which kinds of recommendation the advisor made (statistics,
 * SQL profile, index, restructuring, other, errors).
 */
public class TuningResults extends DBMonitoringObject
{
  /** Kinds of object tuned. */
  public static final int TUNED_ONE_STATEMENT = 0;
  public static final int TUNED_STS = 1;

  public TuningResults()
  {
  }

  public String getHeader()
  {
    return m_taskName;
  }

  protected void init(EMConnection conn) throws Exception
  {
  }

  public EMConnection getEMConnection()
  {
    return getConnection();
  }

  public int getTaskId() { return m_taskId; }
  public void setTaskId(int taskId) { m_taskId = taskId; }
  public String getTaskName() { return m_taskName; }
  public void setTaskName(String taskName) { m_taskName = taskName; }
  public String getTaskOwner() { return m_taskOwner; }
  public String getTaskStatus() { return m_taskStatus; }
  public Date getExecutionStartDate() { return m_executionStart; }
  public Date getExecutionEndDate() { return m_executionEnd; }
  public int getTunedObjectType() { return m_tunedObjectType; }
  public String getTunedStsName() { return m_stsName; }
  public String getTunedStsOwner() { return m_stsOwner; }

  /** Sets the task by its id (text of the request) and reads its name and owner. */
  public void initTaskName(String taskId)
  {
    m_taskId = Integer.parseInt(taskId.trim());
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getConnection().prepareStatement(TASK_BY_ID);
      stmt.setInt(1, m_taskId);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        m_taskName = rs.getString(1);
        m_taskOwner = rs.getString(2);
      }
    }
    catch (SQLException e)
    {
      m_taskName = null;
      throw new RuntimeException("cannot read tuning task " + m_taskId, e);
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  /** Reads the task's log, what it tuned, its statements and their kinds of recommendation. */
  public void reload() throws SQLException, SQLTuningException
  {
    EMConnection conn = getConnection();
    if (conn == null)
      throw new SQLTuningException("no connection");
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(TuningSQL.getTaskLog);
      stmt.setInt(1, m_taskId);
      rs = stmt.executeQuery();
      if (!rs.next())
        throw new SQLTuningException("no tuning task " + m_taskId);
      m_taskName = rs.getString(1);
      m_taskStatus = rs.getString(2);
      m_executionStart = rs.getTimestamp(4);
      m_executionEnd = rs.getTimestamp(5);
      JDBCUtil.close(rs, stmt);

      HashMap params = new HashMap();
      stmt = conn.prepareStatement(TuningSQL.getParams);
      stmt.setInt(1, m_taskId);
      rs = stmt.executeQuery();
      while (rs.next())
        params.put(rs.getString(1), rs.getString(2));
      JDBCUtil.close(rs, stmt);
      m_stsName = _param(params, "SQLSET_NAME");
      m_stsOwner = _param(params, "SQLSET_OWNER");
      m_tunedObjectType = (m_stsName != null) ? TUNED_STS : TUNED_ONE_STATEMENT;

      m_stmts = new Vector();
      stmt = conn.prepareStatement(STATEMENTS);
      stmt.setInt(1, m_taskId);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        SQLStmt s = new SQLStmt(rs.getString(2), rs.getString(3), -1L);
        s.setParsingSchema(rs.getString(4));
        s.setAdvisorObjectId(rs.getInt(1));
        m_stmts.add(s);
      }
      JDBCUtil.close(rs, stmt);

      m_matrix = new boolean[m_stmts.size()][OverviewMatrix.ERROR + 1];
      stmt = conn.prepareStatement(TuningSQL.getActionSummary);
      stmt.setInt(1, m_taskId);
      rs = stmt.executeQuery();
      while (rs.next())
        _mark(rs.getInt(1), _kind(rs.getString(2)));
      JDBCUtil.close(rs, stmt);
      stmt = conn.prepareStatement(TuningSQL.getErrorSummary);
      stmt.setInt(1, m_taskId);
      rs = stmt.executeQuery();
      while (rs.next())
        _mark(rs.getInt(1), OverviewMatrix.ERROR);
      JDBCUtil.close(rs, stmt);
      stmt = conn.prepareStatement(TuningSQL.getMiscSummary);
      stmt.setInt(1, m_taskId);
      rs = stmt.executeQuery();
      while (rs.next())
        _mark(rs.getInt(1), OverviewMatrix.MISCELLANEOUS);
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  /** The statements of the task, in advisor object order. */
  public Vector getResultStmts()
  {
    return m_stmts;
  }

  /** The statements with their kinds of recommendation (as the overview table shows them). */
  public Vector getStmtActionOverview()
  {
    return m_stmts;
  }

  /** The statements by kind of recommendation (the results are read when not yet read). */
  public OverviewMatrix getActionOverviewMatrix() throws SQLException, InvalidTaskException, SQLTuningException
  {
    if (m_taskId < 0)
      throw new InvalidTaskException("no tuning task");
    if (m_taskStatus == null)
      reload();
    return new OverviewMatrix(m_stmts, m_matrix);
  }

  /** The statement of an advisor object; a tuning exception when the task has none. */
  public SQLStmt findStmtByAdvisorObjectId(int objectId) throws SQLException, SQLTuningException
  {
    if (m_taskStatus == null)
      reload();
    for (int i = 0; i < m_stmts.size(); i++)
      if (((SQLStmt) m_stmts.elementAt(i)).getAdvisorObjectId() == objectId)
        return (SQLStmt) m_stmts.elementAt(i);
    throw new SQLTuningException("no statement " + objectId + " in tuning task " + m_taskId);
  }

  private void _mark(int objectId, int kind)
  {
    for (int i = 0; i < m_stmts.size(); i++)
      if (((SQLStmt) m_stmts.elementAt(i)).getAdvisorObjectId() == objectId && kind >= 0)
        m_matrix[i][kind] = true;
  }

  /** The overview column of an action's command. */
  private static int _kind(String command)
  {
    if (command == null)
      return OverviewMatrix.MISCELLANEOUS;
    String c = command.toUpperCase();
    if (c.contains("STATISTICS"))
      return OverviewMatrix.STATISTICS;
    if (c.contains("PROFILE"))
      return OverviewMatrix.SQL_PROFILE;
    if (c.contains("INDEX"))
      return OverviewMatrix.INDEX;
    if (c.contains("RESTRUCTURE"))
      return OverviewMatrix.RESTRUCTURE;
    return OverviewMatrix.MISCELLANEOUS;
  }

  private static String _param(HashMap params, String name)
  {
    String v = (String) params.get(name);
    return (v == null || "UNUSED".equals(v)) ? null : v;
  }

  private static final String TASK_BY_ID =
    "SELECT task_name, owner FROM dba_advisor_tasks WHERE task_id = ?";

  private static final String STATEMENTS =
    "SELECT object_id, attr1, attr4, owner FROM dba_advisor_objects WHERE task_id = ? "
    + "AND type = 'SQL' ORDER BY object_id";

  private int m_taskId = -1;
  private String m_taskName;
  private String m_taskOwner;
  private String m_taskStatus;
  private Date m_executionStart;
  private Date m_executionEnd;
  private int m_tunedObjectType = TUNED_ONE_STATEMENT;
  private String m_stsName;
  private String m_stsOwner;
  private Vector m_stmts = new Vector();
  private boolean[][] m_matrix = new boolean[0][0];
}
