package oracle.sysman.emo.adm.security.profiles;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the profile list: drop the profile named in the context ("oname"); its users
 * get the default profile.
 */
public class ProfileCommandHandler extends DBObjectCommandHandler
{
  private static ProfileCommandHandler s_instance = null;

  private ProfileCommandHandler()
  {
    super();
  }

  public static ProfileCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new ProfileCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return doSubs("DROP PROFILE \"%s\" CASCADE", new String[] { getObjectName(context) });
  }
}
