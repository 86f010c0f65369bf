/*
 * Runs a SQL tuning job on a background thread and reports its progress to a wizard's processing
 * page. startProcessing resets the outcome flags and starts ProgressThread, which picks a path by
 * mode: it creates a tuning task, sometimes after first creating a SQL tuning set, and then
 * executes it either now or through a schedule. Each finished step bumps numberOfStepsCompleted,
 * and m_executeSubmitted is set when the path ends. The page then polls processingDone,
 * getAllStepsData and the progress getters, which lazily call updateTaskProgress to read status
 * and counters from the database. Failures are logged and stored in m_error with m_encounterErrors
 * set rather than thrown, so the mode, connection and the inputs that mode reads must be set
 * before startProcessing.
 */
package oracle.sysman.emo.perf.bean.sqlt;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * SQLTuningProcessBean<br>
 * JavaBean supporting the Processing page of the SQL Tuning wizard.  
 *
 **/

public class SqlTuningProcessBean
{
    /**
     * Mode values choose the ProgressThread branch and the step labels; only
     * RUN_IMMEDIATELY_FOR_NEW_SQL_SET adds a third step (create set, create task, execute).
     */
    public static final int RUN_NOW_FOR_ONE_SQL = 1;
    public static final int RUN_IMMEDIATELY_FOR_ONE_SQL = 2;
    public static final int RUN_IMMEDIATELY_FOR_SQL_SET = 3;
    public static final int RUN_IMMEDIATELY_FOR_NEW_SQL_SET = 4;
    
    private int          m_mode            = RUN_NOW_FOR_ONE_SQL;
    /**
     * Written by the worker thread and read by request threads, hence volatile; it is set once the
     * worker's branch returns, whether it succeeded or failed, and until then processingDone does
     * not query the task.
     */
    private volatile boolean m_executeSubmitted = false;
    private volatile boolean m_processingDone   = false;
    private boolean      m_processingCancelled = false;
    private boolean      m_processingInterrupted = false;
    private volatile boolean m_encounterErrors  = false;
    private Thread       m_progressThread   = null;
    private String       m_error       = null;
    /**
     * Task details read right after execution; stays null when the worker stops before that point.
     */
    private int[]        m_attrs       = null;
    /**
     * Built from the creation time in milliseconds.
     */
    private String       m_processId   = null;  
    private Locale       m_locale      = null;
    private EMConnection m_conn  = null;
    private String       m_taskName = null;
    /**
     * -1 means not yet known; getTaskId resolves it lazily from the task name.
     */
    private int          m_taskId = -1;
    private SQLStmt      m_sqlStmt = null;          // RUN_NOW_FOR_ONE_SQL & RUN_IMMEDIATELY_FOR_ONE_SQL
    private String       m_stsName = null;          // RUN_IMMEDIATELY_FOR_SQL_SET
    private String       m_stsOwner = null; 
    private ScheduleBean m_schedule = null;         // RUN_IMMEDIATELY_FOR_ONE_SQL && RUN_IMMEDIATELY_FOR_SQL_SET
    private TuningTask   m_task = null;
    /**
     * Becomes true only after execute(m_schedule) succeeds; processingDone checks the scheduler
     * job status only when it is true.
     */
    private boolean      m_jobCreated = false;      // RUN_IMMEDIATELY_FOR_ONE_SQL && RUN_IMMEDIATELY_FOR_SQL_SET
    private SQLTuningSet m_sts = null;              // RUN_IMMEDIATELY_FOR_NEW_SQL_SET

    // few details needed for the processing step
    private String m_taskStatus = null;
    private java.util.Date m_startDate = null;
    private java.util.Date m_estimatedEndDate = null;
    /**
     * In this block, -1 or null means not loaded yet; each getter calls updateTaskProgress on
     * seeing that sentinel, and the value can still be unloaded afterwards.
     */
    private int m_elapsedSeconds = -1;
    private int m_tunedSqlStmtNum = -1;
    private int m_percentageTunedSqlStmtNum = -1;
    private int m_totalSqlStmtNum = -1;
    private int m_percentageTunedWorkload = -1;
    private int m_benefitSofar = -1;

    public SqlTuningProcessBean(Locale locale)
    {
        m_processId = String.valueOf(System.currentTimeMillis());
        m_locale = locale;
    }
    // progress dialog header
    public String getHeader() 
    {
	ResourceBundle rb;
	rb = ResourceBundle.getBundle(SQLMsg.class.getName(),m_locale);
        if(m_taskName == null)
        {
            // Caches the name taken from the task, so m_task must already be set while the name is
            // still unknown.
            m_taskName = m_task.getTaskName();
        }

	return rb.getString("PROCESSING_TITLE") + " " + m_taskName;
    }
    /**
     * Public step count, 2 by default and raised to 3 by setMode; numberOfStepsCompleted is
     * advanced by the worker steps and by processingDone.
     */
    public int NUM_STEPS = 2;
    public volatile int numberOfStepsCompleted = 0;

    public int numSteps() 
    {
	return NUM_STEPS;
    }

    public int getPercentCompleteData() 
    { 
	if (numberOfStepsCompleted == 0) 
        {
	    return 0;
	}

        // Integer division, e.g. 1 of 2 steps gives 50 and 1 of 3 gives 33; the result is capped
        // at 100 if the counter runs past NUM_STEPS.
        int percentComplete = numberOfStepsCompleted * 100 / NUM_STEPS;
        if (percentComplete > 100)
	{
	    percentComplete = 100;
	}

    	return percentComplete;
    }

    public DataObjectList getAllStepsData() 
    {
      ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(),m_locale);
	
	GenDataObjectList list = new GenDataObjectList(false);
	
	// Steps before the counter render as done, the one at the counter as current, the rest as
	// pending; e.g. with a counter of 1 of 2, step 0 is done and step 1 current.
	for (int stepNumber = 0; stepNumber < NUM_STEPS; ++stepNumber) 
        {
	    DictionaryData column = new DictionaryData();
	    if (stepNumber < numberOfStepsCompleted) 
            {
		column.put("renderedDone", new Boolean(true));
		column.put("current", new Boolean(false));
	    } 
            else if (stepNumber == numberOfStepsCompleted) 
            {
		column.put("renderedDone", new Boolean(false));
		column.put("current", new Boolean(true));
	    } 
            else 
            {
		column.put("renderedDone", new Boolean(false));
		column.put("current", new Boolean(false));
	    }
     
	    String stepOutFormat = "text";
	    String step = "";

            // Labels depend on mode: two steps (create task, execute) or three (create set, create
            // task, execute).
            if(m_mode != RUN_IMMEDIATELY_FOR_NEW_SQL_SET)
            {
                if(stepNumber == 0)
                {
                    step = rb.getString("CREATE_TASK_STEP");
                }
                else if(stepNumber == 1)
                {
                    step = rb.getString("EXECUTE_TASK_STEP");
                    // The execute step switches to table output only after queryTaskProgress has
                    // filled in the tuned count, total and benefit.
                    if ( (m_tunedSqlStmtNum != -1) && (m_totalSqlStmtNum != -1) && (m_benefitSofar != -1))
                    {
		        stepOutFormat = "table";
                    }
                }
            }
            else // RUN_IMMEDIATELY_FOR_NEW_SQL_SET
            {
                if(stepNumber == 0)
                {
                    step = rb.getString("CREATE_STS_STEP");
                }
                else if(stepNumber == 1)
                {
                    step = rb.getString("CREATE_TASK_STEP");
                }
                else if(stepNumber == 2)
                {
                    step = rb.getString("EXECUTE_TASK_STEP");
                    if ( (m_tunedSqlStmtNum != -1) && (m_totalSqlStmtNum != -1) && (m_benefitSofar != -1))
                    {
		        stepOutFormat = "table";
                    }
                }
            }
	    column.put("stepOutFormat", stepOutFormat);
	    column.put("text", step);
            list.addItem(column);
	}
	return list;
    }
 
     /**
      * Retrieve the task progress details
      * 
      */

    public String getTaskStatus() throws SQLTuningException
    {
	if (m_taskStatus == null)
        {
	    updateTaskProgress();
        }
        return m_taskStatus;
    }

    public String getStartDate() throws SQLTuningException
    {
	if (m_startDate == null)
        {
	    updateTaskProgress();
        }
        // updateTaskProgress can leave the date unset (no task, final step not reached, or no
        // progress row), so an empty string is shown.
        if (m_startDate == null)
        {
            return "";
        }
        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, m_locale);
        return dateFormat.format(m_startDate);
    }

    public String getEstimatedEndDate() throws SQLTuningException
    {
	if (m_estimatedEndDate == null)
        {
	    updateTaskProgress();
        }
        if (m_estimatedEndDate == null)
        {
            return "";
        }

        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, m_locale);
        return dateFormat.format(m_estimatedEndDate);
    }

    // to fill up the progress bar for time period
    public int getTimeLimitSeconds() 
    { 
        // Minutes to seconds, e.g. 30 minutes gives 1800; m_task must be set.
        return m_task.getTimeLimitedMinutes() * 60; 
    }

    public int getElapsedSeconds() throws SQLTuningException
    { 
	if (m_elapsedSeconds == -1)
        {
	    updateTaskProgress();
        }
        return m_elapsedSeconds; 
    }

    // to fill up the progress bar for Number of SQL Statements Tuned
    public String getPercentageTunedSqlStmtNum() throws SQLTuningException
    { 
	if (m_percentageTunedSqlStmtNum == -1)
        {
	    updateTaskProgress();
        }
        if (m_percentageTunedSqlStmtNum == -1)
        {
            // Falls back to "0" so the progress bar still renders when no progress row has been
            // read.
            return "0";
        }
        return "" + m_percentageTunedSqlStmtNum; 
    }

    // to fill up the progress bar for Percentage Workload Tuned
    public String getPercentageTunedWorkload() throws SQLTuningException
    { 
	if (m_percentageTunedWorkload == -1)
        {
	    updateTaskProgress();
        }
        if (m_percentageTunedWorkload == -1)
        {
            // Text fallback here, unlike the numeric "0" used for the statement count.
            return "unknown";
        }
        return "" + m_percentageTunedWorkload; 
    }

    // to display Number of SQL Statements Tuned progress text
    public int getTunedSqlStmtNum() throws SQLTuningException
    { 
	if (m_tunedSqlStmtNum == -1)
        {
	    updateTaskProgress();
        }
        return m_tunedSqlStmtNum; 
    }

    public int getTotalSqlStmtNum() throws SQLTuningException
    { 
	if (m_totalSqlStmtNum == -1)
        {
	    updateTaskProgress();
        }
        return m_totalSqlStmtNum; 
    }

    // to display Percentage Workload Tuned progress text
    public String getPercentageTunedWorkloadString() throws SQLTuningException
    { 
	if (m_percentageTunedWorkload == -1)
        {
	    updateTaskProgress();
        }
        // Formats the raw value with no fallback, e.g. 40 gives "40%".
        return "" + m_percentageTunedWorkload + "%"; 
    }

    public String getBenefitSofarString() throws SQLTuningException
    {
	if (m_benefitSofar == -1)
        {
	    updateTaskProgress();
        }
        return "" + m_benefitSofar + "%"; 
    }

    public void setTaskId(int taskId)
    {
        m_taskId = taskId;
    }

    /**
     * Resolves the name from the task, or throws a localized SQLTuningException if neither is
     * known, then looks the id up by task name and owner; when no row matches, m_taskId stays -1
     * and the next getTaskId call queries again.
     */
    private void queryTaskId() throws SQLException, SQLTuningException
    {
        if (m_taskName == null)
        {
            if (m_task == null)
            {
	        ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(),m_locale);
                String msg = rb.getString("TASKNAME_ID_UNKNOWN");
                throw new SQLTuningException(msg);
            }
            else
            {
                m_taskName = m_task.getTaskName();
            } 
        }
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try
        {
            stmt = m_conn.prepareStatement(TuningSQL.getTaskId);
            stmt.setString(1, m_taskName);
            // The owner bind is the connection's user name in upper case.
            stmt.setString(2, m_conn.getUsername().toUpperCase());
            rset = stmt.executeQuery();
            if (rset.next())
            {
                m_taskId = rset.getInt(1);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rset);
        }
    }

    public int getTaskId() throws SQLException, SQLTuningException
    {
        if (m_taskId == -1)
        {
            queryTaskId();
        }
        return m_taskId;
    }

    /**
     * Returns quietly without a task and refreshes the status on every call, but reads the
     * counters only once the execute step is current; SQL errors are recorded in m_error rather
     * than thrown.
     */
    public void updateTaskProgress() throws SQLTuningException 
    { 
        try
        {
            if(m_task == null)
            {
                return;
            }

            if(m_taskName == null)
            {
                m_taskName = m_task.getTaskName();
            }

	    m_taskStatus = m_task.getTaskStatus(m_taskName);
	    // With 2 steps, at least 1 must be complete; with 3 steps, at least 2.
	    if (numberOfStepsCompleted < NUM_STEPS-1)
            {
		return;
            }
            queryTaskProgress();
        }
        catch(SQLException e)
        {
            logStackTrace(e);

  	    String errorMsg = e.getMessage();
            ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(),m_locale);
            m_error = rb.getString("TUNING_SQL_STMT_ERROR") + errorMsg;
            m_encounterErrors = true;
        }

    } 

    /**
     * Binds the task id to both parameters; columns read are tuned count, total count, benefit,
     * seconds remaining, start time, a base time for the end estimate, and elapsed seconds.
     */
    private void queryTaskProgress() throws SQLException, SQLTuningException
    {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try
        {
            stmt = m_conn.prepareStatement(TuningSQL.getTaskProgress);
            stmt.setInt(1, getTaskId());
            stmt.setInt(2, getTaskId());
            rset = stmt.executeQuery();
            if (rset.next())
            {
                m_tunedSqlStmtNum = rset.getInt(1);
                m_totalSqlStmtNum = rset.getInt(2);
                // E.g. 3 of 12 statements gives 25; a total of zero makes the float quotient NaN
                // or infinite before the int cast.
                m_percentageTunedSqlStmtNum = (int)(PERCENTAGE * ((float)m_tunedSqlStmtNum/m_totalSqlStmtNum));
                m_benefitSofar = rset.getInt(3);
                int time_remaining = rset.getInt(4);
                // Adds the remaining seconds as milliseconds to the base time, e.g. 120 seconds
                // adds 120000 ms; the long literal keeps the product in long arithmetic.
                m_estimatedEndDate = new java.util.Date(rset.getTimestamp(6).getTime() + time_remaining*1000L);
                m_startDate = rset.getTimestamp(5);
                m_elapsedSeconds = rset.getInt(7);
                // The workload share is elapsed time over elapsed plus remaining, e.g. 60 elapsed
                // and 180 remaining gives 25.
                m_percentageTunedWorkload = (int)(PERCENTAGE * ((float)m_elapsedSeconds/(m_elapsedSeconds+time_remaining)));
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rset);
        }
    }

    public boolean isShowSTSOwner()
    {
        // The owner is shown only in the two set modes and only when the connection reports
        // version 10.2 or later.
        return (((m_mode == RUN_IMMEDIATELY_FOR_SQL_SET) || (m_mode == RUN_IMMEDIATELY_FOR_NEW_SQL_SET))  && m_conn.isVersionEqualOrHigher("10.2.0.0.0"));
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
     * Until the worker has submitted, or after an error, returns the stored flag untouched;
     * without a task name it reports not done; once the counter equals NUM_STEPS it stays done
     * without further queries.
     */
    public boolean processingDone()
    {
        if (m_encounterErrors || !m_executeSubmitted)
        {
            return m_processingDone;
        }

        if(m_task == null || m_taskName == null)
        {
            m_processingDone = false;
 	    return m_processingDone;
        }

        // double check the following in case processingDone() was called multiple times
        if (numberOfStepsCompleted == NUM_STEPS)
        {
            m_processingDone = true;
 	    return m_processingDone;
        }

        try
        {
            m_taskStatus = m_task.getTaskStatus(m_taskName);
            // INITIAL and EXECUTING mean still running; any other status finishes the last step,
            // and the counter is bumped once because the next call stops at the NUM_STEPS check.
            if(m_taskStatus.equals("INITIAL") || m_taskStatus.equals("EXECUTING"))
            {
                if(m_jobCreated)
                {
                    String jobStatus = m_task.getJobStatus(m_taskName);
                    // A null status or SCHEDULED, RUNNING or SUCCEEDED keeps waiting; any other
                    // job status becomes an error whose message includes that status, and
                    // m_processingDone is left as it was.
                    if (jobStatus != null && !jobStatus.equals("SCHEDULED") && !jobStatus.equals("RUNNING") && !jobStatus.equals("SUCCEEDED"))
                    {
                        ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(),m_locale);
                        m_error = rb.getString("TUNING_SQL_STMT_ERROR");
                        Object[] args = { jobStatus };
                        m_error += MessageFormat.format(rb.getString("JOB_STATUS_MSG"), args);
                        m_encounterErrors = true;
                    }
                }
                else
                {
                    m_processingDone = false;
                }
            }
            else
            {
                m_processingDone = true;
                numberOfStepsCompleted++;
            }
        }
        catch(SQLException e)
        {
            logStackTrace(e);

	    String errorMsg = e.getMessage();
            ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(),m_locale);
            m_error = rb.getString("TUNING_SQL_STMT_ERROR") + errorMsg;
            m_encounterErrors = true;
            return false;
        }
        return m_processingDone;
    }

    /**************************************************
     * Mutators
     **************************************************/
    public void setMode(int mode)
    {
       // Only this mode changes the step count, and it is never lowered back, so call this before
       // the step list is rendered.
       if(mode == RUN_IMMEDIATELY_FOR_NEW_SQL_SET)
       {
          NUM_STEPS = 3;
       }
       m_mode = mode;
    }

    public void setEMConnection(EMConnection conn)
    {
        m_conn = conn;
    }

    public void setSqlStmt(SQLStmt sqlStmt)
    {
       m_sqlStmt = sqlStmt;
    }

    public void setSTSName(String name)
    {
        m_stsName = name;
    }

    public String getStsNameOrSqlIdLabel()
    {
        ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(),m_locale);

        if (m_mode == RUN_IMMEDIATELY_FOR_SQL_SET || m_mode == RUN_IMMEDIATELY_FOR_NEW_SQL_SET)
        {
            return rb.getString("STS_NAME");
        }
        else
        {
            return rb.getString("RST_SQL_ID");
        }
    }

    public String getStsNameOrSqlId()
    {
        if (m_mode == RUN_IMMEDIATELY_FOR_SQL_SET || m_mode == RUN_IMMEDIATELY_FOR_NEW_SQL_SET)
        {
            return m_stsName;
        }
        else
        {
            // The single-statement modes need m_sqlStmt to be set.
            return m_sqlStmt.getSqlId();
        }
    }
    
        public void setSTSOwner(String owner)
    {
        m_stsOwner = owner;
    }

        public String getSTSOwner()
    {
        return m_stsOwner;
    }

    public void setTask(TuningTask task)
    {
        m_task = task;
    }

    public TuningTask getTask()
    {
        return m_task;
    }

    public void setSTS(SQLTuningSet sts)
    {
        m_sts = sts;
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
 
    public void cancelProcessing()
    {
        m_processingCancelled = true;    
    }

    /**
     * Interrupts by task name when known, otherwise through the task itself; a SQL error is
     * recorded and false returned, and without a task nothing happens and false is returned.
     */
    public boolean interruptProcessing()
    {
        if(m_task != null)
        {
            try
            {
                if(m_taskName != null)
                {
                    m_task.interruptTask(m_taskName);
                }
                else
                {
                    m_task.interruptTask();
                }
            }
            catch(SQLException ex)
            {
                ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(),m_locale);
	        logStackTrace(ex);
	        String errorMsg = ex.getMessage();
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
     * Clears the outcome flags and error before the thread starts, so a polling page does not read
     * the previous run's state; the step counter, m_executeSubmitted and the progress fields are
     * not reset.
     */
    public void startProcessing()
    {
        m_processingDone = false;
        m_processingCancelled = false;
        m_encounterErrors = false;
 	m_error = null;
        m_progressThread = new Thread( new ProgressThread() );
        m_progressThread.start();
    }

    /**************************************************
     * Worker
     **************************************************/
    private class ProgressThread implements Runnable
    {
	/**
	 * Every branch reports failure through m_error, so m_executeSubmitted is set after any branch
	 * returns, letting processingDone move on.
	 */
	public void run()
	{
            if(m_mode == RUN_NOW_FOR_ONE_SQL)
	    {
                createRunTaskForOneStmt();
            }
            else if (m_mode == RUN_IMMEDIATELY_FOR_ONE_SQL)
            {
                createTaskForOneStmt();
            }
            else if (m_mode == RUN_IMMEDIATELY_FOR_SQL_SET)
            {
                createTaskForSTS();
            }
            else if (m_mode == RUN_IMMEDIATELY_FOR_NEW_SQL_SET)
            {
                // The task is created only if the set was created, using the name and owner that
                // createSTS stored.
                if(createSTS())
                {
                    createTaskForSTS();
                }
            }
            m_executeSubmitted = true;
	}
    }

    /**
     * Builds its own TuningTask on m_conn, creates it from SWRF for the statement, counts that
     * step, then executes synchronously and reads the details; the execute step is counted later
     * by processingDone when the status leaves INITIAL and EXECUTING.
     */
    private void createRunTaskForOneStmt()
    {
        ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(),m_locale);
        m_task = new TuningTask();
	try
        {
            m_task.initialize(m_conn);
	}
	catch (Exception e)
        {
	    logStackTrace(e);
	    String errorMsg = e.getMessage();
	    m_error = rb.getString("CREATE_TASK_ERROR") + errorMsg;
	    m_encounterErrors = true;
            return;
	}
        try
        {
            m_taskName = m_task.createFromSWRFForOneSQL(m_sqlStmt);
            numberOfStepsCompleted++;
        }
	catch (SQLException e)
        {
	    logStackTrace(e);
	    String errorMsg = e.getMessage();
	    m_error = rb.getString("CREATE_TASK_ERROR") + errorMsg;
	    m_encounterErrors = true;
            return;
	}
        try
        {
            m_task.executeNow(m_taskName);

            m_attrs = m_task.getTaskDetailsForOneStmt(m_taskName);
        }
        catch (SQLException e)
        {
	    logStackTrace(e);
	    String errorMsg = e.getMessage();
	    m_error = rb.getString("TUNING_SQL_STMT_ERROR") + errorMsg;
	    m_encounterErrors = true;
            return;
        }
        // An execution that returns no details is treated as a tuning error, with no database
        // message to append.
        if(m_attrs == null)
        {
	    m_error = rb.getString("TUNING_SQL_STMT_ERROR");
	    m_encounterErrors = true;
            return;
        }
    }

    /**
     * Uses the task passed to setTask; a negative end snapshot id selects the cursor cache as
     * source, any other id uses SWRF, and execution is handed to the schedule, which enables job
     * status checks.
     */
    protected void createTaskForOneStmt()
    {
        ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(),m_locale);
        try
        {
            if (m_sqlStmt.getEndSnapId() < 0)
                m_taskName = m_task.createFromCacheForOneSQL(m_sqlStmt);
	    else
                m_taskName = m_task.createFromSWRFForOneSQL(m_sqlStmt);
            numberOfStepsCompleted++;
        }
	catch (SQLException e)
        {
	    logStackTrace(e);
	    String errorMsg = e.getMessage();
	    m_error = rb.getString("CREATE_TASK_ERROR") + errorMsg;
	    m_encounterErrors = true;
            return;
	}
        try
        {
            m_task.execute(m_schedule);
            m_jobCreated = true;

            m_attrs = m_task.getTaskDetailsForOneStmt(m_taskName);
        }
        catch (SQLException e)
        {
	    logStackTrace(e);
	    String errorMsg = e.getMessage();
	    m_error = rb.getString("TUNING_SQL_STMT_ERROR") + errorMsg;
	    m_encounterErrors = true;
            return;
        }
    }

    /**
     * Reads m_stsName and m_stsOwner, which come either from the setters or from createSTS.
     */
    protected void createTaskForSTS()
    {
        ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(),m_locale);
        try
        {
            m_taskName = m_task.createFromSTS(m_stsName,m_stsOwner);
            numberOfStepsCompleted++;
        }
	catch (SQLException e)
        {
	    logStackTrace(e);
	    String errorMsg = e.getMessage();
	    m_error = rb.getString("CREATE_TASK_ERROR") + errorMsg;
	    m_encounterErrors = true;
            return;
	}
        try
        {
            m_task.execute(m_schedule);
            m_jobCreated = true;

            m_attrs = m_task.getTaskDetailsForSTS(m_taskName);
        }
        catch (SQLException e)
        {
	    logStackTrace(e);
	    String errorMsg = e.getMessage();
	    m_error = rb.getString("TUNING_SQL_STMT_ERROR") + errorMsg;
	    m_encounterErrors = true;
            return;
        } 
    }

    /**
     * Returns true only after the set exists, copying its name and owner for the task step; on a
     * SQL error it records the message and returns false.
     */
    protected boolean createSTS()
    {
        ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(),m_locale);
        try
	{
            m_sts.doCreateSTS(m_conn);
            m_stsName =  m_sts.getSTSName();
            m_stsOwner = m_sts.getSTSOwner();
            ++numberOfStepsCompleted;
        }
	catch (SQLException e)
        {
	    logStackTrace(e);
	    String errorMsg = e.getMessage();
	    m_error = rb.getString("CREATE_STS_ERROR") + errorMsg;
	    m_encounterErrors = true;
            return false;
        }
	return true;
    }

    /**
     * Interruption ends the wait early and is swallowed; the millisecond value is computed in int
     * arithmetic.
     */
    void sleep(int secs)
    {
      try	 
      { 
        Thread.sleep(secs*1000); 
      }
      catch (InterruptedException ex) {}
    }

    private static final int PERCENTAGE = 100;
    /**
     * Renders the full stack trace into one string and logs it as a single error entry, only when
     * the ExceptionLogger wrapper reports error logging enabled.
     */
    private static final void logStackTrace(Throwable t)
    {
	StringWriter stack = new StringWriter(1000);
	t.printStackTrace(new PrintWriter(stack));

	ExceptionLogger log = new ExceptionLogger(s_log);
        if (log.isErrorEnabled())
	{
	    s_log.error(stack.toString());
	}
    }
    /**
     * Shared log4j category for all instances, used by logStackTrace.
     */
    static final Category s_log = Category.getInstance(SqlTuningProcessBean.class);
}
