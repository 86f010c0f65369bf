/*
 * Event-level row for the PL/SQL dimension that copies the object id and subprogram id from the
 * raw sample it is built from.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

public class AshPlsqlEventData extends AshEventData
{
  protected long m_plsqlObjectId;
  protected long m_plsqlSubprogramId;

  public AshPlsqlEventData(AshRawData rData)
  {
    super(rData);
    m_plsqlObjectId = rData.getPlsqlObjectId();
    m_plsqlSubprogramId = rData.getPlsqlSubprogramId();
  }

  public long getPlsqlObjectId()
  {
    return m_plsqlObjectId;
  }

  public long getPlsqlSubprogramId()
  {
    return m_plsqlSubprogramId;
  }

  /**
   * Built from the two ids alone, the same shape as AshPlsqlClassData.getKey, so it leaves out the
   * wait event that AshPlsqlEventLevel puts into its own key.
   */
  public Object getKey()
  {
    //create a hashKey
    HashKey hkey = new HashKey(new Object[]
    {
      new Long(getPlsqlObjectId()),
      new Long(getPlsqlSubprogramId())
    });
    return hkey;
  }
}
