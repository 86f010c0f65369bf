/*
 * Supplies the English texts of the workload capture screens as a fixed table of key and text
 * rows, which the standard ListResourceBundle machinery turns into lookups. Each row pairs a
 * String key from CaptureMsgID with its display text. Callers read a text through ResourceBundle
 * methods such as getString rather than through the table itself. ListResourceBundle reads the
 * rows once, on the first lookup, and copies them into its own map, so neither the order of the
 * rows nor the section banners affect lookup. Some texts contain MessageFormat-style slots such as
 * {0}, which the caller has to fill in.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Resource bundle with the messages of the workload capture pages.
 */
public class CaptureMsg extends ListResourceBundle
{


  /**
   * ListResourceBundle calls this when it first needs to resolve a key; application code normally
   * does not. It hands back the same static array on every call and does not build a new one.
   * ListResourceBundle puts each row into a map, so if two rows share a key, the later row wins. A
   * row whose key or text is null makes that load fail with a NullPointerException. A key with no
   * row here makes getString throw MissingResourceException, unless a parent bundle supplies it.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a two-element array: the String key first, then the text. The key is the value of
   * a CaptureMsgID constant, not the constant's name, so CHECK_STATUS_FAILED is stored and looked
   * up as "STATUS_FAILED". Long texts are split with +, but every piece is a literal, so the
   * compiler joins them into one constant string. Under java.text.MessageFormat, {0} and {1} are
   * argument slots and a doubled quote prints as one apostrophe. For example, SURE_DELETE with
   * "capture" and "CAP1" gives "Are you sure you want to delete capture 'CAP1'? ", trailing space
   * included.
   */
  static final Object[][] contents =
  {

   /************************** Dialog Titles ******************************************/
    {CaptureMsgID.TITLE_HOME, "Workload Capture"},
    {CaptureMsgID.TITLE_ENVIRONMENT_CHECK, "Capture Workload: Plan Environment"},
    {CaptureMsgID.TITLE_OPTIONS, "Capture Workload: Options"},
    {CaptureMsgID.TITLE_PARAMETERS, "Capture Workload: Parameters"},
    {CaptureMsgID.TITLE_SCHEDULE, "Capture Workload: Schedule"},
    {CaptureMsgID.TITLE_REVIEW, "Capture Workload: Review"},
    {CaptureMsgID.TITLE_CONFIRM_RESTART, "Confirmation: Restart Database"},
    {CaptureMsgID.TITLE_RESTART_PROGRESS, "Information: Restart Database"},
    {CaptureMsgID.TITLE_CAPTURE_SUMMARY, "Preprocess Captured Workload"},
    {CaptureMsgID.TITLE_VIEW_CAPTURE_DETAILS, "View Workload Capture: {0}"},
    {CaptureMsgID.TITLE_VIEW_CAPTURE_HISTORY, "View Workload Capture History"},

    /***************** WorkloadCaptureTrain *******************************************/
    {CaptureMsgID.TRAIN_LINK_ENVIRONMENT_CHECK, "Plan Environment"},
    {CaptureMsgID.TRAIN_LINK_OPTIONS, "Options"},
    {CaptureMsgID.TRAIN_LINK_PARAMETERS, "Parameters"},
    {CaptureMsgID.TRAIN_LINK_SCHEDULE, "Schedule"},
    {CaptureMsgID.TRAIN_LINK_REVIEW, "Review"},

    /***************** WorkloadCaptureEnvCheckPG ***********************************/
    {CaptureMsgID.PROMPT_ENVIRONMENT_CHECK, 
                 "The following prerequisites should be met to avoid potential problems before proceeding to capture the workload."},
    {CaptureMsgID.PROMPT_ACTIVE_CAPTURE, 
                 "The system is currently capturing workload. Only one workload capture can be active at any time."},
    {CaptureMsgID.ENVIRONMENT_CHECKS, "Prerequisites"},
    {CaptureMsgID.CHECK_ITEM, "Prerequisite"},
    {CaptureMsgID.ACKNOWLEDGE, "Acknowledge"},
    {CaptureMsgID.CHECK_USER_BACKUP, 
                 "Make sure you can restore the replay database to match the capture database at the start of the workload capture. A successful workload " +
                 "replay depends on application transactions accessing application data identical to that on a capture system. Common ways to restore application " +
                 "data state include point-in-time recovery, flashback, and import/export."},
    {CaptureMsgID.CHECK_USER_DISK_SPACE, 
                 "Make sure there is enough disk space to hold the captured workload. " + 
                 "Consider doing a short duration workload capture and using it for estimating the disk " + 
                 "space requirement of a full workload capture."},

    {CaptureMsgID.ENVIRONMENT_CHECKS_NOT_VERIFIED, 
                 "Not all prerequisites have been acknowledged. You may encounter problems during the workload capture and replay process if you " +
                 "choose to continue."},

    /***************** WorkloadCaptureOptionsPG ************************************/
    {CaptureMsgID.WORKLOAD_FILTERS, "Workload Filters"},

    /****************** Other fields ******************************************/
    {CaptureMsgID.NAME, "Name"},
    {CaptureMsgID.TYPE, "Type"},
    {CaptureMsgID.ATTRIBUTE, "Attribute"},
    {CaptureMsgID.VALUE, "Value"},
    
    /***************** WorkloadCaptureParametersPG ************************************/
    {CaptureMsgID.RESTART_OPTIONS, "Database Restart Options"},
    {CaptureMsgID.PROMPT_RESTART_OPTIONS, 
                 "A database restart prior to a workload capture is recommended to ensure a complete and " +
                 "accurate capture."},
    {CaptureMsgID.WHY_RESTART_DATABASE, 
                 "Not restarting could capture in-flight transactions, which " +
                 "may adversely affect the replay of subsequent captured transactions."},
    {CaptureMsgID.TEXT_RESTART, "Restart the database prior to the capture."},
    {CaptureMsgID.TEXT_NO_RESTART, "Do not restart the database prior to the capture."},
    {CaptureMsgID.CAPTURE_PARAMETERS, "Workload Capture Parameters"},
    {CaptureMsgID.INFO_RAC_DIRECTORY_ACCESS, 
                 "The directory path of the selected directory object must be valid for " +
                 "every instance of the cluster database."},
    {CaptureMsgID.SHUTDOWN_PARAMETERS, "Database Shutdown Parameters"},
    {CaptureMsgID.TEXT_SHUTDOWN_TRANSACTIONAL, "Transactional"},
    {CaptureMsgID.TEXT_SHUTDOWN_IMMEDIATE, "Immediate"},
    {CaptureMsgID.TEXT_SHUTDOWN_ABORT, "Abort"},
    {CaptureMsgID.TEXT_FORCE_SHUTDOWN, "Force the database to shutdown"},
    {CaptureMsgID.INFO_SHUTDOWN_TRANSACTIONAL, 
                 "Disconnect all connected users after transactions have completed."},
    {CaptureMsgID.INFO_SHUTDOWN_IMMEDIATE, 
                 "Rollback active transactions and disconnect all connected users."},
    {CaptureMsgID.INFO_SHUTDOWN_ABORT, 
                 "Instantaneous shutdown by aborting the database instance."},
    {CaptureMsgID.INFO_FORCE_SHUTDOWN, 
                 "Use this option to shutdown the database if any cluster managed " +
                 "database services are up."},
    {CaptureMsgID.STARTUP_PARAMETERS, "Database Startup Parameters"},
    {CaptureMsgID.PROMPT_STARTUP_NO_SPFILE, "This database was not started up with a spfile."},
    {CaptureMsgID.TEXT_STARTUP_DEFAULT, "Startup using current spfile."},
    {CaptureMsgID.TEXT_STARTUP_PFILE, "Specify parameter file (pfile) on database host."},
    {CaptureMsgID.INFO_STARTUP_PFILE, "Specify the fully qualified name for the pfile."},
    {CaptureMsgID.PARAMETER_FILE, "Parameter File"},
    {CaptureMsgID.CURRENT_SPFILE, "Current SPFILE"},
    {CaptureMsgID.DEFAULT_CAPTURE_NAME_PREFIX, "CAPTURE"},
    
    /***************** WorkloadCaptureSchedulePG ***********************************/
    {CaptureMsgID.SCHEDULE_INSTRUCTION, 
                 "Choose a start time and a capture duration so that the workload you are interested in replaying at a later time can be captured."},

    /***************** WorkloadCaptureReviewPG ***********************************/
    {CaptureMsgID.REVIEW_INSTRUCTION, 
                 "Review the following settings for capturing the workload."},

    /***************** WorkloadCaptureConfirmRestartPG ***********************************/
    {CaptureMsgID.DATABASE_RESTART, "Database Restart"},
    {CaptureMsgID.RESTART_DATABASE, "Restart Database"},
    {CaptureMsgID.SHUTDOWN_MODE, "Shutdown Mode"},
    {CaptureMsgID.FORCE_SHUTDOWN, "Force Shutdown"},
    {CaptureMsgID.STARTUP_INIT_PARAMETER, "Startup Initialization Parameter File"},
    {CaptureMsgID.DEFAULT, "Default"},
    {CaptureMsgID.PFILE, "PFILE"},
    {CaptureMsgID.RESTART_DATABASE_NOW, 
                 "The database will be restarted now before the system begins to capture the workload."},
    {CaptureMsgID.OPERATION_OK, "Are you sure you want to perform this operation?"},

    /***************** WorkloadCaptureRestartProgressPG ****************************/
    {CaptureMsgID.RESTART_DATABASE_PROGRESS, 
                 "The database is currently being shut down and restarted, this operation may take " +
                 "some time. Once this operation is completed press Refresh to continue. You may need " + 
                 "to log back in to the database."},
    {CaptureMsgID.CAPTURE_STARTED, "The workload capture has started."},
    {CaptureMsgID.CAPTURE_CONTINUE, 
                 "The workload capture will still continue even if this window is closed."},  

    /***************** WorkloadCaptureSummaryPG ****************************/
    {CaptureMsgID.PREPROCESS_WORKLOAD, "Preprocess Workload"},
    {CaptureMsgID.STOP_CAPTURE, "Stop Capture"},
    {CaptureMsgID.SURE_STOP_CAPTURE, "Are you sure you want to stop the current capture?"},
    
    /***************** WorkloadCaptureCMJobType ****************************/
    {CaptureMsgID.WorkloadCapture_JobType, "Workload Capture"},
    {CaptureMsgID.WorkloadCapture_db_username, "DB Username"},
    {CaptureMsgID.WorkloadCapture_db_role_suffix, "DB Role"},
    {CaptureMsgID.WorkloadCapture_host_username, "Username"},
  
    /***************** WorkloadCaptureDel ****************************/
    {CaptureMsgID.SURE_DELETE, "Are you sure you want to delete {0} ''{1}''? "},
  
    /***************** WorkloadCaptureImplement ****************************/
    {CaptureMsgID.JOB_CREATED, "Job ''{0}'' to capture the workload has been created successfully."}, 
    
    /***************** WorkloadCaptureStartPG ****************************/
    {CaptureMsgID.AFTER_CAPTURE_INSTRUCTION, 
                 "After the capture is complete, do the following before replaying the workload on a different system:"},
    {CaptureMsgID.AFTER_RESTART_INSTRUCTION_1, 
                 "Once the database is restarted, the workload capture job will be performed."},
    {CaptureMsgID.AFTER_RESTART_INSTRUCTION_2, 
                 "In order to continue with the Database Replay process, once the capture is complete, " +
                 "you will need to do the following prior to replaying the workload:"},
    {CaptureMsgID.AFTER_CAPTURE_STEP_1, "1. Optionally export the AWR data."},
    {CaptureMsgID.AFTER_CAPTURE_STEP_2, "2. Restore the replay database on " +
                 "a test system to match the capture database at the start of the workload capture."},
    {CaptureMsgID.AFTER_CAPTURE_STEP_3, "3. Make changes (such as perform an upgrade) to the test system as needed."},
    {CaptureMsgID.AFTER_CAPTURE_STEP_4, "4. Copy the captured workload to the test system."},
    {CaptureMsgID.AFTER_CAPTURE_STEP_5, "5. Preprocess the captured workload."},
    {CaptureMsgID.EXPORT_AWR_DATA_LATER, 
                 "If you choose not to export the AWR data now, you may perform the export " + 
                 "at a later time from the page that lists the capture history on this database."},
                 
    {CaptureMsgID.INCOMPLETE_AWR_EXPORT, 
                 "An incomplete export job for the current capture is detected."}, 
    
    /***************** CaptureViewPG ****************************/
    {CaptureMsgID.CAPTURE_HISTORY, "Capture History"},
    {CaptureMsgID.CHECKED_BY, "Checked By"},
    {CaptureMsgID.STATUS, "Status"},
    {CaptureMsgID.DETAILS, "Details"},
    {CaptureMsgID.CHECK_TYPE_USER, "USER"},
    {CaptureMsgID.CHECK_TYPE_SYSTEM, "SYSTEM"},
    {CaptureMsgID.CHECK_STATUS_NOT_VERIFIED, "NOT VERIFIED"},
    {CaptureMsgID.CHECK_STATUS_USER_VERIFIED, "USER VERIFIED"},
    {CaptureMsgID.CHECK_STATUS_SYSTEM_VERIFIED, "SYSTEM VERIFIED"},
    {CaptureMsgID.CHECK_STATUS_FAILED, "CHECK FAILED"},
    {CaptureMsgID.CHECK_RESULT_UNKNOWN, "UNKNOWN"},
    {CaptureMsgID.CHECK_REASON_NA, "N/A"},
    {CaptureMsgID.PROMPT_SYSTEM_CHECK, 
                 "Click the Run System Checks button to check items marked by SYSTEM."},
    {CaptureMsgID.SET_UP_CAPTURE, "Set Up Capture"},
    {CaptureMsgID.SCHEDULED_CAPTURES, "Scheduled Captures"},
    {CaptureMsgID.RUN_SYSTEM_CHECKS, "Run System Checks"},

    /***************** Strings overriding defaults ****************************/
    {CaptureMsgID.INFO_RESTART, 
                 "Restarting the database will reduce the chance of having problems during replay."},
    {CaptureMsgID.INFO_NO_RESTART, 
                 "A workload captured without a database restart may cause problems during replay."},
    {CaptureMsgID.TEXT_SHUTDOWN_NORMAL, "Normal"},
    {CaptureMsgID.INFO_SHUTDOWN_NORMAL, 
                 "Wait for all currently connected users to disconnect from database."},
    {CaptureMsgID.PROMPT_STARTUP_PARAMETERS, 
                 "The database will be initially restarted into RESTRICTED mode. " + 
                 "It will be set to UNRESTRICTED when the system begins to capture workload."},
    {CaptureMsgID.PROMPT_STARTUP_SPFILE, "This database was started up with the spfile {0}."},
    {CaptureMsgID.WILL_NOT_REMOVE_DIRECTORY, 
                 "This operation will not remove the capture directory."},
    {CaptureMsgID.CHECK_USER_RESTART_DATABASE, 
                 "Restarting the database prior to workload capture is recommended " + 
                 "for the best workload replay result. Consider scheduling the workload capture at a " + 
                 "time when the database can be restarted."},
    {CaptureMsgID.PROMPT_USER_CHECK, 
                 "It is highly recommended to meet and acknowledge each of the following prerequisites."}
  };

}
