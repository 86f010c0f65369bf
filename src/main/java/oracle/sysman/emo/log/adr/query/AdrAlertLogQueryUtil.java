package oracle.sysman.emo.log.adr.query;

/**
 * Escaping of text carried by an ADR alert log query or by a returned record.
 *
 * <p>The separators "|", "=", ",", "~", the wildcard "*" and the escape character "%" itself are
 * written as "%" followed by two upper-case hexadecimal digits of the character ("|" becomes
 * "%7C"), so that the escaped text can be split on the separators. Every other character is kept.
 */
public final class AdrAlertLogQueryUtil implements AdrAlertLogQueryConstants
{
  private static final String SPECIAL = "|=,~*%";
  private static final char[] HEX = "0123456789ABCDEF".toCharArray();

  private AdrAlertLogQueryUtil()
  {
  }

  /**
   * Escapes a text for a query or a record.
   * @param text the text, may be null
   * @return the escaped text; null stays null
   */
  public static String escape(String text)
  {
    if (text == null)
      return null;
    StringBuilder buf = null;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (SPECIAL.indexOf(c) >= 0)
      {
        if (buf == null)
        {
          buf = new StringBuilder(text.length() + 8);
          buf.append(text, 0, i);
        }
        buf.append(ESCAPE_CHAR).append(HEX[(c >> 4) & 0xF]).append(HEX[c & 0xF]);
      }
      else if (buf != null)
        buf.append(c);
    }
    return buf == null ? text : buf.toString();
  }

  /**
   * Reverses {@link #escape(String)}. A "%" that is not followed by two hexadecimal digits is kept
   * as it is.
   * @param text the escaped text, may be null
   * @return the original text; null stays null
   */
  public static String unescape(String text)
  {
    if (text == null || text.indexOf(ESCAPE_CHAR) < 0)
      return text;
    StringBuilder buf = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == ESCAPE_CHAR && i + 2 < text.length())
      {
        int hi = Character.digit(text.charAt(i + 1), 16);
        int lo = Character.digit(text.charAt(i + 2), 16);
        if (hi >= 0 && lo >= 0)
        {
          buf.append((char) ((hi << 4) | lo));
          i += 2;
          continue;
        }
      }
      buf.append(c);
    }
    return buf.toString();
  }
}
