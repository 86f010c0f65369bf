/*
 * Reports a sequence's owning user as its only dependency and every dictionary object that
 * references it as a SOFT dependent. Each method calls the parent's method before executing its
 * SQL.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class SequenceDependQuery extends DependQuery
{
  public SequenceDependQuery(EMConnection emcon)
  {
    super(emcon);
  }

  public static String getQuerySourceType()
  {
    return "SEQUENCE";
  }

  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
    super.getDependencies(name, schema);

    // A single row from DUAL, so the dependency result always has exactly one row whether or not
    // the sequence exists.
    String sql = "SELECT 'USER', '" + quote(schema) + "', NULL, 'HARD', 'OWNER' " +
                 "FROM DUAL";

    execute(sql);
  }

  public void getDependents(String name, String schema)
    throws AdminObjectException
  {
    super.getDependents(name, schema);

    // ORDER BY type groups the dependents by object type. It is the only statement among these
    // query classes that sorts its rows.
    String sql = "SELECT type, name, owner, 'SOFT', 'REFERENCED' " +
                 "FROM SYS.DBA_DEPENDENCIES WHERE " +
                 "referenced_type = 'SEQUENCE' AND " +
                 "referenced_owner = '" + quote(schema) + "' AND " +
                 "referenced_name = '" + quote(name) + "'" +
                 " ORDER BY type";

    execute(sql);
  }

  // Doubles single quotes so the value can be placed inside a SQL string literal.
  private static String quote(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }
}
