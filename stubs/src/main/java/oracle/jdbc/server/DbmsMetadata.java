/*
 * Stands in for the server package DBMS_METADATA's GET_DDL: its alias in the database replacement
 * (seed file seed/dist-dg.sql). It gives the CREATE statement of a table (its columns in the
 * dictionary's DBA_TAB_COLUMNS) or of a view (its query in DBA_VIEWS); other kinds and objects the
 * dictionary has not fail with the server's ORA-31603.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DbmsMetadata
{
  public static String getDdl(Connection conn, String type, String name, String schema) throws SQLException
  {
    String kind = type == null ? "" : type.trim().toUpperCase();
    String ddl = null;
    if (kind.equals("TABLE"))
      ddl = table(conn, name, schema);
    else if (kind.equals("VIEW"))
      ddl = view(conn, name, schema);
    if (ddl == null)
      throw new SQLException("ORA-31603: object \"" + name + "\" of type " + kind + " not found in schema \""
                             + schema + "\"", "99999", 31603);
    return ddl;
  }

  private static String table(Connection conn, String name, String schema) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(
      "SELECT COLUMN_NAME, DATA_TYPE, DATA_LENGTH, DATA_PRECISION, DATA_SCALE, NULLABLE FROM PUBLIC.DBA_TAB_COLUMNS "
      + "WHERE OWNER = ? AND TABLE_NAME = ? ORDER BY COLUMN_ID");
    try
    {
      ps.setString(1, schema);
      ps.setString(2, name);
      ResultSet rs = ps.executeQuery();
      StringBuilder sb = new StringBuilder();
      while (rs.next())
      {
        String type = rs.getString(2);
        if (type.equals("NUMBER") && rs.getObject(4) != null)
          type += "(" + rs.getInt(4) + "," + rs.getInt(5) + ")";
        else if (type.endsWith("CHAR2") || type.endsWith("CHAR") || type.equals("RAW"))
          type += "(" + rs.getInt(3) + ")";
        sb.append(sb.length() == 0 ? "\n  (" : ",\n   ").append('"').append(rs.getString(1)).append("\" ").append(type);
        if ("N".equals(rs.getString(6)))
          sb.append(" NOT NULL");
      }
      rs.close();
      return sb.length() == 0 ? null : "CREATE TABLE \"" + schema + "\".\"" + name + "\"" + sb + "\n  )";
    }
    finally
    {
      ps.close();
    }
  }

  private static String view(Connection conn, String name, String schema) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT TEXT FROM PUBLIC.DBA_VIEWS WHERE OWNER = ? AND VIEW_NAME = ?");
    try
    {
      ps.setString(1, schema);
      ps.setString(2, name);
      ResultSet rs = ps.executeQuery();
      String ddl = rs.next() ? "CREATE OR REPLACE FORCE VIEW \"" + schema + "\".\"" + name + "\" AS\n  "
                               + rs.getString(1) : null;
      rs.close();
      return ddl;
    }
    finally
    {
      ps.close();
    }
  }
}
