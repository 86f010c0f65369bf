/*
 * Builds the request step for a delete check. createChildren writes SourceDBHome with _oraclehome,
 * a SourceDBInfo element from _sid and the database credentials, and a NodeList filled by Step's
 * createNodeList. parseReturnValue reads nothing from the returned document.
 */
package oracle.sysman.emo.util.rconfig;

import javax.xml.transform.TransformerException;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DeleteCheck extends Step
{
  private static final Category m_logger = Category.getInstance("em.jobs");

  public DeleteCheck(RconfigObject rconfigObj, String requestName)
  {
    super(requestName, rconfigObj);
  }

  protected void parseReturnValue(Document source)
    throws TransformerException
  {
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
