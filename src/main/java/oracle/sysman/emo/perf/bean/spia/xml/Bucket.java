/*
 * Models a bucket element: a required range attribute plus at most one a child and one b child.
 * init reads range from the attributes and passes it to setRange, which rejects a missing or empty
 * value with SAXException; init lets that exception through. addSubElement routes A and B children
 * to their slots and logs anything else. childTypes maps the a and b tags to the A and B classes.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Bucket implements XmlParseable
{
  private static final Category m_log =
    Category.getInstance("emo.perf.bean.spia.xml");

  /**
   * <bucket> Element
   *
   * DTD for bucket
   * <!ELEMENT bucket (a, b)? >
   * <!ATTLIST bucket
   *           range CDATA #REQUIRED
   * >
   */
  static final String TAGNAME = "bucket";

  /*
   * Attributes
   */
  private static final String ATTR_RANGE = "range";

  /**
   * Null only until init succeeds; after that it is always a non-empty string.
   */
  private String m_range = null;
  /**
   * Both slots stay null when the bucket has no a or b child.
   */
  private A m_a = null;
  private B m_b = null;

  public void init(Attributes atts) throws SAXException
  {
    setRange(atts.getValue(ATTR_RANGE));
  }

  public String getRange()
  {
    return m_range;
  }
  public void setRange(String range) throws SAXException
  {
    // A null value means the attribute was absent, and both null and empty throw.
    if(range == null || range.equals(""))
    {
      throw new SAXException("Invalid value for range in bucket");
    }
    m_range = range;
  }

  public void setA(A a)
  {
    m_a = a;
  }
  public A getA()
  {
    return m_a;
  }

  public void setB(B b)
  {
    m_b = b;
  }
  public B getB()
  {
    return m_b;
  }

  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    Map ctmap = new HashMap();
    ctmap.put("a", "oracle.sysman.emo.perf.bean.spia.xml.A");
    ctmap.put("b", "oracle.sysman.emo.perf.bean.spia.xml.B");
    return ctmap;
  }

  public void addSubElement(XmlParseable child) throws SAXException
  {
    if (child instanceof A)
    {
      // A second a child replaces the first, so only the last one is kept; b behaves the same way.
      this.setA((A) child);
    }
    else if (child instanceof B)
    {
      this.setB((B) child);
    }
    else
    {
      m_log.warn("Cannot add object of type " + child.getClass().getName() + 
                 "under " + TAGNAME);
    }
  }

  public void characters( char[] ch, int start, int length )
    throws SAXException 
  {
    //nothing here as even though any text inside the tag
    //is ignored
  }

}
