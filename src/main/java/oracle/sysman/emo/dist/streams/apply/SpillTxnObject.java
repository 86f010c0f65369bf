package oracle.sysman.emo.dist.streams.apply;

/**
 * A transaction an apply process spilled to disk (DBA_APPLY_SPILL_TXN): its id, first SCN, message
 * count, when its first message was made and when it was spilled.
 */
public class SpillTxnObject
{
  private String m_txnID;
  private String m_firstSCN;
  private int m_msgCount;
  private String m_msgCreateTime;
  private String m_spillCreateTime;

  public String getTxnID() { return m_txnID; }
  public void setTxnID(String txnID) { m_txnID = txnID; }

  public String getFirstSCN() { return m_firstSCN; }
  public void setFirstSCN(String firstSCN) { m_firstSCN = firstSCN; }

  public int getMsgCount() { return m_msgCount; }
  public void setMsgCount(int msgCount) { m_msgCount = msgCount; }

  public String getMsgCreateTime() { return m_msgCreateTime; }
  public void setMsgCreateTime(String msgCreateTime) { m_msgCreateTime = msgCreateTime; }

  public String getSpillCreateTime() { return m_spillCreateTime; }
  public void setSpillCreateTime(String spillCreateTime) { m_spillCreateTime = spillCreateTime; }
}
