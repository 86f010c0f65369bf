/*
 * Holds the SQL text for a scheduler jobs panel as public string constants, for callers to prepare
 * and bind. It has no methods or state; each constant is a complete statement. The queries read
 * the all_scheduler_* dictionary views, and the PL/SQL blocks call dbms_scheduler to run, stop,
 * drop, disable or purge jobs. Each date is returned as three columns: the local timestamp, its
 * zone offset as text, and the UTC time. The plain and 102 variants differ in filters and columns.
 * Placeholders bind by position, so callers must set values in the order each statement names
 * them.
 */
package oracle.sysman.db.adm.inst.schr;

/**
 *
 * SQL List for Jobs panel: query statements and prepared statements for update operations
 */

public class JobsSQLList
{

  /**
   * Each date becomes three columns: CAST drops the zone, to_char gives the offset, and
   * sys_extract_utc gives UTC. For example, 10:00 +02:00 gives 10:00, '+02:00' and 08:00. The
   * DECODE masks flags and maps only the listed sums to labels: a masked value of 1024 gives
   * NAMED, and 1024+1 = 1025 gives NON_EXIST. Any other combination falls to the trailing ''
   * default.
   */
  public static final String allJobs = "SELECT state, " +
                                       "job_name, " +
                                       "owner,  " +
                                       "CAST(start_date AS TIMESTAMP), " +
                                       "to_char(start_date, 'TZH:TZM'), " +
                                       "sys_extract_utc(start_date), " +
                                       "CAST(last_start_date AS TIMESTAMP), " +
                                       "to_char(last_start_date, 'TZH:TZM'), " +
                                       "sys_extract_utc(last_start_date), " +
                                       "CAST(next_run_date AS TIMESTAMP), " +
                                       "to_char(next_run_date, 'TZH:TZM'), " +
                                       "sys_extract_utc(next_run_date), " +
                                       "job_class, " +
                                       "run_count, " +
                                       "schedule_owner, " +
                                       "schedule_name, " +
                                       "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384+2+1), " +
                                       "       512, 'PLSQL_EXPR', " +
                                       " 1024, 'NAMED', 1024+1, 'NON_EXIST', " +
                                       "       2048, 'CALENDAR_STRING', 4096, 'WINDOW', 4096+2, 'WINDOW_GROUP', " +
                                       "       8192, 'ONCE', 16384, 'NOW', '') schedule_type, " +
                                       "enabled " +
                                       "FROM all_scheduler_jobs";

  /**
   * Same columns and column order as allJobs, but rows with a job_subname are left out, so only
   * top-level job rows are listed.
   */
  public static final String allJobs102 = "SELECT state, " +
                                       "job_name, " +
                                       "owner,  " +
                                       "CAST(start_date AS TIMESTAMP), " +
                                       "to_char(start_date, 'TZH:TZM'), " +
                                       "sys_extract_utc(start_date), " +
                                       "CAST(last_start_date AS TIMESTAMP), " +
                                       "to_char(last_start_date, 'TZH:TZM'), " +
                                       "sys_extract_utc(last_start_date), " +
                                       "CAST(next_run_date AS TIMESTAMP), " +
                                       "to_char(next_run_date, 'TZH:TZM'), " +
                                       "sys_extract_utc(next_run_date), " +
                                       "job_class, " +
                                       "run_count, " +
                                       "schedule_owner, " +
                                       "schedule_name, " +
                                       "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384+2+1), " +
                                       "       512, 'PLSQL_EXPR', " +
                                       " 1024, 'NAMED', 1024+1, 'NON_EXIST', " +
                                       "       2048, 'CALENDAR_STRING', 4096, 'WINDOW', 4096+2, 'WINDOW_GROUP', " +
                                       "       8192, 'ONCE', 16384, 'NOW', '') schedule_type, " +
                                       "enabled " +
                                       "FROM all_scheduler_jobs " +
                                       "WHERE job_subname is NULL";

  /**
   * The (+) marks make all_scheduler_running_jobs the optional side, so a RUNNING job with no
   * matching running row still appears, with null run details. etime is the elapsed interval in
   * seconds: 1 day 2 h 3 min 4 s gives 86400+7200+180+4 = 93784. CPU is taken as cpu_used divided
   * by 100.
   */
  public static final String runningJobs = "SELECT j.job_name, " +
                                        "j.owner, " +
                                        " CAST(j.last_start_date AS TIMESTAMP), " +
                                        "to_char(last_start_date, 'TZH:TZM'), " +
                                        "sys_extract_utc(j.last_start_date), " +
                                        "j.run_count, " +
                                        "EXTRACT(DAY FROM r.elapsed_time)*24*60*60" +
                                        "+EXTRACT(HOUR FROM r.elapsed_time)*60*60 " +
                                        "+EXTRACT(MINUTE FROM r.elapsed_time)*60" +
                                        "+EXTRACT(SECOND FROM r.elapsed_time) etime, " +
                                        "r.cpu_used/100, " +
                                        "r.session_id, " +
                                        "r.resource_consumer_group, " +
                                        "j.state " +
                                        "FROM all_scheduler_jobs j, " +
                                        "all_scheduler_running_jobs r " +
                                        "WHERE j.state = 'RUNNING' AND " +
                                        "j.job_name = r.job_name(+) AND " +
                                        "j.owner = r.owner(+)";

    /**
     * Unlike runningJobs, this also lists CHAIN_STALLED jobs. It converts cpu_used as an interval
     * into seconds (ctime), using the same arithmetic as etime. r.job_subname is NULL carries no
     * (+), but a job with no running row still passes, because its r columns are all null.
     */
    public static final String runningJobs102 = "SELECT j.job_name, " +
                                        "j.owner, " +
                                        " CAST(j.last_start_date AS TIMESTAMP), " +
                                        "to_char(last_start_date, 'TZH:TZM'), " +
                                        "sys_extract_utc(j.last_start_date), " +
                                        "j.run_count, " +
                                        "EXTRACT(DAY FROM r.elapsed_time)*24*60*60" +
                                        "+EXTRACT(HOUR FROM r.elapsed_time)*60*60 " +
                                        "+EXTRACT(MINUTE FROM r.elapsed_time)*60" +
                                        "+EXTRACT(SECOND FROM r.elapsed_time) etime, " +
                                        "EXTRACT(DAY FROM r.cpu_used)*24*60*60" +
                                        "+EXTRACT(HOUR FROM r.cpu_used)*60*60 " +
                                        "+EXTRACT(MINUTE FROM r.cpu_used)*60" +
                                        "+EXTRACT(SECOND FROM r.cpu_used) ctime, " +
                                        "r.session_id, " +
                                        "r.resource_consumer_group, " +
                                        "j.state " +
                                        "FROM all_scheduler_jobs j, " +
                                        "all_scheduler_running_jobs r " +
                                        "WHERE (j.state = 'RUNNING' OR j.state = 'CHAIN_STALLED') AND " +
                                        "j.job_subname is NULL AND " +
                                        "r.job_subname is NULL AND " +
                                        "j.job_name = r.job_name(+) AND " +
                                        "j.owner = r.owner(+)";
  
  /**
   * Lists every logged operation, newest first, with the usual three-column date split. No join or
   * filter is applied.
   */
  public static final String jobsHistory = "SELECT log_id, job_name, owner, status, CAST(log_date AS TIMESTAMP), to_char(log_date, 'TZH:TZM'), sys_extract_utc(log_date), " +
                                        "operation FROM all_scheduler_job_log " +
                                        "ORDER by log_date desc";

  /**
   * Only RUN entries that have a run-details row are kept, because this is an inner join on
   * log_id. The duration is in minutes, truncated to two decimals: 1 h 2 min 30 s gives 60+2+0.5 =
   * 62.5.
   */
  public static final String jobsRunHistory = "SELECT l.log_id, l.job_name, l.owner, l.status, CAST(l.log_date AS TIMESTAMP), to_char(l.log_date, 'TZH:TZM'), " +
                                        "sys_extract_utc(l.log_date), l.operation, " +
                                        "TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) " +
                                        "FROM all_scheduler_job_log l, all_scheduler_job_run_details r " +
                                        "WHERE operation='RUN' AND l.log_id = r.log_id " +
                                        "ORDER by l.log_date desc";


  /**
   * Same as jobsRunHistory, limited to one job. Bind job_name first, then owner.
   */
  public static final String jobRunHistory = "SELECT l.log_id, l.job_name, l.owner, l.status, CAST(l.log_date AS TIMESTAMP), to_char(l.log_date, 'TZH:TZM'), " +
                                        "sys_extract_utc(l.log_date), l.operation, " +
                                        "TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) " +
                                        "FROM all_scheduler_job_log l, all_scheduler_job_run_details r " +
                                        "WHERE operation='RUN' AND l.log_id = r.log_id AND l.job_name=? AND l.owner=? " +
                                        "ORDER by l.log_date desc";

  /**
   * Unlike jobsRunHistory, this has no operation='RUN' filter, and subname rows are excluded on
   * both sides. The last column pulls CHAIN_LOG_ID="digits" out of additional_info. translate then
   * maps X to a space and deletes every other character in its from-list, so CHAIN_LOG_ID="123"
   * becomes 123. When no match is found, regexp_substr gives null.
   */
  public static final String jobsRunHistory102 = "SELECT l.log_id, l.job_name, l.owner, l.status, CAST(l.log_date AS TIMESTAMP), to_char(l.log_date, 'TZH:TZM'), " +
                                        "sys_extract_utc(l.log_date), l.operation, " +
                                        "TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) duration, " +
                                        "translate(regexp_substr(to_char(l.additional_info), 'CHAIN_LOG_ID=\"[0-9]*\"'),'XCHAIN_LOG_ID=\"',' ') " +
                                        "FROM all_scheduler_job_log l, all_scheduler_job_run_details r " +
                                        "WHERE " +
                                        " l.log_id = r.log_id AND l.job_subname is NULL AND r.job_subname is NULL " +
                                        "ORDER by l.log_date desc";


  /**
   * The per-job form of jobsRunHistory102. Bind job_name first, then owner, after the fixed
   * subname filters.
   */
  public static final String jobRunHistory102 = "SELECT l.log_id, l.job_name, l.owner, l.status, CAST(l.log_date AS TIMESTAMP), to_char(l.log_date, 'TZH:TZM'), " +
                                        "sys_extract_utc(l.log_date), l.operation, " +
                                        "TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) duration, " +
                                        "translate(regexp_substr(to_char(l.additional_info), 'CHAIN_LOG_ID=\"[0-9]*\"'),'XCHAIN_LOG_ID=\"',' ') " +
                                        "FROM all_scheduler_job_log l, all_scheduler_job_run_details r " +
                                        "WHERE " +
                                        " l.log_id = r.log_id AND l.job_subname is NULL AND r.job_subname is NULL AND l.job_name=? AND l.owner=? " +
                                        "ORDER by l.log_date desc";

  /**
   * Reads one log row by its log_id. Unlike the history lists, it returns only the local timestamp
   * and the offset, with no UTC column.
   */
  public static final String jobHistLog = "SELECT job_name, owner, CAST(log_date AS TIMESTAMP), to_char(log_date, 'TZH:TZM'), " +
                                        "operation, status, user_name, additional_info " +
                                        "FROM all_scheduler_job_log " +
                                        "WHERE log_id = ?";

  /**
   * Run details for one log_id. Both dates are split into timestamp and offset, run_duration is
   * converted to minutes truncated to two decimals, and cpu_used is divided by 100 as in
   * runningJobs.
   */
  public static final String jobHistDetails = "SELECT error#, " +
                                        "CAST(req_start_date AS TIMESTAMP), to_char(req_start_date, 'TZH:TZM'), " +
                                        "CAST(actual_start_date AS TIMESTAMP), to_char(actual_start_date, 'TZH:TZM'), " +
                                        " TRUNC(EXTRACT(DAY FROM run_duration)*24*60" +
                                        "+EXTRACT(HOUR FROM run_duration)*60" +
                                        "+EXTRACT(MINUTE FROM run_duration)" +
                                        "+EXTRACT(SECOND FROM run_duration)/60,2), " +
                                        " instance_id, session_id, slave_pid, cpu_used/100, additional_info " +
                                        "FROM all_scheduler_job_run_details " +
                                        "WHERE log_id = ?";

  /**
   * Passes only job_name, so use_current_session keeps the package default, unlike runJob.
   */
  public static final String runJobBeta = "BEGIN \n" +
                                   "  dbms_scheduler.run_job( job_name => ?); \n" +
                                   "END;\n";

  /**
   * use_current_session => FALSE has the scheduler start the job in the background instead of
   * inside the calling session.
   */
  public static final String runJob = "BEGIN \n" +
                               "  dbms_scheduler.run_job( job_name => ?, use_current_session => FALSE ); \n" +
                               "END;\n";

  /**
   * No force argument is given, so the stop uses the package default for force.
   */
  public static final String stopJob = "BEGIN \n" +
                                "  dbms_scheduler.stop_job( job_name => ? ); \n" +
                                "END;\n";

  /**
   * Same as stopJob but passes force => TRUE.
   */
  public static final String stopJobTrue = "BEGIN \n" +
                                "  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \n" +
                                "END;\n";

  /**
   * force => FALSE is stated explicitly. dropJobTrue is the only variant that passes TRUE.
   */
  public static final String dropJob = "BEGIN \n" +
                                "  dbms_scheduler.drop_job( job_name => ?, force => FALSE); \n" +
                                "END;\n";

  public static final String dropJobTrue = "BEGIN \n" +
                                "  dbms_scheduler.drop_job( job_name => ?, force => TRUE); \n" +
                                "END;\n";

  /**
   * Disables the job and then drops it, despite the name. The two placeholders are separate binds,
   * so the caller sets the same job name twice. The commit between the calls makes the disable
   * durable even if the drop then fails.
   */
  public static final String disableAndStopJob = "BEGIN \n" +
                                          "  dbms_scheduler.disable( name => ? ); \n" +
                                          "  commit;\n" +
                                          "  dbms_scheduler.drop_job( job_name => ? ); \n" +
                                          "END;\n";

  /**
   * A forced stop, a commit, then an unforced drop. Both placeholders take the job name and must
   * be bound separately.
   */
  public static final String stopAndDropJob = "BEGIN \n" +
                                       "  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \n" +
                                       "  commit;\n" +
                                       "  dbms_scheduler.drop_job( job_name => ?, force => FALSE ); \n" +
                                       "END;\n";

  /**
   * Like stopAndDropJob, except the drop also passes force => TRUE.
   */
  public static final String stopAndDropJobTrue = "BEGIN \n" +
                                       "  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \n" +
                                       "  commit;\n" +
                                       "  dbms_scheduler.drop_job( job_name => ?, force => TRUE ); \n" +
                                       "END;\n";

  /**
   * Purges only the job log for the bound job name; which_log is fixed to 'JOB_LOG'.
   */
  public static final String purgeLog = "BEGIN \n" +
                                        "  dbms_scheduler.purge_log( job_name => ?, which_log => 'JOB_LOG'); \n" +
                                        "END;\n";

  /**
   * Bind job_name first, then log_history. The scheduler keeps job log entries newer than that
   * many days and purges the rest for that job.
   */
  public static final String purgeDayLog = "BEGIN \n" +
                                       "  dbms_scheduler.purge_log( job_name => ?, log_history => ?, " +
                                                                    "which_log => 'JOB_LOG'); \n" +
                                       "END;\n";

  /**
   * Takes no binds, so every purge_log parameter keeps its package default.
   */
  public static final String purgeAllLog = "BEGIN \n" +
                                       "  dbms_scheduler.purge_log(); \n" +
                                       "END;\n";



  /**
   * Binds run owner first, then job_name, which is the reverse of jobRunHistory.
   */
  public static final String getJobState = "SELECT j.state " +
                                           "FROM all_scheduler_jobs j " +
                                           "WHERE j.owner = ? AND j.job_name = ?";

  /**
   * The constant second column tells the kinds apart: 1 for a window, 2 for a window group. UNION
   * removes duplicate rows, but a window and a group with the same name stay as two rows because
   * their tags differ.
   */
  public static final String getWindow = "SELECT window_name, 1 " +
                                         "FROM all_scheduler_windows " +
                                         "UNION " +
                                         " SELECT window_group_name, 2 " +
                                         "FROM all_scheduler_window_groups";

  /**
   * Meant for a callable statement with four OUT binds, registered in order: logging level text,
   * instance stickiness, job priority and restartable. to_number raises an error if the logging
   * default is not numeric. If the number matches none of the three constants, log_lev keeps its
   * initial value.
   */
  public static final String getDefaultValue =
                                        "DECLARE \n" +
                                        "  log_lev VARCHAR2(100); \n" +
                                        "  logging NUMBER; \n" +
                                        "BEGIN \n" +
                                        "  logging := to_number(dbms_scheduler.get_default_value('LOGGING_LEVEL')); \n" +
                                        "  log_lev := ''; \n" +
                                        "  if (logging = dbms_scheduler.logging_runs) THEN \n" +
                                        "     log_lev :='DBMS_SCHEDULER.LOGGING_RUNS'; \n" +
                                        "  ELSIF (logging = dbms_scheduler.logging_off) THEN \n" +
                                        "     log_lev := 'DBMS_SCHEDULER.LOGGING_OFF'; \n" +
                                        "  ELSIF (logging = dbms_scheduler.logging_full) THEN \n" +
                                        "     log_lev := 'DBMS_SCHEDULER.LOGGING_FULL'; \n" +
                                        "  END IF; \n" +
                                        "  ? := log_lev; \n" +
                                        "  ? := dbms_scheduler.get_default_value('INSTANCE_STICKINESS'); \n" +
                                        "  ? := dbms_scheduler.get_default_value('JOB_PRIORITY'); \n" +
                                        "  ? := dbms_scheduler.get_default_value('RESTARTABLE'); \n" +
                                        "END;";

  /**
   * Binds owner first, then job_name. The result has no row when the job is not visible in
   * all_scheduler_jobs.
   */
  public static final String autoDropJob = "select auto_drop from all_scheduler_jobs " +
                                            "where owner = ? and job_name = ?";

}
