package oracle.sysman.emo.model;

import java.util.ArrayList;

import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.KeyedMetricDefinition;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.MetricNotFoundException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.hist.OraTypeId;

/**
 * The shared pool of an instance: its library cache (parses) and its top SQL statements.
 */
public class OraSharedPool extends OraConcept
{
  OraSharedPool(OraInstance instance, MetadataFacility metadata)
  {
    super(OraTypeId.SHAREDMEMORYAREA, instance, metadata);
  }

  public String[] getKey()
  {
    return new String[] { "shared pool" };
  }

  public LibraryCache getLibraryCache()
  {
    return new LibraryCache();
  }

  /** The library cache of the shared pool: its parses. */
  public class LibraryCache
  {
    public IntervalDataSeries getParses(Interval interval) throws Exception
    {
      return m_instance.getStatistic(OraActionable.STATNAME_PARSECOUNTTOTAL, interval);
    }

    public IntervalDataSeries getHardParses(Interval interval) throws Exception
    {
      return m_instance.getStatistic(OraActionable.STATNAME_PARSECOUNTHARD, interval);
    }
  }

  /**
   * The SQL statements at the top of the statistic (a keyed metric of the metadata facility) in
   * the interval, at most limit of them.
   */
  public OraSQL[] getTopSQL(String statistic, int limit, Interval interval)
    throws MetricNotFoundException, InvalidIntervalException, InstanceShutdownException
  {
    try
    {
      m_instance.validateAvailable(interval);
    }
    catch (NoSuchInstanceException e)
    {
      logStackTrace(e);
      return new OraSQL[0];
    }
    KeyedMetricDefinition def = (KeyedMetricDefinition) m_metadata.getMetricDefinition(statistic);
    def.setDataService(m_instance.getHistoricalDataService());
    String[][] keys;
    try
    {
      keys = def.getKeyValues(interval, m_instance.getDbId(), m_instance.getInstanceNumber());
    }
    catch (MetricNotFoundException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      logStackTrace(e);
      keys = new String[0][];
    }
    ArrayList sql = new ArrayList();
    for (int i = 0; keys != null && i < keys.length && (limit <= 0 || i < limit); i++)
      sql.add(new OraSQL(m_instance, keys[i][0]));
    return (OraSQL[]) sql.toArray(new OraSQL[sql.size()]);
  }
}
