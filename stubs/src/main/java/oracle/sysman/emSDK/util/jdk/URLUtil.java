/*
 * Stand-in for the console framework's URL utilities: URL-encoding, and URLs of console pages
 * built from a page name, its page elements (written "$name=value", "_" escaped as "*_") and its
 * query parameters.
 */
package oracle.sysman.emSDK.util.jdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.sysman.emSDK.svlt.EMServletUtil;

public class URLUtil
{
  public static String encode(String value)
  {
    return encode(value, "UTF-8");
  }

  public static String encode(String value, String charset)
  {
    if (value == null)
      return "";
    try
    {
      return URLEncoder.encode(value, charset);
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalArgumentException(e.toString());
    }
  }

  /** The URL with the query parameters appended ("?" or "&" as needed). */
  public static String getURL(String url, Map queryParams)
  {
    return getURL(url, null, queryParams, true);
  }

  public static String getURL(String url, Map pageElements, Map queryParams)
  {
    return getURL(url, pageElements, queryParams, true);
  }

  /**
   * The URL with its page elements ("$name=value") and query parameters; encode false leaves the
   * query values as they are.
   */
  public static String getURL(String url, Map pageElements, Map queryParams, boolean encode)
  {
    StringBuffer sb = new StringBuffer(url == null ? "" : url);
    if (pageElements != null)
    {
      for (Iterator it = pageElements.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry) it.next();
        if (e.getValue() == null)
          continue;
        String v = String.valueOf(e.getValue()).replaceAll("_", "*_");
        sb.append('$').append(e.getKey()).append('=').append(encode ? encode(v) : v);
      }
    }
    return appendParams(sb.toString(), queryParams, encode);
  }

  public static String appendQueryParams(String url, Map queryParams)
  {
    return appendParams(url, queryParams, true);
  }

  private static String appendParams(String url, Map queryParams, boolean encode)
  {
    if (queryParams == null || queryParams.isEmpty())
      return url;
    StringBuffer sb = new StringBuffer(url);
    boolean first = url.indexOf('?') < 0;
    for (Iterator it = queryParams.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry) it.next();
      if (e.getValue() == null)
        continue;
      sb.append(first ? '?' : '&');
      first = false;
      String v = String.valueOf(e.getValue());
      sb.append(encode ? encode(String.valueOf(e.getKey())) : e.getKey()).append('=')
        .append(encode ? encode(v) : v);
    }
    return sb.toString();
  }

  /**
   * The URL of a console page by name (the path after /console/), with its page elements and
   * query parameters; a name that already is the page's path below the console servlet is kept.
   */
  public static String getUixURL(HttpServletRequest request, HttpServletResponse response,
                                 ServletContext context, String pageName, Map pageElements,
                                 Map queryParams)
  {
    String name = (pageName == null) ? "" : pageName;
    String console = EMServletUtil.getConsoleServletPath(context);
    String base = name.startsWith(console + "/") ? name : console + (name.startsWith("/") ? "" : "/") + name;
    return getURL(base, pageElements, queryParams, true);
  }

  /** In a page flow event: the page's URL below the console's servlet path, "/name$...". */
  public static String getUixURL(BajaContext ctx, String pageName, Map pageElements, Map queryParams)
  {
    String name = (pageName == null) ? "" : pageName;
    return getURL((name.startsWith("/") ? "" : "/") + name, pageElements, queryParams, true);
  }

  /** In a page flow event: the URL of the page flow engine's page below the servlet path. */
  public static String getUixURL(BajaContext ctx, Page page)
  {
    return getUixURL(ctx, page.getName(), null, null);
  }
}
