/*
 * Names each key of the materialized view log bundles as a String constant, so callers can pass
 * MViewLogMsgID.ROW_ID to getString instead of a literal. Every constant's value equals its own
 * name. All 29 of them match, one for one, the keys in MViewLogMsg and MViewLogMsg_de.
 */
package oracle.sysman.db.rsc.schm;

/**
 * These fields are compile-time constants, so Java inlines them into the classes that use them.
 * Changing a value therefore means recompiling those callers and editing every bundle table that
 * uses the old key.
 */
public class MViewLogMsgID {
    public static final String SCHEMA_TABLE_LABEL = "SCHEMA_TABLE_LABEL";
    public static final String LOG_TABLE = "LOG_TABLE";
    public static final String MASTER_TABLE = "MASTER_TABLE";
    public static final String REFRESH_TYPES = "REFRESH_TYPES";
    public static final String VALUE_OPTIONS = "VALUE_OPTIONS";
    public static final String SELECT_COLUMN_INST = "SELECT_COLUMN_INST";
    public static final String SELECT_TABLE_INST = "SELECT_TABLE_INST";
	public static final String ROW_ID = "ROW_ID";
	public static final String PRIMARY_KEY = "PRIMARY_KEY";
	public static final String INCLUDE_NEW_VALUES = "INCLUDE_NEW_VALUES";
    public static final String WITH_SEQUENCE_VALUES = "WITH_SEQUENCE_VALUES";
    public static final String FILTER_COLUMNS = "FILTER_COLUMNS";
    public static final String DEFAULT = "DEFAULT";

    public static final String CREATE_HEADER = "CREATE_HEADER";
    public static final String EDIT_HEADER = "EDIT_HEADER";
    public static final String VIEW_HEADER = "VIEW_HEADER";

    public static final String PARALLEL_OPTION = "PARALLEL_OPTION";
    public static final String LOGGING_OPTION = "LOGGING_OPTION";
    public static final String CACHE_OPTION = "CACHE_OPTION";
    
    public static final String MVLOG_NEW_VALUE_OPT = "MVLOG_NEW_VALUE_OPT";
    public static final String MVLOG_NEED_MTABLE_NAME = "MVLOG_NEED_MTABLE_NAME";
    public static final String MVLOG_NEED_SCHEMA_NAME = "MVLOG_NEED_SCHEMA_NAME";
    public static final String MVLOG_NEED_TBSP_NAME = "MVLOG_NEED_TBSP_NAME";
    public static final String MVLOG_NEED_REFRESH_TYPE = "MVLOG_NEED_REFRESH_TYPE";
    public static final String MVLOG_NEED_FILTER_COLUMNS = "MVLOG_NEED_FILTER_COLUMNS";
    public static final String MVLOG_POPULATE_COLUMNS = "MVLOG_POPULATE_COLUMNS";
    /**
     * These two keys return patterns with {0} and {1} slots rather than plain labels, so the
     * caller must supply both arguments.
     */
    public static final String EDIT_MVLOG_HEADER = "EDIT_MVLOG_HEADER";
    public static final String VIEW_MVLOG_HEADER = "VIEW_MVLOG_HEADER";
    public static final String MVLOG_NO_REMOVE_FILTER_COLUMNS = "MVLOG_NO_REMOVE_FILTER_COLUMNS";
    
}
