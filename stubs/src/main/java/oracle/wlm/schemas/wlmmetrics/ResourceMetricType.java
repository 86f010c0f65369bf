/* Stand-in for the workload-management XML schema binding (wlmmetrics): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmmetrics;

public class ResourceMetricType
{
  private String name;
  private Double usage;
  private Double wait;

  public String getName()
  {
    return name;
  }

  public void setName(String value)
  {
    name = value;
  }

  public Double getUsage()
  {
    return usage;
  }

  public void setUsage(Double value)
  {
    usage = value;
  }

  public Double getWait()
  {
    return wait;
  }

  public void setWait(Double value)
  {
    wait = value;
  }
}
