/*
 * Builds the XML request for one step of a request from a RconfigObject, and reads that step's XML
 * response back. The constructor copies the SID, homes, host lists and up to three Credentials out
 * of the RconfigObject. toXML nests the output of createChildren under RConfig, request-name and
 * step-name elements, each one prefixed "n:" by XMLHelper. parseDocument finds the Response
 * element and records the result code, warnings and error text, and on success hands the document
 * to the subclass's parseReturnValue. It also stores the response's version in the shared
 * RconfigObject, and a step constructed afterwards reads that version to decide whether it builds
 * monitoring credentials.
 */
package oracle.sysman.emo.util.rconfig;

import java.io.StringWriter;
import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Subclasses must implement parseReturnValue and may override createChildren or createNodeList to
 * change the request body.
 */
public abstract class Step {
  public static String SUCCESS = "Operation Succeeded";
  public static String FAILURE = "Operation Failed";
  public static String EXCEPTION = "Got Exception";
  public static String UNKNOWN_FAILURE = "Unknown Failure";
  public static String NO_RETURN_VALUE = "There is no return value for this step";
  protected String _sid = null;
  private String _asmSID = null;
  private Credentials _dbCreds = null;
  private Credentials _dbMonitoringCreds = null;
  private Credentials _asmCreds = null;
  protected String _oraclehome = null;
  protected List _hostItemlist;
  protected Vector _clusterHosts;
  protected boolean _isSuccess;
  /**
   * parseDocument sets this to the path where the Response was found; ReturnValue is then read
   * relative to it, and subclasses can build their own paths from it.
   */
  protected String _xpBase = null;
  protected String _requestName = null;
  private String _stepName = null;
  private String _error = null;
  private List _warnings = null; //contains string.
  private boolean _isASM;
  private ResourceBundle _rconfigBundle;
  private String _addInstance = null;
  /**
   * parseDocument overwrites this from the response; only 0 counts as success.
   */
  private int _resultCode = 1; //resultCode by default
  
  private String _opOracleHome; 
  private RconfigObject _rconfigObj; 
  /**
   * Stays null until parseDocument runs; getXPath hands it to callers.
   */
  protected XPath xpath = null;
  
  public Step(String requestName, RconfigObject rconfigObj) {
    _rconfigObj = rconfigObj;
    // Strips the package prefix from the class name, so a subclass named Foo in this package gets
    // the step name Foo, which is used both as the step element in toXML and as a path segment in
    // parseDocument.
    _stepName  = getClass().getName().replaceFirst(getClass().getPackage().getName()+".","");
    _requestName = requestName ;
    _sid = rconfigObj.getSID();
    _asmSID = rconfigObj.getASMSID();

    _oraclehome = rconfigObj.getOracleHome();
    _opOracleHome = rconfigObj.getOpOracleHome();
    
    _dbCreds = new Credentials(rconfigObj.getTargetUserName(), 
                               rconfigObj.getTargetPassword(), 
                               rconfigObj.getTargetRole(), 
                               rconfigObj.getOpOracleHome(),
                               "rconfig.key", //always. 
                               rconfigObj.getTargetOS()
                               );
    // Monitoring credentials are built only when the version parses above 1. For example, "1.0"
    // skips them and "2.0" builds them, and a non-numeric version makes the constructor throw
    // NumberFormatException. When they are skipped, SourceDBInfo carries a single Credentials
    // element.
    if ((rconfigObj.getRconfigVersion() != null) && Float.parseFloat(rconfigObj.getRconfigVersion()) > 1)
      _dbMonitoringCreds = new Credentials(rconfigObj.getTargetMonitoringUser(), 
                               rconfigObj.getTargetMonitoringPassword(), 
                               "normal",
                               rconfigObj.getOpOracleHome(), 
                               "rconfig_dbmon.key", //hard coding the key file. 
                               rconfigObj.getTargetOS()
                               );
    
    _clusterHosts = rconfigObj.getClusterHosts();
    _hostItemlist = rconfigObj.getSelectedHostList();
    _isASM  =  rconfigObj.getIsASMDatabase();
    _addInstance = rconfigObj.getNewInstanceName();
    // The ASM credentials always use the sysdba role; for a non-ASM database _asmCreds stays null
    // and createChildren writes no ASMInfo.
    if(_isASM){
      _asmCreds = new Credentials(rconfigObj.getUserName(), 
                                  rconfigObj.getPassword(), 
                                  "sysdba", 
                                  rconfigObj.getOpOracleHome(), 
                                  "rconfig_asm.key", //hardcoding the key name
                                  rconfigObj.getTargetOS()
                                  );
    }
    _rconfigBundle = rconfigObj.getMsgBundle();
    // Calls size() on both host collections, so the RconfigObject must supply non-null lists or
    // construction fails with NullPointerException.
    RConfigLogger.debug("initialized parameters to be sent: _sid=" + _sid +"_orahome=" + _oraclehome + "_isASM=" + _isASM + "_hostItemlist.length" + _hostItemlist.size() + "_clusterHosts.length" + _clusterHosts.size());
  }

  public boolean isSuccess() {
    return _isSuccess;
  }

  public String getError() {
    return _error;
  }

  public List getWarnings() {
    return _warnings;
  }

  /**
   * Builds a fresh DOM for each call, so repeated calls produce independent strings; every checked
   * XML failure is logged and rethrown as StepExecutionException.
   */
  public String toXML()throws StepExecutionException{
    try{
      DocumentBuilderFactory dfactory = DocumentBuilderFactory.newInstance();
      DocumentBuilder        builder  = dfactory.newDocumentBuilder();
      Document               document = builder.newDocument();
      Element rconfig = XMLHelper.createElement(document, "RConfig", null);
      // The prefix "n" is declared on the root so that the "n:" names made by XMLHelper resolve in
      // the serialized text.
      rconfig.setAttribute("xmlns:n",  "http://www.oracle.com/rconfig" );
      rconfig.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance" );
      rconfig.setAttribute("xsi:schemaLocation", "http://www.oracle.com/rconfig rconfig.xsd" );
      Element request = XMLHelper.createElement(document, _requestName, rconfig);
      Element step = XMLHelper.createElement(document, _stepName, request);
      createChildren(document, step);
      TransformerFactory tfactory = TransformerFactory.newInstance();
      Transformer        transformer  = tfactory.newTransformer();
      DOMSource          source   = new DOMSource(document);
      StringWriter       writer   = new StringWriter();
      StreamResult       result   = new StreamResult(writer);
      // A transformer created without a stylesheet copies the DOM unchanged into the StringWriter.
      transformer.transform(source, result);
      writer = (StringWriter)result.getWriter();
      StringBuffer buf = writer.getBuffer() ;
      String outputXML =buf.toString();
      return outputXML;
    } catch (ParserConfigurationException pe){
      RConfigLogger.debug("Exception during creation of XML:",pe);
      throw new StepExecutionException(pe);
    } catch (TransformerConfigurationException pe){
      RConfigLogger.debug("Exception during creation of XML:",pe);
      throw new StepExecutionException(pe);
    } catch (TransformerException pe){
      RConfigLogger.debug("Exception during creation of XML:",pe);
      throw new StepExecutionException(pe);
    }

  }

  /**
   * Must be given the response to the same request and step names this object was built with,
   * since the lookup paths are made from them.
   */
  public void parseDocument(Document source)throws StepExecutionException{
    try{
      xpath = XPathFactory.newInstance().newXPath();

      _xpBase = "/RConfig" ; 
      String xpVersion = "/RConfig/@version";
      // A STRING evaluation of a missing attribute yields an empty string, which the next lines
      // turn into "1.0".
      String rconfigVersion = ((String)xpath.evaluate(xpVersion, source.getDocumentElement(), XPathConstants.STRING));
      if (rconfigVersion != null)
        rconfigVersion = rconfigVersion.trim(); 
      if (rconfigVersion == null || rconfigVersion.trim().length() == 0)
        //set to version 1 if null. 
        rconfigVersion = "1.0";
      _rconfigObj.setRconfigVersion(rconfigVersion);
      String xpResponse = _xpBase + "/Response";
      NodeList nodes = (NodeList) xpath.evaluate(xpResponse, source.getDocumentElement(), XPathConstants.NODESET);

      //A Response directly under the root or under the request means an error was reported early;
      //otherwise the response is expected under /RConfig/RequestName/StepName.
      if (nodes != null && nodes.getLength() > 0)
        RConfigLogger.debug("Parsed error upfront before getting request name");
      else {
        _xpBase = "/RConfig/"+_requestName; 
        xpResponse = _xpBase + "/Response";
        nodes = (NodeList) xpath.evaluate(xpResponse, source.getDocumentElement(), XPathConstants.NODESET);
        if (nodes != null && nodes.getLength() > 0)
          RConfigLogger.debug("Parsed error upfront before getting request name");
        else {
          // When neither earlier location holds a Response, it is expected under the step element,
          // e.g. /RConfig/AddInstanceToRAC/Foo/Response for request AddInstanceToRAC and step Foo.
          _xpBase += "/" + _stepName;
          xpResponse = _xpBase + "/Response";
        }
      }
      
      String xpResult = xpResponse + "/Result";
      // The Result text is only logged; success is decided by the code attribute below.
      String result = ((String)xpath.evaluate(xpResult, source.getDocumentElement(), XPathConstants.STRING)).trim();
      RConfigLogger.debug("Parsed Result:" + result);

      //the numeric result code is read from the code attribute of <Result>
      String xpResultCode = xpResponse + "/Result" + "/@code";
      String _resultCodeStr = ((String)xpath.evaluate(xpResultCode, source.getDocumentElement(), XPathConstants.STRING));
      // An empty or non-numeric code attribute makes parseInt throw NumberFormatException, which
      // is not among the caught exceptions and propagates unchecked.
      _resultCode = Integer.parseInt(_resultCodeStr.trim());
      RConfigLogger.debug("Parsed Result:" + _resultCode);

      if (_resultCode == 0) {
        //only if this request was marked successful: read warnings and errors. 
        _isSuccess = true;
        
        String xpWarning = xpResponse + "/Warnings" + "/Warning";
        nodes = (NodeList)xpath.evaluate(xpWarning, source.getDocumentElement(), XPathConstants.NODESET);

        if (nodes == null)
          return;

        _warnings = new LinkedList();
        RConfigLogger.debug("nodes.length="+nodes.getLength());
        for (int i=0 ;i<nodes.getLength(); i++) {
          Element node = (Element)nodes.item(i);
          // Each Warning element must contain text, since an empty one has no first child and this
          // line would throw NullPointerException.
          String warning = node.getFirstChild().getNodeValue();
          _warnings.add(warning);
          RConfigLogger.debug("warning="+warning);
        }
        RConfigLogger.debug("Parsed Warnings, no of warnings="+_warnings.size());

        //and return value, if exists, parse that. 
        String xpReturnType = _xpBase + "/ReturnValue" + "/@type";
        String xpReturnTypeStr = ((String)xpath.evaluate(xpReturnType, source.getDocumentElement(), XPathConstants.STRING));
        //if the return value type is exception, the returned string itself represents the exception
        //so, just flag that.
        if (xpReturnTypeStr != null && xpReturnTypeStr.equalsIgnoreCase("exception")) {
          String xpReturn = _xpBase + "/ReturnValue";
          String retValue = ((String)xpath.evaluate(xpReturn, source.getDocumentElement(), XPathConstants.STRING));
          _error = _rconfigBundle.getString("ERROR_GETTING_RETURN_VALUE") + retValue ;
          _isSuccess = false;
        } else
          parseReturnValue(source);
      } else {
        // On any non-zero code, the text of ErrorDetails becomes the error, and it is an empty
        // string when that element is absent.
        String xpError = xpResponse + "/ErrorDetails";
        _error = ((String)xpath.evaluate(xpError, source.getDocumentElement(), XPathConstants.STRING));
        RConfigLogger.debug("Parsed ErrorDetails:" + _error);
        // The compatibility prefix is added only when both substrings appear in the error text.
        if (_error != null && _error.indexOf("XML-24534: (Error)") != -1 && _error.indexOf("not expected") != -1) {
          //this means its a compatibility error. Show some reasonable error msg.
          String prefix = _rconfigBundle.getString("COMPATIBILITY_ERROR");
          _error = prefix + _error;
        }
      }
    } catch (TransformerException te) {
      RConfigLogger.debug("Exception during xpath evaluation:",te);
      throw new StepExecutionException(te);
    } catch (XPathExpressionException xpe) {
      RConfigLogger.debug("Exception during xpath evaluation:",xpe);
      throw new StepExecutionException(xpe);
    }

    RConfigLogger.debug("Document successfully parsed");
    
  }
  
  /**
   * Writes the children in a fixed order: SourceDBHome, TargetDBHome, SourceDBInfo, optional
   * ASMInfo, then NodeList. A null home becomes an empty text node.
   */
  protected void createChildren(Document document, Element step) throws StepExecutionException{
    RConfigLogger.debug("Entering createChildren of Step.java");

    Element oracleHome = XMLHelper.createElement(document, "SourceDBHome", step);
    XMLHelper.createTextNode(document, _oraclehome, oracleHome);

    Element new_oracleHome = XMLHelper.createElement(document, "TargetDBHome", step);
    XMLHelper.createTextNode(document, _opOracleHome, new_oracleHome);
    
    // Passes the monitoring credentials too, so SourceDBInfo holds one or two Credentials elements
    // depending on the version check in the constructor.
    createInstanceElement(document, "SourceDBInfo", _sid, _dbCreds, _dbMonitoringCreds, step);
   if(_isASM)
   {
    RConfigLogger.debug("isASM is true ");
    // ASMInfo never carries monitoring credentials.
    createInstanceElement(document, "ASMInfo", _asmSID, _asmCreds, null, step);
   }

    Element nodelist = XMLHelper.createElement(document, "NodeList", step);
    createNodeList(document, nodelist);
    RConfigLogger.debug("Leaving createChildren of Step.java");
  }
  
  /**
   * Every item in _hostItemlist must be a HostListItem, and only selected items produce a Node
   * element.
   */
  protected void createNodeList(Document document, Element nodelist) {
    RConfigLogger.debug("HostItemList.size()="+(_hostItemlist.size()));
    for(int i=0; i< _hostItemlist.size(); i++) {
      RConfigLogger.debug("HostItemlist.get="+_hostItemlist.get(i));
      HostListItem hlitem = (HostListItem)_hostItemlist.get(i);
      if(!hlitem.getSelected()) {
        RConfigLogger.debug("Not Selected:::"+hlitem.getName());
        continue;
      }
      RConfigLogger.debug("Selected:::"+hlitem.getName()+"::"+hlitem.getInstanceName());
      Element node = XMLHelper.createElement(document, "Node", nodelist);
      node.setAttribute("name",hlitem.getName());
      // The instance attribute depends on the request. DeleteInstanceFromRAC uses each item's own
      // instance name when it has one, AddInstanceToRAC gives every node the same new instance
      // name, and other requests write only the node name.
      if (_requestName.equals("DeleteInstanceFromRAC")) {
        if (hlitem.getInstanceName() != null)
          node.setAttribute("instance",hlitem.getInstanceName());
      } else if (_requestName.equals("AddInstanceToRAC")) {
        node.setAttribute("instance", _addInstance);
      }
    }
    RConfigLogger.debug("Leaving createNodeList of Step.java");
  }
  
  /**
   * Any failure while building the element, including from addCreds, is rethrown as
   * StepExecutionException.
   */
  protected Element createInstanceElement(Document document, String instanceType, 
                                          String strSID, Credentials sysCreds, Credentials monitoringCreds, Element step)
  throws StepExecutionException 
  {
    try{
      Element instance = XMLHelper.createElement(document, instanceType, step);
      instance.setAttribute("SID",strSID);
      addCreds(document, instance, sysCreds);
      if (monitoringCreds != null) //add monitoring creds if it is non-null. 
        addCreds(document, instance, monitoringCreds);
      return instance;
    }catch(Exception e){
      throw new StepExecutionException(e);
    }
  }

  /**
   * Writes User, Password, PasswordKeyFile and Role in that order under one Credentials element; a
   * null creds argument fails on the first getter and is rethrown wrapped.
   */
  private void addCreds(Document document, Element instance, Credentials creds) throws StepExecutionException {
    try {
      Element cred = XMLHelper.createElement(document, "Credentials", instance);
      Element user = XMLHelper.createElement(document, "User", cred);
      XMLHelper.createTextNode(document, creds.getUser(), user);

      Element password = XMLHelper.createElement(document, "Password", cred);
      //The password is always sent encrypted.
      RConfigLogger.debug("Adding encrypted password");
      password.setAttribute("encrypted", "true");
      XMLHelper.createTextNode(document, creds.getEncryptedPassword(), password);

      Element passKeyFile = XMLHelper.createElement(document, "PasswordKeyFile", cred);
      XMLHelper.createTextNode(document, creds.getRemoteKeyFile(), passKeyFile);
      Element role = XMLHelper.createElement(document, "Role", cred);
      XMLHelper.createTextNode(document, creds.getRole(), role);
    } catch (Exception e) {
      throw new StepExecutionException(e);
    }
  }

  /**
   * Called by parseDocument only when the result code is 0 and the return value type is not
   * exception, after xpath and _xpBase have been set for this response.
   */
  protected abstract void parseReturnValue(Document doc) throws TransformerException, XPathExpressionException;
  
  /**
   * Gives every element the "n:" prefix and maps null text to empty text, so callers can pass
   * unset fields directly.
   */
  protected static class XMLHelper{
    public static Element createElement(Document document, String name, Element parent){
      // The prefix is added to the plain element name rather than created with a namespace URI,
      // and its binding comes from the xmlns:n attribute set in toXML.
      Element element = document.createElement("n:" + name);
      // With no parent the element becomes the document root, and a DOM document accepts only one
      // root element.
      if(parent == null) 
        document.appendChild(element);
      else
        parent.appendChild(element);
      return element;
    }

    public static Node createTextNode(Document document, String value, Element parent){
      Node textNode = document.createTextNode(replaceNullValue(value));
      parent.appendChild(textNode);
      return textNode;
    }

    public static String replaceNullValue(String value){
      return (value == null ? "": value);
    }
  }
  
  public Credentials getDBCredentials() {
    return _dbCreds;
  }

  public Credentials getASMCredentials() {
    return _asmCreds;
  }

  public Credentials getDbMonitoringCredentials() {
    return _dbMonitoringCreds;
  }

  /**
   * Replaces the SID taken from the RconfigObject; it must be called before toXML to change the
   * SID attribute of SourceDBInfo.
   */
  public void setExecutionSID(String sid) {
    _sid = sid;
  }
  
  public String getRequestName() {
    return _requestName;
  }

  /**
   * Returns null until parseDocument has run at least once.
   */
  public XPath getXPath() {
    return xpath; 
  }
}
