/*
 * Stand-in for the console framework's page handler registry: maps a page path (the part of the
 * URL after /console/) to the handler of that path and of the paths below it, and page segment
 * types to their segment handlers. One registry per servlet context.
 */
package oracle.sysman.emSDK.svlt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;

public class PageHandlerManager
{
  private static final String CONTEXT_ATTR = PageHandlerManager.class.getName();

  private final Map m_handlers = new HashMap();
  private final Map m_segmentHandlers = new HashMap();
  private final Map m_pageSegments = new HashMap();

  public static synchronized PageHandlerManager getInstance(ServletContext context)
  {
    PageHandlerManager mgr = (PageHandlerManager) context.getAttribute(CONTEXT_ATTR);
    if (mgr == null)
    {
      mgr = new PageHandlerManager();
      context.setAttribute(CONTEXT_ATTR, mgr);
    }
    return mgr;
  }

  public synchronized void setPageHandler(String path, PageHandler handler)
  {
    m_handlers.put(trim(path), handler);
  }

  /**
   * The handler registered for the path, or else for the longest registered path above it
   * ("database/instance/sitemap" falls back to "database/instance", then "database").
   */
  public synchronized PageHandler getPageHandler(String path)
  {
    String p = trim(path);
    while (p.length() > 0)
    {
      PageHandler h = (PageHandler) m_handlers.get(p);
      if (h != null)
        return h;
      int slash = p.lastIndexOf('/');
      if (slash < 0)
        break;
      p = p.substring(0, slash);
    }
    return null;
  }

  public synchronized void setPageSegmentHandler(String pageSegmentType, PageSegmentHandler handler)
  {
    m_segmentHandlers.put(pageSegmentType, handler);
  }

  public synchronized PageSegmentHandler getPageSegmentHandler(String pageSegmentType)
  {
    return (PageSegmentHandler) m_segmentHandlers.get(pageSegmentType);
  }

  public synchronized void addPageSegment(String path, String pageSegmentType)
  {
    List types = (List) m_pageSegments.get(trim(path));
    if (types == null)
    {
      types = new ArrayList();
      m_pageSegments.put(trim(path), types);
    }
    types.add(pageSegmentType);
  }

  /** The segment types registered for exactly this path, in the order they were added. */
  public synchronized String[] getPageSegments(String path)
  {
    List types = (List) m_pageSegments.get(trim(path));
    return types == null ? new String[0] : (String[]) types.toArray(new String[types.size()]);
  }

  private static String trim(String path)
  {
    String p = path == null ? "" : path;
    while (p.startsWith("/"))
      p = p.substring(1);
    while (p.endsWith("/"))
      p = p.substring(0, p.length() - 1);
    return p;
  }
}
