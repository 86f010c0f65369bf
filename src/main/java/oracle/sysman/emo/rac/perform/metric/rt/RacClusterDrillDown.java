package oracle.sysman.emo.rac.perform.metric.rt;

/**
 * The cluster wait drill-down's metric (RacMetricsConstants.CCC_WAIT_DRILL): the active sessions
 * of each instance by wait state and wait event, from the last hour of the cluster's ASH samples
 * and then from each new sample, as the top activity's wait metric reads them. The drill-down
 * chart keeps the wait class and event it shows.
 */
public class RacClusterDrillDown extends RacTopActivityWaitMetric
{
}
