/* Stand-in for oracle.sysman.emgc.provision.component.ComponentDescriptionState: the values a new
   software library category is made from. */
package oracle.sysman.emgc.provision.component;

import oracle.sysman.emgc.provision.URN;

public class ComponentDescriptionState
{
  private String m_displayName;
  private String m_description;
  private URN m_parentUrn;

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setParentUrn(URN parentUrn)
  {
    m_parentUrn = parentUrn;
  }

  public URN getParentUrn()
  {
    return m_parentUrn;
  }
}
