package oracle.sysman.emo.adm;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import oracle.sysman.emo.perf.hist.Interval;

/**
 * The time interval a historical page shows, as the user sees and edits it: a start and an end,
 * each as a date and a time string in the short formats of the user's locale, read in a time zone
 * (the monitored instance's, or this console's). A page sets the four strings from the request;
 * getInterval gives the interval they mean.
 */
public class TimeInterval
{
  /** Periods ending now: the last day, the last seven days. */
  public static final int LAST_DAY = 1;
  public static final int LAST_SEVEN_DAYS = 2;

  private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

  private final Locale m_locale;
  private final TimeZone m_timeZone;
  private String m_startDate;
  private String m_startTime;
  private String m_endDate;
  private String m_endTime;

  /** An interval whose start and end the caller sets. */
  public TimeInterval(Locale locale)
  {
    this(TimeZone.getDefault(), locale);
  }

  /** The given period (LAST_DAY, LAST_SEVEN_DAYS) ending now, in this console's time zone. */
  public TimeInterval(Locale locale, int period)
  {
    this(TimeZone.getDefault(), locale, period);
  }

  /** The given period (LAST_DAY, LAST_SEVEN_DAYS) ending now, in the given time zone. */
  public TimeInterval(TimeZone timeZone, Locale locale, int period)
  {
    this(timeZone, locale);
    long now = System.currentTimeMillis();
    long days = (period == LAST_SEVEN_DAYS) ? 7 : 1;
    setStart(new Date(now - days * DAY_MILLIS));
    setEnd(new Date(now));
  }

  /** The interval from start to end, in this console's time zone. */
  public TimeInterval(Locale locale, Timestamp start, Timestamp end)
  {
    this(TimeZone.getDefault(), locale);
    setStart(start);
    setEnd(end);
  }

  private TimeInterval(TimeZone timeZone, Locale locale)
  {
    m_timeZone = (timeZone == null) ? TimeZone.getDefault() : timeZone;
    m_locale = (locale == null) ? Locale.getDefault() : locale;
  }

  private DateFormat dateFormat()
  {
    DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT, m_locale);
    format.setTimeZone(m_timeZone);
    return format;
  }

  private DateFormat timeFormat()
  {
    DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT, m_locale);
    format.setTimeZone(m_timeZone);
    return format;
  }

  private void setStart(Date start)
  {
    m_startDate = dateFormat().format(start);
    m_startTime = timeFormat().format(start);
  }

  private void setEnd(Date end)
  {
    m_endDate = dateFormat().format(end);
    m_endTime = timeFormat().format(end);
  }

  /**
   * The moment of a date string and, with withTime, a time string; without the time (or with an
   * empty one) the start of that day. Null when the date is missing or either does not parse.
   */
  private Date toDate(String date, String time, boolean withTime)
  {
    if (date == null || date.trim().length() == 0)
      return null;
    try
    {
      Calendar day = Calendar.getInstance(m_timeZone, m_locale);
      day.setTime(dateFormat().parse(date.trim()));
      if (withTime && time != null && time.trim().length() != 0)
      {
        Calendar clock = Calendar.getInstance(m_timeZone, m_locale);
        clock.setTime(timeFormat().parse(time.trim()));
        day.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
        day.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
      }
      else
      {
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
      }
      day.set(Calendar.SECOND, 0);
      day.set(Calendar.MILLISECOND, 0);
      return day.getTime();
    }
    catch (ParseException e)
    {
      return null;
    }
  }

  /** The start: its date and, with withTime, its time of day. */
  public Date getBeginInterval(boolean withTime)
  {
    return toDate(m_startDate, m_startTime, withTime);
  }

  public Date getBeginInterval()
  {
    return getBeginInterval(true);
  }

  /** The end: its date and, with withTime, its time of day. */
  public Date getEndInterval(boolean withTime)
  {
    return toDate(m_endDate, m_endTime, withTime);
  }

  public Date getEndInterval()
  {
    return getEndInterval(true);
  }

  /** The interval the start and end strings mean; null while one of them is missing or wrong. */
  public Interval getInterval()
  {
    Date begin = getBeginInterval(true);
    Date end = getEndInterval(true);
    if (begin == null || end == null)
      return null;
    return new Interval(new Timestamp(begin.getTime()), new Timestamp(end.getTime()));
  }

  /** The URL parameters that hand the interval on to another page. */
  public String getParametersForLink()
  {
    Interval interval = getInterval();
    return (interval == null) ? "" : interval.getParametersForLink();
  }

  public String getStartDate()
  {
    return m_startDate;
  }

  public void setStartDate(String startDate)
  {
    m_startDate = startDate;
  }

  public String getStartTime()
  {
    return m_startTime;
  }

  public void setStartTime(String startTime)
  {
    m_startTime = startTime;
  }

  public String getEndDate()
  {
    return m_endDate;
  }

  public void setEndDate(String endDate)
  {
    m_endDate = endDate;
  }

  public String getEndTime()
  {
    return m_endTime;
  }

  public void setEndTime(String endTime)
  {
    m_endTime = endTime;
  }

  /** A date and time of day with its time zone, as the locale writes them. */
  public static String getDateFormatTimeZone(Date date, Locale locale)
  {
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, locale).format(date);
  }
}
