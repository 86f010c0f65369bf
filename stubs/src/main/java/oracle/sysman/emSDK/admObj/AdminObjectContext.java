/*
 * Stand-in for the console framework's administrable object context: named attributes (such as
 * the schema or owner) that an administrable object is created or found in.
 */
package oracle.sysman.emSDK.admObj;

import java.util.HashMap;
import java.util.Map;

public class AdminObjectContext
{
  private final Map m_attributes = new HashMap();

  public AdminObjectContext()
  {
  }

  public Object getContextAttribute(String name)
  {
    return m_attributes.get(name);
  }

  public void setContextAttribute(String name, Object value)
  {
    m_attributes.put(name, value);
  }

  public void removeContextAttribute(String name)
  {
    m_attributes.remove(name);
  }
}
