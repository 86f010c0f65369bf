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
 * The figures of the database home page's general and host regions (HOMETAB_METRIC, read by
 * DBInstanceInitializer): active sessions on CPU, waiting on user I/O and on the other non-idle
 * wait classes (v$sysmetric and v$waitclassmetric of the last minute), the host's CPU use and
 * the instance's share of it in percent, the host's load, and the incidents of the diagnostic
 * repository (v$incmeter_summary). A figure the database does not give is -1 (not available);
 * the response time is not configured (-5, version "0"), as this source has no response package.
 */
public class DbHomeTab extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    EMConnection con = (EMConnection) getCollectorThread().getConnection();
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    ValueRow row = addValueRow(result);

    float cpu = value(con, "select value / 100 from v$sysmetric where metric_name = ? and group_id = 2",
                      "CPU Usage Per Sec");
    row.setValue("user_cpu_time_cnt", cpu);
    row.setValue("userio_wait_cnt", value(con, WAITERS + "= ?", "User I/O"));
    row.setValue("other_wait_cnt", value(con, WAITERS + "not in ('Idle', ?)", "User I/O"));
    float host = value(con, "select value from v$sysmetric where metric_name = ? and group_id = 2",
                       "Host CPU Utilization (%)");
    row.setValue("host_cpu_usage_pct", host);
    float cpus = value(con, "select value from v$osstat where stat_name = ?", "NUM_CPUS");
    row.setValue("avg_user_cpu_time_pct", (cpu < 0 || cpus <= 0) ? -1f : 100f * cpu / cpus);
    row.setValue("pgScanRate", -1f);
    row.setValue("cpuLoad", value(con, "select value from v$osstat where stat_name = ?", "LOAD"));
    row.setValue("time", -5f);
    row.setValue("baselineTime", -5f);
    row.setValue("responseVersion", "0");

    int critical = 0;
    int warning = 0;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = con.prepareStatement("select critical_incidents, warning_incidents from v$incmeter_summary");
      rs = ps.executeQuery();
      while (rs.next())
      {
        critical += rs.getInt(1);
        warning += rs.getInt(2);
      }
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    row.setValue("CRITICAL_INCIDENTS", critical);
    row.setValue("WARNING_INCIDENTS", warning);
    row.setValue("SEVERITY_INDEX", critical > 0 ? "CRITICAL" : warning > 0 ? "WARNING" : "NORMAL");
    setMetricResult(result);
    return result;
  }

  /** Average waiting sessions of the last minute of the wait classes the condition names. */
  private static final String WAITERS =
    "select sum(m.time_waited / m.intsize_csec) from v$waitclassmetric m, v$system_wait_class c " +
    "where m.wait_class# = c.wait_class# and c.wait_class ";

  /** The value the query gives for the name, -1 where it gives none. */
  private static float value(EMConnection con, String sql, String name)
  {
    Float v = DbHost.queryValue(con, sql, name);
    return (v == null) ? -1f : v.floatValue();
  }

  private static TypeHeader s_header = new TypeHeader();
  static
  {
    String[] numbers = { "user_cpu_time_cnt", "userio_wait_cnt", "other_wait_cnt", "host_cpu_usage_pct",
                         "avg_user_cpu_time_pct", "pgScanRate", "cpuLoad", "time", "baselineTime",
                         "CRITICAL_INCIDENTS", "WARNING_INCIDENTS" };
    for (int i = 0; i < numbers.length; i++)
      s_header.addColType(new MetricColType(numbers[i], Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType("responseVersion", Metric.TYPES[1]));
    s_header.addColType(new MetricColType("SEVERITY_INDEX", Metric.TYPES[1]));
  }
}
