/*
 * Groups raw samples by wait event, service hash, module and action; every raw sample counts,
 * since needAggregated keeps its default of true.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

/**
 * Samples by wait event, service, module and action.
 */
public class AshSMAEventLevel extends AshEventLevel
{
  public Object getKey(AshData ashData)
  {
    AshRawData r = (AshRawData) ashData;
    return new HashKey(new Object[]{r.getWaitEvent(), new Long(r.getService()), r.getModule(), r.getAction()});
  }

  public AshData createRow(AshData ashData)
  {
    return new AshSMEventData((AshRawData) ashData);
  }
}
