/*
 * Stand-in for the server's log miner package (DBMS_LOGMNR) and its SCN and time conversions, as
 * aliases of the database replacement (seed/util.sql). START_LOGMNR keeps the mined range of the
 * session (a time range, or an SCN range when the bounds are numbers) and whether only committed
 * transactions are read (option COMMITTED_DATA_ONLY) in session variables, which the view
 * V$LOGMNR_CONTENTS reads over the seed's redo records; END_LOGMNR ends it. The database's SCN
 * advances by SCN_PER_SECOND from its current SCN (V$DATABASE.CURRENT_SCN) at the present time.
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class DbmsLogmnr
{
  /** DBMS_LOGMNR.COMMITTED_DATA_ONLY */
  private static final long COMMITTED_DATA_ONLY = 2;
  private static final long SCN_PER_SECOND = 3;

  public static void startLogmnr(Connection conn, String start, String end, Long options)
    throws SQLException
  {
    boolean byScn = start != null && start.trim().matches("\\d+");
    set(conn, "LM_BY_SCN", Integer.valueOf(byScn ? 1 : 0));
    set(conn, "LM_START_SCN", byScn ? new BigDecimal(start.trim()) : null);
    set(conn, "LM_END_SCN", byScn && end != null ? new BigDecimal(end.trim()) : null);
    set(conn, "LM_START_TIME", byScn || start == null ? null : Timestamp.valueOf(start.trim()));
    set(conn, "LM_END_TIME", byScn || end == null ? null : Timestamp.valueOf(end.trim()));
    long opts = (options == null) ? 0 : options.longValue();
    set(conn, "LM_COMMITTED", Integer.valueOf((opts & COMMITTED_DATA_ONLY) != 0 ? 1 : 0));
    set(conn, "LM_ACTIVE", Integer.valueOf(1));
  }

  public static void endLogmnr(Connection conn) throws SQLException
  {
    set(conn, "LM_ACTIVE", Integer.valueOf(0));
  }

  /** TIMESTAMP_TO_SCN: the SCN the database had at the time. */
  public static BigDecimal timestampToScn(Connection conn, Timestamp time) throws SQLException
  {
    if (time == null)
      return null;
    long seconds = (System.currentTimeMillis() - time.getTime()) / 1000;
    return currentScn(conn).subtract(BigDecimal.valueOf(seconds * SCN_PER_SECOND));
  }

  /** SCN_TO_TIMESTAMP: the time at which the database had the SCN. */
  public static Timestamp scnToTimestamp(Connection conn, BigDecimal scn) throws SQLException
  {
    if (scn == null)
      return null;
    long seconds = currentScn(conn).subtract(scn).longValue() / SCN_PER_SECOND;
    return new Timestamp(System.currentTimeMillis() - seconds * 1000);
  }

  private static BigDecimal currentScn(Connection conn) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT CURRENT_SCN FROM PUBLIC.V$DATABASE");
    try
    {
      ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getBigDecimal(1) : BigDecimal.ZERO;
    }
    finally
    {
      ps.close();
    }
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
