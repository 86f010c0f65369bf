/* Stand-in for the workload-management XML schema binding (wlmhistdata): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmhistdata;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PCMetricDataType
{
  private PCRefType pcRef;
  private Calendar timestamp;
  private Double psm;
  private Double responseTime;
  private Double successCount;
  private Double otherCount;
  private List<ResourceMetricType> resourceMetric = new ArrayList<ResourceMetricType>();

  public PCRefType getPcRef()
  {
    return pcRef;
  }

  public void setPcRef(PCRefType value)
  {
    pcRef = value;
  }

  public Calendar getTimestamp()
  {
    return timestamp;
  }

  public void setTimestamp(Calendar value)
  {
    timestamp = value;
  }

  public Double getPsm()
  {
    return psm;
  }

  public void setPsm(Double value)
  {
    psm = value;
  }

  public Double getResponseTime()
  {
    return responseTime;
  }

  public void setResponseTime(Double value)
  {
    responseTime = value;
  }

  public Double getSuccessCount()
  {
    return successCount;
  }

  public void setSuccessCount(Double value)
  {
    successCount = value;
  }

  public Double getOtherCount()
  {
    return otherCount;
  }

  public void setOtherCount(Double value)
  {
    otherCount = value;
  }

  public List<ResourceMetricType> getResourceMetric()
  {
    return resourceMetric;
  }
}
