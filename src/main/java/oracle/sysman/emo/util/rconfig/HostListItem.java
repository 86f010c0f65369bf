package oracle.sysman.emo.util.rconfig;

/**
 * A host of the cluster in the host selection of the instance and conversion wizards: its name,
 * the database instance on it, whether the database software is installed there, and whether the
 * user selected it (or may not).
 */
public class HostListItem
{
  private String m_name;
  private String m_instanceName;
  private boolean m_isSoftwareInstalled;
  private boolean m_selected;
  private boolean m_disabled;

  public HostListItem()
  {
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getInstanceName()
  {
    return m_instanceName;
  }

  public void setInstanceName(String instanceName)
  {
    m_instanceName = instanceName;
  }

  public boolean getIsSoftwareInstalled()
  {
    return m_isSoftwareInstalled;
  }

  public void setIsSoftwareInstalled(boolean installed)
  {
    m_isSoftwareInstalled = installed;
  }

  public boolean getSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }

  public boolean getDisabled()
  {
    return m_disabled;
  }

  public void setDisabled(boolean disabled)
  {
    m_disabled = disabled;
  }

  /** Two items are the same host when their names are. */
  public boolean equals(Object o)
  {
    return (o instanceof HostListItem)
           && (m_name == null ? ((HostListItem)o).m_name == null : m_name.equals(((HostListItem)o).m_name));
  }

  public int hashCode()
  {
    return (m_name == null) ? 0 : m_name.hashCode();
  }

  public String toString()
  {
    return m_name;
  }
}
