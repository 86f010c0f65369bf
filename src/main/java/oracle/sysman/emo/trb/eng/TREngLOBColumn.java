package oracle.sysman.emo.trb.eng;

/**
 * TREngLOBColumn holds the storage changes of one LOB column of a reorganized table, or of a
 * table partition when it is added to a TREngPartition.
 */
public class TREngLOBColumn
{
  private String       m_name;
  private TREngStorage m_storage = null;

  public TREngLOBColumn(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setStorage(TREngStorage storage)
  {
    m_storage = storage;
  }

  public TREngStorage getStorage()
  {
    return m_storage;
  }
}
