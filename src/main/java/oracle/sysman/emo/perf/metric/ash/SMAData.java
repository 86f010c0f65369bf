package oracle.sysman.emo.perf.metric.ash;

/**
 * Rolled-up ASH data of the services, modules and actions (hierarchies 0 actions, 1 modules, 2 services).
 */
public class SMAData extends DimensionData
{
  public SMAData(int hierarchyCount, int topCount)
  {
    super(hierarchyCount, topCount);
  }
}
