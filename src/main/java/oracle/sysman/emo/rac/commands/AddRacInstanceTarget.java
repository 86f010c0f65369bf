/*
 * Adds a RAC instance target to the agent this command runs against and to the repository, and
 * ties it to its parent cluster database. Parameter validation fills the fields that the later
 * steps read. Target setup first makes sure the parent rac_database exists on the destination
 * agent, copying it from the agent at parentEmdUrl when it is absent. It then fills missing
 * connection properties from the parent or from discovery, and builds the instance with a
 * cluster_member membership. The agent step saves the parent and then the instance, and the
 * repository step registers the target.
 */
package oracle.sysman.emo.rac.commands;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.STRUCT;
import oracle.sysman.db.rac.util.CRSEventUtils;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.xml.sax.SAXException;

public class AddRacInstanceTarget extends EventBasedTargetHandler {

  /**
   * Used as the association name that links the parent rac_database target to this instance in
   * initParentTarget.
   */
  private final static String racInstTgtType = "rac_instance";

  private String          parentEmdUrl;
  private String          oracleHome;
  private String          userName;
  private String          password;
  private String          role;
  private String          machineName;
  private String          port;
  private String          sid;
  private String          parentTgtName;
  private TargetInstance  parentTargetInst;
  /**
   * True only when initParentTarget had to copy the parent from the agent at parentEmdUrl; a
   * failed repository commit then removes that copy as well.
   */
  private boolean         parentFromMasterAgent;
  
  /**
   * Credentials and role start at these defaults and are replaced only by non-null job parameters,
   * so a missing parameter keeps its default.
   */
  public AddRacInstanceTarget() {
    super();
    userName = "dbsnmp";
    password = "dbsnmp";
    role = "NORMAL";
  }

  @Override
  protected CRSEventUtils.CommandResult validateParameters() {
    boolean retVal = super.validateParameters().isContinue();
    // parentTargetName, SID and parentEmdUrl are required. The && chain stops at the first missing
    // one, leaves the later fields unread, and the method returns INVALID_PARAM.
    retVal = (retVal && ((parentTgtName = getJobParamValue("parentTargetName")) != null))
        && ((sid = getJobParamValue("SID")) != null)
        && ((parentEmdUrl = getJobParamValue("parentEmdUrl")) != null);
    if (s_log.isDebugEnabled()) {
      s_log.debug("Valid parameters ? " + retVal);
    }

    if (!retVal)
      return CRSEventUtils.CommandResult.INVALID_PARAM;
    
    // OracleHome, MachineName and Port are optional here and may stay null; initTargetInstance
    // later fills them from the parent target or from discovery.
    oracleHome = getJobParamValue("OracleHome");
    machineName = getJobParamValue("MachineName");
    port = getJobParamValue("Port");
 
    if(getJobParamValue("UserName") != null)
      userName = getJobParamValue("UserName");
    
    if(getJobParamValue("password") != null)
    password = getJobParamValue("password");
    
    if(getJobParamValue("Role") != null)
    role = getJobParamValue("Role");
    
    if(s_log.isDebugEnabled()) s_log.debug("parentTgtName " + parentTgtName + " parentEmdUrl " + parentEmdUrl + 
    " oracleHome " + oracleHome + " sid " + sid + " machineName " + machineName + " userName " + userName + 
    " role " + role);
    
    return (retVal) ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.INVALID_PARAM;
  }

  @Override
  protected TargetInstance initTargetInstance() {

    // works once parentEmdUrl and parentTgtName are set
    initParentTarget();

    // fill missing properties from the parent target or from discovery
    if(isTargetPropertiesMissing()) 
      populateMissingTargetProperties();

    String targetName = getTargetName();
    String targetType = getTargetType();

    TargetInstance inst = new TargetInstance(targetType, targetName);
    inst.setDisplayName(targetName);

    try { // try getting other assoc instance and filling required properties for creating target instance

      TargetProperties props = null;
      String racType = "rac_database";
      // Looks up the parent on the agent at parentEmdUrl rather than the destination agent, so its
      // associated instances are the ones that agent already holds.
      TargetInstance racDBInst = getThisTargetFromThisAgent(parentTgtName,
          racType, parentEmdUrl);

      if (racDBInst != null && !racDBInst.getAssocTargetInstances().isEmpty()) { // if there are other assoc targets
        if(s_log.isDebugEnabled()) s_log.debug("Got not null master rac db target ");
 
       // all assoc targets share the same property values
        AssocTargetInstance assocInst = (AssocTargetInstance) racDBInst
            .getAssocTargetInstances().firstElement();
       
        if(s_log.isDebugEnabled()) s_log.debug("First rac instance assoc target name " + assocInst.getAssocTgtName() + " type " + assocInst.getAssocTgtType());
        
        // The first associated instance serves as a template. For example, if it is db1 on that
        // agent, the new target gets db1's properties, with SID and MachineName replaced by this
        // command's values.
        TargetInstance masterInst = getThisTargetFromThisAgent(assocInst.getAssocTgtName(),
            assocInst.getAssocTgtType(), parentEmdUrl);
        
        if(masterInst != null) {

          if(s_log.isDebugEnabled()) s_log.debug("Got not null master rac instance target, setting sid " + sid + 
              " and machineName " + machineName );

          props = masterInst.getProperties();
          props.setValue("SID", sid);
          props.setValue("MachineName", machineName);
        }
      }
      
      if(props == null) { 
        props = constructTargetProperties(); // for the first assoc target
      }

      inst.setProperties(props);

    }catch(Exception e) {
      // Any failure while building properties is only logged; the instance is still returned,
      // without properties if setProperties was not reached.
      if(s_log.isDebugEnabled()) 
        s_log.debug("Exception occured " + e.getMessage());
    }

    // Makes this instance a cluster_member of the rac_database named by parentTgtName; this runs
    // even when property setup failed.
    CompositeTarget compTgt = new CompositeTarget("rac_database",
        parentTgtName, "cluster_member");
    inst.addMembership(compTgt);
    return inst;
  }
  
  /**
   * Builds properties from the fields resolved so far, for when no associated instance exists to
   * copy from; a SAXException is only logged and keeps the values set before it.
   */
  private TargetProperties constructTargetProperties(){

    if(s_log.isDebugEnabled()) s_log.debug("Constructing target properties");
      
    TargetProperties props = new TargetProperties();
    try {  
      props.setValue("OracleHome", oracleHome);
      props.setValue("MachineName", machineName);
      props.setValue("Port", port);
      props.setValue("SID", sid);  
      props.setValue("UserName", userName, false); 
      props.setValue("password", password, false); 
      props.setValue("Role", role, false);
    } catch (SAXException e) {
      if(s_log.isDebugEnabled()) s_log.debug("Exception occured : " + e.getMessage());
    }
    
    return props;
  }

  @Override
  protected CRSEventUtils.CommandResult processTargetToAgent() 
  {
    boolean retVal = true;
    
    if(s_log.isDebugEnabled()) s_log.debug("About to save rac db target to agent " + getEmdUrl());
    // The parent is saved first; if that fails, && skips saving the instance and the result is
    // AGENT_PROC_FAIL.
    retVal = saveThisTargetToAgent(parentTargetInst);// save parent as well
    
    if(s_log.isDebugEnabled()) s_log.debug("About to save rac instance target to agent " + getEmdUrl());  
    retVal = retVal && saveTargetToAgent();
    
    if(s_log.isDebugEnabled()) s_log.debug("Save success ?" + retVal);
    
    return (retVal) ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.AGENT_PROC_FAIL;
  }

  @Override
  protected CRSEventUtils.CommandResult processTargetToRepos(Connection conn) 
  {  
    boolean success = true;
    String name = getTargetName();
    String type = getTargetType();

    OracleCallableStatement stmt = null;
    try{ 
      // One anonymous PL/SQL block runs both calls. Placeholders 1–9 bind to add_target and 10–16
      // to modify_target, so adding or removing an argument shifts every later index.
      stmt = (OracleCallableStatement) conn.prepareCall(
          "begin "// add target to mgmt_target
          + "begin mgmt_target.add_target(?,?,?,?,?,?,?,?,?); end; "
          + "begin mgmt_target.modify_target(?,?,?,?,?,?,?); end; "
          + "end;");

      stmt.clearParameters();
      stmt.setString(1, name);
      stmt.setString(2, type);
      stmt.setNull(3, java.sql.Types.VARCHAR);

      TargetProperties tgtProps = getTargetInstance().getProperties();
      Object[] propsStruct = getPropertiesArrayAsStruct(tgtProps);
      JDBCUtil.setArray(conn, stmt, 4, "MGMT_TARGET_PROPERTY_LIST", propsStruct);

      stmt.setNull(5, java.sql.Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
      stmt.setNull(6, java.sql.Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
      stmt.setNull(7, java.sql.Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
      stmt.setString(8, name);
      stmt.setString(9, getEmdUrl());
      // modify_target receives the parent name and the rac_database type, plus a one-element
      // SMP_EMD_NVPAIR array holding this target's name and type.
      stmt.setString(10, parentTgtName);
      stmt.setString(11, "rac_database");
      stmt.setNull(12, java.sql.Types.ARRAY, "MGMT_TARGET_PROPERTY_LIST");
      Object[] nameAndtype = new String[]{ name, type };
      Object[] params = new STRUCT[]{JDBCUtil.getStruct(conn, "SMP_EMD_NVPAIR", nameAndtype) };
      JDBCUtil.setArray(conn, stmt, 13, "SMP_EMD_NVPAIR_ARRAY", params);
      stmt.setNull(14, java.sql.Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
      stmt.setNull(15, java.sql.Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
      stmt.setString(16, null);

      stmt.execute();
     
      // A failed commit removes this target from the agent, and the parent too when this command
      // copied it there, so agent and repository don't diverge.
      try{
        conn.commit();
      }catch(SQLException e){ // commit failed: undo adding targets to agent
        success = false;
        if(s_log.isDebugEnabled()) s_log.debug("Exception occurred : " + e.getMessage());
        removeTargetFromAgent(); // remove this target from agent
        if(parentFromMasterAgent) // remove the parent target this command copied to the agent
          removeThisTargetFromAgent(parentTargetInst.getName(), parentTargetInst.getType());
      }

    } catch(SQLException e){
      // A failure while preparing, binding or executing lands here. Unlike a commit failure, this
      // path leaves the agent targets in place and only reports REPOS_PROC_FAIL.
      success = false;
      e.printStackTrace();
    }
    finally {
      JDBCUtil.close(stmt);
    }

    return (success) ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.REPOS_PROC_FAIL; 
  } 

  /**
   * Leaves parentTargetInst holding the parent rac_database with this instance as its first
   * association. Returns false only when the parent is found on neither the destination agent nor
   * the agent at parentEmdUrl.
   */
  private boolean initParentTarget() {

    String type = "rac_database";
    parentTargetInst = getThisTargetFromAgent(parentTgtName, type);

    if (parentTargetInst == null) {
        if(s_log.isDebugEnabled()) s_log.debug("Parent (rac db) target does not exist on destination agent, getting from master agent");
        parentTargetInst = getThisTargetFromThisAgent(parentTgtName, type, parentEmdUrl);
        if (parentTargetInst != null) {
          // A parent copied from the other agent starts with no associations, so the saved copy
          // lists only this instance.
          parentTargetInst.getAssocTargetInstances().clear();
          parentFromMasterAgent = true;
        }
    }

    if(parentTargetInst == null)  {
      if(s_log.isDebugEnabled()) s_log.debug("Coud not retrive parent target : abort processing");
      return false;
    }

    Vector<AssocTargetInstance> assocInsts;
    AssocTargetInstance assocInst = new AssocTargetInstance(racInstTgtType,
        getTargetName(), getTargetType());
    assocInsts = parentTargetInst.getAssocTargetInstances();
    // Removing a matching association and breaking at once keeps the for-each from continuing over
    // the modified Vector; the fresh association then goes in at index 0.
    for (AssocTargetInstance inst : assocInsts) { // if same target present

      if (assocInst.getAssociationName().equals(inst.getAssociationName())
          && assocInst.getAssocTgtName().equals(inst.getAssocTgtName())
          && assocInst.getAssocTgtType().equals(inst.getAssocTgtType())) {
        if(s_log.isDebugEnabled()) s_log.debug("Assoc target instance already exist !");
        assocInsts.removeElement(inst);
        break;
      }

    }
    assocInsts.insertElementAt(assocInst, 0); // add this assoc target on top
    filterComputedProperties(parentTargetInst, parentEmdUrl);
    return true;
  }
  
  /**
   * Fills still-null fields in two passes. OracleHome, Port, UserName and password come from the
   * parent target, then anything left comes from discovery. Returns true once none of the six
   * checked values is null.
   */
  private boolean populateMissingTargetProperties() { 

    if (parentTargetInst != null) {
      if (oracleHome == null)
        oracleHome = parentTargetInst.getProperty("OracleHome");
      if (port == null)
        port = parentTargetInst.getProperty("Port");
      if (userName == null)
        userName = parentTargetInst.getProperty("UserName");
      if (password == null)
        password = parentTargetInst.getProperty("password");
    }
    
    if(!isTargetPropertiesMissing()) { // all missing properties filled from parent
      if(s_log.isDebugEnabled()) s_log.debug("Missing properties populated from parent rac db target");
      return true;
    }
    
    if(s_log.isDebugEnabled()) s_log. debug("About to invoke target discovery");
    // Discovery runs with no extra environment, and only the first target whose type matches
    // case-insensitively is used. If none matches, the method returns false and the fields stay
    // null.
    ArrayList<TargetInstance> tgts = doTargetsDiscovery(null);
    TargetInstance inst = null;
    for (TargetInstance tgt : tgts) {
      if (getTargetType().equalsIgnoreCase(tgt.getType())) {
        if(s_log.isDebugEnabled()) s_log.debug("Got instance target from discovery");
        inst = tgt;
        break;
      }
    }

    if(inst == null) 
      return false;

    TargetProperties props = inst.getProperties();
    if (oracleHome == null)
      oracleHome = props.getValue("OracleHome");
    if (machineName == null)
      machineName = props.getValue("MachineName");
    if (port == null)
      port = props.getValue("Port");
    if (sid == null)
      sid = props.getValue("SID");
    if (userName == null)
      userName = props.getValue("UserName");
    if (password == null)
      password = props.getValue("password");
    
    return  !isTargetPropertiesMissing();
  }
  
  private boolean isTargetPropertiesMissing() {
    // Role is left out of this check because it starts as NORMAL.
    boolean retval = ((machineName == null) || (oracleHome == null) || (port == null) ||
        (sid == null) || (userName == null) || (password == null) );
    
    if(s_log.isDebugEnabled()) s_log.debug("Is missing properties ? " + retval);
    
    return retval;
  }
  
  @Override
  protected String getConfigType() {
    return "add";
  }

}
