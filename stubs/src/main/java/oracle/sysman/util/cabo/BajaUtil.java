/* Stand-in for oracle.sysman.util.cabo.BajaUtil: builds console URLs from the page flow engine's request context. */
package oracle.sysman.util.cabo;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.sysman.util.servlet.ServletUtil;

public class BajaUtil
{
  /** The URL of a static resource of the web application (for example "images/ok.gif"). */
  public static String getContextPath(BajaContext context, String path)
  {
    HttpServletRequest request = context.getServletRequest();
    String base = (request.getContextPath() == null) ? "" : request.getContextPath();
    if (path == null || path.length() == 0)
      return base;
    return path.startsWith("/") ? base + path : base + "/" + path;
  }

  /** The URL of a console page (for example "monitoring/metricDetail"). */
  public static String getServletContextPath(BajaContext context, String path)
  {
    return ServletUtil.getServletContextPath(context.getServletRequest(), path);
  }
}
