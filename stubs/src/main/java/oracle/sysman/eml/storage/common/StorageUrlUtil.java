/* Stand-in for oracle.sysman.eml.storage.common.StorageUrlUtil: the addresses of console pages
   linked from the storage pages: the page followed by its parameters, each {name, value}. */
package oracle.sysman.eml.storage.common;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;

public class StorageUrlUtil
{
  private StorageUrlUtil()
  {
  }

  /** The page's address with the parameters and then the page properties, both may be null. */
  public static String getClickableURL(HttpServletRequest request, String page, String[][] params,
                                       String[][] pageProperties)
  {
    StringBuffer url = new StringBuffer(request.getContextPath()).append("/console/").append(page);
    append(url, params);
    append(url, pageProperties);
    return url.toString();
  }

  private static void append(StringBuffer url, String[][] pairs)
  {
    for (int i = 0; pairs != null && i < pairs.length; i++)
    {
      if (pairs[i][1] == null)
        continue;
      url.append(url.indexOf("?") < 0 ? '?' : '&').append(pairs[i][0]).append('=');
      try
      {
        url.append(URLEncoder.encode(pairs[i][1], "UTF-8"));
      }
      catch (UnsupportedEncodingException e)
      {
        throw new IllegalStateException(e.toString());
      }
    }
  }
}
