/*
 * Models the head element, which keeps a task, a sqlset and a compare child in separate slots.
 * addSubElement checks the child's class and calls the matching setter, logging any other type.
 * childTypes maps the three tag names to their classes. Nothing checks that a task arrived, so
 * getTask can return null, and so can the other two getters.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Head implements XmlParseable
{
  private static final Category m_log =
    Category.getInstance("emo.perf.bean.spia.xml");

  /**
   * <head> Element
   *
   * DTD for head
   * <!ELEMENT head (task, sqlset?, compare?) >
   */
  static final String TAGNAME = "head";

  /**
   * All three slots stay null until a child of that type is added, and a repeated child replaces
   * the earlier one.
   */
  private Task m_task = null;
  private Sqlset m_sqlset = null;
  private Compare m_compare = null;

  public void init(Attributes atts) throws SAXException
  {
  }

  public void setTask(Task task)
  {
    m_task = task;
  }
  public void setSqlset(Sqlset sqlset)
  {
    m_sqlset = sqlset;
  }
  public void setCompare(Compare compare)
  {
    m_compare = compare;
  }

  public Task getTask()
  {
    return m_task;
  }
  public Sqlset getSqlset()
  {
    return m_sqlset;
  }
  public Compare getCompare()
  {
    return m_compare;
  }

  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    Map ctmap = new HashMap();
    ctmap.put("task", "oracle.sysman.emo.perf.bean.spia.xml.Task");
    ctmap.put("sqlset", "oracle.sysman.emo.perf.bean.spia.xml.Sqlset");
    ctmap.put("compare", "oracle.sysman.emo.perf.bean.spia.xml.Compare");
    return ctmap;
  }

  public void addSubElement(XmlParseable child) throws SAXException
  {
    // Dispatch is by Java type, not by tag name, so any child built as a Task fills the task slot.
    if (child instanceof Task)
    {
      this.setTask((Task) child);
    }
    else if (child instanceof Sqlset)
    {
      this.setSqlset((Sqlset) child);
    }
    else if (child instanceof Compare)
    {
      this.setCompare((Compare) child);
    }
    else
    {
      m_log.warn("Cannot add object of type " + child.getClass().getName() + 
                 "under " + TAGNAME);
    }
  }

  public void characters( char[] ch, int start, int length )
    throws SAXException 
  {
    //nothing here as even though any text inside the tag
    //is ignored
  }
}
