package oracle.sysman.emo.dist.streams.perfadv;

/**
 * The details of a Streams component the performance advisor shows: its performance and the
 * performance of its sessions.
 */
public class ComponentDetails
{
  private final ComponentInfo m_componentInfo = new ComponentInfo();
  private final ComponentSessionInfo m_componentSessionInfo = new ComponentSessionInfo();

  public ComponentInfo getComponentInfo()
  {
    return m_componentInfo;
  }

  public ComponentSessionInfo getComponentSessionInfo()
  {
    return m_componentSessionInfo;
  }
}
