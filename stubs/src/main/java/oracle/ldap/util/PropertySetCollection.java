/* Stand-in for the directory utility library's collection of property sets. */
package oracle.ldap.util;

import java.util.ArrayList;
import java.util.List;

public class PropertySetCollection
{
  private final List<PropertySet> sets = new ArrayList<PropertySet>();

  void add(PropertySet s)
  {
    sets.add(s);
  }

  public int size()
  {
    return sets.size();
  }

  public PropertySet getPropertySet(int i)
  {
    return sets.get(i);
  }
}
