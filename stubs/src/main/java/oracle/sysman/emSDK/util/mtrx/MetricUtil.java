/*
 * Stand-in for the console framework's metric display utilities: the label and icon of a target
 * availability status (0 down, 1 up, 2 metric error, 3 agent down, 4 unreachable, 5 blackout,
 * 6 unknown) and of an alert severity (15 clear, 20 warning, 25 critical). Icons are paths below
 * the context path (images/...).
 */
package oracle.sysman.emSDK.util.mtrx;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class MetricUtil
{
  private static final String[] AVAIL_NAMES =
    { "down", "up", "error", "agentdown", "unreachable", "blackout", "unknown" };
  private static final String[] AVAIL_LABELS =
    { "Down", "Up", "Metric Collection Error", "Agent Down", "Unreachable", "Blackout", "Unknown" };

  private static int avail(int status)
  {
    return (status >= 0 && status < AVAIL_NAMES.length) ? status : 6;
  }

  private static String severityName(int severity)
  {
    return (severity == 25) ? "critical" : (severity == 20) ? "warning" : (severity == 15) ? "clear" : "unknown";
  }

  public static String getAvailabilityLabel(Locale locale, int status)
  {
    return AVAIL_LABELS[avail(status)];
  }

  public static String getAvailabilityLabel(HttpServletRequest request, int status)
  {
    return getAvailabilityLabel(request.getLocale(), status);
  }

  public static String getAvailShortIconSource(int status)
  {
    return "/images/avail_" + AVAIL_NAMES[avail(status)] + "_short.gif";
  }

  public static String getAvailShortIconDest(HttpServletRequest request, int status)
  {
    return request.getContextPath() + getAvailShortIconSource(status);
  }

  public static String getAvailClickableShortIconSource(int status)
  {
    return "/images/avail_" + AVAIL_NAMES[avail(status)] + "_link.gif";
  }

  public static String getAvailClickableShortIconDest(HttpServletRequest request, int status)
  {
    return request.getContextPath() + getAvailClickableShortIconSource(status);
  }

  public static String getAvailClickableShortIconDest(HttpServletRequest request, Integer status)
  {
    return getAvailClickableShortIconDest(request, status == null ? 6 : status.intValue());
  }

  public static String getAvailTrafficIconSource(int status)
  {
    return "/images/avail_" + AVAIL_NAMES[avail(status)] + "_traffic.gif";
  }

  public static String getAvailTrafficIconDest(HttpServletRequest request, int status)
  {
    return request.getContextPath() + getAvailTrafficIconSource(status);
  }

  public static String getSeverityLabel(Locale locale, int severity)
  {
    return (severity == 25) ? "Critical" : (severity == 20) ? "Warning" : (severity == 15) ? "Clear" : "Unknown";
  }

  public static String getSeverityLabel(HttpServletRequest request, int severity)
  {
    return getSeverityLabel(request.getLocale(), severity);
  }

  public static String getSeverityIconSource(int severity)
  {
    return "/images/severity_" + severityName(severity) + ".gif";
  }

  public static String getSeverityIconDest(HttpServletRequest request, int severity)
  {
    return request.getContextPath() + getSeverityIconSource(severity);
  }
}
