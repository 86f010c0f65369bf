/*
 * Supplies the English text for the data masking screens as a java.util.ResourceBundle, keyed by
 * uppercase identifiers. getContents hands ListResourceBundle the static contents table, and the
 * library turns it into a key-to-string lookup on first use. Callers obtain the bundle through
 * ResourceBundle's loading by base name and locale. A locale-specific bundle that lacks a key
 * falls back to this one through its parent chain. Values containing {0}, {1} or {2} are returned
 * with those markers unfilled, so the caller must fill them, for example with
 * java.text.MessageFormat.
 */
package oracle.sysman.db.rsc.dm;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means this class only has to supply the table. Lookup, caching,
 * key enumeration and parent fallback all come from the library. A lookup for a key absent from
 * this table and from every parent bundle throws MissingResourceException rather than returning
 * null.
 */
public class DataMaskingMsg
  extends ListResourceBundle {
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle calls this method when
   * it first needs a key and copies every row into its own map. A later lookup reads that map, not
   * this method. If a key appears in more than one row, the later row's value is the one kept. A
   * row whose key or value is null makes that load throw NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a two-element String array, with the key at index 0 and the display text at index
   * 1. Any element after index 1 would be ignored. Long texts are joined with + into one
   * compile-time constant, so each stays a single value. Placeholder values take positional
   * arguments; for example, RANDOM_STRINGS_DESC_FMT given 8, 8 and lower case reads "String Length
   * Range: 8 - 8 (both inclusive, lower case)". When a value is passed through MessageFormat, a
   * single quote begins quoted literal text, and a literal apostrophe must be written twice. The
   * LOCALIZE THIS and END OF MATERIAL TO LOCALIZE comments mark the span that translated bundles
   * must mirror key for key.
   */
  static final Object[][] contents = {
    // LOCALIZE THIS

    new String[] { "CREATE_MASKING_JOB_DEFINITION", "Mask: Masking Definition"},

    new String[] { "CREATE_MASKING_JOB_ADD", "Masking Definition: Add Columns"},
    new String[] { "CREATE_MASKING_JOB_RULE", "Masking Definition: Define Format"},
    new String[] { "CREATE_MASKING_JOB_RULE_ENTRY", "Masking Definition: Add Format Entry"},
    new String[] { "CREATE_MASKING_JOB_RULE_ENTRY_EDIT", "Masking Definition: Edit Format Entry"},
    new String[] { "CREATE_MASKING_JOB_REPORT", "Mask: Impact Report"},
    new String[] { "CREATE_MASKING_JOB_SCHEDULE", "Mask: Schedule"},
    new String[] { "CREATE_MASKING_JOB_REVIEW", "Mask: Review"},
   new String[] { "CREATE_MASKING_JOB_ADD_DEPENDENT_COLUMNS", "Masking Definition: Add Dependent Columns"},
 new String[] { "CREATE_MASKING_JOB_IMPORT_FROM_LIBRARY", "Masking Definition: Import Format Entries From Library"},
  
    new String[] {"MASKING_DEFINITION", "Masking Definition"},  
    new String[] {"IMPACT_REPORT", "Impact Report"},
    new String[] {"SCHEDULE", "Schedule"},  
    new String[] {"REVIEW", "Review"},  
    new String[] {"CLICK_TO_SELECT_DATABASE", "Click here to select a database"}, 
    new String[] {"DEFINITION_NAME_TIP", "Specify a unique name."},
    new String[] {"NAME", "Name"},
    new String[] {"DATABASE", "Database"},  
    new String[] {"DATABASE_INSTANCE", "Database Instance"},  
    new String[] {"DESCRIPTION", "Description"},  
    new String[] {"COLUMNS_AND_RULES", "Columns"},  
    new String[] {"COLUMNS_AND_RULES_INSTRUCTION", "Add columns you want to mask and define masking format for each column. " +
                                                   "Foreign key columns are automatically added to maintain referential integrity. " +
                                                   "Dependent columns are columns that do not have foreign key constraints defined, " +
                                                   "but reference a masked column due to application level constraints. " +
                                                   "You can manually add dependent columns to a masked column. " +
                                                   "Removing a column from this list will remove all foreign key and dependent columns."},                                                                                                                                                                                                                         new String[] {"DEPENDENT_COLUMNS", "Dependent Columns"},
    new String[] {"DEPENDENT_COLUMNS_INSTRUCTION", "Foreign key columns are added automatically and will be masked the same way as their parent columns."},  
    new String[] {"ADD", "Add"},  
    new String[] {"OWNER", "Owner"},  
    new String[] {"TABLE_NAME", "Table Name"},
    new String[] {"COLUMN_NAME", "Column Name"},
    new String[] {"DATA_TYPE", "Data Type"},
    new String[] {"SIZE", "Size"},
    new String[] {"CONFIGURE_RULE", "Define Format"},
    new String[] {"CONFIGURE", "Configure"},
    new String[] {"RULE", "Rule"},
    new String[] {"REMOVE", "Remove"},
    new String[] {"PARENT_OWNER", "Parent Owner"},
    new String[] {"PARENT_TABLE", "Parent Table"},
    new String[] {"PARENT_COLUMN", "Parent Column"},
    new String[] {"CHILD_OWNER", "Child Owner"},
    new String[] {"CHILD_TABLE", "Child Table"},
    new String[] {"CHILD_COLUMN", "Child Column"},  
    new String[] {"SELECT_TABLE_EXAMPLE", "Example: SCOTT.EMP"}, 
    new String[] {"CLICK_TO_SELECT_TABLE", "Click here to select a table"},  
    new String[] {"CLICK_TO_SELECT_COLUMN", "Click here to select a column"},  
    new String[] {"CLICK_TO_SELECT_SCRIPT_LOCATION", "Click here to select script file location"},
    new String[] {"SELECT_COLUMNS", "Select Columns"},
    new String[] {"NO_COLUMNS_ADDED", "No columns added"},
    new String[] {"NO_DEPENDENT_COLUMNS_ADDED", "No dependent columns added"},
    new String[] {"NO_RELATED_COLUMNS", "No related columns"},
    new String[] {"NO_COLUMNS", "No columns"},
    new String[] {"NO_DEPENDENT_COLUMNS", "No dependent columns"},
    new String[] {"IMPORT_FROM_LIBRARY", "Import Format"},
    new String[] {"RULE_TYPE", "Format Type"},
    new String[] {"ARRAY_LIST", "Array List"},
    new String[] {"FIXED_NUMBER", "Fixed Number"},
    new String[] {"FIXED_STRING", "Fixed String"},
    new String[] {"NULL_VALUE", "Null Value"},
    new String[] {"RANDOM_DATES", "Random Dates"},
    new String[] {"RANDOM_DIGITS", "Random Digits"},
    new String[] {"RANDOM_NUMBERS", "Random Numbers"},
    new String[] {"RANDOM_STRINGS", "Random Strings"},
    new String[] {"TABLE_COLUMN", "Table Column"},
    new String[] {"TRUNCATE_DATA", "Truncate"},
    new String[] {"USER_DEFINED_FUNCTION", "User Defined Function"},
    new String[] {"NO_ENTRIES", "No entries added"},
    new String[] {"ENTRY_ORDER", "Entry Order"},  
    new String[] {"DEFINITION_DESCRIPTION", "Entry Description"},
    new String[] {"EDIT_RULE", "Edit Format"},
    new String[] {"EDIT", "Edit"},
    new String[] {"ARRAY_LIST_INSTRUCTION", "Specify a list of values.  Use ',' to separate each value in the list.  " +
                                            "Leading and trailing white spaces will be removed.  The values in the list will " +
                                            "be selected randomly to mask the original column values."},
    new String[] {"LIST_OF_VALUES", "List of Values"},  
    new String[] {"LIST_OF_VALUES_EXAMPLE", "Example: New York, New Jersey, New Hampshire"},  
    new String[] {"ARRAY_LIST_DESC_FMT", "List of Values: {0}"},  
    new String[] {"FIXED_STRING_INSTRUCTION", "Specify a literal string that will be used to mask the original column values."},  
    new String[] {"FIXED_STRING_EXAMPLE", "Example: (NH)603-"},  
    new String[] {"FIXED_STRING_DESC_FMT", "String Value: {0}"},
    new String[] {"FIXED_NUMBER_INSTRUCTION", "Specify a number that will be used to mask the original column values."},  
    new String[] {"FIXED_NUMBER_EXAMPLE", "Example: 2000"},  
    new String[] {"FIXED_NUMBER_DESC_FMT", "Number Value: {0}"},  
    new String[] {"RANDOM_DIGITS_INSTRUCTION", "Specify the start length and the end length of the random digits.  For example, " +
                                               "a start length of 3 and an end length of 5 may generate random digits 4265."},
    new String[] {"START_LENGTH", "Start Length"},  
    new String[] {"END_LENGTH", "End Length"},  
    new String[] {"RANDOM_DIGITS_DESC_FMT", "Digits Length Range: {0} - {1}"},  
    new String[] {"RANDOM_NUMBERS_INSTRUCTION", "Specify the start value and the end value of the random numbers.  " +
                                                "For example, a start value of 100 and an end value of 200 may generate " + 
                                                "a random number 156."},
    new String[] {"START_VALUE", "Start Value"},  
    new String[] {"END_VALUE", "End Value"},  
    new String[] {"RANDOM_NUMBERS_DESC_FMT", "Number Range: {0} - {1} (both inclusive)"},
    new String[] {"RANDOM_STRINGS_INSTRUCTION", "Specify the start length, the end length, and options for the " + 
                                                "random strings.  For example, a start length of 8 and an end length of 8 " +
                                                "may generate a random string 'adefzwqr'."},
    new String[] {"OPTION", "Option"},  
    new String[] {"LOWER_CASE", "lower case"},  
    new String[] {"UPPER_CASE", "upper case"},  
    new String[] {"MIXED_CASE", "mixed case"},
    new String[] {"RANDOM_STRINGS_DESC_FMT", "String Length Range: {0} - {1} (both inclusive, {2})"},  
    new String[] {"RANDOM_DATES_INSTRUCTION", "Specify the start date and the end date for the random dates.  For example, " + 
                                              "a start date of May 05, 2005 and an end date of Jul 07, 2007 may generate " + 
                                              "a random date Jun 06, 2006."},
    new String[] {"START_DATE", "Start Date"},  
    new String[] {"END_DATE", "End Date"},  
    new String[] {"RANDOM_DATES_DESC_FMT", "Date Range: {0} - {1} (both inclusive)"},
    new String[] {"TABLE_COLUMN_INSTRUCTION", "Specify the table and the column.  The values in the specified column will " +
                                              "be selected randomly to mask the original column."},  
    new String[] {"TABLE_COLUMN_DESC_FMT", "Table Name: {0}, Column Name: {1}"},  
    new String[] {"UDF_INSTRUCTION", "Specify the name of the function for masking.  The function will be invoked when " + 
                                     "the masking job is run."},  
    new String[] {"UDF_EXAMPLE", "Example: scott.masking_func or scott.my_masking_pkg.checksum"},  
    new String[] {"PACKAGE_EXAMPLE", "Example: scott.my_masking_pkg"},  
    new String[] {"FUNCTION_EXAMPLE", "Example: scott.masking_func or checksum"},  
    new String[] {"UDF_DESC_FMT", "Function Name: {0}"},
    new String[] {"PACKAGE_NAME", "Package Name"},
    new String[] {"FUNCTION_NAME", "Function Name"},
    new String[] {"TOTAL_TABLES", "Number of Tables"},
    new String[] {"TOTAL_COLUMNS", "Columns"},
    new String[] {"IR_SCR_GEN_SUMMARY", "Script Generation Summary"},
    new String[] {"IR_MOST_SERIOUS_MSG", "Most Serious Message Severity"},
    new String[] {"IR_SCR_GEN_STARTED", "Generation Started"},
    new String[] {"IR_SCR_GEN_COMPLETED", "Generation Completed"},
    new String[] {"IR_SCR_GEN_INFO", "Script Generation Information"},
    new String[] {"IR_SCR_GEN_INFO_TIP", "The following table provides information about the objects and resources examined during script generation and lists details of any warnings or errors detected."},
    new String[] {"OBJECT_NAME", "Object Name"},
    new String[] {"OBJECT_TYPE", "Object Type"},
    new String[] {"MESSAGE_SEVERITY", "Message Severity"},
    new String[] {"MESSAGE_TYPE", "Message Type"},
    new String[] {"MESSAGE", "Message"},
    new String[] {"NO_MESSAGE", "No message"},
    new String[] {"JOB_NAME", "Job Name"},
    new String[] {"JOB_DESCRIPTION", "Job Description"},
    new String[] {"HOST_CREDENTIALS", "Host Credentials"},
    new String[] {"JOB_SCHEDULE", "Job Schedule"},
    new String[] {"RUN_IMMEDIATELY", "Run Immediately"},
    new String[] {"SCHEDULED_FOR_LATER", "Scheduled To Run Later"},
    new String[] {"SCRIPT", "Script"},
    new String[] {"SCRIPT_INFO", "The script summary is a list of the database commands that will be used " + 
                                 "to mask the selected columns. The full script is a PL/SQL script that includes functions, " + 
                                 "procedures, and other commands needed during the masking operation. The full script " + 
                                 "will be created when you submit the job and will be executed by the job to perform the masking operation."},
    new String[] {"SAVE_FULL_SCRIPT", "Save Full Script"},
    new String[] {"SCRIPT_SUMMARY", "Script Summary"},
    new String[] {"FULL_SCRIPT", "Full Script"},
    new String[] {"ERROR_JOB", "An error occurred submitting data masking job. Make sure the host credentials are valid and that they specify an account with enough privileges to write to the directory where the script will be created."},
    new String[] {"PROCESSING_HDR", "Processing: Generating Data Masking Script"},
    new String[] {"PROCESSING_INSTRUCTION", "The masking script is being generated.  This process may take up to 15 minutes to complete."},
    new String[] {"DATA_MASKING_DEFINITION_FMT", "Data Masking Definition: {0}"},
    new String[] {"CONFIGURE_RULE_ICON_TIP", "Columns that have this icon do not have a masking format defined."},
    new String[] {"DATA_MASKING", "Data Masking"},
    new String[] {"MASK_DATA", "Mask Data"},
    new String[] {"MASKING_DEFINITIONS", "Masking Definitions"},
    new String[] {"DATA_MASKING_INSTRUCTION", "Data masking is the process of making sensitive information in test or non-production databases safe. It disguises sensitive information by overwriting it with realistic looking but false data of a similar type. A masking definition defines the columns to be masked and the format of masked data. You can create a new masking definition or use an existing definition for a masking operation. The Format Library contains a collection of ready-to-use masking formats."},  
    new String[] {"NO_DEFINITIONS", "No definitions"},    
    new String[] {"RULE_TEMPLATES_LIBRARY", "Format Library"},   
    new String[] {"RULE_TEMPLATES_LIBRARY_INFO", "The Format Library contains a collection of ready-to-use masking formats which can be used when creating a masking definition."},   
    new String[] {"MASKING_DEFINITIONS_INSRUCTION", "A data masking definition defines a data masking operation to be carried out on one or more tables in a database.  Click on Mask Data to create a new masking definition and masking job.  Click on Mask Data Using Existing Definition to use an existing definition as a starting point for creating masking definition and masking job."},  
    new String[] {"VIEW_JOB_DETAILS", "View Job Details"},  
    new String[] {"SUBMIT_JOB_SUCC", "Job Submitted Successfully"},  
    new String[] {"SUBMIT_JOB_SUCC_DETAIL", "Data Masking job has been submitted successfully.  Click on the View Job Details link below to view execution status."},   
    new String[] {"VIEW_DEFINITION_PAGEINFO", "A data masking definition specifies what columns to be masked and the format of masked data."},   
    new String[] {"MASKING_DEFINITION_FMT", "Masking Definition: {0}"},   
    new String[] {"VIEW_CURRENT_DATA", "View Current Data"},   
    new String[] {"VIEW_RULE_DEFINITION", "View Format Definition"},   
    new String[] {"MASKING_JOBS", "Masking Jobs"},   
    new String[] {"NO_MASKING_JOBS", "No masking job"},   
    new String[] {"STATUS", "Status"},   
    new String[] {"ENDED", "Ended"},
    new String[] {"ELAPSED_TIME_SECOND", "Elapsed Time (seconds)"},   
    new String[] {"SAMPLE_OUTPUT", "Sample"},   
    new String[] {"NUMBER_TYPE_STRING", "Number"},   
    new String[] {"STRING_TYPE_STRING", "String"},   
    new String[] {"DATE_TYPE_STRING", "Date"},   
    new String[] {"MASK_DATA_USING", "Use Existing Definition"},
    new String[] {"POST_UDF", "Post-Processing Function"},
    new String[] {"POST_UDF_EXAMPLE", "The function can either be a standalone function (Example: " +
                                     "scott.masking_func) or a function specified inside of a package " +
                                     "(Example: scott.masking_pkg.checksum)."},
    new String[] {"SPECIFY_SEARCH_COLUMN_CRITERIA", "Only the first 2,000 columns are displayed.  " + 
                                                    "Specify search criteria to limit the number of columns in the result set."},
    new String[] {"CLICK_TO_SELECT_SCHEMA", "Click here to select a schema"},
    new String[] {"COLUMN_COMMENT", "Column Comment"},
    new String[] {"SEARCH_USING_COMMENTS_TIP", "Enter a string in column comments."},
    new String[] {"SELECT_SEARCH_COLUMNS_INSTRUCTION", "Add one or more columns for masking. Foreign key columns will be added automatically. You can define masking format at once for all selected columns if they have the same data type."},
    new String[] {"ADD_AND_CONFIG", "Define Format And Add"},
    new String[] {"COMMENT", "Comment"},
    new String[] {"SEARCH_AND_ADD", "Search And Add"},
    new String[] {"MOST_RECENT_MASKING", "Most Recent Job Ended"},
    new String[] {"SHOW_SAMPLE", "Show Sample"},
    new String[] {"POST_PROCESSING_RULE", "Post Processing Function"},
    new String[] {"SOURCE_DEP", "Source Type"},
    new String[] {"NUMERIC", "Numeric"},
    new String[] {"CHARACTER", "Character"}, 
    new String[] {"DATE", "Date"}, 
    new String[] {"IMPORT", "Import"}, 
    new String[] {"CONFIGURE_RULE_INSTRUCTION", "You may select a masking format from the Format Library and import it into the current format."},
    new String[] {"SAMPLE_UNAVAILABLE_INFO", "Unable to generate Sample Masked Data. The User Defined Function, Post Processing Function, or " +
                                             "the Table Column that this format relies on may not exist in the repository. Make sure that they " +
                                             "exist in the database to be masked."},
    new String[] {"SAMPLE_UNAVAILABLE_FOR_FORMAT", "Sample Masked Data cannot be generated for {0} format entry."},
    new String[] {"INCOMPATIBLE_DATATYPE_ERROR", "One or more selected columns have incompatible data types " +
                                                 "and cannot be configured at once.  Make sure all columns " +
                                                 "have compatible data types."},
    new String[] {"NONUNIFORM_RULE_WARN", "Not all selected columns have the same rule definition.  This " +
                                          "operation will overwrite all masking rules based on the most " + 
                                          "recent configuration."},
    new String[] {"MUST_SELECT_AT_LEAST_ONE", "Select at least one column for this operation."},
    new String[] {"DELETE_DEFINITION_SUCCESSFUL", "Masking Definition {0} has been deleted successfully."},
    new String[] {"RULE_ENTRY", "Format Entry"},
    new String[] {"RULE_ENTRIES", "Format Entries"},
    new String[] {"CREATE_TEMPLATE", "Create Format"},
    new String[] {"EDIT_TEMPLATE", "Edit Format: {0}"},
    new String[] {"VIEW_TEMPLATE", "View Format: {0}"},
    new String[] {"CREATE_TEMPLATE_SUCCSESSFUL", "Format {0} has been created successfully."},
    new String[] {"EDIT_TEMPLATE_SUCCESSFUL", "Format {0} has been edited successfully."},
    new String[] {"DELETE_TEMPLATE_SUCCESSFUL", "Format {0} has been deleted successfully."},
    new String[] {"NO_TEMPLATES", "No formats"},
    new String[] {"ADD_DEPENDENT_COLUMNS", "Add Dependent Columns"},
    new String[] {"MASK", "Mask"},
    new String[] {"COLUMN_EXAMPLE_HINT", "Example: SCOTT.DEPT.DEPTNO"},
    new String[] {"FORMAT", "Format"},
    new String[] {"FORMAT_LIBRARY", "Format Library"},
    new String[] {"FORMAT_LIBRARY_INFO", "A masking format defines the format of masked data. You can create a new masking format and reuse it later when creating a masking definition."},
    new String[] {"RELATED_COLUMNS", "Related Columns"},
    new String[] {"ADD_RELATED_COLUMNS", "Add Related Columns"},
    new String[] {"RELATED_COLUMNS_INFO", "Dependent columns are added manually and will be masked the same way as their parent columns."},
    new String[] {"ADD_RELATED_COLUMNS_INSTRUCTION", "Search and add dependent columns that do not have foreign key constraints defined."},
    new String[] {"ERR_EMPTY_NAME", "Specify a masking definition name."},
    new String[] {"ERR_EMPTY_JOB_NAME", "Specify a job name."},
    new String[] {"ERR_UNIQUE_JOB_NAME", "The job name already exists.  Specify a unique job name."},
    new String[] {"ERR_POST_MASK_SCRIPT_WITH_PDP", "A post-mask script cannot be used with sudo or PowerBroker host credentials. Change the credentials or edit the masking definition to remove the post-mask script."},
    new String[] {"ERR_INVALID_DATABASE", "The database target is invalid. This can be caused by one of the followings: the target is not a valid target monitored by Enterprise Manager; you don't have the view access to the target; or the database is not licensed to use this feature. Specify a valid database target name."},
    new String[] {"COLUMNS", "Columns"},
    new String[] {"ERR_EMPTY_MASKED_COLUMNS", "Add at least one column to be masked."},
    new String[] {"ERR_INVALID_MASKED_COLUMNS", "Some columns do not exist in the target. Remove invalid columns."},
    new String[] {"ERR_INVALID_RELATED_COLUMNS", "Some related columns (or the columns they relate to) do not exist in the target, or the data does not conform to the expected relationship. Remove invalid related columns."},
    new String[] {"ERR_INVALID_FORMAT", "Some columns do not have a masking format defined, or the format is not compatible with the column data type.  Define a valid format for each column."},
    new String[] {"EXAMINE_ERRORS_MAIN", "Examine and correct the following errors, then retry the operation:"},
    new String[] {"FOREIGN_KEY_COLUMNS_ADDED", "Foreign key column(s) were added and will be masked the same way as parent column(s)."},
    new String[] {"RELATED_COLUMNS_ADDED", "Dependent column(s) were added and will be masked the same way as the parent column."},
    new String[] {"RELATED_COLUMNS_PRUNED", "The following column(s) were selected but can not be added: {0}."},
    new String[] {"DEPENDENT_COLUMNS_VALID_INFO", "Some columns can not be added. Remove following invalid columns from selection and retry. A valid dependent column should not already be included for masking, it should not be a foreign key column or referenced by a foreign key column, and its data should conform to that in the parent column."},
    new String[] {"DEP_COL_DATA_CONFORMITY", "The following dependent column(s) have invalid data not conforming to that in the parent column."},
    new String[] {"FORMAT_PARAMETERS", "Format Parameters"},
    new String[] {"ERR_EMPTY_INPUT", "One or more parameters are empty."},
    new String[] {"ERR_NUMBER_FORMAT", "One or more parameters are not a valid number."},
    new String[] {"ERR_INTEGER_FORMAT", "One or more parameters are not a valid integer."},
    new String[] {"ERR_RANGE_FORMAT", "The specified range is invalid."},
    new String[] {"ERR_DATE_FORMAT", "One or more parameters are not a valid date."},
    new String[] {"ERR_OBJECT_NOT_EXIST", "Specified object does not exist in target database."},
    new String[] {"ERR_POST_UDF_NAME", "Specified a post processing function name."},
    new String[] {"ERR_MASKING_DEF_EXISTS", "Masking definition name already exists. Specify a unique name."},
    new String[] {"NOT_AVAILABLE", "Unavailable"},
    new String[] {"NOT_GENERATED", "Not Generated"},
    new String[] {"FOREIGN_KEY_COLUMNS", "Foreign Key Columns"},
    new String[] {"NO_FOREIGN_KEY_COLUMNS", "No foreign key columns"},
    new String[] {"COUNT", "Count"},
    new String[] {"TABLE", "Table"},
    new String[] {"COLUMN", "Column"},
    new String[] {"COLUMN_GROUP", "Column Group"},
    new String[] {"DEFINE_FORMAT_INSTRUCTION_STRING", "Define masking format by adding one or more format entries of different types. You can import entries from format library."},
    new String[] {"DEFINE_FORMAT_INSTRUCTION_OTHERS", "Define masking format by adding one format entry. You can import the entry from format library."},
    new String[] {"TYPE", "Type"},
    new String[] {"FORMAT_ENTRIES", "Format Entries"},
    new String[] {"SAMPLE_MASKED_DATA", "Sample Masked Data"},
    new String[] {"SAMPLE_MASKED_DATA_INFO", "Samples are generated using defined format. Use Refresh to re-generate samples."},
    new String[] {"ADD_ENTRY_DISABLED_TIP", "You cannot add more than one entry for this column. Edit the existing entry or remove it to add another one."},
    new String[] {"REFRESH", "Refresh"},
    new String[] {"POST_PROC_DISABLED_TIP", "Add at least one format entry to use post processing function."},
    new String[] {"CONFIRM_DELETE_MASKING_DEFINITION", "Are you sure you want to delete masking definition {0} and all its jobs?"},
    new String[] {"CONFIRM_DELETE_MASKING_FORMAT", "Are you sure you want to delete masking format {0} from library?"},
    new String[] {"ERR_EMPTY_FORMAT_NAME", "Specify a masking format name."},
    new String[] {"ERR_MASKING_FORMAT_EXISTS", "Masking format name already exists. Specify a unique name."},
    new String[] {"ERR_EMPTY_FORMAT_ENTRIES", "Add at least one format entry."},
    new String[] {"CREATE_MASKING_DEFINITION_ERROR", "Masking Defintion Creation Error"},
    new String[] {"SUBMIT_MASKING_JOB_ERROR", "Masking Job Submit Error"},
    new String[] {"LENGTH", "Length"},
    new String[] {"ERR_HOST_CREDS", "Invalid host credentials. Specify valid credentials with enough privileges to write to the directory " + 
                                    "where the masking script will be created. Credential verification error: "},
    new String[] {"INVALID_DEPENDENT_COLUMNS", "Invalid Dependent Columns"},
    new String[] {"NO_PRIV_REMOVING", "You don't have sufficient privileges to remove this masking format."},
    new String[] {"NO_PRIV_EDITING", "You don't have sufficient privileges to edit this masking format."},
    new String[] {"ERR_INVALID_ARRAY_LIST", "Make sure that array list items are unique, conform to the data type of the masked column, and each item is no more than 128 characters in length."},
    new String[] {"CREATE", "Create"},
    new String[] {"SUBMIT", "Submit"},
    new String[] {"RELATED_LINKS", "Related Links"},
    new String[] {"SOURCE_DATABASE", "Source Database"},
    new String[] {"EXPORT", "Export"},
    new String[] {"EXPORT_MASKING_DEFINITION", "Export Masking Definition"},
    new String[] {"EXPORT_MASKING_DEFINITION_INSTRUCTION", "A saved masking definition can be reused in the future for masking.  It allows sharing of masking definitions with other Enterprise Manager environments that use a different repository."},
    new String[] {"IMPORT_MASKING_DEFINITION", "Import Masking Definition: Select File"},
    new String[] {"IMPORT_MASKING_DEFINITION_INSTRUCTION", "Use this page to import a masking definition that was previously exported from the Data Masking page.  Select the exported file and continue to import masking definition into repository."},
    new String[] {"CONTINUE", "Continue"},
    new String[] {"MASKING_DEFINITION_FILE", "Exported Masking Definition File"},
    new String[] {"BROWSE", "Browse"},
    new String[] {"FILE", "File"},
    new String[] {"EXPORT_FORMAT_LIBRARY", "Export Format Library"},
    new String[] {"EXPORT_FORMAT_LIBRARY_INSTRUCTION", "A saved format libray can be reused in the future for masking.  It allows sharing of masking formats with other Enterprise Manager environments that use a different repository."},
    new String[] {"IMPORT_FORMAT_LIBRARY", "Import Format Library: Select File"},
    new String[] {"IMPORT_FORMAT_LIBRARY_INSTRUCTION", "Use this page to import a format library that was previously exported from the Data Masking page.  Select the exported file and continue to import format library into repository."},
    new String[] {"FORMAT_LIBRARY_FILE", "Exported Format Library File"},
    new String[] {"INVALID_TARGET", "Invalid Target"},
    new String[] {"INVALID_TARGET_ERR", "The database target is invalid. This can be caused by one of the followings: " +
                                        "the target is not a valid target monitored by Enterprise Manager; you don't have the view access " +
                                        "to the target; or the database is not licensed to use this feature. Make sure that the target name " +
                                        "in the definition file to be imported refers to a valid database target."},
    new String[] {"INSUFFICIENT_PRIV", "Insufficient Privileges"},
    new String[] {"INSUFFICIENT_PRIV_EXPERR", "You must be the owner of the object to perform export."},
    new String[] {"INVALID_EXPORTED_FILE", "Invalid Export File"},
    new String[] {"INVALID_EXPORTED_FILE_ERR", "The file you are trying to import is invalid.  Make sure it was exported correctly, and " +
                                               "if edited, does not contain invalid syntax."},
    new String[] {"DUPLICATE_DEFINITION_NAME_ERR", "The masking definition name already exists.  Make sure that the name in the file to be imported " +
                                                   "refers to a unique masking definition name."},
    new String[] {"LIBRARY_FORMAT_DUPLICATE_IGNORED", "The following masking format(s) already exist and were skipped during import: {0}"},
    new String[] {"SHUFFLE","Shuffle"},
    new String[] {"SHUFFLE_INFO","A column using the Shuffle format type cannot be combined with other format types " + 
                               "such as Random Numbers or Random Strings."},
    new String[] {"SHUFFLE_DESC_FMT", "Shuffle Original Data"},
    new String[] {"SUBSTRING","Substring"},
    new String[] {"SUBSTRING_INFO","A column using the Substring format type cannot be combined with other format types " + 
                                   "such as Random Numbers or Random Strings."},
    new String[] {"SUBSTRING_INSTRUCTION","Specify the start position and length of the substring. Substring behaves similarly " + 
                                   "to the Database substr function when used in CHAR semantics mode. " +
                                   "Start position can be either a positive or a negative integer. " +
                                   "For example, " + 
                                   "if the original string is abcd, a substring with start position of 2 and length " + 
                                   "of 3 will generate a masked string bcd; a substring with start position of -2 and " + 
                                   "length of 3 will generate a masked string cd."},
    new String[] {"START_POSITION", "Start Position"},
    new String[] {"SUBSTRING_DESC_FMT", "Substring: Start Position {0}, Length {1}"},
    new String[] {"SUBSTRING_START_ERR", "Start position must be either a positive or a negative integer, but not zero."},
    new String[] {"SUBSTRING_LENGTH_ERR", "Length must be a positive integer."},
    new String[] {"DEFINE_LIB_FORMAT_INSTRUCTION_STRING", "Define masking format by adding one or more format entries of different types."},
    new String[] {"DEFINE_LIB_FORMAT_INSTRUCTION_OTHERS", "Define masking format by adding one format entry."},
    new String[] {"UNIQUENESS_NOT_GUARANTEED", "The specified masking format(s) for column(s) {0} may not guarantee " + 
                                               "sufficient number of distinct values, which could lead to loss of data integrity."},
    new String[] {"DATA_OVERFLOW_ERR", "The current format may generate data that exceeds column size. " + 
                                       "Check format specified for each subset and edit format to make sure that " + 
                                       "the masked data size does not exceed column size."},
    new String[] {"DATA_TYPE_MISMATCH_ERR", "The current format will generate data that is not compatible with column data type.  " + 
                                            "Edit format to make sure that the masked data has the same type as column data type."},
    new String[] {"DEPENDENT_COLUMN_SIZE_SMALLER_WARN", "The sizes of following dependent columns: {0}, are larger than that of " + 
                                                        "the parent column. This may cause masking to fail. Alter dependent columns " + 
                                                        "to be at least the same size as that of the parent column."},
    new String[] {"MORE_THAN_ONE_FORMAT_ENTRY_ERR", "Only one masking format entry is allowed in any subset " + 
                                                    "for a column of number or date types."},
    new String[] {"LIBRARY_FORMAT_IGNORED", "The following masking format(s) were skipped during import."},
    new String[] {"CHECK_CONS_INFO", "The following columns have check constraints other than NOT NULL. Make sure " + 
                                     "that the defined masking formats satisfy check conditions."},
    new String[] {"CIRCULAR_DETECTED_ERR", "Circular dependencies were detected. Remove circular references and retry the operation."},
    new String[] {"DATA_VAULT_ENABLED", "You do not have sufficient privileges to do masking in a Database Vault enabled database."},
    new String[] {"DATA_VAULT_WARNING", "{0} is a Database Vault enabled database. Ensure you have privileges to do masking operations."},
    new String[] {"MORE_THAN_ONE_PARENT_FK_ERR", "Foreign key column {0} references more than one parent columns. Remove this column and retry."},
    new String[] {"FAIL_VALIDATE_PARENT_ERR", "Encountered errors when validating parent columns for column {0}."},
    new String[] {"ERR_NULL_VALUE_NOT_ALLOWED", "The column {0} has constraint(s) that do not allow null values. Select a different format."},
    new String[] {"ERR_NOT_NULL_DEPENDENT_COLS", "The following dependent columns have constraint(s) that do not allow null values."},
    new String[] {"ERR_INVALID_TRUNCATE_FORMAT", "Truncate format cannot be used for tables referenced by foreign keys, " +
                                                 "nor can it have dependent columns."},
    new String[] {"SAVE", "Save"},
    new String[] {"DEFINITION_SAVED_INFO", "Masking Definition {0} has been saved successfully."},
    new String[] {"DEFINITIONS", "Definitions"},
    new String[] {"POST_MASK_SCRIPT_INSTRUCTION", "Specify a SQL script to run after masking completes."},
    new String[] {"POST_MASK_SCRIPT", "Post Mask Script"},
    new String[] {"POST_MASK_SCRIPT_INFO", "Post Mask Script"},
    new String[] {"MASK_SAVED_FOR_CLONE", "Masking Definition has been saved and will be available for use while Cloning this database."},
    new String[] {"SUBSET", "Subset"},
    new String[] {"ADVANCED_MASKING_OPTIONS", "Advanced Masking Options"},
    new String[] {"ADVANCED_MASKING_OPTIONS_DESC", "By default all records in the table will be masked using the specified format. " + 
                                                   "You can optionally identify more than one subset of records using conditions. " + 
                                                   "Each subset can be masked using a corresponding masking format. " + 
                                                   "The subsets will be masked in the order they are specified. " + 
                                                   "A subset will not be masked again even when it matches a subsequent condition."},
    new String[] {"CONDITION_CLAUSE", "Condition Clause"},
    new String[] {"ADD_SUBSET", "Add Subset"},
    new String[] {"NO_SUBSETS", "No subsets"},
    new String[] {"DEFINE_FORMAT_INSTRUCTION", "Define masking format by adding one or more format entries of different types. " + 
                                                "You can import entries from format library. " +
                                                "The format entries will be assembled into masking formats in the order they are specified. " +
                                                "Optionally for each format entry you can select a subset of records to " + 
                                                "which the masking format should be applied. " + 
                                                "Specify one or more subsets using Advanced Masking Options."},
    new String[] {"DROP_DATA_ROWS","Delete"},
    new String[] {"PRESERVE_ORIG_DATA", "Preserve Original Data"},
    new String[] {"DEFAULT_SUBSET", "Default Condition"},
    new String[] {"COL_CONDITION", "Condition"},
    new String[] {"COL_FMT_ENTRY_PROPS", "Format Entry Properties"},
    new String[] {"COL_PROPERTY", "Property"},
    new String[] {"COL_VALUE", "Value"},
    new String[] {"ADD_CONDITION", "Add Condition"},
    new String[] {"ROOT_NODE_TEXT", "Conditions"},
    new String[] {"BLANK_ENTRY", "(Add a format entry)"},
    new String[] {"SUBSET_MISSING_FORMAT_ERR", "All subsets must have a masking format specified. " + 
                                               "Specify a masking format for each subset by selecting " + 
                                               "a subset sequence in the format entry table. " +
                                               "Remove unwanted subsets that have no format entries associated from the subset table."},
    new String[] {"SUBSET_INVALID_CONDITION_ERR", "All subsets must have valid condition clauses to identify " + 
                                               "the records belonging to the subsets. " + 
                                               "Specify a valid condition clause for each subset in the subset table."},
    new String[] {"DEFAULT_CONDITION_ERR", "There should be one and only one default condition for all the records " + 
                                            "that do not belong to any other subset to be masked accordingly. " + 
                                            "Remove extra default condition if there are more than one from the subset table."},
    new String[] {"DEFAULT_CONDITION", "Default Condition"},
    new String[] {"CANNOT_MIX_SHUFFLE_PRESERVE_DROP_WITH_OTHERS_ERR", "Shuffle, Preserve Original Data, Null Value, Truncate Data, or Delete " +
                                                                      "format types can not be mixed with other format types in any subset."},
    new String[] {"INVALID_CONDITION_ERR", "Invalid condition clause is found. " + 
                                           "Check condition for each subset and make sure condition clauses are valid."},
    new String[] {"DROP_FORMAT_WITH_FKEY", "Drop format cannot be used for tables referenced by foreign keys."},
    new String[] {"ERR_TRUNCATE_FORMAT_AND_MULTIPLE_SUBSETS", "Cannot define multiple subsets for a column of a table that is being truncated."},
    new String[] {"ERR_TRUNCATE_FORMAT_AND_MULTIPLE_COLUMNS", "Cannot assign a format for other columns of a table that is being truncated."},
    new String[] {"ERR_ONE_POST_PROC_PER_SUBSET", "Only one post-processing function is allowed in any subset."},
    new String[] {"ERR_CANNOT_APPLY_POST_PROC", "Post-processing function cannot applied to Delete, Null Value, Shuffle, Truncate format types."},
    new String[] {"DM_ADV_OPTIONS", "Data Masking Options"},
    new String[] {"HIDE_DM_ADV_OPTIONS", "Hide Advanced Options"},
    new String[] {"SHOW_DM_ADV_OPTIONS", "Show Advanced Options"},
    new String[] {"DM_ADV_OPTION_DISABLE_LOGS", "Disable redo log generation during masking"},
    new String[] {"DM_ADV_OPTION_REFRESH_STATS", "Refresh statistics after masking"},
    new String[] {"DM_ADV_OPTION_DROP_TEMP_TABLES", "Drop temporary tables created during masking"},
    new String[] {"DM_ADV_OPTION_IGNORE_ORPHAN_ROWS", "Ignore orphan foreign key rows"},
    new String[] {"DATA_MASKING_DEFINITIONS", "Data Masking Definitions"},
    new String[] {"DATA_MASKING_FORMAT_LIBRARY", "Data Masking Format Library"},
    new String[] {"CREATE_MASKING_DEFINITION", "Create Masking Definition"},
    new String[] {"EDIT_MASKING_DEFINITION", "Edit Masking Definition: {0}"},
    new String[] {"VIEW_MASKING_DEFINITION", "View Masking Definition: {0}"},
    new String[] {"SCRIPT_GENERATION_RESULTS", "Script Generation Results: {0}"},
    new String[] {"SCHEDULE_DATA_MASKING_JOB", "Schedule Data Masking Job: {0}"},
    new String[] {"ADD_COLUMNS", "Add Columns"},
    new String[] {"DEFINE_MASKING_FORMAT", "Define Column Mask"},
    new String[] {"SCRIPT_DIRECTORY", "Script File Location"},
    new String[] {"SCRIPT_NAME", "Script File Name"},
    new String[] {"GENERATE_SCRIPT", "Generate Script"},
    new String[] {"STATUS_SCRIPT_NOT_GENERATED", "Script Not Generated"},
    new String[] {"STATUS_SCRIPT_GENERATED", "Script Generated"},
    new String[] {"STATUS_MASKING_JOB_SUCCEEDED", "Masking Job Succeeded"},
    new String[] {"STATUS_MASKING_JOB_EXECUTING", "Masking Job Executing"},
    new String[] {"STATUS_MASKING_JOB_SCHEDULED", "Masking Job Scheduled"},
    new String[] {"STATUS_MASKING_JOB_FAILED", "Masking Job Failed"},
    new String[] {"STATUS_MASKING_JOB_SUBMITTED", "Masking Job Submitted"},
    new String[] {"STATUS_UNKNOWN", "Unknown"},
    new String[] {"STATUS_ID", "Status ID"},
    new String[] {"SCRIPT_OPTIONS", "Script Options"},
    new String[] {"CLONE_AND_MASK", "Clone And Mask"},
    new String[] {"CLONE_DATABASE", "Clone Database"},
    new String[] {"SCHEDULE_JOB", "Schedule Job"},
    new String[] {"RETRY_JOB", "Retry Job"},
    new String[] {"SHOW_SCRIPT", "Show Script"},
    new String[] {"HIDE_SCRIPT", "Hide Script"},
    new String[] {"SHOW_IMPACT_REPORT", "Show Impact Report"},
    new String[] {"HIDE_IMPACT_REPORT", "Hide Impact Report"},
    new String[] {"INFO_USE_SCRIPT_TO_CLONE", "Use script to clone and mask the database."},
    new String[] {"INFO_SCHEDULE_DATA_MASKING_JOB", "Schedule the data masking job. The script will be executed by the job to perform the masking operation."},
    new String[] {"SCRIPT_GENERATION_SUCCESS", "Data masking script generation completed successfully."},
    new String[] {"SCRIPT_GENERATION_WARNINGS", "Data masking script generation completed with warnings. See the Impact Report for details."},
    new String[] {"SCRIPT_GENERATION_ERRORS", "Data masking script generation encountered errors. See the Impact Report for details."},
    new String[] {"SCRIPT_GENERATION_VALERRORS", "Data masking script generation encountered masking definition validation errors:"},
    new String[] {"SCRIPT_NOT_GENERATED", "Script not generated."},
    new String[] {"IMPACT_REPORT_NOT_AVAILABLE", "Impact Report not available."},
  
    new String[] {"ERRMSG_SCRIPT_NOT_GENERATED", "The job cannot be scheduled because the script has not been generated for the selected data masking definition. Click the Generate Script button."},
    new String[] {"ERRMSG_SUBMIT_JOB_EXCEPTION", "An exception occurred while attempting to submit the data masking job: {0}"},
    new String[] {"ERRMSG_UNABLE_TO_GET_SPOOL_FILE_NAME", "Unable to submit the data masking job because the spool file name could not be obtained from the data masking script. Generate the script again."},
    new String[] {"ERRMSG_UNABLE_TO_SUBMIT_MASKING_JOB", "Unable to submit the data masking job. Try again later."},

    new String[] {"ERRMSG_NO_SCRIPT_FILE_LOCATION", "No script file location provided. The location must exist on the database host and must allow write access."},
    new String[] {"ERRMSG_NO_SCRIPT_FILE_NAME", "No script file name provided. A script file name is required. A file type of .sql will be added if the name does not already have it."},
    new String[] {"ERRMSG_LOCATION_DOES_NOT_EXIST", "Script file location does not exist. The location must exist on the database host and must allow write access."},
    new String[] {"ERRMSG_LOCATION_NOT_ACCESSIBLE", "Script file location is not accessible. The location must exist on the database host and must allow write access."},
  
    new String[] {"ERRMSG_SCRIPT_INFO_VALIDATION_ERROR", "An error occurred validating the script file name and location: {0}"},
    new String[] {"ERRMSG_SCRIPT_GEN_POST_PROC_EXC", "An exception occurred getting the impact report or script summary, or while saving the script in the repository: {0}"},
    new String[] {"ERRMSG_SCRIPT_GEN_FAILED_WITH_EXC", "Script generation failed with an exception: {0}"},
    new String[] {"ERRMSG_SCRIPT_GEN_UNKNOWN_STATUS", "Unknown script generation completion status: {0}"},
    new String[] {"ERRMSG_SCRIPT_GEN_UNKNOWN_ERROR", "Unknown error occurred during script generation. Try again. You may need to log out."},
    new String[] {"MASK_AS_GROUP", "Mask selected columns as a group"},
    new String[] {"DEFINE_GROUP_MASK", "Define Group Mask"},
    new String[] {"DEFINE_MASK", "Define Mask"},
    new String[] {"MASKING_TABLE", "Masking Table"},
    new String[] {"MASKING_COLUMN", "Masking Column"},
    new String[] {"ADD_COLUMN_TO_GROUP", "Add Column To Group"},
    new String[] {"FORMAT_TYPE_UNKNOWN", " "},
    new String[] {"SELECT_MASKING_TABLE", "(Select a masking table and click Go)"},
    new String[] {"CLICK_TO_SELECT_PACKAGE", "Click here to select a package"},
    new String[] {"CLICK_TO_SELECT_FUNCTION", "Click here to select a function"},
    new String[] {"PACKAGE", "Package"},
    new String[] {"FUNCTION", "Function"},
    new String[] {"DEFINE_GROUP_MASK_TIP1", "The selected format type will be used for all columns in the group. Any column can be individually excluded from masking by checking the Preserve Original Data checkbox for that column."},
    new String[] {"DEFINE_GROUP_MASK_TIP2", "Columns removed here will not actually be removed from the group until OK is clicked. Such columns will then be removed from the group, but will remain in the masking definition where they can be removed or formatted as needed."},
    new String[] {"VIEW_COLUMN_MASK", "View Column Mask"},
    new String[] {"VIEW_GROUP_MASK", "View Group Mask"},
 
    new String[] {"MSKGRPERR_NOT_FROM_SAME_TABLE", "Columns that are to be masked as a group must all be from the same table."},
    new String[] {"MSKGRPERR_MUST_NOT_HAVE_PARENTS", "The following columns have parent columns and cannot be part of a group: {0}"},
    new String[] {"MSKGRPERR_NO_COLUMNS", "There are no columns in this mask group. Add a column by selecting it in the options list and clicking the Add Column To Group button."},
    new String[] {"MSKGRPERR_NO_MASKING_TABLE", "The masking table has not been selected. Select a masking table and click Go or select another format type."},
    new String[] {"MSKGRPERR_NO_MASKING_COLUMN", "One or more columns in the group have no masking column selected. Click Go to populate the masking column options lists."},
    new String[] {"MSKGRPERR_NO_FUNCTION", "One or more columns in the group have no function selected."},
    new String[] {"MSKGRPERR_NO_FORMAT_TYPE", "The format type has not been selected."},
    new String[] {"MSKGRPERR_INCOMP_DATA_TYPE", "Incompatible data type."},
    new String[] {"MSKGRPERR_INVALID_FUNCTION", "Invalid or empty function."},
    new String[] {"MSKGRPERR_ONE_MASKING_COLUMN", "A column group must have more than one column. Groups with only one column: {0}. To add columns to a group, add them to the masking definition, then format a column in the group."},
    new String[] {"MSKGRPERR_MASKING_TABLE_INVALID", "The masking table does not exist. Specify the name of an existing table (in the form SCOTT.EMP)."},
    new String[] {"SUBSTITUTE", "Substitute"},
    new String[] {"SUBSTITUTE_INSTRUCTION", "Specify the table and the column. The values in the specified column will "
                                            + "be selected using a hash value to deterministically mask the original column."},
    new String[] {"ERR_SUBSTITUTE_UNIQUE", "The Substitute format type cannot be used with a primary key or unique key column."},
    // END OF MATERIAL TO LOCALIZE
  };
}
