package oracle.sysman.emo.rac.perform.metric.rt;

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
 * The figures of the cluster database home page's general and host regions (RAC_HOMETAB, read by
 * RacDBInitializer), over all its instances: active sessions on CPU, waiting on user I/O and on the
 * other non-idle wait classes (gv$sysmetric and gv$waitclassmetric of the last minute), the hosts'
 * CPU use (their average) and the database's share of all their CPUs in percent, the CPUs, the
 * hosts' average load, and the incidents of the instances' diagnostic repositories
 * (gv$incmeter_summary). A figure the database does not give is -1 (not available); the QoS
 * management's status (STATUS) is not given, and the page shows it as disabled.
 */
public class RacHomeTab extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    EMConnection con = (EMConnection) getCollectorThread().getConnection();
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    ValueRow row = addValueRow(result);

    float cpu = value(con, "select sum(value) / 100 from gv$sysmetric where metric_name = ? and group_id = 2",
                      "CPU Usage Per Sec");
    row.setValue("user_cpu_time_cnt", cpu);
    row.setValue("userio_wait_cnt", value(con, WAITERS + "= ?", "User I/O"));
    row.setValue("other_wait_cnt", value(con, WAITERS + "not in ('Idle', ?)", "User I/O"));
    row.setValue("host_cpu_usage_pct", value(con, "select avg(value) from gv$sysmetric where metric_name = ? "
                                                  + "and group_id = 2", "Host CPU Utilization (%)"));
    float cpus = value(con, "select sum(value) from gv$osstat where stat_name = ?", "NUM_CPUS");
    row.setValue("max_cpu_cnt", cpus);
    row.setValue("avg_user_cpu_time_pct", (cpu < 0 || cpus <= 0) ? -1f : 100f * cpu / cpus);
    row.setValue("load_average", value(con, "select avg(value) from gv$osstat where stat_name = ?", "LOAD"));

    int critical = 0;
    int warning = 0;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = con.prepareStatement("select critical_incidents, warning_incidents from gv$incmeter_summary");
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

  /** Average waiting sessions of all instances in the last minute, of the wait classes the condition names. */
  private static final String WAITERS =
    "select sum(m.time_waited / m.intsize_csec) from gv$waitclassmetric m, v$system_wait_class c " +
    "where m.wait_class# = c.wait_class# and c.wait_class ";

  /** The value the query gives for the name, -1 where it gives none. */
  private static float value(EMConnection con, String sql, String name) throws Exception
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = con.prepareStatement(sql);
      ps.setString(1, name);
      rs = ps.executeQuery();
      if (!rs.next())
        return -1f;
      float v = rs.getFloat(1);
      return rs.wasNull() ? -1f : v;
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  private static TypeHeader s_header = new TypeHeader();
  static
  {
    String[] numbers = { "user_cpu_time_cnt", "userio_wait_cnt", "other_wait_cnt", "host_cpu_usage_pct",
                         "avg_user_cpu_time_pct", "load_average", "max_cpu_cnt", "CRITICAL_INCIDENTS",
                         "WARNING_INCIDENTS" };
    for (int i = 0; i < numbers.length; i++)
      s_header.addColType(new MetricColType(numbers[i], Metric.TYPES[0], 2));
    String[] texts = { "SEVERITY_INDEX", "STATUS", "error_msg" };
    for (int i = 0; i < texts.length; i++)
      s_header.addColType(new MetricColType(texts[i], Metric.TYPES[1]));
  }
}
