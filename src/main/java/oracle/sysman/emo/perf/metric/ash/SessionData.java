package oracle.sysman.emo.perf.metric.ash;

/**
 * Rolled-up ASH data of the sessions.
 */
public class SessionData extends DimensionData
{
  public SessionData(int hierarchyCount, int topCount)
  {
    super(hierarchyCount, topCount);
  }
}
