package oracle.sysman.db.util.dbclone;

/**
 * Checks of the values the clone, transport, test database and standby wizards take from their
 * pages (paths, database names, SIDs); the path helpers the jobs share are those of
 * oracle.sysman.emo.util.dbclone.DBCloneUtil.
 */
public class DBCloneUtil
{
  /** The strings the clone jobs use as separators; no path may hold them. */
  private static final String[] RESERVED_STRINGS = { ":::", "###" };

  private DBCloneUtil()
  {
  }

  /** A request value without surrounding blanks; "" for none. */
  public static String trimReqParam(String value)
  {
    return value == null ? "" : value.trim();
  }

  /**
   * An absolute path of the platform: on Windows a drive ("C:\...") or a share ("\\host\..."),
   * elsewhere one starting with "/".
   */
  public static boolean isPathValid(String path, boolean isNT)
  {
    if (path == null)
      return false;
    path = path.trim();
    if (path.length() == 0)
      return false;
    if (isNT)
    {
      if (path.startsWith("\\\\"))
        return path.length() > 2;
      return path.length() >= 3 && Character.isLetter(path.charAt(0)) && path.charAt(1) == ':'
             && (path.charAt(2) == '\\' || path.charAt(2) == '/');
    }
    return path.startsWith("/");
  }

  /** True when the path holds ":::" or "###". */
  public static boolean isReservedStringInPath(String path)
  {
    if (path == null)
      return false;
    for (int i = 0; i < RESERVED_STRINGS.length; i++)
      if (path.indexOf(RESERVED_STRINGS[i]) >= 0)
        return true;
    return false;
  }

  /** An ASCII letter or digit. */
  public static boolean isAsciiAlphanumeric(char ch)
  {
    return (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9');
  }

  /**
   * Every character of the (global) database name is an ASCII letter or digit, '_', '#', '$' or
   * the '.' of its domain. (Its first character and length are checked on their own.)
   */
  public static boolean isDbnameValid(String dbName)
  {
    if (dbName == null)
      return false;
    for (int i = 0; i < dbName.length(); i++)
    {
      char ch = dbName.charAt(i);
      if (!isAsciiAlphanumeric(ch) && ch != '_' && ch != '#' && ch != '$' && ch != '.')
        return false;
    }
    return true;
  }

  public static String convertBackslash(String fileNames)
  {
    return oracle.sysman.emo.util.dbclone.DBCloneUtil.convertBackslash(fileNames);
  }

  public static String getDirAboveLeaf(String path)
  {
    return oracle.sysman.emo.util.dbclone.DBCloneUtil.getDirAboveLeaf(path);
  }

  /** The path with the subdirectory appended, joined by the path's own separator. */
  public static String addSubdir(String path, String subdir)
  {
    return oracle.sysman.db.util.convert.ConvertUIUtil.addSubdir(path, subdir);
  }

  /** The last directory of the path. */
  public static String getLeafDir(String path)
  {
    return oracle.sysman.db.util.convert.ConvertUIUtil.getLeafDir(path);
  }

  /** The file name of a path: what follows its last "/" or "\\". */
  public static String getFileNameFromPath(String path)
  {
    if (path == null)
      return null;
    int i = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
    return path.substring(i + 1);
  }
}
