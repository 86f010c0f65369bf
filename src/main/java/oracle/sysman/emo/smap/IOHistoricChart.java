package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * The I/O requests chart of the historical performance page.
 */
public class IOHistoricChart extends GenericChart
{
  public IOHistoricChart(HistPerfPageBean owner)
  {
    m_bean = owner;
  }

  public String getChartHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_bean.getLocale());
    return rb.getString("IO_CHART_HEADER");
  }

  /** The values hold the points of each curve in turn (HistPerfPageBean.getIOChart). */
  public Object getCurvePointY(int curveIndex, int pointIndex)
  {
    return m_values.get(curveIndex * getPointCount(0) + pointIndex);
  }

  protected HistPerfPageBean m_bean;
}
