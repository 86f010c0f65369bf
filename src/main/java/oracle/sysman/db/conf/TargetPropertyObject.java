package oracle.sysman.db.conf;

/**
 * A property of a target as the repository's MGMT_TARGET_PROPERTY type holds it: name, type
 * (INSTANCE, ...) and value.
 */
public class TargetPropertyObject
{
  private String m_name;
  private String m_type;
  private String m_value;

  public TargetPropertyObject(String name, String type, String value)
  {
    m_name = name;
    m_type = type;
    m_value = value;
  }

  public String getPropertyName()
  {
    return m_name;
  }

  public String getPropertyType()
  {
    return m_type;
  }

  public String getPropertyValue()
  {
    return m_value;
  }
}
