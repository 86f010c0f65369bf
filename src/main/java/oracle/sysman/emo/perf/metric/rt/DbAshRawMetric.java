package oracle.sysman.emo.perf.metric.rt;

import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The raw ASH samples (AshRawData[], the result's data object) of the ASH window ending at the
 * collection time, for the client context.
 */
public class DbAshRawMetric extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    EMConnection conn = (EMConnection) getCollectorThread().getConnection();
    if (!conn.isFeatureEnabled(0))
      return null;
    DbAshSubMetric sub = (DbAshSubMetric)
      getCollectorThread().getThreadState(DbAshSubMetric.class, collectDate, false);
    MetricResult result = new MetricResult();
    result.setComputeTime(collectDate.getTime());
    result.setDataObject(sub.getAshRawDataForTime(collectDate.getTime(), clientContext));
    setMetricResult(result);
    return result;
  }
}
