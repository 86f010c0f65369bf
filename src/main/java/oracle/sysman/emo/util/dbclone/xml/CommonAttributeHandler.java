package oracle.sysman.emo.util.dbclone.xml;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.xml.sax.Attributes;

/**
 * The CommonAttributes element of the template: one child element a field of CommonAttributes,
 * named as the field, holding its value. Reading it back fills a new CommonAttributes; elements
 * that name no field are passed over.
 */
public class CommonAttributeHandler extends ElementHandler
{
	private CommonAttributes m_attrs;
	private StringBuffer     m_text = new StringBuffer();

	/** Reads the CommonAttributes element of a template. */
	public CommonAttributeHandler()
	{
		super();
		m_attrs = new CommonAttributes();
	}

	/** Writes the given attributes. */
	public CommonAttributeHandler(CommonAttributes attrs)
	{
		super();
		m_attrs = attrs;
	}

	public void createElement(XMLDocument doc, XMLElement parent)
	{
		XMLElement root = (XMLElement)doc.createElement("CommonAttributes");
		Field[] fields = CommonAttributes.class.getFields();
		for (int i = 0; m_attrs != null && i < fields.length; i++)
		{
			if (Modifier.isStatic(fields[i].getModifiers()) || fields[i].getType() != String.class)
				continue;
			String value;
			try
			{
				value = (String)fields[i].get(m_attrs);
			}
			catch (IllegalAccessException e)
			{
				continue;
			}
			XMLElement elem = (XMLElement)doc.createElement(fields[i].getName());
			elem.appendChild(doc.createTextNode(value == null ? "" : value));
			root.appendChild(elem);
		}
		parent.appendChild(root);
	}

	public void startElement(String name, Attributes atts)
	{
		m_text.setLength(0);
	}

	public void endElement(String name)
	{
		try
		{
			Field field = CommonAttributes.class.getField(name);
			if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers()))
				field.set(m_attrs, m_text.toString().trim());
		}
		catch (NoSuchFieldException e)
		{
			// the CommonAttributes element itself, or an element this version does not know
		}
		catch (IllegalAccessException e)
		{
		}
		m_text.setLength(0);
	}

	public void characters(char[] cbuf, int start, int len)
	{
		m_text.append(cbuf, start, len);
	}

	public Object getAttributes()
	{
		return m_attrs;
	}
}
