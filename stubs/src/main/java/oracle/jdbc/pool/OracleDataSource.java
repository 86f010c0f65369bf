/*
 * Stand-in for the database driver's data source: hands out connections of the URL it is given
 * through the stand-in driver (OracleDriver).
 */
package oracle.jdbc.pool;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jdbc.OracleDriver;

public class OracleDataSource
{
  /**
   * Only an explicit URL is used: the real data source's server name, port and driver type
   * settings have no counterpart here.
   */
  private String m_url;
  private Properties m_props = new Properties();

  public OracleDataSource() throws SQLException
  {
  }

  public void setURL(String url)
  {
    m_url = url;
  }

  public String getURL()
  {
    return m_url;
  }

  public void setUser(String user)
  {
    m_props.setProperty("user", user);
  }

  public void setPassword(String password)
  {
    m_props.setProperty("password", password);
  }

  public void setConnectionProperties(Properties props)
  {
    if (props != null)
      m_props.putAll(props);
  }

  public Connection getConnection() throws SQLException
  {
    Connection c = new OracleDriver().connect(m_url, m_props);
    if (c == null)
      throw new SQLException("not a database URL: " + m_url);
    return c;
  }

  public Connection getConnection(String user, String password) throws SQLException
  {
    Properties p = new Properties();
    p.putAll(m_props);
    p.setProperty("user", user);
    p.setProperty("password", password);
    Connection c = new OracleDriver().connect(m_url, p);
    if (c == null)
      throw new SQLException("not a database URL: " + m_url);
    return c;
  }
}
