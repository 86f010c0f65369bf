package oracle.sysman.emo.perf.bean.autosta;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The statements of an automatic SQL tuning report (XML) for its details page: one map a
 * statement, each value under the path of its element below the statement with the names joined
 * by "_" (e.g. sql_simple_info_sql_id, advfmwk_ids_exec_date); the number of statements; and the
 * report's filter (the object or index the statements were filtered by), by element name. A report
 * that cannot be read has no statements.
 */
public class AutoSTADetails
{
  public AutoSTADetails(Reader reader)
  {
    Document doc = parse(reader);
    if (doc == null)
      return;
    NodeList statements = doc.getElementsByTagName("statement");
    for (int i = 0; i < statements.getLength(); i++)
    {
      HashMap values = new HashMap();
      flatten((Element) statements.item(i), "", values, true);
      m_details.add(values);
    }
    NodeList filters = doc.getElementsByTagName("filter");
    if (filters.getLength() > 0)
      flatten((Element) filters.item(0), "", m_filterInfo, false);
  }

  /** Number of statements of the report, as text. */
  public String getSQLCount()
  {
    return String.valueOf(m_details.size());
  }

  /** Maps of the statements, in report order. */
  public ArrayList getDetails()
  {
    return m_details;
  }

  public HashMap<String, String> getFilterInfo()
  {
    return m_filterInfo;
  }

  /** The report, or null when it cannot be read. */
  static Document parse(Reader reader)
  {
    if (reader == null)
      return null;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setExpandEntityReferences(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      builder.setErrorHandler(new DefaultHandler());
      return builder.parse(new InputSource(reader));
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * Puts the text of each element and attribute below the element: with paths, under the names
   * from the element down joined by "_"; else under its own name.
   */
  static void flatten(Element element, String prefix, HashMap values, boolean paths)
  {
    NamedNodeMap attrs = element.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Node a = attrs.item(i);
      values.put(paths ? prefix + a.getNodeName() : a.getNodeName(), a.getNodeValue());
    }
    NodeList children = element.getChildNodes();
    boolean hasElements = false;
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child.getNodeType() != Node.ELEMENT_NODE)
        continue;
      hasElements = true;
      String name = child.getNodeName();
      if (hasChildElements(child))
        flatten((Element) child, prefix + name + "_", values, paths);
      else
      {
        values.put(paths ? prefix + name : name, child.getTextContent().trim());
        NamedNodeMap childAttrs = child.getAttributes();
        for (int j = 0; j < childAttrs.getLength(); j++)
        {
          Node a = childAttrs.item(j);
          values.put(paths ? prefix + name + "_" + a.getNodeName() : a.getNodeName(), a.getNodeValue());
        }
      }
    }
    if (!hasElements && prefix.length() > 0)
      values.put(prefix.substring(0, prefix.length() - 1), element.getTextContent().trim());
  }

  private static boolean hasChildElements(Node node)
  {
    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
      if (children.item(i).getNodeType() == Node.ELEMENT_NODE)
        return true;
    return false;
  }

  private final ArrayList m_details = new ArrayList();
  private final HashMap<String, String> m_filterInfo = new HashMap<String, String>();
}
