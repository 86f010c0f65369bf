/*
 * Stand-in for oracle.sysman.eml.mntr.target.TargetUtil: the navigator crumb of a monitored target,
 * appended after the caller's root crumbs. The target and type come from the link's properties, else
 * from the request; the crumb leads to the target's home page as the integrations give it. Also the
 * URLs of a target's home page and of its monitoring pages (status, availability, metric detail).
 */
package oracle.sysman.eml.mntr.target;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class TargetUtil
{
  public static void addTargetLinks(ServletContext context, HttpServletRequest request, Link link, Vector vect)
  {
    addTargetLinks(context, request, link, vect, true);
  }

  /** Adds the target's crumb; showTargetLink false adds it without a destination. */
  public static void addTargetLinks(ServletContext context, HttpServletRequest request, Link link, Vector vect,
                                    boolean showTargetLink)
  {
    String target = link == null ? null : link.getProperty("target");
    String type = link == null ? null : link.getProperty("type");
    if (target == null)
      target = request.getParameter("target");
    if (type == null)
      type = request.getParameter("type");
    if (target == null)
      return;

    Link tmpLink = new Link(target);
    tmpLink.setText(target);
    tmpLink.setProperty("target", target);
    if (type != null)
      tmpLink.setProperty("type", type);
    if (showTargetLink && type != null)
    {
      Map props = new HashMap();
      props.put("target", target);
      props.put("type", type);
      tmpLink.setDestination(IntegrationManager.getTargetHomepageURL(context, request, type, props));
    }
    vect.addElement(tmpLink);
  }

  /**
   * The home page of a target as its type's integration gives it (the properties, the target and
   * its type are handed to the URL generator); null when no integration knows the type.
   */
  public static String getTargetDest(ServletContext context, HttpServletRequest request, String event,
                                     String target, String type, Map properties)
  {
    Map props = new HashMap();
    if (properties != null)
      props.putAll(properties);
    props.put("target", target);
    if (type != null)
      props.put("type", type);
    if (event != null)
      props.put("event", event);
    return IntegrationManager.getTargetHomepageURL(context, request, type, props);
  }

  /** As above; a page of the target (its monitoring pages) instead of its home page when given. */
  public static String getTargetDest(ServletContext context, HttpServletRequest request, String event,
                                     String target, String type, Map properties, String page)
  {
    if (page == null)
      return getTargetDest(context, request, event, target, type, properties);
    return getDestination(request, event, target, type, properties, page, null);
  }

  /**
   * The name of the target's type shown beside the target. The stand-in keeps no type metadata,
   * so the type's own name is shown.
   */
  public static String getTypeName(ServletContext context, HttpServletRequest request, String target,
                                   String type)
  {
    return type;
  }

  public static String getDestination(HttpServletRequest request, String event, String target, String type,
                                      Map properties, String page, String period)
  {
    return getDestination(request, event, target, type, properties, page, period, null, true, null);
  }

  /** As above, showing the targets of the given severity. */
  public static String getDestination(HttpServletRequest request, String event, String target, String type,
                                      Map properties, String page, String period, String severity)
  {
    return getDestination(request, event, target, type, properties, page, period, severity, true, null);
  }

  /**
   * A monitoring page of a target (page below /console/ of the request's context, or destPage when
   * given) with the target, its type, the period and severity shown and the properties as query
   * parameters; encode false leaves the values as they are.
   */
  public static String getDestination(HttpServletRequest request, String event, String target, String type,
                                      Map properties, String page, String period, String severity,
                                      boolean encode, String destPage)
  {
    String base = destPage;
    if (base == null)
      base = ((request == null) ? "" : request.getContextPath()) + "/console/" + page;
    Map params = new LinkedHashMap();
    params.put("target", target);
    params.put("type", type);
    if (event != null)
      params.put("event", event);
    if (period != null)
      params.put("period", period);
    if (severity != null)
      params.put("severity", severity);
    if (properties != null)
      params.putAll(properties);
    return URLUtil.getURL(base, null, params, encode);
  }

  public static String getMetricDetailDest(HttpServletRequest request, String event, String target, String type,
                                           Map properties, String metric, String metricColumn, String period)
  {
    String destPage = ((request == null) ? "" : request.getContextPath()) + "/console/monitoring/metricDetail";
    return getMetricDetailDest(destPage, event, target, type, properties, metric, metricColumn, period, null,
                               true, false);
  }

  /**
   * The detail page (destPage) of a metric column of a target over the period, for one key value of
   * the metric when given. The last flag (false in every caller) asks for nothing more.
   */
  public static String getMetricDetailDest(String destPage, String event, String target, String type,
                                           Map properties, String metric, String metricColumn, String period,
                                           String keyValue, boolean encode, boolean more)
  {
    Map params = new LinkedHashMap();
    params.put("target", target);
    params.put("type", type);
    if (event != null)
      params.put("event", event);
    params.put("metric", metric);
    params.put("metricColumn", metricColumn);
    if (period != null)
      params.put("period", period);
    if (keyValue != null)
      params.put("keyValue", keyValue);
    if (properties != null)
      params.putAll(properties);
    return URLUtil.getURL(destPage, null, params, encode);
  }
}
