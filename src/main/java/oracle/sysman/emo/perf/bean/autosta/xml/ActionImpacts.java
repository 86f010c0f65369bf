package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds the single impact_stats child of an action_impacts element. The element has no attributes
 * or text of its own.
 */
public class ActionImpacts implements XmlParseable
{
  private static final Category m_log  = Category.getInstance("emo.perf.bean.autosta.xml");
  static final String TAGNAME          = "action_impacts";

  // Instance members
  private ImpactStats m_impactStats    = null;

  public ActionImpacts()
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
  public void setImpactStats(ImpactStats impactStats) { m_impactStats = impactStats; }
  public ImpactStats getImpactStats() { return m_impactStats; }
  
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
    // The class name is a plain string, so the compiler does not catch a move or rename of
    // ImpactStats, and this mapping would then break.
    ctmap.put("impact_stats", "oracle.sysman.emo.perf.bean.autosta.xml.ImpactStats");
    return ctmap;
  }

  
  public void addSubElement(XmlParseable child) throws SAXException
  {
    // A second impact_stats element replaces the first. Any other child type is logged and dropped
    // rather than failing the parse.
    if (child instanceof ImpactStats)
      setImpactStats((ImpactStats)child);
    else
      m_log.warn("Cannot add object of type " + child.getClass().getName() + "under " +
                 TAGNAME);
  }

  /**
   * this is where you get the main text for the element
   */
  public void characters(char[] ch, int start, int length) throws SAXException {}
}
