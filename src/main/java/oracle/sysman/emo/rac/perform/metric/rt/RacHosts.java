/*
 * Builds one metric row for each cluster database instance that reported a host load or a CPU
 * utilization, joined with that instance's host name and CPU count. getData serves the current
 * sample from the latest timestamp of each metric. When the connection's feature 0 is enabled,
 * prePopulate rebuilds one result for each historical timestamp and stores the list as the cached
 * history. Both paths run query twice, once for each system metric, and pass the per-instance maps
 * to result, which runs two more queries on every call.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The hosts of the instances of a cluster database, from the instances' system metrics: one row a
 * host ("host (instance)") with its load (the run queue when the host reports one, else its CPU
 * utilization), its CPU utilization and its CPUs (cpu_count).
 */
public class RacHosts extends MetricCached
{
  public static final String HOST_NAME = "hostName";
  public static final String CPU_LOAD = "cpuLoad";
  public static final String CPU_UTIL = "cpuUtil";
  public static final String CPU_COUNT = "cpuCount";
  public static final String HAS_LOAD = "hasLoad";

  /** The system metrics of the load and of the CPU utilization. */
  public static final String LOAD_METRIC = "Current OS Load";
  public static final String CPU_UTIL_METRIC = "Host CPU Utilization (%)";

  /**
   * This one header is shared by every instance and by every result; createEmptyMetric attaches
   * it, so the column order set below is the order of each row.
   */
  protected static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new MetricColType(HOST_NAME, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(CPU_LOAD, Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType(CPU_UTIL, Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType(CPU_COUNT, Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType(HAS_LOAD, Metric.TYPES[0], 0));
  }

  /**
   * Returns false when there is no connection or when any step throws (the exception is only
   * logged at debug level), and true otherwise.
   */
  protected boolean prePopulate()
  {
    try
    {
      EMConnection conn = (EMConnection) getCollectorThread().getConnection();
      if (conn == null)
        return false;
      Vector history = new Vector();
      // When feature 0 is off, no history is set, and the empty vector is still passed on below.
      if (conn.isFeatureEnabled(0))
      {
        TreeMap load = query(conn, RacSQLList.getHistoricalHostRunqueue, LOAD_METRIC);
        TreeMap util = query(conn, RacSQLList.getHistoricalHostRunqueue, CPU_UTIL_METRIC);
        // The union of both metrics' times yields a result even for a timestamp where only one
        // metric reported; result then gets null for the missing map.
        java.util.TreeSet times = new java.util.TreeSet(load.keySet());
        times.addAll(util.keySet());
        for (Iterator it = times.iterator(); it.hasNext();)
        {
          Long t = (Long) it.next();
          history.add(result(conn, (HashMap) load.get(t), (HashMap) util.get(t), t.longValue()));
        }
        setMetricHistory(history);
      }
      MetricCollectorTarget target = getCollectorThread().getTarget();
      // Runs on both branches, with the target's time and a history that may be empty.
      prePopulateMetricHistory(target.getTargetTime(), history);
      return true;
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug(e, e);
    }
    return false;
  }

  protected MetricResult createEmptyMetric(long timestamp)
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime(timestamp);
    return result;
  }

  /**
   * With no connection this returns an empty result and does not call setMetricResult.
   */
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    EMConnection conn = (EMConnection) getCollectorThread().getConnection();
    if (conn == null)
      return createEmptyMetric(collectDate.getTime());
    TreeMap load = query(conn, RacSQLList.getHostRunqueue, LOAD_METRIC);
    TreeMap util = query(conn, RacSQLList.getHostRunqueue, CPU_UTIL_METRIC);
    // Each metric takes its own latest timestamp, so the load and the utilization of one result
    // can come from different sample times; an empty map becomes null.
    MetricResult result = result(conn, load.isEmpty() ? null : (HashMap) load.get(load.lastKey()),
                                 util.isEmpty() ? null : (HashMap) util.get(util.lastKey()),
                                 collectDate.getTime());
    setMetricResult(result);
    return result;
  }

  /** One row a host of the instances that reported a load or CPU utilization. */
  private MetricResult result(Connection conn, HashMap load, HashMap util, long time)
      throws Exception
  {
    // Instance numbers map to the text "column 3 (column 2)" of instQuery and to the CPU count
    // string of cpuQuery.
    MetricResult result = createEmptyMetric(time);
    HashMap hosts = new HashMap();
    HashMap cpus = new HashMap();
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(RacSubMetric.instQuery);
      rs = ps.executeQuery();
      while (rs.next())
        hosts.put(new Integer(rs.getInt(1)), rs.getString(3) + " (" + rs.getString(2) + ")");
      // The first pair is closed before ps and rs are reused; the finally block then closes only
      // the second pair.
      JDBCUtil.close(ps, rs);
      ps = conn.prepareStatement(RacSubMetric.cpuQuery);
      rs = ps.executeQuery();
      while (rs.next())
        cpus.put(new Integer(rs.getInt(1)), rs.getString(2));
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    // The keys form a sorted union of instance numbers, so rows come out ordered by instance. For
    // example, load {1: 2.5} and util {1: 40, 2: 55} give instances 1 and 2.
    TreeMap insts = new TreeMap();
    if (load != null)
      insts.putAll(load);
    if (util != null)
      for (Iterator it = util.keySet().iterator(); it.hasNext();)
        insts.put(it.next(), null);
    for (Iterator it = insts.keySet().iterator(); it.hasNext();)
    {
      Integer inst = (Integer) it.next();
      Double l = (load == null) ? null : (Double) load.get(inst);
      Double u = (util == null) ? null : (Double) util.get(inst);
      ValueRow row = addValueRow(result);
      row.setValue(HOST_NAME, hosts.containsKey(inst) ? (String) hosts.get(inst) : String.valueOf(inst));
      // Falls back to utilization when there is no load. In the example, instance 2 gets load 55
      // and HAS_LOAD 0, while instance 1 gets load 2.5, util 40 and HAS_LOAD 1.
      row.setValue(CPU_LOAD, (l != null) ? l.floatValue() : ((u == null) ? 0f : u.floatValue()));
      row.setValue(CPU_UTIL, (u == null) ? 0f : u.floatValue());
      String c = (String) cpus.get(inst);
      // A missing count becomes 0, and a count that is not numeric throws NumberFormatException
      // out of result.
      row.setValue(CPU_COUNT, (c == null) ? 0 : Integer.parseInt(c.trim()));
      row.setValue(HAS_LOAD, (l != null) ? 1 : 0);
    }
    return result;
  }

  /** The metric's values (inst_id, begin_time, value) by time, then instance. */
  private static TreeMap query(Connection conn, String sql, String metric) throws Exception
  {
    // Groups values by the time in milliseconds and then by instance number; a duplicate time and
    // instance pair keeps the last row read.
    TreeMap byTime = new TreeMap();
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql);
      ps.setString(1, metric);
      rs = ps.executeQuery();
      while (rs.next())
      {
        Timestamp ts = rs.getTimestamp(2);
        // A null begin_time is grouped under time 0.
        Long t = new Long((ts == null) ? 0 : ts.getTime());
        HashMap byInst = (HashMap) byTime.get(t);
        if (byInst == null)
          byTime.put(t, byInst = new HashMap());
        byInst.put(new Integer(rs.getInt(1)), new Double(rs.getDouble(3)));
      }
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    return byTime;
  }

  /**
   * Logs only the exceptions swallowed by prePopulate.
   */
  private static Category s_log = Category.getInstance("db.rac");
}
