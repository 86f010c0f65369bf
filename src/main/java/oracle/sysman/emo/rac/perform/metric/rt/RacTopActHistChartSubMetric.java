/*
 * Stores, in the inherited m_rawDataSQLForV11OrHigher field, a query returning per-sample session
 * detail (SQL, session, wait and block columns) from DBA_HIST_ACTIVE_SESS_HISTORY.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;

import org.apache.log4j.Category;

public class RacTopActHistChartSubMetric extends RacTopActivitySubMetric
{
  private static Category s_log =
    Category.getInstance("emo.rac.perform.metric.rt");

  /**
   * 30 * 60 * 1000 = 1800000 ms.
   */
  public static long WINDOW_WIDTH_MILLI = 
     30 * 60 * 1000;  // 30 minutes in milliseconds
  
  public RacTopActHistChartSubMetric(MetricCollectorThread thread) throws Exception 
  {
    super(thread);
    // Binds are dbid, two snap bounds and two sample_time bounds, limited to instances in
    // gv$instance.
    m_rawDataSQLForV11OrHigher =   
          "SELECT" +
						" event, sql_id, sql_plan_hash_value, sql_opcode, session_id, session_serial#, module, action, client_id,"+
						" DECODE(wait_time, 0, 'W', 'C'), 1, time_waited, service_hash, user_id, program, sample_time,"+ 
						" p1, p2, p3, current_file#, current_obj#, current_block#, qc_session_id, qc_instance_id, INSTANCE_NUMBER,REMOTE_INSTANCE#"+
						" FROM"+
						" DBA_HIST_ACTIVE_SESS_HISTORY a"+
						" WHERE"+
						" dbid = ? "+
						" AND  snap_id >= ? AND snap_id <= ? " +
            " AND a.instance_number in (select inst_id from gv$instance) "+
						" and sample_time >= ? "+
						" and sample_time <= ? ";

           

  }
}
