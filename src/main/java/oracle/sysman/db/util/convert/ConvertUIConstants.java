/*
 * Shared constants for a multi-page convert wizard: request parameter and table names, controller
 * event strings, page paths, schedule and method keywords, and the position of each field inside
 * the file list rows. ConvertUIUtil reads several of them. addTarget passes HOST_TARGET_TYPE when
 * it creates the agent client. mapHelpPage compares a page path against the page constants with
 * equals to pick a help topic. isDelimiterInPath and isReservedStringInPath reject any path
 * containing PARAM_DELIMITER. These values are compared as exact strings, so editing one changes
 * what those checks match.
 */
package oracle.sysman.db.util.convert;

/**
 * Declares only constants, so an implementing class can use every name unqualified; they are
 * compile-time constants copied into the classes that use them, so a changed value needs those
 * classes recompiled as well.
 */
public interface ConvertUIConstants {
    // Log Category
    public static final String LOG_CATEGORY                        = "em.jobs.convert";

    // Target Types
    public static final String HOST_TARGET_TYPE                    = "host";
    /**
     * The same literal is hard-coded as the target_type in ConvertUISQLList.GET_DISK_PARALLEISM,
     * so keep the two identical.
     */
    public static final String ORACLE_DATABASE_TARGET_TYPE        = "oracle_database";
    /**
     * The value is the literal osm_instance, which ConvertUISQLList.GET_MANAGED_ASM_INSTANCE also
     * hard-codes; change both together or that query and this constant will name different target
     * types.
     */
    public static final String ASM_INSTANCE                        = "osm_instance";
    public static final String SYS                                 = "SYS";
    public static final String SYSDBA                              = "SYSDBA";
    /**
     * Two distinct target type strings, so a check meant to accept either kind must compare
     * against both.
     */
    public static final String CLUSTER_DATABASE                    = "cluster_database";
    public static final String RAC_DATABASE                        = "rac_database";

    // Some commonly used delimiters
    public static final String PARAM_DELIMITER                     = ":::";

    public static final String SOURCE_NAME                         = "source";
    public static final String VALUE_NAME                          = "value";
    public static final String EVENT_NAME                          = "event";
    public static final int DIRECT_DATALIST                        = 1;
    public static final int CUSTOMIZED_DATALIST                    = 2;

    public static final String TEMP_TABLESPACE                     = "TEMPORARY";
    // Request Parameters
    public static final String PAGE_NAME                           = "pageName";
    public static final String SELECTED                            = "selected";    
    /**
     * DF, CF, LF, TF and RF tables here line up with the datafile, control file, log file, temp
     * file and recovery file row index groups at the end of this interface.
     */
    public static final String DF_TABLE                            = "datafileListTableConvert";
    public static final String CF_TABLE                            = "controlfileListTableConvert";
    public static final String LF_TABLE                            = "logfileListTableConvert";
    public static final String TF_TABLE                            = "tempfileListTableConvert";
    public static final String RF_TABLE                            = "recoveryfileListTable";
    /**
     * The Df/Rf pairing here recurs in SELECT_DF_DG_EVENT and SELECT_RF_DG_EVENT and in the two
     * change-search events further down.
     */
    public static final String SELECT_DF_DG_TABLE                  = "selectDfDgTable";
    public static final String SELECT_RF_DG_TABLE                  = "selectRfDgTable";

    // Controller Events
    public static final String GOTO_EVENT                          = "goto";
    public static final String CUSTOMIZE_EVENT                     = "customizeConvert";
    public static final String SUBMIT_JOB_EVENT                    = "submitJob";
    public static final String APPLY_CUSTOMIZE_EVENT               = "applyCustomizeConvert";
    public static final String REVERT_CUSTOMIZE_EVENT              = "revertCustomizeConvert";
    public static final String CANCEL_CUSTOMIZE_EVENT              = "cancelCustomizeConvert";
    public static final String SEARCH_TABLESPACES_EVENT            = "searchTbsps";
    public static final String MULTIPLEX_EVENT                     = "multiplex";
    public static final String APPLY_MULTIPLEX_EVENT               = "applyMultiplex";
    public static final String CANCEL_MULTIPLEX_EVENT              = "cancelMultiplex";

    public static final String VIEW_RECOVERY_FILES_EVENT           = "viewRecoveryFiles";
    public static final String VIEW_REDOLOGS_CONTROLFILES_EVENT    = "viewRedologsControlfiles";
    public static final String FINISH_VIEW_RECOVERY_FILES_EVENT    = "finishViewRecoveryFiles";
    public static final String FINISH_VIEW_REDOLOGS_CONTROLFILES_EVENT = "finishViewRedologsControlfiles";

    /**
     * One populate event for each file kind: datafile, control file, log file and temp file.
     */
    public static final String POPULATE_DF_DIR_EVENT               = "populateDfDiskGroup";
    public static final String POPULATE_CF_DIR_EVENT               = "populateCfDiskGroup";
    public static final String POPULATE_LF_DIR_EVENT               = "populateLfDiskGroup";
    public static final String POPULATE_TF_DIR_EVENT               = "populateTfDiskGroup";	

    public static final String RESET_EVENT                         = "reset";
    public static final String CONTINUE_EVENT                      = "continueEvent";

    public static final String SELECT_DF_DG_EVENT                  = "selectDfDiskGroup";
    public static final String SELECT_RF_DG_EVENT                  = "selectRfDiskGroup";

    public static final String SELECT_DF_CHANGE_SEARCH_EVENT       = "changeDfDgSearchCriteria";
    public static final String SELECT_RF_CHANGE_SEARCH_EVENT       = "changeRfDgSearchCriteria";

    public static final String WARNING_NO_EVENT                    = "warningNo";
    public static final String WARNING_YES_EVENT                   = "warningYes";

    // Schedule Types
    public static final String IMMEDIATE                           = "IMMEDIATE";
    /**
     * Upper case like IMMEDIATE; String.equals is case-sensitive, so a lower-case value would not
     * match.
     */
    public static final String LATER                               = "LATER";

    // Database Availability
    public static final String HOT                                 = "HOT";
    /**
     * Availability keywords, in upper case like the schedule and method keywords.
     */
    public static final String COLD                                = "COLD";

    // Email Stuff
    public static final String FROM_EMAIL_ID                       = "no_reply@sender.example";
    public static final String TO_LOC_DESC                         = "To Location";

    // Migration Methods
    public static final String MIGRATE                             = "MIGRATE";
    /**
     * Method keywords, upper case and matched as exact strings.
     */
    public static final String SETUPONLY                           = "SETUPONLY";

    // UI Pages
    public static final String CONVERT_ROOT                     = "database/convert/";
    /**
     * Every page path here is CONVERT_ROOT plus a page name, e.g. STARTING_PAGE is
     * database/convert/convert_StartingPage. The root already ends in a slash, so no separator is
     * added.
     */
    public static final String STARTING_PAGE                    = CONVERT_ROOT + "convert_StartingPage";
    public static final String SOURCE_OPTIONS_PAGE              = CONVERT_ROOT + "convert_SourceOptions";    
    public static final String DEST_OPTIONS_PAGE                = CONVERT_ROOT + "convert_DestOptions";    
    public static final String MULTIPLEX_LOCATIONS_PAGE         = CONVERT_ROOT + "convert_MultiplexLocations";
    public static final String REDOLOGS_CONTROLFILES_PAGE       = CONVERT_ROOT + "convert_RedologsControlfiles";
    public static final String ADV_DEST_OPTIONS_PAGE            = CONVERT_ROOT + "convert_AdvDestOptions";    
    public static final String RECOVERY_RELATED_PAGE            = CONVERT_ROOT + "convert_RecoveryRelatedFiles";
    public static final String SCHEDULE_PAGE                    = CONVERT_ROOT + "convert_Schedule";
    public static final String REVIEW_PAGE                      = CONVERT_ROOT + "convert_Review";
    /**
     * mapHelpPage gives nine of the page paths above a help topic of their own; these last five,
     * like any unrecognised path, fall back to its default intro topic.
     */
    public static final String SUBMIT_CONFIRM_PAGE              = CONVERT_ROOT + "convert_Confirm";
    public static final String SUBMIT_ERROR_PAGE                = CONVERT_ROOT + "convert_Error";
    public static final String SELECT_DISK_GROUP_PAGE           = CONVERT_ROOT + "convert_SelectDiskGroup";
    public static final String SELECT_DISK_GROUP_RF_PAGE        = CONVERT_ROOT + "convert_SelectDiskGroupRF";
    public static final String WARNING_PAGE                     = CONVERT_ROOT + "convert_Warning";

    // Step indexes are one based
    public static final String STEP_1_INDEX                        = "1";
    /**
     * Each STEP_n_INDEX holds the digit n as a string, running from 1 to 7.
     */
    public static final String STEP_2_INDEX                        = "2";
    public static final String STEP_3_INDEX                        = "3";
    public static final String STEP_4_INDEX                        = "4";
    public static final String STEP_5_INDEX                        = "5";
    public static final String STEP_6_INDEX                        = "6";
    public static final String STEP_7_INDEX                        = "7";
    /**
     * Held as an int, not a string like the step indexes; its value 4 is below the highest step
     * index, 7.
     */
    public static final int MAX_NAV_VALUE                    = 4;

    public static final String CONVERT_BEAN                        = "convertBean";
    public static final String INDEX                               = "index";

    // Some useful String defs
    public static final String OS_TYPE_NT                          = "Windows";
    /**
     * The path helpers in ConvertUIUtil, such as addSubdir and getLeafDir, test the '/' and '\\'
     * character literals directly, so editing these constants does not change how they behave.
     */
    public static final String DIR_TOKEN                           = "/";
    public static final String NT_DIR_TOKEN                        = "\\";
    
    public static final String DBS                                 = "dbs";
    public static final String DBS_NT                              = "database";
    
    /**
     * Percent is the SQL LIKE wildcard for any run of characters, so a pattern of only this token
     * matches every non-null value.
     */
    public static final String ALL_SEARCH_TOKEN                    = "%";

    // Some useful indices into the file list rows
    public static final int DATAFILE_ORIG_NAME_INDEX               = 0;
    /**
     * Position of each field in a datafile row, e.g. row[DATAFILE_SIZE_INDEX] is element 1. The
     * original name sits at 0 and the name at 4, in slots 0 to 5.
     */
    public static final int DATAFILE_SIZE_INDEX                    = 1;
    public static final int DATAFILE_STATUS_INDEX                  = 2;
    public static final int DATAFILE_CONTENTS_INDEX                = 3;
    public static final int DATAFILE_NAME_INDEX                    = 4;
    public static final int DATAFILE_ID_INDEX                      = 5;

    /**
     * Temp file rows use a different order from datafile rows: the name is at 1 and the size at 3,
     * so datafile indexes must not be applied to them. These rows use nine slots, 0 to 8.
     */
    public static final int TEMP_FILE_ORIG_NAME_INDEX              = 0;
    public static final int TEMP_FILE_NAME_INDEX                   = 1;
    public static final int TEMP_FILE_STATUS_INDEX                 = 2;
    public static final int TEMP_FILE_SIZE_INDEX                   = 3;
    public static final int TEMP_FILE_ID_INDEX                     = 4;
    public static final int TEMP_FILE_TABLESPACE_INDEX             = 5;
    public static final int TEMP_FILE_AUTOEXTEND_INDEX             = 6;
    public static final int TEMP_FILE_NEXTSIZE_INDEX               = 7;
    public static final int TEMP_FILE_MAXSIZE_INDEX                = 8;

    /**
     * Log file rows put the id first, at 0, and the original name at 1.
     */
    public static final int LOG_FILE_ID_INDEX                      = 0;
    public static final int LOG_FILE_ORIG_NAME_INDEX               = 1;
    public static final int LOG_FILE_SIZE_INDEX                    = 2;
    public static final int LOG_FILE_NAME_INDEX                    = 3;
    public static final int LOG_FILE_STATUS_INDEX                  = 4;

    /**
     * Control file rows have three slots: original name, name and status.
     */
    public static final int CONTROL_FILE_ORIG_NAME_INDEX           = 0;
    public static final int CONTROL_FILE_NAME_INDEX                = 1;
    public static final int CONTROL_FILE_STATUS_INDEX              = 2;

    /**
     * Recovery file rows place status at 1 and size at 2, the reverse of datafile rows.
     */
    public static final int RECOVERY_FILE_ORIG_NAME_INDEX          = 0;
    public static final int RECOVERY_FILE_STATUS_INDEX             = 1;
    public static final int RECOVERY_FILE_SIZE_INDEX               = 2;
    public static final int RECOVERY_FILE_NAME_INDEX               = 3;
    
    /**
     * Severity keywords, lower case unlike the other keyword groups.
     */
    public static final String ERROR = "error";
    public static final String WARNING = "warning";
    public static final String INFO = "info";
}
