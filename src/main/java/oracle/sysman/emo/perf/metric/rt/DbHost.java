package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The host's CPU as the database sees it: the load average (v$osstat LOAD, metric name cpuLoad)
 * where the database has it, else the host CPU utilization in percent (v$sysmetric, cpuUtil).
 */
public class DbHost extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    EMConnection con = (EMConnection) getCollectorThread().getConnection();
    MetricResult result;
    Float load = queryValue(con, "select value from v$osstat where stat_name = ?", "LOAD");
    if (load != null)
      result = createResult("cpuLoad", load.floatValue(), collectDate.getTime());
    else
    {
      Float util = queryValue(con, "select value from v$sysmetric where metric_name = ? and group_id = 2",
                              HOST_CPU_UTILIZATION);
      result = createResult("cpuUtil", (util == null) ? 0f : util.floatValue(), collectDate.getTime());
    }
    setMetricResult(result);
    return result;
  }

  /** The row of the metric (cpuLoad or cpuUtil) and its value at the time. */
  public static MetricResult createResult(String metricName, float value, long time)
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime(time);
    ValueRow row = result.addValueRow(s_header.getColTypes().size());
    row.setValue(CPU_METRIC_NAME_COL, metricName);
    row.setValue(CPU_METRIC_VALUE_COL, value);
    return result;
  }

  /** The first value the query gives for the name, or null when it gives none or fails. */
  static Float queryValue(EMConnection con, String sql, String name)
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = con.prepareStatement(sql);
      ps.setString(1, name);
      rs = ps.executeQuery();
      return rs.next() ? new Float(rs.getFloat(1)) : null;
    }
    catch (Exception e)
    {
      return null;
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  public static final String HOST_CPU_UTILIZATION = "Host CPU Utilization (%)";
  private static final String CPU_METRIC_NAME_COL = "cpuMetricName";
  private static final String CPU_METRIC_VALUE_COL = "cpuMetricValue";

  private static TypeHeader s_header = new TypeHeader();
  static
  {
    s_header.addColType(new MetricColType(CPU_METRIC_NAME_COL, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(CPU_METRIC_VALUE_COL, Metric.TYPES[0], 2));
  }
}
