/*
 * Stands in for the database server's XML functions and XML DB repository calls that the database
 * replacement (H2) lacks: their aliases in seed/backup-xdb.sql. XMLType values are kept as their
 * text. XMLTYPE_EXTRACT is XMLType's extract (the driver's dialect names it so, as H2 reads
 * EXTRACT as the date-time function), EXTRACTVALUE its extractValue, each evaluating the XPath on
 * the document; without a namespace list the names of the path are matched as the document writes
 * them, with one ("xmlns=... xmlns:p=...") in those namespaces. XMLSEQUENCE_COUNT and XMLSEQUENCE_ITEM
 * give a fragment's elements as the rows of TABLE(XMLSEQUENCE(x)) (the dialect's join; aliases in
 * seed/inst.sql with XMLTYPE, the text itself). The repository is the seed's
 * RESOURCE_VIEW (a resource's XML and its path): UNDER_PATH, XDBURITYPE (the contents of the
 * resource at a path) and DBMS_RESCONFIG.GETREPOSITORYRESCONFIGPATHS read it.
 */
package oracle.jdbc.server;

import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XmlDb
{
  /** The prefix given to the default namespace of a namespace list. */
  private static final String DEFAULT_PREFIX = "dflt";
  private static final Pattern XMLNS = Pattern.compile("xmlns(?::(\\w+))?\\s*=\\s*\"([^\"]*)\"");
  private static final Pattern NAME_STEP = Pattern.compile("(^|/)([A-Za-z_][\\w.-]*)(?=$|/|\\[)");

  private XmlDb()
  {
  }

  /** XMLType's extract: the nodes the path selects, as XML text; null when it selects none. */
  public static String extract(String xml, String path) throws SQLException
  {
    return extract(xml, path, null);
  }

  public static String extract(String xml, String path, String namespaces) throws SQLException
  {
    NodeList nodes = select(xml, path, namespaces);
    if (nodes == null || nodes.getLength() == 0)
      return null;
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < nodes.getLength(); i++)
      out.append(text(nodes.item(i)));
    return out.toString();
  }

  /** extractValue: the text of the one node the path selects; null when it selects none. */
  public static String extractValue(String xml, String path) throws SQLException
  {
    return extractValue(xml, path, null);
  }

  public static String extractValue(String xml, String path, String namespaces) throws SQLException
  {
    NodeList nodes = select(xml, path, namespaces);
    if (nodes == null || nodes.getLength() == 0)
      return null;
    if (nodes.getLength() > 1)
      throw new SQLException("ORA-19025: EXTRACTVALUE returns value of only one node", "99999", 19025);
    return nodes.item(0).getTextContent();
  }

  /** XMLTYPE(text): the XMLType of the text, which is its text. */
  public static String xmlType(String xml)
  {
    return xml;
  }

  /** XMLSEQUENCE's count: the number of elements of an XML fragment (0 for none). */
  public static int sequenceCount(String xml) throws SQLException
  {
    NodeList nodes = select(xml == null ? null : "<seq>" + xml + "</seq>", "/seq/*", null);
    return (nodes == null) ? 0 : nodes.getLength();
  }

  /** XMLSEQUENCE's item: the n-th element (from 1) of an XML fragment as XML text, or null. */
  public static String sequenceItem(String xml, int n) throws SQLException
  {
    NodeList nodes = select(xml == null ? null : "<seq>" + xml + "</seq>", "/seq/*", null);
    return (nodes == null || n < 1 || n > nodes.getLength()) ? null : text(nodes.item(n - 1));
  }

  /** UNDER_PATH: 1 when the resource's path lies under the folder, at most depth levels down. */
  public static int underPath(Connection conn, String res, int depth, String folder) throws SQLException
  {
    String base = folder.endsWith("/") ? folder : folder + "/";
    for (String path : paths(conn, "SELECT ANY_PATH FROM RESOURCE_VIEW WHERE RES = ?", res))
    {
      if (path.startsWith(base) && path.length() > base.length())
      {
        String rest = path.substring(base.length());
        if (rest.split("/").length <= depth)
          return 1;
      }
    }
    return 0;
  }

  /** EQUALS_PATH: 1 when the resource is the one at the path. */
  public static int equalsPath(Connection conn, String res, String path) throws SQLException
  {
    return paths(conn, "SELECT ANY_PATH FROM RESOURCE_VIEW WHERE RES = ?", res).contains(path) ? 1 : 0;
  }

  /** XDBURIType(path): the contents of the repository's resource at the path. */
  public static String xdbUriType(Connection conn, String path) throws SQLException
  {
    List<String> res = paths(conn, "SELECT RES FROM RESOURCE_VIEW WHERE ANY_PATH = ?", path);
    if (res.isEmpty())
      throw new SQLException("ORA-31001: Invalid resource handle or path name \"" + path + "\"", "99999", 31001);
    NodeList contents = select(res.get(0), "/Resource/Contents/*", null);
    return (contents == null || contents.getLength() == 0) ? null : text(contents.item(0));
  }

  /** DBMS_RESCONFIG.GETREPOSITORYRESCONFIGPATHS: the repository's resource configurations, in order. */
  public static String[] getRepositoryResConfigPaths(Connection conn) throws SQLException
  {
    List<String> paths = paths(conn, "SELECT PATH FROM DBMS_RESCONFIG.REPOSITORY_RESCONFIGS ORDER BY POSITION", null);
    return paths.toArray(new String[paths.size()]);
  }

  private static List<String> paths(Connection conn, String sql, String value) throws SQLException
  {
    List<String> out = new ArrayList<String>();
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      if (value != null)
        ps.setString(1, value);
      ResultSet rs = ps.executeQuery();
      while (rs.next())
        out.add(rs.getString(1));
      rs.close();
    }
    finally
    {
      ps.close();
    }
    return out;
  }

  private static NodeList select(String xml, String path, String namespaces) throws SQLException
  {
    if (xml == null || path == null)
      return null;
    try
    {
      final Map<String, String> ns = new HashMap<String, String>();
      if (namespaces != null)
      {
        Matcher m = XMLNS.matcher(namespaces);
        while (m.find())
          ns.put(m.group(1) == null ? DEFAULT_PREFIX : m.group(1), m.group(2));
      }
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(namespaces != null);
      Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
      XPath xpath = XPathFactory.newInstance().newXPath();
      if (namespaces != null)
      {
        if (ns.containsKey(DEFAULT_PREFIX))
          path = NAME_STEP.matcher(path).replaceAll("$1" + DEFAULT_PREFIX + ":$2");
        xpath.setNamespaceContext(new NamespaceContext()
        {
          public String getNamespaceURI(String prefix)
          {
            return ns.get(prefix);
          }

          public String getPrefix(String uri)
          {
            return null;
          }

          public Iterator getPrefixes(String uri)
          {
            return null;
          }
        });
      }
      return (NodeList) xpath.evaluate(path, doc, XPathConstants.NODESET);
    }
    catch (Exception e)
    {
      throw new SQLException("ORA-31011: XML parsing failed: " + e.getMessage(), "99999", 31011);
    }
  }

  /** An element as XML text, any other node as its value. */
  private static String text(Node node) throws SQLException
  {
    if (node.getNodeType() != Node.ELEMENT_NODE)
      return node.getNodeValue();
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      StringWriter w = new StringWriter();
      t.transform(new DOMSource(node), new StreamResult(w));
      return w.toString();
    }
    catch (Exception e)
    {
      throw new SQLException("ORA-19202: Error occurred in XML processing: " + e.getMessage(), "99999", 19202);
    }
  }
}
