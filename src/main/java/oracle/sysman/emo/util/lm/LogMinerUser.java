package oracle.sysman.emo.util.lm;

/**
 * A database user of the mined transactions: how many transactions and redo records are theirs.
 */
public class LogMinerUser
{
  private final String m_user;
  private int m_numTxns = 0;
  private int m_numRecs = 0;

  public LogMinerUser(String user)
  {
    m_user = user;
  }

  /** Counts one more transaction with the given number of records. */
  public void addTxn(int numRecs)
  {
    m_numTxns++;
    m_numRecs += numRecs;
  }

  public String getUser() { return m_user; }
  public int getNumTxns() { return m_numTxns; }
  public int getNumRecs() { return m_numRecs; }
}
