package oracle.sysman.emo.perf.bean.wait;

/**
 * The master chart of the cluster database's wait details page: the wait event chart whose
 * slider bounds the cluster's session table links with.
 */
public class ClusterWaitEventChart extends WaitEventAreaChart
{
  public ClusterWaitEventChart(WaitDetailsAreaChartJspBean chartBean)
  {
    super(chartBean);
  }
}
