package oracle.sysman.emo.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * Static utility methods for dealing with JDBC
 */
public class EmoJDBCUtil
{

  /**
   * Maximum number of rows to fetch in a single network call
   */
  public static final int MAX_FETCH_SIZE = 100;

  /**
   * Utility method to close JDBC resources.  All three parameters may be null.
   */
  public static final void close(java.sql.ResultSet r)
  {
    close(null, null, r);
  }

  /**
   * Utility method to close JDBC resources.  All three parameters may be null.
   */
  public static final void close(java.sql.Statement s)
  {
    close(null, s, null);
  }

  /**
   * Utility method to close JDBC resources.  All three parameters may be null.
   */
  public static final void close(java.sql.Connection c)
  {
    close(c, null, null);
  }

  /**
   * Utility method to close JDBC resources.  All three parameters may be null.
   */
  public static final void close(java.sql.Connection c, java.sql.Statement s)
  {
    close(c, s, null);
  }

  /**
   * Utility method to close JDBC resources.  All three parameters may be null.
   */
  public static final void close(java.sql.Statement s, java.sql.ResultSet r)
  {
    close(null, s, r);
  }

  /**
   * Utility method to close JDBC resources.  All three parameters may be null.
   */
  public static final void close(java.sql.Connection c, java.sql.Statement s, java.sql.ResultSet r)
  {
    // Resources close in reverse order of creation. Each close failure is swallowed so the
    // remaining resources are still closed.
    if (r != null)
    {
      try {r.close();} catch (SQLException ignore) {}
    }

    if (s != null)
    {
      try {s.close();} catch (SQLException ignore) {}
    }

    if (c != null)
    {
      try {c.close();} catch (SQLException ignore) {}
    }
  }
  
  /** 
   * Utility methid to perform rollback. All the DB update operations should be
   * followed by respective commit() else we have to aware in such cases. There
   * are chances where the DB user might have manually logged in and did some
   * update. Since such scenarios are not known, a safer code is to wrap the
   * the final executions in try..catch block and perform rollback on the
   * failure cases in catch block.
   * 
   * @param  Connection c
   */
  public static final void forceTransactionRollback(Connection c)
  {
    if (c != null)
    {
      // A null connection is ignored, and a failing rollback is swallowed.
      try { c.rollback(); } catch (SQLException ignore) {}
    }
  }


  /**
   * Returns a ARRAY object for the given Connection and array.  Note that the
   * <i>Connection</i> can be a regular JDBC connection.
   *
   * @param conn      The java.sql.Connection to create the array on
   * @param type      The name of the SQL type to use to get the array descriptor
   * @param array     The array to put into the ARRAY object
   */
  public static ARRAY getArray(java.sql.Connection conn,
                               String type,
                               Object[] array)
  throws SQLException
  {
    // A null array gives null rather than an empty ARRAY. The type is the SQL collection type
    // name, resolved through conn.
    if (array == null) return null;
    ArrayDescriptor arrayDesc = ArrayDescriptor.createDescriptor(type, conn);
    ARRAY arrayObject = new ARRAY(arrayDesc, conn, array);
    return arrayObject;
  }

  /**
   * Sets the ARRAY parameter for the specified PreparedStatement.
   *
   * @param conn      The Connection the statement was specified on
   * @param stmt      The statement to set the parameter on
   * @param pos       The index of the parameter to set.
   * @param type      The name of the SQL type to use to get the array descriptor
   * @param array     The array to put into the ARRAY object
   */
  public static void setArray(java.sql.Connection conn,
                              OraclePreparedStatement stmt,
                              int pos,
                              String type,
                              Object[] array)
  throws SQLException
  {
    ArrayDescriptor arrayDesc = null;
    // A null array binds a SQL NULL that carries the type name, because a named collection type
    // cannot be bound as an untyped null.
    if (array == null) stmt.setNull(pos, oracle.jdbc.OracleTypes.ARRAY, type);
    else
    {
      ARRAY arrayObject = getArray(conn, type, array);
      stmt.setARRAY(pos, arrayObject);
    }
  }

  /**
   * Returns a STRUCT object for the given Connection and array.  Note that the
   * <i>Connection</i> can be a regular JDBC connection.
   *
   * @param conn      The java.sql.Connection to create the array on
   * @param type      The name of the SQL type to use to get the struct descriptor
   * @param array     The array attributes to put into the STRUCT object
   */
  public static STRUCT getStruct(java.sql.Connection conn,
                                 String type,
                                 Object[] array)
  throws SQLException
  {
    if (array == null) return null;
    // The values must follow the order of the type's attributes.
    StructDescriptor structDesc = StructDescriptor.createDescriptor(type, conn);
    STRUCT structObject = new STRUCT(structDesc, conn, array);
    return structObject;
  }

  /**
   * Sets the STRUCT parameter for the specified PreparedStatement.
   *
   * @param conn      The Connection the statement was specified on
   * @param stmt      The statement to set the parameter on
   * @param pos       The index of the parameter to set.
   * @param type      The name of the SQL type to use to get the struct descriptor
   * @param array     The array attributes to put into the STRUCT object
   */
  public static void setStruct(java.sql.Connection conn,
                               OraclePreparedStatement stmt,
                               int pos,
                               String type,
                               Object[] array)
  throws SQLException
  {
    // A null array binds a SQL NULL that carries the struct type name.
    if (array == null) stmt.setNull(pos, oracle.jdbc.OracleTypes.STRUCT, type);
    else
    {
      STRUCT structObject = getStruct(conn, type, array);
      stmt.setSTRUCT(pos, structObject);
    }
  }

  /**
   * Executes a query that has a known number of returned columns per row.
   *
   * @param connection  A connection to execute the query against
   * @param sql         The SQL to execute.
   * @param numColumns  The number of columns per row to expect returned from the query
   *
   * @return a list of String arrays.  Each entry in the list represents
   *            one row of output from the query.
   *
   * @throws SQLException if the sql cannot be executed.
   */
  public static List executeQuery(Connection connection, String sql, int numColumns) throws SQLException
  {
    List list = null;
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      // The statement and result set are closed even when the query fails. The connection stays
      // open for the caller.
      stmt = connection.prepareStatement(sql);
      result = stmt.executeQuery();
      list = getRows(result, numColumns);
    }
    finally
    {
      close(stmt, result);
    }

    return list;
  }

  /**
   * Parses a ResultSet into a list of String arrays.
   *
   * @param result  the ResultSet to pull data from
   * @param num     the number of columns (in each row) to pull
   *
   * @return a list of all returned rows
   *
   * @throws SQLException
   */
  private static List getRows(ResultSet result, int num) throws SQLException
  {
    // Every column is read with getString. An empty result gives an empty list, never null. If num
    // exceeds the query's column count, getString throws SQLException. If num is 0, each row
    // becomes an empty array.
    List v = new ArrayList();

    while (result.next())
    {
      String s[] = new String[num];
      for (int i=0;i<num;i++)
      {
        s[i] = result.getString(i+1);
      }
      v.add(s);
    }

    return v;
  }

  /**
   * Privileges are not checked; always returns true.
   *
   * @param conn An open Oracle database Connection
   * @return true
   */
  public static boolean checkSysPrivs(Connection conn)
  {
    boolean bHasPrivs = true;
    return bHasPrivs;
  }
  /**
   * Checks if the compatible version is equal to or higher than the version
   * specified
   *
   * @param conn DB connection
   * @param compVersion compatible version to be checked
   * @return true if compatible version is above than or equal to compVersion
   */
  public static boolean isCompatibleVersionEqualOrHigher(
                                                  Connection conn,
                                                  String compVersion) {
    boolean compatible = false;
    // compVersion must be a plain integer. Otherwise a NumberFormatException is thrown, because
    // only SQLException is caught.
    int compatibleVerion = Integer.parseInt(compVersion);

    try {
      List results = executeQuery(conn, "select name, value from v$parameter where name='compatible'", 2);
      if (results != null && results.size() > 0) {
        String ver = ((String[]) results.get(0))[1];
        // Only the leading number is compared. For example, a value of "10.2.0.1.0" gives 10, so
        // "10" yields true and "11" yields false.
        StringTokenizer st = new StringTokenizer(ver, ".");
        String majorVersion = st.nextToken();
        int intMajorVersion = Integer.parseInt(majorVersion);

        if (intMajorVersion > compatibleVerion || intMajorVersion == compatibleVerion) {
          compatible = true;
        }
      }
    } catch (SQLException sqle) {
      // A failed query or an empty result both count as not compatible.
      compatible = false;
    }

    return compatible;
  }

  /**
   * Static methods only, so no instances are made.
   */
  private EmoJDBCUtil() {}
}
