package oracle.sysman.emo.rac.perform.metric.rt;

/**
 * The historical cluster wait page's metric (RacMetricsConstants.RAC_HIST_CCC_DTL_METRIC): the
 * cluster cache coherency rollup of RacCCCMetric over the cluster waits that the workload
 * repository kept (RacHistCCCSubMetric), for the database of the context and the window ending at
 * the chosen time.
 */
public class RacHistCCCDtlMetric extends RacCCCMetric
{
  public RacHistCCCDtlMetric()
  {
    m_subMetricClass = RacHistCCCSubMetric.class;
  }
}
