package oracle.sysman.emo.net.config.srvc;

/**
 * The edit page's object of the connect data of a net service (service name or SID), kept in the session while it is created or edited: the page's
 * header and whether it is being created (the breadcrumbs link back to its add or edit event).
 */
public class ConnectData
{
  private final String m_header;
  private final boolean m_creating;

  public ConnectData(String header, boolean creating)
  {
    m_header = header;
    m_creating = creating;
  }

  public boolean isCreating()
  {
    return m_creating;
  }

  public String getHeader()
  {
    return m_header;
  }
}
