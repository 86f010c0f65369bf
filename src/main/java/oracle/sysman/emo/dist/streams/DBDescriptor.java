package oracle.sysman.emo.dist.streams;

/**
 * How a database of the Streams setup is reached: its host, listener port and service name (or
 * SID), and the connect string made of them.
 */
public class DBDescriptor
{
  private String m_hostName;
  private String m_port;
  private String m_serviceName;
  private String m_connectString;

  public String getHostName() { return m_hostName; }
  public void setHostName(String hostName) { m_hostName = hostName; }

  public String getPort() { return m_port; }
  public void setPort(String port) { m_port = port; }

  public String getServiceName() { return m_serviceName; }
  public void setServiceName(String serviceName) { m_serviceName = serviceName; }

  public String getConnectString() { return m_connectString; }
  public void setConnectString(String connectString) { m_connectString = connectString; }
}
