/*
 * Stands in for the repository's server package MGMT_ADMIN (administration of the repository's
 * targets): its aliases in the database replacement (seed files: CREATE ALIAS MGMT_ADMIN.<NAME>).
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class MgmtAdmin
{
  private MgmtAdmin()
  {
  }

  /**
   * delete_target(name, type): removes the target from the repository, with its properties, its
   * availability and its memberships (as a member and as a composite). A target the repository
   * does not hold is refused, as the server refuses it.
   */
  public static void deleteTarget(Connection conn, String name, String type) throws SQLException
  {
    String guid = "(SELECT TARGET_GUID FROM SYSMAN.MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?)";
    String[] deletes = {
      "DELETE FROM SYSMAN.MGMT_TARGET_PROPERTIES WHERE TARGET_GUID = " + guid,
      "DELETE FROM SYSMAN.MGMT_CURRENT_AVAILABILITY WHERE TARGET_GUID = " + guid,
      "DELETE FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS WHERE MEMBER_TARGET_GUID = " + guid,
      "DELETE FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS WHERE COMPOSITE_TARGET_GUID = " + guid,
      "DELETE FROM SYSMAN.MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?" };
    for (int i = 0; i < deletes.length; i++)
    {
      PreparedStatement st = conn.prepareStatement(deletes[i]);
      try
      {
        st.setString(1, name);
        st.setString(2, type);
        if (st.executeUpdate() == 0 && i == deletes.length - 1)
          throw new SQLException("ORA-20206: Target does not exist: " + name + " (" + type + ")",
                                 "72000", 20206);
      }
      finally
      {
        st.close();
      }
    }
  }

  /**
   * delete_target(name, type, delete members, -, forced): as above; with delete members 1 the
   * target's members go first (a cluster database's instances), each as a target of its own.
   */
  public static void deleteTarget(Connection conn, String name, String type, int deleteMembers, int unused,
                                  int forced) throws SQLException
  {
    if (deleteMembers == 1)
    {
      PreparedStatement st = conn.prepareStatement("SELECT MEMBER_TARGET_NAME, MEMBER_TARGET_TYPE FROM "
        + "SYSMAN.MGMT_TARGET_MEMBERSHIPS WHERE COMPOSITE_TARGET_NAME = ? AND COMPOSITE_TARGET_TYPE = ?");
      java.util.List<String[]> members = new java.util.ArrayList<String[]>();
      try
      {
        st.setString(1, name);
        st.setString(2, type);
        java.sql.ResultSet rs = st.executeQuery();
        while (rs.next())
          members.add(new String[] { rs.getString(1), rs.getString(2) });
      }
      finally
      {
        st.close();
      }
      for (String[] m : members)
        deleteTarget(conn, m[0], m[1]);
    }
    deleteTarget(conn, name, type);
  }
}
