/*
 * Models a compare element that holds a list of execution children and one metric. addSubElement
 * sends Execution children to the list and a Metric child to the metric slot, and logs and drops
 * any other type. childTypes maps the execution and metric tags to those classes. Compare carries
 * no attributes and no text.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Compare implements XmlParseable
{
  private static final Category m_log =
    Category.getInstance("emo.perf.bean.spia.xml");

  /**
   * <compare> Element
   *
   * DTD for compare
   * <!ELEMENT compare (execution*, metric)>
   */
  static final String TAGNAME = "compare";

  /**
   * Executions are kept in the order they were added.
   */
  private ArrayList m_executions = new ArrayList();
  /**
   * Starts as a default-constructed Metric, so getMetric returns that object rather than null when
   * no metric child is added.
   */
  private Metric m_metric = new Metric();

  public void init(Attributes atts) throws SAXException
  {
  }

  public void addExecution(Execution execution)
  {
    m_executions.add(execution);
  }
  public ArrayList getExecutions()
  {
    return m_executions;
  }

  public void setMetric(Metric metric)
  {
    m_metric = metric;
  }
  public Metric getMetric()
  {
    return m_metric;
  }

  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    Map ctmap = new HashMap();
    ctmap.put("execution", "oracle.sysman.emo.perf.bean.spia.xml.Execution");
    ctmap.put("metric", "oracle.sysman.emo.perf.bean.spia.xml.Metric");
    return ctmap;
  }

  public void addSubElement(XmlParseable child) throws SAXException
  {
    if (child instanceof Execution)
    {
      this.addExecution((Execution) child);
    }
    else if (child instanceof Metric)
    {
      // A later metric child replaces any earlier one, including the default.
      this.setMetric((Metric) child);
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
    //nothing here as there is no #PCDATA inside compare tag
  }

}
