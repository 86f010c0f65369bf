/*
 * Holds SQL text and JDBC index constants for reading Active Session History samples from
 * gv$active_session_history (live samples, tagged with inst_id) and DBA_HIST_ACTIVE_SESS_HISTORY
 * (stored samples, filtered by dbid and snap_id). A caller binds each "?" by position, runs the
 * query and reads columns by 1-based index, using the COLUMN_ constants below where they apply.
 * The live "sysdate - 1/24" queries take one sample-time bucket per row over the last hour and are
 * ordered by end_time, so rows arrive in time order. Variants of the same query differ only as
 * each comment below notes, such as joining v$event_name, adding REMOTE_INSTANCE# as a 26th
 * column, or bounding by SAMPLE_TIME instead of snap_id.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

public class RacAshSQLList
{
	/**
	 * Bind positions for the two sample_time placeholders in rollupByEvent. The lower bound is
	 * exclusive and the upper inclusive, so the windows (t0,t1] and (t1,t2] never count a sample
	 * twice.
	 */
	static final int PARAM_ROLLUP_BEGIN = 1;
	static final int PARAM_ROLLUP_END = 2;
	

   /**
    * 1-based ResultSet indexes that match the numbered select list of rollupByEvent and
    * rollupByEventPre10gR2. Changing that select order without changing these values makes readers
    * take the wrong columns. Column 12 is 'W' when wait_time is 0 and 'C' otherwise, and column 13
    * is the number of samples in the group.
    */
   static final int COLUMN_ROLLUP_WAITEVENT = 1;
   static final int COLUMN_ROLLUP_INSTID = 2;
   static final int COLUMN_ROLLUP_SQLID = 3;
   static final int COLUMN_ROLLUP_SQLPLANHASH = 4;
   static final int COLUMN_ROLLUP_SQLOPCODE = 5;
   static final int COLUMN_ROLLUP_SESSIONID = 6;
   static final int COLUMN_ROLLUP_P1 = 7;
   static final int COLUMN_ROLLUP_OBJ_NUM = 8;
   static final int COLUMN_ROLLUP_MODULE = 9;
   static final int COLUMN_ROLLUP_ACTION = 10;
   static final int COLUMN_ROLLUP_CLIENTID = 11;
   static final int COLUMN_ROLLUP_CPU_INDICATOR = 12;
   static final int COLUMN_ROLLUP_COUNT = 13;
   static final int COLUMN_ROLLUP_SUM_TIMEWAITED = 14;
   static final int COLUMN_ROLLUP_SERVICE_HASH = 15;
   
   /**
    * Indexes into the 26-column detail queries. Counting their select lists gives INST_ID or
    * INSTANCE_NUMBER at 25 and REMOTE_INSTANCE# at 26. Only the variants that select
    * REMOTE_INSTANCE# have a 26th column, so reading it from a 25-column query fails.
    */
   public static final int COLUMN_INSTID = 25;
   public static final int COLUMN_REMOTE_INSTID = 26;
   
  
   /**
    * Groups samples in the bound window by event, instance, SQL, session, p1, object, module,
    * action, client, wait/CPU flag and service. Plan hash and opcode are not in the GROUP BY, so
    * max() reduces them to one value per group. Each row then carries a sample count and the
    * summed time_waited.
    */
   final static String rollupByEvent = "SELECT event#,"+ //1
													   " inst_id,"+ //2
													   " sql_id,"+ //3
													   " max(sql_plan_hash_value),"+ //4
													   " max(sql_opcode),"+ //5
													   " session_id,"+ //6
													   " p1,"+ //7
													   " current_obj#,"+ //8
													   " module,"+ //9
													   " action,"+ //10
													   " client_id,"+ //11
													   " DECODE(wait_time, 0, 'W', 'C'),"+ //12
													   " COUNT(*),"+ //13
													   " SUM(time_waited),"+ //14
													   " service_hash"+ //15
													" FROM gv$active_session_history"+
													" WHERE sample_time > ?"+
													" AND sample_time <= ?"+
													" GROUP BY event#, inst_id, sql_id, session_id,"+
													   " p1, current_obj#, module, action, client_id,"+
													 " DECODE(wait_time, 0, 'W', 'C'), service_hash";		
	
   /**
    * Same select list and positions as rollupByEvent, so the COLUMN_ROLLUP_ constants still apply.
    * The inner join to v$event_name on event_id keeps only samples whose event_id has a match
    * there.
    */
   final static String rollupByEventPre10gR2 = "SELECT h.event#,"+ //1
      " inst_id,"+ //2
      " sql_id,"+ //3
      " max(sql_plan_hash_value),"+ //4
      " max(sql_opcode),"+ //5
      " session_id,"+ //6
      " p1,"+ //7
      " current_obj#,"+ //8
      " module,"+ //9
      " action,"+ //10
      " client_id,"+ //11
      " DECODE(wait_time, 0, 'W', 'C'),"+ //12
      " COUNT(*),"+ //13
      " SUM(time_waited),"+ //14
      " service_hash"+ //15
    " FROM gv$active_session_history h," +
         " v$event_name e"+
    " WHERE sample_time > ?"+
    " AND sample_time <= ?"+
    " AND h.event_id = e.event_id" +
    " GROUP BY h.event#, inst_id, sql_id, session_id,"+
       " p1, current_obj#, module, action, client_id,"+
     " DECODE(wait_time, 0, 'W', 'C'), service_hash";		
	
   /**
    * Returns one row per Cluster-class sample, without grouping. The literal 1 in column 11 lets a
    * consumer sum it as a sample count. Both sample_time bounds are inclusive, unlike the rollup,
    * and the select list ends with REMOTE_INSTANCE# at column 26.
    */
   final static String ccc_cluster_wait_11 = "SELECT event#, sql_id, sql_plan_hash_value, sql_opcode, session_id," +
   " session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, time_waited," +
   " service_hash, user_id, program, sample_time, p1, p2, p3," +
   " current_file#, current_obj#, current_block#," +
   " qc_session_id, qc_instance_id, INST_ID,REMOTE_INSTANCE#" +
   " FROM gv$active_session_history" +
   " WHERE sample_time >= ? AND sample_time <= ? " +
   " and wait_class = 'Cluster' ";
   

   /**
    * The same Cluster-class detail rows as ccc_cluster_wait_11 but with 25 columns, ending at
    * INST_ID. COLUMN_REMOTE_INSTID must not be read from it.
    */
   final static String ccc_cluster_wait = "SELECT event#, sql_id, sql_plan_hash_value, sql_opcode, session_id," +
   " session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, time_waited," +
   " service_hash, user_id, program, sample_time, p1, p2, p3," +
   " current_file#, current_obj#, current_block#," +
   " qc_session_id, qc_instance_id, INST_ID" +
   " FROM gv$active_session_history" +
   " WHERE sample_time >= ? AND sample_time <= ? " +
   " and wait_class = 'Cluster' ";
 
  
   /**
    * Takes no binds and covers the last hour, since sysdate arithmetic is in days and 1/24 of a
    * day is 60 minutes. Grouping by sample_time makes MAX(sample_time) equal that sample_time, so
    * each row is one event, state and instance at one sample time.
    */
   final static String racAshPrepopulate = "SELECT event#,"+
   													  " DECODE(wait_time, 0, 'W', 'C'),"+
   													  " COUNT(*)  "+
   													 ",MAX(sample_time) end_time, 1, inst_id" +
   													  " FROM gv$active_session_history " +
   													  " WHERE sample_time > sysdate - 1/24 and wait_class = 'Cluster' "+
   													  " GROUP BY  sample_time,event#,DECODE(wait_time, 0, 'W', 'C'), inst_id"+
   													  " ORDER BY end_time";

   /**
    * Detail rows for all wait classes over an inclusive window. It selects the event name rather
    * than event#, and REMOTE_INSTANCE# is column 26.
    */
   final static String top_activity_wait_11 = "SELECT event, sql_id, sql_plan_hash_value, sql_opcode, session_id," +
   " session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, time_waited," +
   " service_hash, user_id, program, sample_time, p1, p2, p3," +
   " current_file#, current_obj#, current_block#," +
   " qc_session_id, qc_instance_id, INST_ID,REMOTE_INSTANCE#" +
   " FROM gv$active_session_history" +
   " WHERE sample_time >= ? AND sample_time <= ? ";
    
   /**
    * The all-class detail query with 25 columns and no REMOTE_INSTANCE#.
    */
   final static String top_activity_wait = "SELECT event, sql_id, sql_plan_hash_value, sql_opcode, session_id," +
      " session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, time_waited," +
      " service_hash, user_id, program, sample_time, p1, p2, p3," +
      " current_file#, current_obj#, current_block#," +
      " qc_session_id, qc_instance_id, INST_ID" +
      " FROM gv$active_session_history" +
      " WHERE sample_time >= ? AND sample_time <= ? ";

   /**
    * The 25-column all-class detail query joined to v$event_name. Samples without a matching
    * event_id are dropped.
    */
   final static String top_activity_wait_pre10gR2 = "SELECT h.event, sql_id, sql_plan_hash_value, sql_opcode, session_id," +
   " session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, time_waited," +
   " service_hash, user_id, program, sample_time, p1, p2, p3," +
   " current_file#, current_obj#, current_block#," +
   " qc_session_id, qc_instance_id, INST_ID" +
   " FROM gv$active_session_history h, v$event_name e" +
   " WHERE sample_time >= ? AND sample_time <= ?" +
   " AND h.event_id = e.event_id ";

   /**
    * Counts samples per instance for each sample time in the last hour. Column 4 is the constant
    * 1.
    */
   final static String racTopActInstQuery  = "SELECT INST_ID, COUNT(*) "+
																		",MAX(sample_time)"+
																		" end_time, 1 "+
																		" FROM gv$active_session_history "+
																		" WHERE sample_time > sysdate - 1/24 "+ 
		 																" GROUP BY sample_time,INST_ID "+
																		" ORDER BY end_time"+
																		" asc";
   
   /**
    * Like racTopActInstQuery, but its single bind limits rows to one service_hash.
    */
   final static String racTopActInstServHashQuery  = "SELECT INST_ID, COUNT(*) "+
																		",MAX(sample_time)"+
																		" end_time, 1 "+
																		" FROM gv$active_session_history "+
																		" WHERE sample_time > sysdate - 1/24 "+ 
																		" and service_hash = ? "+
		 																" GROUP BY sample_time, INST_ID "+
																		" ORDER BY end_time"+
																		" asc";
   

   /**
    * Counts samples per service_hash for each sample time in the last hour.
    */
   final static String racTopActServiceQuery = "SELECT SERVICE_HASH, COUNT(*) "+
																		",MAX(sample_time)"+
																		" end_time,1 "+
																		" FROM gv$active_session_history "+
																		" WHERE sample_time > sysdate - 1/24 "+
																		" GROUP BY sample_time,SERVICE_HASH "+
																		" ORDER BY end_time"+
																		" asc";
   
   /**
    * Binds one service_hash, so its rows only ever describe that one service.
    */
   final static String racTopActServiceHashQuery = "SELECT SERVICE_HASH, COUNT(*) "+
																		",MAX(sample_time)"+
																		" end_time, 1 "+
																		" FROM gv$active_session_history "+
																		" WHERE sample_time > sysdate - 1/24 "+
																		" and service_hash = ? "+
																		" GROUP BY  sample_time,SERVICE_HASH "+
																		" ORDER BY end_time"+
																		" asc";
   /**
    * Selects sample_time directly. Because sample_time is in the GROUP BY, this gives the same
    * value as the MAX(sample_time) used by its siblings.
    */
   final static String racTopActWaitQuery = "SELECT event,"+
							  											" DECODE(wait_time, 0, 'W', 'C'),"+
							  											" COUNT(*)  "+
							  											",sample_time end_time, 1,inst_id"+
							  											" FROM gv$active_session_history " +
							  											" WHERE sample_time > sysdate - 1/24 "+ 
							  											" GROUP BY sample_time,event, DECODE(wait_time, 0, 'W', 'C'),inst_id "+
																		" ORDER BY end_time"+
																		" asc";
   
   /**
    * Per-event wait/CPU counts by instance for the last hour, limited to the one service_hash
    * bound at position 1.
    */
   final static String racTopActWaitSerQuery = "SELECT event,"+
							  											" DECODE(wait_time, 0, 'W', 'C'),"+
							  											" COUNT(*)  "+
							  											",MAX(sample_time) end_time, 1,inst_id"+
							  											" FROM gv$active_session_history " +
							  											" WHERE sample_time > sysdate - 1/24 "+
							  											" and service_hash = ? "+
							  											" GROUP BY sample_time,event, DECODE(wait_time, 0, 'W', 'C'),inst_id "+
																		" ORDER BY end_time"+
																		" asc";
   
   /**
    * Binds dbid, then the snap_id range, then a second snap_id range for HAVING, five values in
    * all. HAVING intersects with the WHERE range, so binding the same pair twice leaves the rows
    * unchanged. The gv$instance subquery keeps only instance numbers present in that view.
    */
   final static String racTopActHistWaitQuery = "SELECT event,"+
															         " DECODE(wait_time, 0, 'W', 'C'),"+
															         " COUNT(*)  "+
															         ",sample_time end_time, 1,INSTANCE_NUMBER"+
															         " FROM DBA_HIST_ACTIVE_SESS_HISTORY a "+
															         " WHERE a.dbid = ? "+
															         " AND a.snap_id >= ? "+
															         " AND a.snap_id <= ? "+
															         " AND a.instance_number in (select inst_id from gv$instance) "+
															         " GROUP BY sample_time,snap_id, event, DECODE(wait_time, 0, 'W', 'C'),INSTANCE_NUMBER "+
															         " HAVING (a.snap_id >= ? and a.snap_id <= ?) "+
															         " ORDER BY end_time"+
															         " asc ";


	/**
	 * Has six binds: dbid, snap from, snap to, service_hash, then the HAVING snap pair. The
	 * service filter sits between the two snap ranges, so positions differ from
	 * racTopActHistWaitQuery.
	 */
	final static String racTopActHistServiceQuery =     "SELECT event,"+
												          " DECODE(wait_time, 0, 'W', 'C'),"+
												          " COUNT(*)  "+
												          ",sample_time end_time, 1,INSTANCE_NUMBER"+
												          " FROM DBA_HIST_ACTIVE_SESS_HISTORY a "+
												          " WHERE a.dbid = ? "+
												          " AND a.snap_id >= ? "+
												          " AND a.snap_id <= ? "+
												          " AND a.instance_number in (select inst_id from gv$instance) "+
												          " AND a.service_hash = ? "+
												          " GROUP BY sample_time,snap_id, event, DECODE(wait_time, 0, 'W', 'C'),INSTANCE_NUMBER "+
												          " HAVING (a.snap_id >= ? and a.snap_id <= ?) "+
												          " ORDER BY end_time"+
												          " asc ";

	/**
	 * Detail rows from stored history, bound by dbid, snap range and then an inclusive sample_time
	 * range, five binds. INSTANCE_NUMBER is column 25 and REMOTE_INSTANCE# is column 26.
	 */
	final static String top_activity_hist_wait_11 =  "SELECT event, sql_id, sql_plan_hash_value, sql_opcode, session_id," +
     " session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, time_waited," +
     " service_hash, user_id, program, sample_time, p1, p2, p3," +
     " current_file#, current_obj#, current_block#," +
     " qc_session_id, qc_instance_id, INSTANCE_NUMBER,REMOTE_INSTANCE#" +
     " FROM DBA_HIST_ACTIVE_SESS_HISTORY a" +
		 " WHERE dbid = ? "+
         " AND  snap_id >= ?"+
         " AND snap_id <= ? "+
         " AND a.instance_number in (select inst_id from gv$instance) "+
		 " and sample_time >= ? " +
		 " and sample_time <= ? ";
 
	/**
	 * The same five binds as top_activity_hist_wait_11 but with 25 columns, ending at
	 * INSTANCE_NUMBER.
	 */
	final static String top_activity_hist_wait_10 =  "SELECT event, sql_id, sql_plan_hash_value, sql_opcode, session_id," +
	" session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, time_waited," +
	" service_hash, user_id, program, sample_time, p1, p2, p3," +
	" current_file#, current_obj#, current_block#," +
	" qc_session_id, qc_instance_id, INSTANCE_NUMBER" +
	" FROM DBA_HIST_ACTIVE_SESS_HISTORY a" +
    " WHERE dbid = ? "+
     " AND snap_id >= ?"+
     " AND snap_id <= ? "+
     " AND a.instance_number in (select inst_id from gv$instance) "+
	 " and sample_time >= ? " +
	 " and sample_time <= ? ";
 
	/**
	 * Groups by snap_id as well as sample_time, so a sample time found in two snapshots yields two
	 * rows for one instance. It has five binds, in the same order as racTopActHistWaitQuery.
	 */
	final static String racTopActHistInstQuery = "SELECT INSTANCE_NUMBER, COUNT(*)"+
 "  ,sample_time end_time, 1 "+
 "FROM DBA_HIST_ACTIVE_SESS_HISTORY a"+
 "  WHERE a.dbid = ?"+
 "  AND a.snap_id >= ?"+
 "  AND a.snap_id <= ?"+
 "  AND a.instance_number in (select inst_id from gv$instance)"+
 "  GROUP BY sample_time,snap_id, INSTANCE_NUMBER"+
 "  HAVING (a.snap_id >= ? and a.snap_id <= ?)"+
		    "  ORDER BY end_time"+
		    " asc";
   
	/**
	 * Stored-history sample counts per service_hash and sample time. It has five binds: dbid, snap
	 * pair, then the HAVING snap pair.
	 */
	final static String racTopActHistServQuery = "SELECT SERVICE_HASH, COUNT(*)  "+
  ",sample_time end_time, 1 "+
  "FROM DBA_HIST_ACTIVE_SESS_HISTORY a "+
  " WHERE a.dbid = ? "+
  " AND a.snap_id >= ? "+
  " AND a.snap_id <= ? "+
  " AND a.instance_number in (select inst_id from gv$instance) "+
  " GROUP BY sample_time,snap_id,  SERVICE_HASH "+
  " HAVING (a.snap_id >= ? and a.snap_id <= ?) "+
     " ORDER BY end_time"+
     " asc ";
   
   /**
    * Per-instance counts for one service. Its six binds are dbid, snap from, snap to, service_hash
    * and the HAVING pair.
    */
   final static String racTopActHistInstServQuery = "SELECT INSTANCE_NUMBER, COUNT(*)  "+
  ",sample_time end_time, 1 "+
  "FROM DBA_HIST_ACTIVE_SESS_HISTORY a "+
  " WHERE a.dbid = ? "+
  " AND a.snap_id >= ? "+
  " AND a.snap_id <= ? "+
  " AND a.service_hash = ? " +
  " AND a.instance_number in (select inst_id from gv$instance) "+
   " GROUP BY sample_time,snap_id,  INSTANCE_NUMBER "+
   " HAVING (a.snap_id >= ? and a.snap_id <= ?) "+
      " ORDER BY end_time"+
      " asc ";

   /**
    * Has the same six binds as racTopActHistInstServQuery but groups by service_hash, so every row
    * carries the bound hash.
    */
   final static String racTopActHistServFilterQuery = "SELECT SERVICE_HASH, COUNT(*)  "+
   ",sample_time end_time, 1 "+
   "FROM DBA_HIST_ACTIVE_SESS_HISTORY a "+
   " WHERE a.dbid = ? "+
   " AND a.snap_id >= ? "+
   " AND a.snap_id <= ? "+
   " AND a.service_hash = ? " +
   " AND a.instance_number in (select inst_id from gv$instance) "+
    " GROUP BY sample_time,snap_id,  SERVICE_HASH "+
    " HAVING (a.snap_id >= ? and a.snap_id <= ?) "+
       " ORDER BY end_time"+
       " asc ";
   
	

   /**
    * Stored Cluster-class detail rows with REMOTE_INSTANCE# at 26. It has five binds: dbid, snap
    * pair, then the sample_time pair.
    */
   final static String cccHistDtlQuery = "SELECT event, sql_id, sql_plan_hash_value, sql_opcode, session_id," +
     " session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, time_waited," +
     " service_hash, user_id, program, sample_time, p1, p2, p3," +
     " current_file#, current_obj#, current_block#," +
     " qc_session_id, qc_instance_id, INSTANCE_NUMBER,REMOTE_INSTANCE#" +
     " FROM DBA_HIST_ACTIVE_SESS_HISTORY a" +
		 " WHERE dbid = ? "+
         " AND  snap_id >= ?"+
         " AND snap_id <= ? "+
         " and a.wait_class = 'Cluster' " +
         " AND a.instance_number in (select inst_id from gv$instance) "+
		 " and sample_time >= ? " +
		 " and sample_time <= ? ";

    /**
     * Bounds rows by dbid and an inclusive SAMPLE_TIME range only, three binds, with no snap_id
     * filter.
     */
    final static String cccHistDtlQuery_time = "SELECT event, sql_id, sql_plan_hash_value, sql_opcode, session_id," +
      " session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, time_waited," +
      " service_hash, user_id, program, sample_time, p1, p2, p3," +
      " current_file#, current_obj#, current_block#," +
      " qc_session_id, qc_instance_id, INSTANCE_NUMBER,REMOTE_INSTANCE#" +
      " FROM DBA_HIST_ACTIVE_SESS_HISTORY a" +
 		 " WHERE dbid = ? "+
 		 " AND  SAMPLE_TIME >= ?"+
 		 " AND SAMPLE_TIME <= ? "+
         " and a.wait_class = 'Cluster' " +
         " AND a.instance_number in (select inst_id from gv$instance) ";

	/**
	 * The 25-column form of cccHistDtlQuery, with the same five binds in the same order.
	 */
	final static String cccHistDtlQueryPre11 = "SELECT event, sql_id, sql_plan_hash_value, sql_opcode, session_id," +
    " session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, time_waited," +
    " service_hash, user_id, program, sample_time, p1, p2, p3," +
    " current_file#, current_obj#, current_block#," +
    " qc_session_id, qc_instance_id, INSTANCE_NUMBER" +
    " FROM DBA_HIST_ACTIVE_SESS_HISTORY a" +
      " WHERE dbid = ? "+
       " AND  snap_id >= ?"+
       " AND snap_id <= ? "+
       " and a.wait_class = 'Cluster' " +
       " AND a.instance_number in (select inst_id from gv$instance) "+
	 " and sample_time >= ? " +
	 " and sample_time <= ? ";

  /**
   * The 25-column form of cccHistDtlQuery_time, with three binds: dbid, time from, time to.
   */
  final static String cccHistDtlQueryPre11_time = "SELECT event, sql_id, sql_plan_hash_value, sql_opcode, session_id," +
    " session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, time_waited," +
    " service_hash, user_id, program, sample_time, p1, p2, p3," +
    " current_file#, current_obj#, current_block#," +
    " qc_session_id, qc_instance_id, INSTANCE_NUMBER" +
    " FROM DBA_HIST_ACTIVE_SESS_HISTORY a" +
       " WHERE dbid = ? "+
 		 " AND  SAMPLE_TIME >= ?"+
 		 " AND SAMPLE_TIME <= ? "+
         " and a.wait_class = 'Cluster' " +
         " AND a.instance_number in (select inst_id from gv$instance) ";

	 /**
	  * Counts stored Cluster-class samples per event, state, instance and sample time. It has five
	  * binds as in racTopActHistWaitQuery, and ORDER BY without a direction sorts ascending.
	  */
	 final static String cccHistMainQuery = "SELECT event, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) "+
 " ,sample_time end_time, 1,INSTANCE_NUMBER"+
 " FROM DBA_HIST_ACTIVE_SESS_HISTORY a "+
 " WHERE a.dbid = ? "+
 " AND a.snap_id >= ? "+
 " AND a.snap_id <= ? "+
  " and a.wait_class = 'Cluster' " +
  " AND a.instance_number in (select inst_id from gv$instance) "+
  " GROUP BY sample_time,snap_id, event, DECODE(wait_time, 0, 'W', 'C'),INSTANCE_NUMBER "+
         " HAVING (a.snap_id >= ? and a.snap_id <= ?) "+
         " ORDER BY end_time";	 
	 
	 
		/**
		 * Returns one row whose two columns span from one hour before sysdate to sysdate, the same
		 * window the live "sysdate - 1/24" queries read.
		 */
		final static String ashTimeQueryReal = "select sysdate- 1/24 minTime,sysdate maxTime from dual";
}
