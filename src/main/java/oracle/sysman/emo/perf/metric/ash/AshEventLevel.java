package oracle.sysman.emo.perf.metric.ash;

/**
 * First level of a hierarchy: raw samples grouped by wait event and key. A dimension leaves out
 * the samples it does not aggregate (needAggregated).
 */
public abstract class AshEventLevel extends AshLevel
{
  protected boolean needAggregated(AshRawData rawData)
  {
    return true;
  }

  protected boolean accept(AshData ashData)
  {
    return !(ashData instanceof AshRawData) || needAggregated((AshRawData) ashData);
  }
}
