/*
 * Reads a rollback segment's name, tablespace, public flag and STORAGE settings from its XML
 * document, with each getter running one CMXMLUtils text lookup under the ROLLBACK_SEGMENTS
 * element. Nothing is cached, so every call reflects the current node, and size and extent values
 * are returned as raw text without parsing.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

public class XMLRbSegmentAccessor extends XMLAccessor
{
  private static String ROLLBACK_SEGMENTS = "ROLLBACK_SEGMENTS";


  /**
   * Basic constructor.
   */
  public XMLRbSegmentAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
  }


  /**
   * Overrides the inherited name lookup with the ROLLBACK_SEGMENTS/NAME path, which toString also
   * uses.
   */
  @Override
  public String getName()
  {
    return (CMXMLUtils.selectTextValue(getXmlNode(), X_NAME));
  }


  public String getTablespace()
  {
    return (CMXMLUtils.selectTextValue(getXmlNode(), X_TABLESPACE));
  }


  public boolean isPublic()
  {
    String publicFlag = (CMXMLUtils.selectTextValue(getXmlNode(), X_PUBLIC));
    // Only the exact text Y means public; a missing PUBLIC element or the text N yields false.
    return "Y".equals(publicFlag);
  }


  public String getInitialSize()
  {
    return (CMXMLUtils.selectTextValue(getXmlNode(), X_INITIAL_SIZE));
  }


  public String getNextSize()
  {
    return (CMXMLUtils.selectTextValue(getXmlNode(), X_NEXT_SIZE));
  }


  public String getMinimumExtent()
  {
    return (CMXMLUtils.selectTextValue(getXmlNode(), X_MINIMUM_EXTENT));
  }


  public String getMaximumExtent()
  {
    return (CMXMLUtils.selectTextValue(getXmlNode(), X_MAXIMUM_EXTENT));
  }


  public String getOptimalSize()
  {
    return (CMXMLUtils.selectTextValue(getXmlNode(), X_OPTIMAL));
  }
  
  
  /**
   * Get the name of the object in this node
   */
  @Override
  public String getTypePathElement()
  {
    return ROLLBACK_SEGMENTS;
  }


  // Non-Public section ------------------------------------------------------

  // XPath
  private static String X_BASE = ROLLBACK_SEGMENTS + "/";
  private static String X_NAME = X_BASE + "NAME";
  private static String X_PUBLIC = X_BASE + "PUBLIC";
  private static String X_TABLESPACE = X_BASE + "TABLESPACE";
  /**
   * The storage paths go one level deeper, e.g. ROLLBACK_SEGMENTS/STORAGE/INITIAL for the initial
   * size.
   */
  private static String X_INITIAL_SIZE = X_BASE + "STORAGE" + "/" + "INITIAL";
  private static String X_NEXT_SIZE = X_BASE + "STORAGE" + "/" + "NEXT";
  private static String X_MINIMUM_EXTENT = X_BASE + "STORAGE" + "/" + "MINEXTENTS";
  private static String X_MAXIMUM_EXTENT = X_BASE + "STORAGE" + "/" + "MAXEXTENTS";
  private static String X_OPTIMAL = X_BASE + "STORAGE" + "/" + "OPTIMAL";

  /**
	 * ToString method creates a string representation of the object
	 * @return the String representation
	 * @see java.lang.Object#toString()
*/
  @Override
  public String toString()
  {
    // Appends the name line after the inherited text; a missing name prints as null through string
    // concatenation.
    return super.toString() + "  Name: " + getName() + "\n";
  }
}
