package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.DimensionData;

/** The rolled-up ASH data of the instance dimension (AshInstanceDimension), all rows handed out. */
public class InstanceData extends DimensionData
{
  public InstanceData(int hierarchyCount)
  {
    super(hierarchyCount, -1);
  }
}
