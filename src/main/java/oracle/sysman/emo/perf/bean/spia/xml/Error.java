/*
 * Holds one error element: the optional object_id and sql_id attributes and the message text. init
 * copies both attributes without checks, so either may stay null, and characters sets the message.
 * childTypes returns null and addSubElement does nothing, so error takes no children. Inside this
 * package the name Error refers to this class, shadowing java.lang.Error.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Error implements XmlParseable
{
  private static final Category m_log =
    Category.getInstance("emo.perf.bean.spia.xml");

  /**
   * <error> element
   *
   * DTD for error element
   * <!ELEMENT error (#PCDATA)>
   * <!ATTLIST error
   *           object_id CDATA #IMPLIED
   *           sql_id CDATA #IMPLIED
   * >
   */
  static final String TAGNAME = "error";

  /*
   * Attributes of an error tag
   */
  private static final String ATTR_OBJECT_ID = "object_id";
  private static final String ATTR_SQL_ID = "sql_id";

  private String m_objectId = null;
  private String m_sqlId = null;
  private String m_message = null;

  public void init(Attributes atts) throws SAXException
  {
    // getValue returns null for an absent attribute, and the setters store that null as is.
    this.setObjectId(atts.getValue(ATTR_OBJECT_ID));
    this.setSqlId(atts.getValue(ATTR_SQL_ID));

  }

  public String getObjectId()
  {
    return m_objectId;
  }

  public void setObjectId(String objectId) throws SAXException
  {
    m_objectId = objectId;
  }

  public String getSqlId()
  {
    return m_sqlId;
  }

  public void setSqlId(String sqlId) throws SAXException
  {
    m_sqlId = sqlId;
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
    // Each call overwrites the message with this slice, so the message holds only the text of the
    // latest call.
    this.setMessage( new String ( ch, start, length ) );
  }
}
