package oracle.sysman.db.dg.util;

import java.io.Serializable;

/**
 * A broker property of a database or instance: its name and value, with the value's type and the
 * kind of property as the broker gives them (0 and "" when only the value is known).
 */
public class PropertyInfo implements Serializable
{
  public String name;
  public String value;
  public int valueType;
  public String propertyType;

  public PropertyInfo(String name, String value, int valueType, String propertyType)
  {
    this.name = name;
    this.value = value;
    this.valueType = valueType;
    this.propertyType = propertyType;
  }
}
