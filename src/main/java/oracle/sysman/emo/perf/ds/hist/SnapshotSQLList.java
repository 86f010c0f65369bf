package oracle.sysman.emo.perf.ds.hist;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.model.OraActCtx;
import oracle.sysman.emo.model.OraActSMCtx;
import oracle.sysman.emo.model.OraActSrvCtx;
import oracle.sysman.emo.perf.ds.QueryCriteria;
import oracle.sysman.emo.perf.ds.QuerySignature;
import oracle.sysman.emo.perf.hist.Condition;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * Provides the SQL commands for fetching historical performance data
 * from the StatsPack stats$ tables and from the AWR dba_hist views.
 */
public class SnapshotSQLList {

  // Column numbers for the stats$database_instance query
  protected static final int COLUMN_HISTDBTARGETS_DBID = 1;
  protected static final int COLUMN_HISTDBTARGETS_INST_NUM = 2;
  protected static final int COLUMN_HISTDBTARGETS_START_TIME = 3;
  protected static final int COLUMN_HISTDBTARGETS_HOST_NAME = 4;
  protected static final int COLUMN_HISTDBTARGETS_DB_NAME = 5;
  protected static final int COLUMN_HISTDBTARGETS_SNAP_ID = 6;
  protected static final int COLUMN_HISTDBTARGETS_INST_NAME = 7;
  
  /**
   * Default column numbers for the resultset of querying
   * stats$snapshot table
   */
  static final int COLUMN_SNAPSOFTARGET_SNAPID = 1;
  static final int COLUMN_SNAPSOFTARGET_TIMESTAMP = 2;
  static final int COLUMN_SNAPSOFTARGET_SNAPLEVEL = 3;
  static final int COLUMN_SNAPSOFTARGET_RESTART = 4;

  /**
   * Default parameter numbers of querying stats$snapshot table
   */
  static final int PARAM_SNAPSOFTARGET_DBID = 1;
  static final int PARAM_SNAPSOFTARGET_INSTNUM = 2;
  static final int PARAM_SNAPSOFTARGETAFTER_TIME = 3;

  /**
   * Default column numbers for the resultset of querying object mapping
   */
  static final int OBJECTMAPPING_COLUMN_OWNER = 1;
  static final int OBJECTMAPPING_COLUMN_NAME = 2;
  static final int OBJECTMAPPING_COLUMN_SUBNAME = 3;
  static final int OBJECTMAPPING_COLUMN_OBJTYPE = 4;

  /**
   * Default parameter numbers of querying object mapping
   */
  static final int OBJECTMAPPING_PARAM_NUMBER = 1;

  /**
   * SQL to fetch the timestamps of the snapshots for a target.
   * It returns the column:
   * SNAP_TIME
   * 
   * @param schema  Schema that stores the tables.
   */
  protected static String getSnapTimeQuery(String schema)
  {
    // No filter: returns the snap_time of every row, for every database and instance in the
    // schema.
    return new StringBuilder()
                .append("select snap_time")
                .append(" from ").append(schema)
                .append(".stats$snapshot").toString();
  }

  /**
   * SQL to fetch the number of snapshots for a time range.
   * It returns the columns:
   * COUNT(snap_id)
   * 
   * @param schema  Schema that stores the tables.
   */
  protected static String getSnapCountQuery(String schema)
  {
    // Both bounds are strict, so a snapshot taken exactly at either time is left out. The binds
    // are strings in the 'YYYY-MM-DD HH24:MI:SS' form, start first and end second. There is no
    // dbid filter, and the schema is always prefixed, so it must be non-empty.
    return new StringBuilder()
                .append("select count(snap_id)")
                .append(" from ").append(schema).append(".stats$snapshot ")
                .append(  "where snap_time > TO_DATE(?,'YYYY-MM-DD HH24:MI:SS') ")
                .append(  "and snap_time < TO_DATE(?,'YYYY-MM-DD HH24:MI:SS')").toString();
  }

  /**
   * SQL to fetch the IDs of the snapshots for a target.
   * It returns the columns:
   * SNAP_ID
   * 
   * @param schema  Schema that stores the tables.
   */
  protected static String getSnapIDQuery(String schema)
  {
    // Same strict bounds and bind format as getSnapCountQuery.
    return new StringBuilder()
                .append("select snap_id")
                .append(" from ").append(schema).append(".stats$snapshot ")
                .append(  "where snap_time > TO_DATE(?,'YYYY-MM-DD HH24:MI:SS') ")
                .append(  "and snap_time < TO_DATE(?,'YYYY-MM-DD HH24:MI:SS')").toString();
  }

  /**
   * SQL to fetch the time stamps and IDs of the snapshots for a target.
   * It returns the columns:
   * SNAP_TIME,
   * SNAP_ID
   *
   * @param schema  Schema that stores the tables.
   */
  protected static String getTimeStampAndSnapIDQuery(String schema)
  {
    // Same strict bounds and bind format as getSnapCountQuery; the time comes first in each row.
    return new StringBuilder()
                .append("select snap_time, snap_id")
                .append(" from ").append(schema).append(".stats$snapshot ")
                .append(  "where snap_time > TO_DATE(?,'YYYY-MM-DD HH24:MI:SS') ")
                .append(  "and snap_time < TO_DATE(?,'YYYY-MM-DD HH24:MI:SS')").toString();
  }

  /**
   * SQL to fetch the historical db targets
   * It returns the columns:
   * DBID, INSTANCE_NUMBER, STARTUP_TIME, HOST_NAME, DB_NAME, SNAP_ID, INSTANCE_NAME
   * 
   * @param schema Schema that stores the tables.
   */
  protected static String getHistDBTargetsQuery(String schema)
  {
    // The select order matches the COLUMN_HISTDBTARGETS_* constants 1 to 7, so a change to one
    // needs the same change to the other. Sorting keeps all rows of one database and instance
    // together, with their startup times ascending.
    return new StringBuilder()
                .append("select dbid, instance_number, startup_time,")
                .append(" host_name, db_name, snap_id, instance_name")
                .append(" from ").append(schema).append(".stats$database_instance")
                .append(" order by dbid, instance_number, startup_time").toString();
  }

  /**
   * SQL used to fetch the snapshots from a Statspack (9i DB) target.
   */
  static String getAllSnapsOf9iTargetQuery(String schema)
  {
    // A null or empty schema leaves the table name unqualified, so it resolves in the session's
    // current schema. The binds match PARAM_SNAPSOFTARGET_DBID (1) and PARAM_SNAPSOFTARGET_INSTNUM
    // (2). Columns 1 to 4 match the COLUMN_SNAPSOFTARGET_* constants.
    return new StringBuffer("SELECT snap_id, snap_time, snap_level, startup_time ")
        .append("FROM ").append(schema != null && schema.length() > 0 ? schema + "." : "")
        .append("stats$snapshot ")
        .append("WHERE dbid = ? AND instance_number = ? ")
        .append("ORDER BY snap_time ASC")
        .toString();
  }

  /**
   * SQL used to fetch the snapshots from a Statspack (9i DB) target after a specified time.
   */
  static String getSnapsOfTargetAfterQuery(String schema)
  {
    // The third bind is PARAM_SNAPSOFTARGETAFTER_TIME. The test is strictly after, so the snapshot
    // at that exact time is not returned again.
    return new StringBuilder()
                .append("SELECT snap_id, snap_time, snap_level, startup_time")
                .append(" FROM ").append(schema != null && schema.length() > 0 ? schema + "." : "")
                .append("stats$snapshot WHERE dbid = ? AND instance_number = ? ")
                .append("AND snap_time > ? ")
                .append("ORDER BY snap_time ASC")
                .toString();
  }

  /**
   * SQL used to fetch the snapshots from a ADDM AWR (10g DB) target.
   */
  static String getAllSnapsOf10iTargetQuery()
  {
    // end_interval_time takes the timestamp position, column 2. begin_interval_time is appended as
    // column 5, which keeps columns 1 to 4 in line with the COLUMN_SNAPSOFTARGET_* constants.
    return new StringBuffer("SELECT snap_id, end_interval_time, snap_level, startup_time, begin_interval_time ")
        .append("FROM dba_hist_snapshot ")
        .append("WHERE dbid = ? AND instance_number = ? ")
        .append("ORDER BY end_interval_time ASC")
        .toString();
  }

  /**
   * SQL used to fetch the file names for the given file IDs from the workload repository.
   */
  static String getFileMappingCommand(String bindClause)
  {
    // bindClause is pasted after IN, so it must be a parenthesised list such as "(?, ?, ?)". dbid
    // is bind 1 and the file ids follow. UNION ALL reads data files and temp files together.
    return new StringBuffer("SELECT file#, filename, tsname ")
        .append("FROM (SELECT dbid, file#, filename, tsname ")
        .append("FROM dba_hist_datafile ")
        .append("UNION ALL ")
        .append("SELECT dbid, file#, filename, tsname ")
        .append("FROM dba_hist_tempfile) ")
        .append("WHERE dbid = ? ")
        .append("AND file# IN ")
        .append(bindClause)
        .toString();
  }

  /**
   * SQL used to fetch object names for the given object IDs from
   * a database user's account.
   */
  static String getObjectMappingCommand(String bindClause)
  {
    // bindClause must be a parenthesised list, and its first ? is OBJECTMAPPING_PARAM_NUMBER.
    // There is no dbid filter, so dba_objects is read on the connected database.
    return new StringBuffer("SELECT object_id, owner, object_name, subobject_name, object_type ")
        .append("FROM dba_objects ")
        .append("WHERE object_id IN ")
        .append(bindClause)
        .toString();
  }

  /* Statistic names selected from stats$sysstat.
   */
  private static String _STATISTIC_LIST =
    "'CPU used when call started', " +
    "'redo size', 'db block changes', " +
    "'consistent changes', 'session logical reads', " +
    "'physical reads', 'physical writes', 'user calls', " +
    "'parse count (total)', 'parse count (hard)', 'parse time elapsed', " +
    "'parse time cpu', 'user commits', 'user rollbacks', " +
    "'execute count', 'sql execute elapsed time', " +
    "'sql execute cpu time', 'sorts (memory)', " +
    "'sorts (disk)', 'logons cumulative', " +
    "'opened cursors cumulative', 'DB time', " +
    "'DB cpu', 'workarea executions - optimal', 'workarea executions - onepass', " +
    "'workarea executions - multipass', 'session cursor cache hits', " +
    "'global cache cr blocks received', 'global cache cr block receive time', " +
    "'global cache current blocks received', 'global cache current block receive time', " +
    "'global cache gets', 'global cache get time'";

  /**
   * Matched against stat_id in getWRSysstatCommand and pasted inside IN ( ), so the entries must
   * stay comma-separated numbers. Names are read back through dba_hist_stat_name, so this list
   * need not follow the order of _STATISTIC_LIST.
   */
  private static String _STATISTICS_HASH_LIST =
    "1236385760, " +
    "1013732586, " +
    "927549105, " +
    "1569155087, " +
    "2121639239, " +
    "1414624505, " +
    "3331047212, " +
    "3678609077, " +
    "3211650785, " +
    "798730793, " +
    "3804491469, " +
    "206905303, " +
    "1431595225, " +
    "63887964, " +
    "143509059, " +
    "2453370665, " +
    "2091983730, " +
    "2533123502, " +
    "1431595225, " +
    "2821698184, " +
    "3649082374, " +
    "2666645286, " +
    "85052502, " +
    "582481098, " +
    "3671147913, " +
    "2882015696, " +
    "3143187968, " +
    " 572264820, " +
    "3649082374, " +
    "2263124246, " +
    "916801489, " +
    "3876379665, " +
    "1190468109";

  /**
   * Worked values: 250 hundredths and 2500000 microseconds both give 2.5 seconds. These are pasted
   * into getSPTimeSelectorCommand as SQL text, not bound.
   */
  private static final String SECONDS_WAITED_CENTI = "time_waited/100";
  private static final String SECONDS_WAITED_MICRO = "time_waited_micro/1000000";

  /**
   * Returns a query command for obtaining system statistics from stats$sysstat for the
   * specified DB Instance and snapshots list.
   */
  public static String getSPSysstatCommand()
  {
    // _STATISTIC_LIST is pasted inside IN ( ), so every name must stay a quoted literal with
    // commas between them. The table name carries no schema token.
    return new StringBuffer("SELECT snap_id, name, value ")
        .append("FROM stats$sysstat ")
        .append("WHERE dbid = ? AND instance_number = ? ")
        .append("AND snap_id BETWEEN ? AND ? ")
        .append("AND name IN (")
        .append(_STATISTIC_LIST)
        .append(')')
        .toString();
  }

  /**
   * Returns the signature of the query for obtaining system statistics
   * for the Statspack target.
   */
  public static QuerySignature getSPSysstatSignature()
  {
    // Four parameter entries, one per ?: dbid, instance number and the two snap_id BETWEEN bounds.
    // Three output entries and names, one per selected column.
    return new DbidQuerySignature(getSPSysstatCommand(), PARAM_SNAPSOFTARGET_DBID,
            PARAM_SNAPSOFTARGET_INSTNUM,
            new short[]{0, 0, 12, 12},
            new short[]{12, 33, 9},
            new String[]{"snap_id", "statistic_name", "value"});
  }

  /**
   * Returns a query command for obtaining wait events from stats$system_event for the
   * specified DB Instance and snapshots list.
   */
  public static String getSPWaitEventsCommand()
  {
    // $$schema stands right before the table name, so its replacement must be empty or end with a
    // dot. time_waited_micro/1000000 gives seconds, e.g. 2500000 gives 2.5.
    return new StringBuffer("SELECT snap_id, event, ")
        .append("total_waits, total_timeouts, time_waited_micro/1000000 ")
        .append("FROM ")
        .append("$$schema")
        .append("stats$system_event ")
        .append("WHERE dbid = ? AND instance_number = ? ")
        .append("AND snap_id BETWEEN ? AND ?")
        .toString();
  }

  /**
   * Returns the signature of the query for obtaining sytem statistics by wait event
   * for the Statspack (9i DB) target.
   */
  public static QuerySignature getSPWaitEventsSignature()
  {
    return new DbidQuerySignature(getSPWaitEventsCommand(), PARAM_SNAPSOFTARGET_DBID,
            PARAM_SNAPSOFTARGET_INSTNUM,
            new short[]{0, 0, 12, 12},
            new short[]{12, 34, 9, 9, 9},
            new String[]{"snap_id", "wait event", "total_waits", "total_timeouts", "time_waited"});
  }

  /**
   * Returns a query command for obtaining wait events from stats$system_event for the
   * specified DB Instance and snapshots list.
   */
  public static String getSP817WaitEventsCommand()
  {
    // Uses time_waited in hundredths of a second, e.g. 250 gives 2.5. Both Statspack forms
    // therefore report seconds and share one signature layout.
    return new StringBuffer("SELECT snap_id, event, ")
        .append("total_waits, total_timeouts, time_waited/100 ")
        .append("FROM ")
        .append("$$schema")
        .append("stats$system_event ")
        .append("WHERE dbid = ? AND instance_number = ? ")
        .append("AND snap_id BETWEEN ? AND ?")
        .toString();
  }

  /**
   * Returns the signature of the query for obtaining sytem statistics by wait event
   * for the Statspack (8i DB) target.
   */
  public static QuerySignature getSP817WaitEventsSignature()
  {
    // Identical to the 9i signature; only the time expression differs between the two commands.
    return new DbidQuerySignature(getSP817WaitEventsCommand(), PARAM_SNAPSOFTARGET_DBID,
            PARAM_SNAPSOFTARGET_INSTNUM,
            new short[]{0, 0, 12, 12},
            new short[]{12, 34, 9, 9, 9},
            new String[]{"snap_id", "wait event", "total_waits", "total_timeouts", "time_waited"});
  }

  /* statistics to select from:
   * 24469293 CPU used when call started
   * 582481098 user commits
   * 3671147913 user rollbacks
   * 2666645286 logons cumulative
   * 2263124246 physical reads
   * 1236385760 redo size
   */

  /**
   * Returns a query command for obtaining statistics values from dba_hist_sysstat
   * for the specified statistics, DB Instance, and snapshots list. The statistics
   * are horizontally laid out in one tuple.
   */
  public static String getWRThroughputStatisticsCommand(String statId)
  {
    // Pivots rows of dba_hist_sysstat into one row per snapshot. Each SUM(DECODE(...)) adds the
    // value only for its own stat_id and 0 for the others. Example: snapshot 101 with rows
    // (582481098, 5) and (1236385760, 7) yields 101, 0, 5, 0, 0, 0, 7. The IN list must hold the
    // same ids as the DECODEs, or a column sums to 0. statId is pasted in as a column name, not
    // bound. BETWEEN v_0 AND v_49 bounds the scan, and HAVING keeps only the snapshots actually
    // listed in the 50 slots.
    return _wrapStatementsInPLSQL(_DBID_SNAPLIST_DECLARATIONS,
        new StringBuffer("OPEN ? FOR ")
        .append("SELECT snap_id, ")
        .append("SUM(DECODE(").append(statId).append(",  24469293, value, 0)) cpu_when_call_started, ")
        .append("SUM(DECODE(").append(statId).append(",  582481098, value, 0)) user_commits, ")
        .append("SUM(DECODE(").append(statId).append(", 3671147913, value, 0)) user_rollbacks, ")
        .append("SUM(DECODE(").append(statId).append(", 2666645286, value, 0)) logons_cumulative, ")
        .append("SUM(DECODE(").append(statId).append(", 2263124246, value, 0)) physical_reads, ")
        .append("SUM(DECODE(").append(statId).append(", 1236385760, value, 0)) redo_size ")
        .append("FROM dba_hist_sysstat ")
        .append("WHERE dbid = v_dbid AND instance_number = v_instance_number ")
        .append("AND snap_id BETWEEN v_0 AND v_49 ")
        .append("AND ").append(statId).append(" IN ")
        .append("(24469293, 582481098, 3671147913, 2666645286, 2263124246, 1236385760) ")
        .append("GROUP BY snap_id ")
        .append("HAVING snap_id IN ")
        .append("(v_0,v_1,v_2,v_3,v_4,v_5,v_6,v_7,v_8,v_9,")
        .append("v_10,v_11,v_12,v_13,v_14,v_15,v_16,v_17,v_18,v_19,")
        .append("v_20,v_21,v_22,v_23,v_24,v_25,v_26,v_27,v_28,v_29,")
        .append("v_30,v_31,v_32,v_33,v_34,v_35,v_36,v_37,v_38,v_39,")
        .append("v_40,v_41,v_42,v_43,v_44,v_45,v_46,v_47,v_48,v_49) ")
        .append("ORDER BY snap_id; ")
        .toString());
  }

  /**
   * Returns the signature of the query for obtaining statistics from dba_hist_sysstat
   * for the DB Instance and snapshot list. The statistics are horizontally laid out in one tuple.
   */
  public static QuerySignature getWRThroughputStatisticsSignature()
  {
    // "stat_id" is the column name pasted into every DECODE and into the IN filter.
    DbidQuerySignature wrtmQSig =
        new DbidQuerySignature(getWRThroughputStatisticsCommand("stat_id"), PARAM_SNAPSOFTARGET_DBID,
                                              PARAM_SNAPSOFTARGET_INSTNUM, 3,
                                              new short[]{0, 0, 12, 12},
                                              new short[]{12, 17, 17, 17, 17, 17, 17},
                                              new String[]{"snap_id", "cpu_when_call_started", "user_commits", "user_rollbacks", "logons_cumulative", "physical_reads", "redo_size"});
    // 53 is the position of the cursor ? in OPEN ? FOR. The DECLARE section binds v_dbid at 1,
    // v_instance_number at 2 and v_0 to v_49 at 3 to 52, so the cursor comes after them. The 3
    // passed above is the position of v_0, the same value as _SNAP_ID_START_PARAM.
    wrtmQSig.setCursorParamPos(_CURSOR_PARAM);
    return wrtmQSig;
  }

  /**
   * Returns a query command for obtaining statistics values from
   * dba_hist_sysstat for the specified statistics set, database target
   * and historical snapshot list. The statistics are horizontally laid out in one tuple.
   */
  public static String getWRDBThroughputStatisticsCommand(String statId)
  {
    // There is no instance filter, so each column sums the value over every instance of the
    // database. The command also takes the whole range from v_0 to v_49 rather than the listed
    // ids. It therefore needs v_0 to hold the lowest and v_49 the highest snapshot, and any id in
    // between is included. v_instance_number is still declared and bound, which keeps the cursor
    // at 53.
    return _wrapStatementsInPLSQL(_DBID_SNAPLIST_DECLARATIONS,
        new StringBuffer("OPEN ? FOR ")
        .append("SELECT snap_id, ")
        .append("SUM(DECODE(").append(statId).append(",  572264820, value, 0)) cpu_when_call_started, ")
        .append("SUM(DECODE(").append(statId).append(",  582481098, value, 0)) user_commits, ")
        .append("SUM(DECODE(").append(statId).append(", 3671147913, value, 0)) user_rollbacks, ")
        .append("SUM(DECODE(").append(statId).append(", 2666645286, value, 0)) logons_cumulative, ")
        .append("SUM(DECODE(").append(statId).append(", 2263124246, value, 0)) physical_reads, ")
        .append("SUM(DECODE(").append(statId).append(", 1236385760, value, 0)) redo_size ")
        .append("FROM dba_hist_sysstat ")
        .append("WHERE dbid = v_dbid ")
        .append("AND snap_id >= v_0 AND snap_id <= v_49 ")
        .append("AND ").append(statId).append(" IN ")
        .append("(572264820, 582481098, 3671147913, 2666645286, 2263124246, 1236385760) ")
        .append("GROUP BY snap_id ")
        .append("HAVING snap_id >= v_0 AND snap_id <= v_49 ")
        .append("ORDER BY snap_id; ")
        .toString());
  }

  /**
   * Returns the signature of the query for obtaining statistics from dba_hist_sysstat
   * of the 10.2 DB target specified by the DB Instance and snapshot list. The statistics
   * are horizontally laid out in one tuple.
   */
  public static QuerySignature getWRDBThroughputStatisticsSignature()
  {
    // Uses the same declarations as the instance form, so v_0 is still 3.
    DbidQuerySignature wrtmQSig =
        new DbidQuerySignature(getWRDBThroughputStatisticsCommand("stat_id"), PARAM_SNAPSOFTARGET_DBID,
                                              PARAM_SNAPSOFTARGET_INSTNUM, 3,
                                              new short[]{0, 0, 12, 12},
                                              new short[]{12, 17, 17, 17, 17, 17, 17},
                                              new String[]{"snap_id", "cpu_when_call_started", "user_commits", "user_rollbacks", "logons_cumulative", "physical_reads", "redo_size"});
    // The declaration count is unchanged, so the cursor stays at 53.
    wrtmQSig.setCursorParamPos(_CURSOR_PARAM);
    return wrtmQSig;
  }

  /**
   * Returns a query command for obtaining statistics values from
   * dba_hist_sysstat for the specified statistics set, database target
   * and historical snapshot list. The statistics are horizontally laid out in one tuple.
   */
  public static String getWRDBInstThroughputStatisticsCommand(String statId)
  {
    // Same as the database form, but limited to ctx_instance_number, the first bind.
    // v_instance_number is declared and bound but not read.
    return _wrapStatementsInPLSQL(_RACINST_DBID_SNAPLIST_DECLARATIONS,
        new StringBuffer("OPEN ? FOR ")
        .append("SELECT snap_id, ")
        .append("SUM(DECODE(").append(statId).append(",  572264820, value, 0)) cpu_when_call_started, ")
        .append("SUM(DECODE(").append(statId).append(",  582481098, value, 0)) user_commits, ")
        .append("SUM(DECODE(").append(statId).append(", 3671147913, value, 0)) user_rollbacks, ")
        .append("SUM(DECODE(").append(statId).append(", 2666645286, value, 0)) logons_cumulative, ")
        .append("SUM(DECODE(").append(statId).append(", 2263124246, value, 0)) physical_reads, ")
        .append("SUM(DECODE(").append(statId).append(", 1236385760, value, 0)) redo_size ")
        .append("FROM dba_hist_sysstat ")
        .append("WHERE dbid = v_dbid AND instance_number = ctx_instance_number ")
        .append("AND snap_id >= v_0 AND snap_id <= v_49 ")
        .append("AND ").append(statId).append(" IN ")
        .append("(572264820, 582481098, 3671147913, 2666645286, 2263124246, 1236385760) ")
        .append("GROUP BY snap_id ")
        .append("HAVING snap_id >= v_0 AND snap_id <= v_49 ")
        .append("ORDER BY snap_id; ")
        .toString());
  }

  /**
   * Returns the signature of the query for obtaining statistics from dba_hist_sysstat
   * of the 10.2 DB target specified by the DB Instance and snapshot list. The statistics
   * are horizontally laid out in one tuple.
   */
  public static QuerySignature getWRDBInstThroughputStatisticsSignature()
  {
    // Binds 2 and 3 are dbid and instance number because ctx_instance_number is bind 1. The
    // leading parameter entry belongs to that bind.
    DbidQuerySignature wrtmQSig =
        new DbidQuerySignature(getWRDBInstThroughputStatisticsCommand("stat_id"), 2,
                                              3,
                                              4, new short[]{9, 0, 0, 12, 12},
                                              new short[]{12, 17, 17, 17, 17, 17, 17},
                                              new String[]{"snap_id", "cpu_when_call_started", "user_commits", "user_rollbacks", "logons_cumulative", "physical_reads", "redo_size"});
    // ctx_instance_number is declared first and takes bind 1. That puts v_dbid at 2,
    // v_instance_number at 3, v_0 at 4, and the cursor at 54, one past _CURSOR_PARAM.
    wrtmQSig.setCursorParamPos(_CURSOR_PARAM + 1);
    return wrtmQSig;
  }

  /**
   * Returns a query command for obtaining statistics values from
   * dba_hist_service_stat for the specified statistics set, database target
   * and historical snapshot list. The statistics are horizontally laid out in one tuple.
   */
  public static String getWRThroughputStatisticsServiceCommand(String statId)
  {
    // Reads dba_hist_service_stat for the one service given by v_service_name_hash, which is bound
    // first. Only the CPU column is divided by 10000 before summing; the others are summed as
    // stored.
    return _wrapStatementsInPLSQL(_SERVICE_DBID_SNAPLIST_DECLARATIONS,
        new StringBuffer("OPEN ? FOR ")
        .append("SELECT snap_id, ")
        .append("SUM(DECODE(").append(statId).append(", 2748282437, value/10000, 0)) cpu_when_call_started, ")
        .append("SUM(DECODE(").append(statId).append(",  582481098, value, 0)) user_commits, ")
        .append("SUM(DECODE(").append(statId).append(", 3671147913, value, 0)) user_rollbacks, ")
        .append("SUM(DECODE(").append(statId).append(", 2666645286, value, 0)) logons_cumulative, ")
        .append("SUM(DECODE(").append(statId).append(", 2263124246, value, 0)) physical_reads, ")
        .append("SUM(DECODE(").append(statId).append(", 1236385760, value, 0)) redo_size ")
        .append("FROM dba_hist_service_stat ")
        .append("WHERE dbid = v_dbid AND instance_number = v_instance_number ")
        .append("AND snap_id BETWEEN v_0 AND v_49 ")
        .append("AND service_name_hash = v_service_name_hash ")
        .append("AND ").append(statId).append(" IN ")
        .append("(2748282437, 582481098, 3671147913, 2666645286, 2263124246, 1236385760) ")
        .append("GROUP BY snap_id ")
        .append("HAVING snap_id IN ")
        .append("(v_0,v_1,v_2,v_3,v_4,v_5,v_6,v_7,v_8,v_9,")
        .append("v_10,v_11,v_12,v_13,v_14,v_15,v_16,v_17,v_18,v_19,")
        .append("v_20,v_21,v_22,v_23,v_24,v_25,v_26,v_27,v_28,v_29,")
        .append("v_30,v_31,v_32,v_33,v_34,v_35,v_36,v_37,v_38,v_39,")
        .append("v_40,v_41,v_42,v_43,v_44,v_45,v_46,v_47,v_48,v_49) ")
        .append("ORDER BY snap_id; ")
        .toString());
  }

  /**
   * Returns the signature of the query for obtaining statistics from dba_hist_service_stat
   * of the 10.2 DB target specified by the service name hash value,
   * and the DB Instance and snapshot list. The statistics are horizontally laid out in one tuple.
   */
  public static QuerySignature getWRThroughputStatisticsServiceSignature()
  {
    // v_service_name_hash is declared first, so dbid is 2, instance number 3 and v_0 4. The
    // leading parameter entry is for the service hash.
    DbidQuerySignature wrtmQSig =
        new DbidQuerySignature(getWRThroughputStatisticsServiceCommand("stat_id"), 2,
                                              3,
        4, new short[]{9, 0, 0, 12, 12},
                                              new short[]{12, 17, 17, 17, 17, 17, 17},
                                              new String[]{"snap_id", "cpu_when_call_started", "user_commits", "user_rollbacks", "logons_cumulative", "physical_reads", "redo_size"});
    // Cursor at 54: one service bind, two id binds and 50 snapshot binds come before it.
    wrtmQSig.setCursorParamPos(_CURSOR_PARAM+1);
    return wrtmQSig;
  }

  /**
   * Returns a query command for obtaining system statistics from dba_hist_sysstat for the
   * specified DB Instance and snapshots list.
   */
  public static String getWRSysstatCommand()
  {
      // $$snapshots is a text token inside IN( ), not a bind, so whatever replaces it must be a
      // comma-separated id list. The stat_id filter uses _STATISTICS_HASH_LIST. Names come back
      // through the join with dba_hist_stat_name, so the result carries statistic names, not ids.
      return new StringBuilder()
              .append("SELECT b.snap_id, a.stat_name, b.value ")
              .append("FROM dba_hist_stat_name a, ")
              .append("(SELECT snap_id, stat_id, value ")
              .append("FROM dba_hist_sysstat ")
              .append("WHERE dbid = ? AND instance_number = ? ")
              .append("AND snap_id IN( $$snapshots ) ")
              .append("AND stat_id IN ( ")
              .append(_STATISTICS_HASH_LIST)
              .append(" )) b ")
              .append("WHERE a.stat_id = b.stat_id ")
              .append("ORDER BY snap_id")
              .toString();
  }

  /**
   * Returns the signature of the query for obtaining Sysstat values from dba_hist_sysstat
   * for the DB Instance and the snapshot list.
   */
  public static QuerySignature getWRSysstatSignature()
  {
    return new DbidQuerySignature(getWRSysstatCommand(), PARAM_SNAPSOFTARGET_DBID,
                                              PARAM_SNAPSOFTARGET_INSTNUM, 3,
        new short[]{0, 0, 12, 12},
        new short[]{12, 33, 9},
        new String[]{"snap_id", "statistic_name", "value"});
  }

  /**
   * Returns a query command to obtain the wait class summary for the 10.2 target for a
   * specified wait class.
   */
  public static String getWRWaitClassSummaryCommand(String waitClass)
  {
      // waitClass is pasted as a column name into both the select and GROUP BY lists, so both get
      // the same text. Waits and timeouts are summed per snapshot and class. time_waited_micro is
      // summed and divided by 1000000 to give seconds, e.g. 3500000 gives 3.5.
      return _wrapStatementsInPLSQL(_DBID_SNAPLIST_DECLARATIONS,
          new StringBuffer("OPEN ? FOR ")
          .append("SELECT snap_id, ").append(waitClass).append(", ")
          .append("SUM(total_waits), SUM(total_timeouts), SUM(time_waited_micro)/1000000 ")
          .append("FROM dba_hist_system_event ")
          .append("WHERE dbid = v_dbid AND instance_number = v_instance_number ")
          .append("AND snap_id IN ")
          .append("(v_0,v_1,v_2,v_3,v_4,v_5,v_6,v_7,v_8,v_9,")
          .append("v_10,v_11,v_12,v_13,v_14,v_15,v_16,v_17,v_18,v_19,")
          .append("v_20,v_21,v_22,v_23,v_24,v_25,v_26,v_27,v_28,v_29,")
          .append("v_30,v_31,v_32,v_33,v_34,v_35,v_36,v_37,v_38,v_39,")
          .append("v_40,v_41,v_42,v_43,v_44,v_45,v_46,v_47,v_48,v_49) ")
          .append("GROUP BY snap_id, ").append(waitClass).append(' ')
          .append("ORDER BY snap_id; ")
          .toString());
  }

  /**
   * Returns the signature of the query for obtaining the wait class summary for the 10.2 target.
   */
  public static QuerySignature getWRWaitClassSummarySignature()
  {
    // Same declaration set as the throughput query, so v_0 is 3.
    DbidQuerySignature wrceQSig =
        new DbidQuerySignature(getWRWaitClassSummaryCommand("wait_class"), PARAM_SNAPSOFTARGET_DBID,
                                              PARAM_SNAPSOFTARGET_INSTNUM, 3,
                                              new short[]{0, 0, 12, 12},
                                              new short[]{12, 34, 9, 9, 9},
                                              new String[]{"snap_id", "wait_class", "total_waits", "total_timeouts", "time_waited"});
    // The cursor follows 52 declaration binds, so it sits at 53.
    wrceQSig.setCursorParamPos(_CURSOR_PARAM);
    return wrceQSig;
  }

  /**
   * Returns a query command to obtain the wait class summary for the 10.2 target for a
   * specified wait class.
   */
  public static String getWRDBWaitClassSummaryCommand(String waitClass)
  {
      // Filters on dbid and the v_0 to v_49 range only. The sums therefore cover every instance
      // and every snapshot id between the first and last slot.
      return _wrapStatementsInPLSQL(_DBID_SNAPLIST_DECLARATIONS,
          new StringBuffer("OPEN ? FOR ")
          .append("SELECT snap_id, ").append(waitClass).append(", ")
          .append("SUM(total_waits), SUM(total_timeouts), SUM(time_waited_micro)/1000000 ")
          .append("FROM dba_hist_system_event ")
          .append("WHERE dbid = v_dbid ")
          .append("AND snap_id >= v_0 AND snap_id <= v_49 ")
          .append("GROUP BY snap_id, ").append(waitClass).append(' ')
          .append("ORDER BY snap_id; ")
          .toString());
  }

  /**
   * Returns the signature of the query for obtaining the wait class summary for the database target.
   */
  public static QuerySignature getWRDBWaitClassSummarySignature()
  {
    // v_instance_number is declared and bound although the command filters on dbid only. The
    // instance entry stays so that the positions line up.
    DbidQuerySignature wrceQSig =
        new DbidQuerySignature(getWRDBWaitClassSummaryCommand("wait_class"), PARAM_SNAPSOFTARGET_DBID,
                                              PARAM_SNAPSOFTARGET_INSTNUM, 3,
                                              new short[]{0, 0, 12, 12},
                                              new short[]{12, 34, 9, 9, 9},
                                              new String[]{"snap_id", "wait_class", "total_waits", "total_timeouts", "time_waited"});
    wrceQSig.setCursorParamPos(_CURSOR_PARAM);
    return wrceQSig;
  }

  /**
   * Returns a query command to obtain the wait class summary for the 10.2 target for a
   * specified wait class.
   */
  public static String getWRDBInstWaitClassSummaryCommand(String waitClass)
  {
      // Same as the database form but limited to ctx_instance_number, bind 1.
      return _wrapStatementsInPLSQL(_RACINST_DBID_SNAPLIST_DECLARATIONS,
          new StringBuffer("OPEN ? FOR ")
          .append("SELECT snap_id, ").append(waitClass).append(", ")
          .append("SUM(total_waits), SUM(total_timeouts), SUM(time_waited_micro)/1000000 ")
          .append("FROM dba_hist_system_event ")
          .append("WHERE dbid = v_dbid AND instance_number = ctx_instance_number ")
          .append("AND snap_id >= v_0 AND snap_id <= v_49 ")
          .append("GROUP BY snap_id, ").append(waitClass).append(' ')
          .append("ORDER BY snap_id; ")
          .toString());
  }

  /**
   * Returns the signature of the query for obtaining the wait class summary for the RAC 10.2 target.
   */
  public static QuerySignature getWRDBInstWaitClassSummarySignature()
  {
    // ctx_instance_number takes bind 1, which moves dbid to 2, instance number to 3 and v_0 to 4.
    DbidQuerySignature wrceQSig =
        new DbidQuerySignature(getWRDBInstWaitClassSummaryCommand("wait_class"), 2,
                                              3,
                                              4, new short[]{9, 0, 0, 12, 12},
                                              new short[]{12, 34, 9, 9, 9},
                                              new String[]{"snap_id", "wait_class", "total_waits", "total_timeouts", "time_waited"});
    wrceQSig.setCursorParamPos(_CURSOR_PARAM+1);
    return wrceQSig;
  }

  /**
   * Returns a query command to obtain the wait class summary for the 10.2 target for a
   * specified wait class.
   */
  public static String getWRWaitClassSummaryServiceCommand(String waitClass)
  {
      // No GROUP BY: dba_hist_service_wait_class is read row for row per snapshot and class. The
      // literal 0 fills the total_timeouts position so the row has the same five columns as the
      // other class_event queries. time_waited is divided by 100, e.g. 350 gives 3.5.
      return _wrapStatementsInPLSQL(_SERVICE_DBID_SNAPLIST_DECLARATIONS,
          new StringBuffer("OPEN ? FOR ")
          .append("SELECT snap_id, ").append(waitClass).append(", ")
          .append("total_waits, 0, time_waited/100 ")
          .append("FROM dba_hist_service_wait_class ")
          .append("WHERE dbid = v_dbid AND instance_number = v_instance_number ")
          .append("AND service_name_hash = v_service_name_hash ")
          .append("AND snap_id IN ")
          .append("(v_0,v_1,v_2,v_3,v_4,v_5,v_6,v_7,v_8,v_9,")
          .append("v_10,v_11,v_12,v_13,v_14,v_15,v_16,v_17,v_18,v_19,")
          .append("v_20,v_21,v_22,v_23,v_24,v_25,v_26,v_27,v_28,v_29,")
          .append("v_30,v_31,v_32,v_33,v_34,v_35,v_36,v_37,v_38,v_39,")
          .append("v_40,v_41,v_42,v_43,v_44,v_45,v_46,v_47,v_48,v_49) ")
          .append("ORDER BY snap_id; ")
          .toString());
  }

  /**
   * Returns the signature of the query for obtaining the wait class summary for a service.
   */
  public static QuerySignature getWRWaitClassSummaryServiceSignature()
  {
    // The service hash takes bind 1, so dbid is 2, instance number 3, v_0 4 and the cursor 54.
    DbidQuerySignature wrceQSig =
        new DbidQuerySignature(getWRWaitClassSummaryServiceCommand("wait_class"), 2,
                                              3,
                                              4, new short[]{9, 0, 0, 12, 12},
                                              new short[]{12, 34, 9, 9, 9},
                                              new String[]{"snap_id", "wait_class", "total_waits", "total_timeouts", "time_waited"});
    wrceQSig.setCursorParamPos(_CURSOR_PARAM+1);
    return wrceQSig;
  }
  
  /**
   * Returns a query command to obtain the system events for the 10.2 target for a
   * specified wait class.
   */
  public static String getWRWaitEventsByClassCommand(String waitClass)
  {
      // waitClass is the column compared with v_wait_class, the third declared bind. Only events
      // of that one class are returned.
      return _wrapStatementsInPLSQL(_DBID_WAITCLASS_SNAPLIST_DECLARATIONS,
          new StringBuffer("OPEN ? FOR ")
          .append("SELECT snap_id, event_name, ")
          .append("total_waits, total_timeouts, time_waited_micro/1000000 ")
          .append("FROM dba_hist_system_event ")
          .append("WHERE dbid = v_dbid AND instance_number = v_instance_number ")
          .append("AND ").append(waitClass).append(" = v_wait_class ")
          .append("AND snap_id IN ")
          .append("(v_0,v_1,v_2,v_3,v_4,v_5,v_6,v_7,v_8,v_9,")
          .append("v_10,v_11,v_12,v_13,v_14,v_15,v_16,v_17,v_18,v_19,")
          .append("v_20,v_21,v_22,v_23,v_24,v_25,v_26,v_27,v_28,v_29,")
          .append("v_30,v_31,v_32,v_33,v_34,v_35,v_36,v_37,v_38,v_39,")
          .append("v_40,v_41,v_42,v_43,v_44,v_45,v_46,v_47,v_48,v_49) ")
          .append("ORDER BY snap_id; ")
          .toString());
  }

  /**
   * Returns a query command to obtain the system events for the service target for a
   * specified wait class.
   */
  public static String getWRWaitEventsByClassServiceCommand()
  {
      // Built from active session history samples, not from event totals. wait_time = 0 keeps
      // samples taken while waiting, and COUNT(*) counts those samples per snapshot and event. The
      // literal 0 fills the total_timeouts position. Event names and classes come from
      // v$event_name, and the class is matched against v_wait_class.
      return _wrapStatementsInPLSQL(_SERVICE_DBID_WAITCLASS_SNAPLIST_DECLARATIONS,
          new StringBuffer("OPEN ? FOR ")
          .append("SELECT dat.snap_id, evt.name, ")
          .append("dat.total_waits, 0, dat.total_time_waited ")
          .append("FROM v$event_name evt, ( ")
          .append("SELECT snap_id, event_id, ")
          .append("COUNT(*) total_waits, SUM(time_waited)/1000000 total_time_waited ")
          .append("FROM dba_hist_active_sess_history ")
          .append("WHERE dbid = v_dbid AND instance_number = v_instance_number ")
          .append("AND service_hash = v_service_name_hash ")
          .append("AND wait_time = 0 ")
          .append("AND snap_id IN ")
          .append("(v_0,v_1,v_2,v_3,v_4,v_5,v_6,v_7,v_8,v_9,")
          .append("v_10,v_11,v_12,v_13,v_14,v_15,v_16,v_17,v_18,v_19,")
          .append("v_20,v_21,v_22,v_23,v_24,v_25,v_26,v_27,v_28,v_29,")
          .append("v_30,v_31,v_32,v_33,v_34,v_35,v_36,v_37,v_38,v_39,")
          .append("v_40,v_41,v_42,v_43,v_44,v_45,v_46,v_47,v_48,v_49) ")
          .append("GROUP By snap_id, event_id ) dat ")
          .append("WHERE evt.event_id = dat.event_id ")
          .append("AND evt.wait_class = v_wait_class ")
          .append("ORDER BY snap_id; ")
          .toString());
  }

  /**
   * Returns the signature of the query for obtaining the wait events in a wait class.
   */
  public static QuerySignature getWRWaitEventsByClassSignature()
  {
    // 4 is the position of v_0, after the dbid, instance and wait class binds.
    DbidQuerySignature wrwcQSig =
        new DbidQuerySignature(getWRWaitEventsByClassCommand("wait_class"), PARAM_SNAPSOFTARGET_DBID,
                                              PARAM_SNAPSOFTARGET_INSTNUM, 4,
        new short[]{0, 0, 33, 12, 12},
        new short[]{12, 34, 9, 9, 9},
                                              new String[]{"snap_id", "wait event", "total_waits", "total_timeouts", "time_waited"});
    // v_wait_class is declared after the instance number, which moves v_0 to 4 and the cursor to
    // 54. The third parameter entry belongs to that wait class bind, following the declaration
    // order.
    wrwcQSig.setCursorParamPos(_CURSOR_PARAM + 1);
    return wrwcQSig;
  }

  /**
   * Returns the signature of the query for obtaining the wait events in a wait class.
   */
  public static QuerySignature getWRWaitEventsByClassServiceSignature()
  {
    // 5 is the position of v_0, after the service hash, dbid, instance and wait class binds.
    DbidQuerySignature wrwcQSig =
        new DbidQuerySignature(getWRWaitEventsByClassServiceCommand(), 2,
                                              3, 5,
        new short[]{9, 0, 0, 33, 12, 12},
        new short[]{12, 34, 9, 9, 17},
                                              new String[]{"snap_id", "wait event", "total_waits", "total_timeouts", "time_waited"});
    // Service hash, dbid, instance number and wait class take binds 1 to 4. v_0 is then 5, the
    // snapshot slots run to 54, and the cursor sits at 55, two past _CURSOR_PARAM.
    wrwcQSig.setCursorParamPos(_CURSOR_PARAM + 2);
    return wrwcQSig;
  }

  /**
   * Returns a query command to obtain the number of sessions in each wait class
   * for the specified set of snapshots.
   */
  public static String getWRWaitFreqByClassOverviewCommand()
  {
      // An empty context leaves "WHERE dbid = ?", so dbid and instance number are binds 1 and 2.
      return getWRWaitFreqByClassOverviewCommand("");
  }

  /**
   * Returns a query command to obtain the number of sessions in each wait class
   * for the specified set of snapshots with additional where clause.
   *
   * @param ctx  additional SQL where clause to limit search context (with AND if any, before dbid)
   */
  public static String getWRWaitFreqByClassOverviewCommand(String ctx)
  {
      // ctx sits between WHERE and dbid and must be empty or end in "AND ". Each sample is tagged
      // 'W' when wait_time is 0 and 'C' otherwise. DECODE then reports the event's wait class for
      // 'W' and "CPU Used" for 'C'. The inner join with dba_hist_event_name on event_id and dbid
      // drops a sample whose event_id has no row there. time_waited is summed per group and
      // divided by 1000000, e.g. 2500000 gives 2.5.
      return new StringBuilder()
              .append("SELECT dat.sample_time, ")
              .append("DECODE(dat.oncpu, 'W', evt.wait_class, 'CPU Used') wait_class, ")
              .append("dat.session_id, dat.session_serial#, dat.client_id, ")
              .append("dat.sql_id, dat.service_hash, dat.module, dat.action, ")
              .append("dat.current_obj#, dat.current_file#, ")
              .append("MAX(dat.user_id) user_id, MAX(dat.program) program, ")
              .append("COUNT(*) samples, SUM(dat.time_waited)/1000000 time_waited, dat.sql_opcode ")
              .append("FROM dba_hist_event_name evt, ")
              .append("(SELECT dbid, DECODE(wait_time, 0, 'W', 'C') oncpu, event_id, sample_time, ")
              .append("session_id, session_serial#, ")
              .append("client_id, ")
              .append("sql_id, ")
              .append("service_hash, module, action, ")
              .append("current_obj#, current_file#, ")
              .append("user_id, ")
              .append("program, ")
              .append("time_waited, sql_opcode ")
              .append("FROM dba_hist_active_sess_history ")
              .append("WHERE ").append(ctx)
              .append("dbid = ? AND instance_number = ? ")
              .append("AND snap_id BETWEEN ? AND ?) dat ")
              .append("WHERE dat.event_id = evt.event_id ")
              .append("AND dat.dbid = evt.dbid ")
              .append("GROUP BY dat.oncpu, wait_class, dat.sample_time, ")
              .append("dat.session_id, dat.session_serial#, ")
              .append("dat.client_id, ")
              .append("dat.sql_id, ")
              .append("dat.service_hash, dat.module, dat.action, ")
              .append("dat.current_obj#, dat.current_file#, dat.sql_opcode ")
              .append("ORDER BY sample_time, wait_class")
              .toString();
  }

  /**
   * Returns a query command to obtain the number of sessions in each wait class
   * for the specified set of snapshots.
   */
  public static String getWR10gR2WaitFreqByClassOverviewCommand()
  {
      return getWR10gR2WaitFreqByClassOverviewCommand("");
  }

  /**
   * Returns a query command to obtain the number of sessions in each wait class
   * for the specified set of snapshots with additional where clause.
   *
   * @param ctx  additional SQL where clause to limit search context (with AND if any, before dbid)
   */
  public static String getWR10gR2WaitFreqByClassOverviewCommand(String ctx)
  {
      // Here the class comes from the wait_class column of dba_hist_active_sess_history itself, so
      // no join is made. nvl labels rows with a null wait_class "CPU Used". The binds are the same
      // as in the join form, so both share one parameter layout.
      return new StringBuilder()
              .append("SELECT dat.sample_time, ")
              .append("nvl(dat.wait_class, 'CPU Used') wait_class, ")
              .append("dat.session_id, dat.session_serial#, dat.client_id, ")
              .append("dat.sql_id, dat.service_hash, dat.module, dat.action, ")
              .append("dat.current_obj#, dat.current_file#, ")
              .append("MAX(dat.user_id) user_id, MAX(dat.program) program, ")
              .append("COUNT(*) samples, SUM(dat.time_waited)/1000000 time_waited, dat.sql_opcode ")
              .append("FROM dba_hist_active_sess_history dat ")
              .append("WHERE ").append(ctx)
              .append("dbid = ? AND instance_number = ? ")
              .append("AND snap_id BETWEEN ? AND ? ")
              .append("GROUP BY dat.wait_class, dat.sample_time, ")
              .append("dat.session_id, dat.session_serial#, ")
              .append("dat.client_id, ")
              .append("dat.sql_id, ")
              .append("dat.service_hash, dat.module, dat.action, ")
              .append("dat.current_obj#, dat.current_file#, dat.sql_opcode ")
              .append("ORDER BY sample_time, wait_class")
              .toString();
  }

  /**
   * Returns a query command to obtain the number of sessions in each wait class
   * for the specified set of snapshots.
   */
  public static String getWR10202WaitFreqByClassOverviewCommand()
  {
      return getWR10202WaitFreqByClassOverviewCommand("");
  }

  /**
   * Returns a query command to obtain the number of sessions in each wait class
   * for the specified set of snapshots with additional where clause.
   *
   * @param ctx  additional SQL where clause to limit search context (with AND if any, before dbid)
   */
  public static String getWR10202WaitFreqByClassOverviewCommand(String ctx)
  {
      return new StringBuilder()
              .append("SELECT dat.sample_time, ")
              .append("nvl(dat.wait_class, 'CPU Used') wait_class, ")
              .append("dat.session_id, dat.session_serial#, dat.client_id, ")
              .append("dat.sql_id, dat.service_hash, dat.module, dat.action, ")
              .append("dat.current_obj#, dat.current_file#, ")
              .append("MAX(dat.user_id) user_id, MAX(dat.program) program, ")
              .append("COUNT(*) samples, SUM(dat.time_waited)/1000000 time_waited, dat.sql_opcode, ")
              .append("dat.plsql_object_id, dat.plsql_subprogram_id ")
              .append("FROM dba_hist_active_sess_history dat ")
              .append("WHERE ").append(ctx)
              .append("dbid = ? AND instance_number = ? ")
              .append("AND snap_id BETWEEN ? AND ? ")
              .append("GROUP BY dat.wait_class, dat.sample_time, ")
              .append("dat.session_id, dat.session_serial#, ")
              .append("dat.client_id, ")
              .append("dat.sql_id, ")
              .append("dat.service_hash, dat.module, dat.action, ")
              .append("dat.current_obj#, dat.current_file#, dat.sql_opcode, ")
              .append("dat.plsql_object_id, dat.plsql_subprogram_id ")
              .append("ORDER BY sample_time, wait_class")
              .toString();
  }

  /**
   * Returns a query command to obtain all the waiting sessions and their summary
   * for a specified wait class for the specified set of snapshots.
   */
  public static String getWRWaitFreqByClassCommand()
  {
      // An empty context keeps dbid at bind 1 and puts the wait class name at bind 5.
      return getWRWaitFreqByClassCommand("");
  }
  /**
   * Returns a query command to obtain all the waiting sessions and their summary
   * for a specified wait class for the specified set of snapshots with a SQL context
   * that can limit results to be those with certain service name, module name, etc.
   *
   * @param ctx  additional SQL where clause to limit search context (with AND if any, before dbid)
   */
  public static String getWRWaitFreqByClassCommand(String ctx)
  {
      // ctx is pasted right after WHERE and before dbid, so it must be empty or end in "AND ".
      // With _SERVICE_CONTEXT its ? becomes bind 1 and dbid moves to 2. wait_time = 0 keeps only
      // samples taken while waiting. The inner join drops samples whose event_id has no
      // v$event_name row. The last bind is the wait class name.
      return new StringBuffer("SELECT dat.sample_time, evt.name, ")
              .append("dat.session_id, dat.session_serial#, ")
              .append("dat.client_id, ")
              .append("dat.sql_id, ")
              .append("dat.service_hash, dat.module, dat.action, ")
              .append("dat.p1, dat.p2, dat.p3, ")
              .append("dat.current_obj#, dat.current_file#, ")
              .append("dat.user_id, ")
              .append("dat.program, ")
              .append("dat.samples, dat.time_waited/1000000, dat.sql_opcode ")
              .append("FROM v$event_name evt, ")
              .append("(SELECT event_id, sample_time, ")
              .append("session_id, session_serial#, ")
              .append("client_id, ")
              .append("sql_id, ")
              .append("service_hash, module, action, ")
              .append("p1, p2, p3, ")
              .append("current_obj#, current_file#, ")
              .append("MAX(user_id) user_id, ")
              .append("MAX(program) program, ")
              .append("COUNT(*) samples, ")
              .append("SUM(time_waited) time_waited, sql_opcode ")
              .append("FROM dba_hist_active_sess_history WHERE ").append(ctx)
              .append("dbid = ? AND instance_number = ? ")
              .append("AND snap_id BETWEEN ? AND ? ")
              .append("AND wait_time = 0 ")
              .append("GROUP BY event_id, sample_time, ")
              .append("session_id, session_serial#, ")
              .append("client_id, ")
              .append("sql_id, ")
              .append("service_hash, module, action, ")
              .append("p1, p2, p3, ")
              .append("current_obj#, current_file#, sql_opcode) dat ")
              .append("WHERE dat.event_id = evt.event_id ")
              .append("AND evt.wait_class = ? ")
              .append("ORDER BY dat.sample_time")
              .toString();
  }

  /**
   * Returns a query command to obtain all the waiting sessions and their summary
   * for a specified wait class.
   */
  public static String getWRWaitFreqByClassSMCommand()
  {
      // The binds are service_hash, module, dbid, instance number and the two snapshot bounds, six
      // in all. That is why the signature puts dbid at 3 and the instance at 4. The (+) outer join
      // keeps samples that have no matching v$event_name row. The DECODE names any sample with
      // non-zero wait_time "CPU Used" instead of an event.
      return new StringBuffer("SELECT dat.sample_time, DECODE(dat.oncpu, 'W', evt.name, 'CPU Used') name, ")
              .append("dat.session_id, dat.session_serial#, ")
              .append("dat.client_id, ")
              .append("dat.sql_id, ")
              .append("dat.service_hash, dat.module, dat.action, ")
              .append("dat.p1, dat.p2, dat.p3, ")
              .append("dat.current_obj#, dat.current_file#, ")
              .append("MAX(dat.user_id) user_id, MAX(dat.program) program, ")
              .append("COUNT(*) samples, SUM(dat.time_waited)/1000000 time_waited, dat.sql_opcode ")
              .append("FROM v$event_name evt, ")
              .append("(SELECT event_id, sample_time, ")
              .append("session_id, session_serial#, ")
              .append("client_id, ")
              .append("sql_id, ")
              .append("service_hash, module, action, ")
              .append("p1, p2, p3, ")
              .append("current_obj#, current_file#, ")
              .append("user_id, ")
              .append("program, ")
              .append("time_waited, sql_opcode, DECODE(wait_time, 0, 'W', 'C') oncpu ")
              .append("FROM dba_hist_active_sess_history ")
              .append("WHERE service_hash = ? AND module = ? ")
              .append("AND dbid = ? AND instance_number = ? ")
              .append("AND snap_id BETWEEN ? AND ? ) dat ")
              .append("WHERE dat.event_id = evt.event_id(+) ")
              .append("GROUP BY dat.oncpu, name, dat.event_id, dat.sample_time, ")
              .append("dat.session_id, dat.session_serial#, ")
              .append("dat.client_id, ")
              .append("dat.sql_id, ")
              .append("dat.service_hash, dat.module, dat.action, ")
              .append("dat.p1, dat.p2, dat.p3, ")
              .append("dat.current_obj#, dat.current_file#, dat.sql_opcode ")
              .append("ORDER BY dat.sample_time")
              .toString();
  }
  
  /**
   * Returns a query command to obtain all the waiting sessions and their summary
   * for a specified wait class.
   */
  public static String getWR10202WaitFreqByClassSMCommand()
  {
      // Same binds and join as getWRWaitFreqByClassSMCommand, plus the two PL/SQL id columns in
      // both the select and GROUP BY lists.
      return new StringBuffer("SELECT dat.sample_time, DECODE(dat.oncpu, 'W', evt.name, 'CPU Used') name, ")
              .append("dat.session_id, dat.session_serial#, ")
              .append("dat.client_id, ")
              .append("dat.sql_id, ")
              .append("dat.service_hash, dat.module, dat.action, ")
              .append("dat.p1, dat.p2, dat.p3, ")
              .append("dat.current_obj#, dat.current_file#, ")
              .append("MAX(dat.user_id) user_id, MAX(dat.program) program, ")
              .append("COUNT(*) samples, SUM(dat.time_waited)/1000000 time_waited, dat.sql_opcode, ")
              .append("dat.plsql_object_id, dat.plsql_subprogram_id ")
              .append("FROM v$event_name evt, ")
              .append("(SELECT event_id, sample_time, ")
              .append("session_id, session_serial#, ")
              .append("client_id, ")
              .append("sql_id, ")
              .append("service_hash, module, action, ")
              .append("p1, p2, p3, ")
              .append("current_obj#, current_file#, ")
              .append("user_id, ")
              .append("program, ")
              .append("time_waited, sql_opcode, ")
              .append("plsql_object_id, plsql_subprogram_id, DECODE(wait_time, 0, 'W', 'C') oncpu ")
              .append("FROM dba_hist_active_sess_history ")
              .append("WHERE service_hash = ? AND module = ? ")
              .append("AND dbid = ? AND instance_number = ? ")
              .append("AND snap_id BETWEEN ? AND ? ) dat ")
              .append("WHERE dat.event_id = evt.event_id(+) ")
              .append("GROUP BY dat.oncpu, name, dat.event_id, dat.sample_time, ")
              .append("dat.session_id, dat.session_serial#, ")
              .append("dat.client_id, ")
              .append("dat.sql_id, ")
              .append("dat.service_hash, dat.module, dat.action, ")
              .append("dat.p1, dat.p2, dat.p3, ")
              .append("dat.current_obj#, dat.current_file#, dat.sql_opcode, ")
              .append("dat.plsql_object_id, dat.plsql_subprogram_id ")
              .append("ORDER BY dat.sample_time")
              .toString();
  }
  
  /**
   * Returns a query command to obtain only the sessions on CPU and their summary.
   */
  public static String getWRWaitFreqByCPUCommand()
  {
      // An empty context keeps the same five binds as getWRWaitFreqByClassCommand(""), so the
      // override can swap in this command.
      return getWRWaitFreqByCPUCommand("");
  }
  /**
   * Returns a query command to obtain only the sessions on CPU and their summary
   * for the specified set of snapshots with a SQL context
   * that can limit results to be those with certain service name, module name, etc.
   *
   * @param ctx  additional SQL where clause to limit search context (with AND if any, before dbid)
   */
  public static String getWRWaitFreqByCPUCommand(String ctx)
  {
      // This mirrors getWRWaitFreqByClassCommand column for column and bind for bind, so one
      // signature can run either command. ctx must be empty or end in "AND ". wait_time <> 0 keeps
      // the samples that were not waiting. 'CPU Used' = ? uses up the bind that the class query
      // compares with evt.wait_class, and returns no rows for any other value.
      return new StringBuffer("SELECT dat.sample_time, dat.name, ")
              .append("dat.session_id, dat.session_serial#, ")
              .append("dat.client_id, ")
              .append("dat.sql_id, ")
              .append("dat.service_hash, dat.module, dat.action, ")
              .append("dat.p1, dat.p2, dat.p3, ")
              .append("dat.current_obj#, dat.current_file#, ")
              .append("dat.user_id, ")
              .append("dat.program, ")
              .append("dat.samples, dat.time_waited/1000000, dat.sql_opcode ")
              .append("FROM (SELECT 'CPU Used' name, sample_time, ")
              .append("session_id, session_serial#, ")
              .append("client_id, ")
              .append("sql_id, ")
              .append("service_hash, module, action, ")
              .append("p1, p2, p3, ")
              .append("current_obj#, current_file#, ")
              .append("MAX(user_id) user_id, ")
              .append("MAX(program) program, ")
              .append("COUNT(*) samples, ")
              .append("SUM(time_waited) time_waited, sql_opcode ")
              .append("FROM dba_hist_active_sess_history WHERE ").append(ctx)
              .append("dbid = ? AND instance_number = ? ")
              .append("AND snap_id BETWEEN ? AND ? ")
              .append("AND wait_time <> 0 ")
              .append("AND 'CPU Used' = ? ")
              .append("GROUP BY sample_time, ")
              .append("session_id, session_serial#, ")
              .append("client_id, ")
              .append("sql_id, ")
              .append("service_hash, module, action, ")
              .append("p1, p2, p3, ")
              .append("current_obj#, current_file#, sql_opcode) dat ")
              .append("ORDER BY dat.sample_time")
              .toString();
  }

  /**
   * Returns a query command to obtain all the waiting sessions and their summary
   * for a specified wait class for the specified set of snapshots.
   */
  public static String getWR10202WaitFreqByClassCommand()
  {
      return getWR10202WaitFreqByClassCommand("");
  }
  /**
   * Returns a query command to obtain all the waiting sessions and their summary
   * for a specified wait class for the specified set of snapshots with a SQL context
   * that can limit results to be those with certain service name, module name, etc.
   *
   * @param ctx  additional SQL where clause to limit search context (with AND if any, before dbid)
   */
  public static String getWR10202WaitFreqByClassCommand(String ctx)
  {
      // Same as getWRWaitFreqByClassCommand, with the two PL/SQL id columns added to both the
      // select and GROUP BY lists. Both lists must change together, since a selected column
      // missing from GROUP BY is rejected.
      return new StringBuffer("SELECT dat.sample_time, evt.name, ")
              .append("dat.session_id, dat.session_serial#, ")
              .append("dat.client_id, ")
              .append("dat.sql_id, ")
              .append("dat.service_hash, dat.module, dat.action, ")
              .append("dat.p1, dat.p2, dat.p3, ")
              .append("dat.current_obj#, dat.current_file#, ")
              .append("dat.user_id, ")
              .append("dat.program, ")
              .append("dat.samples, dat.time_waited/1000000, dat.sql_opcode, ")
              .append("dat.plsql_object_id, dat.plsql_subprogram_id ")
              .append("FROM v$event_name evt, ")
              .append("(SELECT event_id, sample_time, ")
              .append("session_id, session_serial#, ")
              .append("client_id, ")
              .append("sql_id, ")
              .append("service_hash, module, action, ")
              .append("p1, p2, p3, ")
              .append("current_obj#, current_file#, ")
              .append("MAX(user_id) user_id, ")
              .append("MAX(program) program, ")
              .append("COUNT(*) samples, ")
              .append("SUM(time_waited) time_waited, sql_opcode, ")
              .append("plsql_object_id, plsql_subprogram_id ")
              .append("FROM dba_hist_active_sess_history WHERE ").append(ctx)
              .append("dbid = ? AND instance_number = ? ")
              .append("AND snap_id BETWEEN ? AND ? ")
              .append("AND wait_time = 0 ")
              .append("GROUP BY event_id, sample_time, ")
              .append("session_id, session_serial#, ")
              .append("client_id, ")
              .append("sql_id, ")
              .append("service_hash, module, action, ")
              .append("p1, p2, p3, ")
              .append("current_obj#, current_file#, sql_opcode, ")
              .append("plsql_object_id, plsql_subprogram_id) dat ")
              .append("WHERE dat.event_id = evt.event_id ")
              .append("AND evt.wait_class = ? ")
              .append("ORDER BY dat.sample_time")
              .toString();
  }
  
  /**
   * Returns a query command to obtain only the sessions on CPU and their summary.
   */
  public static String getWR10202WaitFreqByCPUCommand()
  {
      return getWR10202WaitFreqByCPUCommand("");
  }
  /**
   * Returns a query command to obtain only the sessions on CPU and their summary
   * for the specified set of snapshots with a SQL context
   * that can limit results to be those with certain service name, module name, etc.
   *
   * @param ctx  additional SQL where clause to limit search context (with AND if any, before dbid)
   */
  public static String getWR10202WaitFreqByCPUCommand(String ctx)
  {
      // Same as getWRWaitFreqByCPUCommand, with the two PL/SQL id columns added to both the select
      // and GROUP BY lists. This keeps it column for column with getWR10202WaitFreqByClassCommand
      // for the override swap.
      return new StringBuffer("SELECT dat.sample_time, dat.name, ")
              .append("dat.session_id, dat.session_serial#, ")
              .append("dat.client_id, ")
              .append("dat.sql_id, ")
              .append("dat.service_hash, dat.module, dat.action, ")
              .append("dat.p1, dat.p2, dat.p3, ")
              .append("dat.current_obj#, dat.current_file#, ")
              .append("dat.user_id, ")
              .append("dat.program, ")
              .append("dat.samples, dat.time_waited/1000000, dat.sql_opcode, ")
              .append("dat.plsql_object_id, dat.plsql_subprogram_id ")
              .append("FROM (SELECT 'CPU Used' name, sample_time, ")
              .append("session_id, session_serial#, ")
              .append("client_id, ")
              .append("sql_id, ")
              .append("service_hash, module, action, ")
              .append("p1, p2, p3, ")
              .append("current_obj#, current_file#, ")
              .append("MAX(user_id) user_id, ")
              .append("MAX(program) program, ")
              .append("COUNT(*) samples, ")
              .append("SUM(time_waited) time_waited, sql_opcode, ")
              .append("plsql_object_id, plsql_subprogram_id ")
              .append("FROM dba_hist_active_sess_history WHERE ").append(ctx)
              .append("dbid = ? AND instance_number = ? ")
              .append("AND snap_id BETWEEN ? AND ? ")
              .append("AND wait_time <> 0 ")
              .append("AND 'CPU Used' = ? ")
              .append("GROUP BY sample_time, ")
              .append("session_id, session_serial#, ")
              .append("client_id, ")
              .append("sql_id, ")
              .append("service_hash, module, action, ")
              .append("p1, p2, p3, ")
              .append("current_obj#, current_file#, sql_opcode, ")
              .append("plsql_object_id, plsql_subprogram_id) dat ")
              .append("ORDER BY dat.sample_time")
              .toString();
  }
  
  /**
   * Returns the signature of the query for obtaining the sessions waiting and in each wait class.
   */
  public static QuerySignature getWR10gR2WaitFreqByClassOverviewSignature()
  {
    // Sixteen output entries and names, one per selected column in select order. A column added to
    // the command needs an entry in both arrays.
    DbidQuerySignature wrwfQSig =
        new DbidQuerySignature(getWR10gR2WaitFreqByClassOverviewCommand(), PARAM_SNAPSOFTARGET_DBID,
                                               PARAM_SNAPSOFTARGET_INSTNUM,
                                               new short[]{0, 0, 12, 12},
                                               new short[]{68, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 9, 17, 33},
                                               new String[]{"sample_time", "wait class", "session id", "session serial#",
                                                            "client", "sql_id", "service", "module", "action",
                                                            "current_obj#", "current_file#",
                                                            "user_id", "program",
                                                            "samples", "wait_time", "sql_opcode"});
    return wrwfQSig;
  }

  /**
   * Returns the signature of the query for obtaining the sessions waiting and in each wait class.
   */
  public static QuerySignature getWR10gR2WaitFreqByClassOverviewServiceSignature()
  {
    // _SERVICE_CONTEXT adds service_hash = ? as bind 1. Dbid becomes 2 and instance number 3, and
    // the parameter array gains a leading entry for the service hash.
    DbidQuerySignature wrwfQSig =
        new DbidQuerySignature(getWR10gR2WaitFreqByClassOverviewCommand(_SERVICE_CONTEXT), 2,
                                               3,
                                               new short[]{9, 0, 0, 12, 12},
                                               new short[]{68, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 9, 17, 33},
                                               new String[]{"sample_time", "wait class", "session id", "session serial#",
                                                            "client", "sql_id", "service", "module", "action",
                                                            "current_obj#", "current_file#",
                                                            "user_id", "program",
                                                            "samples", "wait_time", "sql_opcode"});
    return wrwfQSig;
  }

  /**
   * Overview signature for the pre-10.2 default map below. Its command finds the wait class
   * through dba_hist_event_name.
   */
  public static QuerySignature getWRWaitFreqByClassOverviewSignature()
  {
    DbidQuerySignature wrwfQSig =
        new DbidQuerySignature(getWRWaitFreqByClassOverviewCommand(), PARAM_SNAPSOFTARGET_DBID,
                                               PARAM_SNAPSOFTARGET_INSTNUM,
                                               new short[]{0, 0, 12, 12},
                                               new short[]{68, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 9, 17, 33},
                                               new String[]{"sample_time", "wait class", "session id", "session serial#",
                                                            "client", "sql_id", "service", "module", "action",
                                                            "current_obj#", "current_file#",
                                                            "user_id", "program",
                                                            "samples", "wait_time", "sql_opcode"});
    return wrwfQSig;
  }

  /**
   * Returns the signature of the query for obtaining the sessions waiting and in each wait class.
   */
  public static QuerySignature getWRWaitFreqByClassOverviewServiceSignature()
  {
    // Same service shift as the 10.2 form: service hash at 1, dbid at 2, instance at 3.
    DbidQuerySignature wrwfQSig =
        new DbidQuerySignature(getWRWaitFreqByClassOverviewCommand(_SERVICE_CONTEXT), 2,
                                               3,
                                               new short[]{9, 0, 0, 12, 12},
                                               new short[]{68, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 9, 17, 33},
                                               new String[]{"sample_time", "wait class", "session id", "session serial#",
                                                            "client", "sql_id", "service", "module", "action",
                                                            "current_obj#", "current_file#",
                                                            "user_id", "program",
                                                            "samples", "wait_time", "sql_opcode"});
    return wrwfQSig;
  }
  
  /**
   * Returns the signature of the query for obtaining the sessions waiting and in each wait class.
   */
  public static QuerySignature getWR10202WaitFreqByClassOverviewSignature()
  {
    DbidQuerySignature wrwfQSig =
        new DbidQuerySignature(getWR10202WaitFreqByClassOverviewCommand(), PARAM_SNAPSOFTARGET_DBID,
                                               PARAM_SNAPSOFTARGET_INSTNUM,
                                               new short[]{0, 0, 12, 12},
                                               new short[]{68, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 9, 17, 33, 33, 33},
                                               new String[]{"sample_time", "wait class", "session id", "session serial#",
                                                            "client", "sql_id", "service", "module", "action",
                                                            "current_obj#", "current_file#",
                                                            "user_id", "program",
                                                            "samples", "wait_time", "sql_opcode", "objectId", "subprogramId"});
    return wrwfQSig;
  }

  /**
   * Returns the signature of the query for obtaining the sessions waiting and in each wait class.
   */
  public static QuerySignature getWR10202WaitFreqByClassOverviewServiceSignature()
  {
    // Same service shift as the other overview service signatures, with two extra output entries
    // for the PL/SQL ids.
    DbidQuerySignature wrwfQSig =
        new DbidQuerySignature(getWR10202WaitFreqByClassOverviewCommand(_SERVICE_CONTEXT), 2,
                                               3,
                                               new short[]{9, 0, 0, 12, 12},
                                               new short[]{68, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 9, 17, 33, 33, 33},
                                               new String[]{"sample_time", "wait class", "session id", "session serial#",
                                                            "client", "sql_id", "service", "module", "action",
                                                            "current_obj#", "current_file#",
                                                            "user_id", "program",
                                                            "samples", "wait_time", "sql_opcode", "objectId", "subprogramId"});
    return wrwfQSig;
  }

  /**
   * Returns the signature of the query for obtaining the waiting sessions for a given wait class;
   * the "CPU Used" class is served by the CPU query.
   */
  public static QuerySignature getWR10202WaitFreqByClassSignature()
  {
    // Five parameter entries: dbid, instance number, the two snapshot bounds, and the wait class
    // name for evt.wait_class = ?.
    DbidQuerySignature wrwfQSig =
        new DbidQuerySignature(getWR10202WaitFreqByClassCommand(), PARAM_SNAPSOFTARGET_DBID,
                                               PARAM_SNAPSOFTARGET_INSTNUM,
                                               new short[]{0, 0, 12, 12, 33},
                                               new short[]{68, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 9, 17, 33, 33, 33},
                                               new String[]{"sample_time", "wait event", "session id", "session serial#",
                                                            "client", "sql_id", "service", "module", "action",
                                                            "p1", "p2", "p3", "current_obj#", "current_file#",
                                                            "user_id", "program",
                                                            "samples", "wait_time", "sql_opcode", "objectId", "subprogramId"});
    // When the first criteria string is "CPU Used", the CPU command replaces the wait class
    // command. Both take the same binds in the same order, and the last bind is matched against
    // 'CPU Used' instead of evt.wait_class. Both also return the same columns, so the arrays above
    // fit either command.
    wrwfQSig.addOverride(new Condition() {
      public boolean holds(Object circumstances)
      {
        boolean holds = false;
        if (circumstances instanceof QueryCriteria)
        {
          // equals on the literal gives false for a null string, so a null first criterion keeps
          // the wait class command. Criteria of any type other than QueryCriteria keep it too.
          holds = "CPU Used".equals(((QueryCriteria)circumstances).getString(0));
        }
        return holds;
      }
    }, getWR10202WaitFreqByCPUCommand());

    return wrwfQSig;
  }

  /**
   * Returns the signature of the query for obtaining the waiting sessions of a service
   * for a given wait class; the "CPU Used" class is served by the CPU query.
   */
  public static QuerySignature getWR10202WaitFreqByClassServiceSignature()
  {
    // The service context puts the service hash at bind 1, so dbid is 2 and instance number 3. The
    // CPU override below is built with the same context to keep the binds aligned.
    DbidQuerySignature wrwfQSig =
        new DbidQuerySignature(getWR10202WaitFreqByClassCommand(_SERVICE_CONTEXT), 2,
                                               3,
                                               new short[]{9, 0, 0, 12, 12, 33},
                                               new short[]{68, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 9, 17, 33, 33, 33},
                                               new String[]{"sample_time", "wait event", "session id", "session serial#",
                                                            "client", "sql_id", "service", "module", "action",
                                                            "p1", "p2", "p3", "current_obj#", "current_file#",
                                                            "user_id", "program",
                                                            "samples", "wait_time", "sql_opcode", "objectId", "subprogramId"});
    // Same swap as in getWR10202WaitFreqByClassSignature. Bind 1 stays the service hash in both
    // commands.
    wrwfQSig.addOverride(new Condition() {
      public boolean holds(Object circumstances)
      {
        boolean holds = false;
        if (circumstances instanceof QueryCriteria)
        {
          holds = "CPU Used".equals(((QueryCriteria)circumstances).getString(0));
        }
        return holds;
      }
    }, getWR10202WaitFreqByCPUCommand(_SERVICE_CONTEXT));

    return wrwfQSig;
  }
  
  /**
   * Returns the signature of the query for obtaining the waiting sessions for a given wait class.
   */
  public static QuerySignature getWRWaitFreqByClassSignature()
  {
    DbidQuerySignature wrwfQSig =
        new DbidQuerySignature(getWRWaitFreqByClassCommand(), PARAM_SNAPSOFTARGET_DBID,
                                               PARAM_SNAPSOFTARGET_INSTNUM,
                                               new short[]{0, 0, 12, 12, 33},
                                               new short[]{68, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 9, 17, 33},
                                               new String[]{"sample_time", "wait event", "session id", "session serial#",
                                                            "client", "sql_id", "service", "module", "action",
                                                            "p1", "p2", "p3", "current_obj#", "current_file#",
                                                            "user_id", "program",
                                                            "samples", "wait_time", "sql_opcode"});
    wrwfQSig.addOverride(new Condition() {
      public boolean holds(Object circumstances)
      {
        boolean holds = false;
        if (circumstances instanceof QueryCriteria)
        {
          holds = "CPU Used".equals(((QueryCriteria)circumstances).getString(0));
        }
        return holds;
      }
    }, getWRWaitFreqByCPUCommand());

    return wrwfQSig;
  }


  /**
   * Service form of the wait class signature. The service hash is bind 1, so dbid is 2 and
   * instance 3, and the CPU override carries the same context.
   */
  public static QuerySignature getWRWaitFreqByClassServiceSignature()
  {
    DbidQuerySignature wrwfQSig =
        new DbidQuerySignature(getWRWaitFreqByClassCommand(_SERVICE_CONTEXT), 2,
                                               3,
                                               new short[]{9, 0, 0, 12, 12, 33},
                                               new short[]{68, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 9, 17, 33},
                                               new String[]{"sample_time", "wait event", "session id", "session serial#",
                                                            "client", "sql_id", "service", "module", "action",
                                                            "p1", "p2", "p3", "current_obj#", "current_file#",
                                                            "user_id", "program",
                                                            "samples", "wait_time", "sql_opcode"});
    wrwfQSig.addOverride(new Condition() {
      public boolean holds(Object circumstances)
      {
        boolean holds = false;
        if (circumstances instanceof QueryCriteria)
        {
          holds = "CPU Used".equals(((QueryCriteria)circumstances).getString(0));
        }
        return holds;
      }
    }, getWRWaitFreqByCPUCommand(_SERVICE_CONTEXT));

    return wrwfQSig;
  }

  /**
   * Returns the signature of the query for obtaining the waiting sessions for a given wait class.
   */
  public static QuerySignature getWRWaitFreqByClassSMSignature()
  {
    // Six binds. The two parameter entries ahead of the dbid pair are for service_hash and module,
    // in that order.
    DbidQuerySignature wrwfQSig =
        new DbidQuerySignature(getWRWaitFreqByClassSMCommand(), 3, 4,
                               new short[]{9, 33, 0, 0, 12, 12},
                               new short[]{68, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 9, 17, 33},
                               new String[]{"sample_time", "wait event", "session id", "session serial#",
                                           "client", "sql_id", "service", "module", "action",
                                           "p1", "p2", "p3", "current_obj#", "current_file#",
                                           "user_id", "program",
                                           "samples", "wait_time", "sql_opcode"});
    return wrwfQSig;
  }
  
  /**
   * Returns the signature of the query for obtaining the waiting sessions for a given wait class.
   */
  public static QuerySignature getWR10202WaitFreqByClassSMSignature()
  {
    // Same binds as the SM signature above, with two more output entries for the PL/SQL ids.
    DbidQuerySignature wrwfQSig =
        new DbidQuerySignature(getWR10202WaitFreqByClassSMCommand(), 3, 4,
                               new short[]{9, 33, 0, 0, 12, 12},
                               new short[]{68, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 9, 17, 33, 33, 33},
                               new String[]{"sample_time", "wait event", "session id", "session serial#",
                                           "client", "sql_id", "service", "module", "action",
                                           "p1", "p2", "p3", "current_obj#", "current_file#",
                                           "user_id", "program",
                                           "samples", "wait_time", "sql_opcode", "objectId", "subprogramId"});
    return wrwfQSig;
  }
  
  /**
   * Returns a query command to obtain all system metrics for a specified set of snapshots.
   */
  public static String getWRSystemMetricsCommand()
  {
      // The binds are dbid, instance number and the two snapshot bounds. Returns one row per
      // metric per interval, ordered by end_time.
      return new StringBuffer("SELECT end_time, metric_name, average ")
              .append("FROM dba_hist_sysmetric_summary ")
              .append("WHERE dbid = ? AND instance_number = ? ")
              .append("AND snap_id BETWEEN ? AND ? ")
              .append("ORDER BY end_time")
              .toString();
  }

  /**
   * Returns the signature of the query for obtaining all the system metrics for a specified set of snapshots.
   */
  public static QuerySignature getWRSystemMetricsSignature()
  {
    // Three output entries and names for end_time, metric_name and average, in select order.
    return new DbidQuerySignature(getWRSystemMetricsCommand(), PARAM_SNAPSOFTARGET_DBID,
                                               PARAM_SNAPSOFTARGET_INSTNUM,
                                               new short[]{0, 0, 12, 12},
                                               new short[]{68, 33, 17},
                                               new String[]{"time", "metric_name", "value"});
  }

  /**
   * The command text comes from the caller. The Statspack maps pass getSPTimeSelectorCommand with
   * the wait unit of their version.
   */
  public static QuerySignature getTimeSelectorSignature(String versionedCommand)
  {
    return new DbidQuerySignature(versionedCommand, PARAM_SNAPSOFTARGET_DBID,
                                               PARAM_SNAPSOFTARGET_INSTNUM, 3,
                                               new short[]{0, 0, 12, 12},
                                               new short[]{12, 17, 17, 17},
                                               new String[]{"snap_id", "User I/O", "DB Time", "CPU Time"});
  }

  /**
   * Returns the signature of the time selector query for the DB Instance.
   */
  public static QuerySignature getWRTimeSelectorSignature()
  {
    DbidQuerySignature wrtsQSig =
        new DbidQuerySignature(getWRTimeSelectorCommand("wait_class"), PARAM_SNAPSOFTARGET_DBID,
                                               PARAM_SNAPSOFTARGET_INSTNUM, 3,
                                               new short[]{0, 0, 12, 12},
                                               new short[]{12, 17, 17, 17},
                                               new String[]{"snap_id", "User I/O", "DB Time", "CPU Time"});
    // The standard declaration set puts the cursor at 53.
    wrtsQSig.setCursorParamPos(_CURSOR_PARAM);
    return wrtsQSig;
  }

  /**
   * Three subqueries, one per output value, are inner-joined on snapshot, dbid and instance
   * number. A snapshot with no User I/O event rows, or without either time model row, is left out.
   * Only the User I/O subquery filters on dbid and instance; the other two are narrowed by the
   * join. Every value is divided by 1000000, e.g. 12000000 gives 12.
   */
  public static String getWRTimeSelectorCommand(String waitClass)
  {
      return _wrapStatementsInPLSQL(_DBID_SNAPLIST_DECLARATIONS,
          new StringBuffer("OPEN ? FOR ")
          .append("SELECT io_time.snap_id, io_time.seconds, db.seconds, cpu.seconds ")
          .append("FROM (SELECT snap_id, dbid, instance_number, ")
          .append("SUM(time_waited_micro)/1000000 seconds ")
          .append("FROM dba_hist_system_event ")
          .append("WHERE dbid = v_dbid ")
          .append("AND instance_number = v_instance_number ")
          .append("AND snap_id IN ")
          .append("(v_0,v_1,v_2,v_3,v_4,v_5,v_6,v_7,v_8,v_9,")
          .append("v_10,v_11,v_12,v_13,v_14,v_15,v_16,v_17,v_18,v_19,")
          .append("v_20,v_21,v_22,v_23,v_24,v_25,v_26,v_27,v_28,v_29,")
          .append("v_30,v_31,v_32,v_33,v_34,v_35,v_36,v_37,v_38,v_39,")
          .append("v_40,v_41,v_42,v_43,v_44,v_45,v_46,v_47,v_48,v_49) ")
          .append("AND ").append(waitClass).append(" = 'User I/O' ")
          .append("GROUP BY snap_id, dbid, instance_number) io_time, ")
          .append("(SELECT snap_id, dbid, instance_number, ")
          .append("value/1000000 seconds ")
          .append("FROM dba_hist_sys_time_model ")
          .append("WHERE stat_id = 3649082374 ")
          .append("AND snap_id IN ")
          .append("(v_0,v_1,v_2,v_3,v_4,v_5,v_6,v_7,v_8,v_9,")
          .append("v_10,v_11,v_12,v_13,v_14,v_15,v_16,v_17,v_18,v_19,")
          .append("v_20,v_21,v_22,v_23,v_24,v_25,v_26,v_27,v_28,v_29,")
          .append("v_30,v_31,v_32,v_33,v_34,v_35,v_36,v_37,v_38,v_39,")
          .append("v_40,v_41,v_42,v_43,v_44,v_45,v_46,v_47,v_48,v_49) ")
          .append(") db, ")
          .append("(SELECT snap_id, dbid, instance_number, ")
          .append("value/1000000 seconds ")
          .append("FROM dba_hist_sys_time_model ")
          .append("WHERE stat_id = 2748282437 ")
          .append("AND snap_id IN ")
          .append("(v_0,v_1,v_2,v_3,v_4,v_5,v_6,v_7,v_8,v_9,")
          .append("v_10,v_11,v_12,v_13,v_14,v_15,v_16,v_17,v_18,v_19,")
          .append("v_20,v_21,v_22,v_23,v_24,v_25,v_26,v_27,v_28,v_29,")
          .append("v_30,v_31,v_32,v_33,v_34,v_35,v_36,v_37,v_38,v_39,")
          .append("v_40,v_41,v_42,v_43,v_44,v_45,v_46,v_47,v_48,v_49) ")
          .append(") cpu ")
          .append("WHERE io_time.snap_id = db.snap_id ")
          .append("AND io_time.dbid = db.dbid ")
          .append("AND io_time.instance_number = db.instance_number ")
          .append("AND db.snap_id = cpu.snap_id ")
          .append("AND db.dbid = cpu.dbid ")
          .append("AND db.instance_number = cpu.instance_number ")
          .append("ORDER BY io_time.snap_id; ")
          .toString());
  }

  /**
   * Returns the signature of the time selector query for the database target.
   */
  public static QuerySignature getWRDBTimeSelectorSignature()
  {
    DbidQuerySignature wrtsQSig =
        new DbidQuerySignature(getWRDBTimeSelectorCommand("wait_class"), PARAM_SNAPSOFTARGET_DBID,
                                               PARAM_SNAPSOFTARGET_INSTNUM, 3,
                                               new short[]{0, 0, 12, 12},
                                               new short[]{12, 17, 17, 17},
                                               new String[]{"snap_id", "User I/O", "DB Time", "CPU Time"});
    // The declarations are the same as in the instance form, so the cursor stays at 53.
    wrtsQSig.setCursorParamPos(_CURSOR_PARAM);
    return wrtsQSig;
  }

  /**
   * Filters on dbid and the v_0 to v_49 range only, so it returns one row per snapshot and
   * instance. It needs v_0 to hold the lowest and v_49 the highest snapshot id.
   */
  public static String getWRDBTimeSelectorCommand(String waitClass)
  {
      return _wrapStatementsInPLSQL(_DBID_SNAPLIST_DECLARATIONS,
          new StringBuffer("OPEN ? FOR ")
          .append("SELECT io_time.snap_id, io_time.seconds, db.seconds, cpu.seconds ")
          .append("FROM (SELECT snap_id, dbid, instance_number, ")
          .append("SUM(time_waited_micro)/1000000 seconds ")
          .append("FROM dba_hist_system_event ")
          .append("WHERE dbid = v_dbid ")
          .append("AND snap_id >= v_0 AND snap_id <= v_49 ")
          .append("AND ").append(waitClass).append(" = 'User I/O' ")
          .append("GROUP BY snap_id, dbid,instance_number) io_time, ")
          .append("(SELECT snap_id, dbid, instance_number, ")
          .append("value/1000000 seconds ")
          .append("FROM dba_hist_sys_time_model ")
          .append("WHERE stat_id = 3649082374 ")
          .append("AND snap_id >= v_0 AND snap_id <= v_49 ")
          .append(") db, ")
          .append("(SELECT snap_id, dbid, instance_number, ")
          .append("value/1000000 seconds ")
          .append("FROM dba_hist_sys_time_model ")
          .append("WHERE stat_id = 2748282437 ")
          .append("AND snap_id >= v_0 AND snap_id <= v_49 ")
          .append(") cpu ")
          .append("WHERE io_time.snap_id = db.snap_id ")
          .append("AND io_time.dbid = db.dbid ")
          .append("AND io_time.instance_number = db.instance_number ")
          .append("AND db.snap_id = cpu.snap_id ")
          .append("AND db.dbid = cpu.dbid ")
          .append("AND db.instance_number = cpu.instance_number ")
          .append("ORDER BY io_time.snap_id; ")
          .toString());
  }

  /**
   * Returns query to support Time Selector.
   *
   * @param secondsWaited  must be "time_waited/100" for Statspack 8i DB target,
   *                       or "time_waited_micro/1000000" for 9i DB target.
   */
  public static String getSPTimeSelectorCommand(String secondsWaited)
  {
    // secondsWaited is pasted in as the expression for each wait, so SECONDS_WAITED_CENTI or
    // SECONDS_WAITED_MICRO decides the unit. Events in the DECODE list count as user I/O and every
    // other event as non-user; events in the NOT IN list are left out of both sums. $$schema
    // stands right before the table names, so its replacement must be empty or end with a dot.
    // $$snapshots must become a comma-separated id list. Only dbid and instance number are binds.
    // The CPU value is divided by 100 and matched to the wait sums on snapshot, dbid and instance,
    // so a snapshot missing from either side gives no row.
    return new StringBuffer("SELECT b.snap_id, c.cpu, b.nonuserio, b.userio ")
            .append("FROM (SELECT a.snap_id, ")
            .append("SUM(DECODE(a.iocol, 'USER', a.waitedtime, 0)) userio, ")
            .append("SUM(DECODE(a.iocol, 'NON_USER', a.waitedtime, 0)) nonuserio, ")
            .append("a.dbid, a.instance_number ")
            .append("FROM (SELECT ").append(secondsWaited).append(" waitedtime, ")
            .append("snap_id, dbid, instance_number, ")
            .append("DECODE(event, 'BFILE read', 'USER', ")
            .append("'buffer read retry', 'USER', ")
            .append("'db file parallel read', 'USER', ")
            .append("'db file scattered read', 'USER', ")
            .append("'db file sequential read', 'USER', ")
            .append("'db file single write', 'USER', ")
            .append("'direct path read', 'USER', ")
            .append("'direct path read (lob)', 'USER', ")
            .append("'direct path write', 'USER', ")
            .append("'direct path write (lob)', 'USER', 'NON_USER') iocol ")
            .append("FROM ").append("$$schema").append("stats$system_event ")
            .append("WHERE event NOT IN ( ")
            .append("'PL/SQL lock timer', ")
            .append("'PX Deq Credit: need buffer', ")
            .append("'PX Deq: Execute Reply', ")
            .append("'PX Deq: Execution Msg', ")
            .append("'PX Deq: Index Merge Close', ")
            .append("'PX Deq: Index Merge Reply', ")
            .append("'PX Deq: Join ACK', ")
            .append("'PX Deq: Msg Fragment', ")
            .append("'PX Deq: Par Recov Change Vector', ")
            .append("'PX Deq: Par Recov Execute', ")
            .append("'PX Deq: Par Recov Reply', ")
            .append("'PX Deq: Parse Reply', ")
            .append("'PX Deq: Table Q Normal', ")
            .append("'PX Deq: Table Q Sample', ")
            .append("'PX Deq: Txn Recovery Reply', ")
            .append("'PX Deq: Txn Recovery Start', ")
            .append("'PX Deque wait', ")
            .append("'PX Idle Wait', ")
            .append("'SQL*Net message from client', ")
            .append("'SQL*Net message from dblink', ")
            .append("'STREAMS apply coord waiting for slave message', ")
            .append("'STREAMS apply slave waiting for coord message', ")
            .append("'STREAMS capture process filter callback wait for ruleset', ")
            .append("'STREAMS fetch slave waiting for txns', ")
            .append("'dispatcher timer', ")
            .append("'gcs remote message', ")
            .append("'ges reconfiguration to start', ")
            .append("'ges remote message', ")
            .append("'jobq slave wait', ")
            .append("'parallel recovery coordinator waits for cleanup of slaves', ")
            .append("'pipe get', ")
            .append("'pmon timer', ")
            .append("'rdbms ipc message', ")
            .append("'single-task message', ")
            .append("'smon timer', ")
            .append("'virtual circuit status', ")
            .append("'wait for activate message', ")
            .append("'wait for transaction', ")
            .append("'wait for unread message on broadcast channel', ")
            .append("'wait for unread message on multiple broadcast channels', ")
            .append("'wakeup event for builder', ")
            .append("'wakeup event for preparer', ")
            .append("'wakeup event for reader', ")
            .append("'wakeup time manager') ")
            .append("AND dbid = ? AND instance_number = ? ")
            .append("AND snap_id IN (").append("$$snapshots").append(")) a ")
            .append("GROUP BY a.snap_id, a.dbid, a.instance_number) b, ")
            .append("(SELECT snap_id, value/100 cpu, ")
            .append("dbid, instance_number ")
            .append("FROM ").append("$$schema").append("stats$sysstat ")
            .append("WHERE name = 'CPU used when call started') c ")
            .append("WHERE b.snap_id = c.snap_id ")
            .append("AND b.dbid = c.dbid ")
            .append("AND b.instance_number = c.instance_number")
            .toString();
  }

  /**
   * The static reference to the queries supported for Statspack9i DB target instance.
   */
  private static Map s_SPQueries = null;

  /**
   * The static reference to the queries supported for Statspack8i DB target instance.
   */
  private static Map s_SP817Queries = null;

  /**
   * The static reference to the queries supported for AWR10g DB target instance.
   */
  private static Map s_WRQueries = null;

  /**
   * The static reference to the queries supported for AWR10g R2 DB target instance.
   */
  private static Map s_WR10gR2Queries = null;

  /**
   * The static reference to the queries supported for AWR10g 10.2.0.2 DB target instance.
   */
  private static Map s_WR10202Queries = null;

  /**
   * The static reference to the queries supported for AWR10g service context.
   */
  private static Map s_WRServiceQueries = null;

  /**
   * The static reference to the queries supported for AWR10g R2 service context.
   */
  private static Map s_WR10gR2ServiceQueries = null;

  /**
   * The static reference to the queries supported for AWR10g 10.2.0.2 service context.
   */
  private static Map s_WR10202ServiceQueries = null;

  /**
   * The static reference to the queries supported for AWR10g SM target instance.
   */
  private static Map s_WRSMQueries = null;

  /**
   * The static reference to the queries supported for AWR10g R2 SM target instance.
   */
  private static Map s_WR10gR2SMQueries = null;

  /**
   * The static reference to the queries supported for AWR10g 10.2.0.2 SM target instance.
   */
  private static Map s_WR10202SMQueries = null;

  /**
   * Returns the queries supported for the given database version. The return value can be
   * used as a map of required query signatures in the timeframe of ADDM PerfHist.
   *
   * @return supported queries
   */
  public static Map getSupportedQueries(String version)
  {
    // A null context selects the default map of each version.
    return getSupportedQueries(version, null);
  }

  /**
   * Returns the queries supported for the given database version and context. The return value can be
   * used as a map of required query signatures in the timeframe of ADDM PerfHist.
   *
   * @return supported queries
   */
  public static Map getSupportedQueries(String version, OraActCtx ctx)
  {
    // Final, so each branch below must assign it exactly once.
    final Map queries;
    if (VersionUtil.compareVersion(version, "9.0.0") < 0)
    {
      // Built on first use and then kept, so every later call for a version below 9.0.0 gets this
      // same map. The Statspack branches ignore ctx.
      if (s_SP817Queries==null)
      {
        s_SP817Queries = new HashMap();
        s_SP817Queries.put("OraInstance.system_statistics", getSPSysstatSignature());
        s_SP817Queries.put("OraWait.system_event", getSP817WaitEventsSignature());
        // Versions below 9.0.0 keep wait time in time_waited, so waits are converted from
        // hundredths of a second here. The 9i branch uses the microsecond column instead.
        s_SP817Queries.put("OraInstance.time_selector", getTimeSelectorSignature(getSPTimeSelectorCommand(SECONDS_WAITED_CENTI)));
      }
      queries = s_SP817Queries;
    }
    else if (VersionUtil.compareVersion(version, "10.1.0") < 0)
    {
      if (s_SPQueries==null)
      {
        s_SPQueries = new HashMap();
        s_SPQueries.put("OraInstance.system_statistics", getSPSysstatSignature());
        s_SPQueries.put("OraWait.system_event", getSPWaitEventsSignature());
        s_SPQueries.put("OraInstance.time_selector", getTimeSelectorSignature(getSPTimeSelectorCommand(SECONDS_WAITED_MICRO)));
      }
      queries = s_SPQueries;
    }
    else if (VersionUtil.compareVersion(version, "10.2") < 0)
    {
      if (s_WRQueries==null)
      {
        s_WRQueries = new HashMap();
        s_WRQueries.put("OraInstance.system_statistics", getWRSysstatSignature());
        s_WRQueries.put("OraInstance.system_metrics", getWRSystemMetricsSignature());
        s_WRQueries.put("OraInstance.time_selector", getWRTimeSelectorSignature());
        s_WRQueries.put("OraInstance.dbtime_selector", getWRDBTimeSelectorSignature());
        s_WRQueries.put("OraWait.system_event", getWRWaitEventsByClassSignature());
        s_WRQueries.put("OraInstance.throughput_statistics", getWRThroughputStatisticsSignature());
        s_WRQueries.put("OraInstance.dbthroughput_statistics", getWRDBThroughputStatisticsSignature());
        s_WRQueries.put("OraInstance.dbinstthroughput_statistics", getWRDBInstThroughputStatisticsSignature());
        s_WRQueries.put("OraWait.class_event", getWRWaitClassSummarySignature());
        s_WRQueries.put("OraWait.dbclass_event", getWRDBWaitClassSummarySignature());
        s_WRQueries.put("OraWait.dbinstclass_event", getWRDBInstWaitClassSummarySignature());
        s_WRQueries.put("OraWait.active_session_history(rollup)", getWRWaitFreqByClassSignature());
        s_WRQueries.put("OraWait.active_session_history_overview(rollup)", getWRWaitFreqByClassOverviewSignature());
        
        // The service and SM maps are created only inside this null check, together with the
        // default map. A map added for this version must be built in the same block, or it stays
        // null.
        s_WRServiceQueries = new HashMap();
        s_WRServiceQueries.put("OraWait.system_event", getWRWaitEventsByClassServiceSignature());
        s_WRServiceQueries.put("OraInstance.throughput_statistics", getWRThroughputStatisticsServiceSignature());
        s_WRServiceQueries.put("OraWait.class_event", getWRWaitClassSummaryServiceSignature());
        s_WRServiceQueries.put("OraWait.active_session_history(rollup)", getWRWaitFreqByClassServiceSignature());
        s_WRServiceQueries.put("OraWait.active_session_history_overview(rollup)", getWRWaitFreqByClassOverviewServiceSignature());
        
        s_WRSMQueries = new HashMap();
        s_WRSMQueries.put("OraWait.active_session_history(rollup)", getWRWaitFreqByClassSMSignature());
      }
      // SM is tested before service, so a context that is both gets the SM map. A null ctx, or any
      // other context, gets the default map. The SM map holds only the ASH rollup key, so other
      // keys are absent in that context.
      if (ctx instanceof OraActSMCtx)
      {
        queries = s_WRSMQueries;
      }
      else if (ctx instanceof OraActSrvCtx)
      {
        queries = s_WRServiceQueries;
      }
      else
      {
        queries = s_WRQueries;
      }
    }
    else if (VersionUtil.compareVersion(version, "10.2.0.2") < 0)
    {
      if (s_WR10gR2Queries==null)
      {
        s_WR10gR2Queries = new HashMap();
        s_WR10gR2Queries.put("OraInstance.system_statistics", getWRSysstatSignature());
        s_WR10gR2Queries.put("OraInstance.system_metrics", getWRSystemMetricsSignature());
        s_WR10gR2Queries.put("OraInstance.time_selector", getWRTimeSelectorSignature());
        s_WR10gR2Queries.put("OraInstance.dbtime_selector", getWRDBTimeSelectorSignature());
        // The default 10.2 map uses the service signatures for the system_event, throughput,
        // class_event and ASH rollup keys. Their commands take a service hash as bind 1, and that
        // applies even outside a service context.
        s_WR10gR2Queries.put("OraWait.system_event", getWRWaitEventsByClassServiceSignature());
        s_WR10gR2Queries.put("OraInstance.throughput_statistics", getWRThroughputStatisticsServiceSignature());
        s_WR10gR2Queries.put("OraInstance.dbthroughput_statistics", getWRDBThroughputStatisticsSignature());
        s_WR10gR2Queries.put("OraInstance.dbinstthroughput_statistics", getWRDBInstThroughputStatisticsSignature());
        s_WR10gR2Queries.put("OraWait.class_event", getWRWaitClassSummaryServiceSignature());
        s_WR10gR2Queries.put("OraWait.dbclass_event", getWRDBWaitClassSummarySignature());
        s_WR10gR2Queries.put("OraWait.dbinstclass_event", getWRDBInstWaitClassSummarySignature());
        s_WR10gR2Queries.put("OraWait.active_session_history(rollup)", getWRWaitFreqByClassServiceSignature());
        s_WR10gR2Queries.put("OraWait.active_session_history_overview(rollup)", getWR10gR2WaitFreqByClassOverviewServiceSignature());
        
        s_WR10gR2ServiceQueries = new HashMap();
        s_WR10gR2ServiceQueries.put("OraWait.system_event", getWRWaitEventsByClassServiceSignature());
        s_WR10gR2ServiceQueries.put("OraInstance.throughput_statistics", getWRThroughputStatisticsServiceSignature());
        s_WR10gR2ServiceQueries.put("OraWait.class_event", getWRWaitClassSummaryServiceSignature());
        s_WR10gR2ServiceQueries.put("OraWait.active_session_history(rollup)", getWRWaitFreqByClassServiceSignature());
        s_WR10gR2ServiceQueries.put("OraWait.active_session_history_overview(rollup)", getWR10gR2WaitFreqByClassOverviewServiceSignature());
        
        s_WR10gR2SMQueries = new HashMap();
        s_WR10gR2SMQueries.put("OraWait.active_session_history(rollup)", getWRWaitFreqByClassSMSignature());
      }
      
      if (ctx instanceof OraActSMCtx)
      {
        queries = s_WR10gR2SMQueries;
      }
      else if (ctx instanceof OraActSrvCtx)
      {
        queries = s_WR10gR2ServiceQueries;
      }
      else
      {
        queries = s_WR10gR2Queries;
      }
    }
    else
    {
      if (s_WR10202Queries==null)
      {
        s_WR10202Queries = new HashMap();
        s_WR10202Queries.put("OraInstance.system_statistics", getWRSysstatSignature());
        s_WR10202Queries.put("OraInstance.system_metrics", getWRSystemMetricsSignature());
        s_WR10202Queries.put("OraInstance.time_selector", getWRTimeSelectorSignature());
        s_WR10202Queries.put("OraInstance.dbtime_selector", getWRDBTimeSelectorSignature());
        s_WR10202Queries.put("OraWait.system_event", getWRWaitEventsByClassSignature());
        s_WR10202Queries.put("OraInstance.throughput_statistics", getWRThroughputStatisticsSignature());
        s_WR10202Queries.put("OraInstance.dbthroughput_statistics", getWRDBThroughputStatisticsSignature());
        s_WR10202Queries.put("OraInstance.dbinstthroughput_statistics", getWRDBInstThroughputStatisticsSignature());
        s_WR10202Queries.put("OraWait.class_event", getWRWaitClassSummarySignature());
        s_WR10202Queries.put("OraWait.dbclass_event", getWRDBWaitClassSummarySignature());
        s_WR10202Queries.put("OraWait.dbinstclass_event", getWRDBInstWaitClassSummarySignature());
        s_WR10202Queries.put("OraWait.active_session_history(rollup)", getWR10202WaitFreqByClassSignature());
        s_WR10202Queries.put("OraWait.active_session_history_overview(rollup)", getWR10202WaitFreqByClassOverviewSignature());
        
        s_WR10202ServiceQueries = new HashMap();
        s_WR10202ServiceQueries.put("OraWait.system_event", getWRWaitEventsByClassServiceSignature());
        s_WR10202ServiceQueries.put("OraInstance.throughput_statistics", getWRThroughputStatisticsServiceSignature());
        s_WR10202ServiceQueries.put("OraWait.class_event", getWRWaitClassSummaryServiceSignature());
        s_WR10202ServiceQueries.put("OraWait.active_session_history(rollup)", getWR10202WaitFreqByClassServiceSignature());
        s_WR10202ServiceQueries.put("OraWait.active_session_history_overview(rollup)", getWR10202WaitFreqByClassOverviewServiceSignature());
        
        s_WR10202SMQueries = new HashMap();
        s_WR10202SMQueries.put("OraWait.active_session_history(rollup)", getWR10202WaitFreqByClassSMSignature());
      }
      
      if (ctx instanceof OraActSMCtx)
      {
        queries = s_WR10202SMQueries;
      }
      else if (ctx instanceof OraActSrvCtx)
      {
        queries = s_WR10202ServiceQueries;
      }
      else
      {
        queries = s_WR10202Queries;
      }
    }
    // The cached map itself is returned, not a copy. A change made by one caller shows up in every
    // later call for that version and context.
    return queries;
  }

  /**
   * Instance creation not allowed
   */
  private SnapshotSQLList()
  {
    // Creation not allowed
  }

  /**
   * Wrap the statements in PL/SQL block with declarations
   *
   * @param  declarations  the PL/SQL block declaration section (can be null)
   * @param  statements  the statements
   *
   * @return  the PL/SQL block terminated with "END;".
   */
  private static String _wrapStatementsInPLSQL(final String declarations,
                                               final String statements)
  {
    // With null declarations the block starts at BEGIN and has no DECLARE section. Otherwise each
    // declaration must already end in "; ", because nothing is inserted between them or before
    // BEGIN.
    final StringBuffer block = declarations==null
                             ? new StringBuffer()
                             : new StringBuffer("DECLARE ").append(declarations);
    // END; follows the statements with no separator, so each statement string must end with its
    // own semicolon and a space. Example: declarations "v_0 NUMBER := ?; " and statements "OPEN ?
    // FOR SELECT ...; " give "DECLARE v_0 NUMBER := ?; BEGIN OPEN ? FOR SELECT ...; END;".
    block.append("BEGIN ")
         .append(statements)
         .append("END;");
    return block.toString();
  }

  /**
   * Dynamic query additional parmameter fragment to restrict the search context to a service
   */
  private static String _SERVICE_CONTEXT = "service_hash = ? AND ";
  /**
   * Dynamic query parameter declaration fragment for a service
   */
  private static String _SERVICE_DECLARATION =
              "v_service_name_hash NUMBER := ?; ";

  /**
   * Dynamic query parameter declaration fragment for RAC database instance
   */
  private static String _RACINST_DECLARATION =
              "ctx_instance_number NUMBER := ?; ";

  /**
   * Dynamic query parameter declaration fragment for all fixed parameters
   */
  private static String _DBID_DECLARATIONS = 
              new StringBuffer("v_dbid NUMBER := ?; ")
                  .append("v_instance_number NUMBER := ?; ")
                  .toString();

  /**
   * Dynamic query parameter declaration fragment for the wait class attribute
   */
  private static String _WAITCLASS_DECLARATION =
              "v_wait_class VARCHAR2(32) := ?; ";

  /**
   * Dynamic query parameter declaration fragment for a set of snapshots
   */
  private static String _SNAPLIST_DECLARATIONS =
              new StringBuffer("v_0 NUMBER := ?; ")
                  .append("v_1 NUMBER := ?; ")
                  .append("v_2 NUMBER := ?; ")
                  .append("v_3 NUMBER := ?; ")
                  .append("v_4 NUMBER := ?; ")
                  .append("v_5 NUMBER := ?; ")
                  .append("v_6 NUMBER := ?; ")
                  .append("v_7 NUMBER := ?; ")
                  .append("v_8 NUMBER := ?; ")
                  .append("v_9 NUMBER := ?; ")
                  .append("v_10 NUMBER := ?; ")
                  .append("v_11 NUMBER := ?; ")
                  .append("v_12 NUMBER := ?; ")
                  .append("v_13 NUMBER := ?; ")
                  .append("v_14 NUMBER := ?; ")
                  .append("v_15 NUMBER := ?; ")
                  .append("v_16 NUMBER := ?; ")
                  .append("v_17 NUMBER := ?; ")
                  .append("v_18 NUMBER := ?; ")
                  .append("v_19 NUMBER := ?; ")
                  .append("v_20 NUMBER := ?; ")
                  .append("v_21 NUMBER := ?; ")
                  .append("v_22 NUMBER := ?; ")
                  .append("v_23 NUMBER := ?; ")
                  .append("v_24 NUMBER := ?; ")
                  .append("v_25 NUMBER := ?; ")
                  .append("v_26 NUMBER := ?; ")
                  .append("v_27 NUMBER := ?; ")
                  .append("v_28 NUMBER := ?; ")
                  .append("v_29 NUMBER := ?; ")
                  .append("v_30 NUMBER := ?; ")
                  .append("v_31 NUMBER := ?; ")
                  .append("v_32 NUMBER := ?; ")
                  .append("v_33 NUMBER := ?; ")
                  .append("v_34 NUMBER := ?; ")
                  .append("v_35 NUMBER := ?; ")
                  .append("v_36 NUMBER := ?; ")
                  .append("v_37 NUMBER := ?; ")
                  .append("v_38 NUMBER := ?; ")
                  .append("v_39 NUMBER := ?; ")
                  .append("v_40 NUMBER := ?; ")
                  .append("v_41 NUMBER := ?; ")
                  .append("v_42 NUMBER := ?; ")
                  .append("v_43 NUMBER := ?; ")
                  .append("v_44 NUMBER := ?; ")
                  .append("v_45 NUMBER := ?; ")
                  .append("v_46 NUMBER := ?; ")
                  .append("v_47 NUMBER := ?; ")
                  .append("v_48 NUMBER := ?; ")
                  .append("v_49 NUMBER := ?; ")
                  .toString();

  /**
   * Dynamic query parameter declaration fragment for fixed DB context and service name context
   */
  private final static String _SERVICE_DBID_SNAPLIST_DECLARATIONS =
              new StringBuffer(_SERVICE_DECLARATION)
                           .append(_DBID_DECLARATIONS)
                           .append(_SNAPLIST_DECLARATIONS).toString();

  /**
   * Dynamic query parameter declaration fragment for fixed DB and service context and wait class context
   */
  private final static String _SERVICE_DBID_WAITCLASS_SNAPLIST_DECLARATIONS =
              new StringBuffer(_SERVICE_DECLARATION)
                           .append(_DBID_DECLARATIONS)
                           .append(_WAITCLASS_DECLARATION)
                           .append(_SNAPLIST_DECLARATIONS).toString();

  /**
   * Dynamic query parameter declaration fragment for fixed DB context
   */
  private final static String _DBID_SNAPLIST_DECLARATIONS =
              new StringBuffer(_DBID_DECLARATIONS).append(_SNAPLIST_DECLARATIONS).toString();

  /**
   * Dynamic query parameter declaration fragment for fixed DB context and wait class context
   */
  private final static String _DBID_WAITCLASS_SNAPLIST_DECLARATIONS =
              new StringBuffer(_DBID_DECLARATIONS).append(_WAITCLASS_DECLARATION)
                           .append(_SNAPLIST_DECLARATIONS).toString();

  /**
   * Dynamic query parameter declaration fragment for RAC database instance context
   */
  private final static String _RACINST_DBID_SNAPLIST_DECLARATIONS =
              new StringBuffer(_RACINST_DECLARATION).append(_DBID_DECLARATIONS)
                           .append(_SNAPLIST_DECLARATIONS).toString();

  /**
   * DBID parameter position
   */
  private final static int _DBID_PARAM = 1;

  /**
   * DB Instance parameter position
   */
  private final static int _INSTANCE_NUM_PARAM = 2;

  /**
   * Snapshot ID list start parameter position
   */
  private final static int _SNAP_ID_START_PARAM = 3;

  /**
   * Cursor parameter position
   */
  private final static int _CURSOR_PARAM = 53;
}
