/*
 * Models one execution element: a label attribute and a list of property children that act as
 * name/value pairs. init stores label through setLabel, which throws SAXException when it is null
 * or empty; this class applies no default, so an absent label fails here. getPropertyValue looks
 * up a property by name, and the EXECUTION_PROPERTY constants hold names for that lookup.
 * addSubElement appends Property children and logs any other type. Text inside the element is
 * ignored.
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

public class Execution implements XmlParseable
{
  private static final Category m_log =
    Category.getInstance("emo.perf.bean.spia.xml");

  /**
   * <execution> Element
   *
   * DTD for execution Element
   * <!ELEMENT execution (property)* >
   * <!ATTLIST execution
   *           label (before | after | current) 'current'
   * >
   */
  static final String TAGNAME = "execution";

  /*
   * possible values for "label" attribute in execution tag
   */
  public static final String EXECUTION_LABEL_BEFORE = "before";
  /**
   * setLabel accepts any non-empty string and never checks it against these label values.
   */
  public static final String EXECUTION_LABEL_AFTER = "after";
  public static final String EXECUTION_LABEL_CURRENT = "current";

  /*
   * possible values for "name" attribute in property tag
   */
  public static final String EXECUTION_PROPERTY_NAME = "name";
  /**
   * getPropertyValue matches these ignoring case, so a property named START is found with
   * EXECUTION_PROPERTY_START.
   */
  public static final String EXECUTION_PROPERTY_TYPE = "type";
  public static final String EXECUTION_PROPERTY_STATUS = "status";
  public static final String EXECUTION_PROPERTY_DESC = "desc";
  public static final String EXECUTION_PROPERTY_START = "start";
  public static final String EXECUTION_PROPERTY_MODIF = "modif";
  public static final String EXECUTION_PROPERTY_END = "end";
  public static final String EXECUTION_PROPERTY_ERR_COUNT = "err_count";
  public static final String EXECUTION_PROPERTY_MODE = "mode";
  public static final String EXECUTION_PROPERTY_TIME_LIMIT = "time_limit";
  public static final String EXECUTION_PROPERTY_LOCAL_TIME_LIMIT =
    "local_time_limit";
  public static final String EXECUTION_PROPERTY_DBLINK = "dblink";

  /*
   * Attribute names
   */
  private static final String ATTR_LABEL = "label";

  private String m_label = null;
  /**
   * Properties are kept in the order added; when two share a name, getPropertyValue returns the
   * value of the earlier one.
   */
  private ArrayList m_properties = new ArrayList();

  public void init(Attributes atts) throws SAXException
  {
    this.setLabel(atts.getValue(ATTR_LABEL));
  }

  public String getLabel()
  {
    return m_label;
  }

  /**
   * Rejects null (attribute absent) and the empty string alike.
   */
  public void setLabel(String label) throws SAXException
  {
    if(label == null || label.equals(""))
    {
      throw new SAXException("Invalid value for label in execution");
    }
    m_label = label;
  }

  public void addProperty(Property property)
  {
    m_properties.add(property);
  }

  public ArrayList getProperties()
  {
    return m_properties;
  }
  /**
   * Linear, case-insensitive scan that returns the value of the first matching property, or null
   * when no property has that name. For example, with properties Status=x and status=y, asking for
   * STATUS returns x.
   */
  public String getPropertyValue(String name)
  {
    Iterator itr = m_properties.iterator();
    while(itr.hasNext())
    {
      Property p = (Property)itr.next();
      if(p.getName().equalsIgnoreCase(name))
      {
        return p.getValue();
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
    ctmap.put("property", "oracle.sysman.emo.perf.bean.spia.xml.Property");

    return ctmap;
  }

  public void addSubElement(XmlParseable child) throws SAXException
  {
    // Any other child type is logged and dropped, so the list holds only Property objects.
    if (child instanceof Property)
    {
      this.addProperty((Property) child);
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
    //just ignore
  }

}
