/*
 * Removes a RAC instance target from the agent at getEmdUrl, unless discovery still finds its SID
 * on the host. Pre-processing runs discovery with DB_NAME set to the composite target name and
 * returns UNKOWN when the job's SID is found. The agent step deletes the instance, then either
 * saves the parent back with that association dropped or, when no associations remain, deletes the
 * parent too. The repository step only deletes the target's rows in mgmt_duplicate_targets.
 */
package oracle.sysman.emo.rac.commands;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.db.rac.util.CRSEventUtils;
import oracle.sysman.emSDK.emd.comm.EnvVariable;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.util.jdbc.JDBCUtil;

public class CleanTargeDefAgent extends EventBasedTargetHandler {

  /**
   * Parent target name from the required compositeTargetName parameter; it is passed to discovery
   * as DB_NAME and used to find and update the parent.
   */
  private String  racDBName;
  
  public CleanTargeDefAgent() {
    super();
  }

  @Override
  protected CRSEventUtils.CommandResult validateParameters() {
    boolean retVal = super.validateParameters().isContinue();
    retVal = (retVal && ((racDBName = getJobParamValue("compositeTargetName")) != null));
    return (retVal) ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.INVALID_PARAM;
  }

  @Override
  protected TargetInstance initTargetInstance() {
    // This command builds no target to save, so an empty instance is returned.
    return new TargetInstance();
  }

  @Override
  protected CRSEventUtils.CommandResult doPreProcessing() 
  {
    boolean retVal = true;
    if(s_log.isDebugEnabled()) s_log. debug("About to invoke target discovery");
    EnvVariable[] addEnv = new EnvVariable[]{new EnvVariable("DB_NAME", racDBName)};
    ArrayList<TargetInstance> tgts = doTargetsDiscovery(addEnv);
    String sid = getJobParamValue("SID");
    // Only the first discovered target of this type is compared. With SIDs orcl1 then orcl2 and
    // job SID ORCL2, orcl1 doesn't match, the loop breaks, and the result is SUCCESS.
    for(TargetInstance tgt : tgts) {
      if(getTargetType().equalsIgnoreCase(tgt.getType())) {
        if(s_log.isDebugEnabled()) s_log.debug("Got instance target from discovery");
        String instSid = tgt.getProperty("SID");
        if(instSid.equalsIgnoreCase(sid)){
          retVal = false;
          if(s_log.isDebugEnabled()) s_log.debug("SID: "+sid+ " exist on host, target won't be deleted");
        }
        break;
      }
    }
    
    return (retVal) ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.UNKOWN;
  }
  
  @Override
  protected CRSEventUtils.CommandResult processTargetToAgent() 
  {
    // Parent handling runs only after the instance is removed. The returned result reflects only
    // that removal, not the later parent save or removal.
    boolean success = removeThisTargetFromThisAgent(getTargetName(), getTargetType(), getEmdUrl());
    
    if(success) {
      
      if(s_log.isDebugEnabled()) s_log.debug("Removed rac instance target from source agent : " + getEmdUrl());
      
      String parentTgtType = getJobParamValue("compositeTargetType");
      TargetInstance parentTarget = getThisTargetFromThisAgent(racDBName,  parentTgtType, getEmdUrl());
      Vector<AssocTargetInstance> assocTgts = parentTarget.getAssocTargetInstances();
      // Matches on target name and type only. The break right after remove keeps the for-each from
      // iterating the changed Vector.
      for(AssocTargetInstance inst : assocTgts) {
        if(inst.getAssocTgtName().equals(getTargetName()) && inst.getAssocTgtType().equals(getTargetType())) {
          assocTgts.remove(inst);
          break;
        }
      }
      
      // For example, a parent with instances A and B loses A here; B remains, so the parent is
      // saved back without A. Losing the last instance deletes the parent instead.
      if(assocTgts.size() > 0) {
        if(s_log.isDebugEnabled()) s_log.debug("Other assoc rac target instance exist on source agent");
        filterComputedProperties(parentTarget, getEmdUrl());
        saveThisTargetToThisAgent(parentTarget, getEmdUrl());
      } else {
        if(s_log.isDebugEnabled()) s_log.debug("Removing rac db target from source agent");
        removeThisTargetFromThisAgent(racDBName, "rac_database", getEmdUrl());
      }
    }
    
    return (success) ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.AGENT_PROC_FAIL;
  }

  @Override
  protected CRSEventUtils.CommandResult processTargetToRepos(Connection conn) {
    if(s_log.isDebugEnabled()) s_log. debug("Delete entries from  duplicate target table");
    boolean success = true;
    String name = getTargetName();
    String type = getTargetType();
    PreparedStatement stmt = null;
    try{ 
      // Only the duplicate-target rows for this name and type are deleted and committed; a failure
      // is logged and reported as REPOS_PROC_FAIL.
      stmt = conn.prepareStatement("delete from mgmt_duplicate_targets where target_name=? and target_type=? ");
      stmt.setString(1, name);
      stmt.setString(2, type);
      stmt.execute();
      conn.commit();
    } catch(SQLException e){ 
      success = false;
      if(s_log.isDebugEnabled()) s_log.debug("Exception occurred : " + e.getMessage());
    }
    finally {
      JDBCUtil.close(stmt);
    }

    return (success) ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.REPOS_PROC_FAIL; 
  }

  @Override
  protected boolean isRecordConfigActivity() {
    return false;
  }

  @Override
  protected String getConfigType() {
    return "remove";
  }

}
