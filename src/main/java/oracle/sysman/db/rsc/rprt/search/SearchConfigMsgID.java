/*
 * Defines the keys used to look up text in the SearchConfigMsg bundle, with one public String
 * constant per message. Code reads a message by passing one of these constants to getString on the
 * bundle, and each constant here has a matching row in SearchConfigMsg's table. The lookup matches
 * the constant's value, not its Java name. The constants are grouped by the page element they
 * label: navigation links, breadcrumbs, window titles, page headers, column headings, search
 * operators, status values, instruction paragraphs, errors and advice severities.
 */
package oracle.sysman.db.rsc.rprt.search;

/**
 * Holds only compile-time String constants, which the Java compiler copies into every class that
 * uses them. If a value changes, the calling classes must be recompiled and the matching row in
 * SearchConfigMsg must use the new value, or the lookup throws MissingResourceException.
 */
public class SearchConfigMsgID
{	
    public final static String TITLE_SEARCH_DATABASE_CONFIG_DATA = "TITLE_SEARCH_DATABASE_CONFIG_DATA";

    /**
     * Each of the five search pages has a LINK, a BREADCRUMB, a TITLE and a HEADER key sharing one
     * prefix, such as TBSP or DATAFILE. A new page therefore needs all four keys here and four
     * rows in SearchConfigMsg.
     */
    public final static String LINK_INIT_PARAMS = "LINK_INIT_PARAMS";
    public final static String LINK_INIT_PARAMS_DELTA = "LINK_INIT_PARAMS_DELTA";
    public final static String LINK_TABLESPACES = "LINK_TABLESPACES";
    public final static String LINK_DATAFILES = "LINK_DATAFILES";
    public final static String LINK_RULES = "LINK_RULES";

    public final static String FEATURE_USAGE = "FEATURE_USAGE";

    public final static String SEARCH_CONFIGURATIONS_BREADCRUMB = "SEARCH_CONFIGURATIONS_BREADCRUMB";

    /**
     * In the English bundle a page's breadcrumb and header texts are identical. For example,
     * INIT_PARAMS_BREADCRUMB and INIT_PARAMS_HEADER both read "Search Initialization Parameter
     * Settings". The TITLE keys below add a fixed window-title prefix in front of that same text.
     */
    public final static String INIT_PARAMS_BREADCRUMB = "INIT_PARAMS_BREADCRUMB";
    public final static String INIT_PARAMS_DELTA_BREADCRUMB = "INIT_PARAMS_DELTA_BREADCRUMB";
    public final static String TBSP_BREADCRUMB = "TBSP_BREADCRUMB";
    public final static String DATAFILE_BREADCRUMB = "DATAFILE_BREADCRUMB";
    public final static String RULES_BREADCRUMB = "RULES_BREADCRUMB";

    public final static String INIT_PARAMS_TITLE = "INIT_PARAMS_TITLE";
    public final static String INIT_PARAMS_DELTA_TITLE = "INIT_PARAMS_DELTA_TITLE";
    public final static String TBSP_TITLE = "TBSP_TITLE";
    public final static String DATAFILE_TITLE = "DATAFILE_TITLE";
    public final static String RULES_TITLE = "RULES_TITLE";

    public final static String INIT_PARAMS_HEADER = "INIT_PARAMS_HEADER";
    public final static String INIT_PARAMS_DELTA_HEADER = "INIT_PARAMS_DELTA_HEADER";
    public final static String TBSP_HEADER = "TBSP_HEADER";
    public final static String DATAFILE_HEADER = "DATAFILE_HEADER";
    public final static String RULES_HEADER = "RULES_HEADER";

    public final static String SEARCH_CRITERIA_TEXT = "SEARCH_CRITERIA_TEXT";
    public final static String SEARCH_RESULTS_TEXT = "SEARCH_RESULTS_TEXT";

    public final static String PARAMETER_NAME = "PARAMETER_NAME";
    public final static String LAST_COLLECTED_VALUE = "LAST_COLLECTED_VALUE";
    public final static String DATABASE_NAME = "DATABASE_NAME";
    public final static String HOST_NAME = "HOST_NAME";
    public final static String UPDATE_TIME_PERIOD = "UPDATE_TIME_PERIOD";

    public final static String TABLESPACE_NAME = "TABLESPACE_NAME";
    public final static String STATUS = "STATUS";
    public final static String EXTENT_MANAGEMENT = "EXTENT_MANAGEMENT";
    public final static String USED_SPACE_PCT = "USED_SPACE_PCT";

    public final static String DATAFILE_NAME = "DATAFILE_NAME";

    public final static String RULES_NAME = "RULES_NAME";

    public final static String SEARCH_BUTTON_TEXT = "SEARCH_BUTTON_TEXT";
    public final static String CLEAR_BUTTON_TEXT = "CLEAR_BUTTON_TEXT";    
    public final static String SEARCH_USING_SQL_BUTTON_TEXT = "SEARCH_USING_SQL_BUTTON_TEXT";    
    public final static String SAVE_TO_FILE_BUTTON_TEXT = "SAVE_TO_FILE_BUTTON_TEXT";  
    public final static String REFRESH_BUTTON_TEXT = "REFRESH_BUTTON_TEXT";  

    /**
     * Labels for the operator choices in the search criteria, stored as lower-case phrases;
     * MATCHES, for example, resolves to "exactly matches". ANY resolves to "any", while ANY_NAME
     * further down resolves to "Any", so the two keys are not interchangeable where capitalisation
     * matters.
     */
    public final static String ANY = "ANY";
    public final static String CONTAINS = "CONTAINS";
    public final static String MATCHES = "MATCHES";
    public final static String NOT_CONTAIN = "NOT_CONTAIN";
    public final static String NOT_MATCH = "NOT_MATCH";
    public final static String LESS_THAN = "LESS_THAN";
    public final static String LESS_THAN_EQUAL_TO = "LESS_THAN_EQUAL_TO";
    public final static String GREATER_THAN = "GREATER_THAN";
    public final static String GREATER_THAN_EQUAL_TO = "GREATER_THAN_EQUAL_TO";
    public final static String STARTS_WITH = "STARTS_WITH";
    public final static String NOT_START_WITH = "NOT_START_WITH";

    /**
     * In the English bundle, each tablespace status and extent-management text is the upper-case
     * word from the key. TBSP_READ_ONLY, for example, gives "READ ONLY", with a space where the
     * key has an underscore.
     */
    public final static String TBSP_ONLINE = "TBSP_ONLINE";
    public final static String TBSP_OFFLINE = "TBSP_OFFLINE";
    public final static String TBSP_READ_ONLY = "TBSP_READ_ONLY";
    public final static String TBSP_LOCAL = "TBSP_LOCAL";
    public final static String TBSP_DICTIONARY = "TBSP_DICTIONARY";

    /**
     * Datafile statuses have their own keys even where the text matches a tablespace status.
     * DF_ONLINE and TBSP_ONLINE both give "ONLINE" but are looked up separately, so a translation
     * can change one without the other.
     */
    public final static String DF_ONLINE = "DF_ONLINE";
    public final static String DF_OFFLINE = "DF_OFFLINE";
    public final static String DF_SYSTEM = "DF_SYSTEM";
    public final static String DF_RECOVER = "DF_RECOVER";
    public final static String DF_SYSOFF = "DF_SYSOFF";

    /**
     * Unlike the short labels, these keys map to whole explanatory paragraphs, one for each of the
     * five search pages.
     */
    public final static String INIT_PARAMS_INSTRUCTION_TEXT = "INIT_PARAMS_INSTRUCTION_TEXT";
    public final static String INIT_PARAMS_DELTA_INSTRUCTION_TEXT = "INIT_PARAMS_DELTA_INSTRUCTION_TEXT";
    public final static String TBSP_INSTRUCTION_TEXT = "TBSP_INSTRUCTION_TEXT";
    public final static String DATAFILE_INSTRUCTION_TEXT = "DATAFILE_INSTRUCTION_TEXT";
    public final static String RULES_INSTRUCTION_TEXT = "RULES_INSTRUCTION_TEXT";

    public final static String LAST_COLLECTED_AT = "LAST_COLLECTED_AT";
    /**
     * OLD_VALUE is the only constant whose value differs from its name: it holds
     * "OLD_VALUE_COLUMN_NAME". So getString("OLD_VALUE") finds nothing, while
     * getString(SearchConfigMsgID.OLD_VALUE) returns "Old Value".
     */
    public final static String OLD_VALUE = "OLD_VALUE_COLUMN_NAME";
    public final static String LAST_UPDATED_AT = "LAST_UPDATED_AT";
    public final static String TBSP_TYPE = "TBSP_TYPE";
    public final static String TBSP_ALLOCATION = "TBSP_ALLOCATION";
    public final static String TBSP_ENABLE_LOGGING = "TBSP_ENABLE_LOGGING";
    public final static String TBSP_SIZE_M = "TBSP_SIZE_M";
    public final static String TBSP_INIT_EXT_K = "TBSP_INIT_EXT_K";
    public final static String TBSP_INC_PCT = "TBSP_INC_PCT";
    public final static String TBSP_MAX_EXT = "TBSP_MAX_EXT";
    public final static String TBSP_COLUMN = "TBSP_COLUMN";

    public final static String AUTOEXTENSIBLE = "AUTOEXTENSIBLE";
    public final static String INCREMENT = "INCREMENT";
    public final static String MAX_SIZE_M = "MAX_SIZE_M";
    /**
     * The error texts are written as full sentences or short headings, such as "Invalid query."
     * for INVALID_QUY and "Search Error: SQLException" for SEARCH_ERROR_SQL.
     */
    public final static String INTERNAL_ERROR = "INTERNAL_ERROR";
    public final static String INVALID_REP = "INVALID_REP";
    public final static String INVALID_QUY = "INVALID_QUY";
    public final static String INVALID_OBJ = "INVALID_OBJ";
    public final static String SEARCH_ERROR_SQL = "SEARCH_ERROR_SQL";

    public final static String SEARCH_STATUS = "SEARCH_STATUS";
    public final static String NO_SEARCH_RESULTS_INFO = "NO_SEARCH_RESULTS_INFO";
    public final static String SAVE_TO_FILE_ERR = "SAVE_TO_FILE_ERR";

    public final static String HSW_CONFIG_PAGE_HDR = "HSW_CONFIG_PAGE_HDR";
    public final static String JOBS_HDR = "JOBS_HDR";
    public final static String REFRESHED_AT = "REFRESHED_AT";
    public final static String NO_RESULTS_TO_SAVE = "NO_RESULTS_TO_SAVE";
    public final static String NO_RESULTS_TO_SAVE_MSG = "NO_RESULTS_TO_SAVE_MSG";

    /**
     * CRITICAL, WARNING and INFORMATION resolve to "Critical", "Warning" and "Information". The
     * RULE_ keys that follow give short column labels (Level, Name, Value, Message). The ADVICE_
     * keys give prefixed labels such as "Advice Level".
     */
    public final static String CRITICAL = "CRITICAL";
    public final static String WARNING = "WARNING";
    public final static String INFORMATION = "INFORMATION";
    public final static String IS_DEFAULT = "IS_DEFAULT";
    public final static String RULE_LEVEL = "RULE_LEVEL";
    public final static String RULE_NAME = "RULE_NAME";
    public final static String RULE_VALUE = "RULE_VALUE";
    public final static String RULE_MESSAGE = "RULE_MESSAGE";
    public final static String PAGE_REFRESHED = "PAGE_REFRESHED";
    public final static String NO_RESULT_FOUND = "NO_RESULT_FOUND";

    public final static String ADVICE_NAME = "ADVICE_NAME";
    public final static String ADVICE_LEVEL = "ADVICE_LEVEL";
    public final static String ADVICE_VALUE = "ADVICE_VALUE";

    /**
     * Some of these size and extent labels cover the same ideas as the TBSP_ group above with
     * different wording. TBSP_SIZE_M reads "Size(M)" while SIZE_MB reads "Size(MB)", so choose the
     * key whose text matches the heading you want.
     */
    public final static String TARGET_TYPE = "TARGET_TYPE";
    public final static String NEW_VALUE = "NEW_VALUE";
    public final static String INITIAL_EXTENT = "INITIAL_EXTENT";
    public final static String MAXIMUM_EXTENTS = "MAXIMUM_EXTENTS";
    public final static String MAXIMUM_SIZE = "MAXIMUM_SIZE";
    public final static String INCREMENT_BLOCKS = "INCREMENT_BLOCKS";
    public final static String LAST_UPDATED = "LAST_UPDATED";
    public final static String PCT_INCREASE = "PCT_INCREASE";
    public final static String SIZE_MB = "SIZE_MB";
    public final static String TIME_DETECTED ="TIME_DETECTED";
    public final static String LBL_BEGINDATE = "LBL_BEGINDATE";
    public final static String LBL_ENDDATE = "LBL_ENDDATE";
    public final static String ANY_NAME = "ANY_NAME";
    public final static String ALT_NODATA = "ALT_NODATA";
    public final static String BTN_SEARCHSQL = "BTN_SEARCHSQL";
    public final static String BTN_SAVETOFILE = "BTN_SAVETOFILE";
    public final static String BREADCRUMB_STRING = "BREADCRUMB_STRING";
    /**
     * The dollar sign is an ordinary identifier character in Java and is part of both the
     * constant's name and its key string. This key reads "Member Of", the same text as
     * LBL_MEMBEROF.
     */
    public final static String DATABASE_NAME$LBL_TARGETTYPE = "DATABASE_NAME$LBL_TARGETTYPE";
    public final static String LBL_HOSTNAME = "LBL_HOSTNAME";
    public final static String LBL_MEMBEROF = "LBL_MEMBEROF";
    public final static String HDR_SQLSEARCH = "HDR_SQLSEARCH";
    public final static String LBL_NEWVALUE = "LBL_NEWVALUE";
    /**
     * LBL_NEWVALUE and LBL_OLDVALUE read "New Value" and "Old Value", the same texts as NEW_VALUE
     * and OLD_VALUE, but they are separate keys with separate rows in the bundle.
     */
    public final static String LBL_OLDVALUE = "LBL_OLDVALUE";


}
