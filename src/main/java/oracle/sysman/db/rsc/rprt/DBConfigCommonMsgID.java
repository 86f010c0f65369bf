/*
 * Defines a flat set of public string constants used as message keys for database configuration
 * report text: titles, headers, prompts, button labels, filter choices, tab names, display names,
 * column headings and result labels. Each constant's value is the exact text of its own field
 * name, so a key seen at runtime leads straight back to the field that supplied it. The class has
 * no methods and no state besides these constants. Callers read them through the class name and
 * pass them to whatever resolves the text. Field names are unique within a class and every value
 * repeats its name, so no two constants share a value.
 */
package oracle.sysman.db.rsc.rprt;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance holds
 * nothing, and the constants are read statically.
 */
public class DBConfigCommonMsgID 
{
	/**
	 * Every field here is static final and set from a string literal, which makes it a
	 * compile-time constant: the compiler copies the text into each class that reads it, so a
	 * changed value reaches callers only after they are recompiled.
	 */
	public final static String COMPARE_FIRST_TITLE = "COMPARE_FIRST_TITLE";
	public final static String COMPARE_SECOND_TITLE = "COMPARE_SECOND_TITLE";
	public final static String DIFF_REPORT_TITLE = "DIFF_REPORT_TITLE";
	/**
	 * The title keys have no saved or database variant, while the header keys below have both, so
	 * not every header has a title to pair with.
	 */
	public final static String LAST_COLLECTED_CONFIGURATION_TITLE = "LAST_COLLECTED_CONFIGURATION_TITLE";

	/**
	 * Header keys mirror the title keys above but end in _HEADER, so COMPARE_FIRST_TITLE and
	 * COMPARE_FIRST_HEADER are two separate keys.
	 */
	public final static String COMPARE_FIRST_HEADER = "COMPARE_FIRST_HEADER";
	public final static String COMPARE_SECOND_HEADER = "COMPARE_SECOND_HEADER";
	public final static String DIFF_REPORT_HEADER = "DIFF_REPORT_HEADER";
	public final static String LAST_COLLECTED_CONFIGURATION_HEADER = "LAST_COLLECTED_CONFIGURATION_HEADER";
	public final static String SAVED_CONFIGURATION_HEADER = "SAVED_CONFIGURATION_HEADER";
	public final static String DATABASE_CONFIGURATION_HEADER = "DATABASE_CONFIGURATION_HEADER";

	/**
	 * Renaming a field here breaks only callers that use the old name, and the compiler reports
	 * them; editing the quoted text instead changes the key itself, and anything matching the old
	 * text stops matching without any compile error.
	 */
	public final static String VIEW_SAVED = "VIEW_SAVED";
	public final static String SEARCH_FOR_DATABASE = "SEARCH_FOR_DATABASE";
	public final static String SELECT_FIRST_PROMPT = "SELECT_FIRST_PROMPT";
	public final static String SELECT_SECOND_PROMPT = "SELECT_SECOND_PROMPT";
	public final static String SELECT_SECOND_TO_COMPARE_PROMPT = "SELECT_SECOND_TO_COMPARE_PROMPT";
	public final static String FIRST_DATABASE_SELECTED = "FIRST_DATABASE_SELECTED";

	/**
	 * These short prompt keys are separate values from the SELECT_*_PROMPT keys above, so one
	 * cannot stand in for the other.
	 */
	public final static String DATABASE_SHORT_PROMPT = "DATABASE_SHORT_PROMPT";
	public final static String HOST_SHORT_PROMPT = "HOST_SHORT_PROMPT";
	public final static String DIFF_FILTER_PROMPT = "DIFF_FILTER_PROMPT";
	public final static String LAST_COLLECTED_AT_PROMPT = "LAST_COLLECTED_AT_PROMPT";

	/**
	 * COMPARE_BUTTON_TEXT, COMPARE_CONFIG_BUTTON_TEXT, COMPARE_CONFIG_JOB_BUTTON_TEXT and
	 * COMPARE_HOST_BUTTON_TEXT share a prefix but are four distinct keys; picking the wrong one
	 * gives a different label.
	 */
	public final static String SHOW_HISTORY_TEXT = "SHOW_HISTORY_TEXT";
	public final static String SAVE_BUTTON_TEXT = "SAVE_BUTTON_TEXT";
	public final static String COMPARE_CONFIG_BUTTON_TEXT = "COMPARE_CONFIG_BUTTON_TEXT";
	public final static String COMPARE_CONFIG_JOB_BUTTON_TEXT = "COMPARE_CONFIG_JOB_BUTTON_TEXT";
	public final static String CANCEL_BUTTON_TEXT = "CANCEL_BUTTON_TEXT";
	public final static String CONTINUE_BUTTON_TEXT = "CONTINUE_BUTTON_TEXT";
	public final static String GO_BUTTON_TEXT = "GO_BUTTON_TEXT";
	public final static String BACK_BUTTON_TEXT = "BACK_BUTTON_TEXT";
	public final static String COMPARE_BUTTON_TEXT = "COMPARE_BUTTON_TEXT";
	public final static String COMPARE_HOST_BUTTON_TEXT = "COMPARE_HOST_BUTTON_TEXT";

	/**
	 * Only two filter choices are defined, FILTER_ALL_OPTION and FILTER_DIFFERENT_OPTION; a third
	 * would need a new constant here.
	 */
	public final static String FILTER_ALL_OPTION = "FILTER_ALL_OPTION";
	public final static String FILTER_DIFFERENT_OPTION = "FILTER_DIFFERENT_OPTION";

	/**
	 * Tab keys use short or singular forms such as TBSP_TAB and DATAFILE_TAB, while the
	 * display-name keys below use TABLESPACES and DATAFILES. For that reason a display-name key
	 * cannot be built from a tab key by swapping the suffix.
	 */
	public final static String SUMMARY_TAB = "SUMMARY_TAB";
	public final static String GENERAL_TAB = "GENERAL_TAB";
	public final static String SGA_TAB = "SGA_TAB";
	public final static String INIT_PARAMS_TAB = "INIT_PARAMS_TAB";
	public final static String TBSP_TAB = "TBSP_TAB";
	public final static String DATAFILE_TAB = "DATAFILE_TAB";
	public final static String CONTROLFILE_TAB = "CONTROLFILE_TAB";
	public final static String REDO_TAB = "REDO_TAB";
	public final static String ROLLBACK_TAB = "ROLLBACK_TAB";
	public final static String HA_TAB = "HA_TAB";
	public final static String OPTIONS_TAB = "OPTIONS_TAB";
	public final static String LICENSE_TAB = "LICENSE_TAB";

	/**
	 * Of these thirteen display-name keys, INIT_PARAMS_HISTORY_DISPLAY_NAME,
	 * INSTANCEINFO_DISPLAY_NAME and UNKNOWN_DISPLAY_NAME have no _TAB counterpart. Likewise
	 * SUMMARY_TAB and GENERAL_TAB above have no display-name counterpart.
	 */
	public final static String INIT_PARAMS_DISPLAY_NAME = "INIT_PARAMS_DISPLAY_NAME";
	public final static String INIT_PARAMS_HISTORY_DISPLAY_NAME = "INIT_PARAMS_HISTORY_DISPLAY_NAME";
	public final static String DATAFILES_DISPLAY_NAME = "DATAFILES_DISPLAY_NAME";
	public final static String REDO_DISPLAY_NAME = "REDO_DISPLAY_NAME";
	public final static String TABLESPACES_DISPLAY_NAME = "TABLESPACES_DISPLAY_NAME";
	public final static String INSTANCEINFO_DISPLAY_NAME = "INSTANCEINFO_DISPLAY_NAME";
	public final static String CONTROLFILES_DISPLAY_NAME = "CONTROLFILES_DISPLAY_NAME";
	public final static String SGA_DISPLAY_NAME = "SGA_DISPLAY_NAME";
	public final static String ROLLBACKSEGS_DISPLAY_NAME = "ROLLBACKSEGS_DISPLAY_NAME";
	public final static String HA_DISPLAY_NAME = "HA_DISPLAY_NAME";
	public final static String LICENSE_DISPLAY_NAME = "LICENSE_DISPLAY_NAME";
	public final static String OPTIONS_DISPLAY_NAME = "OPTIONS_DISPLAY_NAME";
	public final static String UNKNOWN_DISPLAY_NAME = "UNKNOWN_DISPLAY_NAME";

	/**
	 * UNKNOWN and UNKNOWN_DISPLAY_NAME overlap in name but are different values, so code testing
	 * for one will not match the other.
	 */
	public final static String UNKNOWN = "UNKNOWN";
	public final static String SQL_EXCEPTION = "SQL_EXCEPTION";

	public final static String COLLECTED_FROM_TARGET = "COLLECTED_FROM_TARGET";
	public final static String NO_DATA_FOUND = "NO_DATA_FOUND";

	/**
	 * Keys ending in _COL run from here to SECOND_DATABASE_COL. Several differ only by a unit
	 * letter, as SIZE_COL, SIZE_M_COL and SIZE_K_COL, and each is its own key.
	 */
	public final static String DATABASE_NAME_COL = "DATABASE_NAME_COL";
	public final static String INSTANCE_NAME_COL = "INSTANCE_NAME_COL";
	public final static String GLOBAL_DB_NAME_COL = "GLOBAL_DB_NAME_COL";
	public final static String DB_VERSION_COL = "DB_VERSION_COL";
	public final static String HOST_NAME_COL = "HOST_NAME_COL";
	public final static String INSTANCE_START_TIME_COL = "INSTANCE_START_TIME_COL";
	public final static String RESTRICTED_MODE_COL = "RESTRICTED_MODE_COL";
	public final static String ARCHIVE_LOG_MODE_COL = "ARCHIVE_LOG_MODE_COL";

	public final static String PARAMETER_NAME_COL = "PARAMETER_NAME_COL";
	public final static String VALUE_COL = "VALUE_COL";
	public final static String DEFAULT_COL = "DEFAULT_COL";
	public final static String DELTA_TIME_COL = "DELTA_TIME_COL";
	public final static String OPERATION_COL = "OPERATION_COL";
	public final static String NAME_COL = "NAME_COL";

	/**
	 * OLD_VALUE_COL and NEW_VALUE_COL are separate from VALUE_COL above; all three exist side by
	 * side.
	 */
	public final static String OLD_VALUE_COL = "OLD_VALUE_COL";
	public final static String NEW_VALUE_COL = "NEW_VALUE_COL";
	public final static String SIZE_COL = "SIZE_COL";
	public final static String STATUS_COL = "STATUS_COL";
	public final static String TYPE_COL = "TYPE_COL";
	public final static String EXT_MANAGEMENT_COL = "EXT_MANAGEMENT_COL";
	public final static String ALLOCATION_COL = "ALLOCATION_COL";
	public final static String ENABLE_LOGGING_COL = "ENABLE_LOGGING_COL";
	public final static String SIZE_M_COL = "SIZE_M_COL";
	public final static String FREE_PCT_COL = "FREE_PCT_COL";
	public final static String INIT_EXT_K_COL = "INIT_EXT_K_COL";
	public final static String INCREASE_PCT_COL = "INCREASE_PCT_COL";
	public final static String MAXIMUM_EXTENTS_COL = "MAXIMUM_EXTENTS_COL";
	public final static String BLOCK_SIZE_COL = "BLOCK_SIZE_COL";
	public final static String FILE_NAME_COL = "FILE_NAME_COL";
	public final static String TABLESPACE_COL = "TABLESPACE_COL";
	public final static String AUTO_COL = "AUTO_COL";
	public final static String INCREMENT_BLOCKS_COL = "INCREMENT_BLOCKS_COL";
	public final static String MAX_FILE_SIZE_M_COL = "MAX_FILE_SIZE_M_COL";
	public final static String GROUP_NUM_COL = "GROUP_NUM_COL";
	public final static String MEMBERS_COL = "MEMBERS_COL";
	public final static String LOG_FILE_COL = "LOG_FILE_COL";
	public final static String ARCHIVED_COL = "ARCHIVED_COL";
	public final static String SIZE_K_COL = "SIZE_K_COL";
	public final static String SEQUENCE_NUM_COL = "SEQUENCE_NUM_COL";
	public final static String FIRST_CHANGE_NUM_COL = "FIRST_CHANGE_NUM_COL";
	/**
	 * A few declarations around here leave out the space before the equals sign; that is layout
	 * only and leaves the value unchanged.
	 */
	public final static String CREATION_DATE_COL= "CREATION_DATE_COL";
	public final static String LAST_CHANGE_SCN_COL= "LAST_CHANGE_SCN_COL";
	public final static String LAST_MODIFIED_AT_COL = "LAST_MODIFIED_AT_COL";
	public final static String EXTENTS_COL = "EXTENTS_COL";
	public final static String INITIAL_SIZE_K_COL= "INITIAL_SIZE_K_COL";
	public final static String NEXT_SIZE_K_COL = "NEXT_SIZE_K_COL";
	public final static String MAXIMUM_SESSIONS_COL = "MAXIMUM_SESSIONS_COL";
	public final static String WARNING_SESSIONS_COL = "WARNING_SESSIONS_COL";
	public final static String CURRENT_SESSIONS_COL = "CURRENT_SESSIONS_COL";
	public final static String HIGHWATER_SESSIONS_COL = "HIGHWATER_SESSIONS_COL";
	public final static String MAXIMUM_USERS_COL = "MAXIMUM_USERS_COL";
	
	/**
	 * PARAMETER_COL is a different key from PARAMETER_NAME_COL above, even though the names are
	 * close.
	 */
	public final static String PARAMETER_COL = "PARAMETER_COL";
	public final static String LAST_COLLECTION_TIME_COL = "LAST_COLLECTION_TIME_COL";
	public final static String RESULT_COL = "RESULT_COL";
	public final static String FIRST_DATABASE_COL = "FIRST_DATABASE_COL";
	public final static String SECOND_DATABASE_COL = "SECOND_DATABASE_COL";
	
//Tablespace panel for diff report
	public final static String TABLESPACE_NAME = "TABLESPACE_NAME";
	/**
	 * Keys in this group drop the _COL suffix. They sit beside _COL keys with similar names:
	 * MAX_EXTENTS here, MAXIMUM_EXTENTS_COL above and MAXIMUM_EXTENTS further down are three
	 * distinct values.
	 */
	public final static String ALLOCATION_TYPE = "ALLOCATION_TYPE";
	public final static String CONTENTS = "CONTENTS";
	public final static String EXTENT_MANAGEMENT = "EXTENT_MANAGEMENT";
	public final static String INCREMENT_BY = "INCREMENT_BY";
	public final static String INITIAL_EXT_SIZE = "INITIAL_EXT_SIZE";
	public final static String LOGGING = "LOGGING";
	public final static String MAX_EXTENTS ="MAX_EXTENTS";
	public final static String NEXT_EXTENT = "NEXT_EXTENT";
	public final static String STATUS = "STATUS";
	/**
	 * TABLESPACE_SIZE and TABLESPACE_USED_SIZE are also distinct from USED_SIZE_M, which is
	 * declared near the end of the class.
	 */
	public final static String TABLESPACE_SIZE = "TABLESPACE_SIZE";
	public final static String TABLESPACE_USED_SIZE = "TABLESPACE_USED_SIZE";
	
	//RAC	
	public final static String FIRST_DB = "FIRST_DB";
	/**
	 * FIRST_DB and SECOND_DB are separate values from FIRST_DATABASE_COL and SECOND_DATABASE_COL
	 * above.
	 */
	public final static String SECOND_DB = "SECOND_DB";
	public final static String FIRST_RACINST = "FIRST_RACINST";
	public final static String SECOND_RACINST = "SECOND_RACINST";
	public final static String RAC_PROMPT = "RAC_PROMPT";
	/**
	 * These _COL keys sit under the same heading as the FIRST_ and SECOND_ keys just above, yet
	 * their names carry no shared prefix with them.
	 */
	public final static String FORCE_LOGGING_COL = "FORCE_LOGGING_COL";
	public final static String MTTR_COL = "MTTR_COL";
	public final static String LAST_BACKUP_COL = "LAST_BACKUP_COL";
	public final static String CTL_AUTOBACKUP_STATE_COL = "CTL_AUTOBACKUP_STATE_COL";
	public final static String CTL_AUTOBACKUP_FORMAT_COL = "CTL_AUTOBACKUP_FORMAT_COL";
	
	public final static String REC_AREA_LOC_COL = "REC_AREA_LOC_COL";
	public final static String REC_AREA_SIZE_COL = "REC_AREA_SIZE_COL";
	
	//Compare jobs messages
		
	public final static String COMP_RESULT_SAME ="COMP_RESULT_SAME";
	/**
	 * The four COMP_RESULT_* keys and SAME, DIFFERENT, LEFT_ONLY and RIGHT_ONLY below form two
	 * parallel sets of four. A caller must use the set its lookup expects, since COMP_RESULT_SAME
	 * and SAME are different strings.
	 */
	public final static String COMP_RESULT_DIFF = "COMP_RESULT_DIFF";
	public final static String COMP_RESULT_NOTINFIRST ="COMP_RESULT_NOTINFIRST";
	public final static String COMP_RESULT_NOTINSECOND = "COMP_RESULT_NOTINSECOND";
	public final static String SAME = "SAME";
	public final static String DIFFERENT = "DIFFERENT";
	public final static String LEFT_ONLY = "LEFT_ONLY";
	public final static String RIGHT_ONLY = "RIGHT_ONLY";
	/**
	 * The _DDP keys cover five object kinds, and each differs from the matching _TAB and
	 * _DISPLAY_NAME keys: TABLESPACE_DDP, TBSP_TAB and TABLESPACES_DISPLAY_NAME are three values.
	 */
	public final static String TABLESPACE_DDP = "TABLESPACE_DDP";
	public final static String DATAFILE_DDP = "DATAFILE_DDP";
	public final static String CONTROLFILE_DDP = "CONTROLFILE_DDP";
	public final static String REDOLOG_DDP = "REDOLOG_DDP";
	public final static String ROLLBACKSEG_DDP = "ROLLBACKSEG_DDP";
	public final static String RAC_CHOICE = "RAC_CHOICE";
	/**
	 * UNAVAILABLE and SNAPSHOT_UNAVAILABLE are two separate keys.
	 */
	public final static String UNAVAILABLE = "UNAVAILABLE";
	public final static String TIME_DETECTED = "TIME_DETECTED";
	public final static String SNAPSHOT_UNAVAILABLE = "SNAPSHOT_UNAVAILABLE";
	
	//for queries showing info for database
	public final static String DATABASE_NAME = "DATABASE_NAME";
	/**
	 * These suffix-free keys stand apart from the _COL keys near the top; for example
	 * DATABASE_NAME and DATABASE_NAME_COL, or HOST_NAME and HOST_NAME_COL, are different values.
	 */
	public final static String INSTANCE_NAME = "INSTANCE_NAME";
	public final static String GLOBAL_NAME = "GLOBAL_NAME";
	public final static String BANNER = "BANNER";
	public final static String HOST_NAME = "HOST_NAME";
	public final static String STARTUP_TIME = "STARTUP_TIME";
	public final static String LOGINS = "LOGINS";
	public final static String LOG_MODE = "LOG_MODE";
	public final static String OPEN_MODE = "OPEN_MODE";
	public final static String DEFAULT_TEMP_TABLESPACE = "DEFAULT_TEMP_TABLESPACE";
	public final static String CHARACTERSET = "CHARACTERSET";
	public final static String NATIONAL_CHARACTERSET = "NATIONAL_CHARACTERSET";
	
	//for queries showing info for tablespaces
	public final static String BIGFILE = "BIGFILE";
	/**
	 * BLOCK_SIZE here and BLOCK_SIZE_COL above are separate values. So are MIN_EXTENTS here and
	 * MINIMUM_EXTENTS further down.
	 */
	public final static String BLOCK_SIZE = "BLOCK_SIZE";
	public final static String MIN_EXTENTS = "MIN_EXTENTS";
	public final static String MIN_EXTLEN = "MIN_EXTLEN";
	public final static String SEGMENT_SPACE_MANAGEMENT = "SEGMENT_SPACE_MANAGEMENT";
	
	//	for queries showing info for datafiles
	public final static String FILE_NAME = "FILE_NAME";
	public final static String AUTOEXTENSIBLE = "AUTOEXTENSIBLE";
	/**
	 * FILE_SIZE and MAX_FILE_SIZE differ from MAX_FILE_SIZE_M_COL above, and FILE_NAME differs
	 * from FILE_NAME_COL.
	 */
	public final static String FILE_SIZE = "FILE_SIZE";
	public final static String MAX_FILE_SIZE = "MAX_FILE_SIZE";
	public final static String OS_STORAGE_ENTITY = "OS_STORAGE_ENTITY";
	
	//for queries showing info for redo logs
	public final static String CHANGE_NUM = "CHANGE_NUM";
	/**
	 * Most redo keys here have a _COL twin above with a different value: CREATION_DATE and
	 * CREATION_DATE_COL, SEQUENCE_NUM and SEQUENCE_NUM_COL, GROUP_NUM and GROUP_NUM_COL, ARCHIVED
	 * and ARCHIVED_COL, MEMBERS and MEMBERS_COL.
	 */
	public final static String CREATION_DATE = "CREATION_DATE";
	public final static String MOD_DATE = "MOD_DATE";
	public final static String SEQUENCE_NUM = "SEQUENCE_NUM";
	public final static String GROUP_NUM = "GROUP_NUM";
	public final static String ARCHIVED = "ARCHIVED";
	public final static String FIRST_CHANGE_SCN = "FIRST_CHANGE_SCN";
	public final static String LOGSIZE = "LOGSIZE";
	public final static String MEMBERS = "MEMBERS";
	public final static String THREAD_NUM = "THREAD_NUM";
	
	//for queries showing info for rollback segs
	public final static String ROLLNAME = "ROLLNAME";
	public final static String AVEACTIVE = "AVEACTIVE";
	public final static String AVESHRINK = "AVESHRINK";
	/**
	 * EXTENTS here and EXTENTS_COL above are distinct, as are INITIAL_SIZE and INITIAL_SIZE_K_COL.
	 */
	public final static String EXTENTS = "EXTENTS";
	public final static String HWMSIZE = "HWMSIZE";
	public final static String INITIAL_SIZE = "INITIAL_SIZE";
	public final static String MAXIMUM_EXTENTS = "MAXIMUM_EXTENTS";
	public final static String MINIMUM_EXTENTS = "MINIMUM_EXTENTS";
	public final static String NEXT_SIZE = "NEXT_SIZE";
	public final static String OPTSIZE = "OPTSIZE";
	public final static String PCT_INCREASE = "PCT_INCREASE";
	public final static String ROLLSIZE = "ROLLSIZE";
	public final static String SHRINKS = "SHRINKS";
	public final static String WRAPS = "WRAPS";
	
	//	for queries showing info for RAC
	public final static String REFRESH = "REFRESH";
//	for queries showing info for Options
	
	public final static String OPTION_NAME = "OPTION_NAME";
	public final static String SELECTED = "SELECTED";
	public final static String CONFIGURED = "CONFIGURED";
	//For diff report choices
	public final static String HWMSIZE_M = "HWMSIZE_M";
	/**
	 * Together with HWMSIZE_M just above, these add a unit letter to HWMSIZE and MIN_EXTLEN
	 * declared earlier. They stay separate keys from them, and USED_SIZE_M likewise differs from
	 * TABLESPACE_USED_SIZE.
	 */
	public final static String MIN_EXTLEN_K = "MIN_EXTLEN_K";
	public final static String USED_SIZE_M = "USED_SIZE_M";
	//Choices for Options tab
	public final static String EM_REPOSITORY = "EM_REPOSITORY";
	/**
	 * With EM_REPOSITORY just above, the option keys number eleven, ending at XDB. None of them
	 * shares a value with any _TAB or _DISPLAY_NAME key.
	 */
	public final static String INTER_MEDIA = "INTER_MEDIA";
	public final static String JSERVER = "JSERVER";
	public final static String LABEL_SECURITY = "LABEL_SECURITY";
	public final static String OLAP = "OLAP";
	public final static String ORACLE_DATA_MINING = "ORACLE_DATA_MINING";
	public final static String ORACLE_TEXT = "ORACLE_TEXT";
	public final static String SAMPLE_SCHEMA = "SAMPLE_SCHEMA";
	public final static String SPATIAL = "SPATIAL";
	public final static String ULTRA_SEARCH = "ULTRA_SEARCH";
	/**
	 * A new constant keeps every value unique as long as its value repeats its new field name, as
	 * each existing one does; a value copied from another field would make two keys collide.
	 */
	public final static String XDB = "XDB";
}
