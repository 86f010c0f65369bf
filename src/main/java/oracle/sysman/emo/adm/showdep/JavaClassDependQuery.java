/*
 * Builds and runs data-dictionary queries for a Java class, covering what it relies on and what
 * relies on it. Each query method first calls the parent's method of the same name. It then
 * concatenates one UNION statement, with the name and schema embedded as quoted literals, and
 * hands it to execute. Every selected row has five columns: object type, object name, owner, a
 * HARD or SOFT marker, and a relation label.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class JavaClassDependQuery extends DependQuery
{
  public JavaClassDependQuery(EMConnection emcon)
  {
    super(emcon);
  }

  public static String getQuerySourceType()
  {
    return "JAVA CLASS";
  }

  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
    super.getDependencies(name, schema);

    // The DUAL branch always yields the owning user as a HARD row. The second branch adds a JAVA
    // SOURCE with the same name and owner.
    String sql = "SELECT 'USER', '" + quote(schema) + "', NULL, " +
    "'HARD', 'OWNER' FROM DUAL " +
    " UNION " +
    "SELECT object_type, object_name, owner, 'HARD', 'OBJECT' " +
    "FROM SYS.DBA_OBJECTS WHERE "   +
    "object_name = '" + quote(name) + "' AND " +
    "owner = '" + quote(schema) + "' AND " +
    "object_type = 'JAVA SOURCE' " +
    " UNION " +
    "SELECT referenced_type, referenced_name, " +
    "referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES " +
    "WHERE type = 'JAVA CLASS' AND " +
    "owner = '" + quote(schema) + "' AND " +
    "name = '" + quote(name) + "'";

    execute(sql);
  }

  public void getDependents(String name, String schema)
    throws AdminObjectException
  {
    super.getDependents(name, schema);

    String sql = "SELECT object_type, object_name, owner, " +
      "'HARD', 'SYNONYM' FROM SYS.DBA_OBJECTS WHERE object_name = '" +
      quote(name) + "' AND " + "owner = 'PUBLIC' AND " +
      "object_type = 'SYNONYM' " + "UNION " +
      "SELECT type, name, owner, 'SOFT', 'REFERENCED' " +
      "FROM SYS.DBA_DEPENDENCIES WHERE " +
      "referenced_type = 'JAVA CLASS' AND " +
      "referenced_owner = '" + quote(schema) + "' AND " +
      "referenced_name = '" + quote(name) + "' AND " +
      "(type != 'JAVA SOURCE' OR name != '" + quote(name) + "' OR " +
      "owner != '" + quote(schema) + "')";

    execute(sql);
  }

  // Doubles single quotes so the value can be placed inside a SQL string literal.
  private static String quote(String value)
  {
    // A null argument stays null, and Java string concatenation then writes the letters null
    // between the quotes.
    return value == null ? null : value.replace("'", "''");
  }
}
