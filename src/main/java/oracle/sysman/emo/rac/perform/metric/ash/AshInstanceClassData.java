package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshClassData;

/**
 * Class-level row of the instance dimension: the samples of one instance of the cluster in one
 * wait state, summed over its events.
 */
public class AshInstanceClassData extends AshClassData
{
  protected String m_instId;

  public AshInstanceClassData(AshInstanceEventData eData)
  {
    super(eData);
    m_instId = eData.getInstId();
  }

  public AshInstanceClassData(AshInstanceClassData cData)
  {
    super(cData);
    m_instId = cData.getInstId();
  }

  public String getInstId()
  {
    return m_instId;
  }
}
