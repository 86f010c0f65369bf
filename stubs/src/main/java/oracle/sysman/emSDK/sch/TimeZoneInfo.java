/*
 * Stand-in for oracle.sysman.emSDK.sch.TimeZoneInfo: a time zone a job can be scheduled in: its
 * kind and, where known, its region. new TimeZoneInfo() is the console's own time zone (kind 1);
 * TimeZoneInfo(2, n) is the time zone of the agent of the n-th target, which only the agent knows;
 * TimeZoneInfo(region) is a given region (kind 4).
 */
package oracle.sysman.emSDK.sch;

import java.util.Locale;
import java.util.TimeZone;

public class TimeZoneInfo
{
  private int m_timezoneType;
  private int m_index;
  private String m_timezoneRegion;

  /** The console's own time zone. */
  public TimeZoneInfo()
  {
    m_timezoneType = 1;
    m_timezoneRegion = TimeZone.getDefault().getID();
  }

  /** A time zone of the given kind for the index-th target; its region is not known here. */
  public TimeZoneInfo(int timezoneType, int index)
  {
    m_timezoneType = timezoneType;
    m_index = index;
  }

  /** The given region (kind 4). */
  public TimeZoneInfo(String region)
  {
    m_timezoneType = 4;
    m_timezoneRegion = region;
  }

  public int getTimezoneType()
  {
    return m_timezoneType;
  }

  public int getIndex()
  {
    return m_index;
  }

  /** The region (such as "Europe/Paris"), or null if it is not known. */
  public String getTimezoneRegion()
  {
    return m_timezoneRegion;
  }

  /** The region's name in the locale, or "" if it is not known. */
  public String getTimezoneDisplay(Locale locale)
  {
    if (m_timezoneRegion == null)
      return "";
    return TimeZone.getTimeZone(m_timezoneRegion).getDisplayName(locale);
  }
}
