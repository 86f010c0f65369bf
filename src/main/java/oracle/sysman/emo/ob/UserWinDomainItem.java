package oracle.sysman.emo.ob;

/**
 * A Windows domain and account of a backup user ("*" for every domain).
 */
public class UserWinDomainItem
{
  private String m_domain = null;
  private String m_account = null;

  public UserWinDomainItem()
  {
  }

  public void setDomain(String domain)
  {
    m_domain = domain;
  }

  public String getDomain()
  {
    return m_domain;
  }

  public void setAccount(String account)
  {
    m_account = account;
  }

  public String getAccount()
  {
    return m_account;
  }
}
