/* Stand-in for the provisioning framework's map of named values (oracle.sysman.pp.paf.api.SimpleMap):
   keeps the values it is given. */
package oracle.sysman.pp.paf.impl;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.pp.paf.api.SimpleMap;

public class SimpleMapImpl implements SimpleMap
{
  private final Map m_values = new HashMap();

  public synchronized Object get(String name)
  {
    return m_values.get(name);
  }

  public synchronized void set(String name, Object value)
  {
    m_values.put(name, value);
  }

  public synchronized String toString()
  {
    return m_values.toString();
  }
}
