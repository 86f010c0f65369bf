/*
 * Supplies the English display text for the console pages that list checkers, checker runs and
 * their findings, as a ListResourceBundle. One static table pairs each lookup key with its text,
 * and getContents hands that table to the ResourceBundle machinery, which builds a key-to-text map
 * from it the first time a value is needed. Callers name texts through the constants in HMMsgID,
 * whose values match these keys character for character. Some texts are patterns with {0} or {1}
 * placeholders that come back unfilled, so the caller has to substitute the arguments.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.util.ListResourceBundle;

/**
 * Has no state or logic beyond the table: ListResourceBundle's handleGetObject and getKeys both
 * work from the pairs that getContents returns. To add a text, add a pair to s_contents and, so
 * that callers can name it, a constant in HMMsgID whose value is the same key.
 */
public class HMMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a value and caches the pairs in its own map,
   * so the table's contents at that moment are what later lookups see. A key found neither in that
   * map nor in any parent bundle makes getString throw MissingResourceException.
   */
  public Object[][] getContents()
  {
    // The array returned is the public static field itself, so the bundle and any code that reads
    // HMMsg.s_contents work on one shared array.
    return s_contents;
  }

  /**
   * Each row must be a two-element pair of a String key and its text; while building its map the
   * library casts the first element to String and throws NullPointerException for a null key or
   * value. Keys match exactly, including case and whitespace, so the key that begins with a space
   * is found only through its HMMsgID constant. LABEL_FINDING_STATUS and LABEL_RUN_NAME each
   * appear twice with identical text, so the lookup result is the same whichever row the map
   * keeps. Passed to java.text.MessageFormat with the argument "Redo Integrity Check", the pattern
   * "Run {0}" yields "Run Redo Integrity Check". The ACTION_ADVICE text is also quoted inside
   * MSG_ADVISE_INST, so a change to one should be made to the other.
   */
  public static final Object[][] s_contents = 
  {
    // Static table labels
    {"LABEL_RUN_NAME", "Run Name"},
    {"LABEL_CHECKER_NAME", "Checker Name"},
    {"LABEL_CLASS", "Class"}, 
    {"LABEL_RUN_TYPE", "Run Type"},
    {"LABEL_START_TIME", "Start Time"},
    {"LABEL_END_TIME", "End Time"},
    {"LABEL_FINDINGS_COUNT", "Findings Count"},
    {"LABEL_FINDING_STATUS", "Status"},
    {"LABEL_AVAILABILITY", "Availability"},
    {"LABEL_TRIGGERING_INCIDENT", "Triggering Incident"},
    {"LABEL_DESCRIPTION", "Description"},
    {"LABEL_DAMAGE_TRANSLATION", "Damage Translation"},
    {"LABEL_FINDING_STATUS", "Status"},
    {"LABEL_TIME_DETECTED", "Time Detected"},
    {"LABEL_PRIORITY", "Priority"},
    {"INCIDENT_ID","Incident ID"},
    {"LABEL_RUNNING_STATUS", "Status"},
    {"LABEL_RESULT", "Result"},   
    {"LABEL_RUN_NAME", "Run Name"},
    {"LABEL_RUNS_TIME", "Runs"},
    // Actions
    {"ACTION_RUN", "Run"},
    {"ACTION_OK", "OK"},
    {"ACTION_ADVICE", "Launch Recovery Advisor"},
    {"ACTION_GO", "Go"},
    {"ACTION_CANCEL", "Cancel"},
    {"ACTION_BACK", "Back"},
    {"ACTION_VIEW_REPORT", "Details"},
    {"ACTION_VIEW_XML_REPORT", "View XML Report"},
    {"ACTION_VIEW_REPORT_HTML", "View Report"},
    {"ACTION_ASSOCIATE", "Associate"},
    // Parameter properties
    {"LABEL_PARAM_NAME", "Name"},
    {"LABEL_PARAM_PARAMETER", "Parameter"},
    {"LABEL_PARAM_VALUE", "Value"},
    {"LABEL_PARAM_DESCRIPTION", "Description"},
    // Timeout parameter
    {"LABEL_TIMEOUT", "Timeout (sec)"},
    // Finding status
    {"ATTRVAL_FINDING_STATUS_ALL", "All"},
    {"ATTRVAL_FINDING_STATUS_OPEN", "Open"},
    {"ATTRVAL_FINDING_STATUS_CLOSE", "Closed"}, 
    // Checker run status
    {"ATTRVAL_CHECKER_RUN_STATUS_ALL", "All"},
    {"ATTRVAL_CHECKER_RUN_STATUS_RUNNING", "Running"},
    {"ATTRVAL_CHECKER_RUN_STATUS_COMPLETED", "Completed"},
    {"ATTRVAL_CHECKER_RUN_STATUS_ERROR", "Error"},
    // Checker run type
    {"ATTRVAL_CHECKER_RUN_TYPE_ALL", "All"},
    {"ATTRVAL_CHECKER_RUN_TYPE_RUNNING", "Manual"},
    {"ATTRVAL_CHECKER_RUN_TYPE_COMPLETED", "Reactive"},
    // Finding priority
    {"ATTRVAL_FINDING_PRIORITY_ALL", "All"},
    {"ATTRVAL_FINDING_PRIORITY_CRITICAL", "Critical"},
    {"ATTRVAL_FINDING_PRIORITY_HIGH", "High"},
    {"ATTRVAL_FINDING_PRIORITY_LOW", "Low"}, 
    // Checker availablity
    {"ATTRVAL_CHECKER_AVAILABILITY_OFFLINE", "Offline Capable"},
    {"ATTRVAL_CHECKER_AVAILABILITY_ONLINE", "Online Only"},   
    // Findings time period
    {"ATTRVAL_TIME_ALL", "All"},
    {"ATTRVAL_TIME_LAST_24_HOURS", "Last 24 Hours"},
    {"ATTRVAL_TIME_LAST_7_DAYS", "Last 7 Days"},
    {"ATTRVAL_TIME_LAST_30_DAYS", "Last 30 Days"},
    // All checkers
    {"ATTRVAL_CHECKER_NAME_ALL", "All"},
    // Pages
    {"TITLE_RUN_DETAIL_PAGE1", "Checker Run Results"},
    {"TITLE_RUN_DETAIL_PROBLEM_PAGE1", "Checker Run Results: {0}"},
    {"TITLE_RUN_DETAIL_PAGE", "Run Detail"},
    {"TITLE_RUN_DETAIL_PROBLEM_PAGE", "Runs Detail: {0}"},
    {"TITLE_RUN_CHECKER_PAGE", "Run {0}"},
    {"TITLE_RUN_DETAIL_PAGE_TITLE", "{0}: {1}"},
    {"TITLE_RUN_DETAIL_PROBLEM_TITLE", "Checker Findings: {0}"},
    {"TITLE_ASSESSMENTS_PAGE", "Assessments for"},
    {"TITLE_ADVISOR_CENTRAL_PAGE", "Advisor Central"},
    {"TITLE_CHECKER_CENTRAL_PAGE", "Checker Central"},
    {"TITLE_RUN_CHECKER_REVIEW", "{0} -Review Run Parameters"},
    {"TITLE_RUN_FURTHER_ASSESSMENTS", "Run Checkers"},
    // Tabs
    {"TAB_CHECKER_RUN", "Runs"},
    {"TAB_CHECKER_FINDING", "Findings"},
    {"TAB_CHECKER_CENTRAL", "Checkers"},
    {"TAB_ADVISOR_CENTRAL", "Advisors"},
    // Headers
    {"HEADER_CHECKER_RUNS", "Checker Runs"},
    {"HEADER_RUN_INFORMATION", "Summary"},
    {"HEADER_PROBLEM_RUN_INFORMATION", "Run Details: {0}"},
    {"HEADER_SEARCH", "Search"},
    {"HEADER_RESULTS", "Results"},
    {"HEADER_CHECKERS", "Checkers"},
    {"HEADER_RUN_CHECKER", "Options"},
    {"HEADER_PARAMETER", "Parameters"},
    {"HEADER_RECOMMENDED_ASSESSMENTS", "Recommended Checkers"},
    {"HEADER_AVAILABLE_ASSESSMENTS", "Available Checkers"},
    // Summary
    {"SUMMARY_FINDINGS_TABLE", "Findings Table"},
    {"SUMMARY_RECOMMENDED_ASSESSMENTS", "Recommended Assessments Table"},
    {"SUMMARY_AVAILABLE_ASSESSMENTS", "Available Assessments Table"},
    {"SUMMARY_CHECKER_RUN_TABLE", "Checker Runs Table"},
    {"SUMMARY_CHECKER_PARAMETER", "Checker Parameter Table"},     
    // Additional Messages
    {"MSG_NO_ITEMS", "(No items found)"},  
    {"MSG_CHECKER_RUNS", "Select a Checker Run to see its details."},
    {"MSG_NO_CHECKER_RUNS", "No checker runs found"},
    {"MSG_PARAM_RUN_NAME_DESCRIPTION", "The run name parameter is used to identify this run."},
    {"MSG_PARAM_TIMEOUT_DESCRIPTION", "The time allocated for this run before its forced to stop."},
    {"MSG_RUN_CHECKER", "Specify the following parameters in order to run this checker."},
    {"MSG_ALL_FINDINGS", "All Findings"},
    {"MSG_RUN_NAME_PARAM", "Run Name"},
    {" MSG_RUN_NAME_ERROR", "Must not contain any special characters"},
    {"MSG_TIMEOUT_PARAM", "Timeout"},
    {"MSG_TIMEOUT_INTEGER_ERROR", "Must be an integer"},  
    {"MSG_PARAM_ERROR", "Please correct the following errors:"},
    {"MSG_RUN_CHECKER_ERROR", "Error while running checker {0}"},
    {"MSG_RUN_CHECKER_SUCCESS", "{0}: {1} ran successfully."},
    {"MSG_NO_FINDINGS", "There are no findings."},
    {"MSG_NO_OPEN_FINDINGS", "There are no open findings."},
    {"MSG_ADVISE_INST", "Select findings and click on the \"Launch Recovery Advisor\" button to repair those findings."},
    // Error messages
    {"MSG_TIMEOUT_ERROR", "Timeout value: {0} is not an integer."},
    
    // Checker names
    
    {"NAME_CF_BLOCK_INTEGRITY_CHECK", "CF Block Integrity Check"},
    {"NAME_DATABASE_CROSS_CHECK", "DB Structure Integrity Check"},
    {"NAME_BLOCK_CHECK", "Data Block Integrity Check"},
    {"NAME_REDO_CHECK", "Redo Integrity Check"},
    {"NAME_UNDO_CHECK", "Undo Segment Integrity Check"},
    {"NAME_TRANSACTION_CHECK", "Transaction Integrity Check"},
    {"NAME_DATABASE_DICTIONARY_CHECK", "Dictionary Integrity Check"},
    {"NAME_BLOCK_INTEGRITY_CHECK", "Data Block Integrity Check"},
    
    // Checker descriptions
    {"DESC_CF_BLOCK_INTEGRITY_CHECK", "This check verifies the integrity of database files and reports failures if these files are inaccessible, corrupt or inconsistent. If the database is in mount or open mode, this check examines the log files and data files listed in the control file. If the database is in NOMOUNT mode, only the control file is checked."},
    {"DESC_DATABASE_CROSS_CHECK", "This check verifies the integrity of database files and reports failures if these files are inaccessible, corrupt or inconsistent. If the database is in mount or open mode, this check examines the log files and data files listed in the control file. If the database is in NOMOUNT mode, only the control file is checked."},
    {"DESC_BLOCK_CHECK", "This check detects disk image block corruptions such as checksum failures, head/tail mismatch, and logical inconsistencies within the block. Most corruptions can be repaired using Block Media Recovery. Corrupted block information is also captured in the V$DATABASE_BLOCK_CORRUPTION view. This check does not detect inter-block or inter-segment corruption."},
    {"DESC_REDO_CHECK", "This check scans the contents of the redo log for accessibility and corruption, as well as the archive logs, if available. The Redo Check reports failures such as archive log or redo corruption."},
    {"DESC_UNDO_CHECK", "This check finds logical undo corruptions, which typically occur during rollback operations. After locating an undo corruption, this check uses PMON and SMON to try to recover the corrupted transaction. If this recovery fails, then Health Monitor stores information about the corruption in V$CORRUPT_XID_LIST. Most undo corruptions can be resolved by forcing a commit."},
    {"DESC_TRANSACTION_CHECK", "This check finds logical undo corruptions, which typically occur during rollback operations. The check is identical to the Undo Segment Check except that it checks only one specific transaction, which is passed to the check as an input paramater. After locating an undo corruption, this check uses PMON and SMON to try to recover the corrupted transaction. If this recovery fails, then Health Monitor stores information about the corruption in V$CORRUPT_XID_LIST. Most undo corruptions can be resolved by forcing a commit."},
    {"DESC_DATABASE_DICTIONARY_CHECK", "This check examines the integrity of core dictionary objects, such as tab$ and col$. It verifies the contents of dictionary entries for each dictionary object, that logical constraints on rows in the dictionary are enforced, and that parent-child relationships between dictionary objects are enforced."}
  };

}
