/*
 * Stand-in for the database driver: a java.sql.Driver for "jdbc:oracle:" URLs. Every such URL
 * (thin or OCI, any host, port, SID or descriptor) reaches the one database of this machine, the
 * database replacement (ReplacementDatabase); the user, password and internal_logon (SYSDBA,
 * SYSOPER) properties log on to it. The SID or service name the URL names is kept in the session
 * (@DB_SID), so that a view of the seed can give a database's own rows to the sessions connected
 * to it (the cluster database's instances in its gv$instance).
 */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    Connection c = ReplacementDatabase.connect(p.getProperty("user"), p.getProperty("password"),
                                               p.getProperty("internal_logon"));
    PreparedStatement sid = c.prepareStatement("SET @DB_SID = ?");
    sid.setString(1, sidOf(url));
    sid.execute();
    sid.close();
    return c;
  }

  /** The SID or service name of a URL: host:port:sid, host:port/service or a descriptor's; else null. */
  static String sidOf(String url)
  {
    Matcher m = Pattern.compile("\\((?:SID|SERVICE_NAME)\\s*=\\s*([^)\\s]+)", Pattern.CASE_INSENSITIVE).matcher(url);
    if (m.find())
      return m.group(1);
    String d = url.substring(url.indexOf('@') + 1);
    int i = Math.max(d.lastIndexOf(':'), d.lastIndexOf('/'));
    return (i < 0 || d.startsWith("(") || url.indexOf('@') < 0) ? null : d.substring(i + 1);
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
