/*
 * Wraps a PROFILE XML node and answers lookups of its password function and its named profile
 * settings. setProfileAttributes must run first: it copies the NAME and VALUE lists into a map,
 * and getProfileAttributeValue only reads that map, returning null before then or for an unknown
 * name.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import java.util.HashMap;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

public class XMLProfileAccessor extends XMLAccessor
{
  
  private static String PROFILE = "PROFILE";
  private HashMap m_profileAttributes;

  /**
   *  Basic constructor.
   */
  public XMLProfileAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
    m_profileAttributes = new HashMap();
  }


  /**
   * Get the name of the object in this node
   */
  @Override
  protected String getTypePathElement()
  {
    return PROFILE;
  }
  
  public void setProfileAttributes()
  {
    String[] name = CMXMLUtils.selectTextValues(getXmlNode(), X_NAME);
    String[] value = CMXMLUtils.selectTextValues(getXmlNode(), X_VALUE);
    
    // Names and values are paired by position, so the value list must be at least as long as the
    // name list; entries with a null name are skipped, a repeated name keeps its last value, and
    // the map is never cleared between calls.
    for(int i=0; i < name.length; i++) {
        if(name[i] != null){
            m_profileAttributes.put(name[i], value[i]);
        }
    }
  }
  
  public String getPasswordFunctionName() {
      return (CMXMLUtils.selectTextValue(getXmlNode(), X_PASS_FUNC_NAME));
  }
  
  public String getProfileAttributeValue(String attributeName) {
      String value = (String)m_profileAttributes.get(attributeName);
      return value;
  }
  
  
  // Non-Public section ---------------------------------------------------
  
  private static String X_BASE = PROFILE + "/";
  /**
   * Static initializers run in textual order, so X_BASE is already set and this becomes
   * PROFILE/PROFILE_LIST/PROFILE_LIST_ITEM/NAME.
   */
  private static String X_NAME = X_BASE + "PROFILE_LIST/PROFILE_LIST_ITEM/"+"NAME";
  private static String X_PASS_FUNC_NAME = X_BASE + "/" + "PASS_FUNC_NAME";
  private static String X_VALUE = X_BASE + "PROFILE_LIST/PROFILE_LIST_ITEM/"+"VALUE";
  
  
  @Override
  public String toString()
  {
    return super.toString();
  }
}
