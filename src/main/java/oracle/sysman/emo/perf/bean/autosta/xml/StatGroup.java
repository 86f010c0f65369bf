/*
 * Builds a recursive tree of stat_group elements: init records the group's name attribute,
 * childTypes allows nested stat_group and stat tags, and addSubElement files each child into one
 * of two ordered lists. Text content is ignored, and getStatGroups and getStats return the lists
 * themselves.
 */
package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;

public class StatGroup implements XmlParseable
{
  private static final Category m_log = Category.getInstance(
		    "emo.perf.bean.autosta.xml");
  static final String TAGNAME       = "stat_group";
  static final String ATTR_NAME     = "name";

  /**
   * Nested groups in the order received; typed as Object, but addSubElement adds only StatGroup
   * instances here.
   */
  private ArrayList m_statGroups = new ArrayList();
  private ArrayList m_stats = new ArrayList();

  private String m_name = null;

  // XmlParseable interfaces
  public void init(Attributes atts) throws org.xml.sax.SAXException
  {
    setName(atts.getValue(ATTR_NAME));
    return;
  }

  public void setName(String name)
  {
    m_name = name;
  }
  public String getName()
  {
    return m_name;
  }

  public void addStatGroups(Object object)
  {
    m_statGroups.add(object);
  }
  public ArrayList getStatGroups()
  {
    return m_statGroups;
  }
  public void addStats(Object stat)
  {
    m_stats.add(stat);
  }
  public ArrayList getStats()
  {
    return m_stats;
  }

  // XmlParseable
  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    // A fresh map is built on each call, mapping tag names to fully qualified class names;
    // stat_group maps to this class, so groups can nest to any depth.
    HashMap ctmap = new HashMap();
    ctmap.put(StatGroup.TAGNAME, "oracle.sysman.emo.perf.bean.autosta.xml.StatGroup");
    ctmap.put(Stat.TAGNAME, "oracle.sysman.emo.perf.bean.autosta.xml.Stat");
    return ctmap;
  }

  public void addSubElement(XmlParseable xmlp)
    throws org.xml.sax.SAXException
  {
    if (xmlp instanceof StatGroup)
    {
      addStatGroups(xmlp);
    }
    else if (xmlp instanceof Stat)
    {
      addStats(xmlp);
    }
    else
    {
      // Any other child type is logged as a warning and dropped rather than failing the parse.
      String msg = "Cannot add object of type "
		+ xmlp.getClass().getName()
		+ " under "
		+ TAGNAME;
      m_log.warn(msg);
    }
  }
  public void characters(char[] ch, int start, int length) throws org.xml.sax.SAXException
  {
    return;
  }
}
