/*
 * Holds the settings for logging in to a target on top of CredsBean's user, password and role.
 * These are the connect string, credential type, a database-login flag and display text. login
 * validates the stored credentials and opens a connection through one shared ConnectionFactory. It
 * clears the ready flag and saves the credentials only after that connection succeeds.
 */
package oracle.sysman.db.dg.util;

import java.sql.SQLException;

import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsException;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

public class ConnectBean extends CredsBean {

  /**
   * One factory shared by every ConnectBean.
   */
  private static ConnectionFactory s_connFactory = new ConnectionFactory();
  private String        connectString = null;
  private boolean       dbLogin = true;
  private boolean       handleSkipOnErrors = false;
  private String        connectMsg;
  private String        title;
  private String        header;
  private String        connectTarget;
  private boolean       isReady;
  private DBInfo	dbInfo = null;
  private String	credType;
  private String	cacheTarget;

  /**
   * The login flag and credential type are set before delegating to the base initCreds.
   */
  public void initCreds(PageInfo pageinfo, String target, String type, boolean dblogin)
  {
    dbLogin = dblogin;
    credType = type;
    initCreds(pageinfo, target);
  }

  public String getConnectTarget() { return connectTarget; }
  public void setConnectTarget(String val) { connectTarget = val; }
  public DBInfo getDBInfo() { return dbInfo; }
  public void setDBInfo(DBInfo _dbInfo) { dbInfo = _dbInfo; }
  public boolean getDBLogin() { return(dbLogin); }
  public void setDBLogin(boolean val) { dbLogin = val; };
  public boolean getHandleSkipOnErrors() { return(handleSkipOnErrors); }
  public void setHandleSkipOnErrors(boolean val) { handleSkipOnErrors = val; };
  public String getTitle() { return(title); }
  public void setTitle(String val) { title = val; };
  public String getHeader() { return(header); }
  public void setHeader(String val) { header = val; };
  public String getConnectString() { return connectString; }
  public void setConnectString(String connectstring) { connectString = connectstring; };
  public boolean isReady() { return isReady; }
  public void setReady(boolean val) { isReady = val; }
  public String getCredType() { return credType; }
  public void setCacheTarget(String val) { cacheTarget = val; }
  public String getCacheTarget() { return cacheTarget; };

  /**
   * A "host" type gives HostCredsNormal. Any other type gives DBCredsSYSDBA when dbLogin is true
   * and DBHostCreds when it is false.
   */
  public String getDefaultCredSet() {
    if ( credType.equals("host") )
      return("HostCredsNormal");

    if ( dbLogin )
      return("DBCredsSYSDBA");
    else
      return("DBHostCreds");
  }

  /**
   * Adds no checks beyond those of the base class.
   */
  protected void validateTypeCreds() throws CredsException {
  }

  public EMConnection login(PageInfo pageinfo)
    throws ConnectException {

    EMConnection connection = null;

    try {
      // A non-null result is an error message and stops the login.
      String err = validateCreds(pageinfo);
      if (err != null)
        throw new ConnectException(err);

      // A "normal" role passes a null role to the factory. Any other role is passed through as
      // given.
      if (getRole().equalsIgnoreCase("normal"))
        connection = (EMConnection) s_connFactory.createConnection(
                                      connectString, getUserName(), getPassword(), null);
      else
        connection = (EMConnection) s_connFactory.createConnection(connectString, getUserName(),
                                      getPassword(), getRole());
    }
    catch (SQLException e) {
      throw new ConnectException(e.getMessage());
    }
    catch (Exception e) {
      throw new ConnectException(e.getMessage());
    }
    // Reached only after a successful connect, so failed logins leave the ready flag and the saved
    // credentials unchanged.
    isReady = false;
    saveCreds(pageinfo);
    return connection;
  }
}
