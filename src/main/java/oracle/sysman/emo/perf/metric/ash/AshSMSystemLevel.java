package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

/**
 * Service and module rows over all wait states, from the action rows of the same level.
 */
public class AshSMSystemLevel extends AshSystemLevel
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
