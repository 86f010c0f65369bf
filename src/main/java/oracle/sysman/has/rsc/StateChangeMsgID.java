/*
 * Defines the string keys shared by the locale bundles of this package: each constant names one
 * piece of user text for starting or stopping clusterware across hosts, and each bundle pairs that
 * constant with its translation, so callers look text up by constant instead of by literal. Every
 * constant's value is spelled exactly like its name. All are compile-time constants, so javac
 * copies the value into each class that reads it, and changing a value means recompiling those
 * readers and the bundles together.
 */
package oracle.sysman.has.rsc;

public class StateChangeMsgID {
  /**
   * The CRS_STATE_CHANGE keys hold the operation-selection page title, its introduction and the
   * four action labels, which the shown bundles render as start all, stop all, start and stop.
   */
  public static final String CRS_STATE_CHANGE_HEADER =
    "CRS_STATE_CHANGE_HEADER";
  public static final String CRS_STATE_CHANGE_INTRO =
    "CRS_STATE_CHANGE_INTRO";
  public static final String CRS_STATE_CHANGE_STARTUP_ALL =
    "CRS_STATE_CHANGE_STARTUP_ALL";
  public static final String CRS_STATE_CHANGE_SHUTDOWN_ALL =
    "CRS_STATE_CHANGE_SHUTDOWN_ALL";
  public static final String CRS_STATE_CHANGE_STARTUP =
    "CRS_STATE_CHANGE_STARTUP";
  public static final String CRS_STATE_CHANGE_SHUTDOWN =
    "CRS_STATE_CHANGE_SHUTDOWN";
  /**
   * In the shown bundles the non-ALL confirmation texts carry a {0} slot for the chosen hosts,
   * while the _ALL variants take no argument.
   */
  public static final String CONFIRMATION_MSG_START =
    "CONFIRMATION_MSG_START";
  public static final String CONFIRMATION_MSG_STOP =
    "CONFIRMATION_MSG_STOP";
  public static final String CONFIRMATION_MSG_START_ALL =
    "CONFIRMATION_MSG_START_ALL";
  public static final String CONFIRMATION_MSG_STOP_ALL =
    "CONFIRMATION_MSG_STOP_ALL";
  public static final String NO_COMPS_ALT = "NO_COMPS_ALT";
  public static final String CONFIRM_STARTSHUT_HEADER =
    "CONFIRM_STARTSHUT_HEADER";
  public static final String SPECIFY_CLUSTER_CREDENTIALS_DESC =
    "SPECIFY_CLUSTER_CREDENTIALS_DESC";
  public static final String VIEW_RESOURCES = "VIEW_RESOURCES";
  public static final String RESOURCES_ON = "RESOURCES_ON";
  public static final String RESOURCES_ON_INTRO =
    "RESOURCES_ON_INTRO";
  public static final String HOST_NAME = "HOST_NAME";
  public static final String HOST_STATUS = "HOST_STATUS";
  public static final String CLUSTERWARE_STATUS =
    "CLUSTERWARE_STATUS";
  public static final String RUNNING_RESOURCES =
    "RUNNING_RESOURCES";
  /**
   * The _PP_ keys come in HEADER, MSG and STEP triples: one triple for loading status and one for
   * each of the four start and stop variants.
   */
  public static final String LOAD_PP_HEADER = "LOAD_PP_HEADER";
  public static final String LOAD_PP_MSG = "LOAD_PP_MSG";
  public static final String LOAD_PP_STEP = "LOAD_PP_STEP";
  public static final String STARTUP_PP_HEADER =
    "STARTUP_PP_HEADER";
  public static final String STARTUP_PP_MSG = "STARTUP_PP_MSG";
  public static final String STARTUP_PP_STEP = "STARTUP_PP_STEP";
  public static final String STARTUPALL_PP_HEADER =
    "STARTUPALL_PP_HEADER";
  public static final String STARTUPALL_PP_MSG =
    "STARTUPALL_PP_MSG";
  public static final String STARTUPALL_PP_STEP =
    "STARTUPALL_PP_STEP";
  public static final String SHUTDOWN_PP_HEADER =
    "SHUTDOWN_PP_HEADER";
  public static final String SHUTDOWN_PP_MSG = "SHUTDOWN_PP_MSG";
  public static final String SHUTDOWN_PP_STEP =
    "SHUTDOWN_PP_STEP";
  public static final String SHUTDOWNALL_PP_HEADER =
    "SHUTDOWNALL_PP_HEADER";
  public static final String SHUTDOWNALL_PP_MSG =
    "SHUTDOWNALL_PP_MSG";
  public static final String SHUTDOWNALL_PP_STEP =
    "SHUTDOWNALL_PP_STEP";
  public static final String NO_SELECTION = "NO_SELECTION";
  public static final String ALL_REPOSITORY_DB_HOSTS_SELECTION =
    "ALL_REPOSITORY_DB_HOSTS_SELECTION";
  public static final String TRANSITION_PAGE_HEADER =
    "TRANSITION_PAGE_HEADER";
  public static final String TRANSITION_PAGE_MESSAGE =
    "TRANSITION_PAGE_MESSAGE";
  /**
   * Holds no state; every other member is static, so an instance adds nothing.
   */
  public StateChangeMsgID() {
  }
}
