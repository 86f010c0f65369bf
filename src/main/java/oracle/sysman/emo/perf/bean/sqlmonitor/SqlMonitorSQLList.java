/*
 * Holds SQL text, as public string constants, for listing monitored SQL executions, fetching one
 * execution's monitor report, bucketing active session history samples into activity charts and
 * killing a session. Several constants are fragments to be concatenated: the list query can take a
 * time filter appended after it, and each activity query opens a subquery that a filter and a
 * matching group-by fragment must close. Strings containing %s are String.format templates whose
 * placeholders must be filled before the SQL is prepared, while each ? is a bind parameter
 * supplied in order of appearance.
 */
package oracle.sysman.emo.perf.bean.sqlmonitor;

/**
 * Has no state and no methods; every member is a static final string, so callers read the
 * constants directly.
 */
public class SqlMonitorSQLList {

    /**
     * Lists one row per monitored execution (sql_id, start, exec id, plan hash), taking three
     * binds: sql_id, session id and serial number. Each is wrapped in nvl(?, column), so binding
     * null turns that filter off for rows where the column is non-null. Elapsed time is repaired
     * per row: if cpu plus the four waits exceed elapsed, their sum is used and other_wait_time is
     * 0; for elapsed 100, cpu 60 and io 30, other_wait_time is 10. Duration in seconds adds day,
     * hour, minute and second parts, so 1 day 2h 3m 4s gives 93784. Rows with no text in v$sql are
     * dropped, and the final column is the database clock.
     */
    public static final String monitorList = "SELECT sql_id, sql_exec_id, to_char(sql_exec_start, 'YYYY.MM.DD.HH24.MI.SS'), sql_exec_start, NVL(refresh_count,0), \n" +
       "       nvl(plan_loaded,0), status, sql_fulltext, \n" +
       "       to_char(last_refresh, 'YYYY.MM.DD.HH24.MI.SS'), last_refresh, \n" +
       "       EXTRACT(DAY FROM (last_refresh - sql_exec_start) DAY TO SECOND ) *24*60*60 + EXTRACT(HOUR FROM (last_refresh - sql_exec_start) DAY TO SECOND ) *60*60 + " +
       "       EXTRACT(MINUTE FROM (last_refresh - sql_exec_start) DAY TO SECOND )*60 + " +
       "       EXTRACT(SECOND FROM (last_refresh - sql_exec_start) DAY TO SECOND ) duration, \n" +
       "       elapsed_time, cpu_time,  java_exec_time, plsql_exec_time, \n" +
       "       user_io_wait_time,  concurrency_wait_time, cluster_wait_time,  application_wait_time,  other_wait_time, \n" +
       "       buffer_gets, disk_reads, direct_writes, fetches, \n" +
       "       nvl(dop,0), inst_count, (disk_reads+direct_writes) io_count, session_id, session_serial, plan_hash_value,  to_char(SYSDATE, 'YYYY.MM.DD.HH24.MI.SS')  \n" +
       "FROM \n" +
       "( \n" +
       "SELECT mo5.* \n" +
       "FROM \n" +
       "( \n" +
       " SELECT \n" +
       "       mo4.sql_id sql_id, \n" +
       "       mo4.sql_exec_start sql_exec_start, \n" +
       "       mo4.sql_exec_id sql_exec_id, \n" +
       "       (select sq.sql_text \n" +
       "        from   v$sql sq \n" +
       "        where  sq.sql_id  = mo4.sql_id \n" +
       "         and  rownum = 1) sql_fulltext, \n" +
       "       mo4.sql_plan_hash_value plan_hash_value, \n" +
       "       (select 1 \n" +
       "        from   v$sql_plan sqp \n" +
       "        where  sqp.sql_id           = mo4.sql_id \n" +
       "         and   sqp.plan_hash_value  = mo4.sql_plan_hash_value \n" +
       "         and  rownum = 1) plan_loaded, \n" +
       "       max(mo4.status) status, \n" +
       "       max(case when mo4.px_qcsid is null \n" +
       "                then mo4.sid else null end) session_id, \n" +
       "       max(case when mo4.px_qcsid is null \n" +
       "                then mo4.session_serial# \n" +
       "                else null end) session_serial, \n" +
       "       sum(mo4.refresh_count) refresh_count, \n" +
       "       max(mo4.first_refresh_time) first_refresh, \n" +
       "       max(mo4.last_refresh_time) last_refresh, \n" +
       "       count(distinct mo4.inst_id) inst_count, \n" +
       "       max(case when mo4.px_server_group = 1 and \n" +
       "                       mo4.px_server_set = 1 \n" +
       "                  then mo4.px_server# else NULL end) dop, \n" +
       "       sum(mo4.fixed_elapsed_time) elapsed_time, \n" +
       "       sum(mo4.cpu_time) cpu_time, \n" +
       "       sum(mo4.fetches) fetches, \n" +
       "       sum(mo4.buffer_gets) buffer_gets, \n" +
       "       sum(mo4.disk_reads) disk_reads, \n" +
       "       sum(mo4.direct_writes) direct_writes, \n" +
       "       sum(mo4.application_wait_time) application_wait_time, \n" +
       "       sum(mo4.concurrency_wait_time) concurrency_wait_time, \n" +
       "       sum(mo4.cluster_wait_time) cluster_wait_time, \n" +
       "       sum(mo4.user_io_wait_time) user_io_wait_time, \n" +
       "       sum(mo4.plsql_exec_time) plsql_exec_time, \n" +
       "       sum(mo4.java_exec_time)  java_exec_time, \n" +
       "       sum(mo4.other_wait_time) other_wait_time \n" +
       "    FROM \n" +
       "     (SELECT \n" +
       "         mo1.*, \n" +
       "          case \n" +
       "          when \n" +
       "            (nvl(mo1.cpu_time, 0)+ \n" +
       "             nvl(mo1.application_wait_time,0)+ \n" +
       "             nvl(mo1.concurrency_wait_time, 0)+ \n" +
       "             nvl(mo1.cluster_wait_time, 0)+ \n" +
       "             nvl(mo1.user_io_wait_time, 0)) > nvl(mo1.elapsed_time, 0) \n" +
       "          then \n" +
       "            (nvl(mo1.cpu_time, 0)+ \n" +
       "             nvl(mo1.application_wait_time,0)+ \n" +
       "             nvl(mo1.concurrency_wait_time, 0)+ \n" +
       "             nvl(mo1.cluster_wait_time, 0)+ \n" +
       "             nvl(mo1.user_io_wait_time, 0)) \n" +
       "          else \n" +
       "            mo1.elapsed_time \n" +
       "          end fixed_elapsed_time, \n" +
       "          case \n" +
       "          when \n" +
       "            (nvl(mo1.cpu_time, 0)+ \n" +
       "             nvl(mo1.application_wait_time,0)+ \n" +
       "             nvl(mo1.concurrency_wait_time, 0)+ \n" +
       "             nvl(mo1.cluster_wait_time, 0)+ \n" +
       "             nvl(mo1.user_io_wait_time, 0)) > nvl(mo1.elapsed_time, 0) \n" +
       "          then \n" +
       "            0 \n" +
       "          else \n" +
       "            mo1.elapsed_time - \n" +
       "            (nvl(mo1.cpu_time, 0)+ \n" +
       "             nvl(mo1.application_wait_time,0)+ \n" +
       "             nvl(mo1.concurrency_wait_time, 0)+ \n" +
       "             nvl(mo1.cluster_wait_time, 0)+ \n" +
       "             nvl(mo1.user_io_wait_time, 0)) \n" +
       "          end other_wait_time \n" +
       "      FROM (select * \n" +
       "            from   gv$sql_monitor mo0 \n" +
       "            where  mo0.INST_ID = userenv('INSTANCE') \n" +
       "               or  PX_QCINST_ID is not null) mo1, \n" +
       "           (SELECT distinct mo2.sql_id, mo2.sql_exec_start, \n" +
       "                            mo2.sql_exec_id \n" +
       "            FROM   v$sql_monitor mo2 \n" +
       "            WHERE  mo2.px_qcsid is null \n" +
       "             and   mo2.sql_id = nvl(?, mo2.sql_id) \n" +
       "             and   mo2.sid    = nvl(?, mo2.sid) \n" +
       "             and   mo2.session_serial# = \n" +
       "                       nvl(?, mo2.session_serial#)) mo3 \n" +
       "   WHERE  mo1.sql_id         = mo3.sql_id \n" +
       "     AND  mo1.sql_exec_start = mo3.sql_exec_start \n" +
       "     AND  mo1.sql_exec_id    = mo3.sql_exec_id) mo4 \n" +
       " GROUP BY mo4.sql_id, mo4.sql_exec_start, mo4.sql_exec_id, \n" +
       "          mo4.sql_plan_hash_value \n" +
       " ORDER BY last_refresh desc, mo4.sql_id \n" +
       ") mo5 \n" +
       "WHERE mo5.sql_fulltext is not null) \n";
    /**
     * Appended after monitorList, whose closing parenthesis ends an unaliased subquery, so this
     * WHERE applies to its rows. The bind is a number of minutes, since dividing by 1440 turns it
     * into a fraction of a day; binding 60 keeps executions refreshed within the last hour.
     */
    public static final String filterList =
	" WHERE last_refresh > (SYSDATE-?/1440) \n";

    /**
     * Returns the monitor report for one execution as a single value in one row. The start-time
     * bind must use the same dotted YYYY.MM.DD.HH24.MI.SS format that monitorList produces in its
     * third column, followed by the exec id, report type and report level.
     */
    public static final String monitorDetail = "select dbms_sqltune.report_sql_monitor(sql_id=>?, sql_exec_start=>to_date(?, 'YYYY.MM.DD.hh24.mi.ss'), sql_exec_id => ?, type=>?,  report_level=>?) from dual";
    /**
     * Same report as monitorDetail with a sixth bind, inst_id, that names the database instance
     * whose report is wanted.
     */
    public static final String monitorDetailInst = "select dbms_sqltune.report_sql_monitor(sql_id=>?, sql_exec_start=>to_date(?, 'YYYY.MM.DD.hh24.mi.ss'), sql_exec_id => ?, type=>?,  report_level=>?, inst_id=>?) from dual";

    /**
     * Sorts by the third select-list position and then the second; in the activity queries these
     * are the bucket number or end second and the activity type.
     */
    public static final String orderBy = " ORDER BY 3, 2\n";
    /**
     * Opens an activity query that groups ASH samples into buckets of N sample ids, where all
     * seven %s placeholders are N. Its FROM subquery is left open for a filter and actGroupBy.
     * Average active sessions divides each bucket's count by the sample ids it really covers. With
     * N 10 and samples 23 to 57, the first bucket covers 23 to 29, so 10 - mod(23,10) = 7; the
     * last covers 50 to 57, so mod(57,10)+1 = 8; middle buckets use 10; a single bucket uses
     * 57-23+1. bucket_number is rebased to start at 1, and samples with no event are labelled CPU.
     */
    public static final String actStart = "SELECT wait_class, activity_type,\n" +
                                      "      bid - min_bid + 1 bucket_number,\n" +
                                      "       bid bucket_id,\n" +
                                      "       end_time,\n" +
                                      "       round(sample_count /\n" +
                                      "              (case\n" +
                                      "                 when min_bid = max_bid then max_sample_id - min_sample_id + 1\n" +
                                      "                 when bid != min_bid and bid != max_bid then %s\n" +
                                      "                 when bid = min_bid then %s - mod(min_sample_id, %s)\n" +
                                      "                 else mod(max_sample_id, %s) + 1\n" +
                                      "               end),2) avg_active_sessions, sample_count\n" +
                                      "FROM\n" +
                                      "(SELECT wait_class, nvl(event, 'CPU') activity_type,\n" +
                                      "       trunc(sample_id/%s) bid,\n" +
                                      "       max(sample_time) end_time,\n" +
                                      "       COUNT(*) sample_count,\n" +
                                      "       min(min(sample_id)) over() min_sample_id,\n" +
                                      "       max(max(sample_id)) over() max_sample_id, \n" +
                                      "       min(trunc(sample_id/%s)) over() min_bid,\n" +
                                      "       max(trunc(sample_id/%s)) over() max_bid\n" +
                                      " FROM v$active_session_history\n";

    /**
     * Filter fragment for actStart when only the statement is known: one bind, the sql_id,
     * matching samples from every execution of it.
     */
    public static final String actFilterExecNoStart = " WHERE sql_id = ?\n";
    /**
     * Filter fragment that pins one execution with four binds in order: sql_id, start time, exec
     * id, and a lower bound on sample_time. Both dates use the dotted year-first format.
     */
    public static final String actFilterExec = " WHERE sql_id = ? AND sql_exec_start=to_date(?, 'YYYY.MM.DD.hh24.mi.ss') AND sql_exec_id =?\n" +
    						  " AND sample_time >= to_date(?, 'YYYY.MM.DD.hh24.mi.ss') \n";
    /**
     * Optional upper bound on sample_time, appended after actFilterExec. Its bind is parsed in
     * month/day/year form with a dot before the hour, unlike the year-first dates in the other
     * filters.
     */
    public static final String actFilterEnd = " AND sample_time <= to_date(?, 'MM/DD/YYYY.hh24.mi.ss') \n";
    /**
     * Closes the subquery opened by actStart and groups by bucket, wait class and activity. The %s
     * must be the same bucket size used in actStart so that the selected trunc expression matches
     * the grouped one. ORDER BY 3, 2 then sorts by bucket_number and activity type.
     */
    public static final String actGroupBy = " GROUP BY trunc(sample_id/%s), wait_class, nvl(event, 'CPU'))\n ORDER BY 3, 2\n";


    /**
     * One-sample-per-bucket version of the activity query, used without bucket arithmetic. Each
     * sample_id is its own bucket, so COUNT(*) is both the sample count and the number of active
     * sessions in that sample. bucket_number is the raw sample_id rather than a 1-based index, and
     * the columns match actStart's so the same reader can consume either result. It takes four
     * binds, as in actFilterExec.
     */
    public static final String actInterval1 = " SELECT wait_class, nvl(event, 'CPU') activity_type, \n" +
    					     "       sample_id  bucket_number,\n" +
    					     "       sample_id bucket_id,\n" +
    					     "       sample_time end_time,\n" +
    					     "       COUNT(*) avg_active_sessions, COUNT(*) sample_count\n" +
    					     " FROM v$active_session_history\n" +
    					     " WHERE sql_id = ? AND sql_exec_start=to_date(?, 'YYYY.MM.DD.hh24.mi.ss') AND sql_exec_id =?\n" +
    					     " AND sample_time >= to_date(?, 'YYYY.MM.DD.hh24.mi.ss') \n" +
    					     " GROUP BY sample_id, sample_time, wait_class, nvl(event, 'CPU')\n" +
    					     " ORDER BY 3, 2\n";

    /**
     * Same per-sample query filtered only by the sql_id bind, so samples from every execution of
     * the statement are included.
     */
    public static final String actInterval1NoStart = " SELECT wait_class, nvl(event, 'CPU') activity_type, \n" +
    					      "       sample_id  bucket_number,\n" +
    					      "       sample_id bucket_id,\n" +
    					      "       sample_time end_time,\n" +
    					      "       COUNT(*) avg_active_sessions, COUNT(*) sample_count\n" +
    					      " FROM v$active_session_history\n" +
    					      " WHERE sql_id = ?\n" +
    					      " GROUP BY sample_id, sample_time, wait_class, nvl(event, 'CPU')\n" +
    					      " ORDER BY 3, 2\n";

    /**
     * Per-sample query with five binds: the four of actFilterExec plus an end time in the
     * month/day/year format of actFilterEnd.
     */
    public static final String actEndInterval1 = " SELECT wait_class, nvl(event, 'CPU') activity_type, \n" +
    					     "       sample_id  bucket_number,\n" +
    					     "       sample_id bucket_id,\n" +
    					     "       sample_time end_time,\n" +
    					     "       COUNT(*) avg_active_sessions, COUNT(*) sample_count\n" +
    					     " FROM v$active_session_history\n" +
    					     " WHERE sql_id = ? AND sql_exec_start=to_date(?, 'YYYY.MM.DD.hh24.mi.ss') AND sql_exec_id =?\n" +
    					     " AND sample_time >= to_date(?, 'YYYY.MM.DD.hh24.mi.ss') \n" +
    					     " AND sample_time <= to_date(?, 'MM/DD/YYYY.hh24.mi.ss') \n" +
    					     " GROUP BY sample_id, sample_time, wait_class, nvl(event, 'CPU')\n" +
    					     " ORDER BY 3, 2\n";

    /**
     * Cluster-wide activity query over gv$active_session_history that buckets by seconds since a
     * start time rather than by sample id. Both ? binds must be that same start time. One binds
     * into the innermost select, which turns each sample into whole seconds; the other binds into
     * the outer cast, which rebuilds end_time. All four %s are the bucket length in seconds. A
     * sample 95 seconds after start with buckets of 10 gets bid 9+1 = 10, and an end second of 95
     * becomes start plus 1 min 35 s. A filter goes after this text, then racActGroupBy.
     */
    public static final String racActStart = "SELECT wait_class,\n" +
    					      "      activity_type,\n" +
    					      "      end_time_second,\n" +
    					      "      bucket_id,\n" +
    					      "      cast(to_date(?, 'YYYY.MM.DD.hh24.mi.ss') +\n" +
    					      "           end_time_second/86400 as timestamp) end_time,\n" +
    					      "      avg_active_sessions, sample_count\n" +
    					      "FROM (\n" +
    					      "SELECT wait_class,\n" +
    					      "        activity_type,\n" +
    					      "        bid bucket_id,\n" +
    					      "        max(max_sample_second) over (partition by bid) end_time_second,\n" +
    					      "        round(sample_count / (case when bid != overall_max_bid then %s\n" +
    					      "                                   else mod(overall_max_sample_second, %s) + 1 end), 2) avg_active_sessions, sample_count\n" +
    					      " FROM (SELECT wait_class,\n" +
    					      "              activity_type,\n" +
    					      "              trunc(sample_second/%s) + 1 bid,\n" +
    					      "              max(sample_second) max_sample_second,\n" +
    					      "              COUNT(*) sample_count,\n" +
    					      "              max(max(sample_second)) over() overall_max_sample_second,\n" +
    					      "              max(trunc(sample_second/%s)) over() + 1 overall_max_bid\n" +
    					      "       FROM\n" +
    					      "         (SELECT round((cast(sample_time as date) -\n" +
    					      "                   to_date(?, 'YYYY.MM.DD.hh24.mi.ss')) * 86400) sample_second,\n" +
    					      "                 nvl(event, 'CPU') activity_type,\n" +
    					      "                 wait_class" +
    					      "            FROM   gv$active_session_history\n";

    /**
     * Closes the aliased ASH subquery and groups by second-bucket, with %s equal to racActStart's
     * bucket length. The WHERE drops the highest bucket, so the last, possibly partial, interval
     * never reaches the result. ORDER BY 3, 2 sorts by end second, then activity type.
     */
    public static final String racActGroupBy = "            ) ash\n" +
    					  "       GROUP BY trunc(sample_second/%s),\n" +
    					  "                wait_class,\n" +
    					  "                activity_type) WHERE bid <> overall_max_bid)\n " +
    					  "ORDER BY 3, 2\n";

    /**
     * Format template: the %s is placed inside the quotes, so the caller supplies the session
     * identifier text, such as sid,serial#. IMMEDIATE asks the server to end the session without
     * waiting for pending work.
     */
    public static final String killSession = "AlTER SYSTEM KILL SESSION '%s' IMMEDIATE";
    /**
     * Asks the server for its own monitor list as one XML value at basic level, taking six binds
     * in order: sql_id, session id, serial number, active-since seconds, instance id, and last
     * refresh time. That last value is parsed with a space before the hour, unlike the dotted
     * formats elsewhere.
     */
    public final static String monitorList112 = "select dbms_sqltune.report_sql_monitor_list(sql_id=>?, session_id=>?, session_serial=>?,  active_since_sec=>?, inst_id=>?, last_refresh_time=>to_date(?, 'MM/DD/YYYY hh24.mi.ss'), report_level=>'basic', type=>'XML') from dual";
}
