/*
 * Stand-in for the console framework's cache manager service: objects cached per HTTP session
 * (kept in the session) or console-wide, each with a lifetime in milliseconds (none given: as
 * long as the session or the console). An expired object is removed when it is next asked for.
 * Objects that are CacheBindingListeners are told when they are added and removed.
 */
package oracle.sysman.emSDK.svc.cache;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

public class CacheManager
{
  private static final String SESSION_ATTR = CacheManager.class.getName() + ".entries";

  private final Map m_global = new HashMap();

  private static class Entry
  {
    final Object m_value;
    final long m_expires;

    Entry(Object value, long lifetime)
    {
      m_value = value;
      long now = System.currentTimeMillis();
      m_expires = (lifetime <= 0 || lifetime > Long.MAX_VALUE - now) ? Long.MAX_VALUE : now + lifetime;
    }

    boolean expired()
    {
      return System.currentTimeMillis() > m_expires;
    }
  }

  private Map sessionMap(HttpSession session)
  {
    synchronized (session)
    {
      Map m = (Map) session.getAttribute(SESSION_ATTR);
      if (m == null)
      {
        m = new HashMap();
        session.setAttribute(SESSION_ATTR, m);
      }
      return m;
    }
  }

  private Object get(Map map, HttpSession session, String key)
  {
    Entry e;
    synchronized (map)
    {
      e = (Entry) map.get(key);
      if (e == null)
        return null;
      if (!e.expired())
        return e.m_value;
      map.remove(key);
    }
    removed(e.m_value, session, key);
    return null;
  }

  private void put(Map map, HttpSession session, String key, Object value, long lifetime)
  {
    Entry old;
    synchronized (map)
    {
      old = (Entry) map.put(key, new Entry(value, lifetime));
    }
    if (old != null && old.m_value != value)
      removed(old.m_value, session, key);
    if (value instanceof CacheBindingListener && (old == null || old.m_value != value))
      ((CacheBindingListener) value).cacheAdded(new CacheBindingEvent(this, session, key));
  }

  private void remove(Map map, HttpSession session, String key)
  {
    Entry old;
    synchronized (map)
    {
      old = (Entry) map.remove(key);
    }
    if (old != null)
      removed(old.m_value, session, key);
  }

  private void removed(Object value, HttpSession session, String key)
  {
    if (value instanceof CacheBindingListener)
      ((CacheBindingListener) value).cacheRemoved(new CacheBindingEvent(this, session, key));
  }

  // per session

  public Object getCachedObject(HttpSession session, String key)
  {
    return get(sessionMap(session), session, key);
  }

  public void setCachedObject(HttpSession session, String key, Object value)
  {
    put(sessionMap(session), session, key, value, 0);
  }

  public void setCachedObject(HttpSession session, String key, Object value, long lifetime)
  {
    put(sessionMap(session), session, key, value, lifetime);
  }

  public void removeCachedObject(HttpSession session, String key)
  {
    remove(sessionMap(session), session, key);
  }

  /** Drops the cached object, as removeCachedObject. */
  public void resetCachedObject(HttpSession session, String key)
  {
    remove(sessionMap(session), session, key);
  }

  // console-wide

  public Object getCachedObject(String key)
  {
    return get(m_global, null, key);
  }

  public void setCachedObject(String key, Object value)
  {
    put(m_global, null, key, value, 0);
  }

  public void setCachedObject(String key, Object value, long lifetime)
  {
    put(m_global, null, key, value, lifetime);
  }

  public void removeCachedObject(String key)
  {
    remove(m_global, null, key);
  }
}
