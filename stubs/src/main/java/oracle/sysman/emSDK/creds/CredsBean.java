/*
 * Stand-in for oracle.sysman.emSDK.creds.CredsBean: the bean of a credentials form: the user
 * name, password and role given for a target and credential set, the form's messages and
 * settings, and the user's preferred credentials (loaded from and saved to CredentialManager).
 * validateCreds checks what the form was given; the subclasses check it against the database or
 * the host (validateHostCreds: the host's one user, from console.properties).
 */
package oracle.sysman.emSDK.creds;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsException;

import org.apache.log4j.Category;

public class CredsBean
{
  /** What the secret getters show for a password that is set. */
  public static final String SECRET = "******";

  /** The settings (console.properties) of the host's one user and its password. */
  public static final String HOST_USER_SETTING = "oracle.sysman.emSDK.creds.HostUser";
  public static final String HOST_PASSWORD_SETTING = "oracle.sysman.emSDK.creds.HostPassword";

  protected Category m_log = Category.getInstance(getClass().getName());

  /** The messages of the credentials forms. */
  protected ResourceBundle msgBundle = ResourceBundle.getBundle(CredsMsg.class.getName(), Locale.getDefault());

  /** The message of a failed check of the operating system group (set by the subclasses' checks). */
  protected String dbaError;

  private String m_credTarget;
  private String m_credType;
  private String m_containerLocation;
  private String m_credSet;
  private String m_defaultCredSet;
  private String m_emUser;

  private String m_userName;
  private String m_password;
  private String m_role = "NORMAL";
  private int m_selectedRole;

  private String m_userNameError;
  private String m_passwordError;
  private boolean m_userNameDisabled;
  private boolean m_roleDisabled;
  private boolean m_savePrefCreds;
  private boolean m_savePrefCredsDisabled;
  private boolean m_repMode = true;
  private String m_connectMsg;
  private String m_credsLabelWidth;
  private boolean m_hostLoginChecked;

  public CredsBean()
  {
  }

  public CredsBean(PageInfo pageInfo, String target)
  {
    this(pageInfo, target, null);
  }

  public CredsBean(PageInfo pageInfo, String target, String type)
  {
    m_credTarget = target;
    m_credType = type;
    setRequest(pageInfo);
  }

  // ------------------------------------------------------------------ set-up

  /** For the target: remembers the console user and loads the user's preferred credentials. */
  public void initCreds(PageInfo pageInfo, String target)
  {
    m_credTarget = target;
    setRequest(pageInfo);
    loadCreds(pageInfo);
  }

  public void initCreds(PageInfo pageInfo, String target, String type)
  {
    m_credType = type;
    initCreds(pageInfo, target);
  }

  /** The same, for the credential set credSet (null: the default set). */
  public void initCreds(PageInfo pageInfo, String target, String type, String credSet)
  {
    if (credSet != null)
      m_credSet = credSet;
    initCreds(pageInfo, target, type);
  }

  // ------------------------------------------------------------------ preferred credentials

  /** Fills the form with the user's preferred credentials of the set, if any are kept. */
  public void loadCreds(PageInfo pageInfo)
  {
    setRequest(pageInfo);
    if (!m_repMode)
      return;
    try
    {
      CredRecord rec = CredentialManager.getInstance()
                       .getTargetCredentials(null, m_credTarget, getCredType(), m_containerLocation,
                                             getCredSet(), m_emUser);
      if (rec == null)
        return;
      String[] cols = CredentialManager.getColumns(getCredSet());
      setLoadedValues(rec.getValue(cols[0]), rec.getValue(cols[1]),
                      cols.length > 2 ? rec.getValue(cols[2]) : null);
    }
    catch (SQLException e)
    {
      m_log.debug("CredsBean.loadCreds(): " + e.getMessage());
    }
  }

  /** Keeps the form's credentials as the user's preferred ones when asked to (getSavePrefCreds). */
  public void saveCreds(PageInfo pageInfo)
  {
    setRequest(pageInfo);
    if (!m_repMode || !m_savePrefCreds)
      return;
    try
    {
      CredentialManager.getInstance().setTargetCredentials(null, getCredRecordOfForm());
    }
    catch (SQLException e)
    {
      m_log.debug("CredsBean.saveCreds(): " + e.getMessage());
    }
  }

  /** Whether the form holds the user's preferred credentials. */
  public boolean getIsPrefCreds(PageInfo pageInfo) throws SQLException
  {
    setRequest(pageInfo);
    CredRecord rec = CredentialManager.getInstance()
                     .getTargetCredentials(null, m_credTarget, getCredType(), m_containerLocation, getCredSet(),
                                           m_emUser);
    if (rec == null)
      return false;
    String[] cols = CredentialManager.getColumns(getCredSet());
    return eq(rec.getValue(cols[0]), getUserName()) && eq(rec.getValue(cols[1]), getPassword());
  }

  /** The form's credentials as a record of the set. */
  public TargetCredRecord getCredRecordOfForm()
  {
    String[] cols = CredentialManager.getColumns(getCredSet());
    CredRowRecord[] rows = new CredRowRecord[cols.length];
    rows[0] = new CredRowRecord(cols[0], getUserName());
    rows[1] = new CredRowRecord(cols[1], getPassword());
    if (cols.length > 2)
      rows[2] = new CredRowRecord(cols[2], getRole());
    return new TargetCredRecord(m_credTarget, getCredType(), m_containerLocation, m_emUser, getCredSet(), rows);
  }

  /** Sets the form's values from a kept credential (a subclass may keep them elsewhere). */
  protected void setLoadedValues(String userName, String password, String role)
  {
    m_userName = userName;
    m_password = password;
    if (role != null)
      m_role = role;
  }

  // ------------------------------------------------------------------ checks

  /** Checks the form's credentials; returns the message of the first problem, or null. */
  public String validateCreds(PageInfo pageInfo)
  {
    setRequest(pageInfo);
    m_userNameError = null;
    m_passwordError = null;
    dbaError = null;
    try
    {
      validateTypeCreds();
    }
    catch (CredsException e)
    {
      return e.getMessage();
    }
    return dbaError;
  }

  /** Checks that a user name and a password are given; subclasses check them further. */
  protected void validateTypeCreds() throws CredsException
  {
    if (m_userName == null || m_userName.length() == 0)
    {
      m_userNameError = msgBundle.getString("userNameError");
      throw new CredsException(m_userNameError);
    }
    if (m_password == null || m_password.length() == 0)
    {
      m_passwordError = msgBundle.getString("passwordError");
      throw new CredsException(m_passwordError);
    }
  }

  /**
   * Checks host credentials {user name, password} on the target's host. The host is not rebuilt:
   * it has one user, the owner of the database software (a member of the database administrators
   * group), whose name and password are the settings HOST_USER_SETTING and HOST_PASSWORD_SETTING
   * of console.properties; any other user name or password is refused.
   */
  public boolean validateHostCreds(String[] creds) throws CredsException
  {
    if (creds == null || creds.length < 2 || creds[0] == null || creds[0].length() == 0)
      throw new CredsException(msgBundle.getString("userNameError"));
    if (creds[1] == null || creds[1].length() == 0)
      throw new CredsException(msgBundle.getString("passwordError"));
    if (!isHostLogin(creds[0], creds[1]))
      throw new CredsException(msgBundle.getString("hostCredsInvalid"));
    m_hostLoginChecked = true;
    return true;
  }

  /** Whether the user name and password are those of the host's user (see validateHostCreds). */
  public static boolean isHostLogin(String userName, String password)
  {
    ConfigManager settings = ConfigManager.getInstance();
    return userName != null && userName.equals(settings.getProperty(HOST_USER_SETTING))
           && password != null && password.equals(settings.getProperty(HOST_PASSWORD_SETTING));
  }

  /**
   * Whether the host user whose credentials were checked belongs to the database administrators
   * group: null when it does (the host's user does), else the message.
   */
  public String verifyIsDBA()
  {
    return m_hostLoginChecked ? null : msgBundle.getString("OSDBA_REQUIRED");
  }

  // ------------------------------------------------------------------ the form's fields

  public String getCredTarget()
  {
    return m_credTarget;
  }

  public void setCredTarget(String target)
  {
    m_credTarget = target;
  }

  public String getCredType()
  {
    return m_credType;
  }

  public void setCredType(String type)
  {
    m_credType = type;
  }

  public String getContainerLocation()
  {
    return m_containerLocation;
  }

  public void setContainerLocation(String location)
  {
    m_containerLocation = location;
  }

  /** The credential set (the default set if none was chosen). */
  public String getCredSet()
  {
    return (m_credSet != null) ? m_credSet : getDefaultCredSet();
  }

  public void setCredSet(String credSet)
  {
    m_credSet = credSet;
  }

  /** The set given by setDefaultCredSet, else the bean's own default set. */
  public String getDefaultCredSet()
  {
    return (m_defaultCredSet != null) ? m_defaultCredSet : getBeanCredSet();
  }

  /** The default credential set of this kind of form (none here). */
  protected String getBeanCredSet()
  {
    return null;
  }

  public void setDefaultCredSet(String credSet)
  {
    m_defaultCredSet = credSet;
  }

  /** The console user whose preferred credentials the form uses. */
  public String getEMUser()
  {
    return m_emUser;
  }

  public String getUserName()
  {
    return m_userName;
  }

  public void setUserName(String userName)
  {
    m_userName = userName;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }

  /** SECRET when a password is set (the form never shows it), else the password (null or ""). */
  public String getSecretPassword()
  {
    return (m_password != null && m_password.length() > 0) ? SECRET : m_password;
  }

  /** Sets the password, unless the form sent back SECRET (the password is unchanged). */
  public void setSecretPassword(String password)
  {
    if (password == null || !password.equals(SECRET))
      m_password = password;
  }

  public String getRole()
  {
    return m_role;
  }

  public void setRole(String role)
  {
    m_role = role;
  }

  public int getSelectedRole()
  {
    return m_selectedRole;
  }

  /** The index of the role chosen in the form's role list. */
  public void setSelectedRole(int selectedRole)
  {
    m_selectedRole = selectedRole;
  }

  public String getUserNameError()
  {
    return m_userNameError;
  }

  public void setUserNameError(String error)
  {
    m_userNameError = error;
  }

  public String getUserNameErrorType()
  {
    return (m_userNameError != null) ? "error" : null;
  }

  public String getPasswordError()
  {
    return m_passwordError;
  }

  public void setPasswordError(String error)
  {
    m_passwordError = error;
  }

  public String getPasswordErrorType()
  {
    return (m_passwordError != null) ? "error" : null;
  }

  public boolean getUserNameDisabled()
  {
    return m_userNameDisabled;
  }

  public void setUserNameDisabled(boolean disabled)
  {
    m_userNameDisabled = disabled;
  }

  public boolean getRoleDisabled()
  {
    return m_roleDisabled;
  }

  public void setRoleDisabled(boolean disabled)
  {
    m_roleDisabled = disabled;
  }

  public boolean getSavePrefCreds()
  {
    return m_savePrefCreds;
  }

  public void setSavePrefCreds(boolean save)
  {
    m_savePrefCreds = save;
  }

  public boolean getSavePrefCredsDisabled()
  {
    return m_savePrefCredsDisabled;
  }

  public void setSavePrefCredsDisabled(boolean disabled)
  {
    m_savePrefCredsDisabled = disabled;
  }

  /** True while the repository is up: only then are preferred credentials loaded and saved. */
  public boolean getRepMode()
  {
    return m_repMode;
  }

  public void setRepMode(boolean repMode)
  {
    m_repMode = repMode;
  }

  public String getConnectMsg()
  {
    return m_connectMsg;
  }

  public void setConnectMsg(String msg)
  {
    m_connectMsg = msg;
  }

  public boolean getShowConnMsg()
  {
    return m_connectMsg != null && m_connectMsg.length() > 0;
  }

  public String getCredsLabelWidth()
  {
    return m_credsLabelWidth;
  }

  public void setCredsLabelWidth(String width)
  {
    m_credsLabelWidth = width;
  }

  // ------------------------------------------------------------------ helpers

  /** The console user of the request, and the messages in its locale. */
  private void setRequest(PageInfo pageInfo)
  {
    if (pageInfo == null || pageInfo.getServletRequest() == null)
      return;
    HttpServletRequest request = pageInfo.getServletRequest();
    String user = LoginUtil.getUserName(request);
    if (user != null)
      m_emUser = user;
    if (request.getLocale() != null)
      msgBundle = ResourceBundle.getBundle(CredsMsg.class.getName(), request.getLocale());
  }

  /** Opens a connection with the form's credentials (the thin driver, the given descriptor). */
  protected Connection connect(String descriptor) throws SQLException
  {
    String role = (m_role == null || m_role.equalsIgnoreCase("NORMAL")) ? null : m_role;
    return new oracle.sysman.util.jdbc.ConnectionFactory().createConnection(descriptor, m_userName, m_password,
                                                                             role);
  }

  static boolean eq(String a, String b)
  {
    return (a == null) ? b == null : a.equals(b);
  }
}
