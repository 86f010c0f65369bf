/*
 * Supplies the English display strings for a database dictionary tool that captures baselines,
 * compares object definitions and synchronizes a destination database from a source, covering
 * wizard page titles, job and version status labels, error and warning texts, impact-report
 * messages with recommended actions, and labels for object attributes such as tables, indexes,
 * partitions and storage. The class is a java.util.ListResourceBundle, so callers fetch text by
 * string key through the ResourceBundle lookup methods and never touch the table directly. The
 * whole table is one static two-column array that the bundle machinery reads through getContents.
 * Values with {0}, {1} and so on are positional placeholders in java.text.MessageFormat syntax,
 * meant to be filled with names, versions or counts at display time.
 */
package oracle.sysman.db.rsc.cm;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle with no locale suffix in its name, this class is the base bundle that
 * ResourceBundle.getBundle falls back to when no locale-specific subclass such as one ending in
 * _fr is found. Those subclasses reuse the same keys with translated values, so renaming or
 * removing a key here makes lookups of that key fail with MissingResourceException unless a parent
 * bundle still has it. Keys are matched exactly and case-sensitively, so "COPY DATA", with its
 * space, differs from a key spelled COPY_DATA.
 */
public class ChangeMgrCommonMsg extends ListResourceBundle {
  /**
   * ListResourceBundle calls this once, on the first lookup, and copies every pair into an
   * internal hash map that serves all later getString and getObject calls. Changes made to the
   * array after that first load are therefore not seen by the bundle. Every key and value must be
   * non-null, since a null in any pair causes a NullPointerException when the map is built. When
   * two rows share a key, the row placed later in the array wins, because it is stored into the
   * map last.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a two-element pair: the first element is the String key and the second is the
   * value returned for it. The comment lines in the table only group related keys and have no
   * effect on lookup. In MessageFormat syntax a single apostrophe starts quoted text and a doubled
   * one, as in EXAMINE_LINE_DIFF_TIP_FMT, prints one apostrophe. So a pattern with placeholders
   * needs its apostrophes doubled to appear literally, while text without placeholders that is
   * shown without formatting keeps single ones. Declaring the field static final fixes only the
   * array reference; the array and its rows can still be modified, and other classes in the
   * package can read them directly.
   */
  static final Object[][] contents = {
  
    // Change Manager General
    {"NAME", "Name"},
    {"OWNER", "Owner"},
    {"DATABASE", "Database"},
    {"SOURCE_DATABASE", "Source Database"},
    {"CREATE_LIKE", "Create Like"},
    {"EDIT_SCHEDULE", "Edit Schedule"},
    {"REPEAT_NOW", "Repeat Now"},
    {"SHOW_VERSIONS", "Show Versions"},
    {"GENERATE_DDL", "Generate DDL"},
    {"RECAPTURE_NOW", "Recapture Now"},
    {"SYNCHRONIZE", "Synchronize"},
    {"SYNCHRONIZE_AGAIN", "Synchronize Again"},
    {"BASELINES", "Baselines"},
    {"COMPARISONS", "Comparisons"},
    {"SYNCHRONIZATIONS", "Synchronizations"},
    {"BASELINE", "Baseline: {0}"},
    {"COMPARISON", "Comparison: {0}"},
    {"SYNCHRONIZATION", "Synchronization: {0}"},
    {"VIEW_SYNCHRONIZATION_FMT", "View Synchronization: {0}"},
    {"SYNCHRONIZE_FMT", "Synchronize: {0}"},
    {"GENERATE_OBJECT_DDL", "Generate DDL: {0}"},
    {"BASELINE_NFMT", "Baseline"},
    {"BASELINE_LOWER", "baseline"},
    {"COMPARISON_NFMT", "Comparison"},
    {"COMPARISON_LOWER", "comparison"},
    {"SYNCHRONIZATION_NFMT", "Synchronization"},
    {"SYNCHRONIZATION_LOWER", "synchronization"},
    {"METADATA", "Dictionary"},
    {"METADATA_BASELINES", "Dictionary Baselines"},
    {"METADATA_COMPARISONS", "Dictionary Comparisons"},
    {"METADATA_SYNCHRONIZATIONS", "Dictionary Synchronizations"},
    {"OBJ_SELECTION_METHOD", "Object Selection Method"},


    {"METADATA_BASELINE_INSTRUCTION",
      "A dictionary baseline contains the definitions of a database (or a subset of a database) " +
        "captured at a specific time."},

    {"METADATA_COMPARISON_INSTRUCTION",
      "A dictionary comparison contains the results of comparing the definitions " +
        "of database objects at a specific time.  Comparison sources can be two databases, two baselines, " +
        "or one database and one baseline."},

    {"METADATA_SYNCHRONIZATION_INSTRUCTION",
      "A Dictionary Synchronization operation makes the definitions of set of objects in the " +
        "destination database the same as those in the source.  The source can be either a database or a baseline version. " +
        "You can define what you want to synchronize once using the Objects step, and synchronize again at later times. " +
        "You can copy data from the source database to destination. Synchronization script will be generated " +
        "and can be executed immediately or at a later time."},

    {"CAPTURE_OBJECTS_INSTRUCTION",
      "Specify which database objects you want to capture."},
    {"COMPARE_OBJECTS_INSTRUCTION",
      "Specify which database objects you want to compare."},
    {"VERSIONS", "Versions"},
    {"LEFT_TYPE", "Left Type"},
    {"LEFT_NAME", "Left Name"},
    {"LEFT_ID", "Left ID"},
    {"LEFT_VERSION", "Left Version"},
    {"RIGHT_TYPE", "Right Type"},
    {"RIGHT_NAME", "Right Name"},
    {"RIGHT_ID", "Right ID"},
    {"RIGHT_VERSION", "Right Version"},
    {"SOURCE_NAME", "Source Name"},
    {"SOURCE_TYPE", "Source Type"},
    {"SOURCE_ID", "Source ID"},
    {"SOURCE_VERSION", "Source Version"},
    {"DESTINATION", "Destination"},
    {"DESTINATION_NAME", "Destination Name"},
    {"DESTINATION_ID", "Destination ID"},
    {"DESTINATION_VERSION", "Destination Version"},
    {"DESCRIPTION", "Description"},
    {"MOST_RECENT_VERSION", "Most Recent Version"},
    {"MOST_RECENT_STATUS", "Most Recent Status"},
    {"BASELINE_GUID", "Baseline ID"},
    {"COMPARISON_GUID", "Comparison ID"},
    {"SS_GUID", "Scope Specification ID"},
    {"LATESTVNUM", "Latest Version Number"},
    {"TIMEZONE_REGION", "Time Zone Region"},
    {"SOURCE_BASELINE", "Source Baseline"},
    {"PENDING_ACTION", "Pending Action"},
    {"SCOPE_SPECIFICATION", "Scope Specification"},
    {"CREATION_DATE", "Creation Date"},
    {"VERSION", "Version"},
    {"GRANTS_FOR_USERS_ROLES", "Grants for Users and Roles"},
    {"INCLUDE_DEPENDENCY_OBJECTS", "Include Dependency Objects"},

    // create baseline general common
    {"OVERVIEW", "Overview"},
    {"OVERVIEW_MSG1", "Create Dictionary Baseline captures the definition of database objects at a specific point in time. " +
                      "Captured baselines can be viewed or used for comparisons. "+
                      "You can define what you want to capture once using the Objects step, and recapture at later times."},
    {"SOURCE", "Source"},
    {"OBJECTS", "Objects"},
    {"RULES", "Rules"},
    {"MODE", "Mode"},
    {"JOB", "Job"},
    {"JOB_OPTIONS", "Job Options"},
    {"REVIEW", "Review"},

    {"PAGE_REFRESHED", "Page Refreshed"},
    {"VIEW_DATA", "View Data"},
    {"MANUAL_REFRESH", "Manual Refresh"},
    {"AUTO_30_SEC", "30 Second Refresh"},
    {"AUTO_1_MIN", "1 Minute Refresh"},
    {"AUTO_5_MIN", "5 Minute Refresh"},
    
    // change manager capture general
    {"CAPTURE_SELECT_SOURCE", "Create Dictionary Baseline: Source"},
    {"CAPTURE_OBJECTS", "Create Dictionary Baseline: Objects"},
    {"CAPTURE_JOB_OPTIONS", "Create Dictionary Baseline: Job Options"},
    {"CAPTURE_REVIEW", "Create Dictionary Baseline: Review"},
    {"BASELINE_NAME", "Baseline Name"},
    {"CLICK_TO_SELECT_DATABASE", "Click here to select a database"},
    {"GRANTS", "Grants"},

    {"NON_SCHEMA_OBJECTS", "Non-Schema Objects"},
    {"NON_SCHEMA_OBJECT_TYPES", "Non-Schema Object Types"},
    {"SCHEMA_OBJECTS", "Schema Objects"},
    {"SELECT_SCHEMA_OBJECTS", "Select Schema Objects"},
    {"INCLUDE_SCHEMAS", "Select object types and the schemas to include"},
    {"INCLUDE_OBJECTS", "Select individual objects from any schema"},
    {"EXCLUDE_SCHEMAS", "Select object types to include and the schemas to exclude"},

    {"OBJECTS_ADD_EXCLUDE_SCHEMAS", "Select the schemas that you want to exclude."},
    {"SELECT_OBJ_FROM_LEFT", "Select objects from the left source.  The selected objects " +
                      "will be compared with objects of the same name in the right source."},

    {"SCHEMAS_TO_INCLUDE", "Schemas to Include"}, 
    {"SCHEMAS_TO_EXCLUDE", "Schemas to Exclude"}, 
    {"OBJECTS_TO_INCLUDE", "Objects to Include"},
    {"NO_ITEMS_SELECTED", "No items selected" },   
    {"NO_OBJECTS_SELECTED", "No objects selected"},
    {"NO_SCHEMAS_SELECTED", "No schemas selected"},

    {"REMOVE", "Remove"},
    {"REMOVE_ALL", "Remove All"}, 
    {"FINISH", "Finish"}, 
    {"YES", "Yes"},
    {"NO", "No"},

    {"OBJECTS_ADD", "Objects: Add"},
    {"OBJECTS_ADD_SCHEMA", "Objects: Add Schema"},

    {"DATABASE_CREDENTIALS", "Database Credentials"},
    {"LEFT_DB_CREDS", "Left Database Credentials"},
    {"RIGHT_DB_CREDS", "Right Database Credentials"},
    {"SOURCE_DB_CREDS", "Source Database Credentials"},
    {"DESTINATION_DB_CREDS", "Destination Database Credentials"},
    {"DESTINATION_HOST_CREDS", "Destination Host Credentials"},
     
    {"CREDENTIAL_TYPE", "Credential Type"},
    {"PREFERRED", "Use Preferred Credentials"},
    {"OVERRIDE", "Override Preferred Credentials"},
    {"NORMAL","Normal"},
    {"PRIVILEGED","Privileged"},
    {"USERNAME", "User Name"},
    {"PASSWORD", "Password"},
    {"ROLE", "Role"},
    {"SYSDBA", "SYSDBA"},

    //confirmation page
    {"CONFIRMATION", "Confirmation"},
    {"CONFIRM_INSTRUCTION", "This operation will be scheduled immediately."},
    {"CONFIRM_RECAPTURE", "Are you sure you want to capture a new version for the following baseline?"},
    {"CONFIRM_REPEAT", "Are you sure you want to create a new version for the following comparison?"},
    
    {"USE_EDIT_COMPARE", "Use 'Edit Job Options' to submit a scheduled instead of an immediate comparison job" + 
                    " or to save credential changes."},
    {"JOB_EXISTS_ERROR", " A job with the specified name already exists."},
    {"RECAPTURE_ERROR", "Recapture Error"},
    {"RECAPTURE_ERROR_DETAIL", "An error had occurred when submitting capture job, the new baseline version was not created.  Check trace log for details and try again."},
    {"REPEAT_ERROR", "Repeat Comparison Error"},
    {"REPEAT_ERROR_DETAIL", "An error had occurred when submitting comparison job, the new comparison version was not created.  Check trace log for details and try again."},
    {"CAPTURE_JOB_ERROR", "Submit Capture Job Error"},
    {"CAPTURE_JOB_ERROR_DETAIL", "An error had occurred when submitting capture job, the first baseline version will not be created.  Check trace log for details and try re-capture."},
    {"SUBMIT_JOB_SUCC", "Submit Job Successful"},
    {"SUBMIT_JOB_SUCC_DETAIL", "The job was submitted successfully.  Click on the link to view job status."},
    {"VIEW_JOB_DETAILS", "View Job Details"},
    {"MUST_BE_9I_LATER", "Must be version 9i or later."},

    //edit job options
    {"EDIT_JOB_OPTIONS", "Edit Job Options"},
    {"EDIT_INSTRUCTION_SCHEDULE_NEW", "There are no scheduled or repeating executions, this operation " + 
                                  "will create a new job.  Specify new credentials and schedule."},                                  
    {"EDIT_INSTRUCTION_EXISTING", "There are still scheduled or repeating execution(s), this operation " + 
                                   "will overwrite their settings.  Specify new credentials and schedule."},
    {"EDIT_SCHEDULE_NEW_ERROR", "Submita Job Error"},
    {"EDIT_SCHEDULE_NEW_ERROR_DETAIL", "An error had occurred when submitting the job.  Check trace log for details and try again."},
    {"EDIT_EXISTING_ERROR", "Edit Job Error"},
    {"EDIT_EXISTING_ERROR_DETAIL", "An error had occurred when editing the job.  Check trace log for details and try again."},

    //common to capture/comparison
    {"UNAVAILABLE", "Unavailable"},
    {"VERSION_LINK_INSTR", "Click on the link to view contents in this version."},
    {"JOB_NAME", "Job Name"},
    {"JOB_STATUS", "Job Status"},
    {"SCHEDULE", "Schedule"},
    {"STATUS", "Status"},
    {"STATUS_CODE", "Status Code"},
    {"EXECUTION_ID", "Execution ID"},
    {"VERSION_ERROR", "Version Operation Error"},
    {"VERSION_ERROR_RUNNING_DDL", "The DDL is being generated for this version, you can not " + 
                              "perform operation on it.  Try again later."},
    {"VERSION_ERROR_RUNNING_JOB", "There is a running job execution on this version, you can " + 
                              "not perform operation on it.  Try again later or " +
                              "stop the job execution first." },
    {"VERSION_ERROR_PROBLEM_JOB", "The job execution had encountered problems, " + 
                              "the version is invalid.  You can not perform operation on " +
                              "an invalid version."},
                              
    {"GENERATED", "Generated"},
    {"NOT_GENERATED", "Not Generated"},
    {"BEING_GENERATED", "Being Generated"},
    {"DDL", "DDL"},
    {"DDL_STATUS", "DDL Status"},
    {"SAVE_TO_FILE", "Save to File"},
    {"DROP_DDL", "Drop DDL"},
    {"ONLY_SIZE_DDL_DISPLAYED", "This shows the first 100,000 bytes of the DDL."},

    {"CONFIRM_GENERATE", "Generate DDL Confirmation"},
    {"CONFIRM_DROPDDL", "Drop DDL Confirmation"},
    {"CONFIRM_GENERATE_MAIN", "Generate DDL has been submitted successfully.  It could take a while " + 
                                "to complete if the baseline version contains a large number of objects."},
    {"CONFIRM_DROPDDL_MAIN", "DDL has been dropped successfully."}, 
    {"ERROR_GENERATE_DDL", "Generate DDL Error"},
    {"ERROR_DROPDDL", "Drop DDL Error"},
    {"ERROR_OPERATION", "Operation Error"},
    {"ERROR_OPERATION_MAIN", "An exception had occurred during this operation.  " + 
                                "Check log for details."},
    {"ERROR_GENERATE_DDL_ALREADY", "The DDL was already generated.  If you want to " + 
                                "regenerate DDL, click on the DDL link and drop DDL first."},
    {"ERROR_GENERATE_DDL_RUNNING", "Generate DDL is already running for this version."},
    {"ERROR_DETERMINE_STATUS", "An error had occurred while retrieving critical information.  Check log for details or re-try later."},
    {"ERROR_RUNNING_JOB", "There is a running job execution on the latest version, " + 
                                  "you can not perform this operation on it.  Try again " +
                                  "later or stop the job execution first." },
    {"USE_EDIT_CAPTURE", "Use 'Edit Job Options' to submit a scheduled instead of an immediate capture job" + 
                    " or to save credential changes."},

    //comparison common
    {"DATABASE_TYPE", "Database"},
    

    //job error
    {"COMPARE_JOB_ERROR", "Submit Comparison Job Error"},
    {"COMPARE_JOB_ERROR_DETAIL", "An error had occurred when submitting comparison job, the first comparison version will not " +
                                     "be created.  Check trace log for details and try 'Repeat Now'."},

    {"SYNCH_JOB_ERROR", "Submit Synchronization Job Error"},
    {"SYNCH_JOB_ERROR_DETAIL", "An error had occurred when submitting synchronization job, the synchronization version will not " +
                                     "be created.  Check trace log for details and try 'Synchronize Again'."},


    //Error message
    {"ERROR_RIGHT_SOURCE_TYPE", "The Right source of comparison must be a database target. " 
    + "Synchronize operation attempts to modify object definitions in the right source database to synchronize it "
    + "with the left. Left source can be either a database or a baseline."},
    
    {"ERROR_OBJECT_MODE_SYNCH_NOT_SUPPORTED", "The object selection method 'Select individual objects from any schema' used by this "  
    + "comparison is not supported by dictionary synchronization. "
    + "Alternatively consider synchronizing the object schemas in interactive mode, "
    + "where you can exclude individual objects that must not be synchronized. "
    + "Another option is to first capture a baseline selecting the objects that you want "
    + "and then use it as the synchronization source."}, 
    
    {"NO_OBJECTS_IN_BASELINE", "There are no objects in the baseline."},

    {"CONFIRM_DELETE", "Are you sure you want to delete {0} {1} and all its versions?"},
    {"CONFIRM_DELETE_VERSION", "Are you sure you want to delete this {0} version: {1}?"},
    {"CONFIRM_DELETE_DDL", "Are you sure you want to drop the DDL of this {0} version: {1}?"},
    {"CONFIRM_ABANDON_VERSION", "This action will abandon the most recent {0} version and start a new version. " +
         "Are you sure you want to abandon the last version of {0} {1}?"},
    {"CONFIRM_SCRIPT_EXECUTION", "Before continuing to script execution, please examine all ERROR-severity messages in the impact report, and take appropriate action.  Failure to do so may result in script execution failure, or unexpected results. Are you sure you want to continue?"},
    {"DELETE_SUCCESSFUL", "{0} {1} was deleted successfully."},
    {"DROP_DDL_SUCCESSFUL", "The DDL of {0} {1} was dropped successfully."},

    //Comparison general
    {"CAPTURE_BASELINE_VERSION", "Capture baseline version"},
    {"COMPARISON_VERSION", "Comparison version"},
    {"SYNCHRONIZATION_VERSION", "Synchronization version"},
 
    {"COMPARE_OVERVIEW_MSG1", "Create Dictionary Comparison compares the definitions of database objects." +
                      "  You can compare database to database, baseline to baseline, or database to baseline.  " +
                      "You can define what you want to compare once using the Objects step, and repeat " +
                      "comparison at later times."}, 
    {"OPTIONS", "Options"},
    {"MAP_SCHEMAS", "Map Schemas"},

    {"COMPARE_SELECT_LEFT", "Create Dictionary Comparison: Left Source"},
    {"COMPARE_SELECT_RIGHT", "Create Dictionary Comparison: Right Source"},
    {"COMPARE_OBJECTS", "Create Dictionary Comparison: Objects"},
    {"COMPARE_OPTIONS", "Create Dictionary Comparison: Options"},
    {"COMPARE_JOB_OPTIONS", "Create Dictionary Comparison: Job Options"},
    {"COMPARE_REVIEW", "Create Dictionary Comparison: Review"},
    {"OBJECTS_MAP_SCHEMAS", "Objects: Map Schemas"},

    {"CLICK_TO_SELECT_BASELINE", "Click here to select a baseline"},
    {"CLICK_TO_SELECT_SCHEMA", "Click here to select a schema"},

    {"COMPARISON_NAME", "Comparison Name"},
    {"SPECIFY_LEFT_SOURCE", "Specify a source on the left hand side of the comparison."},
    {"SPECIFY_RIGHT_SOURCE", "Specify a source on the right hand side of the comparison."},
    {"RUNNING_INSTANCE", "Database Instance"},
    {"SAVED_BASELINE_VERSION", "Baseline Version"},
    {"SAVED_BASELINE_VERSION_TIP", "Specify a valid baseline version.  Example: EmployeeDB[2]"},
    {"CAPTURE_FIRST_BEFORE_COMPARE", "Capture first before compare"},
    {"CAPTURE_FIRST_LEFT", "Capture First for the Left Source"},
    {"CAPTURE_FIRST_RIGHT", "Capture First for the Right Source"},    

    // create synch general common
  {"SYNCH_OVERVIEW_MSG1", "A Dictionary Synchronization operation makes the definitions of" +
                          " a set of objects in the destination database the same as those in " +
                          "the source. A dictionary synchronization defines the set of objects to" +
                          " be synchronized and contains information on the synchronization operation."},

    {"SYNCH_SELECT_SOURCE", "Create Dictionary Synchronization: Source"}, 
    {"SYNCH_SELECT_DESTINATION", "Create Dictionary Synchronization: Destination"}, 
    {"SYNCH_OBJECTS", "Create Dictionary Synchronization: Objects"}, 
    {"SYNCH_RULES", "Create Dictionary Synchronization: Rules"},
    {"SYNCH_MODE", "Create Dictionary Synchronization: Mode"},
    {"SYNCH_JOB", "Create Dictionary Synchronization: Job"},
    {"SYNCH_REVIEW", "Create Dictionary Synchronization: Review"}, 

    {"SYNCH_AGAIN_MODE", "Synchronize Again: Mode"},
    {"SYNCH_AGAIN_JOB", "Synchronize Again: Job"},
    
    {"SYNCHRONIZATION_NAME", "Synchronization Name"},
    {"SPECIFY_SYNCH_SOURCE", "Specify a source for synchronization."},
    {"SPECIFY_SYNCH_SOURCE_TIP", "Use database as source if you want to copy data."},

    {"SPECIFY_SYNCH_DESTINATION", "Specify a destination for synchronization."},
    {"CAPTURE_FIRST_BEFORE_SYNCHRONIZE", "Capture first before synchronize"},
    {"CAPTURE_FIRST_SOURCE", "Capture Source First"},
    {"DESTINATION_DATABASE", "Destination Database"},

    {"SOURCE_SCHEMA", "Source Schema"},
    {"DESTINATION_SCHEMA", "Destination Schema"},
    {"SOURCE_LOWER", "source"},
    {"DESTINATION_LOWER", "destination"},

  

    {"PARTITIONED_OBJECTS", "Partitioned Objects"},
    {"TABLE_DATA", "Table Data"}, 
    {"SOURCE_TYPE_OBJECTS", "Source Type Objects"}, 
    {"OTHER_RULES", "Other Rules"},

    {"SYNCH_OBJECTS_INSTRUCTION", "Specify which database objects you want to synchronize."},
    {"ADD_INIT_PARAMS_FOR_SYNCH", 
       "Add initialization parameters from the source for synchronization on the destination."},
    {"NO_PARAMETER_SELECTED", "No parameter selected"},

    {"COMPARISON_OPTIONS", "Comparison Options"},
    {"SYNCHRONIZATION_RULES", "Synchronization Rules"},
    {"SYNCH_OPTIMIZER_STATS", "OBSOLETE"},
    {"SYNCH_OPTIMIZER_STATS_TIP", "OBSOLETE"},
    {"DROP_DESTINATION_ONLY_OBJECTS", "Drop Destination-Only Schema Objects"},
    {"DROP_DESTINATION_ONLY_OBJECTS_TIP", "Drop schema objects that are present in destination but not " +
                                 "in source.  This only affects object types that are selected for synchronization."},
    {"COPY_DATA", "Copy Data From Source"},
    {"PRESERVE_DATA", "Preserve Data In Destination"},

     {"COPY_DATA_TIP", 
              "Delete and insert data in destination table using data selected from source. " +
        "Data will be copied from source even if table schema is identical between source and destination."},

    //LABEL
    {"SELECT_ALL", "Select All"},
    {"SELECT_NONE", "Select None"},

    
    // change manager comparetask general
    {"COMPARISON_SCHEDULED", "Comparison Scheduled"},
    {"COMPARING_SOURCE_AND_DESTINATION", "Comparing Source and Destination"},
    {"COMPARISON_SUSPENDED", "Comparison Suspended"},
    {"COMPARISON_SUCCEEDED", "Comparison Succeeded"},
    {"COMPARISON_FAILED", "Comparison Failed"},
    {"GENERATION_SCHEDULED", "Generation Scheduled"},
    {"GENERATING_SCRIPT", "Generating Script"},
    {"GENERATION_SUSPENDED", "Generation Suspended"},
    {"GENERATION_SUCCEEDED", "Generation Succeeded"},
    {"GENERATION_FAILED", "Generation Failed"},
    {"GENERATED_WITH_ERRORS", "Generated With Errors"},
    {"GENERATED_WITH_WARNINGS", "Generated With Warnings"},
    {"EXECUTION_SCHEDULED", "Execution Scheduled"},
    {"EXECUTING_SCRIPT", "Executing Script"},
    {"EXECUTION_SUSPENDED", "Execution Suspended"},
    {"EXECUTION_SUCCEEDED", "Execution Succeeded"},
    {"EXECUTION_FAILED", "Execution Failed"},
    {"STATUS_UNKNOWN", "Unknown"},
    {"PENDING_SCRIPT_GENERATION", "OBSOLETE"},
    {"PENDING_SCRIPT_EXECUTION", "OBSOLETE"},
    {"VERSION_ABANDONED", "Version Abandoned"},

    
    //action
    {"GENERATE_SCRIPT", "Generate Script"},
    {"EXECUTE_SCRIPT", "Execute Script"},
    {"REGENERATE_SCRIPT", "Regenerate Script"},
    {"REGENERATE_EXECUTE_SCRIPT", "Regenerate and Execute Script"},
    {"RETRY_EXECUTE", "Retry Script Execution"},
    {"OR", "or"},

    {"IMPACT_REPORT", "Impact Report"},
    {"SCRIPT", "Script"},
   
    {"SCRIPT_LINE", "Script Line"},
    {"SCRIPT_LINE_TYPE", "Script Line Type"},

    {"EXCLUDED", "Excluded"},
    {"EXCLUDE_FROM_SYNCH", "Exclude From Synchronization"},
    {"UNDO_EXCLUDE", "Undo Exclude"},
    {"COMPARISON_SUMMARY", "Comparison Summary"},
    {"MESSAGE_SUMMARY", "Message Summary"},
    {"SAVE_FULL_SCRIPT", "Save Full Script"},

    // Error
    {"EXAMINE_ERRORS_MAIN", "Examine and correct the following errors, then retry the operation:" },
    {"ERR_UNIQUE_NAME", "The name is either invalid or already being used.  Specify a unique name."},
    {"ERR_SOURCE_DB", "The source database is either invalid or you don't have sufficient privilege " + 
                             "for it.  Specify a valid source database."},
    {"ERR_SOURCE_BL", "The source baseline version is invalid or you don't have sufficient privilege " + 
                             "for it.  Specify a valid source baseline (version)."},
    {"ERR_DESTINATION_DB", "The destination database is either invalid or you don't have sufficient privilege " + 
                             "for it.  Specify a valid destination database."},
    {"ERR_DB_CONNECTION", "Could not connect to database. Make sure the database is up and " + 
                             "preferred credentials (if set) are valid."},
    {"ERR_ONE_TYPE", "Object type is not specified.  Select at least one object type."},
    {"ERR_ONE_OBJECT","Objects are not added.  Add at least one object."}, 
    {"ERR_ONE_SCHMTYPE","You have added one or more schemas, select at least one schema type."},
    {"ERR_ONE_SCHM","You have selected one or more schema types, add at least one schema."},    
    {"ERR_SCHEMAMAP", "One or more specified schemas are either invalid or mapped more than once."},
    {"ERR_INVALIDCRED", "Database credentials are invalid.  Specify valid credentials for the job."},
    {"ERR_INVALIDPREFCRED", "The specified preferred credentials do not exist.  Make sure " +
                        "preferred credentials are set correctly for the database."},
    {"ERR_GRANTS_FOR_USERS_ROLES", "User or Role must also be selected when selecting 'Grants for Users and Roles'."},
    {"ERR_TARGET_NOT_EXIST", "The source target either does not exist or is not licensed."},
    {"ERR_EITHER_SOURCE_NOT_EXIST", "Either the left or the right source is invalid.  If the source is a database, it either does not exist or is not licensed.  If the source is a baseline, it does not exist any more."},
    {"ERR_EITHER_SOURCE_OR_DEST_NOT_EXIST", "Either the source or the destination is invalid. Make sure source "
      + "and destination exist. Destination database must be licensed. If source is a database, it must also be licensed."},
    {"ERR_COMPARISON_JOB_NOT_EXIST", "OBSOLETE"},
    {"ERR_GENERATION_JOB_NOT_EXIST", "OBSOLETE"},
    {"ERR_VERSION_JOB_NOT_EXIST", "Execution history of the previous job that processed this " +
      "version could not be found. To continue to the next step, the job which executed " +
      "the last step of the version must be available. Make sure the job is not deleted."},
    {"ERR_PREVIOUS_JOB_CREDS_INVALID",
                  "Job credentials of previous step are no longer valid. Make sure the preferred " +
                    "or override credentials used by the job in the previous step are " +
                      "currently valid. The same credentials are to be used for all " +
                        "the jobs of a synchronization version"},                                        

    {"WARN_NONEXSISTENT_SCHEMAS_IN_DB_SRC", "These schemas do not exist in the source database: {0}."},
    {"WARN_NONEXSISTENT_SCHEMAS_IN_BL_SRC", 
               "The source baseline version does not have any object in these schemas: {0}."},
    {"ERR_UNSUPPORTED_SYNCH_SCHEMA", "Dictionary Synchronization cannot be used to synchronize these schemas: {0}. Please make sure these schemas are excluded."},
    {"WARN_UNSUPPORTED_SYNCH_SCHEMA", "Dictionary Synchronization does not support synchronizing these schemas: {0}. " +
         "Please make sure these schemas are excluded."},
    {"WARN_UNSUPPORTED_SYNCH_TYPES_KEY", "Types Not Supported"},
    {"WARN_UNSUPPORTED_SYNCH_TYPES", "The dictionary comparison scope specification includes the following types " +
      "that are not supported by dictionary synchronization: {0}. These types will be excluded from synchronization."},

    {"WARN_NO_USER_IN_BASELINE_SOURCE_KEY", "No User In Source Baseline"},
    {"WARN_NO_USER_IN_BASELINE_SOURCE", "The following schemas do not exist in the destination database: {0}. A " +
    "synchronization script cannot be generated for these schemas because the specified " +
    "baseline source does not contain user definitions. Please use " +
    "a baseline source that includes non-schema object types \"User\" and " +
    "\"Grants for Users and Roles\" along with the schemas, or ensure that " +
    "these users are created in the destination database prior to the script generation step " +
    "of this synchronization."},
    
    {"WARN_NO_GRANTS_IN_BASELINE_SOURCE_KEY", "No Grants In Source Baseline"},
    {"WARN_NO_GRANTS_IN_BASELINE_SOURCE", "Grants cannot be synchronized since they were not captured in the " +
               "source baseline. For synchronization of grants, ensure that the baseline that " +
                  "needs to be usable as a synchronization source includes \"Grants for Users " +
                    "and Roles\" when it is created."},
                                        
    {"WARN_OBJECT_TYPES_NOT_IN_BASELINE_SOURCE_KEY", "Types Not In Source Baseline"},
    {"WARN_OBJECT_TYPES_NOT_IN_BASELINE_SOURCE", "These object types are selected for synchronization but they have not been captured in the source baseline: {0}."},
                          
    {"ERR_CANNOT_COPY_DATA_AS_SYS","Cannot copy data from source database with "
      + "SYS user credentials. Since you have chosen the option to copy data from source, please specify "
      + "different source credentials for the job. SYS source credentials can only be used "
      + "when preserving data in the destination."},
    {"ERR_SYNCH_OPTION_MISMATCH", "It is not possible to preserve tablespace information "
    + "while ignoring physical attributes.  Select option to ignore tablespace to proceed " 
    + "with synchronization."},
    {"ERR_NOT_MOST_RECENT_SYNCH_VERSION","Cannot continue processing this version of synchronization because a more recent version is now " 
        + "available. Please go back and refresh the previous page."},
    {"ERR_UNCONTINUABLE_SYNCH_STATUS","Cannot continue processing a synchronization version in \"{0}\" status. Please go back and refresh " 
      + "the previous page."},
    {"ERR_INVALID_ACTION","The action \"{0}\" is not valid for a synchronization version in status \"{1}\". Please go back and refresh "
      + "the previous page."},
    {"ERR_JOB_IMMEDIATE_REPEAT", "A job scheduled to start immediately cannot repeat."},
    {"ERR_JOB_IMMEDIATE_REPEAT", "A job scheduled to start immediately cannot repeat."},                                           

    {"ERR_MAPPED_DEST_SCHEMAS_NOT_INCLUDED", "OBSOLETE"},
    {"ERR_MAPPED_DEST_SCHEMAS_EXCLUDED", "OBSOLETE"},
    {"ERR_INSUFFICIENT_MEMORY", "Insufficient Memory"},
    {"ERR_INSUFFICIENT_FREE_MEMORY_DBC", "DB Console does not have sufficient free memory to perform this operation at present. "
      + "Please try again later or change the schedule of the job to start later. "
      + "If the problem persists, increase the memory using the command \"emctl config dbconsole "
      + "-heap_size <size_value>\". The command will take effect when DB Console is restarted."},
    {"WARN_INSUFFICIENT_MAX_MEMORY_DBC", "The maximum memory allocated for DB Console ({0}M), may not be sufficient "
      + "to perform this operation depending on the number of objects involved. "
      + "Consider increasing the memory using the command \"emctl config dbconsole "
      + "-heap_size {1}M\". The command will take effect when DB Console is restarted."},
                  
    {"ERR_INSUFFICIENT_PRIVS", "Insufficient Privilege"},
    {"ERR_INSUFFICIENT_PRIVS_MAIN", "You don't have sufficient privilege to perform this operation."},
    {"ERR_INSUFFICIENT_VIEWMD_MAIN", "You don't have sufficient privilege to view the metadata."},
    {"ERR_INCOMPLETE_VERSION", "Incomplete Version"},
    {"ERR_INCOMPLETE_VERSION_MAIN", "The version is not complete and can not be viewed or used for other operations."},
    {"ERR_NOSUCH_VERSION_MAIN", "The version does not exist."},
                                   
    {"ERR_LEFT_CAPTURE_FIRST","To use this option, you must be the creator of the baseline and the baseline version must be 'Latest'."},
    {"ERR_RIGHT_CAPTURE_FIRST","To use this option, you must be the creator of the baseline, the baseline version must be 'Latest'.  If you have checked this option on the left baseline source, the baseline on the right must be different."}, 
   {"ERR_SOURCE_CAPTURE_FIRST","To use this option, you must be the creator of the baseline and the baseline version must be 'Latest'."}, 
  
    //SQL error
    {"CM_SQLERR_20666","Cannot remove comparison or baseline version - new version is being processed."},
    {"CM_SQLERR_20667","Cannot remove baseline version - comparison is currently comparing it."},

    //Comparision result general
    {"RESULT", "Result"},
    {"RESULTS", "Results"},
    {"LEFT_LOWER", "left"},
    {"RIGHT_LOWER", "right"},

    {"SHOW", "Show"},
    {"ALL", "All"},
    {"ALL_DIFFS", "All Differences"},
    {"LEFT", "Left"},
    {"LEFT_ONLY", "Left Only"},
    {"RIGHT", "Right"},
    {"RIGHT_ONLY", "Right Only"},
    {"SAME", "Identical"},
    {"DIFFERENT", "Not Identical"}, 
    {"TOTAL", "Total"},
    {"LEFT_SOURCE", "Left Source"},
    {"RIGHT_SOURCE", "Right Source"},
    {"LEFT_SCHEMA", "Left Schema"},
    {"RIGHT_SCHEMA", "Right Schema"},
            
    {"ALL_OBJECTS_LONG", "All Objects - All Objects within the comparison scope"},
    {"ALL_DIFFERENCES_LONG", "All Differences - Left Only, Right Only and Non-Identical objects"},
    {"LEFT_ONLY_LONG", "Left Only - Present only in the left source"},
    {"RIGHT_ONLY_LONG", "Right Only - Present only in the right source"},
    {"DIFFERENT_LONG", "Not Identical - Present in both sources but attributes are not identical"},
    {"SAME_LONG", "Identical - Present in both sources and attributes are identical"},

    {"ALL_OBJECTS_LONG_SYNCH", "All Objects - All Objects within the synchronization scope"},
    {"ALL_DIFFERENCES_LONG_SYNCH", "All Differences - Source Only, Destination Only and Non-Identical objects"},
    {"SOURCE_ONLY_LONG", "Source Only - Present only in the synchronization source"},
    {"DESTINATION_ONLY_LONG", "Destination Only - Present only in the synchronization destination"},
    {"IDENTICAL_LONG_SYNCH", "Identical - Present in both source and " + 
                              "destination and attributes are identical"},
    {"NOT_IDENTICAL_LONG_SYNCH", "Not Identical - Present in both source and " + 
                                  "destination but attributes are not identical"},
    {"NONIDENTICAL_LONG_SYNCH", "OBSOLETE"},
    {"DIFFERENT_LONG_SYNCH", "OBSOLETE"},
    {"SAME_LONG_SYNCH", "OBSOLETE"},
    {"ALL_OBJECTS", "All Objects"},
    {"ALL_DIFFERENCES", "All Differences"},
    {"SOURCE_ONLY", "Source Only"},
    {"DESTINATION_ONLY", "Destination Only"},
    {"IDENTICAL", "Identical"},
    {"NOT_IDENTICAL", "Not Identical"},
    


    {"SPECIFY_OPTIONS", "Specify how you want to compare database objects."},
    {"STORAGE_ATTRIBUTES", "Storage Attributes"},
    {"CONSTRAINT_ATTRIBUTES", "Constraint Attributes"},
    {"GENERAL_OPTIONS", "General Options"},
    {"IGNORE_PHYSICAL", "Ignore Physical Attributes"},
    {"IGNORE_PHYSICAL_TIP", "Ignore diffferenes in attributes such as extents and space usage."},
    {"IGNORE_TABLESPACE", "Ignore Tablespace"},
    {"IGNORE_TABLESPACE_TIP", "Ignore differences in the object tablespace attribute."},
    {"REPORT_NAME_DIFF", "Report Name Differences"},
    {"REPORT_NAME_DIFF_TIP", "Report differences in names of constraints having the same definition."},
    {"MATCH_CONSTRAINTS", "Match Constraints"},
    {"MATCH_BY_DEFINITION", "Match By Definition"},
    {"BY_DEFINITION", "By Definition"},
    {"BY_DEFINITION_TIP", "Choose this option to compare table constraints " + 
                              "of the same type defined on the same set of columns (or having the same check condition)."},
    {"BY_NAME", "By Name"},
    {"MATCH_BY_NAME", "Match By Name"},
    {"BY_NAME_TIP", "Choose this option only if constraint names are not system generated."},
    {"MATCH_BY_NAME_TIP", "Do not choose this option if constraint names are system generated."},
    {"LOGICAL_SQL_COMPARE", "Logical SQL Compare"},
    {"LOGICAL_SQL_COMPARE_TIP", "Ignore differences in case, extra white spaces, and unnecessary quotes in the SQL text."},
    {"COMPARE_STATS", "Compare Statistics"},
    {"COMPARE_STATS_TIP", "Compare generated statistics for tables or indexes."},
    
                              
    {"SCHEMA_OBJECT_TYPES_GROUP_TIP", "These schema object types have to be selected as a set: Table, Index, Cluster, Materialized View and Materialized View Log. You can either select all of them or none of them."},
    {"IGNORE_TBLCOL_NUM", "Ignore Table Column Positions"},
    {"IGNORE_TBLCOL_NUM_TIP", "Ignore differences in table column positions."},
    {"IGNORE_PARTITIONS", "Ignore Partitions"},
    {"IGNORE_PARTITIONS_TIP", "Check this option to ignore differences in partitions for tables and indexes."},
    {"IGNORE_HIGH_VALUES", "Ignore High Values"},
    {"IGNORE_HIGH_VALUES_TIP", "Ignore differences in high-bound values of range-partitioned tables and indexes."},

    //schema mapping
    {"SCHEMA_MAP", "Schema Map"},
    {"MAPPED_SCHEMAS", "Mapped Schemas"},
    {"NO_MAPPED_SCHEMAS", "No mapped schemas" },
    {"MAP_SCHEMAS_INFO", "By default, a schema in the left source will be compared " + 
                      "with the same-named schema in the right source.  Using schema " + 
                      "mapping, you can optionally compare a schema in the left source " + 
                      "with a schema of a different name in the right source.  Any " +
                      "schema can only be mapped once."},
                      
    {"MAP_SCHEMAS_INFO_FOR_SYNCH", "By default, a schema in the source will be synchronized " +
                     "with the same-named schema in the destination.  Using schema " +
                     "mapping, you can optionally synchronize a schema in the destination " + 
                     "with a schema of a different name in the source.  Any " +
                     "schema can only be mapped once."}, 
    
    {"MAP_SCHEMAS_TIP_SYNCH", "If the specified destination schema does not exist, a new " +
                             "one will be created based on the definition of the source schema."},                  

    {"NO_ITEMS_ADDED", "No Items Selected" },
    {"NO_SCHEMAS_AVAILABLE", "No schemas available" },
    {"MAPSCHEMA_NO_ITEMS_ADDED", "There is no item selected.  Click 'Add' button to select one or more items first."},

    {"VIEW_BASELINE", "View Baseline"},
    {"VIEW_COMPARISON", "View Comparison"},
    {"VIEW_SYNCHRONIZATION", "View Synchronization"},
    {"PRINTABLE_PAGE", "Printable Page"},
    {"PRINTABLE_HINT", "Only the first {0} rows in the result set are shown, please refine your search."},

    {"TYPE_OF_DIFF", "Type of Difference"},
    {"VIEW_DIFF_FMT", "View Differences: {0}"},
    {"ATTRIBUTES", "Attributes"},
    {"LEFT_VALUE", "Left Value"},
    {"RIGHT_VALUE", "Right Value"},
    {"DIFFERENCES", "Differences"},
    {"NOT_EXIST", "OBSOLETE"},
    {"NOT_PRESENT", "Not Present"},

    {"LEFT_DDL", "Left DDL"},
    {"RIGHT_DDL", "Right DDL"},
    {"SOURCE_DDL", "Source DDL"},
    {"DESTINATION_DDL", "Destination DDL"},
    {"CMDIFFS", "All Differences"},
    {"ENCRYPTED", "Encrypted"},    
    
    {"SOURCE_LINE_DIFF", "Source Differences"},
    {"SOURCE_LINE_DIFF_FMT", "{0} Differences"},

    {"EXAMINE_LINE_DIFF_TIP", "To examine insertions, deletions, changes and " + 
                                "line numbers where the source differences occur, " +
                                "click on 'Source Differences' below."},
    {"EXAMINE_LINE_DIFF_TIP_FMT", "Click on ''{0} Differences'' below to view details."},
    {"VIEW_DDL_TIP", "To view the DDL for the left or right object, " +
                     "click on 'Left DDL' or 'Right DDL' below."},
    {"VIEW_DDL_SYNCH_TIP", "To view the DDL for the source or destination object, " +
                     "click on 'Source DDL' or 'Destination DDL' below."},

    {"LEFT_LINE_NUM", "Left Line Numbers"},
    {"RIGHT_LINE_NUM", "Right Line Numbers"},
    {"LEFT_TEXT", "Left Text"},
    {"RIGHT_TEXT", "Right Text"},
    {"INSERTION", "Insertion"},
    {"DELETION", "Deletion"},
    {"CHANGE", "Change"},
    {"LINE", "Line"},
    {"DONE", "Done"},

    {"VIEW_IMPACT_REPORT", "View Impact Report"},
    {"VIEW_SCRIPT", "View Script"},
    
    //exclude list page
    {"EXCLUDE_FROM_SYNCH_INSTRUCTION", "Use this page to view comparison results and " +
         "selectively exclude objects from the synchronization operation. The excluded " +
         "objects will be ignored during script generation."},
                                    
    {"VIEW_SYNCH_OBJ_LIST_INSTRUCTION", "You can selectively exclude objects from synchronization " + 
         "operation while specifying the pending action \"{0}\"."},
          
    {"SYNCH_NON_SCHEMA_OBJ_TYPES_TIP",
     "Users, roles and grants cannot be synchronized directly, but are " + 
     "automatically included in the synchronization as needed by the schemas in the " + 
     "scope specification. Please provide a complete scope specification " +
     "that incorporates all schemas used by your application."},
     
    {"IMPACT_REPORT_OBJECT_NOT_FOUND", "The object was not found in comparison results." +
    " It is likely that the object is outside the scope" +
    " specified for this synchronization. But possibly other objects within the scope" +
    " specification depend upon it, in which case, the dependencies are identified" +
    " in the impact report."},
                                     

    //impact page
    {"SEVERITY", "Severity"},
    {"RECOMMENDED_ACTION", "Recommended Action"},
    {"MOST_SEVERE_MESSAGE", "Most Severe Message"},
    {"NO_MESSAGE_FOUND", "No message found"},
    {"SYNCH_IMPACT_REPORT_INSTRUCTION", "Review Impact Report messages for the synchronization " +
        "operation. Take suggested user actions to correct any errors."},
    {"VIEW_OBJECT", "View Object"},               

    //show script page
    {"VIEW_SYNCH_SCRIPT_INSTRUCTION", "Review the synchronization script and the impact " + 
      "report. To schedule a job for executing the script, click the " +
      "pending action link \"Execute Script\". "},
    {"SCRIPT_LINE_DETAILS", "Script Line Details"},   

    //basic capturebaseline
    {"LATEST", "Latest"},               
    {"LATEST_MINUS_ONE", "Latest - 1"},
    {"SEARCH_AND_SELECT_BASELINE", "Search And Select: Baseline"},
    {"SEARCH_AND_SELECT_SCHEMA_FMT","Search And Select: {0} Schema"},
    {"SELECT_FROM_LEFT_SOURCE_FMT", "Select a schema from {0} source"},
    {"SELECT_SCHEMA_FROM_FMT", "Select a schema from {0}"},

    {"OP_NOT_ALLOWED_PUBLIC", "This operation is not permitted on PUBLIC."},
    {"CANNOT_VIEWED", "Viewing this object is not permitted."},
    {"OP_NOT_SUPPORTED_PUBLIC", "This operation is not supported for PUBLIC."},
    {"VIEWING_NOT_SUPPORTED", "Viewing this baseline object or object type is currently not supported."},
    {"CANNOT_GENERATE_OBJDDL", "Generating DDL for this object is not permitted."},
    {"INVALID_OBJ", "This baseline object is invalid. Check if the object was not captured correctly or the baseline was corrupted."},

    //attributes
    {"DATABASE_ATTRIBUTES", "Database Attributes"}, 
    {"INITIALIZATION_PARAMETERS", "Initialization Parameters"},
    {"DIFF_INITORA", "Different Initialization Parameters"},
    {"PARAMETER_NAME", "Parameter Name"},

    //warning
    {"BL_TO_BL_COMP_BV_CORRUPT", "One or both of the baselines in a repeat baseline-to-baseline comparison is missing or corrupt, but no comparison is needed, so the new version will be created anyway."},
    {"BL_TO_BL_COMP", "An attempt has been made to re-compare two baseline versions.  " +
          "Since neither baseline version can change, re-comparison will not be carried out, " +
          "but the new comparison version will be created anyway."},
    {"ALREADY_CAPTURING", "This baseline capture is currently being processed by another job."},
    {"ALREADY_COMPARING", "This comparison is currently being processed by another job."},
    {"LEFT_BL_V_DELETED", "The left baseline version {0} has been deleted. "},
    {"LEFT_BL_V_NOT_CAPTURED", "The left baseline version {0} was not captured successfully and cannot be used. "},
    {"LEFT_BL_DELETED", "The left baseline has been deleted."},
    {"RIGHT_BL_V_DELETED", "The right baseline version {0} has been deleted. "},
    {"RIGHT_BL_V_NOT_CAPTURED", "The right baseline version {0} was not captured successfully and cannot be used. "},
    {"RIGHT_BL_DELETED", "The right baseline has been deleted."},
    
    {"CANNOT_COMPARE", "The comparison cannot be carried out."},
    {"PROCESS_FAILED", "The job encountered an error.  Please see the logs for details."},
    {"PROCESS_FAILED_CONTACT_SUPPORT", 
        "The job encountered an error.  Please preserve the " + 
        "Enterprise Manager log files and contact Oracle Support."},
    {"LOG_LOCATION", "Following are the log files in the Oracle Management Server host: {0}"},
    {"GENERATED_WITH_ERRORS_JOB_OUTPUT", "The synchronization script was generated with errors. " +
                                "Please see the impact report for details."},
    {"GENERATED_WITH_FATAL_ERRORS_JOB_OUTPUT", "OBSOLETE"}, 
    {"PUT_SCRIPT_ERROR", "Could not copy script file to destination. " +
        "Make sure the host credentials are valid and that they specify an account with " +
        "enough privileges to write to the directory where the script will be created."},
    {"INSUFFICIENT_FREE_MEMORY_DBC_JOB_OUTPUT", "DB Console does not have sufficient free memory to process " +
                        "this operation at present. Please try again later. " +
                          "If the problem persists, increase the memory using the command " +
                               "\"emctl config dbconsole -heap_size <size_value>\". " +
                                      "The command will take effect when DB Console is restarted."},

    //display options
    {"ALL_LINES", "All Lines"}, 
    {"CHANGED_LINES", "Changed Lines Only"},
    {"COMPLETE_FMT", "Complete {0}"},
    {"CHNAGED_FMT", "Changed {0} Only"},                         
                         
    {"ADVANCED_OPTIONS", "Advanced Options"},
    {"OBJECT_NAME_PREFIX", "Object Name Prefix"},
    {"ENTER_PATTERN_INSTRUCTION", "You can optionally enter one or more strings that will be used as prefixes" + 
                                    " of the schema object names."},
    {"ENTER_PREFIX_TIP", "Enter one or more case-insensitive prefixes.  "+
                            "Use commas ',' to separate prefixes.  " + 
                            "Characters in each prefix will be interpreted literally"+
                            " (except for leading and trailing white spaces, which will be removed)." +
                            "  Example: AP_,HR_"},                            
    {"OBJNAME_STARTSWITH", "Object Name Starts With"},
    {"ERR_LONG_PREFIX", "Each prefix can only have no more than {0} characters."},
    {"ERR_INVALID_CHAR", "Only valid characters used in object names are allowed.  These are: letters, digits, '_', '$' and '#'."},
    {"STARTS_WITH", "Starts With"}, 

    //dbms results and diff
    {"INCLUDE_IGNORED", "Include Ignored Results"}, 
    {"INCLUDING_IGNORED", "Including Ignored Results"}, 
    {"INCLUDING_EXCLUDED", "Including Excluded Results"}, 
    {"ADD_COMMENT", "Add Comment"},  
    {"IGNORE_RESULT", "Ignore Result"},  
    {"UNDO_IGNORE_RESULT", "Undo Ignore Result"},               
    {"MOST_RECENT_COMMENT", "Most Recent Comment"}, 
    {"DETAILS", "Details"},    
    {"IGNORED", "Ignored"},               

    {"ADD_COMMENT_INSTRUCTION", "Add a comment to be associated with the selected comparison result(s)."},
    {"COMPARISON_RESULT", "Comparison Result"},
    {"NEW_COMMENT", "New Comment"},
    {"ADD", "Add"},
    {"ADMINISTRATOR", "Administrator"},
    {"ADDED", "Added"},
    {"MESSAGE", "Message"},

    {"VIEW_COMMENTS", "View Comments"}, 
    {"COMMENTS", "Comments"}, 
    {"COMMENT_TIMESTAMP", "Timestamp"},    
    {"IGNORE_SUCCESSFUL", "Changes were applied successfully, the selected comparison results were ignored.  Choose 'Including Ignored Results' to see results that have been ignored."},
    {"UNDO_IGNORE_SUCCESSFUL", "Changes were applied successfully, the selected comparison results will not be ignored."},
    {"ADD_COMMENT_SUCCESSFUL", "The comment was added successfully."},
    
    {"EXCLUDE_SUCCESSFUL","Changes were applied successfully, " + 
                              "the selected objects were excluded."},
    {"EXCLUDE_SUCCESSFUL_CHANGE_VIEW", "Changes were applied successfully, " + 
              "the selected objects were excluded.  Choose " +
                  "'Including Excluded Results' to see results that have been excluded."},
    {"UNDO_EXCLUDE_SUCCESSFUL", "Changes were applied successfully, the selected objects will not be excluded."},
    {"NO_COMMENT_ADDED", "The comment was empty, no message was added."},
    {"NO_SELECTIONS_MADE", "Select at least one item for this operation."},
    {"COMMENT_FOR_IGNORED", "Comparison result has been ignored."}, 
    {"COMMENT_FOR_UNIGNORED", "Ignoring comparison result has been undone."}, 

    {"USER_DEFINED_TYPE", "User Defined Type"},
    {"PUBLIC_SYNONYM", "Public Synonym"},
    {"PRIVATE_SYNONYM", "Private Synonym"},

    {"CAPTURE_PUBLIC_SYNONYM_TIP", "Public synonyms of objects in schemas to be captured."},
    {"COMPARE_PUBLIC_SYNONYM_TIP", "Public synonyms of objects in schemas to be compared."},
    {"SYNCH_PUBLIC_SYNONYM_TIP", "Public synonyms of objects in schemas to be synchronized."},

    {"CAPTURE_PRIVATE_SYNONYM_TIP", "Synonyms owned by schemas to be captured."},
    {"COMPARE_PRIVATE_SYNONYM_TIP", "Synonyms owned by schemas to be compared."},
    {"SYNCH_PRIVATE_SYNONYM_TIP", "Synonyms owned by schemas to be synchronized."},

    //version history
    {"VIEW_CHANGES_SINCE", "View Changes Since Previous Version"},
    {"NO_PREVIOUS_VERSION", "No previous version can be compared to version {0}."},
    {"CHANGES_SINCE", "Changes Since Previous Version: {0}"},
    {"PREVIOUS_VERSION", "Previous Version"},
    {"OBJECTS_CHANGE_SUMMARY", "Objects Change Summary"},
    {"UNCHANGED", "Unchanged"},
    {"CHANGED", "Changed"},
    {"NEW", "New"},
    {"REMOVED", "Removed"},

    {"VIEW_VERSION_HIST", "View Version History"},
    {"VERSION_HISTORY", "Version History: {0}"},
    {"HISTORY", "History"},
    {"CAPTURE_DATE", "Capture Date"},
    {"CHANGE_TYPE", "Change Type"},
    {"COMPARE", "Compare"},
    {"COMPARE_OBJECT_VERSIONS", "Compare Object Versions"},
    {"COMPARE_OBJ_VER_TIP", "Compare the definitions of this object that were first captured in:"},
    {"LEFT_BASELINE", "Left: Baseline"},
    {"RIGHT_BASELINE", "Right: Baseline"},
    {"VERSION_FMT", "Version {0}"},
    {"NEW_VERSION", "New Version"}, 
    {"NEW_OBJECT", "New Object"}, 
    {"DELETED", "Deleted"}, 
    {"SELECT_DIFFERENT_VERSIONS", "Select two different versions to compare."},  
    {"NO_DIFF", "There are no differences found.  If you are comparing two different baseline versions, " +
               "it is likely that the object had been dropped and recreated " + 
               "without any metadata changes."},  
    
    //private syn
    {"SCHEMA", "Schema"},
    {"OBJECT_SCHEMA", "Object Schema"},
    {"OBJECT_NAME", "Object Name"},
    {"SYNONYM", "Synonym"},
    
    // db link
    {"DB_LINK", "Database Link"},
    {"DATABASE_LINK", "Database Link"},

    {"USER", "User"},
    {"GLOBAL_NAME", "Global Name"},
    {"ACCOUNT_STATUS", "Account Status"},
    {"PASSWORD_STATUS", "Password Status"},
    
    // profile
    {"PROFILE", "Profile"},
    {"PROFILE_LIST", "Resource Parameters"},
    {"PROFILE_LIST_ITEM", "Resource Parameter"},
    {"VALUE", "Value"},
    {"PASS_FUNC_NAME", "Complexity Function"},

    // trigger
    {"TRIGGER", "Trigger"},
    {"OBJECT_TYPE", "Object Type"},
    {"OBJECT_OWNER", "Object Owner"},
    {"ACTION", "Action"},
    {"TRIGGER_BODY", "Trigger Body"},
    {"FOR_EACH_ROW", "For Each Row"},
    {"TRIGGER_TYPE", "Trigger Type"},
    {"DEFINITION", "Definition"},
    {"ENABLED", "Enabled"},
    {"OLD_REFERENCE", "'OLD' Reference Name"},
    {"NEW_REFERENCE", "'NEW' Reference Name"},
    
    //table
    {"TABLE", "Table"},
    {"COL_LIST", "Columns"},
    {"COL_LIST_ITEM", "Column"},
    {"CONSTRAINTS", "Constraints"},
    {"CONSTRAINT", "Constraint"},
    {"CHECK_CONSTRAINT_LIST", "Check Constraints"},
    {"PRIMARY_KEY_CONSTRAINT_LIST", "Primary Keys"},
    {"PRIMARY_KEY_CONSTRAINT_LIST_ITEM", "Primary Key"},
    {"CONDITION", "Condition"},
    {"POS_NUM", "Position"},      
    {"UNIQUE_KEY_CONSTRAINT_LIST", "Unique Keys"},
    {"UNIQUE_KEY_CONSTRAINT_LIST_ITEM", "Unique Key"},
    {"FOREIGN_KEY_CONSTRAINT_LIST", "Foreign Keys"},
    {"FOREIGN_KEY_CONSTRAINT_LIST_ITEM", "Foreign Key"},
    {"REFERENCE", "Reference"},
    
    //col item
    {"DATATYPE", "Data Type"},
    {"RETURN_AS", "Return As"},
    {"COL_NUM", "Column Position"},
    {"TYPE", "Type"},
    {"DEFAULT", "Default"},
    {"LENGTH", "Length"},
    {"PRECISION", "Precision"},
    {"SCALE", "Scale"},
    {"SORT", "Sort"},      
    {"TYPE_PROPERTIES", "Type Properties"},

    {"ON_DELETE", "On Delete"},
    {"CACHE", "Cache"},
    {"MONITORING", "Monitoring"},
    {"DEGREE", "Degree"},
    {"PARALLEL", "Parallel"},
    {"ORGANIZATION", "Organization"},
    {"GLOBAL_TEMPORARY", "Global Temporary"},
    {"ON_COMMIT", "On Commit"},
    {"PRESERVE", "Preserve"},
    {"CLUSTER", "Cluster"},
    {"XMLSCHEMA", "XML Schema"},
    {"SCHEMA_OWNER", "Schema Owner"},      
    {"ELEMENT", "Element"},
    {"STORAGE", "Storage"},
      
    //table storage
    {"PHYSICAL_PROPERTIES", "Physical Properties"},
    {"SEGMENT_ATTRIBUTES", "Segment Attributes"},
    {"TABLE_PROPERTIES", "Table Properties"},
    {"COLUMN_PROPERTIES", "Column Properties"},      
    {"STORAGE_TABLE", "Storage Table"},
    {"CHUNK", "Chunk"},
    {"PCTVERSION", "Pct Version"},
    {"PCTFREE", "Pct Free"},
    {"PCTUSED", "Pct Used"},
    {"INITRANS", "Initial Transactions"},
    {"TABLESPACE", "Tablespace"},
    {"COMPRESS", "Compress"},
    {"LOGGING", "Logging"},
    {"INITIAL", "Initial Size"},
    {"NEXT", "Next Size"},
    {"MAXEXTENTS", "Maximum Extents"},
    {"MINEXTENTS", "Minimum Extents"},
    {"MAXTRANS", "Maximum Transactions"},
    {"PCTINCREASE", "Increment Size (%)"},
    {"PCTTHRESHOLD", "PCT Threshold"},
    {"FREELISTS", "Free Lists"},
    {"FREELIST_GROUPS", "Free List Groups"},
    {"BUFFER_POOL", "Buffer Pool"},
    {"USING_INDEX", "Using Index"},
    {"DEFAULT_TS", "Default Tablespace"},   
    {"TEMP_TS", "Temporary Tablespace"},     
    
    //statistics
    {"STATISTICS", "Statistics"},
    {"ANALYZETIME", "Last Analyzed"},
    {"AVGSPC", "Average Space"},
    {"AVGRLN", "Average Row Length"},
    {"AVGSPC_FLB", "Average Space Freelist Blocks"},
    {"CHNCNT", "Chained Rows"},
    {"EMPCNT", "Empty Blocks"},
    {"FLBCNT", "Freelist Blocks"},
    {"ROWCNT", "Row Count"},
    {"SAMPLESIZE", "Sample Size"},
    {"BLEVEL", "Blevel"},
    {"LEAFCNT", "Leaf Blocks"},
    {"CLUFAC", "Clustering Factor"},
    {"DISTKEY", "Distinct Keys"},
    {"LBLKKEY", "Average Leaf Blocks Per Key"},
    {"DBLKKEY", "Average Data Blocks Per Key"},
    {"BLKCNT", "Block Count"},  
    //partitions
    {"PARTCOLS", "Partition Columns"},
    {"PARTCOLS_ITEM", "Partition Column"},
    {"PART_LIST", "Partitions"},
    {"PART_LIST_ITEM", "Partition"},
    {"PARTTYPE", "Partition Type"},
    {"HIBOUNDVAL", "High Value"},
    {"ROW_MOVEMENT", "Row Movement Enabled"},
    {"RANGE_PARTITIONING", "Range Partitioning"},
    {"LIST_PARTITIONING", "List Partitioning"},
    {"LOCAL_PARTITIONING", "Local Partitioning"},
    {"GLOBAL_PARTITIONING", "Global Partitioning"},
    {"HASH_PARTITIONING", "Hash Partitioning"},
    {"HASH_SUBPARTITIONING", "Hash Sub-partitioning"},
    {"LIST_SUBPARTITIONING", "List Sub-partitioning"},
    {"SUBPARTITION_TEMPLATE", "Sub-partition Template"},
    {"SUBPARTITION_LIST", "Sub-partitions"},     
    {"SUBPARTITION_LIST_ITEM", "Sub-partition"}, 
    {"SUBPARTITION_COUNT", "Sub-partition Count"}, 
    {"SUBPARTCOLS", "Sub-partition Columns"},
    {"SUBPARTCOLS_ITEM", "Sub-partition Column"}, 
    {"COMPARTITION_LIST", "Composite Partitions"},    
    {"COMPARTITION_LIST_ITEM", "Composite Partition"},    
    {"HASHPARTTS_LIST", "Hash Partition Tablespaces"},   
    {"HASHSUBPARTTS_LIST", "Hash Sub-partition Tablespaces"}, 
           
    //constraint item
    {"CHECK", "Check"},    
    {"PRIMARY", "Primary"},    
    {"UNIQUE", "Unique"}, 
    {"FOREIGN", "Foreign"},
    {"RELY", "Rely"},
    {"VALIDATE", "Validate"},
    {"DEFERRED", "Deferred"},
    {"DEFERRABLE", "Deferrable"}, 
    {"ENABLE", "Enable"},
    {"DELETE", "Delete"},      
    {"ALWAYS", "Unconditional Log Groups"},
    
    // index
    {"INDEX", "Index"},
    {"BITMAP", "Bitmap"},
    {"ON_TABLE", "On Table"},
    {"ON_CLUSTER", "On Cluster"},
    {"JOIN_TABLE_LIST", "Join Tables"},
    {"FUNCTIONAL", "Functional"},
    {"FUNCTIONAL_ENABLED", "Functional Enabled"},
    {"REVERSE", "Reverse"},           
    {"INDEX_ATTRIBUTES", "Index Attributes"},          
    {"COMPUTE_STATISTICS", "Compute Statistics"},  
    
    {"DESC", "DESC"},
    {"NUMBER", "NUMBER"},
    {"FLOAT", "FLOAT"},
    {"VARCHAR2", "VARCHAR2"},
    {"CHAR", "CHAR"},
    {"TIMESTAMP", "TIMESTAMP"},
    {"BLOB", "BLOB"},
    {"CLOB", "CLOB"},
    {"NCLOB", "NCLOB"},
    {"LONG_RAW", "LONG_RAW"},
    {"ROWID", "ROWID"},
    {"LONG", "LONG"},
    {"DATE", "DATE"},
    {"BFILE", "BFILE"},
    {"XMLTYPE", "XMLTYPE"},
    {"OF_TYPE", "OF_TYPE"},
    

    // sp, fn
    {"PROCEDURE", "Procedure"},
    {"FUNCTION", "Function"},
    {"PACKAGE", "Package"},
    {"PACKAGE_BODY", "Package Body"},

    // tablespace
    {"DATAFILE_LIST", "Datafiles"},
    {"EXTENT_MANAGEMENT", "Extent Management"},
    {"ALLOCATION_TYPE", "Allocation Type"},
    {"BLOCKSIZE", "Block Size (B)"},
    {"SIZE", "Size"},
    {"AUTOEXTEND", "AutoExtend"},
    {"INCREMENT", "Increment"},
    {"MAX_FILE_SIZE", "Maximum File Size"},
    {"SEGMENT_SPACE_MANAGEMENT", "Segment Space Management"},
    
    //view
    {"VIEW", "View"},
    {"TEXT", "Text"},
    {"ALIAS", "Alias"},
    {"OBJECT_TYPE_SCHEMA", "Object Type Schema"},
    {"OBJECT_TYPE_NAME", "Object Type Name"},

    // rollback segment
    {"ROLLBACK_SEGMENTS", "Rollback Segments"},
    {"OPTIMAL", "Optimal Size"},
    {"OBJECT_IDENTIFIER", "Object Identifier"},

    //sequence
    {"SEQUENCE", "Sequence"},
    {"MINVALUE", "Minimum Value"},
    {"MAXVALUE", "Maximum Value"},
    {"CYCLE", "Cycle"},    
    {"ORDER", "Order"},
    {"START_WITH", "Start With"},

    //public db link
    {"DBLINK", "Database Link"},
    {"PUBLIC", "PUBLIC"},
    {"CONNECTED_USER", "Connected User"},
    {"CURRENT_USER", "Current User"},
    {"USERID", "User ID"},
    {"HOST", "Host"},

    //mv general
    {"MATERIALIZED_VIEW", "Materialized View"},
    {"UPDATABLE", "For Update"},
    {"PREBUILT_TABLE", "On Prebuilt Table"},
    {"REDUCED_PRECISION", "With Reduced Precision"},
    {"REFRESH", "Refresh"},
    {"REFRESH_TYPE", "Refresh Type"},
    {"REFRESH_INTERVAL", "Refresh Interval"},
    {"REFRESH_DATE", "Refresh Date"},
    {"REFRESH_METHOD", "Refresh Method"},
    
    {"MASTER_RBS", "Master Rollback Segment"},
    {"LOCAL_RBS", "Local Rollback Segment"},
    {"SEG_NAME", "Segment Name"},
    
    {"QUERY", "Query"},
    {"QUERY_REWRITE", "Query Rewrite"},
    {"PARALLEL_DEGREE", "Parallel Degree"},
    {"MASTER_OWNER", "Master Owner"},
    {"MASTER_NAME", "Master Name"},
    {"MASTER_LINK", "Master DB Link"},
    {"FORCE", "Force"},
    {"FAST", "Fast"},
    {"COMPLETE", "Complete"},
    {"ON_DEMAND", "On Demand"},
    {"AUTO", "Auto"},
    {"NEVER", "Never"},
    {"PRIMARY_KEY", "Primary Key"},
    {"MV_ENABLE", "Enable"},
    {"DISABLE", "Disable"},
    
    // mv log
    {"MATERIALIZED_VIEW_LOG", "Materialized View Log"},
    {"INCLUDE_NEW_VALUE", "Include New Values"},
    {"FC_LIST", "Filter Columns"},

    // type
    {"FULL_TYPE", "Type"},
    {"TYPE_SPECIFICATION", "Type Specification"},
    {"TYPE_BODY", "Type Body"},

    // comment
    {"COMMENT", "Comment"},
    {"OBJECT_COMMENT", "Object Comment"},
    {"COLUMN_COMMENT", "Column Comment"},

    {"TRUE", "True"},
    {"FALSE", "False"},
    {"Y", "Yes"},
    {"N", "No"},
    {"NOT_NULL", "Not NULL"},
    
    //user grants
    {"SYSPRIV", "System Privilege"},     
    {"OBJPRIV", "Object Privilege"},     
    {"PROXY_USER", "Proxy User"},

    // user role grants
    {"USERQUOTA", "User Quota"},
    {"CONSUMER_GROUP", "Consumer Group"},  
    {"ADMIN_OPTION", "Admin Option"},

    //quota
    {"MAX_SIZE", "Maximum Size"},

    //object grants
    {"GRANT_OPTION", "Grant Option"},
    {"HIERARCHY", "Hierarchy"},

    //type
    {"RELATIONAL_TABLE", "Relational Table"},
    {"OBJECT_TABLE", "Object Table"},
    {"XMLTYPE_TABLE", "XML Type Table"},
    {"NOVALIDATE", "No Validate"},
    {"ENCRYPT", "Encrypt"},
    {"USING", "Using"},
    {"SUBSTITUTABLE", "Substitutable"},
    {"OBJECT_COLUMN_PROPERTIES", "Object Column Properties"},      
    {"OID", "Object ID"},
    {"OIDINDEX", "Object ID Index"},
    {"XMLTYPE_STORAGE", "XML Type Storage"},
    {"STORE_AS", "Store As"},

    {"SUPPLEMENTAL_LOGGING", "Supplemental Logging"},  
    {"GROUP_LIST", "Group List"},  
    {"GROUP_LIST_ITEM", "Group List Item"},  
    {"NOLOG", "No Log"},
    {"ID_LIST", "ID List"},
    {"ID_LIST_ITEM", "ID List Item"},
    {"COLUMNS", "Columns"},
    {"ROW_DEPENDENCIES", "Row Dependencies"},

    //heap
    {"HEAP_TABLE", "Heap Table"},
    {"INDEX_ORGANIZED_TABLE", "Index Organized Table"},
    {"EXTERNAL_TABLE", "External Table"},
    {"CLUSTER_TABLE", "Cluster Table"},
    {"MAPPING_TABLE", "Mapping Table"},
    {"INCLUDING", "Including"},

    //ext table
    {"ACCESS_DRIVER_TYPE", "Access Driver Type"},
    {"DEFAULT_DIRECTORY", "Default Directory"},
    {"ACCESS_PARAMETERS", "Access Parameters"},
    {"LOCATION", "Location"},
    {"LOCATION_ITEM", "Location Item"},
    {"DIRECTORY", "Directory"},
    {"REJECT_LIMIT", "Reject Limit"},

    //partition item
    {"PARTITION_LIST", "Partition List"},
    {"PARTITION_LIST_ITEM", "Partition List Item"},
    {"VALUES", "Values"},
    {"LOB_PROPERTIES", "LOB Properties"},
    {"VARRAY_PROPERTIES", "VARRAY Properties"},

    //lob
    {"SECUREFILE", "Secure File"},
    {"STORAGE_IN_ROW", "Storage In Row"},  
    {"RETENTION", "Retention"},
    {"MINTIME", "Minimum Time"},  
    {"ASYNC", "Asynchronous"},        
    {"LOB_ENCRYPT", "LOB Encrypt"},   
    {"LOB_COMPRESS", "LOB Compress"},
    {"DEDUPLICATE", "Deduplicate"},

    //map_obj
    {"OBJECT_RELATIONAL", "Object Relational"},
    {"ID", "ID"},

    //oo_constraint
    {"OUT_OF_LINE", "Out Of Line"},

    //check constraint
    {"CHECK_CONSTRAINT_LIST_ITEM", "Check Constraint List Item"},
    {"INITIALLY_DEFERRED", "Initially Deferred"},
    {"REFERENCES", "References"},
    {"SCOPE_CONSTRAINT_LIST", "Scope Constraint List"},
    {"SCOPE_CONSTRAINT_LIST_ITEM", "Scope Constraint List Item"},
    {"SCOPE_CONSTRAINT", "Scope Constraint"},
    {"ROWID_CONSTRAINT_LIST", "RowID Constraint List"},
    {"ROWID_CONSTRAINT_LIST_ITEM", "RowID Constraint List Item"},

    //primary key
    {"COL", "Column"},
  
    //object table
    {"ALLOW_PRIMARY_KEY", "Allow Primary Key"},

    //mv
    {"SUBQUERY", "Subquery"},

    //map_obj
    {"WITH_OBJECT_IDENTIFIER", "With Object Identifier"},
    {"ATTRIBUTE_LIST", "Attribute List"},
    {"ATTRIBUTE_LIST_ITEM", "Attribute List Item"},

    //Trigger
    {"UNDER", "Under"},
    {"OF_XMLTYPE", "Of XML Type"},

    {"WHEN_CONDITION", "When Condition"},
    {"DML_EVENT", "DML Event"},
    {"DDL_EVENT", "DDL Event"},
    {"DATABASE_EVENT", "Database Event"},

    {"NESTED_TABLE_COLUMN", "Nested Table Column"},
    {"EVENT_LIST", "Event List"},
    {"EVENT_LIST_ITEM", "Event List Item"},
    {"EVENT", "Event"},
    {"REFERENCING", "Referencing"},
    {"OLD_AS", "Old As"},
    {"NEW_AS", "New As"},
    {"PARENT_AS", "Parent As"},
    {"PLSQL_BLOCK", "PL/SQL Block"},
    {"CALL_PROCEDURE", "Call Procedure"},

    {"CLUSTER_INDEX", "Cluster Index"},
    {"TABLE_INDEX", "Table Index"},

    {"BITMAP_JOIN_INDEX", "Bitmap Join Index"},
    {"JOIN_TABLE_LIST_ITEM", "Join Table List Item"},
    {"WHERE_LIST", "Where List"},
    {"WHERE_LIST_ITEM", "Where List Item"},

    {"JOIN_LIST", "Join List"},
    {"JOIN_LIST_ITEM", "Join List Item"},

    {"INVISIBLE", "Invisible"},

    //Domain Index
    {"DOMAIN_INDEX_PROPERTIES", "Domain Index Properties"},
    {"INDEXTYPE", "Index Type"},
    {"PARAMETERS", "Parameters"},

    //mv
    {"USING_NO_INDEX", "Using No Index"},
    {"NEVER_REFRESH", "Never Refresh"},
    {"FOR_UPDATE", "For Update"},
    {"BUILD", "Build"},
    {"WITH_PRIMARY_KEY", "With Primary Key"},
    {"WITH_ROWID", "With Row ID"},
    {"MASTER_ROLLBACK_SEGMENT", "Master Rollback Segment"},
    {"LOCAL_ROLLBACK_SEGMENT", "Local Rollback Segment"},

    //mv log
    {"INCLUDING_NEW_VALUES", "Including New Values"},
    {"RECORDS", "Records"},

    {"OBJECT_ID", "Object ID"},

    //tablespace
    {"BIGFILE", "Big File"},
    {"MINIMUM_EXTENT", "Minimum Extent"},

    {"FORCE_LOGGING", "Force Logging"},
    {"OFFLINE", "Offline"},
    {"FLASHBACK_OFF", "Flashback Off"},
    {"DATAFILE_LIST_ITEM", "Datafile List Item"},
    {"REUSE", "Reuse"},
    {"MAXSIZE", "Maximum Size"},
    {"TABLESPACE_GROUP", "Tablespace Group"},
    {"RETENTION_GUARANTEE", "Retention Guarantee"},

    //user
    {"PASSWORD_EXPIRE", "Password Expire"},
    {"EXTERNAL_NAME", "External Name"},
    {"ACCOUNT_LOCK", "Account Lock"},
    {"ACCOUNT_UNLOCK", "Account Unlock"},
    {"SHARED", "Shared"},
    {"FIXED_USER", "Fixed User"},
    {"AUTHENTICATING_USER", "Authenticating User"},
    {"REMOTE_HOST", "Remote Host"},
    
    //index cluster
    {"ROWDEPENDENCIES", "Row Dependencies"},

    {"HASHKEYS", "Hash Keys"},
    {"HASH_EXPR", "Hash Expression"},

    {"DIFFTAG_DEFAULT_TABLESPACE", "Default Tablespace"},

    {"DIFFTAG_TEMPORARY_TABLESPACE", "Temporary Tablespace"},
    
    //wizard
    {"INSTANCES", "Instances"},
    
    // strategy list
    {"SQL", "SQL"}, 
    {"COPY DATA", "Copy Data"},
    {"PROCESS GRANT", "Process Grant"},    
    
    //message type
    {"SYSTEM_ERR", "System Error"},
    {"USER_ERR", "User Error"},
    
    {"INFO_SEV", "Informational"},
    {"WARNING_SEV", "Warning"},
    {"RESOURCE_WARNING_SEV", "Resource Warning"},
    {"ERROR_SEV", "Error"},
    {"FATAL_SEV", "Fatal"},

    {"UNKNOWN_DEP_TYPE", "depends on"},

    {"OWNED_BY", "is owned by"},
    {"STORED_IN", "is stored in"},
    {"REFERS_TO", "refers to"},
    {"FOREIGN_KEY_ON", "is a foreign key on"},
    {"ON_OBJECT", "is defined on"},
    {"DEFAULT_TABLESPACE", "has as default tablespace"},
    {"TEMPORARY_TABLESPACE", "has as temporary tablespace"},
    {"PROFILE_DEP", "has as profile"},


    {"UNKNOWN_SUBOBJ", "subobject"},
    {"PARTITION_SUBOBJ", "partition"},
    {"LOB_COLUMN_SUBOBJ", "LOB column"},
    {"CONSTRAINT_SUBOBJ", "constraint"},

    //message
    {"DEP_OBJ_NOT_FOUND", "This {0} depends on {1} {2}, which was not found in the destination or source."},
    {"OWNER_NOT_FOUND", "This {0} is owned by USER object {1}, which was not found in the destination or source."},
    {"DEP_TABLESPACE_NOT_FOUND", "This {0} is stored in tablespace {1}, which was not found in the destination or source."},
    {"REFERENCED_OBJ_NOT_FOUND", "This {0} refers to {1} {2}, which was not found in the destination or source."},
    {"DEFINED_ON_OBJ_NOT_FOUND", "This {0} is defined on {1} {2}, which was not found in the destination or source."},
    {"DEFAULT_TS_NOT_FOUND", "This {0} has default tablespace {1}, which was not found in the destination or source."},
    {"TEMP_TS_NOT_FOUND", "This {0} has temporary tablespace {1}, which was not found in the destination or source."},
    {"PROFILE_NOT_FOUND", "This {0} has profile {1}, which was not found in the destination or source."},
    
    {"DEP_OBJ_NOT_FOUND_SUBOBJ", "This object was not found in the destination or source. {0} {1}, {2} {3}, {4} this object."},

    
    {"FK_PARENT_OBJ_NOT_FOUND", "This {0} has foreign key constraint {1} on table {2}, which was not found in the destination or source."},

    {"SUB_TABLESPACE_NOT_FOUND", "This {0} has {1} {2} stored in tablespace {3}, which was not found in the destination or source."},

    {"DEP_OBJ_INC_FROM_SOURCE", "This object was included from the source. {0} {1}, "
    + "and possibly other objects, depend on this object."},

        {"DEP_OBJ_SCH_MAPPED_MAY_FAIL", "This object refers to {0} {1}.  Schema {2} is "
    + "mapped to {3}, but the schema reference in this object (if any) has not been " 
    + "changed.  The object may not be valid."},
    
    {"DEP_OBJ_SCH_MAPPED_PROB_FAIL", "This object refers to {0} {1}.  Schema {2} is " 
    + "mapped to {3}, but the schema reference in this object has not been changed.  "
    + "The object will probably not be valid."},

    {"DEP_OBJ_UNKNOWN_TYPE", "This object has a dependency on object {0} of unknown type."},
  
    {"DIFF_TABLE_TYPE_OR_ORG", "The type or organization of this table is "
    + "different in the source and destination."},  

    {"CONFICTING_INDEXES", "Source index {0} on this table is defined on the same column(s) as destination index {1}." 
    + "  The source index cannot be created at the destination."},  

    {"INDEX_CLUSTER_NOT_FOUND", "Index not found for Index Cluster {0}"},
    
    {"CANT_DROP_IDX_NOOP_CONSTR", "This index implements a constraint on table {0}, "
    + "which is not in the scope specification.  The index cannot be dropped."},

    {"NON_EXIST_INDEX_COL", "Cannot add index {0} to this table because column {1} does not exist in the table."},  

    {"NON_INDEXABLE_COL", "Cannot add index {0} to this table because table column {1} is " 
    + "of non-indexable type {2}."},  

    {"CANT_PRESERVE_DATA", "Data cannot be preserved appropriately for this table since {0}."},

    {"MV_ON_PREBLT_TBL_CONFLICTS1", "This materialized view will be created on prebuilt table {0}, " 
    + "which is a master table for existing materialized view {1}.  A "
    + "materialized view cannot be created on a prebuilt table that "
    + "is referenced by another materialized view."},

    {"MV_ON_PREBLT_TBL_CONFLICTS2", "This materialized view refers to table {0}, " 
    + "which is a prebuilt table for existing materialized view {1}.  A "
    + "materialized view cannot refer to a table that is a prebuilt "
    + "table for another materialized view."},

    {"TABLESPACE_NOT_FOUND", "Tablespace {0} was not found on destination database."},

    {"DEFAULT_FILENAME_USED", "Datafile {0} for tablespace {1} is being "
    + "placed in a default location."},

    {"TABLESPACE_NEEDS_CREATION", "This tablespace must be created.  The datafiles for this " 
    + "tablespace will be placed in a default file system location.  This location may not be " 
    + "acceptable due to limited file system space or other reasons."},

    {"CONF_INDEX_CONSTRAINT", "Source index {0} on this table conflicts with a destination "
    + "index that enforces a primary key or unique constraint on the table."},  


    {"SYS_OBJECT_GRANTS", "This object, on which {0} is granted to {1}, does not exist at the " 
      + "destination and cannot be created there by Synchronize."},

    {"SYS_OBJECT_GRANTOR", "Synchronize cannot grant {0} on this object to {1}, due " 
      + "to lack of privilege."},
     
    {"SYS_GRANTOR", "The grantor, {0}, of {1} on this object to {2}, does not exist at the destination"
     + " and cannot be created there by Synchronize."},
    
    {"SYS_ROLE", "This role, which is granted to {0}, does not exist at the destination" 
      + " and cannot be created there by Synchronize."},

     {"PARENT_EXCLUDED_CANT_CREATE", "This object depends on {0} {1}, which does not exist " 
    + "at the destination and has been excluded from the synchronization."},

    {"PARENT_EXCLUDED_CANT_MODIFY", "Changes to this object depend on {0} {1}, which does not exist " 
    + "at the destination and has been excluded from the synchronization."},

    {"PARENT_EXCLUDED_MAY_FAIL", "This object depends on {0} {1}, which has been excluded " 
    + "from the synchronization.  It may be impossible to create or modify this object."},

    {"CANNOT_HANDLE_XML_TBL", "This table is an XML table.  Synchronize cannot handle XML tables."},

    {"CANNOT_HANDLE_EXT_TBL", "This table is an external table.  Synchronize cannot handle external tables."},
    
    {"NEED_EXPLICIT_GRANT", "Insufficient privileges to create the Database link."},
    {"NEED_EXPLICIT_GRANT_PUBLIC", "Privileges required for the executing user."},
    
    {"GRANT_PRIVILEGE", "Grant privilege CREATE DATABASE LINK to {0}."},
    {"GRANT_PRIVILEGE_PUBLIC", "Make sure privilege {0} exists for the executing user."},
	
	{"NON_INSTANTIABLE_TYPE", "This table is based on a non-instantiable type {0}. "
    + "Synchronize cannot handle such tables."},

   {"LONG_LOB_COLUMNS", "This table has both Long and LOB columns."
    + "Synchronization cannot handle such tables."},

    {"SYS_OBJ_INC_FROM_SOURCE", "This object was included from the source due to " 
      + "a dependency from {0} {1}. Synchronize cannot create objects in the {2} schema."},

    {"DATATYPE_INVALID_ON_TARGET", "The {0} data type of column {1} is not valid " 
      + "on the destination database.  The database must be version {2} or later."},

    {"SAME_NAME_DIFFERENT_TYPES", "This source-side object conflicts with a " 
      + "destination-side object of type {0}, which is not being "
      + "dropped.  The source-side object cannot be created."},

    {"OOS_FK_MISMATCH", "This table has foreign key constraint {0} on table {1}, " 
      + "which  is being modified and has no corresponding primary key or unique "
      + "constraint. Foreign key constraint {2} cannot be created."},

    {"OOS_PC_UC_MISMATCH", "This table has a modified foreign key constraint {0} on table {1}, " 
      + "which has no corresponding primary key or unique constraint. Foreign key "
      + "constraint {2} cannot be created."},

     {"CANNOT_AUTOINCLUDE", "An object that is being synchronized depends on this object, " 
      + "but this object cannot be included because it is out of scope."},

    {"MISSING_DEP_ONLY_OBJ", "This object depends on {0} {1}, which is not present at the " 
      + "destination.  Synchronize cannot synchronize this type of object."},

    {"INVALID_PASSWORD_DBLINKS", "Data cannot be copied due to invalid username and password"},   

    {"CANT_ALTER_STORAGE_PARAMETERS", "Alteration of storage attributes not possible " 
      + "for a table in a locally managed tablespace."},

    {"LOCALLY_MANAGED_TABLESPACE", "Table cannot be created with specified storage attributes " 
      + "since it will be created in a locally managed tablespace."},

    {"CANNOT_COPY_OBJCOL", "This table contains an object column.  Synchronize may not be " 
      + "able to copy the column data from the 11g source database to the pre-11g destination " 
      + "database."},

    {"MISSING_PROFILE_PWD_FNCTN","This profile uses password verification function {0}, " 
      + "which is not present on the destination database."},


    {"ENSURE_OBJ_IN_TARGET_OR_SOURCE", "Ensure the {0} is present in the destination or source " 
      + "and regenerate the script, or create a new synchronization that includes the object."},

    {"ENSURE_AUTOINCLUDE_OBJ_OK", "Make sure that it is appropriate to include this object."},

    {"CHECK_REF_IN_SCRIPT", "Check the script to make sure the schema reference is correct."},

    {"SYNCH_NOT_HANDLE_DEP_TYPE", "Try to identify the type of this object and " 
      + "contact Oracle Support."},

    {"SOURCE_DEFINITION_USED", "The source definition of the object will be used."},

    {"DROP_TARGET_INDEX", "Drop the destination index, exclude the destination index from " 
      + "the synchronization, and regenerate the script."},

    {"DROP_TARGET_INDEX_AND_RESYNCH", "Drop the destination index and repeat the synchronization."},

    {"INCLUDE_INDEX_IN_SCOPE", "Ensure that the cluster has an index and that the index is " 
       + "in the synchronization scope."},

    {"INCLUDE_TABLE_IN_SCOPE","Create a new synchronization that includes the table."},

    {"ENSURE_DATA_VALUES","Ensure the data values {0}."},

    {"RESOLVE_MV_CONFLICT_AND_REGEN", "Resolve the conflict by dropping a conflicting " 
      + "materialized view, and repeat the synchronization."},

    {"RESOLVE_TABLESPACE_NOT_FOUND", "Please create the tablespace {0} on destination " +
    "database prior to synchronize script execution."},

    {"RESOLVE_DEFAULT_FILENAME_USED", "Please ensure datafile {0} for tablespace {1} is being "
      + "placed in an appropriate location prior to script execution as script might "
      + "fail if space is unavailable in destination tablespace."},

    {"RESOLVE_TABLESPACE_NEEDS_CREATION", "If the default file system location is acceptable, "
      + "continue with script execution.  Otherwise, "
      + "create the tablespace manually before executing the script."},

    {"DROP_TARGET_CONSTRAINT", "Drop the conflicting constraint from this table in the " 
     + "destination and repeat the synchronization."},
     
    {"ENSURE_PRIV_SYS_OBJECT_GRANTS", "Create the object and grant privileges on it manually " 
      + "after the script has been executed."},
	
    {"GRANT_PRIV_MANUALLY", "Grant the privilege manually after the script has been executed."},
      
    {"ENSURE_SYS_GRANTOR", "Create the user and objects that it owns and grant privileges on them manually after " 
          + "the script has been executed, if appropriate."},
      
    {"EXCLUDE_TABLE_FROM_SYNCH", "Exclude this table from the synchronization " + 
                                            "and re-generate the script."},
    {"CORRECT_DEP_AND_REGENERATE", "Exclude the object causing the dependency from the " + 
                                         "synchronization and regenerate the script."},
     {"EXCL_CHLD_OR_INCL_PRNT","Either exclude this object from the synchronization or " 
       + "include {0} {1}, and regenerate the script."},
     
     {"CHECK_PARENT_RELATED_CHANGES","Make sure that the script operations on this object " 
      + "that relate to {0} {1} will succeed before executing the script."},

    {"RESOLVE_INVALID_DATATYPE","Either change the column datatype or remove the object " 
      + "from the synchronization, and re-generate the script."},

    {"EXCLUDE_SRC_OR_DROP_TARGET","Either exclude the source-side object from the synchronization, " 
      + "or select the \"Drop destination-only objects\" option, and re-generate the script."},

    {"SEC_CASE_SENSITIVE_LOGON","Set parameter sec_case_sensitive_logon to false in source database"},
    

    {"INCLUDE_SCHEMA_IN_SCOPE","Create a new synchronization that includes schema {0} so that this table is also synchronized."},
    {"INC_PARENT_SCHEMA_IN_SCOPE","Create a new synchronization that includes schema {0} so that table {1} is also synchronized."},

    {"INCLUDE_SCHEMA_TYPE_IN_SCOPE","Create a new synchronization that includes schema {0} " + 
                         "and type {1} so that this table is also synchronized."},

    {"INCLUDE_MISSING_DEP_IN_SCOPE","Create a new synchronization that includes {0} {1}."},

    {"IGNORE_STORAGE_ATTRIBUTES", "Create a new synchronization with the option " + 
                                  "Ignore Storage Attributes."},
    
    {"ADD_DEP_OBJ_AND_REGEN", "Manually create {0} {1} at the destination and regenerate the script."},
    {"DATA_PRESERVE_CONSTRAINTS", "Data cannot be preserved appropriately for this table since constraint {0}  added"},
    {"DATA_PRESERVE_SCALE", "Data cannot be preserved appropriately for this table since column {0} scale decreases"},
    {"DATA_PRESERVE_PRECISION", "Data cannot be preserved appropriately for this table since column {0} precision decreases"},
    {"DATA_PRESERVE_LENGTH", "Data cannot be preserved appropriately for this table since column {0} length decreases"},
    {"DATA_PRESERVE_DATATYPE","Data cannot be preserved appropriately for this table since column {0} datatype changes"},
    {"DATA_PRESERVE_UDT","Data cannot be preserved appropriately for this table since column {0} object type changes"},
    
    {"DATA_PRESERVE_ACTION_CONSTRAINTS", "Ensure the data values do not violate the constraints"},
    {"DATA_PRESERVE_ACTION_SCALE", "Ensure the data values do not exceed the reduced scale" },
    {"DATA_PRESERVE_ACTION_PRECISION", "Ensure the data values do not exceed the reduced precision"},
    {"DATA_PRESERVE_ACTION_LENGTH", "Ensure the data values do not exceed the reduced length"},
    {"DATA_PRESERVE_ACTION_DATATYPE", "Ensure the data values are compatible with the new datatype"},
    {"DATA_PRESERVE_ACTION_UDT", "Ensure the data values are compatible with the new object type"},
    
    
    {"SYNCH_MODE_DESCRIPTION", 
        "Synchronization processing includes three stages: Comparison of Source with Destination, "
        + "Generation of Impact Report and Script, and Execution of the Script. "
        + "Unattended Synchronization Mode executes all three stages without user interaction. "
        + "Interactive Synchronization Mode allows you to review comparison results, "
        + "selectively exclude objects from synchronization, review impact report "
        + "and script before executing the script."},
        
    {"END_TO_END_MODE", "OBSOLETE"},    
    {"UNATTENDED_MODE", "Use Unattended Synchronization Mode"}, 
    {"INTERACTIVE_MODE", "Use Interactive Synchronization Mode"}, 
    {"UNATTENDED_MODE_VALUE", "Unattended"}, 
    {"INTERACTIVE_MODE_VALUE", "Interactive"},
    {"INTERACTIVE_MODE_HINT",
    "Synchronization processing pauses after each stage. "
    + "Comparison results, impact report and script can be reviewed before proceeding "
    + "to the next stage."}, 
    
    {"CONTINUE_GENERATE", "Continue To Script Generation"},
    {"CONTINUE_EXECUTE", "Continue To Script Execution"},
    {"CONTINUE_REGENERATE", "Continue To Script Regeneration"},
    {"CONTINUE_REGENERATE_EXECUTE", "Continue To Script Regeneration and Execution"},

    {"CONTINUE_GENERATE_INSTRUCTION", 
        "Specify job options for the script generation step. " 
        + "The job can be run immediately or scheduled to run at a later time."},
        
    {"CONTINUE_EXECUTE_INSTRUCTION", 
        "Specify job options and destination host credentials for the script execution step.  The job can be run immediately or scheduled to run at a later time."},
    {"CONTINUE_REGENERATE_INSTRUCTION", 
        "Specify job options for the script regeneration step. "  
        + "The job can be run immediately or scheduled to run at a later time."},
    {"CONTINUE_REGENERATE_EXECUTE_INSTRUCTION",
        "Specify job options for script regeneration and execution. "  
        + "The job can be run immediately or scheduled to run at a later time."},
 
    {"INFORMATION_LATEST_SYNCH_VERSION_ACTION_REQUIRED","The most recent synchronization version is in {0} status. Some user actions are required to complete the processing of the version. Review the most recent synchronization version and schedule a job to proceed to the next step."}, 
     
    {"ACTION_REQUIRED", "Action Required"},

    {"RETRY_EXECUTE_INSTRUCTION", "If you have identified the cause of script " +
            "execution failure from the job output and corrected the problem, you can retry script execution by " +
            "submitting another job now. When retrying, the script will automatically " +
            "resume execution from the step that failed." + 
        " Specify job options and destination host credentials to retry the script execution step." + 
        "  The job can be run immediately or scheduled to run at a later time."},
        
    {"PART_OBJECTS", "Partitioned Objects"},
    {"SRC_TYPE_OBJS", "Source Type Objects"}, 
    {"OTHER_OPTIONS", "Other Options"},

  {"OBJ_NAME_PREFIX", "Object Name Prefix"}
  
  };
}
