/*
 * Reads a database link's schema, object name, public flag, user id and host out of an XML node,
 * each by selecting text at a fixed path under a DBLINK element.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

public class XMLDbLinkAccessor extends XMLSchemaObjAccessor
{
  /**
   * These paths start at the document root, unlike the inherited getName, which builds the
   * relative path DBLINK/NAME from getTypePathElement.
   */
  private static final String X_BASE = "/DBLINK/"; 
  private static final String X_SCHEMA = X_BASE + "SCHEMA";
  private static final String X_NAME = X_BASE + "NAME";
  private static final String X_PUBLIC = X_BASE + "PUBLIC";
  private static final String X_USERID = X_BASE + "USERID";
  private static final String X_HOST = X_BASE + "HOST";
  
  public XMLDbLinkAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
  }
  
  protected String getTypePathElement()
  {
    return "DBLINK";
  }
  
  public String getSchemaName()
  {
    String schemaName = CMXMLUtils.selectTextValue(getXmlNode(), X_SCHEMA);
    return schemaName;
  }
  
  public String getObjectName()
  {
    String objName = CMXMLUtils.selectTextValue(getXmlNode(), X_NAME);
    return objName;
  }
  
  public boolean getPublic()
  {
    String pub = CMXMLUtils.selectTextValue(getXmlNode(), X_PUBLIC);
    // Only the exact text Y counts as public, so a missing, empty or lowercase value gives false.
    return (pub != null && pub.length() > 0 && "Y".equals(pub));
  }
  
  public String getUserName()
  {
    String userName = CMXMLUtils.selectTextValue(getXmlNode(), X_USERID);
    return userName;
  }
  
  public String getHost()
  {
    String host = CMXMLUtils.selectTextValue(getXmlNode(), X_HOST);
    return host;
  }  
  
  public String toString()
  {
    return super.toString();
  }
}
