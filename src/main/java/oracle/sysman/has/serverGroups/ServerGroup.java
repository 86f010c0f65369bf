package oracle.sysman.has.serverGroups;

import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.has.util.HASUtil;

/**
 * A server pool (server group) of the cluster, with the attributes crsctl gives for it, each kept
 * in the field named after the attribute (MIN_SIZE in minSize, PARENT_POOLS in parentPools, ...;
 * HASUtil sets them from the cluster's output): sizes, importance, parent and exclusive pools, the
 * servers that may be and that are in it, and its owner.
 */
public class ServerGroup
{
  protected String name;
  protected String importance;
  protected String minSize;
  protected String maxSize;
  protected String serverNames;
  protected String parentPools;
  protected String exclusivePools;
  protected String activeServers;
  protected String acl;

  private boolean m_isServerPool;
  private boolean m_isPolicyManagedPool;
  private String m_targetName;
  private String m_targetType;
  private ResourceBundle m_hasBundle;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getImportance()
  {
    return importance;
  }

  public String getMinSize()
  {
    return minSize;
  }

  public String getMaxSize()
  {
    return maxSize;
  }

  /** The servers that may be in the pool (SERVER_NAMES). */
  public String getMembers()
  {
    return serverNames;
  }

  public String getParentGroups()
  {
    return parentPools;
  }

  public String getExclusiveGroups()
  {
    return exclusivePools;
  }

  /** The owner, as the pool's ACL names it (owner:user:rwx,...); empty without an ACL. */
  public String getOwner()
  {
    if (acl == null || !acl.startsWith("owner:"))
      return "";
    String rest = acl.substring("owner:".length());
    int colon = rest.indexOf(':');
    return (colon < 0) ? rest : rest.substring(0, colon);
  }

  /** The servers now in the pool. */
  public List<String> getActiveServersAsList()
  {
    return HASUtil.convertStringToList(activeServers, " ");
  }

  public int getActiveServersSize()
  {
    return getActiveServersAsList().size();
  }

  public boolean isServerPool()
  {
    return m_isServerPool;
  }

  public void setIsServerPool(boolean isServerPool)
  {
    m_isServerPool = isServerPool;
  }

  public boolean getIsPolicyManagedPool()
  {
    return m_isPolicyManagedPool;
  }

  public void setIsPolicyManagedPool(boolean isPolicyManagedPool)
  {
    m_isPolicyManagedPool = isPolicyManagedPool;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setHasBundle(ResourceBundle hasBundle)
  {
    m_hasBundle = hasBundle;
  }
}
