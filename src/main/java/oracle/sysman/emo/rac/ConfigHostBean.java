/*
 * Holds the state shared by the screens that reconfigure the operating system when a node is
 * added, and builds the remote jobs those screens run. init loads the database target's EMD URL,
 * Oracle home, cluster, service and unique name from the repository, plus the list of pending
 * add-node alerts. The two exec-bean factories return anonymous ConfigHostExecBean subclasses that
 * build a Perl call from those fields and take the user name and password from the CredsBean. init
 * must run before setExecBeanInMap or getExecBean, because it creates the map. setCredentialBean
 * and setNodeName must be called before the exec beans are used.
 */
package oracle.sysman.emo.rac;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.rac.util.ConfigHostExecBean;
import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * bean to hold values between add node reconfiguration operating system screens.
 */
public class ConfigHostBean
{

    private String target; // database target name
    private String type; // database target type
    private String clusterName;
    private String returnUrl;
    private CredsBean creds;
    private String databaseEMDUrl;
    private String databaseHome;
    private String dbServiceName;
    private String dbUniqueName;
    /**
     * Keyed by each exec bean's getId value. It is null until init runs, and each init call
     * replaces it, which drops every bean registered before.
     */
    private HashMap<String, ConfigHostExecBean> execBeanMap; // exec bean id -> bean
    private String nodeName;
    private ArrayList<String> nodeList;
    private boolean removeAlert;

    public void init(Connection conn)
    {
        execBeanMap = new HashMap<String, ConfigHostExecBean>();
        initDBInfo(conn);
        initNodeList(conn);
    }

    private void initDBInfo(Connection conn)
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            // Returns one row per matching property, and each row repeats the target's emd_url.
            // The target name is bound from RacConstants.DBCONTROL_DBTARGET_NAME rather than from
            // the target field.
            stmt =
                conn.prepareStatement("select tgt.emd_url, tprop.property_name, tprop.property_value "
                    + "from mgmt_targets tgt, mgmt_target_properties tprop "
                    + "where tgt.target_guid=tprop.target_guid "
                    + "and tgt.target_name=? and tgt.target_type='rac_database' and "
                    + "tprop.property_name in ('OracleHome','ClusterName','ServiceName', 'DBName')");
            stmt.setString(1, RacConstants.DBCONTROL_DBTARGET_NAME);
            result = stmt.executeQuery();
            if (result == null)
            {
                return;
            }
            // A property that returns no row leaves its field unchanged. Any exception is
            // rethrown unchecked, so init fails instead of leaving fields null.
            while (result.next() == true)
            {
                // Overwritten on every row; all rows of one target carry the same URL.
                databaseEMDUrl = result.getString(1);
                String propName = result.getString(2);
                String propVal = result.getString(3);
                // Example: a row ('OracleHome', '/u01/db') sets only databaseHome. The IN list
                // keeps any other property name out of the result.
                if ("OracleHome".equals(propName))
                {
                    databaseHome = propVal;
                }
                else if ("ClusterName".equals(propName))
                {
                    clusterName = propVal;
                }
                else if ("ServiceName".equals(propName))
                {
                    dbServiceName = propVal;
                }
                else if ("DBName".equals(propName))
                {
                    dbUniqueName = propVal;
                }
            }
        }
        catch (Exception ex)
        {
            throw new RuntimeException("Failed to load database target properties", ex);
        }
        finally
        {
            // Runs whether the loop ends normally or throws, so the statement and the result set
            // are released before any rethrow.
            JDBCUtil.close(stmt, result);
        }

    }

    /**
     * nodeList is replaced with an empty list before querying. On any failure it stays empty and
     * the error is rethrown unchecked.
     */
    private void initNodeList(Connection conn)
    {
        // Because the list is replaced rather than cleared, calling init twice does not duplicate
        // entries.
        nodeList = new ArrayList<String>();
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            // The "=" subqueries require exactly one cluster target and one ClusterName property.
            // More than one row raises an error, which is rethrown and leaves the list empty.
            stmt =
                conn.prepareStatement("select string_value from "
                    + "mgmt_current_violation where policy_guid = "
                    + "hextoraw('2B3903B93E8D6BC74BD3E41815A6CEAF') "
                    + "and target_guid ="
                    + "(select target_guid from mgmt_targets where "
                    + "target_name="
                    + "(select property_value from mgmt$target_properties "
                    + "where target_name=? "
                    + "and property_name='ClusterName') "
                    + "and target_type='cluster') "
                    + "and key_value like 'add_node_alert_%'");
            stmt.setString(1, RacConstants.DBCONTROL_DBTARGET_NAME);
            result = stmt.executeQuery();
            if (result == null)
            {
                return;
            }
            while (result.next() == true)
            {
                // The query has no ORDER BY, so entries keep the order in which the database
                // returns them.
                nodeList.add(result.getString(1));
            }
        }
        catch (Exception ex)
        {
            throw new RuntimeException("Failed to load pending add node list", ex);
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

    }

    /**
     * Escapes a value for use inside a single-quoted Perl string literal.
     */
    private static String escapePerl(String value)
    {
        // A null passes through, and the caller's concatenation then writes the text null between
        // the quotes.
        if (value == null)
        {
            return null;
        }
        // Backslashes must be doubled first. Example: a'b\c becomes a'b\\c, then a\'b\\c. In the
        // reverse order, the backslash added before the quote would itself be doubled, and the
        // quote would end the literal.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * The bean reads this object's fields when its methods are called, not when it is built.
     * Unlike the finish bean, it is not added to execBeanMap, so getExecBean cannot find it.
     */
    public ConfigHostExecBean getConfigHostLoadExecBean()
    {
        ConfigHostExecBean loadFinishBean = new ConfigHostExecBean()
        {
            @Override
            public String getCustomPerlCodeStr()
            {
                // Example result: my $returnCode = check_dbconsole_setup_on_node('/u01/db',
                // 'orcl', 'node2');exit ($returnCode)
                StringBuilder stdin = new StringBuilder();
                stdin.append("my $returnCode = check_dbconsole_setup_on_node(");
                stdin.append("'" + escapePerl(databaseHome) + "'");
                stdin.append(", '" + escapePerl(dbUniqueName) + "'");
                // The outer-instance qualifier reads the node name from this bean, so setNodeName
                // must run before the code string is built.
                stdin.append(", '" + escapePerl(ConfigHostBean.this.getNodeName()) + "'");
                stdin.append(");");
                stdin.append("exit ($returnCode)");

                return stdin.toString();
            }

            @Override
            public String getEmdUrl()
            {
                return databaseEMDUrl;
            }

            @Override
            public String getPassword()
            {
                // Throws NullPointerException if setCredentialBean was never called.
                return creds.getPassword();
            }

            @Override
            public String getUserName()
            {
                return creds.getUserName();
            }

        };
        return loadFinishBean;
    }

    public ConfigHostExecBean getConfigHostFinishExecBean()
    {
        ConfigHostExecBean configFinishBean = new ConfigHostExecBean()
        {
            @Override
            public String getCustomPerlCodeStr()
            {
                StringBuilder stdin = new StringBuilder();

                // Takes the service name as a third argument, which the load check does not take.
                stdin.append("my $returnCode = config_dbconsole_on_node(");
                stdin.append("'" + escapePerl(databaseHome) + "'");
                stdin.append(", '" + escapePerl(dbUniqueName) + "'");
                stdin.append(", '" + escapePerl(dbServiceName) + "'");
                stdin.append(", '" + escapePerl(ConfigHostBean.this.getNodeName()) + "'");
                stdin.append(");");
                stdin.append("exit ($returnCode)");

                return stdin.toString();
            }

            @Override
            public String getEmdUrl()
            {
                return databaseEMDUrl;
            }

            @Override
            public String getPassword()
            {
                return creds.getPassword();
            }

            @Override
            public String getUserName()
            {
                return creds.getUserName();
            }

        };
        // Registered under its id so that handleConfigHostFinishEvt can look it up by process id.
        // A later bean with the same id replaces the earlier entry.
        setExecBeanInMap(configFinishBean);
        return configFinishBean;
    }

    public void handleConfigHostFinishEvt(String processId)
    {
        // An id that is not in the map returns null here, and the next line then throws
        // NullPointerException.
        ConfigHostExecBean execBean = getExecBean(processId);
        @SuppressWarnings("unused")
        String execResult = execBean.getOutput();
    }

    /**
     * getNodeName
     */
    public String getNodeName()
    {
        return nodeName;
    }

    /**
     * setNodeName
     */
    public void setNodeName(String nodeName)
    {
        this.nodeName = nodeName;
    }

    /**
     * getTarget
     */
    public String getTarget()
    {
        return target;
    }

    /**
     * getType
     */
    public String getType()
    {
        return type;
    }

    /**
     * setTarget
     */
    public void setTarget(String target)
    {
        this.target = target;
    }

    /**
     * setType
     */
    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * getReturnUrl
     */
    public String getReturnUrl()
    {
        return returnUrl;
    }

    /**
     * setReturnUrl
     */
    public void setReturnUrl(String returnUrl)
    {
        this.returnUrl = returnUrl;
    }

    /**
     * getClusterName
     */
    public String getClusterName()
    {
        return clusterName;
    }

    /**
     * getCredentialBean
     */
    public CredsBean getCredentialBean()
    {
        return creds;
    }

    /**
     * setCredentialBean
     */
    public void setCredentialBean(CredsBean credentialBean)
    {
        this.creds = credentialBean;
    }

    public void setExecBeanInMap(ConfigHostExecBean execBean)
    {
        // Requires init to have run first; otherwise execBeanMap is null.
        execBeanMap.put(execBean.getId(), execBean);
    }

    public ConfigHostExecBean getExecBean(String id)
    {
        return execBeanMap.get(id);
    }

    /**
     * getRemoveAlert
     */
    public boolean getRemoveAlert()
    {
        return removeAlert;
    }

    /**
     * setRemoveAlert
     */
    public void setRemoveAlert(boolean removeAlert)
    {
        this.removeAlert = removeAlert;
    }

    /**
     * getNodeList
     */
    public ArrayList<String> getNodeList()
    {
        // Returns the live list, so changes made by callers change this bean's state.
        return nodeList;
    }

}
