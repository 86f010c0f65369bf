/*
 * Holds the fnd children of a findings element with its count attribute, and can filter them by
 * type. Unlike Errors, count is not validated: init stores whatever arrives, including null, and
 * getCount reports null as an empty string. addSubElement appends Fnd children and logs any other
 * type. childTypes maps the fnd tag to the Fnd class.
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

public class Findings implements XmlParseable
{
  private static final Category m_log =
    Category.getInstance("emo.perf.bean.spia.xml");

  /**
   * <findings> element
   *
   * DTD for findings element
   * <!ELEMENT findings (fnd)* >
   * <!ATTLIST findings
   *           count CDATA #REQUIRED
   * >
   */
  static final String TAGNAME = "findings";

  /*
   * Attributes of an findings tag
   */
  private static final String ATTR_COUNT = "count";

  private String m_count = null;
  /**
   * Findings are kept in the order added, and both getFnds overloads keep that order.
   */
  private ArrayList m_fnds = new ArrayList();

  public void init(Attributes atts) throws SAXException
  {
    this.setCount(atts.getValue(ATTR_COUNT));
  }

  public String getCount()
  {
    // Null becomes an empty string, so callers never see null here even when the attribute was
    // missing.
    return m_count==null?"":m_count;
  }
  public void setCount(String count) throws SAXException
  {
    this.m_count = count;
  }

  public void addFnd(Fnd fnd)
  {
    m_fnds.add(fnd);
  }
  public ArrayList getFnds()
  {
    return m_fnds;
  }

  /**
   * Builds a new list on each call, so adding to or removing from it leaves the stored findings
   * unchanged. Types are compared without regard to case, so the argument problem picks up a Fnd
   * whose type is PROBLEM; with no match the result is an empty list, not null.
   */
  public ArrayList getFnds(String type)
  {
    ArrayList fnds = new ArrayList();
    Iterator itr = m_fnds.iterator();
    while(itr.hasNext())
    {
      Fnd fnd = (Fnd)itr.next();
      if(fnd.getType().equalsIgnoreCase(type))
      {
        fnds.add(fnd);
      }
    }
    return fnds;
  }

  public String getTagName()
  {
    return TAGNAME;
  }
  
  public Map childTypes()
  {
    Map ctmap = new HashMap();
    ctmap.put("fnd", "oracle.sysman.emo.perf.bean.spia.xml.Fnd");

    return ctmap;
  }

  public void addSubElement(XmlParseable child) throws SAXException
  {
    if (child instanceof Fnd)
    {
      this.addFnd((Fnd) child);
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
    //nothing here as there is no #PCDATA inside the findings tag
  }

}
