package oracle.sysman.emo.rac.perform;

/**
 * The bean of the cluster's historical top activity drill-down: the top activity drill-down over
 * the historical drill metric (RacTopActHistDrillChart), for the request's time range.
 */
public class RacTopActHistDrillBean extends RacTopActivityDrillBean
{
  public RacTopActHistDrillBean()
  {
    m_waitAreaChart = new RacTopActHistDrillChart(this);
  }
}
