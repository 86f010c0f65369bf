/*
 * Stand-in for oracle.sysman.emSDK.emd.dtd.TargetInstance: a target as the management agent
 * knows it (one entry of its targets document): type, name, display name, version, host,
 * properties, associations and memberships, and whether the agent found it broken.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

public class TargetInstance
{
  private String m_type;
  private String m_name;
  private String m_displayName;
  private String m_typeDisplayName;
  private String m_version;
  private String m_host;
  private TargetProperties m_properties = new TargetProperties();
  private Vector m_assocTargetInstances = new Vector();
  private Vector m_memberships = new Vector();
  private String m_whyBroken;

  /** A target whose type and name are not known yet. */
  public TargetInstance()
  {
    this(null, null, null, null, null);
  }

  public TargetInstance(String type, String name)
  {
    this(type, name, name, null, null);
  }

  public TargetInstance(String type, String name, String displayName, String version, String host)
  {
    m_type = type;
    m_name = name;
    m_displayName = displayName;
    m_version = version;
    m_host = host;
  }

  public String getType()
  {
    return m_type;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public String getTypeDisplayName()
  {
    return m_typeDisplayName;
  }

  public void setTypeDisplayName(String typeDisplayName)
  {
    m_typeDisplayName = typeDisplayName;
  }

  public String getVersion()
  {
    return m_version;
  }

  public String getHost()
  {
    return m_host;
  }

  public TargetProperties getProperties()
  {
    return m_properties;
  }

  public void setProperties(TargetProperties properties)
  {
    m_properties = (properties == null) ? new TargetProperties() : properties;
  }

  /** The value of the property of that name, or null. */
  public String getProperty(String name)
  {
    return m_properties.getValue(name);
  }

  /** The associations (AssocTargetInstance). */
  public Vector getAssocTargetInstances()
  {
    return m_assocTargetInstances;
  }

  public void addAssocTargetInstance(AssocTargetInstance assoc)
  {
    m_assocTargetInstances.add(assoc);
  }

  /** The memberships (CompositeTarget). */
  public Vector getMemberships()
  {
    return m_memberships;
  }

  public void addMembership(CompositeTarget membership)
  {
    m_memberships.add(membership);
  }

  /** A target is broken when the agent gave a reason. */
  public boolean isBroken()
  {
    return m_whyBroken != null;
  }

  public String getWhyBroken()
  {
    return m_whyBroken;
  }
}
