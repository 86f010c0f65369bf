/* Stand-in for the directory utility library's property: an attribute with its values. */
package oracle.ldap.util;

import java.util.List;

public class Property
{
  private final String name;
  private final List<Object> values;

  Property(String name, List<Object> values)
  {
    this.name = name;
    this.values = values;
  }

  public String getName()
  {
    return name;
  }

  public Object getValue(int i)
  {
    return values.get(i);
  }

  public int size()
  {
    return values.size();
  }
}
