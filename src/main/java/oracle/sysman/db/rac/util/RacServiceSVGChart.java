package oracle.sysman.db.rac.util;

/**
 * The services chart of the cluster database's services tab: the active sessions of each
 * service, the busiest ones first.
 */
public class RacServiceSVGChart extends RacGenericChart
{
  public RacServiceSVGChart(RacChartDataSource ds, String type)
  {
    super(ds, type);
  }
}
