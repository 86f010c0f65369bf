/*
 * Holds a flat set of String constants, each set to a literal spelled exactly like its own
 * identifier, for use as lookup keys by code that names them. There are no methods and no mutable
 * state. A class either refers to a key as SqlMonitorMsgID.NAME or implements the interface to use
 * the names unqualified. Because every value is a compile-time constant, the compiler copies each
 * literal into each class that uses it, so a changed value reaches other classes only after they
 * are recompiled.
 */
package oracle.sysman.db.rsc.inst;

/**
 * Fields declared in an interface are implicitly public, static and final, so the explicit
 * modifiers on each line below change nothing. The interface declares no methods, so implementing
 * it adds no obligations and only brings the names into scope.
 */
public interface SqlMonitorMsgID {
    /**
     * Each literal below matches its identifier, so searching for a constant's name also finds its
     * key text. Keeping that match when adding a key keeps the rule true for the whole list.
     */
    public static final String MONITOR_EXEC = "MONITOR_EXEC";
    public static final String SQL_MONITORING_LIST = "SQL_MONITORING_LIST";
    /**
     * No two fields in one interface may share a name, and each value copies its name. So all
     * values here are distinct, and no two constants resolve to the same key.
     */
    public static final String STATUS = "STATUS";
    /**
     * ELAPSED and ELAPSED_TIME further down are separate keys. Looking up one never yields text
     * stored under the other.
     */
    public static final String ELAPSED = "ELAPSED";
    public static final String START = "START";
    public static final String ENDED = "ENDED";
    /**
     * CPUS differs from CPU further down by one letter, and the two are unrelated keys. The same
     * holds for CPU_CORES and MAX_CPU, which share only part of their spelling.
     */
    public static final String CPUS = "CPUS";
    public static final String IO = "IO";
    public static final String ELAPSED_TIME = "ELAPSED_TIME";
    /**
     * DEGREEPARA and DOP are both present as independent keys. Code expecting one must use that
     * exact constant, since their values share no characters.
     */
    public static final String DEGREEPARA = "DEGREEPARA";
    public static final String DURATION = "DURATION";
    public static final String NUM_INSTANCE = "NUM_INSTANCE";
    public static final String SQL_DETAIL = "SQL_DETAIL";
    public static final String SESSION_DETAIL = "SESSION_DETAIL";
    public static final String SQL_TEXT = "SQL_TEXT";
    public static final String SQL_ID = "SQL_ID";
    public static final String DISK_READS = "DISK_READS";
    public static final String DIRECT_WRITES = "DIRECT_WRITES";
    public static final String PARALLEL = "PARALLEL";
    /**
     * SESSION, SESSION_ID and SESSION_DETAIL are three distinct keys. Choosing the wrong one
     * compiles but resolves to a different key string.
     */
    public static final String SESSION = "SESSION";
    public static final String SERIAL = "SERIAL";
    public static final String JAVA = "JAVA";
    public static final String PLSQL = "PLSQL";
    public static final String OTHER = "OTHER";
    public static final String DOP = "DOP";
    public static final String LOADING = "LOADING";
    public static final String SQL_MONITORING_DETAIL = "SQL_MONITORING_DETAIL";
    public static final String EXEC_START = "EXEC_START";
    public static final String EXEC_ID = "EXEC_ID";
    public static final String INST_ID = "INST_ID";
    public static final String PLAN_HASH_VALUE = "PLAN_HASH_VALUE";
    public static final String FIRST_REFRESH_TIME = "FIRST_REFRESH_TIME";
    public static final String LAST_REFRESH_TIME = "LAST_REFRESH_TIME";
    public static final String FETCH_CALLS = "FETCH_CALLS";
    /**
     * BUFFER_GETS and BUFFERGETS further down differ only by the underscore. Both exist, and a
     * lookup made with one spelling does not match the other.
     */
    public static final String BUFFER_GETS = "BUFFER_GETS";
    /**
     * IO_COUNT, IO and IOS are separate constants. Any mapping keyed on one of these values must
     * list each of them explicitly.
     */
    public static final String IO_COUNT = "IO_COUNT";
    public static final String DATABASE_TIME = "DATABASE_TIME";
    public static final String WAIT_ACTIVITY = "WAIT_ACTIVITY";
    public static final String CPU = "CPU";
    public static final String SQL_CPU = "SQL_CPU";
    public static final String USER_IO = "USER_IO";
    public static final String SCHEDULER = "SCHEDULER";
    public static final String APPLICATION = "APPLICATION";
    public static final String SYSTEM_IO = "SYSTEM_IO";
    public static final String CONCURRENCY = "CONCURRENCY";
    public static final String CLUSTER = "CLUSTER";
    public static final String PLAN = "PLAN";
    public static final String SQL_PLAN_DETAIL = "SQL_PLAN_DETAIL";
    public static final String OPERATION = "OPERATION";
    public static final String NAME = "NAME";
    public static final String ESTIMATED_ROWS = "ESTIMATED_ROWS";
    public static final String COST = "COST";
    public static final String ACTIVE_PERIOD = "ACTIVE_PERIOD";
    public static final String ACTUAL_ROWS = "ACTUAL_ROWS";
    public static final String STARTS = "STARTS";
    public static final String MEMORY = "MEMORY";
    public static final String MEMORY_MAX = "MEMORY_MAX";
    public static final String TEMP = "TEMP";
    public static final String TEMP_MAX = "TEMP_MAX";
    public static final String CPU_ACTIVITY = "CPU_ACTIVITY";
    public static final String SAMPLES = "SAMPLES";
    public static final String PLAN_AGED = "PLAN_AGED";
    public static final String PROGRESS = "PROGRESS";
    public static final String PARA_EXEC_DETAIL = "PARA_EXEC_DETAIL";
    public static final String INSTANCES = "INSTANCES";
    public static final String PARALLEL_SERVER = "PARALLEL_SERVER";
    public static final String INSTANCE = "INSTANCE";
    public static final String ALL_PARA_SERVERS = "ALL_PARA_SERVERS";
    public static final String PARA_SET = "PARA_SET";
    public static final String PARA_GROUP = "PARA_GROUP";
    public static final String PARA_COORD = "PARA_COORD";
    public static final String FREEZE = "FREEZE";
    public static final String RESUME = "RESUME";
    public static final String REFRESH = "REFRESH";
    public static final String MANUAL = "MANUAL";
    /**
     * The numeric suffixes in this group are only part of the key text, and nothing here parses
     * them. A key built at run time from a number must reproduce the exact spelling, underscore
     * included, to equal one of these values.
     */
    public static final String REFRESH_1 = "REFRESH_1";
    public static final String REFRESH_5 = "REFRESH_5";
    public static final String REFRESH_10 = "REFRESH_10";
    public static final String REFRESH_15 = "REFRESH_15";
    public static final String REFRESH_30 = "REFRESH_30";
    public static final String REFRESH_60 = "REFRESH_60";
    public static final String ROWS = "ROWS";
    public static final String BYTES = "BYTES";
    public static final String SECONDS = "SECONDS";
    public static final String MICROSECONDS = "MICROSECONDS";
    public static final String BUFFERGETS = "BUFFERGETS";
    public static final String IOS = "IOS";
    public static final String TIMELINE = "TIMELINE";
    public static final String EXECUTIONS = "EXECUTIONS";
    public static final String GLOBAL_EXEC_DETAIL = "GLOBAL_EXEC_DETAIL";
    public static final String SQL_EXEC_DETAIL = "SQL_EXEC_DETAIL";
    /**
     * Each tooltip key is independent of the same-named key without the suffix. Adding a key such
     * as FREEZE does not create FREEZE_TOOLTIP; each must be declared.
     */
    public static final String FREEZE_TOOLTIP = "FREEZE_TOOLTIP";
    public static final String RESUME_TOOLTIP = "RESUME_TOOLTIP";
    public static final String REFRESH_TOOLTIP = "REFRESH_TOOLTIP";
    public static final String IO_STATS = "IO_STATS";
    public static final String ACTIVITY = "ACTIVITY";
    public static final String NO_SQL_AVAILABLE = "NO_SQL_AVAILABLE";
    public static final String OVERVIEW = "OVERVIEW";
    public static final String FETCHING_DATA = "FETCHING_DATA";
    public static final String SHOW_INSTANCE_LEVEL = "SHOW_INSTANCE_LEVEL";
    public static final String CPU_CORES_DEGREE_PARA = "CPU_CORES_DEGREE_PARA";
    public static final String NO_ACTIVITY_AVAILABLE = "NO_ACTIVITY_AVAILABLE";
    public static final String TIME = "TIME";
    public static final String PLSQL_AND_JAVA = "PLSQL_AND_JAVA";
    public static final String IO_AND_WAIT_STATS = "IO_AND_WAIT_STATS";
    public static final String TEXT_REPORT = "TEXT_REPORT";
    /**
     * Constant literals are interned, so two references to OK are the same object and == happens
     * to hold. A key assembled at run time, such as "O" + a variable holding "K", is a separate
     * object. Comparing keys with equals gives the same result in both cases.
     */
    public static final String OK = "OK";
    public static final String ERROR = "ERROR";
    public static final String LOADING_ERROR = "LOADING_ERROR";
    public static final String CHART_EXCEPTION = "CHART_EXCEPTION";
    public static final String MAX_CPU = "MAX_CPU";
    public static final String MAX_CPU_DEGREE_PARA = "MAX_CPU_DEGREE_PARA";
    public static final String FIRST_ACTIVE = "FIRST_ACTIVE";
    public static final String SECOND_LABEL = "SECOND_LABEL";
    public static final String LEFT = "LEFT";
    public static final String FIRST_ACTIVE_DURATION = "FIRST_ACTIVE_DURATION";
    public static final String LEFT_LABEL = "LEFT_LABEL";
    /**
     * These duration keys, like the refresh keys, keep their order only in the source. Reflection
     * over the declared fields returns them in no particular order, so code that needs a sequence
     * must list the constants itself.
     */
    public static final String MINUTE_1 = "MINUTE_1";
    public static final String MINUTE_5 = "MINUTE_5";
    public static final String MINUTE_10 = "MINUTE_10";
    public static final String MINUTE_15 = "MINUTE_15";
    public static final String MINUTE_30 = "MINUTE_30";
    public static final String HOUR_1 = "HOUR_1";
    public static final String HOUR_2 = "HOUR_2";
    public static final String HOUR_6 = "HOUR_6";
    public static final String HOUR_12 = "HOUR_12";
    public static final String HOUR_24 = "HOUR_24";
    public static final String ALL = "ALL";
    public static final String ACTIVE_IN_LAST = "ACTIVE_IN_LAST";
    public static final String KILL_SESSION = "KILL_SESSION";
    public static final String CONFIRMATION = "CONFIRMATION";
    public static final String CONFIRM_MSG = "CONFIRM_MSG";
    public static final String NO = "NO";
    public static final String YES = "YES";
    public static final String INFORMATION = "INFORMATION";
    public static final String KILL_SESSION_MSG = "KILL_SESSION_MSG";
    public static final String PROCESSING = "PROCESSING";
    public static final String IDLE = "IDLE";
    public static final String IDLE_MSG = "IDLE_MSG";
    /**
     * The value is the five-letter word EMPTY, not a zero-length string. It therefore cannot stand
     * in for a blank check, and a blank string never equals it.
     */
    public static final String EMPTY = "EMPTY";
    public static final String SWITCH_TABLE = "SWITCH_TABLE";
    public static final String SWITCH_CHART = "SWITCH_CHART";
    public static final String GO_SQL_DETAIL = "GO_SQL_DETAIL";
    public static final String GO_SESSION_DETAIL = "GO_SESSION_DETAIL";
    public static final String PREFERENCES = "PREFERENCES";
    public static final String STOP_REFRESH = "STOP_REFRESH";
    public static final String RESTORE_DEFAULT = "RESTORE_DEFAULT";
    public static final String CANCEL = "CANCEL";
    public static final String SWITCH_ACTIVITY = "SWITCH_ACTIVITY";
    public static final String ACC_ACT_CHART = "ACC_ACT_CHART";
    public static final String UNLIMITED = "UNLIMITED";
    public static final String SQL_NOT_EXIST = "SQL_NOT_EXIST";
    public static final String ACTIVE_SESSIONS = "ACTIVE_SESSIONS";
    public static final String CPU_CORES = "CPU_CORES";
    public static final String USER = "USER";
    public static final String USER_ID = "USER_ID";
    public static final String MODULE = "MODULE";
    public static final String ACTION = "ACTION";
    public static final String SERVICE = "SERVICE";
    public static final String PROGRAM = "PROGRAM";
    public static final String CLIENT_INFO = "CLIENT_INFO";
    public static final String DOP_DOWNGRADE = "DOP_DOWNGRADE";
    public static final String PX_REQUESTED = "PX_REQUESTED";
    public static final String PX_ALLOCATED = "PX_ALLOCATED";
    public static final String IO_REQUESTS = "IO_REQUESTS";
    public static final String IO_BYTES = "IO_BYTES";
    public static final String READ_REQUESTS = "READ_REQUESTS";
    public static final String WRITE_REQUESTS = "WRITE_REQUESTS";
    public static final String READ_BYTES = "READ_BYTES";
    public static final String WRITE_BYTES = "WRITE_BYTES";
    public static final String TOGGLE_IO_REQUESTS = "TOGGLE_IO_REQUESTS";
    public static final String TOGGLE_IO_BYTES = "TOGGLE_IO_BYTES";
    public static final String CELL_OFF_EFFICIENCY = "CELL_OFF_EFFICIENCY";
    public static final String BINDS = "BINDS";
    public static final String POSITION = "POSITION";
    public static final String TYPE = "TYPE";
    public static final String VALUE = "VALUE";
    public static final String TIME_WAIT_STATS = "TIME_WAIT_STATS";
    public static final String INST_USED = "INST_USED";
    public static final String CROSS_INST = "CROSS_INST";
    /**
     * SERIAL_NUM is a different key from SERIAL above. Both are needed wherever both spellings are
     * looked up.
     */
    public static final String SERIAL_NUM = "SERIAL_NUM";
    public static final String SESSION_ID = "SESSION_ID";
    public static final String MORE_INFO_TEXT = "MORE_INFO_TEXT";
    public static final String MORE_INFO_TEXT_BINDS = "MORE_INFO_TEXT_BINDS";
    public static final String ACTIVITY_AGED_OUT = "ACTIVITY_AGED_OUT";
    public static final String QUEUING_TIME = "QUEUING_TIME";
    public static final String SAVE = "SAVE";
    public static final String MAIL = "MAIL";
    public static final String FROM = "FROM";
    public static final String TO = "TO";
    public static final String SEND = "SEND";
    public static final String USE_COMMA = "USE_COMMA";
    public static final String MAIL_SUCCESS = "MAIL_SUCCESS";
    public static final String MAIL_FAILED = "MAIL_FAILED";
    /**
     * Keys for conditions and outcomes sit beside plain labels with no separation. Whether a key
     * is used as a label or as a message is decided only where it is read.
     */
    public static final String PARAM_NOT_SET = "PARAM_NOT_SET";
    public static final String NO_REP_CONN = "NO_REP_CONN";
    public static final String SQL_DETAIL_SUBJECT = "SQL_DETAIL_SUBJECT";
    public static final String SQL_DETAIL_BODY = "SQL_DETAIL_BODY";
    public static final String MAIL_MSG = "MAIL_MSG";
    public static final String MESSAGE = "MESSAGE";
    public static final String DATABASE_VERSION = "DATABASE_VERSION";
    public static final String RUNNING_DURATION = "RUNNING_DURATION";
    public static final String AVERAGE_IO = "AVERAGE_IO";
    public static final String HELP_IO = "HELP_IO";
    public static final String BYTES_FROM_DISKS = "BYTES_FROM_DISKS";
    /**
     * Position in this list carries no meaning, so new keys can be added anywhere. Removing a
     * constant breaks compilation of any class that names it, while classes already compiled keep
     * their inlined copy of the literal.
     */
    public static final String BYTES_BY_EXADATA = "BYTES_BY_EXADATA";
}
