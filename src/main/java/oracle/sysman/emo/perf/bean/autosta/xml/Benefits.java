package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Children of a benefits element. Stat groups and bare stats go into separate lists in document
 * order, so their order relative to each other is lost. ReportHandler.printBenefits reads only the
 * stat group named sql_profile.
 */
public class Benefits implements XmlParseable
{
  private static final Category m_log  = Category.getInstance("emo.perf.bean.autosta.xml");
  static final String TAGNAME          = "benefits";

  // Instance members
  private ArrayList m_statGroups       = new ArrayList();
  private ArrayList m_stats            = new ArrayList();

  public Benefits()
  {
  }

  /**
  * called for each expected attribute!! If there aren't any to parse,
  * while the handler is parsing this subelement, then all its fns will be called, but
  * init will have an empty attribute list
  */
  public void init(Attributes atts) throws SAXException 
  {
  }

  // getters/setters
  public void addStatGroups(Object object) { m_statGroups.add(object); }
  public ArrayList getStatGroups()          { return m_statGroups; }
  
  public void addStats(Object object) { m_stats.add(object); }
  public ArrayList getStats()          { return m_stats; }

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
    // Class names are plain strings, so the compiler does not catch a rename of StatGroup or Stat.
    ctmap.put("stat_group", "oracle.sysman.emo.perf.bean.autosta.xml.StatGroup");
    ctmap.put("stat", "oracle.sysman.emo.perf.bean.autosta.xml.Stat");
    return ctmap;
  }

  
  public void addSubElement(XmlParseable child) throws SAXException
  {
    // Unknown child types are logged and skipped, not thrown, so the rest of the document still
    // parses.
    if (child instanceof StatGroup)
      addStatGroups(child);
    else if (child instanceof Stat)
      addStats(child);
    else
      m_log.warn("Cannot add object of type " + child.getClass().getName() + "under " +
                 TAGNAME);
  }

  /**
   * this is where you get the main text for the element
   */
  public void characters(char[] ch, int start, int length) throws SAXException {}
}
