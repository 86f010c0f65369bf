package oracle.sysman.emo.smap;

import oracle.sysman.emSDK.creds.DBHostCredsBean;

/*
    DESCRIPTION
      Session bean of the host login page: the host user (the SGA user) and
      password given for a target whose database is down, the host credentials
      form bean, and the URL of the page to go back to once the login passed.
 */

public class HostLoginBean
{
  private String          m_refererURL;
  private DBHostCredsBean m_hostCredsBean;
  private String          m_sgaUser;
  private String          m_sgaPasswd;

  /**
   * Starts without login: no user, password, credentials form or page to go back to.
   */
  public void init()
  {
    m_refererURL = null;
    m_hostCredsBean = null;
    reinit();
  }

  /**
   * Drops the user and password given, here and on the credentials form, so that the next login
   * starts again; the page to go back to stays.
   */
  public void reinit()
  {
    m_sgaUser = null;
    m_sgaPasswd = null;
    if (m_hostCredsBean != null)
    {
      m_hostCredsBean.setUserName(null);
      m_hostCredsBean.setSecretPassword(null);
    }
  }

  public String getRefererURL()
  {
    return m_refererURL;
  }

  public void setRefererURL(String refererURL)
  {
    m_refererURL = refererURL;
  }

  public DBHostCredsBean getHostCredsBean()
  {
    return m_hostCredsBean;
  }

  public void setHostCredsBean(DBHostCredsBean hostCredsBean)
  {
    m_hostCredsBean = hostCredsBean;
  }

  public String getSgaUser()
  {
    return m_sgaUser;
  }

  public void setSgaUser(String sgaUser)
  {
    m_sgaUser = sgaUser;
  }

  public String getSgaPasswd()
  {
    return m_sgaPasswd;
  }

  public void setSgaPasswd(String sgaPasswd)
  {
    m_sgaPasswd = sgaPasswd;
  }
}
