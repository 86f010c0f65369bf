/* Stand-in for oracle.sysman.emgc.provision.component.StateType: the state of a software library
   component. A component is READY once it is configured and nothing of it waits to be uploaded. */
package oracle.sysman.emgc.provision.component;

public final class StateType
{
  public static final StateType READY = new StateType("READY");
  public static final StateType INCOMPLETE = new StateType("INCOMPLETE");

  private final String m_name;

  private StateType(String name)
  {
    m_name = name;
  }

  public String toString()
  {
    return m_name;
  }
}
