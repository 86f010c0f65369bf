package oracle.sysman.emo.perf.bean.advfrwk;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The bean of Advisor Central: the advisor tasks of the database (AdvisorTasksDataSource) and the
 * operations on a task (DBMS_ADVISOR: delete, interrupt, cancel, reset, expiration), on the
 * scheduler job that runs it (DBMS_SCHEDULER: create, reschedule, stop, drop) and on the
 * advisors' default task parameters. The page posts the chosen operation (selectedAdvOperation),
 * a task's new expiration (selectedExpiresIn) and the new defaults (defaultExpiresIn,
 * defaultDbioExpected) into it.
 */
public class AdvisorTasksObject
{
  protected AdvisorTasksDataSource m_advisorTasksDS = null;

  private final EMConnection m_conn;
  private Locale m_locale = Locale.getDefault();
  private String m_targetName;
  private String m_targetType;
  private String m_parentName;
  private String m_parentType;
  private String m_selectedAdvOperation;
  private String m_selectedExpiresIn;
  private String m_defaultExpiresIn;
  private String m_defaultDbioExpected;
  private String m_confirmationMessage;

  private static final String JOB_EXISTS_SQL =
    "SELECT COUNT(*) FROM dba_scheduler_jobs WHERE owner = ? AND job_name = ?";

  private static final String WORKLOADS_SQL =
    "SELECT workload_name FROM user_advisor_sqla_wk_map WHERE task_name = ?";

  private static final String ROLE_SQL = "SELECT COUNT(*) FROM session_roles WHERE role = ?";

  private static final String PRIV_SQL = "SELECT COUNT(*) FROM session_privs WHERE privilege = ?";

  /** The role that runs the advisors from 10.2 on. */
  private static final String ADVISOR_ROLE = "OEM_ADVISOR";

  /** The privileges that run the advisors before 10.2. */
  private static final String[] ADVISOR_PRIVS = { "ADVISOR", "CREATE JOB", "ADMINISTER SQL TUNING SET" };

  private static final String DAYS_TO_EXPIRE = "DAYS_TO_EXPIRE";

  private static final String DBIO_EXPECTED = "DBIO_EXPECTED";

  private static final String ADDM = "ADDM";

  public AdvisorTasksObject(EMConnection conn)
  {
    m_conn = conn;
  }

  public EMConnection getEMConnection()
  {
    return m_conn;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
  }

  // ------------------------------------------------------------------ the tasks

  /** The tasks of the page, made on first use. */
  public AdvisorTasksDataSource getAdvisorTasksDataSource()
  {
    if (m_advisorTasksDS == null)
    {
      m_advisorTasksDS = new AdvisorTasksDataSource();
      m_advisorTasksDS.setTargetType(m_targetType);
    }
    return m_advisorTasksDS;
  }

  /** Reads the tasks again with the page's filters. */
  public void rePopulateAdvisorTasksDS(EMConnection conn) throws SQLException
  {
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource();
    ds.setLocale(m_locale);
    ds.populate(conn);
  }

  /**
   * Whether the user may run the advisors: from 10.2 on the OEM_ADVISOR role, before it the
   * ADVISOR, CREATE JOB and ADMINISTER SQL TUNING SET privileges.
   */
  public boolean hasSufficientPrivs(EMConnection conn) throws SQLException
  {
    if (conn.isVersionEqualOrHigher("10.2"))
      return count(conn, ROLE_SQL, new String[] { ADVISOR_ROLE }) > 0;
    for (int i = 0; i < ADVISOR_PRIVS.length; i++)
    {
      if (count(conn, PRIV_SQL, new String[] { ADVISOR_PRIVS[i] }) == 0)
        return false;
    }
    return true;
  }

  public void deleteTask(String taskName) throws SQLException
  {
    call("BEGIN DBMS_ADVISOR.DELETE_TASK(?); END;", new Object[] { taskName });
  }

  public void interruptTask(String taskName) throws SQLException
  {
    call("BEGIN DBMS_ADVISOR.INTERRUPT_TASK(?); END;", new Object[] { taskName });
  }

  public void cancelTask(String taskName) throws SQLException
  {
    call("BEGIN DBMS_ADVISOR.CANCEL_TASK(?); END;", new Object[] { taskName });
  }

  public void resetTask(String taskName) throws SQLException
  {
    call("BEGIN DBMS_ADVISOR.RESET_TASK(?); END;", new Object[] { taskName });
  }

  /** The SQL workloads a SQL Access Advisor task uses, to delete with it. */
  public ArrayList saveWorkloadNames(String taskName) throws SQLException
  {
    ArrayList names = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_conn.prepareStatement(WORKLOADS_SQL);
      stmt.setString(1, taskName);
      rs = stmt.executeQuery();
      while (rs.next())
        names.add(rs.getString(1));
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    return names;
  }

  public void deleteWorkloads(ArrayList workloadNames) throws SQLException
  {
    for (int i = 0; i < workloadNames.size(); i++)
      call("BEGIN DBMS_ADVISOR.DELETE_SQLWKLD(?); END;", new Object[] { workloadNames.get(i) });
  }

  /**
   * Sets the task to expire in the given days from now: its DAYS_TO_EXPIRE counts from its
   * creation, daysCreated days ago. A value that is not a positive whole number throws
   * NumberFormatException.
   */
  public void changeExpiration(String taskName, String expiresIn, int daysCreated) throws SQLException
  {
    int days = parsePositive(expiresIn);
    call("BEGIN DBMS_ADVISOR.SET_TASK_PARAMETER(?, ?, ?); END;",
         new Object[] { taskName, DAYS_TO_EXPIRE, Integer.valueOf(days + daysCreated) });
  }

  // ------------------------------------------------------------------ the task's job

  public boolean doesJobExist(String owner, String jobName) throws SQLException
  {
    return count(m_conn, JOB_EXISTS_SQL, new String[] { owner, jobName }) > 0;
  }

  /** A schedule for a task's job: now, once. */
  public ScheduleBean getScheduleBean() throws SQLException
  {
    ScheduleBean schedule = new ScheduleBean();
    schedule.init(ScheduleBean.NOW, "oneTimeOnly", "indefinite", null, null, 0, 0, false);
    return schedule;
  }

  /**
   * Creates the job that runs the task (DBMS_ADVISOR.EXECUTE_TASK) once, now or (scheduleType
   * "later") at the start given as ScheduleBean.getStartTIMESTAMPTZStr writes it.
   */
  public void createJob(String jobName, String taskName, String scheduleType, String startTimestampTZ)
    throws SQLException
  {
    call("BEGIN DBMS_SCHEDULER.CREATE_JOB(job_name => ?, job_type => ?, "
         + "job_action => ? || DBMS_ASSERT.ENQUOTE_LITERAL(?) || ?, "
         + "start_date => TO_TIMESTAMP_TZ(?, ?), enabled => TRUE); END;",
         new Object[] { jobName, "PLSQL_BLOCK", "BEGIN DBMS_ADVISOR.EXECUTE_TASK(", taskName, "); END;",
                        getStart(scheduleType, startTimestampTZ), START_FORMAT });
  }

  /** Moves the job's start, as for createJob. */
  public void rescheduleJob(String jobName, String scheduleType, String startTimestampTZ)
    throws SQLException
  {
    call("BEGIN DBMS_SCHEDULER.SET_ATTRIBUTE(?, ?, TO_TIMESTAMP_TZ(?, ?)); "
         + "DBMS_SCHEDULER.ENABLE(?); END;",
         new Object[] { jobName, "start_date", getStart(scheduleType, startTimestampTZ), START_FORMAT,
                        jobName });
  }

  public void stopJob(String jobName) throws SQLException
  {
    call("BEGIN DBMS_SCHEDULER.STOP_JOB(?, TRUE); END;", new Object[] { jobName });
  }

  public void dropJob(String jobName) throws SQLException
  {
    call("BEGIN DBMS_SCHEDULER.DROP_JOB(?, TRUE); END;", new Object[] { jobName });
  }

  /** The format of the start, as ScheduleBean.getStartTIMESTAMPTZStr writes its value. */
  private static final String START_FORMAT = "YYYY-MM-DD HH24:MI:SS TZR";

  /**
   * The start value of a job: now for a job that runs now, else the quoted value of the start
   * expression (TO_TIMESTAMP_TZ('value','format')), bound as a value of its own.
   */
  private static String getStart(String scheduleType, String startTimestampTZ)
  {
    if (ScheduleBean.NOW.equals(scheduleType) || startTimestampTZ == null)
    {
      java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
      java.util.TimeZone utc = java.util.TimeZone.getTimeZone("UTC");
      f.setTimeZone(utc);
      return f.format(new java.util.Date()) + " " + utc.getID();
    }
    int begin = startTimestampTZ.indexOf('\'');
    int end = startTimestampTZ.indexOf('\'', begin + 1);
    return (begin < 0 || end < 0) ? startTimestampTZ : startTimestampTZ.substring(begin + 1, end);
  }

  // ------------------------------------------------------------------ default parameters

  /**
   * Sets the posted defaults: the days until a new task of any advisor expires, and ADDM's
   * expected I/O latency. The confirmation says whether anything changed. A value that is not a
   * positive whole number throws NumberFormatException.
   */
  public void changeDefaultParameters() throws SQLException
  {
    ResourceBundle rb = ResourceBundle.getBundle(AdvisorTasksMsg.class.getName(), m_locale);
    boolean changed = false;
    if (m_defaultExpiresIn != null && m_defaultExpiresIn.trim().length() > 0)
    {
      int days = parsePositive(m_defaultExpiresIn);
      call("BEGIN FOR a IN (SELECT advisor_name FROM dba_advisor_definitions) LOOP "
           + "DBMS_ADVISOR.SET_DEFAULT_TASK_PARAMETER(a.advisor_name, ?, ?); END LOOP; END;",
           new Object[] { DAYS_TO_EXPIRE, Integer.valueOf(days) });
      changed = true;
    }
    if (m_defaultDbioExpected != null && m_defaultDbioExpected.trim().length() > 0)
    {
      int micros = parsePositive(m_defaultDbioExpected);
      call("BEGIN DBMS_ADVISOR.SET_DEFAULT_TASK_PARAMETER(?, ?, ?); END;",
           new Object[] { ADDM, DBIO_EXPECTED, Integer.valueOf(micros) });
      changed = true;
    }
    m_confirmationMessage = rb.getString(changed ? "CHANGE_DEFAULT_PARAMETERS_SUCCESSFUL"
                                                 : "NO_DEF_PARAM_CHANGE_MESSAGE");
  }

  public void resetDefaultParameters()
  {
    m_defaultExpiresIn = null;
    m_defaultDbioExpected = null;
    m_confirmationMessage = null;
  }

  public String getConfirmationMessage()
  {
    return m_confirmationMessage;
  }

  // ------------------------------------------------------------------ posted values

  public String getSelectedAdvOperation()
  {
    return m_selectedAdvOperation;
  }

  public void setSelectedAdvOperation(String operation)
  {
    m_selectedAdvOperation = operation;
  }

  public String getSelectedExpiresIn()
  {
    return m_selectedExpiresIn;
  }

  public void setSelectedExpiresIn(String expiresIn)
  {
    m_selectedExpiresIn = expiresIn;
  }

  public String getDefaultExpiresIn()
  {
    return m_defaultExpiresIn;
  }

  public void setDefaultExpiresIn(String days)
  {
    m_defaultExpiresIn = days;
  }

  public String getDefaultDbioExpected()
  {
    return m_defaultDbioExpected;
  }

  public void setDefaultDbioExpected(String micros)
  {
    m_defaultDbioExpected = micros;
  }

  // ------------------------------------------------------------------ the target

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
    if (m_advisorTasksDS != null && m_advisorTasksDS.getTargetType() == null)
      m_advisorTasksDS.setTargetType(targetType);
  }

  /** The cluster database of an instance the page was opened for. */
  public String getParentName()
  {
    return m_parentName;
  }

  public void setParentName(String parentName)
  {
    m_parentName = parentName;
  }

  public String getParentType()
  {
    return m_parentType;
  }

  public void setParentType(String parentType)
  {
    m_parentType = parentType;
  }

  // ------------------------------------------------------------------ helpers

  /** A positive whole number; anything else throws NumberFormatException. */
  static int parsePositive(String value)
  {
    int n = Integer.parseInt(value == null ? "" : value.trim());
    if (n <= 0)
      throw new NumberFormatException(MessageFormat.format("{0} is not a positive number", new Object[] { value }));
    return n;
  }

  private void call(String block, Object[] binds) throws SQLException
  {
    CallableStatement stmt = null;
    try
    {
      stmt = m_conn.prepareCall(block);
      for (int i = 0; i < binds.length; i++)
        stmt.setObject(i + 1, binds[i]);
      stmt.execute();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  private static int count(EMConnection conn, String sql, String[] binds) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < binds.length; i++)
        stmt.setString(i + 1, binds[i]);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getInt(1) : 0;
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }
}
