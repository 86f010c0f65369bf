/*
 * Runs the workload replay pages and the setup wizard. It makes database calls and keeps UI state
 * for one user's session. The static helpers each take a connection, prepare one statement, and
 * close it in a finally block. The statement either queries dba_workload_replays by status or
 * name, or calls dbms_workload_replay or dbms_scheduler. A null connection makes a helper return
 * -1, false or null, or do nothing, with no database call. The instance side extends
 * CaptureReplayBaseBean and creates its child workload beans and data sources lazily, keeps them
 * in fields, and gives each the current locale. Validation methods put errors into a Hashtable the
 * caller passes in and set flags that the message getters read later; isReplayActive combines a
 * live status query with a flag that callers set.
 */
package oracle.sysman.emo.util.workload;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.CLOB;
import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Replay data and UI manager.
 *
 */
public class ReplayBean extends CaptureReplayBaseBean
{
    /**
     * Possible values of m_initialOptions. It starts as DEFAULT, and
     * isPreviousReplayChoiceDisabled compares against DEFAULT to disable the choice of a previous
     * replay.
     */
    public final static String INITIAL_OPTIONS_DEFAULT = "DEFAULT";
    public final static String INITIAL_OPTIONS_PREVIOUS = "PREVIOUS";

    /**
     * Message keys for the wizard train steps, looked up in the ReplayMsg bundle by getTrainLinks.
     * The array length, five, is also getMaxNavValue, so adding a step means adding a matching
     * entry to s_trainTitleIds at the same position.
     */
    private static final String[] s_trainLinkIds = {
        "TRAIN_LINK_INITIAL_OPTIONS",
        "TRAIN_LINK_CUSTOMIZE_OPTIONS",
        "TRAIN_LINK_PREPARE_CLIENTS",
        "TRAIN_LINK_WAIT_CLIENTS",
        "TRAIN_LINK_REVIEW"};

    /**
     * Title keys for each train step, indexed by navigation value minus one. Nav value 1 maps to
     * TITLE_INITIAL_OPTIONS and 5 to TITLE_REVIEW; 0 or 6 falls outside the array, and the title
     * and header getters then return null.
     */
    private static final String[] s_trainTitleIds = {
        "TITLE_INITIAL_OPTIONS",
        "TITLE_CUSTOMIZE_OPTIONS",
        "TITLE_PREPARE_CLIENTS",
        "TITLE_WAIT_CLIENTS",
        "TITLE_REVIEW"};

    /**
     * Next destination from the summary page, returned only while isReplayActive is false.
     */
    private String m_replayURL = null;
    /**
     * Name typed for the new replay. validateInitialOptions checks that it is not empty and that
     * dba_workload_replays has no replay with that name.
     */
    private String m_replayName = null;
    /**
     * Changed only by setInitialOptions, which ignores null and unchanged values and marks the
     * options as updated.
     */
    private String m_initialOptions = INITIAL_OPTIONS_DEFAULT;
    private String m_previousReplay = null;
    /**
     * Starts true so the first page load counts as changed. The two setters above set it true only
     * when a value really changes; only setInitialOptionsUpdated clears it.
     */
    private boolean m_initialOptionsUpdated = true;

    /**
     * Child beans and data sources stay null until their getter first runs, and the same instance
     * is reused after that. setLocale pushes a new locale into each of them that already exists.
     */
    private CapturedWorkloadBean        m_capturedWorkloadBean        = null;
    private ReplayedWorkloadBean        m_replayedWorkloadBean        = null;
    private ReplaysDataSource           m_replaysDataSource           = null;
    private CaptureStatisticsComparisonDataSource   m_captureStatisticsComparisonDataSource = null;
    private ReplayStatisticsComparisonDataSource    m_replayStatisticsComparisonDataSource = null;
    private ReplayStatisticsDivergenceDataSource    m_replayStatisticsDivergenceDataSource = null;
    /**
     * Gets the target connection once, when getReportBean creates it.
     */
    private ReportBean                   m_reportBean                   = null;

    private GroupedReplayDivergenceDataSource m_groupedReplayDivergence = null;
    private ReplayDivergingStatementsDataSource m_replayDivergingStatements=null;
    /**
     * Supplied from outside through setDivergingStatements; nothing in this class creates it, so
     * it is null until set.
     */
    private TableUIDataSource              m_divergenceTable;

    private boolean m_summaryPageShowCapture                    = false;
    private boolean m_summaryPageShowReplays                    = false;
    private boolean m_captureDetailsMode                        = false;
    /**
     * Set by validateInitialOptions when the replay name is empty. getReplayNameMessage reports
     * this case before the not-unique one.
     */
    private boolean m_invalidReplayName                         = false;
    /**
     * Set by validateInitialOptions when another replay already has the name. Both flags are reset
     * at the start of each validation.
     */
    private boolean m_replayNameNotUnique                       = false;
    /**
     * Index of the selected tab on the replay information page, stored as given with no range
     * check.
     */
    private int     m_replayInfoTabsSelectedIndex               = 0;
    private boolean m_replayInfoShowStatistics                  = true;
    private boolean m_replayInfoShowConnections                 = true;
    private boolean m_replayInfoShowParameters                  = true;
    private boolean m_replayInfoShowFilters                     = true;
    private boolean m_replayInfoShowReport                      = true;
    private String  m_replayInfoStatisticsDest                  = null;
    private String  m_replayInfoConnectionsDest                 = null;
    private String  m_replayInfoParametersDest                  = null;
    private String  m_replayInfoFiltersDest                     = null;
    private String  m_replayInfoReportDest                      = null;
    /**
     * Client count the page sets. Below 1, isSubmitDisabled returns true and
     * isReplayClientConnected returns false.
     */
    private int     m_numberOfReplayClients                     = 0;
    /**
     * Only takes effect when the database also reports a replay IN PROGRESS; isSetToActive returns
     * it raw.
     */
    private boolean m_replayActive                              = false;
    private boolean m_showWarningIsolatedEnvironment            = false;
    private String  m_databaseLinksDest                         = null;
    private String  m_directoryObjectsDest                      = null;
    private String  m_streamsDest                               = null;
    private boolean m_showCaptureDetails                        = false;
    private boolean m_showCaptureSummary                        = true;
    private boolean m_showReplaySummary                         = true;
    private boolean m_showReplayDetailedComparison              = false;
    private boolean m_useCaptureFilters                         = false;
    private boolean m_monitoringReplay                          = false;
    private boolean m_confirmReplayStarted                      = false;
    private boolean m_replaySetupCancelled                      = false;
    private String  m_processingId                              = null;
    private boolean m_showDivergedCallConditions                = true;

    /**
     * Gets true if a replay is currently running.
     *
     * @param conn database connection
     *
     * @return true iff a replay is currently running
     *
     * @throws SQLException
     */
    public static boolean isReplayRunning(Connection conn)
        throws SQLException
    {
        // getActiveReplayId returns -1 both when no row matches and when the connection is null,
        // so both cases give false here.
        return getActiveReplayId(conn)> -1;
    }
    
    /**
     * Gets true if a replay is pending.
     *
     * @param conn database connection
     *
     * @return true iff a replay is pending
     *
     * @throws SQLException
     */
    public static boolean isReplayInitialized(Connection conn)
        throws SQLException
    {
        // A null connection means "not initialized", and no query is made.
        if (conn == null)
            return false;

        // jdbc resources
        PreparedStatement stmt = null;
        // The row's id value is never read. Whether the first next() call finds any row decides
        // the result.
        ResultSet result = null;

        try
        {
            stmt = conn.prepareStatement(
                "SELECT id FROM dba_workload_replays WHERE status = ?");

            // If the driver returns no statement, the answer is false rather than an exception.
            if (stmt == null)
                return false;

            // The status must equal the literal INITIALIZED exactly, so any other spelling matches
            // no rows.
            stmt.setString(1, "INITIALIZED");
            result = stmt.executeQuery();

            // The first row is enough; further matching rows do not change the answer.
            if ((result != null) && result.next())
                return true;

            return false;
        }
        finally
        {
            // Runs on each return path and when executeQuery throws, so the statement and result
            // set are released before a SQLException reaches the caller.
            JDBCUtil.close(stmt, result);
        }
    }
    
    /**
     * Gets true if a currently running replay is waiting for clients to connect.
     *
     * @param conn database connection
     *
     * @return true iff a currently running replay is waiting for clients to connect
     *
     * @throws SQLException
     */
    public static boolean isWaitingForClients(Connection conn)
        throws SQLException
    {
        // A null connection returns false before either status check runs.
        if (conn == null)
            return false;

        // jdbc resources
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            // Assume replays are not run concurrently.
            stmt = conn.prepareStatement(
                "SELECT id FROM dba_workload_replays WHERE status = ?");

            if (stmt != null)
            {
                // A replay in PREPARE status counts as waiting. The return inside try still runs
                // the finally block below before leaving.
                stmt.setString(1, "PREPARE");
                result = stmt.executeQuery();

                if ((result != null) && result.next())
                    return true;
            }

        }
        finally
        {
            // Closes the first statement before isReplayInitialized opens its own, so only one
            // statement from this method is open at a time.
            JDBCUtil.close(stmt, result);
        }

        // If the replay has not been prepared, return true iff the replay has
        // been initialized.
        return isReplayInitialized(conn);
    }

    /**
     * Gets the ID of the currently running replay.
     * 
     * @param conn database connection
     * 
     * @return the ID of the currently running replay.
     *           -1 if no replay is currently running
     * @throws SQLException
     */
    public static int getActiveReplayId(Connection conn)
            throws SQLException
    {
        // -1 is the "none" value that callers such as isReplayRunning compare against.
        int id = -1;
        
        if (conn == null)
            return id;
        
        // jdbc resources
        PreparedStatement stmt = null;
        ResultSet result = null;
        
        try 
        {
            // Assume replays are not run concurrently.
            stmt = conn.prepareStatement("SELECT id FROM dba_workload_replays WHERE status = ?");
            
            if (stmt != null)
            {
                // Only rows whose status is exactly IN PROGRESS count as running.
                stmt.setString(1, "IN PROGRESS");
                result = stmt.executeQuery();
                
                // Only the first row is read. With no ORDER BY, if several rows matched, the order
                // the database returns them in decides which id comes back.
                if (result != null && result.next())
                    id = result.getInt(1);
            }
        }
        finally 
        {
            JDBCUtil.close(stmt, result);
        }
        // Returns the id found, or -1 when the query returned no row or the driver gave no
        // statement.
        return id;
    }
    

    /**
     * Retrieves the ID of the replay by the name.
     * @param conn
     * @param name
     * @return the replay ID, or -1 if no replay has this name
     * @throws SQLException
     */
    public static int getReplayIdByName(Connection conn, String name) throws SQLException{
        int id = -1;
        // A null or empty name returns -1 without a query, which looks the same to the caller as
        // "no replay has this name".
        if (conn == null || name==null || name.length() == 0)
        {
            return id;
        }
        PreparedStatement stmt = null;
        ResultSet result = null;
        try {
            // An exact equality match on the name column, with the value bound as a parameter.
            stmt = conn.prepareStatement("SELECT id FROM dba_workload_replays WHERE name = ?");
            if (stmt != null) {
                stmt.setString(1, name);
                result = stmt.executeQuery();
                // Only the first matching row is read; -1 stays when there is none.
                if (result != null && result.next()) {
                    id = result.getInt(1);
                }
            }
        } finally {
            JDBCUtil.close(stmt, result);
        }
        return id;
    }
    
    /**
     * Loads replay info from a replay directory.  Loading actually accesses the
     * replay to check its existence and integrity.
     *
     * @param conn database connection
     * @param directory replay directory name
     *
     * @return replay ID
     *
     * @throws SQLException
     */
    public static int loadReplayInfo(Connection conn, String directory)
        throws SQLException
    {
        int id = -1;

        // Null or empty input returns -1 and makes no database call.
        if ((conn == null) || (directory == null) || (directory.length() == 0))
            return id;

        // jdbc resources
        CallableStatement stmt = null;

        try
        {
            // get_replay_info is a function, so its return value is bound as OUT parameter 1 and
            // the directory goes in parameter 2.
            stmt = conn.prepareCall(
                "BEGIN ? := dbms_workload_replay.get_replay_info(?); END;");

            if (stmt != null)
            {
                // The OUT parameter must be registered before execute, or the driver cannot return
                // the number.
                stmt.registerOutParameter(1, Types.NUMERIC);
                stmt.setString(2, directory);
                stmt.execute();
                // The NUMERIC result is read as an int, and that becomes the replay id for the
                // caller.
                id = stmt.getInt(1);
            }

        }
        finally
        {
            // Releases the statement even when execute throws, so the SQLException reaches the
            // caller with nothing left open.
            JDBCUtil.close(stmt);
        }

        return id;
    }

    /**
     * Initialize replay.
     * @param conn
     * @param jobName
     * @param directory
     * @throws SQLException
     */
    public static void initializeReplay(Connection conn, String jobName, String directory)
        throws SQLException
    {
        // Any null or empty argument makes the call do nothing, and the caller gets no error or
        // return value to show that.
        if ((conn == null) || (jobName == null) || "".equals(jobName) || (directory == null) || "".equals(directory))
            return;
        
        // jdbc resources
        CallableStatement stmt = null;

        try
        {
            // Both values are positional: the job name binds to parameter 1 and the directory to
            // parameter 2, in the procedure's order.
            stmt = conn.prepareCall(
                "BEGIN dbms_workload_replay.initialize_replay(?, ?); END;");
            if (stmt != null)
            {
                stmt.setString(1, jobName);
                stmt.setString(2, directory);
                stmt.execute();
            }
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    /**
     * Calls prepare_replay with SQL text and bind variables that depend on the server version. It
     * returns without a call when the connection is null, and a SQLException from the database
     * reaches the caller.
     */
    public static void prepareReplay(EMConnection conn, String synchronization, int connectTimeScale, int thinkTimeScale, boolean thinkTimeAutoCorrect)
            throws SQLException
    {
        if (conn == null)
            return;

        // The version test decides both the default synchronization value and whether
        // synchronization is bound as a string or inlined as a boolean literal.
        boolean objectSynchronizationAvailable = conn.isVersionEqualOrHigher("11.2");
        // With no value given, 11.2 and later default to SCN and older servers to TRUE.
        if (synchronization == null)
            synchronization = objectSynchronizationAvailable ? "SCN" : "TRUE";

        // The prepare_replay() synchronization arg is VARCHAR2 for 11.2
        // and BOOLEAN for 11.1.
        Object[] arguments =
            {
                objectSynchronizationAvailable
                ? "?"
                : Boolean.toString(Boolean.parseBoolean(synchronization.trim())).toUpperCase(),
                Boolean.toString(thinkTimeAutoCorrect).toUpperCase()
            };

        // The format fills {0} with either a "?" placeholder or an uppercase TRUE or FALSE
        // literal, and {1} always with the autocorrect literal. For example, an older server with
        // synchronization "yes" gives FALSE, because parseBoolean accepts only "true" in any case;
        // that yields prepare_replay(FALSE, ?, ?, TRUE) when autocorrect is on. On 11.2 the text
        // is prepare_replay(?, ?, ?, TRUE).
        String queryText = MessageFormat.format(
            "BEGIN dbms_workload_replay.prepare_replay({0}, ?, ?, {1}); END;",
            arguments);

        // jdbc resources
        CallableStatement stmt = null;

        try
        {
            stmt = conn.prepareCall(queryText);
            if (stmt != null)
            {
                // The index advances past parameter 1 only when synchronization is bound. So the
                // connect and think time scales land at 2 and 3 on 11.2 and later, and at 1 and 2
                // on older servers, matching the placeholders in queryText.
                int index = 1;
                if (objectSynchronizationAvailable)
                    stmt.setString(index++, synchronization);
                stmt.setInt(index++, connectTimeScale);
                stmt.setInt(index, thinkTimeScale);
                stmt.execute();
            }

        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    /**
     * Calls start_replay with no arguments; a null connection makes the call do nothing.
     */
    public static void startReplay(Connection conn)
            throws SQLException
    {
        if (conn == null)
            return;

        CallableStatement stmt = null;
        try
        {
            stmt = conn.prepareCall( "BEGIN dbms_workload_replay.start_replay(); END;");
            if (stmt != null)
                stmt.execute();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    /**
     * Ends the current replay by calling dbms_workload_replay.cancel_replay; a null connection
     * makes the call do nothing.
     */
    public static void stopReplay(Connection conn)
            throws SQLException
    {
        if (conn == null)
            return;

        CallableStatement stmt = null;
        try
        {
            stmt = conn.prepareCall( "BEGIN dbms_workload_replay.cancel_replay(); END;");

            if (stmt != null)
                stmt.execute();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    public static void deleteReplayInfo(Connection conn, int replayId)
            throws SQLException
    {
        // IDs below 1 are ignored without a call, in the same way as a null connection.
        if ((conn == null) || (replayId < 1))
            return;

        CallableStatement stmt = null;
        try
        {
            stmt = conn.prepareCall("BEGIN dbms_workload_replay.delete_replay_info(?); END;");

            stmt.setInt(1, replayId);

            if (stmt != null)
                stmt.execute();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    /**
     * Gets the workload replay report.
     */
    public static String getWorkloadReport(Connection conn, int replayId)
        throws SQLException
    {
        // Defaults the report format to HTML.
        return getWorkloadReport(conn, replayId, "HTML");
    }

    /**
     * Gets the workload replay report.
     */
    public static String getWorkloadReport(Connection conn, int replayId, String format)
            throws SQLException
    {
        // Only negative IDs are rejected here, so a replay id of 0 still reaches the database; a
        // null or empty format also returns null.
        if ((conn == null) || (replayId < 0) || (format == null) || (format.length() == 0))
            return null;

        // jdbc resources
        OracleCallableStatement stmt = null;
        CLOB                    result = null;

        try 
        {
            // The cast to the Oracle statement type is needed for getCLOB below.
            stmt = (OracleCallableStatement)
                    conn.prepareCall(
                    "BEGIN ? := dbms_workload_replay.report(?, ?); END;");

            if (stmt != null)
            {
                // The report comes back as a CLOB in OUT parameter 1, after the id and format
                // inputs.
                stmt.registerOutParameter(1, Types.CLOB);
                stmt.setInt(2, replayId);
                stmt.setString(3, format);
                
                stmt.execute();
                // The CLOB reference is kept after the statement closes; the text is read in the
                // next try block.
                result = stmt.getCLOB(1);
            }
        }
        finally
        {
            JDBCUtil.close(stmt);
        }

        try
        {
            // Do not close the opened streams, because it closes the
            // connection.
            return CaptureReplayBaseBean.clobToString(result);
        }
        catch(IOException ioe)
        {
            // Read failures are logged and turned into null, while SQLExceptions from executing
            // the call reach the caller.
            s_logger.error("Failed to get workload report: " + ioe.getMessage());
            return null;
        }
        finally
        {
            // Runs whether conversion succeeded or not, and frees the LOB only when the database
            // marks it temporary.
            if ((result != null) && result.isTemporary())
                result.freeTemporary();
        }
    }

    /**
     * Gets the replay compare report for replayId1 and replayId2.
     */
    public static String getReplayCompareReport(Connection conn, String replayIds)
        throws SQLException
    {
        if ((conn == null) || (replayIds == null) || (replayIds.length() < 1))
            return null;

        // The limit of 2 gives at most two parts. For example, "12,34" gives 12 and 34; "12" gives
        // one id; "12,34,56" leaves "34,56" as the second part, and parsing it fails, so the
        // result is null.
        String [] ids = replayIds.split(",", 2);
        if ((ids == null) || (ids.length < 1) || (ids[0] == null) || (ids[0].length() < 1))
            return null;

        int replayId1 = -1;
        int replayId2 = -1;

        try
        {
            // The first id is required; the second is parsed only when something follows the
            // comma, so "12," leaves replayId2 at -1.
            replayId1 = Integer.parseInt(ids[0]);
            if ((ids.length > 1) && (ids[1] != null) && (ids[1].length() > 0))
                replayId2 = Integer.parseInt(ids[1]);
        }
        catch(NumberFormatException nfe)
        {
            // A non-numeric id is logged with its stack trace and gives null rather than an
            // exception.
            s_logger.error("Failed to parse replay ID", nfe);
            return null;
        }

        // The exact value -1 counts as "no first id" and stops the call.
        if (replayId1== -1)
            return null;

        // jdbc resources
        OracleCallableStatement stmt = null;
        CLOB                    result = null;

        try
        {
            // compare_period_report is a procedure, so the report comes back through OUT parameter
            // 4 instead of a return value.
            stmt = (OracleCallableStatement)
                    conn.prepareCall(
                    "BEGIN dbms_workload_replay.compare_period_report(?, ?, ?, ?); END;");

            if (stmt != null)
            {
                stmt.setInt(1, replayId1);
                // With no second id, parameter 2 is bound as SQL NULL of type NUMERIC. For "12"
                // the call receives (12, NULL, 'HTML', out).
                if (replayId2 >  -1)
                    stmt.setInt(2, replayId2);
                else
                    stmt.setNull(2, Types.NUMERIC);
                stmt.setString(3, "HTML");
                stmt.registerOutParameter(4, Types.CLOB);
                
                stmt.execute();
                result = stmt.getCLOB(4);
            }
        }
        finally
        {
            JDBCUtil.close(stmt);
        }

        try
        {
            return CaptureReplayBaseBean.clobToString(result);
        }
        catch(IOException ioe)
        {
            s_logger.error("Failed to get replay compare report", ioe);
            return null;
        }
        finally
        {
            // Frees the temporary LOB on both the success and the failure path of the conversion.
            if ((result != null) && result.isTemporary())
                result. freeTemporary();
        }
    }

    /**
     * Points a captured connection id at a new connect string through remap_connection. IDs below
     * 1 and a null connection are ignored, and replayConnection is bound as given, including null.
     */
    public static void setConnectionMapping(Connection conn,
                                            int connectionId,
                                            String replayConnection)
        throws SQLException
    {
        if ((conn == null) || (connectionId < 1))
            return;

        CallableStatement stmt = null;
        try
        {
            stmt = conn.prepareCall("BEGIN dbms_workload_replay.remap_connection(?, ?); END;");

            stmt.setInt(1, connectionId);
            stmt.setString(2, replayConnection);
            stmt.execute();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    /**
     * @throws SQLException
     * 
     * Import AWR data by creating a scheduler job that runs the given command
     */
    public static boolean importAwr(Connection conn, String command, String importJobName)
            throws SQLException
    {   
        // Returns false only for a null connection or a null or empty argument. Otherwise it
        // returns true, and a database error arrives as a SQLException rather than as false.
        if ((conn == null) || (command == null) || ("".equals(command)) || (importJobName == null) || ("".equals(importJobName)))
            return false;
        
        CallableStatement stmt = null;
        try {
            // The job is enabled and starts at SYSTIMESTAMP, so it runs right away in the
            // background. auto_drop removes it after it completes, so the same name can be reused
            // later.
            stmt = conn.prepareCall("BEGIN dbms_scheduler.create_job(job_name => ?, job_type => 'PLSQL_BLOCK', " +
                                             "job_action => ?, start_date => SYSTIMESTAMP, auto_drop => TRUE, enabled => TRUE);END;");
            if (stmt != null)
            {
                // The name is wrapped in double quotes so the scheduler takes it as a quoted
                // identifier and keeps its case; "imp1" stays imp1 instead of becoming IMP1.
                stmt.setString(1, "\"" + importJobName + "\"");
                // The PL/SQL block is passed as the job action exactly as the caller built it.
                stmt.setString(2, command);
                stmt.execute();
            }
        } finally {
            JDBCUtil.close(stmt);
        }
        return true;
    }

    /**
     * @throws SQLException
     * 
     * Export AWR data to dump file
     */
    public static void exportAwr(Connection conn, int replayId, String exportJobName)
            throws SQLException
    {
        // Returns silently for a null connection, an id below 1, or a null or empty job name.
        if ((conn == null) || (replayId < 1) || (exportJobName == null) || ("".equals(exportJobName)))
            return;
        
        CallableStatement stmt = null;
        try {
            stmt = conn.prepareCall("BEGIN dbms_scheduler.create_job(job_name => ?, job_type => 'PLSQL_BLOCK', " +
                                             "job_action => ?, start_date => SYSTIMESTAMP, auto_drop => TRUE, enabled => TRUE);END;");
            if (stmt != null)
            {
                stmt.setString(1, "\"" + exportJobName + "\"");
                // String.valueOf keeps MessageFormat from applying locale grouping to the number.
                // Replay 12345 gives export_awr(12345) rather than export_awr(12,345), which the
                // PL/SQL block could not parse.
                stmt.setString(2, MessageFormat.format("BEGIN dbms_workload_replay.export_awr({0}); END;", String.valueOf(replayId)));
                stmt.execute();
            }
        } finally {
            JDBCUtil.close(stmt);
        }
    }
    
    /**
     * Gets the number of active replay client alerts.
     * 
     * @param conn Connection
     * 
     * @return the number of active replay client alerts,
     *         -1 if there is no connection.
     * @throws SQLException
     */
    public static int getActiveReplayClientAlertCount(Connection conn)
        throws SQLException
    {
        // -1 stands for "no connection" so that callers can tell it apart from a real count of
        // zero.
        int count = -1;

        if (conn == null)
            return count;

        // jdbc resources
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            // BETWEEN includes both ends, so three reason_id values are counted.
            stmt = conn.prepareStatement(
                "SELECT COUNT(*) FROM dba_outstanding_alerts WHERE reason_id between 160 and 162");
            
            if (stmt != null)
            {
                result = stmt.executeQuery();
                
                // COUNT(*) with no GROUP BY returns one row even when no alerts match, so a
                // successful query gives at least 0.
                if ((result != null) && result.next())
                    count = result.getInt(1);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
        return count;
    }    

    /**
     * The base class is initialized with the connections and target first, then initDBStatus runs
     * on that state, so the two calls must stay in this order.
     */
    @Override
    public void initialize(EMConnection conn,
                           EMConnection repConn,
                           String targetName,
                           String targetType)
    {
        super.initialize(conn, repConn, targetName, targetType);

        initDBStatus();
    }

    public String getCaptureReplaySummaryPageTitle()
    {
        return getPageTitle("TITLE_SUMMARY");
    }

    public String getCaptureReplaySummaryPageHeader()
    {
        return getPageHeader("TITLE_SUMMARY");
    }

    /**
     * Gets the capture bean, creating it if needed, and passes its formatted name as argument {0}
     * of the title message; the header getter below does the same for the header.
     */
    public String getViewCaptureDetailsPageTitle()
    {
        CapturedWorkloadBean capturedWorkloadBean = getCapturedWorkloadBean();
        Object[] args = { capturedWorkloadBean.getNameFormatted() };

        return getPageTitleWithArgs("TITLE_VIEW_CAPTURE_DETAILS", args);
    }

    public String getViewCaptureDetailsPageHeader()
    {
        CapturedWorkloadBean capturedWorkloadBean = getCapturedWorkloadBean();
        Object[] args = { capturedWorkloadBean.getNameFormatted() };

        return getPageHeaderWithArgs("TITLE_VIEW_CAPTURE_DETAILS", args);
    }

    /**
     * Uses the replayed workload bean's formatted name as argument {0}. The divergence details
     * title and header follow the same pattern.
     */
    public String getViewReplayDetailsPageTitle()
    {
        ReplayedWorkloadBean replayedWorkloadBean = getReplayedWorkloadBean();
        Object[] args = { replayedWorkloadBean.getReplayNameFormatted() };

        return getPageTitleWithArgs("TITLE_VIEW_REPLAY_DETAILS", args);
    }

    public String getViewReplayDetailsPageHeader()
    {
        ReplayedWorkloadBean replayedWorkloadBean = getReplayedWorkloadBean();
        Object[] args = { replayedWorkloadBean.getReplayNameFormatted() };

        return getPageHeaderWithArgs("TITLE_VIEW_REPLAY_DETAILS", args);
    }

    public String getReplayPrerequisitesPageTitle()
    {
        return getPageTitle("TITLE_PREREQUISITES");
    }

    public String getReplayPrerequisitesPageHeader()
    {
        return getPageHeader("TITLE_PREREQUISITES");
    }

    public String getReplayExternalInteractionPageTitle()
    {
        return getPageTitle("TITLE_EXTERNAL_INTERACTION");
    }

    public String getReplayExternalInteractionPageHeader()
    {
        return getPageHeader("TITLE_EXTERNAL_INTERACTION");
    }

    public String getSelectSchemaPageTitle()
    {
        return getPageTitle("TITLE_SELECT_SCHEMA");
    }

    public String getSelectSchemaPageHeader()
    {
        return getPageHeader("TITLE_SELECT_SCHEMA");
    }

    public String getReplayDivergenceDetailsPageTitle() {
        ReplayedWorkloadBean replayedWorkloadBean = getReplayedWorkloadBean();
        Object[] args = { replayedWorkloadBean.getReplayNameFormatted() };

        return getPageTitleWithArgs("TITLE_REPLAY_DIVERGENCE_DETAILS", args);
    }

    public String getReplayDivergenceDetailsPageHeader() {
        ReplayedWorkloadBean replayedWorkloadBean = getReplayedWorkloadBean();
        Object[] args = { replayedWorkloadBean.getReplayNameFormatted() };

        return getPageHeaderWithArgs("TITLE_REPLAY_DIVERGENCE_DETAILS", args);
    }

    /**
     * Lazy creation. The first call makes the bean with the current locale, later calls return
     * that same instance, and setLocale keeps its locale current afterwards.
     */
    @Override
    public CapturedWorkloadBean getCapturedWorkloadBean() 
    {
        if (m_capturedWorkloadBean != null)
            return m_capturedWorkloadBean;
        
        m_capturedWorkloadBean = new CapturedWorkloadBean();
        m_capturedWorkloadBean.setLocale(getLocale());
        
        return m_capturedWorkloadBean;
    }

    /**
     * Same lazy pattern as the captured workload bean: one instance per ReplayBean, created on
     * first use.
     */
    public ReplayedWorkloadBean getReplayedWorkloadBean() 
    {
        if (m_replayedWorkloadBean != null)
            return m_replayedWorkloadBean;

        m_replayedWorkloadBean = new ReplayedWorkloadBean();
        m_replayedWorkloadBean.setLocale(getLocale());

        return m_replayedWorkloadBean;
    }

    public ReplaysDataSource getReplaysDataSource() 
    {
        if (m_replaysDataSource != null)
            return m_replaysDataSource;

        m_replaysDataSource = new ReplaysDataSource();
        m_replaysDataSource.setLocale(getLocale());

        return m_replaysDataSource;
    }

    public CaptureStatisticsComparisonDataSource getCaptureStatisticsComparisonDataSource() 
    {
        if (m_captureStatisticsComparisonDataSource != null)
            return m_captureStatisticsComparisonDataSource;

        m_captureStatisticsComparisonDataSource = new CaptureStatisticsComparisonDataSource();
        m_captureStatisticsComparisonDataSource.setLocale(getLocale());

        return m_captureStatisticsComparisonDataSource;
    }

    public ReplayStatisticsComparisonDataSource getReplayStatisticsComparisonDataSource() 
    {
        if (m_replayStatisticsComparisonDataSource != null)
            return m_replayStatisticsComparisonDataSource;

        m_replayStatisticsComparisonDataSource = new ReplayStatisticsComparisonDataSource();
        m_replayStatisticsComparisonDataSource.setLocale(getLocale());

        return m_replayStatisticsComparisonDataSource;
    }

    public ReplayStatisticsDivergenceDataSource getReplayStatisticsDivergenceDataSource() 
    {
        if (m_replayStatisticsDivergenceDataSource != null)
            return m_replayStatisticsDivergenceDataSource;

        m_replayStatisticsDivergenceDataSource = new ReplayStatisticsDivergenceDataSource();
        m_replayStatisticsDivergenceDataSource.setLocale(getLocale());

        return m_replayStatisticsDivergenceDataSource;
    }

    /**
     * The target connection is given to the report bean only when it is created; later calls
     * return the existing bean without resetting it.
     */
    public ReportBean getReportBean()
    {
        if (m_reportBean != null)
            return m_reportBean;

        m_reportBean = new ReportBean();
        m_reportBean.setEMConnection(getTargetConnection());
        m_reportBean.setLocale(getLocale());

        return m_reportBean;
    }

    /**
     * This and the diverging statements source are created without a locale; they receive one only
     * through a later setLocale call.
     */
    public GroupedReplayDivergenceDataSource getGroupedReplayDivergenceBean() {
        if (m_groupedReplayDivergence == null) {
            m_groupedReplayDivergence = new GroupedReplayDivergenceDataSource();
        }

        return m_groupedReplayDivergence;
    }

    public ReplayDivergingStatementsDataSource getReplayDivergingStatementsBean() {
        if (m_replayDivergingStatements == null) {
            m_replayDivergingStatements = new ReplayDivergingStatementsDataSource();
        }

        return m_replayDivergingStatements;
    }

    /**
     * Returns null until setDivergingStatements has supplied a table.
     */
    public TableUIDataSource getDivergingStatements() {
        return m_divergenceTable;
    }

    public void setDivergingStatements(TableUIDataSource divergenceTable) {
        m_divergenceTable = divergenceTable;
    }

    /**
     * Builds a new, uncached object on each call. Its replay name comes from the replayed workload
     * bean, not from replayId, so the two agree only when that bean holds the same replay.
     */
    public ReplayDivergingStatement getDivergingStatement(final int replayId, final String streamId, final int callCounter) {
        ReplayDivergingStatement diverger = new ReplayDivergingStatement();
        diverger.setReplayId(replayId);
        diverger.setStreamId(streamId);
        diverger.setCallCounter(callCounter);
        diverger.setReplayName(getReplayedWorkloadBean().getReplayName());
        diverger.setLocale(getLocale());
        return diverger;
    }

    /**
     * The nav value is the base class's page sequence and is 1-based. Sequence 3 gives index 2 and
     * TITLE_PREPARE_CLIENTS; out-of-range values give null.
     */
    public String getPageTitle()
    {
        int index = getNavValue() - 1;

        if ((index > -1) && index < s_trainTitleIds.length)
            return getPageTitle(s_trainTitleIds[index]);

        return null;
    }

    /**
     * Uses the same index mapping as getPageTitle, with the same null result when out of range.
     */
    public String getPageHeader()
    {
        int index = getNavValue() - 1;

        if ((index > -1) && index < s_trainTitleIds.length)
            return getPageHeader(s_trainTitleIds[index]);

        return null;
    }

    @Override
    public String getDestination()
    {
        return "/console/database/workload/replay";
    }

    public String getPickDirectoryType()
    {
        ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                                 getLocale());

        if (workloadBundle == null)
            return null;

        return workloadBundle.getString("DIRECTORY_OBJECT");
    }

    /**
     * On a RAC target the shared-storage note is added after the prompt, separated by a single
     * space; otherwise the prompt alone is returned.
     */
    public String getPickDirectoryPrompt()
    {
        ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                                 getLocale());

        if (workloadBundle == null)
            return null;

        return (isRac() ? workloadBundle.getString("PROMPT_PICK_REPLAY_DIRECTORY") + " " +
                workloadBundle.getString("WORKLOAD_MUST_BE_SHARED") :
                workloadBundle.getString("PROMPT_PICK_REPLAY_DIRECTORY"));
    }

    /**
     * Returns text only when the last validatePickDirectory call marked the directory invalid. An
     * empty directory gets the empty-value message and any other value the invalid-directory
     * message.
     */
    public String getPickDirectoryMessage()
    {
        if (isInvalidPickDirectory())
        {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                WorkloadMsg.class.getName(), getLocale());
            String directory = getPickDirectory();

            if ((directory == null) || directory.equals(""))
                return getInvalidValueMessage(resourceBundle.getString("DIRECTORY_OBJECT"),
                                              "MESSAGE_EMPTY_VALUE");

            return getInvalidValueMessage(resourceBundle.getString("DIRECTORY_OBJECT"),
                                          "MESSAGE_INVALID_REPLAY_DIRECTORY");
        }

        return null;
    }

    /**
     * Sets the flag to invalid first so that the early return leaves it invalid. The only check is
     * for emptiness; any non-empty name passes without being looked up in the database.
     */
    public void validatePickDirectory(Hashtable<String, String> errors)
    {
        // If it is a success, we will set it to false below.
        setInvalidPickDirectory(true);

        String directory = getPickDirectory();

        if ((directory == null) || directory.equals(""))
        {
            ResourceBundle workloadBundle = ResourceBundle.getBundle(
                WorkloadMsg.class.getName(), getLocale());

            String columnName     = workloadBundle.getString("DIRECTORY_OBJECT");
            String invalidMessage = getInvalidValueMessage(columnName, "MESSAGE_EMPTY_VALUE");

            // The error key is the localized field label, so the keys in the errors table change
            // with the locale.
            errors.put(columnName, invalidMessage);

            return;
        }

        setInvalidPickDirectory(false);
    }

    public void validateInitialOptions(Hashtable<String, String> errors)
    {
        // Clears the results of the previous submit first, so a corrected name no longer shows an
        // old error.
        m_invalidReplayName   = false;
        m_replayNameNotUnique = false;

        // The empty-name case returns before any database query, so at most one of the two flags
        // is set per call.
        if ((m_replayName == null) || m_replayName.equals(""))
        {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                WorkloadMsg.class.getName(), getLocale());

            String columnName     = resourceBundle.getString("REPLAY_NAME");
            String invalidMessage = getInvalidValueMessage(columnName, "MESSAGE_EMPTY_VALUE");

            errors.put(columnName, invalidMessage);
            m_invalidReplayName = true;

            return;
        }

        try
        {
            // Any id other than -1 means a replay with this name already exists.
            if (getReplayIdByName(getTargetConnection(), m_replayName) >  -1)
            {
                ResourceBundle resourceBundle = ResourceBundle.getBundle(
                    WorkloadMsg.class.getName(), getLocale());

                String columnName     = resourceBundle.getString("REPLAY_NAME");
                String invalidMessage = getInvalidValueMessage(columnName, "MESSAGE_VALUE_NOT_UNIQUE");

                errors.put(columnName, invalidMessage);
                m_replayNameNotUnique = true;
            }
        }
        catch(SQLException sqle)
        {
            // A database failure is stored under the mainText key and leaves both name flags
            // false, so the name field shows no error.
            errors.put("mainText", sqle.getMessage());
        }
    }

    /**
     * Next stays disabled while a replay is active, and until the capture bean reports a last
     * processed version.
     */
    public boolean isSummaryPageNextDisabled()
    {
        if (isReplayActive())
            return true;

        CapturedWorkloadBean bean = getCapturedWorkloadBean();
        if ((bean != null) && (bean.getLastProcessedVersion() != null))
            return false;

        return true;
    }

    public boolean isSummaryPageShowPrompt()
    {
        return true;
    }

    public void setSummaryPageShowCapture(boolean summaryPageShowCapture)
    {
        m_summaryPageShowCapture = summaryPageShowCapture;
    }

    public boolean isSummaryPageShowCapture()
    {
        return m_summaryPageShowCapture;
    }

    public void setSummaryPageShowReplays(boolean summaryPageShowReplays)
    {
        m_summaryPageShowReplays = summaryPageShowReplays;
    }

    public boolean getSummaryPageShowReplays()
    {
        return m_summaryPageShowReplays;
    }

    public String getSummaryPageNextText()
    {
        ResourceBundle replayBundle = ResourceBundle.getBundle(
            ReplayMsg.class.getName(), getLocale());

        return replayBundle.getString("SET_UP_REPLAY");
    }

    public String getSummaryPageNextDestination()
    {
        // A null destination stops the summary page from moving on while a replay is active.
        if (isReplayActive())
            return null;
        else
            return getReplayURL();
    }

    /*
     *     getSummaryPagePrompt
     *
     * @return Prompt text
     */
    public String getSummaryPagePrompt()
    {
        // The prompt switches to the active-replay text whenever isReplayActive returns true, and
        // shows the preprocessed-workload prompt otherwise.
        String messageId = (isReplayActive() ? "PROMPT_REPLAY_ACTIVE" : "PROMPT_PREPROCESSED_WORKLOAD");

        ResourceBundle replayBundle = ResourceBundle.getBundle(
            ReplayMsg.class.getName(), getLocale());

        return replayBundle.getString(messageId);
    }

    public void setReplayURL(String replayURL)
    {
        m_replayURL = replayURL;
    }

    public String getReplayURL()
    {
        return m_replayURL;
    }

    public void setCaptureDetailsMode(boolean captureDetailsMode)
    {
        m_captureDetailsMode = captureDetailsMode;
    }

    public boolean isCaptureDetailsMode()
    {
        return m_captureDetailsMode;
    }

    public String[] getTrainLinks()
    {
        // The array always has one slot per step; if the bundle were null, every entry would stay
        // null.
        String[] links = new String[s_trainLinkIds.length];

        ResourceBundle resourceBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(),
                                                                 getLocale());

        if (resourceBundle != null)
            for (int i = 0; i < s_trainLinkIds.length; i++)
                links[i] = resourceBundle.getString(s_trainLinkIds[i]);

        return links;
    }

    public int getTrainSelectedIndex()
    {
        return getSelectedIndex();
    }

    @Override
    public boolean isSubmitDisabled()
    {
        // Submit is disabled until the page reports at least one connected replay client.
        return (getNumberOfReplayClients() < 1);

    }

    public int getMaxNavValue()
    {
        return s_trainLinkIds.length;
    }

    public int getNavValue()
    {
        return getPageSequence();
    }

    public boolean isLastNavValue()
    {
        // True on the last step; with five steps that is nav value 5.
        return getNavValue() == getMaxNavValue();
    }

    public boolean getShowCaptureInfo()
    {
        return false;
    }

    public String getCaptureName()
    {
        // Reads the field directly, so it does not create the capture bean and returns null if
        // nothing has created one yet.
        if (m_capturedWorkloadBean != null) 
        {
            return m_capturedWorkloadBean.getName();
        }
        
        return null;
    }

    public void setReplayName(String replayName)
    {
        m_replayName = replayName;
    }

    public String getReplayName()
    {
        return m_replayName;
    }

    public String getReplayNameMessage()
    {
        // The empty-name message is checked first. The not-unique message can only show when the
        // name was non-empty, because validation returns early for an empty name.
        if (m_invalidReplayName )
        {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                WorkloadMsg.class.getName(), getLocale());

            return getInvalidValueMessage(resourceBundle.getString("REPLAY_NAME"),
                                          "MESSAGE_EMPTY_VALUE");
        }

        if (m_replayNameNotUnique )
        {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                WorkloadMsg.class.getName(), getLocale());

            return getInvalidValueMessage(resourceBundle.getString("REPLAY_NAME"),
                                          "MESSAGE_VALUE_NOT_UNIQUE");
        }

        return null;
    }

    public String getReplayNameMessageType()
    {
        // Gives the page a message type of error when either validation flag is set, and none
        // otherwise.
        return (m_invalidReplayName || m_replayNameNotUnique ? "error" : "none");
    }

    public String getReplayDirectory()
    {
        return getPickDirectory();
    }

    public void setNumberOfReplayClients(int numberOfReplayClients)
    {
        m_numberOfReplayClients = numberOfReplayClients;
    }

    public int getNumberOfReplayClients()
    {
        return m_numberOfReplayClients;
    }

    public void setInitialOptions(String initialOptions)
    {
        // Null and unchanged values are ignored. Setting DEFAULT while it is already DEFAULT
        // leaves the updated flag as it was.
        if ((initialOptions != null) && ! initialOptions.equals(m_initialOptions))
        {
            m_initialOptions = initialOptions;
            setInitialOptionsUpdated(true);
        }
    }

    public String getInitialOptions()
    {
        return m_initialOptions;
    }

    public void setInitialOptionsUpdated(boolean initialOptionsUpdated)
    {
        m_initialOptionsUpdated = initialOptionsUpdated;
    }

    public boolean isInitialOptionsUpdated()
    {
        return m_initialOptionsUpdated;
    }

    public void setPreviousReplay(String previousReplay)
    {
        // Same rule as setInitialOptions: only a new, non-null value changes the field and marks
        // the options as updated.
        if ((previousReplay != null) && ! previousReplay.equals(m_previousReplay))
        {
            m_previousReplay = previousReplay;
            setInitialOptionsUpdated(true);
        }
    }

    public String getPreviousReplay()
    {
        return m_previousReplay;
    }

    public ListDataObjectList getPreviousReplays()
    {
        ReplaysDataSource dataSource = getReplaysDataSource();
        if (dataSource == null)
            return null;

        ListDataObjectList replays = new ListDataObjectList();

        // Add an item for each replay that has a name.

        int rows = dataSource.getRowCount();

        // Column 1 of the data source supplies the display text and column 0 the submitted value.
        // Rows whose name is null are skipped.
        for (int i = 0; i < rows; i++)
        {
            Object name = dataSource.getDataAt(i, 1);
            Object id   = dataSource.getDataAt(i, 0);

            if (name != null)
            {
                DictionaryData data = new DictionaryData();
                data.put("textKey", name);
                data.put("valueKey", id);
                replays.addItem(data);
            }
        }

        // An empty list becomes null, and isNoPreviousReplays depends on that to detect "no
        // previous replays".
        if (replays.getLength() < 1)
            return null;

        return replays;
    }

    public boolean isNoPreviousReplays()
    {
        // Rebuilds the whole list on each call, so each check scans the data source again.
        return (getPreviousReplays() == null);
    }

    public boolean isPreviousReplayChoiceDisabled()
    {
        // The previous-replay choice is disabled when there is nothing to choose, or when the user
        // kept the default initial options.
        return (isNoPreviousReplays() || INITIAL_OPTIONS_DEFAULT.equals(getInitialOptions()));
    }

    public String getDefaultReplayName()
    {
        ResourceBundle resourceBundle = ResourceBundle.getBundle(
            ReplayMsg.class.getName(),
            getLocale());

        // The name is prefix, target name and a 14-digit yyyyMMddHHmmss stamp joined by "-", for
        // example "<prefix>-db1-<14 digits>". The stamp uses the JVM default time zone, and the
        // shared formatter is used under a lock on itself.
        StringBuffer buffer = new StringBuffer(32);
        // The prefix comes from the ReplayMsg bundle for the current locale, so the default name
        // changes with the user's language.
        buffer.append(resourceBundle.getString("DEFAULT_REPLAY_NAME_PREFIX"));
        buffer.append("-");
        buffer.append(getTargetName());

        // A new GregorianCalendar holds the current time, and that time supplies the stamp at the
        // end of the name.
        GregorianCalendar calendar = new GregorianCalendar(getLocale());
        if (calendar == null)
            return buffer.toString();

        buffer.append("-");
        buffer.append(formatDateTime(calendar.getTime()));

        return buffer.toString();
    }

    public void setReplayInfoTabsSelectedIndex(int replayInfoTabsSelectedIndex)
    {
        m_replayInfoTabsSelectedIndex = replayInfoTabsSelectedIndex;
    }

    public int getReplayInfoTabsSelectedIndex()
    {
        return m_replayInfoTabsSelectedIndex;
    }

    public void setReplayInfoShowStatistics(boolean replayInfoShowStatistics)
    {
        m_replayInfoShowStatistics = replayInfoShowStatistics;
    }

    public boolean isReplayInfoShowStatistics()
    {
        return m_replayInfoShowStatistics;
    }

    public void setReplayInfoShowConnections(boolean replayInfoShowConnections)
    {
        m_replayInfoShowConnections = replayInfoShowConnections;
    }

    public boolean isReplayInfoShowConnections()
    {
        return m_replayInfoShowConnections;
    }

    public void setReplayInfoShowParameters(boolean replayInfoShowParameters)
    {
        m_replayInfoShowParameters = replayInfoShowParameters;
    }

    public boolean isReplayInfoShowParameters()
    {
        return m_replayInfoShowParameters;
    }

    public void setReplayInfoShowFilters(boolean replayInfoShowFilters)
    {
        m_replayInfoShowFilters = replayInfoShowFilters;
    }

    public boolean isReplayInfoShowFilters()
    {
        return false;
    }

    public void setReplayInfoShowReport(boolean replayInfoShowReport)
    {
        m_replayInfoShowReport = replayInfoShowReport;
    }

    public boolean isReplayInfoShowReport()
    {
        return m_replayInfoShowReport;
    }

    public boolean isReplayInfoDisableReport()
    {
        ReportBean reportBean = getReportBean();

        // The report is disabled if there is no report bean, the bean says so, a replay is still
        // running, or the diagnostic pack is not available.
        return ((reportBean == null) ||
                      reportBean.isReplayReportDisabled() ||
                      isReplayActive() ||
                      isDiagnosticPackNotAvailable());
    }

    public String getPromptReview()
    {
        ResourceBundle preprocessBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(),
                                                                   getLocale());
        String message = preprocessBundle.getString("PROMPT_REVIEW");

        // The message fills {0} with the capture name and {1} with the target name. The capture
        // name comes from the field, without creating the bean.
        Object[] arguments =
            { getCaptureName(), getTargetName() };

        return MessageFormat.format(message, arguments);
    }

    public String getPromptClockResetTime()
    {
        ResourceBundle preprocessBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(),
                                                                   getLocale());
        String message = preprocessBundle.getString("PROMPT_CLOCK_RESET_TIME");

        CapturedWorkloadBean capturedWorkloadBean = getCapturedWorkloadBean();
        // Getting the capture bean here creates it if needed, and its formatted start time fills
        // {0}.
        Object[] arguments =
            { capturedWorkloadBean.getStartTimeFormatted() };

        return MessageFormat.format(message, arguments);
    }

    public void setReplayActive(boolean replayActive)
    {
        m_replayActive = replayActive;
    }

    public boolean isReplayActive()
    {
        // The database check comes first. If no replay is IN PROGRESS the result is false,
        // whatever the flag says; if one is, the flag decides. With the flag true and no such row,
        // the result is false.
        try
        {
            if ( ! isReplayRunning(getTargetConnection()))
                return false;
        }
        catch(SQLException sqle)
        {
            // If the status query fails, the error is logged and the flag alone decides, rather
            // than the failure being passed on.
            s_logger.error("ReplayBean: isReplayActive(): ", sqle);
        }

        return m_replayActive;
    }

    public boolean isSetToActive()
    {
        // Returns the flag without asking the database, unlike isReplayActive.
        return m_replayActive;
    }

    public boolean isCaptureActive()
    {
        // Currently we do not poll the status of the capture.

        return false;
    }

    public boolean isMonitoringCapture()
    {
        // Currently we do not poll the status of the capture.

        return false;
    }

    public void setMonitoringReplay(boolean monitoringReplay)
    {
        m_monitoringReplay = monitoringReplay;
    }

    public boolean isMonitoringReplay()
    {
        return m_monitoringReplay;
    }

    public String getCaptureSummaryText()
    {
        ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                                 getLocale());

        return workloadBundle.getString("CAPTURE_SUMMARY");
    }

    public void setCaptureId(int id)
    {
        // Creates the capture bean if needed, so an id can be set before anything else has used
        // the bean.
        CapturedWorkloadBean workloadBean = getCapturedWorkloadBean();
        workloadBean.setId(id);
    }

    public int getCaptureId()
    {
        CapturedWorkloadBean workloadBean = getCapturedWorkloadBean();
        return workloadBean.getId();
    }

    /**
     * Fills the capture summary table.
     */
    public void populateCaptureSummary(PageInfo pageInfo)
        throws SQLException
    {
        CapturedWorkloadBean workloadBean = getCapturedWorkloadBean();

        // Hands population to the capture bean, which gets its id from setCaptureId.
        workloadBean.populate(pageInfo);
    }

    /**
     * Populates the replay report.
     */
    public void populateReport(PageInfo pageInfo)
        throws SQLException
    {
        ReportBean reportBean = getReportBean();
        ReplayedWorkloadBean replayedWorkloadBean = getReplayedWorkloadBean();

        // Both ids must be copied from the replayed bean before populate, and
        // onCaptureReplayChanged runs after populate, so the report reflects the current pair.
        reportBean.setReplayId(replayedWorkloadBean.getId());
        reportBean.setCaptureId(replayedWorkloadBean.getCaptureId());
        reportBean.populate(pageInfo);
        reportBean.onCaptureReplayChanged(pageInfo);
    }

    public void handleHideShow(String source, boolean show)
    {
        // Maps a hide/show event source to the matching flag; an unrecognized source is ignored
        // and changes nothing.
        if ("captureDetails".equals(source))
        {
            setShowCaptureDetails(show);
        }
        else if ("captureSummary".equals(source))
        {
            setShowCaptureSummary(show);
        }
        else if ("replaySummary".equals(source))
        {
            setShowReplaySummary(show);
        }
        else if ("warningIsolatedEnvironment".equals(source))
        {
            setShowWarningIsolatedEnvironment(show);
        }
        else if ("replayDetailedComparison".equals(source))
        {
            setShowReplayDetailedComparison(show);
        }
        else if ("divergedCallConditions".equals(source))
        {
            setShowDivergedCallConditions(show);
        }
    }

    public void setShowCaptureDetails(boolean showCaptureDetails)
    {
        m_showCaptureDetails = showCaptureDetails;
    }

    public boolean isShowCaptureDetails()
    {
        return m_showCaptureDetails;
    }

    public void setShowCaptureSummary(boolean showCaptureSummary)
    {
        m_showCaptureSummary = showCaptureSummary;
    }

    public boolean isShowCaptureSummary()
    {
        return m_showCaptureSummary;
    }

    public void setShowReplaySummary(boolean showReplaySummary)
    {
        m_showReplaySummary = showReplaySummary;
    }

    public boolean isShowReplaySummary()
    {
        return m_showReplaySummary;
    }

    public void setShowReplayDetailedComparison(boolean showReplayDetailedComparison)
    {
        m_showReplayDetailedComparison = showReplayDetailedComparison;
    }

    public boolean isShowReplayDetailedComparison()
    {
        return m_showReplayDetailedComparison;
    }

    public void setShowWarningIsolatedEnvironment(boolean showWarningIsolatedEnvironment)
    {
        m_showWarningIsolatedEnvironment = showWarningIsolatedEnvironment;
    }

    public boolean isShowWarningIsolatedEnvironment()
    {
        return m_showWarningIsolatedEnvironment;
    }

    public void setReplayInfoStatisticsDest(String replayInfoStatisticsDest)
    {
        m_replayInfoStatisticsDest = replayInfoStatisticsDest;
    }

    public String getReplayInfoStatisticsDest()
    {
        return m_replayInfoStatisticsDest;
    }

    public void setReplayInfoConnectionsDest(String replayInfoConnectionsDest)
    {
        m_replayInfoConnectionsDest = replayInfoConnectionsDest;
    }

    public String getReplayInfoConnectionsDest()
    {
        return m_replayInfoConnectionsDest;
    }

    public void setReplayInfoParametersDest(String replayInfoParametersDest)
    {
        m_replayInfoParametersDest = replayInfoParametersDest;
    }

    public String getReplayInfoParametersDest()
    {
        return m_replayInfoParametersDest;
    }

    public void setReplayInfoFiltersDest(String replayInfoFiltersDest)
    {
        m_replayInfoFiltersDest = replayInfoFiltersDest;
    }

    public String getReplayInfoFiltersDest()
    {
        return m_replayInfoFiltersDest;
    }

    public void setReplayInfoReportDest(String replayInfoReportDest)
    {
        m_replayInfoReportDest = replayInfoReportDest;
    }

    public String getReplayInfoReportDest()
    {
        return m_replayInfoReportDest;
    }

    public boolean isReplayInfoTabsSubmitForm()
    {
        // The tabs submit the form when the report tab is shown, when statistics are hidden, or
        // while a replay is active.
        return (isReplayInfoShowReport() ||
                ! isReplayInfoShowStatistics() ||
                isReplayActive());
    }

    public void setDatabaseLinksDest(String databaseLinksDest)
    {
        m_databaseLinksDest = databaseLinksDest;
    }

    public String getDatabaseLinksDest()
    {
        return m_databaseLinksDest;
    }

    public void setDirectoryObjectsDest(String directoryObjectsDest)
    {
        m_directoryObjectsDest = directoryObjectsDest;
    }

    public String getDirectoryObjectsDest()
    {
        return m_directoryObjectsDest;
    }

    public void setStreamsDest(String streamsDest)
    {
        m_streamsDest = streamsDest;
    }

    public String getStreamsDest()
    {
        return m_streamsDest;
    }

    public String getReplayDurationShortDesc()
    {
        ReplayedWorkloadBean replayedWorkloadBean = getReplayedWorkloadBean();
        CapturedWorkloadBean capturedWorkloadBean = getCapturedWorkloadBean();

        // The plain duration is shown unless the replay is IN PROGRESS and both durations are
        // known, meaning neither is negative.
        if (! "IN PROGRESS".equals(replayedWorkloadBean.getStatus()) ||
            (capturedWorkloadBean.getDurationSecs() < 0) ||
            (replayedWorkloadBean.getDuration() < 0))
        {
            return replayedWorkloadBean.getDurationFormatted();
        }

        // Remaining time is the capture duration minus the replay's duration so far. A 3600
        // capture with 1000 replayed gives 2600, which is formatted and put into the
        // TIME_REMAINING message.
        long remainingDuration = capturedWorkloadBean.getDurationSecs() -
            replayedWorkloadBean.getDuration();

        // If the replay has already run longer than the capture, the elapsed duration is shown
        // instead of a negative remainder.
        if (remainingDuration < 0)
            return replayedWorkloadBean.getDurationFormatted();

        ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                                 getLocale());

        return MessageFormat.format(workloadBundle.getString("TIME_REMAINING"),
                                    formatDuration(remainingDuration));
    }

    @Override
    public void setLocale(Locale locale)
    {
        // The base class stores the locale first. Child beans created later read it through
        // getLocale, and those that already exist are updated below.
        super.setLocale(locale);

        if (m_capturedWorkloadBean != null)
            m_capturedWorkloadBean.setLocale(locale);

        if (m_replayedWorkloadBean != null)
            m_replayedWorkloadBean.setLocale(locale);

        if (m_replaysDataSource != null)
            m_replaysDataSource.setLocale(locale);

        if (m_replayStatisticsComparisonDataSource != null)
            m_replayStatisticsComparisonDataSource.setLocale(locale);

        if (m_replayStatisticsDivergenceDataSource != null)
            m_replayStatisticsDivergenceDataSource.setLocale(locale);

        if (m_groupedReplayDivergence != null)
            m_groupedReplayDivergence.setLocale(locale);

        if (m_replayDivergingStatements != null)
            m_replayDivergingStatements.setLocale(locale);
    }

    public void setUseCaptureFilters(boolean useCaptureFilters)
    {
        m_useCaptureFilters = useCaptureFilters;
    }

    public boolean isUseCaptureFilters()
    {
        return m_useCaptureFilters;
    }

    public void setConfirmReplayStarted(boolean confirmReplayStarted)
    {
        m_confirmReplayStarted = confirmReplayStarted;
    }

    public boolean isConfirmReplayStarted()
    {
        return m_confirmReplayStarted;
    }

    public void setReplaySetupCancelled(boolean replaySetupCancelled)
    {
        m_replaySetupCancelled = replaySetupCancelled;
    }

    public boolean isReplaySetupCancelled()
    {
        return m_replaySetupCancelled;
    }

    public boolean isReplayClientConnected()
    {
        // Any positive client count counts as connected.
        return getNumberOfReplayClients() > 0;
    }

    public boolean isExportAwrLaterRendered()
    {
        return false;
    }

    public String getViewCaptureReportDest()
    {
        CapturedWorkloadBean bean = getCapturedWorkloadBean();
        // Returns null when the capture has no valid id, so no report action is offered.
        if ((bean == null) || (bean.getId() < 0))
            return null;

        // In MessageFormat, two single quotes make one literal quote and '{' makes a literal
        // brace. For id 7 the result is submitForm('form', true, { event: 'runWorkloadReport',
        // captureId: '7' }); String.valueOf avoids grouping separators in larger ids.
        return MessageFormat.format(
            "submitForm(''form'', true, '{' event: ''runWorkloadReport'', captureId: ''{0}'' '}')",
            String.valueOf(bean.getId()));
    }

    public String getViewReplayReportDest()
    {
        ReplayedWorkloadBean bean = getReplayedWorkloadBean();
        if ((bean == null) || (bean.getId() < 0))
            return null;

        // Same escaping as the capture link but sends replayId, for example replayId: '12' for
        // replay 12; the action is not built when the id is negative.
        return MessageFormat.format(
            "submitForm(''form'', true, '{' event: ''runWorkloadReport'', replayId: ''{0}'' '}')",
            String.valueOf(bean.getId()));
    }

    public void setProcessingId(String processingId)
    {
        m_processingId = processingId;
    }

    public String getProcessingId()
    {
        return m_processingId;
    }

    public boolean isShowDivergedCallConditions()
    {
        return m_showDivergedCallConditions;
    }

    public void setShowDivergedCallConditions(boolean show)
    {
        m_showDivergedCallConditions = show;
    }
}
