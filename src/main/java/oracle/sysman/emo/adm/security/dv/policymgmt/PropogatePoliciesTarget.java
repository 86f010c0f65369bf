package oracle.sysman.emo.adm.security.dv.policymgmt;

/**
 * A database the Database Vault policies are copied to: its name and type, and the Database
 * Vault owner's user and password there.
 */
public class PropogatePoliciesTarget
{
  private final String m_name;
  private final String m_type;
  private String m_ownerUser = null;
  private String m_ownerPwd = null;

  public PropogatePoliciesTarget(String name, String type)
  {
    m_name = name;
    m_type = type;
  }

  public String getTargetDatabaseName() { return m_name; }
  public String getTargetType() { return m_type; }
  public String getTargetDatabaseDVOwnerUser() { return m_ownerUser; }
  public void setTargetDatabaseDVOwnerUser(String user) { m_ownerUser = user; }
  public String getTargetDatabaseDVOwnerPwd() { return m_ownerPwd; }
  public void setTargetDatabaseDVOwnerPwd(String password) { m_ownerPwd = password; }
}
