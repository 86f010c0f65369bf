/*
 * Stand-in for oracle.sysman.emSDK.sch.ScheduleBean: the bean of the job schedule form. It keeps
 * the form's fields (the "SB" properties, which the form binds by name: run now or later, the
 * start date, hour, minute, AM/PM and time zone region, the repeat type, interval and end) and
 * the display settings the pages give it, and computes the start time from them.
 */
package oracle.sysman.emSDK.sch;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import oracle.jdbc.OracleConnection;

public class ScheduleBean
{
  public static final String NOW = "now";
  public static final String LATER = "later";
  public static final String AM_VALUE = "AM_VALUE";
  public static final String PM_VALUE = "PM_VALUE";

  private static final String ISO_DATE = "yyyy-MM-dd";

  private boolean m_formFlag;

  // the form's fields
  private String m_scheduleTypeSB = NOW;
  private String m_repeatTypeSB = Schedule.ONE_TIME_ONLY;
  private String m_repeatUntilTypeSB = "indefinite";
  private int m_repeatCount = -1;
  private int m_repeatIntervalSB;
  private int m_repeatIntervalConstSB;
  private String m_startDateSB;
  private String m_startHourSB;
  private String m_startMinuteSB;
  private String m_startAmPmSB;
  private String m_startTimeZoneRegionSB = TimeZone.getDefault().getID();
  private String m_endDateSB;

  // display settings
  private Locale m_locale = Locale.getDefault();
  private boolean m_useLocaleDateFormat;
  private int m_minuteAccuracy = 1;
  private boolean m_hideTimeZone;
  private boolean m_showTimeZone = true;
  private boolean m_showTimeZoneInStartDate;
  private boolean m_showSeconds;
  private boolean m_showDurationSB = true;
  private boolean m_showOneTimeOnlyRepeatTypeSB = true;
  private Object[] m_timeZoneRegions;
  private boolean m_addDefaultRegion;
  private boolean m_showTargetTimeZone;

  private OracleConnection m_connection;

  public ScheduleBean()
  {
  }

  /** flag is a setting of the form, kept as given. */
  public ScheduleBean(boolean flag)
  {
    m_formFlag = flag;
  }

  // ------------------------------------------------------------------ init

  /**
   * Sets the schedule: scheduleType "now" or "later", repeatType ("oneTimeOnly", "interval", ...),
   * repeatUntilType ("indefinite" or "custom"), the number of repeats (-1: not counted), the start
   * and end (null: now, and no end), the repeat interval and its unit, and whether the time zone
   * is hidden.
   */
  public void init(String scheduleType, String repeatType, String repeatUntilType, int repeatCount,
                   Calendar startDate, Calendar endDate, int repeatInterval, int repeatIntervalConst,
                   boolean hideTimeZone)
  {
    m_scheduleTypeSB = scheduleType;
    m_repeatTypeSB = repeatType;
    m_repeatUntilTypeSB = repeatUntilType;
    m_repeatCount = repeatCount;
    m_repeatIntervalSB = repeatInterval;
    m_repeatIntervalConstSB = repeatIntervalConst;
    m_hideTimeZone = hideTimeZone;
    setStart(startDate != null ? startDate : Calendar.getInstance(zone()));
    m_endDateSB = (endDate == null) ? null : dateFormat().format(endDate.getTime());
  }

  public void init(String scheduleType, String repeatType, String repeatUntilType, Calendar startDate,
                   Calendar endDate, int repeatInterval, int repeatIntervalConst, boolean hideTimeZone)
  {
    init(scheduleType, repeatType, repeatUntilType, -1, startDate, endDate, repeatInterval,
         repeatIntervalConst, hideTimeZone);
  }

  /** As init above, in the region of timeZone (when it has one). */
  public void init(String scheduleType, String repeatType, String repeatUntilType, TimeZoneInfo timeZone,
                   int repeatCount, Calendar startDate, Calendar endDate, int repeatInterval,
                   int repeatIntervalConst, boolean hideTimeZone)
  {
    if (timeZone != null && timeZone.getTimezoneRegion() != null)
      m_startTimeZoneRegionSB = timeZone.getTimezoneRegion();
    init(scheduleType, repeatType, repeatUntilType, repeatCount, startDate, endDate, repeatInterval,
         repeatIntervalConst, hideTimeZone);
  }

  /** Start minutes are offered, and rounded up, in steps of five. */
  public void set5MinuteAccuracy()
  {
    m_minuteAccuracy = 5;
    if (m_startMinuteSB != null)
    {
      Calendar c = getStartDate();
      int m = c.get(Calendar.MINUTE);
      if (m % 5 != 0)
      {
        c.add(Calendar.MINUTE, 5 - m % 5);
        setStart(c);
      }
    }
  }

  public int getMinuteAccuracy()
  {
    return m_minuteAccuracy;
  }

  // ------------------------------------------------------------------ the form's fields

  public String getScheduleTypeSB()
  {
    return m_scheduleTypeSB;
  }

  public void setScheduleTypeSB(String scheduleType)
  {
    m_scheduleTypeSB = scheduleType;
  }

  public String getRepeatTypeSB()
  {
    return m_repeatTypeSB;
  }

  public void setRepeatTypeSB(String repeatType)
  {
    m_repeatTypeSB = repeatType;
  }

  public String getRepeatUntilTypeSB()
  {
    return m_repeatUntilTypeSB;
  }

  public void setRepeatUntilTypeSB(String repeatUntilType)
  {
    m_repeatUntilTypeSB = repeatUntilType;
  }

  public int getRepeatCount()
  {
    return m_repeatCount;
  }

  public int getRepeatIntervalSB()
  {
    return m_repeatIntervalSB;
  }

  public void setRepeatIntervalSB(int repeatInterval)
  {
    m_repeatIntervalSB = repeatInterval;
  }

  public int getRepeatIntervalConstSB()
  {
    return m_repeatIntervalConstSB;
  }

  public void setRepeatIntervalConstSB(int repeatIntervalConst)
  {
    m_repeatIntervalConstSB = repeatIntervalConst;
  }

  /** The start date, in the locale's medium format if useLocaleDateFormat, else as yyyy-MM-dd. */
  public String getStartDateSB()
  {
    return m_startDateSB;
  }

  public void setStartDateSB(String startDate)
  {
    m_startDateSB = startDate;
  }

  /** The start hour, 1 to 12. */
  public String getStartHourSB()
  {
    return m_startHourSB;
  }

  public void setStartHourSB(String startHour)
  {
    m_startHourSB = startHour;
  }

  public String getStartMinuteSB()
  {
    return m_startMinuteSB;
  }

  public void setStartMinuteSB(String startMinute)
  {
    m_startMinuteSB = startMinute;
  }

  /** AM_VALUE or PM_VALUE. */
  public String getStartAmPmSB()
  {
    return m_startAmPmSB;
  }

  public void setStartAmPmSB(String startAmPm)
  {
    m_startAmPmSB = startAmPm;
  }

  public String getStartTimeZoneRegionSB()
  {
    return m_startTimeZoneRegionSB;
  }

  public void setStartTimeZoneRegionSB(String region)
  {
    m_startTimeZoneRegionSB = region;
  }

  public String getEndDateSB()
  {
    return m_endDateSB;
  }

  public void setEndDateSB(String endDate)
  {
    m_endDateSB = endDate;
  }

  // ------------------------------------------------------------------ computed

  /** The start time the fields give, in the start region (now, where the fields are not set or not valid). */
  public Calendar getStartDate()
  {
    Calendar c = Calendar.getInstance(zone(), m_locale);
    if (m_startDateSB != null)
    {
      try
      {
        DateFormat df = dateFormat();
        df.setTimeZone(zone());
        Date d = df.parse(m_startDateSB);
        Calendar day = Calendar.getInstance(zone(), m_locale);
        day.setTime(d);
        c.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
      }
      catch (ParseException e)
      {
        // not a valid date: today
      }
    }
    int hour = parse(m_startHourSB, c.get(Calendar.HOUR));
    int minute = parse(m_startMinuteSB, c.get(Calendar.MINUTE));
    c.set(Calendar.HOUR, hour % 12);
    c.set(Calendar.AM_PM, PM_VALUE.equals(m_startAmPmSB) ? Calendar.PM : Calendar.AM);
    c.set(Calendar.MINUTE, minute);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c;
  }

  /** The end time (null when the schedule has no end). */
  public Calendar getEndDate()
  {
    if (m_endDateSB == null || !"custom".equals(m_repeatUntilTypeSB))
      return null;
    try
    {
      DateFormat df = dateFormat();
      df.setTimeZone(zone());
      Calendar c = Calendar.getInstance(zone(), m_locale);
      c.setTime(df.parse(m_endDateSB));
      return c;
    }
    catch (ParseException e)
    {
      return null;
    }
  }

  /**
   * The start time as an SQL expression of type TIMESTAMP WITH TIME ZONE, for example
   * TO_TIMESTAMP_TZ('2024-03-04 14:05:00 Europe/Paris','YYYY-MM-DD HH24:MI:SS TZR').
   */
  public String getStartTIMESTAMPTZStr()
  {
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    f.setTimeZone(zone());
    return "TO_TIMESTAMP_TZ('" + f.format(getStartDate().getTime()) + " " + zone().getID()
           + "','YYYY-MM-DD HH24:MI:SS TZR')";
  }

  // ------------------------------------------------------------------ display settings

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    if (locale == null)
      return;
    Calendar start = (m_startDateSB != null) ? getStartDate() : null;
    m_locale = locale;
    if (start != null)
      setStart(start);
  }

  public boolean getUseLocaleDateFormat()
  {
    return m_useLocaleDateFormat;
  }

  public void setUseLocaleDateFormat(boolean useLocaleDateFormat)
  {
    Calendar start = (m_startDateSB != null) ? getStartDate() : null;
    m_useLocaleDateFormat = useLocaleDateFormat;
    if (start != null)
      setStart(start);
  }

  public boolean getHideTimeZone()
  {
    return m_hideTimeZone;
  }

  public boolean getShowTimeZone()
  {
    return m_showTimeZone;
  }

  public void setShowTimeZone(boolean show)
  {
    m_showTimeZone = show;
  }

  public boolean getShowTimeZoneInStartDate()
  {
    return m_showTimeZoneInStartDate;
  }

  public void setShowTimeZoneInStartDate(boolean show)
  {
    m_showTimeZoneInStartDate = show;
  }

  public boolean getShowSeconds()
  {
    return m_showSeconds;
  }

  public void setShowSeconds(boolean show)
  {
    m_showSeconds = show;
  }

  public boolean getShowDurationSB()
  {
    return m_showDurationSB;
  }

  public void setShowDurationSB(boolean show)
  {
    m_showDurationSB = show;
  }

  public boolean getShowOneTimeOnlyRepeatTypeSB()
  {
    return m_showOneTimeOnlyRepeatTypeSB;
  }

  public void setShowOneTimeOnlyRepeatTypeSB(boolean show)
  {
    m_showOneTimeOnlyRepeatTypeSB = show;
  }

  /**
   * The time zone regions offered (null: the default list), whether the console's own region is
   * added to them, and whether the targets' time zone is offered.
   */
  public void setTimeZoneRegions(Object[] regions, boolean addDefaultRegion, boolean showTargetTimeZone)
  {
    m_timeZoneRegions = (regions == null) ? null : Arrays.copyOf(regions, regions.length);
    m_addDefaultRegion = addDefaultRegion;
    m_showTargetTimeZone = showTargetTimeZone;
  }

  public Object[] getTimeZoneRegions()
  {
    return m_timeZoneRegions;
  }

  public boolean getAddDefaultRegion()
  {
    return m_addDefaultRegion;
  }

  public boolean getShowTargetTimeZone()
  {
    return m_showTargetTimeZone;
  }

  public boolean getFormFlag()
  {
    return m_formFlag;
  }

  public OracleConnection getConnection()
  {
    return m_connection;
  }

  /** The repository connection the bean reads time zones with. */
  public void setConnection(OracleConnection connection)
  {
    m_connection = connection;
  }

  // ------------------------------------------------------------------ helpers

  /** Sets the start fields to the time of c, in the start region. */
  void setStart(Calendar c)
  {
    Calendar z = Calendar.getInstance(zone(), m_locale);
    z.setTimeInMillis(c.getTimeInMillis());
    DateFormat df = dateFormat();
    df.setTimeZone(zone());
    m_startDateSB = df.format(z.getTime());
    int hour = z.get(Calendar.HOUR);
    m_startHourSB = String.valueOf(hour == 0 ? 12 : hour);
    int minute = z.get(Calendar.MINUTE);
    m_startMinuteSB = (minute < 10 ? "0" : "") + minute;
    m_startAmPmSB = (z.get(Calendar.AM_PM) == Calendar.PM) ? PM_VALUE : AM_VALUE;
  }

  private DateFormat dateFormat()
  {
    return m_useLocaleDateFormat ? DateFormat.getDateInstance(DateFormat.MEDIUM, m_locale)
                                 : new SimpleDateFormat(ISO_DATE, Locale.US);
  }

  /** The start region's time zone; a region Java does not know counts as the console's own. */
  TimeZone zone()
  {
    if (m_startTimeZoneRegionSB != null && Arrays.asList(TimeZone.getAvailableIDs()).contains(m_startTimeZoneRegionSB))
      return TimeZone.getTimeZone(m_startTimeZoneRegionSB);
    return TimeZone.getDefault();
  }

  private static int parse(String s, int dflt)
  {
    try
    {
      return (s == null) ? dflt : Integer.parseInt(s.trim());
    }
    catch (NumberFormatException e)
    {
      return dflt;
    }
  }
}
