package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

/**
 * Accessor for XML records specific to columns
 */
public class XMLTableColumnsAccessor extends XMLSchemaObjAccessor
{
  private static String TABLE = "TABLE";
  private static String COL_LIST = "COL_LIST";
  private static String COL_LIST_ITEM = "COL_LIST_ITEM";

  public XMLTableColumnsAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
  }

  /**
   * Gets the destination column name
   * @return destination column name
   */
  public String getDestColumnName()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_DEST_NAME);
    return sn;
  }

  /**
   * Gets the destination datatype
   * @return Destination datatype
   */
  public String getDestDataType()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_DEST_DATATYPE);
    return sn;
  }

  /**
   * Gets the length on the column
   * @return Destination column length
   */
  public String getDestLength()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_DEST_LENGTH);
    // Null or blank length becomes "0", unlike the other getters here, which return the lookup
    // result unchanged.
    if(sn == null || sn.trim().equals(""))
    {
      sn = "0";
    }
    return sn;
  }

  /**
   * Gets the scale of the column
   * @return Destination column scale
   */
  public String getDestScale()
  {
    // Scale and precision come back as raw text with no default applied, unlike length.
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_DEST_SCALE);
    return sn;
  }

  /**
   * Gets the precision
   * @return Destination column precision
   */
  public String getDestPrecision()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_DEST_PRECISION);
    return sn;
  }

  /**
   * Gets the default value
   * @return Destination column default value
   */
  public String getDestDefault()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_DEST_DEFAULT);
    return sn;
  }

  /**
   * Gets the allow-null flag
   * @return boolean of whether null values are allowed
   */
  public boolean getAllowNull()
  {
    String sn = null;
    try
    {
      sn = CMXMLUtils.selectTextValue(getXmlNode(), X_DEST_ALLOWNULL);
    }
    catch (Throwable t) {}
    // Only the exact text "NOT_NULL" makes the column non-nullable; a missing constraint, any
    // other type or a failed lookup means nulls are allowed.
    return ! "NOT_NULL".equals(sn);
  }

  /**
   * Gets the destination schema
   * @return destination schema
   */
  public String getDestSchema()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_DEST_SCHEMA);
    return sn;
  }

  /**
   * Gets the column sequence id
   * @return destination COLNUM
   */
  public String getDestColID()
  {
    String sn = CMXMLUtils.selectTextValue(getXmlNode(),X_DEST_COLNUM);
    return sn;
  }

  protected String getTypePathElement()
  {
    return COL_LIST;
  }

  /**
   * Relative paths, read below the accessor node; allow-null is read from the nested
   * CONSTRAINT/TYPE element.
   */
  private static String X_DEST_NAME = "NAME";
  private static String X_DEST_DATATYPE = "DATATYPE";
  private static String X_DEST_LENGTH = "LENGTH";
  private static String X_DEST_PRECISION = "PRECISION";
  private static String X_DEST_SCALE = "SCALE";
  private static String X_DEST_DEFAULT = "DEFAULT";
  private static String X_DEST_ALLOWNULL = "CONSTRAINT/TYPE";
  private static String X_DEST_SCHEMA = "SCHEMA";
  private static String X_DEST_COLNUM = "COL_NUM";

  public String toString()
  {
    return super.toString()+ "  "+
      "Column Name: "    +getDestColumnName()      +"\n  ";
  }
}
