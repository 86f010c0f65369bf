/*
 * Holds the task_stats element's two optional children, counts and top_profiles. childTypes lists
 * both tags, and addSubElement checks each child's runtime type and stores it through setCounts or
 * setTopProfiles. Attributes and character data are not used, and an unexpected child is only
 * logged.
 */
package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;

public class TaskStats implements XmlParseable
{
  private static final Category m_log = Category.getInstance(
		    "emo.perf.bean.autosta.xml");
  static final String TAGNAME       = "task_stats";

  /**
   * Both fields start null and stay so if the element lacks that child; each is replaced if its
   * child appears again.
   */
  private Counts m_counts = null;
  private TopProfiles m_topProfiles = null;

  // XmlParseable interfaces
  public void init(Attributes atts) throws org.xml.sax.SAXException
  {
    return;
  }

  public void setCounts(Counts counts)
  {
    m_counts = counts;
  }
  public Counts getCounts()
  {
    return m_counts;
  }

  public void setTopProfiles(TopProfiles topProfiles)
  {
    m_topProfiles = topProfiles;
  }
  public TopProfiles getTopProfiles()
  {
    return m_topProfiles;
  }

  // XmlParseable
  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    HashMap ctmap = new HashMap();
    // counts uses the same literal key as StatementStats, so both parents accept the same Counts
    // type.
    ctmap.put("counts", "oracle.sysman.emo.perf.bean.autosta.xml.Counts");
    ctmap.put(TopProfiles.TAGNAME, "oracle.sysman.emo.perf.bean.autosta.xml.TopProfiles");
    return ctmap;
  }

  public void addSubElement(XmlParseable xmlp)
    throws org.xml.sax.SAXException
  {
    if (xmlp instanceof Counts)
    {
      setCounts((Counts)xmlp);
    }
    else if (xmlp instanceof TopProfiles)
    {
      setTopProfiles((TopProfiles)xmlp);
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
