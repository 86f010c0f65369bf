package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshClassLevel;
import oracle.sysman.emo.perf.metric.ash.AshData;

/** Second level of the instance dimension: an instance's event rows summed per wait state. */
public class AshInstanceClassLevel extends AshClassLevel
{
  public Object getKey(AshData ashData)
  {
    return String.valueOf(((AshInstanceEventData) ashData).getInstId());
  }

  public AshData createRow(AshData ashData)
  {
    return new AshInstanceClassData((AshInstanceEventData) ashData);
  }
}
