/*
 * Stand-in for oracle.sysman.emSDK.creds.DBComboCredsBean: the bean of a form with database
 * credentials and the credentials of the database's host (kept as the "DBHostCreds" set); see
 * DBCredsBean and CredsBean.
 */
package oracle.sysman.emSDK.creds;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsException;

public class DBComboCredsBean extends DBCredsBean
{
  public static final String HOST_SET = "DBHostCreds";

  private String m_hostUserName;
  private String m_hostPassword;
  private String m_hostUserNameError;
  private String m_hostPasswordError;
  private boolean m_skipHostValidation;
  private boolean m_skipDBValidation;

  public DBComboCredsBean()
  {
  }

  public DBComboCredsBean(PageInfo pageInfo, String target, String type)
  {
    super(pageInfo, target, type);
  }

  /** Loads the user's preferred database credentials of the set, then those of the host. */
  public void loadCreds(PageInfo pageInfo)
  {
    super.loadCreds(pageInfo);
    if (HOST_SET.equals(getCredSet()))
      return;
    String set = getCredSet();
    String user = getUserName();
    String password = getPassword();
    String role = getRole();
    try
    {
      setCredSet(HOST_SET);
      setUserName(null);
      setPassword(null);
      super.loadCreds(pageInfo);
      if (super.getUserName() != null)
        m_hostUserName = super.getUserName();
      if (super.getPassword() != null)
        m_hostPassword = super.getPassword();
    }
    finally
    {
      setCredSet(set);
      setUserName(user);
      setPassword(password);
      setRole(role);
    }
  }

  /** Saves the database credentials, then those of the host, when asked to. */
  public void saveCreds(PageInfo pageInfo)
  {
    super.saveCreds(pageInfo);
    if (HOST_SET.equals(getCredSet()))
      return;
    String set = getCredSet();
    String user = getUserName();
    String password = getPassword();
    try
    {
      setCredSet(HOST_SET);
      setUserName(m_hostUserName);
      setPassword(m_hostPassword);
      super.saveCreds(pageInfo);
    }
    finally
    {
      setCredSet(set);
      setUserName(user);
      setPassword(password);
    }
  }

  /** With the host set chosen (setCredSet("DBHostCreds")), the host's user; else the database's. */
  public String getUserName()
  {
    return HOST_SET.equals(getCredSet()) ? m_hostUserName : super.getUserName();
  }

  /** With the host set chosen, the host's password; else the database's. */
  public String getPassword()
  {
    return HOST_SET.equals(getCredSet()) ? m_hostPassword : super.getPassword();
  }

  public String getHostUserName()
  {
    return m_hostUserName;
  }

  public void setHostUserName(String userName)
  {
    m_hostUserName = userName;
  }

  public String getHostPassword()
  {
    return m_hostPassword;
  }

  public String getHostSecretPassword()
  {
    return (m_hostPassword != null && m_hostPassword.length() > 0) ? SECRET : m_hostPassword;
  }

  public void setHostSecretPassword(String password)
  {
    if (password == null || !password.equals(SECRET))
      m_hostPassword = password;
  }

  public String getHostUserNameError()
  {
    return m_hostUserNameError;
  }

  public void setHostUserNameError(String error)
  {
    m_hostUserNameError = error;
  }

  public String getHostUserNameErrorType()
  {
    return (m_hostUserNameError != null) ? "error" : null;
  }

  public String getHostPasswordErrorType()
  {
    return (m_hostPasswordError != null) ? "error" : null;
  }

  public String getHostPasswordError()
  {
    return m_hostPasswordError;
  }

  public void setHostPasswordError(String error)
  {
    m_hostPasswordError = error;
  }

  public boolean getSkipHostValidation()
  {
    return m_skipHostValidation;
  }

  public void setSkipHostValidation(boolean skip)
  {
    m_skipHostValidation = skip;
  }

  public boolean getSkipDBValidation()
  {
    return m_skipDBValidation;
  }

  public void setSkipDBValidation(boolean skip)
  {
    m_skipDBValidation = skip;
  }

  /** Checks the database credentials (see DBCredsBean); a connection made by the check is closed. */
  public void validateDBCreds(boolean keepConnection) throws CredsException
  {
    super.validateTypeCreds();
  }

  /** Checks the host credentials, then the database credentials, unless told to skip either. */
  protected void validateTypeCreds() throws CredsException
  {
    if (!m_skipHostValidation)
    {
      if (m_hostUserName == null || m_hostUserName.length() == 0)
      {
        m_hostUserNameError = msgBundle.getString("userNameError");
        throw new CredsException(m_hostUserNameError);
      }
      if (m_hostPassword == null || m_hostPassword.length() == 0)
      {
        m_hostPasswordError = msgBundle.getString("passwordError");
        throw new CredsException(m_hostPasswordError);
      }
    }
    if (!m_skipDBValidation)
      super.validateTypeCreds();
    if (!m_skipHostValidation && !validateHostCreds(new String[] { m_hostUserName, m_hostPassword }))
      dbaError = msgBundle.getString("OSDBA_REQUIRED");
  }
}
