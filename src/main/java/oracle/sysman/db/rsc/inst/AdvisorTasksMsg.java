/*
 * Supplies English display and message text for advisor task management screens (search, task
 * actions, confirmations, errors and default-parameter pages) as a java.util.ListResourceBundle.
 * With no locale suffix, it is the base bundle that ResourceBundle.getBundle returns when no
 * locale-specific variant of this family exists. It is also the parent from which such variants
 * inherit keys they lack. Callers look each string up by key, and text with numbered {n} slots
 * stays literal until it is formatted with arguments.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Inherited lookup builds a hash map from getContents on first access, so getString("GO_BTN")
 * returns "Go". If a key appeared twice, the later pair would replace the earlier one, and an
 * absent key leads to MissingResourceException from getString.
 */
public class AdvisorTasksMsg extends ListResourceBundle
{
  /**
   * Called by the inherited lookup code rather than by code reading messages. It must yield pairs
   * whose first element is a String and whose second is a non-null Object, otherwise building the
   * map throws ClassCastException or NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself; the superclass reads it once to fill its map, so edits to
    // the array after the first lookup do not change what getString returns.
    return contents;
  }

  /**
   * Each row is {key, text}, and placeholders are numbered per message. RESCHEDULE_WARNING_MSG
   * takes two arguments, {0} and {1}, and CHANGE_EXPIRATION_CONFIRM_MSG takes the task as {0} and
   * the new expiration as {1}. Several error patterns take a verb, and the lowercase *_OP values
   * fit that slot: NOT_OWNER_ERROR filled with the DELETE_OP text gives "You can only delete your
   * own task". Values are returned verbatim, so the trailing space in DATA_RETRIEVED is kept. The
   * status keys CREATED through JOB_STOPPED hold upper-case text, with JOB_FAILED mapping to "JOB
   * FAILED" with a space.
   */
  static final Object[][] contents = {
    {"ALL_ADVISOR_TASKS","All Advisor Tasks"},
    {"ADVISORY_CENTRAL","Advisor Central"},
    {"SEARCH_DESC","Select an advisory type and optionally enter a task name to filter the data that is displayed in your results set."},
    {"ADVISORS","Advisors"},
    {"ADVISOR_TASKS","Advisor Tasks"},
    {"SEARCH","Search"},
    {"RESULT","Results"},
    {"ADVISOR_DEFAULT_SETTING", "Advisor Default Settings"},
    {"DATA_RETRIEVED","Collected From Target "},
    {"ADVISORY_TYPE","Advisory Type"},
    {"NAME","Name"},
    {"INST_NUM", "Instance Number"},
    {"DESCRIPTION","Description"},
    {"USER","User"},
    {"STATUS","Status"},
    {"START_TIME","Start Time"},
    {"END_TIME","End Time"},
    {"EXPIRES_IN","Expires In (days)"},
    {"INST_NAME","Instance"},
    {"GLOBAL_TASK","All"},
    {"DAYS","days"},
    {"NO_ITEM_FOUND","(No items found)"},
    {"ADVISORY_TYPE_LABEL","Advisory Type"},
    {"ALL_TYPES","All Types"},
    {"TASK_NAME_LABEL","Task Name"},
    {"ADVISOR_RUNS","Advisor Runs"},
    {"LAST_RUN","Last Run"},
    {"LAST_24_HOURS","Last 24 Hours"},
    {"LAST_7_DAYS","Last 7 Days"},
    {"LAST_31_DAYS","Last 31 Days"},
    {"ALL","All"},
    {"ACTION_LABEL","Actions"},
    {"VIEW_BTN","View Definition"},
    {"VIEW_RESULT_BTN","View Result"},
    {"EDIT_BTN","Edit"},
    {"DELETE_BTN","Delete"},
    {"CREATE_LIKE","Create Like"},
    {"RESCHEDULE","Re-schedule"},
    {"INTERRUPT","Interrupt"},
    {"CANCEL","Cancel"},
    {"RESET","Reset"},
    {"CHANGE_EXPIRATION","Change Expiration"},
    {"GO_BTN","Go"},
    {"DELETE_WARNING_MSG","Are you sure you want to delete task {0} ?"},
    {"INTERRUPT_WARNING_MSG","Are you sure you want to interrupt task {0} ?"},
    {"CANCEL_WARNING_MSG","Are you sure you want to cancel task {0} ?"},
    {"RESET_WARNING_MSG","Are you sure you want to reset task {0} ?"},
    {"RESCHEDULE_WARNING_MSG","All recommendations, and intermediate data of the task {0} will be removed after rescheduling the task.  Are you sure you want to reschedule task {1}?"},
    {"DELETE_CONFIRM_MSG","The task {0} has been deleted successfully"},
    {"INTERRUPT_CONFIRM_MSG","The task {0} has been interrupted successfully"},
    {"CANCEL_CONFIRM_MSG","The task {0} has been cancelled successfully"},
    {"RESET_CONFIRM_MSG","The task {0} has been reset successfully"},
    {"CHANGE_EXPIRATION_CONFIRM_MSG","The expiration day of the task {0} has been changed to {1}"},
    {"RESCHEDULE_CONFIRM_MSG","The task {0} has been rescheduled successfully"},
    {"DELETE_OP","delete"},
    {"INTERRUPT_OP","interrupt"},
    {"CANCEL_OP","cancel"},
    {"RESET_OP","reset"},
    {"EDIT_OP","edit"},
    {"VIEW_OP","view"},
    {"VIEW_RESULT_OP","view result"},
    {"CREATE_LIKE_OP","create like"},
    {"RESCHEDULE_OP","reschedule"},
    {"CHANGE_EXPIRATION_OP","change expiration"},
    {"NOT_OWNER_ERROR","You can only {0} your own task"},
    {"TASK_NOT_RUNNING_ERROR","You can only {0} the task that is currently executing"},
    {"RESCHEDULE_INVALID","You cannot reschedule a task when it is {0}"},
    {"MUST_RESET","You have to reset the task to INITIAL status before reschedule it"},
    {"NOT_SUPPORTED_OP","This operation, {0}, is not supported for the advisory type of the selected task"},
    {"INVALID_VALUE","Invalid input value.  Input a positive integer."},
    {"NO_SELECTION_ERROR","No task selected.  Select a task to do the operation"},
    {"RESCHEDULE_PAGE","Reschedule"},
    {"CHANGE_EXPIRATION_PAGE","Change Expiration"},
    {"EXPIRES_IN_LABEL","Expires In (days)"},
    {"CREATED","CREATED"},
    {"SCHEDULED","SCHEDULED"},
    {"RUNNING","RUNNING"},
    {"INTERRUPTED","INTERRUPTED"},
    {"CANCELLED","CANCELLED"},
    {"COMPLETED","COMPLETED"},
    {"ERROR","ERROR"},
    {"JOB_FAILED","JOB FAILED"},
    {"JOB_STOPPED","JOB STOPPED"},
    {"GLOBAL","Global"},
    {"MEMORY_ADVISOR","Memory Advisors"},
    {"MTTR_ADVISOR", "MTTR Advisor"},
    {"STREAMS_PERF_ADVISOR","Streams Performance Advisor"},
    {"TUNING_MODE","Advisor Mode"},
    {"STARTED","Started"},
    {"ENDED","Ended"},
    {"TIME_LIMIT","Time Limit (seconds)"},
    {"TASK_STATUS","Status"},
    {"RUNNING_TIME","Running Time (seconds)"},
    {"SECONDS","(seconds)"},
    {"TASK_ERROR","Task Error"},
    {"SCHED_JOB","Scheduler Job"},
    {"RUNNING_TASK_INVALID_OP","You cannot {0} a running task."},
    {"CHANGE_DEFAULT_EXPIRATION","Change Default Expiration"},
    {"SET_DEFAULT_EXPIRATION_DESC", "Number of days tasks are retained in the database before being purged." },
    {"CHANGE_DEFAULT_EXPIRATION_CONFIRM","The default expiration days has been changed to {0}."},
    {"EXPIRED","Expired"},
    {"DURATION","Duration (seconds)"},
    {"CHANGE_GLOBAL_PARAMETERS","Change Default Parameters"},
    {"ALL_TASK_PARAMETERS","All Task Parameters"},
    {"ADDM_TASK_PARAMETERS","ADDM Task Parameters"},
    {"DBIO_EXPECTED","Expected Database I/O Latency (microseconds)"},
    {"SET_DBIO_EXPECTED_DESC","The value should be the average time in microseconds it takes to read a single database block."},
    {"CHANGE_DEFAULT_DBIO_EXPECTED_CONFIRM","The default expected database I/O has been changed to {0}."},
    {"NO_DEF_PARAM_CHANGE_MESSAGE","No change was made to the default task parameters"},
    {"CHANGE_DEFAULT_PARAMETERS_SUCCESSFUL","Default task parameter(s) have been successfully changed."},
    {"REMOTE_INSTNACE_NOT_AVAILABLE","The instance of the selected task is not available, check the status of that instance and try again."},
    {"INSUFFICIENT_PRIVS_WARNING_R2","You have insufficient privileges to run advisors. You must have OEM_ADVISOR role in order to do so."},
    {"INSUFFICIENT_PRIVS_WARNING","You have insufficient privileges to run advisors. You must have ADVISOR, CREATE JOB, and ADMINISTER SQL TUNING SET privileges in order to do so."},
    {"NO_EXEC_WR_PRIV","You must have EXECUTE privilege on DBMS_WORKLOAD_REPOSITORY to complete the task."},
    {"SEARCH_HINT","By default, the search returns all uppercase matches beginning with the string you entered. To run an exact or case-sensitive match, double quote the search string. You can use the wildcard symbol (%) in a double quoted string."},
    {"NO_DELETE_FOR_AUTO_TUNE","Advisor Central does not recommend to delete automatic SQL Tuning Tasks."},
    {"NO_CANCEL_FOR_AUTO_TUNE","Advisor Central does not recommend to cancel automatic SQL Tuning Tasks."}
  };
}
