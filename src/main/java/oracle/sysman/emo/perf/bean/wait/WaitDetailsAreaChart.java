package oracle.sysman.emo.perf.bean.wait;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;

/**
 * The master chart of the real-time wait details page: active sessions of the page's wait class by
 * wait event (by wait class on the overview) over the ASH samples the metric engine keeps (with
 * server manageability, ASH_WAIT_EVENTS), colored per event as the other charts of the instance.
 */
public class WaitDetailsAreaChart extends WaitDetailsAreaChartJspBean
{
  public WaitDetailsAreaChart(WaitDetails parentBean)
  {
    super(parentBean);
  }

  /** The chart of a page built on the wait details page (the cluster's). */
  protected WaitDetailsAreaChart(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  public void setWaitClass(String waitClass)
  {
    super.setWaitClass(waitClass);
    m_waitStateIdx = isOverview() ? AshHelper.OVERVIEW_IDX : AshHelper.getWaitStateIndexForClass(waitClass);
  }

  /** Charts the samples of the ASH history of the target (the SGA target's in SGA mode). */
  public void updateWaitAreaChart(ServletContext context, HttpServletRequest request)
  {
    DBMonitoringObject details = m_parentBean;
    if (details instanceof WaitDetails)
      m_isSvrMan = ((WaitDetails) details).isSvrMan();
    HttpServletRequest req = (request != null) ? request : details.getServletRequest();
    String targetType = SgaMetricCollectorTarget.isSGAMode(req) ? "oracle_database_sga"
                                                                : details.getTargetType();
    try
    {
      Vector history = DBUtil.getMetricHistory(req, details.getTargetName(), targetType, "ASH_WAIT_EVENTS");
      setChartData(history, isChartByClass());
    }
    catch (Exception e)
    {
      _setError(e);
    }
  }

  public boolean isOverview()
  {
    return (m_parentBean instanceof WaitDetails) ? ((WaitDetails) m_parentBean).isOverview()
                                                 : super.isOverview();
  }

  /**
   * The overview's classes are those of the wait class colors (PerfColorUtil.getWaitColorsList):
   * Cluster only for a target of a cluster database.
   */
  protected boolean hasClusterClass()
  {
    return getWaitAreaChart().getIsRac();
  }

  /** True when the instance has server manageability (ASH). */
  protected boolean m_isSvrMan = false;
  /** Wait state index of the page's class (OVERVIEW_IDX on the overview). */
  protected int m_waitStateIdx = AshHelper.OVERVIEW_IDX;
}
