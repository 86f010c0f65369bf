package oracle.sysman.emo.rac.perform.metric.rt;

/**
 * The context of the historical top activity metrics of a cluster database: the database, the
 * service (its hash; 0 for all services), the period (ms) and how the activity is aggregated
 * (by waits, services, modules, ...). Two contexts with the same values are equal.
 */
public class RacTopActHistCtx
{
  public RacTopActHistCtx(long dbId, Long serviceHash, Long startTime, Long endTime, String aggChoice)
  {
    m_dbId = dbId;
    m_serviceHash = serviceHash;
    m_startTime = startTime;
    m_endTime = endTime;
    m_aggChoice = aggChoice;
  }

  public long getDbId()
  {
    return m_dbId;
  }

  public Long getServiceHash()
  {
    return m_serviceHash;
  }

  public Long getStartTime()
  {
    return m_startTime;
  }

  public Long getEndTime()
  {
    return m_endTime;
  }

  public String getAggChoice()
  {
    return m_aggChoice;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof RacTopActHistCtx))
      return false;
    RacTopActHistCtx c = (RacTopActHistCtx) o;
    return m_dbId == c.m_dbId && same(m_serviceHash, c.m_serviceHash) &&
           same(m_startTime, c.m_startTime) && same(m_endTime, c.m_endTime) &&
           same(m_aggChoice, c.m_aggChoice);
  }

  public int hashCode()
  {
    return (int) m_dbId + 31 * String.valueOf(m_serviceHash).hashCode() +
           961 * String.valueOf(m_startTime).hashCode() + String.valueOf(m_endTime).hashCode() +
           String.valueOf(m_aggChoice).hashCode();
  }

  private static boolean same(Object a, Object b)
  {
    return (a == null) ? (b == null) : a.equals(b);
  }

  private long m_dbId;
  private Long m_serviceHash;
  private Long m_startTime;
  private Long m_endTime;
  private String m_aggChoice;
}
