/*
 * Reads a view's definition from an XML node. Each getter selects the text at a fixed path under
 * VIEW, using CMXMLUtils.selectTextValue on the superclass's node. The fields cover the view's
 * schema and name, its text, alias, constraint and status, and its object-type, object-identifier,
 * element and XML schema details. getTypePathElement reports VIEW as the type element, and
 * toString adds only the schema line.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

public class XMLViewAccessor extends XMLSchemaObjAccessor
{

  private static String VIEW = "VIEW";

  public XMLViewAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
  }

  /**
   * The name lies one level deeper than the other fields, at "VIEW/SCHEMA_OBJ/NAME".
   */
  public String getObjectName()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_NAME);
  }

  public String getSchemaName()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_SCHEMA);
  }

  public String getText()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_TEXT);
  }

  public String getAlias()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_ALIAS);
  }

  public String getConstraint()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_CONSTRAINT);
  }

  public String getStatus()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_STATUS);
  }

  public String getObjectTypeSchema()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_OBJECT_TYPE_SCHEMA);
  }

  public String getObjectTypeName()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_OBJECT_TYPE_NAME);
  }

  public String getObjectIdentifier()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_OBJECT_IDENTIFIER);
  }

  public String getElement()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_ELEMENT);
  }

  public String getSchemaURL()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_XMLSCHEMA);
  }

  protected String getTypePathElement()
  {
    return VIEW;
  }

  /**
   * Every path is VIEW, then a slash, then the child path; for example, X_TEXT is "VIEW/TEXT".
   * VIEW must stay declared above this line because these initializers read it.
   */
  private static String X_BASE = VIEW + "/";
  private static String X_SCHEMA = X_BASE + "SCHEMA";
  private static String X_NAME = X_BASE + "SCHEMA_OBJ/NAME";
  private static String X_TEXT = X_BASE + "TEXT";
  private static String X_ALIAS = X_BASE + "ALIAS";
  private static String X_CONSTRAINT = X_BASE + "CONSTRAINT";
  private static String X_STATUS = X_BASE + "STATUS";
  private static String X_OBJECT_TYPE_SCHEMA = X_BASE + "OBJECT_TYPE_SCHEMA";
  private static String X_OBJECT_TYPE_NAME = X_BASE + "OBJECT_TYPE_NAME";
  private static String X_OBJECT_IDENTIFIER = X_BASE + "OBJECT_IDENTIFIER";
  private static String X_XMLSCHEMA = X_BASE + "XMLSCHEMA";
  private static String X_ELEMENT = X_BASE + "ELEMENT";

  /**
   * Only the schema name is appended, so the other view fields never appear in this text.
   */
  @Override
  public String toString()
  {
    return (super.toString() + "Schema: " + getSchemaName() + "\n");
  }
}
