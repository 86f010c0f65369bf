/*
 * Stands in for the recovery catalog's package DBMS_RCVCAT (the virtual private catalog's grants and
 * creation): its aliases in the database replacement (seed/util.sql: CREATE ALIAS DBMS_RCVCAT.<NAME>)
 * keep the catalog's own tables VPC_USERS (a user's access, ADD_NEW_DB, and the version of the
 * virtual catalog once created) and VPC_DATABASES (the databases whose metadata a user may see).
 * The grants run as the catalog owner, whose schema holds these tables; a virtual catalog is created
 * by its user, in the catalog whose owner granted him access.
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DbmsRcvcat
{
  private DbmsRcvcat()
  {
  }

  /** grant_register: the user may register new databases in the catalog. */
  public static void grantRegister(Connection conn, String user) throws SQLException
  {
    access(conn, user);
    update(conn, "UPDATE VPC_USERS SET ADD_NEW_DB = 'Y' WHERE FILTER_USER = ?", user);
  }

  /** revoke_register: the user may no longer register new databases. */
  public static void revokeRegister(Connection conn, String user) throws SQLException
  {
    update(conn, "UPDATE VPC_USERS SET ADD_NEW_DB = 'N' WHERE FILTER_USER = ?", user);
  }

  /** grant_catalog: the user may see the metadata of the registered database dbid. */
  public static void grantCatalog(Connection conn, String user, BigDecimal dbid) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT COUNT(*) FROM RC_DATABASE WHERE DBID = ?");
    ps.setBigDecimal(1, dbid);
    ResultSet rs = ps.executeQuery();
    rs.next();
    boolean registered = rs.getInt(1) > 0;
    ps.close();
    if (!registered)
      throw new SQLException("ORA-20001: database " + dbid + " is not registered in the recovery catalog",
                             "72000", 20001);
    access(conn, user);
    update(conn, "MERGE INTO VPC_DATABASES (FILTER_USER, DB_ID) KEY (FILTER_USER, DB_ID) VALUES (?, ?)", user, dbid);
  }

  /** revoke_catalog: the user no longer sees the database dbid. */
  public static void revokeCatalog(Connection conn, String user, BigDecimal dbid) throws SQLException
  {
    update(conn, "DELETE FROM VPC_DATABASES WHERE FILTER_USER = ? AND DB_ID = ?", user, dbid);
  }

  /**
   * create_virtual_catalog, called by the user himself: his virtual catalog over the catalog whose
   * owner granted him access, marked with that catalog's version.
   */
  public static void createVirtualCatalog(Connection conn) throws SQLException
  {
    String owner = grantor(conn);
    if (owner == null)
      throw new SQLException("ORA-01031: insufficient privileges", "42000", 1031);
    update(conn, "UPDATE \"" + owner + "\".VPC_USERS SET VERSION = (SELECT MAX(VERSION) FROM \"" + owner
           + "\".RCVER) WHERE FILTER_USER = CURRENT_USER");
  }

  /** drop_virtual_catalog, called by its user: the virtual catalog is gone, the grants stay. */
  public static void dropVirtualCatalog(Connection conn) throws SQLException
  {
    String owner = grantor(conn);
    if (owner == null)
      throw new SQLException("ORA-01031: insufficient privileges", "42000", 1031);
    update(conn, "UPDATE \"" + owner + "\".VPC_USERS SET VERSION = NULL WHERE FILTER_USER = CURRENT_USER");
  }

  /** The user's row of VPC_USERS, made on his first grant. */
  private static void access(Connection conn, String user) throws SQLException
  {
    update(conn, "MERGE INTO VPC_USERS (FILTER_USER, ADD_NEW_DB) KEY (FILTER_USER) "
           + "SELECT ?, NVL((SELECT ADD_NEW_DB FROM VPC_USERS WHERE FILTER_USER = ?), 'N') FROM DUAL", user, user);
  }

  /** The owner of the catalog that holds the session user's grants, or null. */
  private static String grantor(Connection conn) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(
      "SELECT TABLE_SCHEMA FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = 'VPC_USERS' ORDER BY 1");
    ResultSet rs = ps.executeQuery();
    String owner = null;
    while (owner == null && rs.next())
    {
      String schema = rs.getString(1);
      PreparedStatement q = conn.prepareStatement("SELECT COUNT(*) FROM \"" + schema
                                                  + "\".VPC_USERS WHERE FILTER_USER = CURRENT_USER");
      ResultSet r = q.executeQuery();
      if (r.next() && r.getInt(1) > 0)
        owner = schema;
      q.close();
    }
    ps.close();
    return owner;
  }

  private static void update(Connection conn, String sql, Object... values) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    for (int i = 0; i < values.length; i++)
      ps.setObject(i + 1, values[i]);
    ps.executeUpdate();
    ps.close();
  }
}
