package oracle.sysman.emo.util.dbclone.xml;

import java.util.HashMap;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Content handler of a clone template parse: the events of each element registered with
 * setElementHandler, and of everything inside it, go to that element's handler; when the element
 * ends, what the handler read is added to the attribute list (each entry of an Object[] on its
 * own), in document order.
 */
public class ParseManager extends DefaultHandler
{
	private HashMap        m_handlers      = new HashMap();
	private Vector         m_attributeList = new Vector();
	private ElementHandler m_current;
	private int            m_depth;

	public ParseManager()
	{
	}

	public void setElementHandler(String elementName, ElementHandler handler)
	{
		m_handlers.put(elementName, handler);
	}

	public Vector getAttributeList()
	{
		return m_attributeList;
	}

	public void startElement(String uri, String localName, String qName, Attributes atts)
	{
		String name = elementName(localName, qName);
		if (m_current == null)
		{
			m_current = (ElementHandler)m_handlers.get(name);
			m_depth = 0;
		}
		if (m_current != null)
		{
			m_depth++;
			m_current.startElement(name, atts);
		}
	}

	public void endElement(String uri, String localName, String qName)
	{
		if (m_current == null)
			return;
		m_current.endElement(elementName(localName, qName));
		if (--m_depth == 0)
		{
			Object read = m_current.getAttributes();
			if (read instanceof Object[])
			{
				Object[] all = (Object[])read;
				for (int i = 0; i < all.length; i++)
					if (all[i] != null)
						m_attributeList.addElement(all[i]);
			}
			else if (read != null)
				m_attributeList.addElement(read);
			m_current = null;
		}
	}

	public void characters(char[] ch, int start, int length)
	{
		if (m_current != null)
			m_current.characters(ch, start, length);
	}

	private static String elementName(String localName, String qName)
	{
		return (qName != null && qName.length() > 0) ? qName : localName;
	}
}
