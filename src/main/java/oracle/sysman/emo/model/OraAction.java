package oracle.sysman.emo.model;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;

/**
 * An action of a service module as an actionable, keyed by service hash, module and action.
 */
public class OraAction extends OraActionable
{
  /** The waits of the wait class whose waiter is a action. */
  public static OraActionableWait[] getActionWaits(OraInstance instance, OraWaitClass waitClass,
    Interval interval) throws Exception
  {
    return getActionableWaits(instance, OraAction.class, waitClass, interval);
  }

  OraAction(OraInstance instance, OraModule module, String action)
  {
    super(null, instance, null);
    m_module = module;
    m_action = action;
  }

  public String[] getKey()
  {
    return new String[] { m_module.getService().getServiceHash(), m_module.getModule(), m_action };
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

  public OraModule getModule()
  {
    return m_module;
  }

  public String getAction()
  {
    return m_action;
  }

  private final OraModule m_module;
  private final String m_action;
}
