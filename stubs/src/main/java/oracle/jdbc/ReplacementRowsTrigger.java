/*
 * Part of the stand-in for the database driver: a view of the seed that gives a database's own
 * values to the sessions connected to it (V$OPTION and V$PARAMETER in seed/rac.sql: the cluster
 * database's sessions read its option and cluster_database TRUE) stands over the table of its rows,
 * named as the view with _ROWS. This H2 trigger takes the view's INSERT, UPDATE, DELETE and MERGE
 * into that table, so that the seed scripts and ALTER SYSTEM SET write to the view as before. The
 * view's first column is the row's key (the option or parameter name).
 */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.h2.api.Trigger;

public class ReplacementRowsTrigger implements Trigger
{
  private String m_rows;
  private final List<String> m_columns = new ArrayList<String>();

  public void init(Connection conn, String schemaName, String triggerName, String tableName,
                   boolean before, int type) throws SQLException
  {
    m_rows = "\"" + schemaName + "\".\"" + tableName + "_ROWS\"";
    PreparedStatement ps = conn.prepareStatement("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS "
      + "WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? ORDER BY ORDINAL_POSITION");
    ps.setString(1, schemaName);
    ps.setString(2, tableName);
    ResultSet rs = ps.executeQuery();
    while (rs.next())
      m_columns.add("\"" + rs.getString(1) + "\"");
    ps.close();
  }

  public void fire(Connection conn, Object[] oldRow, Object[] newRow) throws SQLException
  {
    StringBuilder sql = new StringBuilder();
    if (oldRow != null && newRow != null) // an update keeps the row in its place
    {
      sql.append("UPDATE ").append(m_rows).append(" SET ");
      for (int i = 0; i < m_columns.size(); i++)
        sql.append(i == 0 ? "" : ", ").append(m_columns.get(i)).append(" = ?");
      sql.append(" WHERE ").append(m_columns.get(0)).append(" = ?");
    }
    else if (oldRow != null)
      sql.append("DELETE FROM ").append(m_rows).append(" WHERE ").append(m_columns.get(0)).append(" = ?");
    else
    {
      sql.append("INSERT INTO ").append(m_rows).append(" (").append(String.join(", ", m_columns));
      sql.append(") VALUES (?");
      for (int i = 1; i < m_columns.size(); i++)
        sql.append(", ?");
      sql.append(")");
    }
    PreparedStatement ps = conn.prepareStatement(sql.toString());
    int n = 0;
    for (int i = 0; newRow != null && i < m_columns.size(); i++)
      ps.setObject(++n, newRow[i]);
    if (oldRow != null)
      ps.setObject(++n, oldRow[0]);
    ps.executeUpdate();
    ps.close();
  }

  public void close()
  {
  }

  public void remove()
  {
  }
}
