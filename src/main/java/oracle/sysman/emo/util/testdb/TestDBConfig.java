/*
 * Supplies a configuration framework with the ordered step lists for setting up a test database,
 * plus the string keys used for job parameters and step ids. Three pre-config steps (directories,
 * listener, current-log archiving) are followed by three config steps (oratab entry, spfile
 * restore, database restore) and one post-clone SQL step. Every getter builds new step objects on
 * each call, so no state is shared between calls or callers. Only the config phase has undo steps,
 * and which ones are returned depends on the id of the step that failed.
 */
package oracle.sysman.emo.util.testdb;

import oracle.sysman.emo.config.IConfig;
import oracle.sysman.emo.config.IConfigStep;

/**
 * Prereq, pre-config and post-config undo lists are always empty; getConfigUndoSteps is the only
 * method whose result depends on its argument.
 */
public class TestDBConfig implements IConfig
{

  public static final String TESTDB_CONFIG_HELPER = "TestDBConfigHelper";

  /**
   * Each value is the literal key for a job parameter. Renaming a constant is harmless, but
   * changing its string changes the key that is written and read.
   */
  public static final String JOB_PARAM_SOURCE_HOST          = "sourceHost";
  public static final String JOB_PARAM_SOURCE_PORT          = "sourcePort";
  public static final String JOB_PARAM_SOURCE_SID           = "sourceSID";
  public static final String JOB_PARAM_SOURCE_DBID          = "sourceDBID";
  public static final String JOB_PARAM_SOURCE_ORACLE_HOME   = "sourceOracleHome";
  public static final String JOB_PARAM_SOURCE_DB_USER       = "sourceDBUser";
  public static final String JOB_PARAM_SOURCE_DB_PASSWORD   = "sourceDBPassword";
  public static final String JOB_PARAM_SOURCE_DB_ROLE       = "sourceDBRole";
  public static final String JOB_PARAM_SOURCE_DB_VERSION    = "sourceDBVersion";
  public static final String JOB_PARAM_SOURCE_DB_OMF    = "sourceDBOMF";
  /**
   * Unlike the camelCase keys around it, this key is the upper-case string "SCN", so it must be
   * matched exactly.
   */
  public static final String JOB_PARAM_BACKUP_SCN           = "SCN";
  public static final String JOB_PARAM_BACKUP_TIME          = "backupTime";
  public static final String JOB_PARAM_USE_RC               = "useRC";
  public static final String JOB_PARAM_RC_HOST              = "rcHost";
  public static final String JOB_PARAM_RC_PORT              = "rcPort";
  public static final String JOB_PARAM_RC_SID               = "rcSID";
  public static final String JOB_PARAM_RC_USER              = "rcUser";
  public static final String JOB_PARAM_RC_PASSWORD          = "rcPassword";
  public static final String JOB_PARAM_USE_PASSWORD_ENCRYPTION = "usePasswordEncryption";
  public static final String JOB_PARAM_ENCRYPT_USER_PASSWORD = "userSuppliedPassword";
  public static final String JOB_PARAM_TEMP_INIT_ORA        = "tmpInitOra";
  public static final String JOB_PARAM_TARGET_PORT          = "targetPort";
  public static final String JOB_PARAM_TARGET_LISTENER          = "targetListener";
  public static final String JOB_PARAM_TARGET_TNSADMIN          = "targetTnsAdmin";
  public static final String JOB_PARAM_TARGET_CREATE_DIRS   = "targetCreateDirs";
  public static final String JOB_PARAM_TARGET_LISTENER_ISCREATE = "targetListenerIsCreate";
  public static final String JOB_PARAM_TARGET_SID           = "targetSID";
  public static final String JOB_PARAM_TARGET_GDBNAME       = "targetGdbName";
  public static final String JOB_PARAM_AUTO_BACKUP          = "autoBackup";
  public static final String JOB_PARAM_AUTO_BACKUP_LOC      = "autoBackupLoc";
  public static final String JOB_PARAM_AUTO_BACKUP_FORMAT   = "autoBackupFormat";
  public static final String JOB_PARAM_DATA_FILES           = "dataFiles";
  public static final String JOB_PARAM_TEMP_FILES           = "tempFiles";
  public static final String JOB_PARAM_REDO_FILES           = "redoFiles";
  public static final String JOB_PARAM_REDO_GROUPS          = "redoGroups";
  public static final String JOB_PARAM_CONTROL_FILES        = "controlFiles";
  public static final String JOB_PARAM_MAINTAIN_LOCATIONS        = "maintainLocations";
  public static final String JOB_PARAM_DB_CREATE_FILE_DEST      = "dbCreateFileDest";
  public static final String JOB_PARAM_DIRECTORY_OBJECT_NAMES   = "dirObjNames";
  public static final String JOB_PARAM_DIRECTORY_OBJECT_VALUES   = "dirObjValues";
  public static final String JOB_PARAM_IS_SRCDB_OCM_INSTRUMENTED = "isSrcDbOcmInstrumented";
  public static final String JOB_PARAM_DB_LINKS                 = "dbLinks";
  public static final String JOB_PARAM_DEST_PDP_ENABLED         = "destHostPdpEnabled";
  public static final String JOB_PARAM_SRC_PDP_ENABLED          = "srcHostPdpEnabled";
  public static final String JOB_PARAM_TAPE_PARAMS              = "tapeParams";
  public static final String JOB_PARAM_SOURCE_WORK_DIR          = "sourceWorkDir";
  public static final String JOB_PARAM_DEST_WORK_DIR            = "destWorkDir";
  public static final String JOB_PARAM_LATEST_SCN               = "latestSCN";
  /**
   * These two keys use snake_case ("source_files", "dest_files") rather than the camelCase used
   * elsewhere.
   */
  public static final String JOB_PARAM_GRP_COPY_SOURCE_FILES    = "source_files";
  public static final String JOB_PARAM_GRP_COPY_DEST_FILES      = "dest_files";
  public static final String JOB_PARAM_PARALLELISM              = "parallelism";
  public static final String JOB_PARAM_ARCHIVELOG_MODE          = "archiveLogMode";
  public static final String JOB_PARAM_BACKUP_FILES             = "backupFiles";
  public static final String JOB_PARAM_METADATA_FILE_FULLNAME     = "metafileFullname";
  public static final String JOB_PARAM_METADATA_FILE_NAME     = "metafileName";
  public static final String JOB_PARAM_POST_CLONE_SCRIPT_EXIST  = "postCloneScriptExist";
  public static final String JOB_PARAM_POST_CLONE_ISSCRIPT_FILE = "postCloneIsScriptFile";
  public static final String JOB_PARAM_POST_CLONE_SCRIPT        = "postCloneScript";
  public static final String JOB_PARAM_POST_CLONE_SCRIPT_FILE        = "postCloneScriptFile";

  //Config Step ids
  public static final String ARCH_CURRENT_LOG_STEP_ID       = "ARCH_CURRENT_LOG_STEP_ID";
  /**
   * Each step id's string equals its constant name. getConfigUndoSteps compares failedStepId
   * against these with equals(), so only an exact, case-sensitive match selects an undo list.
   */
  public static final String CREATEDIRS_STEP_ID             = "CREATEDIRS_STEP_ID";
  public static final String CONFIG_LISTENER_STEP_ID        = "CONFIG_LISTENER_STEP_ID";
  public static final String ADD_ORATAB_ENTRY_STEP_ID       = "ADD_ORATAB_ENTRY_STEP_ID";
  public static final String RESTORE_SPFILE_STEP_ID         = "RESTORE_SPFILE_STEP_ID";
  public static final String RESTORE_DATABASE_STEP_ID       = "RESTORE_DATABASE_STEP_ID";
  public static final String ADD_EM_TARGET_STEP_ID       = "ADD_EM_TARGET_STEP_ID";
  public static final String POST_CLONE_SQL_STEP_ID             = "POST_CLONE_SQL_STEP_ID";
  public static final String RESTORE_CONTROL_FILE_STEP_ID   = "RESTORE_CONTROL_FILE_STEP_ID";
 

  /**
   * Returns an empty array rather than null, so callers can iterate the result without a null
   * check.
   */
  public IConfigStep[] getPrereqSteps()
  {
    //no prereq steps
    IConfigStep[] prereqSteps = new IConfigStep[]
                                                {
    };
    return prereqSteps;
  }

  /**
   * The array order is the order the framework receives: directories first, then the listener,
   * then log archiving.
   */
  public IConfigStep[] getPreConfigSteps()
  {
    //return interesting preconfig steps
    IConfigStep[] preConfigSteps = new IConfigStep[]
                                                   {
                                                   	new CreateDirsStep(),
                                                   	new ConfigListenerStep(),
                                                   	new ArchiveCurrentLogStep()
                                                   };
    return preConfigSteps;
  }

  /**
   * Returns the oratab entry, spfile restore and database restore steps in that order.
   * getConfigUndoSteps picks its undo lists by comparing failedStepId against the ids of these
   * three steps.
   */
  public IConfigStep[] getConfigSteps()
  {
    //return interesting config steps
    IConfigStep[] configSteps = new IConfigStep[]
                                                {
                                                	new AddOraTabEntryStep(),
                                                	new RestoreSPFileStep(),
                                                	new RestoreDatabaseStep()
    };
    return configSteps;
  }

  /**
   * Only one post-config step, and getPostConfigUndoSteps returns none, so a failure here has no
   * undo list.
   */
  public IConfigStep[] getPostConfigSteps()
  {
    //return interesting postconfig steps
    IConfigStep[] postConfigSteps = new IConfigStep[]
                                                    {
       new PostCloneSQLStep() 
    };
    return postConfigSteps;
  }

  public IConfigStep[] getPrereqUndoSteps(String failedStepId)
  {
    //no prereq undo steps
    IConfigStep[] prereqUndoSteps = new IConfigStep[]
                                                    {
    };
    return prereqUndoSteps;
  }

  public IConfigStep[] getPreConfigUndoSteps(String failedStepId)
  {
    //no preconfig undo steps
    IConfigStep[] preConfigUndoSteps = new IConfigStep[]
                                                       {
    };
    return preConfigUndoSteps;
  }

  /**
   * Returns the config steps to undo for the failed step. An oratab failure gives one step, an
   * spfile failure gives oratab and spfile (two steps), and a database failure gives oratab,
   * database and spfile (three steps). Any other id, for example CREATEDIRS_STEP_ID or
   * POST_CLONE_SQL_STEP_ID, falls through every branch and gets an empty array.
   */
  public IConfigStep[] getConfigUndoSteps(String failedStepId)
  {
    IConfigStep[] configUndoSteps = new IConfigStep[0];

    if (failedStepId == null)
    {
      // A null id is treated as a failure of the last config step, which selects the largest undo
      // list of three steps.
      failedStepId = RESTORE_DATABASE_STEP_ID;
    }

    if (failedStepId.equals(ADD_ORATAB_ENTRY_STEP_ID))
    {
      configUndoSteps = new IConfigStep[1];
      configUndoSteps[0] = new AddOraTabEntryStep();
    }
    else if (failedStepId.equals(RESTORE_SPFILE_STEP_ID))
    {

      // The array is sized to exactly the number of entries filled, so no slot is left null.
      configUndoSteps = new IConfigStep[2];

      configUndoSteps[0] = new AddOraTabEntryStep();
      configUndoSteps[1] = new RestoreSPFileStep();
    }
    else if (failedStepId.equals(RESTORE_DATABASE_STEP_ID))
    {
      // In this list the database step comes before the spfile step, the reverse of their order in
      // getConfigSteps; the oratab step stays first.
      configUndoSteps = new IConfigStep[3];

      configUndoSteps[0] = new AddOraTabEntryStep();
      configUndoSteps[1] = new RestoreDatabaseStep();
      configUndoSteps[2] = new RestoreSPFileStep();
    }

    return configUndoSteps;
  }

  public IConfigStep[] getPostConfigUndoSteps(String failedStepId)
  {
    //no postconfig undo steps
    IConfigStep[] postConfigUndoSteps = new IConfigStep[]
                                                        {
    };
    return postConfigUndoSteps;
  }
}
