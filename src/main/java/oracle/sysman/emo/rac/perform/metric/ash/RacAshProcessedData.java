package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshProcessedData;

/**
 * The cluster's ASH rollup at one time: the data of each dimension by dimension index (the
 * single-instance dimensions, and 7 for the instance dimension).
 */
public class RacAshProcessedData extends AshProcessedData
{
  public RacAshProcessedData(int dimensionCount)
  {
    super(dimensionCount);
  }
}
