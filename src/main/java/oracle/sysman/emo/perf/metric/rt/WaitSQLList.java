/*
 * Holds SQL text, as string constants, for reading session waits, wait events, wait-class time
 * series, locked objects and blocking sessions from the database's dynamic performance views;
 * getWaitDetailsQuery alone builds its query at run time. The class has no state and cannot be
 * instantiated. Callers bind the ? placeholders. The select lists carry no aliases, and the
 * COLUMN_PRE10I constants show columns being read by position. Variant forms such as 10i, Pre10i,
 * 112 and Beta2 read different views or columns and return different column sets, so each needs
 * matching result handling.
 */
package oracle.sysman.emo.perf.metric.rt;

public class WaitSQLList
{
    /**
     * Lists sessions waiting in the wait class bound to the ?. NVL shows the background process
     * name when username is null. The (+) outer join on bg keeps sessions with no
     * background-process row, and for those bg.name is null.
     */
    protected static final String waitDetailsQuery10i =
        "SELECT s.sid, s.event, s.p1, s.p2, s.p3, s.status, "
            + "NVL(s.username, bg.name), RTRIM(s.osuser), p.spid, s.machine, s.program, s.module, s.sql_hash_value, s.sql_address "
            + " FROM v$session s, v$process p, v$bgprocess bg WHERE s.wait_class = ? " + " AND p.addr = s.paddr AND bg.paddr(+) = s.paddr ";

    /**
     * Maps the bound object number to object name, owner name and type#; an unknown number returns
     * no row.
     */
    protected static final String objFromOidSql = "select o.name, u.name, o.type# from sys.obj$ o, sys.user$ u "
        + "where o.obj#  = ? and o.owner# = u.user# ";

    /**
     * Same three columns as objFromOidSql, read from the current-edition object view and skipping
     * owners whose user type# is 2.
     */
    protected static final String objFromOidSql_edition = "select o.name, u.name, o.type# from sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u "
                    + "where o.obj#  = ? and o.owner# = u.user#  and u.type# != 2 ";

    /**
     * Object ids locked by the transaction whose xidsqn is bound; rows with locked_mode 0 are left
     * out.
     */
    protected static final String oidForTXSql =
        "select object_id from v$locked_object where " + "xidsqn = ? and locked_mode <> 0 ";

    protected static final String waitOidForSessSql =
        "select row_wait_obj# from v$session where sid = ?";
    protected static final String fileNameSql = "select name, file# from v$datafile";
    /**
     * Same two columns as fileNameSql, read from the temp-file view instead of the data-file view.
     */
    protected static final String tempFileNameSql =
        "select name, file# from v$tempfile";
    protected static final String dbFileParamSql =
        "select value from v$parameter where name = 'db_files'";

    protected static final String latchNameSql =
        "select name from v$latchname order by latch#";
    /**
     * Returns each session whose blocking_session_status is VALID, plus each session that such a
     * session names as its blocker, so a blocker that is not itself blocked still appears. nvl
     * reports a null sql_id as 0.
     */
    protected static final String blockingSessionsSql =
        "select sid, username, serial#, process, nvl(sql_id,0), sql_address, blocking_session, "
            + " wait_class, event, p1, p2, p3, seconds_in_wait from v$session "
            + "where blocking_session_status = 'VALID' OR sid IN (select blocking_session from v$session where blocking_session_status = 'VALID') ";
    protected static final String waitHistogramSql =
        "select wait_count, wait_time_milli from v$event_histogram where event = ?";

    /**
     * Wait history for the bound sid, one row per recorded wait, with seq# as a ninth column.
     */
    protected static final String sessionWaitDetails10i =
        "select event, p1text, p2text, p3text," + " wait_time, p1, p2, p3, "
            + "seq# from v$session_wait_history" + " where sid = ?";

    /**
     * Current wait only, from v$session_wait, with the same first eight columns as
     * sessionWaitDetails10i but no seq#.
     */
    protected static final String sessionWaitDetailsPre10i =
        "select event, p1text, p2text, p3text," + " wait_time, p1, p2, p3 "
            + "from v$session_wait where sid = ?";

    protected static final String totalWaitTime10i =
        "select wait_class, time_waited from v$system_wait_class";

    protected static final String totalWaitTimePre10i =
        "select event, total_waits, total_timeouts, time_waited, average_wait from v$system_event";

    protected static final String totalCpuTime =
        "select value from v$sysstat where " + "name='CPU used when call started'";

    /**
     * Per-event totals sorted by event name, with an inline list of event names to exclude.
     * Changing the exclusions means editing this literal and keeping each name single-quoted and
     * comma-separated.
     */
    static final String topWaitsSql =
        "select  event,time_waited,total_waits, total_timeouts from v$system_event where event not in ('ARCH random i/o','ARCH sequential i/o','KXFX: execution message dequeue - Slaves','LGWR random i/o','LGWR sequential i/o','LGWR wait for redo copy','Null event','PL/SQL lock timer','PX Deq Credit: need buffer','PX Deq: Execute Reply','PX Deq: Execution Msg','PX Deq: Index Merge Close','PX Deq: Index Merge Execute','PX Deq: Index Merge Reply','PX Deq: Join ACK','PX Deq: Msg Fragment','PX Deq: Par Recov Change Vector','PX Deq: Par Recov Execute','PX Deq: Par Recov Reply','PX Deq: Parse Reply','PX Deq: Table Q Normal','PX Deq: Table Q Sample','PX Deq: Txn Recovery Reply','PX Deq: Txn Recovery Start','PX Deque wait','PX Idle Wait','Queue Monitor Shutdown Wait','Queue Monitor Slave Wait','Queue Monitor Wait','RFS random i/o','RFS sequential i/o','RFS write','SQL*Net message from client','SQL*Net message from dblink','STREAMS apply coord waiting for slave message','STREAMS apply coord waiting for some work to finish','STREAMS apply slave idle wait','STREAMS capture process filter callback wait for ruleset','STREAMS fetch slave waiting for txns','WMON goes to sleep','async disk IO','client message','control file parallel write','control file sequential read','control file single write','db file single write','db file parallel write','dispatcher timer','gcs log flush sync','gcs remote message','ges reconfiguration to start','ges remote message','io done','jobq slave wait','lock manager wait for remote message','log file parallel write','log file sequential read','log file single write','parallel dequeue wait','parallel recovery coordinator waits for cleanup of slaves','parallel query dequeue','parallel query idle wait - Slaves','pipe get','pmon timer','queue messages','rdbms ipc message','recovery read','single-task message','slave wait','smon timer','statement suspended, wait error to be cleared','unread message','virtual circuit','virtual circuit status','wait for activate message','wait for transaction','wait for unread message on broadcast channel','wait for unread message on multiple broadcast channels','wakeup event for builder','wakeup event for preparer','wakeup event for reader','wakeup time manager') order by event";

    /**
     * Each wait-class row is end_time, wait_class# and time_waited divided by the interval in
     * seconds, because intsize_csec/100 turns centiseconds into seconds. For example, time_waited
     * 1200 over intsize_csec 6000 gives 1200/60 = 20. The union adds CPU usage rows tagged
     * wait_class# -1, which sort ahead of any non-negative class number within the same end_time.
     */
    static final String prePopulateWaitClass =
        "select end_time, wait_class#, "
            + "       (time_waited)/(intsize_csec/100) from v$waitclassmetric_history "
            + "union all "
            + "select end_time, -1, value from v$sysmetric_history where "
            + "metric_name = 'CPU Usage Per Sec' and group_id = 2 order by end_time, "
            + "wait_class#";

    /**
     * Same shape as prePopulateWaitClass, but read from the current-interval views rather than the
     * history views.
     */
    static final String populateWaitClass =
        "select end_time, wait_class#, "
            + "       (time_waited)/(intsize_csec/100) from v$waitclassmetric "
            + "union all "
            + "select end_time, -1, value from v$sysmetric where "
            + "metric_name = 'CPU Usage Per Sec' and group_id = 2 order by end_time, wait_class#";

    /**
     * Five-column form. Wait-class rows give the foreground rate, the total rate and a constant 0,
     * while the -1 row gives foreground CPU, background CPU and Average Active Sessions. The three
     * metrics are joined on equal end_time, so an interval missing any one of them yields no -1
     * row.
     */
    static final String prePopulateWaitClass112 =
        "select end_time, wait_class#, "
            + "       (time_waited_fg)/(intsize_csec/100), "
            + "       (time_waited)/(intsize_csec/100), 0 from v$waitclassmetric_history "
            + "union all "
            + "select fg.end_time, -1, fg.value, bg.value, dbtime.value from "
            + "v$sysmetric_history bg, v$sysmetric_history fg, v$sysmetric_history dbtime where "
            + "bg.metric_name = 'Background CPU Usage Per Sec' and bg.group_id = 2 and "
            + "fg.metric_name = 'CPU Usage Per Sec' and fg.group_id = 2 and "
            + "dbtime.metric_name = 'Average Active Sessions' and dbtime.group_id = 2 and "
            + "bg.end_time = fg.end_time and fg.end_time = dbtime.end_time "
            + "order by end_time,wait_class#";

    /**
     * Current-interval counterpart of prePopulateWaitClass112. The FROM list names fg before bg,
     * but the select order, and so the returned columns, are the same.
     */
    static final String populateWaitClass112 =
        "select end_time, wait_class#, "
            + "       (time_waited_fg)/(intsize_csec/100), "
            + "       (time_waited)/(intsize_csec/100), 0 from v$waitclassmetric "
            + "union all "
            + "select fg.end_time, -1, fg.value, bg.value, dbtime.value from "
            + "v$sysmetric fg, v$sysmetric bg, v$sysmetric dbtime where "
            + "bg.metric_name = 'Background CPU Usage Per Sec' and bg.group_id = 2 and "
            + "fg.metric_name = 'CPU Usage Per Sec' and fg.group_id = 2 and "
            + "dbtime.metric_name = 'Average Active Sessions' and dbtime.group_id = 2 and "
            + "bg.end_time = fg.end_time and fg.end_time = dbtime.end_time "
            + "order by end_time,wait_class#";

    /**
     * Distinct wait class names with their numbers; the Beta2 form reads the class and class#
     * columns instead.
     */
    static final String getWaitClass =
        "SELECT UNIQUE(wait_class), wait_class# FROM v$event_name";

    static final String getWaitClassBeta2 =
        "SELECT UNIQUE(class), class# FROM v$event_name";

    /**
     * Event number, name and wait class for each event. The Beta2 form reads class instead, and
     * the 92 form returns only event# and name.
     */
    static final String waitClassInfo =
        "select event#, name, wait_class from v$event_name";

    static final String waitClassInfoBeta2 =
        "select event#, name, class from v$event_name";

    static final String waitClassInfo92 = "select event#, name from v$event_name";

    /**
     * 1-based positions in waitEventsPre10i's select list, in select order: p1 sits at FILE_NUM
     * and the DECODE result at CPU_INDICATOR. Each constant must move with its column if that
     * select list changes.
     */
    static final int COLUMN_PRE10I_SESSIONID = 1;
    static final int COLUMN_PRE10I_SQLADDRESS = 2;
    static final int COLUMN_PRE10I_SQLHASH = 3;
    static final int COLUMN_PRE10I_EVENT_NAME = 4;
    static final int COLUMN_PRE10I_FILE_NUM = 5;
    static final int COLUMN_PRE10I_CPU_INDICATOR = 6;
    static final int COLUMN_PRE10I_SERIAL_NUMBER = 7;
    static final int COLUMN_PRE10I_USERID = 8;
    static final int COLUMN_PRE10I_PROGRAM = 9;

    /**
     * DECODE gives 'W' when wait_time is 0 and 'C' otherwise. The inner join keeps only sessions
     * that have a v$session_wait row.
     */
    static final String waitEventsPre10i =
        "SELECT s.sid, s.sql_address, s.sql_hash_value, sw.event, sw.p1, "
            + "DECODE(sw.wait_time, 0, 'W', 'C'), s.serial#, s.user#, "
            + "s.program FROM v$session s, v$session_wait sw WHERE s.sid = sw.sid";

    private WaitSQLList()
    {
        super();
    }

    /**
     * Filters by event names instead of wait class, returning the same fourteen columns in the
     * same order as waitDetailsQuery10i but taking event and p1 to p3 from v$session_wait.
     * waitEventList is inserted verbatim between the IN parentheses, so it must already be SQL
     * text such as 'a','b', giving IN ('a','b'); an empty string gives IN (), which the database
     * rejects.
     */
    protected static final String getWaitDetailsQuery(String waitEventList)
    {
        return
            "SELECT s.sid, sw.event, sw.p1, sw.p2, sw.p3, s.status, "
                + "NVL(s.username, bg.name), RTRIM(s.osuser), p.spid, s.machine, s.program, s.module, s.sql_hash_value, s.sql_address  "
                + "FROM v$session_wait sw, v$session s, v$process p, v$bgprocess bg "
                + "WHERE sw.event in (" + waitEventList
                + ") AND sw.sid = s.sid"
                + " AND p.addr = s.paddr " + "AND bg.paddr(+) = s.paddr ";
    }
}
