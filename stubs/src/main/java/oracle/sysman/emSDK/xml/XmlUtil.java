/*
 * Stand-in for the console framework's XML utilities: a namespace-aware SAX reader of the JDK.
 */
package oracle.sysman.emSDK.xml;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class XmlUtil
{
  public static XMLReader createrXMLReader() throws SAXException
  {
    try
    {
      SAXParserFactory f = SAXParserFactory.newInstance();
      f.setNamespaceAware(true);
      return f.newSAXParser().getXMLReader();
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
  }
}
