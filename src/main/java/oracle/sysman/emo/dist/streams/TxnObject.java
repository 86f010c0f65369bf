package oracle.sysman.emo.dist.streams;

/**
 * A transaction a capture or apply process is working on (V$STREAMS_TRANSACTION): its id, the
 * message counts, first and last SCN and message time, and the session that holds it with the
 * link to that session's page.
 */
public class TxnObject
{
  private String m_txnID;
  private int m_totalMsgCount;
  private int m_cumulativeMsgCount;
  private String m_firstSCN;
  private String m_lastSCN;
  private String m_firstMsgTime;
  private String m_lastMsgTime;
  private String m_sessionId;
  private String m_sessionIdUrl;

  public String getTxnID() { return m_txnID; }
  public void setTxnID(String txnID) { m_txnID = txnID; }

  public int getTotalMsgCount() { return m_totalMsgCount; }
  public void setTotalMsgCount(int count) { m_totalMsgCount = count; }

  public int getCumulativeMsgCount() { return m_cumulativeMsgCount; }
  public void setCumulativeMsgCount(int count) { m_cumulativeMsgCount = count; }

  public String getFirstSCN() { return m_firstSCN; }
  public void setFirstSCN(String scn) { m_firstSCN = scn; }

  public String getLastSCN() { return m_lastSCN; }
  public void setLastSCN(String scn) { m_lastSCN = scn; }

  public String getFirstMsgTime() { return m_firstMsgTime; }
  public void setFirstMsgTime(String time) { m_firstMsgTime = time; }

  public String getLastMsgTime() { return m_lastMsgTime; }
  public void setLastMsgTime(String time) { m_lastMsgTime = time; }

  public String getSessionId() { return m_sessionId; }
  public void setSessionId(String sessionId) { m_sessionId = sessionId; }

  public String getSessionIdUrl() { return m_sessionIdUrl; }
  public void setSessionIdUrl(String url) { m_sessionIdUrl = url; }
}
