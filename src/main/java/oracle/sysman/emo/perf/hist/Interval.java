package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;

/**
 * A span of time of historical data, from a start to an end moment.
 */
public class Interval implements Timestamped
{
  private final Timestamp m_startTime;
  private final Timestamp m_endTime;

  public Interval(Timestamp startTime, Timestamp endTime)
  {
    m_startTime = startTime;
    m_endTime = endTime;
  }

  public Timestamp getStartTime()
  {
    return m_startTime;
  }

  public Timestamp getEndTime()
  {
    return m_endTime;
  }

  /** Whether the other interval lies wholly within this one. */
  public boolean includes(Interval other)
  {
    return !other.getStartTime().before(m_startTime) && !other.getEndTime().after(m_endTime);
  }

  /** The URL parameters that hand the interval on to another page (its start and end in ms). */
  public String getParametersForLink()
  {
    return "&startTimestamp=" + m_startTime.getTime() + "&endTimestamp=" + m_endTime.getTime();
  }

  /** The moment the interval refers to: its end. */
  public Timestamp getTimestamp()
  {
    return m_endTime;
  }

  /** Whether the moment lies within the interval (ends included). */
  public boolean includes(Timestamp time)
  {
    return !time.before(m_startTime) && !time.after(m_endTime);
  }

  /** Whether the interval ends before the moment. */
  public boolean before(Timestamp time)
  {
    return m_endTime.before(time);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof Interval))
      return false;
    Interval i = (Interval) o;
    return m_startTime.equals(i.m_startTime) && m_endTime.equals(i.m_endTime);
  }

  public int hashCode()
  {
    return m_startTime.hashCode() * 31 + m_endTime.hashCode();
  }

  public String toString()
  {
    return "[" + m_startTime + ", " + m_endTime + "]";
  }
}
