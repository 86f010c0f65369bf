/*
 * Builds SQL text for reading performance history from two sources: Statspack-style stats$ tables
 * under a given schema, and the dba_hist views, which need no schema. The Beta2 variants key
 * events, statistics and parameters by the numeric '#' columns instead of ids or hashes. Methods
 * only join strings and run nothing; the static strings are the only state. Schema names and
 * snapshot ids are pasted into the text, and all other values are left as positional '?' or
 * numbered ':n' bind markers, which the caller must fill in the order shown.
 */
package oracle.sysman.emo.perf.hist;

public class DataGatherersSQLList
{

  /*
   * DataGatherersSQLList class contains the SQL that is bind
   * position sensitive to optimize SQL parse within DataGatherer
   */

  // Indices for parameters used by topSQL retrieval
  protected static final int   PARAM_TOPSQL_BEGIN = 1;
  /**
   * In the text from _getTopSqlQuery, the first marker is the base (begin) snapshot, matched
   * through the outer-joined alias b, and the second is the end snapshot, matched through alias e.
   */
  protected static final int   PARAM_TOPSQL_END = 2;
  protected static final int   PARAM_TOPSQL_ROWCOUNT = 3;

  
  // Indices for columns used by TopSQL retrieval
  protected static final int   COLUMN_TOPSQL_HASH_VALUE = 1;
  /**
   * The column indices follow the select list of _getTopSqlQuery in order. Each _D column is the
   * end value minus the begin value, and each _B column is the begin value, or 0 when the
   * statement has no begin row.
   */
  protected static final int   COLUMN_TOPSQL_ADDRESS = COLUMN_TOPSQL_HASH_VALUE + 1;
  protected static final int   COLUMN_TOPSQL_BUFFER_GETS_D = COLUMN_TOPSQL_ADDRESS + 1;
  protected static final int   COLUMN_TOPSQL_BUFFER_GETS_B = COLUMN_TOPSQL_BUFFER_GETS_D + 1;
  protected static final int   COLUMN_TOPSQL_DISK_READS_D = COLUMN_TOPSQL_BUFFER_GETS_B + 1;
  protected static final int   COLUMN_TOPSQL_DISK_READS_B = COLUMN_TOPSQL_DISK_READS_D + 1;
  protected static final int   COLUMN_TOPSQL_EXECUTIONS_D = COLUMN_TOPSQL_DISK_READS_B + 1;
  protected static final int   COLUMN_TOPSQL_EXECUTIONS_B = COLUMN_TOPSQL_EXECUTIONS_D + 1;
  protected static final int   COLUMN_TOPSQL_PARSE_CALLS_D = COLUMN_TOPSQL_EXECUTIONS_B + 1;
  protected static final int   COLUMN_TOPSQL_PARSE_CALLS_B = COLUMN_TOPSQL_PARSE_CALLS_D + 1;
  protected static final int   COLUMN_TOPSQL_SHARABLE_MEM_D = COLUMN_TOPSQL_PARSE_CALLS_B + 1;
  protected static final int   COLUMN_TOPSQL_SHARABLE_MEM_B = COLUMN_TOPSQL_SHARABLE_MEM_D + 1;
  protected static final int   COLUMN_TOPSQL_ROWS_PROCESSED_D = COLUMN_TOPSQL_SHARABLE_MEM_B + 1;
  protected static final int   COLUMN_TOPSQL_ROWS_PROCESSED_B = COLUMN_TOPSQL_ROWS_PROCESSED_D + 1;
  protected static final int   COLUMN_TOPSQL_SORTS_D = COLUMN_TOPSQL_ROWS_PROCESSED_B + 1;
  protected static final int   COLUMN_TOPSQL_SORTS_B = COLUMN_TOPSQL_SORTS_D + 1;
  protected static final int   COLUMN_TOPSQL_VERSION_COUNT_D = COLUMN_TOPSQL_SORTS_B + 1;
  protected static final int   COLUMN_TOPSQL_VERSION_COUNT_B = COLUMN_TOPSQL_VERSION_COUNT_D + 1;
  protected static final int   COLUMN_TOPSQL_MODULE = COLUMN_TOPSQL_VERSION_COUNT_B + 1;
  /**
   * Position 20 holds st.sql_text, which is limited to piece 0 of the statement text.
   */
  protected static final int   COLUMN_TOPSQL_SQLPIECE = COLUMN_TOPSQL_MODULE + 1;  
  /**
   * Positions 21 to 24 exist only when the query was built with is9i true, since those columns are
   * appended after sql_text.
   */
  protected static final int   COLUMN_TOPSQL_CPU_TIME_D = COLUMN_TOPSQL_SQLPIECE + 1;
  protected static final int   COLUMN_TOPSQL_CPU_TIME_B = COLUMN_TOPSQL_CPU_TIME_D + 1;
  protected static final int   COLUMN_TOPSQL_ELAPSED_TIME_D = COLUMN_TOPSQL_CPU_TIME_B + 1;
  protected static final int   COLUMN_TOPSQL_ELAPSED_TIME_B = COLUMN_TOPSQL_ELAPSED_TIME_D + 1;


  /**
   * Binds :1 begin snap_id, :2 end snap_id, :3 dbid and :4 instance_number. The inner query sums
   * the delta columns per dbid, sql_id and plan_hash_value over the inclusive snapshot range, so
   * one sql_id with two plans gives two rows. The outer select returns the constant -1 as
   * hash_value, the first 30 characters of the text, and the largest module seen. There is no
   * ORDER BY.
   */
  protected static String get10iTopSQLQuery =
    ("SELECT -1 hash_value, sg.sql_id, sg.plan_hash_value, " +
                 "to_char(substr(t.sql_text, 1, 30)), "+
                 "sg.elapsed_time, sg.cpu_time, sg.executions, sg.module " +
               "FROM dba_hist_sqltext t, " +
                 "(SELECT s.dbid, -1 hash_value, s.sql_id, s.plan_hash_value, " +
                 "SUM(s.elapsed_time_delta) elapsed_time, " +
                 "SUM(s.cpu_time_delta) cpu_time, " +
                 "SUM(s.executions_delta) executions, "+
                 "MAX(s.module) module " +
                 "FROM dba_hist_sqlstat s " +
                 "WHERE s.snap_id >= :1 AND " +
                 "s.snap_id <= :2 AND " +
                 "s.dbid = :3 AND " +
                 "s.instance_number = :4 " +
                 "GROUP BY s.dbid, s.sql_id, s.plan_hash_value) sg " +
               "WHERE sg.dbid = t.dbid AND " +
                 "sg.sql_id = t.sql_id");

  /**
   * The statements executed in the snapshots from :1 to :2 (both inclusive) of dbid :3 and
   * instance :4, most disk reads first: sql_id, then its disk reads summed over the snapshots.
   */
  protected static String get10iTopSQLDiskReadsQuery =
    "SELECT s.sql_id, SUM(s.disk_reads_delta) disk_reads " +
    "FROM dba_hist_sqlstat s " +
    "WHERE s.snap_id >= :1 AND s.snap_id <= :2 AND s.dbid = :3 AND s.instance_number = :4 " +
    "GROUP BY s.sql_id " +
    "HAVING SUM(s.executions_delta) > 0 " +
    "ORDER BY disk_reads DESC, s.sql_id";

  /**
   * With isLimit, the inner query is wrapped so that rownum keeps the first rows it returns, and
   * one more '?' is added after all of the inner markers. Without isLimit, the inner text is
   * returned as is.
   */
  protected static String getTopSQLQuery( String schema, boolean isLimit, boolean is9i, 
      Object filter)
  {
    if (isLimit)
    {
	return "select * from ( " +  _getTopSqlQuery (schema, is9i, filter) + ") " +
	  "where rownum <= ?";
    } else
    {
	return _getTopSqlQuery (schema, is9i, filter);
    }
  }
  
  /**
   * Joins the end snapshot e to the begin snapshot b with Oracle (+) outer joins, so a statement
   * first seen after the begin snapshot still appears. For example, e.buffer_gets 1500 with no b
   * row gives a delta of 1500 and a base of 0 through nvl. Bind order: begin snap_id, end snap_id,
   * dbid, instance_number, then any filter markers.
   */
  private static String _getTopSqlQuery( String schema, boolean is9i, Object filter)
  {  
    StringBuffer query = new StringBuffer(
      "select e.hash_value, rawtohex(e.address), e.buffer_gets - nvl(b.buffer_gets,0), " +
      "nvl(b.buffer_gets,0), " +
      "e.disk_reads - nvl(b.disk_reads,0), " +
      "nvl(b.disk_reads,0), " +
      "e.executions - nvl(b.executions,0), " +
      "nvl(b.executions,0), " +
      "e.parse_calls - nvl(b.parse_calls,0), " +
      "nvl(b.parse_calls,0), " +
      "e.sharable_mem - nvl(b.sharable_mem,0), " +
      "nvl(b.sharable_mem,0), " +
      "e.rows_processed - nvl(b.rows_processed,0), " +
      "nvl(b.rows_processed,0), " +
      "e.sorts - nvl(b.sorts,0), " +
      "nvl(b.sorts,0), " +
      "e.version_count - nvl(b.version_count,0), " +
      "nvl(b.version_count,0), " +
      "e.module, " +
      "st.sql_text ");
    
    // Appends the cpu_time and elapsed_time delta/base pairs that fill column positions 21 to 24.
    if ( is9i )
    {
      query.append(", e.cpu_time - nvl(b.cpu_time,0), " +
                   "nvl(b.cpu_time,0), " +
                   "e.elapsed_time - nvl(b.elapsed_time,0), " +
                   "nvl(b.elapsed_time,0) ");
    }
    
    // The schema is concatenated into the text. The executions test keeps only statements whose
    // execution count rose between the two snapshots.
    query.append(new StringBuilder()
                 .append("from ")
                 .append(schema)
                 .append(".stats$sql_summary e, ")
                 .append(schema) 
                 .append(".stats$sql_summary b, ")
                 .append(schema)
                 .append(".stats$sqltext st ")
                 .append("where b.snap_id(+) = ? and e.snap_id = ? ")
                 .append("and e.dbid = ? and e.instance_number = ? ")
                 .append("and b.dbid(+) = e.dbid and b.instance_number(+) = e.instance_number ")
                 .append("and b.hash_value(+) = e.hash_value and b.address(+) = e.address ")
                 .append("and b.text_subset(+) = e.text_subset ")
                 .append("and e.executions  > nvl(b.executions,0) ")                 
                 .toString());    
    
    // Restricting to piece 0 gives one text row per statement, so the join does not multiply
    // result rows by the number of text pieces.
    query.append("and st.piece = 0 and st.hash_value = e.hash_value ");
    query.append("and st.text_subset = e.text_subset ");
    
    // The filter is used only when it is a long array of exactly five elements. Any other object
    // or length adds no condition. The array's values are not read here, only its length.
    if (filter != null && filter instanceof long[])
    {
      long[] thresholds = (long[]) filter;
      
      if ( thresholds.length == 5 )
      {
        // The first compared measure is CPU time delta when is9i is true, and buffer gets delta
        // otherwise. It is ORed with the disk read, parse call and execution deltas, each with its
        // own '?'.
        if ( is9i )
        {
          query.append("and (e.cpu_time - nvl(b.cpu_time,0) >= ? ");
        }
        else
        {
          query.append("and (e.buffer_gets - nvl(b.buffer_gets,0) >= ? ");
        }
        
        query.append("or e.disk_reads - nvl(b.disk_reads,0) >= ? ");
        query.append("or e.parse_calls - nvl(b.parse_calls,0) >= ? ");
        query.append("or e.executions - nvl(b.executions,0) >= ?)");
      }
    }
    
    return query.toString();
  }
  
  /**
   * Returns every stored piece of one statement's text, selected by hash value and ordered by
   * piece, so reading the rows in order yields the text in sequence.
   */
  public static String getSQLText( String schema )
  {
    return new StringBuilder()
           .append("select sql_text from ")
           .append(schema)
           .append(".stats$sqltext where hash_value =? ")
           .append("order by piece")
           .toString();
  }
  

  /**
   * Keys events by event_id and leaves two markers: dbid, then instance_number. The snapshot ids
   * are literals in the IN list.
   */
  static String getSystemWaitSQL10i(int[] snapIds)
  {
     return "select snap_id, event_id, total_waits, total_timeouts, "+
            " time_waited_micro from dba_hist_system_event "+
            " where snap_id in "+ _createSnapIdInClause(snapIds) +
            " and dbid = ? and instance_number = ? order by snap_id";
  }
  
  static String getBGEventSQL10i(int[] snapIds)
  {
     return "select snap_id, event_id, total_waits, total_timeouts, "+
            " time_waited_micro from dba_hist_bg_event_summary "+
            " where snap_id in "+ _createSnapIdInClause(snapIds) +
            " and dbid = ? and instance_number = ? order by snap_id";

  }
  
  /**
   * Same as getSystemWaitSQL10i except events are keyed by event# rather than event_id.
   */
  static String getSystemWaitSQL10iBeta2(int[] snapIds)
  {
     return "select snap_id, event#, total_waits, total_timeouts, "+
            " time_waited_micro from dba_hist_system_event "+
            " where snap_id in "+ _createSnapIdInClause(snapIds) +
            " and dbid = ? and instance_number = ? order by snap_id";
  }
  
  static String getBGEventSQL10iBeta2(int[] snapIds)
  {
     return "select snap_id, event#, total_waits, total_timeouts, "+
            " time_waited_micro from dba_hist_bg_event_summary "+
            " where snap_id in "+ _createSnapIdInClause(snapIds) +
            " and dbid = ? and instance_number = ? order by snap_id";

  }
  
  /**
   * Statspack variant: events are identified by name in the event column, and the tables live
   * under the given schema.
   */
  static String getSystemWaitSQL9i(String schema, int[] snapIds)
  {
    return new StringBuilder()
             .append("select snap_id, event, total_waits, total_timeouts, ")
             .append(" time_waited_micro from ")
             .append(schema)                             
             .append(".stats$system_event ")
             .append(" where snap_id in ")
             .append(_createSnapIdInClause(snapIds))
             .append(" and dbid = ? and instance_number = ? order by snap_id")
             .toString();
  }
  
  static String getBGEventSQL9i(String schema, int[] snapIds)
  {
    return new StringBuilder()
             .append("select snap_id, event, total_waits, total_timeouts, ")
             .append(" time_waited_micro from ")
             .append(schema)                             
             .append(".stats$bg_event_summary ")
             .append(" where snap_id in ")
             .append(_createSnapIdInClause(snapIds))
             .append(" and dbid = ? and instance_number = ? order by snap_id")
             .toString();
  }
  
  //---------------Idle Events---------------------------//
  static String getIdleEventSQL9i(String schema)
  {
    // Idle events come back sorted by name from the schema's stats$idle_event table; the 10i
    // string below reads dba_hist_idle_event instead.
    return "select event from " + schema + ".stats$idle_event order by event";
  }
  
  static String idleEventSQL10i =
                "select event_name from dba_hist_idle_event order by event_name";
  
  //------------------------------------------------------//
  static String getSysStatsSQLQuery(String schema, int[] snapIds)
  {
    // Statistics are keyed by name here, while the 10i forms key them by stat_id or statistic#.
    return new StringBuilder()
             .append("select snap_id, name, value from ")
             .append(schema)
             .append(".stats$sysstat")
             .append(" where snap_id in ")
             .append(_createSnapIdInClause(snapIds))
             .append(" and dbid = ? and instance_number = ? order by snap_id")
             .toString();
  }


  static String getSysStatsSQL10i(int[] snapIds)
  {
    return new StringBuilder()
           .append("select snap_id, stat_id, value from dba_hist_sysstat where snap_id in ")
           .append(_createSnapIdInClause(snapIds))
           .append(" and dbid = ? and instance_number = ? ")
           .append(" order by snap_id")
           .toString();
  }
  
  
  static String getSysStatsSQL10iBeta2(int[] snapIds)
  {
    return new StringBuilder()
           .append("select snap_id, statistic#, value from dba_hist_sysstat where snap_id in ")
           .append(_createSnapIdInClause(snapIds))
           .append(" and dbid = ? and instance_number = ? ")
           .append(" order by snap_id")
           .toString();
  }
   
  
  /**
   * Renders the ids as a parenthesised, comma-separated literal list. For example, {10, 11, 12}
   * gives "(10, 11, 12)", and an empty array gives "()". A null array throws NullPointerException
   * at snapIds.length.
   */
  private static String _createSnapIdInClause(int[] snapIds)
  {
    StringBuffer snapIdInClause = new StringBuffer("(");

    for ( int i = 0; i < snapIds.length; i++ )
    {
      if ( i != 0 )
        snapIdInClause.append(", ");
      
      snapIdInClause.append(snapIds[i]);
    }
  
    snapIdInClause.append(")");
  
    return snapIdInClause.toString();
  }
  
  /**
   * Binds :1 dbid, :2 instance_number, :3 plan_hash_value, :4 sql_id, :5 first snap_id and :6 last
   * snap_id, inclusive. Returns the per-snapshot delta columns.
   */
  protected static String getSQLStatisticsSeries10i =
    "SELECT " +
      "snap_id, " +
      "buffer_gets_delta, " +
      "disk_reads_delta, " +
      "executions_delta, " +
      "cpu_time_delta, " +
      "elapsed_time_delta " +
    "FROM dba_hist_sqlstat " +
    "WHERE " +
      "dbid = :1 AND " +
      "instance_number = :2 AND " +
      "PLAN_HASH_VALUE = :3 AND " +
      "sql_id = :4 AND " +
      "snap_id >= :5 AND " +
      "snap_id <= :6"
    ;
 
  
  /**
   * Like getSQLStatisticsSeries10i but without the plan_hash_value test, so rows for every plan of
   * the sql_id match. The snapshot bounds move to :4 and :5.
   */
  protected static String getSQLStatisticsSeriesWithSqlId10i =
    "SELECT " +
      "snap_id, " +
      "buffer_gets_delta, " +
      "disk_reads_delta, " +
      "executions_delta, " +
      "cpu_time_delta, " +
      "elapsed_time_delta " +
    "FROM dba_hist_sqlstat " +
    "WHERE " +
      "dbid = :1 AND " +
      "instance_number = :2 AND sql_id = :3 AND " +
      "snap_id >= :4 AND " +
      "snap_id <= :5";
  
  
  /**
   * Keeps six columns in the same order as the 10i series strings. When is90 is false, the literal
   * 0 fills the cpu and elapsed slots. Rows are chosen by snapshot time through stats$snapshot
   * rather than by snapshot id. Bind order: hash_value, start time, end time, dbid,
   * instance_number. The values are the raw summary columns, not delta columns.
   */
  protected static String getSQLStatisticsSeries( String schema, boolean is90 )
  {
    StringBuffer sqlBuffer = new StringBuffer();
    
    sqlBuffer
      .append("SELECT s.snap_id, s.buffer_gets, s.disk_reads, s.executions, ");
    
    if ( is90 )
    {
      sqlBuffer.append("s.cpu_time, s.elapsed_time ");
    }
    else
    {
      sqlBuffer.append("0, 0 ");
    }
    sqlBuffer.append("from ")
      .append(schema)
      .append(".stats$sql_summary s, ")
      .append(schema)
      .append(".stats$snapshot st ")
      .append("WHERE s.hash_value = ? AND ")
      .append("s.snap_id = st.snap_id AND ")
      .append("st.snap_time >= ? AND ")
      .append("st.snap_time <= ? AND ")
      .append("st.dbid =  ? AND ")
      .append("st.instance_number =  ?");    
    
    return sqlBuffer.toString();
  }
  
  static String getParameterSQLQuery( String schema )
  {
    // Bind order: snap_id, parameter name, dbid, instance_number.
    return new StringBuilder()
             .append("select value from ")
             .append(schema)
             .append(".stats$parameter")
             .append(" where snap_id = ? and name = ? and dbid = ? and")
             .append(" instance_number = ?")
             .toString();
  }
  
  /**
   * Bind order: parameter_hash, snap_id, dbid, instance_number. parameterNameSQL returns the
   * matching hash-to-name pairs for a dbid.
   */
  static String parameterSQL10i =
    "select value from dba_hist_parameter where parameter_hash = ? and "+
    "snap_id = ? and dbid = ? and instance_number = ?";

  /**
   * Beta2 form, keyed by parameter# and paired with parameterNameSQLBeta2.
   */
  static String parameterSQL10iBeta2 =
    "select value from dba_hist_parameter where parameter# = ? and "+
    "snap_id = ? and dbid = ? and instance_number = ?";
  
  //History parameters' names for a workload
  static String parameterNameSQLBeta2 =
      "select parameter#, parameter_name from dba_hist_parameter_name where dbid = ?";  
  
  static String parameterNameSQL =
      "select parameter_hash, parameter_name from dba_hist_parameter_name where dbid = ?";  
  
  //Historical events and statistic names for a workload
  static String eventNameSQL = "select event_id, event_name from dba_hist_event_name where dbid = ?";
  /**
   * Maps stat_id to name for a dbid, matching the stat_id column read by getSysStatsSQL10i, just
   * as eventNameSQL matches the event_id of the 10i wait queries.
   */
  static String statisticNameSQL = "select stat_id, stat_name from dba_hist_stat_name where dbid = ?";
  
  /**
   * Beta2 name lookups use event# and statistic#, the keys read by the Beta2 wait and statistic
   * queries.
   */
  static String eventNameSQLBeta2 = "select event#, event_name from dba_hist_event_name where dbid = ?";
  static String statisticNameSQLBeta2 = "select statistic#, statistic_name from dba_hist_stat_name where dbid = ?";



}
