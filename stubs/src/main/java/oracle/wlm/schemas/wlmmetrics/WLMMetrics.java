/* Stand-in for the workload-management XML schema binding (wlmmetrics): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmmetrics;
import java.util.ArrayList;
import java.util.List;

@javax.xml.bind.annotation.XmlRootElement(name = "WLMMetrics")
public class WLMMetrics
{
  private List<PCMetricsType> pcMetrics = new ArrayList<PCMetricsType>();

  public List<PCMetricsType> getPcMetrics()
  {
    return pcMetrics;
  }
}
