package oracle.sysman.emo.rac.perform;

import java.util.Vector;

import oracle.sysman.emo.adm.DBMonitoringObject;

/**
 * The chart of a drill-down of the cluster wait details page: active sessions by instance, with a
 * second chart of the maximum, average and minimum over the instances at each point.
 */
public class ClusterWaitDtlDrillChart extends ClusterWaitDetailsChart
{
  public ClusterWaitDtlDrillChart(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  /** Rows { series, time, value } of the maximum, average and minimum chart of the last update. */
  public Vector _updateMinMaxAvgChart()
  {
    return m_minMaxAvgData;
  }

  protected Vector m_minMaxAvgData = new Vector();
}
