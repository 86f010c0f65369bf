package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The database time of the services of a cluster database, from the instances' service metrics
 * (gv$servicemetric and its history), shared by the service metrics of a collector thread
 * ("RAC_SERVICE_SUMMARY_COLLECTOR"): one row a service with the active sessions of all
 * instances. It remembers the services seen, for empty results.
 */
public class RacGVServiceSummaryData extends RacSubMetric
{
  public RacGVServiceSummaryData(MetricCollectorThread thread) throws Exception
  {
    super(thread);
  }

  /** The services seen so far. */
  public Vector getServiceList()
  {
    return new Vector(m_services);
  }

  /** Adds the row of a service; a begin time sets the result's time. */
  public void addRow(MetricResult result, String serviceName, Timestamp beginTime, float value)
  {
    if (beginTime != null)
      result.setComputeTime(beginTime.getTime());
    ValueRow row = addValueRow(result);
    row.setValue(RacServiceSummary.SERV_NAME, serviceName);
    row.setValue(RacServiceSummary.SERV_TIME, value);
    if (!m_services.contains(serviceName))
      m_services.add(serviceName);
  }

  /** The services of the current interval. */
  public void getServiceSummary(MetricCollectorThread thread, Date collectDate, MetricResult result)
      throws Exception
  {
    result.setComputeTime(collectDate.getTime());
    TreeMap byTime = query(RacSQLList.getServiceSummaryMetrics);
    if (!byTime.isEmpty())
      addRows(result, (TreeMap) byTime.get(byTime.lastKey()));
  }

  /** One result an interval of the service metrics' history. */
  public void prePopulateServiceSummary(MetricCollectorThread thread, Vector history)
      throws Exception
  {
    TreeMap byTime = query(RacSQLList.getHistoricalServiceSummaryMetrics);
    for (Iterator it = byTime.keySet().iterator(); it.hasNext();)
    {
      Long t = (Long) it.next();
      MetricResult result = new MetricResult();
      result.setTypeHdr(RacServiceSummary.s_header);
      result.setComputeTime(t.longValue());
      addRows(result, (TreeMap) byTime.get(t));
      history.add(result);
    }
  }

  private void addRows(MetricResult result, TreeMap byService)
  {
    for (Iterator it = byService.keySet().iterator(); it.hasNext();)
    {
      String service = (String) it.next();
      addRow(result, service, null, ((Double) byService.get(service)).floatValue());
    }
  }

  /** The active sessions of each service summed over the instances, by interval. */
  private TreeMap query(String sql) throws Exception
  {
    TreeMap byTime = new TreeMap();
    Connection conn = (Connection) getCollectorThread().getConnection();
    if (conn == null)
      return byTime;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql);
      rs = ps.executeQuery();
      while (rs.next())
      {
        Timestamp ts = rs.getTimestamp(2);
        Long t = new Long((ts == null) ? 0 : ts.getTime());
        TreeMap byService = (TreeMap) byTime.get(t);
        if (byService == null)
          byTime.put(t, byService = new TreeMap());
        String service = rs.getString(3);
        Double old = (Double) byService.get(service);
        byService.put(service, new Double(rs.getDouble(4) + ((old == null) ? 0 : old.doubleValue())));
      }
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    return byTime;
  }

  private Vector m_services = new Vector();
}
