package oracle.sysman.emo.model;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.TreeSet;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

/**
 * Something that is waited on (a data file, a segment).
 */
public abstract class OraResource extends OraActionable
{
  protected OraResource(OraTypeId typeId, OraInstance instance, MetadataFacility metadata)
  {
    super(typeId, instance, metadata);
  }

  /** The resource's number (file#, object id). */
  protected long m_number;

  /** No statistics are kept for a resource. */
  public oracle.sysman.emo.perf.hist.IntervalData getStatistic(String statName, Interval interval)
    throws Exception
  {
    return null;
  }

  /** No single wait is kept for a resource. */
  public OraActionableWait getWaitEvent(java.sql.Timestamp timestamp) throws Exception
  {
    return null;
  }

  /** The name that identifies the resource to a reader. */
  public abstract String getFullName();

  /**
   * The resources of that class waited on in the wait class over the interval, in the ordering's
   * order and at most its limit of them (an array of that class).
   */
  public static OraResource[] getWaitedOnResources(OraInstance instance, Class resourceClass,
                                                   Interval interval, OraWaitClass waitClass,
                                                   OrderingSpecification ordering)
    throws Exception
  {
    TreeSet resources = new TreeSet(ordering);
    OraActionableWait[] waits = getActionableWaits(instance, resourceClass, waitClass, interval);
    for (int i = 0; i < waits.length; i++)
    {
      if (resourceClass.isInstance(waits[i].getResource()))
        resources.add(waits[i].getResource());
    }
    int limit = ordering.isUnlimited() ? resources.size() : Math.min(resources.size(), ordering.getLimit());
    OraResource[] result = (OraResource[]) Array.newInstance(resourceClass, limit);
    int i = 0;
    for (Iterator it = resources.iterator(); i < limit && it.hasNext(); )
      result[i++] = (OraResource) it.next();
    return result;
  }

  /**
   * The waits on the given resources (of the wait class; all for none) over the interval, in the
   * ordering's order and at most its limit of them.
   */
  public static OraActionableWait[] getActionableWaits(OraResource[] resources, Interval interval,
                                                      OraWaitClass waitClass,
                                                      OrderingSpecification ordering)
  {
    TreeSet waits = new TreeSet(ordering);
    for (int i = 0; resources != null && i < resources.length; i++)
      waits.addAll(java.util.Arrays.asList(resources[i].getActionableWaits(interval, waitClass)));
    int limit = ordering.isUnlimited() ? waits.size() : Math.min(waits.size(), ordering.getLimit());
    OraActionableWait[] result = new OraActionableWait[limit];
    int i = 0;
    for (Iterator it = waits.iterator(); i < limit && it.hasNext(); )
      result[i++] = (OraActionableWait) it.next();
    return result;
  }
}
