/*
 * Holds the mutable, serializable state of one instance: identity (sid, instance name, host), redo
 * log progress, percent completed, a trend code and a connection. setCurrentLog and
 * setPercentCompleted keep the replaced value as the previous one, so callers can compare two
 * successive refreshes. Two static helpers classify state strings, and getDBTargetInfo looks up
 * repository target info once and caches it.
 */
package oracle.sysman.db.dg.util;

import java.io.Serializable;
import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class InstanceInfo extends StandbyInfo implements Serializable
{
	private String sid = "";
	private String instance_name = "";	
	
	private String host = "";

	
	private String currentLog = "";
	private String prevCurrentLog = "";
	private String lastAppliedInfo = "";
	private String lastAppliedLog = "";
	private String lastReceivedLog = "";

	private int totalSize = 0;
	private double percentCompleted = 0d;
	private double prevPercentCompleted = 0d;

	private String logStatus = "";

	private EMConnection connection = null;

	/**
	 * Holds one of the TREND_ constants below and starts at TREND_NONE.
	 */
	private int trend = TREND_NONE;

	private StandbyTargetInfo m_dbTargetInfo;

	public static final int TREND_NONE = 0;
	public static final int TREND_UP = 1;
	public static final int TREND_DOWN = 2;
	public static final int TREND_FLAT = 3;

	public String getCurrentLog()
	{
		return currentLog;
	}

	/**
	 * Each call shifts the old value into prevCurrentLog: setting "100" then "101" leaves current
	 * "101" and previous "100".
	 */
	public void setCurrentLog(String log)
	{
		prevCurrentLog = currentLog;
		currentLog = log;
	} 

	public String getPrevCurrentLog()
	{
		return prevCurrentLog;
	}

	public String getLastAppliedInfo()
	{
		return lastAppliedInfo;
	}

	public void setLastAppliedInfo(String log)
	{
		lastAppliedInfo = log;
	}
	
	public void setLastAppliedLog(String log)
	{
		lastAppliedLog = log;
	}

	public String getLastAppliedLog()
	{
		return lastAppliedLog;
	}

	public void setTotalSize(int size)
	{
		totalSize = size;
	}

	public int getTotalSize()
	{
		return totalSize;
	}

	/**
	 * Same shift as setCurrentLog: setting 40.0 then 55.5 leaves previous 40.0 and current 55.5.
	 */
	public void setPercentCompleted(double percentage)
	{
		prevPercentCompleted = percentCompleted;
		percentCompleted = percentage;
	}

	public double getPrevPercentCompleted()
	{
		return prevPercentCompleted;
	}

	public double getPercentCompleted()
	{
		return percentCompleted;
	}

	public void setLogStatus(String status)
	{
		logStatus = status;
	}

	public String getLogStatus()
	{
		return logStatus;
	}

	public void setEMConnection(EMConnection conn)
	{
		connection = conn;
	}

	public EMConnection getEMConnection()
	{
		return connection;
	}

	public void setTrend(int _trend)
	{
		trend = _trend;
	}

	public int getTrend()
	{
		return trend;
	}

	public String getLastReceivedLog()
	{
		return lastReceivedLog;
	}

	public void setLastReceivedLog(String log)
	{
		lastReceivedLog = log;
	}

	public String getHostName()
	{
		return host;
	}

	public void setHostName(String host)
	{
		this.host = host;
	}

	public String getSid()
	{
		return sid;
	}

	public void setSid(String sid)
	{
		this.sid = sid;
	}

	public String getInstanceName()
	{
		return instance_name;
	}
	
	public void setInstanceName(String name)
	{
		instance_name = name;
	}

	/**
	 * Exact, case-sensitive match against three states; state must be non-null, since equals is
	 * called on it.
	 */
	public static boolean isOnlineState(String state)
	{

		if (state.equals("READ-WRITE-XPTON"))
			return true;
		if (state.equals("PHYSICAL-APPLY-ON"))
			return true;
		if (state.equals("LOGICAL-APPLY-ON"))
			return true;

		return false;
	}

	/**
	 * True only for the exact string READ-ONLY; the same non-null rule applies.
	 */
	public static boolean isPhysStandbyReadonly(String state)
	{

		if (state.equals("READ-ONLY"))
			return true;

		return false;
	}

	/**
	 * Obtain repository target info for this instance.
	 * 
	 * @param pageInfo
	 * @return
	 * @throws SQLException
	 * @throws VxxStandbyException
	 */
	public StandbyTargetInfo getDBTargetInfo(PageInfo pageInfo) throws SQLException, VxxStandbyException
	{
		// Takes a repository connection from the page and delegates to the cached lookup below.
		StandbyTargetInfo s = getDBTargetInfo(StandbyUtil.getRepConnection(pageInfo));

		if (s != null)
			return s;

		return m_dbTargetInfo;
	}

	/**
	 * Obtain repository target info for this instance.
	 * 
	 * This depends on previous caching in the member variable rather than obtaining it each time.
	 * 
	 * @param repsess
	 * @return
	 * @throws SQLException
	 * @throws VxxStandbyException
	 */
	public StandbyTargetInfo getDBTargetInfo(OracleConnection repsess) throws SQLException, VxxStandbyException
	{

		// The service is queried only while nothing is cached; a null result leaves the cache
		// empty, so the next call retries.
		if (m_dbTargetInfo == null) {
			if (StandbyUtil.logger.isDebugEnabled()) {
				StandbyUtil.logger.debug("InstanceInfo.getDBTargetInfo(): looking for target=" + "oracle_database"
						+ ", host=" + this.getHostName() + ", sid=" + getSid());
			}

			// Without a session the error is only logged, and null is returned instead of an
			// exception being thrown.
			if (repsess != null)
				m_dbTargetInfo = StandbyTargetService.getDBTargetInfo(repsess, this);
			else
				StandbyUtil
						.logger
						.error("InstanceInfo.getDBTargetInfo(): no repository session. Cannot perform client operation.");
		}
		return m_dbTargetInfo;
	} // getDBTargetInfo
}
