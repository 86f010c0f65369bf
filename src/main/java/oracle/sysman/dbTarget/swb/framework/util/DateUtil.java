/*
 * Computes and formats times: it subtracts an hour or minute offset from now or from a given Date,
 * truncating the given Date to the whole hour or minute first, and converts between Date and text.
 * GMT strings carry a six-digit fraction and a fixed zero-offset suffix; zone-tagged strings
 * follow DATEFORMAT. Each call builds its own SimpleDateFormat.
 */
package oracle.sysman.dbTarget.swb.framework.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * A simple class to facilitate date/time manipulation. 
 */
public class DateUtil
{
  // a useful date format
  private static final String DATEFORMAT              = "yyyy-MM-dd HH:mm:ss z";
  /**
   * The quoted 000 pads milliseconds to six fraction digits, so 123 ms prints as .123000.
   */
  private static final String ADRDATEFORMAT           = "yyyy-MM-dd HH:mm:ss.SSS'000'";
  private static final long ONE_HOUR_IN_MILLIS        = 3600000;
  private static final long ONE_MINUTE_IN_MILLIS      = 60000;

  public static String getADRTimeRange(int hourOffset)
  {
    // The int is widened to long before multiplying, so 2 gives 7200000 without int overflow.
    long timeOffsetInMillis = hourOffset * ONE_HOUR_IN_MILLIS;

    long time = System.currentTimeMillis() - timeOffsetInMillis;
    return toADRString(time);
  }

  public static Date getTimeRangeInHours(Date cur, int hour_offset)
  {
    long now = cur.getTime();
    // Integer division truncates to the hour: 5400000 ms (1:30) becomes 3600000 before the offset
    // is subtracted.
    long hoursNow = now / ONE_HOUR_IN_MILLIS * ONE_HOUR_IN_MILLIS;
    hoursNow -= (hour_offset) * ONE_HOUR_IN_MILLIS;
    return new Date(hoursNow);
  }

  public static Date getTimeRangeInMinutes(Date cur, int minutes_offset)
  {
    long now = cur.getTime();
    long minutesNow = now / ONE_MINUTE_IN_MILLIS * ONE_MINUTE_IN_MILLIS;
    minutesNow -= (minutes_offset * ONE_MINUTE_IN_MILLIS);
    return new Date(minutesNow);
  }

  public static Date fromString(String val) throws ParseException
  {
    DateFormat dateFormat = new SimpleDateFormat(DATEFORMAT);
    // The input must end with a zone that the z field can read.
    return dateFormat.parse(val);
  }

  public static String toString(Date date, TimeZone tz)
  {
    DateFormat dateFormat = new SimpleDateFormat(DATEFORMAT);
    dateFormat.setTimeZone(tz);
    return dateFormat.format(date);
  }

  public static String toADRString(long time)
  {
    return toADRString(new Date(time));
  }

  public static String toADRString(Date date)
  {
    // with hardcoded 00:00 at the end
    DateFormat dateFormat = new SimpleDateFormat(ADRDATEFORMAT+" '00:00'");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    return dateFormat.format(date).toUpperCase();
  }
}
