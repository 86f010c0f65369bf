/*
 * Stand-in for the database driver: a java.sql.Driver for "jdbc:oracle:" URLs. Every such URL
 * (thin or OCI, any host, port, SID or descriptor) reaches the one database of this machine, the
 * database replacement (ReplacementDatabase); the user, password and internal_logon (SYSDBA,
 * SYSOPER) properties log on to it.
 */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements Driver
{
  static
  {
    try
    {
      DriverManager.registerDriver(new OracleDriver());
    }
    catch (SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    Properties p = (info == null) ? new Properties() : info;
    return ReplacementDatabase.connect(p.getProperty("user"), p.getProperty("password"),
                                       p.getProperty("internal_logon"));
  }

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith("jdbc:oracle:");
  }

  /**
   * The connection of code running inside the database server. This code runs in the console,
   * outside any database session, so there is none.
   */
  public Connection defaultConnection() throws SQLException
  {
    throw new SQLException("No default connection: not running inside the database server");
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return 1;
  }

  public int getMinorVersion()
  {
    return 0;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}
