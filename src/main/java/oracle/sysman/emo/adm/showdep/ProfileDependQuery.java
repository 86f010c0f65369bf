/*
 * Lists the users assigned to a resource profile. The constructor calls setNoDependencies, and
 * getDependencies is empty.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class ProfileDependQuery extends DependQuery
{
  public ProfileDependQuery(EMConnection emcon)
  {
    super(emcon);
    setNoDependencies();
  }

  public static String getQuerySourceType()
  {
    return "PROFILE";
  }

  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
 }

  public void getDependents(String name, String schema)
    throws AdminObjectException
  {
    super.getDependents(name, schema);

    // The schema argument is unused. Every user whose profile column equals the name becomes a
    // SOFT row with a null owner.
    String sql =
      "SELECT 'USER', username, null, 'SOFT', 'PROFILE' " +
      "FROM SYS.DBA_USERS WHERE profile = '" + quote(name) + "'";

    execute(sql);
  }

  // Doubles single quotes so the value can be placed inside a SQL string literal.
  private static String quote(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }
}
