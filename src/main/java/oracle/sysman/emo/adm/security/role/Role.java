/*
 * Builds a role object whose current and original attribute sets start as separate empty
 * RoleAttributes, so changing one set leaves the other as it was. getInitializer fills a set from
 * the database and getSQLGenerator hands the sets to RoleSQLGenerator for statements. Reading
 * first turns dba_roles.password_required into an authentication code and then lets the grantee
 * initializer read the role's grants.
 */
package oracle.sysman.emo.adm.security.role;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.security.DBGranteeInitializer;
import oracle.sysman.emo.adm.security.Grantee;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A role (RoleAttributes): read from dba_roles with its grants; CREATE and ALTER ROLE with the
 * grants come from RoleSQLGenerator. encryptPassword shows the password masked in the statements
 * shown.
 */
public class Role extends Grantee
{
  /**
   * One bind, the role name, matched exactly as given, so its case must match the stored name.
   */
  static final String ROLE_INFO = "SELECT password_required FROM sys.dba_roles WHERE role = ?";

  public boolean encryptPassword = false;

  public Role()
  {
    setCurrentAttributes(new RoleAttributes());
    setOriginalAttributes(new RoleAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return new Initializer();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return RoleSQLGenerator.getInstance();
  }

  /** Reads how the role is authenticated (dba_roles.password_required), then its grants. */
  static class Initializer extends DBGranteeInitializer
  {
    public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
    {
      RoleAttributes attrs = (RoleAttributes)attributes;
      if (conn == null)
        throw new AdminObjectException("No connection to read the role");
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(ROLE_INFO);
        // The name must already be set on the attributes before initialize is called, since it is
        // the only key for the lookup.
        stmt.setString(1, attrs.name);
        rs = stmt.executeQuery();
        if (!rs.next())
          throw new AdminObjectException("Role " + attrs.name + " not found");
        // String.valueOf turns a null column into the text "null", so a null maps to 0 instead of
        // throwing; "yes" is upper-cased to YES and gives 1, NO gives 0.
        String required = String.valueOf(rs.getString(1)).toUpperCase();
        attrs.authenticationType = required.equals("YES") ? 1 : required.equals("EXTERNAL") ? 2
          : required.equals("GLOBAL") ? 3 : 0;
        // The stored password is not read back; the field is cleared so no value from an earlier
        // read remains.
        attrs.password = "";
      }
      catch (SQLException e)
      {
        throw new AdminObjectException("Failed to read the role: " + e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
      // Reached only when the role row was found and the statement is closed, so grants are read
      // only for an existing role.
      super.initialize(attributes, conn);
    }
  }
}
