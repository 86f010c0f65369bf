package oracle.sysman.emo.trb.eng;

/**
 * TREngSubpartition holds the storage changes of one subpartition of a reorganized object.
 */
public class TREngSubpartition
{
  private String       m_name;
  private TREngStorage m_storage = null;

  public TREngSubpartition(String name)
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
