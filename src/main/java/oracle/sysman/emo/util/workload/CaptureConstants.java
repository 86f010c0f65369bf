/*
 * Shared constant values for the workload capture screens: help topic keys, bean names, option
 * values for restart, capture type, stop and end of capture, event names, page URLs, and job and
 * command text. Extending WorkloadConstants lets an implementing class use both sets of names
 * without qualifying them. Several values must agree with each other, because an event name also
 * appears inside a URL or script string.
 */
package oracle.sysman.emo.util.workload;

public interface CaptureConstants extends WorkloadConstants
{
	/* Help Links */
	public static final String HELP_TOPIC_CAPTURE_STEPS = "oemdba_consens_db_replay_capture_workload_wizard";
	public static final String HELP_TOPIC_VIEW_CAPTURE = "oemdba_consens_db_replay_view_workload_page";
	public static final String HELP_TOPIC_CAPTURE_SUMMARY = "oemdba_consens_db_replay_preprocess_workload_page";
	public static final String HELP_TOPIC_VIEW_CAPTURE_HISTORY = "oemdba_consens_db_replay_view_workload_history_page";

	/* Bean names */
	public static final String CAPTURE_BEAN = "captureBean";
	public static final String SCHEDULED_CAPTURES_BEAN = "scheduledCapturesBean";
	public static final String CAPTURE_HISTORY_BEAN = "captureHistoryBean";
	public static final String ENVIRONMENT_CHECK_BEAN = "environmentCheckBean";

	/* Restart type */
	public static final String RESTART = "RESTART";
	/**
	 * RESTART and NO_RESTART are the two restart-type values; the capture types, stop options and
	 * end options below follow the same pattern, each constant's value being its own name.
	 */
	public static final String NO_RESTART = "NO_RESTART";

	/* Capture types */
	public static final String NORMAL = "NORMAL";
	public static final String TRANSACTIONAL = "TRANSACTIONAL";

	/* STOP OPTION */
	public static final String IMMEDIATE = "IMMEDIATE";
	public static final String ABORT = "ABORT";

	/* End Capture Options */
	public static final String DEFAULT = "DEFAULT";
	public static final String PFILE = "PFILE";

	 /*** Event names **************************************************************************/
	 public static final String EVENT_CANCEL_RESTART = "cancelRestart";
	 public static final String EVENT_CONFIRM_RESTART = "confirmRestart";
	 public static final String EVENT_REFRESH_RESTART = "refreshRestart";
	 public static final String EVENT_STOP_CAPTURE = "stopCapture";
	 public static final String EVENT_POST_STOP_CAPTURE = "postStopCapture";
	 public static final String EVENT_DELETE_CAPTURE = "deleteCapture";
	 public static final String EVENT_REFRESH_CAPTURE_DETAILS = "refreshCaptureDetails";
	 public static final String EVENT_VIEW_CAPTURE_HISTORY = "viewCaptureHistory";
	 /**
	  * The same text is used as the event in URL_VIEW_CAPTURE_HISTORY_DETAILS, so renaming one
	  * means changing both.
	  */
	 public static final String EVENT_VIEW_CAPTURE_HISTORY_DETAILS = "viewCaptureHistoryDetails";
	 public static final String EVENT_CAPTURE = "capture";


	/* Capture related page URLs */
	public static final String CAPTURE_MONITOR_URL = "/console/database/workload/capture?event=monitor";
	/**
	 * The event query parameter here has the same value as EVENT_STOP_CAPTURE.
	 */
	public static final String CAPTURE_STOP_URL = "/console/database/workload/capture?event=stopCapture";

	/* Preprocess related page URL */
	public static final String PREPROCESS_HOME_URL = "/console/database/workload/capture?event=pickDirectory";


	/* Job related */
	public static final String CAPTURE_JOB_TYPE = "WorkloadCapture";
	public static final int CAPTURE_JOB_PARAMETER_COUNT = 8;

	public static final String PARAM_CAPTURE_COMMAND = "capture_command";
	/**
	 * Also appears as a key in URL_VIEW_CAPTURE_HISTORY_DETAILS below.
	 */
	public static final String PARAM_FROM_HISTORY = "fromHistory";

	/**
	 * Concatenated into one call with ten dollar-prefixed placeholders, from $oracle_home to
	 * $connect_descriptor, ending in a semicolon and newline so that any text appended after it
	 * starts on its own line.
	 */
	public static final String SET_DB_PARAMETERS_COMMAND =	"set_db_parameters($oracle_home, $oracle_sid, $db_name," +
															 " $username, $password, $role," +
															 " $target_type, $is_rac, $db_version," +
															 " $connect_descriptor);\n";

	public static final String CAPTURE_WORKLOAD_COMMAND_PREFIX = "exit capture_workload";

	/* capture history related operations */
	public static final String URL_VIEW_CAPTURE_HISTORY_DETAILS = "submitForm(''form'', true, '{' event: ''viewCaptureHistoryDetails'', fromHistory: ''true'', captureId: ''{0}'', cancelURL: ''{1}'' '}')";
}
