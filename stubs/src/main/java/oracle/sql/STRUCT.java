/*
 * Stand-in for the database driver's object value: the attributes of an object type, bound and
 * read as a java.sql struct.
 */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

public class STRUCT extends Datum implements java.sql.Struct, java.io.Serializable
{
  private final StructDescriptor m_descriptor;
  private final Object[] m_attributes;

  public STRUCT(StructDescriptor descriptor, Connection conn, Object[] attributes) throws SQLException
  {
    m_descriptor = descriptor;
    m_attributes = attributes;
  }

  public Object[] getAttributes() throws SQLException
  {
    return m_attributes;
  }

  public Object[] getAttributes(Map map) throws SQLException
  {
    return m_attributes;
  }

  public String getSQLTypeName()
  {
    return (m_descriptor == null) ? null : m_descriptor.getName();
  }

  public Object toJdbc()
  {
    return this;
  }

  public String stringValue()
  {
    return java.util.Arrays.deepToString(m_attributes);
  }
}
