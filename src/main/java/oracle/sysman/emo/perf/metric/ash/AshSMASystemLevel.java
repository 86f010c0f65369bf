package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

/**
 * Service, module and action rows summed over all wait states.
 */
public class AshSMASystemLevel extends AshSystemLevel
{
  public Object getKey(AshData ashData)
  {
    AshSMEventData d = (AshSMEventData) ashData;
    return new HashKey(new Object[]{new Long(d.getService()), d.getModule(), d.getAction()});
  }

  public AshData createRow(AshData ashData)
  {
    return new AshSMEventData((AshSMEventData) ashData, true);
  }
}
