package oracle.sysman.wlm.xml.wlmmetrics;

import java.util.ArrayList;

import oracle.wlm.schemas.wlmmetrics.PerfDetailsType;
import oracle.wlm.schemas.wlmmetrics.SPMetricsType;

/**
 * The performance of a performance class (or of one of its work request classes): its average
 * value and its metrics in each server pool.
 */
public class PerformanceDetails
{
  private PerfDetailsType jaxbNode;

  public PerformanceDetails(PerfDetailsType node)
  {
    jaxbNode = node;
  }

  public String getName()
  {
    return jaxbNode.getName();
  }

  /** The average value as text; empty without one. */
  public String getAvgValueStr()
  {
    return (jaxbNode.getAvgValue() == null) ? "" : jaxbNode.getAvgValue().toString();
  }

  /** The average demand as text; empty without one. */
  public String getAvgDemandStr()
  {
    return (jaxbNode.getAvgDemand() == null) ? "" : jaxbNode.getAvgDemand().toString();
  }

  /** The performance satisfaction metric as text; empty without one. */
  public String getPSMStr()
  {
    return (jaxbNode.getPsm() == null) ? "" : jaxbNode.getPsm().toString();
  }

  public ArrayList<ServerPoolMetrics> getAllServerPoolMetrics()
  {
    ArrayList<ServerPoolMetrics> list = new ArrayList<ServerPoolMetrics>();
    for (SPMetricsType s : jaxbNode.getSpMetrics())
      list.add(new ServerPoolMetrics(s));
    return list;
  }
}
