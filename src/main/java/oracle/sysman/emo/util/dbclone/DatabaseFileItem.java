package oracle.sysman.emo.util.dbclone;

/**
 * A file of the database to clone (datafile, control file, log member or temp file): its name on
 * the source, its name in the clone, its number (file# or log group#) and status.
 */
public class DatabaseFileItem
{
  public String name;
  public String newName;
  public String fileID;
  public String status;
}
