/*
 * Runs dependency queries for a stored procedure without writing any SQL itself. Each method calls
 * the parent's method of the same name, then fetches its statement from an inherited helper and
 * executes it.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class ProcedureDependQuery extends DependQuery
{
  public ProcedureDependQuery(EMConnection emcon)
  {
    super(emcon);
  }

  public static String getQuerySourceType()
  {
    return "PROCEDURE";
  }

  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
    super.getDependencies(name, schema);
    String sql = getDbaDependenciesAndOwner(name, schema);

    execute(sql);
  }

  public void getDependents(String name, String schema)
    throws AdminObjectException
  {
    super.getDependents(name, schema);
    String sql = getDbaDependents(name, schema, "7");

    execute(sql);
  }
}
