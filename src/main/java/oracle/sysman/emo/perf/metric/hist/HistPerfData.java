package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emo.perf.hist.DataGatherer;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.emo.perf.metric.rt.DbHost;
import oracle.sysman.emo.perf.metric.rt.DbHost112;
import oracle.sysman.emo.perf.metric.rt.DbIO;
import oracle.sysman.emo.perf.metric.rt.DbIOConsumerGroup;
import oracle.sysman.emo.perf.metric.rt.DbIOFunction;
import oracle.sysman.emo.perf.metric.rt.DbPQ;
import oracle.sysman.emo.perf.metric.rt.DbServiceSummary;
import oracle.sysman.emo.perf.metric.rt.DbThroughputSQLList;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The historical performance page's data collections (the nested classes, registered by
 * HistoricalDataService): the samples of the real-time metric of the same kind (DbHost, DbHost112,
 * DbIO, DbIOFunction, DbIOConsumerGroup, DbPQ, DbServiceSummary), one at each snapshot of the
 * workload repository within the interval, made from that snapshot's rows of the repository's
 * views. The query gives the rows as snap_id, a key and its values. Values that the repository
 * keeps as totals since the instance started become their change per second since the snapshot
 * before (the one before the interval for the first), as RacHistPerfService computes them; rates
 * (the system metrics' averages over each snapshot) are taken as they are.
 */
public abstract class HistPerfData extends DataGatherer
{
  /** The snapshots' condition: binds dbid, instance number, first and last snapshot id. */
  static final String SNAPSHOTS = "WHERE dbid = ? AND instance_number = ? AND snap_id BETWEEN ? AND ? ";

  /** The system metrics of each snapshot by id; binds the ids after the snapshots. */
  static final String METRICS_BY_ID = "SELECT snap_id, metric_id, average FROM dba_hist_sysmetric_summary "
    + SNAPSHOTS + "AND group_id = 2 AND metric_id IN ";

  /** The system metrics and operating system figures of each snapshot by name. */
  static final String METRICS_BY_NAME = "SELECT snap_id, metric_name, average FROM "
    + "(SELECT snap_id, dbid, instance_number, metric_name, average FROM dba_hist_sysmetric_summary "
    + "WHERE group_id = 2 UNION ALL SELECT snap_id, dbid, instance_number, stat_name, value "
    + "FROM dba_hist_osstat) " + SNAPSHOTS + "AND metric_name IN ";

  /** The query; its binds after the snapshots' are getBinds'. */
  protected abstract String getQuery();

  /** The values that the query binds after the snapshots. */
  protected Object[] getBinds(Object context)
  {
    return new Object[0];
  }

  /** Whether the query's values are totals since the instance started, else rates. */
  protected boolean isCumulative()
  {
    return false;
  }

  /** Adds the sample of one snapshot: its values (Float[]) by key. */
  protected abstract void addSample(Vector data, HashMap values, long time, Object context);

  public Object getData(Object context, long dbId, int instanceNumber, Interval interval)
    throws Exception
  {
    TimestampAndSnapIDSet[] snaps = ((HistoricalDataService) m_dataService)
      .getTimestampAndSnapIDSets(dbId, instanceNumber, interval, true);
    Vector data = new Vector();
    if (snaps.length < 2)
      return data;
    Object[] binds = getBinds(context);
    HashMap bySnap = new HashMap();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = _getConnection().prepareStatement(getQuery());
      stmt.setLong(1, dbId);
      stmt.setInt(2, instanceNumber);
      stmt.setInt(3, snaps[0].getSnapID());
      stmt.setInt(4, snaps[snaps.length - 1].getSnapID());
      for (int i = 0; i < binds.length; i++)
        stmt.setObject(5 + i, binds[i]);
      rs = stmt.executeQuery();
      int count = rs.getMetaData().getColumnCount() - 2;
      while (rs.next())
      {
        Integer snapId = new Integer(rs.getInt(1));
        HashMap rows = (HashMap) bySnap.get(snapId);
        if (rows == null)
          bySnap.put(snapId, rows = new HashMap());
        Float[] values = new Float[count];
        for (int i = 0; i < count; i++)
          values[i] = new Float(rs.getFloat(3 + i));
        rows.put(rs.getString(2), values);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    // the snapshot before the interval only starts the first period
    HashMap previous = (HashMap) bySnap.get(new Integer(snaps[0].getSnapID()));
    long previousTime = snaps[0].getTimestamp().getTime();
    for (int s = 1; s < snaps.length; s++)
    {
      HashMap rows = (HashMap) bySnap.get(new Integer(snaps[s].getSnapID()));
      if (rows == null)
        continue;
      long time = snaps[s].getTimestamp().getTime();
      addSample(data, isCumulative() ? _perSecond(rows, previous, (time - previousTime) / 1000f) : rows,
                time, context);
      previous = rows;
      previousTime = time;
    }
    return data;
  }

  /**
   * The change per second of each key's totals since the snapshot before; a key that it did not
   * have, or a total that fell (the instance restarted), gives 0.
   */
  private static HashMap _perSecond(HashMap rows, HashMap previous, float seconds)
  {
    HashMap rates = new HashMap();
    for (Iterator i = rows.entrySet().iterator(); i.hasNext();)
    {
      Map.Entry row = (Map.Entry) i.next();
      Float[] now = (Float[]) row.getValue();
      Float[] before = (previous == null) ? null : (Float[]) previous.get(row.getKey());
      Float[] rate = new Float[now.length];
      for (int v = 0; v < now.length; v++)
        rate[v] = new Float((before == null) ? 0f
                            : Math.max(now[v].floatValue() - before[v].floatValue(), 0f) / seconds);
      rates.put(row.getKey(), rate);
    }
    return rates;
  }

  /** The first value of each key, by the metric id that the key names (Integer) or by name. */
  static HashMap _firstValues(HashMap values, boolean byMetricId)
  {
    HashMap first = new HashMap();
    for (Iterator i = values.entrySet().iterator(); i.hasNext();)
    {
      Map.Entry row = (Map.Entry) i.next();
      Object key = byMetricId ? (Object) new Integer(Double.valueOf((String) row.getKey()).intValue()) : row.getKey();
      first.put(key, ((Float[]) row.getValue())[0]);
    }
    return first;
  }

  /** "(?, ?, ...)" for n values. */
  static String _marks(int n)
  {
    StringBuffer marks = new StringBuffer("(");
    for (int i = 0; i < n; i++)
      marks.append((i == 0) ? "?" : ", ?");
    return marks.append(")").toString();
  }

  /** CPU_HIST: the host's load average (context TRUE) or CPU utilization (%), as DbHost. */
  public static class Cpu extends HistPerfData
  {
    protected String getQuery()
    {
      return METRICS_BY_NAME + _marks(1);
    }

    protected Object[] getBinds(Object hasLoad)
    {
      return new Object[] { Boolean.TRUE.equals(hasLoad) ? "LOAD" : DbHost.HOST_CPU_UTILIZATION };
    }

    protected void addSample(Vector data, HashMap values, long time, Object hasLoad)
    {
      Float[] value = (Float[]) values.values().iterator().next();
      data.add(DbHost.createResult(Boolean.TRUE.equals(hasLoad) ? "cpuLoad" : "cpuUtil",
                                   value[0].floatValue(), time));
    }
  }

  /** HOST112_HIST: the instance's foreground and background CPU, the host's, its load, as DbHost112. */
  public static class Host112 extends HistPerfData
  {
    protected String getQuery()
    {
      return METRICS_BY_NAME + _marks(4);
    }

    protected Object[] getBinds(Object context)
    {
      return new Object[] { DbHost112.FG, DbHost112.BG, DbHost112.HOST, "LOAD" };
    }

    protected void addSample(Vector data, HashMap values, long time, Object context)
    {
      HashMap metrics = _firstValues(values, false);
      Float load = (Float) metrics.get("LOAD");
      data.add(DbHost112.createResult(metrics, (load == null) ? 0f : load.floatValue(), time));
    }
  }

  /** IO_HIST: the reads and writes per second, physical and other, as DbIO. */
  public static class IO extends HistPerfData
  {
    protected String getQuery()
    {
      return METRICS_BY_ID + _marks(DbThroughputSQLList.HISTORICAL_IOMETRIC_ID.length);
    }

    protected Object[] getBinds(Object context)
    {
      return DbThroughputSQLList.HISTORICAL_IOMETRIC_ID;
    }

    protected void addSample(Vector data, HashMap values, long time, Object context)
    {
      DbIO.addSample(data, _firstValues(values, true), time);
    }
  }

  /** PQ_HIST: the parallel execution metrics and the single block read latency, as DbPQ. */
  public static class PQ extends HistPerfData
  {
    protected String getQuery()
    {
      return METRICS_BY_ID + _marks(DbThroughputSQLList.HISTORICAL_PQ_METRIC_ID.length);
    }

    protected Object[] getBinds(Object context)
    {
      return DbThroughputSQLList.HISTORICAL_PQ_METRIC_ID;
    }

    protected void addSample(Vector data, HashMap values, long time, Object context)
    {
      DbPQ.addSample(data, _firstValues(values, true), time);
    }
  }

  /** SERVICES_HIST: each service's DB time per second (active sessions), as DbServiceSummary. */
  public static class Services extends HistPerfData
  {
    protected String getQuery()
    {
      return "SELECT snap_id, service_name, SUM(value) / 1000000 FROM dba_hist_service_stat " + SNAPSHOTS
        + "AND stat_name = ? GROUP BY snap_id, service_name";
    }

    protected Object[] getBinds(Object context)
    {
      return new Object[] { "DB time" };
    }

    protected boolean isCumulative()
    {
      return true;
    }

    protected void addSample(Vector data, HashMap values, long time, Object context)
    {
      DbServiceSummary.addSample(data, values, time);
    }
  }

  /**
   * IO_CONSUMER_GROUP_HIST: each resource consumer group's CPU and wait (ms), I/O requests and
   * megabytes per second, as DbIOConsumerGroup.
   */
  public static class IOConsumerGroups extends HistPerfData
  {
    protected String getQuery()
    {
      return "SELECT snap_id, consumer_group_name, SUM(consumed_cpu_time), SUM(cpu_wait_time), "
        + "SUM(small_read_requests + small_write_requests + large_read_requests + large_write_requests), "
        + "SUM(small_read_megabytes + small_write_megabytes + large_read_megabytes + large_write_megabytes) "
        + "FROM dba_hist_rsrc_consumer_group " + SNAPSHOTS + "GROUP BY snap_id, consumer_group_name";
    }

    protected boolean isCumulative()
    {
      return true;
    }

    protected void addSample(Vector data, HashMap values, long time, Object context)
    {
      DbIOConsumerGroup.addSample(data, values, time);
    }
  }

  /**
   * IO_FUNCTION_HIST: each database function's small and large reads and writes (MB and requests
   * per second) and its average wait (ms), as DbIOFunction.
   */
  public static class IOFunctions extends HistPerfData
  {
    protected String getQuery()
    {
      return "SELECT snap_id, function_name, SUM(small_read_megabytes), SUM(small_write_megabytes), "
        + "SUM(large_read_megabytes), SUM(large_write_megabytes), SUM(small_read_reqs), "
        + "SUM(small_write_reqs), SUM(large_read_reqs), SUM(large_write_reqs), SUM(number_of_waits), "
        + "SUM(wait_time) FROM dba_hist_iostat_function " + SNAPSHOTS + "GROUP BY snap_id, function_name";
    }

    protected boolean isCumulative()
    {
      return true;
    }

    protected void addSample(Vector data, HashMap values, long time, Object context)
    {
      HashMap functions = new HashMap();
      for (Iterator i = values.entrySet().iterator(); i.hasNext();)
      {
        Map.Entry row = (Map.Entry) i.next();
        Float[] rates = (Float[]) row.getValue();
        Float[] function = new Float[9];
        System.arraycopy(rates, 0, function, 0, 8);
        // the time waited per wait: the wait time per second over the waits per second
        float waits = rates[8].floatValue();
        function[8] = new Float((waits > 0f) ? rates[9].floatValue() / waits : 0f);
        functions.put(row.getKey(), function);
      }
      DbIOFunction.addSample(data, functions, time);
    }
  }
}
