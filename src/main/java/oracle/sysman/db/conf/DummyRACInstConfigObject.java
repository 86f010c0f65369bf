package oracle.sysman.db.conf;

import java.util.Locale;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * Stands for an instance of a cluster database whose configuration its agent could not give
 * (DummyRACInstConfigUI): an existing instance, with the host, port, SID and preferred connect
 * string that the repository holds for it, so that the instance still shows in the cluster
 * database's list.
 */
public class DummyRACInstConfigObject extends RACInstConfigObject
{
  private String m_host;
  private String m_port;
  private String m_sid;

  public DummyRACInstConfigObject(String host, String port, String sid, String preferredConnStr,
                                  String emdURL, TargetInstance tgt, Locale clientLocale)
  {
    super(tgt == null ? null : tgt.getName(), emdURL, clientLocale);
    m_host = host;
    m_port = port;
    m_sid = sid;
    m_current.m_targetInst = tgt;
    m_current.m_preferredConnStr = preferredConnStr;
  }

  public String getHost()
  {
    return m_host;
  }

  public String getPort()
  {
    return m_port;
  }

  public String getSid()
  {
    return m_sid;
  }
}
