package oracle.sysman.emo.perf.metric.ash;

/**
 * Rolled-up ASH data of the PL/SQL subprograms.
 */
public class PlsqlData extends DimensionData
{
  public PlsqlData(int hierarchyCount, int topCount)
  {
    super(hierarchyCount, topCount);
  }
}
