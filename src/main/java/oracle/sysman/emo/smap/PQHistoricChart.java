package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * The parallel execution charts (and the I/O latency chart) of the historical performance page.
 */
public class PQHistoricChart extends GenericChart
{
  public PQHistoricChart(HistPerfPageBean owner)
  {
    m_bean = owner;
  }

  public String getChartHeader()
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), m_bean.getLocale())
                         .getString(PQChart.headerKey(getChartName()));
  }

  public Object getMaxLevelValue()
  {
    return m_parallelMaxServers;
  }

  public String getMaxLevelLabel()
  {
    return (m_parallelMaxServers == null) ? null
      : ResourceBundle.getBundle(DBMsg.class.getName(), m_bean.getLocale()).getString("PARALLEL_MAX_SERVERS");
  }

  /** The values hold the points of each curve in turn (HistPerfPageBean.initPQChart). */
  public Object getCurvePointY(int curveIndex, int pointIndex)
  {
    return m_values.get(curveIndex * getPointCount(0) + pointIndex);
  }

  /** The parallel_max_servers limit, for the slaves chart. */
  public Integer m_parallelMaxServers;
  protected HistPerfPageBean m_bean;
}
