package oracle.sysman.db.rac.util;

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
}
