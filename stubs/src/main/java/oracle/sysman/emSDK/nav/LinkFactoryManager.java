/*
 * Stand-in for the console framework's link factory registry: the link factories by name; the
 * factory of a link is the one whose name is the longest leading part of the link's name.
 * Integrated factories are listed under the factory whose pages lead to theirs.
 */
package oracle.sysman.emSDK.nav;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.svc.ServiceUtil;

public class LinkFactoryManager
{
  private final Map m_factories = new HashMap();
  private final Map m_integrated = new HashMap();

  public static LinkFactoryManager getInstance(ServletContext context)
  {
    return (LinkFactoryManager) ServiceUtil.getService(context, LinkFactoryManager.class.getName());
  }

  public synchronized void addLinkFactory(LinkFactory factory)
  {
    m_factories.put(factory.getName(), factory);
  }

  public synchronized LinkFactory getLinkFactory(String name)
  {
    return (LinkFactory) m_factories.get(name);
  }

  public synchronized LinkFactory getLinkFactoryOfLink(String linkName)
  {
    LinkFactory best = null;
    int bestLength = -1;
    for (Iterator it = m_factories.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry) it.next();
      String name = (String) e.getKey();
      if (name != null && linkName != null
          && (linkName.equals(name) || linkName.startsWith(name + "/"))
          && name.length() > bestLength)
      {
        best = (LinkFactory) e.getValue();
        bestLength = name.length();
      }
    }
    return best;
  }

  /** Lists the factory under the parent factory whose pages lead to its pages. */
  public synchronized void addIntegratedFactory(String parentName, String factoryName)
  {
    List l = (List) m_integrated.get(parentName);
    if (l == null)
    {
      l = new ArrayList();
      m_integrated.put(parentName, l);
    }
    if (!l.contains(factoryName))
      l.add(factoryName);
  }

  public synchronized List getIntegratedFactories(String parentName)
  {
    List l = (List) m_integrated.get(parentName);
    return (l == null) ? new ArrayList() : new ArrayList(l);
  }
}
