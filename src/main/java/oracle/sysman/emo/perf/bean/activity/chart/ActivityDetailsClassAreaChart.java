package oracle.sysman.emo.perf.bean.activity.chart;

import oracle.sysman.emo.adm.DBMonitoringObject;

/**
 * The master chart of an activity page of one wait class: the samples of the class by wait event
 * (by wait class on the overview).
 */
public class ActivityDetailsClassAreaChart extends ActivityDetailsAreaChart
{
  public ActivityDetailsClassAreaChart(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  /**
   * The overview's classes are those of its colors (PerfColorUtil.getWaitColorsList): Cluster only
   * for a target of a cluster database.
   */
  protected boolean hasClusterClass()
  {
    return getWaitAreaChart().getIsRac();
  }
}
