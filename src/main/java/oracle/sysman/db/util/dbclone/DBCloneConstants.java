/*
 * Defines shared constants for the database clone wizard: request parameter, table and event
 * names, page paths, option keys, and integer column positions into file-row arrays. Classes
 * implement the interface to use these names without qualification. DBCloneData does this for the
 * link key, and DBCloneProcessBean for its log category and error-table keys. Implementers also
 * inherit whatever DBCloneSqlList declares. The string and int fields are compile-time constants,
 * which Java copies into each class that reads them, so a changed value takes effect there only
 * after those classes are recompiled.
 */
package oracle.sysman.db.util.dbclone;

/**
 * Class that defines various keys and namespaces.
 */
public interface DBCloneConstants extends DBCloneSqlList{

  // The following flag determines whether the debugging statements will be
  // generated or not.
  public static final boolean DEBUG = false;

  public static final String HOST_TARGET_TYPE     = "host";
  /**
   * DBCloneProcessBean passes this value to log4j Category.getInstance, so its messages go to the
   * category of this name; changing it moves them under another category's logging configuration.
   */
  public static final String LOG_CATEGORY         = "em.jobs.dbclone";
  public static final String LSNR_FILE_NAME       = "listener.ora";
  public static final String TNSNAMES_FILE_NAME   = "tnsnames.ora";
  public static final String SQLNET_FILE_NAME     = "sqlnet.ora";
  /**
   * The NT literal's doubled backslashes are Java escapes, so its run-time value is
   * \bin\lsnrctl.exe; both values begin with a separator character.
   */
  public static final String LISTENER_CONTROL_EXE_FILE_NAME_LINUX = "/bin/lsnrctl";  // for unix systems
  public static final String LISTENER_CONTROL_EXE_FILE_NAME_NT    = "\\bin\\lsnrctl.exe";  // for NT systems
  public static final String ORACLE_DATABASE_TARGET_TYPE          = "oracle_database";


  // Request Names
  public static final String SOURCE_NAME = "source";
  public static final String VALUE_NAME  = "value";
  public static final String EVENT_NAME  = "event";
  public static final String PAGE_NAME   = "pageName";
  public static final String SELECTED    = "selected";

  // Names of the dest fileds tables.
  public static final String SELECT_DEST_TABLE        = "selectDestTable";
  public static final String DF_TABLE                 =  "datafileListTable";
  public static final String CF_TABLE                 =  "controlfileListTable";
  public static final String LF_TABLE                 =  "logfileListTable";
  public static final String TF_TABLE                 =  "tempfileListTable";
  public static final String DO_TABLE                 =  "directoryObjListTable";
  public static final String EF_TABLE                 =  "externalFileListTable";

  /**
   * Evaluates to "selectDestTable:selected", joining the table name and the request name with a
   * colon; because it is built from SELECT_DEST_TABLE and SELECTED, changing either of them
   * changes this name too.
   */
  public static final String DEST_SELECTED_NAME       =  SELECT_DEST_TABLE + ":" + SELECTED ;

  public static final String SELECT_DATABASE_TABLE    = "selectDatabaseTable";
  public static final String ARCHIVED_LOGS_TABLE      = "archivedLogsTable";
  public static final String SELECT_HOST_TABLE        = "selectHostTable";

  // Event Names
  public static final String GOTO_EVENT                 = "goto";
  public static final String CUSTOMIZE_EVENT            = "customize";
  public static final String SUBMIT_CLONE_JOB_EVENT     = "submitCloneJob";
  public static final String APPLY_CUSTOMIZE_EVENT      = "applyCustomize";
  public static final String REVERT_CUSTOMIZE_EVENT     = "revertCustomize";
  public static final String CANCEL_CUSTOMIZE_EVENT     = "cancelCustomize";

  public static final String POPULATE_DF_DIR_EVENT      = "populateDfDir";
  public static final String POPULATE_CF_DIR_EVENT      = "populateCfDir";
  public static final String POPULATE_LF_DIR_EVENT      = "populateLfDir";
  public static final String POPULATE_TF_DIR_EVENT      = "populateTfDir";
  public static final String POPULATE_DO_DIR_EVENT      = "populateDoDir";
  public static final String POPULATE_EF_DIR_EVENT      = "populateEfDir";
  public static final String RESET_EVENT                = "reset";
  /**
   * The link URL built in DBCloneData.getDBCloneLink carries event=resetECM as literal text rather
   * than through this field, so this value and that URL must be edited together to stay equal.
   */
  public static final String RESET_EVENT_ECM            = "resetECM";
  public static final String START_WIZ_ECM              = "startWizECM";

  public static final String CONTINUE_EVENT             = "continueEvent";

  public static final String SEARCH_HOST_EVENT          = "searchHost";
  public static final String SELECT_DATABASE_EVENT      = "selectDatabase";
  public static final String SELECT_HOST_EVENT          = "selectHost";

  public static final String SELECT_DATABASE_CHANGE_SEARCH_EVENT  = "changeDatabaseSearchCriteria";
  public static final String SELECT_HOST_CHANGE_SEARCH_EVENT      = "changeHostSearchCriteria";

  public static final String WARNING_NO_EVENT          = "warningNo";
  public static final String WARNING_YES_EVENT         = "warningYes";

  public static final String ADD_ASM_EVENT      = "addAsmTaget";
  public static final String REFRESH_EVENT      = "refresh";

  public static final String PROCESS_IMAGE = "/images/processl.gif" ;

  // Events for the mask scripts
  public static final String ADD_MASK        =  "addMask";
  public static final String ADD_MASK_CANCEL =  "addMaskCancel";
  public static final String BULK_ADD        =  "bulkAdd" ;
  public static final String BULK_REMOVE     =  "bulkRemove" ;
  public static final String SEARCH_MASK     =  "searchMask" ;

  // Search Mask IDs
  public static final String[] S_SEARCH_MASK_IDS  = {"SCRIPT_NAME" , "SCRIPT_MODIFY_DATE" , "HAS_MASK_SCRIPT"};
  public static final String[] S_SELECTED_MASK_IDS  = {"SCRIPT_NAME" , "SCRIPT_MODIFY_DATE" ,  "HAS_MASK_SCRIPT"};

  public static final String SELECTED_MASK_TABLE    = "selectedMaskTable";
  public static final String SEARCH_MASK_TABLE      = "searchMaskTable";

  public static final String MESSAGE_T_INFO = "info";
  /**
   * Both markers begin with two dashes and a space, which SQL treats as the start of a line
   * comment, so either line can sit in a SQL script without being executed.
   */
  public static final String MASK_HEADER_STRING = "-- ============================================================";
  public static final String MASK_TAIL_STRING   = "-- ____________________________________________________________";

  public static final String MESSAGE_TBL_KEY    = "messageTable";
  public static final String MESSAGES_KEY       = "messages";
  public static final String MESSAGETYPES_KEY   = "messageTypes";
  public static final String MESSAGE_TYPE_ATTR  = "messageType";
  /**
   * DBCloneProcessBean uses TITLE_KEY and MAIN_KEY as the keys of its error table, filling both
   * when reading the clone attributes or submitting the job fails; its getProcessingError returns
   * only the MAIN_KEY entry, and null while the table is empty.
   */
  public static final String TITLE_KEY          = "titleText";
  public static final String MAIN_KEY           = "mainText";


  /**
   * Here and in most key groups below, each value spells its field name exactly, e.g. NEW_BS is
   * "NEW_BS"; the exceptions are NETWORK_DUPLICATE, whose value is "DUPLICATE", and
   * STAGING_AREA_CLONE, whose value is "STAGING".
   */
  public static final String NEW_BS         = "NEW_BS";
  public static final String EXISTING_BS    = "EXISTING_BS";

  //network storage type
  public static final String NETWORK_DUPLICATE  = "DUPLICATE";

  //Destination type keys
  public static final String STAGING_AREA_CLONE    = "STAGING" ;

  // backup medium keys
  public static final String BS_RMAN  = "BS_RMAN" ;
  public static final String BS_SAVED = "BS_SAVED" ;

  //Based on with source storage type
  public static final String KEEP_SOURCE_DIR        = "KEEP_SOURCE_DIR";
  public static final String CONVERT_OFA_DIR        = "CONVERT_OFA_DIR";

  //Backup set keys
  public static final String DELETE_BS = "DELETE_BS" ;
  public static final String RETAIN_BS = "RETAIN_BS" ;
  public static final String TRANSFER  = "TRANSFER" ;
  public static final String FTP = "FTP" ;
  public static final String NFS = "NFS" ;
  public static final String HTTP = "HTTP" ;

  //Submit Job keys
  public static final String IMMEDIATE    = "IMMEDIATE";
  public static final String LATER        = "LATER";

  //Script Selection key
  public static final String SCRIPT_STORED          = "SCRIPT_STORED" ;
  public static final String SCRIPT_ENTERED         = "SCRIPT_ENTERED";
  // Archving mode keys
  public static final String NOARCHIVELOG     = "NOARCHIVELOG";
  public static final String ARCHIVELOG       = "ARCHIVELOG";

  //Staging area keys
  public static final String FILE_SYSTEM   = "FILE_SYSTEM" ;
  public static final String RAW_DEVICES   = "RAW_DEVICES" ;
  public static final String ASM_STORAGE   =  "ASM_STORAGE" ;

  // JSPs names
  public static final String  DBCLONE_ROOT                = "database/dbclone/";
  /**
   * Each page path is DBCLONE_ROOT plus a page name with no extension, so STARTING_PAGE is
   * "database/dbclone/dbClone_StartingPage"; moving every page to another folder needs only
   * DBCLONE_ROOT changed.
   */
  public static final String  STARTING_PAGE               = DBCLONE_ROOT + "dbClone_StartingPage";
  public static final String  SOURCE_OPTIONS_PAGE         = DBCLONE_ROOT + "dbClone_SourceOptions";
  public static final String  ARCHIVING_MODE_PAGE         = DBCLONE_ROOT + "dbClone_ArchivingMode";
  public static final String  SELECT_DEST_PAGE            = DBCLONE_ROOT + "dbClone_SelectDest";
  public static final String  ASM_INSTANCE_PAGE           = DBCLONE_ROOT + "dbClone_AsmInstance";
  public static final String  ASM_INSTANCE_LOGIN_PAGE     = DBCLONE_ROOT + "dbClone_AsmInstanceLogin";
  public static final String  DEST_OPTIONS_PAGE           = DBCLONE_ROOT + "dbClone_DestOptions";
  public static final String  ADD_MASK_SCRIPT_PAGE        = DBCLONE_ROOT + "dbClone_AddMaskScript";
  public static final String  DEST_OPTIONS_DIF_HOST_PAGE  = DBCLONE_ROOT + "dbClone_DestOptionsDiffHost";
  public static final String  DEST_CONFIG_PAGE            = DBCLONE_ROOT + "dbClone_DestConfig";
  public static final String  MULTIPLEX_PAGE              = DBCLONE_ROOT + "dbClone_MultiplexLocations";
  public static final String  MULTIPLEX_OMF_PAGE          = DBCLONE_ROOT + "dbClone_MultiplexLocationsOmf";
  public static final String  REDOLOGS_CONTROLFILES_PAGE  = DBCLONE_ROOT + "dbClone_RedologsControlfiles";
  public static final String  REDOLOGS_CONTROLFILES_OMF   = DBCLONE_ROOT + "dbClone_RedologsControlfilesOmf";
  public static final String  ADV_DEST_OPTIONS_PAGE       = DBCLONE_ROOT + "dbClone_AdvDestOptions";
  public static final String  ADV_DEST_OPTIONS_ASM_PAGE   = DBCLONE_ROOT + "dbClone_AdvDestOptionsAsm";
  public static final String  SCHEDULE_PAGE               = DBCLONE_ROOT + "dbClone_Schedule";
  public static final String  REVIEW_PAGE                 = DBCLONE_ROOT + "dbClone_Review";
  public static final String  VIEW_SOURCE_DB_FILES_PAGE   = DBCLONE_ROOT + "dbClone_ViewSourceDatabaseFiles";
  public static final String  SUBMIT_CONFIRM_PAGE         = DBCLONE_ROOT + "dbClone_Confirm";
  public static final String  SUBMIT_ERROR_PAGE           = DBCLONE_ROOT + "dbClone_Error";
  public static final String  SELECT_DATABASE_PAGE        = DBCLONE_ROOT + "dbClone_SelectDatabase";
  public static final String  SELECT_HOST_PAGE            = DBCLONE_ROOT + "dbClone_SelectHost";
  public static final String  WARNING_PAGE                = DBCLONE_ROOT + "dbClone_Warning";
  public static final String  PROCESS_PAGE                = DBCLONE_ROOT + "dbClone_SubmitProcess";

  /**
   * Step indexes are the strings "1" through "8", not ints, so comparing one with a number
   * requires parsing it first.
   */
  public static final String STEP_1_INDEX  = "1";
  public static final String STEP_2_INDEX  = "2";
  public static final String STEP_3_INDEX  = "3";
  public static final String STEP_4_INDEX  = "4";
  public static final String STEP_5_INDEX  = "5";
  public static final String STEP_6_INDEX  = "6";
  public static final String STEP_7_INDEX  = "7";
  public static final String STEP_8_INDEX  = "8";


  /**
   * These limits are ints, unlike the string step indexes above, and the NO_ARCH limit is one
   * higher than the ARCH limit.
   */
  public static final int MAX_NAV_VALUE_ARCH      = 6;
  public static final int MAX_NAV_VALUE_NO_ARCH   = 7;

  // Constants - other
  public static final String DBCLONE_BEAN   = "dbCloneBean";
  public static final String INDEX          = "index";
  public static final String ALL_DIR        = "allDir";
  /**
   * SOURCE has the same value, "source", as SOURCE_NAME above, so a comparison against either
   * field matches the same string.
   */
  public static final String SOURCE         = "source";
  public static final String DESTINATION    = "destination";

  /**
   * DBCloneData.getDBCloneLink stores the clone link URL under this key in the data object it
   * returns.
   */
  public static final String DBCLONE_LINK         = "DBCloneLink";

  public static final String OS_TYPE_NT           = "Windows";

  /**
   * Each separator token is one character: a forward slash here, and a single backslash in
   * NT_DIR_TOKEN once its Java escape is read.
   */
  public static final String DIR_TOKEN            = "/";
  public static final String NT_DIR_TOKEN         = "\\";

  public static final String DBS                  = "dbs";
  public static final String DBS_NT               = "database";
  public static final String ORADATA              = "oradata";
  public static final String DBF                  = "dbf";
  public static final String CTL                  = "ctl";
  public static final String LOG                  = "log";
  public static final String NETWORK              = "network";
  public static final String ADMIN                = "admin";
  public static final String FLASH_RECOVERY_AREA  = "flash_recovery_area";

  /**
   * Datafile row positions run 0 to 5 without gaps, so a datafile row needs at least six elements;
   * ORIG_NAME sits at 0 and NAME at 4, e.g. row[DATAFILE_NAME_INDEX] is the fifth element.
   */
  public static final int DATAFILE_ORIG_NAME_INDEX = 0;
  public static final int DATAFILE_TABLESPACE_INDEX = 1;
  public static final int DATAFILE_STATUS_INDEX    = 2;
  public static final int DATAFILE_SIZE_INDEX      = 3;
  public static final int DATAFILE_NAME_INDEX      = 4;
  public static final int DATAFILE_ID_INDEX        = 5;

  /**
   * Temp-file rows match the datafile layout for positions 0 to 5 and add three more at 6 to 8,
   * giving nine positions in all, so the first six indexes line up with the datafile indexes
   * above.
   */
  public static final int TEMP_FILE_ORIG_NAME_INDEX = 0;
  public static final int TEMP_FILE_TABLESPACE_INDEX = 1;
  public static final int TEMP_FILE_STATUS_INDEX    = 2;
  public static final int TEMP_FILE_SIZE_INDEX      = 3;
  public static final int TEMP_FILE_NAME_INDEX      = 4;
  public static final int TEMP_FILE_ID_INDEX        = 5;
  public static final int TEMP_FILE_AUTOEXTEND_INDEX  = 6;
  public static final int TEMP_FILE_NEXTSIZE_INDEX    = 7;
  public static final int TEMP_FILE_MAXSIZE_INDEX     = 8;

  public static final int CONTROL_FILE_ORIG_NAME_INDEX = 0;
  public static final int CONTROL_FILE_NAME_INDEX  = 1;
  public static final int CONTROL_FILE_STATUS_INDEX = 2;

  /**
   * Log-file rows put the id first, at 0, unlike datafile and temp-file rows where the id is at 5,
   * so indexes from one file kind cannot be reused for another.
   */
  public static final int LOG_FILE_ID_INDEX        = 0;
  public static final int LOG_FILE_ORIG_NAME_INDEX = 1;
  public static final int LOG_FILE_SIZE_INDEX      = 2;
  public static final int LOG_FILE_NAME_INDEX      = 3;
  public static final int LOG_FILE_STATUS_INDEX    = 4;

  /**
   * Directory-object, external-file and log-archive rows each number their positions from 0 with
   * no gap: three, five and three positions respectively.
   */
  public static final int DIRECTORY_OBJ_NAME_INDEX  = 0;
  public static final int DIRECTORY_OBJ_ORIG_PATH_INDEX  = 1;
  public static final int DIRECTORY_OBJ_PATH_INDEX  = 2;

  public static final int EXTERNAL_FILE_NAME_INDEX  = 0;
  public static final int EXTERNAL_FILE_ORIG_DIR_NAME_INDEX  = 1;
  public static final int EXTERNAL_FILE_SIZE_INDEX  = 2;
  public static final int EXTERNAL_FILE_DIR_NAME_INDEX  = 3;
  public static final int EXTERNAL_FILE_ID_INDEX  = 4;

  public static final int LOG_ARCHIVE_NAME_INDEX  = 0;
  public static final int LOG_ARCHIVE_ORIG_VALUE_INDEX  = 1;
  public static final int LOG_ARCHIVE_VALUE_INDEX  = 2;


  /**
   * INFO has the same value as MESSAGE_T_INFO, "info", so a message type compared against either
   * field matches the same string.
   */
  public static final String ERROR                = "error";
  public static final String WARNING              = "warning";
  public static final String INFO                 = "info";

}
