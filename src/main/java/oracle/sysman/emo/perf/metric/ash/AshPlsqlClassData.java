/*
 * Class-level row for the PL/SQL dimension, identified by a PL/SQL object id and subprogram id
 * pair. It is built from an event row or copied from another class row, matches rows of either
 * kind on both ids, and exposes the pair as a HashKey.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

public class AshPlsqlClassData extends AshClassData
{
  protected long m_plsqlObjectId;
  protected long m_plsqlSubprogramId;

  public AshPlsqlClassData(AshPlsqlEventData eData)
  {
    super(eData);
    m_plsqlObjectId = eData.getPlsqlObjectId();
    m_plsqlSubprogramId = eData.getPlsqlSubprogramId();
  }

  /**
   * Copy constructor; both ids are taken from the source class row.
   */
  public AshPlsqlClassData(AshPlsqlClassData cData)
  {
    super(cData);
    m_plsqlObjectId = cData.getPlsqlObjectId();
    m_plsqlSubprogramId = cData.getPlsqlSubprogramId();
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
   * Both ids must be equal: object 10 with subprogram 1 does not match object 10 with subprogram
   * 2. Rows of any other type never match.
   */
  boolean isMatching(AshData iData)
  {
    if (iData instanceof AshPlsqlClassData)
    {
      AshPlsqlClassData eData = (AshPlsqlClassData)iData;
      return ((m_plsqlObjectId == eData.getPlsqlObjectId()) && (m_plsqlSubprogramId == eData.getPlsqlSubprogramId()));
    }
    else if (iData instanceof AshPlsqlEventData)
    {
      AshPlsqlEventData eData = (AshPlsqlEventData)iData;
      return ((m_plsqlObjectId == eData.getPlsqlObjectId()) && (m_plsqlSubprogramId == eData.getPlsqlSubprogramId()));
    }
    else return false;
  }

  /**
   * The key holds only the two ids and no wait event, so rows for different events in one
   * subprogram produce equal key parts.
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
