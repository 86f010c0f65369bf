package oracle.sysman.emo.rac;

/**
 * The single client access name (SCAN) of a cluster: its name and port, and the cluster target
 * they belong to.
 */
public class ScanInfoBean
{
  private final String m_scanName;
  private final String m_scanPort;
  private final String m_clusterTarget;

  public ScanInfoBean(String scanName, String scanPort, String clusterTarget)
  {
    m_scanName = scanName;
    m_scanPort = scanPort;
    m_clusterTarget = clusterTarget;
  }

  public String getScanName()
  {
    return m_scanName;
  }

  public String getScanPort()
  {
    return m_scanPort;
  }

  public String getClusterTarget()
  {
    return m_clusterTarget;
  }
}
