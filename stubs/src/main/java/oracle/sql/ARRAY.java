/*
 * Stand-in for the database driver's collection value: the elements of a collection type, bound
 * and read as a java.sql array.
 */
package oracle.sql;

import java.lang.reflect.Array;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Map;

/**
 * The stub keeps the elements in memory. getResultSet throws, unlike the JDBC Array contract,
 * which returns the elements as rows of index and value.
 */
public class ARRAY extends Datum implements java.sql.Array
{
  private final ArrayDescriptor m_descriptor;
  private final Object m_elements;

  public ARRAY(ArrayDescriptor descriptor, Connection conn, Object elements) throws SQLException
  {
    m_descriptor = descriptor;
    m_elements = elements;
  }

  public Object getArray() throws SQLException
  {
    return m_elements;
  }

  public Object getArray(Map map) throws SQLException
  {
    return m_elements;
  }

  public Object getArray(long index, int count) throws SQLException
  {
    Object[] all = toObjects();
    Object[] out = new Object[count];
    System.arraycopy(all, (int) index - 1, out, 0, count);
    return out;
  }

  public Object getArray(long index, int count, Map map) throws SQLException
  {
    return getArray(index, count);
  }

  /** The elements as driver values. */
  public Datum[] getOracleArray() throws SQLException
  {
    Object[] all = toObjects();
    Datum[] out = new Datum[all.length];
    for (int i = 0; i < all.length; i++)
    {
      final Object v = all[i];
      out[i] = (v instanceof Datum) ? (Datum) v : new Datum()
      {
        public Object toJdbc()
        {
          return v;
        }
      };
    }
    return out;
  }

  public int length() throws SQLException
  {
    return toObjects().length;
  }

  private Object[] toObjects()
  {
    if (m_elements == null)
      return new Object[0];
    if (m_elements instanceof Object[])
      return (Object[]) m_elements;
    Object[] out = new Object[Array.getLength(m_elements)];
    for (int i = 0; i < out.length; i++)
      out[i] = Array.get(m_elements, i);
    return out;
  }

  public String getBaseTypeName()
  {
    return (m_descriptor == null) ? null : m_descriptor.getName();
  }

  /**
   * This is always JAVA_OBJECT in this stub, whatever the elements are, whereas the driver reports
   * the SQL type code of the collection's element type.
   */
  public int getBaseType()
  {
    return java.sql.Types.JAVA_OBJECT;
  }

  public ResultSet getResultSet() throws SQLException
  {
    throw new SQLFeatureNotSupportedException();
  }

  public ResultSet getResultSet(Map map) throws SQLException
  {
    throw new SQLFeatureNotSupportedException();
  }

  public ResultSet getResultSet(long index, int count) throws SQLException
  {
    throw new SQLFeatureNotSupportedException();
  }

  public ResultSet getResultSet(long index, int count, Map map) throws SQLException
  {
    throw new SQLFeatureNotSupportedException();
  }

  public void free()
  {
  }

  public Object toJdbc()
  {
    return m_elements;
  }

  public String stringValue()
  {
    return java.util.Arrays.deepToString(toObjects());
  }
}
