/*
 * Declares a holder of public static final String constants, grouped under section comments by
 * wizard page, progress step, validation message and other uses; for most of them the value is the
 * constant's own name, spelled and cased exactly. The class has no methods and keeps no instance
 * state, so callers read the fields statically and gain nothing by creating an instance. Each
 * field is a String constant set from a literal, so the compiler copies its value into every class
 * that uses it; a changed value reaches those classes only after they are recompiled.
 */
package oracle.sysman.db.rsc.rec;

/**
 * The message bundle for the Create TestDB is defined here. 
 * 
 */

public class TestDBMsgID
{

  // public constructor

  public TestDBMsgID ()
  {
  }

  // begin resource strings for the Create TestDB pages

  /*
   * Create Test Database  OVERVIEW page String Literals
   */

  public static final String OVERVIEW =
    "OVERVIEW";

  //--- Getting Started list

  public static final String OVERVIEW_1 =
    "OVERVIEW_1";

  /**
   * OVERVIEW_1 through OVERVIEW_5 form a numbered run whose digit is part of the value, so the
   * expression "OVERVIEW_" + 2 builds a string equal to OVERVIEW_2, and that string is equal to no
   * other field in the run.
   */
  public static final String OVERVIEW_2 =
    "OVERVIEW_2";

  public static final String OVERVIEW_3 =
    "OVERVIEW_3";

  public static final String OVERVIEW_4 =
    "OVERVIEW_4";

  public static final String OVERVIEW_5 =
    "OVERVIEW_5";

  //--- Source Database group box

  public static final String SOURCE_DB =
    "SOURCE_DB";

  /**
   * SOURCE_HOST, HOST, TESTDB_HOST and SRC_HOST_CREDS share a word but are separate strings, so
   * equals never treats one as another.
   */
  public static final String SOURCE_HOST =
    "SOURCE_HOST";

  /*
   * Create Test Database   RECOVERY_HISTORY page String literals
   */

  public static final String ADVANCED =
    "ADVANCED";

  /**
   * The value is upper case like the name, and String.equals is case-sensitive, so "pitr" does not
   * match PITR; equalsIgnoreCase would.
   */
  public static final String PITR =
    "PITR";

  public static final String PITR_INSTR =
    "PITR_INSTR";

  public static final String PITR_TIP =
    "PITR_TIP";


  /**
   * Kept apart from PITR_INSTR; the two values differ only by the _NON_ARCH suffix, so code
   * choosing between them picks between two distinct strings.
   */
  public static final String PITR_INSTR_NON_ARCH =
    "PITR_INSTR_NON_ARCH";

  public static final String LATEST =
    "LATEST";

  public static final String DATE_TIME =
    "DATE_TIME";

  public static final String SCN =
    "SCN";

  /**
   * DATE is a prefix of DATE_TIME, so equals tells them apart but startsWith(DATE) is true for
   * both; code that matches by prefix would see "DATE_TIME" as a hit for DATE.
   */
  public static final String DATE =
    "DATE";

  public static final String HOUR =
    "HOUR";

  public static final String MINUTES =
    "MINUTES";

  /**
   * Legal as a field name because it is upper case; the Java keyword default is lower case.
   */
  public static final String DEFAULT =
    "DEFAULT";

  public static final String TIME =
    "TIME";

  /*
   * Create Test Database  TEST_DB_LOCATION page String literals
   */


  public static final String SELECT_DEST =
    "SELECT_DEST";

  public static final String RECOVERY_FILE_LOC =
    "RECOVERY_FILE_LOC";


  /**
   * DEST_ORACLE_HOME, ORACLE_HOME and TESTDB_ORACLE_HOME are three different values, so each must
   * be used where its own string is wanted.
   */
  public static final String DEST_ORACLE_HOME =
    "DEST_ORACLE_HOME";

  public static final String SELECT_DESTINATION_INSTRUCTION =
    "SELECT_DESTINATION_INSTRUCTION";

  /*
   * Create Test Database  BKUPS_ENCRYPT page String literals
   */

  public static final String ENCRYPTION =
    "ENCRYPTION";

  /**
   * ENCRYPTION is a prefix of ENCRYPTION_INSTR, just as ENCRYPT_MODE is a prefix of
   * ENCRYPT_MODE_TIP; only exact comparison separates each such pair.
   */
  public static final String ENCRYPTION_INSTR =
    "ENCRYPTION_INSTR";

  /*
   * Create Test Database  STAGE_LOCATION page String literals
   */

  public static final String BACKUP_TIME_SETTINGS =
    "BACKUP_TIME_SETTINGS";

  public static final String DEST_STORAGE_OPTIONS =
    "DEST_STORAGE_OPTIONS";

  public static final String DEST_CONFIG_SETTINGS =
    "DEST_CONFIG_SETTINGS";

  /**
   * REC_CATALOG_TIP begins with "REC_CAT", as do REC_CAT_CREDS and REC_CAT_SETTINGS, so a
   * startsWith("REC_CAT") test matches all three along with REC_CATALOG.
   */
  public static final String REC_CATALOG_TIP =
    "REC_CATALOG_TIP";

  public static final String SCHEDULE =
    "SCHEDULE";

  /*
   * Create Test Database  BKUPS_ENCRYPT page String literals
   */

  public static final String VIEW_ALL_BKPS =
    "VIEW_ALL_BKPS";

  /*
   * Create Test Database  REVIEW page String literals
   */

  public static final String REVIEW =
    "REVIEW";

  /*
   * Create Test Database  REC_CAT_CREDS page String literals
   */

  public static final String REC_CAT_CREDS =
    "REC_CAT_CREDS";

  public static final String USERNAME =
    "USERNAME";

  /**
   * Holds only the literal text "PASSWORD", the same as its name, and CONFIRM_PASSWORD holds its
   * own name; neither field carries a credential.
   */
  public static final String PASSWORD =
    "PASSWORD";

  public static final String CONFIRM_PASSWORD =
    "CONFIRM_PASSWORD";

  public static final String ENCRYPT_MODE =
    "ENCRYPT_MODE";

  public static final String ENCRYPT_MODE_TIP =
    "ENCRYPT_MODE_TIP";

  /**
   * NONE, PASSWORD_ENCRYPT and WALLET_ENCRYPT are declared together under ENCRYPT_MODE and hold
   * three distinct values, so one string stands for each of the three.
   */
  public static final String NONE =
    "NONE";

  public static final String PASSWORD_ENCRYPT =
    "PASSWORD_ENCRYPT";

  public static final String WALLET_ENCRYPT =
    "WALLET_ENCRYPT";

  /*
   * Create Test Database  REC_CAT_CREDS Pg INFORMATION_PANEL page String literals
   */

  public static final String REC_CAT_CREDS_INSTR =
    "REC_CAT_CREDS_INSTR";

  public static final String HOST =
    "HOST";

  public static final String PORT =
    "PORT";

  public static final String SID =
    "SID";

  /**
   * Same value as its name, "ORACLE_HOME", which also appears as the suffix of DEST_ORACLE_HOME
   * and TESTDB_ORACLE_HOME; endsWith(ORACLE_HOME) is true for all three.
   */
  public static final String ORACLE_HOME =
    "ORACLE_HOME";

  /*
   * Create Test Database  REC_CAT_CREDS Pg INFORMATION_PANEL page String literals
   */

  public static final String REC_CAT_SETTINGS =
    "REC_CAT_SETTINGS";

  /*
   * Create Test Database  SOURCE_TYPE Pg String literals
   */

  public static final String SOURCE_TYPE_RAC_WARNING =
    "SOURCE_TYPE_RAC_WARNING";



  /*
   * Create Test Database  JOB_INFO String literals
   */

  public static final String DEST_HOST_CREDS =
    "DEST_HOST_CREDS";

  /*
   * Create Test Database  SRC_HOST_CREDS String literals
   */

  public static final String SRC_HOST_CREDS =
    "SRC_HOST_CREDS";

  public static final String SRC_HOST_CREDS_INSTR =
    "SRC_HOST_CREDS_INSTR";
    
  /**
   * SRC_HOST_CREDS_INSTR and TESTDB_HOST_CREDS_INSTR share the _HOST_CREDS_INSTR ending but not
   * their prefixes, so each resolves to its own string.
   */
  public static final String TESTDB_HOST_CREDS_INSTR =
    "TESTDB_HOST_CREDS_INSTR";

  public static final String DB_AREA =
    "DB_AREA";

  /*
   * Create Test Database  TEST_DB_LOCATION String literals
   */

  public static final String FLASH_REC_AREA =
    "FLASH_REC_AREA";

  /**
   * FLASH_REC_AREA is a prefix of FLASH_REC_AREA_SIZE and FLASH_REC_AREA_INSTR, so the three
   * compare equal only under exact matching.
   */
  public static final String FLASH_REC_AREA_SIZE =
    "FLASH_REC_AREA_SIZE";

  public static final String DB_AREA_INSTR =
    "DB_AREA_INSTR";

  public static final String FLASH_REC_AREA_INSTR =
    "FLASH_REC_AREA_INSTR";

  /*
   * Create Test Database  TESTDB_LOCATION String literals
   */

  public static final String DEST_DBNAME =
    "DEST_DBNAME";

  public static final String DEST_DB_UNIQUE_NAME =
    "DEST_DB_UNIQUE_NAME";

  /**
   * DB_UNIQUE_NAME_SAMEAS_SRC does not begin with DEST_ as its neighbours do, so a prefix test on
   * "DEST_DB_UNIQUE_NAME" finds DEST_DB_UNIQUE_NAME and its _HINT field but misses this one.
   */
  public static final String DB_UNIQUE_NAME_SAMEAS_SRC =
    "DB_UNIQUE_NAME_SAMEAS_SRC";

  public static final String DEST_DB_UNIQUE_NAME_HINT =
    "DEST_DB_UNIQUE_NAME_HINT";

  public static final String DEST_GLOBAL_DBNAME =
    "DEST_GLOBAL_DBNAME";

  public static final String DEST_DB_INST_NAME =
    "DEST_DB_INST_NAME";
    
  public static final String USE_FLASH_REC =
    "USE_FLASH_REC";
    
  public static final String USE_FLASH_REC_TIP =
    "USE_FLASH_REC_TIP";

  public static final String DEST_DB_STORAGE =
    "DEST_DB_STORAGE";

  /**
   * ASM is a prefix of ASM_HINT; ASM and FILE_SYSTEM are declared near DEST_DB_STORAGE and hold
   * different values.
   */
  public static final String ASM =
    "ASM";

  public static final String LISTENER_NAME =
    "LISTENER_NAME";

  public static final String LISTENER_LOV_HINT =
    "LISTENER_LOV_HINT";

  
  /**
   * With LISTENER_LOV_HINT and DEST_DB_UNIQUE_NAME_HINT it forms a set of fields ending in _HINT,
   * and each holds its own value.
   */
  public static final String ASM_HINT =
    "ASM_HINT";

  public static final String FILE_SYSTEM =
    "FILE_SYSTEM";

  public static final String LOCATION =
    "LOCATION";


  /*
   * Create Test Database  TESTDB_LOCATION String literals
   */



  public static final String	INIT_PARAMS =
    "INIT_PARAMS";

  /**
   * Whitespace, tabs included, between the type and the name has no effect on the field, and its
   * value is still "MEM_PARAMS".
   */
  public static final String 	MEM_PARAMS =
    "MEM_PARAMS";

  public static final String	MEM_PARAMS_INSTR =
    "MEM_PARAMS_INSTR";

  public static final String	MAX_MEM_SIZE =
    "MAX_MEM_SIZE";

  public static final String	MAX_MEM_SIZE_TIP =
    "MAX_MEM_SIZE_TIP  ";

  public static final String	TOTAL_MEM_SIZE =
    "TOTAL_MEM_SIZE";

  /**
   * AUTO_MEM_MGMT_INSTR starts with the value of AUTO_MEM_MGMT, while AUTO_SHARED_MEM_MGMT_INSTR
   * starts with AUTO_SHARED_MEM_MGMT; startsWith(AUTO_MEM_MGMT) is true for the first but false
   * for the second.
   */
  public static final String	AUTO_MEM_MGMT_INSTR =
    "AUTO_MEM_MGMT_INSTR";

  public static final String	AUTO_SHARED_MEM_MGMT_INSTR =
    "AUTO_SHARED_MEM_MGMT_INSTR";

  public static final String	STORAGE_OPTIONS_INSTR =
    "STORAGE_OPTIONS_INSTR";

  public static final String	TOTAL_SGA_SIZE =
    "TOTAL_SGA_SIZE";

  /**
   * AGG_PGA_TARGET, TOTAL_SGA_SIZE and TOTAL_MEM_SIZE hold three separate values, and each
   * corresponds by word to one of the _LOW_LIMIT fields further down.
   */
  public static final String	AGG_PGA_TARGET =
    "AGG_PGA_TARGET";


  /*
   * Create Test Database  CREATE_TESTDB_JOBINFO String literals
   */

  public static final String PORT_OCCUPIED =
    "PORT_OCCUPIED";

  public static final String USE_PREF_CREDS =
    "USE_PREF_CREDS";

  /**
   * USE_PREF_CREDS and OVERRIDE_PREF_CREDS end with the same _PREF_CREDS text but are distinct
   * values.
   */
  public static final String OVERRIDE_PREF_CREDS =
    "OVERRIDE_PREF_CREDS";

  public static final String OEM =
    "OEM";

  public static final String STORAGE_TYPE =
    "STORAGE_TYPE";

  /*
   * Create Test Database  LAUNCH page String literals
   */

  public static final String CREATE_TESTDB =
    "CREATE_TESTDB";

  public static final String JOB_NAME_DESC =
    "JOB_NAME_DESC";

  public static final String JOB_NAME_DESC_INSTR =
    "JOB_NAME_DESC_INSTR";

  /**
   * JOB_NAME and JOB_DESC are prefixes of JOB_NAME_DESC and JOB_NAME_DESC_INSTR only in part:
   * JOB_NAME prefixes both, JOB_DESC prefixes neither.
   */
  public static final String JOB_NAME =
    "JOB_NAME";

  public static final String JOB_DESC =
    "JOB_DESC";

  public static final String AM =
    "AM";

  public static final String PM =
    "PM";

  public static final String ORACLE_BASE =
    "ORACLE_BASE";

  public static final String ORACLE_BASE_TIP =
    "ORACLE_BASE_TIP";

  public static final String ARC_LOG_ALTER_TEXT =
    "ARC_LOG_ALTER_TEXT";

  /**
   * ARC_LOG_ALTER_TEXT_FRA adds the _FRA suffix to ARC_LOG_ALTER_TEXT, so the two are separate
   * strings with one as a prefix of the other.
   */
  public static final String ARC_LOG_ALTER_TEXT_FRA =
    "ARC_LOG_ALTER_TEXT_FRA";

  public static final String DB_FILE_LOC_SAMEAS_SOURCE =
    "DB_FILE_LOC_SAMEAS_SOURCE";

  /**
   * SAMEAS_SOURCE is the ending of DB_FILE_LOC_SAMEAS_SOURCE but not of
   * DEST_DB_FILE_LOC_SAMEAS_SRC, which spells the word as SRC; only the first of the two longer
   * fields ends with this value.
   */
  public static final String SAMEAS_SOURCE =
    "SAMEAS_SOURCE";

  /*
   * Create Test Database  ROOT_STORAGE String literals
   */


  public static final String SHOW_MEM_PARAMS =
    "SHOW_MEM_PARAMS";

  public static final String CONF_MEM_MGMT =
    "CONF_MEM_MGMT";

  public static final String AUTO_MEM_MGMT =
    "AUTO_MEM_MGMT";

  /**
   * AUTO_SHARED_MEM_MGMT does not begin with AUTO_MEM_MGMT; the two share only the "AUTO_"
   * opening, so neither is a prefix of the other.
   */
  public static final String AUTO_SHARED_MEM_MGMT =
    "AUTO_SHARED_MEM_MGMT";

  public static final String USE_OMF =
    "USE_OMF";

  public static final String FILTERED_PARAMS =
    "FILTERED_PARAMS";

  public static final String SHOW_FILTERED_PARAMS =
    "SHOW_FILTERED_PARAMS";

  
  public static final String DEST_LISTENERS =
      "DEST_LISTENERS";
  
  public static final String FILTERED_PARAMS_INSTR =
    "FILTERED_PARAMS_INSTR";

  /**
   * LISTENER_CONF is a prefix of both LISTENER_CONF_FILE_LOC and LISTENER_CONF_INSTR, so only
   * exact comparison picks out each.
   */
  public static final String LISTENER_CONF_FILE_LOC =
    "LISTENER_CONF_FILE_LOC";

  public static final String ORIG_VALUE =
    "ORIG_VALUE";

  public static final String MODIFIED_VALUE =
    "MODIFIED_VALUE";


  public static final String LISTENER_CONF =
    "LISTENER_CONF";
  
  public static final String LISTENER_CONF_INSTR =
      "LISTENER_CONF_INSTR";

  public static final String SELECT_DB_TARGET =
    "SELECT_DB_TARGET";
  
  /**
   * SELECT_NON_DB_TARGET does not start with SELECT_DB_TARGET, yet both end with DB_TARGET, the
   * value of the field that follows.
   */
  public static final String SELECT_NON_DB_TARGET =
      "SELECT_NON_DB_TARGET";
    
  public static final String DB_TARGET =
    "DB_TARGET";
  
  public static final String TAPE_SETTINGS =
      "TAPE_SETTINGS";
  
  public static final String PARAMETERS =
      "PARAMETERS";
    
  public static final String TAPE_SETTINGS_INSTR =
      "TAPE_SETTINGS_INSTR";

  /**
   * REC_CATALOG is spelled in full, unlike the REC_CAT_ fields, yet it still begins with "REC_CAT"
   * and so matches that prefix.
   */
  public static final String REC_CATALOG =
    "REC_CATALOG";

  /*********************************************
   * * create testdb launch page cluster names* 
   *********************************************/
  public static final String REC_CAT_NOT_CONFIGURED =
    "REC_CAT_NOT_CONFIGURED";

  public static final String TESTDB_HOST =
    "TESTDB_HOST";

  public static final String TESTDB_ORACLE_HOME =
    "TESTDB_ORACLE_HOME";

  public static final String NUMBER =
    "NUMBER";

  public static final String ARCHIVE_LOGS =
    "ARCHIVE_LOGS";

  public static final String ARCHIVE_LOG_MODE =
    "ARCHIVE_LOG_MODE";

  public static final String ARCHIVE_LOG_FILENAME_FORMAT =
    "ARCHIVE_LOG_FILENAME_FORMAT";

  public static final String ARCHIVE_LOG_FILENAME_FORMAT_TIP =
    "ARCHIVE_LOG_FILENAME_FORMAT_TIP";
  
  /**
   * ARCHIVE_LOGS_INSTR and ARCHIVE_LOGS_INSTR2 differ only by the trailing digit, so the second
   * begins with the first.
   */
  public static final String ARCHIVE_LOGS_INSTR =
    "ARCHIVE_LOGS_INSTR";  

  public static final String ARCHIVE_LOG_DEST =
    "ARCHIVE_LOG_DEST";

  /**
   * ADD_DEST is the ending of CANNOT_ADD_DEST; endsWith(ADD_DEST) matches both, while equals keeps
   * them apart.
   */
  public static final String ADD_DEST =
    "ADD_DEST";

  public static final String DIAG_AUD_FILE_LOC =
    "DIAG_AUD_FILE_LOC";
  
  public static final String DIAG_AUD_FILE_LOC_INSTR =
    "DIAG_AUD_FILE_LOC_INSTR";
  
  public static final String DIAG_AUD_FILE_LOC_TIP =
    "DIAG_AUD_FILE_LOC_TIP";
  
  public static final String FLASH_REC_NOT_CONFIGURED =
    "FLASH_REC_NOT_CONFIGURED";

  /**
   * FLASH_REC_NOT_CONFIGURED, ARC_MODE_NOT_CONFIGURED and REC_CAT_NOT_CONFIGURED share the
   * _NOT_CONFIGURED ending and hold three distinct values.
   */
  public static final String ARC_MODE_NOT_CONFIGURED =
    "ARC_MODE_NOT_CONFIGURED";

  public static final String TOTAL_DISK_SPACE_REQD =
    "TOTAL_DISK_SPACE_REQD";

  public static final String TESTDB_JOB_NAME =
    "TESTDB_JOB_NAME";

  public static final String TESTDB_JOB_DESC =
    "TESTDB_JOB_DESC";

  /*
   *  some common page strings
   */

  public static final String SRC_DB_PORT =
    "SRC_DB_PORT";
  
  public static final String CUSTOM_STORAGE_INSTR =
      "CUSTOM_STORAGE_INSTR"; 
  
  public static final String DIR_NAME =
      "DIR_NAME"; 
  
  public static final String DIR_OBJS =
      "DIR_OBJS"; 
  
  public static final String SRC_DIR_PATH =
      "SRC_DIR_PATH"; 
  
  public static final String DEST_DIR_PATH =
      "DEST_DIR_PATH";

  public static final String DB_LINKS =
      "DB_LINKS";
  
  public static final String DB_LINKS_REM_INSTR =
      "DB_LINKS_REM_INSTR";
  
  public static final String CUSTOMIZE_STORAGE =
      "CUSTOMIZE_STORAGE";
  
  public static final String DIR_OBJS_INSTR =
      "DIR_OBJS_INSTR";
  
  /**
   * CUSTOM_STORAGE_SUC uses the _SUC ending that the progress fields further down also use, so a
   * test on that ending alone gathers fields from both groups.
   */
  public static final String CUSTOM_STORAGE_SUC =
      "CUSTOM_STORAGE_SUC";

  public static final String PARAM_VALUES =
      "PARAM_VALUES";

  public static final String MEM_MGMT_TYPE =
      "MEM_MGMT_TYPE";

  public static final String DEST_DB_FILE_LOC_SAMEAS_SRC =
      "DEST_DB_FILE_LOC_SAMEAS_SRC";

  /**
   * DEST_DB_FILE_LOC_OMF and USE_OMF share only the "OMF" ending, and both differ from
   * DEST_DB_FILE_LOC_SAMEAS_SRC.
   */
  public static final String DEST_DB_FILE_LOC_OMF =
      "DEST_DB_FILE_LOC_OMF";
  
  public static final String TIMEZONE =
      "TIMEZONE";
  
  public static final String SRC_TIMEZONE_HINT =
      "SRC_TIMEZONE_HINT";
  
  public static final String DETAILS =
      "DETAILS";
  
  public static final String IMMEDIATELY =
      "IMMEDIATELY";
  
  public static final String DBLINKS_ALTER_TEXT =
      "DBLINKS_ALTER_TEXT";
  
  /**
   * The _ALTER_TEXT and _SUMMARY_TEXT fields come in pairs for DBLINKS and FILTERED_INIT_PARAMS,
   * and each value equals its name, so each of the four is a separate string.
   */
  public static final String DBLINKS_SUMMARY_TEXT =
      "DBLINKS_SUMMARY_TEXT";
  
  public static final String LISTENERS_ALTER_TEXT =
      "LISTENERS_ALTER_TEXT";
  
  public static final String FILTERED_INIT_PARAMS_ALTER_TEXT =
      "FILTERED_INIT_PARAMS_ALTER_TEXT";
  
  public static final String FILTERED_INIT_PARAMS_SUMMARY_TEXT =
      "FILTERED_INIT_PARAMS_SUMMARY_TEXT";
  
  public static final String DIR_OBJS_ALTER_TEXT =
      "DIR_OBJS_ALTER_TEXT";
  
  public static final String TEMP_STAGE_LOC =
      "TEMP_STAGE_LOC";
  
  public static final String TEMP_STAGE_LOC_INSTR =
      "TEMP_STAGE_LOC_INSTR";
  
  public static final String SRC_STAGE_LOCATION =
      "SRC_STAGE_LOCATION";
  
  /**
   * SRC_STAGE_LOCATION and DEST_STAGE_LOCATION are the endings of SPECIFY_SRC_STAGE_LOCATION and
   * SPECIFY_DEST_STAGE_LOCATION, and TEMP_STAGE_LOC is the start of TEMP_STAGE_LOC_INSTR.
   */
  public static final String DEST_STAGE_LOCATION =
      "DEST_STAGE_LOCATION";
  
  public static final String BACKUP_MAPPING =
      "BACKUP_MAPPING";
  
  public static final String BACKUP_MAPPING_INSTR =
      "BACKUP_MAPPING_INSTR";
  
  public static final String DEST_BACKUP_PATH =
      "DEST_BACKUP_PATH";
  
  /**
   * SOURCE_BACKUP_PATH and DEST_BACKUP_PATH share the _BACKUP_PATH ending and hold separate
   * values.
   */
  public static final String SOURCE_BACKUP_PATH =
      "SOURCE_BACKUP_PATH";
  
  public static final String INCLUDE_BACKUP =
      "INCLUDE_BACKUP";
  
  public static final String TRANSFER_BACKUP =
      "TRANSFER_BACKUP";
  
  public static final String MISSING_BACKUP_LIST_INSTR =
      "MISSING_BACKUP_LIST_INSTR";
  
  /**
   * BACKUP_MAP_TIP and BACKUP_MAP_ALTER_TEXT begin with "BACKUP_MAP", which is also the start of
   * BACKUP_MAPPING and BACKUP_MAPPING_INSTR, so that prefix selects all four.
   */
  public static final String BACKUP_MAP_TIP =
      "BACKUP_MAP_TIP";
  
  public static final String BACKUP_MAP_ALTER_TEXT =
      "BACKUP_MAP_ALTER_TEXT";
  
  public static final String PARALLELISM =
      "PARALLELISM";
  
  public static final String PARALLELIZE_FILE_COPY_HINT =
      "PARALLELIZE_FILE_COPY_HINT";
  
  /**
   * PARALLELISM, PARALLELIZE_FILE_COPY_HINT, DEGREE_OF_PARALLELISM and
   * INVALID_PARALLELIZATION_DEGREE use the word in three spellings, so no one substring finds all
   * of them.
   */
  public static final String DEGREE_OF_PARALLELISM =
      "DEGREE_OF_PARALLELISM";

  // END resource strings for the pages

  /*
   * begin resources strings for CLONE DATABASE COMMAND PROGRESS KEYS
   */


  public static final String DIR_CREATE_FAIL =
    "DIR_CREATE_FAIL";

  /**
   * DIR_CREATE_SUC and DIR_CREATE_FAIL differ only in the _SUC and _FAIL endings; the fields that
   * follow keep that pattern, so the same step has one string for success and another for failure.
   */
  public static final String DIR_CREATE_SUC =
    "DIR_CREATE_SUC";

  public static final String LIST_CREATE_SUC =
    "LIST_CREATE_SUC";

  public static final String LIST_START_SUC =
    "LIST_START_SUC";

  public static final String SPFILE_RESTORE_SUC =
    "SPFILE_RESTORE_SUC";

  public static final String SPFILE_RESTORE_FAIL =
    "SPFILE_RESTORE_FAIL";

  public static final String PWDFILE_CREATE_SUC =
    "PWDFILE_CREATE_SUC";

  public static final String PWDFILE_CREATE_FAIL =
    "PWDFILE_CREATE_FAIL";

  /**
   * CONTROLFILE_RESTORE_SUC and SPFILE_RESTORE_SUC share the _RESTORE_SUC ending but hold separate
   * values.
   */
  public static final String CONTROLFILE_RESTORE_SUC =
    "CONTROLFILE_RESTORE_SUC";

  public static final String TARGET_CREATE_SUC =
    "TARGET_CREATE_SUC";

  public static final String TARGET_CREATE_FAIL =
    "TARGET_CREATE_FAIL";

  public static final String ORATAB_ENTRY_SUC =
    "ORATAB_ENTRY_SUC";

  public static final String ORATAB_ENTRY_FAIL =
    "ORATAB_ENTRY_FAIL";

  public static final String NO_DIR_RW_PERM =
    "NO_DIR_RW_PERM";

  public static final String DB_CLEAN_SUC =
    "DB_CLEAN_SUC";

  public static final String DB_CLEAN_FAIL =
    "DB_CLEAN_FAIL";

  public static final String SPFILE_DEL_SUC =
    "SPFILE_DEL_SUC";

  public static final String SPFILE_DEL_FAIL =
    "SPFILE_DEL_FAIL";

  public static final String ORATAB_COMMENT_SUC =
    "ORATAB_COMMENT_SUC";

  /**
   * ORATAB_COMMENT_FAIL and ORATAB_ENTRY_FAIL share the ORATAB_ opening but differ in the step
   * word, so each maps to its own string.
   */
  public static final String ORATAB_COMMENT_FAIL =
    "ORATAB_COMMENT_FAIL";

  /*******************************
   * end resource strings for the command progress keys of create clone DB job
   *********************************
   * other strings
   */

  public static final String CURRENT_SCN =
    "CURRENT_SCN";

  public static final String ARCHIVELOG_CURRENT =
    "ARCHIVELOG_CURRENT";

  /**
   * SWITCH_ARCHIVELOG_CURRENT ends with the value of ARCHIVELOG_CURRENT, so endsWith matches both
   * while equals tells them apart.
   */
  public static final String SWITCH_ARCHIVELOG_CURRENT =
    "SWITCH_ARCHIVELOG_CURRENT";

  public static final String BACKUPS_NOT_EXIST =
    "BACKUPS_NOT_EXIST";



  /******************************
   * * validation messages 
   *******************************
   */

  public static final String SPECIFY_DBAREA_LOCATION =
    "SPECIFY_DBAREA_LOCATION";

  /**
   * The SPECIFY_ fields that start here share one prefix, so startsWith("SPECIFY_") picks out this
   * validation set and no field outside it.
   */
  public static final String SPECIFY_DIAG_AUD_LOCATION =
    "SPECIFY_DIAG_AUD_LOCATION";
  
  public static final String DEST_HOST_NOT_VALID =
    "DEST_HOST_NOT_VALID";

  public static final String SPECIFY_DB_NAME =
    "SPECIFY_DB_NAME";

  public static final String SPECIFY_INST_NAME =
    "SPECIFY_INST_NAME";

  public static final String SYSDBA_REQUIRED =
    "SYSDBA_REQUIRED";

  /**
   * Holds the text "ERROR"; it also appears inside REC_CAT_CONN_ERROR, so a contains test would
   * match both.
   */
  public static final String ERROR =
    "ERROR";

  public static final String CANNOT_ADD_DEST =
    "CANNOT_ADD_DEST";

  public static final String SPECIFY_SCN =
    "SPECIFY_SCN";

  public static final String SPECIFY_VALID_MEM_VAL =
    "SPECIFY_VALID_MEM_VAL";
  
  /**
   * SPECIFY_POSITIVE_MEM_VAL and SPECIFY_VALID_MEM_VAL are separate fields with different values.
   */
  public static final String SPECIFY_POSITIVE_MEM_VAL =
      "SPECIFY_POSITIVE_MEM_VAL";

  public static final String DB_FILES_EXIST_IN_DEST =
    "DB_FILES_EXIST_IN_DEST";

  public static final String BACKUP_FILE_NOT_PRESENT =
    "BACKUP_FILE_NOT_PRESENT";

  public static final String DATAFILE_NOT_BACKEDUP =
    "DATAFILE_NOT_BACKEDUP";
  
  public static final String BACKUP_FILES_NOT_PRESENT_IN_DEST =
    "BACKUP_FILES_NOT_PRESENT_IN_DEST";
  
  public static final String REC_CAT_CONN_ERROR =
    "REC_CAT_CONN_ERROR";
  
  public static final String SPECIFY_LISTENER_NAME =
      "SPECIFY_LISTENER_NAME";
  
  public static final String SPECIFY_LISTENER_PORT =
    "SPECIFY_LISTENER_PORT";

  public static final String SPECIFY_FLASH_REC_AREA =
    "SPECIFY_FLASH_REC_AREA";

  public static final String SPECIFY_FLASH_REC_AREA_SIZE =
    "SPECIFY_FLASH_REC_AREA_SIZE";
  
  public static final String LSNR_NAME_PORT_COMBO_INCORRECT =
      "LSNR_NAME_PORT_COMBO_INCORRECT";
  
  public static final String BACKUPS_ENCRYPTED =
      "BACKUPS_ENCRYPTED";
  
  public static final String SPECIFY_ENCRYPT_PASSWORD =
      "SPECIFY_ENCRYPT_PASSWORD";
  
  public static final String MATCH_ENCRYPT_PASSWORD =
      "MATCH_ENCRYPT_PASSWORD";
  
  public static final String DB_VERSION_NOT_SUPPORTED =
      "DB_VERSION_NOT_SUPPORTED";
  
  public static final String DB_PHYSICAL_STANDBY =
      "DB_PHYSICAL_STANDBY";
  
  public static final String TOTAL_MEM_LOW_LIMIT =
      "TOTAL_MEM_LOW_LIMIT";
  
  public static final String SGA_MEM_LOW_LIMIT =
      "SGA_MEM_LOW_LIMIT";
  
  /**
   * TOTAL_MEM_LOW_LIMIT, SGA_MEM_LOW_LIMIT and PGA_MEM_LOW_LIMIT share the _MEM_LOW_LIMIT ending
   * and are three separate values.
   */
  public static final String PGA_MEM_LOW_LIMIT =
      "PGA_MEM_LOW_LIMIT";
  
  public static final String INSTANCE_ALREADY_RUNNING =
      "INSTANCE_ALREADY_RUNNING";
  
  public static final String INSTANCE_ALREADY_IN_ORATAB =
      "INSTANCE_ALREADY_IN_ORATAB";
  
  public static final String CHECK_HOST_PREF_CREDS =
      "CHECK_HOST_PREF_CREDS";
  
  /**
   * The digit is part of the value, so ARCHIVE_LOGS_INSTR2 does not equal ARCHIVE_LOGS_INSTR even
   * though it begins with that value.
   */
  public static final String ARCHIVE_LOGS_INSTR2 =
      "ARCHIVE_LOGS_INSTR2";
  
  public static final String ARCHIVE_LOG_DEST_EMPTY =
      "ARCHIVE_LOG_DEST_EMPTY";
  
  public static final String JOB_SUBMIT_SUC =
      "JOB_SUBMIT_SUC";
  
  public static final String SPECIFY_SRC_STAGE_LOCATION =
      "SPECIFY_SRC_STAGE_LOCATION";
  
  public static final String SPECIFY_DEST_STAGE_LOCATION =
      "SPECIFY_DEST_STAGE_LOCATION";
  
  public static final String NO_ARCHIVELOG_LATEST =
      "NO_ARCHIVELOG_LATEST";
  
  public static final String DEST_BACKUPS_MISSING =
      "DEST_BACKUPS_MISSING";
  
  public static final String VIEW_BACKUPS_MISSING =
      "VIEW_BACKUPS_MISSING";
  
  /**
   * INVALID_PARALLELIZATION_DEGREE uses the spelling PARALLELIZATION, unlike
   * DEGREE_OF_PARALLELISM, so code searching for the value of one field will not find the other.
   */
  public static final String INVALID_PARALLELIZATION_DEGREE =
      "INVALID_PARALLELIZATION_DEGREE";
}
