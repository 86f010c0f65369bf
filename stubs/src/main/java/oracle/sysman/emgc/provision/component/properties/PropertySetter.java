/* Stand-in for oracle.sysman.emgc.provision.component.properties.PropertySetter: the configuration
   properties of a software library entry. Values are kept by name; a list property holds nested
   property sets, addressed as "name[index]". get(null) gives the map of all values. */
package oracle.sysman.emgc.provision.component.properties;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PropertySetter
{
  private final Map m_values = new LinkedHashMap();

  public Object get(String name)
    throws PropertyException
  {
    if (name == null)
      return m_values;
    int open = name.indexOf('[');
    if (open < 0)
      return m_values.get(name);
    return element(name);
  }

  public void setFromString(String name, String value)
    throws PropertyException
  {
    if (name == null)
      throw new PropertyException("A property needs a name");
    m_values.put(name, value);
  }

  public int size(String listName)
  {
    Object list = m_values.get(listName);
    return (list instanceof List) ? ((List)list).size() : 0;
  }

  public void extendList(String listName)
    throws PropertyException
  {
    Object list = m_values.get(listName);
    if (list == null)
    {
      list = new ArrayList();
      m_values.put(listName, list);
    }
    else if (!(list instanceof List))
      throw new PropertyException("Not a list property: " + listName);
    ((List)list).add(new PropertySetter());
  }

  public void removeElement(String name)
    throws PropertyException
  {
    List list = list(name);
    list.remove(index(name, list));
  }

  public PropertySetter getPropertySetter(String name)
    throws PropertyException
  {
    return element(name);
  }

  private PropertySetter element(String name)
    throws PropertyException
  {
    List list = list(name);
    return (PropertySetter)list.get(index(name, list));
  }

  private List list(String name)
    throws PropertyException
  {
    int open = name.indexOf('[');
    Object list = (open < 0) ? null : m_values.get(name.substring(0, open));
    if (!(list instanceof List))
      throw new PropertyException("No list element: " + name);
    return (List)list;
  }

  private int index(String name, List list)
    throws PropertyException
  {
    int open = name.indexOf('[');
    int close = name.indexOf(']', open);
    try
    {
      int i = Integer.parseInt(name.substring(open + 1, close));
      if (i >= 0 && i < list.size())
        return i;
    }
    catch (RuntimeException e)
    {
      // falls through to the error below
    }
    throw new PropertyException("No list element: " + name);
  }
}
