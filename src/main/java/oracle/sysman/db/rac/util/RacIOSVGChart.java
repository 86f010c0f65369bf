package oracle.sysman.db.rac.util;

import oracle.sysman.emo.rac.RacDB;

/**
 * An I/O chart of the cluster database's I/O tab: single block read latency, I/O throughput and
 * I/O requests, by function, I/O type or consumer group.
 */
public class RacIOSVGChart extends RacGenericChart
{
  public RacIOSVGChart(RacDB racBean, String chartName)
  {
    m_racBean = racBean;
    setChartName(chartName);
  }

  public RacIOSVGChart(RacChartDataSource ds, String type, RacDB racBean)
  {
    super(ds, type);
    m_racBean = racBean;
  }

  /** The header shown above the chart on the performance page. */
  public String getPerfChartHeader()
  {
    return getChartHeader();
  }

  /** The links of the chart's action icons (the latency chart's I/O calibration page). */
  public String[] getActionIconURLs()
  {
    return m_actionIconURLs;
  }

  public void setActionIconURLs(String[] urls)
  {
    m_actionIconURLs = urls;
  }

  private RacDB m_racBean;
  private String[] m_actionIconURLs;
}
