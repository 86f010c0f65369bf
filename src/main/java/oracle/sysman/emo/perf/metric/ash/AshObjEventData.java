/*
 * Event-level row for the object dimension, carrying the object number copied from the raw sample
 * it was built from.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshObjEventData extends AshEventData
{
  protected long m_objNum;

  public AshObjEventData(AshRawData rData)
  {
    super(rData);
    m_objNum = rData.getObjNum();
  }

  public long getObjNum()
  {
    return m_objNum;
  }
}
