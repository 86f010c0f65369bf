/* Stand-in for oracle.sysman.eml.sch.ScheduleSegmentUtil: the date and time fields of the schedule
   page segment, read from a calendar. */
package oracle.sysman.eml.sch;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ScheduleSegmentUtil
{
  private ScheduleSegmentUtil()
  {
  }

  /** The calendar's date in the format, which is made for the locale. */
  public static String getDateFromCalendar(Calendar cal, DateFormat format, Locale locale)
  {
    format.setTimeZone(cal.getTimeZone());
    return format.format(cal.getTime());
  }

  /** The hour on a 12-hour clock, 1 to 12. */
  public static String getHoursFromCalendar(Calendar cal)
  {
    int hour = cal.get(Calendar.HOUR);
    return String.valueOf(hour == 0 ? 12 : hour);
  }

  /** The minutes, two digits. */
  public static String getMinutesFromCalendar(Calendar cal)
  {
    int minute = cal.get(Calendar.MINUTE);
    return (minute < 10 ? "0" : "") + minute;
  }

  public static String getAMPMFromCalendar(Calendar cal)
  {
    return cal.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM";
  }
}
