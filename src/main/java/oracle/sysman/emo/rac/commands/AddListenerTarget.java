/*
 * Adds a listener target or decides how an existing one should be handled. validateParameters
 * requires only LsnrName; doPreProcessing then runs agent discovery for that listener. The
 * discovered values either fill properties left unset or choose an update or modify action. When
 * the targetExist parameter is present, recording of configuration activity is switched off and
 * discovery compares ports instead of filling fields. Otherwise the target is built from the
 * fields, saved to the agent and added to the repository with mgmt_target.add_target.
 */
package oracle.sysman.emo.rac.commands;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rac.util.CRSEventUtils;
import oracle.sysman.emSDK.emd.comm.EnvVariable;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.util.jdbc.JDBCUtil;

public class AddListenerTarget extends EventBasedTargetHandler
{
    private String listenerOraDir;
    private String lsnrName;
    private String machineName;
    private String oracleHome;
    private String port;    
    /**
     * True whenever the targetExist parameter is present, whatever its value.
     */
    private boolean targetExist;
    /**
     * Cleared in doPreProcessing when targetExist is set, and combined into
     * isRecordConfigActivity.
     */
    private boolean record = true;
    
    @Override
    protected CRSEventUtils.CommandResult validateParameters()
    {
        boolean retVal = super.validateParameters().isContinue();
        retVal = retVal ? (this.lsnrName = this.getJobParamValue("LsnrName")) != null: false;
        
        if (!retVal)
            return CRSEventUtils.CommandResult.INVALID_PARAM;
        
        // These are optional here; any left null is filled from discovery in
        // validateAndPopulateAttrs.
        this.oracleHome = this.getJobParamValue("OracleHome");
        this.machineName = this.getJobParamValue("Machine");
        this.port = this.getJobParamValue("Port");
        this.listenerOraDir = this.getJobParamValue("ListenerOraDir");
        this.targetExist = this.getJobParamValue("targetExist") != null;
        
        
        if (s_log.isDebugEnabled())
            s_log.debug("lsnrName "+this.lsnrName+
                        " oracleHome " +this.oracleHome+
                        " machineName "+this.machineName+
                        " listenerOraDir "+this.listenerOraDir+
                        " targetExist "+this.targetExist);

   
        
        // retVal is always true at this point, so SUCCESS is returned.
        return retVal ? CRSEventUtils.CommandResult.SUCCESS: CRSEventUtils.CommandResult.INVALID_PARAM;
    }
    
    @Override
    protected CRSEventUtils.CommandResult doPreProcessing()
    {
        // Cleared before discovery, so recording stays off even when discovery returns an update
        // or modify action early.
        if (this.targetExist)
            this.record = false;
        
        if (s_log.isDebugEnabled())
            s_log.debug("About to invoke discovery to evaluate if add or modify");
        
        // The discovery outcome becomes the pre-processing result: SUCCESS, INIT_TARGET_FAIL,
        // ACTION_UPDATE or ACTION_MODIFY.
        return validateAndPopulateAttrs();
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
            // Properties come only from the fields, which by now hold parameter values or their
            // discovered fallbacks.
            TargetProperties props = new TargetProperties();
            props.setValue("ListenerOraDir",this.listenerOraDir);
            props.setValue("LsnrName",this.lsnrName);
            props.setValue("Machine",this.machineName);
            props.setValue("OracleHome",this.oracleHome);
            props.setValue("Port", this.port);
            inst.setProperties(props);
        }
        catch (Exception e)
        {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception occured " + e.getMessage());
        }
        return inst;
    }
    
    @Override
    protected CRSEventUtils.CommandResult processTargetToAgent()
    {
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
            // Same positional layout as for other targets: name, type, a null VARCHAR, the
            // property list, three null name-value arrays, the name again and the agent URL.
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
            if (s_log.isDebugEnabled())
                s_log.debug("Exception occured " + e.getMessage());
            // An execute failure does not remove the agent target; only the commit failure path
            // above does.
            success = false;
        }
        finally
        {
            // Runs on every path, so the statement is closed whatever failed.
            JDBCUtil.close(stmt);
        }
       return success ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.REPOS_PROC_FAIL;
    }

    
    protected CRSEventUtils.CommandResult validateAndPopulateAttrs()
    {
       
        // Discovery receives LsnrName as its single extra environment variable.
        EnvVariable[] addEnv = new EnvVariable[1];
        addEnv[0] = new EnvVariable("LsnrName",this.lsnrName);
        if (s_log.isDebugEnabled())
            s_log.debug("About to invoke target discovery");
        
        // The first discovered target whose type matches this target type, ignoring case, is used.
        ArrayList<TargetInstance> tgts = this.doTargetsDiscovery(addEnv);
        TargetInstance inst = null;
        for (TargetInstance tgt: tgts)
        {
            if (tgt.getType().equalsIgnoreCase(this.getTargetType()))
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("Got instance target from discovery");
                inst = tgt;
                break;
            }
        }
        // No matching discovered target ends pre-processing with INIT_TARGET_FAIL.
        if (inst == null)
            return CRSEventUtils.CommandResult.INIT_TARGET_FAIL;
        
        TargetProperties props = inst.getProperties();
        
        // For an existing target only the ports are compared. For example, Port 1521 given and
        // 1521 discovered yields ACTION_UPDATE, while 1522 discovered, or no Port given, yields
        // ACTION_MODIFY carrying PORT=1522. No fields are filled on this path.
        if (this.targetExist)
        {
            String disPortVal = props.getValue("Port");
            if (this.port != null && disPortVal.equals(this.port))
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("Listener port same action: update");
                return CRSEventUtils.CommandResult.ACTION_UPDATE;
            }
            else
            {
                CRSEventUtils.CommandResult result = CRSEventUtils.CommandResult.ACTION_MODIFY;
                result.setSpecialVal("PORT="+disPortVal);
                
                if (s_log.isDebugEnabled())
                    s_log.debug("Listener not port equal action: modify");
                
                return result;
            }
        }
        
        // Only fields still null take discovered values, so explicitly passed parameters win.
        if (this.oracleHome == null)
            this.oracleHome = props.getValue("OracleHome");
        if (this.port == null)
            this.port = props.getValue("Port");
        if (this.machineName == null)
            this.machineName = props.getValue("Machine");
        if (this.listenerOraDir == null)
            this.listenerOraDir = props.getValue("ListenerOraDir");
        
        return CRSEventUtils.CommandResult.SUCCESS;
    }
    
    @Override
    protected String getConfigType()
    {
        // Reports this command as an add operation.
        return "add";
    }
    
    @Override
    protected boolean isRecordConfigActivity()
    {
        // Recording needs both the inherited decision and the local record flag, so a present
        // targetExist parameter always suppresses it.
        boolean recordAct = super.isRecordConfigActivity() && this.record;
        if (s_log.isDebugEnabled())
            s_log.debug("Record activity ?:"+recordAct);        
        return recordAct;
    }

}
