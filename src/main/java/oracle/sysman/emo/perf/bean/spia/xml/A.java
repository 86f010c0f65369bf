/*
 * Holds the parsed content of an a element: its text and any note children, kept in the order they
 * were added. As an XmlParseable, characters stores the text and addSubElement accepts Note
 * children. childTypes maps the note tag to the Note class name. The element has no attributes, so
 * init does nothing.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class A implements XmlParseable
{
  /**
   * Uses the same log4j category name as the other element classes here, and is used only to warn
   * about children of an unexpected type.
   */
  private static final Category m_log =
    Category.getInstance("emo.perf.bean.spia.xml");

  /**
   * <a>Element
   *
   * DTD for a
   * <!ELEMENT a (#PCDATA | note)* >
   */
  static final String TAGNAME = "a";

  /**
   * Stays null until characters runs; getValue turns that null into an empty string, so callers
   * never get null.
   */
  private String m_value = null;
  private ArrayList m_notes = new ArrayList();

  public void init(Attributes atts) throws SAXException
  {
  }

  public void setValue(String value)
  {
    m_value = value;
  }
  public String getValue()
  {
    return m_value==null?"":m_value;
  }

  public void addNote(Note note)
  {
    m_notes.add(note);
  }
  public ArrayList getNotes()
  {
    return m_notes;
  }

  public String getTagName()
  {
    return TAGNAME;
  }
  
  public Map childTypes()
  {
    Map ctmap = new HashMap();
    ctmap.put("note", "oracle.sysman.emo.perf.bean.spia.xml.Note");

    return ctmap;
  }

  public void addSubElement(XmlParseable child) throws SAXException
  {
    if (child instanceof Note)
    {
      this.addNote((Note) child);
    }
    else
    {
      // A child that is not a Note is dropped after this warning, so the notes list only ever
      // holds Note objects.
      m_log.warn("Cannot add object of type " + child.getClass().getName() + 
                 "under " + TAGNAME);
    }
  }

  public void characters( char[] ch, int start, int length )
    throws SAXException 
  {
    // Each call replaces the stored value with this slice of the buffer, so the value is the text
    // of the latest call.
    this.setValue( new String ( ch, start, length ) );
  }

}
