package oracle.sysman.emo.util.rec;

/**
 * Helpers of the RMAN jobs: file paths of either platform and text put into
 * the Perl scripts the jobs run on the host.
 */
public class RecUtils
{
  /**
   * The text as it may stand inside a double-quoted Perl string: backslash,
   * double quote, '$' and '@' are escaped.
   */
  public static String getEscapedOutputForPerl(String text)
  {
    if (text == null)
      return "";
    StringBuffer out = new StringBuffer(text.length() + 16);
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '\\' || c == '"' || c == '$' || c == '@')
        out.append('\\');
      out.append(c);
    }
    return out.toString();
  }

  /** The index of the last '/' or '\' of the path, -1 when it has none. */
  public static int findLastSeparator(String path)
  {
    if (path == null)
      return -1;
    return Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
  }

  /** The part of the path after its last separator. */
  public static String getFileNameFromPath(String path)
  {
    if (path == null)
      return null;
    return path.substring(findLastSeparator(path) + 1);
  }

  /**
   * The file in the directory, joined by the directory's own separator
   * ('\' when the directory uses it, else '/').
   */
  public static String getFullPath(String dir, String fileName)
  {
    if (dir == null || dir.length() == 0)
      return fileName;
    int index = findLastSeparator(dir);
    char separator = (index >= 0) ? dir.charAt(index) : '/';
    if (dir.charAt(dir.length() - 1) == separator)
      return dir + fileName;
    return dir + separator + fileName;
  }

  /**
   * The search text as a plain substring: trimmed, without the '%' and '*'
   * wildcards a user may type; "" for none.
   */
  public static String getCleanedSearchFilter(String filter)
  {
    if (filter == null)
      return "";
    StringBuffer out = new StringBuffer();
    String trimmed = filter.trim();
    for (int i = 0; i < trimmed.length(); i++)
    {
      char c = trimmed.charAt(i);
      if (c != '%' && c != '*')
        out.append(c);
    }
    return out.toString();
  }
}
