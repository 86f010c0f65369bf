package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Named set of histograms under action_impacts, e.g. sql_profile holding the before_counts and
 * pct_improvement histograms.
 */
public class ImpactStats implements XmlParseable
{
  private static final Category m_log  = Category.getInstance("emo.perf.bean.autosta.xml");
  static final String TAGNAME          = "impact_stats";
  static final String ATTR_NAME        = "name";

  // Instance members
  private String m_name                  = null;
  private ArrayList m_histograms       = new ArrayList();

  public ImpactStats()
  {
  }

  /**
  * called for each expected attribute!! If there aren't any to parse,
  * while the handler is parsing this subelement, then all its fns will be called, but
  * init will have an empty attribute list
  */
  public void init(Attributes atts) throws SAXException 
  {
    // There is no check here. A missing name attribute leaves m_name null, whereas Histogram
    // rejects a missing name.
    setName(atts.getValue("name"));
  }

  // getters/setters
  public void setName(String name) { m_name = name; }
  public String getName()          { return m_name; }
  
  /**
   * Takes Object, but addSubElement only ever passes Histogram instances.
   */
  public void addHistograms(Object object) { m_histograms.add(object); }
  public ArrayList getHistograms()          { return m_histograms; }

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
    ctmap.put("histogram", "oracle.sysman.emo.perf.bean.autosta.xml.Histogram");
    return ctmap;
  }

  
  public void addSubElement(XmlParseable child) throws SAXException
  {
    // Other child types are logged and skipped.
    if (child instanceof Histogram)
      addHistograms(child);
    else
      m_log.warn("Cannot add object of type " + child.getClass().getName() + "under " +
                 TAGNAME);
  }

  /**
   * this is where you get the main text for the element
   */
  public void characters(char[] ch, int start, int length) throws SAXException {}
}
