/* Stand-in for the XML parser's DOM node: wraps a node of the JDK's DOM (org.w3c.dom) and adds the
 * parser's own members (XPath selection, text, printing). Every node that a wrapper hands out is
 * wrapped too, one wrapper for each JDK node, so the callers' casts to XMLNode, XMLElement, ... hold. */
package oracle.xml.parser.v2;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.NamespaceContext;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.UserDataHandler;

public class XMLNode implements Node
{
  private static final String WRAPPER_KEY = XMLNode.class.getName();

  /** The JDK node this wrapper stands for. */
  final Node node;

  protected XMLNode(Node node)
  {
    this.node = node;
    // Records the wrapper on the JDK node under this class's name so that wrap hands out the same
    // wrapper again. The parser's own XMLNode classes are the DOM nodes themselves; here each node
    // is a wrapper plus a JDK node, and getUserData with that key lets callers see this entry.
    node.setUserData(WRAPPER_KEY, this, null);
  }

  /** The one wrapper of a JDK node (made on first use); null for null. */
  static Node wrap(Node n)
  {
    if (n == null || n instanceof XMLNode)
      return n;
    Object w = n.getUserData(WRAPPER_KEY);
    if (w instanceof XMLNode)
      return (XMLNode) w;
    switch (n.getNodeType())
    {
      case DOCUMENT_NODE:          return new XMLDocument((Document) n);
      case ELEMENT_NODE:           return new XMLElement((org.w3c.dom.Element) n);
      case ATTRIBUTE_NODE:         return new XMLAttr((Attr) n);
      case CDATA_SECTION_NODE:     return new CDATA((CDATASection) n);
      case TEXT_NODE:              return new XMLText((org.w3c.dom.Text) n);
      case DOCUMENT_FRAGMENT_NODE: return new XMLDocumentFragment((org.w3c.dom.DocumentFragment) n);
      case COMMENT_NODE:           return new XMLComment((Comment) n);
      case PROCESSING_INSTRUCTION_NODE: return new XMLPI((ProcessingInstruction) n);
      default:                     return new XMLNode(n);
    }
  }

  /** The JDK node behind a wrapper (a node that is not a wrapper is given back as it is). */
  static Node unwrap(Node n)
  {
    return (n instanceof XMLNode) ? ((XMLNode) n).node : n;
  }

  static NodeList wrap(final NodeList l)
  {
    if (l == null)
      return null;
    return new NodeList() {
      public Node item(int i) { return wrap(l.item(i)); }
      public int getLength() { return l.getLength(); }
    };
  }

  static NamedNodeMap wrap(final NamedNodeMap m)
  {
    if (m == null)
      return null;
    return new NamedNodeMap() {
      public Node getNamedItem(String name) { return wrap(m.getNamedItem(name)); }
      public Node setNamedItem(Node arg) { return wrap(m.setNamedItem(unwrap(arg))); }
      public Node removeNamedItem(String name) { return wrap(m.removeNamedItem(name)); }
      public Node item(int index) { return wrap(m.item(index)); }
      public int getLength() { return m.getLength(); }
      public Node getNamedItemNS(String ns, String local) { return wrap(m.getNamedItemNS(ns, local)); }
      public Node setNamedItemNS(Node arg) { return wrap(m.setNamedItemNS(unwrap(arg))); }
      public Node removeNamedItemNS(String ns, String local) { return wrap(m.removeNamedItemNS(ns, local)); }
    };
  }

  static NodeList listOf(final List<Node> nodes)
  {
    return new NodeList() {
      public Node item(int i) { return (i >= 0 && i < nodes.size()) ? nodes.get(i) : null; }
      public int getLength() { return nodes.size(); }
    };
  }

  // ---- the parser's own members

  /** Nodes that the XPath expression selects from this node; prefixes resolved from this node. */
  public NodeList selectNodes(String xpath) throws XSLException
  {
    return selectNodes(xpath, null);
  }

  /** Nodes that the XPath expression selects from this node, prefixes resolved by the resolver. */
  public NodeList selectNodes(String xpath, NSResolver resolver) throws XSLException
  {
    NodeList l = (NodeList) evaluate(xpath, resolver, XPathConstants.NODESET);
    List<Node> out = new ArrayList<Node>();
    for (int i = 0; i < l.getLength(); i++)
      out.add(wrap(l.item(i)));
    return listOf(out);
  }

  /** The first node that the XPath expression selects from this node, or null. */
  public Node selectSingleNode(String xpath) throws XSLException
  {
    return selectSingleNode(xpath, null);
  }

  public Node selectSingleNode(String xpath, NSResolver resolver) throws XSLException
  {
    return wrap((Node) evaluate(xpath, resolver, XPathConstants.NODE));
  }

  /** The string value of the XPath expression evaluated on this node. */
  public String valueOf(String xpath) throws XSLException
  {
    return valueOf(xpath, null);
  }

  public String valueOf(String xpath, NSResolver resolver) throws XSLException
  {
    return (String) evaluate(xpath, resolver, XPathConstants.STRING);
  }

  private Object evaluate(String expr, final NSResolver resolver, javax.xml.namespace.QName type)
      throws XSLException
  {
    XPath xp = XPathFactory.newDefaultInstance().newXPath();
    xp.setNamespaceContext(new NamespaceContext() {
      public String getNamespaceURI(String prefix)
      {
        String uri = (resolver != null) ? resolver.resolveNamespacePrefix(prefix)
                                        : contextForPrefixes().lookupNamespaceURI(prefix);
        return (uri == null) ? javax.xml.XMLConstants.NULL_NS_URI : uri;
      }
      public String getPrefix(String uri) { return null; }
      public Iterator<String> getPrefixes(String uri) { return null; }
    });
    try
    {
      return xp.evaluate(expr, node, type);
    }
    catch (XPathExpressionException e)
    {
      throw new XSLException(e.getMessage() != null ? e.getMessage() : String.valueOf(e.getCause()));
    }
  }

  private Node contextForPrefixes()
  {
    if (node.getNodeType() == DOCUMENT_NODE && ((Document) node).getDocumentElement() != null)
      return ((Document) node).getDocumentElement();
    if (node.getNodeType() == ATTRIBUTE_NODE && ((Attr) node).getOwnerElement() != null)
      return ((Attr) node).getOwnerElement();
    return node;
  }

  /** The text of this node: its value, or for an element or document the text it holds. */
  public String getText()
  {
    return node.getTextContent();
  }

  /** Writes this node as XML (UTF-8). */
  public void print(OutputStream out) throws java.io.IOException
  {
    print(out, "UTF-8");
  }

  public void print(OutputStream out, String encoding) throws java.io.IOException
  {
    write(new StreamResult(out), encoding);
    out.flush();
  }

  public void print(Writer out) throws java.io.IOException
  {
    write(new StreamResult(out), "UTF-8");
    out.flush();
  }

  public void print(PrintWriter out)
  {
    try
    {
      print((Writer) out);
    }
    catch (java.io.IOException e)
    {
      throw new RuntimeException(e);
    }
  }

  void write(StreamResult result, String encoding) throws java.io.IOException
  {
    try
    {
      Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
      t.setOutputProperty(OutputKeys.ENCODING, encoding);
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      t.transform(new DOMSource(node), result);
    }
    catch (TransformerException e)
    {
      throw new java.io.IOException(e.getMessage(), e);
    }
  }

  public String toString()
  {
    return node.toString();
  }

  // ---- org.w3c.dom.Node, handed on to the JDK node

  public String getNodeName() { return node.getNodeName(); }
  public String getNodeValue() throws DOMException { return node.getNodeValue(); }
  public void setNodeValue(String v) throws DOMException { node.setNodeValue(v); }
  public short getNodeType() { return node.getNodeType(); }
  public Node getParentNode() { return wrap(node.getParentNode()); }
  public NodeList getChildNodes() { return wrap(node.getChildNodes()); }
  public Node getFirstChild() { return wrap(node.getFirstChild()); }
  public Node getLastChild() { return wrap(node.getLastChild()); }
  public Node getPreviousSibling() { return wrap(node.getPreviousSibling()); }
  public Node getNextSibling() { return wrap(node.getNextSibling()); }
  public NamedNodeMap getAttributes() { return wrap(node.getAttributes()); }
  public Document getOwnerDocument() { return (Document) wrap(node.getOwnerDocument()); }

  public Node insertBefore(Node newChild, Node refChild) throws DOMException
  {
    return wrap(node.insertBefore(unwrap(newChild), unwrap(refChild)));
  }

  public Node replaceChild(Node newChild, Node oldChild) throws DOMException
  {
    return wrap(node.replaceChild(unwrap(newChild), unwrap(oldChild)));
  }

  public Node removeChild(Node oldChild) throws DOMException
  {
    return wrap(node.removeChild(unwrap(oldChild)));
  }

  public Node appendChild(Node newChild) throws DOMException
  {
    return wrap(node.appendChild(unwrap(newChild)));
  }

  public boolean hasChildNodes() { return node.hasChildNodes(); }
  public Node cloneNode(boolean deep) { return wrap(node.cloneNode(deep)); }
  public void normalize() { node.normalize(); }
  public boolean isSupported(String feature, String version) { return node.isSupported(feature, version); }
  public String getNamespaceURI() { return node.getNamespaceURI(); }
  public String getPrefix() { return node.getPrefix(); }
  public void setPrefix(String prefix) throws DOMException { node.setPrefix(prefix); }
  public String getLocalName() { return node.getLocalName(); }
  public boolean hasAttributes() { return node.hasAttributes(); }
  public String getBaseURI() { return node.getBaseURI(); }
  public short compareDocumentPosition(Node other) throws DOMException { return node.compareDocumentPosition(unwrap(other)); }
  public String getTextContent() throws DOMException { return node.getTextContent(); }
  public void setTextContent(String text) throws DOMException { node.setTextContent(text); }
  public boolean isSameNode(Node other) { return node.isSameNode(unwrap(other)); }
  public String lookupPrefix(String uri) { return node.lookupPrefix(uri); }
  public boolean isDefaultNamespace(String uri) { return node.isDefaultNamespace(uri); }
  public String lookupNamespaceURI(String prefix) { return node.lookupNamespaceURI(prefix); }
  public boolean isEqualNode(Node arg) { return node.isEqualNode(unwrap(arg)); }
  public Object getFeature(String feature, String version) { return node.getFeature(feature, version); }
  public Object setUserData(String key, Object data, UserDataHandler handler) { return node.setUserData(key, data, handler); }
  public Object getUserData(String key) { return node.getUserData(key); }

  // ---- node kinds that the callers only see through the DOM interfaces

  static class XMLComment extends XMLNode implements Comment
  {
    private final Comment c;
    XMLComment(Comment c) { super(c); this.c = c; }
    public String getData() { return c.getData(); }
    public void setData(String d) { c.setData(d); }
    public int getLength() { return c.getLength(); }
    public String substringData(int o, int n) { return c.substringData(o, n); }
    public void appendData(String a) { c.appendData(a); }
    public void insertData(int o, String a) { c.insertData(o, a); }
    public void deleteData(int o, int n) { c.deleteData(o, n); }
    public void replaceData(int o, int n, String a) { c.replaceData(o, n, a); }
  }

  static class XMLPI extends XMLNode implements ProcessingInstruction
  {
    private final ProcessingInstruction pi;
    XMLPI(ProcessingInstruction pi) { super(pi); this.pi = pi; }
    public String getTarget() { return pi.getTarget(); }
    public String getData() { return pi.getData(); }
    public void setData(String d) { pi.setData(d); }
  }

  static class CDATA extends XMLText implements CDATASection
  {
    CDATA(CDATASection c) { super(c); }
  }
}
