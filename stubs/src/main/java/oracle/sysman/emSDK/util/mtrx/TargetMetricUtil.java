/*
 * Stand-in for the console framework's target and metric labels: the name of a target type, and
 * the text of a metric's label or message. The labels' translations are the metric metadata's,
 * which the console does not have; the given label or message is shown as it is.
 */
package oracle.sysman.emSDK.util.mtrx;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class TargetMetricUtil
{
  private static final Map TYPE_LABELS = new HashMap();
  static
  {
    TYPE_LABELS.put("oracle_database", "Database Instance");
    TYPE_LABELS.put("rac_database", "Cluster Database");
    TYPE_LABELS.put("osm_instance", "Automatic Storage Management");
    TYPE_LABELS.put("oracle_listener", "Listener");
    TYPE_LABELS.put("host", "Host");
    TYPE_LABELS.put("cluster", "Cluster");
  }

  public static String getLocalizedTargetTypeLabel(HttpServletRequest request, String targetType)
  {
    String label = (String) TYPE_LABELS.get(targetType);
    return (label != null) ? label : targetType;
  }

  public static String getLocalizedTargetTypeLabel(ServletContext context, Locale locale, String targetType)
  {
    return getLocalizedTargetTypeLabel((HttpServletRequest) null, targetType);
  }

  public static String getLocalizedLabel(HttpServletRequest request, String targetType, String label,
                                         String nlsId)
  {
    return label;
  }

  public static String getLocalizedSeverityMessage(HttpServletRequest request, String targetType,
                                                   String message, String messageId, String messageParams)
  {
    return message;
  }

  /**
   * The message bundle of the target type's metric metadata (generated from the agent's
   * metadata); the console has none, so there is none (null).
   */
  public static String getGenResourceBundleName(HttpServletRequest request, String targetType)
  {
    return null;
  }

  /** The message bundle of the target type's repository-side metric metadata: none (null). */
  public static String getExtResourceBundleName(HttpServletRequest request, String targetType)
  {
    return null;
  }
}
