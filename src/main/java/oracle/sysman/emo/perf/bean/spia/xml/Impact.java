/*
 * Holds one impact element: type, sql_count and plan_change_count come from its attributes, and
 * its text becomes the value. init sets type first, and setType rejects null or empty input, so a
 * missing type attribute makes init throw a SAXException before either count is read. The
 * IMPACT_TYPE constants are type values that can be looked up through Impacts.getImpact, which
 * compares them ignoring case.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Impact implements XmlParseable
{
  
static final String TAGNAME       = "impact";

private static final String ATTR_TYPE            = "type";
private static final String ATTR_SQLCOUNT        = "sql_count";
private static final String ATTR_PLAN_CHANGE_COUNT        = "plan_change_count";

/**
 * After a successful init this is non-null and non-empty; the two count fields may stay null when
 * their attributes are absent.
 */
private String m_type  =  null;
private String m_sqlCount  =  null;
private String m_planChangeCount  =  null;
private String m_value =  null;

public static final String IMPACT_TYPE_OVERALL = "overall";
public static final String IMPACT_TYPE_IMPROVE = "improve";
public static final String IMPACT_TYPE_REGRESS = "regress";
public static final String IMPACT_TYPE_UNCHANGE = "unchange";
public static final String IMPACT_TYPE_ERRORS = "errors";
public static final String IMPACT_TYPE_TIMEOUT = "timeout";
public static final String IMPACT_TYPE_UNSUPPORTED = "unsupport";

public Impact() 
    {
    }

  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#init(org.xml.sax.Attributes)
   */
  public void init(Attributes atts) throws SAXException
    {
    setType(atts.getValue(ATTR_TYPE));
    setSqlCount(atts.getValue(ATTR_SQLCOUNT));
    setPlanChangeCount(atts.getValue(ATTR_PLAN_CHANGE_COUNT));
    }

  public String getType()
    {
    return m_type;
    }

  public void setType(String type) throws SAXException
    {
    // Both a missing attribute (null) and type="" fail here.
    if ( (type == null) || type.equals("") )
      throw new SAXException("Invalid value for type in impact");
    m_type = type;
    }

  public String getSqlCount()
  {
  // An absent count reads as "" instead of null, and the plan change count getter below does the
  // same.
  return (m_sqlCount == null ? "" : m_sqlCount);
  }

  public void setSqlCount(String sqlCount) throws SAXException
  {
    
  // No check is made, so null is stored as given.
  m_sqlCount = sqlCount;
  }
  public String getPlanChangeCount()
  {
  return (m_planChangeCount == null ? "" : m_planChangeCount);
  }

  public void setPlanChangeCount(String planChangeCount) throws SAXException
  {
  m_planChangeCount = planChangeCount;
  }
  public String getValue()
    {
    // Unlike the count getters, this returns null when no text was received.
    return m_value;
    }

  public void setValue(String value) throws SAXException
    {
    m_value = value;
    }
  
  /* (non-Javadoc)
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#getTagName()
   */
  public String getTagName()
    {
    return TAGNAME;
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#childTypes()
   */
  public Map childTypes()
    {
    return null;  // value is character data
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
    // Each call replaces the stored value with this chunk of text rather than appending to it.
    setValue(new String(ch, start, length));
    }
  }
