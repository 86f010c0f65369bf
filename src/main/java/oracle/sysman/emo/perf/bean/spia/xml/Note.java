/*
 * Holds the text of one note element. It takes no attributes or children: characters stores the
 * text and getValue returns it, or "" if none arrived.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Note implements XmlParseable
{
  
static final String TAGNAME       = "note";

/**
 * Stays null until characters or setValue runs.
 */
private String m_value =  null;

public Note() 
    {
    }

  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#init(org.xml.sax.Attributes)
   */
  public void init(Attributes atts) throws SAXException
    {
    }


  public void setValue(String value)
    {
    m_value = value;
    }
  
  public String getValue()
    {
    return (m_value == null ? "" : m_value);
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
    // Each call replaces the earlier value rather than appending to it.
    setValue(new String(ch, start, length));
    }
  }
