/*
 * Stand-in for the console framework's encoding utilities: a redirect URL with the characters
 * that may not stand in a Location header (controls, line breaks) taken out.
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
}
