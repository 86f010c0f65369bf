package oracle.sysman.emo.model;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;

/**
 * A module of a service as an actionable, keyed by service hash and module.
 */
public class OraModule extends OraActionable
{
  /** The waits of the wait class whose waiter is a module. */
  public static OraActionableWait[] getModuleWaits(OraInstance instance, OraWaitClass waitClass,
    Interval interval) throws Exception
  {
    return getActionableWaits(instance, OraModule.class, waitClass, interval);
  }

  OraModule(OraInstance instance, OraService service, String module)
  {
    super(null, instance, null);
    m_service = service;
    m_module = module;
  }

  public String[] getKey()
  {
    return new String[] { m_service.getServiceHash(), m_module };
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

  public OraService getService()
  {
    return m_service;
  }

  public String getModule()
  {
    return m_module;
  }

  private final OraService m_service;
  private final String m_module;
}
