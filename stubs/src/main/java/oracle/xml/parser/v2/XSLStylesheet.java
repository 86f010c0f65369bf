/* Stand-in for the XML parser's compiled stylesheet: holds the JDK's compiled Templates
 * (made by XSLProcessor.newXSLStylesheet). */
package oracle.xml.parser.v2;

import javax.xml.transform.Templates;

public class XSLStylesheet
{
  final Templates templates;

  XSLStylesheet(Templates templates)
  {
    this.templates = templates;
  }
}
