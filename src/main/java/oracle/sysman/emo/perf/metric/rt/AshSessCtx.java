package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;

import oracle.sysman.emo.perf.metric.ash.AshDimension;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.ash.AshSessDetailDimension;

/**
 * context that keeps the ASH data of one session (SID and serial number); its rollup is the
 * session's activity by wait event, SQL statement, module, action and client
 */
public class AshSessCtx extends AshCtx
{
	public AshSessCtx(long sid, long serialNum) {
		m_sid = sid;
		m_serialNum = serialNum;
	}

	/**
	 * Equal for the same session.
	 */
	public boolean equals(Object obj) {
		return (obj instanceof AshSessCtx) && m_sid == ((AshSessCtx)obj).m_sid
			&& m_serialNum == ((AshSessCtx)obj).m_serialNum;
	}

	public int hashCode() {
		return (int)(m_sid * 31 + m_serialNum);
	}

	public String toString() {
		return m_sid + " " + m_serialNum;
	}

	/**
	* Query to prepopulate the cache
	*/
	String getPrePopulateSql() {
		return "SELECT event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
	" ,MAX(sample_time) end_time, trunc(sample_id/15)" +
	" FROM v$active_session_history " +
	" WHERE sample_time > sysdate - 1/24 and " +
	" session_id = ? and session_serial# = ? " +
	" GROUP BY trunc(sample_id/15), event#, DECODE(wait_time, 0, 'W', 'C') " +
	" ORDER BY end_time";
	}

	/**
	* Bind varibles for filtering, in the order of the placeholders
	*/
	Object[] getBindVariables() {
		return new Object[] { new Long(m_sid), new Long(m_serialNum) };
	}

	/**
	*  filter: the session's samples
	*/
	AshRawData[] filter(AshRawData[] rawData) {
		if (rawData == null || rawData.length == 0) {
			return rawData;
		}
		ArrayList list = new ArrayList(rawData.length);
		for (int i=0; i<rawData.length; i++) {
			if (rawData[i].getSessionId() == m_sid && rawData[i].getSessionSerialNumber() == m_serialNum) {
				list.add(rawData[i]);
			}
		}
		return (AshRawData[])list.toArray(new AshRawData[list.size()]);
	}

	/**
	*  ASH dimension
	*/
	AshDimension createDimension() {
		return new AshSessDetailDimension();
	}

	private long m_sid;
	private long m_serialNum;
}
