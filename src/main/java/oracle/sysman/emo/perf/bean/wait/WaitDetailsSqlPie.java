package oracle.sysman.emo.perf.bean.wait;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSqlClassData;
import oracle.sysman.emo.perf.metric.ash.AshSqlEventData;

/**
 * Pie of the real-time wait details page: the SQL statements with the most samples of the wait class.
 */
public class WaitDetailsSqlPie extends WaitDetailsPieJspBean
{
  public WaitDetailsSqlPie(DBMonitoringObject parentBean)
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
      if (d instanceof AshSqlEventData)
        return ((AshSqlEventData) d).getSqlId();
      if (d instanceof AshSqlClassData)
        return ((AshSqlClassData) d).getSqlId();
      return String.valueOf(d.getCount());
  }

  protected double _getKeySamples(int index)
  {
    return m_ashData[index].getCount();
  }

  private AshData[] m_ashData = new AshData[0];
}
