/*
 * Holds the SQL text constants used by the resource monitor helpers. Statements containing ?
 * expect their bind values in order at execution time. RsrcmonActivatePlan is completed by
 * concatenation instead: activatePlan appends a quoted plan name to it. The helpers in this
 * package read result columns by index, so the select lists must keep their column order.
 * RsrcmonStatisticsData selects the same columns as RsrcmonStatisticsDataWithPlan, but for
 * directives whose plan is null and with no bind; its split literal "switch_io_req" + "s" joins
 * into switch_io_reqs.
 */
package oracle.sysman.emo.adm.instance.rsrcmon;

/**
 * This class is just a convenience container class for all the 
 * SQL query used for the resource manager monitoring part. 
 */
public class RsrcmonSQLList
{
  /**
   * Variant that reads the plan from the resource_manager_plan parameter, uppercased and limited
   * to one row by rownum.
   */
  public static final String RsrcmonActivePlan_pre10 = 
    "SELECT upper(value) value FROM v$parameter " +                         //$NON-NLS-1$
    "WHERE name = 'resource_manager_plan' AND rownum <= 1 ";                //$NON-NLS-1$
  /**
   * Reads the top-level plan name from v$rsrc_plan, uppercased and limited to one row.
   */
  public static final String RsrcmonActivePlan = 
    "SELECT upper(name) value FROM v$rsrc_plan " +                      //$NON-NLS-1$
    "WHERE is_top_plan='TRUE' AND rownum <= 1 ";                            //$NON-NLS-1$
  /**
   * Column order matches RsrcmonSQLMonitorHelper, which reads columns 1 to 8 positionally:
   * execution_waiters fills sessions_waiting and consumed_cpu_time fills consumed_cpu_time. Each
   * column except name is parsed with Long.parseLong.
   */
  public static final String RsrcmonPlanStatistics = 
    "SELECT name, active_sessions, execution_waiters, requests, "         + //$NON-NLS-1$
    "cpu_wait_time, cpu_waits, consumed_cpu_time, yields "                + //$NON-NLS-1$
    "FROM v$rsrc_consumer_group";                                           //$NON-NLS-1$
  /**
   * The explicit IS NULL branch is needed because status <> 'PENDING' alone is not true for NULL
   * statuses, so those plans would be dropped.
   */
  public static final String RsrcmonAvailPlans = 
    "SELECT plan FROM sys.dba_rsrc_plans WHERE (status <> 'PENDING' OR status IS NULL)"; //$NON-NLS-1$
  /**
   * Prefix only; the caller must append the quoted plan name.
   */
  public static final String RsrcmonActivatePlan = 
    "ALTER SYSTEM SET resource_manager_plan = ";                            //$NON-NLS-1$

  //Chart data series
  public static final String RsrcmonChartData = "SELECT a.CONSUMER_GROUP_NAME, a.BEGIN_TIME, a.CPU_CONSUMED_TIME, a.CPU_WAIT_TIME, "+
                                                " a.IO_REQUESTS, a.IO_MEGABYTES "+
                                                " FROM V$RSRCMGRMETRIC_HISTORY "+
                                                " a, DBA_RSRC_PLAN_DIRECTIVES b "+
                                                 " WHERE a.CONSUMER_GROUP_NAME=b.GROUP_OR_SUBPLAN AND b.plan=? "+
                                                 " ORDER BY a.BEGIN_TIME ";

  public static final String RsrcmonStatisticsDataWithPlan = "select stat.name,"+
                                                             "directive.Active_sess_pool_p1, directive.Queueing_p1, stat.queue_length,"+
                                                             "/*WAITING_FOR_IO,*/ stat.ACTIVE_SESSION_LIMIT_HIT,"+
                                                             "stat.Queued_time, stat.Queue_time_outs, directive.SWITCH_TIME, "+
                                                             "(stat.switches_in_cpu_time + stat.switches_in_io_megabytes + stat.switches_in_io_requests) , "+
                                                             " (stat.switches_out_cpu_time + stat.switches_out_io_megabytes + stat.switches_out_io_requests),"+
                                                             " stat.SQL_CANCELED, stat.ACTIVE_SESSIONS_KILLED, "+
                                                             "directive.MAX_IDLE_TIME, stat.IDLE_SESSIONS_KILLED,"+
                                                             "directive.MAX_IDLE_BLOCKER_TIME,stat.IDLE_BLKR_SESSIONS_KILLED, directive.switch_io_megabytes, directive.switch_io_reqs "+
                                                             "from v$rsrc_consumer_group stat,dba_rsrc_plan_directives directive "+
                                                             "/*, V$RSRC_SESSION_INFO info*/ where stat.name = directive.GROUP_OR_SUBPLAN "+
                                                             " /*and info.state='QUEUED'*/ and directive.plan=?";
  
  // Statistics data for directives without a plan
  public static final String RsrcmonStatisticsData = "select stat.name,"+
                                                                   "directive.Active_sess_pool_p1, directive.Queueing_p1, stat.queue_length,"+
                                                                   "/*WAITING_FOR_IO,*/"+    
                                                                   " stat.ACTIVE_SESSION_LIMIT_HIT,"+
                                                                   "stat.Queued_time, stat.Queue_time_outs, directive.SWITCH_TIME, "+
                                                                   "(stat.switches_in_cpu_time + stat.switches_in_io_megabytes + stat.switches_in_io_requests) , "+
                                                                   " (stat.switches_out_cpu_time + stat.switches_out_io_megabytes + stat.switches_out_io_requests),"+
                                                                   " stat.SQL_CANCELED, stat.ACTIVE_SESSIONS_KILLED, "+
                                                                   "directive.MAX_IDLE_TIME, stat.IDLE_SESSIONS_KILLED,"+
                                                                   "directive.MAX_IDLE_BLOCKER_TIME,stat.IDLE_BLKR_SESSIONS_KILLED, directive.switch_io_megabytes, directive.switch_io_req" +
                                                                   "s "+
                                                                   "from v$rsrc_consumer_group stat,dba_rsrc_plan_directives directive "+
                                                                   "/*, V$RSRC_SESSION_INFO info*/ "+
                                                                   "where stat.name = directive.GROUP_OR_SUBPLAN "+
                                                                   " /*and info.state='QUEUED'*/ and directive.plan is null";
 /**
  * Reads the stored I/O calibration status, time span and measured maximum IOPS and MB/s.
  */
 public static final String RsrcmonCalibrate = "SELECT STATUS, START_TIME, END_TIME, MAX_IOPS, MAX_MBPS FROM SYS.DBA_RSRC_IO_CALIBRATE";
 /**
  * Anonymous PL/SQL block with two binds, num_disks first and max_latency second.
  */
 public static final String ApplyCalibration = "BEGIN \n" +
 		                                           "DBMS_RESOURCE_MANAGER.CALIBRATE_IO(num_disks=>?, max_latency=>?); \n" +
 		                                           " END;";

 /**
  * Returns the host CPU count as the NUM_CPUS row of v$osstat.
  */
 public static final String cpuConsumedThreshold = "select value from v$osstat where stat_name = 'NUM_CPUS'";
 /**
  * Binds the plan name and joins plans by id. The decode turns an IO_MANAGED value of OFF into
  * Disabled and returns any other value unchanged.
  */
 public static final String ioRequestThreshold = "select d.max_iops, d.max_mbps," +
 		"\tdecode(v.IO_MANAGED,'OFF','Disabled',v.IO_MANAGED) " +
 		"from dba_rsrc_plans d, v$rsrc_plan v " +
 		"where v.id =d.plan_id and v.NAME=?";
  
}
