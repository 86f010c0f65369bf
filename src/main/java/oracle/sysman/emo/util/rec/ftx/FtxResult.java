package oracle.sysman.emo.util.rec.ftx;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of backing out a transaction (not yet committed): the transaction, the recovery
 * option it was backed out with (1 nocascade, 2 nocascade force, 3 nonconflict only, 4 cascade),
 * the compensating transaction and the transactions that depend on it.
 */
public class FtxResult
{
  private final String m_xid;
  private final byte m_optCode;
  private final String m_compensatingXid;
  private final List m_dependentXids;

  public FtxResult(String xid, byte optCode, String compensatingXid, List dependentXids)
  {
    m_xid = xid;
    m_optCode = optCode;
    m_compensatingXid = compensatingXid;
    m_dependentXids = (dependentXids == null) ? new ArrayList() : dependentXids;
  }

  public String getXid() { return m_xid; }
  public byte getRecoveryOptionCode() { return m_optCode; }
  public String getCompensatingXid() { return m_compensatingXid; }
  public List getDependentXids() { return m_dependentXids; }

  /** Whether other transactions depend on the backed out one. */
  public boolean hasDependencies() throws FtxException
  {
    if (m_xid == null)
      throw new FtxException("no transaction was backed out");
    return !m_dependentXids.isEmpty();
  }
}
