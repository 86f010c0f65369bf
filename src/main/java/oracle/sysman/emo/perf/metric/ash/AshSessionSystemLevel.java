/*
 * Top level of the session hierarchy: it regroups class rows by session and copies the first row
 * of each group.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

public class AshSessionSystemLevel  extends AshSystemLevel  {


    public Object getKey(AshData ashData)
    {
      AshSessionClassData eData = (AshSessionClassData)ashData;
    
      // Uses the same session id and serial number key as the class level, so each session maps to
      // one system row; input must be AshSessionClassData.
      return new HashKey(new Object[]{new Long(eData.getSessionId()), new Long(eData.getSessionSerialNumber())});
      
    }
    
    public AshData createRow(AshData ashData)
    {
        AshSessionClassData eData = (AshSessionClassData)ashData; 
        return new AshSessionClassData(eData);
    }
  

}
