/* Stand-in for the workload-management client's document validator. The schemas are not shipped
 * with the console, so the stand-in checks with the JDK's parser only that the document is
 * well-formed XML. */
package oracle.wlm.util;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;

public class WLMValidator
{
  /** Throws on the first error (or hands the errors to the handler when one is given). */
  public static void validate(String document, String schemaLocationKey,
                              WLMSchemaHelper.WLMSchemaType type, ErrorHandler handler)
      throws Exception
  {
    DocumentBuilderFactory f = DocumentBuilderFactory.newDefaultInstance();
    f.setNamespaceAware(true);
    DocumentBuilder b = f.newDocumentBuilder();
    if (handler != null)
      b.setErrorHandler(handler);
    b.parse(new InputSource(new StringReader(document)));
  }
}
