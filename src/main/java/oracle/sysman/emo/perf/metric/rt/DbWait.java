package oracle.sysman.emo.perf.metric.rt;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Time waited per second in each wait event that is not discarded, from the v$system_event
 * samples of DbWaitSubMetric, after the CPU row (stat "CPU used by this session").
 */
public class DbWait extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    DbWaitSubMetric waits = (DbWaitSubMetric)
      getCollectorThread().getThreadState(DbWaitSubMetric.class, collectDate);
    DbMetricStatsCollector stats = (DbMetricStatsCollector)
      getCollectorThread().getThreadState(DbMetricStatsCollector.class, collectDate);
    EMConnection con = (EMConnection) getCollectorThread().getConnection();
    try
    {
      MetricResult result = new MetricResult();
      result.setTypeHdr(s_header);
      ValueRow cpu = addValueRow(result);
      cpu.setValue(WAIT_NAME_COL, "CPU Used");
      cpu.setValue(WAIT_TIME_COL, stats.getRateValueByStatNum(71));
      String[] events = waits.getWaitEvents();
      for (int i = 0; i < events.length; i++)
      {
        DbSortEntry entry = waits.getSortEntry(events[i]);
        ValueRow row = addValueRow(result);
        row.setValue(WAIT_NAME_COL, events[i]);
        row.setValue(WAIT_TIME_COL, (entry == null) ? 0f : entry.getRateValues()[DbWaitSubMetric.WAIT_TIME_COL]);
      }
      clipCpu(con, result, WAIT_TIME_COL, getMetricHistory(), getHistoryLock());
      setMetricResult(result);
      return result;
    }
    finally
    {
      if (con != null)
        con.close();
    }
  }

  /**
   * Caps the CPU row (row 0) of a new sample at 100 per CPU (cpu_count): what exceeds it is
   * carried back to the older samples of the history, newest first, as far as each has room under
   * the cap. Nothing happens when cpu_count is unknown.
   */
  public static void clipCpu(EMConnection con, MetricResult result, String column, Vector history,
                             Object historyLock)
    throws Exception
  {
    Integer cpuCount = con.getDatabaseParameterInt("cpu_count");
    if (cpuCount == null || result.getValueRows().isEmpty())
      return;
    float maxCpu = 100f * cpuCount.floatValue();
    ValueRow row = (ValueRow) result.getValueRows().elementAt(0);
    float cpu = row.getNumValue(column);
    if (cpu <= maxCpu)
      return;
    row.setValue(column, maxCpu);
    float extra = cpu - maxCpu;
    synchronized (historyLock)
    {
      for (int i = history.size() - 1; i >= 0 && extra > 0f; i--)
      {
        MetricResult old = (MetricResult) history.elementAt(i);
        if (old == result || old.getValueRows().isEmpty())
          continue;
        ValueRow oldRow = (ValueRow) old.getValueRows().elementAt(0);
        float oldCpu = oldRow.getNumValue(column);
        float added = Math.min(extra, Math.max(maxCpu - oldCpu, 0f));
        oldRow.setValue(column, oldCpu + added);
        extra -= added;
      }
    }
  }

  private static final String WAIT_NAME_COL = "waitName";
  private static final String WAIT_TIME_COL = "waitTime";

  private static TypeHeader s_header = new TypeHeader();
  static
  {
    s_header.addColType(new MetricColType(WAIT_NAME_COL, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(WAIT_TIME_COL, Metric.TYPES[0], 2));
  }
}
