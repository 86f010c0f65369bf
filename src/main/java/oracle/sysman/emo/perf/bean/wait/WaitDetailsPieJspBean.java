package oracle.sysman.emo.perf.bean.wait;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.ChartDataSource;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;

/**
 * A pie of a wait details page: the shares of the samples of the top keys (SQL, sessions,
 * objects) and, when the top keys do not hold all samples, the share of all others. The subclass
 * gives the keys' labels and sample counts.
 */
public abstract class WaitDetailsPieJspBean
{
  protected WaitDetailsPieJspBean(DBMonitoringObject parentBean, int topCount)
  {
    m_parentBean = parentBean;
    m_topCount = topCount;
  }

  /** Number of top keys the pie shows. */
  protected abstract int _getKeyCount();

  /** Label of a top key. */
  protected abstract String _getKeyLabel(int index);

  /** Samples of a top key. */
  protected abstract double _getKeySamples(int index);

  public int getTopCount()
  {
    return m_topCount;
  }

  public long getSampleCount()
  {
    return m_sampleCount;
  }

  public void setSampleCount(long sampleCount)
  {
    m_sampleCount = sampleCount;
  }

  /** Samples of the keys outside the top list (0 when the top list holds them all). */
  public double getOtherSamples()
  {
    double top = 0;
    for (int i = 0; i < _getKeyCount(); i++)
      top += _getKeySamples(i);
    return Math.max(0, m_sampleCount - top);
  }

  /** Labels of the slices: the top keys, then "All others" when there are others. */
  public ArrayList getLegend()
  {
    ArrayList legend = new ArrayList();
    for (int i = 0; i < _getKeyCount(); i++)
      legend.add(_getKeyLabel(i));
    if (getOtherSamples() > 0)
      legend.add(ResourceBundle.getBundle(DBMsg.class.getName(), m_parentBean.getLocale())
                   .getString("ALL_OTHERS"));
    return legend;
  }

  /** One row: the samples of each slice, in legend order. */
  public ChartDataSource getDataSource()
  {
    int keys = _getKeyCount();
    double other = getOtherSamples();
    int slices = keys + (other > 0 ? 1 : 0);
    if (slices == 0)
      return new SimpleChartDataSource(new String[0][0]);
    String[][] row = new String[1][slices];
    for (int i = 0; i < keys; i++)
      row[0][i] = String.valueOf(_getKeySamples(i));
    if (other > 0)
      row[0][keys] = String.valueOf(other);
    return new SimpleChartDataSource(row);
  }

  /** Empties the pie. */
  public void reset()
  {
    m_sampleCount = 0;
  }

  protected DBMonitoringObject m_parentBean;
  protected int m_topCount;
  protected long m_sampleCount;
}
