/*
 * Supplies the SQL text, bind values and in-memory filters used to read v$active_session_history
 * samples. The base class lets every row through: it binds no values, its filters return their
 * input, and it reports a plan hash of -1. Subclasses override the prepopulate query, the bind
 * variables and the single-array filter. The slice filter sends each slice through the
 * single-array filter. A shared blank instance is built lazily under the class lock, and the
 * last-access time plus a fixed timeout let the context act as a timed context.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import oracle.sysman.emo.perf.metric.ash.AshDimension;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.eng.PrivateTimeoutCtx;

/**
 * context that the engine/data-reader combination uses to filter ASH data;
 * the blank context applies no filtering
 */
public class AshCtx implements PrivateTimeoutCtx
{
	/**
	 * Lazily creates one shared instance; the method is synchronized so that two concurrent first
	 * calls cannot build two instances.
	 */
	public static synchronized AshCtx getBlankCtx() {
		if (s_blankCtx == null)
			s_blankCtx = new AshCtx();
		return s_blankCtx;
	}

	/**
	* Query to prepopulate the cache
	*/
	String getPrePopulateSql() {
		// Returns one row per group of 15 consecutive sample ids, event and wait state over the
		// last hour (sysdate minus 1/24 of a day), ordered by each group's latest sample time; for
		// example, sample ids 30 to 44 all fall in group 2. The query has no placeholders, which
		// matches the null from getBindVariables.
		return "SELECT event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
	" ,MAX(sample_time) end_time, trunc(sample_id/15)" +
	" FROM v$active_session_history " +
	" WHERE sample_time > sysdate - 1/24 " +
	" GROUP BY trunc(sample_id/15), event#, DECODE(wait_time, 0, 'W', 'C') " +
	" ORDER BY end_time";
	}

	/**
	* Query to fetch historical data not present in cache
	*/
	String getRawAshSql() {
		// The two placeholders take the exclusive lower and inclusive upper sample_time bounds;
		// the constant 1 fills the eleventh column of every row.
		return  "SELECT event#, sql_id, sql_plan_hash_value, sql_opcode, session_id, " +
		"session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, " +
		"time_waited, service_hash, user_id, program, sample_time, " +
		"p1, p2, p3, current_file#, current_obj#, current_block#, qc_session_id, qc_instance_id " +
		"FROM v$active_session_history " +
		"WHERE sample_time > ? AND sample_time <= ? ";
	}

	/**
	* Query to fetch historical data not present in cache 10gR2
	*/
	String getRawAshSql10gR2() {
		// Same columns as getRawAshSql, with plsql_object_id and plsql_subprogram_id appended, so
		// earlier column positions are unchanged.
		return "SELECT event#, sql_id, sql_plan_hash_value, sql_opcode, session_id, " +
		"session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, " +
		"time_waited, service_hash, user_id, program, sample_time, " +
		"p1, p2, p3, current_file#, current_obj#, current_block#, qc_session_id, qc_instance_id, plsql_object_id, plsql_subprogram_id " +
		"FROM v$active_session_history " +
		"WHERE sample_time > ? AND sample_time <= ? ";
	}

	/**
	* Query to fetch historical data not present in cache 11g
	*/
	String getRawAshSql11g() {
		// Adds qc_session_serial# after the 10gR2 column list.
		return "SELECT event#, sql_id, sql_plan_hash_value, sql_opcode, session_id, " +
		"session_serial#, module, action, client_id, DECODE(wait_time, 0, 'W', 'C'), 1, " +
		"time_waited, service_hash, user_id, program, sample_time, " +
		"p1, p2, p3, current_file#, current_obj#, current_block#, " +
		"qc_session_id, qc_instance_id, plsql_object_id, plsql_subprogram_id, " +
		"qc_session_serial# FROM v$active_session_history " +
		"WHERE sample_time > ? AND sample_time <= ? ";
	}

	/**
	* Bind varibles for filtering
	*/
	Object[] getBindVariables() {
		// Null means there are no filter values to bind.
		return null;
	}

	/**
	*  filter
	*/
	AshRawData[] filter(AshRawData[] rawData) {
		// Returns the same array unchanged, including null.
		return rawData;
	}

	/**
	 * filter
	 */
	 public DbAshWaitEvents.EventCount filter(DbAshWaitEvents.EventCount eventCount) {
		// Passes the counts through unchanged.
		return eventCount;
	}

	/**
	*  filter; slices per ASH cache slice
	*/
	AshRawData[][] filter(AshRawData[][] rawDataSlices) {
		// Null input yields null rather than an empty array.
		if (rawDataSlices == null) {
			return null;
		}

		// A new outer array leaves the caller's array untouched; because each slice goes through
		// the overridable single-array filter, a subclass override applies here too.
		AshRawData[][] newSlices = new AshRawData[rawDataSlices.length][];
		for (int i=0; i<rawDataSlices.length; i++) {
			newSlices[i] = filter(rawDataSlices[i]);
		}
		return newSlices;
	}

	/**
	*  getSqlPlanHash
	*/
	long getSqlPlanHash(ResultSet r) throws SQLException {
		// -1 means there is no plan hash in the base context, for both the result-set and raw-data
		// forms.
		return -1L;
	}

	long getSqlPlanHash(AshRawData rawData) {
		return -1L;
	}

	void incrWaitState(DbAshWaitEvents.WaitStateCount waitStateCount,
			long sqlPlanHash, int waitStateIdx, String eventName, float count, int instId) {
		// wait state index 13 is not counted
		if (waitStateIdx != 13) {
			// Any other index, including negative ones, is passed straight to add with no range
			// check.
			waitStateCount.add(sqlPlanHash, waitStateIdx, eventName, count, instId);
		}
	}

	/**
	*  ASH dimension
	*/
	AshDimension createDimension() {
		// The base context defines no dimension.
		return null;
	}

	/**
	 * Read and written only through the accessors below, with no synchronization.
	 */
	private Date m_privateLastAccessTime;
	public Date getLastAccessTime() {return m_privateLastAccessTime;}
	public void setLastAccessTime(Date d) {m_privateLastAccessTime = d;}
	/**
	 * A fixed 180, the same for every instance.
	 */
	public int getTimeout() {return 3*60;}

	/**
	 * Holds the lazily built blank context; it is read and written only inside getBlankCtx.
	 */
	private static AshCtx s_blankCtx = null;
}
