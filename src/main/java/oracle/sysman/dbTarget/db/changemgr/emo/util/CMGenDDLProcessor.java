/*
 * Reads the grants of one user or role for one baseline version from the repository's baseline
 * tables and turns each row into a GRANT, ALTER USER or PL/SQL block string. The constructor fixes
 * the version and asks the base class for the scope specification. Callers then run the generate
 * methods they need in any order and read the collected list. Every query is built by prepare with
 * the same four bindings, so only rows whose version range covers this version are read. The
 * protected getters give the base class the baseline-version statements declared at the end.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;

import javax.servlet.ServletContext;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Generates the grant statements of a user or role kept in a baseline version (quotas, proxies,
 * consumer groups, system, role and object privileges), for the DDL page of a baseline object.
 * The grant mode comes from the baseline's scope specification.
 */
public class CMGenDDLProcessor extends CMProcessor
{
    /**
     * Shared by every generate method and never cleared, so running one generate method twice adds
     * its statements twice.
     */
    private final Vector m_grantDDLs = new Vector();

    public CMGenDDLProcessor(String guid, int version, ServletContext context, Connection repConn)
        throws SQLException
    {
        super(guid, null, repConn, context, null);
        // prepare binds getVersion() into every query, so the version set here selects the rows
        // that each later generate call reads.
        setVersion(version);
        getScopeSpecInfo();
    }

    /** The statements generated so far, in the order of the generate calls. */
    public Vector getGrantDDLs()
    {
        return m_grantDDLs;
    }

    public boolean getGrantMode()
    {
        // Exposes the base class's grant mode to callers of this processor.
        return super.getGrantMode();
    }

    /** ALTER USER ... QUOTA for each tablespace quota of the user (-1 is unlimited). */
    public void generateQuotaGrantsSQLs(String grantee) throws SQLException
    {
        ResultSet rs = null;
        PreparedStatement st = null;
        try
        {
            st = prepare(s_quotaGrantsSQL, grantee);
            rs = st.executeQuery();
            while (rs.next())
            {
                // For example, maxBytes 5242880 on tablespace T1 for grantee U1 gives ALTER USER
                // "U1" QUOTA 5242880 ON "T1", and -1 gives QUOTA UNLIMITED.
                long maxBytes = rs.getLong(2);
                m_grantDDLs.add("ALTER USER " + quote(grantee) + " QUOTA " +
                                (maxBytes == -1 ? "UNLIMITED" : String.valueOf(maxBytes)) +
                                " ON " + quote(rs.getString(1)));
            }
        }
        finally
        {
            JDBCUtil.close(st, rs);
        }
    }

    /** ALTER USER ... GRANT CONNECT THROUGH for each proxy of the user. */
    public void generateProxyGrantsSQLs(String grantee) throws SQLException
    {
        ResultSet rs = null;
        PreparedStatement st = null;
        try
        {
            st = prepare(s_proxyGrantsSQL, grantee);
            rs = st.executeQuery();
            // The query keeps only rows with direction 1, so each statement names a user that may
            // connect through this grantee.
            while (rs.next())
                m_grantDDLs.add("ALTER USER " + quote(grantee) + " GRANT CONNECT THROUGH " +
                                quote(rs.getString(1)));
        }
        finally
        {
            JDBCUtil.close(st, rs);
        }
    }

    /**
     * The switch privilege of each consumer group of the grantee (flag 1: grant option) and its
     * initial group (flag 2).
     */
    public void generateConsGroupsSQLs(String grantee) throws SQLException
    {
        ResultSet rs = null;
        PreparedStatement st = null;
        try
        {
            st = prepare(s_consGroupsSQL, grantee);
            rs = st.executeQuery();
            while (rs.next())
            {
                String group = rs.getString(1);
                // Flag 3 gives TRUE plus the initial-group block, flag 2 gives FALSE plus that
                // block, and flag 0 gives FALSE alone.
                int flag = rs.getInt(2);
                // Grantee and group are passed as string literals, not quoted identifiers, because
                // here they are values given to a PL/SQL procedure.
                m_grantDDLs.add("BEGIN DBMS_RESOURCE_MANAGER_PRIVS.GRANT_SWITCH_CONSUMER_GROUP(" +
                                literal(grantee) + ", " + literal(group) + ", " +
                                ((flag & 1) != 0 ? "TRUE" : "FALSE") + "); END;");
                if ((flag & 2) != 0)
                    m_grantDDLs.add("BEGIN DBMS_RESOURCE_MANAGER.SET_INITIAL_CONSUMER_GROUP(" +
                                    literal(grantee) + ", " + literal(group) + "); END;");
            }
        }
        finally
        {
            JDBCUtil.close(st, rs);
        }
    }

    /** GRANT of each system privilege (flag 1: with admin option). */
    public void generateSYSGrantsSQLs(String grantee) throws SQLException
    {
        generateGrants(s_sysGrantsSQL, grantee, false);
    }

    /** GRANT of each role (flag 1: with admin option). */
    public void generateRoleGrantsSQLs(String grantee) throws SQLException
    {
        generateGrants(s_roleGrantsSQL, grantee, true);
    }

    /**
     * System privilege names are written bare because they are keywords, while role names are
     * double-quoted like other identifiers.
     */
    private void generateGrants(String sql, String grantee, boolean quoteName) throws SQLException
    {
        ResultSet rs = null;
        PreparedStatement st = null;
        try
        {
            st = prepare(sql, grantee);
            rs = st.executeQuery();
            while (rs.next())
            {
                String priv = rs.getString(1);
                m_grantDDLs.add("GRANT " + (quoteName ? quote(priv) : priv) + " TO " +
                                quote(grantee) +
                                ((rs.getInt(2) & 1) != 0 ? " WITH ADMIN OPTION" : ""));
            }
        }
        finally
        {
            JDBCUtil.close(st, rs);
        }
    }

    /**
     * GRANT of each object privilege, on a column when one is named (flag 1: with grant option,
     * flag 2: with hierarchy option).
     */
    public void generateObjGrantsSQLs(String grantee) throws SQLException
    {
        ResultSet rs = null;
        PreparedStatement st = null;
        try
        {
            st = prepare(s_objGrantsSQL, grantee);
            rs = st.executeQuery();
            while (rs.next())
            {
                // A null column makes this a grant on the whole object. The query sorts null
                // columns first, so the whole-object grants of an object come before its column
                // grants.
                String col = rs.getString(3);
                int flag = rs.getInt(5);
                // Flag 3 gives "... TO "U1" WITH HIERARCHY OPTION WITH GRANT OPTION", with the
                // hierarchy clause always first. Flag 0 gives the bare grant.
                m_grantDDLs.add("GRANT " + rs.getString(4) +
                                (col != null ? " (" + quote(col) + ")" : "") +
                                " ON " + quote(rs.getString(1)) + "." + quote(rs.getString(2)) +
                                " TO " + quote(grantee) +
                                ((flag & 2) != 0 ? " WITH HIERARCHY OPTION" : "") +
                                ((flag & 1) != 0 ? " WITH GRANT OPTION" : ""));
            }
        }
        finally
        {
            JDBCUtil.close(st, rs);
        }
    }

    /**
     * Binds the placeholders of s_versionClause in their order: baseline guid, grantee, then the
     * version twice, for first_version <= v and last_version >= v. The caller owns the statement
     * and closes it.
     */
    private PreparedStatement prepare(String sql, String grantee) throws SQLException
    {
        PreparedStatement st = getReposConnection().prepareStatement(sql);
        st.setString(1, getCMObjectID());
        st.setString(2, grantee);
        st.setInt(3, getVersion());
        st.setInt(4, getVersion());
        return st;
    }

    /**
     * Double quotes keep the name's exact case in the generated statement.
     */
    private static String quote(String name)
    {
        return "\"" + name + "\"";
    }

    private static String literal(String s)
    {
        // Doubles each single quote, so A'B becomes 'A''B'.
        return "'" + s.replace("'", "''") + "'";
    }

    // ---- the baseline version this processor reads

    protected String getSSIDCall()
    {
        // These overrides give the base class the baseline-version statements declared below.
        return s_getSSIDCall;
    }

    protected String getAddNewVersionCallSQL()
    {
        return s_addBaselineVersion;
    }

    protected String getGetPrevVersionSQL()
    {
        return s_getPrevVersion;
    }

    protected String getSetJobExecIdSQL()
    {
        return s_setBaselineExecutionID;
    }

    protected String getGetPrevExecIdSQL()
    {
        return s_getPrevExecIdSQL;
    }

    protected String getSetDateSQL()
    {
        return s_setCaptureDate;
    }

    /**
     * This processor loads no object information, so the hook is left empty.
     */
    protected void getInfo() throws SQLException
    {
    }

    /** Grant generation parses no definitions. */
    void reportParseResult(int errorCode, int paramFlags, String schema, String objName,
                           Timestamp lastModified, String hashKey, String extra1, String extra2)
    {
    }

    static final String s_getSSIDCall =
        "begin ? := mgmt_cm.get_baseline_scope_spec(hextoraw(?)); end;";
    static final String s_addBaselineVersion =
        "begin ? := mgmt_cm.add_baseline_version(hextoraw(?)); end;";
    /**
     * Picks the newest earlier version whose status is OK; when there is none, max gives a null
     * row value.
     */
    static final String s_getPrevVersion =
        "select max(baseline_version) from mgmt_cm_baseline_versions " +
        "where baseline_guid = hextoraw(?) and baseline_version < ? and version_status = 'OK'";
    static final String s_setBaselineExecutionID =
        "begin mgmt_cm.set_baseline_execution_id(hextoraw(?), ?, ?); end;";
    /**
     * Unlike s_getPrevVersion, the inner max ignores the status, so the execution id comes from
     * the version just before, whatever its status.
     */
    static final String s_getPrevExecIdSQL =
        "select rawtohex(job_execution_id) from mgmt_cm_baseline_versions " +
        "where baseline_guid = hextoraw(?) and baseline_version = (select max(baseline_version) " +
        "from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?) and baseline_version < ?)";
    static final String s_setCaptureDate =
        "begin mgmt_cm.set_capture_date(hextoraw(?), ?, ?); end;";

    /**
     * A row applies to version v when first_version <= v <= last_version. For example, a row with
     * first 2 and last 5 is read for versions 2 through 5 only.
     */
    private static final String s_versionClause =
        "where baseline_guid = hextoraw(?) and grantee_name = ? " +
        "and first_version <= ? and last_version >= ? ";
    private static final String s_quotaGrantsSQL =
        "select tablespace, maxbytes from mgmt_cm_baseline_quotagrants " + s_versionClause +
        "order by 1";
    private static final String s_proxyGrantsSQL =
        "select proxy_user from mgmt_cm_baseline_proxygrants " + s_versionClause +
        "and direction = 1 order by 1";
    private static final String s_consGroupsSQL =
        "select cons_group, flag from mgmt_cm_baseline_cons_groups " + s_versionClause +
        "order by 1";
    private static final String s_sysGrantsSQL =
        "select privilege, flag from mgmt_cm_baseline_sysgrants " + s_versionClause +
        "order by 1";
    private static final String s_roleGrantsSQL =
        "select rolepriv, flag from mgmt_cm_baseline_rolegrants " + s_versionClause +
        "order by 1";
    private static final String s_objGrantsSQL =
        "select obj_owner, obj_name, col_name, privilege, flag from mgmt_cm_baseline_objgrants " +
        s_versionClause + "order by 1, 2, 3 nulls first, 4";
}
