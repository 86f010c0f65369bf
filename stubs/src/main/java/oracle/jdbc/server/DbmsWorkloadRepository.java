/*
 * Stands in for the server package DBMS_WORKLOAD_REPOSITORY: its aliases in the database
 * replacement (seed/inst.sql: CREATE ALIAS DBMS_WORKLOAD_REPOSITORY.<NAME>). The reports are table
 * functions of one column OUTPUT, one line of HTML a row, computed from the seed's workload
 * repository (dba_hist_snapshot, dba_hist_database_instance, dba_hist_system_event as totals since
 * startup, dba_hist_sqlstat as deltas of each snapshot, dba_hist_sqltext) over the snapshot range
 * asked for; the settings are kept in sys.wrm$_wr_control, the baselines in dba_hist_baseline.
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.SimpleResultSet;

/**
 * Builds the workload repository package's reports and settings procedures from the seed's tables,
 * using JDBC statements on the given connection. Each report fills one SimpleResultSet of HTML
 * rows. instances resolves the instance list, and checkRange refuses a bad range before any row is
 * added. Then each section helper calls table, which turns one query into one HTML table. When H2
 * probes a table function on its column-list connection, the empty OUTPUT result returns before
 * any query runs.
 */
public class DbmsWorkloadRepository
{
  private DbmsWorkloadRepository()
  {
  }

  /** awr_report_html(dbid, inst_num, bid, eid): the instance's report over the range. */
  public static ResultSet awrReportHtml(Connection conn, Long dbid, Integer inst, Integer bid, Integer eid)
    throws SQLException
  {
    return awrGlobalReportHtml(conn, dbid, inst == null ? null : inst.toString(), bid, eid);
  }

  /** awr_global_report_html(dbid, inst_num_list, bid, eid): the report over the listed instances. */
  public static ResultSet awrGlobalReportHtml(Connection conn, Long dbid, String insts, Integer bid, Integer eid)
    throws SQLException
  {
    SimpleResultSet out = output();
    if (isColumnList(conn))
      return out;
    Integer[] list = instances(conn, dbid, insts);
    checkRange(conn, dbid, list, bid, eid);
    // Only the header, snapshot range, top events and SQL sections are written, while the server's
    // report holds many more sections, such as the load profile.
    out.addRow("<html><body><h1>WORKLOAD REPOSITORY report for</h1>");
    header(conn, out, dbid, list);
    range(conn, out, dbid, list, bid, eid);
    events(conn, out, dbid, list, bid, eid);
    statements(conn, out, dbid, list, bid, eid, null);
    out.addRow("</body></html>");
    return out;
  }

  /** awr_diff_report_html(dbid, inst, bid, eid, dbid2, inst2, bid2, eid2): two ranges compared. */
  public static ResultSet awrDiffReportHtml(Connection conn, Long dbid, Integer inst, Integer bid, Integer eid,
                                            Long dbid2, Integer inst2, Integer bid2, Integer eid2)
    throws SQLException
  {
    return awrGlobalDiffReportHtml(conn, dbid, inst == null ? null : inst.toString(), bid, eid,
                                   dbid2, inst2 == null ? null : inst2.toString(), bid2, eid2);
  }

  /** awr_global_diff_report_html(dbid, insts, bid, eid, dbid2, insts2, bid2, eid2). */
  public static ResultSet awrGlobalDiffReportHtml(Connection conn, Long dbid, String insts, Integer bid,
                                                  Integer eid, Long dbid2, String insts2, Integer bid2,
                                                  Integer eid2)
    throws SQLException
  {
    SimpleResultSet out = output();
    if (isColumnList(conn))
      return out;
    Integer[] list = instances(conn, dbid, insts);
    Integer[] list2 = instances(conn, dbid2, insts2);
    checkRange(conn, dbid, list, bid, eid);
    checkRange(conn, dbid2, list2, bid2, eid2);
    // The two periods are written one after the other, each as its own set of sections, while the
    // server's compare report sets the two periods' figures side by side with their differences.
    out.addRow("<html><body><h1>WORKLOAD REPOSITORY COMPARE PERIOD REPORT</h1>");
    header(conn, out, dbid, list);
    out.addRow("<h2>First period</h2>");
    range(conn, out, dbid, list, bid, eid);
    events(conn, out, dbid, list, bid, eid);
    statements(conn, out, dbid, list, bid, eid, null);
    out.addRow("<h2>Second period</h2>");
    range(conn, out, dbid2, list2, bid2, eid2);
    events(conn, out, dbid2, list2, bid2, eid2);
    statements(conn, out, dbid2, list2, bid2, eid2, null);
    out.addRow("</body></html>");
    return out;
  }

  /** awr_sql_report_html(dbid, inst, bid, eid, sql_id, options): one statement over the range. */
  public static ResultSet awrSqlReportHtml(Connection conn, Long dbid, Integer inst, Integer bid, Integer eid,
                                           String sqlId, Integer options)
    throws SQLException
  {
    SimpleResultSet out = output();
    if (isColumnList(conn))
      return out;
    // The options argument is never read, so every statement report takes the same HTML form.
    Integer[] list = instances(conn, dbid, inst == null ? null : inst.toString());
    checkRange(conn, dbid, list, bid, eid);
    out.addRow("<html><body><h1>WORKLOAD REPOSITORY SQL Report</h1>");
    range(conn, out, dbid, list, bid, eid);
    out.addRow("<p>SQL ID: " + escape(sqlId) + "</p>");
    PreparedStatement ps = conn.prepareStatement("SELECT SQL_TEXT FROM DBA_HIST_SQLTEXT WHERE DBID = ? AND SQL_ID = ?");
    ps.setObject(1, dbid);
    ps.setString(2, sqlId);
    ResultSet rs = ps.executeQuery();
    out.addRow(rs.next() ? "<pre>" + escape(rs.getString(1)) + "</pre>"
                         : "<p>No data exists for this section of the report.</p>");
    ps.close();
    statements(conn, out, dbid, list, bid, eid, sqlId);
    out.addRow("</body></html>");
    return out;
  }

  /**
   * modify_snapshot_settings(retention, interval), both in minutes: 0 keeps no snapshots
   * (retention) or takes none (interval).
   */
  public static void modifySnapshotSettings(Connection conn, Integer retention, Integer interval)
    throws SQLException
  {
    // Only retention and interval are taken, unlike the server procedure, which also accepts
    // topnsql and a dbid. With no WHERE clause, every row of the control table changes.
    PreparedStatement ps = conn.prepareStatement("UPDATE SYS.WRM$_WR_CONTROL SET RETENTION = NVL(?, RETENTION), "
                                                 + "SNAP_INTERVAL = NVL(?, SNAP_INTERVAL)");
    ps.setString(1, retention == null ? null : interval(retention.intValue()));
    ps.setString(2, interval == null ? null : interval(interval.intValue()));
    ps.executeUpdate();
    ps.close();
  }

  /**
   * create_snapshot(): a snapshot of the instance now, the one after the latest: the waits' totals
   * as the latest holds them (the replacement measures none since) and no statements' deltas.
   */
  public static void createSnapshot(Connection conn) throws SQLException
  {
    // Unlike the server's CREATE_SNAPSHOT, no new figures are gathered and no snapshot id is
    // returned. Each row of the latest snapshot is copied under the next id, so with a latest id
    // of 7 the new rows get 8.
    PreparedStatement ps = conn.prepareStatement("SELECT MAX(SNAP_ID) FROM DBA_HIST_SNAPSHOT");
    ResultSet rs = ps.executeQuery();
    rs.next();
    int latest = rs.getInt(1);
    ps.close();
    String[] statements = {
      "INSERT INTO DBA_HIST_SNAPSHOT SELECT ?, DBID, INSTANCE_NUMBER, STARTUP_TIME, END_INTERVAL_TIME, "
      + "LOCALTIMESTAMP, SNAP_LEVEL, 0 FROM DBA_HIST_SNAPSHOT WHERE SNAP_ID = ?",
      "INSERT INTO DBA_HIST_SYSTEM_EVENT (SNAP_ID, DBID, INSTANCE_NUMBER, EVENT_NAME, WAIT_CLASS, TOTAL_WAITS, "
      + "TIME_WAITED_MICRO, EVENT_ID) SELECT ?, DBID, INSTANCE_NUMBER, EVENT_NAME, WAIT_CLASS, TOTAL_WAITS, "
      + "TIME_WAITED_MICRO, EVENT_ID FROM DBA_HIST_SYSTEM_EVENT WHERE SNAP_ID = ?" };
    for (String sql : statements)
    {
      ps = conn.prepareStatement(sql);
      ps.setInt(1, latest + 1);
      ps.setInt(2, latest);
      ps.executeUpdate();
      ps.close();
    }
    ps = conn.prepareStatement("UPDATE SYS.WRM$_WR_CONTROL SET MOST_RECENT_SNAP_TIME = LOCALTIMESTAMP");
    ps.executeUpdate();
    ps.close();
  }

  /** create_baseline(start_snap_id, end_snap_id, baseline_name): a baseline of the range. */
  public static void createBaseline(Connection conn, Integer bid, Integer eid, String name) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT DBID FROM V$DATABASE");
    ResultSet rs = ps.executeQuery();
    rs.next();
    Long dbid = Long.valueOf(rs.getLong(1));
    ps.close();
    // The server procedure also accepts a dbid and an expiration, but here the dbid is always the
    // current database's from V$DATABASE and no expiration is kept.
    checkRange(conn, dbid, instances(conn, dbid, null), bid, eid);
    ps = conn.prepareStatement("SELECT COUNT(*) FROM DBA_HIST_BASELINE WHERE BASELINE_NAME = ?");
    ps.setString(1, name);
    rs = ps.executeQuery();
    rs.next();
    int n = rs.getInt(1);
    ps.close();
    if (name == null || name.length() == 0 || n > 0)
      throw new SQLException("ORA-13528: name (" + name + ") is already used by an existing baseline", "72000", 13528);
    ps = conn.prepareStatement("INSERT INTO DBA_HIST_BASELINE SELECT ?, (SELECT MAX(BASELINE_ID) + 1 FROM "
                               + "DBA_HIST_BASELINE), ?, 'STATIC', ?, (SELECT MAX(END_INTERVAL_TIME) FROM DBA_HIST_SNAPSHOT "
                               + "WHERE SNAP_ID = ?), ?, (SELECT MAX(END_INTERVAL_TIME) FROM DBA_HIST_SNAPSHOT WHERE SNAP_ID = ?), "
                               + "NULL, SYSDATE, NULL");
    Object[] values = { dbid, name, bid, bid, eid, eid };
    for (int i = 0; i < values.length; i++)
      ps.setObject(i + 1, values[i]);
    ps.executeUpdate();
    ps.close();
  }

  /**
   * rename_baseline(old_baseline_name, new_baseline_name, dbid): the database's baseline under the
   * new name, which no baseline may have already.
   */
  public static void renameBaseline(Connection conn, String oldName, String newName, Long dbid) throws SQLException
  {
    if (count(conn, "SELECT COUNT(*) FROM DBA_HIST_BASELINE WHERE BASELINE_NAME = ? AND DBID = ?", oldName, dbid) == 0)
      throw new SQLException("ORA-13542: baseline name (" + oldName + ") does not exist for database ID " + dbid,
                             "72000", 13542);
    if (newName == null || newName.length() == 0
        || count(conn, "SELECT COUNT(*) FROM DBA_HIST_BASELINE WHERE BASELINE_NAME = ?", newName) > 0)
      throw new SQLException("ORA-13528: name (" + (newName == null ? "" : newName)
                             + ") is already used by an existing baseline", "72000", 13528);
    PreparedStatement ps = conn.prepareStatement("UPDATE DBA_HIST_BASELINE SET BASELINE_NAME = ? WHERE "
                                                 + "BASELINE_NAME = ? AND DBID = ?");
    ps.setString(1, newName);
    ps.setString(2, oldName);
    ps.setObject(3, dbid);
    ps.executeUpdate();
    ps.close();
  }

  /**
   * modify_baseline_window_size(window_size, dbid): the days of the moving window baseline, at most
   * the days the snapshots are kept (sys.wrm$_wr_control's retention).
   */
  public static void modifyBaselineWindowSize(Connection conn, Integer size, Long dbid) throws SQLException
  {
    int retention = count(conn, "SELECT CAST(SUBSTR(RETENTION, 2, 5) AS INT) FROM SYS.WRM$_WR_CONTROL WHERE DBID = ?",
                          dbid);
    if (size == null || size.intValue() <= 0)
      throw new SQLException("ORA-13539: invalid input for modify baseline window size (window_size, " + size + ")",
                             "72000", 13539);
    if (size.intValue() > retention)
      throw new SQLException("ORA-13541: system moving window baseline size (" + size.intValue() * 86400
                             + ") greater than retention (" + retention * 86400 + ")", "72000", 13541);
    PreparedStatement ps = conn.prepareStatement("UPDATE DBA_HIST_BASELINE SET MOVING_WINDOW_SIZE = ? WHERE "
                                                 + "BASELINE_TYPE = 'MOVING_WINDOW' AND DBID = ?");
    ps.setInt(1, size.intValue());
    ps.setObject(2, dbid);
    ps.executeUpdate();
    ps.close();
  }

  /** The first column of the query's first row as a number, the values bound (0 for no row). */
  private static int count(Connection conn, String sql, Object... values) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    for (int i = 0; i < values.length; i++)
      ps.setObject(i + 1, values[i]);
    ResultSet rs = ps.executeQuery();
    int n = rs.next() ? rs.getInt(1) : 0;
    ps.close();
    return n;
  }

  /** drop_snapshot_range(low_snap_id, high_snap_id): the snapshots of the range and their figures. */
  public static void dropSnapshotRange(Connection conn, Integer low, Integer high) throws SQLException
  {
    // There is no dbid argument, unlike the server's DROP_SNAPSHOT_RANGE, so rows in the range are
    // deleted for every database the seed holds.
    for (String view : new String[] { "DBA_HIST_SNAPSHOT", "DBA_HIST_SQLSTAT", "DBA_HIST_SYSTEM_EVENT" })
    {
      PreparedStatement ps = conn.prepareStatement("DELETE FROM " + view + " WHERE SNAP_ID BETWEEN ? AND ?");
      ps.setObject(1, low);
      ps.setObject(2, high);
      ps.executeUpdate();
      ps.close();
    }
  }

  /** The interval as the server prints it: +DDDDD HH:MI:SS.0. */
  private static String interval(int minutes)
  {
    return String.format("+%05d %02d:%02d:00.0", minutes / 1440, minutes % 1440 / 60, minutes % 60);
  }

  private static SimpleResultSet output()
  {
    SimpleResultSet out = new SimpleResultSet();
    out.addColumn("OUTPUT", Types.VARCHAR, 1500, 0);
    return out;
  }

  /** H2 asks a table function for its columns first, on a connection of this URL. */
  private static boolean isColumnList(Connection conn) throws SQLException
  {
    return conn.getMetaData().getURL().startsWith("jdbc:columnlist:");
  }

  /** The instance numbers of the list (numbers and commas); all of the database's when none. */
  private static Integer[] instances(Connection conn, Long dbid, String insts) throws SQLException
  {
    List<Integer> list = new ArrayList<Integer>();
    if (insts != null && insts.trim().length() > 0)
    {
      for (String n : insts.split(","))
        list.add(Integer.valueOf(n.trim()));
      return list.toArray(new Integer[0]);
    }
    PreparedStatement ps = conn.prepareStatement(
      "SELECT DISTINCT INSTANCE_NUMBER FROM DBA_HIST_DATABASE_INSTANCE WHERE DBID = ?");
    ps.setObject(1, dbid);
    ResultSet rs = ps.executeQuery();
    while (rs.next())
      list.add(Integer.valueOf(rs.getInt(1)));
    ps.close();
    return list.toArray(new Integer[0]);
  }

  /** The server's refusals of a range whose snapshots are not both there or not in order. */
  private static void checkRange(Connection conn, Long dbid, Integer[] list, Integer bid, Integer eid)
    throws SQLException
  {
    if (bid == null || eid == null || bid.intValue() >= eid.intValue())
      throw new SQLException("ORA-20200: End Snapshot Id " + eid + " must be greater than Begin Snapshot Id "
                             + bid, "72000", 20200);
    for (Integer id : new Integer[] { bid, eid })
    {
      PreparedStatement ps = conn.prepareStatement("SELECT COUNT(*) FROM DBA_HIST_SNAPSHOT WHERE DBID = ? "
                                                   + "AND SNAP_ID = ? AND INSTANCE_NUMBER = ANY(?)");
      ps.setObject(1, dbid);
      ps.setInt(2, id.intValue());
      ps.setObject(3, list);
      ResultSet rs = ps.executeQuery();
      rs.next();
      int n = rs.getInt(1);
      ps.close();
      if (n == 0)
        throw new SQLException("ORA-20200: Snapshot " + id + " does not exist for database " + dbid, "72000", 20200);
    }
  }

  private static void header(Connection conn, SimpleResultSet out, Long dbid, Integer[] list) throws SQLException
  {
    table(conn, out, new String[] { "DB Name", "DB Id", "Instance", "Inst num", "Startup Time", "Release", "Host" },
          "SELECT DB_NAME, DBID, INSTANCE_NAME, INSTANCE_NUMBER, STARTUP_TIME, VERSION, HOST_NAME "
          + "FROM DBA_HIST_DATABASE_INSTANCE WHERE DBID = ? AND INSTANCE_NUMBER = ANY(?) "
          + "ORDER BY INSTANCE_NUMBER", dbid, list);
  }

  private static void range(Connection conn, SimpleResultSet out, Long dbid, Integer[] list, Integer bid, Integer eid)
    throws SQLException
  {
    table(conn, out, new String[] { "", "Snap Id", "Snap Time", "Inst num" },
          "SELECT CASE SNAP_ID WHEN ? THEN 'Begin Snap:' ELSE 'End Snap:' END, SNAP_ID, END_INTERVAL_TIME, "
          + "INSTANCE_NUMBER FROM DBA_HIST_SNAPSHOT WHERE DBID = ? AND SNAP_ID IN (?, ?) AND INSTANCE_NUMBER = ANY(?) "
          + "ORDER BY SNAP_ID, INSTANCE_NUMBER", bid, dbid, bid, eid, list);
    table(conn, out, new String[] { "Elapsed (mins)", "DB Time (mins)" },
          "SELECT ROUND(DATEDIFF('SECOND', MIN(B.END_INTERVAL_TIME), MAX(E.END_INTERVAL_TIME)) / 60.0, 2), "
          + "(SELECT ROUND(NVL(SUM(ELAPSED_TIME_DELTA), 0) / 60000000, 2) FROM DBA_HIST_SQLSTAT WHERE DBID = ? "
          + "AND SNAP_ID > ? AND SNAP_ID <= ? AND INSTANCE_NUMBER = ANY(?)) "
          + "FROM DBA_HIST_SNAPSHOT B, DBA_HIST_SNAPSHOT E WHERE B.SNAP_ID = ? AND E.SNAP_ID = ? "
          + "AND B.INSTANCE_NUMBER = E.INSTANCE_NUMBER AND B.INSTANCE_NUMBER = ANY(?)",
          dbid, bid, eid, list, bid, eid, list);
  }

  /** Top timed events: the waits of the range (end totals less begin totals), longest first. */
  private static void events(Connection conn, SimpleResultSet out, Long dbid, Integer[] list, Integer bid, Integer eid)
    throws SQLException
  {
    out.addRow("<h3>Top 5 Timed Foreground Events</h3>");
    table(conn, out, new String[] { "Event", "Waits", "Time(s)", "Wait Class" },
          "SELECT * FROM (SELECT E.EVENT_NAME, SUM(E.TOTAL_WAITS - NVL(B.TOTAL_WAITS, 0)), "
          + "ROUND(SUM(E.TIME_WAITED_MICRO - NVL(B.TIME_WAITED_MICRO, 0)) / 1000000, 1) T, E.WAIT_CLASS "
          + "FROM DBA_HIST_SYSTEM_EVENT E LEFT JOIN DBA_HIST_SYSTEM_EVENT B ON B.SNAP_ID = ? "
          + "AND B.DBID = E.DBID AND B.INSTANCE_NUMBER = E.INSTANCE_NUMBER AND B.EVENT_NAME = E.EVENT_NAME "
          + "WHERE E.DBID = ? AND E.SNAP_ID = ? AND E.INSTANCE_NUMBER = ANY(?) "
          + "GROUP BY E.EVENT_NAME, E.WAIT_CLASS ORDER BY T DESC) WHERE ROWNUM <= 5", bid, dbid, eid, list);
  }

  /** SQL ordered by elapsed time: the statements' deltas summed over the range (one when sqlId). */
  private static void statements(Connection conn, SimpleResultSet out, Long dbid, Integer[] list, Integer bid,
                                 Integer eid, String sqlId)
    throws SQLException
  {
    out.addRow("<h3>SQL ordered by Elapsed Time</h3>");
    table(conn, out, new String[] { "SQL Id", "Plan Hash Value", "Executions", "Elapsed Time (s)", "CPU Time (s)",
                                    "Buffer Gets", "Physical Reads", "Rows", "SQL Text" },
          "SELECT S.SQL_ID, S.PLAN_HASH_VALUE, SUM(EXECUTIONS_DELTA), ROUND(SUM(ELAPSED_TIME_DELTA) / 1000000, 2) T, "
          + "ROUND(SUM(CPU_TIME_DELTA) / 1000000, 2), SUM(BUFFER_GETS_DELTA), SUM(DISK_READS_DELTA), "
          + "SUM(ROWS_PROCESSED_DELTA), MAX(CAST(X.SQL_TEXT AS VARCHAR2(1000))) FROM DBA_HIST_SQLSTAT S "
          + "LEFT JOIN DBA_HIST_SQLTEXT X ON X.DBID = S.DBID AND X.SQL_ID = S.SQL_ID WHERE S.DBID = ? "
          + "AND S.SNAP_ID > ? AND S.SNAP_ID <= ? AND S.INSTANCE_NUMBER = ANY(?) AND S.SQL_ID = NVL(?, S.SQL_ID) "
          + "GROUP BY S.SQL_ID, S.PLAN_HASH_VALUE ORDER BY T DESC", dbid, bid, eid, list, sqlId);
  }

  /** One HTML table of the query's rows under the headings; the server's note where it has none. */
  private static void table(Connection conn, SimpleResultSet out, String[] headings, String sql,
                            Object... params)
    throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    for (int i = 0; i < params.length; i++)
      ps.setObject(i + 1, params[i]);
    ResultSet rs = ps.executeQuery();
    StringBuilder row = new StringBuilder("<table><tr>");
    for (String h : headings)
      row.append("<th>").append(h).append("</th>");
    out.addRow(row.append("</tr>").toString());
    int rows = 0;
    while (rs.next())
    {
      row = new StringBuilder("<tr>");
      for (int i = 1; i <= headings.length; i++)
      {
        Object v = rs.getObject(i);
        String text = v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : rs.getString(i);
        row.append("<td>").append(escape(text)).append("</td>");
      }
      out.addRow(row.append("</tr>").toString());
      rows++;
    }
    ps.close();
    out.addRow("</table>");
    if (rows == 0)
      out.addRow("<p>No data exists for this section of the report.</p>");
  }

  private static String escape(String s)
  {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
