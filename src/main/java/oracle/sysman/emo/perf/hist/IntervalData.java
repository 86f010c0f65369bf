package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Values of a metric or attribute over an interval, each at the time (end of a snapshot period or
 * sample) it belongs to, in time order.
 */
public class IntervalData
{
  public IntervalData(Interval interval)
  {
    m_interval = interval;
  }

  public Interval getInterval()
  {
    return m_interval;
  }

  public boolean isEmpty()
  {
    return m_times.isEmpty();
  }

  public int size()
  {
    return m_times.size();
  }

  /** Adds a value at a time (kept in time order). */
  public void addValue(Timestamp time, Object value)
  {
    int i = m_times.size();
    while (i > 0 && ((Timestamp) m_times.get(i - 1)).after(time))
      i--;
    m_times.add(i, time);
    m_values.add(i, value);
  }

  /** The position of the time, or -1 where it has none. */
  protected int indexOf(Timestamp time)
  {
    return m_times.indexOf(time);
  }

  public Timestamp[] getTimestamps()
  {
    return (Timestamp[]) m_times.toArray(new Timestamp[m_times.size()]);
  }

  public Object getValue(int index)
  {
    return m_values.get(index);
  }

  protected void setValue(int index, Object value)
  {
    m_values.set(index, value);
  }

  /** The numeric value at a position (0 for text that is no number). */
  public double getNumber(int index)
  {
    Object v = m_values.get(index);
    if (v instanceof Number)
      return ((Number) v).doubleValue();
    try
    {
      return (v == null) ? 0d : Double.parseDouble(v.toString());
    }
    catch (NumberFormatException e)
    {
      return 0d;
    }
  }

  /**
   * Adds the other data's values to those at the same times; values at other times are added, and
   * its times without a value (null) are added as times. Returns this data.
   */
  public IntervalData add(IntervalData other)
  {
    for (int i = 0; i < other.size(); i++)
    {
      Timestamp t = (Timestamp) other.m_times.get(i);
      Double value = (other.getValue(i) == null) ? null : new Double(other.getNumber(i));
      int at = indexOf(t);
      if (at < 0)
        addValue(t, value);
      else if (value != null)
        m_values.set(at, new Double(getNumber(at) + value.doubleValue()));
    }
    return this;
  }

  public double getSum()
  {
    double sum = 0d;
    for (int i = 0; i < size(); i++)
      sum += getNumber(i);
    return sum;
  }

  /** The value at the latest time as text, or null when there is none. */
  public String getLatestValue()
  {
    if (isEmpty())
      return null;
    Object v = m_values.get(m_values.size() - 1);
    return (v == null) ? null : v.toString();
  }

  public String toString()
  {
    StringBuffer b = new StringBuffer("{");
    for (int i = 0; i < size(); i++)
      b.append(i == 0 ? "" : ", ").append(m_times.get(i)).append('=').append(m_values.get(i));
    return b.append('}').toString();
  }

  private final Interval m_interval;
  private final ArrayList m_times = new ArrayList();
  private final ArrayList m_values = new ArrayList();
}
