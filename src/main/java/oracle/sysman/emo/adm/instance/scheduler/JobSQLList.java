/*
 * Collects the SQL queries and PL/SQL templates used to read and change scheduler jobs, their
 * arguments, history, run details and running chains. Queries carry JDBC "?" bind markers, while
 * the set, reset, enable and disable templates carry "%s" slots filled by string formatting and
 * end with a newline so several can be appended into one PL/SQL block. Several queries come in
 * variants that differ in the columns they return, and many columns are unaliased expressions, so
 * results are most easily read by position: adding or reordering a column shifts every later
 * index.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import oracle.sysman.emo.adm.schema.SchemaSQLList;

public class JobSQLList extends SchemaSQLList
{
  /**
   * Masks flags with 32259, the sum of the listed bits, and maps the result: 4096+2 = 4098 gives
   * WINDOW_GROUP, 1024 or 1025 gives NAMED, and an unlisted combination such as 512+1024 falls to
   * ''. Time zones show the region name, or the TZH:TZM offset such as +05:30 when the region is
   * UNKNOWN. The schedule limit becomes whole minutes, DAY*1440+HOUR*60+MINUTE, so 1 day 2 h 30
   * min gives 1590 and seconds are dropped; a null limit and null counts become -1.
   */
  public final static String jobDetail   = "SELECT program_owner, " +
    "program_name, " +
    "job_action, " +
    "job_type, " + 
    "number_of_arguments, " +
    "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384+2+1), " +
    "       512, 'PLSQL_EXPR', " +
    " 1024, 'NAMED', 1024+1, 'NAMED', " +
    "       2048, 'CALENDAR_STRING', 4096, 'WINDOW', 4096+2, 'WINDOW_GROUP', " +
    "       8192, 'ONCE', 16384, 'NOW', '') schedule_type, " +
    "schedule_owner, " +
    "schedule_name, " +
    "repeat_interval, " +
    " CAST(start_date AS TIMESTAMP), " +
    "decode(extract(timezone_region from start_date), 'UNKNOWN', to_char(start_date, 'TZH:TZM'), extract(timezone_region from start_date)), " +
    "CAST(end_date AS TIMESTAMP), " +
    "decode(extract(timezone_region from end_date), 'UNKNOWN', to_char(end_date, 'TZH:TZM'), extract(timezone_region from end_date)), " + 
    " decode(extract(timezone_region from last_start_date), 'UNKNOWN', to_char(last_start_date, 'TZH:TZM'), extract(timezone_region from last_start_date)), " 	+
    "NVL(EXTRACT(DAY FROM schedule_limit)*24*60+EXTRACT(HOUR FROM schedule_limit)*60+EXTRACT(MINUTE FROM schedule_limit),-1), " +
    "job_class, " +
    "comments, " +
    "job_priority, " +
    "enabled, " +
    "NVL(max_runs, -1), NVL(max_failures, -1), " + 
	"logging_level,  " + 
    "NVL(job_weight, -1), " +
    "instance_stickiness, " +
    "stop_on_window_close, " +
    "auto_drop, " +
    "restartable " +
    "FROM all_scheduler_jobs " +
    "WHERE owner = ? " +
    "AND job_name = ?";
  
  /**
   * Returns the same columns as jobDetail but inserts three dbms_scheduler.resolve_name results
   * after job_action, shifting later positions by three, and appends max_run_duration in minutes
   * (-1 when null) and the event columns. The job_subname is NULL filter keeps only the parent job
   * row.
   */
  public final static String jobDetail102 =  "SELECT program_owner, " +
    "program_name, " +
    "job_action, " +
   	"dbms_scheduler.resolve_name(job_action,owner,1), " +
   	"dbms_scheduler.resolve_name(job_action,owner,2), " +
   	"dbms_scheduler.resolve_name(job_action,owner,3), " +
    "job_type, " + 
    "number_of_arguments, " +
    "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384+2+1), " +
    "       512, 'PLSQL_EXPR', " +
    " 1024, 'NAMED', 1024+1, 'NAMED', " +
    "       2048, 'CALENDAR_STRING', 4096, 'WINDOW', 4096+2, 'WINDOW_GROUP', " +
    "       8192, 'ONCE', 16384, 'NOW', '') schedule_type, " +
    "schedule_owner, " +
    "schedule_name, " +
    "repeat_interval, " +
    " CAST(start_date AS TIMESTAMP), " +
    "decode(extract(timezone_region from start_date), 'UNKNOWN', to_char(start_date, 'TZH:TZM'), extract(timezone_region from start_date)), " +
    "CAST(end_date AS TIMESTAMP), " +
    "decode(extract(timezone_region from end_date), 'UNKNOWN', to_char(end_date, 'TZH:TZM'), extract(timezone_region from end_date)), " + 
    " decode(extract(timezone_region from last_start_date), 'UNKNOWN', to_char(last_start_date, 'TZH:TZM'), extract(timezone_region from last_start_date)), " 	+
    "NVL(EXTRACT(DAY FROM schedule_limit)*24*60+EXTRACT(HOUR FROM schedule_limit)*60+EXTRACT(MINUTE FROM schedule_limit),-1), " +
    "job_class, " +
    "comments, " +
    "job_priority, " +
    "enabled, " +
    "NVL(max_runs, -1), NVL(max_failures, -1), " + 
	"logging_level,  " + 
    "NVL(job_weight, -1), " +
    "instance_stickiness, " +
    "stop_on_window_close, " +
    "auto_drop, " +
    "restartable, " +
    "NVL(EXTRACT(DAY FROM max_run_duration)*24*60+EXTRACT(HOUR FROM max_run_duration)*60+EXTRACT(MINUTE FROM max_run_duration),-1), " +
     "EVENT_QUEUE_OWNER, " +
	 "EVENT_QUEUE_NAME ," +
	 "EVENT_QUEUE_AGENT,"+
     "EVENT_CONDITION, RAISE_EVENTS "+
    "FROM all_scheduler_jobs " +
    "WHERE owner = ? " +
    "AND job_name = ? AND job_subname is NULL";
  
  /**
   * Matches jobDetail102 except destination and credential_name come right after restartable,
   * moving the last six columns two places later.
   */
  public final static String jobDetail11 =  "SELECT program_owner, " +
    "program_name, " +
    "job_action, " +
   	"dbms_scheduler.resolve_name(job_action,owner,1), " +
   	"dbms_scheduler.resolve_name(job_action,owner,2), " +
   	"dbms_scheduler.resolve_name(job_action,owner,3), " +
    "job_type, " + 
    "number_of_arguments, " +
    "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384+2+1), " +
    "       512, 'PLSQL_EXPR', " +
    " 1024, 'NAMED', 1024+1, 'NAMED', " +
    "       2048, 'CALENDAR_STRING', 4096, 'WINDOW', 4096+2, 'WINDOW_GROUP', " +
    "       8192, 'ONCE', 16384, 'NOW', '') schedule_type, " +
    "schedule_owner, " +
    "schedule_name, " +
    "repeat_interval, " +
    " CAST(start_date AS TIMESTAMP), " +
    "decode(extract(timezone_region from start_date), 'UNKNOWN', to_char(start_date, 'TZH:TZM'), extract(timezone_region from start_date)), " +
    "CAST(end_date AS TIMESTAMP), " +
    "decode(extract(timezone_region from end_date), 'UNKNOWN', to_char(end_date, 'TZH:TZM'), extract(timezone_region from end_date)), " + 
    " decode(extract(timezone_region from last_start_date), 'UNKNOWN', to_char(last_start_date, 'TZH:TZM'), extract(timezone_region from last_start_date)), " 	+
    "NVL(EXTRACT(DAY FROM schedule_limit)*24*60+EXTRACT(HOUR FROM schedule_limit)*60+EXTRACT(MINUTE FROM schedule_limit),-1), " +
    "job_class, " +
    "comments, " +
    "job_priority, " +
    "enabled, " +
    "NVL(max_runs, -1), NVL(max_failures, -1), " + 
	"logging_level,  " + 
    "NVL(job_weight, -1), " +
    "instance_stickiness, " +
    "stop_on_window_close, " +
    "auto_drop, " +
    "restartable, " +
	"destination, " +
	"credential_name, " +
    "NVL(EXTRACT(DAY FROM max_run_duration)*24*60+EXTRACT(HOUR FROM max_run_duration)*60+EXTRACT(MINUTE FROM max_run_duration),-1), " +
     "EVENT_QUEUE_OWNER, " +
	 "EVENT_QUEUE_NAME ," +
	 "EVENT_QUEUE_AGENT,"+
     "EVENT_CONDITION, RAISE_EVENTS "+
    "FROM all_scheduler_jobs " +
    "WHERE owner = ? " +
    "AND job_name = ? AND job_subname is NULL";
    
  /**
   * Differs from jobDetail in three ways: the mask leaves out bits 2 and 1, 4096 maps to NAMED
   * instead of WINDOW, and every time zone is the numeric offset with no region lookup.
   */
  public final static String jobDetailBeta   = "SELECT program_owner, " +
    "program_name, " +
    "job_action, " +
    "job_type, " + 
    "number_of_arguments, " +
    "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384), " +
    "       512, 'PLSQL_EXPR', " +
    " 1024, 'NAMED', " +
    "       2048, 'CALENDAR_STRING', 4096, 'NAMED', " +
    "       8192, 'ONCE', 16384, 'NOW', '') schedule_type, " +
    "schedule_owner, " +
    "schedule_name, " +
    "repeat_interval, " +
    " CAST(start_date AS TIMESTAMP), " +
    "to_char(start_date, 'TZH:TZM'), " +
    "CAST(end_date AS TIMESTAMP), " +
    "to_char(end_date, 'TZH:TZM'), " + 
    "to_char(last_start_date, 'TZH:TZM'), " 	+
    "NVL(EXTRACT(DAY FROM schedule_limit)*24*60+EXTRACT(HOUR FROM schedule_limit)*60+EXTRACT(MINUTE FROM schedule_limit),-1), " +
    "job_class, " +
    "comments, " +
    "job_priority, " +
    "enabled, " +
    "NVL(max_runs, -1), NVL(max_failures, -1), " + 
	"logging_level,  " + 
    "NVL(job_weight, -1), " +
    "instance_stickiness, " +
    "stop_on_window_close, " +
    "auto_drop, " +
    "restartable " +
    "FROM all_scheduler_jobs " +
    "WHERE owner = ? " +
    "AND job_name = ?";
  
    /**
     * The value slot is not quoted, so the caller passes the text exactly as it must appear in
     * PL/SQL, such as a quoted string or TRUE, while name and attribute are wrapped in quotes
     * here.
     */
    public final static String setJobAttr = "  sys.dbms_scheduler.set_attribute( name => '%s', attribute => '%s', value => %s); \n";
    /**
     * Same call with a second value slot, which is also unquoted.
     */
    public final static String setJobAttr1 = "  sys.dbms_scheduler.set_attribute( name => '%s', attribute => '%s', value => %s,value2 => %s); \n";
    public final static String setJobAttrNull = "  sys.dbms_scheduler.set_attribute_null( name => '%s', attribute => '%s'); \n";
    /**
     * The position goes in unquoted as a number, while the argument value is always quoted as a
     * string literal.
     */
    public final static String setJobArgPos = "  sys.dbms_scheduler.set_job_argument_value( job_name => '%s', argument_position => %s, argument_value => '%s'); \n";
    public final static String setJobArgName = "  sys.dbms_scheduler.set_job_argument_value( job_name => '%s', argument_name => '%s', argument_value => '%s'); \n";
    public final static String resetJobArgPos = "  sys.dbms_scheduler.reset_job_argument_value( job_name => '%s', argument_position => %s); \n";
    public final static String resetJobArgName = "  sys.dbms_scheduler.reset_job_argument_value( job_name => '%s', argument_name => '%s'); \n";
    /**
     * Returns a row only when the window exists; the selected 1 carries no other data.
     */
    public final static String checkWindow = " SELECT 1 FROM all_scheduler_windows WHERE window_name = ?";
    public final static String checkWindowGroups = " SELECT 1 FROM all_scheduler_window_groups WHERE window_group_name = ?";
    public final static String enableJob = "  sys.dbms_scheduler.enable( '%s' ); \n";
    public final static String disableJob = "  sys.dbms_scheduler.disable( '%s' ); \n";


  /**
   * Both filters use LIKE, so % and _ in the bound values act as wildcards.
   */
  public final static String programOwner = " SELECT owner, program_name FROM all_scheduler_programs WHERE owner like ? AND program_name like ?";
  /**
   * Takes no bind values and lists all rows of ALL_SCHEDULER_CREDENTIALS.
   */
  public final static String credentialNames = "  select OWNER, CREDENTIAL_NAME from ALL_SCHEDULER_CREDENTIALS";
  public final static String classes = " SELECT job_class_name FROM all_scheduler_job_classes WHERE job_class_name like ?";
  public final static String schedOwner = " SELECT owner, schedule_name FROM all_scheduler_schedules WHERE owner like ? AND schedule_name like ?";
  /**
   * The second column tags each row as Window or Window Group; both branches need a pattern bound,
   * and UNION drops duplicate rows.
   */
  public final static String windows = " SELECT window_name, 'Window' FROM all_scheduler_windows WHERE window_name like ? UNION  SELECT window_group_name, 'Window Group' FROM all_scheduler_window_groups WHERE window_group_name like ?";
  /**
   * Arguments without a position get -1, so they sort before positioned ones: positions 2, null, 1
   * come back as -1, 1, 2.
   */
  public final static String progArg = "SELECT argument_name, NVL(argument_position, -1) ap, argument_type, default_value FROM  all_scheduler_program_args WHERE program_name = ? AND owner = ? order by ap";
  /**
   * Same -1 rule and ordering as progArg, but owner is bound first and job name second, the
   * reverse of progArg.
   */
  public final static String jobArg = "SELECT argument_name, NVL(argument_position, -1) ap, argument_type, value, owner FROM  all_scheduler_job_args WHERE owner = ? AND job_name = ? order by ap";
    /**
     * Lists standalone procedures matching both LIKE patterns, sorted by owner and then name.
     */
    public final static String procOwner = "SELECT owner, object_name FROM all_objects WHERE object_type = 'PROCEDURE' AND owner like ? AND object_name like ? ORDER BY 1, 2";
  // check whether the procedure accepts at least one argument.
    public final static String procArg = "SELECT count(1) FROM all_arguments WHERE owner = ? AND object_name = ? AND in_out = 'IN' AND package_name is null";

  
  /**
   * Newest entries come first; each log date is returned as a local timestamp, its offset, and its
   * UTC value from sys_extract_utc.
   */
  public final static String jobHistory = "SELECT log_id,  " +
      "CAST(log_date AS TIMESTAMP), " +
      "to_char(log_date, 'TZH:TZM'), " +
      "sys_extract_utc(log_date), " +
      "operation, status " + 
      "FROM all_scheduler_job_log " +
      "WHERE  owner = ? " +
      "AND job_name = ? " +
      "ORDER by log_date desc";

  /**
   * Looks up one log entry by its ID and returns the job identity, the operation, status, user and
   * additional info.
   */
  public final static String jobHistLog = "SELECT job_name, " +
      "owner, " +
      "CAST(log_date AS TIMESTAMP), " +
      "to_char(log_date, 'TZH:TZM'), " +
      "operation, " +
      "status, " +
      "user_name, " +
      "additional_info " +
      "FROM all_scheduler_job_log " +
      "WHERE log_id = ?";

  /**
   * run_duration becomes minutes truncated to two decimals: 1 h 5 min 30 s gives 60+5+0.5 = 65.5,
   * and 20 s gives 0.333… truncated to 0.33. cpu_used is divided by 100 as a plain number.
   */
  public final static String jobHistDetails = "SELECT error#, " +
      "CAST(req_start_date AS TIMESTAMP), "  +
      "to_char(req_start_date, 'TZH:TZM'), " +      
      "CAST(actual_start_date AS TIMESTAMP), " +
      "to_char(actual_start_date, 'TZH:TZM'), " + 
      " TRUNC(EXTRACT(DAY FROM run_duration)*24*60+EXTRACT(HOUR FROM run_duration)*60+EXTRACT(MINUTE FROM run_duration)+EXTRACT(SECOND FROM run_duration)/60,2), " +
      " instance_id, " +
      "session_id, " +
      "slave_pid, " +
      "cpu_used/100, " +
      "additional_info " +
      "FROM all_scheduler_job_run_details " +
      "WHERE log_id = ?";

    /**
     * Same as jobHistDetails except cpu_used is read as an interval and turned into seconds, so 1
     * min 2.5 s gives 62.5.
     */
    public final static String jobHistDetails102 = "SELECT error#, " +
      "CAST(req_start_date AS TIMESTAMP), "  +
      "to_char(req_start_date, 'TZH:TZM'), " +      
      "CAST(actual_start_date AS TIMESTAMP), " +
      "to_char(actual_start_date, 'TZH:TZM'), " + 
      " TRUNC(EXTRACT(DAY FROM run_duration)*24*60+EXTRACT(HOUR FROM run_duration)*60+EXTRACT(MINUTE FROM run_duration)+EXTRACT(SECOND FROM run_duration)/60,2), " +
      " instance_id, " +
      "session_id, " +
      "slave_pid, " +
      "EXTRACT(DAY FROM cpu_used)*24*60*60+EXTRACT(HOUR FROM cpu_used)*60*60+EXTRACT(MINUTE FROM cpu_used)*60+EXTRACT(SECOND FROM cpu_used), " +      
      " additional_info " +
      "FROM all_scheduler_job_run_details " +
      "WHERE log_id = ?";
      
    /**
     * Returns 1 for an EXECUTABLE program and 0 for any other type; no row comes back when the
     * program is not found.
     */
    public final static String progExe = "SELECT decode(program_type, 'EXECUTABLE', 1, 0) FROM all_scheduler_programs WHERE program_name=? AND owner=? ";

  public final static String chainOwner = "SELECT owner, chain_name FROM all_scheduler_chains WHERE owner like ? AND chain_name like ? ORDER BY 1, 2";

  /**
   * Lists each step of the job's running chain with its state, start time and offset, duration in
   * minutes truncated as in jobHistDetails, and the skip and pause flags; the job name is bound
   * before the owner.
   */
  public final static String runChain = "SELECT step_name, chain_owner, chain_name, state, error_code, " +
    "CAST(start_date AS TIMESTAMP), " +
    "to_char(start_date, 'TZH:TZM'), " +
    "TRUNC(EXTRACT(DAY FROM duration)*24*60+EXTRACT(HOUR FROM duration)*60+EXTRACT(MINUTE FROM duration)+EXTRACT(SECOND FROM duration)/60,2), " +
    " skip, pause, " +
    "step_job_subname, step_job_log_id, job_subname " +
    "FROM all_scheduler_running_chains " + 
    "WHERE job_name=? AND owner=?";

  /**
   * Binds only the job name; evalRunningChain holds the same text.
   */
  public final static String evaluateChain = "BEGIN \n" +
    "  dbms_scheduler.evaluate_running_chain( " +
    "job_name => ?); \n" +
    "END;\n";

  public final static String evalRunningChain = "BEGIN \n" +
    "  dbms_scheduler.evaluate_running_chain( " +
    "job_name => ?); \n" +
    "END;\n";

 /**
  * The value is fixed as TRUE in the text, so setting a step attribute to false goes through
  * alterRunningChainFalse rather than through a bind.
  */
 public final static String alterRunningChainTrue = "BEGIN \n" +
    "  dbms_scheduler.alter_running_chain( " +
    "job_name => ?, step_name => ?, attribute => ?, value => TRUE); \n" +
    "END;\n";

    public final static String alterRunningChainFalse = "BEGIN \n" +
    "  dbms_scheduler.alter_running_chain( " +
    "job_name => ?, step_name => ?, attribute => ?, value => FALSE); \n" +
    "END;\n";

  /**
   * force => TRUE is fixed, so every stop issued with this block is forced.
   */
  public final static String stopJob = "BEGIN \n" +
    "  dbms_scheduler.stop_job(" +
    " job_name => ?, force => TRUE); \n" +
    "END;\n";

  /**
   * Sets the step state to NOT_STARTED; attribute and value are fixed, leaving only job and step
   * to bind.
   */
  public final static String restartStep = "BEGIN \n DBMS_SCHEDULER.ALTER_RUNNING_CHAIN( " +
      "job_name  => ?, " +
      "step_name => ?, " +
      "attribute => 'STATE', " +
      "value => 'NOT_STARTED' );" +
      "END;\n";

  /**
   * Joins log and run details on log_id, keeping only rows without a subname, and binds job name,
   * owner and log ID in that order; no row comes back when that log ID has no run detail.
   */
  public final static String jobStatus = "SELECT l.status, " +
      "CAST(l.log_date AS TIMESTAMP), " +
      "to_char(l.log_date, 'TZH:TZM'), " +
      "TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) " +
      "FROM all_scheduler_job_log l, all_scheduler_job_run_details r " +
      "WHERE l.log_id = r.log_id " +
      "AND l.job_subname is NULL " +
      "AND r.job_subname is NULL " +      
      "AND l.job_name=? AND l.owner=? AND l.log_id=? ";

    /**
     * Returns the same four columns as jobStatus but filters on operation = 'RUN' instead of on
     * job_subname.
     */
    public final static String jobStatus101 = "SELECT l.status, CAST(l.log_date AS TIMESTAMP), to_char(l.log_date, 'TZH:TZM'), TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) FROM all_scheduler_job_log l, all_scheduler_job_run_details r WHERE operation='RUN' AND l.log_id = r.log_id AND l.job_name=? AND l.owner=? AND l.log_id=? ";
      
  /**
   * Reads the state of the parent job row only, since rows with a subname are excluded.
   */
  public final static String jobRunChainStatus = "SELECT j.state FROM all_scheduler_jobs j " +
      "WHERE j.job_subname is NULL " +
      "AND j.job_name = ? " + 
      "AND j.owner = ?";

}
