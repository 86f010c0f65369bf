package oracle.sysman.emo.config.dbconfig;

import oracle.sysman.emo.config.IConfig;

/**
 * Shared constants for the database configuration steps: step identifiers returned by
 * getConfigStepID, the context key for the shared helper, and job parameter names. The string
 * values are the lookup keys, so changing one breaks any job or context entry that still uses the
 * old value.
 */
public abstract class DBConfig implements IConfig {

    // Config steps related to LISTENER config along with the config step ID.
    public static final String CONFIG_LISTENER_STEP_ID = "CONFIG_LISTENER_STEP_ID";

    // Config steps related to SPFile along with the config step ID.
    public static final String CREATE_SPFILE_STEP_ID   = "CREATE_SPFILE_STEP_ID";

    // Password file creation step ID
    public static final String CREATE_PWD_FILE_STEP_ID = "CREATE_PWD_FILE_STEP_ID";

    // Post ASM create sql step ID
    public static final String POST_ASM_CREATE_SQL_STEP_ID = "POST_ASM_CREATE_SQL_STEP_ID";

    // Post create sql step ID
    public static final String POST_CREATE_SQL_STEP_ID = "POST_CREATE_SQL_STEP_ID";

    // Add oratab entry step ID
    public static final String ADD_ORATAB_ENTRY_STEP_ID = "ADD_ORATAB_ENTRY_STEP_ID";

    // Add EM target step ID
    public static final String ADD_EM_TARGET_STEP_ID = "ADD_EM_TARGET_STEP_ID";

    /**
     * Step identifiers without the _ID suffix. As with the others, each value equals its constant
     * name.
     */
    public static final String STARTUP_DATABASE_STEP = "STARTUP_DATABASE_STEP";

    public static final String STARTUP_ASM_STEP = "STARTUP_ASM_STEP";

    public static final String CLEANUP_DATABASE_INST_STEP = "CLEANUP_DATABASE_INST_STEP";
    // Create directories step ID
    public static final String  CREATEDIRS_STEP_ID = "CREATEDIRS_STEP_ID";

    // Step ID to create ASM using ASMCA on target host.
    public static final String  CREATEASM_USING_ASMCA_STEP_ID = "CREATEASM_USING_ASMCA_STEP_ID";

    // Helper for getting DB Config specific values
    public static final String DB_CONFIG_HELPER = "DBConfigHelper";

    // Job parameter names
    public static final String JOB_PARAM_TARGET_PORT = "targetPort";
    public static final String JOB_PARAM_TARGET_LISTENER = "targetListener";
    public static final String JOB_PARAM_TARGET_TNSADMIN = "targetTnsAdmin";
    public static final String JOB_PARAM_TARGET_LISTENER_ISCREATE = "targetListenerIsCreate";
    public static final String JOB_PARAM_TARGET_PDP_ENABLED = "targetHostPdpEnabled";
    /**
     * Read by the password file and spfile steps through getJobCmdParam. The host, user, password
     * and Oracle home names those steps read are literals that are not declared here.
     */
    public static final String JOB_PARAM_TARGET_SID = "targetSID";
    public static final String JOB_PARAM_HOST_TARGET_TYPE = "hostTargetType";
    public static final String JOB_PARAM_POST_CREATE_SCRIPT_EXIST = "postCreateScriptExist";
    public static final String JOB_PARAM_POST_CREATE_ISSCRIPT_FILE = "postCreateIsScriptFile";
    public static final String JOB_PARAM_POST_CREATE_SCRIPT = "postCreateScript";
    public static final String JOB_PARAM_POST_CREATE_SCRIPT_FILE = "postCreateScriptFile";
    public static final String JOB_PARAM_TARGET_CREATE_DIRS = "targetCreateDirs";
    /**
     * Each password has separate LKey and RKey parameter names. Both names must match the
     * parameters the job submits.
     */
    public static final String JOB_PARAM_ENCRYPTED_ASMSNMP_PASSWORD_LKEY = "encryAsmsnmpPasswordLKey";
    public static final String JOB_PARAM_ENCRYPTED_SYS_PASSWORD_LKEY = "encrySysPasswordLKey";
    public static final String JOB_PARAM_ENCRYPTED_ASMSNMP_PASSWORD_RKEY = "encryAsmsnmpPasswordRKey";
    public static final String JOB_PARAM_ENCRYPTED_SYS_PASSWORD_RKEY = "encrySysPasswordRKey";
    public static final String JOB_PARAM_DISKGROUPS_TO_MOUNT = "diskGroupsToMount";
    public static final String JOB_PARAM_RCONFIG_CREATEASM_XML = "rconfigCreateAsmXML";
    public static final String JOB_PARAM_RCONFIG_INVOKER = "rconfigInvoker";


}
