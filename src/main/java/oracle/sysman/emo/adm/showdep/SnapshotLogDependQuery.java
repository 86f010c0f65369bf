/*
 * Builds and runs the SQL that lists what a materialized view log depends on, after the shared
 * DependQuery setup. The constructor marks the query as having no dependents, and getDependents
 * adds no query.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class SnapshotLogDependQuery extends DependQuery
{
  public SnapshotLogDependQuery(EMConnection conn)
  {
    super(conn);
    setNoDependents();
  }

  public static String getQuerySourceType()
  {
    return "MATERIALIZED_VIEW_LOG";
  }

  // Doubles single quotes so the value stays inside its SQL string literal.
  private static String escapeLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  @Override
  public void getDependencies(String name, String schema) throws AdminObjectException
  {
    super.getDependencies(name, schema);

    String safeName = escapeLiteral(name);
    String safeSchema = escapeLiteral(schema);

    // Each row gives type, name, owner, strength and relation: the first branch reports the owning
    // schema as a USER row, and the second reports the log's master table.
    String sql = "SELECT 'USER', '" + safeSchema + "', NULL, 'HARD', " + "'OWNER' " + "FROM DUAL" + " UNION " + "SELECT UNIQUE 'TABLE', " + "master, " + "log_owner, " + "'HARD', " + "'ON_OBJECT' " + "FROM " + "SYS.DBA_SNAPSHOT_LOGS " + " WHERE " + "log_table = '" + safeName + "' AND " + "log_owner = '" + safeSchema + "'";

    execute(sql);
  }

  @Override
  public void getDependents(String name, String schema) throws AdminObjectException
  {
  }
}
