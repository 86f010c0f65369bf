/*
 * Declares a flat set of String constants, with no methods and no mutable state, that other code
 * refers to by name instead of writing the string out. In most cases a constant's value is spelled
 * exactly like its identifier; a few further down use a different value, and one value is shared
 * by two constants. Every field is initialised from a string literal, so each is a compile-time
 * constant that the Java compiler copies into any class using it. A changed value therefore
 * reaches a caller only once that caller is recompiled. The blank lines and section comments only
 * group the names; their order carries no meaning.
 */
package oracle.sysman.db.rsc;

/**
 * Interface fields are implicitly public, static and final, so a class can implement this type to
 * use the names unqualified, or refer to them as DBObjectMsgID.NAME. Because all are compile-time
 * constants, any of them can also serve as a case label in a switch over a String.
 */
public interface DBObjectMsgID
{
	public static final String MVTEMPLATE = "MVTEMPLATE";

	//Search and select
	public static final String NAME = "NAME";
	public static final String OPTIONS = "OPTIONS";
	public static final String SEARCH_RESULTS = "SEARCH_RESULTS";
	public static final String NAMED_SEARCH_RESULTS = "NAMED_SEARCH_RESULTS";
	public static final String OEM_SEARCH_RESULTS = "OEM_SEARCH_RESULTS";
	public static final String DATABASE_LOGIN = "DATABASE_LOGIN";
	public static final String OEM_SHOW_DDL = "OEM_SHOW_DDL";
	public static final String OEM_SHOW_SQL = "OEM_SHOW_SQL";
	public static final String XMLTYPE_COLUMN_NAME = "XMLTYPE_COLUMN_NAME";

	//Button Labels
	public static final String EDIT_OBJ_HDR = "EDIT_OBJ_HDR";
	public static final String VIEW_OBJ_HDR = "VIEW_OBJ_HDR";
	public static final String CREATE_OBJ_HDR = "CREATE_OBJ_HDR";
	public static final String SCHEMA = "SCHEMA";
	public static final String SOURCE = "SOURCE";
	public static final String METHODS = "METHODS";
	public static final String ERRORS = "ERRORS";

	public static final String CANCEL = "CANCEL";
	public static final String BACK = "BACK";
	public static final String SHOWSQL = "SHOWSQL";
	public static final String OK = "OK";
	public static final String SHOWCMD = "SHOWCMD";
	public static final String CONTINUE = "CONTINUE";
	public static final String REVERT = "REVERT";
	public static final String APPLY = "APPLY";
	public static final String VALUES = "VALUES";

	//Delete
	public static final String DELETE = "DELETE";
	public static final String DELETE_WITH_OPTIONS = "DELETE_WITH_OPTIONS";
	public static final String MULTI_DELETE = "MULTI_DELETE";

	public static final String SELECT = "SELECT";
	public static final String SEARCH = "SEARCH";
	public static final String GO = "GO";
	public static final String RESULTS = "RESULTS";
	public static final String ADD = "ADD";
	public static final String REMOVE = "REMOVE";
	public static final String EDIT = "EDIT";
	public static final String YES = "YES";
	public static final String NO = "NO";
	/**
	  * The label for the Create button.
	  */
	public static final String CREATE = "CREATE";
	public static final String CREATE_TABLE = "CREATE_TABLE";

	public static final String ADVANCED_SEARCH = "ADVANCED_SEARCH";

	public static final String LOGIN = "LOGIN";

	public static final String MODIFY = "MODIFY";

	public static final String ENABLE = "ENABLE";
	public static final String DISABLE = "DISABLE";

	/**
	  * The label for the enabled value.
	  */
	public static final String ENABLED = "ENABLED";

	/**
	  * The label for the disabled value.
	  */
	public static final String DISABLED = "DISABLED";
	public static final String ENABLED_COLUMN = "ENABLED_COLUMN";

	public static final String GENERAL = "GENERAL";
	public static final String ADVANCED = "ADVANCED";
	public static final String STORAGE = "STORAGE";
	public static final String INDEX_STORAGE = "INDEX_STORAGE";
	public static final String OVERFLOWSTORAGE = "OVERFLOWSTORAGE";

	public static final String PERCENT = "PERCENT";
	/**
	 * DEFAULT_OPT and DEFAULT (declared below) are separate values, so one cannot be used in place
	 * of the other in a string comparison.
	 */
	public static final String DEFAULT_OPT = "DEFAULT_OPT";
	public static final String SYSTEM_ASSIGNED = "SYSTEM_ASSIGNED";
	public static final String SYSTEM_ASSIGNED_NUM = "SYSTEM_ASSIGNED_NUM";
	public static final String SUBMIT = "SUBMIT";
	public static final String SCHEDULE_JOB = "SCHEDULE_JOB";

	public static final String RETURN = "RETURN";

	public static final String EXECUTE_SQL = "EXECUTE_SQL";
	public static final String LAUNCH_EXECUTE_SQL = "LAUNCH_EXECUTE_SQL";


	/**
	 * BYTES, KBYTES and MBYTES are independent labels. No size conversion or multiplier is stored
	 * here, and any scaling between them has to happen in calling code.
	 */
	public static final String BYTES = "BYTES";
	public static final String KBYTES = "KBYTES";
	public static final String MBYTES = "MBYTES";
	public static final String DEFAULT = "DEFAULT";
	public static final String VALUE = "VALUE";

	public static final String LOGGING = "LOGGING";
	public static final String NOLOGGING = "NOLOGGING";

	public static final String OVERWRITE_LOGGING = "OVERWRITE_LOGGING";

	public static final String LOGGING_ON = "LOGGING_ON";  // "Logging"
	public static final String LOGGING_OFF = "LOGGING_OFF"; //"No Logging"
	public static final String PARELLEL = "PARELLEL";  //"Parellel"
	public static final String CACHING = "CACHING"; // "Caching"

	public static final String INITIAL_SIZE = "INITIAL_SIZE";
	public static final String NEXT_SIZE = "NEXT_SIZE";
	public static final String INCREMENT_SIZE = "INCREMENT_SIZE";

	public static final String MINIMUM_NUMBER = "MINIMUM_NUMBER";
	public static final String MAXIMUM_NUMBER = "MAXIMUM_NUMBER";
	public static final String UNLIMITED = "UNLIMITED";
	public static final String LOCAL = "LOCAL";
	public static final String DICTIONARY = "DICTIONARY";

	public static final String ALLOCATION_TYPE = "ALLOCATION_TYPE";
	public static final String AUTOMATIC = "AUTOMATIC";
	public static final String UNIFORM = "UNIFORM";
	public static final String MANUAL = "MANUAL";

	public static final String SPACE_USAGE = "SPACE_USAGE";
	public static final String FREE_SPACE_PCT = "FREE_SPACE_PCT";
	public static final String USED_SPACE_PCT = "USED_SPACE_PCT";

	public static final String NUM_OF_TRAN	= "NUM_OF_TRAN";
	public static final String INITIAL	= "INITIAL";
	public static final String MAXIMUM = "MAXIMUM";
	public static final String MINIMUM = "MINIMUM";
	public static final String FREE_LISTS = "FREE_LISTS";
	public static final String FREE_LIST_GROUPS = "FREE_LIST_GROUPS";
	public static final String BUFFER_POOL = "BUFFER_POOL";
	public static final String EXTENT_ALLOCATION = "EXTENT_ALLOCATION";
	public static final String SEGMENT_MANAGEMENT = "SEGMENT_MANAGEMENT";
	public static final String USED_SPACE = "USED_SPACE";
	public static final String STORAGE_TIP = "STORAGE_TIP";
	public static final String STATISTICS = "STATISTICS";

	public static final String LOB_DEFAULT_SETTINGS = "LOB_DEFAULT_SETTINGS";
	public static final String LOB_STORAGE_ATTRIBUTES = "LOB_STORAGE_ATTRIBUTES";
	public static final String LOB_ATTRIBUTES = "LOB_ATTRIBUTES";
	public static final String SEGMENT = "SEGMENT";
	public static final String NUM_OF_BLOCKS_ACC = "NUM_OF_BLOCKS_ACC";
	public static final String PCTVERSION = "PCTVERSION";
	public static final String ENABLE_STORAGE_IN_ROW = "ENABLE_STORAGE_IN_ROW";
	public static final String SEGMENT_CONTROL_HINT = "SEGMENT_CONTROL_HINT";		
	public static final String TABLESPACE_CONTROL_HINT = "TABLESPACE_CONTROL_HINT";
	
	public static final String CHANGE = "CHANGE";
	public static final String REFRESHTS = "REFRESHTS";

	public static final String IOT_TIP = "IOT_TIP";
	public static final String ADD_PRIMARY_KEY_LINK = "ADD_PRIMARY_KEY_LINK";
	public static final String COMPRESS = "COMPRESS";
	public static final String OVERFLOW_OPTIONS = "OVERFLOW_OPTIONS";
	public static final String USE_OVERFLOW_DATA_SEGMENT = "USE_OVERFLOW_DATA_SEGMENT";
	public static final String PERCENT_THRESHOLD	= "PERCENT_THRESHOLD";
	public static final String INCLUDING_COLUMN	= "INCLUDING_COLUMN";


	/**
	 * Constants named with a COLON suffix still hold values without a colon character. Any
	 * punctuation a caller shows has to come from wherever these keys are resolved, not from the
	 * value itself.
	 */
	public static final String SELECT_OBJECT_TYPE_SCHEMA = "SELECT_OBJECT_TYPE_SCHEMA";
	public static final String SELECT_OBJECT_TYPE_MC = "SELECT_OBJECT_TYPE_MC";
	public static final String ENTER_OBJECT_NAME= "ENTER_OBJECT_NAME";
	public static final String SCHEMA_NAME_COLON = "SCHEMA_NAME_COLON";
	public static final String OBJECT_NAME_COLON = "OBJECT_NAME_COLON";
	public static final String OBJECT_TYPE_COLON = "OBJECT_TYPE_COLON";

	public static final String SELECT_TABLESPACE = "SELECT_TABLESPACE";
	/**
	 * Search Tabs for Table, View or Object Labels
	 */
	public static final String SCHEMA_TABLE_LABEL = "SCHEMA_TABLE_LABEL";
	public static final String SCHEMA_VIEW_LABEL = "SCHEMA_VIEW_LABEL";
	public static final String SCHEMA_OBJECT_LABEL = "SCHEMA_OBJECT_LABEL";
	public static final String SEARCH_AND_SELECT_SCHEMA = "SEARCH_AND_SELECT_SCHEMA";
	public static final String SEARCH_AND_SELECT_TABLESPACE = "SEARCH_AND_SELECT_TABLESPACE";
	public static final String TO_FIND_ITEM = "TO_FIND_ITEM";
	public static final String SEARCH_FOR_TABLESPACE ="SEARCH_FOR_TABLESPACE";
	public static final String SELECT_VALUE = "SELECT_VALUE";
	public static final String SELECT_A_VALUE = "SELECT_A_VALUE";
	public static final String SELECT_VALUE_FROM_LIST ="SELECT_VALUE_FROM_LIST";
	public static final String DDL = "DDL";
	public static final String SQL = "SQL";
	//Error messages
	public static final String WARNING 	= "WARNING";
	public static final String NO_ITEMS_FOUND = "NO_ITEMS_FOUND";
	public static final String SEARCH_AND_SELECT_HEADER  = "SEARCH_AND_SELECT_HEADER";
	public static final String PRIVILEGE 	= "PRIVILEGE";
	/**
	 * Informational messages or hint text
	 */
	public static final String OBJ_REF_PRIV_REVOKE_OPT_INSTRUCTION 	= "OBJ_REF_PRIV_REVOKE_OPT_INSTRUCTION";
	public static final String OBJ_EXEC_PRIV_REVOKE_OPT_INSTRUCTION 	= "OBJ_EXEC_PRIV_REVOKE_OPT_INSTRUCTION";
	public static final String GRANT_PRIVS_INSTRUCTION 	= "GRANT_PRIVS_INSTRUCTION";
	public static final String AVAIL_PRIVS_HEADER 		= "AVAIL_PRIVS_HEADER";
	public static final String GRANT_TO_HEADER 			= "GRANT_TO_HEADER";
	public static final String SELECT_USER_ROLE 		= "SELECT_USER_ROLE";
	public static final String GRANT_OPTION = "GRANT_OPTION";
	public static final String SEARCH_FOR ="SEARCH_FOR";
	public static final String NEED_PRIVILEGE ="NEED_PRIVILEGE";
	public static final String NEED_USER_OR_ROLE ="NEED_USER_OR_ROLE";
	public static final String CANNOT_GRANT_ROLE_WITH_GRANT_OPTION ="CANNOT_GRANT_ROLE_WITH_GRANT_OPTION";

	public static final String REVOKE_OBJ_PRIV_OPTION_HDR 	= "REVOKE_OBJ_PRIV_OPTION_HDR";
	public static final String VALIDATION_ERROR = "VALIDATION_ERROR";
	public static final String ERROR_SELECT_VALUES = "ERROR_SELECT_VALUES";
	public static final String CORRECT_ERROR = "CORRECT_ERROR";
	public static final String SQL_ERROR = "SQL_ERROR";
	public static final String UPDATE_MESSAGE = "UPDATE_MESSAGE";
	public static final String INFORMATION = "INFORMATION";
	public static final String ERROR = "ERROR";
	public static final String SUCCESS_MOD_OBJ = "SUCCESS_MOD_OBJ";
	/**
	 * Names ending in WITH_ARGS hold ordinary string values like their plain counterparts.
	 * Whatever arguments a caller supplies are not described or counted anywhere in this type.
	 */
	public static final String SUCCESS_MOD_OBJ_WITH_ARGS = "SUCCESS_MOD_OBJ_WITH_ARGS";
	public static final String SUCCESS_MOD_OBJ_WITH_JOB_ARGS = "SUCCESS_MOD_OBJ_WITH_JOB_ARGS";
	public static final String SUCCESS_GRANT_PRIVILEGE = "SUCCESS_GRANT_PRIVILEGE";
	public static final String SUCCESS_MOD_OBJ_PRIVILEGE = "SUCCESS_MOD_OBJ_PRIVILEGE";
	public static final String OBJ_PRIVS_HEADER = "OBJ_PRIVS_HEADER";
	public static final String GRANT_PRIVS_ON = "GRANT_PRIVS_ON";
	public static final String ADD_PRIVS_ON = "ADD_PRIVS_ON";

	public static final String NO_PRIVS_GRANTED_ON_OBJ = "NO_PRIVS_GRANTED_ON_OBJ";
	public static final String NO_NAME_ERROR = "NO_NAME_ERROR";
	public static final String NO_SCHEMA_ERROR = "NO_SCHEMA_ERROR";
	public static final String INVALID_SCHEMA = "INVALID_SCHEMA";
	/**
	 * Singular and plural forms such as SUCCESS_DEL_OBJ and SUCCESS_DEL_OBJS are separate
	 * constants with separate values. A caller has to choose between them itself, since neither is
	 * derived from the other.
	 */
	public static final String SUCCESS_DEL_OBJ = "SUCCESS_DEL_OBJ";
	public static final String SUCCESS_DEL_OBJS = "SUCCESS_DEL_OBJS";
	public static final String SUCCESS_DEL_OBJ_WITH_ARGS = "SUCCESS_DEL_OBJ_WITH_ARGS";
	public static final String SUCCESS_ENABLE_OBJ_WITH_ARGS = "SUCCESS_ENABLE_OBJ_WITH_ARGS";
	public static final String SUCCESS_DISABLE_OBJ_WITH_ARGS = "SUCCESS_DISABLE_OBJ_WITH_ARGS";

	public static final String SUCCESS_DEL_OBJS_WITH_ARGS = "SUCCESS_DEL_OBJS_WITH_ARGS";
	public static final String SUCCESS_DROP_OBJ = "SUCCESS_DROP_OBJ";

	public static final String SUCCESS_DROP_OBJS = "SUCCESS_DROP_OBJS";

	public static final String SUCCESS_TRUNCATE_OBJ = "SUCCESS_TRUNCATE_OBJ";
	public static final String SUCCESS_TRUNCATE_OBJS = "SUCCESS_TRUNCATE_OBJS";
	public static final String SUCCESS_ACTIVATE_OBJ = "SUCCESS_ACTIVATE_OBJ";
	public static final String SUCCESS_DEACTIVATE_OBJ = "SUCCESS_DEACTIVATE_OBJ";
	public static final String SUCCESS_DEACTIVATE = "SUCCESS_DEACTIVATE";
	public static final String SUCCESS_OPERATION_TBS = "SUCCESS_OPERATION_TBS";
	public static final String SUCCESS_CREATE_OBJ = "SUCCESS_CREATE_OBJ";

	public static final String SUCCESS_CREATE_SCHEMA_OBJ = "SUCCESS_CREATE_SCHEMA_OBJ";
	public static final String SUCCESS_CREATE_OBJ_WITH_ARGS = "SUCCESS_CREATE_OBJ_WITH_ARGS";
	public static final String SUCCESS_CREATE_JOB_WITH_ARGS = "SUCCESS_CREATE_JOB_WITH_ARGS";
	public static final String SUCCESS_EXECUTE_DM_TASK_WITH_ARGS = "SUCCESS_EXECUTE_DM_TASK_WITH_ARGS";
	public static final String SUCCESS_TERMINATE_DM_TASK_WITH_ARGS = "SUCCESS_TERMINATE_DM_TASK_WITH_ARGS";
	public static final String OBJECT_SUC_ENABLED = "OBJECT_SUC_ENABLED";
	public static final String OBJECT_SUC_DISABLED = "OBJECT_SUC_DISABLED";
	public static final String OBJECTS_SUC_ENABLED = "OBJECTS_SUC_ENABLED";
	public static final String OBJECTS_SUC_DISABLED = "OBJECTS_SUC_DISABLED";
	public static final String OBJECTS_SUC_COMPILED = "OBJECTS_SUC_COMPILED";
	public static final String OBJECTS_COMPILED_WITH_ERROR = "OBJECTS_COMPILED_WITH_ERROR";
	public static final String INVALID_OBJECTS_COMPILED_WITH_ERROR = "INVALID_OBJECTS_COMPILED_WITH_ERROR";
	public static final String INVALID_OBJECTS_COMPILED_SUCCESSFULLY = "INVALID_OBJECTS_COMPILED_SUCCESSFULLY";
	public static final String INVALID_OBJECTS_COMPILED_UPDATE_MSG = "INVALID_OBJECTS_COMPILED_UPDATE_MSG";
	public static final String OBJECTS_WITH_COMPILE_ERRORS_MSG = "OBJECTS_WITH_COMPILE_ERRORS_MSG";

	public static final String ERROR_DROP_JAVACLASS_MSG = "ERROR_DROP_JAVACLASS_MSG";

	public static final String INVALID_OBJECTS_INSTRUCTION ="INVALID_OBJECTS_INSTRUCTION";

	public static final String INVALID_OBJECTS_INST ="INVALID_OBJECTS_INST";

	public static final String OBJECTS_WITH_COMPILE_ERRORS = "OBJECTS_WITH_COMPILE_ERRORS";
	public static final String SUCCESSFULLY_COMPILED_OBJS = "SUCCESSFULLY_COMPILED_OBJS";
	public static final String CONFIRMATION = "CONFIRMATION";
	public static final String DB_ERROR = "DB_ERROR";
	public static final String NOT_FOUND = "NOT_FOUND";
	public static final String NO_OBJ_FOUND = "NO_OBJ_FOUND";
	public static final String NOT_IMPL_YET	= "NOT_IMPL_YET";
	public static final String JOB_NAME_NOT_UNIQUE_ERROR	= "JOB_NAME_NOT_UNIQUE_ERROR";
	public static final String CHANGES_DETECTED_MSG = "CHANGES_DETECTED_MSG";
	public static final String CANNOT_DISPLAY_CONTENTS ="CANNOT_DISPLAY_CONTENTS";
	public static final String CANNOT_DISPLAY_CONTENTS_FOR_REMOTE_DB = "CANNOT_DISPLAY_CONTENTS_FOR_REMOTE_DB";
	public static final String DISPLAY_ALL_ROWS_OPTION = "DISPLAY_ALL_ROWS_OPTION";
	public static final String REFINE_QUERY_OPTION = "REFINE_QUERY_OPTION";
	public static final String REFINE_QUERY_CONDITION_OPTION = "REFINE_QUERY_CONDITION_OPTION";
	public static final String SURE_ACTIVATE = "SURE_ACTIVATE";
	public static final String SURE_DEACTIVATE = "SURE_DEACTIVATE";
	/**
	 * The SURE_DELETE variants below hold five distinct values. A caller picking one by object
	 * count or kind must make that choice in its own code.
	 */
	public static final String SURE_DELETE = "SURE_DELETE";
	public static final String SURE_DELETE_TABLE = "SURE_DELETE_TABLE";
	public static final String SURE_DELETE_TABLES = "SURE_DELETE_TABLES";
	public static final String SURE_DELETE_OBJECTS = "SURE_DELETE_OBJECTS";
	public static final String SURE_DELETE_THE_OBJECTS = "SURE_DELETE_THE_OBJECTS";
	public static final String SURE_DELETE_NUM_OBJECTS = "SURE_DELETE_NUM_OBJECTS";
	public static final String FAILED_TO_COMMIT	= "FAILED_TO_COMMIT";
	public static final String FAILED_TO_INITIALIZE = "FAILED_TO_INITIALIZE";
	public static final String EXAMINE_AND_CORRECT = "EXAMINE_AND_CORRECT";
	public static final String SURE_CREATE	= "SURE_CREATE";

	/**
	 * The MSG_ prefix appears in the values as well as the identifiers, so a lookup by value must
	 * include it.
	 */
	public static final String MSG_SUCCESS_SWITCHED = "MSG_SUCCESS_SWITCHED";
	public static final String MSG_SUCCESS_CHECKPOINT = "MSG_SUCCESS_CHECKPOINT";
	public static final String MSG_SUCCESS_CLEARED = "MSG_SUCCESS_CLEARED";
	public static final String MSG_SIZING_ADVICE_NO_DATA =	"MSG_SIZING_ADVICE_NO_DATA";
	public static final String MSG_SIZING_ADVICE_WITH_DATA = "MSG_SIZING_ADVICE_WITH_DATA";
	public static final String MSG_SIZING_ADVICE_10I_NO_DATA = "MSG_SIZING_ADVICE_10I_NO_DATA";
	public static final String MSG_SIZING_ADVICE_10I_WITH_DATA = "MSG_SIZING_ADVICE_10I_WITH_DATA";
	public static final String STATUS = "STATUS";
	public static final String PARTITIONED = "PARTITIONED";
	public static final String PARTITION_TYPE = "PARTITION_TYPE";
	public static final String NUM_PARTITION = "NUM_PARTITION";
	public static final String NUM_SUB_PARTITION = "NUM_SUB_PARTITION";
	public static final String IOT = "IOT";
	public static final String CLUSTERED = "CLUSTERED";

	public static final String OWNER = "OWNER";
	public static final String TABLE_OWNER = "TABLE_OWNER";
	public static final String INDEXED_COLUMNS = "INDEXED_COLUMNS";
	public static final String INDEX_TYPE = "INDEX_TYPE";
	public static final String TABLE_TYPE = "TABLE_TYPE";
	public static final String LAST_ANALYZED = "LAST_ANALYZED";
	public static final String CREATED = "CREATED";
	public static final String LAST_MODIFIED = "LAST_MODIFIED";
	public static final String TYPE = "TYPE";
	public static final String EVENT = "EVENT";
	public static final String BASE_OBJ_TYPE = "BASE_OBJ_TYPE";
	public static final String BASE_OBJ_SCHEMA = "BASE_OBJ_SCHEMA";
	public static final String BASE_OBJ_OWNER = "BASE_OBJ_OWNER";
	public static final String BASE_OBJ_NAME = "BASE_OBJ_NAME";
	public static final String OBJECT_SCHEMA = "OBJECT_SCHEMA";
	public static final String OBJECT_NAME = "OBJECT_NAME";
	public static final String OBJECT = "OBJECT";
	public static final String REF_OBJECT_NAME = "REF_OBJECT_NAME";
	public static final String REF_OBJECT_TYPE = "REF_OBJECT_TYPE";
	public static final String SCHEMA_NAME = "SCHEMA_NAME";
	public static final String OBJECT_TYPE = "OBJECT_TYPE";
	public static final String LINK = "LINK";


	// DBA Tab labels
	public static final String MIN_VAL = "MIN_VAL";
	public static final String MAX_VAL = "MAX_VAL";
	public static final String INTERVAL = "INTERVAL";
	public static final String CYCLE = "CYCLE";
	public static final String ORDER = "ORDER";
	public static final String CACHE = "CACHE";

	public static final String LOGIN_ATTEMPTS = "LOGIN_ATTEMPTS";
	public static final String PASSWORD_LIFETIME = "PASSWORD_LIFETIME";
	public static final String LOCKOUT_TIME = "LOCKOUT_TIME";
	public static final String CONNECT_TIME = "CONNECT_TIME";
	public static final String IDLE_TIME = "IDLE_TIME";
	public static final String CONCURRENT_SESSIONS = "CONCURRENT_SESSIONS";
	public static final String CONSUMER_GROUP = "CONSUMER_GROUP";
	public static final String MANDATORY = "MANDATORY";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String SHORT_DESC = "SHORT_DESC";
	public static final String LONG_DESC = "LONG_DESC";
	public static final String PLAN = "PLAN";
	
	public static final String EXTENTS = "EXTENTS";

	public static final String NUM_DATAFILES = "NUM_DATAFILES";
	public static final String SIZE_M = "SIZE_M";
	public static final String TOTAL_SIZE_M = "TOTAL_SIZE_M";
	public static final String LIMIT = "LIMIT";
	// UDT and Synonym pages.
	public static final String ELEM_TYPE_SCHEMA = "ELEM_TYPE_SCHEMA";
	public static final String ELEM_TYPE_NAME = "ELEM_TYPE_NAME";


	//Tablespace page
	public static final String USED_SIZE_M = "USED_SIZE_M";
	public static final String TOTAL_USED_M = "TOTAL_USED_M";
	public static final String USED_PERCENT = "USED_PERCENT";
	public static final String FREE_SIZE_M = "FREE_SIZE_M";
	public static final String TOTAL_FREE_M = "TOTAL_FREE_M";
	public static final String EXTENT_MGMT = "EXTENT_MGMT";
	public static final String AUTHENTICATION = "AUTHENTICATION";
	public static final String INCOMPLETE = "INCOMPLETE";

	/**
	 * NUM_ATTRIBUTES and the constant after it are neighbouring names whose values a caller should
	 * read from the literal, not infer from the identifier.
	 */
	public static final String NUM_ATTRIBUTES ="NUM_ATTRIBUTES";
	public static final String NUM_METHODS = "NUM_METHODS;";

	public static final String COLUMN_NAME = "COLUMN_NAME";
	public static final String DATA_TYPE = "DATA_TYPE";
	public static final String COLUMN = "COLUMN"; // no hungarian
	public static final String GROUP = "GROUP"; // no hungarian

	public static final String NUM_MEMBERS = "NUM_MEMBERS";
	public static final String THREAD = "THREAD";
	public static final String ARCHIVED = "ARCHIVED";
	public static final String SIZE_K = "SIZE_K";
	public static final String FIRST_CHANGE_NUM = "FIRST_CHANGE_NUM";

	public static final String ACCOUNTSTATUS = "ACCOUNTSTATUS";
	public static final String USERTYPE = "USERTYPE";
	public static final String EXPIREDATE = "EXPIREDATE";
	public static final String DEFAULTTABLESPACE = "DEFAULTTABLESPACE";
	public static final String TEMPTABLESPACE = "TEMPTABLESPACE";
	public static final String USERNAME = "USERNAME";
	public static final String FILENAME="FILENAME";
	public static final String AUTO_EXTEND = "AUTO_EXTEND";
	public static final String ALERT_STATUS = "ALERT_STATUS";



	public static final String ALL="ALL";
	public static final String VALID="VALID";
	public static final String INVALID="INVALID";

	public static final String PARENT_FOLDER = "PARENT_FOLDER";
	public static final String MEASURES = "MEASURES";
	public static final String ACTIVE_INSTANCES = "ACTIVE_INSTANCES";
	public static final String WRAPS ="WRAPS";

	public static final String SHRINKS ="SHRINKS";
	public static final String HIGH_WATER_MARK_M = "HIGH_WATER_MARK_M";
	public static final String ACTIVE_TRANS = "ACTIVE_TRANS";

	public static final String ACTIVATE = "ACTIVATE";
	public static final String ACTIVATE_DEACTIVE = "ACTIVATE_DEACTIVE";
	public static final String DEACTIVATE = "DEACTIVATE";
	public static final String CREATE_LIKE = "CREATE_LIKE";
	public static final String COMPILE = "COMPILE";
	public static final String RECOMPILE = "RECOMPILE";

	public static final String SHOW_DEPENDENCIES = "SHOW_DEPENDENCIES";
	public static final String GENERATE_DDL = "GENERATE_DDL";
	public static final String CREATE_SYNONYM = "CREATE_SYNONYM";
	public static final String OBJECT_PRIVS = "OBJECT_PRIVS";
	public static final String GRANT_PRIVS = "GRANT_PRIVS";
	public static final String ANALYZE = "ANALYZE";
	public static final String REORGANIZE = "REORGANIZE";
	public static final String CREATE_INDEX = "CREATE_INDEX";
	public static final String CREATE_TRIGGER = "CREATE_TRIGGER";
	public static final String DISPLAY_CONTENTS = "DISPLAY_CONTENTS";

	public static final String CREATE_REPORT = "CREATE_REPORT";
	public static final String SHRINK ="SHRINK";
	public static final String SHRINK_SEGMENTS ="SHRINK_SEGMENTS";

	public static final String ONLINE ="ONLINE";
	public static final String OFFLINE ="OFFLINE";
	public static final String READ_ONLY  ="READ_ONLY";
	public static final String PLACE_ONLINE = "PLACE_ONLINE";
	public static final String TAKE_OFFLINE ="TAKE_OFFLINE";
	public static final String SHRINK_ADVICE_TS = "SHRINK_ADVICE_TS";
	public static final String SHRINK_ADVICE_SCHEMA = "SHRINK_ADVICE_SCHEMA";
	public static final String VIEW_DATA = "VIEW_DATA";
	public static final String SHOW_GRANTEES = "SHOW_GRANTEES";
	public static final String MAP_STORAGE = "MAP_STORAGE";

	public static final String SHOW_FILE_STATISTICS = "SHOW_FILE_STATISTICS";
	public static final String ADD_DATAFILE = "ADD_DATAFILE";
	public static final String ADD_RBS	= "ADD_RBS";
	public static final String MAKE_READONLY = "MAKE_READONLY";
	public static final String MAKE_WRITABLE = "MAKE_WRITABLE";
	public static final String GET_SPACE_ADVICE = "GET_SPACE_ADVICE";
	public static final String SWITCH_LOGFILE = "SWITCH_LOGFILE";
	public static final String FORCE_CHECKPOINT = "FORCE_CHECKPOINT";
	public static final String CLEAR_LOGFILE = "CLEAR_LOGFILE";
	public static final String SIZING_ADVICE = "SIZING_ADVICE";
	public static final String REFRESH = "REFRESH";
	public static final String SEGMENT_SHRINK = "SEGMENT_SHRINK";
	public static final String REORGANIZE_TBSPC = "REORGANIZE_TBSPC";

	public static final String MAKE_LOCAL = "MAKE_LOCAL";
	public static final String SHOW_SEGMENTS = "SHOW_SEGMENTS";
	public static final String ENCRYPTED = "ENCRYPTED";
	public static final String SHOW_COLUMNS = "SHOW_COLUMNS";
	public static final String SHOW_STGLAYOUT = "SHOW_STGLAYOUT";

	/**
	 * ALL_SCHEMA_TYPE and ALL_SCHEMA_TYPES are two distinct keys differing by one letter. A typo
	 * between them still compiles but selects the other value.
	 */
	public static final String ALL_SCHEMA_TYPE = "ALL_SCHEMA_TYPE";
	public static final String ALL_SCHEMA_TYPES = "ALL_SCHEMA_TYPES";
	public static final String CONTROLFILES ="CONTROLFILES";
	public static final String CONTROLFILE ="CONTROLFILE";

	public static final String DB_FEATURE_USAGE_STATS= "DB_FEATURE_USAGE_STATS";
	public static final String VIEW = "VIEW";
	public static final String VIEW_BUTTON = "VIEW_BUTTON";
    /**
     * Object kinds come as singular, plural and NAME variants, for example VIEW, VIEWS and
     * VIEW_NAME. Each variant is its own value, so code that needs the plural cannot build it by
     * appending to the singular constant.
     */
    public static final String VIEWS = "VIEWS";
    public static final String VIEW_NAME = "VIEW_NAME";
    public static final String SEQUENCE = "SEQUENCE";
    public static final String SEQUENCES ="SEQUENCES";
    public static final String SEQUENCE_NAME = "SEQUENCE_NAME";
    public static final String TABLE = "TABLE";
    public static final String TABLES = "TABLES";
    public static final String TABLE_PARTITIONS = "TABLE_PARTITIONS";
    public static final String CREATE_PARTITIONS = "CREATE_PARTITIONS";
    public static final String TABLE_NAME ="TABLE_NAME";
    public static final String PATH_TABLE_NAME = "PATH_TABLE_NAME";
    public static final String PARAMETERS = "PARAMETERS";
    public static final String PATHS = "PATHS";
    public static final String ASYNC = "ASYNC";
    public static final String STALE = "STALE";
    public static final String PEND_TABLE_NAME = "PEND_TABLE_NAME";
    public static final String CLUSTER_NAME = "CLUSTER_NAME";
    public static final String INDEX = "INDEX";
    public static final String INDEXES ="INDEXES";
    public static final String XML_INDEXES ="XML_INDEXES";
    public static final String INDEX_PARTITIONS = "INDEX_PARTITIONS";
    public static final String INDEX_NAME ="INDEX_NAME";
    public static final String RESET = "RESET";
    public static final String SPATIAL_COLS = "SPATIAL_COLS";
    public static final String NON_SPATIAL_COLS="NON_SPATIAL_COLS";
    public static final String PACKAGE = "PACKAGE";
    public static final String PACKAGES = "PACKAGES";
    public static final String PACKAGE_NAME = "PACKAGE_NAME";
    public static final String PACKAGE_BODY ="PACKAGE_BODY";
    public static final String PACKAGE_BODIES = "PACKAGE_BODIES";
    public static final String PACKAGE_BODY_NAME = "PACKAGE_BODY_NAME";
    public static final String PROCEDURE = "PROCEDURE";
    public static final String PROCEDURES = "PROCEDURES";
    public static final String PROCEDURE_NAME= "PROCEDURE_NAME";
    public static final String FUNCTION = "FUNCTION";
    public static final String FUNCTIONS ="FUNCTIONS";
    public static final String FUNCTION_NAME = "FUNCTION_NAME";
    public static final String TRIGGER = "TRIGGER";
    public static final String TRIGGERS = "TRIGGERS";
    public static final String TRIGGER_NAME = "TRIGGER_NAME";
    public static final String SYNONYM ="SYNONYM";
    public static final String SYNONYMS= "SYNONYMS";
    public static final String ARRAYTYPE = "ARRAYTYPE";
    public static final String ARRAYTYPES ="ARRAYTYPES";
    public static final String ARRAYTYPE_NAME = "ARRAYTYPE_NAME";
    public static final String OBJECTTYPE = "OBJECTTYPE";
    public static final String OBJECTTYPES = "OBJECTTYPES";
    public static final String OBJECTTYPE_NAME ="OBJECTTYPE_NAME";
    public static final String TABLETYPE ="TABLETYPE";
    public static final String TABLETYPES ="TABLETYPES";
    public static final String TABLETYPE_NAME =  "TABLETYPE_NAME";
    public static final String PROFILE ="PROFILE";
    public static final String PROFILES=  "PROFILES";
    public static final String RESOURCE_DIRECTIVES ="RESOURCE_DIRECTIVES";
    public static final String RESOURCE_DIRECTIVE ="RESOURCE_DIRECTIVE";
    public static final String RESOURCE_GROUPS=  "RESOURCE_GROUPS";
    public static final String RESOURCE_GROUP = "RESOURCE_GROUP";
    public static final String RESOURCE_MAPPINGS ="RESOURCE_MAPPINGS";
    public static final String RESOURCE_MAPPING = "RESOURCE_MAPPING";
    public static final String RESOURCE_CONFIG = "RESOURCE_CONFIG";
    public static final String RESOURCE_PLANS = "RESOURCE_PLANS";
    public static final String RAC_RESOURCE_PLANS = "RAC_RESOURCE_PLANS";
    public static final String RAC_RESOURCE_PLAN = "RAC_RESOURCE_PLAN";
    public static final String RESOURCE_PLAN = "RESOURCE_PLAN";
    public static final String RESOURCE_MONITORS = "RESOURCE_MONITORS";
    public static final String RESOURCE_MONITOR = "RESOURCE_MONITOR";
    public static final String RB_SEGMENT = "RB_SEGMENT";
    public static final String TABLESPACE = "TABLESPACE";
    public static final String TABLESPACES = "TABLESPACES";
    public static final String SNAPSHOT = "SNAPSHOT";
    public static final String ROLE ="ROLE";
    public static final String ROLES ="ROLES";
    public static final String CLUSTER = "CLUSTER";
    public static final String JAVA_SCHEMA_OBJECT = "JAVA_SCHEMA_OBJECT";
    public static final String JAVASOURCE = "JAVASOURCE";
    public static final String JAVASOURCES ="JAVASOURCES";
    public static final String LOAD_JAVA ="LOAD_JAVA";
    public static final String DROP_JAVA= "DROP_JAVA";
    public static final String JAVASOURCE_NAME = "JAVASOURCE_NAME";
    public static final String JAVASOURCE_DATA = "JAVASOURCE_DATA";
    public static final String MCWS_JAVASOURCE_OWNER ="MCWS_JAVASOURCE_OWNER";
    public static final String MCWS_JAVASOURCE_TYPE = "MCWS_JAVASOURCE_TYPE";
    public static final String MCWS_JAVASOURCE_CREATED = "MCWS_JAVASOURCE_CREATED";
    public static final String MCWS_JAVASOURCE_LAST_MODIFIED ="MCWS_JAVASOURCE_LAST_MODIFIED";
    public static final String MCWS_JAVASOURCE_STATUS = "MCWS_JAVASOURCE_STATUS";
    public static final String JAVACLASS = "JAVACLASS";
    public static final String JAVACLASSES = "JAVACLASSES";
    public static final String JAVACLASS_NAME = "JAVACLASS_NAME";
    public static final String JAVACLASS_DATA = "JAVACLASS_DATA";
    public static final String REDOLOG ="REDOLOG";
    public static final String REDOLOGS ="REDOLOGS";
    public static final String REDOLOG_MEMBER = "REDOLOG_MEMBER";
    public static final String USER = "USER";
    public static final String USERS = "USERS";
    public static final String PROXY ="PROXY";
    public static final String PROXIES = "PROXIES";
    public static final String OPTION = "OPTION";
    public static final String PATH = "PATH";
    public static final String DIRECTORY = "DIRECTORY"; //no hungarian
    public static final String DIRECTORY_OBJECT = "DIRECTORY_OBJECT";
    public static final String DIRECTORY_OBJECTS ="DIRECTORY_OBJECTS";
    public static final String DIROBJECT ="DIROBJECT";
    public static final String DIROBJECTS = "DIROBJECTS";
    public static final String WORKSPACE_OBJECT = "WORKSPACE_OBJECT";
    public static final String WORKSPACE_OBJECTS ="WORKSPACE_OBJECTS";
    public static final String VERSION_ENABLED_OBJECT = "VERSION_ENABLED_OBJECT";
    public static final String VERSION_ENABLED_OBJECTS ="VERSION_ENABLED_OBJECTS";
    public static final String WORKSPACE_CREATE_SAVEPOINT_ACTION ="WORKSPACE_CREATE_SAVEPOINT_ACTION";
    public static final String WORKSPACE_SHOW_DIFF_ACTION = "WORKSPACE_SHOW_DIFF_ACTION";
    public static final String WORKSPACE_SHOW_CONFLICT_ACTION = "WORKSPACE_SHOW_CONFLICT_ACTION";
    public static final String WORKSPACE_MERGE_ACTION ="WORKSPACE_MERGE_ACTION";
    public static final String WORKSPACE_ROLLBACK_ACTION = "WORKSPACE_ROLLBACK_ACTION";
    public static final String WORKSPACE_REFRESH_ACTION = "WORKSPACE_REFRESH_ACTION";
    public static final String WORKSPACE_COMPRESS_ACTION = "WORKSPACE_COMPRESS_ACTION";
    public static final String OLS_NOT_ENABLED =  "OLS_NOT_ENABLED";
    public static final String LABEL_COL =   "LABEL_COL";
    public static final String OLS_POLICY = "OLS_POLICY";
    public static final String OLS_POLICIES = "OLS_POLICIES";
    /**
     * The value "LSPOLICY" is not the identifier's own spelling, unlike OLS_POLICY just above.
     * Code matching an incoming string must compare against this value, not against the name
     * OLS_POLICY_ID.
     */
    public static final String OLS_POLICY_ID = "LSPOLICY";
    public static final String OLS_DATA_LABEL = "OLS_DATA_LABEL";
    public static final String OLS_DATA_LABELS = "OLS_DATA_LABELS";
    public static final String OLS_DATA_LABEL_ID = "OLS_DATA_LABEL_ID";
    public static final String OLS_POLICY_AUTH_OBJ = "OLS_POLICY_AUTH_OBJ";
    public static final String OLS_POLICY_APPL_OBJ = "OLS_POLICY_APPL_OBJ";
    public static final String OLS_POLICY_APPL_OBJS = "OLS_POLICY_APPL_OBJS";
    public static final String OLS_POLICY_AUTH_OBJS = "OLS_POLICY_AUTH_OBJS";
    /**
     * The value "OLSAPPLOBJ" differs from the identifier, so a search of the code for the
     * identifier text will not find places where the literal is written out directly.
     */
    public static final String OLS_POLICY_APPL_OBJ_ID = "OLSAPPLOBJ";
    /**
     * The value "OLSAUTHOBJ" differs from the identifier in the same way as the line above, and
     * the two stay distinct from OLS_POLICY_AUTH_OBJ and OLS_POLICY_APPL_OBJ.
     */
    public static final String OLS_POLICY_AUTH_OBJ_ID = "OLSAUTHOBJ";
    public static final String QTABLENAME = "QTABLENAME";
    public static final String QTYPE = "QTYPE";
    public static final String ENQENABLE = "ENQENABLE";
    public static final String DEQENABLE = "DEQENABLE";
    public static final String QUEUE_OBJECTS ="QUEUE_OBJECTS";
    public static final String QUEUE = "QUEUE";
    public static final String NUM_OF_QUEUES = "NUM_OF_QUEUES";
    public static final String PAYLOAD_TYPE= "PAYLOAD_TYPE";
    public static final String COMPATIBLE = "COMPATIBLE";
    public static final String QTABLE_OBJECTS = "QTABLE_OBJECTS";
    public static final String QTABLE = "QTABLE";
    public static final String SUBSCRIBER = "SUBSCRIBER";
    public static final String SUBSCRIBERS = "SUBSCRIBERS";
    public static final String ADDRESS = "ADDRESS";
    public static final String DBLINK = "DBLINK";
    public static final String RULE = "RULE";
    public static final String TRANSFORMATION ="TRANSFORMATION";
    public static final String FROM_TYPE ="FROM_TYPE";
    public static final String TO_TYPE = "TO_TYPE";
    public static final String ATTRIBUTE_NUM = "ATTRIBUTE_NUM";
    public static final String TRANSFORMATION_EXPRESSION = "TRANSFORMATION_EXPRESSION";
    public static final String MATVIEW_GROUP = "MATVIEW_GROUP";
    /**
     * The values of this constant and the next three drop the Q prefix used in their identifiers.
     * For example, QPROPAGATIONSCHEDULE holds "PROPAGATIONSCHEDULE", and that is the string a
     * comparison sees.
     */
    public static final String QPROPAGATIONSCHEDULE = "PROPAGATIONSCHEDULE";
    public static final String QPROPAGATIONSCHEDULES = "PROPAGATIONSCHEDULES";
    /**
     * The value "DESTINATION" is short and not tied to the propagation name. Any other code that
     * uses the same literal for another purpose will compare equal to this constant.
     */
    public static final String QPROPAGATIONDESTINATION = "DESTINATION";
    /**
     * The value is identical to ENABLED declared near the top. A caller cannot distinguish which
     * of the two constants produced a given string, so keeping them equal or splitting them is a
     * deliberate choice that affects every comparison.
     */
    public static final String QPROPAGATIONENABLED = "ENABLED";
    public static final String LIBRARY  ="LIBRARY";
    public static final String CONTEXT  ="CONTEXT";
    public static final String DATAFILES   ="DATAFILES";
    public static final String DATAFILE   ="DATAFILE";
    public static final String DATABASE  ="DATABASE";
    public static final String DATABASE_LINK  ="DATABASE_LINK";
    public static final String DATABASE_LINKS  ="DATABASE_LINKS";
    public static final String SEARCH_SEL_DB_LINK  ="SEARCH_SEL_DB_LINK";
    public static final String SERVICE_NAME  ="SERVICE_NAME";
    public static final String DBLINK_USERNAME  ="DBLINK_USERNAME";
    public static final String DBLINK_PUBLIC_DESC  ="DBLINK_PUBLIC_DESC";
    public static final String DIMENSION   ="DIMENSION";
    public static final String DIMENSIONS  ="DIMENSIONS";
    public static final String DIMENSION_NAME  ="DIMENSION_NAME";
    public static final String ANALYTIC  ="ANALYTIC";
    public static final String ANALYTICS  ="ANALYTICS";
    public static final String ANALYTIC_NAME  ="ANALYTIC_NAME";
    public static final String CUBE  ="CUBE";
    public static final String CUBES  ="CUBES";
    public static final String CUBE_NAME  ="CUBE_NAME";
    public static final String MEASFLDR  ="MEASFLDR";
    public static final String MEASFLDRS  ="MEASFLDRS";
    public static final String MEASFLDR_NAME  ="MEASFLDR_NAME";
    public static final String PARENT_MEASFLDR  ="PARENT_MEASFLDR";
    public static final String OLAP_UNAVAILABLE  ="OLAP_UNAVAILABLE";

    /**
     * The DM_ constants form a separate group whose values keep the DM_ prefix. The abbreviations
     * used in their names are explained only by the comments already attached to them.
     */
    public static final String DM_DM = "DM_DM";
    public static final String DM_FUNCTION = "DM_FUNCTION";
    public static final String DM_ALGORITHM = "DM_ALGORITHM";

    public static final String DM_CREATION_TIME = "DM_CREATION_TIME"; // creation time
    public static final String DM_START_TIME = "DM_START_TIME"; // state entry time
    public static final String DM_DURATION = "DM_DURATION";

    public static final String DM_MFS      = "DM_MFS"; // MFS (Mining Function Setting)
    public static final String DM_MFSS     = "DM_MFSS"; // MFSS (MFSs)
    public static final String DM_MFS_NAME = "DM_MFS_NAME";

    public static final String DM_PD      = "DM_PD"; // PD (Physical Data)
    public static final String DM_PDS     = "DM_PDS"; // PDS (PDs)
    public static final String DM_PDSS    = "DM_PDSS"; // PDSS (PDSs)
    public static final String DM_PDS_NAME    = "DM_PDS_NAME";
    public static final String DM_PDS_FORMAT  = "DM_PDS_FORMAT";

    public static final String DM_MAO      = "DM_MAO"; // MAO (Mining Attribute Option)
    public static final String DM_MAOS     = "DM_MAOS"; // MAOS (MAOs)
    public static final String DM_MAO_NAME = "DM_MAO_NAME";

    public static final String DM_TASK  = "DM_TASK";
    public static final String DM_TASKS = "DM_TASKS";
    public static final String DM_TASK_NAME = "DM_TASK_NAME";
    public static final String DM_TASK_STATE = "DM_TASK_STATE";
    public static final String DM_TASK_STATE_ENTRY_TIME = "DM_TASK_STATE_ENTRY_TIME";
    public static final String DM_TASK_EXECUTE = "DM_TASK_EXECUTE";
    public static final String DM_TASK_TERMINATE = "DM_TASK_TERMINATE";

    public static final String DM_MODEL  = "DM_MODEL";
    public static final String DM_MODELS = "DM_MODELS";
    public static final String DM_MODEL_NAME = "DM_MODEL_NAME";

    public static final String DM_RESULT  = "DM_RESULT";
    public static final String DM_RESULTS = "DM_RESULTS";
    public static final String DM_RESULT_NAME = "DM_RESULT_NAME";

    public static final String LOCK_USER = "LOCK_USER";
    public static final String UNLOCK_USER = "UNLOCK_USER";
    public static final String EXPIREPASSWD = "EXPIREPASSWD";
    public static final String SURE_USEROPS = "SURE_USEROPS";
    public static final String MIGRATE_T0_ENT_USERS = "MIGRATE_T0_ENT_USERS";
    public static final String SEARCH_SEL_USER_OBJ = "SEARCH_SEL_USER_OBJ";
    public static final String SEARCH_INSTRUCTIONS = "SEARCH_INSTRUCTIONS";
    public static final String SEARCH_SCHEMA_OBJECT_INTS = "SEARCH_SCHEMA_OBJECT_INTS";
    public static final String SEARCH_OBJ_NAME = "SEARCH_OBJ_NAME";
    public static final String SEARCH_OBJECT_NAME = "SEARCH_OBJECT_NAME";
    public static final String SEARCH_SELECT_SCHEMA_NAME = "SEARCH_SELECT_SCHEMA_NAME";
    public static final String SEARCH_COLUMN_NAME = "SEARCH_COLUMN_NAME";
    public static final String SEARCH_FOR_SCHEMA = "SEARCH_FOR_SCHEMA";
    public static final String SEARCH_HINT = "SEARCH_HINT";
    public static final String JAVA_SEARCH_HINT = "JAVA_SEARCH_HINT";
    public static final String DATAFILES_SEARCH_HINT ="DATAFILES_SEARCH_HINT";
    public static final String ROWS ="ROWS";
    public static final String SEARCH_BY ="SEARCH_BY";
    public static final String NUMBER_OF_INDEXES ="NUMBER_OF_INDEXES";
    public static final String INDEX_OWNER ="INDEX_OWNER";
    public static final String NO_OBJECT_FOUND = "NO_OBJECT_FOUND";
    /**
     * The SHOWDEP_ TAB, TITLE and TEXT constants come in parallel triples for dependencies and
     * dependents. Adding a third kind would mean adding a new triple, since nothing here is
     * generated from a pattern.
     */
    public static final String SHOWDEP_DEPENDENCIES_TAB = "SHOWDEP_DEPENDENCIES_TAB";
    public static final String SHOWDEP_DEPENDENCIES_TITLE = "SHOWDEP_DEPENDENCIES_TITLE";
    public static final String SHOWDEP_DEPENDENCIES_TEXT = "SHOWDEP_DEPENDENCIES_TEXT";
    public static final String SHOWDEP_DEPENDENTS_TAB = "SHOWDEP_DEPENDENTS_TAB";
    public static final String SHOWDEP_DEPENDENTS_TITLE  = "SHOWDEP_DEPENDENTS_TITLE";
    public static final String SHOWDEP_DEPENDENTS_TEXT  = "SHOWDEP_DEPENDENTS_TEXT";

    public static final String SHOWDEP_TABLE_TRUNCATED = "SHOWDEP_TABLE_TRUNCATED";
    public static final String SHOWDEP_DEPENDENCIES_TRUNCATED = "SHOWDEP_DEPENDENCIES_TRUNCATED";
    public static final String SHOWDEP_DEPENDENTS_TRUNCATED = "SHOWDEP_DEPENDENTS_TRUNCATED";
    public static final String LINE_NUM = "LINE_NUM";
    public static final String COLUMN_NUM = "COLUMN_NUM";
    public static final String ERROR_TEXT = "ERROR_TEXT";


    public static final String SHOW_ERRORS ="SHOW_ERRORS";
    public static final String HIDE_ERRORS ="HIDE_ERRORS";

    /**
     * The INCORRECT constants are distinct keys. Any rule that decides which one applies to a
     * given input is not recorded in this type.
     */
    public static final String SIZE_RANGE_INCORRECT = "SIZE_RANGE_INCORRECT";
    public static final String LENGTH_TYPE_INCORRECT = "LENGTH_TYPE_INCORRECT";
    public static final String LENGTH_RANGE_INCORRECT = "LENGTH_RANGE_INCORRECT";
    public static final String PRECISION_TYPE_INCORRECT ="PRECISION_TYPE_INCORRECT";
    public static final String PRECISION_RANGE_INCORRECT = "PRECISION_RANGE_INCORRECT";
    public static final String RESTORED_ORIGINAL =  "RESTORED_ORIGINAL";
    public static final String USER_DEFINED_TYPE_INCOMPLETE = "USER_DEFINED_TYPE_INCOMPLETE";
    public static final String FULLOBJECTNAME_USAGE_INCORRECT = "FULLOBJECTNAME_USAGE_INCORRECT";
    public static final String TYPEREF_USAGE_INCORRECT = "TYPEREF_USAGE_INCORRECT";
    public static final String ARCHIVELOG = "ARCHIVELOG"; //no hungarian
    public static final String COL_NAME = "COL_NAME"; //no hungarian
    public static final String COL_SEQUENCE ="COL_SEQUENCE"; //no hungarian
    public static final String COL_THREAD = "COL_THREAD"; //no hungarian
    public static final String COL_NUM_BACKUPS = "COL_NUM_BACKUPS";
    public static final String COL_FIRST_CHANGE_NUM = "COL_FIRST_CHANGE_NUM";
    public static final String COL_FIRST_TIME ="COL_FIRST_TIME";
    public static final String COL_ARCHIVAL_TIME = "COL_ARCHIVAL_TIME";
    public static final String APPLIES_LENGTH = "APPLIES_LENGTH";
    public static final String APPLIES_NUMBER =	"APPLIES_NUMBER";

    public static final String RB_SEGMENTS = "RB_SEGMENTS";
    public static final String ARCHIVELOGS = "ARCHIVELOGS"; //no hungarian
    public static final String MATERIALIZED_VIEW = "MATERIALIZED_VIEW";
    public static final String MATERIALIZED_VIEWS = "MATERIALIZED_VIEWS";
    public static final String MATERIALIZED_VIEW_SNAPSHOT =".MATERIALIZED_VIEW_SNAPSHOT";
    public static final String MASTER_OWNER = "MASTER_OWNER";
    public static final String MASTER_TABLE =  "MASTER_TABLE";
    public static final String MASTER_LINK =  "MASTER_LINK";
    public static final String UPDATABLE =  "UPDATABLE";
    public static final String CAN_USE_LOG =  "CAN_USE_LOG";
    public static final String LAST_REFRESH =  "LAST_REFRESH";
    public static final String MVIEW_LOG =  "MVIEW_LOG"; //no hungarian
    public static final String MATERIALIZED_VIEW_LOG =  "MATERIALIZED_VIEW_LOG";
    public static final String MATERIALIZED_VIEW_LOGS  =  "MATERIALIZED_VIEW_LOGS";
    public static final String MASTER  =  "MASTER";
    public static final String LOG_TABLE  =  "LOG_TABLE";
    public static final String REFRESH_GROUP  =  "REFRESH_GROUP";
    public static final String REFRESH_GROUPS  =  "REFRESH_GROUPS";
    public static final String NEXT_DATE  =  "NEXT_DATE";
    public static final String BROKEN  =  "BROKEN";
    public static final String SESSION_TIMEOUT_TITLE  =  "SESSION_TIMEOUT_TITLE";
    public static final String SESSION_TIMEOUT = "SESSION_TIMEOUT";
    public static final String MEMBERS = "MEMBERS";
    public static final String DEFAULTTMPGRP  = "DEFAULTTMPGRP";
    public static final String TMPTBSGRPS  = "TMPTBSGRPS";
    public static final String TMPTBSGRP  = "TMPTBSGRP";
    public static final String TABLE_ROW_SELECTION_TIP =  "TABLE_ROW_SELECTION_TIP";
    public static final String INSUFFICIENT_PRIVS = "INSUFFICIENT_PRIVS";
    public static final String HIDDEN = "HIDDEN"; //for storagelayout
    public static final String QUERY = "QUERY";
    public static final String RESULT = "RESULT";
    public static final String REFINE_QUERY = "REFINE_QUERY";
    public static final String SELECT_COLUMNS = "SELECT_COLUMNS";
    public static final String AVAILABLE_COLUMNS = "AVAILABLE_COLUMNS";
    public static final String SELECTED_COLUMNS = "SELECTED_COLUMNS";
    public static final String WHERE_CLAUSE = "WHERE_CLAUSE";
    public static final String WHERE_CLAUSE_TIP = "WHERE_CLAUSE_TIP";
    public static final String CONDITION_CLAUSE = "CONDITION_CLAUSE";
    public static final String CONDITION_CLAUSE_TIP = "CONDITION_CLAUSE_TIP";
    /**
     * The four ROOT_ON constants are independent values. No default among them and no mapping to a
     * layout direction are defined here.
     */
    public static final String GRAPH_NAVIGATOR ="GRAPH_NAVIGATOR";
    public static final String GRAPH_PREFERENCES ="GRAPH_PREFERENCES";
    public static final String ZOOM ="ZOOM";
    public static final String LAYOUT ="LAYOUT";
    public static final String ROOT_ON_TOP ="ROOT_ON_TOP";
    public static final String ROOT_ON_BOTTOM ="ROOT_ON_BOTTOM";
    public static final String ROOT_ON_LEFT = "ROOT_ON_LEFT";
    public static final String ROOT_ON_RIGHT = "ROOT_ON_RIGHT";
    public static final String TDE = "TDE";
    public static final String GRAPHICAL_TOPO_HEADER_TEXT = "GRAPHICAL_TOPO_HEADER_TEXT";
    public static final String TABULAR_TOPO_HEADER_TEXT ="TABULAR_TOPO_HEADER_TEXT";
    public static final String FILE_MAP= "FILE_MAP";
    public static final String TABULAR_TOPO_BUTTON_TEXT = "TABULAR_TOPO_BUTTON_TEXT";
    public static final String GRAPHICAL_TOPO_BUTTON_TEXT = "GRAPHICAL_TOPO_BUTTON_TEXT";
    public static final String TOPO_CHILDREN_COL_HEADER ="TOPO_CHILDREN_COL_HEADER";
    public static final String TOPO_STRIPE_COL_HEADER= "TOPO_STRIPE_COL_HEADER";
    public static final String STORAGELAYOUT = "STORAGELAYOUT";
    public static final String STORAGELAYOUT_HEADER = "STORAGELAYOUT_HEADER";
    public static final String FILEINFO= "FILEINFO"; //no hungarian
    public static final String FILE_STATUS = "FILE_STATUS";
    public static final String FILE_EXTENTS = "FILE_EXTENTS";
    public static final String FILE_STRUCTURE = "FILE_STRUCTURE";
    public static final String MAPPED_FILE_SIZE = "MAPPED_FILE_SIZE";
    public static final String REFRESH_MAP = "REFRESH_MAP";
    public static final String DROP_MAP  = "DROP_MAP";
    public static final String SELECTION_MODE  = "SELECTION_MODE";
    public static final String SINGLE  = "SINGLE";
    public static final String MULTIPLE = "MULTIPLE";
    public static final String NO_STGLAYOUT_INFO  = "NO_STGLAYOUT_INFO";
    public static final String REFRESH_MAP_INSTRUCTION  = "REFRESH_MAP_INSTRUCTION";
    public static final String NO_STGLAYOUT_INFO_OBJ  = "NO_STGLAYOUT_INFO_OBJ";
    public static final String REFRESH_MAP_SUCTITLE  = "REFRESH_MAP_SUCTITLE";
    public static final String REFRESH_MAP_SUCTEXT  = "REFRESH_MAP_SUCTEXT";
    public static final String DROP_MAP_SUCTITLE  = "DROP_MAP_SUCTITLE";
    public static final String DROP_MAP_SUCTEXT  = "DROP_MAP_SUCTEXT";
    public static final String IO_TOP_UNAVAILABLE =  "IO_TOP_UNAVAILABLE";
    public static final String NO_DEPENDENT_FOUND = "NO_DEPENDENT_FOUND";
    public static final String NUM_SUB_ELEMENTS  = "NUM_SUB_ELEMENTS";
    public static final String ELEMENT_SIZE  = "ELEMENT_SIZE";
    public static final String STRIPE_SIZE  = "STRIPE_SIZE";
    public static final String OBJSIZE_ON_ELEMENT  = "OBJSIZE_ON_ELEMENT";
    public static final String STG_DETAIL_HEADER = "STG_DETAIL_HEADER";
    public static final String STG_DEPEND_HEADER   = "STG_DEPEND_HEADER";
    public static final String STG_DEPEND_TITLE = "STG_DEPEND_TITLE";
    public static final String STG_DETAIL_TITLE = "STG_DETAIL_TITLE";
    public static final String STG_DETAIL_ELEMENT = "STG_DETAIL_ELEMENT";
    public static final String STG_DETAIL_SUPPLEM = "STG_DETAIL_SUPPLEM";
    public static final String STG_DEPEND_VIEWTREE = "STG_DEPEND_VIEWTREE";
    public static final String STG_DEPEND_VIEWLIST = "STG_DEPEND_VIEWLIST";
    public static final String STG_SELECTION_ERROR = "STG_SELECTION_ERROR";
    public static final String STG_VIEW_DETAILS = "STG_VIEW_DETAILS";
    public static final String STG_SHOW_DEPENDENTS = "STG_SHOW_DEPENDENTS";
    public static final String EXPAND = "EXPAND";
    public static final String COLLAPSE ="COLLAPSE";
    public static final String GOTO_GRID ="GOTO_GRID";
    public static final String PAN_LEFT ="PAN_LEFT";
    public static final String PAN_RIGHT = "PAN_RIGHT";
    public static final String PAN_UP = "PAN_UP";
    public static final String PAN_DOWN = "PAN_DOWN";
    public static final String ACTIONS = "ACTIONS";
    public static final String LOGGED_IN_AS = "LOGGED_IN_AS";
    public static final String LOGGED_IN_AS_LABEL = "LOGGED_IN_AS_LABEL";
    public static final String PERCENT_THR_HINT = "PERCENT_THR_HINT";
    public static final String IOT_PROPERTIES = "IOT_PROPERTIES";
    public static final String INCLUDING_COLUMN_HINT = "INCLUDING_COLUMN_HINT";
    public static final String NESTED_TABLE_ATTRIBUTES = "NESTED_TABLE_ATTRIBUTES";
    public static final String NESTED_TABLE_NAME = "NESTED_TABLE_NAME";
    public static final String TABLE_ORGANIZATION = "TABLE_ORGANIZATION";
    public static final String SCHEDULE = "SCHEDULE";
    public static final String WINDOW = "WINDOW";
    public static final String SCHR_WINDOW = "SCHR_WINDOW";
    public static final String OBJECT_DOESNOT_EXIST = "OBJECT_DOESNOT_EXIST";
    public static final String RECYCLE_BIN = "RECYCLE_BIN";
    public static final String FLASHBACK_TABLE = "FLASHBACK_TABLE";
    public static final String FLASHBACK_TRANSACTION = "FLASHBACK_TRANSACTION";
    public static final String FLASHBACK_ROW_HISTORY = "FLASHBACK_ROW_HISTORY";
    public static final String FLASHBACK_TXN_HISTORY = "FLASHBACK_TXN_HISTORY";
    public static final String FLASHBACK_BY_ROW_VERSIONS = "FLASHBACK_BY_ROW_VERSIONS";
    public static final String LOBSTORAGE = "LOBSTORAGE";
    public static final String VIEW_TRANSACTION = "VIEW_TRANSACTION";
    public static final String LOGMINER  = "LOGMINER";
    public static final String CLICKTOSELECTTABLESPACE = "CLICKTOSELECTTABLESPACE";
    public static final String VARIABLES_FOR_ESTIMATE = "VARIABLES_FOR_ESTIMATE";
    public static final String PERFORM_ESTIMATION = "PERFORM_ESTIMATION";
    public static final String ESTIMATE_TABLE_SIZE = "ESTIMATE_TABLE_SIZE";
    public static final String ESTIMATE_INDEX_SIZE = "ESTIMATE_INDEX_SIZE";
    public static final String PROJECTED_ROW_COUNT = "PROJECTED_ROW_COUNT";
    public static final String PROJECTED_TABLE_ROW_COUNT = "PROJECTED_TABLE_ROW_COUNT";
    public static final String ESTIMATE = "ESTIMATE";
    public static final String RESULT_OF_CREATING_TABLE = "RESULT_OF_CREATING_TABLE";
    public static final String RESULT_OF_CREATING_INDEX = "RESULT_OF_CREATING_INDEX";

    public static final String ESTIMATED_SIZE_TABLE = "ESTIMATED_SIZE_TABLE";
    public static final String ESTIMATED_SIZE_INDEX = "ESTIMATED_SIZE_INDEX";
    public static final String SPACE_ALLOCATED = "SPACE_ALLOCATED";
    public static final String IMPACT_ON_TABLESPACE = "IMPACT_ON_TABLESPACE";
    public static final String CURRENT = "CURRENT";
    public static final String AFTER_ADDING_TABLE = "AFTER_ADDING_TABLE";
    public static final String AFTER_ADDING_INDEX = "AFTER_ADDING_INDEX";
    public static final String FREE_SPACE = "FREE_SPACE";
    public static final String ESTIMATE_SIZE_SELECT_TABLESPACE =  "ESTIMATE_SIZE_SELECT_TABLESPACE";

    public static final String ESTIMATED_TABLE_SIZE = "ESTIMATED_TABLE_SIZE";
    public static final String ESTIMATED_INDEX_SIZE = "ESTIMATED_INDEX_SIZE";
    public static final String ESTIMATE_TEXT_TABLE = "ESTIMATE_TEXT_TABLE";
    public static final String ESTIMATE_TOP_HINT_TABLE = "ESTIMATE_TOP_HINT_TABLE";
    public static final String ESTIMATE_TEXT_INDEX = "ESTIMATE_TEXT_INDEX";
    public static final String ESTIMATE_TOP_HINT_INDEX = "ESTIMATE_TOP_HINT_INDEX";
    public static final String AVAILABLE_SCHEMAS = "AVAILABLE_SCHEMAS";
    public static final String SELECTED_SCHEMAS = "SELECTED_SCHEMAS";
    public static final String AVAILABLE_ATTRIBUTES = "AVAILABLE_ATTRIBUTES";
    public static final String SELECTED_ATTRIBUTES = "SELECTED_ATTRIBUTES";
    public static final String ALLOW_AUTO_PLAN_CHANGES = "ALLOW_AUTO_PLAN_CHANGES";
    public static final String OBJECT_TIMEOUT_MSG = "OBJECT_TIMEOUT_MSG";
    public static final String CANNOT_GET_REF_OBJECT_INFO = "CANNOT_GET_REF_OBJECT_INFO";
    public static final String OP_NOT_AVAIL_FOR_LOB_INDEX = "OP_NOT_AVAIL_FOR_LOB_INDEX";
    public static final String CANNOT_DELETE_DBLINK= "CANNOT_DELETE_DBLINK";
    public static final String JAVA_NOT_AVAIL_MSG = "JAVA_NOT_AVAIL_MSG";

    /**
     * The MVIEW_ constants keep their prefix in the value, unlike the Q-prefixed propagation
     * constants, so the two groups follow different rules for value spelling.
     */
    public static final String MVIEW_REFRESH ="MVIEW_REFRESH";
    public static final String MVIEW_ANALYZE ="MVIEW_ANALYZE";
    public static final String MVIEW_TUNE ="MVIEW_TUNE";
    public static final String MVIEW_EXPLAIN ="MVIEW_EXPLAIN";
    public static final String EXPLAIN_REWRITE = "EXPLAIN_REWRITE";

    public static final String SESSION_TIMEOUT_ERRORMSG = "SESSION_TIMEOUT_ERRORMSG";

    public static final String SPATIAL ="SPATIAL";
    public static final String SPATIAL_NO_DIMS_TO_INDEX ="SPATIAL_NO_DIMS_TO_INDEX";
    public static final String SPATIAL_GEODETIC_NO_DIMS_TO_INDEX ="SPATIAL_GEODETIC_NO_DIMS_TO_INDEX";
    public static final String SPATIAL_GEOMETRY_TYPE ="SPATIAL_GEOMETRY_TYPE";
    public static final String SPATIAL_FREE_SLOTS_IN_INDEX ="SPATIAL_FREE_SLOTS_IN_INDEX";
    public static final String SPATIAL_WORK_TABLESPACE ="SPATIAL_WORK_TABLESPACE";

    public static final String XDBRESOURCE ="XDBRESOURCE";
    public static final String XMLSCHEMA ="XMLSCHEMA";
    public static final String XMLTABLE ="XMLTABLE";
    public static final String XML_INDEX ="XML_INDEX";
    public static final String XMLCOLUMN ="XMLCOLUMN";
    public static final String XMLVIEW ="XMLVIEW";
    public static final String XDBACL="XDBACL";

    public static final String XDBRESOURCES ="XDBRESOURCES";
    public static final String XMLSCHEMAS ="XMLSCHEMAS";
    public static final String XMLTABLES ="XMLTABLES";

    public static final String XMLCOLUMNS ="XMLCOLUMNS";
    public static final String XMLVIEWS ="XMLVIEWS";
    public static final String XDBACLS ="XDBACLS";

    public static final String XML_SCHEMA_URL ="XML_SCHEMA_URL";
    public static final String XDB_RES_TYPE ="XDB_RES_TYPE";
    public static final String XDB_RES_NAME ="XDB_RES_NAME";
    public static final String XML_SCH_OWNER ="XML_SCH_OWNER";
    public static final String ELEM_NAME ="ELEM_NAME";
    public static final String STORAGE_TYPE ="STORAGE_TYPE";

    public static final String XDBACL_FILENAME ="XDBACL_FILENAME";
    public static final String XML_SCHEMA_PUBLIC ="XML_SCHEMA_PUBLIC";
    public static final String CREATE_XMLSCHEMA ="CREATE_XMLSCHEMA";
    public static final String CREATE_XDBRESOURCE =  "CREATE_XDBRESOURCE";

    public static final String LRS_REFINE ="LRS_REFINE";
    public static final String LRS_SORTING_REFINE ="LRS_SORTING_REFINE";

    public static final String XML_DATABASE_MAINPAGE ="XML_DATABASE_MAINPAGE";
    public static final String XML_CONFIG_MAINPAGE  ="XML_CONFIG_MAINPAGE";

    // View label
    public static final String AUDIT = "AUDIT";

    public static final String AUDIT_ITEM = "AUDIT_ITEM";
    public static final String AUDIT_ITEMS = "AUDIT_ITEMS";

    // General error label for invalid objects
    public static final String INVALID_OBJECTS_HDR = "INVALID_OBJECTS_HDR";

    // Error message header for invalid objects
    public static final String INVALID_OBJECT_DETAILS_HDR = "INVALID_OBJECT_DETAILS_HDR";

    // Error message for count of invalid objects
    public static final String INVALID_OBJECTS_COUNT = "INVALID_OBJECTS_COUNT";

    //Security Tab
    public static final String VIEW_PRIVILEGE_SUMMARY = "VIEW_PRIVILEGE_SUMMARY";

    public static final String SELECT_AVAILABLE_SUMMARY = "SELECT_AVAILABLE_SUMMARY";
    public static final String SELECT_SHORTDESC = "SELECT_SHORTDESC";

    //shrink advisor

    public static final String ALLOCATED_SIZE = "ALLOCATED_SIZE";
    public static final String ALLOCATED_SPACE_USED = "ALLOCATED_SPACE_USED";
    public static final String ALLOCATED_SPACE_USED_PCT = "ALLOCATED_SPACE_USED_PCT";
    public static final String ALLOCATED_FREE_SPACE = "ALLOCATED_FREE_SPACE";


    public static final String FILE_DOESNT_EXIST = "FILE_DOESNT_EXIST";
    public static final String FILE_IS_DIRECTORY = "FILE_IS_DIRECTORY";
    public static final String CANT_ACCESS_FILE = "CANT_ACCESS_FILE";
    public static final String FILE_TOO_BIG = "FILE_TOO_BIG";
    public static final String NON_EDITABLE_FILE_CONTENTS= "NON_EDITABLE_FILE_CONTENTS";


    public static final String DATABASE_OPERATIONS = "DATABASE_OPERATIONS";

    public static final String POLICY = "POLICY";
    public static final String POLICY_GROUP = "POLICY_GROUP";
    public static final String APPSCONTEXT = "APPSCONTEXT";

    public static final String VIRTUAL_PRIVATE_DATABASE_POLICIES = "VIRTUAL_PRIVATE_DATABASE_POLICIES";

    public static final String LOG_OUT_OF_OID = "LOG_OUT_OF_OID";
    public static final String TABLE_STORAGE_TYPE = "TABLE_STORAGE_TYPE";

    /**
     * DV and DATABASE_VAULT are two separate values. A caller comparing against one will not match
     * the other.
     */
    public static final String DV = "DV";
    public static final String DATABASE_VAULT = "DATABASE_VAULT";
    public static final String GRANT_CONNECT = "GRANT_CONNECT";
    public static final String REVOKE_CONNECT = "REVOKE_CONNECT";
    public static final String GRANT_DVACCTMGR = "GRANT_DVACCTMGR";
    public static final String REVOKE_DVACCTMGR = "REVOKE_DVACCTMGR";


}
