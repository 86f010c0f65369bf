/*
 * Registers an ASM instance target. It checks and collects the job parameters, builds a
 * TargetInstance, saves it to the agent and then records it in the repository through
 * mgmt_target.add_target. The methods are overrides of EventBasedTargetHandler hooks, and the
 * fields filled by validateParameters are read later by initTargetInstance and
 * constructTargetProperties, so validation has to come before the instance is built. Properties
 * are copied from a sibling ASM target on another agent when one is named and found; otherwise
 * they are assembled from the parameters.
 */
package oracle.sysman.emo.rac.commands;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rac.util.CRSEventUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Class for adding ASM instance target
 */
public class AddASMTarget extends EventBasedTargetHandler
{
    /**
     * Name and agent URL of a sibling ASM instance; both must be non-null for its properties to be
     * copied.
     */
    private String sibTgtName;
    private String sibEmdUrl;
    private String oracleHome;
    private String machineName;
    /**
     * Stays null unless the Port parameter is given, and is then written as is into manually built
     * properties.
     */
    private String port;
    private String sid;   
    /**
     * Defaults for the connection user and role; each is replaced only when the matching job
     * parameter is present.
     */
    private String userName = "ASMSNMP";
    private String password = "";
    private String role = "sysdba";
    
    @Override
    protected CRSEventUtils.CommandResult validateParameters() 
    {
        // Each check runs only if the previous one passed and assigns its field as a side effect,
        // so a missing OracleHome leaves sid and machineName unread and null.
        boolean retVal = super.validateParameters().isContinue();
        retVal = retVal ? (this.oracleHome = this.getJobParamValue("OracleHome")) != null: false;
        retVal = retVal ? (this.sid = this.getJobParamValue("SID")) != null: false;
        retVal = retVal ? (this.machineName = this.getJobParamValue("MachineName")) != null: false;
        
        // Returns before any optional parameter is read; past this point retVal is true, so the
        // method ends with SUCCESS.
        if (!retVal)
            return CRSEventUtils.CommandResult.INVALID_PARAM;
        
        
        // Optional parameters overwrite a field only when present; an absent one keeps the field's
        // initial value.
        if (this.getJobParamValue("Port") != null)
            this.port = this.getJobParamValue("Port");
        
        // Either of these may be null, which sends initTargetInstance down the manual property
        // path.
        this.sibTgtName = this.getJobParamValue("sibTargetName");
        this.sibEmdUrl = this.getJobParamValue("sibEmdUrl");
        
        if (this.getJobParamValue("UserName") != null)
            this.userName = this.getJobParamValue("UserName");
        
        if (this.getJobParamValue("password") != null)
            this.password = this.getJobParamValue("password");
        
        if (this.getJobParamValue("Role") != null)
            this.role = this.getJobParamValue("Role");
        
        // The password is not included in this debug output.
        if (s_log.isDebugEnabled())
            s_log.debug("sibTgtName "+this.sibTgtName+
                        " sibEmdUrl "+this.sibEmdUrl+
                        " oracleHome " +this.oracleHome+
                        " sid "+this.sid+
                        " machineName "+this.machineName+
                        " userName "+this.userName+
                        " role "+this.role);

   
        
        return retVal ? CRSEventUtils.CommandResult.SUCCESS: CRSEventUtils.CommandResult.INVALID_PARAM;
    }
    
    @Override
    protected TargetInstance initTargetInstance()
    {
        String targetName = this.getTargetName();
        String targetType = this.getTargetType();
        TargetInstance inst = new TargetInstance(targetType,targetName);
        inst.setDisplayName(targetName);
        try
        {
            TargetProperties props = null;
            TargetInstance sibInst = null;
            // The sibling is looked up as type osm_instance on the sibling's own agent; a null
            // result falls through to the manual path.
            if (this.sibTgtName != null && this.sibEmdUrl != null)
                sibInst = getThisTargetFromThisAgent(this.sibTgtName, "osm_instance", this.sibEmdUrl);
            
            if (sibInst != null) // get target properties from a sibling ASM instance target
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("Got sibbling asm instance target, setting sid "+this.sid+" and machineName "+this.machineName);
                
                // Only MachineName and SID are replaced, so the sibling's other properties carry
                // over and the local oracleHome, userName, password, role and port values are not
                // used on this path.
                props = sibInst.getProperties();
                props.setValue("MachineName",this.machineName);
                props.setValue("SID", this.sid);
            }
            else
            {
                props = constructTargetProperties();
            }
            inst.setProperties(props);
        
        }
        catch (Exception e)
        {
            // Any failure is only logged and the instance is still returned, without properties if
            // the exception came before setProperties.
            if (s_log.isDebugEnabled())
                s_log.debug("Exception occured " + e.getMessage());
        }
        return inst;
    }
    
    
    /**
     * Builds the full property set from the fields; the three credential-related values are set
     * with an extra false argument, unlike the rest.
     */
    private TargetProperties constructTargetProperties()
    {
        if (s_log.isDebugEnabled())
            s_log.debug("Constructing target properties manually");
        TargetProperties props = new TargetProperties();
        try
        {
            props.setValue("OracleHome",this.oracleHome);
            props.setValue("MachineName",this.machineName);
            props.setValue("UserName",this.userName,false);
            props.setValue("password",this.password,false);
            props.setValue("Role",this.role,false);
            props.setValue("Port", this.port);
            props.setValue("SID", this.sid);
        }
        catch (Exception e)
        {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception occured " + e.getMessage());
        }
        return props;
    }
    
    
    @Override
    protected CRSEventUtils.CommandResult processTargetToAgent()
    {
        if (s_log.isDebugEnabled())
            s_log.debug("About to save asm instance to agent "+this.getEmdUrl());
        
        // The boolean from saveTargetToAgent is mapped to SUCCESS or AGENT_PROC_FAIL.
        boolean retVal = this.saveTargetToAgent();
        return retVal ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.AGENT_PROC_FAIL;
    }
    
    
    @Override
    protected CRSEventUtils.CommandResult processTargetToRepos(Connection conn)
    {
        boolean success = true;
        final String name = this.getTargetName();
        final String type = this.getTargetType();
        OracleCallableStatement stmt = null;
        try
        {
            // Positional arguments are the name, the type, a null VARCHAR, the property list,
            // three null name-value arrays, the name again and the agent URL.
            stmt = (OracleCallableStatement) conn.prepareCall("begin mgmt_target.add_target(?,?,?,?,?,?,?,?,?); end; ");
            stmt.clearParameters();
            stmt.setString(1,name); 
            stmt.setString(2,type);
            stmt.setNull(3,java.sql.Types.VARCHAR);
	        TargetProperties tgtProps = this.getTargetInstance().getProperties();
            Object [] propsStruct = getPropertiesArrayAsStruct(tgtProps);
            JDBCUtil.setArray(conn,stmt,4,"MGMT_TARGET_PROPERTY_LIST",propsStruct); 
            stmt.setNull(5,java.sql.Types.ARRAY,"SMP_EMD_NVPAIR_ARRAY");
            stmt.setNull(6,java.sql.Types.ARRAY,"SMP_EMD_NVPAIR_ARRAY");
            stmt.setNull(7,java.sql.Types.ARRAY,"SMP_EMD_NVPAIR_ARRAY"); 
            stmt.setString(8,name);
            stmt.setString(9,this.getEmdUrl());
            stmt.execute();
            /* if the commit fails, the target is removed from the agent again */
            try
            {
                conn.commit();
            }
            catch (SQLException e)
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("Exception occured " + e.getMessage());
                success = false;
                this.removeTargetFromAgent();
            }
        }
        catch (SQLException e)
        {
            // A failure in prepare or execute only marks the result as failed; removal from the
            // agent happens only on the commit failure path.
            success = false;
        }
        finally
        {
            // Runs on every path, so the statement is closed whether execute, commit or neither
            // failed.
            JDBCUtil.close(stmt);
        }
       return success ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.REPOS_PROC_FAIL;
    }

    
    /**
     * Runs discovery with no extra environment and takes the first target whose type matches this
     * target type, ignoring case. It fills oracleHome and port only where they are still null, and
     * returns false when no matching target is discovered.
     */
    protected boolean validateAndPopulateAttrs()
    {
        ArrayList<TargetInstance> tgts = this.doTargetsDiscovery(null);
        TargetInstance inst = null;
        for (TargetInstance tgt: tgts)
        {
            if (tgt.getType().equalsIgnoreCase(this.getTargetType()))
            {
                inst = tgt;
                break;
            }
        }
        if (inst == null)
            return false;
        
        TargetProperties props = inst.getProperties();
        if (this.oracleHome == null)
            this.oracleHome = props.getValue("OracleHome");
        if (this.port == null)
            this.port = props.getValue("Port");
        
        return true;
    }

    @Override
    protected String getConfigType()
    {
        // Reports this command as an add operation.
        return "add";
    }

}
