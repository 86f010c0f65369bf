/*
 * Collects the object children of a body element and lets callers find one by its own id or by the
 * id of its Sql. Object here names this package's Object class, not java.lang.Object, because a
 * type in the same package shadows the implicit java.lang import. addSubElement accepts only those
 * objects, and childTypes maps the object tag to that class name. Any text inside body is ignored.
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

public class Body implements XmlParseable
{
  private static final Category m_log =
    Category.getInstance("emo.perf.bean.spia.xml");

  /**
   * <body> Element
   *
   * DTD for body
   * <!ELEMENT body (object*)>
   */
  static final String TAGNAME = "body";

  /**
   * Objects are kept in the order added, and both lookups below scan them front to back.
   */
  private ArrayList m_objects = new ArrayList();

  public void init(Attributes atts) throws SAXException
  {
  }

  public void addObject(Object object)
  {
    m_objects.add(object);
  }
  public ArrayList getObjects()
  {
    return m_objects;
  }
  /**
   * Linear scan that returns the first object whose id equals the argument, or null when none
   * does.
   */
  public Object getObjectById(String id)
  {
    Iterator itr = m_objects.iterator();
    while(itr.hasNext())
    {
      Object o = (Object)itr.next();
      if(o.getId().equals(id))
      {
        return o;
      }
    }
    return null;
  }
  /**
   * Compares the argument with the id of each object's Sql, so when two objects both have Sql id
   * x, the one added first is returned.
   */
  public Object getObjectBySqlId(String sqlId)
  {
    Iterator itr = m_objects.iterator();
    while(itr.hasNext())
    {
      Object o = (Object)itr.next();
      Sql sql = o.getSql();
      if(sql.getId().equals(sqlId))
      {
        return o;
      }
    }
    return null;
  }

  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    Map ctmap = new HashMap();
    ctmap.put("object", "oracle.sysman.emo.perf.bean.spia.xml.Object");

    return ctmap;
  }

  public void addSubElement(XmlParseable child) throws SAXException
  {
    if (child instanceof Object)
    {
      this.addObject((Object) child);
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
    //nothing here as body tag will only have object children
  }

}
