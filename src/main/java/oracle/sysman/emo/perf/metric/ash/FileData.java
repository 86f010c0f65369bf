package oracle.sysman.emo.perf.metric.ash;

/**
 * Rolled-up ASH data of the data files.
 */
public class FileData extends DimensionData
{
  public FileData(int hierarchyCount, int topCount)
  {
    super(hierarchyCount, topCount);
  }
}
