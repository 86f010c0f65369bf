package oracle.sysman.emo.rac.perform;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.ClusterWaitEventChart;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChart;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.rac.perform.metric.rt.RacMetricsConstants;
import oracle.sysman.emo.rac.perform.metric.rt.RacTopActHistCtx;

/**
 * The master chart of the cluster wait details page: the wait details chart of the cluster
 * database, whose curves take the wait classes' colors; its chart is a ClusterWaitEventChart, as
 * the cluster's session table reads it.
 */
public class ClusterWaitDetailsChart extends WaitDetailsAreaChart
{
  public ClusterWaitDetailsChart(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  /** Charts the ASH samples of the cluster's instances, the cluster collector's metric. */
  public void updateWaitAreaChart(ServletContext context, HttpServletRequest request)
  {
    HttpServletRequest req = (request != null) ? request : m_parentBean.getServletRequest();
    try
    {
      Vector history = DBUtil.getMetricHistory(req, m_parentBean.getTargetName(), m_parentBean.getTargetType(),
                                               RacMetricsConstants.CCC_ASH_WAIT_EVENTS);
      setChartData(history, isChartByClass());
    }
    catch (Exception e)
    {
      _setError(e);
    }
  }

  /**
   * Charts the samples that the workload repository kept over the interval (the historical
   * pages' range), by wait, as the historical metric reads them: of all services, or of the
   * service of the hash (not 0).
   */
  protected void updateHistoricalChart(HttpServletRequest request, String metric, Interval interval,
                                       long serviceHash)
  {
    HttpServletRequest req = (request != null) ? request : m_parentBean.getServletRequest();
    try
    {
      RacTopActHistCtx ctx = new RacTopActHistCtx(BaseController.getInstance(req).getDbId(), new Long(serviceHash),
                                                  new Long(interval.getStartTime().getTime()),
                                                  new Long(interval.getEndTime().getTime()),
                                                  RacCustomization.AGGREGATION_BY_WAITS);
      setChartData(DBUtil.getMetricHistory(req, m_parentBean.getTargetName(), m_parentBean.getTargetType(), metric, ctx),
                   isChartByClass());
    }
    catch (Exception e)
    {
      _setError(e);
    }
  }

  public WaitEventAreaChart getWaitAreaChart()
  {
    if (m_waitAreaChart == null)
      m_waitAreaChart = new ClusterWaitEventChart(this);
    return m_waitAreaChart;
  }
}
