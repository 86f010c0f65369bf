package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.eng.SubMetric;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Samples the system statistics that the throughput metrics chart, from v$sysstat. Each statistic
 * has a number of the console's own (getStatNameTable(); not the database's statistic#): its rate
 * per second and its change per transaction between the last two samples are handed out by that
 * number.
 */
public class DbMetricStatsCollector extends SubMetric
{
  public DbMetricStatsCollector(MetricCollectorThread thread)
  {
    super(thread);
  }

  /** Statistic name to the console's number of it. */
  public static Hashtable getStatNameTable()
  {
    return s_statNames;
  }

  protected void getSample(Date d) throws Exception
  {
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = (EMConnection) getCollectorThread().getConnection();
      StringBuffer in = new StringBuffer();
      for (int i = 0; i < s_statNames.size(); i++)
        in.append(i == 0 ? "?" : ", ?");
      stmt = conn.prepareStatement("select name, value from v$sysstat where name in (" + in + ")");
      int i = 1;
      for (Enumeration e = s_statNames.keys(); e.hasMoreElements(); )
        stmt.setString(i++, (String) e.nextElement());
      rs = stmt.executeQuery();
      long[] values = new long[STAT_SLOTS];
      while (rs.next())
      {
        Integer num = (Integer) s_statNames.get(rs.getString(1));
        if (num != null)
          values[num.intValue()] = rs.getLong(2);
      }
      if (m_entry == null)
        m_entry = new DbSortEntry("sysstat", values, d.getTime());
      else
        m_entry.updateSortEntry(values, d.getTime());
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
  }

  /** The statistic's change per second between the last two samples. */
  public float getRateValueByStatNum(int statNum)
  {
    return (m_entry == null) ? 0f : m_entry.getRateValues()[statNum];
  }

  /** The statistic's change per transaction (user commits and rollbacks) between the last two samples. */
  public float getTranValueByStatNum(int statNum)
  {
    if (m_entry == null)
      return 0f;
    long txns = m_entry.m_delta_values[USER_COMMITS] + m_entry.m_delta_values[USER_ROLLBACKS];
    long delta = m_entry.m_delta_values[statNum];
    return (txns > 0) ? (float) delta / txns : (float) delta;
  }

  /** The statistic's value at the last sample. */
  public long getValueByStatNum(int statNum)
  {
    return (m_entry == null) ? 0L : m_entry.m_values[statNum];
  }

  private DbSortEntry m_entry;

  private static final int USER_COMMITS = 1;
  private static final int USER_ROLLBACKS = 2;
  private static final int STAT_SLOTS = 72;

  private static final Hashtable s_statNames = new Hashtable();
  static
  {
    s_statNames.put("logons cumulative", new Integer(0));
    s_statNames.put("user commits", new Integer(USER_COMMITS));
    s_statNames.put("user rollbacks", new Integer(USER_ROLLBACKS));
    s_statNames.put("physical reads", new Integer(14));
    s_statNames.put("redo size", new Integer(32));
    s_statNames.put("CPU used by this session", new Integer(71));
  }
}
