/*
 * Stand-in for the console framework's JDBC utilities: closing connections, statements and result
 * sets quietly, rolling back, and building collection and object values for statements.
 */
package oracle.sysman.util.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

import org.apache.log4j.Category;

public class JDBCUtil
{
  private static final Category s_log = Category.getInstance(JDBCUtil.class);

  /** Closes each of the objects (connections, statements, result sets) that is not null. */
  public static void close(AutoCloseable... objects)
  {
    if (objects == null)
      return;
    // result sets before statements before connections
    for (int i = objects.length - 1; i >= 0; i--)
    {
      if (objects[i] == null)
        continue;
      try
      {
        objects[i].close();
      }
      catch (Exception e)
      {
        s_log.debug("close failed", e);
      }
    }
  }

  /** Rolls back the connection's transaction, ignoring a failure. */
  public static void forceTransactionRollback(Connection conn)
  {
    if (conn == null)
      return;
    try
    {
      conn.rollback();
    }
    catch (SQLException e)
    {
      s_log.debug("rollback failed", e);
    }
  }

  /** A value of the named object type with the given attributes. */
  public static STRUCT getStruct(Connection conn, String typeName, Object[] attributes)
    throws SQLException
  {
    return new STRUCT(StructDescriptor.createDescriptor(typeName, conn), conn, attributes);
  }

  /** A value of the named collection type with the given elements. */
  public static ARRAY getArray(Connection conn, String typeName, Object elements) throws SQLException
  {
    return new ARRAY(ArrayDescriptor.createDescriptor(typeName, conn), conn, elements);
  }

  /** Binds a value of the named collection type with the given elements. */
  public static void setArray(Connection conn, OracleCallableStatement stmt, int index,
                              String typeName, Object elements)
    throws SQLException
  {
    stmt.setARRAY(index, getArray(conn, typeName, elements));
  }
}
