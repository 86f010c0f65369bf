/*
 * Reads a sequence's schema, name, bounds, increment, cycle and order flags, cache size and start
 * value from its XML document, using one CMXMLUtils text lookup per getter. Unlike the inherited
 * getSchema, whose path depends on the detected type element, these paths are fixed strings
 * beginning with /SEQUENCE/. Under XPath rules they are therefore resolved from the document root
 * rather than from the accessor's node.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

public class XMLSequenceAccessor extends XMLSchemaObjAccessor
{
  
  /**
   * The leading slash makes every path absolute, e.g. /SEQUENCE/MINVALUE.
   */
  private static final String X_BASE        = "/SEQUENCE/";
  private static final String X_SCHEMA      = X_BASE + "SCHEMA";
  private static final String X_NAME        = X_BASE + "NAME";
  private static final String X_MINVALUE    = X_BASE + "MINVALUE";
  private static final String X_MAXVALUE    = X_BASE + "MAXVALUE";
  private static final String X_INCREMENT   = X_BASE + "INCREMENT";
  private static final String X_CYCLE       = X_BASE + "CYCLE";
  private static final String X_ORDER       = X_BASE + "ORDER";
  private static final String X_CACHE       = X_BASE + "CACHE";
  private static final String X_START_WITH  = X_BASE + "START_WITH";

  /**
   * Basic constructor.
   *
   * @param   xmlNode   a node from an object DOM
   */
  public XMLSequenceAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
  }
  
  /**
   * Get the object TYPE specific path
   */
  @Override
  protected String getTypePathElement()
  {
    // Fixed to SEQUENCE, independent of the m_type value the superclass derives from the document.
    return "SEQUENCE";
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
  
  public String getMinVal()
  {
      String minVal = CMXMLUtils.selectTextValue(getXmlNode(), X_MINVALUE);
      return minVal;
  }
  
  public String getMaxVal()
  {
      String maxVal = CMXMLUtils.selectTextValue(getXmlNode(), X_MAXVALUE);
      return maxVal;
  }
  
  /**
   * The interval is the INCREMENT text, returned unparsed.
   */
  public String getInterval()
  {
      String interval = CMXMLUtils.selectTextValue(getXmlNode(), X_INCREMENT);
      return interval;
  }
  
  public boolean getCycle()
  {
      String cycle = CMXMLUtils.selectTextValue(getXmlNode(), X_CYCLE);
      // True only for the exact text Y; null, empty or any other value yields false.
      return (cycle!= null && cycle.length() > 0 && "Y".equals(cycle));
  }
  
  public boolean getOrder()
  {
      String order = CMXMLUtils.selectTextValue(getXmlNode(), X_ORDER);
      return (order!= null && order.length() > 0 && "Y".equals(order));
  }
  
  public String getCache()
  {
      String cache = CMXMLUtils.selectTextValue(getXmlNode(), X_CACHE);
      return cache;
  }
  
  /**
   * Returns the START_WITH text, not a separate last-number element.
   */
  public String getLast()
  {
      String last = CMXMLUtils.selectTextValue(getXmlNode(), X_START_WITH);
      return last;
  }
  
  @Override
  public String toString()
  {
      return super.toString();
  }
  
}
