/*
 * Immutable context that narrows activity data to one module of one service, identified by the
 * service hash and module name.
 */
package oracle.sysman.emo.model;

/**
 * The activity of one module of a service.
 */
public class OraActSMCtx extends OraActCtx
{
  public OraActSMCtx(long serviceHash, String module)
  {
    m_serviceHash = serviceHash;
    m_module = module;
  }

  public long getServiceHash()
  {
    return m_serviceHash;
  }

  public String getModule()
  {
    return m_module;
  }

  private final long m_serviceHash;
  private final String m_module;
}
