package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.ClusterWaitEventChart;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChart;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;

/**
 * The master chart of the cluster wait details page: the wait details chart of the cluster
 * database, whose curves take the wait classes' colors; its chart is a ClusterWaitEventChart, as
 * the cluster's session table reads it.
 */
public class ClusterWaitDetailsChart extends WaitDetailsAreaChart
{
  public ClusterWaitDetailsChart(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  public WaitEventAreaChart getWaitAreaChart()
  {
    if (m_waitAreaChart == null)
      m_waitAreaChart = new ClusterWaitEventChart(this);
    return m_waitAreaChart;
  }
}
