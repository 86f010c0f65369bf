package oracle.sysman.emo.net.config.listener;

/**
 * The listener home page's bean: the served databases table and the load and response figures
 * (established and refused connections, the ping time with its severity icon), each with the link
 * to its metric's details (null when the figure is unavailable).
 */
public class ListenerHomePage
{
  private final RegisteredDBUI m_registeredDBUI = new RegisteredDBUI();
  private String m_estConns;
  private String m_estConnsDest;
  private String m_refConns;
  private String m_refConnsDest;
  private String m_tnsPing;
  private String m_tnsPingDest;
  private String m_tnsPingSeverityIcon;

  public RegisteredDBUI getRegisteredDBUI()
  {
    return m_registeredDBUI;
  }

  public void setEstConns(String value, String dest)
  {
    m_estConns = value;
    m_estConnsDest = dest;
  }

  public void setRefConns(String value, String dest)
  {
    m_refConns = value;
    m_refConnsDest = dest;
  }

  public void setTnsPing(String value, String dest, String severityIcon)
  {
    m_tnsPing = value;
    m_tnsPingDest = dest;
    m_tnsPingSeverityIcon = severityIcon;
  }

  public String getEstConns() { return m_estConns; }

  public String getEstConnsDest() { return m_estConnsDest; }

  public String getRefConns() { return m_refConns; }

  public String getRefConnsDest() { return m_refConnsDest; }

  public String getTnsPing() { return m_tnsPing; }

  public String getTnsPingDest() { return m_tnsPingDest; }

  public String getTnsPingSeverityIcon() { return m_tnsPingSeverityIcon; }
}
