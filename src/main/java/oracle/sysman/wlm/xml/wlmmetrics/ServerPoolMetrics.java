package oracle.sysman.wlm.xml.wlmmetrics;

import java.util.ArrayList;

import oracle.wlm.schemas.wlmmetrics.ResourceMetricType;
import oracle.wlm.schemas.wlmmetrics.SPMetricsType;

/**
 * The metrics of a performance class in one server pool: its local average time (LAT) and the
 * use of and waits for each resource.
 */
public class ServerPoolMetrics
{
  private SPMetricsType jaxbNode;

  public ServerPoolMetrics(SPMetricsType node)
  {
    jaxbNode = node;
  }

  public String getName()
  {
    return jaxbNode.getName();
  }

  public double getLATValue()
  {
    return PerformanceClassMetrics.value(jaxbNode.getLat());
  }

  public ArrayList<ResourceMetric> getAllResourceMetrics()
  {
    ArrayList<ResourceMetric> list = new ArrayList<ResourceMetric>();
    for (ResourceMetricType r : jaxbNode.getResourceMetric())
      list.add(new ResourceMetric(r));
    return list;
  }
}
