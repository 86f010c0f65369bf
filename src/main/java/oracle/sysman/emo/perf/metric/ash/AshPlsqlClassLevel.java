/*
 * Class level of the PL/SQL dimension: it regroups event rows per wait state by PL/SQL object id
 * and subprogram id, and each new key starts an AshPlsqlClassData.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

public class AshPlsqlClassLevel extends AshClassLevel
{
  public Object getKey(AshData ashData)
  {
    AshPlsqlEventData eData = (AshPlsqlEventData) ashData;
    return new HashKey(new Object[]{new Long(eData.getPlsqlObjectId()),
                                    new Long(eData.getPlsqlSubprogramId())});
  }

  public AshData createRow(AshData ashData)
  {
    return new AshPlsqlClassData((AshPlsqlEventData) ashData);
  }
}
