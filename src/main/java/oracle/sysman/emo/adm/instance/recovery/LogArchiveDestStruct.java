package oracle.sysman.emo.adm.instance.recovery;

/**
 * One archived redo log destination: where it writes (a location or a service), its status,
 * binding, target, reopen time and quota (in 512-byte blocks; "" for none).
 */
public class LogArchiveDestStruct implements Cloneable
{
  public String destination = "";
  public String status = "";
  public String binding = "";
  public String target = "";
  public String reopen_secs = "";
  public String quota = "";

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
