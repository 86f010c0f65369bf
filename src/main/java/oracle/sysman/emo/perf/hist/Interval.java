package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;

/**
 * A span of time of historical data, from a start to an end moment.
 */
public class Interval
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
}
