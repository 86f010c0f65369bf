package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The statistics of all instances of a cluster database, shared by the RAC metrics of a collector
 * thread ("RAC_STATS_COLLECTOR"): throughput (logons, transactions, physical reads, redo) and
 * global cache coherency (block receive times and counts, logical and physical reads). From 10g
 * on they are read from the instances' system metrics (gv$sysmetric and its history, the "V2"
 * methods); before, they are the changes of the system statistics (gv$sysstat) between two samples
 * ("V1": getSample, then the rates by name).
 */
public class RacGVStatsData extends RacSubMetric
{
  /** The system statistics of a V1 sample. */
  private static final String[] STAT_NAMES = {
    RacThroughput.LOGONS, RacThroughput.TRANS, "user rollbacks", RacThroughput.PHYREADS,
    RacThroughput.REDOSIZE, "session logical reads", "gc cr blocks received",
    "gc current blocks received", "gc cr block receive time", "gc current block receive time" };

  private static final String STATS_SQL =
    "select inst_id, name, value from gv$sysstat where name in (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  public RacGVStatsData(MetricCollectorThread thread) throws Exception
  {
    super(thread);
  }

  /**
   * The statistic that a system metric of the throughput measures: "Logons Per Sec" and "Logons
   * Per Txn" are both "logons cumulative".
   */
  public String mapThroughputNames(String sysmetricName)
  {
    String n = sysmetricName.toLowerCase();
    if (n.startsWith("logons"))
      return RacThroughput.LOGONS;
    if (n.startsWith("physical reads"))
      return RacThroughput.PHYREADS;
    if (n.startsWith("redo generated"))
      return RacThroughput.REDOSIZE;
    if (n.startsWith("user transaction"))
      return RacThroughput.TRANS;
    return sysmetricName;
  }

  ///////////////////////////////////////////////////////
  // Throughput from the system metrics (10g on).
  ///////////////////////////////////////////////////////

  /** The throughput of the instances' current metrics, one row a statistic and instance. */
  public void getV2ThroughPut(MetricCollectorThread thread, Date collectDate, MetricResult result)
      throws Exception
  {
    TreeMap byTime = query(RacSQLList.getThroughputMetrics);
    long time = collectDate.getTime();
    Map sample = byTime.isEmpty() ? new HashMap() : (Map) byTime.get(byTime.lastKey());
    addThroughput(sample, result, time);
  }

  /** The throughput of the metric history, one result an interval. */
  public void prePopulateV2ThroughPut(MetricCollectorThread thread, Vector data) throws Exception
  {
    TreeMap byTime = query(RacSQLList.getHistoricalThroughputMetrics);
    for (Iterator it = byTime.keySet().iterator(); it.hasNext();)
    {
      Long t = (Long) it.next();
      MetricResult res = new MetricResult();
      res.setTypeHdr(RacThroughput.s_header);
      addThroughput((Map) byTime.get(t), res, t.longValue());
      data.add(res);
    }
  }

  private void addThroughput(Map sample, MetricResult result, long time) throws Exception
  {
    result.setComputeTime(time);
    int blockSize = blockSize();
    Hashtable names = getInstsNameTable();
    // per statistic: the values by instance, per second and per transaction
    TreeMap perSec = new TreeMap();
    TreeMap perTxn = new TreeMap();
    for (Iterator it = sample.keySet().iterator(); it.hasNext();)
    {
      String metric = (String) it.next();
      String stat = mapThroughputNames(metric);
      TreeMap target = metric.endsWith("Per Txn") ? perTxn : perSec;
      Map byInst = (Map) sample.get(metric);
      for (Iterator i = byInst.keySet().iterator(); i.hasNext();)
      {
        Integer inst = (Integer) i.next();
        double v = ((Double) byInst.get(inst)).doubleValue();
        if (stat.equals(RacThroughput.PHYREADS))
          v *= blockSize;
        Map m = (Map) target.get(stat);
        if (m == null)
          target.put(stat, m = new TreeMap());
        m.put(inst, new Double(v));
      }
    }
    Vector insts = new Vector(new java.util.TreeSet(unionKeys(perSec, perTxn)));
    for (int i = 0; i < insts.size(); i++)
    {
      Integer inst = (Integer) insts.get(i);
      addStatRows(result, perSec, perTxn, inst, RacThroughput.MARKER + instName(names, inst));
    }
    addStatRows(result, perSec, perTxn, null, "");
    result.setDataObject(getRacInstsInfo(insts.size(), time));
  }

  private void addStatRows(MetricResult result, TreeMap perSec, TreeMap perTxn, Integer inst,
                           String suffix)
  {
    String[] stats = { RacThroughput.LOGONS, RacThroughput.TRANS, RacThroughput.PHYREADS,
                       RacThroughput.REDOSIZE };
    for (int s = 0; s < stats.length; s++)
    {
      ValueRow row = addValueRow(result);
      row.setValue(RacThroughput.NAME, stats[s] + suffix);
      row.setValue(RacThroughput.PERSEC, (float) value((Map) perSec.get(stats[s]), inst));
      row.setValue(RacThroughput.PERTRANS, (float) value((Map) perTxn.get(stats[s]), inst));
    }
  }

  /** The value of the instance, or the sum of all instances (inst null). */
  private static double value(Map byInst, Integer inst)
  {
    if (byInst == null)
      return 0;
    if (inst != null)
    {
      Double d = (Double) byInst.get(inst);
      return (d == null) ? 0 : d.doubleValue();
    }
    double sum = 0;
    for (Iterator it = byInst.values().iterator(); it.hasNext();)
      sum += ((Double) it.next()).doubleValue();
    return sum;
  }

  /** The instances that either map of values by instance holds, in order. */
  private static java.util.Set instances(Map a, Map b)
  {
    java.util.Set insts = new java.util.TreeSet();
    if (a != null)
      insts.addAll(a.keySet());
    if (b != null)
      insts.addAll(b.keySet());
    return insts;
  }

  /** The instance's name, or its number where the instances' names do not hold it. */
  private static String instName(Hashtable names, Integer inst)
  {
    return (names == null || names.get(inst) == null) ? String.valueOf(inst) : (String) names.get(inst);
  }

  private static java.util.Set unionKeys(TreeMap a, TreeMap b)
  {
    java.util.Set keys = new java.util.HashSet();
    for (Iterator it = a.values().iterator(); it.hasNext();)
      keys.addAll(((Map) it.next()).keySet());
    for (Iterator it = b.values().iterator(); it.hasNext();)
      keys.addAll(((Map) it.next()).keySet());
    return keys;
  }

  ///////////////////////////////////////////////////////
  // Throughput from the system statistics (before 10g).
  ///////////////////////////////////////////////////////

  /** Reads the statistics of all instances and keeps their changes since the last sample. */
  protected void getSample(Connection conn) throws Exception
  {
    if (conn == null)
      return;
    populateInstTable(conn);
    long now = System.currentTimeMillis();
    HashMap current = new HashMap();
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(STATS_SQL);
      for (int i = 0; i < STAT_NAMES.length; i++)
        ps.setString(i + 1, STAT_NAMES[i]);
      rs = ps.executeQuery();
      while (rs.next())
        current.put(key(rs.getString(2), new Integer(rs.getInt(1))), new Double(rs.getDouble(3)));
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    m_deltas = new HashMap();
    if (m_lastValues != null && now > m_lastTime)
    {
      for (Iterator it = current.keySet().iterator(); it.hasNext();)
      {
        Object k = it.next();
        Double last = (Double) m_lastValues.get(k);
        if (last != null)
          m_deltas.put(k, new Double(((Double) current.get(k)).doubleValue() - last.doubleValue()));
      }
      m_elapsedSec = (now - m_lastTime) / 1000.0;
    }
    m_lastValues = current;
    m_lastTime = now;
  }

  public Hashtable getInstsNameTable()
  {
    if (m_instsNameTable == null)
    {
      try
      {
        Connection conn = (Connection) getCollectorThread().getConnection();
        if (conn != null)
          populateInstTable(conn);
      }
      catch (Exception e)
      {
        RacTargetUtil.logStackTrace(s_log, "RacGVStatsData.getInstsNameTable: " + e, e);
      }
    }
    return m_instsNameTable;
  }

  /** The statistic's change per second on the instance. */
  public double getRateInstValueByName(String name, Integer instNum)
  {
    return (m_elapsedSec <= 0) ? 0 : delta(name, instNum) / m_elapsedSec;
  }

  /** The statistic's change per transaction (commits and rollbacks) on the instance. */
  public double getTranInstValueByName(String name, Integer instNum)
  {
    double txns = delta(RacThroughput.TRANS, instNum) + delta("user rollbacks", instNum);
    return (txns <= 0) ? 0 : delta(name, instNum) / txns;
  }

  /** The statistic's change per second on all instances. */
  public double getRateValueByName(String name)
  {
    return (m_elapsedSec <= 0) ? 0 : delta(name, null) / m_elapsedSec;
  }

  /** The statistic's change per transaction on all instances. */
  public double getTranValueByName(String name)
  {
    double txns = delta(RacThroughput.TRANS, null) + delta("user rollbacks", null);
    return (txns <= 0) ? 0 : delta(name, null) / txns;
  }

  private double delta(String name, Integer inst)
  {
    if (m_deltas == null)
      return 0;
    double sum = 0;
    for (Iterator it = m_deltas.keySet().iterator(); it.hasNext();)
    {
      String k = (String) it.next();
      if (inst == null ? k.startsWith(name + "@") : k.equals(key(name, inst)))
        sum += ((Double) m_deltas.get(k)).doubleValue();
    }
    return sum;
  }

  private static String key(String name, Integer inst)
  {
    return name + "@" + inst;
  }

  ///////////////////////////////////////////////////////
  // Global cache coherency.
  ///////////////////////////////////////////////////////

  /**
   * The coherency rows (RacCacheCoherencyByInst) of the mapped values: average CR and current
   * block receive times (ms), the blocks received as a share of the logical reads (CR, current and
   * both), the physical reads' share and the logical reads served locally.
   */
  public void addToCCCResult(HashMap mapped, MetricResult result)
  {
    String[] keys = { RacCacheCoherencyByInst.AVGCRTIME, RacCacheCoherencyByInst.AVGCURTIME,
                      RacCacheCoherencyByInst.CRRATIO, RacCacheCoherencyByInst.CURRATIO,
                      RacCacheCoherencyByInst.TOTAL, RacCacheCoherencyByInst.PHYSICAL,
                      RacCacheCoherencyByInst.LOGICAL };
    for (int i = 0; i < keys.length; i++)
    {
      Float v = (Float) mapped.get(keys[i]);
      ValueRow row = addValueRow(result);
      row.setValue(RacCacheCoherencyByInst.CCCNAME, keys[i]);
      row.setValue(RacCacheCoherencyByInst.CCCVALUE, (v == null) ? 0f : v.floatValue());
    }
  }

  public void getV2CCC(MetricCollectorThread thread, Date collectDate, MetricResult result)
      throws Exception
  {
    TreeMap byTime = query(RacSQLList.getCCCMetrics);
    result.setComputeTime(collectDate.getTime());
    Map sample = byTime.isEmpty() ? new HashMap() : (Map) byTime.get(byTime.lastKey());
    addToCCCResult(cccRatios(sample), result);
    addInstanceCCCRows(sample, result);
  }

  /**
   * The block receive times of each instance ("AVGCRTIME:racdb1", "AVGCURTIME:racdb1"), after the
   * database's rows, as the other metrics mark an instance's rows.
   */
  private void addInstanceCCCRows(Map sample, MetricResult result)
  {
    String[] keys = { RacCacheCoherencyByInst.AVGCRTIME, RacCacheCoherencyByInst.AVGCURTIME };
    Map[] values = { (Map) sample.get(RacSQLList.CCCMETRIC_NAMES[0]),
                     (Map) sample.get(RacSQLList.CCCMETRIC_NAMES[1]) };
    Hashtable names = getInstsNameTable();
    for (Iterator it = instances(values[0], values[1]).iterator(); it.hasNext();)
    {
      Integer inst = (Integer) it.next();
      for (int i = 0; i < keys.length; i++)
      {
        if (values[i] == null || values[i].get(inst) == null)
          continue;
        ValueRow row = addValueRow(result);
        row.setValue(RacCacheCoherencyByInst.CCCNAME, keys[i] + RacThroughput.MARKER + instName(names, inst));
        row.setValue(RacCacheCoherencyByInst.CCCVALUE, (float) value(values[i], inst));
      }
    }
  }

  /** Current and CR blocks received per second by instance ("GC_TRANSFER_RATE"). */
  public void getV2CCC(MetricCollectorThread thread, Date collectDate, MetricResult result,
                       String kind) throws Exception
  {
    TreeMap byTime = query(RacSQLList.getCCCMetrics);
    result.setComputeTime(collectDate.getTime());
    Map sample = byTime.isEmpty() ? new HashMap() : (Map) byTime.get(byTime.lastKey());
    Map cur = (Map) sample.get(RacSQLList.CCCMETRIC_NAMES[3]);
    Map cr = (Map) sample.get(RacSQLList.CCCMETRIC_NAMES[2]);
    addTransferRows(result, cur, cr);
  }

  public void prePopulateV2CCC(MetricCollectorThread thread, Vector history) throws Exception
  {
    TreeMap byTime = query(RacSQLList.getHistoricalCCCMetrics);
    for (Iterator it = byTime.keySet().iterator(); it.hasNext();)
    {
      Long t = (Long) it.next();
      MetricResult res = new MetricResult();
      res.setTypeHdr(RacCacheCoherencyByInst.s_header);
      res.setComputeTime(t.longValue());
      addToCCCResult(cccRatios((Map) byTime.get(t)), res);
      addInstanceCCCRows((Map) byTime.get(t), res);
      history.add(res);
    }
  }

  /** The coherency of the changes of the system statistics since the last sample. */
  public void getV1CCC(MetricCollectorThread thread, Date collectDate, MetricResult result)
      throws Exception
  {
    sample(collectDate);
    result.setComputeTime(collectDate.getTime());
    HashMap mapped = new HashMap();
    double crBlocks = delta("gc cr blocks received", null);
    double curBlocks = delta("gc current blocks received", null);
    double logical = delta("session logical reads", null);
    double physical = delta(RacThroughput.PHYREADS, null);
    // receive times are in centiseconds
    mapped.put(RacCacheCoherencyByInst.AVGCRTIME,
               ratio(delta("gc cr block receive time", null) * 10, crBlocks, 1));
    mapped.put(RacCacheCoherencyByInst.AVGCURTIME,
               ratio(delta("gc current block receive time", null) * 10, curBlocks, 1));
    putShares(mapped, crBlocks, curBlocks, logical, physical);
    addToCCCResult(mapped, result);
  }

  public void getV1CCC(MetricCollectorThread thread, Date collectDate, MetricResult result,
                       String kind) throws Exception
  {
    sample(collectDate);
    result.setComputeTime(collectDate.getTime());
    Map cur = new HashMap();
    Map cr = new HashMap();
    Hashtable names = getInstsNameTable();
    for (Iterator it = (names == null ? new Hashtable() : names).keySet().iterator(); it.hasNext();)
    {
      Integer inst = (Integer) it.next();
      cur.put(inst, new Double(getRateInstValueByName("gc current blocks received", inst)));
      cr.put(inst, new Double(getRateInstValueByName("gc cr blocks received", inst)));
    }
    addTransferRows(result, cur, cr);
  }

  private void addTransferRows(MetricResult result, Map cur, Map cr)
  {
    Hashtable names = getInstsNameTable();
    for (Iterator it = instances(cur, cr).iterator(); it.hasNext();)
    {
      Integer inst = (Integer) it.next();
      ValueRow row = addValueRow(result);
      row.setValue("instName", instName(names, inst));
      row.setValue("curRequests", (float) value(cur, inst));
      row.setValue("crRequests", (float) value(cr, inst));
    }
  }

  /** The coherency values of the instances' metrics of one interval. */
  private HashMap cccRatios(Map sample)
  {
    String[] n = RacSQLList.CCCMETRIC_NAMES;
    HashMap mapped = new HashMap();
    mapped.put(RacCacheCoherencyByInst.AVGCRTIME, new Float(average((Map) sample.get(n[0]))));
    mapped.put(RacCacheCoherencyByInst.AVGCURTIME, new Float(average((Map) sample.get(n[1]))));
    putShares(mapped, value((Map) sample.get(n[2]), null), value((Map) sample.get(n[3]), null),
              value((Map) sample.get(n[4]), null), value((Map) sample.get(n[5]), null));
    return mapped;
  }

  private static void putShares(HashMap mapped, double crBlocks, double curBlocks, double logical,
                                double physical)
  {
    mapped.put(RacCacheCoherencyByInst.CRRATIO, ratio(crBlocks, logical, 100));
    mapped.put(RacCacheCoherencyByInst.CURRATIO, ratio(curBlocks, logical, 100));
    mapped.put(RacCacheCoherencyByInst.TOTAL, ratio(crBlocks + curBlocks, logical, 100));
    mapped.put(RacCacheCoherencyByInst.PHYSICAL, ratio(physical, logical, 100));
    double local = (logical <= 0) ? 0 : Math.max(0, logical - crBlocks - curBlocks - physical);
    mapped.put(RacCacheCoherencyByInst.LOGICAL, ratio(local, logical, 100));
  }

  private static Float ratio(double a, double b, double scale)
  {
    return new Float((b <= 0) ? 0 : a / b * scale);
  }

  private static double average(Map byInst)
  {
    if (byInst == null || byInst.isEmpty())
      return 0;
    return value(byInst, null) / byInst.size();
  }

  ///////////////////////////////////////////////////////
  // Private.
  ///////////////////////////////////////////////////////

  /** Rows (inst_id, begin_time, metric_name, value) by time, then metric, then instance. */
  private TreeMap query(String sql) throws Exception
  {
    TreeMap byTime = new TreeMap();
    Connection conn = (Connection) getCollectorThread().getConnection();
    if (conn == null)
      return byTime;
    if (m_instsNameTable == null)
      populateInstTable(conn);
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql);
      rs = ps.executeQuery();
      while (rs.next())
      {
        Integer inst = new Integer(rs.getInt(1));
        Timestamp ts = rs.getTimestamp(2);
        Long t = new Long((ts == null) ? 0 : ts.getTime());
        Map byMetric = (Map) byTime.get(t);
        if (byMetric == null)
          byTime.put(t, byMetric = new HashMap());
        Map byInst = (Map) byMetric.get(rs.getString(3));
        if (byInst == null)
          byMetric.put(rs.getString(3), byInst = new HashMap());
        byInst.put(inst, new Double(rs.getDouble(4)));
      }
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    return byTime;
  }

  private int blockSize()
  {
    try
    {
      EMConnection conn = (EMConnection) getCollectorThread().getConnection();
      return (conn == null) ? 1 : conn.getDBBlockSize();
    }
    catch (Exception e)
    {
      return 1;
    }
  }

  private HashMap m_lastValues;
  private HashMap m_deltas;
  private long m_lastTime;
  private double m_elapsedSec;

  private static Category s_log = Category.getInstance("db.rac");
}
