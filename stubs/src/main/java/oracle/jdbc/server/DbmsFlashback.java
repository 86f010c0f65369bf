/*
 * Stands in for the server package DBMS_FLASHBACK's transaction backout and the XID_ARRAY type, as
 * aliases of the database replacement (seed/util.sql). A table's row versions, which the server
 * keeps in its undo data, are the rows of the table <owner>.<table>$VERSIONS beside it (the dialect
 * reads a flashback version query there): each version's transaction (VERSIONS_XID, hex), SCNs,
 * times, operation (I, U, D) and the row's values. Backing out a transaction undoes each of its row
 * changes on the table by the primary key (an insert deleted, an update or delete given the row's
 * version before it) as a compensating transaction of its own, which the versions and
 * DBA_FLASHBACK_TXN_STATE record (there with each transaction that depends on the backed out one:
 * one that changed its rows again); nothing is committed, as the caller commits or rolls back.
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DbmsFlashback
{
  private static final int PSEUDO_COLUMNS = 6;

  private DbmsFlashback()
  {
  }

  /** XID_ARRAY(xid): the transactions given as RAW, as their hex. */
  public static String[] xidArray(byte[] xid)
  {
    StringBuilder hex = new StringBuilder();
    for (byte b : xid == null ? new byte[0] : xid)
      hex.append(String.format("%02X", b & 0xff));
    return new String[] { hex.toString() };
  }

  /**
   * transaction_backout(numtxns, xids, options): each transaction's changes undone; a transaction
   * whose rows a later one changed again depends on it, and is refused (ORA-55504) unless the
   * options force or cascade (2, 4), or undo only its rows that no later one changed (3).
   */
  public static void transactionBackout(Connection conn, BigDecimal numtxns, String[] xids, BigDecimal options)
    throws SQLException
  {
    String scn = text(conn, "SELECT CURRENT_SCN FROM PUBLIC.V$DATABASE");
    for (int t = 0; xids != null && t < xids.length && t < numtxns.intValue(); t++)
    {
      String xid = String.valueOf(xids[t]).toUpperCase();
      // a transaction of its own: the SCN it starts at and its place among the backed out ones
      String compensating = String.format("%016X", new BigDecimal(scn).longValue() * 16 + t);
      java.sql.Timestamp now = new java.sql.Timestamp(System.currentTimeMillis());
      boolean found = false;
      List<String> dependents = new ArrayList<String>();
      for (String store : stores(conn))
      {
        String table = store.substring(0, store.length() - "$VERSIONS".length());
        List<String> columns = columns(conn, store);
        List<String> keys = keys(conn, table);
        // a row that a later transaction changed again (its version starts where this one's ends):
        // that transaction depends on this one
        StringBuilder sameRow = new StringBuilder();
        for (String k : keys)
          sameRow.append(" AND N.").append(k).append(" = V.").append(k);
        PreparedStatement dep = conn.prepareStatement("SELECT DISTINCT N.VERSIONS_XID FROM " + store + " V, " + store
          + " N WHERE V.VERSIONS_XID = ? AND N.VERSIONS_STARTSCN = V.VERSIONS_ENDSCN" + sameRow);
        dep.setString(1, xid);
        ResultSet d = dep.executeQuery();
        while (d.next())
          if (!dependents.contains(d.getString(1)))
            dependents.add(d.getString(1));
        dep.close();
        if (!dependents.isEmpty() && (options == null || options.intValue() == 1))
          throw new SQLException("ORA-55504: Transaction conflicts in NOCASCADE mode", "72000", 55504);
        PreparedStatement ps = conn.prepareStatement("SELECT * FROM " + store + " WHERE VERSIONS_XID = ?");
        ps.setString(1, xid);
        ResultSet rs = ps.executeQuery();
        while (rs.next())
        {
          found = true;
          if (options != null && options.intValue() == 3 && rs.getObject("VERSIONS_ENDSCN") != null)
            continue;
          Object[] row = new Object[columns.size()];
          for (int i = 0; i < row.length; i++)
            row[i] = rs.getObject(PSEUDO_COLUMNS + i + 1);
          String where = keyCondition(keys);
          Object[] key = keyValues(columns, keys, row);
          Object[] before = before(conn, store, columns, keys, key, rs.getObject("VERSIONS_STARTSCN"));
          String op = rs.getString("VERSIONS_OPERATION");
          if ("I".equals(op) || before == null)
            update(conn, "DELETE FROM " + table + " WHERE " + where, key);
          else
          {
            update(conn, "DELETE FROM " + table + " WHERE " + where, key);
            update(conn, "INSERT INTO " + table + " (" + String.join(", ", columns) + ") VALUES ("
                   + "?, ".repeat(columns.size() - 1) + "?)", before);
          }
          // the compensating change as a version of its own, the version it ends closed
          update(conn, "UPDATE " + store + " SET VERSIONS_ENDSCN = ?, VERSIONS_ENDTIME = ? WHERE "
                 + where + " AND VERSIONS_ENDSCN IS NULL", concat(new Object[] { scn, now }, key));
          Object[] version = concat(new Object[] { compensating, scn, null, now, null,
            ("I".equals(op) || before == null) ? "D" : "U" }, ("I".equals(op) || before == null) ? row : before);
          update(conn, "INSERT INTO " + store + " VALUES (" + "?, ".repeat(version.length - 1) + "?)", version);
        }
        ps.close();
      }
      if (!found)
        throw new SQLException("ORA-55506: Transaction performed unsupported change", "72000", 55506);
      // one row for each transaction that depends on this one (none: a row without)
      if (dependents.isEmpty())
        dependents.add(null);
      for (String dependent : dependents)
        update(conn, "INSERT INTO PUBLIC.DBA_FLASHBACK_TXN_STATE VALUES (?, ?, ?, ?, NULL)", compensating, xid,
               options == null ? "NOCASCADE" : new String[] { "NOCASCADE", "NOCASCADE_FORCE", "NONCONFLICT_ONLY",
                 "CASCADE" }[Math.max(0, Math.min(3, options.intValue() - 1))], dependent);
    }
  }

  /** The row's version that the given SCN ended: the row before the change; null for none. */
  private static Object[] before(Connection conn, String store, List<String> columns, List<String> keys, Object[] key,
                                 Object startScn) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT * FROM " + store + " WHERE " + keyCondition(keys)
                                                 + " AND VERSIONS_ENDSCN = ?");
    Object[] values = concat(key, new Object[] { startScn });
    for (int i = 0; i < values.length; i++)
      ps.setObject(i + 1, values[i]);
    ResultSet rs = ps.executeQuery();
    Object[] row = null;
    if (rs.next())
    {
      row = new Object[columns.size()];
      for (int i = 0; i < row.length; i++)
        row[i] = rs.getObject(PSEUDO_COLUMNS + i + 1);
    }
    ps.close();
    return row;
  }

  /** The version stores of the replacement: owner.table$VERSIONS. */
  private static List<String> stores(Connection conn) throws SQLException
  {
    List<String> out = new ArrayList<String>();
    ResultSet rs = conn.createStatement().executeQuery("SELECT TABLE_SCHEMA, TABLE_NAME FROM INFORMATION_SCHEMA.TABLES"
      + " WHERE TABLE_NAME LIKE '%$VERSIONS'");
    while (rs.next())
      out.add(rs.getString(1) + "." + rs.getString(2));
    return out;
  }

  /** The table's columns, as its version store holds them after the pseudo-columns. */
  private static List<String> columns(Connection conn, String store) throws SQLException
  {
    ResultSet rs = conn.createStatement().executeQuery("SELECT * FROM " + store + " WHERE 1 = 0");
    ResultSetMetaData md = rs.getMetaData();
    List<String> out = new ArrayList<String>();
    for (int i = PSEUDO_COLUMNS + 1; i <= md.getColumnCount(); i++)
      out.add(md.getColumnName(i));
    return out;
  }

  /** The table's primary key columns. */
  private static List<String> keys(Connection conn, String table) throws SQLException
  {
    String[] name = table.split("\\.");
    PreparedStatement ps = conn.prepareStatement("SELECT K.COLUMN_NAME FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS C,"
      + " INFORMATION_SCHEMA.KEY_COLUMN_USAGE K WHERE C.CONSTRAINT_TYPE = 'PRIMARY KEY' AND C.TABLE_SCHEMA = ?"
      + " AND C.TABLE_NAME = ? AND K.CONSTRAINT_SCHEMA = C.CONSTRAINT_SCHEMA AND K.CONSTRAINT_NAME = C.CONSTRAINT_NAME"
      + " ORDER BY K.ORDINAL_POSITION");
    ps.setString(1, name[0]);
    ps.setString(2, name[1]);
    ResultSet rs = ps.executeQuery();
    List<String> out = new ArrayList<String>();
    while (rs.next())
      out.add(rs.getString(1));
    ps.close();
    if (out.isEmpty())
      throw new SQLException("ORA-55506: Transaction performed unsupported change", "72000", 55506);
    return out;
  }

  private static String keyCondition(List<String> keys)
  {
    return String.join(" = ? AND ", keys) + " = ?";
  }

  private static Object[] keyValues(List<String> columns, List<String> keys, Object[] row)
  {
    Object[] out = new Object[keys.size()];
    for (int i = 0; i < out.length; i++)
      out[i] = row[columns.indexOf(keys.get(i))];
    return out;
  }

  private static Object[] concat(Object[] a, Object[] b)
  {
    Object[] out = new Object[a.length + b.length];
    System.arraycopy(a, 0, out, 0, a.length);
    System.arraycopy(b, 0, out, a.length, b.length);
    return out;
  }

  private static String text(Connection conn, String sql) throws SQLException
  {
    ResultSet rs = conn.createStatement().executeQuery(sql);
    return rs.next() ? rs.getString(1) : null;
  }

  private static void update(Connection conn, String sql, Object... values) throws SQLException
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
