/*
 * Finds the snapshot logs kept on a table and reports them as HARD dependents of the table's
 * columns; getDependencies issues no query. isConstrRelevant returns true for this query type.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class TableColDependQuery
  extends DependQuery
{
  public TableColDependQuery(EMConnection conn)
  {
    super(conn);
  }

  public static String getQuerySourceType() {
    return "TABLE COLUMNS";
  }

  // Doubles single quotes so the value stays inside its SQL string literal.
  private static String escapeLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  @Override
  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
  }

  @Override
  public void getDependents(String name, String schema)
    throws AdminObjectException
  {
    super.getDependents(name, schema);

    // The name is matched against master, the table the log records, and the schema against
    // log_owner. Each row carries a sixth, null column after the relation label.
    String sql = "SELECT 'SNAPSHOT LOG', log_table, log_owner, 'HARD', 'SNAPSHOT_LOG', null from sys.dba_snapshot_logs where master = '" + escapeLiteral(name) + "' and log_owner = '" + escapeLiteral(schema) + "'";

    execute(sql);
  }

  @Override
  public boolean isConstrRelevant()
  {
    return true;
  }
}
