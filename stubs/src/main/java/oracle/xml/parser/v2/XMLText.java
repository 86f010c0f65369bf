/* Stand-in for the XML parser's text node: a wrapper of a JDK DOM text node (see XMLNode). */
package oracle.xml.parser.v2;

import org.w3c.dom.DOMException;
import org.w3c.dom.Text;

public class XMLText extends XMLNode implements Text
{
  private final Text t;

  XMLText(Text t)
  {
    super(t);
    this.t = t;
  }

  public String getData() throws DOMException { return t.getData(); }
  public void setData(String data) throws DOMException { t.setData(data); }
  public int getLength() { return t.getLength(); }
  public String substringData(int offset, int count) throws DOMException { return t.substringData(offset, count); }
  public void appendData(String arg) throws DOMException { t.appendData(arg); }
  public void insertData(int offset, String arg) throws DOMException { t.insertData(offset, arg); }
  public void deleteData(int offset, int count) throws DOMException { t.deleteData(offset, count); }
  public void replaceData(int offset, int count, String arg) throws DOMException { t.replaceData(offset, count, arg); }
  public Text splitText(int offset) throws DOMException { return (Text) wrap(t.splitText(offset)); }
  public boolean isElementContentWhitespace() { return t.isElementContentWhitespace(); }
  public String getWholeText() { return t.getWholeText(); }
  public Text replaceWholeText(String content) throws DOMException { return (Text) wrap(t.replaceWholeText(content)); }
}
