/*
 * Stand-in for the server's optimizer statistics package (DBMS_STATS), its preferences and the
 * statistics history's retention, as aliases of the database replacement (seed/util.sql): the
 * global preferences are the rows of DBMS_STATS_PREFS$ (name, value, default value), read by
 * GET_PREFS and GET_PARAM, set by SET_GLOBAL_PREFS and SET_PARAM, put back by
 * RESET_PARAM_DEFAULTS and RESET_GLOBAL_PREF_DEFAULTS; the retention, in days, is the preference
 * STATS_HISTORY_RETENTION, and the history goes back that many days. LOCK_TABLE_STATS and
 * UNLOCK_TABLE_STATS keep the tables whose statistics are locked in DBMS_STATS_LOCKS$, which the
 * seed's DBA_TAB_STATISTICS shows as their STATTYPE_LOCKED (ALL). GATHER_TABLE_STATS,
 * GATHER_INDEX_STATS, GATHER_SCHEMA_STATS and GATHER_DATABASE_STATS, with the arguments that the
 * statistics wizard's jobs pass, set the statistics that DBA_TABLES and DBA_INDEXES hold (NUM_ROWS,
 * SAMPLE_SIZE, LAST_ANALYZED), which the object statistics report reads.
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class DbmsStats
{
  private static final String RETENTION = "STATS_HISTORY_RETENTION";

  public static String getPrefs(Connection conn, String pname) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT PVALUE FROM PUBLIC.DBMS_STATS_PREFS$ WHERE PNAME = UPPER(?)");
    try
    {
      ps.setString(1, pname);
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        throw new SQLException("ORA-20001: Invalid input values for pname", "72000", 20001);
      return rs.getString(1);
    }
    finally
    {
      ps.close();
    }
  }

  /** A table's preference: the global one (no table has its own). */
  public static String getPrefs(Connection conn, String pname, String ownname, String tabname)
    throws SQLException
  {
    return getPrefs(conn, pname);
  }

  public static String getParam(Connection conn, String pname) throws SQLException
  {
    return getPrefs(conn, pname);
  }

  public static void setGlobalPrefs(Connection conn, String pname, String pvalue) throws SQLException
  {
    getPrefs(conn, pname);
    update(conn, "UPDATE PUBLIC.DBMS_STATS_PREFS$ SET PVALUE = ? WHERE PNAME = UPPER(?)", pvalue, pname);
  }

  public static void setParam(Connection conn, String pname, String pvalue) throws SQLException
  {
    setGlobalPrefs(conn, pname, pvalue);
  }

  public static void resetParamDefaults(Connection conn) throws SQLException
  {
    update(conn, "UPDATE PUBLIC.DBMS_STATS_PREFS$ SET PVALUE = DEFAULT_VALUE WHERE PNAME <> ?", RETENTION, null);
  }

  public static void resetGlobalPrefDefaults(Connection conn) throws SQLException
  {
    resetParamDefaults(conn);
  }

  public static BigDecimal getStatsHistoryRetention(Connection conn) throws SQLException
  {
    return new BigDecimal(getPrefs(conn, RETENTION));
  }

  public static void alterStatsHistoryRetention(Connection conn, BigDecimal days) throws SQLException
  {
    setGlobalPrefs(conn, RETENTION, days.toPlainString());
  }

  /** The oldest time to which statistics can be restored. */
  public static Timestamp getStatsHistoryAvailability(Connection conn) throws SQLException
  {
    long days = getStatsHistoryRetention(conn).longValue();
    return new Timestamp(System.currentTimeMillis() - days * 86400000L);
  }

  /** lock_table_stats(ownname, tabname): the table's statistics locked; ORA-20000 for no such table. */
  public static void lockTableStats(Connection conn, String ownname, String tabname) throws SQLException
  {
    String[] t = table(conn, ownname, tabname);
    update(conn, "MERGE INTO PUBLIC.DBMS_STATS_LOCKS$ (OWNER, TABLE_NAME, STATTYPE_LOCKED) KEY (OWNER, TABLE_NAME) "
                 + "VALUES (?, ?, 'ALL')", t[0], t[1]);
  }

  public static void unlockTableStats(Connection conn, String ownname, String tabname) throws SQLException
  {
    String[] t = table(conn, ownname, tabname);
    update(conn, "DELETE FROM PUBLIC.DBMS_STATS_LOCKS$ WHERE OWNER = ? AND TABLE_NAME = ?", t[0], t[1]);
  }

  /** The gathers' arguments, for calls by name (ReplacementPlsql): those the statistics wizard's job passes. */
  public static final String[] GATHER_TABLE_STATS_ARGUMENTS = { "OWNNAME", "TABNAME", "ESTIMATE_PERCENT", "BLOCK_SAMPLE",
    "METHOD_OPT", "DEGREE", "GRANULARITY", "CASCADE", "NO_INVALIDATE" };
  public static final String[] GATHER_INDEX_STATS_ARGUMENTS = { "OWNNAME", "INDNAME", "ESTIMATE_PERCENT", "DEGREE",
    "GRANULARITY", "NO_INVALIDATE" };
  public static final String[] GATHER_SCHEMA_STATS_ARGUMENTS = { "OWNNAME", "ESTIMATE_PERCENT", "BLOCK_SAMPLE",
    "METHOD_OPT", "DEGREE", "GRANULARITY", "CASCADE", "OPTIONS", "NO_INVALIDATE" };
  public static final String[] GATHER_DATABASE_STATS_ARGUMENTS = { "ESTIMATE_PERCENT", "BLOCK_SAMPLE", "METHOD_OPT",
    "DEGREE", "GRANULARITY", "CASCADE", "OPTIONS", "GATHER_SYS", "NO_INVALIDATE" };

  /** The constants that leave the choice to the server (AUTO_SAMPLE_SIZE, AUTO_CASCADE, ...): as not given. */
  public static Object auto()
  {
    return null;
  }

  /**
   * gather_table_stats: the table's statistics (as gather sets them), its indexes' too unless cascade is FALSE;
   * ORA-20005 for a table whose statistics are locked, ORA-20000 for no such table. The wizard's
   * call has no force; block sampling, method options, degree, granularity and cursor invalidation
   * change nothing that the replacement shows.
   */
  public static void gatherTableStats(Connection conn, String ownname, String tabname, BigDecimal estimatePercent,
    Boolean blockSample, String methodOpt, BigDecimal degree, String granularity, Boolean cascade, Boolean noInvalidate)
    throws SQLException
  {
    String[] t = table(conn, ownname, tabname);
    unlocked(conn, t[0], t[1]);
    gather(conn, t[0], t[1], estimatePercent, !Boolean.FALSE.equals(cascade));
  }

  public static void gatherIndexStats(Connection conn, String ownname, String indname, BigDecimal estimatePercent,
    BigDecimal degree, String granularity, Boolean noInvalidate) throws SQLException
  {
    String[] i = { DbmsScheduler.unquote(ownname), DbmsScheduler.unquote(indname) };
    PreparedStatement ps = conn.prepareStatement("SELECT TABLE_OWNER, TABLE_NAME FROM PUBLIC.DBA_INDEXES WHERE OWNER = ? "
                                                 + "AND INDEX_NAME = ?");
    try
    {
      ps.setString(1, i[0]);
      ps.setString(2, i[1]);
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        throw new SQLException("ORA-20000: INDEX \"" + i[0] + "\".\"" + i[1] + "\" does not exist or insufficient privileges",
                               "72000", 20000);
      unlocked(conn, rs.getString(1), rs.getString(2));
      stats(conn, "DBA_INDEXES WHERE OWNER = ? AND INDEX_NAME = ?", i[0], i[1],
            count(conn, rs.getString(1), rs.getString(2)), estimatePercent);
    }
    finally
    {
      ps.close();
    }
  }

  /** gather_schema_stats: gather_table_stats of each table of the schema that options names, locked ones left out. */
  public static void gatherSchemaStats(Connection conn, String ownname, BigDecimal estimatePercent, Boolean blockSample,
    String methodOpt, BigDecimal degree, String granularity, Boolean cascade, String options, Boolean noInvalidate)
    throws SQLException
  {
    gatherTables(conn, DbmsScheduler.unquote(ownname), estimatePercent, cascade, options, Boolean.TRUE);
  }

  /** gather_database_stats: as gather_schema_stats for every schema (SYS's only with gather_sys, as by default). */
  public static void gatherDatabaseStats(Connection conn, BigDecimal estimatePercent, Boolean blockSample,
    String methodOpt, BigDecimal degree, String granularity, Boolean cascade, String options, Boolean gatherSys,
    Boolean noInvalidate) throws SQLException
  {
    gatherTables(conn, null, estimatePercent, cascade, options, gatherSys);
  }

  /**
   * The tables of the owner (null: of all) that options names (GATHER: all; GATHER EMPTY: those
   * with no statistics; GATHER STALE: stale ones; GATHER AUTO: both), their statistics unlocked.
   */
  private static void gatherTables(Connection conn, String owner, BigDecimal percent, Boolean cascade, String options,
    Boolean sys) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT OWNER, TABLE_NAME FROM PUBLIC.DBA_TAB_STATISTICS WHERE "
      + "(OWNER = ? OR ? IS NULL AND (OWNER <> 'SYS' OR NVL(?, TRUE))) AND STATTYPE_LOCKED IS NULL AND "
      + "(NVL(?, 'GATHER') = 'GATHER' OR ? IN ('GATHER AUTO', 'GATHER EMPTY') AND LAST_ANALYZED IS NULL "
      + "OR ? IN ('GATHER AUTO', 'GATHER STALE') AND STALE_STATS = 'YES')");
    try
    {
      ps.setString(1, owner);
      ps.setString(2, owner);
      ps.setObject(3, sys);
      for (int i = 4; i <= 6; i++)
        ps.setString(i, options == null ? null : options.toUpperCase());
      ResultSet rs = ps.executeQuery();
      while (rs.next())
        gather(conn, rs.getString(1), rs.getString(2), percent, !Boolean.FALSE.equals(cascade));
    }
    finally
    {
      ps.close();
    }
  }

  /**
   * A table's statistics: its rows counted where the replacement holds the table (else the number
   * the seed holds), sampled all (estimate_percent null or AUTO_SAMPLE_SIZE) or that part of them,
   * analyzed now; and its indexes' (the seed's are primary keys: a row each).
   */
  private static void gather(Connection conn, String owner, String table, BigDecimal percent, boolean cascade)
    throws SQLException
  {
    Long rows = count(conn, owner, table);
    stats(conn, "DBA_TABLES WHERE OWNER = ? AND TABLE_NAME = ?", owner, table, rows, percent);
    if (cascade)
      stats(conn, "DBA_INDEXES WHERE TABLE_OWNER = ? AND TABLE_NAME = ?", owner, table, rows, percent);
  }

  /** The rows of a table of the replacement (schema); null where it has no such table. */
  private static Long count(Connection conn, String owner, String table) throws SQLException
  {
    String schema = schema(conn, owner, table);
    return (schema == null) ? null : Long.valueOf(DbmsAqadm.count(conn, quote(schema) + "." + quote(table)));
  }

  /**
   * The schema of the replacement that holds the table as the owner's session finds it (its own
   * schema, then the public one: ReplacementDatabase.connect); null where none does.
   */
  private static String schema(Connection conn, String owner, String table) throws SQLException
  {
    for (String schema : new String[] { owner, "PUBLIC" })
      if (DbmsAqadm.count(conn, "INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?", schema, table) > 0)
        return schema;
    return null;
  }

  private static String quote(String name)
  {
    return "\"" + name.replace("\"", "\"\"") + "\"";
  }

  /**
   * The statistics of rows of DBA_TABLES or DBA_INDEXES: their rows (null: the number they hold, or
   * none for a table that the console made), the sample, analyzed now.
   */
  private static void stats(Connection conn, String rowsOf, String owner, String name, Long rows, BigDecimal percent)
    throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("UPDATE PUBLIC." + rowsOf.replaceFirst(" WHERE", " SET NUM_ROWS = "
      + "NVL(?, NVL(NUM_ROWS, 0)), SAMPLE_SIZE = ROUND(NVL(?, NVL(NUM_ROWS, 0)) * NVL(?, 100) / 100), LAST_ANALYZED = SYSDATE "
      + "WHERE"));
    try
    {
      ps.setObject(1, rows);
      ps.setObject(2, rows);
      ps.setBigDecimal(3, percent == null || percent.signum() == 0 ? null : percent);
      ps.setString(4, owner);
      ps.setString(5, name);
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  /** ORA-20005 where the table's statistics are locked. */
  private static void unlocked(Connection conn, String owner, String table) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT STATTYPE_LOCKED FROM PUBLIC.DBMS_STATS_LOCKS$ WHERE OWNER = ? "
                                                 + "AND TABLE_NAME = ?");
    try
    {
      ps.setString(1, owner);
      ps.setString(2, table);
      ResultSet rs = ps.executeQuery();
      if (rs.next())
        throw new SQLException("ORA-20005: object statistics are locked (stattype = " + rs.getString(1) + ")", "72000", 20005);
    }
    finally
    {
      ps.close();
    }
  }

  /** The owner and name of a table of DBA_TABLES or of the replacement (each as written in quotes, else in capitals). */
  private static String[] table(Connection conn, String ownname, String tabname) throws SQLException
  {
    String[] t = { DbmsScheduler.unquote(ownname), DbmsScheduler.unquote(tabname) };
    if (DbmsAqadm.count(conn, "PUBLIC.DBA_TABLES WHERE OWNER = ? AND TABLE_NAME = ?", t[0], t[1]) > 0
        || schema(conn, t[0], t[1]) != null)
      return t;
    throw new SQLException("ORA-20000: TABLE \"" + t[0] + "\".\"" + t[1] + "\" does not exist or insufficient privileges",
                           "72000", 20000);
  }

  private static void update(Connection conn, String sql, String a, String b) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      ps.setString(1, a);
      if (b != null)
        ps.setString(2, b);
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }
}
