package oracle.sysman.emo.adm.security.common;

/**
 * An identity management realm of the directory: its distinguished name, its nickname (the value
 * of its first name component) and how many users and groups it holds.
 */
public class EntDBRealm
{
  private final String m_dn;
  private final Integer m_numOfUsers;
  private final Integer m_numOfGroups;

  public EntDBRealm(String dn, Integer numOfUsers, Integer numOfGroups)
  {
    m_dn = dn;
    m_numOfUsers = numOfUsers;
    m_numOfGroups = numOfGroups;
  }

  public String getDn() { return m_dn; }
  public Integer getNumOfUsers() { return m_numOfUsers; }
  public Integer getNumOfGroups() { return m_numOfGroups; }

  /** "dc=example,dc=com" gives "example". */
  public String getNik()
  {
    if (m_dn == null)
      return null;
    String first = m_dn.split(",")[0];
    int eq = first.indexOf('=');
    return (eq < 0) ? first.trim() : first.substring(eq + 1).trim();
  }
}
