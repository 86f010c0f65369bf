/*
 * Defines a fixed set of wait measurables as static constants, built mostly by two factory
 * methods, and gathers them into one categorization. The system event measurables belong to the
 * system_event grouping and are keyed by wait event. The ASH measurables belong to one of two
 * rollup groupings and are keyed by wait event, or by wait class for the overview, followed by a
 * dimension's own key columns. The same categorization is returned for every version.
 */
package oracle.sysman.emo.perf.metric.impl;

import oracle.sysman.emo.perf.metric.Measurable;

/**
 * The measurables of waits: the system event counters by wait event, and the active session
 * samples (their number, or the time waited for files) by wait event or, for the overview, by
 * wait class, and by what waited (session, SQL, client, service, module, action, file, object,
 * PL/SQL subprogram).
 */
public class OraWaitMeasurables
{
  /**
   * These grouping names are passed as the second constructor argument of each measurable.
   */
  private static final String SYSTEM_EVENT = "OraWait.system_event";
  private static final String ASH = "OraWait.active_session_history(rollup)";
  private static final String ASH_OVERVIEW = "OraWait.active_session_history_overview(rollup)";

  /**
   * Every system event measurable has the single key column "wait event" and passes true as the
   * last constructor argument.
   */
  private static Measurable event(String name, String column)
  {
    return new Measurable(name, SYSTEM_EVENT, column, new String[] { "wait event" }, true);
  }

  /**
   * Every ASH measurable passes false as the last argument; for example, ash(n, true, "samples",
   * MODULE) gives key columns {"wait class", "service", "module"} in the overview grouping.
   */
  private static Measurable ash(String name, boolean overview, String value, String[] keys)
  {
    String[] keyColumns = new String[keys.length + 1];
    keyColumns[0] = overview ? "wait class" : "wait event";
    System.arraycopy(keys, 0, keyColumns, 1, keys.length);
    return new Measurable(name, overview ? ASH_OVERVIEW : ASH, value, keyColumns, false);
  }

  /**
   * These three constants differ only in the name and the value column they read.
   */
  public static final Measurable SYSTEM_EVENT_TOTAL_WAITS = event("TOPEVENT_TOTALWAITS", "total_waits");
  public static final Measurable SYSTEM_EVENT_TOTAL_TIMEOUTS = event("TOPEVENT_TOTALTIMEOUTS", "total_timeouts");
  public static final Measurable SYSTEM_EVENT_TIME_WAITED = event("TOPEVENT_TIMEWAITEDMICRO", "time_waited");

  /**
   * These key sets are matched by position, so MODULE and ACTION repeat "service" in front to keep
   * the same prefix.
   */
  private static final String[] SESSION = { "session id", "session serial#" };
  private static final String[] SQL = { "sql_id" };
  private static final String[] CLIENT = { "client" };
  private static final String[] SERVICE = { "service" };
  private static final String[] MODULE = { "service", "module" };
  private static final String[] ACTION = { "service", "module", "action" };
  private static final String[] FILE = { "current_file#" };
  private static final String[] OBJECT = { "current_obj#" };
  private static final String[] PLSQL = { "objectId", "subprogramId" };

  public static final Measurable ASH_WAIT_SESSION_FREQ = ash("session_wait_frequency", false, "samples", SESSION);
  public static final Measurable ASH_WAIT_SQL_FREQ = ash("sql_wait_frequency", false, "samples", SQL);
  public static final Measurable ASH_WAIT_CLIENT_FREQ = ash("client_wait_frequency", false, "samples", CLIENT);
  public static final Measurable ASH_WAIT_SERVICE_FREQ = ash("service_wait_frequency", false, "samples", SERVICE);
  public static final Measurable ASH_WAIT_MODULE_FREQ = ash("module_wait_frequency", false, "samples", MODULE);
  public static final Measurable ASH_WAIT_ACTION_FREQ = ash("action_wait_frequency", false, "samples", ACTION);
  // a class's files are keyed by the file alone (OraInstance.getActionableClassifiedWaits)
  public static final Measurable ASH_WAIT_FILE_FREQ = new Measurable("file_wait_frequency", ASH, "samples", FILE, false);
  /**
   * This is built directly rather than through ash(), so its key is {"current_file#"} alone with
   * no leading wait event or class.
   */
  public static final Measurable ASH_WAIT_FILE_TIME = new Measurable("file_wait_time", ASH, "wait_time", FILE, false);
  public static final Measurable ASH_WAIT_OBJECT_FREQ = ash("object_wait_frequency", false, "samples", OBJECT);
  public static final Measurable ASH_WAIT_PLSQL_FREQ = ash("plsql_wait_frequency", false, "samples", PLSQL);

  /**
   * The overview variants use the same key sets as the constants above, with "wait class" added in
   * front, including the two file measurables.
   */
  public static final Measurable ASH_WAIT_SESSION_FREQ_OVERVIEW = ash("session_overview_wait_frequency", true, "samples", SESSION);
  public static final Measurable ASH_WAIT_SQL_FREQ_OVERVIEW = ash("sql_overview_wait_frequency", true, "samples", SQL);
  public static final Measurable ASH_WAIT_CLIENT_FREQ_OVERVIEW = ash("client_overview_wait_frequency", true, "samples", CLIENT);
  public static final Measurable ASH_WAIT_SERVICE_FREQ_OVERVIEW = ash("service_overview_wait_frequency", true, "samples", SERVICE);
  public static final Measurable ASH_WAIT_MODULE_FREQ_OVERVIEW = ash("module_overview_wait_frequency", true, "samples", MODULE);
  public static final Measurable ASH_WAIT_ACTION_FREQ_OVERVIEW = ash("action_overview_wait_frequency", true, "samples", ACTION);
  public static final Measurable ASH_WAIT_FILE_FREQ_OVERVIEW = ash("file_overview_wait_frequency", true, "samples", FILE);
  public static final Measurable ASH_WAIT_FILE_TIME_OVERVIEW = ash("file_overview_wait_time", true, "wait_time", FILE);
  public static final Measurable ASH_WAIT_OBJECT_FREQ_OVERVIEW = ash("object_overview_wait_frequency", true, "samples", OBJECT);
  public static final Measurable ASH_WAIT_PLSQL_FREQ_OVERVIEW = ash("plsql_overview_wait_frequency", true, "samples", PLSQL);

  /**
   * The array lists all 23 constants; it must stay below their declarations, since static fields
   * initialize in order and an earlier position would put nulls in it.
   */
  private static final MeasurablesCategorization s_categorization = MeasurablesCategorization.of(new Measurable[] {
    SYSTEM_EVENT_TOTAL_WAITS, SYSTEM_EVENT_TOTAL_TIMEOUTS, SYSTEM_EVENT_TIME_WAITED,
    ASH_WAIT_SESSION_FREQ, ASH_WAIT_SQL_FREQ, ASH_WAIT_CLIENT_FREQ, ASH_WAIT_SERVICE_FREQ,
    ASH_WAIT_MODULE_FREQ, ASH_WAIT_ACTION_FREQ, ASH_WAIT_FILE_FREQ, ASH_WAIT_FILE_TIME,
    ASH_WAIT_OBJECT_FREQ, ASH_WAIT_PLSQL_FREQ, ASH_WAIT_SESSION_FREQ_OVERVIEW,
    ASH_WAIT_SQL_FREQ_OVERVIEW, ASH_WAIT_CLIENT_FREQ_OVERVIEW, ASH_WAIT_SERVICE_FREQ_OVERVIEW,
    ASH_WAIT_MODULE_FREQ_OVERVIEW, ASH_WAIT_ACTION_FREQ_OVERVIEW, ASH_WAIT_FILE_FREQ_OVERVIEW,
    ASH_WAIT_FILE_TIME_OVERVIEW, ASH_WAIT_OBJECT_FREQ_OVERVIEW, ASH_WAIT_PLSQL_FREQ_OVERVIEW });

  /**
   * The version is not used, so every release gets the same categorization.
   */
  public static MeasurablesCategorization getMeasurableCategorization(String version)
  {
    return s_categorization;
  }
}
