/*
 * Stands in for the server package DBMS_SESSION: its alias in the database replacement
 * (seed/inst.sql: CREATE ALIAS DBMS_SESSION.SET_NLS). set_nls keeps the session's
 * nls_date_format, a SQL literal as the server takes it in ALTER SESSION, in the session variable
 * @NLS_DATE_FORMAT, which the report stand-in (DbmsReport) formats its dates with.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DbmsSession
{
  private DbmsSession()
  {
  }

  /** set_nls(parameter, value): the value is the text of a SQL literal ('''MM/DD/RR''' is 'MM/DD/RR'). */
  public static void setNls(Connection conn, String parameter, String value) throws SQLException
  {
    if (!"nls_date_format".equalsIgnoreCase(parameter) || value == null)
      return;
    String v = value.trim();
    if (v.length() > 1 && v.startsWith("'") && v.endsWith("'"))
      v = v.substring(1, v.length() - 1).replace("''", "'");
    PreparedStatement ps = conn.prepareStatement("SET @NLS_DATE_FORMAT = ?");
    ps.setString(1, v);
    ps.execute();
    ps.close();
  }
}
