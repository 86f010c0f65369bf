/*
 * Represents one stat element: init takes its name from the name attribute and characters supplies
 * its text as the value. It declares no child types and ignores any sub element passed to it, so
 * it is a leaf in the parsed tree.
 */
package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;

public class Stat implements XmlParseable
{
  private static final Category m_log = Category.getInstance(
	     "emo.perf.bean.autosta.xml");
  static final String TAGNAME       = "stat";
  static final String ATTR_NAME     = "name";

  private String m_name = null;
  private String m_value = null;

  // XmlParseable interfaces
  public void init(Attributes atts) throws org.xml.sax.SAXException
  {
    // The name stays null when the element has no name attribute, since SAX returns null for a
    // missing attribute.
    setName(atts.getValue(ATTR_NAME));
    return;
  }

  public void setName(String name)
  {
    m_name = name;
  }
  public String getName()
  {
    return m_name;
  }

  public void setValue(String value)
  {
    m_value = value;
  }
  public String getValue()
  {
    // Unlike getName, never returns null: an element with no text reads as an empty string.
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
    setValue(new String(ch, start, length));
  }
}
