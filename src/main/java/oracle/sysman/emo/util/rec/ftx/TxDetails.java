package oracle.sysman.emo.util.rec.ftx;

/**
 * The transaction chosen for the flashback: its id, user, start and commit SCN and commit time,
 * as the versions query showed it.
 */
public class TxDetails
{
  private final String m_xid;
  private final String m_startScn;
  private final String m_commitScn;
  private final String m_commitTime;

  public TxDetails(String xid, String startScn, String commitScn, String commitTime)
  {
    m_xid = xid;
    m_startScn = startScn;
    m_commitScn = commitScn;
    m_commitTime = commitTime;
  }

  public String getXid() { return m_xid; }
  public String getStartScn() { return m_startScn; }
  public String getCommitScn() { return m_commitScn; }
  public String getCommitTime() { return m_commitTime; }
}
