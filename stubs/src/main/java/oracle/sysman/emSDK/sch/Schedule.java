/*
 * Stand-in for oracle.sysman.emSDK.sch.Schedule: when a job runs: immediately or from a start
 * time, in a time zone, once or repeated (every interval of a unit) until an end time or
 * indefinitely. The job system keeps it with the job (JobManager).
 */
package oracle.sysman.emSDK.sch;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class Schedule
{
  public static final String ONE_TIME_ONLY = "oneTimeOnly";

  private Timestamp m_startTime;
  private TimeZoneInfo m_timeZone;
  private String m_repeatType = ONE_TIME_ONLY;
  private int m_repeatInterval;
  private int m_repeatIntervalUnit;
  private Timestamp m_endTime;

  /** Once, at the start time; a null start time means immediately. */
  public Schedule(Timestamp startTime, TimeZoneInfo timeZone)
  {
    m_startTime = startTime;
    m_timeZone = timeZone;
  }

  /**
   * From the start time (null: immediately), repeated as repeatType says (ONE_TIME_ONLY: not
   * repeated) every repeatInterval of repeatIntervalUnit, until endTime (null: indefinitely).
   */
  public Schedule(Timestamp startTime, TimeZoneInfo timeZone, String repeatType, int repeatInterval,
                  int repeatIntervalUnit, Timestamp endTime)
  {
    m_startTime = startTime;
    m_timeZone = timeZone;
    m_repeatType = (repeatType == null) ? ONE_TIME_ONLY : repeatType;
    m_repeatInterval = repeatInterval;
    m_repeatIntervalUnit = repeatIntervalUnit;
    m_endTime = endTime;
  }

  public boolean isImmediate()
  {
    return m_startTime == null;
  }

  public Timestamp getStartTime()
  {
    return m_startTime;
  }

  public TimeZoneInfo getTimeZone()
  {
    return m_timeZone;
  }

  public String getRepeatType()
  {
    return m_repeatType;
  }

  public boolean isRepeated()
  {
    return !ONE_TIME_ONLY.equals(m_repeatType);
  }

  public int getRepeatInterval()
  {
    return m_repeatInterval;
  }

  public int getRepeatIntervalUnit()
  {
    return m_repeatIntervalUnit;
  }

  public Timestamp getEndTime()
  {
    return m_endTime;
  }

  /** The schedule as text, its parts separated by separator, dates in the request's locale. */
  public String toString(HttpServletRequest request, ServletContext context, String separator)
  {
    Locale locale = (request != null && request.getLocale() != null) ? request.getLocale() : Locale.getDefault();
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
    StringBuffer sb = new StringBuffer();
    sb.append("Start: ").append(m_startTime == null ? "immediately" : df.format(m_startTime));
    if (m_timeZone != null && m_timeZone.getTimezoneRegion() != null)
      sb.append(separator).append("Time zone: ").append(m_timeZone.getTimezoneDisplay(locale));
    if (isRepeated())
    {
      sb.append(separator).append("Repeat: ").append(m_repeatType);
      if (m_repeatInterval > 0)
        sb.append(" every ").append(m_repeatInterval).append(" (unit ").append(m_repeatIntervalUnit).append(')');
      sb.append(separator).append("Until: ").append(m_endTime == null ? "indefinitely" : df.format(m_endTime));
    }
    return sb.toString();
  }

  public String toString()
  {
    return toString(null, null, ", ");
  }
}
