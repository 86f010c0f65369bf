package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

/**
 * Service and module rows per wait state, from the action rows of the same level.
 */
public class AshSMClassLevel extends AshClassLevel
{
  public Object getKey(AshData ashData)
  {
    AshSMEventData d = (AshSMEventData) ashData;
    return new HashKey(new Object[]{new Long(d.getService()), d.getModule()});
  }

  public AshData createRow(AshData ashData)
  {
    return new AshSMEventData((AshSMEventData) ashData, false);
  }
}
