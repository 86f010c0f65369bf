package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;

/** Last level of the instance dimension: an instance's class rows over all wait states. */
public class AshInstanceSystemLevel extends AshSystemLevel
{
  public Object getKey(AshData ashData)
  {
    return String.valueOf(((AshInstanceClassData) ashData).getInstId());
  }

  public AshData createRow(AshData ashData)
  {
    return new AshInstanceClassData((AshInstanceClassData) ashData);
  }
}
