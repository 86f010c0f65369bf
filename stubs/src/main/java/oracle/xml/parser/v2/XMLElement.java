/* Stand-in for the XML parser's element: a wrapper of a JDK DOM element (see XMLNode). */
package oracle.xml.parser.v2;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.TypeInfo;

public class XMLElement extends XMLNode implements Element
{
  private final Element el;

  XMLElement(Element el)
  {
    super(el);
    this.el = el;
  }

  /** The child elements (not all descendants) with the given tag name; "*" takes them all. */
  public NodeList getChildrenByTagName(String name)
  {
    List<Node> out = new ArrayList<Node>();
    for (Node c = el.getFirstChild(); c != null; c = c.getNextSibling())
      if (c.getNodeType() == ELEMENT_NODE && ("*".equals(name) || name.equals(c.getNodeName())))
        out.add(wrap(c));
    return listOf(out);
  }

  public String getTagName() { return el.getTagName(); }
  public String getAttribute(String name) { return el.getAttribute(name); }
  public void setAttribute(String name, String value) throws DOMException { el.setAttribute(name, value); }
  public void removeAttribute(String name) throws DOMException { el.removeAttribute(name); }
  public Attr getAttributeNode(String name) { return (Attr) wrap(el.getAttributeNode(name)); }
  public Attr setAttributeNode(Attr a) throws DOMException { return (Attr) wrap(el.setAttributeNode((Attr) unwrap(a))); }
  public Attr removeAttributeNode(Attr a) throws DOMException { return (Attr) wrap(el.removeAttributeNode((Attr) unwrap(a))); }
  public NodeList getElementsByTagName(String name) { return wrap(el.getElementsByTagName(name)); }
  public String getAttributeNS(String ns, String local) throws DOMException { return el.getAttributeNS(ns, local); }
  public void setAttributeNS(String ns, String qname, String value) throws DOMException { el.setAttributeNS(ns, qname, value); }
  public void removeAttributeNS(String ns, String local) throws DOMException { el.removeAttributeNS(ns, local); }
  public Attr getAttributeNodeNS(String ns, String local) throws DOMException { return (Attr) wrap(el.getAttributeNodeNS(ns, local)); }
  public Attr setAttributeNodeNS(Attr a) throws DOMException { return (Attr) wrap(el.setAttributeNodeNS((Attr) unwrap(a))); }
  public NodeList getElementsByTagNameNS(String ns, String local) throws DOMException { return wrap(el.getElementsByTagNameNS(ns, local)); }
  public boolean hasAttribute(String name) { return el.hasAttribute(name); }
  public boolean hasAttributeNS(String ns, String local) throws DOMException { return el.hasAttributeNS(ns, local); }
  public TypeInfo getSchemaTypeInfo() { return el.getSchemaTypeInfo(); }
  public void setIdAttribute(String name, boolean isId) throws DOMException { el.setIdAttribute(name, isId); }
  public void setIdAttributeNS(String ns, String local, boolean isId) throws DOMException { el.setIdAttributeNS(ns, local, isId); }
  public void setIdAttributeNode(Attr a, boolean isId) throws DOMException { el.setIdAttributeNode((Attr) unwrap(a), isId); }
}
