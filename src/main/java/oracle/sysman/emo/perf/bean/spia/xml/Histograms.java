/*
 * Collects the histogram children of a histograms element into a list kept in document order, and
 * lets callers fetch one by its type. childTypes maps the histogram tag to the Histogram class,
 * and addSubElement appends each Histogram child it is given. Any other kind of child is logged as
 * a warning and dropped. The element has no attributes or text of its own, so init and characters
 * do nothing.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Histograms implements XmlParseable
  {
  
  private static final Category m_log    = Category.getInstance("emo.perf.bean.spia.xml");
  
  
  static final String           TAGNAME  = "histograms";
  
  /**
   * Created empty in the constructor, so it is never null; entries stay in the order addSubElement
   * received them.
   */
  private ArrayList m_histograms;
  
  public Histograms()
    {
    super();
    m_histograms = new ArrayList();
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#init(org.xml.sax.Attributes)
   */
  public void init(Attributes atts) throws SAXException
    {
    }

  /**
   * Used by this class' addSubElement method.
   * 
   * @param histogram Histogram
   */
  public void addHistogram(Histogram histogram)
    {
    m_histograms.add(histogram);
    }
  
  public ArrayList getHistograms()
    {
    // Returns the live list rather than a copy, so a caller that changes it changes this object.
    return m_histograms;
    }
  
  public Histogram getHistogram(String type)
    {
    // Scans the list in order and returns the first histogram whose type matches ignoring case, so
    // "Elapsed" finds one stored as "elapsed". It returns null when nothing matches.
    Iterator itr = m_histograms.iterator();
    while (itr.hasNext())
      {
      Histogram h = (Histogram) itr.next();
      if (h.getType().equalsIgnoreCase(type))
        return h;
      }
    return null;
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
    // Builds a fresh map on each call. The class name here must stay in step with the instanceof
    // check in addSubElement.
    HashMap ctmap = new HashMap();
    ctmap.put("histogram", "oracle.sysman.emo.perf.bean.spia.xml.Histogram");
    return ctmap;
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#addSubElement(oracle.sysman.emo.perf.bean.xml.XmlParseable)
   */
  public void addSubElement(XmlParseable child) throws SAXException
    {
    if (child instanceof Histogram)
      addHistogram((Histogram)child);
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
