/*
 * Stand-in for the console framework's national language utilities: message bundles and date
 * formats in the locale of the browser's request, and time zones.
 */
package oracle.sysman.emSDK.util.jdk;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

public class NLSUtil
{
  /** The locale of the browser that sent the request; the console's own without a request. */
  public static Locale getClientLocale(HttpServletRequest request)
  {
    Locale l = (request == null) ? null : request.getLocale();
    return (l == null) ? Locale.getDefault() : l;
  }

  /** The browser's locale, for the given use (messages, dates, numbers: all the same here). */
  public static Locale getClientLocale(HttpServletRequest request, int use)
  {
    return getClientLocale(request);
  }

  public static ResourceBundle getBundle(String bundleName, HttpServletRequest request)
  {
    return ResourceBundle.getBundle(bundleName, getClientLocale(request));
  }

  private static Locale localeOf(BajaContext ctx)
  {
    return getClientLocale(ctx == null ? null : ctx.getServletRequest());
  }

  public static String getFormattedDate(Locale locale, Date date)
  {
    return getFormattedDate(locale, date, DateFormat.MEDIUM);
  }

  /** The date and time in the locale, the date in the given DateFormat style. */
  public static String getFormattedDate(Locale locale, Date date, int style)
  {
    if (date == null)
      return null;
    return DateFormat.getDateTimeInstance(style, DateFormat.MEDIUM,
                                          locale == null ? Locale.getDefault() : locale).format(date);
  }

  public static String getFormattedDate(BajaContext ctx, Date date)
  {
    return getFormattedDate(localeOf(ctx), date);
  }

  public static String getFormattedDate(ServletContext context, HttpServletRequest request, Date date)
  {
    return getFormattedDate(getClientLocale(request), date);
  }

  /** The date and time in the locale, shown in the given time zone (an ID such as "GMT+01:00"). */
  public static String getFormattedDateWithTZ(Locale locale, Date date, String timeZoneId)
  {
    if (date == null)
      return null;
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG,
                                                   locale == null ? Locale.getDefault() : locale);
    if (timeZoneId != null)
      df.setTimeZone(TimeZone.getTimeZone(timeZoneId));
    return df.format(date);
  }

  /** As getFormattedDateWithTZ, the date in the given DateFormat style. */
  public static String getFormattedDateWithTZ(Locale locale, Date date, String timeZoneId, int style)
  {
    if (date == null)
      return null;
    DateFormat df = DateFormat.getDateTimeInstance(style, DateFormat.LONG,
                                                   locale == null ? Locale.getDefault() : locale);
    if (timeZoneId != null)
      df.setTimeZone(TimeZone.getTimeZone(timeZoneId));
    return df.format(date);
  }

  /**
   * Reads a date written as getFormattedDate writes it for the request's locale; null where the
   * text holds no such date.
   */
  public static Date parseDate(BajaContext ctx, String text)
  {
    if (text == null)
      return null;
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, localeOf(ctx))
      .parse(text, new java.text.ParsePosition(0));
  }

  /** The time zone of the repository database (its DBTIMEZONE), as a time zone ID. */
  public static String getRepositoryTZID(HttpServletRequest request)
  {
    ConnectionService cs = (ConnectionService)
      ServiceUtil.getService((ServletContext) null, ConnectionService.class.getName());
    Connection c = null;
    try
    {
      c = cs.getConnection(request);
      PreparedStatement ps =
        c.prepareStatement("select property_value from database_properties where property_name = ?");
      ps.setString(1, "DBTIMEZONE");
      ResultSet rs = ps.executeQuery();
      String tz = rs.next() ? rs.getString(1) : null;
      rs.close();
      ps.close();
      if (tz != null && (tz.startsWith("+") || tz.startsWith("-")))
        tz = "GMT" + tz;
      return (tz == null) ? TimeZone.getDefault().getID() : TimeZone.getTimeZone(tz).getID();
    }
    catch (Exception e)
    {
      return TimeZone.getDefault().getID();
    }
    finally
    {
      try { if (c != null) c.close(); } catch (Exception e) { }
    }
  }

  public static String[] getSupportedTZIDs()
  {
    String[] ids = TimeZone.getAvailableIDs();
    Arrays.sort(ids);
    return ids;
  }

  /**
   * The time zones with their names in the request's locale; without ids (null), the supported
   * time zones (getSupportedTZIDs).
   */
  public static TimeZoneDisplay[] getTimeZonesForDisplay(HttpServletRequest request, String[] tzIds)
  {
    if (tzIds == null)
      tzIds = getSupportedTZIDs();
    Locale locale = getClientLocale(request);
    TimeZoneDisplay[] out = new TimeZoneDisplay[tzIds.length];
    for (int i = 0; i < tzIds.length; i++)
      out[i] = new TimeZoneDisplay(tzIds[i],
                                   TimeZone.getTimeZone(tzIds[i]).getDisplayName(locale) + " (" + tzIds[i] + ")");
    return out;
  }
}
