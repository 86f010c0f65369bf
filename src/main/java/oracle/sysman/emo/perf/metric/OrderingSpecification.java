package oracle.sysman.emo.perf.metric;

import java.util.Comparator;

import oracle.sysman.emo.perf.hist.Interval;

/**
 * Orders observables by a measurable over an interval, largest first, and says how many of them
 * are wanted (a limit of 0 or less: all). Observables measured the same are ordered by their
 * natural order, so that none of them is lost in a sorted set.
 */
public class OrderingSpecification implements Comparator
{
  public OrderingSpecification(Measurable measurable, Interval interval)
  {
    this(measurable, interval, 0);
  }

  public OrderingSpecification(Measurable measurable, Interval interval, int limit)
  {
    m_measurable = measurable;
    m_interval = interval;
    m_limit = limit;
  }

  public Measurable getMeasurable()
  {
    return m_measurable;
  }

  public Interval getInterval()
  {
    return m_interval;
  }

  public int getLimit()
  {
    return m_limit;
  }

  public boolean isUnlimited()
  {
    return m_limit <= 0;
  }

  public int compare(Object o1, Object o2)
  {
    double m1 = measure(o1), m2 = measure(o2);
    int c = Double.compare(Double.isNaN(m2) ? Double.NEGATIVE_INFINITY : m2,
                           Double.isNaN(m1) ? Double.NEGATIVE_INFINITY : m1);
    if (c == 0 && o1 instanceof Comparable)
      c = ((Comparable) o1).compareTo(o2);
    return c;
  }

  private double measure(Object o)
  {
    try
    {
      return ((Observable) o).getMeasurement(m_measurable, m_interval);
    }
    catch (Exception e)
    {
      return Double.NaN;
    }
  }

  private final Measurable m_measurable;
  private final Interval m_interval;
  private final int m_limit;
}
