/* Stand-in for oracle.sysman.emgc.provision.component.ComponentSummary: one row of a software
   library search. */
package oracle.sysman.emgc.provision.component;

import oracle.sysman.emgc.provision.URN;

public class ComponentSummary
{
  private final Component m_component;

  ComponentSummary(Component component)
  {
    m_component = component;
  }

  public URN getUrn()
  {
    return m_component.getUrn();
  }

  public String getDisplayName()
  {
    return m_component.getDisplayName();
  }

  public StateType getState()
  {
    return m_component.getState();
  }
}
