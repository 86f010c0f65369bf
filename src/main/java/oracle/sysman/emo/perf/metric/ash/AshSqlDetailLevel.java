/*
 * Groups raw samples that have a SQL id by wait event, SQL id, plan hash, session id and serial
 * number, so one statement run by two sessions gives two rows.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

/**
 * The samples of SQL statements by wait event, statement and session.
 */
public class AshSqlDetailLevel extends AshEventLevel
{
  public Object getKey(AshData ashData)
  {
    AshRawData rData = (AshRawData) ashData;
    return new HashKey(new Object[]{rData.getWaitEvent(), rData.getSqlId(),
                                    new Long(rData.getSqlPlanHash()), new Long(rData.getSessionId()),
                                    new Long(rData.getSessionSerialNumber())});
  }

  public AshData createRow(AshData ashData)
  {
    return new AshSqlDetailData((AshRawData) ashData);
  }

  protected boolean needAggregated(AshRawData rawData)
  {
    // Samples with a null SQL id are left out.
    return rawData.getSqlId() != null;
  }
}
