/*
 * Holds shared string and int constants for the workload capture and replay console: page paths
 * and image paths, servlet event names and request parameter keys, bean and message-bundle keys,
 * status values, and MessageFormat templates that build JavaScript handlers and a connect
 * descriptor. Classes take these by implementing the interface or by naming it, so no code or
 * state runs here. All fields are compile-time constants, which Java inlines into the classes that
 * read them; after changing a value, rebuild every user, or it keeps the old text.
 */
package oracle.sysman.emo.util.workload;

/**
 * Every field here is implicitly public static final, so the repeated modifiers change nothing,
 * and an implementing class can use each name unqualified.
 */
public interface WorkloadConstants
{
  /**
   * The four report and job destinations below begin with this root, so a change here does not
   * carry into them; each must be edited on its own.
   */
  public static final String EMDB_URL_ROOT = "/console/database";
  /**
   * Unlike the page paths that follow, this has no leading slash, so joining it to a root needs an
   * explicit separator.
   */
  public static final String WORKLOAD_URL_ROOT = "database/workload";
  public static final String DATABASE_JOBS_URL = "/console/database/instance/schr/jobs";
  public static final String CONFIRMATION_PAGE = "/database/confirmation";
  public static final String SCHEMA_LOV_PAGE = "/database/workload/searchSchema";
  public static final String CONFIRM_EXPORT_AWR_PAGE = "/database/workload/confirmExportAwr";
  public static final String CONFIRM_IMPORT_AWR_PAGE = "/database/workload/confirmImportAwr";
  public static final String SELECT_SCHEMA_PAGE = "/database/workload/selectSchema";
  /**
   * The popup path has no .jsp suffix while the two simple-process paths after it do, so each must
   * be passed exactly as written.
   */
  public static final String POPUP_SIMPLE_PROCESS_PAGE = "/database/instance/popupSimpleProcessPage";
  public static final String SIMPLE_PROCESS_PAGE = "/database/instance/simpleProcessPage.jsp";
  public static final String SIMPLE_PROCESS_REDIRECT_PAGE = "/database/instance/simpleProcessRedirect.jsp";
  public static final String PROCESSING_PAGE = "/database/workload/processing.jsp";
  public static final String VIEW_WORKLOAD_REPORT_PAGE = "/database/workload/viewWorkloadReport";
  public static final String INFO_ICON = "/images/infoicon_status.gif";
  public static final String PROCESS_CHECK_ICON = "/images/processCheck.gif";
  public static final String PROGRESS_ICON = "/database/images/in_progress.gif";
  public static final String REMOVE_IMAGE = "/images/remove_enabled.gif";
  public static final String GOTO_TASK_ENABLED_IMAGE = "/images/database/workload/launchform_enabled.gif";
  public static final String GOTO_TASK_DISABLED_IMAGE = "/images/database/workload/launchform_disabled.gif";
  public static final String YES_IMAGE = "/images/ok.gif";
  public static final String NO_IMAGE = "/images/no.gif";
  public static final String NOT_POSSIBLE_IMAGE = "/images/unavailableind_status.gif";
  /**
   * Each of these three destinations already carries a query string with an event, so more
   * parameters must be added with AMPERSAND, not a second question mark.
   */
  public static final String COMPARE_REPORT_DEST = "/console/database/instance/swrfCompareResults?event=viewReplayReport";
  public static final String AWR_REPORT_DEST = "/console/database/instance/swrfSnapshotDetails?event=createReplayReport";
  public static final String ASH_REPORT_DEST = "/console/database/instance/ashReport?event=createReplayReport";
  public static final String LOG_CATEGORY = "util.workload";
  public static final String SDK_BUNDLE = "sdkBundle";
  public static final String DBOBJECT_BUNDLE = "DBObjectBundle";
  public static final String UIX_DBOBJECT_BUNDLE = "uixDBObjectBundle";
  public static final String DBMSG_BUNDLE = "DBMsgBundle";
  public static final String CREDENTIALS_BUNDLE = "credentialsBundle";
  /**
   * Help topic ids are built as HELP_PREFIX + page key + HELP_SUFFIX; for the key "capture" that
   * gives "oemdba_consens_capture_page".
   */
  public static final String HELP_PREFIX = "oemdba_consens_";
  public static final String HELP_SUFFIX = "_page";
  public static final String REFRESH_DEST = "refreshDest";
  /**
   * Keys below name values passed between handlers and pages; only the strings matter, so a key
   * changed here must match whatever page reads it.
   */
  public static final String MESSAGE_TYPE = "messageType";
  public static final String ERROR = "error";
  public static final String TITLE_TEXT = "titleText";
  public static final String MAIN_TEXT = "mainText";
  public static final String MSG_TEXT = "msgText";
  public static final String MSG_TABLE = "msgTable";
  public static final String MSG_URLS = "msgUrls";
  public static final String JOB_STATUS_MESSAGE_RENDERED = "jobStatusMessageRendered";
  public static final String JOB_STATUS_MESSAGE = "jobStatusMessage";
  public static final String JOB_NEXT_STEP_INSTRUCTION = "jobNextStepInstruction";
  public static final String JOB_NEXT_STEP_1 = "jobNextStep1";
  public static final String JOB_NEXT_STEP_2 = "jobNextStep2";
  public static final String JOB_NEXT_STEP_3 = "jobNextStep3";
  public static final String JOB_NEXT_STEP_4 = "jobNextStep4";
  public static final String JOB_NEXT_STEP_5 = "jobNextStep5";
  public static final String JOB_SUMMARY_DEST = "jobSummaryDest";
  public static final String OPERATION_TYPE = "opType";
  public static final String JOB_NAME = "jobName";
  public static final String EXECUTION_ID = "execId";
  /**
   * These event names must equal the event strings written inside the JavaScript templates further
   * down; deleteFilter appears in URL_REMOVE_FILTER and runWorkloadReport in both view-report
   * templates.
   */
  public static final String EVENT_DELETE_FILTER = "deleteFilter";
  public static final String EVENT_SWITCH_FILTER_INCLUDE_TYPE = "switchFilterIncludeType";
  public static final String EVENT_CREATE_DIR_OBJECT = "createDirObject";
  public static final String EVENT_SUBMIT = "submit";
  public static final String EVENT_PICK_DIRECTORY = "pickDirectory";
  public static final String EVENT_PICKED_DIRECTORY = "pickedDirectory";
  /**
   * EVENT_CALLBACK holds the same text as PARAM_CALLBACK, so a request with a callback parameter
   * and one with the callback event use the same string.
   */
  public static final String EVENT_CALLBACK = "callback";
  public static final String EVENT_VIEW_CAPTURE_DETAILS = "viewCaptureDetails";
  public static final String EVENT_PREPROCESS = "preprocess";
  public static final String EVENT_REPLAY = "replay";
  public static final String EVENT_CHANGE_REFRESH_CHOICE = "changeRefreshChoice";
  public static final String EVENT_MONITOR = "monitor";
  public static final String EVENT_EXPORT_AWR = "exportAwr";
  public static final String EVENT_IMPORT_AWR = "importAwr";
  public static final String EVENT_IMPORT_USER_CALL = "importUserCall";
  public static final String EVENT_SWITCH_REPORT_CAPTURE_REPLAY = "switchReportCaptureReplay";
  public static final String EVENT_SELECT_SCHEMA = "selectSchema";
  public static final String EVENT_SCHEMA_LOV = "schemaLov";
  public static final String EVENT_CHANGE_SCHEMA = "changeSchemaSearchCriteria";
  public static final String EVENT_RUN_WORKLOAD_REPORT = "runWorkloadReport";
  public static final String EVENT_RUN_AWR_COMPARE_REPORT = "runAwrCompareReport";
  public static final String EVENT_RUN_REPLAY_COMPARE_REPORT = "runReplayCompareReport";
  public static final String EVENT_RUN_AWR_REPORT = "runAwrReport";
  public static final String EVENT_RUN_ASH_REPORT = "runAshReport";
  public static final String EVENT_PROCESS_CAPTURE_REPORT = "processCaptureReport";
  public static final String EVENT_PROCESS_REPLAY_REPORT = "processReplayReport";
  public static final String EVENT_PROCESS_REPLAY_COMPARE_REPORT = "processReplayCompareReport";
  public static final String EVENT_VIEW_WORKLOAD_REPORT = "viewWorkloadReport";
  public static final String EVENT_VIEW_RUN = "viewRun";
  public static final String EVENT_SAVE_WORKLOAD_REPORT = "saveWorkloadReport";
  public static final String EVENT_REPLACE_ALL = "replaceAll";
  public static final String EVENT_RESET_ALL = "resetAll";
  public static final String EVENT_TEST_CONNECTION = "testConnection";
  /**
   * Parameter keys; captureId and replayId also appear as literal keys in URL_VIEW_CAPTURE_REPORT
   * and URL_VIEW_REPLAY_REPORT, so renaming one means editing the template too.
   */
  public static final String PARAM_CALLBACK = "callback";
  public static final String PARAM_CAPTURE_DIRECTORY = "captureDirectory";
  public static final String PARAM_CAPTURE_ID = "captureId";
  public static final String PARAM_REPLAY_ID = "replayId";
  public static final String PARAM_RETURN_URL = "returnURL";
  public static final String PARAM_FORWARD_URL = "forwardURL";
  public static final String PARAM_SCHEMA_URL = "schemaURL";
  public static final String PARAM_REPORT_TYPE = "reportType";
  public static final String PARAM_REPORT_URL = "reportURL";
  /**
   * The FIRST and SECOND groups name the two periods of a comparison report, each with its own
   * start, end, database and instance keys; the unprefixed group below names a single period.
   */
  public static final String PARAM_FIRST_SNAPSHOT_START_ID = "firstStartID";
  public static final String PARAM_FIRST_SNAPSHOT_END_ID = "firstEndID";
  public static final String PARAM_SECOND_SNAPSHOT_START_ID = "secondStartID";
  public static final String PARAM_SECOND_SNAPSHOT_END_ID = "secondEndID";
  public static final String PARAM_FIRST_DB_ID = "firstDbID";
  public static final String PARAM_SECOND_DB_ID = "secondDbID";
  public static final String PARAM_FIRST_INSTANCE_ID = "firstInstanceID";
  public static final String PARAM_SECOND_INSTANCE_ID = "secondInstanceID";
  public static final String PARAM_SNAPSHOT_START_ID = "startID";
  public static final String PARAM_SNAPSHOT_END_ID = "endID";
  public static final String PARAM_DB_ID = "dbID";
  public static final String PARAM_INSTANCE_ID = "instanceID";
  public static final String PARAM_START_LONG = "startLong";
  public static final String PARAM_INTERVAL_LONG = "intervalLong";
  public static final String PARAM_FILTER_TYPE = "filterType";
  public static final String PARAM_FILTER_STRING = "filterString";
  public static final String PARAM_DB_SCOPE = "dbScope";
  public static final String PARAM_POPUP_URL = "popUpUrl";
  public static final String PARAM_POPUP_WINDOW = "popUpWindow";
  public static final String PARAM_POPUP_OPTIONS = "popUpOptions";
  /**
   * Keys under which beans and lists are stored for pages; two holders using the same key would
   * overwrite each other.
   */
  public static final String SELECT_SCHEMA_DEST = "selectSchemaDestination";
  public static final String WORKLOAD_FILTERS_BEAN = "workloadFiltersBean";
  public static final String REPLAY_INFO_CONNECTIONS_BEAN = "replayInfoConnectionsBean";
  public static final String REPLAY_INFO_PARAMETERS_BEAN = "replayInfoParametersBean";
  public static final String CLIENT_CONNECTIONS_BEAN = "clientConnectionsBean";
  public static final String REPLAY_HISTORY_BEAN = "replayHistoryBean";
  public static final String CAPTURE_STATISTICS_COMPARISON_BEAN = "captureStatisticsComparisonBean";
  public static final String PROCESS_ID = "processId";
  public static final String PROCESS_BEAN = "processBean";
  public static final String PROCESS_TABLE = "processTable";
  public static final String SIZE = "size";
  public static final String TEXT_KEY = "textKey";
  public static final String VALUE_KEY = "valueKey";
  public static final String DEFAULT_BUNDLE = "defaultBundle";
  public static final String WORKLOAD_BUNDLE = "workloadBundle";
  public static final String SOURCE_TRAIN_NAV_BAR = "tableNav";
  public static final String STATE = "state";
  public static final String ASCENDING = "ascending";
  public static final String NOT_SPECIFIED = "NOT_SPECIFIED";
  public static final String DURATION = "DURATION";
  public static final String DATE = "DATE";
  public static final String CREDENTIALS_BEAN = "credentialsBean";
  public static final String CAPTURED_WORKLOAD_BEAN = "capturedWorkloadBean";
  public static final String REPORT_BEAN = "reportBean";
  /**
   * Three distinct tokens; code that compares against them must use these exact strings.
   */
  public static final String RT_15 = "RT_15";
  public static final String RT_60 = "RT_60";
  public static final String RT_MAN = "RT_MAN";
  /**
   * Punctuation pieces for building strings by concatenation; a change here alters every string
   * built with them.
   */
  public static final String QUOTE = "\"";
  public static final String COMMA = ",";
  public static final String COLON = ":";
  public static final String SEMICOLON = ";";
  public static final String AMPERSAND = "&";
  public static final String EQUAL = "=";
  public static final String BEGIN_PAREN = "(";
  public static final String END_PAREN = ")";
  public static final String NEWLINE = "\n";
  /**
   * This is the four-letter text NULL, not a Java null, so a comparison with == null or a null
   * check never matches it.
   */
  public static final String NULL = "NULL";
  /**
   * Filter and statement words kept in upper case; a match against them with equals is
   * case-sensitive, so input must be upper-cased first.
   */
  public static final String INCLUDE = "INCLUDE";
  public static final String EXCLUDE = "EXCLUDE";
  public static final String PROGRAM = "PROGRAM";
  public static final String MODULE = "MODULE";
  public static final String ACTION = "ACTION";
  public static final String SERVICE = "SERVICE";
  public static final String SESSION_ID = "SESSION_ID";
  public static final String USER = "USER";
  public static final String NUMBER = "NUMBER";
  public static final String STRING = "STRING";
  public static final String PREPARE = "PREPARE";
  public static final String INITIALIZED = "INITIALIZED";
  /**
   * IN_PROGRESS and NOT_POSSIBLE contain a space, not an underscore, so a status read back must be
   * compared with the value, not with the constant's name.
   */
  public static final String IN_PROGRESS = "IN PROGRESS";
  public static final String COMPLETED = "COMPLETED";
  public static final String INCOMPLETE = "INCOMPLETE";
  public static final String FAILED = "FAILED";
  public static final String CANCELLED = "CANCELLED";
  public static final String YES = "YES";
  public static final String NO = "NO";
  public static final String NOT_POSSIBLE = "NOT POSSIBLE";
  public static final String PERCENT_SIGN = "%";
  public static final String NORMAL = "normal";
  /**
   * Keys for values passed to a SQL*Plus script run; DEFAULT_SQLPLUS_ARGS supplies the usual
   * argument, the -S silent flag, which suppresses the banner and prompts.
   */
  public static final String PARAM_SQL_SCRIPT = "sql_script";
  public static final String PARAM_SQLPLUS_ARGS = "sqlplus_args";
  public static final String PARAM_DB_ROLE = "db_role";
  public static final String PARAM_CREDENTIAL_SET_NAME = "credential_set_name";
  public static final String PARAM_CREDENTIAL_COLUMNS = "credential_columns";
  public static final String PARAM_HOST_USERNAME = "host_username";
  public static final String PARAM_HOST_PASSWORD = "host_password";
  public static final String PARAM_DB_USERNAME = "db_username";
  public static final String PARAM_DB_PASSWORD = "db_password";
  public static final String PARAM_IS_RAC = "is_rac";
  public static final String PARAM_CONNECT_DESCRIPTOR = "connect_descriptor";
  public static final String PARAM_CAPTURE_INFO_TABS_SELECTED_INDEX = "captureInfoTabsSelectedIndex";
  public static final String DEFAULT_SQLPLUS_ARGS = "-S";
  /**
   * Output formats for a report, as text; these are separate from the int report kinds just below,
   * which tell capture (0) from replay (1).
   */
  public static final String REPORT_TYPE_TEXT = "TEXT";
  public static final String REPORT_TYPE_HTML = "HTML";
  public static final String REPORT_TYPE_XML = "XML";
  public static final int WORKLOAD_REPORT_TYPE_CAPTURE = 0;
  public static final int WORKLOAD_REPORT_TYPE_REPLAY = 1;
  /**
   * Ids for the four show/hide regions; each must equal the id a page uses for its region.
   */
  public static final String HIDE_SHOW_CAPTURE_DETAILS_ID = "captureDetails";
  public static final String HIDE_SHOW_CAPTURE_SUMMARY_ID = "captureSummary";
  public static final String HIDE_SHOW_REPLAY_SUMMARY_ID = "replaySummary";
  public static final String HIDE_SHOW_REPLAY_DETAILED_COMPARISON_ID = "replayDetailedComparison";
  /**
   * Templates in java.text.MessageFormat syntax: a doubled '' gives one quote, a quoted '{' gives
   * a literal brace, and {0} is the argument. Formatting this one with "PROGRAM" gives
   * submitForm('form', true, { event: 'deleteFilter', value: 'PROGRAM' }).
   */
  public static final String URL_REMOVE_FILTER = "submitForm(''form'', true, '{' event: ''deleteFilter'', value: ''{0}'' '}')";
  /**
   * After formatting, the single argument becomes the URL opened in a 700 by 500 dialog window
   * named lovWindow; the trailing return false stops the link's normal navigation.
   */
  public static final String URL_SCHEMA_LOV = "openWindow(window, ''{0}'', ''lovWindow'', '{' width:700, height:500 '}', true, ''dialog'', ''''); return false;";
  /**
   * Unlike the templates around it, this has no placeholder and no quote escapes, so it can be
   * used as it stands.
   */
  public static final String SCHEMA_DEST_VAL = "javascript:lovSelect(window.opener.document.form.schemaName)";
  /**
   * Both view-report templates send the runWorkloadReport event and differ only in the key,
   * replayId or captureId, that carries the single argument.
   */
  public static final String URL_VIEW_REPLAY_REPORT = "submitForm(''form'', true, '{' event: ''runWorkloadReport'', replayId: ''{0}'' '}')";
  public static final String URL_VIEW_CAPTURE_REPORT = "submitForm(''form'', true, '{' event: ''runWorkloadReport'', captureId: ''{0}'' '}')";
  public static final String RUNNING = "running";
  /**
   * Placeholders are {0} host, {1} port and {2} SID. Under MessageFormat a numeric argument is
   * formatted with locale grouping, so an Integer port 1521 becomes 1,521 in the descriptor; pass
   * the port as a String to keep the digits whole.
   */
  public static final String SINGLE_DESCRIPTOR_TEMPLATE = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})))";
  /**
   * File name prefixes; a caller appends the rest of the file name.
   */
  public static final String WORKLOAD_REPORT_FILE_PREFIX = "workload_report_";
  public static final String REPLAY_COMPARE_REPORT_FILE_PREFIX = "replay_compare_period_report_";
  public static final String SECTION_KEY = "section";
  public static final String DB_SCOPE_INST = "instDbScope";
  public static final String DB_SCOPE_RAC = "racDbScope";
  /**
   * Single status values: 0 off, 1 capture on, 2 replay on, one at a time.
   */
  public static final int STATUS_OFF = 0;
  public static final int STATUS_CAPTURE_ON = 1;
  public static final int STATUS_REPLAY_ON = 2;
  /**
   * Keys for the status message, its enabled flag and its destination; they share a long common
   * prefix, unlike the short keys above.
   */
  public static final String STATUS_MESSAGE = "oracle_sysman_db_util_workload_statusMessage";
  public static final String STATUS_MESSAGE_ENABLED = "oracle_sysman_db_util_workload_statusMessageEnabled";
  public static final String STATUS_MESSAGE_DESTINATION = "oracle_sysman_db_util_workload_statusMessageDestination";
  /**
   * These two ids are strings, not ints, so they must be compared with equals.
   */
  public static final String STATUS_MESSAGE_ID_CAPTURE = "3514";
  public static final String STATUS_MESSAGE_ID_REPLAY = "3515";
  /**
   * Unlike the STATUS values above, these are separate bits (1, 2, 4), so they can be joined with
   * a bitwise OR and tested with AND; replay on and paused gives 2 | 4 = 6, and 6 &
   * STATUS_FLAGS_PAUSED is nonzero.
   */
  public static final int STATUS_FLAGS_CAPTURE_ON = 1;
  public static final int STATUS_FLAGS_REPLAY_ON = 2;
  public static final int STATUS_FLAGS_PAUSED = 4;
  public static final String STOPPED = "STOPPED";
  /**
   * Int error codes, matched against the number of a caught error; the names state the condition
   * each stands for.
   */
  public static final int EOF_ON_COMMUNICATION_CHANNEL = 3113;
  public static final int NO_DATA_READ_FROM_SOCKET = 17410;
}
