package oracle.sysman.emo.adm.instance.scheduler.sch;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The schedule of a scheduler object (job, schedule, window): when it starts, repeats and ends,
 * as the framework's schedule bean keeps them, with the time zone the scheduler's dates are
 * written in (a region name, or an offset such as "+02:00", shown as "GMT +02:00").
 */
public class ScheduleBean extends oracle.sysman.emSDK.sch.ScheduleBean
{
  private String m_timeZone = null;

  /** Takes the schedule the page posted. */
  public void bindData(PageInfo pageInfo)
  {
    BeanUtils.setPropertiesFromRequest(this, pageInfo.getServletRequest(), new Hashtable());
  }

  public String getTimeZone()
  {
    return m_timeZone;
  }

  public void setTimeZone(String timeZone)
  {
    m_timeZone = timeZone;
  }

  /** Whether the start has a time of its own (a schedule that starts later). */
  public boolean getShowStartTime()
  {
    return LATER.equals(getScheduleTypeSB());
  }

  /** Whether the time zone is a region (such as Europe/Paris) rather than an offset. */
  public static boolean isRegionTimeZone(String timeZone)
  {
    if (timeZone == null)
      return false;
    return !timeZone.trim().matches("(?i)(GMT\\s*)?[+-]?\\d{1,2}:\\d{2}");
  }

  /**
   * The TO_TIMESTAMP_TZ expression of a date in a time zone ("GMT " prefixes dropped), with its
   * time of day when withTime, else at midnight; without the zone unless withTimeZone. Null for
   * no date.
   */
  public static String createToTIMESTAMPTZStr(GregorianCalendar cal, String timeZone,
                                              boolean withTimeZone, boolean withTime)
  {
    if (cal == null)
      return null;
    Calendar c = (Calendar) cal.clone();
    if (!withTime)
    {
      c.set(Calendar.HOUR_OF_DAY, 0);
      c.set(Calendar.MINUTE, 0);
      c.set(Calendar.SECOND, 0);
    }
    SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    fmt.setTimeZone(c.getTimeZone());
    String text = fmt.format(c.getTime());
    String tz = (timeZone == null) ? null : timeZone.trim().replaceFirst("(?i)^GMT\\s*", "");
    if (withTimeZone && tz != null && tz.length() > 0)
      return "TO_TIMESTAMP_TZ('" + text + " " + tz.replace("'", "''") + "', 'YYYY-MM-DD HH24:MI:SS TZR')";
    return "TO_TIMESTAMP_TZ('" + text + "', 'YYYY-MM-DD HH24:MI:SS')";
  }
}
