package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.db.changemgr.emo.job.JobHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.synch.SynchImpactReport;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The status of a synchronization version as the lists show it, and the actions still open on it.
 *
 * The status follows the version's state (as SYNCH_* writes it): comparing, compared,
 * generating, generated, executing, executed, each succeeded or failed, or abandoned. A generated
 * script is qualified by the highest severity of its impact report (warnings, continuable errors,
 * errors, fatal errors). A version whose last stage succeeded while its job already runs the next
 * step (JobHandler.JOB_STEP_*) has that step scheduled. The status names are message keys of
 * ChangeMgrCommonMsg.
 *
 * Only the most recent version has open actions: after a comparison, in interactive mode, the
 * script is to be generated; after a generation without errors, in interactive mode, it is to be
 * executed or generated again; a generation with errors, or one that failed, is to be generated
 * again; a failed execution is to be retried or generated and executed again.
 */
public class SpecDef
{
    // version states, as CMSynchGenerator writes them (mgmt_cm_synch_versions.version_state)
    private static final int SYNCH_NOT_STARTED = 0;
    private static final int SYNCH_COMPARING = 1;
    private static final int SYNCH_COMPARISON_SUCCEEDED = 2;
    private static final int SYNCH_COMPARISON_FAILED = 3;
    private static final int SYNCH_GENERATING = 4;
    private static final int SYNCH_GENERATION_SUCCEEDED = 5;
    private static final int SYNCH_GENERATION_FAILED = 6;
    private static final int SYNCH_EXECUTING = 7;
    private static final int SYNCH_EXECUTION_SUCCEEDED = 8;
    private static final int SYNCH_EXECUTION_FAILED = 9;
    private static final int SYNCH_COMPARISON_SUCCEEDED_VERSION_ABANDONED = 10;
    private static final int SYNCH_GENERATION_SUCCEEDED_VERSION_ABANDONED = 11;
    // processing mode of a synchronization that stops after each step (CMSynchGenerator)
    private static final int PROCESSING_MODE_INTERACTIVE = 1;

    // job status bucket of a running execution (JobUtil.getIsJobRunning)
    private static final int JOB_RUNNING = -2;

    // impact report severities (SynchImpactReport)
    private static final int SEV_WARNING = 2;
    private static final int SEV_CONTINUABLE_ERROR = 5;
    private static final int SEV_ERROR = 6;
    private static final int SEV_FATAL = 7;

    private SpecDef()
    {
    }

    /**
     * The status of a version from its job (status bucket and code), state, last job step,
     * processing mode, whether it is the most recent one and its impact report's highest severity.
     */
    public static String getSynchVersionDisplayStatus(Integer statusBucket, Integer statusCode,
                                                      Integer versionState, String stepName,
                                                      Integer mode, boolean isLatest,
                                                      Integer maxImpactReportSeverity)
    {
        return getStatus(statusBucket, versionState, stepName, maxImpactReportSeverity);
    }

    /** The status of a version whose status is already known (ListComm.getStatus). */
    public static String getSynchVersionDisplayStatus(String status, Integer mode, boolean isLatest)
    {
        return status;
    }

    public static List getSynchPendingActions(Integer statusBucket, Integer statusCode,
                                              Integer versionState, String stepName, Integer mode,
                                              boolean isLatest, Integer maxImpactReportSeverity)
    {
        return getSynchPendingActions(getStatus(statusBucket, versionState, stepName,
                                                maxImpactReportSeverity), mode, isLatest);
    }

    public static List getSynchPendingActions(String status, Integer mode, boolean isLatest)
    {
        List actions = new ArrayList();
        if (!isLatest || status == null)
            return actions;
        boolean interactive = (mode != null) && (mode.intValue() == PROCESSING_MODE_INTERACTIVE);

        if ("COMPARISON_SUCCEEDED".equals(status))
        {
            if (interactive)
                actions.add("GENERATE_SCRIPT");
        }
        else if ("GENERATION_SUCCEEDED".equals(status) || "GENERATED_WITH_WARNINGS".equals(status)
                 || "GENERATED_WITH_CONTINUABLE_ERRORS".equals(status))
        {
            if (interactive)
            {
                actions.add("EXECUTE_SCRIPT");
                actions.add("REGENERATE_SCRIPT");
            }
        }
        else if ("GENERATED_WITH_ERRORS".equals(status) || "GENERATED_WITH_FATAL_ERRORS".equals(status)
                 || "GENERATION_FAILED".equals(status))
        {
            actions.add("REGENERATE_SCRIPT");
        }
        else if ("EXECUTION_FAILED".equals(status))
        {
            actions.add("RETRY_EXECUTE");
            actions.add("REGENERATE_EXECUTE_SCRIPT");
        }
        return actions;
    }

    /** The action at the index of the list, or null. */
    public static String getSynchPendingActionIDAt(int index, List pendingActions)
    {
        if (pendingActions == null || index < 0 || index >= pendingActions.size())
            return null;
        return (String)pendingActions.get(index);
    }

    /** The icon of a status: in progress or scheduled, failed, with errors or warnings, or done. */
    public static String getSynchVersionStatusImage(String displayStatus)
    {
        if (displayStatus == null)
            return null;
        if (displayStatus.endsWith("_SCHEDULED") || "COMPARING_SOURCE_AND_DESTINATION".equals(displayStatus)
            || "GENERATING_SCRIPT".equals(displayStatus) || "EXECUTING_SCRIPT".equals(displayStatus))
            return "/em/database/images/in_progress.gif";
        if (displayStatus.endsWith("_FAILED") || displayStatus.startsWith("GENERATED_WITH_")
            && !"GENERATED_WITH_WARNINGS".equals(displayStatus))
            return "/em/database/images/erroricon_status.gif";
        if ("GENERATED_WITH_WARNINGS".equals(displayStatus))
            return "images/warning.gif";
        return "/em/database/images/okind_status.gif";
    }

    /** The job execution of a version: its id, status bucket and status code; null if none. */
    public static String[] getSynchJobStatusCode(Connection repConn, String guid, int version)
        throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = repConn.prepareStatement(SpecSQLList.s_getSynchJobStatus);
            stmt.setString(1, guid);
            stmt.setInt(2, version);
            rs = stmt.executeQuery();
            if (!rs.next())
                return null;
            return new String[] { rs.getString("job_execution_id"), rs.getString("status_bucket"),
                                  rs.getString("status_code") };
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    /** The status of a version, read from its state, its job and its last job step. */
    public static String getSynchVersionStatus(String guid, int version, Connection repConn,
                                               Integer maxImpactReportSeverity)
        throws SQLException
    {
        Integer state = null;
        String stepName = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = repConn.prepareStatement(SpecSQLList.s_getSynchronizationVersionState);
            stmt.setString(1, guid);
            stmt.setInt(2, version);
            rs = stmt.executeQuery();
            if (rs.next())
                state = new Integer(rs.getInt(1));
            JDBCUtil.close(stmt, rs);
            stmt = null;
            rs = null;

            stmt = repConn.prepareStatement(SpecSQLList.s_getSynchronizationStepName);
            stmt.setString(1, guid);
            stmt.setInt(2, version);
            rs = stmt.executeQuery();
            if (rs.next())
                stepName = rs.getString(1);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }

        String[] job = getSynchJobStatusCode(repConn, guid, version);
        Integer bucket = (job == null || job[1] == null) ? null : Integer.valueOf(job[1].trim());
        return getStatus(bucket, state, stepName, maxImpactReportSeverity);
    }

    /** The number of the synchronization's most recent version; 0 if it has none. */
    public static int getMostRecentSynchVersion(Connection repConn, String guid) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = repConn.prepareStatement(s_getMostRecentVersion);
            stmt.setString(1, guid);
            rs = stmt.executeQuery();
            return rs.next() ? rs.getInt(1) : 0;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    /** The status of the synchronization's most recent version. */
    public static String getMostRecentSynchVersionStatus(Connection repConn, String guid)
        throws SQLException
    {
        int version = getMostRecentSynchVersion(repConn, guid);
        int severity = SynchImpactReport.getMaxImpactReportSeverity(guid, version, repConn);
        return getSynchVersionStatus(guid, version, repConn, new Integer(severity));
    }

    private static String getStatus(Integer statusBucket, Integer versionState, String stepName,
                                    Integer maxSeverity)
    {
        int state = (versionState == null) ? SYNCH_NOT_STARTED : versionState.intValue();
        boolean running = (statusBucket != null) && (statusBucket.intValue() == JOB_RUNNING);
        switch (state)
        {
            case SYNCH_NOT_STARTED:
                return running ? "COMPARING_SOURCE_AND_DESTINATION" : "COMPARISON_SCHEDULED";
            case SYNCH_COMPARING:
                return "COMPARING_SOURCE_AND_DESTINATION";
            case SYNCH_COMPARISON_SUCCEEDED:
                // the job went on to generate the script
                if (JobHandler.JOB_STEP_SYNCH_SCRIPT_GENERATION.equals(stepName))
                    return "GENERATION_SCHEDULED";
                return "COMPARISON_SUCCEEDED";
            case SYNCH_COMPARISON_FAILED:
                return "COMPARISON_FAILED";
            case SYNCH_GENERATING:
                return "GENERATING_SCRIPT";
            case SYNCH_GENERATION_SUCCEEDED:
                // the job went on to execute the script
                if (JobHandler.JOB_STEP_SYNCH_SCRIPT_EXECUTION.equals(stepName))
                    return "EXECUTION_SCHEDULED";
                return getGenerationStatus(maxSeverity);
            case SYNCH_GENERATION_FAILED:
                return "GENERATION_FAILED";
            case SYNCH_EXECUTING:
                return "EXECUTING_SCRIPT";
            case SYNCH_EXECUTION_SUCCEEDED:
                return "EXECUTION_SUCCEEDED";
            case SYNCH_EXECUTION_FAILED:
                return "EXECUTION_FAILED";
            case SYNCH_COMPARISON_SUCCEEDED_VERSION_ABANDONED:
                return "COMPARISON_SUCCEEDED_VERSION_ABANDONED";
            case SYNCH_GENERATION_SUCCEEDED_VERSION_ABANDONED:
                return "GENERATION_SUCCEEDED_VERSION_ABANDONED";
            default:
                return "PROCESS_FAILED";
        }
    }

    private static String getGenerationStatus(Integer maxSeverity)
    {
        int sev = (maxSeverity == null) ? 0 : maxSeverity.intValue();
        if (sev >= SEV_FATAL)
            return "GENERATED_WITH_FATAL_ERRORS";
        if (sev >= SEV_ERROR)
            return "GENERATED_WITH_ERRORS";
        if (sev >= SEV_CONTINUABLE_ERROR)
            return "GENERATED_WITH_CONTINUABLE_ERRORS";
        if (sev >= SEV_WARNING)
            return "GENERATED_WITH_WARNINGS";
        return "GENERATION_SUCCEEDED";
    }

    private static final String s_getMostRecentVersion =
        "select max(synch_version) from mgmt_cm_synch_versions where synch_guid = hextoraw(?)";
}
