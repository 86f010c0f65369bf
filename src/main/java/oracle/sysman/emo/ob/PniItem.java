package oracle.sysman.emo.ob;

/**
 * A preferred network interface of a backup server host: the interface and the clients that use it.
 */
public class PniItem
{
  private String m_interface = null;
  private String m_clientNames = null;
  private String m_hostName = null;

  public PniItem(String hostName)
  {
    m_hostName = hostName;
  }

  public String getHostName()
  {
    return m_hostName;
  }

  public void setInterface(String iface)
  {
    m_interface = iface;
  }

  public String getInterface()
  {
    return m_interface;
  }

  public void setClientNames(String clientNames)
  {
    m_clientNames = clientNames;
  }

  public String getClientNames()
  {
    return m_clientNames;
  }
}
