/*
 * Holds one fnd element: an optional id, a type and the message text. init copies both attributes
 * with no checks, so type can stay null even though the DTD marks it required, and characters sets
 * the message. childTypes returns null and addSubElement does nothing, so fnd takes no children.
 * The FND_TYPE constants list type values that callers can compare against, for example through
 * Findings.getFnds.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Fnd implements XmlParseable
{
  private static final Category m_log =
    Category.getInstance("emo.perf.bean.spia.xml");

  /**
   * <fnd> element
   *
   * DTD for fnd element
   * <!ELEMENT fnd (#PCDATA)>
   * <!ATTLIST fnd
   *           id CDATA #IMPLIED
   *           type CDATA #REQUIRED
   * >
   */
  static final String TAGNAME = "fnd";

  /*
   * Attributes of a fnd tag
   */
  private static final String ATTR_ID = "id";
  private static final String ATTR_TYPE = "type";

  private String m_id = null;
  private String m_type = null;
  private String m_message = null;

  /*
   * possible values for the "type" attribute
   */
  public static final String FND_TYPE_SYMPTOM = "SYMPTOM";
  public static final String FND_TYPE_INFORMATION = "INFORMATION";
  public static final String FND_TYPE_PROBLEM = "PROBLEM";
  public static final String FND_TYPE_ERROR = "ERROR";

  public void init(Attributes atts) throws SAXException
  {
    // Absent attributes arrive as null and are stored as null.
    this.setId(atts.getValue(ATTR_ID));
    this.setType(atts.getValue(ATTR_TYPE));
  }

  public String getId()
  {
    return m_id;
  }

  public void setId(String Id) throws SAXException
  {
    m_id = Id;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type) throws SAXException
  {
    this.m_type = type;
  }

  public String getMessage()
  {
    return m_message;
  }

  public void setMessage(String message)throws SAXException
  {
    this.m_message = message;
  }

  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    return null;
  }

  public void addSubElement(XmlParseable child) throws SAXException
  {
  }

  public void characters( char[] ch, int start, int length )
    throws SAXException 
  {
    // Each call replaces the message with the given slice, so the message is the text of the
    // latest call.
    this.setMessage( new String ( ch, start, length ) );
  }
}
