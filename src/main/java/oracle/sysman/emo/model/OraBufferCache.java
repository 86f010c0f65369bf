/*
 * Gives an instance's buffer-cache read figures by delegating to the owning instance. Logical
 * reads come from a named session statistic. Physical reads come from one instance measurable,
 * read either for this instance alone or for the whole database.
 */
package oracle.sysman.emo.model;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.metric.impl.OraInstanceMeasurables;

/**
 * The buffer cache of an instance: its reads.
 */
public class OraBufferCache extends OraConcept
{
  OraBufferCache(OraInstance instance, MetadataFacility metadata)
  {
    super(OraTypeId.SHAREDMEMORYAREA, instance, metadata);
  }

  public String[] getKey()
  {
    // The key is one fixed string and is not built from the instance.
    return new String[] { "buffer cache" };
  }

  public IntervalDataSeries getLogicalReads(Interval interval) throws Exception
  {
    return m_instance.getStatistic(OraActionable.STATNAME_SESSIONLOGICALREADS, interval);
  }

  public IntervalDataSeries getPhysicalReads(Interval interval) throws Exception
  {
    // The cast needs getStatisticData to return an IntervalDataSeries for this measurable; any
    // other type throws ClassCastException.
    return (IntervalDataSeries) m_instance.getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_PHYSICALREADS, interval);
  }

  /** The physical reads of the database (all its instances). */
  public IntervalDataSeries getDBPhysicalReads(Interval interval) throws Exception
  {
    return (IntervalDataSeries) m_instance.getDBStatisticData(OraInstanceMeasurables.SYSSTATISTICS_PHYSICALREADS, interval);
  }
}
