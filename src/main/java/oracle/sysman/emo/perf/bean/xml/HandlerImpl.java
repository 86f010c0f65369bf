/*
 * An abstract SAX handler base that keeps a list of tag names for registration and looks up parsed
 * objects by tag. Subclasses supply init, the table of parsed objects and the way objects are
 * added to it.
 */
package oracle.sysman.emo.perf.bean.xml;

import java.util.Hashtable;
import java.util.Vector;

import org.xml.sax.Locator;
import org.xml.sax.helpers.DefaultHandler;

public abstract class HandlerImpl extends DefaultHandler implements IHandler
{
  private Vector m_tags = null;

  public void setDocumentLocator(Locator locator)
  {
  }

  public abstract void init();

  public abstract Hashtable getParsedObjects();
  
  public abstract void addParsedObject(String tagName, XmlParseable obj);

  /**
   * Returns a new array each time, empty when no tags were added.
   */
  public String[] getTagsForRegistration()
  {
    int numtags = (m_tags != null) ? m_tags.size() : 0;
    String[] retTags = new String[numtags];
    if (m_tags != null)
    {
      m_tags.copyInto(retTags);
    }
    return retTags;
  }

  public void addTag(String tag)
  {
    // Null tags are ignored; duplicates are kept.
    if (tag == null)
    {
      return;
    }
    if (m_tags == null)
    {
      m_tags = new Vector();
    }
    m_tags.addElement(tag);
  }

  /**
   * A null array is ignored, but null entries inside it are added, unlike addTag.
   */
  public void addTags(String[] tags)
  {
    if (tags == null)
    {
      return;
    }
    if (m_tags == null)
    {
      m_tags = new Vector();
    }
    int numTags = tags.length;
    for (int iter = 0; iter < numTags; iter++)
    {
      m_tags.addElement(tags[iter]);
    }
  }

  /**
   * Returns null when the subclass supplies no table or the tag is absent.
   */
  public XmlParseable getParsedObject(String tagName)
  {
    XmlParseable obj = null;
    Hashtable pObjs = getParsedObjects();
    if (pObjs != null)
    {
      obj = (XmlParseable)pObjs.get(tagName);
    }
    return obj;
  }

}
