/* Stand-in for oracle.sysman.emSDK.topo.Attribute: a named value of a topology object, with how it is shown (display name and value, link, level of detail, category). */
package oracle.sysman.emSDK.topo;

public class Attribute
{
  private String m_name;
  private String m_value;
  private String m_displayName;
  private String m_displayValue;
  private String m_valueDestination;
  private int m_visibleLevel;
  private int m_category;

  public Attribute()
  {
  }

  public Attribute(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public String getDisplayName()
  {
    return (m_displayName != null) ? m_displayName : m_name;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public String getDisplayValue()
  {
    return (m_displayValue != null) ? m_displayValue : m_value;
  }

  public void setDisplayValue(String displayValue)
  {
    m_displayValue = displayValue;
  }

  /** The link the value points to, or null. */
  public String getValueDestination()
  {
    return m_valueDestination;
  }

  public void setValueDestination(String destination)
  {
    m_valueDestination = destination;
  }

  /** The level of detail from which the attribute is shown. */
  public int getVisibleLevel()
  {
    return m_visibleLevel;
  }

  public void setVisibleLevel(int level)
  {
    m_visibleLevel = level;
  }

  public int getCategory()
  {
    return m_category;
  }

  public void setCategory(int category)
  {
    m_category = category;
  }

  public String toString()
  {
    return getDisplayName() + "=" + getDisplayValue();
  }
}
