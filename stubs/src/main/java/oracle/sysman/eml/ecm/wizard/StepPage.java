/* Stand-in for oracle.sysman.eml.ecm.wizard.StepPage: one page of a multi-step wizard: its page
   name, text and address, whether it is enabled, the data put on it for rendering and the
   messages shown on it. */
package oracle.sysman.eml.ecm.wizard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StepPage
{
  private String m_name;
  private String m_text;
  private String m_destination;
  private boolean m_enabled = true;
  private final Map m_data = new HashMap();
  private final List m_messages = new ArrayList();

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

  public boolean isEnabled()
  {
    return m_enabled;
  }

  public void setEnabled(boolean enabled)
  {
    m_enabled = enabled;
  }

  public Object getData(String key)
  {
    return m_data.get(key);
  }

  public void setData(String key, Object value)
  {
    m_data.put(key, value);
  }

  /** Adds a message of the type ("ERROR", ...) with its title and text. */
  public void addItemizedMessage(String type, String title, String text)
  {
    m_messages.add(new String[] { type, title, text });
  }

  /** The messages, each {type, title, text}. */
  public List getItemizedMessages()
  {
    return m_messages;
  }
}
