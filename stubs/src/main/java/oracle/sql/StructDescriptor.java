/*
 * Stand-in for the database driver's object type descriptor: the name of an object type.
 */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class StructDescriptor implements java.io.Serializable
{
  private final String m_name;

  public StructDescriptor(String name, Connection conn)
  {
    m_name = name;
  }

  public static StructDescriptor createDescriptor(String name, Connection conn) throws SQLException
  {
    return new StructDescriptor(name, conn);
  }

  public String getName()
  {
    return m_name;
  }
}
