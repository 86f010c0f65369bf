/* Stand-in for the XML parser's SAX parser: a SAX1 Parser (the callers wrap it in a ParserAdapter)
 * over the JDK's XMLReader; a base URL resolves relative system ids of an input without one. */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderAdapter;

public class SAXParser extends XMLReaderAdapter
{
  private URL baseURL;

  public SAXParser()
  {
    super(newReader());
  }

  private static XMLReader newReader()
  {
    try
    {
      SAXParserFactory f = SAXParserFactory.newDefaultInstance();
      f.setNamespaceAware(true);
      return f.newSAXParser().getXMLReader();
    }
    catch (ParserConfigurationException | SAXException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public void setBaseURL(URL url)
  {
    baseURL = url;
  }

  public void parse(InputSource in) throws IOException, SAXException
  {
    if (in.getSystemId() == null && baseURL != null)
      in.setSystemId(baseURL.toExternalForm());
    super.parse(in);
  }
}
