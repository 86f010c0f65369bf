package oracle.sysman.euser;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The listeners registered with an event source, in the order they were added; the source walks
 * them to hand each an event.
 */
public class ListenerManager
{
  private final Vector m_listeners = new Vector();

  public synchronized void addListener(Object listener)
  {
    if (listener != null && !m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public synchronized void removeListener(Object listener)
  {
    m_listeners.removeElement(listener);
  }

  /** The listeners at the time of the call (a copy, so a listener may remove itself). */
  public synchronized Enumeration getListeners()
  {
    return ((Vector) m_listeners.clone()).elements();
  }
}
