package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.io.IOException;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.zip.InflaterInputStream;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.w3c.dom.Document;

/**
 * The change manager's commands on its repository: the definitions, comparisons and
 * synchronizations it keeps (mgmt_cm_* tables, mgmt_cm package), their versions and the
 * privileges a console user has on them.
 */
public class CMCommandHandler
{
    private static final CMCommandHandler s_instance = new CMCommandHandler();

    private CMCommandHandler()
    {
    }

    public static CMCommandHandler instance()
    {
        return s_instance;
    }

    /**
     * The definition (full XML) of one object of a baseline version, or null if the version holds
     * no such object. A schema of null or "null" reads a non-schema object.
     */
    public static Document getBaselineObjectDefinition(Connection repConn, String guid, int version,
                                                       String schema, String name, int type)
        throws SQLException, IOException
    {
        boolean noSchema = (schema == null || "null".equalsIgnoreCase(schema));
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = repConn.prepareStatement(noSchema ? s_getBLObjNoSchema : s_getBLObj);
            int k = 1;
            stmt.setInt(k++, type);
            stmt.setString(k++, name);
            if (!noSchema)
                stmt.setString(k++, schema);
            stmt.setString(k++, guid);
            stmt.setInt(k++, version);
            stmt.setInt(k++, version);
            rs = stmt.executeQuery();
            if (!rs.next())
                return null;
            Blob b = rs.getBlob(1);
            if (b == null)
                return null;
            // The definitions are kept zlib-compressed.
            return CMXMLUtils.parseXMLDocument(new InflaterInputStream(b.getBinaryStream()));
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    /** Records the job that captures a baseline (read back by CMCreds for a recapture). */
    public void setJobID(Connection repConn, String baselineGuid, String jobId) throws SQLException
    {
        _update(repConn, s_setBaselineJobID, jobId, baselineGuid);
    }

    /** Records the job that runs a comparison (read back by CMCreds for a repeat). */
    public void setComparisonJobID(Connection repConn, String comparisonGuid, String jobId)
        throws SQLException
    {
        _update(repConn, s_setComparisonJobID, jobId, comparisonGuid);
    }

    /** Records the job of a synchronization (read back by CMCreds for a repeat). */
    public void setSynchJobID(Connection repConn, String synchGuid, String jobId) throws SQLException
    {
        _update(repConn, s_setSynchJobID, jobId, synchGuid);
    }

    /** Records the job execution of a synchronization version (its job_execution_id). */
    public void setSynchVersionJobExecutionId(String synchGuid, int synchVersion, String executionId,
                                              Connection repConn)
        throws SQLException
    {
        CallableStatement call = null;
        try
        {
            call = repConn.prepareCall(s_setSynchExecutionID);
            call.setString(1, synchGuid);
            call.setInt(2, synchVersion);
            call.setString(3, executionId);
            call.execute();
        }
        finally
        {
            JDBCUtil.close(call);
        }
    }

    /**
     * Records the job execution that a synchronization version runs interactively, and the step
     * (JobHandler.JOB_STEP_*) it runs.
     */
    public void setSynchVersionInteractiveJobExecID(Connection repConn, String synchGuid,
                                                    int synchVersion, String executionId,
                                                    String stepName)
        throws SQLException
    {
        CallableStatement call = null;
        try
        {
            call = repConn.prepareCall(s_setSynchInteractiveExecID);
            call.setString(1, synchGuid);
            call.setInt(2, synchVersion);
            call.setString(3, executionId);
            call.setString(4, stepName);
            call.execute();
        }
        finally
        {
            JDBCUtil.close(call);
        }
    }

    private static void _update(Connection repConn, String sql, String jobId, String guid)
        throws SQLException
    {
        PreparedStatement stmt = null;
        try
        {
            stmt = repConn.prepareStatement(sql);
            stmt.setString(1, jobId);
            stmt.setString(2, guid);
            stmt.executeUpdate();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    private static final String s_setBaselineJobID =
        "update mgmt_cm_baselines set job_id = hextoraw(?) where baseline_guid = hextoraw(?)";
    private static final String s_setComparisonJobID =
        "update mgmt_cm_comparisons set job_id = hextoraw(?) where comparison_guid = hextoraw(?)";
    private static final String s_setSynchJobID =
        "update mgmt_cm_synchronizations set job_id = hextoraw(?) where synch_guid = hextoraw(?)";
    private static final String s_setSynchExecutionID =
        "begin mgmt_cm.set_synch_execution_id(hextoraw(?), ?, ?); end;";
    private static final String s_setSynchInteractiveExecID =
        "begin mgmt_cm.set_synch_interactive_exec_id(hextoraw(?), ?, hextoraw(?), ?); end;";

    private static final String s_getBLObj =
        "select definition from mgmt_cm_baseline_objects where object_type = ? and object_name = ? " +
        "and object_schema = ? and baseline_guid = hextoraw(?) and first_version <= ? and last_version >= ?";
    private static final String s_getBLObjNoSchema =
        "select definition from mgmt_cm_baseline_objects where object_type = ? and object_name = ? " +
        "and object_schema is null and baseline_guid = hextoraw(?) and first_version <= ? and last_version >= ?";
}
