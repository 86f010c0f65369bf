/*
 * Class-level row for the object dimension, built from an event row and grouping rows by object
 * number alone, so samples for one object under different wait events fall into the same row.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshObjClassData extends AshClassData
{
  protected long m_objNum;

  public AshObjClassData(AshObjEventData eData)
  {
    super(eData);
    m_objNum = eData.getObjNum();
  }

  public long getObjNum()
  {
    return m_objNum;
  }

  /**
   * Matches another class row or an event row when the object numbers are equal; rows of any other
   * type never match.
   */
  protected boolean isMatching(AshData iData)
  {
    if (iData instanceof AshObjClassData)
    {
      AshObjClassData eData = (AshObjClassData)iData;
      return eData.getObjNum() == getObjNum();
    }
    else if (iData instanceof AshObjEventData)
    {
      AshObjEventData eData = (AshObjEventData)iData;
      return eData.getObjNum() == getObjNum();
    }
    else return false;
  }
}
