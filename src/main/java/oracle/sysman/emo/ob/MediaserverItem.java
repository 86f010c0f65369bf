package oracle.sysman.emo.ob;

/**
 * The MediaserverItem holds one media server: its name, access method,
 * alert setting (with its ping duration), and whether it is in service.
 */
public class MediaserverItem
{
  private String m_name;
  private String m_accessmethod;
  private String m_msAlerts;
  private int m_pd = 0;
  private String m_status;
  private boolean m_selected = false;

  public void setName(String name) { m_name = name; }
  public String getName() { return m_name; }

  public void setAccessmethod(String method) { m_accessmethod = method; }
  public String getAccessmethod() { return m_accessmethod; }

  public void setMSAlerts(String alerts) { m_msAlerts = alerts; }
  public String getMSAlerts() { return m_msAlerts; }

  public void setPD(int pd) { m_pd = pd; }
  public int getPD() { return m_pd; }

  public void setStatus(String status) { m_status = status; }
  public String getStatus() { return m_status; }

  public void setSelected(boolean selected) { m_selected = selected; }
  public boolean getSelected() { return m_selected; }
}
