package oracle.sysman.db.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of at most a given number of entries that drops the entry used least recently when a new
 * one comes in. get marks an entry as used; getNoUpdate reads it without doing so.
 * <p>
 * put(key) alone gives a new key the value of the entry used least recently, which it replaces:
 * a cache of a fixed set of values (such as the colors of a chart) thus hands the value that has
 * been unused longest to the new key. A key already held keeps its value and is marked used.
 */
public class LRUCache
{
  private final int m_maxSize;
  private final LinkedHashMap m_map;

  public LRUCache(int maxSize)
  {
    m_maxSize = maxSize;
    m_map = new LinkedHashMap(16, 0.75f, true);
  }

  public synchronized Object get(Object key)
  {
    return m_map.get(key);
  }

  /** The value of the key; the order of use is not changed. */
  public synchronized Object getNoUpdate(Object key)
  {
    for (Iterator it = m_map.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry)it.next();
      if (key == null ? e.getKey() == null : key.equals(e.getKey()))
        return e.getValue();
    }
    return null;
  }

  public synchronized Object put(Object key, Object value)
  {
    Object old = m_map.put(key, value);
    while (m_map.size() > m_maxSize)
    {
      Iterator it = m_map.keySet().iterator();
      it.next();
      it.remove();
    }
    return old;
  }

  /**
   * Gives the key the value of the entry used least recently and drops that entry; a key already
   * held is marked used. Returns the key's value, null when the cache is empty.
   */
  public synchronized Object put(Object key)
  {
    if (m_map.containsKey(key))
      return m_map.get(key);
    Iterator it = m_map.entrySet().iterator();
    if (!it.hasNext())
      return null;
    Object value = ((Map.Entry)it.next()).getValue();
    it.remove();
    m_map.put(key, value);
    return value;
  }
}
