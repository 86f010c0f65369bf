package oracle.sysman.emo.util.rec;

/**
 * A piece of a backup set: its key, file name, tag, device type, status, size and whether it is
 * compressed, as the backup pieces table shows them.
 */
public class BackupSetPiece
{
  public String pkey;
  public String fname;
  public String tag;
  public String device_type;
  public String status;
  public String size;
  public String compressed;
}
