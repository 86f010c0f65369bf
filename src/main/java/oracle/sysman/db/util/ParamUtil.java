package oracle.sysman.db.util;

import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Appends query parameters to a URL: the named parameters of the current request, or the entries
 * of a map. The first parameter is joined with "?" unless the URL already has a query, later ones
 * with "&"; every name and value is URL-encoded.
 */
public class ParamUtil
{
  /**
   * Appends the request parameters named in a comma-separated list, for example
   * "target,type,cancelURL" (blanks around a name are ignored). A parameter the request does not
   * carry is left out.
   */
  public static String appendParams(String url, String paramNames, HttpServletRequest request)
  {
    StringBuffer sb = new StringBuffer(url);
    boolean first = url.indexOf('?') < 0;
    StringTokenizer names = new StringTokenizer(paramNames, ",");
    while (names.hasMoreTokens())
    {
      String name = names.nextToken().trim();
      if (name.length() == 0)
        continue;
      String value = request.getParameter(name);
      if (value == null)
        continue;
      sb.append(first ? '?' : '&');
      first = false;
      sb.append(URLUtil.encode(name)).append('=').append(URLUtil.encode(value));
    }
    return sb.toString();
  }

  /**
   * As appendParams(url, paramNames, request), with the request of the page.
   */
  public static String appendParams(String url, String paramNames, PageInfo pageInfo)
  {
    return appendParams(url, paramNames, pageInfo.getServletRequest());
  }

  /**
   * Appends each entry of the map as name=value. Entries with a null value are left out.
   */
  public static String appendParams(String url, Map params)
  {
    if (params == null)
      return url;
    StringBuffer sb = new StringBuffer(url);
    boolean first = url.indexOf('?') < 0;
    for (Iterator it = params.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry) it.next();
      if (e.getValue() == null)
        continue;
      sb.append(first ? '?' : '&');
      first = false;
      sb.append(URLUtil.encode(String.valueOf(e.getKey()))).append('=')
        .append(URLUtil.encode(String.valueOf(e.getValue())));
    }
    return sb.toString();
  }
}
