package oracle.sysman.emo.trb.eng;

/**
 * TREngStorage holds the storage changes asked for one segment of a reorganized object: the
 * tablespace it goes to. A storage whose tablespace was never set leaves the segment where it is.
 */
public class TREngStorage
{
  private String  m_tablespace    = null;
  private boolean m_tablespaceSet = false;

  public TREngStorage()
  {
  }

  public void setTablespace(String tablespace)
  {
    m_tablespace = tablespace;
    m_tablespaceSet = true;
  }

  public String getTablespace()
  {
    return m_tablespace;
  }

  /**
   * @return true once a tablespace was set, even to the one the segment is in now.
   */
  public boolean getTablespaceSet()
  {
    return m_tablespaceSet;
  }
}
