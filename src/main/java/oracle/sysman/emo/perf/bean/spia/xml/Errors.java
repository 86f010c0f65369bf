/*
 * Gathers the error children of an errors element together with its count and order_by attributes,
 * and finds an error by sql_id. init needs both attributes: each setter throws SAXException on a
 * null or empty value, and init lets that exception through. addSubElement appends Error children
 * (this package's class, not java.lang.Error) and logs any other type. childTypes maps the error
 * tag to that class. The count is kept as the raw string and is never compared with the size of
 * the list.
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

public class Errors implements XmlParseable
{
  private static final Category m_log =
    Category.getInstance("emo.perf.bean.spia.xml");

  /**
    <errors> Element

    DTD for errors
    <!ELEMENT errors (error*)>
  */
  static final String TAGNAME = "errors";

  /*
   * Attributes
   */
  private static final String ATTR_COUNT = "count";
  private static final String ATTR_ORDER_BY = "order_by";

  private String m_count = null;
  private String m_orderBy = null;
  /**
   * Errors are kept in the order added, so getErrorBySqlId finds the earliest match.
   */
  private ArrayList m_errors = new ArrayList();

  public void init(Attributes atts) throws SAXException
  {
    // Count is set first, so when both attributes are missing the exception names count.
    this.setCount(atts.getValue(ATTR_COUNT));
    this.setOrderBy(atts.getValue(ATTR_ORDER_BY));
  }

  /**
   * Returns the first error whose sql_id equals the argument, skipping errors that have no sql_id.
   * A null argument never matches, because equals(null) is false, so the method then returns null.
   */
  public Error getErrorBySqlId(String sqlId)
  {
    Iterator itr = m_errors.iterator();
    while(itr.hasNext())
    {
      Error e = (Error)itr.next();
      // sql_id is optional on an error, so it may be missing
      if(e.getSqlId() != null && e.getSqlId().equals(sqlId))
      {
        return e;
      }
    }
    return null;
  }

  public String getCount()
  {
    return m_count;
  }
  public void setCount(String count) throws SAXException
  {
    // Null means the attribute was absent; the string is not parsed as a number.
    if(count == null || count.equals(""))
    {
      throw new SAXException("Invalid value for count in errors");
    }
    m_count = count;
  }

  public String getOrderBy()
  {
    return m_orderBy;
  }
  public void setOrderBy(String orderBy) throws SAXException
  {
    if(orderBy == null || orderBy.equals(""))
    {
      throw new SAXException("Invalid value for order_by in errors");
    }
    m_orderBy = orderBy;
  }

  public void addError(Error error)
  {
    m_errors.add(error);
  }
  public ArrayList getErrors()
  {
    return m_errors;
  }

  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    Map ctmap = new HashMap();
    ctmap.put("error", "oracle.sysman.emo.perf.bean.spia.xml.Error");

    return ctmap;
  }

  public void addSubElement(XmlParseable child) throws SAXException
  {
    if (child instanceof Error)
    {
      this.addError((Error) child);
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
    //nothing here as there is no #PCDATA inside the tag
  }

}
