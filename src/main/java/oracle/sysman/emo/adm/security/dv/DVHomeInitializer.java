/*
 * Fills home-page attributes for the vault option from the connected database: the instance and
 * host name, an option status, and then counts of enabled and disabled realms and command rules.
 * The status query decides how far the method goes. Not configured or not installed stops early
 * with the active counts set to UNKNOWN, and a missing status throws. Any other status goes on to
 * the four count queries. The last-updated time is stamped in the finally block, so it is set even
 * when a query fails.
 */
package oracle.sysman.emo.adm.security.dv;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DVHomeInitializer extends EMObjectInitializer
{
    private static DVHomeInitializer s_instance = null;
    private static final Category s_log = Category.getInstance("dv.DVHomeInitializer");

    /**
     * The version argument is ignored; every version gets the same shared instance.
     */
    public static EMObjectInitializer getInitializer(String p_dbVersion)
    {
        return getInstance();
    }

    public static DVHomeInitializer getInstance()
    {
        if (s_instance == null)
            s_instance = new DVHomeInitializer();
        
        return s_instance;
    }

    @Override
    public void initialize(Attributes p_attribute, EMConnection p_con) throws AdminObjectException
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        // Callers must pass DVHomeAttributes; any other type fails with ClassCastException before
        // any query runs.
        DVHomeAttributes attr = (DVHomeAttributes) p_attribute;

        if (p_con != null)
        {
            try
            {
                pstmt = p_con.prepareStatement("select instance_name,host_name from v$instance");
                rs = pstmt.executeQuery();
                // If several rows come back, the last row's values are kept; no row leaves both
                // fields unchanged.
                while (rs.next())
                {
                    attr.m_instanceName = rs.getString(1);
                    attr.m_host = rs.getString(2);
                }

                // pstmt and rs are reused for each query, so every pair is closed before the next
                // is prepared; the finally block closes only the last pair.
                JDBCUtil.close(pstmt, rs);

                // The CASE yields 1 or 0 for TRUE or FALSE when the first count is positive, -1 or
                // -2 when only the option row exists, and -4 otherwise; with no option row there
                // is no result row at all.
                pstmt = p_con.prepareStatement(
                    "select case when (((select count(*) from dba_users where username ='DVSYS' and user_id = 1279990)> 0))" +
                    "        then decode(value,'TRUE',1,'FALSE',0)" +
                    "      when (((select count(*) from v$option where parameter = 'Oracle Database Vault')> 0))" +
                    "        then decode(value,'TRUE',-1,'FALSE',-2)" +
                    "      else -4 end dv_status" +
                    " from v$option where parameter = 'Oracle Database Vault'");
                rs = pstmt.executeQuery();
                String dv_status = null;
                // -5 stands for "no row returned" and survives only when the option row is
                // missing.
                int status = -5;
                if (rs.next())
                {
                    // For example, value 'FALSE' with the first count at zero and the option row
                    // present gives -2, which maps to STATUS_NOT_INSTALLED.
                    status = rs.getInt(1);

                    if(status == 1)
                    {
                        //enabled
                        dv_status = "STATUS_ENABLED";
                    }
                    else if(status == 0)
                    {
                        //disabled
                        dv_status = "STATUS_DISABLED";
                    }
                    else if (status == -1)
                    {
                        // not configured
                        dv_status = "STATUS_NOT_CONFIGURED";
                    }
                    else if (status == -2)
                    {
                        // not installed
                        dv_status = "STATUS_NOT_INSTALLED";
                    }
                    else
                    {
                        // Any other code, including -4, maps to UNKNOWN.
                        dv_status = "UNKNOWN";
                    }
                    attr.m_status = dv_status;
                }

                JDBCUtil.close(pstmt, rs);

                if (s_log.isDebugEnabled())
                    s_log.debug("DVHomeInitializer : dv_status: " + attr.m_status + ", status: " + status);
                if (status == -1)
                {
                    // we cannot access the relevant data, since Database Vault is not configured
                    attr.m_activeRealmCount="UNKNOWN";
                    attr.m_activeCommandRuleCount="UNKNOWN";

                    // Returning still runs the finally block, so the time is stamped; the
                    // non-active counts keep their previous values.
                    return;
                }
                else if(status == -2)
                {
                    // we cannot access the relevant data, since Database Vault is not
                    // installed
                    attr.m_activeRealmCount="UNKNOWN";
                    attr.m_activeCommandRuleCount="UNKNOWN";

                    return;
                }
                else if(status == -3 || status == -5)
                {
                    // we cannot access the relevant data, since the status is
                    // unknown
                    attr.m_activeRealmCount="UNKNOWN";
                    attr.m_activeCommandRuleCount="UNKNOWN";

                    // For -5 the active counts are marked UNKNOWN before the throw.
                    throw new AdminObjectException("Unable to access data relative to Database Vault");
                }

                // count(*) without GROUP BY returns exactly one row, so each loop assigns once,
                // and the value is stored as a string.
                pstmt = p_con.prepareStatement("select count(*) from dvsys.dv$realm where enabled='Y'");
                rs = pstmt.executeQuery();
                while (rs.next())
                {
                    attr.m_activeRealmCount = rs.getString(1);
                }

                JDBCUtil.close(pstmt, rs);

                pstmt = p_con.prepareStatement("select count(*) from dvsys.dv$command_rule where enabled='Y'");
                rs = pstmt.executeQuery();
                while (rs.next())
                {
                    attr.m_activeCommandRuleCount = rs.getString(1);
                }

                JDBCUtil.close(pstmt, rs);

                pstmt = p_con.prepareStatement("select count(*) from dvsys.dv$realm where enabled='N'");
                rs = pstmt.executeQuery();
                while (rs.next())
                {
                    attr.m_nonActiveRealmCount = rs.getString(1);
                }

                JDBCUtil.close(pstmt, rs);

                pstmt = p_con.prepareStatement("select count(*) from dvsys.dv$command_rule where enabled='N'");
                rs = pstmt.executeQuery();
                while (rs.next())
                {
                    attr.m_nonActiveCommandRuleCount = rs.getString(1);
                }

                JDBCUtil.close(pstmt, rs);
            }
            catch (SQLException e)
            {
                // Only the driver's message is kept; the finally block still stamps the time and
                // closes the open pair.
                throw new AdminObjectException(e.getMessage());
            }
            finally
            {
                attr.m_lastUpdatedTime = System.currentTimeMillis();
                JDBCUtil.close(pstmt, rs);
            }
        }
        else
        {
            // A null connection throws with no message and leaves attr untouched, because the
            // finally block belongs to the try inside the other branch.
            throw new AdminObjectException();
        }
    }
}
