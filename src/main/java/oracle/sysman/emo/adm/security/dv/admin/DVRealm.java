/*
 * Loads a realm by name in its constructor through three queries run in turn on the given
 * connection: the realm's own row into m_values, then its secured objects and authorized users
 * into two three-column UIXDataSource tables. A realm that is not found sets the error, but the
 * two table queries still run. A SQLException stops loading where it occurs and keeps its message
 * as the error. The getters only read what the constructor stored.
 */
package oracle.sysman.emo.adm.security.dv.admin;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A Database Vault realm as its view page shows it: description, enabled, audit options and type
 * (DVSYS.DBA_DV_REALM), with its secured objects (DBA_DV_REALM_OBJECT) and authorized users
 * (DBA_DV_REALM_AUTH).
 * What cannot be read is kept as the error shown (getError).
 */
public class DVRealm
{
  static final String INFO =
    "SELECT description, enabled, audit_options FROM DVSYS.DBA_DV_REALM WHERE name = ?";
  static final String OBJECTS =
    "SELECT owner, object_name, object_type FROM DVSYS.DBA_DV_REALM_OBJECT WHERE realm_name = ? ORDER BY 1, 2";
  static final String AUTHS =
    "SELECT grantee, auth_rule_set_name, auth_options FROM DVSYS.DBA_DV_REALM_AUTH WHERE realm_name = ? ORDER BY 1";

  private final String m_name;
  /**
   * Stays empty unless the realm's row is read, so value() then returns null for description,
   * enabled and audit options.
   */
  private String[] m_values = new String[0];
  private String m_error = null;
  /**
   * Stays null when the realm query throws; once set, it holds whatever rows were read before any
   * failure.
   */
  private UIXDataSource m_objects = null;
  private UIXDataSource m_auths = null;

  public DVRealm(EMConnection conn, String name)
  {
    m_name = name;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(INFO);
      stmt.setString(1, name);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        // The width comes from the result metadata; INFO selects three columns, which land at 0, 1
        // and 2 for the getters.
        int cols = rs.getMetaData().getColumnCount();
        m_values = new String[cols];
        for (int i = 0; i < cols; i++)
          m_values[i] = rs.getString(i + 1);
      }
      else
        m_error = "Realm " + name + " was not found";
      // Closing here and nulling both variables lets the next query reuse them without the finally
      // block closing them twice.
      JDBCUtil.close(stmt, rs);
      stmt = null;
      rs = null;
      m_objects = new UIXDataSource(3);
      stmt = conn.prepareStatement(OBJECTS);
      stmt.setString(1, name);
      rs = stmt.executeQuery();
      // addRows(1) makes the row exist before setDataAt fills it; two objects fill rows 0 and 1.
      for (int row = 0; rs.next(); row++)
      {
        m_objects.addRows(1);
        for (int c = 0; c < 3; c++)
          m_objects.setDataAt(row, c, rs.getString(c + 1));
      }
      JDBCUtil.close(stmt, rs);
      stmt = null;
      rs = null;
      m_auths = new UIXDataSource(3);
      stmt = conn.prepareStatement(AUTHS);
      stmt.setString(1, name);
      rs = stmt.executeQuery();
      for (int row = 0; rs.next(); row++)
      {
        m_auths.addRows(1);
        for (int c = 0; c < 3; c++)
          m_auths.setDataAt(row, c, rs.getString(c + 1));
      }
      JDBCUtil.close(stmt, rs);
      stmt = null;
      rs = null;

    }
    catch (SQLException e)
    {
      // Replaces any earlier not-found message with the SQL error text.
      m_error = e.getMessage();
    }
    finally
    {
      // Closes only the statement still open when a query threw.
      JDBCUtil.close(stmt, rs);
    }
  }

  private String value(int i)
  {
    // Guards the index, because m_values is empty when no row was read.
    return (i < m_values.length) ? m_values[i] : null;
  }

  public String getName() { return m_name; }
  public String getError() { return m_error; }
  public String getDescription() { return value(0); }
  public String getEnabled() { return value(1); }
  public String getAuditOptions() { return value(2); }

  /** The secured objects: owner, name, type. */
  public UIXDataSource getRealmSecuredObjectsDS() { return m_objects; }

  /** The authorized users: grantee, rule set, options. */
  public UIXDataSource getRealmAuthorizedUsersDS() { return m_auths; }
}
