/*
 * Reports the tablespace that holds a rollback segment. The constructor calls setNoDependents, and
 * getDependents is empty.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class RollbackSgmtDependQuery extends DependQuery
{
  public RollbackSgmtDependQuery(EMConnection emcon)
  {
    super(emcon);
    setNoDependents();
  }

  public static String getQuerySourceType()
  {
    return "ROLLBACK SEGMENT";
  }

  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
    super.getDependencies(name, schema);

    // Segments are matched by name alone, so the schema argument is unused and no owner row is
    // added. A segment absent from DBA_ROLLBACK_SEGS yields no rows.
    String sql = "SELECT 'TABLESPACE', tablespace_name, " +
    "NULL, 'HARD', 'STORAGE' FROM " +
    "SYS.DBA_ROLLBACK_SEGS WHERE " +
    "segment_name = '" + quote(name) + "'";

    execute(sql);
  }

  public void getDependents(String name, String schema)
    throws AdminObjectException
  {
  }

  // Doubles single quotes so the value can be placed inside a SQL string literal.
  private static String quote(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }
}
