package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChartJspBean;

/**
 * The chart of the cluster's historical top activity drill-down: active sessions of a wait class
 * by instance over the historical metric's times.
 */
public class RacTopActHistDrillEvent extends RacTopActivityDrillEventChart
{
  public RacTopActHistDrillEvent(WaitDetailsAreaChartJspBean chartBean)
  {
    super(chartBean);
    setHistorical(true);
  }
}
