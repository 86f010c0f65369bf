/*
 * Represents one object element of the report. id, sql_id and plan_change come from its
 * attributes, and up to six kinds of child (stat, sql, error, findings, stats, plans) are each
 * held in a single field. addSubElement routes a child to its field by runtime type; a repeated
 * child of one kind replaces the earlier one, and an unknown kind is logged and dropped. No
 * attribute is validated, so absent ones leave their fields null. Because this class is named
 * Object and sits in this package, a bare Object in code of this package refers to this class and
 * not to java.lang.Object.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Object implements XmlParseable
{
  
private static final Category m_log    = Category.getInstance("emo.perf.bean.spia.xml");
  
static final String TAGNAME       = "object";

static final String ATTR_ID           = "id";
static final String ATTR_SQL_ID       = "sql_id";
static final String ATTR_PLAN_CHANGE  = "plan_change";

/**
 * All three may be null when the attribute is missing, since init stores whatever getValue
 * returns.
 */
private String m_id  =  null;
private String m_sqlId  =  null;
private String m_planChange  =  null;
/**
 * Each child field stays null when its element is absent, so callers must null-check every getter.
 */
private Stat m_stat  =  null;
private Sql m_sql  =  null;
private Error m_error  =  null;
private Findings m_findings  =  null;
private Stats m_stats = null;
private Plans m_plans = null;

public Object() 
    {
    }

  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#init(org.xml.sax.Attributes)
   */
  public void init(Attributes atts) throws SAXException
    {
    // Unlike Impact and Notes, nothing here throws, so an object tag without attributes still
    // parses.
    setId(atts.getValue(ATTR_ID));
    setSqlId(atts.getValue(ATTR_SQL_ID));
    setPlanChange(atts.getValue(ATTR_PLAN_CHANGE));
    }


  public void setId(String id)
    {
    m_id = id;
    }

  public String getId()
    {
    return m_id;
    }

  public void setSqlId(String sqlId)
    {
    m_sqlId = sqlId;
    }

  public String getSqlId()
    {
    return m_sqlId;
    }

  public void setPlanChange(String planChange)
    {
    m_planChange = planChange;
    }

  public String getPlanChange()
    {
    return m_planChange;
    }

  public void setStat(Stat stat)
    {
    m_stat = stat;
    }

  public Stat getStat()
    {
    return m_stat;
    }

  public void setSql(Sql sql)
    {
    m_sql = sql;
    }

  public Sql getSql()
    {
    return m_sql;
    }
  
  public void setError(Error error)
    {
    m_error = error;
    }
  
  public Error getError()
    {
    return m_error;
    }

  public void setFindings(Findings findings)
    {
    m_findings = findings;
    }

  public Findings getFindings()
    {
    return m_findings;
    }
  
  public void setStats(Stats stats)
    {
    m_stats = stats;
    }
  
  public Stats getStats()
    {
    return m_stats;
    }
  
  public void setPlans(Plans plans)
    {
    m_plans = plans;
    }
  
  public Plans getPlans()
    {
    return m_plans;
    }
  /* (non-Javadoc)
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#getTagName()
   */
  public String getTagName()
    {
    return TAGNAME;
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#childTypes()
   */
  public Map childTypes()
    {
    // These six entries must stay in step with the six instanceof branches in addSubElement.
    HashMap ctmap = new HashMap();
    ctmap.put("stat", "oracle.sysman.emo.perf.bean.spia.xml.Stat");
    ctmap.put("sql", "oracle.sysman.emo.perf.bean.spia.xml.Sql");
    ctmap.put("error", "oracle.sysman.emo.perf.bean.spia.xml.Error");
    ctmap.put("findings", "oracle.sysman.emo.perf.bean.spia.xml.Findings");
    ctmap.put("stats", "oracle.sysman.emo.perf.bean.spia.xml.Stats");
    ctmap.put("plans", "oracle.sysman.emo.perf.bean.spia.xml.Plans");
    return ctmap;
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#addSubElement(oracle.sysman.emo.perf.bean.xml.XmlParseable)
   */
  public void addSubElement(XmlParseable child) throws SAXException
    {
    // Dispatch depends on the child's runtime type. Each branch overwrites its field, so with two
    // stats children only the second is kept.
    if (child instanceof Stat)
      setStat((Stat)child);
    else if (child instanceof Sql)
      setSql((Sql)child);
    else if (child instanceof Error)
      setError((Error)child);
    else if (child instanceof Findings)
      setFindings((Findings)child);
    else if (child instanceof Stats)
      setStats((Stats)child);
    else if (child instanceof Plans)
      setPlans((Plans)child);
    else
      m_log.warn("Cannot add object of type " +
      child.getClass().getName() + "under " +
      this.getTagName());
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#characters(char[], int, int)
   */
  public void characters(char[] ch, int start, int length) throws SAXException
    {
    }
  }
