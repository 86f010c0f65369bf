package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Object id parsed from the element text into a Long.
 */
public class ObjId implements XmlParseable
{
  private static final Category m_log  = Category.getInstance("emo.perf.bean.autosta.xml");
  static final String TAGNAME          = "obj_id";

  // Instance members
  private Long m_value                 = null;

  public ObjId()
  {
  }

  /**
  * called for each expected attribute!! If there aren't any to parse,
  * while the handler is parsing this subelement, then all its fns will be called, but
  * init will have an empty attribute list
  */
  public void init(Attributes atts) throws SAXException 
  {
  }

  // getters/setters
  public void setValue(String value) 
  {
    // Text that is not a plain decimal number throws NumberFormatException and leaves the value
    // null. This includes surrounding whitespace and null. printTopProfiles then skips this id.
    try
    {
      m_value = new Long(value);
    }
    catch (NumberFormatException e)
    {
      m_value = null;
    }
  }
  public Long getValue() { return m_value; }
  
  public String getTagName()
  {
    return TAGNAME;
  }

  /**
   * @return a Map keyed by XML tag, value is a String name of a subclass of XmlParseable.
   * For example, key="bucket", value="oracle.sysman.emo.perf.bean.autosta.xml.Bucket
   */
  public Map childTypes()
  {
    return null;
  }

  
  public void addSubElement(XmlParseable child) throws SAXException
  {
  }

  /**
   * this is where you get the main text for the element
   */
  public void characters(char[] ch, int start, int length) throws SAXException
  {
    setValue(new String(ch, start, length));
  }
}
