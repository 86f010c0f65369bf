package oracle.sysman.emo.perf.bean.cnsmr;

import oracle.sysman.emo.smap.GenericChart;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A page of the modules of one service: the service's details bean it belongs to and the chart
 * of its top modules over the page's time range.
 */
public interface ServiceModuleDetails
{
  public ServiceDetails getParentBean();

  public GenericChart getTopModulesChart();

  public void refreshTopModulesChart(EMConnection connection);
}
