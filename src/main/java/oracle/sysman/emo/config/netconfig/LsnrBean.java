package oracle.sysman.emo.config.netconfig;

/**
 * One TCP address of a listener of listener.ora: the listener's name and the address's port.
 */
public class LsnrBean
{
  private String m_name;
  private String m_port;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getPort()
  {
    return m_port;
  }

  public void setPort(String port)
  {
    m_port = port;
  }
}
