package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

/**
 * Service rows by wait event, from the service and module rows.
 */
public class AshServiceEventLevel extends AshEventLevel
{
  public Object getKey(AshData ashData)
  {
    AshSMEventData d = (AshSMEventData) ashData;
    return new HashKey(new Object[]{d.getWaitEvent(), new Long(d.getService())});
  }

  public AshData createRow(AshData ashData)
  {
    return new AshServiceEventData((AshSMEventData) ashData);
  }
}
