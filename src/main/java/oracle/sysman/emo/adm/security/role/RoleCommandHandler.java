/*
 * Keeps one shared handler, created on the first getInstance call, whose delete statement drops
 * the role named in the context.
 */
package oracle.sysman.emo.adm.security.role;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the role list: drop the role named in the context ("oname").
 */
public class RoleCommandHandler extends DBObjectCommandHandler
{
  private static RoleCommandHandler s_instance = null;

  private RoleCommandHandler()
  {
    super();
  }

  public static RoleCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new RoleCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    // The name sits inside double quotes, so it is used with its exact case.
    return doSubs("DROP ROLE \"%s\"", new String[] { getObjectName(context) });
  }
}
