/*
 * Holds the text of a report_id element through the XmlParseable callbacks; it ignores attributes
 * and accepts no child elements, so its value is set only by characters or setValue.
 */
package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.xml.sax.Attributes;

public class ReportId implements XmlParseable
{
  static final String TAGNAME       = "report_id";

  private String m_value = null;

  public void init(Attributes atts) throws org.xml.sax.SAXException
  {
    return;
  }

  public void setValue(String value)
  {
    m_value = value;
  }
  public String getValue()
  {
    // Returns an empty string rather than null when no text has been set yet.
    return m_value == null? "" : m_value;
  }

  // XmlParseable
  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    return null;    /** No children **/
  }

  public void addSubElement(XmlParseable xmlp)
    throws org.xml.sax.SAXException
  {
    return;

  }
  public void characters(char[] ch, int start, int length) throws org.xml.sax.SAXException
  {
    // Each call replaces the stored value with the given slice of ch.
    setValue(new String(ch, start, length));
  }
}
