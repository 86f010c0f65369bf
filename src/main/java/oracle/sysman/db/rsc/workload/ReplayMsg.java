/*
 * Supplies the English display text for the workload replay screens as a
 * java.util.ListResourceBundle. A fixed static table maps string keys to messages, and the
 * inherited ResourceBundle lookup methods read that table through getContents. The class keeps no
 * other state, and every lookup goes through the same static array. The messages cover the replay
 * wizard's step titles and train links, prerequisite and isolation warnings, client-connection
 * prompts, help text for replay options such as synchronization and think-time scaling, and the
 * labels, tips and column names of the divergence filter, grouping and drill-down views. Some
 * values are plain labels, while others contain numbered placeholders in java.text.MessageFormat
 * syntax.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Because this class extends ListResourceBundle, ResourceBundle.getBundle can load it under its
 * fully qualified class name, and getString(key) resolves a key by searching the pairs that
 * getContents returns. A key absent here and in any parent bundle makes getString throw
 * MissingResourceException. Keys are case-sensitive, so TITLE_REVIEW matches but Title_Review does
 * not. When getBundle is asked for a locale that has no more specific bundle in this family,
 * lookup falls back to this base class, so these English strings act as the default text.
 */
public class ReplayMsg extends ListResourceBundle
{

  /**
   * Hands the base class the whole key/value table, from which ListResourceBundle builds its key
   * lookup. That is why each inner array must hold exactly two elements: a String key first and
   * its value second. A row with the elements swapped, or with a non-String key, would break
   * lookup for that entry.
   */
  public Object[][] getContents()
  {
    // The static table itself is returned, not a copy, so each call yields the same array object,
    // built once when the class is initialized.
    return contents;
  }

  /**
   * Each row is a {key, text} pair, and lookup is by key; blank lines only group related rows. In
   * values with {n}, n picks an argument by index, not by where the placeholder sits in the text.
   * For example, REPLAY_DIVERGING_STATEMENT_TITLE formatted with ("R1", 7, 42) reads Replay "R1"
   * Diverged Statement (Call Counter: 42, Stream Id: 7). In PROMPT_REVIEW, each doubled single
   * quote yields one literal quote, so ("W1", "DB2") gives Workload W1 will be replayed on
   * database 'DB2'.
   */
  static final Object[][] contents = {
    {"TITLE_SUMMARY","Replay Workload"},
    {"TITLE_PREREQUISITES","Replay Workload: Prerequisites"},
    {"TITLE_INITIAL_OPTIONS","Replay Workload: Initialize Options"},
    {"TITLE_CUSTOMIZE_OPTIONS","Replay Workload: Customize Options"},
    {"TITLE_PREPARE_CLIENTS","Replay Workload: Prepare Replay Clients"},
    {"TITLE_WAIT_CLIENTS","Replay Workload: Wait for Client Connections"},
    {"TITLE_REVIEW","Replay Workload: Review"},
    {"TITLE_VIEW_CAPTURE_DETAILS", "View Workload Capture: {0}"},
    {"TITLE_VIEW_REPLAY_DETAILS", "View Workload Replay: {0}"},
    {"TITLE_EXTERNAL_INTERACTION", "Replay Workload: References to External Systems"},
    {"TITLE_SELECT_SCHEMA", "Select Schema"},
    {"TITLE_REPLAY_DIVERGENCE_DETAILS", "Diverged Calls During Replay: {0}"},

    {"TRAIN_LINK_INITIAL_OPTIONS","Initialize Options"},
    {"TRAIN_LINK_CUSTOMIZE_OPTIONS","Customize Options"},
    {"TRAIN_LINK_PREPARE_CLIENTS","Prepare Replay Clients"},
    {"TRAIN_LINK_WAIT_CLIENTS","Wait for Client Connections"},
    {"TRAIN_LINK_REVIEW","Review"},

    {"SET_UP_REPLAY","Set Up Replay"},
    {"IDENTIFY_SOURCE","Identify Source"},
    {"PREVIOUS_REPLAY","Previous Replay"},
    {"PROMPT_INITIAL_OPTIONS","Choose the initial replay options."},

    {"PROMPT_REPLAY_INFO_CONNECTIONS","Replay Clients must establish connections to the replay database. Specify connection details to the replay database using either a single connect descriptor or net service name. Optionally, you can map every captured connect descriptor to a separate connect descriptor or net service name for the replay database."},
    {"CONNECT_TO_REPLAY_DATABASE","Connections must point to the replay database for a successful replay."},
    {"CONNECT_USING_SERVICE_NAME","Use a single TNS net service name for all client connections."},
    {"CONNECT_USING_SINGLE_DESCRIPTOR","Use a single connect descriptor for all client connections."},
    {"CONNECT_USING_SEPARATE_DESCRIPTOR","Use a separate connect descriptor or net service name for each client connect descriptor captured in the workload."},
    {"RESOLVE_SERVICE_NAME","All Replay Clients must be able to resolve the net service name (for example through a local tnsnames.ora file)."},
    {"NET_SERVICE_NAME","Net Service Name"},
    {"CONNECT_DESCRIPTOR","Connect Descriptor"},

    {"PROMPT_REPLAY_INFO_PARAMETERS","Some replay parameters can be modified to change the behavior of the replay."},

    {"TEXT_DEFAULT_INITIAL_OPTIONS","Use the default replay options"},
    {"TEXT_PREVIOUS_INITIAL_OPTIONS","Use replay options from a previous replay"},

    {"DEFAULT_REPLAY_NAME_PREFIX","REPLAY"},
    {"INFO_REPLAY_NAME", "Replay name is used to identify the replay"},
    {"TEST_CONNECTIONS","Test Connections"},
    {"TEST_CONNECTION","Test Connection"},

    {"PROMPT_CLIENTS_SETUP","The Replay Client is a multithreaded program (an executable named wrc) where each thread submits a captured session's workload. This program is made available as part of the standard Oracle Client as well as the Oracle Instant Client."},
    {"PROMPT_CLIENTS_START","When you are ready to start the Replay Clients, continue to the next step and then start the Replay Clients."},
    {"PROMPT_CLIENTS_START_NOW","The database is waiting for connections from the Replay Clients. Start the Replay Clients now."},
    {"PROMPT_CLIENTS_PROCEED","After all the Replay Clients have connected, proceed to the next step to continue the replay setup."},
    {"PROMPT_CLIENTS_WAITING","The database is waiting for connections from Replay Clients."},
    {"PROMPT_CLIENTS_CONTINUE","At least one Replay Client is connected. You may start more connections or continue to the next step."},
    {"PROMPT_REVIEW","Workload {0} will be replayed on database ''{1}''."},

    {"CLIENT_CONNECTIONS","Client Connections"},
    {"CONNECTED_REPLAY_CLIENTS","Connected Replay Clients"},
    {"PROMPT_CLOCK_RESET_TIME","Time for resetting the clock: {0}."},
    {"PROMPT_CLOCK_RESET","It is recommended that the system time on the database host platform be changed to a value that is close to the capture start time. This must be done just before replay is started. Not doing so might present an invalid data set to the replayed time-sensitive workload, thus causing data divergence. Examples include statements that use the SYSDATE and SYSTIMESTAMP functions. Resetting the time will also minimize job scheduling inconsistencies between replay and capture."},
    {"REPLAY_HISTORY","Replay History"},
    {"STOP_REPLAY","Stop Replay"},
    {"SURE_STOP_REPLAY","Are you sure you want to stop the current replay?"},
    {"PREVIOUS_REPLAY_NOT_FOUND","Previous replay not found."},

    {"PROMPT_PREREQUISITES","The following items should be completed before setting up a replay:"},
    {"RESTORE_DATABASE","Restore Database"},
    {"PROMPT_RESTORE_DATABASE","Restore the replay database to match the capture database at the start of the workload capture. A successful workload replay depends on application transactions accessing application data identical to that on the capture system. Common ways to restore application data state include point-in-time recovery, flashback, and import/export."},
    {"PERFORM_SYSTEM_CHANGES","Perform System Changes"},
    {"PROMPT_PERFORM_SYSTEM_CHANGES","You should make any desired changes to the replay system, including any database or system upgrade, prior to replay. The primary purpose of Database Replay is to test the effect of system changes on a real captured application workload. Therefore, the changes you make, combined with the captured workload, define the test you are conducting."},
    {"RESOLVE_EXTERNAL_REFERENCES","Resolve References to External Systems"},
    {"PROMPT_RESOLVE_EXTERNAL_REFERENCES","A captured workload can contain references to external systems that may only be meaningful in the capture environment. For example, database links in a captured production environment may reference external production databases that should not be referenced during replay. In such a case, you should modify any external references that could jeopardize the production environment during replay."},
    {"SET_UP_REPLAY_CLIENTS","Set Up Replay Clients"},
    {"PROMPT_SET_UP_REPLAY_CLIENTS","The Replay Client is a multithreaded program (an executable named wrc) where each thread submits a captured session's workload. This program is made available as part of the standard Oracle Client as well as the Oracle Instant Client. You should install one or more Replay Clients preferably on systems other than the database host. In addition, each Replay Client must be able to access the directory that holds the preprocessed workload."},
    {"DOCUMENTATION_REPLAY_CLIENT","Refer to the Oracle Real Application Testing User's Guide for information on how to set up and start the Replay Clients."},

    {"ATTENTION_ISOLATED_ENVIRONMENT","ATTENTION: Replay should be performed in a COMPLETELY ISOLATED test environment"},
    {"PROMPT_ISOLATED_ENVIRONMENT","A captured workload can contain references to external systems that may only be meaningful in the capture environment. Replaying a workload with unresolved references to external systems may cause unexpected problems in the production environment."},
    {"WARNING_ISOLATED_ENVIRONMENT","You should perform a replay in a COMPLETELY ISOLATED test environment that may include hosts, networks, e-mail servers, storage systems, and other devices. Make sure to resolve all references to external systems in the replay environment, so that replaying a workload cannot harm your production environment."},

    {"PROMPT_EXTERNAL_INTERACTION","References to external systems may cause problems during the replay."},
    {"PROMPT_EXTERNAL_INTERACTION_VERIFY","Use the links below to verify potential references to external systems and modify those that are invalid."},
    {"PROMPT_MORE_EXTERNAL_INTERACTIONS","There may be more references to external systems than those found via the above links."},
    {"PROMPT_LINK_OUTSIDE","This link takes you outside of the Database Replay process."},

    {"PROMPT_PREPROCESSED_WORKLOAD","The captured workload must have been preprocessed and copied to the replay system. A directory object for the directory with the copied workload must exist in the replay system."},
    {"PROMPT_REPLAY_ACTIVE","The system is currently replaying workload. Only one replay can be active at any time."},

    {"PREPARE_TIME","Prepare Time"},
    {"CLIENTS","Clients"},
    {"CLIENTS_FINISHED","Clients Finished"},
    {"NETWORK_TIME","Network Time (hh:mm:ss)"},
    {"THINK_TIME","Think Time (hh:mm:ss)"},
    {"SESSION_FAILURES","Session Failures Seen During Replay"},
    {"CAPTURE_ERRORS_NOT_IN_REPLAY","Errors No Longer Seen During Replay"},
    {"CAPTURE_ERRORS_MUTATED_IN_REPLAY","Errors Mutated During Replay"},
    {"REPLAY_ERRORS_NOT_IN_CAPTURE","New Errors Seen During Replay"},
    {"SELECT_DIVERGENCE","SELECTs with Different Number of Rows Fetched"},
    {"DML_DIVERGENCE","DMLs with Different Number of Rows Modified"},

    {"ERROR_DIVERGENCE_SECTION","Error Divergence:"},
    {"DATA_DIVERGENCE_SECTION","Data Divergence:"},

    {"SESSION_FAILURE","Session Failure Seen During Replay"},
    {"CAPTURE_ERROR_NOT_IN_REPLAY","Error No Longer Seen During Replay"},
    {"CAPTURE_ERROR_MUTATED_IN_REPLAY","Error Mutated During Replay"},
    {"REPLAY_ERROR_NOT_IN_CAPTURE","New Error Seen During Replay"},
    {"SELECT_DATA_DIVERGENCE","SELECT with Different Number of Rows Fetched"},
    {"DML_DATA_DIVERGENCE","DML with Different Number of Rows Modified"},

    {"COMPARISON","Comparison"},
    {"DIVERGENCE","Divergence"},
    {"NO_PREVIOUS_STEP","Returning to a previous step is not allowed because the system is waiting for Replay Client connections."},
    {"REPLAY_ERROR_CODE","Replay Error Code"},
    {"REPLAY_ERROR_MESSAGE","Replay Error Message"},
    {"TIP_WAIT_CLIENT","This operation may take some time to complete. If you close this browser window or navigate to a different page, your place in the replay process will not be saved."},
    {"REPLAY_STARTED","The workload replay has started."},
    {"REPLAY_CONTINUE","The workload replay will still continue even if this window is closed."},
    {"ASSESSING_REPLAY","Assessing the Replay"},
    {"ELAPSED_TIME_CHART_OVERVIEW","The Elapsed Time Comparison chart shows how much time the replayed workload has taken to accomplish the same amount of work as captured."},
    {"ELAPSED_TIME_CHART_EXPLAINED","When the Replay bar is shorter than the Capture bar, the replay environment is processing the workload faster than the capture environment."},
    {"USER_CALL_CHART_OVERVIEW","The User Call Progress chart shows how much time the replayed workload has taken to accomplish the same amount of work as captured over time."},
    {"USER_CALL_CHART_EXPLAINED","When the Replay line is above or on the left side of the Capture line, the replay environment is processing the workload faster than the capture environment."},
    {"DIVERGENCE_TABLE_EXPLAINED","The divergence table gives information about both the data and error discrepancies between the replay and capture environments, which can be used as a measure of the replay quality."},
    {"REPLAY_OPTION_SYNCHRONIZATION","This parameter determines if synchronization will be used during workload replay. If this parameter is set to TRUE, the COMMIT order in the captured workload will be preserved during replay and all replayed requests will be executed only after all dependent COMMIT actions have completed. The default value is TRUE."},
    {"REPLAY_OPTION_SYNCHRONIZATION_11_2","This parameter determines what type of synchronization will be used during workload replay. If this parameter is set to SCN, the COMMIT order in the captured workload will be globally preserved during replay and all replayed requests will be executed only after all COMMIT actions with a lower capture-time SCN have completed. If this parameter is set to OBJECT_ID, a finer method of synchronization is used which is based both on capture-time SCN values as well as database objects to calculate the dependencies among replayed calls. The default value is SCN."},
    {"REPLAY_OPTION_CONNECT_TIME_SCALE","This parameter scales the elapsed time from when the workload capture started to when the session connects with the specified value and is interpreted as a % value. The parameter controls the rate of logon activity during replay. The default value is 100."},
    {"REPLAY_OPTION_THINK_TIME_SCALE","This parameter scales the elapsed time between two successive user calls from the same session and is interpreted as a % value. The parameter controls the replayed request rate. Thus, setting this parameter to 0 will send user calls to the database as fast as possible during replay. The default value is 100."},
    {"REPLAY_OPTION_THINK_TIME_AUTO_CORRECT","This parameter reduces the think time if workload replay goes slower than workload capture, in an attempt to maintain the captured request rate. If this parameter is set to TRUE, the system will correct the think time (based on the think_time_scale parameter) between calls when user calls take longer to complete during replay than during capture. The default value is TRUE."},
    {"REPLAY_CLIENT_RESOURCE_ALERT","A Replay Client is not able to issue the captured workload at the requested rate."},
    {"REPLAY_DIVERGENCE_DETAILS_EXPLAINED","View the most relevant set of replayed calls that have diverged from the capture by filtering out all but the ones of interest. A large number of calls may be relevant. If so, consider grouping them by an attribute value they have in common."},

    {"REPLAY_DIVERGENCE_CONDITIONS_HIDESHOW","Conditions for Displaying Diverged Calls"},
    {"REPLAY_DIVERGENCE_FILTER_HEADER","Filter Conditions for Diverged Calls"},
    {"REPLAY_DIVERGENCE_FILTER_EXPLAINED","Only the calls that meet all the following filter conditions will be displayed among the results. Conditions with empty values will not contribute to filtering."},
    {"REPLAY_DIVERGENCE_ALL_CALLS_FILTERED", "No diverged calls matched"},

    {"SESSION_FAILURE_DETAIL","Session Failure"},
    {"EXPECTED_ERROR_DETAIL","Expected Error Number: {0}"},
    {"NO_EXPECTED_ERROR_DETAIL","No Expected Error"},
    {"SELECT_DIVERGENCE_DETAIL","Expected Rows Returned by SELECT: {0}"},
    {"DML_DIVERGENCE_DETAIL","Expected Rows Modified by DML: {0}"},

    {"REPLAY_DIVERGENCE_GROUPBY_HEADER","Grouping of Filtered Calls"},
    {"REPLAY_DIVERGENCE_GROUPBY_EXPLAINED","Summarize the diverged calls displayed by the filter using one of the following groupings."},

    {"REPLAY_DIVERGENCE_TYPE","Type of Divergence"},
    {"REPLAY_DIVERGENCE_DETAILS","Divergence Details"},
    {"REPLAY_DIVERGENCE_TYPE_TIP","Select the blank choice to prevent filtering by type."},
    {"REPLAY_DIVERGENCE_GROUPBY_ATTRIBUTE","Grouping Attribute"},
    {"REPLAY_DIVERGENCE_GROUPBY_ATTRIBUTE_TIP","Grouping on filtered attributes will be ignored."},
    {"REPLAY_DIVERGENCE_GROUPBY_NONE","None"},
    {"REPLAY_DIVERGENCE_ATTR_ERROR_OBSERVED","Error Observed"},
    {"REPLAY_DIVERGENCE_FILTER_ERROR_OBSERVED_TIP","Enter an error number (ex.: 1401)."},
    {"REPLAY_DIVERGENCE_ATTR_ROWS_OBSERVED","Rows Observed"},
    {"REPLAY_DIVERGENCE_ATTR_SQL_ID","SQL ID"},
    {"REPLAY_DIVERGENCE_ATTR_SESSION","Session"},
    {"REPLAY_DIVERGENCE_ATTR_SERVICE","Service"},
    {"REPLAY_DIVERGENCE_ATTR_MODULE","Module"},
    {"REPLAY_DIVERGENCE_ATTR_ACTION","Action"},
    {"REPLAY_DIVERGENCE_ATTR_TIMESTAMP","Timestamp"},
    {"REPLAY_DIVERGENCE_PROMPT_SESSION","Session (ID:Serial#)"},

    {"FETCH_DIVERGING_CALLS","Fetch Diverged Calls"},
    {"DIVERGING_CALLS_HEADER","Diverged Calls"},
    {"REPLAY_GROUPED_DIVERGENCE_TABLE_EXPLAINED","Below is the grouped table of diverged calls that matches the specified filter conditions. Each row represents a group having a common value for that attribute. Expand the table row to see the individual calls in the group."},
    {"REPLAY_DIVERGING_CALLS_TABLE_EXPLAINED","Below is the table of diverged calls that matches the specified filter conditions."},
    {"REPLAY_DIVERGING_CALL_DRILLDOWN_TIP","The SQL ID link for individual calls allows you to drill down to see the SQL text of the call and the variables bound. This link is disabled when the call details have not yet been loaded into the server.  Click the 'Load Visible Calls' button to load the call details for each call currently displayed."},
    {"NUMBER_OF_DIVERGING_CALLS_COLUMN_NAME","Number of Diverged Calls"},
    {"CALLS_WITH_ERRORS_COLUMN_NAME","Number of Errors"},
    {"DISTINCT_SESSIONS_COLUMN_NAME","Distinct Number of Sessions"},
    {"DISTINCT_ERRORS_COLUMN_NAME","Number of Distinct Errors"},
    {"DML_DIVERGENCE_MAGNITUDE_COLUMN_NAME","Average DML Divergence Magnitude"},
    {"QUERY_DIVERGENCE_MAGNITUDE_COLUMN_NAME","Average Query Divergence Magnitude"},
    {"FIRST_ERROR_COLUMN_NAME","First Error Timestamp"},
    {"LAST_ERROR_COLUMN_NAME","Last Error Timestamp"},
    {"ERROR_MESSAGE_COLUMN_NAME","Error Message"},
    {"THREAD_FAILURE_COLUMN_NAME","Completed Without Failure"},
    {"THREAD_FAILED_DURING_REPLAY","Session Failed During Replay"},
    {"THREAD_COMPLETED_REPLAY","Session Completed Replay Without Failure"},
    {"DIVERGING_CALLS_IN_GROUP_SUMMARY","Diverged Calls with {0}: {1}"},
    {"LOAD_VISIBLE_DIVERGING_CALLS","Load Visible Calls"},

    {"REPLAY_DIVERGING_STATEMENT_TITLE","Replay \"{0}\" Diverged Statement (Call Counter: {2}, Stream Id: {1})"},
    {"REPLAY_DIVERGING_STATEMENT_PAGETITLE","Replay \"{0}\" Diverged Statement"},
    {"REPLAY_DIVERGING_STATEMENT_HEADER_CALL_ATTRIBUTES","Call Attributes"},
    {"REPLAY_DIVERGING_STATEMENT_HEADER_SQL_STATEMENT_TEXT","SQL Statement Text"},
    {"REPLAY_DIVERGING_STATEMENT_HEADER_SQL_BIND_VARIABLES","SQL Bind Variables"},
    {"REPLAY_DIVERGENCE_NO_ERROR","No error"},
    {"ERROR_PARSING_GET_DIVERGING_STATEMENT","The XML output from dbms_workload_replay.get_diverging_statement cannot be parsed. Bind variable information cannot be provided. Check the log file for the malformed XML."},
    {"EXECUTION_ITERATION","Execution Iteration"},
    {"EXECUTION_ITERATION_OVERFLOW","This page only shows the bind variables for a limited number of execution iterations."},

    {"WARNING_RESOLVE_EXTERNAL_REFERENCES","Replaying workload with unresolved references to external systems may affect your production environment."},
    {"LINK_CAPTURED_REFERENCES","See possible references to resolve."},
    {"PROMPT_EXTERNAL_INTERACTION_CONNECTIONS","You will be asked to re-map any connections found in the capture system to the appropriate values in the replay system during replay setup."},
    {"PROMPT_EXTERNAL_INTERACTION_DATABASE_LINKS","Make sure any database links defined are valid in the replay system."},
    {"PROMPT_EXTERNAL_INTERACTION_DIRECTORY_OBJECTS","Make sure any directory objects defined are valid in the replay system."},
    {"LINK_DATABASE_LINKS","See Database Links."},
    {"LINK_DIRECTORY_OBJECTS","See Directory Objects."},

    {"PROMPT_REPLAY_NAME","Specify a name and a comment for the replay"},
    {"PREPARE_DATE","Prepare Date"},
    {"ELAPSED_TIME_DIFF","Elapsed Time Difference"},

    {"NEW_ERRORS","New Errors"},
    {"MUTATED_ERRORS","Mutated Errors"},
    {"QUERY_ROWS_FETCHED","Query Rows Fetched"},
    {"DML_ROWS_MODIFIED","DML Rows Modified"},
    {"NEW_REPLAY_ERRORS","New Replay Errors"},
    {"MUTATED_CAPTURE_ERRORS","Mutated Capture Errors"},
    {"FIXED_CAPTURE_ERRORS","Fixed Capture Errors"},
    {"UNREPLAYED_CAPTURE_ERRORS","Unreplayed Capture Errors"},
    {"ERROR_RATE","Error Rate"},
    {"CAPTURE_ERRORS_NOT_REPLAYED","Errors Not Replayed"},

    {"SESSION_DIVERGENCE","Session Divergence"},
    {"ERROR_DIVERGENCE","Error Divergence"},
    {"DATA_DIVERGENCE","Data Divergence"},

    {"HOW_IS_THE_REPLAY","How is the Replay Doing?"},
    {"REPLAY_PERFORMANCE","Replay Performance"},
    {"INITIAL_OPTIONS","Initial Options"}
  };
}
