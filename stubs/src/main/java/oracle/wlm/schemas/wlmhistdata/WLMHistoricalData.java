/* Stand-in for the workload-management XML schema binding (wlmhistdata): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmhistdata;
import java.util.ArrayList;
import java.util.List;

@javax.xml.bind.annotation.XmlRootElement(name = "WLMHistoricalData")
public class WLMHistoricalData
{
  private List<PCMetricDataType> pcMetricData = new ArrayList<PCMetricDataType>();

  public List<PCMetricDataType> getPcMetricData()
  {
    return pcMetricData;
  }
}
