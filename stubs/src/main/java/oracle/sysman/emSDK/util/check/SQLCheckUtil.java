/*
 * Stand-in for the console framework's SQL input checks: SQL names and literals that are put into
 * statements text are checked or quoted so that they cannot change the statement.
 */
package oracle.sysman.emSDK.util.check;

public class SQLCheckUtil
{
  private static final int MAX_NAME_LENGTH = 128;

  /**
   * The name, if it is one simple SQL name: an unquoted name (a letter, then letters, digits,
   * "_", "$" or "#") or a quoted name without a quote inside.
   */
  public static String SimpleSQLName(String name)
  {
    if (!isSimpleName(name))
      throw new CheckFailedException("not a simple SQL name: " + name);
    return name;
  }

  /** The name, if it is simple SQL names joined by "." (optionally "@" and a database link). */
  public static String QualifiedSQLName(String name)
  {
    if (name == null || name.length() == 0)
      throw new CheckFailedException("not a qualified SQL name: " + name);
    String[] parts = splitOutsideQuotes(name);
    for (int i = 0; i < parts.length; i++)
      if (!isSimpleName(parts[i]))
        throw new CheckFailedException("not a qualified SQL name: " + name);
    return name;
  }

  /** The name in double quotes (upper-cased first when asked), if it can be quoted. */
  public static String enquoteName(String name, boolean capitalize)
  {
    if (name == null)
      throw new CheckFailedException("no SQL name");
    String n = name;
    if (n.length() >= 2 && n.startsWith("\"") && n.endsWith("\""))
      n = n.substring(1, n.length() - 1);
    else if (capitalize)
      n = n.toUpperCase();
    if (n.length() == 0 || n.length() > MAX_NAME_LENGTH || n.indexOf('"') >= 0 || n.indexOf('\0') >= 0)
      throw new CheckFailedException("cannot quote SQL name: " + name);
    return "\"" + n + "\"";
  }

  /** The text as a SQL string literal: in single quotes, quotes inside doubled. */
  public static String enquoteLiteral(String text)
  {
    if (text == null)
      return "NULL";
    StringBuffer sb = new StringBuffer(text.length() + 2).append('\'');
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '\'')
        sb.append('\'');
      sb.append(c);
    }
    return sb.append('\'').toString();
  }

  private static boolean isSimpleName(String name)
  {
    if (name == null || name.length() == 0)
      return false;
    if (name.startsWith("\""))
      return name.length() > 2 && name.length() <= MAX_NAME_LENGTH + 2 && name.endsWith("\"")
          && name.substring(1, name.length() - 1).indexOf('"') < 0
          && name.indexOf('\0') < 0;
    if (name.length() > MAX_NAME_LENGTH || !Character.isLetter(name.charAt(0)))
      return false;
    for (int i = 1; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (!(Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#'))
        return false;
    }
    return true;
  }

  private static String[] splitOutsideQuotes(String name)
  {
    java.util.List parts = new java.util.ArrayList();
    StringBuffer cur = new StringBuffer();
    boolean quoted = false;
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (c == '"')
        quoted = !quoted;
      if (!quoted && (c == '.' || c == '@'))
      {
        parts.add(cur.toString());
        cur.setLength(0);
      }
      else
        cur.append(c);
    }
    parts.add(cur.toString());
    return (String[]) parts.toArray(new String[parts.size()]);
  }
}
