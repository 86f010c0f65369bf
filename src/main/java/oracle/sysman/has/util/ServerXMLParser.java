/*
 * Reads server entities from a DOM result document. XPath selects every
 * /result/body/entities/entity node. Each node gets a fresh object of the class named m_className,
 * cast to BasicServer. Only nodes whose entity_type is server, in any case, get a name, are filled
 * by populateDataNameValuePair and are added to the caller's vector. The first checked exception
 * ends the loop, keeps the servers already added and records an error in m_errors.
 */
package oracle.sysman.has.util;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.transform.TransformerException;

import oracle.sysman.has.BasicServer;

import org.apache.xml.utils.PrefixResolver;
import org.apache.xml.utils.PrefixResolverDefault;
import org.apache.xpath.XPathAPI;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServerXMLParser extends HASXMLParser {
  /**
   * Fully qualified class name that is instantiated per node. It needs an accessible no-argument
   * constructor and must be a BasicServer subtype, because the ClassCastException from the cast is
   * not caught.
   */
  private String m_className;

  public ServerXMLParser(String xmlContent, Hashtable errors, ResourceBundle hasBundle, String className) {
    super(xmlContent, errors, hasBundle);
    m_className = className;
  }

  public void populateTableData(Vector servers) {
    Document         doc = getDocument();
    // Namespace prefixes in the XPath expression resolve against the declarations on the root
    // element.
    PrefixResolver prefixResolver = new PrefixResolverDefault(doc.getDocumentElement());

    try {
      String entities = "/result/body/entities/entity";
      XObject xObj     = XPathAPI.eval(doc.getDocumentElement(), entities,prefixResolver);
      NodeList list    = xObj.nodelist();
      int      noOfNodes = list.getLength();
      String   name, entity_type;
      for (int i = 0;i < noOfNodes;i++) {
        // The object is created before the type check, so a bad class name fails on the first
        // entity whatever its type.
        BasicServer crsServer = (BasicServer)Class.forName(m_className).newInstance();
        Node        nodeServer = list.item(i);
        entity_type = getAttribValue(nodeServer,"entity_type");
        if("server".equalsIgnoreCase(entity_type)){
            name = getAttribValue(nodeServer,"entity_name");
            crsServer.setName(name);
            // i+1 is the 1-based position among all entity nodes, not among servers. A server
            // found at the third entity passes 3.
            populateDataNameValuePair(nodeServer,crsServer,i+1);
            servers.add(crsServer);
        }
      }
    } catch (TransformerException e) {
       // Each catch writes the same two keys. A later error overwrites an earlier one in the
       // Hashtable.
       m_errors.put("messageType","error");
       m_errors.put(m_hasBundle.getString("XML_PARSING_ERROR"), e.getMessage());
       HASUtil.error("ServerXMLParser.populateTableData(): TransformerException: " + e.getMessage());
    } catch (ClassNotFoundException e) {
       m_errors.put("messageType","error");
       m_errors.put(m_hasBundle.getString("XML_PARSING_ERROR"), e.getMessage());
       HASUtil.error("ServerXMLParser.populateTableData(): ClassName = " + m_className + " Exception: \n" + e.getMessage());
    } catch (InstantiationException e) {
       m_errors.put("messageType","error");
       m_errors.put(m_hasBundle.getString("XML_PARSING_ERROR"), e.getMessage());
       HASUtil.error("ServerXMLParser.populateTableData(): ClassName = " + m_className + " Exception: \n" + e.getMessage());
    } catch (IllegalAccessException e) {
       m_errors.put("messageType","error");
       m_errors.put(m_hasBundle.getString("XML_PARSING_ERROR"), e.getMessage());
       HASUtil.error("ServerXMLParser.populateTableData(): ClassName = " + m_className + " Exception: \n" + e.getMessage());
    }
  }

}
