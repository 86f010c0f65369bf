/*
 * Event level for the PL/SQL dimension: accepts samples with a nonzero PL/SQL object id and keys
 * them by wait event, object id and subprogram id.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

public class AshPlsqlEventLevel extends AshEventLevel
{
  public Object getKey(AshData ashData)
  {
    // The input must be an AshRawData; the three-part key keeps one row per wait event within each
    // object and subprogram pair.
    AshRawData rData = (AshRawData) ashData;

    //create a hashKey
    HashKey hkey = new HashKey(new Object[]
    {
      rData.getWaitEvent(),
      new Long(rData.getPlsqlObjectId()),
      new Long(rData.getPlsqlSubprogramId())
    });

    return hkey;
  }

  public AshData createRow(AshData ashData)
  {
    AshRawData rData = (AshRawData)ashData;
    AshPlsqlEventData eData = new AshPlsqlEventData(rData);
    return eData;
  }

  protected boolean needAggregated(AshRawData rawData)
  {
    // Only samples with a nonzero PL/SQL object id pass; a null row is not checked here and throws
    // NullPointerException.
    return ( rawData.getPlsqlObjectId() != 0 );
  }
}
