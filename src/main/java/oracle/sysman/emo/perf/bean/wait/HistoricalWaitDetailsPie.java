package oracle.sysman.emo.perf.bean.wait;

import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.model.OraActionable;
import oracle.sysman.emo.model.OraConcept;
import oracle.sysman.emo.model.OraResource;
import oracle.sysman.emo.model.OraWaitClass;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

/**
 * Pie of the historical wait details page over the instance model: the sessions or SQL waiting the
 * most on the wait class in the detail interval (or, for objects, the segments waited on), each
 * with its samples; the samples of the class come from the keys' measurements. A failed query is
 * kept and shown in place of the pie.
 */
public class HistoricalWaitDetailsPie extends WaitDetailsPieJspBean
{
  public HistoricalWaitDetailsPie(DBHistoricalObject parentBean, int topCount)
  {
    super(parentBean, topCount);
  }

  public void setInterval(Interval interval)
  {
    m_interval = interval;
  }

  public Interval getInterval()
  {
    return m_interval;
  }

  public void setActionables(OraActionable[] actionables)
  {
    m_exception = null;
    m_actionables = (actionables == null) ? new OraActionable[0] : actionables;
    m_keys = m_actionables;
    m_keySamples = null;
  }

  public OraActionable[] getActionables()
  {
    return m_actionables;
  }

  public void setResources(OraResource[] resources)
  {
    m_exception = null;
    m_resources = (resources == null) ? new OraResource[0] : resources;
    m_keys = m_resources;
    m_keySamples = null;
  }

  public OraResource[] getResources()
  {
    return m_resources;
  }

  /**
   * Counts the samples of each key by the ordering's measure over the interval; the class's
   * samples are the keys' total.
   */
  void _countSamples(OraWaitClass waitClass, OrderingSpecification ordering) throws Exception
  {
    m_keySamples = new double[m_keys.length];
    long total = 0;
    for (int i = 0; i < m_keys.length; i++)
    {
      double samples = ((OraActionable) m_keys[i]).getMeasurement(ordering.getMeasurable(), m_interval);
      m_keySamples[i] = Double.isNaN(samples) ? 0 : samples;
      total += (long) m_keySamples[i];
    }
    m_sampleCount = total;
  }

  public void setException(Exception exception)
  {
    m_exception = exception;
  }

  /** The failure of the last query, or null. */
  public Exception getException()
  {
    return m_exception;
  }

  public void reset()
  {
    super.reset();
    m_actionables = new OraActionable[0];
    m_resources = new OraResource[0];
    m_keys = m_actionables;
    m_keySamples = null;
    m_exception = null;
  }

  protected int _getKeyCount()
  {
    return Math.min(m_keys.length, (m_topCount > 0) ? m_topCount : m_keys.length);
  }

  protected String _getKeyLabel(int index)
  {
    if (m_keys[index] instanceof OraResource)
      return ((OraResource) m_keys[index]).getFullName();
    String[] key = m_keys[index].getKey();
    return (key == null || key.length == 0) ? "" : key[0];
  }

  protected double _getKeySamples(int index)
  {
    return (m_keySamples == null || index >= m_keySamples.length) ? 0 : m_keySamples[index];
  }

  private Interval m_interval;
  private OraActionable[] m_actionables = new OraActionable[0];
  private OraResource[] m_resources = new OraResource[0];
  private OraConcept[] m_keys = m_actionables;
  private double[] m_keySamples;
  private Exception m_exception;
}
