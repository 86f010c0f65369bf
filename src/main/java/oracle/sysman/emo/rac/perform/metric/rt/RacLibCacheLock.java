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
 * The cluster cache coherency page's library cache locks by instance (RAC_LIBRARY_CACHE, advanced
 * mode): each instance's global enqueue service lock, pin and invalidation requests of its library
 * cache. Its subclasses give the other lock tables by their query and columns: a query's columns
 * are the table's, in the order of its type header, its first column a name; at most maxRows rows.
 */
public class RacLibCacheLock extends MetricCached
{
  public RacLibCacheLock()
  {
    this("SELECT i.instance_name, SUM(l.dlm_lock_requests), SUM(l.dlm_pin_requests), "
      + "SUM(l.dlm_invalidations) FROM gv$librarycache l, gv$instance i WHERE l.inst_id = i.inst_id "
      + "GROUP BY i.inst_id, i.instance_name ORDER BY i.inst_id", header("INSTANCE_NAME"), 0);
  }

  protected RacLibCacheLock(String sql, TypeHeader header, int maxRows)
  {
    m_sql = sql;
    m_header = header;
    m_maxRows = maxRows;
  }

  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(m_header);
    result.setComputeTime(collectDate.getTime());
    int cols = m_header.getColTypes().size();
    EMConnection conn = (EMConnection) getCollectorThread().getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(m_sql);
      rs = stmt.executeQuery();
      for (int n = 0; rs.next() && (m_maxRows == 0 || n < m_maxRows); n++)
      {
        ValueRow row = addValueRow(result);
        row.setValue(0, rs.getString(1));
        for (int c = 1; c < cols; c++)
          row.setValue(c, rs.getFloat(c + 1));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    setMetricResult(result);
    return result;
  }

  /** The library cache lock columns after the given name column. */
  static TypeHeader header(String nameColumn)
  {
    return header(nameColumn, new String[] { "DLM_LOCK_REQUESTS", "DLM_PIN_REQUESTS", "DLM_INVALIDATION" });
  }

  static TypeHeader header(String nameColumn, String[] valueColumns)
  {
    TypeHeader header = new TypeHeader();
    header.addColType(new ColType(nameColumn, Metric.TYPES[1]));
    for (int i = 0; i < valueColumns.length; i++)
      header.addColType(new MetricColType(valueColumns[i], Metric.TYPES[0], 2));
    return header;
  }

  private final String m_sql;
  private final TypeHeader m_header;
  private final int m_maxRows;
}
