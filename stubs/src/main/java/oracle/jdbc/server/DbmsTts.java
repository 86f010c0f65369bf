/*
 * Stand-in for the server's transportable tablespace package (DBMS_TTS), as aliases of the
 * database replacement (seed/util.sql). TRANSPORT_SET_CHECK checks whether the tablespaces of its
 * list form a set that can be transported alone, over the dictionary's tables, indexes and
 * referential constraints, and leaves what breaks it in SYS.TRANSPORT_SET_VIOLATIONS (the rows of
 * an earlier check are replaced): an object of SYS in the set; an index in the set on a table
 * outside it; with the constraints, a foreign key of a table in the set to a table outside it; with
 * the full check also what stands outside the set and points into it (an index outside on a table
 * in the set, a foreign key from a table outside). TRANSPORT_CHAR_SET_CHECK answers whether the
 * set can go to a database of the given character sets: each must be the database's own
 * (NLS_DATABASE_PARAMETERS), or the database's own must be US7ASCII, which every other holds; else
 * false with the message of the first that is not (its last argument, OUT).
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DbmsTts
{
  public static void transportSetCheck(Connection conn, String tsList, Boolean inclConstraints)
    throws SQLException
  {
    transportSetCheck(conn, tsList, inclConstraints, Boolean.FALSE);
  }

  public static void transportSetCheck(Connection conn, String tsList, Boolean inclConstraints, Boolean fullCheck)
    throws SQLException
  {
    Set<String> set = new HashSet<String>();
    for (String ts : (tsList == null ? "" : tsList).split(","))
      if (ts.trim().length() > 0)
        set.add(ts.trim().toUpperCase());
    boolean full = Boolean.TRUE.equals(fullCheck);
    List<String> violations = new ArrayList<String>();
    ResultSet rs = conn.createStatement().executeQuery(
      "SELECT OWNER, SEGMENT_NAME, TABLESPACE_NAME FROM SYS.DBA_SEGMENTS WHERE OWNER = 'SYS' ORDER BY SEGMENT_NAME");
    while (rs.next())
      if (set.contains(rs.getString(3)))
        violations.add("Sys owned object " + rs.getString(2) + " in tablespace " + rs.getString(3)
                       + " not allowed in pluggable set");
    rs = conn.createStatement().executeQuery(
      "SELECT I.OWNER, I.INDEX_NAME, I.TABLESPACE_NAME, T.OWNER, T.TABLE_NAME, T.TABLESPACE_NAME "
      + "FROM SYS.DBA_INDEXES I, SYS.DBA_TABLES T WHERE T.OWNER = I.TABLE_OWNER AND T.TABLE_NAME = I.TABLE_NAME "
      + "ORDER BY I.OWNER, I.INDEX_NAME");
    while (rs.next())
      if (crosses(set, rs.getString(3), rs.getString(6), full))
        violations.add("Index " + rs.getString(1) + "." + rs.getString(2) + " in tablespace " + rs.getString(3)
                       + " points to table " + rs.getString(4) + "." + rs.getString(5) + " in tablespace "
                       + rs.getString(6));
    if (Boolean.TRUE.equals(inclConstraints))
    {
      rs = conn.createStatement().executeQuery(
        "SELECT C.CONSTRAINT_NAME, C.OWNER, C.TABLE_NAME, T.TABLESPACE_NAME, R.OWNER, R.TABLE_NAME, RT.TABLESPACE_NAME "
        + "FROM SYS.DBA_CONSTRAINTS C, SYS.DBA_CONSTRAINTS R, SYS.DBA_TABLES T, SYS.DBA_TABLES RT "
        + "WHERE C.CONSTRAINT_TYPE = 'R' AND R.OWNER = C.R_OWNER AND R.CONSTRAINT_NAME = C.R_CONSTRAINT_NAME "
        + "AND T.OWNER = C.OWNER AND T.TABLE_NAME = C.TABLE_NAME AND RT.OWNER = R.OWNER "
        + "AND RT.TABLE_NAME = R.TABLE_NAME ORDER BY C.OWNER, C.CONSTRAINT_NAME");
      while (rs.next())
        if (crosses(set, rs.getString(4), rs.getString(7), full))
          violations.add("Constraint " + rs.getString(1) + " between table " + rs.getString(2) + "."
                         + rs.getString(3) + " in tablespace " + rs.getString(4) + " and table "
                         + rs.getString(5) + "." + rs.getString(6) + " in tablespace " + rs.getString(7));
    }
    conn.createStatement().executeUpdate("DELETE FROM SYS.TRANSPORT_SET_VIOLATIONS");
    PreparedStatement ps = conn.prepareStatement("INSERT INTO SYS.TRANSPORT_SET_VIOLATIONS (VIOLATIONS) VALUES (?)");
    for (String v : violations)
    {
      ps.setString(1, v);
      ps.executeUpdate();
    }
    ps.close();
  }

  public static Object[] transportCharSetCheck(Connection conn, String tsList, String charSet, String ncharSet,
                                               String errMsg)
    throws SQLException
  {
    String[][] given = { { "NLS_CHARACTERSET", charSet }, { "NLS_NCHAR_CHARACTERSET", ncharSet } };
    PreparedStatement ps = conn.prepareStatement("SELECT VALUE FROM NLS_DATABASE_PARAMETERS WHERE PARAMETER = ?");
    try
    {
      for (String[] g : given)
      {
        ps.setString(1, g[0]);
        ResultSet rs = ps.executeQuery();
        String own = rs.next() ? rs.getString(1) : null;
        if (own != null && !own.equalsIgnoreCase(g[1]) && !own.equalsIgnoreCase("US7ASCII"))
          return new Object[] { Boolean.FALSE, "The character set " + g[1] + " is not compatible with the database's "
                                + own + " (" + g[0] + ")" };
      }
    }
    finally
    {
      ps.close();
    }
    return new Object[] { Boolean.TRUE, null };
  }

  /** Whether an object in one tablespace that points to another breaks the set. */
  private static boolean crosses(Set<String> set, String from, String to, boolean full)
  {
    boolean inFrom = set.contains(from);
    boolean inTo = set.contains(to);
    return (inFrom && !inTo) || (full && inTo && !inFrom);
  }
}
