/*
 * Event level for the object dimension: it accepts only User I/O samples and keys them by wait
 * event together with object number.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

public class AshObjEventLevel extends AshEventLevel
{
  protected boolean needAggregated(AshRawData rawData)
  {
    boolean ret = false;
    // A null row is answered with false instead of being dereferenced.
    if (rawData != null)
    {
      int waitStateIdx = rawData.getWaitStateIdx();
      ret = (waitStateIdx == AshHelper.USER_IO_IDX);
    }
    return ret;
  }

  public Object getKey(AshData ashData)
  {
    AshRawData rData = (AshRawData) ashData;
    // With both parts in the key, object 5 seen under events A and B makes two event rows, which
    // the class level then merges under the single key 5.
    return new HashKey(new Object[] {
        rData.getWaitEvent(),
        new Long(rData.getObjNum()) });
  }

  public AshData createRow(AshData ashData)
  {
    AshRawData rData = (AshRawData)ashData;
    AshObjEventData eData = new AshObjEventData(rData);
    return eData;
  }
}
