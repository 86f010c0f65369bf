package oracle.sysman.emo.net.config.srvc;

/**
 * The net services of a directory server: the services of each of its naming contexts, one of
 * which is selected and shown.
 */
public class DirectoryServices
{
  private final Services[] m_contextServices;
  private final int m_selected;

  public DirectoryServices(Services[] contextServices, int selected)
  {
    m_contextServices = (contextServices == null) ? new Services[0] : contextServices;
    m_selected = selected;
  }

  /** The services of the selected context; null when none is selected. */
  public Services getSelectedServicesObject()
  {
    if (m_selected < 0 || m_selected >= m_contextServices.length)
      return null;
    return m_contextServices[m_selected];
  }
}
