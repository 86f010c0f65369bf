package oracle.sysman.emo.perf.bean.cnsmr;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The statistics of one consumer of a drill-down page (ConsumerDetails): the database's
 * cumulative statistics of a service (its name the key) or of a client identifier, one row a
 * statistic with its value. A refresh without a connection reads through the parent's.
 */
public class ConsumerStatistics extends DBMonitoringTwoDDataSource
{
  private static final String SERVICE_STATS_SQL =
    "SELECT stat_name, value FROM v$service_stats WHERE service_name = ? ORDER BY stat_name";
  private static final String CLIENT_STATS_SQL =
    "SELECT stat_name, value FROM v$client_stats WHERE client_identifier = ? ORDER BY stat_name";

  private static final TypeHeader s_header = new TypeHeader();
  static
  {
    s_header.addColType(new ColType("statName", Metric.TYPES[1]));
    s_header.addColType(new ColType("value", Metric.TYPES[0]));
  }

  private String m_type;
  private String m_key;
  private ConsumerDetails m_parent;

  public String getHeader()
  {
    return getBundle().getString("STATISTICS");
  }

  /** The kind of consumer (ConsumerDetails.SERVICE_TYPE or CLIENT_TYPE). */
  public void setType(String type)
  {
    m_type = type;
  }

  /** The consumer: the service's name or the client identifier. */
  public void setKey(String key)
  {
    m_key = key;
  }

  public void setParent(ConsumerDetails parent)
  {
    m_parent = parent;
  }

  public MetricResult getMetricResult()
  {
    return m_metricResult;
  }

  /** Reads the consumer's statistics; a kind of consumer without them gives no result. */
  protected MetricResult collectMetricResult() throws Exception
  {
    String sql;
    if (ConsumerDetails.SERVICE_TYPE.equals(m_type))
      sql = SERVICE_STATS_SQL;
    else if (ConsumerDetails.CLIENT_TYPE.equals(m_type))
      sql = CLIENT_STATS_SQL;
    else
      return null;

    EMConnection conn = getConnection();
    if (conn == null && m_parent != null)
      conn = m_parent.getConnection();

    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, m_key);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        ValueRow row = result.addValueRow(2);
        row.setValue("statName", rs.getString(1));
        row.setValue("value", rs.getString(2));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    result.setComputeTime(System.currentTimeMillis());
    return result;
  }

  protected String[][] getColumns()
  {
    ResourceBundle rb = getBundle();
    return new String[][] {
      {"statName", rb.getString("STATISTIC_NAME")},
      {"value",    rb.getString("VALUE")},
    };
  }

  protected int[] getLinkColIndex()
  {
    return new int[0];
  }

  private ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle(TopConsumersMsg.class.getName(), getLocale());
  }
}
