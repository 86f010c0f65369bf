package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricColType;

/**
 * Parallel execution of a cluster database, from the instances' system metrics: active serial and
 * parallel sessions, query coordinators and slaves, statements parallelized, and downgrades; one
 * row a statistic with the sum of all instances.
 */
public class RacPQ extends RacGVMetric
{
  /** The system metrics, in the order of PQ_NAMES. */
  public static final String[] PQ_METRIC_ID = {
    "2148", "2149", "2137", "2138", "2141", "2140", "2139", "2091", "2090", "2089", "2088", "2087",
    "2142", "2144" };

  /** The statistics' names. */
  public static final String[] PQ_NAMES = {
    "serialSessions", "parallelSessions", "queryCoordinators", "parallelSlaves", "ddlParallelized",
    "dmlParallelized", "queriesParallelized", "serialized", "downgraded100", "downgraded75",
    "downgraded50", "downgraded25", "downgraded0", "latency" };

  public static final String PQ_NAME = "pqName";
  public static final String PQ_VALUE = "pqValue";

  protected static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new MetricColType(PQ_NAME, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(PQ_VALUE, Metric.TYPES[0], 2));
  }

  protected TypeHeader header()
  {
    return s_header;
  }

  protected String currentSql()
  {
    return RacSQLList.getPQMetrics;
  }

  protected String historySql()
  {
    return RacSQLList.getHistoricalPQMetrics;
  }

  /** Rows: inst_id, begin_time, metric_id, value. */
  protected void addRows(MetricResult result, List rows) throws Exception
  {
    LinkedHashMap sums = new LinkedHashMap();
    for (int i = 0; i < PQ_NAMES.length; i++)
      sums.put(PQ_NAMES[i], new Double(0));
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[]) rows.get(i);
      String id = String.valueOf(number(r[2]).intValue());
      for (int m = 0; m < PQ_METRIC_ID.length; m++)
        if (PQ_METRIC_ID[m].equals(id))
          sums.put(PQ_NAMES[m], new Double(((Double) sums.get(PQ_NAMES[m])).doubleValue() +
                                           number(r[3]).doubleValue()));
    }
    for (Iterator it = sums.keySet().iterator(); it.hasNext();)
    {
      String name = (String) it.next();
      ValueRow row = addValueRow(result);
      row.setValue(PQ_NAME, name);
      row.setValue(PQ_VALUE, ((Double) sums.get(name)).floatValue());
    }
  }
}
