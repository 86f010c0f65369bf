/*
 * Drives a five-step checklist for one SQL performance analysis advisor task: choose a SQL set,
 * collect a trial before a change, collect one after it, compare the two, and view the report.
 * Each step's state lives in an Object[] row of m_steps, addressed by the step constants and
 * column constants. init rebuilds those rows from the advisor and scheduler dictionary views, and
 * initExecutions maps the newest executions onto steps. New trials and comparisons are submitted
 * as DBMS_SCHEDULER jobs named after the task with _E1, _E2 or _EA suffixes, which lets a later
 * init match each job back to its step. The lazily built UI data sources all read from this same
 * bean.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Bean behind the checklist pages. Its step rows, execution list, report list and trial list are
 * rebuilt from the database by the init methods and read by the table data sources it creates.
 */
public class Analysis extends SpiaTask
{
  /**
   * Positions in m_steps. The constructor adds the rows in this order, so each constant is also
   * the list index of its step's row.
   */
  public static final int SELECT_STS_STEP = 0;
  public static final int COLLECT_PERF_BEFORE_CHANGE_STEP = 1;
  public static final int COLLECT_PERF_AFTER_CHANGE_STEP = 2;
  public static final int COMPARE_STEP = 3;
  public static final int VIEW_REPORT_STEP = 4;
  /**
   * Column indexes inside a step row. The SELECT_STS_STEP row has STS_INFO_SIZE (9) slots. The
   * other rows have 5, so only ORDER through DETAIL exist there, and ID, STS_NAME and STS_OWNER
   * may only be written on the first row.
   */
  public static final int ORDER = 0;
  public static final int NAME = 1;
  public static final int LAST_MODIFIED = 2;
  public static final int STATUS = 3;
  public static final int DETAIL = 4;
  public static final int EXECUTE = 5;
  public static final int ID = 6;
  public static final int STS_NAME = 7;
  public static final int STS_OWNER = 8;
  public static final int STS_INFO_SIZE = 9;
  public static final String SPIA_TASK_TYPE = "SQLPIA";
  /**
   * Status values stored in the STATUS column. Scheduler job states are translated into these
   * strings before they are stored, so both sources can be compared with the same constants.
   */
  public static final String NOT_STARTED_STATUS = "INITIAL";
  public static final String IN_PROGRESS_STATUS = "EXECUTING";
  public static final String COMPLETED_STATUS = "COMPLETED";
  public static final String FAILED_STATUS = "FAILED";
  public static final String FATAL_ERROR_STATUS = "FATAL ERROR";
  public static final String UNKNOWN_STATUS = "Unknown";
  public static final String SCHEDULED_STATUS = "SCHEDULED";
  public static final String STOPPED_STATUS = "STOPPED";
  public static final String INTERRUPTED_STATUS = "INTERRUPTED";
  public static final String CANCELLED_STATUS = "CANCELLED";
  /**
   * replayType values for createSqlReplay. BEFORE and AFTER pick the step's fixed job name and
   * update that step's row. NEW matches neither branch, so the job takes the given replay name and
   * no step row changes.
   */
  public static final int BEFORE = 1;
  public static final int AFTER = 2;
  public static final int NEW = 3;
  public static final String VIEW_DETAIL = "View Detail";
  public static final String EXECUTE_ENABLED = "Execute Enabled";
  public static final String EXECUTE_DISABLED = "Execute Disabled";
  /**
   * Values sent as execution_type to dbms_sqlpa.execute_analysis_task and matched against the
   * execution_type column of dba_advisor_executions.
   */
  public static final String TEST_EXECUTION_TYPE = "TEST EXECUTE";
  public static final String PLAN_EXECUTION_TYPE = "EXPLAIN PLAN";
  public static final String CONVERT_STS_TYPE = "CONVERT SQLSET";
  public static final String ANALYZE_EXECUTION_TYPE = "COMPARE PERFORMANCE";
  /**
   * Execution parameter names bound into the report query in initReports, next to the execution
   * type ANALYZE_EXECUTION_TYPE.
   */
  public static final String EXECUTE_NAME1 = "EXECUTION_NAME1";
  public static final String EXECUTE_NAME2 = "EXECUTION_NAME2";
  public static final String COMPARE_METRIC = "COMPARISON_METRIC";

  /**
   * Builds the five step rows in fixed order so each row's list index equals its step constant.
   * Then it resets their status columns.
   */
  public Analysis()
  {
    this.m_steps = new ArrayList(5);
    Object[] stepMetaData = null;

    // Only the first row is sized for the SQL set columns (indexes up to STS_OWNER). setStsInfo
    // writes ID, STS_NAME and STS_OWNER into this row alone.
    stepMetaData = new Object[9];
    stepMetaData[ORDER] = "1";
    stepMetaData[NAME] = "SELECT_STS";
    this.m_steps.add(stepMetaData);

    stepMetaData = new Object[5];
    stepMetaData[ORDER] = "2";
    stepMetaData[NAME] = "COLLECT_PERF_BEFORE_CHANGE";
    this.m_steps.add(stepMetaData);

    stepMetaData = new Object[5];
    stepMetaData[ORDER] = "3";
    stepMetaData[NAME] = "COLLECT_PERF_AFTER_CHANGE";
    this.m_steps.add(stepMetaData);

    stepMetaData = new Object[5];
    stepMetaData[ORDER] = "4";
    stepMetaData[NAME] = "COMPARE_PERF_BEFORE_AND_AFTER";
    this.m_steps.add(stepMetaData);

    stepMetaData = new Object[5];
    stepMetaData[ORDER] = "5";
    stepMetaData[NAME] = "VIEW_COMPARISON_REPORT";
    this.m_steps.add(stepMetaData);

    // Must run after all five rows are added, because it fetches rows by index and would fail on a
    // shorter list.
    initAsEmptyOne();
  }

  /**
   * With no task name yet, the header is the plain CHECKLIST_HDR1 text. Otherwise the full task
   * name fills placeholder {0} of CHECKLIST_HDR.
   */
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
    String name = getFullTaskNameForDisplay();
    if ((name == null) || (name.length() == 0))
    {
      return rb.getString("CHECKLIST_HDR1");
    }

    Object[] args = { getFullTaskNameForDisplay() };

    return MessageFormat.format(rb.getString("CHECKLIST_HDR"), args);
  }

  /**
   * A non-empty task name means the task already exists, so its step state is loaded from the
   * database. A new task only records the connection's user as owner and keeps the INITIAL rows
   * set by the constructor.
   */
  public void init(EMConnection conn) throws Exception
  {
    if ((getTaskNameForSql() != null) && (getTaskNameForSql().length() > 0))
      initForExistingOne(conn);
    else
      setTaskOwner(conn.getUsername());
  }

  public String getLatestReportUrl()
  {
    return this.m_latestReportUrl;
  }

  public void setLatestReportUrl(String latestReportUrl)
  {
    this.m_latestReportUrl = latestReportUrl;
  }

  public boolean getIsLatestReportAvailable()
  {
    // Availability is derived from the URL that initReports sets, not from the
    // m_isLatestReportAvailable field.
    return (this.m_latestReportUrl != null) && (this.m_latestReportUrl.length() > 0);
  }

  public void interruptTask() throws SQLException
  {
    interruptTask(getTaskNameForSql());
  }

  public void interruptTask(String taskName) throws SQLException
  {
  }

  /**
   * Finds the SQL set from the advisor objects first. If none is recorded, it falls back to the
   * state of the scheduler job that builds the set, and creates the advisor task once that job has
   * completed. Scheduler job states are loaded before advisor executions on purpose: setStepInfo
   * keeps a SCHEDULED status that was already set, so a job still pending is not overwritten by an
   * older execution's status.
   */
  private void initForExistingOne(EMConnection conn)
    throws Exception
  {
    boolean foundSts = false;
    foundSts = initSts(conn);
    Object[] stsJobStatus = null;

    if (!foundSts)
    {
      String jobName = getStsCreationJobName();
      String jobOwner = getStsCreationJobOwner();

      // With no recorded creation job there is nothing to wait on, so the first step is marked
      // FAILED.
      if ((jobName == null) || (jobOwner == null))
        setAnalysisStatus(SELECT_STS_STEP, "FAILED");
      else
      {
        // Returns null when the job no longer exists. In that case the first step keeps the
        // INITIAL status set by the constructor.
        stsJobStatus = getStatusForOneSchedulerJob(jobName, jobOwner);
        if ((stsJobStatus != null) && (stsJobStatus[0] != null))
        {
          // Records the job's translated state against the current SQL set owner and name before
          // deciding what to do with it.
          setStsInfo(-1, getStsOwnerForSql(), getStsNameForSql(), new Date(), (String)stsJobStatus[0]);
          if ("COMPLETED".equals((String)stsJobStatus[0]))
          {
            // The task is created only after the set-building job has succeeded. createSpiaTask
            // then moves the first step to COMPLETED, so the EXECUTING status written here is
            // temporary.
            setStsInfo(-1, getStsOwnerForSql(), getStsNameForSql(), new Date(), "EXECUTING");

            createSpiaTask();
            setAnalysisStatus(SELECT_STS_STEP, "COMPLETED");
          }
          else
          {
            // For any other job state, the owner and name are stored as null. setStsInfo also
            // pushes those nulls into setStsName and setStsOwner.
            setStsInfo(-1, null, null, new Date(), (String)stsJobStatus[0]);
          }
        }

      }

    }

    initExecutionsFromSchedulerJob(conn);
    initExecutions(conn);
  }

  public String getCreationType()
  {
    return "CHECKLIST";
  }

  /**
   * Joins the task's SQLSET advisor object with the task row. attr3 of the object holds the set
   * owner and attr1 the set name. Only the first row is used, and the step's last-modified time
   * becomes the task's creation time. Returns false when the task has no SQLSET object.
   */
  private boolean initSts(EMConnection conn)
    throws Exception
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    boolean foundSts = false;
    try
    {
      String query = "SELECT o.attr3 owner, o.attr1 stsname, t.created FROM dba_advisor_objects o, dba_advisor_tasks t WHERE o.task_name = ? and o.owner = ? and t.task_name = o.task_name and t.owner = o.owner and o.type = ?";

      stmt = conn.prepareStatement(query);
      stmt.setString(1, getTaskNameForSql());
      stmt.setString(2, getTaskOwnerForSql());
      stmt.setString(3, "SQLSET");

      rset = stmt.executeQuery();

      if (rset.next())
      {
        String stsOwner = rset.getString(1);
        setStsOwner(stsOwner);
        String stsName = rset.getString(2);
        // Only the display copy of the name goes through prepForDisplay here. setStsInfo below
        // receives the raw name and formats it again for its own fields.
        setStsName(BeanUtils.prepForDisplay(stsName));
        Date lastModified = rset.getTimestamp(3);
        setStsInfo(-1, stsOwner, stsName, lastModified, "COMPLETED");

        foundSts = true;
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    return foundSts;
  }

  /**
   * Maps a trial sequence to its scheduler job name. For task T1: sequence 1 gives T1_E1, 2 gives
   * T1_E2, and any other value gives T1_EA. createSqlReplay and compareTwoTrials hard-code the
   * same suffixes, so all three must stay in step.
   */
  protected String getSchedulerJobName(String taskName, int sequence)
  {
    String jobName = taskName;

    if (sequence == 1)
      jobName = jobName + "_E1";
    else if (sequence == 2)
      jobName = jobName + "_E2";
    else
      jobName = jobName + "_EA";

    return jobName;
  }

  /**
   * Reads the state of the task's three scheduler jobs and writes it into the before, after and
   * compare step rows. Only jobs owned by the logged-in user are found, which is not necessarily
   * the task owner.
   */
  private void initExecutionsFromSchedulerJob(EMConnection conn)
    throws Exception
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    try
    {
      String query = "SELECT job_name, state, start_date from dba_scheduler_jobs WHERE job_name in (?, ?, ?) and owner = ? ORDER BY start_date desc";

      stmt = conn.prepareStatement(query);
      String taskName = getTaskNameForSql();

      String jobOwner = getLoggedInUserName();
      stmt.setString(1, getSchedulerJobName(taskName, 1));
      stmt.setString(2, getSchedulerJobName(taskName, 2));
      stmt.setString(3, getSchedulerJobName(taskName, 3));
      stmt.setString(4, jobOwner);

      rset = stmt.executeQuery();
      while (rset.next())
      {
        String jobName = rset.getString(1);
        String status = rset.getString(2);
        Date startTime = rset.getTimestamp(3);

        // Translates scheduler states to step statuses: RUNNING becomes EXECUTING and SUCCEEDED
        // becomes COMPLETED, while the other five listed states keep their names. Any unlisted
        // state skips the row, so that step keeps whatever status it had.
        if ("RUNNING".equals(status))
          status = "EXECUTING";
        else if ("SCHEDULED".equals(status))
          status = "SCHEDULED";
        else if ("FAILED".equals(status))
          status = "FAILED";
        else if ("SUCCEEDED".equals(status))
          status = "COMPLETED";
        else if ("STOPPED".equals(status))
          status = "STOPPED";
        else if ("CANCELLED".equals(status))
          status = "CANCELLED";
        else if ("INTERRUPTED".equals(status))
          status = "INTERRUPTED";
        else {
          continue;
        }

        // Each row's job name is matched against the three generated names to find its step. A
        // name that matches none of them is ignored.
        if (getSchedulerJobName(getTaskNameForSql(), 1).equals(jobName))
        {
          setStepStatus(COLLECT_PERF_BEFORE_CHANGE_STEP, status, startTime);
        }
        else if (getSchedulerJobName(getTaskNameForSql(), 2).equals(jobName))
        {
          setStepStatus(COLLECT_PERF_AFTER_CHANGE_STEP, status, startTime);
        }
        else if (getSchedulerJobName(getTaskNameForSql(), 3).equals(jobName))
        {
          setStepStatus(COMPARE_STEP, status, startTime);
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /**
   * Loads executions first, then the comparison reports, then the cell simulation flag. All three
   * read the same task name and owner.
   */
  public void initExecutions(EMConnection conn)
    throws Exception
  {
    initExecutions(conn, false);
    initReports(conn);
    initIsExadataSim(conn);
  }

  /**
   * If any execution of the task has CELL_SIMULATION_ENABLED set to TRUE, creating new trials is
   * disabled. The flag is only ever cleared here, never set back to true. A SQLException is
   * swallowed and leaves the flag as it was.
   */
  public void initIsExadataSim(EMConnection conn)
    throws Exception
  {
    ResultSet rset = null;

    PreparedStatement stmt = null;
    try
    {
      String query = "SELECT p.parameter_value FROM dba_advisor_executions e, dba_advisor_exec_parameters p Where e.task_name = ? and e.owner = ? and p.task_id = e.task_id and e.execution_name=p.execution_name and p.parameter_name='CELL_SIMULATION_ENABLED' ORDER BY execution_start desc";

      stmt = conn.prepareStatement(query);
      stmt.setString(1, getTaskNameForSql());
      stmt.setString(2, getTaskOwnerForSql());

      rset = stmt.executeQuery();
      while (rset.next())
        if ("TRUE".equals(rset.getString(1)))
          setEnableCreations(false);
    }
    catch (SQLException e)
    {
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /**
   * Rebuilds m_executions and assigns the newest executions to steps. Rows arrive newest first. At
   * most three are kept in execs: the first row of any type, then only trial (non-analyze) rows.
   * Example, newest first, with compare C and trials T2, T1, T0: execs becomes [C, T2, T1]. C goes
   * to the compare step, T2 to after-change and T1 to before-change, and T0 is dropped. With only
   * [C, T1], C goes to compare and T1 to before-change.
   */
  public void initExecutions(EMConnection conn, boolean keepSelectionIfPossible)
    throws Exception
  {
    ResultSet rset = null;

    PreparedStatement stmt = null;
    SpiaExecution[] execs = new SpiaExecution[3];
    for (int i = 0; i < execs.length; i++){
      execs[i] = null;}

    // Keeps the previous list so that users' row selections can be carried over when
    // keepSelectionIfPossible is set.
    ArrayList oldExecutions = new ArrayList();
    if (this.m_executions != null)
    {
      for (int i = 0; i < this.m_executions.size(); i++)
        oldExecutions.add(this.m_executions.get(i));
    }
    // The list is replaced before querying, so a failed query leaves it empty or partly filled
    // rather than stale.
    this.m_executions = new ArrayList();
    int idx = 0;
    try
    {
      String query = "SELECT e.execution_name, e.description, e.execution_type,  e.execution_start, e.execution_last_modified, e.execution_end, e.status, p.parameter_value FROM dba_advisor_executions e, dba_advisor_exec_parameters p Where e.task_name = ? and e.owner = ? and p.task_id = e.task_id and e.execution_name=p.execution_name and p.parameter_name='LOCAL_TIME_LIMIT' ORDER BY execution_start desc";

      stmt = conn.prepareStatement(query);
      stmt.setString(1, getTaskNameForSql());
      stmt.setString(2, getTaskOwnerForSql());

      rset = stmt.executeQuery();

      boolean latestExecution = true;
      while (rset.next())
      {
        // Columns map in order to name (formatted for display), description, type, start, last
        // modified, end, status and the LOCAL_TIME_LIMIT parameter value. Because the parameter
        // join is an inner join, only executions that have that parameter appear.
        SpiaExecution e = new SpiaExecution(BeanUtils.prepForDisplay(rset.getString(1)), rset.getString(2), rset.getString(3), rset.getTimestamp(4), rset.getTimestamp(5), rset.getTimestamp(6), rset.getString(7), rset.getString(8));

        // Failed, interrupted or cancelled executions are only kept when they are the latest one
        if ((("FATAL ERROR".equals(e.m_status)) || ("INTERRUPTED".equals(e.m_status)) || ("CANCELLED".equals(e.m_status))) && (!latestExecution))
        {
          // latestExecution becomes false after the first kept row. That first row is kept
          // whatever its status, and every later FATAL ERROR, INTERRUPTED or CANCELLED row is
          // skipped.
          continue;
        }
        latestExecution = false;

        if (!e.isAnalyzeExecution()) {
          // Inserting at index 0 while reading newest first leaves m_executions ordered oldest
          // first, holding trial executions only.
          this.m_executions.add(0, e);
        }
        // idx counts the filled slots of execs. The bound of 3 stops after one compare and two
        // trials, or after three trials.
        if (((idx == 0) || (!e.isAnalyzeExecution())) && 
          (idx < execs.length))
          execs[(idx++)] = e;
      }
    }
    catch (SQLException e)
    {
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    int j = 0;

    // Only the newest kept row can be a comparison, because later analyze rows never enter execs.
    // If it is one, it consumes slot 0.
    if ((j < idx) && (execs[j].isAnalyzeExecution())) {
      setStepInfo(COMPARE_STEP, execs[(j++)]);
    }
    // The after-change step needs a second remaining trial. With a single trial, that trial goes
    // to the before-change step only.
    if (idx - j >= 2) {
      setStepInfo(COLLECT_PERF_AFTER_CHANGE_STEP, execs[(j++)]);
    }
    if (idx - j >= 1) {
      setStepInfo(COLLECT_PERF_BEFORE_CHANGE_STEP, execs[j]);
    }

    // Selections are copied by position, and only when the new list has the same size as the old
    // one.
    if ((keepSelectionIfPossible) && (oldExecutions != null) && (oldExecutions.size() == this.m_executions.size()))
    {
      for (int i = 0; i < this.m_executions.size(); i++)
        ((SpiaExecution)this.m_executions.get(i)).m_selected = ((SpiaExecution)oldExecutions.get(i)).m_selected;
    }
  }

  /**
   * Fills m_reports with one entry per comparison execution, using the eight bound values set
   * below. The name from the last row read is used to build the latest-report URL. A SQLException
   * in this query is swallowed, but one in the tuning task lookup that follows propagates.
   */
  public void initReports(EMConnection conn)
    throws Exception
  {
    ResultSet rset = null;

    PreparedStatement stmt = null;
    this.m_reports = new ArrayList();

    int idx = 0;
    try
    {
      String query = SPIASQLList.getAnalysisReports;

      stmt = conn.prepareStatement(query);
      stmt.setString(1, getTaskNameForSql());
      stmt.setString(2, getTaskOwnerForSql());
      stmt.setString(3, getTaskNameForSql());
      stmt.setString(4, getTaskOwnerForSql());
      stmt.setString(5, "COMPARE PERFORMANCE");
      stmt.setString(6, "EXECUTION_NAME1");
      stmt.setString(7, "EXECUTION_NAME2");
      stmt.setString(8, "COMPARISON_METRIC");

      rset = stmt.executeQuery();

      String latestComparisonName = null;
      while (rset.next())
      {
        latestComparisonName = rset.getString(1);
        // Column 11 holds the comparison metric, which is turned into its localized label before
        // being stored in the report.
        SpiaReportInfo report = new SpiaReportInfo(latestComparisonName, rset.getString(2), rset.getString(3), rset.getTimestamp(4), rset.getTimestamp(5), rset.getTimestamp(6), rset.getString(7), rset.getString(8), rset.getString(9), rset.getString(10), SPIAReport.getMetricNLSName(rset.getString(11), getLocale()), rset.getString(12));

        this.m_reports.add(report);
      }
      if ((latestComparisonName != null) && (latestComparisonName.length() > 0))
      {
        setLatestReportUrl(ReportTableUIDataSource.getReportUrl(this, latestComparisonName));
      }

    }
    catch (SQLException e)
    {
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    // Second pass: each report that names a tuning task gets that task's id from
    // dba_advisor_tasks. Reports without one keep their default id. The same statement variables
    // are reused and closed on every iteration.
    for (int i = 0; i < this.m_reports.size(); i++)
    {
      SpiaReportInfo curr = (SpiaReportInfo)this.m_reports.get(i);
      if (curr.getTuningTaskName() != null)
      {
        try
        {
          String query = "SELECT task_id FROM dba_advisor_tasks WHERE task_name = ? and owner = ?";

          stmt = conn.prepareStatement(query);
          stmt.setString(1, curr.getTuningTaskName());
          stmt.setString(2, curr.getTuningTaskOwner());

          rset = stmt.executeQuery();
          if (rset.next())
          {
            curr.setTuningTaskId(rset.getInt(1));
          }
        }
        finally
        {
          JDBCUtil.close(stmt, rset);
        }
      }
    }
  }

  /**
   * Resets last-modified, status and detail on all five rows. The SQL set columns of the first row
   * are left untouched.
   */
  private void initAsEmptyOne()
  {
    Object[] stepMetaData = null;

    stepMetaData = (Object[])this.m_steps.get(SELECT_STS_STEP);
    stepMetaData[LAST_MODIFIED] = null;
    stepMetaData[STATUS] = "INITIAL";
    stepMetaData[DETAIL] = null;

    stepMetaData = (Object[])this.m_steps.get(COLLECT_PERF_BEFORE_CHANGE_STEP);
    stepMetaData[LAST_MODIFIED] = null;
    stepMetaData[STATUS] = "INITIAL";
    stepMetaData[DETAIL] = null;

    stepMetaData = (Object[])this.m_steps.get(COLLECT_PERF_AFTER_CHANGE_STEP);
    stepMetaData[LAST_MODIFIED] = null;
    stepMetaData[STATUS] = "INITIAL";
    stepMetaData[DETAIL] = null;

    stepMetaData = (Object[])this.m_steps.get(COMPARE_STEP);
    stepMetaData[LAST_MODIFIED] = null;
    stepMetaData[STATUS] = "INITIAL";
    stepMetaData[DETAIL] = null;

    stepMetaData = (Object[])this.m_steps.get(VIEW_REPORT_STEP);
    stepMetaData[LAST_MODIFIED] = null;
    stepMetaData[STATUS] = "INITIAL";
    stepMetaData[DETAIL] = null;
  }

  public boolean getCreation()
  {
    return this.m_creation;
  }

  public void setCreation(boolean val)
  {
    this.m_creation = val;
  }

  public boolean getBeforeChange()
  {
    return this.m_beforeChange;
  }

  public void setBeforeChange(boolean val)
  {
    this.m_beforeChange = val;
  }

  public boolean getShowRemoteMsg()
  {
    // True when the connected database is at or above release 11.1.0.7.0. getCreationMethodList
    // and getAnalysisTrialExecutionCmd test the same string to choose between the local/remote
    // options and the older ones.
    return getConnection().isVersionEqualOrHigher("11.1.0.7.0");
  }

  public boolean getShowBuildFromSTSMsg()
  {
    // Shown only while building the before-change trial on a database at or above 11.1.0.7.0,
    // which is the same condition that adds the FROM_STS option to getCreationMethodList.
    return (this.m_beforeChange) && (getConnection().isVersionEqualOrHigher("11.1.0.7.0"));
  }

  public void setExecutionName(String name) {
    // The name is normalized by SPIAUtil before storing. getExecutionNameForSql then prepares the
    // stored value for SQL use.
    this.m_executionName = SPIAUtil.stringToUpperStringKeepQuote(name);
  }

  public String getExecutionName() {
    return this.m_executionName;
  }

  public String getExecutionNameForSql() {
    return BeanUtils.prepForSQL(getExecutionName());
  }

  /**
   * Restores the trial form defaults: a name of SQL_TRIAL_ followed by the current millisecond
   * count, local execution, and a five-minute per-statement limit. Nulling m_creationMethodList
   * makes the next getCreationMethodList call rebuild the options, for example after
   * m_beforeChange has changed.
   */
  public void resetReplayVersion()
  {
    this.m_executionName = ("SQL_TRIAL_" + String.valueOf(System.currentTimeMillis()));
    this.m_executionDesc = "";
    this.m_trialEnvironmentDone = false;
    this.m_timeLimitPerSQL = "5";
    this.m_timeLimitPerSQLUnit = "MINUTE";
    // FIVEMINS is turned into a LOCAL_TIME_LIMIT of 300 seconds by both command builders.
    this.m_perSqlTimeLimitSelected = "FIVEMINS";
    this.m_creationMethodList = null;
    this.m_creationMethodSelected = "EXECUTE_LOCAL";
    this.m_dbLink = "";
    this.m_selectedComparisonMetric = "ELAPSED_TIME";
  }

  public void setComparisonName(String name) {
    this.m_compareName = name;
  }

  public String getComparisonName() {
    return this.m_compareName;
  }

  /**
   * Each call overwrites m_compareName with a new COMPARE_ name, so read getComparisonName first
   * if the previous value is still needed.
   */
  public String getNewComparisonName() {
    initCompareName();
    return this.m_compareName;
  }

  public void initCompareName() {
    this.m_compareName = ("COMPARE_" + String.valueOf(System.currentTimeMillis()));
  }

  public void setExecutionDesc(String desc) {
    this.m_executionDesc = desc;
  }

  public String getExecutionDesc() {
    return this.m_executionDesc;
  }

  /**
   * Despite its name, this checks the compare step: it is true only when row COMPARE_STEP has
   * status COMPLETED. The size check guards the access to index 3.
   */
  public boolean getTaskCreatedSuccessfully()
  {
    boolean done = false;

    if ((this.m_steps != null) && (this.m_steps.size() > 3))
    {
      Object[] stepMetaData = (Object[])this.m_steps.get(COMPARE_STEP);
      done = "COMPLETED".equals(stepMetaData[STATUS]);
    }

    return done;
  }

  /**
   * After the base class creates the advisor task, the bean is marked as being in creation mode
   * and the first step is marked COMPLETED.
   */
  public void createSpiaTask()
    throws SQLException
  {
    super.createSpiaTask();
    setCreation(true);
    setAnalysisStatus(SELECT_STS_STEP, "COMPLETED");
  }

  public ArrayList getSteps()
  {
    return this.m_steps;
  }

  public boolean getCollectExecStats()
  {
    return this.m_collectExecStats;
  }

  public void setCollectExecStats(boolean value) {
    this.m_collectExecStats = value;
  }

  public boolean getTrialEnvironmentDone() {
    return this.m_trialEnvironmentDone;
  }

  public void setTrialEnvironmentDone(boolean value) {
    this.m_trialEnvironmentDone = value;
  }

  /**
   * Each UI data source is created once per bean and wraps a two-dimensional source that reads
   * back from this bean.
   */
  public StepTableUIDataSource getStepTableUIDataSource()
  {
    if (this.m_stepTableUIDataSource == null)
    {
      this.m_stepTableUIDataSource = new StepTableUIDataSource(new StepTwoDDataSource(this));
    }

    return this.m_stepTableUIDataSource;
  }

  public IconTableUIDataSource getIconTableUIDataSource()
  {
    if (this.m_iconTableUIDataSource == null)
    {
      this.m_iconTableUIDataSource = new IconTableUIDataSource(new IconTwoDDataSource(this));
    }

    return this.m_iconTableUIDataSource;
  }

  /**
   * Refills m_trials with the task's TEST EXECUTE and EXPLAIN PLAN executions, newest first. Each
   * row holds name, description, start time, last-modified time, and a localized yes or no for
   * whether the statements were test executed. Unlike initExecutions, it uses the bean's own
   * connection and lets a SQLException propagate.
   */
  public void initTrial()
    throws SQLException
  {
    if (this.m_trials == null)
      this.m_trials = new ArrayList();
    else {
      this.m_trials.clear();
    }
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

    ResultSet rset = null;
    PreparedStatement stmt = null;
    try
    {
      String query = "SELECT e.execution_name, e.description, e.execution_type,  e.execution_start, e.execution_last_modified, e.execution_end, e.status, p.parameter_value FROM dba_advisor_executions e, dba_advisor_exec_parameters p Where e.task_name = ? and e.owner = ? and p.task_id = e.task_id and e.execution_name=p.execution_name and p.parameter_name='LOCAL_TIME_LIMIT' ORDER BY execution_start desc";

      stmt = getConnection().prepareStatement(query);
      stmt.setString(1, getTaskNameForSql());
      stmt.setString(2, getTaskOwnerForSql());

      rset = stmt.executeQuery();
      while (rset.next())
      {
        String executionType = rset.getString(3);

        boolean testExecution = "TEST EXECUTE".equals(executionType);
        boolean explainPlan = "EXPLAIN PLAN".equals(executionType);
        if ((!testExecution) && (!explainPlan)) {
          continue;
        }
        Object[] trialMetaData = new Object[5];
        trialMetaData[0] = rset.getString(1);
        trialMetaData[1] = rset.getString(2);
        trialMetaData[2] = rset.getTimestamp(4);
        trialMetaData[3] = rset.getTimestamp(5);
        // Only TEST EXECUTE rows get SP_YES. EXPLAIN PLAN rows get SP_NO.
        trialMetaData[4] = (testExecution ? rb.getString("SP_YES") : rb.getString("SP_NO"));

        this.m_trials.add(trialMetaData);
      }
    }
    finally {
      JDBCUtil.close(stmt, rset);
    }
  }

  public int getTrialCount()
  {
    return this.m_trials == null ? 0 : this.m_trials.size();
  }

  public TrialTableUIDataSource getTrialTableUIDataSource()
  {
    if (this.m_trialTableUIDataSource == null)
    {
      this.m_trialTableUIDataSource = new TrialTableUIDataSource(new TrialTwoDDataSource(this));
    }

    return this.m_trialTableUIDataSource;
  }

  public ArrayList getTrials()
  {
    return this.m_trials;
  }

  /**
   * Re-queries the executions on every call, keeping selections where the list size is unchanged.
   * Any failure is swallowed, and the list returned may then be empty or partial.
   */
  public ArrayList getExecutions()
  {
    try
    {
      initExecutions(getConnection(), true);
    }
    catch (Exception e)
    {
    }
    return this.m_executions;
  }

  public ArrayList getExecutionsForTable()
  {
    // Returns the last loaded list without touching the database, unlike getExecutions.
    return this.m_executions;
  }

  public int getNumberOfTrials()
  {
    // Counting goes through getExecutions, so each call also re-queries the database.
    ArrayList trials = getExecutions();
    return trials == null ? 0 : trials.size();
  }

  public ArrayList getReports()
  {
    return this.m_reports;
  }

  /**
   * Writes the SQL set into the first step row. DETAIL gets the display form owner.name, while
   * STS_NAME and STS_OWNER keep the raw values. An id of -1, as every caller in this class passes,
   * is stored boxed in the ID column.
   */
  public void setStsInfo(int id, String owner, String name, Date lastModified, String status)
  {
    Object[] stepMetaData = (Object[])this.m_steps.get(SELECT_STS_STEP);
    stepMetaData[LAST_MODIFIED] = lastModified;
    stepMetaData[STATUS] = status;
    stepMetaData[ID] = new Integer(id);
    stepMetaData[DETAIL] = (BeanUtils.prepForDisplay(owner) + "." + BeanUtils.prepForDisplay(name));
    stepMetaData[STS_NAME] = name;
    stepMetaData[STS_OWNER] = owner;

    setStsName(BeanUtils.prepForDisplay(name));
    setStsOwner(owner);
  }

  public String getStsQualifiedName() {
    Object[] stepMetaData = (Object[])this.m_steps.get(SELECT_STS_STEP);
    // DETAIL is null after initAsEmptyOne and until setStsInfo runs. An empty string is returned
    // in that case so message formatting still works.
    Object v = stepMetaData[DETAIL];
    if (v != null)
      return (String)v;
    return "";
  }

  public boolean getIsChecklist()
  {
    return this.m_bChecklist;
  }

  public void setIsChecklist(boolean value) {
    this.m_bChecklist = value;
  }

  /**
   * Created once on first use. An initialization failure is swallowed, and the bean is still
   * cached and returned with its locale set.
   */
  public TrialsComparisonBean getTrialsComparisonBean() {
    if (this.m_trialsComparisonBean == null)
    {
      this.m_trialsComparisonBean = new TrialsComparisonBean(this);
      try
      {
        this.m_trialsComparisonBean.initialize(getConnection());
      }
      catch (Exception e) {
      }
      this.m_trialsComparisonBean.setLocale(getLocale());
    }
    return this.m_trialsComparisonBean;
  }

  public void setTrial1Name(String name)
  {
    getTrialsComparisonBean().setTrial1Name(name);
  }

  public void setTrial2Name(String name)
  {
    getTrialsComparisonBean().setTrial2Name(name);
  }

  private Object[] getStatusForOneSchedulerJob(String jobName, String jobOwner)
    throws Exception
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    Object[] jobStatus = null;
    try
    {
      String query = "SELECT state, start_date from dba_scheduler_jobs WHERE job_name = ? and owner = ? ORDER BY start_date";

      stmt = getConnection().prepareStatement(query);

      stmt.setString(1, jobName);
      stmt.setString(2, jobOwner);

      rset = stmt.executeQuery();
      if (rset.next())
      {
        String status = rset.getString(1);
        Date startTime = rset.getTimestamp(2);

        if ("RUNNING".equals(status))
          status = "EXECUTING";
        else if ("SCHEDULED".equals(status))
          status = "SCHEDULED";
        else if ("FAILED".equals(status))
          status = "FAILED";
        else if ("SUCCEEDED".equals(status))
          status = "COMPLETED";
        else if ("STOPPED".equals(status))
          status = "STOPPED";
        else {
          status = "Unknown";
        }
        jobStatus = new Object[2];
        jobStatus[0] = status;
        jobStatus[1] = startTime;
      }

    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    return jobStatus;
  }

  public String getSelectSTSDetailsText()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());

    // The qualified SQL set name fills both {0} and {2}, and the task name fills {1}.
    Object[] args = { getStsQualifiedName(), getFullTaskNameForDisplay(), getStsQualifiedName() };

    return MessageFormat.format(rb.getString("SELECT_STS_DETAILS_TXT"), args);
  }

  public void initEstimatedTime()
    throws SQLException
  {
    // Both values start at -1. Once they have been set, later calls return early and keep them.
    if ((this.m_estimatedTimeWithoutExecStats != -1) && (this.m_estimatedTimeWithExecStats != -1))
    {
      return;
    }

    // Fixed estimates are used: 1 without execution statistics and 5 with them.
    this.m_estimatedTimeWithoutExecStats = 1;
    this.m_estimatedTimeWithExecStats = 5;
  }

  public int getEstimatedTimeWithoutExecStats()
  {
    return this.m_estimatedTimeWithoutExecStats;
  }

  public int getEstimatedTimeWithExecStats()
  {
    return this.m_estimatedTimeWithExecStats;
  }

  public String getCollectPerfBeforeChangeSTSText() {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());

    Object[] args = { getStsQualifiedName() };

    return MessageFormat.format(rb.getString("COLLECT_PERF_BEFORE_CHANGE_STS_TXT"), args);
  }

  public void setRefreshChoice(String val) {
    this.m_refreshChoice = val;
  }

  public String getRefreshChoice()
  {
    return this.m_refreshChoice;
  }

  /**
   * Rebuilds the two refresh options on every call. Their sval codes match the RT_15 and RT_MAN
   * constants, and m_refreshChoice starts as RT_15.
   */
  public GenDataObjectList getViewDataList()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

    this.m_viewDataList = new GenDataObjectList(false);
    DictionaryData row = null;

    row = new DictionaryData();
    row.put("stext", rb.getString("REAL_TIME_AUTO_15_SEC"));
    row.put("sval", "RT_15");
    this.m_viewDataList.addItem(row);

    row = new DictionaryData();
    row.put("stext", rb.getString("REAL_TIME_MANUAL"));
    row.put("sval", "RT_MAN");
    this.m_viewDataList.addItem(row);

    return this.m_viewDataList;
  }

  public String getStsCreationJobName()
  {
    return this.m_stsCreationJobName;
  }

  public void setStsCreationJobName(String name) {
    this.m_stsCreationJobName = name;
  }

  public String getStsCreationJobOwner()
  {
    return this.m_stsCreationJobOwner;
  }

  public void setStsCreationJobOwner(String owner)
  {
    this.m_stsCreationJobOwner = owner;
  }

  /**
   * Built once and cached until resetReplayVersion clears it. Databases at or above 11.1.0.7.0 get
   * four local/remote execute and plan options, plus FROM_STS when the before-change trial is
   * being built. Older databases get only EXECUTE_ANY and PLAN_ANY.
   */
  public GenDataObjectList getCreationMethodList()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());

    if (this.m_creationMethodList == null)
    {
      this.m_creationMethodList = new GenDataObjectList(false);
      if (getConnection().isVersionEqualOrHigher("11.1.0.7.0"))
      {
        DictionaryData row = new DictionaryData();
        row.put("stext", rb.getString("EXECUTE_LOCAL"));
        row.put("sval", "EXECUTE_LOCAL");
        this.m_creationMethodList.addItem(row);
        row = new DictionaryData();
        row.put("stext", rb.getString("EXECUTE_REMOTE"));
        row.put("sval", "EXECUTE_REMOTE");
        this.m_creationMethodList.addItem(row);
        row = new DictionaryData();
        row.put("stext", rb.getString("PLAN_LOCAL"));
        row.put("sval", "PLAN_LOCAL");
        this.m_creationMethodList.addItem(row);
        row = new DictionaryData();
        row.put("stext", rb.getString("PLAN_REMOTE"));
        row.put("sval", "PLAN_REMOTE");
        this.m_creationMethodList.addItem(row);
        if (getBeforeChange())
        {
          row = new DictionaryData();
          row.put("stext", rb.getString("FROM_STS"));
          row.put("sval", "FROM_STS");
          this.m_creationMethodList.addItem(row);
        }
      }
      else
      {
        DictionaryData row = new DictionaryData();
        row.put("stext", rb.getString("EXECUTE_ANY"));
        row.put("sval", "EXECUTE_ANY");
        this.m_creationMethodList.addItem(row);
        row = new DictionaryData();
        row.put("stext", rb.getString("PLAN_ANY"));
        row.put("sval", "PLAN_ANY");
        this.m_creationMethodList.addItem(row);
      }
    }
    return this.m_creationMethodList;
  }

  protected String getAnalysisExecutionCmd(String name, String executionType, String executionName, String executionDesc)
  {
    // Comparison form: the selected metric is passed under the comparison_metric execution
    // parameter.
    return getAnalyzePerformanceExecutionCmd(name, executionType, executionName, executionDesc, "comparison_metric", getSelectedComparisonMetric());
  }

  protected String getAnalysisExecutionCmd(String name, String perSqlTimeLimitSelected, String timeLimitPerSQLUnit, String timeLimitPerSQL, String executionName, String executionDesc)
  {
    return getAnalysisTrialExecutionCmd(name, perSqlTimeLimitSelected, timeLimitPerSQLUnit, timeLimitPerSQL, executionName, executionDesc);
  }

  /**
   * Builds the trial's PL/SQL call as text. Databases at or above 11.1.0.7.0 go to the form that
   * takes a database link. The older form chooses among UNLIMITED (or PLAN_ANY as an explain
   * plan), a 300-second limit for FIVEMINS, or a custom limit converted to seconds.
   */
  protected String getAnalysisTrialExecutionCmd(String name, String perSqlTimeLimitSelected, String timeLimitPerSQLUnit, String timeLimitPerSQL, String executionName, String executionDesc)
  {
    if (getConnection().isVersionEqualOrHigher("11.1.0.7.0"))
      return getAnalysisTrialExecutionCmdNew(name, perSqlTimeLimitSelected, timeLimitPerSQLUnit, timeLimitPerSQL, executionName, executionDesc);

    String[] args = new String[8];
    args[0] = name;
    // PLAN_ANY always produces an unlimited EXPLAIN PLAN, whatever time limit is selected.
    if (("UNLIMITED".equals(perSqlTimeLimitSelected)) || (getCreationMethodSelected().equals("PLAN_ANY")))
    {
      if (getCreationMethodSelected().equals("PLAN_ANY"))
      {
        args[1] = "EXPLAIN PLAN";
      }
      else
      {
        args[1] = "TEST EXECUTE";
      }
      args[4] = "LOCAL_TIME_LIMIT";
      args[5] = "UNLIMITED";
    }
    else if ("FIVEMINS".equals(perSqlTimeLimitSelected))
    {
      args[1] = "TEST EXECUTE";
      args[4] = "LOCAL_TIME_LIMIT";
      args[5] = "300";
    }
    else
    {
      args[1] = "TEST EXECUTE";

      String unit = timeLimitPerSQLUnit;
      String timeLimit = timeLimitPerSQL;
      // Custom limits are converted to seconds: "10" with MINUTE gives "600", and "2" with HOUR
      // gives "7200". Any other unit passes the number through as given. A non-numeric value
      // throws NumberFormatException.
      if ("MINUTE".equals(unit))
      {
        timeLimit = Long.toString(Long.parseLong(timeLimit) * 60L);
      }
      else if ("HOUR".equals(unit))
      {
        timeLimit = Long.toString(Long.parseLong(timeLimit) * 3600L);
      }
      args[4] = "LOCAL_TIME_LIMIT";
      args[5] = timeLimit;
    }

    args[2] = executionName;
    args[3] = executionDesc;
    args[6] = "TIME_LIMIT";
    args[7] = "UNLIMITED";

    // Every argument is flagged as a string, so each one is wrapped and quote-escaped by
    // addTwoSingleQuote.
    boolean[] stringTypes = { true, true, true, true, true, true, true, true };

    // The eight args fill the placeholders in order: task, type, name and description, then two
    // name/value parameter pairs.
    return replaceBindingVariables("begin dbms_sqlpa.execute_analysis_task(task_name => ?, execution_type => ?, execution_name => ?, execution_desc => ?, execution_params => dbms_advisor.arglist(?, ?, ?, ?)); end;", args, stringTypes).toString();
  }

  /**
   * Builds the call for databases at or above 11.1.0.7.0, with three parameter pairs that include
   * DATABASE_LINK. FROM_STS converts the SQL set with an empty link. PLAN_LOCAL and PLAN_REMOTE
   * make an unlimited explain plan using the bean's link. Every other method test executes with
   * the chosen per-statement limit.
   */
  protected String getAnalysisTrialExecutionCmdNew(String name, String perSqlTimeLimitSelected, String timeLimitPerSQLUnit, String timeLimitPerSQL, String executionName, String executionDesc)
  {
    String[] args = new String[10];
    args[0] = name;
    if ("FROM_STS".equals(getCreationMethodSelected()))
    {
      args[1] = "CONVERT SQLSET";
      args[2] = executionName;
      args[3] = executionDesc;
      args[4] = "LOCAL_TIME_LIMIT";
      args[5] = "UNLIMITED";
      args[6] = "TIME_LIMIT";
      args[7] = "UNLIMITED";
      args[8] = "DATABASE_LINK";
      args[9] = "";
    }
    else if (("PLAN_LOCAL".equals(getCreationMethodSelected())) || ("PLAN_REMOTE".equals(getCreationMethodSelected())))
    {
      args[1] = "EXPLAIN PLAN";
      args[2] = executionName;
      args[3] = executionDesc;
      args[4] = "LOCAL_TIME_LIMIT";
      args[5] = "UNLIMITED";
      args[6] = "TIME_LIMIT";
      args[7] = "UNLIMITED";
      args[8] = "DATABASE_LINK";
      args[9] = getDbLink();
    }
    else
    {
      args[1] = "TEST EXECUTE";
      args[2] = executionName;
      args[3] = executionDesc;
      if ("UNLIMITED".equals(perSqlTimeLimitSelected))
      {
        args[4] = "LOCAL_TIME_LIMIT";
        args[5] = "UNLIMITED";
      }
      else if ("FIVEMINS".equals(perSqlTimeLimitSelected))
      {
        args[4] = "LOCAL_TIME_LIMIT";
        args[5] = "300";
      }
      else {
        String unit = timeLimitPerSQLUnit;
        String timeLimit = timeLimitPerSQL;
        // Same conversion to seconds as the older builder: "3" with HOUR gives "10800".
        if ("MINUTE".equals(unit))
        {
          timeLimit = Long.toString(Long.parseLong(timeLimit) * 60L);
        }
        else if ("HOUR".equals(unit))
        {
          timeLimit = Long.toString(Long.parseLong(timeLimit) * 3600L);
        }
        args[4] = "LOCAL_TIME_LIMIT";
        args[5] = timeLimit;
      }
      args[6] = "TIME_LIMIT";
      args[7] = "UNLIMITED";
      args[8] = "DATABASE_LINK";
      args[9] = getDbLink();
    }

    boolean[] stringTypes = { true, true, true, true, true, true, true, true, true, true };

    return replaceBindingVariables("begin dbms_sqlpa.execute_analysis_task(task_name => ?, execution_type => ?, execution_name => ?, execution_desc => ?, execution_params => dbms_advisor.arglist(?, ?, ?, ?, ?, ?)); end;", args, stringTypes).toString();
  }

  protected String getAnalyzePerformanceExecutionCmd(String name, String executionType, String executionName, String executionDesc, String parameterName, String parameterValue)
  {
    String[] args = new String[8];
    args[0] = name;
    args[1] = executionType;
    args[2] = executionName;
    args[3] = executionDesc;
    args[4] = parameterName;
    args[5] = parameterValue;
    args[6] = "TIME_LIMIT";
    args[7] = "UNLIMITED";

    boolean[] stringTypes = { true, true, true, true, true, true, true, true };

    return replaceBindingVariables("begin dbms_sqlpa.execute_analysis_task(task_name => ?, execution_type => ?, execution_name => ?, execution_desc => ?, execution_params => dbms_advisor.arglist(?, ?, ?, ?)); end;", args, stringTypes).toString();
  }

  /**
   * Comparison call. It has no execution_desc argument, and its parameter list holds three pairs
   * (metric, first execution, second execution) plus the unlimited TIME_LIMIT pair, so 11
   * placeholders in total.
   */
  protected String getCompareTwoSqlReplaysCmd(String name, String executionType, String executionName, String comparisonMetricName, String executionName1, String executionName2)
  {
    String[] args = new String[11];
    args[0] = name;
    args[1] = executionType;
    args[2] = executionName;
    args[3] = "comparison_metric";
    args[4] = comparisonMetricName;
    args[5] = "execution_name1";
    args[6] = executionName1;
    args[7] = "execution_name2";
    args[8] = executionName2;
    args[9] = "TIME_LIMIT";
    args[10] = "UNLIMITED";

    boolean[] stringTypes = { true, true, true, true, true, true, true, true, true, true, true };

    return replaceBindingVariables("begin dbms_sqlpa.execute_analysis_task(task_name => ?, execution_type => ?, execution_name => ?, execution_params => dbms_advisor.arglist(?, ?, ?, ?, ?, ?, ?, ?)); end;", args, stringTypes).toString();
  }

  /**
   * Marks the before- or after-change step COMPLETED with the chosen m_trials row as its detail.
   * selectedIndex must be a valid index into the list loaded by initTrial.
   */
  public void setTrial(int selectedIndex, boolean beforeChange)
  {
    Object[] trialMetaData = (Object[])this.m_trials.get(selectedIndex);
    Object[] stepMetaData = (Object[])this.m_steps.get(beforeChange ? COLLECT_PERF_BEFORE_CHANGE_STEP : COLLECT_PERF_AFTER_CHANGE_STEP);

    stepMetaData[LAST_MODIFIED] = new Date();
    stepMetaData[STATUS] = "COMPLETED";
    if (beforeChange){
      stepMetaData[DETAIL] = trialMetaData;}
    else
      stepMetaData[DETAIL] = trialMetaData;
  }

  /**
   * A step detail is either a SpiaExecution, set by setStepInfo, or a trial row Object[], set by
   * setTrial or createSqlReplay, whose slot 0 is the name and slot 1 the description. The four
   * trial getters expect the step to already have a detail of one of these two kinds.
   */
  public String getBeforeTrialName()
  {
    Object[] stepMetaData = (Object[])this.m_steps.get(COLLECT_PERF_BEFORE_CHANGE_STEP);
    if (stepMetaData[DETAIL] instanceof SpiaExecution)
      return ((SpiaExecution)stepMetaData[DETAIL]).m_name;
    Object[] trialMetaData = (Object[])stepMetaData[DETAIL];
    return (String)trialMetaData[0];
  }

  public String getAfterTrialName() {
    Object[] stepMetaData = (Object[])this.m_steps.get(COLLECT_PERF_AFTER_CHANGE_STEP);
    if (stepMetaData[DETAIL] instanceof SpiaExecution)
      return ((SpiaExecution)stepMetaData[DETAIL]).m_name;
    Object[] trialMetaData = (Object[])stepMetaData[DETAIL];
    return (String)trialMetaData[0];
  }

  public String getBeforeTrialDescription()
  {
    Object[] stepMetaData = (Object[])this.m_steps.get(COLLECT_PERF_BEFORE_CHANGE_STEP);
    if (stepMetaData[DETAIL] instanceof SpiaExecution)
      return ((SpiaExecution)stepMetaData[DETAIL]).m_desc;
    Object[] trialMetaData = (Object[])stepMetaData[DETAIL];
    return (String)trialMetaData[1];
  }

  public String getAfterTrialDescription() {
    Object[] stepMetaData = (Object[])this.m_steps.get(COLLECT_PERF_AFTER_CHANGE_STEP);
    if (stepMetaData[DETAIL] instanceof SpiaExecution)
      return ((SpiaExecution)stepMetaData[DETAIL]).m_desc;
    Object[] trialMetaData = (Object[])stepMetaData[DETAIL];
    return (String)trialMetaData[1];
  }

  /**
   * A null start time leaves the step's previous last-modified time in place, and only the status
   * changes.
   */
  public void setStepStatus(int step, String status, Date startTime)
  {
    Object[] stepMetaData = (Object[])this.m_steps.get(step);

    if (startTime != null)
      stepMetaData[LAST_MODIFIED] = startTime;
    stepMetaData[STATUS] = status;
  }

  /**
   * Attaches an advisor execution to a step. A SCHEDULED status set from the scheduler job is
   * kept, so a queued rerun still shows as pending while the older execution's details are
   * displayed. Step 1 (before change) also copies the execution's statistics setting into the
   * bean.
   */
  public void setStepInfo(int step, SpiaExecution e)
  {
    Object[] stepMetaData = (Object[])this.m_steps.get(step);
    stepMetaData[LAST_MODIFIED] = e.m_modifiedTime;
    stepMetaData[DETAIL] = e;

    if (stepMetaData[STATUS] != null)
    {
      String currStatus = (String)stepMetaData[STATUS];
      if (!"SCHEDULED".equals(currStatus))
        stepMetaData[STATUS] = e.m_status;
    }
    else
    {
      stepMetaData[STATUS] = e.m_status;
    }

    if (1 == step)
      setCollectExecStats(e.getCollectExecStats());
  }

  public TrialTableUIDataSource getTrialToBeAnalyzedTableUIDataSource()
  {
    if (this.m_trialToBeAnalyzedTableUIDataSource == null)
    {
      this.m_trialToBeAnalyzedTableUIDataSource = new TrialTableUIDataSource(new ToBeAnalyzedTrialTwoDDataSource(this));
    }

    return this.m_trialToBeAnalyzedTableUIDataSource;
  }

  /**
   * The replay and report table sources are created once and start with their first row visible.
   */
  public SqlReplayUIDataSource getSqlReplayUIDataSource()
  {
    if (this.m_sqlReplayUIDataSource == null)
    {
      SqlReplayDataSource sqlReplayDataSource = new SqlReplayDataSource(this);
      sqlReplayDataSource.setLocale(getLocale());
      this.m_sqlReplayUIDataSource = new SqlReplayUIDataSource(sqlReplayDataSource);
      this.m_sqlReplayUIDataSource.setIndexOfFirstVisibleRow(0);
    }

    return this.m_sqlReplayUIDataSource;
  }

  public ReportTableUIDataSource getReportTableUIDataSource()
  {
    if (this.m_reportTableUIDataSource == null)
    {
      ReportTwoDDataSource reportDataSource = new ReportTwoDDataSource(this);
      reportDataSource.setLocale(getLocale());
      this.m_reportTableUIDataSource = new ReportTableUIDataSource(reportDataSource);
      this.m_reportTableUIDataSource.setIndexOfFirstVisibleRow(0);
    }

    return this.m_reportTableUIDataSource;
  }

  /**
   * Checklist mode takes the trials attached to the before and after steps. Otherwise it takes the
   * trials the user selected in the execution table.
   */
  protected ArrayList getTrialsToBeAnalyzed()
  {
    if (getIsChecklist())
      return geTwoReplayVersionsFromChecklist();
    return geTwoSelectedReplayVersions();
  }

  /**
   * Takes at most the first two selected executions, in list order, which is oldest first. Going
   * through getExecutions re-queries the database first.
   */
  protected ArrayList geTwoSelectedReplayVersions()
  {
    ArrayList trials = getExecutions();
    int size = trials.size();
    ArrayList selectedReplayVersions = new ArrayList(2);
    int count = 0;
    for (int i = 0; i < size; i++)
    {
      SpiaExecution exec = (SpiaExecution)trials.get(i);
      if (exec.getSelected())
      {
        selectedReplayVersions.add(getOneReplayVersionRow(exec));
        count++;
      }
      if (count == 2)
        break;
    }
    return selectedReplayVersions;
  }

  protected Object[] getOneReplayVersionRow(SpiaExecution execution)
  {
    // Same five-column layout as the checklist rows: name, description, start, last modified, and
    // a localized yes or no for execution statistics.
    Object[] oneReplayVersionRow = { execution.m_name, execution.m_desc, execution.m_startTime, execution.m_modifiedTime, getBooleanValueForDisplay(execution.getCollectExecStats()) };

    return oneReplayVersionRow;
  }

  /**
   * Returns up to two rows, before-change first and after-change second. A step whose detail is a
   * trial row Object[] uses the bean-wide m_collectExecStats for the fifth column, because those
   * rows carry no statistics flag of their own.
   */
  protected ArrayList geTwoReplayVersionsFromChecklist()
  {
    ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());

    ArrayList trialsToBeAnalyzed = new ArrayList(2);
    Object[] stepMetaData = (Object[])this.m_steps.get(COLLECT_PERF_BEFORE_CHANGE_STEP);
    SpiaExecution execution;
    if ((stepMetaData[DETAIL] instanceof SpiaExecution))
    {
      execution = (SpiaExecution)stepMetaData[DETAIL];
      if (execution != null)
      {
        Object[] trialToBeAnalyzedMetaData = { execution.m_name, execution.m_desc, execution.m_startTime, execution.m_modifiedTime, getBooleanValueForDisplay(execution.getCollectExecStats()) };

        trialsToBeAnalyzed.add(trialToBeAnalyzedMetaData);
      }
    }
    else if ((stepMetaData[DETAIL] instanceof Object[]))
    {
      Object[] trialMetaData = (Object[])stepMetaData[DETAIL];
      Object[] trialToBeAnalyzedMetaData = { trialMetaData[0], trialMetaData[1], trialMetaData[2], trialMetaData[3], getBooleanValueForDisplay(this.m_collectExecStats) };

      trialsToBeAnalyzed.add(trialToBeAnalyzedMetaData);
    }

    stepMetaData = (Object[])this.m_steps.get(COLLECT_PERF_AFTER_CHANGE_STEP);
    if ((stepMetaData[DETAIL] instanceof SpiaExecution))
    {
      execution = (SpiaExecution)stepMetaData[DETAIL];
      if (execution != null)
      {
        Object[] trialToBeAnalyzedMetaData2 = { execution.m_name, execution.m_desc, execution.m_startTime, execution.m_modifiedTime, getBooleanValueForDisplay(execution.getCollectExecStats()) };

        trialsToBeAnalyzed.add(trialToBeAnalyzedMetaData2);
      }
    }
    else if ((stepMetaData[DETAIL] instanceof Object[]))
    {
      Object[] trialMetaData = (Object[])stepMetaData[DETAIL];
      Object[] trialToBeAnalyzedMetaData2 = { trialMetaData[0], trialMetaData[1], trialMetaData[2], trialMetaData[3], getBooleanValueForDisplay(this.m_collectExecStats) };

      trialsToBeAnalyzed.add(trialToBeAnalyzedMetaData2);
    }

    return trialsToBeAnalyzed;
  }

  /**
   * execNames must hold at least two names. Index 0 is sent as execution_name1 and index 1 as
   * execution_name2.
   */
  public String getCompareTwoSqlReplaysAction(String taskName, String newComparisonName, String comparisonMetric, String[] execNames)
  {
    String action = getCompareTwoSqlReplaysCmd(taskName, "compare performance", newComparisonName, comparisonMetric, execNames[0], execNames[1]);

    return action;
  }

  public String comparingTwoSelectedReplayVersions(ScheduleBean schedule)
    throws SQLException
  {
    // The job name is read before getNewComparisonName replaces m_compareName. So the job keeps
    // the earlier name and the comparison execution gets a new one, and swapping these two calls
    // would change both names.
    String[] execNames = getSqlReplayUIDataSource().getTwoSelections();
    String jobName = getComparisonName();
    return compareTwoTrials(getTaskNameForSql(), getNewComparisonName(), getSelectedComparisonMetric(), execNames, jobName, schedule, getConnection());
  }

  /**
   * A failed or fatal compare step whose job is the task's _EA job has its old job force-dropped
   * first. Jobs are created with auto_drop => FALSE, so a job with the same name would otherwise
   * still exist. Returns the job name.
   */
  public String compareTwoTrials(String taskName, String newComparisonName, String comparisonMetric, String[] execNames, String jobName, ScheduleBean schedule, EMConnection conn)
    throws SQLException
  {
    boolean dropFlag = false;
    if (jobName.equals(taskName + "_EA"))
    {
      dropFlag = ("FATAL ERROR".equals(getAnalysisStatus(COMPARE_STEP))) || ("FAILED".equals(getAnalysisStatus(COMPARE_STEP)));
    }

    if (dropFlag)
    {
      PreparedStatement plstmt = conn.prepareStatement("begin sys.dbms_scheduler.drop_job(job_name => ?, force => TRUE); end; ");

      plstmt.setString(1, jobName);
      try
      {
        plstmt.execute();
      }
      finally {
        JDBCUtil.close(plstmt);
      }
    }
    String action = getCompareTwoSqlReplaysAction(taskName, newComparisonName, comparisonMetric, execNames);
    StringBuffer sql = new StringBuffer();
    sql.append("begin ");
    sql.append("DBMS_SCHEDULER.CREATE_JOB(");
    // The name is double-quoted inside the literal, so the scheduler keeps its case exactly.
    // Single quotes are doubled once for this one literal level.
    sql.append("job_name => '\"");
    sql.append(escapeQuotes(jobName));
    sql.append("\"', ");
    sql.append("job_type => 'PLSQL_BLOCK', ");
    // The action is inserted unescaped because addTwoSingleQuote already doubled its quotes twice.
    // An argument O'X appears as ''O''''X'', which the outer literal reduces to 'O''X', and the
    // inner block reads that as O'X.
    sql.append("job_action => '");
    sql.append(action);
    sql.append("', ");
    // A schedule of now omits start_date, so the job starts as soon as it is enabled. Otherwise
    // the timestamp expression from the schedule is appended as SQL text.
    String startDate = schedule.getScheduleTypeSB().equals("now") ? "sysdate" : schedule.getStartTIMESTAMPTZStr();

    if (!startDate.equals("sysdate")) {
      sql.append("start_date => " + startDate + ", ");
    }
    // Keeping finished jobs lets initExecutionsFromSchedulerJob read their final state later.
    sql.append("auto_drop => FALSE, ");
    sql.append("comments => '");
    sql.append(escapeQuotes(taskName));
    sql.append("', ");
    sql.append("enabled => TRUE); ");
    sql.append("end;");

    Statement stmt = null;

    try
    {
      stmt = conn.createStatement();
      stmt.execute(sql.toString());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    return jobName;
  }

  public String createSqlReplay(String sqlReplayName, String sqlReplayDesc, String perSqlTimeLimitSelected, String timeLimitPerSQLUnit, String timeLimitPerSQL, ScheduleBean schedule, int replayType)
    throws SQLException
  {
    String jobName = sqlReplayName;

    // Only the before and after trials can have their failed job dropped. Any other replay type
    // uses its own name and never drops a job.
    boolean dropFlag = false;
    if (replayType == BEFORE)
    {
      jobName = getTaskNameForSql() + "_E1";
      dropFlag = ("FATAL ERROR".equals(getAnalysisStatus(COLLECT_PERF_BEFORE_CHANGE_STEP))) || ("FAILED".equals(getAnalysisStatus(COLLECT_PERF_BEFORE_CHANGE_STEP)));
    }
    else if (replayType == AFTER)
    {
      jobName = getTaskNameForSql() + "_E2";
      dropFlag = ("FATAL ERROR".equals(getAnalysisStatus(COLLECT_PERF_AFTER_CHANGE_STEP))) || ("FAILED".equals(getAnalysisStatus(COLLECT_PERF_AFTER_CHANGE_STEP)));
    }

    if (dropFlag)
    {
      PreparedStatement plstmt = getConnection().prepareStatement("begin sys.dbms_scheduler.drop_job(job_name => ?, force => TRUE); end; ");

      plstmt.setString(1, jobName);
      try
      {
        plstmt.execute();
      }
      finally {
        JDBCUtil.close(plstmt);
      }
    }

    String startDate = schedule.getScheduleTypeSB().equals("now") ? "sysdate" : schedule.getStartTIMESTAMPTZStr();
    String action = getAnalysisExecutionCmd(getTaskNameForSql(), perSqlTimeLimitSelected, timeLimitPerSQLUnit, timeLimitPerSQL, sqlReplayName, sqlReplayDesc);

    StringBuffer sql = new StringBuffer();
    sql.append("begin ");
    sql.append("DBMS_SCHEDULER.CREATE_JOB(");
    sql.append("job_name => '\"");
    sql.append(escapeQuotes(jobName));
    sql.append("\"', ");
    sql.append("job_type => 'PLSQL_BLOCK', ");
    sql.append("job_action => '");
    sql.append(action);
    sql.append("', ");
    if (!startDate.equals("sysdate")) {
      sql.append("start_date => " + startDate + ", ");
    }
    sql.append("auto_drop => FALSE, ");
    sql.append("comments => '");
    sql.append(escapeQuotes(getTaskNameForSql()));
    sql.append("', ");
    sql.append("enabled => TRUE); ");
    sql.append("end;");

    Statement stmt = null;
    // The status starts as FAILED and becomes SCHEDULED only after the create call returns, so a
    // failing call leaves the step marked FAILED.
    String status = "FAILED";

    // Creation mode is switched off before submission, so it stays off even if the job cannot be
    // created.
    setCreation(false);
    try
    {
      stmt = getConnection().createStatement();
      stmt.execute(sql.toString());

      if ((replayType == BEFORE) || (replayType == AFTER))
        status = "SCHEDULED";
    }
    finally
    {
      JDBCUtil.close(stmt);

      // The finally block updates the step row even when job creation throws, and the exception
      // still reaches the caller afterwards. The new detail row leaves slot 4 empty.
      if ((replayType == BEFORE) || (replayType == AFTER))
      {
        Object[] stepMetaData = (Object[])this.m_steps.get(replayType == BEFORE ? COLLECT_PERF_BEFORE_CHANGE_STEP : COLLECT_PERF_AFTER_CHANGE_STEP);
        stepMetaData[LAST_MODIFIED] = new Date();
        stepMetaData[STATUS] = status;

        Object[] trialMetaData = new Object[5];
        trialMetaData[0] = sqlReplayName;
        trialMetaData[1] = sqlReplayDesc;
        trialMetaData[2] = new Date();
        trialMetaData[3] = new Date();
        stepMetaData[DETAIL] = trialMetaData;
      }

    }

    return jobName;
  }

  private void setAnalysisStatus(int step, String status)
  {
    Object[] stepMetaData = (Object[])this.m_steps.get(step);
    stepMetaData[STATUS] = status;
  }

  public String getAnalysisStatus(int step)
  {
    Object[] stepMetaData = (Object[])this.m_steps.get(step);

    return (String)stepMetaData[STATUS];
  }

  /**
   * Produces a literal meant to sit inside another single-quoted literal. Each quote becomes four
   * and the value gets two quotes on each side, so A'B becomes ''A''''B''. A null value still
   * produces ''null'', because string concatenation turns null into the text null.
   */
  protected static String addTwoSingleQuote(String value, boolean required)
  {
    if (required) {
      return "''" + (value == null ? null : value.replace("'", "''''")) + "''";
    }
    return value;
  }

  private static String escapeQuotes(String value)
  {
    // Doubles quotes once, for a value placed directly in a single literal, such as the job name
    // or the comments.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Replaces the '?' placeholders in order with the formatted arguments, scanning only the
   * template text that remains. Question marks inside argument values are therefore never treated
   * as placeholders. The template must contain at least args.length placeholders; otherwise
   * indexOf returns -1 and substring throws.
   */
  protected static StringBuffer replaceBindingVariables(String sql, String[] args, boolean[] stringTypes)
  {
    StringBuffer query = new StringBuffer();

    String str = sql;
    for (int i = 0; i < args.length; i++)
    {
      int index = str.indexOf('?');

      query.append(str.substring(0, index)).append(addTwoSingleQuote(args[i], stringTypes[i]));

      str = str.substring(index + 1);
    }
    query.append(str);

    return query;
  }

  private String getBooleanValueForDisplay(boolean value)
  {
    // Labels come from the SQL message bundle, while the trial rows in initTrial use DBMsg's
    // SP_YES and SP_NO.
    ResourceBundle sqlRb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());

    return value ? sqlRb.getString("YES") : sqlRb.getString("NO");
  }

  public void setHideSts(boolean val) {
    this.m_isShowSts = val;
  }

  public boolean getHideSts()
  {
    return this.m_isShowSts;
  }

  public void setHideTrial(boolean val)
  {
    this.m_isShowTrial = val;
  }

  public boolean getHideTrial()
  {
    return this.m_isShowTrial;
  }

  public void setHideComparison(boolean val)
  {
    this.m_isShowComparison = val;
  }

  public boolean getHideComparison()
  {
    return this.m_isShowComparison;
  }

  /**
   * True by default. initIsExadataSim switches it off when an execution ran with cell simulation.
   */
  public boolean getEnableCreations()
  {
    return this.m_isEnableCreations;
  }

  public void setEnableCreations(boolean val) {
    this.m_isEnableCreations = val;
  }

  /**
   * True right after createSpiaTask and false once a trial job is submitted by createSqlReplay.
   */
  private boolean m_creation = true;
  private boolean m_beforeChange = false;
  /**
   * Five step rows in step-constant order, built by the constructor and never resized.
   */
  private ArrayList m_steps;
  private StepTableUIDataSource m_stepTableUIDataSource;
  private IconTableUIDataSource m_iconTableUIDataSource;
  /**
   * Trial rows from initTrial: name, description, start, last modified, and a yes/no label.
   */
  private ArrayList m_trials;
  /**
   * Trial executions only, oldest first, rebuilt by initExecutions.
   */
  private ArrayList m_executions;
  private ArrayList m_reports;
  private String m_latestReportUrl = null;
  private boolean m_isLatestReportAvailable = false;
  private TrialTableUIDataSource m_trialTableUIDataSource;
  /**
   * -1 marks an estimate not yet set, which initEstimatedTime checks before assigning.
   */
  private int m_estimatedTimeWithoutExecStats = -1;
  private int m_estimatedTimeWithExecStats = -1;
  private TrialTableUIDataSource m_trialToBeAnalyzedTableUIDataSource;
  private SqlReplayUIDataSource m_sqlReplayUIDataSource;
  private ReportTableUIDataSource m_reportTableUIDataSource;
  private boolean m_trialEnvironmentDone = false;
  /**
   * Default for trials whose step detail is an Object[] row. setStepInfo overwrites it from the
   * before-change execution.
   */
  private boolean m_collectExecStats = true;
  private String m_compareName = "";
  private String m_executionName = "";
  private String m_executionDesc = "";
  private String m_refreshChoice = "RT_15";
  private GenDataObjectList m_viewDataList = null;
  private String m_stsCreationJobName = null;
  private String m_stsCreationJobOwner = null;
  /**
   * Chooses where getTrialsToBeAnalyzed takes its two trials from: the step rows or the user's
   * table selection.
   */
  private boolean m_bChecklist = true;
  private TrialsComparisonBean m_trialsComparisonBean = null;
  private boolean m_isEnableCreations = true;
  private boolean m_isShowSts = false;
  private boolean m_isShowTrial = true;
  private boolean m_isShowComparison = true;

  private static final String RT_15 = "RT_15";
  private static final String RT_MAN = "RT_MAN";
}
