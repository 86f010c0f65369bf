package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A named histogram with its buckets kept in document order.
 */
public class Histogram implements XmlParseable
{
  private static final Category m_log  = Category.getInstance("emo.perf.bean.autosta.xml");
  static final String TAGNAME          = "histogram";
  private static final String ATTR_NAME = "name";

  // Instance members
  private String m_name                  = null;
  private ArrayList m_buckets            = new ArrayList();

  public Histogram()
  {
  }

  /**
  * called for each expected attribute!! If there aren't any to parse,
  * while the handler is parsing this subelement, then all its fns will be called, but
  * init will have an empty attribute list
  */
  public void init(Attributes atts) throws SAXException 
  {
    // A missing name attribute gives null here. setName rejects it, so a histogram without a name
    // aborts the whole parse.
    setName(atts.getValue(ATTR_NAME));
  }

  // getters/setters
  public String getName()             { return m_name; }
  public void setName(String name) throws SAXException
  {
    // Both empty and null names throw. Unlike the other elements in this package, this is a hard
    // parse failure rather than a logged warning.
    if ((name == null) || (name.equals("")))
      throw new SAXException("Invalid value for name in histogram");
    m_name = name;
  }
  public void addBucket(Bucket bucket) { m_buckets.add(bucket); }
  public ArrayList getBuckets() { return m_buckets; }
  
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
    HashMap ctmap = new HashMap();
    ctmap.put("bucket", "oracle.sysman.emo.perf.bean.autosta.xml.Bucket");
    return ctmap;
  }

  
  public void addSubElement(XmlParseable child) throws SAXException
  {
    // Non-bucket children are logged and skipped.
    if (child instanceof Bucket)
      addBucket((Bucket)child);
    else
      m_log.warn("Cannot add object of type " + child.getClass().getName() + "under " +
                 TAGNAME);
  }

  /**
   * this is where you get the main text for the element
   */
  public void characters(char[] ch, int start, int length) throws SAXException
  {
  }
}
