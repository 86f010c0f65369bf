package oracle.sysman.emo.util.dbclone;

/**
 * A temp file of the source database: file number, tablespace, size, whether it autoextends, and
 * its next and maximum sizes (sizes in KB, as v$tempfile and dba_temp_files give them).
 */
public class TempFileAttributes
{
  public String fileID;
  public String tableSpace;
  public String size;
  public String autoExtend;
  public String nextSize;
  public String maxSize;
}
