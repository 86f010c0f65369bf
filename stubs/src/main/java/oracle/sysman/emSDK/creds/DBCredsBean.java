/*
 * Stand-in for oracle.sysman.emSDK.creds.DBCredsBean: the bean of a database credentials form
 * (user name, password, role and the database's connect string; see CredsBean). Where the connect
 * string is known, the credentials are checked by logging on to the database.
 */
package oracle.sysman.emSDK.creds;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsException;

public class DBCredsBean extends CredsBean
{
  private String m_connectString;
  private Connection m_connection;
  private boolean m_keepConnection;

  public DBCredsBean()
  {
  }

  public DBCredsBean(PageInfo pageInfo, String target)
  {
    super(pageInfo, target);
  }

  public DBCredsBean(PageInfo pageInfo, String target, String type)
  {
    super(pageInfo, target, type);
  }

  /**
   * After the form's role changed: chooses the credential set of the role (SYSDBA, NORMAL or
   * SYSASM; SYSOPER credentials are not kept) and loads the user's preferred credentials of it.
   */
  public static void reloadCreds(PageInfo pageInfo, DBCredsBean bean)
  {
    bean.setSavePrefCredsDisabled(false);
    String role = bean.getRole();
    if (role == null)
      return;
    if (role.equalsIgnoreCase("sysdba"))
      bean.setCredSet("DBCredsSYSDBA");
    else if (role.equalsIgnoreCase("normal"))
      bean.setCredSet("DBCredsNormal");
    else if (role.equalsIgnoreCase("sysasm"))
      bean.setCredSet("DBCredsSYSASM");
    else if (role.equalsIgnoreCase("sysoper"))
    {
      bean.setSavePrefCreds(false);
      bean.setSavePrefCredsDisabled(true);
      return;
    }
    bean.loadCreds(pageInfo);
  }

  protected String getBeanCredSet()
  {
    return "DBCredsNormal";
  }

  public String getConnectString()
  {
    return m_connectString;
  }

  public void setConnectString(String connectString)
  {
    m_connectString = connectString;
  }

  /** The form logs on to a database. */
  public boolean getDBLogin()
  {
    return true;
  }

  /** An ASM instance's form offers SYSASM, a database's SYSDBA. */
  public boolean getShowSysAsm()
  {
    return "osm_instance".equals(getCredType());
  }

  public boolean getShowSysDba()
  {
    return !getShowSysAsm();
  }

  private boolean m_showNormal = true;

  /** Whether the form offers the NORMAL role (an ASM instance's form does not). */
  public boolean getShowNormal()
  {
    return m_showNormal;
  }

  public void setShowNormal(boolean showNormal)
  {
    m_showNormal = showNormal;
  }

  /** Privilege delegation (running as another user) is not configured. */
  public boolean isPdpSupportEnabled()
  {
    return false;
  }

  /** Checks the credentials; with keepConnection, the connection made by the check is kept for getDBConnection. */
  public String validateCreds(PageInfo pageInfo, boolean keepConnection)
  {
    m_keepConnection = keepConnection;
    try
    {
      return validateCreds(pageInfo);
    }
    finally
    {
      m_keepConnection = false;
    }
  }

  /** A connection with the form's credentials (the one the last check kept), or null if it cannot be made. */
  public Connection getDBConnection()
  {
    if (m_connection != null)
    {
      Connection c = m_connection;
      m_connection = null;
      return c;
    }
    try
    {
      return connect(m_connectString);
    }
    catch (SQLException e)
    {
      m_log.debug("DBCredsBean.getDBConnection(): " + e.getMessage());
      return null;
    }
  }

  /** Also logs on with the credentials where the connect string is known. */
  protected void validateTypeCreds() throws CredsException
  {
    super.validateTypeCreds();
    if (m_connectString == null)
      return;
    try
    {
      Connection c = connect(m_connectString);
      if (m_keepConnection)
        m_connection = c;
      else
        c.close();
    }
    catch (SQLException e)
    {
      setPasswordError(e.getMessage());
      throw new CredsException(e.getMessage());
    }
  }
}
