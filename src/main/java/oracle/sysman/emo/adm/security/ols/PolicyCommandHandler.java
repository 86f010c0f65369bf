package oracle.sysman.emo.adm.security.ols;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the label security policy list: drop the policy named in the context ("oname")
 * with its labels from the tables it protects.
 */
public class PolicyCommandHandler extends DBObjectCommandHandler
{
  private static PolicyCommandHandler s_instance = null;

  private PolicyCommandHandler()
  {
    super();
  }

  public static PolicyCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new PolicyCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return "BEGIN SA_SYSDBA.DROP_POLICY(" + PolicySQLUtil.literal(getObjectName(context)) + ", TRUE); END;";
  }
}
