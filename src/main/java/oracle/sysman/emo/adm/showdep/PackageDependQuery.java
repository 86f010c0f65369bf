/*
 * Produces dependency rows for a package specification by calling the parent's method and then
 * running one UNION statement built with quoted name and schema literals. Dependencies are the
 * owning user plus every dictionary reference made by the package. Dependents are the package body
 * and everything that references the package.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class PackageDependQuery extends DependQuery
{
  public PackageDependQuery(EMConnection emcon)
  {
    super(emcon);
  }

  public static String getQuerySourceType()
  {
    return "PACKAGE";
  }

  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
    super.getDependencies(name, schema);

    String sql = "SELECT 'USER', '" + quote(schema) + "', NULL, " +
    "'HARD', 'OWNER' FROM DUAL " +
    " UNION " +
    "SELECT referenced_type, referenced_name, " +
    "referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES " +
    "WHERE type = 'PACKAGE' AND " +
    "owner = '" + quote(schema) + "' AND " +
    "name = '" + quote(name) + "'";

    execute(sql);
  }

  public void getDependents(String name, String schema)
    throws AdminObjectException
  {
    super.getDependents(name, schema);

    // The body with the same name and owner is a HARD dependent. The last clause removes it from
    // the SOFT branch, because its marker and label differ and UNION would otherwise keep both
    // rows. For package APP.PKG, the body APP.PKG appears only once, as HARD.
    String sql = "SELECT object_type, object_name, owner, " +
    "'HARD', 'PACKAGE' FROM SYS.DBA_OBJECTS WHERE object_name = '" +
    quote(name) + "' AND " + "owner = '" + quote(schema) + "' AND " +
    "object_type = 'PACKAGE BODY' " + "UNION " +
    "SELECT type, name, owner, 'SOFT', 'REFERENCED' " +
    "FROM SYS.DBA_DEPENDENCIES WHERE " +
    "referenced_type = 'PACKAGE' AND " +
    "referenced_owner = '" + quote(schema) + "' AND " +
    "referenced_name = '" + quote(name) + "' AND " +
    "(type != 'PACKAGE BODY' OR name != '" + quote(name) +
    "'" + " OR owner != '" + quote(schema) + "')";

    execute(sql);
  }

  // Doubles single quotes so the value can be placed inside a SQL string literal.
  private static String quote(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }
}
