/*
 * Stand-in for the console framework's navigation context utilities: the navigation context of a
 * link or page is its properties whose names start with "ctx" (such as ctxType); it is carried
 * over into the properties of the next page.
 */
package oracle.sysman.emSDK.nav;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.cabo.servlet.Page;
import oracle.bali.share.collection.ArrayMap;

public class ContextUtil
{
  private static final String PREFIX = "ctx";

  public static Map getContext(Map properties)
  {
    Map ctx = new HashMap();
    if (properties == null)
      return ctx;
    for (Iterator it = properties.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry) it.next();
      if (e.getKey() instanceof String && ((String) e.getKey()).startsWith(PREFIX) && e.getValue() != null)
        ctx.put(e.getKey(), e.getValue());
    }
    return ctx;
  }

  public static Map getContext(Link link)
  {
    return getContext(link == null ? null : link.getProperties());
  }

  public static Map getContext(Page page)
  {
    Map ctx = new HashMap();
    ArrayMap props = (page == null) ? null : page.getProperties();
    if (props == null)
      return ctx;
    for (Enumeration keys = props.keys(); keys.hasMoreElements(); )
    {
      Object key = keys.nextElement();
      if (key instanceof String && ((String) key).startsWith(PREFIX) && props.get(key) != null)
        ctx.put(key, props.get(key));
    }
    return ctx;
  }

  public static void setContext(Map properties, Map context)
  {
    if (context != null)
      properties.putAll(context);
  }

  public static void setContext(ArrayMap properties, Map context)
  {
    if (context == null)
      return;
    for (Iterator it = context.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry) it.next();
      properties.put(e.getKey(), e.getValue());
    }
  }
}
