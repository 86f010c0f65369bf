package oracle.sysman.db.rac.util;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * A line chart of the cluster database pages: database throughput (counts, blocks), global cache
 * coherency (block access latency, transfers, average times), one curve a statistic or instance.
 */
public class RacLinesSVGChart extends RacGenericChart
{
  public RacLinesSVGChart(RacChartDataSource ds, String type)
  {
    super(ds, type);
  }

  /**
   * The chart read again on the request: a throughput chart of its kind and rate, a throughput
   * details chart of its statistic and rate, or a block access latency chart, as its data source
   * made it; any other is not read again.
   */
  public RacGenericChart getChart(ServletContext context, HttpServletRequest request)
      throws Exception
  {
    if (m_details)
      return m_chartDS.getThruputDetailsSVGChart(request, m_rateType, m_type);
    if (m_rateType != null)
      return m_chartDS.getThruputSVGChart(context, request, m_rateType, m_type, null);
    if (m_coherency)
      return m_chartDS.getCoherencySVGChart(context, request, m_type, null);
    return this;
  }

  /** The rate (statPerSec, statPerTran) of a throughput chart. */
  String m_rateType;
  /** Whether it is a throughput details chart (the statistic m_type of each instance). */
  boolean m_details;
  /** Whether it is a block access latency chart. */
  boolean m_coherency;
}
