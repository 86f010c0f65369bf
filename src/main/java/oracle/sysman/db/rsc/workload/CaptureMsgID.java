/*
 * Declares the String keys under which CaptureMsg stores the workload capture texts, one public
 * static final constant per message. Code that shows a text passes one of these constants to a
 * ResourceBundle lookup. CaptureMsg uses the same constants as the first column of its table, so
 * both sides share one spelling of each key. Lookup goes by each constant's value, which matches
 * its name for every key except the four CHECK_STATUS_ keys.
 */
package oracle.sysman.db.rsc.workload;

/**
 * Holds no state and no methods, and nothing here needs an instance. Every field is a compile-time
 * String constant, so classes that use one copy its value into their own class files. Changing a
 * value here therefore means recompiling those classes too; otherwise they keep looking up the old
 * key.
 */
public class CaptureMsgID 
{
    // DIALOG Titles
    public static final String TITLE_HOME                           = "TITLE_HOME";
    public static final String TITLE_ENVIRONMENT_CHECK              = "TITLE_ENVIRONMENT_CHECK";
    public static final String TITLE_OPTIONS                        = "TITLE_OPTIONS";
    public static final String TITLE_PARAMETERS                     = "TITLE_PARAMETERS";
    public static final String TITLE_SCHEDULE                       = "TITLE_SCHEDULE";
    public static final String TITLE_REVIEW                         = "TITLE_REVIEW";
    public static final String TITLE_CONFIRM_RESTART                = "TITLE_CONFIRM_RESTART";
    public static final String TITLE_RESTART_PROGRESS               = "TITLE_RESTART_PROGRESS";
    public static final String TITLE_CAPTURE_SUMMARY                = "TITLE_CAPTURE_SUMMARY";
    /**
     * The text under this key has one {0} slot, so the caller must supply one argument when
     * formatting it. With MessageFormat, a missing argument leaves the literal "{0}" in the shown
     * title.
     */
    public static final String TITLE_VIEW_CAPTURE_DETAILS           = "TITLE_VIEW_CAPTURE_DETAILS";
    public static final String TITLE_VIEW_CAPTURE_HISTORY           = "TITLE_VIEW_CAPTURE_HISTORY";

    // Train Link
    public static final String TRAIN_LINK_ENVIRONMENT_CHECK         = "TRAIN_LINK_ENVIRONMENT_CHECK";
    /**
     * Short labels for the same five steps that TITLE_ENVIRONMENT_CHECK through TITLE_REVIEW name
     * in full with a "Capture Workload:" prefix. Renaming a step therefore means editing both of
     * its rows in CaptureMsg.
     */
    public static final String TRAIN_LINK_OPTIONS                   = "TRAIN_LINK_OPTIONS";
    public static final String TRAIN_LINK_PARAMETERS                = "TRAIN_LINK_PARAMETERS";
    public static final String TRAIN_LINK_SCHEDULE                  = "TRAIN_LINK_SCHEDULE";
    public static final String TRAIN_LINK_REVIEW                    = "TRAIN_LINK_REVIEW";

    // WorkloadCaptureEnvCheckPG
    public static final String PROMPT_ENVIRONMENT_CHECK             = "PROMPT_ENVIRONMENT_CHECK";
    public static final String PROMPT_ACTIVE_CAPTURE                = "PROMPT_ACTIVE_CAPTURE";
    public static final String ENVIRONMENT_CHECKS                   = "ENVIRONMENT_CHECKS";
    public static final String CHECK_ITEM                           = "CHECK_ITEM";
    public static final String ACKNOWLEDGE                          = "ACKNOWLEDGE";
    public static final String WORKLOAD_FILTERS                     = "WORKLOAD_FILTERS";
    /**
     * Generic labels like this one share the flat key space with every other constant here, and
     * the groups in this class play no part in lookup. Each value must stay unique, because two
     * constants with the same value would resolve to a single row.
     */
    public static final String NAME                                 = "NAME";
    public static final String TYPE                                 = "TYPE";
    public static final String ATTRIBUTE                            = "ATTRIBUTE";
    public static final String VALUE                                = "VALUE";
  
    // Check Item
    public static final String CHECK_USER_BACKUP                    = "CHECK_USER_BACKUP";
    public static final String CHECK_USER_DISK_SPACE                = "CHECK_USER_DISK_SPACE";
    public static final String CHECK_USER_RESTART_DATABASE          = "CHECK_USER_RESTART_DATABASE";
    public static final String ENVIRONMENT_CHECKS_NOT_VERIFIED      = "ENVIRONMENT_CHECKS_NOT_VERIFIED";
    public static final String RESTART_OPTIONS                      = "RESTART_OPTIONS";
    public static final String PROMPT_RESTART_OPTIONS               = "PROMPT_RESTART_OPTIONS"; 
    public static final String WHY_RESTART_DATABASE                 = "WHY_RESTART_DATABASE";
    public static final String TEXT_RESTART                         = "TEXT_RESTART";
    public static final String TEXT_NO_RESTART                      = "TEXT_NO_RESTART";
    public static final String CAPTURE_PARAMETERS                   = "CAPTURE_PARAMETERS";
    public static final String INFO_RAC_DIRECTORY_ACCESS            = "INFO_RAC_DIRECTORY_ACCESS";
    public static final String SHUTDOWN_PARAMETERS                  = "SHUTDOWN_PARAMETERS";
    public static final String TEXT_SHUTDOWN_TRANSACTIONAL          = "TEXT_SHUTDOWN_TRANSACTIONAL";
    public static final String TEXT_SHUTDOWN_IMMEDIATE              = "TEXT_SHUTDOWN_IMMEDIATE";
    public static final String TEXT_SHUTDOWN_ABORT                  = "TEXT_SHUTDOWN_ABORT";
    public static final String TEXT_FORCE_SHUTDOWN                  = "TEXT_FORCE_SHUTDOWN";
    public static final String INFO_SHUTDOWN_TRANSACTIONAL          = "INFO_SHUTDOWN_TRANSACTIONAL";
    public static final String INFO_SHUTDOWN_IMMEDIATE              = "INFO_SHUTDOWN_IMMEDIATE";
    public static final String INFO_SHUTDOWN_ABORT                  = "INFO_SHUTDOWN_ABORT";
    public static final String INFO_FORCE_SHUTDOWN                  = "INFO_FORCE_SHUTDOWN";
    public static final String STARTUP_PARAMETERS                   = "STARTUP_PARAMETERS";
    public static final String PROMPT_STARTUP_NO_SPFILE             = "PROMPT_STARTUP_NO_SPFILE";
    public static final String TEXT_STARTUP_DEFAULT                 = "TEXT_STARTUP_DEFAULT";
    public static final String TEXT_STARTUP_PFILE                   = "TEXT_STARTUP_PFILE";
    public static final String INFO_STARTUP_PFILE                   = "INFO_STARTUP_PFILE";
    public static final String PARAMETER_FILE                       = "PARAMETER_FILE";
    public static final String CURRENT_SPFILE                       = "CURRENT_SPFILE";
    /**
     * Unlike most keys here, the text stored under this one is a single upper-case word rather
     * than a sentence or label.
     */
    public static final String DEFAULT_CAPTURE_NAME_PREFIX          = "DEFAULT_CAPTURE_NAME_PREFIX";
    public static final String SCHEDULE_INSTRUCTION                 = "SCHEDULE_INSTRUCTION";
    public static final String REVIEW_INSTRUCTION                   = "REVIEW_INSTRUCTION";
    public static final String DATABASE_RESTART                     = "DATABASE_RESTART";
    public static final String RESTART_DATABASE                     = "RESTART_DATABASE";
    public static final String SHUTDOWN_MODE                        = "SHUTDOWN_MODE";
    public static final String FORCE_SHUTDOWN                       = "FORCE_SHUTDOWN";
    public static final String STARTUP_INIT_PARAMETER               = "STARTUP_INIT_PARAMETER";
    public static final String DEFAULT                              = "DEFAULT";
    public static final String PFILE                                = "PFILE";
    public static final String RESTART_DATABASE_NOW                 = "RESTART_DATABASE_NOW";
    public static final String OPERATION_OK                         = "OPERATION_OK";
    public static final String RESTART_DATABASE_PROGRESS            = "RESTART_DATABASE_PROGRESS";
    public static final String CAPTURE_STARTED                      = "CAPTURE_STARTED";
    public static final String CAPTURE_CONTINUE                     = "CAPTURE_CONTINUE";
    public static final String PREPROCESS_WORKLOAD                  = "PREPROCESS_WORKLOAD";
    public static final String STOP_CAPTURE                         = "STOP_CAPTURE";
    public static final String SURE_STOP_CAPTURE                    = "SURE_STOP_CAPTURE";

    // WorkloadCaptureCMJobType
    public static final String WorkloadCapture_JobType              = "WorkloadCapture_JobType";
    /**
     * Keys are compared as exact, case-sensitive strings, so these mixed-case values must be
     * matched as written. For example, "WorkloadCapture_db_username" matches its row, but an
     * upper-case form of it would not.
     */
    public static final String WorkloadCapture_db_username          = "WorkloadCapture_db_username";
    public static final String WorkloadCapture_db_role_suffix       = "WorkloadCapture_db_role_suffix";
    public static final String WorkloadCapture_host_username        = "WorkloadCapture_host_username";

    // WorkloadCaptureDel
    public static final String SURE_DELETE                          = "SURE_DELETE";

    // WorkloadCaptureImplement
    public static final String JOB_CREATED                          = "JOB_CREATED";

    // WorkloadCaptureStartPG
    public static final String AFTER_CAPTURE_INSTRUCTION            = "AFTER_CAPTURE_INSTRUCTION";
    public static final String AFTER_RESTART_INSTRUCTION_1          = "AFTER_RESTART_INSTRUCTION_1";
    public static final String AFTER_RESTART_INSTRUCTION_2          = "AFTER_RESTART_INSTRUCTION_2";
    /**
     * The texts under the five AFTER_CAPTURE_STEP_ keys carry their own numbers "1." to "5." in
     * CaptureMsg. Inserting, removing or reordering a step means renumbering those texts, not just
     * these keys.
     */
    public static final String AFTER_CAPTURE_STEP_1                 = "AFTER_CAPTURE_STEP_1";
    public static final String AFTER_CAPTURE_STEP_2                 = "AFTER_CAPTURE_STEP_2";
    public static final String AFTER_CAPTURE_STEP_3                 = "AFTER_CAPTURE_STEP_3";
    public static final String AFTER_CAPTURE_STEP_4                 = "AFTER_CAPTURE_STEP_4";
    public static final String AFTER_CAPTURE_STEP_5                 = "AFTER_CAPTURE_STEP_5";
    public static final String EXPORT_AWR_DATA_LATER                = "EXPORT_AWR_DATA_LATER";                                       
    public static final String INCOMPLETE_AWR_EXPORT                = "INCOMPLETE_AWR_EXPORT";
    
    // CaptureViewPG
    public static final String CAPTURE_HISTORY                      = "CAPTURE_HISTORY";
    public static final String CHECKED_BY                           = "CHECKED_BY";
    public static final String STATUS                               = "STATUS";
    public static final String DETAILS                              = "DETAILS";
    public static final String CHECK_TYPE_USER                      = "CHECK_TYPE_USER";
    public static final String CHECK_TYPE_SYSTEM                    = "CHECK_TYPE_SYSTEM";
    /**
     * These four values drop the CHECK_ prefix that their names carry, so the bundle key is
     * "STATUS_NOT_VERIFIED" rather than "CHECK_STATUS_NOT_VERIFIED". Any other bundle or
     * properties file holding these texts must use the values, while Java code should refer to the
     * constants.
     */
    public static final String CHECK_STATUS_NOT_VERIFIED            = "STATUS_NOT_VERIFIED";
    public static final String CHECK_STATUS_USER_VERIFIED           = "STATUS_USER_VERIFIED";
    public static final String CHECK_STATUS_SYSTEM_VERIFIED         = "STATUS_SYSTEM_VERIFIED";
    public static final String CHECK_STATUS_FAILED                  = "STATUS_FAILED";
    public static final String CHECK_RESULT_UNKNOWN                 = "CHECK_RESULT_UNKNOWN";
    public static final String CHECK_REASON_NA                      = "CHECK_REASON_NA";
    /**
     * The text under this key quotes the button label stored under RUN_SYSTEM_CHECKS ("Run System
     * Checks") and the word stored under CHECK_TYPE_SYSTEM ("SYSTEM"). Editing either of those
     * texts means editing this one as well to keep them consistent.
     */
    public static final String PROMPT_SYSTEM_CHECK                  = "PROMPT_SYSTEM_CHECK";
    public static final String SET_UP_CAPTURE                       = "SET_UP_CAPTURE";
    public static final String SCHEDULED_CAPTURES                   = "SCHEDULED_CAPTURES";
    public static final String RUN_SYSTEM_CHECKS                    = "RUN_SYSTEM_CHECKS";

    // Strings overriding defaults
    public static final String INFO_RESTART                         = "INFO_RESTART";
    public static final String INFO_NO_RESTART                      = "INFO_NO_RESTART"; 
    /**
     * Each shutdown mode has a TEXT_ key for its short name and an INFO_ key for its explanation:
     * Normal here, and Transactional, Immediate and Abort above. A new mode needs both keys and
     * both rows in CaptureMsg.
     */
    public static final String TEXT_SHUTDOWN_NORMAL                 = "TEXT_SHUTDOWN_NORMAL";
    public static final String INFO_SHUTDOWN_NORMAL                 = "INFO_SHUTDOWN_NORMAL";
    public static final String PROMPT_STARTUP_PARAMETERS            = "PROMPT_STARTUP_PARAMETERS";
    /**
     * Its text has a {0} slot that the sentence presents as the spfile. PROMPT_STARTUP_NO_SPFILE,
     * the other case, takes no argument.
     */
    public static final String PROMPT_STARTUP_SPFILE                = "PROMPT_STARTUP_SPFILE";
    public static final String WILL_NOT_REMOVE_DIRECTORY            = "WILL_NOT_REMOVE_DIRECTORY";
    public static final String PROMPT_USER_CHECK                    = "PROMPT_USER_CHECK";




}
