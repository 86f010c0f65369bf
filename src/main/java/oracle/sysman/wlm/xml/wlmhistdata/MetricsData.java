package oracle.sysman.wlm.xml.wlmhistdata;

import java.util.ArrayList;
import java.util.Calendar;

import oracle.wlm.schemas.wlmhistdata.PCMetricDataType;
import oracle.wlm.schemas.wlmhistdata.PCRefType;
import oracle.wlm.schemas.wlmhistdata.ResourceMetricType;

/**
 * The metrics of one performance class in one server pool at one time: its performance
 * satisfaction metric, response time, completed requests and the use of and waits for each
 * resource. A value the document lacks is 0.
 */
public class MetricsData
{
  private PCMetricDataType jaxbNode;

  public MetricsData(PCMetricDataType node)
  {
    jaxbNode = node;
  }

  /** The performance class and server pool. */
  public PCRefType getPCRef()
  {
    return jaxbNode.getPcRef();
  }

  public Calendar getTimestamp()
  {
    return jaxbNode.getTimestamp();
  }

  public double getPerformanceSatisfactionMetric()
  {
    return value(jaxbNode.getPsm());
  }

  public double getResponseTime()
  {
    return value(jaxbNode.getResponseTime());
  }

  public double getSuccessCount()
  {
    return value(jaxbNode.getSuccessCount());
  }

  public double getOtherCount()
  {
    return value(jaxbNode.getOtherCount());
  }

  public ArrayList<ResourceMetric> getAllResourceMetrics()
  {
    ArrayList<ResourceMetric> list = new ArrayList<ResourceMetric>();
    for (ResourceMetricType r : jaxbNode.getResourceMetric())
      list.add(new ResourceMetric(r));
    return list;
  }

  static double value(Double d)
  {
    return (d == null) ? 0d : d.doubleValue();
  }
}
