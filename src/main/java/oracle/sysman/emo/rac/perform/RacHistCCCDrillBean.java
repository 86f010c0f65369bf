package oracle.sysman.emo.rac.perform;

/**
 * The bean of the cluster wait page's historical drill-down: the active sessions of each
 * instance in the request's wait class over the historical drill metric (RacTopActHistDrillChart),
 * for the request's time range.
 */
public class RacHistCCCDrillBean extends ClusterWaitDtlDrill
{
  public RacHistCCCDrillBean()
  {
    m_waitAreaChart = new RacTopActHistDrillChart(this);
  }
}
