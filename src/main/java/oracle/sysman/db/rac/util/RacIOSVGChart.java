package oracle.sysman.db.rac.util;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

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

  /** An I/O details chart is read again on the request, as its data source made it. */
  public RacGenericChart getChart(ServletContext context, HttpServletRequest request)
      throws Exception
  {
    if (m_ioMetric != null)
      return m_chartDS.getIODetailsSVGChart(context, request, m_ioMetric, m_type);
    return this;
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

  /** The measure of an I/O details chart (latPoint, iotPoint or iorPoint); m_type its I/O type. */
  String m_ioMetric;
  private RacDB m_racBean;
  private String[] m_actionIconURLs;
}
