/* Stand-in for the directory utility library's property set: the attributes read from one entry. */
package oracle.ldap.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertySet
{
  private final String dn;
  private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

  PropertySet(String dn)
  {
    this.dn = dn;
  }

  void add(Property p)
  {
    properties.put(p.getName(), p);
  }

  public String getDN()
  {
    return dn;
  }

  public String[] getAttributeNames()
  {
    return properties.keySet().toArray(new String[0]);
  }

  public Property getProperty(String name)
  {
    return properties.get(name);
  }
}
