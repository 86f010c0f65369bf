/*
 * Defines the String keys that the AdrAlertLogMsg bundle family uses to look up display text for
 * the alert log pages. Each constant's value is its own name. The bundle tables are built from
 * these fields rather than from literal strings, so callers and every locale table agree on a key
 * by referring to the same field. A caller passes a constant to ResourceBundle.getString on a
 * bundle loaded from AdrAlertLogMsg. That call resolves the key in the best-matching locale table
 * and falls back to the English base table.
 */
package oracle.sysman.db.rsc.inst;

/**
 * Holds only constants. Referring to keys through these fields means a misspelt key fails to
 * compile, instead of throwing MissingResourceException at lookup time.
 */
public class AdrAlertLogMsgID  
{  

  /**
   * These are compile-time constants, so javac copies their values into each class that uses them,
   * including the bundle tables. After changing a value here, recompile those classes as well, or
   * they keep matching the old key.
   */
  public final static  String TITLE_ALERT_LOG_VIEWER      = "TITLE_ALERT_LOG_VIEWER";
  public final static  String TITLE_ALERT_LOG_SEARCH      = "TITLE_ALERT_LOG_SEARCH";
  public final static  String TITLE_ALERT_LOG_TASK_PROCESSING  = "TITLE_ALERT_LOG_TASK_PROCESSING";
  /**
   * Every value must stay distinct. Two constants with the same value would name one map key in
   * each bundle, and whichever row comes later in a table would supply the text for both.
   */
  public final static  String LOG_LOCATION                 = "LOG_LOCATION";
  public final static  String TARGET_NAME                  = "TARGET_NAME";
  public final static  String TARGET_TYPE                  = "TARGET_TYPE";
  public final static  String MODIFIED                     = "MODIFIED";
  public final static  String SIZE                         = "SIZE";
  public final static  String LOG_LOCATION_OPTIONAL        = "LOG_LOCATION_OPTIONAL";
  public final static  String CUSTOM_LOG_LOCATION          = "CUSTOM_LOG_LOCATION";
  public final static  String NO_DATA_RETRIEVED            = "NO_DATA_RETRIEVED";
  public final static  String NO_SEARCH_CONDUCTED          = "NO_SEARCH_CONDUCTED";
  public final static  String LOG_FILE_CONTENTS            = "LOG_FILE_CONTENTS";
  public final static  String RESULTS                      = "RESULTS";
  public final static  String LOG_ENTRIES_DISPLAYED        = "LOG_ENTRIES_DISPLAYED";
  /**
   * LAST_N's text carries a {0} slot in both the English and German tables, so code that looks it
   * up has to supply one argument.
   */
  public final static  String LAST_N                       = "LAST_N";
  public final static  String MESSAGE_ID                   = "MESSAGE_ID";
  public final static  String LEVEL                        = "LEVEL";
  public final static  String TYPE                         = "TYPE";
  public final static  String GROUP                        = "GROUP";
  public final static  String TIMESTAMP                    = "TIMESTAMP";
  public final static  String INCIDENT                     = "INCIDENT";
  public final static  String MESSAGE_TEXT                 = "MESSAGE_TEXT";
  public final static  String SEARCH_CRITERIA              = "SEARCH_CRITERIA";
  public final static  String DATE_RANGE                   = "DATE_RANGE";
  /**
   * MOST_RECENT and TIME_INTERVAL are declared here before MESSAGE_TYPES, unlike in the bundle
   * tables; declaration order has no effect on lookup.
   */
  public final static  String MOST_RECENT                  = "MOST_RECENT";
  public final static  String TIME_INTERVAL                = "TIME_INTERVAL";
  public final static  String MESSAGE_TYPES                = "MESSAGE_TYPES";
  public final static  String ADVANCED_SEARCH_OPTIONS      = "ADVANCED_SEARCH_OPTIONS";
  public final static  String INCIDENT_ERROR               = "INCIDENT_ERROR";
  public final static  String INTERNAL_ERROR               = "INTERNAL_ERROR";
  public final static  String WARNING                      = "WARNING";
  public final static  String TRACE                        = "TRACE";
  public final static  String ERROR                        = "ERROR";
  public final static  String NOTIFICATION                 = "NOTIFICATION";
  public final static  String UNKNOWN                      = "UNKNOWN";
  public final static  String REGULAR_EXPRESSION           = "REGULAR_EXPRESSION";
  public final static  String MAXIMUM_ENTRIES_RETRIEVED    = "MAXIMUM_ENTRIES_RETRIEVED";
  public final static  String ENTRIES_PER_PAGE             = "ENTRIES_PER_PAGE";
  /**
   * MESSAGE_DATE_EXAMPLE also has a {0} slot. Given a sample date string, the English text becomes
   * "(Example: " followed by that string and ")".
   */
  public final static  String MESSAGE_DATE_EXAMPLE         = "MESSAGE_DATE_EXAMPLE";
  public final static  String COMPONENT_ID                 = "COMPONENT_ID";
  public final static  String DETAIL_LOCATION              = "DETAIL_LOCATION";
  public final static  String DOWNSTREAM_COMPONENT_ID      = "DOWNSTREAM_COMPONENT_ID";
  public final static  String ERROR_SEQ                    = "ERROR_SEQ";
  public final static  String ERROR_UNIQUE_ID              = "ERROR_UNIQUE_ID";
  public final static  String EXEC_CONTEXT_SEQ             = "EXEC_CONTEXT_SEQ";
  public final static  String EXEC_CONTEXT_UNIQUE_ID       = "EXEC_CONTEXT_UNIQUE_ID";
  public final static  String HOST_ID                      = "HOST_ID";
  public final static  String HOST_NWADDR                  = "HOST_NWADDR";
  public final static  String HOSTING_CLIENT_ID            = "HOSTING_CLIENT_ID";
  public final static  String INSTANCE_ID                  = "INSTANCE_ID";
  public final static  String MESSAGE_GROUP                = "MESSAGE_GROUP";
  public final static  String MESSAGE_LEVEL                = "MESSAGE_LEVEL";
  public final static  String MODULE_ID                    = "MODULE_ID";
  public final static  String ORGANIZATION_ID              = "ORGANIZATION_ID";
  public final static  String PROCESS_ID                   = "PROCESS_ID";
  public final static  String SUPPL_DETAIL                 = "SUPPL_DETAIL";
  public final static  String THREAD_ID                    = "THREAD_ID";
  public final static  String UPSTREAM_COMPONENT_ID        = "UPSTREAM_COMPONENT_ID";
  public final static  String USER_ID                      = "USER_ID";
  public final static  String LOG_MESSAGE_FIELD            = "LOG_MESSAGE_FIELD";
  public final static  String FIELD                        = "FIELD";
  public final static  String VALUE                        = "VALUE";
  public final static  String REMOVE                       = "REMOVE";
  public final static  String ADD_ROW                      = "ADD_ROW";
  /**
   * The ERROR_GET_, ERROR_SUBMIT_ and ERROR_NO_ keys from here on map to full failure sentences
   * ending in a period. By contrast, ERROR, ERROR_SEQ and ERROR_UNIQUE_ID above map to short
   * labels.
   */
  public final static  String ERROR_GET_TARGET_INFO        = "ERROR_GET_TARGET_INFO";
  public final static  String ERROR_SUBMIT_LOG_ACCESS_TASK = "ERROR_SUBMIT_LOG_ACCESS_TASK";
  public final static  String ERROR_NO_CONTENT_COLUMN      = "ERROR_NO_CONTENT_COLUMN";
  public final static  String ERROR_GET_LOG_CONTENT        = "ERROR_GET_LOG_CONTENT";
  public final static  String LOG_TASK_STATUS              = "LOG_TASK_STATUS";
  public final static  String CANCEL_OPERATION             = "CANCEL_OPERATION";
  public final static  String LOG_TASK_RUNNING             = "LOG_TASK_RUNNING";
  public final static  String PROMPT_OPERATION_CONTINUE    = "PROMPT_OPERATION_CONTINUE";
  /**
   * MINUTES through WEEKS map to bare unit names; pairing one with a number is left to the caller.
   */
  public final static  String MINUTES                      = "MINUTES";
  public final static  String HOURS                        = "HOURS";
  public final static  String DAYS                         = "DAYS";
  public final static  String WEEKS                        = "WEEKS";
  public final static  String ALERT_LOG_CONTENTS           = "ALERT_LOG_CONTENTS";
  public final static  String VIEW_ALERT_LOG_CONTENT       = "VIEW_ALERT_LOG_CONTENT";
  public final static  String SEARCH_ALERT_LOG_CONTENT     = "SEARCH_ALERT_LOG_CONTENT";
  public final static  String GO_TO_VIEW                   = "GO_TO_VIEW";
  public final static  String GO_TO_SEARCH                 = "GO_TO_SEARCH";
  public final static  String GET_LOG_ENTRIES              = "GET_LOG_ENTRIES";
  public final static  String FILTER_BY_LOG_MESSAGE_FIELDS = "FILTER_BY_LOG_MESSAGE_FIELDS";
 
}
