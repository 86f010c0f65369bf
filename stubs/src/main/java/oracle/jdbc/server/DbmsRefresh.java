/*
 * Stands in for the database server's package DBMS_REFRESH (refresh groups of materialized views):
 * its aliases in the database replacement (seed/admin.sql: CREATE ALIAS DBMS_REFRESH.<NAME>) keep the
 * seed's DBA_REFRESH and DBA_REFRESH_CHILDREN. A group is named "owner"."name"; a list names its
 * materialized views the same way, separated by commas. A view is added as with lax: taken out of
 * the group that held it. No job refreshes a group here.
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class DbmsRefresh
{
  private DbmsRefresh()
  {
  }

  /** make: a new group with its settings, then the list's views added to it. */
  public static void make(Connection conn, String name, String list, Timestamp nextDate, String interval,
                          Boolean implicitDestroy, Boolean lax, BigDecimal job, String rollbackSeg,
                          Boolean pushDeferredRpc, Boolean refreshAfterErrors, BigDecimal purgeOption,
                          BigDecimal parallelism, BigDecimal heapSize) throws SQLException
  {
    String[] group = split(name);
    if (refgroup(conn, group) != null)
      throw new SQLException("ORA-23403: refresh group " + name + " already exists", "72000", 23403);
    // The group number is one more than the highest in DBA_REFRESH, and the insert sets JOB the
    // same way, since nothing is submitted to the server's job queue, which is where the real
    // package gets the group's job.
    int number = count(conn, "SELECT NVL(MAX(REFGROUP), 0) + 1 FROM DBA_REFRESH", new Object[0]);
    // The purgeOption, parallelism, heapSize and job arguments are ignored here, while the server
    // keeps purge option, parallelism and heap size with the group in DBA_REFRESH.
    update(conn, "INSERT INTO DBA_REFRESH (ROWNER, RNAME, REFGROUP, IMPLICIT_DESTROY, PUSH_DEFERRED_RPC, "
           + "REFRESH_AFTER_ERRORS, ROLLBACK_SEG, JOB, NEXT_DATE, \"INTERVAL\", BROKEN) VALUES (?, ?, ?, ?, ?, ?, ?, "
           + "(SELECT NVL(MAX(JOB), 0) + 1 FROM DBA_REFRESH), ?, ?, 'N')",
           new Object[] { group[0], group[1], Integer.valueOf(number), yn(implicitDestroy), yn(pushDeferredRpc),
                          yn(refreshAfterErrors), rollbackSeg, nextDate, interval });
    add(conn, name, list, lax);
  }

  /** add: the list's views into the group. */
  public static void add(Connection conn, String name, String list, Boolean lax) throws SQLException
  {
    String[] group = split(name);
    Integer number = existing(conn, group, name);
    for (String[] view : views(list))
    {
      if (count(conn, "SELECT COUNT(*) FROM DBA_MVIEWS WHERE OWNER = ? AND MVIEW_NAME = ?", view) == 0)
        throw new SQLException("ORA-23401: materialized view \"" + view[0] + "\".\"" + view[1] + "\" does not exist",
                               "72000", 23401);
      update(conn, "DELETE FROM DBA_REFRESH_CHILDREN WHERE OWNER = ? AND NAME = ?", view);
      update(conn, "INSERT INTO DBA_REFRESH_CHILDREN (OWNER, NAME, TYPE, ROWNER, RNAME, REFGROUP) "
             + "VALUES (?, ?, 'SNAPSHOT', ?, ?, ?)", new Object[] { view[0], view[1], group[0], group[1], number });
    }
  }

  /** subtract: the list's views out of the group. */
  public static void subtract(Connection conn, String name, String list, Boolean lax) throws SQLException
  {
    String[] group = split(name);
    existing(conn, group, name);
    // lax is ignored: a view that is not in the group is passed over without an error, where the
    // server with lax false raises one; the group also stays when its last view leaves, though the
    // server drops an emptied group that was made with implicit destroy.
    for (String[] view : views(list))
      update(conn, "DELETE FROM DBA_REFRESH_CHILDREN WHERE OWNER = ? AND NAME = ? AND ROWNER = ? AND RNAME = ?",
             new Object[] { view[0], view[1], group[0], group[1] });
  }

  /** change: the group's settings that are given (not null). */
  public static void change(Connection conn, String name, Timestamp nextDate, String interval, Boolean implicitDestroy,
                            String rollbackSeg, Boolean pushDeferredRpc, Boolean refreshAfterErrors,
                            BigDecimal purgeOption, BigDecimal parallelism, BigDecimal heapSize) throws SQLException
  {
    String[] group = split(name);
    existing(conn, group, name);
    // As in make, the purge option, parallelism and heap size are not changed here, while the
    // server changes them as well.
    update(conn, "UPDATE DBA_REFRESH SET NEXT_DATE = NVL(?, NEXT_DATE), \"INTERVAL\" = NVL(?, \"INTERVAL\"), "
           + "IMPLICIT_DESTROY = NVL(?, IMPLICIT_DESTROY), ROLLBACK_SEG = NVL(?, ROLLBACK_SEG), "
           + "PUSH_DEFERRED_RPC = NVL(?, PUSH_DEFERRED_RPC), REFRESH_AFTER_ERRORS = NVL(?, REFRESH_AFTER_ERRORS) "
           + "WHERE ROWNER = ? AND RNAME = ?",
           new Object[] { nextDate, interval, yn(implicitDestroy), rollbackSeg, yn(pushDeferredRpc),
                          yn(refreshAfterErrors), group[0], group[1] });
  }

  /** destroy: the group, its views left in none. */
  public static void destroy(Connection conn, String name) throws SQLException
  {
    String[] group = split(name);
    existing(conn, group, name);
    update(conn, "DELETE FROM DBA_REFRESH_CHILDREN WHERE ROWNER = ? AND RNAME = ?", group);
    update(conn, "DELETE FROM DBA_REFRESH WHERE ROWNER = ? AND RNAME = ?", group);
  }

  private static Integer existing(Connection conn, String[] group, String name) throws SQLException
  {
    Integer number = refgroup(conn, group);
    if (number == null)
      throw new SQLException("ORA-23404: refresh group " + name + " does not exist", "72000", 23404);
    return number;
  }

  private static Integer refgroup(Connection conn, String[] group) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT REFGROUP FROM DBA_REFRESH WHERE ROWNER = ? AND RNAME = ?");
    try
    {
      ps.setString(1, group[0]);
      ps.setString(2, group[1]);
      ResultSet rs = ps.executeQuery();
      return rs.next() ? Integer.valueOf(rs.getInt(1)) : null;
    }
    finally
    {
      ps.close();
    }
  }

  /** "owner"."name" (or owner.name, upper case where unquoted) as owner and name. */
  private static String[] split(String name) throws SQLException
  {
    String[] parts = (name == null) ? new String[0] : name.trim().split("\\.(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)");
    if (parts.length != 2)
      throw new SQLException("ORA-23402: refresh group name " + name + " is not valid", "72000", 23402);
    for (int i = 0; i < 2; i++)
    {
      String part = parts[i].trim();
      parts[i] = (part.startsWith("\"") && part.endsWith("\"") && part.length() > 1)
        ? part.substring(1, part.length() - 1) : part.toUpperCase();
    }
    return parts;
  }

  private static java.util.List<String[]> views(String list) throws SQLException
  {
    java.util.List<String[]> views = new java.util.ArrayList<String[]>();
    if (list != null)
      for (String view : list.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)"))
        if (view.trim().length() > 0)
          views.add(split(view));
    return views;
  }

  private static String yn(Boolean flag)
  {
    return (flag == null) ? null : (flag.booleanValue() ? "Y" : "N");
  }

  private static int count(Connection conn, String sql, Object[] values) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 1, values[i]);
      ResultSet rs = ps.executeQuery();
      rs.next();
      return rs.getInt(1);
    }
    finally
    {
      ps.close();
    }
  }

  private static void update(Connection conn, String sql, Object[] values) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 1, values[i]);
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }
}
