/*
 * Stand-in for the console framework's connection service: hands out connections to the
 * console's repository database, which is the database replacement. The repository's descriptor
 * and credentials are the settings oracle.sysman.eml.mntr.emdRep* (console.properties), or those
 * given to initialize. Each connection is the caller's to close.
 */
package oracle.sysman.emSDK.svc.conn;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.ConnectionWrapper;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class ConnectionService
{
  private static final Category s_log = Category.getInstance(ConnectionService.class);

  private String m_user;
  private String m_password;
  private String m_descriptor;
  private String m_name = "console";

  public ConnectionService()
  {
  }

  /** Points the service at a repository of its own. */
  public void initialize(String user, String password, String host, int port, String sid,
                         int poolSize, String name)
  {
    m_user = user;
    m_password = password;
    m_descriptor = host + ":" + port + ":" + sid;
    m_name = name;
  }

  private String descriptor()
  {
    if (m_descriptor != null)
      return m_descriptor;
    ConfigManager cfg = ConfigManager.getInstance();
    String d = cfg.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
    if (d == null || d.length() == 0)
      d = cfg.getProperty("oracle.sysman.eml.mntr.emdRepServer") + ":"
        + cfg.getProperty("oracle.sysman.eml.mntr.emdRepPort") + ":"
        + cfg.getProperty("oracle.sysman.eml.mntr.emdRepSID");
    return d;
  }

  private EMConnection open() throws SQLException
  {
    ConfigManager cfg = ConfigManager.getInstance();
    String user = (m_user != null) ? m_user : cfg.getProperty("oracle.sysman.eml.mntr.emdRepUser");
    String password = (m_password != null) ? m_password
                                           : cfg.getProperty("oracle.sysman.eml.mntr.emdRepPwd");
    return (EMConnection) ConnectionFactory.getSharedFactory().createConnection(descriptor(), user,
                                                                               password, null);
  }

  /** A repository connection for the request. */
  public EMConnection getConnection(HttpServletRequest request) throws SQLException
  {
    EMConnection conn = open();
    if (conn instanceof ConnectionWrapper)
      ((ConnectionWrapper) conn).reopenAfterClose();
    setEMUser(conn, (request == null) ? null : LoginUtil.getUserName(request));
    return conn;
  }

  /**
   * Tells the repository session which console user it works for, as the repository's user context
   * does: kept in its session variable @EM_USER, which mgmt_user.get_current_em_user answers.
   */
  private static void setEMUser(Connection conn, String user) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement("SET @EM_USER = ?");
    try
    {
      stmt.setString(1, user);
      stmt.execute();
    }
    finally
    {
      stmt.close();
    }
  }

  public EMConnection getPrivateConnection(HttpServletRequest request) throws SQLException
  {
    return open();
  }

  public EMConnection getPrivateConnection() throws SQLException
  {
    return open();
  }

  public EMConnection getPrivateConnectionNoWait() throws SQLException
  {
    return open();
  }

  /** A repository connection for the console user's work. */
  public EMConnection getPrivateConnectionWait(String userName) throws SQLException
  {
    return open();
  }

  /** A connection to a (target) database given its descriptor and the user's credentials. */
  public EMConnection createConnection(String descriptor, String user, String password, String role,
                                       boolean thick)
    throws SQLException
  {
    return (EMConnection) ConnectionFactory.getSharedFactory().createConnection(descriptor, user, password,
                                                                               role, thick);
  }

  /**
   * Checks a user's credentials on the repository's database: a connection is opened with them
   * and closed; invalid credentials throw the database's error.
   */
  public void validateCredential(String user, String password) throws SQLException
  {
    Connection conn = ConnectionFactory.getSharedFactory().createConnection(descriptor(), user,
                                                                            password, null);
    conn.close();
  }

  /** Turns on SQL trace for the session; the tag is logged. A failure is logged. */
  public static void enableSQLTrace(String traceFileId, Connection conn)
  {
    try
    {
      Statement s = conn.createStatement();
      try
      {
        s.execute("alter session set sql_trace = true");
        s_log.info("SQL trace on for " + traceFileId);
      }
      finally
      {
        s.close();
      }
    }
    catch (SQLException e)
    {
      s_log.warn("cannot turn on SQL trace: " + e.getMessage());
    }
  }
}
