/*
 * Stand-in for the console framework's connection cache: console connections kept by key.
 */
package oracle.sysman.util.jdbc;

import java.util.HashMap;
import java.util.Map;

public class ConnectionCache
{
  private final Map m_connections = new HashMap();

  public synchronized EMConnection get(Object key)
  {
    return (EMConnection) m_connections.get(key);
  }

  public synchronized void put(Object key, EMConnection conn)
  {
    m_connections.put(key, conn);
  }

  public synchronized EMConnection remove(Object key)
  {
    return (EMConnection) m_connections.remove(key);
  }
}
