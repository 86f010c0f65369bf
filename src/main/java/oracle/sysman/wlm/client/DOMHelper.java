package oracle.sysman.wlm.client;

import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;

/**
 * The document of a node of an XML schema binding as DOM: for its validation against the XML
 * schema, and to check before it is written that it can be.
 */
public class DOMHelper
{
  /** Validates the node's document against the schema. */
  public static void validate(JAXBContext ctx, Object node, InputStream schema) throws WLMLibException
  {
    try
    {
      SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new StreamSource(schema))
        .newValidator().validate(new DOMSource(toDocument(ctx, node)));
    }
    catch (WLMLibException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new WLMLibException("validate: " + e.getMessage(), e);
    }
  }

  /** Checks that the node can be written as a document. */
  public static void formatXML(JAXBContext ctx, Object node) throws WLMLibException
  {
    toDocument(ctx, node).normalizeDocument();
  }

  private static Document toDocument(JAXBContext ctx, Object node) throws WLMLibException
  {
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      JAXBHelper.marshaller(ctx).marshal(node, doc);
      return doc;
    }
    catch (JAXBException e)
    {
      throw new WLMLibException("formatXML: " + e.getMessage(), e);
    }
    catch (javax.xml.parsers.ParserConfigurationException e)
    {
      throw new WLMLibException("formatXML: " + e.getMessage(), e);
    }
  }
}
