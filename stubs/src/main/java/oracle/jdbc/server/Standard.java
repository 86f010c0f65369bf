/*
 * Stands in for a function of the server's package STANDARD that the database replacement (H2)
 * lacks and the instance pages call: its alias in the replacement's seed (seed/inst.sql: CREATE
 * ALIAS USERENV), computing the server's value.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Standard
{
  private Standard()
  {
  }

  /** USERENV('INSTANCE'): the number of the instance the session is on (other parameters: null). */
  public static Integer userenv(Connection conn, String parameter) throws SQLException
  {
    if (!"INSTANCE".equalsIgnoreCase(parameter))
      return null;
    ResultSet rs = conn.createStatement().executeQuery("SELECT INSTANCE_NUMBER FROM V$INSTANCE");
    return rs.next() ? Integer.valueOf(rs.getInt(1)) : null;
  }
}
