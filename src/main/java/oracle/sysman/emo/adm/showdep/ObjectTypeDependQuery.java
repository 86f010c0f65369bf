/*
 * Lists what a user-defined database type relies on and what relies on it, refining the
 * dictionary's generic TYPE entries into object, table and array types. getDependencies and
 * getDependents each call the parent's method and then run a UNION statement built from quoted
 * name and schema literals. Both statements split TYPE-to-TYPE edges out of the plain dependency
 * branch and resolve them against DBA_TYPES and DBA_COLL_TYPES.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class ObjectTypeDependQuery extends DependQuery
{
  public ObjectTypeDependQuery(EMConnection emcon)
  {
    super(emcon);
  }

  public static String getQuerySourceType()
  {
    return "OBJECT TYPE";
  }

  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
    super.getDependencies(name, schema);

    // The second branch keeps references to anything other than a TYPE exactly as recorded. A
    // referenced TYPE is relabelled instead through two joins. In DBA_TYPES, typecode OBJECT gives
    // OBJECT TYPE. In DBA_COLL_TYPES, decode maps coll_type TABLE to TABLE TYPE, VARYING ARRAY to
    // ARRAY TYPE, and anything else to TYPE. A referenced type that matches neither join produces
    // no row.
    String sql =
      "SELECT 'USER', '" + quote(schema) + "', NULL, 'HARD', 'OWNER' FROM DUAL " +
      " UNION " +
      "SELECT referenced_type, referenced_name, " +
      "referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES " +
      "WHERE type = 'TYPE' AND " +
      "owner = '" + quote(schema) + "' AND " +
      "name = '" + quote(name) + "' AND " +
      "referenced_type != 'TYPE' " +
      "UNION " +
      "SELECT 'OBJECT TYPE', d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' " +
      "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE " +
      "d.referenced_type = 'TYPE' AND " +
      "d.type = 'TYPE' AND " +
      "d.owner = '" + quote(schema) + "' AND " +
      "d.name = '" + quote(name) + "' AND " +
      "d.referenced_owner = t.owner AND " +
      "d.referenced_name = t.type_name AND " +
      "t.typecode = 'OBJECT' " +
      "UNION " +
      "SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' " +
      "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE " +
      "d.referenced_type = 'TYPE' AND " +
      "d.type = 'TYPE' AND " +
      "d.owner = '" + quote(schema) + "' AND " +
      "d.name = '" + quote(name) + "' AND " +
      "d.referenced_owner = t.owner AND " +
      "d.referenced_name = t.type_name";

    execute(sql);
  }

  public void getDependents(String name, String schema)
    throws AdminObjectException
  {
    super.getDependents(name, schema);

    // Mirrors getDependencies, with the join turned around so that the referencing side is
    // classified. The first branch reports the type's own dictionary entry as a HARD row labelled
    // OBJECT TYPE. Dependents that are not types come through unchanged.
    String sql =
      "SELECT 'OBJECT TYPE', object_name, owner, 'HARD', 'OBJECT TYPE' " +
      "FROM SYS.DBA_OBJECTS WHERE object_name = '" + quote(name) + "' AND " +
      "owner = '" + quote(schema) + "' AND " + "object_type = 'TYPE' " +
      "UNION " +
      "SELECT type, name, owner, 'SOFT', 'REFERENCED' " +
      "FROM SYS.DBA_DEPENDENCIES d WHERE " +
      "referenced_type = 'TYPE' AND " +
      "referenced_owner = '" + quote(schema) + "' AND " +
      "referenced_name = '" + quote(name) + "' AND " +
      "type != 'TYPE' " +
      "UNION " +
      "SELECT 'OBJECT TYPE', d.name, d.owner, 'SOFT', 'REFERENCED' " +
      "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE " +
      "d.type = 'TYPE' AND " +
      "d.referenced_type = 'TYPE' AND " +
      "d.referenced_owner = '" + quote(schema) + "' AND " +
      "d.referenced_name = '" + quote(name) + "' AND " +
      "d.owner = t.owner AND " +
      "d.name = t.type_name AND " +
      "t.typecode = 'OBJECT' " +
      "UNION " +
      "SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.name, d.owner, 'SOFT', 'REFERENCED' " +
      "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE " +
      "d.type = 'TYPE' AND " +
      "d.referenced_type = 'TYPE' AND " +
      "d.referenced_owner = '" + quote(schema) + "' AND " +
      "d.referenced_name = '" + quote(name) + "' AND " +
      "d.owner = t.owner AND " +
      "d.name = t.type_name";

    execute(sql);
  }

  // Doubles single quotes so the value can be placed inside a SQL string literal.
  private static String quote(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }
}
