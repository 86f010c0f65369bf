/*
 * Splits the host's CPU use into the instance's foreground and background processes and everything
 * else on the host, in CPUs, alongside the load average as the run queue. prePopulate fills the
 * history with the last hour of v$sysmetric_history samples, and getData adds the current minute
 * from v$sysmetric. Both collect the three raw metric values into a map keyed by metric name and
 * pass it to createResult. createResult does the unit conversion and computes the non-database
 * rest, so history and live samples share one row layout.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The host's CPU split by who uses it, in CPUs (11.2 system metrics of the last minute): the
 * instance's foreground and background processes, the rest of the host, and the run queue (load
 * average, v$osstat LOAD).
 */
public class DbHost112 extends MetricCached
{
  public static final String FOREGROUND_CPU_METRICID = "fgCpu";
  public static final String BACKGROUND_CPU_METRICID = "bgCpu";
  public static final String NON_DB_HOST_CPU_METRICID = "nonDbHostCpu";
  public static final String RUNQUEUE_METRICID = "runQueue";

  public static final String FG = "CPU Usage Per Sec";
  public static final String BG = "Background CPU Usage Per Sec";
  public static final String HOST = "Host CPU Usage Per Sec";

  /** The samples of the last hour, from v$sysmetric_history. */
  protected boolean prePopulate()
  {
    // Only the statement and result set are closed in finally; the collector thread's connection
    // is left open.
    EMConnection con = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      con = (EMConnection) getCollectorThread().getConnection();
      ps = con.prepareStatement("select end_time, metric_name, value from v$sysmetric_history " +
                                "where group_id = 2 and metric_name in (?, ?, ?) order by end_time");
      ps.setString(1, FG);
      ps.setString(2, BG);
      ps.setString(3, HOST);
      rs = ps.executeQuery();
      Vector history = new Vector();
      Timestamp time = null;
      HashMap values = new HashMap();
      // Rows arrive sorted by end_time, so a change of timestamp marks the end of one sample's
      // three metrics.
      while (rs.next())
      {
        Timestamp t = rs.getTimestamp(1);
        if (time != null && !time.equals(t))
        {
          // createResult reads the map right away into floats, so clearing and reusing the map
          // does not alter the stored sample. History has no run queue and gets 0.
          history.add(createResult(values, 0f, time.getTime()));
          values.clear();
        }
        time = t;
        values.put(rs.getString(2), new Float(rs.getFloat(3)));
      }
      // Flushes the last group; with no rows, time stays null and the history stays empty.
      if (time != null)
        history.add(createResult(values, 0f, time.getTime()));
      prePopulateMetricHistory(getCollectorThread().getTarget().getTargetTime(), history);
      return true;
    }
    catch (Exception e)
    {
      // Any failure while reading the history returns false and leaves the history unfilled.
      return false;
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    EMConnection con = (EMConnection) getCollectorThread().getConnection();
    PreparedStatement ps = null;
    ResultSet rs = null;
    HashMap values = new HashMap();
    try
    {
      ps = con.prepareStatement("select metric_name, value from v$sysmetric " +
                                "where group_id = 2 and metric_name in (?, ?, ?)");
      ps.setString(1, FG);
      ps.setString(2, BG);
      ps.setString(3, HOST);
      rs = ps.executeQuery();
      while (rs.next())
        values.put(rs.getString(1), new Float(rs.getFloat(2)));
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    // queryValue returns null when v$osstat has no LOAD row or the query fails; the run queue is
    // then 0.
    Float load = DbHost.queryValue(con, "select value from v$osstat where stat_name = ?", "LOAD");
    MetricResult result = createResult(values, (load == null) ? 0f : load.floatValue(),
                                       collectDate.getTime());
    setMetricResult(result);
    return result;
  }

  /** Centiseconds per second become CPUs; the host's rest is never below 0. */
  public static MetricResult createResult(HashMap values, float runQueue, long time)
  {
    // A metric missing from the map counts as 0. For example, with FG 250, BG 50 and HOST 400 the
    // result is 2.5, 0.5 and 4.0 CPUs, so the non-database rest is 1.0.
    float fg = value(values, FG) / 100f;
    float bg = value(values, BG) / 100f;
    float host = value(values, HOST) / 100f;
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime(time);
    ValueRow row = result.addValueRow(s_header.getColTypes().size());
    row.setValue(FOREGROUND_CPU_METRICID, fg);
    row.setValue(BACKGROUND_CPU_METRICID, bg);
    // If the database's own use exceeds the host figure (for example HOST 250, FG 250, BG 50), the
    // rest would be -0.5 and is clipped to 0.
    row.setValue(NON_DB_HOST_CPU_METRICID, Math.max(host - fg - bg, 0f));
    row.setValue(RUNQUEUE_METRICID, runQueue);
    return result;
  }

  private static float value(HashMap values, String name)
  {
    Float f = (Float) values.get(name);
    return (f == null) ? 0f : f.floatValue();
  }

  private static TypeHeader s_header = new TypeHeader();
  static
  {
    s_header.addColType(new MetricColType(FOREGROUND_CPU_METRICID, Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType(BACKGROUND_CPU_METRICID, Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType(NON_DB_HOST_CPU_METRICID, Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType(RUNQUEUE_METRICID, Metric.TYPES[0], 2));
  }
}
