package oracle.sysman.emo.ob;

/**
 * A preauthorized access of a backup user: the host, operating system user and Windows domain it
 * holds for ("*" for any), and whether RMAN and the command line may use it.
 */
public class UserPreauthItem
{
  private String m_hostName = null;
  private String m_userName = null;
  private String m_winDomain = null;
  private String m_rmanEnabled = null;
  private String m_cmdlineEnabled = null;

  public UserPreauthItem()
  {
  }

  public void setHostName(String hostName)
  {
    m_hostName = hostName;
  }

  public String getHostName()
  {
    return m_hostName;
  }

  public void setUserName(String userName)
  {
    m_userName = userName;
  }

  public String getUserName()
  {
    return m_userName;
  }

  public void setWinDomain(String winDomain)
  {
    m_winDomain = winDomain;
  }

  public String getWinDomain()
  {
    return m_winDomain;
  }

  public void setRmanEnabled(String rmanEnabled)
  {
    m_rmanEnabled = rmanEnabled;
  }

  public String getRmanEnabled()
  {
    return m_rmanEnabled;
  }

  public void setCmdlineEnabled(String cmdlineEnabled)
  {
    m_cmdlineEnabled = cmdlineEnabled;
  }

  public String getCmdlineEnabled()
  {
    return m_cmdlineEnabled;
  }
}
