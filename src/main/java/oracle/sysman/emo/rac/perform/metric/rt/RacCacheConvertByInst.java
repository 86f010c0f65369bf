/*
 * Builds one value row per instance for the cluster cache coherency page's converts metric, using
 * a single query over gv$instance whose scalar subqueries sum that instance's rows of
 * gv$ges_convert_local and gv$sysstat. getData fills a fresh result on the collector thread's
 * connection, caches it with setMetricResult and returns it. The static s_header names the five
 * columns, and the rows' setValue calls must use the same names.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The cluster cache coherency page's global cache converts by instance
 * (RAC_CACHE_CONVERT_BY_INST): each instance's converts and their average time (ms) from the
 * global enqueue service's local converts, its gets (synchronous and asynchronous global enqueue
 * gets) and their average time (ms; the get time statistic is in centiseconds).
 */
public class RacCacheConvertByInst extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime(collectDate.getTime());
    EMConnection conn = (EMConnection) getCollectorThread().getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Convert times are averages weighted by count. An instance with 100 converts averaging 2
      // and 300 averaging 4 gets (200 + 1200) / 400 = 3.5, times 10 = 35. NULLIF turns a zero
      // divisor into NULL, so an instance without converts or gets reads back as 0 from getFloat
      // instead of raising a division error.
      stmt = conn.prepareStatement("SELECT i.instance_name, "
        + "(SELECT SUM(c.average_convert_time * c.convert_count) / NULLIF(SUM(c.convert_count), 0) * 10 "
        + "FROM gv$ges_convert_local c WHERE c.inst_id = i.inst_id), "
        + "(SELECT SUM(c.convert_count) FROM gv$ges_convert_local c WHERE c.inst_id = i.inst_id), "
        + "(SELECT SUM(s.value) FROM gv$sysstat s WHERE s.inst_id = i.inst_id AND s.name = ?) * 10 / "
        + "NULLIF((SELECT SUM(s.value) FROM gv$sysstat s WHERE s.inst_id = i.inst_id AND s.name IN (?, ?)), 0), "
        + "(SELECT SUM(s.value) FROM gv$sysstat s WHERE s.inst_id = i.inst_id AND s.name IN (?, ?)) "
        + "FROM gv$instance i ORDER BY i.inst_id");
      // Binds follow the placeholders in text order: the get time name once, then the sync and
      // async names twice, because each IN list has its own pair of placeholders.
      stmt.setString(1, "global enqueue get time");
      stmt.setString(2, "global enqueue gets sync");
      stmt.setString(3, "global enqueue gets async");
      stmt.setString(4, "global enqueue gets sync");
      stmt.setString(5, "global enqueue gets async");
      rs = stmt.executeQuery();
      while (rs.next())
      {
        ValueRow row = addValueRow(result);
        row.setValue("instName", rs.getString(1));
        row.setValue("avgConvertTime", rs.getFloat(2));
        row.setValue("converts", rs.getFloat(3));
        row.setValue("avgGetTime", rs.getFloat(4));
        row.setValue("gets", rs.getFloat(5));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    // The result is cached only after every row is added. An exception from the query skips both
    // the caching and the return, once the finally block has closed the statement.
    setMetricResult(result);
    return result;
  }

  private static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new ColType("instName", Metric.TYPES[1]));
    s_header.addColType(new MetricColType("avgConvertTime", Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType("converts", Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType("avgGetTime", Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType("gets", Metric.TYPES[0], 2));
  }
}
