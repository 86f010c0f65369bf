/*
 * Collects the parts of a server message and renders each one to a line with
 * java.text.MessageFormat in the chosen locale, which defaults to the JVM default locale. The
 * factory and context are accepted but not kept; a null node yields a message with no lines.
 */
package oracle.sysman.wlm.xml.recommendations;

import oracle.sysman.wlm.client.WLMLibException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.bind.JAXBContext;

import oracle.wlm.schemas.recommendations.ObjectFactory;
import oracle.wlm.schemas.wlmcommon.MsgPartType;
import oracle.wlm.schemas.wlmcommon.MsgType;

/**
 * A message of the workload management server: one line for each of its parts, the part's text
 * with its parameters put in, formatted for the locale set.
 */
public class Message
{
  private List<MsgPartType> m_parts = new ArrayList<MsgPartType>();
  private Locale m_locale = Locale.getDefault();

  public Message(MsgType node, ObjectFactory of, JAXBContext ctxt)
  {
    if (node != null)
      m_parts.addAll(node.getMsgPart());
  }

  public Message(MsgPartType node, ObjectFactory of, JAXBContext ctxt)
  {
    if (node != null)
      m_parts.add(node);
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public String[] getTextFromMessage() throws WLMLibException
  {
    String[] lines = new String[m_parts.size()];
    for (int i = 0; i < lines.length; i++)
    {
      MsgPartType p = m_parts.get(i);
      // A part without text falls back to its message ID, and a part with neither gives an empty
      // line.
      String text = (p.getText() == null) ? p.getMsgID() : p.getText();
      try
      {
        // Parameters fill {0}, {1} and so on in order: the text "Pool {0} has {1} servers" with
        // parameters "A" and "3" gives "Pool A has 3 servers". A malformed pattern throws
        // IllegalArgumentException, which stops the whole message.
        lines[i] = (text == null) ? "" : new MessageFormat(text, m_locale).format(p.getParam().toArray());
      }
      catch (IllegalArgumentException e)
      {
        throw new WLMLibException("Message \"" + text + "\" cannot be formatted: " + e.getMessage());
      }
    }
    return lines;
  }
}
