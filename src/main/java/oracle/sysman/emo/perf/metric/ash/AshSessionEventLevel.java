/*
 * Groups raw rows per wait event per session and builds an AshSessionEventData for each new group.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

public class AshSessionEventLevel extends AshEventLevel {

    public Object getKey(AshData ashData)
    {
        AshRawData rData = (AshRawData)ashData;
        // The key order is wait event, session id, serial number; the cast fails for input that is
        // not AshRawData.
        return new HashKey(new Object[]{rData.getWaitEvent(), new Long(rData.getSessionId()), new Long(rData.getSessionSerialNumber())});
    }

    public AshData createRow(AshData ashData)
    {
        AshRawData rData = (AshRawData)ashData;
        return new AshSessionEventData(rData);
    }
  

}
