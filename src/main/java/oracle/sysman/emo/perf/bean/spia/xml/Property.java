/*
 * Holds one name/value pair: the name comes from the required name attribute and the value from
 * the element's text. init throws a SAXException when the name is missing or empty. getValue
 * returns "" when no text arrived.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Property implements XmlParseable
  {
  
  static final String           TAGNAME  = "property";
  
  private static final String  ATTR_NAME   = "name";
  
  /**
   * Non-null after a successful init; the value stays null until characters runs.
   */
  private String m_name = null;
  private String m_value = null;
  
  public Property()
    {
    super();
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#init(org.xml.sax.Attributes)
   */
  public void init(Attributes atts) throws SAXException
    {
    setName(atts.getValue(ATTR_NAME));
    }

  public String getName()
    {
    return m_name;
    }

  public void setName(String name) throws SAXException
    {
    // Rejects both a missing attribute and name="".
    if ( (name == null) || name.equals("") )
      throw new SAXException("Invalid value for name in property");
    m_name = name;
    }

  public void setValue(String value)
    {
    m_value = value;
    }

  public String getValue()
    {
    return (m_value == null ? "" : m_value);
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
    // Each call replaces the value with this chunk rather than appending to it.
    setValue(new String(ch, start, length));
    }
  
  }
