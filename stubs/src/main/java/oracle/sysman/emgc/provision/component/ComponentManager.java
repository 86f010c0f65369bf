/* Stand-in for oracle.sysman.emgc.provision.component.ComponentManager: the provisioning software
   library, which the console keeps in the management repository. The library itself is not part of
   this console; this stand-in keeps the categories and components it is given, in memory, for the
   life of the console, and hands them back by URN, by path and by search. */
package oracle.sysman.emgc.provision.component;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.emgc.provision.URN;

public class ComponentManager
{
  private final Map m_entries = new HashMap();
  private final ComponentCategory m_root;
  private long m_next = 1;

  ComponentManager()
  {
    m_root = new ComponentCategory(new URN("urn:swlib:category:0"), null, "", null);
    m_entries.put(m_root.getUrn(), m_root);
  }

  public ComponentCategory getRootCategory()
  {
    return m_root;
  }

  public synchronized ComponentCategory newCategory(ComponentDescriptionState state)
    throws ComponentException
  {
    ComponentCategory parent = category(state.getParentUrn());
    ComponentCategory c = new ComponentCategory(new URN("urn:swlib:category:" + m_next++), parent.getUrn(),
                                                state.getDisplayName(), state.getDescription());
    m_entries.put(c.getUrn(), c);
    parent.addChild(c);
    return c;
  }

  public synchronized Component newComponent(ComponentState state)
    throws ComponentException
  {
    ComponentCategory parent = category(state.getParentUrn());
    Component c = new Component(new URN("urn:swlib:component:" + m_next++), state);
    m_entries.put(c.getUrn(), c);
    parent.addChild(c);
    return c;
  }

  public synchronized Component getComponent(URN urn)
    throws ComponentException
  {
    Object o = m_entries.get(urn);
    if (!(o instanceof Component))
      throw new ComponentException("No component " + urn + " in the software library");
    return (Component)o;
  }

  public synchronized void deleteComponent(URN urn)
    throws ComponentException
  {
    Component c = getComponent(urn);
    m_entries.remove(urn);
    ((ComponentCategory)m_entries.get(c.getParentUrn())).removeChild(c);
  }

  /** The display names from the top category down to the entry, joined by "/". */
  public synchronized String getComponentPath(URN urn)
    throws ComponentException
  {
    Object o = m_entries.get(urn);
    if (o == null)
      throw new ComponentException("No entry " + urn + " in the software library");
    StringBuffer path = new StringBuffer();
    while (o != m_root)
    {
      Describeable d = (Describeable)o;
      path.insert(0, d.getDisplayName());
      URN parent = (d instanceof Component) ? ((Component)d).getParentUrn() : ((ComponentCategory)d).getParentUrn();
      o = m_entries.get(parent);
      if (o != m_root)
        path.insert(0, '/');
    }
    return path.toString();
  }

  public synchronized ComponentSummary[] findComponents(ComponentSearchCriteria criteria)
  {
    Map found = new LinkedHashMap();
    List all = new ArrayList();
    for (Iterator it = m_entries.values().iterator(); it.hasNext(); )
    {
      Object o = it.next();
      if (o instanceof Component && criteria.matches((Component)o))
        all.add(o);
    }
    for (int i = 0; i < all.size(); i++)
    {
      Component c = (Component)all.get(i);
      Object key = criteria.latestOnly() ? (Object)c.getDisplayName() : (Object)c.getUrn();
      Component seen = (Component)found.get(key);
      if (seen == null || !c.getCreatedTime().before(seen.getCreatedTime()))
        found.put(key, c);
    }
    ComponentSummary[] result = new ComponentSummary[found.size()];
    int i = 0;
    for (Iterator it = found.values().iterator(); it.hasNext(); )
      result[i++] = new ComponentSummary((Component)it.next());
    return result;
  }

  private ComponentCategory category(URN urn)
    throws ComponentException
  {
    Object o = m_entries.get(urn);
    if (!(o instanceof ComponentCategory))
      throw new ComponentException("No category " + urn + " in the software library");
    return (ComponentCategory)o;
  }
}
