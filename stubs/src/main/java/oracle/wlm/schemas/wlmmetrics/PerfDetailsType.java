/* Stand-in for the workload-management XML schema binding (wlmmetrics): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmmetrics;
import java.util.ArrayList;
import java.util.List;

public class PerfDetailsType
{
  private String name;
  private Double avgValue;
  private Double avgDemand;
  private Double psm;
  private List<SPMetricsType> spMetrics = new ArrayList<SPMetricsType>();

  public String getName()
  {
    return name;
  }

  public void setName(String value)
  {
    name = value;
  }

  public Double getAvgValue()
  {
    return avgValue;
  }

  public void setAvgValue(Double value)
  {
    avgValue = value;
  }

  public Double getAvgDemand()
  {
    return avgDemand;
  }

  public void setAvgDemand(Double value)
  {
    avgDemand = value;
  }

  public Double getPsm()
  {
    return psm;
  }

  public void setPsm(Double value)
  {
    psm = value;
  }

  public List<SPMetricsType> getSpMetrics()
  {
    return spMetrics;
  }
}
