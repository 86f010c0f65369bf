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
 * I/O of a cluster database from the instances' I/O function metrics: megabytes and requests per
 * second by function (kind "function") and by I/O type (kind "type": small and large reads and
 * writes), summed over the instances, and the single block read latency of each instance (kind
 * "latency": the average wait of its buffer cache reads).
 */
public class RacIOFunction extends RacGVMetric
{
  public static final String IO_KIND = "ioKind";
  public static final String IO_NAME = "ioName";
  public static final String INST_NAME = "instName";
  public static final String IO_MBPS = "ioMbps";
  public static final String IO_REQS = "ioReqs";
  public static final String IO_LATENCY = "ioLatency";

  /** The I/O types, in the order of the metric's MBPS and IOPS columns. */
  public static final String[] IO_TYPES = { "Small Reads", "Small Writes", "Large Reads",
                                            "Large Writes" };

  protected static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new MetricColType(IO_KIND, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(IO_NAME, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(INST_NAME, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(IO_MBPS, Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType(IO_REQS, Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType(IO_LATENCY, Metric.TYPES[0], 2));
  }

  protected TypeHeader header()
  {
    return s_header;
  }

  protected String currentSql()
  {
    return RacSQLList.getIOFunctionMetrics;
  }

  protected String historySql()
  {
    return RacSQLList.getHistoricalIOFunctionMetrics;
  }

  /**
   * Rows: inst_id, begin_time, function, small/large read/write MBPS (4), small/large read/write
   * IOPS (4), average wait time.
   */
  protected void addRows(MetricResult result, List rows) throws Exception
  {
    TreeMap functions = new TreeMap();
    double[][] types = new double[IO_TYPES.length][2];
    TreeMap latency = new TreeMap();
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[]) rows.get(i);
      double[] f = (double[]) functions.get(r[2]);
      if (f == null)
        functions.put(r[2], f = new double[2]);
      for (int t = 0; t < IO_TYPES.length; t++)
      {
        double mbps = number(r[3 + t]).doubleValue();
        double iops = number(r[7 + t]).doubleValue();
        f[0] += mbps;
        f[1] += iops;
        types[t][0] += mbps;
        types[t][1] += iops;
      }
      if ("Buffer Cache Reads".equals(r[2]))
        latency.put(instName(r[0]), new Double(number(r[11]).doubleValue()));
    }
    for (Iterator it = functions.keySet().iterator(); it.hasNext();)
    {
      Object fn = it.next();
      double[] f = (double[]) functions.get(fn);
      add(result, "function", String.valueOf(fn), f[0], f[1]);
    }
    for (int t = 0; t < IO_TYPES.length; t++)
      add(result, "type", IO_TYPES[t], types[t][0], types[t][1]);
    for (Iterator it = latency.keySet().iterator(); it.hasNext();)
    {
      String inst = (String) it.next();
      ValueRow row = addValueRow(result);
      row.setValue(IO_KIND, "latency");
      row.setValue(INST_NAME, inst);
      row.setValue(IO_LATENCY, ((Double) latency.get(inst)).floatValue());
    }
  }

  private void add(MetricResult result, String kind, String name, double mbps, double reqs)
  {
    ValueRow row = addValueRow(result);
    row.setValue(IO_KIND, kind);
    row.setValue(IO_NAME, name);
    row.setValue(IO_MBPS, (float) mbps);
    row.setValue(IO_REQS, (float) reqs);
  }
}
