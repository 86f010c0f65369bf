package oracle.sysman.emo.model;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;

/**
 * A client (by client identifier) as an actionable.
 */
public class OraClient extends OraActionable
{
  /** The waits of the wait class whose waiter is a client. */
  public static OraActionableWait[] getClientWaits(OraInstance instance, OraWaitClass waitClass,
    Interval interval) throws Exception
  {
    return getActionableWaits(instance, OraClient.class, waitClass, interval);
  }

  OraClient(OraInstance instance, String clientId)
  {
    super(null, instance, null);
    m_clientId = clientId;
  }

  public String[] getKey()
  {
    return new String[] { m_clientId };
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

  public String getClientId()
  {
    return m_clientId;
  }

  private final String m_clientId;
}
