/* Stand-in for oracle.sysman.emgc.provision.component.properties.PropertyException: a property
   of a software library entry is missing or has the wrong form. */
package oracle.sysman.emgc.provision.component.properties;

public class PropertyException extends Exception
{
  public PropertyException(String message)
  {
    super(message);
  }
}
