package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.rac.RacCCCTopInstDS;

/**
 * The chart of the cluster's top activity drill-down: active sessions of a wait class by instance,
 * with the maximum, average and minimum over the instances.
 */
public class RacTopActivityDrillChart extends ClusterWaitDtlDrillChart
{
  public RacTopActivityDrillChart(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  public WaitEventAreaChart getWaitAreaChart()
  {
    if (m_waitAreaChart == null)
      m_waitAreaChart = new RacTopActivityDrillEventChart(this);
    return m_waitAreaChart;
  }

  protected WaitEventAreaChart createMinMaxAvgChart()
  {
    return new RacTopActivityDrillEventChart(this);
  }

  /** The instances of the chart with their figures. */
  public RacCCCTopInstDS getRacTopNInstsDS()
  {
    return (RacCCCTopInstDS) getRacBaseTopNInstsDS();
  }

  public RacCCCTopInstDS getTable()
  {
    return (RacCCCTopInstDS) getBaseTable();
  }
}
