package oracle.sysman.emo.perf.bean.cnsmr;

import oracle.sysman.emo.smap.GenericChart;

/**
 * The chart of a service's top modules over a historical time range: one curve a module, its
 * average active sessions in each snapshot (filled by HistTopModulesChartInitializer).
 */
public class TopModulesChart extends GenericChart
{
  private final ServiceModuleDetails m_bean;

  public TopModulesChart(ServiceModuleDetails bean)
  {
    m_bean = bean;
    setChartName("hist.topModulesChart");
  }

  public ServiceModuleDetails getBean()
  {
    return m_bean;
  }
}
