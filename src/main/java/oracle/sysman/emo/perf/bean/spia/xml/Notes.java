/*
 * Parses a notes element that must carry a non-empty type attribute and holds at most one A child
 * and one B child. init throws a SAXException when the type is missing or empty. addSubElement
 * stores an A or a B in its own field, so a later child of the same kind replaces the earlier one,
 * and any other kind is logged and dropped. The element's own text is ignored.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Notes implements XmlParseable
  {
  
  private static final Category m_log    = Category.getInstance("emo.perf.bean.spia.xml");
  
  private static final String ATTR_TYPE  =  "type";
  
  
  static final String           TAGNAME  = "notes";
  
  private String m_type = null;
  /**
   * Both stay null when the element lacks that child, so getA and getB can return null.
   */
  private A m_a  =  null;
  private B m_b =  null;
  
  public Notes()
    {
    super();
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#init(org.xml.sax.Attributes)
   */
  public void init(Attributes atts) throws SAXException
    {
    setType(atts.getValue(ATTR_TYPE));
    }

  public String getType()
    {
    return m_type;
    }
  
  public void setType(String type) throws SAXException
    {
    // Both null and "" are rejected.
    if ( (type == null) || type.equals("") )
      throw new SAXException("Invalid value for type in notes");
    m_type = type;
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
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#childTypes()
   */
  public Map childTypes()
    {
    HashMap ctmap = new HashMap();
    // These class names must match the instanceof checks in addSubElement.
    ctmap.put("a", "oracle.sysman.emo.perf.bean.spia.xml.A");
    ctmap.put("b", "oracle.sysman.emo.perf.bean.spia.xml.B");
    return ctmap;
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#addSubElement(oracle.sysman.emo.perf.bean.xml.XmlParseable)
   */
  public void addSubElement(XmlParseable child) throws SAXException
    {
    // Each setter overwrites, so when two a children arrive only the last is kept.
    if (child instanceof A)
      setA((A)child);    
    else if (child instanceof B)
      setB((B)child);
    else
      m_log.warn("Cannot add object of type " +
      child.getClass().getName() + "under " +
      this.getTagName());
    }

  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#characters(char[], int, int)
   */
  public void characters(char[] ch, int start, int length) throws SAXException
    {
    }
  }
