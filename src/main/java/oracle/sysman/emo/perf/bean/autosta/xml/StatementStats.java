/*
 * Models a statement_stats element whose only expected child is a counts element, held as a single
 * Counts reference. Attributes and text are ignored; addSubElement stores a Counts child and logs
 * and drops anything else.
 */
package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;

public class StatementStats implements XmlParseable
{
  private static final Category m_log = Category.getInstance(
		    "emo.perf.bean.autosta.xml");
  static final String TAGNAME       = "statement_stats";

  /**
   * Stays null until a Counts child is added; a second counts element replaces the first.
   */
  private Counts m_counts = null;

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

  // XmlParseable
  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    HashMap ctmap = new HashMap();
    // The counts key is a literal string, the same one TaskStats uses for its Counts child.
    ctmap.put("counts", "oracle.sysman.emo.perf.bean.autosta.xml.Counts");
    return ctmap;
  }

  public void addSubElement(XmlParseable xmlp)
    throws org.xml.sax.SAXException
  {
    if (xmlp instanceof Counts)
    {
      setCounts((Counts)xmlp);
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
