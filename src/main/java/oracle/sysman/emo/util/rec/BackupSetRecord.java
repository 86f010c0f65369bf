package oracle.sysman.emo.util.rec;

/**
 * A file held in a backup set (or the datafile of an image copy): its type, name, datafile
 * number, size, tablespace, creation and checkpoint SCNs and checkpoint time, as the backup
 * contents table shows them.
 */
public class BackupSetRecord
{
  public String pkey;
  public String file_type;
  public String fname;
  public String df_file_num;
  public String size;
  public String tablespace;
  public String creation_scn;
  public String checkpoint_scn;
  public String ckp_mod_time;
}
