/* Stand-in for oracle.sysman.util.cabo.PageUtil: page helpers of the page flow engine: required parameters, page URLs. */
package oracle.sysman.util.cabo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.List;

import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.ui.data.MessageData;

public class PageUtil
{
  /**
   * Checks that the page has a non-empty value for each required property; adds an error to
   * messages for each one missing. Returns true if one is missing.
   */
  public static boolean checkParams(Page page, String[] required, MessageData messages)
  {
    boolean missing = false;
    if (required == null)
      return false;
    for (String name : required)
    {
      String v = page.getProperty(name);
      if (v == null || v.length() == 0)
      {
        missing = true;
        if (messages != null)
          messages.addError(name, "The required parameter " + name + " is missing.", null, name, null);
      }
    }
    return missing;
  }

  /** Sets each property of the page that the event has a value for to the event's value. */
  public static void eventToPage(PageEvent event, Page page)
  {
    List<String> names = new ArrayList<String>();
    for (Enumeration e = page.getProperties().keys(); e.hasMoreElements(); )
      names.add(e.nextElement().toString());
    for (String name : names)
    {
      String v = event.getParameter(name);
      if (v != null)
        page.setProperty(name, v);
    }
  }

  /**
   * The URL of the page with the properties, then the event parameters, as its query
   * (URL-encoded, UTF-8). Either may be null.
   */
  public static String getDestination(String page, Dictionary properties, Dictionary eventParams)
  {
    StringBuffer url = new StringBuffer(page == null ? "" : page);
    char sep = (url.indexOf("?") < 0) ? '?' : '&';
    for (Dictionary d : new Dictionary[] { properties, eventParams })
    {
      if (d == null)
        continue;
      for (Enumeration e = d.keys(); e.hasMoreElements(); )
      {
        Object key = e.nextElement();
        Object value = d.get(key);
        url.append(sep).append(encode(String.valueOf(key))).append('=')
           .append(encode(value == null ? "" : String.valueOf(value)));
        sep = '&';
      }
    }
    return url.toString();
  }

  private static String encode(String s)
  {
    try
    {
      return URLEncoder.encode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
