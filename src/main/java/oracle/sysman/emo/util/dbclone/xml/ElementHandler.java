package oracle.sysman.emo.util.dbclone.xml;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.xml.sax.Attributes;

/**
 * One part of the clone template: writes its element under the template's root, and reads it back
 * while ParseManager hands it the parse events of that element and everything inside it.
 */
public abstract class ElementHandler
{
	public ElementHandler()
	{
	}

	/** Appends this part's element, built from the values the handler was given, to parent. */
	public abstract void createElement(XMLDocument doc, XMLElement parent);

	/** An element of this part starts (the part's own element first). */
	public abstract void startElement(String name, Attributes atts);

	/** An element of this part ends (the part's own element last). */
	public abstract void endElement(String name);

	/** Text inside an element of this part, possibly in several chunks. */
	public abstract void characters(char[] cbuf, int start, int len);

	/** What the parse read: the part's attributes object or list (TemplateManager sorts them by type). */
	public abstract Object getAttributes();
}
