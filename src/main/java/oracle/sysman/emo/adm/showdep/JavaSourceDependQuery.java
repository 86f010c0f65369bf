/*
 * Builds and runs the dependency queries for a Java source object. Each method calls the parent's
 * method, builds one UNION statement from quoted name and schema literals, and executes it. The
 * constructor calls setNoDependents before any query runs.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class JavaSourceDependQuery extends DependQuery
{
  public JavaSourceDependQuery(EMConnection emcon)
  {
    super(emcon);
    setNoDependents();
  }

  public static String getQuerySourceType()
  {
    return "JAVA SOURCE";
  }

  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
    super.getDependencies(name, schema);

    // The owner row appears first in the text, but UNION removes duplicate rows and guarantees no
    // row order.
    String sql = "SELECT 'USER', '" + quote(schema) + "', NULL, " +
    "'HARD', 'OWNER' FROM DUAL " +
    " UNION " +
    "SELECT referenced_type, referenced_name, " +
    "referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES " +
    "WHERE type = 'JAVA SOURCE' AND " +
    "owner = '" + quote(schema) + "' AND " +
    "name = '" + quote(name) + "'";

    execute(sql);
  }

  public void getDependents(String name, String schema)
    throws AdminObjectException
  {
    super.getDependents(name, schema);

    // A JAVA CLASS with the same name and owner is reported as a HARD dependent labelled JAVA
    // OBJECT. It sits beside every object whose dictionary entry references this source.
    String sql = "SELECT object_type, object_name, owner, " +
    "'HARD', 'JAVA OBJECT' FROM SYS.DBA_OBJECTS WHERE object_name = '" +
    quote(name) + "' AND " + "owner = '" + quote(schema) + "' AND " +
    "object_type = 'JAVA CLASS' " + " UNION " +
    "SELECT type, name, owner, 'SOFT', 'REFERENCED' " +
    "FROM SYS.DBA_DEPENDENCIES WHERE " +
    "referenced_type = 'JAVA SOURCE' AND " +
    "referenced_owner = '" + quote(schema) + "' AND " +
    "referenced_name = '" + quote(name) + "'";

    execute(sql);
  }

  // Doubles single quotes so the value can be placed inside a SQL string literal.
  private static String quote(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }
}
