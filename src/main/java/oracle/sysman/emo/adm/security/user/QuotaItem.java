package oracle.sysman.emo.adm.security.user;

/**
 * The quota of a user on a tablespace: its size in units (sizeUnit 0 unlimited, 1 K, 2 M, 3 bytes
 * as read) and whether it was set to zero on purpose (settozero: QUOTA 0, which takes it away).
 */
public class QuotaItem
{
  public String tablespace;
  public long size;
  public int sizeUnit;
  public boolean settozero;

  public QuotaItem()
  {
  }

  public QuotaItem(String tablespace, long size, int sizeUnit)
  {
    this.tablespace = tablespace;
    this.size = size;
    this.sizeUnit = sizeUnit;
  }
}
