package oracle.sysman.has.serverGroups;

import java.util.Vector;

import oracle.sysman.has.util.HASUtil;

/**
 * The form of the add and edit server pool pages: the pool's name, sizes, importance, exclusive
 * pools, servers (space-separated) and parent pools, whether the pool is added or edited, and
 * whether it is a server pool for databases (a server pool operation, forWhatResources
 * "orclSPRadio") or a server group of the cluster. The form's fields come in through its setters.
 */
public class AddSGBean
{
  private String m_serverGroupName;
  private String m_minSize;
  private String m_maxSize;
  private String m_importance;
  private String m_exclusiveGroups;
  private String m_servers;
  private String m_additionalServers;
  private Vector m_selectedParentGroups = new Vector();
  private String m_selectedParentServerGroupsCB;
  private String m_forWhatResources;
  private boolean m_addOperation = true;
  private boolean m_serverPoolOperation;
  private Vector m_allServerGroups;
  private Vector m_allServers;

  /**
   * Keeps the cluster's pools and servers for the choices, and takes the values of the pool being
   * edited (none for a new one).
   */
  public void initBean(Vector allServerGroups, Vector allServers, ServerGroup sg)
  {
    m_allServerGroups = allServerGroups;
    m_allServers = allServers;
    if (sg == null)
      return;
    m_serverGroupName = sg.getName();
    m_minSize = sg.getMinSize();
    m_maxSize = sg.getMaxSize();
    m_importance = sg.getImportance();
    m_exclusiveGroups = sg.getExclusiveGroups();
    m_servers = sg.getMembers();
    m_selectedParentGroups = HASUtil.constructVectorFromString(sg.getParentGroups(), " ");
  }

  public Vector getAllServerGroups()
  {
    return m_allServerGroups;
  }

  public Vector getAllServers()
  {
    return m_allServers;
  }

  public String getServerGroupName()
  {
    return m_serverGroupName;
  }

  public void setServerGroupName(String name)
  {
    m_serverGroupName = name;
  }

  public String getMinSize()
  {
    return m_minSize;
  }

  public void setMinSize(String minSize)
  {
    m_minSize = minSize;
  }

  public String getMaxSize()
  {
    return m_maxSize;
  }

  public void setMaxSize(String maxSize)
  {
    m_maxSize = maxSize;
  }

  public String getImportance()
  {
    return m_importance;
  }

  public void setImportance(String importance)
  {
    m_importance = importance;
  }

  public String getExclusiveGroups()
  {
    return m_exclusiveGroups;
  }

  public void setExclusiveGroups(String exclusiveGroups)
  {
    m_exclusiveGroups = exclusiveGroups;
  }

  /** The servers of the pool, space-separated; empty when none. */
  public String getServers()
  {
    return (m_servers == null) ? "" : m_servers;
  }

  public void setServers(String servers)
  {
    m_servers = servers;
  }

  /** The servers chosen in the form's shuttle. */
  public void setSelectedServers(Vector servers)
  {
    m_servers = HASUtil.constructStringFromVector(servers, " ");
  }

  public String getAdditionalServers()
  {
    return m_additionalServers;
  }

  public void setAdditionalServers(String additionalServers)
  {
    m_additionalServers = additionalServers;
  }

  public Vector getSelectedParentGroups()
  {
    return m_selectedParentGroups;
  }

  public void setSelectedParentGroups(Vector parentGroups)
  {
    m_selectedParentGroups = parentGroups;
  }

  public String getSelectedParentServerGroupsCB()
  {
    return m_selectedParentServerGroupsCB;
  }

  public void setSelectedParentServerGroupsCB(String value)
  {
    m_selectedParentServerGroupsCB = value;
  }

  public String getForWhatResources()
  {
    return m_forWhatResources;
  }

  public void setForWhatResources(String forWhatResources)
  {
    m_forWhatResources = forWhatResources;
  }

  public boolean isAddOperation()
  {
    return m_addOperation;
  }

  public void setAddOperation(boolean addOperation)
  {
    m_addOperation = addOperation;
  }

  public boolean isServerPoolOperation()
  {
    return m_serverPoolOperation;
  }

  public void setServerPoolOperation(boolean serverPoolOperation)
  {
    m_serverPoolOperation = serverPoolOperation;
  }

  public boolean isServerGroupOperation()
  {
    return !m_serverPoolOperation;
  }
}
