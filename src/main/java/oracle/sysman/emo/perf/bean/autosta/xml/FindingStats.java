package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Finding statistics with at most one counts, one benefits and one action_impacts child. Any of
 * them is null when its element is absent. ReportHandler reads counts and benefits and accepts
 * null for both.
 */
public class FindingStats implements XmlParseable
{
  private static final Category m_log  = Category.getInstance("emo.perf.bean.autosta.xml");
  static final String TAGNAME          = "finding_stats";

  // Instance members
  private Counts m_counts              = null;
  private ActionImpacts m_actionImpacts  = null;
  private Benefits m_benefits          = null;

  public FindingStats()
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
  public void setCounts(Counts counts) { m_counts = counts; }
  public Counts getCounts() { return m_counts; }
  
  public void setBenefits(Benefits benefits) { m_benefits = benefits; }
  public Benefits getBenefits() { return m_benefits; }
  
  public void setActionImpacts(ActionImpacts counts) { m_actionImpacts = counts; }
  public ActionImpacts getActionImpacts() { return m_actionImpacts; }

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
    // Keys must match the XML tag names exactly. The values are class names held as strings, so
    // the compiler does not catch a rename.
    ctmap.put("counts", "oracle.sysman.emo.perf.bean.autosta.xml.Counts");
    ctmap.put("benefits", "oracle.sysman.emo.perf.bean.autosta.xml.Benefits");
    ctmap.put("action_impacts", "oracle.sysman.emo.perf.bean.autosta.xml.ActionImpacts");
    return ctmap;
  }

  
  public void addSubElement(XmlParseable child) throws SAXException
  {
    // A repeated child element replaces the earlier one. Unknown types are logged and dropped.
    if (child instanceof Counts)
      setCounts((Counts)child);
    else if (child instanceof Benefits)
      setBenefits((Benefits)child);
    else if (child instanceof ActionImpacts)
      setActionImpacts((ActionImpacts)child);
    else
      m_log.warn("Cannot add object of type " + child.getClass().getName() + "under " +
                 TAGNAME);
  }

  /**
   * this is where you get the main text for the element
   */
  public void characters(char[] ch, int start, int length) throws SAXException {}
}
