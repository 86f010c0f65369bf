package oracle.sysman.emo.rac;

/**
 * One listener address of a cluster database: the node (or SCAN) name and port it listens on,
 * the instance (SID) reached through it when known, and its protocol (TCP).
 */
public class ListnerInfoBean
{
  private final String m_nodeName;
  private final String m_nodePort;
  private final String m_sid;

  public ListnerInfoBean(String nodeName, String nodePort)
  {
    this(nodeName, nodePort, null);
  }

  public ListnerInfoBean(String nodeName, String nodePort, String sid)
  {
    m_nodeName = nodeName;
    m_nodePort = nodePort;
    m_sid = sid;
  }

  public String getProtocal()
  {
    return "TCP";
  }

  public String getNodeName()
  {
    return m_nodeName;
  }

  public String getNodePort()
  {
    return m_nodePort;
  }

  public String getSid()
  {
    return m_sid;
  }
}
