package oracle.sysman.wlm.xml.wlmmetrics;

import java.util.ArrayList;

import oracle.wlm.schemas.wlmmetrics.PCMetricsType;
import oracle.wlm.schemas.wlmmetrics.PerfDetailsType;

/**
 * The current metrics of a performance class: its objective (mode, rank, value, or measured
 * only), its performance satisfaction metric samples (period and samples) and its performance,
 * overall and by work request class. A number the document lacks is 0.
 */
public class PerformanceClassMetrics
{
  private PCMetricsType jaxbNode;

  public PerformanceClassMetrics(PCMetricsType node)
  {
    jaxbNode = node;
  }

  public String getName()
  {
    return jaxbNode.getName();
  }

  public String getPerfObjectiveMode()
  {
    return jaxbNode.getPerfObjectiveMode();
  }

  public String getPerfObjectiveRank()
  {
    return jaxbNode.getPerfObjectiveRank();
  }

  public double getPerfObjectiveValue()
  {
    return value(jaxbNode.getPerfObjectiveValue());
  }

  public String getPerfObjectiveValueStr()
  {
    return (jaxbNode.getPerfObjectiveValue() == null) ? "" : jaxbNode.getPerfObjectiveValue().toString();
  }

  public boolean isMeasureOnly()
  {
    return Boolean.TRUE.equals(jaxbNode.getMeasureOnly());
  }

  /** The time between two samples of the performance satisfaction metric. */
  public double getPSMPeriod()
  {
    return value(jaxbNode.getPsmPeriod());
  }

  /** The samples of the performance satisfaction metric, as the document gives them. */
  public String getPSMValues()
  {
    return jaxbNode.getPsmValues();
  }

  public PerformanceDetails getPerformanceDetails()
  {
    return new PerformanceDetails(jaxbNode.getPerfDetails());
  }

  public ArrayList<PerformanceDetails> getAllWRCPerfDetails()
  {
    ArrayList<PerformanceDetails> list = new ArrayList<PerformanceDetails>();
    for (PerfDetailsType d : jaxbNode.getWrcPerfDetails())
      list.add(new PerformanceDetails(d));
    return list;
  }

  static double value(Double d)
  {
    return (d == null) ? 0d : d.doubleValue();
  }
}
