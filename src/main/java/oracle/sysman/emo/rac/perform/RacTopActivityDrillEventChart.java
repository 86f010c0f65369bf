package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.perf.bean.wait.ClusterWaitEventChart;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChartJspBean;

/**
 * A chart of the cluster's top activity drill-down (active sessions by instance, or their
 * maximum, average and minimum) with the header it is given.
 */
public class RacTopActivityDrillEventChart extends ClusterWaitEventChart
{
  public RacTopActivityDrillEventChart(WaitDetailsAreaChartJspBean chartBean)
  {
    super(chartBean);
  }

  public void setChartHeader(String header)
  {
    m_chartHeader = header;
  }

  public String getChartHeader()
  {
    return m_chartHeader;
  }

  private String m_chartHeader = null;
}
