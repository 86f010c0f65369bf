/*
 * Defines the lookup keys for the ASM configuration message bundle as String constants, each equal
 * to its own name. Code passes a constant to ResourceBundle.getString instead of a literal, and
 * ASMConfigMsg uses the same constants as the first column of its table. The class has no methods
 * and no state. It is split into labels, error messages, job messages and miscellaneous only by
 * comments.
 */
package oracle.sysman.db.rsc.config;

/**
 * Every field is a static final String initialised from a literal, so the compiler copies each
 * value into any class that uses it. Changing a value without recompiling those classes leaves
 * them using the old key, and getString throws MissingResourceException for a key the bundle does
 * not hold.
 */
public class ASMConfigMsgID
{
  /**
   * The bundle matches on a key's value, not on the field name. Two fields given the same value
   * would share one text, so each new value must be unique.
   */
  public static final String CREATE_ASM                       = "CREATE_ASM";
  public static final String GENERAL                          = "GENERAL";
  public static final String CONF_SETTINGS                    = "CONF_SETTINGS";
  public static final String SELECT_HOST                      = "SELECT_HOST";
  public static final String SELECT_DESTINATION               = "SELECT_DESTINATION";
  public static final String SELECT_LISTENER                  = "SELECT_LISTENER";
  public static final String SELECT_ORA_HOME                  = "SELECT_ORA_HOME";
  /**
   * Keys ending in _INSTR name the longer instruction paragraphs that go with the label key of the
   * same stem, such as HOST_CREDS with HOST_CREDS_INSTR. In ASMConfigMsg their texts are joined
   * from several literals.
   */
  public static final String SELECT_ORA_HOME_INSTR            = "SELECT_ORA_HOME_INSTR";  
  public static final String REVIEW                           = "REVIEW";
  public static final String DEFAULT                          = "DEFAULT";
  public static final String OVERVIEW                         = "OVERVIEW";
  /**
   * The introductory text is split over two keys, so each paragraph can be fetched and placed on
   * its own.
   */
  public static final String OVERVIEW_1                       = "OVERVIEW_1";
  public static final String OVERVIEW_2                       = "OVERVIEW_2";
  public static final String HOST                             = "HOST";
  public static final String ORACLE_HOME                      = "ORACLE_HOME";
  public static final String USERNAME                         = "USERNAME";
  /**
   * PASSWORD and CONFIRM_PASSWORD label the pair of entry fields whose mismatch the
   * SYS_PASSWORDS_NO_MATCH and ASMSNMP_PASSWORDS_NO_MATCH texts report.
   */
  public static final String PASSWORD                         = "PASSWORD";
  public static final String CONFIRM_PASSWORD                 = "CONFIRM_PASSWORD";
  public static final String HOST_CREDS                       = "HOST_CREDS";
  public static final String CLUSTER_CREDS                    = "CLUSTER_CREDS";
  public static final String ASM_CREDS                        = "ASM_CREDS";
  public static final String HOST_CREDS_INSTR                 = "HOST_CREDS_INSTR";
  public static final String CLUSTER_CREDS_INSTR              = "CLUSTER_CREDS_INSTR";
  public static final String ASM_CREDS_INSTR                  = "ASM_CREDS_INSTR";
  public static final String ASMSNMP_CREDS                    = "ASMSNMP_CREDS";
  public static final String ASMSNMP_CREDS_INSTR              = "ASMSNMP_CREDS_INSTR";  
  public static final String MEMBER_NODES                     = "MEMBER_NODES";
  public static final String MEMBER_NODES_INSTR               = "MEMBER_NODES_INSTR";
  public static final String INIT_PARAMS                      = "INIT_PARAMS"; 
  public static final String INIT_PARAMS_INSTR                = "INIT_PARAMS_INSTR";
  public static final String DISK_DISCOVERY_PATH              = "DISK_DISCOVERY_PATH";
  public static final String DISK_DISCOVERY_PATH_TIP          = "DISK_DISCOVERY_PATH_TIP";
  public static final String ADVANCED                         = "ADVANCED";
  public static final String DIAG_DEST                        = "DIAG_DEST";
  /**
   * The texts for these three labels give the unit as MB. The error texts for their minimum sizes
   * and for the rules between them use the same unit.
   */
  public static final String MEMORY_TARGET                    = "MEMORY_TARGET";
  public static final String LARGE_POOL_SIZE                  = "LARGE_POOL_SIZE";
  public static final String SHARED_POOL_SIZE                 = "SHARED_POOL_SIZE";
  public static final String LISTENER_CONFIG                  = "LISTENER_CONFIG";
  public static final String LISTENER_CONFIG_INSTR            = "LISTENER_CONFIG_INSTR";
  public static final String DEF_LISTENER_INSTR               = "DEF_LISTENER_INSTR";
  public static final String LISTENER_NAME                    = "LISTENER_NAME";
  public static final String PORT                             = "PORT";
  public static final String DISK_GROUPS                      = "DISK_GROUPS";
  public static final String DG_NAME                          = "DG_NAME";
  public static final String SIZE                             = "SIZE";
  public static final String REDUNDANCY                       = "REDUNDANCY";
  /**
   * Each redundancy choice has its own key, so its display text can change without touching
   * whatever stores the chosen key.
   */
  public static final String EXTERNAL                         = "EXTERNAL";
  public static final String HIGH                             = "HIGH";
  public static final String NORMAL                           = "NORMAL";
  /**
   * Empty-table texts, such as "No Disk Groups Specified"; ORA_HOME_ALTER_TEXT and NO_DISKS_FOUND
   * play the same role for Oracle homes and disks.
   */
  public static final String DISK_GROUPS_ALT_TEXT             = "DISK_GROUPS_ALT_TEXT";
  public static final String NO_DISKS_FOUND                   = "NO_DISKS_FOUND";
  public static final String SELECT_MEMBER_DISKS              = "SELECT_MEMBER_DISKS";
  public static final String CONFIGURE                        = "CONFIGURE";
  public static final String REMOVE                           = "REMOVE";
  public static final String CONF_DISK_GROUP                  = "CONF_DISK_GROUP";
  public static final String NUM_OF_DISKS                     = "NUM_OF_DISKS";
  public static final String DEF_LSNR_PORT                    = "DEF_LSNR_PORT";
  public static final String DISKGROUP                        = "DISKGROUP";
  public static final String SPFILE_LOC                       = "SPFILE_LOC";
  public static final String SPFILE_LOC_INSTR                 = "SPFILE_LOC_INSTR";
  public static final String NOT_SPECIFIED                    = "NOT_SPECIFIED";
  public static final String USE_STORE_SPFILE                 = "USE_STORE_SPFILE";
  public static final String TARGET_TYPE                      = "TARGET_TYPE";
  public static final String CLUSTER                          = "CLUSTER";
  /**
   * Its text takes two arguments in order, {0} the host and {1} the cluster. HOST_OP_ONLY and
   * CLUSTER_OP are the two answers that text asks the user to choose between.
   */
  public static final String CLUSTER_OP_CONF_MSG              = "CLUSTER_OP_CONF_MSG";
  public static final String HOST_OP_ONLY                     = "HOST_OP_ONLY";
  public static final String CLUSTER_OP                       = "CLUSTER_OP";
  public static final String VERSION                          = "VERSION";
  public static final String ORA_HOME_ALTER_TEXT              = "ORA_HOME_ALTER_TEXT";
  /**
   * These four keys name the progress steps shown while ASM is being set up, such as "Configuring
   * Listener".
   */
  public static final String LSNR_CONFIGURATION               = "LSNR_CONFIGURATION";
  public static final String ASM_CREATION                     = "ASM_CREATION";
  public static final String POST_CREATION_SCRIPTS            = "POST_CREATION_SCRIPTS";
  public static final String ASM_TGT_ADDITION                 = "ASM_TGT_ADDITION";
  /**
   * The three verification step names for the Oracle home, the disk discovery path and the ASM
   * options.
   */
  public static final String ORA_HOME_VERIFICATION            = "ORA_HOME_VERIFICATION";
  public static final String DISK_DISC_PATH_VERIFICATION      = "DISK_DISC_PATH_VERIFICATION";
  public static final String OPTIONS_VERIFICATION             = "OPTIONS_VERIFICATION";
  
  /* Error Messages */
  public static final String SPECIFY_HOST                     = "SPECIFY_HOST";
  /**
   * Validation error keys run from here to DG_FORSPFILE_NOT_SPECIFIED. SPECIFY_HOST, just above,
   * is the first of them.
   */
  public static final String HOST_NOT_EM_TARGET               = "HOST_NOT_EM_TARGET";
  public static final String HOST_TYPE_NOT_IDENTIFIED         = "HOST_TYPE_NOT_IDENTIFIED";
  /**
   * These texts take one argument, {0}, the Oracle home path. NOT_SHARED_LOCATION also takes {0},
   * and DIR_NOT_EXIST takes {0} for the directory and {1} for the host.
   */
  public static final String DBCA_NOT_EXIST                   = "DBCA_NOT_EXIST";
  public static final String INVALID_ORACLE_HOME              = "INVALID_ORACLE_HOME";
  public static final String ASM_ALREADY_CONFIGURED           = "ASM_ALREADY_CONFIGURED";
  public static final String CLUSTER_CHK_FAILED               = "CLUSTER_CHK_FAILED";
  public static final String SPECIFY_SYS_PASSWORD             = "SPECIFY_SYS_PASSWORD";
  public static final String SYS_PASSWORDS_NO_MATCH           = "SYS_PASSWORDS_NO_MATCH";
  public static final String SPECIFY_ASMSNMP_PASSWORD         = "SPECIFY_ASMSNMP_PASSWORD";
  public static final String ASMSNMP_PASSWORDS_NO_MATCH       = "ASMSNMP_PASSWORDS_NO_MATCH";
  public static final String SPECIFY_DISK_DISC_PATH           = "SPECIFY_DISK_DISC_PATH";
  public static final String NOT_SHARED_LOCATION              = "NOT_SHARED_LOCATION";
  public static final String DIR_NOT_EXIST                    = "DIR_NOT_EXIST";
  public static final String TARGET_TYPE_INVALID              = "TARGET_TYPE_INVALID";
  public static final String ASM_INST_ALREADY_RUNNING         = "ASM_INST_ALREADY_RUNNING";
  public static final String DG_NAME_EXISTS                   = "DG_NAME_EXISTS";
  /**
   * Together with MEM_TARGET_ZERO, these texts state one rule from both sides: pool sizes may be
   * set only when Memory Target is 0, and Memory Target 0 needs both pool sizes set.
   */
  public static final String LP_UNSET_MEM_TARGET              = "LP_UNSET_MEM_TARGET";
  public static final String SP_UNSET_MEM_TARGET              = "SP_UNSET_MEM_TARGET";
  /**
   * The minimums of 272, 12 and 40 MB exist only inside the message texts, not as values here.
   */
  public static final String MEM_TARGET_LOW_LIMIT             = "MEM_TARGET_LOW_LIMIT";
  public static final String LARGE_POOL_LOW_LIMIT             = "LARGE_POOL_LOW_LIMIT";
  public static final String SHARED_POOL_LOW_LIMIT            = "SHARED_POOL_LOW_LIMIT";
  public static final String MEM_TARGET_ZERO                  = "MEM_TARGET_ZERO";
  /**
   * Two halves of one Force Usage rule: the option is allowed only for MEMBER disks, and MEMBER
   * disks require it.
   */
  public static final String NO_FORCE_FOR_NONMEMBER           = "NO_FORCE_FOR_NONMEMBER";
  public static final String FORCE_FOR_MEMBER                 = "FORCE_FOR_MEMBER";
  public static final String DISK_DISC_PATH_ALTERED           = "DISK_DISC_PATH_ALTERED";
  public static final String VALIDATION_WARNING               = "VALIDATION_WARNING";
  /**
   * Its text refuses creation from an Oracle home below version 11.2, which matches the 11.2
   * wording in SELECT_ORA_HOME_INSTR and SPFILE_LOC_INSTR.
   */
  public static final String ASM_CREATION_NOT_SUPPORTED       = "ASM_CREATION_NOT_SUPPORTED";
  public static final String DG_FORSPFILE_NOT_SPECIFIED       = "DG_FORSPFILE_NOT_SPECIFIED";
  
  /* Job Msgs */
  public static final String CREATE_ASM_JOB_DESC              = "CREATE_ASM_JOB_DESC";
  /**
   * Job messages mostly come in SUC and FAIL pairs, so a caller picks one of the two keys by the
   * outcome of a step.
   */
  public static final String JOB_SUBMIT_SUC                   = "JOB_SUBMIT_SUC";
  public static final String ASM_INST_MOUNT_SUC               = "ASM_INST_MOUNT_SUC";
  public static final String ASM_INST_MOUNT_FAIL              = "ASM_INST_MOUNT_FAIL";
  public static final String ASM_INST_STOP_SUC                = "ASM_INST_STOP_SUC";
  public static final String ASM_INST_STOP_FAIL               = "ASM_INST_STOP_FAIL";
  public static final String ASM_CONF_SUC                     = "ASM_CONF_SUC";
  public static final String ASM_CONF_FAIL                    = "ASM_CONF_FAIL";
  public static final String ASM_CONF_DG                      = "ASM_CONF_DG";
  /**
   * The key file pair and the ASM_TARGET_ADD pair each take {0}, the host or the target name, and
   * ASM_TARGETS_ADD_FAIL takes none. The declaration order here differs from the bundle's, which
   * does no harm because lookup is by value.
   */
  public static final String RCONFIG_KEY_FILE_COPY_FAIL       = "RCONFIG_KEY_FILE_COPY_FAIL";
  public static final String RCONFIG_KEY_FILES_COPY_SUC       = "RCONFIG_KEY_FILES_COPY_SUC";
  public static final String ASM_TARGET_ADD_SUC               = "ASM_TARGET_ADD_SUC";
  public static final String ASM_TARGET_ADD_FAIL              = "ASM_TARGET_ADD_FAIL";
  public static final String ASM_TARGETS_ADD_FAIL             = "ASM_TARGETS_ADD_FAIL";
  
  /* Miscellaneous */
  public static final String ERROR_FINDING_ASM_SID            = "ERROR_FINDING_ASM_SID";
}
