/*
 * Lists what a refresh group relies on: its owner, its rollback segment and its member snapshots.
 * The constructor calls setNoDependents, and getDependents is empty.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class RefreshGroupDependQuery extends DependQuery
{
  public RefreshGroupDependQuery(EMConnection emcon)
  {
    super(emcon);
    setNoDependents();
  }


  public static String getQuerySourceType()
  {
    return "REFRESH GROUP";
  }

  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
    super.getDependencies(name, schema);

    // The group is found in DBA_REFRESH by rname and rowner. Its rollback segment is listed only
    // when it is set, and snapshots are joined through refgroup. A group with neither still yields
    // the owner row from DUAL.
    String sql = "SELECT 'USER', '" + quote(schema) + "', NULL, 'HARD', 'OWNER' " +
                 "FROM DUAL"
                 + " UNION " +
                 "SELECT 'ROLLBACK SEGMENT', rollback_seg, null, 'HARD', 'STORAGE' " +
                 "FROM SYS.DBA_REFRESH WHERE " +
                 "rname = '" + quote(name) +
                 "' AND rowner = '" + quote(schema) + "' " +
                 "AND rollback_seg IS NOT NULL"
                 + " UNION " +
                 "SELECT 'SNAPSHOT', ss.name, ss.owner, 'HARD', 'SNAPSHOT' " +
                 "FROM SYS.DBA_SNAPSHOTS ss, SYS.DBA_REFRESH rg WHERE " +
                 "rg.rname = '" + quote(name) +
                 "' AND rg.rowner = '" + quote(schema) + "' " +
                 "AND ss.refresh_group = rg.refgroup";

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
