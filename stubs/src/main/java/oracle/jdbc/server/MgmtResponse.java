/*
 * Stands in for the monitoring user's SQL response time package DBSNMP.MGMT_RESPONSE: its aliases
 * in the database replacement (seed file inst.sql: CREATE ALIAS MGMT_RESPONSE.<NAME>), over the
 * package's tables in the seed: the reference collection DBSNMP.MGMT_RESPONSE_BASELINE and the
 * collections DBSNMP.MGMT_RESPONSE_CAPTURE with their statements DBSNMP.MGMT_RESPONSE_CAPTURE_SQL.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MgmtResponse
{
  private MgmtResponse()
  {
  }

  /** get_version: the package's version, that of the database it is installed in. */
  public static String getVersion(Connection conn) throws SQLException
  {
    ResultSet rs = conn.createStatement().executeQuery("SELECT VERSION FROM V$INSTANCE");
    return rs.next() ? rs.getString(1) : null;
  }

  /** reset_baseline: the statements of the latest collection become the reference collection. */
  public static void resetBaseline(Connection conn) throws SQLException
  {
    conn.createStatement().executeUpdate("DELETE FROM DBSNMP.MGMT_RESPONSE_BASELINE");
    conn.createStatement().executeUpdate(
      "INSERT INTO DBSNMP.MGMT_RESPONSE_BASELINE (SQL_ID, SQL_TEXT, EXECUTIONS, ELAPSED_TIME) "
      + "SELECT SQL_ID, SQL_TEXT, EXECUTIONS, ELAPSED_TIME FROM DBSNMP.MGMT_RESPONSE_CAPTURE_SQL "
      + "WHERE CAPTURE_ID = (SELECT MAX(CAPTURE_ID) FROM DBSNMP.MGMT_RESPONSE_CAPTURE)");
  }

  /**
   * delete_sql_from_baseline(sql_id): takes the statement out of the reference collection; a
   * statement the reference collection does not hold is refused.
   */
  public static void deleteSqlFromBaseline(Connection conn, String sqlId) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement("DELETE FROM DBSNMP.MGMT_RESPONSE_BASELINE WHERE SQL_ID = ?");
    try
    {
      st.setString(1, sqlId);
      if (st.executeUpdate() == 0)
        throw new SQLException("ORA-20101: SQL statement " + sqlId + " is not in the reference collection",
                               "72000", 20101);
    }
    finally
    {
      st.close();
    }
  }
}
