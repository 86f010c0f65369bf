/* Stand-in for the XML parser's document: a wrapper of a JDK DOM document (see XMLNode); a new
 * XMLDocument() is an empty document made by the JDK's DocumentBuilder. */
package oracle.xml.parser.v2;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public class XMLDocument extends XMLNode implements Document
{
  private final Document doc;
  private String version;

  public XMLDocument()
  {
    this(newDocument());
  }

  XMLDocument(Document doc)
  {
    super(doc);
    this.doc = doc;
  }

  static Document newDocument()
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newDefaultInstance();
      f.setNamespaceAware(true);
      return f.newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The version written in the XML declaration when the document is printed. */
  public void setVersion(String version)
  {
    this.version = version;
  }

  public String getVersion()
  {
    return (version != null) ? version : doc.getXmlVersion();
  }

  void write(StreamResult result, String encoding) throws java.io.IOException
  {
    try
    {
      Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
      t.setOutputProperty(OutputKeys.ENCODING, encoding);
      if (version != null)
        t.setOutputProperty(OutputKeys.VERSION, version);
      t.transform(new DOMSource(doc), result);
    }
    catch (TransformerException e)
    {
      throw new java.io.IOException(e.getMessage(), e);
    }
  }

  /**
   * The doctype is handed out as the JDK's own node, not as a wrapper, so unlike the parser's DTD
   * class, which extends XMLNode, it cannot be cast to XMLNode.
   */
  public DocumentType getDoctype() { return (DocumentType) unwrap(doc.getDoctype()); }
  public DOMImplementation getImplementation() { return doc.getImplementation(); }
  public Element getDocumentElement() { return (Element) wrap(doc.getDocumentElement()); }
  public Element createElement(String tagName) throws DOMException { return (Element) wrap(doc.createElement(tagName)); }
  public DocumentFragment createDocumentFragment() { return (DocumentFragment) wrap(doc.createDocumentFragment()); }
  public Text createTextNode(String data) { return (Text) wrap(doc.createTextNode(data)); }
  public Comment createComment(String data) { return (Comment) wrap(doc.createComment(data)); }
  public CDATASection createCDATASection(String data) throws DOMException { return (CDATASection) wrap(doc.createCDATASection(data)); }
  public ProcessingInstruction createProcessingInstruction(String target, String data) throws DOMException { return (ProcessingInstruction) wrap(doc.createProcessingInstruction(target, data)); }
  public Attr createAttribute(String name) throws DOMException { return (Attr) wrap(doc.createAttribute(name)); }
  public EntityReference createEntityReference(String name) throws DOMException { return (EntityReference) unwrap(doc.createEntityReference(name)); }
  public NodeList getElementsByTagName(String tagname) { return wrap(doc.getElementsByTagName(tagname)); }
  public Node importNode(Node imported, boolean deep) throws DOMException { return wrap(doc.importNode(unwrap(imported), deep)); }
  public Element createElementNS(String ns, String qname) throws DOMException { return (Element) wrap(doc.createElementNS(ns, qname)); }
  public Attr createAttributeNS(String ns, String qname) throws DOMException { return (Attr) wrap(doc.createAttributeNS(ns, qname)); }
  public NodeList getElementsByTagNameNS(String ns, String local) { return wrap(doc.getElementsByTagNameNS(ns, local)); }
  public Element getElementById(String id) { return (Element) wrap(doc.getElementById(id)); }
  public String getInputEncoding() { return doc.getInputEncoding(); }
  public String getXmlEncoding() { return doc.getXmlEncoding(); }
  public boolean getXmlStandalone() { return doc.getXmlStandalone(); }
  public void setXmlStandalone(boolean standalone) throws DOMException { doc.setXmlStandalone(standalone); }
  public String getXmlVersion() { return doc.getXmlVersion(); }
  public void setXmlVersion(String v) throws DOMException { doc.setXmlVersion(v); }
  public boolean getStrictErrorChecking() { return doc.getStrictErrorChecking(); }
  public void setStrictErrorChecking(boolean strict) { doc.setStrictErrorChecking(strict); }
  public String getDocumentURI() { return doc.getDocumentURI(); }
  public void setDocumentURI(String uri) { doc.setDocumentURI(uri); }
  public Node adoptNode(Node source) throws DOMException { return wrap(doc.adoptNode(unwrap(source))); }
  public DOMConfiguration getDomConfig() { return doc.getDomConfig(); }
  public void normalizeDocument() { doc.normalizeDocument(); }
  public Node renameNode(Node n, String ns, String qname) throws DOMException { return wrap(doc.renameNode(unwrap(n), ns, qname)); }
}
