package oracle.sysman.dbTarget.swb.framework.util;

/**
 * Splits the path of a diagnostic file into its folder, its name and the name's extension. The
 * files live on the target's host, so both '/' and '\' separate the folders.
 */
public class PathUtil
{
  private PathUtil()
  {
  }

  /**
   * The folder of the file, without the last separator: "/a/b/x.trc" gives "/a/b". A name
   * without folder gives "", and null gives null.
   */
  public static String getFilePath(String fullpath)
  {
    if (fullpath == null)
      return null;
    int sep = lastSeparator(fullpath);
    return (sep < 0) ? "" : fullpath.substring(0, sep);
  }

  /**
   * The name of the file: "/a/b/x.trc" gives "x.trc". null gives null.
   */
  public static String getFileName(String fullpath)
  {
    if (fullpath == null)
      return null;
    return fullpath.substring(lastSeparator(fullpath) + 1);
  }

  /**
   * The extension of the file name, without the dot: "/a/b/x.trc" gives "trc". A name without
   * dot gives "", and null gives null.
   */
  public static String getExtension(String fullpath)
  {
    String name = getFileName(fullpath);
    if (name == null)
      return null;
    int dot = name.lastIndexOf('.');
    return (dot < 0) ? "" : name.substring(dot + 1);
  }

  private static int lastSeparator(String path)
  {
    return Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
  }
}
