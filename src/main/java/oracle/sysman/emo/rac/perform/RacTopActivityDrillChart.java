package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.adm.DBMonitoringObject;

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
}
