/*
 * Stand-in for the server's backup catalog reader package (DBMS_RCVMAN) as aliases of the database
 * replacement (seed/util.sql): the session's filter of the backup job views, one backup job
 * (session key) or a time range, kept in session variables that the V$BACKUP_*_DETAILS and
 * _SUMMARY views of the seed read; and the size display of those views (BYTES_DISPLAY, the form
 * the server prints: 310.50M, 1.20G).
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

public class DbmsRcvman
{
  public static void svSetSessionKey(Connection conn, BigDecimal key) throws SQLException
  {
    set(conn, "RCVMAN_SESSION_KEY", key);
  }

  public static void svSetSessionTimeRange(Connection conn, Timestamp from, Timestamp until)
    throws SQLException
  {
    set(conn, "RCVMAN_FROM", from);
    set(conn, "RCVMAN_UNTIL", until);
  }

  public static String bytesDisplay(BigDecimal bytes)
  {
    if (bytes == null)
      return null;
    String[] units = { "K", "M", "G", "T" };
    double v = bytes.doubleValue() / 1024;
    int u = 0;
    for (; v >= 1024 && u < units.length - 1; u++)
      v /= 1024;
    return String.format(java.util.Locale.ROOT, "%.2f%s", v, units[u]);
  }

  private static void set(Connection conn, String name, Object value) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SET @" + name + " = ?");
    try
    {
      ps.setObject(1, value);
      ps.execute();
    }
    finally
    {
      ps.close();
    }
  }
}
