package oracle.sysman.emo.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.metric.DeltaMetricComputation;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.impl.OraWaitMeasurables;

/**
 * A wait class of an instance and its wait events; it keeps the actionable waits found in it for
 * an interval, with the samples counted in it and the time they waited.
 */
public class OraWaitClass extends OraConcept implements OraWaitProfile
{
  /** A class known by its name only (its events are not listed), e.g. the pseudo class "overview". */
  public OraWaitClass(OraInstance instance, String name)
  {
    this(instance, name, null);
  }

  OraWaitClass(OraInstance instance, String name, String[] events)
  {
    super(null, instance, null);
    m_name = name;
    m_events = (events == null) ? new String[0] : events;
  }

  public String getName()
  {
    return m_name;
  }

  public String[] getKey()
  {
    return new String[] { m_name };
  }

  /** The keys of its wait events ({ event } each). */
  public String[][] getEvents()
  {
    String[][] keys = new String[m_events.length][];
    for (int i = 0; i < keys.length; i++)
      keys[i] = new String[] { m_events[i] };
    return keys;
  }

  /** Whether the wait is of one of its events (or of the class itself, in the overview). */
  public boolean includes(OraActionableWait wait)
  {
    return m_name.equals(wait.getEvent()) || Arrays.asList(m_events).contains(wait.getEvent());
  }

  /** The waits of its events over the interval, summed by time. */
  public IntervalDataSeries getCount(Interval interval)
  {
    return _sum(interval, false);
  }

  /** The time waited in its events over the interval, summed by time. */
  public IntervalDataSeries getTotalTime(Interval interval)
  {
    return _sum(interval, true);
  }

  private IntervalDataSeries _sum(Interval interval, boolean time)
  {
    IntervalDataSeries sum = new IntervalDataSeries(interval);
    try
    {
      OraWait[] waits = OraWait.getClassifiedWaits(m_instance, this, interval);
      for (int i = 0; i < waits.length; i++)
        sum.add(time ? waits[i].getTotalTime(interval) : waits[i].getCount(interval));
    }
    catch (Exception e)
    {
      logStackTrace(e);
    }
    return sum;
  }

  Interval _getActionableWaitInterval()
  {
    return m_actionableWaitInterval;
  }

  void _setActionableWaitInterval(Interval interval)
  {
    m_actionableWaitInterval = interval;
  }

  void _clearActionableWaits()
  {
    m_actionableWaits.clear();
  }

  void _addActionableWait(OraActionableWait wait)
  {
    m_actionableWaits.add(wait);
  }

  public OraActionableWait[] getActionableWaits()
  {
    return (OraActionableWait[]) m_actionableWaits.toArray(OraActionableWait._ACTIONABLEWAIT_LIST_TYPE);
  }

  /**
   * Keeps the samples seen in the class (all session samples of the computation) and the time
   * they waited (all file samples' time).
   */
  void _countActionableWaits(DeltaMetricComputation comp)
  {
    m_waitCount = _total(comp, OraWaitMeasurables.ASH_WAIT_SESSION_FREQ);
    m_waitTime = _total(comp, OraWaitMeasurables.ASH_WAIT_FILE_TIME);
  }

  private IntervalData _total(DeltaMetricComputation comp, Measurable measurable)
  {
    IntervalData total = new IntervalData(m_actionableWaitInterval);
    for (Iterator it = comp.getKeys(measurable).iterator(); it.hasNext(); )
      total.add(comp.getMetricDeltaValue(measurable, (String[]) it.next()));
    return total;
  }

  /** The samples seen waiting in the class within the interval. */
  public IntervalData getActionableWaitCount(Interval interval)
  {
    return _within(m_waitCount, interval);
  }

  public IntervalData getActionableWaitTime(Interval interval)
  {
    return _within(m_waitTime, interval);
  }

  private static IntervalData _within(IntervalData data, Interval interval)
  {
    IntervalData part = new IntervalData(interval);
    if (data == null)
      return part;
    java.sql.Timestamp[] times = data.getTimestamps();
    for (int i = 0; i < times.length; i++)
    {
      if (interval.includes(times[i]))
        part.addValue(times[i], data.getValue(i));
    }
    return part;
  }

  private final String m_name;
  private final String[] m_events;
  private final ArrayList m_actionableWaits = new ArrayList();
  private Interval m_actionableWaitInterval;
  private IntervalData m_waitCount;
  private IntervalData m_waitTime;
}
