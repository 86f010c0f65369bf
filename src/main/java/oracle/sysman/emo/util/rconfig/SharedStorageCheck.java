/*
 * Builds a request that describes the target shared storage: a SharedStorage element with a type
 * attribute and two children holding the database-area and recovery-area locations. The three
 * values are copied from rconfigObj at construction. parseReturnValue reads nothing from the
 * reply.
 */
package oracle.sysman.emo.util.rconfig;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Step that checks the shared storage for the database area and the
 * recovery area.
 */

public class SharedStorageCheck extends Step
{
  private static final org.apache.log4j.Category m_logger =
  org.apache.log4j.Category.getInstance("em.jobs");

  private String _recoveryAreaLocation;
  private String _datafilesLocation;
  private String _newStorageType;


  public SharedStorageCheck(RconfigObject rconfigObj, String requestName)
  {
    super(requestName, rconfigObj);
    _recoveryAreaLocation = rconfigObj.getRecoveryArea();
    _datafilesLocation = rconfigObj.getDatabaseArea();
    _newStorageType = rconfigObj.getLocalStorageType();
  }

  @Override
  protected void parseReturnValue(Document source) throws TransformerException {

  }

  @Override
  protected void createChildren(Document document, Element step) throws
    StepExecutionException {
    super.createChildren(document, step);
    // The base class's children are written first. TargetDatabaseArea and then
    // TargetFlashRecoveryArea are nested inside SharedStorage, not placed directly under step.
    Element sharedStorage =
      Step.XMLHelper.createElement(document, "SharedStorage", step);
    sharedStorage.setAttribute("type", _newStorageType);
    Element datafilesArea =
      Step.XMLHelper.createElement(document, "TargetDatabaseArea", sharedStorage);
    Step.XMLHelper.createTextNode(document, _datafilesLocation,
                                  datafilesArea);
    Element recoveryArea =
      Step.XMLHelper.createElement(document, "TargetFlashRecoveryArea",
                                            sharedStorage);
    Step.XMLHelper.createTextNode(document, _recoveryAreaLocation,
                                  recoveryArea);

  }
  
}
