package oracle.sysman.db.rac.util;

/**
 * The default service of a cluster database as the repository records it: its cardinality
 * (UNIFORM or SINGLETON), its server pool(s) and the cluster the database runs on.
 */
public class DbServiceInfo
{
  public DbServiceInfo(String cardinalityType, String serverPool, String clusterName)
  {
    m_cardinalityType = cardinalityType;
    m_serverPool = serverPool;
    m_clusterName = clusterName;
  }

  public String getCardinalityType()
  {
    return m_cardinalityType;
  }

  public String getServerPool()
  {
    return m_serverPool;
  }

  public String getClusterName()
  {
    return m_clusterName;
  }

  private String m_cardinalityType;
  private String m_serverPool;
  private String m_clusterName;
}
