package oracle.sysman.emo.util.dbclone;

/**
 * A datafile of the database a clone job runs on, as v$datafile gives it: name, file number,
 * tablespace number, status and whether it is enabled for reading and writing.
 */
public class DatafileAttributes
{
  public String name;
  public int    fileNum;
  public int    tsNum;
  public String status;
  public String enabled;
}
