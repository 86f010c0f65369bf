package oracle.sysman.emo.adm.security.dirobject.remote;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The login to the host of a database target (to check a directory object's path there): the
 * host and Oracle home, and the user and password given (and checked) for it.
 */
public class HostLoginBean
{
  private String m_hostName = null;
  private String m_oracleHome = null;
  private String m_targetType = null;
  private String m_userName = "";
  private String m_password = "";

  /** A login for the target (host name, type) with no credentials yet. */
  public void initCreds(PageInfo pageInfo, String targetName, String targetType)
  {
    m_hostName = targetName;
    m_targetType = targetType;
    m_userName = "";
    m_password = "";
  }

  public String getHostName() { return m_hostName; }
  public void setHostName(String host) { m_hostName = host; }
  public String getOracleHome() { return m_oracleHome; }
  public void setOracleHome(String home) { m_oracleHome = home; }
  public String getTargetType() { return m_targetType; }
  public String getUserName() { return m_userName; }
  public void setUserName(String user) { m_userName = user; }
  public String getPassword() { return m_password; }
  public void setSecretPassword(String password) { m_password = password; }
}
