package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.db.util.HashKey;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventLevel;

/** First level of the instance dimension: the cluster's samples by wait event and instance. */
public class AshInstanceEventLevel extends AshEventLevel
{
  public Object getKey(AshData ashData)
  {
    RacAshRawData rData = (RacAshRawData) ashData;
    return new HashKey(new Object[] { rData.getWaitEvent(), rData.getInstID() });
  }

  public AshData createRow(AshData ashData)
  {
    return new AshInstanceEventData((RacAshRawData) ashData);
  }
}
