package oracle.sysman.emo.net.config.srvc;

/**
 * The edit page's object of an alias of a net service, kept in the session while it is created or edited: the page's
 * header and whether it is being created (the breadcrumbs link back to its add or edit event).
 */
public class AliasAdminObject
{
  private final String m_header;
  private final boolean m_creating;

  public AliasAdminObject(String header, boolean creating)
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
