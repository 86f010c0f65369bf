package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Date;
import java.util.HashMap;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * A top-consumers metric (clients, services, modules...): each collection runs the consumer
 * statistics query of the subclass, lets it merge the rows into its list, and has it write one
 * row per consumer into the result.
 */
public abstract class DbTopConsumers extends MetricCached
{
  /** The statistics query of the consumers for this database release. */
  protected abstract String getTopStatement(EMConnection conn);

  /** Reads the query's rows into the consumer list. */
  protected abstract void getTopResult(Connection conn, PreparedStatement stmt) throws Exception;

  /** Writes the consumer list into the result. */
  protected abstract void updateResult(Connection connection, MetricResult result);

  protected abstract TypeHeader getTypeHeader();

  /** The kind of consumer (CLIENT, SERVICE, ...). */
  protected abstract String getType();

  /** The statistics of the query, each with its slot in a consumer's values. */
  protected HashMap getStatMap()
  {
    return s_statMap;
  }

  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    m_cur_sample_time = collectDate.getTime();
    EMConnection conn = (EMConnection) getCollectorThread().getConnection();
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement(getTopStatement(conn));
      getTopResult(conn, stmt);
      MetricResult result = new MetricResult();
      result.setTypeHdr(getTypeHeader());
      updateResult(conn, result);
      setMetricResult(result);
      return result;
    }
    finally
    {
      JDBCUtil.close(conn, stmt, null);
    }
  }

  protected long m_cur_sample_time;
  protected static Category m_log = Category.getInstance("em.db.perf.topconsumers");

  private static final HashMap s_statMap = new HashMap();
  static
  {
    s_statMap.put("DB time", new Integer(0));
    s_statMap.put("DB CPU", new Integer(1));
    s_statMap.put("physical reads", new Integer(2));
    s_statMap.put("physical writes", new Integer(3));
  }
}
