/* Stand-in for oracle.sysman.emgc.provision.component.ComponentManagerFactory: gives the one
   software library of this console. */
package oracle.sysman.emgc.provision.component;

public class ComponentManagerFactory
{
  private static final ComponentManagerFactory s_instance = new ComponentManagerFactory();

  private final ComponentManager m_manager = new ComponentManager();

  private ComponentManagerFactory()
  {
  }

  public static ComponentManagerFactory getInstance()
  {
    return s_instance;
  }

  public ComponentManager getComponentManager()
  {
    return m_manager;
  }
}
