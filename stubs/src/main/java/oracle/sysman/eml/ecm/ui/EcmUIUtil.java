/* Stand-in for oracle.sysman.eml.ecm.ui.EcmUIUtil: page helpers of the configuration pages. */
package oracle.sysman.eml.ecm.ui;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Map;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

public class EcmUIUtil
{
  private EcmUIUtil()
  {
  }

  /**
   * The address of the page under the servlet path, carrying the page properties (target and type
   * of the request, when given) and the parameters.
   */
  public static String constructURLWithPageProperties(HttpServletRequest request, String servletPath, String page,
                                                      Map pageProperties, Map params)
  {
    StringBuffer url = new StringBuffer(servletPath).append('/').append(page);
    Map props = pageProperties;
    if (props == null)
    {
      props = new java.util.LinkedHashMap();
      if (request.getParameter("target") != null)
        props.put("target", request.getParameter("target"));
      if (request.getParameter("type") != null)
        props.put("type", request.getParameter("type"));
    }
    append(url, props);
    append(url, params);
    return url.toString();
  }

  /** The message of the key in the bundle, for the request's locale, with the arguments put in. */
  public static String getResourceString(HttpServletRequest request, String bundleName, String key, Object[] args)
  {
    String pattern = ResourceBundle.getBundle(bundleName, request.getLocale()).getString(key);
    return (args == null) ? pattern : MessageFormat.format(pattern, args);
  }

  private static void append(StringBuffer url, Map values)
  {
    if (values == null)
      return;
    for (Iterator it = values.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry)it.next();
      if (e.getKey() == null || e.getValue() == null)
        continue;
      url.append(url.indexOf("?") < 0 ? '?' : '&').append(e.getKey()).append('=');
      try
      {
        url.append(URLEncoder.encode(e.getValue().toString(), "UTF-8"));
      }
      catch (UnsupportedEncodingException ex)
      {
        throw new IllegalStateException(ex.toString());
      }
    }
  }
}
