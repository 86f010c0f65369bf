/*
 * Builds and runs dependency queries for a PL/SQL package body, passing each SQL string to the
 * inherited execute method. getDependencies unions three row sets: the owning user, soft
 * references from DBA_DEPENDENCIES, and the hard link to the body's own package spec.
 * getDependents uses SQL from the inherited getDbaDependents builder. Every name and schema goes
 * through quote before being concatenated into SQL.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class PackageBodyDependQuery extends DependQuery
{
  public PackageBodyDependQuery(EMConnection emcon)
  {
    super(emcon);
    // setNoDependents is called in the constructor, so every instance starts with that setting.
    setNoDependents();
  }

  public static String getQuerySourceType()
  {
    // The same type string is used in the WHERE type filters of getDependencies.
    return "PACKAGE BODY";
  }

  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
    super.getDependencies(name, schema);

    // The NOT clause in the second branch excludes exactly the rows the third branch selects. So
    // the same-named spec in the same schema appears once, as HARD/PACKAGE, never as
    // SOFT/REFERENCED.
    String sql = "SELECT 'USER', '" + quote(schema) + "', NULL, " +
    "'HARD', 'OWNER' FROM DUAL " +
    " UNION " +
    "SELECT referenced_type, referenced_name, " +
    "referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES " +
    "WHERE type = 'PACKAGE BODY' AND " +
    "owner = '" + quote(schema) + "' AND " +
    "name = '" + quote(name) + "' AND NOT (referenced_type = 'PACKAGE' " +
    "AND referenced_name = '" + quote(name) + "' " +
    "AND referenced_owner = '" + quote(schema) + "') " +
    "AND referenced_type != 'NON-EXISTENT'" +
    " UNION " +
    "SELECT referenced_type, referenced_name, " +
    "referenced_owner, 'HARD', 'PACKAGE' FROM SYS.DBA_DEPENDENCIES " +
    "WHERE type = 'PACKAGE BODY' AND " +
    "owner = '" + quote(schema) + "' AND " +
    "name = '" + quote(name) + "' AND referenced_type = 'PACKAGE' " +
    "AND referenced_name = '" + quote(name) + "' " +
    "AND referenced_owner = '" + quote(schema) + "'";

    execute(sql);
  }

  public void getDependents(String name, String schema)
    throws AdminObjectException
  {
    super.getDependents(name, schema);
    // Unlike getDependencies, this SQL is built by the inherited getDbaDependents rather than
    // inline.
    String sql = getDbaDependents(name, schema, "11");

    execute(sql);
  }

  // Doubles single quotes so the value can be placed inside a SQL string literal.
  private static String quote(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }
}
