/* Stand-in for oracle.sysman.emSDK.tgt.home.HomeUtil: links of target home pages, and the names under which the alerts table of a home page keeps its key columns. */
package oracle.sysman.emSDK.tgt.home;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.servlet.ServletUtil;

public class HomeUtil
{
  /** Names of the key columns (up to five) of an alerts table: header, text, style, and whether shown. */
  public static final String[] KEY_HEADER_KEY = names("keyHeader");
  public static final String[] KEY_TEXT_KEY = names("keyText");
  public static final String[] KEY_STYLE_KEY = names("keyStyle");
  public static final String[] SHOW_KEY_COLUMN_KEY = names("showKeyColumn");

  public HomeUtil()
  {
  }

  /** The home page of the request's target ("target" and "type" parameters). */
  public static String getHomePageLink(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return getHomePageLink(pageInfo, request.getParameter("target"), request.getParameter("type"));
  }

  /** The home page of the target, as the integrations give it, or null. */
  public static String getHomePageLink(PageInfo pageInfo, String targetName, String targetType)
  {
    Map props = new HashMap();
    props.put("target", targetName);
    props.put("type", targetType);
    return IntegrationManager.getTargetHomepageURL(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                                   targetType, props);
  }

  /** The console page, for the request's target. */
  public static String getPageLink(String page, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Map params = new HashMap();
    if (request.getParameter("target") != null)
      params.put("target", request.getParameter("target"));
    if (request.getParameter("type") != null)
      params.put("type", request.getParameter("type"));
    return URLUtil.getURL(ServletUtil.getServletContextPath(request, page), params);
  }

  private static String[] names(String prefix)
  {
    String[] n = new String[5];
    for (int i = 0; i < n.length; i++)
      n[i] = prefix + (i + 1);
    return n;
  }
}
