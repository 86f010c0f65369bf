/*
 * Supplies the English text for the Support Workbench console as a java.util.ListResourceBundle,
 * keyed by upper-case IDs. The values cover page titles, table headers, buttons, prompts, status
 * names, activity-log lines and error messages. getContents hands the static contents table to the
 * ResourceBundle machinery, which builds its key lookup from it on first use. A lookup such as
 * getString("PTBL_TITLE") then returns "Problems". Values holding {0}, {1} or {2} follow
 * java.text.MessageFormat pattern syntax: the caller supplies the arguments in that order.
 */
package oracle.sysman.dbTarget.swb.console;

import java.util.ListResourceBundle;

/**
 * ResourceBundle finds this bundle under the class's fully qualified name as its base name. Locale
 * variants would be sibling classes whose names add a locale suffix such as _fr, and they fall
 * back to this one for keys they lack. A key found in none of them makes getString throw
 * MissingResourceException. The class must stay public with a public no-argument constructor, here
 * the implicit one, so ResourceBundle.getBundle can create it by reflection.
 */
public class SwbMsg extends ListResourceBundle
{
    /**
     * Returns the same static array object on every call. ListResourceBundle calls this when it
     * first needs a key and copies each two-element row into its own lookup map. Because of that,
     * the order of rows does not affect lookups. If two rows shared a key, the row that comes
     * later in the array would silently win. A null key or null value in any row makes that first
     * lookup throw NullPointerException, so every row needs both entries set.
     */
    public Object[][] getContents() 
    {
        return contents;
    } 
    
    /**
     * Each row is {key, value}, and the comment lines above each group name the page or table that
     * uses it. A value such as "Problems ({0})" is a MessageFormat pattern: with argument 3 it
     * yields "Problems (3)". Under that syntax a single quote opens a quoted span, so a value that
     * goes through MessageFormat must double any apostrophe it wants shown. Long values built with
     * + are joined by the compiler into one constant. Values such as " or " and "Please " keep
     * their outer spaces because they are pieces shown beside other text. Trimming them would run
     * words together.
     */
    static final Object[][] contents = 
    {
        //Page titles
        {"SUPPORTWORKBENCH",                        "Support Workbench"},
        {"SUPPORTWORKBENCH_TARGETNAME",             "Support Workbench ({0})"},
        {"TITLE",                                   "Support Workbench"},
        {"PROBLEMS_TITLE",                          "Support Workbench - Problems"},
        {"CHECKERS_TITLE",                          "Support Workbench - Checkers"},
        {"PACKAGES_TITLE",                          "Support Workbench - Packages"},
        
        //Summary
        {"PROBLEMS",                                "Problems ({0})"},
        {"CHECKERS",                                "Checker Findings ({0})"},
        {"PACKAGES",                                "Packages ({0})"},
        {"SUMMARY",                                 "Summary"},
        {"INFORMATION",                             "Support Workbench Information"},
        {"CHART_TITLE",                             "Performance and Critical Error"},
        
        //Controls
        {"TITLE_VIEW_CHOICE",                       "View"},
        {"TITLE_SEARCH",                            "Search"},
        {"BTN_GO",                                  "Go"},
        
        //Advanced search criteria page
        {"ADVSEARCH_TITLE",                         "Support Workbench: Advanced Search"},
        {"ADVSRCH_HEADER_CRITERIA",                 "Search Criteria"},
        {"ADVSRCH_CRITERIA_SRCHTGT",                "Results Type"},
        {"ADVSRCH_CRITERIA_PRBSRCHTGT",             "Problems"},
        {"ADVSRCH_CRITERIA_INCSRCHTGT",             "Incidents"},
        {"ADVSRCH_CRITERIA_OPTION",                 "Option"},
        {"ADVSRCH_CRITERIA_PAGE",                   "Entries per Page"},
        {"ADVSRCH_CRITERIA_DATERANGE",              "Date Range"},
        {"ADVSRCH_CRITERIA_DATE_ALL",               "All"},
        {"ADVSRCH_CRITERIA_DATE_LAST",              "Last"},
        {"ADVSRCH_CRITERIA_DATE_LASTHOURS",         "Hours"},
        {"ADVSRCH_CRITERIA_DATE_LASTDAYS",          "Days"},
        {"ADVSRCH_CRITERIA_DATE_INTERVAL",          "Time Interval"},
        {"ADVSRCH_CRITERIA_DATE_START",             "Start Date"},
        {"ADVSRCH_CRITERIA_DATE_STARTTIME",         "Start Time"},
        {"ADVSRCH_CRITERIA_DATE_END",               "End Date"},
        {"ADVSRCH_CRITERIA_DATE_ENDTIME",           "End Time"},
        {"ADVSRCH_CRITERIA_FILTERS",                "Filters"},
        {"ADVSRCH_CRITERIA_FILTERS_INST",           "Select Fields and ..."},
        {"ADVSRCH_CRITERIA_FILTERS_TIP",            "Select a field and click 'Add a Filter'. You can then specify a value for the selected field to narrow down the search."},
        {"ADVSRCH_FILTERS_COL_FIELD",               "Field"},
        {"ADVSRCH_FILTERS_COL_VALUE",               "Value"},
        {"ADVSRCH_FILTERS_ALT",                     "No filters defined."},
        {"ADVSRCH_FILTERS_BTN_ADD",                 "Add a Filter"},
        {"ADVSRCH_FILTERS_SUMMARY",                 "Filters Table"},
        {"ADVSRCH_BTN_SEARCH",                      "Search"},
        {"ADVSRCH_BTN_REMOVE",                      "Remove"},
        
        //Advanced search results page
        {"ADVSRCH_HEADER_PRESULTS",                 "Results"},
        {"ADVSRCH_HEADER_PRESULTS_INC",             "Results: Incidents"},
        {"ADVSRCH_HEADER_PRESULTS_PRB",             "Results: Problems"},
        
        //Advanced search error messages
        {"ADVSRCH_NO_SELECTION_WARNING",            "You need to select filters to remove."},
        {"ADVSRCH_INVALID_PAGESIZE",                "Invalid page size: It should be between {0} and {1}."},
        {"ADVSRCH_INVALID_LASTVALUE",               "Invalid last value: It should be between {0} and {1}."},
        {"ADVSRCH_EMPTY_LASTUNIT",                  "Please select the unit of last value."},
        {"ADVSRCH_INVALID_INTERVAL",                "Invalid time interval."},
        
        //Create User-Reported Problem
        {"CREATE_URP_TITLE",                        "Create User-Reported Problem"},
        {"CREATE_URP_INST",                         "Please select an issue type that best describes your problem. Note that critical errors are automatically detected and recorded as problems by the system."},
        {"CREATE_URP_INST1",                        "Before proceeding, you are advised to run the recommended advisor as that may resolve the issue and therefore avoid creation of a new problem."},
        {"CREATE_URP_INST_NOSEL",                   "This system does not have any predefined types of issues except the critical errors that are automatically detected and reported as problems by the system."},
        {"CREATE_URP_INST_NOSEL1",                  "Describe the type of issue and continue with the creation of a new user-reported problem."},
        {"CREATE_URP_TBL_HEADER",                   "Select an Issue Type and ..."},
        {"CREATE_URP_TBL_RUNADVISOR",               "Run Recommended Advisor"},
        {"CREATE_URP_TBL_NO_ADVISOR",               "There is no recommended advisor associated with this issue type."},
        {"CREATE_URP_TBL_CREATE",                   "Continue with Creation of Problem"},
        {"CREATE_URP_TBL_COL_ISSUE",                "Issue type"},
        {"CREATE_URP_TBL_COL_DESC",                 "Description"},
        {"CREATE_URP_PROMPT_DESC",                  "Issue Description"},
        {"CREATE_URP_TBL_COL_ADVISOR",              "Recommended Advisor"},
        {"CREATE_URP_TBL_SUMMARY",                  "Issue Types Table"},
        {"CREATE_URP_SYS_PERF",                     "System Performance"},
        {"CREATE_URP_SYS_PERF_DESC",                "General Database Performance"},
        {"CREATE_URP_QUERY_PERF",                   "Query Performance"},
        {"CREATE_URP_QUERY_PERF_DESC",              "SQL Query Performance"},
        {"CREATE_URP_WRONG_RESULT",                 "SQL Failure"},
        {"CREATE_URP_WRONG_RESULT_DESC",            "Non-Incident SQL Failure"},
        {"CREATE_URP_RES_USAGE",                    "Resource Usage"},
        {"CREATE_URP_RES_USAGE_DESC",               "Memory or Hard Disk Usage"},
        {"CREATE_URP_INSTALL",                      "Install and Configuration"},
        {"CREATE_URP_INSTALL_DESC",                 "Installation and Configuration Issue"},
        {"CREATE_URP_OTHER",                        "None of the Above"},
        {"CREATE_URP_OTHER_DESC",                   "Enter Description about Your Issue"},
        {"CREATE_URP_TIP",                          "If you would like to create user-reported problem for critical errors, please check if the system has already detected and created a problem from "},
        {"CREATE_URP_NO_SELECTION_WARNING",         "You need to select an issue type first."},
        
        //View Incident Packaging Configuration
        {"IPSCONFIG_TITLE",                         "View Incident Packaging Configuration"},
        {"IPSCONFIG_EDIT_TITLE",                    "Edit Incident Packaging Configuration"},
        {"IPSCONFIG_CONFIRMATION",                  "Changes to Incident Packaging Configuration were successful."},
        {"IPSCONFIG_BTN_RESET",                     "Restore Defaults"},        
        {"IPSCONFIG_RET_HEADER",                    "Incident Data Retention"},
        {"IPSCONFIG_RET_META",                      "Incident Metadata Retention Period (day)"},
        {"IPSCONFIG_DAYS_FORMAT",                   "{0} days"},
        {"IPSCONFIG_MINUTES_FORMAT",                "{0} minutes"},
        {"IPSCONFIG_UNIT_DAYS",                     "Days"},
        {"IPSCONFIG_UNIT_MINUTES",                  "Minutes"},
        {"IPSCONFIG_RET_DATA",                      "Incident Files Retention Period (day)"},
        {"IPSCONFIG_RET_META_FORMAT",               "{0} days"},
        {"IPSCONFIG_IPS_HEADER",                    "Packaging Settings"},
        {"IPSCONFIG_IPS_CUTOFF",                    "Cutoff Age for Incident Inclusion (day)"},
        {"IPSCONFIG_IPS_LEADINC",                   "Leading Incidents Count"},
        {"IPSCONFIG_IPS_TRAILINC",                  "Trailing Incidents Count"},
        {"IPSCONFIG_IPS_CORRtIME",                  "Correlation Time Proximity (min)"},
        {"IPSCONFIG_IPS_CONTENTTIME",               "Time Window for Package Content (hour)"},
        {"IPSCONFIG_IPS_INST",                      "These settings are used in selecting incidents and files from a problem when the problem is added to a package."},
        
        //Problem table in health monitor
        {"PTBL_ALT_TEXT",                           "No problems found."},
        {"PTBL_TITLE",                              "Problems"},
        {"PTBL_NO_PROBLEMS",                        "No problems found."},
        {"PTBL_BTN_CREATE_URP",                     "Create User-Reported Problem"},
        {"PTBL_BTN_VIEW_PROBLEM",                   "View"},
        {"PTBL_BTN_PACKAGE_PROBLEMS",               "Package"},
        {"PTBL_BTN_CLOSE_PROBLEMS",                 "Close"},
        {"LINK_ADV_SEARCH",                         "Advanced Search"},
        {"PTBL_HEADER1",                            "Select a Problem and ..."},
        {"PTBL_HEADER2",                            "Select Problems and ..."},
        {"PTBL_DETAIL_HEADER",                      "Incidents ({0})"},
        {"ITBL_HEADER",                             "Select Incidents and ..."},
        {"ITBL_SUMMARY",                            "Incidents Table"},
        {"PTBL_COL_ID",                             "ID"},
        {"PTBL_COL_TARGET_TYPE",                    "Target Type"},
        {"PTBL_COL_TARGET_NAME",                    "Target Name"},
        {"PTBL_COL_INSTANCE_NAME",                  "Instance Name"},
        {"PTBL_COL_DESC",                           "Description"},
        {"PTBL_COL_SRNO",                           "SR#"},
        {"PTBL_COL_PKGS",                           "Packaged"},
        {"PTBL_COL_INCS",                           "Number Of Incidents"},
        {"PTBL_COL_LCMT",                           "Last Comment"},
        {"PTBL_COL_TIME",                           "Last Incident"},
        {"PTBL_COL_ACTIVE",                         "Active"},
        {"PTBL_SUMMARY",                            "Problem Table"},

        //Some text in problem table in health monitor
        {"ACTIVE_CHOICE",                           "All Active"},
        {"TIME_CHOICE_24H",                         "Last 24 Hours"},
        {"TIME_CHOICE_2D",                          "Last 2 Days"},
        {"TIME_CHOICE_1WH",                         "Last Week"},
        {"TIME_CHOICE_ALL",                         "All"},
        
        //Some text in checker table in health monitor
        {"NEW_PROBLEMS24",                          "New Problems in Last 24 Hours"},
        {"NEW_INCIDENTSS24",                        "New Incidents in Last 24 Hours"},
        {"ACTIVE_PROBLEMS",                         "All Active Problems"},
        {"ACTIVE_INCIDENTS",                        "All Active Incidents"},
        {"KNOWN_PROBLEMS",                          "All Problems"},
        {"KNOWN_INCIDENTS",                         "All Incidents"},
        {"DATA_CORRUPTION",                         "Data Corruption"},
        {"SQL_FINDINGS",                            "SQL Findings"},
        {"NO_CHECKER_FINDINGS",                     "No Findings"},
        
        //Some text in package summary table in health monitor
        {"ACTIVE_PKGS",                             "Active"},
        {"PACKAGED_PKGS",                           "Packaged"},
        {"UPLOADED_PKGS",                           "Sent to Oracle"},
        {"TOTAL_PKGS",                              "Total"},
        
        //Some description in checker table in health monitor
        {"NEW_PROBLEMS24_DESC",                     "Number of New problems in Last 24 Hours"},
        {"NEW_INCIDENTSS24_DESC",                   "Number of New Incidents in Last 24 Hours"},
        {"KNOWN_PROBLEMS_DESC",                     "All Problems in the System"},
        {"KNOWN_INCIDENTS_DESC",                    "All Incidents in the System"},
        {"DATA_CORRUPTION_DESC",                    "Number of Data Corruption Checker Findings"},
        {"SQL_FINDINGS_DESC",                       "Number of SQL Findings"},
        
        //Some description in package summary table in health monitor
        {"ACTIVE_PKGS_DESC",                        "Number of Working Packages"},
        {"PACKAGED_PKGS_DESC",                      "Number of Zipped Packages"},
        {"UPLOADED_PKGS_DESC",                      "Number of Packages Sent to Oracle"},
        {"TOTAL_PKGS_DESC",                         "Number of Total Packages"},
        
        //Package table in home and package page
        {"PKGTBL_ALT_TEXT",                         "No packages found in the system."},
        {"PKGTBL_SUMMARY",                          "Package Table"},
        {"PKGTBL_COL_NAME",                         "Name"},
        {"PKGTBL_COL_STATUS",                       "Status"},
        {"PKGTBL_COL_DESC",                         "Description"},
        {"PKGTBL_COL_PKEYS",                        "Main Problem Keys"},
        {"PKGTBL_COL_TIME",                         "Created"},
        {"PKGTBL_BTN_CREATE_PKG",                   "Create an Empty Package"},
        {"PKGTBL_BTN_DELETE_PKGS",                  "Delete"},
                
        //All problems
        {"PTBL_ROOT_ID",                            "All"},
        {"PTBL_ROOT_DESC",                          "All Problems"},
        {"PTBL_SIGNLE_VIEW_WARNING",                "You can view only one problem at a time."},
        {"PTBL_NO_SELECTION_WARNING",               "You need to select problems first."},

        //Edit string prompts
        {"EDIT_SR_PROMPT",                          "Please enter a Service Request Number (SR)"},
        {"EDIT_BUGNO_PROMPT",                       "Please enter a Bug number"},
                
        {"ADVISOR_CENTRAL",                         "Advisor Central"},
        {"CHECKER_CENTRAL",                         "Checker Central"},
        {"ALERT_LOG_CONTENT",                       "Alert Log Content"},
        {"ALERT_LOG_CONTENTS",                      "Alert Log Contents"},
        {"ALERT_LOG_ERRORS",                        "Alert Log Errors"},
        {"IPS_CONFIG",                              "Incident Packaging Configuration"},
        
        {"DIAG_EVENT_SETTINGS",                     "Diagnostic Event Settings"},
        
        //Problem Details page: breadcrumb
        {"PROBLEM_DETAIL",                          "Problem Details: {0}"},
        {"PD_BREADCRUMB_NAME",                      "Problem Details: {0}"},
        {"PD_BREADCRUMB_NAME_EXTRA",                "Problem Details: {0}..."},
        
        //Problem Details page: Problem Summary
        {"PD_LASTINCSUMMARY",                       "Last Dumped Incident"},
        {"PD_PROBLEM_KEY",                          "Problem Key"},
        {"PD_LAST_IMPACT",                          "Impact"},
        {"PD_SRNO",                                 "SR#"},
        {"PD_BUGNO",                                "Bug#"},
        {"PD_PACKAGES",                             "Packaged"},
        {"PD_CREATED",                              "Created"},
        {"PD_LAST_COMMENT",                         "Last Comment"},
        {"PD_LAST_INCIDENT",                        "Timestamp"},
        {"PD_FIRST_INCIDENT",                       "First Incident"},
        {"PD_NO_INCIDENTS",                         "Number of Incidents"},
        {"PD_INC_SRC",                              "Incident Source"},
        {"PD_LAST_FINDINGS",                        "Checker Findings"},
        {"PD_LAST_CHECKERS",                        "Checkers Run"},
        {"PD_LAST_FINDINGS_VAL",                    "{0} Findings"},
        {"PD_LAST_CHECKERS_VAL",                    "{0} Ran"},
        {"PD_ADVISOR_OUTPUT",                       "Associated Advisor Results"},

        //Problem Details page: Descriptions for Problem Summary
        {"PD_PACKAGES_DESC",                        "Packages"},
        {"PD_LAST_INCIDENT_DESC",                   "Last Incident"},
        {"PD_FIRST_INCIDENT_DESC",                  "First Incident"},
                
        //Problem Details page: Incident Source values
        {"SYSTEM_GENERATED_INCIDENT",               "System Generated"},
        {"USER_GENERATED_INCIDENT",                 "User Generated"},
        {"USER_REPORTED_PROBLEM",                   "User-report Problem"},    

        //Problem Details page: problem without diagnostic data
        {"PD_NODATA_MSG",                           "This problem contains no diagnostic data."},
        {"PD_NODATA_LINE1",                         "Oracle Support cannot resolve this problem effectively until some diagnostic data are generated."},
        {"PD_NODATA_LINE2",                         "If you have already ran advisors, click "},
        {"PD_NODATA_LINE2_1",                       " to associate the task ID to the problem."},
        {"PD_NODATA_LINE3",                         "Please "},
        {"PD_NODATA_LINE3_1",                       " or "},
        {"PD_NODATA_LINE3_2",                       " to help Oracle Support understand this issue better."},
        
        //Problem Details page: confirmation text
        {"CLOSE_PROBLEM_MSG1",                      "Are you sure you want to close the problem: {0}?"},
        {"CLOSE_PROBLEM_MSG2",                      "Once the problem is closed, the associated data will be purged after {0} days."},
        {"CLOSE_INCIDENT_MSG1",                     "Are you sure you want to close the incident: {0}?"},
        {"CLOSE_INCIDENT_MSG2",                     "Once the incident is closed, the associated data will be purged after {0} days."},
        {"DELETE_PACKAGES_MSG",                     "Are you sure you want to delete the packages: {0}"},
        
        //Problem Details page: Incident table
        {"PD_ITBL_ALT_TEXT",                        "No incidents found."},
        
        //Problem Details page, navigation tabs
        {"PD_INCIDENTS",                            "Incidents"},
        {"PD_ACTIVITYLOGS",                         "Activity Log"},
        
        //General Buttons
        {"BTN_GOTO_METALINK",                       "Go to My Oracle Support"},  
        {"BTN_QUICK_PACKAGE",                       "Quick Package"},  
            
        //Problem Details page: fix the problem/self service container
        {"PD_TASK_CONTAINER",                       "Investigate and Resolve"},
        {"PD_TASKS_SELFSERVICE",                    "Self Service"},
        {"PD_TASKS_ORACLESUPPORT",                  "Oracle Support"},
        
        //Problem Details page, fix the problem/self service
        {"PD_TASKS_DAMAGEASSESS",                   "Assess Damage"},  
        {"PD_TASKS_DIAGNOSIS",                      "Diagnose"},  
        {"PD_TASKS_RESOLVE",                        "Resolve"},
        {"PD_TASKS_WORKORACLE",                     "Collect and Send Diagnostic Data"},
        {"PD_TASKS_CLOSURE",                        "Track and Close"},
        
        //Problem Details page: Incident Table navigation tabs
        {"PD_INCTBL_STATE_ALL",                     "All Incidents"},
        {"PD_INCTBL_STATE_OPEN",                    "Open Incidents"},
        {"PD_INCTBL_STATE_CLOSED",                  "Closed Incidents"},
        
        //Incident table
        {"INCTBL_COL_ID",                           "ID"},
        {"INCTBL_COL_DESC",                         "Description"},
        {"INCTBL_COL_HASDUMP",                      "Data Dumped"},
        {"INCTBL_COL_STATUS",                       "Status"},
        {"INCTBL_COL_TIME",                         "Timestamp"},
        {"INCTBL_COL_PROBLEM_ID",                   "Problem ID"},

        //Incident table warning
        {"PD_INCTBL_SIGNLE_VIEW_WARNING",           "You can view only one incident at a time."},
        {"PD_INCTBL_NO_SELECTION_WARNING",          "You need to select incidents first."},
                                
        //Problem Details page: Add links
        {"PD_VIEW_ALERT_LOG",                       "Alert Log"},
        {"PD_VIEW_ALERT_LOG_CONTENTS",              "View Alert Log Contents"},
        {"PD_VIEW_ASSESSMENT",                      "Checker Findings"},   
        {"PD_RUN_FURTHER_ASSESS",                   "Run Checkers"},
        {"PD_DATABASE_HEALTH",                      "Database Instance Health"}, 
        {"PD_VIEW_RELATED_PROBLEMS",                "Related Problems Across Topology"},    
        {"PD_VIEW_DIAGNOSTIC_DUMPS",                "Diagnostics for Last Dumped Incident"},
        {"PD_METALINK",                             "Go to My Oracle Support and Research"},
        {"PD_REPAIR",                               "Data Recovery Advisor"},
        {"PD_ASSOCIATE_ADVISOR",                    "Associate Advisor Results"},
        {"PD_ADDITIONAL_DUMPS",                     "Generate Additional Dumps and Test Cases"},
        {"PD_PACKAGE_PROBLEM",                      "Package the Problem"},
        {"PD_UPLOAD_PACKAGE",                       "Process and Send Package to Oracle"},
        {"PD_CREATE_SR",                            "Create a Service Request with My Oracle Support"},
        {"PD_RECORD_SR",                            "Record Service Request Number to Problem"},  
        {"PD_CHECK_SR",                             "Check the Service Request Status with My Oracle Support"},  
        {"PD_CLOSE_PROBLEM",                        "Close the problem"},
        
        //Problem Details page: More header
        {"PD_TOO_MANY_INCIDENTS",                   "There are more incidents ..."},
        
        //Incident details: Activity Log Table
        {"PD_ACTLOGTBL_COL_USER",                   "User"},
        {"PD_ACTLOGTBL_COL_ACTION",                 "Action"},
        {"PD_ACTLOGTBL_COL_JOBID",                  "Job ID"},
        {"PD_ACTLOGTBL_COL_STATUS",                 "Status"},
        {"PD_ACTLOGTBL_COL_DESC",                   "Description"},
        {"PD_ACTLOGTBL_COL_TIME",                   "Timestamp"},
        {"PD_ACTLOGTBL_COMMENT",                    "Comment"},			
		{"PD_ACTLOGTBL_ADDCOMMENT",                 "Add Comment"},	
        {"PD_ACTLOGTBL_ALTTEXT",                    "No user activity logs."},	    
        {"PD_ACTLOGTBL_SUMMARY",                    "Activity Log Table"},	        
        
        //Packages table
        {"PD_PACKAGES_HEADER",                      "Packages"},
        {"PD_NO_PKGSEL",                            "No package selected."},
        {"PD_NO_PKGS_ALTTEXT",                      "No packages for the problem."},
        {"PD_PKGS_SUMMARY",                         "Problem Packages"},
        
        //Problem Details, summary links
        {"PD_TITLE_CLOSE",                          "Confirmation"},
        {"PD_TITLE_CLOSE_PROBLEM",                  "Confirmation: Close Problem"},
        {"ID_TITLE_CLOSE_INCIDENT",                 "Confirmation: Close Incident"},
        {"PD_TITLE_PACKAGE_SELMODE",                "Package : Select packaging mode"},
        {"PD_TITLE_PACKAGE_ADVPKG",                 "Custom Packaging : Select Package"},
        
        //Page Title
        {"PD_PACKAGE_TITLE",                        "Package"},
                
        //Package Confirmation Page
        {"PD_PACKAGE_QUICK",                        "Quick Packaging"},
        {"PD_PACKAGE_QUICK_DESC",                   "With quick packaging, an upload file is generated for a single problem and sent to Oracle with default options"},
        {"PD_PACKAGE_ADV",                          "Custom Packaging"},
        {"PD_PACKAGE_ADV_DESC",                     "With custom packaging, users get the following additional features."},  
        {"PD_PACKAGE_ADV_DESC1",                    "Edit Package Contents"},
        {"PD_PACKAGE_ADV_DESC2",                    "Scrub User Data"},
        {"PD_PACKAGE_ADV_DESC3",                    "Generate Additional Dumps and Test Cases"},
        {"PD_PACKAGE_ADV_DESC4",                    "In the next page, you will either be able to create a new package or add selected problems to an existing one."},
        
        //Package Confirmation: Warning
        {"PD_PACKAGE_ADV_WARN_MSG",                 "Quick packaging is disabled."},
        {"PD_PACKAGE_ADV_WARN_LINE1",               "Quick packaging is disabled because you are trying to package more than one problem."},
        {"PD_PACKAGE_ADV_WARN_LINE2",               "With multiple problems in the package, it is easy to exceed the file size limit and you might need to edit package contents."},
    
        //Instruction on select package page
        {"PD_INST_PACKAGE_ADVPKG",                  "Select a package."},
        {"PD_TIP_PACKAGE_ADVPKG",                   "Create a new package or select an existing one. Problems chosen earlier will be added to this package."},
        
        //Select or create
        {"PD_PACKAGE_PKEYS",                        "Problems Selected"},
        {"PD_PACKAGE_CREATE",                       "Create New Package"},
        {"PD_PACKAGE_SELECT",                       "Select from Existing Packages"},
        {"PD_PACKAGE_NAME",                         "Package Name"},
        {"PD_PACKAGE_DESC",                         "Package Description"},
        {"PD_PACKAGE_MAIN_PKEYS",                   "Main Problem Keys"},
        
        //File Size Format
        {"FILE_SIZE_FORMAT",                        "{0} bytes"},
        {"FILE_SIZE_FORMAT1",                       "{0} MB"},
        {"FILE_SIZE_FORMAT_B",                      "{0} B"},
        {"FILE_SIZE_FORMAT_KB",                     "{0} KB"},
        {"FILE_SIZE_FORMAT_MB",                     "{0} MB"},
        {"FILE_SIZE_FORMAT_GB",                     "{0} GB"},
        {"FILE_SIZE_LT_10KB",                       "< 0.01"},
            
        //Quick Packaging page titles
        {"PD_QPACKAGE_TITILE",                      "Quick Packaging"},
        {"PD_QPACKAGE_TITLE_CREATE",                "Quick Packaging: Create New Package"},
        {"PD_QPACKAGE_TITLE_VIEW",                  "Quick Packaging: View Contents"},
        {"PD_QPACKAGE_TITLE_MANIFEST",              "Quick Packaging: View Manifest"},
        {"PD_QPACKAGE_TITLE_SCHEDULE",              "Quick Packaging: Schedule"},
        {"PD_QPACKAGE_TITLE_REVIEW",                "Quick Packaging: Review"},
        
        {"PD_QPACKAGE_DATABASE",                    "Target"},
        {"PD_QPACKAGE_USER",                        "Logged in As"},
        {"PD_QPACKAGE_MB",                          "{0} MB"},
        
        //Actions
        {"PD_QPACKAGE_TRAIN_CREATE",                "Create New Package"},
        {"PD_QPACKAGE_TRAIN_VIEW",                  "View Contents"},
        {"PD_QPACKAGE_TRAIN_MANIFEST",              "View Manifest"},
        {"PD_QPACKAGE_TRAIN_SCHEDULE",              "Schedule"},
        {"PD_QPACKAGE_TRAIN_REVIEW",                "Review"},
        
        {"PD_QPACKAGE_INSTRUCTION",                 "Use quick packaging to generate an upload file for a single problem and send it to Oracle with default options. If Oracle Configuration Manager is not set up, the upload file will still be created but it will not be sent to Oracle."},
        {"PD_QPACKAGE_CREATE_INSTRUCTION",          "Enter the package name and description"},
        
        //Package view page
        {"PD_QPACKAGE_ITBL_HEADER",                 "Incidents to be Packaged"},       
        {"PD_QPACKAGE_USERDATA_WARN_MSG",           "The following files might include user data in it. If you have a concern about it. please use 'Custom packaging' and scrub the data."},
        
        //Quick Packaging/Schedule package
        {"PD_QPACKAGE_SCHEDULE_INSTRUCTION",        "Select the schedule for generating an upload file and sending it to Oracle."},
        {"PD_QPACKAGE_SCHEDULE_IMMEDIATELY",        "Immediately"},
        {"PD_QPACKAGE_SCHEDULE_LATER",              "Later"},
        {"PD_QPACKAGE_SCHEDULE_INFO",               "The total size of packages before compressed is {0} MB."},
        {"PD_QPACKAGE_SCHEDULE_INFO1",              "It may take several minutes to generate an upload file and send it to Oracle."},
        {"PD_QPACKAGE_SCHEDULE_INFO2",              "Larger upload files may take longer to generate and send to Oracle."},
        
        //Quick Packaging/Review package
        {"PD_QPACKAGE_REVIEW_INSTRUCTION",          "Review the changes made below. Select 'Submit' to proceed, or select 'Back' to edit changes."},
        {"PD_QPACKAGE_REVIEW_PKG_DESC",             "Package Description"},
        {"PD_QPACKAGE_REVIEW_JOB_SCHEDULE",         "Job Schedule"},
        
        //Process page
        {"PD_QPACKAGE_PROCESS_TITLE",               "Packaging and Sending the Package: {0} to Oracle"},
        {"PD_QPACKAGE_PROCESS_TITLE1",              "Generating Upload File for Package: {0}"},
        {"PD_QPACKAGE_STOP",                        "Stop Packaging"},
        {"PD_QPACKAGE_PACKAGING",                   "Packaging in progress."},
        {"PD_QPACKAGE_UPLOADING_NOTSTARTED",        "Sending package to Oracle has not started."},
        {"PD_QPACKAGE_UPLOADING",                   "Sending package to Oracle has not started."},
        {"PD_QPACKAGE_PACKAGED",                    "Packaging completed."},
        {"PD_QPACKAGE_UPLOADED",                    "Package Sent to Oracle."},
        
        {"PD_QPACKAGE_INFO0",                       "Processing package: {0}."},
        {"PD_QPACKAGE_INFO",                        "It may take several minutes. The package will be automatically sent to Oracle after it is generated if you opted to do so."},
        
        //Quick Packaging process/messages
        {"PD_QPACKAGE_LIVELINK_WARN",               "Oracle Configutaion Manager is not available"},
        {"PD_QPACKAGE_LIVELINK_WARN_MSG",           "The package: {0} has been created but failed to be sent to Oracle because Oracle Configuration Manager is not available for your system. Please get the upload file from {1} and manually send it to {2} from the system where the Oracle Configuration Manager is available."},
        
        {"PD_QPACKAGE_SUCCESS",                     "Upload file for package: {0} has been successfully generated and sent to Oracle."},
        {"PD_QPACKAGE_SUCCESS1",                    "Upload file for package: {0} has been successfully generated. The upload file is located at {1}. Please send it manually to Oracle."},
        {"PD_QPACKAGE_FAILURE",                     "Generating an upload file for package: {0} has failed."},
        
        //Quick Packaging: entersr dialog
        {"PD_QPACKAGE_ENTERSR",                     "A service request must be created prior to sending the upload file to Oracle. "},
        {"PD_QPACKAGE_METALINK",                    "Go to My Oracle Support"},  
        {"PD_QPACKAGE_SR",                          "Service Request Number (SR#)"},
             
        //Find Related Problems
        {"PD_RELATED_TITLE",                        "Related Problems across Topology: {0}"},
        
        //Instruction
        {"PD_RELATED_INSTR",                        "The following is a list of problems that are related to problem {0} by time of occurrence or by Execution Context ID (ECID)."},
        
        //Select an incident
        {"PD_RELATED_SELINCIDENT",                  "Incident"},
        
        //Table name
        {"PD_RELATED_SAMEPK",                       "Problems with the Same Problem Key"},
        {"PD_RELATED_TIMEPROXIMITYL",               "Problems within the Time Range of the Last Incident"},
        {"PD_RELATED_TIMEPROXIMITYF",               "Problems within the Time Range of the First Incident"},
        {"PD_RELATED_TIMEPROXIMITY",                "Problems within the Time Range of the Selected Incident"},
        {"PD_RELATED_SAMEECIDL",                    "Problems with the Same ECID as the Last incident"},
        {"PD_RELATED_SAMEECIDF",                    "Problems with the Same ECID as the First incident"},
        {"PD_RELATED_SAMEECID",                     "Problems with the Same ECID as the Selected Incident"},
        {"PD_RELATED_TIME_FORMAT",                  "{0} Minutes"},
        {"PD_RELATED_TIME_PROXIMITY",               "Time Proximity"},
        {"PD_RELATED_FIRST_INCIDENT",               "First Incident - {0}"},
        {"PD_RELATED_LAST_INCIDENT",                "Last Incident - {0}"},
        {"PD_RELATED_OTHER_INCIDENT",               "{0} - {1}"},
        
        //Generate Additional Dumps and Test Cases
        {"PD_ADDITIONAL_DUMPS_TITLE",               "Additional Dumps and Test Cases: {0}"},
        
        //Instruction
        {"PD_ADDITIONAL_DUMPS_INSTR",               "The following dumps and test cases are available to run. These dumps and test cases generate more detailed information so Oracle Support can better assess the issue. Please click on the icon under 'Go to Task' to generate a dump or a test case."},
        {"PD_ADDITIONAL_DUMPS_ALTTXT",              "No dumps or test cases is available for the problem."},
        {"PD_ADDITIONAL_DUMPS_SUMMARY",             "Addition Dumps and Tests Table"},
        
        //Incident id column in gererate additional dump page
        {"PD_COL_INCIDENT_ID",                      "Incident ID"},
        {"PD_COL_RUN_DUMPS",                        "Run a Dump or a Test Case"},
        {"PD_ADDITIONAL_DUMPS_VIEW_ALL",            "All"},
        {"PD_ADDITIONAL_DUMPS_VIEW_RECOMMENDED",    "Recommended"},
        
        {"PD_SQLDIAGADV",                           "SQL Repair Advisor"},
        {"PD_SQLDIAGADV_AVAILABLE",                 "Available for running."},
        {"PD_SQLDIAGADV_RUNNING",                   "Running"},
        {"PD_SQLDIAGADV_RESULTS",                   "Results available."},
               
        //Package Title
        {"PACKAGE_DETAIL",                          "Package Details: {0}"},
        {"PACKAGE_DETAIL_CUSTOMIZE",                "Customize Package: {0}"},
                
        //Package details: breadcrumb
        {"PKGD_BREADCRUMB_NAME",                    "Package Details: {0}"},
        {"PKGD_BREADCRUMB_NAME_EXTRA",              "Package Details: {0}..."},
                
        //Metadata name and description
        {"PKG_STATUS",                              "Status"},
        {"PKG_DESC",                                "Description"},
        {"PKG_SIZE",                                "Total Size (uncompressed)"},
        {"PKG_INCREMENTAL_SIZE",                    "Incremental Size (uncompressed)"},
        {"PKG_LARGE_SIZE",                          "Package size is greater than 2GB."},
        {"PKG_CREATED",                             "Created"},
        {"PKG_GEN_REQUIRED",                        "Generation Required"},
        {"PKG_GEN_REQUIRED_DESC",                   "Generation Required"},
        {"PKG_UPLOAD_REQUIRED",                     "Package must be sent to Oracle"},
        {"PKG_UPLOAD_REQUIRED_DESC",                "Package must be sent to Oracle"},
        {"PKG_PROBLEMS",                            "Problems in Package"},
        {"PKG_PROBLEMS_DESC",                       "Problems in Package"},
        {"PKG_EXCLUDED_INCIDENTS",                  "Incidents Previously Excluded by User"},
        {"PKG_EXCLUDED_FILES",                      "Files Excluded by User"},
        {"PKG_INCLUDE_INSTRUCTION",                 "To add it back, click 'Add' in Incidents or Dumps tab"},
              
        //Buttons
        {"PKG_CUSTOMIZE_INSTRUCTION",               "The package can be customized to edit its contents, to generate and include additional diagnostic data or to scrub user data. Once the package is ready it can be sent to Oracle Support."},   
        {"PKG_BTN_CUSTOMIZE",                       "Customize Package"},
        {"PKG_BTN_FINALIZE",                        "Finish Contents Preparation"},
        {"PKG_BTN_GEN_PHYFILE",                     "Generate Upload File"},
        {"PKG_BTN_UPLOAD_PHYFILE",                  "Send to Oracle"},
        
        {"PKG_BTN_REMOVE",                          "Exclude"},
        {"PKG_BTN_ADD_INCIDENTS",                   "Add Incidents"},
        {"PKG_BTN_ADD_RECENT_INCIDENT",             "Add Recent Incidents"},
                
        //Package customize page: tab, problems that were finalized
        {"PKG_INCREMENTAL",                         "Incremental Package Contents"},
        {"PKG_FULL",                                "Full Package Contents"},
        {"PKG_INCIDENTS",                           "Incidents"},
        {"PKG_DUMPSS",                              "Files"},
        {"PKG_ACTIVITYLOGS",                        "Activity Log"},
        
        {"PKG_TASK_CONTAINER",                      "Packaging Tasks"},
        {"PKG_TASKS_PREPARE",                       "Prepare"},
        {"PKG_TASKS_EDIT",                          "Edit Contents"},
        {"PKG_TASKS_SCRUB",                         "Scrub User Data"},
        {"PKG_TASKS_DUMPS",                         "Additional Diagnostic Data"},
        {"PKG_TASKS_SENDTO",                        "Send to Oracle Support"},
                
        {"PKG_ADD_PROBLEM",                         "Add Problems"},
        {"PKG_ADD_PROBLEM_TITLE",                   "Add Problems to Package: {0}"},
        {"PKG_ADD_PROBLEM_SUB",                     "Select problems to add. Please note that the maximum size for a package is 2GB. Adding many problems may cause the package size to increase over that limit."},
        {"PKG_REMOVE_PROBLEM",                      "Exclude Problems"},
        {"PKG_REMOVE_PROBLEM_TITLE",                "Exclude Problems from Package: {0}"},
        {"PKG_REMOVE_PROBLEM_SUB",                  "Select problems to exclude from the package. Note that when excluding a problem, all incidents and "
                                                    + "files associated with that problem will also be excluded. The number of excluded files and excluded "
                                                    + "incidents will be mentioned in the package details page. If you would like to re-include any excluded problems, "
                                                    + "please click on the 'Add Problems' button in the customize package page."},
        {"PKG_ADD_PROBLEM_BC",                      "Add Problems"},  
        {"PKG_REMOVE_PROBLEM_BC",                   "Exclude Problems"},  

        {"PKG_GATHER_ADD_DUMP",                     "Gather Additional Dumps"},
        {"PKG_COPYOUT",                             "Copy out Files to Edit Contents"},
        {"PKG_COPYIN",                              "Copy in Files to Replace Contents"},
        
        {"PKG_VIEW_MANIFEST",                       "View Package Manifest"}, 
        
        {"PKG_FINISH_PREP",                         "Finish Contents Preparation"},
        {"PKG_GEN_PHYFILE",                         "Generate Upload File"},
        {"PKG_UPLOAD_PHYFILE",                      "View/Send Upload Files"},
        
        {"PKG_INCTBL_COL_ID",                       "ID"},
        {"PKG_INCTBL_COL_TYPE",                     "Type"},
        {"PKG_INCTBL_COL_PID",                      "Problem ID"},
        {"PKG_INCTBL_COL_DESC",                     "Description"},
        {"PKG_INCTBL_COL_SIZE",                     "Size (MB)"},
		{"PKG_INCTBL_COL_SIZE2",                    "Size"},
        {"PKG_INCTBL_COL_TIME",                     "Timestamp"},
        {"PKG_INCTBL_MAIN_INCIDENT",                "Main"},
        {"PKG_INCTBL_CORR_INCIDENT",                "Correlated"},
        {"PKG_INCTBL_NO_SELECTION_WARNING",         "You need to select incidents first."},             
        
        {"PKG_DTBL_COL_SOURCE",                     "Source"},
        {"PKG_DTBL_COL_FILE_NAME",                  "Name"},
        {"PKG_DTBL_COL_FILE_SIZE",                  "Size (MB)"},
		{"PKG_DTBL_COL_FILE_SIZE2",                 "Size"},
        {"PKG_DTBL_COL_HAS_USERDATA",               "Has User Data"},
        {"PKG_DTBL_COL_PKGED_BEFORE",               "Previously Packaged"},
        {"PKG_DTBL_COL_FILE_DATE",                  "Timestamp"},
        {"PKG_DTBL_COL_OLDFILE_SIZE",               "Original Size (MB)"},
        {"PKG_DTBL_COL_NEWFILE_SIZE",               "Size after Update (MB)"},
        {"PKG_DTBL_COL_OLDFILE_DATE",               "Time of Copy Out"},
        {"PKG_DTBL_COL_NEWFILE_DATE",               "Time Updated"},
        {"PKG_DTBL_COL_FILE_PATH",                  "Path"},
        {"PKG_DTBL_COL_FILE_VIEW",                  "View"},

        {"PKG_DTBL_INCIDENT",                       "Incident"},
        {"PKG_DTBL_COMMON",                         "Common"},
        {"PKG_DTBL_EXTERNAL",                       "External"},
        {"PKG_DTLB_HEADER",                         "Select Files and ..."},
        {"PKG_DTBL_NO_SELECTION_WARNING",           "You need to select files first."},	
        {"PKG_DTLB_BTN_ADD_INCIDENT_FILES",         "Add Incident Files"},
        {"PKG_DTBL_BTN_ADD_EXTERNAL_FILES",         "Add External Files"},
                
        {"PKG_PTBL_NO_SELECTION_WARNING",           "You need to select problems first."},
        {"PKG_ACTLOGTBL_COMMENT",                   "Comment"},			
		{"PKG_ACTLOGTBL_ADDCOMMENT",                "Add Comment"},	
      	
        {"PKG_INCTBL_ALT_TEXT",                     "No incidents in the package."},
        {"PKG_INCTBL_SUMMARY",                      "Package Incident Table"},        
        {"PKG_DUMPTBL_ALT_TEXT",                    "No files in the package."},
        {"PKG_DUMPTBL_SUMMARY",                     "Package Dumps"},
        {"PKG_UATBL_ALT_TEXT",                      "No user activity logs in the package."},
        
        {"PKG_ADD_INCIDENTS_TITLE",                 "Add Incidents: {0}"},
        {"PKG_ADD_INCIDENTS_SUBTITLE",              "Select incidents to be added to the package. All the files associated with those incidents will be added as well."},
        {"PKG_ADD_INCIDENTS_XHEADER",               "Incidents Previously Excluded by User"},
        {"PKG_ADD_INCIDENTS_OHEADER",               "Other Incidents for Main Problems"},
        {"PKG_ADD_PROBLEMS_XHEADER",                "Problems Excluded by User"},
        {"PKG_ADD_PROBLEMS_OHEADER",                "Other Problems"},
        {"PKG_ADD_FILES_TITLE",                     "Add Files"},
        {"PKG_ADD_FILES_SUBTITLE",                  "Select files to add."},
        {"PKG_ADD_FILES_XHEADER",                   "Files Excluded by User"},
        {"PKG_ADD_FILES_OHEADER",                   "Other Files for Main Problems"},
        
        {"PKG_ADD_INCIDENTS_XALT_TEXT",             "No incidents found."},
        {"PKG_ADD_INCIDENTS_XSUMMARY",              "Incidents Previously Excluded by User"},
        {"PKG_ADD_INCIDENTS_OALT_TEXT",             "No incidents found."},
        {"PKG_ADD_INCIDENTS_OSUMMARY",              "Other Incidents"},
        {"PKG_ADD_FILES_XALT_TEXT",                 "No excluded files by user."},
        {"PKG_ADD_FILES_XSUMMARY",                  "Excluded Files Table"},
        {"PKG_ADD_FILES_OALT_TEXT",                 "No other files available for main problems."},
        {"PKG_ADD_FILES_OSUMMARY",                  "Other Files Table"},
        {"PKG_ADD_FILES_NO_SELECTION_WARNING",      "You need to select files first."},

        {"PKG_ADD_EXTFILE_TITLE",                   "Add External Files"},
        {"PKG_ADD_EXTFILE_SUBTITLE",                "Select files to add in the package..."},
        {"PKG_ADD_EXTFILE_CONFIRM",                 "{0} is added successfully."},

        {"PKG_COPYOUT_TITLE",                       "Copy Out Files: {0}"},
        {"PKG_COPYOUT_INSTR",                       "Select files to be copied out from the package. The files could then be scrubbed to remove any sensitive data. "
                                                    + "After scrubbing, click on the 'Copy In Files to Replace contents' link in the customize package page to include the edited "
                                                    + "files."},
        {"PKG_COPYOUT_FILES_HEADER",                "Files to Copy Out"},
        {"PKG_COPYOUT_FILES_INST",                  "Select files to copy out."},
        {"PKG_COPYOUT_DEST_HEADER",                 "Destination Folder"},
        {"PKG_COPYOUT_DEST_INST",                   "Enter the desination folder where the file will be copied to."},
        
        {"PKG_COPYIN_TITLE",                        "Copy In Files: {0}"},
        {"PKG_COPYIN_SUMMARY",                      "Package Files to copy in"},
        {"PKG_COPYIN_SUBTITLE",                     "Select files to copy in. The selected files will replace the unedited files in the repository."},
        {"PKG_COPYOUT_CONFIRM",                     "The following files have been copied out successfully."},
        {"PKG_COPYIN_CONFIRM",                      "The following files have been copied in successfully."},
        {"PKG_ADDINCIDENT_CONFIRM",                 "Incidents({0}) have been added back successfully."},
        {"PKG_ADDDUMP_CONFIRM",                     "The following files have been added back successfully."},
            
        {"PKG_COPYOUT_ALT_TEXT",                    "No files to copy out."},
        {"PKG_COPYOUT_SUMMARY",                     "Package Files to Copy Out"},
        
        //Package Manifest
        {"PKG_MANIFEST_TITLE",                      "Package Manifest: {0}"},
        {"PKG_MANIFEST_FILE",                       "Path"},
        
        {"PKG_ADDPROBLEM_CONFIRM",                  "Problems({0}) have been added successfully."},
        {"PKG_REMPROBLEM_CONFIRM",                  "Problems({0}) have been excluded successfully."},
        {"PKG_CREATED_CONFIRM",                     "Package({0}) has been created successfully."},
        {"PKG_SELPACKAGE_CONFIRM",                  "The following problems are added to the package successfully."},
               
        {"PKG_ADDITIONAL_DUMPS_VIEW_ALL",           "All"},
        {"PKG_ADDITIONAL_DUMPS_INSTR",              "The following are additional dumps and test cases that you can run to help Oracle Support better diagnose "
                                                    + "the problems in the package. Select an action and click on the 'Go to Task' icon to run it. The output "
                                                    + "will be automatically included in the package."},
        {"PKG_ADDITIONAL_DUMPS_ALTTXT",             "No dumps or test cases is available for the package"},
        {"PKG_ADDITIONAL_DUMPS_VIEW_DUMPS",         "Dumps"},
        {"PKG_ADDITIONAL_DUMPS_VIEW_TESTCASES",     "Test cases"},
             
        {"PKG_GENPHY_TITLE",                        "Generate Upload File: {0}"},  
        {"PKG_GENPHY_SIZEINFO",                     "File size is big."},
        {"PKG_GENPHY_INSTR",                        "An upload file is a compressed form of the package. Once an upload file is generated, you can use it to send the package to Oracle."},
        {"PKG_GENPHY_INFO",                         "Generating an upload file for larger packages might be resource intensive and take several minutes to complete. You could choose "
                                                    + "to schedule the generation of the upload file immediately, or at a later time. The current package size before compressing is "
                                                    + "{0}MB."},
        {"PKG_GENPHY_NOTE_TITLE",                   "Note to Oracle Support"},
        {"PKG_GENPHY_NOTE_INFO",                    "The note entered below will be included in the generated upload file."},     
        
        {"PKG_GENPHY_FILETYPE",                     "Package File Type"},    
        {"PKG_GENPHY_PKGTYPE_INCREMENTAL",          "Incremental"},          
        {"PKG_GENPHY_PKGTYPE_FULL",                 "Full"},
        {"PKG_GENPHY_PKGTYPE_FULL_TIP",             "The entire package contents will be included in the upload file. "},
        {"PKG_GENPHY_PKGTYPE_INCREMENTAL_TIP",      "Only items added since the last upload file generation will be included."},
                
        {"PKG_PHYFILES_TITLE",                      "View/Send Upload Files"},
        {"PKG_PHYFILES_INSTR",                      "Please select upload files and click 'Send to Oracle'. The upload file will be sent using Oracle Configuration Manager. "
                                                    + "If Oracle Configuration Manager is unavailable, the process will fail. In this case, you can either enable Oracle "
                                                    + "Configuration Manager to allow the Enterprise Manager to send the files to Oracle automatically, or you could "
                                                    + "alternatively send the files manually to Oracle Support."},
        {"PKG_PHYFILES_ALTTEXT",                    "No upload files generated yet."},
        {"PKG_PHYFILES_SUMMARY",                    "Package Upload Files"},
        {"PKG_PHYFILES_TBL_HEADER",                 "Select upload files and ..."},
        
        {"PKG_PHYFILES_BTN_UPLOAD",                 "Send to Oracle"},
              
        {"PKG_PHYFILES_COL_FILENAME",               "Name"},
        {"PKG_PHYFILES_COL_PATH",                   "Path"},
        {"PKG_PHYFILES_COL_SIZE",                   "Size (MB)"},
		{"PKG_PHYFILES_COL_SIZE2",                  "Size"},
        {"PKG_PHYFILES_COL_MODE",                   "Mode"},
        {"PKG_PHYFILES_COL_TIME",                   "Created"},
        {"PKG_PHYFILES_COL_UPLOADEDTIME",           "Time Sent"},
        {"PKG_PHYFILES_NOT_UPLOADED",               "Not sent yet"},
        {"PKG_PHYFILES_NO_SELECTION_WARNING",       "You need to select upload files first."},
        
        {"PKG_UPLOADPHYFILES_TITLE",                "Upload Files to be Sent to Oracle"},
        {"PKG_UPLOADPHYFILES_SR",                   "Service Request Number (SR)"},
        {"PKG_UPLOADPHYFILES_INSTR",                "Please select a Service Request Number, review the files and click on 'Submit' to send the upload files to Oracle. "
                                                    + "The upload file will be sent using Oracle Configuration Manager. If Oracle Configuration Manager is not available, "
                                                    + "the proces will fail."},
        {"PKG_UPLOAD_TITLE",                        "Send to Oracle"},
        {"PKG_UPLOADPHYFILES_INFO",                 "The total size of selected packages is {0}. It may take several minutes to send the packages to Oracle."},
        
        {"PKG_FINALIZE_INFO",                       "The following files are determined to be relevant to the package and consequently added to it. Please review "
                                                    + "the package and edit its contents accordingly. Once you are done editing the package, you can generate the "
                                                    + "Upload File and send it to Oracle."},
        {"PKG_ADDRECENT_INFO",                      "The following new incidents are added."},
        {"PKG_FINALIZE_INFO_NODUMPS",               "No files are added."},  
        {"PKG_ADDRECENT_INFO_NOINCIDENTS",          "No new incidents are added."},   
        {"PKG_FINALIZE_INFO_MOREDUMPS",             "... There are {0} more files."}, 
                
        {"PKG_STATUS_READY",                        "Active"},
        {"PKG_STATUS_FINALIZING",                   "Finalizing Contents"},
        {"PKG_STATUS_FINALIZED",                    "Contents Finalized"},
        {"PKG_STATUS_GENERATING",                   "Generating Upload File"},
        {"PKG_STATUS_GENERATED",                    "Upload File Generated"},
        {"PKG_STATUS_UPLOADING",                    "Sending to Oracle"},
        {"PKG_STATUS_UPLOADED",                     "Sent to Oracle"},
                              
        //Correlated packages
        {"PKG_CREATEUPDATE_REMOTE_PACKAGES",        "Create/Update Correlated Packages"},
        {"PKG_UPLOAD_REMOTE_PACKAGES",              "Send Correlated Packages"},
       
        {"PKG_CORRELATED_TYPE",                     "Type"},
        {"PKG_CORRELATED_TYPE_MAIN",                "Main"},
        {"PKG_CORRELATED_TYPE_CORRELATED",          "Correlated"},
        
        {"RPKGS_REMOTE_PACKAGES_TITLE",             "Correlated Packages of Package: {0}"},
        {"RPKGS_REMOTE_PACKAGES_INSTR",             "Correlated packages are packages from targets related to the current target. If related incidents are detected, "
                                                    + "these incidents will be included in the correlated package when it is created. The correlated package will also "
                                                    + "contain trace files and other related data."},  
        {"RPKGS_MAIN_PACKAGE_SUMMARY",              "Main Package Summary"},  
        
        {"RPKGTBL_COL_INSTANCE_NAME",               "Instance Name"},
        {"RPKGTBL_COL_CORRELATEDID",                "ID"},
        {"RPKGTBL_COL_HASINCIDENTS",                "Has Incidents"},
        {"RPKGTBL_COL_LASTUPDATED",                 "Last Updated"},
        {"RPKGTBL_COL_SIZE",                        "Size"},
        {"RPKGTBL_COL_STATUS",                      "Status"}, 
        
        {"RPKGTBL_ALT_TEXT",                        "No other instances for creating correlated packages"},
        {"RPKGTBL_SUMMARY",                         "Correlated Packages"},
        {"RPKGTBL_NO_SELECTION_WARNING",            "You need to select correlated packages first."},
        {"RPKGS_BTN_CREATE",                        "Create"},
        {"RPKGS_BTN_UPDATE",                        "Update"},
        {"RPKGS_BTN_UPLOAD",                        "Send to Oracle"},
        {"RPKGS_UPLOAD_TIP",                        "Correlated packages can be sent to Oracle only after the upload files from the main package have been."},
        
        {"RPKG_STATUS_NOTCREATED",                  "Not Created"},
        
        {"RPKGS_NO_RELEVANT_CORRELATION",           "None of the selected correlated packages need to be created. There is no diagnostic information found on "
                                                    + "the selected instances that is relevant to problems in the main package."},  
        //Incident Detail Page  
        {"INCIDENT_DETAIL",                         "Incident Details: {0}"},
        {"INCD_BREADCRUMB_NAME",                    "Incident Details: {0}"},
         
        //Incident Detail: Navigation tabs
        {"INCD_TAB_CHECKER",                        "Checker Findings"},
        {"INCD_TAB_DUMP",                           "Dump Files"},        
        {"INCD_TAB_USERACTION",                     "Additional Diagnostics"},
         
        {"INCD_SUM_PKEY",                           "Problem Key"},
        {"INCD_SUM_STATUS",                         "Status"},
        {"INCD_SUM_CREATED",                        "Timestamp"},
        {"INCD_SUM_IMPACT",                         "Impact"},
        {"INCD_SUM_ECID",                           "ECID"},
        {"INCD_SUM_DATADUMP",                       "Data Dumped"},   
        {"INCD_SUM_SRC",                            "Source"},  
        {"INCD_SUM_SUSPCOMP",                       "Suspect Component"},  
        {"INCD_SUM_SIGCOMP",                        "Signaling Component"},  
        {"INCD_SUM_CORRKEYS",                       "Correlation Keys"},  
        {"INCD_SUM_ADVOUT",                         "Associated Advisor Results"}, 
        {"INCD_SUM_BTN_ASSOCIATE_ADVOUT",           "Associate Advisor Results"},    
        {"INCD_SUM_PURGEDATE",                      "Purge Date"},   
        {"INCD_SUM_HASFINDING",                     "Checker Findings"}, 
        {"INCD_SUM_PURGEENABLED",                   "{0} (Purging Enabled)"}, 
        {"INCD_SUM_PURGEDISABLED",                  "Purging Disabled"}, 
        {"INCD_SUM_DISABLE_PURGE",                  "Disable Purging"},
        {"INCD_SUM_ENABLE_PURGE",                   "Enable Purging"},   
        {"INCD_SUM_SQLID",                          "SQL ID"},   
        {"INCD_SUM_QLTEXT",                         "SQL Text"},   
        {"INCD_SUM_USER",                           "User"},   
        {"INCD_SUM_MODULE",                         "Module"},  
        {"INCD_SUM_ACTION",                         "Action"},  
        
        {"INCD_STATE_EMPTY",                        "Empty"},
        {"INCD_STATE_INFLIGHT",                     "Collecting"},
        {"INCD_STATE_READY",                        "Ready"},
        {"INCD_STATE_TRACKING",                     "Tracking"},
        {"INCD_STATE_CLOSED",                       "Closed"},
        {"INCD_STATE_DATAREMOVED",                  "Data removed"},
        {"INCD_STATE_PURGED",                       "Purged"},
        {"INCD_STATE_INCOMPLETE",                   "Incomplete"},
        
        //Incident Detail: dump table:
        
        {"INCD_DTBL_COL_FILE_NAME",                 "File Name"},
        {"INCD_DTBL_COL_FILE_SIZE",                 "Size (MB)"},
		{"INCD_DTBL_COL_FILE_SIZE2",                "Size"},
        {"INCD_DTBL_COL_FILE_DATE",                 "Timestamp"},
        {"INCD_DTBL_COL_FILE_PATH",                 "Path"},
        {"INCD_DTBL_COL_FILE_VIEW",                 "View Contents"},
  
        {"INCD_DTBL_ALT_TEXT",                      "No files in the incident"},
        {"INCD_DTBL_SUMMARY",                       "Dumps Table"},
        
        //Incident Detail: additional dumps and tests
        {"INCD_UATBL_HEADER",                       "Select user action and ..."},
        {"INCD_UATBL_ALT_TEXT",                     "No user actions available for the incident"},
        {"INCD_UATBL_SUMMARY",                      "User Actions Table"},
        {"INCD_UATBL_RUN",                          "Run"},
        {"INCD_UATBL_GO",                           "Go"},
        {"INCD_UATBL_VIEW",                         "View"},
        {"INCD_UATBL_VIEW_ALL",                     "All"},
        {"INCD_UATBL_COL_NAME",                     "Name"},
        {"INCD_UATBL_COL_DESC",                     "Description"},
        {"INCD_UATBL_COL_USERDATA",                 "May Contain User Data"},
        {"INCD_UATBL_COL_RECOMMENDED",              "Recommended"},        
        
        {"INCD_UATBL_NO_SELECTION_WARNING",         "You need to select a user action first."},  
        
        {"RUNUA_TITLE",                             "Run User Action"},     
        {"RUNUA_SUMMARY_DESC",                      "Description"},   
        {"RUNUA_SUMMARY_COMP",                      "Component"},
        {"RUNUA_PARAMETERS_PROMPT",                 "Enter values for the following parameters associated with this user action"},   
        {"RUNUA_PARAMETERS_HEADER",                 "Parameters"},   
        {"RUNUA_PARAMETERS_NAME",                   "Parameter Name"},   
        {"RUNUA_PARAMETERS_VAL",                    "Value"},   
        {"RUNUA_PARAMETERS_DESC",                   "Description"},    
        {"RUNUA_PARAMETERS_ALTTEXT",                "No parameters are required for this user action"},  
        {"RUNUA_PARAMETERS_SUMMARY",                "Parameter Table"},
      
        {"RUNUA_SCHEDULE_TITLE",                    "Schedule"},  
        {"RUNUA_SCHEDULE_INFO",                     "Please note that the load on the database might increase while a user action is being run."},              
        
        {"RUNUA_PROCESSING_TITLE",                  "Running User Action: {0}"},              
        {"RUNUA_PROCESSING_MSG",                    "The user action: {0} is running."},              
        {"RUNUA_PROCESSING_INFO0",                  "The user action: {0} is running."},              
        {"RUNUA_PROCESSING_INFO",                   "The load on the database might increase while a user action is being run."},
              
        {"RUNUA_SUCCESS_MSG",                       "The user action: {0} is completed successfully."},              
        {"RUNUA_FAILURE_MSG",                       "The user action: {0} has failed."}, 
        
        //Test case text
        
        {"RUNUA_SQLTEXT",                           "SQL Text"},
        {"RUNUA_SQLTEXT_PROMPT",                    "Enter text of the SQL statement to be analyzed"},
       
        {"RUNUA_RUNCONFIRM_MSG1",                   "Are you sure you want to run the user action: {0}?"},
        {"RUNUA_RUNCONFIRM_MSG2",                   "This user action has run successfully before."},
                
        //Application Information
        {"INCD_APP_INFO",                           "Application Information"},
        
        //Package process page
        {"PACKAGE_PROCESS_TITLE",                   "Packaging the Package: {0}"},
                
        //Actions
        {"PACKAGE_STOP",                            "Stop Packaging"},
                
        //Status
        {"PACKAGE_PACKAGING",                       "Packaging in progress."},
        {"PACKAGE_PACKAGED",                        "Packaging completed."},      
        
        //Information
        {"PACKAGE_INFO0",                           "The package: {0} is being processed."},   
        {"PACKAGE_INFO",                            "It may take several minutes."},   
        
        //success/failure
        {"PACKAGE_SUCCESS",                         "The package: {0} is successfully processed."},
        {"PACKAGE_FAILURE",                         "The processing of package: {0} has failed."},
        {"PACKAGE_GEN_FAILURE",                     "The generation of the upload file has failed for package: {0}."},
       
        //Upload Process
        {"UPLOAD_PROCESS_TITLE",                    "Sending the package: {0} to Oracle"},
        //Actions
        {"UPLOAD_STOP",                             "Stop Process"},
                
        //Status
        {"UPLOAD_PACKAGING",                        "Sending package to Oracle."},
        {"UPLOAD_UPLOADD",                          "Package sent."},      
        
        //Information
        {"UPLOAD_INFO0",                            "The package: {0} is being processed."},   
        {"UPLOAD_INFO",                             "It may take several minutes."},   
        
        //success/failure
        {"UPLOAD_SUCCESS",                          "The package: {0} is successfully sent to Oracle."},
        {"UPLOAD_FAILURE",                          " Sending package: {0} to Oracle has failed."},
        {"UPLOAD_FAILURE_INFO",                     "{1}. Please manually send to Oracle."},
        
        //Failure messages introduced for ocm support
        {"UPLOAD_NO_SERVICE",                       "The upload file for package: {0} has been generated but failed to be sent to Oracle with the following error: {1}. "
                                                    + "Alternatively, you can get the upload file from {2} and manually send it to Oracle."},
        
        {"UPLOAD_NO_SERVICE_2",                     "The upload file has been generated but failed to be sent to Oracle with the following error: {1}. Alternatively, you "
                                                    + "get the upload file from {2} and manually send it to Oracle."},

        
        {"UPLOAD_ENTER_SR",                         "Enter a Service Request Number (SR) for the package. The SR is required to send the package to Oracle."},
        {"UPLOAD_SELECT_SR",                        "Select a Service Request Numer(SR) for the package from the list or enter it manually. The SR is required to send "
                                                    + "the package to Oracle."},
    	{"UPLOAD_SCHEDULE_TITLE",                    "Schedule"},
    	{"UPLOAD_USER_OTHER_SR",                     "Other"},
         
		//View Job Details
		{"JOBDETAIL_TITLE",                         "Diagnostic Job"},
		{"JOBDETAIL_ACTIONTYPE",                    "Action"},
		{"JOBDETAIL_GOTOTASK",                      "Go to Task"},
		{"JOBDETAIL_STATUS",                        "Status"},
		{"JOBDETAIL_DESC",                          "Description"},
		{"JOBDETAIL_SCHEDULE",                      "Schedule"},
		{"JOBDETAIL_ELAPSED",                       "Elapsed Time"},
		{"JOBDETAIL_BTN_RESCHEDULE",                "Change Schedule"},
		{"JOBDETAIL_BTN_ABORT",                     "Abort"},
			
		//Database Alert Details page
		{"ALERTDETAIL_PROBLEMINFO",                 "Problem Information"},
		{"ALERTDETAIL_INCIDENTINFO",                "Incident Information"},
        {"ALERTDETAIL_PROBLEM_HEADER",              "Problem Summary"},
        {"ALERTDETAIL_ALERT_HEADER",                "Alert Details"},  
        {"ALERTDETAIL_RECOMMENDED_ACTIONS",         "Recommended Actions"},    
        {"ALERTDETAIL_VIEWP_BUTTON",                "View Problem Details"},
		{"ALERTDETAIL_VIEWAP_BUTTON",               "View All Problems"},
		{"ALERTDETAIL_VIEWCHECKER_BUTTON",          "View Checker Reports"},
        {"ALERTDETAIL_WITHIN_HOUR",                 "Within 1 Hour"},
        {"ALERTDETAIL_WITHIN_DAY",                  "Within 24 Hours"},
        {"ALERTDETAIL_WITHIN_WEEK",                 "Within 7 Days"},
        {"ALERTDETAIL_WITHIN_MONTH",                "Within 31 Days"},
        {"ALERTDETAIL_TIMEWINDOW_HOUR",             "Incident Time Window: 1 Hour"},
        {"ALERTDETAIL_TIMEWINDOW_DAY",              "Incident Time Window: 24 Hours"},
        {"ALERTDETAIL_TIMEWINDOW_WEEK",             "Incident Time Window: 7 Days"},
        {"ALERTDETAIL_TIMEWINDOW_MONTH",            "Incident Time Window: 31 Days"},
        {"CLICK_TO_SELECT_INCIDENTS",               "Click here to select the incidents from {0} to {1}"},
		{"ALERTDETAIL_INCIDENT_ERROR",              "Incident - {0}"},
		{"ALERTDETAIL_OPERATION_ERROR",             "Operation Error - {0}"},
        {"REPOSITORY_CONNECTION_ERROR",             "Failed to connect to repository."},
        {"INSUFFICIENT_RESOURCE_ERROR",             "Insufficient system resource."},
        {"INCIDENTS_BY_1HOUR",                      "Number of Incidents (Within 1 Hour)"},
        {"INCIDENTS_BY_24HOUR",                     "Number of Incidents (Within 24 Hours)"},
        {"INCIDENTS_BY_7DAYS",                      "Number of Incidents (Within 7 Days)"},
        {"INCIDENTS_BY_31DAYS",                     "Number of Incidents (Within 31 Days)"},
        {"INCIDENTS_BY_RANGE",                      "Number of Incidents"},
                                
        //Miscellaneous
        {"HOST_CREDS",                              "Host Credentials"},
        {"DB_CREDS",                                "Database Credentials"},
        //Success is UI submission
        {"JOB_SUCCESS",                             "The job: {0} has been successfully submitted."},
        {"JOB_FAILURE",                             "There was a problem in submitting job: {0}."},
        {"GENERIC_AGENT_ERROR",                     "There was a communication problem with the emagent. Restart the agent and try again."},
        
        //User Action ICON key
        {"ICON_KEY_HDR",                            "Icon Key"},
        {"UA_ICON_KEY",                             "This is the key to icons used in the additional dumps and test cases page."},
        {"USERACTION_INCOMPLETE",                   "The user action is not available at the present time."},
        {"USERACTION_READY",                        "The user action is available to run, but has not started yet."},
        {"USERACTION_STARTED",                      "The user action is in progress."},
        {"USERACTION_SUCCESS",                      "The user action has successfully completed."},
        {"USERACTION_FAILURE",                      "The user action has failed."},
        {"USERACTION_INCOMPLETE_SHORT",             "Incomplete User Action"},
        {"USERACTION_READY_SHORT",                  "Ready to Run User Action"},
        {"USERACTION_STARTED_SHORT",                "Running User Action"},
        {"USERACTION_SUCCESS_SHORT",                "Completed User Action."},
        {"USERACTION_FAILURE_SHORT",                "Failed User Action"},
        {"UA_ICON_KEY_HEADER",                      "Status Icons"},
       
        {"SCHEDULE_DISABLED",                       "Scheduling is disabled because the target database is down."},

        //Trace File (trace map and text area).
        {"TRACE_HEADER",                            "Contents: {0}"},
		{"TRACE_VIEWER_HEADER",                     "Trace Map"},	
        {"TRACE_FILENAME",                          "File"},
		{"TRACE_MODIFED",                           "Modified"},
		{"TRACE_SIZE",                              "Size"},
		{"TRACE_DETAILS",                           "Details"},
		{"TRACE_WARNING",                           "Trace files are for Oracle internal use only."},
		{"TRACE_COL_TRACERECORD",                   "Trace Records"},
        {"TRACE_SUMMARY",                           "Trace Map Table"},
		{"TRACE_ALT_TEXT",                          "No section data available for the trace file."},
		{"TRACE_TIP_TEXT",                          "Select a section to see its detailed trace records below."},
		{"TRACE_INSTR",                             "A Trace Map provides a table of contents for a dump file."},
        {"TRACE_HOST_CRED_INFO",                    "You must specify the host credentials before you can view a trace file."},
		{"TRACE_HOST_CRED_INVALID",                 "You do not have the valid host credentials to view a trace file."},
        {"TRACE_VERIFY_CREDENTIALS_FAILED",         "Failed to verify credentials."},
        
        //Dialog Title
        {"USE_PREFERRED_CREDENTIALS",               "Use Preferred Credentials"},
		{"SAVE_AS_PREFERRED_CREDENTIALS",           "Save as Preferred Credentials"},
		{"OVERRIDE_PREFERRED_CREDENTIALS",          "Override Preferred Credentials"},
        {"HOST_USER_NAME",                          "Host User Name"},
        {"HOST_PASSWORD",                           "Host Password"},
		{"CONFIRM_PASSWORD",                        "Confirm Password"},
        
        //Actlog type
        {"ACTLOG_TYPE_COMMENT",                     "Comment"},
        {"ACTLOG_TYPE_IPSUSERACTION",               "User Action"},
        {"ACTLOG_TYPE_PACKAGE",                     "Package"},
        {"ACTLOG_TYPE_UPLOAD",                      "Send to Oracle"},
        {"ACTLOG_TYPE_CLOSE_PROBLEM",               "Close Problem"},
        {"ACTLOG_TYPE_CLOSEINCIDENT",               "Close Incident"},
        {"ACTLOG_TYPE_PACKAGE_UPLOAD",              "Package Sent to Oracle"},
        {"ACTLOG_TYPE_PACKAGE_MODIFY",              "Modify Package"},
        
        /***** ACTIVITYLOG MESSAGES START *******/
        {"ACTLOG_PROBLEM_SETSR_DESC",               "Set SR : {0}"},
        {"ACTLOG_PROBLEM_SETBUGNO_DESC",            "Set Bug Number : {0}"},
        {"ACTLOG_PROBLEM_PKG_DESC",                 "Created package : Id = {0} Name = {1}"},
        {"ACTLOG_PROBLEM_CLOSEINC_DESC",            "Closed Incident: {0}"},
        {"ACTLOG_PROBLEM_CLOSEINCS_DESC",           "Closed Incidents: {0}"},
        {"ACTLOG_PACKAGE_DELETED_DESC",             "Deleted package : Id = {0} Name = {1}"},
        {"ACTLOG_PROBLEM_GENPHY_DESC",              "Created physical file : packageId = {0} file = {1}"},
        {"ACTLOG_PROBLEM_GENPHYFAIL_DESC",          "Failed to create physical file : packageId = {0}"},
        {"ACTLOG_PACKAGE_GENPHY_DESC",              "Created upload file : {0}"},
        {"ACTLOG_PROBLEM_UPLOADPHY_DESC",           "Sent upload file : packageId = {0} file = {1}"},
        {"ACTLOG_PROBLEM_UPLOADPHYFAIL_DESC",       "Failed to send upload file to Oracle: packageId = {0} file = {1}"},
        {"ACTLOG_PACKAGE_UPLOADPHY_DESC",           "Sent physical file : {0} to Oracle"},   
        {"ACTLOG_PROBLEM_RUNUA_DESC",               "Successfully run user action : {0} for incidentId = {1}"},   
        {"ACTLOG_PROBLEM_RUNUAFAIL_DESC",           "Failed to run user action : {0} for incidentId = {1}"},   
        
        {"ACTLOG_PACKAGE_ADDPRB_DESC",              "Problem added : {0}"},   
        {"ACTLOG_PACKAGE_REMPRB_DESC",              "Problem excluded : {0}"},   
        {"ACTLOG_PACKAGE_ADDINC_DESC",              "Incident added : {0}"}, 
        {"ACTLOG_PACKAGE_REMINC_DESC",              "Incident excluded : {0}"},
        {"ACTLOG_PACKAGE_ADDDMP_DESC",              "Dump added : {0}"},
        {"ACTLOG_PACKAGE_REMDMP_DESC",              "Dump removed : {0}"},  
        {"ACTLOG_PACKAGE_ADDEXTFILE_DESC",          "External file added : {0}"},  
        {"ACTLOG_PACKAGE_COPYOUTDMP_DESC",          "Copy out files : {0}"},  
        {"ACTLOG_PACKAGE_COPYINDMP_DESC",           "Copy in files : {0}"},  
        /***** ACTIVITYLOG MESSAGES END *******/
        
        /******* ERROR MESSAGES START *********/
        
        {"ERRMSG_INVALID_TARGET",                   "Invalid target"},
        {"ERRMSG_EMPTY_SRC",                        "Empty src parameter"},
        {"ERRMSG_ID_REQUIRED",                      "ID is required"},
        {"ERRMSG_FILEPATH_REQUIRED",                "Filepath is required"},
        {"ERRMSG_NO_FILE",                           "{0} does not exist"},
        {"ERRMSG_NO_INCIDENTS_IN_PKG",              "No incidents in the package"},
        {"ERRMSG_INVALID_PKG_ID",                   "Invalid package id"},
        {"ERRMSG_NO_FILES_SEL",                     "No files selected"},
        {"ERRMSG_EMPTY_COMMENT",                    "Empty comment cannot be used"},
        {"ERRMSG_NO_INCIDENTS_SEL",                "No incidents selected"},
		{"ERRMSG_NO_TIMEPROXYMITY_SEL",             "No time proximity selected"},
		{"ERRMSG_NO_STATE_SEL",             "No incident state selected"},
        {"ERRMSG_NO_FIELD_SEL",                     "No field selected"},
        {"ERRMSG_NO_FILTER_SEL",                    "No filter selected"},
        {"ERRMSG_INVALID_JOB_ID",                   "Invalid job ID"},
        {"ERRMSG_EMPTY_SRCHTEXT",                   "Empty search text used"},
        {"ERRMSG_MAINPKG_SR_UNAVAILABLE",           "The main package does not have an SR registered to any of its problems.  Verify the upload files of the main "
                                                    + "package have been sent to Oracle."},
		{"ERRMSG_MAIN_PACKAGE_NOT_READY",           "The correlated packages operation cannot be completed because the main package is not ready."},
		{"ERRMSG_EMPTY_PKGTYPE",                    "Empty package type"},
        {"ERRMSG_INVALID_PKGTYPE",                  "Invalid package type"},
        {"ERRMSG_NO_INCIDENT_SEL",                  "No incidents selected"},
		{"ERRMSG_INVALID_TRACE_FILE",               "Invalid trace file"},
		{"ERRMSG_INCIDENT_ID_REQUIRED",             "Incident ID is required"},
		{"ERRMSG_INVALID_SCHEDULE",                 "Invalid schedule"},
		{"ERRMSG_INVALID_PKGNAME",                  "Invalid package name"},
		{"ERRMSG_EMPTY_PKGNAME",                    "Empty package name"},
		{"ERRMSG_TOOLONG_PKGNAME",                  "The package name entered is too long"},
        {"ERRMSG_EMPTY_SCHEDULETYPE",               "Empty schedule type"},
		{"ERRMSG_EMPTY_DESTPATH",                   "Destination Folder cannot be empty."},
        {"ERRMSG_UACT_NOTARGETUP",                  "The selected user action cannot be run, because it requires the target database is up"},
        {"ERRMSG_NO_UACT_SEL",                      "No user action is selected"},
        {"ERRMSG_DUPLICATE_PKGNAME",                "The package name is already used for another package."},
        {"ERRMSG_NO_PACKAGE",                       "Package does not exist"},
        {"ERRMSG_URP_NOSEL",                        "No selection is made."},
        {"ERRMSG_URP_FAILTOCREATE",                 "Failed to create user reported problem"},
		{"ERRMSG_EMPTY_HOSTNAME",                   "Empty host username"},
		{"ERRMSG_EMPTY_HOSTPASSWD",                 "Empty host password"},
		{"ERRMSG_INVALID_PROBLEMID",                "Invalid problem ID"},
		{"ERRMSG_INVALID_SR",                       "Invalid SR"},
		{"ERRMSG_SR_REQUIRED",                      "Service Request Number (SR) is required to send a package to Oracle. "
                                                    + "Please get a SR from My Oracle Support and register it to the problem first."},
        
        // Fetchlet errors and warnings.
        {"ERRMSG_FETCHLET_CONNECTION",              "Failed to communicate with fetchlet"},
        {"ERRMSG_DATA_FORMAT",                      "Invalid data format"},
        {"ERRMSG_NO_MORE_DATA",                     "No more data in the result set"},
        {"ERRMSG_I_FETCHLET_INTERNAL",              "Internal error : fetchlet "},
        {"ERRMSG_I_TARGET_TYPE",                    "Unknown target type"},
        {"ERRMSG_I_UNKNOWN_RELATION",               "Unknown relation"},
        {"ERRMSG_I_RELATION_INSTANTIATION",         "Failed to instantiate a record"},
        {"ERRMSG_I_RELATION_ILLEGALACCESS",         "Failed to instantiate a record : illegal access"},
        {"ERRMSG_I_RELATION_CLASSNOTFOUND",         "Failed to instantiate a record : class not found"},
        {"ERRMSG_I_UNKNOWN_FIELD",                  "Unknown field name"},
        {"ERRMSG_I_FIELD_INDEX",                    "Invalid field index"},
        {"ERRMSG_I_FIELD_NOT_SET",                  "No value set for field"},
        {"ERRMSG_I_INVALID_QUERYCMD",               "Invalid query command"},
        {"ERRMSG_I_ADR_ERROR",                      "ADR operation failed"},
        {"ERRMSG_I_OPERATION_ERROR",                "Operation failed"},
        {"ERRMSG_I_CSV_FORMAT",                     "CSV Format"},
        {"ERRMSG_I_CSV_UNMATCHED_QUOTE",            "Unmatched quote in CSV"},
        {"ERRMSG_I_NO_MORE_RECORD",                 "No more data from result"},
        {"ERRMSG_I_UNKNOWN_PROBLEMID",              "Unknown problem ID"},
        {"ERRMSG_I_UNKNOWN_INCIDENTID",             "Unknown incident ID"},
        {"ERRMSG_I_NOT_IMPLEMENTED",                "Not implemented"},
        {"ERRMSG_I_NO_RECORDCLASS",                 "No record class defined"},
		{"ERRMSG_I_INVALID_OP",                     "Invalid operation"},
		{"ERRMSG_I_INCOMPATIBLE_SELECTION",         "The selected items are incompatible for this operation"},
        
        // Diag error
        {"ERRMSG_DIAG_JOB_OP",                      "Job operation error"},
        {"ERRMSG_DIAG_TARGET_OP",                   "Target operation error"},
        {"ERRMSG_INVALID_PARAMETER",                "Invalid parameters"},
        {"ERRMSG_REPOSITORY_CONNECTION",            "Failed to connect to repository"},
        {"ERRMSG_INSUFFICIENT_RESOURCE",            "Insufficient system resource"},
        
		// Upload service error.
        {"ERRMSG_NO_UPLOAD_SERVICE",                "Upload service is not available"},
        {"ERRMSG_INVALID_JOBID",                    "Invalid job ID"},
              
        // Oracle Configuration Manager error messages.
        {"ERRMSG_CCR_INVALID_SR",                   "Oracle Configuration Manager: Invalid SR format"},
        {"ERRMSG_CCR_NO_SUCH_REQ",                  "Oracle Configuration Manager: No such request submitted"},
        {"ERRMSG_CCR_INVALED_UPLOAD_STATE",         "Oracle Configuration Manager: The diagnostic upload for this package is in invalid state"},
        {"ERRMSG_CCR_INVALID_REG_KEY",              "Oracle Configuration Manager: The Oracle Configuration Manager is not registered"},
        {"ERRMSG_CCR_INVALID_COMMAND",              "Oracle Configuration Manager: This is not a valid diagnostic upload command"},
        {"ERRMSG_CCR_INTERNAL_ERROR",               "Oracle Configuration Manager: Internal error"},
        {"ERRMSG_CCR_STATE_ACCESS_ERROR",           "Oracle Configuration Manager: Could not access diagnostic upload state"},
        
        {"ERRMSG_INTERNAL_ERROR",                   "Internal error"},
        {"ERRMSG_INVALID_POS",                      "Invalid position"},
		{"ERRMSG_NOMULTITARGET_PACKAGES",           "Problems from multiple targets cannot be packaged together."},
        {"ERRMSG_NOMULTITARGET_CLOSINGS",           "Problems from multiple targets cannot be closed in batch."},
		{"ERRMSG_REMOTEPACKAGE_CREATE_FAILED",      "One or more of the selected correlated packages could not be created - {0}."},
        {"ERRMSG_REMOTEPACKAGE_UPDATE_FAILED",      "One or more of the selected correlated packages could not be updated - {0}."},
        {"ERRMSG_REMOTEPACKAGE_UPLOAD_FAILED",      "One or more of the selected correlated packages could not be sent to Oracle - {0}."},
		{"ERRMSG_REMOTEPACKAGE_CREATED",            "One or more of the selected correlated packages is already created."},
		{"ERRMSG_REMOTEPACKAGE_NOTCREATED",         "One or more of the selected correlated packages has not been created yet."},
        {"ERRMSG_REMOTEPACKAGE_NOUPLOADFILE",       "One or more of the selected correlated packages does not have upload files generated."},
		{"ERRMSG_REMOTEPACKAGE_AGENTDOWN",          "The agent is unreachable"},
        
        //OCM Error messages.
        {"ERRMSG_OCM_NOT_INSTALLED",                    "Oracle Configuration Manager (OCM) is not available. Please install OCM to enable EM to automatically send "
                                                        + "upload files to Oracle"},
        {"ERRMSG_OCM_INVALID_SR_FORMAT",                "The Service Request (SR) number you have entered has an incorrect format. It should be of the form: 'X.YYY' where "
                                                        + "X is any sequence of digits 0 to 9 and Y is a single digit. Please verify the SR number at My Oracle Support "
                                                        + "and enter the correct SR number"},
        {"ERRMSG_OCM_FILE_ALREADY_UPLOADED",            "The upload file you are trying to send to Oracle has already been received by Oracle Support or is currently being "
                                                        + "uploaded. Either abort the upload in progress or give a different Service Request number"},
        {"ERRMSG_OCM_INVALID_SR",                       "The Service Request (SR) number you have entered is invalid for this upload file. Please verify the SR number "
                                                        + "at My Oracle Support and enter the correct SR number"},
        {"ERRMSG_OCM_SERVER_INACCESSIBLE",              "The Oracle Diagnostic Server could not be reached. Please make sure that the host is connected to the Internet "
                                                        + "and that the host's firewall allows access to secure (HTTPS) sites"},
        {"ERRMSG_OCM_NETWORK_INACCESSIBLE",             "Could not access network. Please ensure that the host is connected to the network and the host is connected to the Internet"},
        {"ERRMSG_OCM_NOT_SUPPORTED",                    "The diagnostic upload feature is not currently supported by the Oracle Configuration Manager"},
        {"ERRMSG_OCM_INVALID_CRED",                     "The My Oracle Support Credentials given are not valid. Please enter the correct credentials"},
        {"ERRMSG_OCM_SR_CLOSED",                        "The Service Request (SR) specified is already closed. Please provide an open SR number"},
        {"ERRMSG_OCM_NOT_CONFIGURED",                   "The Oracle Configuration Manager (OCM) is not currently configured. Please run setupCCR and configure the OCM client"},
        {"ERRMSG_OCM_CSI_UNUSABLE",                     "The Customer Support Identifier (CSI) number cannot be used to file a Service Request. Please specify a different CSI from your My Oracle Support profile"},
        {"ERRMSG_OCM_NOT_CONNECTED",                    "The Oracle Configuration Manager (OCM) is not configured for connectivity to Oracle. Please change configuration of the collector "
                                                        + "to operate in connected mode instead of disconnected mode"},
        {"ERRMSG_OCM_INVALID_CC",                       "The country code specified is incorrect. Please choose a correct country code"},
        {"ERRMSG_OCM_NO_PERMISSION",                    "The specified My Oracle Support user has no permission to perform the request. Please provide alternate credentials"},
        {"ERRMSG_OCM_INVALID_CSI",                      "The Customer Support Identifier (CSI) is invalid. This may be a CSI that corresponds to a non-support license agreement "
                                                        + "(i.e. patches only). Please specify a different CSI"},
        {"ERRMSG_OCM_CSI_CC_INCOMPATIBLE",              "\tThe Customer Support Identifier (CSI) is not valid for the country code specified. Please enter a different CSI or country code"},
        
        {"ERRMSG_PACKAGE_FAILED_TITLE",                 "Generation of package: {0} has failed."},
        {"ERRMSG_CREATE_SR_FAILED_TITLE",               "Creating draft Service Request has failed."},
        {"ERRMSG_CREATE_SR_FAILED_INFO",                "Creating draft Service Request has failed with the following error: {0}. The upload file was generated and could be "
                                                        + "found at {1}. Please correct the above error or create an SR from My Oracle Support directly. You can also retrieve "
                                                        + "the upload file from the specified location and send it manually to Oracle."},
        {"ERRMSG_CREATE_SR_FAILED_INFO_2",              "Creating draft Service Request has failed with the following error: {0}."},
        {"ERRMSG_UPLOAD_FAILED",                        "Sending package to Oracle failed with the following error: {0}."},
        {"ERRMSG_UPLOAD_FAILED_SR",                     "Sending package to Oracle failed with the following error: {0}. "
                                                        + "Alternatively, you can get the upload file from {1} and send it manually to Oracle. Draft Service Request (SR): {2} "
                                                        + "has been created. Please log on to MetaLink to finalize and submit this SR to Oracle Support. Draft SR's are available "
                                                        + "for update or submission for 30 days."},        
        
        {"UPLOAD_SUCCESS_SR",                           "Upload file for package: {0} has been successfully generated and sent to Oracle. Draft Service Request (SR) {1} "
                                                        + "has been created. Please log on to MetaLink to finalize and submit this SR to Oracle Support. Draft SR's are "
                                                        + "available for update or submission for 30 days."},
        {"TIP_LAUNCH_DRA_AS_SYSDBA",                    "You must be connected as SYSDBA to launch the Recovery Advisor."},
               
        {"METALINK_USERNAME",                           "My Oracle Support Username"},
        {"METALINK_PASSWORD",                           "My Oracle Support Password"},
        {"METALINK_CSI",                                "Customer Support Identifier (CSI)"},
        {"METALINK_COUNTRY",                            "Country"},
        {"METALINK_CC",                                 "Country Code"},
        {"CREATE_SR",                                   "Create new Service Request (SR)"},
		
		{"RPKGS_DELETEMAIN_TIP",                        "This main package has associated correlated packages on remote instances. If you delete this main package its "
                                                        + "correlated packages will also be deleted."},
		{"RPKGS_NO_UPDATES_REQUIRED",                   "None of the selected correlated packages need to be updated.  There have been no changes to the main package since "
                                                        + "any of the correlated packages were last updated."},
		{"RPKGS_CREATE_CONFIRM",                        "The selected correlated packages were created successfully."},
		{"RPKGS_FINALIZE_CONFIRM",                      "The selected correlated packages had their contents finalized successfully."},
		{"ERRMSG_REMOTEPACKAGE_FINALIZE_FAILED",        "One or more of the selected correlated packages could not have its contents finalized - {0}."},
		/********* ERROR MESSAGES END *********/
        
        // Mics string
        {"DATE_INPUT_TIP",                          "(example: {0})"},  
        {"ITEM_SEPARATOR",                          ","},  
        {"NOTAVAILABLE",                            "N/A"},
        {"INCLUDE",                                 "Include"},
        {"UNKNOWN",                                 "Unknown"},
        
        //Go SR dialog button     
        {"SUBMIT",                                  "Submit"},
        {"UPDATE",                                  "Update"},
       
        // Yes/No.
        {"YES",                                     "Yes"},
        {"NO",                                      "No"},
        {"SELECT",                                  "Select"},
        {"TIMEZONE",                                "Timezone"},
 
        //File Size
        {"BYTES",                                   "bytes"},
        {"B",                                       "B"},
        {"KB",                                      "KB"},
        {"MB",                                      "MB"},
        {"GB",                                      "GB"},
        
    };
    
}
