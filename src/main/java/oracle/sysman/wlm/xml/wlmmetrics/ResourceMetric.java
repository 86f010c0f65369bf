package oracle.sysman.wlm.xml.wlmmetrics;

import oracle.wlm.schemas.wlmmetrics.ResourceMetricType;

/**
 * The use of and waits for one resource by a performance class in a server pool.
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

  public double getUsage()
  {
    return PerformanceClassMetrics.value(jaxbNode.getUsage());
  }

  public double getWait()
  {
    return PerformanceClassMetrics.value(jaxbNode.getWait());
  }
}
