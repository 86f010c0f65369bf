/*
 * Stands in for the database server's package DBMS_JAVA (Java in the database): its aliases in the
 * database replacement (seed/admin.sql: CREATE ALIAS DBMS_JAVA.<NAME>).
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DbmsJava
{
  private DbmsJava()
  {
  }

  /**
   * longname(name): the full name of a Java class whose name the dictionary keeps short (the
   * seed's JAVASNM), any other name as it is.
   */
  public static String longname(Connection conn, String name) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT LONGNAME FROM JAVASNM WHERE SHORT = ?");
    try
    {
      ps.setString(1, name);
      ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getString(1) : name;
    }
    finally
    {
      ps.close();
    }
  }
}
