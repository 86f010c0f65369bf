/*
 * Supplies the English user-interface text for the optimizer statistics pages and wizards as a
 * Java resource bundle that maps string keys to display strings. The text covers action names,
 * wizard steps and headers, report columns, tool tips, validation warnings and job scheduling
 * messages. Callers reach the text through ResourceBundle.getBundle with this class's fully
 * qualified name; the platform creates an instance, reads the key/value pairs from getContents
 * once, and caches them. After that, getString(key) on the bundle returns the matching value. Some
 * values contain {0} or {1} placeholders, which are returned with the braces intact for the caller
 * to fill in.
 */
package oracle.sysman.db.rsc.stats;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, this class is found and created by ResourceBundle.getBundle
 * through reflection, which is why it stays public and keeps the implicit public no-argument
 * constructor. Under the standard lookup it is the base bundle for its name, so it is the fallback
 * when no locale-specific class with the same base name and a language suffix supplies a key.
 * Lookups are exact and case-sensitive: getString("CONFIG_BTN") returns "Configure". A key that is
 * neither here nor in a parent bundle makes getString throw MissingResourceException.
 */
public class StatsMsg extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this method when it builds its internal lookup map, which happens
   * lazily on the first key lookup or key enumeration, not on every getString call. It reads each
   * inner array as a pair, with element 0 as the String key and element 1 as the value. Because
   * the map is built only once per bundle instance, a later change to the returned array does not
   * alter lookups already served from that instance.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of this class hands
    // the same table to its lookup map. Both the key and the value of every pair must be non-null,
    // because building the map fails with NullPointerException on a null element. Keys must also
    // be unique: when the map is built, a repeated key would silently replace the earlier entry's
    // text rather than raise an error.
    return contents;
  }


  /**
   * Each row is {key, English text}. Row order has no effect on lookup, so a new row can go
   * anywhere, provided its key does not collide with an existing one. Values such as
   * SCHED_JOB_DEFAULT_DESC are patterns; "{0} optimizer statistics for {1}" filled with the
   * ACTION_GATHER_DESC text "Gather" and the SCHED_TABLES text "selected tables" reads "Gather
   * optimizer statistics for selected tables". Similarly, SCOPE_INTRO filled with the
   * ACTION_GATHER_OP text reads "Select the type of object for which you want to gather optimizer
   * statistics." Keys already used by callers must stay unchanged, since only the value side is
   * meant for display.
   */
  static final Object[][] contents =
      {
      {"YES", "YES"},
      {"NO", "NO"},
      {"TRAIN_OBJECTS", "Objects"},
      {"TRAIN_ACTION", "Action"},
      {"TRAIN_SCOPE", "Scope"},
      {"TRAIN_OPTIONS", "Options"},
      {"TRAIN_CUSTOM_OPTIONS", "Customize Options"},
      {"TRAIN_TIME_OPTIONS", "Restore Time"},
      {"TRAIN_SCHEDULE", "Schedule"},
      {"TRAIN_REVIEW", "Review"},
      {"ACTION_OVERVIEW",
       "Optimizer Statistics are used by the query optimizer to choose the best execution plan for each SQL statement. Up-to-date optimizer statistics can greatly improve the performance of SQL statements."},
      {"ACTION_AUTO_JOB",
       "The GATHER_STATS_JOB updates optimizer statistics for objects with stale or missing statistics. It is executed within the maintenance window on a regular basis."},
      {"ACTION_HDR", "Manage Optimizer Statistics"},
      {"CONFIG_HDR", "Oracle-Defined GATHER_STATS_JOB Job"},
      {"CONFIGURATION", "Configuration"},
      {"LAST_RUN_HDR", "Last Run"},
      {"CONFIG_BTN", "Configure"},
      {"AUTOMATED_TASK", "Job Status"},
      {"LAST_RUN", "Time"},
      {"LAST_RUN_STATUS", "Status"},
      {"NEXT_RUN", "Next Run"},
      {"WINDOW_NEXT_RUN", "Window Group for Next Run"},
      {"RUN_HISTORY", "Previous Runs"},
      {"RETENTION_PERIOD", "Retention Period"},
      {"RETENTION_PERIOD_TIP",
       "The number of days for which optimizer statistics history will be retained."},
      {"RETENTION", "Statistics History"},
      {"AUTOMATED_TASK_ENABLED", "Enabled"},
      {"AUTOMATED_TASK_DISABLED", "Disabled"},
      {"RETENTION_PERIOD_UNIT", "Days"},
      {"DEFAULT_OPTIONS_HDR", "Optimizer Statistics Default Options"},
      {"EDIT", "Edit"},
      {"GATHER_OPTIONS", "Gather Options"},
      {"ESTIMATE_PERCENTAGE", "Estimate Percentage"},
      {"INVALIDATE_CURSORS", "Cursor Invalidation"},
      {"CASCADE", "Cascade"},
      {"DEGREE_PARALLELISM", "Degree of Parallelism"},
      {"DEGREE_DEFINED", "Degree"},
      {"CREATE_HIST", "Histograms"},
      {"GRANULARITY", "Granularity"},
      {"GRANULARITY_TIP",
       "Granularity of optimizer statistics to collect, only pertinent if the table is partitioned"
      },
      {"GLOBAL", "Global"},
      {"GLOBAL_TIP", "Global optimizer statitics"},
      {"DEFAULT", "Default"},
      {"DEFAULT_TIP", "Global and partition level optimizer statistics"},
      {"ALL", "All"},
      {"ALL_TIP",
       "Global, partition level and subpartition level statistics"},
      {"PARTITION", "Partition"},
      {"PARTITION_TIP", "Partition level optimizer statistics"},
      {"SUBPARTITION", "Subpartition"},
      {"SUBPARTITION_TIP", "Subpartition level optimizer statistics"},
      {"AUTO", "Auto"},
      {"AUTO_TIP",
       "Oracle determines granularity based on partitioning type."},
      {"GLOBAL_AND_PARTITION", "Global and Partition"},
      {"GLOBAL_AND_PARTITION_TIP",
       "Global and Partition level optimizer statistics"},
      {"TARGET_OBJECT_CLASS", "Target Object Class"},
      {"OPERATIONS", "Operations"},
      {"ACTION_GATHER", "Gather Optimizer Statistics"},
      {"ACTION_GATHER_DEFAULTS", "Global Statistics Gathering Options"},
      {"ACTION_DELETE", "Delete Optimizer Statistics"},
      {"ACTION_RESTORE", "Restore Optimizer Statistics"},
      {"ACTION_LOCK", "Lock Optimizer Statistics"},
      {"ACTION_UNLOCK", "Unlock Optimizer Statistics"},
      {"ACTION_GATHER_OP", "gather optimizer statistics"},
      {"ACTION_DELETE_OP", "delete optimizer statistics"},
      {"ACTION_RESTORE_OP", "restore optimizer statistics"},
      {"ACTION_LOCK_OP", "lock optimizer statistics"},
      {"ACTION_UNLOCK_OP", "unlock optimizer statistics"},
      {"ACTION_GATHERED", "gathered"},
      {"ACTION_DELETED", "deleted"},
      {"ACTION_RESTORED", "restored"},
      {"ACTION_LOCKED", "locked"},
      {"ACTION_UNLOCKED", "unlocked"},
      {"ACTION_GATHER_DESC", "Gather"},
      {"ACTION_DELETE_DESC", "Delete"},
      {"ACTION_RESTORE_DESC", "Restore"},
      {"ACTION_LOCK_DESC", "Lock"},
      {"ACTION_UNLOCK_DESC", "Unlock"},
      {"UPDATE_RETENTION_FAILED_EXC",
       "Saving the retention period failed with the following exception: {0}"},
      {"SYS_PRIVS",
       "SYS user or user with ALTER privileges on the Oracle-defined job or CREATE ANY JOB privilege can configure and view the Oracle-defined Job"},
      {"SYS_PRIVS2",
       "SYS user or user with ALTER privileges on the Oracle-defined job can configure and view the Oracle-defined Job"},
      {"SYSDBA_PRIVS",
       "SYSDBA privileges are required to configure and view the Oracle-defined Job"},
      {"SYSDBA_OPER_PRIVS",
       "SYSDBA or SYSOPER privileges are required to configure and view the Oracle-defined Job"},
      {"RUN_DURATION", " Duration (mins)"},
      {"REPORT_OPERATIONS", "Statistics Operations (last 24 hours)"},
      {"REPORT_ANALYZED_OBJECTS", "Objects Analyzed"},
      {"REPORT_STALE_OBJECTS", "Objects with Stale Statistics"},
      {"REPORT_LOCKED_OBJECTS", "Objects with Locked Statistics"},
      {"REPORT_HDR", "Current Status"},
      {"REPORT", "View"},
      {"RELATED_LINKS", "Related Links"},
      {"INSUFFICIENT_PRIVS",
       "You need CREATE JOB or CREATE ANY JOB privileges to run the wizards"},
      {"AUTO_OBJECTS_ANALYZED", "Objects Analyzed"},
      {"RELATED_LINK", "Related Links"},
      {"SCHEDULER_JOB_LINK", "Job Scheduler"},
      {"UNAVAILABLE", "Unavailable"},
      {"OBJECT_STATUS", "Object Status"},
      {"STALE_PERCENTAGE", "Stale Percentage"},
      {"STALE_DEFINED_PERCENTAGE", "Percentage"},
      {"CONFIGURE_STATS_HDR", "Manage Optimizer Statistics: Configuration"},
      {"CONFIGURE_AUTOMATED_TASK", "Configure Automated Task"},
      {"ENABLE_AUTOMATED_TASK", "Enable Automated Task"},
      {"DISABLE_AUTOMATED_TASK", "Disable Automated Task"},
      {"CONFIGURE_RETENTION_PERIOD", "Retention Period (days)"},
      {"STATS_HISTORY_AVAILABILITY", "Earliest Available Statistics History"},
      // Report Operations Hdr
      {"REPORT_OPERATIONS_HDR", "Statistics Operations"},
      {"REPORT_OBJ_ANALYZED_HDR", "Objects Analyzed"},
      {"REPORT_OBJ_STALE_STATS_HDR", "Objects with Stale Statistics"},
      {"REPORT_OBJ_LOCKED_STATS_HDR", "Objects with Locked Statistics"},
      {"REPORT_OP_OPERATION", "Operation"},
      {"REPORT_OP_TARGET", "Object"},
      {"REPORT_OP_START_TIME", "Start Time"},
      {"REPORT_OP_DURATION", "Duration (Mins)"},
      {"REPORT_OP_STATUS", "Status"},
      {"REPORT_OBJECT_STATUS", "Object Status"},
      {"REPORT_OBJECT_ANALYZED", "Analyzed"},
      {"REPORT_OBJECT_STALE", "Stale"},
      {"REPORT_OBJECT_MISSING", "Missing"},
      {"REPORT_OBJECT", "Object"},
      {"REPORT_SCHEMA", "Schema"},
      {"REPORT_PARTITION", "Partiton"},
      {"REPORT_SUBPARTITION", "Subpartition"},
      {"REPORT_OBJECT_TYPE", "Type"},
      {"REPORT_LAST_ANALYZED", "Last Analyzed"},
      {"REPORT_OBJECT_LOCKED", "Locked"},
      {"REPORT_ELAPSED_TIME", "Elapsed Time"},
      {"REPORT_SAMPLE_PCT_USED", "Sample (%)"},
      {"REPORT_NUM_TIMES_ANALYZED", "Number of Times Analyzed"},
      {"REPORT_STALENESS", "Reason"},
      {"REPORT_LAST_SUCCESS_ANALYZED", "Last Successful Analyze"},
      {"REPORT_STATUS_LAST_ANALYZED", "Status of Last Analyze"},
      {"REPORT_LOCK_TYPE", "Statistics Type"},
      // Report Last strings for the object report page
      {"REPORT_LAST", "Report Last"},
      {"REPORT_HOURS", "Hours"},
      {"REPORT_DAYS", "Days"},
      {"MSG_NO_REPORT_LAST",
       "The Report Last period has not been specified."},
      {"MSG_REPORT_LAST_NAN",
       "Report Last should be a number greater than 0"},
      {"REPORT_ACTION", "Action"},
      {"REPORT_REASON", "Reason"},
      {"REPORT_ACTION_ERROR",
       "The operation is not allowed for the selected object type"},
      {"GATHER_LOCKED_OBJ",
       "The Gather Optimizer Statistics operation cannot be run on objects with locked optimizer statistics"},
      {"RESTORE_LOCKED_OBJ",
       "The optimizer statistics of the selected object are locked. You must select the option to restore optimizer statistics of locked objects on the Scope step. Click Back to go to the Scope step."
      },
      {"DELETE_LOCKED_OBJ",
       "The optimizer statistics of the selected object are locked. You must select the option to delete optimizer statistics of locked objects on the Scope step. Click Back to go to the Scope step."
      },
      //Strings for object report lb status values
      {"PENDING", "Pending"},
      {"BEING_PROC", "Being Processed"},
      {"COMPLETED", "Completed"},
      {"TIMEOUT", "Timeout"},
      {"ERROR", "Error"},
      {"MISSING", "Missing"},
      {"STALE", "Stale"},
      {"EDIT_DEFAULTS_HDR", "Global Statistics Gathering Options"},
      {"RESET_DEFAULTS", "Reset Defaults"},
      {"GATHER_STATS_DEFAULTS",
       "Gather Optimizer Statistics Default Options"},
      {"EDIT_DEFAULTS_INSTR",
       "Oracle recommends that you use the Gather Auto choice for the Gather Objects options when you use the Gather Optimizer Statistics process for Database and Schemas. If you choose not to use Gather Auto, the defaults for the other options are set here. Changing the options will impact the Oracle-defined GATHER_STATS_JOB job and user defined jobs."
      },
      {"EDIT_DEFAULTS_FAILED_EXC",
       "Saving the default options failed with the following exception: {0}"},
      {"RESET_DEFAULTS_FAILED_EXC",
       "Resetting the default options failed with the following exception: {0}"
      },
      {"DEGREE_WARNING",
       "Degree is a percentage and must be between 0 and 100."},
      {"ESTIMATE_WARNING",
       "Estimate is a percentage and must be between 0 and 100."},
      {"TRUE_LABEL", "True"},
      {"FALSE_LABEL", "False"},
      {"INV_CURSORS", "Immediate"},
      {"INV_CURSORS_TIP",
       "Oracle invalidates relevant cursors immediately after refreshing statistics for each object"
      },
      {"NOT_INV_CURSORS", "None"},
      {"NOT_INV_CURSORS_TIP",
       "Cursors are not invalidated after statistics are refreshed"},
      {"CASCADE_AUTO", "Auto (Oracle recommended)"},
      {"CASCADE_AUTO_TIP",
       "Oracle determines whether to collect Index optimizer statistics"},
      {"INVALIDATE_AUTO", "Auto (Oracle recommended)"},
      {"INVALIDATE_AUTO_TIP",
       "Oracle determines when to invalidate dependent cursors"},
      {"COMPUTE_PERCENTAGE", "100%"},
      {"COMPUTE_PERCENTAGE_TIP",
       "Compute optimizer statistics based on all the rows of the selected objects"
      },
      {"AUTO_PERCENTAGE", "Auto (Oracle recommended)"},
      {"AUTO_PERCENTAGE_TIP",
       "Oracle determines the best sample size for good optimizer statistics"},
      {"AUTO_DEGREE", "Auto"},
      {"AUTO_DEGREE_TIP",
       "Oracle determines the degree of parallelism automatically"},
      {"DEGREE_DEFAULTED", "Default"},
      {"DEGREE_DEFAULTED_TIP",
       "Default based on the initialization parameters"},
      {"DEGREE_NULL", "Table default"},
      {"DEGREE_NULL_TIP",
       "Use the table default specified by the degree clause in the CREATE TABLE or ALTER table statement"
      },
      {"COLUMNS", "Columns"},
      {"HISTOGRAMS_SIZE", "Size"},
      {"HISTOGRAMS_SIZE_NOT_SPEC", "Not Specified"},
      {"HISTOGRAMS_SIZE_REPEAT", "REPEAT"},
      {"HISTOGRAMS_SIZE_REPEAT_TIP",
       "Collects histograms only on the columns that already have histograms"},
      {"HISTOGRAMS_SIZE_AUTO", "AUTO"},
      {"HISTOGRAMS_SIZE_AUTO_TIP",
       "Oracle determines the columns to collect histograms based on data distribution and the workload of the columns"
      },
      {"HISTOGRAMS_SIZE_SKEWONLY", "SKEWONLY"},
      {"HISTOGRAMS_SIZE_SKEWONLY_TIP",
       "Oracle determines the columns to collect histograms based on the data distribution of the columns"
      },
      {"HISTOGRAMS_SIZE_INTEGER", "Integer"},
      {"HISTOGRAMS_SIZE_INTEGER_TIP",
       "Number of histogram buckets in the range [1, 254]"},
      {"SIZE_WARNING",
       "Create Histograms Size is a number and must be between 1 and 254."},
      {"CREATE_HIST_WARNING", "Enter a value for Histograms"},
      {"TARGET_OBJECT_CLASS_AUTO", "Auto (Oracle recommended)"},
      {"TARGET_OBJECT_CLASS_AUTO_TIP",
       "Oracle determines which objects need to be analyzed"},
      {"TARGET_OBJECT_CLASS_ALL", "All"},
      {"TARGET_OBJECT_CLASS_ALL_TIP", "All objects in the database"},
      {"TARGET_OBJECT_CLASS_ORACLE", "Oracle"},
      {"TARGET_OBJECT_CLASS_ORACLE_TIP",
       "Objects in Oracle system component schemas only "},
      {"OPTIONS_UPDATED",
       "The Statistics Options have been successfully updated."},
      {"OPTIONS_RESET",
       "The Statistics Options have been successfully reset to the Oracle recommended defaults."
      },
      {"STATS_OPTIONS_SHOW_SQL", "Statistics Options: Show SQL"},
      {"STALE_PERCENTAGE_WARNING",
       "Stale Percentage is a percentage and must be between 0 and 100."},
      // lock scope
      {"LOCK_SCOPE_HDR", "Lock Optimizer Statistics: Scope"},
      // lock objects
      {"LOCK_OBJECTS_HDR", "Lock Optimizer Statistics: Objects"},
      // lock schedule
      {"LOCK_SCHEDULE_HDR", "Lock Optimizer Statistics: Schedule"},
      // lock review
      {"LOCK_REVIEW_HDR", "Lock Optimizer Statistics: Review"},
      // unlock scope
      {"UNLOCK_SCOPE_HDR", "Unlock Optimizer Statistics: Scope"},
      // unlock objects
      {"UNLOCK_OBJECTS_HDR", "Unlock Optimizer Statistics: Objects"},
      // unlock schedule
      {"UNLOCK_SCHEDULE_HDR", "Unlock Optimizer Statistics: Schedule"},
      // unlock review
      {"UNLOCK_REVIEW_HDR", "Unlock Optimizer Statistics: Review"},
      // delete scope
      {"DELETE_SCOPE_HDR", "Delete Optimizer Statistics: Scope"},
      // delete objects
      {"DELETE_OBJECTS_HDR", "Delete Optimizer Statistics: Objects"},
      // delete schedule
      {"DELETE_SCHEDULE_HDR", "Delete Optimizer Statistics: Schedule"},
      // delete review
      {"DELETE_REVIEW_HDR", "Delete Optimizer Statistics: Review"},
      // delete message
      {"DELETE_INSTR1",
       "Deleting optimizer statistics from the dictionary may have a negative impact on the cost based optimizer so this operation should be performed with caution. "
      },
      {"DELETE_INSTR2",
       "Deleting optimizer statistics, however, can be useful in certain circumstances. For more information on when to delete statistics, please refer to the Oracle Database Performance Tuning Guide."
      },
      {"DELETE_INSTR3",
       "For highly volatile objects, the statistics gathered is most likely not adequate and may negatively impact query performance. Deleting and locking the statistics on the object would enforce statistics to be gathered dynamically during query optimization."
      },
      {"DELETE_WARNING", "Warning"},
      // gather
      // gather scope
      {"GATHER_SCOPE_HDR", "Gather Optimizer Statistics: Scope"},
      // gather objects
      {"GATHER_OBJECTS_HDR", "Gather Optimizer Statistics: Objects"},
      // gather options
      {"GATHER_OPTIONS_HDR", "Gather Optimizer Statistics: Options"},
      // gather schedule
      {"GATHER_SCHEDULE_HDR", "Gather Optimizer Statistics: Schedule"},
      // gather review
      {"GATHER_REVIEW_HDR", "Gather Optimizer Statistics: Review"},
      // restore
      // restore scope
      {"RESTORE_SCOPE_HDR", "Restore Optimizer Statistics: Scope"},
      // restore objects
      {"RESTORE_OBJECTS_HDR", "Restore Optimizer Statistics: Objects"},
      // restore options
      {"RESTORE_OPTIONS_HDR", "Restore Optimizer Statistics: Options"},
      // restore schedule
      {"RESTORE_SCHEDULE_HDR", "Restore Optimizer Statistics: Schedule"},
      // restore review
      {"RESTORE_REVIEW_HDR", "Restore Optimizer Statistics: Review"},
      //schema
      {"OBJECTS_ADD_HDR_SCHEMA", "Objects: Add Schemas"},
      // table
      {"OBJECTS_ADD_HDR_TABLE", "Objects: Add Tables"},
      //Index
      {"OBJECTS_ADD_HDR_INDEX", "Objects: Add Indexes"},
      {"AUTO_TASK_STATUS", "Oracle-defined Job Status"},
      //Show SQL
      {"SHOW_SQL_HDR", "Review: Show SQL"},
      ///////// Begin Scope strings /////////////////////////////////
      {"SCOPE_INTRO", "Select the type of object for which you want to {0}."},
      {"SCOPE_DATABASE", "Database"},
      {"SCOPE_SCHEMA", "Schema"},
      {"SCOPE_TABLES", "Tables"},
      {"SCOPE_INDEXES", "Indexes"},
      {"SCOPE_FIXED_OBJECTS", "Fixed Objects"},
      {"SCOPE_FIXED_OBJECTS_TIP",
       "In-memory structures/variables of the RDBMS that are exposed in the form of dynamic performance tables. "
      },
      {"SCOPE_DICTIONARY_OBJECTS", "Dictionary Objects"},
      {"SCOPE_DICTIONARY_OBJECTS_TIP",
       "Objects in 'SYS', 'SYSTEM' and all non-user defined schemas."},
      {"SCOPE_OVERVIEW10i1",
       "For 10g, Oracle recommends you use the Oracle-defined GATHER_STATS_JOB job to generate optimizer statistics regularly within maintenance windows. This wizard should only be used for cases where the Oracle-defined GATHER_STATS_JOB job is inappropriate or disabled.  For example, you may want to gather optimizer statistics immediately, or the Oracle-defined GATHER_STATS_JOB job failed to execute within a maintenance window, or you want to customize options to gather optimizer statistics."
      },
      {"SCOPE_OVERVIEW11",
       "For 11, Oracle recommends you enable automated maintenance task (Optimizer Statistics Gathering) to generate optimizer statistics regularly within maintenance windows. This wizard should only be used for cases where the task is inappropriate or disabled.  For example, you may want to gather optimizer statistics immediately, or the task failed to execute within a maintenance window, or you want to customize options to gather optimizer statistics."
      },
      {"SCOPE_TIP_10G",
       "The Objects step will be skipped when Database, Fixed Objects or Dictionary Objects is selected."
      },
      {"SCOPE_TIP", "The Objects step will be skipped when Database is selected."},
      {"SCOPE_OPTIONS", "Options for Scope: {0}"},
      {"SCOPE_OPTIONS_HDR", "Options"},
      {"ORACLE_RECOMMENDED_OPTIONS", "Use Oracle-recommended option settings"},
      {"CUSTOMIZE_OPTIONS", "Customize Options"},
      {"CUSTOMIZE_OPTIONS_TIP",
       "You can customize options on the Customize Options step"},
      {"SCOPE_CUSTOMIZE_OPTIONS", "Customize Options"},
      {"SCOPE_SHOW_OPTIONS", "View Oracle-recommended option settings"},
      {"SCOPE_HIDE_OPTIONS", "Hide Oracle-recommended option settings"},
      {"ACTION_RECOMM_OPTION_10i_TIP",
       "Oracle will select objects for which to gather optimizer statistics based on the activity on the objects. Also, Oracle will use the best options for generating the statistics. The Customize Options step will be skipped if you choose this option. "
      },
      {"ACTION_RECOMM_OPTION_DB_TIP",
       "Oracle will select objects for which to gather optimizer statistics based on the activity on the objects. Also, Oracle will use the best options for generating the statistics. This requires the monitoring attribute on the object to be turned on. The monitoring attribute will be turned on by the submitted job if you choose this option. The Customize Options step will be skipped if you choose this option. "
      },
      {"ACTION_RECOMM_OPTION_SCHEMA_OBJ_TIP",
       "Oracle will decide the best options for generating optimizer statistics. The Customize Options step will be skipped if you choose this option."
      },
      {"RESULTSET_SIZE_EXCEEDED",
       "The number of rows returned by the search is greater than {0}. Only {0} rows are shown. Use 'Search' to refine the list."
      },
      //Restore Time strings
      {"RESTORE_DATE_NULL", "Enter a value for the restore date"},
      {"RESTORE_DATE_FUTURE", "Enter a restore date in the past."},
      {"RESTORE_DATE_BEFORE_AVAIL",
       "Enter a restore date greater than or equal to the Statistics history available since date."
      },
      //schema add
      {"SCHEMA_ADD_INSTR_GATHER",
       "This table contains the schemas for which optimizer statistics will be gathered. Click Add to add schemas to the table."
      },
      {"SCHEMA_ADD_INSTR_RESTORE",
       "This table contains the schemas for which optimizer statistics will be restored. Click Add to add schemas to the table."
      },
      {"SCHEMA_ADD_INSTR_DELETE",
       "This table contains the schemas for which optimizer statistics will be deleted. Click Add to add schemas to the table."
      },
      {"SCHEMA_ADD_INSTR_LOCK",
       "This table contains the schemas for which optimizer statistics will be locked. Click Add to add schemas to the table."
      },
      {"SCHEMA_ADD_INSTR_UNLOCK",
       "This table contains the schemas for which optimizer statistics will be unlocked. Click Add to add schemas to the table."
      },
      {"SCHEMA_NO_SCHEMAS", "No schemas selected"},
      {"NO_SEARCH", "(No search conducted)"},
      {"NO_OBJECT_FOUND", "(No objects)"},
      {"ADD_OBJECTS", "Add"},
      {"SCHEMA_NAME", "Name"},
      {"SELECT_SCHEMA", "Select a schema"},
      {"SCHEMAS_TABLE", "List of schemas"},
      {"SEARCH", "Search"},
      {"NAME", "Name"},
      {"SCHEMA_ADD_OK_NO_ROWS_ERROR",
       "No schemas have been selected to add to the list of schemas.  Specify search criteria, click Search and select schemas in the table."
      },
      {"AVAIL_OBJECTS", "Available Objects"},
      {"ALTER_SCHEMA_MONITORING_FAILED_EXC",
       "Alter schema table monitoring failed with exception : {0}"},
      {"ALTER_DATABASE_MONITORING_FAILED_EXC",
       "Alter database table monitoring failed with exception : {0}"},
      // Objects strings
      {"SCHEMA_OBJECTS_INSTR_TABLES_GATHER",
       "This table contains the table objects for which optimizer statistics will be gathered. Click Add to add table objects to the table."
      },
      {"SCHEMA_OBJECTS_INSTR_TABLES_RESTORE",
       "This table contains the table objects for which optimizer statistics will be restored. Click Add to add table objects to the table."
      },
      {"SCHEMA_OBJECTS_INSTR_TABLES_DELETE",
       "This table contains the table objects for which optimizer statistics will be deleted. Click Add to add table objects to the table."
      },
      //lock + unlock
      {"SCHEMA_OBJECTS_INSTR_TABLES_LOCK",
       "This table contains the table objects for which optimizer statistics will be locked. Click Add to add table objects to the table."
      },
      {"SCHEMA_OBJECTS_INSTR_TABLES_UNLOCK",
       "This table contains the table objects for which optimizer statistics will be unlocked. Click Add to add table objects to the table."
      },
      {"SCHEMA_OBJECTS_INSTR_INDEXES_GATHER",
       "This table contains the indexes for which optimizer statistics will be gathered. Click Add to add indexes to the table."
      },
      {"SCHEMA_OBJECTS_INSTR_INDEXES_DELETE",
       "This table contains the indexes for which optimizer statistics will be deleted. Click Add to add indexes to the table."
      },
      // schema objects table
      {"SCHEMA_NO_OBJECTS", "No objects selected"},
      {"SCHEMA_OBJECTS_NAME", "Name"},
      {"SCHEMA_OBJECTS_TYPE", "Type"},
      {"SCHEMA_OBJECTS_PARTITIONED", "Partitioned"},
      {"SCHEMA_OBJECTS_LAST_ANALYZED", "Last Analyzed"},
      {"SCHEMA_OBJECTS_STATS_LOCKED", "Statistics Locked"},
      //title
      {"SELECT_SCHEMA_OBJECT", "Select a schema object"},
      {"SCHEMA_OBJECT_TABLE", "List of schema objects"},
      {"TYPE", "Type"},
      {"ALL_TYPES", "All"},
      {"TABLES", "Table"},
      {"INDEXES", "Index"},
      {"TABLE_PARTS", "Table Partition"},
      {"INDEX_PARTS", "Index Partition"},
      {"TABLE_SUB_PARTS", "Table Subpartition"},
      {"INDEX_SUB_PARTS", "Index Subpartition"},
      {"SCHEMA", "Schema"},
      {"OBJECT_NAME", "Object"},
      {"PARTITION_NAME", "Partition"},
      {"SUBPARTITION_NAME", "Subpartition"},
      {"USER_PRIVS_CONTEXT",
       "Sufficient privileges are required to manage optimizer statistics for objects belonging to SYS. See Help for information on which privileges are required."
      },
      {"SCHEMA_OBJ_ADD_OK_NO_ROWS_ERROR",
       "No schema objects have been selected to add to the list of objects.  Specify search criteria, click Search and select objects in the table."
      },
      {"USER_PRIVS",
       "The object selection will be disabled if you do not have sufficient privileges. See Help for information on which privileges are required."
      },
      {"USER_PRIVS_PRE10G",
       "Sufficient privileges are required to manage optimizer statistics for objects belonging to SYS. The object selection will be disabled if you do not have sufficient privileges. See Help for information on which privileges are required."
      },
      {"USER_PRIVS_GATHER",
       "The object selection will be disabled if you do not have sufficient privileges or if the object is locked. See Help for information on which privileges are required."
      },
      {"USER_PRIVS_DELETE",
       "The object selection will be disabled if you do not have sufficient privileges or if the object is locked and you did not select the option to delete optimizer statistics of locked objects on the scope step. See Help for information on which privileges are required."
      },
      {"USER_PRIVS_RESTORE",
       "The object selection will be disabled if you do not have sufficient privileges or if the object is locked and you did not select the option to restore optimizer statistics of locked objects on the scope step. See Help for information on which privileges are required."
      },
      ///////// Begin scheduling strings /////////////////
      {"SCHED_JOB_NAME", "Job Name"},
      {"SCHED_JOB_DESC", "Description"},
      {"SCHED_OPTIONS_HEADER", "Scheduling Option"},
      {"JOB_EXISTS",
       "The job name is already in use. Enter another job name."},
      {"MSG_NO_JOB_NAME",
       "A job name has not been specified. A job name is required."},
      {"SELECTED_OBJECTS", "Selected Objects"},
      {"SHOW_SQL", "Show SQL"},
      {"SQL", "SQL"},
      {"RUN_IMMED", "Run Immediately"},
      {"RUN_JOBTIME", "Scheduled Start Time"},
      {"SUBMIT", "Submit"},
      {"REVIEW_INSTR",
       "A job will be submitted to {0} and will be run when scheduled."},
      {"RETURN", "Return"},
      {"JOB_SUBMITTED", "The {0} job has been successfully submitted."},
      {"ACTION_INSTR", "Which operation would you like to perform?"},
      {"ACTION_RECOMM_OPTION", "Use Oracle Recommended Options"},
      {"ACTION_CUSTOM_OPTION", "Customize Options"},
      {"ACTION_CUSTOMIZE_OPTION",
       "Check the Customize Options checkbox to customize Oracle recommended options."
      },
      {"ACTION_RESTORE_INSTR", "Date"},
      {"ACTION_SET_PREFERENCES", "Set Preferences"},
      {"ACTION_CONFIGURE", "Configure Optimizer Statistics"},
      {"ACTION_FORCE_DELETE", "Delete optimizer statistics of locked objects"},
      {"DEFAULTS_BTN", "Save As Defaults"},
      {"DEFAULTS_SAVE_CONFIRM",
       "The defaults have been saved. The next time you run the Gather Stastics process your default values will be shown on this page."
      },
      // gather method
      {"METHOD_HDR", "Gather Optimizer Statistics Method"},
      {"METHOD_ESTIMATE_ROWS",
       "Estimate optimizer statistics based on some of the rows of the selected objects. This method is faster but the statistic is less accurate."
      },
      {"ESTIMATE_DEFAULT_PERCENTAGE",
       "Default - Oracle determines the best sample size for good optimizer statistics"
      },
      {"ESTIMATE_DEFINED_PERCENTAGE", "Percentage"},
      {"OBJECTS_HDR", "Gather Objects"},
      {"GATHER_SYS_OBJECTS", "Gather SYS"},
      {"SAMPLING", "Sample Method"},
      {"ROW_SAMPLING", "Row Sample "},
      {"ROW_SAMPLING_TIP", "More accurate but may need to process more data"},
      {"BLOCK_SAMPLING", "Block Sample "},
      {"BLOCK_SAMPLING_TIP",
       "More efficient if the data is randomly distributed on disk"},
      {"ADVANCED_OPTIONS", "Options"},
      {"CASCADE_OPTION", "Cascade"},
      {"CASCADE_OPTION_TIP", "Gather optimizer statistics on indexes as well."},
      {"STATS_IN_PARALLEL", "Gather optimizer statistics in Parallel"},
      {"ALL_COLUMNS", "All Coulmns"},
      {"HIDDEN_COLUMNS", "Hidden Columns"},
      {"INDEXED_COLUMNS", "Indexed Columns"},
      // Gather objects list
      {"GATHER_OBJECTS_DEFAULT", "Auto (Oracle recommended)"},
      {"GATHER_OBJECTS_DEFAULT_TIP",
       "Oracle determines which objects needs new optimizer statistics"},
      {"GATHER_OBJECTS_STALE", "Objects with stale optimizer statistics"},
      {"GATHER_OBJECTS_EMPTY", "Objects without optimizer statistics"},
      {"GATHER_OBJECTS_ALL", "All objects"},
      /////////// Begin restore strings ///////////////////////////////////
      {"RESTORE_TIMESTAMP_INSTR",
       "Select the time to which optimizer statistics should be restored. The time should be after the Earliest Available Statistics History."
      },
      {"RESTORE_FORCE", "For objects with locked optimizer statistics"},
      {"RESTORE_FORCE_DESC", "Restore optimizer statistics of locked objects"},
      {"RESTORE_FORCE_YES", "Restore optimizer statistics"},
      {"RESTORE_FORCE_NO", "Do not restore optimizer statistics"},
      {"DELETE_LOCK", "Lock optimizer statistics of objects after delete"},
      {"GATHER_LOCK", "Lock optimizer statistics of objects after gather"},
      {"RESTORE_LOCK", "Lock optimizer statistics of objects after restore"},
      // Restore time label
      {"RESTORE_TIMESTAMP", "Restore Time"},
      {"GATHER_SYS", "Gathers optimizer statistics on objects owned by the 'SYS' user."
      },
      {"PUBLISH_OPTION", "Publish"},
      {"INCREMENTAL_OPTION", "Incremental"},
      // schedule wizard...
      {"SCHEDULE_HDR", "Statistics Wizard: Schedule"},
      {"MSG_NO_HOST_USER_NAME",
       "A host user name has not been specified. A host user name is required."
      },
      {"MSG_NO_HOST_PASSWORD",
       "A host password has not been specified. A host password is required."
      },
      {"MSG_NO_TARGET_USER_NAME",
       "A database user name has not been specified. A database user name is required."
      },
      {"MSG_NO_TARGET_PASSWORD",
       "A database password has not been specified. A database password is required."
      },
      {"MSG_HOST_NOT_VERIFIED", "The host credentials are not verified."},
      {"MSG_TARGET_NOT_VERIFIED", "The database credentials are not verified."},
      {"SCHED_HOST_CRED_HDR", "Host Credentials"},
      {"SCHED_USERNAME", "Username"},
      {"SCHED_PASSWORD", "Password"},
      {"SCHED_DB_CRED_HDR", "Database Credentials"},
      {"SCHED_DB_USERNAME", "Username"},
      {"SCHED_DB_PASSWORD", "Password"},
      // job description
      {"SCHED_JOB_DEFAULT_DESC", "{0} optimizer statistics for {1}"},
      {"SCHED_DATABASE", "database"},
      {"SCHED_SCHEMA", "selected schemas"},
      {"SCHED_TABLES", "selected tables"},
      {"SCHED_INDEXES", "selected indexes"},
      {"SCHED_FIXED_OBJECTS", "fixed objects"},
      {"SCHED_DICTIONARY_OBJECTS", "dictionary objects"},
      // SQL script too long for the job system
      {"SQL_SCRIPT_LENGTH",
       "The size of the PL SQL Script is greater than the limit set by the Job System. Copy the PL SQL Sript and execute it directly on the target, or reduce the number of objects to be analyzed."
      },
      // Error Message if job submission fails
      {"SUBMIT_JOB_FAILED_EXC",
       "Submitting the job failed with an exception : {0}"},
      {"EXECUTION_TIME", "Execution Time"},
      {"OBJECT_TYPE", "Object Type"},
      {"HDR_SEARCH_SEL_SCHEMA", "Search and Select: Schema"},
      {"SELECT_SCHEMA_INSTR",
       "To find a schema, enter all or part of the name in the search field, then click Go. To see a list of all schemas, clear the field and click Go."
      },
      {"SCHEMA_LOV", "Schema"},
      {"NO_SCHEMAS", "No Schemas found"},
      {"TASK_STATUS", "Task Status"},
      {"GLOBAL_OPTIONS", "Global Statistics Gathering Options"},
      {"LOCAL_OPTIONS", "Local Statistics Gathering Options"},
      {"SEARCH_DESC",
       "Optionally enter a schema name and a table name to search tables with object level statistics gathering options."
      },
      {"INHERIT", "Inherit Global Options"},
      {"ADD_TABLE", "Add Table"},
      {"ADD_SCHEMA", "Edit Schema Preferences"},
      {"INHERIT_GLOBAL", "Inherit Global"},
      {"INHERIT_GLOBAL_DESC",
       "Are you sure you want to remove the object level statistics gathering options for the following tables, hence they will inherit the global options?"
      },
      {"TABLE_SELECTED", "Please select a table."},
      {"DELETE_SELECTED_TABLE",
       "All the selected tables' object level gathering statistics options are deleted."
      },
      {"GENERAL", "General"},
      {"STATS_EXTENSION", "Statistics Extension"},
      {"STATS_DESC",
       "Add or Delete Extension. If you want to modify the user defined extension, you can delete the existing one and add a new one."
      },
      {"COLUMN_GROUP", "Column Group"},
      {"DELETE", "Delete"},
      {"ADD_COLUMN_GROUPS", "Add 5 Extensions"},
      {"NO_CHANGE", "No Change"},
      {"SCHEMA_DESC",
       "Select schema and options. The options will be applied to  all the tables under the selected schema."
      },
      {"INHERIT_DESC", "Are you sure you want to inherit global options for the tables?"},
      {"SYSTEM_GENERATED", "System Generated"},
      {"USER_DEFINED", "User Defined"},
      {"NO_TABLE_FOUND", "No table found"},
      {"TABLE_NAME", "Table Name"},
      {"EDIT_TABLES", "Edit Tables"},
      {"EDIT_DEFAULTS_INSTR_11",
       "Oracle recommends that you use the Gather Auto choice for the Gather Objects options when you use the Gather Optimizer Statistics process for Database and Schemas. If you choose not to use Gather Auto, the defaults for the other options are set here. Changing the options will impact the automated Optimizer Statistics Gathering task and user defined jobs."
      },
      {"OBJECT_STATS", "Object Statistics"},
      {"EXPORT_TABLE", "Export to Staging Table"},
      {"YES_LOWER", "Yes"},
      {"NO_LOWER", "No"},
      {"DELETE_PRI_STATS_DESC",
       "Are you sure you want to delete the private statistics for {0}?"},
      {"PUBLISH_PRI_STATS_DESC",
       "Are you sure you want to publish the private statistics for {0}?"},
      {"NOT_VALID_ACTION", "Not a valid action"},
      {"DELETE_PRI_STATS_OK",
       "Private statistics of table {0} has been deleted successfully."},
      {"PUBLISH_PRI_STATS_OK",
       "Private statistics of table {0} has been published successfully."},
      {"EXPORT_PRI_STATS_OK",
       "Private statistics of table {0} has been exported to {1} successfully."
      },
      {"EXPORT_EXIST",
       "Export the private statistics to exsiting table"},
      {"EXPORT_NEW", "Export the private statistics to new table"},
      {"EXPORT_PRI_TABLE",
       "Export Private Statistics of {0} to Staging Table"},
      {"SPECIFY_OWNER", "Please specify table owner name."},
      {"SPECIFY_TABLE", "Please specify table name."},
      {"NO_COL_GRP_FOUND", "No extension found"},
      {"ADD_OK",
       "Object Level Statistics Gathering Option for {0} has been added successfully."
      },
      {"QUERY_OPTIMIZER", "Query Optimizer"},
      {"MANAGE_STATS", "Manage Statistics"},
      {"GLOBAL_PREFS", "Global Statistics Gathering Preferences"},
      {"OBJECT_PREFS", "Object Level Statistics Gathering Preferences"},
      {"SYSTEM_DEFAULT", "System default"},
      {"TARGET_OBJ", "Target Object Class (Auto Job)"},
      {"EDIT_PREFS", "Edit Preferences"},
      {"ADD_TABLE_PREFS", "Add Table Preferences"},
      {"PRIVATE", "Private"},
      {"PUBLIC", "Public"},
      {"TABLE_CREATE",
       "The staging table will be created automatically if it does not exist."
      },
      {"EXTENSION_DESC",
       "The statistics collected for column groups and expressions are called \"extended statistics\". Statistics on Column groups are used by optimizer for accounting correlation between columns. For example, if query has predicates c1=1 and c2=1 and if there are statistics on (c1, c2), optimizer will use this statistics for estimating the combined selectivity of the predicates. The expression statistics are used by optimizer for estimating selectivity of predicates on those expressions."
      },
      {"EXTENSION", "Extension"},
      {"SEARCH_DESC1",
       "Optionally enter a schema name and a table name to search tables with object level statistics gathering preferences."
      },
      {"INHERIT1", "Inherit Global Preferences"},
      {"INHERIT_GLOBAL_DESC1",
       "Are you sure you want to remove the object level statistics gathering preferences for the following tables, hence they will inherit the global preferences?"
      },
      {"DELETE_SELECTED_TABLE1",
       "All the selected tables' object level gathering statistics preferences are deleted."
      },
      {"ADD_OK1",
       "Object Level Statistics Gathering Preferences for {0} has been added successfully."
      },
      };
}
