package oracle.sysman.emo.adm.storage.tablespace;

/**
 * One occupant of the SYSAUX tablespace: its name and description, the schema that owns it, the
 * procedure that moves it to another tablespace (null if it cannot be moved) and the space it
 * uses, in MB.
 */
public class OneTSOccupantAttributes implements Cloneable
{
  public String m_occupantName = "";
  public String m_occupantDesc = "";
  public String m_schemaName = "";
  public String m_moveProcedure = null;
  public double m_spaceUsageMB = 0;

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
