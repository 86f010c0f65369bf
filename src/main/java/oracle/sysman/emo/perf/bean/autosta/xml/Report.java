package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Top-level report
 * <br/>e.g.
 * <pre><code>
 * <report>
 * <report_id>
 * <![CDATA[/orarep/sqltune/auto_summary?begin_exec=126&end_exec=126]]>
 * </report_id>
 * <summary>
 * ...
 * </summary>
 * </report>
 * </code></pre>
 */
public class Report implements XmlParseable
{
  public final static String TAGNAME = "report";

  // Instance members
  private ReportId m_reportId        = null;
  private Summary m_summary          = null;

  /**
   * This logger uses the category emo.perf.bean.sql.xml, not the emo.perf.bean.autosta.xml
   * category of the other classes here. Its warnings only appear when that category is enabled.
   */
  private final static Category m_log = Category.getInstance("emo.perf.bean.sql.xml");

  public Report()
  {
  }

  /**
  * called for each expected attribute!! If there aren't any to parse,
  * while the handler is parsing this subelement, then all its fns will be called, but
  * init will have an empty attribute list
  */
  public void init(Attributes atts)
  {
  }

  // getters/setters
  public void setReportId(ReportId reportId) { m_reportId = reportId; }
  public void setSummary(Summary summary) { m_summary = summary; }
  
  public ReportId getReportId() { return m_reportId; }
  public Summary  getSummary() { return m_summary; }
  
  public String getTagName()
  {
    return TAGNAME;
  }

  /**
   * @return a Map keyed by XML tag, value is a String name of a subclass of XmlParseable.
   * For example, key="report_id", value="oracle.sysman.emo.perf.bean.autosta.xml.ReportId
   */
  public Map childTypes()
  {
    HashMap ctmap = new HashMap();
    // Keys are the XML tag names. Class names are strings, so the compiler does not catch a
    // rename.
    ctmap.put("report_id", "oracle.sysman.emo.perf.bean.autosta.xml.ReportId");
    ctmap.put("summary", "oracle.sysman.emo.perf.bean.autosta.xml.Summary");
    return ctmap;
  }

  
  public void addSubElement(XmlParseable child) throws SAXException
  {
    // A repeated report_id or summary replaces the earlier one. Other types are logged and
    // dropped.
    if (child instanceof ReportId)
      setReportId((ReportId)child);
    else if (child instanceof Summary)
      setSummary((Summary)child);
    else
      m_log.warn("Cannot add object of type " + child.getClass().getName() + "under " +
                 TAGNAME);
  }

  /**
   * this is where you get the main text for the element
   */
  public void characters(char[] ch, int start, int length) throws SAXException {}
}
