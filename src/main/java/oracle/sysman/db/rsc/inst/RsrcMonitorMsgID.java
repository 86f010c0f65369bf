/*
 * Defines the lookup keys shared by the English and German resource bundles and by the code that
 * asks them for text. Each key is a public static final String whose value is spelled exactly like
 * the constant's name, so a key seen in a map or a log matches its identifier. Because these are
 * compile-time constants, javac copies each value into every class that refers to it. After a
 * value changes, the bundles and their callers must be recompiled together, or they will look up
 * different strings.
 */
package oracle.sysman.db.rsc.inst;

/**
 * Holds only key constants. Two constants given the same value would share one entry in each
 * bundle, and that bundle would keep the text of whichever pair comes later in its array.
 */
public class RsrcMonitorMsgID {

  /**
   * Key for the statistics heading. The window title has its own key, RSRC_MONITORS_TITLE, so the
   * two texts can change separately.
   */
  public static final String RSRC_MONITORS = "RSRC_MONITORS";

  public static final String CONSUMER_GROUP_STATISTICS =
      "CONSUMER_GROUP_STATISTICS";

  public static final String ACTIVE_PLAN_PROMPT = "ACTIVE_PLAN_PROMPT";

  public static final String AVAILABLE_PLANS_PROMPT =
      "AVAILABLE_PLANS_PROMPT";

  public static final String CONSUMER_GROUP = "CONSUMER_GROUP";

  public static final String ACTIVE_SESSIONS = "ACTIVE_SESSIONS";

  public static final String SESSIONS_WAITING = "SESSIONS_WAITING";

  public static final String REQUESTS = "REQUESTS";

  public static final String CPU_WAIT_TIME = "CPU_WAIT_TIME";

  public static final String CPU_WAITS = "CPU_WAITS";

  public static final String CONSUMED_CPU_TIME = "CONSUMED_CPU_TIME";

  public static final String YIELDS = "YIELDS";

  public static final String ACTIVATE = "ACTIVATE";

  public static final String EDIT = "EDIT";

  public static final String REFRESH = "REFRESH";

  public static final String RESET = "RESET";

  public static final String SHOW_ELAPSED_STATISTICS =
      "SHOW_ELAPSED_STATISTICS";

  public static final String LAST_RESET_PROMPT = "LAST_RESET_PROMPT";

  public static final String NOT_RESET = "NOT_RESET";

  public static final String AUTOMATICALLY_30SEC = "AUTOMATICALLY_30SEC";

  public static final String AUTOMATICALLY_60SEC = "AUTOMATICALLY_60SEC";

  public static final String MANUALLY = "MANUALLY";

  public static final String NO_ITEMS_FOUND = "NO_ITEMS_FOUND";

  /**
   * One of two keys for the no-plan case. This one's text is wrapped in angle brackets, while
   * NO_ACTIVE_PLAN below maps to the same words without them.
   */
  public static final String NO_ACTIVE_PLAN_NAME = "NO_ACTIVE_PLAN_NAME";

  public static final String NO_ACTIVE_PLAN = "NO_ACTIVE_PLAN";

  public static final String NO_ACTIVE_PLAN_EDIT_ERROR =
      "NO_ACTIVE_PLAN_EDIT_ERROR";

  public static final String PLAN_ACTIVATED_MSG = "PLAN_ACTIVATED_MSG";

  public static final String PLAN_DEACTIVATED_MSG = "PLAN_DEACTIVATED_MSG";

  public static final String OTHER_GROUPS_EDIT_MSG =
      "OTHER_GROUPS_EDIT_MSG";

  public static final String RSRC_MONITORS_TITLE = "RSRC_MONITORS_TITLE";

  public static final String VIEW = "VIEW";

  public static final String CALIBRATE_IO = "CALIBRATE_IO";

  public static final String CALIBRATE_MSG = "CALIBRATE_MSG";

  /**
   * Both bundles map this key to a prompt ending in a colon and a space, and that trailing space
   * is part of the returned text.
   */
  public static final String MONITOR_PERIOD = "MONITOR_PERIOD";

  public static final String REAL_TIME = "REAL_TIME";

  /**
   * Despite the name, both bundles give this key a general heading (Resource Usage in English),
   * and IO_SCHEDULING below maps to a heading about induced waits. Choose these keys by their
   * text, not their names.
   */
  public static final String CPU_SCHEDULING = "CPU_SCHEDULING";

  /**
   * Declared here, but its pair comes right after YIELDS in both bundles. Neither declaration
   * order nor pair order affects lookup, which matches on the string value alone.
   */
  public static final String REL_CPU_TIME_CONSUMED = "REL_CPU_TIME_CONSUMED";

  public static final String TOTAL_CPU_WAIT_TIME = "TOTAL_CPU_WAIT_TIME";

  public static final String IO_SCHEDULING = "IO_SCHEDULING";

  public static final String BYTES_IO_ISSUED = "BYTES_IO_ISSUED";

  public static final String NUMBER_IO_REQUESTS_ISSUED =
      "NUMBER_IO_REQUESTS_ISSUED";

  public static final String IO_WAIT_TIME = "IO_WAIT_TIME";

  public static final String QUEUED_SESSIONS = "QUEUED_SESSIONS";

  public static final String MAX_RUN_SESSIONS = "MAX_RUN_SESSIONS";

  public static final String QUEUE_TIMEOUT = "QUEUE_TIMEOUT";

  public static final String CURRENT_QUEUED_SESSIONS =
      "CURRENT_QUEUED_SESSIONS";

  public static final String MAX_QUEUED_SESSIONS = "MAX_QUEUED_SESSIONS";

  public static final String TOTAL_QUEUED_SESSIONS =
      "TOTAL_QUEUED_SESSIONS";

  public static final String TIME_IN_QUEUE = "TIME_IN_QUEUE";

  public static final String QUEUE_TIMEOUTS = "QUEUE_TIMEOUTS";

  public static final String THRESHOLDS = "THRESHOLDS";

  public static final String SWITCH_TIME = "SWITCH_TIME";

  public static final String MAX_EST_EXEC_TIME = "MAX_EST_EXEC_TIME";

  public static final String SWITCH_INTO_GROUP = "SWITCH_INTO_GROUP";

  public static final String SWITCH_OUT_GROUP = "SWITCH_OUT_GROUP";

  public static final String CALL_CANCELLED = "CALL_CANCELLED";

  public static final String ACTIVE_SESSIONS_KILLED =
      "ACTIVE_SESSIONS_KILLED";

  public static final String IDLE = "IDLE";

  public static final String MAX_IDLE_TIME = "MAX_IDLE_TIME";

  public static final String IDLE_SESSIONS_KILLED = "IDLE_SESSIONS_KILLED";

  public static final String MAX_IDLE_BLOCKER_TIME =
      "MAX_IDLE_BLOCKER_TIME";

  public static final String BLOCKER_SESSIONS_KILLED =
      "BLOCKER_SESSIONS_KILLED";

  public static final String IO_CALIBRATION = "IO_CALIBRATION";

  public static final String STATUS = "STATUS";

  public static final String START_DATE = "START_DATE";

  public static final String END_DATE = "END_DATE";

  public static final String MAX_IOPS = "MAX_IOPS";

  public static final String MAX_MBPS = "MAX_MBPS";

  public static final String IO_REQUEST_LIMIT = "IO_REQUEST_LIMIT";

  public static final String IO_MEGABYTES_LIMIT = "IO_MEGABYTES_LIMIT";

  public static final String NUM_DISKS = "NUM_DISKS";

  public static final String MAX_IO_LATENCY = "MAX_IO_LATENCY";

  public static final String CALIB_TIP = "CALIB_TIP";

  /**
   * One of three related keys. BYTES_IO_ISSUED is the per-second heading, BYTES_IO is the short
   * I/O (MB) label, and this one is the I/O Issued(MB) label.
   */
  public static final String BYTES_IO_ISSUED_UNIT = "BYTES_IO_ISSUED_UNIT";
 
  public static final String IO_REQUESTS_ISSUED = "IO_REQUESTS_ISSUED";

  public static final String TYPE_OF_IO = "TYPE_OF_IO";

  public static final String CONFIGURED_LIMITS = "CONFIGURED_LIMITS";

  public static final String STATISTICS = "STATISTICS";

  public static final String IDLE_BLOCKER_LIMIT = "IDLE_BLOCKER_LIMIT";

  public static final String IDLE_LIMIT = "IDLE_LIMIT";

  public static final String BYTES_IO = "BYTES_IO";

  public static final String PAGE_REFRESHED_TIME = "PAGE_REFRESHED_TIME";

  public static final String VIEW_DATA = "VIEW_DATA";

  /**
   * These two keys pair an Error heading with an invalid-parameter message in both bundles.
   */
  public static final String SCRIPT_INJECT_HEADER = "SCRIPT_INJECT_HEADER"; 

  public static final String SCRIPT_INJECT_MSG = "SCRIPT_INJECT_MSG";
}
