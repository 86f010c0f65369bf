package oracle.sysman.emo.rac.perform.metric.rt;

/**
 * The historical cluster cache coherency page's chart metric
 * (RacMetricsConstants.RAC_HIST_CCC_MAIN_METRIC): the samples that the workload repository kept
 * over the context's period, by wait, as the historical top activity's chart reads them
 * (RacTopActHistChartMetric); the page charts those of the Cluster class.
 */
public class RacHistCCCMetric extends RacTopActHistChartMetric
{
}
