/* Stand-in for the XML parser's namespace resolver: gives the namespace URI of a prefix used in
 * the XPath expressions of XMLNode.selectNodes / selectSingleNode. */
package oracle.xml.parser.v2;

public interface NSResolver
{
  String resolveNamespacePrefix(String prefix);
}
