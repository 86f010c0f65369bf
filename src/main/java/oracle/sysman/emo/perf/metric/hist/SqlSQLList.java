/*
 * Holds the SQL text that reads historical SQL, session, service and advisor-finding statistics
 * for one database and instance over a snapshot or time range. Most statements are fixed
 * constants; the getSysStats methods build a system-statistics query with one placeholder per
 * snapshot id. Queries come in families with the same column layout, either across data sources
 * (dba_hist views or perfstat tables) or across privilege levels (sys.user$ or all_users). Callers
 * must bind values in the exact order of the placeholders, which differs between statements.
 * Several ASH queries embed getAshDiskFilterRatio as a scalar subquery to scale their sample
 * counts.
 */
package oracle.sysman.emo.perf.metric.hist;

public class SqlSQLList
{
  /**
   * Returns one row and one value: the _ash_disk_filter_ratio setting read as a number, or 10 when
   * v$parameter has no row of that name. The outer count decides which branch runs, so a missing
   * parameter never yields an empty result. The string is a compile-time constant, so the ASH
   * activity queries below contain its full text inside parentheses.
   */
  protected static final String getAshDiskFilterRatio =
      "select (     case when a.count = 0 then 10     else         (select to_number(value)          from v$parameter          where name = '_ash_disk_filter_ratio')     end ) from    (select count(*) count     from v$parameter     where name = '_ash_disk_filter_ratio') a";

  /**
   * Binds :1 dbid, :2 instance, :3 sql_id, :4 plan hash, :5 and :6 the inclusive snap_id range.
   * The result is a single SUM, so it is null when no rows match.
   */
  protected static String getSQLStatisticsWithPlan10g =
      "SELECT SUM(executions_delta) FROM dba_hist_sqlstat WHERE dbid = :1 " + "AND instance_number = :2 AND sql_id = :3 " +
          " AND PLAN_HASH_VALUE = :4 AND snap_id >= :5 AND snap_id <= :6";
  /**
   * Same as the plan variant without the plan filter, so the snap range moves to :4 and :5.
   */
  protected static String getSQLStatisticsWithoutPlan10g =
      "SELECT SUM(executions_delta) FROM dba_hist_sqlstat WHERE dbid = :1 " + "AND instance_number = :2 AND sql_id = :3 " +
          " AND snap_id >= :4 AND snap_id <= :5";

  /**
   * Counts ASH samples with a session id for each plan and snapshot, together with the latest
   * sample time in each group. Rows are ordered by plan hash and then by that latest time, so each
   * plan's rows arrive together.
   */
  protected static String getSQLUserExec10g =
      "SELECT sql_plan_hash_value, MAX(sample_time), count(session_id), snap_id FROM dba_hist_active_sess_history WHERE dbid = :1 " +
          "AND instance_number = :2 AND sql_id=:3 " +
          "AND snap_id >= :4 AND snap_id <= :5 GROUP BY sql_id, sql_plan_hash_value, snap_id " +
          "order by 1,2";
  /**
   * Restricts to one plan hash, bound last as :6, and drops the plan column, so the result has
   * three columns instead of four.
   */
  protected static String getSQLUserExecPlan10g =
      "SELECT MAX(sample_time), count(session_id), snap_id FROM dba_hist_active_sess_history WHERE dbid = :1 " +
          "AND instance_number = :2 AND sql_id=:3 " +
          "AND snap_id >= :4 AND snap_id <= :5 AND sql_plan_hash_value = :6 GROUP BY sql_id, snap_id " + "order by 1";
public static final String EACH_PLAN = "each";

  /**
   * Column five is the time spent neither on CPU nor in I/O wait, computed per snapshot: elapsed
   * 100, cpu 60 and iowait 25 give 15. Rows are one per snap_id in ascending order.
   */
  protected static String getSQLElapsedExec10g =
      "SELECT snap_id, SUM(executions_delta), SUM(cpu_time_delta), SUM(iowait_delta), " +
          "SUM(elapsed_time_delta)-SUM(cpu_time_delta)-SUM(iowait_delta), SUM(disk_reads_delta), SUM(buffer_gets_delta)" +
          " FROM dba_hist_sqlstat  WHERE dbid = :1 " + "AND instance_number = :2 AND sql_id=:3 " +
          "AND snap_id >= :4 AND snap_id <= :5 " + " GROUP BY snap_id, sql_id order by 1 ";

  /**
   * Groups by plan and snapshot and orders by both, so all snapshots of one plan are adjacent. It
   * returns total elapsed time instead of the CPU and I/O split, giving six columns.
   */
  protected static String getSQLElapsedExecEachPlan10g =
      "SELECT plan_hash_value, snap_id,  SUM(executions_delta), SUM(elapsed_time_delta), SUM(disk_reads_delta), SUM(buffer_gets_delta)" +
          " FROM dba_hist_sqlstat  WHERE dbid = :1 " + "AND instance_number = :2 AND sql_id=:3 " +
          "AND snap_id >= :4 AND snap_id <= :5 " +
          " GROUP BY  plan_hash_value, snap_id order by 1,2 ";

  /**
   * Same seven columns as getSQLElapsedExec10g, restricted to the plan hash bound as :6.
   */
  protected static String getSQLElapsedExecPlan10g =
      "SELECT snap_id, SUM(executions_delta), SUM(cpu_time_delta), SUM(iowait_delta), " +
          "SUM(elapsed_time_delta)-SUM(cpu_time_delta)-SUM(iowait_delta), SUM(disk_reads_delta), SUM(buffer_gets_delta)" +
          " FROM dba_hist_sqlstat WHERE dbid = :1 " + "AND instance_number = :2 AND sql_id=:3 " +
          "AND snap_id >= :4 AND snap_id <= :5 AND plan_hash_value = :6 " + "GROUP BY snap_id order by 1";


  /**
   * Sums every delta column of dba_hist_sqlstat over the snap range into one row of 27 columns.
   * The parsing user name comes from sys.user$ through an outer join. Putting (+) on the type#
   * filter makes it part of the join, so a statement whose user row is missing or excluded still
   * returns, with a null name.
   */
  protected static final String sqlIdStats10g_sys_priv =
      "SELECT MAX(s.sharable_mem),  SUM(s.sharable_mem), SUM(s.loaded_versions), SUM(s.version_count), " +
          " MAX(s.module), MAX(s.action), MAX(u.name), SUM(s.fetches_delta), " +
          " SUM(s.end_of_fetch_count_delta), SUM(s.sorts_delta), SUM(s.executions_delta), " +
          " SUM(s.loads_delta), SUM(s.invalidations_delta), SUM(s.parse_calls_delta), " +
          " SUM(s.disk_reads_delta), SUM(s.buffer_gets_delta), SUM(s.rows_processed_delta), " +
          " SUM(s.cpu_time_delta), SUM(s.elapsed_time_delta), SUM(s.iowait_delta), " +
          " SUM(s.clwait_delta), SUM(s.apwait_delta), SUM(s.ccwait_delta), " +
          " SUM(s.direct_writes_delta), SUM(s.plsexec_time_delta), SUM(s.javexec_time_delta), MAX(s.sql_profile) FROM dba_hist_sqlstat s, sys.user$ u " +
          "WHERE dbid = :1 AND instance_number = :2 " + "AND s.sql_id = :3 " + "AND snap_id >= :4 AND snap_id <= :5 " +
          "AND s.parsing_schema_id = u.user#(+)  AND u.type#(+) != 2 " + "GROUP BY  s.sql_id";

  /**
   * Returns the same 27 columns in the same order as the sys.user$ variant but resolves the user
   * through all_users. A caller can therefore read either result with the same column indexes.
   */
  protected static final String sqlIdStats10g =
      "SELECT MAX(s.sharable_mem),  SUM(s.sharable_mem), SUM(s.loaded_versions), SUM(s.version_count), " +
          " MAX(s.module), MAX(s.action), MAX(u.username), SUM(s.fetches_delta), " +
          " SUM(s.end_of_fetch_count_delta), SUM(s.sorts_delta), SUM(s.executions_delta), " +
          " SUM(s.loads_delta), SUM(s.invalidations_delta), SUM(s.parse_calls_delta), " +
          " SUM(s.disk_reads_delta), SUM(s.buffer_gets_delta), SUM(s.rows_processed_delta), " +
          " SUM(s.cpu_time_delta), SUM(s.elapsed_time_delta), SUM(s.iowait_delta), " +
          " SUM(s.clwait_delta), SUM(s.apwait_delta), SUM(s.ccwait_delta), " +
          " SUM(s.direct_writes_delta), SUM(s.plsexec_time_delta), SUM(s.javexec_time_delta), MAX(s.sql_profile) FROM dba_hist_sqlstat s, all_users  u " +
          "WHERE dbid = :1 " + "AND instance_number = :2 " + "AND s.sql_id = :3 " +
          "AND snap_id >= :4 AND snap_id <= :5 " + "AND s.parsing_schema_id = u.user_id(+)  " + "GROUP BY  s.sql_id";

  /**
   * Adds the :6 plan hash filter and groups by plan as well as sql_id, keeping the 27-column
   * layout of sqlIdStats10g_sys_priv.
   */
  protected static final String sqlIdPlanHashStats10g_sys_priv =
      "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), SUM(s.loaded_versions), SUM(s.version_count), " +
          "MAX(s.module), MAX(s.action), MAX(u.name), SUM(s.fetches_delta), " +
          " SUM(s.end_of_fetch_count_delta), SUM(s.sorts_delta), SUM(s.executions_delta), " +
          "SUM(s.loads_delta), SUM(s.invalidations_delta), SUM(s.parse_calls_delta), " +
          "SUM(s.disk_reads_delta), SUM(s.buffer_gets_delta), SUM(s.rows_processed_delta), " +
          " SUM(s.cpu_time_delta), SUM(s.elapsed_time_delta), SUM(s.iowait_delta), " +
          "SUM(s.clwait_delta), SUM(s.apwait_delta), SUM(s.ccwait_delta), " +
          " SUM(s.direct_writes_delta), SUM(s.plsexec_time_delta), SUM(s.javexec_time_delta), MAX(s.sql_profile) FROM dba_hist_sqlstat s, sys.user$  u  " +
          "WHERE dbid = :1  AND instance_number = :2 AND  s.sql_id = :3 AND snap_id >= :4 AND snap_id <= :5  " +
          "AND s.plan_hash_value = :6 " + "AND s.parsing_schema_id = u.user#(+) AND u.type#(+) != 2 " +
          "GROUP BY  s.sql_id, s.plan_hash_value";

  /**
   * Plan-filtered counterpart of sqlIdStats10g using all_users; binds match
   * sqlIdPlanHashStats10g_sys_priv.
   */
  protected static final String sqlIdPlanHashStats10g =
      "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), SUM(s.loaded_versions), SUM(s.version_count), " +
          "MAX(s.module), MAX(s.action), MAX(u.username), SUM(s.fetches_delta), " +
          " SUM(s.end_of_fetch_count_delta), SUM(s.sorts_delta), SUM(s.executions_delta), " +
          "SUM(s.loads_delta), SUM(s.invalidations_delta), SUM(s.parse_calls_delta), " +
          "SUM(s.disk_reads_delta), SUM(s.buffer_gets_delta), SUM(s.rows_processed_delta), " +
          " SUM(s.cpu_time_delta), SUM(s.elapsed_time_delta), SUM(s.iowait_delta), " +
          "SUM(s.clwait_delta), SUM(s.apwait_delta), SUM(s.ccwait_delta), " +
          " SUM(s.direct_writes_delta), SUM(s.plsexec_time_delta), SUM(s.javexec_time_delta), MAX(s.sql_profile) FROM dba_hist_sqlstat s, all_users  u  " +
          "WHERE dbid = :1  AND instance_number = :2 AND  s.sql_id = :3 AND snap_id >= :4 AND snap_id <= :5  " +
          "AND s.plan_hash_value = :6 " + "AND s.parsing_schema_id = u.user_id(+) " + "GROUP BY  s.sql_id, s.plan_hash_value";

  /**
   * Returns one row per snapshot in the same 16-column layout as sqlStats90 and sqlStats92.
   * Columns not selected here (fetches, cpu_time, elapsed_time, child_latch) are filled with -1 so
   * column positions stay fixed. Statements are matched by hash_value, not sql_id.
   */
  protected static final String sqlStats8i = "SELECT s.snap_id, s.sharable_mem, s.module, " +
      " s.loaded_versions, -1, s.executions, s.loads, " +
      " s.invalidations, s.parse_calls, s.disk_reads, s.buffer_gets, " +
      " s.rows_processed, s.version_count, -1, -1, -1 FROM perfstat.stats$sql_summary s " +
      "WHERE s.dbid = :1 " + " AND s.instance_number = :2 AND " + " s.hash_value = :3 AND " +
      " s.snap_id >= :4 AND s.snap_id <= :5 ORDER BY 1";

  /**
   * Fills only the fetches and child_latch positions with -1; cpu_time and elapsed_time are real
   * values.
   */
  protected static final String sqlStats90 = "SELECT s.snap_id, s.sharable_mem, s.module, s.loaded_versions, -1, s.executions, " +
      "s.loads, s.invalidations, s.parse_calls, s.disk_reads, s.buffer_gets, " +
      "s.rows_processed, s.version_count, s.cpu_time, s.elapsed_time, -1 FROM perfstat.stats$sql_summary s " +
      "WHERE s.dbid = :1 " + " AND s.instance_number = :2 AND " + " s.hash_value = :3 " + " AND " +
      " s.snap_id >= :4 AND s.snap_id <= :5 ORDER BY 1";

  /**
   * Selects every column of the shared 16-column layout with no -1 placeholders.
   */
  protected static final String sqlStats92 = "SELECT s.snap_id, s.sharable_mem, s.module, s.loaded_versions, s.fetches, " +
      "s.executions, s.loads, s.invalidations, s.parse_calls, s.disk_reads, s.buffer_gets, " +
      "s.rows_processed, s.version_count,  s.cpu_time, s.elapsed_time, s.child_latch FROM perfstat.stats$sql_summary s " +
      "WHERE s.dbid = :1 " + " AND s.instance_number = :2 AND " + " s.hash_value = :3 AND " +
      " s.snap_id >= :4 AND s.snap_id <= :5 ORDER BY 1";

  /**
   * Puts -1 in the cpu and elapsed positions so the four columns line up with getSQLElapsedExec9.
   */
  protected static String getSQLElapsedExec8 =
      "SELECT s.snap_id, s.executions, -1, -1 FROM perfstat.stats$sql_summary s " + "WHERE s.dbid = :1 " +
          " AND s.instance_number = :2 AND s.hash_value = :3 AND " + " s.snap_id >= :4 AND s.snap_id " +
          "<= :5 ORDER BY 1";

  protected static String getSQLElapsedExec9 =
      "SELECT s.snap_id, s.executions, s.cpu_time, s.elapsed_time FROM perfstat.stats$sql_summary " + "s WHERE s.dbid = :1 " +
          " AND s.instance_number = :2 AND s.hash_value = :3 AND " + " s.snap_id >= :4 AND s.snap_id " +
          "<= :5 ORDER BY 1";

  /**
   * Same four-column shape and binds as the elapsed queries, with disk reads and buffer gets in
   * the last two positions.
   */
  protected static String getSQLDiskReadBufGets =
      "SELECT s.snap_id, s.executions,s.disk_reads, s.buffer_gets FROM perfstat.stats$sql_summary s " + "WHERE s.dbid = :1 " +
          " AND s.instance_number = :2 AND s.hash_value = :3 AND " + " s.snap_id >= :4 AND s.snap_id " +
          "<= :5 ORDER BY 1";

  /**
   * Finds the latest snapshot before :4 that has a row for the hash value, plus the largest
   * snap_time among the joined snapshots. Because it aggregates without GROUP BY, it always
   * returns one row, with nulls when no earlier snapshot exists.
   */
  protected static String getPrevSnapId =
      "SELECT MAX(s.snap_id), MAX(n.snap_time) FROM " + "perfstat.stats$sql_summary s, perfstat.stats$snapshot n " +
          " WHERE s.dbid = :1 " + " AND s.instance_number = :2 AND s.hash_value = :3 AND " +
          " s.snap_id <:4" + " AND s.snap_id=n.snap_id";

/**
 * Groups one session's samples into buckets of 360 consecutive sample ids: ids 0 to 359 fall in
 * bucket 0 and 360 to 719 in bucket 1. Each bucket's count is divided by 360 and multiplied by the
 * disk filter ratio, so 720 samples with ratio 10 give 20. A wait_time of 0 is labelled W and
 * anything else C, which splits each bucket by that flag and by event. Binds are dbid, snap low,
 * snap high, instance, session id, serial#.
 */
protected static final String getSessionAshActivity =
      "select min(snap_id),        trunc(sample_id/360),        min(sample_id),        min(sample_time),        count(*)/360*("
          + getAshDiskFilterRatio + "),        decode(wait_time, 0, 'W', 'C'),        event_id" +
          " from dba_hist_active_sess_history where dbid = ? and       snap_id >= ? and       snap_id <= ? and       instance_number = ? and       session_id = ? and       session_serial# = ?"
          + "" + "" +
          " group by trunc(sample_id/360),          decode(wait_time, 0, 'W', 'C'),          event_id" +
          " order by min(sample_time)";

  /**
   * Breaks a session's activity down by SQL, plan, module, action and client within a sample_id
   * range. The event id is kept only for W rows and replaced by 0 for C rows, so C samples with
   * different events fall into one group. Eight binds: dbid, snap range, instance, session id,
   * serial#, sample id range.
   */
  protected static final String getSessionAshActivityDetailRollup = "SELECT " +
      "DECODE(wait_time, 0, 'W', 'C'),        DECODE(wait_time, 0,event_id,0),        sql_id,    " + "    sql_plan_hash_value," +
      "        max(sql_opcode),        module,        action,        client_id,        sum(time_waited),        count(*) FROM dba_hist_active_sess_history WHERE dbid = ? AND       snap_id BETWEEN ? AND ? AND" +
      "       instance_number = ? AND       session_id = ? AND       session_serial# = ? AND"
      + "       sample_ID BETWEEN ? AND ?" + "" +
      " GROUP BY sql_id, sql_plan_hash_value, module, action,          client_id, DECODE(wait_time, 0,event_id,0),DECODE(wait_time, 0, 'W', 'C')";

  /**
   * Same bucketing and scaling as getSessionAshActivity, for one sql_id instead of one session. It
   * also splits by plan hash and takes the maximum instead of the minimum snap, sample id and time
   * per bucket, so rows are ordered by each bucket's latest sample.
   */
  protected static final String getSqlAshActivity =
      "select max(snap_id),        trunc(sample_id/360),        max(sample_id),        max(sample_time),        count(*)/360*("
          + getAshDiskFilterRatio + ") count,        decode(wait_time, 0, 'W', 'C'),        event_id,        sql_plan_hash_value" +
          " from dba_hist_active_sess_history where dbid = ? and       snap_id >= ? and       snap_id <= ? and       instance_number = ? and       sql_id = ?" +
          " group by trunc(sample_id/360),          decode(wait_time, 0, 'W', 'C'),          event_id,          sql_plan_hash_value"
          + " order by max(sample_time)";

  /**
   * Breaks one statement's activity in a sample_id range down by session, user, program, service
   * and plan, collapsing the event of C rows to 0 as the session rollup does. Binds: dbid, snap
   * range, instance, sql_id, sample id range.
   */
  protected static final String getSqlAshActivityDetailRollup = "SELECT " +
      "DECODE(wait_time, 0, 'W', 'C'),        " + "DECODE(wait_time, 0,event_id,0),        " + "session_id,    " +
      "    session_serial#," + "        user_id," + "        program,        " + "sum(time_waited),        " +
      "count(*),        " + "service_hash,        sql_plan_hash_value" + " FROM dba_hist_active_sess_history " +
      "WHERE dbid = ? AND       snap_id BETWEEN ? AND ? AND" +
      "       instance_number = ? AND sql_id = ? AND"  + "       sample_ID BETWEEN ? AND ?" + "" +
      " GROUP BY session_id, session_serial#," + "          user_id, program, service_hash, sql_plan_hash_value," +
      "          DECODE(wait_time, 0,event_id,0), " + "         DECODE(wait_time, 0, 'W', 'C')";

  /**
   * The inner query sorts by snap_id descending and rownum = 1 keeps the first row, so this
   * returns a sample time from the latest snapshot in range that has samples for the statement. No
   * row comes back when there are none. Ordering is by snap_id only, so which sample of that
   * snapshot is returned is not fixed.
   */
  protected static final String scanASHSQLActivityBackward =
      "SELECT * FROM (SELECT sample_time FROM dba_hist_active_sess_history WHERE dbid = ? AND snap_id >= ? "
          + "AND snap_id <= ? AND instance_number = ? AND sql_id = ? " +
          "ORDER BY snap_id DESC) WHERE rownum = 1";

  /**
   * Mirror of the backward scan that sorts ascending, returning a sample time from the earliest
   * snapshot with activity.
   */
  protected static final String scanASHSQLActivityForward =
      "SELECT * FROM (SELECT sample_time FROM dba_hist_active_sess_history WHERE dbid = ? AND snap_id >= ? " +
          "AND snap_id <= ? AND instance_number = ? AND sql_id = ? " + "ORDER BY snap_id ASC) WHERE rownum = 1";

  /**
   * Plan-filtered backward scan; the plan hash is the sixth bind, after sql_id.
   */
  protected static final String scanASHSQLWithPlanActivityBackward =
      "SELECT * FROM (SELECT sample_time FROM dba_hist_active_sess_history WHERE dbid = ? AND snap_id >= ? " +
          "AND snap_id <= ? AND instance_number = ? AND sql_id = ? AND sql_plan_hash_value = ? " +
          "ORDER BY snap_id DESC) WHERE rownum = 1";

  protected static final String scanASHSQLWithPlanActivityForward =
      "SELECT * FROM (SELECT sample_time FROM dba_hist_active_sess_history WHERE dbid = ? AND snap_id >= ? " +
          "AND snap_id <= ? AND instance_number = ? AND sql_id = ? AND sql_plan_hash_value = ? " +
          "ORDER BY snap_id ASC) WHERE rownum = 1";

  /**
   * Returns the latest snap_id in range with a dba_hist_sqlstat row for the statement, or no row
   * when there is none.
   */
  protected static final String scanAWRSQLActivityBackward =
      "SELECT * FROM (SELECT snap_id FROM dba_hist_sqlstat WHERE dbid = ? AND snap_id >= ? " +
          "AND snap_id <= ? AND instance_number = ? AND sql_id = ? " + "ORDER BY snap_id DESC) WHERE rownum = 1";

  protected static final String scanAWRSQLActivityForward =
      "SELECT * FROM (SELECT snap_id FROM dba_hist_sqlstat WHERE dbid = ? AND snap_id >= ? " +
          "AND snap_id <= ? AND instance_number = ? AND sql_id = ? " + "ORDER BY snap_id ASC) WHERE rownum = 1";

  protected static final String scanAWRSQLWithPlanActivityBackward =
      "SELECT * FROM (SELECT snap_id FROM dba_hist_sqlstat WHERE dbid = ? AND snap_id >= ? " +
          "AND snap_id <= ? AND instance_number = ? AND sql_id = ? AND plan_hash_value = ? " +
          "ORDER BY snap_id DESC) WHERE rownum = 1";

  protected static final String scanAWRSQLWithPlanActivityForward =
      "SELECT * FROM (SELECT snap_id FROM dba_hist_sqlstat WHERE dbid = ? AND snap_id >= ? " +
          "AND snap_id <= ? AND instance_number = ? AND sql_id = ? AND plan_hash_value = ? " +
          "ORDER BY snap_id ASC) WHERE rownum = 1";

  /**
   * Same single-row scan over perfstat tables, matching on hash_value instead of sql_id.
   */
  protected static final String scanStatspackActivityBackward =
      "SELECT * FROM (SELECT snap_id FROM perfstat.stats$sql_summary WHERE dbid = ? AND snap_id >= ? " +
          "AND snap_id <= ? AND instance_number = ? AND hash_value = ? " + "ORDER BY snap_id DESC) WHERE rownum = 1";

  protected static final String scanStatspackActivityForward =
      "SELECT * FROM (SELECT snap_id FROM perfstat.stats$sql_summary WHERE dbid = ? AND snap_id >= ? " +
          "AND snap_id <= ? AND instance_number = ? AND hash_value = ? " + "ORDER BY snap_id ASC) WHERE rownum = 1";

  /**
   * Totals elapsed time, CPU time and executions per statement and plan over the snap range, and
   * joins to the statement text to show its first 30 characters. The binds differ from most
   * queries here: :1 and :2 are the snap range, :3 dbid, :4 instance. The join is inner, so
   * statements without a text row are left out, and rows come back in ascending elapsed time.
   */
  protected static final String getTopSQLs10g =
      "SELECT sg.sql_id, sg.plan_hash_value, to_char(substr(t.sql_text, 1, 30)), sg.elapsed_time, sg.cpu_time, " +
          "sg.executions, sg.module " + "FROM dba_hist_sqltext t, " +
          "(SELECT s.dbid, s.sql_id, s.plan_hash_value, SUM(s.elapsed_time_delta) elapsed_time, " +
          "SUM(s.cpu_time_delta) cpu_time, SUM(s.executions_delta) executions, " +
          "MAX(s.module) module FROM dba_hist_sqlstat s " + "WHERE s.snap_id >= :1 " + "AND s.snap_id <= :2 " +
          "AND s.dbid = :3 " + "AND s.instance_number = :4 " +
          "GROUP BY s.dbid, s.sql_id, s.plan_hash_value) sg " + "WHERE sg.dbid = t.dbid " +
          "AND sg.sql_id = t.sql_id ORDER BY sg.elapsed_time";

  /**
   * Adds a case-insensitive LIKE on module as :5, so the caller may pass wildcard patterns.
   */
  protected static final String getTopSQLs10gWithModule =
      "SELECT sg.sql_id, sg.plan_hash_value, to_char(substr(t.sql_text, 1, 30)), sg.elapsed_time, sg.cpu_time, " +
          "sg.executions, sg.module " + "FROM dba_hist_sqltext t, " +
          "(SELECT s.dbid, s.sql_id, s.plan_hash_value, SUM(s.elapsed_time_delta) elapsed_time, " +
          "SUM(s.cpu_time_delta) cpu_time, SUM(s.executions_delta) executions, " +
          "MAX(s.module) module FROM dba_hist_sqlstat s " + "WHERE s.snap_id >= :1 " + "AND s.snap_id <= :2 " +
          "AND s.dbid = :3 " + "AND s.instance_number = :4 " +
          "AND upper(s.module) like upper(:5) " + "GROUP BY s.dbid, s.sql_id, s.plan_hash_value) sg " +
          "WHERE sg.dbid = t.dbid " + "AND sg.sql_id = t.sql_id ORDER BY sg.elapsed_time";

  /**
   * Computes per-statement deltas between a begin snapshot b and an end snapshot e. The outer join
   * with nvl(...,0) means a statement absent from b counts from zero: 50 executions in e and none
   * in b give 50, 50 and 20 give 30. Rows need more executions than in b and at least one delta at
   * or above its threshold. Binds: begin snap, end snap, dbid, instance, then thresholds for cpu
   * time, disk reads, parse calls and executions.
   */
  protected static final String getClosedTopSql9i = "select e.hash_value, " +
      "e.buffer_gets - nvl(b.buffer_gets,0) buffer_gets, " +
      "e.disk_reads - nvl(b.disk_reads,0) disk_reads, " +
      "e.executions - nvl(b.executions,0) executions, " +
      "e.parse_calls - nvl(b.parse_calls,0) parse_calls, " +
      " e.sharable_mem - nvl(b.sharable_mem,0) sharable_mem, " +
      "e.sorts - nvl(b.sorts,0) sorts, " + "e.module, " + "e.text_subset, " +
      "e.cpu_time - nvl(b.cpu_time,0) cpu_time, " +
      "e.elapsed_time - nvl(b.elapsed_time,0) elapsed_time " + "from perfstat.stats$sql_summary e, " +
      "perfstat.stats$sql_summary b " + "where b.snap_id(+) = ? " + "and e.snap_id = ? " + "and e.dbid = ? " +
      "and e.instance_number = ? " + "and b.dbid(+) = e.dbid " + "and b.instance_number(+) = e.instance_number " +
      "and b.hash_value(+) = e.hash_value " + "and b.address(+) = e.address " +
      "and b.text_subset(+) = e.text_subset " + "and e.executions  > nvl(b.executions,0) " +
      "and (e.cpu_time - nvl(b.cpu_time,0) >= ? " + "or e.disk_reads - nvl(b.disk_reads,0) >= ? " +
      "or e.parse_calls - nvl(b.parse_calls,0) >= ? " + "or e.executions - nvl(b.executions,0) >= ?)";

  /**
   * Same delta query with -1 for cpu and elapsed time; its first threshold tests buffer gets
   * instead of cpu time.
   */
  protected static final String getClosedTopSql8i = "select e.hash_value, " +
      "e.buffer_gets - nvl(b.buffer_gets,0) buffer_gets, " +
      "e.disk_reads - nvl(b.disk_reads,0) disk_reads, " +
      "e.executions - nvl(b.executions,0) executions, " +
      "e.parse_calls - nvl(b.parse_calls,0) parse_calls, " +
      " e.sharable_mem - nvl(b.sharable_mem,0) sharable_mem, " +
      "e.sorts - nvl(b.sorts,0) sorts, " + "e.module, " + "e.text_subset, " + "-1 cpu_time, " +
      "-1 elapsed_time " + "from perfstat.stats$sql_summary e, " + "perfstat.stats$sql_summary b " +
      "where b.snap_id(+) = ? " + "and e.snap_id = ? " + "and e.dbid = ? " + "and e.instance_number = ? " +
      "and b.dbid(+) = e.dbid " + "and b.instance_number(+) = e.instance_number " +
      "and b.hash_value(+) = e.hash_value " + "and b.address(+) = e.address " +
      "and b.text_subset(+) = e.text_subset " + "and e.executions  > nvl(b.executions,0) " +
      "and (e.buffer_gets - nvl(b.buffer_gets,0) >= ? " + "or e.disk_reads - nvl(b.disk_reads,0) >= ? " +
      "or e.parse_calls - nvl(b.parse_calls,0) >= ? " + "or e.executions - nvl(b.executions,0) >= ?)";

  /**
   * Uses the values of a single snapshot without subtracting a begin snapshot. Binds: snap, dbid,
   * instance, then the cpu, disk reads, parse calls and executions thresholds.
   */
  protected static final String getOpenTopSql9i = "select e.hash_value, " + "e.buffer_gets, " + "e.disk_reads, " +
      "e.executions, " + "e.parse_calls, " +
      "e.sharable_mem, " + "e.sorts, " + "e.module, " + "e.text_subset, " + "e.cpu_time, " +
      "e.elapsed_time " + " from perfstat.stats$sql_summary e " + "where e.snap_id = ? " +
      "and e.dbid = ? " + "and e.instance_number = ? " + "and e.executions  > 0 " +
      "and (e.cpu_time >= ? " + "or e.disk_reads >= ? " + "or e.parse_calls >= ? " + "or e.executions  >= ?)";

  /**
   * Single-snapshot variant whose first threshold tests buffer gets and whose cpu and elapsed
   * columns are -1.
   */
  protected static String getOpenTopSql8i = "select e.hash_value, " + "e.buffer_gets, " + "e.disk_reads, " +
      "e.executions, " + "e.parse_calls, " +
      "e.sharable_mem, " + "e.sorts, " + "e.module, " + "e.text_subset, " + "-1 cpu_time, " + "-1 elapsed_time " +
      " from perfstat.stats$sql_summary e " + "where e.snap_id = ? " + "and e.dbid = ? " +
      "and e.instance_number = ? " + "and e.executions  > 0 " + "and (e.buffer_gets >= ? " +
      "or e.disk_reads >= ? " + "or e.parse_calls >= ? " + "or e.executions  >= ?)";

  /**
   * Opens a query that sums or maxes the columns per hash_value. The caller places an inner query
   * after this text and closes it with one of the group-by clauses below. The inner query must
   * provide columns named hash_value, buffer_gets, disk_reads, executions, parse_calls,
   * sharable_mem, sorts, module, text_subset, cpu_time and elapsed_time, as the top SQL queries
   * above do.
   */
  protected static String getTopSqlSelectClauseForGroupByPre10g =
      "select hash_value, " + "sum(buffer_gets) buffer_gets, " + "sum(disk_reads), " + "sum(executions), " +
      "sum(parse_calls), " + "max(sharable_mem), " + "sum(sorts), " + "max(module), " + "max(text_subset), " +
      "sum(cpu_time), " + "sum(elapsed_time) elapsed_time from (  ";

  /**
   * Orders the grouped rows by summed elapsed time.
   */
  protected static final String getTopSqlGroupByClause9i = ") group by hash_value order by elapsed_time";
  /**
   * Orders by buffer gets, since the queries with -1 for elapsed time carry no real value there.
   */
  protected static final String getTopSqlGroupByClause8i = ") group by hash_value order by buffer_gets";

  /**
   * Joins advisor tasks whose END_TIME lies in the bound range with their start time, elapsed DB
   * time and the impact of one named finding. An END_TIME of 'UNUSED' becomes null, so that task
   * fails both bounds and is left out. The finding join is outer and a null impact is reported as
   * 0, so tasks without the finding still appear. Binds: end time low, end time high, instance,
   * finding name.
   */
  protected static String getADDMFindingHistorySQL =
      "SELECT tasks.task_id, decode(f_all.impact,NULL,0,f_all.impact),dbtime.parameter_value, tasks.execution_end,task_start_times.start_time  FROM "
          + "(SELECT  task_id, to_timestamp(parameter_value, 'MM-DD-YYYY HH24:MI:SS') execution_end "
          + "FROM dba_advisor_parameters " + "WHERE parameter_name='END_TIME' "
          + "AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),'MM-DD-YYYY HH24:MI:SS')>=? "
          + "AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),'MM-DD-YYYY HH24:MI:SS')<=?" +
          ")  "
          + "tasks," + "(SELECT  task_id, to_timestamp(parameter_value, 'MM-DD-YYYY HH24:MI:SS') start_time "
          + "FROM dba_advisor_parameters " + "WHERE parameter_name='START_TIME'" +
          ")  "
          + "task_start_times," + "(SELECT task_id " + "FROM dba_advisor_parameters "
          + "where parameter_name='INSTANCE' and parameter_value=? " +
          ") "
          + "parameters," + "(SELECT task_id,impact "
          + " FROM dba_advisor_findings WHERE finding_name=? " + ") f_all,"
          + "(SELECT task_id,parameter_value "
          + " FROM dba_advisor_parameters WHERE parameter_name=\'DB_ELAPSED_TIME\' " + ") dbtime "
          + "WHERE tasks.task_id=parameters.task_id " + " AND tasks.task_id=f_all.task_id (+) "
          + "AND task_start_times.task_id=parameters.task_id " + " AND dbtime.task_id=tasks.task_id "
          + "ORDER by tasks.task_id";

  /**
   * Reads dba_addm_tasks and dba_addm_findings instead of advisor parameters. Binds: end time low,
   * end time high, requested_analysis value, finding name. A task without the finding returns a
   * null finding active_sessions, since no decode is applied here.
   */
  protected static String getADDMFindingHistorySQL_NEW =
      "SELECT tasks.task_id, f_all.active_sessions, tasks.active_sessions, tasks.end_time FROM "
          + "(SELECT task_id, active_sessions, end_time " + "FROM dba_addm_tasks " +
          "WHERE end_time>=? " + "AND end_time<=?" + "AND requested_analysis=?" + ") tasks,"
          + "(SELECT task_id,active_sessions "
          + "FROM dba_addm_findings WHERE finding_name=? " + ") f_all  "
          + "WHERE   tasks.task_id=f_all.task_id (+)  " + "ORDER by tasks.task_id";

  /**
   * Same bucketing and scaling as getSessionAshActivity, filtered by service hash and module as
   * the last two binds.
   */
  protected static final String getSMAshActivity =
          "select min(snap_id),        trunc(sample_id/360),        min(sample_id),        min(sample_time),        count(*)/360*("
              + getAshDiskFilterRatio +
              "),        decode(wait_time, 0, 'W', 'C'),        event_id from dba_hist_active_sess_history where dbid = ? and       snap_id >= ? and       snap_id <= ? and       instance_number = ? and       service_hash = ? and       module = ?"
              + " group by trunc(sample_id/360),          decode(wait_time, 0, 'W', 'C'),          event_id order by min(sample_time)";

  /**
   * A null wait_class is read as 'CPU Used', so binding that text for the last value selects those
   * rows.
   */
  protected static final String getServiceEventAshActivity =
          "select min(snap_id),        trunc(sample_id/360),        min(sample_id),        min(sample_time),        count(*)/360*("
              + getAshDiskFilterRatio +
              "),        decode(wait_time, 0, 'W', 'C'),        event_id from dba_hist_active_sess_history where dbid = ? and       snap_id >= ? and       snap_id <= ? and       instance_number = ? and       service_hash = ? and       NVL(wait_class, 'CPU Used') = ?"
              + " group by trunc(sample_id/360),          decode(wait_time, 0, 'W', 'C'),          event_id order by min(sample_time)";

  protected static final String getServiceClassAshActivity =
          "select min(snap_id),        trunc(sample_id/360),        min(sample_id),        min(sample_time),        count(*)/360*("
              + getAshDiskFilterRatio +
              "),        decode(wait_time, 0, 'W', 'C'),        event_id from dba_hist_active_sess_history where dbid = ? and       snap_id >= ? and       snap_id <= ? and       instance_number = ? and       service_hash = ?"
              + " group by trunc(sample_id/360),          decode(wait_time, 0, 'W', 'C'),          event_id order by min(sample_time)";


  /**
   * Dispatches on version: when is10g is true the dba_hist query is built and is9i is ignored.
   */
  protected static String getSysStatsSQLQuery(int numSnapshots, boolean is9i, boolean is10g)
  {
    if (is10g)
    {
      return getSysStatsSQLQuery10g(numSnapshots);
    }
    else
    {
      return getSysStatsSQLQueryPre10g(numSnapshots, is9i);
    }
  }

  /**
   * Writes one placeholder per snapshot id, then dbid, instance and a single stat name, so a call
   * binds numSnapshots + 3 values. For 3 snapshots the list reads "snap_id in (?, ?, ?)". Only one
   * statistic name can be bound per execution. With numSnapshots 0 the parentheses stay empty.
   */
  protected static String getSysStatsSQLQuery10g(int numSnapshots)
  {
    StringBuffer query = new StringBuffer();
    query.append("select snap_id, stat_name, value from dba_hist_sysstat ")
        .append("where snap_id in (");

    for (int i = 0; i < numSnapshots; i++)
    {
      if (i > 0)
      {
        query.append(", ");
      }

      query.append('?');
    }

    query.append(") and dbid = ? and instance_number = ? ")
        .append("and stat_name in (?) ");

    query.append("order by snap_id");

    return query.toString();
  }

  /**
   * Builds the same snapshot list over perfstat tables, followed by dbid and instance. The 9i form
   * takes five statistic names and the other form four, so the bind count is numSnapshots + 7 or
   * numSnapshots + 6.
   */
  protected static String getSysStatsSQLQueryPre10g(int numSnapshots, boolean is9i)
  {
    StringBuffer query = new StringBuffer();
    query.append("select snap_id, name, value from perfstat.stats$sysstat ")
        .append("where snap_id in (");
    for (int i = 0; i < numSnapshots; i++)
    {
      if (i > 0)
      {
        query.append(", ");
      }

      query.append('?');
    }

    query.append(") and dbid = ? and instance_number = ? ");

    if (is9i)
    {
      query.append("and name in (?, ?, ?, ?, ?) ");
    }
    else
    {
      query.append("and name in (?, ?, ?, ?) ");
    }

    query.append("order by snap_id");

    return query.toString();
  }

}
