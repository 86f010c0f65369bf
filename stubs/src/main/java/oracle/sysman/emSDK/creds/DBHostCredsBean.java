/*
 * Stand-in for oracle.sysman.emSDK.creds.DBHostCredsBean: the bean of the form for the host
 * credentials of a database (the "DBHostCreds" set; see CredsBean): they are checked as the host's
 * login (CredsBean.validateHostCreds), whose user belongs to the database administrators group.
 */
package oracle.sysman.emSDK.creds;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsException;

public class DBHostCredsBean extends DBCredsBean
{
  public DBHostCredsBean()
  {
  }

  public DBHostCredsBean(PageInfo pageInfo, String target)
  {
    super(pageInfo, target);
  }

  public DBHostCredsBean(PageInfo pageInfo, String target, String type)
  {
    super(pageInfo, target, type);
  }

  protected String getBeanCredSet()
  {
    return "DBHostCreds";
  }

  /** Checks that a user name and a password are given, then checks them on the host. */
  protected void validateTypeCreds() throws CredsException
  {
    super.validateTypeCreds();
    validateHostCreds(new String[] { getUserName(), getPassword() });
  }

  /** Keeps the form's credentials as emUser's preferred ones when asked to. */
  public void saveCreds(Connection repConn, String emUser)
  {
    if (!getSavePrefCreds())
      return;
    TargetCredRecord rec = getCredRecordOfForm();
    rec.setUserName(emUser);
    try
    {
      CredentialManager.getInstance().setTargetCredentials(repConn, rec);
    }
    catch (SQLException e)
    {
      m_log.debug("DBHostCredsBean.saveCreds(): " + e.getMessage());
    }
  }

  /** Checks the credentials on the host with the console's scripts (omsPerlPath); returns the problem, or null. */
  public String validateCreds(Connection repConn, String omsPerlPath)
  {
    return validateCreds((PageInfo) null);
  }
}
