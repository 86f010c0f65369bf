/*
 * Creates a database scheduler job that compares two SQL replays for an Analysis task, and lets a
 * caller poll until the comparison finishes. startProcessing resets the outcome flags and starts a
 * ProgressThread. That thread creates an enabled DBMS_SCHEDULER job named after the comparison,
 * then sets m_executeSubmitted. processingDone then reads the execution status from
 * dba_advisor_executions and, while it is still pending, checks the job status to catch failures.
 * setEMConnection and setTask must be called first, and updateTaskProgress must run once before
 * processingDone can report completion. Failures are recorded in m_error and m_encounterErrors,
 * and only updateTaskProgress rethrows them.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class ComparingProcessBean
{
  /**
   * Written by the background thread and read by polling threads, hence volatile; it becomes true
   * after the job-creation attempt returns, whether or not the job was created.
   */
  private volatile boolean m_executeSubmitted = false;
  private volatile boolean m_processingDone = false;
  private volatile boolean m_processingCancelled = false;
  private volatile boolean m_processingInterrupted = false;
  /**
   * Callers must check this alongside processingDone, because a failed job leaves processingDone
   * returning false rather than true.
   */
  private volatile boolean m_encounterErrors = false;
  private Thread         m_progressThread = null;
  private String         m_error = null;
  private int[]          m_attrs = null;
  private String         m_processId = null;
  private java.util.Locale m_locale = null;
  private EMConnection   m_conn = null;
  private String         m_taskName   = null;
  private int            m_taskId     = -1;
  private ScheduleBean   m_schedule   = null;
  private Analysis   m_task = null;
  private String         m_taskStatus = null;
  private boolean        m_jobCreated = false;
  private Date           m_startDate = null;
  private int            m_totalSqlStmtNum = -1;
  private int            m_percentageTunedWorkload = -1;
  private int            m_benefitSofar = -1;


  public ComparingProcessBean(Locale locale)
  {
    // The id is the construction time in milliseconds.
    m_processId = String.valueOf(System.currentTimeMillis());
    m_locale = locale;
  }

  public String getHeader()
  {
    // The title falls back to an empty name when no task has been set yet.
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), m_locale);
    String name = "";
    if( m_task != null )
      name = m_task.getFullTaskNameForDisplay();
    Object[] args = {name} ;
    return MessageFormat.format(rb.getString("PROCESSING_COMPARISON_TITLE"), args);
  }

  public void setTaskId(int taskId)
  {
    m_taskId = taskId;
  }

  /**
   * Caches the task name on the first call with a task set; processingDone treats a null
   * m_taskName as not started, so this must be called before completion can be detected.
   */
  public void updateTaskProgress() throws SQLException
  {
    try
    {
      if(m_task == null)
        return;

      if(m_taskName == null)
        m_taskName = m_task.getTaskName();

      m_taskStatus = getComparisonExecutionStatus(m_task.getTaskName(), m_task.getTaskOwner(), m_task.getComparisonName());
    }
    catch (SQLException e)
    {
        logStackTrace(e);
        m_error = e.getMessage();
        m_encounterErrors = true;
        throw e;
    }
  }

  /**
   * Returns the status of the first matching execution row, or null when none exists yet, for
   * example before the scheduler job has created the execution.
   */
  public String getComparisonExecutionStatus(String taskName, String taskOwner, String comparisonExecutionName) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet    rset = null;
    String status=null;

    try
    {
      stmt = m_conn.prepareStatement("SELECT status FROM dba_advisor_executions Where task_name = ? and owner = ? and execution_name = ?");
      stmt.setString(1, taskName);
      stmt.setString(2, taskOwner);
      stmt.setString(3, comparisonExecutionName);
      rset =  stmt.executeQuery();

      if(rset.next())
        status = rset.getString(1);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return status;
  }

  public boolean encounterErrors()
  {
    return m_encounterErrors;
  }

  public boolean processingCancelled()
  {
    return m_processingCancelled;
  }

  public boolean processingInterrupted()
  {
    return m_processingInterrupted;
  }

  /**
   * Only queries the database after the background thread has submitted the job. For example,
   * status "COMPLETED" returns true; "EXECUTING" with job status "FAILED" records an error and
   * returns false; "EXECUTING" with job status null keeps waiting.
   */
  public boolean processingDone()
  {
    if(m_executeSubmitted)
    {
      if(m_task == null || m_taskName == null)
        m_processingDone = false;
      else
      {
        try
        {
          m_taskStatus = getComparisonExecutionStatus(m_task.getTaskName(), m_task.getTaskOwner(), m_task.getComparisonName());
          if(m_taskStatus == null || m_taskStatus.equals("INITIAL") || m_taskStatus.equals("EXECUTING"))
          {
            //If a job is created, keep waiting
            if(m_jobCreated)
            {
              // The job was created under the comparison name, so the same name is used to look it
              // up.
              String jobStatus = getJobStatus(m_task.getComparisonName());
              //if the job is not scheduled,or running, or succeeded, the right panel is changed to be an error screen
              if(jobStatus != null && !jobStatus.equals("SCHEDULED") && !jobStatus.equals("RUNNING") && !jobStatus.equals("SUCCEEDED"))
              {
                ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), m_locale);
                m_error = rb.getString("TUNING_SQL_STMT_ERROR");
                Object[] args = {jobStatus};
                m_error += MessageFormat.format(rb.getString("JOB_STATUS_MSG"), args);
                m_encounterErrors = true;
              }
            }
            else
            {
              //No job is created and task status is still INITIAL/EXECUTING, keep waiting
              m_processingDone = false;
            }
          }
          else //Task status is no longer INITIAL/EXECUTING, then we are done
          {
            // Any status other than null, INITIAL or EXECUTING ends the wait.
            m_processingDone = true;
          }
        }
        catch (SQLException e)
        {
          logStackTrace(e);
          String errorMsg = e.getMessage();
          ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), m_locale);
          m_error = rb.getString("TUNING_SQL_STMT_ERROR") + errorMsg;
          m_encounterErrors = true;
          // Returns false without changing m_processingDone, so a later poll can still succeed.
          return false;
        }
      }
    }
    return m_processingDone;
  }

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  public void setTask(Analysis task)
  {
      m_task = task;
  }

  public Analysis getTask()
  {
      return m_task;
  }

  public void setScheduleBean(ScheduleBean schedule)
  {
      m_schedule = schedule;
  }

  public String getError()
  {
    return m_error;
  }

  public int[] getAttrs()
  {
    return m_attrs;
  }

  public String getProcessId()
  {
    return m_processId;
  }

  /**
   * Only sets the flag; the thread and the scheduler job are left running.
   */
  public void cancelProcessing()
  {
    m_processingCancelled = true;
    //do nothing otherwise
  }

  /**
   * Returns true only when the interrupt call succeeded, and false when there is no task or the
   * call throws. It uses the cached task name when updateTaskProgress has stored one.
   */
  public boolean interruptProcessing()
  {
    if(m_task != null)
    {
      try
      {
        if(m_taskName != null)
          m_task.interruptTask(m_taskName);
        else
          m_task.interruptTask();

      }
      catch (SQLException e)
      {
        ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), m_locale);
        logStackTrace(e);
        String errorMsg = e.getMessage();
        m_error = rb.getString("INTERRUPT_TASK_ERROR") + errorMsg;
        m_encounterErrors = true;
        m_processingInterrupted = false;
        return m_processingInterrupted;
      }
      m_processingInterrupted = true;
    }
    else
    {
      m_processingInterrupted = false;
    }
    return m_processingInterrupted;
  }

  /**
   * Runs job creation on a new thread so the caller returns at once and polls processingDone.
   */
  public void startProcessing()
  {
    m_processingDone = false;
    m_processingCancelled = false;
    m_encounterErrors = false;
    m_error = null;
    m_progressThread = new Thread(new ProgressThread());
    m_progressThread.start();
  }

  /**
   * Builds the PL/SQL action text from the task's comparison settings and the two selected
   * replays. It submits that text as a scheduler job named after the comparison; m_jobCreated is
   * set only if creation succeeds.
   */
  protected void doComparingTwoSqlReplays()
  {
    ResourceBundle.getBundle(SQLMsg.class.getName(), m_locale);
    String action = m_task.getCompareTwoSqlReplaysAction(m_task.getTaskName(), m_task.getNewComparisonName(), m_task.getSelectedComparisonMetric(), m_task.getSqlReplayUIDataSource().getTwoSelections());
    StringBuffer sql = new StringBuffer();
    sql.append("begin ");
    sql.append("DBMS_SCHEDULER.CREATE_JOB(");
    String jobName = m_task.getComparisonName();
    sql.append("job_name => ?, ");
    sql.append("job_type => 'PLSQL_BLOCK', ");
    sql.append("job_action => ?, ");
    // An enabled job starts running as soon as it is created.
    sql.append("enabled => TRUE); ");
    sql.append("end;");
    PreparedStatement stmt = null;
    try
    {
      stmt  = this.m_conn.prepareStatement(sql.toString());
      // Double quotes make Oracle take the job name as a quoted identifier, so case and special
      // characters are kept.
      stmt.setString(1, "\"" + jobName + "\"");
      stmt.setString(2, action);
      stmt.execute();
      m_jobCreated = true;
    }
    catch(SQLException e)
    {
      logStackTrace(e);
      m_error = e.getMessage();
      m_encounterErrors = true;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }


  /**
   * Get the status of a job
   * @param jobName
   * @return String
   * @throws SQLException
   */
    public String getJobStatus(String jobName) throws SQLException
    {
      PreparedStatement stmt = null;
      ResultSet rset = null;
      String status = null;

      try
      {
        stmt = m_conn.prepareStatement(SPIASQLList.getJobStatus);
        stmt.setString(1, jobName);
        rset = stmt.executeQuery();

        if(rset.next())
          status = rset.getString(1);
      }
      finally
      {
        JDBCUtil.close(stmt,rset);
      }
      return status;
    }

    /**
     * An interruption ends the wait early and is swallowed.
     */
    void sleep(int secs)
  {
    try
    {
      Thread.sleep( 1000*secs );
    }
    catch(InterruptedException ex)
    {
    }
  }

  // ----------------
  // Inner Classes
  // ----------------
  private class ProgressThread  implements Runnable
  {
    /**
     * The submitted flag is set after creation returns, so polling never queries before the job
     * exists or has failed.
     */
    public void run()
    {
      doComparingTwoSqlReplays();
      m_executeSubmitted = true;
    }
  }

  /**
   * Renders the full stack trace into a string and logs it at error level when that level is
   * enabled.
   */
  private static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    ExceptionLogger log = new ExceptionLogger(s_log);
    if (log.isErrorEnabled())
      s_log.error(stack.toString());
  }

  static final Category s_log = Category.getInstance(ComparingProcessBean.class);
}
