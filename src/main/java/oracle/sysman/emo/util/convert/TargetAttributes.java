package oracle.sysman.emo.util.convert;

import java.util.ArrayList;

/**
 * What the conversion of a database to ASM storage reads of the database first: its common
 * properties (commAttr) and its files. Each file list is in the form of ConvertUtil.executeQuery:
 * the list name, the column names (String[]), the column types (int[]), then one String[] per row.
 */
public class TargetAttributes
{
  public Common commAttr = new Common();

  /** Tablespaces: name, size (MB), status, contents, to-location, name. */
  public ArrayList tablespaceList;

  /** Control files: name, to-location, status. */
  public ArrayList controlFileList;

  /** Redo log members: group, member, size (MB), to-location, status. */
  public ArrayList logFileList;

  /** Temporary files: name, to-location, status, size (MB), file number, tablespace, ... */
  public ArrayList tempFileList;

  /** Recovery files: name, type, size (MB), to-location. */
  public ArrayList recoveryFileList;

  /** The database's properties as the repository and the database itself record them. */
  public static class Common
  {
    public String osName = "";
    public String osVersion = "";
    public String hostName = "";
    public String oracleHome = "";
    public String oracleSid = "";
    public String dbName = "";
    public String dbVersion = "";
    public String spFile = "";
    public String archLogMode = "";
    public String changeTrackingFile = "";
    public String flashbackLogfile = "";
    public String databaseSpace = "";
    public String recoverySpace = "";
    public String[] archiveLocs = new String[0];
    /** For a cluster database: its instance target on the host. */
    public String targetDbName = "";
  }
}
