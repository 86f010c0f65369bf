package oracle.sysman.emo.adm.security.appctxt;

/**
 * An enterprise user given a value of an application context attribute: its name and
 * distinguished name.
 */
public class OIDAppCtxtAttributeValueUsersBean
{
  private final String m_displayName;
  private final String m_dn;

  public OIDAppCtxtAttributeValueUsersBean(String displayName, String dn)
  {
    m_displayName = displayName;
    m_dn = dn;
  }

  public String getDisplayName() { return m_displayName; }
  public String getDn() { return m_dn; }

  public String toString()
  {
    return m_displayName + " (" + m_dn + ")";
  }
}
