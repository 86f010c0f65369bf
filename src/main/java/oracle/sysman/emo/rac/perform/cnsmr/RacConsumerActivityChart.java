package oracle.sysman.emo.rac.perform.cnsmr;

import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.rac.perform.ClusterWaitDetailsChart;

/**
 * The master chart of the cluster's top activity and consumer pages (RacConsumerActivity): its
 * chart is a RacConsumerWaitEventChart; the page shows it once the slider is placed.
 */
public class RacConsumerActivityChart extends ClusterWaitDetailsChart
{
  public RacConsumerActivityChart(RacConsumerActivity parentBean)
  {
    super(parentBean);
  }

  public WaitEventAreaChart getWaitAreaChart()
  {
    if (m_waitAreaChart == null)
      m_waitAreaChart = new RacConsumerWaitEventChart(this);
    return m_waitAreaChart;
  }

  public void setShowChart(boolean showChart)
  {
    m_showChart = showChart;
  }

  /** Shown once set so, and while its data could be read. */
  public boolean getShowChart()
  {
    return m_showChart && super.getShowChart();
  }

  private boolean m_showChart = false;
}
