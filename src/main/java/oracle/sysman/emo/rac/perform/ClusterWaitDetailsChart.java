package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChart;

/**
 * The master chart of the cluster wait details page: the wait details chart of the cluster
 * database, whose curves take the wait classes' colors.
 */
public class ClusterWaitDetailsChart extends WaitDetailsAreaChart
{
  public ClusterWaitDetailsChart(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }
}
