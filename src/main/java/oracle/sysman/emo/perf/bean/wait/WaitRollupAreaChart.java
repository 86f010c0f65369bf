package oracle.sysman.emo.perf.bean.wait;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshHelper;

/**
 * The master chart of the top activity (top SQL) page: the instance's active sessions by wait
 * class over the ASH samples the metric engine keeps (ASH_WAIT_EVENTS), with the slider on the
 * window the page's table and pie show.
 */
public class WaitRollupAreaChart extends WaitDetailsAreaChartJspBean
{
  public WaitRollupAreaChart(DBMonitoringObject parentBean)
  {
    super(parentBean);
    setWaitClass(AshHelper.OVERVIEW);
  }

  /** Charts the ASH history of the target, one curve a wait class. */
  public void updateWaitAreaChart(ServletContext context, HttpServletRequest request)
  {
    HttpServletRequest req = (request != null) ? request : m_parentBean.getServletRequest();
    try
    {
      Vector history = DBUtil.getMetricHistory(req, m_parentBean.getTargetName(),
                                               m_parentBean.getTargetType(), "ASH_WAIT_EVENTS");
      setChartData(history, true);
    }
    catch (Exception e)
    {
      _setError(e);
    }
  }
}
