/*
 * Supplies the English display text for the SQL Performance Analyzer screens, wizards and reports
 * as a Java resource bundle. The bundle machinery in ListResourceBundle calls getContents to get
 * the static key/value table and answers later key lookups from that table. Callers get strings by
 * key through ResourceBundle methods such as getString. Values that contain {0}, {1} or {2}
 * markers come back unformatted, so the caller must substitute the arguments. Entries are grouped
 * by comments naming the page or workflow that uses them.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle can load this class by its fully qualified name and create it through
 * the implicit public no-argument constructor. Under the standard naming rule, a locale variant
 * would be a class whose name adds a suffix such as _fr to this one. Keys missing from such a
 * variant are then looked up here, in the parent bundle. A key missing from every bundle in the
 * chain makes getString or getObject throw MissingResourceException.
 */
public class SPIAMsg extends ListResourceBundle {

    /**
     * ListResourceBundle calls this method when it first needs to build its key lookup, and each
     * later getString or getObject reads from that lookup. Building the lookup throws
     * NullPointerException if any entry has a null key or a null value. When two entries share a
     * key, the entry that comes later in the array wins, because each pair is put into the map in
     * array order.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. Anything that changes an
        // inner pair through this reference also changes what a lookup built later would contain.
        // The class adds no other state, so every instance returns the same table.
        return contents;
    }

    /**
     * Each inner array is one key/value pair, with the String key at index 0 and the display text
     * at index 1. Keys must match exactly, including case and spaces, so "TEST EXECUTE" and
     * "COMPARE PERFORMANCE" are only found with the embedded space. Several keys share the same
     * text, for example "STEP_NAME" and "STEP", so renaming one does not affect the other. The
     * caller fills in placeholders by position. For example, "DELETE_ANALYSIS_CONFIRM" with the
     * argument T1 becomes "Are you sure you want to delete SQL Performance Analyzer task T1?".
     * "BUCKET_BEFORE_HEADER" takes three arguments: the metric name, then the lower and upper
     * bounds in seconds. The order of entries does not affect lookup. The field is
     * package-private, so other classes in this package can also read the array directly instead
     * of going through the bundle. The trailing comma after the last entry is allowed in a Java
     * array initializer.
     */
    static final Object[][] contents = {

        // LABEL: SQL Performance Analyzer Task Report: <task_name>
        {
            "SPIA_RESULT", "SQL Performance Analyzer Task Report: {0}"
        }
        ,
        {
            "LINE_NUM", "Line Number"
        }
        ,
        {
            "EXEC_COUNT", "Execution Count"
        }
        ,
        {
            "SINGLE_EXEC_STATS", "Single Execution Statistics"
        }
        ,
        {
            "EXEC_STAT_NAME", "Execution Statistic Name"
        }
        ,
        {
            "NET_IMPACT_ON_WORKLOAD_PCT", "Net Impact on Workload (%)"
        }
        ,
        {
            "EXEC_STAT", "Execution Statistic Collected"
        }
        ,
        {
            "BEFORE", "Before"
        }
        ,
        {
            "AFTER", "After"
        }
        ,
        {
            "NET_IMPACT_ON_SQL_PCT", "Net Impact on SQL (%)"
        }
        ,
        {
            "WORKLOAD_PCT", "% of Workload"
        }
        ,
        {
            "PLAN_CHANGE_ANALYSIS", "Plan Change Analysis"
        }
        ,
        {
            "PROBLEM_FINDINGS", "Problem Findings"
        }
        ,
        {
            "SYMPTOM_FINDINGS", "Symptom Findings"
        }
        ,
        {
            "ERROR_FINDINGS", "Error Findings"
        }
        ,
        {
            "INFORMATION_FINDINGS", "Information Findings"
        }
        ,
        {
            "PLAN_COMPARISON", "Plan Comparison"
        }
        ,
        {
            "PREDICATE", "Predicate"
        }
        ,

        {
            "SPIA", "SQL Performance Analyzer"
        }
        ,

        {
            "SPIA_SUMMARY_TEXT", "SQL Performance Analyzer Task contains multiple SQL trials of the same SQL Tuning Set to analyze the impact of SQL performance because of changes in the database. Oracle recommends running this analysis on a test database before rolling out to a production database. "
        }
        ,
        {
            "CREATE_NEW_ANALYSIS", "Create SQL Performance Analyzer Task"
        }
        ,
        {
            "COMPARE_TRIALS", "Compare SQL Trials"
        }
        ,
        {
            "NO_SPIA", "No SQL Performance Analyzer Tasks available."
        }
        ,
        {
            "DELETE_ANALYSIS", "Delete SQL Performance Analyzer Task"
        }
        ,
        {
            "DELETE_ANALYSIS_CONFIRM", "Are you sure you want to delete SQL Performance Analyzer task {0}?"
        }
        ,
        {
            "DELETE_ANALYSIS_SUCCEED", "SQL Performance Analyzer task {0} was deleted successfully."
        }
        ,

        {
            "CREATE_SPIA", "Create SQL Performance Analyzer Task"
        }
        ,
        {
            "CREATE_SPIA_TXT", "Enter an unique name and user-friendly description for the new task."
        }
        ,
        //=======================
        // Checklist Page Details
        //=======================
        {
            "STEP_NAME", "Step"
        }
        ,
        {
            "STEP", "Step"
        }
        ,
        {
            "EXEUCTE", "Execute"
        }
        ,
        {
            "CHECKLIST_TEXT", "The following guided workflow contains the sequence of steps necessary to execute a successful two-trial SQL Performance Analyzer test."
        }
        ,
        {
            "CHECKLIST_NOTE", "Note: Be sure that the Trial environment matches the tests you want to conduct."
        }
        ,
        {
            "CHECKLIST_HDR", "Guided Workflow: {0}"
        }
        ,
        {
            "CHECKLIST_HDR1", "Guided Workflow"
        }
        ,
        {
            "ICON_TIP_TEXT", "For an explanation of the icons and symbols used in the following table, see the "
        }
        ,
        {
            "ICON_KEY", "Icon Key"
        }
        ,
        {
            "ICON", "Icon"
        }
        ,
        {
            "NOT_STARTED", "Not Started"
        }
        ,
        {
            "NOT_STARTED_DESC", "Indicates that no action has been taken on the process/task."
        }
        ,
        {
            "SCHEDULED", "Scheduled"
        }
        ,
        {
            "SCHEDULED_DESC", "Indicates that a job has been scheduled."
        }
        ,
        {
            "IN_PROGRESS", "In Progress"
        }
        ,
        {
            "IN_PROGRESS_DESC", "Indicates that the process/task is being worked on or is otherwise in progress."
        }
        ,
        {
            "COMPLETED", "Completed"
        }
        ,
        {
            "COMPLETED_DESC", "Indicates that the process/task is completed. It has all the required information."
        }
        ,
        {
            "FAILED", "Failed"
        }
        ,
        {
            "FAILED_DESC", "Indicates that the process/task contains an error."
        }
        ,
        {
            "UNKNOWN", "Unknown"
        }
        ,
        {
            "UNKNOWN_DESC", "Indicates that the status of the process/task is unknown."
        }
        ,
        {
            "INTERRUPTED", "Interrupted"
        }
        ,
        {
            "INTERRUPTED_DESC", "Indicates that the process/task has been interrupted."
        }
        ,
        {
            "CANCELLED", "Cancelled"
        }
        ,
        {
            "CANCELLED_DESC", "Indicates that the process/task has been cancelled."
        }
        ,
        // ==================================
        // Select STS page
        // ==================================
        {
            "SELECT_STS", "Create SQL Performance Analyzer Task based on SQL Tuning Set"
        }
        ,
        {
            "SELECT_STS_TEXT", "Create or select a SQL Tuning Set for this task."
        }
        ,
        {
            "SELECT_STS_TABLE_TEXT1", "Table below lists all the available STS on this database. Select the one that contains all the SQL statements for your analysis, and click Select button. If you cannot find such a STS from the table, click "
        }
        ,
        {
            "SELECT_STS_TABLE_TEXT2", " link in Related Links section to go to SQL Tuning Sets page. From there you can either create a new STS or import a STS."
        }
        ,
        {
            "SELECT_STS_DETAILS_TXT", "You have selected SQL Tuning Set {0} for task {1}. The detail information of {2} is shown below."
        }
        ,
        // ==================================
        // Establish Initial Environment Page
        // ==================================
        {
            "ESTABLISH_INIT_ENV", "Confirm Initial Environment"
        }
        ,
        {
            "ESTABLISH_INIT_ENV_TXT", "Depending on the change that you want to analyze, some setup has to be completed to establish the initial environment.  For example, if you want to test the performance impact of database upgrade from 10g to 11g, install a 11g database on a test machine, revert the optimizer_feature_enabled parameter to 10.2, replay the SQL Tuning Set, set optimizer_feature_enabled to 11.0, replay the SQL Tuning Set again, and compare those two SQL trials.  For this test scenario, you need to manually revert the optimizer_feature_enabled to 10.2 to establish the initial environment."
        }
        ,
        {
            "NOT_ESTABLISHED", "No, the initial environment has not been established yet."
        }
        ,
        {
            "ESTABLISHED", "Yes, the initial environment has been established."
        }
        ,
        {
            "CONFIRM_ENV_ESTABLISHED", "The initial environment has been established."
        }
        ,
        {
            "ESTABLISH_INIT_ENV_DETAILS_TXT", "The initial environment has been established for task {0}."
        }
        ,
        // ==================================
        // Collect SQL Trial Page
        // ==================================
        {
            "COLLECT_PERF_BEFORE_CHANGE", "Create SQL Trial in Initial Environment"
        }
        ,
        {
            "COLLECT_PERF_BEFORE_CHANGE_STS_TXT", "The SQL workload has been captured to SQL Tuning Set {0} with following detail information:"
        }
        ,
        {
            "NUMBER_OF_STATEMENTS", "Number of Statements"
        }
        ,
        {
            "COLLECT_PERF_BEFORE_CHANGE_NEW_TRIAL_TXT", "Each version of SQL Tuning Set performance is captured in a SQL trial.  Click on the button below to create a SQL trial.  The capture time is proportional to the number of SQL statements in your SQL Tuning Set."
        }
        ,
        {
            "MAKE_NEW_TRIAL_RUN", "Create SQL Trial"
        }
        ,
        {
            "COLLECT_PERF_BEFORE_CHANGE_REUSE_TRIAL_TXT", "Alternatively, you may re-use an existing SQL trial as the baseline for this comparison analysis. Table below shows all the existing SQL trials. Select a trial that can be used as the baseline for this analysis."
        }
        ,
        {
            "TRIAL_RUNS", "SQL Trial"
        }
        ,
        {
            "COLLECT_PERF_BEFORE_CHANGE_MAKE_NEW_TRIAL_RUN", "Replay SQL Tuning Set Before Change: Create SQL Trial"
        }
        ,
        {
            "COLLECT_PERF_BEFORE_CHANGE_MAKE_NEW_TRIAL_RUN_TXT", "A new SQL trial will be created by replaying the SQL Tuning Set in the changed environment."
        }
        ,
        {
            "TRIAL_RUN_NAME", "SQL Trial Name"
        }
        ,
        {
            "TRIAL_RUN_DESCRIPTION", "SQL Trial Description"
        }
        ,
        {
            "COLLECT_PERF_BEFORE_CHANGE_MAKE_NEW_TRIAL_RUN_OPTION_TXT", "A SQL performance collection will always run explain plan for each SQL statement. Optionally you can choose to collect execution statistics as well. It takes more time to run explain plan and collect execution statistics, but it provides better accuracy."
        }
        ,
        {
            "EST_TIME_WO_EXEC_STATS", "Estimated time w/o execution statistics (min)"
        }
        ,
        {
            "EST_TIME_W_EXEC_STATS", "Estimated time w/ execution statistics (min)"
        }
        ,
        {
            "COLLECT_EXEC_STATS", "Execute SQL statements"
        }
        ,
        {
            "STS_NAME", "STS Name"
        }
        ,
        {
            "STS_OWNER", "STS Owner"
        }
        ,
        {
            "NUMBER_OF_STATEMENTS_IN_STS", "Number of SQL statements in STS"
        }
        ,
        {
            "TRIAL_RUN_COLLECTED_BEFORE_CHANGE", "Create base SQL Trial using initial environment"
        }
        ,

        // ==================================
        // Confirm Changed Environment Page
        // ==================================
        {
            "MAKE_CHANGE", "Confirm Changed Environment"
        }
        ,
        {
            "MAKE_CHANGE_TXT", "The SQL trial has been created successfully.  Now it's the time to make the change. Once the change has been made, please enter a brief description below.  For example, if you are trying to analyze the impact of a database upgrade, you should change the optimizer_feature_enabled parameter to 11.0, then select the \"Yes\" radio option and enter \"Change optimzer_feature_enabled to 11g\" in the description field."
        }
        ,
        {
            "CHANGE_NOT_MADE", "No, the change has not been completed yet."
        }
        ,
        {
            "CHANGE_MADE", "Yes, the change has been completed."
        }
        ,
        {
            "CONFIRM_CHANGE_MADE", "The change has been made."
        }
        ,
        {
            "CHANGE_DESCRIPTION", "Change Description"
        }
        ,
        {
            "MAKE_CHANGE_DETAILS_TXT", "The database change has been completed for task {0}."
        }
        ,
        // ==================================
        // Collect SQL Trial 2 Page
        // ==================================
        {
            "COLLECT_PERF_AFTER_CHANGE", "Create SQL Trial in Changed Environment"
        }
        ,
        {
            "COLLECT_PERF_AFTER_CHANGE_MAKE_NEW_TRIAL_RUN", "Replay SQL Tuning Set After Change: Create SQL Trial"
        }
        ,
        {
            "COLLECT_PERF_AFTER_CHANGE_MAKE_NEW_TRIAL_RUN_TXT", "A new SQL trial will be created by replaying SQL Tuning Set in the changed environment."
        }
        ,
        {
            "TRIAL_RUN_COLLECTED_AFTER_CHANGE", "SQL Trial Collected After Change"
        }
        ,
        {
            "COMPARE_PERF_BEFORE_AND_AFTER", "Compare Step 2 and Step 3"
        }
        ,
        {
            "VIEW_COMPARISON_REPORT", "View Trial Comparison Report"
        }
        ,
        {
            "FURTHER_ANALYSIS", "Do More Analysis"
        }
        ,
        {
            "STS_DESCRIPTION", "STS Description"
        }
        ,
        {
            "COMPARISON_METRIC", "Comparison Metric"
        }
        ,
        {
            "TRIAL_RUNS_TO_BE_ANALYZED", "SQL Trials to be Analyzed"
        }
        ,
        {
            "TRIAL_RUNS_TO_BE_ANALYZED_DESC", "Select a comparison metric that will be used to analyze the following two SQL trials in the table."
        }
        ,
        {
            "SELECT_COMPARISON_METRIC_HDR", "Select Comparison Metric"
        }
        ,
        {
            "SELECT_COMPARISON_METRIC_DESC", "Select a comparison metric that will be used to analyze the two SQL trials that have been selected."
        }
        ,
        //=======================
        // Report
        //=======================
        {
            "OVERALL_REPORT_HDR", "SQL Performance Analyzer Task Report: {0}"
        }
        ,
        {
            "ANALYSIS_NAME", "Task Name"
        }
        ,
        {
            "ANALYSIS_OWNER", "Task Owner"
        }
        ,
        {
            "ANALYSIS_DESCRIPTION", "Task Description"
        }
        ,
        {
            "GLOBAL_STATISTICS", "Global Statistics"
        }
        ,
        {
            "PROJECTED_WORKLOAD", "Projected Workload {0}"
        }
        ,
        {
            "PER_EXECUTION", "{0} per Execution"
        }
        ,
        {
            "ELAP_TIME", "Elapsed Time"
        }
        ,
        {
            "PARSE_TIME", "Parse Time"
        }
        ,
        {
            "EXEC_ELAP_TIME", "Execute Elapsed Time"
        }
        ,
        {
            "EXEC_CPU_TIME", "Execute CPU Time"
        }
        ,
        {
            "USER_IO_TIME", "User I/O Time"
        }
        ,
        {
            "BUFFER_GETS", "Buffer Gets"
        }
        ,
        {
            "OPTIMIZER_COST", "Optimizer Cost"
        }
        ,
        {
            "DISK_READS", "Disk Reads"
        }
        ,
        {
            "DIRECT_WRITES", "Direct Writes"
        }
        ,
        {
            "PHYSICAL_IOS", "Physical I/Os"
        }
        ,
        {
            "SEC_UNIT", " (sec)"
        }
        ,
        {
            "DISTRIBUTION", "{0} Distribution"
        }
        ,
        {
            "IMPROVEMENT_IMPACT", "Improvement Impact"
        }
        ,
        {
            "REGRESSION_IMPACT", "Regression Impact"
        }
        ,
        {
            "OVERALL_IMPACT", "Overall Impact"
        }
        ,
        {
            "SQL_STMT_COUNT", "SQL Statement Count"
        }
        ,
        {
            "PLAN_CHANGED", "New Plan"
        }
        ,
        {
            "PLAN_UNCHANGED", "Same Plan"
        }
        ,
        {
            "NO_PLAN", "No Plan"
        }
        ,
        {
            "IMPROVED", "Improved"
        }
        ,
        {
            "REGRESSED", "Regressed"
        }
        ,
        {
            "UNCHANGED", "Unchanged"
        }
        ,
        {
            "ERROR", "Error"
        }
        ,
        {
            "RECOMMENDATIONS_TXT", "Run SQL Tuning Advisor to tune regressed SQL statements."
        }
        ,
        {
            "RUN_SQL_TUNING_ADVISOR", "Run SQL Tuning Advisor"
        }
        ,
        {
            "SINGLE_EXEC_SQL_STMT_COUNT_DISTRIBUTION", "SQL Count Distribution Based on Single Execution"
        }
        ,
        {
            "TIME_LIMIT", "Time Limit (sec)"
        }
        ,
        {
            "TRIAL_RUN_COMPARISON", "SQL Trial Comparison"
        }
        ,
        {
            "TRIAL_RUN", "SQL Trial"
        }
        ,
        {
            "NUM_OF_SQL_W_ERROR", "Number of SQL with Error"
        }
        ,
        {
            "ELAP_TIME_COL_HDR", "Elapsed Time (sec)"
        }
        ,
        {
            "BEFORE_VERSION", "Before Version"
        }
        ,
        {
            "AFTER_VERSION", "After Version"
        }
        ,
        {
            "SCHEDULE_TUNING_TASK", "Schedule SQL Tuning Task"
        }
        ,
        {
            "TUNING_TASK_NAME", "Tuning Task Name"
        }
        ,
        {
            "TUNING_TASK_DESCRIPTION", "Tuning Task Description"
        }
        ,
        {
            "TUNING_TASK_SCHEDULED", "A tuning task {0} was created successfully"
        }
        ,
        {
            "ALL_STMT", "All SQL Statements"
        }
        ,
        {
            "IMPROVED_STMT", "Improved SQL Statements"
        }
        ,
        {
            "REGRESSED_STMT", "Regressed SQL Statements"
        }
        ,
        {
            "IMPROVED_PLAN_CHANGED_STMT", "Improved New Plan SQL Statements"
        }
        ,
        {
            "IMPROVED_PLAN_UNCHANGED_STMT", "Improved Same Plan SQL Statements"
        }
        ,
        {
            "REGRESSED_PLAN_CHANGED_STMT", "Regressed New Plan SQL Statements"
        }
        ,
        {
            "REGRESSED_PLAN_UNCHANGED_STMT", "Regressed Same Plan SQL Statements"
        }
        ,
        {
            "UNCHANGED_PLAN_CHANGED_STMT", "Unchanged New Plan SQL Statements"
        }
        ,
        {
            "UNCHANGED_PLAN_UNCHANGED_STMT", "Unchanged Same Plan SQL Statements"
        }
        ,
        {
            "PLAN_CHANGED_STMT", "New Plan SQL Statements"
        }
        ,
        {
            "PLAN_UNCHANGED_STMT", "Same Plan SQL Statements"
        }
        ,
        {
            "NO_SQL_STMT", "No SQL statement in this category."
        }
        ,
        {
            "BUCKET_HEADER", "SQL Statements"
        }
        ,
        {
            "BUCKET_BEFORE_HEADER", "SQL Statements with {0} per Execution between {1} and {2} sec before change"
        }
        ,
        {
            "BUCKET_AFTER_HEADER", "SQL Statements with {0} per Execution between {1} and {2} sec after change"
        }
        ,
        {
            "ERRORS", "Errors"
        }
        ,
        {
            "ERRORS_TXT", "Following errors are found during the processing of SQL Performance Analyzer."
        }
        ,
        {
            "OP_NAME", "Operation Name"
        }
        ,
        {
            "ERROR_DATE", "Error Date"
        }
        ,
        {
            "SQL_ID", "SQL ID"
        }
        ,
        {
            "PLAN_HASH_VALUE", "Plan Hash Value"
        }
        ,
        {
            "NO_STS_FOUND", "There is no SQL tuning Set found for the SQL Performance Analyzer task {0}"
        }
        ,
        {
            "ERROR_MSG", "Error Message"
        }
        ,
        {
            "EXEC_FREQUENCY", "Execution Frequency"
        }
        ,
        {
            "EXECUTIONS", "Executions"
        }
        ,
        {
            "BUCKETS", "Buckets: "
        }
        ,
        //=======================
        // Compare Replay Versions
        //=======================
        {
            "COMPARE_SQL_REPLAY", "Analyze"
        }
        ,
        {
            "COMPARE_SQL_REPLAY_TTL", "Analyze {0}"
        }
        ,
        {
            "CREATE_SQL_REPLAY", "Create SQL Trial"
        }
        ,
        {
            "COMPARE_SQL_REPLAY_DESC", "Select any two SQL trials in the table to do the comparison."
        }
        ,
        {
            "NOT_TWO_SELECTED_ERROR", "You need to select two SQL trials."
        }
        ,
        {
            "PROCESSING_COMPARISON_TITLE", "Processing: Analyze {0}"
        }
        ,
        {
            "COMPARISON_NAME", "Comparison Name"
        }
        ,
        {
            "NO_COMPARISON_NAME", "Need to provide comparison name"
        }
        ,
        {
            "NOT_COMPLETED", "You can select only completed executions to analysis."
        }
        ,
        {
            "CREATE_SQL_REPLAY_CONFIRM", "A job {0} to create SQL trial {1} was created successfully"
        }
        ,
        {
            "CANCEL_PROCESS_CONFIRM", "The task that had been doing the comparison of two SQL trials was canceled successfully."
        }
        ,
        {
            "CANCEL_TASK_ERROR", "There was a problem canceling the task. "
        }
        ,
        {
            "VIEW_ANALYSIS_RESULT", "View Analysis Result"
        }
        ,
        {
            "REPLAY_NAME", "SQL Trial Name"
        }
        ,
        {
            "PROCESSING_DESCRIPTION", "SQL Performance Analyzer task is executing. Click Cancel button to return to Analyze page. The SQL Performance Analyzer task will continue to execute."
        }
        ,
        //=======================
        // View Replay Versions
        //=======================
        {
            "EXECUTION_DISABLED", "Execution disabled"
        }
        ,
        {
            "REPLAY_VERSION", "SQL Trial"
        }
        ,
        {
            "TOTAL_SQL_STATEMENTS", "Total SQL Statements"
        }
        ,
        {
            "SQL_STATEMENT_WITH_ERRORS", "SQL Statements With Errors"
        }
        ,
        {
            "SQL_STATEMENT_WITH_TIMEOUT", "SQL Statements With Timeout"
        }
        ,
        {
            "SQL_STATEMENT_UNSUPPORTED", "SQL Statements Unsupported"
        }
        ,
        {
            "CHANGE_IN", "Change in {0}"
        }
        ,
        {
            "BUCKET_RANGE", "Bucket Range: {0}-{1}"
        }
        ,
        {
            "VALUE", "Value: {0}"
        }
        ,
        {
            "ADVANCED", "Advanced"
        }
        ,
        {
            "BUCKET_LABEL", "Bucket"
        }
        ,
        {
            "BUCKET_RANGE_LABEL", "Bucket Range ({0} per Execution)"
        }
        ,
        {
            "NA_TIP_TEXT", "A '-' means that the value is not applicable."
        }
        ,
        {
            "INVALID_USER", "Logged in user is different from the task owner."
        }
        ,
        {
            "NOTES", "Notes on Execution Statistics"
        }
        ,
        {
            "SQL_REPLAY_EDIT_HDR", "SQL Trial: {0}"
        }
        ,
        {
            "DESCRIPTION", "Description"
        }
        ,
        {
            "CREATED", "Created"
        }
        ,
        {
            "LAST_MODIFIED", "Last Modified"
        }
        ,
        {
            "SQL_EXECUTED", "SQL Executed"
        }
        ,
        {
            "STATUS", "Status"
        }
        ,
        //=======================
        // Analysis Home
        //=======================
        {
            "REPLAY_VERSIONS", "SQL Trials"
        }
        ,
        {
            "SELECT_AND_COMPARE", "Compare Two SQL Trials"
        }
        ,
        {
            "REPORTS", "Reports"
        }
        ,
        {
            "REPLAY_STS", "Create SQL Trial"
        }
        ,
        {
            "NAME", "Name"
        }
        ,
        {
            "FIRST_EXECUTION_NAME", "First Trial"
        }
        ,
        {
            "SECOND_EXECUTION_NAME", "Second Trial"
        }
        ,
        {
            "NO_REPLAY_VERSIONS_ALT", "No SQL trials exist."
        }
        ,
        {
            "NO_REPORTS_ALT", "No reports exist."
        }
        ,
        {
            "COMPARE_METRIC", "Compare Metric"
        }
        ,
        {
            "REPORT", "Report"
        }
        ,
        {
            "EDIT", "Edit"
        }
        ,

        {
            "COMPARE_TWO_REPLAYS_CONFIRM", "A job {0} to compare two selected SQL trials was created successfully"
        }
        ,
        //=======================
        // SQL Replay Home
        //=======================
        {
            "SQL_REPLAY_TASK_HOME_TTL", "SQL Performance Analyzer Home"
        }
        ,
        {
            "SQL_REPLAY_TASK_HOME_TEXT", "SQL Performance Analyzer allows you to test and to analyze the effects of changes on the execution performance of SQL contained in a SQL Tuning Set."
        }
        ,
        {
            "REPLAY_TASK_WORKFLOW", "SQL Performance Analyzer Workflows"
        }
        ,
        {
            "REPLAY_TASK_WORKFLOW_TEXT", "Create and execute SQL Performance Analyzer Task experiments of different types using the following links."
        }
        ,
        {
            "OPTIMIZER_UPGRADE_SIMULATION", "Optimizer Upgrade Simulation"
        }
        ,
        {
            "OPTIMIZER_UPGRADE_SIMULATION_INTRO", "Test and analyze the effects of optimizer version changes on SQL Tuning Set performance."
        }
        ,
        {
            "GUIDED_REPLAY_TASK", "Guided Workflow"
        }
        ,
        {
            "GUIDED_REPLAY_TASK_INTRO", "Create a SQL Performance Analyzer Task and execute custom experiments using manually created SQL trials."
        }
        ,
        {
            "SQL_REPLAY_TASKS", "SQL Performance Analyzer Tasks"
        }
        ,
        //=======================
        // Optimizer Upgrade
        //=======================
        {
            "UPGRADE_TITLE", "Upgrade"
        }
        ,
        {
            "UPGRADE_TEXT", "Test the effects of database upgrade on SQL Tuning Set performance."
        }
        ,
        {
            "TASK_INFORMATION", "Task Information"
        }
        ,
        {
            "PER_SQL_TIME_LIMIT", "Per-SQL Time Limit"
        }
        ,
        {
            "PER_SQL_TIME_LIMIT_SEC", "Per-SQL Time Limit (sec)"
        }
        ,
        {
            "FIVEMINS", "5 minutes"
        }
        ,
        {
            "UNLIMITED", "Unlimited"
        }
        ,
        {
            "EXPLAIN_ONLY", "Explain only"
        }
        ,
        {
            "CUSTOMIZE", "Customize"
        }
        ,
        {
            "SECOND", "second(s)"
        }
        ,
        {
            "MINUTE", "minute(s)"
        }
        ,
        {
            "HOUR", "hours(s)"
        }
        ,
        {
            "PER_SQL_TIME_LIMIT_TIP", "Time limit is on elapsed time of test execution of SQL."
        }
        ,
        {
            "OPTIMIZER_VERSIONS", "Optimizer Versions"
        }
        ,
        {
            "VERSION1", "Version 1"
        }
        ,
        {
            "VERSION2", "Version 2"
        }
        ,
        {
            "EVALUATION", "Trial Comparison"
        }
        ,
        {
            "UPGRADE_DESCRIPTION_TITLE", "Simulating and pre-tuning upgrades"
        }
        ,
        {
            "UPGRADE_DESCRIPTION_PARAGRAPH_1", "SQL Performance Analyzer can automatically simulate the effects of upgrading Oracle, for example, from 10g to 11g releases. This is accomplished as follows:"
        }
        ,
        {
            "UPGRADE_DESCRIPTION_LIST_1", "SQL Tuning Set of representative workload from the 10g database has been migrated to this 11g database. (This step is not automated, refer to 10g documentation.)"
        }
        ,
        {
            "UPGRADE_DESCRIPTION_LIST_2", "Two SQL Trials are created: the first captures STS performance with the optimizer simulating the 10g optimizer, the second uses the native 11g optimizer."
        }
        ,
        {
            "UPGRADE_DESCRIPTION_LIST_3", "A SQL Trial Comparison report is run for the two trials. The specified comparison metric is used as a basis for regression evaluation."
        }
        ,
        {
            "UPGRADE_DESCRIPTION_LIST_4", "SQL Tuning Advisor can be used to develop SQL profiles for regressed SQL, allowing you to pre-tune any SQL that will be negatively impacted by an upgrade."
        }
        ,
        {
            "UPGRADE_DESCRIPTION_NOTE", "NOTE: This feature can be used to test both planned major upgrades and Critical Patch Upgrades."
        }
        ,
        {
            "UPGRADE_DESCRIPTION_TITLE_HIGHER", "Testing upgrades from 10.2 or 11g"
        }
        ,
        {
            "UPGRADE_DESCRIPTION_PARAGRAPH_HIGHER", "SQL Performance Analyzer can test the effects of upgrading Oracle to a new release. For upgrades from 10.2 or 11g, the recommended workflow for accomplishing this is as follows:"
        }
        ,
        {
            "UPGRADE_DESCRIPTION_LIST_HIGHER_1", "A SQL Tuning Set of representative workload from the 10.2 production database has been migrated to this 11g database. (This step is not automated, refer to 10g documentation.)"
        }
        ,
        {
            "UPGRADE_DESCRIPTION_LIST_HIGHER_2", "A pre-upgrade SQL trial is generated by sending the SQL statements to a remote database (having the lower database version), where they are executed. Execution statistics are collected and stored in the SQL Performance Analyzer task on this 11g database."
        }
        ,
        {
            "UPGRADE_DESCRIPTION_LIST_HIGHER_3", "The post-upgrade trial is generated in the same way. Oracle recommends that you use the same system for executing both the pre-upgrade and post-upgrade trials, to eliminate any chance of different system configurations. In this case, you will need to upgrade the remote database to the higher database version before the post-upgrade trial is executed."
        }
        ,
        {
            "UPGRADE_DESCRIPTION_TITLE_LOWER", "Testing upgrades from 9i or 10.1"
        }
        ,
        {
            "UPGRADE_DESCRIPTION_PARAGRAPH_LOWER", "SQL Performance Analyzer can test the effects of upgrading Oracle to a new release. For upgrades from 9i or 10.1 (to 10.2 or 11g), the recommended workflow for accomplishing this is as follows:"
        }
        ,
        {
            "UPGRADE_DESCRIPTION_LIST_LOWER_1", "SQL trace is used on the production database to capture a representative SQL workload and the trace files are copied to this 11g database. A SQL Tuning Set is built from the information in the SQL trace files."
        }
        ,
        {
            "UPGRADE_DESCRIPTION_LIST_LOWER_2", "The pre-upgrade trial is generated from the performance data in the SQL Tuning Set."
        }
        ,
        {
            "UPGRADE_DESCRIPTION_LIST_LOWER_3", "The post-upgrade trial is generated by sending the SQL statements to a remote database (having the higher database version), where they are executed. Execution statistics are collected and stored in the SQL Performance Analyzer task on this 11g database."
        }
        ,
        {
            "UPGRADE_DESCRIPTION_LIST_5", "SQL Tuning Advisor can be used to develop SQL profiles for regressed SQL, allowing you to pre-tune any SQL that will be negatively impacted by an upgrade. (This step is not automated, refer to the documentation for details.)"
        }
        ,
        {
            "ENTER_VALID_TASK_NAME", "Enter a valid task name."
        }
        ,
        {
            "SELECT_STS_ERROR", "Select a SQL Tuning Set name."
        }
        ,
        {
            "SELECT_VALID_OPTIMIZER_VERSIONS", "Make sure Optimizer version 2 is higher than version 1."
        }
        ,
        {
            "CREATE_UPGRADE_CONFIRM", "A job {0} to measure database upgrade effects using SQL Performance Analyzer task {1} has been created successfully."
        }
        ,
        //=======================
        //  Upgrade Wizard
        //=======================
        {
            "UPGRADE_HIGHER", "Upgrade from 10.2 or 11g"
        }
        ,
        {
            "UPGRADE_LOWER", "Upgrade from 9i or 10.1"
        }
        ,
        {
            "UPGRADE_HIGHER_INTRO", "Test and analyze the effects of database upgrade from 10.2 or 11g on SQL Tuning Set performance."
        }
        ,
        {
            "UPGRADE_LOWER_INTRO", "Test and analyze the effects of database upgrade from 9i or 10.1 on SQL Tuning Set performance."
        }
        ,
        {
            "PRE_TRIAL", "Pre-upgrade Trial"
        }
        ,
        {
            "POST_TRIAL", "Post-upgrade Trial"
        }
        ,
        {
            "SAME_DB", "Use the same system as in the pre-upgrade trial"
        }
        ,
        {
            "SAME_CREATION_LIMIT", "Same creation method and per-SQL time limit as in the pre-upgrade trial will be applied."
        }
        ,
        {
            "FOLLOWUP", "Because you chose to run both pre-upgrade and post-upgrade trials on the same system for SQL Performance Analyzer task {0}, you need to upgrade the database before the post-upgrade trial can be executed. Please confirm that and finish the task."
        }
        ,
        {
            "UPGRADE_DONE", "Upgrade done"
        }
        ,
        {
            "CONFIRM_UPGRADE", "You need to upgrade the database and check the confirmation box to continue."
        }
        ,
        {
            "POST_UPGRADE_CONFIRM", "A job {0} to complete SQL Performance Analyzer task {1} post upgrading has been created successfully."
        }
        ,
        //=======================
        //  Sage Wizard
        //=======================
        {
            "SAGE_SIMULATION", "Exadata Simulation"
        }
        ,
        {
            "SAGE_SIMULATION_INTRO", "Simulate the effects of a Exadata Storage Server installation on SQL Tuning Set performance."
        }
        ,
        {
            "CREATE_SAGE_CONFIRM", "A job {0} to simulate Exadata Storage Server using SQL Performance Analyzer task {1} has been created successfully."
        }
        ,
        {
            "IO_INTERCONNECT", "I/O Interconnect Bytes"
        }
        ,
        {
            "SAGE_DESCRIPTION_TITLE", "Simulating Exadata Storage Server"
        }
        ,
        {
            "SAGE_DESCRIPTION_PARAGRAPH", "Exadata Storage provides extremely large I/O bandwidth coupled with a capability to offload SQL processing to Exadata cells. The latter allows  Oracle to significantly reduce the volume of data sent through the I/O interconnect while at the same time off-loading CPU resources to the Exadata cells. SQL Performance Analyzer can assess the effectiveness of Exadata SQL offload processing by simulating an Exadata Storage Server installation and measuring the reduction in I/O interconnect bandwidth on your SQL workload. Running this simulation does not require any hardware or configuration changes, and is accomplished as follows:"
        }
        ,
        {
            "SAGE_DESCRIPTION_LIST_1", "A SQL Performance Analyzer Task is created and initial Trial run is performed with Exadata Storage Server simulation disabled."
        }
        ,
        {
            "SAGE_DESCRIPTION_LIST_2", "A second trial run is performed with Exadata Storage Server simulation enabled."
        }
        ,
        {
            "SAGE_DESCRIPTION_LIST_3", "A SQL Trial Comparison report is run which compares the two previously described trial runs. The comparison metric is I/O Interconnect Bytes which shows an estimate of the amount of data that would not need to be sent from the Exadata cells to the database server if Exadata storage were used for the examined SQL statements."
        }
        ,

        // ================================
        // Parameter Change
        // ================================
        {
            "SQL_REPLAY_PARAMETER_CHANGE", "Parameter Change"
        }
        ,
        {
            "SQL_REPLAY_PARAMETER_CHANGE_INTRO", "Test and compare an initialization parameter change on SQL Tuning Set performance."
        }
        ,
        {
            "PARAMETER_CHANGE", "Parameter Change"
        }
        ,
        {
            "PARAMETER_NAME", "Parameter Name"
        }
        ,
        {
            "BASE_VALUE", "Base Value"
        }
        ,
        {
            "CHANGED_VALUE", "Changed Value"
        }
        ,
        {
            "EXECUTE_ANY", "Execute SQLs"
        }
        ,
        {
            "PLAN_ANY", "Generate Plans"
        }
        ,
        {
            "PARAMETER_CHANGE_DESCRIPTION_TITLE", "Measuring parameter change effects"
        }
        ,
        {
            "PARAMETER_CHANGE_DESCRIPTION_PARAGRAPH_1", "Parameter Change allows you to test the performance impact on a SQL Tuning Set by varying a single environment initialization parameter between two values."
        }
        ,
        {
            "PARAMETER_CHANGE_DESCRIPTION_LIST_1", "A SQL Performance Analyzer Task is created and initial Trial run is performed with parameter set to the Base Value."
        }
        ,
        {
            "PARAMETER_CHANGE_DESCRIPTION_LIST_2", "A second Trial run is performed with parameter set to the Changed Value."
        }
        ,
        {
            "PARAMETER_CHANGE_DESCRIPTION_LIST_3", "A SQL Trial Comparison report is run for the two trials. The specified comparison metric is used as a basis for regression evaluation."
        }
        ,
        {
            "PARAMETER_CHANGE_DESCRIPTION_NOTE", "NOTE: Parameters affecting optimizer behavior and SQL execution need to be entered directly."
        }
        ,

        {
            "TEST_PARAMETER_CHANGE_CONFIRM", "A job {0} to measure parameter change effects using SQL Performance Analyzer task {1} has been created successfully."
        }
        ,
        {
            "ENTER_PARAMETER_NAME", "Enter a parameter name."
        }
        ,
        {
            "INVALID_PARAMETER_NAME", "The parameter name is invalid."
        }
        ,
        {
            "ENTER_BASE_VALUE", "Enter a base value for the parameter."
        }
        ,
        {
            "ENTER_CHANGED_VALUE", "Enter a changed value for the parameter."
        }
        ,
        //=======================
        // Replay Task Home
        //=======================
        {
            "SQL_TUNING_SET", "SQL Tuning Set"
        }
        ,
        {
            "REPLAY_TASK_HOME_TITLE", "SQL Performance Analyzer Task: {0}"
        }
        ,
        {
            "REPLAY_TASK_HOME_TEXT", "The SQL Performance Analyzer Task is a container for experimental results of executing a specific SQL Tuning Set under changed environmental conditions and assessing the impact of environmental changes on STS execution performance."
        }
        ,
        {
            "REPLAY_TRIALS", "SQL Trials"
        }
        ,
        {
            "REPLAY_TRIAL_TEXT", "A SQL Trial captures the execution performance of the SQL Tuning Set under specific environmental conditions."
        }
        ,
        {
            "TRIAL_COMPARISONS", "SQL Trial Comparisons"
        }
        ,
        {
            "TRIAL_COMPARISONS_TEXT", "Compare SQL Trials to assess change impact of environmental differences on SQL Tuning Set execution costs."
        }
        ,
        {
            "RUN_TRIAL_COMPARISON", "Run SQL Trial Comparison"
        }
        ,
        {
            "TRIAL_1_NAME", "Trial 1 Name"
        }
        ,
        {
            "TRIAL_2_NAME", "Trial 2 Name"
        }
        ,
        {
            "TRIAL_NAME", "Trial Name"
        }
        ,
        {
            "NEED_TWO_TRIALS_FOR_COMPARE", "At least two SQL trials are required to run trial comparison."
        }
        ,
        {
            "RUN_SQL_REPLAY_TRIAL_COMPARISON", "Run SQL Performance Analyzer Comparison"
        }
        ,
        {
            "CHOOSE_TWO_DIFFERENT_TRIALS", "Choose two different SQL Trials to run SQL Performance Analyzer comparison."
        }
        ,
        //=======================
        // Create Replay Task
        //=======================
        {
            "CREATE_TASK_DESC", "The SQL Performance Analyzer Task is a container for the execution of trial experiments designed to test the effects of changes in execution environment on the SQL performance of an STS."
        }
        ,
        {
            "CREATE_TASK_TIP", "Use the description to characterize the intended SQL Performance Analyzer investigations."
        }
        ,
        {
            "STS_DESC", "The SQL Tuning Set is the basis for SQL Performance Analyzer Task experiments. The STS should represent a coherent set of SQL for the changes being investigated (e.g. full workload for an upgrade test)."
        }
        ,
        {
            "STS_TIP", "You can create a new STS here: "
        }
        ,
        {
            "CREATE_STS_LINK", "Link to STS Creation Wizard"
        }
        ,
        //=======================
        // Create Replay Trial
        //=======================
        {
            "REPLAY_TASK", "SQL Performance Analyzer Task"
        }
        ,
        {
            "CREATE_TRIAL_INST", "SQL Trials capture execution performance of the SQL Tuning Set under a given optimizer environment."
        }
        ,
        {
            "CREATE_TRIAL_DESC_TITLE", "Trial environment determines results"
        }
        ,
        {
            "CREATE_TRIAL_DESC_LIST_1", "The SQL Tuning Set remains constant under the SQL Performance Analyzer Task and its SQL is executed in isolation to create each SQL Trial. Performance differences between trials are thus attributed to environmental differences between trials."
        }
        ,
        {
            "CREATE_TRIAL_DESC_LIST_2", "Environmental changes affecting SQL optimization and performance may need to be made manually prior to execution of the Trial. These could include changing initialization parameters, gathering or setting optimizer statistics and creating indexes."
        }
        ,
        {
            "CREATE_TRIAL_DESC_LIST_5", "The Creation Method determines how the SQL Trial is created and what contents are generated, as follows:"
        }
        ,
        {
            "CREATE_TRIAL_DESC_LIST_6", "Executing SQLs generates both plans and statistics by actually running the SQL statements."
        }
        ,
        {
            "CREATE_TRIAL_DESC_LIST_7", "Generating plans invokes the optimizer to create execution plans only without running the SQL statements."
        }
        ,
        {
            "CREATE_TRIAL_DESC_LIST_8", "Remote execution and plan generation are done over a public database link on the remote system."
        }
        ,
        {
            "CREATE_TRIAL_DESC_LIST_9", "Building from the SQL Tuning Set simply copies the plans and statistics from the Tuning Set directly into the Trial."
        }
        ,
        {
            "CREATE_TRIAL_DESC_NOTE", "NOTE: Be sure trial environment has been established prior to submitting."
        }
        ,
        {
            "TRIAL_ENVIRONMENT_ESTABLISHED", "Trial environment established"
        }
        ,
        {
            "TRIAL_ENVIRONMENT_NOT_ESTABLISHED", "You have to establish the trial environment and check the confirmation box to continue."
        }
        ,

        {
            "CONVERT_STS", "Convert SQL Tuning Set instead of test execution"
        }
        ,
        {
            "DB_LINK", "Database Link"
        }
        ,
        {
            "DB_LINK_CREATE", "Create Database Link"
        }
        ,
        {
            "DB_LINK_TIP", "Provide a PUBLIC database link connecting to a remote user with privileges to execute the Tuning Set SQL."
        }
        ,
        {
            "ENTER_VALID_DB_LINK", "Enter a valid Database Link"
        }
        ,
        {
            "METHOD", "Creation Method"
        }
        ,
        {
            "EXECUTE_LOCAL", "Execute SQLs Locally"
        }
        ,
        {
            "EXECUTE_REMOTE", "Execute SQLs Remotely"
        }
        ,
        {
            "PLAN_LOCAL", "Generate Plans Locally"
        }
        ,
        {
            "PLAN_REMOTE", "Generate Plans Remotely"
        }
        ,
        {
            "FROM_STS", "Build From SQL Tuning Set"
        }
        ,
        {
            "TRIAL_ENV_SETUP", "Trial Environment Setup"
        }
        ,
        {
            "TRIAL_ENV_SETUP_DESC", "The following parameters may impact trial results. Values entered will be set during the trial."
        }
        ,
        {
            "ADD_PARAMETER", "Add Parameter"
        }
        ,
        {
            "CURRENT_VALUE", "Current Value"
        }
        ,
        {
            "TRIAL_VALUE", "Trial Value"
        }
        ,
        {
            "CREATE_TRIAL_DESC_LIST_3", "Initialization parameters are a key component of the SQL Trial environment. You can select specific parameter values to set during the Trial."
        }
        ,
        {
            "CREATE_TRIAL_DESC_LIST_4", "Other environmental changes affecting SQL optimization and performance may need to be made manually prior to execution of the Trail. These could include gathering or setting optimizer statistics and creating indexes."
        }
        ,
        //=======================
        // View Compare Report
        //=======================
        {
            "COMPARISON_REPORT", "Comparison Report"
        }
        ,
        {
            "SQLTUNE_REPORT", "SQL Tune Report"
        }
        ,
        {
            "TASK_PROCESSING", "There is no report available for this task."
        }
        ,
        //=======================
        // Trial Comparison
        //=======================
        {
            "TRIAL_COMPARISON_DESC_TITLE", "Compare trials to assess change impact"
        }
        ,
        {
            "TRIAL_COMPARISON_DESC_1", "SQL Performance Analyzer trial comparison allows you to assess the impact on SQL Tuning Set performance of changes made between two trials."
        }
        ,
        {
            "TRIAL_COMPARISON_DESC_2", "It is important to know the difference between Trial 1 and Trial 2 execution environments in order to properly assign impacts to the changes between trials. Tracking environmental changes between trials is currently a user responsibility."
        }
        ,
        {
            "TRIAL_COMPARISON_DESC_3", "The selected comparison metric is used as the basis for comparison, and defaults to execute elapsed time when both trials contain test execution statistics. When execution statistics are not available, a less accurate comparison can be made using optimizer cost."
        }
        ,
        {
            "VIEW_LATEST_REPORT", "View Latest Report"
        }
        ,
        //=======================
        // Compare Complete
        //=======================
        {
            "TOP_SQLS", "Top 10 SQL Statements Based on Impact on Workload"
        }
        ,
        {
            "LESS", "Less"
        }
        ,
        {
            "MORE", "More"
        }
        ,
        {
            "SQL_COUNT", "SQL Count"
        }
        ,
        {
            "CREATE_BASELINE_INSTR", "SQL Plan Baselines enable the optimizer to avoid performance regressions by requiring new plans to be at least as good as the better plans found in SQL trial 1."
        }
        ,
        {
            "REPORT_RECOMMEND", "Oracle offers two options to fix regressed SQL resulting from plan changes:"
        }
        ,
        {
            "BASELINE_INSTR", "Use the better execution plan from SQL Trial 1 by creating SQL Plan Baselines."
        }
        ,
        {
            "CREATE_BASELINE", "Create SQL Plan Baselines"
        }
        ,
        {
            "TUNING_ADVISOR_INSTR", "Explore alternate execution plans using SQL Tuning Advisor."
        }
        ,
        {
            "CUR_STEP_NAME", "Current Step Name"
        }
        ,
        {
            "TYPE", "Type"
        }
        ,
        {
            "SQLS_PROCESSED", "SQLs Processed"
        }
        ,
        {
            "STEPS_COMPLETED", "Steps Completed"
        }
        ,
        {
            "INITIAL", "Created"
        }
        ,
        {
            "EXECUTING", "Processing"
        }
        ,
        {
            "JOB_STOPPED", "Job Stopped"
        }
        ,
        {
            "JOB_FAILED", "Job Failed"
        }
        ,
        {
            "OF", "of"
        }
        ,
        {
            "ONEOF4", "1 of 4"
        }
        ,
        {
            "TEST EXECUTE", "Execute"
        }
        ,
        {
            "COMPARE PERFORMANCE", "Compare"
        },
    };
}
