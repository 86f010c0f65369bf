/* Stand-in for oracle.sysman.util.jdk.URLUtil: URL helpers, handed on to java.net. */
package oracle.sysman.util.jdk;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

public class URLUtil
{
  public static URL getURL(String url) throws MalformedURLException
  {
    return new URL(url);
  }

  /** URL-decodes a value (UTF-8); null stays null. */
  public static String decode(String value)
  {
    if (value == null)
      return null;
    try
    {
      return URLDecoder.decode(value, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
