package oracle.sysman.emo.xdb;

import java.io.Reader;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Helpers of the XML DB pages: ordering of texts, reading XML documents of the repository and
 * walking their elements, and the page script that posts a form with given values.
 */
public class XDBUtil
{
  private static final Category s_log = Category.getInstance("emo.xdb");

  /** The content of a repository resource, by its path. */
  private static final String XML_CONTENT_SQL =
    "SELECT XDBURIType(?).getClob() FROM DUAL";

  /**
   * Orders two texts ascending, ignoring case; a missing (null) text comes first.
   */
  public static int compareStringAscending(final String string1, final String string2)
  {
    if (string1 == null)
      return (string2 == null) ? 0 : -1;
    if (string2 == null)
      return 1;
    return string1.compareToIgnoreCase(string2);
  }

  /**
   * The parsed document read from the reader; null when it is not well-formed XML.
   */
  public static Document getDocument(final Reader r)
  {
    try
    {
      final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      return factory.newDocumentBuilder().parse(new InputSource(r));
    }
    catch (final Exception e)
    {
      s_log.error("XDBUtil.getDocument: " + e.getMessage());
      return null;
    }
  }

  /**
   * The first child element of the node with that tag name; null for none (or a null node).
   */
  public static Node getChildNode(final Node node, final String tagName)
  {
    if (node == null)
      return null;
    final NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      final Node child = children.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE && tagName.equals(child.getNodeName()))
        return child;
    }
    return null;
  }

  /**
   * The text of the node's first child element with that tag name, trimmed; null for none.
   */
  public static String getChildNodeValue(final Node node, final String tagName)
  {
    final Node child = getChildNode(node, tagName);
    if (child == null)
      return null;
    final String text = child.getTextContent();
    return (text == null) ? null : text.trim();
  }

  /**
   * The tag names of the node's child elements, in document order; empty for a null node.
   */
  public static ArrayList<String> getChildTagNames(final Node node)
  {
    final ArrayList<String> names = new ArrayList<String>();
    if (node == null)
      return names;
    final NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      final Node child = children.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE)
        names.add(child.getNodeName());
    }
    return names;
  }

  /**
   * The XML content of the repository resource at the path; empty when it cannot be read.
   */
  public static String getXMLContent(final EMConnection connection, final String path)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = connection.prepareStatement(XML_CONTENT_SQL);
      stmt.setString(1, path);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        final Clob clob = rs.getClob(1);
        if (clob != null)
          return clob.getSubString(1, (int) clob.length());
      }
    }
    catch (final SQLException e)
    {
      s_log.error("XDBUtil.getXMLContent(" + path + "): " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return "";
  }

  /**
   * The page script that posts the form with the properties as its values:
   * submitForm('form', true, {'event':'delRow', ...}).
   */
  public static String getSubmitFormScript(final Properties properties, final String formName)
  {
    final StringBuffer script = new StringBuffer("submitForm('");
    script.append(escape(formName)).append("', true, {");
    final Enumeration names = properties.propertyNames();
    boolean first = true;
    while (names.hasMoreElements())
    {
      final String name = (String) names.nextElement();
      if (!first)
        script.append(",");
      first = false;
      script.append("'").append(escape(name)).append("':'")
            .append(escape(properties.getProperty(name))).append("'");
    }
    script.append("})");
    return script.toString();
  }

  /** Quotes and backslashes escaped for a script string. */
  private static String escape(final String s)
  {
    if (s == null)
      return "";
    return s.replace("\\", "\\\\").replace("'", "\\'");
  }
}
