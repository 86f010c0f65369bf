/*
 * Narrows ASH reads to the samples of one module and one service hash. The same pair drives both
 * paths: getBindVariables supplies them, module first, for the two placeholders of the prepopulate
 * query, and filter keeps only in-memory samples matching both. equals and hashCode compare that
 * pair, so two contexts built from equal values act as the same hash key.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;

import oracle.sysman.emo.perf.metric.ash.AshRawData;

/**
 * context that stores the module and service hash used to filter ASH data
 */
public class AshModuleCtx extends AshCtx
{	
	/**
	 * A null module is stored as is; filter then keeps no samples, since samples with a null
	 * module are skipped.
	 */
	public AshModuleCtx(long serviceHash, String module) {
		m_serviceHash = serviceHash;
		m_module = module;
	}
	
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		
		if (this == obj)
			return true;
		
		if (obj instanceof AshModuleCtx) {
			AshModuleCtx moduleCtx = (AshModuleCtx)obj;
			// The reference check first lets two null modules compare as equal.
			return (m_serviceHash == moduleCtx.m_serviceHash && 
			(m_module == moduleCtx.m_module || (m_module != null && m_module.equals(moduleCtx.m_module))));
		}
                return false;	
	}
		
	public int hashCode() {
		// Folds the 64-bit hash into 32 bits by XOR of its halves, then mixes in the module's hash
		// with a factor of 31.
		int h = (int)(m_serviceHash ^ (m_serviceHash >>> 32));
		return 31 * h + (m_module == null ? 0 : m_module.hashCode());
	}
		
	public String toString() {
		return m_module + " " + m_serviceHash;
	}
	
	/**
	* Query to prepopulate the cache
	*/
	String getPrePopulateSql() {
		return "SELECT event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
	" ,MAX(sample_time) end_time, trunc(sample_id/15)" +
	" FROM v$active_session_history " +
	" WHERE sample_time > sysdate - 1/24 and " +
	" module= ? and service_hash = ? " +
	" GROUP BY trunc(sample_id/15), event#, DECODE(wait_time, 0, 'W', 'C') " +
	" ORDER BY end_time";
	}
	
	/**
	* Bind varibles for filtering
	*/
	Object[] getBindVariables() {
		// The order must match the query's placeholders: module first, then service_hash.
		Object[] objs = new Object[2];
		objs[0] = m_module;
		objs[1] = new Long(m_serviceHash);
		return objs;
	}
	
	/**
	*  filter
	*/
	AshRawData[] filter(AshRawData[] rawData) {
		// Null or empty input is returned as is, not copied.
		if (rawData == null || rawData.length == 0) {
			return rawData;
		}
		
		ArrayList list = new ArrayList(rawData.length);
		for (int i=0; i<rawData.length; i++) {
			AshRawData data = rawData[i];
			// Samples with a null module are skipped; a sample is kept only if both its module
			// text and its service hash match.
			if (data.getModule() != null && data.getModule().equals(m_module) && data.getService() == m_serviceHash) {
				list.add(data);
			}
		}
		
		// The array is sized exactly to the matches, so toArray fills it; no matches give an empty
		// array.
		AshRawData[] newData = new AshRawData[list.size()];
		return (AshRawData[])list.toArray(newData);
	}
	
	private long m_serviceHash;
	private String m_module;
}
