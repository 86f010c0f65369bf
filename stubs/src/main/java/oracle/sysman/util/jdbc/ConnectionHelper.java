/*
 * Stand-in for the console framework's connection helper: a console connection (EMConnection, as
 * the command-line tools take it) for a JDBC URL and credentials, through the stand-in driver.
 */
package oracle.sysman.util.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.jdbc.OracleDriver;

public class ConnectionHelper
{
  static
  {
    new OracleDriver();
  }

  public static Connection getConnection(String url, String user, String password) throws SQLException
  {
    ConnectionWrapper c = new ConnectionWrapper((oracle.jdbc.OracleConnection) DriverManager.getConnection(url, user, password), null);
    c.setCredentials(url, user, password, null);
    return c;
  }
}
