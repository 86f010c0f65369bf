/*
 * Builds the system statistics metric from the DbMetricStatsCollector state that the collector
 * thread holds for the collection date. getData walks the collector's table of statistic names to
 * numbers and picks rows by metric id: every statistic for SYSTATS_ALL, or only the one whose name
 * follows the SYSTAT_ prefix. Each row gets the statistic's current value, its per-second rate and
 * its per-transaction value. The static header fixes the four columns in that order.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.util.Date;
import java.util.Enumeration;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;

/**
 * The system statistics of DbMetricStatsCollector: SYSTATS_ALL has a row for each of them,
 * SYSTAT_&lt;statistic name&gt; the row of that statistic.
 */
public class DbSystatAll extends MetricCached
{
  public DbSystatAll(String metricId, MetricCollectorThread thread)
  {
    super(metricId, thread);
  }

  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    // The collector is fetched for this collection date, so every row reads the same sample.
    DbMetricStatsCollector sc = (DbMetricStatsCollector)
      getCollectorThread().getThreadState(DbMetricStatsCollector.class, collectDate);
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    String id = getMetricId();
    for (Enumeration e = DbMetricStatsCollector.getStatNameTable().keys(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      // For example, id "SYSTAT_user commits" keeps only the "user commits" row. An id that
      // matches no name yields a result with the header and no rows.
      if (!id.equals("SYSTATS_ALL") && !id.equals(PREFIX + name))
        continue;
      // The number, not the name, selects the collector's slot for all three values.
      int num = ((Integer) DbMetricStatsCollector.getStatNameTable().get(name)).intValue();
      ValueRow row = addValueRow(result);
      row.setValue(STAT_NAME_COL, name);
      row.setValue(VALUE_COL, sc.getValueByStatNum(num));
      row.setValue(PER_SEC_COL, sc.getRateValueByStatNum(num));
      row.setValue(PER_TXN_COL, sc.getTranValueByStatNum(num));
    }
    // The result is cached on the metric before it is returned.
    setMetricResult(result);
    return result;
  }

  private static final String PREFIX = "SYSTAT_";
  public static final String STAT_NAME_COL = "statName";
  public static final String VALUE_COL = "value";
  public static final String PER_SEC_COL = "perSec";
  public static final String PER_TXN_COL = "perTxn";

  private static TypeHeader s_header = new TypeHeader();
  static
  {
    s_header.addColType(new MetricColType(STAT_NAME_COL, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(VALUE_COL, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(PER_SEC_COL, Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType(PER_TXN_COL, Metric.TYPES[0], 2));
  }
}
