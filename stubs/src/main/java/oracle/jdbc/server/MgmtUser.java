/*
 * Stands in for the repository's server package MGMT_USER (the console's users): its aliases in the
 * database replacement (seed files: CREATE ALIAS MGMT_USER.<NAME>).
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class MgmtUser
{
  private MgmtUser()
  {
  }

  /**
   * get_current_em_user: the console user the session works for (its variable @EM_USER, which the
   * connection service sets), else the session's database user.
   */
  public static String getCurrentEmUser(Connection conn) throws SQLException
  {
    Statement st = conn.createStatement();
    try
    {
      ResultSet rs = st.executeQuery("SELECT @EM_USER, USER()");
      rs.next();
      String user = rs.getString(1);
      return (user != null) ? user : rs.getString(2);
    }
    finally
    {
      st.close();
    }
  }

  /**
   * has_priv(user, privilege[, target guid | target name, type]): 1 when the console user holds the
   * privilege, else 0. In standalone mode the console's users are the database's users and a user
   * holding the DBA role is a super administrator, who holds every privilege on every target.
   */
  public static int hasPriv(Connection conn, String user, String priv) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement(
        "SELECT COUNT(*) FROM dba_role_privs WHERE grantee = UPPER(?) AND granted_role = 'DBA'");
    try
    {
      st.setString(1, user);
      ResultSet rs = st.executeQuery();
      rs.next();
      return (rs.getInt(1) > 0) ? 1 : 0;
    }
    finally
    {
      st.close();
    }
  }

  public static int hasPriv(Connection conn, String user, String priv, String guid) throws SQLException
  {
    return hasPriv(conn, user, priv);
  }

  public static int hasPriv(Connection conn, String user, String priv, String name, String type)
    throws SQLException
  {
    return hasPriv(conn, user, priv);
  }
}
