package oracle.sysman.emo.model;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;

/**
 * A service (by service name hash) as an actionable.
 */
public class OraService extends OraActionable
{
  /** The waits of the wait class whose waiter is a service. */
  public static OraActionableWait[] getServiceWaits(OraInstance instance, OraWaitClass waitClass,
    Interval interval) throws Exception
  {
    return getActionableWaits(instance, OraService.class, waitClass, interval);
  }

  OraService(OraInstance instance, String serviceHash)
  {
    super(null, instance, null);
    m_serviceHash = serviceHash;
  }

  public String[] getKey()
  {
    return new String[] { m_serviceHash };
  }

  /** No statistics are kept for it. */
  public IntervalData getStatistic(String statName, Interval interval) throws Exception
  {
    return null;
  }

  /** No single wait is kept for it. */
  public OraActionableWait getWaitEvent(Timestamp timestamp) throws Exception
  {
    return null;
  }

  public String getServiceHash()
  {
    return m_serviceHash;
  }

  private final String m_serviceHash;
}
