/* Stand-in for the XML parser's DOM parser: parsing is handed on to the JDK's DocumentBuilder
 * (namespace aware); the document is handed out as an XMLDocument. */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DOMParser
{
  private boolean preserveWhitespace = true;
  private EntityResolver entityResolver;
  private XMLDocument document;

  /** Whether text nodes of white space alone are kept (they are by default). */
  public void setPreserveWhitespace(boolean flag)
  {
    preserveWhitespace = flag;
  }

  public void setEntityResolver(EntityResolver resolver)
  {
    entityResolver = resolver;
  }

  public void parse(InputSource in) throws XMLParseException, SAXException, IOException
  {
    DocumentBuilder b;
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newDefaultInstance();
      f.setNamespaceAware(true);
      b = f.newDocumentBuilder();
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
    if (entityResolver != null)
      b.setEntityResolver(entityResolver);
    b.setErrorHandler(new ErrorHandler() {
      public void warning(SAXParseException e) { }
      public void error(SAXParseException e) { }
      public void fatalError(SAXParseException e) throws SAXException { throw e; }
    });
    Document d;
    try
    {
      d = b.parse(in);
    }
    catch (XMLParseException e)
    {
      throw e;
    }
    catch (SAXParseException e)
    {
      throw new XMLParseException(e);
    }
    if (!preserveWhitespace)
      dropWhitespace(d);
    document = (XMLDocument) XMLNode.wrap(d);
  }

  public void parse(InputStream in) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(in));
  }

  public void parse(Reader in) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(in));
  }

  public void parse(URL url) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(url.toExternalForm()));
  }

  public void parse(String systemId) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(systemId));
  }

  /** The document of the last parse. */
  public XMLDocument getDocument()
  {
    return document;
  }

  private static void dropWhitespace(Node n)
  {
    for (Node c = n.getFirstChild(); c != null; )
    {
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().trim().length() == 0)
        n.removeChild(c);
      else
        dropWhitespace(c);
      c = next;
    }
  }
}
