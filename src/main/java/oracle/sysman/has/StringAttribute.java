package oracle.sysman.has;

/**
 * A string attribute of a cluster resource or resource type.
 */
public class StringAttribute extends Attribute
{
  private String m_value;

  public StringAttribute()
  {
  }

  public StringAttribute(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getType()
  {
    return "string";
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public String getDefaultValue()
  {
    return m_value;
  }
}
