/*
 * Static helpers that run SQL against the job repository. executeQuery is a general query runner
 * that returns each row as an array of strings. The other methods look up a job's schedule id, and
 * for one execution the baseline, comparison or synchronization id, version and status. Each
 * getJobExec*Id method runs three queries in turn on the same connection. It returns a
 * three-element array indexed by the JOB_EXEC_*_IDX constants, and getIsJobRunning builds on
 * getCMJobExecStatus.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.job;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class JobUtil {
    /**
     * One logger shared by all static methods; only executeQuery writes to it.
     */
    private static final Category m_logger = Category
            .getInstance("dbTarget.db.changemgr.emo.job");

    // Next job sequence.
    public static final String NEXT_JOB_SEQUENCE = "select db_job_sequence.nextval from dual";

    /**
     * Every lookup binds its id as a hex string that hextoraw turns into a raw key, so callers
     * must pass the hex form.
     */
    public static final String s_getJobScheduleId = "select schedule_id from mgmt_job where job_id = hextoraw(?)";

    public static final String s_getJobExecBaselineId = "select scalar_value as baseline_guid from mgmt_job_parameter "
            + "where execution_id = hextoraw(?) and parameter_name = 'baseline_id' ";

    public static final String s_getJobExecBaselineVersion = "select baseline_version from mgmt_cm_baseline_versions "
            + "where job_execution_id = hextoraw(?) ";

    public static final String s_getJobExecStatus = "select status_bucket from mgmt_job_exec_summary "
            + "where execution_id = hextoraw(?) ";

    // For comparison.
    public static final String s_getJobExecComparisonId = "select scalar_value as comparison_guid from mgmt_job_parameter "
            + "where execution_id = hextoraw(?) and parameter_name = 'comparison_id' ";

    public static final String s_getJobExecComparisonVersion = "select comparison_version from mgmt_cm_comparison_versions "
            + "where job_execution_id = hextoraw(?) ";

    // For synchronization.
    public static final String s_getJobExecSynchronizationId = "select scalar_value as synch_guid from mgmt_job_parameter "
            + "where execution_id = hextoraw(?) and parameter_name = 'synchID' ";

    public static final String s_getJobExecSynchVersion = "select synch_version from mgmt_cm_synch_versions "
            + "where job_execution_id = hextoraw(?) ";

    /**
     * Length of the arrays returned by the getJobExec*Id methods, with slot 0 the id, slot 1 the
     * version and slot 2 the status.
     */
    public static final int JOB_EXEC_BLID_VERSION_SIZE = 3;

    public static final int JOB_EXEC_BLID_IDX = 0;

    public static final int JOB_EXEC_BLVERSION_IDX = 1;

    public static final int JOB_EXEC_STATUS_IDX = 2;

    /**
     * Status reported when no summary row exists for the execution; getJobExec*Id returns it as
     * the text "-999".
     */
    public static final int JOB_EXEC_STATUS_UNINIT = -999;

    /**
     * Takes column 0 of the first row that executeQuery returns for the sequence query.
     */
    public static String getNextJobSequence(Connection repConn) {
        String nextSeq = null;

        ArrayList list = executeQuery(repConn, NEXT_JOB_SEQUENCE, null);
        String[] row = (String[]) list.get(0);
        nextSeq = row[0];

        return nextSeq;
    }

    /**
     * Returns null when conn or sql is null. If a SQLException occurs, it logs the message and
     * returns the rows gathered so far, which may be an empty list. Every value is read with
     * getString, so numeric columns come back as text, and SQL NULL comes back as a null element.
     */
    public static ArrayList executeQuery(Connection conn, String sql, String[] bindingVariables) {
        if (conn == null) {
            m_logger.error("JobUtil.executeQuery(): NULL connection!");
            return null;
        }

        if (sql == null) {
            m_logger.error("JobUtil.executeQuery(): NULL sql!");
            return null;
        }

        PreparedStatement stmt = null;
        ResultSet result = null;
        ResultSetMetaData metadata = null;
        ArrayList rows = new ArrayList();
        if (m_logger.isDebugEnabled())
            m_logger.debug("JobUtil.executeQuery(): SQL: " + sql);

        try {
            stmt = conn.prepareStatement(sql);

            // JDBC parameters start at 1, so bindingVariables[0] fills the first "?" and
            // bindingVariables[1] the second.
            if (bindingVariables != null) {
                for (int i = 0; i < bindingVariables.length; i++)
                    stmt.setString(i + 1, bindingVariables[i]);
            }

            result = stmt.executeQuery();

            metadata = result.getMetaData();
            int columnCount = metadata.getColumnCount();

            if (m_logger.isDebugEnabled())
                m_logger.debug("JobUtil.executeQuery(): Column count: " + columnCount);

            String[] row = null;
            int i = 0;
            while (result.next()) {
                // A new array is made for each row, so the rows in the list do not share storage.
                row = new String[columnCount];

                for (i = 0; i < columnCount; i++)
                    row[i] = result.getString(i + 1);
                rows.add(row);
            }
        } catch (SQLException e) {
            m_logger.error("JobUtil.executeQuery(): SQLException: " + e.getMessage() + " SQL is " + sql);
        } finally {
            JDBCUtil.close(stmt, result);
        }

        return rows;
    }

    /**
     * Returns null for a null connection or when the job has no row. A SQLException goes to the
     * caller after the statement is closed.
     */
    public static final String getJobScheduleId(Connection repConn, String jobId) throws SQLException {
        if (repConn == null) {
            return null;
        }

        PreparedStatement stmt = null;
        ResultSet result = null;
        String jobScheduleId = null;

        try {
            stmt = repConn.prepareStatement(s_getJobScheduleId);
            stmt.setString(1, jobId);

            result = stmt.executeQuery();
            if (result.next()) {
                jobScheduleId = result.getString("schedule_id");
            }
        } catch (SQLException e) {
            // No logging here; rethrown to the caller.
            throw e;
        } finally {
            JDBCUtil.close(stmt, result);
        }

        return jobScheduleId;
    }

    /**
     * Get job execution baseline id, version and status.
     * 
     * @param repConn
     * @param execId
     * @return
     * @throws SQLException
     */
    public static String[] getJobExecBaselineId(Connection repConn, String execId) throws SQLException {
        // Returns null for a null connection. Otherwise it runs the id, version and status queries
        // in that order, and each step keeps its default when its query finds no row.
        if (repConn == null) {
            return null;
        }

        PreparedStatement stmt = null;
        ResultSet result = null;
        String baselineId = null;
        String versionStr = null;
        int version = -1;
        int status = JOB_EXEC_STATUS_UNINIT;

        try {
            // Step 1. Retrieve baseline id.
            stmt = repConn.prepareStatement(s_getJobExecBaselineId);
            stmt.setString(1, execId);

            result = stmt.executeQuery();
            if (result.next()) {
                baselineId = result.getString("baseline_guid");
            }

            // Each step's statement and result set are closed before the variables are reused. The
            // finally block closes the last pair again, and also whichever pair was open when an
            // exception was thrown.
            JDBCUtil.close(stmt, result);

            // Step 2. Retrieve baseline version
            stmt = repConn.prepareStatement(s_getJobExecBaselineVersion);
            stmt.setString(1, execId);

            result = stmt.executeQuery();
            if (result.next()) {
                version = result.getInt("baseline_version");
            }

            JDBCUtil.close(stmt, result);

            // Step 3. Retrieve the status.
            stmt = repConn.prepareStatement(s_getJobExecStatus);
            stmt.setString(1, execId);

            result = stmt.executeQuery();
            if (result.next()) {
                status = result.getInt("status_bucket");
            }

            JDBCUtil.close(stmt, result);
        } catch (SQLException e) {
            // No logging here; rethrown to the caller.
            throw e;
        } finally {
            JDBCUtil.close(stmt, result);
        }

        // Values are normalized for display. A missing id becomes "" and a version of 0 or less
        // becomes "", so 4 gives "4" and no row (-1) gives "". The status is always converted to
        // text.
        if (baselineId == null) {
            baselineId = "";
        }

        versionStr = (version <= 0) ? "" : String.valueOf(version);

        return new String[] { baselineId, versionStr, String.valueOf(status) };
    }

    /**
     * Get job execution comparison id, version and status.
     * 
     * @param repConn
     * @param execId
     * @return
     * @throws SQLException
     */
    public static String[] getJobExecComparisonId(Connection repConn, String execId) throws SQLException {
        // Same three-step lookup and normalization as getJobExecBaselineId, but for the comparison
        // id, comparison version and status of one execution.
        if (repConn == null) {
            return null;
        }

        PreparedStatement stmt = null;
        ResultSet result = null;
        String comparisonId = null;
        String versionStr = null;
        int version = -1;
        int status = JOB_EXEC_STATUS_UNINIT;

        try {
            // Step 1. Retrieve comparison id.
            stmt = repConn.prepareStatement(s_getJobExecComparisonId);
            stmt.setString(1, execId);

            result = stmt.executeQuery();
            if (result.next()) {
                comparisonId = result.getString("comparison_guid");
            }

            JDBCUtil.close(stmt, result);

            // Step 2. Retrieve comparison version
            stmt = repConn.prepareStatement(s_getJobExecComparisonVersion);
            stmt.setString(1, execId);

            result = stmt.executeQuery();
            if (result.next()) {
                version = result.getInt("comparison_version");
            }

            JDBCUtil.close(stmt, result);

            // Step 3. Retrieve the status.
            stmt = repConn.prepareStatement(s_getJobExecStatus);
            stmt.setString(1, execId);

            result = stmt.executeQuery();
            if (result.next()) {
                status = result.getInt("status_bucket");
            }

            JDBCUtil.close(stmt, result);
        } catch (SQLException e) {
            // No logging here; rethrown to the caller.
            throw e;
        } finally {
            JDBCUtil.close(stmt, result);
        }

        if (comparisonId == null) {
            comparisonId = "";
        }

        // For example, comparison version 2 gives {id, "2", status}, and a missing version row
        // leaves -1, which gives "".
        versionStr = (version <= 0) ? "" : String.valueOf(version);

        return new String[] { comparisonId, versionStr, String.valueOf(status) };
    }

    /**
     * Get job execution synchronization id, version and status.
     * 
     * @param repConn
     * @param execId
     * @return
     * @throws SQLException
     */
    public static String[] getJobExecSynchronizationId(Connection repConn, String execId) throws SQLException {
        // Same three-step lookup as the baseline and comparison helpers, reading the synchID
        // parameter, the synch version and the status.
        if (repConn == null) {
            return null;
        }

        PreparedStatement stmt = null;
        ResultSet result = null;
        String synchId = null;
        String versionStr = null;
        int version = -1;
        int status = JOB_EXEC_STATUS_UNINIT;

        try {
            // Step 1. Retrieve synchronization id.
            stmt = repConn.prepareStatement(s_getJobExecSynchronizationId);
            stmt.setString(1, execId);

            result = stmt.executeQuery();
            if (result.next()) {
                synchId = result.getString("synch_guid");
            }

            JDBCUtil.close(stmt, result);

            // Step 2. Retrieve synchronization version
            stmt = repConn.prepareStatement(s_getJobExecSynchVersion);
            stmt.setString(1, execId);

            result = stmt.executeQuery();
            if (result.next()) {
                version = result.getInt("synch_version");
            }

            JDBCUtil.close(stmt, result);

            // Step 3. Retrieve the status.
            stmt = repConn.prepareStatement(s_getJobExecStatus);
            stmt.setString(1, execId);

            result = stmt.executeQuery();
            if (result.next()) {
                status = result.getInt("status_bucket");
            }

            JDBCUtil.close(stmt, result);
        } catch (SQLException e) {
            // No logging here; rethrown to the caller.
            throw e;
        } finally {
            JDBCUtil.close(stmt, result);
        }

        if (synchId == null) {
            synchId = "";
        }

        // A synch version of 0 or less, or no version row, yields "" in slot 1.
        versionStr = (version <= 0) ? "" : String.valueOf(version);

        return new String[] { synchId, versionStr, String.valueOf(status) };
    }

    /**
     * Determine if a job is running. This is done using status bucket retrieve from MGMT_JOB_EXEC_SUMMARY
     * 
     * @param repConn
     * @param execId
     * @return
     * @throws SQLException
     */
    public static boolean getIsJobRunning(Connection repConn, String execId) throws SQLException {
        // Returns true only when the status bucket equals -2. With no summary row the status is
        // -999, so the result is false.
        int status = JOB_EXEC_STATUS_UNINIT;

        try {
            status = getCMJobExecStatus(repConn, execId);
            return status == -2;
        } catch (SQLException e) {
            throw e;
        }
    }

    /**
     * Retrieve job status stored in MGMT_JOB_EXEC_SUMMARY.
     * 
     * @param repConn
     * @param execId
     * @return
     * @throws SQLException
     */
    public static int getCMJobExecStatus(Connection repConn, String execId) throws SQLException {
        // Returns the status_bucket of the first row, or JOB_EXEC_STATUS_UNINIT when there is
        // none. The finally block closes the statement and result set on both returns and when an
        // exception is rethrown.
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            stmt = repConn.prepareStatement(s_getJobExecStatus);
            stmt.setString(1, execId);

            result = stmt.executeQuery();
            if (result.next()) {
                return result.getInt("status_bucket");
            } else {
                return JOB_EXEC_STATUS_UNINIT;
            }
        } catch (SQLException e) {
            // No logging here; rethrown to the caller.
            throw e;
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }
}
