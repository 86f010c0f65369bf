package oracle.sysman.emo.model;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.Observable;

/**
 * A wait (by wait event, or wait class in the overview) of something that can be acted on (a
 * session, SQL statement, service...) or of a resource waited on (a file, a segment): how often
 * it was seen in the samples, and for resources the average time waited.
 */
public class OraActionableWait extends OraConcept implements Observable
{
  static final OraActionableWait[] _ACTIONABLEWAIT_LIST_TYPE = new OraActionableWait[0];

  public OraActionableWait(OraInstance instance, String event, OraActionable actionable)
  {
    super(null, instance, null);
    m_event = event;
    m_actionable = actionable;
  }

  public OraActionableWait(OraInstance instance, String event, OraResource resource)
  {
    super(null, instance, null);
    m_event = event;
    m_resource = resource;
  }

  public String getEvent()
  {
    return m_event;
  }

  /** What waited, or null for a wait on a resource. */
  public OraActionable getActionable()
  {
    return m_actionable;
  }

  /** What was waited on, or null for a wait of an actionable. */
  public OraResource getResource()
  {
    return m_resource;
  }

  /** The event, then the key of the actionable or resource. */
  public String[] getKey()
  {
    OraConcept of = (m_actionable != null) ? (OraConcept) m_actionable : m_resource;
    String[] ofKey = (of == null) ? new String[0] : of.getKey();
    String[] key = new String[ofKey.length + 1];
    key[0] = m_event;
    System.arraycopy(ofKey, 0, key, 1, ofKey.length);
    return key;
  }

  void _setFrequency(IntervalData frequency)
  {
    m_frequency = frequency;
  }

  void _setAverageTime(IntervalData averageTime)
  {
    m_averageTime = averageTime;
  }

  /** The samples seen waiting, over the interval. */
  public IntervalData getFrequency(Interval interval)
  {
    return _within(m_frequency, interval);
  }

  public IntervalData getAverageTime(Interval interval)
  {
    return _within(m_averageTime, interval);
  }

  private static IntervalData _within(IntervalData data, Interval interval)
  {
    if (data == null)
      return new IntervalData(interval);
    IntervalData part = new IntervalData(interval);
    java.sql.Timestamp[] times = data.getTimestamps();
    for (int i = 0; i < times.length; i++)
    {
      if (interval == null || interval.includes(times[i]))
        part.addValue(times[i], data.getValue(i));
    }
    return part;
  }

  public double getMeasurement(Measurable measurable, Interval interval)
  {
    String name = measurable.getName();
    if (name != null && name.endsWith("wait_frequency"))
      return getFrequency(interval).getSum();
    if (name != null && name.endsWith("wait_time"))
      return getAverageTime(interval).getSum();
    return Double.NaN;
  }

  private final String m_event;
  private OraActionable m_actionable;
  private OraResource m_resource;
  private IntervalData m_frequency;
  private IntervalData m_averageTime;
}
