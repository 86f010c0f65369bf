package oracle.sysman.emo.perf.metric.ash;

/**
 * Rolled-up ASH data of the database objects.
 */
public class ObjData extends DimensionData
{
  public ObjData(int hierarchyCount, int topCount)
  {
    super(hierarchyCount, topCount);
  }
}
