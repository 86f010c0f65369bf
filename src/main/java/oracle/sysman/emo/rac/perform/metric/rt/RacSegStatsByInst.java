/*
 * Lists, for each instance, the segments not owned by SYS that received global cache blocks, with
 * their CR and current received counts, and stores them as the cached result. One query against
 * gv$segment_statistics joined to gv$instance does the pivot, filtering and ordering, and getData
 * only copies its rows into value rows named by the static header.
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
 * The cluster cache coherency page's segment statistics tab (RAC_SEG_STATS_BY_INST): the
 * segments (not owned by SYS) whose blocks each instance received most from the global cache,
 * CR and current, from the instances' segment statistics.
 */
public class RacSegStatsByInst extends MetricCached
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
      // The two CASE sums turn the two statistics into the columns cr and cur. HAVING drops
      // segments that received nothing. Ordering by instance, then by total descending, puts each
      // instance's busiest segments first: a segment with cr 30 and current 10 (total 40) comes
      // before one with a total of 25 in the same instance.
      stmt = conn.prepareStatement("SELECT i.instance_name, s.owner, s.object_name, s.object_type, "
        + "SUM(CASE WHEN s.statistic_name = ? THEN s.value ELSE 0 END) cr, "
        + "SUM(CASE WHEN s.statistic_name = ? THEN s.value ELSE 0 END) cur "
        + "FROM gv$segment_statistics s, gv$instance i WHERE s.inst_id = i.inst_id AND s.owner <> 'SYS' "
        + "AND s.statistic_name IN (?, ?) GROUP BY i.inst_id, i.instance_name, s.owner, s.object_name, "
        + "s.object_type HAVING SUM(s.value) > 0 ORDER BY i.inst_id, SUM(s.value) DESC");
      // Each placeholder takes its own value, so the two statistic names are bound twice: first
      // for the CASE labels, then for the IN filter.
      stmt.setString(1, "gc cr blocks received");
      stmt.setString(2, "gc current blocks received");
      stmt.setString(3, "gc cr blocks received");
      stmt.setString(4, "gc current blocks received");
      rs = stmt.executeQuery();
      while (rs.next())
      {
        ValueRow row = addValueRow(result);
        row.setValue("instName", rs.getString(1));
        row.setValue("owner", rs.getString(2));
        row.setValue("objectName", rs.getString(3));
        row.setValue("objectType", rs.getString(4));
        row.setValue("crBlocks", rs.getFloat(5));
        row.setValue("curBlocks", rs.getFloat(6));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    setMetricResult(result);
    return result;
  }

  /**
   * Every collection shares this header, and its column names must match the names getData passes
   * to setValue.
   */
  private static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new ColType("instName", Metric.TYPES[1]));
    s_header.addColType(new ColType("owner", Metric.TYPES[1]));
    s_header.addColType(new ColType("objectName", Metric.TYPES[1]));
    s_header.addColType(new ColType("objectType", Metric.TYPES[1]));
    s_header.addColType(new MetricColType("crBlocks", Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType("curBlocks", Metric.TYPES[0], 0));
  }
}
