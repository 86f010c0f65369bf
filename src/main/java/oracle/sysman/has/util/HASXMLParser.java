package oracle.sysman.has.util;

import java.io.StringReader;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;

import oracle.sysman.has.BasicServer;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the XML that the cluster commands give (result/body/entities/entity, each entity with
 * its entity_type and entity_name and an "attribute" element, with name and value, for each
 * attribute) into a DOM document for the parsers of the pages. A document that cannot be read is
 * recorded in the errors as an error.
 */
public class HASXMLParser
{
  protected String m_xmlContent;
  protected Hashtable m_errors;
  protected ResourceBundle m_hasBundle;
  private Document m_document;

  public HASXMLParser(String xmlContent, Hashtable errors, ResourceBundle hasBundle)
  {
    m_xmlContent = xmlContent;
    m_errors = errors;
    m_hasBundle = hasBundle;
  }

  /** The document; an empty one when the content cannot be read. */
  protected Document getDocument()
  {
    if (m_document != null)
      return m_document;
    try
    {
      m_document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                     .parse(new InputSource(new StringReader(m_xmlContent)));
    }
    catch (Exception e)
    {
      m_errors.put("messageType", "error");
      m_errors.put(m_hasBundle.getString("XML_PARSING_ERROR"), String.valueOf(e.getMessage()));
      HASUtil.error("HASXMLParser: " + e.getMessage());
      try
      {
        m_document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        m_document.appendChild(m_document.createElement("result"));
      }
      catch (Exception e2)
      {
        throw new IllegalStateException(e2.getMessage(), e2);
      }
    }
    return m_document;
  }

  /** The value of an attribute of the node's element; null when it has none. */
  protected String getAttribValue(Node node, String name)
  {
    if (!(node instanceof Element) || !((Element)node).hasAttribute(name))
      return null;
    return ((Element)node).getAttribute(name);
  }

  /**
   * Sets each attribute of the entity at the 1-based position on the server.
   */
  protected void populateDataNameValuePair(Node entity, BasicServer server, int position)
    throws TransformerException
  {
    NodeList attributes = XPathAPI.selectNodeList(entity.getOwnerDocument(),
                                                  "/result/body/entities/entity[" + position + "]/attribute");
    for (int i = 0; i < attributes.getLength(); i++)
    {
      Node a = attributes.item(i);
      server.setAttribute(getAttribValue(a, "name"), getAttribValue(a, "value"));
    }
  }
}
