package oracle.sysman.has;

import java.util.HashMap;
import java.util.Map;

/**
 * A server of the cluster as the cluster's output describes it: its name and its attributes by
 * name (NAME, STATE, ACTIVE_POOLS, ...).
 */
public class BasicServer
{
  private String m_name;
  private Map<String, String> m_attributes = new HashMap<String, String>();

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getAttribute(String name)
  {
    return m_attributes.get(name);
  }

  public void setAttribute(String name, String value)
  {
    m_attributes.put(name, value);
  }
}
