package oracle.sysman.emo.util.dbclone;

/**
 * A path the clone carries over: a directory object (its name, source path and path in the
 * clone), an external table file (the file name, its directory's source and new paths, and its
 * directory object as id), or an archived log destination (parameter name and new value).
 */
public class DirObjAttributes
{
  public String name;
  public String id;
  public String oldPath;
  public String newPath;
}
