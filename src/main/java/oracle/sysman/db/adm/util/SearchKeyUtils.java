package oracle.sysman.db.adm.util;

/**
 * Turns what a user typed into a search field into the pattern that is bound to a LIKE
 * placeholder. A name in double quotes is taken as it is (its case kept, no wildcard added); any
 * other text is upper-cased, '*' becomes the SQL wildcard '%' and a '%' is added at its end, so
 * that it matches the names that begin with it. An empty key matches everything.
 */
public class SearchKeyUtils
{
  public static String convertSearchKey(String key)
  {
    if (key == null)
      return "%";
    key = key.trim();
    if (key.length() == 0)
      return "%";
    if (isDoubleQuoted(key))
      return stripDoubleQuotes(key);
    String pattern = key.toUpperCase().replace('*', '%');
    return pattern.endsWith("%") ? pattern : pattern + "%";
  }

  /** The search key of an object name; the object type does not change the pattern. */
  public static String convertSearchKey(String key, String objectType)
  {
    return convertSearchKey(key);
  }

  /** The search key of a schema name; the object type does not change the pattern. */
  public static String convertSearchKeyForSchema(String schema, String objectType)
  {
    return convertSearchKey(schema);
  }

  public static boolean isDoubleQuoted(String s)
  {
    return s != null && s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"");
  }

  public static String stripDoubleQuotes(String s)
  {
    return isDoubleQuoted(s) ? s.substring(1, s.length() - 1) : s;
  }

  /** The name in double quotes, so that it is searched as it is; a quoted name stays as it is. */
  public static String addDoubleQuotes(String s)
  {
    if (s == null || isDoubleQuoted(s))
      return s;
    return "\"" + s + "\"";
  }

  /** The text without any occurrence of the character; no text gives the empty text. */
  public static String yankCharFromString(String s, char c)
  {
    if (s == null)
      return "";
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      if (s.charAt(i) != c)
        sb.append(s.charAt(i));
    }
    return sb.toString();
  }

  /** The text without the blank lines at its start. */
  public static String yankEmptyLinesInFront(String s)
  {
    if (s == null)
      return "";
    int start = 0;
    while (true)
    {
      int nl = s.indexOf('\n', start);
      if (nl < 0 || s.substring(start, nl).trim().length() > 0)
        break;
      start = nl + 1;
    }
    return s.substring(start);
  }
}
