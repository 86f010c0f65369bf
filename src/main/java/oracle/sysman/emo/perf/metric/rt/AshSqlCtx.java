package oracle.sysman.emo.perf.metric.rt;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.emo.perf.metric.ash.AshRawData;

/**
 * context that keeps the ASH data of one SQL statement; events carry their plan hash value, and
 * a plan hash value other than -1 keeps only that plan's events
 */
public class AshSqlCtx extends AshCtx
{
  public AshSqlCtx(String sqlId, long planHashValue)
  {
    m_sqlId = sqlId;
    m_planHashValue = planHashValue;
  }

  public void setPlanHashValue(long planHashValue)
  {
    m_planHashValue = planHashValue;
  }

  /** Equal for the same SQL id; the plan hash value chosen does not make another context. */
  public boolean equals(Object obj)
  {
    return (obj instanceof AshSqlCtx) && m_sqlId != null && m_sqlId.equals(((AshSqlCtx) obj).m_sqlId);
  }

  public int hashCode()
  {
    return (m_sqlId == null) ? 0 : m_sqlId.hashCode();
  }

  public String toString()
  {
    return m_sqlId + " " + m_planHashValue;
  }

  String getPrePopulateSql()
  {
    return "SELECT event#, DECODE(wait_time, 0, 'W', 'C'), COUNT(*) " +
    " ,MAX(sample_time) end_time, trunc(sample_id/15), sql_plan_hash_value" +
    " FROM v$active_session_history " +
    " WHERE sample_time > sysdate - 1/24 and sql_id = ? " +
    " GROUP BY trunc(sample_id/15), event#, DECODE(wait_time, 0, 'W', 'C'), sql_plan_hash_value " +
    " ORDER BY end_time";
  }

  Object[] getBindVariables()
  {
    return new Object[] { m_sqlId };
  }

  AshRawData[] filter(AshRawData[] rawData)
  {
    if (rawData == null || rawData.length == 0)
      return rawData;
    ArrayList list = new ArrayList(rawData.length);
    for (int i = 0; i < rawData.length; i++)
    {
      if (m_sqlId != null && m_sqlId.equals(rawData[i].getSqlId()))
        list.add(rawData[i]);
    }
    return (AshRawData[]) list.toArray(new AshRawData[list.size()]);
  }

  /** Only the events of the chosen plan (all of them while none is chosen). */
  public DbAshWaitEvents.EventCount filter(DbAshWaitEvents.EventCount eventCount)
  {
    if (m_planHashValue == -1 || eventCount.getSqlPlanHash() == m_planHashValue)
      return eventCount;
    return null;
  }

  long getSqlPlanHash(ResultSet r) throws SQLException
  {
    return r.getLong(6);
  }

  long getSqlPlanHash(AshRawData rawData)
  {
    return rawData.getSqlPlanHash();
  }

  private String m_sqlId;
  private long m_planHashValue;
}
