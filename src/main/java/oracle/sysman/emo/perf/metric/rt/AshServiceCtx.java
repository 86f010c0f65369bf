package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;

import oracle.sysman.emo.perf.metric.ash.AshRawData;

/**
 * context of the ASH data of a service (its name hash): the rollup metric keeps separate running
 * dimensions for the data requested in such a context
 */
public class AshServiceCtx extends AshCtx
{
	public AshServiceCtx(long serviceHash) {
		m_serviceHash = serviceHash;
	}

	/**
	 * Equal for the same service.
	 */
	public boolean equals(Object obj) {
		return (obj instanceof AshServiceCtx) && m_serviceHash == ((AshServiceCtx)obj).m_serviceHash;
	}

	public int hashCode() {
		return (int)(m_serviceHash ^ (m_serviceHash >>> 32));
	}

	public String toString() {
		return String.valueOf(m_serviceHash);
	}

	/**
	* Query to prepopulate the cache
	*/
	String getPrePopulateSql() {
		return "SELECT event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
	" ,MAX(sample_time) end_time, trunc(sample_id/15)" +
	" FROM v$active_session_history " +
	" WHERE sample_time > sysdate - 1/24 and " +
	" service_hash = ? " +
	" GROUP BY trunc(sample_id/15), event#, DECODE(wait_time, 0, 'W', 'C') " +
	" ORDER BY end_time";
	}

	/**
	* Bind varibles for filtering
	*/
	Object[] getBindVariables() {
		return new Object[] { new Long(m_serviceHash) };
	}

	/**
	*  filter: the service's samples
	*/
	AshRawData[] filter(AshRawData[] rawData) {
		if (rawData == null || rawData.length == 0) {
			return rawData;
		}
		ArrayList list = new ArrayList(rawData.length);
		for (int i=0; i<rawData.length; i++) {
			if (rawData[i].getService() == m_serviceHash) {
				list.add(rawData[i]);
			}
		}
		return (AshRawData[])list.toArray(new AshRawData[list.size()]);
	}

	private long m_serviceHash;
}
