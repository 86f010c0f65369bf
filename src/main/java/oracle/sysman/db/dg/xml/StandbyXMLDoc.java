package oracle.sysman.db.dg.xml;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A document of the broker: an answer read back (configuration, database, instance or table) and
 * the requests built from the same objects. getInfoObject gives what the answer describes.
 */
public abstract class StandbyXMLDoc extends StandbyXMLObject
{
  public StandbyXMLDoc(String name)
  {
    super(name);
  }

  public StandbyXMLDoc(Element elem)
  {
    super(elem);
  }

  /** The configuration, database, instance or table the document describes. */
  public abstract Object getInfoObject();

  /** The element's attribute, or null when it does not have it. */
  protected static String attr(Element elem, String name)
  {
    if (elem == null || !elem.hasAttribute(name))
      return null;
    return elem.getAttribute(name);
  }

  /** The first attribute of the names that the element has, or null. */
  protected static String attr(Element elem, String[] names)
  {
    for (int i = 0; i < names.length; i++)
    {
      String v = attr(elem, names[i]);
      if (v != null)
        return v;
    }
    return null;
  }

  /** The element's text (its direct text children), trimmed. */
  protected static String text(Element elem)
  {
    StringBuffer sb = new StringBuffer();
    for (Node n = elem.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
        sb.append(n.getNodeValue());
    return sb.toString().trim();
  }

  /** Starts a request: the document's root element, with the request's version. */
  protected static Element request(XMLDocument doc, String command)
  {
    Element root = doc.createElement(command);
    root.setAttribute("version", StandbyXML.DRC.XMLVersion);
    doc.appendChild(root);
    return root;
  }

  /** Adds an element of the name under the parent and gives it back. */
  protected static Element child(XMLDocument doc, Element parent, String name)
  {
    Element e = doc.createElement(name);
    parent.appendChild(e);
    return e;
  }

  /** Sets the attribute when the value is not null. */
  protected static void set(Element e, String name, String value)
  {
    if (value != null)
      e.setAttribute(name, value);
  }
}
