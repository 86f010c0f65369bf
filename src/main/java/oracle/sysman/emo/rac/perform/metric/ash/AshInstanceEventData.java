/*
 * Event data for one ASH sample that also carries the instance id, user id and culprit-instance
 * table of a RacAshRawData; the table is the same object the raw row holds, not a copy, so a
 * change to it shows in both.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import java.util.Hashtable;

import oracle.sysman.emo.perf.metric.ash.AshEventData;

public class AshInstanceEventData extends AshEventData
{

  public AshInstanceEventData(RacAshRawData ad)
  {
    super(ad);
    m_instId = ad.getInstID();
    m_userId = ad.getUserId();
    m_hashTable = ad.getCulpritInst();
  }

  protected String m_instId;
  protected Long   m_userId;
  protected Hashtable m_hashTable ;

  public String getInstId()  { return m_instId; }
  public Long   getUserId()  { return m_userId; }

  public void setInstId(String instId)  {  m_instId = instId; }
  public void setUserId(Long userId)  { m_userId = userId; }

  public Hashtable getCulpritInstance() { return m_hashTable; }
  public void setHashTable(Hashtable culpInst) {  m_hashTable = culpInst; }

}
