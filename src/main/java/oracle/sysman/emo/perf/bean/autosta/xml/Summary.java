/*
 * Wraps the summary element, whose one recognised child is statistics. childTypes offers only that
 * tag, addSubElement keeps the Statistics child and warns about any other type, and attributes and
 * text content are ignored.
 */
package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;

public class Summary implements XmlParseable
{
  private static final Category m_log = Category.getInstance(
		    "emo.perf.bean.autosta.xml");
  static final String TAGNAME       = "summary";

  /**
   * Null until a statistics child is added, so getStatistics returns null for a summary without
   * one; a repeated statistics element replaces the earlier one.
   */
  private Statistics m_statistics = null;

  // XmlParseable interfaces
  public void init(Attributes atts) throws org.xml.sax.SAXException
  {
    return;
  }

  public void setStatistics(Statistics statistics)
  {
    m_statistics = statistics;
  }
  public Statistics getStatistics()
  {
    return m_statistics;
  }

  // XmlParseable
  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    HashMap ctmap = new HashMap();
    ctmap.put(Statistics.TAGNAME, "oracle.sysman.emo.perf.bean.autosta.xml.Statistics");
    return ctmap;
  }

  public void addSubElement(XmlParseable xmlp)
    throws org.xml.sax.SAXException
  {
    if (xmlp instanceof Statistics)
    {
      setStatistics((Statistics)xmlp);
    }
    else
    {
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
