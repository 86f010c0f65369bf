/*
 * Turns the cache transfer sample that the collector thread holds for the collect date into one
 * value row per entry of its delta list. Each row gets the local and remote instance names taken
 * from the entry's secondary name, its block class and six counts. No query runs here: the sample
 * (RacGVCacheTransferData) supplies every value, and the static s_header declares the nine columns
 * the rows fill.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Date;
import java.util.List;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.rt.DbSortEntry;

/**
 * The cluster cache coherency page's cache transfer tab (RAC_CACHE_TRANSFER_BY_INST): the CR and
 * current blocks each instance received from each other instance, by block class (immediate,
 * busy, congested), as the thread's cache transfer sample (RacGVCacheTransferData) holds them.
 */
public class RacCacheTransferByInst extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime(collectDate.getTime());
    // Asks the collector thread for its state of type RacGVCacheTransferData at this date instead
    // of reading the views directly.
    RacGVCacheTransferData data = (RacGVCacheTransferData)
      getCollectorThread().getThreadState(RacGVCacheTransferData.class, collectDate);
    List entries = data.getDeltaInstList();
    // The order of cols must match the order of each entry's m_values. Value 0 goes to CRBLK and
    // value 5 to CURCONGESTED, so reordering either side would silently swap columns.
    String[] cols = { RacGVCacheTransferData.CRBLK, RacGVCacheTransferData.CRBUSY,
                      RacGVCacheTransferData.CRCONGESTED, RacGVCacheTransferData.CURBLK,
                      RacGVCacheTransferData.CURBUSY, RacGVCacheTransferData.CURCONGESTED };
    for (int i = 0; i < entries.size(); i++)
    {
      DbSortEntry e = (DbSortEntry) entries.get(i);
      ValueRow row = addValueRow(result);
      // One secondary name carries both instances of the pair, and the sample splits it into the
      // local and the remote name.
      row.setValue(RacGVCacheTransferData.LOCALINST, data.getLocalName(e.m_secondaryName));
      row.setValue(RacGVCacheTransferData.REMOTEINST, data.getRemoteName(e.m_secondaryName));
      row.setValue(RacGVCacheTransferData.CLASS, e.m_name);
      for (int c = 0; c < cols.length; c++)
        row.setValue(cols[c], (float) e.m_values[c]);
    }
    // An empty delta list still yields a cached result, with the header and compute time but no
    // rows.
    setMetricResult(result);
    return result;
  }

  private static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new ColType(RacGVCacheTransferData.LOCALINST, Metric.TYPES[1]));
    s_header.addColType(new ColType(RacGVCacheTransferData.REMOTEINST, Metric.TYPES[1]));
    s_header.addColType(new ColType(RacGVCacheTransferData.CLASS, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(RacGVCacheTransferData.CRBLK, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(RacGVCacheTransferData.CRBUSY, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(RacGVCacheTransferData.CRCONGESTED, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(RacGVCacheTransferData.CURBLK, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(RacGVCacheTransferData.CURBUSY, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(RacGVCacheTransferData.CURCONGESTED, Metric.TYPES[0], 0));
  }
}
