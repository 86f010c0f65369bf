/* Stand-in for the workload-management XML schema binding (wlmmetrics): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmmetrics;
import java.util.ArrayList;
import java.util.List;

public class SPMetricsType
{
  private String name;
  private Double lat;
  private List<ResourceMetricType> resourceMetric = new ArrayList<ResourceMetricType>();

  public String getName()
  {
    return name;
  }

  public void setName(String value)
  {
    name = value;
  }

  public Double getLat()
  {
    return lat;
  }

  public void setLat(Double value)
  {
    lat = value;
  }

  public List<ResourceMetricType> getResourceMetric()
  {
    return resourceMetric;
  }
}
