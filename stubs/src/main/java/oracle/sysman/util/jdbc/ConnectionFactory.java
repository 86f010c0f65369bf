/*
 * Stand-in for the console framework's connection factory: opens console connections
 * (ConnectionWrapper) to a database given its descriptor (connect string) and the user's
 * credentials, through the stand-in driver (thin URLs "jdbc:oracle:thin:@descriptor"), and tells
 * its listeners of them. The thick (OCI) driver is not available.
 */
package oracle.sysman.util.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;

public class ConnectionFactory implements ConnectionListenerManager
{
  private static ConnectionFactory s_sharedFactory;

  private final List m_listeners = new ArrayList();

  static
  {
    // registers the stand-in driver
    new OracleDriver();
  }

  public ConnectionFactory()
  {
  }

  public static synchronized ConnectionFactory getSharedFactory()
  {
    if (s_sharedFactory == null)
      s_sharedFactory = new ConnectionFactory();
    return s_sharedFactory;
  }

  /** Whether to try the thick (OCI) driver; it is not available. */
  public static boolean tryThickJDBC()
  {
    return false;
  }

  /**
   * The JDBC URL of a descriptor: a URL stays as it is; "host:port:sid" or a TNS descriptor gets
   * the driver prefix.
   */
  public static String getJDBCURL(String descriptor, boolean thick, boolean useDescriptor)
  {
    if (descriptor == null)
      return null;
    if (descriptor.startsWith("jdbc:"))
      return descriptor;
    return (thick ? "jdbc:oracle:oci8:@" : "jdbc:oracle:thin:@") + descriptor;
  }

  /** The driver properties for logging on: user, password and, for SYSDBA/SYSOPER, the role. */
  public static Properties createConnectionProperties(String user, String password, String role)
  {
    Properties p = new Properties();
    if (user != null)
      p.setProperty("user", user);
    if (password != null)
      p.setProperty("password", password);
    if (role != null && (role.equalsIgnoreCase("SYSDBA") || role.equalsIgnoreCase("SYSOPER")))
      p.setProperty("internal_logon", role.toLowerCase());
    return p;
  }

  public Connection createConnection(String descriptor, String user, String password, String role)
    throws SQLException
  {
    return createConnection(descriptor, user, password, role, false);
  }

  public Connection createConnection(String descriptor, String user, String password, String role,
                                     boolean thick)
    throws SQLException
  {
    if (thick)
      throw new SQLException("The thick (OCI) driver is not available");
    ConnectionWrapper w = getWrappedConnection(openDriverConnection(descriptor, user, password, role));
    w.setCredentials(descriptor, user, password, role);
    fireConnectionOpened(new ConnectionEvent(w));
    return w;
  }

  public Connection createConnection(String url, Properties props) throws SQLException
  {
    Connection c = DriverManager.getConnection(url, props);
    ConnectionWrapper w = getWrappedConnection(c);
    String descriptor = url;
    int at = url.indexOf(":@");
    if (url.startsWith("jdbc:") && at >= 0)
      descriptor = url.substring(at + 2);
    w.setCredentials(descriptor, props.getProperty("user"), props.getProperty("password"),
                     props.getProperty("internal_logon"));
    fireConnectionOpened(new ConnectionEvent(w));
    return w;
  }

  /** A driver connection for the descriptor and credentials. */
  OracleConnection openDriverConnection(String descriptor, String user, String password, String role)
    throws SQLException
  {
    return (OracleConnection) DriverManager.getConnection(getJDBCURL(descriptor, false, true),
                                                          createConnectionProperties(user, password, role));
  }

  /** Wraps a driver connection as a console connection; subclasses use their own wrappers. */
  protected ConnectionWrapper getWrappedConnection(Connection c)
  {
    return new ConnectionWrapper((OracleConnection) c, this);
  }

  public void addConnectionListener(ConnectionListener listener)
  {
    synchronized (m_listeners)
    {
      m_listeners.add(listener);
    }
  }

  public void removeConnectionListener(ConnectionListener listener)
  {
    synchronized (m_listeners)
    {
      m_listeners.remove(listener);
    }
  }

  public void fireConnectionOpened(ConnectionEvent event)
  {
    List l;
    synchronized (m_listeners)
    {
      l = new ArrayList(m_listeners);
    }
    for (int i = 0; i < l.size(); i++)
      ((ConnectionListener) l.get(i)).connectionOpened(event);
  }

  public void fireConnectionClosing(ConnectionEvent event)
  {
    List l;
    synchronized (m_listeners)
    {
      l = new ArrayList(m_listeners);
    }
    for (int i = 0; i < l.size(); i++)
      ((ConnectionListener) l.get(i)).connectionClosing(event);
  }
}
