package oracle.sysman.emo.rac.perform;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.ClusterWaitEventChart;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChart;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.rac.perform.metric.rt.RacMetricsConstants;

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

  public WaitEventAreaChart getWaitAreaChart()
  {
    if (m_waitAreaChart == null)
      m_waitAreaChart = new ClusterWaitEventChart(this);
    return m_waitAreaChart;
  }
}
