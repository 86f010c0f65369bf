/*
 * Adds an existing host target to a cluster. The host instance gets membership in, and an
 * association to, the named cluster. The cluster target is copied from its own agent to this one
 * when missing, then the host is saved to the agent, and the repository gets a contains
 * association from cluster to host. The cluster name and parent agent URL come from
 * validateParameters and are used by every later step.
 */
package oracle.sysman.emo.rac.commands;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rac.util.CRSEventUtils;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.util.jdbc.JDBCUtil;

public class AddHostToClusterTarget extends EventBasedTargetHandler
{
    /**
     * Both are mandatory parameters, set in validateParameters.
     */
    private String parentTgtName;
    private String parentEmdUrl;
    /**
     * Non-null only after checkAndAddParentTgtToAgent had to fetch the cluster from the parent
     * agent, which marks the cluster as added by this command.
     */
    private TargetInstance parentTargetInst;
    
    @Override
    protected CRSEventUtils.CommandResult validateParameters()
    {
        boolean retVal = super.validateParameters().isContinue();
        // Chained, so parentEmdUrl is read only when parentTargetName is present.
        retVal = retVal ? (this.parentTgtName = this.getJobParamValue("parentTargetName")) != null: false;
        retVal = retVal ? (this.parentEmdUrl = this.getJobParamValue("parentEmdUrl")) != null: false;
        if (s_log.isDebugEnabled())
            s_log.debug("parentTgtName "+this.parentTgtName+
                        " parentEmdUrl "+this.parentEmdUrl
                        );
        return retVal ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.INVALID_PARAM;
    }
    
    @Override
    protected TargetInstance initTargetInstance()
    {   
        // The host instance carries no properties here, only its cluster membership and
        // association, both pointing at parentTgtName.
        TargetInstance inst = new TargetInstance(this.getTargetType(),this.getTargetName());
        CompositeTarget compTgt = new CompositeTarget("cluster",this.parentTgtName,"cluster_member");
        AssocTargetInstance assocInst = new AssocTargetInstance("cluster_instance",this.parentTgtName,"cluster");
        if (s_log.isDebugEnabled())
            s_log.debug("Adding cluster membership and association to host target: "+this.getTargetName());
        inst.addMembership(compTgt);
        inst.addAssocTargetInstance(assocInst);
        return inst;
    }
    
    
    @Override
    protected CRSEventUtils.CommandResult processTargetToAgent()
    {
        boolean retVal = true;
        
        // The host is saved only after the cluster is known to this agent; a failure there skips
        // the save and returns AGENT_PROC_FAIL.
        retVal = this.checkAndAddParentTgtToAgent();
        retVal = retVal && this.saveTargetToAgent();
        
        return retVal ? CRSEventUtils.CommandResult.SUCCESS: CRSEventUtils.CommandResult.AGENT_PROC_FAIL;
    }
    
    @Override
    protected CRSEventUtils.CommandResult processTargetToRepos(Connection conn)
    {
      	boolean success = true;
        final String hostTarget = this.getTargetName();
        OracleCallableStatement stmt = null;
        try
        {
            // The two placeholders are the cluster name and the host name; the source and
            // associated types are fixed to cluster and host.
            stmt =(OracleCallableStatement)conn.prepareCall("begin mgmt_assoc.create_target_assoc("+
                                                            "    p_assoc_def_name      => mgmt_assoc.ASSOC_DEF_CONTAINS,"+
                                                            "     p_source_target_name  => ?,"+
                                                            "     p_source_target_type  => 'cluster',"+
                                                            "     p_assoc_target_name   => ?,"+
                                                            "     p_assoc_target_type   => 'host'"+
                                                            " ); end;");
            
            stmt.setString(1, this.parentTgtName); 
            stmt.setString(2, hostTarget); 
            stmt.execute();
           
            // The commit is inside the same try, so a commit failure is handled exactly like an
            // execute failure.
            conn.commit();
        }
        catch (SQLException e)
        {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception occured "+e.getMessage());
            success = false;
            // On a repository failure only a parent cluster target added by this command is removed from the agent.
            // Nothing is removed if parentTargetInst was never set.
            if (parentTargetInst != null)
                this.removeThisTargetFromAgent(parentTargetInst.getName(), parentTargetInst.getType());
        }
        finally
        {
           JDBCUtil.close(stmt);
        }
        
        return success ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.REPOS_PROC_FAIL;
    }

    
    /**
     * Returns true at once when this agent already knows the cluster. Otherwise it fetches the
     * cluster definition from the parent agent and saves that copy here. A fetch failure returns
     * false with nothing saved; a failed save still leaves parentTargetInst set.
     */
    private boolean checkAndAddParentTgtToAgent()
    {
        boolean success = true;
        String name = this.parentTgtName;
        String type = "cluster";
        TargetInstance existingInst = getThisTargetFromAgent(name, type);
        if (existingInst != null)
        {
            if (s_log.isDebugEnabled())
                s_log.debug(" No further processing cluster tyarget exist on agent: "+this.getEmdUrl());
            return success;
        }
        else
        {  
            EMDClient clnt = EMDClient.createRemoteEMDClient(this.parentEmdUrl);
            try
            {
                this.parentTargetInst = clnt.getTarget(type, name);
            }
            catch (Exception e)
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("Exception occured " + e.getMessage());
                return false;
            }
            
            if (s_log.isDebugEnabled())
                s_log.debug("Saving cluster target to agent: "+this.getEmdUrl());
            
            success = saveThisTargetToAgent(this.parentTargetInst);
            
        }
        return success;
    }

    @Override
    protected String getConfigType()
    {
        // Reports this command as an add operation.
        return "add";
    }

}
