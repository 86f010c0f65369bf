package oracle.sysman.emo.perf.bean.activity.chart;

import oracle.sysman.emo.adm.DBMonitoringObject;

/**
 * The historical master chart of an activity page of one wait class: the samples of the class by
 * wait event over the page's time range, read by its chart updater.
 */
public class HistActivityDetailsClassAreaChart extends ActivityDetailsClassAreaChart
{
  public HistActivityDetailsClassAreaChart(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }
}
