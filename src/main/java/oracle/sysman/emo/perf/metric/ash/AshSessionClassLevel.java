/*
 * Collapses event-level session rows into one class row per session.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

public class AshSessionClassLevel extends AshClassLevel{

    public Object getKey(AshData ashData)
    {
      AshSessionEventData eData = (AshSessionEventData)ashData;
      
      // The key is session id plus serial number, leaving out the wait event, so every event of
      // one session lands in the same row; input must be AshSessionEventData.
      return new HashKey(new Object[]{new Long(eData.getSessionId()), new Long(eData.getSessionSerialNumber())});
      
    }
       
    public AshData createRow(AshData ashData)
    {
        AshSessionEventData eData = (AshSessionEventData)ashData; 
        return new AshSessionClassData(eData);
    }
  

}
