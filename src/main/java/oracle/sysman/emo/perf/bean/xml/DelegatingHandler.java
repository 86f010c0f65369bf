/*
 * Builds a tree of XmlParseable objects from SAX events. The first element must match the root
 * object's tag name. Each later tag is looked up in the enclosing object's childTypes map and
 * created by reflection. Parallel stacks hold the open objects and their text. On each end tag the
 * object gets its gathered text and is passed to its parent through addSubElement, while unmapped
 * tags and everything inside them are skipped.
 */
package oracle.sysman.emo.perf.bean.xml;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Stack;

import org.apache.log4j.Category;
import org.apache.log4j.Level;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class DelegatingHandler extends DefaultHandler implements ContentHandler
{
  private static final Category m_log = Category.getInstance("emo.perf.bean.xml");
  private XmlParseable  m_rootObj = null;
  /**
   * One entry per open element, null for a skipped one, so each pop pairs with its end tag.
   */
  private Stack m_parseStack = null;
  private Stack m_textStack = null;
  /**
   * Names of open skipped elements; while non-empty, start tags bypass lookup.
   */
  private Stack m_unknownTags = null;
  private boolean m_fatalError = false;

  public DelegatingHandler(XmlParseable rootObj)
  {
    m_parseStack = new Stack();
    m_textStack = new Stack();
    m_unknownTags = new Stack();
    m_fatalError = false;

    m_rootObj = rootObj;
  }

  /**
   * Returns null when the parent maps no class for tagName or the class cannot be loaded or
   * created; startElement then skips the tag.
   */
  public XmlParseable getObjForTag(String tagName) throws SAXException
  {
    XmlParseable retObj = null;

    if (m_parseStack.empty())
    {
      String rootTag = m_rootObj.getTagName();
      if (!rootTag.equals(tagName))
      {
        m_fatalError = true;
        throw new SAXParseException("Top element must be  " + rootTag + " got element " + tagName, m_locator);
      }
      retObj = m_rootObj;
    }
    else
    {
      String className = null;
      XmlParseable topObj = (XmlParseable)m_parseStack.peek();
      Map childEls = null;
      if (topObj != null)
      {
        childEls = topObj.childTypes();
      }
      if (childEls != null)
      {
        className = (String)childEls.get(tagName);
      }
      m_log.debug("DelegatingHandler : getObjForTag of " + tagName + "got " + className);
      if (className != null)
      {
        try
        {
          retObj = (XmlParseable)Class.forName(className).newInstance();
        }
        catch (ClassNotFoundException cnfe)
        {
          m_log.warn(cnfe, cnfe);
        }
        catch (InstantiationException ie)
        {
          m_log.warn(ie, ie);
        }
        catch (IllegalAccessException iae)
        {
          m_log.warn(iae, iae);
        }
      }
    }
    return retObj;
  }

  public void startElement(String uri, String localName, String qName, Attributes attribs) throws SAXException
  {
    XmlParseable obj = null;

    if (m_fatalError)
    {
      throw new SAXException("Parse halted..");
    }

    if (!m_unknownTags.isEmpty())
    {
      m_unknownTags.push(qName);
    }
    else
    {
      obj = getObjForTag(qName);
      if (obj == null)
      {
        m_unknownTags.push(qName);
      }
      else
      {
        obj.init(attribs);
      }
    }

    // Pushed even when null so endElement's pops stay in step with this push.
    m_parseStack.push(obj);
    m_textStack.push(new StringBuffer());
    m_log.debug("DelegatingHandler : start of " + qName + " added " + obj);
  }

  public void characters(char[] ch, int start, int length) throws SAXException
  {
    // Only the innermost element's buffer grows, so a child's text never reaches its parent.
    StringBuffer sbuf = (StringBuffer)m_textStack.peek();
    if (sbuf != null)
    {
      sbuf.append(ch, start, length);
    }
  }

  public void endElement(String uri, String localName, String qName) throws SAXException
  {
    XmlParseable curObj = (XmlParseable)m_parseStack.pop();
    XmlParseable parObj = null;
    StringBuffer sbuf = (StringBuffer)m_textStack.pop();

    // Example: for <root><a>x<b/>y</a></root> where root maps a and a maps nothing, b is skipped
    // and its end pops only its name; a's end then delivers "xy" and calls root.addSubElement(a).
    if (!m_unknownTags.isEmpty())
    {
      String topUKTag = (String)m_unknownTags.pop();
      if (!qName.equals(topUKTag))
      {
         throw new SAXParseException("Begin and end tags do not match " + topUKTag + " <> " + qName, m_locator);
      }
    }
    else
    {
      // An empty stack here means the root just ended; it gets no text and no parent call.
      if (!m_parseStack.isEmpty())
      {
        if (curObj == null)
        {
          throw new SAXParseException("No element found on stack on end of  " + qName, m_locator);
        }
        String textStr = sbuf.toString();
        char[] textChars = textStr.toCharArray();
        curObj.characters(textChars, 0, textChars.length);
        m_log.debug("DelegatingHandler : characters for " + curObj + " \"" + textStr + "\" ");
        parObj = (XmlParseable)m_parseStack.peek();
        parObj.addSubElement(curObj);
      }
    }

    m_log.debug("DelegatingHandler : end of " + qName + " curObj=" + curObj + " parObj = " + parObj);
  }

  public static void parseObjFromFile(String fileName, XmlParseable obj) throws IOException, SAXException
  {
    // Stored statically, so readers built after this get the file's path as base URL.
    ReaderFactory.setBaseURL(fileName);
    FileInputStream fis = new FileInputStream(fileName);
    try
    {
      InputSource is = new InputSource(fis);
      parseObj(is, obj);
    }
    finally
    {
      fis.close();
    }
  }

  public static void parseObj(InputSource is, XmlParseable obj) throws IOException, SAXException
  {
    XMLReader rdr = null;
    // A new handler per call keeps stack state apart between parses.
    DelegatingHandler handler = new DelegatingHandler(obj);
    ReaderFactory rdrFactory = ReaderFactory.instance();
    try
    {
      rdr = rdrFactory.getReader();
      rdr.setContentHandler(handler);
      rdr.parse(is);
    }
    finally
    {
      if (rdr != null)
      {
        rdrFactory.returnReader(rdr);
      }
    }
  }

static
{
  // Debug logging stays on only when the TEST_DEBUG system property is "true".
  if (!Boolean.getBoolean("TEST_DEBUG"))
  {
    m_log.setLevel(Level.WARN);
  }
}

    /**
     * Set by the parser and passed to SAXParseException so errors report a position.
     */
    private Locator m_locator = null;
    public void setDocumentLocator(Locator locator)
    {
	m_locator = locator;
    }

}
