package oracle.sysman.emo.rac.perform;

/**
 * The master chart of the historical cluster cache coherency page (RacHistCCCBean): the cluster
 * wait details chart over the cluster wait class, whose points the bean reads from the historical
 * metric it collects.
 */
public class RacHistCCCWaitAreaChart extends ClusterWaitDetailsChart
{
  public RacHistCCCWaitAreaChart(RacHistCCCBean parentBean)
  {
    super(parentBean);
  }
}
