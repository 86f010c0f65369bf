/*
 * Builds the request step for converting a database. The constructor copies the listener port,
 * instance prefix, recovery and database areas, storage type, agent home and cluster name from the
 * RconfigObject. createChildren writes these as XML after the elements that Step itself adds.
 */
package oracle.sysman.emo.util.rconfig;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Convert extends Step
{
  private String _port;
  private String _prefix;
  private String _recoveryAreaLocation;
  private String _datafilesLocation;
  private String _newStorageType;
  private String _agentHome;
  private String _clusterName;

  /**
   * The values are captured here, so changes made to the RconfigObject after construction do not
   * reach the generated XML.
   */
  public Convert(RconfigObject rconfigObj, String requestName)
  {
    super(requestName, rconfigObj);
    this._port = rconfigObj.getListenerPort();
    this._prefix = rconfigObj.getInstancePrefix();
    this._recoveryAreaLocation = rconfigObj.getRecoveryArea();
    this._datafilesLocation = rconfigObj.getDatabaseArea();
    this._newStorageType = rconfigObj.getLocalStorageType();
    this._agentHome = rconfigObj.getAgentHome();
    this._clusterName = rconfigObj.getClusterName();
  }

  protected void parseReturnValue(Document source)
    throws TransformerException
  {
    String xpReturnValue = this._xpBase + "/ReturnValue";
  }

  protected void createChildren(Document document, Element step)
    throws StepExecutionException
  {
    // Step's children go first, so every element below follows them inside the step element.
    super.createChildren(document, step);
    Element prefix = XMLHelper.createElement(document, "InstancePrefix", step);
    XMLHelper.createTextNode(document, this._prefix, prefix);

    Element listener = XMLHelper.createElement(document, "Listener", step);
    // The port is written as an attribute rather than as a text node.
    listener.setAttribute("port", this._port);

    // SharedStorage holds the storage type as an attribute and nests the database area and then
    // the recovery area, in that order.
    Element sharedStorage = XMLHelper.createElement(document, "SharedStorage", step);
    sharedStorage.setAttribute("type", this._newStorageType);

    Element datafilesArea = XMLHelper.createElement(document, "TargetDatabaseArea", sharedStorage);
    XMLHelper.createTextNode(document, this._datafilesLocation, datafilesArea);
    Element recoveryArea = XMLHelper.createElement(document, "TargetFlashRecoveryArea", sharedStorage);
    XMLHelper.createTextNode(document, this._recoveryAreaLocation, recoveryArea);

    // Agent_Home and ClusterName come last, as direct children of the step.
    Element agentHome = XMLHelper.createElement(document, "Agent_Home", step);
    XMLHelper.createTextNode(document, this._agentHome, agentHome);

    Element clusterName = XMLHelper.createElement(document, "ClusterName", step);
    XMLHelper.createTextNode(document, this._clusterName, clusterName);
  }
}
