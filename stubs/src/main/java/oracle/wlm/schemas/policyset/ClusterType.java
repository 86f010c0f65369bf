/* Stand-in for the workload-management XML schema binding (policyset): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.policyset;

public class ClusterType
{
  private String name;

  public String getName()
  {
    return name;
  }

  public void setName(String value)
  {
    name = value;
  }
}
