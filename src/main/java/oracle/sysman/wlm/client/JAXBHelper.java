/*
 * Writes a JAXB-bound document node as XML, to a string or to a file, through one marshaller setup
 * that both public methods share; each wraps a JAXBException in a WLMLibException whose message
 * starts with the method's name.
 */
package oracle.sysman.wlm.client;

import java.io.File;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Writes the XML schema binding of a document (its root node) as XML, with the document's JAXB
 * context.
 */
public class JAXBHelper
{
  public static String marshalToString(JAXBContext ctx, Object node) throws WLMLibException
  {
    StringWriter sw = new StringWriter();
    try
    {
      marshaller(ctx).marshal(node, sw);
    }
    catch (JAXBException e)
    {
      throw new WLMLibException("marshalToString: " + e.getMessage(), e);
    }
    return sw.toString();
  }

  public static void marshalToFile(JAXBContext ctx, Object node, File f) throws WLMLibException
  {
    try
    {
      marshaller(ctx).marshal(node, f);
    }
    catch (JAXBException e)
    {
      throw new WLMLibException("marshalToFile: " + e.getMessage(), e);
    }
  }

  static Marshaller marshaller(JAXBContext ctx) throws JAXBException, WLMLibException
  {
    // A null context fails here with WLMLibException before any marshaller exists, so a document
    // that has no context gets a clear error rather than a JAXB one.
    if (ctx == null)
      throw new WLMLibException("No JAXB context for the document");
    Marshaller m = ctx.createMarshaller();
    // Indented output, so both the string and the file copy of a document come out formatted.
    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    return m;
  }
}
