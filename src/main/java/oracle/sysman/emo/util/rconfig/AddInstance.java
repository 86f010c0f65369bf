/*
 * Builds the request step for adding an instance. createChildren appends under the step a
 * SourceDBHome element holding _oraclehome, a SourceDBInfo instance element built from _sid and
 * the database credentials, and a NodeList element filled by createNodeList.
 */
package oracle.sysman.emo.util.rconfig;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AddInstance extends Step
{
  private String _port;
  private String _prefix;
  private String _recoveryAreaLocation;
  private String _datafilesLocation;
  private String _newStorageType;

  public AddInstance(RconfigObject rconfigObj, String requestName)
  {
    super(requestName, rconfigObj);
  }

  protected void parseReturnValue(Document source) throws TransformerException {
    String xpReturnValue = this._xpBase + "/ReturnValue";
  }

  protected void createChildren(Document document, Element step)
    throws StepExecutionException
  {
    Element oracleHome = XMLHelper.createElement(document, "SourceDBHome", step);
    XMLHelper.createTextNode(document, this._oraclehome, oracleHome);
    createInstanceElement(document, "SourceDBInfo", this._sid, getDBCredentials(), null, step);
    Element nodelist = XMLHelper.createElement(document, "NodeList", step);
    createNodeList(document, nodelist);
  }
}
