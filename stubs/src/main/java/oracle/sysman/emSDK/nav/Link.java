/*
 * Stand-in for the console framework's navigation link: a named link (a page name such as
 * "database/instance/sitemap") with its text, destination URL, short description, locale and
 * further properties (such as target, type, bundleClass, textKey).
 */
package oracle.sysman.emSDK.nav;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Link implements Cloneable
{
  private String m_name;
  private String m_text;
  private String m_destination;
  private String m_shortDesc;
  private Locale m_locale;
  private boolean m_rendered = true;
  private HashMap m_properties = new HashMap();

  public Link()
  {
  }

  public Link(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text = text;
  }

  public String getDestination()
  {
    return m_destination;
  }

  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  public String getShortDesc()
  {
    return m_shortDesc;
  }

  public void setShortDesc(String shortDesc)
  {
    m_shortDesc = shortDesc;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public boolean isRendered()
  {
    return m_rendered;
  }

  public void setRendered(boolean rendered)
  {
    m_rendered = rendered;
  }

  public String getProperty(String name)
  {
    return (String) m_properties.get(name);
  }

  public void setProperty(String name, String value)
  {
    m_properties.put(name, value);
  }

  public Map getProperties()
  {
    return m_properties;
  }

  /** A copy with its own properties. */
  public Object clone()
  {
    try
    {
      Link copy = (Link) super.clone();
      copy.m_properties = new HashMap(m_properties);
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  public String toString()
  {
    return (m_text != null ? m_text : m_name) + (m_destination != null ? " -> " + m_destination : "");
  }
}
