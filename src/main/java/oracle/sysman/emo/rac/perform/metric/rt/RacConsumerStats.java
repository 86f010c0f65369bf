package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;

import org.apache.log4j.Category;

/**
 * The statistics of one consumer (a service, a client, ...) over all instances of a cluster
 * database, as rates: each statistic's change per second since the metric's last sample. The
 * first sample only gives the starting values.
 */
public abstract class RacConsumerStats extends MetricCached
{
  public static final String STAT_NAME = "statName";
  public static final String STAT_VALUE = "statValue";

  protected static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new MetricColType(STAT_NAME, Metric.TYPES[1]));
    s_header.addColType(new MetricColType(STAT_VALUE, Metric.TYPES[0], 2));
  }

  /**
   * The rates of the statistics of the query (rows of name and value, one an instance): the values
   * of all instances are summed, then compared with the last sample of the same consumer (key).
   */
  protected MetricResult constructStatResult(ResultSet rs, String key) throws Exception
  {
    long now = System.currentTimeMillis();
    TreeMap values = new TreeMap();
    while (rs.next())
    {
      String name = rs.getString(1);
      Double old = (Double) values.get(name);
      values.put(name, new Double(rs.getDouble(2) + ((old == null) ? 0 : old.doubleValue())));
    }
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    result.setComputeTime(now);
    Object[] last = (Object[]) m_lastSamples.get(key);
    double seconds = (last == null) ? 0 : (now - ((Long) last[0]).longValue()) / 1000.0;
    for (Iterator it = values.keySet().iterator(); it.hasNext();)
    {
      String name = (String) it.next();
      double v = ((Double) values.get(name)).doubleValue();
      Double before = (last == null) ? null : (Double) ((TreeMap) last[1]).get(name);
      ValueRow row = addValueRow(result);
      row.setValue(STAT_NAME, name);
      row.setValue(STAT_VALUE, (float) ((before == null || seconds <= 0) ? 0
                                        : (v - before.doubleValue()) / seconds));
    }
    m_lastSamples.put(key, new Object[] { new Long(now), values });
    return result;
  }

  protected boolean m_done_first_sample = false;
  protected Category m_log = Category.getInstance("db.rac");

  private HashMap m_lastSamples = new HashMap();
}
