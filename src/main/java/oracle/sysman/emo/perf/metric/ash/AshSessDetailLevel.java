/*
 * Groups raw ASH rows for session detail and turns each new group into an AshSessDetailData row.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

public class AshSessDetailLevel extends AshEventLevel {


    public Object getKey(AshData ashData)
    {
        // Rows fall into one group only when wait event, SQL id, plan hash, module, action and
        // client id all agree; input that is not AshRawData throws ClassCastException.
        AshRawData rData = (AshRawData)ashData;
        
        return new HashKey(new Object[]{rData.getWaitEvent(), rData.getSqlId(), new Long(rData.getSqlPlanHash()),
                                    rData.getModule(), rData.getAction(), rData.getClientID()});
    }
    
    public AshData createRow(AshData ashData)
    {
        AshRawData rData = (AshRawData)ashData;
        return new AshSessDetailData(rData);
    }
  

}
