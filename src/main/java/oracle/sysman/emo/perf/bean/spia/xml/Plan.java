/*
 * Records the id, hash and type attributes of one plan element; it takes no children and ignores
 * text. None of the setters checks its input, so any missing attribute leaves its field null.
 * PLAN_TYPE_BEFORE and PLAN_TYPE_AFTER are type values that Plans.getPlan matches with exact case.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Plan implements XmlParseable
  {
  
  private static final Category m_log    = Category.getInstance("emo.perf.bean.spia.xml");
  
  
  static final String           TAGNAME  = "plan";
  
  private static final String ATTR_ID   = "id";
  private static final String ATTR_HASH = "hash";
  private static final String ATTR_TYPE = "type";
  
  /**
   * Each stays null when its attribute is absent.
   */
  private String m_id = null;
  private String m_hash = null;
  private String m_type = null;
  
  /**
   * Plans.getPlan compares with equals, so a plan whose type is "Before" is not found by
   * PLAN_TYPE_BEFORE.
   */
  final public static String PLAN_TYPE_BEFORE = "before";
  final public static String PLAN_TYPE_AFTER = "after";
  
  public Plan()
    {
    super();
    }
  
  public void init(Attributes atts) throws SAXException
    {
    // Reads the attributes in the order id, hash, type; none of these setters throws.
    setId(atts.getValue(ATTR_ID));
    setHash(atts.getValue(ATTR_HASH));
    setType(atts.getValue(ATTR_TYPE));
    }

  public String getId()
    {
    return m_id;
    }
  
  public void setId(String Id) throws SAXException
    {
    m_id = Id;
    }
  
  public String getHash()
    {
    return m_hash;
    }
    
  public void setHash(String Hash) throws SAXException
    {
    m_hash = Hash;
    }
  
  public String getType()
    {
    return m_type;
    }

  public void setType(String type) throws SAXException
    {
    m_type = type;
    }
	
  public String getTagName()
    {
    return TAGNAME;
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#childTypes()
   */
  public Map childTypes()
    {
    // No child element types are declared for a plan.
    return null;
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#addSubElement(oracle.sysman.emo.perf.bean.xml.XmlParseable)
   */
  public void addSubElement(XmlParseable child) throws SAXException
    {
    }

  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#characters(char[], int, int)
   */
  public void characters(char[] ch, int start, int length) throws SAXException
    {
    }
  }
