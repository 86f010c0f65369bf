/*
 * Turns each row of a resource-monitor statistics result set into a Hashtable keyed by fixed names
 * and collects the rows in a Vector. Statistic columns that come back null are reported as the
 * string UNLIMITED.
 */
package oracle.sysman.emo.adm.instance.rsrcmon;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcmonSQLStatisticsDataHelper extends SQLHelper
{

  public RsrcmonSQLStatisticsDataHelper()
  {

  }

  public RsrcmonSQLStatisticsDataHelper(EMConnection conn)
  {
    super(conn);
  }

  /**
   * Reads every remaining row of m_result by column position, so the query must list the consumer
   * group first and then the seventeen statistics in the order of the keys below. Returns an empty
   * Vector when there are no rows.
   */
  protected Object getFromResultSet() throws SQLException
  {
    Vector rows = new Vector();
    while (m_result.next())
    {
      Hashtable row = new Hashtable();
      // The group name is stored as read, and Hashtable rejects null values, so a null name makes
      // put throw NullPointerException.
      row.put("consumerGroup", m_result.getString(1));
      row.put("maxRunningSessions", getMonitorLong(m_result.getString(2)));
      row.put("queueTimeout", getMonitorLong(m_result.getString(3)));
      row.put("queuedSessions", getMonitorLong(m_result.getString(4)));
      row.put("cummulativeQueuedSessions",
          getMonitorLong(m_result.getString(5)));
      row.put("timeInQueue", getMonitorLong(m_result.getString(6)));
      row.put("queueTimeOuts", getMonitorLong(m_result.getString(7)));
      row.put("limitForExecTime", getMonitorLong(m_result.getString(8)));
      row.put("switchesIntoCG", getMonitorLong(m_result.getString(9)));
      row.put("switchesOutCG", getMonitorLong(m_result.getString(10)));
      row.put("callsCancelled", getMonitorLong(m_result.getString(11)));
      row.put("sessionsKilled", getMonitorLong(m_result.getString(12)));
      row.put("maxIdleTime", getMonitorLong(m_result.getString(13)));
      row.put("idleSessionsKilled", getMonitorLong(m_result.getString(14)));
      row.put("maxIdleTimeBlockingSessions",
          getMonitorLong(m_result.getString(15)));
      row.put("blockingSessionsKilled", getMonitorLong(m_result.getString(16)));
      row.put("ioMegabytes", getMonitorLong(m_result.getString(17)));
      row.put("ioRequests", getMonitorLong(m_result.getString(18)));
      rows.add(row);
    }
    return rows;
  }

  /**
   * Returns the column text unchanged, or UNLIMITED for null, so Hashtable never receives a null
   * value. For example "30" stays "30"; no numeric parsing happens.
   */
  private String getMonitorLong(String rawData)
  {
    long data = -1;
    if (null != rawData)
    {
      return rawData;
    }
    else
    {
      return "UNLIMITED";
    }
  }
}
