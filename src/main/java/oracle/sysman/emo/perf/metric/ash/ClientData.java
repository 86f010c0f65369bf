package oracle.sysman.emo.perf.metric.ash;

/**
 * Rolled-up ASH data of the client identifiers.
 */
public class ClientData extends DimensionData
{
  public ClientData(int hierarchyCount, int topCount)
  {
    super(hierarchyCount, topCount);
  }
}
