package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * A real-time metric of a cluster database read from the instances' metric views (gv$...metric
 * for the current interval, gv$...metric_history for the last hour): the rows of one interval
 * (begin_time) of the history, or all rows of the current views, become one result. A subclass
 * names its queries and turns the rows of an interval into its value rows.
 */
abstract class RacGVMetric extends MetricCached
{
  /** The columns of the metric. */
  protected abstract TypeHeader header();

  /** The query of the current interval. */
  protected abstract String currentSql();

  /** The query of the metric's history. */
  protected abstract String historySql();

  /** The column (1-based) of the interval's begin time. */
  protected int timeColumn()
  {
    return 2;
  }

  /** Adds the value rows of one interval: its query rows, each an Object[] of the columns. */
  protected abstract void addRows(MetricResult result, List rows) throws Exception;

  protected boolean prePopulate()
  {
    try
    {
      EMConnection conn = (EMConnection) getCollectorThread().getConnection();
      if (conn == null)
        return false;
      Vector history = new Vector();
      if (conn.isFeatureEnabled(0))
      {
        TreeMap byTime = query(conn, historySql());
        for (Iterator it = byTime.keySet().iterator(); it.hasNext();)
        {
          Long t = (Long) it.next();
          history.add(result((List) byTime.get(t), t.longValue()));
        }
        setMetricHistory(history);
      }
      MetricCollectorTarget target = getCollectorThread().getTarget();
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
    result.setTypeHdr(header());
    result.setComputeTime(timestamp);
    return result;
  }

  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    EMConnection conn = (EMConnection) getCollectorThread().getConnection();
    if (conn == null)
      return createEmptyMetric(collectDate.getTime());
    // the current views hold one interval of each instance and view, whose begin times (to the
    // second) need not agree: all of them are the current one
    List rows = new ArrayList();
    for (Iterator it = query(conn, currentSql()).values().iterator(); it.hasNext();)
      rows.addAll((List) it.next());
    MetricResult result = result(rows, collectDate.getTime());
    setMetricResult(result);
    return result;
  }

  private MetricResult result(List rows, long time) throws Exception
  {
    MetricResult result = createEmptyMetric(time);
    addRows(result, rows);
    return result;
  }

  /** The query's rows by the time (ms) of their interval. */
  private TreeMap query(Connection conn, String sql) throws Exception
  {
    TreeMap byTime = new TreeMap();
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql);
      rs = ps.executeQuery();
      int cols = rs.getMetaData().getColumnCount();
      while (rs.next())
      {
        Object[] row = new Object[cols];
        for (int i = 0; i < cols; i++)
          row[i] = rs.getObject(i + 1);
        Timestamp ts = rs.getTimestamp(timeColumn());
        Long t = new Long((ts == null) ? 0 : ts.getTime());
        List rows = (List) byTime.get(t);
        if (rows == null)
          byTime.put(t, rows = new ArrayList());
        rows.add(row);
      }
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    return byTime;
  }

  /** The name of an instance by its number (the number itself when it is not known). */
  protected String instName(Object instId) throws Exception
  {
    if (m_instNames == null)
    {
      m_instNames = new Hashtable();
      m_hostNames = new Hashtable();
      PreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
        Connection conn = (Connection) getCollectorThread().getConnection();
        ps = conn.prepareStatement(RacSubMetric.instQuery);
        rs = ps.executeQuery();
        while (rs.next())
        {
          m_instNames.put(new Integer(rs.getInt(1)), rs.getString(2));
          m_hostNames.put(new Integer(rs.getInt(1)), rs.getString(3) + " (" + rs.getString(2) + ")");
        }
      }
      catch (Exception e)
      {
        m_instNames = null;
        throw e;
      }
      finally
      {
        JDBCUtil.close(ps, rs);
      }
    }
    Object name = m_instNames.get(new Integer(number(instId).intValue()));
    return (name == null) ? String.valueOf(instId) : (String) name;
  }

  /** "host (instance)" of an instance. */
  protected String hostName(Object instId) throws Exception
  {
    instName(instId);
    Object name = m_hostNames.get(new Integer(number(instId).intValue()));
    return (name == null) ? String.valueOf(instId) : (String) name;
  }

  protected static Number number(Object v)
  {
    if (v instanceof Number)
      return (Number) v;
    try
    {
      return new Double(String.valueOf(v));
    }
    catch (NumberFormatException e)
    {
      return new Double(0);
    }
  }

  private Hashtable m_instNames;
  private Hashtable m_hostNames;

  private static Category s_log = Category.getInstance("db.rac");
}
