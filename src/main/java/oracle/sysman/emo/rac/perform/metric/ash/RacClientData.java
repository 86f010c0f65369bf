package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.ClientData;

/**
 * Rolled-up ASH data of the cluster's client identifiers, all rows handed out.
 */
public class RacClientData extends ClientData
{
  public RacClientData(int hierarchyCount)
  {
    super(hierarchyCount, -1);
  }
}
