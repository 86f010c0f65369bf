package oracle.sysman.emo.perf.bean.activity.chart;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChartJspBean;

/**
 * The master chart of a historical activity page with tabs (service, module, action, client): the
 * page's ASH samples by wait class over its time range, read by its chart updater.
 */
public class ActivityDetailsAreaChart extends WaitDetailsAreaChartJspBean
{
  public ActivityDetailsAreaChart(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }
}
