/*
 * Stand-in for the server's backup catalog reader package (DBMS_RCVMAN) as aliases of the database
 * replacement (seed/util.sql): the session's filter of the backup job views, one backup job
 * (session key) or a time range, kept in session variables that the V$BACKUP_*_DETAILS and
 * _SUMMARY views of the seed read; and the size display of those views (BYTES_DISPLAY, the form
 * the server prints: 310.50M, 1.20G). The listing of the backups usable to restore the database
 * to a point in time (setUntilSCN / setUntilTime, then listBackup called until it gives false):
 * the seed's V$BACKUP_FILES rows of the backup sets completed by then, each as a record (a map of
 * the fields the callers read), the listing's place kept in its cursor.
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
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

  /** The package's listing state that a caller hands to listBackup (lbStatePck). */
  public static BigDecimal lbStatePck()
  {
    return BigDecimal.ONE;
  }

  /** resetAll: no point in time set. */
  public static void resetAll(Connection conn) throws SQLException
  {
    set(conn, "RCVMAN_UNTIL_SCN", null);
    set(conn, "RCVMAN_UNTIL_TIME", null);
  }

  /**
   * setDatabase (with or without the unique name), setAllIncarnations, setDeviceTypeAny: the
   * target's own, every device (nothing to keep).
   */
  public static void setDatabase(Connection conn, String dbName, String resetlogsScn, String resetlogsTime,
                                 String dbId, String dbUniqueName)
  {
  }

  public static void setDatabase(Connection conn, String dbName, String resetlogsScn, String resetlogsTime,
                                 String dbId)
  {
  }

  public static void setAllIncarnations(Connection conn, Boolean all)
  {
  }

  public static void setDeviceTypeAny(Connection conn)
  {
  }

  public static void setUntilScn(Connection conn, BigDecimal scn) throws SQLException
  {
    set(conn, "RCVMAN_UNTIL_SCN", scn);
  }

  public static void setUntilTime(Connection conn, Timestamp time) throws SQLException
  {
    set(conn, "RCVMAN_UNTIL_TIME", time);
  }

  /** getUntilScn: the SCN set, or the one of the time set. */
  public static BigDecimal getUntilScn(Connection conn) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(
      "SELECT COALESCE(@RCVMAN_UNTIL_SCN, TIMESTAMP_TO_SCN(@RCVMAN_UNTIL_TIME)) FROM DUAL");
    try
    {
      ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getBigDecimal(1) : null;
    }
    finally
    {
      ps.close();
    }
  }

  /**
   * listBackup(lbRecOut, firstCall, only_obsolete, redundancy, piped_call, lbCursor, lbState): its
   * value (false once the listing is done), then the record, firstCall and the cursor (the number
   * of records given); a file of a backup set is listed where the set completed by the point in
   * time set, and its files' checkpoints are not past the SCN set.
   */
  public static Object[] listBackup(Connection conn, Object record, Boolean firstCall, Boolean onlyObsolete,
                                    BigDecimal redundancy, Boolean pipedCall, Object cursor, Object state)
    throws SQLException
  {
    int at = (Boolean.TRUE.equals(firstCall) || !(cursor instanceof Number)) ? 0 : ((Number) cursor).intValue();
    PreparedStatement ps = conn.prepareStatement("SELECT F.FNAME, F.FILE_TYPE, F.BACKUP_TYPE, F.DEVICE_TYPE,"
      + " F.STATUS, F.TAG BS_TAG, CASE WHEN EXISTS (SELECT 1 FROM PUBLIC.V$BACKUP_FILES D WHERE D.BS_KEY = F.BS_KEY"
      + " AND D.FILE_TYPE = 'DATAFILE') THEN 'DATAFILE' ELSE F.FILE_TYPE END BS_TYPE, F.OBSOLETE"
      + " FROM PUBLIC.V$BACKUP_FILES F WHERE (@RCVMAN_UNTIL_TIME IS NULL OR F.BS_COMPLETION_TIME <= @RCVMAN_UNTIL_TIME)"
      + " AND (@RCVMAN_UNTIL_SCN IS NULL OR NOT EXISTS (SELECT 1 FROM PUBLIC.V$BACKUP_FILES D WHERE D.BS_KEY = F.BS_KEY"
      + " AND D.DF_CHECKPOINT_CHANGE# > @RCVMAN_UNTIL_SCN)) ORDER BY F.BS_KEY, F.PKEY, F.FILE_TYPE, F.FNAME"
      + " OFFSET ? ROWS FETCH NEXT 1 ROWS ONLY");
    try
    {
      ps.setInt(1, at);
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        return new Object[] { Boolean.FALSE, null, firstCall, new BigDecimal(at) };
      java.util.Map<String, Object> rec = new java.util.HashMap<String, Object>();
      for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
        rec.put(rs.getMetaData().getColumnLabel(i).toUpperCase(), rs.getObject(i));
      return new Object[] { Boolean.TRUE, rec, firstCall, new BigDecimal(at + 1) };
    }
    finally
    {
      ps.close();
    }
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
