package oracle.sysman.emo.model;

/**
 * The activity of one service (by service hash).
 */
public class OraActSrvCtx extends OraActCtx
{
  public OraActSrvCtx(long serviceHash)
  {
    m_serviceHash = serviceHash;
  }

  public long getServiceHash()
  {
    return m_serviceHash;
  }

  private final long m_serviceHash;
}
