/*
 * Keeps the chart metric's history loading, while getData returns null, so no per-collection
 * result is produced.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

public class RacTopActHistDrillMetric extends RacTopActHistChartMetric
{
  protected boolean prePopulate() {
    return super.prePopulate();
  }
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  { 
   return null;
  }

}
