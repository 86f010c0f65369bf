/*
 * Stand-in for the console framework's XML writer: a PrintWriter that writes each line at the
 * current indentation, attributes with their values escaped, and escapes text for XML.
 */
package oracle.sysman.emSDK.xml;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class XmlPrintWriter extends PrintWriter
{
  private static final String INDENT = "  ";
  private int m_level;

  public XmlPrintWriter(Writer out)
  {
    super(out);
  }

  public XmlPrintWriter(OutputStream out)
  {
    super(new OutputStreamWriter(out, StandardCharsets.UTF_8));
  }

  /** Lines written from now on are indented one more level. */
  public void indentIn()
  {
    m_level++;
  }

  /** Lines written from now on are indented one level less. */
  public void indentOut()
  {
    if (m_level > 0)
      m_level--;
  }

  public void println(String line)
  {
    for (int i = 0; i < m_level; i++)
      super.print(INDENT);
    super.println(line);
  }

  /** Writes  name="value" with the value escaped. */
  public void printAttr(String name, String value)
  {
    super.print(" " + name + "=\"" + encodeChars(value == null ? "" : value) + "\"");
  }

  /** The text with &amp;, &lt;, the double and the single quote escaped for XML. */
  public static String encodeChars(String text)
  {
    if (text == null)
      return null;
    StringBuffer sb = new StringBuffer(text.length() + 16);
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&apos;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
