package oracle.sysman.emo.util.reorg;

import oracle.sysman.emo.util.convert.ConvertUtil;
import oracle.sysman.emo.util.dbclone.DBCloneUtil;

/**
 * Path helpers of the reorganization jobs: the database files directory of an Oracle home, and the
 * directory that holds a file.
 */
public class ReorgUtil
{
  private ReorgUtil()
  {
  }

  /** "/u01/oh" gives "/u01/oh/dbs/", "C:\oh" gives "C:\oh\database\". */
  public static String getDBPath(String oracleHome)
  {
    return ConvertUtil.getDBPath(oracleHome);
  }

  /** The path without its last element: "/a/b/c.sql" gives "/a/b". */
  public static String getDirAboveLeaf(String path)
  {
    return DBCloneUtil.getDirAboveLeaf(path);
  }
}
