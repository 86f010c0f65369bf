/*
 * Finds snapshot logs tied to the table that carries a named constraint in a schema.
 * getDependencies is empty and calls nothing, so only getDependents queries the dictionary.
 * isConstrRelevant returns true.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class PrimaryDependQuery extends DependQuery
{
  public PrimaryDependQuery(EMConnection emcon)
  {
    super(emcon);
  }

  public static String getQuerySourceType()
  {
    return "PRIMARY KEY";
  }

  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
  }

  public void getDependents(String name, String schema)
    throws AdminObjectException
  {
    super.getDependents(name, schema);

    // The constraint name selects the table through DBA_CONSTRAINTS. Only logs owned by the same
    // schema whose master is that table are returned.
    String sql =
      "SELECT 'SNAPSHOT LOG', log_table, log_owner, 'HARD', 'SNAPSHOT_LOG', null " +
      "from sys.dba_snapshot_logs where log_owner = '" + quote(schema) + "' " +
      "and master in " +
      "(select table_name from sys.dba_constraints " +
      "where constraint_name='" + quote(name) + "' and " +
      " owner = '" + quote(schema) + "')";

    execute(sql);
  }

  public boolean isConstrRelevant()
  {
    return true;
  }

  // Doubles single quotes so the value can be placed inside a SQL string literal.
  private static String quote(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }
}
