package oracle.sysman.emo.adm.osm;

import java.util.ArrayList;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of a user of the ASM instance's password file: its name (name), its password,
 * the old password (needed to change it unless logged in as SYSASM), the confirmation, and its
 * privileges (SYSDBA, SYSOPER, SYSASM; DictionaryData with "text" and "value") granted and still
 * available. The "secret" values are what the page's password fields hold; setting one sets the
 * value itself. Passwords start empty. A copy has lists of its own.
 */
public class UserAttributes extends Attributes
{
  private String m_password = "";
  private String m_oldPassword = "";
  public String m_confirmPassword = "";
  private String m_secretPassword = "";
  private String m_secretOldPassword = "";
  private String m_secretConfirmPassword = "";

  public ArrayList m_availablePrivileges = new ArrayList();
  public ArrayList m_selectedPrivileges = new ArrayList();

  public UserAttributes()
  {
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = (password == null) ? "" : password;
  }

  public String getOldPassword()
  {
    return m_oldPassword;
  }

  public void setOldPassword(String oldPassword)
  {
    m_oldPassword = (oldPassword == null) ? "" : oldPassword;
  }

  public String getSecretPassword()
  {
    return m_secretPassword;
  }

  public void setSecretPassword(String secret)
  {
    m_secretPassword = (secret == null) ? "" : secret;
    setPassword(m_secretPassword);
  }

  public String getSecretOldPassword()
  {
    return m_secretOldPassword;
  }

  public void setSecretOldPassword(String secret)
  {
    m_secretOldPassword = (secret == null) ? "" : secret;
    setOldPassword(m_secretOldPassword);
  }

  public String getSecretConfirmPassword()
  {
    return m_secretConfirmPassword;
  }

  public void setSecretConfirmPassword(String secret)
  {
    m_secretConfirmPassword = (secret == null) ? "" : secret;
    m_confirmPassword = m_secretConfirmPassword.trim();
  }

  public Object clone()
  {
    UserAttributes copy = (UserAttributes) super.clone();
    copy.m_availablePrivileges = (m_availablePrivileges == null) ? null : new ArrayList(m_availablePrivileges);
    copy.m_selectedPrivileges = (m_selectedPrivileges == null) ? null : new ArrayList(m_selectedPrivileges);
    return copy;
  }
}
