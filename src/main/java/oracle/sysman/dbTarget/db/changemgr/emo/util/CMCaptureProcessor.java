/*
 * Captures one new version of a baseline from a source database into the repository. process()
 * first lets the superclass create the version, then reads the definitions of each object type in
 * scope through metadata handles on the source connection, and then the initialization parameters
 * if they are in scope. Everything is committed once at the end. Whatever happens, the version is
 * then marked OK or BAD in a separate commit. reportParseResult stores one definition at a time:
 * it either extends the previous version's row when the hash key matches, or inserts a new row
 * holding the zlib-compressed XML. Parameters are handled the same way, but matched on their
 * value.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;

import javax.servlet.ServletContext;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Captures a new version of a baseline: the definitions (full XML, kept zlib-compressed with the
 * hash key of their DDL) of the objects in the baseline's scope, read from the source database
 * through its metadata handles, and its initialization parameters when the scope includes them.
 * An object or parameter unchanged since the previous good version keeps its row, whose version
 * range is extended; a new or changed one gets a row of its own. The version ends OK, or BAD when
 * the capture failed. It runs in the capture job, or on a thread (Runnable) for the temporary and
 * relative baselines of a comparison.
 */
public class CMCaptureProcessor extends CMProcessor implements Runnable
{
    /**
     * Definitions and parameters are read through this connection, and all rows are written
     * through the repository connection. The temporary name table is set up only when this is an
     * EMConnection.
     */
    private final Connection m_srcConn;

    public CMCaptureProcessor(String baselineID, String execID, Connection reposConn,
                              Connection srcConn, ServletContext context, Locale locale)
    {
        super(baselineID, execID, reposConn, context, locale);
        m_srcConn = srcConn;
    }

    /** Captures on its own thread; a failure is handed to the job. */
    public void run()
    {
        try
        {
            // run() cannot throw checked exceptions, so any failure of process() is logged at
            // debug level and handed to fail().
            process();
        }
        catch (Exception e)
        {
            if (s_log.isDebugEnabled())
                s_log.debug("capture of baseline " + getCMObjectID() + ": " + e.getMessage(), e);
            fail(e);
        }
    }

    public void process() throws SQLException, Exception
    {
        // This return comes before the try block, so no rollback or status update runs when the
        // memory check fails.
        if (!checkRequiredMemory())
            return;

        Connection repConn = getReposConnection();
        // These flags decide the status written in the finally block; committed becomes true only
        // after the single commit succeeds.
        boolean committed = false;
        boolean exceptionThrown = false;
        try
        {
            // a new version, its execution and date, the scope spec
            super.process();
            // Returning here still runs the finally block: nothing is committed, so it rolls back
            // and marks the version BAD if a version number was assigned.
            if (hasFailed())
                return;

            captureDefinitions();
            if (getIncludeInitParams())
                captureInitParams();

            // A single commit covers every definition and parameter, so a capture that stops
            // halfway leaves none of its rows.
            repConn.commit();
            committed = true;
        }
        catch (SQLException e)
        {
            // The exception is rethrown unchanged; the flag only makes sure the status becomes
            // BAD.
            exceptionThrown = true;
            throw e;
        }
        catch (Exception e)
        {
            exceptionThrown = true;
            throw e;
        }
        finally
        {
            // The rollback has to come before the status update, because that update's commit
            // would otherwise also commit the partial capture rows.
            if (!committed)
                JDBCUtil.forceTransactionRollback(repConn);

            // A version of 0 or less means no version row was created, so there is no status to
            // set.
            if (getVersion() > 0)
            {
                PreparedStatement stmt = null;
                try
                {
                    stmt = repConn.prepareStatement(s_setVersionStatus);
                    // For example, if the commit succeeded but hasFailed() is true, the version is
                    // marked BAD; it is marked OK only when it was committed, did not fail and
                    // threw nothing.
                    stmt.setString(1, (!committed || hasFailed() || exceptionThrown) ? "BAD" : "OK");
                    stmt.setString(2, getCMObjectID());
                    stmt.setInt(3, getVersion());
                    stmt.executeUpdate();
                    repConn.commit();
                }
                finally
                {
                    JDBCUtil.close(stmt);
                }
            }

            // This uses the same condition under which captureDefinitions set up the temporary
            // name table.
            if (getObjectMode() && m_srcConn instanceof EMConnection)
                cleanupObjsGTT((EMConnection)m_srcConn);
        }
    }

    /** Opens a metadata handle for each type in scope and parses what it returns. */
    private void captureDefinitions() throws SQLException
    {
        // Bit t of the mask marks type code t as in scope; for example, type code 3 is captured
        // only when the mask has the bit for 8 set.
        int typemask = getTypemask();
        if (getObjectMode() && m_srcConn instanceof EMConnection)
            initObjsGTT((EMConnection)m_srcConn);
        try
        {
            for (int t = FIRST_TYPECODE; t <= LAST_TYPECODE; t++)
            {
                if ((typemask & (1 << t)) == 0)
                    continue;

                String tName = intTypeToMDAPIType(t);
                // Materialized view logs are filtered by the schema of their master table, so they
                // get their own handle or handles.
                if (t == MVIEW_LOG_MATCH)
                {
                    captureMVLogs(tName);
                    continue;
                }

                // Each type gets a new handler on the source connection, with its own handle,
                // count and date format.
                CMMDCommandHandler mdHandler = new CMMDCommandHandler(m_srcConn);
                mdHandler.openNewHandleForType(tName);
                mdHandler.setCount();
                mdHandler.setNLSDateFormat();

                boolean schemaType = SpecListDescriptors.isSchemaType(t);
                if (schemaType)
                {
                    // In object mode, only the (owner, name) pairs that MGMT$CM_SSNAMES_GTT lists
                    // for this object type are fetched. Otherwise the schema expression decides
                    // which schemas are fetched.
                    if (getObjectMode())
                        mdHandler.setFilter("CUSTOM_FILTER",
                            "(KU$.SCHEMA_OBJ.OWNER_NAME, KU$.SCHEMA_OBJ.NAME) IN (SELECT SCHEMA, NAME " +
                            "FROM MGMT$CM_SSNAMES_GTT WHERE OBJECT_TYPE = '" + intTypeToObjType(t) + "')");
                    else
                        mdHandler.setSchemaFilter(getSchemaExpr());
                    // Name patterns are applied here only to materialized views and database
                    // links, and only outside object mode.
                    if (!getObjectMode() && patternsUsed())
                    {
                        if (t == MVIEW_MATCH)
                            mdHandler.setFilter("CUSTOM_FILTER", getPatternClause("ku$.mview.vname"));
                        else if (t == DBLINK_MATCH)
                            mdHandler.setFilter("CUSTOM_FILTER", getPatternClause("ku$.name"));
                    }
                }
                else if (getObjectMode())
                {
                    // Types without a schema are matched on their name alone against the temporary
                    // table.
                    mdHandler.setFilter("CUSTOM_FILTER",
                        "KU$.NAME IN (SELECT NAME FROM MGMT$CM_SSNAMES_GTT WHERE OBJECT_TYPE = '"
                        + intTypeToObjType(t) + "')");
                }

                // PUBLIC is captured with the users, the other roles with the roles
                if (t == ROLE_MATCH)
                    mdHandler.setFilter("NAME_EXPR", "NOT IN ('PUBLIC', '_NEXT_USER')");

                fetchAndParseDefs(m_srcConn, mdHandler.getHandle(), schemaType, tName, SCHEMA_MODE);

                // PUBLIC is fetched right after the users, because the role filter above excludes
                // it.
                if (t == USER_MATCH)
                    fetchPublic(m_srcConn, SCHEMA_MODE);
            }
        }
        finally
        {
            // The CLOB statements are closed even when a fetch or parse throws.
            closeClobStmts();
        }
    }

    /** The schemas whose objects are captured: the listed ones, all but them, or all. */
    private String getSchemaExpr()
    {
        // If the list is "('A','B')" and include-all is off, the result is "IN ('A','B')".
        String list = getSchemaList();
        if (!getIncludeAllMode())
            return "IN " + (list == null ? "('')" : list);
        // With include-all on, the listed schemas are excluded ("NOT IN ('A','B')"); with no list,
        // the result is "LIKE '%'", which matches every schema.
        return (list == null) ? "LIKE '%'" : "NOT IN " + list;
    }

    /** Materialized view logs are found by the schema of their master table. */
    private void captureMVLogs(String tName) throws SQLException
    {
        CMMDCommandHandler mdHandler = new CMMDCommandHandler(m_srcConn);
        mdHandler.setNLSDateFormat();
        String patternFilter = patternsUsed() ? getPatternClause("ku$.mviewlog.master") : null;

        // A single handle is used for include-all mode, object mode, or when there is no schema
        // set; otherwise each schema in the set gets a handle of its own.
        if (getIncludeAllMode() || getObjectMode() || getSchemaHashSet() == null)
        {
            mdHandler.openNewHandleForType(tName);
            // A scope spec names a log by its log table; the handle is filtered by its master.
            if (getObjectMode())
                mdHandler.setFilter("CUSTOM_FILTER",
                    "(KU$.BASE_OBJ.OWNER_NAME, KU$.BASE_OBJ.NAME) IN (SELECT l.log_owner, l.master " +
                    "FROM dba_mview_logs l, MGMT$CM_SSNAMES_GTT t WHERE l.log_owner = t.schema " +
                    "AND l.log_table = t.name AND t.object_type = '" + intTypeToObjType(MVIEW_LOG_MATCH) + "')");
            else if (!getIncludeAllMode() || getSchemaList() != null)
                mdHandler.setFilter("CUSTOM_FILTER", "KU$.BASE_OBJ.OWNER_NAME " + getSchemaExpr());
            if (patternFilter != null)
                mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
            mdHandler.setCount();
            fetchAndParseDefs(m_srcConn, mdHandler.getHandle(), true, tName, SCHEMA_MODE);
            return;
        }

        // Each schema's logs are opened, filtered by BASE_OBJECT_SCHEMA and fetched on their own,
        // one after another.
        for (Iterator it = getSchemaHashSet().iterator(); it.hasNext();)
        {
            mdHandler.openNewHandleForType(tName);
            mdHandler.setFilter("BASE_OBJECT_SCHEMA", (String)it.next());
            if (patternFilter != null)
                mdHandler.setFilter("CUSTOM_FILTER", patternFilter);
            mdHandler.setCount();
            fetchAndParseDefs(m_srcConn, mdHandler.getHandle(), true, tName, SCHEMA_MODE);
        }
    }

    /**
     * One parsed definition: kept in the new version, by extending its previous row when its DDL
     * (hash key) did not change.
     */
    void reportParseResult(int flag, int type, String schema, String name, Timestamp lastDDL,
                           String hashKey, String rowXML, String extra) throws SQLException
    {
        // A definition without a name is dropped without being stored.
        if (name == null)
            return;
        Connection repConn = getReposConnection();
        PreparedStatement stmt = null;
        try
        {
            // Extension is attempted only when a previous version exists and a hash key is known;
            // a definition with a null hash key always gets a new row.
            if (!isFirstVersion() && hashKey != null)
            {
                // Objects without a schema need the "is null" form, because "object_schema = ?"
                // with a null bind matches no row.
                stmt = repConn.prepareStatement(schema == null ? s_extendObjNoSchema : s_extendObj);
                int k = 1;
                stmt.setInt(k++, getVersion());
                stmt.setString(k++, getCMObjectID());
                stmt.setInt(k++, type);
                stmt.setString(k++, name);
                if (schema != null)
                    stmt.setString(k++, schema);
                // Only a row that ended at the previous version with the same hash is extended.
                // For example, with previous version 4 and new version 5, a row covering 2 to 4
                // becomes 2 to 5.
                stmt.setInt(k++, getPreviousVersion());
                stmt.setString(k++, hashKey);
                int n = stmt.executeUpdate();
                JDBCUtil.close(stmt);
                stmt = null;
                // A count of zero means the object is new or its DDL changed, so a new row is
                // inserted instead.
                if (n > 0)
                    return;
            }

            stmt = repConn.prepareStatement(s_insertObj);
            stmt.setString(1, getCMObjectID());
            stmt.setInt(2, type);
            stmt.setString(3, schema);
            stmt.setString(4, name);
            // The new row both starts and ends at this version; later captures may extend its last
            // version.
            stmt.setInt(5, getVersion());
            stmt.setInt(6, getVersion());
            stmt.setString(7, hashKey);
            stmt.setTimestamp(8, lastDDL);
            stmt.setBytes(9, compress(rowXML));
            stmt.executeUpdate();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    /** The source's initialization parameters, kept like the definitions. */
    private void captureInitParams() throws SQLException
    {
        Connection repConn = getReposConnection();
        PreparedStatement src = null;
        ResultSet rs = null;
        PreparedStatement extend = null;
        PreparedStatement insert = null;
        try
        {
            src = m_srcConn.prepareStatement(getInitParamsSQL());
            rs = src.executeQuery();
            extend = repConn.prepareStatement(s_extendInitParam);
            insert = repConn.prepareStatement(s_insertInitParam);
            while (rs.next())
            {
                String pName = rs.getString(1);
                String pValue = rs.getString(2);
                // The previous row is matched on both name and value, so a changed value ends the
                // old range and starts a new row.
                if (!isFirstVersion())
                {
                    extend.setInt(1, getVersion());
                    extend.setString(2, getCMObjectID());
                    extend.setString(3, pName);
                    extend.setInt(4, getPreviousVersion());
                    extend.setString(5, pValue);
                    // The value is bound twice so that a null value matches a null stored value
                    // through the "is null" clause of the statement.
                    extend.setString(6, pValue);
                    if (extend.executeUpdate() > 0)
                        continue;
                }
                insert.setString(1, getCMObjectID());
                insert.setString(2, pName);
                insert.setString(3, pValue);
                insert.setInt(4, getVersion());
                insert.setInt(5, getVersion());
                insert.executeUpdate();
            }
        }
        finally
        {
            JDBCUtil.close(src, rs);
            JDBCUtil.close(extend);
            JDBCUtil.close(insert);
        }
    }

    /** The definition as it is kept: zlib-compressed (CMCommandHandler reads it back). */
    private static byte[] compress(String text) throws SQLException
    {
        // A null definition is stored as null.
        if (text == null)
            return null;
        try
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DeflaterOutputStream out = new DeflaterOutputStream(bos);
            // The text is encoded as UTF-8 before deflating, and DeflaterOutputStream writes the
            // zlib format.
            out.write(text.getBytes("UTF-8"));
            out.close();
            return bos.toByteArray();
        }
        catch (IOException e)
        {
            // An IOException is rethrown as an SQLException, the only kind of exception
            // reportParseResult declares.
            throw new SQLException("definition not compressed: " + e.getMessage());
        }
    }

    // ---- the baseline version (as for the baseline's DDL generation)

    protected String getSSIDCall()
    { return CMGenDDLProcessor.s_getSSIDCall; }

    /**
     * The version statements are shared with CMGenDDLProcessor, since both work on the same
     * baseline version tables.
     */
    protected String getAddNewVersionCallSQL()
    { return CMGenDDLProcessor.s_addBaselineVersion; }

    protected String getGetPrevVersionSQL()
    { return CMGenDDLProcessor.s_getPrevVersion; }

    protected String getSetJobExecIdSQL()
    { return CMGenDDLProcessor.s_setBaselineExecutionID; }

    protected String getGetPrevExecIdSQL()
    { return CMGenDDLProcessor.s_getPrevExecIdSQL; }

    protected String getSetDateSQL()
    { return CMGenDDLProcessor.s_setCaptureDate; }

    /** A capture needs nothing beyond its scope spec. */
    protected void getInfo() throws SQLException
    {
    }

    /**
     * The status is set in its own update after the capture has been committed or rolled back.
     */
    private static final String s_setVersionStatus =
        "update mgmt_cm_baseline_versions set version_status = ? " +
        "where baseline_guid = hextoraw(?) and baseline_version = ?";
    private static final String s_extendObj =
        "update mgmt_cm_baseline_objects set last_version = ? where baseline_guid = hextoraw(?) " +
        "and object_type = ? and object_name = ? and object_schema = ? and last_version = ? and hash_value = ?";
    private static final String s_extendObjNoSchema =
        "update mgmt_cm_baseline_objects set last_version = ? where baseline_guid = hextoraw(?) " +
        "and object_type = ? and object_name = ? and object_schema is null and last_version = ? and hash_value = ?";
    private static final String s_insertObj =
        "insert into mgmt_cm_baseline_objects (baseline_guid, object_type, object_schema, object_name, " +
        "first_version, last_version, hash_value, last_ddl_time, definition) " +
        "values (hextoraw(?), ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * The second bind repeats the value so that a null parameter value can match a stored null.
     */
    private static final String s_extendInitParam =
        "update mgmt_cm_baseline_init_params set last_version = ? where baseline_guid = hextoraw(?) " +
        "and param_name = ? and last_version = ? and (param_value = ? or (param_value is null and ? is null))";
    private static final String s_insertInitParam =
        "insert into mgmt_cm_baseline_init_params (baseline_guid, param_name, param_value, first_version, " +
        "last_version) values (hextoraw(?), ?, ?, ?, ?)";

    private static final Category s_log = Category.getInstance(CMCaptureProcessor.class);
}
