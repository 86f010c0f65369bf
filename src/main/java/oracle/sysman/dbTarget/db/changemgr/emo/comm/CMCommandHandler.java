package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.io.IOException;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import java.util.zip.InflaterInputStream;

import oracle.cabo.ui.data.DataObject;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMProcessor;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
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
        return readObjectDocument(repConn, noSchema ? s_getBLObjNoSchema : s_getBLObj, noSchema,
                                  guid, version, schema, name, type);
    }

    /**
     * The stored difference document of a compared object (a comparison's or synchronization's
     * version), or null when the version holds no such object.
     */
    public static Document getDiffObject(Connection repConn, SpecType specType, String guid,
                                         int version, String schema, String name, int type)
        throws SQLException, IOException
    {
        boolean noSchema = (schema == null || schema.length() == 0 ||
                            "null".equalsIgnoreCase(schema));
        String sql;
        if (SpecType.SYNCHRONIZATIONS.equals(specType))
            sql = noSchema ? s_getSynchDiffNoSchema : s_getSynchDiff;
        else
            sql = noSchema ? s_getCompDiffNoSchema : s_getCompDiff;
        return readObjectDocument(repConn, sql, noSchema, guid, version, schema, name, type);
    }

    /**
     * Runs one of the object document queries (bound: type, name, the schema unless noSchema,
     * guid, version twice) and gives its first row's zlib-compressed document, or null when there
     * is no row or no document.
     */
    private static Document readObjectDocument(Connection repConn, String sql, boolean noSchema,
                                               String guid, int version, String schema,
                                               String name, int type)
        throws SQLException, IOException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = repConn.prepareStatement(sql);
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
            // The definitions and differences are kept zlib-compressed.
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

    /**
     * Creates a scope spec: its object types and flags (grants, all schemas but the listed ones,
     * initialization parameters, plus the given flags), and its names: the schemas, the objects
     * (by type, schema and name) and the name prefixes. Returns its guid.
     */
    public String createScopeSpec(Connection repConn, boolean objectMode, int typeCode, boolean grant,
                                  boolean includeAll, int flags, boolean initOra, String[] schemas,
                                  CMObj[] objects, String[] prefixes)
        throws SQLException
    {
        String ssGuid = newGuid();
        int ssFlags = flags;
        if (grant)
            ssFlags |= CMProcessor.INCLUDE_GRANTS;
        if (includeAll)
            ssFlags |= CMProcessor.INCLUDE_ALL_SCHEMAS;
        if (initOra)
            ssFlags |= CMProcessor.INCLUDE_INIT_PARAMS;

        PreparedStatement stmt = null;
        try
        {
            stmt = repConn.prepareStatement(s_insertScopeSpec);
            stmt.setString(1, ssGuid);
            stmt.setInt(2, typeCode);
            stmt.setInt(3, ssFlags);
            stmt.executeUpdate();
            JDBCUtil.close(stmt);

            stmt = repConn.prepareStatement(s_insertScopeSpecName);
            for (int i = 0; !objectMode && schemas != null && i < schemas.length; i++)
                _addName(stmt, ssGuid, CMProcessor.SCHEMA_MATCH, null, schemas[i]);
            for (int i = 0; objectMode && objects != null && i < objects.length; i++)
                _addName(stmt, ssGuid, objects[i].getType(), objects[i].getSchema(), objects[i].getName());
            for (int i = 0; prefixes != null && i < prefixes.length; i++)
                _addName(stmt, ssGuid, CMProcessor.NAME_PATTERN_MATCH, null, prefixes[i]);
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
        return ssGuid;
    }

    private static void _addName(PreparedStatement stmt, String ssGuid, int match, String schema, String name)
        throws SQLException
    {
        stmt.setString(1, ssGuid);
        stmt.setInt(2, match);
        stmt.setString(3, schema);
        stmt.setString(4, name);
        stmt.executeUpdate();
    }

    /**
     * Creates the baseline that a capture job fills: its name, owner, scope spec, description and
     * the database (by its target guid) it is captured from. Returns its guid.
     */
    public String createBaselineBeforeCapture(Connection repConn, String name, String owner, String ssGuid,
                                              String targetGuid, String description)
        throws SQLException
    {
        String blGuid = newGuid();
        PreparedStatement stmt = null;
        try
        {
            stmt = repConn.prepareStatement(s_insertBaseline);
            stmt.setString(1, blGuid);
            stmt.setString(2, name == null ? null : name.trim());
            stmt.setString(3, owner);
            stmt.setString(4, ssGuid);
            stmt.setString(5, description);
            stmt.setString(6, targetGuid);
            if (stmt.executeUpdate() != 1)
                throw new SQLException("No target of guid " + targetGuid);
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
        return blGuid;
    }

    /**
     * Creates a comparison of two sources (type, id and version each; a database has version 0)
     * over a scope spec, with its schema map (rows "schema1" -> "schema2"; rows with an empty side
     * are left out). Returns its guid.
     */
    public String createComparison(Connection repConn, String name, String owner, String description,
                                   String ssGuid, String leftType, String leftId, int leftVersion,
                                   String rightType, String rightId, int rightVersion,
                                   GenDataObjectList schemaMap)
        throws SQLException
    {
        String guid = newGuid();
        PreparedStatement stmt = null;
        try
        {
            stmt = repConn.prepareStatement(s_insertComparison);
            int k = 1;
            stmt.setString(k++, guid);
            stmt.setString(k++, name == null ? null : name.trim());
            stmt.setString(k++, owner);
            stmt.setString(k++, ssGuid);
            stmt.setString(k++, description);
            stmt.setString(k++, leftType);
            stmt.setString(k++, leftId);
            stmt.setInt(k++, leftVersion);
            stmt.setString(k++, leftId);
            stmt.setString(k++, leftId);
            stmt.setString(k++, rightType);
            stmt.setString(k++, rightId);
            stmt.setInt(k++, rightVersion);
            stmt.setString(k++, rightId);
            stmt.setString(k++, rightId);
            stmt.executeUpdate();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
        _insertSchemaMap(repConn, guid, schemaMap);
        return guid;
    }

    /** Inserts the schema map of a comparison or synchronization (rows with an empty side left out). */
    private static void _insertSchemaMap(Connection repConn, String guid, GenDataObjectList schemaMap)
        throws SQLException
    {
        PreparedStatement stmt = null;
        try
        {
            stmt = repConn.prepareStatement(s_insertSchemaMap);
            for (int i = 0; schemaMap != null && i < schemaMap.getMax(); i++)
            {
                DataObject d = schemaMap.getActualItem(i);
                if (d == null)
                    continue;
                String left = (String)d.selectValue(null, "schema1");
                String right = (String)d.selectValue(null, "schema2");
                if (left == null || right == null || left.trim().length() == 0 || right.trim().length() == 0)
                    continue;
                stmt.setString(1, guid);
                stmt.setString(2, left.trim());
                stmt.setString(3, right.trim());
                stmt.executeUpdate();
            }
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    /**
     * Creates a synchronization of a source (type "D" for a database or a baseline, its id and
     * version; a database has version 0) into a destination database (by its target guid) over a
     * scope spec, with its schema map (rows "schema1" -> "schema2"; rows with an empty side are
     * left out). Returns its guid.
     */
    public String createSynchronization(Connection repConn, String name, String owner, String description,
                                        String ssGuid, String sourceType, String sourceId, int sourceVersion,
                                        String destinationId, GenDataObjectList schemaMap)
        throws SQLException
    {
        String guid = newGuid();
        PreparedStatement stmt = null;
        try
        {
            stmt = repConn.prepareStatement(s_insertSynchronization);
            int k = 1;
            stmt.setString(k++, guid);
            stmt.setString(k++, name == null ? null : name.trim());
            stmt.setString(k++, owner);
            stmt.setString(k++, ssGuid);
            stmt.setString(k++, description);
            stmt.setString(k++, sourceType);
            stmt.setString(k++, sourceId);
            stmt.setInt(k++, sourceVersion);
            stmt.setString(k++, destinationId);
            stmt.executeUpdate();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
        _insertSchemaMap(repConn, guid, schemaMap);
        return guid;
    }

    /**
     * The number of a baseline's relative version (CMUIUtils.LATEST_VERSION, LATEST_MINUS_ONE_VERSION):
     * the latest good version or the one before it. Any other version, and one that cannot be
     * resolved, is returned as given.
     */
    public static int resolveDynVersion(HttpServletRequest request, ServletContext context, String guid,
                                        int version)
    {
        if (!CMUIUtils.isRelativeVersion(version) || guid == null)
            return version;
        Connection repConn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            repConn = CMDBUtils.getRepConnection(request, context);
            stmt = repConn.prepareStatement(s_getGoodVersions);
            stmt.setString(1, guid);
            rs = stmt.executeQuery();
            // LATEST_VERSION (0) is the first row, LATEST_MINUS_ONE_VERSION (-1) the second
            int skip = -version;
            while (rs.next())
            {
                if (skip-- == 0)
                    return rs.getInt(1);
            }
        }
        catch (SQLException e)
        {
            // unresolved: the version is returned as given
        }
        finally
        {
            JDBCUtil.close(repConn, stmt, rs);
        }
        return version;
    }

    /**
     * Whether the console user may remove the baseline, comparison or synchronization (type "B",
     * "C" or "S"): its owner or a super user may.
     */
    public static boolean canRemove(PageInfo pageInfo, String guid, String type)
    {
        return isOwnerOrSuperUser(pageInfo.getServletRequest(), pageInfo.getServletContext(), guid, type);
    }

    /** Whether the console user may create a new version of it: its owner or a super user may. */
    public static boolean canCreateNewVersion(PageInfo pageInfo, String guid, String type)
    {
        return isOwnerOrSuperUser(pageInfo.getServletRequest(), pageInfo.getServletContext(), guid, type);
    }

    /** Whether the console user may see the objects of its version: its owner or a super user may. */
    public static boolean canViewMetadata(HttpServletRequest request, ServletContext context, String guid,
                                          int version, String type)
    {
        return isOwnerOrSuperUser(request, context, guid, type);
    }

    private static boolean isOwnerOrSuperUser(HttpServletRequest request, ServletContext context,
                                              String guid, String type)
    {
        String sql;
        if ("B".equals(type))
            sql = s_getBaselineOwner;
        else if ("C".equals(type))
            sql = s_getComparisonOwner;
        else if ("S".equals(type))
            sql = s_getSynchOwner;
        else
            return false;
        String user = LoginUtil.getUserName(request);
        if (guid == null || user == null)
            return false;

        Connection repConn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            repConn = CMDBUtils.getRepConnection(request, context);
            stmt = repConn.prepareStatement(sql);
            stmt.setString(1, guid);
            rs = stmt.executeQuery();
            if (rs.next() && user.equalsIgnoreCase(rs.getString(1)))
                return true;
            JDBCUtil.close(stmt, rs);
            stmt = null;
            rs = null;

            stmt = repConn.prepareStatement(s_isSuperUser);
            stmt.setString(1, user);
            rs = stmt.executeQuery();
            return rs.next() && rs.getInt(1) == 1;
        }
        catch (SQLException e)
        {
            return false;
        }
        finally
        {
            JDBCUtil.close(repConn, stmt, rs);
        }
    }

    /** Removes the baseline with its versions. */
    public void removeBaseline(Connection repConn, String guid) throws SQLException
    {
        _call(repConn, s_removeBaseline, guid);
    }

    /** Removes the comparison with its versions. */
    public void removeComparison(Connection repConn, String guid) throws SQLException
    {
        _call(repConn, s_removeComparison, guid);
    }

    /** Removes the synchronization with its versions. */
    public void removeSynchronization(Connection repConn, String guid) throws SQLException
    {
        _call(repConn, s_removeSynchronization, guid);
    }

    private static void _call(Connection repConn, String sql, String guid) throws SQLException
    {
        CallableStatement call = null;
        try
        {
            call = repConn.prepareCall(sql);
            call.setString(1, guid);
            call.execute();
        }
        finally
        {
            JDBCUtil.close(call);
        }
    }

    /** Whether the version of the baseline, comparison or synchronization is still there. */
    public static boolean versionExists(HttpServletRequest request, ServletContext context, String guid,
                                        int version, SpecType specType)
    {
        return versionFound(request, context, guid, version, specType, false, "");
    }

    /**
     * Whether the version was completed (status OK); a synchronization version, whose steps keep
     * their own state, counts as soon as it is there.
     */
    public static boolean isVersionOK(HttpServletRequest request, ServletContext context, String guid,
                                      int version, SpecType specType)
    {
        return versionFound(request, context, guid, version, specType, true, "");
    }

    private static boolean versionFound(HttpServletRequest request, ServletContext context, String guid,
                                        int version, SpecType specType, boolean ok, String condition)
    {
        String sql;
        if (SpecType.BASELINES.equals(specType))
        {
            sql = ok ? s_baselineVersionOK : s_baselineVersionExists;
            version = resolveDynVersion(request, context, guid, version);
        }
        else if (SpecType.COMPARISONS.equals(specType))
            sql = ok ? s_comparisonVersionOK : s_comparisonVersionExists;
        else if (SpecType.SYNCHRONIZATIONS.equals(specType))
            sql = s_synchVersionExists;
        else
            return false;

        Connection repConn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            repConn = CMDBUtils.getRepConnection(request, context);
            stmt = repConn.prepareStatement(sql + condition);
            stmt.setString(1, guid);
            stmt.setInt(2, version);
            rs = stmt.executeQuery();
            return rs.next();
        }
        catch (SQLException e)
        {
            return false;
        }
        finally
        {
            JDBCUtil.close(repConn, stmt, rs);
        }
    }

    /**
     * Whether the version of the synchronization (or baseline, comparison) is there and has the
     * job execution that made it; false if it cannot be read.
     */
    public static boolean versionJobExists(HttpServletRequest request, ServletContext context, String guid,
                                           int version, SpecType specType)
    {
        return versionFound(request, context, guid, version, specType, false,
                            " and job_execution_id is not null");
    }

    private static String newGuid()
    {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    private static final String s_getBaselineOwner =
        "select baseline_owner from mgmt_cm_baselines where baseline_guid = hextoraw(?)";
    private static final String s_getComparisonOwner =
        "select comparison_owner from mgmt_cm_comparisons where comparison_guid = hextoraw(?)";
    private static final String s_getSynchOwner =
        "select synch_owner from mgmt_cm_synchronizations where synch_guid = hextoraw(?)";
    private static final String s_isSuperUser =
        "select mgmt_user.has_priv(?, 'SUPER_USER') from dual";
    private static final String s_removeBaseline = "begin mgmt_cm.remove_baseline(hextoraw(?)); end;";
    private static final String s_removeComparison = "begin mgmt_cm.remove_comparison(hextoraw(?)); end;";
    private static final String s_removeSynchronization =
        "begin mgmt_cm.remove_synchronization(hextoraw(?)); end;";
    private static final String s_baselineVersionExists =
        "select 1 from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?) and baseline_version = ?";
    private static final String s_baselineVersionOK = s_baselineVersionExists + " and version_status = 'OK'";
    private static final String s_comparisonVersionExists =
        "select 1 from mgmt_cm_comparison_versions where comparison_guid = hextoraw(?) and comparison_version = ?";
    private static final String s_comparisonVersionOK = s_comparisonVersionExists + " and version_status = 'OK'";
    private static final String s_synchVersionExists =
        "select 1 from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version = ?";
    private static final String s_insertComparison =
        "insert into mgmt_cm_comparisons (comparison_guid, comparison_name, comparison_owner, comparison_ss, " +
        "description, left_type, left_id, left_version, left_name, right_type, right_id, right_version, right_name) " +
        "values (hextoraw(?), ?, ?, hextoraw(?), ?, ?, ?, ?, " +
        "coalesce((select target_name from mgmt_targets where target_guid = hextoraw(?)), " +
        "(select baseline_name from mgmt_cm_baselines where baseline_guid = hextoraw(?))), ?, ?, ?, " +
        "coalesce((select target_name from mgmt_targets where target_guid = hextoraw(?)), " +
        "(select baseline_name from mgmt_cm_baselines where baseline_guid = hextoraw(?))))";
    private static final String s_insertSynchronization =
        "insert into mgmt_cm_synchronizations (synch_guid, synch_name, synch_owner, synch_ss, description, " +
        "source_type, source_id, source_version, target_id) " +
        "values (hextoraw(?), ?, ?, hextoraw(?), ?, ?, ?, ?, ?)";
    private static final String s_insertSchemaMap =
        "insert into mgmt_cm_schema_maps (owner_id, left_schema, right_schema) values (hextoraw(?), ?, ?)";
    private static final String s_getGoodVersions =
        "select baseline_version from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?) " +
        "and version_status = 'OK' order by baseline_version desc";
    private static final String s_insertScopeSpec =
        "insert into mgmt_cm_scopespecs (ss_guid, object_types, flags) values (hextoraw(?), ?, ?)";
    private static final String s_insertScopeSpecName =
        "insert into mgmt_cm_scopespec_names (ss_guid, match_types, schema, name) values (hextoraw(?), ?, ?, ?)";
    private static final String s_insertBaseline =
        "insert into mgmt_cm_baselines (baseline_guid, baseline_name, baseline_owner, baseline_ss, description, " +
        "source_name, temp_bl) select hextoraw(?), ?, ?, hextoraw(?), ?, t.target_name, 0 from mgmt_targets t " +
        "where t.target_guid = hextoraw(?)";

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
    private static final String s_getCompDiff =
        "select differences from mgmt_cm_comparison_objects where object_type = ? and object_name = ? " +
        "and object_schema = ? and comparison_guid = hextoraw(?) and first_version <= ? and last_version >= ?";
    private static final String s_getCompDiffNoSchema =
        "select differences from mgmt_cm_comparison_objects where object_type = ? and object_name = ? " +
        "and object_schema is null and comparison_guid = hextoraw(?) and first_version <= ? and last_version >= ?";
    private static final String s_getSynchDiff =
        "select differences from mgmt_cm_synch_objects where object_type = ? and object_name = ? " +
        "and object_schema = ? and synch_guid = hextoraw(?) and first_version <= ? and last_version >= ?";
    private static final String s_getSynchDiffNoSchema =
        "select differences from mgmt_cm_synch_objects where object_type = ? and object_name = ? " +
        "and object_schema is null and synch_guid = hextoraw(?) and first_version <= ? and last_version >= ?";
    private static final String s_getBLObjNoSchema =
        "select definition from mgmt_cm_baseline_objects where object_type = ? and object_name = ? " +
        "and object_schema is null and baseline_guid = hextoraw(?) and first_version <= ? and last_version >= ?";
}
