/*
 * Stands in for the server package DBMS_UNDO_ADV (the undo advisor): its aliases in the database
 * replacement (seed/inst.sql: CREATE ALIAS DBMS_UNDO_ADV.<NAME>), computed from the undo tablespace
 * (the undo_tablespace and undo_retention parameters, its data files and retention setting) and the
 * undo statistics of v$undostat over the analysed period (the last day by default): the longest
 * query, the highest undo generation rate, the retention the longest query needs and the undo
 * size that a retention needs at that rate. A function with OUT arguments gives its value first,
 * then theirs (as the PL/SQL stand-in reads an array).
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class DbmsUndoAdv
{
  private static final long MB = 1024 * 1024;

  private DbmsUndoAdv()
  {
  }

  /** undo_info(OUT name, OUT size in MB, OUT autoextend, OUT retention, OUT guarantee). */
  public static Object[] undoInfo(Connection conn, String name, String size, String autoExtend, String retention,
                                  String guarantee) throws SQLException
  {
    String tbs = parameter(conn, "undo_tablespace");
    Object[] files = row(conn, "SELECT NVL(SUM(BYTES), 0), NVL(MAX(CASE WHEN AUTOEXTENSIBLE = 'YES' THEN 1 END), 0) "
                         + "FROM DBA_DATA_FILES WHERE TABLESPACE_NAME = ?", tbs);
    Object[] ts = row(conn, "SELECT RETENTION FROM DBA_TABLESPACES WHERE TABLESPACE_NAME = ?", tbs);
    return new Object[] { Boolean.TRUE, tbs, Long.valueOf(((Number) files[0]).longValue() / MB),
                          Boolean.valueOf(((Number) files[1]).intValue() == 1), Long.valueOf(parameter(conn, "undo_retention")),
                          Boolean.valueOf(ts != null && "GUARANTEE".equals(ts[0])) };
  }

  /** undo_autotune(OUT autotune): the retention is tuned automatically under automatic undo. */
  public static Object[] undoAutotune(Connection conn, String autotune) throws SQLException
  {
    return new Object[] { Boolean.TRUE, Boolean.valueOf("AUTO".equalsIgnoreCase(parameter(conn, "undo_management"))) };
  }

  public static long longestQuery(Connection conn) throws SQLException
  {
    return longestQuery(conn, null, null);
  }

  /** The longest query (seconds) of the period. */
  public static long longestQuery(Connection conn, Timestamp start, Timestamp end) throws SQLException
  {
    return ((Number) stats(conn, start, end)[0]).longValue();
  }

  public static long requiredRetention(Connection conn) throws SQLException
  {
    return longestQuery(conn, null, null);
  }

  /** The retention (seconds) the period's longest query needs. */
  public static long requiredRetention(Connection conn, Timestamp start, Timestamp end) throws SQLException
  {
    return longestQuery(conn, start, end);
  }

  public static long bestPossibleRetention(Connection conn) throws SQLException
  {
    return bestPossibleRetention(conn, null, null);
  }

  /** The retention (seconds) the tablespace's size keeps at the period's highest undo rate. */
  public static long bestPossibleRetention(Connection conn, Timestamp start, Timestamp end) throws SQLException
  {
    double rate = ((Number) stats(conn, start, end)[1]).doubleValue();
    return rate <= 0 ? 0 : (long) (tablespaceBytes(conn) / blockSize(conn) / rate);
  }

  public static long requiredUndoSize(Connection conn, Long retention) throws SQLException
  {
    return requiredUndoSize(conn, retention, null, null);
  }

  /** The undo size (MB) that a retention needs at the period's highest undo rate. */
  public static long requiredUndoSize(Connection conn, Long retention, Timestamp start, Timestamp end)
    throws SQLException
  {
    double rate = ((Number) stats(conn, start, end)[1]).doubleValue();
    return (long) Math.ceil((retention == null ? 0 : retention.longValue()) * rate * blockSize(conn) / MB);
  }

  public static Object[] requiredUndoSize(Connection conn, Array retentions, Array sizes) throws SQLException
  {
    Object[] all = requiredUndoSize(conn, retentions, sizes, null, null);
    return new Object[] { all[0], all[2] };
  }

  /**
   * required_undo_size(retentions, OUT sizes[, start, end]): the undo size (MB) that each retention
   * of the collection needs at the period's highest undo rate; its status, then each argument
   * (the PL/SQL stand-in sets a call's last arguments, and the period follows the OUT sizes).
   */
  public static Object[] requiredUndoSize(Connection conn, Array retentions, Array sizes, Timestamp start,
                                          Timestamp end) throws SQLException
  {
    Object[] given = (Object[]) retentions.getArray();
    BigDecimal[] needed = new BigDecimal[given.length];
    for (int i = 0; i < given.length; i++)
      needed[i] = BigDecimal.valueOf(requiredUndoSize(conn, given[i] == null ? null
        : Long.valueOf(((Number) given[i]).longValue()), start, end));
    return new Object[] { Long.valueOf(0), retentions, needed, start, end };
  }

  public static Object[] undoHealth(Connection conn, String problem, String recommendation, String rationale,
                                    String retention, String size) throws SQLException
  {
    return undoHealth(conn, null, null, problem, recommendation, rationale, retention, size);
  }

  /**
   * undo_health([start, end,] OUT problem, OUT recommendation, OUT rationale, OUT retention,
   * OUT size): 0 where the tablespace holds the undo that the longest query needs, else 1 (too
   * small) with the retention and size to set.
   */
  public static Object[] undoHealth(Connection conn, Timestamp start, Timestamp end, String problem,
                                    String recommendation, String rationale, String retention, String size)
    throws SQLException
  {
    long needed = requiredRetention(conn, start, end);
    long neededMb = requiredUndoSize(conn, Long.valueOf(needed), start, end);
    long haveMb = tablespaceBytes(conn) / MB;
    if (neededMb <= haveMb)
      return new Object[] { Integer.valueOf(0), null, null, null, Long.valueOf(needed), Long.valueOf(neededMb) };
    return new Object[] { Integer.valueOf(1), "The undo tablespace is too small.",
                          "Size undo tablespace to " + neededMb + " MB.",
                          "The longest running query ran for " + needed + " seconds, which needs " + neededMb
                          + " MB of undo at the peak undo generation rate; the tablespace has " + haveMb + " MB.",
                          Long.valueOf(needed), Long.valueOf(neededMb) };
  }

  /** The advisor's finding of the instance's undo over the last day. */
  public static String undoAdvisor(Connection conn, Long instance) throws SQLException
  {
    Object[] health = undoHealth(conn, null, null, null, null, null, null, null);
    return ((Integer) health[0]).intValue() == 0 ? "The undo tablespace is OK." : health[1] + " " + health[2];
  }

  public static long rbuMigration(Connection conn) throws SQLException
  {
    return rbuMigration(conn, null, null);
  }

  /** The undo tablespace size (MB) the period's workload needs for its longest query. */
  public static long rbuMigration(Connection conn, Timestamp start, Timestamp end) throws SQLException
  {
    return requiredUndoSize(conn, Long.valueOf(requiredRetention(conn, start, end)), start, end);
  }

  /** The period's longest query and highest undo rate (blocks a second); the last day by default. */
  private static Object[] stats(Connection conn, Timestamp start, Timestamp end) throws SQLException
  {
    return row(conn, "SELECT NVL(MAX(MAXQUERYLEN), 0), NVL(MAX(UNDOBLKS / GREATEST(DATEDIFF('SECOND', BEGIN_TIME, "
               + "END_TIME), 1)), 0) FROM V$UNDOSTAT WHERE BEGIN_TIME >= NVL(?, SYSDATE - 1) AND END_TIME <= NVL(?, "
               + "SYSDATE + 1)", start, end);
  }

  private static long tablespaceBytes(Connection conn) throws SQLException
  {
    return ((Number) row(conn, "SELECT NVL(SUM(BYTES), 0) FROM DBA_DATA_FILES WHERE TABLESPACE_NAME = ?",
                         parameter(conn, "undo_tablespace"))[0]).longValue();
  }

  private static long blockSize(Connection conn) throws SQLException
  {
    Object[] r = row(conn, "SELECT BLOCK_SIZE FROM DBA_TABLESPACES WHERE TABLESPACE_NAME = ?",
                     parameter(conn, "undo_tablespace"));
    return (r == null || r[0] == null) ? 8192 : ((Number) r[0]).longValue();
  }

  private static String parameter(Connection conn, String name) throws SQLException
  {
    Object[] r = row(conn, "SELECT VALUE FROM V$PARAMETER WHERE NAME = ?", name);
    return r == null ? null : (String) r[0];
  }

  private static Object[] row(Connection conn, String sql, Object... args) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        return null;
      Object[] row = new Object[rs.getMetaData().getColumnCount()];
      for (int i = 0; i < row.length; i++)
        row[i] = rs.getObject(i + 1);
      return row;
    }
    finally
    {
      ps.close();
    }
  }
}
