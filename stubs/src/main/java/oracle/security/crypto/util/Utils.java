/* Stand-in for the security toolkit's helpers: Base64 with java.util.Base64. */
package oracle.security.crypto.util;

import java.util.Base64;

public class Utils
{
  /** Base64 of the bytes; with lines, 64 characters to a line, each line ended by a newline. */
  public static String toBase64(byte[] data, boolean lines)
  {
    if (!lines)
      return Base64.getEncoder().encodeToString(data);
    String s = Base64.getEncoder().encodeToString(data);
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < s.length(); i += 64)
      out.append(s, i, Math.min(s.length(), i + 64)).append('\n');
    return out.toString();
  }

  /** The bytes of Base64 text (line breaks and other white space ignored). */
  public static byte[] fromBase64(String text)
  {
    return Base64.getMimeDecoder().decode(text);
  }
}
