package oracle.sysman.emo.perf.bean.activity.chart;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.perf.bean.ActivityDetails;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChartJspBean;

/**
 * Fills the master chart of a historical activity page from the page's ASH history over its time
 * range (the samples of each point by wait class or wait event, as the chart draws them).
 */
public class AshHistChartUpdater
{
  public AshHistChartUpdater()
  {
  }

  public void update(WaitDetailsAreaChartJspBean chart, ActivityDetails bean, ServletContext context,
                     HttpServletRequest request) throws Exception
  {
    chart.setChartData(bean.getActivityChartMetric(context, request), chart.isChartByClass());
  }
}
