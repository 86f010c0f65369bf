/*
 * Stand-in for the agent's workload capture script (job type WorkloadCapture, declared in the seed
 * as AGENT_COMMANDS.WORKLOADCAPTURE, see EMDClient.script): the job's large parameter
 * capture_command ends with exit capture_workload("NAME","DIR","DURATION","INCLUDE","FILTERS"...),
 * which, logged on to the database as the job's database user (db_username, db_password, db_role),
 * starts the capture as DBMS_WORKLOAD_CAPTURE.START_CAPTURE does: a row of
 * DBA_WORKLOAD_CAPTURES in progress since now, in the directory object, for the duration given
 * (NULL: none). The name and directory come as the console writes them into the script, in
 * ASCII with \xxxx for the other characters (ASCIISTR), which the script turns back (UNISTR). A
 * name that a capture has, or a directory object that does not exist, is refused with the
 * server's error (exit value 1).
 */
package oracle.sysman.emSDK.emd.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.SimpleResultSet;

public class WorkloadCaptureScript
{
  private static final Pattern CALL = Pattern.compile("capture_workload\\(((?:\"(?:[^\"\\\\]|\\\\.)*\"|[^)\"])*)\\)");
  private static final Pattern ARG = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"|([^,\\s]+)");

  /** The capture job's step on the host: its exit value and output; no row where its input holds no capture_workload call. */
  public static ResultSet workloadCapture(Connection conn, String host, String input) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("EXIT_VALUE", Types.INTEGER, 10, 0);
    rs.addColumn("OUTPUT", Types.CLOB, Integer.MAX_VALUE, 0);
    Matcher m = CALL.matcher(input == null ? "" : input);
    if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:") || !m.find())
      return rs;
    List<String> args = new ArrayList<String>();
    Matcher a = ARG.matcher(m.group(1));
    while (a.find())
      args.add(a.group(1) != null ? a.group(1).replaceAll("\\\\(.)", "$1") : a.group(2));
    try
    {
      Connection db = oracle.jdbc.ReplacementDatabase.connect(value(input, "db_username"), value(input, "db_password"),
                                                              value(input, "db_role"));
      int id;
      try
      {
        id = startCapture(db, unistr(args.get(0)), unistr(args.get(1)),
                          "NULL".equals(args.get(2)) ? null : args.get(2), args.size() > 3 ? args.get(3) : "INCLUDE");
      }
      finally
      {
        db.close();
      }
      rs.addRow(0, "Workload capture " + unistr(args.get(0)) + " started (id " + id + ").\n");
    }
    catch (SQLException e)
    {
      rs.addRow(1, e.getMessage() + "\n");
    }
    return rs;
  }

  /** The text with each \xxxx (UTF-16, hex) as its character, as UNISTR gives it. */
  private static String unistr(String text)
  {
    Matcher m = Pattern.compile("\\\\([0-9A-Fa-f]{4})").matcher(text);
    StringBuffer sb = new StringBuffer();
    while (m.find())
      m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
    return m.appendTail(sb).toString();
  }

  /** The value of the job parameter on its input line name=value, or null. */
  private static String value(String input, String name)
  {
    Matcher m = Pattern.compile("(?m)^" + name + "=(.*)$").matcher(input);
    return m.find() ? m.group(1) : null;
  }

  private static int startCapture(Connection conn, String name, String dir, String duration, String action)
    throws SQLException
  {
    if (count(conn, "SELECT COUNT(*) FROM DBA_WORKLOAD_CAPTURES WHERE NAME = ?", name) > 0)
      throw new SQLException("ORA-15505: cannot start workload capture because a capture named " + name + " exists");
    if (count(conn, "SELECT COUNT(*) FROM ALL_DIRECTORIES WHERE DIRECTORY_NAME = ?", dir) == 0)
      throw new SQLException("ORA-22285: non-existent directory or file for FILEOPEN operation");
    int id = count(conn, "SELECT NVL(MAX(ID), 0) + 1 FROM DBA_WORKLOAD_CAPTURES");
    PreparedStatement ps = conn.prepareStatement(
      "INSERT INTO DBA_WORKLOAD_CAPTURES (ID, NAME, DBID, DBNAME, DBVERSION, PARALLEL, DIRECTORY, STATUS,"
      + " START_TIME, DURATION_SECS, DEFAULT_ACTION, FILTERS_USED, AWR_DBID, AWR_EXPORTED, DIR_PATH, DIR_PATH_SHARED)"
      + " SELECT ?, ?, D.DBID, D.NAME, (SELECT MAX(VERSION) FROM V$INSTANCE), 'NO', ?, 'IN PROGRESS', SYSDATE, ?, ?,"
      + " 0, D.DBID, 'NOT EXPORTED', (SELECT DIRECTORY_PATH FROM ALL_DIRECTORIES WHERE DIRECTORY_NAME = ?),"
      + " 'NO' FROM V$DATABASE D");
    try
    {
      ps.setInt(1, id);
      ps.setString(2, name);
      ps.setString(3, dir);
      ps.setString(4, duration);
      ps.setString(5, action);
      ps.setString(6, dir);
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
    return id;
  }

  private static int count(Connection conn, String sql, String... args) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < args.length; i++)
        ps.setString(i + 1, args[i]);
      ResultSet rs = ps.executeQuery();
      rs.next();
      return rs.getInt(1);
    }
    finally
    {
      ps.close();
    }
  }
}
