package oracle.sysman.emo.adm.olap;

/**
 * An event of the OLAP pages: its name (the request's event), the page that shows it, and the
 * page the user returns to after it.
 */
public class PageEvent
{
  private final String m_eventName;
  private final String m_pageName;
  private final String m_returnPageName;

  /** For subclasses that only hold events (registries of them). */
  protected PageEvent()
  {
    this(null, null, null);
  }

  public PageEvent(String eventName, String pageName, String returnPageName)
  {
    m_eventName = eventName;
    m_pageName = pageName;
    m_returnPageName = returnPageName;
  }

  public String getEventName()
  {
    return m_eventName;
  }

  public String getPageName()
  {
    return m_pageName;
  }

  public String getReturnPageName()
  {
    return m_returnPageName;
  }

  /** Events are the same when their names are. */
  public boolean equals(Object o)
  {
    return (o instanceof PageEvent) && m_eventName != null && m_eventName.equals(((PageEvent) o).m_eventName);
  }

  public int hashCode()
  {
    return m_eventName == null ? 0 : m_eventName.hashCode();
  }

  public String toString()
  {
    return m_eventName + " (" + m_pageName + " -> " + m_returnPageName + ")";
  }
}
