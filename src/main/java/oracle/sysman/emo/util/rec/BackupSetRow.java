package oracle.sysman.emo.util.rec;

import java.util.Vector;

/**
 * A backup set of the manage backups table: key, tag, completion time, contents (the file types
 * it holds), device type, status, keep and number of pieces, with its files (BackupSetRecord)
 * and pieces (BackupSetPiece).
 */
public class BackupSetRow
{
  public String bs_key;
  public String tag;
  public String completion_time;
  public String contents;
  public String device_type;
  public String status;
  public String keep;
  public String pieces;

  public Vector bs_records = new Vector();
  public Vector bs_pieces  = new Vector();
}
