/* Stand-in for oracle.sysman.util.servlet.ServletUtil: builds console URLs from the request. */
package oracle.sysman.util.servlet;

import javax.servlet.http.HttpServletRequest;

public class ServletUtil
{
  /**
   * The URL of a console page: the request's context path and servlet path, then the page path
   * (for example "database/monitoring/mcCurrent" gives "/console/database/monitoring/mcCurrent").
   */
  public static String getServletContextPath(HttpServletRequest request, String path)
  {
    String base = nvl(request.getContextPath()) + nvl(request.getServletPath());
    if (path == null || path.length() == 0)
      return base;
    if (path.startsWith("/"))
      return base + path;
    return base + "/" + path;
  }

  private static String nvl(String s)
  {
    return (s == null) ? "" : s;
  }
}
