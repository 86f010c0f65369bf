/*
 * Defines string keys as public static final fields, grouped by prefixes such as PROCEDURE_,
 * PHASE_, DIR_, STEP_, COPY_, COMPUTE_ and JOB_, for names, headers, descriptions and manual
 * texts. Every value repeats its own field name exactly, so the identifier and the key string can
 * be read as one and the same. The type has no state and no methods, so callers need no call
 * order; they only read the fields. Each initializer is a string literal, which makes every field
 * a compile-time constant that the Java compiler copies into each class that reads it. Most keys
 * come in pairs that differ in one token, such as NAME and DESC or HDR and DESC, though several
 * pairs break that pattern.
 */
package oracle.sysman.db.common.ec.ui.rb;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated, and its members are reached only as static fields. Since each value equals its
 * field name and Java forbids two fields with the same name in one class, no two keys here can
 * share a value.
 */
public final class DBECDeplProcRBID
{
  /**
   * Nothing inside the class calls this constructor, so no instance of the class is ever created
   * by the code shown.
   */
  private DBECDeplProcRBID()
  {
  }

  /**
   * The plain procedure-name key and its _UNIX and _WIN variants are three separate strings. Text
   * stored under one of them is not reached through either of the other two, because a key match
   * depends on the exact string.
   */
  public static final String PROCEDURE_NAME = "PROCEDURE_NAME";

  public static final String PROCEDURE_NAME_UNIX = "PROCEDURE_NAME_UNIX";

  public static final String PROCEDURE_NAME_WIN = "PROCEDURE_NAME_WIN";

  /**
   * This is the only procedure key ending in TYPE, and it has no NAME or DESC partner in this
   * class.
   */
  public static final String PROCEDURE_TYPE = "PROCEDURE_TYPE";

  public static final String PROCEDURE_DESC = "PROCEDURE_DESC";

  /**
   * From here through the OCFS entries, phase keys pair a PHASE_HDR_ key with a PHASE_DESC_ key
   * that shares the stem after the prefix. For example, PHASE_HDR_SETUP_SSH and
   * PHASE_DESC_SETUP_SSH differ only in HDR and DESC.
   */
  public static final String PHASE_HDR_SETUP_SSH = "PHASE_HDR_SETUP_SSH";

  public static final String PHASE_DESC_SETUP_SSH = "PHASE_DESC_SETUP_SSH";

  public static final String PHASE_HDR_PREREQ = "PHASE_HDR_PREREQ";

  public static final String PHASE_DESC_PREREQ = "PHASE_DESC_PREREQ";

  public static final String PHASE_HDR_PREPARE_STAGE = "PHASE_HDR_PREPARE_STAGE";

  public static final String PHASE_DESC_PREPARE_STAGE = "PHASE_DESC_PREPARE_STAGE";

  /**
   * This header key does not follow the stem rule. Replacing HDR with DESC here gives
   * PHASE_DESC_CVU, which is not declared in this class; the description key declared next to it
   * is PHASE_DESC_CVU_READY.
   */
  public static final String PHASE_HDR_CVU = "PHASE_HDR_CVU";

  public static final String PHASE_DESC_CVU_READY = "PHASE_DESC_CVU_READY";

  public static final String PHASE_HDR_DEPLOY_CRS = "PHASE_HDR_DEPLOY_CRS";

  public static final String PHASE_DESC_DEPLOY_CRS = "PHASE_DESC_DEPLOY_CRS";

  public static final String PHASE_HDR_ROOT = "PHASE_HDR_ROOT";

  public static final String PHASE_DESC_ROOT = "PHASE_DESC_ROOT";

  public static final String PHASE_HDR_CRS_CONF = "PHASE_HDR_CRS_CONF";

  public static final String PHASE_DESC_CRS_CONF = "PHASE_DESC_CRS_CONF";

  public static final String PHASE_HDR_HOME_REG = "PHASE_HDR_HOME_REG";

  public static final String PHASE_DESC_HOME_REG = "PHASE_DESC_HOME_REG";

  public static final String PHASE_HDR_CVU_POST = "PHASE_HDR_CVU_POST";

  public static final String PHASE_DESC_CVU_POST = "PHASE_DESC_CVU_POST";

  public static final String PHASE_HDR_CLEAN_CRS = "PHASE_HDR_CLEAN_CRS";

  public static final String PHASE_DESC_CLEAN_CRS = "PHASE_DESC_CLEAN_CRS";

  public static final String PHASE_HDR_PREPARE_DB_STAGE = "PHASE_HDR_PREPARE_DB_STAGE";

  public static final String PHASE_DESC_PREPARE_DB_STAGE = "PHASE_DESC_PREPARE_DB_STAGE";

  public static final String PHASE_HDR_DEPLOY_DB = "PHASE_HDR_DEPLOY_DB";

  public static final String PHASE_DESC_DEPLOY_DB = "PHASE_DESC_DEPLOY_DB";

  public static final String PHASE_HDR_CVU_PREDB = "PHASE_HDR_CVU_PREDB";

  public static final String PHASE_HDR_DB_CONF = "PHASE_HDR_DB_CONF";

  public static final String PHASE_DESC_DB_CONF = "PHASE_DESC_DB_CONF";

  public static final String PHASE_HDR_DB_VERIFY = "PHASE_HDR_DB_VERIFY";

  public static final String PHASE_DESC_DB_VERIFY = "PHASE_DESC_DB_VERIFY";

  public static final String PHASE_HDR_CLEAN_DB = "PHASE_HDR_CLEAN_DB";

  public static final String PHASE_DESC_CLEAN_DB = "PHASE_DESC_CLEAN_DB";

  /**
   * These three headers are declared before their three descriptions. For static final fields with
   * literal values, the order of declaration has no effect, so headers and descriptions match only
   * by their shared stem.
   */
  public static final String PHASE_HDR_FORMAT_OCFS = "PHASE_HDR_FORMAT_OCFS";

  public static final String PHASE_HDR_MOUNT_PREREQ_FIXUP = "PHASE_HDR_MOUNT_PREREQ_FIXUP";

  public static final String PHASE_HDR_VERIFY_SHARED_LOC = "PHASE_HDR_VERIFY_SHARED_LOC";

  public static final String PHASE_DESC_FORMAT_OCFS = "PHASE_DESC_FORMAT_OCFS";

  public static final String PHASE_DESC_MOUNT_PREREQ_FIXUP = "PHASE_DESC_MOUNT_PREREQ_FIXUP";

  public static final String PHASE_DESC_VERIFY_SHARED_LOC = "PHASE_DESC_VERIFY_SHARED_LOC";

  /**
   * The DIR_HDR_ and DIR_DESC_ keys use the same infix pattern as the phase keys, but their stems
   * are chosen on their own. For example, this class has PHASE_HDR_DEPLOY_CRS but no
   * DIR_HDR_DEPLOY_CRS, so a DIR_ key cannot be built by changing the prefix of a PHASE_ key.
   */
  public static final String DIR_HDR_PREREQ = "DIR_HDR_PREREQ";

  public static final String DIR_DESC_PREREQ = "DIR_DESC_PREREQ";

  public static final String DIR_HDR_SETUP_STAGE = "DIR_HDR_SETUP_STAGE";

  public static final String DIR_DESC_SETUP_STAGE = "DIR_DESC_SETUP_STAGE";

  public static final String DIR_HDR_PRE_CVU = "DIR_HDR_PRE_CVU";

  public static final String DIR_DESC_PRE_CVU = "DIR_DESC_PRE_CVU";

  public static final String DIR_HDR_INSTALL_CRS = "DIR_HDR_INSTALL_CRS";

  public static final String DIR_DESC_INSTALL_CRS = "DIR_DESC_INSTALL_CRS";

  public static final String DIR_HDR_ROOT = "DIR_HDR_ROOT";

  public static final String DIR_DESC_ROOT = "DIR_DESC_ROOT";

  public static final String DIR_HDR_CRS_CONFIG = "DIR_HDR_CRS_CONFIG";

  public static final String DIR_DESC_CRS_CONFIG = "DIR_DESC_CRS_CONFIG";

  public static final String DIR_HDR_REG_CRS = "DIR_HDR_REG_CRS";

  public static final String DIR_DESC_REG_CRS = "DIR_DESC_REG_CRS";

  public static final String DIR_HDR_POST_CVU = "DIR_HDR_POST_CVU";

  public static final String DIR_DESC_POST_CVU = "DIR_DESC_POST_CVU";

  public static final String DIR_HDR_CLEANUP_CRS = "DIR_HDR_CLEANUP_CRS";

  public static final String DIR_DESC_CLEANUP_CRS = "DIR_DESC_CLEANUP_CRS";

  public static final String DIR_HDR_SETUP_DB_STAGE = "DIR_HDR_SETUP_DB_STAGE";

  public static final String DIR_DESC_SETUP_DB_STAGE = "DIR_DESC_SETUP_DB_STAGE";

  public static final String DIR_HDR_INSTALL_DB = "DIR_HDR_INSTALL_DB";

  public static final String DIR_DESC_INSTALL_DB = "DIR_DESC_INSTALL_DB";

  public static final String DIR_HDR_REG_DB = "DIR_HDR_REG_DB";

  public static final String DIR_DESC_REG_DB = "DIR_DESC_REG_DB";

  public static final String DIR_HDR_REFRESH = "DIR_HDR_REFRESH";

  public static final String DIR_DESC_REFRESH = "DIR_DESC_REFRESH";

  public static final String DIR_HDR_PREDB_CVU = "DIR_HDR_PREDB_CVU";

  public static final String DIR_HDR_DB_CONFIG = "DIR_HDR_DB_CONFIG";

  public static final String DIR_DESC_DB_CONFIG = "DIR_DESC_DB_CONFIG";

  public static final String DIR_HDR_DB_VERIFY = "DIR_HDR_DB_VERIFY";

  public static final String DIR_DESC_DB_VERIFY = "DIR_DESC_DB_VERIFY";

  public static final String DIR_HDR_CLEANUP_DB = "DIR_HDR_CLEANUP_DB";

  public static final String DIR_DESC_CLEANUP_DB = "DIR_DESC_CLEANUP_DB";

  public static final String DIR_HDR_SETUP_SSH = "DIR_HDR_SETUP_SSH";

  public static final String DIR_DESC_SETUP_SSH = "DIR_DESC_SETUP_SSH";

  public static final String DIR_HDR_RACIFY_AGENT = "DIR_HDR_RACIFY_AGENT";

  public static final String DIR_DESC_RACIFY_AGENT = "DIR_DESC_RACIFY_AGENT";

  public static final String DIR_HDR_FORMAT_OCFS = "DIR_HDR_FORMAT_OCFS";

  public static final String DIR_HDR_MOUNT_PREREQ_FIXUP = "DIR_HDR_MOUNT_PREREQ_FIXUP";

  public static final String DIR_HDR_VERIFY_SHARED_LOC = "DIR_HDR_VERIFY_SHARED_LOC";

  public static final String DIR_DESC_FORMAT_OCFS = "DIR_DESC_FORMAT_OCFS";

  public static final String DIR_DESC_MOUNT_PREREQ_FIXUP = "DIR_DESC_MOUNT_PREREQ_FIXUP";

  public static final String DIR_DESC_VERIFY_SHARED_LOC = "DIR_DESC_VERIFY_SHARED_LOC";


  /**
   * These target keys appear only in a _DESC form. CRS_HOME_ONE_TGT_DESC, with a singular TGT, and
   * CRS_HOME_TGTS_DESC, with a plural TGTS, are separate strings.
   */
  public static final String CRS_HOME_TGTS_DESC = "CRS_HOME_TGTS_DESC";

  public static final String CRS_HOME_ONE_TGT_DESC = "CRS_HOME_ONE_TGT_DESC";

  public static final String ASM_HOME_TGTS_DESC = "ASM_HOME_TGTS_DESC";

  public static final String RAC_HOME_TGTS_DESC = "RAC_HOME_TGTS_DESC";

  public static final String CLUSTER_TGTS_DESC = "CLUSTER_TGTS_DESC";

  public static final String ALL_TGTS_DESC = "ALL_TGTS_DESC";

  public static final String REF_TGT_DESC = "REF_TGT_DESC";

  /**
   * The DBEC and DBDN keys follow PROCEDURE_NAME and PROCEDURE_DESC, with one extra suffix token
   * each. All six procedure name and description keys are therefore distinct.
   */
  public static final String PROCEDURE_NAME_DBEC = "PROCEDURE_NAME_DBEC";

  public static final String PROCEDURE_DESC_DBEC = "PROCEDURE_DESC_DBEC";

  public static final String PROCEDURE_NAME_DBDN = "PROCEDURE_NAME_DBDN";

  public static final String PROCEDURE_DESC_DBDN = "PROCEDURE_DESC_DBDN";
  
  /**
   * From here the NAME or DESC token comes last instead of after the prefix.
   * PHASE_STAGE_PREREQ_NAME and PHASE_STAGE_PREREQ_DESC differ only in that final token, unlike
   * the PHASE_HDR_ and PHASE_DESC_ keys above.
   */
  public static final String PHASE_STAGE_PREREQ_NAME = "PHASE_STAGE_PREREQ_NAME";
  public static final String PHASE_STAGE_PREREQ_DESC = "PHASE_STAGE_PREREQ_DESC";
  
  public static final String PHASE_AGENT_ZIP_COPY_NAME = "PHASE_AGENT_ZIP_COPY_NAME";
  public static final String PHASE_AGENT_ZIP_COPY_DESC = "PHASE_AGENT_ZIP_COPY_DESC";

  public static final String PHASE_CLUSTER_INTROSPECTION_NAME = "PHASE_CLUSTER_INTROSPECTION_NAME";
  public static final String PHASE_CLUSTER_INTROSPECTION_DESC = "PHASE_CLUSTER_INTROSPECTION_DESC";
  
  /**
   * The CRS keys follow this sequence: ZIP, STAGE_CRS_CLONE_ZIP, CRS_CLONE, CRS_ADD_NODE,
   * CRS_UPDATE_NODELIST, CRS_ROOT_SCRIPTS and CRS_RACGONS_CONFIG. The ASM and RAC groups below
   * repeat only part of this sequence.
   */
  public static final String PHASE_CRS_ZIP_NAME = "PHASE_CRS_ZIP_NAME";
  public static final String PHASE_CRS_ZIP_DESC = "PHASE_CRS_ZIP_DESC";
  
  public static final String PHASE_STAGE_CRS_CLONE_ZIP_NAME = "PHASE_STAGE_CRS_CLONE_ZIP_NAME"; 
  public static final String PHASE_STAGE_CRS_CLONE_ZIP_DESC ="PHASE_STAGE_CRS_CLONE_ZIP_DESC";   
  
  public static final String PHASE_CRS_CLONE_NAME = "PHASE_CRS_CLONE_NAME";
  public static final String PHASE_CRS_CLONE_DESC = "PHASE_CRS_CLONE_DESC";
  
  public static final String PHASE_CRS_ADD_NODE_NAME = "PHASE_CRS_ADD_NODE_NAME";
  public static final String PHASE_CRS_ADD_NODE_DESC = "PHASE_CRS_ADD_NODE_DESC";
  
  /**
   * The RAC add-node pair sits inside the CRS group, but its string is separate from
   * PHASE_CRS_ADD_NODE_NAME and PHASE_CRS_ADD_NODE_DESC.
   */
  public static final String PHASE_RAC_ADD_NODE_NAME = "PHASE_RAC_ADD_NODE_NAME";
  public static final String PHASE_RAC_ADD_NODE_DESC = "PHASE_RAC_ADD_NODE_DESC";
  
  public static final String PHASE_CRS_UPDATE_NODELIST_NAME = "PHASE_CRS_UPDATE_NODELIST_NAME";
  public static final String PHASE_CRS_UPDATE_NODELIST_DESC = "PHASE_CRS_UPDATE_NODELIST_DESC";
  
  public static final String PHASE_CRS_ROOT_SCRIPTS_NAME = "PHASE_CRS_ROOT_SCRIPTS_NAME";
  public static final String PHASE_CRS_ROOT_SCRIPTS_DESC = "PHASE_CRS_ROOT_SCRIPTS_DESC";
  
  public static final String PHASE_CRS_RACGONS_CONFIG_NAME = "PHASE_CRS_RACGONS_CONFIG_NAME";
  public static final String PHASE_CRS_RACGONS_CONFIG_DESC = "PHASE_CRS_RACGONS_CONFIG_DESC";
  
  /**
   * The ASM group follows the CRS sequence of ZIP, STAGE_..._CLONE_ZIP, CLONE, UPDATE_NODELIST and
   * ROOT_SCRIPTS, with ASM in place of CRS. It declares no ADD_NODE or RACGONS keys.
   */
  public static final String PHASE_ASM_ZIP_NAME = "PHASE_ASM_ZIP_NAME";
  public static final String PHASE_ASM_ZIP_DESC = "PHASE_ASM_ZIP_DESC";
  
  public static final String PHASE_STAGE_ASM_CLONE_ZIP_NAME = "PHASE_STAGE_ASM_CLONE_ZIP_NAME";
  public static final String PHASE_STAGE_ASM_CLONE_ZIP_DESC = "PHASE_STAGE_ASM_CLONE_ZIP_DESC";
  
  public static final String PHASE_ASM_CLONE_NAME = "PHASE_ASM_CLONE_NAME";
  public static final String PHASE_ASM_CLONE_DESC = "PHASE_ASM_CLONE_DESC";
  
  public static final String PHASE_ASM_UPDATE_NODELIST_NAME = "PHASE_ASM_UPDATE_NODELIST_NAME";
  public static final String PHASE_ASM_UPDATE_NODELIST_DESC = "PHASE_ASM_UPDATE_NODELIST_DESC";
  
  public static final String PHASE_ASM_ROOT_SCRIPTS_NAME = "PHASE_ASM_ROOT_SCRIPTS_NAME";
  public static final String PHASE_ASM_ROOT_SCRIPTS_DESC = "PHASE_ASM_ROOT_SCRIPTS_DESC";
  
  public static final String PHASE_RAC_ZIP_NAME = "PHASE_RAC_ZIP_NAME";
  public static final String PHASE_RAC_ZIP_DESC = "PHASE_RAC_ZIP_DESC";
  
  public static final String PHASE_STAGE_RAC_CLONE_ZIP_NAME = "PHASE_STAGE_RAC_CLONE_ZIP_NAME";
  public static final String PHASE_STAGE_RAC_CLONE_ZIP_DESC = "PHASE_STAGE_RAC_CLONE_ZIP_DESC";
  
  public static final String PHASE_RAC_CLONE_NAME = "PHASE_RAC_CLONE_NAME";
  public static final String PHASE_RAC_CLONE_DESC = "PHASE_RAC_CLONE_DESC";
  
  public static final String PHASE_RAC_UPDATE_NODELIST_NAME = "PHASE_RAC_UPDATE_NODELIST_NAME";
  public static final String PHASE_RAC_UPDATE_NODELIST_DESC = "PHASE_RAC_UPDATE_NODELIST_DESC";
  
  public static final String PHASE_RAC_ROOT_SCRIPTS_NAME = "PHASE_RAC_ROOT_SCRIPTS_NAME";
  public static final String PHASE_RAC_ROOT_SCRIPTS_DESC = "PHASE_RAC_ROOT_SCRIPTS_DESC";
  
  public static final String PHASE_RAC_ADD_INSTANCE_NAME = "PHASE_RAC_ADD_INSTANCE_NAME";
  public static final String PHASE_RAC_ADD_INSTANCE_DESC = "PHASE_RAC_ADD_INSTANCE_DESC";

  /**
   * The DIR_ keys from here also put NAME or DESC last. Several stems repeat phase stems, such as
   * AGENT_ZIP_COPY and CLUSTER_INTROSPECTION, but each prefix gives its own strings.
   */
  public static final String DIR_STAGE_PREREQ_NAME = "DIR_STAGE_PREREQ_NAME";
  public static final String DIR_STAGE_PREREQ_DESC = "DIR_STAGE_PREREQ_DESC";
  
  public static final String DIR_AGENT_ZIP_COPY_NAME = "DIR_AGENT_ZIP_COPY_NAME";
  public static final String DIR_AGENT_ZIP_COPY_DESC = "DIR_AGENT_ZIP_COPY_DESC";

  public static final String DIR_CLONE_AGENT_TO_NODES_NAME = "DIR_CLONE_AGENT_TO_NODES_NAME";
  public static final String DIR_CLONE_AGENT_TO_NODES_DESC = "DIR_CLONE_AGENT_TO_NODES_DESC";

  public static final String DIR_CLUSTER_INTROSPECTION_NAME= "DIR_CLUSTER_INTROSPECTION_NAME";
  public static final String DIR_CLUSTER_INTROSPECTION_DESC= "DIR_CLUSTER_INTROSPECTION_DESC";
  
  public static final String DIR_PREREQ_EXECUTION_NAME = "DIR_PREREQ_EXECUTION_NAME";
  public static final String DIR_PREREQ_EXECUTION_DESC = "DIR_PREREQ_EXECUTION_DESC";
  
  public static final String DIR_PREPARE_CRS_CLONE_ZIP_NAME = "DIR_PREPARE_CRS_CLONE_ZIP_NAME";
  public static final String DIR_PREPARE_CRS_CLONE_ZIP_DESC = "DIR_PREPARE_CRS_CLONE_ZIP_DESC";
  
  /**
   * The value repeats the doubled COPY_COPY_ prefix exactly as the name does, so any lookup must
   * use both COPY tokens.
   */
  public static final String COPY_COPY_CRS_CLONE_ZIP_NAME =  "COPY_COPY_CRS_CLONE_ZIP_NAME";
  public static final String COPY_COPY_CRS_CLONE_ZIP_DESC =  "COPY_COPY_CRS_CLONE_ZIP_DESC";
  
  public static final String DIR_STAGE_CRS_CLONE_ZIP_NAME = "DIR_STAGE_CRS_CLONE_ZIP_NAME";
  public static final String DIR_STAGE_CRS_CLONE_ZIP_DESC = "DIR_STAGE_CRS_CLONE_ZIP_DESC";
  
  public static final String DIR_CRS_CLONE_NAME = "DIR_CRS_CLONE_NAME";
  public static final String DIR_CRS_CLONE_DESC = "DIR_CRS_CLONE_DESC";
  
  public static final String DIR_CRS_ADD_NODE_NAME = "DIR_CRS_ADD_NODE_NAME";
  public static final String DIR_CRS_ADD_NODE_DESC = "DIR_CRS_ADD_NODE_DESC";
  
  public static final String DIR_RAC_ADD_NODE_NAME = "DIR_RAC_ADD_NODE_NAME";
  public static final String DIR_RAC_ADD_NODE_DESC = "DIR_RAC_ADD_NODE_DESC";
  
  public static final String DIR_CRS_UPDATE_NODELIST_NAME = "DIR_CRS_UPDATE_NODELIST_NAME";
  public static final String DIR_CRS_UPDATE_NODELIST_DESC = "DIR_CRS_UPDATE_NODELIST_DESC";
  
  public static final String DIR_CRS_ROOT_ADD_NODE_NAME = "DIR_CRS_ROOT_ADD_NODE_NAME";
  public static final String DIR_CRS_ROOT_ADD_NODE_DESC = "DIR_CRS_ROOT_ADD_NODE_DESC";
  
  public static final String DIR_CRS_ROOT_SCRIPTS_NAME = "DIR_CRS_ROOT_SCRIPTS_NAME";
  public static final String DIR_CRS_ROOT_SCRIPTS_DESC = "DIR_CRS_ROOT_SCRIPTS_DESC";
  
  public static final String DIR_CRS_RACGONS_CONFIG_NAME = "DIR_CRS_RACGONS_CONFIG_NAME";
  public static final String DIR_CRS_RACGONS_CONFIG_DESC = "DIR_CRS_RACGONS_CONFIG_DESC";
  
  public static final String DIR_HDR_REG_CRS_NAME = "DIR_HDR_REG_CRS_NAME";
  public static final String DIR_DESC_REG_CRS_DESC = "DIR_DESC_REG_CRS_DESC";
  
  public static final String DIR_HDR_POST_CVU_NAME = "DIR_HDR_POST_CVU_NAME";
  public static final String DIR_DESC_POST_CVU_DESC = "DIR_DESC_POST_CVU_DESC";
  
  public static final String DIR_PREPARE_ASM_CLONE_ZIP_NAME = "DIR_PREPARE_ASM_CLONE_ZIP_NAME";
  public static final String DIR_PREPARE_ASM_CLONE_ZIP_DESC = "DIR_PREPARE_ASM_CLONE_ZIP_DESC";
  
  public static final String COPY_COPY_ASM_CLONE_ZIP_NAME = "COPY_COPY_ASM_CLONE_ZIP_NAME";
  public static final String COPY_COPY_ASM_CLONE_ZIP_DESC = "COPY_COPY_ASM_CLONE_ZIP_DESC";
  
  public static final String DIR_STAGE_ASM_CLONE_ZIP_NAME = "DIR_STAGE_ASM_CLONE_ZIP_NAME";
  public static final String DIR_STAGE_ASM_CLONE_ZIP_DESC = "DIR_STAGE_ASM_CLONE_ZIP_DESC";
  
  public static final String DIR_ASM_CLONE_NAME = "DIR_ASM_CLONE_NAME";
  public static final String DIR_ASM_CLONE_DESC = "DIR_ASM_CLONE_DESC";
  
  public static final String DIR_ASM_UPDATE_NODELIST_NAME = "DIR_ASM_UPDATE_NODELIST_NAME";
  public static final String DIR_ASM_UPDATE_NODELIST_DESC = "DIR_ASM_UPDATE_NODELIST_DESC";
  
  public static final String DIR_ASM_ROOT_SCRIPTS_NAME = "DIR_ASM_ROOT_SCRIPTS_NAME";
  public static final String DIR_ASM_ROOT_SCRIPTS_DESC = "DIR_ASM_ROOT_SCRIPTS_DESC";
  
  public static final String DIR_PREPARE_RAC_CLONE_ZIP_NAME = "DIR_PREPARE_RAC_CLONE_ZIP_NAME";
  public static final String DIR_PREPARE_RAC_CLONE_ZIP_DESC = "DIR_PREPARE_RAC_CLONE_ZIP_DESC";
  
  public static final String COPY_COPY_RAC_CLONE_ZIP_NAME = "COPY_COPY_RAC_CLONE_ZIP_NAME";
  public static final String COPY_COPY_RAC_CLONE_ZIP_DESC = "COPY_COPY_RAC_CLONE_ZIP_DESC";
  
  public static final String DIR_STAGE_RAC_CLONE_ZIP_NAME = "DIR_STAGE_RAC_CLONE_ZIP_NAME";
  public static final String DIR_STAGE_RAC_CLONE_ZIP_DESC = "DIR_STAGE_RAC_CLONE_ZIP_DESC";
  
  public static final String DIR_RAC_CLONE_NAME = "DIR_RAC_CLONE_NAME";
  public static final String DIR_RAC_CLONE_DESC = "DIR_RAC_CLONE_DESC";
  
  public static final String DIR_RAC_UPDATE_NODELIST_NAME = "DIR_RAC_UPDATE_NODELIST_NAME";
  public static final String DIR_RAC_UPDATE_NODELIST_DESC = "DIR_RAC_UPDATE_NODELIST_DESC";
  
  public static final String DIR_RAC_ROOT_SCRIPTS_NAME = "DIR_RAC_ROOT_SCRIPTS_NAME";
  public static final String DIR_RAC_ROOT_SCRIPTS_DESC = "DIR_RAC_ROOT_SCRIPTS_DESC";
  
  public static final String DIR_HDR_REG_DB_NAME = "DIR_HDR_REG_DB_NAME";
  public static final String DIR_HDR_REG_DB_DESC = "DIR_HDR_REG_DB_DESC";

  public static final String JOB_RAC_ADD_INSTANCE_NAME = "JOB_RAC_ADD_INSTANCE_NAME";
  public static final String JOB_RAC_ADD_INSTANCE_DESC = "JOB_RAC_ADD_INSTANCE_DESC";

  /**
   * The COMPUTE_ keys use the same NAME and DESC last-token pattern as the DIR_ keys above them.
   */
  public static final String COMPUTE_AGENT_PUSH_NAME = "COMPUTE_AGENT_PUSH_NAME";
  public static final String COMPUTE_AGENT_PUSH_DESC = "COMPUTE_AGENT_PUSH_DESC";

  public static final String COMPUTE_LOAD_CLUSTER_DATA_NAME = "COMPUTE_LOAD_CLUSTER_DATA_NAME";
  public static final String COMPUTE_LOAD_CLUSTER_DATA_DESC = "COMPUTE_LOAD_CLUSTER_DATA_DESC";

  public static final String PHASE_DISCOVERY_NAME = "PHASE_DISCOVERY_NAME";
  public static final String PHASE_DISCOVERY_DESC = "PHASE_DISCOVERY_DESC";

  public static final String DIR_DISCOVERY_NAME = "DIR_DISCOVERY_NAME";
  public static final String DIR_DISCOVERY_DESC = "DIR_DISCOVERY_DESC";

  public static final String DIR_PREREQ_ONLY_EXECUTION_NAME = "DIR_PREREQ_ONLY_EXECUTION_NAME";
  public static final String DIR_PREREQ_ONLY_EXECUTION_DESC = "DIR_PREREQ_ONLY_EXECUTION_DESC";

  public static final String DIR_ASM_DISK_SETUP_NAME = "DIR_ASM_DISK_SETUP_NAME";
  public static final String DIR_ASM_DISK_SETUP_DESC = "DIR_ASM_DISK_SETUP_DESC";

  /**
   * The SETUP_..._HOME pairs come in three forms, CRS, ASM and RAC, one per stem. The extra space
   * before the description field names has no effect on the declaration.
   */
  public static final String DIR_SETUP_CRS_HOME_NAME = "DIR_SETUP_CRS_HOME_NAME";
  public static final String  DIR_SETUP_CRS_HOME_DESC = "DIR_SETUP_CRS_HOME_DESC";

  public static final String DIR_SETUP_ASM_HOME_NAME = "DIR_SETUP_ASM_HOME_NAME";
  public static final String  DIR_SETUP_ASM_HOME_DESC = "DIR_SETUP_ASM_HOME_DESC";

  public static final String DIR_SETUP_RAC_HOME_NAME = "DIR_SETUP_RAC_HOME_NAME";
  public static final String  DIR_SETUP_RAC_HOME_DESC = "DIR_SETUP_RAC_HOME_DESC";

  /**
   * The missing space before the equals sign on these two lines does not change the constants.
   */
  public static final String COMPUTE_INIT_DP_NAME= "COMPUTE_INIT_DP_NAME";
  public static final String COMPUTE_INIT_DP_DESC= "COMPUTE_INIT_DP_DESC";
  public static final String DIR_RAC_ADD_INSTANCE_NAME = "DIR_RAC_ADD_INSTANCE_NAME";
  public static final String DIR_RAC_ADD_INSTANCE_DESC = "DIR_RAC_ADD_INSTANCE_DESC";


  public static final String DIR_SETUP_SSH_NAME = "DIR_SETUP_SSH_NAME";
  public static final String DIR_SETUP_SSH_DESC = "DIR_SETUP_SSH_DESC";

  public static final String DIR_SETUP_RAC_SSH_NAME = "DIR_SETUP_RAC_SSH_NAME";
  public static final String DIR_SETUP_RAC_SSH_DESC = "DIR_SETUP_RAC_SSH_DESC";

  /**
   * One header key covers the prerequisite-check step, but two description keys follow it, one
   * with EC and one with RAC. That lets the shared header go with either description.
   */
  public static final String DIR_HDR_EXE_PREREQ_CHECKS = "DIR_HDR_EXE_PREREQ_CHECKS";

  public static final String DIR_DESC_EC_EXE_PREREQ_CHECKS = "DIR_DESC_EC_EXE_PREREQ_CHECKS";

  public static final String DIR_DESC_RAC_EXE_PREREQ_CHECKS = "DIR_DESC_RAC_EXE_PREREQ_CHECKS";

  public static final String DIR_HDR_EXE_CHECK_IF_FIXUP_REQ = "DIR_HDR_EXE_CHECK_IF_FIXUP_REQ";

  public static final String DIR_DESC_EXE_CHECK_IF_FIXUP_REQ = "DIR_DESC_EXE_CHECK_IF_FIXUP_REQ";

  public static final String DIR_HDR_EXE_FIXUP = "DIR_HDR_EXE_FIXUP";

  public static final String DIR_DESC_EXE_FIXUP = "DIR_DESC_EXE_FIXUP";

  public static final String DIR_HDR_VERIFY_FIXES = "DIR_HDR_VERIFY_FIXES";

  public static final String DIR_DESC_EC_VERIFY_FIXES = "DIR_DESC_EC_VERIFY_FIXES";

  public static final String DIR_DESC_RAC_VERIFY_FIXES = "DIR_DESC_RAC_VERIFY_FIXES";


  public static final String DIR_PREREQ_WIN_EXECUTION_NAME = "DIR_PREREQ_WIN_EXECUTION_NAME";
  public static final String DIR_PREREQ_WIN_EXECUTION_DESC = "DIR_PREREQ_WIN_EXECUTION_DESC";

  //RAC Delete process

  public static final String STEP_NAME_VERIFY_CLUSTERWARE_ALL_SERVS = "STEP_NAME_VERIFY_CLUSTERWARE_ALL_SERVS";

  /**
   * In the delete keys the NAME or DESC token comes right after the PHASE_ or STEP_ prefix. For
   * example, PHASE_NAME_DELETE_CONFIG has a different shape from PHASE_STAGE_PREREQ_NAME, so no
   * single rule builds both kinds.
   */
  public static final String STEP_DESC_VERIFY_CLUSTERWARE_ALL_SERVS = "STEP_DESC_VERIFY_CLUSTERWARE_ALL_SERVS";

  public static final String PHASE_NAME_DELETE_CONFIG = "PHASE_NAME_DELETE_CONFIG";

  public static final String PHASE_DESC_DELETE_CONFIG = "PHASE_DESC_DELETE_CONFIG";

  public static final String STEP_NAME_DELETE_INSTANCE = "STEP_NAME_DELETE_INSTANCE";

  public static final String STEP_DESC_DELETE_INSTANCE = "STEP_DESC_DELETE_INSTANCE";

  public static final String STEP_NAME_DELETE_NODES_FROM_CRS = "STEP_NAME_DELETE_NODES_FROM_CRS";

  public static final String STEP_DESC_DELETE_NODES_FROM_CRS = "STEP_DESC_DELETE_NODES_FROM_CRS";

  public static final String STEP_NAME_STOP_ASM_FROM_CRS = "STEP_NAME_STOP_ASM_FROM_CRS";

  public static final String STEP_DESC_STOP_ASM_FROM_CRS = "STEP_DESC_STOP_ASM_FROM_CRS";

  public static final String STEP_NAME_STOP_LISTENER_FROM_CRS = "STEP_NAME_STOP_LISTENER_FROM_CRS";

  public static final String STEP_DESC_STOP_LISTENER_FROM_CRS = "STEP_DESC_STOP_LISTENER_FROM_CRS";

  public static final String PHASE_NAME_DELETE_DB_HOMES = "PHASE_NAME_DELETE_DB_HOMES";

  public static final String PHASE_DESC_DELETE_DB_HOMES = "PHASE_DESC_DELETE_DB_HOMES";

  public static final String STEP_NAME_UPDATE_INVENTORY = "STEP_NAME_UPDATE_INVENTORY";

  public static final String STEP_DESC_UPDATE_INVENTORY = "STEP_DESC_UPDATE_INVENTORY";

  public static final String STEP_NAME_DELETE_DB_HOMES = "STEP_NAME_DELETE_DB_HOMES";

  public static final String STEP_DESC_DELETE_DB_HOMES = "STEP_DESC_DELETE_DB_HOMES";

  public static final String PHASE_NAME_UPDATE_NODELIST = "PHASE_NAME_UPDATE_NODELIST";

  public static final String PHASE_DESC_UPDATE_NODELIST = "PHASE_DESC_UPDATE_NODELIST";

  public static final String STEP_NAME_UPDATE_NODELIST = "STEP_NAME_UPDATE_NODELIST";

  public static final String STEP_DESC_UPDATE_NODELIST = "STEP_DESC_UPDATE_NODELIST";

  public static final String PHASE_NAME_DELETE_ASM_HOMES = "PHASE_NAME_DELETE_ASM_HOMES";

  public static final String PHASE_DESC_DELETE_ASM_HOMES = "PHASE_DESC_DELETE_ASM_HOMES";

  public static final String STEP_NAME_DELETE_ASM_HOMES = "STEP_NAME_DELETE_ASM_HOMES";

  public static final String STEP_DESC_DELETE_ASM_HOMES = "STEP_DESC_DELETE_ASM_HOMES";

  public static final String PHASE_NAME_CLEANUP_NODES = "PHASE_NAME_CLEANUP_NODES";

  public static final String PHASE_DESC_CLEANUP_NODES = "PHASE_DESC_CLEANUP_NODES";

  public static final String STEP_NAME_CLEANUP_NODES = "STEP_NAME_CLEANUP_NODES";

  public static final String STEP_DESC_CLEANUP_NODES = "STEP_DESC_CLEANUP_NODES";

  public static final String PHASE_NAME_DELETE_NODES = "PHASE_NAME_DELETE_NODES";

  public static final String PHASE_DESC_DELETE_NODES = "PHASE_DESC_DELETE_NODES";

  public static final String STEP_NAME_UPDATE_CRS = "STEP_NAME_UPDATE_CRS";

  public static final String STEP_DESC_UPDATE_CRS = "STEP_DESC_UPDATE_CRS";

  /**
   * Here the description key comes before its name key. The order has no effect, and the pair
   * matches only by the UPDATE_CRS stem.
   */
  public static final String PHASE_DESC_UPDATE_CRS = "PHASE_DESC_UPDATE_CRS";

  public static final String PHASE_NAME_UPDATE_CRS = "PHASE_NAME_UPDATE_CRS";

  public static final String PHASE_NAME_REMOVE_OCR = "PHASE_NAME_REMOVE_OCR";

  public static final String PHASE_DESC_REMOVE_OCR = "PHASE_DESC_REMOVE_OCR";

  public static final String STEP_NAME_REMOVE_OCR = "STEP_NAME_REMOVE_OCR";

  public static final String STEP_DESC_REMOVE_OCR = "STEP_DESC_REMOVE_OCR";

  public static final String PHASE_NAME_CLEANUP_SOFTWARE = "PHASE_NAME_CLEANUP_SOFTWARE";

  public static final String PHASE_DESC_CLEANUP_SOFTWARE = "PHASE_DESC_CLEANUP_SOFTWARE";

  public static final String STEP_NAME_DEINSTALL = "STEP_NAME_DEINSTALL";

  public static final String STEP_DESC_DEINSTALL = "STEP_DESC_DEINSTALL";

  public static final String PHASE_NAME_VERIFY_CLUSTERWARE = "PHASE_NAME_VERIFY_CLUSTERWARE";

  public static final String PHASE_DESC_VERIFY_CLUSTERWARE = "PHASE_DESC_VERIFY_CLUSTERWARE";

  public static final String STEP_NAME_VERIFY_CLUSTERWARE = "STEP_NAME_VERIFY_CLUSTERWARE";

  public static final String STEP_DESC_VERIFY_CLUSTERWARE = "STEP_DESC_VERIFY_CLUSTERWARE";

  public static final String PHASE_NAME_CLEANUP_CLUSTER_FILES = "PHASE_NAME_CLEANUP_CLUSTER_FILES";

  public static final String PHASE_DESC_CLEANUP_CLUSTER_FILES = "PHASE_DESC_CLEANUP_CLUSTER_FILES";

  public static final String STEP_NAME_REMOVE_CLUSTER_FILES = "STEP_NAME_REMOVE_CLUSTER_FILES";

  public static final String STEP_DESC_REMOVE_CLUSTER_FILES = "STEP_DESC_REMOVE_CLUSTER_FILES";

  public static final String STEP_NAME_REMOVE_ORCL_CLUSTER = "STEP_NAME_REMOVE_ORCL_CLUSTER";

  public static final String STEP_DESC_REMOVE_ORCL_CLUSTER = "STEP_DESC_REMOVE_ORCL_CLUSTER";

  public static final String STEP_NAME_RE_READ_INITTAB = "STEP_NAME_RE_READ_INITTAB";

  public static final String STEP_DESC_RE_READ_INITTAB = "STEP_DESC_RE_READ_INITTAB";

  public static final String PHASE_NAME_INITIALIZATION = "PHASE_NAME_INITIALIZATION";

  public static final String PHASE_DESC_INITIALIZATION = "PHASE_DESC_INITIALIZATION";
  
  /**
   * The phase stem is singular, ADD_LISTENER, while the DIR_ stem below is plural, ADD_LISTENERS.
   * Those plural keys are separate strings.
   */
  public static final String PHASE_ADD_LISTENER_NAME = "PHASE_ADD_LISTENER_NAME";
  
  public static final String PHASE_ADD_LISTENER_DESC = "PHASE_ADD_LISTENER_DESC";
  
  public static final String DIR_ADD_LISTENERS_NAME = "DIR_ADD_LISTENERS_NAME";

  public static final String DIR_ADD_LISTENERS_DESC = "DIR_ADD_LISTENERS_DESC";

  public static final String DIR_DESC_PREP_CLUSTERWARE="DIR_DESC_PREP_CLUSTERWARE";

  public static final String PHASE_DESC_PREP_CLUSTERWARE="PHASE_DESC_PREP_CLUSTERWARE";

  /**
   * Like the INIT_CRS pair after it, this header key follows its description key.
   */
  public static final String PHASE_HDR_PREP_CLUSTERWARE="PHASE_HDR_PREP_CLUSTERWARE";

  public static final String PHASE_DESC_INIT_CRS="PHASE_DESC_INIT_CRS";

  public static final String PHASE_HDR_INIT_CRS="PHASE_HDR_INIT_CRS";

  /**
   * This key has no NAME or HDR token, and its description key adds _DESC to the same stem. The
   * extra spaces before the equals signs have no effect.
   */
  public static final String PHASE_SANITY_CHECK   = "PHASE_SANITY_CHECK";

  public static final String PHASE_SANITY_CHECK_DESC  = "PHASE_SANITY_CHECK_DESC";

  /**
   * The CVUQDISK keys give one phase pair for install and two DIR_ pairs, one for INST and one for
   * REM. Each pair uses the HDR and DESC infix pattern.
   */
  public static final String PHASE_HDR_INST_CVUQDISK = "PHASE_HDR_INST_CVUQDISK";

  public static final String PHASE_DESC_INST_CVUQDISK = "PHASE_DESC_INST_CVUQDISK";

  public static final String DIR_HDR_INST_CVUQDISK = "DIR_HDR_INST_CVUQDISK";

  public static final String DIR_DESC_INST_CVUQDISK = "DIR_DESC_INST_CVUQDISK";

  public static final String DIR_HDR_REM_CVUQDISK = "DIR_HDR_REM_CVUQDISK";

  public static final String DIR_DESC_REM_CVUQDISK = "DIR_DESC_REM_CVUQDISK";

  public static final String PHASE_COPY_RPMS_NAME = "PHASE_COPY_RPMS_NAME";

  public static final String PHASE_COPY_RPMS_DESC = "PHASE_COPY_RPMS_DESC";

  public static final String COPY_COPY_RPMS_NAME = "COPY_COPY_RPMS_NAME";

  public static final String COPY_COPY_RPMS_DESC = "COPY_COPY_RPMS_DESC";

  public static final String PHASE_INSTALL_RPMS_NAME = "PHASE_INSTALL_RPMS_NAME";

  public static final String PHASE_INSTALL_RPMS_DESC = "PHASE_INSTALL_RPMS_DESC";

  public static final String DIR_INSTALL_RPMS_NAME = "DIR_INSTALL_RPMS_NAME";

  public static final String DIR_INSTALL_RPMS_DESC = "DIR_INSTALL_RPMS_DESC";

  /**
   * The OCFS2 keys use the token OCFS2, which differs from OCFS in PHASE_HDR_FORMAT_OCFS and
   * DIR_HDR_FORMAT_OCFS above. Keys with the two tokens never match each other.
   */
  public static final String PHASE_OCFS2_CONFIG_UPDATE_NAME = "PHASE_OCFS2_CONFIG_UPDATE_NAME";

  public static final String PHASE_OCFS2_CONFIG_UPDATE_DESC = "PHASE_OCFS2_CONFIG_UPDATE_DESC";

  public static final String PHASE_OCFS2_LOAD_NAME = "PHASE_OCFS2_LOAD_NAME";

  public static final String PHASE_OCFS2_LOAD_DESC = "PHASE_OCFS2_LOAD_DESC";
  
  public static final String PHASE_OCFS2_NODE_SLOTS_CHECK_NAME = "PHASE_OCFS2_NODE_SLOTS_CHECK_NAME";

  public static final String PHASE_OCFS2_NODE_SLOTS_CHECK_DESC = "PHASE_OCFS2_NODE_SLOTS_CHECK_DESC";

  public static final String DIR_OCFS2_UPDATE_NAME = "DIR_OCFS2_UPDATE_NAME";

  public static final String DIR_OCFS2_UPDATE_DESC = "DIR_OCFS2_UPDATE_DESC";

  public static final String DIR_OCFS2_COPY_NAME = "DIR_OCFS2_COPY_NAME";

  public static final String DIR_OCFS2_COPY_DESC = "DIR_OCFS2_COPY_DESC";

  public static final String DIR_FSTAB_COPY_NAME = "DIR_FSTAB_COPY_NAME";

  public static final String DIR_FSTAB_COPY_DESC = "DIR_FSTAB_COPY_DESC";

  public static final String DIR_OCFS2_LOAD_NAME = "DIR_OCFS2_LOAD_NAME";

  public static final String DIR_OCFS2_LOAD_DESC = "DIR_OCFS2_LOAD_DESC";

  public static final String DIR_OCFS2_NODE_SLOTS_CHECK_NAME = "DIR_OCFS2_NODE_SLOTS_CHECK_NAME";

  public static final String DIR_OCFS2_NODE_SLOTS_CHECK_DESC = "DIR_OCFS2_NODE_SLOTS_CHECK_DESC";
  
  public static final String DIR_FSTAB_COPY_MOUNT_NAME = "DIR_FSTAB_COPY_MOUNT_NAME";

  public static final String DIR_FSTAB_COPY_MOUNT_DESC = "DIR_FSTAB_COPY_MOUNT_DESC";

  public static final String DIR_ATTACH_HOME_NAME = "DIR_ATTACH_HOME_NAME";

  public static final String DIR_ATTACH_HOME_DESC = "DIR_ATTACH_HOME_DESC";

  public static final String STEP_NAME_REMOVE_NODEAPPS_FROM_CRS = "STEP_NAME_REMOVE_NODEAPPS_FROM_CRS";

  public static final String STEP_DESC_REMOVE_NODES_FROM_CRS = "STEP_DESC_REMOVE_NODES_FROM_CRS";

  public static final String PHASE_BONDING_INTEFACES_NAME = "PHASE_BONDING_INTEFACES_NAME";

  public static final String PHASE_BONDING_INTEFACES_DESC = "PHASE_BONDING_INTEFACES_DESC";

  public static final String DIR_BONDING_INTEFACES_NAME = "DIR_BONDING_INTEFACES_NAME";

  public static final String DIR_BONDING_INTEFACES_DESC = "DIR_BONDING_INTEFACES_DESC";

  public static final String DIR_CONFIGURE_SYSCTL_NAME = "DIR_CONFIGURE_SYSCTL_NAME";

  public static final String DIR_CONFIGURE_SYSCTL_DESC = "DIR_CONFIGURE_SYSCTL_DESC";

  public static final String DIR_HDR_EXE_CHECK_IF_ADDNODE_SUCCEEDED = "DIR_HDR_EXE_CHECK_IF_ADDNODE_SUCCEEDED";

  public static final String DIR_DESC_EXE_CHECK_IF_ADDNODE_SUCCEEDED = "DIR_DESC_EXE_CHECK_IF_ADDNODE_SUCCEEDED";

  public static final String PHASE_CLEAN_UP_NAME = "PHASE_CLEAN_UP_NAME";

  public static final String PHASE_CLEAN_UP_DESC = "PHASE_CLEAN_UP_DESC";

  public static final String DIR_CLEAN_UP_NAME = "DIR_CLEAN_UP_NAME";

  public static final String DIR_CLEAN_UP_DESC = "DIR_CLEAN_UP_DESC";

  /**
   * PRE_PREREQ and POST_PREREQ are two separate phase stems, and each has its own name and
   * description key.
   */
  public static final String PHASE_PRE_PREREQ_NAME = "PHASE_PRE_PREREQ_NAME";

  public static final String PHASE_PRE_PREREQ_DESC = "PHASE_PRE_PREREQ_DESC";

  public static final String PHASE_POST_PREREQ_NAME = "PHASE_POST_PREREQ_NAME";

  public static final String PHASE_POST_PREREQ_DESC = "PHASE_POST_PREREQ_DESC";

  public static final String STEP_REF_HOST_SANITY_NAME = "STEP_REF_HOST_SANITY_NAME";

  public static final String STEP_REF_HOST_SANITY_DESC = "STEP_REF_HOST_SANITY_DESC";

  public static final String PHASE_RAC_CONFIG_NAME = "PHASE_RAC_CONFIG_NAME";
  public static final String PHASE_RAC_CONFIG_DESC = "PHASE_RAC_CONFIG_DESC";

  /**
   * Writing final before static means the same as static final in Java, so these fields are
   * constants exactly like the others.
   */
  public final static String DIR_HDR_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED = "DIR_HDR_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED";
  public final static String DIR_DESC_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED = "DIR_DESC_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED";

  /**
   * These permission-check keys mix two endings. The phase keys use a bare stem plus _DESC, while
   * the step keys end in _HOST_CMD_STEP and _HOST_CMD_STEP_DESC.
   */
  public static final String PHASE_CRS_USER_PERMISSION_CHECKS = "PHASE_CRS_USER_PERMISSION_CHECKS";
  public static final String PHASE_CRS_USER_PERMISSION_CHECKS_DESC = "PHASE_CRS_USER_PERMISSION_CHECKS_DESC";
  public static final String VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP = "VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP";
  public static final String VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP_DESC = "VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP_DESC";
  public static final String VERIFY_SUDO_ACCESS_HOST_CMD_STEP = "VERIFY_SUDO_ACCESS_HOST_CMD_STEP";
  public static final String VERIFY_SUDO_ACCESS_HOST_CMD_STEP_DESC = "VERIFY_SUDO_ACCESS_HOST_CMD_STEP_DESC";

  public static final String VERIFY_DISK_HOST_CMD_STEP = "VERIFY_DISK_HOST_CMD_STEP";
  public static final String VERIFY_DISK_HOST_CMD_STEP_DESC = "VERIFY_DISK_HOST_CMD_STEP_DESC";

    /**
     * The deeper indentation of these two lines has no effect on the declarations.
     */
    public static final String PHASE_RAC_USER_PERMISSION_CHECKS = "PHASE_RAC_USER_PERMISSION_CHECKS";
    public static final String PHASE_RAC_USER_PERMISSION_CHECKS_DESC = "PHASE_RAC_USER_PERMISSION_CHECKS_DESC";

  public static final String DIR_HDR_PREP_CREATE_DIR = "DIR_HDR_PREP_CREATE_DIR";

  public static final String DIR_DESC_PREP_CREATE_DIR_DESC = "DIR_DESC_PREP_CREATE_DIR_DESC";

  /**
   * This key starts with DIR_HDR_ but ends in _DESC, so it is a different string from
   * DIR_DESC_PREP_CREATE_DIR_DESC above.
   */
  public static final String DIR_HDR_CREATE_DIR_DESC = "DIR_HDR_CREATE_DIR_DESC";

  public static final String PHASE_EMCA_INSTANCE_NAME = "PHASE_EMCA_INSTANCE_NAME";
  public static final String PHASE_EMCA_INSTANCE_DESC  = "PHASE_EMCA_INSTANCE_DESC";

  public static final String DIR_RAC_ADD_EMCA_INSTANCE_NAME = "DIR_RAC_ADD_EMCA_INSTANCE_NAME";
  public static final String DIR_RAC_ADD_EMCA_INSTANCE_DESC = "DIR_RAC_ADD_EMCA_INSTANCE_DESC";

  public static final String DIR_HDR_CHECK_IF_PORTS_FREE="DIR_HDR_CHECK_IF_PORTS_FREE";
  public static final String DIR_DESC_CHECK_IF_PORTS_FREE="DIR_DESC_CHECK_IF_PORTS_FREE";

  /**
   * The spaces before the equals signs have no effect, and the values still repeat the field names
   * exactly.
   */
  public static final String DIR_HDR_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED         = "DIR_HDR_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED";
  public static final String DIR_DESC_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED         = "DIR_DESC_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED";

  //OCM Configure Job
  public static final String OCM_CONFIG_JOB_NAME = "OCM_CONFIG_JOB_NAME";
  /**
   * Only a name and a description key are declared for this job.
   */
  public static final String OCM_CONFIG_JOB_DESC = "OCM_CONFIG_JOB_DESC";

  // Manual Texts Resource ids

  public static final String DIR_INSTALL_RPMS_MANUAL_TEXT = "DIR_INSTALL_RPMS_MANUAL_TEXT";
  /**
   * The MANUAL_TEXT keys add that suffix to a DIR_ stem. The MANUAL_DESC keys below are built in
   * more than one way: some append MANUAL_DESC to a stem, such as DIR_INSTALL_RPMS_MANUAL_DESC,
   * and others put MANUAL inside, such as DIR_DESC_EXE_MANUAL_FIXUP.
   */
  public static final String DIR_OCFS2_LOAD_MANUAL_TEXT = "DIR_OCFS2_LOAD_MANUAL_TEXT";
  public static final String DIR_BONDING_INTERFACES_MANUAL_TEXT = "DIR_BONDING_INTERFACES_MANUAL_TEXT";
  public static final String DIR_CONFIGURE_SYSCTL_MANUAL_TEXT   = "DIR_CONFIGURE_SYSCTL_MANUAL_TEXT";
  public static final String DIR_INST_CVUQDISK_MANUAL_TEXT   = "DIR_INST_CVUQDISK_MANUAL_TEXT";
  public static final String DIR_EXE_FIXUP_MANUAL_TEXT = "DIR_EXE_FIXUP_MANUAL_TEXT";
  public static final String DIR_CRS_ROOT_SCRIPTS_MANUAL_TEXT = "DIR_CRS_ROOT_SCRIPTS_MANUAL_TEXT";
  public static final String DIR_RAC_ROOT_SCRIPTS_MANUAL_TEXT = "DIR_RAC_ROOT_SCRIPTS_MANUAL_TEXT";
  public static final String DIR_UPDATE_CRS_MANUAL_TEXT = "DIR_UPDATE_CRS_MANUAL_TEXT";
  public static final String DIR_DEINST_CVUQDISK_MANUAL_TEXT= "DIR_DEINST_CVUQDISK_MANUAL_TEXT";

  public final static String DIR_HDR_EXE_CHECK_IF_MANUAL_SUDO_REQ = "DIR_HDR_EXE_CHECK_IF_MANUAL_SUDO_REQ";
  public final static String DIR_DESC_EXE_MANUAL_SUDO_REQ = "DIR_DESC_EXE_MANUAL_SUDO_REQ";
  public static final String DIR_RAC_ROOT_SCRIPTS_MANUAL_DESC = "DIR_RAC_ROOT_SCRIPTS_MANUAL_DESC";
  public static final String DIR_CRS_ROOT_SCRIPTS_MANUAL_DESC = "DIR_CRS_ROOT_SCRIPTS_MANUAL_DESC";
  public static final String DIR_DESC_EXE_MANUAL_FIXUP = "DIR_DESC_EXE_MANUAL_FIXUP";
  public static final String DIR_DESC_INST_MANUAL_CVUQDISK = "DIR_DESC_INST_MANUAL_CVUQDISK";
  public static final String DIR_INSTALL_RPMS_MANUAL_DESC = "DIR_INSTALL_RPMS_MANUAL_DESC";
  public static final String DIR_BONDING_INTEFACES_MANUAL_DESC = "DIR_BONDING_INTEFACES_MANUAL_DESC";
  public static final String DIR_OCFS2_LOAD_MANUAL_DESC = "DIR_OCFS2_LOAD_MANUAL_DESC";
  public static final String DIR_CONFIGURE_SYSCTL_MANUAL_DESC = "DIR_CONFIGURE_SYSCTL_MANUAL_DESC";
  public static final String DIR_DESC_REM_MANUAL_CVUQDISK = "DIR_DESC_REM_MANUAL_CVUQDISK";
  public static final String STEP_DESC_UPDATE_MANUAL_CRS = "STEP_DESC_UPDATE_MANUAL_CRS";

}
