/*
 * Stand-in for the console framework's encoding utilities: a redirect URL with the characters
 * that may not stand in a Location header (controls, line breaks) taken out, and text escaped for
 * HTML.
 */
package oracle.sysman.emSDK.util.encode;

public class EMEncodeUtil
{
  public static String encodeRedirectURL(String url)
  {
    if (url == null)
      return null;
    StringBuffer sb = new StringBuffer(url.length());
    for (int i = 0; i < url.length(); i++)
      if (url.charAt(i) >= ' ')
        sb.append(url.charAt(i));
    return sb.toString();
  }

  /** The text with &amp;, &lt;, &gt;, the double and the single quote escaped for HTML. */
  public static String encodeHTMLText(String text)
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
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
