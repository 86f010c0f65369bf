/*
 * Reads a map of each instance's metric values from RacTotalTransferByInst.valuesByInstance and
 * writes two of them into one value row per instance, under the static s_header's three columns.
 * The result is cached with setMetricResult and returned, and its rows follow the map's key order.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;

/**
 * The cluster cache coherency page's current blocks received by instance
 * (RAC_CACHE_CURBLK_REQUEST_BY_INST): each instance's average current block receive time (ms;
 * the metric is in centiseconds) and current blocks received per second of the last minute.
 */
public class RacCurBlkRequestByInst extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime(collectDate.getTime());
    String[] n = RacSQLList.CCCMETRIC_NAMES;
    Map insts = RacTotalTransferByInst.valuesByInstance((Connection) getCollectorThread().getConnection());
    for (Iterator it = insts.keySet().iterator(); it.hasNext();)
    {
      String inst = (String) it.next();
      Map v = (Map) insts.get(inst);
      ValueRow row = addValueRow(result);
      row.setValue("instName", inst);
      // n[1] is the current block receive time and n[3] the current blocks received, the same
      // entries RacGVStatsData reads for these values. An average of 0.4 centiseconds becomes 4
      // ms.
      row.setValue("avgCurTime", RacTotalTransferByInst.value(v, n[1]) * 10);
      row.setValue("curBlocks", RacTotalTransferByInst.value(v, n[3]));
    }
    setMetricResult(result);
    return result;
  }

  private static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new ColType("instName", Metric.TYPES[1]));
    s_header.addColType(new MetricColType("avgCurTime", Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType("curBlocks", Metric.TYPES[0], 2));
  }
}
