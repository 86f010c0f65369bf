/*
 * Constant SQL text for reading historical performance data from the dba_hist_* views, some joined
 * with gv$ views. Many queries take a database id followed by a begin and end snap id, and repeat
 * that range in HAVING, so the caller binds dbid, begin, end, begin, end in that order.
 * RacHistPerfService does this for PerfServiceMetric. SnapshotQuery and SnapshotQueryInterval turn
 * time bounds into snap ids that can feed those ranges. Most results are ordered by snap_id first,
 * so a caller can detect snapshot boundaries as the rows stream in.
 */
package oracle.sysman.emo.rac.perform.metric.hist;

public class RacHistPerfSQLList
{
   /**
    * Takes six parameters: dbid, begin snap, end snap, metric_id, then begin and end again. The
    * metric id sits between the two ranges. Each row is one snapshot, with the minimum, mean and
    * maximum of the average column for that metric in group 2, plus the latest end_time.
    */
   public static final String PerfHostLoadAvgMetric =  
      "SELECT snap_id, MIN(average), AVG(average), MAX(average), MAX(end_time) " +
      "FROM dba_hist_sysmetric_summary " +
      "WHERE dbid = ? " +
      "AND snap_id >= ? AND snap_id <= ? " +
      "AND group_id = 2 " +
      "AND metric_id = ? " +
      "GROUP BY snap_id " +
      "HAVING (snap_id >= ? AND snap_id <= ?) " +
      "ORDER BY snap_id";

   // Cluster Cache Coherency
   public static final String PerfCCCMetric =
      "SELECT snap_id, intsize, " + 
      "  SUM(DECODE(metric_id, 2098, average, 0)) AVGCRTIME, " + 
      "  SUM(DECODE(metric_id, 2099, average, 0)) AVGCURTIME, " + 
      "  SUM(DECODE(metric_id, 2094, average, 0)) CRRATIO, " + 
      "  SUM(DECODE(metric_id, 2096, average, 0)) CURRATIO, " + 
      "  SUM(DECODE(metric_id, 2004, average, 0)) PHYSICAL, " + 
      "  SUM(DECODE(metric_id, 2030, average, 0)) LOGICAL, " +
      "  MAX(end_time) " + 
      "FROM dba_hist_sysmetric_summary " + 
      "WHERE dbid = ? " + 
      "AND group_id = 2 " + 
      "AND snap_id >= ? AND snap_id <= ? " + 
      "AND metric_id IN (2098, 2099, 2094, 2096, 2004, 2030) " + 
      "GROUP BY snap_id, intsize " +
      "HAVING (snap_id >= ? AND snap_id <= ?) " +
      "ORDER BY snap_id";

   //
   // IO information
   //
   static final String PerfIOFunctionMetric = 
      "SELECT snap_id, function_name, " +
      "  SUM(small_read_megabytes), SUM(small_write_megabytes), " +
      "  SUM(large_read_megabytes), SUM(large_write_megabytes), " +
      "  SUM(small_read_reqs), SUM(small_write_reqs), " +
      "  SUM(large_read_reqs), SUM(large_write_reqs), " +
      "  SUM(number_of_waits), SUM(wait_time) " +
      "FROM dba_hist_iostat_function " +
      "WHERE dbid = ? " +
      "AND snap_id >= ? AND snap_id <= ? " +
      "GROUP BY snap_id, function_name " +
      "HAVING (snap_id >= ? AND snap_id <=?) " +
      "ORDER BY snap_id, function_name";

   /**
    * Per snapshot and consumer group, sums CPU time and CPU wait, then totals requests and
    * megabytes across the four small/large read/write columns. For example, 10 small reads, 5
    * small writes, 2 large reads and 1 large write give 18 requests. It binds five parameters:
    * dbid, begin, end, begin, end.
    */
   static final String PerfIOConsumerGroupMetric =
      "SELECT snap_id, consumer_group_name, " +
      "  SUM(consumed_cpu_time), SUM(cpu_wait_time), " +
      "  SUM(small_read_requests + small_write_requests " +
      "    + large_read_requests + large_write_requests), " +
      "  SUM(small_read_megabytes + small_write_megabytes " +
      "    + large_read_megabytes + large_write_megabytes) " +
      "FROM dba_hist_rsrc_consumer_group " +
      "WHERE dbid = ? " +
      "AND snap_id >= ? AND snap_id <= ? " +
      "GROUP BY snap_id, consumer_group_name " +
      "HAVING (snap_id >= ? AND snap_id <= ?) " +
      "ORDER BY snap_id, consumer_group_name"; 

   /**
    * 2143 is the first id in PerfPQMetric's DECODE and IN lists, so a caller can pick its row out
    * of that query's per-metric rows by comparing metric_id.
    */
   protected static final int SESSION_COUNT_METRICID = 2143;
   /**
    * Groups by snap_id and metric_id, so each snapshot yields one row per listed metric. The IN
    * list and the DECODE cover the same 13 ids, so the zero branch never contributes and the sum
    * is the total of averages for that metric in that snapshot. It has no HAVING clause and takes
    * only three parameters: dbid, begin snap, end snap.
    */
   static final String PerfPQMetric =
      "SELECT snap_id, metric_id, " +
      "  SUM(DECODE(metric_id, 2143, average, 2137, average, 2138, average, " +
      "2141, average, 2140, average, 2139, average, 2091, average, " +
      "2090, average, 2089, average, 2088, average, 2087, average, 2142, " +
      "average, 2144, average, 0)) average, " +
      "  MAX(end_time) " + 
      "FROM dba_hist_sysmetric_summary " +
      "WHERE dbid = ? " + 
      "AND group_id = 2 " +
      "AND snap_id >= ? AND snap_id <= ? " +
      "AND metric_id IN (2143,2137,2138,2141,2140,2139,2091,2090,2089,2088," +
      "2087,2142,2144) " +   
      "GROUP BY snap_id, metric_id " +
      "ORDER BY snap_id, metric_id"; 

   /**
    * One row per snapshot and service. The WHERE clause keeps only the single stat_id that the
    * DECODE tests, so db_time is simply the summed value for that stat. RacHistPerfService reads
    * the third column and turns consecutive rows for a service into per-interval differences.
    */
   static final String PerfServiceMetric =
      "SELECT snap_id, service_name, " +
      "  SUM(DECODE(stat_id, 3649082374, value, 0)) db_time " +
      "FROM dba_hist_service_stat " +
      "WHERE dbid = ? " +
      "AND snap_id >= ? AND snap_id <= ? " +
      "AND stat_id = 3649082374 " +
      "GROUP BY snap_id, service_name " +
      "HAVING (snap_id >= ? AND snap_id <= ?) " +
      "ORDER BY snap_id, service_name";

   /**
    * Same stat as PerfServiceMetric, grouped per snapshot and instance instead of per service. The
    * inner join to gv$instance on instance_number supplies instance_name, and drops history rows
    * whose instance has no gv$instance row.
    */
   static final String PerfInstanceMetric =
      "SELECT snap_id, a.instance_number, b.instance_name, " +
      "  SUM(DECODE(stat_id, 3649082374, value, 0)) db_time " +
      "FROM dba_hist_service_stat a, gv$instance b " +
      "WHERE dbid = ? " +
      "AND snap_id >= ? AND snap_id <= ? " +
      "AND stat_id = 3649082374 " +
      "AND a.instance_number = b.instance_number " +
      "GROUP BY snap_id, a.instance_number, b.instance_name " +
      "HAVING (snap_id >= ? AND snap_id <= ?) " +
      "ORDER BY snap_id, a.instance_number";

   /**
    * Binds dbid, start time and end time, and returns the smallest and largest snap_id whose
    * end_interval_time falls inside that window. With no matching snapshot it still returns one
    * row, with both columns NULL.
    */
   public static final String SnapshotQuery =
      "SELECT min(snap_id), max(snap_id) " +
      "FROM dba_hist_snapshot " +
      "WHERE dbid = ? " +
      "AND end_interval_time >= ? " +
      "AND end_interval_time <= ?";

      /**
       * Binds dbid, begin time, dbid, end time. begin_snap_id is the latest snapshot that began at
       * or before the begin time, and end_snap_id is the earliest that ended at or after the end
       * time. The range therefore covers the whole window outward, unlike SnapshotQuery, which
       * stays inside it. Either column is NULL when no snapshot qualifies.
       */
      public static final String SnapshotQueryInterval=
      "select "+
      "(SELECT max(snap_id) FROM dba_hist_snapshot "+
      " WHERE dbid = ? "+
      " AND begin_interval_time <= ? ) begin_snap_id, "+
      "(SELECT min(snap_id) FROM dba_hist_snapshot "+
      " WHERE dbid = ? "+
      " AND end_interval_time >= ? ) end_snap_id from dual";

  /**
   * Counts active-session-history samples per snapshot, event number, state and instance. State is
   * 'W' when wait_time is 0 and 'C' otherwise. There is no dbid filter, and it binds begin, end,
   * begin, end. Samples without a gv$event_name row matching on event id, instance and wait class
   * drop out of the join. snap_id is grouped and ordered on but not selected.
   */
  public static final String HistTopActivityWaitQuery = 
      "SELECT e.event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*), " +
      "       MAX(sample_time) end_time, instance_number " +
      "FROM dba_hist_active_sess_history a, gv$event_name e " +
      "WHERE   snap_id >= ? and snap_id <= ? " + 
      "AND a.event_id = e.event_id " + 
      "AND a.instance_number = e.inst_id " +
      "AND a.wait_class_id = e.wait_class_id " + 
      "GROUP BY snap_id, e.event#, " + 
      "DECODE(wait_time, 0, 'W', 'C'), instance_number " +
      "HAVING (snap_id >= ? and snap_id <= ?) " +
      "ORDER BY snap_id";   

  /**
   * Same as HistTopActivityWaitQuery but limited to one service_hash. It binds five parameters:
   * begin, end, service_hash, begin, end.
   */
  public static final String HistTopActivityServiceQuery = 
      "SELECT e.event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*), " +
      "       MAX(sample_time) end_time, instance_number " +
      "FROM dba_hist_active_sess_history a, gv$event_name e " +
      "WHERE  snap_id >= ? and snap_id <= ? and service_hash = ? " + 
      "AND a.event_id = e.event_id " + 
      "AND a.instance_number = e.inst_id " +
      "AND a.wait_class_id = e.wait_class_id " + 
      "GROUP BY snap_id, e.event#, " + 
      "DECODE(wait_time, 0, 'W', 'C'), instance_number " +
      "HAVING (snap_id >= ? and snap_id <= ?) " +
      "ORDER BY snap_id";   

   /**
    * The first branch gives foreground and background wait time per snapshot and non-Idle wait
    * class. Each delta comes from lag over event, dbid, instance and startup_time ordered by snap,
    * so no difference spans a restart; a snapshot that begins at startup uses the raw value. The
    * earliest snapshot otherwise gets a NULL delta, which SUM skips. ela is the snapshot length in
    * seconds, or 1000 when it is not positive. For example, 18,000,000 over 1800 seconds gives
    * 18000000/10000/1800 = 1. The second branch adds a 'CPU Used' row from three named summary
    * metrics matched on end_time, dbid and instance. Binds: dbid, upper snap, lower snap, twice.
    */
   static final String getWaits112Metric = "select snap_id" + 
"         , wait_class" + 
"         , p_tmfg/10000/ela   fg" + 
"         , p_tmbg/10000/ela   bg" + 
" , -1" +
"      from     " + 
"(select snap_id" + 
"            , ela" + 
"            , wait_class" + 
"            , sum(p_tmbg)  p_tmbg" + 
"            , sum(p_tmfg)  p_tmfg" + 
"         from (" + 
"        select s.snap_id," + 
"               (case when (CAST(s.end_interval_time AS DATE) -" + 
"                      CAST(s.begin_interval_time AS DATE))*24*3600 > 0" + 
"                     then (CAST(s.end_interval_time AS DATE) -" +
"                           CAST(s.begin_interval_time AS DATE))*24*3600" +
"                     else 1000 end) ela" +
"               , wait_class" + 
"               , e.event_name" + 
"               , case when s.begin_interval_time = s.startup_time" + 
"                      then e.time_waited_micro_fg" + 
"                      else e.time_waited_micro_fg" + 
"                           - lag(time_waited_micro_fg) over (partition by event_id" + 
"                                                                        , e.dbid" + 
"                                                                        , e.instance_number" + 
"                                                                        , s.startup_time" + 
"                                                                  order by e.snap_id)" + 
"                  end    p_tmfg ," + 
" \t\tcase when s.begin_interval_time = s.startup_time" + 
"                      then e.time_waited_micro - e.time_waited_micro_fg" + 
"                      else (e.time_waited_micro - e.time_waited_micro_fg)" + 
"                            - lag(time_waited_micro - time_waited_micro_fg) over (partition by event_id" + 
"                                                                        , e.dbid" + 
"                                                                        , e.instance_number" + 
"                                                                        , s.startup_time" + 
"                                                                  order by e.snap_id)" + 
"                  end    p_tmbg" + 
"          from dba_hist_snapshot s" + 
"             , dba_hist_system_event e" + 
"         where s.dbid = e.dbid" +
"           and s.dbid = ?" + 
"           and s.instance_number = e.instance_number" + 
"           and s.snap_id = e.snap_id" + 
"           and s.snap_id <= ? and s.snap_id >= ?" + 
"           and e.wait_class != 'Idle')" + 
"         group by snap_id, ela, wait_class " +
" order by snap_id, wait_class) " + 
" union all "+
"select bg.snap_id, 'CPU Used', sum(fg.average), " +
           "sum(bg.average), sum(dbtime.average)" +
"        from" + 
"        dba_hist_sysmetric_summary bg, dba_hist_sysmetric_summary fg," + 
"        dba_hist_sysmetric_summary dbtime" + 
"          where" + 
"         bg.metric_name = 'Background CPU Usage Per Sec' and bg.group_id = 2 and" + 
"         fg.metric_name = 'CPU Usage Per Sec' and fg.group_id = 2 and" + 
"         dbtime.metric_name = 'Average Active Sessions' and dbtime.group_id = 2 and" + 
"         bg.end_time = fg.end_time and fg.end_time = dbtime.end_time" + 
           "         and bg.dbid = ? and bg.dbid = fg.dbid and fg.dbid = dbtime.dbid" +
           "         and bg.instance_number = fg.instance_number" +
           "         and fg.instance_number = dbtime.instance_number" +
           "         and bg.snap_id <= ? and bg.snap_id >= ?" + 
           "        group by bg.snap_id order by snap_id, wait_class";
}
