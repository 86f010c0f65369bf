/*
 * Stands in for the database server's workspace manager package DBMS_WM: its aliases in the
 * database replacement (seed/admin.sql: CREATE ALIAS DBMS_WM.<NAME>) keep the seed's
 * WMSYS.ALL_WORKSPACES and the savepoints and privileges of a workspace. A workspace is made as
 * a child of LIVE (the session's workspace here), from LIVE's latest savepoint, owned by the
 * session's user. No versioned row is kept or merged.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DbmsWm
{
  private DbmsWm()
  {
  }

  /** CreateWorkspace(workspace). */
  public static void createWorkspace(Connection conn, String workspace) throws SQLException
  {
    create(conn, workspace, false, null);
  }

  /**
   * CreateWorkspace(workspace, description) and CreateWorkspace(workspace, isrefreshed): the
   * server tells them apart by the argument's type; here a boolean argument comes as TRUE or FALSE.
   */
  public static void createWorkspace(Connection conn, String workspace, String second) throws SQLException
  {
    boolean flag = "TRUE".equalsIgnoreCase(second) || "FALSE".equalsIgnoreCase(second);
    create(conn, workspace, "TRUE".equalsIgnoreCase(second), flag ? null : second);
  }

  /** CreateWorkspace(workspace, isrefreshed, description). */
  public static void createWorkspace(Connection conn, String workspace, Boolean refreshed, String description)
    throws SQLException
  {
    create(conn, workspace, Boolean.TRUE.equals(refreshed), description);
  }

  /** AlterWorkspace(workspace, description): the workspace's new description. */
  public static void alterWorkspace(Connection conn, String workspace, String description) throws SQLException
  {
    existing(conn, workspace);
    update(conn, "UPDATE WMSYS.ALL_WORKSPACES SET DESCRIPTION = ? WHERE WORKSPACE = ?", description, workspace);
  }

  /** RemoveWorkspaceTree(workspace, autoCommit): the workspace and those below it, with their savepoints and privileges. */
  public static void removeWorkspaceTree(Connection conn, String workspace, Boolean autoCommit) throws SQLException
  {
    existing(conn, workspace);
    if ("LIVE".equals(workspace))
      throw new SQLException("ORA-20005: the LIVE workspace cannot be removed", "72000", 20005);
    PreparedStatement ps = conn.prepareStatement("SELECT WORKSPACE FROM WMSYS.ALL_WORKSPACES WHERE PARENT_WORKSPACE = ?");
    try
    {
      ps.setString(1, workspace);
      ResultSet rs = ps.executeQuery();
      while (rs.next())
        removeWorkspaceTree(conn, rs.getString(1), autoCommit);
    }
    finally
    {
      ps.close();
    }
    for (String table : new String[] { "ALL_WORKSPACE_SAVEPOINTS", "ALL_WORKSPACE_PRIVS", "DBA_WORKSPACE_SESSIONS",
                                       "ALL_WORKSPACES" })
      update(conn, "DELETE FROM WMSYS." + table + " WHERE WORKSPACE = ?", workspace);
  }

  private static void create(Connection conn, String workspace, boolean refreshed, String description)
    throws SQLException
  {
    if (workspace == null || workspace.trim().length() == 0)
      throw new SQLException("ORA-20001: a workspace name is required", "72000", 20001);
    if (count(conn, workspace) > 0)
      throw new SQLException("ORA-20002: workspace '" + workspace + "' already exists", "72000", 20002);
    update(conn, "INSERT INTO WMSYS.ALL_WORKSPACES (WORKSPACE, PARENT_WORKSPACE, PARENT_SAVEPOINT, OWNER, CREATETIME, "
           + "DESCRIPTION, FREEZE_STATUS, CONTINUALLY_REFRESHED) SELECT ?, 'LIVE', (SELECT SAVEPOINT FROM "
           + "WMSYS.ALL_WORKSPACE_SAVEPOINTS WHERE WORKSPACE = 'LIVE' ORDER BY POSITION DESC FETCH FIRST 1 ROWS ONLY), "
           + "USER, SYSDATE, ?, 'UNLOCKED', ? FROM DUAL", workspace, description, refreshed ? "YES" : "NO");
  }

  private static void existing(Connection conn, String workspace) throws SQLException
  {
    if (count(conn, workspace) == 0)
      throw new SQLException("ORA-20003: workspace '" + workspace + "' does not exist", "72000", 20003);
  }

  private static int count(Connection conn, String workspace) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT COUNT(*) FROM WMSYS.ALL_WORKSPACES WHERE WORKSPACE = ?");
    try
    {
      ps.setString(1, workspace);
      ResultSet rs = ps.executeQuery();
      rs.next();
      return rs.getInt(1);
    }
    finally
    {
      ps.close();
    }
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
