/*
 * Collects, as constants, the SQL for reading V$ACTIVE_SESSION_HISTORY and the 1-based positions
 * of the columns and bind parameters those queries use. The private constructor keeps it from
 * being instantiated. Raw queries come in three column sets of 24, 26 and 27 columns, with and
 * without a session filter. The pre-populate queries count samples over the last hour in buckets
 * of trunc(sample_id/15), optionally narrowed by session, SQL id, service or module.
 */
package oracle.sysman.emo.perf.metric.rt;

/**
 * SQL queries and column indexes used to read
 * the contents of V$ACTIVE_SESSION_HISTORY
 */
public class AshSQLList {

	private AshSQLList() {}
	 
	/**
	 * Positions of the two sample_time binds in every raw query: the exclusive start, then the
	 * inclusive end.
	 */
	public static final int PARAM_ROLLUP_BEGIN = 1;
	public static final int PARAM_ROLLUP_END = 2;
	
	/**
	 * 1-based result-set indexes that match the select lists of the raw queries below and of
	 * AshCtx.
	 */
	public static final int COLUMN_ROLLUP_WAITEVENT = 1; //EVENT#
	public static final int COLUMN_ROLLUP_SQLID = 2; //SQL_ID
	public static final int COLUMN_ROLLUP_SQLPLANHASH = 3; //SQL_PLAN_HASH_VALUE
	public static final int COLUMN_ROLLUP_SQLOPCODE = 4; //SQL_OPCODE
	public static final int COLUMN_ROLLUP_SESSIONID = 5; //SESSION_ID 
	public static final int COLUMN_ROLLUP_SESSION_SERIAL_NUMBER = 6; // session_serial#
	public static final int COLUMN_ROLLUP_MODULE = 7; //MODULE	
	public static final int COLUMN_ROLLUP_ACTION = 8; //ACTION	
	public static final int COLUMN_ROLLUP_CLIENTID = 9; //CLIENT_ID		
	public static final int COLUMN_ROLLUP_CPU_INDICATOR = 10; //DECODE(WAIT_TIME,0,'W','C')
	public static final int COLUMN_ROLLUP_COUNT = 11; //COUNT (1 per sample)
	public static final int COLUMN_ROLLUP_SUM_TIMEWAITED = 12; //TIME_WAITED
	public static final int COLUMN_ROLLUP_SERVICE_HASH = 13; //SERVICE_HASH
	public static final int COLUMN_ROLLUP_USER_ID = 14; //USER_ID
	public static final int COLUMN_ROLLUP_PROGRAM = 15; //PROGRAM
	public static final int COLUMN_ROLLUP_SAMPLE_TIME = 16; //SAMPLE_TIME
	public static final int COLUMN_ROLLUP_P1 = 17; //P1
	public static final int COLUMN_ROLLUP_P2 = 18; //P2
	public static final int COLUMN_ROLLUP_P3 = 19; //P3
	public static final int COLUMN_ROLLUP_CURRENT_FILE_NUM = 20; //CURRENT_FILE#
	public static final int COLUMN_ROLLUP_CURRENT_OBJ_NUM = 21; //CURRENT_OBJ#
	public static final int COLUMN_ROLLUP_CURRENT_BLOCK_NUM = 22; //CURRENT_BLOCK#
	public static final int COLUMN_ROLLUP_QC_SESSION_ID = 23; //QC_SESSION_ID
	public static final int COLUMN_ROLLUP_QC_INSTANCE_ID = 24; //QC_INSTANCE_ID
	/**
	 * Declared out of numeric order: 27 is the last column and exists only in the 11g queries,
	 * while 25 and 26 exist in both the 10gR2 and 11g queries.
	 */
	public static final int COLUMN_ROLLUP_QC_SESSION_SERIAL = 27; //QC_SESSION_SERIAL#
	public static final int COLUMN_ROLLUP_PLSQL_OBJECT_ID = 25; //PLSQL_OBJECT_ID
	public static final int COLUMN_ROLLUP_PLSQL_SUBPROGRAM_ID = 26; //PLSQL_SUBPROGRAM_ID
		
	/**
	 * Selects all 27 columns, so a reader can use every index above.
	 */
	static final String rollupByEvent11g = "SELECT event#, sql_id, sql_plan_hash_value, sql_opcode, session_id, " +
				"session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, " +
				"time_waited, service_hash, user_id, program, sample_time, " +
				"p1, p2, p3, current_file#, current_obj#, current_block#, qc_session_id, qc_instance_id, plsql_object_id, plsql_subprogram_id, " +
				"qc_session_serial# FROM v$active_session_history " +
				"WHERE sample_time > ? AND sample_time <= ? ";
				
	/**
	 * The 11g query without qc_session_serial#, so index 27 is absent.
	 */
	static final String rollupByEvent10gR2 = "SELECT event#, sql_id, sql_plan_hash_value, sql_opcode, session_id, " +
				"session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, " +
				"time_waited, service_hash, user_id, program, sample_time, " +
				"p1, p2, p3, current_file#, current_obj#, current_block#, qc_session_id, qc_instance_id, plsql_object_id, plsql_subprogram_id " +
				"FROM v$active_session_history " +
				"WHERE sample_time > ? AND sample_time <= ? ";
	
	/**
	 * Base form with columns 1 to 24 only; reading index 25 or higher would fail.
	 */
	static final String rollupByEvent = "SELECT event#, sql_id, sql_plan_hash_value, sql_opcode, session_id, " +
				"session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, " +
				"time_waited, service_hash, user_id, program, sample_time, " +
				"p1, p2, p3, current_file#, current_obj#, current_block#, qc_session_id, qc_instance_id " +
				"FROM v$active_session_history " +
				"WHERE sample_time > ? AND sample_time <= ? ";


	/**
	 * Session variants add session_id and session_serial# binds as parameters 3 and 4, after the
	 * two time-window binds.
	 */
	static final String ashSessRaw11g = "SELECT event#, sql_id, sql_plan_hash_value, sql_opcode, session_id, " +
				"session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, " +
				"time_waited, service_hash, user_id, program, sample_time, " +
				"p1, p2, p3, current_file#, current_obj#, current_block#, qc_session_id, qc_instance_id, plsql_object_id, plsql_subprogram_id, " +
				"qc_session_serial# FROM v$active_session_history " +
				"WHERE sample_time > ? AND sample_time <= ? AND session_id = ? AND session_serial# = ?";

	static final String ashSessRaw10gR2 = "SELECT event#, sql_id, sql_plan_hash_value, sql_opcode, session_id, " +
				"session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, " +
				"time_waited, service_hash, user_id, program, sample_time, " +
				"p1, p2, p3, current_file#, current_obj#, current_block#, qc_session_id, qc_instance_id, plsql_object_id, plsql_subprogram_id " +
				"FROM v$active_session_history " +
				"WHERE sample_time > ? AND sample_time <= ? AND session_id = ? AND session_serial# = ?";
	
	/**
	 * Base session query: 24 columns and the same four binds as the richer forms.
	 */
	static final String ashSessRaw = "SELECT event#, sql_id, sql_plan_hash_value, sql_opcode, session_id, " +
				"session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, " +
				"time_waited, service_hash, user_id, program, sample_time, " +
				"p1, p2, p3, current_file#, current_obj#, current_block#, qc_session_id, qc_instance_id " +
				"FROM v$active_session_history " +
				"WHERE sample_time > ? AND sample_time <= ? AND session_id = ? AND session_serial# = ?";
	
	/** 
	* Prepopulate for top wait events
	*/
	static final String ashPrepopulate = "SELECT event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
					 " ,MAX(sample_time) end_time, trunc(sample_id/15)" +
					" FROM v$active_session_history " +
					" WHERE sample_time > sysdate - 1/24 " +
					" GROUP BY trunc(sample_id/15), event#, DECODE(wait_time, 0, 'W', 'C') " +
					" ORDER BY end_time";
	
	/** 
	* Prepopulate for session wait events
	*/
	static final String ashSessPrepopulate = "SELECT event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
					" ,MAX(sample_time) end_time, trunc(sample_id/15)" +
					" FROM v$active_session_history " +
					" WHERE sample_time > sysdate - 1/24" +
					" and  session_id = ? and session_serial# = ?"	+
					" GROUP BY trunc(sample_id/15), event#, DECODE(wait_time, 0, 'W', 'C') " +
					" ORDER BY end_time";
					
	/** 
	* Prepopulate for sql wait events
	*/
	static final String ashSqlPrepopulate = "SELECT event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
					 " ,MAX(sample_time) end_time, trunc(sample_id/15), "	+
					 " sql_plan_hash_value FROM v$active_session_history " +
					" WHERE sample_time > sysdate - 1/24" +
					" and  sql_id = ? " +
					" GROUP BY trunc(sample_id/15), event#, DECODE(wait_time, 0, 'W', 'C'), sql_plan_hash_value " +
					" ORDER BY end_time";
	
	/**
	* Prepopulate for service wait events 
	*/
	static final String ashServicePrepopulate = "SELECT event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
					 " ,MAX(sample_time) end_time, trunc(sample_id/15) FROM v$active_session_history " +
					" WHERE sample_time > sysdate - 1/24" +
					" and  service_hash = ? " +
					" GROUP BY trunc(sample_id/15), event#, DECODE(wait_time, 0, 'W', 'C') " +
					" ORDER BY end_time";

	/**
	* Prepopulate for module metrics
	*/
	static final String ashModulePrepopulate = "SELECT event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
					 " ,MAX(sample_time) end_time, trunc(sample_id/15) FROM v$active_session_history " +
					" WHERE sample_time > sysdate - 1/24" +
					" and  module= ? and service_hash = ? " +
					" GROUP BY trunc(sample_id/15), event#, DECODE(wait_time, 0, 'W', 'C') " +
					" ORDER BY end_time";

	/**
	* Handy query to get samples end time
	*/
	static final String samplesEndTime = "select max(sample_time) from v$active_session_history";

	/**
	 * Positions in getHistoricalModuleMetrics rows: column 2 is the module name and column 3 holds
	 * count(*)/15, while column 1 is the end time and column 4 the bucket.
	 */
	public static final int COL_MODULE_NAME = 2;
	public static final int COL_MODULE_TIME = 3;
	/**
	 * The same two indexes boxed as Integers, in name-then-value order.
	 */
	public static final Integer[]	HISTORICAL_MODULE_METRIC_ID =
		{new Integer(COL_MODULE_NAME), new Integer(COL_MODULE_TIME)};
	/**
	 * Takes one bind, the service hash. Modules whose trimmed value is null, as Oracle treats both
	 * null and all-blank strings, are reported as 'Unnamed'; rows are ordered by end time, then
	 * module.
	 */
	static final String getHistoricalModuleMetrics = "select MAX(sample_time) end_time, case when " +
					"(TRIM(module) is null) then 'Unnamed' else module end, count(*)/15," +
					" trunc(sample_id/15)" +
					" from v$active_session_history where sample_time > sysdate - 1/24 " +
					"and service_hash = ? group by trunc(sample_id/15), module order by " +
					"end_time, module" ;
	/**
	 * Takes eleven binds: the service hash, then exactly ten module names. Every slot must be
	 * bound, and a slot bound to null matches nothing because module = NULL is never true; this
	 * form has no 'Unnamed' substitution.
	 */
	static final String getHistoricalModuleMetricsTen =	"select MAX(sample_time) end_time, module, count(*)/15," +
					" trunc(sample_id/15)" +
					" from v$active_session_history where sample_time > sysdate - 1/24 " +
					"and service_hash = ?"	+	" and "	+
					"(module = ? or module = ? or module = ? or module = ? or module = ? or module = ? or module = ? or module = ? or " +
					"module = ? or module = ?) group by trunc(sample_id/15), module order by " +
					"end_time, module" ;
	/**
	 * Ranks modules for one service by sample count over the last hour, highest first; blank and
	 * null modules are not renamed here.
	 */
	static final String getTopModules = "select module, count(*) from v$active_session_history where " +
					"sample_time > sysdate - 1/24 and service_hash = ? group by module order by count(*) desc";
}
