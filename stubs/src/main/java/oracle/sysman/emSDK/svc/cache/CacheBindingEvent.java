/*
 * Stand-in for the console framework's cache binding event: the key of the cached object and the
 * session whose cache holds it (null for the console-wide cache).
 */
package oracle.sysman.emSDK.svc.cache;

import java.util.EventObject;

import javax.servlet.http.HttpSession;

public class CacheBindingEvent extends EventObject
{
  private final String m_name;
  private final HttpSession m_session;

  public CacheBindingEvent(Object source, HttpSession session, String name)
  {
    super(source);
    m_session = session;
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public HttpSession getSession()
  {
    return m_session;
  }
}
