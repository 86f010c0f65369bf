/*
 * Represents the statistics element, which groups three optional sections: task_stats,
 * statement_stats and finding_stats. childTypes tells which tags may appear inside it, and
 * addSubElement routes each child by its runtime type to the matching setter. Attributes and text
 * are ignored, and a child of any other type is logged as a warning and discarded.
 */
package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;

public class Statistics implements XmlParseable
{
  private static final Category m_log = Category.getInstance(
		    "emo.perf.bean.autosta.xml");
  static final String TAGNAME       = "statistics";

  /**
   * Each section field stays null when the element lacks that section, so callers must null-check
   * the getters; a repeated section overwrites the earlier one.
   */
  private TaskStats m_taskStats = null;
  private StatementStats m_statementStats = null;
  private FindingStats m_findStats = null;

  // XmlParseable interfaces
  public void init(Attributes atts) throws org.xml.sax.SAXException
  {
    return;
  }

  public void setTaskStats(TaskStats taskStats)
  {
    m_taskStats = taskStats;
  }
  public TaskStats getTaskStats()
  {
    return m_taskStats;
  }

  public void setStatementStats(StatementStats statementStats)
  {
    m_statementStats = statementStats;
  }
  public StatementStats getStatementStats()
  {
    return m_statementStats;
  }

  public void setFindingStats(FindingStats findStats)
  {
    m_findStats = findStats;
  }
  public FindingStats getFindingStats()
  {
    return m_findStats;
  }

  // XmlParseable
  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    HashMap ctmap = new HashMap();
    ctmap.put(TaskStats.TAGNAME, "oracle.sysman.emo.perf.bean.autosta.xml.TaskStats");
    ctmap.put(StatementStats.TAGNAME, "oracle.sysman.emo.perf.bean.autosta.xml.StatementStats");
    // The finding_stats key is a literal; the other two come from the TAGNAME constants of
    // TaskStats and StatementStats.
    ctmap.put("finding_stats", "oracle.sysman.emo.perf.bean.autosta.xml.FindingStats");
    return ctmap;
  }

  public void addSubElement(XmlParseable xmlp)
    throws org.xml.sax.SAXException
  {
    if (xmlp instanceof TaskStats)
    {
      setTaskStats((TaskStats)xmlp);
    }
    else if (xmlp instanceof StatementStats)
    {
      setStatementStats((StatementStats)xmlp);
    }
    else if (xmlp instanceof FindingStats)
    {
      setFindingStats((FindingStats)xmlp);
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
