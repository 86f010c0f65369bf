/* Stand-in for oracle.sysman.emgc.provision.component.ComponentCategory: a category (folder) of
   the provisioning software library, holding the entries filed under it. */
package oracle.sysman.emgc.provision.component;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emgc.provision.URN;

public class ComponentCategory implements Describeable
{
  private final URN m_urn;
  private final URN m_parentUrn;
  private final String m_displayName;
  private final String m_description;
  private final List m_children = new ArrayList();

  ComponentCategory(URN urn, URN parentUrn, String displayName, String description)
  {
    m_urn = urn;
    m_parentUrn = parentUrn;
    m_displayName = displayName;
    m_description = description;
  }

  public URN getUrn()
  {
    return m_urn;
  }

  URN getParentUrn()
  {
    return m_parentUrn;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public String getDescription()
  {
    return m_description;
  }

  public Describeable[] getChildren()
  {
    synchronized (m_children)
    {
      return (Describeable[])m_children.toArray(new Describeable[m_children.size()]);
    }
  }

  void addChild(Describeable child)
  {
    synchronized (m_children)
    {
      m_children.add(child);
    }
  }

  void removeChild(Describeable child)
  {
    synchronized (m_children)
    {
      m_children.remove(child);
    }
  }
}
