/*
 * Builds one row per instance of global cache transfer and read rates. valuesByInstance reads six
 * system metrics per instance into a map keyed by instance name, and getData turns each instance's
 * map into a row. The transfer column is the sum of the third and fourth metric names, and the
 * read columns are the fifth and sixth.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The cluster cache coherency page's transfers by instance (RAC_TOTAL_TRANSFER_BY_INST): each
 * instance's global cache blocks received per second (CR and current), logical and physical
 * reads per second, from the instances' system metrics of the last minute.
 */
public class RacTotalTransferByInst extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime(collectDate.getTime());
    String[] n = RacSQLList.CCCMETRIC_NAMES;
    Map insts = valuesByInstance((Connection) getCollectorThread().getConnection());
    // Rows follow the map's insertion order, which is the query's inst_id order.
    for (Iterator it = insts.keySet().iterator(); it.hasNext();)
    {
      String inst = (String) it.next();
      Map v = (Map) insts.get(inst);
      ValueRow row = addValueRow(result);
      row.setValue("instName", inst);
      // For example, rates of 12.5 and 7.5 for the two received-block metrics give a totalTransfer
      // of 20. A metric the instance lacks counts as 0.
      row.setValue("totalTransfer", value(v, n[2]) + value(v, n[3]));
      row.setValue("logicalReads", value(v, n[4]));
      row.setValue("physicalReads", value(v, n[5]));
    }
    setMetricResult(result);
    return result;
  }

  /** The long-duration system metrics of the cache coherency (CCCMETRIC_NAMES) by instance name. */
  static Map valuesByInstance(Connection conn) throws Exception
  {
    String[] n = RacSQLList.CCCMETRIC_NAMES;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    // The LinkedHashMap keeps the instances in inst_id order, and each value maps a metric name to
    // its Float.
    Map insts = new LinkedHashMap();
    try
    {
      // intsize_csec above 5900 keeps only intervals longer than 59 seconds, which leaves out the
      // shorter-interval rows of gv$sysmetric.
      stmt = conn.prepareStatement("SELECT i.instance_name, m.metric_name, m.value "
        + "FROM gv$sysmetric m, gv$instance i WHERE m.inst_id = i.inst_id AND m.intsize_csec > 5900 "
        + "AND m.metric_name IN (?, ?, ?, ?, ?, ?) ORDER BY i.inst_id");
      // Binds the first six names of CCCMETRIC_NAMES, so that array needs at least six entries.
      for (int i = 0; i < 6; i++)
        stmt.setString(i + 1, n[i]);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Map v = (Map) insts.get(rs.getString(1));
        if (v == null)
          insts.put(rs.getString(1), v = new HashMap());
        // A second row for the same instance and metric replaces the first.
        v.put(rs.getString(2), new Float(rs.getFloat(3)));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return insts;
  }

  /**
   * Returns 0 for a name the map lacks, so an absent metric adds nothing to a sum.
   */
  static float value(Map v, String name)
  {
    Float f = (Float) v.get(name);
    return (f == null) ? 0f : f.floatValue();
  }

  private static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new ColType("instName", Metric.TYPES[1]));
    s_header.addColType(new MetricColType("totalTransfer", Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType("logicalReads", Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType("physicalReads", Metric.TYPES[0], 2));
  }
}
