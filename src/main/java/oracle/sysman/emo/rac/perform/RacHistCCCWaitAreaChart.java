package oracle.sysman.emo.rac.perform;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.rac.perform.metric.rt.RacMetricsConstants;

/**
 * The master chart of the historical cluster cache coherency page (RacHistCCCBean): the cluster
 * wait details chart over the cluster wait class, of the samples the workload repository kept
 * over the page's range (RAC_HIST_CCC_MAIN_METRIC).
 */
public class RacHistCCCWaitAreaChart extends ClusterWaitDetailsChart
{
  public RacHistCCCWaitAreaChart(RacHistCCCBean parentBean)
  {
    super(parentBean);
  }

  public void updateWaitAreaChart(ServletContext context, HttpServletRequest request)
  {
    updateHistoricalChart(request, RacMetricsConstants.RAC_HIST_CCC_MAIN_METRIC,
                          ((RacHistCCCBean) m_parentBean).getTimeInterval().getInterval(), 0L);
  }
}
