/* Stand-in for the XML parser's XSLT processor: transformations are handed on to the JDK's
 * javax.xml.transform. A parameter value is an XPath expression (a number, or a quoted string). */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;

public class XSLProcessor
{
  private final Map<String, Object> params = new LinkedHashMap<String, Object>();
  private URL baseURL;
  private boolean warnings;

  /** The URL that relative includes and imports of the next stylesheet resolve against. */
  public void setBaseURL(URL url)
  {
    baseURL = url;
  }

  /** Whether warnings of the transformations are printed (to System.err). */
  public void showWarnings(boolean flag)
  {
    warnings = flag;
  }

  /** Sets a top-level parameter for the following transformations; value is an XPath expression. */
  public void setParam(String namespaceURI, String name, String value) throws XSLException
  {
    Object v;
    try
    {
      Document empty = XMLDocument.newDocument();
      v = XPathFactory.newDefaultInstance().newXPath().evaluate(value, empty, XPathConstants.STRING);
      if (value.trim().matches("-?[0-9]+(\\.[0-9]*)?|-?\\.[0-9]+"))
        v = Double.valueOf((String) v);
    }
    catch (XPathExpressionException e)
    {
      throw new XSLException("parameter " + name + ": " + e.getMessage());
    }
    String key = (namespaceURI == null || namespaceURI.length() == 0) ? name : "{" + namespaceURI + "}" + name;
    params.put(key, v);
  }

  public void resetParams()
  {
    params.clear();
  }

  public XSLStylesheet newXSLStylesheet(XMLDocument xsl) throws XSLException
  {
    TransformerFactory f = TransformerFactory.newDefaultInstance();
    f.setErrorListener(listener());
    try
    {
      DOMSource src = new DOMSource(XMLNode.unwrap(xsl), baseURL != null ? baseURL.toExternalForm() : null);
      return new XSLStylesheet(f.newTemplates(src));
    }
    catch (TransformerConfigurationException e)
    {
      throw new XSLException(e.getMessageAndLocation());
    }
  }

  /** Transforms the node and writes the result to the stream. */
  public void processXSL(XSLStylesheet xsl, Node xml, OutputStream out) throws XSLException, IOException
  {
    transform(xsl, xml, new StreamResult(out));
    out.flush();
  }

  /** Transforms the node; the result is handed out as a document fragment. */
  public XMLDocumentFragment processXSL(XSLStylesheet xsl, Node xml) throws XSLException
  {
    DocumentFragment frag = XMLDocument.newDocument().createDocumentFragment();
    transform(xsl, xml, new DOMResult(frag));
    return (XMLDocumentFragment) XMLNode.wrap(frag);
  }

  private void transform(XSLStylesheet xsl, Node xml, javax.xml.transform.Result result) throws XSLException
  {
    try
    {
      Transformer t = xsl.templates.newTransformer();
      t.setErrorListener(listener());
      for (Map.Entry<String, Object> p : params.entrySet())
        t.setParameter(p.getKey(), p.getValue());
      t.transform(new DOMSource(XMLNode.unwrap(xml)), result);
    }
    catch (TransformerException e)
    {
      throw new XSLException(e.getMessageAndLocation());
    }
  }

  private ErrorListener listener()
  {
    return new ErrorListener() {
      public void warning(TransformerException e)
      {
        if (warnings)
          System.err.println(e.getMessageAndLocation());
      }
      public void error(TransformerException e) throws TransformerException { throw e; }
      public void fatalError(TransformerException e) throws TransformerException { throw e; }
    };
  }
}
