package oracle.sysman.emo.perf.bean.activity;

import oracle.sysman.emo.perf.metric.rt.AshCtx;
import oracle.sysman.emo.perf.metric.rt.AshServiceCtx;

/**
 * Bean of the activity page of one service in real time: the module page's chart and details over
 * all the samples of the service, by wait class on the overview, else by the events of the page's
 * wait class; the chart's curves link to the service's page of their class.
 */
public class ServiceActivityBean extends SMActivityBean implements ServiceActivityDetails
{
  /** The wait class of the page: Overview, or one class. */
  public void setWaitClass(String waitClass)
  {
    m_waitAreaChart.setWaitClass(waitClass);
  }

  public String getWaitClass()
  {
    return m_waitAreaChart.getWaitClass();
  }

  /** The service's context, built once. */
  public AshCtx getAshCtx()
  {
    if (m_ashCtx == null)
      m_ashCtx = new AshServiceCtx(m_serviceHash);
    return m_ashCtx;
  }

  protected String getChartName()
  {
    return "serviceDetails.rt.waitEventAreaChart";
  }
}
