package oracle.sysman.emo.util.rec;

/**
 * An image copy (or archived log) of the manage backups table: key, file name, contents (file
 * type), size, tag, completion time, status, keep, datafile number and compression, with the
 * datafile record of a datafile copy.
 */
public class CopyRow
{
  public String pkey;
  public String fname;
  public String contents;
  public String size;
  public String tag;
  public String completion_time;
  public String status;
  public String keep;
  public String df_file_num;
  public String compressed;

  public BackupSetRecord df_rec;
}
