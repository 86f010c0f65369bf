package oracle.sysman.has;

/**
 * An integer attribute of a cluster resource or resource type; it holds no value when the text
 * given is not a number.
 */
public class IntAttribute extends Attribute
{
  private Integer m_value;

  public IntAttribute()
  {
  }

  public IntAttribute(String name, String value)
  {
    m_name = name;
    setValue(value);
  }

  public String getType()
  {
    return "int";
  }

  public Integer getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    try
    {
      m_value = (value == null) ? null : Integer.valueOf(value.trim());
    }
    catch (NumberFormatException e)
    {
      m_value = null;
    }
  }

  /** The value as text; empty without a value. */
  public String getStringValue()
  {
    return (m_value == null) ? "" : m_value.toString();
  }

  public String getDefaultValue()
  {
    return getStringValue();
  }
}
