package oracle.sysman.emo.perf.bean.wait;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSessionClassData;
import oracle.sysman.emo.perf.metric.ash.AshSessionEventData;

/**
 * Pie of the real-time wait details page: the sessions with the most samples of the wait class.
 */
public class WaitDetailsSessionPie extends WaitDetailsPieJspBean
{
  public WaitDetailsSessionPie(DBMonitoringObject parentBean)
  {
    super(parentBean, 0);
  }

  /** The top keys' data, their class's samples and the length of the top list. */
  public void setData(AshData[] ashData, int sampleCount, int topCount)
  {
    m_ashData = (ashData == null) ? new AshData[0] : ashData;
    m_sampleCount = sampleCount;
    m_topCount = topCount;
  }

  public void reset()
  {
    super.reset();
    m_ashData = new AshData[0];
  }

  protected int _getKeyCount()
  {
    return m_ashData.length;
  }

  protected String _getKeyLabel(int index)
  {
      AshData d = m_ashData[index];
      if (d instanceof AshSessionEventData)
        return String.valueOf(((AshSessionEventData) d).getSessionId());
      if (d instanceof AshSessionClassData)
        return String.valueOf(((AshSessionClassData) d).getSessionId());
      return String.valueOf(d.getCount());
  }

  protected double _getKeySamples(int index)
  {
    return m_ashData[index].getCount();
  }

  private AshData[] m_ashData = new AshData[0];
}
