/*
 * Declares the lookup keys for the text table in HMMsg as String constants, so pages fetch their
 * labels, titles and messages by constant instead of by literal. Each constant's value appears as
 * a key in that table. Most values equal the constant's own name, but some do not.
 * LABEL_CHECKER_STATUS, LABEL_INCIDENT_ID, ATTRVAL_FINDING_STATUS_CLOSED,
 * ATTRVAL_CHECKER_RUN_TYPE_MANUAL, ATTRVAL_CHECKER_RUN_TYPE_REACTIVE and MSG_RUN_NAME_ERROR all
 * use a different key string. The class has no methods and keeps no state beyond these constants.
 */
package oracle.sysman.dbTarget.swb.console.hm;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that uses it
 * when that class is compiled. If a value changes, those classes must be recompiled and the
 * matching key in HMMsg renamed as well.
 */
public class HMMsgID
{
  // static table labels
  public static final String LABEL_RUN_NAME = "LABEL_RUN_NAME";
  public static final String LABEL_CHECKER_NAME = "LABEL_CHECKER_NAME";
  public static final String LABEL_CLASS = "LABEL_CLASS";
  public static final String LABEL_RUN_TYPE = "LABEL_RUN_TYPE";
  public static final String LABEL_START_TIME = "LABEL_START_TIME";
  public static final String LABEL_END_TIME = "LABEL_END_TIME";
  public static final String LABEL_FINDINGS_COUNT = "LABEL_FINDINGS_COUNT";
  /**
   * This constant uses the same key as LABEL_FINDING_STATUS, so both resolve to "Status".
   * LABEL_RUNNING_STATUS reaches the same text through its own key.
   */
  public static final String LABEL_CHECKER_STATUS = "LABEL_FINDING_STATUS";
  public static final String LABEL_AVAILABILITY = "LABEL_AVAILABILITY";
  public static final String LABEL_RESULT = "LABEL_RESULT";
  public static final String LABEL_RUNNING_STATUS = "LABEL_RUNNING_STATUS";
  public static final String LABEL_TRIGGERING_INCIDENT = "LABEL_TRIGGERING_INCIDENT";
  public static final String LABEL_DESCRIPTION = "LABEL_DESCRIPTION";
  public static final String LABEL_DAMAGE_TRANSLATION = "LABEL_DAMAGE_TRANSLATION";
  public static final String LABEL_FINDING_STATUS = "LABEL_FINDING_STATUS";
  public static final String LABEL_TIME_DETECTED = "LABEL_TIME_DETECTED";
  public static final String LABEL_PRIORITY = "LABEL_PRIORITY";
  /**
   * The value has no LABEL_ prefix because the HMMsg key is plain INCIDENT_ID, which resolves to
   * "Incident ID".
   */
  public static final String LABEL_INCIDENT_ID = "INCIDENT_ID";
  public static final String LABEL_RUNS_TIME = "LABEL_RUNS_TIME";
  // Parameter labels
  public static final String LABEL_PARAM_NAME = "LABEL_PARAM_NAME";
  public static final String LABEL_PARAM_PARAMETER = "LABEL_PARAM_PARAMETER";
  public static final String LABEL_PARAM_VALUE = "LABEL_PARAM_VALUE";
  public static final String LABEL_PARAM_DESCRIPTION = "LABEL_PARAM_DESCRIPTION";
  // Timeout label
  public static final String LABEL_TIMEOUT = "LABEL_TIMEOUT";
  // Actions
  public static final String ACTION_RUN = "ACTION_RUN";
  public static final String ACTION_OK = "ACTION_OK";
  public static final String ACTION_ADVICE = "ACTION_ADVICE";
  public static final String ACTION_GO = "ACTION_GO";
  public static final String ACTION_CANCEL = "ACTION_CANCEL";
  public static final String ACTION_BACK = "ACTION_BACK";
  /**
   * The three report actions resolve to different texts: ACTION_VIEW_REPORT gives "Details",
   * ACTION_VIEW_XML_REPORT gives "View XML Report" and ACTION_VIEW_REPORT_HTML gives "View
   * Report".
   */
  public static final String ACTION_VIEW_REPORT = "ACTION_VIEW_REPORT";
  public static final String ACTION_VIEW_XML_REPORT = "ACTION_VIEW_XML_REPORT";
  public static final String ACTION_VIEW_REPORT_HTML = "ACTION_VIEW_REPORT_HTML";
  public static final String ACTION_ASSOCIATE = "ACTION_ASSOCIATE";  
  
  // attribute values
  public static final String ATTRVAL_FINDING_STATUS_ALL = "ATTRVAL_FINDING_STATUS_ALL";
  public static final String ATTRVAL_FINDING_STATUS_OPEN = "ATTRVAL_FINDING_STATUS_OPEN";
  /**
   * The value ends in CLOSE rather than CLOSED because that is the key spelling in HMMsg, whose
   * text is "Closed".
   */
  public static final String ATTRVAL_FINDING_STATUS_CLOSED = "ATTRVAL_FINDING_STATUS_CLOSE";
  
  // checker run status
  public static final String ATTRVAL_CHECKER_RUN_STATUS_ALL = "ATTRVAL_CHECKER_RUN_STATUS_ALL";
  public static final String ATTRVAL_CHECKER_RUN_STATUS_RUNNING = "ATTRVAL_CHECKER_RUN_STATUS_RUNNING";
  public static final String ATTRVAL_CHECKER_RUN_STATUS_COMPLETED = "ATTRVAL_CHECKER_RUN_STATUS_COMPLETED";
  public static final String ATTRVAL_CHECKER_RUN_STATUS_ERROR = "ATTRVAL_CHECKER_RUN_STATUS_ERROR";
  // checker run types
  public static final String ATTRVAL_CHECKER_RUN_TYPE_ALL = "ATTRVAL_CHECKER_RUN_TYPE_ALL";
  /**
   * The manual run type uses the key ending in _RUNNING, whose text is "Manual". Likewise REACTIVE
   * below uses the key ending in _COMPLETED, whose text is "Reactive". These keys carry the
   * run-type prefix, so they stay distinct from the run-status keys above.
   */
  public static final String ATTRVAL_CHECKER_RUN_TYPE_MANUAL = "ATTRVAL_CHECKER_RUN_TYPE_RUNNING";
  public static final String ATTRVAL_CHECKER_RUN_TYPE_REACTIVE = "ATTRVAL_CHECKER_RUN_TYPE_COMPLETED";  
  // finding priority
  public static final String ATTRVAL_FINDING_PRIORITY_ALL = "ATTRVAL_FINDING_PRIORITY_ALL";
  public static final String ATTRVAL_FINDING_PRIORITY_CRITICAL = "ATTRVAL_FINDING_PRIORITY_CRITICAL";
  public static final String ATTRVAL_FINDING_PRIORITY_HIGH = "ATTRVAL_FINDING_PRIORITY_HIGH";
  public static final String ATTRVAL_FINDING_PRIORITY_LOW = "ATTRVAL_FINDING_PRIORITY_LOW";
  // checker availablity
  public static final String ATTRVAL_CHECKER_AVAILABILITY_OFFLINE = "ATTRVAL_CHECKER_AVAILABILITY_OFFLINE";
  public static final String ATTRVAL_CHECKER_AVAILABILITY_ONLINE = "ATTRVAL_CHECKER_AVAILABILITY_ONLINE";  
  // checker time period
  public static final String ATTRVAL_TIME_ALL = "ATTRVAL_TIME_ALL";
  /**
   * These keys give only the labels for the time-filter choices; the table holds no durations.
   */
  public static final String ATTRVAL_TIME_LAST_24_HOURS = "ATTRVAL_TIME_LAST_24_HOURS";
  public static final String ATTRVAL_TIME_LAST_7_DAYS = "ATTRVAL_TIME_LAST_7_DAYS";
  public static final String ATTRVAL_TIME_LAST_30_DAYS = "ATTRVAL_TIME_LAST_30_DAYS";
  // all checkers
  public static final String ATTRVAL_CHECKER_NAME_ALL = "ATTRVAL_CHECKER_NAME_ALL";
    
  // Title Keys
  public static final String TITLE_RUN_DETAIL_PAGE_TITLE = "TITLE_RUN_DETAIL_PAGE_TITLE";
  /**
   * The text is "{0}: {1}", so a caller supplies two arguments, and the title consists entirely of
   * them.
   */
  public static final String TITLE_RUN_DETAIL_PROBLEM_TITLE = "TITLE_RUN_DETAIL_PROBLEM_TITLE";
  public static final String TITLE_RUN_DETAIL_PROBLEM_PAGE = "TITLE_RUN_DETAIL_PROBLEM_PAGE";
  public static final String TITLE_RUN_DETAIL_PAGE = "TITLE_RUN_DETAIL_PAGE";
  /**
   * The PAGE1 keys are separate entries from the PAGE keys above. TITLE_RUN_DETAIL_PROBLEM_PAGE1
   * gives "Checker Run Results: {0}", while TITLE_RUN_DETAIL_PROBLEM_PAGE gives "Runs Detail:
   * {0}".
   */
  public static final String TITLE_RUN_DETAIL_PROBLEM_PAGE1 = "TITLE_RUN_DETAIL_PROBLEM_PAGE1";
  public static final String TITLE_RUN_DETAIL_PAGE1 = "TITLE_RUN_DETAIL_PAGE1";
  public static final String TITLE_RUN_CHECKER_PAGE = "TITLE_RUN_CHECKER_PAGE";
  /**
   * The text "Assessments for" has no placeholder, so any name that follows it is appended by the
   * caller.
   */
  public static final String TITLE_ASSESSMENTS_PAGE="TITLE_ASSESSMENTS_PAGE";
  public static final String TITLE_ADVISOR_CENTRAL_PAGE = "TITLE_ADVISOR_CENTRAL_PAGE";
  public static final String TITLE_CHECKER_CENTRAL_PAGE = "TITLE_CHECKER_CENTRAL_PAGE";
  public static final String TITLE_RUN_CHECKER_REVIEW = "TITLE_RUN_CHECKER_REVIEW";
  public static final String TITLE_RUN_FURTHER_ASSESSMENTS = "TITLE_RUN_FURTHER_ASSESSMENTS";
  // Tabs
  public static final String TAB_CHECKER_RUN = "TAB_CHECKER_RUN";
  public static final String TAB_CHECKER_FINDING = "TAB_CHECKER_FINDING";
  public static final String TAB_CHECKER_CENTRAL = "TAB_CHECKER_CENTRAL";
  public static final String TAB_ADVISOR_CENTRAL = "TAB_ADVISOR_CENTRAL";
  // Headers
  public static final String HEADER_CHECKER_RUNS ="HEADER_CHECKER_RUNS";
  /**
   * This header takes one argument, as in "Run Details: {0}", whereas HEADER_RUN_INFORMATION is
   * the fixed text "Summary".
   */
  public static final String HEADER_PROBLEM_RUN_INFORMATION = "HEADER_PROBLEM_RUN_INFORMATION";
  public static final String HEADER_RUN_INFORMATION = "HEADER_RUN_INFORMATION";
  public static final String HEADER_SEARCH = "HEADER_SEARCH"; 
  public static final String HEADER_RESULTS = "HEADER_RESULTS";
  public static final String HEADER_CHECKERS = "HEADER_CHECKERS";
  public static final String HEADER_RUN_CHECKER = "HEADER_RUN_CHECKER";
  public static final String HEADER_PARAMETER = "HEADER_PARAMETER";
  public static final String HEADER_RECOMMENDED_ASSESSMENTS = "HEADER_RECOMMENDED_ASSESSMENTS";
  public static final String HEADER_AVAILABLE_ASSESSMENTS = "HEADER_AVAILABLE_ASSESSMENTS";
  // Summary
  public static final String SUMMARY_FINDINGS_TABLE = "SUMMARY_FINDINGS_TABLE";
  public static final String SUMMARY_RECOMMENDED_ASSESSMENTS = "SUMMARY_RECOMMENDED_ASSESSMENTS";
  public static final String SUMMARY_AVAILABLE_ASSESSMENTS = "SUMMARY_AVAILABLE_ASSESSMENTS";
  public static final String SUMMARY_CHECKER_RUN_TABLE = "SUMMARY_CHECKER_RUN_TABLE";
  public static final String SUMMARY_CHECKER_PARAMETER = "SUMMARY_CHECKER_PARAMETER";
  // Additional Messages
  public static final String MSG_ADVISE_INST = "MSG_ADVISE_INST";
  public static final String MSG_NO_ITEMS="MSG_NO_ITEMS";
  public static final String MSG_CHECKER_RUNS = "MSG_CHECKER_RUNS";
  public static final String MSG_NO_CHECKER_RUNS="MSG_NO_CHECKER_RUNS";
  public static final String MSG_PARAM_RUN_NAME_DESCRIPTION="MSG_PARAM_RUN_NAME_DESCRIPTION";
  public static final String MSG_PARAM_TIMEOUT_DESCRIPTION="MSG_PARAM_TIMEOUT_DESCRIPTION";
  public static final String MSG_RUN_CHECKER="MSG_RUN_CHECKER";
  public static final String MSG_ALL_FINDINGS="MSG_ALL_FINDINGS";
  public static final String MSG_RUN_NAME_PARAM="MSG_RUN_NAME_PARAM";
  /**
   * The value begins with a space, matching the HMMsg key exactly. Trimming it here or in the
   * table alone would leave the lookup with no entry and getString would throw
   * MissingResourceException.
   */
  public static final String MSG_RUN_NAME_ERROR=" MSG_RUN_NAME_ERROR";
  public static final String MSG_TIMEOUT_PARAM="MSG_TIMEOUT_PARAM";
  public static final String MSG_TIMEOUT_INTEGER_ERROR="MSG_TIMEOUT_INTEGER_ERROR";
  public static final String MSG_PARAM_ERROR="MSG_PARAM_ERROR";
  /**
   * The error text takes one argument, the checker. The success text below takes two, laid out as
   * "{0}: {1} ran successfully."
   */
  public static final String MSG_RUN_CHECKER_ERROR = "MSG_RUN_CHECKER_ERROR";
  public static final String MSG_RUN_CHECKER_SUCCESS = "MSG_RUN_CHECKER_SUCCESS";
  public static final String MSG_NO_FINDINGS = "MSG_NO_FINDINGS";
  public static final String MSG_NO_OPEN_FINDINGS = "MSG_NO_OPEN_FINDINGS";
  
  // Error Messages
  public static final String MSG_TIMEOUT_ERROR = "MSG_TIMEOUT_ERROR";
  
  // WC assessment names
  
  public static final String NAME_CF_BLOCK_INTEGRITY_CHECK = "NAME_CF_BLOCK_INTEGRITY_CHECK";
  /**
   * NAME_BLOCK_CHECK and NAME_BLOCK_INTEGRITY_CHECK both resolve to "Data Block Integrity Check".
   */
  public static final String NAME_DATABASE_CROSS_CHECK = "NAME_DATABASE_CROSS_CHECK";
  public static final String NAME_BLOCK_CHECK = "NAME_BLOCK_CHECK";
  public static final String NAME_REDO_CHECK = "NAME_REDO_CHECK";
  public static final String NAME_UNDO_CHECK = "NAME_UNDO_CHECK";
  public static final String NAME_TRANSACTION_CHECK = "NAME_TRANSACTION_CHECK";
  public static final String NAME_DATABASE_DICTIONARY_CHECK = "NAME_DATABASE_DICTIONARY_CHECK";
  /**
   * There is a DESC_ key for each name above except this one.
   */
  public static final String NAME_BLOCK_INTEGRITY_CHECK = "NAME_BLOCK_INTEGRITY_CHECK";
  
  // WC assessment descriptions
  
  public static final String DESC_CF_BLOCK_INTEGRITY_CHECK = "DESC_CF_BLOCK_INTEGRITY_CHECK";
  /**
   * DESC_CF_BLOCK_INTEGRITY_CHECK and DESC_DATABASE_CROSS_CHECK resolve to identical description
   * text.
   */
  public static final String DESC_DATABASE_CROSS_CHECK = "DESC_DATABASE_CROSS_CHECK";
  public static final String DESC_BLOCK_CHECK = "DESC_BLOCK_CHECK";
  public static final String DESC_REDO_CHECK = "DESC_REDO_CHECK";
  public static final String DESC_UNDO_CHECK = "DESC_UNDO_CHECK";
  public static final String DESC_TRANSACTION_CHECK = "DESC_TRANSACTION_CHECK";
  public static final String DESC_DATABASE_DICTIONARY_CHECK = "DESC_DATABASE_DICTIONARY_CHECK";
 
}
