/*
 * Builds an options-check request and reads its reply. createChildren adds a Listener element with
 * the listener port to the step XML, and adds an InstancePrefix element only when a prefix is set.
 * parseReturnValue later reads the reply's ReturnValue node and fills six fields through the
 * public static evaluate methods, which the getters then expose. Until parseReturnValue has run,
 * the getters return null or false. The evaluate methods take the document and base path as
 * arguments and use no instance state.
 */
package oracle.sysman.emo.util.rconfig;

import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Step that performs the options checks: local storage type, shared storage
 * state and the existing recovery area.
 */

public class OptionsCheck extends Step
{
  private static final org.apache.log4j.Category m_logger =
  org.apache.log4j.Category.getInstance("em.jobs");

  private String _port;
  private String _prefix;
  private String _localStorageType;
  private String _localStorageStateForDBArea;
  private String _localStorageStateForRecArea;
  private String _existingrecoveryArea;
  private boolean _isDBShared;
  private boolean _isRecShared;
  public static final String LOCAL_STORAGE_SHARED = "SHARED_ACROSS_NODES";


  /**
   * Port and prefix are copied from rconfigObj once here, so createChildren writes the values as
   * they were at construction.
   */
  public OptionsCheck(RconfigObject rconfigObj, String requestName)
  {        
    super(requestName,rconfigObj);
    _port = rconfigObj.getListenerPort();
    _prefix = rconfigObj.getInstancePrefix();
  }
  
  /*
   * Returns true if the Db Area is on shared storage
   */
  public boolean isLocalStorageSharedForDBArea()
  {
    return _isDBShared;
  }
  
  /*
   * Returns true if the Recovery Area is on shared storage
   */
  public boolean isLocalStorageSharedForRecArea()
  {
    return _isRecShared;
  }
  
  /*
   * Returns LocalStorageState for DBArea
   */
  public String getLocalStorageStateForDBArea()
  {
    return _localStorageStateForDBArea;
  }
  
  /*
   * Returns LocalStorageState for RecoveryArea
   */
  public String getLocalStorageStateForRecArea()
  {
    return _localStorageStateForRecArea;
  }

  /**
   * Returns the local storage type
   */
  public String getLocalStorageType()
  {
    return _localStorageType;
  }

  /**
   * Returns the existing recovery area
   */
  public String getRecoveryArea()
  {
    return _existingrecoveryArea;
  }
  /**
   * Reads the text of the LocalStorageType element under xpReturnValue and trims it. With
   * XPathConstants.STRING a missing element evaluates to an empty string, so an absent element
   * gives "" rather than null.
   */
  public static String evaluateLocalStorageType(Document source, String xpReturnValue)
    throws XPathExpressionException {
    String localStorageType = null;
    String xpLStorageType = xpReturnValue + "/LocalStorageType";
    XPath xpath = XPathFactory.newInstance().newXPath();
    localStorageType = (String)xpath.evaluate(xpLStorageType, source.getDocumentElement(),
                                              XPathConstants.STRING);
    if (localStorageType != null) {
      localStorageType = localStorageType.trim();
    }
    RConfigLogger.debug("Parsed LocalStorageType:" + localStorageType);
    return localStorageType;
  }

  /*
   * Returns the value of shared attribute of LocalStorageStateForDBArea
   */
  public static boolean evaluateIsDBAreaShared(Document source, String xpReturnValue)
    throws XPathExpressionException {
    boolean bDBShared = false;
    // The path points at the shared attribute of the element, e.g.
    // base/ReturnValue/LocalStorageStateForDBArea/@shared.
    String xpLStorageStateAttr = xpReturnValue + "/LocalStorageStateForDBArea" + "/@shared";
    XPath xpath = XPathFactory.newInstance().newXPath();
    String bDBSharedStr = (String)xpath.evaluate(xpLStorageStateAttr, source.getDocumentElement(),
                                               XPathConstants.STRING);
    if (bDBSharedStr != null) {
      // Boolean(String) yields true only for "true" in any letter case. An absent attribute
      // evaluates to "", which gives false, as does any other text such as "yes".
      bDBShared = new Boolean(bDBSharedStr.trim());
    }
    RConfigLogger.debug("Parsed LocalStorageStateForDBArea Attribute shared:" + bDBShared);
    return bDBShared ;
  }
  
  /*
   * Returns the value of shared attribute of LocalStorageStateForRecoveryArea
   */
  public static boolean evaluateIsRecAreaShared(Document source, String xpReturnValue)
    throws XPathExpressionException {
    boolean bRecShared = false;
    // Parses the same way as the database-area flag, but on LocalStorageStateForRecoveryArea. The
    // XML element spells out RecoveryArea, unlike the RecArea in the method and field names.
    String xpLStorageStateAttr = xpReturnValue + "/LocalStorageStateForRecoveryArea/@shared";
    XPath xpath = XPathFactory.newInstance().newXPath();
    String bRecSharedStr = (String)xpath.evaluate(xpLStorageStateAttr, source.getDocumentElement(),
                                               XPathConstants.STRING);
    if (bRecSharedStr != null) {
      bRecShared = new Boolean(bRecSharedStr.trim());
    }
    RConfigLogger.debug("Parsed LocalStorageStateForRecoveryArea Attribute shared:" 
                        + bRecShared);
    return bRecShared;
  }
  
  /*
   * Returns LocalStorageState for DBArea
   */
  public static String evaluateLocalStorageStateForDBArea(Document source, String xpReturnValue)
    throws XPathExpressionException {
    String localStorageStateForDBArea = null;
    // Evaluating an element as STRING returns its whole text content, including the text of any
    // child elements, before it is trimmed.
    String xpLStorageState = xpReturnValue + "/LocalStorageStateForDBArea";
    XPath xpath = XPathFactory.newInstance().newXPath();
    localStorageStateForDBArea = (String)xpath.evaluate(xpLStorageState, source.getDocumentElement(),
                                              XPathConstants.STRING);
    if (localStorageStateForDBArea!= null) {
      localStorageStateForDBArea = localStorageStateForDBArea.trim();
    }
    RConfigLogger.debug("Parsed LocalStorageState For DBArea:" + localStorageStateForDBArea);
    return localStorageStateForDBArea;
  }
  
  /*
   * Returns LocalStorageState for RecoveryArea
   */
  public static String evaluateLocalStorageStateForRecArea(Document source, String xpReturnValue)
    throws XPathExpressionException {
    String localStorageStateForRecArea = null;
    String xpLStorageState = xpReturnValue + "/LocalStorageStateForRecoveryArea";
    XPath xpath = XPathFactory.newInstance().newXPath();
    localStorageStateForRecArea = (String)xpath.evaluate(xpLStorageState, source.getDocumentElement(),
                                              XPathConstants.STRING);
    if (localStorageStateForRecArea != null) {
      localStorageStateForRecArea = localStorageStateForRecArea.trim();
    }
    RConfigLogger.debug("Parsed LocalStorageStateForRecoveryArea:" + localStorageStateForRecArea);
    return localStorageStateForRecArea;
  }

  /**
   * Returns the trimmed ExistingRecoveryArea text. An empty value and the literal text null both
   * come back as Java null; for example "  null " trims to "null" and yields null.
   */
  public static String evaluateExistingRecoveryArea(Document source, String xpReturnValue)
    throws XPathExpressionException {
    String existingrecoveryArea = null;
    String xpRecoveryArea = xpReturnValue + "/ExistingRecoveryArea";
    XPath xpath = XPathFactory.newInstance().newXPath();
    existingrecoveryArea = (String)xpath.evaluate(xpRecoveryArea, source.getDocumentElement(),
                                               XPathConstants.STRING);
    if (existingrecoveryArea != null) {
      existingrecoveryArea = existingrecoveryArea.trim();
    }
    if (existingrecoveryArea == null || existingrecoveryArea.length() == 0 ||
        existingrecoveryArea.equals("null")) {
      existingrecoveryArea = null;
    }
    RConfigLogger.debug("Parsed ExistingRecoveryArea:" + existingrecoveryArea);
    return existingrecoveryArea;
  }
  
  @Override
  protected void parseReturnValue(Document source)
    throws  TransformerException, XPathExpressionException
  {      
    // Each evaluator appends its own element to this path; e.g. the DB-area flag is read from
    // _xpBase/ReturnValue/LocalStorageStateForDBArea/@shared.
    String xpReturnValue = _xpBase + "/ReturnValue";
    // An XPathExpressionException stops the sequence, and fields after the failing one keep their
    // earlier values.
    _localStorageType = evaluateLocalStorageType(source, xpReturnValue);
    _isDBShared = evaluateIsDBAreaShared(source, xpReturnValue);
    _isRecShared = evaluateIsRecAreaShared(source, xpReturnValue);
    _localStorageStateForDBArea = evaluateLocalStorageStateForDBArea(source, xpReturnValue);
    _localStorageStateForRecArea = evaluateLocalStorageStateForRecArea(source, xpReturnValue);
    _existingrecoveryArea = evaluateExistingRecoveryArea(source, xpReturnValue);
          
  }
  
  @Override
  protected void createChildren(Document document, Element step)
    throws StepExecutionException
  {
    // The base class's children are written first, so Listener and InstancePrefix are appended
    // after them inside the step element.
    super.createChildren(document,step);
    Element listener = Step.XMLHelper.createElement(document, "Listener", step);
    listener.setAttribute("port", _port);
    // The port attribute is written every time, but InstancePrefix is written only when a prefix
    // was supplied.
    if(_prefix != null)
    {
      Element prefix = Step.XMLHelper.createElement(document, "InstancePrefix", step);
      Step.XMLHelper.createTextNode(document, _prefix, prefix);
    }           
  }
  
}
