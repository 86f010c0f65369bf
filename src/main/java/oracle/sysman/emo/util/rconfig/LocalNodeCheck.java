/*
 * Builds a step that sends the cluster host names and turns the reply into HostListItem entries.
 * createNodeList writes one Node element per _clusterHosts entry. parseReturnValue picks a parser
 * by _requestName: "ConvertToRAC" looks up each cluster host by name in the reply, while any other
 * request walks every returned Node. Both parsers append to _hostlistConfig, and getHostListConfig
 * returns that same list rather than a copy.
 */
package oracle.sysman.emo.util.rconfig;

import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class LocalNodeCheck extends Step
{
  private static final Category m_logger = Category.getInstance("em.jobs");
  /**
   * Nothing in this class clears the list, so parsing a second reply appends to the entries
   * already there.
   */
  private ArrayList _hostlistConfig = new ArrayList();

  public static final String SOFTWARE_INSTALLED = "Software Installed";

  public LocalNodeCheck(RconfigObject rconfigObj, String requestName)
  {
    super(requestName, rconfigObj);
  }

  public List getHostListConfig()
  {
    return this._hostlistConfig;
  }

  /**
   * Any request name other than "ConvertToRAC", including "AddInstanceToRAC", is handled by the
   * add-and-delete parser.
   */
  protected void parseReturnValue(Document source)
    throws TransformerException, XPathExpressionException
  {
    if (this._requestName.equals("ConvertToRAC"))
      getHostListForConvert(source);
    else
      getHostListForAddAndDelete(source);
  }

  private void getHostListForConvert(Document source) throws XPathExpressionException
  {
    String xpNodeList = this._xpBase + "/ReturnValue/NodeList";
    NodeList nodes = (NodeList)this.xpath.evaluate(xpNodeList, source.getDocumentElement(), XPathConstants.NODESET);
    if (nodes == null) {
      return;
    }

    // The loop runs over _clusterHosts rather than over the reply, so every host gets an item. A
    // host missing from the reply yields the empty string and an install flag of false.
    for (int i = 0; i < this._clusterHosts.size(); i++) {
      // For host n1 this builds .../NodeList/Node[@name='n1'], and evaluating it as STRING gives
      // that node's text content.
      String xpNodeName = this._xpBase + "/ReturnValue/NodeList/Node[@name='" + this._clusterHosts.get(i) + "']";
      String sInstall = ((String)this.xpath.evaluate(xpNodeName, source.getDocumentElement(), XPathConstants.STRING)).trim();

      RConfigLogger.debug(i + "th node, xpath got Value=" + sInstall);
      // The text is trimmed and compared case-insensitively, so "  software installed " counts as
      // installed.
      boolean bInstall = sInstall.equalsIgnoreCase("Software Installed");
      RConfigLogger.debug("bInstall =" + bInstall);
      HostListItem hItem = new HostListItem();

      hItem.setName((String)this._clusterHosts.get(i));
      hItem.setIsSoftwareInstalled(bInstall);

      RConfigLogger.debug("getIsSoftwareInstalled=" + hItem.getIsSoftwareInstalled());

      this._hostlistConfig.add(hItem);
    }

    RConfigLogger.debug("Parsed HostList, length=" + this._hostlistConfig.size());
  }

  private void getHostListForAddAndDelete(Document source)
    throws XPathExpressionException
  {
    String xpNodeList = this._xpBase + "/ReturnValue/NodeList/Node";
    NodeList nodes = (NodeList)this.xpath.evaluate(xpNodeList, source.getDocumentElement(), XPathConstants.NODESET);
    if (nodes == null) {
      return;
    }

    RConfigLogger.debug("nodes.length=" + nodes.getLength());
    // Items keep the reply's node order. A missing name or instance attribute comes back from
    // getAttribute as the empty string.
    for (int i = 0; i < nodes.getLength(); i++) {
      Element node = (Element)nodes.item(i);
      String nodeName = node.getAttribute("name");
      RConfigLogger.debug("Node Name=" + nodeName);

      String instanceName = node.getAttribute("instance");
      RConfigLogger.debug("Instance Name=" + instanceName);

      HostListItem hItem = new HostListItem();
      hItem.setName(nodeName);
      hItem.setInstanceName(instanceName);

      // For add-instance requests only nodes that already have the software are kept
      if (this._requestName.equals("AddInstanceToRAC")) {
        // The cast expects the node's first child to be text. A Node with no children makes
        // getFirstChild return null, and the call on the next line then throws
        // NullPointerException.
        Text text = (Text)node.getFirstChild();
        String sInstall = text.getNodeValue().trim();
        RConfigLogger.debug("sInstall=" + sInstall);
        boolean bInstall = sInstall.equalsIgnoreCase("Software Installed");
        RConfigLogger.debug("bInstall =" + bInstall);
        hItem.setIsSoftwareInstalled(bInstall);

        if (bInstall)
        {
          this._hostlistConfig.add(hItem);
        }
      }
      else {
        // Requests other than add-instance keep every node, and the install flag is left unset.
        this._hostlistConfig.add(hItem);
      }
    }

    RConfigLogger.debug("Parsed HostList, length=" + this._hostlistConfig.size());
  }

  /**
   * Overrides Step's version so that each host contributes only a Node element with its name
   * attribute, in _clusterHosts order.
   */
  protected void createNodeList(Document document, Element nodelist)
  {
    RConfigLogger.debug("Creating NodeList for LocalNodeCheck");
    RConfigLogger.debug("_clusterHosts.size()=" + this._clusterHosts.size());

    for (int i = 0; i < this._clusterHosts.size(); i++) {
      Element node = XMLHelper.createElement(document, "Node", nodelist);
      node.setAttribute("name", (String)this._clusterHosts.get(i));
      RConfigLogger.debug("_clusterHost=" + this._clusterHosts.get(i));
    }
    RConfigLogger.debug("Leaving createNodeList of LocalNodeCheck.java");
  }
}
