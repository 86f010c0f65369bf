/* Stand-in for the XML parser's XPath/XSLT error: a failed selection or transformation. */
package oracle.xml.parser.v2;

public class XSLException extends Exception
{
  public XSLException(String message)
  {
    super(message);
  }
}
