/*
 * Stand-in for the console framework's integration registry: what the integrations register for
 * pages they do not own - related links shown on a page type (each with an optional condition),
 * URL generators of page types (the first whose condition holds builds the URL) and of target
 * types' home pages. Links with a URL generator (DynamicLink) get their destination for the
 * request; their text comes from their bundleClass and textKey properties. The framework's own
 * pages that the console's code asks URLs of (blackouts, deployments, policy violations, metric
 * errors, a metric's details) are registered from the start; the framework serves them, this
 * console does not.
 */
package oracle.sysman.emSDK.intg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.nav.DynamicLink;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class IntegrationManager
{
  private static class Entry
  {
    final Object m_item;
    final Condition m_condition;

    Entry(Object item, Condition condition)
    {
      m_item = item;
      m_condition = condition;
    }

    boolean applies(ServletContext context, ServletRequest request, String pageType, Map props)
    {
      return m_condition == null || m_condition.isSatisified(context, request, pageType, props);
    }
  }

  private final Map m_relatedLinks = new HashMap();
  private final Map m_pageGenerators = new HashMap();
  private final Map m_targetGenerators = new HashMap();

  /** The framework's page types and their pages below /console/, given the linking page's properties. */
  private static final String[][] FRAMEWORK_PAGES =
  {
    { "CREATE_BLACKOUT", "admin/blackouts/create" },
    { "STOP_BLACKOUT", "admin/blackouts/stop" },
    { "STOP_SINGLE_BLACKOUT", "admin/blackouts/stopSingle" },
    { "DEPLOYMENTS", "target/deployments" },
    { "POLICY_VIOLATIONS", "target/policyViolations" },
    { "METRIC_ERRORS", "target/metricErrors" },
    { "METRIC_DETAILS", "metrics/metricDetails" },
    { "METRIC_INDEX_DETAILS", "metrics/metricIndexDetails" }
  };

  public IntegrationManager()
  {
    for (int i = 0; i < FRAMEWORK_PAGES.length; i++)
      setPageURLGenerator(FRAMEWORK_PAGES[i][0], URLGenerator.create(FRAMEWORK_PAGES[i][1], "REQUEST_PARAMETER"));
  }

  public static IntegrationManager getInstance(ServletContext context)
  {
    return (IntegrationManager) ServiceUtil.getService(context, IntegrationManager.class.getName());
  }

  private static void add(Map map, String key, Entry e)
  {
    synchronized (map)
    {
      List l = (List) map.get(key);
      if (l == null)
      {
        l = new ArrayList();
        map.put(key, l);
      }
      l.add(e);
    }
  }

  private static List entries(Map map, String key)
  {
    synchronized (map)
    {
      List l = (List) map.get(key);
      return (l == null) ? new ArrayList() : new ArrayList(l);
    }
  }

  // related links

  public void addRelatedLink(String pageType, Link link)
  {
    add(m_relatedLinks, pageType, new Entry(link, null));
  }

  public void addRelatedLink(String pageType, Link link, Condition condition)
  {
    add(m_relatedLinks, pageType, new Entry(link, condition));
  }

  /** The related links for a page of the type, for this request, with text and destination. */
  public static Link[] getRelatedLinks(ServletContext context, HttpServletRequest request, String pageType,
                                       Map properties)
  {
    List out = new ArrayList();
    List l = entries(getInstance(context).m_relatedLinks, pageType);
    for (int i = 0; i < l.size(); i++)
    {
      Entry e = (Entry) l.get(i);
      if (!e.applies(context, request, pageType, properties))
        continue;
      Link template = (Link) e.m_item;
      Link link = new Link(template.getName());
      link.getProperties().putAll(template.getProperties());
      link.setText(template.getText() != null ? template.getText() : text(template, request));
      link.setDestination(template instanceof DynamicLink && ((DynamicLink) template).getURLGenerator() != null
                          ? ((DynamicLink) template).getURLGenerator().getURL(context, request, properties)
                          : template.getDestination());
      out.add(link);
    }
    return (Link[]) out.toArray(new Link[out.size()]);
  }

  private static String text(Link link, HttpServletRequest request)
  {
    String bundle = link.getProperty("bundleClass");
    String key = link.getProperty("textKey");
    if (bundle == null || key == null)
      return link.getName();
    try
    {
      return NLSUtil.getBundle(bundle, request).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  /** Sorts the links by their text in the request's locale. */
  public static void sortRelatedLinks(ServletContext context, HttpServletRequest request, Link[] links)
  {
    final java.text.Collator collator = java.text.Collator.getInstance(NLSUtil.getClientLocale(request));
    Arrays.sort(links, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        String x = ((Link) a).getText();
        String y = ((Link) b).getText();
        return collator.compare(x == null ? "" : x, y == null ? "" : y);
      }
    });
  }

  // page URLs

  public void setPageURLGenerator(String pageType, URLGenerator generator)
  {
    add(m_pageGenerators, pageType, new Entry(generator, null));
  }

  public void setPageURLGenerator(String pageType, URLGenerator generator, Condition condition)
  {
    add(m_pageGenerators, pageType, new Entry(generator, condition));
  }

  /** The generator registered last for the page type. */
  public URLGenerator getPageURLGenerator(String pageType)
  {
    List l = entries(m_pageGenerators, pageType);
    return l.isEmpty() ? null : (URLGenerator) ((Entry) l.get(l.size() - 1)).m_item;
  }

  /** The generator registered last for the page type whose condition holds for the request. */
  public URLGenerator getPageURLGenerator(ServletContext context, ServletRequest request, String pageType,
                                          Map properties)
  {
    List l = entries(m_pageGenerators, pageType);
    for (int i = l.size() - 1; i >= 0; i--)
    {
      Entry e = (Entry) l.get(i);
      if (e.applies(context, request, pageType, properties))
        return (URLGenerator) e.m_item;
    }
    return null;
  }

  /** The URL of the page type for the properties; null when no generator applies. */
  public static String getPageURL(ServletContext context, ServletRequest request, String pageType,
                                  Map properties)
  {
    URLGenerator g = getInstance(context).getPageURLGenerator(context, request, pageType, properties);
    return (g == null) ? null : g.getURL(context, request, properties);
  }

  // target home pages

  public void setTargetURLGenerator(String targetType, URLGenerator generator)
  {
    add(m_targetGenerators, targetType, new Entry(generator, null));
  }

  /** The URL of the home page of the target type for the properties; null when none is known. */
  public static String getTargetHomepageURL(ServletContext context, ServletRequest request, String targetType,
                                            Map properties)
  {
    List l = entries(getInstance(context).m_targetGenerators, targetType);
    if (l.isEmpty())
      return null;
    URLGenerator g = (URLGenerator) ((Entry) l.get(l.size() - 1)).m_item;
    return g.getURL(context, request, properties);
  }
}
