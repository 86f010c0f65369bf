/*
 * Adds one row for each resource manager consumer group to a RacGVMetric result. RacGVMetric runs
 * the current or historical SQL named here and passes the fetched rows to addRows. addRows sums
 * them by group, and the shared static header fixes the three output columns.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricColType;

/**
 * I/O of a cluster database by resource manager consumer group: megabytes and requests per
 * second, summed over the instances.
 */
public class RacIOConsumerGroup extends RacGVMetric
{
  public static final String IO_NAME = "ioName";
  public static final String IO_MBPS = "ioMbps";
  public static final String IO_REQS = "ioReqs";

  protected static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new MetricColType(IO_NAME, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(IO_MBPS, Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType(IO_REQS, Metric.TYPES[0], 2));
  }

  protected TypeHeader header()
  {
    return s_header;
  }

  protected String currentSql()
  {
    return RacSQLList.getIOConsumerGroupMetrics;
  }

  protected String historySql()
  {
    return RacSQLList.getHistoricalIOConsumerGroupMetrics;
  }

  /** Rows: inst_id, begin_time, group, CPU consumed, CPU wait, I/O requests, I/O megabytes. */
  protected void addRows(MetricResult result, List rows) throws Exception
  {
    // A TreeMap keyed by the group value, so the output rows are sorted by group; the keys must be
    // mutually comparable.
    TreeMap groups = new TreeMap();
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[]) rows.get(i);
      // sum[0] accumulates megabytes and sum[1] accumulates requests for one group.
      double[] sum = (double[]) groups.get(r[2]);
      if (sum == null)
        groups.put(r[2], sum = new double[2]);
      // Takes megabytes from r[6] and requests from r[5], following the column order of the row
      // comment. For example, group A with 3 MB and 10 requests on instance 1 and 2 MB and 5
      // requests on instance 2 gives 5 and 15.
      sum[0] += number(r[6]).doubleValue();
      sum[1] += number(r[5]).doubleValue();
    }
    for (Iterator it = groups.keySet().iterator(); it.hasNext();)
    {
      Object group = it.next();
      double[] sum = (double[]) groups.get(group);
      ValueRow row = addValueRow(result);
      row.setValue(IO_NAME, String.valueOf(group));
      row.setValue(IO_MBPS, (float) sum[0]);
      row.setValue(IO_REQS, (float) sum[1]);
    }
  }
}
