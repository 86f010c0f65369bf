/*
 * Root of a parsed report, holding one head, one summary and one body. childTypes maps those three
 * tags to classes of this package. addSubElement stores each child by runtime type, so a later
 * duplicate replaces an earlier one, and any other kind is logged and dropped.
 * ReportHandler.parseReport creates an empty Report and passes it to DelegatingHandler.parseObj to
 * be filled.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Report implements XmlParseable
  {
  
  
  public static final String TAGNAME      = "report";
  
  /**
   * Each stays null until its child is added, so a report without a section returns null from that
   * getter.
   */
  private Head m_head = null;
  private Summary m_summary = null;
  private Body m_body = null;
  
  /**
   * Warnings from this class go to the "emo.perf.bean.sql.xml" category, not to the
   * "emo.perf.bean.spia.xml" category the other classes here use.
   */
  private static final Category m_log    = Category.getInstance("emo.perf.bean.sql.xml");
  
  
  public Report()
    {
    super();
    }

  public void init(Attributes atts)
    {
    }
  
  public void setHead(Head head)
    {
    m_head = head;
    }
  
  public void setSummary(Summary summary)
    {
    m_summary = summary;
    }
  
  public void setBody(Body body)
    {
    m_body = body;
    }

  public Head getHead()
    {
    return m_head;
    }
  
  public Summary getSummary()
    {
    return m_summary;
    }

  public Body getBody()
    {
    return m_body;
    }

  public String getTagName()
    {
    return TAGNAME;
    }
  
  public Map childTypes()
    {
    // These entries must match the three instanceof branches in addSubElement.
    HashMap ctmap = new HashMap();
    ctmap.put("head", "oracle.sysman.emo.perf.bean.spia.xml.Head");
    ctmap.put("summary", "oracle.sysman.emo.perf.bean.spia.xml.Summary");
    ctmap.put("body", "oracle.sysman.emo.perf.bean.spia.xml.Body");
    return ctmap;
    }
  
  public void addSubElement(XmlParseable child) throws SAXException
    {
    if (child instanceof Head)
      setHead((Head)child);
    else if (child instanceof Summary)
      setSummary((Summary)child);
    else if (child instanceof Body)
      setBody((Body)child);
    else
      m_log.warn("Cannot add object of type " +
      child.getClass().getName() + "under " +
      this.getTagName());
    }
  
  public void characters(char[] ch, int start, int length) throws SAXException
    {
    
    }

  }
