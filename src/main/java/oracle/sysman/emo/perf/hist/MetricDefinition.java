package oracle.sysman.emo.perf.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A historical metric known to the metadata facility by name. SYSSTAT_&lt;statistic&gt; is a
 * system statistic: its change over each snapshot period of an interval (dba_hist_sysstat, or the
 * Statspack tables before release 10).
 */
public class MetricDefinition
{
  static final String SYSSTAT_PREFIX = "SYSSTAT_";

  public MetricDefinition(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setDataService(HistoricalDataService dataService)
  {
    m_dataService = dataService;
  }

  protected HistoricalDataService getDataService()
  {
    return m_dataService;
  }

  /**
   * The metric's change over each of the interval's snapshot periods: the snapshots' times, the
   * first opening the first period (none where a drop, from a restart, leaves it unknown).
   */
  public IntervalDataSeries getIntervalData(Interval interval, long dbId, int instanceNumber)
    throws Exception
  {
    if (!m_name.startsWith(SYSSTAT_PREFIX))
      throw new MetricNotFoundException(m_name);
    String statName = m_name.substring(SYSSTAT_PREFIX.length());
    TimestampAndSnapIDSet[] snaps =
      m_dataService.getTimestampAndSnapIDSets(dbId, instanceNumber, interval, true);
    IntervalDataSeries series = new IntervalDataSeries(interval);
    if (snaps.length < 2)
      return series;
    int[] snapIds = new int[snaps.length];
    for (int i = 0; i < snaps.length; i++)
      snapIds[i] = snaps[i].getSnapID();

    EMConnection conn = m_dataService._getConnection();
    boolean awr = conn.isVersionEqualOrHigher("10.1");
    String key = awr ? String.valueOf(ValueResolver.getValueResolver(conn).getStatisticNumber(dbId, statName))
                     : statName;
    HashMap values = new HashMap();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(awr ? DataGatherersSQLList.getSysStatsSQL10i(snapIds)
                                       : DataGatherersSQLList.getSysStatsSQLQuery(m_dataService.getStatspackSchemaName(), snapIds));
      stmt.setLong(1, dbId);
      stmt.setInt(2, instanceNumber);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        if (key.equals(rs.getString(2)))
          values.put(new Integer(rs.getInt(1)), new Double(rs.getDouble(3)));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    for (int i = 1; i < snaps.length; i++)
    {
      Double before = (Double) values.get(new Integer(snapIds[i - 1]));
      Double after = (Double) values.get(new Integer(snapIds[i]));
      if (before == null || after == null || after.doubleValue() < before.doubleValue())
        continue;
      series.addValue(snaps[i - 1].getTimestamp(), snaps[i].getTimestamp(),
                      after.doubleValue() - before.doubleValue());
    }
    return series;
  }

  private final String m_name;
  private HistoricalDataService m_dataService;
}
