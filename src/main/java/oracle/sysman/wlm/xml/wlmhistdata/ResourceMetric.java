package oracle.sysman.wlm.xml.wlmhistdata;

import oracle.wlm.schemas.wlmhistdata.ResourceMetricType;

/**
 * The use of and waits for one resource (CPU, I/O, global cache, ...) in a historical metric.
 */
public class ResourceMetric
{
  private ResourceMetricType jaxbNode;

  public ResourceMetric(ResourceMetricType node)
  {
    jaxbNode = node;
  }

  public String getName()
  {
    return jaxbNode.getName();
  }

  public double getResourceUsage()
  {
    return MetricsData.value(jaxbNode.getUsage());
  }

  public double getResourceWait()
  {
    return MetricsData.value(jaxbNode.getWait());
  }
}
