package oracle.sysman.db.util.testdb;

import oracle.sysman.db.util.convert.ConvertBean;

/**
 * The ASM storage step of the test database wizard: the ASM conversion bean, working on the host
 * and Oracle home the test database is created in (the destination) instead of the source's.
 */
public class TestDBASMBean extends ConvertBean
{
  private String  m_destHost;
  private String  m_destOracleHome;
  private boolean m_sameHost = false;

  public TestDBASMBean()
  {
    super();
  }

  public void setDestHost(String destHost)
  {
    m_destHost = destHost;
  }

  public void setDestOracleHome(String destOracleHome)
  {
    m_destOracleHome = destOracleHome;
  }

  /** Whether the test database is created on the source database's host. */
  public void setSameHost(boolean sameHost)
  {
    m_sameHost = sameHost;
  }

  /** The destination host, once set; the source's before. */
  protected String getHostNameConvert()
  {
    return (m_destHost != null && m_destHost.trim().length() > 0) ? m_destHost
                                                                    : super.getHostNameConvert();
  }

  /** The destination Oracle home, once set; the source's before. */
  public String getOracleHome()
  {
    return (m_destOracleHome != null && m_destOracleHome.trim().length() > 0) ? m_destOracleHome
                                                                              : super.getOracleHome();
  }
}
