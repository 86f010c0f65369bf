/* Stand-in for oracle.sysman.emgc.provision.component.ComponentException: a software library
   entry could not be found, read or stored. */
package oracle.sysman.emgc.provision.component;

public class ComponentException extends Exception
{
  public ComponentException(String message)
  {
    super(message);
  }
}
