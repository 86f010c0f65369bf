/*
 * Stands in for the database server's package DBMS_SQLDIAG (SQL diagnosis): its aliases in the
 * database replacement (seed/swb.sql: CREATE ALIAS DBMS_SQLDIAG.<NAME>).
 */
package oracle.jdbc.server;

import java.sql.Connection;

public class DbmsSqldiag
{
  private DbmsSqldiag()
  {
  }

  /**
   * incidentid_2_sql(incident id, OUT SQL set row, OUT problem type, OUT error code, OUT error
   * message): the replacement runs no SQL statement that raises incidents, so no incident has
   * one; the out values are the row, type and code (none) and the server's message for it.
   */
  public static String[] incidentid2Sql(Connection conn, String incidentId, Object sqlSetRow,
                                        Object problemType, Object errorCode, Object message)
  {
    return new String[] { null, null, null,
                          "ORA-13780: SQL statement does not exist for incident " + incidentId };
  }
}
