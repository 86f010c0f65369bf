/*
 * Reads a stored-code object's schema, name, status and source text from an XML node whose first
 * element child names the object type, and formats them for display. The superclass constructor
 * records that type in m_type, and the path fields below are then built from it, so each query
 * looks under that element.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

public class XMLProcAccessor extends XMLSchemaObjAccessor
 {
  /**
   * Basic constructor.
   */
  public XMLProcAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
  }


  /**
   * Get the name of the object in this dom
   */
  public String getObjectName()
  {
    return (CMXMLUtils.selectTextValue(getXmlNode(), X_NAME));
  }


  public String getSchemaName()
  {
    return (CMXMLUtils.selectTextValue(getXmlNode(), X_SCHEMA));
  }


  public boolean getStatus()
  {
    String status = (CMXMLUtils.selectTextValue(getXmlNode(), X_STATUS));
    // True only for the exact text VALID; a missing status or any other text gives false.
    return "VALID".equals(status);
  }


  public String getSource()
  {
    String source = (CMXMLUtils.selectTextValue(getXmlNode(), X_SOURCE));
    return source;
  }

  
  /**
   * Get the name of the object in this node
   */
  @Override
  public String getTypePathElement()
  {
    return m_type;
  }


  // Non-Public section ------------------------------------------------------
  private  String X_BASE = m_type + "/";
  private String X_SCHEMA = X_BASE + "SCHEMA";
  private String X_NAME = X_BASE + "SCHEMA_OBJ/NAME";
  private String X_STATUS = X_BASE + "STATUS";
  private String X_SOURCE = X_BASE + "SOURCE";

  private static String PROCEDURE = "PROCEDURE";
  private static String FUNCTION = "FUNCTION";
  private static String PACKAGE = "PACKAGE";

  @Override
  public String toString()
  {
    return super.toString() + 
               "  OnObject Schema: " + getSchemaName() + "\n" +
               "  OnObject Name: " + getObjectName() + "\n" +
               "  ";
  }
}
