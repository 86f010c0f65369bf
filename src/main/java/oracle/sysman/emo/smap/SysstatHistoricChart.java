package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * The throughput charts (counts and blocks) of the historical performance page; each curve keeps its values together.
 */
public class SysstatHistoricChart extends GenericChart
{
  public SysstatHistoricChart(HistPerfPageBean owner)
  {
    m_bean = owner;
  }

  public String getChartHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_bean.getLocale());
    return rb.getString(DBInstanceInitializer.CHART_NAME_COUNTS.equals(getChartName()) ? "COUNTS_PER_SEC" : "BLOCKS_PER_SEC");
  }

  /** The values hold each curve's points together. */
  public Object getCurvePointY(int curveIndex, int pointIndex)
  {
    return m_values.get(curveIndex * getPointCount(0) + pointIndex);
  }

  protected HistPerfPageBean m_bean;
}
