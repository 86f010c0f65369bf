/*
 * Models a histogram element: a required type attribute and its bucket children in the order
 * added. init passes type to setType, which throws SAXException for a null or empty value; the
 * stored type is not checked against the HISTOGRAM_TYPE constants. addSubElement appends Bucket
 * children and logs any other type. childTypes maps the bucket tag to the Bucket class, and text
 * inside the element is ignored.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Histogram implements XmlParseable
{
  private static final Category m_log =
    Category.getInstance("emo.perf.bean.spia.xml");

  /**
   * <histogram> Element
   *
   * DTD for histogram
   * <!ELEMENT histogram (bucket+)>
   * <!ATTLIST histogram
   *           type CDATA #REQUIRED
   * >
   */
  static final String TAGNAME = "histogram";

  /*
   * possible values for "type" attribute
   */
  public static final String HISTOGRAM_TYPE_SQL_COUNT = "sql_count";
  public static final String HISTOGRAM_TYPE_PERFORMANCE = "performance";

  /*
   * Attributes of a histogram tag
   */
  private static final String ATTR_TYPE = "type";

  private String m_type = null;
  /**
   * Nothing here enforces the DTD's rule of at least one bucket, so this list can be empty.
   */
  private ArrayList m_buckets = new ArrayList();

  public void init(Attributes atts) throws SAXException
  {
    this.setType(atts.getValue(ATTR_TYPE));
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type) throws SAXException
  {
    // A null type means the attribute was absent from the attributes init received.
    if(type == null || type.equals(""))
    {
      throw new SAXException("Invalid value for type in histogram");
    }
    m_type = type;
  }

  public void addBucket(Bucket bucket)
  {
    m_buckets.add(bucket);
  }
  public ArrayList getBuckets()
  {
    return m_buckets;
  }

  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    Map ctmap = new HashMap();
    ctmap.put("bucket", "oracle.sysman.emo.perf.bean.spia.xml.Bucket");

    return ctmap;
  }

  public void addSubElement(XmlParseable child) throws SAXException
  {
    if (child instanceof Bucket)
    {
      // Any other child type is logged and dropped, so getBuckets holds only Bucket objects.
      this.addBucket((Bucket) child);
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
    //nothing here as no #PCDATA for histogram
  }

}
