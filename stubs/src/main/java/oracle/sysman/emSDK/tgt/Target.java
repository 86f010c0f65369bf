/* Stand-in for oracle.sysman.emSDK.tgt.Target: a target of the repository: name, type, GUID and display names. */
package oracle.sysman.emSDK.tgt;

public class Target
{
  private String m_name;
  private String m_type;
  private String m_guid;
  private String m_displayName;
  private String m_typeDisplayName;

  public Target()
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

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public String getGuid()
  {
    return m_guid;
  }

  public void setGuid(String guid)
  {
    m_guid = guid;
  }

  public String getDisplayName()
  {
    return (m_displayName != null) ? m_displayName : m_name;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public String getTypeDisplayName()
  {
    return (m_typeDisplayName != null) ? m_typeDisplayName : m_type;
  }

  public void setTypeDisplayName(String typeDisplayName)
  {
    m_typeDisplayName = typeDisplayName;
  }
}
