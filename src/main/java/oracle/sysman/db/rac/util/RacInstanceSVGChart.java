package oracle.sysman.db.rac.util;

/**
 * The instances chart of the cluster database's instances tab: the active sessions of each
 * instance, the busiest ones first.
 */
public class RacInstanceSVGChart extends RacGenericChart
{
  public RacInstanceSVGChart(RacChartDataSource ds, String type)
  {
    super(ds, type);
  }
}
