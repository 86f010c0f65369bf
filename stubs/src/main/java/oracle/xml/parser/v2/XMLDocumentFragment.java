/* Stand-in for the XML parser's document fragment: a wrapper of a JDK DOM fragment (see XMLNode);
 * XSLProcessor hands its results out as one. */
package oracle.xml.parser.v2;

import org.w3c.dom.DocumentFragment;

public class XMLDocumentFragment extends XMLNode implements DocumentFragment
{
  XMLDocumentFragment(DocumentFragment f)
  {
    super(f);
  }
}
