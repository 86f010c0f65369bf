package oracle.sysman.emo.perf.bean.wait;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshObjClassData;
import oracle.sysman.emo.perf.metric.ash.AshObjEventData;
import oracle.sysman.emo.util.DbObjAttr;
import oracle.sysman.emo.util.ValueResolver;

/**
 * Pie of the real-time wait details page: the objects waited on the most (object number, named through the value resolver).
 */
public class WaitDetailsObjPie extends WaitDetailsPieJspBean
{
  public WaitDetailsObjPie(DBMonitoringObject parentBean)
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
      long num = (d instanceof AshObjEventData) ? ((AshObjEventData) d).getObjNum()
                 : (d instanceof AshObjClassData) ? ((AshObjClassData) d).getObjNum() : -1L;
      try
      {
        DbObjAttr attr = ValueResolver.getValueResolver(m_parentBean.getConnection()).getDbObj(num);
        if (attr != null)
          return attr.schema + "." + attr.name;
      }
      catch (Exception e)
      {
        // the number stands for an object that cannot be named
      }
      return String.valueOf(num);
  }

  protected double _getKeySamples(int index)
  {
    return m_ashData[index].getCount();
  }

  private AshData[] m_ashData = new AshData[0];
}
