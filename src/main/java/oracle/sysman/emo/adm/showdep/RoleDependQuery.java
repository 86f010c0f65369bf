/*
 * Provides no dependency data for roles. The constructor calls both setNoDependencies and
 * setNoDependents, and both query methods are empty, so no SQL is built or executed here.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class RoleDependQuery extends DependQuery
{
  public RoleDependQuery(EMConnection emcon)
  {
    super(emcon);
    setNoDependencies();
    setNoDependents();
  }

  public static String getQuerySourceType()
  {
    return "ROLE";
  }

  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
  }

  public void getDependents(String name, String schema)
    throws AdminObjectException
  {
  }
}
