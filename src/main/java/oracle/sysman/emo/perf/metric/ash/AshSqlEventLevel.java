/*
 * Groups raw rows by wait event, SQL id and plan hash into AshSqlEventData rows.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

public class AshSqlEventLevel extends AshEventLevel {

  public Object getKey(AshData ashData) {
    AshRawData rData = (AshRawData)ashData;

    return new HashKey(new Object[]{rData.getWaitEvent(), rData.getSqlId(), new Long(rData.getSqlPlanHash())});
  }

  public AshData createRow(AshData ashData) {
    AshRawData rData = (AshRawData)ashData;

    return new AshSqlEventData(rData);
  }

  protected boolean needAggregated(AshRawData rawData) {
    // Returns false when the SQL id is null or exactly "0" or "00", and true for any other id; the
    // null check comes first, so equals is never called on null.
    return (rawData.getSqlId() != null && !(rawData.getSqlId()).equals("00") && !(rawData.getSqlId()).equals("0"));
  }
}
