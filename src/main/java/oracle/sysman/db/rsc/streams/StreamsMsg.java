/*
 * Supplies the English user-interface text for the Streams pages and wizards as a Java resource
 * bundle, mapping fixed string keys to display values. Callers load it through ResourceBundle and
 * ask for a value by key. The base class reads the key/value pairs from getContents and answers
 * those lookups. No other logic runs here, so changing text means editing a value and adding text
 * means adding a pair.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Because the class name carries no locale suffix, ResourceBundle.getBundle treats it as the base
 * bundle of its family. A locale-specific class in the same package, named with a suffix such as
 * _fr, is searched first, and any key it lacks falls back to the values here. Keys must therefore
 * match exactly across such classes. A key absent from every bundle in the chain makes getString
 * throw MissingResourceException instead of returning null.
 */
public class StreamsMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to build its key lookup, so each inner array must hold exactly
   * two elements: a String key first, then its value. This method returns the shared static array
   * itself rather than a fresh one, so every bundle instance sees the same pairs.
   */
  public Object[][] getContents()
  {
    // Any change made to the returned array's elements would show up for every later caller,
    // because no copy is made.
    return contents;
  }

  /**
   * Each row pairs a lookup key with its displayed value, and multi-part values are joined with +
   * into a single string. Values holding {0} are returned with the placeholder unchanged; filling
   * it in is left to the code that reads the string. An example is ERRORS, whose value is "Errors:
   * {0}". A few keys, such as TTSWIZINFO, MSGINFO, IDLE_STATE and PROPAGATION_ERRORS, appear in
   * more than one row. The lookup keeps one value per key, so only one of their texts can be
   * returned, and the two TTSWIZINFO rows differ in wording.
   */
  static final Object[][] contents =
  {
    // LOCALIZE THE VALUE STRINGS
    // LEAVE THE KEY STRINGS ALONE
    {"MAIN_LINK", "Streams"},
    {"STREAMS", "Streams"},

    {"VALIDATION_ERROR", "Validation Error"},
    {"STREAMS_SETUP_WIZARD", "Streams Replication Setup Wizard"},

    // Streams Replication Setup wizard strings
    
    {"ORACLE_HOME", "Oracle Home"}, 
    {"SRC_DB", "Source Database"},         //for source database login credentials
    {"DEST_DB", "Destination Database"},   //for destination database login credentials
    {"CONFIG_PARAMS", "Configure Replication"},
    
    {"OBJ_SEL", "Object Selection"},
    {"REVIEW", "Review"},   
    {"SOURCE_DB_NAME", "Source Database Name"},
    {"STREAMS_ADMIN", "Streams Administrator"},
    {"STREAMS_PASSWORD", "Password"},
    {"CREATE_ADMIN", "Create A New Streams Administrator"},
    {"SYS_PWD", "SYS or SYSDBA Password"},
    {"SYS_PWD_HINT", "Specify Password for SYS or SYSDBA to create streams administrator"},
    {"PAGE1_HEADER", "Step 1 of 5:Source Database"},
    {"CONFIG_PROBLEM", "Problem in Database configuration"}, 
    {"CONFIG_PROBLEM_MSG", "Setting up Streams requires the database to be running in ARCHIVELOG mode. Currently the database is running in NOARCHIVELOG mode. It is recommended that you modify this setting from the database administration page and then return to run this wizard."},
    {"ERROR", "Error"},
    {"NO_HOST_CREDS", "Host credentials cannot be blank"},

    // password page tab titles
    
    {"GENERAL", "General"},
    {"OBJECTS", "Objects"},
    {"SEARCH", "Search"},
    {"GO", "Go"},
    {"RULE_TYPE", "Rule Type"},
    {"CHANGE_TYPE", "Change Type"},
    {"RULE_SET", "Rule Set Type" },
    {"RULE_NAME", " Rule Name"},
    {"SAME_RULE_CONDITION", "Same Rule Condition"},
    {"POS", "Positive Rule Set"},
    {"NOS", "Negative Rule Set"},
    {"SAME_CONDITION_MSG", "Same Rule Condition indicates " +
      "whether the ORIGINAL_RULE_CONDITION " +
      "in the DBA_STREAMS_RULES view matches " +
      "the current rule condition for the rule"},
    {"NAME", "Name"},
    {"OBJ_SUMMARY", "This table shows the list of objects " +
      "being propagated by this process"},

    // for propagation 

    {"PROP_NAME", "Propagation Name"},
    {"SRC_Q", "Source Queue"},
    {"SRC_Q_SCHEMA", "Source Queue Schema"},
    {"DEST_Q", "Destination Queue"},
    {"DEST_Q_SCHEMA", "Destination Queue Schema"},
    {"DB_LINK", "Destination Database Link"},
    {"NUM_OF_ERRORS", "Number Of Errors"}, //for propagation

    // for propagation details 

    {"POS_RULE_SET", "Positive Rule Set Name"},
    {"NEG_RULE_SET", "Negative Rule Set Name"},
    {"POS_RULE_SET_OWNER", "Positive Rule Set Owner"},
    {"NEG_RULE_SET_OWNER", "Negative Rule Set Owner"},
    {"START_DATE", "Start Date"},
    {"LAST_ERROR_TIME", "Last Error Time"},
    {"LAST_ERROR_MSG", "Last Error Message"},

    // NLS-MSGS-BEGIN
    {"INSUFF_PRIVILEGES", "This error might have been caused " +
      "due to  insufficient privileges. Check whether you have " +
      "sufficient privileges for performing this action."},
    {"CONFIRMATION", "Confirmation"},
    {"INFO_MSG", "You have chosen to remove the entire Streams " +
      "configuration in the database \"{0}\". This will remove " +
      "all the capture processes, propagations and apply " +
      "processes. Additionally, the specifications of " +
      "all the handlers will be removed. This should not " +
      "be tried unless there is a requirement to clean " +
      "up Streams related objects in the database. " +
      "Removing Streams requires the credentials of the host " +
      "that runs this database. Also, you should be a Streams " +
      "Administrator to perform this operation. Are you sure " +
      "you want to proceed? "},
    {"YES", "Yes"},
    {"NO", "No"},
    {"OK", "OK"},
    {"NO_PRIV_MESG", "You do not have the required privileges to " +
      "remove the Streams configuration in the database \"{0}\". " +
      "Please contact your Database Administrator for more " +
      "information on the required privileges. "},
    {"REMOVE_JOB_MESG", "Streams configuration removal operation " +
      "has been initiated. Please click on the link " +
      "to see the status of the operation or click " +
      "Ok to go back to the main page."},
    {"HOST_USER", "Host Username"},
    {"HOST_PASSWORD", "Host Password"},
    {"HOST_CREDS", "Host Credentials"},
    {"HOST_TIP", "Operating System login credentials of " +
      "the machine that runs the selected database"},
    {"STREAMS_ADMINISTRATION", "Streams Initialization Parameters"},
    {"RELATED_LINK", "Related Link "},
    {"RELATED_LINKS", "Related Links "},
    {"INITIALIZATION_PARAMETERS", "Initialization Parameters "},
    {"AQ_TM_PROCESSES_MSG", "Prior to Oracle Database 10g, Oracle Streams Advanced Queues time manager processes were controlled by this parameter, which had to be set to nonzero to perform time monitoring on queue messages and for processing messages with delay and expiration properties specified. Even though it is no longer necessary to set this parameter when Oracle Streams Advanced Queues or Streams is used, if you do specify a value, then that value is taken into account. The value can be between 0 and 10. Setting the value to 0 will disable the queue monitor background process." +
"It is recommended, however, that you leave the this parameter unspecified and let the system autotune."},
    {"JOB_QUEUE_PROCESSES_MSG", "Propagation is handled by Job Queue Processes. The number of job queue processes started in an instance is controlled by this parameter. The default value of this parameter is 0. For message propagation to take place, this parameter must be set to at least 2. It can be set to higher values if there are many queues from which the messages must be propagated, or if there are many destinations to which the messages must be propagated, or if there are other jobs in the job queue."},
    {"MANAGE_QUEUE_TABLES", "Queue Tables"},
    {"MANAGE_TRANSFORMATIONS", "Transformations"},
    {"NO_SEARCH_DONE", "No rows returned from the search"},
    // NLS-MSGS-END
    {"TTS_WIZ_LINK", "Streams Tablespace Replication Wizard"},

    //i18n for streams homepage
    {"SETUP", "Setup Options"},
    {"SETUPWIZINFO", "Using the Streams Replication Setup wizard you can setup the streams replication between two databases. "},
    {"TTSWIZINFO","Streams Tablespaces replication wizard helps to setup the replication of tablespaces between two databases."},
    {"MSGINFO","Messaging allows creation and setting up of queues."},
    {"REMOVE_STREAMS", "Remove Streams Configuration"},
    {"CAPTURE_OVERVIEW", "- A capture process is an Oracle background process that scans the database redo log to capture DML and DDL changes made to database objects. It formats these changes into events called logical change records (LCRs) and enqueues them into a queue."},
    {"PROPAGATION_OVERVIEW", "- Propagations send events from one queue to another, and these queues can be in the same database or in different databases."},
    {"APPLY_OVERVIEW", "- An apply process is an Oracle background process that dequeues events from a queue and applies each event directly to a database object or sends events to apply handlers for custom processing."},
    {"MESSAGING_OVERVIEW", "- Oracle Streams Messaging, also called as Oracle Streams Advanced Queuing, provides database-integrated message queuing functionality."},
    {"CAPTURE_PROCS", "Capture Processes"},
    {"CAPTURE_ERRORS", "Capture Processes Having Errors"},
    {"ABORTED_CAPTURE", "Aborted Capture Processes"},
    {"APPLY_PROCS", "Apply Processes"},
    {"APPLY_ERRORS", "Apply Processes Having Errors"},
    {"ABORTED_APPLY", "Aborted Apply Processes"},
    {"PROPAGATION_JOBS", "Propagation Jobs"},
    {"PROPAGATION_ERRORS", "Propagations Having Errors"},
    {"LEGEND", "Legend"},
    {"QUEUE_TABLES","Queue Tables"},
    {"QUEUES", "Queues"},
    {"QUEUE_PROPAGATION_ERRORS","Total Propagation Errors"},
    {"CAPTURE", "Capture"},
    {"APPLY", "Apply"},
    {"PROPAGATION", "Propagation"},
    {"MESSAGING", "Messaging"},
    {"OVERVIEW", "Overview"},
    {"TOPOLOGY", "Topology"},
    {"STREAMS_OVERVIEW", "Oracle Streams enables information sharing. " +
      "Oracle Streams can share database changes and other information " +
      "in a stream, which can propagate events within a database or " +
      "from one database to another. The specified information is routed " +
      "to specified destinations. The result is a feature that provides " +
      "greater functionality and flexibility than traditional solutions " +
      "for capturing and managing information, and sharing the information " +
      "with other databases and applications."},

    //Common Capture strings
    {"TABLE", "Table"},
    {"SCHEMA", "Schema"},
    {"GLOBAL", "Global"},
    {"SUBSET", "Subset"},
    {"DDL", "DDL"},
    {"DML", "DML"},

    // Streams Remove wizard strings
    {"REMOVE_TITLE", "Remove Streams"},
    {"REMOVE_KEYINFO", "You can choose to remove streams immediately or schedule to remove later."},

    // Streams Setup wizard strings
    {"SETUP_TITLE", "Setup Streams Replication: Schedule Job"},
    {"SETUP_KEYINFO", "You can choose to run the setup immediately or schedule the setup to run later."},
    {"TTS_TITLE","Review: Schedule"},
    {"TTS_KEYINFO", "You can choose to run the setup immediately or schedule the TTS setup to run later."},
    {"SETUP_STREAMS", "Setup Streams"},
    {"CANCEL", "Cancel"},
    {"SUBMIT", "Submit"},

    //MIGCHECK_ERROR_MSG
    {"DISTRIB_ERROR", "For performing validation, we need the " +
      "destination database to be up and running. It looks like the " +
      "destination database cannot be contacted at this time. " +
      "Please check whether the listener of the destination " +
      "database is running."},

    // Streams src and destination database time zones
    {"TIMEZONE", "Time Zone"},
    {"REPOSITORY", "Repository"},

    //replication summary of operations display
    {"SETUP_OP_KEY", "1. Setup Operations"},
    {"EXPIMP_OP_KEY", "2. Export/Import Operations"},
    {"EXPIMP_OP_T1", "  - Export All the objects selected from the source database."},
    {"EXPIMP_OP_T2", "  - Import them to the destination database."},
    {"STARTUP_OP_KEY", "3. Startup Operations"},
    {"STARTUP_OP_T1", "  - Start the Apply process first at the destination database."},
    {"STARTUP_OP_T2", "  - Start the Capture process at the source database. "},
    {"CLONE_OP_KEY", "2. Cloning Operations"},
    {"CLONE_TS", "  -  Clone the tablespace(s) \"{0}\" from the " +
      "source database at the destination database."},
    {"GEN_SCRIPT", " -  Generates a script in the source directory " +
      "object \"{0}\" that contains all the statements " +
      "used to maintain the specified tablespace set."},
    {"BI_DIR_OP", " - Setup Bi-directional replication between " +
      "the source and the destination databases."},

    {"UNDO_RET_MESG", "Specifies (in seconds) the amount of committed " +
      "undo information to retain in the database. For a database " +
      "running one or more capture processes, make sure this parameter " +
      "is set to specify an adequate undo retention period. If you are " +
      "running one or more capture processes and you are unsure about " +
      "the proper setting, then try setting this parameter to at least " +
      "3600. Also make sure the undo tablespace has enough space to " +
      "accomodate the UNDO_RETENTION setting."},
    {"STRM_POOL_MESG", "Specifies (in bytes) the size of the Streams " +
      "pool. The Streams pool contains buffered queue events. " +
      "In addition, the Streams pool is used for internal " +
      "communications during Streams capture and apply. This parameter " +
      "is modifiable. If this parameter is reduced to zero when an " +
      "instance is running, then Streams processes and jobs will not run."},
    {"SGA_TAR_MESG", "Specifies the total size of all System Global " +
      "Area (SGA) components. If this parameter is set to a nonzero " +
      "value, then the size of the Streams pool is managed by " +
      "Automatic Shared Memory Management."},
    {"PAR_MAX_MESG", "Specifies the maximum number of parallel execution " +
      "processes and parallel recovery processes for an instance. " +
      "As demand increases, Oracle will increase the number of processes " +
      "from the number created at instance startup to this value. " +
      "In a Streams environment, each capture process and apply process " +
      "may use multiple parallel execution servers. Set this " +
      "initialization parameter to an appropriate value to ensure " +
      "that there are enough parallel execution servers."},

    // error page strings
    {"CAPTURE_NAME", "Capture Process Name"},
    {"PROPAGATE_NAME", "Propagation Name"},
    {"APPLY_NAME", "Apply Process Name"},
    {"ERROR_NUMBER", "Error Number"},
    {"ERROR_TIME", "Error Time"},
    {"ERROR_MESSAGE", "Error Message"},
    {"STREAMS_ERROR_PAGE", "Streams Errors"},
    {"ALL_CAPTURE_ERRORS", "Capture Processes Having Errors"},
    {"ALL_PROPAGATION_ERRORS", "Propagations Having Errors"},
    {"ALL_APPLY_ERRORS", "Apply Processes Having Errors"},
    
    {"OEM", "Oracle Enterprise Manager ({0}) - "},
    {"OEM_KEY", "Oracle Enterprise Manager"},

    {"PROPAGATION_ERRORS", "Propagations Having Errors"},
    {"CONN_DESC", "Connection Descriptor"},
    {"STATE_ACTIVE", "Active"},
    {"STATE_BROKEN", "Broken"},
    {"STATE", "State"},
    {"TYPE", "Type"},
    {"DBLINK", "Database Link"},
    {"ERRORS", "Errors: {0}"},

    // Strings for topology report
    {"LOCAL_DATABASE",          "Local Database"},
    {"UNMANAGED_DB",            "Database Not Managed by this Enterprise Manager Instance"},
    {"GLOBAL_DB_NAME",  "Global Database Name"},
    {"POINTING_DBLINK",  "Database Link Pointing to this Database Site"},
    {"TOPO_INSTR", "The Streams Topology shows the current database " +
       "and the databases to which it propagates messages. Also, " +
       "it shows databases that propagate messages to " +
       "the current database to be applied locally."},
    {"GRAPH_ID_NOT_FOUND",  "Parameter graphID not present in the request"},
    {"TARGET_NAME_NOT_FOUND","Target name is required, but not found in the key parameters map."},
    {"TARGET_TYPE_NOT_FOUND","Target type is required, but not found in the key parameters map."},
    {"CONN_IS_NULL", "Target database connection is null"},
    {"TOPO_DS_INIT_ERROR", "Exception while populating Topology information "},
    {"STREAMS_TOPO_LEGEND_KEY","Streams Topology Icon Key"},
    {"ICONS", "Icons"}, 
    {"DATABASE", "Database"},
    {"STATUSES", "Statuses"},
    {"WARNING", "Warning"},
    {"CRITICAL", "Critical"},
    {"UNKNOWN", "Unknown"},
    {"AGENT_UNREACHABLE", "Agent Unreachable"},   
    {"BLACKED_OUT", "Blacked Out"},
    {"DOWN", "Down"},
    {"LINKS", "Links"},
    {"ACTIVE_LINK_REASON", "Active Database Link and No Propagation Errors"},
    {"BROKEN_LINK_REASON","Broken Database Link, or Propagation Errors, or Both"},
    {"UNKNOWN_TARGET","Unknown Target"},
    {"GOTO_HOMEPAGE", "Go to Homepage"},
    {"SHOW_PROP_ERRORS","Show Propagation Errors"},

    /* spstopol */
    {"GOTO_VIEWPAGE",                        "Go to View Page"},
    {"GOTO_STREAMSPAGE",                     "Go to Streams Management Page"},

    /* sspstrms */
    {"CHANGE_STATE", "Start Up/Shut Down"},

    /* spstrmsubcom */ 
    {"NO_EMPTY","Parameter Values cannot be empty"},
    {"UNAVAILABLE", "Unavailable"},
    {"RULE_SET_NAME", "Rule Set Name"},
    {"RULE_SET_OWNER", "Rule Set Owner"},
    {"INSTANCE_NAME", "Instance Name"},

    // strings for TTS Wizard
    {"VERSION_MISMATCH", "This wizard requires the source and the destination databases to be of the same version."},
    {"SUMMARY_OPERATIONS", "Summary of Operations"},
    {"CONTINUE", "Continue"},

    // Recovery page
    {"STREAMS_SETUP_TYPE", "Select the type of operation you want to perform"},
    {"RECOVERY_OPTIONS", "Recovery Options"},
    {"LASTRUN_ERROR_INFO", "The last run streams configuration resulted in the following error :"},
    {"CLEAR_ERROR_TEXT", "You need to first clear the error before running a new Streams setup job. Please correct the problem and proceed to run recovery against the configuration. "},
    {"FORWARD", " Forward"},
    {"FORWARD_INFO", "Allows you to try to complete the configuration"},
    {"ROLLBACK", " Rollback"},
    {"ROLLBACK_INFO", "Rollback all the operations performed during the configuration"},
    {"PURGE", " Purge"},
    {"PURGE_INFO", "Delete the metadata without rolling back the operation that previously caused the problem"},

    // columns
    {"BLOCK_NUM", "Block Number"},
    {"SCRIPT_ID", "Script ID"},
    {"ERROR_MSG", "Error Message"},

    //progress msg for recover
    {"PROGRESS_MSG_PERFORMING_RECOVERY", "Performing recovery"},    
    {"PROGRESS_MSG_PERFORMING_RECOVERY_ERROR", "Error in recovery operation"},    


    // Streams dashboard i18n strings
    {"DASHBOARD_TITLE", "Streams Dashboard"},
    {"DASHBOARD", "Performance"},
    {"DT_2", "Last 2 Hours"},
    {"DT_1", "Last 1 Hour"},
    {"DT_12", "Last 12 Hours"},
    {"DT_1D", "Last 1 Day"},
    {"DT_7D", "Last 7 Days"},
    {"CAPTURE_LATENCY_CHART_TITLE", "Capture Latency"},
    {"CAPTURE_LATENCY_CHART_DET", "Chart displaying latency for the Capture processes in the database"},
    {"LATENCY", "Latency (Seconds)"},
    {"THRP", "Throughput (Messages/Sec)"},
    {"LATENCY_UNIT", "Seconds"},
    {"THRP_UNIT", "Messages/Sec"},
    {"CAPTURE_THRP_CHART_TITLE", "Capture Throughput"},
    {"CAPTURE_THRP_CHART_DET", "Chart displaying throughput for the Capture processes in the database"},
    {"PROP_LATENCY_CHART_TITLE", "Propagation Latency"},
    {"PROP_LATENCY_CHART_DET", "Chart displaying latency for the Propagation processes in the database"},
    {"PROP_THRP_CHART_TITLE", "Propagation Throughput"},
    {"PROP_THRP_CHART_DET", "Chart displaying throughput for the Propagation processes in the database"},
    {"APPLY_LATENCY_CHART_TITLE", "Apply Latency"},
    {"APPLY_LATENCY_CHART_DET", "Chart displaying latency for the Apply processes in the database"},
    {"APPLY_THRP_CHART_TITLE", "Apply Throughput"},
    {"APPLY_THRP_CHART_DET", "Chart displaying throughput for the Apply processes in the database"},
    {"PATH_LATENCY_CHART_TITLE", "Path Level Latency"},
    {"PATH_LATENCY_CHART_DET", "Chart displaying latency for the Streams Paths in the database"},
    {"PATH_THRP_CHART_TITLE", "Path Level Throughput"},
    {"PATH_THRP_CHART_DET", "Chart displaying throughput for the Streams Paths in the database"},


    //streams home page - add related link to setup whole db,schemas,tts and tables
    {"SETUP_DB_INFO", "Whole database replication wizard helps to setup the replication process for complete database objects between two databases."},
    {"SETUP_SCHEMAS_INFO", "Schema replication wizard helps to setup the replication of selected schemas between two databases."},
    {"SETUP_TTS_INFO", "Tablespaces replication wizard helps to setup the replication of selected tablespaces between two databases."},
    {"SETUP_TABLES_INFO", "Table replication wizard helps to setup the replication of selected tables between two databases."},
    {"SETUP_DWNSTRM_INFO", "Downstream capture setup wizard help to setup the capture processes on a database that can be used from other databases to capture the logs from source database and apply the LCRs on the destination database."},
    {"SETUP_STRMADMN_INFO", "Stream admin creation helps to create the database user that can be granted the stream administration and management responsibilities."},
    {"SETUP_AQ_INFO", "Create advanced queue wizard helps to create the new queues for the messages that can be used by stream replication or any other processes."},

    {"SETUP_REPLICATION", "Setup Streams Replication"},
    {"REPLICATE_DB", "Replicate Whole Database"},
    {"REPLICATE_SCHEMAS", "Replicate Schemas"},
    {"REPLICATE_TTS", "Replicate Tablespaces"},
    {"REPLICATE_TABLES", "Replicate Tables"},
    {"SETUP_DWNSTRM", "Setup Downstream Capture"},
      
    {"TTSWIZINFO","Streams Tablespaces replication wizard allows the replication and maintainence of tablespaces between databases."},
    {"MSGINFO","Messaging allows creation and setting up of queues."},

    // recovery mode streams admin message
    {"STREAM_ADMIN_WARNING1", "Oracle recommends that, prior to performing Streams Replication on databases in your configuration, verify Streams initialization parameters and create a {0}"},
    {"CLICK", "Streams Administrator user "},
    {"STREAM_ADMIN_WARNING2", "on databases in your configuration prior to performing Streams Replication setup. "},
    {"CREATE_STRMADMN", "Create Streams Administrator"},
    {"CREATE_QUEUE", "Create Advanced Queue"},
    {"RECOVER_FROM_PREV_ERROR", "Recover from Previous Error"},
    {"INFO_RECOVER_FROM_PREV_ERROR", "There are some errors from previous Streams Replication setup, before proceeding for next setup please recover from these errors."},
    {"ALREADY_SETUP_RUNNING_ERROR", "A Streams replication setup job from previous run is already in progress. Try again after the setup job is complete."},
    {"SHOW_STRM_JOBS", "Show Jobs"},
    {"TIP_REPLICATE_DB", "Setup replication for whole database"},
    {"TIP_REPLICATE_SCHEMA", "Setup replication for selected schemas by excluding tables"},
    {"TIP_REPLICATE_TTS", "Setup replication for a selected set of table spaces"},
    {"TIP_REPLICATE_TABLES", "Setup replication for selected tables and specifying the rules"},
    {"TIP_SETUP_DOWNSTREAM", "Create downstream capture processes that can be used in replication by other databases"},
    {"TIP_CREATE_STRM_ADMIN", "Create database users on multiple databases with all the privileges required for streams administration"},
    {"TIP_CREATE_QUEUE", "Create Advanced Queues that can be used by replication processes or any other processes"},
    {"TIP_SETUP_OPT_1", "Using the Streams Replication Setup wizard you can setup the streams replication between two databases."},
    {"TIP_SETUP_OPT_2", "Replication can be setup for the Whole Database, selected table spaces, schemas or tables."},
    {"TIP_SETUP_OPT_3", "It is possible to specify objects to exclude from replication."},
    {"TIP_SETUP_OPT_4", "Downstream capture setup wizard helps setup the capture and propagation processes on a different database from that of source database. These processes can be used in subsequent replication setup operations."},
    {"TIP_SETUP_OPT_5", "It is possible to review and edit replication setup scripts for further customization if necessary prior to submitting the operation."},
    {"TIP_SETUP_OPT_6", "Advanced queue setup wizard helps create new queues."},
    {"TIP_SETUP_OPT_7", "Operations can be submitted immediately or scheduled for later execution."},

    // Strings for Streams Management page 
    {"DESIGNATED_TEXT", "Designated For Streams Monitoring"},
    {"CHANGE_DESIGNATION_TEXT", "Enable / Disable Monitoring Designation"},
    {"PATH_COUNT", "Total Streams Paths"},
    {"PATH_COUNT_TIP", "Number of Streams Paths identified in the configuration"},
    {"PATH_ERRORS", "Streams Paths with problems"},
    {"PATH_ERRORS_TIP", "Number of Streams paths with problem condition(s). Enterprise Manager reports this information based on status and alert conditions of Streams components among all paths in the configuration"},
    {"PATH_BOTTLENECKS", "Streams Paths with bottleneck components"},
    {"PATH_UNAVAILABLE", "Streams Paths Unavailable"},
    {"PATH_UNAVAILABLE_TIP", "Number of Streams Paths that are down or unavailable"},
    {"PATH_SUMMARY", "Streams Path Summary (Configuration Wide)"},
    {"PATH_SUMMARY_TIP", "Summary of Streams Paths identified in the configuration. Enterprise Manager relies on the db-links from current database to obtain this information"},
    {"COMPONENT_SUMMARY", "Streams Summary (Current Database)"},
    {"COMPONENT_SUMMARY_TIP", "Status details for Streams Components and Streams pool information for Current Database"},
    {"NO_STREAMS", "No Streams Paths are defined, please use setup wizard to create Streams Configuration"},
    {"SET_REPLN_ENV", "Streams Replication is not setup for this database. Use the Streams Replication Setup wizard to perform the configuration."},
    {"EM_STREAMS_FUNCTIONS", "Enterprise Manager provides comprehensive streams setup, management, and monitoring capabilities, including:"},
    {"EM_STREAMS_FUNCTIONS1", "Easy setup and management of streams replications for entire database, selected schemas, selected tables and selected table spaces "},
    {"EM_STREAMS_FUNCTIONS2", "Built-in monitoring, alert, and control capabilities at path level and Capture process, Propagation and Apply process level for bottleneck, latency and throughput"},
    {"EM_STREAMS_FUNCTIONS3", "Creation and management of rules for Capture processes, Propagations and Apply processes"},
    {"EM_STREAMS_FUNCTIONS4", "Creation and Management of error handlers for Apply processes"},
    {"EM_STREAMS_FUNCTIONS5", "Lifecycle management of Capture Processes, Propagations and Apply processes"},

    // UI implementation strings
    {"AQ", "Advanced Queueing"},
    {"NO_COMP_ACTION", "Operation not supported for selected item."},
    {"START", "Enable"},
    {"STOP", "Disable"},
    {"EDIT", "Edit Parameters"},
    {"DELETE", "Remove"},
    {"VIEW_DETAIL", "View Details"},
    {"VIEW_STAT", "View Statistics"},
    {"SEARCH_CAPT", "Capture Processes"},
    {"SEARCH_PROP", "Propagations"},
    {"SEARCH_APPLY", "Apply Processes"},
    {"ALL", "All"},
    {"PROP_SENDERS", "Propagation Senders"},
    {"PROP_RECVRS", "Propagation Receivers"},
    {"STREAMS_QUEUES", "Streams Queues"},
    {"SETUP_PRIOPAGTION","Setup Propagation"},
    {"ADD_GENERAL_HANDLER","Manage General Handlers"},
    {"MANAGE_HANDLERS","Manage Handlers"},
    {"STATUS","Status"},
    {"SEL_OP","Action "},
    {"VIEW_PA","View Performance Analysis Data"},    
    {"DISABLED", "DISABLED"},
    {"ENABLED",  "ENABLED"},
    {"IDLE_STATE",  "Idle"},

    // sspstrms: COMPONENT_SUMMARY strings
    {"CAPTURE_STATE",  "Capture State"},
    {"PROPAGATE_STATE",  "Propagation State"},
    {"APPLY_STATE",  "Apply State"},
    {"QUEUE_STATE",  "Queue State"},
    {"IDLE_STATE",  "Idle"},

    // strings for sfwizu
    {"VIEW_ERRORS",  "View Errors"},

    {"MANAGE_POSITIVE_RULESET","Manage Positive Ruleset"},
    {"MANAGE_NEGATIVE_RULESET","Manage Negative Ruleset"},
    {"SCHEDULE_PROPAGATION","Schedule Propagation"},
    {"ALL_METRICS","All Metrics"},
    {"METRICS_POLICY","Metric and Policy Settings"},
    {"AQ_MANAGEMENT","Manage Advanced Queues"},

    // Streams Health Indicator Strings
    {"HEALTHY_CAPTURE_PROCS", "Number of capture components on the database \"{0}\", that have no outstanding alerts"},
    {"WARNING_CAPTURE_PROCS", "Number of warning capture components on the database: "},
    {"CRITICAL_CAPTURE_PROCS", "Number of critical capture components on the database: "},
    {"HEALTHY_PROPAGATION_PROCS", "Number of propagation components on the database \"{0}\", that have no outstanding alerts"},
    {"WARNING_PROPAGATION_PROCS", "Number of warning propagation components on the database: "},
    {"CRITICAL_PROPAGATION_PROCS", "Number of critical propagation components on the database: "},
    {"HEALTHY_APPLY_PROCS", "Number of apply components on the database \"{0}\", that have no outstanding alerts"},
    {"WARNING_APPLY_PROCS", "Number of warning apply components on the database: "},
    {"CRITICAL_APPLY_PROCS", "Number of critical apply components on the database: "},
    {"HEALTHY_STREAMS_COMPS",  "Number of Streams Components with no outstanding alerts"},
    {"WARNING_STREAMS_COMPS",  "Number of warning Streams Components"},
    {"CRITICAL_STREAMS_COMPS",  "Number of critical Streams Components"},
    {"STREAMS_POOL_ALLOCATED",  "Streams Pool Size(MB)"},
    {"STREAMS_POOL_USED",  "Streams Pool Size Used(%)"},
    {"VIEW",  "View"},
    {"STATISTICS",  "Statistics"},
    // Session Page
    {"MANUAL_REFRESH", "Real Time: Manual Refresh"},
    {"AUTOMATIC_REFRESH", "Real Time: 1 Minute Refresh"},

    {"NOT_STRMADMIN_USER", "Currently logged-in user is not a streams administrator. Monitoring is limited to health of components within current database only. Streams administrator can perform complete monitoring of streams configuration across databases in the configuration."},

    // Session Details Page
    {"SESSION_DETAILS", "View Session Details"},
    {"ACTIVE_TXN_LIST", "Active Streams Transactions List (Running for more than 1 minute)"},
    {"ACTIVE_TXN_LIST_INFO", "This table contains information about each transaction that is being currently processed by this component and is running longer than 1 minute. Click on View Details to navigate to the source database to see transaction details using LogMiner."},
    {"ACTIVE_TXN_LIST_INFO_DBCONSOLE", "This table contains information about each transaction that is being currently processed by this component and is running longer than 1 minute."},
    {"LAST_SCN","Last SCN"},
    {"FIRST_MSG_TIME", "Active Since"},
    {"LAST_MSG_TIME", "Active For (Seconds)"},
    {"TOTAL_MSG_COUNT", "Total Messages"},
    {"CUMULATIVE_MSG_COUNT", "Cumulative Messages"},
    {"ACTIVE_TXNCOUNT", "Number of Active Streams Transactions that are running longer than 1 minute"},
    {"SPILL_TXNCOUNT", "Spilled Streams Transactions Count"},
    {"NA", "n/a"},
    {"COMPONENT_LEVEL_TOP5", "Component Level (Top 5 Components)"},
    {"PATH_LEVEL_TOP5", "Path Level (Top 5 Paths)"},
    {"VIEW_TXN_DETAIL", "View Transaction Details"},
    {"NO_DATA_COMP", "Components with no data in {0} : "},
    {"NO_DATA_PATH", "Paths with no data in {0} : "},
    {"REFRESHING", "Refreshing... "},
    {"LOADING", "Loading data... "},
    {"MANAGE_RULESET", "Manage Rule Set"},
    {"TRANSFORMATIONS", "Transformations"},

    // component split/merge summary
    {"SPLIT_MERGE_TIP", "Split/Merge in progress"},
    {"SPLIT_MERGE_LIST", "Split/Merge Details"},
    {"SPLIT_MERGE_LIST_INFO", "This table contains information about Split/Merge for the current Capture Process."},
    {"COMPONENT_SPLIT", "Split Process Status"},
    {"COMPONENT_SPLIT_TIP", "Process Split/Merge Details"},
    {"ORIG_CAPTURE_NAME",  "Original Capture Name"},
    {"SPLIT_CAPTURE_NAME",  "Split Capture Name"},
    {"ORIG_STREAM_NAME",  "Original Stream Name"},
    {"SPLIT_STREAM_NAME",  "Split Stream Name"},
    {"SPLIT_STATUS",  "Split Process Status"},
    {"STREAMS_TYPE",  "Type"},
    {"ACTION_TYPE",  "Action"},
    {"LAG",  "Lag"},
    {"STATUS_CHANGE_TIME",  "Status Change Time"},
    {"JOB", "Split/Merge Job"},
    {"JOB_NEXT_RUN_TIME",  "Next Run Time for Job"},

    {"REP_MANAGEMENT","Manage Replication"},
    {"NO_SPLIT_COMPS_FOUND", "There are no Streams Paths eligible for Splitting." }

  };
}
