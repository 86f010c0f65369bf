package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * This class represents the front end abstract for the software object for a workload capture.
 * This class retrieves information for a particular workload capture. The formatted getter
 * methods in this class are called by the JavaBean designed jsp's to display the dynamic content
 * for workload capture tasks
 */
public class CapturedWorkloadBean
{
    // logger
    private static final Logger s_logger =
        Logger.getLogger("util.workload");
    // locale from servlet request
    private Locale m_locale;
    
    // workload_id (-1 indicates not initialized)
    private int m_id = -1;
    // name of the workload
    private String m_name;
    // database dbid that capture was taken against
    private long m_dbId;
    // database name that capture was taken against
    private String m_dbName;
    // database version that capture was taken against
    private String m_dbVersion;
    // parallel capture setting
    private String m_parallel;
    // name of directory capture was taken into
    private String m_directory;
    // current status of the capture
    private String m_status;
    // time capture start in db TZ
    private Timestamp m_startTime;
    // time capture ended in db TZ
    private Timestamp m_endTime;
    // capture duration (in seconds)
    private long m_durationSecs;
    // capture start scn
    private long m_startSCN;
    // capture end scn
    private long m_endSCN;
    // capture default action
    private String m_defaultAction;
    // capture filter number
    private int m_filtersUsed;
    // capture size (in bytes)
    private long m_captureSize = -1;
    // db time statistics
    private long m_dbTime;
    /**
     * Like the other statistics without an initializer, this starts at 0 rather than the -1
     * marker. It holds -1 only after reset() or when the view returns NULL, so a bean that was
     * never populated displays zeros.
     */
    private long m_dbTimeTotal;
    // user calls statistics
    private long m_userCalls;
    private long m_userCallsTotal;
    private long m_userCallsUnreplayable;
    // transactions statistics
    private long m_transactions;
    private long m_transactionsTotal;
    // connects statistics
    private long m_connects;
    private long m_connectsTotal;
    // errors statistics
    private long m_errors;
    // snapshot interval information
    private long m_awrDbId;
    private int m_awrBeginSnap;
    private int m_awrEndSnap;
    // awr snapshot exported flag
    private String m_awrExported;
    // workload error information
    private int m_errorCode;
    private String m_errorMessage;
    // directory path
    private String m_dirPath;
    private String m_dirPathShared;
    // last processed version
    private String m_lastProcessedVersion;
    // true if this capture is actively running
    private boolean m_captureRunning;
    // capture duration (in seconds) for a running capture
    private long m_runningDurationSecs;

    // is the user licensed for the database diagnostic pack
    private boolean m_diagnosticPackLicensed = false;

    /**
     * Constructor.
     */
    public CapturedWorkloadBean()
    {
    }

    /**
     * Get the backend information for the capture specified in the request.
     *
     * @param pageInfo The pageinfo object
     */
    public void populate(PageInfo pageInfo)
        throws SQLException
    {
        // A negative id, including the initial -1, means no capture was chosen. The method returns
        // without touching any field, so setId() must be called before populate().
        if ((pageInfo == null) || (getId() < 0))
        {
            return;
        }

        // get servlet request
        HttpServletRequest request = pageInfo.getServletRequest();
        
        // initialize with locale
        setLocale(request.getLocale());

        // determine if the diagnostic pack is licensed
        setDiagnosticPackLicensed(CaptureReplayBaseBean.isDiagnosticPackLicensed(pageInfo));

        // get repository connection
        EMConnection conn =
            LoginController.getEMConnection(request);

        // Without a connection the method returns before reset(), so values from an earlier
        // populate() stay in place.
        if (conn == null)
        {
            return;
        }

        // reinitialize all fields
        reset();
        setLocale(request.getLocale());
        
        // results variables
        PreparedStatement stmt = null;
        ResultSet result = null;

        // The query wraps every numeric column in nvl(..., -1), so a NULL in the view arrives here
        // as -1. That is the same "not available" marker that reset() writes and that the
        // formatted getters test with "> -1". Text columns have no nvl and may come back null.
        // Start and end times go through TO_CHAR with a seconds-only mask, which drops fractional
        // seconds, and are then tagged with DBTIMEZONE.
        try
        {
            // get workload information for this workload capture
            stmt = conn.prepareStatement
                (
                 "SELECT name, dbid, dbname, dbversion, parallel, " +
                 "directory, status, FROM_TZ(TO_TIMESTAMP(TO_CHAR(start_time, 'YYYY-MM-DD HH24:MI:SS'),   'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), FROM_TZ(TO_TIMESTAMP(TO_CHAR(end_time, 'YYYY-MM-DD HH24:MI:SS'),   'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), " +
                 "nvl(duration_secs, -1), nvl(start_scn, -1), nvl(end_scn, -1), " +
                 "default_action, nvl(filters_used, -1), nvl(capture_size, -1), " +
                 "nvl(dbtime, -1), nvl(dbtime_total, -1), nvl(user_calls, -1), " +
                 "nvl(user_calls_total, -1), nvl(user_calls_unreplayable, -1), nvl(transactions, -1), " +
                 "nvl(transactions_total, -1), nvl(connects, -1), nvl(connects_total, -1), " +
                 "nvl(errors, -1), nvl(awr_dbid, -1), nvl(awr_begin_snap, -1), nvl(awr_end_snap, -1), " +
                 "awr_exported, nvl(error_code, -1), error_message, dir_path, dir_path_shared, " +
                 "last_processed_version " +
                 "FROM dba_workload_captures " +
                 "WHERE id = ?"
                 );

            if (stmt != null)
            {
                stmt.setInt(1, getId());
                // The statement and result set are closed in the finally block, whether this
                // returns normally or throws.
                result = stmt.executeQuery();
                                
                // When no capture has this id, no setter runs and every field keeps its reset
                // value. The formatted getters then show the localized unavailable text.
                if ((result != null) && result.next())
                {
                    // Each getter index must match the position in the SELECT list above. Adding
                    // or reordering a column means renumbering every index that follows it, or
                    // values land in the wrong fields without any error.
                    setName(result.getString(1));
                    setDbId(result.getLong(2));
                    setDbName(result.getString(3));
                    setDbVersion(result.getString(4));
                    setParallel(result.getString(5));
                    setDirectory(result.getString(6));
                    setStatus(result.getString(7));
                    setStartTime(result.getTimestamp(8));
                    setEndTime(result.getTimestamp(9));
                    setDurationSecs(result.getLong(10));
                    setStartSCN(result.getLong(11));
                    setEndSCN(result.getLong(12));
                    setDefaultAction(result.getString(13));
                    setFiltersUsed(result.getInt(14));
                    setCaptureSize(result.getLong(15));
                    setDbTime(result.getLong(16));
                    setDbTimeTotal(result.getLong(17));
                    setUserCalls(result.getLong(18));
                    setUserCallsTotal(result.getLong(19));
                    setUserCallsUnreplayable(result.getLong(20));
                    setTransactions(result.getLong(21));
                    setTransactionsTotal(result.getLong(22));
                    setConnects(result.getLong(23));
                    setConnectsTotal(result.getLong(24));
                    setErrors(result.getLong(25));
                    setAwrDbId(result.getLong(26));
                    setAwrBeginSnap(result.getInt(27));
                    setAwrEndSnap(result.getInt(28));
                    setAwrExported(result.getString(29));
                    setErrorCode(result.getInt(30));
                    setErrorMessage(result.getString(31));
                    setDirPath(result.getString(32));
                    setDirPathShared(result.getString(33));
                    setLastProcessedVersion(result.getString(34));

                    // account for an active capture
                    setActiveValues(pageInfo);
                }
            }
        }
        finally
        {
            // close statements and results
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     * Reinitialize all fields (except Id).
     */
    public void reset()
    {
        setLocale(null);
        setName(null);
        // Numbers are reset to -1 and strings to null, which are the values every formatted getter
        // treats as absent. The id and the diagnostic pack flag are not changed, so the same
        // capture can be loaded again.
        setDbId(-1);
        setDbName(null);
        setDbVersion(null);
        setParallel(null);
        setDirectory(null);
        setStatus(null);
        setStartTime(null);
        setEndTime(null);
        setDurationSecs(-1);
        setStartSCN(-1);
        setEndSCN(-1);
        setDefaultAction(null);
        setFiltersUsed(-1);
        setCaptureSize(-1);
        setDbTime(-1);
        setDbTimeTotal(-1);
        setUserCalls(-1);
        setUserCallsTotal(-1);
        setUserCallsUnreplayable(-1);
        setTransactions(-1);
        setTransactionsTotal(-1);
        setConnects(-1);
        setConnectsTotal(-1);
        setErrors(-1);
        setAwrDbId(-1);
        setAwrBeginSnap(-1);
        setAwrEndSnap(-1);
        setAwrExported(null);
        setErrorCode(-1);
        setErrorMessage(null);
        setDirPath(null);
        setDirPathShared(null);
        setLastProcessedVersion(null);
        // Clearing the flag keeps a running state from an earlier capture out of getDuration().
        // setActiveValues() sets it again only when this capture is the active one.
        setCaptureRunning(false);
        // Uses the same -1 marker as the other numbers, so a running capture with no start time
        // shows its duration as unavailable.
        setRunningDurationSecs(-1);
    }

    /**
     * Handle capture which is currently running.
     *
     * @param pageInfo The pageinfo object
     */
    public void setActiveValues(PageInfo pageInfo)
    {
        // get servlet request
        HttpServletRequest request = pageInfo.getServletRequest();

        // determine if this capture is active        
        EMConnection conn = LoginController.getEMConnection(request);

        try
        {
            // The capture counts as running only when the currently active capture id equals this
            // bean's id. If the lookup fails, the flag keeps its previous value, which is false
            // when called from populate() after reset().
            setCaptureRunning((CaptureBean.getActiveCaptureId(conn) == getId()));
        }
        catch (SQLException sqle)
        {
            // The error is logged and not rethrown. A failed lookup therefore shows the capture as
            // not running instead of failing the whole page.
            s_logger.error("CapturedWorkloadBean: setActiveValues(): ", sqle);
        }

        // only continue for active capture
        if (!isCaptureRunning())
        {
            return;
        }

        // a running capture has no end time yet
        setEndTime(null);

        // based on start time, calculate duration
        Timestamp startTime = getStartTime();

        // With no start time the running duration stays at -1. getDuration() then returns -1 for
        // this running capture, and the duration displays as unavailable.
        if (startTime != null)
        {
            // Elapsed time uses the application server's clock against the start time read from
            // the database. Integer division truncates, so a capture started 90,500 ms ago gives
            // 90 seconds. If the two clocks disagree and the result is negative,
            // getDurationFormatted() shows it as unavailable.
            long seconds = (new Date().getTime() - startTime.getTime()) / 1000;
            setRunningDurationSecs(seconds);
        }
    }

    //-----------------------------------------------------------------------
    // SETTERS AND GETTERS
    //-----------------------------------------------------------------------

    /**
     * Set locale (from context request)
     *
     * @param locale    The language and country code
     */
    public void setLocale(Locale locale)
    {
        m_locale = locale;
    }

    /**
     * Get locale.
     *
     * @return Returns the locale of the logged in user stored in the HttpServletRequest
     */
    public Locale getLocale()
    {
        // If no request locale was set, or reset() cleared it, the JVM default locale is used.
        // Callers of the bundle lookups therefore never receive null.
        if (m_locale != null)
        {
            return m_locale;
        }

        // else return system defined locale
        return Locale.getDefault();
    }

    /**
     * Set the workload capture id.
     *
     * @param id The id of the capture this bean represents
     */
    public void setId(int id)
    {
        // A negative id makes populate() a no-op.
        m_id = id;
    }

    /**
     * Get the workload capture id.
     *
     * @return   Returns the id.
     */
    public int getId()
    {
        return m_id;
    }


    /**
     * Set the name of the workload capture
     *
     * @param name The name of the capture
     */
    public void setName(String name)
    {
        m_name = name;
    }

    /**
     * Get the name of the workload capture
     *
     * @return The name of the capture this bean represents
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Set the Id for the database against which this capture was taken.
     *
     * @param dbId Id of the database the capture was taken on
     */
    public void setDbId(long dbId)
    {
        m_dbId = dbId;
    }

    /**
     * Get the Id for the database against which this capture was taken.
     *
     * @return  The id of the database the capture was taken on
     */
    public long getDbId()
    {
        return m_dbId;
    }

    /**
     * Set the name of the database against which this capture was taken.
     *
     * @param dbName The name of the database against which this capture was taken
     */
    public void setDbName(String dbName)
    {
        m_dbName = dbName;
    }

    /**
     * Get the name of the database against which this capture was taken.
     *
     * @return The name of the database against which this capture was taken
     */
    public String getDbName()
    {
        return m_dbName;
    }

    /**
     * Set the database version against which this capture was taken.
     *
     * @param dbVersion The version of the database at time of capture
     */
    public void setDbVersion(String dbVersion)
    {
        m_dbVersion = dbVersion;
    }

    /**
     * Get the database version against which this capture was taken.
     *
     * @return The version of the database at time of capture
     */
    public String getDbVersion()
    {
        return m_dbVersion;
    }

    /**
     * Set the parallel setting for this capture.
     *
     * @param parallel
     */
    public void setParallel(String parallel)
    {
        m_parallel = parallel;
    }

    /**
     * Get the parallel setting for this capture.
     *
     * @return
     */
    public String getParallel()
    {
        return m_parallel;
    }

    /**
     * Set the name of the directory where this captures data resides
     *
     * @param directory
     */
    public void setDirectory(String directory)
    {
        m_directory = directory;
    }

    /**
     * Get the name of the directory where this captures data resides
     *
     * @return Name of the directory
     */
    public String getDirectory()
    {
        return m_directory;
    }

    /**
     * Set the current status of the capture.
     *
     * @param status
     */
    public void setStatus(String status)
    {
        m_status = status;
    }
    
    /**
     * Get the current status of the capture.
     *
     * @return
     */
    public String getStatus()
    {
        return m_status;
    }
    
    /**
     * Set the start time of capture
     *
     * @param startTime The start time for this capture
     */
    public void setStartTime(Timestamp startTime)
    {
        m_startTime = startTime;
    }

    /**
     * Get the start time of capture.
     *
     * @return The time when the capture started
     */
    public Timestamp getStartTime()
    {
        return m_startTime;
    }

    /**
     * Set the end time of capture.
     *
     * @param endTime The time when the captures end
     */
    public void setEndTime(Timestamp endTime)
    {
        m_endTime = endTime;
    }

    /**
     * Get the end time of capture.
     *
     * @return The time when the capture ended
     */
    public Timestamp getEndTime()
    {
        return m_endTime;
    }

    /**
     * Set the duration of capture (in seconds);
     *
     * @param durationSecs The duration of the capture in seconds
     */
    public void setDurationSecs(long durationSecs)
    {
        m_durationSecs = durationSecs;
    }

    /**
     * Get the capture duration (in seconds).
     *
     * @return
     */
    public long getDurationSecs()
    {
        return m_durationSecs;
    }

    /**
     * Set the start SCN for this capture.
     *
     * @param startSCN The start SCN of the captures window
     */
    public void setStartSCN(long startSCN)
    {
        m_startSCN = startSCN;
    }
    
    /**
     * Get the start SCN of capture.
     *
     * @return The start SCN for the capture window this bean represents
     */
    public long getStartSCN()
    {
        return m_startSCN;
    }

    /**
     * Set the end SCN for this capture.
     *
     * @param endSCN    Set the end SCN of the captures window
     */
    public void setEndSCN(long endSCN)
    {
        m_endSCN = endSCN;
    }

    /**
     * Get the end SCN of capture
     *
     * @return
     */
    public long getEndSCN()
    {
        return m_endSCN;
    }

    /**
     * Set default action used by capture.
     *
     * @param defaultAction
     */
    public void setDefaultAction(String defaultAction)
    {
        m_defaultAction = defaultAction;
    }

    /**
     * Get default action used by capture
     *
     * @return
     */
    public String getDefaultAction()
    {
        return m_defaultAction;
    }

    /**
     * Set number of filters used by capture.
     *
     * @param filtersUsed
     */
    public void setFiltersUsed(int filtersUsed)
    {
        m_filtersUsed = filtersUsed;
    }

    /**
     * Get number of filters used by capture.
     *
     * @return
     */
    public int getFiltersUsed()
    {
        return m_filtersUsed;
    }

    /**
     * Set size of capture (in bytes).
     *
     * @param captureSize
     */
    public void setCaptureSize(long captureSize)
    {
        m_captureSize = captureSize;
    }

    /**
     * Get size of capture (in bytes).
     *
     * @return
     */
    public long getCaptureSize()
    {
        return m_captureSize;
    }

    /**
     * Set the number of connects.
     *
     * @param connects
     */
    public void setConnects(long connects)
    {
        m_connects = connects;
    }

    /**
     * Get the number of connects.
     *
     * @return
     */
    public long getConnects()
    {
        return m_connects;
    }

    /**
     * Set the total number of connects.
     *
     * @param connectsTotal
     */
    public void setConnectsTotal(long connectsTotal)
    {
        m_connectsTotal = connectsTotal;
    }

    /**
     * Get the total number of connects.
     *
     * @return
     */
    public long getConnectsTotal()
    {
        return m_connectsTotal;
    }

    /**
     * Set the total number of user calls
     *
     * @param userCalls Total number of user calls
     */
    public void setUserCalls(long userCalls)
    {
        m_userCalls = userCalls;
    }

    /**
     * Get the total number of user calls.
     *
     * @return
     */
    public long getUserCalls()
    {
        return m_userCalls;
    }

    /**
     * Set the total number of user calls.
     *
     * @param userCallsTotal
     */
    public void setUserCallsTotal(long userCallsTotal)
    {
        m_userCallsTotal = userCallsTotal;
    }

    /**
     * Get the total number of user calls.
     *
     * @return
     */
    public long getUserCallsTotal()
    {
        return m_userCallsTotal;
    }

    /**
     * Set the total number of user calls unreplayable.
     *
     * @param userCallsUnreplayable
     */
    public void setUserCallsUnreplayable(long userCallsUnreplayable)
    {
        m_userCallsUnreplayable = userCallsUnreplayable;
    }

    /**
     * Get the total number of user calls unreplayable.
     *
     * @return
     */
    public long getUserCallsUnreplayable()
    {
        return m_userCallsUnreplayable;
    }

    /**
     * Set the total number of transactions.
     *
     * @param transactions
     */
    public void setTransactions(long transactions)
    {
        m_transactions = transactions;
    }

    /**
     * Get the total number of transactions.
     *
     * @return
     */
    public long getTransactions()
    {
        return m_transactions;
    }

    /**
     * Set the total number of transactions.
     *
     * @param transactionsTotal
     */
    public void setTransactionsTotal(long transactionsTotal)
    {
        m_transactionsTotal = transactionsTotal;
    }

    /**
     * Get the total number of transactions.
     *
     * @return
     */
    public long getTransactionsTotal()
    {
        return m_transactionsTotal;
    }

    /**
     * Set the total number of errors.
     *
     * @param errors Errors in the database user session
     */
    public void setErrors(long errors)
    {
        m_errors = errors;
    }

    /**
     * Get the total number of errors.
     *
     * @return The number of errors in the database user session
     */
    public long getErrors()
    {
        return m_errors;
    }

    /**
     * Set the DB time for this capture.
     *
     * @param dbTime
     */
    public void setDbTime(long dbTime)
    {
        m_dbTime = dbTime;
    }

    /**
     * Get the DB time for this capture.
     *
     * @return
     */
    public long getDbTime()
    {
        return m_dbTime;
    }

    /**
     * Set the total DB time for this capture.
     *
     * @param dbTimeTotal
     */
    public void setDbTimeTotal(long dbTimeTotal)
    {
        m_dbTimeTotal = dbTimeTotal;
    }

    /**
     * Get the total DB time for this capture.
     *
     * @return
     */
    public long getDbTimeTotal()
    {
        return m_dbTimeTotal;
    }

    /**
     * Set the AWR_DBID for this capture.
     *
     * @param awrDbId
     */
    public void setAwrDbId(long awrDbId)
    {
        m_awrDbId = awrDbId;
    }

    /**
     * Get the AWR_DBID for this capture.
     *
     * @return
     */
    public long getAwrDbId()
    {
        return m_awrDbId;
    }

    /**
     * Set the AWR begin snapshots for this capture.
     *
     * @param awrBeginSnap
     */
    public void setAwrBeginSnap(int awrBeginSnap)
    {
        m_awrBeginSnap = awrBeginSnap;
    }

    /**
     * Get the AWR begin snapshots for this capture.
     *
     * @return
     */
    public int getAwrBeginSnap()
    {
        return m_awrBeginSnap;
    }

    /**
     * Set the AWR end snapshots for this capture.
     *
     * @param awrEndSnap The AWR end snapshot id
     */
    public void setAwrEndSnap(int awrEndSnap)
    {
        m_awrEndSnap = awrEndSnap;
    }

    /**
     * Get the AWR end snapshots for this capture.
     *
     * @return
     */
    public int getAwrEndSnap()
    {
        return m_awrEndSnap;
    }

    /**
     * Set if AWR snapshots were exported for this capture.
     *
     * @param awrExported
     */
    public void setAwrExported(String awrExported)
    {
        m_awrExported = awrExported;
    }

    /**
     * Get if AWR snapshots were exported for this capture.
     *
     * @return
     */
    public String getAwrExported()
    {
        return m_awrExported;
    }

    /**
     * Set current error code for this capture.
     *
     * @param errorCode
     */
    public void setErrorCode(int errorCode)
    {
        m_errorCode = errorCode;
    }

    /**
     * Get current error code for this capture.
     *
     * @return
     */
    public int getErrorCode()
    {
        return m_errorCode;
    }

    /**
     * Set the current error message for this capture.
     *
     * @param errorMessage
     */
    public void setErrorMessage(String errorMessage)
    {
        m_errorMessage = errorMessage;
    }

    /**
     * Get the current error message for this capture.
     *
     * @return
     */
    public String getErrorMessage()
    {
        return m_errorMessage;
    }

    /**
     * Set the directory path for this capture.
     *
     * @param dirPath
     */
    public void setDirPath(String dirPath)
    {
        m_dirPath = dirPath;
    }

    /**
     * Get the directory path for this capture.
     *
     * @return
     */
    public String getDirPath()
    {
        return m_dirPath;
    }

    /**
     * Set the shared directory path for this capture.
     *
     * @param dirPathShared
     */
    public void setDirPathShared(String dirPathShared)
    {
        m_dirPathShared = dirPathShared;
    }

    /**
     * Get the shared directory path for this capture.
     *
     * @return
     */
    public String getDirPathShared()
    {
        return m_dirPathShared;
    }

    /**
     * Set the last processed version for this capture.
     *
     * @param lastProcessedVersion
     */
    public void setLastProcessedVersion(String lastProcessedVersion)
    {
        m_lastProcessedVersion = lastProcessedVersion;
    }

    /**
     * Get the last processed version for this capture.
     *
     * @return
     */
    public String getLastProcessedVersion()
    {
        return m_lastProcessedVersion;
    }
    /**
     * Set whether this capture is running.
     *
     * @param captureRunning     true if the capture is running
     */
    public void setCaptureRunning(boolean captureRunning)
    {
        m_captureRunning = captureRunning;
    }

    /**
     * Check if this capture is running.
     *
     * @return     true, if the capture has started (ie running), false otherwise
     */
    public boolean isCaptureRunning()
    {
        return m_captureRunning;
    }

    /**
     * Set running duration (in seconds).
     *
     * @param runningDurationSecs
     */
    public void setRunningDurationSecs(long runningDurationSecs)
    {
        m_runningDurationSecs = runningDurationSecs;
    }

    /**
     * Get running duration (in seconds).
     *
     * @return
     */
    public long getRunningDurationSecs()
    {
        return m_runningDurationSecs;
    }

    //-----------------------------------------------------------------------
    // FORMATTED BEAN WRAPPER METHODS
    //-----------------------------------------------------------------------

    /**
     * Get formatted workload capture name.
     *
     * @return
     */
    public String getNameFormatted()
    {
        // Null and empty names both fall back to the localized unavailable text.
        if ((getName() != null) && (!getName().equals("")))
        {
            return getName();
        }

        // return default
        return getUnavailableValue();
    }

    /**
     * Get formatted status.
     *
     * @return
     */
    public String getStatusFormatted()
    {
        // get localized status description
        return CaptureReplayBaseBean.getStatusFormatted(getStatus(), getLocale());
    }

    /**
     * Get formatted start time.
     *
     * @return
     */
    public String getStartTimeFormatted()
    {
        if (getStartTime() != null)
        {
            // get formatted start time
            return CaptureReplayBaseBean.formatDate(getStartTime(), getLocale());
        }
        
        // return default
        return getUnavailableValue();
    }

    /**
     * Get formatted end time.
     *
     * @return
     */
    public String getEndTimeFormatted()
    {
        if (getEndTime() != null)
        {
            // get formatted end time
            return CaptureReplayBaseBean.formatDate(getEndTime(), getLocale());
        }
        
        // return default
        return getUnavailableValue();
    }

    /**
     * Get formatted capture size (in megabytes).
     *
     * @return
     */
    public String getCaptureSizeFormatted()
    {
        if (getCaptureSize() > -1)
        {
            // Bytes are shown in megabytes with exactly two fraction digits. 5,242,880 bytes gives
            // 5,242,880 / 1,048,576 = 5.00. A size of 0 passes the check and is shown as 0.00.
            return CaptureReplayBaseBean.formatNumber(getCaptureSize() / (1024.0 * 1024.0), 2, 2,
                                                      getLocale());
        }

        // return default
        return getUnavailableValue();
    }
    
    /**
     * Get duration (in seconds). For active captures, return running duration.
     *
     * @return
     */
    public long getDuration()
    {
        // handle active capture
        return (isCaptureRunning() ? getRunningDurationSecs():getDurationSecs());
    }

    /**
     * Get formatted duration.
     *
     * @return
     */
    public String getDurationFormatted()
    {
        // A duration of 0 is shown. Only negative values, meaning -1 from the database or a
        // negative running duration, fall back to the unavailable text.
        if (getDuration() > -1)
        {
            return CaptureReplayBaseBean.formatDuration(getDuration());
        }

        // return default
        return getUnavailableValue();
    }

    /**
     * Get formatted directory name.
     *
     * @return
     */
    public String getDirectoryFormatted()
    {
        if ((getDirectory() != null) && (!getDirectory().equals("")))
        {
            return getDirectory();
        }

        // return default
        return getUnavailableValue();        
    }

    /**
     * Get formatted directory path.
     *
     * @return
     */
    public String getDirectoryPathFormatted()
    {
        // Fallback chain: the directory path, then the directory name, then the unavailable text.
        // Null and empty values are both skipped at each step.
        if ((getDirPath() != null) && (!getDirPath().equals("")))
        {
            return getDirPath();
        }

        // return default
        return getDirectoryFormatted();
    }

    /**
     * Get formatted database name.
     *
     * @return
     */
    public String getDatabaseNameFormatted()
    {
        if ((getDbName() != null) && (!getDbName().equals("")))
        {
            return getDbName();
        }
        
        // return default
        return getUnavailableValue();
    }

    /**
     * Get formatted database ID.
     *
     * @return
     */
    public String getDbIdFormatted()
    {
        // The id is printed as a plain decimal with no locale grouping, unlike the counters below.
        if (getDbId() > -1)
        {
            return String.valueOf(getDbId());
        }
        
        // return default
        return getUnavailableValue();
    }

    /**
     * Get formatted database version.
     *
     * @return
     */
    public String getDbVersionFormatted()
    {
        // Only null falls back here. An empty version string is returned as it is.
        if (getDbVersion() != null)
        {
            return getDbVersion();
        }

        // return default
        return getUnavailableValue();
    }

    /**
     * Get formatted preprocessed version.
     *
     * @return
     */
    public String getPreprocessedVersionFormatted()
    {
        // get last processed version
        if (getLastProcessedVersion() != null)
        {
            // Only null falls back here. An empty string is returned unchanged.
            return getLastProcessedVersion();
        }

        // return default
        return getUnavailableValue();
    }

    /**
     * Get formatted start SCN.
     *
     * @return
     */
    public String getStartSCNFormatted()
    {
        // Like the end SCN, it is printed unformatted so it can be compared with SCNs shown
        // elsewhere. -1 means the view had no value.
        if (getStartSCN() > -1)
        {
            return String.valueOf(getStartSCN());
        }
        
        // return default
        return getUnavailableValue();
    }

    /**
     * Get formatted end SCN.
     *
     * @return
     */
    public String getEndSCNFormatted()
    {
        if (getEndSCN() > -1)
        {
            return String.valueOf(getEndSCN());
        }

        // return default
        return getUnavailableValue();
    }

    /**
     * Get formatted error code.
     *
     * @return
     */
    public String getErrorCodeFormatted()
    {
        // An error code of -1 (NULL in the view) is shown as the localized "none" text from the
        // SDK bundle, not as "not applicable". Code 0 is shown as "0".
        if (getErrorCode() > -1)
        {
            return String.valueOf(getErrorCode());
        }

        // return According to NLS
        return getNoneValue();

    }

    /**
     * Get formatted error message.
     *
     * @return The formatted error message
     */
    public String getErrorMessageFormatted()
    {
        // Both null and empty messages fall back to the localized "none" text.
        if ((getErrorMessage() != null) && (!getErrorMessage().equals("")))
        {
            return getErrorMessage();
        }

        // return According to NLS
        return getNoneValue();

    }

    /**
     * Get formatted number of connects.
     *
     * @return
     */
    public String getConnectsFormatted()
    {
        // Counters use locale-specific number formatting. -1 (NULL in the view) shows as the
        // unavailable text, while 0 is shown.
        if (getConnects() > -1)
        {
            return CaptureReplayBaseBean.formatNumber(getConnects(), getLocale());
        }

        // return According to NLS
        return getUnavailableValue();
    }

    /**
     * Get formatted total number of connects.
     *
     * @return
     */
    public String getConnectsTotalFormatted()
    {
        if (getConnectsTotal() > -1)
        {
            return CaptureReplayBaseBean.formatNumber(getConnectsTotal(), getLocale());
        }

        // return According to NLS
        return getUnavailableValue();
    }

    /**
     * Get formatted number of user calls
     *
     * @return The formatted number of user calls
     */
    public String getUserCallsFormatted()
    {
        if (getUserCalls() > -1)
        {
            return CaptureReplayBaseBean.formatNumber(getUserCalls(), getLocale());
        }

        // return According to NLS
        return getUnavailableValue();
    }

    /**
     * Get formatted total number of user calls.
     *
     * @return The formatted number of user calls
     */
    public String getUserCallsTotalFormatted()
    {
        if (getUserCallsTotal() > -1)
        {
            return CaptureReplayBaseBean.formatNumber(getUserCallsTotal(), getLocale());
        }

        // return According to NLS
        return getUnavailableValue();
    }

    /**
     * Get formatted total number of user transactions.
     *
     * @return The formatted number of user transactions
     */
    public String getTransactionsFormatted()
    {
        if (getTransactions() > -1)
        {
            return CaptureReplayBaseBean.formatNumber(getTransactions(), getLocale());
        }

        // return According to NLS
        return getUnavailableValue();
    }

    /**
     * Get formatted total number of user transactions.

     * @return
     */
    public String getTransactionsTotalFormatted()
    {
        if (getTransactionsTotal() > -1)
        {
            return CaptureReplayBaseBean.formatNumber(getTransactionsTotal(), getLocale());
        }

        // return According to NLS
        return getUnavailableValue();
    }

    /**
     * Get formatted total number of errors.
     *
     * @return The formatted number of errors
     */
    public String getErrorsFormatted()
    {
        if (getErrors() > -1)
        {
            return CaptureReplayBaseBean.formatNumber(getErrors(), getLocale());
        }

        // return According to NLS
        return getUnavailableValue();
    }

    /**
     * Get DB time (in seconds), rounded from microseconds.
     *
     * @return     The db time in seconds
     */
    public long getDbTimeSecs()
    {
        // Converts microseconds to seconds, rounding half up. 2,499,999 µs gives 2 and 2,500,000
        // µs gives 3. The -1 marker is passed through unchanged so callers can still test for it.
        return (getDbTime() > -1 ? ((long)((double)getDbTime()/1000000 + 0.5)):-1);
    }

    /**
     * Get formatted DB time.
     *
     * @return The formatted DB time in seconds
     */
    public String getDbTimeFormatted()
    {
        if (getDbTimeSecs() > -1)
        {
            return CaptureReplayBaseBean.formatDuration(getDbTimeSecs());
        }

        // return According to NLS
        return getUnavailableValue();
    }

    /**
     * Get DB time total (in seconds), rounded from microseconds.
     *
     * @return     The total DB time in seconds
     */
    public long getDbTimeTotalSecs()
    {
        // Same rounding as getDbTimeSecs(). For example, 7,600,000 µs of total DB time gives 8
        // seconds.
        return (getDbTimeTotal() > -1 ? ((long)((double)getDbTimeTotal()/1000000 + 0.5)):-1);
    }

    /**
     * Get formatted DB time (total).
     *
     * @return The formatted total DB time in seconds
     */
    public String getDbTimeTotalFormatted()
    {
        if (getDbTimeTotalSecs() > -1)
        {
            return CaptureReplayBaseBean.formatDuration(getDbTimeTotalSecs());
        }

        // return According to NLS
        return getUnavailableValue();
    }

    /**
     * Get formatted average DB load.
     *
     * @return The formatted average DB load
     */
    public String getAverageLoadFormatted()
    {
        // Requires at least one second of duration so the division below never divides by zero.
        // For a running capture, getDuration() supplies the live elapsed time.
        if ((getDbTime() >= 0) && (getDuration() >= 1))
        {
            // number of microsecs in duration
            double durationMicros = getDuration() * 1000000.0;
            // Average load is DB time divided by wall-clock time, both in microseconds.
            // 120,000,000 µs of DB time over a 60 second capture gives 120,000,000 / 60,000,000 =
            // 2.00.
            return CaptureReplayBaseBean.formatNumber(getDbTime()/durationMicros, 2, 2, getLocale());
        }

        // return According to NLS
        return getUnavailableValue();
    }

    /**
     * Get formatted average DB load (total).
     *
     * @return The formatted total average DB load
     */
    public String getAverageLoadTotalFormatted()
    {
        if ((getDbTimeTotal() >= 0) && (getDuration() >= 1))
        {
            // number of microsecs in duration
            double durationMicros = getDuration() * 1000000.0;
            // Same calculation as the average load above, but uses the total DB time, which is
            // shown with two fraction digits.
            return CaptureReplayBaseBean.formatNumber(getDbTimeTotal()/durationMicros, 2, 2,
                                                      getLocale());
        }

        // return According to NLS
        return getUnavailableValue();
    }

    /**
     * Check if the export of AWR snapshots is recommended for this capture.
     *
     * @return     Returns true if the AWR for this capture need to be exported
     */
    public boolean isAwrExportRecommended()
    {
        // the export of AWR snapshots is only recommended if this is a completed capture,
        // it has not already been exported, and if a valid snapshot range is found
        return (isDiagnosticPackLicensed() &&
                ("COMPLETED".equals(getStatus())) &&
                ("NO".equals(getAwrExported())) &&
                (getAwrDbId() > -1) &&
                (getAwrBeginSnap() > -1) &&
                (getAwrEndSnap() > -1));
    }
    
    /**
     * Get string for unavailable values.
     *
     * @return
     */
    public String getUnavailableValue()
    {
        // get resource bundle
        ResourceBundle bundle =
                ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());

        // return localized message
        return bundle.getString("NOT_APPLICABLE");    
    }

    /**
     * Set if the user is licensed for the database diagnostic pack.
     *
     * @param diagnosticPackLicensed Indicates if the user is licensed for the database diagnostic pack
     */
    public void setDiagnosticPackLicensed (boolean diagnosticPackLicensed)
    {
        // Set on every populate() call that gets past the id check. isAwrExportRecommended()
        // always returns false until this is true.
        m_diagnosticPackLicensed = diagnosticPackLicensed;
    }

    /**
     * Check if the user is licensed for the database diagnostic pack.
     *
     * @return    Returns true if the user is licensed for the database diagnostic pack
     */
    public boolean isDiagnosticPackLicensed ()
    {
        return m_diagnosticPackLicensed;
    }

    /**
     * Get string for None values.
     *
     * @return
     */
    private String getNoneValue()
    {
        // get resource bundle
        ResourceBundle sdkBundle =
                ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());

        // return localized message
        return sdkBundle.getString("NONE");

    }
}
