/*
 * Stand-in for the console framework's inter-page message manager: keeps a message in the
 * session under an id that is added to the next page's URL (parameter ipmId); that page peeks at
 * or consumes it.
 */
package oracle.sysman.emSDK.page.msg;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.util.jdk.URLUtil;

public class MessageManager
{
  public static final String ID_PARAM = "ipmId";
  private static final String SESSION_ATTR = MessageManager.class.getName();

  private final HttpSession m_session;

  private MessageManager(HttpSession session)
  {
    m_session = session;
  }

  public static MessageManager getInstance(HttpSession session)
  {
    return new MessageManager(session);
  }

  public static MessageManager getInstance(HttpServletRequest request)
  {
    return new MessageManager(request.getSession(true));
  }

  private static Map messages(HttpSession session)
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

  /** Keeps the message and returns the URL that hands it to the next page. */
  public String appendToURL(String url, InterPageMessage message)
  {
    return appendToURL(url, message, true);
  }

  public String appendToURL(String url, InterPageMessage message, boolean encode)
  {
    String id = Long.toString(System.nanoTime(), 36) + Integer.toString(System.identityHashCode(message), 36);
    Map m = messages(m_session);
    synchronized (m)
    {
      m.put(id, message);
    }
    return url + (url.indexOf('?') < 0 ? "?" : "&") + ID_PARAM + "=" + (encode ? URLUtil.encode(id) : id);
  }

  /** The message handed to this page, which stays for later requests. */
  public static InterPageMessage peekMessage(HttpServletRequest request)
  {
    String id = request.getParameter(ID_PARAM);
    HttpSession s = request.getSession(false);
    if (id == null || s == null)
      return null;
    Map m = messages(s);
    synchronized (m)
    {
      return (InterPageMessage) m.get(id);
    }
  }

  /** The message handed to this page, which is then gone. */
  public static InterPageMessage consumeMessage(HttpServletRequest request)
  {
    String id = request.getParameter(ID_PARAM);
    HttpSession s = request.getSession(false);
    if (id == null || s == null)
      return null;
    Map m = messages(s);
    synchronized (m)
    {
      return (InterPageMessage) m.remove(id);
    }
  }
}
