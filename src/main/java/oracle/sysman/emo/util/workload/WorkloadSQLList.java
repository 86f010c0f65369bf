/*
 * Holds the SQL queries and PL/SQL blocks for workload capture and replay as static strings:
 * capture and replay lookups and reports, AWR export and import, scheduler jobs, ASH and user-call
 * charts, and replay divergence analysis. A ? is a JDBC bind filled by position. A {n} slot
 * follows java.text.MessageFormat syntax, where a doubled quote yields one, and must be formatted
 * before the statement is prepared. Some strings embed shared pieces such as EPOCH_DATE,
 * STREAM_ID_NUMBERFORMAT and the COL_ names, so editing a piece changes every query built from it.
 * Many select items, such as the nvl and FROM_TZ expressions, have no alias, so only their
 * position identifies them.
 */
package oracle.sysman.emo.util.workload;

/**
 * This class contains the hard coded text of all SQL statements used in the workload categories. 
 */
public class WorkloadSQLList
{
    public static final String GET_DIRECTORY_OBJECT_LIST = 
        "SELECT directory_name FROM all_directories ORDER BY directory_name";
        
    public static final String GET_SPFILE = 
        "SELECT value FROM v$parameter WHERE name = 'spfile'";
    
    public static final String GET_CAPTURE_ID_BY_NAME = 
        "SELECT id FROM dba_workload_captures WHERE name = ?";

    public static final String GET_CAPTURE_ID_BY_DIRECTORY = 
        "BEGIN ? := dbms_workload_capture.get_capture_info(?); END;";
        
    public static final String GET_CAPTURE_IDS_BY_STATUS = 
        "SELECT id FROM dba_workload_captures WHERE status = ?";
        
    /**
     * nvl turns each missing number into -1, so a reader gets -1 rather than SQL NULL for counts,
     * SCNs, snapshot ids and the error code, while text columns such as error_message stay
     * nullable. Each time is printed and parsed back so that FROM_TZ stamps its wall-clock value
     * with DBTIMEZONE: a start_time of 10:00 becomes 10:00 in the database time zone.
     */
    public static final String GET_CAPTURE_DETAILS_BY_ID = 
        "SELECT name, dbid, dbname, dbversion, parallel, directory, status, " +
        "FROM_TZ(TO_TIMESTAMP(TO_CHAR(start_time, 'YYYY-MM-DD HH24:MI:SS'),   'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), " + 
        "FROM_TZ(TO_TIMESTAMP(TO_CHAR(end_time, 'YYYY-MM-DD HH24:MI:SS'),   'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), " +
        "nvl(duration_secs, -1), nvl(start_scn, -1), nvl(end_scn, -1), default_action, " +
        "nvl(filters_used, -1), nvl(capture_size, -1), " +
        "nvl(dbtime, -1), nvl(dbtime_total, -1), nvl(user_calls, -1), nvl(user_calls_total, -1), " +
        "nvl(user_calls_unreplayable, -1), nvl(transactions, -1), nvl(transactions_total, -1), " +
        "nvl(connects, -1), nvl(connects_total, -1), nvl(errors, -1), nvl(awr_dbid, -1), " +
        "nvl(awr_begin_snap, -1), nvl(awr_end_snap, -1), awr_exported, nvl(error_code, -1), error_message, dir_path, dir_path_shared, last_processed_version " +
        "FROM dba_workload_captures WHERE id = ?";
        
    /**
     * No binds. The join keeps captures of the current database, and c.dbid = c.awr_dbid keeps
     * those whose AWR dbid matches, so a capture with a NULL awr_dbid is dropped too; captures
     * still IN PROGRESS are excluded.
     */
    public static final String GET_CAPTURE_HISTORY = 
        "SELECT c.id, c.name, c.status, c.directory, nvl(c.start_scn, -1), nvl(c.duration_secs, -1), " +
         " FROM_TZ(TO_TIMESTAMP(TO_CHAR(c.start_time,   " +
        "'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), " +
        "c.awr_exported, nvl(c.awr_dbid, -1), nvl(c.awr_begin_snap, -1), " +
        "nvl(c.awr_end_snap, -1) FROM dba_workload_captures c, v$database vd " + 
        "WHERE c.dbid = vd.dbid AND c.dbid = c.awr_dbid AND NOT c.status = 'IN PROGRESS'";
    
    public static final String GET_CAPTURE_REPORT = 
        "BEGIN ? := dbms_workload_capture.report(?, ?); END;";
    
    public static final String DELETE_CAPTURE_INFO =    
        "BEGIN dbms_workload_capture.delete_capture_info(?); END;";
        
    public static final String STOP_CAPTURE =    
        "BEGIN dbms_workload_capture.finish_capture(); END;";
        
    /**
     * {0} is pasted in as text, not bound, so it must format as a valid PL/SQL argument;
     * EXPORT_AWR_REPLAY works the same way.
     */
    public static final String EXPORT_AWR_CAPTURE = 
        "BEGIN dbms_workload_capture.export_awr({0}); END;";
    
    public static final String EXPORT_AWR_REPLAY = 
        "BEGIN dbms_workload_replay.export_awr({0}); END;";
    
    /**
     * Declares the local dbid that IMPORT_AWR_CAPTURE and IMPORT_AWR_REPLAY assign to without
     * declaring it, so those fragments compile only when placed in this {0}.
     */
    public static final String IMPORT_AWR_PL_SQL =
        "DECLARE dbid NUMBER; BEGIN {0} END;";
    
    /**
     * After formatting, the doubled quotes become single ones, so {1} lands inside a SQL string
     * literal, a value X giving 'X', while {0} and {2} go in as bare text.
     */
    public static final String IMPORT_AWR_CAPTURE =
        "dbid := dbms_workload_capture.import_awr({0}, ''{1}'', {2});";
        
    public static final String IMPORT_AWR_REPLAY =
        "dbid := dbms_workload_replay.import_awr({0}, ''{1}'', {2});";
        
    /**
     * Binds the dbid, then two snapshot ids; every dba_hist_snapshot row matching either id is
     * counted, so where each snapshot has one row, 2 means both exist, and passing one id twice
     * gives at most 1.
     */
    public static final String GET_AWR_BEGIN_END_SNAPSHOT_COUNT =
        "SELECT COUNT(*) FROM dba_hist_snapshot WHERE dbid = ? AND snap_id IN (?, ?)";

    public static final String IMPORT_USER_CALL_CAPTURE =
        "BEGIN dbms_workload_capture.import_uc_graph(?); END;";
        
    public static final String IMPORT_USER_CALL_REPLAY =
        "BEGIN dbms_workload_replay.import_uc_graph(?); END;";

    /**
     * One execute runs both imports: the first ? goes to the capture package and the second to the
     * replay package, and if the first call raises, the second never runs.
     */
    public static final String IMPORT_USER_CALL_CAPTURE_REPLAY =
        "BEGIN dbms_workload_capture.import_uc_graph(?); " +
        "dbms_workload_replay.import_uc_graph(?); END;";
       
    /**
     * Binds the job name, then the PL/SQL text to run. The job starts at SYSTIMESTAMP, is enabled
     * on creation, and auto_drop removes it once it has completed.
     */
    public static final String SCHEDULE_JOB =
        "BEGIN dbms_scheduler.create_job" +
        "(job_name => ?, " + 
        "job_type => 'PLSQL_BLOCK', " + 
        "job_action => ?, " + 
        "start_date => SYSTIMESTAMP, " + 
        "auto_drop => TRUE, " +
        "enabled => TRUE);" +
        "END;";
    
    public static final String GET_REPLAY_ID_BY_NAME = 
        "SELECT id FROM dba_workload_replays WHERE name = ?";

    public static final String GET_INACTIVE_REPLAY_IDS = 
        "SELECT id FROM dba_workload_replays WHERE status NOT in ('IN PROGRESS', 'INITIALIZED', 'PREPARE')";

    public static final String GET_REPLAY_IDS_BY_STATUS =
        "SELECT id FROM dba_workload_replays WHERE status = ?";

    public static final String GET_REPLAY_IDS_BY_CAPTURE_ID =
        "SELECT id FROM dba_workload_replays WHERE capture_id = ?";
        
    /**
     * Follows the same -1 and DBTIMEZONE conventions as GET_CAPTURE_DETAILS_BY_ID, here for the
     * prepare, start and end times; flag columns such as synchronization and awr_exported come
     * back as stored.
     */
    public static final String GET_REPLAY_DETAILS_BY_ID = 
        "SELECT name, dbid, dbname, directory, capture_id, status, " +  
        "FROM_TZ(TO_TIMESTAMP(TO_CHAR(prepare_time,   " +
        "'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), " +
        "FROM_TZ(TO_TIMESTAMP(TO_CHAR(start_time,   " + 
        "'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), " +
        "FROM_TZ(TO_TIMESTAMP(TO_CHAR(end_time,   " +
        "'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), " + 
        "nvl(duration_secs, -1), nvl(num_clients, -1), nvl(num_clients_done, -1), " + 
        "default_action, synchronization, nvl(connect_time_scale, -1), nvl(think_time_scale, -1), " + 
        "think_time_auto_correct, nvl(user_calls, -1), nvl(dbtime, -1), nvl(network_time, -1), " + 
        "nvl(think_time, -1), nvl(elapsed_time_diff, -1), nvl(awr_dbid, -1), nvl(awr_begin_snap, -1), " + 
        "nvl(awr_end_snap, -1), awr_exported, nvl(error_code, -1), error_message, dir_path " + 
        "FROM dba_workload_replays " + 
        "WHERE id = ?";

    /**
     * Always returns one row, even for a replay with no divergence rows, because aggregates
     * without GROUP BY yield a row and NVL turns the empty SUMs into 0. Errors split by code:
     * expected nonzero with observed 0 is capture-only, both nonzero is mutated, expected 0 with
     * observed nonzero is new, and a row with both codes 0 matches none of the three.
     */
    public static final String GET_REPLAY_DIVERGENCE_BY_ID =
        "SELECT NVL(SUM(CASE WHEN is_thread_failure = 'Y' THEN 1 ELSE 0 END), 0) AS session_failures_count, " +    
        "NVL(SUM(CASE WHEN expected_error# != 0 AND observed_error# =  0 AND is_error_divergence = 'Y' THEN 1 ELSE 0 END), 0) AS error_capture_only, " +
        "NVL(SUM(CASE WHEN expected_error# != 0 AND observed_error# != 0 AND is_error_divergence = 'Y' THEN 1 ELSE 0 END), 0) AS error_mutated_errors, " +   
        "NVL(SUM(CASE WHEN expected_error# = 0 AND observed_error# != 0 AND is_error_divergence = 'Y' THEN 1 ELSE 0 END), 0) AS error_new_errors, " + 
        "NVL(SUM(CASE WHEN is_dml_data_divergence = 'Y' THEN 1 ELSE 0 END), 0) AS dml_data_count, " + 
        "NVL(SUM(CASE WHEN is_query_data_divergence = 'Y' THEN 1 ELSE 0 END), 0) as query_data_count " +
        "FROM dba_workload_replay_divergence WHERE replay_id = ?";
    
    public static final String GET_REPLAY_HISTORY_BY_CAPTURE_ID =
        "SELECT id, name, status, nvl(duration_secs, -1), " + 
        "FROM_TZ(TO_TIMESTAMP(TO_CHAR(start_time,   'YYYY-MM-DD HH24:MI:SS'), " +
        "'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), " +
        "FROM_TZ(TO_TIMESTAMP(TO_CHAR(end_time,   " +
        "'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), " +
        "awr_exported, nvl(awr_dbid, -1), " +
        "nvl(awr_begin_snap, -1), nvl(awr_end_snap, -1) " +
        "FROM dba_workload_replays " + 
        "WHERE capture_id = ? AND NOT status = 'IN PROGRESS'"; 
    
    public static final String LOAD_REPLAY_INFO = 
        "BEGIN ? := dbms_workload_replay.get_replay_info(?); END;";

    public static final String GET_REPLAY_REPORT = 
        "BEGIN ? := dbms_workload_replay.report(?, ?); END;";
    
    public static final String DELETE_REPLAY_INFO =    
        "BEGIN dbms_workload_replay.delete_replay_info(?); END;";
        
    public static final String INITIALIZE_REPLAY = 
        "BEGIN dbms_workload_replay.initialize_replay(?, ?); END;";
    
    /**
     * Mixes both placeholder kinds: MessageFormat fills {0} and {1} as literal text first, then
     * the two remaining ? marks are bound in order as the second and third arguments of
     * prepare_replay.
     */
    public static final String PREPARE_REPLAY =
        "BEGIN dbms_workload_replay.prepare_replay({0}, ?, ?, {1}); END;";
        
    public static final String START_REPLAY = 
        "BEGIN dbms_workload_replay.start_replay(); END;";
        
    public static final String CANCEL_REPLAY = 
        "BEGIN dbms_workload_replay.cancel_replay(); END;";
            
    /**
     * Reads a gv$ view, so sessions on every instance are seen; a LOGON session is kept if it
     * waits on the replay client notify event or carries the listed wrc_id.
     */
    public static final String GET_CLIENT_CONNECTIONS = 
        "SELECT sid, client_host, client_pid, client_os_user, program " +
        "FROM gv$workload_replay_thread " + 
        "WHERE session_type = 'LOGON' " +
        "AND (event = 'WCR: replay client notify' OR wrc_id = 4294967295)";
    
    public static final String GET_CONNECTION_MAPPINGS =
        "SELECT conn_id, capture_conn, replay_conn " + 
        "FROM dba_workload_connection_map " + 
        "WHERE replay_id = ?";

    public static final String SET_CONNECTION_MAPPING =    
        "BEGIN dbms_workload_replay.remap_connection(?, ?); END;";
        
    /**
     * Binds the capture id, then the filter type. The join repeats default_action on every filter
     * row, so when the capture has no filters of that type the result is empty and default_action
     * cannot be read either; GET_REPLAY_WORKLOAD_FILTERS_BY_ID behaves the same for a replay id.
     */
    public static final String GET_CAPTURE_WORKLOAD_FILTERS_BY_ID = 
        "SELECT a.default_action, b.name, b.attribute, b.value " + 
        "FROM dba_workload_captures a, dba_workload_filters b " + 
        "WHERE a.id = ? " +
        "AND b.type = ? " +
        "AND a.id = b.id";

    public static final String GET_REPLAY_WORKLOAD_FILTERS_BY_ID =
        "SELECT a.default_action, b.name, b.attribute, b.value " + 
        "FROM dba_workload_replays a, dba_workload_filters b " + 
        "WHERE a.id = ? " +
        "AND b.type = ? " +
        "AND a.id = b.id";

    public static final String GET_REPLAY_PARAMETERS_BY_ID =
        "SELECT synchronization, connect_time_scale, think_time_scale, " +
        "think_time_auto_correct " + 
        "FROM dba_workload_replays " + 
        "WHERE id = ?";
        
    /**
     * The third column tags in-progress captures 0 and replays 1; UNION removes duplicate rows,
     * and the tag keeps the two sides from ever merging.
     */
    public static final String GET_ACTIVE_OPERATION =
        "SELECT id, name, 0, directory, " +  
        "FROM_TZ(TO_TIMESTAMP(TO_CHAR(start_time,   " +
        "'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE) " +
        "FROM dba_workload_captures " +
        "WHERE status = 'IN PROGRESS' " + 
        "UNION " +
        "SELECT id, name, 1, directory, " +
        "FROM_TZ(TO_TIMESTAMP(TO_CHAR(start_time,   " +
        "'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE) " +
        "FROM dba_workload_replays " +
        "WHERE status = 'IN PROGRESS'";

    /**
     * The first bind selects a capture by id and the second selects replays by capture_id, so
     * passing the same id to both yields the capture (type 0) followed by its replays (type 1) by
     * start time. Rows lacking a name, start or end time, still IN PROGRESS, or with awr_exported
     * NOT POSSIBLE or NULL fail the filters and are skipped.
     */
    public static final String GET_CAPTURE_REPLAYS =
        "SELECT 0 as type, id, name, directory, status, " + 
        "FROM_TZ(TO_TIMESTAMP(TO_CHAR(start_time, 'YYYY-MM-DD HH24:MI:SS'),   " + 
        "'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE) start_time_tz, " +
        "FROM_TZ(TO_TIMESTAMP(TO_CHAR(end_time, 'YYYY-MM-DD HH24:MI:SS'),   'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), " +
        "nvl(awr_dbid, -1), nvl(awr_begin_snap, -1), nvl(awr_end_snap, -1), " +
        "awr_exported " +
        "FROM dba_workload_captures WHERE id = ? " +
        "AND NOT name IS NULL " +
        "AND NOT start_time IS NULL " +
        "AND NOT end_time IS NULL " +
        "AND NOT status = 'IN PROGRESS' " +
        "AND NOT awr_exported = 'NOT POSSIBLE' " +
        "UNION " +
        "SELECT 1 as type, id, name, directory, status, " + 
        "FROM_TZ(TO_TIMESTAMP(TO_CHAR(start_time, 'YYYY-MM-DD HH24:MI:SS'),   " + 
        "'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE) start_time_tz, " +
        "FROM_TZ(TO_TIMESTAMP(TO_CHAR(end_time, 'YYYY-MM-DD HH24:MI:SS'),   'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), " +
        "nvl(awr_dbid, -1), nvl(awr_begin_snap, -1), nvl(awr_end_snap, -1), " +
        "awr_exported " +
        "FROM dba_workload_replays WHERE capture_id = ? " +
        "AND NOT name IS NULL " +
        "AND NOT start_time IS NULL " +
        "AND NOT end_time IS NULL " +
        "AND NOT status = 'IN PROGRESS' " +
        "AND NOT awr_exported = 'NOT POSSIBLE' " +
        "ORDER BY type, start_time_tz";

    /**
     * Binds the dbid and an inclusive snapshot range. Matching on startup_time ties each snapshot
     * to the instance incarnation it was taken in, and DISTINCT folds the many snapshots of one
     * instance into a single number and name row.
     */
    public static final String GET_AWR_DB_INSTANCES =
        "SELECT DISTINCT i.instance_number, i.instance_name " + 
        "FROM dba_hist_snapshot s, dba_hist_database_instance i " + 
        "WHERE s.dbid = ? " +
        "AND s.snap_id between ? and ? " +
        "AND s.dbid = i.dbid " + 
        "AND s.instance_number = i.instance_number " + 
        "AND s.startup_time = i.startup_time " + 
        "ORDER BY i.instance_name";

    /**
     * Midnight, 1 January 1970, as a DATE; subtracting it from a DATE gives days, which the ASH
     * queries multiply by 86400 to get seconds.
     */
    public static final String EPOCH_DATE =
        "TO_DATE('00:00:00 01/01/1970', 'HH24:MI:SS MM/DD/YYYY')";
    
    /**
     * Binds the slot length in seconds. TRUNC(seconds since EPOCH_DATE / length) is a slot number:
     * a sample at 00:05:30 past the epoch with 60-second slots gives 330 / 60 = 5.5, slot 5. MIN
     * finds each instance's oldest in-memory slot and MAX takes the latest of these, the earliest
     * slot that every instance's in-memory history reaches back to.
     */
    public static final String GET_ASH_MAX_SLOT_ID =
        "SELECT MAX(MIN(TRUNC((CAST(sample_time AS DATE) - " + EPOCH_DATE + ") * 86400 / ?))) " +
        "AS max_slot_id FROM gv$active_session_history GROUP BY inst_id";
    
    /**
     * Both binds are the slot length. Adds 1 to the GET_ASH_MAX_SLOT_ID slot and turns it back
     * into a date, the start of the next slot: slot 5 with 60-second slots gives 6 * 60 / 86400
     * days after EPOCH_DATE, 00:06:00.
     */
    public static final String GET_ASH_MEMORY_CUTOFF =
        "SELECT (((SELECT MAX(MIN(TRUNC((CAST(sample_time AS DATE) - " + EPOCH_DATE + ") * 86400 / ?))) " +
        "AS max_slot_id FROM gv$active_session_history GROUP BY inst_id) + 1) * ? / 86400) + " + EPOCH_DATE + 
        " AS ash_memory_cutoff FROM dual";

    /**
     * Seventeen binds: slot length twice, two divisors, window start and end, a cutoff, and the
     * slot length for GROUP BY; the history branch repeats this with a snap_id lower bound after
     * its divisors and compares the cutoff with < instead of >=, so with one cutoff value no
     * sample is counted twice. History rows count ten times, and capture counts only rows whose
     * flags have the lowest bit set.
     */
    public static final String GET_ASH_CAPTURE_DATA =
        "SELECT ((TRUNC((CAST(MIN(sample_time) AS DATE) - " + EPOCH_DATE + ") * 86400 / ?)) * ? / 86400) + " + EPOCH_DATE + 
        " AS slot_time, " +
        "COUNT(*) / ? AS total, " +
        "SUM(DECODE(BITAND(NVL(flags, 0), 1), 0, 0, 1) / ?) AS capture " +
        "FROM gv$active_session_history " +
        "WHERE session_type = 'FOREGROUND' " +        
        "AND sample_time >= ? " +
        "AND sample_time <= ? " +
        "AND sample_time >= ? " +
        "GROUP BY TRUNC((CAST(sample_time AS DATE) - " + EPOCH_DATE + ") * 86400 / ?) " +
        "UNION ALL " +
        // Older samples come from dba_hist_active_sess_history
        "SELECT ((TRUNC((CAST(MIN(dhash.sample_time) AS DATE) - " + EPOCH_DATE + ") * 86400 / ?)) * ? / 86400) + " + EPOCH_DATE +
        " AS slot_time, " +
        "COUNT(*) * 10 / ? AS total, " +
        "SUM(DECODE(BITAND(NVL(dhash.flags, 0), 1), 0, 0, 1) * 10 / ?) AS capture " +
        "FROM dba_hist_active_sess_history dhash, v$database vd " +
        "WHERE dhash.dbid = vd.dbid " +        
        "AND dhash.snap_id > ? " +
        "AND dhash.snap_id <= (SELECT MAX(snap_id) FROM dba_hist_snapshot WHERE begin_interval_time < (SELECT MIN(sample_time) FROM gv$active_session_history)) " +
        "AND dhash.session_type = 'FOREGROUND' " +        
        "AND dhash.sample_time >= ? " +
        "AND dhash.sample_time <= ? " +
        "AND dhash.sample_time < ? " +
        "GROUP BY TRUNC((CAST(dhash.sample_time AS DATE) - " + EPOCH_DATE + ") * 86400 / ?) ORDER BY slot_time";

    /**
     * Binds the owner; a nonzero count means the schema already holds such tables. In LIKE, _ is
     * also a wildcard, so 'WRH$_%' matches WRH$ followed by one or more characters.
     */
    public static final String IS_INVALID_AWR_IMPORT_STAGING_SCHEMA =
        "SELECT COUNT(*) FROM dba_tables WHERE owner = ? AND (table_name LIKE 'WRH$_%' OR table_name LIKE 'WRM$_%')";
        
    public static final String GET_RAT_OPTION =
        "SELECT value FROM v$option WHERE UPPER(parameter) = 'REAL APPLICATION TESTING'";
        
    public static final String GET_ACTIVE_REPLAY_CLIENT_ALERT_COUNT =
        "SELECT COUNT(*) FROM dba_outstanding_alerts WHERE reason_id between 160 and 162";
        
    /**
     * One bind; ASCIISTR returns the string with each non-ASCII character replaced by a backslash
     * escape, and dual lets it run without a table.
     */
    public static final String GET_ASCIISTR = 
        "SELECT ASCIISTR(?) FROM dual";
        
    /**
     * Binds the target type and name. DECODE maps the first message id to 1 and the second to 2;
     * any other id would give NULL, but the IN filter drops such rows first.
     */
    public static final String GET_CAPTURE_REPLAY_STATUS_FROM_REPOS = 
        "SELECT DECODE(s.message_nlsid, '" + 
        "3514" + "', " + 
        String.valueOf(1) + ", '" + 
        "3515" + "', " + 
        String.valueOf(2) + ") " +
        "FROM mgmt_targets t, mgmt_current_severity s " + 
        "WHERE t.target_type = ? " +
        "AND t.target_name = ? " +
        "AND s.message_nlsid in ('" + 
        "3514" + "','" + 
        "3515" + "') " +
        "AND t.target_guid = s.target_guid";
    
    // ***************************  analyze advisor, time series data  *****************************
        
    public static final String GET_USER_CALL_GRAPH = 
        "SELECT 0 AS type, time, user_calls, flags FROM TABLE(dbms_workload_capture.user_calls_graph(?)) " +
        "UNION " +
        "SELECT 1 AS type, time, user_calls, flags FROM TABLE(dbms_workload_replay.user_calls_graph(?)) " +
        "ORDER BY type, time";
    

    public static final String GET_REPLAY_COMPARE_REPORT =
        "BEGIN dbms_workload_replay.compare_period_report(?, ?, ?, ?); END;";

    // ***************************  replay advisor, divergence analysis  *****************************
    public static final String POPULATE_DIVERGENCE_JOB_NAME = 
        "POPULATE_REPLAY_{0}_DIVERGENCE";

    /**
     * {0} is pasted in as text for replay_id, so whatever fills it must format as a PL/SQL number.
     */
    public static final String POPULATE_DIVERGENCE_JOB_ACTION = 
         "begin dbms_workload_replay.populate_divergence(replay_id => {0}); end;";
   
    /**
     * Binds the job name, the job action, and an out parameter for the status. The loop merges run
     * history and current jobs of that name, newest first, and keeps only the first row; a job
     * starting now is created only when no start date was found, then its state is read, with
     * NO_DATA_FOUND leaving it NULL. The status returned is the state of that found row or of the
     * new job.
     */
    public static final String SCHEDULE_POPULATE_DIVERGENCE_JOB = 
        new StringBuffer()
        .append("declare ")
        .append("l_job_name dba_scheduler_jobs.job_name%TYPE := ?; ")
        .append("l_job_start_date dba_scheduler_job_run_details.req_start_date%TYPE; ")
        .append("l_job_status dba_scheduler_job_run_details.status%TYPE; ")
        .append("begin ")
        .append("for l_job in (select req_start_date start_date, status ")
        .append("from dba_scheduler_job_run_details ")
        .append("where job_name = l_job_name ")
        .append("union all ")
        .append("select start_date, state status ")
        .append("from dba_scheduler_jobs ")
        .append("where job_name = l_job_name ")
        .append("order by start_date desc) loop ")
        .append("l_job_start_date := l_job.start_date; ")
        .append("l_job_status := l_job.status; ")
        .append("exit; ")
        .append("end loop; ")
        .append("if l_job_start_date IS NULL then ")
        .append("l_job_start_date := SYSTIMESTAMP; ")
        .append("dbms_scheduler.create_job(job_name => l_job_name, ")
        .append("job_type => 'PLSQL_BLOCK', ")
        .append("job_action => ?, ")
        .append("start_date => l_job_start_date, ")
        .append("enabled => TRUE); ")
        .append("begin ")
        .append("select state ")
        .append("into l_job_status ")
        .append("from dba_scheduler_jobs ")
        .append("where job_name = l_job_name; ")
        .append("exception ")
        .append("when NO_DATA_FOUND then ")
        .append("l_job_status := NULL; ")
        .append("end; ")
        .append("end if; ")
        .append("? := l_job_status; ")
        .append("end;")
        .toString();
   
    /**
     * A number mask that already includes its quotes, so it is appended straight into SQL; stream
     * ids cross between Java and SQL as digit strings, and every query that reads or binds one
     * uses this same mask.
     */
    public static final String STREAM_ID_NUMBERFORMAT = 
        "'99999999999999999999'";
    /**
     * These divergence column names are appended into the queries below at class initialization,
     * so renaming one here changes every query that uses it.
     */
    public static final String COL_IS_ERROR_DIVERGENCE =
        "is_error_divergence";
    public static final String COL_IS_THREAD_FAILURE =
        "is_thread_failure";
    public static final String COL_IS_DML_DIVERGENCE =
        "is_dml_data_divergence";
    public static final String COL_IS_QUERY_DIVERGENCE =
        "is_query_data_divergence";
    public static final String COL_OBSERVED_ERROR_NUM =
        "observed_error#";
    public static final String COL_EXPECTED_ERROR_NUM =
        "expected_error#";
    public static final String COL_SQL_ID =
        "sql_id";
    public static final String COL_SESSION_ID =
        "session_id";
    public static final String COL_SESSION_SERIAL_NUM =
        "session_serial#";
    public static final String COL_SERVICE = 
        "service";
    public static final String COL_MODULE =
        "module";
    public static final String COL_ACTION =
        "action";
    
    // The divergence detail queries are MessageFormat patterns: {0} extends the where clause, {1} names the grouping column
    public static final String GET_DIVERGENCE_DETAILS_NOGROUPBY =
        new StringBuffer()
        .append("select to_char(stream_id, ")
        .append(STREAM_ID_NUMBERFORMAT)
        .append(")")
        .append(" ,call_counter ")
        .append(",sql_id ")
        .append(",dbms_workload_replay.diverging_statement_status(")
        .append("replay_id, stream_id, call_counter) ")
        .append(",timestamp ")
        .append(',').append(COL_IS_QUERY_DIVERGENCE).append(" ")
        .append(',').append(COL_IS_DML_DIVERGENCE).append(" ")
        .append(',').append(COL_IS_ERROR_DIVERGENCE).append(" ")
        .append(',').append(COL_IS_THREAD_FAILURE).append(" ")
        .append(",expected_row_count ")
        .append(",observed_row_count ")
        .append(',').append(COL_EXPECTED_ERROR_NUM).append(" ")
        .append(',').append(COL_OBSERVED_ERROR_NUM).append(" ")
        .append(',').append(COL_SESSION_ID).append(" ")
        .append(',').append(COL_SESSION_SERIAL_NUM).append(" ")
        .append(',').append(COL_SERVICE).append(" ")
        .append(',').append(COL_MODULE).append(" ")
        .append(',').append(COL_ACTION).append(" ")
        .append("from dba_workload_replay_divergence ")
        .append("where replay_id = ?{0} ")
        .append("order by timestamp")
        .toString();
    
    /**
     * The three group-by queries return the same 13 columns by position: error code, session id,
     * serial, group value, row count, error count, a distinct count, DML and query row
     * differences, first and last timestamp, message, and thread flag; constants fill unused
     * slots. Here the distinct count is of sessions, and the space keeps pairs like 1,23 and 12,3
     * apart as '1 23' and '12 3'.
     */
    public static final String GET_DIVERGENCE_DETAILS_GROUPBY_ERROR =
        new StringBuffer()
        .append("select observed_error# ")                     // observed_error#
        .append(",0 ")
        .append(",0 ")
        .append(",null ")
        .append(",count(*) ")                                  // num records
        .append(",0 ")
        .append(",count(distinct session_id||'' ''||session_serial#) ")  // num session / session s#
        .append(",0 ")
        .append(",0 ")
        .append(",min(timestamp) ")                            // min timestamp
        .append(",max(timestamp) ")                            // max timestamp
        .append(",min(observed_error_message)")                // needs to be a min() function for each group since observed_error# is a constraint
        .append(",''N'' ")
        .append("from dba_workload_replay_divergence ")
        .append("where replay_id = ? ")
        .append("and is_error_divergence = ''Y'' ")
        .append("and observed_error# is not NULL{0} ")
        .append("group by observed_error# ")
        .append("order by observed_error#")
        .toString();
    
    /**
     * count(nullif(observed_error#, 0)) counts only rows with a nonzero error. Each avg ignores
     * the nulls from its else branch, so it averages only rows of that divergence kind and is null
     * when there are none. Since 'Y' sorts after 'N', max(is_thread_failure) is 'Y' if any row of
     * the session is a thread failure.
     */
    public static final String GET_DIVERGENCE_DETAILS_GROUPBY_SESSION =
        new StringBuffer()
        .append("select 0 ")
        .append(',').append(COL_SESSION_ID).append(" ")
        .append(',').append(COL_SESSION_SERIAL_NUM).append(" ")
        .append(",null ")
        .append(",count(*) ")                                // num records
        .append(",count(nullif(observed_error#, 0)) ")       // num errors
        .append(",count(distinct nullif(observed_error#, 0)) ") // num unique errors
        .append(",avg(case when is_dml_data_divergence = ''Y'' ")
        .append("then abs(expected_row_count - observed_row_count) ")
        .append("else null end) ")                           // dml_row_diff
        .append(",avg(case when is_query_data_divergence = ''Y'' ")
        .append("then abs(expected_row_count - observed_row_count) ")
        .append("else null end) ")                            // query_row_diff
        .append(",null ")
        .append(",null ")
        .append(",null ")
        .append(",max(is_thread_failure) ")            
        .append("from dba_workload_replay_divergence ")
        .append("where replay_id = ?{0} ")
        .append("group by session_id, session_serial# ")
        .append("order by session_id, session_serial#")
        .toString();
    
    /**
     * {1} is the grouping column, used as the fourth select item and in GROUP BY and ORDER BY, so
     * it must be a plain column expression; NULL values form one group that sorts first. As in the
     * other patterns, {0} follows the replay id bind with no space, so it must begin with one.
     */
    public static final String GET_DIVERGENCE_DETAILS_GROUPBY_ATTR = 
        new StringBuffer()
        .append("select 0 ")
        .append(",0 ")
        .append(",0 ")
        .append(",{1} ")
        .append(",count(*) ")                             // num records
        .append(",count(nullif(observed_error#, 0)) ")    // num errors
        .append(",count(distinct nullif(observed_error#, 0)) ") // num unique errors
        .append(",avg(case when is_dml_data_divergence = ''Y'' ")
        .append("then abs(expected_row_count - observed_row_count) ")
        .append("else null end) ")                        // dml_row_diff
        .append(",avg(case when is_query_data_divergence = ''Y'' ")
        .append("then abs(expected_row_count - observed_row_count) ")
        .append("else null end) ")                        // query_row_diff
        .append(",null ")
        .append(",null ")
        .append(",null ")
        .append(",''N'' ")
        .append("from dba_workload_replay_divergence ")
        .append("where replay_id = ?{0} ")
        .append("group by {1} ")
        .append("order by {1} nulls first")
        .toString();
    
    /**
     * {0} names the column that defines a group and ? binds its value, listing the rows behind one
     * group-by row. The select list is that of GET_DIVERGENCE_DETAILS_NOGROUPBY without the
     * statement status, and with no ORDER BY, the row order is not defined.
     */
    public static final String GET_DIVERGING_STATEMENTS_INGROUP =
        new StringBuffer()
        .append("select to_char(stream_id, ")
        .append(STREAM_ID_NUMBERFORMAT)
        .append(") ")
        .append(",call_counter ")
        .append(',').append(COL_SQL_ID).append(" ")
        .append(",timestamp ")
        .append(',').append(COL_IS_QUERY_DIVERGENCE).append(" ")
        .append(',').append(COL_IS_DML_DIVERGENCE).append(" ")
        .append(',').append(COL_IS_ERROR_DIVERGENCE).append(" ")
        .append(',').append(COL_IS_THREAD_FAILURE).append(" ")
        .append(",expected_row_count ")
        .append(",observed_row_count ")
        .append(',').append(COL_EXPECTED_ERROR_NUM).append(" ")
        .append(',').append(COL_OBSERVED_ERROR_NUM).append(" ")
        .append(',').append(COL_SESSION_ID).append(" ")
        .append(',').append(COL_SESSION_SERIAL_NUM).append(" ")
        .append(',').append(COL_SERVICE).append(" ")
        .append(',').append(COL_MODULE).append(" ")
        .append(',').append(COL_ACTION).append(" ")
        .append("from dba_workload_replay_divergence ")
        .append("where replay_id = ? ")
        .append("and {0} = ?")
        .toString();
    
    // this query will return the divergence details for the given replay/stream_id/call_counter tuple
    public static final String GET_DIVERGING_STATEMENT = 
        new StringBuffer()
        .append("select sql_id ")
        .append(",timestamp ")
        .append(',').append(COL_IS_QUERY_DIVERGENCE).append(" ")
        .append(',').append(COL_IS_DML_DIVERGENCE).append(" ")
        .append(',').append(COL_IS_ERROR_DIVERGENCE).append(" ")
        .append(',').append(COL_IS_THREAD_FAILURE).append(" ")
        .append(",expected_row_count ")
        .append(",observed_row_count ")
        .append(',').append(COL_EXPECTED_ERROR_NUM).append(" ")
        .append(",expected_error_message ")
        .append(',').append(COL_OBSERVED_ERROR_NUM).append(" ")
        .append(",observed_error_message ")
        .append(',').append(COL_SESSION_ID).append(" ")
        .append(',').append(COL_SESSION_SERIAL_NUM).append(" ")
        .append(',').append(COL_SERVICE).append(" ")
        .append(',').append(COL_MODULE).append(" ")
        .append(',').append(COL_ACTION).append(" ")  
        .append("from dba_workload_replay_divergence ")
        .append("where replay_id = ? ")
        .append("and stream_id = to_number(?, ")
        .append(STREAM_ID_NUMBERFORMAT)
        .append(") ")
        .append("and call_counter = ?")
        .toString();
    
    /**
     * The out bind for the function result comes first, then the replay id, the stream id as a
     * digit string read with the shared mask, and the call counter.
     */
    public static final String GET_DIVERGING_STATEMENT_SQL =
        new StringBuffer()
        .append("begin ")
        .append("? := dbms_workload_replay.get_diverging_statement(?, ")
        .append("to_number(?, ")
        .append(STREAM_ID_NUMBERFORMAT)
        .append("), ")
        .append("?); ")
        .append("end;")
        .toString();
    
    /**
     * Binds the replay id, the stream id as a digit string, the call counter, then an out
     * parameter. The inputs are converted into locals once, so both calls see the same values, and
     * the status is read only after populate_divergence has returned.
     */
    public static final String POPULATE_DIVERGENCE =
        new StringBuffer()
        .append("declare ") 
        .append("l_replay_id dba_workload_replay_divergence.replay_id%TYPE := ?; ")
        .append("l_stream_id dba_workload_replay_divergence.stream_id%TYPE := ")
        .append("to_number(?, ")
        .append(STREAM_ID_NUMBERFORMAT)
        .append("); ")
        .append("l_call_counter dba_workload_replay_divergence.call_counter%TYPE := ?; ")
        .append("begin ")
        .append("dbms_workload_replay.populate_divergence(") 
        .append("replay_id => l_replay_id, ") 
        .append("stream_id => l_stream_id, ") 
        .append("call_counter => l_call_counter); ") 
        .append("? := dbms_workload_replay.diverging_statement_status(") 
        .append("replay_id => l_replay_id, ") 
        .append("stream_id => l_stream_id, ") 
        .append("call_counter => l_call_counter); ") 
        .append("end;")
        .toString();

    /**
     * Binds the cluster database target name, then an instance SID; membership rows are joined by
     * target guid to each member's SID property, returning the member database target whose SID
     * matches.
     */
    public static final String GET_RAC_INST_TARGET_NAME_BY_SID = 
        "SELECT m.member_target_name " +
        "FROM mgmt_target_memberships m, mgmt_target_properties p " +
        "WHERE m.composite_target_type = 'rac_database' " + 
        "AND m.member_target_type = 'oracle_database' " + 
        "AND m.composite_target_name = ? " +
        "AND p.property_name ='SID' " + 
        "AND p.property_value = ? " +
        "AND m.member_target_guid = p.target_guid";
    
    /**
     * No binds; gives the current session's time zone, which may differ from the DBTIMEZONE that
     * the queries above use to stamp times.
     */
    public static final String GET_DB_SESSION_TIME_ZONE =
        "SELECT sessiontimezone FROM dual";
}
