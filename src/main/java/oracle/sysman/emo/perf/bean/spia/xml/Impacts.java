/*
 * Collects the impact children of an impacts element in document order and looks one up by type.
 * childTypes maps the impact tag to the Impact class, and addSubElement appends each Impact child,
 * logging and dropping anything else. The lookup never returns null: when no type matches, the
 * caller gets an empty Impact.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Impacts implements XmlParseable
  {
  
  private static final Category m_log    = Category.getInstance("emo.perf.bean.spia.xml");
  
  
  static final String           TAGNAME  = "impacts";
  
  /**
   * Created in the constructor, so it is never null.
   */
  private ArrayList m_impacts;
  
  public Impacts()
    {
    super();
    m_impacts = new ArrayList();
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#init(org.xml.sax.Attributes)
   */
  public void init(Attributes atts) throws SAXException
    {
    }

  /**
   * Used by this class' addSubElement method.
   * 
   * @param impact Impact
   */
  public void addImpact(Impact impact)
    {
    m_impacts.add(impact);
    }
  
  public ArrayList getImpacts()
    {
    // Returns the live list, not a copy.
    return m_impacts;
    }
  
  public Impact getImpact(String type)
    {
    Iterator itr = m_impacts.iterator();
    while (itr.hasNext())
      {
      Impact i = (Impact) itr.next();
      // The comparison ignores case, so "Regress" finds an impact of type "regress"; the first
      // match wins.
      if (i.getType().equalsIgnoreCase(type))
        return i;
      }
    // With no match, the caller gets a new Impact whose type and value are null and whose counts
    // read as "". For example, asking for "timeout" when only overall and regress exist gives such
    // an object. It is not added to the list.
    return new Impact();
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
    HashMap ctmap = new HashMap();
    // The class name must match the type accepted in addSubElement.
    ctmap.put("impact", "oracle.sysman.emo.perf.bean.spia.xml.Impact");
    return ctmap;
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#addSubElement(oracle.sysman.emo.perf.bean.xml.XmlParseable)
   */
  public void addSubElement(XmlParseable child) throws SAXException
    {
    if (child instanceof Impact)
      addImpact((Impact)child);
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
