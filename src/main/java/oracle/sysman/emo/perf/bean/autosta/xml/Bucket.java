package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One histogram bucket. Both the max attribute and the element text are kept as unparsed strings.
 */
public class Bucket implements XmlParseable
{
  private static final Category m_log  = Category.getInstance("emo.perf.bean.autosta.xml");
  static final String TAGNAME          = "bucket";
  private static final String ATTR_MAX = "max";

  // Instance members
  private String m_max                   = null;
  private String m_value                 = null;

  public Bucket()
  {
  }

  /**
  * called for each expected attribute!! If there aren't any to parse,
  * while the handler is parsing this subelement, then all its fns will be called, but
  * init will have an empty attribute list
  */
  public void init(Attributes atts) throws SAXException 
  {
    // getValue returns null when the attribute is absent, so m_max stays null. The sample reports
    // end each histogram with such a bucket, e.g. max 1, then max 10, then no max.
    setMax(atts.getValue(ATTR_MAX));
  }

  // getters/setters
  public String getMax()               { return m_max; }
  public void setMax(String max) throws SAXException
  {
    m_max =  max;
  }
  public void setValue(String val)     { m_value = val; }
  public String getValue()             { return m_value; }
  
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
    // Each call replaces the stored value.
    setValue(new String(ch, start, length));
  }
}
