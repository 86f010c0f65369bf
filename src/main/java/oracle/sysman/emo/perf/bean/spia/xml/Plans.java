/*
 * Gathers the plan children of a plans element, which must carry a non-empty type attribute. init
 * throws a SAXException otherwise. addSubElement appends each Plan in document order and logs and
 * drops anything else. getPlan finds a plan by its type using an exact, case-sensitive match,
 * unlike the case-insensitive lookups in Histograms and Impacts.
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

public class Plans implements XmlParseable
  {
  
  private static final Category m_log    = Category.getInstance("emo.perf.bean.spia.xml");
  
  static final String           TAGNAME  = "plans";
  
  private static final String   ATTR_TYPE   = "type";
  
  private String m_type = null;
  /**
   * Created in the constructor, so it is never null.
   */
  private ArrayList m_plans;
  
  public Plans()
    {
    super();
    m_plans = new ArrayList();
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
    // Rejects both null and "".
    if ( (type == null) || type.equals("") )
      throw new SAXException("Invalid value for type in plans");
    m_type = type;
    }

  /**
   * Used by this class' addSubElement method.
   * 
   * @param plan Plan
   */
  public void addPlan(Plan plan)
    {
    m_plans.add(plan);
    }
  
  public ArrayList getPlans()
    {
    // Returns the live list, not a copy.
    return m_plans;
    }
  
  public Plan getPlan(String type)
    {
    // Scans the list in order and returns the first plan whose type equals the argument exactly.
    // "after" finds a plan of type "after", but "AFTER" does not; null means no match.
    Iterator itr = m_plans.iterator();
    while (itr.hasNext())
      {
      Plan p = (Plan) itr.next();
      if (p.getType().equals(type))
        return p;
      }
    return null;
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
    // The class name must match the instanceof check in addSubElement.
    ctmap.put("plan", "oracle.sysman.emo.perf.bean.spia.xml.Plan");
    return ctmap;
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#addSubElement(oracle.sysman.emo.perf.bean.xml.XmlParseable)
   */
  public void addSubElement(XmlParseable child) throws SAXException
    {
    // Appends a Plan; any other child is logged and ignored.
    if (child instanceof Plan)
      {
      addPlan((Plan)child);
      }
    else
      {
      m_log.warn("Cannot add object of type " +
      child.getClass().getName() + "under " +
      this.getTagName());
      }
    }

  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#characters(char[], int, int)
   */
  public void characters(char[] ch, int start, int length) throws SAXException
    {
    }
  }
