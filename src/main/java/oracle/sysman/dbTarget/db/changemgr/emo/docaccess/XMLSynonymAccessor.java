package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

/**
 * Accessor for XML records specific to synonyms
 */
public class XMLSynonymAccessor extends XMLSchemaObjAccessor
{
  private static String SYNONYM = "SYNONYM";

  public XMLSynonymAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
  }

  /**
   * Gets the destination schema
   * @return destination schema
   */
  public String getDestSchemaName()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_DEST_OWNER);
    return sn;
  }

  /**
   * Gets the destination name
   * @return destination name
   */
  public String getDestObjectName()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_DEST_NAME);
    return sn;
  }

  /**
   * Gets the destination DB link
   * @return Destination DB link
   */
  public String getDestDBLink()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_DEST_DB_LINK);
    return sn;
  }

  protected String getTypePathElement()
  {
    return SYNONYM;
  }

  /**
   * Static fields initialize in textual order, so SYNONYM must stay declared above this line;
   * otherwise X_BASE would be built from null and become "null/".
   */
  private static String X_BASE = SYNONYM+"/";
  /**
   * Paths are relative to the accessor node, e.g. "SYNONYM/OBJECT_SCHEMA" under the record
   * element.
   */
  private static String X_DEST_OWNER = X_BASE + "OBJECT_SCHEMA";
  private static String X_DEST_NAME = X_BASE + "OBJECT_NAME";
  private static String X_DEST_DB_LINK = X_BASE + "DB_LINK";

  public String toString()
  {
    return
      super.toString()+
      "  OnObject Schema: "+getDestSchemaName()      +"\n  "+
      "OnObject Name: "    +getDestObjectName()      +"\n  "+
      "DB Link: " +nin(getDestDBLink())+"\n";
  }
}
